/*
 * Keeps the current unit at a target cell held in ClientLoop's shared statics, and re-runs setup
 * whenever the task's level and player limit differ from Config's expected values. prepare copies
 * ClientLoop state into the task fields, resetting the three shared values together when any is
 * -1. tick then pauses while Task reports running, walks toward the target, adopts the unit's
 * position as a new target, or logs a throttled message once the unit has arrived.
 */
package game7;

public final class SyncTask extends Task {
    /**
     * Time of the last logged arrival message; it starts at 0, so the first arrival logs at once.
     */
    private long lastStart;
    private static int[] constants;
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    private static int compareLongs(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }
    @Override
    public final String toString() {
        return StringDecoder.decode("");
    }
    private static void initConstants() {
        constants = new int[5];
        constants[0] = -" ".length();
        constants[1] = 0x3e ^ 0x78;
        constants[2] = ~0x22 & 0x5fe;
        constants[3] = -(~0x1018 & 0x3cda) & (~0x5122 & 0x7ff3);
        constants[4] = " ".length();
    }
    public static void cinitclone() {
        initConstants();
    }
    public static void clears() {
    }
    @Override
    public final void prepare() {
        super.clearState();
        // -1 in any of the three shared values means unset; all three are replaced together so the
        // level and target stay consistent with each other.
        if (!isNotEqual(ClientLoop.retryCount, constants[0]) || !isNotEqual(ClientLoop.selectionCount, constants[0]) || isEqual(ClientLoop.tickPhase, constants[0])) {
            ClientLoop.retryCount = constants[1];
            ClientLoop.selectionCount = constants[2];
            ClientLoop.tickPhase = constants[3];
        }
        super.selectedLevel = ClientLoop.retryCount;
        super.playerLimit = ClientLoop.playerCount;
        super.iconIndex = Config.levelIcon(ClientLoop.retryCount);
    }
    @Override
    protected final void tick() {
        // While Task reports running, the flag is set again and the tick just sleeps 1.5 s and
        // returns.
        if (isNonZero(Task.isRunning() ? 1 : 0)) {
            Task.setRunning(constants[4] != 0);
            try {
                Thread.sleep(1500L);
                return;
            }
            catch (InterruptedException ex) {
                "".length();
                return;
            }
        }
        if (isEqual(super.selectedLevel, Config.expectedLevel) && isEqual(super.playerLimit, Config.expectedPlayers)) {
            // Arrival test: the unit's position equals the stored target.
            if (isEqual(Unit.getCurrent().posX, ClientLoop.selectionCount) && !isNotEqual(Unit.getCurrent().posY, ClientLoop.tickPhase)) {
                ClientLoop.refreshPeriodically();
                // compareLongs gives -1, 0 or 1, so non-negative means at least 30 s since
                // lastStart; with lastStart 10000, now 39999 gives 29999 and no log, while now
                // 40000 logs and resets lastStart.
                if (isNonNegative(compareLongs(System.currentTimeMillis() - this.lastStart, 30000L))) {
                    final ClientLoop instance = ClientLoop.instance;
                    "".length();
                    ClientLoop.logThrottled(StringDecoder.decode(""));
                    this.lastStart = System.currentTimeMillis();
                }
                return;
            }
            // A target with both coordinates set is walked toward; otherwise the unit's current
            // position becomes the target, so the next tick sees the unit as arrived.
            if (isNotEqual(ClientLoop.selectionCount, constants[0]) && isNotEqual(ClientLoop.tickPhase, constants[0])) {
                Unit.moveTo(ClientLoop.selectionCount, ClientLoop.tickPhase);
                "".length();
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                ClientLoop.selectionCount = Unit.getCurrent().posX;
                ClientLoop.tickPhase = Unit.getCurrent().posY;
            }
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException ex) {
                "".length();
            }
        }
        else {
            // Level or player limit differ from Config's expected values, so control passes to
            // setup with the stored target.
            setup(super.selectedLevel, super.playerLimit, super.targetX, super.targetY);
        }
    }
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    static {
        Static.regClass(120);
        cinitclone();
    }
}
