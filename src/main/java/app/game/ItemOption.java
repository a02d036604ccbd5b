/*
 * Holds one option entry: a label, a slot code, value, level, range, cost, an enabled flag and a
 * Chapter type. The six-argument constructor turns an index from 0 to 6 into a slot code. It takes
 * these codes from the same seven numbers that initTable stores in the static table, in the same
 * order.
 */
package app.game;

public final class ItemOption
{

    public ItemOption(int i, int j, int k, String s, int l, boolean flag)
    {
        // An index outside 0 to 6 falls to default and leaves slot at 0. For example, index 3
        // gives 643, the same as table[3].
        switch (i)
        {
        default:
            break;

        case 0:
            slot = 647;
            break;

        case 1:
            slot = 1182;
            break;

        case 2:
            slot = 1181;
            break;

        case 3:
            slot = 643;
            break;

        case 4:
            slot = 645;
            break;

        case 5:
            slot = 676;
            break;

        case 6:
            slot = 1119;
            break;
        }

        value = j;
        level = k;
        label = s;
        range = l;
        enabled = flag;
    }

    public ItemOption()
    {
    }

    public static void cinitclone()
    {
    	initTable();
    }

    public static void clears()
    {
        // After clears, cinitclone must run again to rebuild the table.
        table = null;
    }

    public String label;
    public int slot;
    public int value;
    public int level;
    public int range;
    public int cost;
    public boolean enabled;
    private static int table[];

    private static void initTable()
    {
        int values[] = new int[7];
        table = values;
        table[0] = 647;
        table[1] = 1182;
        table[2] = 1181;
        table[3] = 643;
        table[4] = 645;
        table[5] = 676;
        table[6] = 1119;
    }

    static 
    {
        Static.regClass(95);
        cinitclone();
    }

    public Chapter type;


}
