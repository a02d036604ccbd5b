package app.game2;

/**
 * Written from its callers in this package: the automatic-play tasks' base. TaskQueue runs the
 * first task's update() step by step; members the callers do not show at work stay plain.
 */
public class BaseScreen {
	// set by the task run now when it is done
	public static boolean finished;
	private static boolean blocked;
	private static boolean halted;
	private static boolean inBattle;
	private static boolean open;
	private static boolean readyFlag;
	private static boolean suspended;

	// One step of the task, run by TaskQueue while the task is the first in the queue: the tasks
	// written as onUpdate take it there.
	protected void update() {
		onUpdate();
	}
	protected void onUpdate() {
	}
	public int actionCode;
	public boolean anyMode;
	public static boolean autoPathing;
	public static Skill bestEntry;
	public static boolean busy;
	public int currentLevel;
	public static Buff currentSkill;
	public Object currentTask;
	public int delay;
	public int destX;
	public int destY;
	public int dirtyFlags;
	public int extraA;
	public int extraB;
	public boolean flag;
	public int homeChannel;
	public int homeServer;
	public boolean isEnabled;
	public long lastActionTime;
	public int lastCheck;
	public int levelData;
	public int levelId;
	public int maxLevel;
	public static int mode;
	public int modeId;
	public int pendingKey;
	public int pendingTask;
	public boolean ready;
	public Object scheduler;
	public boolean selected;
	public static SyncVector selectedActors = new SyncVector();
	public static SyncVector selectedItems;
	public static SyncVector selectedList;
	public static SyncVector selectedTiles = new SyncVector();
	public Settings settings;
	public int speed;
	public long startTime;
	public int startX;
	public int startY;
	public int targetIndex;
	public int targetMap;
	public int targetMapInfo;
	public int targetMode;
	public int targetSlot;
	public int targetX;
	public int targetY;
	public int targetZone;
	public static TempBuffer tempBuffer;
	// A chat line from the server (101) handed to the task running: its sender and text.
	public void parseRoute(String sender, String text) {
		handleMessage(text);
	}
	public void handleMessage(String text) {
	}
	// The task works the entry where it has arrived (the entry, its target).
	public void startTask(int entry, int target) {
		Dispatcher.getInstance().startTask(entry, target);
	}
	public void applyLevel(int p0) {
	}
	public static boolean cancelRun() {
		return false;
	}
	public void changeMode(int map, int zone, int x, int y) {
		goTo(map, zone, x, y);
	}
	public void changeServer(int map, int zone, int x, int y) {
		goTo(map, zone, x, y);
	}
	public void configure(int map, int zone, int x, int y) {
		goTo(map, zone, x, y);
	}
	// The task waits the time it names.
	public static void delay(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
	public void forward(int map, long zone, int x, int y) {
		goTo(map, (int) zone, x, y);
	}
	public static Actor getActorAt(int p0, int p1) {
		return null;
	}
	boolean travelAsked;
	// Where the task is to go: the map, its zone and the place on it (-1: anywhere). The player
	// travels there: the request goes out when the place asked for changes.
	public void goTo(int map, int zone, int x, int y) {
		if (map != this.targetMap || zone != this.targetZone || x != this.targetX || y != this.targetY || !this.travelAsked) {
			Dispatcher.getInstance().travel(map, zone, x, y);
		}
		this.travelAsked = true;
		this.targetMap = map;
		this.targetZone = zone;
		this.targetX = x;
		this.targetY = y;
	}
	public void init() {
	}
	public void initialize(int map, int zone, int x, int y) {
		goTo(map, zone, x, y);
	}
	public static boolean isBlocked() {
		return blocked;
	}
	public static boolean isBusy() {
		return busy;
	}
	public static boolean isHaltRequested() {
		return halted;
	}
	public static boolean isHotspotSelected() {
		return false;
	}
	public static boolean isInBattle() {
		return inBattle;
	}
	public static boolean isOpen() {
		return open;
	}
	public static boolean isReady() {
		return readyFlag;
	}
	public static boolean isSuspended() {
		return suspended;
	}
	public void moveTo(int map, int zone, int x, int y) {
		goTo(map, zone, x, y);
	}
	public void onEnter() {
	}
	public void onExit() {
	}
	public void onStart() {
	}
	// The task waits the time it names.
	public static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
	// The task waits the time it names.
	public static void pauseFor(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
	// An actor gone from the world: the tasks' choices and the player's target let it go.
	public static void recycle(Actor actor) {
		selectedActors.removeElement(actor);
		if (Unit.getInstance().targetActor == actor) {
			Unit.getInstance().targetActor = null;
		}
	}
	public void reset() {
	}
	public void resetState() {
	}
	// The bag is nearly full: the player goes back to town (sendReturn's request).
	public static void returnToTown() {
		Dispatcher.getInstance().sendReturn();
	}
	public static void setBlocked(boolean value) {
		blocked = value;
	}
	public static void setBusy(boolean value) {
		busy = value;
	}
	// The task run now is done: the queue drops it after this step.
	public static void setFinished(boolean value) {
		finished = value;
	}
	public static void setHalted(boolean value) {
		halted = value;
	}
	public static void setInBattle(boolean value) {
		inBattle = value;
	}
	public static void setOpen(boolean value) {
		open = value;
	}
	// The player is out of hit points: the automatic play holds (the flag JobScheduler reads).
	public static void setPaused(boolean value) {
		suspended = value;
	}
	public static void setReady(boolean value) {
		readyFlag = value;
	}
	public static void setRunning(boolean value) {
		setPaused(value);
	}
	public static void setSuspended(boolean value) {
		suspended = value;
	}
	public void setup(int map, int zone, int x, int y) {
		goTo(map, zone, x, y);
	}
	// The task waits the time it names.
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
	// Waits that many frames of the task queue.
	public void sleepFrames(int frames) {
		sleep(frames * TaskQueue.step);
	}
	public void startMove(int map, int zone, int x, int y) {
		goTo(map, zone, x, y);
	}
}
