package game5;

/**
 * Base of the automatic-play tasks, written from the tasks that extend it and from their callers.
 * Engine runs one task at a time on its own thread, calling update() until the task moves the
 * engine on (Engine.nextStage()). The static part is the state the tasks share: whether the
 * automatic play is on, paused or interrupted, the targets picked, and the waits between steps.
 */
public abstract class BaseTask {
    private static boolean playing;
    private static boolean busy;
    private static boolean paused;
    private static boolean interrupted;
    private static boolean running;
    private static boolean holding;

    public static boolean dirty;
    public static boolean menuOpen;
    public static SyncVector mobTargets = new SyncVector();
    public static SyncVector playerTargets = new SyncVector();
    public static SyncVector selected = new SyncVector();
    public static SyncVector selectedList = new SyncVector();
    public static SyncVector highlightList = new SyncVector();
    public static SyncVector pendingUnits = new SyncVector();
    public static TimedEffect current;
    public static TimedEffect currentSkill;
    public static TimedEffect timedEffect;
    public static TimedEffect pendingBlink;

    /** What the task works towards, and how far it got. */
    public int targetId = -1;
    public int targetSlot;
    public int count;
    public int limit;
    public long startedAt;
    public long delay;
    public BaseTask task;

    /** One step of the task; the tasks that step in tick() or step() are run through it. */
    protected void update() {
        tick();
    }

    public void tick() {
        step();
    }

    protected void step() {
    }

    public void refresh() {
    }

    protected boolean hasNearbyTarget() {
        return false;
    }

    public boolean isReady(Player player) {
        return isReady();
    }

    public void reset() {
        this.startedAt = System.currentTimeMillis();
        this.delay = 0L;
    }

    public void resetState() {
        reset();
        this.count = 0;
    }

    public void onReset() {
        resetState();
        this.targetId = -1;
    }

    public void onEnter() {
        this.startedAt = System.currentTimeMillis();
    }

    public void init() {
        reset();
    }

    public void clearTimer() {
        this.delay = 0L;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    /** Travels to the task's map and zone, at the place given (the tasks' travel, moveTo). */
    public void start(int targetId, int targetSlot, int count, int limit) {
        moveTo(targetId, targetSlot, count, limit);
    }

    public static boolean isActive() {
        return playing;
    }

    public static void setActive(boolean on) {
        playing = on;
    }

    public static boolean isBusy() {
        return busy;
    }

    public static void setBusy(boolean on) {
        busy = on;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void setPaused(boolean on) {
        paused = on;
    }

    public static boolean isInterrupted() {
        return interrupted;
    }

    public static void setInterrupted(boolean on) {
        interrupted = on;
    }

    public static void setRunning(boolean on) {
        running = on;
    }

    public static void setHolding(boolean on) {
        holding = on;
    }

    /** Whether the automatic play may act now: running, and neither paused nor holding. */
    public static boolean isReady() {
        return running && !paused && !holding;
    }

    public static boolean isEnabled() {
        return playing && !interrupted;
    }

    /** Waits between steps; the task's thread sleeps. */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            interrupted = true;
        }
    }

    public static void pause(long millis) {
        sleep(millis);
    }

    public static void waitMillis(long millis) {
        sleep(millis);
    }

    public static void delay(long millis) {
        sleep(millis);
    }

    /** Ends the current task, and with abortAll the queued ones. */
    public static void finish() {
        playing = false;
        Engine.nextStage();
    }

    public static void abortAll() {
        Engine.tasks.removeAllElements();
        finish();
    }

    public static boolean hasQueued() {
        return Engine.tasks.size() > 0;
    }

    // Members written from their callers in this package.
    public static AutoConfig settings;

    public static boolean canTarget(Player a0, Player a1) {
        return a1 != null && a1 != a0 && Player.isAttackable(a1);
    }

    public static Sprite5 findActor(int a0, int a1) {
        return null;
    }

    public static Player findTarget(Player a0) {
        Player best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < GameView.players.size(); i++) {
            Player other = (Player) GameView.players.elementAt(i);
            int distance = Math.abs(other.posX - a0.posX) + Math.abs(other.posY - a0.posY);
            if (canTarget(a0, other) && distance < bestDistance) {
                best = other;
                bestDistance = distance;
            }
        }
        return best;
    }

    public static boolean isProtected(Player a0) {
        return a0 != null && a0.isProtected;
    }

    public void moveTo(byte a0, int a1, int a2, int a3) {
        moveTo((int) a0, a1, a2, a3);
    }

    /**
     * Travels to map a0, zone a1 (-2: any), place a2, a3 (-1: anywhere there): the request goes out
     * and the task waits, up to 10 s, for the server to put the player there (message 124).
     */
    public void moveTo(int a0, int a1, int a2, int a3) {
        Network2.getInstance().travel(a0, a1, a2, a3);
        long end = System.currentTimeMillis() + 10000L;
        while ((Settings2.currentMap != a0 || (a1 >= 0 && Settings2.currentZone != a1)) && System.currentTimeMillis() < end) {
            sleep(50L);
        }
    }

    public static void schedule(FrameSet2 a0) {
    }

    /** The item kind the farming at the spot gathers (-1: none). */
    public int gatherKind = -1;

    /** Farming at the spot: monsters of kind a0 (-1: any) in mode a1, with the item kind set (request 89). */
    public void startAction(int a0, int a1) {
        Network2.getInstance().farm(a0, a1, gatherKind);
    }

    /** The item kind the farming gathers (-1: none). */
    public void complete(int a0) {
        gatherKind = a0;
    }

    /** The farming's mode: a bit for each of the automatic play's three settings kept in the store. */
    public int locate(boolean a0, boolean a1, boolean a2) {
        return (a0 ? 1 : 0) | (a1 ? 2 : 0) | (a2 ? 4 : 0);
    }
    // (end of members written from their callers)
}
