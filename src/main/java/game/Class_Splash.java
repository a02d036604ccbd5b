/*
 * Counts onExit calls and, from the seventh on, resets input and shows the language screen if the
 * indLanguage setting is 0 or more, else the main screen.
 */
package game;

public final class Class_Splash extends Class_Screen {
    public static int counter = 0;

    public static void cinitclone() {
    }

    public final void onExit() {
        int i = counter;
        counter = i + 1;
        // counter is read before the increment, so calls seeing 0 to 5 do nothing.
        if (i > 5) {
            if (Class_Settings.getInt("indLanguage") >= 0) {
                Class_Game.resetInput();
                Class_Game.languageScreen.show();
            } else {
                Class_Game.resetInput();
                Class_Game.mainScreen.show();
            }
        }
    }

    public static void clears() {
        counter = 0;
    }

    static {
        Static.regClass(112);
        cinitclone();
    }
}
