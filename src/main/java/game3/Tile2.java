/*
 * Holds one frame: tileId, plus offsets that Enemy.render adds to x (rowOffset) and y (colOffset).
 */
package game3;

public final class Tile2
{
    public short tileId;
    public byte rowOffset;
    public byte colOffset;
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(128);
        cinitclone();
    }
    
    public static void clears() {
    }
}
