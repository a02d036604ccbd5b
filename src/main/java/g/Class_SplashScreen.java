/*
 * Shows the splash screen for a few updates, then opens the main menu if the indLanguage setting
 * exists and the language menu if it does not.
 */
package g;

public final class Class_SplashScreen extends Class_Screen {
    public static int tick;
    private static int[] constants;

    static {
        Static.regClass(112);
        cinitclone();
    }

    public final void update() {
        int previous = tick;
        tick = previous + constants[0];
        // The check uses the count from before the increment, so the menu opens on the seventh
        // update and again on every later one.
        if(previous > constants[1]) {
            if(Class_Settings.indexOf("indLanguage") >= 0) {
                Class_Game.resetInput();
                Class_Game.mainMenu.show();
            } else {
                Class_Game.resetInput();
                Class_Game.languageMenu.show();
            }
        }

    }

    public static void clears() {
        constants = null;
        tick = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 5;
    }
}
