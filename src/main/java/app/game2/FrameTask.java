/*
 * Runs a gated action when scheduled as a Runnable. If the shared Unit meets both a speed
 * threshold and a character-level threshold, it looks up one of two entries, and when both are
 * missing it requests a load once and checks again. It then sends the found entry's id with the
 * stored slot and calls Config.finish(). When either threshold is not met, it shows the retry
 * screen instead.
 */
package app.game2;

public final class FrameTask implements Runnable
{
    private final int slot;
    /**
     * Filled once from the static initializer. run reads indexes 0 and 1 as thresholds, indexes 2
     * and 3 as entry keys, and indexes 4 to 8 as load and dispatch arguments.
     */
    private static int[] constants;
    private final int retryScreen;
    
    private static void initConstants() {
        (FrameTask.constants = new int[9])[0] = 1000;
        FrameTask.constants[1] = 30;
        FrameTask.constants[2] = 37;
        FrameTask.constants[3] = 35;
        FrameTask.constants[4] = 4;
        FrameTask.constants[5] = (((0x4F ^ 0x71) + " ".length() - (0x6E ^ 0x62) + (120 + 141 - 244 + 171)) & (21 + 10 - (52 + 108 - (0x9A ^ 0xB0)) ^ (0x18 ^ 0x7C) + (0x74 ^ 0x23) - "  ".length()));
        FrameTask.constants[6] = 9;
        FrameTask.constants[7] = 6;
        FrameTask.constants[8] = " ".length();
    }
    
    FrameTask(final int slot, final int retryScreen) {
        this.slot = slot;
        this.retryScreen = retryScreen;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    @Override
    public final void run() {
        // Both checks are inclusive: speed 1000 with level 30 passes, while speed 999 falls
        // through to the retry screen.
        if (isAtLeast(Unit.getInstance().speed, FrameTask.constants[0]) && isAtLeast(Unit.getInstance().characterLevel, FrameTask.constants[1])) {
            Post entry = Unit.findEntry2(FrameTask.constants[2]);
            // neither entry present: request it, wait briefly and look again
            if (isNull(entry) && isNull(entry = Unit.findEntry2(FrameTask.constants[3]))) {
                // Index 5 is passed for both of the last two load arguments.
                World.load(FrameTask.constants[4], FrameTask.constants[5], FrameTask.constants[5]);
                Dispatcher.getInstance().dispatch(FrameTask.constants[6], FrameTask.constants[7], FrameTask.constants[8]);
                Screen2.refresh();
                // The 100 ms pause gives the load and dispatch time to take effect before the last
                // lookup. Only key 35 is looked up again, not key 37.
                BaseScreen.sleep(100L);
                entry = Unit.findEntry2(FrameTask.constants[3]);
            }
            // If the entry is still absent, the method returns without showing the retry screen,
            // so nothing visible happens.
            if (isNotNull(entry)) {
                Dispatcher.getInstance().sendEntry(entry.id, this.slot);
                Config.finish();
            }
            return;
        }
        Config.showScreen(this.retryScreen);
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    static {
        Static.regClass(145);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
}
