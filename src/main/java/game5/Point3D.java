/*
 * Stores a point as three shorts plus kind and state bytes. kind starts at constants[0], which the
 * static initializer fills before any instance can exist.
 */
package game5;

public final class Point3D {
    private static int[] constants;
    public byte kind = (byte) Point3D.constants[0];
    public byte state;
    public short x;
    public short y;
    public short z;

    static {
        Static.regClass(15);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x30 ^ 0) & ~(0x73 ^ 0x43);
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Each int is narrowed to a short, so values outside -32768 to 32767 wrap; for example, 40000
     * becomes -25536.
     */
    public Point3D(int x, int y, int z) {
        this.z = (short) z;
        this.x = (short) x;
        this.y = (short) y;
    }

    public static void clears() {}
}
