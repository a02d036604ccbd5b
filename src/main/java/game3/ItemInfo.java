/*
 * Holds one item's display data. The constructor wraps name and description into line arrays and
 * keeps the option and value arrays as given.
 */
package game3;

public final class ItemInfo
{

    static
    {
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone()
    {
        initLookup();
        
    }

    private static void initLookup()
    {
        ItemInfo.constants = new int[1];
        ItemInfo.constants[0] = 155;
    }

    public ItemInfo(byte kindValue, String s, String s1, String optionList[], short valueList[], short levelValue)
    {
        kind = kindValue;
        // Both texts wrap at width 155 from the constant table, which the static block fills
        // before any constructor can run.
        name = Fonts.fontEnd.wrapTextArray(s, ItemInfo.constants[0]);
        description = Fonts.fontGreen.wrapTextArray(s1, ItemInfo.constants[0]);
        options = optionList;
        values = valueList;
        level = levelValue;
    }

    public static void clears()
    {
    }
    public int kind;
    public String name[];
    public String description[];
    public String options[];
    public short values[];
    public short level;
    private static int constants[];
	// Members its callers use, written from its callers in this package
	public int power;
	public int type;
}
