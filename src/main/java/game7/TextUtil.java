package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class TextUtil {

    public static void nextInt(int a0) {
    }

    public static String replace(String a0, String a1, String a2) {
        return null;
    }

    public static int reverseChars(String a0) {
        return 0;
    }

    public static String[] split(String a0, String a1) {
        return null;
    }
}
