package app.game3;

// Written from its callers in this package
public class BaseTask {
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
	public static SyncVector highlighted;
	public long lastActionTime;
	public long lastTick;
	public long lastTime;
	public int levelKey;
	public int nextState;
	public BaseTask nextTask;
	public int ownerId;
	public static SyncVector pathNodes;
	public boolean pendingFlag;
	public static SyncVector pendingList;
	public SyncVector pickList;
	public static SyncVector selected;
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
		
	}
	public int adjust(int a0, int a1) {
		return 0;
	}
	public void advance(int a0) {
		
	}
	public void advance(int a0, int a1, int a2, int a3) {
		
	}
	public int applyValue(int a0, int a1) {
		return 0;
	}
	public int attackOrCast(int a0, int a1, int a2, int a3) {
		return 0;
	}
	public int attackTarget(Actor a0) {
		return 0;
	}
	public int chooseIndex(int a0, int a1, int a2) {
		return 0;
	}
	public int combineFlags(boolean a0, boolean a1, boolean a2) {
		return 0;
	}
	public int configure(int a0, int a1, int a2, int a3) {
		return 0;
	}
	public static void delay(long a0) {
		
	}
	public int execute(int a0, int a1, int a2, int a3) {
		return 0;
	}
	public static Actor3 findTarget(Actor3 a0) {
		return null;
	}
	public static void finish() {
		
	}
	public void finish(boolean a0) {
		
	}
	public void finish(int a0) {
		
	}
	public int goToMap(int a0, int a1, int a2, int a3) {
		return 0;
	}
	public void gotoScene(int a0, int a1, int a2, int a3) {
		
	}
	public static void halt() {
		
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
		return false;
	}
	public static boolean isPathable(Actor3 a0) {
		return false;
	}
	public static boolean isPaused() {
		return false;
	}
	public static boolean isReady() {
		return false;
	}
	public static boolean isRunning() {
		return false;
	}
	public static boolean isTargetValid(Actor3 a0, Actor3 a1) {
		return false;
	}
	public static int moveTo(int a0, int a1, int a2, int a3) {
		return 0;
	}
	public void onAttach() {
		
	}
	public void onReset() {
		
	}
	public void pause(int a0) {
		
	}
	public static void pause(long a0) {
		
	}
	public int pickIndex(int a0, int a1, int a2) {
		return 0;
	}
	public int queueAction(int a0, int a1) {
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
		return 0;
	}
	public static int schedule(long a0) {
		return 0;
	}
	public int selectUnit(Actor a0) {
		return 0;
	}
	public void sendAction(int a0, int a1, int a2, int a3) {
		
	}
	public static void setDelay(int a0) {
		
	}
	public static void setFinished(boolean a0) {
		
	}
	public int setMode(int a0) {
		return 0;
	}
	public static void setPaused(boolean a0) {
		
	}
	public int setPosition(int a0, int a1) {
		return 0;
	}
	public static void setRunning(boolean a0) {
		
	}
	public void setStatus(int a0) {
		
	}
	public static int setTarget(Actor3 a0) {
		return 0;
	}
	public static int setTarget(int a0, int a1) {
		return 0;
	}
	public void setTimer(int a0) {
		
	}
	public int setWaitState(int a0) {
		return 0;
	}
	public static void showScreen(int a0) {
		
	}
	public static void sleep(int a0) {
		
	}
	public static void sleep(long a0) {
		
	}
	public void startEvent(int a0, int a1) {
		
	}
	public static void stop() {
		
	}
	public void tick() {
		
	}
	public static void waitFor(long a0) {
		
	}
}
