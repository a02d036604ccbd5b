/*
 * Drives a repeating game task that keeps the player on the level and mode held by
 * CommandProcessor, and runs a fixed sequence on levels 110 and 160. update() is the step: it
 * first handles the paused case, then logs every 30 seconds, then acts on two static flags, active
 * and pending. The flags form a three-state cycle of both clear, active only, and both set. Both
 * clear moves toward the target and sets active on level 110; active only works with unit 0 on
 * level 110 and sets pending on level 160; both set clears both once level 160 is left. The flags
 * are static, so every instance shares them, and initStatics and reset clear them.
 */
package game6;

public final class ConnectionWatcher extends BaseTask {
   /**
    * Time in milliseconds of the last move toward unit 0 or of the last action on it; update()
    * sends the next action only 2000 ms after it.
    */
   private long lastRetry = 0L;
   /**
    * Time in milliseconds of the last 30-second log line; reset() sets it to the current time.
    */
   private long lastCheck;
   private static boolean active;
   private static boolean pending;
   /**
    * Filled by initConstantTable: index 0 (0) and index 2 (1) serve as false and true; indexes 1,
    * 3, 4 and 5 are level numbers compared with GameState2.currentLevel; index 6 is -1, index 7 is
    * a camera offset of 100, and index 8 is the code passed to sendCommand.
    */
   private static int[] constants;

   static {
      Static.regClass(157);
      initStatics();
   }

   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   /**
    * Calls BaseTask.begin() and then returns the shared flags to the both-clear state, so a
    * restarted task starts by moving toward the wanted level and mode; lastCheck is set here so
    * the first log line comes 30 seconds later.
    */
   public final void reset() {
      super.begin();
      active = constants[0] != 0;
      pending = constants[0] != 0;
      this.lastCheck = System.currentTimeMillis();
   }

   public final String toString() {
      return StringDecoder.decode("");
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static void initConstantTable() {
      constants = new int[9];
      constants[0] = 0;
      constants[1] = 160;
      constants[2] = 1;
      constants[3] = 110;
      constants[4] = 129;
      constants[5] = 149;
      constants[6] = -1;
      constants[7] = 100;
      constants[8] = ~0x5410 & 0x7fdc;
   }

   /**
    * Runs from the static block. The table must be filled first, because the flag assignments read
    * constants[0].
    */
   public static void initStatics() {
      initConstantTable();
      active = constants[0] != 0;
      pending = constants[0] != 0;
   }

   private static boolean isEqualInt(int a, int b) {
      return a == b;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   public final void update() {
      // While paused, the task only waits in 500 ms steps on level 160; on any other level it
      // calls setPaused with true, taken from constants[2].
      if (isNonZero(BaseTask.isPaused() ? 1 : 0)) {
         if (isEqualInt(GameState2.currentLevel, constants[1])) {
            try {
               Thread.sleep(500L);
            } catch (InterruptedException e) {
            }
         } else {
            BaseTask.setPaused(constants[2] != 0);
         }
      } else {
         // compareLong returns -1, 0 or 1, so isNonNegative means at least 30000 ms have passed
         // since lastCheck.
         if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastCheck, 30000L))) {
            CommandProcessor.logWithTimestamp(StringDecoder.decode(""));
            this.lastCheck = System.currentTimeMillis();
         }

         CommandProcessor.requestPeriodically();
         // Both flags clear: first bring the player to the wanted level and mode; being on level
         // 110 instead switches to the active-only state.
         if (isZero(active ? 1 : 0) && isZero(pending ? 1 : 0)) {
            if (isEqualInt(GameState2.currentLevel, constants[3])) {
               active = constants[2] != 0;
               pending = constants[0] != 0;
            } else {
               // On a wrong level, travel starts unless the current level is 160, 129 or 149. On
               // those three levels the task waits one second and then aborts, and an interrupt
               // during the wait aborts at once.
               if (isNotEqual(GameState2.currentLevel, CommandProcessor.level)) {
                  if (isNotEqual(GameState2.currentLevel, constants[1])
                     && isNotEqual(GameState2.currentLevel, constants[4])
                     && isNotEqual(GameState2.currentLevel, constants[5])) {
                     travelTo(CommandProcessor.level, CommandProcessor.modeIndex, constants[6], constants[6]);
                     return;
                  }

                  try {
                     Thread.sleep(1000L);
                  } catch (InterruptedException e) {
                     BaseTask.abort();
                     return;
                  }

                  if (-(183 ^ 187 ^ (70 ^ 76)) >= 0) {
                     return;
                  }

                  BaseTask.abort();
                  return;
               }

               // The level already matches, so only a mode difference is left to handle, through
               // switchMode with the wanted mode index.
               if (isNotEqual(GameState2.currentMode, CommandProcessor.modeIndex)) {
                  BaseTask.switchMode(CommandProcessor.modeIndex);
                  return;
               }
            }
         } else if (isNonZero(active ? 1 : 0) && isZero(pending ? 1 : 0)) {
            // Active only: on level 160, pending is set as well and the camera is moved twice.
            // Each call passes the unit's X and its Y plus 100, both read at the time of that
            // call.
            if (isEqualInt(GameState2.currentLevel, constants[1])) {
               active = constants[2] != 0;
               pending = constants[2] != 0;
               Unit.moveCamera(Unit.getInstance().posX, Unit.getInstance().posY + constants[7]);
               Unit.moveCamera(Unit.getInstance().posX, Unit.getInstance().posY + constants[7]);
            } else if (isEqualInt(GameState2.currentLevel, constants[3])) {
               // The unit returned by World.getUnit(0) is fetched on each pass, and its X and Y
               // are compared with those of Unit.getInstance().
               Unit remote = World.getUnit(constants[0]);
               // Moves to the other unit first, then retries at most every two seconds
               if (!isEqualInt(Unit.getInstance().posX, remote.posX) || isNotEqual(Unit.getInstance().posY, remote.posY)) {
                  Unit.moveCamera(remote.posX, remote.posY);

                  try {
                     Thread.sleep(1000L);
                  } catch (InterruptedException e) {
                  }

                  this.lastRetry = System.currentTimeMillis();
                  return;
               }

               // Example: if the last move or send finished at time T, nothing is sent until T +
               // 2000 ms. After a send, the 3-second sleep runs before lastRetry is taken, so two
               // sends are at least 5 seconds apart.
               if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastRetry, 2000L))) {
                  World.select(constants[0]);
                  Network.getInstance().sendAction(constants[0], constants[2], constants[0]);
                  Network.getInstance().sendCommand((short)constants[8], String.valueOf(SettingsForm.savedSlot));
                  GameView.resetBattleState();

                  try {
                     Thread.sleep(3000L);
                  } catch (InterruptedException e) {
                  }

                  this.lastRetry = System.currentTimeMillis();
               }
            }
         } else if (isNonZero(active ? 1 : 0) && isNonZero(pending ? 1 : 0)) {
            // Both set: this state holds until the level is no longer 160; then both flags clear
            // and the cycle starts again.
            if (isNotEqual(GameState2.currentLevel, constants[1])) {
               active = constants[0] != 0;
               pending = constants[0] != 0;
            }
         }
      }
   }

   public static void clearStatics() {
   }

    // Members its callers use (written from those callers).

    public void travelTo(int a0, int a1, int a2, int a3) {
        enqueue(a0, a1, a2, a3);
    }
    // End of the members written from callers.
}
