package game2;

/**
 * Runs a tick-driven follow routine. While a task is running, it sleeps half a second on command
 * 160 and otherwise calls setRunning(true). Otherwise the static flags active and blocked pick one
 * of three phases, keyed on Config.command. Idle steers toward CommandHandler.index and
 * maxPlayers, centres on unit 0 and messages listed names at most once per five seconds. Active
 * centres on unit 0 and, after three seconds in place, removes it and sends the level. Active plus
 * blocked, once 59 seconds have passed, finds a listed unit and targets it through Task.indicator.
 */
public final class PathTracker extends Task {

    private static boolean blocked;
    private long lastSleepTime = 0L;
    private static int[] constants;
    private static boolean active;
    private long lastMessageTime;
    private long lastCheckTime;
    private long lastRetryTime;

    static {
        Static.regClass(126);
        initStatics();
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    @Override
    public final void tick() {
        if (isNonZero(Task.isRunning() ? 1 : 0)) {
            // On command 160 the tick only sleeps half a second; an interrupt ends the tick the
            // same way.
            if (isEqual(Config.command, PathTracker.constants[1])) {
                try {
                    Thread.sleep(500L);
                    return;
                }
                catch (InterruptedException ex) {
                    "".length();
                    return;
                }
            }
            // Index 2 is 1, so this marks the task running.
            Task.setRunning(PathTracker.constants[2] != 0);
            return;
        }
        // Idle phase, with both flags false.
        if (isZero(PathTracker.active ? 1 : 0) && isZero(PathTracker.blocked ? 1 : 0)) {
            // Command 110 arms the routine: active becomes true and blocked false. The next tick
            // enters the second phase.
            if (isEqual(Config.command, PathTracker.constants[3])) {
                PathTracker.active = (PathTracker.constants[2] != 0);
                PathTracker.blocked = (PathTracker.constants[0] != 0);
                return;
            }
            // Acts only when both the command and the count already match the CommandHandler
            // target; mismatches are handled further down.
            if (isEqual(Config.command, CommandHandler.index) && isEqual(Config.maxCount, CommandHandler.maxPlayers)) {
                final Unit unit = World.findUnit(PathTracker.constants[0]);
                // When the local unit stands exactly on unit 0, names are messaged; otherwise the
                // view moves there and the tick sleeps one second.
                if (isEqual(Unit.getInstance().posX, unit.posX) && isEqual(Unit.getInstance().posY, unit.posY)) {
                    // send a message to every unit whose name appears in the base command
                    int i = PathTracker.constants[0];
                    while (isLess(i, World.units.size())) {
                        // The base command is re-split for every unit, so each unit is compared
                        // against the full name list.
                        final String[] split = StringUtil.split(CommandHandler.baseCommand, "");
                        int j = PathTracker.constants[0];
                        while (isLess(j, split.length)) {
                            // lastMessageTime is reset after each send. Later matches in the same
                            // tick then see about 0 ms elapsed and are skipped. So at most one
                            // message goes out per 5000 ms, even when several names match.
                            if (isNonZero(split[j].equals(((Unit)World.units.elementAt(i)).name) ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - this.lastMessageTime, 5000L))) {
                                World.moveUnit(PathTracker.constants[0], PathTracker.constants[4], PathTracker.constants[0]);
                                Client.network().sendMessage((short)PathTracker.constants[5], split[j]);
                                GameScreen.refreshScreen();
                                this.lastMessageTime = System.currentTimeMillis();
                            }
                            j++;
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        }
                        i++;
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                    return;
                }
                Unit.setViewPosition(unit.posX, unit.posY);
                "".length();
                try {
                    Thread.sleep(1000L);
                    return;
                }
                catch (InterruptedException ex2) {
                    "".length();
                    return;
                }
            }
            // Command does not match the target index: steer toward it, unless the command is 160,
            // 129 or 149.
            if (notEqual(Config.command, CommandHandler.index)) {
                if (notEqual(Config.command, PathTracker.constants[1]) && notEqual(Config.command, PathTracker.constants[6]) && notEqual(Config.command, PathTracker.constants[7])) {
                    this.navigate(CommandHandler.index, CommandHandler.maxPlayers, PathTracker.constants[8], PathTracker.constants[8]);
                    return;
                }
                // For commands 160, 129 and 149, it waits one second and then stops the task; an
                // interrupted sleep stops it too.
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException ex3) {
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
            // Command matches index but maxCount differs, so only the mode is switched to
            // maxPlayers.
            Task.setMode(CommandHandler.maxPlayers);
            return;
        }
        // Second phase: active is true and blocked is false.
        if (isNonZero(PathTracker.active ? 1 : 0) && isZero(PathTracker.blocked ? 1 : 0)) {
            // Command 160 sets both flags and stamps lastCheckTime, which starts the 59-second
            // wait of the third phase.
            if (isEqual(Config.command, PathTracker.constants[1])) {
                this.lastCheckTime = System.currentTimeMillis();
                PathTracker.active = (PathTracker.constants[2] != 0);
                PathTracker.blocked = (PathTracker.constants[2] != 0);
                return;
            }
            if (isEqual(Config.command, PathTracker.constants[3])) {
                final Unit unit2 = World.findUnit(PathTracker.constants[0]);
                // Any coordinate mismatch re-centres the view and restarts the three-second settle
                // timer through lastSleepTime.
                if (!isEqual(Unit.getInstance().posX, unit2.posX) || notEqual(Unit.getInstance().posY, unit2.posY)) {
                    Unit.setViewPosition(unit2.posX, unit2.posY);
                    "".length();
                    try {
                        Thread.sleep(1000L);
                    }
                    catch (InterruptedException ex4) {
                        "".length();
                        this.lastSleepTime = System.currentTimeMillis();
                        return;
                    }
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                    this.lastSleepTime = System.currentTimeMillis();
                    return;
                }
                // Example: lastSleepTime is 10000 and the clock reads 13000, so the difference is
                // 3000. compareLong returns 0, which counts as non-negative, and the unit is
                // removed. At 12999 nothing happens this tick.
                if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastSleepTime, 3000L))) {
                    World.removeUnit(PathTracker.constants[0]);
                    // The three sends all go out before the screen refresh. Afterwards the tick
                    // sleeps three seconds, and lastSleepTime is stamped whether or not the sleep
                    // was interrupted.
                    Client.network().sendCommand(PathTracker.constants[0], PathTracker.constants[2], PathTracker.constants[0]);
                    Client.network().sendMessage((short)PathTracker.constants[9], String.valueOf(SettingsScreen.level));
                    GameScreen.refreshScreen();
                    try {
                        Thread.sleep(3000L);
                    }
                    catch (InterruptedException ex5) {
                        "".length();
                        this.lastSleepTime = System.currentTimeMillis();
                        return;
                    }
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                    this.lastSleepTime = System.currentTimeMillis();
                    return;
                }
            }
        }
        else if (isNonZero(PathTracker.active ? 1 : 0) && isNonZero(PathTracker.blocked ? 1 : 0)) {
            // Any command other than 160 drops back to idle and restamps lastCheckTime.
            if (notEqual(Config.command, PathTracker.constants[1])) {
                PathTracker.active = (PathTracker.constants[0] != 0);
                PathTracker.blocked = (PathTracker.constants[0] != 0);
                this.lastCheckTime = System.currentTimeMillis();
                return;
            }
            // lastCheckTime is not updated when a unit is found. So once 59000 ms have passed,
            // every following tick rescans until no listed unit remains.
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastCheckTime, 59000L))) {
                Unit elem = null;
                int k = PathTracker.constants[0];
                // The inner loop stops at the first matching name, but the outer loop goes on over
                // all units. elem therefore ends as the last unit in World.units whose name is
                // listed.
                while (isLess(k, World.units.size())) {
                    final String[] split2 = StringUtil.split(CommandHandler.baseCommand, "");
                    int l = PathTracker.constants[0];
                    while (isLess(l, split2.length)) {
                        Unit elem2;
                        if (!isNonZero((elem2 = (Unit)World.units.elementAt(k)).name.equals(split2[l]) ? 1 : 0)) {
                            l++;
                            "".length();
                            if (-" ".length() >= 0) {
                                return;
                            }
                            continue;
                        }
                        elem = elem2;
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                        break;
                    }
                    k++;
                    "".length();
                    if (" ".length() > "    ".length()) {
                        return;
                    }
                }
                // When no listed unit is present, both flags clear and the routine returns to
                // idle.
                if (isNull(elem)) {
                    PathTracker.active = (PathTracker.constants[0] != 0);
                    PathTracker.blocked = (PathTracker.constants[0] != 0);
                    this.lastCheckTime = System.currentTimeMillis();
                    return;
                }
                // Targeting needs an indicator and a target with hp above zero; otherwise only the
                // timer checks are skipped.
                if (isNotNull(Task.indicator) && isPositive(elem.hp)) {
                    final Indicator indicator = Task.indicator;
                    final Unit instance = Unit.getInstance();
                    // For sequence kind 2, it only requests info for the indicator slot and
                    // flushes.
                    if (isEqual(indicator.sequence.kind, PathTracker.constants[10])) {
                        Client.network().requestInfo(indicator.sequence.slot);
                        Client.network().flush();
                        "".length();
                        if (-" ".length() > 0) {
                            return;
                        }
                    }
                    else {
                        // The condition reads as: kind is 1 or 3; the target is more than
                        // indicator.x + 30 away on X or more than indicator.y + 30 away on Y; and
                        // more than 1500 ms have passed since the last retry. Example: with
                        // indicator.x 20, an X gap of 51 qualifies but a gap of 50 does not.
                        if ((!notEqual(indicator.sequence.kind, PathTracker.constants[2]) || isEqual(indicator.sequence.kind, PathTracker.constants[4])) && (!isLessOrEqual(MathUtil.abs(instance.posX - elem.posX), indicator.x + PathTracker.constants[11]) || isGreater(MathUtil.abs(instance.posY - elem.posY), indicator.y + PathTracker.constants[11])) && isPositive(compareLong(System.currentTimeMillis() - this.lastRetryTime, 1500L))) {
                            Task.selectUnit(elem);
                            this.lastRetryTime = System.currentTimeMillis();
                        }
                        // Both lists are rebuilt so the selection sent holds exactly one target,
                        // elem, with an empty selected list.
                        Task.selectedList.removeAllElements();
                        Task.targets.removeAllElements();
                        Task.targets.addElement(elem);
                        Client.network().requestInfo(indicator.sequence.slot);
                        Client.network().sendSelection(Task.selectedList, Task.targets, PathTracker.constants[10]);
                    }
                    // The indicator restarts once its duration plus 50 ms has elapsed. Example: a
                    // duration of 1000 fires at 1050 ms after startTime.
                    if (isNonNegative(compareLong(System.currentTimeMillis() - indicator.startTime, indicator.duration + 50L))) {
                        indicator.startTime = System.currentTimeMillis();
                        indicator.blink = (PathTracker.constants[2] != 0);
                        // The local unit's target is changed only when CommandHandler does not
                        // have focus.
                        if (isZero(CommandHandler.hasFocus ? 1 : 0)) {
                            instance.setTarget(World.unitsById[indicator.sequence.slot], PathTracker.constants[0]);
                        }
                    }
                    this.lastTick = System.currentTimeMillis();
                }
            }
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    @Override
    public final String toString() {
        return StringDecryptor.decode("");
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    @Override
    public final void reset() {
        // Clears inherited state first, then returns both flags to false so the next tick starts
        // in the idle phase.
        super.clearState();
        PathTracker.active = (PathTracker.constants[0] != 0);
        PathTracker.blocked = (PathTracker.constants[0] != 0);
    }

    /**
     * Three-way comparison returning -1, 0 or 1. Callers compare the result against 0, so elapsed
     * times equal to the limit count as reached for isNonNegative but not for isPositive.
     */
    private static int compareLong(final long n, final long n2) {
        if (n < n2) {
            return -1;
        }
        if (n == n2) {
            return 0;
        }
        return 1;
    }

    private static void initConstants() {
        // Holds flag values (0 and 1), command codes compared against Config.command, message ids,
        // -1 for navigate, kind 2, and the 30-unit margin.
        constants = new int[12];
        PathTracker.constants[0] = 0;
        PathTracker.constants[1] = 160;
        PathTracker.constants[2] = 1;
        PathTracker.constants[3] = 110;
        PathTracker.constants[4] = 3;
        PathTracker.constants[5] = 11211;
        PathTracker.constants[6] = 129;
        PathTracker.constants[7] = 149;
        PathTracker.constants[8] = -1;
        PathTracker.constants[9] = 11212;
        PathTracker.constants[10] = 2;
        PathTracker.constants[11] = 30;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void initStatics() {
        initConstants();
        // Both flags start false, so the first tick after loading runs the idle phase.
        PathTracker.active = (PathTracker.constants[0] != 0);
        PathTracker.blocked = (PathTracker.constants[0] != 0);
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    public static void clear() {
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
