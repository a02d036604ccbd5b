/*
 * Holder for a mode, a level and a version number; its init and clear hooks are empty.
 */
package d;

public final class VersionInfo {
   public byte mode;
   public byte level;
   public int version;

   static {
      Static.regClass(153);
      cinitclone();
   }

   public VersionInfo() {
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
