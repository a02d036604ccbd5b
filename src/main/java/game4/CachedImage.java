/*
 * Pairs an Image with a long timestamp; loading the class registers it through Static.regClass and
 * then calls cinitclone.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class CachedImage {
  public Image image;
  public long timestamp;

  public CachedImage() {
  }

  public static void clears() {
  }

  public static void cinitclone() {
  }

  static {
    Static.regClass(131);
    CachedImage.cinitclone();
  }
}
