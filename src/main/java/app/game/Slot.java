/*
 * Plain mutable record of a position, its last y, a spacing and a visibility flag. The constructor
 * seeds `lastY` from `posY` and takes `spacing` and `visible` from `constants`. The static block
 * fills `constants` when the class initializes, before any constructor runs.
 */
package app.game;

public final class Slot {

   public int spacing;
   public int lastY;
   public int posX;
   public boolean visible;
   public int posY;
   private static int[] constants;


   public Slot(int posX, int posY) {
      this.spacing = constants[0];
      this.posX = posX;
      this.posY = posY;
      // lastY starts equal to posY, so the first comparison of the two sees no change.
      this.lastY = posY;
      this.visible = constants[1] != 0;
   }

   public static void initStatics() {
      initConstants();
   }

   public static void clears() {
      ;
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = "   ".length();
      constants[1] = (0x22 ^ 0x2f ^ (0x55 ^ 4)) & (0xd9 ^ 0xb3 ^ (0x7b ^ 0x4d) ^ -" ".length());
   }

   static {
      // The static block sits at the end of the class, but it still runs before the first
      // constructor call, so constants is ready.
      Static.regClass(146);
      initStatics();
   }

    public int index;


}
