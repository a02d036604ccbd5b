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
	public static SyncVector hoverList;
	public long lastActionTime;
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
	}

	public static void clears() {
	}

	public static void abort() {
	}

	public void beginHunt(int a0, int a1) {
	}

	public static void changeZone(int a0) {
	}

	public static void delay(long a0) {
	}

	public int findPoint(int a0, int a1, int a2) {
		return 0;
	}

	public static Sprite5 findSpriteAt(int a0, int a1) {
		return null;
	}

	public static void goBack() {
	}

	public static void halt() {
	}

	public void handleAction() {
	}

	public void init() {
	}

	public static boolean isBusy() {
		return false;
	}

	public static boolean isLocked() {
		return false;
	}

	public static boolean isPaused() {
		return false;
	}

	public boolean isReady() {
		return false;
	}

	public static boolean isSuspended() {
		return false;
	}

	public void moveTo(int a0, boolean a1) {
	}

	public void moveTo(int a0, int a1, int a2, int a3) {
	}

	public void moveToward(Sprite5 a0) {
	}

	public static boolean needsRecovery() {
		return false;
	}

	public void openPage(int a0) {
	}

	public int optionsMask(Object a0, Object a1, Object a2) {
		return 0;
	}

	public static void pause(boolean a0) {
	}

	public static void pause(long a0) {
	}

	public void prepare() {
	}

	public static void recover(boolean a0) {
	}

	public static void release(Sprite5 a0) {
	}

	public void reset() {
	}

	public void resetTimer() {
	}

	public void runAction(int a0, int a1, int a2, int a3) {
	}

	public static void setBusy(boolean a0) {
	}

	public void setDirection(int a0) {
	}

	public static void setFlag(boolean a0) {
	}

	public static void setPaused(boolean a0) {
	}

	public void setSlot(int a0, int a1) {
	}

	public void setStage(int a0) {
	}

	public void setStatus(int a0) {
	}

	public static void setSuspended(boolean a0) {
	}

	public void setTarget(int a0) {
	}

	public void setZone(int a0) {
	}

	public void setup(int a0, int a1, int a2, int a3) {
	}

	public static void sleep(long a0) {
	}

	public void spawn(int a0, int a1, int a2, int a3) {
	}

	public void startRoute(int a0, int a1) {
	}

	public void step() {
	}

	public static void stop() {
	}

	protected void tick() {
	}

	public void travel(int a0, int a1, int a2, int a3) {
	}

	public int travelTo(int a0, int a1, int a2, int a3) {
		return 0;
	}

	public void update() {
	}

	public void walk(int a0, int a1, int a2, int a3) {
	}

	public void walkTo(int a0, int a1) {
	}
}
