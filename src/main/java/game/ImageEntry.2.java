/*
 * Holds one Image with its frame, kind byte and two millisecond times; construction sets createdAt
 * to now and leaves image null and lastTouched zero.
 */
package game;

import javax.microedition.lcdui.Image;

public final class ImageEntry
{
  public long lastTouched;
  public long createdAt;
  public int frame;
  public byte kind;
  public Image image;

  static
  {
    Static.regClass(93);

    cinitclone();
  }

  public static void cinitclone()
  {
  }

  public ImageEntry()
  {
    this.image = null;
    this.lastTouched = 0L;
    this.createdAt = System.currentTimeMillis();
  }

  public static void clears()
  {
  }
}
