/*
 * A Runnable loop that first checks Defaults.logoFrames against constants[0] and logs and returns
 * on a mismatch. Otherwise it sets a board entry, then repeatedly dispatches pending work and
 * shows the main menu, sleeping sleepMillis between passes, until its frame count exceeds limit.
 */
package game4;

import java.util.Random;

public final class Ticker implements Runnable {

    public static int threadCount;

    private int limit;
    public static long sleepMillis;
    private static int[] constants;

    static {
        Static.regClass(124);
        cinitclone();
    }

    private static boolean intGreater(int i, int j) {
        return i > j;
    }

    Ticker(int limit) {
        this.limit = limit;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0xE6 ^ 0x9D ^ (0x30 ^ 0x03);
        constants[1] = (0x9E ^ 0x85) & ~(0xA0 ^ 0xBB);
        constants[2] = 0xC ^ 0x12;
    }

    public static void cinitclone() {
        initConstants();
        // sleepMillis is static, so a change affects every Ticker's loop.
        sleepMillis = 10L;
        new Random();
    }

    public final void run() {
        if(intNotEquals(Defaults.logoFrames, constants[ 0])) {
            Board.logError(StringDecryptor.decrypt(""));
            Board.logError("");
            return;
        }
        // The do-while always makes one pass. With a starting value s and limit s + 5, frame
        // reaches s + 1 through s + 5, giving five passes.
        int frame = constants[ 1];
        Board.setEntry(constants[ 2], constants[ 1], constants[ 1]);
        do {
            frame++;
            Dispatcher.getInstance().dispatch();
            GameScreen.showMainMenu();
            try {
                Thread.sleep(sleepMillis);
            } catch(InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
        } while(!intGreater(frame, limit));
    }

    private static boolean intNotEquals(int i, int j) {
        return i != j;
    }

    public static void clears() {
    }


    public static int frameCounter;
}
