package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Utils {

    public static int abs(Object a0) {
        return 0;
    }

    public static int random(Object a0) {
        return 0;
    }

    public static int randomBetween(Object a0, Object a1) {
        return 0;
    }
}
