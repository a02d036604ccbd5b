/*
 * Holds one player record: name, kind, two short dimensions, level, label, item list, count,
 * priority and creation time. The integer fields start at -1 from constants[0], and the
 * constructor then overwrites them.
 */
package app.game2;

public final class PlayerRecord {
    public String name = "";
    public long createdAt;
    public byte kind;
    public short width;
    public short height;
    public String label = "";
    public SyncVector items = new SyncVector();
    public int priority = constants[0];
    public int level = constants[0];
    public int count = constants[0];
    private static int[] constants;

    static {
        Static.regClass(162);
        PlayerRecord.cinitclone();
    }

    public PlayerRecord(String n, byte b, short w, short h, int l, String s, SyncVector v, int c, int p) {
        this.name = n;
        this.height = w;
        this.width = h;
        this.level = l;
        this.label = s;
        this.items = v;
        this.count = c;
        this.priority = p;
        // createdAt is read from the system clock in milliseconds when the record is built, not
        // passed in.
        this.createdAt = System.currentTimeMillis();
        this.kind = b;
    }

    private static void initConstants() {
        PlayerRecord.constants = new int[1];
        PlayerRecord.constants[0] = -" ".length();
    }

    public static void cinitclone() {
        PlayerRecord.initConstants();
    }

    public static void clears() {
    }
}
