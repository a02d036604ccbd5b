/*
 * Holds a target player, an enabled flag and an owner, and reads its current value from the
 * ValueTable entry chosen by index.
 */
package k;

public final class Binding {

    public Player target;

    public boolean enabled;

    public int index;

    public ValueTable table;

    public Owner owner;

    public final int getCurrentValue() {
        // The table must be set, and index must fall inside entries; otherwise this read throws.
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
