/*
 * Performs one action for a slot against a chosen target. The target is either the unit from
 * World.findUnit(13), approached on foot when out of range, or, on certain maps, the nearest match
 * from Unit.findNearest. The slot and target index are sent over the connection, the selection is
 * cleared and the thread pauses 100 ms.
 */
package game;

public final class TargetActionTask implements Runnable {
    /**
     * Fixed at construction and sent unchanged.
     */
    private final int slot;
    private static int[] constants;

    static {
        Static.regClass(155);
        cinitclone();
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static void cinitclone() {
        TargetActionTask.initConstants();
    }

    public TargetActionTask(int i) {
        slot = i;
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 13;
        constants[1] = -1;
        constants[2] = 15;
        constants[3] = 22;
        constants[4] = 99;
        constants[5] = 103;
        constants[6] = 134;
        constants[7] = 135;

        constants[8] = 136;

        constants[9] = 137;

        constants[10] = 37;

        constants[11] = 35;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isNegative(int localInt) {
        return localInt < 0;
    }

    private static boolean isNotNull(Object localObject) {
        return localObject != null;
    }

    public final void run() {
        Unit unit = World.findUnit(constants[0]);
        // Starts at -1; on the unit path it is never reassigned, so -1 is what gets sent.
        int i = constants[1];
        if (TargetActionTask.isNotNull(unit)
                && TargetActionTask.isNotEqual(unit.kind, constants[2])) {
            // Walks only when the unit is more than 22 away on posY or on x; an x gap of 30 walks,
            // 22 does not. walkTo gets the unit's posY, then x.
            if (!TargetActionTask.isAtMost(Math.abs(unit.posY - Unit.getPlayer().posY),
                    constants[3])

                    || TargetActionTask.isGreater(
                    Math.abs(unit.x - Unit.getPlayer().x),
                    constants[3])) Unit.walkTo(unit.posY, unit.x);
        } else {
            // With no unit or a unit of kind 15, the task goes on only on maps 99, 103, 134, 135,
            // 136 and 137; elsewhere it returns without sending.
            if (TargetActionTask.isNotEqual(GameState.mapId, constants[4])
                    && TargetActionTask.isNotEqual(GameState.mapId, constants[5])
                    && TargetActionTask.isNotEqual(GameState.mapId, constants[6])
                    && TargetActionTask.isNotEqual(GameState.mapId, constants[7])
                    && TargetActionTask.isNotEqual(GameState.mapId, constants[8])
                    && TargetActionTask.isNotEqual(GameState.mapId, constants[9])) return;
            // Tries findNearest(37) first, then 35; it returns only when both are negative, and i
            // keeps the first non-negative result.
            if (TargetActionTask.isNegative(i = Unit.findNearest(constants[10])) &&
                    TargetActionTask
                            .isNegative(i = Unit.findNearest(constants[11])))
                return;
        }
        Connection.getInstance().sendAction(slot, i);
        GameState.clearSelection();

        try {
            // 100 ms pause after sending; an interruption is only printed.
            Thread.sleep(100L);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * After this, run throws NullPointerException until cinitclone fills the table again.
     */
    public static void clears() {
        constants = null;
    }
}
