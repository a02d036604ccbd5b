/*
 * Counts calls to onClose in a shared counter. Once the count from before the call exceeds
 * constants42[1], it leaves the splash for the language screen when the stored indLanguage byte is
 * non-negative, or for the menu screen otherwise.
 */
package game;

public final class Class_SplashScreen extends Class_Screen
{
    private static int[] constants42;
    public static int     counter;
    public final void onClose()
    {
        // the threshold is checked against the count before this frame
        final int previous = Class_SplashScreen.counter;
        // Each call adds constants42[0], the length of a one-space string.
        Class_SplashScreen.counter = previous + Class_SplashScreen.constants42[0];
        if (isGreater(previous, Class_SplashScreen.constants42[1])) {
            if (isNonNegative(Class_Storage.loadByte("indLanguage"))) {
                Class_Canvas.leaveScreen();
                Class_Canvas.languageScreen.show();
            } else {
                Class_Canvas.leaveScreen();
                Class_Canvas.menuScreen.show();
            }
        }
    }
    public static void cinitclone()
    {
        initConstants();
    }
    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }
    private static boolean isGreater(int first, int second)
    {
        return first > second;
    }
    private static void initConstants()
    {
        constants42 = new int[2];
        constants42[0] = " ".length();
        constants42[1] = 0 + 193 - 129 + 130 ^ 16 + 78 - -60 + 45;
    }
    public static void clears()
    {
        constants42 = null;
        // Zeroing counter here means a later splash waits the full count again.
        counter = 0;
    }
    static
    {
        Static.regClass(112);
        cinitclone();
    }
}
