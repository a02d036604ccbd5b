/*
 * Holds a rectangle as four public, mutable short edges; loading the class registers it through
 * Static.regClass and runs the empty cinitclone hook.
 */
package game;

public final class Box {
    public short left;
    public short top;
    public short right;
    public short bottom;
    
    public Box(final short left, final short top, final short right, final short bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(138);
        cinitclone();
    }
}
