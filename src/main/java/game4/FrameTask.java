/*
 * Runnable gated on Actor2's velocity being at least 1000 and its jitterX at least 30. When the
 * gate passes, it looks up Actor2 entry 37, falls back to 35, and if neither exists it sets a
 * board tile, posts to the Dispatcher and looks up 35 again. A found entry's count is passed to
 * the Dispatcher together with this task's slot. When the gate fails, only the retry delay is
 * applied.
 */
package game4;

public final class FrameTask implements Runnable {
    /**
     * Holds 1000, 30, 37, 35, 4, 0, 9, 6, 1.
     */
    private static int[] constants;
    private final int slot;
    private final int retryDelay;

    static {
        Static.regClass(145);
        cinitclone();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = 1000;
        constants[1] = 30;
        constants[2] = 37;
        constants[3] = 35;
        constants[4] = 4;
        constants[5] = 0;
        constants[6] = 9;
        constants[7] = 6;
        constants[8] = " ".length();
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

    FrameTask(int slot, int retryDelay) {
        this.slot = slot;
        this.retryDelay = retryDelay;
    }

    public final void run() {
        if (isGreaterOrEqual(Actor2.getInstance().velocity, constants[0])
                && isGreaterOrEqual(Actor2.getInstance().jitterX, constants[1])) {
            PostEntry entry;
            // Because of the assignment inside the condition, entry keeps 37's result when that is
            // found, and 35 is tried only as a fallback.
            if (isNull(entry = Actor2.findEntry(constants[2]))
                    && isNull(entry = Actor2.findEntry(constants[3]))) {
                Board.setTile(constants[4], constants[5], constants[5]);
                Dispatcher.getInstance().post(constants[6], constants[7],
                        constants[8]);
                Actions.flush();
                // The 100 ms pause after flushing comes before the second lookup of 35. If that
                // lookup also fails, neither notifyEntry nor the retry delay runs.
                BaseTask.pause(100L);
                entry = Actor2.findEntry(constants[3]);
            }

            if (notNull(entry)) {
                Dispatcher.getInstance().notifyEntry(entry.count, this.slot);
                Defaults.reset();
            }
        } else {
            Defaults.applyDelay(this.retryDelay);
        }

    }

    public static void cinitclone() {
        initConstants();
    }
}
