/*
 * Bundles the attributes of one record (name, kind, size, hit points, label, child vector, delay
 * and score) into public fields, stamping each instance with the wall-clock time it was built.
 */
package game6;

public final class ActorRecord {

    static {
        Static.regClass(162);
        initStatics();
    }

    public static void initStatics() {
    }

    public String name = "";
    public short height, width;
    public int hp = -1;
    public String label = "";
    public byte kind;
    public SyncVector children = new SyncVector();
    public int delay = -1;
    public long createdAt;
    public int score = -1;

    public static void clears() {
    }

    public ActorRecord(String name, byte kind, short height, short width, int hp, String label, SyncVector children, int delay, int score) {
        this.name = name;
        this.height = height;
        this.width = width;
        this.hp = hp;
        this.label = label;
        this.children = children;
        this.delay = delay;
        this.score = score;
        // createdAt holds milliseconds since the epoch, so two records can be ordered or aged by
        // subtracting these values.
        this.createdAt = System.currentTimeMillis();
        this.kind = kind;
    }
}
