package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public abstract class BaseTask {
	// the automatic play's state, as its tasks and screens set and read it
	private static boolean running;
	private static boolean pausedFlag;
	private static boolean started;
	private static boolean online;
	private static boolean cleared;
	private static boolean stopping;
	private boolean activeTask;
	// the walk asked last, and when
	private int walkMap = -1, walkZone = -1, walkX = -1, walkY = -1;
	private long walkTime;

	public static SyncVector candidates = new SyncVector();
	public Config cfgController;
	public int configValue;
	// the skill the automatic fight uses (AutomationTask, GameLoop2, TurnUpdater, Navigator), unless it is running
	public static Sprite2 currentBlinker;
	public int cursor;
	public int delayTicks;
	public boolean enabled;
	public boolean flagState;
	public static FlashSprite flashSprite;
	public boolean ignoreSubMode;
	public long lastActionTime;
	public long lastChange;
	public int lastRows;
	public long lastTime;
	public int lastX;
	public int lastY;
	public int limit;
	public int mapRows;
	public int originX;
	public int originY;
	public int page;
	public int pageCount;
	public static SyncVector pathBuffer = new SyncVector();
	public static SyncVector pathNodes = new SyncVector();
	public int pendingAction;
	public static boolean pendingFlag;
	public int period;
	public int phaseStart;
	public static SyncVector primaryList = new SyncVector();
	public int rate;
	public boolean ready;
	public int rowLayout;
	public static SyncVector secondList = new SyncVector();
	public static SyncVector secondaryList = new SyncVector();
	public int selectedKey;
	public static SyncVector selectedUnits = new SyncVector();
	public boolean skipRefresh;
	public int slotCount;
	public int slotTotal;
	public int sourceId;
	public static SyncVector sprites = new SyncVector();
	public int startTime;
	public int step;
	public int stepCount;
	public int stepSize;
	public static SyncVector store = new SyncVector();
	public int targetCode;
	public int targetId;
	public static SyncVector targetUnits = new SyncVector();
	public int targetValue;
	public int targetX;
	public int targetY;
	public BaseTask task;
	public int taskId;
	public boolean unlocked;
	public void applyMode(int a0) {
	}
	public void applyOption(int a0) {
	}
	// The hunt at its place: the first live actor of that template (its animIndex; below 0 any) is the
	// player's focus; the player walks to it and attacks it (request sendSelectionLists, as the fight's).
	// The tasks name it setCell, moveTo, performAction and selectOption too.
	public void assignSlot(int template, int option) {
		for (int i = 0; i < World.sprites.size(); i++) {
			Actor actor = (Actor) World.sprites.elementAt(i);
			if ((template < 0 || actor.animIndex == template) && actor.hp > 0) {
				Unit.world().focusItem = actor;
				moveToTarget(actor);
				primaryList.removeAllElements();
				secondaryList.removeAllElements();
				primaryList.addElement(actor);
				Network.sendSelectionLists(primaryList, secondaryList, 1);
				return;
			}
		}
	}
	public boolean canAdvance() {
		return false;
	}
	public static void cinitclone() {
	}
	// the player's target and focus dropped
	public static void clearTarget() {
		Unit player = Unit.getInstance();
		player.currentTarget = null;
		player.focusUnit = null;
		player.focusItem = null;
	}
	public int computeTarget(int a0, int a1, int a2) {
		return 0;
	}
	public void configure(int a0, int a1, int a2, int a3) {
		travelTo(a0, a1, a2, a3);
	}
	public void dispatchAction(byte a0, int a1, int a2, int a3) {
		travelTo(a0, a1, a2, a3);
	}
	public void dispatchAction(int a0, int a1, int a2, int a3) {
		travelTo(a0, a1, a2, a3);
	}
	public static void finish() {
		GameLoop.advanceNode();
	}
	public static void finish(boolean a0) {
		if (a0) {
			GameLoop.advanceNode();
		}
	}
	public static void halt() {
		GameLoop.stop();
	}
	public void handleCommand(int a0, Object a1) {
	}
	public void init() {
	}
	public boolean isActive() {
		return this.activeTask;
	}
	public static boolean isBlocked(Unit a0) {
		return false;
	}
	public static boolean isCleared() {
		return cleared;
	}
	public static boolean isComplete() {
		return false;
	}
	public static boolean isOnline() {
		return online;
	}
	public static boolean isPaused() {
		return pausedFlag;
	}
	public static boolean isReachable(Unit a0, Unit a1) {
		return false;
	}
	public static boolean isRunning() {
		return running;
	}
	public static boolean isStarted() {
		return started;
	}
	public static boolean isStopping() {
		return stopping;
	}
	public boolean isTargetReady() {
		return false;
	}
	// the walk to that unit, on the map and zone the player is in (Network.travel)
	public static void issueOrder(Unit unit) {
		Network.travel(Config.mode, Config.level, unit.posX, unit.posY);
	}
	// the walk to the actor, on the map and zone the player is in
	public void moveToTarget(Actor actor) {
		if (actor != null) {
			travelTo(Config.mode, Config.level, actor.posX, actor.posY);
		}
	}
	public void moveTo(Actor actor) {
		moveToTarget(actor);
	}
	public void moveTo(int a0) {
	}
	public void moveTo(int a0, int a1) {
		assignSlot(a0, a1);
	}
	public void moveTo(int a0, int a1, int a2, int a3) {
		travelTo(a0, a1, a2, a3);
	}
	public void navigateTo(int a0, int a1, int a2, int a3) {
		travelTo(a0, a1, a2, a3);
	}
	public static Unit nextTarget(Unit a0) {
		return null;
	}
	// the task's start, as GameLoop.pushNode starts it: the tasks name it onEnter or refresh
	public void onEnter() {
	}
	public void refresh() {
		onEnter();
	}
	public static void pauseFor(long a0) {
		try {
			Thread.sleep(a0);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
	public static void pause(long a0) {
		try {
			Thread.sleep(a0);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
	public void performAction(int a0, int a1) {
		assignSlot(a0, a1);
	}
	public int pickOption(int a0, int a1, int a2) {
		return 0;
	}
	// an actor gone: out of the fight's target lists, and no longer the player's focus
	public static void release(Actor actor) {
		primaryList.removeElement(actor);
		secondaryList.removeElement(actor);
		if (Unit.getInstance().focusItem == actor) {
			Unit.getInstance().focusItem = null;
		}
	}
	public void reload() {
	}
	public void requestMode(int a0, int a1, int a2, int a3) {
		travelTo(a0, a1, a2, a3);
	}
	public void resetState() {
	}
	public void resetView() {
		GameLoop.resetView();
	}
	public void reset() {
	}
	public void runStep(int a0, int a1, int a2, int a3) {
		travelTo(a0, a1, a2, a3);
	}
	public void schedule(int a0, int a1, int a2, int a3) {
		travelTo(a0, a1, a2, a3);
	}
	public void selectOption(int a0, int a1) {
		assignSlot(a0, a1);
	}
	public void setActive(boolean a0) {
		this.activeTask = a0;
	}
	public void setCell(int a0, int a1) {
		assignSlot(a0, a1);
	}
	public static void setCleared(boolean a0) {
		cleared = a0;
	}
	public void setDelay(int a0) {
	}
	public void setFinished(boolean a0) {
		if (a0) {
			GameLoop.advanceNode();
		}
	}
	public static void setFlag(boolean a0) {
	}
	public void setFlag(int a0, boolean a1) {
	}
	public static void setOnline(boolean a0) {
		online = a0;
	}
	public void setPage(int a0) {
	}
	public static void setPaused(boolean a0) {
		pausedFlag = a0;
	}
	public void setPause(int a0) {
	}
	public void setPhase(int a0) {
	}
	public static void setRunning(boolean a0) {
		running = a0;
	}
	public static void setStarted(boolean a0) {
		started = a0;
	}
	public void setup(int a0, int a1, int a2, int a3) {
		travelTo(a0, a1, a2, a3);
	}
	public void showFeedback(byte a0, int a1, int a2, int a3) {
		travelTo(a0, a1, a2, a3);
	}
	public void showFeedback(int a0, int a1, int a2, int a3) {
		travelTo(a0, a1, a2, a3);
	}
	public static void sleep(int a0) {
		try {
			Thread.sleep(a0);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
	public static void sleep(long a0) {
		try {
			Thread.sleep(a0);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
	// the world's actor standing at that point, or null
	public static Actor spriteAt(int x, int y) {
		for (int i = 0; i < World.sprites.size(); i++) {
			Actor actor = (Actor) World.sprites.elementAt(i);
			if (actor.posX == x && actor.posY == y) {
				return actor;
			}
		}
		return null;
	}
	public static void stop(boolean a0) {
		// true asks the tasks to stop; false once they have: the automatic play ends
		stopping = a0;
		if (!a0) {
			GameLoop.stop();
		}
	}
	// the walk to that zone of the map the player is in, asked again only after 3 s
	private static long switchTime;
	public static void switchMenu(int zone) {
		long now = System.currentTimeMillis();
		if (now - switchTime >= 3000L) {
			switchTime = now;
			Network.travel(Config.mode, zone, -1, -1);
		}
	}
	// The automatic play's walk (under its callers' other names too: moveTo, navigateTo, requestMode,
	// schedule, setup, configure, runStep, showFeedback): the player goes to (x, y) on that map and zone, -1 for
	// anywhere there (Network.travel). The tasks ask each step until the server's place (message
	// 120) says the player is there; the same walk goes out again only after 3 s.
	public void travelTo(int map, int zone, int x, int y) {
		long now = System.currentTimeMillis();
		if (map == walkMap && zone == walkZone && x == walkX && y == walkY && now - walkTime < 3000L) {
			return;
		}
		walkMap = map;
		walkZone = zone;
		walkX = x;
		walkY = y;
		walkTime = now;
		Network.travel(map, zone, x, y);
	}
	// A step of the task (GameLoop's thread): the tasks name their step update, tick, onUpdate or
	// execute; the one a task writes runs.
	protected void update() {
		tick();
		onUpdate();
		execute();
	}
	public void tick() {
	}
	protected void onUpdate() {
	}
	public void execute() {
	}
	public void waitMillis(long a0) {
		try {
			Thread.sleep(a0);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
