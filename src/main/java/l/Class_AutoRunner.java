/*
 * Pumps the game for a bounded number of passes. On map constants[0] it opens a menu, then on each
 * pass it processes queued server messages, repaints and sleeps delayMs. On any other map it shows
 * two messages and returns at once.
 */
package l;

import java.util.Random;

public final class Class_AutoRunner implements Runnable {
    static{
        Static.regClass(28);
        cinitclone();
    }
    private static int[] constants;
    public static long delayMs;
    public static int frames;
    /**
     * Upper bound for the pass counter in run.
     */
    private int limit;
    private static boolean isNotEqual(int a, int b) { return a!=b; }
    private static boolean isGreater(int a, int b) { return a>b; }
    Class_AutoRunner(final int limit) { this.limit = limit; }

    private static void initConstants() { constants = new int[3]; constants[0] = (0x37^0x7F); constants[1] = ((0x5B+0x91-0xE7+0xA2)^(0x0A+0x70-0x52+0x59)) & (0x55^0x70^("   ".length())^(-" ".length())); constants[2] = (0x2B+0x44-0x05+0x2F)^(0x3F+0x2C-(-0x08)+0x14); }

    @Override
    public final void run() {
        if (isNotEqual(Class_World.mapId, constants[0])) {
            Class_GameData.showMessage("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto");
            Class_GameData.showMessage("0");
            return;
        }
        // count starts at constants[1] and is incremented before each test. The body therefore
        // always runs at least once, and it keeps running until the incremented value is greater
        // than limit.
        int count = constants[1];
        Class_GameData.openMenu(constants[2], constants[1], constants[1]);
        do {
            ++count;
            Class_GameService.getInstance().processMessages();
            Class_GameScreen.repaintScreen();
            try {
                // An interruption is only printed and does not end the loop.
                Thread.sleep(Class_AutoRunner.delayMs);
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        } while (!isGreater(count, limit));
    }

    /**
     * delayMs defaults to 10 ms here. clears() sets it to 0 and nulls constants, so cinitclone
     * must run again before the next run.
     */
    public static void cinitclone() { initConstants(); Class_AutoRunner.delayMs = 10L; new Random(); }
    public static void clears() { Class_AutoRunner.delayMs = 0L; frames = 0; constants = null; }

}
