/*
 * Runs a timed loop as a Runnable: when Config.status matches the expected value it prepares
 * World, then on each pass updates the Network singleton, calls GameCanvas.showMain and sleeps
 * sleepMillis, until the step counter passes iterations. If the status does not match, it only
 * shows two text messages and returns. The constants array and sleepMillis are static and are
 * filled by cinitclone from the static initializer, so they are ready before any instance runs.
 */
package game3;

import java.util.Random;

public final class GameLoop3 implements Runnable {
    /**
     * Last step value that still gets a pass; the loop stops once the counter exceeds it.
     */
    private int iterations;
    /**
     * Pause between passes, shared by every instance; cinitclone sets it to 10 ms.
     */
    public static long sleepMillis;
    public static int threadCount;

    GameLoop3(int iterations) {
        super();
        this.iterations = iterations;
    }

    public final void run() {
        // Status gate: any other Config.status skips the loop entirely.
        if (isNotEqual(Config.status, constants[0])) {
            World.showText(StringDecoder.decodeString(""));
            World.showText("");
            return;
        }

        int step = constants[1];
        World.prepare(constants[2], constants[1], constants[1]);
        // The do-while guarantees at least one pass; with start value s and iterations n ≥ s the
        // body runs n − s + 1 times, e.g. s 2 and n 5 gives passes at steps 3, 4, 5 and 6.
        do {
            ++step;
            Network.getInstance().update();
            GameCanvas.showMain();
            try {
                Thread.sleep(GameLoop3.sleepMillis);
            }
            catch(InterruptedException e) {
                e.printStackTrace();
                // An interrupted sleep jumps to the loop condition; the step was already counted,
                // so interruptions do not lengthen the loop.
                continue;
            }

            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        while(!isGreater(step, this.iterations));
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    static {
        // Runs once when the class is first initialised, before any run call can read constants.
        Static.regClass(124);
        cinitclone();
    }

    private static void initConstants() {
        GameLoop3.constants = new int[3];
        GameLoop3.constants[0] = (0xe6 ^ 0x9d ^ (0x30 ^ 3));
        GameLoop3.constants[1] = ((0x9e ^ 0x85) & ~(0xa0 ^ 0xbb));
        GameLoop3.constants[2] = (0xc ^ 0x12);
    }

    public static void cinitclone() {
        initConstants();
        GameLoop3.sleepMillis = 10L;
        new Random();
    }

    private static int[] constants;

    public static void clears() {}
}
