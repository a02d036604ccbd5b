/*
 * Passes the slot to Defaults.saveSlot unchanged, without LoadTask's clamping, then runs the same
 * cleanup: garbage collection, a board reset while the session is running, and closing the menu.
 */
package game4;

public final class SaveTask
implements Runnable {
    private final int slot;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public final void run() {
        try {
            Defaults.saveSlot(this.slot);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        System.gc();
        if (Session.getSession().running) {
            Board.getInstance().reset();
        }
        GameScreen.closeMenu();
        GameScreen.visible = false;
    }

    public static void cinitclone() {
    }

    SaveTask(int n) {
        this.slot = n;
    }

    public static void clears() {
    }
}
