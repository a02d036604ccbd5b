/*
 * Turns text commands into queued BotTask jobs, based on which numeric range this Stage's index
 * falls in. processCommand() looks only at commands with a given prefix. The ranges run in tens
 * from 40 to 79, then 90–99 and 100–109, and 110 and above is open-ended. Each range tests the
 * command for its own set of substrings and maps a match to a task id. toString() reports the
 * index after a decoded prefix, and step() does nothing.
 */
package game8;

public final class Stage
  extends ActionBase
{
  private int index;
  
  static
  {
    Static.regClass(16);
    cinitclone();
  }
  
  public final void processCommand(String paramString)
  {
    if (paramString.startsWith(StringDecoder.decode("")))
    {
      // -1 means no task. Only positive ids are queued below.
      int i = -1;
      if ((this.index >= 40) && (this.index < 50)) {
        // Each match must start after position 0, so a substring at the very start of the command
        // is ignored. Within a range, later checks overwrite earlier ones, so the last match wins.
        // For example, with index 45 and both of the first two substrings present, the task id is
        // 35, not 34.
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 34;
        }
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 35;
        }
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 52;
        }
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 14;
        }
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 15;
        }
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 68;
        }
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 16;
        }
      }
      if ((this.index >= 50) && (this.index < 60)) {
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 67;
        }
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 44;
        }
      }
      if ((this.index >= 60) && (this.index < 70))
      {
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 41;
        }
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 59;
        }
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 24;
        }
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 45;
        }
      }
      if ((this.index >= 70) && (this.index < 80))
      {
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 19;
        }
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 36;
        }
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 54;
        }
      }
      // Indexes 80–89 and those below 40 have no checks, so no task is queued for them.
      if ((this.index >= 90) && (this.index < 100)) {
        if (paramString.indexOf(StringDecoder.decode("")) > 0) {
          i = 141;
        }
      }
      if ((this.index >= 100) && (this.index < 110) &&
        (paramString.indexOf(StringDecoder.decode("")) > 0)) {
        i = 142;
      }
      // Unlike the other ranges, this one has no upper bound.
      if ((this.index >= 110) &&
        (paramString.indexOf(StringDecoder.decode("")) > 0)) {
        i = 143;
      }
      if (i > 0) {
        GameLoop.pushNode(new BotTask(i));
      }
    }
  }
  
  public final String toString()
  {
    return StringDecoder.decode("") + this.index;
  }
  
  public Stage(int paramInt)
  {
    super();
    this.index = paramInt;
  }
  
  public static void cinitclone()
  {
  }

  protected final void step()
  {
  }

  public static void clears()
  {
  }
}
