package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ProfileJob {
    // Members written from their callers in this package.
    public static String accountId;
    public static int expiryDay;
    public static int expiryMonth;
    public static int mode;
    public static int version;

    public static void save() {
    }
    // (end of members written from their callers)
}
