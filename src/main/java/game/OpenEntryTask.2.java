/*
 * Runs as a background job that opens the navigator entry at a fixed index. It then requests
 * garbage collection, refreshes the screen if auto refresh is set, and ends the loading state.
 */
package game;

public final class OpenEntryTask implements Runnable {

    private final int index;

    static {
        Static.regClass(162);
        cinitclone();
    }

    public OpenEntryTask(int index) {
        super();
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            Navigator.open(this.index);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        System.gc();
        if (Settings.getInstance().autoRefresh) {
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
