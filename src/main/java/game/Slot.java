/*
 * Holds a selection flag, an option table, an item, an owning character and an index; getValue
 * reads the value of the option at that index.
 */
package game;

public final class Slot {

    public boolean selected;

    public OptionSet table;

    public Item item;

    public GameCharacter owner;

    public int index;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public final int getValue() {
        return this.table.options[this.index].value;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
