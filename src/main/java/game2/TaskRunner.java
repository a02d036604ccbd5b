/*
 * Join task for a port. When the unit's volume and gridCell both reach their thresholds, it finds
 * post 37 or else 35, sends a join and calls Config.close. Otherwise it shows the message for
 * mode.
 */
package game2;

public final class TaskRunner implements Runnable {
    
    final private int port;
    final private int mode;

    static {
        Static.regClass(145);
        cinitclone();
    }
    
    TaskRunner(int port, int mode) {
        this.port = port;
        this.mode = mode;
    }

    public final void run() {
        // Both limits must hold. For example, volume 1200 with gridCell 25 still shows the
        // message.
        if (Unit.getInstance().volume < 1000 || Unit.getInstance().gridCell < 30) {
            Config.showMessage(mode);
            return;
        } 
        
        Post entry = Unit.findEntry(37);
        if (entry == null) {
            entry = Unit.findEntry(35);
        }
        // No entry found: move to a fixed location, wait, then look again
        if (entry == null) {
            World.setLocation(4, 0, 0);
            Client.getInstance().sendLocation(9, 6, 1);
            Throttle.reset();
            Task.sleep(100L);
            // This retry looks only for post 35, not 37.
            entry = Unit.findEntry(35);
        }
        if (entry != null) {
            Client.getInstance().sendJoin(entry.mode, port);
            Config.close();
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
