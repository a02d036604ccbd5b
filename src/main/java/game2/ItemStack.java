package game2;

import java.util.Calendar;
import java.util.Random;

public final class ItemStack extends Task {

    private String token;
    public static boolean forced;
    public static boolean ready;
    public static boolean finished;
    private boolean paused;

    static {
        Static.regClass(95);
        cinitclone();
    }

    public final void execute() {
        if (Unit.getInstance().hp <= 0) {
            setEnabled(true);
            return;
        }
        if (kind == Config.startKind && level == Config.startLevel) {
            if (!paused) {
                AutoBetter.busy = false;
                finished = forced = false;
                if (ParamEditScreen.savedText == null || ParamEditScreen.savedText.equals("")) {
                    {
                        World.showMessage(StringDecryptor.decode(""));
                        CommandHandler.advanceScreen();
                        return;
                    }
                }
                for (; ; ) {
                    if (countUnits() <= 0 && countBlocks() > 0) {
                        for (int j = 0; j < StringUtil.split(ParamEditScreen.savedText, "").length; j++) {
                            {
                                World.getInstance().markDirty(4);
                                for (int k = 0; k < Unit.getInstance().boardUnits.length; k++) {
                                    {
                                        Post t;
                                        if (null != (t = Unit.getInstance().boardUnits[k])
                                                && t.itemDef.id == Integer.parseInt(StringUtil.split(ParamEditScreen.savedText, "")[j])
                                                && !t.dirty) {
                                            {
                                                Client.getInstance().removeItem(t.mode);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    sleep(1000);
                    GameSettings.selectAndLoad(token);
                    if (countUnits() <= 0) {
                        if (countBlocks() <= 0) {
                            break;
                        }
                        for (int j = 0; j < StringUtil.split(ParamEditScreen.savedText, "").length; j++) {
                            {
                                World.getInstance().markDirty(4);
                                for (int k = 0; k < Unit.getInstance().boardUnits.length; k++) {
                                    {
                                        Post t;
                                        if (null != (t = Unit.getInstance().boardUnits[k])
                                                && t.itemDef.id == Integer.parseInt(StringUtil.split(ParamEditScreen.savedText, "")[j])
                                                && !t.dirty) {
                                            {
                                                Client.getInstance().removeItem(t.mode);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!finished) {
                        if (!forced) {
                            // wait in random steps, reporting the remaining count each time
                            for (int j = 0; j < 30; j++) {
                                {
                                    sleep(1000 + new Random().nextInt(1200));
                                    World.showMessage(StringDecryptor.decode("") + (30 - j) + StringDecryptor.decode(""));
                                }
                            }
                        } else {
                            World.showMessage(StringDecryptor.decode(""));
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!forced) {
                    World.showMessage(StringDecryptor.decode(""));
                }
                paused = true;
            } else if (MathUtil.getCalendar().get(Calendar.MINUTE) != GameSettings.mode) {
                CommandHandler.advanceScreen();
            }
        } else if (countUnits() + countBlocks() >= 2 && !(kind == Config.startKind && level == Config.startLevel)) {
            configure(kind, level, -1, -1);
        } else {
            CommandHandler.advanceScreen();
            for (int j = 0; j < StringUtil.split(GameSettings.userName, "").length; j++) {
                Client.getInstance().sendMessage(StringUtil.split(GameSettings.userName, "")[j], StringDecryptor.decode(""));
            }
        }
    }

    public static void cinitclone() {
    }

    private static int countUnits() {
        int count = 0;
        Post p[] = Unit.getInstance().backSlots;
        for (int j = 0; j < StringUtil.split(ParamEditScreen.savedText, "").length; j++) {
            {
                for (int k = 0; k < p.length; k++) {
                    {
                        Post t;
                        if (null != (t = p[k])
                                && t.itemDef.id == Integer.parseInt(StringUtil.split(ParamEditScreen.savedText, "")[j])
                                && !t.dirty) {
                            {
                                if (t.itemDef.stackable) {
                                    count += t.level;
                                } else {
                                    count++;
                                }
                            }
                        }
                    }
                }
            }
        }
        return count;
    }

    private static int countBlocks() {
        int count = 0;
        Post ub[] = Unit.getInstance().boardUnits;
        for (int j = 0; j < StringUtil.split(ParamEditScreen.savedText, "").length; j++) {
            {
                for (int k = 0; k < ub.length; k++) {
                    {
                        Post t;
                        if (null != (t = ub[k])
                                && t.itemDef.id == Integer.parseInt(StringUtil.split(ParamEditScreen.savedText, "")[j])
                                && !t.dirty) {
                            {
                                if (t.itemDef.stackable) {
                                    count += t.level;
                                } else {
                                    count++;
                                }
                            }
                        }
                    }
                }
            }
        }
        return count;
    }

    public ItemStack(int kind, int level, String token) {
        reset();
        paused = false;
        this.kind = kind;
        this.level = level;
        this.token = token;
    }

    public final String toString() {
        return StringDecryptor.decode("");
    }

    public static void clears() {
    }
}
