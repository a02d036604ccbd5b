package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class TaskQueue {
	public static Object currentTask;
	public static int leaderName;
	public static AutoRouteTask taskScan;
	public static boolean isRunning() {
		return false;
	}
	public static void pushHead(BaseScreen p0) {
	}
	public static void reset() {
	}
}
