/*
 * Keeps a small saved profile and runs a hand-off routine against another unit. The profile holds
 * three strings, two bytes that isSameDate compares with the clock's hour and minute, an int and a
 * flag byte. It is loaded once when the class initializes and rewritten by save, with both sides
 * using the same field order. execute walks the task to the default origin, waits for status
 * progress 1, sends an empty batch and opens a session. connect walks to the unit whose caption
 * matches, sends up to 12 unmarked action-slot posts whose category ids are listed in
 * ParamsScreen.savedName, and waits for progress 1 and then 2 under time limits. It reports
 * through World status, RouteRunner.aborted and SyncJob.active.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Random;

public final class SaveManager extends BaseTask {
   public static String playerName;
   public static byte expectedValueA;
   public static byte expectedValueB;
   public static byte flags;
   public static int version;

   static {
      Static.regClass(35);
      // Runs the load while the class initializes, so the static fields already hold the saved
      // values the first time any member is used.
      initStatics();
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Returns -1, 0 or 1 in the manner of Long.compare. Callers test for a result of 0 or more to
    * mean the time limit has been reached.
    */
   private static int compareDeadline(long left, long right) {
      if (left < right) {
         return -1;
      } else {
         return left == right ? 0 : 1;
      }
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static int compareMillis(long left, long right) {
      if (left < right) {
         return -1;
      } else {
         return left == right ? 0 : 1;
      }
   }

   /**
    * There are three cases. With no moves left the task finishes. At the default origin it
    * performs one send. Anywhere else it asks setup to move the task to its origin.
    */
   public final void execute() {
      if (isNotPositive(Unit.world().moveLeft)) {
         // constants[2] is 1, so this passes true.
         setFinished(constants[2] != 0);
      } else if (isEqual(this.originX, Config.defaultX) && isEqual(this.originY, Config.defaultY)) {
         Timer.arm(-1L);
         // constants[3] is 0, so this clears any stale abort before the wait loop below, which
         // would otherwise return at once.
         RouteRunner.aborted = constants[3] != 0;
         long startTime = System.currentTimeMillis();

         // Polls every 200 ms until progress equals 1. It returns without sending after 20000 ms
         // or as soon as aborted is set.
         while(notEquals(World.getStatus().progress, constants[2])) {
            if (!isZero(RouteRunner.aborted ? 1 : 0) || isNonNegative(compareDeadline(System.currentTimeMillis() - startTime, 20000L))) {
               return;
            }

            sleep(200L);
         }

         World.getStatus().lastCount = constants[3];
         // This batch holds 12 slots, all null, so the call below sends an empty batch.
         World.currentBatch = new ForumPost[constants[1]];
         Network.getInstance().sendBatch(constants[3], World.currentBatch);
         World.getStatus().stage = constants[2];
         sleep(5000L);
         Network.getInstance().startSession();
         Timer.arm(20000L);
      } else {
         // Passes the origin with -1 for both of the other arguments.
         this.setup(this.originX, this.originY, constants[4], constants[4]);
      }
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public SaveManager() {
      super.reset();
      this.originX = Config.defaultX;
      this.originY = Config.defaultY;
   }

   /**
    * Searches World.units from index 0 and takes the first unit whose caption equals the argument.
    */
   public static void connect(String caption) {
      Unit self = Unit.world();
      Unit found = null;
      int index = constants[3];

      while(true) {
         if (isAtLeast(index, World.units.size())) {
            found = null;
            break;
         }

         Unit candidate;
         if (isNonZero((candidate = (Unit)World.units.elementAt(index)).caption.equals(caption) ? 1 : 0)) {
            found = candidate;
            break;
         }

         ++index;
      }

      Unit target = found;
      if (isNull(found)) {
         // When no unit matches, the flag is set to true, and SyncJob's loop stops after this
         // call.
         SyncJob.active = constants[2] != 0;
      } else {
         // move towards the target until close enough, then act on it
         while(true) {
            // While the distance is 50 or more, the view scrolls toward the target with a 1 s
            // pause. Once closer, cancel is called with the target's busyCount.
            if (isAtLeast(TrigTables.distance(self.posX, self.posY, target.posX, target.posY), constants[5])) {
               Unit.smoothScrollTo(target.posX, target.posY);
               sleep(1000L);
            } else {
               Network.getInstance().cancel(target.busyCount);
            }

            if (!isZero(World.running ? 1 : 0)) {
               break;
            }

            // The random wait is nextInt(1500) + 1000, which gives 1000 to 2499 ms. The loop also
            // ends once World.running is true.
            if (isNonZero(Timer.arm((long)((new Random()).nextInt(constants[6]) + constants[7])) ? 1 : 0)) {
               break;
            }
         }

         // count never passes 12, so any matches beyond the twelfth are dropped. Posts are taken
         // in the order of the parts, then by slot.
         ForumPost[] batch = new ForumPost[constants[1]];
         int count = constants[3];
         int part = constants[3];

         while(isLess(part, GameLoop.splitString(ParamsScreen.savedName, "").length)) {
            for(int slot = constants[3]; isLess(slot, self.actionSlots.length); ++slot) {
               ForumPost post = self.actionSlots[slot];
               // Each part of savedName is parsed as an int, so a part that is not a number throws
               // NumberFormatException here.
               if (isLess(count, constants[1]) && isNotNull(post) && isEqual(post.category.id, Integer.parseInt(GameLoop.splitString(ParamsScreen.savedName, "")[part])) && isZero(post.dirty ? 1 : 0)) {
                  batch[count++] = post;
               }
            }

            ++part;
         }

         // lastCount is reset to 0 before the batch is published and sent with this unit's
         // sessionId.
         World.getStatus().lastCount = constants[3];
         World.currentBatch = batch;
         Network.getInstance().sendBatch(Unit.world().sessionId, batch);
         World.getStatus().stage = constants[2];
         long sentAt = System.currentTimeMillis();

         // Waits up to 2000 ms for progress 1. On abort or timeout it ends the session and returns
         // with the slots left unchanged.
         while(notEquals(World.getStatus().progress, constants[2])) {
            if (!isZero(RouteRunner.aborted ? 1 : 0) || isNonNegative(compareMillis(System.currentTimeMillis() - sentAt, 2000L))) {
               Network.getInstance().endSession();
               return;
            }

            sleep(200L);
         }

         long waitStart = System.currentTimeMillis();

         // A fixed 2 s pause. An abort during it returns without ending the session.
         while(isNegative(compareMillis(System.currentTimeMillis() - waitStart, 2000L))) {
            if (isNonZero(RouteRunner.aborted ? 1 : 0)) {
               return;
            }

            sleep(200L);
         }

         Network.getInstance().startSession();
         long sessionStart = System.currentTimeMillis();

         // After the session starts, waits up to 5000 ms for progress 2, ending the session on
         // abort or timeout.
         while(notEquals(World.getStatus().progress, constants[8])) {
            if (!isZero(RouteRunner.aborted ? 1 : 0) || isNonNegative(compareMillis(System.currentTimeMillis() - sessionStart, 5000L))) {
               Network.getInstance().endSession();
               return;
            }

            sleep(200L);
         }

         // Only when arming the timer returns true are the sent posts removed locally. Each post's
         // sortOrder is used as its index in actionSlots.
         if (isNonZero(Timer.arm(2000L) ? 1 : 0)) {
            for(int i = constants[3]; isLess(i, constants[1]); ++i) {
               if (isNotNull(batch[i])) {
                  int slot = batch[i].sortOrder;
                  Unit.world().actionSlots[slot] = null;
               }
            }
         }
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   // true when the current hour and minute match the stored ones
   public static boolean isSameDate() {
      if (isNotNull(playerName)) {
         Calendar calendar;
         // Compares Calendar fields 11 and 12 with the two saved bytes. A null playerName makes
         // the method return false whatever the time is.
         if (isEqual((calendar = TrigTables.getCalendar()).get(constants[0]), expectedValueA) && isEqual(calendar.get(constants[1]), expectedValueB)) {
            return constants[2] != 0;
         }
      }

      return constants[3] != 0;
   }

   public final String toString() {
      return StringDecoder.decodeString("");
   }

   /**
    * Holds the numeric values used by this class. Entries 2 and 3 also serve as true and false
    * through the != 0 test.
    */
   private static int[] constants;

   private static void initConstants() {
      constants = new int[9];
      // Calendar.HOUR_OF_DAY
      constants[0] = 11;
      // Calendar.MINUTE, also the batch size
      constants[1] = 12;
      constants[2] = 1;
      constants[3] = 0;
      constants[4] = -1;
      constants[5] = 50;
      constants[6] = 1500;
      constants[7] = 1000;
      constants[8] = 2;
   }

   /**
    * Reads the record in a fixed order: three UTF strings, two bytes, one int and one byte. An
    * empty string is turned into null. If any read fails, the trace is printed and the fields keep
    * what was read up to that point; for example, a record that ends after the strings leaves the
    * bytes and the int at 0.
    */
   public static void initStatics() {
      initConstants();

      try {
         ByteArrayInputStream input = new ByteArrayInputStream(ScoreEntry.readRecord(StringDecoder.decodeString("")));
         DataInputStream data = new DataInputStream(input);
         if (isNonZero((playerName = data.readUTF()).equals("") ? 1 : 0)) {
            playerName = null;
         }

         if (isNonZero((ParamsScreen.savedName = data.readUTF()).equals("") ? 1 : 0)) {
            ParamsScreen.savedName = null;
         }

         if (isNonZero((ParamsScreen.savedString = data.readUTF()).equals("") ? 1 : 0)) {
            ParamsScreen.savedString = null;
         }

         expectedValueA = data.readByte();
         expectedValueB = data.readByte();
         version = data.readInt();
         flags = data.readByte();
         data.close();
         input.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Writes the same fields in the same order that initStatics reads them. A null string is
    * written as an empty one, so a later load turns it back into null.
    */
   public static void save() {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(buffer);

      try {
         String name;
         if (isNull(playerName)) {
            name = "";
         } else {
            name = playerName;
         }

         out.writeUTF(name);
         String savedName;
         if (isNull(ParamsScreen.savedName)) {
            savedName = "";
         } else {
            savedName = ParamsScreen.savedName;
         }

         out.writeUTF(savedName);
         String savedString;
         if (isNull(ParamsScreen.savedString)) {
            savedString = "";
         } else {
            savedString = ParamsScreen.savedString;
         }

         out.writeUTF(savedString);
         out.writeByte(expectedValueA);
         out.writeByte(expectedValueB);
         out.writeInt(version);
         out.writeByte(flags);
         out.flush();
         buffer.flush();
         // The whole buffer replaces the stored record under the same key that initStatics reads.
         ScoreEntry.writeRecord(StringDecoder.decodeString(""), buffer.toByteArray());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void clears() {
   }
}
