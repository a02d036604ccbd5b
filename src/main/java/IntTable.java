/**
 * Wraps an int array whose length is read from a class-wide size that is set once during class
 * initialization.
 */
public class IntTable {
    static {
        Static.regClass(0);
    }

    private static int[] sizeTable; // holds the length of the slots array

    public int[] slots;

    static {
        cinitclone();
    }


    public static void cinitclone() {
        initSizeTable();
    }


    private static void initSizeTable() {
        sizeTable = new int[1];
        sizeTable[0] = "   ".length();
    }

    public static void clears() {
    }

    public IntTable() {
        // Relies on cinitclone having filled sizeTable first; each instance gets its own
        // zero-filled array of that length.
        this.slots = new int[sizeTable[0]];
    }
}
