/*
 * Runnable that sends one move for its slot. When unit 13 exists and its state is not 15, the view
 * may be recentred on it and the index sent stays -1. Otherwise the index comes from a unit
 * lookup, gated by Config.setting. After sending, it applies Config and sleeps 100 ms on the
 * running thread.
 */
package game2;

public final class MoveTask implements Runnable {
    private final int slot;

    MoveTask(int unit) {
        slot = unit;
    }

    public final void run() {
        Unit target = World.findUnit(constants[0]);
        // -1 is the value sent whenever the branch for the found unit is taken.
        int index = constants[1];
        // The fallback covers a missing unit or state 15, and && binds tighter than ||. The task
        // returns if setting is none of 99, 103, 134, 135, 136, 137, or if indexOfAt(37) and
        // indexOfAt(35) are both negative. Otherwise index keeps the first non-negative result: if
        // 37 gives -1 and 35 gives 4, index is 4.
        if (target != null && notEqual(target.state, constants[2])) {
            // dx and dy are distances to the current unit from Unit.getInstance, compared against
            // 22.
            int dx = Math.abs(target.posX - Unit.getInstance().posX);
            int dy = Math.abs(target.posY - Unit.getInstance().posY);
            // only move the view when the target is out of range
            if (!lessOrEqual(dx, constants[3]) || greaterThan(dy, constants[3])) {
                Unit.setViewPosition(target.posX, target.posY);
            }
        } else if (notEqual(Config.setting, constants[4])
                && notEqual(Config.setting, constants[5])
                && notEqual(Config.setting, constants[6])
                && notEqual(Config.setting, constants[7])
                && notEqual(Config.setting, constants[8])
                && notEqual(Config.setting, constants[9]) || isNegative(index = Unit.indexOfAt(constants[10])) && isNegative(index = Unit.indexOfAt(constants[11]))) {
            return;
        }
        Client.getInstance().sendMove(slot, index);
        Config.apply();
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private static int[] constants;

    private static final void initConstants() {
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

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    public static void cinitclone() {
        initConstants();

    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    public static void clears() {
    }

    static {
        Static.regClass(163);
        cinitclone();
    }
}
