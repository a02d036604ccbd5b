/*
 * Holds the outcome of one ScrollTracker step: offset is a cell index or -1, halfStep marks a
 * selection, and moving a drag.
 */
package game6;

public final class ScrollResult {
    private static int[] constants;
    public int offset;
    public boolean halfStep;
    public boolean moving;

    static {
        Static.regClass(98);
        cinitclone();
    }

    public static void cinitclone() {
        constants = new int[]{-1, 0};
    }

    public ScrollResult() {
        offset = constants[0];
        halfStep = (constants[1] != 0);
    }

    public static void clears() {

    }
}
