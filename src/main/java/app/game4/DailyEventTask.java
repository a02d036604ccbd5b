/*
 * Runs a scheduled daily task one step per execute call. A call records certain task ids as the
 * current timer, resumes a paused task when the background is dimmed, and fires a menu refresh at
 * the configured hour and minute. Otherwise it returns the game to the task's id and value before
 * assigning a slot and a tick wait. configure sets the task and, through stopFlag, whether a
 * differing value is tolerated.
 */
package app.game4;

import java.util.Calendar;

public final class DailyEventTask extends BaseTask {

   public int slot;
  public static boolean flagSet;
  private static int[] constants;

  static {
      Static.regClass(87);
      cinitclone();
  }

  private static void initConstants() {
      constants = new int[8];
      constants[0] = 134;
      constants[1] = 135;
      constants[2] = 136;
      constants[3] = 137;
      constants[4] = 1;
      constants[5] = 11;
      constants[6] = 12;
      constants[7] = -1;
  }

  public static void cinitclone() {
      initConstants();
  }

  public final String toString() {
      // Falls back to a plain label when slot lies outside the frames array, so a negative or
      // too-large slot never indexes it.
      return this.slot >= 0 && this.slot < ActorRenderer.frames.length ? new StringBuffer().append(StringDecoder.decode("")).append(ActorRenderer.frames[this.slot].health).toString() : StringDecoder.decode("");
  }

  public final void execute() {
      // Only task ids 134 to 137 set the shared timer id.
      if (this.taskId == constants[0] || this.taskId == constants[1] || this.taskId == constants[2]
              || this.taskId == constants[3]) {
          TaskTimer.currentTimerId = this.taskId;
      }

      if (BaseTask.isPaused()) {
          if (Creature.dimBackground) {
              BaseTask.resume(constants[4] != 0);
            return;
          }
      } else {
          // Calendar field 11 is the hour of day, 12 the minute.
          Calendar calendar = TrigMath.getCalendar();
          int hour = calendar.get(constants[5]);
          int minute = calendar.get(constants[6]);
          // Requiring sixty seconds since lastSaveTime lets the refresh fire once within the
          // matching minute instead of on every call in it.
          if (SettingsManager.sfxOn && hour == SettingsManager.dailyHour
                && minute == SettingsManager.dailyMinute
                && System.currentTimeMillis() - SettingsManager.lastSaveTime >= 60000L) {
            CommandDispatcher.refreshMenuTabs();
            SettingsManager.lastSaveTime = System.currentTimeMillis();
            return;
          }

          if (!BaseTask.fullSync && Creature.getInstance().isLoggedIn) {
              this.onCompleted();
              return;
          }

          // When stopFlag is set, only the task id has to match; a differing value is tolerated.
          if (this.taskId != GameState.currentId || !this.stopFlag && this.taskValue != GameState.currentValue) {
              this.apply(this.taskId, this.taskValue, this.param1, this.param2);
              return;
          }

          this.assignSlot(this.slot, this.resolveSlot(Creature.fastScroll, Creature.loopLevels, Creature.inBackground));
          this.setTickWait(constants[7]);
      }
  }

  /**
   * Arguments come slot first. stopFlag is read from GameState for this task id at configure time
   * and is not refreshed later.
   */
  public final void configure(int slot, int taskId, int taskValue) {
    super.applySettings();
    this.taskId = taskId;
    this.taskValue = taskValue;
    this.stopFlag = GameState.isEnabledFor(taskId);
    this.slot = slot;
  }

  public static void clears() {
  }
}
