/*
 * Plain holder for chunk, header, payload and row buffers that other code fills; a new instance
 * starts with an empty active list, four empty row slots and ready set to false.
 */
package j;

public final class DataBlock {

    public Chunk[] chunks;

    public byte[] header;

    public byte[] payload;

    public byte[][] rows;

    public int size;

    public int count;

    public ObjectList active;

    public boolean ready;

    private static int[] constants;

    static {

        Static.regClass(100);
        cinitclone();
    }

    public DataBlock() {

        active = new ObjectList();
        // Reads the table that cinitclone() builds, so constructing after clears() fails until
        // cinitclone() runs again.
        rows = new byte[constants[0]][];
        ready = constants[1] != 0;
    }

    private static void initConstants() {

        constants = new int[2];

        constants[0] = 0x91 ^ 0x95;  // 4
        constants[1] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

}
