package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Notifier {
    public static void show(String arg0, int arg1, int arg2) {
    }
}
