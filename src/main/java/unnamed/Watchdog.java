/*
 * Waits twenty seconds on its own thread, then interrupts the connection's thread if the task's
 * connection still reports that it is connecting. An interrupted sleep goes straight on to that
 * check.
 */
package unnamed;

public final class Watchdog implements Runnable {
   private ConnectTask task;

   static {
      Static.regClass(99);
      cinitclone();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void run() {
      try {
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
         "".length();
      }

      // Interrupt a connection attempt that is still running after the timeout.
      try {
         // A null task or connection throws here, and the catch below absorbs the exception.
         if (isNonZero(this.task.connection.connecting ? 1 : 0)) {
            Connection.threadOf(this.task.connection).interrupt();
         }
      } catch (Exception e) {
         "".length();
      }

   }

   public Watchdog(Connection connection, ConnectTask task) {
      this.task = task;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
