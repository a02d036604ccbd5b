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

    public static int alignDown(int a0) {
        return 0;
    }

    public static int alignToTile(int a0) {
        return 0;
    }

    public static int alignUp(int a0) {
        return 0;
    }

    public static int cellFlags(int a0, int a1) {
        return 0;
    }

    public static int getTileFlags(int a0, int a1) {
        return 0;
    }

    public static boolean hasTile(int a0, int a1, int a2) {
        return false;
    }

    public static boolean isBlocked(int a0, int a1, int a2) {
        return false;
    }

    public static int tileAt(int a0, int a1) {
        return 0;
    }
}
