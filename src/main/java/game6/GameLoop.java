/*
 * Runs a bounded series of network flushes and canvas redraws, sleeping sleepMillis between
 * passes, only when GameState2.status equals 72; otherwise it shows messages and returns.
 * sleepMillis is shared static state that the static initializer sets to 10.
 */
package game6;

import java.util.Random;

public final class GameLoop implements Runnable {

    private int iterations;
    public static int state;
    public static long sleepMillis;

    GameLoop(int iterations) {
        this.iterations = iterations;
    }

    @Override
    public final void run() {
        if (isNotEqual(GameState2.status, constants[0])) {
            World.showMessage(StringDecoder.decode(""));
            World.showMessage("");
            return;
        }

        int i = constants[1];
        World.setCell(constants[2], constants[1], constants[1]);
        // i is incremented before each pass and the loop exits once it exceeds iterations, so
        // iterations 2 gives passes at i=1,2,3; at least one pass always runs.
        do {
            i++;
            Network.getInstance().flush();
            MainCanvas.redraw();
            try {
                Thread.sleep(sleepMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (!isGreater(i, iterations));
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 72;
        constants[1] = 0;
        constants[2] = 30;
    }

    public static void cinitclone() {
        initConstants();
        sleepMillis = 10L;
        new Random();
    }

    public static void clears() {

    }

    static {
        Static.regClass(124);
        cinitclone();
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }
}
