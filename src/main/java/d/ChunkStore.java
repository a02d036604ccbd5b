/*
 * Groups a queue, an entry array, four byte-array slots that start null, two byte arrays, a
 * position, a count and a ready flag that starts false. The constructor reads constants, so after
 * clears it throws NullPointerException until cinitclone runs again.
 */
package d;

public final class ChunkStore {
    public ItemList queue;
    public ChunkEntry[] entries;
    public byte[][] chunks;
    public byte[] data;
    public int position;
    public byte[] buffer;
    public boolean ready;
    public int count;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public ChunkStore() {
        queue = new ItemList();
        new ItemList();
        chunks = new byte[constants[0]][]; // constants[0] = 4
        ready = constants[1] != 0;        // constants[1] = 0
    }

    // --- bytecode constants ---
    private static int[] constants;
    public static void cinitclone() {
        constants = new int[2];
        constants[0] = 0x91 ^ 0x95; // 4
        constants[1] = 0;
    }
    public static void clears() { constants = null; }
}
