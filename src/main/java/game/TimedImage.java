/*
 * Holds an image with kind, index and timing fields; construction stamps startTime with the
 * current time.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TimedImage
{
  public long elapsed = 0L;

  public byte kind = 0;

  public int index = 0;

  public long startTime = 0L;

  public Image image = null;

  public TimedImage() {
    this.elapsed = 0L;
    // Wall-clock milliseconds from System.currentTimeMillis().
    this.startTime = System.currentTimeMillis();
  }

  public static void clears()
  {
  }

  static {
    // Passes 93 to Static.regClass; both static hooks are empty.
    Static.regClass(93);
    cinitclone();
  }

  public static void cinitclone()
  {
  }
}
