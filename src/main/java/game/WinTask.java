/*
 * Runs an automated routine as a state machine held in the static flags active and running,
 * advanced one step per update call. With both clear it travels to the configured map and zone,
 * stands on NPC slot 0 and sends a request naming each listed actor; arriving on the map in
 * consts[3] sets active. Active alone, it resends another request there until the map in consts[1]
 * is reached, which sets running. While running it attacks a listed actor, dropping back to idle
 * when the map changes or no target remains.
 */
package game;

public final class WinTask extends AutoTask {

    /**
     * Millisecond timestamps throttling approach moves (1.5 s), name requests (5 s), the 59 s wait
     * while running and the 3 s request retry.
     */
    private long lastActionTime;
    private long lastSendTime;
    private long lastIdleTime;
    private long lastRetryTime = 0L;
    private static int[] consts;
    /**
     * Static, so every instance shares one state; the combination running without active matches
     * no branch.
     */
    private static boolean active;
    private static boolean running;

    @Override
    public final String toString() {
        return "L\u00f4i win";
    }

    public final void reset() {
        super.resetState();
        active = false;
        running = false;
    }

    @Override
    public final void update() {
        // On the map in consts[1] a pending recovery is only waited out, 500 ms per call.
        if (AutoTask.needsRecovery()) {
            if (MapInfo.mapId == consts[1]) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {}
            } else {
                AutoTask.recover(true);
            }
            return;
        }
        if (!active && !running) {
            // Arriving here skips the rest of setup; the next update takes the active-only branch.
            if (MapInfo.mapId == consts[3]) {
                active = true;
                running = false;
                return;
            }
            // Reach the configured map and zone first
            if (MapInfo.mapId != AutoConfig.mapId
                    || MapInfo.zoneId != AutoConfig.zoneId) {
                // On the maps in consts[1], consts[6] or consts[7] it waits a second and calls
                // returnHome, even if the sleep is interrupted, instead of travelling; right map
                // but wrong zone only changes zone.
                if (MapInfo.mapId != AutoConfig.mapId) {
                    if (MapInfo.mapId != consts[1]
                            && MapInfo.mapId != consts[6]
                            && MapInfo.mapId != consts[7]) {
                        travelTo(AutoConfig.mapId, AutoConfig.zoneId, consts[8], consts[8]);
                    } else {
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            AutoTask.returnHome();
                            return;
                        }
                        AutoTask.returnHome();
                    }
                } else {
                    AutoTask.changeZone(AutoConfig.zoneId);
                }
                return;
            }
            // Stand next to the first NPC before sending the request
            Actor unit = World.npcAt(consts[0]);
            // posX and x must both equal NPC slot 0's; after a slide it waits a second and
            // rechecks on the next update.
            if (Actor.getInstance().posX != unit.posX
                    || Actor.getInstance().x != unit.x) {
                Actor.slideTo(unit.posX, unit.x);
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {}
                return;
            }
            // Every actor is tested against every comma-separated name in targetNames, the list
            // being re-split for each actor.
            for (int i = consts[0]; i < World.actors.size(); i++) {
                String[] as = TextUtil.split(AutoConfig.targetNames, ",");
                for (int j = consts[0]; j < as.length; j++) {
                    Actor u = (Actor) World.actors.elementAt(i);
                    // One 5 s gate covers all names, so at most one request is sent per five
                    // seconds; the matched name is its payload.
                    if (as[j].equals(u.displayName)
                            && System.currentTimeMillis() - WinTask.this.lastSendTime >= 5000L) {
                        World.resetSelection(consts[0]);
                        World.select(consts[0], consts[4], consts[0]);
                        Service.getInstance().sendRequest((short) consts[5], as[j]);
                        DialogScreen.closeDialog();
                        WinTask.this.lastSendTime = System.currentTimeMillis();
                    }
                }
               
            }
        } else if (active && running) {
            // Leaving the map in consts[1] returns to idle and restarts the 59 s clock.
            if (MapInfo.mapId != consts[1]) {
                active = false;
                running = false;
                WinTask.this.lastIdleTime = System.currentTimeMillis();
            } else if ((System.currentTimeMillis() - WinTask.this.lastIdleTime) >= 59000L) {
                // The last actor whose name is in the configured list becomes the target
                Actor unit = null;
                for (int i = consts[0]; i < World.actors.size(); i++) {
                    String[] as = TextUtil.split(AutoConfig.targetNames, ",");
                    for (int j = consts[0]; j < as.length; j++) {
                        Actor u = (Actor) World.actors.elementAt(i);
                        if (u.displayName.equals(as[j])) {
                            unit = u;
                            break;
                        }
                    }
                    
                }
            
                if (unit == null) {
                    active = false;
                    running = false;
                    WinTask.this.lastIdleTime = System.currentTimeMillis();
                    return;
                }
                // Attacks only when a current skill is set and the target's deltaX is positive.
                if (AutoTask.currentSkill != null && unit.deltaX > consts[0]) {
                    SkillSlot cl = AutoTask.currentSkill;
                    Actor self = Actor.getInstance();
                    // Skill type 2 is fired by select-and-use with no target; other types send an
                    // attack listing only this actor.
                    if (cl.skill.type == consts[10]) {
                        Service.getInstance().selectSkill(cl.skill.id);
                        Service.getInstance().useSelectedSkill();
                    } else {
                        // Types 1 and 3 first approach, at most every 1.5 s, when the actor is
                        // more than range plus 30 away on either axis.
                        if ((cl.skill.type == consts[2] || cl.skill.type == consts[4])
                                && (MathUtil.abs(self.posX - unit.posX) > (cl.rangeX + consts[11])
                                || MathUtil.abs(self.x - unit.x) > (cl.rangeY + consts[11]))
                                && System.currentTimeMillis() - WinTask.this.lastActionTime >= 1500L) {
                            AutoTask.approach(unit);
                            WinTask.this.lastActionTime = System.currentTimeMillis();
                        }
                        AutoTask.mobTargets.removeAllElements();
                        AutoTask.actorTargets.removeAllElements();
                        AutoTask.actorTargets.addElement(unit);
                        Service.getInstance().selectSkill(cl.skill.id);
                        Service.getInstance().sendAttack(AutoTask.mobTargets, AutoTask.actorTargets, consts[10]);
                    }
                    // Use is recorded only after cooldown plus 50 ms: with a 1000 ms cooldown used
                    // at t=0, the next record is at t=1050 or later.
                    if (System.currentTimeMillis() - cl.lastUseTime >= cl.cooldown + 50L) {
                        cl.lastUseTime = System.currentTimeMillis();
                        cl.used = true;
                        if (!TextUtil.noEffects) {
                            self.attach(World.freq[cl.skill.id], consts[0]);
                        }
                    }
                    WinTask.this.lastActiveTime = System.currentTimeMillis();
                }
            }
        } else if (active && !running) {
            // Reaching the map in consts[1] starts running and the 59 s wait before the first
            // attack.
            if (MapInfo.mapId == consts[1]) {
                WinTask.this.lastIdleTime = System.currentTimeMillis();
                active = true;
                running = true;
            } else if (MapInfo.mapId == consts[3]) {
                // Walks onto NPC slot 0, then sends request consts[9] with payload "1000" at most
                // every 3 s, sleeping 3 s after each.
                Actor unit = World.npcAt(consts[0]);
                if (Actor.getInstance().posX != unit.posX
                        || Actor.getInstance().x != unit.x) {
                    Actor.slideTo(unit.posX, unit.x);
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {}
                    WinTask.this.lastRetryTime = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - WinTask.this.lastRetryTime >= 3000L) {
                    World.resetSelection(consts[0]);
                    World.select(consts[0], consts[2], consts[0]);
                    Service.getInstance().sendRequest((short) consts[9], "1000");
                    DialogScreen.closeDialog();
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException e) {}
                    WinTask.this.lastRetryTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Compared with map ids and cast to request codes above; indexes 0, 2, 4, 8 and 10 serve as 0,
     * 1, 3, -1 and 2.
     */
    private static void initConstants() {
        consts = new int[12];
        consts[0] = 0;
        consts[1] = 111;
        consts[2] = 1;
        consts[3] = 110;
        consts[4] = 3;
        consts[5] = 11211;
        consts[6] = 129;
        consts[7] = 149;
        consts[8] = -1;
        consts[9] = 11212;
        consts[10] = 2;
        consts[11] = 30;
    }

    public static void cinitclone() {
        initConstants();
        active = consts[0] != 0;
        running = consts[0] != 0;
    }

    /**
     * After this, cinitclone must run before update, or reading consts throws
     * NullPointerException.
     */
    public static void clears() {
        active = false;
        running = false;
        WinTask.consts = null;
    }

    static {
        Static.regClass(44);
        cinitclone();
    }
}
