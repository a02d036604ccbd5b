/*
 * Holds a rectangle as four public short fields, x, y, width and height, which the constructor
 * sets and callers may overwrite later.
 */
package game;

public final class Bounds {
   public short x;
   public short y;
   public short width;
   public short height;

   public Bounds(short x, short y, short width, short height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(138);
      cinitclone();
   }
}
