/*
 * Loads a saved slot after clamping it into range, then garbage-collects, resets the board while
 * the session is running, and closes the game menu.
 */
package game4;

public final class LoadTask
implements Runnable {
    private final int slot;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public final void run() {
        try {
            // The slot is clamped into 0..size-1, since " ".length() is 1. For example, slot -2
            // gives 0, and slot 5 with three saved slots gives 2.
            int n2 = this.slot < 0 ? 0 : this.slot;
            int n = n2 >= Defaults.savedSlots.size() ? Defaults.savedSlots.size() - " ".length() : n2;
            Defaults.loadSlot(n);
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

    LoadTask(int n) {
        this.slot = n;
    }

    public static void clears() {
    }
}
