/*
 * Data holder for a terrain kind; Tile2 reads its label to build text and its count to pick a span
 * width.
 */
package app.game2;

public final class TerrainInfo {
    public String label;
    public int value;
    public int count;

    static {
        Static.regClass(71);
        TerrainInfo.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
