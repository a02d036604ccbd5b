/*
 * Runs as a Runnable: loads the item at the stored index through GameData.loadItem, then collects
 * garbage, refreshes the main screen when settings are enabled, and ends the loading state.
 */
package game;

public final class LoadItemTask implements Runnable {
    private final int index;
    private static int[] constants;

    static {
        Static.regClass(162);
        cinitclone();
    }

    public final void run() {
        try {
            GameData.loadItem(index);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        System.gc();
        if (Settings.getInstance().enabled) {
            NvMain.getInstance().refresh();
        }
        Loading.end();
        Loading.active = constants[0] != 0;
    }

    public LoadItemTask(int index) {
        this.index = index;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
