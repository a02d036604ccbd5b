/*
 * Holds one static switch, enabled, set during class initialization from a one-entry table whose
 * only value is 1, so it starts true.
 */
package game7;

public final class FeatureFlags {
   public static boolean enabled;
   private static int[] values;

   static {
      Static.regClass(42);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      enabled = values[0] != 0;
   }

   private static void initConstants() {
      values = new int[1];
      values[0] = " ".length();
   }

   public static void clears() {
   }
}
