/*
 * Runs an automated routine as a state machine that is polled through update. Each call reads
 * three calendar fields and acts on the state field: it switches the selection through setup,
 * moves the player unit, sends network requests and sleeps between steps. resetState moves state
 * from one value to the next and stamps stateStartTime. update calls it when a state times out or
 * leaves the switch through break. configure must run before the first update; queueSteps turns a
 * text directive into a StateMachine pushed onto CommandHandler. Most numbers come from the
 * constants table that the static initializer fills once. The stopped, paused and retrying flags
 * are static, so all instances share them.
 */
package app.game;

import java.util.Calendar;

public final class AutoTask extends BaseTask {

    /**
     * A day value taken from the calendar field indexed by constants[5]. update compares it with
     * today's value to decide whether the day has changed.
     */
    private int dayOfYear;
    /**
     * Milliseconds when resetState last moved state forward. update gives up after one hour in
     * case 1 and after three hours in case 2.
     */
    private long stateStartTime;
    /**
     * resetState saves actionCode here, delayMs in savedIndex and flagged in wasPrevious when it
     * leaves its first state. State 0 of update copies them back once Timer expires.
     */
    private int savedTarget;
    private int savedIndex;
    private boolean wasPrevious;
    /**
     * configure sets this to constants[2]. When it is negative, state 0 takes over
     * Config.selectedCode if that selection is disabled or locked. A positive value with active
     * unset makes state 0 go back to it.
     */
    private int target;
    private boolean active;
    private boolean forced;
    /**
     * Set to 0 by configure and resetTimer, so the first check in state 0 always passes. After
     * that, the tile request in update is sent at most once per 602000 ms.
     */
    private long lastRunTime;
    /**
     * Static: every AutoTask instance sees the same flag. State 2 stops only when it is set, so
     * other code must set it for that branch to end.
     */
    public static boolean stopped;
    /**
     * Set when state 2 hands control to AutoSolver and cleared after the disconnect. resetState
     * writes it through this, which still changes the shared value.
     */
    public static boolean paused;
    public static boolean retrying;
    public int index;
    private boolean firstRun;
    /**
     * resetState compares state with constants entries, but update switches on the literal cases 0
     * to 3. The two sets of values must stay in agreement, or a state falls into the default case
     * and never advances.
     */
    public int state;
    /**
     * Filled once by initConstants. No other code in this class writes to it afterwards.
     */
    private static int[] constants;

    static {
        // Runs before the table is filled. Anything this call reaches must not read constants,
        // which is still null at this point.
        Static.regClass(74);
        cinitclone();
    }

    /**
     * Builds all 56 entries from literal arithmetic and the lengths of short string literals.
     * Adding an entry means growing the array size as well.
     */
    private static void initConstants() {
    	constants = new int[56];
    	constants[0] = (0x7e ^ 0x60 ^ (0x9b ^ 0x8e)) & (0x2f ^ 0x4e ^ (0x2e ^ 0x44) ^ -" ".length());
    	constants[1] = " ".length();
    	constants[2] = -" ".length();
    	constants[3] = 0xa4 ^ 0xaf;
    	constants[4] = "  ".length();
    	constants[5] = 0xa3 ^ 0xa6;
    	constants[6] = 0x51 ^ 0x3d ^ (0x3f ^ 0x7b);
    	constants[7] = 130 + 84 - 168 + 103 ^ 123 + 59 - 17 + 4;
    	constants[8] = 0x1a ^ 0x38;
    	constants[9] = 110 + 153 - 241 + 135 ^ 184 + 78 - 234 + 161;
    	constants[10] = 0xae ^ 0x8d;
    	constants[11] = 0x91 ^ 0xc6 ^ (0x1d ^ 0x7e);
    	constants[12] = 125 + 118 - 233 + 147 ^ 77 + 56 - -3 + 37;
    	constants[13] = 104 + 111 - 118 + 72 ^ 4 + 81 - -22 + 60;
    	constants[14] = 0x29 ^ 0x23;
    	constants[15] = 0x57 ^ 0x58;
    	constants[16] = 153 + 72 - 197 + 213 ^ 161 + 158 - 310 + 172;
    	constants[17] = 0x73 ^ 0x55;
    	constants[18] = 96 + 41 - 5 + 25 ^ 78 + 31 - 94 + 126;
    	constants[19] = 0x34 ^ 6;
    	constants[20] = 0x75 ^ 0x4a ^ (0xfd ^ 0x84);
    	constants[21] = 0x37 ^ 0x76 ^ "  ".length();
    	constants[22] = 0x29 ^ 0x5a ^ (0x3f ^ 0x60);
    	constants[23] = 0x5f ^ 9 ^ (0x75 ^ 8);
    	constants[24] = 0xc7 ^ 0x97;
    	constants[25] = 0x95 ^ 0xbc;
    	constants[26] = 0x81 ^ 0xba ^ (0x8c ^ 0xbb) & ~(0x8a ^ 0xbd);
    	constants[27] = 118 + 24 - 15 + 15 ^ 1 + 114 - -20 + 15;
    	constants[28] = 0x15 ^ 0x38;
    	constants[29] = 77 + 88 - -22 + 53 ^ 58 + 74 - 45 + 61;
    	constants[30] = 90 + 11 - 90 + 165 ^ 132 + 154 - 224 + 101;
    	constants[31] = 0x49 ^ 0x58;
    	constants[32] = 0x3a ^ 0x1e;
    	constants[33] = 0xb9 ^ 0x8f;
    	constants[34] = 0xda ^ 0x95 ^ (0x6d ^ 0x78);
    	constants[35] = 142 + 129 - 147 + 19;
    	constants[36] = 101 + 82 - 172 + 130;
    	constants[37] = "   ".length();
    	constants[38] = 137 + 111 - 196 + 114 ^ 8 + 73 - -43 + 38;
    	constants[39] = 0x51 ^ 0x5d;
    	constants[40] = -"  ".length();
    	constants[41] = 0x62 ^ 0x7c;
    	constants[42] = 0x7e ^ 0x78;
    	constants[43] = 0x5d ^ 0x37 ^ (0x17 ^ 0x35);
    	constants[44] = 0xaf ^ 0x80;
    	constants[45] = 0x80 ^ 0x91 ^ (0xc2 ^ 0xc6);
    	constants[46] = 0x74 ^ 0x6d;
    	constants[47] = 6 ^ 0x10 ^ (0xac ^ 0xa7);
    	constants[48] = 2 + 58 - 58 + 127 ^ 76 + 64 - 34 + 44;
    	constants[49] = 0x48 ^ 0x41;
    	constants[50] = 0x11 ^ 0x16;
    	constants[51] = 0x16 ^ 0x4d;
    	constants[52] = 0x9f ^ 0xc1;
    	constants[53] = 0x7e ^ 0x24 ^ (0x17 ^ 0x24);
    	constants[54] = 0x38 ^ 0x4a;
    	constants[55] = 0x2a ^ 0x57;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Moves one step through the cycle. From the constants[0] state it records the day, and only
     * when Config rejects actionCode does it save the action fields and go to constants[4].
     * constants[4] goes to constants[1] and clears retrying. constants[1] goes to constants[37].
     * constants[37] and constants[38] return to constants[0], and only the first of those also
     * refreshes CommandHandler. The three forward moves restamp stateStartTime; the two returns do
     * not.
     */
    public final void resetState() {
        if(this.state == constants[0]) {
            this.dayOfYear = TrigMath.currentCalendar().get(constants[5]);
            // When actionCode is valid, state stays where it is and only the day is refreshed.
            // update will then call this again on a later tick.
            if (!Config.isValid(this.actionCode)) {
                this.state = constants[4];
                this.stateStartTime = System.currentTimeMillis();
                this.savedTarget = this.actionCode;
                this.savedIndex = this.delayMs;
                this.wasPrevious = this.flagged;
                this.active = constants[0] != 0;
                this.paused = constants[0] != 0;
                this.stopped = constants[0] != 0;
            }
        } else if(this.state == constants[1]) {
            this.state = constants[37];
            this.stateStartTime = System.currentTimeMillis();
            this.active = constants[0] != 0;
        } else if (this.state == constants[4]) {
            this.state = constants[1];
            this.stateStartTime = System.currentTimeMillis();
            retrying = constants[0] != 0;
        } else if (this.state == constants[37]) {
            this.state = constants[0];
            this.active = constants[0] != 0;
            CommandHandler.refresh();
        } else if (this.state == constants[38]) {
            this.state = constants[0];
            this.active = constants[0] != 0;
        }
    }

    public static void clears() {
    }

    /**
     * Acts only when a user name is set, Config rejects actionCode and the directive starts with
     * the decoded prefix. When the player is not that user, it pushes a StateMachine that carries
     * only target.
     */
    public final void queueSteps(String directive) {
        if(CommandHandler.userName != null && !Config.isValid(this.actionCode) && directive.startsWith(StringDecryptor.decode(""))) {
            if(Unit.getInstance().displayText.equals(CommandHandler.userName)) {
                int rank = Unit.getInstance().level;
                // Parallel lists: the type and the target at the same index form one pair. The two
                // must always grow together.
                SyncVector types = new SyncVector();
                SyncVector targets = new SyncVector();
                // Both bounds are inclusive, and neighbouring bands share bounds (constants[7] and
                // constants[20]). A rank equal to a shared bound therefore collects pairs from
                // both bands.
                if(rank >= constants[6] && rank <= constants[7]) {
                    // indexOf greater than 0 ignores a keyword whose first occurrence is at
                    // position 0, even if it appears again later in the directive.
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[8]));
                        targets.addElement(new Integer(constants[9]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[10]));
                        targets.addElement(new Integer(constants[9]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[11]));
                        targets.addElement(new Integer(constants[12]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[13]));
                        targets.addElement(new Integer(constants[14]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[13]));
                        targets.addElement(new Integer(constants[14]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[15]));
                        targets.addElement(new Integer(constants[14]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[16]));
                        targets.addElement(new Integer(constants[17]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[18]));
                        targets.addElement(new Integer(constants[14]));
                    }
                }

                if(rank >= constants[19] && rank <= constants[20]) {
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[21]));
                        targets.addElement(new Integer(constants[17]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[22]));
                        targets.addElement(new Integer(constants[23]));
                    }
                }

                if(rank >= constants[7] && rank <= constants[24]) {
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[25]));
                        targets.addElement(new Integer(constants[23]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[26]));
                        targets.addElement(new Integer(constants[17]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[27]));
                        targets.addElement(new Integer(constants[17]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[28]));
                        targets.addElement(new Integer(constants[23]));
                    }
                }

                if(rank >= constants[20] && rank <= constants[29]) {
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[30]));
                        targets.addElement(new Integer(constants[31]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[32]));
                        targets.addElement(new Integer(constants[17]));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[33]));
                        targets.addElement(new Integer(constants[23]));
                    }
                }

                // The top band has no upper bound, and its pairs aim at this.target instead of a
                // table entry.
                if(rank >= constants[34]) {
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[35]));
                        targets.addElement(new Integer(this.target));
                    }
                    if(directive.indexOf(StringDecryptor.decode("")) > 0) {
                        types.addElement(new Integer(constants[36]));
                        targets.addElement(new Integer(this.target));
                    }
                }

                // When no keyword matched, nothing is pushed and the directive is dropped.
                if(types.size() > 0) {
                    CommandHandler.push(new StateMachine(types, targets, this.target));
                }
            } else {
                CommandHandler.push(new StateMachine(this.target));
            }
        }

    }

    /**
     * True only when CommandHandler.connection holds some AutoTask (not necessarily this one),
     * this task is in the constants[4] state, and the level lies in the half-open range from
     * constants[7] up to, but not including, constants[20].
     */
    public final boolean isBusy() {
        return CommandHandler.connection instanceof AutoTask && this.state == constants[4] && Unit.getInstance().level >=(constants[7]) && Unit.getInstance().level < constants[20] ? constants[1] != 0 : constants[0] != 0;
    }

    /**
     * super.reset runs first so that the base fields are cleared before this method overwrites
     * them. The task starts in the constants[0] state with lastRunTime at 0.
     */
    public final void configure(int index, int actionCode, int delayMs, boolean firstRun, boolean forced) {
        super.reset();
        this.actionCode = actionCode;
        this.delayMs = delayMs;
        this.index = index;
        this.firstRun = firstRun;
        this.forced = forced;
        this.state = constants[0];
        this.lastRunTime = 0L;
        this.active = constants[1] != 0;
        this.target = constants[2];
        Calendar calendar = TrigMath.currentCalendar();
        // When the field read as hour in update is below constants[4], the start is counted
        // against the previous day. This keeps the day check in update from firing on the same
        // calendar day.
        if(calendar.get(constants[3]) < constants[4]) {
            this.dayOfYear = calendar.get(constants[5]) - constants[1];
        } else {
            this.dayOfYear = calendar.get(constants[5]);
        }

    }

    /**
     * Called once per tick. Every path that returns keeps the current state. A break out of the
     * switch reaches the resetState call at the end and advances the state.
     */
    public final void update() {
        // A pending wait uses up this whole tick; the only work done is resetting the flag.
        if(BaseTask.isWaiting()) {
            BaseTask.setWaiting(constants[1] != 0);
            return;
        }
        Calendar calendar = TrigMath.currentCalendar();
        int day = calendar.get(constants[5]);
        int hour = calendar.get(constants[3]);
        int minute = calendar.get(constants[39]);
        switch (this.state) {
            case 0:
                // Inactive with a positive target means the task is waiting to return to that
                // target. It re-selects the target first, then sets the cell each tick until Timer
                // expires, and then restores the saved action fields.
                if (!this.active && this.target > 0) {
                    if (Config.selectedCode != this.target) {
                        this.setup(this.target, constants[40], constants[2], constants[2]);
                        return;
                    }
                    World.setCell(constants[5], constants[1], constants[0]);
                    if (Timer.isExpired()) {
                        this.active = constants[1] != 0;
                        this.actionCode = this.savedTarget;
                        this.delayMs = this.savedIndex;
                        this.flagged = this.wasPrevious;
                        this.enabled = constants[0] != 0;
                    }
                    return;
                }

                if (this.target < 0 && (!Config.isEnabled(Config.selectedCode) || Config.isLocked(Config.selectedCode))) {
                    this.target = Config.selectedCode;
                }

                // The hour and minute conditions are tested separately. After the day changes, the
                // state advances only on a tick where both fields have reached their thresholds.
                if (day != this.dayOfYear && hour >= constants[4] && minute >= constants[41]) {
                    break;
                }

                // This is the working branch: the configured action is selected, and either
                // enabled is set or delayMs matches Config.limitValue.
                if (this.actionCode == Config.selectedCode && (this.enabled || this.delayMs == Config.limitValue)) {
                    // The routine holds off while Unit reports the flag and CommandHandler has a
                    // target but fewer than constants[5] tiles are counted.
                    if (Unit.flagT && CommandHandler.containsTarget() && Unit.countTiles() < constants[5] && !Config.isValid(Config.selectedCode)) {
                        BaseTask.waitBriefly();
                        return;
                    }

                    if (!this.forced && !this.firstRun) {
                        applyIndex(this.index, computeValue(Unit.enableChat, Unit.enableAudioLoop, Unit.enableSubtitles));
                        this.delay(constants[2]);
                    } else {
                        Unit me = Unit.getInstance();
                        // null when World.slots is empty. The checks that follow test the slot
                        // count before using it.
                        Unit firstOwner = World.slots.size() > 0 ? ((Slot2) World.slots.firstElement()).owner : null;
                        // Only the first effect whose script.minValue equals constants[38] is
                        // considered; the break below ends the scan whether or not a slot was
                        // used. A slot qualifies when its index differs from me.frames and its
                        // owner has hp at or below 0.
                        if (this.forced && World.slots.size() > 0 && me.cameraState.phase == constants[42]) {
                            for (int i = constants[0]; i < me.clipRect.size(); ++i) {
                                TimedEffect effect = (TimedEffect) me.clipRect.elementAt(i);
                                if (effect != null && effect.script.minValue == constants[38]) {
                                    if (!effect.isActive()) {
                                        for (int j = constants[0]; j < World.slots.size(); ++j) {
                                            Slot2 slot = (Slot2) World.slots.elementAt(j);
                                            if (slot.index != me.frames && slot.owner != null && slot.owner.hp <= 0) {
                                                // The position is saved so the unit can walk back
                                                // after acting. The two sleeps hold this tick for
                                                // about 1.5 s in total.
                                                int oldX = me.posX;
                                                int oldY = me.posY;
                                                Unit owner = slot.owner;
                                                Unit.tryMoveTo(owner.posX, owner.posY);
                                                BaseTask.sleep(500L);
                                                Network.get().sendId(slot.index);
                                                // The effect's start time and blinking flag are
                                                // recorded locally right after the id is sent.
                                                effect.startTime2 = System.currentTimeMillis();
                                                effect.blinking = constants[1] != 0;
                                                me.placeUnit((Unit) World.units.elementAt(effect.script.kind), constants[0]);
                                                BaseTask.sleep(1000L);
                                                Unit.tryMoveTo(oldX, oldY);
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        if (this.firstRun && isIdle() && firstOwner != null && me.cameraState.phase == constants[42]) {
                            for (int i = constants[0]; i < me.clipRect.size(); ++i) {
                                TimedEffect effect = (TimedEffect) me.clipRect.elementAt(i);
                                if (effect != null && !effect.isActive() && effect.script.minValue == constants[4] && (effect.script.kind < constants[21] || effect.script.kind > constants[43]) && (effect.script.kind != constants[44] || firstOwner.hp < firstOwner.maxHp * Unit.maxLevel / constants[29])) {
                                    // each entry is read once; the values are not used
                                    for (int j = constants[0]; j < firstOwner.borderRect.size(); ++j) {
                                        firstOwner.borderRect.elementAt(j);
                                    }

                                    int oldX = me.posX;
                                    int oldY = me.posY;
                                    Unit.tryMoveTo(firstOwner.posX, firstOwner.posY);
                                    Network.get().sendKind(effect.script.kind);
                                    Network.get().flushSends();
                                    effect.startTime2 = System.currentTimeMillis();
                                    effect.blinking = constants[1] != 0;
                                    me.placeUnit((Unit) World.units.elementAt(effect.script.kind), constants[0]);
                                    BaseTask.sleep(1000L);
                                    Unit.tryMoveTo(oldX, oldY);
                                    break;
                                }
                            }
                        }
                    }
                    TimedEntry entry;
                    // && short-circuits, so findTile runs only after the time check and the tile
                    // count check pass. entry is assigned inside the condition.
                    if (System.currentTimeMillis() - this.lastRunTime > 602000L && Unit.countTiles() > constants[1] && (entry = Unit.findTile(constants[17])) != null) {
                        Network.get().sendEntry(entry.sortKey);
                        this.lastRunTime = System.currentTimeMillis();
                    }
                    return;
                }

                // Any other selection is replaced by the configured action with its repeat and
                // step limits. The working branch resumes once Config reports it as selected.
                this.setup(this.actionCode, this.delayMs, this.repeatLimit, this.stepLimit);
                return;
            case 1:
                // 3600000 ms is one hour. A cleared user name ends this state at once.
                if (CommandHandler.userName == null || System.currentTimeMillis() - this.stateStartTime >= 3600000L) {
                    this.resetState();
                    return;
                }

                // While the selection is not constants[1] with limit constants[45], each tick only
                // requests it.
                if (Config.selectedCode != constants[1] || Config.limitValue != constants[45]) {
                    this.setup(constants[1], constants[45], constants[2], constants[2]);
                    return;
                }

                EntryInfo keyEntry = Unit.findByKey(constants[1]);
                boolean isSelf = Unit.getInstance().displayText.equals(CommandHandler.userName);
                if (retrying && isSelf) {
                    this.resetState();
                    Network.get().sendText(StringDecryptor.decode(""));
                    return;
                }

                // With no entry for key constants[1], the unit walks to the unit found by
                // constants[46] and a 300000 ms (five minute) timer starts. For the named user the
                // cell is also set and the timer paused.
                if (keyEntry == null) {
                    Unit spot = World.findUnit(constants[46]);
                    Unit.tryMoveTo(spot.posX, spot.posY);
                    Timer.startTimer(300000L);
                    if (isSelf) {
                        World.setCell(constants[46], World.startIndex + constants[1], constants[0]);
                        Timer.pauseTimer();
                        BaseTask.sleep(2000L);
                    }
                    return;
                }

                // Once minValue reaches category, the cell is set to the other value and the
                // paused timer resumes.
                if (keyEntry.minValue >= keyEntry.category) {
                    World.setCell(constants[46], World.startIndex + constants[1], constants[4]);
                    Timer.resumeTimer();
                    BaseTask.sleep(2000L);
                    return;
                }

                if (isSelf) {
                    ScheduledState panel;
                    (panel = CommandHandler.chatPanel).reset();
                    panel.flagged = constants[1] != 0;
                    CommandHandler.push(panel);
                    // Sends the decoded prefix followed by the panel's actionCode, delayMs and
                    // slot separated by spaces. For example, values 5, 10 and 2 give the prefix
                    // followed by "5 10 2".
                    Network.get().sendText(StringDecryptor.decode("") + panel.actionCode + " " + panel.delayMs + " " + panel.slot);
                    return;
                }
                return;
            case 2:
                // 3600000L * 3 is three hours. A level below constants[41] or a longer stay falls
                // through to resetState.
                if (Unit.getInstance().level >= (constants[41]) && System.currentTimeMillis() - this.stateStartTime <3600000L * 3) {
                    if (!this.active) {
                        if (Config.selectedCode == constants[1] && Config.limitValue == constants[45]) {
                            if (Unit.enemyCount <= constants[19]) {
                                // The division is integer division, so a run of consecutive
                                // enemyCount values maps to the same item id.
                                int itemId = Unit.enemyCount == constants[19] ? constants[47] : constants[48] + Unit.enemyCount / constants[14];
                                int owned = Unit.countItems(itemId);
                                // The shortfall is measured against constants[4] and is never
                                // negative. Owning that many or more sends no request.
                                int missing = owned >= constants[4] ? constants[0] : constants[4] - owned;

                                if (missing > 0) {
                                    World.setCell(constants[38], constants[0], constants[0]);
                                    if(Unit.enemyCount == constants[19])
                                    {
                                        Network.get().sendRange(constants[49], constants[50], missing);
                                    }else {
                                        Network.get().sendRange(constants[49], Unit.enemyCount / constants[14], missing);
                                    }
                                    Timer.reset();
                                }
                            }
                            if(calendar.get(constants[50]) == constants[4])
                            {
                                World.setCell(constants[27], constants[1], constants[0]);
                                BaseTask.sleep(2000L);
                            }
                            this.active = constants[1] != 0;
                            int rank;
                            // Top ranks hand control to AutoSolver and set the shared paused flag.
                            // The !paused test below then waits until the selection is locked.
                            if ((rank = Unit.getInstance().level) >= (constants[34])) {
                                Timer.stopTimer();
                                CommandHandler.push(new AutoSolver());
                                paused = constants[1] != 0;
                                return;
                            }

                            int code;
                            // Each bound is exclusive: a rank equal to a bound takes the next code
                            // down the chain.
                            if (rank < constants[6]) {
                                code = constants[51];
                            } else if (rank < constants[19]) {
                                code = constants[52];
                            } else if (rank < constants[7]) {
                                code = constants[53];
                            } else if (rank < constants[20])
                                code = constants[54];
                            else
                                code = constants[55];
                            actionCode = code;
                            enabled = constants[1] != 0;
                            flagged = constants[0] != 0;
                            // Uses the same rank range as isBusy. These ranks stop here, sending a
                            // stop only when more than constants[1] slots exist.
                            if (rank >= (constants[7]) && rank < constants[20]) {
                                if (World.slots.size() > constants[1])
                                    Network.get().sendStop();
                                return;
                            }
                            // A set user name keeps the task in this state with the timer stopped.
                            // Without one, break reaches resetState.
                            if (CommandHandler.userName != null) {
                                Timer.stopTimer();
                                return;
                            }
                            break;
                        }
                        // active is still unset, so this block runs again on the next tick once
                        // the selection has been requested.
                        this.setup(constants[1], constants[45], constants[2], constants[2]);
                        return;
                    }
                    // Not paused: keep the chosen actionCode selected, or apply the target while
                    // it is selected.
                    if (!paused) {
                        if (Config.selectedCode == actionCode) {
                            applyIndex(constants[2], constants[2]);
                            this.delay(constants[2]);
                            return;
                        }
                        this.setup(actionCode, constants[40], constants[2], constants[2]);
                        return;
                    }
                    // While paused, nothing happens until the current selection becomes locked.
                    // Then the task disconnects and clears both flags, and it advances only when
                    // stopped is set.
                    if (!Config.isLocked(Config.selectedCode)) {
                        return;
                    }
                    World.setCell(constants[0], constants[4], constants[0]);
                    Network.get().disconnect();
                    this.active = constants[0] != 0;
                    paused = constants[0] != 0;
                    if (!stopped) {
                        return;
                    }
                    break;
                }
                this.resetState();
                return;
            case 3:
                // active is set at the end of this case, so the tick after that breaks out and
                // reaches resetState.
                if (this.active) {
                    break;
                }

                if (Config.selectedCode != constants[1] || Config.limitValue != constants[45]) {
                    this.setup(constants[1], constants[45], constants[2], constants[2]);
                    return;
                }

                World.setCell(constants[5], constants[1], constants[0]);
                if (Timer.isExpired()) {
                    if(calendar.get(constants[50]) == constants[4])
                    {
                        World.setCell(constants[27], constants[1], constants[0]);
                        BaseTask.sleep(2000L);
                    }
                    this.active = constants[1] != 0;
                    return;
                }
                return;
            // Other state values do nothing here, including the constants[38] state that
            // resetState knows about.
            default:
                return;
        }
        // Reached only through break; each return inside the switch skips it.
        this.resetState();
    }

    public final String toString() {
        // Flags take priority: both, then firstRun, then forced. Otherwise an index within
        // Creature.animSets appends that entry's randomSeed, and an index out of range gives the
        // fallback string.
        return this.firstRun && this.forced ? StringDecryptor.decode("") : (this.firstRun ? StringDecryptor.decode("") : (this.forced ? StringDecryptor.decode("") : (this.index >= 0 && this.index < Creature.animSets.length ? StringDecryptor.decode("") + Creature.animSets[this.index].randomSeed : StringDecryptor.decode(""))));
    }

    public final void resetTimer() {
        // Clearing lastRunTime first makes the periodic tile request fire on the next working tick
        // in state 0.
        this.lastRunTime = 0L;
        super.resetTimer();
    }
    private static boolean isZero(int i) {
    	return i == 0;
    }
    private static boolean isGreater(int i, int i2) {
    	return i > i2;
    }
    private static boolean isNotEqual(int i, int i2) {
    	return i != i2;
    }
    private static boolean isAtMost(int i, int i2) {
    	return i <= i2;
    }
    private static boolean isAtLeast(int i, int i2) {
    	return i >= i2;
    }
    private static boolean isNonZero(int i) {
    	return i != 0;
    }
    private static boolean isNegative(int i) {
    	return i < 0;
    }
    private static boolean isLess(int i, int i2) {
    	return i < i2;
    }
    private static boolean isNotPositive(int i) {
    	return i <= 0;
    }
    private static boolean isNotNull(Object i) { return i != null;}
    private static boolean isNull(Object i) { return i == null;}
    private static boolean isEqual(int i, int i2) { return i == i2;}
    private static boolean isPositive(int i) { return i > 0;}
    private static boolean isNonNegative(int i) { return i >= 0;}
    private static int compareLong(long i, long i2) { return i < i2 ? -1 : i == i2 ? 0 : 1;}

    /**
     * Compared with Config.selectedCode to decide whether the configured action is the current
     * selection. State 2 replaces it with a code chosen by rank.
     */
    public int actionCode;
    public boolean enabled;
    public boolean flagged;

    // The hunt where the player stands (BaseTask.setTarget).
    public int applyIndex(int arg0, int arg1) {
        // Always returns 0; the calls in update ignore the result.
        setTarget(arg0, arg1);
        return 0;
    }

    public boolean isIdle() {
        return false;
    }
}
