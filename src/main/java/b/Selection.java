/*
 * Links an owner and a GameCharacter to one row of a Table; getValue reads that row's value from
 * table.entries at index, so index must lie within that array.
 */
package b;

public final class Selection {

    public Table table;
    public int index;
    public Owner owner;
    public boolean selected;
    public GameCharacter item;

    public final int getValue() {
        return this.table.entries[this.index].value;
    }

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
