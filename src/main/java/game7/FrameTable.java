/*
 * Holds two FrameRect arrays, frames and sprites, with a count field; it has no logic of its own.
 */
package game7;

public final class FrameTable {
   public FrameRect[] frames;
   public int count;
   public FrameRect[] sprites;

   static {
      Static.regClass(60);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
