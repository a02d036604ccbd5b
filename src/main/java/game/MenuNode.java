/*
 * Plain data node for a menu: index, name, option strings, counts, a flag byte and MenuEntry
 * children.
 */
package game;

public final class MenuNode {
   public int index;
   public String[] options;
   public String name;
   public int count;
   public int capacity;
   public byte flags;
   public MenuEntry[] children;

   static {
      Static.regClass(26);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
