package game6;

public final class Message2 {

   public String text;
   public int duration;
   BitmapFont callback;
    private static int[] constants;

    static {
        Static.regClass(59);
        cinitclone();
    }

   /**
    * Leaves callback null, which DialogManager dereferences when measuring and drawing.
    */
   public Message2() {
   }

   public Message2(String text) {
      this.callback= BitmapFont.fontInfo;
      this.text = text;
      // duration counts DialogManager hold updates; 20 is the default.
      this.duration = constants[0];
   }

   public Message2(String text, BitmapFont callback, int duration) {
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
