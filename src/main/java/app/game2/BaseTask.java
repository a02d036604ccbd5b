package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results). Its task (ChaseController) is
 * an automatic-play task, run by TaskQueue as the others (BaseScreen).
 */
public class BaseTask extends BaseScreen {
	public static Buff buff;
	public static SyncVector candidates;
	public long lastAttackTime;
	public long lastSwitchTime;
	public long lastUpdateTime;
	public boolean pendingCancel;
	public static SyncVector selected;
	public boolean started;
	public int targetId;
	public int targetLevel;
	public boolean validTarget;
	public static boolean canSee(Unit p0, Unit p1) {
		return false;
	}
	public static void delay(long millis) {
		BaseScreen.delay(millis);
	}
	public Unit findTarget(Unit p0, int p1) {
		return null;
	}
	public boolean hasTarget() {
		return false;
	}
	public static boolean isReady() {
		return BaseScreen.isReady();
	}
	public static boolean isTargetable(Unit p0) {
		return false;
	}
	public static Unit pickTarget(Unit p0) {
		return null;
	}
	public void resetState() {
	}
	// The target is out of the skill's reach: the player travels to where it stands.
	public static void selectTarget(Unit target) {
		Dispatcher.getInstance().travel(MapInfo.currentSlot, MapInfo.mode, target.posX, target.posY);
	}
	public static void setReady(boolean value) {
		BaseScreen.setReady(value);
	}
}
