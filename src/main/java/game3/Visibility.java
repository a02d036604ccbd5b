/*
 * Holds a point and checks it against the view rectangle in World's static fields; points on an
 * edge count as inside, and the bottom edge reaches 30 further down. A shared stage Actor can turn
 * every answer false. The static initializer fills constants before the constructor or isOffScreen
 * can read them.
 */
package game3;

public final class Visibility {
    private static int[] constants;
    public int x;
    public int flags;
    public byte layer;
    /**
     * Shared by all instances; when it is set and its state is 8, isOffScreen returns false for
     * every point.
     */
    public static Actor stage;
    public int y;
    public int extent;

    private static void initConstants() {
        Visibility.constants = new int[4];
        Visibility.constants[0] = 0;
        Visibility.constants[1] = 30;
        Visibility.constants[2] = 8;
        Visibility.constants[3] = " ".length();
    }

    /** Returns true when the point lies inside the current view, unless the stage is in state 8. */
    public final boolean isOffScreen() {
        if (isLess(this.x, World.viewX)) {
            return Visibility.constants[0] != 0;
        }
        if (isGreater(this.x, World.viewX + World.viewWidth)) {
            return Visibility.constants[0] != 0;
        }
        if (isLess(this.y, World.viewY)) {
            return Visibility.constants[0] != 0;
        }
        // Example: with viewY 0 and viewHeight 200, any y up to 230 still passes this test.
        if (isGreater(this.y, World.viewY + World.viewHeight + Visibility.constants[1])) {
            return Visibility.constants[0] != 0;
        }
        if (!notNull(Visibility.stage) || notEqual(Visibility.stage.state, Visibility.constants[2])) {
            return Visibility.constants[3] != 0;
        }
        return Visibility.constants[0] != 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean notNull(final Object obj) {
        return obj != null;
    }

    public Visibility(final int x, final int y) {
        this.layer = (byte) (Visibility.constants[0]);
        this.flags = Visibility.constants[0];
        this.x = x;
        this.y = y;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(107);
        cinitclone();
    }
}
