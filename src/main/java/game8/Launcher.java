/*
 * Runs a waiting step for one world and stage taken from GameLoop. prepare() fills in fallback
 * target values and copies the world and stage into this action. step() then repeats one of three
 * cases. When the action reports ready, it pauses. When it is in the default world and stage, it
 * moves the Creature toward the target position held in GameLoop.mode2 and GameLoop.levelCount, or
 * idles once it is there. Otherwise it hands the work to processState.
 */
package game8;

public final class Launcher
  extends ActionBase
{
  /**
   * Time of the last idle log; starting at 0 means the first idle pass logs at once.
   */
  private long lastRetry;
  
  static
  {
    Static.regClass(120);
    cinitclone();
  }

  public final void prepare()
  {
    super.resetState();
    
    // If any one of the three values is unset (-1), all three are replaced together, so the target
    // position is never half-defaulted.
    if ((GameLoop.rowCount == -1) || (GameLoop.mode2 == -1) || (GameLoop.levelCount == -1))
    {
      GameLoop.rowCount = 70;
      GameLoop.mode2 = 1500;
      GameLoop.levelCount = 528;
    }
    this.world = GameLoop.rowCount;
    this.stage = GameLoop.pageIndex;
    this.palette = Config.getPalette(this.world);
  }
  
  public final String toString()
  {
    return StringDecoder.decode("");
  }
  
  protected final void step()
  {
    if (isReady())
    {
      setReady(true);
      try
      {
        Thread.sleep(1500L);
      }
      catch (InterruptedException e) {}
    }
    else if ((this.world == Config.defaultWorld) && (this.stage == Config.defaultStage))
    {
      // The Creature is not yet at the target position.
      if ((Creature.getInstance().posX != GameLoop.mode2) || (Creature.getInstance().posY != GameLoop.levelCount))
      {
        // A target with -1 in it is replaced by the Creature's current position, so the next pass
        // takes the idle branch.
        if ((GameLoop.mode2 != -1) && (GameLoop.levelCount != -1))
        {
          Creature.scrollTo(GameLoop.mode2, GameLoop.levelCount);
        }
        else
        {
          GameLoop.mode2 = Creature.getInstance().posX;
          GameLoop.levelCount = Creature.getInstance().posY;
        }
        try
        {
          Thread.sleep(500L);
        }
        catch (InterruptedException e) {}
      }
      else
      {
        GameLoop.refreshPeriodically();
        // Throttles the log to at most one entry per 30 000 ms while idling.
        if (System.currentTimeMillis() - this.lastRetry >= 30000L)
        {
          GameLoop.instance.logEvent(StringDecoder.decode(""));
          this.lastRetry = System.currentTimeMillis();
        }
      }
    }
    else {
      processState(this.world, this.stage, this.flags, this.options);
    }
  }

  public static void cinitclone()
  {
  }

  public static void clears()
  {
  }
}
