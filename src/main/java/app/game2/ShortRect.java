/*
 * Holds a rectangle's four edges as public 16-bit fields that callers may change directly.
 */
package app.game2;

public final class ShortRect {
   public short bottom;
   public short top;
   public short right;
   public short left;

   /**
    * The arguments run left, top, right, bottom, unlike the field order.
    */
   public ShortRect(short left, short top, short right, short bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(73);
      cinitclone();
   }
}
