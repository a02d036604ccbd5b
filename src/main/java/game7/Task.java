package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Task {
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
    public static SyncVector itemTargets;
    public long lastCheck;
    public int levelId;
    public int modeId;
    public static SyncVector otherTargets;
    public static SyncVector pendingList;
    public int playerLimit;
    public static AutoTask pool;
    public Task runner;
    public int selectedLevel;
    public static SyncVector selectedList;
    public static TargetUnits selectedUnits;
    public static Skill skill;
    public long startTime;
    public static SyncVector targetList;
    public static TargetUnits targetUnits;
    public int targetX;
    public int targetY;
    public static SyncVector targets;
    public Task task;
    public int taskId;
    public int taskParam;
    public static TimedEffect timedEffect;
    public static SyncVector unitTargets;
    public int waitTicks;

    public static void approach(Object a0) {
    }

    public static boolean canReach(Object a0, Object a1) {
        return false;
    }

    public static void cancel() {
    }

    public static Actor cellAt(Object a0, Object a1) {
        return null;
    }

    public static void clearState() {
    }

    public static void complete() {
    }

    public static void delay(Object a0) {
    }

    protected Actor findCell(Unit a0, int a1, int a2, Unit a3, boolean a4) {
        return null;
    }

    public static Unit findNearestTarget(Object a0) {
        return null;
    }

    public static void finish() {
    }

    public void handleMessage(String a0) {
    }

    public void init() {
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isBlocked() {
        return false;
    }

    public static boolean isBusy() {
        return false;
    }

    public static boolean isDead(Object a0) {
        return false;
    }

    public static boolean isIdle() {
        return false;
    }

    public static boolean isInRange(Object a0, Object a1) {
        return false;
    }

    public static boolean isPaused() {
        return false;
    }

    public static boolean isRunning() {
        return false;
    }

    public static boolean isSelectable(Object a0) {
        return false;
    }

    public static boolean isSuspended() {
        return false;
    }

    public void issueCommand(Object a0, Object a1, Object a2, Object a3) {
    }

    public void loadTarget() {
    }

    public static Unit nearestTarget(Object a0) {
        return null;
    }

    public static void pause(Object a0) {
    }

    public static void pauseFor(Object a0) {
    }

    public void prepare() {
    }

    public void prepare(Object a0) {
    }

    public void queueMove(Object a0, Object a1) {
    }

    public void refresh() {
    }

    public void reset() {
    }

    public void resetState() {
    }

    protected void runTick() {
    }

    public static void selectUnit(Object a0) {
    }

    public void sendAction(Object a0, Object a1, Object a2, Object a3) {
    }

    public void sendCommand(Object a0, Object a1) {
    }

    public static SyncVector setActive(Object a0) {
        return null;
    }

    public static void setBlocked(Object a0) {
    }

    public static void setBusy(Object a0) {
    }

    public static SyncVector setIdle(Object a0) {
        return null;
    }

    public static void setMode(Object a0) {
    }

    public static void setPaused(Object a0) {
    }

    public static void setReady(Object a0) {
    }

    public static SyncVector setRunning(Object a0) {
        return null;
    }

    public static void setSuspended(Object a0) {
    }

    public void setup() {
    }

    public void setup(Object a0, Object a1, Object a2, Object a3) {
    }

    public static void sleep(Object a0) {
    }

    public void start() {
    }

    public static void start(Object a0) {
    }

    public void step() {
    }

    public static void stop() {
    }

    protected void tick() {
    }

    public String toString() {
        return null;
    }

    protected void update() {
    }

    public void waitFrames(Object a0) {
    }
}
