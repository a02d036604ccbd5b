package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class SmsSender {
    // Members written from their callers in this package.

    public static int send(String a0, String a1, Widget a2, Widget a3) {
        return 0;
    }
    // (end of members written from their callers)
}
