/*
 * Static map fields for other code to set and read, plus tile lookups; as shown, each lookup
 * returns 0 or false whatever its arguments.
 */
package app.game;

/**
 * Written from its callers: the members they use.
 */
public class TileMap {
    public static int height;
    public static int mapId;
    public static int offsetY;
    public static int pixelWidth;
    public static boolean safeZone;
    public static int tileSize;
    public static int zoneId;

    /**
     * alignToTile, snapToTile and tileStart all answer 0, so any coordinate maps to 0.
     */
    public static int alignToTile(int arg0) {
        return 0;
    }

    public static int flagsAt(int arg0, int arg1) {
        return 0;
    }

    public static int getTileFlags(int arg0, int arg1) {
        return 0;
    }

    public static boolean hasTile(int arg0, int arg1, int arg2) {
        return false;
    }

    public static boolean hasTileFlag(int arg0, int arg1, int arg2) {
        return false;
    }

    public static int snapToTile(int arg0) {
        return 0;
    }

    public static int tileStart(int arg0) {
        return 0;
    }
}
