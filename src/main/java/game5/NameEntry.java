/*
 * Pairs a numeric code with a label; ItemName reads both when formatting text.
 */
package game5;

public final class NameEntry {
   public int code;
   public String label;

   static {
      Static.regClass(76);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
