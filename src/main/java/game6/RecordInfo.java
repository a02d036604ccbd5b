/*
 * Holds a version, title and description, registering as class 91 when loaded.
 */
package game6;

public final class RecordInfo {
   public int version;
   public String title;
   public String description;

   static {
      Static.regClass(91);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
