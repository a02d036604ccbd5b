/*
 * Draws one image at a grid position that is fixed when the sprite is constructed. The image is
 * looked up in Config.images under the sprite's id as a string. Drawing is skipped when
 * GameCanvas.lowMemory is set or when no image is found.
 */
package game8;

import javax.microedition.lcdui.Image;

public final class Sprite3 {
   public int id;
   private int y;
   private int x;
   private static int[] constants = null;

   private Object findImage() {
      Object image;
      return (image = Config.images.get(String.valueOf(this.id))) != null?image:null;
   }

   public static void clears() {
   }

   public Sprite3(int column, int row) {
      // Cells are 24 pixels apart, with x = column*24 + 12 and y = row*24 + 27, so cell (1, 2)
      // draws at (36, 75).
      this.x = column * constants[0] + constants[1];
      this.y = row * constants[0] + constants[0] + constants[2];
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void draw(ScaledGraphics graphics) {
      if(!GameCanvas.lowMemory) {
         Object image;
         if((image = this.findImage()) != null) {
            graphics.drawImage((Image)image, this.x, this.y, constants[3]);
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

   static {
      Static.regClass(84);
      cinitclone();
   }
}
