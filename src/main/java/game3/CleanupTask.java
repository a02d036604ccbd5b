/*
 * Runnable that refreshes the Config entry at the index fixed at construction. It then requests
 * garbage collection, flushes the World when the Audio singleton is active, clears the screen and
 * sets GameCanvas.ready from constants[0]. An exception from the refresh is printed, and the
 * remaining steps still run.
 */
package game3;

public final class CleanupTask implements Runnable
{
    private final int index;
    private static int[] constants;
    
    @Override
    public void run() {
        try {
            Config.refreshIndex(this.index);
            "".length();
            if ("  ".length() != "  ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        System.gc();
        if (isNonZero(Audio.getInstance().active ? 1 : 0)) {
            World.getInstance().flush();
        }
        GameCanvas.clearScreen();
        GameCanvas.ready = (CleanupTask.constants[0] != 0);
    }
    
    /**
     * Filled from the static block through cinitclone before any task runs; run reads constants[0]
     * to set GameCanvas.ready.
     */
    private static void initConstants() {
        (CleanupTask.constants = new int[1])[0] = ((0xBA ^ 0x95) & ~(0x40 ^ 0x6F));
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    CleanupTask(final int index) {
        super();
        this.index = index;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(29);
        cinitclone();
    }
}
