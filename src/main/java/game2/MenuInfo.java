/*
 * Plain holder of menu data: a title, option strings, UI entries, an index, a size, a level and
 * flag bits.
 */
package game2;

public final class MenuInfo {
   public int size;
   public String title;
   public String[] options;
   public int index;
   public UiElement[] entries;
   public int level;
   public byte flags;


   static {
      Static.regClass(26);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
