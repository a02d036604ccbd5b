/*
 * Runs a state machine keyed by the state field, and each call to step() takes at most one branch.
 * States 0 and 1 wait until Settings2.timeout and Settings2.limit match a fixed pair: state 0 then
 * connects, and state 1 gives up to the next stage after three minutes. State 2 pops the last
 * id/value pair from two parallel vectors and sends it, and state 3 waits on that value before
 * starting an AutoFarmer. State 4 waits on retryCount and then moves to the next stage, while
 * state 5 pauses ten seconds and picks state 1 or 2. Until a wait is met, the branch calls
 * scheduleStep and returns with the state unchanged.
 */
package game5;

public final class ConnectTask2 extends BaseTask {
    /**
     * Parallel to scores, so index i of each belongs to the same pair; step() always takes and
     * removes the last index of both together, so the two must stay the same length.
     */
    private SyncVector names;
    private SyncVector scores;
    private int retryCount;
    /**
     * Step-machine state from 0 to 5; the three-argument constructor starts at 0 and the
     * one-argument constructor at 1.
     */
    public int state;
    public int lastValue;
    /**
     * Set only by the one-argument constructor and by state 5, the only two places that enter
     * state 1, so the three-minute check there measures from a set start.
     */
    private long startTime;

    static {
        Static.regClass(129);
        cinitclone();
    }

    public ConnectTask2(int retryCount) {
        this.state = constants[2];
        this.lastValue = constants[1];
        this.retryCount = retryCount;
        this.startTime = System.currentTimeMillis();
    }

    protected final void step() {
        // A player with no hit points pauses the task (constants[2] is 1, so setPaused gets true)
        // and skips every state until hp is positive again.
        if (isNotPositive(Player.getInstance().hp)) {
            BaseTask.setPaused(constants[2] != 0);
            return;
        }
        switch (this.state) {
            case 0:
                // constants[3] and constants[4] form a fixed target pair; the connection is made
                // only once both settings equal it, and state 2 then starts draining the queue.
                if (isEqual(Settings2.timeout, constants[3]) && isEqual(Settings2.limit, constants[4])) {
                    Network.connect();
                    this.state = constants[5];
                    return;
                }
                // Not at the target yet, so this asks for movement toward the pair and tries again
                // on a later call.
                scheduleStep(constants[3], constants[4], constants[1], constants[1]);
                return;
            case 1:
                // give up after three minutes
                if (isPositive(compareTime(System.currentTimeMillis() - this.startTime, 180000L))) {
                    Engine.nextStage();
                    return;
                }
                // At the target the switch breaks and leaves state 1 unchanged, so only the
                // timeout above can end this state.
                if (isEqual(Settings2.timeout, constants[3]) && !isNotEqual(Settings2.limit, constants[4])) {
                    break;
                }
                scheduleStep(constants[3], constants[4], constants[1], constants[1]);
                return;
            case 2:
                if (isPositive(this.names.size())) {
                    // Takes the last pair: with three queued entries unitIndex is 2, and after
                    // removal the next call sees size 2 and takes index 1.
                    int unitIndex = this.names.size() - constants[2];
                    this.currentId = ((Integer) this.names.elementAt(unitIndex)).intValue();
                    this.lastValue = ((Integer) this.scores.elementAt(unitIndex)).intValue();
                    this.names.removeElementAt(unitIndex);
                    this.scores.removeElementAt(unitIndex);
                    this.state = constants[6];
                    Network2.getInstance().sendMessage(String.valueOf(new StringBuffer(String.valueOf(StringDecoder.decode(""))).append(this.currentId).append(" ").append(this.lastValue)));
                    return;
                }
                // With the queue empty, state 4 handles the final wait on retryCount.
                this.state = constants[7];
                Network2.getInstance().sendMessage(StringDecoder.decode(""));
                return;
            case 3:
                // A lastValue of zero or below (the constructors' default is -1) skips both the
                // wait and the command and leaves the task in state 3.
                if (isPositive(this.lastValue)) {
                    if (isNotEqual(Settings2.timeout, this.lastValue)) {
                        scheduleStep(this.lastValue, constants[8], constants[1], constants[1]);
                        return;
                    }
                    // Sends the command with arguments 5, 1 and 0 once the setting matches. The
                    // AutoFarmer is pushed only if Network reports a connection afterwards;
                    // otherwise the state stays 3 and the command is sent again on the next call.
                    Session2.sendCommand(constants[9], constants[2], constants[0]);
                    if (isNonZero(Network.isConnected() ? 1 : 0)) {
                        this.state = constants[9];
                        Engine.push(new AutoFarmer(this.currentId));
                        return;
                    }
                }
                break;
            case 4:
                if (isPositive(this.retryCount)) {
                    if (isNotEqual(Settings2.timeout, this.retryCount)) {
                        scheduleStep(this.retryCount, constants[8], constants[1], constants[1]);
                        return;
                    }
                    Session2.sendCommand(constants[9], constants[2], constants[0]);
                    if (isNonZero(Network.isConnected() ? 1 : 0)) {
                        Engine.nextStage();
                        return;
                    }
                    break;
                }
                // A non-positive retryCount is replaced by 22, so the next call has a target to
                // wait on.
                this.retryCount = constants[10];
                return;
            case 5:
                // Blocks for ten seconds before comparing the player's caption with Engine.label.
                BaseTask.delay(10000L);
                // A label that is set and differs from the caption restarts from state 1 with a
                // fresh timer; a null or matching label returns to state 2 to process any
                // remaining pairs.
                if (isNotNull(Engine.label) && isZero(Player.getInstance().caption.equals(Engine.label) ? 1 : 0)) {
                    this.state = constants[2];
                    this.startTime = System.currentTimeMillis();
                    return;
                }
                this.state = constants[5];
                return;
            default:
                break;
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Stores the given vectors as they are, and step() consumes them; the state starts at 0 and
     * startTime stays 0 until state 5 sets it.
     */
    public ConnectTask2(SyncVector names, SyncVector scores, int retryCount) {
        this.state = constants[0];
        this.lastValue = constants[1];
        this.retryCount = retryCount;
        this.names = names;
        this.scores = scores;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    /**
     * Three-way comparison that returns -1, 0 or 1; for example, (180001, 180000) gives 1.
     */
    private static int compareTime(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNotEqual(int x, int y) {
        return x != y;
    }

    /**
     * Values read elsewhere are [0]=0, [1]=-1, [2]=1, [5]=2, [6]=3, [7]=4 and [9]=5 as state
     * numbers and command arguments, plus [8]=-2 and [10]=22.
     */
    private static void initConstants() {
        constants = new int[11];
        constants[0] = (0x70 ^ 0x43) & ~(0x72 ^ 0x41);
        constants[1] = -" ".length();
        constants[2] = " ".length();
        constants[3] = 9 + 112 - 2 + 110 ^ 184 + 131 - 251 + 131;
        constants[4] = 69 + 102 - 34 + 45 ^ 46 + 65 - -5 + 47;
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = 0x5d ^ 0x59;
        constants[8] = -"  ".length();
        constants[9] = 40 + 135 - 112 + 121 ^ 53 + 147 - 157 + 146;
        constants[10] = 0x73 ^ 0x65;
    }

    private static int[] constants;

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void clears() {
    }

    // Members written from their callers in this package.
    public int currentId;

    /**
     * Forwards to the inherited moveTo with the same four arguments; every caller here passes -1
     * for the last two.
     */
    public void scheduleStep(int a0, int a1, int a2, int a3) {
        moveTo(a0, a1, a2, a3);
    }
    // (end of members written from their callers)
}
