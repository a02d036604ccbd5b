package game3;

public final class Frame {
   public int duration;
   public int y;
   public int x;

   static {
      Static.regClass(62);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
	// --- members its callers use ---
	public int image;
	public int imageId;
	public int offsetX;
	public int offsetY;
	// --- end ---
}
