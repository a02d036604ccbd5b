/*
 * Runs as a background loop that feeds queued DataPackets into its Session for as long as the
 * session's running flag stays set. Each pass checks Session.hasPendingPackets, and only when that
 * is true drains the whole SyncVector queue, then sleeps one millisecond before checking again.
 * Interrupting the thread ends the loop quietly.
 */
package game4;

public final class MessagePump implements Runnable {
  private static int[] constants;
  private Session engine;
  SyncVector queue;

  static {
    Static.regClass(86);
    cinitclone();
  }

  private static boolean isNonZero(int i) {
    return (i != 0);
  }

  private static boolean isPositive(int i) {
    return (i > 0);
  }

  public static void cinitclone() {
    constants = new int[1];
    constants[0] = 0;
  }

  public MessagePump(Session engine) {
    this.engine = engine;
    this.queue = new SyncVector();
  }

  @Override
    public final void run() {
    try {
      // Hand queued packets to the session while it stays connected.
      while (isNonZero(engine.running ? 1 : 0)) {
        if (isNonZero(Session.hasPendingPackets(engine) ? 1 : 0)) {
          while (isPositive(queue.size())) {
            DataPacket packet;
            // constants[0] is zero, so packets are always read and removed at the front, giving
            // first-in, first-out handling.
            packet = (DataPacket) queue.elementAt(constants[0]);
            queue.removeElementAt(constants[0]);
            Session.handlePacket(engine, packet);
          }
        }
        Thread.sleep(1);
      }
    } catch (InterruptedException localInterruptedException) {
      // interrupted: stop pumping
    }
  }

  public static void clears() {}
}
