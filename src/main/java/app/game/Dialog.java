package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Dialog {
    public static void show(String arg0, int arg1, Object arg2) {
    }
}
