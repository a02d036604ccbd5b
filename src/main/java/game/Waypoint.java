/*
 * Stores a point's x, y and z as shorts, plus kind and flag bytes.
 */
package game;

public final class Waypoint
{
  private static int[] constants;
  public short z;
  public short x;
  public short y;
  public byte kind;
  /**
   * Reads constants[0], which is 0, so flag starts at 0; the static block has already run by then.
   */
  public byte flag = (byte)constants[0];
  
  static
  {
    Static.regClass(171);
    cinitclone();
  }
  
  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[1];
    constants[0] = 0;
  }
  
  public Waypoint(int x, int y, int z)
  {
    // The cast keeps only the low 16 bits, so 40000 becomes -25536.
    this.z = ((short)z);
    this.x = ((short)x);
    this.y = ((short)y);
  }
  
  public static void clears()
  {
    constants = null;
  }
}
