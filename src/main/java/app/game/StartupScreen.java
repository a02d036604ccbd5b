/*
 * Keeps a unit parked at a stored spot on the task's map and zone, and travels there first when
 * the unit is elsewhere. run prepares the task and resolves the shared map and spot values in
 * CommandHandler, replacing defaults when any value is unset. updateScreen is then called
 * repeatedly: it waits while blocked, travels when off target, and otherwise steps toward the spot
 * or holds it. lastTime limits how often the log line is written.
 */
package app.game;

public final class StartupScreen extends BaseTask {

    /**
     * Time of the last log line. Starting at zero lets the first log line go out on the first tick
     * at the spot.
     */
    private long lastTime;
    private static int[] constants;

    static {
        Static.regClass(120);
        cinitclone();
    }

    private static boolean isNonNegative(int value) { return value >= 0; }

    private static boolean isEqual(int a, int b) { return a == b; }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = -" ".length();
        constants[1] = 0x3E ^ 0x78;
        constants[2] = ~0x22 & 0x5FE;
        constants[3] = -(~0x1018 & 0x3CDA) & (~0x5122 & 0x7FF3);
        constants[4] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Returns the sign of the comparison, so checking for a non-negative result means a is at
     * least b.
     */
    private static int compare(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }

    public final void run() {
        super.prepare();
        // Unset values fall back to the defaults.
        if (!notEquals(CommandHandler.taskMap, constants[0]) || !notEquals(CommandHandler.spotX, constants[0]) || isEqual(CommandHandler.spotY, constants[0])) {
            CommandHandler.taskMap = constants[1];
            CommandHandler.spotX = constants[2];
            CommandHandler.spotY = constants[3];
        }
        // The target map and zone are copied into the task here. updateScreen compares them with
        // the current Config values on each tick.
        this.taskMap = CommandHandler.taskMap;
        this.taskZone = CommandHandler.startZone;
        this.configValue = Config.getValue(CommandHandler.taskMap);
    }

    public final String toString() {
        return StringDecryptor.decode("");
    }

    protected final void updateScreen() {
        if (isNonZero(BaseTask.isBlocked() ? 1 : 0)) {
            // Clears the blocked state by writing the flag from constants[4]. It then pauses for
            // 1.5 seconds before the next tick does any work.
            BaseTask.setBlocked(constants[4] != 0);
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException ex) {
                // ignore
            }
        } else {
            if (isEqual(this.taskMap, Config.currentMap) && isEqual(this.taskZone, Config.limitValue)) {
                // The unit must match the spot on both axes exactly, not approximately.
                if (isEqual(Unit.getInstance().posX, CommandHandler.spotX) && !notEquals(Unit.getInstance().posY, CommandHandler.spotY)) {
                    CommandHandler.maybeRefresh();
                    // Logs at most once every 30 seconds while the unit stays on the spot, and
                    // refreshes on every tick there.
                    if (isNonNegative(compare(System.currentTimeMillis() - this.lastTime, 30000L))) {
                        CommandHandler.instance.logEntry(StringDecryptor.decode(""));
                        this.lastTime = System.currentTimeMillis();
                    }
                    return;
                }
                // An unset spot is filled from the unit's current position, so the unit holds
                // wherever it stands. Otherwise the unit moves toward the stored spot, and a 500
                // ms pause follows either way.
                if (!notEquals(CommandHandler.spotX, constants[0]) || !notEquals(CommandHandler.spotY, constants[0])) {
                    CommandHandler.spotX = Unit.getInstance().posX;
                    CommandHandler.spotY = Unit.getInstance().posY;
                } else {
                    Unit.tryMoveTo(CommandHandler.spotX, CommandHandler.spotY);
                }
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException ex) {
                    // ignore
                }
                return;
            }
            // Used when the current map or zone differs from the task's targets, with the fallback
            // values passed along to goTo.
            this.goTo(this.taskMap, this.taskZone, this.fallbackA, this.fallbackB);
        }
    }

    private static boolean notEquals(int a, int b) { return a != b; }

    private static boolean isNonZero(int value) { return value != 0; }

    public static void clears() {

    }

}
