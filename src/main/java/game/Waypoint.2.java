/*
 * Stores a point whose constructor takes x, y and z in that order, narrowing each to short and
 * setting kind to 0.
 */
package game;

public final class Waypoint {

    public short z;
    public short x;
    public short y;
    public byte kind;
    public byte flag;

    static {
        Static.regClass(171);
        cinitclone();
    }

    public Waypoint(final int n, final int n2, final int n3) {
        super();
        this.kind = 0;
        // Values outside -32768 to 32767 wrap, so 40000 becomes -25536.
        this.z = (short) n3;
        this.x = (short) n;
        this.y = (short) n2;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
