package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Scene {
    public static boolean effectsEnabled;
    public static boolean regenEnabled;
    public int state;

    private static final Particles particles = new Particles();

    /** The keys pressed this frame, as the game's screen clears them. */
    public static void clearInput() {
        GameScreen2.clearPressedKeys();
    }

    /** The keys held, as the game's screen clears them. */
    public static void clearKeys() {
        GameScreen2.clearHeldKeys();
    }

    public static Particles getParticles() {
        return particles;
    }

    public static void spawnSplash(Object a0, Object a1) {
    }
}
