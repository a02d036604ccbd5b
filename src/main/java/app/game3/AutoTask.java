package app.game3;

import java.util.Calendar;

/**
 * Runs a daily cycle through step(), which does one piece of work per call and then returns. Phase
 * 0 keeps the player on map `action` and area `argument`. After the day changes, advanceState
 * moves the phase from 0 to 2, then 1, then 3, then back to 0. The save fields hold the phase-0
 * target so it can be restored once the daily run ends.
 */
public final class AutoTask extends BaseTask {

    /**
     * Index into Actor.frames used by toString. Phase 0 also passes it to setPosition when neither
     * active nor depth is set.
     */
    public int slot;
    /**
     * Mode flag set by schedule. When set, phase 0 uses a ready xCoord-2 skill on the owner of the
     * first board slot.
     */
    private boolean active;
    private boolean ready;
    /**
     * Starts at -1. Phase 0 sets it to the first current level where useGold or findRareUnit
     * holds, and after a daily run it returns there. It is also passed to every SyncTask.
     */
    private int level;
    /**
     * Mode flag set by schedule. When set, phase 0 may use the player's xCoord-4 skill on a slot
     * whose owner has no lives left.
     */
    private boolean depth;
    /**
     * Snapshot of action, argument and flagged, taken when phase 2 starts. Phase 0 copies it back
     * after the daily run.
     */
    private int saveIndex;
    private int saveCount;
    private boolean saveFlag;
    /**
     * Time of the last sendName. schedule and onReset zero it, so the first eligible phase-0 step
     * sends at once.
     */
    private long lastFlushTime;
    /**
     * 0 holds the normal target, 2 is the rank-based run, 1 is the area-21 group step, and 3
     * returns before phase 0. advanceState also maps 4 to 0.
     */
    public int phase;
    /**
     * Start time of the current phase, set by advanceState. Phase 1 ends after 3600000 ms (one
     * hour) and phase 2 after 10800000 ms (three hours).
     */
    private long deadline;
    /**
     * Day of month of the last run. Phase 0 starts a new run when the calendar day differs from
     * it.
     */
    private int day;
    /**
     * Static, so it is shared by all instances. It is cleared when phase 1 starts, and phase 1
     * ends early once it is set again.
     */
    public static boolean retryPending;
    /**
     * While false, phase 2 keeps running after sendDone instead of advancing.
     */
    public static boolean suspendCompletion;
    /**
     * Set when phase-2 setup finds rank 90 or more. Cleared on entering phase 2 and after
     * sendDone.
     */
    public static boolean complete;

    static {
        // Registers this class under id 74 before cinitclone runs.
        Static.regClass(74);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * True only while the scheduler's current screen is an AutoTask, this instance is in phase 2
     * and the player's frame is in [60, 70). It reads this instance's phase, not that of the
     * current screen.
     */
    public final boolean isActive() {
        if (Scheduler.currentScreen instanceof AutoTask) {
            if (phase == 2 && Actor3.getPlayer().frame >= 60 && Actor3.getPlayer().frame < 70) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * The flags are tested in this order, so the case with both set wins. Otherwise the text ends
     * with the delayTicks of frame `slot`, but only when slot is a valid index into Actor.frames.
     */
    public final String toString() {
        if (active && depth) return StringCipher.decrypt("");
        if (active) return StringCipher.decrypt("");
        if (depth) return StringCipher.decrypt("");
        if (slot >= 0 && slot < Actor.frames.length) {
            return StringCipher.decrypt("") + Actor.frames[slot].delayTicks;
        }
        return StringCipher.decrypt("");
    }
    
    /**
     * Resets the base state and returns to phase 0 with ready true and level -1, so step captures
     * a level again. Example: at 01:30 on the 15th, day becomes 14 and the run starts on the 15th
     * once the time condition holds. At 03:00 on the 15th, day becomes 15 and the run waits for
     * the 16th.
     */
    public final void schedule(int slot, int action, int argument, boolean active, boolean depth) {
        super.reset();
        this.action = action;
        this.argument = argument;
        this.slot = slot;
        this.active = active;
        this.depth = depth;
        phase = 0;
        lastFlushTime = 0;
        ready = true;
        level = -1;
        Calendar c = TrigMath.getCalendar();
        // hours before 2:00 still count as the previous day
        if (c.get(Calendar.HOUR_OF_DAY) < 2) {
            day = c.get(Calendar.DAY_OF_MONTH) - 1;
        } else {
            day = c.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * Acts only when a current name exists, the action map is not blocked and desc has the
     * required prefix. If the player is not the named one, it pushes a SyncTask that carries only
     * the level.
     */
    public final void scheduleAction(String desc) {
        if (Scheduler.currentName != null && !GameMap.isBlocked(action) && desc.startsWith(StringCipher.decrypt(""))) {
            if (Actor3.getPlayer().label.equals(Scheduler.currentName)) {
                int l = Actor3.getPlayer().frame;
                SyncVector subActions = new SyncVector();
                SyncVector targets = new SyncVector();
                // The frame brackets overlap, so frame 60 collects pairs from the 40–60, 50–70 and
                // 60–80 groups. indexOf > 0 ignores a match at position 0 of desc.
                if (l >= 40 && l <= 60) {
                    if(desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(34));
                        targets.addElement(new Integer(32));
                    }
                    if(desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(35));
                        targets.addElement(new Integer(32));
                    }
                    if(desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(52));
                        targets.addElement(new Integer(48));
                    }
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(14));
                        targets.addElement(new Integer(10));
                    }
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(14));
                        targets.addElement(new Integer(10));
                    }
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(15));
                        targets.addElement(new Integer(10));
                    }
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(68));
                        targets.addElement(new Integer(38));
                    }
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(16));
                        targets.addElement(new Integer(10));
                    }
                }
                if (l >= 50 && l <= 70) {
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(67));
                        targets.addElement(new Integer(38));
                    }
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(44));
                        targets.addElement(new Integer(43));
                    }
                }
                if (l >= 60 && l <= 80) {
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(41));
                        targets.addElement(new Integer(43));
                    }
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(59));
                        targets.addElement(new Integer(38));
                    }
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(24));
                        targets.addElement(new Integer(38));
                    }
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(45));
                        targets.addElement(new Integer(43));
                    }
                }
                if (l >= 70 && l <= 100) {
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(19));
                        targets.addElement(new Integer(17));
                    }
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(36));
                        targets.addElement(new Integer(38));
                    }
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(54));
                        targets.addElement(new Integer(43));
                    }
                }
                // These targets use level, which is still -1 if phase 0 has not captured one yet.
                if (l >= 90) {
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(143));
                        targets.addElement(new Integer(level));
                    }
                    if (desc.indexOf(StringCipher.decrypt("")) > 0) {
                        subActions.addElement(new Integer(141));
                        targets.addElement(new Integer(level));
                    }
                }
                // Each match adds one element to both vectors, so they stay index-aligned. Nothing
                // is pushed when no substring matched.
                if (subActions.size() > 0) {
                    Scheduler.pushNode(new SyncTask(subActions, targets, level));
                }
            } else {
                Scheduler.pushNode(new SyncTask(level));
            }
        }
    }

    public static void clears() {}

    /**
     * Zeroing the flush time lets the next qualifying phase-0 step call sendName again
     * immediately.
     */
    @Override
    public final void onReset() {
        lastFlushTime = 0;
        super.onReset();
    }
    
    /**
     * Moves the phase to its next value. From 0 it enters 2 only when the action map is not
     * blocked. Otherwise it stays in 0, but day is still updated, so the trigger does not fire
     * again until the next day.
     */
    public final void advanceState() {
        if (phase == 0) {
            day = TrigMath.getCalendar().get(Calendar.DAY_OF_MONTH);
            if (!GameMap.isBlocked(action)) {
                phase = 2;
                deadline = System.currentTimeMillis();
                saveIndex = action;
                saveCount = argument;
                // Taken before phase 2 overwrites action, flagged and enabledFlag, so phase 0 can
                // restore the normal target afterwards.
                saveFlag = flagged;
                // With ready false, the first phase-2 step runs the setup branch.
                ready = false;
                complete = false;
                suspendCompletion = false;
            }
        } else {
            if (phase == 2) {
                phase = 1;
                deadline = System.currentTimeMillis();
                retryPending = false;
            } else if (phase == 1) {
                phase = 3;
                deadline = System.currentTimeMillis();
                ready = false;
            } else if (phase == 3) {
                phase = 0;
                ready = false;
                // Leaving phase 3 clears the scheduler's plan. ready stays false, which makes
                // phase 0 first travel back to the captured level.
                Scheduler.resetPlan();
            } else if (phase == 4) {
                phase = 0;
                ready = false;
            }
        }
    }
    
    /**
     * Called repeatedly. Each call reads the clock once, does a single action for the current
     * phase and returns. Long walks use BaseTask.sleep inside the call.
     */
    public final void step() {
        if (BaseTask.isRunning()) {
            BaseTask.setRunning(true);
            return;
        }
        Calendar c = TrigMath.getCalendar();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        switch (phase) {
        case 0:
            // After a daily run, ready is false. If a level was captured, step travels there and
            // then waits, each step, until Screen.isOpen. Only then are the saved target and flags
            // restored.
            if (!ready && level > 0) {
                if (GameMap.currentLevel != level) {
                    restart(level, -2, -1, -1);
                    return;
                }
                Board.moveTo(5, 1, 0);
                if (Screen.isOpen()) {
                    ready = true;
                    action = saveIndex;
                    argument = saveCount;
                    flagged = saveFlag;
                    enabledFlag = false;
                }
                
                return;
            }
            // Runs only while level is still negative, so the first qualifying level is kept.
            if (level < 0 && (GameMap.useGold(GameMap.currentLevel) || GameMap.findRareUnit(GameMap.currentLevel))) {
                level = GameMap.currentLevel;
            }
            
            // on a new day, from 2:30 on, the daily run starts
            if (day != this.day && hour >= 2 && minute >= 30) {
                advanceState();
                return;
            }
            
            // With enabledFlag set, any area of the target map counts. Otherwise the area must
            // equal argument.
            if (action == GameMap.currentLevel && (enabledFlag || argument == GameMap.currentArea)) {
                // Aborts the task when autoReturn is on, the scheduler is empty, fewer than 5
                // entries remain and the map is not blocked.
                if (Actor3.autoReturn && Scheduler.isNull() &&
                    Actor3.countEntries() < 5 &&
                    !GameMap.isBlocked(GameMap.currentLevel)) {
                    BaseTask.abort();
                    return;
                }
                if (!depth && !active) {
                    setPosition(slot, pickIndex(Actor3.option08, Actor3.option17, Actor3.exitOn));
                    setStatus(-1);
                } else {
                    final Actor3 p = Actor3.getPlayer();
                    Actor3 opp = null;
                    if (Board.slots.size() > 0) {
                        opp = ((Actor2)Board.slots.firstElement()).owner;
                    }
                    // Only the first xCoord-4 skill is examined; the break follows it whether or
                    // not it fired. It targets the first slot whose index differs from the
                    // player's dangerLevel and whose owner has no lives. The player walks there,
                    // the code is sent, the skill is marked used and the player walks back.
                    if (depth && Board.slots.size() > 0 && p.state == 6) {
                        for (int i = 0; i < p.skills.size(); i++) {
                            final Effect skill;
                            if ((skill = (Effect)p.skills.elementAt(i)) == null) continue;
                            if (skill.template.xCoord == 4) {
                                if (!skill.isActive()) {
                                    for (int j = 0; j < Board.slots.size(); j++) {
                                        Actor2 op;
                                        if ((op = (Actor2)Board.slots.elementAt(j)).index != p.dangerLevel && op.owner != null && op.owner.lives <= 0) {
                                            final int oldX = p.posX, oldY = p.posY;
                                            Actor3.walkTo(op.owner.posX, op.owner.posY);
                                            BaseTask.sleep(500);
                                            Network.getInstance().sendCode(op.index);
                                            skill.lastTime = System.currentTimeMillis();
                                            skill.visible = true;
                                            p.placeUnit(Board.tiles[skill.template.category], 0);
                                            BaseTask.sleep(1000);
                                            Actor3.walkTo(oldX, oldY);
                                            return;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Uses the first ready xCoord-2 skill whose category is outside 67–72.
                    // Category 47 is used only below a health threshold. Example: maxLives 801
                    // with healPercent 50 gives 801*50/100 = 400, so lives of 399 qualify.
                    if (active && hasTarget() && opp != null && p.state == 6) {
                        for (int i = 0; i < p.skills.size(); i++) {
                            final Effect skill;
                            if ((skill = (Effect)p.skills.elementAt(i)) == null) continue;
                            if (!skill.isActive() && skill.template.xCoord == 2 && (skill.template.category < 67 || skill.template.category > 72) && (skill.template.category != 47 || opp.lives < opp.maxLives * Actor3.healPercent / 100)) {
                                // Reads each element of center without using the result.
                                for (int j = 0; j < opp.center.size(); j++) {
                                    opp.center.elementAt(j);
                                }
                                final int oldX = p.posX, oldY = p.posY;
                                Actor3.walkTo(opp.posX, opp.posY);
                                Network.getInstance().sendSlot(skill.template.category);
                                Network.getInstance().flush();
                                skill.lastTime = System.currentTimeMillis();
                                skill.visible = true;
                                p.placeUnit(Board.tiles[skill.template.category], 0);
                                BaseTask.sleep(1000);
                                Actor3.walkTo(oldX, oldY);
                                break;
                            }
                        }
                    }
                }
                Message3 m6;
                // Sends at most once per 602000 ms (just over ten minutes). It needs more than one
                // entry and an entry of type 38, whose count is sent.
                if (System.currentTimeMillis() - lastFlushTime > 602000L &&
                    Actor3.countEntries() > 1 && (m6 = Actor3.findEntry(38)) != null) {
                    Network.getInstance().sendName(m6.count);
                    lastFlushTime = System.currentTimeMillis();
                }
                return;
            }
            // Not on the target yet, so travel toward action, argument and the target coordinates.
            restart(action, argument, targetX, targetY);
            return;
        case 1:
            // Phase 1 lasts at most an hour and ends at once if there is no current name.
            if (Scheduler.currentName == null || System.currentTimeMillis() - deadline >= 3600000L) {
                advanceState();
                return;
            }
            // All phase-1 work happens at level 1, area 21. Anywhere else it first restarts toward
            // that area.
            if (GameMap.currentLevel == 1 && GameMap.currentArea == 21) {
                final MapCell dataRow = Actor3.findTypeById(1);
                final boolean sel = Actor3.getPlayer().label.equals(Scheduler.currentName);
                // Only the named player, after retryPending is set, moves on to phase 3 and sends
                // the text.
                if (retryPending && sel) {
                    advanceState();
                    Network.getInstance().sendText(StringCipher.decrypt(""));
                    return;
                }
                // With no type-1 row, the player walks to unit 25 and arms a 300000 ms timer. The
                // named player also advances the board index and closes the screen.
                if (dataRow == null) {
                    final Actor3 pl;
                    Actor3.walkTo((pl = Board.findById(25)).posX, pl.posY);
                    Screen.setTimer(300000L);
                    if (sel) {
                        Board.moveTo(25, Board.currentIndex + 1, 0);
                        Screen.close();
                        BaseTask.sleep(2000);
                    }
                    return;
                }
                if (dataRow.xCoord >= dataRow.yCoord) {
                    Board.moveTo(25, Board.currentIndex + 1, 2);
                    Screen.showDialog();
                    BaseTask.sleep(2000);
                    return;
                }
                // The named player reuses Scheduler.flushTarget: it is reset, flagged, pushed, and
                // its action, argument and index are sent as text.
                if (sel) {
                    final AutoBattle pending;
                    (pending = Scheduler.flushTarget).reset();
                    pending.flagged = true;
                    Scheduler.pushNode(pending);
                    Network.getInstance().sendText(StringCipher.decrypt("") +
                                                   pending.action + " " +
                                                   pending.argument + " " +
                                                   pending.index);
                }
                return;
            }
            restart(1, 21, -1, -1);
            return;
        case 2:
            // Phase 2 ends when the player's frame drops below 30 or after three hours.
            if (Actor3.getPlayer().frame < 30 || System.currentTimeMillis() - deadline >= 10800000L) {
                advanceState();
                return;
            }
            // Setup runs once per entry into phase 2, because ready becomes true further down.
            if (!ready) {
                if (GameMap.currentLevel != 1 || GameMap.currentArea != 21) {
                    restart(1, 21, -1, -1);
                    return;
                }
                // Tops the entries up to two. Example: count04 37 gives sub 23+3 = 26. With none
                // found, diff is 2 and sendPosition(9, 3, 2) is called. At exactly 50, sub 29 and
                // position 7 are used instead.
                if (Actor3.count04 <= 50) {
                    int sub = (Actor3.count04 == 50) ? 29 : (23 + Actor3.count04 / 10);
                    int count = Actor3.countEntriesFor(sub);
                    int diff = (count >= 2) ? 0 : (2 - count);
                    int num = diff;
                    if (diff > 0) {
                        Board.moveTo(4, 0, 0);
                        if (Actor3.count04 == 50) {
                            Network.getInstance().sendPosition(9, 7, num);
                        } else {
                            Network.getInstance().sendPosition(9, Actor3.count04 / 10, num);
                        }
                        Screen.clear();
                    }
                }
                if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                    Board.moveTo(24, 1, 0);
                    BaseTask.sleep(2000);
                }
                ready = true;
                int rank;
                // From rank 90 up, a Planner is pushed and complete is set. Later steps then wait
                // for a rare unit instead of choosing a map.
                if ((rank = Actor3.getPlayer().frame) >= 90) {
                    Screen.open();
                    Scheduler.pushNode(new Planner());
                    complete = true;
                    return;
                }
                // Picks the target map by rank: below 40 gives 91, 40–49 gives 94, 50–59 gives
                // 105, 60–69 gives 114, anything else gives 125. enabledFlag lets any area of that
                // map count.
                action = ((rank < 40) ? 91 :
                          ((rank < 50) ? 94 :
                           ((rank < 60) ? 105 :
                            ((rank < 70) ? 114 : 125))));
                enabledFlag = true;
                flagged = false;
                // Ranks 60–69 stay in phase 2 and only request a sync when there is more than one
                // unit.
                if (rank >= 60 && rank < 70) {
                    if (Board.units.size() > 1) {
                        Network.getInstance().requestSync();
                    }
                    return;
                }
                if (Scheduler.currentName != null) {
                    Screen.open();
                    return;
                }
                // With no current name this enters phase 1, whose first step ends it at once for
                // the same reason.
                advanceState();
                return;
            }
            // Until complete, the task holds position on the chosen map or travels there with area
            // -2.
            if (!complete) {
                if (GameMap.currentLevel == action) {
                    setPosition(-1, -1);
                    setStatus(-1);
                    return;
                }
                restart(action, -2, -1, -1);
                return;
            }
            // After sendDone, ready is false again. Unless suspendCompletion is set, the next step
            // repeats the setup.
            if (!GameMap.findRareUnit(GameMap.currentLevel)) return;
            Board.moveTo(0, 2, 0);
            Network.getInstance().sendDone();
            ready = false;
            complete = false;
            if (!suspendCompletion) return;
            advanceState();
            return;
        case 3:
            // ready set by a previous step means arrival is confirmed, so this step returns to
            // phase 0.
            if (ready) {
                advanceState();
                return;
            }
            // At level 1, area 21, the move is repeated until the screen opens. The Monday move
            // happens before ready is set.
            if (GameMap.currentLevel == 1 && GameMap.currentArea == 21) {
                Board.moveTo(5, 1, 0);
                if (Screen.isOpen()) {
                    if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                        Board.moveTo(24, 1, 0);
                        BaseTask.sleep(2000);
                    }
                    ready = true;
                }
                
                return;
            }
            restart(1, 21, -1, -1);
            return;
        }
    }

}
