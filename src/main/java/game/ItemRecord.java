package game;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class ItemRecord {

    private static int[] cons;
    public static boolean enabled;
    public int width;
    public int count;
    public int kind;
    public String label;
    public int rank;
    public static int version;
    public int price;
    public int speed;
    public static long lastSaved;
    public ItemTemplate owner;

    static {
        Static.regClass(165);
        cinitclone();
    }

    public final String describe() {
        return new StringBuffer().append(this.label).append(" ").append(this.speed).append(" ").append(this.width).append(" ").append(this.count).append(" ").append(this.rank).append(" ").append(this.kind).append(" ").append(this.price).toString();
    }

    private static boolean isSet(final int value) {
        return value != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isGreater(final int value, final int other) {
        return value > other;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static void initConstants() {
        cons = new int[8];
        cons[0] = 0;
        cons[1] = " ".length();
        cons[2] = "  ".length();
        cons[3] = "   ".length();
        cons[4] = 92 + 125 - 184 + 129 ^ 66 + 30 - 26 + 96;
        cons[5] = 10 ^ 15;
        cons[6] = 6;
        cons[7] = -" ".length();
    }

    // record stores are named with the "vj" prefix; the data lives in record 1
    public static void saveRecord(final String name, final byte[] data) {
        RecordStore store = null;
        try {
            if (isGreater((store = lib.RecordStore.bpenRecordStore(new StringBuffer("vj").append(name).toString(), cons[1] != 0)).getNumRecords(), cons[0])) {
                store.setRecord(cons[1], data, cons[0], data.length);
            }
            else {
                store.addRecord(data, cons[0], data.length);
                "".length();
            }
            store.closeRecordStore();
        }
        catch (Exception e) {
            if (store != null) {
                try {
                    store.closeRecordStore();
                }
                catch (Exception e2) {
                }
            }
        }
    }

    public static String loadString(final String name) {
        final byte[] data;
        if (isNull((data = readRecord(name)))) {
            return null;
        }
        try {
            return new String(data, "UTF-8");
        }
        catch (Exception e) {
            return new String(data);
        }
    }

    private static boolean isLess(final int value, final int other) {
        return value < other;
    }

    public final boolean isComplete() {
        if (isGreater(this.width, cons[0]) && isGreater(Player.countItemsOfType(this.owner.id), this.count)) {
            return cons[1] != 0;
        }
        return cons[0] != 0;
    }

    public ItemRecord() {
    }

    public static InputStream openResource(final String path) {
        return "".getClass().getResourceAsStream(path);
    }

    public static void clears() {
        cons = null;
        enabled = false;
        version = 0;
        lastSaved = 0L;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    public final boolean isUsable() {
        if (isPositive(this.kind) && isLess(Player.countItemsOfType(this.owner.id), this.price)) {
            return cons[1] != 0;
        }
        return cons[0] != 0;
    }

    public static ItemRecord parse(final ItemTemplate owner, final String line) {
        final ItemRecord record = new ItemRecord();
        record.owner = owner;
        final String[] parts = Utils.split(line, " ");
        record.label = parts[cons[0]];
        try {
            record.speed = Integer.parseInt(parts[cons[1]]);
            record.width = Integer.parseInt(parts[cons[2]]);
            record.count = Integer.parseInt(parts[cons[3]]);
        }
        catch (Exception ex) {
            final int rank = cons[0];
            record.kind = (rank);
            record.rank = rank;
        }
        try {
            record.rank = Integer.parseInt(parts[cons[4]]);
            record.kind = Integer.parseInt(parts[cons[5]]);
            record.price = Integer.parseInt(parts[cons[6]]);
        }
        catch (Exception ex2) {
            final int rank2 = cons[0];
            record.kind = (rank2);
            record.rank = rank2;
        }
        if (isSet((isZero(record.width) ? 1 : 0) & (isZero(record.kind) ? 1 : 0))) {
            return null;
        }
        return record;
    }
    private static boolean isNull(final Object value) {
        return value == null;
    }
    public static void deleteAll() {
        deleteRecord("nj_arrow");
        deleteRecord("nj_effect");
        deleteRecord("nj_image");
        deleteRecord("nj_part");
        deleteRecord("nj_skill");
        deleteRecord("data");
        deleteRecord("dataVersion");
        deleteRecord("map");
        deleteRecord("mapVersion");
        deleteRecord("skill");
        deleteRecord("killVersion");
        deleteRecord("item");
        deleteRecord("itemVersion");
    }

    private static void deleteRecord(final String name) {
        try {
            lib.RecordStore.beleteRecordStore(new StringBuffer("vj").append(name).toString());
        }
        catch (Exception e) {
        }
    }

    public static void saveString(final String name, final String value) {
        try {
            saveRecord(name, value.getBytes("UTF-8"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final int remaining() {
        if (isPositive(this.width) && isGreater(Player.countItemsOfType(this.owner.id), this.count)) {
            return Player.countItemsOfType(this.owner.id) - this.count;
        }
        return cons[0];
    }

    public static void saveByte(final String name, final int value) {
        try {
            final byte[] record;
            final byte[] data = record = new byte[cons[1]];
            final int first = cons[0];
            final byte b = (byte)value;
            data[first] = b;
            saveRecord(name, record);
        }
        catch (Exception e) {
        }
    }

    public static int readByte(final String name) {
        final byte[] data;
        if (isNull((data = readRecord(name)))) {
            return cons[7];
        }
        return data[cons[0]];
    }

    public static byte[] readRecord(final String name) {
        try {
            final RecordStore store = lib.RecordStore.bpenRecordStore(new StringBuffer("vj").append(name).toString(), cons[0] != 0);
            try {
                return store.getRecord(cons[1]);
            }
            finally {
                store.closeRecordStore();
            }
        }
        catch (Exception e) {
            return null;
        }
    }
}
