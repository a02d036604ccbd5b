package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Timer {
    // Members written from their callers in this package.

    public static void clear() {
    }

    public static void pause() {
    }

    public static void reset() {
    }

    public static void resume() {
    }
    // (end of members written from their callers)
}
