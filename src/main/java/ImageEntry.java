/*
 * Caches one image together with when it was requested and when it was last used. A new entry
 * holds no image, has a request time of 0 and counts as used at the moment it is created.
 */
import javax.microedition.lcdui.Image;

public final class ImageEntry {
   public long lastUsed;
   public Image image;
   public long requestTime;

   public static void initClass() {
   }

   public ImageEntry() {
      this.image = null;
      this.requestTime = 0L;
      this.lastUsed = System.currentTimeMillis();
   }

   public static void clearClass() {
   }

   static {
      Static.regClass(85);
      initClass();
   }
}
