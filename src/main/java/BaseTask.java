public class BaseTask {
	public Object action;
	public Object actionParam;
	public Object active;
	public int altIndex;
	public static Config config;
	public int currentKey;
	public Object currentTask;
	public Object delay;
	public Object delayTime;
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
	public Object savedX;
	public Object savedY;
	public static SyncVector selectedList;
	public static Skill skillState;
	public long startTime;
	public int targetId;
	public static SyncVector targets;
	public Object task;
	public Object timeoutCount;

	static {
		Static.regClass(53);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static Object abort() {
		return null;
	}

	public Object beginHunt(int a0, int a1) {
		return null;
	}

	public static Object changeZone(Object a0) {
		return null;
	}

	public static Object delay(long a0) {
		return null;
	}

	public int findPoint(Object a0, Object a1, Object a2) {
		return 0;
	}

	public static Sprite5 findSpriteAt(Object a0, Object a1) {
		return null;
	}

	public static Object goBack() {
		return null;
	}

	public static Object halt() {
		return null;
	}

	public Object handleAction() {
		return null;
	}

	public Object init() {
		return null;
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

	public Object moveTo(int a0, boolean a1) {
		return null;
	}

	public Object moveTo(Object a0, int a1, int a2, int a3) {
		return null;
	}

	public Object moveToward(Sprite5 a0) {
		return null;
	}

	public static boolean needsRecovery() {
		return false;
	}

	public Object openPage(Object a0) {
		return null;
	}

	public int optionsMask(Object a0, Object a1, Object a2) {
		return 0;
	}

	public static void pause(boolean a0) {
	}

	public static void pause(long a0) {
	}

	public Object prepare() {
		return null;
	}

	public static Object recover(boolean a0) {
		return null;
	}

	public static Object release(Sprite5 a0) {
		return null;
	}

	public void reset() {
	}

	public void resetTimer() {
	}

	public Object runAction(Object a0, Object a1, Object a2, Object a3) {
		return null;
	}

	public static void setBusy(boolean a0) {
	}

	public Object setDirection(int a0) {
		return null;
	}

	public static Object setFlag(boolean a0) {
		return null;
	}

	public static Object setPaused(boolean a0) {
		return null;
	}

	public Object setSlot(int a0, int a1) {
		return null;
	}

	public Object setStage(int a0) {
		return null;
	}

	public Object setStatus(int a0) {
		return null;
	}

	public static Object setSuspended(boolean a0) {
		return null;
	}

	public Object setTarget(int a0) {
		return null;
	}

	public Object setZone(int a0) {
		return null;
	}

	public Object setup(int a0, int a1, int a2, int a3) {
		return null;
	}

	public static Object sleep(long a0) {
		return null;
	}

	public Object spawn(int a0, int a1, int a2, int a3) {
		return null;
	}

	public Object startRoute(int a0, int a1) {
		return null;
	}

	public Object step() {
		return null;
	}

	public static Object stop() {
		return null;
	}

	protected void tick() {
	}

	public Object travel(int a0, int a1, int a2, int a3) {
		return null;
	}

	public int travelTo(int a0, int a1, int a2, int a3) {
		return 0;
	}

	public void update() {
	}

	public Object walk(Object a0, Object a1, Object a2, Object a3) {
		return null;
	}

	public Object walkTo(int a0, int a1) {
		return null;
	}
}
