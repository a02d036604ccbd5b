/*
 * Drives one automated battle task. configure or applySettings pick the task id, slot and expected
 * value, refreshTarget re-reads the tracked spawn entry, and execute is called repeatedly, doing
 * one step per call. A call may move the game back to the task's id and value, resume a paused
 * task, close the screen, or assign the slot and drop slots when values in Creature fall below a
 * threshold. flagSet and lastTimestamp are static, so every instance shares them.
 */
package app.game4;

public final class AutoBattleTask extends BaseTask {

   /**
    * Spawn entry looked up by applySettings and refreshTarget and cleared by configure; execute
    * closes the screen once its x reaches its y.
    */
   private SpawnInfo target;
  public int slot;
  /**
   * Shared by all instances; while it is still live outside the current area, execute skips
   * assignSlot.
   */
  public static boolean flagSet;
  public static long lastTimestamp;
  private static int[] constants;

  static {
      Static.regClass(153);
      // The static initializer fills constants, so the methods below can index the table directly.
      cinitclone();
  }

  private static void initConstants() {
      constants = new int[11];
      constants[0] = 1;
      constants[1] = 5;
      constants[2] = 0;
      constants[3] = 20;
      constants[4] = 10;
      constants[5] = 8;
      constants[6] = 100;
      constants[7] = 17;
      constants[8] = 21;
      constants[9] = 2;
      constants[10] = 16;
  }

  public static void cinitclone() {
      initConstants();
  }

  public final void configure(int taskId, int slot) {
      // Calls the base applySettings rather than this class's override, so no spawn lookup
      // happens. taskValue keeps the game's current value only when the game is at this task id
      // and the value is a multiple of constants[1]; for example 15 stays 15, while 12 falls back
      // to 5.
      super.applySettings();
      this.target = null;
      this.slot = slot;
      this.taskId = taskId;
      if (GameState.currentId == taskId && GameState.currentValue % constants[1] == 0) {
          this.taskValue = GameState.currentValue;
      } else {
          this.taskValue = constants[1];
      }
  }

  public final void applySettings() {
      super.applySettings();
      this.target = Creature.findEntry(constants[0]);
      if (this.target != null) {
          // The entry's height becomes the task id and its width the slot.
          int targetTaskId = this.target.height;
          this.slot = this.target.width;
          this.taskId = targetTaskId;
          if (GameState.currentId == targetTaskId && GameState.currentValue % constants[1] == 0) {
              this.taskValue = GameState.currentValue;
            // Returning here skips the fallback below, so flagSet is cleared only when no entry is
            // found or the current value does not qualify.
            return;
          }
      }

      this.taskValue = constants[1];
      flagSet = constants[2] != 0;
  }

  public final void refreshTarget() {
      this.target = Creature.findEntry(constants[0]);
      // The spawn entry is re-read before the base refresh runs.
      super.refreshTarget();
  }

  public final void execute() {
      // Runs only with a valid task id and, for timed tasks, during the first hour.
      if (this.taskId >= 0 && (!(this.currentTask instanceof TimedTask)
              || System.currentTimeMillis() - this.startTime < 3600000L)) {
          if (BaseTask.isPaused()) {
              // waiting stays 0, which means resume, unless all of these hold: the game is at the
              // task position, the watched gauge is below a twentieth of its max, and some party
              // member has a positive count. For example, a max of 400 gives a threshold of 20.
              int waiting = constants[2];
              if (Creature.watchGauge && GameState.currentId == this.taskId
                      && GameState.currentValue == this.taskValue
                      && Creature.getInstance().gauge != null
                      && Creature.getInstance().gauge.current < Creature.getInstance().gauge.max / constants[3]) {
                  for (int index = constants[2]; index < Board.partyMembers.size(); ++index) {
                      PartyMember member = (PartyMember) Board.partyMembers.elementAt(index);
                      if (member.info != null && member.info.count > 0) {
                          waiting = constants[0];
                          break;
                      }
                  }
              }

              if (waiting == 0) {
                  BaseTask.resume(constants[0] != 0);
                  return;
              }
          } else {
              // When out of position, apply moves back to the task id and value and this call
              // ends; a later call goes on to the checks below.
              if (GameState.currentId != this.taskId || GameState.currentValue != this.taskValue) {
                  this.apply(this.taskId, this.taskValue, this.param1, this.param2);
                  return;
              }

              if (this.target != null && this.target.x >= this.target.y) {
                  Board.showMessage(StringDecoder.decode(""));
                  CommandDispatcher.popScreen();
                  return;
              }

              int skipAssign;
              // Inside the current area the slot is always assigned. Below a tenth of the gauge
              // max, the two key events fire around a wait, unless ScrollTox is already showing.
              if (Creature.getInstance().areaName.equals(CommandDispatcher.currentName)) {
                  if (Creature.getInstance().gauge != null
                          && Creature.getInstance().gauge.current < Creature.getInstance().gauge.max / constants[4]) {
                      if (!ScrollTox.isShowing()) {
                          Client.getInstance().fireKeyEvent(StringDecoder.decode(""));
                          ScrollTox.waitFor(200000L);
                          Client.getInstance().fireKeyEvent(StringDecoder.decode(""));
                      }
                      skipAssign = constants[2];
                  } else {
                      skipAssign = constants[2];
                  }
              } else {
                  // The flag expires two minutes after the last timestamp.
                  if (flagSet && System.currentTimeMillis() - lastTimestamp > 120000L) {
                      flagSet = constants[2] != 0;
                  }
                  skipAssign = flagSet ? 1 : 0;
              }

              if (skipAssign == 0) {
                  assignSlot(this.slot, constants[5]);
              }

              // Each threshold multiplies before dividing by constants[6], so the percentage is
              // not lost to integer truncation; for example, hitPoints 500 and rowCount 30 give
              // 150.
              if (Creature.getInstance().offsetY < Creature.getInstance().hitPoints * Creature.rowCount
                      / constants[6]) {
                  Creature.getInstance().removeSlot(constants[7]);
              }

              if (Creature.getInstance().offsetX < Creature.getInstance().maxX * Creature.pageCount
                      / constants[6]) {
                  // now is in seconds, and lifetime and depth are compared against it in the same
                  // units.
                  int now = (int) (System.currentTimeMillis() / 1000L);
                  for (int index = constants[2]; index < Creature.getInstance().percentage.size(); ++index) {
                      StatusEntry status = (StatusEntry) Creature.getInstance().percentage.elementAt(index);
                      // A status with meta constants[8] and at least 2 left blocks removeSlot(16)
                      // for this call; for example, a lifetime of 10 with depth 7 seconds before
                      // now leaves 3.
                      if (status.slot.meta == constants[8]
                              && status.lifetime - (now - status.depth) >= constants[9]) {
                          return;
                      }
                  }

                  Creature.getInstance().removeSlot(constants[10]);
                  return;
              }
          }
      } else {
          // An invalid task id, or a timed task past its hour, closes the screen.
          CommandDispatcher.popScreen();
      }
  }

  public final String toString() {
      return StringDecoder.decode("");
  }

  public static void clears() {
  }
}
