/*
 * Runs one action chosen by the state of the shared Actor3. When both its mana and frame reach
 * fixed thresholds, it looks up an entry under one of two ids. If neither is found, it sets up the
 * board and sends a network command before trying once more, then reports the entry's count with
 * target to the server. Below either threshold it applies mode through Config2 instead.
 */
package app.game3;

public final class TaskRunner implements Runnable {

   /**
    * Sent to the server together with the found entry's count.
    */
   private final int target;
   /**
    * Used only on the below-threshold path.
    */
   private final int mode;
  
   public static void clears() {}
  
   private static boolean isAtLeast(int a, int b) { return a >= b; }
   private static boolean isNull(Object object) { return object == null; }
   private static boolean isNotNull(Object object) { return object != null; }
 
   private static void initConstants()
   {
      constants = new int[9];
      constants[0] = -(~0x2cb & 0x56df) & (~0 & 0x57fb);

      
      constants[1] = 0x6c ^ 0x72;


      
      constants[2] = 0x3d ^ 0x18;
      constants[3] = 0x76 ^ 0x55;

      constants[4] = 0x78 ^ 0x7c;

      constants[5] = (92 + 46 - 137 + 149 ^ 121 + 164 - 280 + 192) & (117 + 139 - 55 + 9 ^ 2 + 114 - 77 + 90 ^ -" ".length());
      constants[6] = "  ".length() ^ (0x64 ^ 0x6f);
      constants[7] = 0x98 ^ 0x81 ^ (0x5e ^ 0x41);
      
      constants[8] = " ".length();
   }
 
   static {
      Static.regClass(145);
      cinitclone();
   }
 
   public static void cinitclone()
   {
      initConstants();
   }
 
   TaskRunner(int target, int mode) {
      this.target = target;
      this.mode = mode;
   }
 
   public void run() {
      if (isAtLeast(Actor3.getInstance().mana, constants[0]) && isAtLeast(Actor3.getInstance().frame, constants[1])) {
           Message3 entry = Actor3.findEntry(constants[2]);
            // neither entry present: set up the board and look again
            if (isNull(entry))
               if (isNull(entry = Actor3.findEntry(constants[3]))) {
                  Board.setupBoard(constants[4], constants[5], constants[5]);
                  Network.getInstance().sendCommand(constants[6], constants[7], constants[8]);
                  Screen.refresh();
                  // Waits 100 ms after the command and refresh before the single retry; if the
                  // second id is still missing, nothing is reported.
                  BaseTask.pause(100L);
                  entry = Actor3.findEntry(constants[3]);
               }
            if (isNotNull(entry)) {
               Network.getInstance().notifyServer(entry.count, this.target);
               Config2.commit();
            }
            // Returning here skips Config2.apply even when no entry was found.
            return;
      }
      Config2.apply(this.mode);
   }
 
   private static int[] constants;
}
