/*
 * Carries one call's outcome of Scroller.advance: the picked item index, whether this call ended a
 * drag on an item, and whether a drag is still held.
 */
package game4;

public final class ScrollResult {
    public int pageIndex;
    public boolean stopped;
    public boolean active;

    private static int[] constants;
    static {
        Static.regClass(98);
        ScrollResult.initConstants();
    }
    public static void cinitclone() {
        ScrollResult.initConstants();
    }
    public static void clears() {}

    private static void initConstants() {
        (ScrollResult.constants = new int[2])[0] = -" ".length();
        ScrollResult.constants[1] = 0;
    }
    
    /**
     * A new result starts with no item (-1, the same value Scroller uses for no item) and stopped
     * false.
     */
    public ScrollResult() {
        this.pageIndex = ScrollResult.constants[0];
        this.stopped = (ScrollResult.constants[1] != 0);
    }
}
