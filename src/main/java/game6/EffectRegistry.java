/*
 * Keeps effects in a shared table keyed by their short id; register adds them and findEffect
 * fetches them by id.
 */
package game6;

// Effects looked up by their id.
public final class EffectRegistry { 


    private static SyncHashtable registry;
    /**
     * Boxing the id makes the key compare by value.
     */
    public static Effect2 findEffect(final short id) {
        return (Effect2)registry.get(new Short(id));
    }
    public static void cinitclone() {
        registry = new SyncHashtable();
    }
    public static void clears() {
    }

    public static void register(final Effect2 effect2) {
        registry.put(new Short(effect2.id), effect2);
    }
    static {
        Static.regClass(96);
        cinitclone();
    }
}
