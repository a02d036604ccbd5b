/*
 * Holds a mutable point of two or three int components; the two-argument constructor leaves z at
 * its default of 0.
 */
package game8;

public final class Coordinate
{
    public int x;
    public int y;
    public int z;
    
    static {
        // Class loading registers the class, then runs the empty cinitclone hook.
        Static.regClass(37);
        cinitclone();
    }
    
    public Coordinate(final int x, final int y) {
        super();
        this.x = x;
        this.y = y;
    }
    
    public Coordinate(final int x, final int y, final int z) {
        super();
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
