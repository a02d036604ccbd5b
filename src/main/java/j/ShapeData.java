/*
 * Holds pixel bytes plus short x and y coordinate arrays, all assigned by other code.
 */
package j;

public final class ShapeData {

    public byte[] pixelData;

    public short[] xCoords;

    public short[] yCoords;

    public static void cinitclone() {

    }

    public static void clears() {

    }

    static {

        Static.regClass(97);
        cinitclone();
    }

}
