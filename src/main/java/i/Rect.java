/*
 * Holds one rectangle's four edge coordinates as public mutable ints; its class hooks do nothing.
 */
package i;

public final class Rect {
   public int top;
   public int left;
   public int right;
   public int bottom;

   static {
      Static.regClass(13);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
