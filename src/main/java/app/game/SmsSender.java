package app.game;

/**
 * Written from its callers: the members they use.
 */
public class SmsSender {
    public static void start3(String arg0, String arg1, Button arg2, Button arg3) {
    }
}
