/*
 * A watchdog run on its own thread: after its sleep it interrupts the connection's thread if that
 * connection still reports it is connecting, and it swallows any failure in either step.
 */
package game;

public final class ConnectTimeout implements Runnable {
  private ConnectRequest owner;

  static {
    Static.regClass(99);
    cinitclone();
  }

  private static boolean isNonZero(int a) { return a != 0; }
  // interrupts the connection thread if it is still connecting after 20 seconds
  public final void run() {
    try { Thread.sleep(20000L); } catch (InterruptedException e) {}
    try { if (isNonZero(owner.connection.connecting ? 1 : 0)) { Connection.threadOf(owner.connection).interrupt(); } } catch (Exception e) {}
  }
  /**
   * Only the request is kept; the outer Connection argument is not stored, and run reaches the
   * connection through owner.connection.
   */
  public ConnectTimeout(Connection outer, ConnectRequest owner) { this.owner = owner; }
  public static void cinitclone() {
  }
  public static void clears() {
  }
}
