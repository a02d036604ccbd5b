/*
 * A GameScreen that counts its exits in a shared static counter and, from the seventh exit on,
 * moves to the main screen when Settings has an "indLanguage" entry, or to the language screen
 * otherwise.
 */
package j;

public final class Ticker extends GameScreen
{
    public static int tickCount;

    static
    {
        Static.regClass(112);
        cinitclone();
    }

    // Static-state hook for the class registry; nothing to initialise here.
    public static void cinitclone()
    {
    }

    public final void onExit()
    {
        int i = tickCount;
        tickCount = i + 1;
        // The test uses the value before the increment, so the calls that see 0 through 5 do
        // nothing.
        if (i > 5)
        {
            if (Settings.indexOf("indLanguage") >= 0)
            {
                MainCanvas.prepareScreenChange();
                MainCanvas.mainScreen.show();
            } else
            {
                MainCanvas.prepareScreenChange();
                MainCanvas.languageScreen.show();
            }
        }
    }

    public static void clears()
    {
        tickCount = 0;
    }
}
