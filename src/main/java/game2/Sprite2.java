/*
 * Draws the image stored in Config.images under the decimal string of id, at a grid cell fixed at
 * construction, and skips drawing while GameScreen.lowMemory is set.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class Sprite2 {
  public int id;
  
  private int x;
  
  private int y;
  
  static {
    Static.regClass(84);
    cinitclone();
  }
  
  /**
   * Cells are 24 pixels: column 1, row 0 gives x 36, y 27, which anchor 33 (HCENTER|BOTTOM) uses
   * as the image's bottom centre.
   */
  public Sprite2(int column, int row) {
    this.x = column * 24 + 12;
    this.y = row * 24 + 24 + 3;
  }
  
  private Object findImage() {
    Object object = Config.images.get(String.valueOf(this.id));
    if (object != null)
      return object; 
    return null;
  }
  
  public static void cinitclone() {}
  
  public final void draw(ScaledGraphics graphics) {
    if (!GameScreen.lowMemory && findImage() != null)
      graphics.drawImage((Image)findImage(), this.x, this.y, 33); 
  }
  
  public static void clears() {}
}
