/*
 * Holds a titled entry: its size, capacity, item list, count, score, a flag and its creation time.
 * The constructor first sets defaults of -1, empty strings and a new list, then overwrites each of
 * them with its argument.
 */
package j;

public final class Class_Entry
{
    public String title;
    public String label;
    public byte flag;
    public short height;
    public short width;
    public int capacity;
    public Class_ObjectList items;
    public int count;
    public int score;
    public long createdAt;
    private static int[] constants;
    
    public Class_Entry(final String title, final byte flag, final short height, final short width, final int capacity, final String label, final Class_ObjectList items, final int count, final int score) {
        // Every default here is replaced a few lines below, so each argument, null included, is
        // stored exactly as given.
        this.title = "";
        // constants[0] is -1.
        this.capacity = Class_Entry.constants[0];
        this.label = "";
        this.items = new Class_ObjectList();
        this.count = Class_Entry.constants[0];
        this.score = Class_Entry.constants[0];
        this.title = title;
        this.height = height;
        this.width = width;
        this.capacity = capacity;
        this.label = label;
        this.items = items;
        this.count = count;
        this.score = score;
        // Creation time in milliseconds since the epoch, taken when the constructor runs rather
        // than passed in.
        this.createdAt = System.currentTimeMillis();
        this.flag = flag;
    }
    
    private static void initConstants() {
        (Class_Entry.constants = new int[1])[0] = -1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        Class_Entry.constants = null;
    }
    
    static {
        Static.regClass(168);
        cinitclone();
    }
}
