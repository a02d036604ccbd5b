package app.game3;

// Written from its callers in this package
public class BaseTask implements Runnable {
	static {
		period = 100;
	}
	public int action;
	public static Effect activeBlinker;
	public static Effect activeEffect;
	public static SyncVector actorList;
	public int argument;
	public static SyncVector attackMobs;
	public static SyncVector attackPlayers;
	public static Effect blinker;
	public static SyncVector creatureList;
	public static Effect currentSkill;
	public BaseTask currentTask;
	public boolean enabled;
	public boolean enabledFlag;
	public int extraA;
	public int extraB;
	public boolean finished;
	public boolean flagged;
	// the item kind the hunt gathers (-1 none): setTimer, setWaitState, setStatus, pause(int),
	// advance(int) and setMode name it
	public int gatherKind = -1;
	public static SyncVector highlighted;
	public long lastActionTime;
	public long lastTick;
	public long lastTime;
	public int levelKey;
	public int nextState;
	public BaseTask nextTask;
	public int ownerId;
	public static SyncVector pathNodes;
	public static boolean paused;
	public boolean pendingFlag;
	public static SyncVector pendingList;
	public static int period;
	public SyncVector pickList;
	// the automatic play runs (from GameEngine.startTask to its stop)
	public static boolean running;
	public static SyncVector selected;
	// the tasks wait while this is set and end the wait by setRunning(true)
	private static boolean stalled;
	public int selectedId;
	public int selectedIndex;
	public static SyncVector selectedList;
	public int settings;
	public int speed;
	public int stage;
	public long startTime;
	public int targetArg;
	public int targetId;
	public int targetX;
	public int targetY;
	public static SyncVector targets;
	public static void abort() {
		GameEngine.stopTask();
	}
	public int adjust(int a0, int a1) {
		startEvent(a0, a1);
		return 0;
	}
	public void advance(int a0) {
		gatherKind = a0;
	}
	public void advance(int a0, int a1, int a2, int a3) {
		moveTo(a0, a1, a2, a3);
	}
	public int applyValue(int a0, int a1) {
		startEvent(a0, a1);
		return 0;
	}
	public int attackOrCast(int a0, int a1, int a2, int a3) {
		return moveTo(a0, a1, a2, a3);
	}
	// the player walks up to the monster
	public int attackTarget(Actor a0) {
		Actor3.walkTo(a0.posX, a0.posY);
		return 0;
	}
	// the hunt's mode from its three int options (combineFlags for booleans)
	public int chooseIndex(int a0, int a1, int a2) {
		return a0 | a1 << 1 | a2 << 2;
	}
	// the hunt's mode: a bit for each of its three options
	public int combineFlags(boolean a0, boolean a1, boolean a2) {
		return (a0 ? 1 : 0) | (a1 ? 2 : 0) | (a2 ? 4 : 0);
	}
	public int configure(int a0, int a1, int a2, int a3) {
		return moveTo(a0, a1, a2, a3);
	}
	public static void delay(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
	public void execute() {
	}
	public int execute(int a0, int a1, int a2, int a3) {
		return moveTo(a0, a1, a2, a3);
	}
	public static Actor3 findTarget(Actor3 a0) {
		return null;
	}
	public static void finish() {
		GameEngine.stopTask();
	}
	public void finish(boolean done) {
		finished = done;
	}
	// the task's next state; the task goes on
	public void finish(int state) {
		nextState = state;
	}
	public int goToMap(int a0, int a1, int a2, int a3) {
		return moveTo(a0, a1, a2, a3);
	}
	public void gotoScene(int a0, int a1, int a2, int a3) {
		moveTo(a0, a1, a2, a3);
	}
	public static void halt() {
		running = false;
		GameEngine.stopTask();
	}
	public int handleIdle() {
		return 0;
	}
	public static boolean hasTarget() {
		return false;
	}
	public void init() {
		
	}
	public boolean isCoolingDown() {
		return false;
	}
	public static boolean isDone() {
		return GameEngine.worker == null;
	}
	public static boolean isPathable(Actor3 a0) {
		return false;
	}
	public static boolean isPaused() {
		return paused;
	}
	// the hunter's party wait (AutoHunter, 68) is the tasks' wait that isRunning reads, not the hold
	// (paused) the run loop skips on, which it sets
	public static boolean isReady() {
		return stalled;
	}
	public static boolean isRunning() {
		return stalled;
	}
	public static boolean isTargetValid(Actor3 a0, Actor3 a1) {
		return false;
	}
	// A task's travel to map a0, zone a1 (-2 any), place (a2, a3) (-1 none): off the map, or on it in
	// another zone than the one given, the server is asked to take the player there; else the player walks
	// to the place given.
	public static int moveTo(int a0, int a1, int a2, int a3) {
		if (Config2.mapId != a0 || a1 >= 0 && Config2.zoneId != a1) {
			travel(a0, a1);
		} else if (a2 >= 0 && a3 >= 0) {
			Actor3.walkTo(a2, a3);
		}
		return 0;
	}
	public void onAttach() {
		
	}
	public void onReset() {
		
	}
	public void onStart() {
	}
	public void pause(int a0) {
		gatherKind = a0;
	}
	public static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
	public int pickIndex(int a0, int a1, int a2) {
		return chooseIndex(a0, a1, a2);
	}
	public int queueAction(int a0, int a1) {
		startEvent(a0, a1);
		return 0;
	}
	public void refresh() {
		
	}
	public void reset() {
		
	}
	public void resetState() {
		
	}
	public int resetTask() {
		return 0;
	}
	public int restart(int a0, int a1, int a2, int a3) {
		return moveTo(a0, a1, a2, a3);
	}
	// a task is readied (onReset) before its first step
	public void run() {
		onReset();
		onStart();
		while (running && !finished) {
			if (!isPaused()) {
				runStep();
				execute();
				update();
				tick();
				step();
			}
			sleep(period);
		}
		finished = true;
	}
	protected void runStep() {
	}
	public static int schedule(long a0) {
		return 0;
	}
	public int selectUnit(Actor a0) {
		return 0;
	}
	public void sendAction(int a0, int a1, int a2, int a3) {
		moveTo(a0, a1, a2, a3);
	}
	public static void setDelay(int millis) {
		period = millis;
	}
	public static void setFinished(boolean done) {
		if (done) {
			GameEngine.stopTask();
		}
	}
	public int setMode(int a0) {
		gatherKind = a0;
		return 0;
	}
	public static void setPaused(boolean on) {
		paused = on;
	}
	public int setPosition(int a0, int a1) {
		startEvent(a0, a1);
		return 0;
	}
	public static void setRunning(boolean on) {
		stalled = !on;
	}
	public void setStatus(int a0) {
		gatherKind = a0;
	}
	public static int setTarget(Actor3 a0) {
		return 0;
	}
	public int setTarget(int a0, int a1) {
		startEvent(a0, a1);
		return 0;
	}
	public void setTimer(int a0) {
		gatherKind = a0;
	}
	public int setWaitState(int a0) {
		gatherKind = a0;
		return 0;
	}
	// another zone of the map shown
	public static void showScreen(int a0) {
		travel(Config2.mapId, a0);
	}
	public static void sleep(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
	// The hunt where the player stands: the monsters' kind (-1 any), the mode and the item kind gathered
	// (stand-in request 183); queueAction, applyValue, setPosition, adjust and setTarget name it too.
	public void startEvent(int a0, int a1) {
		Network.getInstance().write(183, new int[] { a0, a1, gatherKind }, null);
	}
	public void step() {
	}
	// the travel asked of the server (stand-in request 182: map, zone)
	public static void travel(int map, int zone) {
		Network.getInstance().write(182, new int[] { map, zone }, null);
	}
	public static void stop() {
		running = false;
	}
	public void tick() {
		
	}
	protected void update() {
	}
	public static void waitFor(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
}
