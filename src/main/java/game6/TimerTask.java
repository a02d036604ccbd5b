package game6;

import java.util.Calendar;

public final class TimerTask extends BaseTask {

    public int target;
    private int homeMap;
    private long startTime;

    public static boolean sleeping;
    public static boolean paused;
    public static boolean loginPending;
    public int phase;

    private static int[] constants;

    private int savedA;
    private int savedB;

    private boolean wasActive;
    private boolean active;

    private int lastHour;
    private long phaseStart;

    private boolean manual;
    private boolean forced;

    public final void dispatchCommand(final String text) {
        if (CommandProcessor.playerName == null || GameState2.isUsable(targetId) || !text.startsWith(StringDecoder.decode(""))) {
            return;
        }
        if (!Unit.getInstance().label.equals(CommandProcessor.playerName)) {
            CommandProcessor.push(new ConnectTask2(this.homeMap));
            return;
        }
        final int groundY = Unit.getInstance().groundY;
        final SyncVector ids = new SyncVector();
        final SyncVector values = new SyncVector();
        if (groundY >= TimerTask.constants[6] && groundY <= TimerTask.constants[7]) {
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[8]));
                values.addElement(new Integer(TimerTask.constants[9]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[10]));
                values.addElement(new Integer(TimerTask.constants[9]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[11]));
                values.addElement(new Integer(TimerTask.constants[12]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[13]));
                values.addElement(new Integer(TimerTask.constants[14]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[13]));
                values.addElement(new Integer(TimerTask.constants[14]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[15]));
                values.addElement(new Integer(TimerTask.constants[14]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[16]));
                values.addElement(new Integer(TimerTask.constants[17]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[18]));
                values.addElement(new Integer(TimerTask.constants[14]));
            }
        }
        if (groundY >= TimerTask.constants[19] && groundY <= TimerTask.constants[20]) {
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[21]));
                values.addElement(new Integer(TimerTask.constants[17]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[22]));
                values.addElement(new Integer(TimerTask.constants[23]));
            }
        }
        if (groundY >= TimerTask.constants[7] && groundY <= TimerTask.constants[24]) {
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[25]));
                values.addElement(new Integer(TimerTask.constants[23]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[26]));
                values.addElement(new Integer(TimerTask.constants[17]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[27]));
                values.addElement(new Integer(TimerTask.constants[17]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[28]));
                values.addElement(new Integer(TimerTask.constants[23]));
            }
        }
        if (groundY >= TimerTask.constants[20] && groundY <= TimerTask.constants[29]) {
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[30]));
                values.addElement(new Integer(TimerTask.constants[31]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[32]));
                values.addElement(new Integer(TimerTask.constants[17]));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[33]));
                values.addElement(new Integer(TimerTask.constants[23]));
            }
        }
        if (groundY >= TimerTask.constants[34]) {
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[35]));
                values.addElement(new Integer(this.homeMap));
            }
            if (text.indexOf(StringDecoder.decode("")) > 0) {
                ids.addElement(new Integer(TimerTask.constants[36]));
                values.addElement(new Integer(this.homeMap));
            }
        }
        if (ids.size() > 0) {
            CommandProcessor.push(new ConnectTask2(ids, values, this.homeMap));
        }
    }

    @Override
    public final void start(final int n, final int n2, final int n3, final boolean a, final boolean a2) {
        super.resetBase();
        this.targetId = n2;
        this.targetSlot = n3;
        this.target = n;
        this.forced = a;
        this.manual = a2;
        this.phase = TimerTask.constants[0];
        this.startTime = TimerTask.constants[0];
        this.active = (TimerTask.constants[1] != 0);
        this.homeMap = TimerTask.constants[2];
        final Calendar utcCalendar = TrigMath.getUtcCalendar();
        final int lastHour = (utcCalendar.get(TimerTask.constants[3]) < TimerTask.constants[4]) ? (utcCalendar.get(TimerTask.constants[5]) - TimerTask.constants[1]) : utcCalendar.get(TimerTask.constants[5]);
        this.lastHour = lastHour;
    }

    public final void update() {
        if (BaseTask.isSuspended()) {
            BaseTask.setSuspended(TimerTask.constants[1] != 0);
            return;
        }
        final Calendar utcCalendar = TrigMath.getUtcCalendar();
        final int day = utcCalendar.get(TimerTask.constants[5]);
        final int hour = utcCalendar.get(TimerTask.constants[3]);
        final int minute = utcCalendar.get(TimerTask.constants[39]);
        switch (this.phase) {
            case 0: {
                if (!this.active && this.homeMap > 0) {
                    if (GameState2.selectedId != this.homeMap) {
                        this.enqueue(this.homeMap, TimerTask.constants[40], TimerTask.constants[2], TimerTask.constants[2]);
                        return;
                    }
                    World.applyChange(TimerTask.constants[5], TimerTask.constants[1], TimerTask.constants[0]);
                    if (Cooldown.isDone()) {
                        this.active = (TimerTask.constants[1] != 0);
                        this.targetId = this.savedA;
                        this.targetSlot = this.savedB;
                        savedFlag = this.wasActive;
                        pendingFlag = (TimerTask.constants[0] != 0);
                        return;
                    }
                    return;
                }
                if (this.homeMap < 0 && (GameState2.isAvailable(GameState2.selectedId) || GameState2.isFlagged(GameState2.selectedId))) {
                    this.homeMap = GameState2.selectedId;
                }
                // a new day has begun and the switch time is reached: move on to the next phase
                if (day != this.lastHour && hour >= TimerTask.constants[4] && minute >= TimerTask.constants[41]) {
                    break;
                }
                if (this.targetId == GameState2.selectedId && (pendingFlag || this.targetSlot == GameState2.slotLimit)) {
                    if (Unit.enableTimer && CommandProcessor.hasMatchingSlot() && World.effects.size() < TimerTask.constants[5] && !GameState2.isUsable(GameState2.selectedId)) {
                        BaseTask.waitOneTick();
                        return;
                    }
                    if (!this.manual && !this.forced) {
                        this.assignTarget(this.target, chooseMode(Unit.enableCheats, Unit.enableRetry, Unit.enableReplay));
                        this.setTimeout(TimerTask.constants[2]);
                    } else {
                        final Unit player = Unit.getInstance();
                        Unit unit;
                        if (World.effects.size() > 0) {
                            unit = ((Effect) World.effects.firstElement()).target;
                        } else {
                            unit = null;
                        }
                        final Unit firstTarget = unit;
                        if (this.manual && World.effects.size() > 0 && player.world.mode == TimerTask.constants[42]) {
                            for (int i = TimerTask.constants[0]; i < player.buffs.size(); ++i) {
                                final Effect2 buff;
                                if ((buff = (Effect2) player.buffs.elementAt(i)) != null && buff.template.kind == TimerTask.constants[38]) {
                                    if (!buff.isExpired()) {
                                        for (int j = TimerTask.constants[0]; j < World.effects.size(); ++j) {
                                            final Effect effect;
                                            if ((effect = (Effect) World.effects.elementAt(j)).level != player.ownerId && effect.target != null && effect.target.frameIndex <= 0) {
                                                final int x = player.posX;
                                                final int y = player.posY;
                                                final Unit effectTarget;
                                                Unit.moveCamera((effectTarget = effect.target).posX, effectTarget.posY);
                                                BaseTask.pause(500L);
                                                Network.getInstance().dropPlayer(effect.level);
                                                buff.startTime = System.currentTimeMillis();
                                                buff.blinking = (TimerTask.constants[1] != 0);
                                                player.setOwner((Unit) World.units.elementAt(buff.template.code), TimerTask.constants[0]);
                                                BaseTask.pause(1000L);
                                                Unit.moveCamera(x, y);
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        if (this.forced && hasTargetLock() && firstTarget != null && player.world.mode == TimerTask.constants[42]) {
                            for (int i = TimerTask.constants[0]; i < player.buffs.size(); ++i) {
                                final Effect2 buff;
                                if ((buff = (Effect2) player.buffs.elementAt(i)) != null && !buff.isExpired()
                                        && buff.template.kind == TimerTask.constants[4]
                                        && (buff.template.code < TimerTask.constants[21] || buff.template.code > TimerTask.constants[43])
                                        && (buff.template.code != TimerTask.constants[44] || firstTarget.frameIndex < firstTarget.speed * Unit.saveCount / TimerTask.constants[29])) {
                                    for (int j = TimerTask.constants[0]; j < firstTarget.items.size(); ++j) {
                                        firstTarget.items.elementAt(j);
                                    }
                                    final int x = player.posX;
                                    final int y = player.posY;
                                    Unit.moveCamera(firstTarget.posX, firstTarget.posY);
                                    Network.getInstance().activate(buff.template.code);
                                    Network.getInstance().flush();
                                    buff.startTime = System.currentTimeMillis();
                                    buff.blinking = (TimerTask.constants[1] != 0);
                                    player.setOwner((Unit) World.units.elementAt(buff.template.code), TimerTask.constants[0]);
                                    BaseTask.pause(1000L);
                                    Unit.moveCamera(x, y);
                                    break;
                                }
                            }
                        }
                    }
                    final Message3 entry;
                    if (System.currentTimeMillis() - this.startTime > 602000L && World.effects.size() > TimerTask.constants[1] && (entry = Unit.findEntry2(TimerTask.constants[17])) != null) {
                        Network.getInstance().sendRank(entry.rank);
                        this.startTime = System.currentTimeMillis();
                        return;
                    }
                    return;
                }
                this.enqueue(this.targetId, this.targetSlot, extra, flagValue);
                return;
            }
            case 1: {
                if (CommandProcessor.playerName == null || System.currentTimeMillis() - this.phaseStart >= 3600000L) {
                    this.advanceState();
                    return;
                }
                if (GameState2.selectedId != TimerTask.constants[1] || GameState2.slotLimit != TimerTask.constants[45]) {
                    this.enqueue(TimerTask.constants[1], TimerTask.constants[45], TimerTask.constants[2], TimerTask.constants[2]);
                    return;
                }
                final Counter counter = Unit.findCounter(TimerTask.constants[1]);
                final boolean sameName = Unit.getInstance().label.equals(CommandProcessor.playerName);
                if (loginPending && sameName) {
                    this.advanceState();
                    Network.getInstance().sendText(StringDecoder.decode(""));
                    return;
                }
                if (counter == null) {
                    final Unit findUnit = World.findUnit(TimerTask.constants[46]);
                    Unit.moveCamera(findUnit.posX, findUnit.posY);
                    Cooldown.start(300000L);
                    if (sameName) {
                        World.applyChange(TimerTask.constants[46], World.stageCount + TimerTask.constants[1], TimerTask.constants[0]);
                        Cooldown.stop();
                        BaseTask.pause(2000L);
                        return;
                    }
                    return;
                }
                if (counter.current >= counter.max) {
                    World.applyChange(TimerTask.constants[46], World.stageCount + TimerTask.constants[1], TimerTask.constants[4]);
                    Cooldown.finish();
                    BaseTask.pause(2000L);
                    return;
                }
                if (sameName) {
                    final ResumeTask resumeTask = CommandProcessor.resumeTask;
                    resumeTask.resetBase();
                    resumeTask.savedFlag = (TimerTask.constants[1] != 0);
                    CommandProcessor.push(resumeTask);
                    Network.getInstance().sendText(StringDecoder.decode("") + resumeTask.targetId + " " + resumeTask.targetSlot + " " + resumeTask.detail);
                    return;
                }
                return;
            }
            case 2: {
                if (Unit.getInstance().groundY < TimerTask.constants[41] || System.currentTimeMillis() - this.phaseStart >= 10800000L) {
                    break;
                }
                if (!this.active) {
                    if (GameState2.selectedId != TimerTask.constants[1] || GameState2.slotLimit != TimerTask.constants[45]) {
                        this.enqueue(TimerTask.constants[1], TimerTask.constants[45], TimerTask.constants[2], TimerTask.constants[2]);
                        return;
                    }
                    if (Unit.spawnCount <= TimerTask.constants[19]) {
                        final int kind = (Unit.spawnCount == TimerTask.constants[19]) ? TimerTask.constants[47] : (TimerTask.constants[48] + Unit.spawnCount / TimerTask.constants[14]);
                        final int countMatching = Unit.countMatching(kind);
                        final int missing = (countMatching >= TimerTask.constants[4]) ? TimerTask.constants[0] : (TimerTask.constants[4] - countMatching);
                        if (missing > 0) {
                            World.applyChange(TimerTask.constants[38], TimerTask.constants[0], TimerTask.constants[0]);
                            if (Unit.spawnCount == TimerTask.constants[19]) {
                                Network.getInstance().sendUpdate(TimerTask.constants[49], TimerTask.constants[50], missing);
                            } else {
                                Network.getInstance().sendUpdate(TimerTask.constants[49], Unit.spawnCount / TimerTask.constants[14], missing);
                            }
                            Cooldown.clear();
                        }
                    }
                    if (utcCalendar.get(TimerTask.constants[50]) == TimerTask.constants[4]) {
                        World.applyChange(TimerTask.constants[27], TimerTask.constants[1], TimerTask.constants[0]);
                        BaseTask.pause(2000L);
                    }
                    this.active = (TimerTask.constants[1] != 0);
                    final int groundY = Unit.getInstance().groundY;
                    if (groundY >= TimerTask.constants[34]) {
                        Cooldown.cancel();
                        CommandProcessor.push(new GameLogic());
                        sleeping = (TimerTask.constants[1] != 0);
                        return;
                    }
                    this.targetId = ((groundY < TimerTask.constants[6]) ? TimerTask.constants[51] : ((groundY < TimerTask.constants[19]) ? TimerTask.constants[52] : ((groundY < TimerTask.constants[7]) ? TimerTask.constants[53] : ((groundY < TimerTask.constants[20]) ? TimerTask.constants[54] : TimerTask.constants[55]))));
                    pendingFlag = (TimerTask.constants[1] != 0);
                    savedFlag = (TimerTask.constants[0] != 0);
                    if (groundY >= TimerTask.constants[7] && groundY < TimerTask.constants[20]) {
                        if (World.effects.size() > TimerTask.constants[1]) {
                            Network.getInstance().sync();
                            return;
                        }
                        return;
                    }
                    if (CommandProcessor.playerName != null) {
                        Cooldown.cancel();
                        return;
                    }
                    break;
                }
                if (!sleeping) {
                    if (GameState2.selectedId == this.targetId) {
                        this.assignTarget(TimerTask.constants[2], TimerTask.constants[2]);
                        this.setTimeout(TimerTask.constants[2]);
                        return;
                    }
                    this.enqueue(this.targetId, TimerTask.constants[40], TimerTask.constants[2], TimerTask.constants[2]);
                    return;
                }
                if (!GameState2.isFlagged(GameState2.selectedId)) {
                    return;
                }
                World.applyChange(TimerTask.constants[0], TimerTask.constants[4], TimerTask.constants[0]);
                Network.getInstance().shutdown();
                this.active = (TimerTask.constants[0] != 0);
                sleeping = (TimerTask.constants[0] != 0);
                if (!paused) {
                    return;
                }
                break;
            }
            case 3: {
                if (this.active) {
                    break;
                }
                if (GameState2.selectedId != TimerTask.constants[1] || GameState2.slotLimit != TimerTask.constants[45]) {
                    this.enqueue(TimerTask.constants[1], TimerTask.constants[45], TimerTask.constants[2], TimerTask.constants[2]);
                    return;
                }
                World.applyChange(TimerTask.constants[5], TimerTask.constants[1], TimerTask.constants[0]);
                if (Cooldown.isDone()) {
                    if (utcCalendar.get(TimerTask.constants[50]) == TimerTask.constants[4]) {
                        World.applyChange(TimerTask.constants[27], TimerTask.constants[1], TimerTask.constants[0]);
                        BaseTask.pause(2000L);
                    }
                    this.active = (TimerTask.constants[1] != 0);
                    return;
                }
                return;
            }
            default: {
                return;
            }
        }
        this.advanceState();
    }

    public final void reset() {
        this.startTime = TimerTask.constants[0];
        super.reset();
    }

    public final void advanceState() {
        if (this.phase == TimerTask.constants[0]) {
            this.lastHour = TrigMath.getUtcCalendar().get(TimerTask.constants[5]);
            if (GameState2.isUsable(this.targetId)) {
                return;
            }
            this.phase = TimerTask.constants[4];
            this.phaseStart = System.currentTimeMillis();
            this.savedA = this.targetId;
            this.savedB = this.targetSlot;
            this.wasActive = savedFlag;
            this.active = (TimerTask.constants[0] != 0);
            this.sleeping = (TimerTask.constants[0] != 0);
            paused = (TimerTask.constants[0] != 0);
            return;
        }
        else if (this.phase == TimerTask.constants[1]) {
            this.phase = TimerTask.constants[37];
            this.phaseStart = System.currentTimeMillis();
            this.active = (TimerTask.constants[0] != 0);
            return;
        }
        else if (this.phase == TimerTask.constants[4]) {
            this.phase = TimerTask.constants[1];
            this.phaseStart = System.currentTimeMillis();
            loginPending = (TimerTask.constants[0] != 0);
            return;
        }
        else if (this.phase == TimerTask.constants[37]) {
            this.phase = TimerTask.constants[0];
            this.active = (TimerTask.constants[0] != 0);
            CommandProcessor.refresh();
            return;
        }
        else {
            if (this.phase != TimerTask.constants[38]) {
                return;
            }
            this.phase = TimerTask.constants[0];
            this.active = (TimerTask.constants[0] != 0);
            return;
        }
    }

    @Override
    public final String toString() {
        if (this.forced && this.manual) {
            return StringDecoder.decode("");
        }
        if (this.forced) {
            return StringDecoder.decode("");
        }
        if (this.manual) {
            return StringDecoder.decode("");
        }
        return (this.target >= 0 && this.target < Actor.animations.length) ? (StringDecoder.decode("") + Actor.animations[this.target].speed) : StringDecoder.decode("");
    }

    public final boolean isActive() {
        return CommandProcessor.currentAction instanceof TimerTask && this.phase == TimerTask.constants[4] && Unit.getInstance().groundY >= TimerTask.constants[7] && Unit.getInstance().groundY < TimerTask.constants[20] && TimerTask.constants[1] != 0;
    }

    static {
        Static.regClass(74);
        cinitclone();
    }

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        TimerTask.constants = new int[56];
        TimerTask.constants[0] = (0x7e ^ 0x60 ^ (0x9b ^ 0x8e)) & (0x2f ^ 0x4e ^ (0x2e ^ 0x44) ^ -" ".length());
        TimerTask.constants[1] = " ".length();
        TimerTask.constants[2] = -" ".length();
        TimerTask.constants[3] = 0xa4 ^ 0xaf;
        TimerTask.constants[4] = "  ".length();
        TimerTask.constants[5] = 0xa3 ^ 0xa6;
        TimerTask.constants[6] = 0x51 ^ 0x3d ^ (0x3f ^ 0x7b);
        TimerTask.constants[7] = 130 + 84 - 168 + 103 ^ 123 + 59 - 17 + 4;
        TimerTask.constants[8] = 0x1a ^ 0x38;
        TimerTask.constants[9] = 110 + 153 - 241 + 135 ^ 184 + 78 - 234 + 161;
        TimerTask.constants[10] = 0xae ^ 0x8d;
        TimerTask.constants[11] = 0x91 ^ 0xc6 ^ (0x1d ^ 0x7e);
        TimerTask.constants[12] = 125 + 118 - 233 + 147 ^ 77 + 56 - -3 + 37;
        TimerTask.constants[13] = 104 + 111 - 118 + 72 ^ 4 + 81 - -22 + 60;
        TimerTask.constants[14] = 0x29 ^ 0x23;
        TimerTask.constants[15] = 0x57 ^ 0x58;
        TimerTask.constants[16] = 153 + 72 - 197 + 213 ^ 161 + 158 - 310 + 172;
        TimerTask.constants[17] = 0x73 ^ 0x55;
        TimerTask.constants[18] = 96 + 41 - 5 + 25 ^ 78 + 31 - 94 + 126;
        TimerTask.constants[19] = 0x34 ^ 6;
        TimerTask.constants[20] = 0x75 ^ 0x4a ^ (0xfd ^ 0x84);
        TimerTask.constants[21] = 0x37 ^ 0x76 ^ "  ".length();
        TimerTask.constants[22] = 0x29 ^ 0x5a ^ (0x3f ^ 0x60);
        TimerTask.constants[23] = 0x5f ^ 9 ^ (0x75 ^ 8);
        TimerTask.constants[24] = 0xc7 ^ 0x97;
        TimerTask.constants[25] = 0x95 ^ 0xbc;
        TimerTask.constants[26] = 0x81 ^ 0xba ^ (0x8c ^ 0xbb) & ~(0x8a ^ 0xbd);
        TimerTask.constants[27] = 118 + 24 - 15 + 15 ^ 1 + 114 - -20 + 15;
        TimerTask.constants[28] = 0x15 ^ 0x38;
        TimerTask.constants[29] = 77 + 88 - -22 + 53 ^ 58 + 74 - 45 + 61;
        TimerTask.constants[30] = 90 + 11 - 90 + 165 ^ 132 + 154 - 224 + 101;
        TimerTask.constants[31] = 0x49 ^ 0x58;
        TimerTask.constants[32] = 0x3a ^ 0x1e;
        TimerTask.constants[33] = 0xb9 ^ 0x8f;
        TimerTask.constants[34] = 0xda ^ 0x95 ^ (0x6d ^ 0x78);
        TimerTask.constants[35] = 142 + 129 - 147 + 19;
        TimerTask.constants[36] = 101 + 82 - 172 + 130;
        TimerTask.constants[37] = "   ".length();
        TimerTask.constants[38] = 137 + 111 - 196 + 114 ^ 8 + 73 - -43 + 38;
        TimerTask.constants[39] = 0x51 ^ 0x5d;
        TimerTask.constants[40] = -"  ".length();
        TimerTask.constants[41] = 0x62 ^ 0x7c;
        TimerTask.constants[42] = 0x7e ^ 0x78;
        TimerTask.constants[43] = 0x5d ^ 0x37 ^ (0x17 ^ 0x35);
        TimerTask.constants[44] = 0xaf ^ 0x80;
        TimerTask.constants[45] = 0x80 ^ 0x91 ^ (0xc2 ^ 0xc6);
        TimerTask.constants[46] = 0x74 ^ 0x6d;
        TimerTask.constants[47] = 6 ^ 0x10 ^ (0xac ^ 0xa7);
        TimerTask.constants[48] = 2 + 58 - 58 + 127 ^ 76 + 64 - 34 + 44;
        TimerTask.constants[49] = 0x48 ^ 0x41;
        TimerTask.constants[50] = 0x11 ^ 0x16;
        TimerTask.constants[51] = 0x16 ^ 0x4d;
        TimerTask.constants[52] = 0x9f ^ 0xc1;
        TimerTask.constants[53] = 0x7e ^ 0x24 ^ (0x17 ^ 0x24);
        TimerTask.constants[54] = 0x38 ^ 0x4a;
        TimerTask.constants[55] = 0x2a ^ 0x57;
    }

    // Members its callers use (written from those callers).
    public int extra;
    public int flagValue;
    public boolean pendingFlag;
    public boolean savedFlag;
    public int targetId;

    public boolean hasTargetLock() {
        return false;
    }
    // End of the members written from callers.
}
