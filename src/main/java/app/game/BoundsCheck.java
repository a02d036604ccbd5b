/*
 * Holds a position and tests whether it lies inside the World rectangle, with 30 extra units
 * allowed past originY + height, while the shared Creature is not in state 8. The static block
 * runs initConstants before any instance is built, and every method reads those constants.
 */
package app.game;

public final class BoundsCheck {
    public int positionX;
    public int index;
    /**
     * Creature read by isBlocked on every instance; when it is null the state test is skipped.
     */
    public static Creature shared;
    public int positionY;
    public int mask;
    public byte visible;
    private static int[] constants;

    private static void initConstants() {
        // Slot 0 supplies both false and zero and slot 3 supplies true; 30 is the allowance past
        // originY + height and 8 is the state that fails the test.
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 30;
        constants[2] = 8;
        constants[3] = " ".length();
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    public BoundsCheck(final int positionX, final int positionY) {
        // mask and visible both start at 0.
        this.mask = BoundsCheck.constants[0];
        this.visible = (byte)BoundsCheck.constants[0];
        this.positionX = positionX;
        this.positionY = positionY;
    }

    public final boolean isBlocked() {
        // Returns false outside the rectangle and true only inside it, with every edge inclusive;
        // for example, with originX 0 and width 100, x = 100 passes and x = 101 fails.
        if (lessThan(this.positionX, World.originX)) {
            return BoundsCheck.constants[0] != 0;
        }
        if (greaterThan(this.positionX, World.originX + World.width)) {
            return BoundsCheck.constants[0] != 0;
        }
        if (lessThan(this.positionY, World.originY)) {
            return BoundsCheck.constants[0] != 0;
        }
        if (greaterThan(this.positionY, World.originY + World.height + BoundsCheck.constants[1])) {
            return BoundsCheck.constants[0] != 0;
        }
        // Even inside the bounds, a shared Creature in state 8 makes the result false.
        if (notNull(BoundsCheck.shared) && !notEqual(BoundsCheck.shared.state, BoundsCheck.constants[2])) {
            return BoundsCheck.constants[0] != 0;
        }
        return BoundsCheck.constants[3] != 0;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(107);
        cinitclone();
    }
}
