/*
 * Holds a tile position and tests it against the camera view kept in Camera's static fields. The
 * same test rejects every tile while the static target scene, shared by all instances, is in state
 * 8. The static initializer builds the constant table that the constructor and the test both read.
 */
package game7;

public final class TileBounds {
    static {
        Static.regClass(107);
        TileBounds.cinitclone();
    }

    public int tileX;
    public int tileY;
    public int hits;
    /**
     * Shared by all instances; when it is null, the state test is skipped.
     */
    public static Scene target;
    public int layer;
    public byte active;
    private static int[] constants;

    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    private static void initConstants() {
        final int[] values = new int[4];
        values[0] = 0;
        values[1] = 30;
        values[2] = 8;
        values[3] = 1;
        constants = values;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    public TileBounds(final int tileX, final int tileY) {
        this.hits = TileBounds.constants[0];
        this.active = (byte)TileBounds.constants[0];
        this.tileX = tileX;
        this.tileY = tileY;
    }

    private static boolean notEqual(final int value, final int other) {
        return value != other;
    }

    // True while the tile lies inside the camera view and the scene is not in state 8.
    public final boolean isOffscreen() {
        if (isLess(this.tileX, Camera.viewX)) {
            return TileBounds.constants[0] != 0;
        }
        if (isGreater(this.tileX, Camera.viewX + Camera.viewWidth)) {
            return TileBounds.constants[0] != 0;
        }
        if (isLess(this.tileY, Camera.viewY)) {
            return TileBounds.constants[0] != 0;
        }
        // Only the bottom edge is widened by 30, and every edge counts as inside; e.g. viewY 0 and
        // viewHeight 200 keep tileY 230 but drop 231.
        if (isGreater(this.tileY, Camera.viewY + Camera.viewHeight + TileBounds.constants[1])) {
            return TileBounds.constants[0] != 0;
        }
        if (isNotNull(TileBounds.target) && !notEqual(TileBounds.target.state, TileBounds.constants[2])) {
            return TileBounds.constants[0] != 0;
        }
        // constants[3] is 1, so this yields true, while the earlier returns compare 0 and yield
        // false.
        return TileBounds.constants[3] != 0;
    }

    private static boolean isGreater(final int value, final int other) {
        return value > other;
    }

    private static boolean isLess(final int value, final int other) {
        return value < other;
    }

    // Written from the callers: members they use that this class lacked.
    public static Actor shared;
}
