/*
 * Holds a point and tests whether it lies within a rectangle given by Session2 static values,
 * inclusive at the edges: X from h_7 to h_7 + a_25, Y from i_6 to i_6 + b + constants[1]. The
 * shared static stats Actor can also make the test fail when its state equals constants[2].
 */
package game5;

public final class Region {
    /**
     * flag and timer start at constants[0], which the static initializer fills before any instance
     * exists.
     */
    public byte flag = (byte) constants[0];
    public int posX;
    public int posY;
    public int timer = constants[0];
    /**
     * Shared by all Regions; when non-null, its state is consulted by isInBounds.
     */
    public static Actor stats;
    public int lifetime;
    private static int[] constants;

    static {
        Static.regClass(107);
        cinitclone();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0x98 ^ 0xBE) & (0xC3 ^ 0xA2) & (140 + 64 - 77 + 112 ^ 44 + 79 - 68 + 113) & (-" ".length() ^ (0xE5 ^ 0xB8));
        constants[1] = 0xe5 ^ 0xb8 ^ (0x6d ^ 0x2e);
        constants[2] = 0x16 ^ 0x26 ^ (0x58 ^ 0x60);
        constants[3] = -(-" ".length()) & " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    /**
     * Stores the point as given; flag and timer keep their initial values.
     */
    public Region(int cx, int cy) {
        this.posX = cx;
        this.posY = cy;
    }

    /**
     * Every failing check returns the same constants[0] != 0 result, so the order only decides
     * which check runs first; a point that passes all of them gets the constants[3] test at the
     * end.
     */
    public final boolean isInBounds() {
        if (isLess(this.posX, Session2.h_7)) {
            return constants[0] != 0;
        }
        if (isGreater(this.posX, Session2.h_7 + Session2.a_25)) {
            return constants[0] != 0;
        }
        if (isLess(this.posY, Session2.i_6)) {
            return constants[0] != 0;
        }
        if (isGreater(this.posY, Session2.i_6 + Session2.b + constants[1])) {
            return constants[0] != 0;
        }
        if (isNotNull(stats) && !notEqual(stats.state, constants[2])) {
            return constants[0] != 0;
        }
        return (constants[3] & " ".length()) != 0;
    }
}
