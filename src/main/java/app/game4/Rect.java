/*
 * Holds a weight with start and end coordinates; loading the class registers it with Static.
 */
package app.game4;

public final class Rect {
   public int weight;
   public int startX;
   public int startY;
   public int endX;

   public static void initClass() {
   }

   public static void clearState() {
   }

   static {
      Static.regClass(139);
      initClass();
   }
}
