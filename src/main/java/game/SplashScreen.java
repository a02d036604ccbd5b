/*
 * Counts onHide calls and, from the seventh call on, opens the menu screen when a language setting
 * is found, or the language screen otherwise.
 */
package game;

public final class SplashScreen extends Screen {
    private static int[] constants13 = null;
    public static int tick;

    private static void initConstants() {
        constants13 = new int[2];
        constants13[0] = 1;
        constants13[1] = 5;
    }

    static {
        Static.regClass(112);
        cinitclone();
    }

    public void onHide() {
        int previous = tick;
        tick = previous + constants13[0];
        // Because tick keeps rising, every call from the seventh on starts a new transition.
        if (isGreater(previous, constants13[1])) {
            // A non-negative index from Settings.indexOf counts as found.
            if (isTrue(Settings.indexOf("indLanguage"))) {
                MainCanvas.beginTransition();
                MainCanvas.menuScreen.show();
            } else {
                MainCanvas.beginTransition();
                MainCanvas.languageScreen.show();
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isTrue(int value) {
        return value >= 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    public static void clears() {
        constants13 = null;
        tick = 0;
    }
}
