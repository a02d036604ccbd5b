/*
 * Pairs an image with a timestamp and registers the class under 131 when it loads.
 */
package game8;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
   public Image image;
   public long timestamp;

   public static void initClass() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(131);
      initClass();
   }

}
