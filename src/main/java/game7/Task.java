package game7;

/**
 * The base of the automatic-play tasks, written from its callers in this package: TaskManager
 * runs the current one frame after frame on a thread of its own. A frame is update, which the
 * tasks also name tick, runTick, process and act: each name leads to the next, so the runner
 * reaches whichever one a task defines. The on/off switches the tasks read and set (paused,
 * running, ...) are one flag each. What the callers do not show is left at its plainest (empty
 * bodies, default results).
 */
public class Task {
    private static boolean paused;
    private static boolean running;
    private static boolean busy;
    private static boolean idle;
    private static boolean suspended;
    private static boolean active;
    private static boolean ready;

    public static TimedEffect activeEffect;
    public static boolean blocked;
    public int commandParam;
    public static TimedEffect currentSkill;
    public static Effect defaultEffect;
    public static boolean enabledFlag;
    public int extraA;
    public int extraB;
    public boolean flagged;
    public boolean hasSetting;
    public int iconIndex;
    public static SyncVector itemTargets = new SyncVector();
    public long lastCheck;
    public int levelId;
    public int modeId;
    public static SyncVector otherTargets = new SyncVector();
    public static SyncVector pendingList = new SyncVector();
    public int playerLimit;
    public static AutoTask pool;
    public Task runner;
    public int selectedLevel;
    public static SyncVector selectedList = new SyncVector();
    public static SyncVector selectedUnits = new SyncVector();
    public static Skill skill;
    public static SyncVector spriteSelection = new SyncVector();
    public static SyncVector unitSelection = new SyncVector();
    public long startTime;
    public static SyncVector targetList = new SyncVector();
    public static SyncVector targetUnits = new SyncVector();
    public int targetX;
    public int targetY;
    public static SyncVector targets = new SyncVector();
    public Task task;
    public int taskId;
    public int taskParam;
    public static TimedEffect timedEffect;
    public static SyncVector unitTargets = new SyncVector();
    public int waitTicks;

    /** The player walks up to a target out of its skill's reach, as the hunting task walks up to its monster (engage). */
    public static void approach(Unit target) {
        Unit.moveTo(target.posX, target.posY);
    }

    public static boolean canReach(Object a0, Object a1) {
        return false;
    }

    /** The current task ends; the one that started it runs again. */
    public static void cancel() {
        TaskManager.finish();
    }

    public static Actor cellAt(Object a0, Object a1) {
        return null;
    }

    public static void clearState() {
    }

    public static void complete() {
        TaskManager.finish();
    }

    public static void delay(long millis) {
        sleep(millis);
    }

    protected Actor findCell(Unit a0, int a1, int a2, Unit a3, boolean a4) {
        return null;
    }

    public static Unit findNearestTarget(Object a0) {
        return null;
    }

    public static void finish() {
        TaskManager.finish();
    }

    public void handleMessage(String a0) {
    }

    public void init() {
    }

    public static boolean isActive() {
        return active;
    }

    public static boolean isBlocked() {
        return blocked;
    }

    public static boolean isBusy() {
        return busy;
    }

    public static boolean isDead(Object a0) {
        return false;
    }

    public static boolean isIdle() {
        return idle;
    }

    public static boolean isInRange(Object a0, Object a1) {
        return false;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static boolean isRunning() {
        return running;
    }

    public static boolean isSelectable(Object a0) {
        return false;
    }

    public static boolean isSuspended() {
        return suspended;
    }

    /** The travel to a map, as BotTask and RestTask ask it when the map shown is not theirs. */
    public void issueCommand(int map, int zone, int x, int y) {
        travel(map, zone, x, y);
    }

    /** What the runner calls as it takes the task up: the task's set-up (prepare), then its start; the tasks name it loadTarget or start. */
    public void loadTarget() {
        prepare();
        start();
    }

    public static Unit nearestTarget(Object a0) {
        return null;
    }

    public static void pause(long millis) {
        sleep(millis);
    }

    public static void pauseFor(long millis) {
        sleep(millis);
    }

    public void prepare() {
    }

    /** The item kind the farming gathers (waitFrames), as CommandHandler asks it. */
    public void prepare(int kind) {
        waitFrames(kind);
    }

    /** The farming at the spot (startAction), as CommandHandler asks it. */
    public void queueMove(int kind, int mode) {
        startAction(kind, mode);
    }

    public void refresh() {
    }

    /** The task's own start, under the names the tasks give it: reset, then step. */
    public void reset() {
        step();
    }

    public void resetState() {
    }

    protected void runTick() {
        process();
    }

    public void process() {
        act();
    }

    public void act() {
    }

    /** The travel to a map, as CommandHandler asks it when the map shown is not its row's. */
    public void sendAction(int map, int zone, int x, int y) {
        travel(map, zone, x, y);
    }

    /** The farming at the spot, as RestTask asks it (startAction). */
    public void sendCommand(int kind, int mode) {
        startAction(kind, mode);
    }

    /** The farming at the spot, as the quest and clock tasks (AutoAction, ClockAction) ask it. */
    public void applyAction(int kind, int mode) {
        startAction(kind, mode);
    }

    /** The travel to a map and zone, as the quest and clock tasks ask it. */
    public void runTask(int map, int zone, int x, int y) {
        travel(map, zone, x, y);
    }

    /** The farming at the spot, as the watcher and the place keeper (SessionWatcher, StateSyncer) ask it. */
    public void applySlot(int kind, int mode) {
        startAction(kind, mode);
    }

    /** The item kind the farming gathers (waitFrames), as the watcher and the place keeper ask it. */
    public void clearSlot(int kind) {
        waitFrames(kind);
    }

    /** The travel back to a map and zone, as the place keeper and the walk task (StateSyncer, AutoMover2) ask it. */
    public void navigateTo(int map, int zone, int x, int y) {
        travel(map, zone, x, y);
    }

    /** The farming's mode: a bit for each of the three switches of the automatic play's settings. */
    public int modeFor(boolean a0, boolean a1, boolean a2) {
        return (a0 ? 1 : 0) | (a1 ? 2 : 0) | (a2 ? 4 : 0);
    }

    /** The item kind the farming gathers (-1: none), which the next startAction sends. */
    public int gatherKind = -1;

    /** The farming at the spot: the monster kind (-1: any), the mode and the item kind gathered: request 149, a stand-in number. */
    public void startAction(int kind, int mode) {
        Dispatcher.getInstance().sendInts(149, new int[] { kind, mode, gatherKind });
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static void setBlocked(boolean value) {
        blocked = value;
    }

    public static void setBusy(boolean value) {
        busy = value;
    }

    public static void setIdle(boolean value) {
        idle = value;
    }

    /** Another zone of the map shown: the travel there, as Autopilot asks it. */
    public static void setMode(int zone) {
        Dispatcher.getInstance().travel(Config.currentMap, zone, -1, -1);
    }

    public static void setPaused(boolean value) {
        paused = value;
    }

    public static void setReady(boolean value) {
        ready = value;
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    public static void setSuspended(boolean value) {
        suspended = value;
    }

    public void setup() {
    }

    /** The travel to a map and zone, as the place task (SyncTask) asks it. */
    public void setup(int map, int zone, int x, int y) {
        travel(map, zone, x, y);
    }

    /** The travel to a map and zone, then to x, y in it (-1 for anywhere), asked of the server. */
    public void travel(int map, int zone, int x, int y) {
        Dispatcher.getInstance().travel(map, zone, x, y);
    }

    /** The task's thread waits; a stop interrupts it and it goes on at once. */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Its start, as the runner takes it up. */
    public void start() {
        startTime = lastCheck = System.currentTimeMillis();
        reset();
    }

    public static void start(Object a0) {
    }

    public void step() {
    }

    public static void stop() {
        TaskManager.finish();
    }

    protected void tick() {
        runTick();
    }

    public String toString() {
        return null;
    }

    /** One frame of the task. */
    protected void update() {
        tick();
    }

    /** The item kind the farming gathers (-1: none). */
    public void waitFrames(int kind) {
        gatherKind = kind;
    }
}
