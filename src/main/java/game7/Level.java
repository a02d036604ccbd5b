package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Level {
    public static SyncVector activeActors;
    public static int bottomBound;
    public static int leftBound;
    public static int rightBound;
    public static int shakeActive;
    public static int shakeTimer;
}
