/*
 * Holds two short arrays and a byte array as public fields, all null until assigned.
 */
package game7;

public final class TileData {
  public short[] tiles;
  public short[] attributes;
  public byte[] rawBytes;

  static {
    Static.regClass(159);
    cinitclone();
  }

  public static void clears() {

  }

  public static void cinitclone() {

  }
}
