package game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Random;

public final class GameSettings extends Task {

    public static int version;
    public static byte mode;
    public static byte hour;
    public static String userName;
    public static byte flags;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public final void execute() {
        if (Unit.getInstance().hp <= 0) {
            Task.setEnabled(true);
            return;
        }
        if (kind == Config.startKind && level == Config.startLevel) {
            Throttle.check(-1);
            AutoBetter.busy = false;
            long t0 = System.currentTimeMillis();
            while (World.getInstance().turnCount != 1) {
                {
                    if (AutoBetter.busy
                            || System.currentTimeMillis() - t0 >= 20000) {
                        return;
                    }
                    sleep(200);
                }
            }
            World.getInstance().activeSlot = 0;
            World.pendingItems = new Post[12];
            Client.getInstance().sendPending(0, World.pendingItems);
            World.getInstance().sync = 1;
            sleep(5000);
            Client.getInstance().commit();
            Throttle.check(20000);
        } else {
            configure(kind, level, -1, -1);
        }
    }

    public static void selectAndLoad(String unitName) {
        Unit unit = Unit.getInstance();
        Unit targetUnit = null;
        for (int j = 0; j < World.unitList.size(); j++) {
            Unit t;
            if ((t = (Unit) World.unitList.elementAt(j)).displayName.equals(unitName)) {
                targetUnit = t;
                break;
            }
        }
        if (null == targetUnit) {
            ItemStack.finished = true;
            return;
        }
        do {
            if (MathUtil.distance(unit.posX, unit.posY, targetUnit.posX, targetUnit.posY) >= 50) {
                Unit.setViewPosition(targetUnit.posX, targetUnit.posY);
                sleep(1000);
            } else {
                Client.getInstance().cancel(targetUnit.cooldownTicks);
            }
        } while (!World.stopRequested && !Throttle.check(new Random().nextInt(1500) + 1000));
        Post items[] = new Post[12];
        for (int j = 0, f = 0; j < StringUtil.split(ParamEditScreen.savedText, "").length; j++) {
            {
                for (int k = 0; k < unit.backSlots.length; k++) {
                    {
                        Post t = unit.backSlots[k];
                        if (f < 12
                                && null != t
                                && t.itemDef.id == Integer.parseInt(StringUtil.split(ParamEditScreen.savedText, "")[j])
                                && !t.dirty) {
                            {
                                items[f++] = t;
                            }
                        }
                    }
                }
            }
        }
        World.getInstance().activeSlot = 0;
        World.pendingItems = items;
        Client.getInstance().sendPending(Unit.getInstance().unitCount, items);
        World.getInstance().sync = 1;
        long t0 = System.currentTimeMillis();
        while (World.getInstance().turnCount != 1) {
            {
                if (AutoBetter.busy
                        || System.currentTimeMillis() - t0 >= 2000) {
                    Client.getInstance().flush();
                    return;
                }
                Task.sleep(200);
            }
        }
        long t1 = System.currentTimeMillis();
        while (System.currentTimeMillis() - t1 < 2000) {
            if (AutoBetter.busy) {
                return;
            }
            Task.sleep(200);
        }
        Client.getInstance().commit();
        long t2 = System.currentTimeMillis();
        while (World.getInstance().turnCount != 2) {
            {
                if (AutoBetter.busy
                        || System.currentTimeMillis() - t2 >= 5000) {
                    Client.getInstance().flush();
                    return;
                }
                Task.sleep(200);
            }
        }
        if (Throttle.check(2000)) {
            for (int j = 0; j < 12; j++) {
                if (null != items[j]) {
                    Unit.getInstance().backSlots[items[j].mode] = null;
                }
            }
        }
    }

    public static boolean matchesDate() {
        if (userName == null) {
            return false;
        }
        Calendar t = MathUtil.getCalendar();
        return t.get(Calendar.HOUR_OF_DAY) == hour
                && t.get(Calendar.MINUTE) == mode;
    }

    public static void saveState() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            dos.writeUTF(userName == null ? "" : userName);
            dos.writeUTF(ParamEditScreen.savedText == null ? "" : ParamEditScreen.savedText);
            dos.writeUTF(ParamEditScreen.savedLabel == null ? "" : ParamEditScreen.savedLabel);
            dos.writeByte(hour);
            dos.writeByte(mode);
            dos.writeInt(version);
            dos.writeByte(flags);
            dos.flush();
            baos.flush();
            SaveRecord.saveRecord(StringDecryptor.decode(""), baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GameSettings() {
        reset();
        this.kind = Config.startKind;
        this.level = Config.startLevel;
    }

    public static void cinitclone() {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(SaveRecord.loadRecord(StringDecryptor.decode("")));
            DataInputStream dis = new DataInputStream(bais);
            // empty stored strings are kept as null
            if ((userName = dis.readUTF()).equals("")) {
                userName = null;
            }
            if ((ParamEditScreen.savedText = dis.readUTF()).equals("")) {
                ParamEditScreen.savedText = null;
            }
            if ((ParamEditScreen.savedLabel = dis.readUTF()).equals("")) {
                ParamEditScreen.savedLabel = null;
            }
            hour = dis.readByte();
            mode = dis.readByte();
            version = dis.readInt();
            flags = dis.readByte();
            dis.close();
            bais.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String toString() {
        return StringDecryptor.decode("");
    }

    public static void clears() {
    }
}
