/*
 * Runs a daily automation cycle for the player as a Task, driven by repeated update calls and the
 * phase number. Phase 0 keeps the player on a chosen map doing routine work until a new day
 * begins; nextState then saves the map action and moves through phases 2, 1 and 3 before returning
 * to 0, which travels home and restores the saved action. Phases 2 and 1 end after a time limit.
 * The static flags coordinate with other tasks: highLevelStarted and proceedAfterReturn cover the
 * hand-off to a HighLevelTask, and finishRequested lets phase 1 end early. begin must run before
 * update, since it sets the modes, clears targetId and seeds lastDay.
 */
package game2;

import java.util.Calendar;

public final class AutomationTask extends Task {

    /**
     * Set when phase 2 pushes a HighLevelTask and cleared once the player is back in a town map,
     * so phase 2 knows whether to wait for that task's return.
     */
    public static boolean highLevelStarted;
    /**
     * Read in phase 1 to end it early for the named user; cleared each time phase 2 hands over to
     * phase 1.
     */
    public static boolean finishRequested;
    /**
     * After a return from the high-level task, decides whether phase 2 advances at once (true) or
     * goes back to its stocking step (false).
     */
    public static boolean proceedAfterReturn;
    /**
     * Index into Registry.animTable, used for the label in toString and passed to setTarget in
     * phase 0.
     */
    public int currentIndex;
    private boolean forced;
    private boolean manual;
    /**
     * Within a phase, false means travel or setup is still pending and true means that step is
     * done; phase 0 treats false with a known home map as "return home first".
     */
    private boolean idle;
    public int phase;
    /**
     * Start of the current phase, used for the three-hour limit of phase 2 and the one-hour limit
     * of phase 1.
     */
    private long phaseStartTime;
    /**
     * Time of the last periodic notify in phase 0; zero makes the next eligible tick send at once.
     */
    private long lastCheckTime;
    /**
     * Day of month when the daily cycle last ran; phase 0 compares it with today to start a new
     * cycle.
     */
    private int lastDay;
    /**
     * saved action id, param and pending flag from the moment phase 0 ended, restored when the
     * cycle returns home.
     */
    private int savedPosition;
    private int savedPage;
    private boolean savedFlag;
    /**
     * Home map index captured in phase 0, or -1 until one is seen; also handed to every
     * ConnectFlow.
     */
    private int targetId;

    static {
        Static.regClass(74);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Acts only when a user name is set, the current action map is not blocked and the message has
     * the expected prefix. For the named user, each keyword found after index 0 adds a type and
     * level pair, and the lives ranges overlap: at lives 65 both the 50 to 70 and the 60 to 80
     * blocks are tested, so both can contribute. Pairs stay aligned by index, and a matched
     * keyword can add a pair already present. Any other player just gets a ConnectFlow for the
     * home map.
     */
    public final void handleMessage(String message) {
        if (TaskManager.userName != null && !MapState.isBlockedMap(this.actionId) && message.startsWith(StringDecryptor.decode(""))) {
            if (Unit.getInstance().name.equals(TaskManager.userName)) {
                int lives = Unit.getInstance().lives;
                SyncVector types = new SyncVector();
                SyncVector levels = new SyncVector();
                if (lives >= 40 && lives <= 60) {
                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(34));
                        levels.addElement(Integer.valueOf(32));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(35));
                        levels.addElement(Integer.valueOf(32));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(52));
                        levels.addElement(Integer.valueOf(48));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(14));
                        levels.addElement(Integer.valueOf(10));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(14));
                        levels.addElement(Integer.valueOf(10));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(15));
                        levels.addElement(Integer.valueOf(10));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(68));
                        levels.addElement(Integer.valueOf(38));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(16));
                        levels.addElement(Integer.valueOf(10));
                    }
                }

                if (lives >= 50 && lives <= 70) {
                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(67));
                        levels.addElement(Integer.valueOf(38));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(44));
                        levels.addElement(Integer.valueOf(43));
                    }
                }

                if (lives >= 60 && lives <= 80) {
                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(41));
                        levels.addElement(Integer.valueOf(43));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(59));
                        levels.addElement(Integer.valueOf(38));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(24));
                        levels.addElement(Integer.valueOf(38));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(45));
                        levels.addElement(Integer.valueOf(43));
                    }
                }

                if (lives >= 70 && lives <= 100) {
                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(19));
                        levels.addElement(Integer.valueOf(17));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(36));
                        levels.addElement(Integer.valueOf(38));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(54));
                        levels.addElement(Integer.valueOf(43));
                    }
                }

                if (lives >= 90) {
                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(143));
                        levels.addElement(Integer.valueOf(this.targetId));
                    }

                    if (message.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(Integer.valueOf(141));
                        levels.addElement(Integer.valueOf(this.targetId));
                    }
                }

                // Nothing is pushed when no keyword matched, so an unrelated message has no
                // effect.
                if (types.size() > 0) {
                    TaskManager.push(new ConnectFlow(types, levels, this.targetId));
                }

            } else {
                TaskManager.push(new ConnectFlow(this.targetId));
            }
        }
    }

    public final boolean isActive() {
        // True only while this task is current, in phase 2 and with lives from 60 to 69, which is
        // the bracket where phase 2 sends party invites instead of stopping.
        return TaskManager.currentTask instanceof AutomationTask && this.phase == 2 && Unit.getInstance().lives >= 60 && Unit.getInstance().lives < 70;
    }

    public final String toString() {
        // Both modes set wins over either alone; without a mode the label includes the animTable
        // name only when currentIndex is inside the table, so -1 or an index past the end falls
        // back to the plain label.
        if (this.forced && this.manual) {
            return StringDecryptor.decode("");
        } else if (this.forced) {
            return StringDecryptor.decode("");
        } else if (this.manual) {
            return StringDecryptor.decode("");
        } else {
            return this.currentIndex >= 0 && this.currentIndex < Registry.animTable.length ? StringDecryptor.decode("") + Registry.animTable[this.currentIndex].name : StringDecryptor.decode("");
        }
    }

    /**
     * Starts a fresh cycle in phase 0 with no home map; idle true means phase 0 does not try to
     * travel home on its first ticks.
     */
    public final void begin(int targetIndex, int skillId, int param, boolean forceMode, boolean manualMode) {
        super.reset();
        this.actionId = skillId;
        this.actionParam = param;
        this.currentIndex = targetIndex;
        this.forced = forceMode;
        this.manual = manualMode;
        this.phase = 0;
        this.lastCheckTime = 0L;
        this.idle = true;
        this.targetId = -1;
        Calendar cal = MathUtil.getCalendar();
        // Before 2 o'clock the previous day still counts.
        if (cal.get(11) < 2) {
            // Calendar field 5 is the day of month and 11 the hour of day; at 01:30 on the 15th
            // lastDay becomes 14, so the daily check sees day 15 as new once 02:30 passes. On the
            // 1st this yields 0.
            this.lastDay = cal.get(5) - 1;
        } else {
            this.lastDay = cal.get(5);
        }

    }

    public final void update() {
        // While the task system is waiting, the tick does nothing but keep the waiting state set.
        if (Task.isWaiting()) {
            Task.setWaiting(true);
            return;
        }
        Calendar calendar = MathUtil.getCalendar();
        int day = calendar.get(5);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        // Each case either returns to wait for the next tick or breaks to the nextState call at
        // the end of the switch.
        switch (this.phase) {
            case 0:
                // Runs after phase 3 hands back with idle false: travel to the home map, then,
                // once the transition reports ready, restore the action saved when the cycle
                // began.
                if (!this.idle && this.targetId > 0) {
                    if (MapState.configIndex != this.targetId) {
                        this.configure(this.targetId, -2, -1, -1);
                        return;
                    }

                    GameWorld.transition(5, 1, 0);
                    if (Actions.isReady()) {
                        this.idle = true;
                        this.actionId = this.savedPosition;
                        this.actionParam = this.savedPage;
                        this.pendingFlag = this.savedFlag;
                        this.resumeFlag = false;
                    }
                    return;
                }

                // A home map is captured only from an ordinary map or a town map, and only once
                // per begin.
                if (this.targetId < 0 && (!MapState.isSpecialMap(MapState.configIndex) || MapState.isTownMap(MapState.configIndex))) {
                    this.targetId = MapState.configIndex;
                }

                // A new day after 2:30 starts the daily phases.
                if (day != this.lastDay && hour >= 2 && minute >= 30) {
                    break;
                }

                if (this.actionId == MapState.configIndex && (this.resumeFlag || this.actionParam == MapState.mode)) {
                    // With fewer than five free slots and a matching entry, the tick is skipped
                    // instead of fighting further.
                    if (Unit.tutorial && TaskManager.hasMatchingEntry() && Unit.countEmptySlots() < 5 && !MapState.isBlockedMap(MapState.configIndex)) {
                        Task.skip();
                        return;
                    }

                    if (!this.manual && !this.forced) {
                        this.setTarget(this.currentIndex, this.computeTarget(Unit.fullScreen, Unit.loaded, Unit.loopMusic));
                        this.setDelay(-1);
                    } else {
                        Unit player = Unit.getInstance();
                        Unit leader;
                        if (GameWorld.entities.size() > 0) {
                            // The party leader is taken as the owner of the first party entry, or
                            // null with no party.
                            leader = ((PartyMember) GameWorld.entities.firstElement()).owner;
                        } else {
                            leader = null;
                        }

                        // Use the first step-4 skill on a fallen party member.
                        if (this.manual && GameWorld.entities.size() > 0 && player.activeBoard.timestamp == 6) {
                            for (int i = 0; i < player.skills.size(); ++i) {
                                Indicator skill = (Indicator) player.skills.elementAt(i);
                                if (skill != null && skill.sequence.step == 4) {
                                    if (!skill.isActive()) {
                                        for (int j = 0; j < GameWorld.entities.size(); ++j) {
                                            PartyMember member = (PartyMember) GameWorld.entities.elementAt(j);
                                            // Skips the entry whose key equals the player's
                                            // hitPoints value; the view moves to the target so the
                                            // cast is sent while it is on screen, then returns to
                                            // the saved position.
                                            if (member.key != player.hitPoints && member.owner != null && member.owner.phase <= 0) {
                                                int saveX = player.posX;
                                                int saveY = player.posY;
                                                Unit target = member.owner;
                                                Unit.setViewPosition(target.posX, target.posY);
                                                Task.pause(500L);
                                                Client.getInstance().sendId(member.key);
                                                skill.startTime = System.currentTimeMillis();
                                                skill.blink = true;
                                                player.transition(GameWorld.units[skill.sequence.index], 0);
                                                Task.pause(1000L);
                                                Unit.setViewPosition(saveX, saveY);
                                                return;
                                            }
                                        }
                                    }
                                    // Only the first step-4 skill is considered; if it is still
                                    // active, no other skill is tried.
                                    break;
                                }
                            }
                        }

                        if (this.forced && this.isBlockedNow() && leader != null && player.activeBoard.timestamp == 6) {
                            for (int i = 0; i < player.skills.size(); ++i) {
                                Indicator skill = (Indicator) player.skills.elementAt(i);
                                // Skill 47 is cast only when the leader's phase is below hpPercent
                                // of maxHp; with maxHp 1000 and hpPercent 40 the limit is 400.
                                // Indices 67 to 72 are never used here, and at most one skill is
                                // cast per tick.
                                if (skill != null && !skill.isActive() && skill.sequence.step == 2 && (skill.sequence.index < 67 || skill.sequence.index > 72) && (skill.sequence.index != 47 || leader.phase < leader.maxHp * Unit.hpPercent / 100)) {
                                    for (int k = 0; k < leader.background.size(); ++k) {
                                        leader.background.elementAt(k);
                                    }

                                    int saveX = player.posX;
                                    int saveY = player.posY;
                                    Unit.setViewPosition(leader.posX, leader.posY);
                                    Client.getInstance().sendBet(skill.sequence.index);
                                    Client.getInstance().flush();
                                    skill.startTime = System.currentTimeMillis();
                                    skill.blink = true;
                                    player.transition(GameWorld.units[skill.sequence.index], 0);
                                    Task.pause(1000L);
                                    Unit.setViewPosition(saveX, saveY);
                                    break;
                                }
                            }
                        }
                    }

                    Post post;
                    // 602000 ms is a little over ten minutes; the notify also needs more than one
                    // empty slot and a type 38 entry, and lastCheckTime advances only when it is
                    // sent.
                    if (System.currentTimeMillis() - this.lastCheckTime > 602000L && Unit.countEmptySlots() > 1 && (post = Unit.findEntry(38)) != null) {
                        Client.getInstance().notify(post.rank);
                        this.lastCheckTime = System.currentTimeMillis();
                    }
                    return;
                }

                this.configure(this.actionId, this.actionParam, this.actionX, this.actionY);
                return;
            case 1:
                // Phase 1 lasts at most one hour and needs a user name; without either it moves
                // straight to phase 3.
                if (TaskManager.userName != null && System.currentTimeMillis() - this.phaseStartTime < 3600000L) {
                    if (MapState.configIndex == 1 && MapState.mode == 21) {
                        QuestProgress entry = Unit.findQuestByCode(1);
                        boolean isOwner = Unit.getInstance().name.equals(TaskManager.userName);
                        // Only the named user can end the phase early, and the chat is sent after
                        // the phase has already changed.
                        if (finishRequested && isOwner) {
                            this.nextState();
                            Client.getInstance().sendChat(StringDecryptor.decode(""));
                            return;
                        }

                        // With no code 1 quest yet, the view moves to unit 25 and only the named
                        // user triggers the transition.
                        if (entry == null) {
                            Unit slot = GameWorld.findUnit(25);
                            Unit.setViewPosition(slot.posX, slot.posY);
                            Actions.schedule(300000L);
                            if (isOwner) {
                                GameWorld.transition(25, GameWorld.stage + 1, 0);
                                Actions.reset();
                                Task.pause(2000L);
                            }
                            return;
                        }

                        // Once row reaches col the quest transition is run with argument 2 instead
                        // of starting travel.
                        if (entry.row >= entry.col) {
                            GameWorld.transition(25, GameWorld.stage + 1, 2);
                            Actions.trigger();
                            Task.pause(2000L);
                            return;
                        }

                        if (isOwner) {
                            // The shared travel task is reset and pushed again, and its target is
                            // announced in chat so others can follow.
                            TravelTask task = TaskManager.current;
                            task.reset();
                            task.autoFlag = true;
                            TaskManager.push(task);
                            Client.getInstance().sendChat(StringDecryptor.decode("") + task.targetX + " " + task.targetY + " " + task.index);
                        }
                        return;
                    }

                    this.configure(1, 21, -1, -1);
                    return;
                }

                this.nextState();
                return;
            case 2:
                // Phase 2 runs while lives stay at 30 or more and for at most three hours.
                if (Unit.getInstance().lives >= 30 && System.currentTimeMillis() - this.phaseStartTime < 10800000L) {
                    if (!this.idle) {
                        if (MapState.configIndex == 1 && MapState.mode == 21) {
                            // Keep at least two of the rank's item in stock.
                            if (Unit.questRank <= 50) {
                                int itemId;
                                if (Unit.questRank == 50) {
                                    itemId = 29;
                                } else {
                                    // Ranks below 50 map by tens: rank 30 gives item 26 and buys
                                    // with argument 3, while rank 50 uses item 29 and argument 7.
                                    // Owning one item gives missing 1, owning two or more buys
                                    // nothing. Ranks above 50 skip the step.
                                    itemId = 23 + Unit.questRank / 10;
                                }

                                int owned;
                                int missing;
                                if ((owned = Unit.countItems(itemId)) >= 2) {
                                    missing = 0;
                                } else {
                                    missing = 2 - owned;
                                }

                                if (missing > 0) {
                                    GameWorld.transition(4, 0, 0);
                                    if (Unit.questRank == 50) {
                                        Client.getInstance().buy(9, 7, missing);
                                    } else {
                                        Client.getInstance().buy(9, Unit.questRank / 10, missing);
                                    }

                                    Actions.clear();
                                }
                            }

                            // Calendar field 7 is the day of the week, and 2 is Monday.
                            if (calendar.get(7) == 2) {
                                GameWorld.transition(24, 1, 0);
                                Task.pause(2000L);
                            }

                            this.idle = true;
                            int lives = Unit.getInstance().lives;
                            // At lives 90 or more the work passes to a HighLevelTask, and this
                            // phase waits for the player to come back to a town.
                            if (lives >= 90) {
                                Actions.stopAll();
                                TaskManager.push(new HighLevelTask());
                                highLevelStarted = true;
                                return;
                            }

                            // For example, lives 55 selects action 105; resumeFlag lets the action
                            // map be accepted in any mode.
                            int nextAction;
                            if (lives < 40) {
                                nextAction = 91;
                            } else if (lives < 50) {
                                nextAction = 94;
                            } else if (lives < 60) {
                                nextAction = 105;
                            } else if (lives < 70) {
                                nextAction = 114;
                            } else {
                                nextAction = 125;
                            }

                            this.actionId = nextAction;
                            this.resumeFlag = true;
                            this.pendingFlag = false;
                            // In the 60 to 69 bracket the phase stays active, inviting only when
                            // more than one party entry exists.
                            if (lives >= 60 && lives < 70) {
                                if (GameWorld.entities.size() > 1) {
                                    Client.getInstance().sendInvite();
                                }
                                return;
                            }

                            if (TaskManager.userName != null) {
                                Actions.stopAll();
                                return;
                            }
                            // With no user name and lives outside 60 to 69, phase 2 ends on this
                            // same tick.
                            break;
                        }

                        this.configure(1, 21, -1, -1);
                        return;
                    }

                    // After stocking, the player travels to the chosen action map and auto-targets
                    // there until the time or lives limit ends the phase.
                    if (!highLevelStarted) {
                        if (MapState.configIndex == this.actionId) {
                            this.setTarget(-1, -1);
                            this.setDelay(-1);
                            return;
                        }

                        this.configure(this.actionId, -2, -1, -1);
                        return;
                    }

                    // Wait until the high-level task has brought the player back to a town map.
                    if (!MapState.isTownMap(MapState.configIndex)) {
                        return;
                    }

                    GameWorld.transition(0, 2, 0);
                    Client.getInstance().sendAccept();
                    this.idle = false;
                    highLevelStarted = false;
                    if (!proceedAfterReturn) {
                        return;
                    }
                    break;
                }

                this.nextState();
                return;
            case 3:
                // Phase 3 goes to map 1 mode 21, runs transition 5 and, once ready, ends on the
                // next tick through the break below.
                if (!this.idle) {
                    if (MapState.configIndex == 1 && MapState.mode == 21) {
                        GameWorld.transition(5, 1, 0);
                        if (Actions.isReady()) {
                            if (calendar.get(7) == 2) {
                                GameWorld.transition(24, 1, 0);
                                Task.pause(2000L);
                            }

                            this.idle = true;
                        }
                        return;
                    }

                    this.configure(1, 21, -1, -1);
                    return;
                }
                break;
            default:
                return;
        }

        this.nextState();
    }

    public final void resetTimer() {
        // Clearing lastCheckTime lets the periodic notify in phase 0 fire on the next eligible
        // tick.
        this.lastCheckTime = 0L;
        super.resetTimer();
    }

    public final void nextState() {
        if (this.phase == 0) {
            // Recording today stops the daily check from firing again. If the action map is
            // blocked, the phase stays 0, so that day's cycle is skipped.
            this.lastDay = MathUtil.getCalendar().get(5);
            if (!MapState.isBlockedMap(this.actionId)) {
                this.phase = 2;
                this.phaseStartTime = System.currentTimeMillis();
                // Saved so that phase 0 can restore this action after phase 3 brings the player
                // home.
                this.savedPosition = this.actionId;
                this.savedPage = this.actionParam;
                this.savedFlag = this.pendingFlag;
                this.idle = false;
                highLevelStarted = false;
                proceedAfterReturn = false;
            }
        } else if (this.phase == 1) {
            this.phase = 3;
            this.phaseStartTime = System.currentTimeMillis();
            this.idle = false;
        } else if (this.phase == 2) {
            // Order of the cycle: 0 to 2, 2 to 1, 1 to 3, 3 to 0; the start time is reset for both
            // timed phases.
            this.phase = 1;
            this.phaseStartTime = System.currentTimeMillis();
            finishRequested = false;
        } else if (this.phase == 3) {
            this.phase = 0;
            this.idle = false;
            // Phase 4 also returns to 0, but only the way back from phase 3 refreshes the task
            // manager.
            TaskManager.refresh();
        } else if (this.phase == 4) {
            this.phase = 0;
            this.idle = false;
        }

    }

    public static void clears() {
    }

	// Written from its callers in this package: the members below
	public boolean isBlockedNow() {
		return false;
	}
	// (end of the members written from their callers)
}
