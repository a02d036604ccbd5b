package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Runner {
    public static boolean isRunning() {
        return false;
    }

    public static void start() {
    }
}
