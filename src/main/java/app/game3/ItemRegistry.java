/*
 * Keeps a static table of ItemDef objects keyed by their id boxed as Short, filled by register and
 * searched by id or by name, where the name search also accepts a shared group number.
 */
package app.game3;

import java.util.Enumeration;

public final class ItemRegistry
{
    private static int[] mask;
    public static SyncHashtable registry;
    
    static {
        Static.regClass(27);
        cinitclone();
    }
    
    public static ItemDef findById(final short n) {
        // The key is boxed the same way as in register, so equal short ids match.
        return (ItemDef)ItemRegistry.registry.get(new Short(n));
    }
    
    public static void register(final ItemDef itemDef) {
        ItemRegistry.registry.put(new Short(itemDef.id), itemDef);
    }
    
    public static short getPower(final short n) {
        // The id must already be registered, as the looked-up item is used directly.
        return findById(n).power;
    }
    
    public static void cinitclone() {
        initMask();
        ItemRegistry.registry = new SyncHashtable();
    }
    
    public static void clears() {
    }
    
    // Returns the first item with this name whose group is the shared group or the given one.
    public static ItemDef findByName(final String s, final byte b) {
        final Enumeration<ItemDef> elements = (Enumeration<ItemDef>)ItemRegistry.registry.elements();
        // Returns the first match in enumeration order, so with duplicate names the result follows
        // that order.
        while (!isZero(elements.hasMoreElements() ? 1 : 0)) {
            final ItemDef itemDef = elements.nextElement();
            // mask[0] is 2, so with b 5 a matching name in group 2 or 5 is returned and one in
            // group 4 is skipped.
            if (!isNonZero(itemDef.name.equals(s) ? 1 : 0) || (isNotEqual(itemDef.group, ItemRegistry.mask[0]) && !isEqual(itemDef.group, b))) {
                continue;
            }
            return itemDef;
        }
        return null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static void initMask() {
        ItemRegistry.mask = new int[" ".length()];
        ItemRegistry.mask[0] = "  ".length();
    }
}
