/*
 * Sleeps twenty seconds on its own thread, then interrupts the thread that Connection2 links to
 * the task's owner, but only once that owner is marked finished. An interrupted sleep or any
 * exception is silently ignored.
 */
package app.game4;

public final class DelayedInterrupt implements Runnable {
    private ConnectTask game;

    static {
        Static.regClass(55);
        cinitclone();
    }

    public static void cinitclone() {}

    public void run() {
        try {
            try {
                Thread.sleep(20000L);
            }
            catch (InterruptedException ex) {}
            if (!this.game.owner.finished) {
                return;
            }
            Connection2.threadOf(this.game.owner).interrupt();
        }
        catch (Exception ex2) {}
    }
    DelayedInterrupt(final ConnectTask game) {
        super();
        this.game = game;
    }

    public static void clears() {}
}
