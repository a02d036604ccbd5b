/*
 * A BotTask whose update rings the alarm and sets the bot's active state from signs[0] when the
 * task is triggered and Actor.enableBlood is on. The label comes from toString.
 */
package game;

public final class HuntedTask extends BotTask {
    private static int[] signs;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public final String toString() {
        return "Bị Cừu Sát !";
    }

    private static final void initSigns() {
        HuntedTask.signs = new int[2];
        HuntedTask.signs[0] = " ".length();
        HuntedTask.signs[1] = -" ".length();
    }

    public static void cinitclone() {
        HuntedTask.initSigns();
    }

    public final void update() {
        if (isNonZero(isTriggered() ? 1 : 0) && isNonZero(Actor.enableBlood ? 1 : 0)) {
            Alarm.getInstance().ring();
            BotTask.setActive(HuntedTask.signs[0] != 0);
        }
        // This check is independent of the trigger test above, so act runs on every update while
        // enableBlood is on, targeting Target.x and Target.y with signs[1] for both trailing
        // arguments.
        if (isNonZero(Actor.enableBlood ? 1 : 0)) {
            act(Target.x, Target.y, HuntedTask.signs[1], HuntedTask.signs[1]);
        }
    }

    private static final boolean isNonZero(int value) {
        return value != 0;
    }

    public static void clears() {
        HuntedTask.signs = null;
    }
}
