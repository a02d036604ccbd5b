/*
 * When World.mapId equals constants[0], sends one Game.requestAction and then repeatedly runs a
 * Service step and a canvas step, sleeping delayMillis between rounds; otherwise it shows a
 * message and stops. delayMillis is shared by every instance, set to 10 by cinitclone and reset to
 * 0 by clears.
 */
package game;

import java.util.Random;

public final class RepeatTask implements Runnable {
    private static int[] constants;

    public static void clears() {
        attempts = 0;
        constants = null;
        delayMillis = 0L;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private int limit;
    public static int attempts;
    public static long delayMillis;

    RepeatTask(int max) {
        this.limit = max;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0x37 ^ 0x7f;
        constants[1] = (91 + 145 - 231 + 162 ^ 10 + 112 - 82 + 89) & (0x55 ^ 0x70 ^ "   ".length() ^ -" ".length());
        constants[2] = 43 + 68 - 5 + 47 ^ 63 + 44 - -8 + 20;
    }

    public final void run() {
        if (isNotEqual(World.mapId, constants[0])) {
            Game.showMessage("Đứng ở Okaza để auto");
            Game.showMessage("0");
            return;
        }
        int count = constants[1];
        Game.requestAction(
                constants[2],
                constants[1],
                constants[1]);
        // count is raised before each round and the loop continues while it does not exceed limit,
        // so at least one round runs even when limit is below the starting count; an interrupted
        // sleep is printed and the loop goes on.
        do {
            count++;
            Service.getInstance().runStep();
            MainCanvas.step();
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException iex) {
                iex.printStackTrace();
            }
        } while (!isGreater(count, limit));
    }

    public static void cinitclone() {
        initConstants();
        delayMillis = 10L;
        new Random();
    }

    static {
        Static.regClass(28);
        cinitclone();
    }
}
