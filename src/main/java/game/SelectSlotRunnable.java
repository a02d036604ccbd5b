/*
 * Selects a map slot on a background thread, passing the slot through without clamping. Then it
 * frees memory, reloads the view when the setting is on, and releases the Loader whether or not
 * the selection failed.
 */
package game;


public final class SelectSlotRunnable implements Runnable {
    private final int slot;

    static {
        Static.regClass(162);
        cinitclone();
    }

    public final void run() {
        try {
            MapManager.selectSlot(this.slot);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (Settings.getInstance().enabled) {
            GameScreen.getInstance().reloadView();
        }
        Loader.finish();
        Loader.busy = false;
    }

    public SelectSlotRunnable(int slot) {
        this.slot = slot;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
