/*
 * Tracks the current frame within a frame set. getY reads that frame's y, so frameSet must be set
 * and frameIndex must be in range.
 */
package game3;

public final class SpriteState {
   public int frameIndex;
   public Actor model;
   public FrameSet frameSet;
   public Unit animator;
   public boolean visible;

   static {
      Static.regClass(8);
      cinitclone();
   }

   public final int getY() {
      return this.frameSet.frames[this.frameIndex].y;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
