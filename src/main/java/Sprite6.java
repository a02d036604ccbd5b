import javax.microedition.lcdui.Image;

public final class Sprite6 {
   public long startTime;
   public Image image;
   public long frameIndex;

   public static void initClass() {
   }

   public Sprite6() {
      this.image = null;
      this.frameIndex = 0L;
      this.startTime = System.currentTimeMillis();
   }

   public static void clearClass() {
   }

   static {
      Static.regClass(85);
      initClass();
   }
}
