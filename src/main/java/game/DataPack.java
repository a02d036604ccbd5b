/*
 * Plain holder for a pack's buffers, segments, queue and version. The constructor gives it an
 * empty queue, four chunk slots and closed set to false, reading these from a constants table
 * filled when the class loads.
 */
package game;

public final class DataPack {
    public byte[] data;
    public Segment[] segments;
    public int size;
    public ItemList queue;
    public boolean closed;
    public byte[][] chunks;
    public byte[] header;
    public int version;
    private static int[] constants;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public DataPack() {
        super();
        this.queue = new ItemList();
        new ItemList();
        // After clears() nulls the constants table, constructing a DataPack throws a
        // NullPointerException until cinitclone() fills it again.
        this.chunks = new byte[constants[0]][];
        this.closed = (constants[1] != 0);
    }

    private static void initConstants() {
        (constants = new int[2])[0] = 4;
        constants[1] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
