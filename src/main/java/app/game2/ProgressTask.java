/*
 * Runs a job as a state machine in update(): reach slot 38 in mode 21, pop key and slot pairs from
 * two parallel vectors, travel to each slot and push an AutoWalker for its key, then return to the
 * slot held in mode and advance CommandController. Every move goes through connect().
 */
package app.game2;

public final class ProgressTask extends BaseScreen {

   private SyncVector first;
   private SyncVector second;
   public int state;
   public int pending;
   private long startedAt;
   private int mode;

   static {
      Static.regClass(129);
      cinitclone();
   }

   /**
    * Starts in state 1, and the vectors stay null, because update() never leaves state 1 on its
    * own.
    */
   public ProgressTask(int whichLevel) {
      state = 1;
      pending = -1;
      mode = whichLevel;
      startedAt = System.currentTimeMillis();
   }

   /**
    * first holds keys and second holds target slots, paired by index, so second must be at least
    * as long as first.
    */
   public ProgressTask(SyncVector first, SyncVector second, int mode) {
      state = 0;
      pending = -1;
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   protected final void update() {
      if(Unit.getInstance().health <= 0) {
         BaseScreen.setPaused(true);
      } else {
         switch(state) {
         case 0:
            if(MapInfo.currentSlot == 38 && MapInfo.mode == 21) {
               Screen2.show();
               state = 2;
               return;
            }

            connect(38, 21, -1, -1);
            return;
         case 1:
            // 180000 ms is three minutes from startedAt, and after that the next command takes
            // over.
            if(System.currentTimeMillis() - startedAt > 180000L) {
               CommandController.advance();
               return;
            } else {
               if(MapInfo.currentSlot != 38 || MapInfo.mode != 21) {
                  connect(38, 21, -1, -1);
                  return;
               }
               break;
            }
         case 2:
            // Taking the last index pops pairs newest-first and keeps both vectors the same
            // length.
            if(first.size() > 0) {
               int last = first.size() - 1;
               pendingKey = ((Integer)first.elementAt(last)).intValue();
               pending = ((Integer)second.elementAt(last)).intValue();
               first.removeElementAt(last);
               second.removeElementAt(last);
               state = 3;
               Dispatcher.getInstance().send(StringDecoder.decode("") + pendingKey + " " + pending);
               return;
            }

            state = 4;
            Dispatcher.getInstance().send(StringDecoder.decode(""));
            return;
         case 3:
            // With pending at or below zero, state 3 just waits. Otherwise, once at the slot with
            // Screen2 ready, the AutoWalker goes to the head of the queue and state 5 follows.
            if(pending > 0) {
               if(MapInfo.currentSlot != pending) {
                  connect(pending, -2, -1, -1);
                  return;
               }

               World.setEntry(5, 1, 0);
               if(Screen2.isReady()) {
                  state = 5;
                  CommandController.pushHead(new AutoWalker(pendingKey));
                  return;
               }
            }
            break;
         case 4:
            if(mode > 0) {
               if(MapInfo.currentSlot != mode) {
                  connect(mode, -2, -1, -1);
                  return;
               }

               World.setEntry(5, 1, 0);
               if(Screen2.isReady()) {
                  CommandController.advance();
                  return;
               }
               break;
            }

            // No return slot is set, so slot 22 is used from the next call.
            mode = 22;
            return;
         case 5:
            BaseScreen.sleep(10000L);
            // If the current command's name differs from the unit's iconName, the timed wait of
            // state 1 restarts; otherwise the next pair is popped.
            if(CommandController.currentName != null && !Unit.getInstance().iconName.equals(CommandController.currentName)) {
               state = 1;
               startedAt = System.currentTimeMillis();
               return;
            } else {
               state = 2;
               return;
            }
         default:
            break;
         }

         return;
      }
   }

   public static void cinitclone() {
   }

   public final String toString() {
      return StringDecoder.decode("");
   }

   public static void clears() {
   }

	// Written from its callers in this package: the members they use that this class did not hold.
	public void connect(int map, int zone, int x, int y) {
		goTo(map, zone, x, y);
	}
	// (end of the members written from their callers)
}
