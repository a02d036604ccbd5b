/*
 * A phased daily automation routine for the player character. init records the settings and a day
 * that rolls over at 2 o'clock; step is called repeatedly and dispatches on phase; advanceState
 * moves through the cycle 0 → 2 → 1 → 3 → 0, except that phase 0 stays put when its action map is
 * restricted. Phase 0 runs the configured action or walks to it, phase 2 buys supplies and farms a
 * level-based map for up to three hours, phase 1 works a quest at map 1 zone 21 for up to an hour,
 * and phase 3 re-selects there before returning to phase 0. The static flags restartPending, idle
 * and loginPending are shared with other code and steer phases 2 and 1.
 */
package game5;

import java.util.Calendar;

public final class AutomationTask extends BaseTask {
    /**
     * Day of month the current daily run belongs to; step leaves phase 0 only once the calendar
     * day differs from it, and advanceState resets it to today when phase 0 ends.
     */
    private int dayOfMonth;
    private boolean manual;
    /**
     * Map number that phase 0 returns to when resuming; -1 after init until phase 0 records the
     * current map, and also passed to the ConnectTask2 built by parseCommand.
     */
    private int target;
    /**
     * Current phase (0 to 4) read by step's switch and changed only through advanceState and init;
     * canRun also checks it.
     */
    public int phase;
    private boolean forced;
    private long lastUpdateTime;
    /**
     * Time in milliseconds when phase 1, 2 or 3 began, used by step to cap phase 2 at three hours
     * and phase 1 at one hour.
     */
    private long phaseStartTime;
    /**
     * Per-phase "setup done" flag: false means the phase still has to walk to its spot and do its
     * one-time selection, true means it moves on to the repeated work.
     */
    private boolean active;
    public int slot;
    /**
     * Set when phase 2 hands level 90+ characters to a BotController; while set, phase 2 waits to
     * reach a home map and request a reset.
     */
    public static boolean restartPending;
    /**
     * When true, phase 2 advances to phase 1 right after the reset request instead of staying in
     * phase 2.
     */
    public static boolean idle;
    /**
     * When true and the player owns Engine.label, phase 1 ends early; advanceState clears it on
     * entering phase 1.
     */
    public static boolean loginPending;
    /**
     * Copies of actionType, actionArg and flagSet taken when phase 0 ends, restored when phase 0
     * resumes at its target map.
     */
    private int savedSlot;
    private int savedCount;
    private boolean savedFlag;

    public AutomationTask() {
    }

    /**
     * Parse a command string for automation mode.
     *
     * @param command The command string to parse.
     */
    public final void parseCommand(String command) {
        SyncVector xCoords;
        SyncVector yCoords;
        int level;
        // Does nothing unless Engine.label is set, the action map is not restricted and the
        // command starts with the expected prefix.
        if (!((Engine.label == null) || (Settings2.isRestricted(actionType)) || (!command.startsWith(StringDecoder.decode(""))))) {
            // Only the player whose caption equals Engine.label builds the list below; any other
            // player just pushes a ConnectTask2 for target.
            if (Player.getInstance().caption.equals(Engine.label)) {
                // Level bands overlap, so one level can collect pairs from several bands: level 60
                // matches the 40-60, 50-70 and 60-80 blocks.
                level = Player.getInstance().level;
                xCoords = new SyncVector();
                yCoords = new SyncVector();
                if ((level >= 40) && (level <= 60)) {
                    // indexOf(...) > 0 means a keyword found at position 0 is not counted; it must
                    // appear after the command's first character.
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        // xCoords and yCoords are filled in step, so index n of one always pairs
                        // with index n of the other.
                        xCoords.addElement(new Integer(34));
                        yCoords.addElement(new Integer(32));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(35));
                        yCoords.addElement(new Integer(32));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(52));
                        yCoords.addElement(new Integer(48));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(14));
                        yCoords.addElement(new Integer(10));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(14));
                        yCoords.addElement(new Integer(10));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(15));
                        yCoords.addElement(new Integer(10));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(68));
                        yCoords.addElement(new Integer(38));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(16));
                        yCoords.addElement(new Integer(10));
                    }
                }
                if ((level >= 50) && (level <= 70)) {
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(67));
                        yCoords.addElement(new Integer(38));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(44));
                        yCoords.addElement(new Integer(43));
                    }
                }
                if ((level >= 60) && (level <= 80)) {
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(41));
                        yCoords.addElement(new Integer(43));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(59));
                        yCoords.addElement(new Integer(38));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(24));
                        yCoords.addElement(new Integer(38));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(45));
                        yCoords.addElement(new Integer(43));
                    }
                }
                if ((level >= 70) && (level <= 100)) {
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(19));
                        yCoords.addElement(new Integer(17));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(36));
                        yCoords.addElement(new Integer(38));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(54));
                        yCoords.addElement(new Integer(43));
                    }
                }
                // From level 90 the second value of each pair is the stored target rather than a
                // constant.
                if (level >= 90) {
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(143));
                        yCoords.addElement(new Integer(target));
                    }
                    if (command.indexOf(StringDecoder.decode("")) > 0) {
                        xCoords.addElement(new Integer(141));
                        yCoords.addElement(new Integer(target));
                    }
                }
                // A ConnectTask2 is queued only if at least one keyword matched; with no match the
                // command is dropped.
                if (xCoords.size() > 0) {
                    Engine.push(new ConnectTask2(xCoords, yCoords, target));
                }
            } else {
                Engine.push(new ConnectTask2(target));
            }
        }
    }

    /**
     * Check if this task can run on the current screen.
     *
     * @return true if the automation task can run.
     */
    public final boolean canRun() {
        // True only while the current screen is an AutomationTask in phase 2 for a character of
        // level 60 to 69; level 70 already fails.
        if ((!(Engine.currentScreen instanceof AutomationTask)) || (phase != 2) || (Player.getInstance().level < 60) || (Player.getInstance().level >= 70)) {
            return 0 != 0;
        }
        return 1 != 0;
    }

    /**
     * Get the display string for this automation process.
     *
     * @return the display name for this task.
     */
    public final String toString() {
        // Picks the label by flag priority: both flags, then manual alone, then forced alone, then
        // the slot's entry.
        if ((manual) && (forced)) {
            return StringDecoder.decode("");
        }
        if (manual) {
            return StringDecoder.decode("");
        }
        if (forced) {
            return StringDecoder.decode("");
        }
        // A slot outside Actor.animations, including -1, gets a fixed label instead of an indexing
        // failure.
        if ((slot < 0) || (slot >= Actor.animations.length)) {
            return StringDecoder.decode("");
        }
        return new StringBuffer().append(StringDecoder.decode("")).append(Actor.animations[slot].seed).toString();
    }

    /**
     * Initialize the automation task with slot and settings.
     *
     * @param slot       The automation slot index.
     * @param skillId    The action type.
     * @param mode       The action argument.
     * @param useAutoPot Sets the manual flag.
     * @param useFire    Sets the forced flag.
     */
    public final void init(int slot, int skillId, int mode, boolean useAutoPot, boolean useFire) {
        // Clears the base task state before the fields below are set, so a reused instance starts
        // from phase 0 with active true.
        super.reset();
        actionType = skillId;
        actionArg = mode;
        this.slot = slot;
        this.manual = useAutoPot;
        this.forced = useFire;
        this.phase = 0;
        this.lastUpdateTime = 0L;
        active = 1 != 0;
        // -1 tells phase 0 that no return map has been recorded yet.
        target = -1;
        Calendar calendar;
        // Before 2 o'clock the previous day still counts
        if ((calendar = FixedMath.getCalendar()).get(11) < 2) {
            dayOfMonth = calendar.get(5) - 1;
        } else {
            dayOfMonth = calendar.get(5);
        }
    }

    /**
     * Execute the automation step.
     */
    public final void step() {
        Player player;
        Player firstMember;

        // An interrupted task does no work this step and only resets the interrupted flag.
        if (BaseTask.isInterrupted()) {
            BaseTask.setInterrupted(1 != 0);
        } else {
            Calendar calendar;
            // Fields 5, 11 and 12 are DAY_OF_MONTH, HOUR_OF_DAY and MINUTE; the calendar is reused
            // later for DAY_OF_WEEK checks.
            int day = (calendar = FixedMath.getCalendar()).get(5);
            int hour = calendar.get(11);
            int minute = calendar.get(12);
            switch (phase) {
                case 0:
                    // Resuming after phase 3 (active false, target known): walk back to target,
                    // then select there and, once a reply arrives, restore the action saved when
                    // phase 0 ended.
                    if ((!active) && (target > 0)) {
                        if (Settings2.currentMap != target) {
                            moveTo(target, -2, -1, -1);
                            return;
                        } else {
                            Session2.select(5, 1, 0);
                            if (Network.awaitReply()) {
                                active = 1 != 0;
                                actionType = this.savedSlot;
                                actionArg = this.savedCount;
                                flagSet = this.savedFlag;
                                // enabledFlag is cleared so the restored action again requires the
                                // exact zone in actionArg.
                                enabledFlag = 0 != 0;
                                return;
                            }
                            return;
                        }
                    } else {
                        if (target < 0) {
                            // Records the current map as the return point only if it is not a town
                            // or is a home map; otherwise target stays -1 and is tried again next
                            // step.
                            if ((!Settings2.isTown(Settings2.currentMap)) || (Settings2.isHome(Settings2.currentMap))) {
                                target = Settings2.currentMap;
                            }
                        }
                        // Phase 0 continues unless all three hold: a new day, hour 2 or later and
                        // minute 30 or later. With dayOfMonth 14 at 03:45 on the 15th it advances;
                        // at 03:10 it keeps working.
                        if ((day == dayOfMonth) || (hour < 2) || (minute < 30)) {
                            if ((actionType == Settings2.currentMap) && ((enabledFlag) || (actionArg == Settings2.currentZone))) {
                                int i;
                                int j;
                                // In auto mode with a party under five on an unrestricted map, all
                                // tasks are aborted instead of acting.
                                if ((Player.autoMode) && (Engine.isAvailable()) && (Player.getPartySize() < 5) && (!Settings2.isRestricted(Settings2.currentMap))) {
                                    BaseTask.abortAll();
                                    return;
                                } else if ((forced) || (manual)) {
                                    player = Player.getInstance();
                                    firstMember = null;
                                    if (Session2.members.size() > 0) {
                                        firstMember = ((Actor2) Session2.members.firstElement()).owner;
                                    }
                                    // Revive a fallen party member with the first type 4 effect
                                    if ((forced) && (Session2.members.size() > 0) && (player.stats.mode == 6)) {
                                        for (i = 0; i < player.padding.size(); ++i) {
                                            TimedEffect effect;
                                            if (((effect = (TimedEffect) player.padding.elementAt(i)) != null) && (effect.template.type == 4)) {
                                                if (!effect.isActive()) {
                                                    for (int k = 0; k < Session2.members.size(); ++k) {
                                                        Actor2 member;
                                                        // Picks the first other party member whose owner has
                                                        // hp of 0 or less; the player's own entry is skipped
                                                        // by comparing ids.
                                                        if (((member = (Actor2) Session2.members.elementAt(k)).id != player.actionId) && (member.owner != null) && (member.owner.hp <= 0)) {
                                                            // i and j are reused to hold the player's position
                                                            // so it can be restored after the cast.
                                                            i = player.posX;
                                                            j = player.posY;
                                                            Player attPlayer = member.owner;
                                                            Player.tryMove(attPlayer.posX, attPlayer.posY);
                                                            BaseTask.sleep(500L);
                                                            Network2.getInstance().selectTarget(member.id);

                                                            // Marks the effect as started locally so isActive
                                                            // reports it as in use on later steps.
                                                            effect.startTime = System.currentTimeMillis();
                                                            effect.visible = 1 != 0;
                                                            player.showEffect(Session2.skillTable[effect.template.id], 0);
                                                            BaseTask.sleep(1000L);
                                                            Player.tryMove(i, j);

                                                            // Returning here skips the periodic message reply
                                                            // below for this step.
                                                            return;
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    if ((manual) && (hasTarget()) && (firstMember != null) && (player.stats.mode == 6)) {
                                        for (i = 0; i < player.padding.size(); ++i) {
                                            TimedEffect effect;
                                            // Accepts an unused type 2 effect whose id is outside
                                            // 67 to 72; id 47 also needs the first member's hp
                                            // below tileCount percent of maxHp, e.g. maxHp 1000
                                            // and tileCount 50 give a limit of 500.
                                            if (((effect = (TimedEffect) player.padding.elementAt(i)) != null) && (!effect.isActive()) && (effect.template.type == 2) && ((effect.template.id < 67) || (effect.template.id > 72)) && ((effect.template.id != 47) || (firstMember.hp < firstMember.maxHp * Player.tileCount / 100))) {
                                                for (j = 0; j < firstMember.bounds.size(); ++j) {
                                                    firstMember.bounds.elementAt(j);
                                                }
                                                // Saves the position in j and posY, casts at the
                                                // first member's spot, then walks back after a
                                                // one-second pause.
                                                j = player.posX;
                                                int posY = player.posY;
                                                Player.tryMove(firstMember.posX, firstMember.posY);
                                                Network2.getInstance().castSkill(effect.template.id);
                                                Network2.getInstance().sendCast();
                                                effect.startTime = System.currentTimeMillis();
                                                effect.visible = 1 != 0;
                                                player.showEffect(Session2.skillTable[effect.template.id], 0);
                                                BaseTask.sleep(1000L);
                                                Player.tryMove(j, posY);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // With neither flag set, the configured slot action runs at a
                                    // location built from three player settings.
                                    startAction(slot, locate(Player.allowUndo, Player.muteEffects, Player.invertInput));
                                    complete(-1);
                                }
                                // About every 602 seconds, and only in a party of two or more,
                                // replies to a pending kind 38 message; the timer restarts only
                                // when such a message was found.
                                if ((System.currentTimeMillis() - lastUpdateTime > 602000L) && (Player.getPartySize() > 1)) {
                                    Message2 message;
                                    if ((message = Player.findMessage(38)) != null) {
                                        Network2.getInstance().reply(message.kind);
                                        lastUpdateTime = System.currentTimeMillis();
                                    }
                                }
                                return;
                            }
                            // Not yet on the right map or zone: walk there using all four action
                            // fields.
                            moveTo(actionType, actionArg, actionX, actionY);
                            return;
                        }
                    }
                    // Reached once the day has rolled over, ending phase 0.
                    advanceState();
                    return;
                case 1:
                    // Phase 1 runs only while Engine.label is set and for at most 3,600,000 ms,
                    // one hour after it began.
                    if ((Engine.label != null) && (System.currentTimeMillis() - phaseStartTime < 3600000L)) {
                        if ((Settings2.currentMap != 1) || (Settings2.currentZone != 21)) {
                            moveTo(1, 21, -1, -1);
                            return;
                        }
                        QuestEntry quest = Player.getTask(1);
                        // Whether this player owns Engine.label, used to decide who accepts quests
                        // and sends the board text.
                        int ownsLabel = Player.getInstance().caption.equals(Engine.label) ? 1 : 0;
                        // Advances to phase 3 before sending the text, so the next step is already
                        // in phase 3.
                        if (((loginPending) && (ownsLabel != 0))) {
                            advanceState();
                            Network2.getInstance().sendText(StringDecoder.decode(""));
                            return;
                        }
                        // No quest of kind 1: walk to NPC 25 and wait up to 300,000 ms; only the
                        // label owner then accepts it.
                        if (quest == null) {
                            player = Session2.findNpc(25);
                            Player.tryMove(player.posX, player.posY);
                            Network.waitFor(300000L);
                            if (ownsLabel != 0) {
                                Session2.select(25, Session2.menuIndex + 1, 0);
                                Network.acceptQuest();
                                BaseTask.sleep(2000L);
                                return;
                            }
                        } else {
                            // A finished quest (doneCount at or above neededCount) is handed in
                            // with menu option 2, by any player.
                            if (quest.doneCount >= quest.neededCount) {
                                Session2.select(25, Session2.menuIndex + 1, 2);
                                Network.completeQuest();
                                BaseTask.sleep(2000L);
                                return;
                            }
                            if (ownsLabel != 0) {
                                AutoTask boardTask;
                                (boardTask = Engine.boardView).reset();
                                boardTask.flagSet = 1 != 0;
                                Engine.push(boardTask);
                                Network2.getInstance().sendText(new StringBuffer().append(StringDecoder.decode("")).append(boardTask.actionType).append(" ").append(boardTask.actionArg).append(" ").append(boardTask.option).toString());
                                return;
                            }
                        }
                        return;
                    }
                    advanceState();
                    return;
                case 2:
                    // Phase 2 needs level 30 or more and lasts at most 10,800,000 ms, three hours.
                    if ((Player.getInstance().level >= 30) && (System.currentTimeMillis() - phaseStartTime < 10800000L)) {
                        if (!active) {
                            if ((Settings2.currentMap != 1) || (Settings2.currentZone != 21)) {
                                moveTo(1, 21, -1, -1);
                                return;
                            }
                            // For rank 50 or less, keeps two of a rank-dependent item in stock:
                            // rank 34 needs item 23 + 3 = 26, rank 50 uses item 29.
                            if (Player.getInstance().rank <= 50) {
                                int itemId;
                                if (Player.getInstance().rank == 50) {
                                    itemId = 29;
                                } else {
                                    itemId = 23 + Player.getInstance().rank / 10;
                                }
                                int owned = Player.countItems(itemId);
                                int needed;
                                // needed is 2 minus owned, never below zero; owning one gives 1,
                                // owning three gives 0.
                                if (owned >= 2) {
                                    needed = 0;
                                } else {
                                    needed = 2 - owned;
                                }
                                int missing;
                                if ((missing = needed) > 0) {
                                    Session2.select(4, 0, 0);
                                    if (Player.getInstance().rank == 50) {
                                        Network2.getInstance().buy(9, 7, missing);
                                    } else {
                                        // The shop index follows the same rank/10 grouping as the
                                        // item id, with rank 50 using index 7.
                                        Network2.getInstance().buy(9, Player.getInstance().rank / 10, missing);
                                    }
                                    Network.confirmPurchase();
                                }
                            }
                            // Calendar field 7 is DAY_OF_WEEK, and 2 is MONDAY; the extra
                            // selection is made only on Mondays.
                            if (calendar.get(7) == 2) {
                                Session2.select(24, 1, 0);
                                BaseTask.sleep(2000L);
                            }
                            active = 1 != 0;
                            int level;
                            // Level 90 and above leaves farming to a BotController and marks a
                            // reset as pending.
                            if ((level = Player.getInstance().level) >= 90) {
                                Network.closeDialogs();
                                Engine.push(new BotController());
                                restartPending = 1 != 0;
                                return;
                            }
                            int destination;
                            // Farm map by level band: 39 goes to 91, 55 goes to 105, 65 goes to
                            // 114, 70 and above go to 125.
                            if (level < 40) {
                                destination = 91;
                            } else if (level < 50) {
                                destination = 94;
                            } else if (level < 60) {
                                destination = 105;
                            } else if (level < 70) {
                                destination = 114;
                            } else {
                                destination = 125;
                            }
                            actionType = destination;
                            // enabledFlag lets the farm action run in any zone of the destination
                            // map.
                            enabledFlag = 1 != 0;
                            flagSet = 0 != 0;
                            // Levels 60 to 69 leave a party of two or more and stay in phase 2;
                            // other levels close dialogs when a label is set.
                            if ((level >= 60) && (level < 70)) {
                                if (Session2.members.size() > 1) {
                                    Network2.getInstance().leaveGroup();
                                }
                                return;
                            } else {
                                if (Engine.label != null) {
                                    Network.closeDialogs();
                                    return;
                                }
                            }
                        } else {
                            if (restartPending) {
                                // While a reset is pending, nothing happens until the character
                                // reaches a home map.
                                if (Settings2.isHome(Settings2.currentMap)) {
                                    Session2.select(0, 2, 0);
                                    Network2.getInstance().requestReset();
                                    active = 0 != 0;
                                    restartPending = 0 != 0;
                                    if (idle) {
                                        advanceState();
                                        return;
                                    }
                                }
                                return;
                            }
                            // Already on the farm map: run the default action; otherwise keep
                            // moving toward it.
                            if (Settings2.currentMap == actionType) {
                                startAction(-1, -1);
                                complete(-1);
                            } else {
                                moveTo(actionType, -2, -1, -1);
                            }
                            return;
                        }
                    } else {
                        advanceState();
                        return;
                    }
                    // Reached when setup finished with no label outside levels 60 to 69, so phase
                    // 2 advances to phase 1 in the same step.
                    break;
                case 3:
                    if (!active) {
                        if ((Settings2.currentMap != 1) || (Settings2.currentZone != 21)) {
                            moveTo(1, 21, -1, -1);
                            return;
                        }
                        Session2.select(5, 1, 0);
                        // Without a reply the phase stays inactive and retries the selection next
                        // step.
                        if (Network.awaitReply()) {
                            if (calendar.get(7) == 2) {
                                Session2.select(24, 1, 0);
                                BaseTask.sleep(2000L);
                            }
                            active = 1 != 0;
                            return;
                        }
                    } else {
                        // Once setup is done, breaking out reaches advanceState below and returns
                        // to phase 0.
                        break;
                    }
                    return;
                default:
                    return;
            }
            advanceState();
        }
    }

    /**
     * Clear the automation task timer.
     */
    @Override
    public final void clearTimer() {
        // Resetting the timestamp makes the periodic message reply in phase 0 due again at once.
        this.lastUpdateTime = 0L;
        super.clearTimer();
    }

    /**
     * Advance the task state and reset activity flags.
     */
    public final void advanceState() {
        if (phase == 0) {
            // Leaving phase 0 marks today as done, so phase 0 waits for the next rollover when it
            // resumes.
            dayOfMonth = FixedMath.getCalendar().get(5);
            // On a restricted map the phase stays 0 with only the day updated, so the cycle
            // restarts the next day.
            if (!Settings2.isRestricted(actionType)) {
                phase = 2;
                phaseStartTime = System.currentTimeMillis();
                // Saves the phase 0 action before phase 2 overwrites actionType and flags with its
                // farm settings.
                this.savedSlot = actionType;
                this.savedCount = actionArg;
                this.savedFlag = flagSet;
                active = 0 != 0;
                restartPending = 0 != 0;
                idle = 0 != 0;
                return;
            }
        } else if (phase == 1) {
            phase = 3;
            phaseStartTime = System.currentTimeMillis();
            active = 0 != 0;
        } else if (phase == 2) {
            phase = 1;
            phaseStartTime = System.currentTimeMillis();
            loginPending = 0 != 0;
        } else if (phase == 3) {
            // Ending phase 3 returns to phase 0 inactive, so phase 0 first walks back to target;
            // Engine.restore is called only on this transition.
            phase = 0;
            active = 0 != 0;
            Engine.restore();
            return;
        } else if (phase == 4) {
            phase = 0;
            active = 0 != 0;
            return;
        }
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        // Registers the class with Static under the number 74 when it is first loaded, then runs
        // cinitclone.
        Static.regClass(74);
        cinitclone();
    }

    // Members written from their callers in this package.
    public int actionArg;
    /**
     * Map number compared with Settings2.currentMap in phases 0 and 2; phase 2 replaces it with
     * its farm destination.
     */
    public int actionType;
    public int actionX;
    public int actionY;
    /**
     * When true, phase 0 runs the action anywhere on map actionType instead of requiring zone
     * actionArg.
     */
    public boolean enabledFlag;
    /**
     * Saved and restored across phase 0, and set on the board view before it is queued in phase 1.
     */
    public boolean flagSet;

    /**
     * Returns false here, while phase 0 needs it to be true before the manual cast loop runs.
     */
    public boolean hasTarget() {
        return false;
    }

    // (end of members written from their callers)
}
