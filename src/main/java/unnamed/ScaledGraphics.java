package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Callers pass logical coordinates, which are multiplied by the static scale before drawing.
 * Example: scale 2, fillRect(10, 5, 4, 4) fills 8x8 at (20, 10).
 */
public final class ScaledGraphics {
   public Graphics graphics;
   public static int doubleScale;
   public static int scale;
   private static int[] values;
   public static int defaultScale;

   static {
      Static.regClass(46);
      cinitclone();
   }

   public static int getWidth(Image image) {
      // Integer division truncates: a 15 px wide image at scale 2 reports 7.
      return image.getWidth() / scale;
   }

   public final void translate(int x, int y) {
      x *= scale;
      y *= scale;
      this.graphics.translate(x, y);
   }

   public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      arcWidth *= scale;
      arcHeight *= scale;
      this.graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
   }

   public final void drawArc(int x, int y, int width, int height) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      // Always a full ellipse: start angle 0, arc 360 from values.
      this.graphics.drawArc(x, y, width, height, values[0], values[1]);
   }

   public final void fillRect(int x, int y, int width, int height) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      this.graphics.fillRect(x, y, width, height);
   }

   public ScaledGraphics() {
   }

   public final void setColor(int color) {
      this.graphics.setColor(color);
   }

   public final void drawLine(int x1, int y1, int x2, int y2) {
      x1 *= scale;
      y1 *= scale;
      x2 *= scale;
      y2 *= scale;
      this.graphics.drawLine(x1, y1, x2, y2);
   }

   public final void drawImage(Image image, int x, int y, int anchor) {
      x *= scale;
      y *= scale;
      // Only the position is scaled; the image is drawn at its own pixel size and the anchor is
      // unchanged.
      this.graphics.drawImage(image, x, y, anchor);
   }

   public ScaledGraphics(Graphics graphics) {
      this.graphics = graphics;
   }

   public final int getTranslateY() {
      return this.graphics.getTranslateY() / scale;
   }

   public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      arcWidth *= scale;
      arcHeight *= scale;
      this.graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
   }

   public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
      x *= scale;
      y *= scale;
      // The source rectangle is scaled too, so the image is read in scaled pixels.
      srcX *= scale;
      srcY *= scale;
      width *= scale;
      height *= scale;
      this.graphics.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
   }

   public final int getTranslateX() {
      return this.graphics.getTranslateX() / scale;
   }

   public final void drawRect(int x, int y, int width, int height) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      this.graphics.drawRect(x, y, width, height);
   }

   public final void setClip(int x, int y, int width, int height) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      this.graphics.setClip(x, y, width, height);
   }

   public static int getHeight(Image image) {
      return image.getHeight() / scale;
   }

   /**
    * scale and defaultScale start at 1, doubleScale at 2.
    */
   public static void cinitclone() {
      initValues();
      scale = values[2];
      defaultScale = values[2];
      doubleScale = values[3];
   }

   private static void initValues() {
      values = new int[4];
      values[0] = 0;
      values[1] = 360;
      values[2] = 1;
      values[3] = 2;
   }

   /**
    * scale becomes 0, so getWidth, getHeight and getTranslateX/Y divide by zero until cinitclone
    * runs again.
    */
   public static void clears() {
      doubleScale = 0;
      scale = 0;
      values = null;
      defaultScale = 0;
   }


}
