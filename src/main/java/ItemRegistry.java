import java.util.Enumeration;

public final class ItemRegistry {
    static {
        Static.regClass(27);
    }

    public ItemRegistry() {
    }


    static {
        cinitclone();
    }

    public static SyncHashtable items;
    private static int[] constants;



    public static void clears() {
    }


    public static void cinitclone() {
        initConstants();
        items = new SyncHashtable();
    }

    private static void initConstants() {
        constants = new int[1];
        // Evaluates to 2, the slot that findByName treats as matching any filter.
        constants[0] = "  ".length();
    }

    /**
     * Retrieves an item definition by its type code.
     *
     * @param code the item type code
     * @return the matching ItemDef, or null if not found
     */
    public static ItemDef getItem(short code) {
        return (ItemDef) items.get(new Short(code));
    }

    private static boolean isEqual(int i, int other) {
        return i == other;
    }

    /**
     * Registers an item definition.
     *
     * @param item the item definition to register
     */
    public static void register(ItemDef item) {
        items.put(new Short(item.code), item);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * @return the shop price of an item
     */
    public static short getPrice(short code) {
        // getItem returns null for an unknown code, so this throws NullPointerException.
        ItemDef item = getItem(code);
        return item.price;
    }

    private static boolean notEqual(int i, int other) {
        return i != other;
    }

    /**
     * Finds an item by display name.
     *
     * @param name the item's display name
     * @param slot slot filter; items in slot 2 match any filter
     * @return the matching ItemDef, or null if not found
     */
    public static ItemDef findByName(String name, byte slot) {
        Enumeration e = items.elements();
        // Returns the first match the enumeration yields; among items sharing a name and slot,
        // which one wins depends on that order.
        while (!isZero(e.hasMoreElements() ? 1 : 0)) {
            ItemDef item = (ItemDef) e.nextElement();
            // A null name argument never equals, so the search returns null; an item with a null
            // name throws NullPointerException.
            if (!isNonZero(item.name.equals(name) ? 1 : 0)) {
                continue;
            }
            if (notEqual(item.slot, constants[0]) && !isEqual(item.slot, slot)) {
                continue;
            }
            return item;
        }
        return null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }
}
