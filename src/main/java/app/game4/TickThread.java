/*
 * A runnable that runs a timed update loop. It proceeds only when Config.loadState equals 72;
 * otherwise it shows errors and returns. When it proceeds, it initializes audio with (30, 0, 0)
 * and then, on each pass, updates the client, shows the quit dialog and sleeps for sleepMillis.
 */
package app.game4;

import java.util.Random;

public final class TickThread implements Runnable
{
    public static long sleepMillis;
    public static int instances;
    private int loopCount;
    private static int[] constants;
    
    public void run() {
        if (isNotEqual(Config.loadState, TickThread.constants[0])) {
            Board.showError(StringDecoder.decode(""));
            Board.showError("");
            return;
        }
        // n starts at 0 and increases before each pass, and the loop stops once n exceeds
        // loopCount. A loopCount of 2 gives passes 1 to 3, and a negative loopCount still runs
        // once.
        int n = TickThread.constants[1];
        Board.initAudio(TickThread.constants[2], TickThread.constants[1], TickThread.constants[1]);
        do {
            ++n;
            Client.getInstance().update();
            GameScreen.showQuitDialog();
            try {
                Thread.sleep(TickThread.sleepMillis);
            }
            catch (InterruptedException ex) {
                final InterruptedException ex2 = ex;
                ex.printStackTrace();
                // continue jumps to the while test, so an interrupted sleep still counts as a
                // pass.
                continue;
            }
        } while (!isGreater(n, this.loopCount));
    }
    
    public static void clears() {
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    public static void cinitclone() {
        initConstantTable();
        // Sets the sleep between passes to 10 milliseconds.
        TickThread.sleepMillis = 10L;
        new Random();
    }
    
    TickThread(final int loopCount) {
        this.loopCount = loopCount;
    }
    
    private static void initConstantTable() {
        (TickThread.constants = new int[3])[0] = 72;
        TickThread.constants[1] = 0;
        TickThread.constants[2] = 30;
    }
    
    static {
        Static.regClass(124);
        cinitclone();
    }
}
