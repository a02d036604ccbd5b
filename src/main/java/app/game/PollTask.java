/*
 * Runnable that sends the target entry's sortKey through the Network singleton up to category
 * times, sleeping one millisecond between sends. It stops early once Unit.countTiles() reports
 * none, once the game mode is no longer a World, or when the thread is interrupted. A category of
 * zero or less sends nothing.
 */
package app.game;

public final class PollTask
implements Runnable {
    private final TimedEntry target;
    private static int[] constants;

    static {
        Static.regClass(64);
        cinitclone();
    }

    public final void run() {
        try {
            int index = constants[0];
            while (index < this.target.category && Unit.countTiles() > 0) {
                // stop once the world is no longer the active mode
                if (!(GameScreen.gameMode instanceof World)) {
                    return;
                }
                Network.getInstance().send(this.target.sortKey);
                Thread.sleep(1L);
                ++index;
            }
            return;
        }
        catch (InterruptedException interruptedException) {
            return;
        }
    }

    PollTask(TimedEntry timedEntry) {
        this.target = timedEntry;
    }

    private static void initConstants() {
        PollTask.constants = new int[1];
        PollTask.constants[0] = 0;
    }

    public static void cinitclone() {
        PollTask.initConstants();
    }

    public static void clears() {
    }
}
