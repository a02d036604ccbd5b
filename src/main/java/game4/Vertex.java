/*
 * Stores a point as short coordinates and a depth, plus mode and layer bytes; the constructor
 * casts its int arguments to short, so values outside -32768 to 32767 wrap around.
 */
package game4;

public final class Vertex {

    public short posY;
    public short posX;
    public short depth;
    /**
     * Takes its value from the constant table, which class initialization fills before any
     * constructor runs, so every new vertex starts with mode 0.
     */
    public byte mode = (byte) constants[0];
    public byte layer;

    public Vertex(int posX, int posY, int depth) {
        this.depth = (short) depth;
        this.posX = (short) posX;
        this.posY = (short) posY;
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void clears() {

    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(15);
        cinitclone();
    }

}
