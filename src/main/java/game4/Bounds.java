/*
 * Holds a rectangle as four public int edges; loading the class registers it through
 * Static.regClass.
 */
package game4;

public final class Bounds {
  public int left;
  public int top;
  public int right;
  public int bottom;

  public Bounds() {
  }

  public static void clears() {
  }

  public static void cinitclone() {
  }

  static {
    Static.regClass(139);
    Bounds.cinitclone();
  }
}
