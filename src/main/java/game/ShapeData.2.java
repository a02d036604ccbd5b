/*
 * Holds three public arrays, xs and ys of shorts and flags of bytes, all null until assigned.
 */
package game;

public final class ShapeData {
    public short[] xs;
    public short[] ys;
    public byte[] flags;
    public ShapeData(){}
    static {
        Static.regClass(97);
        cinitclone();
    }
    public static void clears() {
    }
    public static void cinitclone() {
    }
}
