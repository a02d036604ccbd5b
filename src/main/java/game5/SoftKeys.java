package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class SoftKeys {
    // Members written from their callers in this package.
    public static int direction;
    // (end of members written from their callers)
}
