package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Options {
    public static int dataPath;
    public static boolean dirty;
    public static int lapCounter;
    public static int mouseButton;

    public static String[] split(Object a0, Object a1) {
        return null;
    }
}
