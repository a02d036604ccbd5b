/*
 * Runs one automated routine as a per-tick state machine keyed on two static flags, ready and
 * active, and on the current map id. With neither flag set it travels to the home map and zone,
 * walks onto the unit at index 0 and sends a throttled command naming each listed unit, or marks
 * itself ready on map slot 3. With only ready set it either sets active on map slot 1 or, on map
 * slot 3, walks to unit 0 and repeats a request every few seconds. With both set it attacks the
 * named target on map slot 1, and drops back to the start once off that map or when no target is
 * found.
 */
package app.game;

public final class Autopilot extends BaseTask {
    /**
     * Time of the last move or request on the waiting map; starting at zero lets the first request
     * go out as soon as the player stands on the anchor.
     */
    private long lastRetryTime = 0;
    /**
     * Stamped when the active phase starts; update waits 59 s from it before attacking.
     */
    private long lastCheckTime;
    /**
     * Throttles the name command in the first phase to one per 5 s.
     */
    private long lastSendTime;
    /**
     * Throttles retargeting to once per 1.5 s.
     */
    private long lastSwitchTime;
    private static boolean ready;
    private static boolean active;
    /**
     * Shared table of literal values that update reads by index; initConstants fills it and clears
     * nulls it, so cinitclone must run before update after a clears.
     */
    private static int[] constants;

    private static void initConstants() {
        constants = new int[12];
        constants[0] = "".length();
        constants[1] = 111;
        constants[2] = " ".length();
        constants[3] = 110;
        constants[4] = "   ".length();
        constants[5] = 11211;
        constants[6] = 129;
        constants[7] = 149;
        constants[8] = -" ".length();
        constants[9] = 11212;
        constants[10] = "  ".length();
        constants[11] = 30;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Resets the base task and returns both flags to the start state cinitclone sets, so the next
     * update begins in the first phase again.
     */
    public void reset() {
        super.resetTask();
        Autopilot.active = (Autopilot.constants[0] != 0);
        Autopilot.ready = (Autopilot.constants[0] != 0);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    @Override
    public void update() {
        // The normal path runs only when the base task is not stalled; the stalled branch is at
        // the end.
        if (isZero(BaseTask.isStalled() ? 1 : 0)) {
            if (isZero(Autopilot.ready ? 1 : 0) && isZero(Autopilot.active ? 1 : 0)) {
                if (isEqual(TileMap.mapId, Autopilot.constants[3])) {
                    Autopilot.ready = true;
                    Autopilot.active = (Autopilot.constants[0] != 0);
                } else if (isEqual(TileMap.mapId, CommandHandler.homeMap) && isEqual(TileMap.zoneId, CommandHandler.homeZone)) {
                    final Unit anchor = World.unitAt(Autopilot.constants[0]);
                    // If the player is off the anchor, it steps toward it, sleeps one second and
                    // returns; the next update checks the position again, so sends only happen
                    // once it stands there.
                    if (!isEqual(Unit.getInstance().posX, anchor.posX) || !isEqual(Unit.getInstance().posY, anchor.posY)) {
                        Unit.tryMoveTo(anchor.posX, anchor.posY);
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException ex) {}
                        return;
                    }
                    for (int i = Autopilot.constants[0]; isLess(i, World.units.size()); ++i) {
                        // commandLine is comma-separated; each entry is compared with every unit's
                        // displayName, and on a match the menu is reset and command slot 5 is sent
                        // with that name.
                        final String[] commands = Util.split(CommandHandler.commandLine, ",");
                        for (int j = Autopilot.constants[0]; isLess(j, commands.length); ++j) {
                            final Unit candidate = (Unit)World.units.elementAt(i);
                            // compareTimes makes this elapsed >= 5000 ms; e.g. 4999 ms since
                            // lastSendTime gives -1 and nothing is sent. Because lastSendTime is
                            // restamped inside the loop, at most one name goes out per 5 s window
                            // even when several match.
                            if (isNonZero(commands[j].equals(candidate.displayName) ? 1 : 0) && isNonNegative(compareTimes(System.currentTimeMillis() - this.lastSendTime, 5000L))) {
                                GameScreen.clearMenu(Autopilot.constants[0]);
                                GameScreen.openMenu(Autopilot.constants[0], Autopilot.constants[4], Autopilot.constants[0]);
                                Network.getInstance().sendCommand((short)Autopilot.constants[5], commands[j]);
                                Dialogs.close();
                                this.lastSendTime = System.currentTimeMillis();
                            }
                        }
                    }
                } else if (notEqual(TileMap.mapId, CommandHandler.homeMap)) {
                    if (notEqual(TileMap.mapId, Autopilot.constants[1]) && notEqual(TileMap.mapId, Autopilot.constants[6]) && notEqual(TileMap.mapId, Autopilot.constants[7])) {
                        goTo(CommandHandler.homeMap, CommandHandler.homeZone, Autopilot.constants[8], Autopilot.constants[8]);
                    } else {
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException ex2) {}
                        Timer.resetState();
                    }
                } else {
                    // Right map but wrong zone, so only a zone switch is needed.
                    BaseTask.switchTo(CommandHandler.homeZone);
                }
            } else if (isNonZero(Autopilot.ready ? 1 : 0) && isZero(Autopilot.active ? 1 : 0)) {
                // Reaching map slot 1 starts the active phase and stamps lastCheckTime for the 59
                // s wait.
                if (isEqual(TileMap.mapId, Autopilot.constants[1])) {
                    this.lastCheckTime = System.currentTimeMillis();
                    Autopilot.ready = true;
                    Autopilot.active = true;
                } else if (isEqual(TileMap.mapId, Autopilot.constants[3])) {
                    final Unit anchor = World.unitAt(Autopilot.constants[0]);
                    if (!isEqual(Unit.getInstance().posX, anchor.posX) || notEqual(Unit.getInstance().posY, anchor.posY)) {
                        Unit.tryMoveTo(anchor.posX, anchor.posY);
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException ex3) {
                            // Even when interrupted, lastRetryTime is stamped so the 3 s request
                            // spacing counts from this move.
                            this.lastRetryTime = System.currentTimeMillis();
                            return;
                        }
                        this.lastRetryTime = System.currentTimeMillis();
                        return;
                    }
                    // Once standing on the anchor, the request is sent only if 3000 ms or more
                    // have passed since the last move or request, and the thread then blocks a
                    // further 3 s.
                    if (isNonNegative(compareTimes(System.currentTimeMillis() - this.lastRetryTime, 3000L))) {
                        GameScreen.clearMenu(Autopilot.constants[0]);
                        GameScreen.openMenu(Autopilot.constants[0], Autopilot.constants[2], Autopilot.constants[0]);
                        Network.getInstance().sendCommand((short)Autopilot.constants[9], "1000");
                        Dialogs.close();
                        try {
                            Thread.sleep(3000L);
                        } catch (InterruptedException ex4) {
                            this.lastRetryTime = System.currentTimeMillis();
                            return;
                        }
                        this.lastRetryTime = System.currentTimeMillis();
                    }
                }
            } else if (isNonZero(Autopilot.ready ? 1 : 0) && isNonZero(Autopilot.active ? 1 : 0)) {
                // Leaving map slot 1 drops both flags back so the routine starts over from the
                // first phase.
                if (notEqual(TileMap.mapId, Autopilot.constants[1])) {
                    Autopilot.ready = (Autopilot.constants[0] != 0);
                    Autopilot.active = (Autopilot.constants[0] != 0);
                    this.lastCheckTime = System.currentTimeMillis();
                } else if (isNonNegative(compareTimes(System.currentTimeMillis() - this.lastCheckTime, 59000L))) {
                    // Ends up with the last character in the list whose name is one of the configured names.
                    Unit target = null;
                    // This search and the attack below run on every update once 59 s have passed
                    // since entering map slot 1, because the attack branch never moves
                    // lastCheckTime.
                    for (int k = Autopilot.constants[0]; isLess(k, World.units.size()); ++k) {
                        final String[] commands2 = Util.split(CommandHandler.commandLine, ",");
                        for (int l = Autopilot.constants[0]; isLess(l, commands2.length); ++l) {
                            final Unit candidate = (Unit)World.units.elementAt(k);
                            if (isNonZero(candidate.displayName.equals(commands2[l]) ? 1 : 0)) {
                                target = candidate;
                                break;
                            }
                        }
                    }
                    // No configured name is present, so the routine resets to the first phase and
                    // restamps lastCheckTime.
                    if (isNull(target)) {
                        Autopilot.ready = (Autopilot.constants[0] != 0);
                        Autopilot.active = (Autopilot.constants[0] != 0);
                        this.lastCheckTime = System.currentTimeMillis();
                        return;
                    }
                    // Attacks only with a current skill and a target whose hp is above zero;
                    // otherwise this update does nothing further.
                    if (isNotNull(BaseTask.skillState) && isPositive(target.hp)) {
                        final Skill activeSkill = BaseTask.skillState;
                        final Unit instance = Unit.getInstance();
                        // Skills of tier slot 10 are cast directly, with no target list.
                        if (isEqual(activeSkill.template.tier, Autopilot.constants[10])) {
                            Network.getInstance().selectSkill(activeSkill.template.number);
                            Network.getInstance().castSkill();
                        } else {
                            // For tier slot 2 or slot 4, the target is selected again when it lies
                            // outside the skill range plus a 30 margin on either axis and more
                            // than 1500 ms have passed since the last switch; e.g. rangeX 60 and a
                            // horizontal gap of 95 exceed 90 and trigger it.
                            if ((!notEqual(activeSkill.template.tier, Autopilot.constants[2]) || isEqual(activeSkill.template.tier, Autopilot.constants[4])) && (!isAtMost(TrigMath.abs(instance.posX - target.posX), activeSkill.rangeX + Autopilot.constants[11]) || isGreater(TrigMath.abs(instance.posY - target.posY), activeSkill.rangeY + Autopilot.constants[11])) && isPositive(compareTimes(System.currentTimeMillis() - this.lastSwitchTime, 1500L))) {
                                BaseTask.selectTarget(target);
                                this.lastSwitchTime = System.currentTimeMillis();
                            }
                            // Both lists are emptied and the target added alone, so the attack
                            // carries exactly this one target and an empty selection.
                            BaseTask.selectedList.removeAllElements();
                            BaseTask.targetList.removeAllElements();
                            BaseTask.targetList.addElement(target);
                            Network.getInstance().selectSkill(activeSkill.template.number);
                            Network.getInstance().attack(BaseTask.selectedList, BaseTask.targetList, Autopilot.constants[10]);
                        }
                        // Cooldown bookkeeping uses a 50 ms margin; with cooldown 1000 the use
                        // time is restamped only once 1050 ms or more have passed.
                        if (isNonNegative(compareTimes(System.currentTimeMillis() - activeSkill.lastUseTime, activeSkill.cooldown + 50L))) {
                            activeSkill.lastUseTime = System.currentTimeMillis();
                            activeSkill.used = (Autopilot.constants[2] != 0);
                            // Unless Util.effectsOff is set, the player is initialised with the
                            // skill's image from World.images.
                            if (isZero(Util.effectsOff ? 1 : 0)) {
                                instance.init(World.images[activeSkill.template.number], Autopilot.constants[0]);
                            }
                        }
                        // lastActionTime is inherited from BaseTask and records this attack.
                        this.lastActionTime = System.currentTimeMillis();
                    }
                }
            }
        } else {
            // While stalled on map slot 1 it sleeps 500 ms and waits; anywhere else it asks
            // BaseTask to resume.
            if (isEqual(TileMap.mapId, Autopilot.constants[1])) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException ex5) {}
                return;
            }
            BaseTask.resume(Autopilot.constants[2] != 0);
        }
    }

    @Override
    public String toString() {
        return "Lôi win";
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void cinitclone() {
        initConstants();
        Autopilot.ready = (Autopilot.constants[0] != 0);
        Autopilot.active = (Autopilot.constants[0] != 0);
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Three-way comparison of two longs returning -1, 0 or 1, so the int helpers can test elapsed
     * time: isNonNegative means at least the limit, isPositive strictly more.
     */
    private static int compareTimes(long n, long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    static {
        // Registers the class with Static under id 44, then fills the constants and start flags.
        Static.regClass(44);
        cinitclone();
    }

    /**
     * Drops the constant table and clears both flags; cinitclone must run again before update,
     * which indexes constants.
     */
    public static void clears() {
        Autopilot.active = false;
        Autopilot.constants = null;
        Autopilot.ready = false;
    }

}
