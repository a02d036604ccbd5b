/*
 * Stores a coordinate triple narrowed to shorts, plus flag and state bytes; the constructor reads
 * the starting flags value from constants.
 */
package game6;

public final class Point3D {
  public short posX;

  public short posY;

  public byte flags;

  public byte state;
  public short posZ;

  private static int[] constants;

  static {
    Static.regClass(15);
    cinitclone();
  }

  private static void initConstants() {
    constants = new int[1];
    constants[0] = 0;
  }

  public static void cinitclone() {
    initConstants();
  }

  /**
   * Each cast keeps only the low 16 bits, so an x of 40000 becomes -25536, and state stays 0.
   */
  public Point3D(int x, int y, int z) {
    super();
    flags = (byte)constants[0];
    posZ = (short)z;
    posX = (short)x;
    posY = (short)y;
  }

  public static void clears() {
  }

}
