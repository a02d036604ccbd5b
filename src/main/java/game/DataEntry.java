/*
 * Holds one int value and two byte fields, with no behaviour beyond registering class 153.
 */
package game;

public final class DataEntry {

   public int value;
   public byte mode;
   public byte param;

   static {
      Static.regClass(153);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

}
