/*
 * Advances a unit through scripted steps, one per update call: the unit's characterLevel picks a
 * stage and the index of its current frame picks the action within that stage. update first deals
 * with level 9 or more, no health left, a missing frame set and the last frame; any other case
 * goes to handleState. An action does one of three things. It sets a World entry and a Dispatcher
 * state for the bounce key and refreshes Screen2. It walks to a map slot with goTo. Or, once
 * MapInfo.currentSlot matches, it sets a target and starts a task. Most of the numbers come from
 * the values table that the static initializer builds.
 */
package app.game2;

public class StateController extends BaseScreen
{
  /**
   * The handlers read these slots as plain numbers: index 2 holds 0, index 1 holds 1, index 7
   * holds -1 and index 16 holds -2. Moving an entry changes every branch that reads it.
   */
  private static int[] values;

  private static boolean less(int paramInt1, int paramInt2)
  {
    return paramInt1 < paramInt2;
  }

  public StateController() {
    super.init();
  }

  /**
   * update calls this only while the frame index is below the last frame. paramByte1 is the map
   * slot used by some moves, and paramByte2 keys the unit type, the World entry and the Dispatcher
   * state. Each matched branch returns at once; a level or index with no branch reaches break and
   * changes nothing.
   */
  public void handleState(Unit paramUnit, byte paramByte1, byte paramByte2)
  {
    switch (paramUnit.characterLevel) {
    case 0:
      // The scan starts at row 0 and stops at the first row whose first label equals the decoded
      // string. That row's index is written to World as the entry for paramByte2; if no row
      // matches, nothing is written.
      UnitType localUnitType1 = UnitView.unitTypes[paramByte2];
      int j = values[2];

      while (less(j, localUnitType1.labels.length))
      {
        if (localUnitType1.labels[j][values[2]].equals(StringDecoder.decode("")))
        {
          World.setEntry(paramByte2, j, values[2]);
          Screen2.refresh();
          return;
        }

        j++;
      }
      break;
    case 1:
      // Level 1 maps the frame index straight to a Dispatcher state. Index 0 also resets the World
      // entry and gives state 1; index 1 gives 0, index 2 gives 1, index 3 gives 2 and index 4
      // gives 0.
      if (isZero(paramUnit.frameSet.index))
      {
        World.setEntry(paramByte2, values[2], values[2]);

        Dispatcher.getInstance().setState(paramByte2, values[1]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[1]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[2]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[3]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[1]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[4]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[3]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[5]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[2]);

        Screen2.refresh();

        return;
      }break;
    case 2:
      if (isZero(paramUnit.frameSet.index)) {
        // The slot is cleared only when occupied, but the refresh happens either way.
        if (notNull(paramUnit.slots[values[2]]))
          Dispatcher.getInstance().clearSlot(values[2]);

        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[1]))
      {
        // This check recurs at later levels. On map slot 22, the target is set to -1 and task (0,
        // 1) starts. Otherwise goTo(22, -1, -1, -1) is issued, and no task starts during this
        // call.
        if (equal(MapInfo.currentSlot, values[6])) {
          setTarget(values[7]);
          startTask(values[2], values[1]);
        } else {
          goTo(values[6], values[7], values[7], values[7]);
        }

        return;
      }break;
    case 3:
      if (isZero(paramUnit.frameSet.index)) {
        delay(2000L);
        // Here the World entry is keyed by values[5], which is 4, rather than by paramByte2; send
        // then receives 9, 0 and 3.
        World.setEntry(values[5], values[2], values[2]);
        Dispatcher.getInstance().send(values[0], values[2], values[4]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[1]))
      {
        if (notNull(paramUnit.slots[values[2]]))
          Dispatcher.getInstance().clearSlot(values[2]);

        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[3]))
      {
        // Index 2 starts task 1 and index 3 starts task 2, both with target -1 and both only when
        // on map slot 23.
        if (equal(MapInfo.currentSlot, values[8])) {
          setTarget(values[7]);
          startTask(values[1], values[1]);
        } else {
          goTo(values[8], values[7], values[7], values[7]);
        }

        return;
      }if (equal(paramUnit.frameSet.index, values[4]))
      {
        if (equal(MapInfo.currentSlot, values[8])) {
          setTarget(values[7]);
          startTask(values[3], values[1]);
        } else {
          goTo(values[8], values[7], values[7], values[7]);
        }

        return;
      }break;
    case 4:
      if (isZero(paramUnit.frameSet.index))
      {
        // Indexes 0 and 1 need map slot 21: index 0 starts task -1 with target -1, and index 1
        // starts task 3 with target 209. Index 2 needs slot 23 and starts task 4 with target 210.
        if (equal(MapInfo.currentSlot, values[9])) {
          setTarget(values[7]);
          startTask(values[7], values[1]);
        } else {
          goTo(values[9], values[7], values[7], values[7]);
        }

        return;
      }if (equal(paramUnit.frameSet.index, values[1]))
      {
        if (equal(MapInfo.currentSlot, values[9])) {
          setTarget(values[10]);
          startTask(values[4], values[1]);
        } else {
          goTo(values[9], values[7], values[7], values[7]);
        }

        return;
      }if (equal(paramUnit.frameSet.index, values[3]))
      {
        if (equal(MapInfo.currentSlot, values[8])) {
          setTarget(values[11]);
          startTask(values[5], values[1]);
        } else {
          goTo(values[8], values[7], values[7], values[7]);
        }

        return;
      }break;
    case 5:
      if (isZero(paramUnit.frameSet.index))
      {
        // Both branches need map slot 20: index 0 starts task 3 with target -1, and index 1 starts
        // task 54 with target 211.
        if (equal(MapInfo.currentSlot, values[12])) {
          setTarget(values[7]);
          startTask(values[4], values[1]);
        } else {
          goTo(values[12], values[7], values[7], values[7]);
        }

        return;
      }if (equal(paramUnit.frameSet.index, values[1]))
      {
        if (equal(MapInfo.currentSlot, values[12])) {
          setTarget(values[13]);
          startTask(values[14], values[1]);
        } else {
          goTo(values[12], values[7], values[7], values[7]);
        }

        return;
      }break;
    case 6:
      if (isZero(paramUnit.frameSet.index))
      {
        if (equal(MapInfo.currentSlot, values[15])) {
          setTarget(values[7]);
          startTask(values[7], values[1]);
        } else {
          goTo(values[15], values[7], values[7], values[7]);
        }

        return;
      }if (equal(paramUnit.frameSet.index, values[1]))
      {
        // Indexes 1, 2 and 3 move to map slots 2, 71 and 26, passing -2 as the second argument,
        // and then pause 500 ms instead of starting a task.
        super.goTo(values[3], values[16], values[7], values[7]);
        delay(500L);

        return;
      }if (equal(paramUnit.frameSet.index, values[3]))
      {
        super.goTo(values[17], values[16], values[7], values[7]);
        delay(500L);

        return;
      }if (equal(paramUnit.frameSet.index, values[4]))
      {
        super.goTo(values[15], values[16], values[7], values[7]);
        delay(500L);

        return;
      }break;
    case 7:
      if (isZero(paramUnit.frameSet.index))
      {
        // Index 0 needs map slot 71.
        if (equal(MapInfo.currentSlot, values[17])) {
          setTarget(values[7]);
          startTask(values[7], values[1]);
        } else {
          goTo(values[17], values[7], values[7], values[7]);
        }

        return;
      }if (equal(paramUnit.frameSet.index, values[1]))
      {
        // Index 1 moves to paramByte1 and, in the same call, resets the World entry and sets state
        // 1.
        super.goTo(paramByte1, values[16], values[7], values[7]);
        World.setEntry(paramByte2, values[2], values[2]);

        Dispatcher.getInstance().setState(paramByte2, values[1]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[3]))
      {
        // Indexes 2 to 15 only choose a state. State 0 goes to 2, 7 and 11; state 1 to 3, 4, 10,
        // 12 and 15; state 2 to 5, 6, 8, 9, 13 and 14. Indexes 6 and 11 also reset the World entry
        // to (0, 0) first.
        Dispatcher.getInstance().setState(paramByte2, values[2]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[4]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[1]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[5]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[1]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[18]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[3]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[19]))
      {
        World.setEntry(paramByte2, values[2], values[2]);

        Dispatcher.getInstance().setState(paramByte2, values[3]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[20]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[2]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[21]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[3]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[0]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[3]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[22]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[1]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[23]))
      {
        World.setEntry(paramByte2, values[2], values[2]);

        Dispatcher.getInstance().setState(paramByte2, values[2]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[24]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[1]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[25]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[3]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[26]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[3]);
        Screen2.refresh();

        return;
      }if (equal(paramUnit.frameSet.index, values[27]))
      {
        Dispatcher.getInstance().setState(paramByte2, values[1]);
        Screen2.refresh();

        return;
      }break;
    case 8:
      if (isZero(paramUnit.frameSet.index))
      {
        if (equal(MapInfo.currentSlot, values[15])) {
          setTarget(values[7]);
          startTask(values[7], values[1]);
        } else {
          goTo(values[15], values[7], values[7], values[7]);
        }

        return;
      }super.goTo(paramByte1, values[16], values[7], values[7]);
      // Any index other than 0 arrives here. After the move to paramByte1, the entry is cleared
      // and the labels are scanned as at level 0; the first match is written, followed by a
      // one-second delay.
      World.clearEntry(paramByte2);
      UnitType localUnitType2 = UnitView.unitTypes[paramByte2];

      for (int i = values[2]; i < localUnitType2.labels.length; i++)
        if (localUnitType2.labels[i][values[2]].equals(StringDecoder.decode("")))
        {
          World.setEntry(paramByte2, i, values[2]);
          Screen2.refresh();
          delay(1000L);

          return;
        }
      break;
    default:
      break;
    }
  }

  private static boolean isNull(Object paramObject)
  {
    return paramObject == null;
  }

  // Constant table used by the state checks above.
  private static void initConstants() {
    values = new int[28];
    values[0] = 9;
    values[1] = 1;
    values[2] = 0;
    values[3] = 2;
    values[4] = 3;
    values[5] = 4;
    // Entries 6, 8, 9, 12, 15 and 17 (22, 23, 21, 20, 26 and 71) are the map slots compared with
    // MapInfo.currentSlot.
    values[6] = 22;
    values[7] = -1;
    values[8] = 23;
    values[9] = 21;
    values[10] = 209;
    values[11] = 210;
    values[12] = 20;
    values[13] = 211;
    values[14] = 54;
    values[15] = 26;
    values[16] = -2;
    values[17] = 71;
    values[18] = 5;
    values[19] = 6;
    values[20] = 7;
    values[21] = 8;
    values[22] = 10;
    values[23] = 11;
    values[24] = 12;
    values[25] = 13;
    values[26] = 14;
    values[27] = 15;
  }

  public String toString()
  {
    return StringDecoder.decode("");
  }

  public boolean isReady(Unit paramUnit) {
    // Levels 9 and above count as ready. values[1] and values[2] turn into true and false.
    if (atLeast(paramUnit.characterLevel, values[0])) {
      return values[1] != 0;
    }
    return values[2] != 0;
  }

  public final void update()
  {
    Unit localUnit = Unit.getInstance();

    // A ready unit only gets the message and a cleared screen; no handler runs.
    if (isReady(localUnit)) {
      World.showMessage(StringDecoder.decode(""));
      CommandController.clearScreen();

      return;
    }
    // slot is compared with MapInfo.currentSlot below, and bounce keys the World entry and the
    // Dispatcher state.
    byte slot = World.getSlot();
    byte bounce = World.getBounce();

    // With no health left, the screen is deactivated and no state changes.
    if (notPositive(Unit.getInstance().health)) {
      setActive(values[2] != 0);
      return;
    }if (isNull(localUnit.frameSet))
    {
      // Until currentSlot equals slot, each call only moves toward it. After that, the entry is
      // reset, state 0 is set and pendingTask goes back to -1.
      if (notEqual(MapInfo.currentSlot, slot))
      {
        super.goTo(slot, values[16], values[7], values[7]);
        return;
      }
      World.setEntry(bounce, values[2], values[2]);

      Dispatcher.getInstance().setState(bounce, values[2]);

      Screen2.refresh();
      pendingTask = values[7];
    }
    else
    {
      // For frames.length 5, indexes 0 to 3 go to handleState, while index 4 takes the same
      // finishing path as a missing frame set. With an empty frames array the bound is -1, so
      // every index finishes.
      if (!atLeast(localUnit.frameSet.index, localUnit.frameSet.frames.length - values[1]))
      {
        handleState(localUnit, slot, bounce);

        return;
      }if (notEqual(MapInfo.currentSlot, slot))
      {
        super.goTo(slot, values[16], values[7], values[7]);
        return;
      }
      World.setEntry(bounce, values[2], values[2]);

      Dispatcher.getInstance().setState(bounce, values[2]);

      Screen2.refresh();
      pendingTask = values[7];
    }
  }

  private static boolean atLeast(int paramInt1, int paramInt2)
  {
    return paramInt1 >= paramInt2;
  }

  private static boolean notNull(Object paramObject)
  {
    return paramObject != null;
  }

  private static boolean notPositive(int paramInt)
  {
    return paramInt <= 0;
  }

  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }

  private static boolean equal(int paramInt1, int paramInt2)
  {
    return paramInt1 == paramInt2;
  }

  private static boolean notEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 != paramInt2;
  }

  static
  {
    Static.regClass(0x51);

    // cinitclone fills values here, so the table exists before any instance is built.
    cinitclone();
  }

  public static void cinitclone() { initConstants();
  }

  public static void clears() {  }

	// Written from its callers in this package: the members they use that this class did not hold.
	public void setActive(boolean p0) {
	}
	public void setTarget(int p0) {
	}
	// (end of the members written from their callers)
}
