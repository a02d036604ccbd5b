/*
 * Runs one request step for a page: if the unit has at least 1000 money and 30 jumps, it locates
 * an entry and sends that entry's sort key with pageId; otherwise it hands slot to
 * Config.setLevel.
 */
package app.game;

public final class RefreshTask implements Runnable {
    private final int pageId;

    private final int slot;

    static {
        Static.regClass(145);
        cinitclone();
    }

    RefreshTask(int pageId, int slot) {
        this.pageId = pageId;
        this.slot = slot;
    }


    public final void run() {
        if (Unit.getInstance().money >= 1000 && Unit.getInstance().jumpCount >= 30) {

            // Tries entry 37 first, then 35; if neither exists, it moves to an NPC, sends a packet
            // and starts the timer, then waits 100 ms before looking up 35 again.
            TimedEntry targetEntry = Unit.findTile(37);

            if (targetEntry == null) {
                targetEntry = Unit.findTile(35);

                if (targetEntry == null) {
                    World.moveToNpc(4, 0, 0);

                    Network.getInstance().sendPacket(9, 6, 1);

                    Timer.start();

                    // Pause briefly before looking the entry up again
                    BaseTask.pause(100L);

                    targetEntry = Unit.findTile(35);
                }
            }

            // If found...
            if (targetEntry != null) {
                Network.getInstance().sendRequest(targetEntry.sortKey, pageId);

                Config.reset();
            }
        }

        else Config.setLevel(slot);
    }

    public static void cinitclone() {
        // Constants are written inline, so there is nothing to prepare
    }

    public static void clears() {
    }
}
