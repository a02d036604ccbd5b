/*
 * Runs one automated send round against a chosen unit and keeps the session settings across runs.
 * onUpdate does one of three things: it calls BaseScreen.setRunning(true) once health is gone; it
 * repeats a request and finish cycle while the current map slot and mode still equal those
 * captured at construction; otherwise it calls setup to reach them. connectWorld finds a unit by
 * icon name and approaches it, sends up to twelve matching slot posts through Network.assign, then
 * waits on World phases before clearing the sent slots. saveSettings and initStatics write and
 * read the same field order through a SaveRecord entry, and the static initializer loads it when
 * the class is first used.
 */
package app.game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Random;

public final class SessionLauncher extends BaseScreen {

  /**
   * The constant lookups resolve to fixed values: constants[2] != 0 is true and constants[3] != 0
   * is false, so the health branch passes true and the abort flag is cleared before the wait loop.
   */
  public final void onUpdate() {
    if (Unit.getInstance().health <= 0) {
      BaseScreen.setRunning(constants[2] != 0);
      return;
    }

    if (levelId == MapInfo.currentSlot && modeId == MapInfo.mode) {
      // run command

      Timer.isDue(-1L);

      AbortState.mode = constants[3] != 0;

      // wait for the expected phase, at most 20 seconds
      long startTime = java.lang.System.currentTimeMillis();
      // Polls every 200 ms until the world reaches phase 1, and returns early if an abort is
      // raised or 20 seconds pass, in which case no request is sent.
      while (World.getState().phase != constants[2]) {
        if (AbortState.mode) return;
        if (java.lang.System.currentTimeMillis() - startTime >= 20000L) return;
        // try again in 200ms
        BaseScreen.pause(200L);
      }

      World l = World.getState();
      l.lastIndex = constants[3];

      // request update
      World.selection = new Post[constants[1]];
      // Sends a fresh array of 12 empty posts with index 0, and first stores it in World.selection
      // so that the phase tracking refers to the same selection.
      Network.getInstance().assign(constants[3], World.selection);
      // wait for update
      World.getState().targetPhase = constants[2];
      BaseScreen.pause(5000L);
      Network.getInstance().finish();
      Timer.isDue(20L*1000L);
    } else {
      // execute the commands
      setup(levelId, modeId, -1, -1);
    }
  }

    /**
     * Index 0 is a Calendar field. Index 1 is the batch size of 12. Indexes 2 and 3 give true and
     * false and also phase 1 and start index 0. Index 5 is the approach distance of 50. Indexes 6
     * and 7 give a random span, nextInt(1500) + 1000, which is 1000 to 2499 ms. Index 8 is the
     * phase expected after finish.
     */
    private static void initConstants() {
        constants = new int[9];
        constants[0] = Calendar.HOUR_OF_DAY;
        constants[1] = 12;
        constants[2] = 1;
        constants[3] = 0;
        constants[4] = -1;
        constants[5] = 50;
        constants[6] = 1500;
        constants[7] = 1000;
        constants[8] = 2;
    }

    private static boolean isNull(Object o1) {
     return o1 == null;
    }

  private static boolean isGreaterOrEqual(int i, int value) {
   return i >= value;

  }

  /**
   * Three-way comparison of two longs that returns -1, 0 or 1. It drives the fixed two-second
   * dwell in connectWorld.
   */
  private static int compareTimes(long l, long time) {
    return (l < time) ? -1 : l == time ? 0 : 1;
  }

  public static byte dayLimit;
  public static byte mode;
  public static byte monthLimit;
  public static int counter;

  /**
   * Captures the slot and mode current at construction. onUpdate later compares them with MapInfo
   * to decide whether to act or to call setup.
   */
  public SessionLauncher() {
    reset();
    levelId = MapInfo.currentSlot;
    modeId = MapInfo.mode;
  }

  /**
   * Searches World.units in order for the first unit whose iconName equals id. If none matches, it
   * sets SessionTask.connected to true and returns without sending anything.
   */
  public static void connectWorld(String id) {
    Unit currentType = Unit.getInstance();
    Unit unitToUse = null;
    for (int i=constants[3]; !isGreaterOrEqual(i, World.units.size()); ++i) {
      Unit type = (Unit) World.units.elementAt(i);
      if (type.iconName.equals(id)) {
        unitToUse = type;
        break;
      }
    }

    if (unitToUse == null) {
      SessionTask.connected = constants[2] != 0;
      return;
    }

    // Repeats until World.stopRequested is set or Timer.isDue returns true for a random 1000 to
    // 2499 ms span. At distance 50 or more it scrolls toward the unit and waits one second; closer
    // than that, it passes the unit's cooldown to Network.cancel.
    do {
      // move closer while out of range
      if (TrigMath.distance(currentType.posX, currentType.posY, unitToUse.posX, unitToUse.posY) >= constants[5]) {
        Unit.scrollTo(unitToUse.posX, unitToUse.posY);
        BaseScreen.pause(1000L);
      } else {
        Network.getInstance().cancel(unitToUse.cooldown);
      }
    } while (!World.stopRequested &&
      !Timer.isDue(new Random().nextInt(constants[6]) + constants[7]));

    // collect up to 12 matching posts not yet copied
    Post[] boxes = new Post[constants[1]];
    int j = constants[3];
    // Walks the account numbers split from summaryText and, for each, the player's slots. A post
    // is taken when its account number matches, it is not copied, and fewer than 12 have been
    // taken. Integer.parseInt throws NumberFormatException out of this method for a non-numeric
    // entry, and a number listed twice adds the same posts twice.
    for (int i=constants[3]; i<Utility.split(ProfileEditForm.summaryText, "").length; i++) {
      for (int h=constants[3]; h<currentType.slots.length; h++) {
        Post type = currentType.slots[h];
        if (j < constants[1]) {
          if (type != null) {
            if (type.account.account == Integer.parseInt(Utility.split(ProfileEditForm.summaryText, "")[i])) {
              if (!type.copied) {
                // add to list
                boxes[j++] = type;
              }
            }
          }
        }
      }
    }

    // send
    World.getState().lastIndex = constants[3];
    World.selection = boxes;
    final long currentTime;
    final int currentPhase = constants[2];
    // Unlike onUpdate, this passes the player's maxHitPoints to assign. targetPhase is set only
    // after the assign call.
    Network.getInstance().assign(Unit.getInstance().maxHitPoints, boxes);
    World.getState().targetPhase = currentPhase;

    currentTime = java.lang.System.currentTimeMillis();
    // Waits up to 2 s for phase 1. On abort or timeout it calls Network.reset and returns, so no
    // slot is cleared.
    while (World.getState().phase != currentPhase) {
      // prevent loop by user exit
      if (AbortState.mode || java.lang.System.currentTimeMillis() - currentTime >= 2000L) {
        Network.getInstance().reset();
        return;
      }

      // try again in 200ms
      BaseScreen.pause(200L);
    }

    final long timestamp = java.lang.System.currentTimeMillis();
    // Fixed two-second dwell in 200 ms steps before finish, which only an abort cuts short.
    while (compareTimes(java.lang.System.currentTimeMillis() - timestamp, 2000L) < 0) {
      if (AbortState.mode)
        return;
      BaseScreen.pause(200L);
    }

    Network.getInstance().finish();

    // wait 5 seconds before giving up
    final long currentTime2 = java.lang.System.currentTimeMillis();
    // After finish, waits up to 5 s for phase 2 from constants[8], with the same reset-and-return
    // path on abort or timeout.
    while (World.getState().phase != constants[8]) {
      // prevent loop by user exit
      if (AbortState.mode || java.lang.System.currentTimeMillis() - currentTime2 >= 5000L) {
        Network.getInstance().reset();
        return;
      }

      // try again in 200ms
      BaseScreen.pause(200L);
    }

    // Slots are cleared only when Timer.isDue(2000) returns true. Each sent post's width is used
    // as its index into the player's slots, so that field must hold the slot position.
    if (Timer.isDue(2000L)) {
      // clear the sent slots
      for (int k=constants[3]; k<constants[1]; k++) {
        if (boxes[k] != null) {
          int index = boxes[k].width;
          Unit.getInstance().slots[index] = null;
        }
      }
    }
  }

  public final String toString() {
    return StringDecoder.decode("");
  }

  public static String accountName;

  /**
   * Needs a non-null accountName. constants[0] is Calendar.HOUR_OF_DAY and constants[1] is 12, the
   * value of Calendar.MINUTE, so the result is true only when the current hour equals monthLimit
   * and the current minute equals dayLimit.
   */
  public static boolean matchesDate() {
    Calendar calendar;
    if (accountName != null && (calendar = TrigMath.getCalendar()).get(constants[0]) == monthLimit
        && calendar.get(constants[1]) == dayLimit)
      return constants[2] != 0;
    return constants[3] != 0;
  }

  /**
   * Null strings are written as empty strings because writeUTF throws on null, and initStatics
   * turns empty strings back into null. The order and widths must match the reader exactly: three
   * UTF strings, two bytes, an int, then a byte.
   */
  public static void saveSettings() {
    // Save settings
    final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    final DataOutputStream dos = new DataOutputStream(byteStream);
    try {
      dos.writeUTF(isNull(SessionLauncher.accountName) ? "" : SessionLauncher.accountName);
      dos.writeUTF(isNull(ProfileEditForm.summaryText) ? "" : ProfileEditForm.summaryText);
      dos.writeUTF(isNull(ProfileEditForm.valueText) ? "" : ProfileEditForm.valueText);
      dos.writeByte(SessionLauncher.monthLimit);
      dos.writeByte(SessionLauncher.dayLimit);
      dos.writeInt(SessionLauncher.counter);
      dos.writeByte(SessionLauncher.mode);
      dos.flush();
      byteStream.flush();

      SaveRecord.saveBytes(StringDecoder.decode(""), byteStream.toByteArray());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  private static int[] constants;
  /**
   * Any read error, such as a missing or short record, is printed and leaves the fields not yet
   * read at their previous values.
   */
  public static void initStatics() {
    initConstants();
    try {
      final ByteArrayInputStream is = new ByteArrayInputStream(SaveRecord.loadBytes(StringDecoder.decode("")));
      final DataInputStream dis = new DataInputStream(is);
      accountName = dis.readUTF();
      if (accountName.equals("")) accountName = null;
      ProfileEditForm.summaryText = dis.readUTF();
      if (ProfileEditForm.summaryText.equals("")) ProfileEditForm.summaryText = null;
      ProfileEditForm.valueText = dis.readUTF();
      if (ProfileEditForm.valueText.equals("")) ProfileEditForm.valueText = null;
      monthLimit = dis.readByte();
      dayLimit = dis.readByte();
      counter = dis.readInt();
      mode = dis.readByte();
      dis.close();
      is.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public static void clears() {}

 static {
     Static.regClass(35);
     initStatics();
 }

	// Written from its callers in this package: the members they use that this class did not hold.
	public static void cinitclone() {
		// Re-runs initStatics, which rebuilds the constants and reloads the saved record.
		initStatics();
	}
	// (end of the members written from their callers)
}
