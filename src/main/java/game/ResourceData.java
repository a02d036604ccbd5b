/*
 * Holds loaded resource data: entries, a byte buffer, an item list and four chunk slots sized by
 * constants[0], with loaded starting false. The constructor reads constants, so after clears no
 * instance can be built until cinitclone runs again.
 */
package game;

public final class ResourceData {
    public ResourceEntry[] entries;
    public byte[] data;
    public byte[][] chunks;
    public int count;
    public ObjectList items = new ObjectList();
    public byte[] buffer;
    public boolean loaded;
    public int size;
    private static int[] constants;
    public static void cinitclone() {
        initConstants();
    }
    public static void clears() {
        constants = null;
    }
    public ResourceData() {
        new ObjectList();
        chunks = new byte[constants[0]][];
        loaded = (constants[1] != 0);
    }
    static {
        Static.regClass(100);
        cinitclone();
    }
    private static void initConstants() {
        constants = new int[2];
        constants[0] = 4;
        constants[1] = 0;
    }
}
