/*
 * Runnable that acts as a connection timeout: after 20 seconds it interrupts the owner's session
 * thread if that owner is still connecting.
 */
package game8;

public final class DelayedInterrupter
implements Runnable {
    private ConnectTask game;

    DelayedInterrupter(ConnectTask connectTask) {
        this.game = connectTask;
    }

    public final void run() {
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException interruptedException) {
            // woken early: go on to the check below
        }
        try {
            // When connecting has cleared, it just returns, and any exception from the check or
            // the interrupt is swallowed.
            if (!DelayedInterrupter.isNonZero(this.game.owner.connecting ? 1 : 0)) return;
            Session.threadOf(this.game.owner).interrupt();
            return;
        } catch (Exception exception) {
            return;
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    static {
        Static.regClass(55);
        DelayedInterrupter.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
