/*
 * Runnable that clamps its index into the range of Config.entries and trims Config to that index.
 * It then runs the same closing steps as CleanupTask: garbage collection, a World flush when Audio
 * is active, a screen clear, and setting GameCanvas.ready from constants[0]. An exception from the
 * trim is printed, and those steps still run.
 */
package game3;

public final class TrimTask implements Runnable
{
    private final int index;
    private static int[] constants;
    
    @Override
    public void run() {
        try {
            int index = this.index;
            // A negative index becomes constants[0]; an index at or past the entry count becomes
            // the count minus constants[1].
            if (isNegative(index)) {
                index = TrimTask.constants[0];
            }
            if (isAtLeast(index, Config.entries.size())) {
                index = Config.entries.size() - TrimTask.constants[1];
            }
            Config.trimTo(index);
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // These steps run even when trimming threw, since the catch only prints the exception.
        System.gc();
        if (isNonZero(Audio.getInstance().active ? 1 : 0)) {
            World.getInstance().flush();
        }
        GameCanvas.clearScreen();
        GameCanvas.ready = (TrimTask.constants[0] != 0);
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    TrimTask(final int index) {
        super();
        this.index = index;
    }
    
    private static void initConstants() {
        (TrimTask.constants = new int[2])[0] = ((0x31 ^ 0x20) & ~(0xA1 ^ 0xB0));
        TrimTask.constants[1] = " ".length();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(48);
        cinitclone();
    }
}
