/*
 * Holds a static map from TimedEffect id to effect. register and getById both box the id as a
 * Short, so lookups match by value; cinitclone creates the map when the class loads.
 */
package app.game;

public final class EffectRegistry {

    private static ObjectCache registry;

    static {
        Static.regClass(96);
        cinitclone();
    }

    public static void register(TimedEffect effect) {
        registry.put(new Short(effect.id), effect);
    }

    public static TimedEffect getById(short id) {
        return (TimedEffect) registry.get(new Short(id));
    }

    public static void cinitclone() {
        registry = new ObjectCache();
    }

    public static void clears() {
    }

}
