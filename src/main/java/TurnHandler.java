/**
 * Runs one combat step per tick on map 33. It first checks the same end, travel and hand-off
 * conditions as other tasks, and asks GameData for a target when the character has none. It then
 * picks a skill: AutoTask.defaultSkill, or, when Creature.debug is set, the first usable type-2
 * skill whose effect is not active. A type-2 skill is cast on the character itself. Any other
 * skill goes to the first matching player near the target, or else the first matching mob. The
 * shared AutoTask target lists are cleared and refilled before each sendAttack. After the attack
 * step, two resource thresholds, scaled by Creature.countAd and countAc as percentages, may
 * trigger releaseCell.
 */
public final class TurnHandler extends AutoTask {
    /**
     * Index table; indexes 0, 5, 11 and 14 hold 1, 2, 3 and -1, the rest are literals.
     */
    private static int[] constants;

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    @Override
    protected final void tick() {
        if (isNotPositive(Creature.getInstance().phase2)) {
            AutoTask.setDone(constants[0] != 0);
            return;
        }

        if (!isEqual(World.mapId, constants[1])) {
            // Travels back to the zone captured when this task was constructed.
            goToMap(constants[1], this.zoneId, constants[14], constants[14]);
            return;
        }

        Creature player;

        // Same hand-off rule as the step check: cooldown3 must be 17 and map.index must be before
        // the last step.
        if (!isEqual((player = Creature.getInstance()).cooldown3, constants[2]) || isAtLeast(player.map.index, player.map.steps.length - constants[0])) {
            AutoController.next();
            return;
        }

        if (isNull(player.target)) {
            // Without a target nothing can be attacked, so the tick requests one and waits 2
            // seconds before the next try.
            GameData.request(constants[2], constants[3], constants[3]);
            AutoTask.pause(2000L);
            return;
        }

        // A target more than 200 units away gets the cursor moved onto it first.
        if (isGreaterThan(TrigMath.distance(player.posX, player.posY, player.target.posX, player.target.posY), constants[4])) {
            setTarget(player.target);
        }

        player = Creature.getInstance();
        Skill skill = AutoTask.defaultSkill;

        // Prefer a usable buff whose effect is not active yet.
        if (isNonZero(Creature.debug ? 1 : 0)) {
            int i = constants[3];

            while (isLessThan(i, player.debuffs.size())) {
                Skill buff;

                // A candidate must be non-null, enabled and of type 2; skill id 47 also needs
                // phase2 below maxSpeed2*countAc/100.
                if (isNotNull(buff = (Skill) player.debuffs.elementAt(i)) && isZero(buff.isDisabled() ? 1 : 0) && isEqual(buff.template.type, constants[5]) && (!isEqual(buff.template.id, constants[6]) || isLessThan(player.phase2, player.maxSpeed2 * Creature.countAc / constants[7]))) {
                    int active = constants[3];
                    int j = constants[3];

                    while (isLessThan(j, player.background.size())) {
                        Effect effect;
                        // Any background effect with the buff's effectId marks the buff as active,
                        // and the buff is then skipped.
                        if (!isNotNull(effect = (Effect) player.background.elementAt(j)) || !isEqual(effect.template.id, buff.template.effectId)) {
                            ++j;
                            continue;
                        }
                        active = constants[0];
                        break;
                    }

                    // Picks the first inactive buff and stops the scan, with a 500 ms pause.
                    if (isZero(active)) {
                        skill = buff;
                        AutoTask.pause(500L);
                        break;
                    }
                }

                ++i;
            }
        }

        attack:
        {
            // Type-2 skills are used on self with no target list, yet still pass through the
            // cooldown bookkeeping below.
            if (isEqual(skill.template.type, constants[5])) {
                Network.getInstance().useSelfSkill();
            } else {
                Creature targetPlayer;
                findPlayer:
                {
                    Creature self;
                    if (isNotNull((self = Creature.getInstance()).target)) {
                        SyncVector players = GameData.players;
                        for (int i = constants[3]; isLessThan(i, players.size()); ++i) {
                            Creature other;
                            // A player qualifies when it is not in state 14, 5 or 15 and lies
                            // within 200 units of the character's target. It must also match one
                            // rule: either side has direction 3, both have direction 1, or a
                            // non-negative frightenTimer or maxSpeed of the character equals the
                            // player's freeze.
                            if (isNotNull(other = (Creature) players.elementAt(i)) && notEqual(other.state, constants[8]) && notEqual(other.state, constants[9]) && notEqual(other.state, constants[10])
                                    && (!notEqual(other.direction, constants[11]) || !notEqual(self.direction, constants[11])
                                    || isEqual(other.direction, constants[0]) && !notEqual(self.direction, constants[0])
                                    || isNotNegative(self.frightenTimer) && !notEqual(self.frightenTimer, other.freeze)
                                    || isNotNegative(self.maxSpeed) && isEqual(self.maxSpeed, other.freeze))
                                    && isLessThan(TrigMath.distance(other.posX, other.posY, self.target.posX, self.target.posY), constants[4])) {
                                targetPlayer = other;

                                break findPlayer;
                            }
                        }
                    }

                    // Reached only when no player matched or the character has no target.
                    targetPlayer = null;
                }

                if (isNotNull(targetPlayer)) {
                    // The cursor is moved only when the player is outside the skill's box, meaning
                    // the x gap exceeds rangeX or the y gap exceeds rangeY.
                    if (isLessThan(TrigMath.distance(targetPlayer.posX, targetPlayer.posY, player.target.posX, player.target.posY), constants[4]) && (!isAtMost(TrigMath.abs(player.posX - targetPlayer.posX), skill.rangeX) || isGreaterThan(TrigMath.abs(player.posY - targetPlayer.posY), skill.rangeY))) {
                        TurnHandler.setTarget(targetPlayer);
                    }

                    Network.getInstance().selectSkill(skill.template.id);
                    // Both shared lists are cleared so a stale mob or player from an earlier tick
                    // is never sent. The final sendAttack argument is 2 here and 1 for mobs.
                    AutoTask.targetMobs.removeAllElements();
                    AutoTask.targetPlayers.removeAllElements();
                    AutoTask.targetPlayers.addElement(targetPlayer);
                    Network.getInstance().sendAttack(AutoTask.targetMobs, AutoTask.targetPlayers, constants[5]);
                } else {
                    Creature targetMob;
                    findMob:
                    {
                        Creature self;
                        if (isNotNull((self = Creature.getInstance()).target)) {
                            SyncVector mobs = GameData.mobs;
                            for (int i = constants[3]; isLessThan(i, mobs.size()); ++i) {
                                Creature mob;
                                // A mob qualifies with positive phase, a state other than 0 or 1,
                                // and a position within 200 units of the target.
                                if (isNotNull(mob = (Creature) mobs.elementAt(i)) && isPositive(mob.phase) && isNonZero(mob.state) && notEqual(mob.state, constants[0])
                                        && isLessThan(TrigMath.distance(mob.x, mob.y, self.target.posX, self.target.posY), constants[4])) {
                                    targetMob = mob;

                                    break findMob;
                                }
                            }
                        }

                        targetMob = null;
                    }

                    if (!isNotNull(targetMob)) {
                        // With no player and no mob, the attack and the cooldown update are
                        // skipped, but the resource checks still run.
                        break attack;
                    }

                    if (isLessThan(TrigMath.distance(targetMob.x, targetMob.y, player.target.posX, player.target.posY), constants[4]) && (!isAtMost(TrigMath.abs(player.posX - targetMob.x), skill.rangeX) || isGreaterThan(TrigMath.abs(player.posY - targetMob.y), skill.rangeY))) {
                        TurnHandler.setTarget(targetMob);
                    }

                    Network.getInstance().selectSkill(skill.template.id);
                    AutoTask.targetMobs.removeAllElements();
                    AutoTask.targetPlayers.removeAllElements();
                    AutoTask.targetMobs.addElement(targetMob);
                    Network.getInstance().sendAttack(AutoTask.targetMobs, AutoTask.targetPlayers, constants[0]);
                }
            }

            // compareLongs gives -1, 0 or 1, so this holds once elapsed time reaches the cooldown;
            // elapsed 1500 with cooldown 1000 passes.
            if (isNotNegative(compareLongs(System.currentTimeMillis() - skill.lastUseTime, skill.cooldown))) {
                skill.lastUseTime = System.currentTimeMillis();
                skill.used = (constants[0] != 0);

                if (isZero(AutoController.quietMode ? 1 : 0)) {
                    // The skill's data is attached only when quiet mode is off.
                    player.attach(GameData.skillData[skill.template.id], constants[3]);
                }
            }
        }

        // countAd acts as a percentage: respawnTimer 300 and countAd 50 give a threshold of 150.
        if (isLessThan(Creature.getInstance().ammo2, Creature.getInstance().respawnTimer * Creature.countAd / constants[7])) {
            Creature.getInstance().releaseCell(constants[2]);
        }

        if (isLessThan(Creature.getInstance().phase2, Creature.getInstance().maxSpeed2 * Creature.countAc / constants[7])) {
            int seconds = (int) (System.currentTimeMillis() / 1000);
            int i = constants[3];

            // Nothing to do while a matching effect still has time left.
            while (isLessThan(i, Creature.getInstance().background.size())) {
                Effect effect;
                // Remaining seconds are duration minus time since effect.height; 2 or more keeps
                // releaseCell from firing.
                if (isEqual((effect = (Effect) Creature.getInstance().background.elementAt(i)).template.border, constants[12]) && isAtLeast(effect.duration - (seconds - effect.height), constants[5])) {
                    return;
                }
                ++i;
            }

            // The return here and the fall-through below both end the tick the same way.
            Creature.getInstance().releaseCell(constants[13]);
            return;
        }
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static int compareLongs(long l, long l2) {
        // Compares directly instead of subtracting, so large differences cannot overflow the int
        // result.
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    private static void setTarget(Creature target) {
        // A null target is ignored; otherwise the cursor and parent2 point at it, and a 100 ms
        // pause follows.
        if (isNotNull(target)) {
            Creature player = Creature.getInstance();
            Creature.setCursorPosition(target.posX, target.posY);
            player.parent2 = target;
            AutoTask.pause(100L);
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isGreaterThan(int n, int n2) {
        return n > n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNotNegative(int n) {
        return n >= 0;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    @Override
    public final String toString() {
        return StringDecryptor.decode("");
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    static {
        Static.regClass(143);
        cinitclone();
    }

    public TurnHandler() {
        super.init();
        // Stores the zone at construction; the map check in tick later passes it to goToMap.
        this.zoneId = World.zoneId;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (TurnHandler.constants = new int[15])[0] = " ".length();
        TurnHandler.constants[1] = 33;
        TurnHandler.constants[2] = 17;
        TurnHandler.constants[3] = 0;
        TurnHandler.constants[4] = 200;
        TurnHandler.constants[5] = "  ".length();
        TurnHandler.constants[6] = 47;
        TurnHandler.constants[7] = 100;
        TurnHandler.constants[8] = 14;
        TurnHandler.constants[9] = 5;
        TurnHandler.constants[10] = 15;
        TurnHandler.constants[11] = "   ".length();
        TurnHandler.constants[12] = 21;
        TurnHandler.constants[13] = 16;
        TurnHandler.constants[14] = -" ".length();
    }

    public static void clears() {
    }
}
