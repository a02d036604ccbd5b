/*
 * Bundles a named entry's kind, size, index, label, item list and counters. It stamps the entry
 * with the system time when it is created.
 */
package app.game4;

public final class TimedEntry {
    public String name;
    public String label;
    public SyncVector items;
    public byte kind;
    public int value;
    public int count;
    public int total;
    public long createdAt;
    public short width;
    public short height;

    static {
        Static.regClass(162);
        cinitclone();
    }

    /**
     * The defaults set first are all overwritten by the arguments. The index is stored in value,
     * and the given items vector itself is kept. createdAt is taken once, in milliseconds, at
     * construction.
     */
    public TimedEntry(final String name, final byte kind, final short width, final short height, final int index, final String label, final SyncVector items, final int count, final int total) {
        this.name = "";
        this.value = -1;
        this.label = "";
        this.items = new SyncVector();
        this.count = -1;
        this.total = -1;
        this.name = name;
        this.width = width;
        this.height = height;
        this.value = index;
        this.label = label;
        this.items = items;
        this.count = count;
        this.total = total;
        this.createdAt = System.currentTimeMillis();
        this.kind = kind;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
