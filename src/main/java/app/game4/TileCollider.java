/*
 * Holds a tile coordinate and decides whether isBlocked returns the constants[0] result or the
 * constants[3] result, based on the board bounds and the state of a shared renderer.
 */
package app.game4;

public final class TileCollider
{
    public int extent;
    public byte mode;
    public int tileX;
    public int state;
    public int tileY;
    private static int[] constants;
    /**
     * Renderer that every isBlocked call consults; while it is null, only the bounds checks apply.
     */
    public static ActorRenderer shared;
    
    static {
        // Registration comes before cinitclone, which fills constants before any instance reads
        // it.
        Static.regClass(107);
        cinitclone();
    }
    
    /**
     * Returns the constants[0] result when the tile lies left of originX, past originX + width,
     * above originY, or more than constants[1] past originY + height, or when shared exists and
     * its state equals constants[2]. Otherwise it returns the constants[3] result. Tiles exactly
     * on the bounds count as inside.
     */
    public final boolean isBlocked() {
        if (isLess(this.tileX, Board.originX)) {
            return TileCollider.constants[0] != 0;
        }
        if (isGreater(this.tileX, Board.originX + Board.width)) {
            return TileCollider.constants[0] != 0;
        }
        if (isLess(this.tileY, Board.originY)) {
            return TileCollider.constants[0] != 0;
        }
        if (isGreater(this.tileY, Board.originY + Board.height + TileCollider.constants[1])) {
            return TileCollider.constants[0] != 0;
        }
        if (isNotNull(TileCollider.shared) && !isNotEqual(TileCollider.shared.state, TileCollider.constants[2])) {
            return TileCollider.constants[0] != 0;
        }
        return TileCollider.constants[3] != 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * state and mode both start from constants[0].
     */
    public TileCollider(final int tileX, final int tileY) {
        this.state = TileCollider.constants[0];
        this.mode = (byte)TileCollider.constants[0];
        this.tileX = tileX;
        this.tileY = tileY;
    }
    
    private static void initConstants() {
        (TileCollider.constants = new int[4])[0] = ((0x98 ^ 0xBE ^ (0xC3 ^ 0xA2)) & (140 + 64 - 77 + 112 ^ 44 + 79 - 68 + 113 ^ -" ".length()));
        TileCollider.constants[1] = (0xE5 ^ 0xB8 ^ (0x6D ^ 0x2E));
        TileCollider.constants[2] = (0x16 ^ 0x26 ^ (0x58 ^ 0x60));
        TileCollider.constants[3] = " ".length();
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public static void clears() {
    }
}
