/*
 * Counts calls to reset in the static tickCount. Once enough calls have passed, each call
 * reinitialises the GameScreen systems and releases one manager chosen by a stored byte:
 * effectsManager when the byte is zero or below, questManager otherwise.
 */
package app.game4;

public final class TickTask extends Board2 {

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    public final void reset() {
        int previous = tickCount;
        tickCount = previous + constants[0];
        // Acts once the count before this tick has passed the threshold.
        if (greaterThan(previous, constants[1])) {
            if (isNotPositive(StoreEntry.readByte(StringDecoder.decode("")))) {
                GameScreen.initSystems();
                GameScreen.effectsManager.release();
                return;
            }
            GameScreen.initSystems();
            GameScreen.questManager.release();
        }
    }

    private static int[] constants;
    public static int tickCount;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = (0x21 ^ 0x24);
    }

    static {
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static boolean greaterThan(int i, int i2) {
        return i > i2;
    }
}
