package game;

/**
 * Holds two short arrays, xs and ys, and a flags byte array, all null until assigned.
 */
public final class ShapeData {
  public short[] xs;
  public short[] ys;
  public byte[] flags;
  static {
    Static.regClass(97);
    cinitclone();
  }
  public static void cinitclone() {
  }
  public static void clears() {
  }
}
