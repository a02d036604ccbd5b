/*
 * Runs as a background job that clamps a stored index into the navigator's entry range and selects
 * that entry. It then requests garbage collection, refreshes the screen if auto refresh is set,
 * and ends the loading state.
 */
package game;

public final class SelectEntryTask implements Runnable {

    private final int index;

    static {
        Static.regClass(160);
        cinitclone();
    }

    public SelectEntryTask(int index) {
        super();
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            int index = this.index;
            // Clamps to the range 0 to size-1, so -3 becomes 0, and 7 with five entries becomes 4.
            // With no entries the index ends at -1 and is passed on unchanged.
            if (this.index < 0) {
                index = 0;
            }
            if (index >= Navigator.entries.size()) {
                index = Navigator.entries.size() - 1;
            }
            Navigator.select(index);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        System.gc();
        if (Settings.getInstance().autoRefresh ? true : false) {
            GameScreen.getInstance().refresh();
        }
        Loader.finishLoading();
        Loader.loading = false;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
