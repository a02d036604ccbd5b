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
}
