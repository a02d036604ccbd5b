package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class TaskManager {
    public static Task currentTask;
    public static String homeLocation;
    public static AutoAction loginAction;

    public static boolean isActive() {
        return false;
    }

    public static void reset() {
    }

    public static void start(Object a0) {
    }
}
