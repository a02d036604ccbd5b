/*
 * Holds one icon's drawing data. The constructor maps a type code from 0 to 6 onto a fixed tile
 * number from tileTable and stores the other arguments in public fields.
 */
package unnamed;

public final class IconEntry
{
    static
    {
        Static.regClass(95);
        cinitclone();
    }
    public static void cinitclone()
    {
        initTiles();
    }
    public IconEntry()
    {
    }
    public IconEntry( int i, int j, int k, String s, int l, boolean flag )
    {
        // For example, type 3 gives tileTable[3] = 643. A code outside 0 to 6 leaves baseTile at
        // 0.
        switch(i)
        {
        case 1:
            baseTile = tileTable[1];
            break;

        case 2:
            baseTile = tileTable[2];
            break;

        case 3:
            baseTile = tileTable[3];
            break;

        case 4:
            baseTile = tileTable[4];
            break;

        case 5:
            baseTile = tileTable[5];
            break;

        case 6:
            baseTile = tileTable[6];
            break;

        case 0:
            baseTile = tileTable[0];
            break;
        }
        spriteIndex = j;
        lineSpacing = k;
        label = s;
        pivot = l;
        visible = flag;
    }
    /**
     * After this call, the constructor with arguments throws for codes 0 to 6 until cinitclone
     * refills the table.
     */
    public static void clears()
    {
        tileTable = null;
    }
    private static void initTiles()
    {
        tileTable = new int[7];
        tileTable[0] = 647;
        tileTable[1] = 1182;
        tileTable[2] = 1181;
        tileTable[3] = 643;
        tileTable[4] = 645;
        tileTable[5] = 676;
        tileTable[6] = 1119;
    }
    public int baseTile;
    public int spriteIndex;
    public int lineSpacing;
    public String label;
    public int extra;
    public int pivot;
    public boolean visible;
    private static int tileTable[];
}
