/*
 * Repeatedly passes the display's kind to Network2's dispatch, at most display.flags times with a
 * 1 ms sleep between calls. It stops early once Player.countEmptySprites reports none left or
 * GameCanvas.scene no longer matches Session2.activeSession; an interrupt ends it quietly.
 */
package game5;

public final class FrameLoop implements Runnable
{
    private static int[] constantTable;
    private final Message2 display;
    
    static {
        Static.regClass(64);
        cinitclone();
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    private static void initTable() {
        (FrameLoop.constantTable = new int[1])[0] = 0;
    }
    
    FrameLoop(final Message2 display) {
        this.display = display;
    }
    
    public final void run() {
        try {
            // The counter starts from constantTable[0], which initTable sets to 0, and both limits
            // are checked again before every pass.
            for (int n = FrameLoop.constantTable[0]; n < this.display.flags && Player.countEmptySprites() > 0; ++n) {
                if (GameCanvas.scene != Session2.activeSession) {
                    break;
                }
                Network2.getInstance().dispatch(this.display.kind);
                Thread.sleep(1L);
            }
        }
        catch (InterruptedException ex) {}
    }
    
    public static void clears() {
    }
}
