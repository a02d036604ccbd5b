/*
 * Mutable record of a message's text, mode, count, delay and owning Post. text starts empty rather
 * than null.
 */
package app.game4;

public final class Message2 {
   public int mode;
   public int count;
   public String text = "";
   public Post owner;
   public int delay;

   public Message2() {
   }

   static {
      Static.regClass(108);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
