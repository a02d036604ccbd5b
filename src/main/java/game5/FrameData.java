package game5;

public final class FrameData {
   public int flags;
   public int srcY;
   public int srcX;
   public int count;
   public int srcHeight;
   public int srcWidth;
   public int offsetX;
   public int offsetY;
   public int pivotX;
   public int pivotY;
   public int dstX;
   public int dstY;
   public int delay;

   static {
      Static.regClass(133);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

    // Members written from their callers in this package.
    public int image;
    // (end of members written from their callers)
}
