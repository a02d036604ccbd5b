/*
 * Plain data record: the constructor stores every argument in a public field and stamps startTime
 * with the wall-clock milliseconds of creation.
 */
package game3;

public final class Notice {

    public String tag;
    public int priority;
    public int delay;
    public byte kind;
    public short height;
    public short width;
    public int level;
    public String caption;
    public SyncVector items;
    public long startTime;
    /**
     * Holds -1 after class initialization; the static block fills it before any constructor can
     * read it.
     */
    private static int constants[];

    static {
        Static.regClass(162);
        cinitclone();
    }

    public Notice(String tag, byte kind, short height, short width, int level, String caption, SyncVector items, int priority, int delay) {
        // These defaults are all overwritten by the arguments below, so a null caption or items
        // argument stays null rather than falling back to them.
        this.tag = "";
        this.level = constants[0];
        this.caption = "";
        this.items = new SyncVector();
        this.priority = constants[0];
        this.delay = constants[0];
        this.tag = tag;
        this.height = height;
        this.width = width;
        this.level = level;
        this.caption = caption;
        this.items = items;
        this.priority = priority;
        this.delay = delay;
        // startTime is taken after the other fields are set and is the only value not supplied by
        // the caller.
        startTime = System.currentTimeMillis();
        this.kind = kind;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}

}
