/*
 * Groups the buffers, entries and lists of one resource pack in public fields; only items, blocks
 * and compressed get values at construction.
 */
package game;

public final class ResourcePack
{

    public ResourcePack()
    {
        items = new ObjectList();
        // The second list is not stored.
        new ObjectList();
        // blocks gets 4 rows that stay null until filled; compressed starts false because
        // CONSTANTS[1] is 0.
        blocks = new byte[CONSTANTS[0]][];
        compressed = true & (CONSTANTS[1] != 0 ? true : false);
    }

    public byte data[];
    public int size;
    public boolean compressed;
    public int offset;
    public byte buffer[];
    public ResourceEntry entries[];
    public ObjectList items;
    public byte blocks[][];
    private static int CONSTANTS[];

    static 
    {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone()
    {
        int values[] = new int[2];
        values[0] = 4;
        values[1] = 0;
        CONSTANTS = values;
    }

    /**
     * After this, the constructor throws a NullPointerException until cinitclone runs again.
     */
    public static void clears()
    {
        CONSTANTS = null;
    }
}
