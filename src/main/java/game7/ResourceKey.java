/*
 * Turns a resource kind and a number into display text. getKey puts index in place of each # in
 * the kind's label, first dividing by 1000 for three kinds, and caches the result.
 */
package game7;

public final class ResourceKey {
   private static int[] values;
   public ResourceInfo2 info;
   public int index;
   private String cachedKey;

   static {
      Static.regClass(31);
      cinitclone();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static void initConstants() {
      values = new int[3];
      values[0] = 0x10 ^ 0x2e;
      values[1] = 0xf4 ^ 0x93 ^ (0xa4 ^ 0x83);
      values[2] = 0x13 ^ 0x55;
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * The text is built once, so changing index or info after the first call has no effect on later
    * results, and info must be set first. For example, index 2500 of a scaled kind gives 2.5 in
    * place of #.
    */
   public final String getKey() {
      if (isNull(this.cachedKey)) {
         if (isDifferent(this.info.key, values[0]) && isDifferent(this.info.key, values[1]) && isDifferent(this.info.key, values[2])) {
            this.cachedKey = TextUtil.replace(this.info.label, "#", String.valueOf(this.index));
         } else {
            // These three kinds show the value in thousandths
            float scaled = (float)this.index / 1000.0F;
            this.cachedKey = TextUtil.replace(this.info.label, "#", String.valueOf(scaled));
         }
      }

      return this.cachedKey;
   }

   private static boolean isDifferent(int left, int right) {
      return left != right;
   }

   public static void clears() {
   }
}
