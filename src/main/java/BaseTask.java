/**
 * Base of the automatic-play tasks. GameLoop keeps them in a queue and GameScreen calls update on
 * the one at its head each frame; update runs the task's tick unless play is paused or
 * suspended. The flags and lists here are shared by all tasks.
 */
public class BaseTask {
	public int action;
	public int actionParam;
	public boolean active;
	public int altIndex;
	public static Config config;
	public int currentKey;
	public BaseTask currentTask;
	public int delay;
	public int delayTime;
	public boolean flagA;
	public boolean flagB;
	public int gatherKind = -1;
	public static SyncVector hoverList;
	public long lastActionTime;
	private static boolean paused;
	private static boolean suspended;
	private static boolean busy;
	private static boolean locked;
	public int limit;
	public static SyncVector monsters;
	public static Blinker pendingBlinker;
	public boolean pendingFlag;
	public int repeatCount;
	public boolean savedFlag;
	public int savedId;
	public int savedTier;
	public int savedX;
	public int savedY;
	public static SyncVector selectedList;
	public static Skill skillState;
	public long startTime;
	public int targetId;
	public static SyncVector targets;
	public BaseTask task;
	public int timeoutCount;

	static {
		Static.regClass(53);
		cinitclone();
	}

	public static void cinitclone() {
		hoverList = new SyncVector();
		monsters = new SyncVector();
		selectedList = new SyncVector();
		targets = new SyncVector();
		paused = false;
		suspended = false;
		busy = false;
		locked = false;
	}

	public static void clears() {
	}

	public static void abort() {
		GameLoop.exit();
	}

	// The hunt on the map shown: monsters of kind a0 (-1: any) in mode a1 (optionsMask), gathering
	// the item kind set by setZone, asked of the server (request 61); the tasks' other names for it
	// (setSlot, walkTo, startRoute, AutoTask.prepare) hand on here.
	public void beginHunt(int a0, int a1) {
		Network.getInstance().hunt(a0, a1, gatherKind);
	}

	// Another zone of the map shown: the travel there.
	public static void changeZone(int a0) {
		Network.getInstance().travel(Config.mapId, a0, -1, -1);
	}

	public static void delay(long millis) {
		sleep(millis);
	}

	public static Monster findSpriteAt(int a0, int a1) {
		return null;
	}

	// Off the maps it may wait on: the task ends, as stop.
	public static void goBack() {
		stop();
	}

	public static void halt() {
		GameLoop.stopWorker();
	}

	public void handleAction() {
	}

	public void init() {
	}

	public static boolean isBusy() {
		return busy;
	}

	public static boolean isLocked() {
		return locked;
	}

	public static boolean isPaused() {
		return paused;
	}

	public boolean isReady() {
		return !busy && !paused;
	}

	public static boolean isSuspended() {
		return suspended;
	}

	public void moveTo(int a0, boolean a1) {
	}

	public void moveTo(int a0, int a1, int a2, int a3) {
		travel(a0, a1, a2, a3);
	}

	// Out of the skill's range: the player walks to the target.
	public void moveToward(Monster a0) {
		Creature.moveTo(a0.targetX, a0.targetY);
	}

	public static boolean needsRecovery() {
		return false;
	}

	public void openPage(int a0) {
	}

	// The hunt's mode: a bit for each of the three hunt options.
	public int optionsMask(boolean a0, boolean a1, boolean a2) {
		return (a0 ? 1 : 0) | (a1 ? 2 : 0) | (a2 ? 4 : 0);
	}

	public static void pause(boolean on) {
		paused = on;
	}

	public static void pause(long millis) {
		sleep(millis);
	}

	public void prepare() {
	}

	public static void recover(boolean a0) {
	}

	// A sprite whose phase is spent leaves the tasks' selection.
	public static void release(Monster a0) {
		selectedList.removeElement(a0);
		hoverList.removeElement(a0);
	}

	public void reset() {
		startTime = System.currentTimeMillis();
		timeoutCount = 0;
		repeatCount = 0;
	}

	public void resetTimer() {
		startTime = System.currentTimeMillis();
	}

	public void runAction(int a0, int a1, int a2, int a3) {
		travel(a0, a1, a2, a3);
	}

	public static void setBusy(boolean on) {
		busy = on;
	}

	public void setDirection(int a0) {
		setZone(a0);
	}

	public static void setFlag(boolean on) {
		locked = on;
	}

	public static void setPaused(boolean on) {
		paused = on;
	}

	public void setSlot(int a0, int a1) {
		beginHunt(a0, a1);
	}

	public void setStage(int a0) {
		setZone(a0);
	}

	public void setStatus(int a0) {
	}

	public static void setSuspended(boolean on) {
		suspended = on;
	}

	public void setTarget(int a0) {
		setZone(a0);
	}

	// The item kind the hunt gathers (-1: none); setTarget, setDirection, setStage and AutoTask.perform name it too.
	public void setZone(int a0) {
		gatherKind = a0;
	}

	public void setup(int a0, int a1, int a2, int a3) {
		travel(a0, a1, a2, a3);
	}

	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// an interrupted wait ends early
		}
	}

	public void spawn(int a0, int a1, int a2, int a3) {
		travel(a0, a1, a2, a3);
	}

	public void startRoute(int a0, int a1) {
		beginHunt(a0, a1);
	}

	public void step() {
	}

	public static void stop() {
		GameLoop.finishTask();
	}

	protected void tick() {
	}

	// The way to a map and zone (the place -1, -1 for the map's entry), asked of the server; the
	// tasks' other names for it (setup, moveTo, travelTo, goToMap, spawn, walk, runAction) hand on here.
	public void travel(int a0, int a1, int a2, int a3) {
		Network.getInstance().travel(a0, a1, a2, a3);
	}

	public int travelTo(int a0, int a1, int a2, int a3) {
		travel(a0, a1, a2, a3);
		return 0;
	}

	public void update() {
		if (!paused && !suspended) {
			tick();
		}
	}

	public void walk(int a0, int a1, int a2, int a3) {
		travel(a0, a1, a2, a3);
	}

	public void walkTo(int a0, int a1) {
		beginHunt(a0, a1);
	}
}
