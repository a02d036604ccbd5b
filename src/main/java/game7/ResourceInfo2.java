/*
 * Pairs an integer kind key with a label template that ResourceKey fills in.
 */
package game7;

public final class ResourceInfo2 {
   public int key;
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
