package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Utils {

    public static int abs(int a0) {
        return 0;
    }

    public static int random(int a0) {
        return 0;
    }

    public static int randomBetween(int a0, int a1) {
        return 0;
    }
}
