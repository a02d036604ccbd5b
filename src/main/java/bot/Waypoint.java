/*
 * Point with x, y and z coordinates plus mode and state bytes. The constructor sets mode to 0 and
 * narrows its int arguments to short.
 */
package bot;

public final class Waypoint {

    private static int[] constants;

    static {
        Static.regClass(171);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    public byte mode;
    public short x;
    public short y;
    public byte state;
    public short z;

    public Waypoint(final int n,
                    final int n2,
                    final int n3) {
        this.mode = (byte) Waypoint.constants[0];
        // A short cast keeps the low 16 bits, so 40000 becomes -25536.
        this.z = (short) n3;
        this.x = (short) n;
        this.y = (short) n2;
    }

}
