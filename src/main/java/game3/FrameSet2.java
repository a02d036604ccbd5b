/*
 * Holds the Tile2 frames for one frame set, with the array length chosen by a kind code passed to
 * the constructor; Enemy.render indexes frames through Unit.frameTable.
 */
package game3;

public final class FrameSet2
{
    public Tile2[] frames;
    private static int[] constants;
    static {
        Static.regClass(164);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static void initConstants() {
        FrameSet2.constants = new int[6];
        FrameSet2.constants[0] = 8;
        FrameSet2.constants[1] = 1;
        FrameSet2.constants[2] = 18;
        FrameSet2.constants[3] = 2;
        FrameSet2.constants[4] = 10;
        FrameSet2.constants[5] = 3;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Kind 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2; any other code leaves frames
     * null. Every slot starts null until it is filled.
     */
    public FrameSet2(final int n) {
        if (isZero(n)) {
            this.frames = new Tile2[FrameSet2.constants[0]];
        }
        if (isEqual(n, FrameSet2.constants[1])) {
            this.frames = new Tile2[FrameSet2.constants[2]];
        }
        if (isEqual(n, FrameSet2.constants[3])) {
            this.frames = new Tile2[FrameSet2.constants[4]];
        }
        if (isEqual(n, FrameSet2.constants[5])) {
            this.frames = new Tile2[FrameSet2.constants[3]];
        }
    }
    
    public static void clears() {
    }
}
