/*
 * Runs a level-progress task that advances through levels while tracking a Record fetched from
 * Unit. parseLevel sets the shared level counter from incoming text, either through an exact match
 * that also starts the Timer or from a number between two markers. update stops once level passes
 * constants[4], or after an hour when the inherited task is a RoutineTask, and otherwise shows
 * progress messages, switches World screens and moves toward the record's cell. onEnter and reset
 * refetch the record; the strings table filled in cinitclone supplies the markers.
 */
package game3;

public final class LevelScreen extends BaseTask {
   /**
    * One-shot flag: when set, the next move toward the record's cell also reports its rank, offset
    * and template name, then clears.
    */
   public static boolean pending;
   private static int[] constants;
   /**
    * Static, so parseLevel and every instance share one counter; onEnter resets it.
    */
   private static int level;
   private Record current;
   private static String[] strings;

   static {
      Static.regClass(106);
      cinitclone();
   }

   private static boolean isNonNull(Object value) {
      return value != null;
   }

   public final void update() {
      // Continues only while level is at most constants[4] and, for a RoutineTask, less than
      // 3,600,000 ms (one hour) has passed since startTime; otherwise control goes to the next
      // node.
      if (isAtMost(level, constants[4]) && (!isNonZero(task instanceof RoutineTask ? 1 : 0) || isNegative(compareLong(System.currentTimeMillis() - startTime, 3600000L)))) {
         // A world unit with no moves left only triggers a pause and nothing else this call.
         if (isNonPositive(Unit.world().moveLeft)) {
            BaseTask.setPaused(constants[0] != 0);
         } else if (isNonZero(Config.isAvailable(Config.currentLevel) ? 1 : 0)) {
            // With no record loaded, announces the next level (level plus constants[2]), switches
            // screen, stops the Timer and loads a record for the following call.
            if (isNull(this.current)) {
               World.showMessage(new StringBuffer().append(StringDecoder.decodeString("")).append(level + constants[2]).append(StringDecoder.decodeString("")).toString());
               World.setScreen(constants[5], World.mode, constants[0]);
               Timer.stop();
               this.current = Unit.findEntryById(constants[0]);
            } else if (isAtLeast(this.current.rank, this.current.offset)) {
               if (isNonPositive(Unit.countActive())) {
                  World.showMessage(StringDecoder.decodeString(""));
                  return;
               }

               World.showMessage(new StringBuffer().append(StringDecoder.decodeString("")).append(level).append(StringDecoder.decodeString("")).toString());
               World.setScreen(constants[5], World.mode, constants[3]);
               this.current = null;
            } else {
               World.showMessage(new StringBuffer().append(StringDecoder.decodeString("")).append(level).append(StringDecoder.decodeString("")).toString());
               World.setScreen(constants[5], World.mode, constants[6]);
               // Incomplete record: settings are saved and the page moved back to pageCount.
               Config.save();
               this.setPage(pageCount);
            }
         } else if (isNonNull(this.current) && isEqual(Config.currentLevel, this.current.cost)) {
            if (isAtLeast(this.current.rank, this.current.offset)) {
               BaseTask.finish();
            } else {
               this.setCell(this.current.count, constants[2]);
               this.moveTo(constants[7]);
               if (isNonZero(pending ? 1 : 0)) {
                  World.showMessage(new StringBuffer().append(StringDecoder.decodeString("")).append(level).append(StringDecoder.decodeString("")).append(this.current.rank).append("").append(this.current.offset).append(" ").append(Actor.templates[this.current.count].name).toString());
                  pending = constants[0] != 0;
               }
            }
         }
      } else {
         World.showMessage(StringDecoder.decodeString(""));
         GameLoop.advanceNode();
      }
   }

   /**
    * text must not be null. An exact match with the first string sets level to constants[1] and
    * starts the Timer; otherwise the number is read between two markers.
    */
   public static void parseLevel(String text) {
      if (isNonZero(text.equals(strings[constants[0]]) ? 1 : 0)) {
         level = constants[1];
         Timer.start();
      } else {
         int index;
         if (isNonNegative(index = text.indexOf(strings[constants[2]]))) {
            // The number lies between the end of the start marker and the first end marker; for
            // example a start marker at index 5 with length 3 and an end marker at 12 gives
            // text.substring(8, 12).trim(). The end marker must appear after the start marker, or
            // substring throws an exception this method does not catch.
            String value = text.substring(index + strings[constants[2]].length(), text.indexOf(strings[constants[3]])).trim();

            try {
               level = Integer.parseInt(value);
            } catch (NumberFormatException e) {
               // Non-numeric text between the markers leaves level unchanged.
               ;
            }
         }
      }

   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public final String toString() {
      return new StringBuffer().append(StringDecoder.decodeString("")).append(level).append(StringDecoder.decodeString("")).toString();
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static int compareLong(long left, long right) {
      long leftValue = left;
      long rightValue = right;
      return leftValue < rightValue ? -1 : (leftValue == rightValue ? 0 : 1);
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   // Builds the table of integer constants used by this class.
   private static void initConstants() {
      constants = new int[8];
      constants[0] = ("  ".length() ^ (0x6F ^ 0x3B)) & (10 + 48 - -94 + 84 ^ 25 + 134 - 34 + 61 ^ -" ".length());
      constants[1] = 0x4B ^ 0x5E;
      constants[2] = " ".length();
      constants[3] = "  ".length();
      constants[4] = "  ".length() ^ 0x41 ^ 0x57;
      constants[5] = 0x93 ^ 0x8A;
      constants[6] = "   ".length();
      constants[7] = -" ".length();
   }

   /**
    * Resets the shared level before super.onEnter runs, so the inherited entry logic sees the
    * fresh counter and record.
    */
   public final void onEnter() {
      level = constants[0];
      this.current = Unit.findEntryById(constants[0]);
      super.onEnter();
   }

   public final void reset() {
      this.current = Unit.findEntryById(constants[0]);
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Builds the strings table only after constants exist, since both its size and its slots come
    * from them; one slot stays unfilled.
    */
   public static void cinitclone() {
      initConstants();
      pending = constants[0] != 0;
      String[] values = new String[constants[6]];
      values[constants[0]] = StringDecoder.decodeString("");
      values[constants[2]] = StringDecoder.decodeString("");
      values[constants[3]] = StringDecoder.decodeString("");
      strings = values;
   }

   public static void clears() {
   }
}
