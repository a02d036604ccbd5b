package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Platform {
    // Members written from their callers in this package.

    public static void openUrl(String a0) {
    }

    public static void sendMessage(String a0, short a1) {
    }
    // (end of members written from their callers)
}
