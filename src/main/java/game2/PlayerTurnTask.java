/*
 * Runs one turn for the player unit during phase constantTable[1]. It may pick an indicator, which
 * is a skill whose target has no cell in background yet. It then either cancels the move or
 * searches World.units, then World.sprites, for the first candidate near the unit's baseTile. When
 * it finds one, it walks toward it if needed and sends the target and the selection through
 * Client. Afterwards it refreshes the indicator's timer and calls removeEntry when mana or hp
 * falls below the Unit.manaPercent or Unit.hpPercent share. The selected and targets vectors are
 * shared statics on Task, which are cleared and refilled on each send.
 */
package game2;

public final class PlayerTurnTask extends Task {

    static {
        Static.regClass(0x8f);
        cinitclone();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isGreaterOrEqual(int lhs, int rhs) {
        return lhs >= rhs;
    }

    /**
     * Has the same -1, 0, 1 ordering as Long.compare. Execute only tests whether the result is
     * non-negative.
     */
    private static int compareLong(long lhs, long rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    public final String toString() {
        return StringDecryptor.decode("");
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotEqual(int lhs, int rhs) {
        return lhs != rhs;
    }

    /**
     * Indices 0, 5, 11 and 14 hold 1, 2, 3 and -1, from the string lengths.
     */
    private static int[] constantTable; // filled by initConstants()

    private static void initConstants() {
        constantTable = new int[15];
        constantTable[0] = " ".length();
        constantTable[1] = 0xe5 ^ 0xc4;
        constantTable[2] = 0x82 ^ 0x93;
        constantTable[3] = (0x62 ^ 0x34) & ~(0xe5 ^ 0xb3);
        constantTable[4] = (0xc ^ 0x4c) + (0x64 ^ 0x6d) - -(0xbe ^ 0xad) + (0x46 ^ 0x2a);
        constantTable[5] = "  ".length();
        constantTable[6] = 0x6e ^ 0x41;
        constantTable[7] = 0x15 ^ 0x5c ^ (0x87 ^ 0xaa);
        constantTable[8] = 0x52 ^ 0x5c;
        constantTable[9] = 0x59 ^ 0x5c;
        constantTable[10] = 0x10 ^ 0x76 ^ (0x4b ^ 0x22);
        constantTable[11] = "   ".length();
        constantTable[12] = 0x67 ^ 0x4a ^ (0x2e ^ 0x16);
        constantTable[13] = 0x63 ^ 0x73;
        constantTable[14] = -" ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Does nothing on null. Otherwise it centres the view on the unit, stores the unit as the
     * player's partner, then pauses 100 ms.
     */
    private static void resetTarget(Unit unit) {
        if (isNotNull(unit)) {
            Unit player = Unit.getInstance();
            Unit.setViewPosition(unit.posX, unit.posY);
            player.partner = unit;
            Task.delay(0x64L);
        }
    }

    // Written from its callers in this package: the walk to a tile item, as to a unit.
    private static void resetTarget(Sprite sprite) {
        if (isNotNull(sprite)) {
            Unit.setViewPosition(sprite.cellX, sprite.cellY);
            Task.delay(0x64L);
        }
    }

    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLessOrEqual(int lhs, int rhs) {
        return lhs <= rhs;
    }

    private static boolean isGreaterThan(int lhs, int rhs) {
        return lhs > rhs;
    }

    protected final void execute() {
        if (isNonPositive(Unit.getInstance().hp)) {
            // A dead unit ends the turn with setRunning(true).
            Task.setRunning(constantTable[0] != 0);
            return;
        }
        if (!isEqual(Config.phase, constantTable[1])) {
            // Outside its phase, the task reschedules itself with the per-task stepDelay set in
            // the constructor.
            this.schedule(constantTable[1], this.stepDelay, constantTable[14], constantTable[14]);
            return;
        }
        Unit unit;
        if (isEqual((unit = Unit.getInstance()).gridCell, constantTable[2])
                && !isGreaterOrEqual(unit.inventory.index, unit.inventory.items.length - constantTable[0])) {
            // With no baseTile, a unit is placed at cell constantTable[2] and the turn waits 2000
            // ms. Later code reads baseTile without checking it, and this return is what makes
            // that hold.
            if (isNull(unit.baseTile)) {
                World.placeUnit(constantTable[2], constantTable[3], constantTable[3]);
                Task.delay(0x7d0L);
                return;
            }
            // Walks back when the unit has strayed more than constantTable[4] from its base.
            if (isGreaterThan(MathUtil.distance(unit.posX, unit.posY, unit.baseTile.posX, unit.baseTile.posY),
                    constantTable[4])) {
                PlayerTurnTask.resetTarget(unit.baseTile);
            }
            Unit unit2 = Unit.getInstance();
            // Task.indicator is the default. The debugMode2 scan below may replace it with one of
            // the unit's skills.
            Indicator indicator = Task.indicator;
            if (isNonZero(Unit.debugMode2 ? 1 : 0)) {
                for (int i = constantTable[3]; isLessThan(i, unit2.skills.size()); ++i) {
                    Indicator indicator2;
                    // A skill qualifies when it is inactive and of kind 2, and either is not
                    // sequence index constantTable[6] or hp is below the hpPercent share.
                    if (isNotNull(indicator2 = (Indicator) unit2.skills.elementAt(i))
                            && isZero(indicator2.isActive() ? 1 : 0)
                            && isEqual(indicator2.sequence.kind, constantTable[5])
                            && (!isEqual(indicator2.sequence.index, constantTable[6])
                            || isLessThan(unit2.hp,
                            unit2.maxHp * Unit.hpPercent / constantTable[7]))) {
                        int found = constantTable[3];
                        for (int j = constantTable[3]; isLessThan(j, unit2.background.size()); ++j) {
                            Cell cell;
                            if (isNotNull(cell = (Cell) unit2.background.elementAt(j))
                                    && isEqual(cell.tile.tileId, indicator2.sequence.target)) {
                                found = constantTable[0];
                                break;
                            }
                        }
                        // take the first indicator whose target is not yet in the background list
                        if (isZero(found)) {
                            indicator = indicator2;
                            // Pauses 500 ms after picking a skill, and break stops at the first
                            // one.
                            Task.delay(500L);
                            break;
                        }
                    }
                }
            }
            // Breaking out of this block skips the timer refresh and goes straight to the mana and
            // hp checks.
            selection:
            {
                // Kind 2 cancels the move, so no target search runs.
                if (isEqual(indicator.sequence.kind, constantTable[5])) {
                    Client.getInstance().cancelMove();
                } else {
                    Unit unit3;
                    look:
                    {
                        unit3 = null;
                        Unit unit4;
                        // Without a baseTile no unit is searched, so unit3 stays null and the
                        // sprite search runs next.
                        if (!isNotNull((unit4 = Unit.getInstance()).baseTile)) {
                            break look;
                        }
                        SyncVector units = World.units;
                        for (int k = constantTable[3]; isLessThan(k, units.size()); ++k) {
                            Unit unit5;
                            // A unit is skipped in three cases: its state is one of three excluded
                            // values, or it is outside constantTable[4] of the base. It is also
                            // skipped when it matches none of these layer or link tests: either
                            // layer2 is 3, both layer2 are 1, or the player's nextY or attackRange
                            // is non-negative and equals the candidate's cooldownTicks.
                            if (isNotNull(unit5 = (Unit) units.elementAt(k))
                                    && isNotEqual(unit5.state, constantTable[8])
                                    && isNotEqual(unit5.state, constantTable[9])
                                    && isNotEqual(unit5.state, constantTable[10])
                                    && (!isNotEqual(unit5.layer2, constantTable[11])
                                    || !isNotEqual(unit4.layer2, constantTable[11])
                                    || isEqual(unit5.layer2, constantTable[0])
                                    && !isNotEqual(unit4.layer2, constantTable[0])
                                    || isNonNegative(unit4.nextY)
                                    && !isNotEqual(unit4.nextY, unit5.cooldownTicks)
                                    || isNonNegative(unit4.attackRange)
                                    && isEqual(unit4.attackRange, unit5.cooldownTicks))
                                    && isLessThan(MathUtil.distance(unit5.posX, unit5.posY, unit4.baseTile.posX, unit4.baseTile.posY),
                                    constantTable[4])) {
                                unit3 = unit5;
                                break look;
                            }
                        }
                    }
                    Unit unit6 = unit3;
                    if (isNotNull(unit6)) {
                        // Walks only when the target is near the base but outside the indicator's
                        // box. For example, with indicator.x 2, a dx of 3 triggers resetTarget and
                        // a dx of 2 does not.
                        if (isLessThan(MathUtil.distance(unit6.posX, unit6.posY, unit2.baseTile.posX, unit2.baseTile.posY), constantTable[4])
                                && (!isLessOrEqual(MathUtil.abs(unit2.posX - unit6.posX), indicator.x)
                                || isGreaterThan(MathUtil.abs(unit2.posY - unit6.posY), indicator.y))) {
                            PlayerTurnTask.resetTarget(unit6);
                        }
                        Client.getInstance().sendTarget(indicator.sequence.index);
                        Task.selected.removeAllElements();
                        Task.targets.removeAllElements();
                        Task.targets.addElement(unit6);
                        // A unit goes into targets and is sent with mode 2. The sprite branch
                        // fills selected and sends mode 1 instead.
                        Client.getInstance().sendSelection(Task.selected, Task.targets, constantTable[5]);
                    } else {
                        Sprite sprite = null;
                        Unit unit7;
                        if (isNotNull((unit7 = Unit.getInstance()).baseTile)) {
                            SyncVector sprites = World.sprites;
                            for (int l = constantTable[3]; isLessThan(l, sprites.size()); ++l) {
                                Sprite candidate;
                                // A sprite qualifies when facing is positive, state is neither 0
                                // nor 1, and it lies within constantTable[4] of the base.
                                if (isNotNull(candidate = (Sprite) sprites.elementAt(l))
                                        && isPositive(candidate.facing)
                                        && isNonZero(candidate.state)
                                        && isNotEqual(candidate.state, constantTable[0])
                                        && isLessThan(MathUtil.distance(candidate.cellX, candidate.cellY, unit7.baseTile.posX, unit7.baseTile.posY),
                                        constantTable[4])) {
                                    sprite = candidate;
                                    break;
                                }
                            }
                        }
                        if (!isNotNull(sprite)) {
                            // When neither a unit nor a sprite is found, nothing is sent and the
                            // indicator timer is left unchanged.
                            break selection;
                        }
                        if (isLessThan(MathUtil.distance(sprite.cellX, sprite.cellY, unit2.baseTile.posX, unit2.baseTile.posY),
                                constantTable[4])
                                && (!isLessOrEqual(MathUtil.abs(unit2.posX - sprite.cellX), indicator.x)
                                || isGreaterThan(MathUtil.abs(unit2.posY - sprite.cellY), indicator.y))) {
                            PlayerTurnTask.resetTarget(sprite);
                        }
                        Client.getInstance().sendTarget(indicator.sequence.index);
                        Task.selected.removeAllElements();
                        Task.targets.removeAllElements();
                        Task.selected.addElement(sprite);
                        Client.getInstance().sendSelection(Task.selected, Task.targets, constantTable[0]);
                    }
                }
                // Fires once duration milliseconds have passed since startTime. It then restarts
                // the interval and sets blink.
                if (isNonNegative(compareLong(System.currentTimeMillis() - indicator.startTime, indicator.duration))) {
                    indicator.startTime = System.currentTimeMillis();
                    indicator.blink = constantTable[0] != 0;
                    if (isZero(CommandHandler.hasFocus ? 1 : 0)) {
                        // Runs only while CommandHandler.hasFocus is false. The tile is looked up
                        // in World.tiles by the indicator's sequence index.
                        unit2.canSee(World.tiles[indicator.sequence.index], constantTable[3]);
                    }
                }
            }
        } else {
            // A wrong grid cell or a nearly full inventory resets the view and skips the mana and
            // hp checks.
            CommandHandler.resetView();
            return;
        }
        // The limit is maxMana * manaPercent / constantTable[7], with the multiplication done
        // first. This keeps integer precision before the division.
        if (isLessThan(Unit.getInstance().mana,
                Unit.getInstance().maxMana * Unit.manaPercent / constantTable[7])) {
            Unit.getInstance().removeEntry(constantTable[2]);
        }
        if (isLessThan(Unit.getInstance().hp,
                Unit.getInstance().maxHp * Unit.hpPercent / constantTable[7])) {
            // Whole seconds since the epoch. A cell whose tile type is constantTable[12] and that
            // has 2 or more seconds left, counted from cell.delay, ends the turn without
            // removeEntry.
            int n = (int)(System.currentTimeMillis() / 1000L);
            int n2 = constantTable[3];
            while (isLessThan(n2, Unit.getInstance().background.size())) {
                Cell cell = (Cell)Unit.getInstance().background.elementAt(n2);
                if (isEqual(cell.tile.type, constantTable[12])
                        && isGreaterOrEqual(cell.durationSeconds - (n - cell.delay), constantTable[5])) {
                    return;
                }
                ++n2;
            }
            // Also reached when background is empty.
            Unit.getInstance().removeEntry(constantTable[13]);
            return;
        }
    }

    public PlayerTurnTask() {
        this.reset();
        // Copies Config.stepDelay once. A later change to Config does not reach an existing task.
        this.stepDelay = Config.stepDelay;
    }

    public static void clears() {
    }
}
