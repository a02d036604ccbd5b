/*
 * Plays six automatic turns for a Session2, one per second, picking each turn's action from the
 * owner's slotFlags and applying it through Session2.applyAction after opening a page that names
 * the action. The owner's arrays are read while the session is live, with no locking in this code.
 */
package game5;

public final class AutoPlayer implements Runnable {

    private Session2 owner;
    private static int[] constants;

   static {
      Static.regClass(13);
      cinitclone();
   }


public final void run() {
      Page.open(StringDecoder.decode(""), Player.getInstance());
      int i = constants[0];

      // For turn i, slotFlags[i*10 + 120] with bits above the low 24 set picks action 2; otherwise
      // ten entries at i*10 + j and ten at i*10 + k*60 are counted, and action 1 wins only when
      // the second count is larger, ties giving 0. For i = 2 these are entries 140, 20 to 29, and
      // 20, 80 up to 560; turn 5 reaches entry 590.
      while(isLess(i, constants[1])) {
         try {
            Thread.sleep(1000L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
         int flagIdx = i * constants[2] + constants[3];
         int action;
         if(isNonZero(this.owner.slotFlags[flagIdx] >>> constants[4])) {
            action = constants[5];
         } else {
            int columnCount = constants[0];
            int rowCount = constants[0];
            int j = constants[0];

            while(isLess(j, constants[2])) {
               int row = i * constants[2] + j;
               if(isNonZero(this.owner.slotFlags[row] >>> constants[4])) {
                  ++rowCount;
               }
               ++j;
            }

            int k = constants[0];

            while(isLess(k, constants[2])) {
               int col = i * constants[2] + k * constants[6];
               if(isNonZero(this.owner.slotFlags[col] >>> constants[4])) {
                  ++columnCount;
               }
               ++k;
            }

            if(isLess(rowCount, columnCount)) {
               action = constants[7];
            } else {
               action = constants[0];
            }
         }
         Page.open(StringDecoder.decode("") + this.owner.actionNames[action], Player.getInstance());
         Session2.applyAction(this.owner, (byte)action);
         ++i;
      }
   }

   AutoPlayer(Session2 owner) {
      this.owner = owner;
   }

   public static void clears() {
      
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = 0;
      constants[1] = 6;
      constants[2] = 10;
      constants[3] = 120;
      constants[4] = 24;
      constants[5] = 2;
      constants[6] = 60;
      constants[7] = 1;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }


}
