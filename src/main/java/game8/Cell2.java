/*
 * Plain data holder for a label, a target Post, a width, a height and flag bits, all in public
 * fields.
 */
package game8;

public final class Cell2 {
   public String label;
   public Post target;
   public int width;
   public int height;
   public int flags;

   public static void cinitclone() {
   }

   static {
      Static.regClass(108);
      cinitclone();
   }

   public static void clears() {
   }

   public Cell2() {
      this.label = "";
   }
}
