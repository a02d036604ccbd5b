package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Notifier {
    // A warning to the player, in the message strip.
    public static void show(String arg0, int arg1, int arg2) {
        MessageQueue.show(arg0);
    }
}
