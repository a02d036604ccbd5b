/*
 * Wraps a Graphics and multiplies every logical coordinate and size by the shared scale before
 * drawing, so callers work in unscaled units. Colour passes through unchanged, while the origin
 * and image-size getters divide by scale to turn device values back into logical ones. One static
 * scale serves every instance, and it is set to 1 when the class loads.
 */
package game8;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Carry out scaled drawing operations.
 */
public final class ScaledGraphics {

  // Variables
  public static int scale;

  public Graphics graphics;

  static {
    Static.regClass(112);
    cinitclone();
  }

  public ScaledGraphics(Graphics g) {

    graphics = g;
  }

  /**
   * Leaves graphics null, so it has to be assigned before any drawing call.
   */
  public ScaledGraphics() {
  }

  public final void drawImage(Image img, int x, int y, int anchor) {

    x *= scale;
    y *= scale;
    graphics.drawImage( img, x, y, anchor );
  }

  public final void drawLine(int x1, int y1, int x2, int y2) {

    x1 *= scale;
    y1 *= scale;
    x2 *= scale;
    y2 *= scale;
    graphics.drawLine( x1, y1, x2, y2 );
  }

  public final void drawRect(int x, int y, int width, int height) {

    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.drawRect( x, y, width, height );
  }

  /**
   * Draws a full ellipse inside the scaled box, with start angle 0 and arc angle 360.
   */
  public final void drawArc(int x, int y, int w, int h) {

    x *= scale;
    y *= scale;
    w *= scale;
    h *= scale;
    graphics.drawArc( x, y, w, h, constants[0], constants[1] );
  }

  public final void fillRect(int x, int y, int w, int h) {

    x *= scale;
    y *= scale;
    w *= scale;
    h *= scale;
    graphics.fillRect( x, y, w, h );
  }

  public final void drawRoundRect(int x, int y, int w, int h, int arcwidth, int archeight) {

    x *= scale;
    y *= scale;
    w *= scale;
    h *= scale;
    arcwidth *= scale;
    archeight *= scale;
    graphics.drawRoundRect( x, y, w, h, arcwidth, archeight );
  }

  /**
   * The last two values are passed on as the Graphics arc width and height, scaled like the other
   * sizes.
   */
  public final void fillRoundRect(int x, int y, int w, int h, int thickness, int curveradius) {

    x *= scale;
    y *= scale;
    w *= scale;
    h *= scale;
    thickness *= scale;
    curveradius *= scale;
    graphics.fillRoundRect( x, y, w, h, thickness, curveradius );
  }

  /**
   * Scales the source rectangle as well as the destination, so the image is read at the current
   * scale. E.g. at scale 2, a glyph at (3, 0) sized 5 by 8 is read from (6, 0) sized 10 by 16.
   */
  public final void drawRegion(Image image, int x, int y, int width, int height, int transform, int destinationX, int destinationY, int anchor) {

    destinationX *= scale;
    destinationY *= scale;
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.drawRegion( image, x, y, width, height, transform, destinationX, destinationY, anchor );
  }

  public final void setColor(int rgb) {

    graphics.setColor( rgb );
  }

  public final void setClip(int destinationX, int destinationY, int width, int height) {

    destinationX *= scale;
    destinationY *= scale;
    width *= scale;
    height *= scale;
    graphics.setClip( destinationX, destinationY, width, height );
  }

  public final void translate(int x, int y) {

    x *= scale;
    y *= scale;
    graphics.translate( x, y );
  }

  public final int getOriginX() {

    // Integer division drops any remainder when the translation is not a multiple of scale.
    return graphics.getTranslateX() / scale;
  }

  public final int getOriginY() {

    return graphics.getTranslateY() / scale;
  }

  public static int getImageWidth(Image img) {

    return img.getWidth() / scale;
  }

  public static int getImageHeight(Image img) {

    return img.getHeight() / scale;
  }

  /**
   * Scale is read from the constants table, so the table must be built first.
   */
  public static void cinitclone() {

    initConstants();
    scale = constants[2];
  }

  private static void initConstants() {

    constants = new int[3];
    constants[0] = 0;   // arc start angle
    constants[1] = 360; // arc angle
    constants[2] = 1;   // default scale
  }

  private static int constants[];

  public static void clears() {
  }
}
