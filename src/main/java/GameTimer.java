public final class GameTimer extends Screen
{

    private static int[] constants;

    static
    {
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone()
    {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 5;
    }

    public static void clears()
    {
    }

    public static int tickCount;

    public final void onEnter()
    {
        int previous = tickCount;
        tickCount = previous + constants[0];
        if(previous > constants[1])
        {
            // The stored record value decides which screen comes next
            if(RecordEntry.readByte(StringDecryptor.decode("")) <= 0)
            {
                GameScreen.initManagers();
                // no language chosen yet: the language screen, which goes on to the server menu
                GameScreen.languageScreen.activate2();
                return;
            }
            GameScreen.initManagers();
            GameScreen.questManager.activate2();
        }
    }

}
