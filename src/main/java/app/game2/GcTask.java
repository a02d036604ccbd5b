/*
 * Runnable that passes its stored index to Config.collect. It then always runs System.gc, clears
 * the World when the current connection is active, resets the cursor and sets GameScreen.paused
 * from constants[0].
 */
package app.game2;

public final class GcTask implements Runnable
{
    private static int[] constants;
    private final int index;
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public void run() {
        try {
            Config.collect(this.index);
        }
        catch (Exception ex) {
            // A failure in collect is only printed, so the cleanup steps below still run.
            ex.printStackTrace();
        }
        System.gc();
        if (isNonZero(Connection2.current().active ? 1 : 0)) {
            World.instance().clear();
        }
        GameScreen.resetCursor();
        GameScreen.paused = (GcTask.constants[0] != 0);
    }
    
    private static void initConstants() {
        (GcTask.constants = new int[1])[0] = ((0xBA ^ 0x95) & ~(0x40 ^ 0x6F));
    }
    
    static {
        Static.regClass(29);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    GcTask(final int index) {
        this.index = index;
    }
}
