/*
 * Acts only while Creature.debugMode is set: it clears the Compressor singleton when the task is
 * ready, then moves toward SettingsForm.bonus and SettingsForm.penalty on every update.
 */
package game8;

public final class IdleTask
        extends ActionBase {
    private static int[] constants;

    public final String toString() {
        return StringDecoder.decode("");
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = -1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void update() {
        if (isReady() && Creature.debugMode) {
            Compressor.getInstance().clear();
            setReady(constants[0] /*1*/ != 0);
        }

        if (Creature.debugMode) {
            // Runs on every tick in debug mode, ready or not, with -1 for both trailing arguments.
            moveTo(SettingsForm.bonus, SettingsForm.penalty, constants[1] /*-1*/, constants[1] /*-1*/);
        }
    }

    public IdleTask() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(14);
        cinitclone();
    }
}
