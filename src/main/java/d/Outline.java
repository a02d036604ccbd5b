/*
 * Holds parallel x and y short arrays and a byte type array; it has no logic.
 */
package d;

public final class Outline {
    public short[] xs;
    public short[] ys;
    public byte[] types;

    static {
        Static.regClass(97);
        cinitclone();
    }

    public static void cinitclone() {}
    public static void clears() {}
}
