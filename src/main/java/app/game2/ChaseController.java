/*
 * Drives an automatic per-tick routine for the local unit: configure stores a target id, a level
 * and two mode flags, and update is then called repeatedly to act on the board. Each update can
 * end early on the ready flag or a target mismatch, then passes through up to three stages in
 * order: a focused stage that uses a marker or a name-listed unit, an active stage that fires an
 * inactive buff at the first marker's target, and a keepAlive stage that keeps a target and sends
 * a grouped selection around it. The first two stages return as soon as they send something, so at
 * most one stage acts per call. Inherited timestamps and lastActionTime throttle how often
 * commands go out.
 */
package app.game2;

public final class ChaseController extends BaseTask {
    private boolean active;
    private boolean focused;
    private long lastActionTime;
    /**
     * Filled once by initConstants from the static initializer and holds integer operands for
     * comparisons, loop starts and flags; constants[0] is one, so constants[0] != 0 yields true.
     */
    private static int[] constants;

    public ChaseController() {
        super();
        // Starting at zero lets the first focused action pass the 3000 ms throttle at once.
        this.lastActionTime = 0L;
    }
    static {
        Static.regClass(118);
        // The table must be filled before configure or update runs, since both index it.
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = " ".length();
        constants[1] = 0x55 ^ 0x53;
        constants[2] = "  ".length() & ("  ".length() ^ -" ".length());
        constants[3] = 97 + 28 - 3 + 17 ^ 89 + 89 - 110 + 75;
        constants[4] = "  ".length();
        constants[5] = 0x5a ^ 0x3f ^ (0x58 ^ 0x7e);
        constants[6] = 0x51 ^ 0x19;
        constants[7] = 0x1a ^ 0x35;
        constants[8] = 0x2f ^ 0x4b;
        constants[9] = -" ".length();
        constants[10] = 0x18 ^ 0x1d;
        constants[11] = -(~0x4854 & 0x6c7f) & (~0x5884 & 0x7daf);
        constants[12] = "   ".length();
        constants[13] = 80 + 124 - 58 + 44 ^ 41 + 125 - 85 + 79;
        constants[14] = 0x12 ^ 0x7c ^ (3 ^ 0x63);
        constants[15] = 0x13 ^ 0x69 ^ (0xc ^ 0x79);
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean atMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean equalsInt(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Clears the base state first so fields left from a previous target do not carry over, then
     * records the new target. validTarget is computed once here from Config, and started is always
     * set to true.
     */
    public final void configure(final int targetId, final int targetLevel, final boolean active, final boolean focused) {
        super.resetState();
        this.targetId = targetId;
        this.targetLevel = targetLevel;
        this.validTarget = Config.isValidId(targetId);
        this.active = active;
        this.focused = focused;
        this.started = (constants[0] != 0);
    }

    public final void update() {
        // While the shared ready flag is set, the tick only sets it again and does nothing else.
        if (BaseTask.isReady()) {
            BaseTask.setReady(constants[0] != 0);
            return;
        }
        // A target id different from Config.maxLevel reconfigures with both mode flags true
        // (constants[9] is minus one, so it is non-zero) and ends the tick.
        if (!equalsInt(this.targetId, Config.maxLevel)) {
            this.configure(this.targetId, this.targetLevel, constants[9] != 0, constants[9] != 0);
            return;
        }
        // An invalid id is accepted only when the level equals Config.minLevel; otherwise the same
        // reconfigure-and-return happens.
        if (isZero(Config.isValidId(this.targetId) ? 1 : 0) && !equalsInt(this.targetLevel, Config.minLevel)) {
            this.configure(this.targetId, this.targetLevel, constants[9] != 0, constants[9] != 0);
            return;
        }
        final Unit localUser = Unit.getInstance();
        // The focused stage needs more than constants[0] markers or a non-empty name list, and the
        // local unit's header kind must equal constants[1].
        if (this.focused && (greaterThan(BoardState.markers.size(), constants[0]) || lessThan(0, CommandController.nameList.size())) && equalsInt(localUser.header.kind, constants[1])) {
            for (int i = constants[2]; lessThan(i, localUser.behavior.size()); ++i) {
                final Buff buff2;
                // Only the first behavior whose stage kind matches constants[3] is used; the break
                // after this block stops the scan even when nothing was sent.
                if ((buff2 = (Buff) localUser.behavior.elementAt(i)) != null && equalsInt(buff2.stage.kind, constants[3])) {
                    // Throttle example: with the last action at 10000 ms, nothing is sent again
                    // before 13001 ms.
                    if (System.currentTimeMillis() - this.lastActionTime > 3000L) {
                        for (int markerIndex = constants[2]; lessThan(markerIndex, BoardState.markers.size()); ++markerIndex) {
                            final Marker marker2;
                            // Skips markers owned by the local unit, markers without a target, and
                            // markers whose target state is above zero.
                            if (notEquals((marker2 = (Marker) BoardState.markers.elementAt(markerIndex)).id, localUser.id) && marker2.target != null && marker2.target.state <= 0) {
                                // The view position is saved so it can be restored after the jump,
                                // whatever isTargetable returns.
                                final int posX = localUser.posX;
                                final int posY = localUser.posY;
                                final Unit target3;
                                Unit.scrollTo((target3 = marker2.target).posX, target3.posY);
                                // Waits after scrolling and then checks the target again, because
                                // it may have changed during the delay.
                                BaseTask.delay(500L);
                                if (BaseTask.isTargetable(target3)) {
                                    // The throttle timestamp moves only when a cancel is actually
                                    // sent.
                                    this.lastActionTime = System.currentTimeMillis();
                                    Dispatcher.getInstance().sendCancel(marker2.id);
                                    // Restarting the buff timer and attaching its board type marks
                                    // the buff as just used.
                                    buff2.startMillis = System.currentTimeMillis();
                                    buff2.visible = (constants[0] != 0);
                                    localUser.attach(BoardState.types[buff2.stage.index], constants[2]);
                                    BaseTask.delay(1000L);
                                }
                                Unit.scrollTo(posX, posY);
                                // Returns after the first suitable marker even if it was not
                                // targetable, so the unit scan below runs only when no marker
                                // qualified.
                                return;
                            }
                        }
                        // Fallback scan: takes the first unit that is targetable and whose display
                        // name CommandController lists, and handles it the same way as a marker.
                        for (int unitIndex = constants[2]; lessThan(unitIndex, BoardState.units.size()); ++unitIndex) {
                            final Unit unit3;
                            if ((unit3 = (Unit) BoardState.units.elementAt(unitIndex)) != null && BaseTask.isTargetable(unit3) && CommandController.hasName(unit3.displayName)) {
                                final int posX2 = localUser.posX;
                                final int posY2 = localUser.posY;
                                Unit.scrollTo(unit3.posX, unit3.posY);
                                BaseTask.delay(500L);
                                if (BaseTask.isTargetable(unit3)) {
                                    this.lastActionTime = System.currentTimeMillis();
                                    Dispatcher.getInstance().sendCancel(unit3.id);
                                    buff2.startMillis = System.currentTimeMillis();
                                    buff2.visible = (constants[0] != 0);
                                    localUser.attach(BoardState.types[buff2.stage.index], constants[2]);
                                    BaseTask.delay(1000L);
                                }
                                Unit.scrollTo(posX2, posY2);
                                return;
                            }
                        }
                    }
                    break;
                }
            }
        }
        // The active stage looks only at the target of the first marker; with no markers, unit
        // stays null and the stage is skipped.
        Unit target = null;
        if (BoardState.markers.size() > 0) {
            target = ((Marker) BoardState.markers.firstElement()).target;
        }
        final Unit unit = target;
        if (this.active && this.hasTarget() && unit != null && equalsInt(localUser.header.kind, constants[1])) {
            for (int i = constants[2]; lessThan(i, localUser.behavior.size()) ; i++) {
                Buff buff;
                // Picks an inactive buff of kind constants[4] whose index is below constants[5] or
                // above constants[6]. Index constants[7] also requires the target's state to be
                // under maxHealth times Unit.lowHealthPercent divided by constants[8], using
                // integer division.
                if ((buff = (Buff)localUser.behavior.elementAt(i)) != null && isZero(buff.isActive() ? 1 : 0) && equalsInt(buff.stage.kind, constants[4]) && (!atLeast(buff.stage.index, constants[5]) || greaterThan(buff.stage.index, constants[6])) && (!equalsInt(buff.stage.index, constants[7]) || lessThan(unit.state, unit.maxHealth * Unit.lowHealthPercent / constants[8]))) {
                    // Reads each background element; the results are not used.
                    for (int k = constants[2]; lessThan(k, unit.background.size()); ++k) {
                        unit.background.elementAt(k);
                    }
                    final int posX3 = localUser.posX;
                    final int posY3 = localUser.posY;
                    Unit.scrollTo(unit.posX, unit.posY);
                    // The select is sent and flushed before the buff timer restarts and before the
                    // wait and the scroll back.
                    Dispatcher.getInstance().sendSelect(buff.stage.index);
                    Dispatcher.getInstance().flush();
                    buff.startMillis = System.currentTimeMillis();
                    buff.visible = (constants[0] != 0);
                    localUser.attach(BoardState.types[buff.stage.index], constants[2]);
                    BaseTask.delay(1000L);
                    Unit.scrollTo(posX3, posY3);
                    return;
                }
            }
        }
        if (CommandController.keepAlive) {
            Unit unit2;
            // The current target is kept unless it is missing, or both absent from StringStore and
            // not visible. Otherwise findTarget is tried, then pickTarget.
            if (((unit2 = localUser.target) == null || (isZero(StringStore.containsEntry(unit2.displayName) ? 1 : 0) && isZero(BaseTask.canSee(localUser, unit2) ? 1 : 0))) && (unit2 = this.findTarget(localUser, constants[9])) == null) {
                unit2 = BaseTask.pickTarget(localUser);
            }
            // select is one only for a target whose name StringStore holds; it relaxes the
            // visibility check below and enables the range and faction handling.
            final int select = (unit2 == null || !StringStore.containsEntry(unit2.displayName)) ? constants[2] : constants[0];
            // Losing the target clears a pending cancel once and resets the flag to false
            // (constants[2] is zero).
            if (unit2 == null && this.pendingCancel) {
                Dispatcher.getInstance().clear(constants[2]);
                this.pendingCancel = (constants[2] != 0);
            }
            // Runs at most every 5000 ms while facing is at least constants[10]; lastSwitchTime
            // moves even when no entry is found.
            if (atLeast(localUser.facing, constants[10]) && System.currentTimeMillis() - this.lastSwitchTime > 5000L) {
                final MenuEntry entry;
                if ((entry = Unit.findEntry(constants[11])) != null && equalsInt(entry.account.code, constants[11])) {
                    Dispatcher.getInstance().sendAlert(entry.width);
                }
                this.lastSwitchTime = System.currentTimeMillis();
            }
            // Continues only when isTargetable reports false for the target, and only if the
            // target is either a StringStore target or visible.
            if (unit2 != null && unit2 != null && isZero(BaseTask.isTargetable(unit2) ? 1 : 0) && (!isZero(select) || BaseTask.canSee(localUser, unit2))) {
                final Buff buff = BaseTask.buff;
                if (select != constants[2]) {
                    if (equalsInt(buff.stage.kind, constants[0]) || equalsInt(buff.stage.kind, constants[12])) {
                        // Moves toward the target only when it lies outside the buff box widened
                        // by constants[13] on either axis, and at most once every 1500 ms.
                        if (greaterThan(TrigMath.abs(localUser.posX - unit2.posX), buff.offsetX + constants[13]) || greaterThan(TrigMath.abs(localUser.posY - unit2.posY), buff.offsetY + constants[13])) {
                            if (System.currentTimeMillis() - this.lastAttackTime > 1500L) {
                                BaseTask.selectTarget(unit2);
                                this.lastAttackTime = System.currentTimeMillis();
                            }
                        }
                    }
                    // Setting pendingCancel makes a later loss of this target clear the dispatcher
                    // once.
                    if (notEquals(unit2.armor2, localUser.id) && notEquals(unit2.faction, constants[12])) {
                        this.pendingCancel = (constants[0] != 0);
                        Dispatcher.getInstance().clear(constants[12]);
                    }
                }
                final int rangeX = buff.offsetX;
                final int rangeY = buff.offsetY;
                // selected always starts with the target itself, while candidates is emptied and
                // stays empty. The loop stops once both lists together reach buff.barWidth; for
                // example, a barWidth of 3 allows the target plus two others.
                BaseTask.candidates.removeAllElements();
                BaseTask.selected.removeAllElements();
                BaseTask.selected.addElement(unit2);
                for (int j = constants[2]; lessThan(j, BoardState.units.size()) && lessThan(BaseTask.candidates.size() + BaseTask.selected.size(), buff.barWidth); ++j) {
                    final Unit unit4;
                    // Adds a live unit that is not the target, is not excluded by state2 or by
                    // CommandController's name list, matches the faction or ID rules, and lies
                    // inside the box around the target. Example: with the target at (100, 50) and
                    // offsets 20 and 10, a unit at (115, 58) is added but one at (125, 50) is not.
                    if (lessThan(0, (unit4 = (Unit) BoardState.units.elementAt(j)).state) && notEquals(unit4.state2, constants[14]) && notEquals(unit4.state2, constants[10]) && notEquals(unit4.state2, constants[15]) && isZero(unit4.equals(unit2) ? 1 : 0) && (equalsInt(unit4.faction, constants[12]) || equalsInt(localUser.faction, constants[12]) || (equalsInt(unit4.faction, constants[0]) && equalsInt(localUser.faction, constants[0])) || (atLeast(localUser.armor2, constants[2]) && equalsInt(localUser.armor2, unit4.id)) || (atLeast(localUser.power, constants[2]) && equalsInt(localUser.power, unit4.id))) && isZero(CommandController.isNameListed(unit4.displayName) ? 1 : 0) && atMost(unit2.posX - rangeX, unit4.posX) && atMost(unit4.posX, unit2.posX + rangeX) && atMost(unit2.posY - rangeY, unit4.posY) && atMost(unit4.posY, unit2.posY + rangeY)) {
                        BaseTask.selected.addElement(unit4);
                    }
                }
                Dispatcher.getInstance().sendGroup(BaseTask.candidates, BaseTask.selected, constants[4]);
                // Buff cooldown: once duration has elapsed since startMillis, the timer restarts;
                // in debugMode the board type is not attached.
                if (System.currentTimeMillis() - buff.startMillis >= buff.duration) {
                    buff.startMillis = System.currentTimeMillis();
                    buff.visible = (constants[0] != 0);
                    if (isZero(CommandController.debugMode ? 1 : 0)) {
                        localUser.attach(BoardState.types[buff.stage.index], constants[2]);
                    }
                }
                // lastUpdateTime is written only when a group was sent.
                this.lastUpdateTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Chooses one of three decoded labels by mode: active and focused, focused only, or otherwise.
     */
    public final String toString() {
        if (this.active && this.focused) {
            return StringDecoder.decode("");
        }
        if (this.focused) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static void clears() {
    }
}
