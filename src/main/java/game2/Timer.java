/*
 * A repeating task that keeps the unit at a stored spot on a target map and zone. prepare, run
 * before the task starts, fills in default spot and map values when any of them is -1, then copies
 * the target from CommandHandler. On each call, step either moves toward the target via
 * applyState, walks back to or records the stored spot, or, when already there, runs
 * CommandHandler.update and logs at most once every 30 seconds. The spot lives in
 * CommandHandler.score and depth, shared static fields, so other code that changes them redirects
 * this task.
 */
package game2;

public final class Timer extends Task
{
    /**
     * Time of the last log. Because it starts at 0, the first on-spot step logs at once.
     */
    private long lastLogTime;
    private static int[] constants;

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    @Override
    protected final void step() {
        // When the loaded flag is set, this step only sets it to true and pauses 1.5 s, with no
        // movement.
        if (isNonZero(Task.isLoaded() ? 1 : 0)) {
            Task.setLoaded(Timer.constants[4] != 0);
            try {
                Thread.sleep(1500L);
            }
            catch (InterruptedException ex) {
            }
            return;
        }
        if (isEqual(targetMap, GameState.mapId) && isEqual(targetZone, GameState.zoneId)) {
            // walk back to the stored spot, or remember the current one if none is stored
            if (!isEqual(Unit.getInstance().posX, CommandHandler.score) || notEquals(Unit.getInstance().posY, CommandHandler.depth)) {
                // A -1 in either coordinate means no spot is stored, so the current position
                // becomes the spot instead of moving.
                if (notEquals(CommandHandler.score, Timer.constants[0]) && notEquals(CommandHandler.depth, Timer.constants[0])) {
                    Unit.setViewPosition(CommandHandler.score, CommandHandler.depth);
                }
                else {
                    CommandHandler.score = Unit.getInstance().posX;
                    CommandHandler.depth = Unit.getInstance().posY;
                }
                // Pausing 0.5 s and returning makes the next step re-check the position before any
                // update.
                try {
                    Thread.sleep(500L);
                    return;
                }
                catch (InterruptedException ex) {
                    return;
                }
            }
            CommandHandler.update();
            // compare returns -1, 0 or 1, so this passes once 30000 ms or more have elapsed. For
            // example, 29999 ms gives -1 and skips the log.
            if (isNonNegative(compare(System.currentTimeMillis() - this.lastLogTime, 30000L))) {
                final CommandHandler instance = CommandHandler.instance;
                CommandHandler.logEvent(StringDecryptor.decode(""));
                this.lastLogTime = System.currentTimeMillis();
            }
        }
        else {
            // Off the target map or zone, the whole target goes to applyState, and a later step
            // checks again.
            applyState(targetMap, targetZone, targetX, targetY);
        }
    }

    public static void clears() {
    }

    public final void prepare() {
        super.reset();
        // If any of the three stored values is -1, all three are reset together to 70, 1500 and
        // 528, even those already set.
        if (!notEquals(CommandHandler.pendingSteps, Timer.constants[0]) || !notEquals(CommandHandler.score, Timer.constants[0]) || isEqual(CommandHandler.depth, Timer.constants[0])) {
            CommandHandler.pendingSteps = Timer.constants[1];
            CommandHandler.score = Timer.constants[2];
            CommandHandler.depth = Timer.constants[3];
        }
        targetMap = CommandHandler.pendingSteps;
        targetZone = CommandHandler.count;
        // targetInfo is looked up from the map id just chosen, so it matches targetMap.
        targetInfo = GameState.lookupMap(CommandHandler.pendingSteps);
    }

    static {
        Static.regClass(120);
        cinitclone();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static int compare(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static void initConstants() {
        constants = new int[5];
        Timer.constants[0] = -" ".length();
        Timer.constants[1] = 70;
        Timer.constants[2] = 1500;
        Timer.constants[3] = 528;
        Timer.constants[4] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final String toString() {
        return StringDecryptor.decode("");
    }
}
