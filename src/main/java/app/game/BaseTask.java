package app.game;

/**
 * Written from its callers: the members they use.
 */
public class BaseTask {
    public static TimedEffect activeBlinker;
    public static SyncVector candidates = new SyncVector();
    public static TimedEffect currentEffect;
    public static SyncVector hoveredCreatures = new SyncVector();
    public static boolean paused;
    public static TimedEffect pendingEffect;
    public static SyncVector primaryTargets = new SyncVector();
    public static RecordEntry roster;
    public static SyncVector secondaryTargets = new SyncVector();
    public static SyncVector selected = new SyncVector();
    public static SyncVector selectedCreatures = new SyncVector();
    public static SyncVector selectedList = new SyncVector();
    public static SyncVector selectedUnits = new SyncVector();
    public static Skill skillState;
    public static SyncVector targetList = new SyncVector();

    public static boolean canSelectBetween(Unit arg0, Unit arg1) {
        return false;
    }

    // A creature gone is no more a target of the tasks.
    public static void detach(Creature arg0) {
        SyncVector[] lists = { candidates, hoveredCreatures, primaryTargets, secondaryTargets, selected,
                selectedCreatures, selectedList, selectedUnits, targetList };
        for (int i = 0; i < lists.length; i++) {
            lists[i].removeElement(arg0);
        }
    }

    public static Unit findNearest(Unit arg0) {
        return null;
    }

    // The flags the tasks set for one another: a task that finds its flag set takes it and
    // lets that step go.
    private static boolean active;
    private static boolean blocked;
    private static boolean running;
    private static boolean stalled;
    private static boolean waiting;
    private static boolean awake;
    private static boolean busy;

    public static boolean isActive() {
        return active;
    }

    public static boolean isBlocked() {
        return blocked;
    }


    public static boolean isPaused() {
        return paused;
    }

    public static boolean isRunning() {
        return running;
    }

    public static boolean isSelectable(Unit arg0) {
        return false;
    }

    public static boolean isStalled() {
        return stalled;
    }

    public static boolean isWaiting() {
        return waiting;
    }

    public static void pause(long arg0) {
        sleep(arg0);
    }


    public static void resume(boolean arg0) {
        stalled = !arg0;
    }

    // The player goes back to town by the town scroll in the bag (37, or else 35), which the
    // tasks buy whenever the bag holds neither.
    public static void returnToTown() {
        int slot = Unit.findItemSlot(37);
        if (slot < 0) {
            slot = Unit.findItemSlot(35);
        }
        if (slot >= 0) {
            Network.getInstance().useItem(slot);
        }
    }

    // The player's target, walked to when it is out of reach.
    public static void selectTarget(Unit arg0) {
        Unit.getInstance().target = arg0;
        Unit.tryMoveTo(arg0.posX, arg0.posY);
    }

    public static void setActive(boolean arg0) {
        active = arg0;
    }

    public static void setAwake(boolean arg0) {
        awake = arg0;
    }

    public static void setBlocked(boolean arg0) {
        blocked = arg0;
    }

    public static void setBusy(boolean arg0) {
        busy = arg0;
    }

    public static void setEnabled(boolean arg0) {
        running = arg0;
    }

    public static void setPaused(boolean arg0) {
        paused = arg0;
    }

    public static void setWaiting(boolean arg0) {
        waiting = arg0;
    }

    public static void sleep(int arg0) {
        sleep((long) arg0);
    }

    public static void sleep(long arg0) {
        Timer.waitMillis(arg0);
    }

    // The player changes to the channel given, and the task waits until it is in.
    public static void switchTo(int arg0) {
        Network.getInstance().changeChannel(arg0, -1);
        Timer.awaitChannel();
    }

    public static void waitBriefly() {
        sleep(200L);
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
    public int gatherKind = -1;
    public int index;
    public long lastActionTime;
    public int level;
    public boolean matched;
    public int mode;
    public int offset;
    public BaseTask parentTask;
    public int taskZone;
    public int repeatLimit;
    public int taskMap;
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
        Unit.tryMoveTo(arg0.homeX, arg0.homeY);
    }

    public boolean checkReady() {
        return false;
    }

    public void clearState() {
    }

    // The hunt's mode: a bit for each of its three options.
    public int computeValue(boolean arg0, boolean arg1, boolean arg2) {
        return (arg0 ? 1 : 0) | (arg1 ? 2 : 0) | (arg2 ? 4 : 0);
    }

    // The item kind the hunt gathers, the call AutoTask makes after its hunt.
    public void delay(int arg0) {
        setDelay(arg0);
    }

    // The task is done: the next one queued runs.
    public void finishTask() {
        CommandHandler.clearCurrent();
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

    // The queue readies a task by reset and steps it by update; a task that names them run and
    // updateScreen is readied and stepped there.
    public void reset() {
        run();
    }

    public void resetTask() {
    }

    public void resetTimer() {
    }

    public void scheduleNext(int arg0) {
    }

    public void scheduleTask(int arg0, int arg1) {
        setTarget(arg0, arg1);
    }

    public void sendCommand(int arg0, int arg1, int arg2, int arg3) {
        goTo(arg0, arg1, arg2, arg3);
    }

    // The item kind the hunt gathers (-1: none); setLimit names it too.
    public void setDelay(int arg0) {
        gatherKind = arg0;
    }

    public void setLimit(int arg0) {
        setDelay(arg0);
    }

    public int setSlotValue(int arg0, int arg1) {
        setTarget(arg0, arg1);
        return 0;
    }

    // The hunt where the player stands: monsters of kind arg0 (-1: any) in mode arg1, gathering the
    // item kind set by setDelay (stand-in request 187); scheduleTask and setSlotValue name it too.
    public void setTarget(int arg0, int arg1) {
        Network.getInstance().hunt(arg0, arg1, gatherKind);
    }

    public void setup(int arg0, int arg1, int arg2, int arg3) {
        goTo(arg0, arg1, arg2, arg3);
    }

    public void startTask(int arg0, int arg1, int arg2, int arg3) {
        goTo(arg0, arg1, arg2, arg3);
    }

    public void stepAction(int arg0) {
    }

    public void sync() {
    }

    // Heads for the map and its zone by its route, then for (x, y) in it; -1 stands for anywhere.
    public void goTo(int arg0, int arg1, int arg2, int arg3) {
        if (Config.currentMap != arg0 || arg1 >= 0 && Config.configValue != arg1) {
            Network.getInstance().travel(arg0, arg1);
        } else if (arg2 >= 0 && arg3 >= 0) {
            Unit.tryMoveTo(arg2, arg3);
        }
    }

    public void runPhase(int arg0, int arg1, int arg2, int arg3) {
        goTo(arg0, arg1, arg2, arg3);
    }

    public void stepTo(int arg0, int arg1, int arg2, int arg3) {
        goTo(arg0, arg1, arg2, arg3);
    }

    // The steps a task runs; each task does its work in the one it overrides.
    public void run() {
    }

    public void update() {
        updateScreen();
    }

    protected void updateScreen() {
    }

    public void resetState() {
    }
}
