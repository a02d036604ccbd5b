/*
 * Selects a map entry on a background thread. Afterwards it frees memory, reloads the view when
 * the setting is on, and releases the Loader, even if the selection threw.
 */
package game;

public final class SelectEntryRunnable implements Runnable {

    private final int listIndex;

    static {
        Static.regClass(160);
        cinitclone();
    }

    public final void run() {
        try {
            int index = this.listIndex;
            // Clamps the index to 0..size-1; for example, index 5 with 3 entries becomes 2. An
            // empty list still ends up passing -1.
            if (this.listIndex < 0) {
                index = 0;
            }
            if (index >= MapManager.entries.size()) {
                index = MapManager.entries.size() - " ".length();
            }
            MapManager.selectEntry(index);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        System.gc();

        if (Settings.getInstance().enabled) {
            GameScreen.getInstance().reloadView();
        }

        // The Loader is finished before its busy flag is cleared.
        Loader.finish();
        Loader.busy = false;
    }

    public SelectEntryRunnable(final int listIndex) {
        this.listIndex = listIndex;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
