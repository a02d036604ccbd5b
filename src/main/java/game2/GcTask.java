/*
 * Reloads Config entry index and then resets shared state: an exception from Config.reload is only
 * printed, after which the task runs System.gc, releases the current World when the session is
 * connected, resets the menu state and clears GameScreen.drawnOnce.
 */
package game2;

public final class GcTask implements Runnable {

    private final int index;
    static {
        Static.regClass(29);
        GcTask.initStatics();
    }
    
    private static void initConstants() {
        GcTask.constants = new int[1];
        GcTask.constants[0] = 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void initStatics() {
        GcTask.initConstants();
    }
    
    @Override
    public final void run() {
        try {
            Config.reload(this.index);
            "".length();
            if ("  ".length() != "  ".length()) {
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
        // constants[0] is 0, so drawnOnce becomes false.
        GameScreen.drawnOnce = (GcTask.constants[0] != 0);
    }
    
    GcTask(final int index) {
        super();
        this.index = index;
    }
    private static int[] constants;

    public static void clears() {
    }

}
