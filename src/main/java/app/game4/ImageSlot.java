/*
 * Holds an Image with a timestamp; loading the class registers it with Static.
 */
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
}
