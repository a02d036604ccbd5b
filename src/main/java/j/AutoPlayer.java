/*
 * Runs a per-tick automation agent that sets up, waits for and fights matches against the players
 * named in Config.playerNames. Each call to update() reads the current map, zone and position,
 * then acts according to a stage held in two static flags, so every AutoPlayer instance shares one
 * stage. With neither flag set it travels to the configured map and zone, walks to NPC 0 and sends
 * an invite command for each listed player it sees. With only waitingForMatch set it repeatedly
 * sends a request at the same NPC on map numbers[3]. With both set it attacks one listed player on
 * map numbers[1].
 */
package j;

public final class AutoPlayer extends Agent
{
    /**
     * Time of the last Agent.approach call; approaches are spaced more than 1500 ms apart.
     */
    private long lastApproachTime;
    /**
     * Time of the last invite; invites are spaced at least 5000 ms apart, whichever name matched.
     */
    private long lastInviteTime;
    /**
     * Time of the last request or of the last step toward the NPC; a request needs 3000 ms since
     * then.
     */
    private long lastRequestTime;
    // Together these two flags give the stage: neither set, registered and waiting, or fighting.
    private static boolean waitingForMatch;
    /**
     * Static like waitingForMatch, so start() on any instance resets the stage for all of them.
     */
    private static boolean inMatch;
    /**
     * Set when the fight stage is entered or reset; attacks begin only 59000 ms after it.
     */
    private long matchStartTime;
    /**
     * Constant table filled by initNumbers; it is null after clears() until cinitclone runs again.
     */
    private static int[] numbers;

    public AutoPlayer() {
        super();
        lastRequestTime = 0L;
    }

    /**
     * Returns a fixed label and uses no state.
     */
    public final String toString() {
        return "L\u00f4i win";
    }

    private static void initNumbers() {
        (AutoPlayer.numbers = new int[12])[0] = (0x5C ^ 0x5C);
        AutoPlayer.numbers[1] = (0x3A ^ 0x55);
        AutoPlayer.numbers[2] = " ".length();
        AutoPlayer.numbers[3] = 47 + 63;
        AutoPlayer.numbers[4] = "   ".length();
        AutoPlayer.numbers[5] = (0x2B00 | 0xCB);
        AutoPlayer.numbers[6] = (0x80 ^ " ".length());
        AutoPlayer.numbers[7] = (0x90 ^ 0x05);
        AutoPlayer.numbers[8] = -(0x7 ^ 0x6);
        AutoPlayer.numbers[9] = (0x2B00 | 0xCC);
        AutoPlayer.numbers[10] = "  ".length();
        AutoPlayer.numbers[11] = (0x12 ^ 0x0C);
    }

    public static void cinitclone() {
        initNumbers();
        // numbers[0] is zero, so both flags start false, which is the stage with neither flag set.
        AutoPlayer.waitingForMatch = (AutoPlayer.numbers[0] != 0);
        AutoPlayer.inMatch = (AutoPlayer.numbers[0] != 0);
    }

    public final void start() {
        // Besides clearing the base Agent state, returns the shared stage to neither flag set.
        super.resetState();
        AutoPlayer.waitingForMatch = (AutoPlayer.numbers[0] != 0);
        AutoPlayer.inMatch = (AutoPlayer.numbers[0] != 0);
    }

    public final void update() {
        // While dead it waits 500 ms per tick on map numbers[1] and does not revive there;
        // elsewhere it calls revive with true.
        if (isDead() ? true : false) {
            if (Status.mapId == numbers[1]) {
                try {
                    Thread.sleep(500L);
                }
                catch (InterruptedException ex) {}
            }
            else {
                revive(numbers[2] != 0);
            }
        }
        else {
            // Neither flag set: arriving on map numbers[3] is taken as the cue to move to the
            // waiting stage.
            if (waitingForMatch == (numbers[0] != 0) && inMatch == (numbers[0] != 0)) {
                if (Status.mapId == numbers[3]) {
                    waitingForMatch = (numbers[2] != 0);
                    inMatch = (numbers[0] != 0);
                }
                else if (Status.mapId == Config.mapId && Status.zoneId == Config.zoneId) {
                    final Unit npc = World.getNpc(numbers[0]);
                    // Invites are sent only when standing exactly on the NPC's coordinates;
                    // otherwise it steps toward them.
                    if (Unit.getInstance().posX == npc.posX && Unit.getInstance().posY == npc.posY) {
                        for (int i = numbers[0]; i < World.players.size(); ++i) {
                            // The name list is split again for every visible player, so edits to
                            // Config.playerNames take effect on the next tick.
                            final String[] names = Strings.split(Config.playerNames, ",");
                            for (int j = numbers[0]; j < names.length; ++j) {
                                final Unit candidate = (Unit) World.players.elementAt(i);
                                // With two listed players visible in one tick, only the first pair
                                // found sends, because lastInviteTime blocks the rest for 5 s.
                                if (names[j].equals(candidate.label) && System.currentTimeMillis() - this.lastInviteTime >= 5000L) {
                                    World.openNpc(numbers[0]);
                                    World.selectMenu(numbers[0], numbers[4], numbers[0]);
                                    Network.getInstance().sendCommand((short)numbers[5], names[j]);
                                    Updater.refresh();
                                    this.lastInviteTime = System.currentTimeMillis();
                                }
                            }
                        }
                    }
                    else {
                        Unit.moveToward(npc.posX, npc.posY);
                        try {
                            Thread.sleep(1000L);
                        }
                        catch (InterruptedException ex2) {}
                    }
                }
                else if (Status.mapId != Config.mapId) {
                    // On any of these three maps it pauses 1 s and leaves rather than travelling
                    // from there.
                    if (Status.mapId == numbers[1] || Status.mapId == numbers[6] || Status.mapId == numbers[7]) {
                        try {
                            Thread.sleep(1000L);
                        }
                        catch (InterruptedException ex3) {}
                        Agent.leaveMap();
                    }
                    else {
                        // Passes numbers[8] for both remaining arguments.
                        travelTo(Config.mapId, Config.zoneId, numbers[8], numbers[8]);
                    }
                }
                else {
                    // Right map but wrong zone, so only the zone changes.
                    Agent.changeZone(Config.zoneId);
                }
            }
            else if (waitingForMatch && inMatch) {
                // Leaving map numbers[1] while fighting ends the match and returns to the first
                // stage.
                if (Status.mapId != numbers[1]) {
                    waitingForMatch = (numbers[0] != 0);
                    inMatch = (numbers[0] != 0);
                    this.matchStartTime = System.currentTimeMillis();
                }
                else if (System.currentTimeMillis() - this.matchStartTime >= 59000L) {
                    Unit target = null;
                    // The break leaves only the name loop, so the outer loop goes on and target
                    // ends as the last listed player in World.players order.
                    for (int k = numbers[0]; k < World.players.size(); ++k) {
                        final String[] names = Strings.split(Config.playerNames, ",");
                        for (int l = numbers[0]; l < names.length; ++l) {
                            if ((((Unit) World.players.elementAt(k)).label).equals(names[l])) {
                                target = (Unit) World.players.elementAt(k);
                                break;
                            }
                        }
                    }
                    // No listed player is visible, so the stage resets to neither flag set and the
                    // 59 s wait restarts.
                    if (target == null) {
                        waitingForMatch = (numbers[0] != 0);
                        inMatch = (numbers[0] != 0);
                        this.matchStartTime = System.currentTimeMillis();
                        return;
                    }
                    // With no hero selected or a target at zero hp, the tick does nothing and the
                    // stage stays as it is.
                    if (Agent.selectedHero == null || target.hpCurrent <= 0) {
                        return;
                    }

                    final Hero hero = Agent.selectedHero;
                    final Unit self = Unit.getInstance();
                    // A hero of type numbers[10] casts on itself instead of attacking the target.
                    if (hero.template.type == numbers[10]) {
                        Network.getInstance().selectSkill(hero.template.id);
                        Network.getInstance().castSelf();
                    }
                    else {
                        // Types numbers[2] and numbers[4] move in when either axis gap exceeds
                        // range plus numbers[11]; with rangeX 100 that means a horizontal gap
                        // above 100 + numbers[11].
                        if ((hero.template.type == numbers[2] || hero.template.type == numbers[4]) && ((MathUtil.abs(self.posX - target.posX) > hero.rangeX + numbers[11] || MathUtil.abs(self.posY - target.posY) > hero.rangeY + numbers[11]) && System.currentTimeMillis() - this.lastApproachTime > 1500L)) {
                            Agent.approach(target);
                            this.lastApproachTime = System.currentTimeMillis();
                        }
                        // The shared target lists are emptied first, so the attack carries only
                        // this one player.
                        Agent.mobTargets.removeAllElements();
                        Agent.playerTargets.removeAllElements();
                        Agent.playerTargets.addElement(target);

                        Network.getInstance().selectSkill(hero.template.id);
                        Network.getInstance().sendAttack(Agent.mobTargets, Agent.playerTargets, numbers[10]);
                    }
                    // The local cooldown record is updated only once cooldown plus 50 ms has
                    // passed, even though the attack above is sent on every eligible tick.
                    if (System.currentTimeMillis() - hero.lastUseTime >= hero.cooldown + 50L) {
                        hero.lastUseTime = System.currentTimeMillis();
                        hero.used = (numbers[2] != 0);
                        if (!Strings.effectsHidden) {
                            // The local skill animation plays only when Strings.effectsHidden is
                            // false.
                            self.useSkill(World.skillTemplates[hero.template.id], numbers[0]);
                        }
                    }
                    // Refreshes the inherited lastActionTime on every tick that reaches the
                    // attack.
                    lastActionTime = System.currentTimeMillis();
                }
            }
            else if (waitingForMatch && inMatch == (numbers[0] != 0)) {
                // Reaching map numbers[1] while waiting sets both flags and starts the 59 s timer.
                if (Status.mapId == numbers[1]) {
                    waitingForMatch = (numbers[2] != 0);
                    inMatch = (numbers[2] != 0);
                    this.matchStartTime = System.currentTimeMillis();
                }
                else if (Status.mapId == numbers[3]) {
                    final Unit npc = World.getNpc(numbers[0]);
                    if (Unit.getInstance().posX != npc.posX || Unit.getInstance().posY != npc.posY) {
                        Unit.moveToward(npc.posX, npc.posY);
                        try {
                            Thread.sleep(1000L);
                        }
                        catch (InterruptedException ex4) {}
                        // Set after each step, so the first request waits 3 s from the last move.
                        this.lastRequestTime = System.currentTimeMillis();
                    }
                    else if (System.currentTimeMillis() - this.lastRequestTime >= 3000L) {
                        World.openNpc(numbers[0]);
                        World.selectMenu(numbers[0], numbers[2], numbers[0]);
                        // Sends command numbers[9] with the text "1000", then blocks this thread
                        // for 3 s.
                        Network.getInstance().sendCommand((short)numbers[9], "1000");
                        Updater.refresh();
                        try {
                            Thread.sleep(3000L);
                        }
                        catch (InterruptedException ex5) {}
                        this.lastRequestTime = System.currentTimeMillis();
                    }
                }
            }
        }
    }

    /**
     * After this, update() and start() throw NullPointerException on numbers until cinitclone runs
     * again.
     */
    public static void clears() {
        AutoPlayer.inMatch = false;
        AutoPlayer.numbers = null;
        AutoPlayer.waitingForMatch = false;
    }

    static {
        // Registers the class with Static under id 44, then runs the same setup that cinitclone
        // exposes.
        Static.regClass(44);
        cinitclone();
    }
}
