/*
 * Holds a rectangle as public x, y, width and height, registered under 139 at class load.
 */
package game8;

public final class Bounds {
   public int x;
   public int y;
   public int width;
   public int height;

   static {
      Static.regClass(139);
      initClass();
   }

   public static void initClass() {
   }

   public static void clears() {
   }
}
