/*
 * Runs a paced automation loop on its own thread, but only when MapInfo.mapId equals delays[0]; on
 * any other map it shows two messages instead and returns. The static initializer registers the
 * class and fills the delay table and frameDelay, both of which run reads. clears resets that
 * shared static state, so run must not start after clears until cinitclone has refilled it.
 */
package game;

import java.util.Random;

public final class AutoLoop implements Runnable {
    public static int loopCount;
    private static int[] delays;
    public static long frameDelay;
    private int maxLoops;

    private static final boolean isNotEqual(int left, int right) {
        return left != right;
    }

    AutoLoop(int maxLoops) {
        this.maxLoops = maxLoops;
    }

    private static final void initDelays() {
        delays = new int[3];
        delays[0] = 0x37 ^ 0x7f;
        delays[1] = (91 + 145 - 231 + 162 ^ 10 + 112 - 82 + 89) & (0x55 ^ 0x70 ^ "   ".length() ^ -" ".length());
        delays[2] = 43 + 68 - 5 + 47 ^ 63 + 44 - -8 + 20;
    }

    /**
     * Sends one request to World, then repeats three steps: send an action, process a canvas
     * frame, sleep frameDelay milliseconds. n starts at delays[1] and is incremented before each
     * pass, and the loop stops once n exceeds maxLoops, so the body always runs at least once,
     * even when maxLoops is below the start value. An interrupted sleep is printed and the loop
     * keeps going.
     */
    public final void run() {
        if (isNotEqual(MapInfo.mapId, delays[0])) {
            World.showMessage("Đứng ở Okaza để auto");
            World.showMessage("0");
        } else {
            int n = delays[1];
            World.sendRequest(delays[2], delays[1], delays[1]);
            do {
                ++n;
                NetService.getInstance().sendAction();
                MainCanvas.processFrame();
                try {
                    Thread.sleep(AutoLoop.frameDelay);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            } while (!isGreater(n, this.maxLoops));
        }
    }

    private static final boolean isGreater(int left, int right) {
        return left > right;
    }

    public static void cinitclone() {
        AutoLoop.initDelays();
        // frameDelay is re-read on every pass, so changing this public field alters the pace of a
        // loop that is already running.
        AutoLoop.frameDelay = 10L;
        new Random();
    }

    public static void clears() {
        AutoLoop.loopCount = 0;
        AutoLoop.delays = null;
        AutoLoop.frameDelay = 0L;
    }

    static {
        Static.regClass(28);
        AutoLoop.cinitclone();
    }
}
