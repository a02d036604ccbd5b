package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ItemRegistry {
    // Members written from their callers in this package.

    public static UnitDef getItem(short a0) {
        return null;
    }
    // (end of members written from their callers)
}
