/*
 * Runs an automatic task tied to map entry 1 and ends it when the run is over. resetState and init
 * choose the task id, the slot and the parameter, where Config.counter is reused only when it is a
 * multiple of 5. tick is called repeatedly and takes one of three paths. It leaves the scene when
 * the task is invalid or an auto run has lasted an hour, it manages the idle flag, or while at the
 * target it applies the slot action and trims slots. The static cooldownActive and cooldownStart
 * are shared across instances and gate that action.
 */
package game7;

public final class AutoAction extends Task {

    /**
     * Constants filled once from the static block; index 0 is 1 and index 2 is 0, so they serve as
     * true, false and loop starts, and index 1 is the counter step 5.
     */
    private static int[] lookup;
    /**
     * Cleared by resetState when it falls back to the default parameter, and by tick once more
     * than 120000 ms have passed since cooldownStart; while set, tick withholds applyAction.
     */
    public static boolean cooldownActive;
    public static long cooldownStart;
    /**
     * Map entry with id 1, fetched again by resetState and loadTarget; tick ends the run once its
     * posX reaches posY.
     */
    private MapEntry target;
    public int slot;
    static { Static.regClass(153); initClass(); }

    public final String toString() {
        return StringDecoder.decode("");
    }

    public final void resetState() {
        super.resetState();
        this.target = Unit.findEntryById(lookup[0]);
        if (isSet(this.target)) {
            this.slot = this.target.slot;
            this.taskId = this.target.areaId;
            // A counter of 15 becomes the parameter and returns early with cooldownActive
            // untouched; 17 falls through to parameter 5 and clears cooldownActive. When no entry
            // is found, taskId keeps whatever super.resetState left.
            if (isEqual(Config.targetId, this.target.areaId) && isZero(Config.counter % lookup[1])) {
                this.taskParam = Config.counter;
                return;
            }
        }
        this.taskParam = lookup[1];
        cooldownActive = lookup[2] != 0;
    }

    public final void loadTarget() {
        // Same entry lookup as resetState, done before delegating to the superclass.
        this.target = Unit.findEntryById(lookup[0]);
        super.loadTarget();
    }

    public final void tick() {
        int waitFlag = 0;
        // Leave when no task is set or an auto task has been running for an hour
        if (!isNonNegative(this.taskId) || (isTrue(this.runner instanceof AutoTask ? 1 : 0) && !isNegative(compareLong(System.currentTimeMillis() - this.startTime, 3600000))))
            ClientLoop.advanceScene();
        else
            if (isTrue(Task.isIdle() ? 1 : 0)) {
                // The owner scan runs only on the player's turn at the target with the effect
                // below a twentieth of its max: max 1000 needs current 49 or less. Integer
                // division makes the threshold 0 when max is under 20, so this can then never
                // pass.
                if (isTrue(Unit.isPlayerTurn ? 1 : 0) && isEqual(Config.targetId, this.taskId) && isEqual(Config.counter, this.taskParam) && isSet(Unit.getCurrent().activeEffect) && isLess(Unit.getCurrent().activeEffect.current, Unit.getCurrent().activeEffect.max / lookup[3])) {
                    waitFlag = lookup[2];
                    // Any entity whose owner has a positive phase sets waitFlag to 1, which skips
                    // setIdle below so nothing changes this tick.
                    for (int entityIdx = lookup[2]; isLess(entityIdx, World.entities.size()); ++entityIdx) {
                        Entity npc = (Entity) World.entities.elementAt(entityIdx);
                        if (isSet(npc.owner) && isPositive(npc.owner.phase)) {
                            waitFlag = lookup[0];
                            break;
                        }
                    }
                }
                // Zero here covers both a failed low-effect test and a scan that found no active
                // owner.
                if (isZero(waitFlag)) {
                    Task.setIdle(lookup[0] != 0);
                    return;
                }
            }
            else {
                if (isEqual(Config.targetId, this.taskId) && isEqual(Config.counter, this.taskParam)) {
                    // Once posX is at least posY, the run ends with a broadcast and a scene
                    // change.
                    if (isSet(this.target) && isAtLeast(this.target.posX, this.target.posY)) {
                        World.broadcast(StringDecoder.decode(""));
                        ClientLoop.advanceScene();
                        return;
                    }
                    // On a name match waitFlag ends at 0 on both paths, so applyAction runs. The
                    // under-a-tenth branch first sends two commands around a 200000 delay, but
                    // only while disconnected.
                    if (isTrue(Unit.getCurrent().displayName.equals(ClientLoop.lastCommand) ? 1 : 0)) {
                        if (isSet(Unit.getCurrent().activeEffect) && isLess(Unit.getCurrent().activeEffect.current, Unit.getCurrent().activeEffect.max / lookup[4])) {
                            if (isZero(Client.isConnected() ? 1 : 0)) {
                                Dispatcher.getInstance().sendCommand(StringDecoder.decode(""));
                                Client.setDelay(200000L);
                                Dispatcher.getInstance().sendCommand(StringDecoder.decode(""));
                            }
                            waitFlag = lookup[2];
                        }
                        else
                            waitFlag = lookup[2];
                    }
                    else {
                        // The cooldown lapses only after strictly more than 120000 ms, so an
                        // elapsed time of 120001 ms since cooldownStart clears it.
                        if (isTrue(cooldownActive ? 1 : 0) && isPositive(compareLong(System.currentTimeMillis() - cooldownStart, 120000))) {
                            cooldownActive = lookup[2] != 0;
                        }
                        waitFlag = cooldownActive ? 1 : 0;
                    }
                    if (isZero(waitFlag))
                        applyAction(this.slot, lookup[5]);
                    // A percentage threshold: limitY 200 with itemCount 30 gives 60, so a delay3
                    // of 59 removes slot 17.
                    if (isLess(Unit.getCurrent().delay3, Unit.getCurrent().limitY * Unit.itemCount / lookup[6])) {
                        Unit.getCurrent().removeSlot(lookup[7]);
                    }
                    if (isLess(Unit.getCurrent().phase, Unit.getCurrent().counter2 * Unit.maxAccel / lookup[6])) {
                        // Whole seconds, so they can be compared with the cell duration and cost.
                        int currentTime = (int) (System.currentTimeMillis() / 1000);
                        waitFlag = lookup[2];
                        while (isLess(waitFlag, Unit.getCurrent().focus.size())) {
                            Cell animCell = (Cell) Unit.getCurrent().focus.elementAt(waitFlag);
                            // waitFlag now serves as the index. A weight-21 cell with at least 2
                            // left returns without removing slot 16: duration 10, cost 100 and now
                            // 107 leave 3.
                            if (isEqual(animCell.template.weight, lookup[8]) && isAtLeast(animCell.duration - (currentTime - animCell.cost), lookup[9]))
                                return;
                            ++waitFlag;
                        }
                        Unit.getCurrent().removeSlot(lookup[10]);
                        return;
                    }
                }
                else
                    runTask(this.taskId, this.taskParam, this.extraA, this.extraB);
            }
    }

    /**
     * Uses the same counter rule as resetState, but the target is cleared, slot and taskId come
     * from the arguments, and cooldownActive is not touched.
     */
    public final void init(int actionId, int waitCount) {
        super.resetState();
        this.target = null;
        this.slot = waitCount;
        this.taskId = actionId;
        if (isEqual(Config.targetId, actionId) && isZero(Config.counter % lookup[1])) {
            this.taskParam = Config.counter;
            return;
        }
        this.taskParam = lookup[1];
    }

    public static void clearState() {
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initLookup() {
        lookup = new int[11];
        lookup[0] = 1;
        lookup[1] = 5;
        lookup[2] = 0;
        lookup[3] = 20;
        lookup[4] = 10;
        lookup[5] = 8;
        lookup[6] = 100;
        lookup[7] = 17;
        lookup[8] = 21;
        lookup[9] = 2;
        lookup[10] = 16;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Returns the sign of left minus right without overflow, so callers test elapsed milliseconds
     * against 3600000 or 120000 with isNegative and isPositive.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isSet(Object value) {
        return value != null;
    }

    public static void initClass() {
        initLookup();
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    // Written from the callers: members they use that this class lacked.
    public boolean alternate;
    public int option;
    public int screen;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
