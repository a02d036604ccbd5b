/*
 * Places an image on screen at a pixel position computed from a grid column and row. The image is
 * looked up in Config.images by the public key field, written as decimal text. Drawing is skipped
 * while GameScreen.imagesDisabled is set or when no image is stored under that key.
 */
package app.game4;

import javax.microedition.lcdui.Image;

public final class ImageSprite {
   private static int[] constants;
   private int x;
   private int y;
   public int key;

   private static boolean isZero(int value) {
      return value == 0;
   }

   static {
      Static.regClass(84);
      cinitclone();
   }

   public ImageSprite(int column, int row) {
      // Column and row are scaled by the same cell size, constants[0]. y adds one more cell, so
      // row 0 starts one cell down rather than at the top.
      this.x = column * constants[0] + constants[1];
      this.y = row * constants[0] + constants[0] + constants[2];
   }

   private Object lookupImage() {
      Object image = Config.images.get(String.valueOf(this.key));
      return !isNotNull(image) ? null : image;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void draw(ScaledGraphics graphics) {
      if (isZero(GameScreen.imagesDisabled ? 1 : 0) && isNotNull(this.lookupImage())) {
         graphics.drawImage((Image)this.lookupImage(), this.x, this.y, constants[3]);
      }
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 0x98 ^ 0xB1 ^ 0x83 ^ 0xB2;
      constants[1] = 140 + 67 - 59 + 30 ^ 146 + 71 - 96 + 69;
      constants[2] = "   ".length();
      constants[3] = 0xB8 ^ 0x99;
   }

   public static void clears() {
   }
}
