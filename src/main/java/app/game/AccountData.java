package app.game;

/**
 * Written from its callers: the members they use.
 */
public class AccountData {
    public static String pendingAddress;
    public static String pendingName;
    public static String selectedHost;
    public static String serverName;

    public static String buildDigits() {
        return null;
    }
}
