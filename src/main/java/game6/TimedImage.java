/*
 * Holds an image with an elapsed counter that starts at 0 and a timestamp taken from the clock at
 * construction.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class TimedImage {

   public Image image = null;
   public long elapsed;
   public long timestamp;

   static {
      Static.regClass(85);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public TimedImage() {
      this.elapsed = 0L;
      this.timestamp = System.currentTimeMillis();
   }

   public static void clears() {
   }
}
