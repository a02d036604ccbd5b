/*
 * When the current map id equals constants[0], sends one World.requestAction and then loops. Each
 * pass requests an update, processes a frame and sleeps delayMillis, which cinitclone sets to 10
 * ms. On any other map it only shows two info messages and returns. tickCount is not read here;
 * clears just resets it.
 */
package game;

import java.util.Random;

public final class RepeatTask implements Runnable {

    private int maxTicks;
    public static int tickCount;
    private static int[] constants;
    public static long delayMillis;

    RepeatTask(final int maxTicks) {
        super();
        this.maxTicks = maxTicks;
    }

    public final void run() {
        if (isNotEqual(CurrentMap.id, RepeatTask.constants[0])) {
            World.showInfo("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto");
            World.showInfo("0");
            return;
        }
        // constants[1] evaluates to 0. The do-while runs until ++i exceeds maxTicks, so maxTicks 3
        // gives four passes (i = 0..3), and a negative maxTicks still gives one.
        int i = RepeatTask.constants[1];
        World.requestAction(RepeatTask.constants[2], RepeatTask.constants[1], RepeatTask.constants[1]);
        do {
            Service.getInstance().requestUpdate();
            MainCanvas.processFrame();
            try {
                Thread.sleep(RepeatTask.delayMillis);
            } catch (InterruptedException ex) {
                final InterruptedException error = ex;
                ex.printStackTrace();
            }
        } while (!isGreater(++i, this.maxTicks));
    }

    private static boolean isNotEqual(final int first, final int second) {
        return first != second;
    }

    private static boolean isGreater(final int first, final int second) {
        return first > second;
    }

    static {
        Static.regClass(28);
        cinitclone();
    }

    private static void init() {
        RepeatTask.constants = new int[3];
        RepeatTask.constants[0] = 0x37 ^ 0x7f;
        RepeatTask.constants[1] = (91 + 145 - 231 + 162 ^ 10 + 112 - 82 + 89) & (0x55 ^ 0x70 ^ "   ".length() ^ -" ".length());
        RepeatTask.constants[2] = 43 + 68 - 5 + 47 ^ 63 + 44 - -8 + 20;
    }

    public static void cinitclone() {
        init();
        RepeatTask.delayMillis = 10L;
        new Random();
    }

    public static void clears() {
        RepeatTask.tickCount = 0;
        RepeatTask.constants = null;
        RepeatTask.delayMillis = 0L;
    }
}
