/*
 * Represents a timed effect: the constructor looks up its template in the shared static templates
 * array and stores the start time, the duration in whole seconds and a rank.
 */
package game;

public final class Buff
{
  public BuffTemplate template;
  public int startTime;
  public int duration;
  public short rank;
  private static int[] constants;
  public static BuffTemplate[] templates;
  
  static
  {
    Static.regClass(163);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initConstants();
  }

  private static void initConstants()
  {
    constants = new int[1];
    constants[0] = 1000;
  }

  public Buff(byte templateIndex, int startTime, int durationMillis, short rank)
  {
    // templates must be filled before any Buff is built, or this line throws on a null array or an
    // out-of-range index.
    this.template = templates[templateIndex];
    this.startTime = startTime;
    // đổi sang giây
    this.duration = (durationMillis / constants[0]);
    // Integer division truncates, so 2500 ms becomes 2 seconds and 999 ms becomes 0.
    this.rank = rank;
  }
  
  public static void clears()
  {
    constants = null;
    templates = null;
  }
}
