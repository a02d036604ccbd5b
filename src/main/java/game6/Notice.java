package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class Notice {
    public static boolean animated;
    public static String subText;
    public static String text;
    public static int timer;
    public static boolean visible;

    public static void hide() {
        visible = false;
    }
}
