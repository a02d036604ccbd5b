/*
 * Keeps a static SyncTable from boxed item id to ItemDef, created by cinitclone from the static
 * block, which register fills and the lookups by id, price and name read.
 */
package game7;

import java.util.Enumeration;

public final class ItemRegistry
{
    static
    {
        Static.regClass(27);
        cinitclone();
    }
    
    private static int[] constants;
    public static SyncTable registry;
    
    public static ItemDef getItem(final short id) {
        // Boxes the id as a Short, the same key type register stores under.
        return (ItemDef)ItemRegistry.registry.get(new Short(id));
    }
    
    public static void register(final ItemDef itemDef) {
        ItemRegistry.registry.put(new Short(itemDef.id), itemDef);
    }
    
    public static short getPrice(final short id) {
        // If getItem returns null for an id, reading price throws NullPointerException.
        return getItem(id).price;
    }
    
    public static void cinitclone() {
        initConstants();
        ItemRegistry.registry = new SyncTable();
    }
    
    // A tier of 2 on an item matches any requested tier
    public static ItemDef findByName(final String name, final byte tier) {
        // Returns the first match in enumeration order, or null if none matches; every stored item
        // needs a non-null name, since equals is called on it.
        final Enumeration elements = ItemRegistry.registry.elements();
        while (elements.hasMoreElements()) {
            final ItemDef itemDef = (ItemDef)elements.nextElement();
            if (itemDef.name.equals(name) && (ItemRegistry.constants[0] == itemDef.tier || itemDef.tier == tier)) {
                return itemDef;
            }
        }
        return null;
    }
    
    private static void initConstants() {
        (ItemRegistry.constants = new int[1])[0] = 2;
    }
    
    public static void clears() {
    }
}
