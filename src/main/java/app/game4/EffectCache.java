/*
 * Keeps a static map from a TimedEffect's short key, boxed as Short, to the effect, so an effect
 * registered once can be looked up later by its key.
 */
package app.game4;

public final class EffectCache {

    private static SyncMap table;

    static {
        Static.regClass(96);
        cinitclone();
    }

    public static TimedEffect getEffect(short key) {
        return (TimedEffect) table.get(new Short(key));
    }

    public static void cinitclone() {
        table = new SyncMap();
    }

    public static void register(TimedEffect eff) {
        table.put(new Short(eff.key), eff);
    }

    public static void clears() {
    }
}
