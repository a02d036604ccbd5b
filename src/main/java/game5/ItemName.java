/*
 * Formats an item's text by putting rawValue in place of '#' in its NameEntry label, building it
 * on the first getText call and caching it.
 */
package game5;

public final class ItemName {
   public int rawValue;
   public NameEntry info;
   private String cachedText;
   private static int[] constants;

   public final String getText() {
      if (null == this.cachedText) {
         // Codes 62, 64 and 70 show rawValue in thousandths, e.g. 1500 becomes 1.5; other codes
         // show the integer. info must be set before the first call, and later changes to rawValue
         // are not shown once cachedText exists.
         if (this.info.code != constants[0]
            && this.info.code != constants[1]
            && this.info.code != constants[2]) {
            this.cachedText = CodecUtil.replaceAll(this.info.label, "#", String.valueOf(this.rawValue));
         } else {
            // These codes store thousandths
            float scaled = (float)this.rawValue / 1000.0F;
            this.cachedText = CodecUtil.replaceAll(this.info.label, "#", String.valueOf(scaled));
         }
      }

      return this.cachedText;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 62;
      constants[1] = 64;
      constants[2] = 70;
   }

   static {
      Static.regClass(31);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
