package game2;

// Written from its callers in this package
public class TaskManager {
	public static TravelTask current;
	public static int currentTask;
	public static Object userName;

	public static boolean hasMatchingEntry() {
		return false;
	}

	public static void push(HighLevelTask a0) {
	}

	public static void push(TravelTask a0) {
	}

	public static void refresh() {
	}
}
