/*
 * Runs a scheduled task step on each `update`. It may copy the action code into `Item.globalFlag`;
 * then, if running, it stops on debug mode, otherwise it may save world state at a configured
 * calendar time, reset its timer, re-sync configuration, or assign a slot and reschedule. Each
 * branch returns early, so at most one of these actions happens per call. `setup` must run first
 * to fill the fields.
 */
package game8;

import java.util.Calendar;

public final class ScheduledTask2 extends ActionBase {
  public static boolean enabled;
  
  private static int[] constants;
  
  public int slot;
  
  static {
    Static.regClass(87);
    cinitclone();
  }
  
  public final void update() {
    // Copies the action code into `Item.globalFlag` only when it equals one of `constants[0]` to
    // `constants[3]`.
    if (!isNotEqual(this.actionCode, constants[0]) || 
      !isNotEqual(this.actionCode, constants[1]) || 
      !isNotEqual(this.actionCode, constants[2]) || 
      isEqual(this.actionCode, constants[3]))
      Item.globalFlag = this.actionCode; 
    if (isNonZero(isRunning() ? constants[4] : 0)) {
      // `setRunning` is called with `constants[4] != 0` only under debug mode; otherwise a running
      // task does nothing further.
      if (isNonZero(Creature.debugMode ? constants[4] : 0)) {
        setRunning((constants[4] != 0));
        return;
      } 
    } else {
      Calendar calendar = TrigMath.getCalendar();
      // The two calendar fields read here, selected by `constants[5]` and `constants[6]`, must
      // both equal the configured values for the save to happen.
      int i = calendar.get(constants[5]);
      int j = calendar.get(constants[6]);
      // The save also requires at least 60000 ms since `ConfigLoader.timestamp`; refreshing that
      // timestamp afterwards stops a second save within the same minute.
      if (isNonZero(ConfigLoader.active ? constants[4] : 0) && 
        isEqual(i, ConfigLoader.retries) && 
        isEqual(j, ConfigLoader.index) && 
        isNotNegative(compareLong(System.currentTimeMillis() - 
            ConfigLoader.timestamp, 
            
            60000L))) {
        GameLoop.saveWorldState();
        ConfigLoader.timestamp = System.currentTimeMillis();
        return;
      } 
      // A timer reset takes priority over re-syncing whenever resets are not suppressed and the
      // creature is armed.
      if (isZero(ActionBase.skipReset ? constants[4] : 0) && isNonZero(
          (Creature.getInstance()).armed ? 
          constants[4] : 0)) {
        resetTimer();
        return;
      } 
      // A mode mismatch always re-configures, while a tick mismatch does so only when the task is
      // not finished.
      if (!isEqual(this.actionCode, Config.gameMode) || (
        isZero(this.finished ? constants[4] : 0) && 
        isNotEqual(this.timeout, Config.tick))) {
        configure(this.actionCode, this.timeout, this.priority, this.limit);
        return;
      } 
      assignSlot(this.slot, 
          resolveFlags(Creature.keyboardEnabled, Creature.ghostMode, 
            Creature.alphaBlend));
      // `constants[7]` is -1, which is passed to `scheduleAfter` after each successful slot
      // assignment.
      scheduleAfter(constants[7]);
    } 
  }
  
  private static void initConstants() {
    constants = new int[8];
    constants[0] = (61 + 10 - -26 + 37);
    constants[1] = (63 + 28 - 66 + 110);
    constants[2] = ((0x39 ^ 0x14) + (0xF4 ^ 0xB0) - (0xF ^ 0x4E) + (
      0xFA ^ 0xA2));
    constants[3] = (88 + 41 - 58 + 66);
    constants[4] = " ".length();
    constants[5] = (0xBA ^ 0x9B ^ (0x9A ^ 0xB0));
    constants[6] = (0x1E ^ 0x12);
    constants[7] = -" ".length();
  }
  
  private static boolean isNotNegative(int value) {
    return (value >= 0);
  }
  
  public final String toString() {
    // `Actor.frames` is indexed only when `slot` lies in `[0, length)`; otherwise a fixed text is
    // returned.
    if (isNotNegative(this.slot) && isLess(this.slot, 
        Actor.frames.length))
      return 
        new StringBuffer().append(StringDecoder.decode(""))
        .append(Actor.frames[this.slot].speed)
        .toString(); 
    return StringDecoder.decode("");
  }
  
  private static boolean isLess(int left, int right) {
    return (left < right);
  }
  
  private static int compareLong(long left, long right) {
    return (left < right) ? -1 : ((left == right) ? 0 : 1);
  }
  
  private static boolean isNotEqual(int left, int right) {
    return (left != right);
  }
  
  public final void setup(int slot, int actionCode, int timeout) {
    super.onReset();
    this.actionCode = actionCode;
    this.timeout = timeout;
    // `finished` is derived once from the action code when `setup` runs and is not recomputed by
    // `update`.
    this.finished = (Config.isAllowedMode(actionCode));
    this.slot = slot;
  }
  
  private static boolean isZero(int value) {
    return (value == 0);
  }
  
  private static boolean isNonZero(int value) {
    return (value != 0);
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  private static boolean isEqual(int left, int right) {
    return (left == right);
  }
  
  public static void clears() {}
}
