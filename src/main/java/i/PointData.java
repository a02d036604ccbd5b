/*
 * Holds point flags and their x and y coordinates as shorts in public arrays.
 */
package i;

public final class PointData {
    public byte[] flags;
    public short[] xs;
    public short[] ys;

    static {
        Static.regClass(97);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
