/*
 * Waits 20 seconds on its own thread. Then, if the owner reached through the given ConnectTask
 * still has pending set, it interrupts the thread that Session.threadFor returns for that owner.
 */
package app.game;

public final class DelayedInterruptTask
    implements Runnable {
  private ConnectTask host;

  static {
    Static.regClass(55);
    cinitclone();
  }

  DelayedInterruptTask(
      final ConnectTask host) {
    this.host = host;
  }

  private static boolean isNonZero(
      final int n) {
    return n != 0;
  }

  public static void cinitclone() {}

  public final void run() {
    try {
      // An interrupt during this sleep ends the wait early but still falls through to the pending
      // check.
      Thread.sleep(20000L);
    }
    catch (InterruptedException ex2) {
      "".length();
      if (-" ".length() >=
          ((0x2A ^ 0x10 ^
            (0x84 ^ 0x98)) &
           (0x6B ^ 0x6C ^
            (0xAF ^ 0x8E) ^ -" ".length())))
      {
        return;
      }
    }
    try {
      if (!isNonZero(
              host.owner.pending ? 1 :
                  0)) {
        return;
      }
      else {
        Session
            .threadFor(host.owner)
            .interrupt();
      }
    }
    catch (Exception ex) {
      "".length();
    }
  }

  public static void clears() {}
}
