/*
 * Moves a unit toward a target position held in CommandController's count and mapWidth. prepare
 * fills in default level and target values when any is unset (-1), then loads that level's data.
 * onUpdate either waits for readiness, or sends the screen to its level through configure, or
 * scrolls the unit to the target. Once the unit is at the target, it refreshes periodically and
 * logs at most every 30 seconds.
 */
package app.game2;

public final class ConnectTask2 extends BaseScreen {
   private long lastAttempt;
   private static int[] constants;

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = -1;
      constants[1] = 70;
      constants[2] = 1500;
      constants[3] = 528;
      constants[4] = 1;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   /**
    * If any one of the three values is -1, all three are replaced by 70, 1500 and 528, so a partly
    * set target is never mixed with defaults.
    */
   public final void prepare() {
      super.resetState();
      if (!isNotEqual(CommandController.resetCount, constants[0]) || !isNotEqual(CommandController.count, constants[0]) || isEqual(CommandController.mapWidth, constants[0])) {
         CommandController.resetCount = constants[1];
         CommandController.count = constants[2];
         CommandController.mapWidth = constants[3];
      }

      super.currentLevel = CommandController.resetCount;
      super.maxLevel = CommandController.maxHistory;
      super.levelData = Config.getLevelData(CommandController.resetCount);
   }

   public final String toString() {
      return StringDecoder.decode("");
   }

   protected final void onUpdate() {
      if (isNonZero(BaseScreen.isReady() ? 1 : 0)) {
         BaseScreen.setReady(constants[4] != 0);

         try {
            Thread.sleep(1500L);
         } catch (InterruptedException e) {
         }

      } else {
         // The unit is handled only when currentLevel and maxLevel match MapInfo's currentSlot and
         // mode; otherwise configure receives this screen's level and target.
         if (isEqual(super.currentLevel, MapInfo.currentSlot) && isEqual(super.maxLevel, MapInfo.mode)) {
            if (!isEqual(Unit.getInstance().posX, CommandController.count) || isNotEqual(Unit.getInstance().posY, CommandController.mapWidth)) {
               // A -1 in either coordinate means no target was set, so the unit's current position
               // becomes the target instead of scrolling.
               if (isNotEqual(CommandController.count, constants[0]) && isNotEqual(CommandController.mapWidth, constants[0])) {
                  Unit.scrollTo(CommandController.count, CommandController.mapWidth);
               } else {
                  CommandController.count = Unit.getInstance().posX;
                  CommandController.mapWidth = Unit.getInstance().posY;
               }

               try {
                  Thread.sleep(500L);
                  return;
               } catch (InterruptedException e) {
                  return;
               }
            } else {
               CommandController.refreshPeriodically();
               // lastAttempt starts at 0, so the first pass logs at once; after that, an elapsed
               // time of exactly 30000 ms makes compareLong return 0 and logs again.
               if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastAttempt, 30000L))) {
                  CommandController.logThrottled(StringDecoder.decode(""));
                  this.lastAttempt = System.currentTimeMillis();
               }

            }
         } else {
            configure(super.currentLevel, super.maxLevel, super.targetX, super.targetY);
         }
      }
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   public static void clears() {
   }

   static {
      Static.regClass(120);
      cinitclone();
   }
}
