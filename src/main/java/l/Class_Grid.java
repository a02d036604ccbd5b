/*
 * Plain holder for a named string table with a kind and three size fields; its initialization
 * hooks do nothing.
 */
package l;

public final class Class_Grid {
   public int kind;
   public String name;
   public String[][] table;
   public int width;
   public int height;
   public int depth;

   static {
   Static.regClass(151);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
