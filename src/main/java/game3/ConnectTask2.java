/*
 * Runs a task whose update() is a state machine stepped once per call, choosing its next action
 * from the public state field. While the world's moveLeft is not positive it only pauses.
 * Otherwise it drives Config mode and level through schedule() until they match a target. It then
 * sends pending key/value pairs over Network, and finally pushes an AutomationTask or advances the
 * GameLoop node. The constructor used decides the entry state, and pending and results are
 * consumed together from their ends.
 */
package game3;

public final class ConnectTask2 extends BaseTask {
   /**
    * Builds the eleven ints used as state numbers and schedule arguments; the static block calls
    * it through cinitclone, so the table exists before either constructor reads it.
    */
   private static void initTable() {
      constants = new int[11];
      constants[0] = (0x70 ^ 0x43) & ~(0x72 ^ 0x41);
      constants[1] = -" ".length();
      constants[2] = " ".length();
      constants[3] = 9 + 112 - 2 + 110 ^ 184 + 131 - 251 + 131;
      constants[4] = 69 + 102 - 34 + 45 ^ 46 + 65 - -5 + 47;
      constants[5] = "  ".length();
      constants[6] = "   ".length();
      constants[7] = 0x5d ^ 0x59;
      constants[8] = -"  ".length();
      constants[9] = 40 + 135 - 112 + 121 ^ 53 + 147 - 157 + 146;
      constants[10] = 0x73 ^ 0x65;
   }

   /**
    * Parallel to pending: the same index pairs a key with its value. Both vectors are assigned
    * only by the three-argument constructor.
    */
   private SyncVector results;
   private int startLevel;
   /**
    * Start of the timed wait checked in state 1; it is set by the one-argument constructor and
    * reset when state 5 restarts the wait.
    */
   private long startTime;
   public int state;
   private SyncVector pending;
   public int lastValue;
   private static int[] constants;

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   static {
      Static.regClass(129);
      cinitclone();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @Override
   protected final void update() {
      // constants[2] is 1, so this pauses the task and skips the switch for this call.
      if (isNotPositive(Unit.world().moveLeft)) {
         BaseTask.setPaused(constants[2] != 0);
      } else {
         switch (this.state) {
            case 0:
               // State 0 waits for both targets; once they match it starts the Timer and moves to
               // state 2 (constants[5] is 2).
               if (isEqual(Config.mode, constants[3]) && isEqual(Config.level, constants[4])) {
                  Timer.start();
                  this.state = constants[5];
               } else {
                  // Re-issued on every call until the config matches, with -1 (constants[1]) for
                  // the last two arguments.
                  this.schedule(constants[3], constants[4], constants[1], constants[1]);
               }
               break;
            case 1:
               // give up after three minutes
               if (isPositive(
                  compareTimes(System.currentTimeMillis() - this.startTime, 180000L)
               )) {
                  GameLoop.advanceNode();
                  return;
               }

               // Nothing in state 1 changes state, so the only exit is advanceNode after the
               // timeout. compareTimes returns 1 only when elapsed exceeds the limit, e.g. 180001
               // ms.
               if (!isEqual(Config.mode, constants[3]) || isNotEqual(Config.level, constants[4])) {
                  this.schedule(constants[3], constants[4], constants[1], constants[1]);
               }
               break;
            case 2:
               // State 2 takes the last pair. With three pending entries the index is 2, and both
               // vectors drop that index so they stay aligned. It then moves to state 3
               // (constants[6]) and sends the key and value separated by a space.
               if (isPositive(this.pending.size())) {
                  int index;
                  this.selectedKey = (Integer)this.pending
                     .elementAt(index = this.pending.size() - constants[2]);
                  this.lastValue = (Integer)this.results.elementAt(index);
                  this.pending.removeElementAt(index);
                  this.results.removeElementAt(index);
                  this.state = constants[6];
                  Network.getInstance()
                     .send(
                        new StringBuffer()
                           .append(StringDecoder.decodeString(""))
                           .append(this.selectedKey)
                           .append(" ")
                           .append(this.lastValue)
                           .toString()
                     );
               } else {
                  // When nothing is left, it leaves state 2 for the state held in constants[7] and
                  // sends a fixed message.
                  this.state = constants[7];
                  Network.getInstance().send(StringDecoder.decodeString(""));
               }
               break;
            case 3:
               // A non-positive lastValue, such as the initial -1, leaves the task in state 3
               // doing nothing. A mode mismatch re-schedules with lastValue and -2 (constants[8])
               // and returns before the tile is set.
               if (isPositive(this.lastValue)) {
                  if (isNotEqual(Config.mode, this.lastValue)) {
                     this.schedule(this.lastValue, constants[8], constants[1], constants[1]);
                     return;
                  }

                  World.setTile(constants[9], constants[2], constants[0]);
                  if (isNonZero(Timer.isReady() ? 1 : 0)) {
                     this.state = constants[9];
                     // The AutomationTask receives the key taken in state 2.
                     GameLoop.pushNode(new AutomationTask(this.selectedKey));
                  }
               }
               break;
            case 4:
               // State 4 repeats state 3's steps with startLevel. A non-positive startLevel is
               // replaced from constants[10], so the next call can proceed.
               if (isPositive(this.startLevel)) {
                  if (isNotEqual(Config.mode, this.startLevel)) {
                     this.schedule(this.startLevel, constants[8], constants[1], constants[1]);
                     return;
                  }

                  World.setTile(constants[9], constants[2], constants[0]);
                  if (isNonZero(Timer.isReady() ? 1 : 0)) {
                     GameLoop.advanceNode();
                  }
               } else {
                  this.startLevel = constants[10];
               }
               break;
            case 5:
               // Blocks for ten seconds on every call in state 5 before checking the caption.
               BaseTask.sleep(10000L);
               // restart the timed wait when the caption differs from the last message
               if (isNotNull(GameLoop.lastMessage) && isZero(
                  Unit.world().caption.equals(GameLoop.lastMessage) ? 1 : 0
               )) {
                  this.state = constants[2];
                  this.startTime = System.currentTimeMillis();
               } else {
                  // When the caption matches, or no message exists yet, it returns to state 2 to
                  // take the next pending pair.
                  this.state = constants[5];
               }
         }
      }
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   @Override
   public final String toString() {
      return StringDecoder.decodeString("");
   }

   public static void clears() {
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static int compareTimes(long left, long right) {
      // Three-way comparison returning -1, 0 or 1.
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Enters state 1 (constants[2] is 1) with the wait starting now. pending and results stay null
    * here.
    */
   public ConnectTask2(int startLevel) {
      this.state = constants[2];
      this.lastValue = constants[1];
      this.startLevel = startLevel;
      this.startTime = System.currentTimeMillis();
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Starts at the state in constants[0]. lastValue is -1, so state 3 waits until state 2 has
    * taken a pair.
    */
   public ConnectTask2(SyncVector pending, SyncVector results, int startLevel) {
      this.state = constants[0];
      this.lastValue = constants[1];
      this.startLevel = startLevel;
      this.pending = pending;
      this.results = results;
   }

   /**
    * Rebuilding the table writes the same values again, so repeated calls leave it unchanged.
    */
   public static void cinitclone() {
      initTable();
   }
}
