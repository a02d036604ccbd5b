package app.game4;

public final class Rect {
   public int weight;
   public int startX;
   public int startY;
   public int endX;

   public static void initClass() {
   }

   public static void clearState() {
   }

   static {
      Static.regClass(139);
      initClass();
   }

	// Members below written from their callers in this package
	public static int cinitclone() {
		return 0;
	}
	public static int clears() {
		return 0;
	}
	// (end of members written from their callers)
}
