package game5;

public final class Prefab
{
    public short column;
    public boolean visible = keyTable[0] != 0;
    public short row;
    public String label;
    private static int[] keyTable;

    static
    {
        Static.regClass(52);
        cinitclone();
    }

    public static void cinitclone()
    {
        initKeys();
    }

    private static void initKeys()
    {
        keyTable = new int[1];
        keyTable[0] = (0xA4 ^ 0xBB) & ~(0xA3 ^ 0xBC);
    }

    public Prefab(String label, short column, short row)
    {
        this.column = column;
        this.row = row;
        this.label = label;
    }

    public static void clears()
    {
    }

    // Members written from their callers in this package.
    public int baseX;
    public int baseY;
    // (end of members written from their callers)
}
