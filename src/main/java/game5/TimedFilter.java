/*
 * An event filter that stores the player's eventStage when it is constructed and reports ready
 * once a given player's stage passes that value; handleEvent does nothing.
 */
package game5;

public final class TimedFilter extends EventHandler {

    private int startStage;

    public TimedFilter() {
        this.startStage = Player.getInstance().eventStage;
    }

    public final boolean isReady(Player player) {
        // The comparison is strict: with a start stage of 4, stage 4 is not ready and stage 5 is.
        if (player.eventStage > this.startStage) {
            return true;
        }
        return false;
    }

    public final void handleEvent(Player player, byte tickEvent, byte optMin) {
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    static {
        Static.regClass(138);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
