/*
 * Holds one item's values in public fields that the constructor fills once and callers can change
 * freely.
 */
package game;

public final class Item
{

    /**
     * Arguments arrive as type, id, value, title, caption, amount, count, an order that differs
     * from the field order; the byte type is widened to an int.
     */
    public Item(byte type, int id, int value, String title, String caption, int amount, int count)
    {
        this.id = id;
        this.value = value;
        this.type = type;
        this.title = title;
        this.caption = caption;
        this.amount = amount;
        this.count = count;
    }

    public int type;
    public int id;
    public int value;
    public int amount;
    public int count;
    public String title;
    public String caption;

    static
    {
        Static.regClass(98);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
