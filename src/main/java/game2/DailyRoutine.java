/*
 * Runs a scheduled routine on each update tick after prepare has set taskId, taskParam, index and
 * the configured flag. Task ids 134 to 137 also become the active tab type. While busy, it only
 * re-asserts busy when Unit.holdBusy is set. When idle, it runs the scheduled action, finishes
 * when the main unit is waiting, switches to its task when the config differs, and otherwise
 * assigns the index and pushes state -1.
 */
package game2;

import java.util.Calendar;

public final class DailyRoutine extends Task {
   public int index;
   public static boolean enabled;
   private static int[] consts;


   public final String toString() {
      // Appends the member's name only when index lies within Member.all; otherwise it returns a
      // fixed text.
      return this.index >= 0 && this.index < Member.all.length?new StringBuffer().append(StringDecryptor.decode("")).append(Member.all[this.index].name).toString():StringDecryptor.decode("");
   }

   public final void prepare(int index, int taskId, int taskParam) {
      super.reset();
      this.taskId = taskId;
      this.taskParam = taskParam;
      this.configured = Config.isConfigured(taskId);
      this.index = index;
   }

   public final void update() {
      if(this.taskId == consts[0] || this.taskId == consts[1] || this.taskId == consts[2] || this.taskId == consts[3]) {
         Screen.activeTabType = this.taskId;
      }

      if(Task.isBusy()) {
         if(Unit.holdBusy) {
            Task.setBusy(consts[4] != 0);
         }
      } else {
         Calendar calendar;
         // Calendar field 11 is HOUR_OF_DAY, so Schedule.hour is compared on a 24-hour clock;
         // field 12 is MINUTE.
         int hour = (calendar = MathUtil.getCalendar()).get(consts[5]);
         int minute = calendar.get(consts[6]);
         // the scheduled action runs at the configured time, at most once a minute
         if(Schedule.enabled && hour == Schedule.hour && minute == Schedule.minute && System.currentTimeMillis() - Schedule.lastRun >= 60000L) {
            Game.runScheduledAction();
            Schedule.lastRun = System.currentTimeMillis();
            return;
         }

         if(!Task.suspended && Unit.getMainUnit().waiting) {
            this.finish();
            return;
         }

         // A configured task only needs its id to match, while an unconfigured one also needs
         // taskParam to equal activeValue.
         if(this.taskId != Config.activeId || !this.configured && this.taskParam != Config.activeValue) {
            switchTo(this.taskId, this.taskParam, this.taskParam2, this.taskParam3);
            return;
         }

         assignIndex(this.index, resolveIndex(Unit.fullScreen, Unit.loaded, Unit.loopMusic));
         pushState(consts[7]);
      }

   }

   static {
      Static.regClass(87);
      cinitclone();
   }

   public static void cinitclone() {
      privateStaticInit();
   }

   private static void privateStaticInit() {
      consts = new int[8];
      consts[0] = 134;
      consts[1] = 135;
      consts[2] = 136;
      consts[3] = 137;
      consts[4] = 1;
      consts[5] = 11;
      consts[6] = 12;
      consts[7] = -1;
   }

   public static void clears() {}
}
