/*
 * Counts calls to reset in a static counter that adds 1 each time. Once the value before a call
 * exceeds 5, that call and every later one reinitialise the game. The game then shows
 * GameScreen.soundManager when a stored byte is 0 or less, or GameScreen.lobbyScreen otherwise.
 * Starting from 0, the seventh call is the first to switch, because its previous value is 6.
 */
package app.game;

public final class TickCounter extends MenuScreen3 {

    private static int[] constants16;
    public static int elapsedTicks;

    static {
        Static.regClass(103);
        cinitclone();
    }

    public void reset() {
        int previous = elapsedTicks;
        elapsedTicks = previous + constants16[0];
        if (previous > constants16[1]) {
            if (RecordEntry.readByte(StringDecryptor.decode("")) <= 0) {
                GameScreen.initGame();
                GameScreen.soundManager.show();
            } else {
                GameScreen.initGame();
                GameScreen.lobbyScreen.show();
            }
        }
    }

    private static void initConstants15() {
        constants16 = new int[2];
        constants16[0] = " ".length();
        constants16[1] = 5;
    }

    public static void cinitclone() {
        initConstants15();
    }

    public static void clears() {
    }

}
