/*
 * Holds a position whose starting y is kept in originY, plus an enabled flag that starts off and a
 * gap read from the class's constant table.
 */
package game5;

public final class Point {
  public int y;
  public int x;
  public int originY;
  public boolean enabled;
  /**
   * Reads 3, since the static block fills constants before any instance is built.
   */
  public int gap = constants[0];
  
  public Point(
    int x,
    int y
  ) {
    this.x = x;
    this.y = y;
    originY = y;
    enabled = false;
  }
  
  private static void fillConstants() {
    constants = new int[2];
    constants[0] = 3;
    constants[1] = 0;
  }
  
  public static void initStatics() {
    fillConstants();
  }
  private static int[] constants;
  
  public static void clearStatics() {
  }
  
  
  static {
    Static.regClass(146);
    initStatics();
  }
}
