package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Scene {
    public static boolean effectsEnabled;
    public static boolean regenEnabled;
    public int state;
    public static int tick;

    public static void clearInput() {
    }

    public static void clearKeys() {
    }

    public static Particles getParticles() {
        return null;
    }

    public static void spawnSplash(Object a0, Object a1) {
    }
}
