/*
 * Runnable built with a dispatch index: each run either scrolls toward unit 13 or, on listed map
 * slots, looks up an owned index, then dispatches, persists the config and pauses 100 ms. intTable
 * holds the unit id, sentinel, state, distance, slot ids and owner ids that run reads by position.
 */
package app.game2;

/**
 * Scrolls to a looked-up unit when it is present, not in state 15 and far
 * enough from the current unit; otherwise, on a few maps ({@link MapInfo#currentSlot}),
 * finds the bag's index of one of two items. Then dispatches with that index and persists
 * the config.
 */
public final class PathFollower implements Runnable {
    private final int index;
    private static int[] intTable;
    static {
        Static.regClass(163);
        cinitclone();
    }
    private static void initTable() {
        intTable = new int[12];
        intTable[0] = 13;
        intTable[1] = -" ".length();
        intTable[2] = 15;
        intTable[3] = 22;
        intTable[4] = 99;
        intTable[5] = 103;
        intTable[6] = 134;
        intTable[7] = 135;
        intTable[8] = 136;
        intTable[9] = 137;
        intTable[10] = 37;
        intTable[11] = 35;
    }
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    public static void cinitclone() {
        initTable();
    }
    @Override
    public final void run() {
        Unit lookupUnit = World.lookupUnit(intTable[0]);
        // Starts at -1, which is the value that reaches dispatch whenever the unit branch is
        // taken.
        int n = intTable[1];
        // The else branch covers both a missing unit and a unit in state 15.
        if (isNotNull(lookupUnit) && notEqual(lookupUnit.state2, intTable[2])) {
            // Scrolls only when the unit is more than 22 away on either axis; a close unit still
            // leads to dispatch, just without scrolling.
            if (!lessOrEqual(Math.abs(lookupUnit.posX - Unit.getInstance().posX), intTable[3])
                    || greaterThan(Math.abs(lookupUnit.posY - Unit.getInstance().posY), intTable[3])) {
                Unit.scrollTo(lookupUnit.posX, lookupUnit.posY);
            }
        }
        else {
            // Returns early unless the current slot is 99, 103, 134, 135, 136 or 137.
            if (notEqual(MapInfo.currentSlot, intTable[4]) && notEqual(MapInfo.currentSlot, intTable[5]) && notEqual(MapInfo.currentSlot, intTable[6])) {
                if (notEqual(MapInfo.currentSlot, intTable[7]) && notEqual(MapInfo.currentSlot, intTable[8]) && notEqual(MapInfo.currentSlot, intTable[9])) {
                    return;
                }
            }
            // Tries owner 37 first and falls back to 35; only a non-negative result goes on to
            // dispatch.
            if (isNegative(n = Unit.findIndexByOwner(intTable[10]))) {
                if (isNegative(n = Unit.findIndexByOwner(intTable[11]))) {
                    return;
                }
            }
        }
        Dispatcher.getInstance().dispatch(this.index, n);
        Config.persist();
        try {
            // Paces repeated runs; an interrupt is printed and the run still ends normally.
            Thread.sleep(100L);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    PathFollower(final int index) {
        this.index = index;
    }
    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    public static void clears() {
    }
}
