/*
 * Repeats exchange rounds with the unit named by its address while the task stands at the default
 * origin. On the first run at the origin it loops: it removes matching owner-side posts, calls
 * SaveManager.connect, and waits out a randomized 30-step countdown between rounds. The loop stops
 * when both counts are empty, when connect sets active, or when paused is set. Later runs at the
 * origin advance the queue once the minute differs from SaveManager.expectedValueB. Away from the
 * origin, the task walks back if at least two items are counted, and otherwise advances the queue
 * and sends a text for each part of playerName.
 */
package game3;

import java.util.Random;

public final class SyncJob extends BaseTask {
   /**
    * Starts false and is set true when the loop ends, so the loop runs at most once for each
    * instance.
    */
   private boolean initialized;
   public static boolean enabled = false;
   public static boolean paused = false;
   /**
    * Set to true by SaveManager.connect when no unit has the given caption, and this ends the
    * loop.
    */
   public static boolean active = false;
   /**
    * The caption that connect looks for.
    */
   private String address;

   static {
      Static.regClass(95);
      initStatics();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public final void execute() {
      if (isNotPositive(Unit.world().moveLeft)) {
         // constants[1] is 1, so this passes true.
         setFinished(constants[1] != 0);
      } else if (isEqual(this.originX, Config.defaultX) && isEqual(this.originY, Config.defaultY)) {
         // All three flags are cleared before the loop, so values left by an earlier task cannot
         // end it early.
         if (isZero(this.initialized ? 1 : 0)) {
            RouteRunner.aborted = constants[0] != 0;
            paused = constants[0] != 0;
            active = constants[0] != 0;
            // With no category ids to match, a message is shown and the queue advances without
            // looping.
            if (ParamsScreen.savedName == null || isNonZero(ParamsScreen.savedName.equals("") ? 1 : 0)) {
               World.showMessage(StringDecoder.decodeString(""));
               GameLoop.advanceQueue();
            } else {
               while(true) {
                  // The first removal happens only when the action slots hold nothing that matches
                  // but the owner slots do.
                  if (isNotPositive(countPending()) && isPositive(countOther())) {
                     for(int part = constants[0]; isLess(part, GameLoop.splitString(ParamsScreen.savedName, "").length); ++part) {
                        World.getStatus().tick(constants[2]);

                        for(int slot = constants[0]; isLess(slot, Unit.world().owner.length); ++slot) {
                           ForumPost post;
                           if (isNotNull(post = Unit.world().owner[slot]) && isEqual(post.category.id, Integer.parseInt(GameLoop.splitString(ParamsScreen.savedName, "")[part])) && isZero(post.dirty ? 1 : 0)) {
                              Network.getInstance().remove(post.sortOrder);
                           }
                        }
                     }
                  }

                  sleep(1000L);
                  SaveManager.connect(this.address);
                  // Ends the loop when neither side holds a matching item after connect. If only
                  // the owner side has items, they are removed again.
                  if (isNotPositive(countPending())) {
                     if (!isPositive(countOther())) {
                        break;
                     }

                     for(int part = constants[0]; isLess(part, GameLoop.splitString(ParamsScreen.savedName, "").length); ++part) {
                        World.getStatus().tick(constants[2]);

                        for(int slot = constants[0]; isLess(slot, Unit.world().owner.length); ++slot) {
                           ForumPost post;
                           if (isNotNull(post = Unit.world().owner[slot]) && isEqual(post.category.id, Integer.parseInt(GameLoop.splitString(ParamsScreen.savedName, "")[part])) && isZero(post.dirty ? 1 : 0)) {
                              Network.getInstance().remove(post.sortOrder);
                           }
                        }
                     }
                  }

                  if (!isZero(active ? 1 : 0)) {
                     break;
                  }

                  if (!isNonZero(paused ? 1 : 0)) {
                     // count down with random pauses, then start the next round
                     for(int step = constants[0]; isLess(step, constants[3]); ++step) {
                        sleep((long)((new Random()).nextInt(constants[4]) + constants[5]));
                        World.showMessage((new StringBuffer()).append(StringDecoder.decodeString("")).append(constants[3] - step).append(StringDecoder.decodeString("")).toString());
                     }

                     continue;
                  }

                  World.showMessage(StringDecoder.decodeString(""));
                  break;
               }

               // Reached when the loop ended through empty counts or active, and not through
               // paused.
               if (isZero(paused ? 1 : 0)) {
                  World.showMessage(StringDecoder.decodeString(""));
               }

               this.initialized = constants[1] != 0;
            }
         } else if (notEquals(TrigTables.getCalendar().get(constants[6]), SaveManager.expectedValueB)) {
            GameLoop.advanceQueue();
         }
      } else if (isAtLeast(countPending() + countOther(), constants[7]) && (!isEqual(this.originX, Config.defaultX) || !isEqual(this.originY, Config.defaultY))) {
         this.setup(this.originX, this.originY, constants[8], constants[8]);
      } else {
         GameLoop.advanceQueue();

         for(int part = constants[0]; isLess(part, GameLoop.splitString(SaveManager.playerName, "").length); ++part) {
            Network.getInstance().sendText(GameLoop.splitString(SaveManager.playerName, "")[part], StringDecoder.decodeString(""));
         }

      }
   }

   public final String toString() {
      return StringDecoder.decodeString("");
   }

   public SyncJob(int originX, int originY, String address) {
      super.reset();
      // constants[0] is 0, so a new instance starts uninitialized.
      this.initialized = constants[0] != 0;
      this.originX = originX;
      this.originY = originY;
      this.address = address;
   }

   /**
    * For each part of savedName, scans actionSlots for posts in that category that are not dirty.
    * A post adds its kind when the category is enabled and adds 1 otherwise. For example, with
    * parts 3 and 5, an enabled category-3 post of kind 4 and a disabled category-5 post give a
    * total of 5.
    */
   private static int countPending() {
      ForumPost[] slots = Unit.world().actionSlots;
      int total = 0;
      int part = constants[0];

      while(isLess(part, GameLoop.splitString(ParamsScreen.savedName, "").length)) {
         for(int slot = constants[0]; isLess(slot, slots.length); ++slot) {
            ForumPost post;
            if (isNotNull(post = slots[slot]) && isEqual(post.category.id, Integer.parseInt(GameLoop.splitString(ParamsScreen.savedName, "")[part]))) {
               if (isZero(post.dirty ? 1 : 0)) {
                  if (isNonZero(post.category.enabled ? 1 : 0)) {
                     total += post.kind;
                  } else {
                     ++total;
                  }
               }
            }
         }

         ++part;
      }

      return total;
   }

   /**
    * Uses the same rule as countPending but scans the owner array. Each part is parsed with
    * Integer.parseInt, so a part that is not a number throws.
    */
   private static int countOther() {
      ForumPost[] slots = Unit.world().owner;
      int total = 0;
      int part = constants[0];

      while(isLess(part, GameLoop.splitString(ParamsScreen.savedName, "").length)) {
         for(int slot = constants[0]; isLess(slot, slots.length); ++slot) {
            ForumPost post;
            if (isNotNull(post = slots[slot]) && isEqual(post.category.id, Integer.parseInt(GameLoop.splitString(ParamsScreen.savedName, "")[part]))) {
               if (isZero(post.dirty ? 1 : 0)) {
                  if (isNonZero(post.category.enabled ? 1 : 0)) {
                     total += post.kind;
                  } else {
                     ++total;
                  }
               }
            }
         }

         ++part;
      }

      return total;
   }

   /**
    * Entries 0 and 1 double as false and true through the != 0 test.
    */
   private static int[] constants;

   private static void initConstants() {
      constants = new int[9];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 4;
      constants[3] = 30;
      constants[4] = 1200;
      constants[5] = 1000;
      // Calendar.MINUTE
      constants[6] = 12;
      constants[7] = 2;
      constants[8] = -1;
   }

   public static void initStatics() {
      initConstants();
   }

   public static void clears() {
   }
}
