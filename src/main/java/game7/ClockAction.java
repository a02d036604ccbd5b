/*
 * Runs a task whose tick is driven by the wall clock. start sets the task id, the parameter, the
 * slot and a flag read once from Config. On each tick, a task id matching one of four constants is
 * copied into ItemDef.maxCount. After that the tick either handles the idle state or, when not
 * idle, does one of four things: a session refresh at a stored hour and minute, a clock sync, an
 * action at the target, or a delegated runTask.
 */
package game7;

import java.util.Calendar;

public final class ClockAction extends Task {

    public int slot;
    public static boolean enabled;
    private static int[] lookup;
    static { Static.regClass(87); initClass(); }

    /**
     * flagged is read once here, so tick uses the value from the moment the task started.
     */
    public final void start(int waitCount, int actionId, int param) {
        super.resetState();
        this.taskId = actionId;
        this.taskParam = param;
        this.flagged = Config.isFlagged(actionId);
        this.slot = waitCount;
    }

    /**
     * The bounds check keeps a negative or too-large slot from indexing Actor.cells.
     */
    public final String toString() {
        if (isNonNegative(this.slot) && isLess(this.slot, Actor.cells.length))
            return new StringBuffer().append(StringDecoder.decode("")).append(Actor.cells[this.slot].drift).toString();
        return StringDecoder.decode("");
    }

    public final void tick() {
        // This runs before the idle check, so the copy happens on every tick.
        if (!isNotEqual(this.taskId, lookup[0]) || !isNotEqual(this.taskId, lookup[1]) || !isNotEqual(this.taskId, lookup[2]) || isEqual(this.taskId, lookup[3]))
            ItemDef.maxCount = this.taskId;
        if (isTrue(Task.isIdle() ? 1 : 0))
        {
            // While idle, only a frozen unit causes any change: idle is set to true again.
            if (isTrue(Unit.frozen ? 1 : 0)) {
                Task.setIdle(lookup[4] != 0);
                return;
            }
        }
        else {
            Calendar clock = MathUtil.getCalendar();
            int slotTag = clock.get(lookup[5]);
            int counterTag = clock.get(lookup[6]);
            // Both hour and minute must match the stored values and at least 60000 ms must have
            // passed since lastTick. Updating lastTick right after the refresh stops it repeating
            // within the same matching minute.
            if (isTrue(SettingsHandler.paused ? 1 : 0) && isEqual(slotTag, SettingsHandler.slot) && isEqual(counterTag, SettingsHandler.counter) && isNonNegative(compareLong(System.currentTimeMillis() - SettingsHandler.lastTick, 60000))) {
                ClientLoop.refreshSession();
                SettingsHandler.lastTick = System.currentTimeMillis();
                return;
            }
            if (isZero(Task.blocked ? 1 : 0) && isTrue(Unit.getCurrent().isPinned ? 1 : 0)) {
                syncClock();
                return;
            }
            // A flagged task acts at the target whatever the counter; an unflagged one needs
            // taskParam equal to Config.counter.
            if (isEqual(this.taskId, Config.targetId) && (isTrue(this.flagged ? 1 : 0) || !isNotEqual(this.taskParam, Config.counter))) {
                applyAction(this.slot, chooseAction(Unit.hardMode, Unit.isOnScreen, Unit.gravity));
                waitFrames(lookup[7]);
            }
            else
                runTask(this.taskId, this.taskParam, this.extraA, this.extraB);
        }
    }

    public static void clearState() {
    }

    private static void initLookup() {
        lookup = new int[8];
        lookup[0] = 134;
        lookup[1] = 135;
        lookup[2] = (0x39 ^ 0x14) + (0xf4 ^ 0xb0) - (0xf ^ 0x4e) + (0xfa ^ 0xa2);
        lookup[3] = 137;
        lookup[4] = 1;
        lookup[5] = 11; // Calendar.HOUR_OF_DAY
        lookup[6] = 12; // Calendar.MINUTE
        lookup[7] = -1;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static int compareLong(long x, long y) {
        return x < y ? -1 : x == y ? 0 : 1;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    public static void initClass() {
        initLookup();
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    // Written from the callers: members they use that this class lacked.

    /** The farming's mode (modeFor). */
    public int chooseAction(boolean a0, boolean a1, boolean a2) {
        return modeFor(a0, a1, a2);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public void syncClock() {
    }
}
