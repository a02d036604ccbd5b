/*
 * Runs a state machine in which each step call does the work of the current state only. It calls
 * travelTo toward fixed or queued targets, drains paired key/value entries and sends a line per
 * pair through Client, then pushes a ScriptTask and waits. The three-argument constructor starts
 * in state 0 with queued pairs. The one-argument constructor starts in state 1, which has only a
 * target and a timeout. Every step first stops the task when Creature hp is not positive.
 */
package app.game4;

public final class RetryWorker extends BaseTask {
    /**
     * Parallel to pendingValues: the same index in both vectors forms one pair, and state 2
     * removes the last element of both together.
     */
    private SyncVector pendingKeys;
    /**
     * Set by the one-argument constructor and on leaving state 5; state 1 measures its 180000 ms
     * limit from here.
     */
    private long startTime;
    public int state;
    /**
     * Target for state 4; a non-positive value is replaced by 22 and used on the next step.
     */
    private int limit;
    /**
     * Value of the pair last popped in state 2, used as the state 3 target; it is -1 until then.
     */
    public int current;
    private SyncVector pendingValues;
    private static int[] constants;

    static {
        Static.regClass(129);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 1;
        constants[3] = 38;
        constants[4] = 21;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 4;
        constants[8] = -2;
        constants[9] = 5;
        constants[10] = 22;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public RetryWorker(int limit) {
        this.state = constants[2];
        this.current = constants[1];
        this.limit = limit;
        this.startTime = System.currentTimeMillis();
    }

    protected final void step() {
        // Checked before any state work, so no state runs once hp is 0 or below.
        if (isNonPositive(Creature.getInstance().hp)) {
            BaseTask.stop(constants[2] != 0);
            return;
        }
        switch (this.state) {
            case 0:
                // At the fixed pair (configValue 38, configLimit 21) the UI is refreshed and state
                // 2 follows; otherwise travelTo is called again toward it.
                if (equalsInt(Config.configValue, constants[3]) && equalsInt(Config.configLimit, constants[4])) {
                    Ui.refresh();
                    this.state = constants[5];
                    return;
                }
                travelTo(constants[3], constants[4], constants[1], constants[1]);
                return;
            case 1: {
                long now = System.currentTimeMillis();
                // Give up after three minutes
                if (isPositive(compareLong(now - this.startTime, 180000))) {
                    CommandDispatcher.popScreen();
                    return;
                }
                // Once both values match, the state is left unchanged, so only the timeout above
                // ends state 1.
                if (equalsInt(Config.configValue, constants[3]) && !notEqualInt(Config.configLimit, constants[4])) {
                    break;
                }
                travelTo(constants[3], constants[4], constants[1], constants[1]);
                return;
            }
            case 2: {
                // Pops from the end, so pairs run in reverse insertion order: keys [4,9] with
                // values [7,2] first send a line ending in "9 2".
                if (isPositive(this.pendingKeys.size())) {
                    int last = this.pendingKeys.size() - 1;
                    this.currentKey = ((Integer) this.pendingKeys.elementAt(last)).intValue();
                    this.current = ((Integer) this.pendingValues.elementAt(last)).intValue();
                    this.pendingKeys.removeElementAt(last);
                    this.pendingValues.removeElementAt(last);
                    this.state = constants[6];
                    Client.getInstance().sendLine(StringDecoder.decode("") + this.currentKey + " " + this.current);
                    return;
                }
                // With no pairs left, this moves to state 4 and sends a different line.
                this.state = constants[7];
                Client.getInstance().sendLine(StringDecoder.decode(""));
                return;
            }
            case 3: {
                // A non-positive current skips all of this, and the state stays 3 for later steps.
                if (isPositive(this.current)) {
                    if (notEqualInt(Config.configValue, this.current)) {
                        travelTo(this.current, constants[8], constants[1], constants[1]);
                        return;
                    }
                    // At the target, Grid.setCell is called; only once Ui reports shown is
                    // currentKey handed to a pushed ScriptTask, with state 5 waiting on it.
                    Grid.setCell(constants[9], constants[2], constants[0]);
                    if (isNonZero(Ui.isShown() ? 1 : 0)) {
                        this.state = constants[9];
                        CommandDispatcher.push(new ScriptTask(this.currentKey));
                        return;
                    }
                }
                break;
            }
            case 4: {
                // Same pattern as state 3 but with limit as the target, popping the screen instead
                // of pushing a task.
                if (isPositive(this.limit)) {
                    if (notEqualInt(Config.configValue, this.limit)) {
                        travelTo(this.limit, constants[8], constants[1], constants[1]);
                        return;
                    }
                    Grid.setCell(constants[9], constants[2], constants[0]);
                    if (isNonZero(Ui.isShown() ? 1 : 0)) {
                        CommandDispatcher.popScreen();
                        return;
                    }
                    break;
                } else {
                    this.limit = constants[10];
                    return;
                }
            }
            case 5: {
                // Blocks this step for 10 seconds before the dispatcher name is checked.
                BaseTask.sleep(10000L);
                if (isNotNull(CommandDispatcher.currentName)) {
                    Creature self = Creature.getInstance();
                    // A title differing from currentName returns to state 1 with a fresh
                    // startTime; an equal title or a null name fetches the next pair in state 2.
                    if (isZero(self.title.equals(CommandDispatcher.currentName) ? 1 : 0)) {
                        this.state = constants[2];
                        this.startTime = System.currentTimeMillis();
                        return;
                    }
                }
                this.state = constants[5];
                break;
            }
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public RetryWorker(SyncVector pendingKeys, SyncVector pendingValues, int limit) {
        // Starts in state 0; startTime stays 0 here until state 5 leads into state 1.
        this.state = constants[0];
        this.current = constants[1];
        this.limit = limit;
        this.pendingKeys = pendingKeys;
        this.pendingValues = pendingValues;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean equalsInt(int i, int i2) {
        return i == i2;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    /**
     * Three-way compare returning -1, 0 or 1; with 180000, a positive result means more than
     * 180000 ms have passed (180001 gives 1).
     */
    private static int compareLong(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        if (j == j2) {
            return 0;
        }
        return 1;
    }

    private static boolean notEqualInt(int i, int i2) {
        return i != i2;
    }
}
