package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Overrides {
    public static boolean useOffsetX;
    public static int offsetX;
    public static boolean useOffsetY;
    public static int offsetY;
    public static boolean useFrameLimit;
    public static int frameLimit;
}
