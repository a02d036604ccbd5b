/*
 * A static lookup of Buff objects keyed by id boxed as a Short: register stores each buff under
 * buff.id, and get reads it back with the same key.
 */
package app.game2;

public final class BuffRegistry {
    private static SyncHashtable registry;

    static {
        Static.regClass(96);
        cinitclone();
    }

    public static Buff get(short id) {
        return (Buff) registry.get(new Short(id));
    }

    public static void cinitclone() {
        registry = new SyncHashtable();
    }

    public static void register(Buff buff) {
        registry.put(new Short(buff.id), buff);
    }

    public static void clears() {
    }
}
