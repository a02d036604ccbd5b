/*
 * Drives a unit toward a target map, page and tile held in GameLoop, one step per update call, and
 * keeps nearby units in sync over Network while it waits there. refresh resets the target to
 * defaults whenever any coordinate still holds the sentinel constants[1], then copies it into the
 * inherited lastRows, pageCount and unlocked fields. update picks a branch from the world's timing
 * ratio and direction: navigate to the target level, scroll to the target tile, or idle there
 * broadcasting, sleeping between steps. Once the timing ratio is out of range it hands control to
 * pendingScreen or to GameLoop.advanceNode. lastSyncTime is static and so rate-limits syncs across
 * every instance.
 */
package game3;

public final class ChallengeScreen extends BaseTask {
   private long lastTime = 0L;
   /**
    * When set, update hands control to this screen instead of advancing, and clears it so it is
    * used once.
    */
   public static BaseTask pendingScreen;
   /**
    * Per-instance toggle derived from the world's direction; while set, update takes the second
    * movement branch.
    */
   private boolean paused = ChallengeScreen.constants[0] != 0;
   private static int[] constants;
   /**
    * Time of the last nearby-unit broadcast; shared by all instances and cleared in cinitclone.
    */
   private static long lastSyncTime;

   static {
      Static.regClass(158);
      cinitclone();
   }

   public final void refresh() {
      super.onEnter();
      // Any one coordinate holding the sentinel means the target was never set, so all three are
      // replaced together to keep them consistent.
      if (!isNotEqual(GameLoop.mapRows, constants[1]) || !isNotEqual(GameLoop.gameState, constants[1]) || isEqual(GameLoop.tickCounter, constants[1])) {
         GameLoop.mapRows = constants[2];
         GameLoop.gameState = constants[3];
         GameLoop.tickCounter = constants[4];
      }

      lastRows = GameLoop.mapRows;
      pageCount = GameLoop.maxLevel;
      unlocked = Config.isUnlocked(GameLoop.mapRows);
   }

   private static boolean isNonNull(Object value) {
      return value != null;
   }

   /**
    * Same -1/0/1 result as Long.compare, so callers test its sign with isPositive, isNegative and
    * the like.
    */
   private static int compareLong(long left, long right) {
      long leftValue = left;
      long rightValue = right;
      return leftValue < rightValue ? -1 : (leftValue == rightValue ? 0 : 1);
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   protected final void update() {
      long timeLeft;
      // Uses lastTick2 when it is positive and falls back to delay otherwise.
      if (isPositive(compareLong(Unit.world().lastTick2, 0L))) {
         timeLeft = Unit.world().lastTick2;
         "".length();
         if (" ".length() != " ".length()) {
            return;
         }
      } else {
         timeLeft = Unit.world().delay;
      }

      // Expresses the remaining time as a percentage of the current speed; for example timeLeft
      // 450 with a speed entry of 3000 gives 450*100/3000 = 15. A zero speed entry would throw
      // ArithmeticException.
      long percent = timeLeft * 100L / World.speeds[Unit.world().animTick];
      // With a positive lastTick2 the screen keeps running only while |percent| is at most 15;
      // with lastTick2 zero or below the percent only has to be non-negative. Failing both ends
      // the screen in the final else.
      if (isPositive(compareLong(Unit.world().lastTick2, 0L)) && !isPositive(compareLong(Math.abs(percent), 15L)) || isNonPositive(compareLong(Unit.world().lastTick2, 0L)) && !isNegative(compareLong(Math.abs(percent), 0L))) {
         if (isAtMost(Unit.world().direction, constants[5]) && isZero(this.paused ? 1 : 0)) {
            // While the global pause is on, each call only resets it and sleeps 1.5 seconds, so
            // movement resumes on a later update.
            if (isNonZero(BaseTask.isPaused() ? 1 : 0)) {
               BaseTask.setPaused(constants[6] != 0);

               try {
                  Thread.sleep(1500L);
               } catch (InterruptedException e) {
                  "".length();
               }

               return;
            }

            // This branch checks the page against GameLoop.page, while the second branch below
            // uses GameLoop.maxLevel.
            if (isEqual(Config.currentLevel, GameLoop.mapRows) && isEqual(Config.currentPage, GameLoop.page)) {
               if (isEqual(Unit.world().posX, GameLoop.gameState) && isEqual(Unit.world().posY, GameLoop.tickCounter)) {
                  // Broadcasts at most once every 300 ms; between broadcasts the unit just waits
                  // 100 ms per update.
                  if (isNonNegative(compareLong(System.currentTimeMillis() - lastSyncTime, 300L))) {
                     SyncVector nearby = new SyncVector();
                     int index = constants[0];

                     while (isLess(index, World.units.size())) {
                        Unit unit;
                        // A unit qualifies when it has moves left and lies within constants[7]
                        // tiles of the world unit on both axes, while the list has not grown past
                        // the store's capacity.
                        if (isPositive((unit = (Unit)World.units.elementAt(index)).moveLeft) && isAtMost(Math.abs(Unit.world().posX - unit.posX), constants[7]) && isAtMost(Math.abs(Unit.world().posY - unit.posY), constants[7]) && isAtMost(nearby.size(), BaseTask.store.capacity)) {
                           nearby.addElement(unit);
                           if (isPositive(unit.moveLeft) && isAtMost(Math.abs(Unit.world().posX - unit.posX), constants[7]) && isAtMost(Math.abs(Unit.world().posY - unit.posY), constants[7])) {
                              // The send sits inside the add, so the growing list is sent once per
                              // qualifying unit and each send restamps lastSyncTime.
                              Network.getInstance().send(new SyncVector(), nearby, constants[8]);
                              lastSyncTime = System.currentTimeMillis();
                           }
                        }

                        ++index;
                        "".length();
                        if ("  ".length() >= (0xAD ^ 0xA9)) {
                           return;
                        }
                     }
                  }

                  try {
                     Thread.sleep(100L);
                  } catch (InterruptedException e) {
                     "".length();
                  }

                  return;
               }

               Network.getInstance().setState(constants[9]);
               // With a real target tile the unit scrolls there; with sentinel coordinates the
               // current position becomes the target, so the next update sees it as arrived.
               if (isNotEqual(GameLoop.gameState, constants[1]) && isNotEqual(GameLoop.tickCounter, constants[1])) {
                  Unit.smoothScrollTo(GameLoop.gameState, GameLoop.tickCounter);
                  "".length();
                  if ("".length() < 0) {
                     return;
                  }
               } else {
                  GameLoop.gameState = Unit.world().posX;
                  GameLoop.tickCounter = Unit.world().posY;
               }

               try {
                  Thread.sleep(500L);
               } catch (InterruptedException e) {
                  "".length();
               }

               return;
            }

            // Off the target level or page, navigation is requested with sentinel coordinates so
            // no particular tile is forced.
            this.navigateTo(GameLoop.mapRows, GameLoop.page, constants[1], constants[1]);
         } else {
            int flag;
            // The flag is constants[6] only when the direction exceeds constants[10]; its lowest
            // bit becomes the paused field.
            if (isGreater(Unit.world().direction, constants[10])) {
               flag = constants[6];
               "".length();
               if (null != null) {
                  return;
               }
            } else {
               flag = constants[0];
            }

            this.paused = (flag & 1) != 0;
            if (isNonZero(BaseTask.isPaused() ? 1 : 0)) {
               BaseTask.setPaused(constants[6] != 0);
            } else if (isEqual(Config.currentLevel, GameLoop.mapRows) && isEqual(Config.currentPage, GameLoop.maxLevel)) {
               if (isEqual(Unit.world().posX, GameLoop.gameState) && isEqual(Unit.world().posY, GameLoop.tickCounter)) {
                  GameLoop.sendPeriodicUpdate();
                  // While parked on the target tile, sends the periodic update on every call but
                  // writes the log message at most once per 30 seconds, tracked per instance by
                  // lastTime.
                  if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastTime, 30000L))) {
                     GameLoop loop = GameLoop.instance;
                     "".length();
                     GameLoop.logMessage(StringDecoder.decodeString(""));
                     this.lastTime = System.currentTimeMillis();
                  }
               } else {
                  Network.getInstance().setState(constants[9]);
                  if (isNotEqual(GameLoop.gameState, constants[1]) && isNotEqual(GameLoop.tickCounter, constants[1])) {
                     Unit.smoothScrollTo(GameLoop.gameState, GameLoop.tickCounter);
                     "".length();
                     if ("".length() < 0) {
                        return;
                     }
                  } else {
                     GameLoop.gameState = Unit.world().posX;
                     GameLoop.tickCounter = Unit.world().posY;
                  }

                  try {
                     Thread.sleep(500L);
                  } catch (InterruptedException e) {
                     "".length();
                  }
               }
            } else {
               this.navigateTo(GameLoop.mapRows, GameLoop.maxLevel, constants[1], constants[1]);
            }
         }

      } else {
         // The timing ratio left its window: network state is reset, a message shown, and control
         // passes to the queued screen (cancelling the Timer) or to the next node.
         Network.getInstance().setState(constants[0]);
         World.showMessage(StringDecoder.decodeString(""));
         if (isNonNull(pendingScreen)) {
            Timer.cancel();
            GameLoop.activeTarget = pendingScreen;
            pendingScreen = null;
         } else {
            GameLoop.advanceNode();
         }

      }
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Fills constants before lastSyncTime is zeroed; constants must exist before any instance is
    * built because the paused initializer reads them.
    */
   public static void cinitclone() {
      initConstants();
      lastSyncTime = 0L;
   }

   // Builds the table of integer constants used by this class.
   private static void initConstants() {
      constants = new int[11];
      constants[0] = (0x67 ^ 0x3D) & ~(0xC7 ^ 0x9D);
      constants[1] = -" ".length();
      constants[2] = 4 ^ 0x42;
      constants[3] = ~0x7202 & 0x77DE;
      constants[4] = -(~0xE8D & 0x2FDD) & (~0x4420 & 0x677F);
      constants[5] = 0x64 ^ 0x6E;
      constants[6] = " ".length();
      constants[7] = 0xA6 ^ 0x90 ^ (0x98 ^ 0x9C);
      constants[8] = "  ".length();
      constants[9] = "   ".length();
      constants[10] = 140 + 149 - 164 + 61 ^ 81 + 85 - 48 + 70;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   public final String toString() {
      return StringDecoder.decodeString("");
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void clears() {
   }
}
