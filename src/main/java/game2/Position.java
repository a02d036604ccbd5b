/*
 * Stores a point as three shorts with two byte tags; the constructor narrows x, y and z to short
 * and sets layer from consts[0], while kind keeps its default 0.
 */
package game2;

/**
 * Position — three short coordinates (x, y, z) with two byte tags.
 */
public final class Position {
    public byte layer;
    private static int[] consts;
    public byte kind;
    public short x;
    public short y;
    public short z;

    static {
        Static.regClass(15);
        cinitclone();
    }

    private static void initConstants() {
        consts = new int[1];
        consts[0] = (0x30 ^ 0) & ~(0x73 ^ 0x43);
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Inputs outside the short range wrap, e.g. 40000 becomes -25536.
     */
    public Position(final int n, final int n2, final int n3) {
        this.layer = (byte)Position.consts[0];
        this.z = (short)n3;
        this.x = (short)n;
        this.y = (short)n2;
    }

    public static void clears() {}
}
