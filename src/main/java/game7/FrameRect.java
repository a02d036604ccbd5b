/*
 * Mutable record for one frame: its position in a sheet, source size, draw position and offsets, a
 * delay and flags, plus a mover and up to three effects, each with its own x and y. It has no
 * behaviour; its static block only registers id 133 and calls the empty cinitclone.
 */
package game7;

public final class FrameRect {
   public int flags;
   public int delayTicks;
   public int sheetIndex;
   public int extra;
   public int frameY;
   public int srcHeight;
   public int srcWidth;
   public int drawX;
   public int offsetX;
   public int frameX;
   public int drawY;
   public int offsetY;
   public int frameId;

   static {
      Static.regClass(133);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

    // Written from the callers: members they use that this class lacked.
    public int firstEffect;
    public int firstEffectX;
    public int firstEffectY;
    public int frame;
    public int moverId;
    public int moverOffsetX;
    public int moverOffsetY;
    public int secondEffect;
    public int secondEffectX;
    public int secondEffectY;
    public int thirdEffect;
    public int thirdEffectX;
    public int thirdEffectY;
}
