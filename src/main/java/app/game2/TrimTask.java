/*
 * Runnable that clamps its stored index into the range of Config.entries and passes it to
 * Config.load. It then runs the same cleanup as GcTask: System.gc, clearing the World on an active
 * connection, resetting the cursor and setting GameScreen.paused.
 */
package app.game2;

public final class TrimTask implements Runnable
{
    private static int[] constants;
    private final int index;
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public void run() {
        try {
            int index = this.index;
            if (isNegative(index)) {
                index = TrimTask.constants[0];
            }
            // Indexes that are too large become the last entry: index 7 with 5 entries loads 4.
            // With no entries this gives size - 1 = -1.
            if (isGreaterOrEqual(index, Config.entries.size())) {
                index = Config.entries.size() - TrimTask.constants[1];
            }
            Config.load(index);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        System.gc();
        if (isNonZero(Connection2.current().active ? 1 : 0)) {
            World.instance().clear();
        }
        GameScreen.resetCursor();
        // constants[0] serves both as the lower clamp above and as the source of the paused flag.
        GameScreen.paused = (TrimTask.constants[0] != 0);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static void initConstants() {
        (TrimTask.constants = new int[2])[0] = ((0x31 ^ 0x20) & ~(0xA1 ^ 0xB0));
        TrimTask.constants[1] = " ".length();
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    static {
        Static.regClass(48);
        cinitclone();
    }
    
    TrimTask(final int index) {
        this.index = index;
    }
    
    public static void clears() {
    }
}
