package app.game;

/**
 * Written from its callers: the members they use.
 */
public class CommandSender {
    public static String send(FrameSet2 arg0) {
        return null;
    }
}
