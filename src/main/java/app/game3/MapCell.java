/*
 * Holds one map entry set once by its constructor; AutoBattle reads level and amount as its index
 * and target id and stops when xCoord reaches yCoord.
 */
package app.game3;

public final class MapCell
{
    public int xCoord, yCoord, category, level, amount;
    public String description, label;

    static
    {
        Static.regClass(51);
        cinitclone();
    }

    public MapCell(byte type, int row, int col, String description, String label, int level, int amount)
    {
        // The row argument goes into xCoord, col into yCoord and type into category.
        xCoord = row;
        yCoord = col;
        category = type;
        this.description = description;
        this.label = label;
        this.level = level;
        this.amount = amount;
    }
    public static void cinitclone()
    {
    }

    public static void clears() {

    }
}
