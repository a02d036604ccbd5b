package app.game;

/**
 * Written from its callers: the members they use.
 */
public class BaseTask {
    public static TimedEffect activeBlinker;
    public static SyncVector candidates;
    public static TimedEffect currentEffect;
    public static SyncVector hoveredCreatures;
    public static boolean paused;
    public static TimedEffect pendingEffect;
    public static SyncVector primaryTargets;
    public static RecordEntry roster;
    public static SyncVector secondaryTargets;
    public static SyncVector selected;
    public static SyncVector selectedCreatures;
    public static SyncVector selectedList;
    public static SyncVector selectedUnits;
    public static Skill skillState;
    public static SyncVector targetList;

    public static boolean canSelectBetween(Unit arg0, Unit arg1) {
        return false;
    }

    public static void detach(Creature arg0) {
    }

    public static Unit findNearest(Unit arg0) {
        return null;
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isBlocked() {
        return false;
    }


    public static boolean isPaused() {
        return false;
    }

    public static boolean isRunning() {
        return false;
    }

    public static boolean isSelectable(Unit arg0) {
        return false;
    }

    public static boolean isStalled() {
        return false;
    }

    public static boolean isWaiting() {
        return false;
    }

    public static void pause(long arg0) {
    }


    public static void resume(boolean arg0) {
    }

    public static void returnToTown() {
    }

    public static void selectTarget(Unit arg0) {
    }

    public static void setActive(boolean arg0) {
    }

    public static void setAwake(boolean arg0) {
    }

    public static void setBlocked(boolean arg0) {
    }

    public static void setBusy(boolean arg0) {
    }

    public static void setEnabled(boolean arg0) {
    }

    public static void setPaused(boolean arg0) {
    }

    public static void setWaiting(boolean arg0) {
    }

    public static void sleep(int arg0) {
    }

    public static void sleep(long arg0) {
    }

    public static void switchTo(int arg0) {
    }

    public static void waitBriefly() {
    }


    public int arg1;
    public int arg2;
    public int attempt;
    public int baseline;
    public int configValue;
    public int delayMs;
    public boolean enabled;
    public int fallbackA;
    public int fallbackB;
    public int index;
    public long lastActionTime;
    public int level;
    public boolean matched;
    public int mode;
    public int offset;
    public BaseTask parentTask;
    public int playerCount;
    public int repeatLimit;
    public int retryCount;
    public int stage;
    public long startTime;
    public int state;
    public int stepLimit;
    public int targetX;
    public int targetY;
    public int taskId;
    public int taskValue;
    public int timeA;
    public int timeB;

    public void approach(Creature arg0) {
    }

    public boolean checkReady() {
        return false;
    }

    public void clearState() {
    }

    public int computeValue(boolean arg0, boolean arg1, boolean arg2) {
        return 0;
    }

    public void delay(int arg0) {
    }

    public void finishTask() {
    }

    public void initialize() {
    }

    public void onInit() {
    }

    public void onReset() {
    }

    public void prepare() {
    }

    public void refreshState() {
    }

    public void reset() {
    }

    public void resetTask() {
    }

    public void resetTimer() {
    }

    public void scheduleNext(int arg0) {
    }

    public void scheduleTask(int arg0, int arg1) {
    }

    public void sendCommand(int arg0, int arg1, int arg2, int arg3) {
    }

    public void setDelay(int arg0) {
    }

    public void setLimit(int arg0) {
    }

    public int setSlotValue(int arg0, int arg1) {
        return 0;
    }

    public void setTarget(int arg0, int arg1) {
    }

    public void setup(int arg0, int arg1, int arg2, int arg3) {
    }

    public void startTask(int arg0, int arg1, int arg2, int arg3) {
    }

    public void stepAction(int arg0) {
    }

    public void sync() {
    }

    public void goTo(int arg0, int arg1, int arg2, int arg3) {
    }

    public void runPhase(int arg0, int arg1, int arg2, int arg3) {
    }

    public void stepTo(int arg0, int arg1, int arg2, int arg3) {
    }

    // The steps a task runs; each task does its work in the one it overrides.
    public void run() {
    }

    public void update() {
    }

    protected void updateScreen() {
    }

    public void resetState() {
    }
}
