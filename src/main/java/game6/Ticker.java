/*
 * Counts onShow calls in a static counter. Once the count before the current call exceeds
 * constants[1], it resets game state and opens the server list or the language screen, depending
 * on a stored int.
 */
package game6;

// After a few ticks moves on to one of two screens, chosen by a stored value.
public final class Ticker extends GameMenu
{
    /**
     * Shared by all instances and never reset here, so every call after the threshold switches
     * screens again.
     */
    public static int tickCount;
    private static int[] constants;
    private static void initConstants() {
        (Ticker.constants = new int[2])[0] = " ".length();
        Ticker.constants[1] = (0x21 ^ 0x24);
    }
    public final void onShow() {
        final int tickCount = Ticker.tickCount;
        Ticker.tickCount = tickCount + Ticker.constants[0];
        if (isGreater(tickCount, Ticker.constants[1])) {
            // Zero or a negative value picks the server list; any positive value picks the
            // language screen.
            if (isNotPositive(SaveSlot.readInt(StringDecoder.decode("")))) {
                GameView.initGameState();
                GameView.serverListScreen.show();
            }
            else {
                GameView.initGameState();
                GameView.languageScreen.show();
            }
        }
    }
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    public static void cinitclone() {
        initConstants();
    }
    public static void clears() {
    }
    static {
        Static.regClass(103);
        cinitclone();
    }
}
