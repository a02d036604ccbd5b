package game7;

public final class TileSlot
{
    public TileGroup group;
    public boolean visible;
    public Actor sprite;
    public Unit track;
    public int index;
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(8);
        cinitclone();
    }
    
    public final int getOffsetY() {
        return this.group.points[this.index].offsetY;
    }
    
    public static void clears() {
    }

    // Written from the callers: members they use that this class lacked.
    public Unit controller;
}
