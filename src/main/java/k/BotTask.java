/*
 * Runs an automated loop through repeated tick calls. The loop moves the local player to the
 * configured map and zone, sends a command naming each configured target, waits inside a match,
 * and then attacks a named target. Progress is kept in the static flags joined and inMatch, which
 * give three phases: neither flag set, only joined set, and both set. Each tick compares
 * MapInfo.mapId with BotConfig and fixed constants, takes at most one step of the current phase
 * and returns, often after sleeping the calling thread. Per-instance timestamps throttle sends,
 * retries, movement and the phase wait, and constants must be built by cinitclone before tick or
 * restart reads it.
 */
package k;

public final class BotTask extends AutoFeature {

    /**
     * Stamped after each scroll or command in the joined phase, so the next command waits until
     * 3000 ms have passed since then.
     */
    private long lastRetryTime;

    /**
     * Stamped when a match starts or ends; the attack step runs only once 59000 ms have passed
     * since this time.
     */
    private long lastPhaseTime;

    /**
     * Throttles movement toward the target to one move per more than 1500 ms.
     */
    private long lastActionTime;

    /**
     * Limits the name commands in the first phase to one every 5000 ms across all matching
     * players.
     */
    private long lastSendTime;

    /**
     * Built by initConstants; after clears, every read in tick or restart throws
     * NullPointerException until cinitclone runs again.
     */
    private static int[] constants;

    /**
     * Static, so all instances share the phase state.
     */
    private static boolean inMatch;

    private static boolean joined;

    static {
        Static.regClass(44);
        cinitclone();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    /**
     * The other timestamps default to zero, so the first time checks pass at once, because the
     * current time minus 0 exceeds every threshold.
     */
    public BotTask() {
        this.lastRetryTime = 0L;
    }

    public final String toString() {
        return "L\u00f4i win";
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = (0x7e ^ 0x41) & ~(0x16 ^ 0x29);
        constants[1] = 192 + 162 - 208 + 75 ^ 114 + 139 - 100 + 25;
        constants[2] = " ".length();
        constants[3] = 0x2e ^ 0x3b ^ (0xe6 ^ 0x9d);
        constants[4] = "   ".length();
        constants[5] = ~0x1034 & 0x3bff;
        constants[6] = 37 + 39 - -23 + 30;
        constants[7] = 63 + 32 - -19 + 35;
        constants[8] = -" ".length();
        constants[9] = -(~0x3a84 & 0x7a97) & (~0x420 & 0x6ffe);
        constants[10] = "  ".length();
        constants[11] = 0xd3 ^ 0x9b ^ (0xf5 ^ 0xa3);
    }

    /**
     * Puts both flags back to the values cinitclone gives them, so the loop starts over from the
     * same state.
     */
    public final void restart() {
        super.reset();
        joined = constants[0] != 0;
        inMatch = constants[0] != 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean equal(int left, int right) {
        return left == right;
    }

    /**
     * Gives -1, 0 or 1. tick treats isNonNegative of the result as elapsed >= limit and isPositive
     * as elapsed > limit; for example, an elapsed time of 5000 against 5000 gives 0, which passes
     * the first test but fails the second.
     */
    private static int compare(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    public final void tick() {
        // Recovery comes before every phase: on the map that the match phases test, the tick only
        // sleeps 500 ms, and anywhere else it calls recover.
        if (isTrue(AutoFeature.needsRecovery() ? 1 : 0)) {
            if (equal(MapInfo.mapId, constants[1])) {
                try {
                    Thread.sleep(500L);
                    return;
                } catch (InterruptedException e) {
                    "".length();
                    return;
                }
            }
            AutoFeature.recover(constants[2] != 0);
            return;
        }
        // First phase: get to the configured map, zone and spot, then send the target names.
        if (isFalse(joined ? 1 : 0) && isFalse(inMatch ? 1 : 0)) {
            // Once on the constants[3] map, sets joined alone so the next tick takes the joined
            // branch.
            if (equal(MapInfo.mapId, constants[3])) {
                joined = constants[2] != 0;
                inMatch = constants[0] != 0;
                return;
            }
            if (equal(MapInfo.mapId, BotConfig.mapId) && equal(MapInfo.zoneId, BotConfig.zoneId)) {
                Player spot = GameScreen.getPlayerAt(constants[0]);
                // Both coordinates must equal those of the player at index constants[0]; only then
                // does the scan run.
                if (equal(Player.getInstance().posX, spot.posX) && equal(Player.getInstance().posX2, spot.posX2)) {
                    int i = constants[0];
                    // Checks each player against each comma-separated name. Matches share one 5000
                    // ms throttle, so if two named players are present, only the first one found
                    // is sent in that tick.
                    while (lessThan(i, GameScreen.players.size())) {
                        String[] names = Util.split(BotConfig.targetNames, ",");
                        int j = constants[0];
                        while (lessThan(j, names.length)) {
                            Player player = (Player) GameScreen.players.elementAt(i);
                            if (isTrue(names[j].equals(player.displayName) ? 1 : 0)
                                    && isNonNegative(compare(System.currentTimeMillis() - this.lastSendTime, 5000L))) {
                                GameScreen.closeMenu(constants[0]);
                                GameScreen.openMenu(constants[0], constants[4], constants[0]);
                                Service.getInstance().sendCommand((short) constants[5], names[j]);
                                InfoDialog.close();
                                this.lastSendTime = System.currentTimeMillis();
                            }
                            j++;
                            "".length();
                            if ("   ".length() <= 0) {
                                return;
                            }
                        }
                        i++;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    return;
                }
                // Not yet on the spot: scrolls toward it and sleeps 1 s; the next tick checks the
                // position again.
                Player.scrollTo(spot.posX, spot.posX2);
                "".length();
                try {
                    Thread.sleep(1000L);
                    return;
                } catch (InterruptedException e) {
                    "".length();
                    return;
                }
            }
            // On the wrong map, travels with goToMap unless the player is on one of three listed
            // maps. On those maps it waits 1 s and then leaves, and an interrupted sleep leaves at
            // once.
            if (notEqual(MapInfo.mapId, BotConfig.mapId)) {
                if (notEqual(MapInfo.mapId, constants[1]) && notEqual(MapInfo.mapId, constants[6])
                        && notEqual(MapInfo.mapId, constants[7])) {
                    goToMap(BotConfig.mapId, BotConfig.zoneId, constants[8], constants[8]);
                    return;
                }
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    "".length();
                    AutoFeature.leaveSpecialMap();
                    return;
                }
                "".length();
                if ("  ".length()
                        < ((23 + 114 - 29 + 53 ^ 57 + 101 - 129 + 115) & (0xd6 ^ 0xb0 ^ (0xdc ^ 0x8b) ^ -" ".length()))) {
                    return;
                }
                AutoFeature.leaveSpecialMap();
                return;
            }
            // Right map but wrong zone.
            AutoFeature.changeZone(BotConfig.zoneId);
            return;
        }
        // Joined phase: reaching the constants[1] map sets both flags and stamps lastPhaseTime,
        // which starts the 59000 ms wait.
        if (isTrue(joined ? 1 : 0) && isFalse(inMatch ? 1 : 0)) {
            if (equal(MapInfo.mapId, constants[1])) {
                this.lastPhaseTime = System.currentTimeMillis();
                joined = constants[2] != 0;
                inMatch = constants[2] != 0;
                return;
            }
            if (equal(MapInfo.mapId, constants[3])) {
                Player spot = GameScreen.getPlayerAt(constants[0]);
                // lastRetryTime is stamped after the scroll even if the sleep is interrupted, so
                // the command waits 3000 ms after the walk.
                if (!equal(Player.getInstance().posX, spot.posX) || notEqual(Player.getInstance().posX2, spot.posX2)) {
                    Player.scrollTo(spot.posX, spot.posX2);
                    "".length();
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        "".length();
                        this.lastRetryTime = System.currentTimeMillis();
                        return;
                    }
                    "".length();
                    if (-(59 + 71 - -42 + 20 ^ 119 + 142 - 224 + 159) > 0) {
                        return;
                    }
                    this.lastRetryTime = System.currentTimeMillis();
                    return;
                }
                // At the spot and 3000 ms after the last retry, sends command constants[9] with
                // "1000". It then sleeps 3 s and stamps the time again.
                if (isNonNegative(compare(System.currentTimeMillis() - this.lastRetryTime, 3000L))) {
                    GameScreen.closeMenu(constants[0]);
                    GameScreen.openMenu(constants[0], constants[2], constants[0]);
                    Service.getInstance().sendCommand((short) constants[9], "1000");
                    InfoDialog.close();
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException e) {
                        "".length();
                        this.lastRetryTime = System.currentTimeMillis();
                        return;
                    }
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                    this.lastRetryTime = System.currentTimeMillis();
                    return;
                }
            }
        } else if (isTrue(joined ? 1 : 0) && isTrue(inMatch ? 1 : 0)) {
            // Leaving the match map ends the match and returns to the first phase.
            if (notEqual(MapInfo.mapId, constants[1])) {
                joined = constants[0] != 0;
                inMatch = constants[0] != 0;
                this.lastPhaseTime = System.currentTimeMillis();
                return;
            }
            if (isNonNegative(compare(System.currentTimeMillis() - this.lastPhaseTime, 59000L))) {
                Player target = null;
                int i = constants[0];
                // Here break only leaves the name loop, so the outer loop goes on. A later player
                // that matches any name replaces target, and the last match in GameScreen.players
                // order is the one used.
                while (lessThan(i, GameScreen.players.size())) {
                    String[] names = Util.split(BotConfig.targetNames, ",");
                    int j = constants[0];
                    while (lessThan(j, names.length)) {
                        Player player;
                        if (!isTrue((player = (Player) GameScreen.players.elementAt(i)).displayName.equals(names[j]) ? 1 : 0)) {
                            j++;
                            "".length();
                            if (null != null) {
                                return;
                            }
                            continue;
                        }
                        target = player;
                        "".length();
                        if ("   ".length() < 0) {
                            return;
                        }
                        break;
                    }
                    i++;
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
                // With no named player present, resets both flags and the timer, starting over
                // from the first phase.
                if (isNull(target)) {
                    joined = constants[0] != 0;
                    inMatch = constants[0] != 0;
                    this.lastPhaseTime = System.currentTimeMillis();
                    return;
                }
                // Needs a current skill, and the target's offsetX must be above zero.
                if (notNull(AutoFeature.currentSkill) && isPositive(target.offsetX)) {
                    Skill skill = AutoFeature.currentSkill;
                    Player me = Player.getInstance();
                    // Skills of type constants[10] are selected and released without naming a
                    // target.
                    if (equal(skill.template.type, constants[10])) {
                        Service.getInstance().selectSkill(skill.template.id);
                        Service.getInstance().sendRelease();
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                    } else {
                        // Approach the target when it is out of the skill's range
                        if ((!notEqual(skill.template.type, constants[2]) || equal(skill.template.type, constants[4]))
                                && (!lessOrEqual(MathUtil.abs(me.posX - target.posX), skill.rangeX + constants[11])
                                || greaterThan(MathUtil.abs(me.posX2 - target.posX2), skill.rangeY + constants[11]))
                                && isPositive(compare(System.currentTimeMillis() - this.lastActionTime, 1500L))) {
                            // Runs only for skill types constants[2] or constants[4], when either
                            // distance exceeds the range plus constants[11], and when strictly
                            // more than 1500 ms have passed; at exactly 1500 ms compare gives 0
                            // and isPositive rejects it.
                            AutoFeature.moveToward(target);
                            this.lastActionTime = System.currentTimeMillis();
                        }
                        // The attack lists are cleared and refilled with the single target, and
                        // the attack is sent on every tick that gets here, whatever the cooldown.
                        AutoFeature.attackMobs.removeAllElements();
                        AutoFeature.attackPlayers.removeAllElements();
                        AutoFeature.attackPlayers.addElement(target);
                        Service.getInstance().selectSkill(skill.template.id);
                        Service.getInstance().sendAttack(AutoFeature.attackMobs, AutoFeature.attackPlayers, constants[10]);
                    }
                    // Cooldown bookkeeping. With a cooldown of 1000 ms and a last use at time t,
                    // the skill is marked used again at t+1050 or later, and the animation plays
                    // only when lowGraphics is off.
                    if (isNonNegative(compare(System.currentTimeMillis() - skill.lastUseTime, skill.cooldown + 50L))) {
                        skill.lastUseTime = System.currentTimeMillis();
                        skill.used = constants[2] != 0;
                        if (isFalse(Util.lowGraphics ? 1 : 0)) {
                            me.reset(GameScreen.skillAnimations[skill.template.id], constants[0]);
                        }
                    }
                    lastAttackTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Nulls constants, so tick and restart fail until cinitclone rebuilds it.
     */
    public static void clears() {
        inMatch = false;
        constants = null;
        joined = false;
    }

    /**
     * constants is built before the flags, because both flags read constants[0].
     */
    public static void cinitclone() {
        initConstants();
        joined = constants[0] != 0;
        inMatch = constants[0] != 0;
    }
}
