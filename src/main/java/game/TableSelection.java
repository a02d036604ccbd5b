/*
 * Records a chosen row of a DataTable along with a selected flag, an item and an owner;
 * getRowValue reads that row's value, so row must be a valid index into table.rows.
 */
package game;

public final class TableSelection {

    public boolean selected;
    public int row;
    public DataTable table;
    public GameItem item;
    public GameCharacter owner;
    static {
        Static.regClass(47);
        cinitclone();
    }
    public int getRowValue() {
        return table.rows[row].value;
    }

    public static void clears() {

    }

    public static void cinitclone() {

    }
}
