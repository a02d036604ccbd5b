/**
 * Holds a point and tests whether it lies inside the rectangle formed by World's minimum and span
 * fields, with 30 extra units below the bottom edge, and whether the shared Monster, when set, is
 * in a state other than 8. The static block fills the constants table first, and the visible and
 * mask initializers read that table on each construction.
 */
public final class BoundsCheck {
 
    public int positionX;

    public int positionY;

    public int index;

    public byte visible = (byte) constants[0];

    public int mask = constants[0];

    public static Monster shared;

    private static int[] constants;

    static {
        Static.regClass(107);
        cinitclone();
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 30;
        constants[2] = 8;
        constants[3] = 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public BoundsCheck(int positionX, int positionY) {
        this.positionX = positionX;
        this.positionY = positionY;
    }

    /** Returns true when the position lies inside the world area and the shared sprite is not in state 8. */
    public final boolean isBlocked() {
        // Each edge test is strict, so a point exactly on minX or on minX + spanX still counts as
        // inside.
        if (isLess(this.positionX, World.minX)) {
            return constants[0] != 0;
        }
        if (isGreater(this.positionX, World.minX + World.spanX)) {
            return constants[0] != 0;
        }
        if (isLess(this.positionY, World.minY)) {
            return constants[0] != 0;
        }
        // The lower limit gets 30 units of slack: with minY 0 and spanY 200, a y of up to 230
        // still passes.
        if (isGreater(this.positionY, World.minY + World.spanY + constants[1])) {
            return constants[0] != 0;
        }
        if (isNotNull(shared) && !notEqual(shared.state, constants[2])) {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }
 
    public static void clears() {
    }
}
