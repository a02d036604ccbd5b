/*
 * Cuts a vertical strip image into equal-height frames and draws one frame by index through
 * ScaledGraphics, using a table of row offsets computed once in the constructor.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
   private Image image;
   private int sourceX;
   private int cellHeight;
   private int imageHeight;
   private int rowCount;
   private int[] rowOffsets;
   private static int[] constants;

   static {
      Static.regClass(20);
      cinitclone();
   }

   private static boolean equalsOrLessThan(int count) {
      return count >= 0;
   }

   private static boolean lessThan(int value, int target) {
      return value < target;
   }

   public SpriteSheet(Image imageAsset, int cellWidth, int frameHeight) {
      this.image = imageAsset;
      this.sourceX = cellWidth;
      this.cellHeight = frameHeight;
      this.imageHeight = imageAsset.getHeight();
      // Integer division drops a partial last row: a 100-pixel image with frameHeight 32 gives 3
      // rows at offsets 0, 32 and 64.
      this.rowCount = this.imageHeight / frameHeight;
      this.rowOffsets = new int[this.rowCount];

      for(int number = constants[0]; lessThan(number, this.rowCount); ++number) {
         this.rowOffsets[number] = number * frameHeight;
      }

   }

   public final void drawFrame(int frameIndex, int offsetX, int offsetY, int offsetWidth, int offsetHeight, ScaledGraphics g) {
      // Out-of-range indices draw nothing; the source x is always 0 and the width is the cellWidth
      // given to the constructor.
      if(equalsOrLessThan(frameIndex) && lessThan(frameIndex, this.rowCount)) {
         g.drawRegion(this.image, constants[0], this.rowOffsets[frameIndex], this.sourceX, this.cellHeight, offsetWidth, offsetX, offsetY, offsetHeight);
      }

   }

   public static void cinitclone() {
      constants = new int[1];
      constants[0] = 0;
   }

   public static void clears() {}
}
