/*
 * Lets a unit act only when its directionCount exceeds the value the current unit had when this
 * filter was made.
 */
package game7;

public final class MinLevelFilter extends CommandHandler {

    private static int[] lookup;
    /**
     * Captured once at construction: a snapshot of 3 lets a unit with 4 act but not one with 3.
     */
    private int baseLevel = Unit.getCurrent().directionCount;
    static { Static.regClass(138); initClass(); }

    public final String toString() {
        return StringDecoder.decode("");
    }

    public static void clearState() {
    }

    private static void initLookup() {
        lookup = new int[2];
        lookup[0] = 1;
        lookup[1] = 0;
    }

    public final void handleInput(Unit unit, byte a, byte b) {
    }

    public static void initClass() {
        initLookup();
    }

    public final boolean canAct(Unit unit) {
        if (isGreater(unit.directionCount, this.baseLevel))
            return lookup[0] != 0;
        return lookup[1] != 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

}
