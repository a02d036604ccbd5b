/*
 * Holds a frame value starting at -1, plus turning and active flags that both start false.
 */
package game2;

public final class MoveResult {
  private static int[] constants;
  /**
   * Reads -1 from constants, which the static block fills before any instance is built.
   */
  public int frame = constants[0];
  public boolean turning;
  public boolean active;

  static {
    Static.regClass(98);
    cinitclone();
  }

  public static void cinitclone() {
    buildConstants();
  }

  private static final void buildConstants() {
    constants = new int[2];
    constants[0] = -1;
    constants[1] = 0;
  }

  public static void clears() {}

  public MoveResult() {
    turning = constants[1] != 0;
  }
}
