/*
 * Runs a counted series of update passes as a Runnable: after a check on Config.checkCode it
 * starts the world, then each pass updates the network, calls GameScreen.showHelp and sleeps
 * sleepMillis.
 */
package game2;

import java.util.Random;

public final class TickLoop implements Runnable
{
   public static int totalRuns = 0;
   private static int[] constants;
   private int iterations;
   public static long sleepMillis = 10;
    
   static 
   {
      Static.regClass(124);
      cinitclone();
   }
   
   private static boolean isGreater(int n, int n2)
    {
        return n > n2;
    }

    TickLoop(final int iterations) {
        this.iterations = iterations;
    }

    public final void run() {
        // Any code other than 72 only shows two messages and skips the loop.
        if (isNotEqual(Config.checkCode, constants[0])) {
            World.showMessage(StringDecryptor.decode(""));
            World.showMessage("");
        }
        else {
            int n = constants[1];
            World.start(constants[2], constants[1], constants[1]);
            do {
                ++n;
                Network.getInstance().update();
                GameScreen.showHelp();
                try {
                    // sleepMillis is static and read on every pass, so changing it affects a loop
                    // already running.
                    Thread.sleep(TickLoop.sleepMillis);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    continue;
                }
            } while (!isGreater(n, iterations));
        }
    }
    
   public final static void clears() {}

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static void initConstants() {
        TickLoop.constants = new int[3];
        TickLoop.constants[0] = 72;
        TickLoop.constants[1] = 0;
        TickLoop.constants[2] = 30;
    }
   
    public static void cinitclone()
    {
        initConstants();
        
        sleepMillis = 10;
        new Random();
    }
}
