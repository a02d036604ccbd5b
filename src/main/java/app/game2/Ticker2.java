/*
 * Runs a ticking loop when MapInfo.currentSlot equals 72, and otherwise only logs. Before the loop
 * it sets a World entry. Each pass flushes the dispatcher, calls GameScreen.goBack() and sleeps
 * sleepMillis, which defaults to 10 ms. It returns once the tick count passes the loops value
 * given to the constructor.
 */
package app.game2;

import java.util.Random;

public final class Ticker2 implements Runnable {
    public static long sleepMillis;
    public static int state;
    private int loops;
    private static int[] constants;

    Ticker2(int loops) {
        this.loops = loops;
    }

    public final void run() {
        int ticks = constants[1];
        if (MapInfo.currentSlot != constants[0]) {
            World.log(StringDecoder.decode(""));
            World.log("");
        } else {
            World.setEntry(constants[2], constants[1], constants[1]);
            while (true) {
                ++ticks;
                Dispatcher.get().flush();
                GameScreen.goBack();
                try {
                    Thread.sleep(sleepMillis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The limit is checked after the sleep, so at least one pass always runs even when
                // loops is below the starting count.
                if(ticks > loops) {
                    return;
                }
            }

        }
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 72;
        constants[1] = ((158 ^ 133) & (-1 - 32)) & (~-81 & 163);
        constants[2] = 30;
    }

    public static void clears() {
    }

    static {
        Static.regClass(124);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
        // sleepMillis is public and static, so the 10 ms set here applies to every Ticker2 unless
        // it is changed elsewhere.
        sleepMillis = 10L;
        new Random();
    }
}
