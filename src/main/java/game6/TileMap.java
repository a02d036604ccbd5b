package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class TileMap {
    public static int offsetY;

    public static int tileFlagsAt(int a0, int a1) {
        return 0;
    }
}
