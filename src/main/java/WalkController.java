/**
 * Takes the player to a destination map, zone and tile kept in GameLoop fields (level, maxPlayers
 * or frameCounter2, frameCount, gameState), then holds position there. update() first checks the
 * creature's elapsed or lastTick against its speed table entry. When that check fails, the task
 * ends and either pendingScreen or the next queued task takes over. While facing is at or below a
 * limit and wasBusy is false, it walks to the map, steps to the tile, and every 300 ms sends
 * nearby live creatures through Network. Otherwise it records wasBusy and keeps the player on the
 * frameCounter2 zone, logging every 30 seconds.
 */
public final class WalkController extends BaseTask {
   private static int[] constants;
   /**
    * Reads constants while the instance is built, which works because the static initializer has
    * already filled them.
    */
   private boolean wasBusy = constants[0] != 0;
   private long lastMessageTime = 0L;
   /**
    * Static, so the 300 ms send limit is shared by every instance; lastMessageTime is kept per
    * instance.
    */
   private static long lastMoveTime;
   public static BaseTask pendingScreen;

   public final String toString() {
      return StringDecryptor.decode("");
   }

   public final void reset() {
      super.reset();
      // A value of -1 in any of the three destination fields means unset, and then all three are
      // replaced with default values.
      if (!isIntNotEqual(GameLoop.level, constants[1]) || !isIntNotEqual(GameLoop.frameCount, constants[1]) || isIntEqual(GameLoop.gameState, constants[1])) {
         GameLoop.level = constants[2];
         GameLoop.frameCount = constants[3];
         GameLoop.gameState = constants[4];
      }

      savedId = GameLoop.level;
      // The saved zone comes from frameCounter2, not from maxPlayers.
      savedTier = GameLoop.frameCounter2;
      savedFlag = Config.isEnabledFor(GameLoop.level);
   }

   public final void update() {
      // Uses elapsed when it is positive and lastTick otherwise, as a percentage of the speed
      // table value for the creature's level; elapsed 30 against 200 gives 15.
      long percent = (isPositive(compareLongs(Creature.getInstance().elapsed, 0L)) ? Creature.getInstance().elapsed : Creature.getInstance().lastTick) * 100L / World.speedTable[Creature.getInstance().level];
      // With a positive elapsed, the task ends once the ratio goes above 15, so 40 of 200 (20)
      // ends it. With elapsed at zero or below, any ordinary non-negative ratio keeps the task
      // running.
      if (!(isPositive(compareLongs(Creature.getInstance().elapsed, 0L)) && !isPositive(compareLongs(Math.abs(percent), 15L)) || isNotPositive(compareLongs(Creature.getInstance().elapsed, 0L)) && !isNegative(compareLongs(Math.abs(percent), 0L)))) {
         Network.getInstance().setMode(constants[0]);
         World.log(StringDecryptor.decode(""));
         // pendingScreen takes over instead of the queue and is cleared, so it is used once.
         if (isNonNull(pendingScreen)) {
            Timer.stop();
            GameLoop.activeScreen = pendingScreen;
            pendingScreen = null;
            return;
         }

         GameLoop.advanceQueue();

      } else if (isLessOrEqual(Creature.getInstance().facing, constants[5]) && isZero(wasBusy ? 1:0)) {
         if (isNonZero(BaseTask.isBusy() ? 1:0)) {
            // Clearing the busy flag is followed by a 1.5 s sleep on the calling thread before the
            // next tick.
            BaseTask.setBusy(constants[6] != 0);

            try {
               Thread.sleep(1500L);
            } catch (InterruptedException ignored) {
            }
            return;
         }
         if (isIntEqual(Config.mapId, GameLoop.level) && isIntEqual(Config.zoneId, GameLoop.maxPlayers)) {
            if (isIntEqual(Creature.getInstance().posX, GameLoop.frameCount) && isIntEqual(Creature.getInstance().posY, GameLoop.gameState)) {
               SyncVector nearby;
               // Nearby creatures are sent at most once every 300 ms.
               if (isNonNegative(compareLongs(System.currentTimeMillis() - lastMoveTime, 300L))) {
                  nearby = new SyncVector();

                  for (int index = constants[0]; isLess(index, World.entities.size()); index++) {
                     Creature other;
                     // Collects creatures with a positive phase2 within constants[7] tiles on both
                     // axes. The size check is made before adding, so the list can reach maxSize +
                     // 1.
                     if (isPositive((other = (Creature)World.entities.elementAt(index)).phase2) && isLessOrEqual(Math.abs(Creature.getInstance().posX - other.posX), constants[7]) && isLessOrEqual(Math.abs(Creature.getInstance().posY - other.posY), constants[7]) && isLessOrEqual(nearby.size(), BaseTask.config.maxSize)) {
                        nearby.addElement(other);
                        // The inner test repeats the outer one, so each added creature sends the
                        // growing list: three neighbours produce sends of 1, 2 and 3 entries.
                        if (isPositive(other.phase2) && isLessOrEqual(Math.abs(Creature.getInstance().posX - other.posX), constants[7]) && isLessOrEqual(Math.abs(Creature.getInstance().posY - other.posY), constants[7])) {
                           Network.getInstance().send(new SyncVector(), nearby, constants[8]);
                           lastMoveTime = System.currentTimeMillis();
                        }
                     }
                  }
               }

               try {
                  Thread.sleep(100L);
               } catch (InterruptedException ignored) {
               }

            } else {
               // Off the tile: with a set destination the cursor is aimed at it; with an unset one
               // (-1), the current position becomes the destination.
               Network.getInstance().setMode(constants[9]);
               if (isIntNotEqual(GameLoop.frameCount, constants[1]) && isIntNotEqual(GameLoop.gameState, constants[1])) {
                  Creature.setCursorPosition(GameLoop.frameCount, GameLoop.gameState);
                  "".length();
                  if (" ".length() < " ".length()) {
                     return;
                  }
               } else {
                  GameLoop.frameCount = Creature.getInstance().posX;
                  GameLoop.gameState = Creature.getInstance().posY;
               }

               try {
                  Thread.sleep(500L);
               } catch (InterruptedException ignored) {
               }

            }
         } else {
            // Wrong map or zone: walk there with the tile left unset (-1, -1).
            walk(GameLoop.level, GameLoop.maxPlayers, constants[1], constants[1]);
         }
      } else {
         int busyBit;
         // facing above constants[10] sets busyBit to 1, so wasBusy becomes true and later ticks
         // keep using this branch.
         if (isGreater(Creature.getInstance().facing, constants[10])) {
            busyBit = constants[6];
            "".length();
            if (null != null) {
               return;
            }
         } else {
            busyBit = constants[0];
         }

         wasBusy = (busyBit & 1) != 0;
         if (isNonZero(BaseTask.isBusy() ? 1:0)) {
            BaseTask.setBusy(constants[6] != 0);
         } else {
            // The same hold-position logic as above, but the zone is checked against
            // frameCounter2.
            if (isIntEqual(Config.mapId, GameLoop.level) && isIntEqual(Config.zoneId, GameLoop.frameCounter2)) {
               if (!isIntEqual(Creature.getInstance().posX, GameLoop.frameCount) || !isIntEqual(Creature.getInstance().posY, GameLoop.gameState)) {
                  Network.getInstance().setMode(constants[9]);
                  if (isIntNotEqual(GameLoop.frameCount, constants[1]) && isIntNotEqual(GameLoop.gameState, constants[1])) {
                     Creature.setCursorPosition(GameLoop.frameCount, GameLoop.gameState);
                     "".length();
                     if (true != true) {
                        return;
                     }
                  } else {
                     GameLoop.frameCount = Creature.getInstance().posX;
                     GameLoop.gameState = Creature.getInstance().posY;
                  }

                  try {
                     Thread.sleep(500L);
                  } catch (InterruptedException ignored) {
                  }

                  return;
               }

               GameLoop.requestRefresh();
               // The timestamped message repeats at most every 30000 ms per instance.
               if (isNonNegative(compareLongs(System.currentTimeMillis() - lastMessageTime, 30000L))) {
                  GameLoop loop = GameLoop.instance;
                  "".length();
                  GameLoop.logTimestamped(StringDecryptor.decode(""));
                  lastMessageTime = System.currentTimeMillis();
               }
               return;
            }
            walk(GameLoop.level, GameLoop.frameCounter2, constants[1], constants[1]);
         }
      }
   }

   private static boolean isNonNull(Object object) {
      return object != null;
   }

   private static int compareLongs(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isIntEqual(int a, int b) {
      return a == b;
   }

   private static boolean isIntNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isLessOrEqual(int a, int b) {
      return a <= b;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initConstants();
      // Resetting lastMoveTime to 0 makes the first send after class setup go out at once.
      lastMoveTime = 0L;
   }

   private static void initConstants() {
      constants = new int[11];
      constants[0] = (0x67^0x3d)&~(0xc7^0x9d);
      constants[1] = -" ".length();
      constants[2] = 4^0x42;
      constants[3] = ~0x7202&0x77de;
      constants[4] = -(~0xe8d&0x2fdd)&(~0x4420&0x677f);
      constants[5] = 0x64^0x6e;
      constants[6] = " ".length();
      constants[7] = 0xa6^0x90^(0x98^0x9c);
      constants[8] = "  ".length();
      constants[9] = "   ".length();
      constants[10] = 140 + 149 - 164 + 61 ^ 81 + 85 - 48 + 70;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void clears() {
   }

   static {
      Static.regClass(158);
      cinitclone();
   }
}
