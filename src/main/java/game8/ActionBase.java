package game8;

/**
 * The base of the automatic-play tasks GameLoop runs: the shared selection lists, the pause and
 * run flags, and the waits and moves the tasks use. Written from its callers in this package.
 */
public class ActionBase {
    public static Blinker blinker;
    public static ObjectList selectedActors;
    public static ObjectList selectedCreatures;
    public static int selectionLimit;
    public static boolean skipReset;
    private static boolean ready;
    private static boolean running;
    private static boolean paused;
    private static boolean active;
    private static int screenMode;
    public long lastActionTime;
    public long lastTime;
    public int timer;
    public int stepCount;
    public int startX;
    public int startY;
    public int currentMapID;
    public boolean playerCentered;
    public int realSpeed;
    public int realLimit;
    public int actionCode;
    public int startTime;
    public int timeout;
    public int state;
    public int actionId;
    public int priority;
    public int limit;
    public int step;
    public int zoneIndex;
    public int retryCount;
    public int speed;
    public int tag;
    public int value;
    public int primaryArg;
    public int secondaryArg;
    public int world;
    public int stage;
    public int palette;
    public int flags;
    public int options;
    public int row;
    public int col;
    public int flagA;
    public int flagB;
    public int delayValue;
    public boolean enabled;
    public boolean hasTarget;
    public boolean finished;
    public ActionBase task;
    private boolean interrupted;
    private long wakeTime;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        blinker = null;
        selectedActors = new ObjectList();
        selectedCreatures = new ObjectList();
        ready = false;
        running = false;
        paused = false;
        active = false;
    }

    public static void clears() {
    }

    // One step of the task; GameLoop calls it on the task on top of its stack. Some tasks name
    // their step step or execute.
    protected void update() {
        step();
    }

    protected void step() {
        execute();
    }

    protected void execute() {
    }

    // A message from the server for the task on top; some tasks name it processCommand.
    public void processInput(String message) {
        processCommand(message);
    }

    public void processCommand(String message) {
    }

    // Some tasks set themselves up here when they are reset before being pushed.
    public void prepare() {
    }

    public void reset() {
        clearState();
    }

    public void onReset() {
        reset();
        prepare();
    }

    public void onEnter() {
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    public static void yieldFrame() {
        Thread.yield();
    }

    public void waitMillis(long millis) {
        this.wakeTime = System.currentTimeMillis() + millis;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean value) {
        ready = value;
    }

    public static boolean isRunning() {
        return running;
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void setPaused(boolean value) {
        paused = value;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static void stopWorker() {
        running = false;
        GameLoop.clearCurrent();
    }

    public static void resetAll() {
        selectedActors.removeAllElements();
        selectedCreatures.removeAllElements();
        blinker = null;
    }

    public static void setScreenMode(int mode) {
        screenMode = mode;
    }

    public static void selectTarget(Creature target) {
        selectedCreatures.removeAllElements();
        selectedCreatures.addElement(target);
    }

    public static void release(Actor actor) {
        selectedActors.removeElement(actor);
    }

    public boolean isIdle() {
        return System.currentTimeMillis() >= this.wakeTime;
    }

    public boolean isInterrupted() {
        return this.interrupted;
    }

    public void setInterrupted(boolean value) {
        this.interrupted = value;
    }

    public void setFinished(boolean value) {
        this.finished = value;
        if (value) {
            GameLoop.popNode();
        }
    }

    public void setState(int value) {
        this.state = value;
    }

    public void resetTimer() {
        this.lastTime = System.currentTimeMillis();
    }

    public void scheduleAfter(int millis) {
        waitMillis(millis);
    }

    // Heads for the map and its zone, then for (x, y) in it; -1 stands for anywhere.
    public void goTo(int map, int zone, int x, int y) {
        if (Config.currentScene != map || zone >= 0 && World.zoneId != zone) {
            Network.getInstance().changeZone(map, zone);
        } else if (x >= 0 && y >= 0) {
            Creature.moveTo(x, y);
        }
    }

    public void moveTo(int map, int zone, int x, int y) {
        goTo(map, zone, x, y);
    }

    /** Keeps the item kind gathered (-1: none), which the farm request carries. */
    public void setItemTarget(int itemId) {
        gatherKind = itemId;
    }

    /** The monster kind taken on (-1: any), with its options (assignSlot). */
    public void setNpcTarget(int npcId, int option) {
        assignSlot(npcId, option);
    }

    public void engage(Actor actor) {
        selectedActors.removeAllElements();
        selectedCreatures.removeAllElements();
        selectedActors.addElement(actor);
        Network.getInstance().sendSelection(selectedActors, selectedCreatures, 1);
    }

    public Creature findTarget(Creature from) {
        return null;
    }

    public boolean canReach(Creature from, Creature to) {
        return TrigMath.distance(from.posX, from.posY, to.posX, to.posY) < 100;
    }

    public boolean isReachable(Creature target) {
        return canReach(Creature.getInstance(), target);
    }

    // Tells the server which monster kind (its slot) the automatic play takes on, with its options and
    // the item kind it gathers.
    public void assignSlot(int slot, int value) {
        Network.getInstance().assignSlot(slot, value, gatherKind);
    }

    /** The item kind the automatic play gathers where it takes on its monsters (-1: none). */
    public int gatherKind = -1;

    public int resolveFlags(int a, int b, int c) {
        return a | b << 1 | c << 2;
    }

    public void init() {
        reset();
    }

    public void initState() {
        reset();
    }

    public void resetState() {
        reset();
    }

    public void resetBase() {
        reset();
    }

    // The base's own state; ActionTask's reset clears it through here.
    public void clearState() {
        this.finished = false;
        this.interrupted = false;
        this.state = 0;
    }

    public boolean canAct() {
        return !isPaused() && isIdle();
    }

    public void setDelay(int millis) {
        this.delayValue = millis;
        waitMillis(millis);
    }

    public void scheduleStep(int step) {
        this.step = step;
    }

    // Heads for the map (code) and zone (primary), then for (secondary, timeout) in it, as goTo;
    // the tasks call it under this name and its others below.
    public void startAction(int code, int primary, int secondary, int timeout) {
        this.actionCode = code;
        this.primaryArg = primary;
        this.secondaryArg = secondary;
        this.timeout = timeout;
        this.startTime = (int) (System.currentTimeMillis() / 1000L);
        goTo(code, primary, secondary, timeout);
    }

    public void applyMove(int x, int y) {
        Network.getInstance().sendMove(x, y, 0);
    }

    public void moveTowards(int map, int zone, int x, int y) {
        goTo(map, zone, x, y);
    }

    public void changeScene(int sceneId, int zone, int x, int y) {
        goTo(sceneId, zone, x, y);
    }

    public void setTextId(int textId) {
        setItemTarget(textId);
    }

    public void showText(int textId, int duration) {
        setNpcTarget(textId, duration);
    }

    public void configure(int a, int b, int c, int d) {
        startAction(a, b, c, d);
    }

    public void runState(int a, int b, int c, int d) {
        startAction(a, b, c, d);
    }

    public void performAction(int a, int b, int c, int d) {
        startAction(a, b, c, d);
    }

    public void processState(int a, int b, int c, int d) {
        startAction(a, b, c, d);
    }

    public boolean isReady(Creature creature) {
        return creature != null;
    }
}
