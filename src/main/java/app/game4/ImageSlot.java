package app.game4;

import javax.microedition.lcdui.Image;

public final class ImageSlot {
   public long timeStamp;
   public Image image;

   public static void initClass() {
   }

   public static void clearState() {
   }

   static {
      Static.regClass(131);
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
