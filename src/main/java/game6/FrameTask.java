/*
 * Runs one attempt to pick an entry and send it as a target for a screen. The unit's gold and
 * clearance must both reach thresholds from the constants table; otherwise a message keyed by
 * retryCount is shown and the run stops. It then looks up an entry by one key, then by a second.
 * If both miss, it changes screen, sends a command, starts the cooldown, waits 100 ms and retries
 * only the second key. A found entry's rank is sent with screenIndex and the game state is
 * finished.
 */
package game6;

public final class FrameTask
implements Runnable {
    private final int screenIndex;
    private final int retryCount;
    private static int[] constants;

    FrameTask(int n, int n2) {
        this.screenIndex = n;
        this.retryCount = n2;
    }

    public final void run() {
        Message3 message;
        // Both checks use >=, so a value equal to its threshold is enough; failing either one ends
        // the run right after the message.
        if (!FrameTask.isAtLeast(Unit.getInstance().gold, constants[0]) || !FrameTask.isAtLeast(Unit.getInstance().clearance, constants[1])) {
            GameState2.showMessage(this.retryCount);
            return;
        }
        // The && short-circuits, so the second lookup runs only when the first returns null, and
        // message prefers the constants[2] entry.
        if (FrameTask.isNull(message = Unit.findEntry2(constants[2])) && FrameTask.isNull(message = Unit.findEntry2(constants[3]))) {
            World.changeScreen(constants[4], constants[5], constants[5]);
            Network.getInstance().sendCommand(constants[6], constants[7], constants[8]);
            Cooldown.start();
            BaseTask.sleep(100L);
            // The retry looks up only the constants[3] key, after the 100 ms pause that follows
            // the command and cooldown start.
            message = Unit.findEntry2(constants[3]);
        }
        // If the retry also found nothing, the run ends quietly: no target is sent and no message
        // is shown.
        if (FrameTask.isNotNull(message)) {
            Network.getInstance().sendTarget(message.rank, this.screenIndex);
            GameState2.finish();
        }
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    static {
        // Fills the constants table at class load, so run never indexes a null table.
        Static.regClass(145);
        FrameTask.cinitclone();
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    public static void clears() {
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public static void cinitclone() {
        FrameTask.initConstants();
    }

    private static void initConstants() {
        constants = new int[9];
        FrameTask.constants[0] = -(~0x2cb & 0x56df) & (~0 & 0x57fb);
        FrameTask.constants[1] = 0x6c ^ 0x72;
        FrameTask.constants[2] = 0x3d ^ 0x18;
        FrameTask.constants[3] = 0x76 ^ 0x55;
        FrameTask.constants[4] = 0x78 ^ 0x7c;
        FrameTask.constants[5] = (92 + 46 - 137 + 149 ^ 121 + 164 - 280 + 192)
                & (117 + 139 - 55 + 9 ^ 2 + 114 - 77 + 90 ^ -" ".length());
        FrameTask.constants[6] = "  ".length() ^ (0x64 ^ 0x6f);
        FrameTask.constants[7] = 0x98 ^ 0x81 ^ (0x5e ^ 0x41);
        FrameTask.constants[8] = " ".length();
    }
}
