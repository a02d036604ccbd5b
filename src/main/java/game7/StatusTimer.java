/*
 * Steps a Task through a small state machine on each update call, keyed on Config.state and the
 * static flags paused and flagged. While the task is active it sleeps at one state value and
 * otherwise sets itself active. When inactive it calls logThrottled at most every 30 seconds and
 * refreshes the ClientLoop. Then, depending on the flag pair, it travels toward
 * ClientLoop.lapCounter, walks to unit 0 and acts on it, or clears the flags. start and the static
 * initializer clear both flags.
 */
package game7;

public final class StatusTimer extends Task {
    /**
     * The flags form a cycle: both false, then paused only, then both set, then both false again.
     */
    private static boolean paused;
    private static boolean flagged;
    private static int[] constants;
    /**
     * Set by start and again each time 30000 ms have passed and logThrottled has been called.
     */
    private long startTime;
    /**
     * Time of the last approach step or removal; it limits removal to once per 2000 ms.
     */
    private long lastRetry = 0;

    private static boolean nonZero(int i) {
        return i != 0;
    }

    public final void update() {
        if (nonZero(isActive() ? 1 : 0)) {
            // While active, state 160 means sleep 500 ms and check again on the next call.
            if (eq(Config.state, constants[1])) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
                return;
            }
            setActive(nonZero(constants[2]));
            return;
        }
        if (nonNeg(cmpLong(System.currentTimeMillis() - this.startTime, 30000))) {
            ClientLoop loop = ClientLoop.instance;
            ClientLoop.logThrottled(StringDecoder.decode(""));
            this.startTime = System.currentTimeMillis();
        }
        ClientLoop.refreshPeriodically();
        // Both flags false: state 110 moves the cycle to paused only. Otherwise, if state differs
        // from lapCounter the task travels there, unless state is 160, 129 or 149, in which case
        // it finishes after one second, even when interrupted. When state equals lapCounter, only
        // the mode is synced to mouseButton.
        if (zero(paused ? 1 : 0) && zero(flagged ? 1 : 0)) {
            if (eq(Config.state, constants[3])) {
                paused = nonZero(constants[2]);
                flagged = nonZero(constants[0]);
                return;
            }
            if (ne(Config.state, ClientLoop.lapCounter)) {
                if (ne(Config.state, constants[1]) && ne(Config.state, constants[4]) && ne(Config.state, constants[5])) {
                    move(ClientLoop.lapCounter, ClientLoop.mouseButton, constants[6], constants[6]);
                    return;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    finish();
                    return;
                }
                finish();
                return;
            }
            if (ne(GameState.option, ClientLoop.mouseButton)) {
                setMode(ClientLoop.mouseButton);
            }
        } else if (nonZero(paused ? 1 : 0) && zero(flagged ? 1 : 0)) {
            // Paused only: state 160 sets both flags after two moveTo calls, each to the current
            // unit's y plus 100.
            if (eq(Config.state, constants[1])) {
                paused = nonZero(constants[2]);
                flagged = nonZero(constants[2]);
                Unit.moveTo(Unit.getCurrent().posX, Unit.getCurrent().posY + constants[7]);
                Unit.moveTo(Unit.getCurrent().posX, Unit.getCurrent().posY + constants[7]);
                return;
            }
            if (eq(Config.state, constants[3])) {
                Unit target = World.findUnitById(constants[0]);
                // When the current unit stands on unit 0's position, at most once per 2000 ms the
                // unit is removed, two messages are sent, selection is reset and the thread sleeps
                // 3 s. Otherwise the unit walks to the target and sleeps 1 s.
                if (eq(Unit.getCurrent().posX, target.posX) && !ne(Unit.getCurrent().posY, target.posY)) {
                    if (nonNeg(cmpLong(System.currentTimeMillis() - this.lastRetry, 2000))) {
                        World.removeUnit(constants[0]);
                        Dispatcher.get().sendCommand(constants[0], constants[2], constants[0]);
                        Dispatcher.get().send((short) constants[8], String.valueOf(SettingsForm.startLevel));
                        GameScreen2.resetSelection();
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                        }
                        this.lastRetry = System.currentTimeMillis();
                    }
                    return;
                }
                Unit.moveTo(target.posX, target.posY);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    this.lastRetry = System.currentTimeMillis();
                    return;
                }
                this.lastRetry = System.currentTimeMillis();
                return;
            }
        } else if (nonZero(paused ? 1 : 0) && nonZero(flagged ? 1 : 0) && ne(Config.state, constants[1])) {
            // Both flags set and state no longer 160: back to both false, restarting the cycle.
            paused = nonZero(constants[0]);
            flagged = nonZero(constants[0]);
        }
    }

    private static boolean zero(int i) {
        return i == 0;
    }

    static {
        Static.regClass(157);
        cinitclone();
    }

    public static void clears() {
    }

    private static boolean eq(int i, int i2) {
        return i == i2;
    }

    private static void buildConstants() {
        constants = new int[9];
        constants[0] = 0;
        constants[1] = 160;
        constants[2] = 1;
        constants[3] = 110;
        constants[4] = 129;
        constants[5] = 149;
        constants[6] = -1;
        constants[7] = 100;
        constants[8] = 0x2BCC;
    }

    public StatusTimer() {
    }

    public final void start() {
        super.reset();
        // The flags are static, so starting any instance resets the cycle for all of them.
        paused = nonZero(constants[0]);
        flagged = nonZero(constants[0]);
        this.startTime = System.currentTimeMillis();
    }

    private static boolean ne(int i, int i2) {
        return i != i2;
    }

    private static int cmpLong(long j, long j2) {
        return j < j2 ? -1 : j == j2 ? 0 : 1;
    }

    private static boolean nonNeg(int a) {
        return a >= 0;
    }

    public static void cinitclone() {
        buildConstants();
        paused = nonZero(constants[0]);
        flagged = nonZero(constants[0]);
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    // Written from the callers: members they use that this class lacked.

    /** The travel to its settings' map and zone (Task.travel). */
    public void move(int map, int zone, int x, int y) {
        // update passes -1 for both x and y.
        travel(map, zone, x, y);
    }
}
