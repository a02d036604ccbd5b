/*
 * Queues packets from post and drains them on its own thread. While the connection's running flag
 * is set, whenever the connection reports it is connected, it sends queued packets one at a time
 * and then sleeps ten milliseconds. An interrupt ends the loop.
 */
package game;

public final class PacketSender implements Runnable {
  private static int[] constants;
  private Connection game;
  private ObjectList pending;
  static {
    Static.regClass(102);
    cinitclone();
  }
  private static boolean isNonZero(int a) { return a != 0; }
  public final void post(Packet packet) { pending.addElement(packet); }
  public static void cinitclone() { initConstants(); }
  private static boolean isPositive(int a) { return a > 0; }
  public final void clearPending() { pending.removeAllElements(); }
  public final void run() {
    try {
      while (isNonZero(game.running ? 1 : 0)) {
        if (isNonZero(Connection.isConnected(game) ? 1 : 0)) {
          // The size is checked again inside the lock, and the packet at constants[0] is taken and
          // removed there. The send happens after the lock is released, so sending does not hold
          // the queue.
          while (isPositive(pending.size())) { Packet packet; synchronized (pending) { if (!isPositive(pending.size())) break; packet = (Packet) pending.elementAt(constants[0]); pending.removeElementAt(constants[0]); } Connection.send(game, packet); }
        }
        Thread.sleep(10L);
      }
    } catch (InterruptedException e) {}
  }
  public PacketSender(Connection game) { this.game = game; pending = new ObjectList(); }
  private static void initConstants() { constants = new int[1]; constants[0] = (0x41 ^ 0x5c ^ (0x9b ^ 0xc2)) & (33 + 57 - 18 + 62 ^ 35 + 71 - 25 + 113 ^ -" ".length()); }
  public static void clears() { constants = null; }
}
