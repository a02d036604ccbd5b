/*
 * Marks one entry of a ValueTable, with an associated actor, target and visibility flag.
 */
package game;

public final class TableCursor {

    public Actor location;
    public TargetData target;
    public int index;
    public ValueTable table;
    public boolean visible;

    /**
     * Needs a non-null table and an index within entries.
     */
    public final int currentValue() {
        return table.entries[index].value;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(47);
        cinitclone();
    }

}
