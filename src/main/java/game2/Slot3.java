/*
 * Plain record of position, kind, texts, count and sceneId, all set once by the constructor;
 * AutoRoutine reads count, sceneId, posX and posY from it.
 */
package game2;

public final class Slot3 {
   public int posX;
   public int posY;
   public int kind;
   public String title;
   public String label;
   public int count;
   public int sceneId;

   /**
    * kind arrives as a byte and is widened to int.
    */
   public Slot3(byte kind, int posX, int posY, String title, String label, int count, int sceneId) {
      this.posX = posX;
      this.posY = posY;
      this.kind = kind;
      this.title = title;
      this.label = label;
      this.count = count;
      this.sceneId = sceneId;
   }

   public static void cinitclone() {}

   static {
      Static.regClass(51);
      cinitclone();
   }

   public static void clears() {}
}
