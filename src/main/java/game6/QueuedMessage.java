/*
 * Holds one ticker message: its text, how many update ticks DialogManager holds it, and the
 * BitmapFont used to measure and draw it.
 */
package game6;

public final class QueuedMessage {

   public String text;
   public int duration;
   BitmapFont callback;
    private static int[] constants;

    static {
        Static.regClass(59);
        cinitclone();
    }

   /**
    * Leaves text and callback null, yet DialogManager calls measureWidth and drawText through
    * callback.
    */
   public QueuedMessage() {
   }

   public QueuedMessage(String text) {
      this.callback= BitmapFont.fontInfo;
      this.text = text;
      // A hold of 20 ticks with the shared BitmapFont.fontInfo.
      this.duration = constants[0];
   }

   public QueuedMessage(String text, BitmapFont callback, int duration) {
      this.callback= callback;
      this.text = text;
      this.duration = duration;
   }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 20;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
