/*
 * A splash screen that counts its onResume calls in the static counter. Once the count before a
 * call exceeds 5, it replaces the screen stack with the main menu or the language menu.
 */
package game;

public final class SplashScreen extends GameScreen {
    public static int counter;

    private static int[] constants;

    static {
        Static.regClass(112);
        cinitclone();
    }

    private static boolean isNonNegative(int value) { return value >= 0; }

    private static boolean isGreater(int a, int b) { return a > b; }

    private static void initSettings() {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = (0 + 193 - 129 + 130) ^ (16 + 78 - -60 + 45);
    }

    public final void onResume() {
        // counter is read before it is incremented, so the switch first happens on the seventh
        // call and again on every later call until clears resets the counter.
        int value = counter;
        counter = value + constants[0];
        if (isGreater(value, constants[1])) {
            // a stored language index skips the language selection
            if (isNonNegative(Settings.getInt("indLanguage"))) {
                MainCanvas.resetScreens();
                MainCanvas.mainMenu.show();
            } else {
                MainCanvas.resetScreens();
                MainCanvas.languageMenu.show();
            }
        }
    }

    public static void cinitclone() {
        initSettings();
    }

    public static void clears() {
        constants = null;
        counter = 0;
    }
}
