package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class DisplayOverride {
    public static int height;
    public static boolean heightSet;
    public static int originX;
    public static boolean originXSet;
    public static int width;
    public static boolean widthSet;
}
