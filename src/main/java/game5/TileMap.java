package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class TileMap {
    // Members written from their callers in this package.
    public static boolean busy;
    public static int mapWidth;
    public static int tileSize;

    public static int alignToTile(int a0) {
        return 0;
    }

    public static int getTileFlags(int a0, int a1) {
        return 0;
    }

    public static boolean isBlocked(int a0, int a1, int a2) {
        return false;
    }

    public static boolean isSolid(int a0, int a1, int a2) {
        return false;
    }

    public static int snapToGround(int a0) {
        return 0;
    }
    // (end of members written from their callers)
}
