package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Images {
    // Members written from their callers in this package.
    public static int arrowAltImage;
    public static int arrowImage;
    public static int trackImage;
    // (end of members written from their callers)
}
