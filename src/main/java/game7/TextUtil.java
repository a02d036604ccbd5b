package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class TextUtil {

    public static void nextInt(Object a0) {
    }

    public static String replace(Object a0, Object a1, Object a2) {
        return null;
    }

    public static int reverseChars(Object a0) {
        return 0;
    }

    public static String[] split(Object a0, Object a1) {
        return null;
    }
}
