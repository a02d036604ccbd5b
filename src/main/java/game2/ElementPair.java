/*
 * Bare holder of two Element arrays and a count, with no behavior of its own.
 */
package game2;

public final class ElementPair {
   public Element[] first;
   public Element[] second;
   public int count;


   static {
      Static.regClass(23);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
