/*
 * Draws a cached image at a fixed position on a grid with 24-pixel cells. The constructor turns a
 * column and row into pixel coordinates once, and draw looks up the image by imageId each time it
 * runs.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class ImageSprite {
   public int imageId;
   private int y;
   private int x;
   private static int[] constants;

   static {
      Static.regClass(84);
      cinitclone();
   }

   public ImageSprite(int column, int row) {
      // Column times 24 plus 12, so column 2 gives x = 60.
      this.x = column * constants[0] + constants[1];
      // Uses row + 1, so row 0 gives y = 27 and row 1 gives y = 51.
      this.y = (row + 1) * constants[0] + constants[2];
   }

   private Object getImage() {
      Object image;
      // The key is imageId as decimal text, so id 7 looks up "7".
      if ((image = Config.images.get(String.valueOf(this.imageId))) != null) {
         return image;
      } else {
         return null;
      }
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void draw(ScaledGraphics graphics) {
      // With images turned off the sprite draws nothing, even when its image is cached.
      if (!GameCanvas.imagesDisabled) {
         if (this.getImage() != null) {
            graphics.drawImage((Image)this.getImage(), this.x, this.y, constants[3]);
         }
      }

   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 24;
      constants[1] = 12;
      constants[2] = 3;
      constants[3] = 33;
   }

   public static void clears() {
   }
}
