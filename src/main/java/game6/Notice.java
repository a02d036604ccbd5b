package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Notice {
    public static boolean animated;
    public static String subText;
    public static String text;
    public static int timer;
    public static boolean visible;

    public static void hide() {
    }
}
