/*
 * Each update, while the player actor is blinking, moves it toward the saved position. On a ready
 * tick during a blink it also stops the auto controller and sets the waiting flag first. The
 * constants table holds 1 and -1. It is filled by init from the static block or from cinitclone,
 * and update throws once clears has nulled it.
 */
package game;

public final class HuntedAction extends AutoAction {
    private static int[] constants;

    static {
        Static.regClass(30);
        init();
    }

    private static void init() {
        HuntedAction.constants = new int[2];
        HuntedAction.constants[0] = " ".length();
        HuntedAction.constants[1] = -" ".length();
    }

    public static void cinitclone() {
        init();
    }

    public final void update() {
        if (isNonZero(AutoAction.isReady() ? 1 : 0) && isNonZero(Actor.blinking ? 1 : 0)) {
            AutoController.getInstance().stop();
            AutoAction.setWaiting(HuntedAction.constants[0] != 0);
        }
        if (isNonZero(Actor.blinking ? 1 : 0)) {
            // Both trailing arguments are constants[1], which is -1.
            this.moveTo(SavedPosition.x, SavedPosition.y, HuntedAction.constants[1], HuntedAction.constants[1]);
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    public final String toString() {
        return "B\u1ecb C\u1eebu S\u00e1t !";
    }

    public static void clears() {
        HuntedAction.constants = null;
    }
}
