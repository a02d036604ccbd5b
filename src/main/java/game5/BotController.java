/*
 * Drives an automated fight loop where each update call either travels to the map held in stage,
 * picks a living actor whose animIndex and attackPower match posX and posY, revives a fallen party
 * member, or fires a skill at the target and nearby actors through Network2. When no matching
 * actor remains, it rotates posX and stage through three map values. It records cleared maps in
 * visited and calls Engine.nextStage once all three are set. Tuning numbers come from the static
 * constants table, which the static initializer fills before any instance reads it.
 */
package game5;

public final class BotController extends BaseTask {
    /**
     * One flag per map in the rotation, set when a map has no living actor left; indexed by posX -
     * constants[6], so that difference must stay inside the array length of three.
     */
    private boolean[] visited;
    /**
     * Matched against Actor.animIndex when choosing targets; also selects the next map in the
     * rotation switch in update.
     */
    private int posX;
    /**
     * Matched against Actor.attackPower when choosing targets; changed from zero to constants[8]
     * when the rotation leaves 198.
     */
    private int posY;
    /**
     * Shared table read by the constructor and update; it is null until fillConstantTable runs
     * from the static initializer.
     */
    private static int[] constants;

    /**
     * Allocates and fills all 26 entries; indices are fixed, so a new constant must be appended
     * and the array size raised together.
     */
    private static void fillConstantTable() {
        constants = new int[26];
        constants[0] = 25 + 94 - 38 + 67 + (0x10 ^ 0x6a)
                - (120 + 87 - 166 + 90) + (0x5a ^ 0x48);
        // String lengths give small values: constants[1] is 1, which the class tests with != 0 to
        // get true, constants[2] is -2, constants[5] is 3, constants[7] is 2 and constants[25] is
        // -1.
        constants[1] = " ".length();
        constants[2] = -"  ".length();
        constants[3] = 67 + 84 - 94 + 131 + (30 + 2 - -14 + 107)
                - (36 + 136 - 25 + 20) + (0x95 ^ 0x8c);
        // Both XOR terms are equal, so the AND with the complement yields 0; constants[4] serves
        // as the zero start index and the excluded state value.
        constants[4] = (0x6a ^ 0x74) & ~(0x41 ^ 0x5f);
        constants[5] = "   ".length();
        constants[6] = 109 + 177 - 161 + 73;
        constants[7] = "  ".length();
        constants[8] = 50 + 56 - -10 + 25 ^ 113 + 103 - 120 + 41;
        constants[9] = (0xa5 ^ 0xa3) + (3 ^ 0x2b) - (0x46 ^ 0x58)
                + (33 + 42 - -76 + 33);
        constants[10] = (0xe5 ^ 0xb8) + (0x33 ^ 0x22) - (0x1e ^ 0xf)
                + (0xd2 ^ 0x93);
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

    @Override
    public final String toString() {
        // Appends posY to the prefix returned by StringDecoder.decode.
        return (StringDecoder.decode("") + posY);
    }

    /**
     * Starts at the map in constants[0] with posY 0 and no map marked visited; active becomes true
     * because constants[1] is 1.
     */
    public BotController() {
        super.resetState();
        this.stage = constants[0];
        this.active = constants[1] != 0;
        this.lastCode = constants[2];
        this.posX = constants[3];
        this.posY = constants[4];
        this.visited = new boolean[constants[5]];
    }

    /**
     * Runs one tick and returns, so callers must invoke it repeatedly. Each call does at most one
     * of travel, target rotation, revive or skill use, then ends in setMode(constants[25]), which
     * the busy and travel returns skip.
     */
    public final void update() {
        // While the base task reports busy, nothing else happens; setBusy receives true since
        // constants[1] is 1.
        if (BaseTask.isBusy()) {
            BaseTask.setBusy(constants[1] != 0);
            return;
        }
        // Until Settings2.currentMap equals stage, each tick only requests travel with the stored
        // lastCode, stageX and stageY.
        if (this.stage != Settings2.currentMap) {
            this.runStage(this.stage, this.lastCode, this.stageX, this.stageY);
            return;
        }
        Player player = Player.current();
        // Every break step jumps to the final setMode call, so one tick never both switches maps
        // and casts a skill.
        step: {
            if (BaseTask.hasQueued()) {
                break step;
            }
            Actor target = player.item;
            // The current target is dropped when it is missing, in state constants[4], inactive,
            // or when over 5000 ms passed since the last action, so even a valid target is
            // replaced after that long.
            if (target == null
                    || target.state == constants[4]
                    || !target.active
                    || System.currentTimeMillis() - this.lastActionTime > 5000L) {
                // pick the first living enemy on the current map and zone
                target = null;
                for (int i = constants[4]; i < Session2.actors.size(); i++) {
                    Actor actor = (Actor) Session2.actors.elementAt(i);
                    // Actors from other areas are ignored even if alive, because animIndex and
                    // attackPower must equal posX and posY.
                    if (actor != null
                            && actor.facing > 0
                            && actor.state != constants[4]
                            && actor.state != constants[1]
                            && actor.animIndex == this.posX
                            && actor.attackPower == this.posY) {
                        target = actor;
                        break;
                    }
                }
                // Rotation waits at least 1000 ms after the last action; if the search found a
                // target, this block is skipped and the tick proceeds to revive and attack.
                if (target == null
                        && System.currentTimeMillis() - this.lastActionTime > 1000L
                        && !isAnimating()) {
                    boolean cleared = true;
                    // This scan ignores posX and posY, so a map counts as cleared only when no
                    // living actor of any area remains in Session2.actors.
                    for (int i = constants[4]; i < Session2.actors.size(); i++) {
                        Actor actor = (Actor) Session2.actors.elementAt(i);
                        if (actor != null
                                && actor.facing > 0
                                && actor.state != constants[4]
                                && actor.state != constants[1]) {
                            cleared = false;
                            break;
                        }
                    }
                    if (cleared) {
                        // posX - constants[6] must give 0, 1 or 2, or this throws
                        // ArrayIndexOutOfBoundsException.
                        this.visited[this.posX - constants[6]] = constants[1] != 0;
                        // Flags are only ever set in this class, so they accumulate across
                        // rotations until all three hold.
                        if (this.visited[constants[4]]
                                && this.visited[constants[1]]
                                && this.visited[constants[7]]) {
                            Engine.nextStage();
                            break step;
                        }
                    }

                    // move on to the next of the three maps
                    switch (this.posX) {
                        // The rotation runs even when the map was not cleared, so a map without
                        // matching actors is simply left. From 198 it returns to the starting posX
                        // and stage, filling posY with constants[8] if it is still 0.
                        case 198: {
                            this.posX = constants[3];
                            this.stage = constants[0];
                            if (this.posY == 0) {
                                this.posY = constants[8];
                            }
                            break;
                        }
                        case 199: {
                            this.posX = constants[9];
                            this.stage = constants[10];
                            break;
                        }
                        case 200: {
                            this.posX = constants[6];
                            this.stage = constants[11];
                            break;
                        }
                        default:
                            break;
                    }
                    // The next tick travels, because stage now differs from Settings2.currentMap
                    // unless the maps coincide.
                    break step;
                }
            }

            // revive a fallen party member with the first skill of that kind
            if (Player.reverseScroll
                    && Session2.actorSlots.size() > 0
                    && player.location.type == constants[12]
                    && player.hp > 0) {
                // Only the first effect whose template.targetType equals constants[8] is
                // considered; the break after it ends the search whether or not it was used.
                for (int i = constants[4]; i < player.padding.size(); i++) {
                    TimedEffect action = (TimedEffect) player.padding.elementAt(i);
                    if (action != null
                            && action.template.targetType == constants[8]) {
                        if (!action.isActive()) {
                            for (int j = constants[4]; j < Session2.actorSlots.size(); j++) {
                                PartySlot slot = (PartySlot) Session2.actorSlots.elementAt(j);
                                // The player's own slot is skipped by comparing slot.id with
                                // player.actionId; the first other slot whose owner has hp at or
                                // below zero is chosen.
                                if (slot.id != player.actionId
                                        && slot.owner != null
                                        && slot.owner.hp <= 0) {
                                    Player itemOwner = slot.owner;
                                    // Walks over only when the owner is more than constants[13]
                                    // away on either axis; the 500 ms wait follows either way.
                                    if (Math.abs(player.posX - itemOwner.posX) > constants[13]
                                            || Math.abs(player.posY - itemOwner.posY) > constants[13]) {
                                        Player.tryMove(itemOwner.posX, itemOwner.posY);
                                    }
                                    BaseTask.waitMillis(500L);
                                    Network2.getNetwork().removeId(slot.id);
                                    // Stamping startTime lets the elapsed-time checks on effects
                                    // treat this one as just used.
                                    action.startTime = System.currentTimeMillis();
                                    action.visible = constants[1] != 0;
                                    player.canSee(Session2.soundIds[action.template.slot], constants[4]);
                                    BaseTask.waitMillis(1000L);
                                    break step;
                                }
                            }
                        }
                        break;
                    }
                }
            }

            // Attacks only when a skill is pending and the target is active and belongs to the
            // area in posX and posY; a null target from the search skips to the end.
            if (BaseTask.pendingBlink != null
                    && target != null
                    && target.active
                    && target.animIndex == this.posX
                    && target.attackPower == this.posY) {
                TimedEffect skill = BaseTask.pendingBlink;
                // When isActive() holds for the pending skill and debugMode2 is set, the first
                // qualifying effect in player.padding replaces it; otherwise the pending skill is
                // used as is.
                if (skill.isActive() && Player.debugMode2) {
                    for (int j = constants[4]; j < player.padding.size(); j++) {
                        TimedEffect action = (TimedEffect) player.padding.elementAt(j);
                        // An effect counts as ready 300 ms before its duration ends: with duration
                        // 3000 and startTime 10000, it qualifies from time 12700 on.
                        if (action == null
                                || System.currentTimeMillis() - action.startTime < action.duration - 300L) {
                            continue;
                        }
                        // Effects of targetType constants[7] are later sent with flush instead of
                        // a target list.
                        if (action.template.targetType == constants[7]) {
                            // Kept only if all three hold: the slot lies outside
                            // constants[14]..constants[15] or there is no pet and smoothScroll is
                            // set; slot constants[16] needs gravityOn; slot constants[17] needs hp
                            // below maxHp * tileCount / constants[18].
                            if (!(((player.pet == null && Player.smoothScroll)
                                    || action.template.slot < constants[14]
                                    || action.template.slot > constants[15])
                                    && (Player.gravityOn || action.template.slot != constants[16])
                                    && (action.template.slot != constants[17]
                                            || player.hp < player.maxHp * Player.tileCount / constants[18]))) {
                                continue;
                            }
                            // skip the buff while its effect still has at least two seconds left
                            int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                            // Remaining seconds are pixelWidth - (now - offsetX): with pixelWidth
                            // 30, offsetX 1000 and now 1027 that leaves 3, at least constants[7],
                            // so the effect counts as active.
                            boolean effectActive = false;
                            for (int k = constants[4]; k < player.bounds.size(); k++) {
                                Set2 effect = (Set2) player.bounds.elementAt(k);
                                // A match has the template's target id, or, for slot
                                // constants[19], any texture of kind constants[20].
                                if (effect != null
                                        && (effect.texture.id == action.template.target
                                                || action.template.slot == constants[19]
                                                && effect.texture.kind == constants[20])
                                        && effect.pixelWidth - (nowSeconds - effect.offsetX) >= constants[7]) {
                                    effectActive = true;
                                    break;
                                }
                            }
                            if (effectActive) {
                                continue;
                            }
                        } else if (action.template.targetType == constants[5]
                                && target.attackPower == 0
                                && target.facing > target.capacity / constants[7]) {
                            // Reached only when the target's attackPower is 0 and facing exceeds
                            // half its capacity; slot constants[8] is then kept only if
                            // pauseOnStart is set and hp is below the threshold used above.
                            if (action.template.slot == constants[8]
                                    && (!Player.pauseOnStart
                                            || player.hp >= player.maxHp * Player.tileCount / constants[18])) {
                                continue;
                            }
                        } else if (action.template.slot != constants[20]
                                && action.template.slot != constants[21]
                                && action.template.slot != constants[22]
                                && action.template.slot != constants[23]
                                && action.template.slot != constants[24]
                                || target.attackPower == 0
                                        && target.facing < target.capacity / constants[7]
                                || (action.template.slot == constants[20]
                                        || action.template.slot == constants[21])
                                        && target.isStunned
                                || (action.template.slot == constants[22]
                                        || action.template.slot == constants[23])
                                        && !target.debuffed
                                || action.template.slot == constants[24]
                                        && !target.cursed) {
                            // Everything else, including constants[5] effects failing the test
                            // above, is used only for slots constants[20] through constants[24].
                            // It is also refused when the target has attackPower 0 and facing
                            // below half capacity. The first two slots further require an
                            // unstunned target, the next two a debuffed one, the last a cursed
                            // one.
                            continue;
                        }
                        // The chosen effect replaces the pending skill for the rest of this tick.
                        skill = action;
                        BaseTask.waitMillis(500L);
                        break;
                    }
                }

                // For targetType constants[1] or constants[5], the player walks to the target
                // first when the x gap exceeds defaultY or the y gap exceeds defaultX.
                if ((skill.template.targetType == constants[1]
                        || skill.template.targetType == constants[5])
                        && (FixedMath.abs(player.posX - target.posX) > skill.defaultY
                                || FixedMath.abs(player.posY - target.posY) > skill.defaultX)) {
                    this.setMode(target);
                }
                Network2.getNetwork().clearSlot(skill.template.slot);
                // Every other targetType sends the built target lists through sendState.
                if (skill.template.targetType == constants[7]) {
                    Network2.getNetwork().flush();
                } else {
                    // Both shared lists are emptied first so targets from an earlier tick are not
                    // resent.
                    BaseTask.selectedList.removeAllElements();
                    BaseTask.highlightList.removeAllElements();
                    if (target != null) {
                        BaseTask.selectedList.addElement(target);
                        // add nearby enemies until the skill's target count is reached
                        for (int j = constants[4]; j < Session2.actors.size()
                                && BaseTask.selectedList.size()
                                        + BaseTask.highlightList.size() < skill.defaultSize; j++) {
                            Actor nearby = (Actor) Session2.actors.elementAt(j);
                            // Nearby means alive, not the target itself, and within constants[18]
                            // on x and constants[13] on y of the target, bounds included.
                            // highlightList stays empty, so the size limit applies to selectedList
                            // alone.
                            if (nearby.state != constants[4]
                                    && nearby.state != constants[1]
                                    && !nearby.equals(target)
                                    && target.posX - constants[18] <= nearby.posX
                                    && nearby.posX <= target.posX + constants[18]
                                    && target.posY - constants[13] <= nearby.posY
                                    && nearby.posY <= target.posY + constants[13]) {
                                BaseTask.selectedList.addElement(nearby);
                            }
                        }
                    }
                    Network2.getNetwork().sendState(BaseTask.selectedList,
                            BaseTask.highlightList, constants[1]);
                }
                // The cooldown restarts only once the full duration has passed, so a substitute
                // picked up to 300 ms early keeps its old startTime; the canSee call with the
                // slot's sound id is skipped in fullscreen.
                if (System.currentTimeMillis() - skill.startTime >= skill.duration) {
                    skill.startTime = System.currentTimeMillis();
                    skill.visible = constants[1] != 0;
                    if (!(Engine.fullscreen)) {
                        player.canSee(Session2.soundIds[skill.template.slot], constants[4]);
                    }
                }
                // Keeps the 5000 ms target timeout and the 1000 ms rotation delay from firing
                // while attacks continue.
                this.lastActionTime = System.currentTimeMillis();
                // Slot constants[17] gets an extra 2000 ms pause after use.
                if (skill.template.slot == constants[17]) {
                    BaseTask.waitMillis(2000L);
                }
            }
        }

        // Passes constants[25], which is -1.
        this.setMode(constants[25]);
    }

    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Returns -1, 0 or 1 as n is less than, equal to or greater than n2, the same order as
     * Long.compare.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNonZero(final int n) {
        return (n != 0);
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean equalInts(final int n, final int n2) {
        return n == n2;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    static {
        // Fills the constant table after registering the class, and this runs before any
        // constructor reads constants.
        Static.regClass(117);
        cinitclone();
    }

    /**
     * Each call replaces constants with a new array holding the same values.
     */
    public static void cinitclone() {
        fillConstantTable();
    }

    public static void clears() {
    }

    // Members written from their callers in this package.
    public boolean active;
    /**
     * Zero on a new instance, so the 5000 ms and 1000 ms checks in update pass on the first tick.
     */
    public long lastActionTime;
    /**
     * Passed to runStage with stage, stageX and stageY when travel is needed; starts at
     * constants[2].
     */
    public int lastCode;
    /**
     * Compared with Settings2.currentMap each tick and changed by the rotation switch.
     */
    public int stage;
    /**
     * Not assigned in this class; runStage receives it unchanged.
     */
    public int stageX;
    public int stageY;

    public boolean isAnimating() {
        return false;
    }

    /** The travel to map a0, zone a1, place a2, a3 (moveTo's other name). */
    public void runStage(int a0, int a1, int a2, int a3) {
        moveTo(a0, a1, a2, a3);
    }

    /** The player walks up to the monster (Player.tryMove). */
    public void setMode(Actor a0) {
        Player.tryMove(a0.posX, a0.posY);
    }

    public void setMode(int a0) {
    }
    // (end of members written from their callers)
}
