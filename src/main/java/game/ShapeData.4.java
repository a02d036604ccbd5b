/*
 * Holds a shape as separate arrays of flags and of x and y coordinates.
 */
package game;

public final class ShapeData {
    public static void cinitclone() {
    }

    public byte[] flags;
    public short[] xCoords;
    public short[] yCoords;

    public static void clears() {
    }

    static {
        Static.regClass(97);
        cinitclone();
    }
}
