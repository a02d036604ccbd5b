/*
 * Decides what a status task does when it runs, based on two values read from the current unit. If
 * either value is below its threshold, the task only loads its stored mode. Otherwise it finds a
 * control slot, creating one if needed, and dispatches its own slot index to that slot's count.
 */
package game7;

public final class StatusTask implements Runnable {

    private static int[] taskConstants;
    private final int mode;
    private final int slot;

    static {
        Static.regClass(145);
        cinitclone();
    }

    /**
     * Index 0 and 1 hold the two minimums that run() checks; indices 2 and 3 hold the primary and
     * fallback slot ids.
     */
    private static void initConstants() {
        taskConstants = new int[9];
        taskConstants[0] = 1000;
        taskConstants[1] = 30;
        taskConstants[2] = 37;
        taskConstants[3] = 35;
        taskConstants[4] = 4;
        taskConstants[5] = 0;
        taskConstants[6] = 9;
        taskConstants[7] = 6;
        taskConstants[8] = 1;
    }

    private static boolean isAtLeast(int actual, int minimum) {
        return actual >= minimum;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    StatusTask(int slotIndex, int tiltMode) {
        this.slot = slotIndex;
        this.mode = tiltMode;
    }

    public final void run() {
        // Both checks must pass. For example, secondaryValue 999 with any direction count fails,
        // so the task falls back to Config.loadMode and stops.
        if (!isAtLeast(Unit.getCurrent().secondaryValue, taskConstants[0])
                || !isAtLeast(Unit.getCurrent().directionCount, taskConstants[1])) {
            Config.loadMode(this.mode);
            return;
        }

        Post controlSlot = Unit.findSlot(taskConstants[2]);
        if (isNull(controlSlot)) {
            controlSlot = Unit.findSlot(taskConstants[3]);
        }
        // Neither slot exists yet: create it and look it up again
        if (isNull(controlSlot)) {
            World.spawnAt(taskConstants[4], taskConstants[5], taskConstants[5]);
            Dispatcher.getInstance().emit(taskConstants[6], taskConstants[7], taskConstants[8]);
            Client.flush();
            Task.pause(100L);
            controlSlot = Unit.findSlot(taskConstants[3]);
        }
        // If the slot is still missing after the retry, the task ends without dispatching or
        // applying.
        if (isNotNull(controlSlot)) {
            Dispatcher.getInstance().dispatchTo(controlSlot.count, this.slot);
            Config.apply();
        }
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
