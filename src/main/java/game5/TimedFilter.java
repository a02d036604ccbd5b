package game5;

public final class TimedFilter extends EventHandler {

    private int lastTimerValue;

    public TimedFilter() {
        this.lastTimerValue = Player.getInstance().eventStage;
    }

    public final boolean isReady(Player player) {
        if (player.eventStage > this.lastTimerValue) {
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
