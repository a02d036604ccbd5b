package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class TileMap {
    public static boolean busy;
    public static int gridSize;
    public static int limitY;
    public static int offsetY;
    public static int pixelWidth;
    public static int tileSize;

    public static int alignDown(Object a0) {
        return 0;
    }

    public static int alignToTile(Object a0) {
        return 0;
    }

    public static int alignUp(Object a0) {
        return 0;
    }

    public static int cellFlags(Object a0, Object a1) {
        return 0;
    }

    public static int getTileFlags(Object a0, Object a1) {
        return 0;
    }

    public static boolean hasTile(Object a0, Object a1, Object a2) {
        return false;
    }

    public static boolean isBlocked(Object a0, Object a1, Object a2) {
        return false;
    }

    public static int tileAt(Object a0, Object a1) {
        return 0;
    }
}
