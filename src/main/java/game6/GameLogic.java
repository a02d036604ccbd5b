/*
 * Runs one step of an automated targeting routine per update() call: the step either waits, picks
 * an actor to focus on, fires a compass-category buff at a foreign effect, or chooses a buff and
 * sends it, with a selection of nearby actors, through Network. update() reads shared state from
 * World, Unit and static BaseTask fields. Between calls it keeps its own cursor (cursorX,
 * cursorY), three step flags and lastTime. When no live chasing actor remains, the current step is
 * marked and the cursor moves to its next position, and once all three flags are set the scene
 * advances. Every numeric choice reads the constants table, which the static initializer fills
 * before any instance exists.
 */
package game6;

public final class GameLogic extends BaseTask {
    /**
     * Target position: only actors whose actionId equals cursorX and whose frameBase equals
     * cursorY can become the focus. The switch in update() moves cursorX between 198, 199, 200 and
     * constants[6].
     */
    private int cursorX;
    private int cursorY;
    /**
     * One flag per step, indexed by cursorX minus constants[6]. The constructor sizes the array
     * from constants[5], so that difference must stay in range or the store throws
     * ArrayIndexOutOfBoundsException. Flags are set only in update() and created cleared in the
     * constructor.
     */
    private boolean[] stepFlags;
    /**
     * This declaration has no initializer, so the array that the static block assigns stays in
     * place. Static initializers run in textual order, so an initializer here would run after the
     * block and overwrite it.
     */
    private static int[] constants;

    static {
        // Registration and the constants fill both happen once, at class initialization, before
        // the constructor reads constants[0] to constants[5].
        Static.regClass(117);
        cinitclone();
    }

    /**
     * Except for the two early returns, every path ends with finish(constants[25]); leaving
     * taskBody early skips only the remaining steps, not that call.
     */
    public final void update() {
        // While busy, the tick only calls setBusy with constants[1] != 0, which is true because
        // constants[1] is 1, and stops.
        if (isNonZero(BaseTask.isBusy() ? 1 : 0)) {
            BaseTask.setBusy((constants[1]) != 0);
            return;
        }
        // Until state equals GameState2.resultState, the tick only forwards state, delay, lastX
        // and lastY to advance(), which enqueues them, and does no targeting.
        if (notEqualInt(state, GameState2.resultState)) {
            advance(state, delay, lastX, lastY);
            return;
        }
        Unit unit = Unit.getInstance();
        // Every targeting step sits in this labeled block, so a step that acts can leave with
        // break taskBody and fall straight to finish(). Nothing in it runs while BaseTask reports
        // idle.
        taskBody:
        if (isZero(BaseTask.isIdle() ? 1 : 0)) {
            Actor focus;
            // The current focus is kept only while it is non-null, has a nonzero mode and active3
            // set, and was last acted on no more than 5000 ms ago. compareLong returns -1, 0 or 1,
            // so isPositive means the elapsed time is strictly greater. Otherwise a new focus is
            // searched for.
            if (!isNotNull(focus = unit.activeEffect) || !isNonZero(focus.mode)
                    || !isNonZero(focus.active3 ? 1 : 0)
                    || isPositive(compareLong(System.currentTimeMillis() - lastTime, 5000))) {
                GameLogic self = this;
                SyncVector actors = World.actors;
                // Linear scan for the first actor that is chasing (chasing > 0), whose mode is
                // neither zero nor constants[1], and that stands at the cursor. If none matches,
                // pick and therefore focus become null.
                int idx = constants[4];
                Actor pick;
                while (true) {
                    if (isGreaterOrEqual(idx, actors.size())) {
                        pick = null;
                        break;
                    }
                    Actor candidate;
                    if (!isNotNull(
                            candidate = (Actor) actors.elementAt(
                                    idx))
                            || !isPositive((candidate.chasing))
                            || !isNonZero((candidate.mode))
                            || !notEqualInt(candidate.mode, constants[1])
                            || !intEquals(candidate.actionId, self.cursorX)
                            || !intEquals(candidate.frameBase, self.cursorY)) {
                        idx++;
                        continue;
                    }
                    pick = candidate;
                    break;
                }
                focus = pick;
                // With no actor at the cursor, more than 1000 ms since lastTime and isReady()
                // false, a second scan drops the cursor test. It only asks whether any live
                // chasing actor exists anywhere in World.actors.
                if (isNull(pick)
                        && isPositive(compareLong(System.currentTimeMillis()
                        - lastTime, 1000))
                        && isZero(isReady() ? 1 : 0)) {
                    SyncVector actors2 = World.actors;
                    int idx2 = constants[4];
                    int found;
                    while (true) {
                        if (isGreaterOrEqual(idx2, actors2.size())) {
                            // found is inverted: it is constants[1] (1) when no live chaser exists
                            // and constants[4], the 0 every scan starts from, when one does. So
                            // the step counts as done only when the whole list has no live chaser.
                            found = (constants[1]);
                            break;
                        }
                        Actor candidate;
                        if (!isNotNull(
                                candidate = (Actor) actors2.elementAt(
                                        idx2))
                                || !isPositive((candidate.chasing))
                                || !isNonZero((candidate.mode))
                                || !notEqualInt(candidate.mode, constants[1])) {
                            idx2++;
                            continue;
                        }
                        found = (constants[4]);
                        break;
                    }
                    if (isNonZero(found)) {
                        // Marks the step for the current cursorX; for example, cursorX equal to
                        // constants[6] sets index 0, and the next position up sets index 1. The
                        // check below reads indices constants[4], constants[1] and constants[7],
                        // which are 0, 1 and 2.
                        this.stepFlags[cursorX - (constants[6])] =
                                (constants[1]) != 0;
                        // all three steps done: move on to the next scene
                        if (isNonZero(this.stepFlags[constants[4]] ? 1 : 0)
                                && isNonZero(this.stepFlags[constants[1]] ? 1 : 0)
                                && isNonZero(this.stepFlags[constants[7]] ? 1 : 0)) {
                            CommandProcessor.advanceScene();
                            break taskBody;
                        }
                    }
                    // Reached whether or not a step was marked: it moves the cursor to its next
                    // position and sets the matching state value. Any cursorX other than 198, 199
                    // or 200 leaves both unchanged. In every case the tick then leaves taskBody,
                    // so the effect scans below are not tried on this call.
                    switch (cursorX) {
                        default:
                            break;
                        case 198:
                            cursorX = (constants[3]);
                            state = (constants[0]);
                            // cursorY is replaced by constants[8] only while it is still zero, so
                            // a nonzero row survives the move.
                            if (isZero(cursorY)) {
                                cursorY = (constants[8]);
                            }
                            break taskBody;
                        case 199:
                            cursorX = (constants[9]);
                            state = (constants[10]);
                            break taskBody;
                        case 200:
                            cursorX = (constants[6]);
                            state = (constants[11]);
                            break;
                    }
                    break taskBody;
                }
            }
            // Runs only when the compass is enabled, at least one world effect exists, the stage
            // equals constants[12] and frameIndex is positive. Only the first buff of category
            // constants[8] is ever considered, and the block is left if that buff has expired or
            // no effect qualifies.
            effectScan:
            {
                if (isNonZero(Unit.enableCompass ? 1 : 0)
                        && isPositive(World.effects.size())
                        && intEquals(unit.world.stage, constants[12])
                        && isPositive((unit.frameIndex))) {
                    int idx = constants[4];
                    do {
                        if (!isLess(idx, unit.buffs.size())) {
                            break effectScan;
                        }
                        Effect2 buff;
                        if (isNotNull(
                                buff = (Effect2) unit.buffs.elementAt(
                                        idx))
                                && intEquals((buff.template.category),
                                constants[8])) {
                            if (isZero(buff.isExpired() ? 1 : 0)) {
                                int idx2 = constants[4];
                                do {
                                    if (!isLess(idx2, World.effects.size())) {
                                        break effectScan;
                                    }
                                    Effect entry;
                                    // An effect qualifies when its level differs from the unit's
                                    // ownerId and its target exists with frameIndex zero or below.
                                    if (notEqualInt(
                                            (entry = (Effect) World.effects.elementAt(
                                                    idx2)).level,
                                            unit.ownerId)
                                            && isNotNull(entry.target)
                                            && isNonPositive((entry.target.frameIndex))) {
                                        Unit target = entry.target;
                                        // The camera moves only when the target is more than
                                        // constants[13] away on either axis. For example, with
                                        // constants[13] at 10, dx 4 and dy 12 move it, while dx 10
                                        // and dy 10 do not.
                                        if (!isLessOrEqual(
                                                Math.abs(unit.posX - target.posX),
                                                constants[13])
                                                || isGreater(Math.abs(unit.posY - target.posY),
                                                constants[13])) {
                                            Unit.moveCamera(target.posX, target.posY);
                                        }
                                        // Pauses 500 ms, cancels the effect by its level, restarts
                                        // the buff's cooldown clock with blinking on, shows its
                                        // sprite, then waits 1000 ms and ends this tick's
                                        // targeting.
                                        BaseTask.waitFor(500);
                                        Network.getInstance().cancel(entry.level);
                                        buff.startTime = System.currentTimeMillis();
                                        buff.blinking = (constants[1]) != 0;
                                        unit.attach(World.sprites[buff.template.kind], constants[4]);
                                        BaseTask.waitFor(1000);
                                        break taskBody;
                                    }
                                    idx2++;
                                } while (true);
                            }
                            break effectScan;
                        }
                        idx++;
                    } while (true);
                }
            }
            // Casting needs a current effect and a focus that has active3 set and still stands at
            // the cursor. focus is null here when the scans above found nothing, so this test
            // guards every focus access below.
            if (isNotNull(BaseTask.currentEffect)
                    && isNotNull(focus)
                    && isNonZero(focus.active3 ? 1 : 0)
                    && intEquals(focus.actionId, cursorX)
                    && intEquals(focus.frameBase, cursorY)) {
                Effect2 chosen;
                // When the default effect has expired and debugMode2 is on, the first buff within
                // 300 ms of the end of its duration that passes its category's checks replaces it.
                // For example, duration 10000 and startTime 9750 ms ago gives 9750 >= 9700, so
                // that buff is a candidate. If none passes, chosen stays the expired current
                // effect.
                if (isNonZero((chosen = BaseTask.currentEffect).isExpired() ? 1 : 0)
                        && isNonZero(Unit.debugMode2 ? 1 : 0)) {
                    int idx = constants[4];
                    while (isLess(idx, unit.buffs.size())) {
                        effectLoop:
                        {
                            Effect2 buff;
                            if (isNotNull(
                                    buff = (Effect2) unit.buffs.elementAt(
                                            idx))
                                    && isNonNegative(compareLong(
                                    System.currentTimeMillis() - buff.startTime,
                                    buff.duration - 300L))) {
                                effectCheck:
                                {
                                    // Category constants[7] has three gates: kinds from
                                    // constants[14] to constants[15] need no parent and
                                    // enableSpawn, kind constants[16] needs enableBorder, and kind
                                    // constants[17] needs frameIndex below maxOffsetX * saveCount
                                    // / constants[18]. Failing any gate skips the buff.
                                    if (intEquals((buff.template.category),
                                            constants[7])) {
                                        if ((isNull(unit.parent) && !isZero(Unit.enableSpawn ? 1 : 0)
                                                || !isGreaterOrEqual(buff.template.kind, constants[14])
                                                || isGreater(buff.template.kind, constants[15]))
                                                &&
                                                (!isZero(Unit.enableBorder ? 1 : 0)
                                                        || notEqualInt(buff.template.kind, constants[16]))
                                                && (!intEquals(buff.template.kind, constants[17])
                                                || isLess((unit.frameIndex),
                                                (unit.maxOffsetX) * Unit.saveCount / constants[18]))) {
                                            // Whole seconds since the epoch; the tile test below
                                            // subtracts tile.level from this and compares the rest
                                            // of tile.weight, so both are read as seconds.
                                            int now = ((int) (System.currentTimeMillis() / 1000));
                                            int tileIdx = constants[4];
                                            // Reaching the end of the items with no blocking tile
                                            // accepts the buff through break effectCheck. A
                                            // blocking tile breaks only this loop, which falls to
                                            // break effectLoop and skips the buff.
                                            while (true) {
                                                if (!isLess(tileIdx, unit.items.size())) {
                                                    break effectCheck;
                                                }
                                                Tile tile;
                                                // a tile of this group still blocks the effect
                                                if (isNotNull(
                                                        tile = (Tile) unit.items.elementAt(
                                                                tileIdx))
                                                        &&
                                                        (!notEqualInt((tile.kind.groupId),
                                                                (buff.template.group))
                                                                || intEquals(buff.template.kind, constants[19])
                                                                && intEquals(tile.kind.subType, constants[20]))
                                                        &&
                                                        !
                                                                isLess(tile.weight - (now - tile.level),
                                                                        constants[7])) {
                                                    // A tile blocks when its group matches, or when the
                                                    // buff is kind constants[19] and the tile is subType
                                                    // constants[20], and at least constants[7] seconds
                                                    // remain. For example, weight 30 with level 25 s ago
                                                    // leaves 5 and blocks; level 29 s ago leaves 1 and
                                                    // does not.
                                                    break;
                                                }
                                                tileIdx++;
                                            }
                                        }
                                        break effectLoop;
                                    }
                                    // Category constants[5] is taken directly only against a focus
                                    // with frameBase 0 whose chasing exceeds half its attackPower
                                    // (constants[7] is 2); attackPower 100 needs chasing of at
                                    // least 51. Kind constants[8] also needs enableParticles and
                                    // the same frameIndex cap as above. If the focus test fails, a
                                    // constants[5] buff drops to the else branch.
                                    if (intEquals((buff.template.category),
                                            constants[5])
                                            && isZero(focus.frameBase)
                                            && isGreater(focus.chasing,
                                            focus.attackPower / constants[7])) {
                                        if (intEquals(buff.template.kind, constants[8])) {
                                            if (!isNonZero(Unit.enableParticles ? 1 : 0)
                                                    || !isLess((unit.frameIndex),
                                                    (unit.maxOffsetX) * Unit.saveCount / constants[18])) {
                                                break effectLoop;
                                            }
                                        }
                                    } else {
                                        // Other buffs are kept only for the five kinds
                                        // constants[20] to constants[24], and not when the focus
                                        // has frameBase 0 and chasing below half its attackPower.
                                        // Kinds constants[20] and constants[21] further need
                                        // facingLeft false, constants[22] and constants[23] need
                                        // active2, and constants[24] needs collidable.
                                        if ((notEqualInt(buff.template.kind, constants[20])
                                                && notEqualInt(buff.template.kind, constants[21])
                                                && notEqualInt(buff.template.kind, constants[22])
                                                && notEqualInt(buff.template.kind, constants[23])
                                                && !intEquals(buff.template.kind, constants[24])
                                                || isZero(focus.frameBase)
                                                && !isGreaterOrEqual(focus.chasing,
                                                focus.attackPower / constants[7]))
                                                || (!notEqualInt(buff.template.kind, constants[20])
                                                || intEquals(buff.template.kind, constants[21]))
                                                && !isZero(focus.facingLeft ? 1 : 0)
                                                || (!notEqualInt(buff.template.kind, constants[22])
                                                || intEquals(buff.template.kind, constants[23]))
                                                && !isNonZero(focus.active2 ? 1 : 0)
                                                || intEquals(buff.template.kind, constants[24])
                                                && isZero(focus.collidable ? 1 : 0)) {
                                            break effectLoop;
                                        }
                                    }
                                }
                                // An accepted buff replaces chosen, and the scan stops after a 500
                                // ms pause, so the earliest qualifying buff in unit.buffs wins.
                                chosen = buff;
                                BaseTask.waitFor(500);
                                break;
                            }
                        }
                        idx++;
                    }
                }
                // For categories constants[1] and constants[5], applyTarget(focus) runs when the
                // unit's offset from focus's home, measured with TrigMath.abs, exceeds
                // chosen.originX horizontally or chosen.height vertically.
                if ((!notEqualInt((chosen.template.category),
                        constants[1])
                        || intEquals((chosen.template.category),
                        constants[5]))
                        && (!isLessOrEqual(TrigMath.abs(unit.posX - focus.homeX),
                        chosen.originX)
                        || isGreater(TrigMath.abs(unit.posY - focus.homeY), chosen.height))) {
                    applyTarget(focus);
                }
                // The chosen kind is always sent first. Category constants[7] then only flushes;
                // every other category also sends a selection.
                Network.getInstance().sendTarget(
                        chosen.template.kind);
                if (intEquals((chosen.template.category),
                        constants[7])) {
                    Network.getInstance().flush();
                } else {
                    // Both lists are static fields shared through BaseTask, so they are rebuilt
                    // from empty on each cast. highlighted is not refilled here, so the width
                    // limit below counts selected actors only. focus is already known to be
                    // non-null at this point.
                    BaseTask.selectedActors.removeAllElements();
                    BaseTask.highlighted.removeAllElements();
                    if (isNotNull(focus)) {
                        BaseTask.selectedActors.addElement(focus);
                        int idx = constants[4];
                        // Adds live actors other than focus whose home lies within constants[18]
                        // horizontally and constants[13] vertically of focus's home, stopping once
                        // the list holds chosen.width entries. For example, width 3 gives focus
                        // plus at most two neighbours.
                        while (isLess(idx, World.actors.size())
                                && isLess(
                                BaseTask.selectedActors.size()
                                        + BaseTask.highlighted.size(),
                                chosen.width)) {
                            Actor member;
                            if (isNonZero((member = (Actor) World.actors.elementAt(
                                    idx)).mode)
                                    && notEqualInt(member.mode, constants[1])
                                    && isZero(member.equals(focus) ? 1 : 0)
                                    && isLessOrEqual(focus.homeX - constants[18], member.homeX)
                                    && isLessOrEqual(member.homeX, focus.homeX + constants[18])
                                    && isLessOrEqual(focus.homeY - constants[13], member.homeY)
                                    && isLessOrEqual(member.homeY, focus.homeY + constants[13])) {
                                BaseTask.selectedActors.addElement(member);
                                idx++;
                                continue;
                            }
                            idx++;
                        }
                    }
                    Network.getInstance().sendUpdate(
                            BaseTask.selectedActors,
                            BaseTask.highlighted,
                            constants[1]);
                }
                // Restarts chosen's cooldown only once its full duration has passed, and shows its
                // sprite unless fullscreen is set. lastTime is updated either way, and it feeds
                // the 1000 ms and 5000 ms checks at the top of the tick.
                if (isNonNegative(compareLong(System.currentTimeMillis() - chosen.startTime, chosen.duration))) {
                    chosen.startTime = System.currentTimeMillis();
                    chosen.blinking = (constants[1]) != 0;
                    if (isZero(CommandProcessor.fullscreen ? 1 : 0)) {
                        unit.attach(World.sprites[chosen.template.kind],
                                constants[4]);
                    }
                }
                lastTime = System.currentTimeMillis();
                // Kind constants[17] holds the tick for an extra 2000 ms before finish runs.
                if (intEquals(chosen.template.kind, constants[17])) {
                    BaseTask.waitFor(2000);
                }
            }
        }
        // constants[25] is -1.
        finish(constants[25]);
    }

    /**
     * Resets the base task, then starts from the same cursorX and state that case 198 assigns,
     * with cursorY at constants[4], paused true and delay -2. It also creates three cleared step
     * flags, since constants[5] is 3.
     */
    public GameLogic() {
        super.reset();
        state = (constants[0]);
        paused = (constants[1]) != 0;
        delay = (constants[2]);
        cursorX = (constants[3]);
        cursorY = (constants[4]);
        stepFlags = new boolean[constants[5]];
    }

    public final java.lang.String toString() {
        return new java.lang.StringBuffer().append(StringDecoder.decode("")).append(cursorY).toString();
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(int int1) {
        return int1 != 0;
    }

    private static boolean isZero(int int1) {
        return int1 == 0;
    }

    public static void clears() {
    }

    // constant table used throughout this class
    private static void initConstants() {
        // Values come from string lengths and integer arithmetic. Several can be read directly:
        // constants[1] is 1, constants[2] is -2, constants[5] is 3, constants[7] is 2 and
        // constants[25] is -1.
        constants = new int[26];
        constants[0] = 25 + 94 - 38 + 67 + (0x10 ^ 0x6a) - (120 + 87 - 166 + 90) + (0x5a ^ 0x48);
        constants[1] =  " ".length();
        constants[2] = -"  ".length();
        constants[3] = 67 + 84 - 94 + 131 + (30 + 2 - -14 + 107) - (36 + 136 - 25 + 20) + (0x95 ^ 0x8c);
        // Both XORs give the same value, and x & ~x is 0, so constants[4] is 0, the start index of
        // every scan in update().
        constants[4] = (0x6a ^ 0x74) & ~(0x41 ^ 0x5f);
        constants[5] =  "   ".length();
        constants[6] = 109 + 177 - 161 + 73;
        constants[7] =  "  ".length();
        constants[8] = 50 + 56 - -10 + 25 ^ 113 + 103 - 120 + 41;
        constants[9] = (0xa5 ^ 0xa3) + (3 ^ 0x2b) - (0x46 ^ 0x58) + (33 + 42 - -76 + 33);
        constants[10] = (0xe5 ^ 0xb8) + (0x33 ^ 0x22) - (0x1e ^ 0xf) + (0xd2 ^ 0x93);
        constants[11] = 117 + 134 - 249 + 157;
        constants[12] = 0x29 ^ 0x2f;
        constants[13] =  " ".length() ^ (0x10 ^ 0x23);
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

    private static boolean isPositive(int int1) {
        return int1 > 0;
    }

    private static boolean isNonPositive(int int1) {
        return int1 <= 0;
    }

    private static boolean isLess(int int1, int int2) {
        return int1 < int2;
    }

    private static boolean intEquals(int int1, int int2) {
        return int1 == int2;
    }

    private static boolean notEqualInt(int int1, int int2) {
        return int1 != int2;
    }

    /**
     * Three-way long comparison returning -1, 0 or 1. update() pairs it with isPositive for
     * "strictly greater" and with isNonNegative for "at least".
     */
    private static int compareLong(long long1, long long2) {
        return long1 < long2 ? -1 : long1 == long2 ? 0 : 1;
    }

    private static boolean isLessOrEqual(int int1, int int2) {
        return int1 <= int2;
    }

    private static boolean isNull(java.lang.Object object) {
        return object == null;
    }

    private static boolean isGreater(int int1, int int2) {
        return int1 > int2;
    }

    private static boolean isNonNegative(int int1) {
        return int1 >= 0;
    }

    private static boolean isNotNull(java.lang.Object object) {
        return object != null;
    }

    // Members its callers use (written from those callers).
    public int delay;
    /**
     * Time in milliseconds of the last cast. It is set at the end of a cast and read by the 1000
     * ms and 5000 ms checks in update().
     */
    public long lastTime;
    public int lastX;
    public int lastY;
    public boolean paused;
    public int state;

    public void advance(int a0, int a1, int a2, int a3) {
        enqueue(a0, a1, a2, a3);
    }

    public void applyTarget(Actor a0) {
    }

    public void finish(int a0) {
    }

    public boolean isReady() {
        return false;
    }
    // End of the members written from callers.
}
