/*
 * Static index from each Definition's short id to the Definition, held in a LookupTable that
 * cinitclone creates and clears nulls.
 */
package i;

public final class DefinitionRegistry {
    private static LookupTable registry;

    static {
        Static.regClass(144);
        cinitclone();
    }

    public static void register(final Definition definition) {
        // Both register and lookup box the id as a Short, so their keys match.
        DefinitionRegistry.registry.put(new Short(definition.id), definition);
        "".length();
    }

    public static Definition lookup(final short n) {
        return (Definition) DefinitionRegistry.registry.get(new Short(n));
    }

    public static void cinitclone() {
        DefinitionRegistry.registry = new LookupTable();
    }

    public static void clears() {
        DefinitionRegistry.registry = null;
    }
}
