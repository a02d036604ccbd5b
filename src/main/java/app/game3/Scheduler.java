package app.game3;

// Written from its callers in this package
public class Scheduler {
	public static String currentName;
	public static BaseTask currentScreen;
	public static AutoBattle flushTarget;
	public static boolean isNull() {
		return false;
	}
	public static void pushNode(BaseTask task) {
		GameEngine.startTask(task);
	}
	public static void resetPlan() {
		
	}
}
