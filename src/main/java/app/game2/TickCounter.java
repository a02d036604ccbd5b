/*
 * Counts onResume calls in a static counter. Once the count before a call exceeds constants[1], it
 * reinitialises the game and shows one of two screens, chosen by an int read from SaveRecord.
 * counter is never reset here, so every later call repeats the switch.
 */
package app.game2;

public final class TickCounter extends BoardScreen {
    private static int[] constants;
    public static int counter;

    static {
        Static.regClass(103);
        cinitclone();
    }

    public final void onResume() {
        // The limit is checked against the count before this tick
        int previous = counter;
        counter = previous + constants[0];
        if (isGreater(previous, constants[1])) {
            int value = SaveRecord.readInt(StringDecoder.decode(""));
            // A stored value of zero or less leads to soundPlayer, and any positive value leads to
            // menuBuilder.
            if (isNonPositive(value)) {
                GameScreen.initGame();
                GameScreen.soundPlayer.show();
            } else {
                GameScreen.initGame();
                GameScreen.menuBuilder.show();
            }
        }
    }

    private static boolean isNonPositive(int left) {
        return left <= 0;
    }

    private static void initConstants32() {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = 0x21 ^ 0x24;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    public static void cinitclone() {
        initConstants32();
    }

    public static void clears() {
    }
}
