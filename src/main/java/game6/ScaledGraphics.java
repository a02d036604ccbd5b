/*
 * Wraps a platform Graphics so callers draw in logical units: each coordinate and size is
 * multiplied by the shared static scale before the call is passed on, and the getters divide by it
 * to convert back. Class loading registers the class and runs cinitclone, which sets scale from
 * constants to 1; being public, scale can be changed later. The no-argument constructor leaves
 * graphics null, so drawing needs the Graphics-taking constructor.
 */
package game6;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
  public static int scale;
  private static int[] constants;
  public Graphics graphics;

  static {
    Static.regClass(112);
    cinitclone();
  }

  private static void initConstants() {
    constants = new int[3];
    constants[0] = 0;
    constants[1] = 360;
    constants[2] = 1;
  }

  public static void clears() {
  }

  public ScaledGraphics() {
  }

  public ScaledGraphics(Graphics graphics) {
    this.graphics = graphics;
  }

  public final void drawLine(int x, int y, int x2, int y2) {
    x *= scale;
    y *= scale;
    x2 *= scale;
    y2 *= scale;
    graphics.drawLine(x, y, x2, y2);
  }

  public final void setColor(int color) {
    graphics.setColor(color);
  }

  public final void setClip(int x, int y, int width, int height) {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.setClip(x, y, width, height);
  }

  /**
   * Only the anchor point is scaled; the image is drawn at its own pixel size.
   */
  public final void drawImage(Image image, int x, int y, int anchor) {
    x *= scale;
    y *= scale;
    graphics.drawImage(image, x, y, anchor);
  }

  public final void translate(int x, int y) {
    x *= scale;
    y *= scale;
    graphics.translate(x, y);
  }

  public final void fillRect(int x2, int y2, int width, int height) {
    x2 *= scale;
    y2 *= scale;
    width *= scale;
    height *= scale;
    graphics.fillRect(x2, y2, width, height);
  }

  /**
   * Both the source rectangle and the destination are scaled, so at scale 2 a 16x16 region at 10,0
   * reads image pixels 20,0 to 52,32.
   */
  public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
    x *= scale;
    srcY *= scale;
    srcX *= scale;
    width *= scale;
    height *= scale;
    y *= scale;
    graphics.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
  }

  public final void drawRect(int x, int y, int width, int height) {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.drawRect(x, y, width, height);
  }

  public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    arcWidth *= scale;
    arcHeight *= scale;
    graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
  }

  public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    arcWidth *= scale;
    arcHeight *= scale;
    graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
  }

  /**
   * Always draws a full outline: start angle 0 and arc 360 degrees, both taken from constants.
   */
  public final void drawArc(int x, int y, int width, int height) {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.drawArc(x, y, width, height, constants[0], constants[1]);
  }

  /**
   * Integer division truncates, so a raw translation of 5 made outside this wrapper reads back as
   * 2 at scale 2.
   */
  public final int getX() {
    return graphics.getTranslateX() / scale;
  }

  public final int getY() {
    return graphics.getTranslateY() / scale;
  }

  /**
   * Reports the image's size in logical units, to pair with drawImage's unscaled image: 64 pixels
   * at scale 2 gives 32.
   */
  public static int getImageWidth(Image image) {
    return image.getWidth() / scale;
  }

  public static int getImageHeight(Image image) {
    return image.getHeight() / scale;
  }

  public static void cinitclone() {
    initConstants();
    // A scale of 0 here would make every getter divide by zero.
    scale = constants[2];
  }
}
