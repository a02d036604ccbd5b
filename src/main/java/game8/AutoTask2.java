/*
 * Drives a timed, per-screen automation step for the player creature. `update` runs once per call:
 * it ends the screen when the action code is negative or an `AutoTask` parent has run past one
 * hour. While the task is running, it may restart it. While stopped, it re-syncs configuration,
 * assigns a slot, and triggers potion use when stats fall below computed thresholds. `onEnter` and
 * `onReset` load `entry` before `update` reads it, and the static `pending` flag is shared by
 * every instance.
 */
package game8;

public final class AutoTask2 extends ActionBase {
  /**
   * Static, so one flag serves all instances; `update` clears it once more than 120000 ms have
   * passed since `lastSyncTime`, and `onReset` sets it from `constants[2]`.
   */
  public static boolean pending;
  /**
   * Record looked up by id `constants[0]`; its `x` reaching `y` ends the screen, and in `onReset`
   * its `width` and `height` become `slot` and `actionCode`.
   */
  private Record2 entry;
  public static long lastSyncTime;
  private static int[] constants;
  public int slot;
  
  static {
    Static.regClass(153);
    cinitclone();
  }
  
  private static boolean isLess(int left, int right) {
    return (left < right);
  }
  
  public final String toString() {
    return StringDecoder.decode("");
  }
  
  /**
   * Compares the longs directly instead of casting their difference to int, so large time gaps
   * cannot overflow; the result is always -1, 0 or 1.
   */
  private static int compareLong(long left, long right) {
    return (left < right) ? -1 : ((left == right) ? 0 : 1);
  }
  
  private static boolean isNonZero(int value) {
    return (value != 0);
  }
  
  private static boolean isNotNull(Object value) {
    return (value != null);
  }
  
  private static boolean isNotNegative(int value) {
    return (value >= 0);
  }
  
  public final void update() {
    // Proceeds only for a non-negative action code, and only if the parent is not an `AutoTask` or
    // fewer than 3600000 ms (one hour) have passed since `startTime`; otherwise the else branch
    // pops the screen.
    if (isNotNegative(this.actionCode) && (!isNonZero((this.task instanceof AutoTask) ? 1 : 0) || 
        isNegative(compareLong(System.currentTimeMillis() - this.startTime, 3600000L)))) {
        if (isNonZero(isRunning() ? 1 : 0)) {
          int i;
          // Computes `i`, which becomes `constants[0]` only when every hardcore, mode, tick and
          // anchor test passes and some cell has an owner with positive energy; every other path
          // leaves `constants[2]`.
          found: {
            if (isNonZero(Creature.hardcore ? 1 : 0) && 
              isEqual(Config.gameMode, this.actionCode) && isEqual(
                Config.tick, this.timeout) && isNotNull(
                (Creature.getInstance()).anchor) && isLess(
                (Creature.getInstance()).anchor.posX, 
                (Creature.getInstance()).anchor.posY / constants[3])) {
              for (int j = constants[2]; isLess(j, World.cells.size()); j++) {
                Cell4 cell;
                if (isNotNull((cell = (Cell4) World.cells.elementAt(j)).owner) && 
                  isPositive((cell.owner.energy))) {
                  i = constants[0];
                  "".length();
                  if (" ".length() == 0)
                    return; 
                  break found;
                } 
              } 
            }
            i = constants[2];
          }
          int k = i;
          // A zero flag means no energetic owner was found, so the task calls `setRunning` with
          // `constants[0] != 0` and stops this update.
          if (isZero(k)) {
            setRunning((constants[0] != 0));
            return;
          } 
        } else {
          // A mode or tick that no longer matches the stored pair is pushed back through
          // `configure` before any other work is done.
          if (!isEqual(Config.gameMode, this.actionCode) || 
            !isEqual(Config.tick, this.timeout)) {
            configure(this.actionCode, this.timeout, this.priority, this.limit);
            return;
          } 
          // Once the record's `x` reaches its `y` (for example 5 against 5), the task announces,
          // leaves the screen and returns.
          if (isNotNull(this.entry) && isAtLeast(this.entry.x, this.entry.y)) {
            World.announce(StringDecoder.decode(""));
            GameLoop.popScreen();
            return;
          } 
          int i;
          if (isNonZero((Creature.getInstance()).caption.equals(GameLoop.targetName) ? 1 : 0)) {
            if (isNotNull((Creature.getInstance()).anchor) && isLess(
                (Creature.getInstance()).anchor.posX, 
                (Creature.getInstance()).anchor.posY / constants[4])) {
              // Two commands are sent around a 200000 scheduled audio delay, only when no audio is
              // playing, so repeated updates do not stack them.
              if (isZero(Audio.isPlaying() ? 1 : 0)) {
                Network.getInstance()
                  .sendCommand(
                    StringDecoder.decode(""));
                Audio.schedule(200000L);
                Network.getInstance()
                  .sendCommand(
                    StringDecoder.decode(""));
              } 
              i = constants[2];
              "".length();
              if (-" ".length() == "   ".length())
                return; 
            } else {
              i = constants[2];
              "".length();
              if (-" ".length() > 0)
                return; 
            } 
          } else {
            // `isPositive` of the comparison requires strictly more than 120000 ms; exactly 120000
            // keeps `pending` unchanged.
            if (isNonZero(pending ? 1 : 0) && isPositive(
                compareLong(System.currentTimeMillis() - lastSyncTime, 
                  120000L)))
              pending = (constants[2] != 0); 
            i = pending ? 1 : 0;
          } 
          int j = i;
          // `assignSlot` runs whenever the flag computed above is zero.
          if (isZero(j))
            assignSlot(this.slot, constants[5]); 
          // The threshold scales `bonusPoints` by `Creature.adjust` and divides by `constants[6]`
          // using integer division, so fractions are dropped before the comparison.
          if (isLess((Creature.getInstance()).offsetY2, 
              (Creature.getInstance()).bonusPoints * 
              Creature.adjust / constants[6])) {
            (Creature.getInstance()).usePotion(constants[7]);
            "".length();
          } 
          if (isLess((Creature.getInstance()).lastState, 
              (Creature.getInstance()).maxProgress * 
              Creature.coinCount / constants[6])) {
            // Current time in whole seconds, so that it matches the units of `piece.position` and
            // `piece.size` in the check below.
            i = (int)(System.currentTimeMillis() / 1000L);
            for (int k = constants[2]; isLess(k, (Creature.getInstance()).anchor2
                .size()); k++) {
              Piece piece;
              // A piece of tier `constants[8]` with at least 2 seconds left blocks another potion.
              // For example, size 30, position 100 and now 125 leave 30 - 25 = 5, so the method
              // returns.
              if (isEqual((piece = (Piece) (Creature.getInstance()).anchor2
                  .elementAt(k)).template.tier, 
                  constants[8]) && isAtLeast(piece.size - 
                  (i - piece.position), constants[9])) {
                return;
              } 
              "".length();
              if (-(0x15 ^ 0x11) > 0)
                return; 
            } 
            (Creature.getInstance()).usePotion(constants[10]);
            "".length();
            return;
          } 
        } 
    } else {
      GameLoop.popScreen();
    }  
  }
  
  public final void onEnter() {
    // Reloads the record before the base class runs, so `update` sees the current entry.
    this.entry = Creature.findRecordById(constants[0]);
    super.onEnter();
  }
  
  /**
   * Calls the base reset first, then overwrites `slot` and `actionCode` from the record; when no
   * record is found, both keep their previous values.
   */
  public final void onReset() {
    super.onReset();
    this.entry = Creature.findRecordById(constants[0]);
    if (isNotNull(this.entry)) {
      this.slot = this.entry.width;
      this.actionCode = this.entry.height;
      // The current tick is adopted as `timeout` only in the record's own mode when it divides
      // evenly by `constants[1]`; this early return leaves `pending` untouched.
      if (isEqual(Config.gameMode, this.entry.height) && 
        isZero(Config.tick % constants[1])) {
        this.timeout = Config.tick;
        return;
      } 
    } 
    this.timeout = constants[1];
    pending = (constants[2] != 0);
  }
  
  private static boolean isZero(int value) {
    return (value == 0);
  }
  
  private static boolean isAtLeast(int left, int right) {
    return (left >= right);
  }
  
  private static boolean isNegative(int value) {
    return (value < 0);
  }
  
  private static boolean isEqual(int left, int right) {
    return (left == right);
  }
  
  private static void initConstants() {
    constants = new int[11];
    constants[0] = " ".length();
    constants[1] = ((0x80 ^ 0x2C) ^ (0x83 ^ 0x2A));
    constants[2] = ((0x3C ^ 0x35) ^ (0x27 ^ 0x77)) & ((0x67 ^ 0xD) ^ (0x29 ^ 0x1A) ^ -" ".length());
    constants[3] = (40 + 88 - 67 + 125 ^ 62 + 76 - -11 + 25);
    constants[4] = (0xA6 ^ 0xAC);
    constants[5] = (7 ^ 0x1D ^ (0x16 ^ 0x4));
    constants[6] = (0x5A ^ 0x3E);
    constants[7] = (38 + 28 - 20 + 102 ^ 131 + 128 - 218 + 92);
    constants[8] = (0x69 ^ 0x1B ^ (0x13 ^ 0x74));
    constants[9] = "  ".length();
    constants[10] = (45 + 118 - 145 + 112 ^ 36 + 27 - 27 + 110);
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  private static boolean isPositive(int value) {
    return (value > 0);
  }
  
  /**
   * Same timeout rule as `onReset`, but with caller-supplied values and no record; `entry` is
   * cleared and `pending` is not changed.
   */
  public final void reset(int actionCode, int slot) {
    super.onReset();
    this.entry = null;
    this.slot = slot;
    this.actionCode = actionCode;
    if (isEqual(Config.gameMode, actionCode) && isZero(
      Config.tick % constants[1])) {
      this.timeout = Config.tick;
      return;
    } 
    this.timeout = constants[1];
  }
  
  public static void clears() {}
}
