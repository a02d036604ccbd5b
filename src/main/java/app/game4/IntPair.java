/*
 * Mutable holder of six public int fields. The two-argument constructor sets only first and
 * second, while the no-argument constructor sets y, first and second to the single constants
 * entry, 0.
 */
package app.game4;

public final class IntPair {
    public int x;
    public int y;
    public int first;
    public int second;
    public int third;
    public int extra;
    private static int[] constants;

    static {
        Static.regClass(149);
        cinitclone();
    }

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public IntPair() {
        this.y = constants[0];
        this.first = constants[0];
        this.second = constants[0];
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
