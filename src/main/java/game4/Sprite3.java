/*
 * Draws an image cached under this sprite's id at a fixed grid cell. The constructor turns a
 * column and row into pixel coordinates once, and draw looks the image up again in Defaults.images
 * on every call.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class Sprite3 {
   public int spriteId;
   private int y;
   private int x;

   public Sprite3(int column, int row) {
      // x is column * 24 + 12, so column 2 gives 60; y is row * 24 + 24 + 3, so row 1 gives 51.
      this.x = column * constants[0] + constants[1];
      this.y = row * constants[0] + constants[0] + constants[2];
   }

   private Object findImage() {
      Object image;
      // The key is the sprite id as decimal text, so id 7 looks up "7".
      if (isNotNull(image = Defaults.images.get(String.valueOf(this.spriteId)))) {
         return image;
      } else {
         return null;
      }
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void draw(ScaledGraphics graphics) {
      // Drawing is skipped in low-memory mode or when nothing is cached for this id; the value 33
      // is passed to ScaledGraphics unchanged.
      if (isZero(GameScreen.lowMem ? 1 : 0) && isNotNull(this.findImage())) {
         graphics.drawImage((Image)this.findImage(), this.x, this.y, constants[3]);
      }

   }

   private static int[] constants;

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      // The cell size is 24, the x offset is 12, the extra y offset is 3, and 33 is the draw
      // argument.
      constants = new int[4];
      constants[0] = 24;
      constants[1] = 12;
      constants[2] = "   ".length();
      constants[3] = 33;
   }

   public static void clears() {
   }

   static {
      Static.regClass(84);
      cinitclone();
   }
}
