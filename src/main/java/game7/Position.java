/*
 * Holds a point as three short coordinates plus flag and kind bytes. The static block registers
 * the class and fills the one-entry table that gives every new position its starting flags.
 */
package game7;

public final class Position {

    private static int[] constants;
    public short posX;
    public short posY;
    public short posZ;
    public byte flags;
    public byte kind;

    static {
        Static.regClass(15);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (29 ^ 15 ^ (0x29 ^ 0x5E)) & ~(0x30 ^ 0x73 ^ (0x44 ^ 0x7 ^ -" ".length()));
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Each int coordinate is cast to short and keeps its low 16 bits, so 70000 becomes 4464; kind
     * stays 0.
     */
    public Position(final int n, final int n2, final int n3) {
        super();
        this.flags = (byte)constants[0];
        this.posZ = (short)n3;
        this.posX = (short)n;
        this.posY = (short)n2;
    }

    public static void clears() {
    }
}
