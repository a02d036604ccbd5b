/*
 * Drives a bounded game loop on a thread: if the configured map id matches, it starts the world,
 * then each tick processes network traffic and refreshes the help display, sleeping between ticks.
 */
import java.util.Random;

public final class GameThread implements Runnable {

    public static void clears() {

    }

    static {
        Static.regClass(124);

        cinitclone();
    }

    private static void initConstants() {
        threadConstants = new int[3];
        threadConstants[0] = 72;
        threadConstants[1] = 0;
        threadConstants[2] = 30;
    }
    private static boolean intGreater(int tick, int i) {
        if (tick > i) {
            return true;
        }
        return false;
    }

    GameThread(int maxTicks) {
        this.maxTicks = maxTicks;
    }

    private static boolean intNotEquals(int loadError, int expected) {
        if (loadError != expected) {
            return true;
        }
        return false;
    }

    private int maxTicks;

    public static long sleepMillis;

    public static int threadCount;

    private static int[] threadConstants;

    public static void cinitclone() {
        initConstants();

        // Evaluates to 0 | 10, so each tick sleeps 10 ms.
        sleepMillis = ((0x1 & 0xA) | (0xFE & 0xB));

        new Random();
    }

    public void run() {
        if (intNotEquals(Config.mapId, threadConstants[0])) {
            World.log(StringDecryptor.decode(""));
            World.log("");
            return;
        }
        int tick = threadConstants[1];
        World.startWorld(threadConstants[2], threadConstants[1], threadConstants[1]);

        // The do-while runs its body before testing, so it makes max(maxTicks, 0) + 1 passes;
        // maxTicks 3 gives ticks 1 through 4.
        do {
            tick++;
            Network.getInstance().process();
            GameScreen.showHelp();

            try {
                Thread.sleep(sleepMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (!intGreater(tick, maxTicks));
    }
}
