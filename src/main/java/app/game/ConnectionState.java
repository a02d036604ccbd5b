package app.game;

/**
 * Written from its callers: the members they use.
 */
public class ConnectionState {
    public static boolean isOnline() {
        return false;
    }
}
