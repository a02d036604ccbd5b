/*
 * Holds one item's display data: at construction the name and the description are broken into
 * lines with splitLines, and the option and value arrays and the count are kept as passed.
 */
package app.game3;

public final class ItemInfo
{

    static
    {
        Static.regClass(40);
        cinitclone();
    }

    public ItemInfo(byte type, String nameSpec, String descText, String[] options, short[] values, short count)
    {
        this.type = type;
        // The name is split with errorFont and the description with gameFont, both with the
        // constant 155.
        names = BitmapFont.errorFont.splitLines(nameSpec, ItemInfo.constants[0]);
        descriptions = BitmapFont.gameFont.splitLines(descText, ItemInfo.constants[0]);
        // The arrays are stored by reference, so later changes made by the caller show through
        // here.
        this.options = options;
        this.values = values;
        this.count = count;
    }

    private static int[] constants;

    public int type;

    public String[] names;

    public String[] descriptions;

    public String[] options;
    public short[] values;
    public short count;


    private static void initConstants()
    {
        constants = new int[1];

        constants[0] = 155;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears() {

    }

}
