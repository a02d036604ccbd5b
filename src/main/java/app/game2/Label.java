/*
 * Holds a numeric code with text and title strings, with no behaviour beyond registration at class
 * load.
 */
package app.game2;

public final class Label {

   public int code;
   public String text;
   public String title;

   static {
      Static.regClass(91);
      cinitclone();
   }

   public Label() {
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

}
