/*
 * A Runnable that selects channel 33 and starts a sequence on it. It then sends count steps, each
 * carrying value and step, sleeping 20 ms after each send. A count of zero or less sends nothing
 * beyond starting the sequence.
 */
package game;

public final class RepeatTask
  implements Runnable
{
  private final int step;
  private final int count;
  private final int value;
  private static int[] constants;

  static
  {
    Static.regClass(147);
    cinitclone();
  }

  private static void initConstants()
  {
    constants = new int[2];
    constants[0] = 33;
    constants[1] = 0;
  }

  public RepeatTask(int paramInt1, int paramInt2, int paramInt3)
  {
    // The constructor takes count, value, step in that order, which differs from the order the
    // fields are declared.
    this.count = paramInt1;
    this.value = paramInt2;
    this.step = paramInt3;
  }

  public final void run()
  {
    GameData.setChannel(constants[0]);
    Controller.getInstance().startSequence(constants[0]);
    for (int i = constants[1]; isLess(i, this.count); i++)
    {
      Controller.getInstance().sendStep(constants[0], this.value, this.step);
      try
      {
        // An interrupt is swallowed, so the loop always completes count sends.
        Thread.sleep(20L);
      }
      catch (InterruptedException localInterruptedException)
      {
      }
    }
  }

  public static void cinitclone()
  {
    initConstants();
  }

  private static boolean isLess(int paramInt1, int paramInt2)
  {
    return paramInt1 < paramInt2;
  }

  public static void clears()
  {
    constants = null;
  }

}
