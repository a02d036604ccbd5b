package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class BaseTask {
	public static TimedEffect activeEffect;
	public static boolean activeState;
	public boolean autoMode;
	public static SyncVector candidates = new SyncVector();
	public int config;
	public int configBase;
	public int currentKey;
	public static Skill currentSkill;
	public BaseTask currentTask;
	public int delay;
	public int destX;
	public int destY;
	public static TimedEffect effect;
	public int endIndex;
	public boolean finished;
	public boolean flagSet;
	public int fullReset;
	public static boolean fullSync;
	public int kindId;
	public long lastActionTime;
	public long lastPushTime;
	public long lastScanTime;
	public long lastSignalTime;
	public long lastUpdate;
	public int limit;
	public int mapId;
	public int homeZone;
	public int param1;
	public int param2;
	public boolean paused;
	public static boolean pausedState;
	public static TimedEffect pendingEffect;
	public int pendingKey;
	public static BaseTask primaryTask;
	public int quiet;
	public static boolean readyState;
	public int homeMap;
	public static boolean runningState;
	public boolean savedFlag;
	public int savedScene;
	public int savedSub;
	public int savedX;
	public int savedY;
	public static SyncVector secondarySelection = new SyncVector();
	public static SyncVector selected = new SyncVector();
	public static SyncVector selectedUnits = new SyncVector();
	public static SyncVector selection = new SyncVector();
	public int slotIndex;
	public int startIndex;
	public int startTime;
	public int stepLimit;
	public boolean stopFlag;
	public static boolean suspendedState;
	public static SyncVector targetActors = new SyncVector();
	public int targetMap;
	public static SyncVector targetMonsters = new SyncVector();
	public int targetX;
	public int targetY;
	public int targetZone;
	public static SyncVector targets = new SyncVector();
	public int taskId;
	public int taskState;
	public int taskValue;
	public boolean urgent;
	public boolean usesTimer;
	public boolean valid;
	public static boolean waitingState;
	public static boolean wasActive;
	public int zoneId;
	public boolean zoneRequired;

	public static int addTarget(Creature p0) {
		return 0;
	}

	public void applySettings() {
	}

	public int apply(int p0, int p1, int p2, int p3) {
		// the task's map and zone, where its player is not: it goes there, as navigateTo does
		travelTo(p0, p1, p2, p3);
		return 0;
	}

	public void approach(Actor p0) {
		Actor.moveTo(p0.x, p0.y);
	}

	public void approach(ActorRenderer p0) {
		// none in sight: the player stays
		if (p0 != null) {
			Actor.moveTo(p0.posX, p0.posY);
		}
	}

	public void assignSlot(int p0, int p1) {
		// the hunt of slot p0 in mode p1 starts, as a timed task's battle does
		startBattle(p0, p1);
	}

	public static boolean canAttack(Actor p0, Actor p1) {
		return false;
	}

	public boolean canUseSkills() {
		return false;
	}

	public void changeSub(int p0) {
		setMode(p0);
	}

	public void configure(int p0, int p1, int p2, int p3) {
		// the task's next place: map p0, zone p1 (-2 any), place (p2, p3) (-1 none)
		travelTo(p0, p1, p2, p3);
	}

	public void execute() {
	}

	public static Actor findTarget(Actor p0) {
		return null;
	}

	public static void halt() {
		// the automatic play stops
		CommandDispatcher.stop();
	}

	public boolean hasPending() {
		return false;
	}

	public int initBase() {
		return 0;
	}

	public int initialize() {
		return 0;
	}

	public void init() {
	}

	public static boolean isActive() {
		return activeState;
	}

	public static boolean isBlocked(Actor p0, Actor p1) {
		return false;
	}

	public static boolean isBusy() {
		return false;
	}

	public static boolean isIgnored(Actor p0) {
		return false;
	}

	public static boolean isLocked() {
		return false;
	}

	public static boolean isPaused() {
		return pausedState;
	}

	public static boolean isReady() {
		return readyState;
	}

	public static boolean isRunning() {
		return runningState;
	}

	public static boolean isSuspended() {
		return suspendedState;
	}

	public static boolean isTargetable(Actor p0) {
		return false;
	}

	public static boolean isWaiting() {
		return waitingState;
	}

	public int moveToCell(int p0, int p1) {
		// the hunt where the task stands (monsters of kind p0, -1 any; mode p1)
		startBattle(p0, p1);
		return 0;
	}

	public int navigateTo(int p0, boolean p1, int p2, int p3) {
		return 0;
	}

	public int navigateTo(int p0, int p1, int p2, int p3) {
		travelTo(p0, p1, p2, p3);
		return 0;
	}

	public int onCompleted() {
		return 0;
	}

	public void onEnter() {
	}

	public int onReset() {
		return 0;
	}

	public static void pause(int p0) {
		try {
			Thread.sleep(p0);
		} catch (InterruptedException e) {
			// the wait ends early
		}
	}

	public static void pause(long p0) {
		try {
			Thread.sleep(p0);
		} catch (InterruptedException e) {
			// the wait ends early
		}
	}

	public Actor pickTarget(Actor p0, int p1) {
		return null;
	}

	public int placeUnit(int p0, int p1) {
		// the hunt where the task stands (monsters of kind p0, -1 any; mode p1), as moveToCell
		startBattle(p0, p1);
		return 0;
	}

	public int reassign(int p0, int p1, int p2, int p3) {
		// the walker's map and zone, where its player is not: it goes there, as apply does
		travelTo(p0, p1, p2, p3);
		return 0;
	}

	public void refreshTarget() {
	}

	public static ActorRenderer rendererAt(int p0, int p1) {
		return null;
	}

	public void resetState() {
	}

	public int reset(int p0, int p1, int p2, int p3) {
		// the task's place: map p0, zone p1, place (p2, p3), gone to as configure does
		travelTo(p0, p1, p2, p3);
		return 0;
	}

	public int resolveSlot(int p0, int p1, int p2) {
		return 0;
	}

	public void restart() {
	}

	public static void resume(boolean p0) {
		pausedState = !p0;
	}

	public void runStep(int p0, int p1, int p2, int p3) {
		// a step towards the task's map p0, zone p1, place (p2, p3)
		travelTo(p0, p1, p2, p3);
	}

	public int scheduleDelay(int p0) {
		setDelay(p0);
		return 0;
	}

	public int selectMode(int p0, int p1, int p2) {
		return 0;
	}

	public static void setActive(boolean p0) {
		activeState = p0;
	}

	public int setCursor(int p0) {
		return 0;
	}

	public int setDelayed(int p0, boolean p1) {
		return 0;
	}

	public void setDelay(int p0) {
		this.delay = p0;
	}

	public static int setMode(int p0) {
		// a walk to zone p0 of the map shown (the zone the tasks compare Config.mode with)
		Client.getInstance().travel(Config.currentMap, p0, -1, -1);
		return 0;
	}

	public static void setPaused(boolean p0) {
		pausedState = p0;
	}

	public static void setReady(boolean p0) {
		readyState = p0;
	}

	public static void setRunning(boolean p0) {
		runningState = p0;
	}

	public static void setSuspended(boolean p0) {
		suspendedState = p0;
	}

	public static int setTarget(Actor p0) {
		return 0;
	}

	public int setTickWait(int p0) {
		setDelay(p0);
		return 0;
	}

	public static void setWaiting(boolean p0) {
		waitingState = p0;
	}

	public static void sleep(int p0) {
		try {
			Thread.sleep(p0);
		} catch (InterruptedException e) {
			// the wait ends early
		}
	}

	public static void sleep(long p0) {
		try {
			Thread.sleep(p0);
		} catch (InterruptedException e) {
			// the wait ends early
		}
	}

	public void startBattle(int p0, int p1) {
		// the hunt on the map shown (monsters of kind p0, -1 any; skill mode p1) runs over this task
		ScriptTask hunt = new ScriptTask(Config.currentMap);
		hunt.kindId = p0;
		hunt.config = p1;
		CommandDispatcher.push(hunt);
	}

	public int steerTo(ActorRenderer p0) {
		return 0;
	}

	public int steerTo(int p0) {
		return 0;
	}

	public int stopMoving() {
		return 0;
	}

	public static void stop() {
		// the automatic play stops
		CommandDispatcher.stop();
	}

	public static void stop(boolean p0) {
		// the automatic play stops
		CommandDispatcher.stop();
	}

	public void tick() {
		// a task's step, under the name each task gives it
		execute();
		update();
		onTick();
		onIdle();
		step();
	}

	protected void update() {
	}

	protected void onTick() {
	}

	protected void onIdle() {
	}

	protected void step() {
	}

	public void travelTo(int p0, int p1, int p2, int p3) {
		// a walk to map p0, zone p1 (below 0 any), place (p2, p3): on the map and zone shown the player moves there
		if (p0 == Config.currentMap && (p1 < 0 || p1 == Config.currentZone) && p2 >= 0) {
			Actor.moveTo(p2, p3);
		} else {
			Client.getInstance().travel(p0, p1, p2, p3);
		}
	}

	public void waitFrames(int p0) {
		// waits for the game loop to run that many frames
		int end = GameScreen.frameCounter + p0;
		while (GameCanvas.running && GameScreen.frameCounter < end) {
			sleep(10L);
		}
	}

	public void walkTo(int p0, int p1) {
		// a walk to the one of id p0 on the map shown
		Creature npc = Board.findNpc(p0);
		if (npc != null) {
			Actor.moveTo(npc.posX, npc.posY);
		}
	}

	public static int yieldControl() {
		return 0;
	}

}
