/*
 * Keeps one shared table of ItemDef objects, each keyed by its code boxed as a Short. It offers
 * lookup by code, a level shortcut and a linear search by name and tier. register and getItem
 * build the key the same way, so a code stored by one is found by the other.
 */
package app.game2;

import java.util.Enumeration;

public final class ItemRegistry {
    private static int[] limits;
    public static SyncHashtable registry;

    static {
        Static.regClass(27);
        ItemRegistry.cinitclone();
    }

    public static ItemDef getItem(short code) {
        return (ItemDef) ItemRegistry.registry.get(new Short(code));
    }

    private static boolean equals(int value, int other) {
        return value == other;
    }

    public static void register(ItemDef item) {
        ItemRegistry.registry.put(new Short(item.code), item);
        "".length();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static short getLevel(short code) {
        // Expects code to be registered already, because the lookup result is dereferenced
        // directly.
        return getItem(code).level;
    }

    private static boolean differs(int value, int other) {
        return value != other;
    }

    public static void cinitclone() {
        initTable();
        ItemRegistry.registry = new SyncHashtable();
    }

    public static ItemDef findByName(String name, byte kind) {
        final Enumeration elements = ItemRegistry.registry.elements();
        ItemDef item;
        do {
            if (isZero(elements.hasMoreElements() ? 1 : 0)) {
                return null;
            }
        } while (!isNonZero((item = (ItemDef) elements.nextElement()).name.equals(name) ? 1 : 0) || (differs(item.tier, ItemRegistry.limits[0]) && !equals(item.tier, kind)));
        return item;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initTable() {
        ItemRegistry.limits = new int[1];
        ItemRegistry.limits[0] = "  ".length();
    }

    public static void clears() {
    }
}
