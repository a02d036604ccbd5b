/*
 * Removes one Config item at a clamped index, then resets shared state: an exception from the
 * removal is only printed, after which System.gc runs, the current World is released when the
 * session is connected, the menu state is reset and GameScreen.drawnOnce is set from constants[0].
 */
package game2;

public final class TrimTask implements Runnable {


    private final int index;
    static {
        Static.regClass(48);
        TrimTask.initStatics();
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    public static void initStatics() {
        TrimTask.initConstants();
    }
    
    private static void initConstants() {
        (TrimTask.constants = new int[2])[0] = (0x10 ^ 0x1) & ~(0x50 ^ 0x41);
        TrimTask.constants[1] = " ".length();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    @Override
    public final void run() {
        try {
            // clamp the index into the list bounds
            int index = this.index;
            if (isNegative(index)) {
                index = TrimTask.constants[0];
            }
            // An index at or past the end becomes size - 1; on an empty list that is -1, which
            // Config.removeAt receives as it is, and any resulting exception is only printed.
            if (isGreaterOrEqual(index, Config.items.size())) {
                index = Config.items.size() - TrimTask.constants[1];
            }
            Config.removeAt(index);
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        System.gc();
        if (isNonZero(ActionQueue.getSession().connected ? 1 : 0)) {
            World.getCurrent().release();
        }
        GameScreen.resetMenuState();
        GameScreen.drawnOnce = (TrimTask.constants[0] != 0);
    }

    TrimTask(final int index) {
        super();
        this.index = index;
    }
    private static int[] constants;

    public static void clears() {
    }

}
