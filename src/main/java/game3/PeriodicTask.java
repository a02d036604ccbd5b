/*
 * Counts onEnter calls in a shared static counter and, once the count before this call exceeds 5,
 * sets up the screens and shows one of two screens. The choice depends on the first byte read from
 * a stored record: zero or less shows resources, otherwise uiLayer.
 */
package game3;

public final class PeriodicTask extends BaseScreen {

    public static int tickCount;

    private static int[] constants;

    static {
        Static.regClass(103);
        cinitclone();
    }

    @Override
    public final void onEnter() {
        final int n = PeriodicTask.tickCount;
        PeriodicTask.tickCount = n + constants[0];
        // Starting from zero, the seventh call is the first to pass, and every later call passes
        // too, since the counter only grows here.
        if (isGreater(n, constants[1])) {
            if (isNotPositive(ScoreEntry.readFirstByte(StringDecoder.decodeString("")))) {
                GameCanvas.initScreens();
                GameCanvas.resources.show();
            } else {
                GameCanvas.initScreens();
                GameCanvas.uiLayer.show();
            }
        }
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static void initConstants() {
        (PeriodicTask.constants = new int[2])[0] = 1;
        PeriodicTask.constants[1] = 5;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}
}
