/*
 * Sends one move request for its slot through Network, then flushes Config2 and pauses briefly.
 * When Board.getActor(constants[0]) returns an actor not in state constants[2], it sends with
 * index constants[1]. Before that, if the actor is more than constants[3] from
 * Actor3.getInstance() on either axis, the camera moves to it. Otherwise it sends only when
 * Config2.buffer equals one of six values and an index is found by type constants[10] or, failing
 * that, constants[11].
 */
package app.game3;

public final class MoveTask
  implements Runnable
{
  private final int slot;
  private static int[] constants;
  
  public final void run()
  {
    Actor3 target = Board.getActor(constants[0]);
    int j = constants[1];
    if ((isNotNull(target))
      && (notEqual(target.state, constants[2])))
    {
      // Both tests mean a distance greater than constants[3]. When the actor is within that range
      // on both axes, the camera stays where it is.
      if ((!lessOrEqual(Math.abs(target.posX - Actor3.getInstance().posX), constants[3]))
        || (greaterThan(Math.abs(target.posY - Actor3.getInstance().posY), constants[3])))
      {
        Actor3.moveCamera(target.posX, target.posY);
      }
    }
    else
    {
      if ((notEqual(Config2.buffer, constants[4]))
        && (notEqual(Config2.buffer, constants[5]))
        && (notEqual(Config2.buffer, constants[6]))
        && (notEqual(Config2.buffer, constants[7]))
        && (notEqual(Config2.buffer, constants[8]))
        && (notEqual(Config2.buffer, constants[9])))
      {
        return;
      }
      // j takes the first lookup's result. The second lookup runs only when the first is negative,
      // and if both are negative the task ends without sending.
      if ((isNegative(j = Actor3.findIndexByType(constants[10])))
        && (isNegative(j = Actor3.findIndexByType(constants[11]))))
      {
        return;
      }
    }
    Network.getInstance().sendMove(this.slot, j);
    Config2.flush();
    try
    {
      // The pause comes after the send, so it only delays the end of the thread. On interrupt it
      // prints the error and returns, which ends the task the same way.
      Thread.sleep(100L);
    }
    catch (InterruptedException e)
    {
      e.printStackTrace();
      return;
    }
  }
  
  MoveTask(int slot)
  {
    this.slot = slot;
  }
  
  private static boolean lessOrEqual(int left, int right)
  {
    return left <= right;
  }
  
  private static boolean notEqual(int left, int right)
  {
    return left != right;
  }
  
  private static boolean isNegative(int value)
  {
    return value < 0;
  }
  
  private static boolean isNotNull(Object object)
  {
    return object != null;
  }
  
  private static boolean greaterThan(int left, int right)
  {
    return left > right;
  }
  
  private static void initTable()
  {
    constants = new int[12];
    constants[0] = (130 + 44 - -2 + 10 ^ 160 + 108 - 93 + 8);
    constants[1] = (0xFFFFFFFF);
    constants[2] = (0x94 ^ 0x9B);
    constants[3] = (57 + 191 - 191 + 156 ^ 2 + 93 - 22 + 122);
    constants[4] = (0xEB ^ 0x88);
    constants[5] = (0x22 ^ 0x17 ^ 0x59 ^ 0xB);
    constants[6] = (80 + 133 - 164 + 85);
    constants[7] = (0x4 + 0x2B + 0x4 + 0x54);
    constants[8] = (0x78 + 0x42 - 0x79 + 0x47);
    constants[9] = (0x58 + 0x5F - 0x6B + 0x3D);
    constants[10] = (0xA1 ^ 0x84);
    constants[11] = (0x46 ^ 0x32 ^ 0xDD ^ 0x8A);
  }
  
  public static void initStatics()
  {
    initTable();
  }
  
  public static void clears() {}
  
  static
  {
    Static.regClass(163);
    initStatics();
  }
}
