/*
 * Wraps a fixed-size int array whose length comes from a static table filled during class
 * initialisation.
 */
package app.game;

public class IntTable
{
    public IntTable()
    {
        // Length is 3 from sizeTable, and every entry starts at zero.
        slots = new int[sizeTable[0]];
    }

    public int[] slots;

    private static int[] sizeTable;
    static
    {
        Static.regClass(0);
        cinitclone();
    }

    public static void clears()
    {
        ;
    }

    private static void initSizes()
    {
        sizeTable = new int[1];
        sizeTable[0] = 3;
    }

    public static void cinitclone() { initSizes(); }

}
