/*
 * Keeps one shared table of Blinker objects keyed by their short id, so a blinker registered once
 * can be fetched later by id.
 */
package game8;

public final class EffectRegistry {
    private static SyncTable cache;

    static {
        Static.regClass(96);
        cinitclone();
    }

    public static void registerEffect(Blinker blinker) {
        cache.put(new Short(blinker.id), blinker);
    }

    public static Blinker getEffect(short id) {
        return (Blinker)cache.get(new Short(id));
    }

    public static void clears() {
    }

    /**
     * The static block runs this, so the table exists before any register or lookup.
     */
    public static void cinitclone(){
        cache = new SyncTable();
    }

}
