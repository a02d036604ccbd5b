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
	// Members its callers use, written from its callers in this package
	public int image;
}
