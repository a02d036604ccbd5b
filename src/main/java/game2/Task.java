package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Task implements Runnable {
	public int actionId;
	public int actionParam;
	public int actionX;
	public int actionY;
	public static Indicator activeIndicator;
	public Task activeTask;
	public int autoCheckMillis;
	public static boolean busyFlag;
	public static java.util.Vector candidates = new java.util.Vector();
	public boolean configured;
	public Integer currentId;
	public int currentLevel;
	public int currentMode;
	public int cursor;
	public static boolean flagValid;
	public int fullRefresh;
	public static java.util.Vector hovered = new java.util.Vector();
	public int index;
	public static Indicator indicator;
	public int keepState;
	public int kind;
	public long lastActionTime;
	public int lastOrderX;
	public int lastOrderY;
	public long lastTick;
	public long lastTimeMs;
	public static int level;
	public int levelInfo;
	public int limit;
	public static boolean loadedFlag;
	public int maxRetries;
	public int nextStep;
	public static boolean pausedFlag;
	public boolean pendingFlag;
	public int playerName;
	public static boolean recording;
	public boolean repeat;
	public boolean resumeFlag;
	public Task runner;
	public static boolean runningFlag;
	public static int savedRetry;
	public static int savedSteps;
	public static int savedX;
	public static int savedY;
	public static java.util.Vector selected = new java.util.Vector();
	public static java.util.Vector selectedList = new java.util.Vector();
	public static java.util.Vector selection = new java.util.Vector();
	public static Task settings;
	public static java.util.Vector spriteList = new java.util.Vector();
	public int stage;
	public int startTime;
	public int stepDelay;
	public static boolean stoppedFlag;
	public static boolean suspended;
	public int targetInfo;
	public int targetMap;
	public int targetName;
	public int targetX;
	public int targetY;
	public int targetZone;
	public static java.util.Vector targets = new java.util.Vector();
	public int taskId;
	public int taskParam;
	public int taskParam2;
	public int taskParam3;
	public static int tick;
	public int timeout;
	public static java.util.Vector unitList = new java.util.Vector();
	public static boolean waitingFlag;

	public void acceptRequest(int a0) {
		Client.getInstance().acceptRequest(a0);
	}

	public void applyAction(int a0) {
		Client.request(123, new Object[] { new Integer(a0) });
	}

	public void applyAction(int a0, int a1) {
		Client.request(123, new Object[] { new Integer(a0), new Integer(a1) });
	}

	public void applyDelta(int a0) {
		setDelay(a0);
	}

	public void applyState(int a0) {
		Client.request(110, new Object[] { new Integer(a0) });
	}

	public void applyState(int a0, int a1, int a2, int a3) {
		Client.request(110, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2), new Integer(a3) });
	}

	public void assign(int a0) {
	}

	public void assign(int a0, int a1) {
		setTarget(a0, a1);
	}

	public void assignIndex(int a0) {
	}

	public void assignIndex(int a0, int a1) {
		setTarget(a0, a1);
	}

	public void attackTarget(ByteTables a0) {
		Client.request(121, new Object[] { a0 });
	}

	public void cancelTrade() {
		Client.getInstance().cancelTrade();
	}

	public void chase(ByteTables a0) {
		// the walk to the monster
		if (a0 != null) {
			Unit.walkTo(a0.anchor, a0.frameIndex);
		}
	}

	public boolean checkReady() {
		return false;
	}

	public static void cinitclone() {
	}

	public static void clearAll() {
	}

	public void clearState() {
	}

	public static void clears() {
	}

	public int computeTarget(int a0) {
		return 0;
	}

	public int computeTarget(int a0, int a1, int a2) {
		return 0;
	}

	public void configure(int a0) {
		navigate(a0);
	}

	public void configure(int a0, int a1, int a2, int a3) {
		// heads for the map and zone given (and the place on it), as navigate
		navigate(a0, a1, a2, a3);
	}

	public void confirmTrade() {
		Client.getInstance().confirmTrade();
	}

	public void connect(int a0) {
		navigate(a0);
	}

	public void connect(int a0, int a1, int a2, int a3) {
		// heads for the map and zone given (and the place on it), as navigate
		navigate(a0, a1, a2, a3);
	}

	public void declineRequest() {
		Client.getInstance().declineRequest();
	}

	public void delay(int a0) {
		sleep(a0);
	}

	public static void delay(long a0) {
		try {
			Thread.sleep(a0);
		} catch (InterruptedException e) {
		}
	}

	public static Unit findPartner(Unit a0) {
		return null;
	}

	public static void finish() {
		// the running task is done: the task that pushed it takes its turns again, else the play stops
		CommandHandler.advanceScreen();
	}

	public void handleCommand(String a0, String a1) {
		// a chat line handed to the running task: its text, as each task reads it
		handleMessage(a1);
		handleCommand(a1);
	}

	public void handleCommand(String a0) {
	}

	public void handleMessage(String a0) {
	}

	public void init() {
	}

	public void initState() {
	}

	public boolean isActive() {
		return false;
	}

	public static boolean isBusy() {
		return busyFlag;
	}

	public static boolean isDone() {
		return false;
	}

	public static boolean isLinked(Unit a0) {
		return false;
	}

	public static boolean isLoaded() {
		return loadedFlag;
	}

	public static boolean isPairValid(Unit a0, Unit a1) {
		return false;
	}

	public static boolean isPaused() {
		return pausedFlag;
	}

	public static boolean isRunning() {
		return runningFlag;
	}

	public static boolean isWaiting() {
		return waitingFlag;
	}

	public static ByteTables lookupTile(int a0, int a1) {
		return null;
	}

	public void mergeStacks() {
		Client.getInstance().mergeStacks();
	}

	public static void moveTo(int a0, int a1, int a2, int a3) {
		switchTo(a0, a1, a2, a3);
	}

	public void navigate(int a0) {
		Client.request(110, new Object[] { new Integer(a0) });
	}

	public void navigate(int a0, int a1, int a2, int a3) {
		Client.request(110, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2), new Integer(a3) });
	}

	public void offer(int a0) {
		Client.request(114, new Object[] { new Integer(a0) });
	}

	public void offer(int a0, Post[] a1) {
		Client.getInstance().offer(a0, a1);
	}

	public static void pause(long a0) {
		try {
			Thread.sleep(a0);
		} catch (InterruptedException e) {
		}
	}

	public void pushState(int a0) {
		setDelay(a0);
	}

	public void queue(byte a0) {
		Client.request(117, new Object[] { new Byte(a0) });
	}

	public void queue(byte a0, int a1, int a2, int a3) {
		Client.request(117, new Object[] { new Byte(a0), new Integer(a1), new Integer(a2), new Integer(a3) });
	}

	public void queue(int a0) {
		Client.request(117, new Object[] { new Integer(a0) });
	}

	public void queue(int a0, int a1, int a2, int a3) {
		Client.request(117, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2), new Integer(a3) });
	}

	public void requestTrade(int a0) {
		Client.getInstance().requestTrade(a0);
	}

	public void reset() {
	}

	public void resetState() {
	}

	public void resetTimer() {
	}

	public int resolveIndex(int a0) {
		return 0;
	}

	public int resolveIndex(int a0, int a1, int a2) {
		return 0;
	}

	public void run() {
		while (TaskManager.currentTask == this && !stoppedFlag) {
			tick();
			sleep(100L);
		}
	}

	public void runStage(int a0) {
		navigate(a0);
	}

	public void runStage(int a0, int a1, int a2, int a3) {
		// heads for the map and zone given (and the place on it), as navigate
		navigate(a0, a1, a2, a3);
	}

	public void say(String a0) {
		Client.getInstance().say(a0);
	}

	public void schedule(int a0) {
		navigate(a0);
	}

	public void schedule(int a0, int a1, int a2, int a3) {
		// heads for the map and zone given (and the place on it), as navigate
		navigate(a0, a1, a2, a3);
	}

	public static void selectUnit(Unit a0) {
		// the player, out of its reach, walks to the unit
		Client.getInstance().sendMove(a0.posX, a0.posY);
	}

	public void sendCommand(byte a0) {
		Client.request(118, new Object[] { new Byte(a0) });
	}

	public void sendCommand(byte a0, int a1, int a2, int a3) {
		Client.request(118, new Object[] { new Byte(a0), new Integer(a1), new Integer(a2), new Integer(a3) });
	}

	public void sendCommand(int a0) {
		Client.getInstance().sendCommand(a0);
	}

	public void sendCommand(int a0, int a1, int a2, int a3) {
		Client.request(118, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2), new Integer(a3) });
	}

	public static void setActive(boolean a0) {
	}

	public static void setBusy(boolean a0) {
		busyFlag = a0;
	}

	public static void setDelay(int a0) {
		Throttle.setDelay(a0);
	}

	public static void setEnabled(boolean a0) {
	}

	public static void setFlag(boolean a0) {
	}

	public static void setLoaded(boolean a0) {
		loadedFlag = a0;
	}

	public static void setMode(int a0) {
		// another zone of the map the player is on: the travel there (request 110)
		Client.request(110, new Object[] { new Integer(GameState.mapId), new Integer(a0), new Integer(-1), new Integer(-1) });
	}

	public static void setMode(int a0, boolean a1) {
	}

	public static void setPaused(boolean a0) {
		pausedFlag = a0;
	}

	public void setPending(int a0) {
		Client.request(124, new Object[] { new Integer(a0) });
	}

	public static void setRunning(boolean a0) {
		runningFlag = a0;
	}

	public void setStage(int a0) {
		// the bot's turn ends with it; the stage the bot heads for stays as it is
	}

	public static void setStopped(boolean a0) {
		stoppedFlag = a0;
	}

	public void setTarget(int a0) {
	}

	public void setTarget(int a0, int a1) {
		// the entry at the index given is the one the task works on, with its target (request 113)
		Client.request(113, new Object[] { new Integer(a0), new Integer(a1) });
	}

	public void setTimer(int a0) {
	}

	public void setTimer(int a0, int a1) {
		setTarget(a0, a1);
	}

	public static void setWaiting(boolean a0) {
		waitingFlag = a0;
	}

	public void setup() {
	}

	public void shiftBy(int a0) {
	}

	public void shiftBy(int a0, int a1) {
		setTarget(a0, a1);
	}

	public static void skip() {
	}

	public static void sleep(int a0) {
		try {
			Thread.sleep(a0);
		} catch (InterruptedException e) {
		}
	}

	public static void sleep(long a0) {
		try {
			Thread.sleep(a0);
		} catch (InterruptedException e) {
		}
	}

	public void splitStack(int a0) {
		Client.request(119, new Object[] { new Integer(a0) });
	}

	public void splitStack(int a0, int a1) {
		Client.getInstance().splitStack(a0, a1);
	}

	public void start() {
		// the automatic play: the task becomes the running one and takes its turns on a thread of its own
		stoppedFlag = false;
		TaskManager.currentTask = this;
		reset();
		// the task's own setting up from the settings, under the name each task gives it
		prepare();
		syncState();
		refreshSettings();
		new Thread(this).start();
	}

	public void prepare() {
	}

	public void syncState() {
	}

	public void refreshSettings() {
	}

	protected void step() {
		// the task's turn, under the name each task gives it
		update();
		execute();
		runStep();
		processTurn();
	}

	protected void update() {
	}

	protected void execute() {
	}

	protected void runStep() {
	}

	public void processTurn() {
	}

	public static void stop() {
		stoppedFlag = true;
		TaskManager.currentTask = null;
	}

	public static void stopAll() {
		stop();
	}

	public static boolean stopRequested() {
		return stoppedFlag;
	}

	public static void switchTo(int a0) {
		Client.request(110, new Object[] { new Integer(a0) });
	}

	public static void switchTo(int a0, int a1, int a2, int a3) {
		// heads for the map and zone given (and the place on it), as navigate
		Client.request(110, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2), new Integer(a3) });
	}

	public void tick() {
		step();
	}

	public void travelTo(int a0) {
		Client.request(110, new Object[] { new Integer(a0) });
	}

	public void travelTo(int a0, int a1, int a2, int a3) {
		Client.request(110, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2), new Integer(a3) });
	}

	public void waitFrames(int a0) {
		// waits as many of the game loop's frames (CommandHandler.mode ms each, at least 1)
		sleep((long) a0 * Math.max(1, CommandHandler.mode));
	}
}
