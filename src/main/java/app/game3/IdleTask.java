/*
 * Each tick, while Actor3.option22 is set, calls BaseTask.moveTo with SettingsScreen's idle map
 * and zone and -1 for both remaining arguments. If the task is also running, it first resets the
 * Codec singleton. The static block fills the two constants before any tick reads them.
 */
package app.game3;

public final class IdleTask extends BaseTask {

    public final void tick() {
        if (isRunning() && Actor3.option22) {
            Codec.getInstance().reset();
            // constants[0] is 1, so this always keeps the task running.
            setRunning(constants[0] != 0);
        }
        if (Actor3.option22) {
            BaseTask.moveTo(
                SettingsScreen.idleMapId,
                SettingsScreen.idleZoneId,
                constants[1], constants[1]);
        }
    }

    public final String toString() {
        return StringCipher.decrypt("");
    }

    static {
        Static.regClass(14);
        cinitclone();
    }

    public static void clears() {
    }

    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = 0 - " ".length();
    }
}
