/*
 * Counts update calls in tick and, once the count passes table[1], resets the current screen. It
 * then shows the main screen when the indLanguage setting is non-negative, or the language screen
 * otherwise. The static initializer fills table; clears drops it and zeroes tick.
 */
package game;

public final class IntroScreen extends Screen {
    private static int[] table;
    public static int tick;
    static {
        Static.regClass(112);
        cinitclone();
    }

    private static void initConstants() {
        table = new int[2];
        table[0] = " ".length();
        table[1] = 0 + 193 - 129 + 130 ^ 16 + 78 - -60 + 45;
    }

    public final void onUpdate() {
        // Post-increment, so the comparison sees the count from before this call.
        int t = tick++;
        if (isGreater(t, table[1])) {
            if (isNonNegative(Settings.find("indLanguage"))) {
                Game.resetScreen();
                Game.mainScreen.show();
            } else {
                Game.resetScreen();
                Game.languageScreen.show();
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public static void clears() {
        table = null;
        tick = 0;
    }
}
