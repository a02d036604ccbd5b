/*
 * Runs one tick of an automated hunting routine that works through three zones in turn. While the
 * task's state differs from Config.activeState it only delegates to runPhase; once active, it
 * keeps or picks a living hostile creature whose zone and effect type match the current phase and
 * step. When no such creature is left, it marks the zone cleared in flags, advances the session
 * once all three flags are set, and otherwise rotates phase and state to the next zone. With a
 * target, it picks a ready effect, approaches if out of range, sends a selection and triggers the
 * effect. Every path through the labelled body ends by scheduling the next tick; the paused and
 * inactive paths return before that.
 */
package app.game;

public final class AutoSolver extends BaseTask {

    /**
     * Zone number a target must match; the switch cycles it, and phase minus constants[6] indexes
     * flags, so it must stay within the three flag slots.
     */
    private int phase;
    /**
     * Effect type a target must match; it is only reassigned when leaving zone 198 while still
     * zero.
     */
    private int step;
    /**
     * One cleared-zone mark per phase, sized by a three-character string length; all three true
     * ends the session.
     */
    private boolean[] flags;

    /**
     * The static initializer has already filled constants, so the seed values for state, phase and
     * step are available here.
     */
    public AutoSolver() {
        super.resetState();
        this.state = constants[0];
        this.enabled = constants[1] != 0;
        this.offset = constants[2];
        this.phase = constants[3];
        this.step = constants[4];
        this.flags = new boolean[constants[5]];
    }

    public final void update() {
        // While paused, writes true back to the paused flag and returns without scheduling another
        // tick.
        if (BaseTask.isPaused()) {
            BaseTask.setPaused(constants[1] != 0);
            return;
        }
        // In any state other than the active one, runPhase drives the task and scheduleNext is
        // skipped.
        if (notEquals(this.state, Config.activeState)) {
            this.runPhase(this.state, this.offset, this.timeA, this.timeB);
            return;
        }
        Unit unit = Unit.getInstance();
        // Each break out of this block jumps straight to scheduleNext, so at most one action is
        // taken per tick.
        body: {
            if (isZero(Timer.isBusy() ? 1 : 0)) {
                Creature creature = unit.anchor;
                // Keeps the current anchor as target unless it is missing, factionless or not
                // attackable, or the last action is more than 5000 ms old. Example: 6000 ms
                // elapsed gives compareLongs 1, so the list is rescanned.
                if (!isNotNull(creature) || !isNonZero(creature.faction) || !isNonZero(creature.attackable ? 1 : 0) || isPositive(compareLongs(System.currentTimeMillis() - this.lastActionTime, 5000L))) {
                    AutoSolver solver = this;
                    SyncVector vector = World.creatures;
                    // look for a living hostile creature that belongs to the current phase and step
                    creature = null;
                    // The first match in list order wins, so the order of World.creatures decides
                    // the target.
                    for (int i = constants[4]; lessThan(i, vector.size()); i += constants[1]) {
                        Creature candidate = (Creature) vector.elementAt(i);
                        if (isNotNull(candidate)) {
                            if (isPositive(candidate.health)) {
                                if (isNonZero(candidate.faction)) {
                                    if (notEquals(candidate.faction, constants[1])) {
                                        if (equal(candidate.zone, solver.phase) && equal(candidate.effectType, solver.step)) {
                                            creature = candidate;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // No target: wait until more than 1000 ms have passed since the last action
                    // and checkReady reports false before judging the zone.
                    if (isNull(creature) && isPositive(compareLongs(System.currentTimeMillis() - this.lastActionTime, 1000L)) && isZero(this.checkReady() ? 1 : 0)) {
                        SyncVector creatures = World.creatures;
                        int i = constants[4];
                        // stays 1 when no living hostile creature is left
                        int spawnCount = constants[1];
                        // This scan is looser than the target scan: any living creature with a
                        // non-zero faction other than constants[1] blocks marking the zone,
                        // whatever its zone or effect type.
                        while (!greaterOrEqual(i, creatures.size())) {
                            Creature other = (Creature) creatures.elementAt(i);
                            if (isNotNull(other)) {
                                if (isPositive(other.health) && isNonZero(other.faction)) {
                                    if (notEquals(other.faction, constants[1])) {
                                        spawnCount = constants[4];
                                        break;
                                    }
                                }
                            }
                            i += constants[1];
                        }
                        if (isNonZero(spawnCount)) {
                            // Index is phase minus constants[6]; a phase outside the three-slot
                            // range throws ArrayIndexOutOfBoundsException.
                            this.flags[this.phase - constants[6]] = constants[1] != 0;
                            // All three zones marked ends the run through advanceSession instead
                            // of rotating again.
                            if (isNonZero(this.flags[constants[4]] ? 1 : 0) && isNonZero(this.flags[constants[1]] ? 1 : 0) && isNonZero(this.flags[constants[7]] ? 1 : 0)) {
                                CommandHandler.advanceSession();
                                break body;
                            }
                        }
                        // move on to the next of the three phases
                        switch(this.phase) {

                            case 198:
                                this.phase = constants[3];
                                this.state = constants[0];
                                // A non-zero step carries over into the next round unchanged.
                                if (isZero(this.step)) {
                                    this.step = constants[8];
                                }
                                break;
                            case 199:
                                this.phase = constants[9];
                                this.state = constants[10];
                                break;
                            case 200:
                                this.phase = constants[6];
                                this.state = constants[11];
                                break;
                            default: 
                                break;
                        }
                        break body;
                    }
                }
                // Overlay branch runs only with the overlay option on, entities present, camera
                // timestamp equal to constants[12] and the unit alive.
                if (isNonZero(Unit.enableOverlay ? 1 : 0)) {
                    if (isPositive(World.entities.size())) {
                        if (equal(unit.cameraState.timestamp, constants[12])) {
                            if (isPositive(unit.hp)) {
                                for (int i = constants[4]; lessThan(i, unit.clipRect.size()); i += constants[1]) {
                                    TimedEffect timedEff = (TimedEffect) unit.clipRect.elementAt(i);
                                    // Only the first clipRect effect with event type constants[8]
                                    // is considered; if it is already active, the loop is left
                                    // without using a slot.
                                    if (isNotNull(timedEff) && equal(timedEff.script.eventType, constants[8])) {
                                        if (isZero(timedEff.isActive() ? 1 : 0)) {
                                            for (int j = constants[4]; lessThan(j, World.entities.size()); j += constants[1]) {
                                                Slot2 slot = (Slot2) World.entities.elementAt(j);
                                                // Looks for a slot other than the unit's own frame
                                                // index whose owner has hp at or below zero.
                                                if (notEquals(slot.index, unit.frames)) {
                                                    if (isNotNull(slot.owner)) {
                                                        if (isNonPositive(slot.owner.hp)) {
                                                            Unit owner = slot.owner;
                                                            // Moves only when either axis distance exceeds
                                                            // constants[13]; the sleeps give the move and then
                                                            // the trigger time to complete.
                                                            if (!lessOrEqual(Math.abs(unit.posX - owner.posX), constants[13]) || greaterThan(Math.abs(unit.posY - owner.posY), constants[13])) {
                                                                Unit.tryMoveTo(owner.posX, owner.posY);
                                                            }
                                                            BaseTask.sleep(500L);
                                                            Network.getInstance().select(slot.index);
                                                            // Stamping startTime2 and blinking before
                                                            // isPlaceable matches what the attack path does when
                                                            // it triggers an effect.
                                                            timedEff.startTime2 = System.currentTimeMillis();
                                                            timedEff.blinking = constants[1] != 0;
                                                            unit.isPlaceable(World.unitTypes[timedEff.script.subType], constants[4]);
                                                            BaseTask.sleep(1000L);
                                                            break body;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Leaves only the clipRect loop; execution continues into
                                        // the attack block below.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // The target may be the anchor kept from the earlier check, so zone and step are
                // verified again here.
                if (isNotNull(BaseTask.pendingEffect) && isNotNull(creature) && isNonZero(creature.attackable ? 1 : 0) && equal(creature.zone, this.phase) && equal(creature.effectType, this.step)) {
                    TimedEffect targetEff = BaseTask.pendingEffect;
                    // With auto-aim on and the pending effect active, a substitute effect is
                    // searched for; otherwise the pending effect is used as is.
                    if (isNonZero(targetEff.isActive() ? 1 : 0) && isNonZero(Unit.autoAim ? 1 : 0)) {
                        effects:
                        for (int i = constants[4]; lessThan(i, unit.clipRect.size()); i += constants[1]) {
                            TimedEffect effect = (TimedEffect) unit.clipRect.elementAt(i);
                            // An effect qualifies once elapsed time reaches duration minus 300 ms.
                            // Example: duration 2000, started 1800 ms ago, 1800 >= 1700 qualifies.
                            if (isNotNull(effect) && isNonNegative(compareLongs(System.currentTimeMillis() - effect.startTime, effect.duration - 300L))) {
                                if (equal(effect.script.eventType, constants[7])) {
                                    // Subtypes in the range constants[14] to constants[15] need no
                                    // parent and the compass option; subtype constants[16] needs
                                    // the load-screen option; subtype constants[17] needs hp below
                                    // maxHp*maxLevel/constants[18].
                                    if (((isNull(unit.parent) && !isZero(Unit.enableCompass ? 1 : 0)) || !greaterOrEqual(effect.script.subType, constants[14]) || greaterThan(effect.script.subType, constants[15])) && (!isZero(Unit.enableLoadScreen ? 1 : 0) || notEquals(effect.script.subType, constants[16])) && (!equal(effect.script.subType, constants[17]) || lessThan(unit.hp, unit.maxHp * Unit.maxLevel / constants[18]))) {
                                        // Whole seconds, because cell layer is compared as a start
                                        // second.
                                        int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                                        // skip effects whose matching cell is still cooling down
                                        for (int j = constants[4]; lessThan(j, unit.borderRect.size()); j += constants[1]) {
                                            Cell cluster = (Cell) unit.borderRect.elementAt(j);
                                            // Skips the effect while a matching cell still has at
                                            // least two seconds left. Example: lifetime 10, layer
                                            // 100, now 105 leaves 5, so it is skipped.
                                            if (isNotNull(cluster) && (!notEquals(cluster.owner.code, effect.script.targetType) || (equal(effect.script.subType, constants[19]) && equal(cluster.owner.level, constants[20]))) && !lessThan(cluster.lifetime - (nowSeconds - cluster.layer), constants[7])) {
                                                continue effects;
                                            }
                                        }
                                    } else {
                                        continue;
                                    }
                                } else if (equal(effect.script.eventType, constants[5]) && isZero(creature.effectType) && greaterThan(creature.health, creature.maxHealth / constants[7])) {
                                    if (equal(effect.script.subType, constants[8])) {
                                        if (!isNonZero(Unit.enableMusic ? 1 : 0) || !lessThan(unit.hp, unit.maxHp * Unit.maxLevel / constants[18])) {
                                            continue;
                                        }
                                    }
                                } else if ((notEquals(effect.script.subType, constants[20]) && notEquals(effect.script.subType, constants[21]) && notEquals(effect.script.subType, constants[22]) && notEquals(effect.script.subType, constants[23]) && !equal(effect.script.subType, constants[24]))
                                        || (isZero(creature.effectType) && !greaterOrEqual(creature.health, creature.maxHealth / constants[7]))
                                        || ((!notEquals(effect.script.subType, constants[20]) || equal(effect.script.subType, constants[21])) && !isZero(creature.flagged ? 1 : 0))
                                        || ((!notEquals(effect.script.subType, constants[22]) || equal(effect.script.subType, constants[23])) && !isNonZero(creature.active ? 1 : 0))
                                        || (equal(effect.script.subType, constants[24]) && isZero(creature.blocked ? 1 : 0))) {
                                    continue;
                                }
                                // The first effect that survives the filters replaces the pending
                                // one, followed by a 500 ms pause.
                                targetEff = effect;
                                BaseTask.sleep(500L);
                                break;
                            }
                        }
                    }
                    // Event types constants[1] and constants[5] need the target's home within the
                    // effect's width and height on both axes, else approach first.
                    if ((!notEquals(targetEff.script.eventType, constants[1]) || equal(targetEff.script.eventType, constants[5])) && (!lessOrEqual(TrigMath.abs(unit.posX - creature.homeX), targetEff.width) || greaterThan(TrigMath.abs(unit.posY - creature.homeY), targetEff.height))) {
                        this.approach(creature);
                    }
                    Network.getInstance().highlight(targetEff.script.subType);
                    // Event type constants[7] clears the selection instead of sending a target
                    // list.
                    if (equal(targetEff.script.eventType, constants[7])) {
                        Network.getInstance().clearSelection();
                    } else {
                        BaseTask.selectedCreatures.removeAllElements();
                        BaseTask.hoveredCreatures.removeAllElements();
                        if (isNotNull(creature)) {
                            BaseTask.selectedCreatures.addElement(creature);
                            // add hostile creatures around the target until the effect's size is reached
                            for (int i = constants[4]; lessThan(i, World.creatures.size()) && lessThan(BaseTask.selectedCreatures.size() + BaseTask.hoveredCreatures.size(), targetEff.size); i += constants[1]) {
                                Creature nearby = (Creature) World.creatures.elementAt(i);
                                // Accepts other hostile creatures within plus or minus
                                // constants[18] horizontally and constants[13] vertically of the
                                // target's home, bounds inclusive.
                                if (isNotNull(nearby) && isNonZero(nearby.faction) && notEquals(nearby.faction, constants[1]) && isZero(nearby.equals(creature) ? 1 : 0)
                                        && lessOrEqual(creature.homeX - constants[18], nearby.homeX) && lessOrEqual(nearby.homeX, creature.homeX + constants[18])
                                        && lessOrEqual(creature.homeY - constants[13], nearby.homeY) && lessOrEqual(nearby.homeY, creature.homeY + constants[13])) {
                                    BaseTask.selectedCreatures.addElement(nearby);
                                }
                            }
                        }
                        Network.getInstance().sendSelection(BaseTask.selectedCreatures, BaseTask.hoveredCreatures, constants[1]);
                    }
                    // The effect is triggered only once its full duration has elapsed; silent mode
                    // stamps it without calling isPlaceable.
                    if (isNonNegative(compareLongs(System.currentTimeMillis() - targetEff.startTime, targetEff.duration))) {
                        targetEff.startTime2 = System.currentTimeMillis();
                        targetEff.blinking = constants[1] != 0;
                        if (isZero(CommandHandler.silentMode ? 1 : 0)) {
                            unit.isPlaceable(World.unitTypes[targetEff.script.subType], constants[4]);
                        }
                    }
                    // Refreshing this resets both the 5000 ms anchor timeout and the 1000 ms wait
                    // before a zone is judged cleared.
                    this.lastActionTime = System.currentTimeMillis();
                    if (equal(targetEff.script.subType, constants[17])) {
                        BaseTask.sleep(2000L);
                    }
                }
            }
        }
        // Reached by every path through the labelled body, including cleared-zone rotation and
        // session advance.
        this.scheduleNext(constants[25]);
    }

    /**
     * Filled once by the static initializer; every rule in update reads its thresholds and ids
     * from here.
     */
    private static int[] constants;

    static {
        // Registers the class with id 117, then fills the constant table.
        Static.regClass(117);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    /**
     * Several entries come from string lengths: index 1 is 1, index 7 is 2, index 5 is 3, index 2
     * is -2 and index 25 is -1.
     */
    private static void initConstants() {
        constants = new int[26];
        constants[0] = 25 + 94 - 38 + 67 + (0x10 ^ 0x6a) - (120 + 87 - 166 + 90) + (0x5a ^ 0x48);
        constants[1] = " ".length();
        constants[2] = -"  ".length();
        constants[3] = 67 + 84 - 94 + 131 + (30 + 2 - -14 + 107) - (36 + 136 - 25 + 20) + (0x95 ^ 0x8c);
        constants[4] = (0x6a ^ 0x74) & ~(0x41 ^ 0x5f);
        constants[5] = "   ".length();
        constants[6] = 109 + 177 - 161 + 73;
        constants[7] = "  ".length();
        constants[8] = 50 + 56 - -10 + 25 ^ 113 + 103 - 120 + 41;
        constants[9] = (0xa5 ^ 0xa3) + (3 ^ 0x2b) - (0x46 ^ 0x58) + (33 + 42 - -76 + 33);
        constants[10] = (0xe5 ^ 0xb8) + (0x33 ^ 0x22) - (0x1e ^ 0xf) + (0xd2 ^ 0x93);
        constants[11] = 117 + 134 - 249 + 157;
        constants[12] = 0x29 ^ 0x2f;
        constants[13] = " ".length() ^ (0x10 ^ 0x23);
        constants[14] = 0x92 ^ 0x9a ^ (0xe8 ^ 0xa3);
        constants[15] = 0x6d ^ 0x25;
        constants[16] = 0xc5 ^ 0x8b ^ (0x63 ^ 0x32);
        constants[17] = 0x1a ^ 0x47 ^ (0x59 ^ 0xb);
        constants[18] = 0x31 ^ 0x3e ^ (0x6e ^ 5);
        constants[19] = 0x2c ^ 0x4c ^ (0x78 ^ 0x22);
        constants[20] = 0xbc ^ 0xbb;
        constants[21] = 0xd ^ 0x55 ^ (0x70 ^ 0x38);
        constants[22] = 5 ^ 0x64 ^ (0x5f ^ 0x27);
        constants[23] = 0x3b ^ 0x19;
        constants[24] = 0x2e ^ 0x70 ^ (0x76 ^ 3);
        constants[25] = -" ".length();
    }

    private static boolean greaterOrEqual(int first, int second) {
        return first >= second;
    }

    private static boolean notEquals(int first, int second) {
        return first != second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean lessOrEqual(int first, int second) {
        return first <= second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean greaterThan(int first, int second) {
        return first > second;
    }

    private static boolean lessThan(int first, int second) {
        return first < second;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean equal(int first, int second) {
        return first == second;
    }

    private static boolean isNotNull(Object ref) {
        return ref != null;
    }

    private static boolean isNull(Object ref) {
        return ref == null;
    }

    /**
     * Reduces a long difference to its sign, so elapsed-time checks can use the int helpers
     * without truncating the long.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Text ends with the current step value.
     */
    public final String toString() {
        return new StringBuffer().append(StringDecryptor.decode("")).append(this.step).toString();
    }
}
