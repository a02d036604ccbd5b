/*
 * Runs a per-tick automation routine as an ActionBase task: each update reads Config.phase, the
 * player Creature and World units, then waits, moves, scrolls, sends network messages or changes
 * its flags. When the base task is not ready, the two static flags retryFlag and waitingFlag
 * choose among three branches (both clear, retry only, both set), so they act as a small state
 * machine shared by every instance, while the timestamps that throttle each branch belong to one
 * instance. The static initializer fills the constants table before any method reads it, and reset
 * clears both flags and the base state so the next tick starts in the first branch.
 */
package game8;

public final class ActionTask
        extends ActionBase {
    /**
     * Set together with retryFlag when phase 160 is seen in the retry branch; with both set, the
     * scan-and-select branch runs.
     */
    private static boolean waitingFlag;
    /**
     * Throttles the caption-matching loop to one action per 5000 ms; it starts at 0, so the first
     * match acts at once.
     */
    private long lastSwitchTime;
    /**
     * The scan branch does nothing until 59000 ms after this stamp.
     */
    private long lastScanTime;
    /**
     * Limits target reselection in the scan branch to once per 1500 ms.
     */
    private long lastMoveTime;
    /**
     * The retry send waits 3000 ms after this stamp.
     */
    private long lastRetryTime = 0L;
    private static boolean retryFlag;
    /**
     * Filled once by initConstants; index 0 holds 0 and index 2 holds 1, so `constants[0] != 0`
     * yields false and `constants[2] != 0` yields true.
     */
    private static int[] constants;

    /**
     * Both flags are static, so resetting one task clears them for every ActionTask instance.
     */
    public final void reset() {
        super.clearState();
        retryFlag = constants[0] != 0;
        ActionTask.waitingFlag = constants[0] != 0;
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    public final void update() {
        // While the base task is ready, phase 160 makes the tick just sleep 500 ms; any other
        // phase calls setReady with true.
        if (bool(ActionBase.isReady() ? 1 : 0)) {
            if (eq(Config.phase, (constants[1] /*160*/))) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException ie) {
                    ;
                }
            } else {
                ActionBase.setReady(constants[2] /*1*/ != 0);
            }
        } else if (isZero(ActionTask.retryFlag ? 1 : 0) && isZero(ActionTask.waitingFlag ? 1 : 0)) {
            // First branch (both flags clear): phase 110 switches to the retry branch; otherwise
            // the task works toward GameLoop.selectedIndex and mapWidth.
            if (eq(Config.phase, (constants[3] /*110*/))) {
                ActionTask.retryFlag = constants[2] /*1*/ != 0;
                ActionTask.waitingFlag = constants[0] /*0*/ != 0;
            } else {
                // Units are acted on only when phase and width both match; a phase mismatch
                // triggers a move, and a width-only mismatch switches the screen mode.
                if (eq(Config.phase, GameLoop.selectedIndex) && eq(Config.width, GameLoop.mapWidth)) {
                    // Unit 0 is the anchor; the player must stand on its exact posX and posY
                    // before anything is sent.
                    Creature target = World.findUnit(constants[0] /*0*/);

                    if (eq(Creature.getInstance().posX, target.posX) && eq(Creature.getInstance().posY, target.posY)) {
                        // Act on every unit whose caption is listed in the status text, at most once per 5 seconds
                        int i = (constants[0]);
                        while (lt(i, World.units.size())) {
                            String[] levels = StringUtil.splitString(GameLoop.statusText, "");
                            int j = (constants[0]);
                            while (lt(j, levels.length)) {
                                Creature u = (Creature) World.units.elementAt(i);
                                // The 5000 ms check passes when elapsed >= 5000; e.g.
                                // lastSwitchTime 10000 and now 15000 gives compare 0, which
                                // counts.
                                if (bool(levels[j].equals(u.caption) ? 1 : 0) && atLeastZero(compare(System.currentTimeMillis() - this.lastSwitchTime, 5000L))) {
                                    World.moveUnit(constants[0] /*0*/, constants[4] /*3*/, constants[0] /*0*/);
                                    Network.getInstance().sendText((short) constants[5] /*11211*/, levels[j]);
                                    GameCanvas.closeDialog();
                                    lastSwitchTime = System.currentTimeMillis();
                                }
                                ++j;
                            }
                            ++i;
                        }
                    } else {
                        // Not yet on the anchor: scroll there and pause one second so the next
                        // tick sees the new position.
                        Creature.scrollTo(target.posX, target.posY);
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException ie) {
                            ;
                        }
                    }
                } else if (neq(Config.phase, GameLoop.selectedIndex)) {
                    // Phases 160, 129 and 149 skip the move; instead the task sleeps one second
                    // and resets all ActionBase state.
                    if (neq(Config.phase, (constants[1] /*160*/)) && neq(Config.phase, (constants[6] /*129*/)) && neq(Config.phase, (constants[7] /*149*/))) {
                        moveTo(GameLoop.selectedIndex, GameLoop.mapWidth, (constants[8] /*-1*/), (constants[8] /*-1*/));
                    } else {
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException ie) {
                            ;
                        }
                        ActionBase.resetAll();
                    }
                } else {
                    // Phase matches but width differs, so only the screen mode is switched to
                    // mapWidth.
                    ActionBase.setScreenMode(GameLoop.mapWidth);
                }
            }
        } else if (bool(ActionTask.retryFlag ? 1 : 0) && isZero(ActionTask.waitingFlag ? 1 : 0)) {
            // Retry branch: phase 160 stamps lastScanTime and sets both flags, which starts the
            // scan branch's 59 s wait.
            if (eq(Config.phase, constants[1] /*160*/)) {
                this.lastScanTime = System.currentTimeMillis();
                ActionTask.retryFlag = constants[2] /*1*/ != 0;
                ActionTask.waitingFlag = constants[2] /*1*/ != 0;
            } else if (eq(Config.phase, constants[3] /*110*/)) {
                Creature target = World.findUnit(constants[0] /*0*/);

                // Off the anchor: scroll and restart the 3 s retry clock, so the send below waits
                // after arrival.
                if (!eq(Creature.getInstance().posX, target.posX) || neq(Creature.getInstance().posY, target.posY)) {
                    Creature.scrollTo(target.posX, target.posY);
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException ie) {
                        ;
                    }
                    this.lastRetryTime = System.currentTimeMillis();
                } else if (atLeastZero(compare(System.currentTimeMillis() - this.lastRetryTime, 3000L))) {
                    // On the anchor with at least 3000 ms since lastRetryTime: remove unit 0, send
                    // a move and text 11212 carrying SettingsForm.level, then sleep 3 s and
                    // restamp, so while phase stays 110 the sequence repeats about every 6 s.
                    World.removeUnit(constants[0] /*0*/);
                    Network.getInstance().sendMove(constants[0] /*0*/, constants[2] /*1*/, constants[0] /*0*/);
                    Network.getInstance().sendText((short) constants[9] /*11212*/, String.valueOf(SettingsForm.level));
                    GameCanvas.closeDialog();
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException ie) {
                        ;
                    }
                    this.lastRetryTime = System.currentTimeMillis();
                }
            }
        } else if (bool(ActionTask.retryFlag ? 1 : 0) && bool(ActionTask.waitingFlag ? 1 : 0)) {
            // Scan branch: leaving phase 160 clears both flags and returns to the first branch.
            if (neq(Config.phase, constants[1] /*160*/)) {
                ActionTask.retryFlag = constants[0] /*0*/ != 0;
                ActionTask.waitingFlag = constants[0] /*0*/ != 0;
                this.lastScanTime = System.currentTimeMillis();
            } else {
                // Nothing happens until 59000 ms have passed since lastScanTime; e.g. stamped at
                // 1000, every tick before 60000 returns early.
                if (!atLeastZero(compare(System.currentTimeMillis() - this.lastScanTime, 59000L))) {
                    return;
                }
                // The break below ends only the search over entries, so the outer loop keeps going
                // and target ends as the highest-index unit whose caption matches.
                Creature target = null;
                int k = (constants[0] /*0*/);
                while (lt(k, World.units.size())) {
                    String[] levels = StringUtil.splitString(GameLoop.statusText, "");
                    int j = (constants[0] /*0*/);
                    while (lt(j, levels.length)) {
                        Creature u = (Creature) World.units.elementAt(k);
                        if (bool(u.caption.equals(levels[j]) ? 1 : 0)) {
                            target = u;
                            break;
                        }
                        ++j;
                    }
                    ++k;
                }
                // No matching unit: clear both flags and restamp, falling back to the first
                // branch.
                if (target == null) {
                    ActionTask.retryFlag = constants[0] /*0*/ != 0;
                    ActionTask.waitingFlag = constants[0] /*0*/ != 0;
                    this.lastScanTime = System.currentTimeMillis();
                } else if (ActionBase.blinker != null && pos(target.lastState)) {
                    // Reached only with a blinker present and target.lastState above zero.
                    Blinker blinker = ActionBase.blinker;
                    Creature self = Creature.getInstance();
                    // Blinker info posX 2 only sends a remove and flushes; any other value also
                    // rebuilds and sends the selection.
                    if (eq(blinker.info.posX, (constants[10] /*2*/))) {
                        Network.getInstance().sendRemove(blinker.info.active);
                        Network.getInstance().flush();
                    } else {
                        // Reselects only when info posX is 1 or 3, the player is farther than
                        // offset + 30 on either axis, and more than 1500 ms have passed since the
                        // last move; e.g. offsetX 10 and an x gap of 41 exceeds 40.
                        if ((eq(blinker.info.posX, (constants[2] /*1*/)) || eq(blinker.info.posX, (constants[4] /*3*/)))
                                && (!lte(TrigMath.abs(self.posX - target.posX), blinker.offsetX + (constants[11] /*30*/))
                                || gt(TrigMath.abs(self.posY - target.posY), blinker.offsetY + (constants[11] /*30*/)))
                                && pos(compare(System.currentTimeMillis() - this.lastMoveTime, 1500L))) {
                            ActionBase.selectTarget(target);
                            this.lastMoveTime = System.currentTimeMillis();
                        }
                        // The selection lists are rebuilt to hold only the target before
                        // sendSelection, whether or not it was reselected above.
                        ActionBase.selectedActors.removeAllElements();
                        ActionBase.selectedCreatures.removeAllElements();
                        ActionBase.selectedCreatures.addElement(target);
                        Network.getInstance().sendRemove(blinker.info.active);
                        Network.getInstance().sendSelection(ActionBase.selectedActors, ActionBase.selectedCreatures, constants[10] /*2*/);
                    }
                    // After blinker.period + 50 ms since startTime, the blinker restarts visible
                    // and, unless GameLoop.dirty is set, the player is reset to the preset indexed
                    // by info.active.
                    if (atLeastZero(compare(System.currentTimeMillis() - blinker.startTime, blinker.period + 50L))) {
                        blinker.startTime = System.currentTimeMillis();
                        blinker.visible = constants[2] /*1*/ != 0;
                        if (isZero(GameLoop.dirty ? 1 : 0)) {
                            self.reset(World.presets[blinker.info.active], constants[0] /*0*/);
                        }
                    }
                    // Stamped on every pass through the blinker block, including the posX 2 case.
                    lastActionTime = System.currentTimeMillis();
                }
            }
        }
    }

    public ActionTask() {
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 0;
        constants[1] = 160;
        constants[2] = 1;
        constants[3] = 110;
        constants[4] = 3;
        constants[5] = 11211;
        constants[6] = 129;
        constants[7] = 149;
        constants[8] = -1;
        constants[9] = 11212;
        constants[10] = 2;
        constants[11] = 30;
    }

    /**
     * Called from the static initializer, so the table exists and both flags are false before any
     * instance method runs.
     */
    public static void cinitclone() {
        initConstants();
        retryFlag = constants[0] != 0;
        waitingFlag = constants[0] != 0;
    }

    public static void clears() {
    }

    static {
        Static.regClass(126);
        cinitclone();
    }

    private static boolean atLeastZero(int value) {
        return value >= 0;
    }

    private static boolean pos(int value) {
        return value > 0;
    }

    private static boolean gt(int a, int b) {
        return a > b;
    }

    private static boolean lte(int a, int b) {
        return a <= b;
    }

    private static boolean lt(int a, int b) {
        return a < b;
    }

    private static boolean eq(int a, int b) {
        return a == b;
    }

    private static boolean neq(int a, int b) {
        return a != b;
    }

    /**
     * Three-way comparison of longs returning -1, 0 or 1; atLeastZero of the result means a >= b,
     * and pos means a > b.
     */
    private static int compare(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean bool(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }
}
