/*
 * A task that first makes sure ActionQueue holds a target, then on each update either waits,
 * steers Actor2 toward that target, or travels. onStart fills lives, flags and difficulty with
 * defaults when any of them is -1, and copies lives and maxPlayers into the task. update then
 * compares those values with Defaults. On a match it moves Actor2 until its posX and posY equal
 * flags and difficulty, and then runs the periodic update; otherwise it calls process with level,
 * maxPlayers, stepX and stepY.
 */
package game4;

public final class StartupTask extends BaseTask {
    private static int[] constants;
    /**
     * Time of the last throttled log. It starts at 0, so the first time the actor is at the target
     * a message is logged at once.
     */
    private long startTime;

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = -" ".length();
        constants[1] = 70;
        constants[2] = 1500;
        constants[3] = 528;
        constants[4] = " ".length();
    }

    static {
        Static.regClass(120);
        initStatics();
    }

    public static void initStatics() {
        initConstants();
    }

    /**
     * Returns -1, 0 or 1; update tests the result with isNonNegative, which amounts to a >= b.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public final void onStart() {
        super.reset();
        if (!notEquals(ActionQueue.lives, constants[0]) || !notEquals(ActionQueue.flags, constants[0])
                || isEqual(ActionQueue.difficulty, constants[0])) {
            // The three defaults (70, 1500 and 528) are written together, so a single -1 also
            // replaces the other two values.
            ActionQueue.lives = constants[1];
            ActionQueue.flags = constants[2];
            ActionQueue.difficulty = constants[3];
        }
        level = ActionQueue.lives;
        maxPlayers = ActionQueue.maxPlayers;
        // background is derived from lives after any defaulting, so it matches the level just
        // stored.
        background = Defaults.backgroundFor(ActionQueue.lives);
    }

    public final String toString() {
        return StringDecryptor.decrypt("");
    }

    protected final void update() {
        if (isNonZero(BaseTask.isRunning() ? 1 : 0)) {
            // constants[4] is 1, so setRunning gets true; this branch then waits 1.5 s before the
            // next update.
            BaseTask.setRunning(constants[4] != 0);
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
            }
        } else if (isEqual(level, Defaults.defaultLevel) && isEqual(maxPlayers, Defaults.defaultPlayers)) {
            if (!isEqual(Actor2.getInstance().posX, ActionQueue.flags)
                    || notEquals(Actor2.getInstance().posY, ActionQueue.difficulty)) {
                // A -1 coordinate means there is no target yet, so the actor's current position is
                // adopted as the target and the next update finds the two equal.
                if (notEquals(ActionQueue.flags, constants[0])
                        && notEquals(ActionQueue.difficulty, constants[0])) {
                    Actor2.moveTo(ActionQueue.flags, ActionQueue.difficulty);
                } else {
                    ActionQueue.flags = Actor2.getInstance().posX;
                    ActionQueue.difficulty = Actor2.getInstance().posY;
                }
                try {
                    // Pauses 500 ms between steps toward the target.
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                }
            } else {
                ActionQueue.runPeriodicUpdate();
                // at most one message every 30 seconds
                if (isNonNegative(compareLong(System.currentTimeMillis() - startTime, 30000L))) {
                    ActionQueue.logThrottled(StringDecryptor.decrypt(""));
                    startTime = System.currentTimeMillis();
                }
            }
        } else {
            // Level or player count differs from Defaults, so the task travels with the stored
            // coordinates instead of steering.
            process(level, maxPlayers, stepX, stepY);
        }
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public static void resetAll() {
    }
    public int background;
    public static void cinitclone() {
    }
    public static void clears() {
    }
    public int level;
    public int maxPlayers;
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void process(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
    public int stepX;
    public int stepY;
}
