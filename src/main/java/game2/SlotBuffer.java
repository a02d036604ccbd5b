/*
 * Holds a three-element int array, allocated with each instance.
 */
package game2;

public class SlotBuffer {
  public int[] slots = new int[3];
  
  static {
    Static.regClass(0);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
