/*
 * Plain holder for one menu item's index, label and description.
 */
package game5;

public final class MenuEntry {

    public int index;
   public String label;
   public String description;

   static {
      Static.regClass(28);
      cinitclone();
   }


public static void cinitclone() {
      
   }

   public static void clears() {
      
   }
   
}
