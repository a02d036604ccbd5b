/*
 * Links an index into a SlotTable with a target Unit, an owning Mover and an enabled flag.
 * getValue reads table.entries[index].value, so table must be set and index must lie within
 * entries before it is called.
 */
package j;

public final class Slot
{
    public int index;
    public Unit target;
    public SlotTable table;
    public Mover owner;
    public boolean enabled;

    public Slot() {
        super();
    }

    public final int getValue() {
        return this.table.entries[this.index].value;
    }

    public static void clears() {
    }

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
