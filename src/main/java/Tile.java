/**
 * Holds a tile's position and visibility: baseY records the y given at construction, visible
 * starts false, and frames starts at 3 from the static table, which class initialisation fills
 * before any constructor runs.
 */
public final class Tile {

    public static void clears() {
    }

    static {
        Static.regClass(146);

        cinitclone();
    }

    private static void initConstants() {
        tileConstants = new int[2];
        tileConstants[0] = 3;
        tileConstants[1] = 0;
    }
    public Tile(int tx, int ty) {
        x = tx;
        y = ty;
        baseY = y;
        visible = tileConstants[1] != 0;
    }

    public int baseY;

    public int frames = tileConstants[0];

    private static int[] tileConstants;

    public int x;

    public boolean visible;

    public int y;

    public static void cinitclone() {
        initConstants();
    }
}
