/*
 * Stores a tile's grid position with weight, state and kind, and tests whether it lies inside the
 * current Viewport bounds, allowing 30 extra units below the bottom edge. The constant table is
 * filled when the class loads, so constructors and isBlocked always read it already set. The
 * static owner is shared by every tile and can force the test to fail.
 */
package app.game2;

public final class Tile {
    public int tileX;
    public int tileY;
    public int weight;
    public int state;
    public byte kind;
    /**
     * Shared by every Tile; when non-null with state 8, isBlocked returns false for all tiles.
     */
    public static Actor owner;
    private static int[] constants;
    static {
        Static.regClass(107);
        cinitclone();
    }
    
    /**
     * State and kind start at constants[0], which is 0.
     */
    public Tile(final int x, final int y) {
        this.state = Tile.constants[0];
        this.kind = (byte)Tile.constants[0];
        this.tileX = x;
        this.tileY = y;
    }
    
    /**
     * Returns false as soon as one check fails: left of Viewport.left, right of left+width, above
     * top, below top+height+30, or owner in state 8. Otherwise it returns true. For example, with
     * top 0 and height 100, tileY 130 still returns true but 131 returns false.
     */
    public final boolean isBlocked() {
        if (isLess(this.tileX, Viewport.left)) {
            return constants[0] != 0;
        }
        if (isGreater(this.tileX, Viewport.left + Viewport.width)) {
            return constants[0] != 0;
        }
        if (isLess(this.tileY, Viewport.top)) {
            return constants[0] != 0;
        }
        if (isGreater(this.tileY, Viewport.top + Viewport.height + constants[1])) {
            return constants[0] != 0;
        }
        if (isNotNull(Tile.owner) && !notEqual(Tile.owner.state, Tile.constants[2])) {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }
    
    public static void clears() {
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        (Tile.constants = new int[4])[0] = 0;
        Tile.constants[1] = 30;
        Tile.constants[2] = 8;
        Tile.constants[3] = 1;
    }
}
