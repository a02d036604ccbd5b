/*
 * While Unit.stickyKeys is set, each update ticks the shared Clock and calls setOnline(true) if
 * already online. It then moves to the location in OptionsForm.fValue and gValue.
 */
package game3;

public final class Refresher extends BaseTask {

    static {
        Static.regClass(14);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

    public final String toString() { return StringDecoder.decodeString(""); }

    public final void update() {
        if (BaseTask.isOnline() && Unit.stickyKeys) {
            Clock.getInstance().tick();
            BaseTask.setOnline(true);
        }
        if (Unit.stickyKeys) {
            moveTo(OptionsForm.fValue, OptionsForm.gValue, -1, -1);
        }
    }
}
