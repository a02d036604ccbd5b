/*
 * Runs one step of a timed task on each update. While the task is not active, it checks four cases
 * in order: the clock matching a configured hour and minute triggers a refresh, the player's
 * pending flag finishes the task, reaching the configured task id sets a slot value and steps, and
 * anything else restarts the task. init sets the task id, value, slot and match flag that update
 * reads.
 */
package app.game;

import java.util.Calendar;

public final class CalendarState extends BaseTask {
	   public int slot;
	   public static boolean flag;

	   public final void update() {
	      // Task ids 134 to 137 also become the default chapter tier, before any other branch
	      // runs.
	      if (this.taskId == 134 || this.taskId == 135 || this.taskId == 136 || this.taskId == 137) {
	         Chapter.defaultTier = this.taskId;
	      }

	      if (BaseTask.isActive()) {
	         if (Unit.debugOn) {
	            BaseTask.setActive(true);
	         }

	      } else {
	         Calendar calendar = TrigMath.currentCalendar();
	         // Calendar field 11 is HOUR_OF_DAY and field 12 is MINUTE.
	         int hour = calendar.get(11);
	         int minute = calendar.get(12);
	         // Requiring 60000 ms since the last start time keeps the refresh from firing more
	         // than once during the matching minute.
	         if (SettingsStore.visible && hour == SettingsStore.displayValue && minute == SettingsStore.count && System.currentTimeMillis() - SettingsStore.startTime >= 60000L) {
	            CommandHandler.refreshPrimary();
	            SettingsStore.startTime = System.currentTimeMillis();
	         } else if (!BaseTask.paused && Unit.getInstance().pending) {
	            this.finishTask();
	         } else if (this.taskId == Config.configId && (this.matched || this.taskValue == Config.configValue)) {
	            this.setSlotValue(this.slot, this.computeValue(Unit.enableChat, Unit.enableAudioLoop, Unit.enableSubtitles));
	            this.stepAction(-1);
	         } else {
	            this.startTask(this.taskId, this.taskValue, this.arg1, this.arg2);
	         }
	      }
	   }

	   public final void init(int slot, int tid, int value) {
	      super.onReset();
	      this.taskId = tid;
	      this.taskValue = value;
	      this.matched = Config.isEnabled(tid);
	      this.slot = slot;
	   }

	   public final String toString() {
	      // A slot outside the animSets range returns only the decoded text instead of indexing
	      // out of bounds.
	      return this.slot >= 0 && this.slot < Creature.animSets.length ? StringDecryptor.decode("") + Creature.animSets[this.slot].randomSeed : StringDecryptor.decode("");
	   }

}
