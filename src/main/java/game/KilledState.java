/*
 * An automation step that runs while GameCharacter.ambientSound is set: when AutoTask allows an
 * action, StateController handles once and the act is recorded, then every tick moves toward the
 * Destination ids.
 */
package game;

public final class KilledState extends AutoTask {
    public final void tick() {
        if (isNonZero(AutoTask.shouldAct() ? 1 : 0) &&
                isNonZero(GameCharacter.ambientSound ? 1 : 0)) {
            StateController.getInstance().handle();
            // constants[0] is 1, so this passes true.
            AutoTask.setActed(constants[0] != 0);
        }
        if (isNonZero(GameCharacter.ambientSound ? 1 : 0)) {
            moveTo(Destination.primaryId, Destination.secondaryId, -1, -1);
        }
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    public static void clears() {
        constants = null;
    }

    public final String toString() {
        return "Bị Cừu Sát !";
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = (-" ".length());
    }

    public static void cinitclone() {
        initConstants();
    }

    private static int[] constants;

    static {
        Static.regClass(30);
        cinitclone();
    }
}
