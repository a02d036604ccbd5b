/*
 * Drives a startup sequence through shared GameLoop state. refresh fills in defaults and copies
 * the map settings into the task. Each onUpdate tick then reconfigures, moves toward a stored
 * position, or reports periodically once there.
 */
package game3;

public final class StartupTask extends BaseTask {
    private static int[] constants;
    private long lastRetryTime;

    static {
        Static.regClass(120);
        cinitclone();
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = -" ".length();
        constants[1] = 70;
        constants[2] = 1500;
        constants[3] = 528;
        constants[4] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static int compareLongs(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    public final void refresh() {
        super.reset();
        // If any of the three shared values is still -1 (unset), all three are overwritten
        // together, so a partly set group is not kept.
        if (!notEquals(GameLoop.mapRows, constants[0]) || !notEquals(GameLoop.gameState, constants[0]) || isEqual(GameLoop.tickCounter, constants[0])) {
            GameLoop.mapRows = constants[1];
            GameLoop.gameState = constants[2];
            GameLoop.tickCounter = constants[3];
        }
        mapRows = GameLoop.mapRows;
        page = GameLoop.page;
        // The inherited fields are copied from GameLoop only after the defaults are applied.
        rowLayout = Config.layoutFor(GameLoop.mapRows);
    }

    public final String toString() {
        return StringDecoder.decodeString("");
    }

    protected final void onUpdate() {
        // Spends the tick sleeping 1.5 seconds and returns without doing anything else.
        if (isNonZero(BaseTask.isStarted() ? 1 : 0)) {
            BaseTask.setStarted(constants[4] != 0);
            try {
                Thread.sleep(1500L);
            }
            catch (InterruptedException ex) {
            }
            return;
        }
        // configure runs whenever the settings differ from Config's defaults. Movement and updates
        // only happen once they match.
        if (!isEqual(mapRows, Config.defaultRows) || !isEqual(page, Config.defaultPage)) {
            configure(mapRows, page, sourceId, targetId);
            return;
        }
        // GameLoop.gameState and tickCounter are used here as the target x and y.
        if (isEqual(Unit.world().posX, GameLoop.gameState) && !notEquals(Unit.world().posY, GameLoop.tickCounter)) {
            GameLoop.sendPeriodicUpdate();
            // compareLongs returns -1, 0 or 1, so this is true once 30 seconds have passed.
            // Because lastRetryTime starts at 0, the first message is logged at once.
            if (isNonNegative(compareLongs(System.currentTimeMillis() - lastRetryTime, 30000L))) {
                GameLoop instance = GameLoop.instance;
                GameLoop.logMessage(StringDecoder.decodeString(""));
                lastRetryTime = System.currentTimeMillis();
            }
        } else {
            // move to the stored position, or store the current one if none is set
            if (notEquals(GameLoop.gameState, constants[0]) && notEquals(GameLoop.tickCounter, constants[0])) {
                // Each tick that is away from the target scrolls toward it and then sleeps 500 ms.
                Unit.smoothScrollTo(GameLoop.gameState, GameLoop.tickCounter);
            } else {
                GameLoop.gameState = Unit.world().posX;
                GameLoop.tickCounter = Unit.world().posY;
            }
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException ex2) {
            }
        }
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void clears() {
    }
}
