package game2;

/**
 * Each tick either waits on a running task or drives a small paused/waiting state machine keyed on
 * Config.command. Outside a running task, it logs an event once 30 seconds have passed and
 * requests a periodic update on every tick, before examining the flags. With both flags clear, it
 * arms on command 110 or steers toward the CommandHandler target. With paused alone, command 160
 * sets both flags and shifts the view by 100 on Y. Command 110 centres on unit 0 and, two seconds
 * after settling, removes it and sends the level. With both set, it returns to idle once the
 * command is no longer 160.
 */
public final class ReconnectWatchdog extends Task {

    private static boolean paused;
    private static int[] constants;
    private long lastCheckTime;
    private long lastActionTime = 0L;
    private static boolean waiting;

    static {
        Static.regClass(157);
        initStatics();
    }

    private static int compareLong(final long n, final long n2) {
        if (n < n2) {
            return -1;
        }
        if (n == n2) {
            return 0;
        }
        return 1;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    @Override
    public final void reset() {
        // Stamping lastCheckTime here delays the first log by 30 seconds after a reset. Before any
        // reset, lastCheckTime is 0, so the first tick logs at once.
        super.clearState();
        ReconnectWatchdog.paused = (ReconnectWatchdog.constants[0] != 0);
        ReconnectWatchdog.waiting = (ReconnectWatchdog.constants[0] != 0);
        this.lastCheckTime = System.currentTimeMillis();
    }

    @Override
    public final String toString() {
        return StringDecryptor.decode("");
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static void initConstants() {
        // Holds 0 and 1 for flags, command codes 160, 110, 129 and 149, -1 for navigate, the Y
        // offset 100, and a message id.
        constants = new int[9];
        ReconnectWatchdog.constants[0] = 0;
        ReconnectWatchdog.constants[1] = 160;
        ReconnectWatchdog.constants[2] = 1;
        ReconnectWatchdog.constants[3] = 110;
        ReconnectWatchdog.constants[4] = 129;
        ReconnectWatchdog.constants[5] = 149;
        ReconnectWatchdog.constants[6] = -1;
        ReconnectWatchdog.constants[7] = 100;
        ReconnectWatchdog.constants[8] = 11212;
    }

    public static void initStatics() {
        initConstants();
        ReconnectWatchdog.paused = (ReconnectWatchdog.constants[0] != 0);
        ReconnectWatchdog.waiting = (ReconnectWatchdog.constants[0] != 0);
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    @Override
    public final void tick() {
        if (isNonZero(Task.isRunning() ? 1 : 0)) {
            // While a task runs, command 160 just sleeps half a second; any other command sets
            // running to true.
            if (isEqual(Config.command, ReconnectWatchdog.constants[1])) {
                try {
                    Thread.sleep(500L);
                    return;
                }
                catch (InterruptedException ex) {
                    "".length();
                    return;
                }
            }
            Task.setRunning(ReconnectWatchdog.constants[2] != 0);
            return;
        }
        // The timer is restamped after logging, so the log repeats once per 30 seconds of ticks,
        // not once per tick.
        if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastCheckTime, 30000L))) {
            final CommandHandler instance = CommandHandler.instance;
            "".length();
            CommandHandler.logEvent(StringDecryptor.decode(""));
            this.lastCheckTime = System.currentTimeMillis();
        }
        CommandHandler.requestPeriodicUpdate();
        // paused/waiting form a small state machine driven by the current command
        if (isZero(ReconnectWatchdog.paused ? 1 : 0) && isZero(ReconnectWatchdog.waiting ? 1 : 0)) {
            // Command 110 sets paused and clears waiting, moving to the second branch on the next
            // tick.
            if (isEqual(Config.command, ReconnectWatchdog.constants[3])) {
                ReconnectWatchdog.paused = (ReconnectWatchdog.constants[2] != 0);
                ReconnectWatchdog.waiting = (ReconnectWatchdog.constants[0] != 0);
                return;
            }
            if (notEqual(Config.command, CommandHandler.index)) {
                // Steers toward the target unless the command is 160, 129 or 149. For those it
                // sleeps one second and stops the task, including on interrupt.
                if (notEqual(Config.command, ReconnectWatchdog.constants[1]) && notEqual(Config.command, ReconnectWatchdog.constants[4]) && notEqual(Config.command, ReconnectWatchdog.constants[5])) {
                    this.navigate(CommandHandler.index, CommandHandler.maxPlayers, ReconnectWatchdog.constants[6], ReconnectWatchdog.constants[6]);
                    return;
                }
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException ex2) {
                    "".length();
                    Task.stop();
                    return;
                }
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
                Task.stop();
                return;
            }
            // When the command already matches index and maxCount matches too, nothing happens
            // this tick.
            if (notEqual(Config.maxCount, CommandHandler.maxPlayers)) {
                Task.setMode(CommandHandler.maxPlayers);
                return;
            }
        }
        else if (isNonZero(ReconnectWatchdog.paused ? 1 : 0) && isZero(ReconnectWatchdog.waiting ? 1 : 0)) {
            if (isEqual(Config.command, ReconnectWatchdog.constants[1])) {
                // Both flags are set before the view shifts, so the next tick goes to the third
                // branch.
                ReconnectWatchdog.paused = (ReconnectWatchdog.constants[2] != 0);
                ReconnectWatchdog.waiting = (ReconnectWatchdog.constants[2] != 0);
                // Each call recomputes the position from Unit.getInstance(), with 100 added to
                // posY.
                Unit.setViewPosition(Unit.getInstance().posX, Unit.getInstance().posY + ReconnectWatchdog.constants[7]);
                "".length();
                Unit.setViewPosition(Unit.getInstance().posX, Unit.getInstance().posY + ReconnectWatchdog.constants[7]);
                "".length();
                return;
            }
            if (isEqual(Config.command, ReconnectWatchdog.constants[3])) {
                final Unit unit = World.findUnit(ReconnectWatchdog.constants[0]);
                // A mismatch on either coordinate re-centres and restarts the two-second wait
                // through lastActionTime.
                if (!isEqual(Unit.getInstance().posX, unit.posX) || notEqual(Unit.getInstance().posY, unit.posY)) {
                    Unit.setViewPosition(unit.posX, unit.posY);
                    "".length();
                    try {
                        Thread.sleep(1000L);
                    }
                    catch (InterruptedException ex3) {
                        "".length();
                        this.lastActionTime = System.currentTimeMillis();
                        return;
                    }
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                    this.lastActionTime = System.currentTimeMillis();
                    return;
                }
                // Example: lastActionTime at 5000 and the clock at 7000 gives a difference of
                // 2000, which is enough to remove unit 0 and send the level.
                if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastActionTime, 2000L))) {
                    World.removeUnit(ReconnectWatchdog.constants[0]);
                    Client.network().sendCommand(ReconnectWatchdog.constants[0], ReconnectWatchdog.constants[2], ReconnectWatchdog.constants[0]);
                    Client.network().sendMessage((short)ReconnectWatchdog.constants[8], String.valueOf(SettingsScreen.level));
                    GameScreen.refreshScreen();
                    // Whether the three-second sleep completes or is interrupted, control reaches
                    // the lastActionTime stamp below.
                    afterPause: {
                        try {
                            Thread.sleep(3000L);
                        }
                        catch (InterruptedException ex4) {
                            "".length();
                            break afterPause;
                        }
                        "".length();
                        if ("  ".length() > "  ".length()) {
                            return;
                        }
                    }
                    this.lastActionTime = System.currentTimeMillis();
                }
                return;
            }
        }
        else if (isNonZero(ReconnectWatchdog.paused ? 1 : 0) && isNonZero(ReconnectWatchdog.waiting ? 1 : 0) && notEqual(Config.command, ReconnectWatchdog.constants[1])) {
            ReconnectWatchdog.paused = (ReconnectWatchdog.constants[0] != 0);
            ReconnectWatchdog.waiting = (ReconnectWatchdog.constants[0] != 0);
        }
    }

    public static void clear() {
    }
}
