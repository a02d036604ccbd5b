package game5;

/**
 * Written from its callers in this package: it holds the members they use. The items' table, which
 * the server sends (message 128), keyed by the item's id.
 */
public class ItemRegistry {
    // Members written from their callers in this package.
    static java.util.Hashtable items = new java.util.Hashtable();

    public static UnitDef getItem(short a0) {
        return (UnitDef) items.get(new Short(a0));
    }
    // (end of members written from their callers)
}
