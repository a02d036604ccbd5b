package game6;

/**
 * Base of the automatic-play tasks, written from its callers in this package: CommandProcessor's
 * worker runs update, one step, of the task that is current until the task finishes. A method
 * whose work no caller shows does nothing and answers its type's default.
 */
public class BaseTask {
    public int baseTime;
    public static Proximity config;
    public static Effect2 currentEffect;
    public int currentId;
    public boolean currentTask;
    public static int delay;
    public static boolean dirtyFlag;
    public int fallbackStage;
    public int fallbackSub;
    public static SyncVector highlighted = new SyncVector();
    public static SyncVector mobTargets = new SyncVector();
    public static boolean paused;
    public static SyncVector playerTargets = new SyncVector();
    public boolean savedFlag;
    public int savedIndex;
    public int savedValue;
    public int savedX;
    public int savedY;
    public static SyncVector selectedActors = new SyncVector();
    public static Settings settings;
    public int stage;
    public int subStage;
    public int targetSlot;
    private static boolean busy;
    private static boolean active;
    private static boolean suspended;

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    /** One step of the task; most tasks name it tick. */
    protected void update() {
        tick();
    }

    protected void tick() {
    }

    public void start(int a0, int a1, int a2, boolean a3, boolean a4) {
    }

    /** The automatic play stops: its queue with the current task. */
    public static void abort() {
        CommandProcessor.stop();
    }

    public void applyStep(byte a0, int a1, int a2, int a3) {
        enqueue(a0, a1, a2, a3);
    }

    public void applyStep(int a0, int a1, int a2, int a3) {
        enqueue(a0, a1, a2, a3);
    }

    /** Attacks the nearest live monster of the kind given (any kind below 0) in the way given: the
     * player goes to it and the attack goes out (15). The tasks name it assignTarget, setTarget,
     * assignSlot, spend. */
    public void assignTarget(int a0, int a1) {
        Unit me = Unit.getInstance();
        Actor nearest = null;
        for (int i = 0; i < World.actors.size(); i++) {
            Actor mob = (Actor) World.actors.elementAt(i);
            if (mob.chasing > 0 && (a0 < 0 || mob.actionId == a0) && (nearest == null
                    || TrigMath.distance(me.posX, me.posY, mob.posX, mob.posY) < TrigMath.distance(me.posX, me.posY, nearest.posX, nearest.posY))) {
                nearest = mob;
            }
        }
        if (nearest != null) {
            Unit.moveCamera(nearest.posX, nearest.posY);
            mobTargets.removeAllElements();
            playerTargets.removeAllElements();
            mobTargets.addElement(nearest);
            Network.getInstance().sendAttack(mobTargets, playerTargets, a1);
        }
    }

    public void begin() {
    }

    /** The farming's mode: a bit for each of the automatic play's three switches. */
    public int chooseMode(boolean a0, boolean a1, boolean a2) {
        return (a0 ? 1 : 0) | (a1 ? 2 : 0) | (a2 ? 4 : 0);
    }

    public void connect(int a0, int a1, int a2, int a3) {
        enqueue(a0, a1, a2, a3);
    }

    /** As setTimeout: every caller gives -1 (none), which Thread.sleep refuses. */
    public void delay(int a0) {
        setTimeout(a0);
    }

    /** Goes to map a0, zone a1 (any zone below 0), at a2, a3 (anywhere below 0): the request goes
     * out (61) and the step waits, up to ten seconds, for the server to tell that the player is
     * there (message 112) while the task is current. The tasks name it enqueue, applyStep, connect,
     * scheduleSync, transition, travelTo. */
    public void enqueue(int a0, int a1, int a2, int a3) {
        Network.getInstance().sendTravel(a0, a1, a2, a3);
        long end = System.currentTimeMillis() + 10000L;
        while ((GameState2.currentId != a0 || a1 >= 0 && GameState2.currentSlot != a1) && System.currentTimeMillis() < end && CommandProcessor.currentAction == this) {
            sleep(50L);
        }
    }

    public static Actor findActor(int a0, int a1) {
        return null;
    }

    /** The task is done: the worker goes on with the next one. */
    public void finish() {
        if (CommandProcessor.currentAction == this) {
            CommandProcessor.advanceScene();
        }
    }

    public void finish(boolean a0) {
        finish();
    }

    public void init() {
    }

    public static boolean isBusy() {
        return busy;
    }

    public static boolean isIdle() {
        return false;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static boolean isSuspended() {
        return suspended;
    }

    public void onAttach() {
    }

    public void onReset() {
    }

    public static void pause(long a0) {
        sleep(a0);
    }

    /** Readies the task as it becomes the current one; each kind adds its own start. */
    public void reset() {
        onReset();
    }

    /** Readies the task's base, as reset does, for a task that readies itself. */
    public void resetBase() {
        onReset();
    }

    public void schedule(int a0) {
    }

    public void scheduleSync(int a0, int a1, int a2, int a3) {
        enqueue(a0, a1, a2, a3);
    }

    public static void setActive(boolean a0) {
        active = a0;
    }

    public static void setBusy(boolean a0) {
        busy = a0;
    }

    public static void setDelay(int a0) {
        delay = a0;
    }

    public void setFlag(int a0, boolean a1) {
    }

    public static void setPaused(boolean a0) {
        paused = a0;
    }

    public static void setSuspended(boolean a0) {
        suspended = a0;
    }

    public void setTarget(int a0, int a1) {
        assignTarget(a0, a1);
    }

    /** Waits the time given; below 0, not at all. */
    public void setTimeout(int a0) {
        if (a0 > 0) {
            sleep(a0);
        }
    }

    public void spend(int a0, int a1) {
        assignTarget(a0, a1);
    }

    /** Goes to zone a0 of the map the player is on. */
    public static void switchMode(int a0) {
        Network.getInstance().sendTravel(GameState2.currentId, a0, -1, -1);
    }

    public void transition(int a0, int a1, int a2, int a3) {
        enqueue(a0, a1, a2, a3);
    }

    public static void waitFor(int a0) {
        sleep(a0);
    }

    public static void waitOneTick() {
        sleep(CommandProcessor.tickCount);
    }
}
