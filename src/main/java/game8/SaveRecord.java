/*
 * Plain data holder that copies its constructor arguments into public fields and stamps the time
 * it was created.
 */
package game8;

public final class SaveRecord {
    public byte kind;
    public short cost;
    public short damage;
    public int level;
    public int count;
    public int slot;
    public String label = "";
    public String description;
    public ObjectList slots;
    public long createdAt;
    private static int[] constants;

    public SaveRecord(String string, byte by, short s, short s2, int n, String string2, ObjectList objectList, int n2, int n3) {
        // level, count and slot first take constants[0], which is -1, but the arguments below
        // overwrite them, as they do description and slots. slots then refers to the caller's own
        // list object.
        this.level = constants[0];
        this.description = "";
        this.slots = new ObjectList();
        this.count = constants[0];
        this.slot = constants[0];
        this.label = string;
        this.cost = s;
        this.damage = s2;
        this.level = n;
        this.description = string2;
        this.slots = objectList;
        this.count = n2;
        this.slot = n3;
        // Milliseconds since the epoch at the moment of construction.
        this.createdAt = System.currentTimeMillis();
        this.kind = by;
    }

    private static void initConstants() {
        constants = new int[]{-" ".length()};
    }

    static {
        Static.regClass(162);
        SaveRecord.cinitclone();
    }

    public static void cinitclone() {
        SaveRecord.initConstants();
    }

    public static void clears() {
    }
}
