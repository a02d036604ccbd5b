// Written from its callers in this package
package game4;

public class TileMap {
    public static int originY;
    public static int flagsAt(int p0, int p1) {
        return 0;
    }
}
