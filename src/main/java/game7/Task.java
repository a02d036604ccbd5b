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
    public long runner;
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
    public long task;
    public int taskId;
    public int taskParam;
    public static TimedEffect timedEffect;
    public static SyncVector unitTargets;
    public int waitTicks;

    public static void approach(Unit a0) {
    }

    public static boolean canReach(Unit a0, Unit a1) {
        return false;
    }

    public static void cancel() {
    }

    public static Actor cellAt(int a0, int a1) {
        return null;
    }

    public void clearState() {
    }

    public static void complete() {
    }

    public static void delay(long a0) {
    }

    public Actor findCell(Unit a0, int a1, int a2, Unit a3, boolean a4) {
        return null;
    }

    public static Unit findNearestTarget(Unit a0) {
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

    public static boolean isDead(Unit a0) {
        return false;
    }

    public static boolean isIdle() {
        return false;
    }

    public static boolean isInRange(Unit a0, Unit a1) {
        return false;
    }

    public static boolean isPaused() {
        return false;
    }

    public static boolean isRunning() {
        return false;
    }

    public static boolean isSelectable(Unit a0) {
        return false;
    }

    public static boolean isSuspended() {
        return false;
    }

    public void issueCommand(int a0, int a1, int a2, int a3) {
    }

    public void loadTarget() {
    }

    public static Unit nearestTarget(Unit a0) {
        return null;
    }

    public static void pause(int a0) {
    }

    public static void pause(long a0) {
    }

    public static void pauseFor(long a0) {
    }

    public void prepare() {
    }

    public void prepare(int a0) {
    }

    public void queueMove(int a0, int a1) {
    }

    public void refresh() {
    }

    public void reset() {
    }

    public void resetState() {
    }

    public void runTick() {
    }

    public static void selectUnit(Unit a0) {
    }

    public void sendAction(int a0, int a1, int a2, int a3) {
    }

    public void sendCommand(int a0, int a1) {
    }

    public static void setActive(boolean a0) {
    }

    public static void setBlocked(boolean a0) {
    }

    public static void setBusy(boolean a0) {
    }

    public static SyncVector setIdle(boolean a0) {
        return null;
    }

    public static void setMode(int a0) {
    }

    public static void setPaused(boolean a0) {
    }

    public static void setReady(boolean a0) {
    }

    public static SyncVector setRunning(boolean a0) {
        return null;
    }

    public static void setSuspended(boolean a0) {
    }

    public void setup() {
    }

    public void setup(int a0, int a1, int a2, int a3) {
    }

    public static void sleep(long a0) {
    }

    public static void start() {
    }

    public static void start(FrameTable a0) {
    }

    public void step() {
    }

    public static void stop() {
    }

    public void tick() {
    }

    public String toString() {
        return null;
    }

    public void update() {
    }

    public void waitFrames(int a0) {
    }
}
