package game3;

public final class FrameStep {
   public byte flags;
   public int value;
   public byte type;

   static {
      Static.regClass(119);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
	// Members its callers use, written from its callers in this package
	public int code;
	public int id;
	public int power;
}
