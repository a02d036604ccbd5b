/*
 * Stores a three-axis offset narrowed to short; the constructor fixes layer to 0 and leaves mode
 * at 0.
 */
package app.game4;

public final class Offset2 {

    public short offsetZ;
    public short offsetX;
    public short offsetY;
    private static int[] constants;
    public byte mode;
    public byte layer;

    static {
        Static.regClass(15);
        initClass();
    }

    /**
     * Values outside −32768 to 32767 wrap when cast, so 40000 becomes −25536.
     */
    public Offset2(final int x, final int y, final int z) {
        this.layer = (byte)Offset2.constants[0];
        this.offsetZ = (short)z;
        this.offsetX = (short)x;
        this.offsetY = (short)y;
    }

    private static void initConstants() {
        Offset2.constants = new int[1];
        Offset2.constants[0] = 0;
    }

    public static void initClass() {
        initConstants();
    }

    public static void clear() {
    }
}
