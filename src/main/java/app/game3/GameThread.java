/*
 * Runs a fixed-length timed loop on its own thread once Config.status equals 72, after a single
 * World.initialize(30, 0, 0) call. Each pass updates Network, calls GameScreen.showHelp and sleeps
 * sleepMillis. The loop ends after maxTicks plus one passes. The static block fills the constants
 * table before any instance can run.
 */
package app.game3;

import java.util.Random;

public final class GameThread
    implements Runnable
{

    static
    {
        Static.regClass(124);
        cinitclone();
    }

    GameThread(int i)
    {
        maxTicks = i;
    }

    public final void run()
    {
        // If the status check fails, two messages are logged and run returns without initializing
        // World or looping.
        if(intNotEquals(Config.status, threadConstants[0]))
        {
            World.log(StringCipher.decrypt(""));
            World.log("");
        } else
        {
            int i = threadConstants[1];
            for(World.initialize(threadConstants[2], threadConstants[1], threadConstants[1]); true;)
            {
                i++;
                Network.getInstance().update();
                GameScreen.showHelp();
                try
                {
                    // An interrupt is only printed; the loop carries on and the pass still counts.
                    Thread.sleep(sleepMillis);
                }
                catch(InterruptedException e)
                {
                    e.printStackTrace();
                }
                // The counter is checked after each pass, so at least one pass always runs. With
                // maxTicks 2, the counter reaches 1, 2 and then 3, and returns after three passes.
                if(intGreater(i, maxTicks))
                    return;
            }

        }
    }

    public static int threadCount;
    private int maxTicks;
    public static long sleepMillis;
    private static int[] threadConstants;

    private static boolean intNotEquals(int i, int j)
    {
        return i != j;
    }

    private static boolean intGreater(int i, int j)
    {
        return i > j;
    }

    private static void initConstants()
    {
        threadConstants = new int[] {
            72, 0, 30
        };
    }

    public static void cinitclone()
    {
        initConstants();
        sleepMillis = 10L;
        new Random();
    }

	public static void clears()
	{
	}

}
