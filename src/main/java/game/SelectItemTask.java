/*
 * Runnable that clamps the stored index into the items list, selects that item through
 * GameData.selectItem, then runs garbage collection, a screen refresh when settings are enabled,
 * and the loading cleanup.
 */
package game;

public final class SelectItemTask implements Runnable {
    private final int index;
    private static int[] constants;

    static {
        Static.regClass(160);
        cinitclone();
    }

    public final void run() {
        try {
            int j1 = this.index;
            // Negative indexes become 0 and indexes past the end become the last one, so with 5
            // items an index of 9 selects 4; an empty list still yields -1.
            if (this.index < 0) {
                j1 = constants[0];
            }
            if (j1 >= GameData.items.size()) {
                j1 = GameData.items.size() - constants[1];
            }
            GameData.selectItem(j1);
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

    public SelectItemTask(int index) {
        this.index = index;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
