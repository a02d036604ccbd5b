/*
 * Holds an item slot's item, owner, option list and selected index, and reads the id of the
 * selected option.
 */
package game;

public final class ItemSlot {
    public Item item;
    public int index;
    public boolean selected;
    public GameCharacter owner;
    public OptionList list;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {}

    public final int getSelectedId() {
        // Throws if list is null or index lies outside options.
        return this.list.options[this.index].id;
    }

    public static void clears() {}
}
