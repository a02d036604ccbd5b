/*
 * A background task that steps slot indices 0 to 29 and skips the one equal to Selection.index.
 * For each other slot it looks up unit 13. When that unit exists, it may first call
 * Unit.isSameKind with the unit's coordinates, then requests the slot with -1, applies the
 * selection and pauses for a millisecond. After every index, skipped or not, it scans
 * GameData.actors and returns as soon as any actor is active, has positive health and a non-null
 * state.
 */
package game;

public final class AutoTargetTask
  implements Runnable
{
  private static int[] constants;

  static
  {
    Static.regClass(142);
    cinitclone();
  }

  private static boolean isLessOrEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 <= paramInt2;
  }

  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }

  private static boolean isPositive(int paramInt)
  {
    return paramInt > 0;
  }

  public final void run()
  {
    for (int i = constants[0]; isLess(i, constants[1]); i++)
    {
      if (isNotEqual(Selection.index, i))
      {
        Unit target;
        // The same unit id 13 is looked up on every pass, so whether a slot is requested depends
        // only on that unit existing at that moment.
        if (isNotNull(target = GameData.getUnit(constants[2])))
        {
          // The check fires when either axis differs by more than 22 from the Unit.getInstance()
          // unit. For example, a posX gap of 23 makes 23 <= 22 false, the negation true, and
          // isSameKind runs whatever the x gap is.
          if ((!isLessOrEqual(Math.abs(target.posX - Unit.getInstance().posX), constants[3])) || (isGreater(Math.abs(target.x - Unit.getInstance().x), constants[3])))
            Unit.isSameKind(target.posX, target.x);
          Controller.getInstance().requestSlot(i, constants[4]);
          Selection.apply();
          try
          {
            // An interrupt is swallowed, so the loop carries on to the next slot.
            Thread.sleep(1L);
          }
          catch (InterruptedException localInterruptedException)
          {
          }
        }
      }
      // Stop as soon as a living, active actor with a state exists
      for (int j = constants[0]; isLess(j, GameData.actors.size()); j++)
      {
        Actor actor;
        if ((isNonZero((actor = (Actor)GameData.actors.elementAt(j)).active ? 1 : 0)) && (isPositive(actor.health)) && (isNotNull(actor.state)))
          return;
      }
    }
  }

  private static boolean isLess(int paramInt1, int paramInt2)
  {
    return paramInt1 < paramInt2;
  }

  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }

  private static boolean isNotEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 != paramInt2;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  private static boolean isGreater(int paramInt1, int paramInt2)
  {
    return paramInt1 > paramInt2;
  }

  private static void initConstants()
  {
    // Index 0 is the loop start, 1 the exclusive slot bound, 2 the unit id looked up, 3 the
    // distance threshold and 4 the second argument to requestSlot.
    constants = new int[5];
    constants[0] = 0;
    constants[1] = 30;
    constants[2] = 13;
    constants[3] = 22;
    constants[4] = -1;
  }

  public static void clears()
  {
    constants = null;
  }

}
