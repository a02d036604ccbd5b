package game7;

public final class IdleTask extends Task {

    private static int[] c;

    public final void tick() {
        if (Task.isRunning()) {
            if (Unit.frozen) {
                Audio.getInstance().stopAll();
                Task.setRunning(c[0] != 0);
            }
        }
        if (Unit.frozen) {
            moveWithin(SettingsForm.bonusB, SettingsForm.bonusC, c[1], c[1]);
        }
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    static {
        Static.regClass(14);
        cinitclone();
    }

    private static void initConstants() {
        c = new int[2];
        c[0] = 1;
        c[1] = -1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    // Written from the callers: members they use that this class lacked.

    /** The travel to a map and zone (Task.travel). */
    public void moveWithin(int map, int zone, int x, int y) {
        travel(map, zone, x, y);
    }
}
