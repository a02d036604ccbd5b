/*
 * Runs a timed, multi-phase automation routine that the game loop calls repeatedly through
 * update(). The routine cycles through mainPhase values 0, 2, 1 and 3, then returns to 0, and
 * advanceState() performs each handover. Phase 0 repeats in-place work until a new day begins,
 * with hours before 02:00 counted as the previous day. The other phases run under time or level
 * limits: they send orders, open panels, push helper nodes and wait on flags. The realSpeed,
 * realLimit and playerCentered values in use before phase 2 are saved in advanceState() and
 * restored in phase 0 once a hero target has been acquired. processInput() turns chat-style
 * messages into ScheduledTask nodes based on the player's level.
 */
package game8;

import java.util.Calendar;

public final class AutoTask extends ActionBase {
    /**
     * Current phase of the cycle. update() acts on 0 to 3, advanceState() also maps 4 back to 0,
     * and any other value makes update() do nothing.
     */
    public int mainPhase;
    /**
     * Day of month that phase 0 compares against to detect a new day. It is set by start() and
     * refreshed each time advanceState() runs in phase 0.
     */
    private int spawnDay;
    /**
     * Config slot captured on the first phase 0 update whose current slot is enabled or locked,
     * and -1 until then. Phase 0 returns to it and processInput() passes it to ScheduledTask.
     */
    private int heroTarget;

    /**
     * Time of the last periodic bonus request in phase 0. It is zero after start() or reset(), so
     * the first check fires at once.
     */
    private long stateStartTime;
    /**
     * Start time of phase 1 or phase 2, used for their one-hour and three-hour windows.
     */
    private long lastActionTime;
    /**
     * The next three fields snapshot realSpeed, realLimit and playerCentered when phase 0 hands
     * over to phase 2, and phase 0 restores them later.
     */
    private int savedActionId;
    private int savedStepCount;
    private boolean savedRestoreFlag;
    private boolean useHeroLevel;
    private boolean treasureMode;
    /**
     * Meaning depends on the phase. In phases 0 and 3 it marks that the acquire step is done. In
     * phase 2 it marks that the order step is done and the waiting step has begun.
     */
    private boolean pendingAcquire;
    public int actionId;

    public static boolean stimulantMode;
    public static boolean healerMode;
    public static boolean questMode;
    static {
        Static.regClass(74);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    /**
     * Calls onReset() before assigning any fields, so the base reset cannot overwrite the new
     * speed, limit and mode values.
     */
    public final void start(int actionId, int realSpeed, int realLimit, boolean useHeroLevel, boolean treasureMode) {
        onReset();
        this.realSpeed = realSpeed;
        this.realLimit = realLimit;
        this.actionId = actionId;
        this.useHeroLevel = useHeroLevel;
        this.treasureMode = treasureMode;
        this.mainPhase = 0;
        this.stateStartTime = 0L;
        this.pendingAcquire = true;
        this.heroTarget = -1;
        Calendar calendar = TrigMath.getCalendar();
        // Calendar constant 0xb is HOUR_OF_DAY and 0x5 is DAY_OF_MONTH.
        int hour = calendar.get(0xb);
        int day;
        // before 02:00 the previous day still counts
        if ((hour < 0x2)) {
            // On the 1st of a month before 02:00 this stores 0, which no calendar day equals, so
            // phase 0 still hands over after 02:30 that day.
            day = calendar.get(0x5) - 0x1;
        }
        else {
            day = calendar.get(0x5);
        }
        this.spawnDay = day;
    }

    public final void update() {
        // While the base class reports a pause, each frame re-asserts the pause and skips all
        // phase work.
        if (ActionBase.isPaused()) {
            ActionBase.setPaused(true);
            return;
        }
        Calendar calendar = TrigMath.getCalendar();
        // Calendar fields 0x5, 0xb and 0xc give day of month, hour of day and minute.
        int day = calendar.get(0x5);
        int hour = calendar.get(0xb);
        int minute = calendar.get(0xc);
        switch (this.mainPhase) {
            case 0: {
                // After a cycle returns to phase 0, pendingAcquire is false. The task then travels
                // back to heroTarget, opens panel (5, 1, 0), and waits until Audio.isPlaying() is
                // true before restoring the snapshot taken in advanceState().
                if (!this.pendingAcquire && this.heroTarget > 0x0) {
                    if (Config.current != this.heroTarget) {
                        this.startAction(this.heroTarget, -0x2, -0x1, -0x1);
                        return;
                    }
                    GameScene.openPanel(0x5, 0x1, 0x0);
                    if (Audio.isPlaying()) {
                        this.pendingAcquire = true;
                        this.realSpeed = this.savedActionId;
                        this.realLimit = this.savedStepCount;
                        this.playerCentered = this.savedRestoreFlag;
                        this.hasTarget = false;
                    }
                    return;
                }
                // The hero target is captured only once, while it is still negative, from
                // whichever slot is current on a frame where that slot is enabled or locked.
                if (this.heroTarget < 0x0) {
                    if (Config.isEnabled(Config.current) || Config.isLocked(Config.current)) {
                        this.heroTarget = Config.current;
                    }
                }
                // new day reached: hand over once hour >= 2 and minute >= 30
                if ((day != this.spawnDay) && (hour >= 0x2) && (minute >= 0x1e)) {
                    break;
                }
                // The task counts as at its destination when the current slot equals realSpeed and
                // either hasTarget is set or the step limit matches. Otherwise the last line of
                // this case travels there with startAction.
                if ((this.realSpeed == Config.current) && (this.hasTarget || this.realLimit == Config.maxSteps)) {
                    // Yields the frame instead of acting while fewer than five creatures are
                    // active and the other listed conditions hold.
                    if (Creature.invertY && GameLoop.hasValidEntry() && (Creature.countActive() < 0x5) && !Config.isValid(Config.current)) {
                        ActionBase.yieldFrame();
                        return;
                    }
                    // In plain mode the action is assigned directly. Treasure mode and hero-level
                    // mode instead work through the player's block list, and both may run in the
                    // same frame.
                    if (!this.treasureMode && !this.useHeroLevel) {
                        this.assignSlot(this.actionId, resolveFlags(Creature.keyboardEnabled, Creature.ghostMode, Creature.alphaBlend));
                        this.setDelay(-0x1);
                    }
                    else {
                        Creature player = Creature.getInstance();
                        Creature leader;
                        // The leader is the owner of the first world cell, or null when there are
                        // no cells. A null leader disables the hero-level branch below.
                        if (World.cells.size() > 0x0) {
                            leader = ((Cell4) World.cells.firstElement()).owner;
                        }
                        else {
                            leader = null;
                        }
                        // Treasure mode uses only the first kind-4 blinker in the block list, and
                        // the break below stops the search even when that blinker is already
                        // active. It removes the first other cell whose owner's lastState is zero
                        // or less.
                        if ((this.treasureMode && (World.cells.size() > 0x0) && (player.ability.phase == 0x6))) {
                            int blockIndex = 0x0;
                            while (blockIndex < player.blockList.size()) {
                                Blinker blinker;
                                if ((((blinker = (Blinker) player.blockList.elementAt(blockIndex)) != null) && (blinker.info.kind == 0x4))) {
                                    if ((!blinker.isActive())) {
                                        int cellIndex = 0x0;
                                        while (cellIndex < World.cells.size()) {
                                            Cell4 cell;
                                            if ((((cell = (Cell4) World.cells.elementAt(cellIndex)).index != player.hitPoints) && (cell.owner != null) && (cell.owner.lastState <= 0x0))) {
                                                // The player position is saved before the camera
                                                // scrolls to the cell owner and is restored after
                                                // the waits. 0x1f4 is 500 and 0x3e8 is 1000.
                                                int oldX = player.posX;
                                                int oldY = player.posY;
                                                Creature.scrollTo((cell.owner.posX), (cell.owner.posY));
                                                ActionBase.sleep(0x1f4L);
                                                Network.getInstance().sendRemove(cell.index);
                                                // Marks the blinker as started now, so later frames
                                                // see it as active and skip it.
                                                blinker.startTime = System.currentTimeMillis();
                                                blinker.visible = true;
                                                player.hasLineOfSight((World.unitIds[(blinker.info.index)]), 0x0);
                                                ActionBase.sleep(0x3e8L);
                                                Creature.scrollTo(oldX, oldY);
                                                return;
                                            }
                                            cellIndex++;
                                        }
                                    }
                                    break;
                                }
                                blockIndex++;
                            }
                        }
                        if ((this.useHeroLevel && this.canAct() && leader != null && (player.ability.phase == 0x6))) {
                            int blockIndex = 0x0;
                            while (blockIndex < player.blockList.size()) {
                                Blinker blinker;
                                // Picks the first inactive kind-2 blinker whose index is outside
                                // 0x43 to 0x48. Index 0x2f is allowed only while leader.lastState
                                // is below maxProgress * coinCount / 100; for example, maxProgress
                                // 1000 and coinCount 30 give a threshold of 300.
                                if ((((blinker = (Blinker) player.blockList.elementAt(blockIndex)) != null) && (!blinker.isActive()) && (blinker.info.kind == 0x2) && ((blinker.info.index < 0x43) || (blinker.info.index > 0x48)) && ((blinker.info.index != 0x2f) || (leader.lastState < ((leader.maxProgress * Creature.coinCount) / 0x64))))) {
                                    int anchorIndex = 0x0;
                                    while (anchorIndex < leader.anchor2.size()) {
                                        leader.anchor2.elementAt(anchorIndex);
                                        anchorIndex++;
                                    }
                                    int oldX = player.posX;
                                    int oldY = player.posY;
                                    Creature.scrollTo((leader.posX), (leader.posY));
                                    // The select is flushed at once, and only one blinker is used
                                    // per frame because of the break below.
                                    Network.getInstance().sendSelect(blinker.info.index);
                                    Network.getInstance().flush();
                                    blinker.startTime = System.currentTimeMillis();
                                    blinker.visible = true;
                                    player.hasLineOfSight(World.unitIds[blinker.info.index], 0x0);
                                    ActionBase.sleep(0x3e8L);
                                    Creature.scrollTo(oldX, oldY);
                                    break;
                                }
                                blockIndex++;
                            }
                        }
                    }
                    // 0x92f90 is 602000 ms, so a bonus for tile 0x26 is requested about every ten
                    // minutes while more than one creature is active. The timer resets only when
                    // such a tile is found, so the check repeats each frame until one exists.
                    if ((System.currentTimeMillis() - this.stateStartTime > 0x92f90L) && (Creature.countActive() > 0x1)) {
                        Post post;
                        if ((post = Creature.findTileFor(0x26)) != null) {
                            Network.getInstance().sendBonus(post.bonus);
                            this.stateStartTime = System.currentTimeMillis();
                        }
                    }
                    return;
                }
                this.startAction(this.realSpeed, this.realLimit, this.speed, this.limit);
                return;
            }
            case 0x1: {
                // 0x36ee80 ms is one hour. Phase 1 lasts while a target name is set and less than
                // an hour has passed since phase 2 handed over; after that, the break lets
                // advanceState() move to phase 3.
                if ((GameLoop.targetName != null) && (System.currentTimeMillis() - this.lastActionTime < 0x36ee80L)) {
                    // All phase 1 work happens at slot 1 with step limit 0x15 (21). Elsewhere, the
                    // task travels there first.
                    if ((Config.current == 0x1) && (Config.maxSteps == 0x15)) {
                        Record2 record = Creature.findRecord(0x1);
                        boolean isTarget = Creature.getInstance().caption.equals(GameLoop.targetName);
                        // In quest mode the target player ends phase 1 early and sends a message.
                        if ((questMode && isTarget)) {
                            advanceState();
                            Network.getInstance().sendMessage(StringDecoder.decode(""));
                            return;
                        }
                        if (record == null) {
                            Creature unit;
                            // Without record 1, the camera moves to unit 0x19 and audio fades in
                            // over 0x493e0 (300000). Only the target player opens the stage panel.
                            Creature.scrollTo((unit = World.findUnit(0x19)).posX, unit.posY);
                            Audio.fadeIn(0x493e0L);
                            if (isTarget) {
                                GameScene.openPanel(0x19, World.stageCount + 0x1, 0x0);
                                Audio.stopMusic();
                                ActionBase.sleep(0x7d0L);
                            }
                            return;
                        }
                        // Once the record's x has reached its y, the panel opens with mode 2
                        // instead of 0.
                        if ((record.x >= record.y)) {
                            GameScene.openPanel(0x19, World.stageCount + 0x1, 0x2);
                            Audio.playSound();
                            ActionBase.sleep(0x7d0L);
                            return;
                        }
                        if (isTarget) {
                            AutoTask2 chat;
                            (chat = GameLoop.chatView).onReset();
                            chat.playerCentered = true;
                            GameLoop.pushNode(chat);
                            Network.getInstance().sendMessage((StringDecoder.decode("") + chat.realSpeed + " " + chat.realLimit + " " + chat.actionId));
                        }
                        return;
                    }
                    this.startAction(0x1, 0x15, -0x1, -0x1);
                    return;
                }
                break;
            }
            case 0x2: {
                // Phase 2 needs level 30 or more and lasts at most 0xa4cb80 ms, which is three
                // hours. If either condition fails, the break advances to phase 1.
                if ((Creature.getInstance().level >= 0x1e) && (System.currentTimeMillis() - this.lastActionTime < 0xa4cb80L)) {
                    if (!this.pendingAcquire) {
                        if ((Config.current == 0x1) && (Config.maxSteps == 0x15)) {
                            if (Creature.defaultStep <= 0x32) {
                                // The tile kind is derived from defaultStep. For example, step 30
                                // gives 0x17 + 3 = 26, and step 50 maps to 0x1d.
                                int tileKind = Creature.defaultStep == 0x32 ? 0x1d : 0x17 + Creature.defaultStep / 0xa;
                                int tileCount = Creature.countTilesFor(tileKind);
                                int missing;
                                // missing tops the tile count up to two, and it is never negative.
                                // Example: step 30 with no tiles gives missing 2 and sends
                                // sendOrder(9, 3, 2). Step 50 always orders with the fixed
                                // argument 7.
                                if ((tileCount >= 0x2)) {
                                    missing = 0x0;
                                }
                                else {
                                    missing = 0x2 - tileCount;
                                }
                                if ((missing > 0x0)) {
                                    GameScene.openPanel(0x4, 0x0, 0x0);
                                    if (Creature.defaultStep == 0x32) {
                                        Network.getInstance().sendOrder(0x9, 0x7, missing);
                                    }
                                    else {
                                        Network.getInstance().sendOrder(0x9, Creature.defaultStep / 0xa, missing);
                                    }
                                    Audio.playEffect();
                                }
                            }
                            // Calendar field 0x7 is DAY_OF_WEEK, and value 2 is Calendar.MONDAY,
                            // so this panel opens only on Mondays.
                            if ((calendar.get(0x7) == 0x2)) {
                                GameScene.openPanel(0x18, 0x1, 0x0);
                                ActionBase.sleep(0x7d0L);
                            }
                            this.pendingAcquire = true;
                            int level = Creature.getInstance().level;
                            // At level 90 (0x5a) or higher the task hands control to a new
                            // AutoPlayer node and sets stimulantMode. Later frames then take the
                            // locked-slot branch below.
                            if ((level >= 0x5a)) {
                                Audio.clearAudio();
                                GameLoop.pushNode(new AutoPlayer());
                                stimulantMode = true;
                                return;
                            }
                            // Chooses the destination slot by level band: below 40 gives 0x5b,
                            // below 50 gives 0x5e, below 60 gives 0x69, below 70 gives 0x72, and
                            // any other level gives 0x7d. For example, level 55 selects 0x69
                            // (105).
                            this.realSpeed = level < 0x28 ? 0x5b : level < 0x32 ? 0x5e : level < 0x3c ? 0x69 : level < 0x46 ? 0x72 : 0x7d;
                            this.hasTarget = true;
                            this.playerCentered = false;
                            // Levels 60 to 69 stay in phase 2 rather than breaking out, which
                            // matches the condition isActiveTask() reports.
                            if ((level >= 0x3c) && (level < 0x46)) {
                                if (World.cells.size() > 0x1) {
                                    Network.getInstance().sendSync();
                                }
                                return;
                            }
                            // Only when no target name is set does the break advance to phase 1.
                            // With a name set, the task returns and repeats.
                            if (GameLoop.targetName != null) {
                                Audio.clearAudio();
                                return;
                            }
                            break;
                        }
                        this.startAction(0x1, 0x15, -0x1, -0x1);
                        return;
                    }
                    // With pendingAcquire set and no stimulant run, the task travels to the chosen
                    // slot and then assigns the default slot.
                    if (!stimulantMode) {
                        if ((Config.current == this.realSpeed)) {
                            this.assignSlot(-0x1, -0x1);
                            this.setDelay(-0x1);
                            return;
                        }
                        this.startAction(this.realSpeed, -0x2, -0x1, -0x1);
                        return;
                    }
                    // During a stimulant run the task waits for a locked slot, then opens a panel,
                    // disconnects and clears the flags. It leaves phase 2 only if healerMode is
                    // set.
                    if (!Config.isLocked(Config.current)) {
                        return;
                    }
                    GameScene.openPanel(0x0, 0x2, 0x0);
                    Network.getInstance().disconnect();
                    this.pendingAcquire = false;
                    stimulantMode = false;
                    if (!healerMode) {
                        return;
                    }
                }
                break;
            }
            case 0x3: {
                // Phase 3 returns to slot 1 with step limit 21, opens panel (5, 1, 0) and waits
                // until audio is playing. Setting pendingAcquire then lets the next frame advance
                // to phase 0.
                if (!this.pendingAcquire) {
                    if ((Config.current == 0x1) && (Config.maxSteps == 0x15)) {
                        GameScene.openPanel(0x5, 0x1, 0x0);
                        if (Audio.isPlaying()) {
                            if ((calendar.get(0x7) == 0x2)) {
                                GameScene.openPanel(0x18, 0x1, 0x0);
                                ActionBase.sleep(0x7d0L);
                            }
                            this.pendingAcquire = true;
                        }
                        return;
                    }
                    this.startAction(0x1, 0x15, -0x1, -0x1);
                    return;
                }
                break;
            }
            default: {
                return;
            }
        }
        // Reached only by a break from one of the cases. Each return above keeps the task in its
        // current phase.
        advanceState();
    }

    public final void reset() {
        // Clears the bonus timer so the next in-place frame requests a bonus at once.
        stateStartTime = 0L;
        super.reset();
    }

    public final void advanceState() {
        if (mainPhase == 0x0) {
            // Refreshes spawnDay on every phase 0 call. When realSpeed is a valid slot the phase
            // does not change, so the next handover waits for another new day.
            spawnDay = TrigMath.getCalendar().get(0x5);
            if (!Config.isValid(realSpeed)) {
                mainPhase = 0x2;
                lastActionTime = System.currentTimeMillis();
                // Snapshot restored by phase 0 after the cycle returns. stimulantMode and
                // healerMode are cleared here so phase 2 starts without a stimulant run.
                savedActionId = realSpeed;
                savedStepCount = realLimit;
                savedRestoreFlag = playerCentered;
                pendingAcquire = false;
                stimulantMode = false;
                healerMode = false;
            }
        }
        else {
            if (mainPhase == 0x1) {
                mainPhase = 0x3;
                lastActionTime = System.currentTimeMillis();
                pendingAcquire = false;
            }
            else {
                if (mainPhase == 0x2) {
                    mainPhase = 0x1;
                    lastActionTime = System.currentTimeMillis();
                    // questMode is cleared on entering phase 1, so only a later setting can end
                    // that phase early.
                    questMode = false;
                }
                else {
                    if (mainPhase == 0x3) {
                        mainPhase = 0x0;
                        pendingAcquire = false;
                        // Pops a node from the game loop when the cycle completes.
                        GameLoop.popNode();
                    }
                    else {
                        if (mainPhase == 0x4) {
                            mainPhase = 0x0;
                            pendingAcquire = false;
                        }
                    }
                }
            }
        }
    }

    public final boolean isActiveTask() {
        // True only while this task is the active game and is in phase 2 for a player at level 60
        // to 69, the band that phase 2 keeps repeating.
        return ((GameLoop.activeGame instanceof AutoTask) && (this.mainPhase == 0x2) && (Creature.getInstance().level >= 0x3c) && (Creature.getInstance().level < 0x46)) ? true : false;
    }

    public final void processInput(String message) {
        // Acts only when a target name is set, realSpeed is not a valid slot, and the message
        // starts with the decoded prefix.
        if (GameLoop.targetName != null && (!Config.isValid(this.realSpeed)) && message.startsWith(StringDecoder.decode(""))) {
            if (Creature.getInstance().caption.equals(GameLoop.targetName)) {
                // The ids and counts lists are built in parallel, one pair per keyword found. The
                // level bands overlap: level 60, for example, checks the 40–60, 50–70 and 60–80
                // groups. indexOf must be greater than 0, so a keyword at the very start of the
                // message is not counted.
                int level = Creature.getInstance().level;
                ObjectList ids = new ObjectList();
                ObjectList counts = new ObjectList();
                if ((level >= 0x28) && (level <= 0x3c)) {
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x22));
                        counts.addElement(new Integer(0x20));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x23));
                        counts.addElement(new Integer(0x20));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x34));
                        counts.addElement(new Integer(0x30));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0xe));
                        counts.addElement(new Integer(0xa));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0xe));
                        counts.addElement(new Integer(0xa));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0xf));
                        counts.addElement(new Integer(0xa));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x44));
                        counts.addElement(new Integer(0x26));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x10));
                        counts.addElement(new Integer(0xa));
                    }
                }
                if ((level >= 0x32) && (level <= 0x46)) {
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x43));
                        counts.addElement(new Integer(0x26));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x2c));
                        counts.addElement(new Integer(0x2b));
                    }
                }
                if ((((level >= 0x3c) && (level <= 0x50)))) {
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x29));
                        counts.addElement(new Integer(0x2b));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x3b));
                        counts.addElement(new Integer(0x26));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x18));
                        counts.addElement(new Integer(0x26));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x2d));
                        counts.addElement(new Integer(0x2b));
                    }
                }
                if ((level >= 0x46) && (level <= 0x64)) {
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x13));
                        counts.addElement(new Integer(0x11));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x24));
                        counts.addElement(new Integer(0x26));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x36));
                        counts.addElement(new Integer(0x2b));
                    }
                }
                // At level 90 or higher, heroTarget is used as the count instead of a fixed
                // number.
                if ((level >= 0x5a)) {
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x8f));
                        counts.addElement(new Integer(this.heroTarget));
                    }
                    if ((message.indexOf(StringDecoder.decode("")) > 0x0)) {
                        ids.addElement(new Integer(0x8d));
                        counts.addElement(new Integer(this.heroTarget));
                    }
                }
                // A ScheduledTask is pushed only if at least one keyword matched. Players other
                // than the target always get the single-argument form.
                if (ids.size() > 0x0) {
                    GameLoop.pushNode(new ScheduledTask(ids, counts, this.heroTarget));
                }
            }
            else {
                GameLoop.pushNode(new ScheduledTask(this.heroTarget));
            }
        }
    }

    public final String toString() {
        String text;
        // Picks a label by mode, with the combined mode checked first. Plain mode appends the
        // speed of the action's frame only when actionId is a valid index into Actor.frames.
        if (this.useHeroLevel && this.treasureMode) {
            text = StringDecoder.decode("");
        }
        else {
            if (this.useHeroLevel) {
                text = StringDecoder.decode("");
            }
            else {
                if (this.treasureMode) {
                    text = StringDecoder.decode("");
                }
                else {
                    if ((this.actionId >= 0x0) && (this.actionId < Actor.frames.length)) {
                        text = StringDecoder.decode("")
                                + Actor.frames[this.actionId].speed;
                    }
                    else {
                        text = StringDecoder.decode("");
                    }
                }
            }
        }
        return text;
    }
}
