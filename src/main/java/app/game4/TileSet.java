/*
 * Groups a count with two Tile4 arrays and has no behaviour beyond class registration.
 */
package app.game4;

public final class TileSet {

    public int count;

    public Tile4[] tiles;
    public Tile4[] extraTiles;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
