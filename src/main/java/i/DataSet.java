/*
 * Mutable container for a dataset's blocks, entries, payload, header and pending items, held in
 * public fields that other code fills in. The constructor reads the constants set up by the static
 * initializer, so after clears has run, creating a DataSet throws a NullPointerException.
 */
package i;

public final class DataSet {
    public byte[][] blocks;
    public boolean dirty;
    public ItemList pending;
    public int count;
    public Entry[] entries;
    public int revision;
    public byte[] payload;
    public byte[] header;
    private static int[] constants;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public DataSet() {
        this.pending = new ItemList();
        new ItemList();
        // The blocks array gets constants[0] null rows, and each row must be allocated before it
        // is used.
        this.blocks = new byte[constants[0]][];
        this.dirty = (constants[1] != 0);
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0x91 ^ 0x95;
        constants[1] = (0xdc ^ 0x83) & ~(0xc4 ^ 0x9b);
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
