package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Settings {
    // Members written from their callers in this package.
    public static String areaName;
    public static int currentLocation;
    public static String defaultLabel;
    public static String defaultName;
    public static String[] locationNames;
    public static javax.microedition.lcdui.Image mapImage;
    public static int maxCount;
    public static int prevFocusIndex;
    public static int sessionCount;
    public static SyncVector zones = new SyncVector();

    public static void flush() {
    }

    public static void reload() {
    }

    /** The place chosen on the map is travelled to. */
    public static void travelTo(int a0) {
        Network2.getInstance().travelTo(a0);
    }
    // (end of members written from their callers)
}
