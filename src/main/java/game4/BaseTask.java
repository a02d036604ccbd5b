// Written from its callers in this package
package game4;

public class BaseTask {
    public static Effect2 activeEffect;
    public static SyncVector candidates = new SyncVector();
    public static Effect2 current;
    public static Effect2 effect;
    public int id;
    public static SyncVector ids = new SyncVector();
    public int intervalMs;
    public long lastRefresh;
    public static Skill mainSkill;
    public static SyncVector marked = new SyncVector();
    public static boolean paused;
    public static SyncVector pool = new SyncVector();
    public boolean refreshPending;
    public static SyncVector selected = new SyncVector();
    public static SyncVector selection = new SyncVector();
    public static Bot settings;
    public static SyncVector targetActors = new SyncVector();
    public static SyncVector targetPlayers = new SyncVector();
    public static SyncVector targets = new SyncVector();
    public static BaseTask throttle;
    public static boolean canMove(Actor2 p0, Actor2 p1) {
        return false;
    }
    public static boolean canReach(Actor2 p0) {
        return false;
    }
    /** Ends the automatic play's task running now. */
    public static void cancel() {
        ActionQueue.popScene();
    }
    /** Asks the server to take the player to another zone of the map it is on. */
    public static void changeZone(int p0) {
        Dispatcher.getInstance().route(MapState.mapId, p0);
    }
    public void clearTimer() {
    }
    public static void complete() {
    }
    public static void delay(long p0) {
        pause(p0);
    }
    public static Actor2 findNearestTarget(Actor2 p0) {
        return null;
    }
    /** Whether the task has been started by the queue. */
    public boolean started;
    private boolean done;

    /** Ends the task: the queue drops it. */
    public void finish() {
        this.done = true;
    }

    public boolean isDone() {
        return this.done;
    }

    /** One step of the task; each task does its work in update. */
    protected void tick() {
        update();
    }
    public void init() {
    }
    public void initBase() {
    }
    public static boolean isActive() {
        return activeFlag;
    }
    public static boolean isBlocked(Actor2 p0) {
        return false;
    }
    public static boolean isBusy() {
        return busyFlag;
    }
    public static boolean isEnabled() {
        return enabledFlag;
    }
    public static boolean isInRange(Actor2 p0, Actor2 p1) {
        return false;
    }
    public static boolean isPaused() {
        return paused;
    }
    public boolean isReady() {
        return false;
    }
    public static boolean isRunning() {
        return runningFlag;
    }
    public static boolean isSuspended() {
        return suspendedFlag;
    }
    public static boolean isWaiting() {
        return waitingFlag;
    }
    /** Asks the server to take the player out of the map it is on (stand-in request 98). */
    public static void leaveMap() {
        Dispatcher.getInstance().sendInts(98, new int[0]);
    }
    public static void lockTarget(Actor2 p0) {
    }
    public void onReset() {
    }
    public void onStart() {
    }
    /** Waits the given milliseconds (an interrupt ends the wait early). */
    public static void pause(long p0) {
        try {
            Thread.sleep(p0 > 0 ? p0 : 1);
        } catch (InterruptedException e) {
        }
    }
    public static Actor2 pickTarget(Actor2 p0) {
        return null;
    }
    public void prepare() {
    }
    public void reset() {
    }
    private static boolean activeFlag;
    public static void setActive(boolean p0) {
        activeFlag = p0;
    }
    private static boolean busyFlag;
    public static void setBusy(boolean p0) {
        busyFlag = p0;
    }
    public static void setDelay(int p0) {
    }
    /** Ends the automatic play's task running now. */
    public static void setDone(boolean p0) {
        if (p0) {
            ActionQueue.popScene();
        }
    }
    private static boolean enabledFlag;
    public static void setEnabled(boolean p0) {
        enabledFlag = p0;
    }
    public static void setPaused(boolean p0) {
        paused = p0;
    }
    private static boolean runningFlag;
    public static void setRunning(boolean p0) {
        runningFlag = p0;
    }
    private static boolean suspendedFlag;
    public static void setSuspended(boolean p0) {
        suspendedFlag = p0;
    }
    private static boolean waitingFlag;
    public static void setWaiting(boolean p0) {
        waitingFlag = p0;
    }
    public static int sleep(long p0) {
        pause(p0);
        return 0;
    }
    /** Asks the server to take the player to a map and zone, then walks to the place given (-1: none). */
    public static void travelTo(int p0, int p1, int p2, int p3) {
        Dispatcher.getInstance().route(p0, p1);
        if (p2 >= 0 && p3 >= 0) {
            Actor2.moveTo(p2, p3);
        }
    }
    protected void update() {
    }
    public static void waitMillis(int p0) {
        pause(p0);
    }
    public static void waitMillis(long p0) {
        pause(p0);
    }
}
