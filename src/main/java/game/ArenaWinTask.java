/*
 * A per-tick state machine, driven by the static flags active and running, moves the character to
 * the configured map and zone. It walks onto NPC 0 there and sends a command naming each listed
 * character, then on another map asks an NPC with argument "1000", and on a third map keeps
 * attacking a listed character with the selected skill. tick() reads MapInfo.mapId on each call to
 * pick the phase, and it hands off to recovery whenever AutoTask reports that recovery is needed.
 * The timestamp fields throttle sends, NPC requests, approaches and the start of attacks.
 */
package game;

public final class ArenaWinTask extends AutoTask {

    /**
     * Values that tick reads in place of literals; initConstants fills them and clears sets them
     * to null, so init and tick need cinitclone to have run since the last clears.
     */
    private static int[] constants;
    private long lastActionTime;
    private long lastSendTime;
    private long lastScanTime;
    /**
     * Starting at 0 lets the first NPC request go out as soon as the character stands on the NPC;
     * each walk step and each request reset it.
     */
    private long lastRetryTime = 0;
    /**
     * Phase flags, static so every instance shares them: false/false travels and sends the named
     * command, true/false asks the NPC on the map in constants[3], true/true fights on the map in
     * constants[1].
     */
    private static boolean active;
    private static boolean running;

    static {
        Static.regClass(44);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 0;
        constants[1] = 111;
        constants[2] = 1;
        constants[3] = 110;
        constants[4] = 3;
        constants[5] = 11211;
        constants[6] = 129;
        constants[7] = 149;
        constants[8] = 0 - 1;
        constants[9] = 11212;
        constants[10] = 2;
        constants[11] = 30;
    }

    public final void init() {
        super.reset();
        // constants[0] is 0, so both flags become false and the next tick starts in the travel
        // phase.
        active = constants[0] != 0;
        running = constants[0] != 0;
    }

    public final void tick() {
        if (AutoTask.needsRecovery()) {
            // On the map in constants[1], recovery is put off by sleeping 500 ms on each tick
            // instead of calling recover.
            if (MapInfo.mapId == constants[1]) {
                try {
                    Thread.sleep(500L);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            }
            AutoTask.recover(constants[2] != 0);
            return;
        }
        // Neither flag set: reach the configured map and zone, then the NPC
        if (!active && !running) {
            // Being on the map in constants[3] skips straight to the NPC-request phase.
            if (MapInfo.mapId == constants[3]) {
                active = constants[2] != 0;
                running = constants[0] != 0;
                return;
            }
            if (MapInfo.mapId == AutoConfig.targetMapId && MapInfo.zoneId == AutoConfig.targetZoneId) {
                GameCharacter frientity = GameScreen.getNpc(constants[0]);
                if (GameCharacter.getInstance().posX == frientity.posX && GameCharacter.getInstance().posY == frientity.posY) {
                    int i = constants[0];
                    // Each character whose displayName is in targetNames is eligible, but the 5 s
                    // check on lastSendTime allows at most one send per 5 s; the names are split
                    // again for every character.
                    while (i < GameScreen.characters.size()) {
                        String[] names = Util.split(AutoConfig.targetNames, ",");
                        int j = constants[0];
                        while (j < names.length) {
                            GameCharacter roommate = (GameCharacter) GameScreen.characters.elementAt(i);
                            if (names[j].equals(roommate.displayName) && System.currentTimeMillis() - this.lastSendTime >= 5000L) {
                                GameScreen.openNpc(constants[0]);
                                GameScreen.selectNpcOption(constants[0], constants[4], constants[0]);
                                Service.getInstance().sendCommand((short) constants[5], names[j]);
                                Popup.close();
                                this.lastSendTime = System.currentTimeMillis();
                            }
                            j++;
                        }
                        i++;
                    }
                    return;
                }
                GameCharacter.scrollTo(frientity.posX, frientity.posY);
                try {
                    Thread.sleep(1000L);
                    return;
                } catch (InterruptedException e2) {
                    return;
                }
            }
            if (MapInfo.mapId != AutoConfig.targetMapId) {
                // From the maps in constants[1], constants[6] or constants[7], travelTo is not
                // used; the task waits a second and calls leaveMap whether or not the sleep was
                // interrupted.
                if (MapInfo.mapId != constants[1] && MapInfo.mapId != constants[6] && MapInfo.mapId != constants[7]) {
                    travelTo(AutoConfig.targetMapId, AutoConfig.targetZoneId, constants[8], constants[8]);
                    return;
                }
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    AutoTask.leaveMap();
                    return;
                }
                AutoTask.leaveMap();
                return;
            }
            // Right map but wrong zone.
            AutoTask.changeZone(AutoConfig.targetZoneId);
            return;
        }
        if (active && !running) {
            if (MapInfo.mapId == constants[1]) {
                this.lastScanTime = System.currentTimeMillis();
                active = constants[2] != 0;
                running = constants[2] != 0;
                return;
            }
            // On any map other than these two, this phase does nothing and waits.
            if (MapInfo.mapId == constants[3]) {
                GameCharacter frientity2 = GameScreen.getNpc(constants[0]);
                if (GameCharacter.getInstance().posX != frientity2.posX || GameCharacter.getInstance().posY != frientity2.posY) {
                    GameCharacter.scrollTo(frientity2.posX, frientity2.posY);
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e3) {
                        this.lastRetryTime = System.currentTimeMillis();
                        return;
                    }
                    this.lastRetryTime = System.currentTimeMillis();
                    return;
                }
                // Worked example: a last walk step at t=10000 lets the request go out at t>=13000,
                // and the 3 s sleep plus the new lastRetryTime keep later requests at least 3 s
                // apart.
                if (System.currentTimeMillis() - this.lastRetryTime >= 3000L) {
                    GameScreen.openNpc(constants[0]);
                    GameScreen.selectNpcOption(constants[0], constants[2], constants[0]);
                    Service.getInstance().sendCommand((short) constants[9], "1000");
                    Popup.close();
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException e4) {
                        this.lastRetryTime = System.currentTimeMillis();
                        return;
                    }
                    this.lastRetryTime = System.currentTimeMillis();
                    return;
                }
            }
        } else if (active && running) {
            // Leaving the map drops back to the travel phase.
            if (MapInfo.mapId != constants[1]) {
                active = false;
                running = false;
                this.lastScanTime = System.currentTimeMillis();
                return;
            }
            // lastScanTime is set only on phase changes, so attacks start 59 s after entering the
            // map and then run on every tick.
            if (System.currentTimeMillis() - this.lastScanTime >= 59000L) {
                // The last character whose name is in the list becomes the target
                GameCharacter target = null;
                int i2 = constants[0];
                while (i2 < GameScreen.characters.size()) {
                    String[] names2 = Util.split(AutoConfig.targetNames, ",");
                    int j2 = constants[0];
                    while (j2 < names2.length) {
                        GameCharacter roommate2 = (GameCharacter) GameScreen.characters.elementAt(i2);
                        // break leaves only the name loop; the outer loop keeps going, so a later
                        // match overwrites target.
                        if (roommate2.displayName.equals(names2[j2])) {
                            target = roommate2;
                            break;
                        }
                        j2++;
                    }
                    i2++;
                }
                // With no listed character present, the task returns to the travel phase.
                if (target == null) {
                    active = false;
                    running = false;
                    this.lastScanTime = System.currentTimeMillis();
                    return;
                }
                if (AutoTask.selectedSkill != null && target.healthNow > 0) {
                    Skill sentry = AutoTask.selectedSkill;
                    GameCharacter me = GameCharacter.getInstance();
                    // A facing equal to constants[10] (2) uses the skill without building a target
                    // list.
                    if (sentry.template.facing == constants[10]) {
                        Service.getInstance().selectSkill(sentry.template.id);
                        Service.getInstance().useSkill();
                    } else {
                        // For facing 1 or 3, the character approaches when the target lies outside
                        // the skill range plus 30 on either axis, at most once per 1.5 s; with
                        // rangeX 40, a gap of 71 in x triggers it and a gap of 70 does not.
                        if ((sentry.template.facing == constants[2] || sentry.template.facing == constants[4]) && !(MathUtil.abs(me.posX - target.posX) <= sentry.rangeX + constants[11] && MathUtil.abs(me.posY - target.posY) <= sentry.rangeY + constants[11]) && System.currentTimeMillis() - this.lastActionTime > 1500L) {
                            AutoTask.approach(target);
                            this.lastActionTime = System.currentTimeMillis();
                        }
                        // The shared target lists are reset so the attack names only this
                        // character.
                        AutoTask.targetMobs.removeAllElements();
                        AutoTask.targetChars.removeAllElements();
                        AutoTask.targetChars.addElement(target);
                        Service.getInstance().selectSkill(sentry.template.id);
                        Service.getInstance().attack(AutoTask.targetMobs, AutoTask.targetChars, constants[10]);
                    }
                    // The cooldown is padded by 50 ms; only after it has passed is the skill
                    // marked used and, unless animation is skipped, its action queued on the
                    // character.
                    if (System.currentTimeMillis() - sentry.lastUseTime >= sentry.cooldown + 50L) {
                        sentry.lastUseTime = System.currentTimeMillis();
                        sentry.used = constants[2] != 0;
                        if (!Util.skipAnimation) {
                            me.queueMove(GameScreen.skillActions[sentry.template.id], constants[0]);
                        }
                    }
                    // Updated on every attack tick, whether or not the cooldown branch ran.
                    lastTickTime = System.currentTimeMillis();
                }
            }
        }
    }

    public static void cinitclone() {
        initConstants();
        active = false;
        running = false;
    }

    /**
     * Resets the flags and drops constants; cinitclone rebuilds them.
     */
    public static void clears() {
        active = false;
        running = false;
        constants = null;
    }

    public final String toString() {
        return "Lôi win";
    }
}
