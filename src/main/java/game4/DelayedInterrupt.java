/*
 * Waits twenty seconds, then interrupts the session's thread, but only if game.session.running is
 * still true at that moment; run blocks whichever thread calls it for the whole delay.
 */
package game4;

public final class DelayedInterrupt implements Runnable {

    private ConnectTask game;

    static {
        Static.regClass(55);
        cinitclone();
    }

    public static void clears() {
    }

    DelayedInterrupt(ConnectTask game) {
        this.game = game;
    }

	public static void cinitclone() {
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // ================= RUN =================
    // After 20 seconds, interrupts the session thread if the session is still connected.
    public final void run() {

        try {
            Thread.sleep(20000L);
        } catch (InterruptedException ignored) {
        }

        // An interrupted sleep ends the wait early but still falls through to this check, and any
        // exception from reading the session or its thread is swallowed.
        try {
            if (!isNonZero(game.session.running ? 1 : 0)) {
                return;
            }

            Session.getThread(game.session).interrupt();
        } catch (Exception ignored) {
        }
    }
}
