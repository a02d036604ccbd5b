/*
 * Holds the frames of an animation along with a count of them.
 */
package game3;

public final class FrameSet {
   public int count;
   public Frame[] frames;

   static {
      Static.regClass(156);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
