/*
 * Keeps a task anchored at a home map and position shared through CommandDispatcher. refresh()
 * fills in default home values where none are set, then binds this task's map, zone and config to
 * them. On each onIdle() pass, the task waits while suspended, walks back toward the home
 * position, reports while at home, or resets when its map and zone no longer match the Config
 * values.
 */
package app.game4;

public final class Refresher extends BaseTask {
   /**
    * The field starts at 0, so the first time-stamped log while at home happens at once; later
    * logs need at least 30000 ms to pass.
    */
   private long lastRetry;
   private static int[] constants;

   static {
      Static.regClass(120);
      cinitclone();
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static void initConstants() {
      // Holds the unset marker -1, the default home map 70 at (1500, 528), and 1, which is used as
      // true.
      constants = new int[5];
      constants[0] = -1;
      constants[1] = 70;
      constants[2] = 1500;
      constants[3] = 528;
      constants[4] = 1;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void refresh() {
      super.resetState();
      // If any one of map, x or y is -1, all three are replaced, so a partly set home is
      // discarded.
      if (!isNotEqual(CommandDispatcher.homeMap, constants[0]) || !isNotEqual(CommandDispatcher.homeX, constants[0]) || isEqual(CommandDispatcher.homeY, constants[0])) {
         CommandDispatcher.homeMap = constants[1];
         CommandDispatcher.homeX = constants[2];
         CommandDispatcher.homeY = constants[3];
      }

      this.homeMap = CommandDispatcher.homeMap;
      this.homeZone = CommandDispatcher.homeZone;
      // The config is chosen by the home map, after any defaults have been applied.
      this.config = Config.forLevel(CommandDispatcher.homeMap);
   }

   public final String toString() {
      return StringDecoder.decode("");
   }

   protected final void onIdle() {
      // While suspended, this pass only sets the suspended flag to true and sleeps 1.5 s.
      if (isNonZero(BaseTask.isSuspended() ? 1 : 0)) {
         BaseTask.setSuspended(constants[4] != 0);

         try {
            Thread.sleep(1500L);
         } catch (InterruptedException e) {
         }

      } else if (isEqual(this.homeMap, Config.startRetries) && isEqual(this.homeZone, Config.retryLimit)) {
         // The creature is away from home if either coordinate differs.
         if (!isEqual(Creature.getInstance().posX, CommandDispatcher.homeX) || isNotEqual(Creature.getInstance().posY, CommandDispatcher.homeY)) {
            // A home with an unset coordinate is taken from the creature's current position, so
            // the next pass sees the creature at home.
            if (isNotEqual(CommandDispatcher.homeX, constants[0]) && isNotEqual(CommandDispatcher.homeY, constants[0])) {
               Creature.scrollViewTo(CommandDispatcher.homeX, CommandDispatcher.homeY);
            } else {
               CommandDispatcher.homeX = Creature.getInstance().posX;
               CommandDispatcher.homeY = Creature.getInstance().posY;
            }

            try {
               Thread.sleep(500L);
            } catch (InterruptedException e) {
            }

         } else {
            CommandDispatcher.reportPeriodically();
            // Logs only when at least 30000 ms have passed since the last log; at 29999 ms
            // compareLong returns -1 and the log is skipped.
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastRetry, 30000L))) {
               CommandDispatcher.instance.logWithStamp(StringDecoder.decode(""));
               this.lastRetry = System.currentTimeMillis();
            }

         }
      } else {
         // A map or zone mismatch restarts the task with its own current settings.
         this.reset(this.homeMap, this.homeZone, this.fullReset, this.quiet);
      }
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Returns -1, 0 or 1 as the first value is below, equal to or above the second.
    */
   private static int compareLong(long value, long other) {
      return value < other ? -1 : (value == other ? 0 : 1);
   }

   public static void clears() {
   }
}
