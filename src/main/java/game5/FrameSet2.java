/*
 * Plain holder: a count and two FrameData arrays, frames and backFrames.
 */
package game5;

public final class FrameSet2 {
   public int count;
   public FrameData[] frames;
   public FrameData[] backFrames;

   static {
      Static.regClass(60);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
