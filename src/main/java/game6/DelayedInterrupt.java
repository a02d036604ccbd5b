/*
 * Runnable watchdog that sleeps 20 seconds, then interrupts the connection thread of its owner
 * task's connection if that connection still reports connecting.
 */
package game6;

public final class DelayedInterrupt
implements Runnable {

  static {
    Static.regClass(55);
    initStatics();
  }

  public static void initStatics(){
  }
  private ConnectTask owner;

  DelayedInterrupt(ConnectTask owner) {
    this.owner = owner;
  }

  public static void clears(){
  }
  public final void run() {
    // An interrupt during the sleep is swallowed, so the check below runs early instead of being
    // skipped.
    try {
      Thread.sleep(20000L);
    } catch (InterruptedException e) {
    }
    try {
      // still busy after the timeout: interrupt the connection thread
      if (!owner.owner.connecting) {
        return;
      }
      Connection2.threadOf(owner.owner).interrupt();
    } catch (Exception e) {
    }
  }
}
