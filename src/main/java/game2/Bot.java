package game2;

public final class Bot extends Task {

    private int anchorX;
    private int anchorY;
    private boolean[] flags;

    private static int[] constants;

    public Bot() {
        super.initState();
        this.stage = constants[0];
        this.repeat = constants[1] != 0;
        this.limit = constants[2];
        this.anchorX = constants[3];
        this.anchorY = constants[4];
        this.flags = new boolean[constants[5]];
    }

    public final String toString() {
        return new StringBuffer().append(StringDecryptor.decode("")).append(this.anchorY).toString();
    }

    public final void update() {
        if (isNonZero(Task.isPaused() ? 1 : 0)) {
            Task.setPaused(constants[1] != 0);
            return;
        }
        if (notEquals(this.stage, Config.finalStep)) {
            this.runStage(this.stage, this.limit, this.maxRetries, this.timeout);
            return;
        }
        Unit unit = Unit.getInstance();
        outer: {
            if (isZero(Task.isDone() ? 1 : 0)) {
                ByteTables host;
                if (!isNotNull(host = unit.chunk)
                        || !isNonZero(host.state)
                        || !isNonZero(host.blocked ? 1 : 0)
                        || isPositive(compareLong(System.currentTimeMillis() - this.lastTimeMs, 5000L))) {
                    // look for a live sprite standing at the current anchor
                    SyncVector list = World.enemies;
                    ByteTables found = null;
                    for (int idx = constants[4]; isLess(idx, list.size()); ++idx) {
                        ByteTables candidate;
                        if (isNotNull(candidate = (ByteTables) list.elementAt(idx))
                                && isPositive(candidate.facing)
                                && isNonZero(candidate.state)
                                && notEquals(candidate.state, constants[1])
                                && isEqual(candidate.animIndex, this.anchorX)
                                && isEqual(candidate.iconType, this.anchorY)) {
                            found = candidate;
                            break;
                        }
                    }
                    host = found;
                    if (isNull(found)
                            && isPositive(compareLong(System.currentTimeMillis() - this.lastTimeMs, 1000L))
                            && isZero(checkReady() ? 1 : 0)) {
                        SyncVector list2 = World.enemies;
                        int cleared = constants[1];
                        for (int offset = constants[4]; isLess(offset, list2.size()); ++offset) {
                            ByteTables cursor;
                            if (isNotNull(cursor = (ByteTables) list2.elementAt(offset))
                                    && isPositive(cursor.facing)
                                    && isNonZero(cursor.state)
                                    && notEquals(cursor.state, constants[1])) {
                                cleared = constants[4];
                                break;
                            }
                        }
                        if (isNonZero(cleared)) {
                            // no live sprite left: mark this anchor as done
                            this.flags[this.anchorX - constants[6]] = constants[1] != 0;
                            if (isNonZero(this.flags[constants[4]] ? 1 : 0)
                                    && isNonZero(this.flags[constants[1]] ? 1 : 0)
                                    && isNonZero(this.flags[constants[7]] ? 1 : 0)) {
                                CommandHandler.advanceScreen();
                                break outer;
                            }
                        }
                        // move on to the next anchor
                        switch (this.anchorX) {
                            case 198:
                                this.anchorX = constants[3];
                                this.stage = constants[0];
                                if (isZero(this.anchorY)) {
                                    this.anchorY = constants[8];
                                }
                                break outer;
                            case 199:
                                this.anchorX = constants[9];
                                this.stage = constants[10];
                                break outer;
                            case 200:
                                this.anchorX = constants[6];
                                this.stage = constants[11];
                                break;
                            default:
                                break;
                        }
                        break outer;
                    }
                }
                slots: {
                    if (isNonZero(Unit.lockedMode ? 1 : 0)
                            && isPositive(World.slots.size())
                            && isEqual(unit.activeBoard.phase, constants[12])
                            && isPositive(unit.hp)) {
                        for (int pos = constants[4]; isLess(pos, unit.skills.size()); ++pos) {
                            Indicator buff;
                            if (isNotNull(buff = (Indicator) unit.skills.elementAt(pos))
                                    && isEqual(buff.sequence.kind, constants[8])) {
                                if (isZero(buff.isActive() ? 1 : 0)) {
                                    for (int slotPos = constants[4]; isLess(slotPos, World.slots.size()); ++slotPos) {
                                        Slot2 slot;
                                        if (notEquals((slot = (Slot2) World.slots.elementAt(slotPos)).key, unit.id)
                                                && isNotNull(slot.owner)
                                                && isNonPositive(slot.owner.hp)) {
                                            Unit target = slot.owner;
                                            if (!isLessOrEqual(Math.abs(unit.posX - target.posX), constants[13])
                                                    || isGreater(Math.abs(unit.posY - target.posY), constants[13])) {
                                                Unit.walkTo(target.posX, target.posY);
                                            }
                                            Task.sleep(500L);
                                            Client.getInstance().sendTarget(slot.key);
                                            buff.startTime = System.currentTimeMillis();
                                            buff.blink = constants[1] != 0;
                                            unit.canSee(World.indexTable[buff.sequence.index], constants[4]);
                                            Task.sleep(1000L);
                                            break outer;
                                        }
                                    }
                                }
                                break slots;
                            }
                        }
                    }
                }
                if (isNotNull(Task.indicator)
                        && isNotNull(host)
                        && isNonZero(host.blocked ? 1 : 0)
                        && isEqual(host.animIndex, this.anchorX)
                        && isEqual(host.iconType, this.anchorY)) {
                    Indicator indicator;
                    if (isNonZero((indicator = Task.indicator).isActive() ? 1 : 0)
                            && isNonZero(Unit.debugMode2 ? 1 : 0)) {
                        for (int pos = constants[4]; isLess(pos, unit.skills.size()); ++pos) {
                            skip: {
                                Indicator resolvedIndicator2;
                                if (isNotNull(resolvedIndicator2 = (Indicator) unit.skills.elementAt(pos))
                                        && isNonNegative(compareLong(System.currentTimeMillis() - resolvedIndicator2.startTime,
                                        resolvedIndicator2.duration - 300L))) {
                                    usable: {
                                        if (isEqual(resolvedIndicator2.sequence.kind, constants[7])) {
                                            if ((isNull(unit.parent) && !isZero(Unit.keepAspect ? 1 : 0)
                                                    || !isGreaterOrEqual(resolvedIndicator2.sequence.index, constants[14])
                                                    || isGreater(resolvedIndicator2.sequence.index, constants[15]))
                                                    && (!isZero(Unit.linearFilter ? 1 : 0)
                                                    || notEquals(resolvedIndicator2.sequence.index, constants[16]))
                                                    && (!isEqual(resolvedIndicator2.sequence.index, constants[17])
                                                    || isLess(unit.hp, unit.maxHp * Unit.hpPercent / constants[18]))) {
                                                int now = (int) (System.currentTimeMillis() / 1000L);
                                                int buffPos = constants[4];
                                                while (true) {
                                                    if (!isLess(buffPos, unit.background.size())) {
                                                        break usable;
                                                    }
                                                    CellPool cellPool;
                                                    // a matching cell is still cooling down
                                                    if (isNotNull(cellPool = (CellPool) unit.background.elementAt(buffPos))
                                                            && (!notEquals(cellPool.tile.index, resolvedIndicator2.sequence.target)
                                                            || isEqual(resolvedIndicator2.sequence.index, constants[19])
                                                            && isEqual(cellPool.tile.kind, constants[20]))
                                                            && !isLess(cellPool.durationSeconds - (now - cellPool.delay), constants[7])) {
                                                        break;
                                                    }
                                                    buffPos++;
                                                }
                                            }
                                            break skip;
                                        }
                                        if (isEqual(resolvedIndicator2.sequence.kind, constants[5])
                                                && isZero(host.iconType)
                                                && isGreater(host.facing, host.attackType / constants[7])) {
                                            if (isEqual(resolvedIndicator2.sequence.index, constants[8])) {
                                                if (!isNonZero(Unit.playing ? 1 : 0)
                                                        || !isLess(unit.hp, unit.maxHp * Unit.hpPercent / constants[18])) {
                                                    break skip;
                                                }
                                            }
                                        } else if (notEquals(resolvedIndicator2.sequence.index, constants[20])
                                                && notEquals(resolvedIndicator2.sequence.index, constants[21])
                                                && notEquals(resolvedIndicator2.sequence.index, constants[22])
                                                && notEquals(resolvedIndicator2.sequence.index, constants[23])
                                                && !isEqual(resolvedIndicator2.sequence.index, constants[24])
                                                || isZero(host.iconType)
                                                && !isGreaterOrEqual(host.facing, host.attackType / constants[7])
                                                || (!notEquals(resolvedIndicator2.sequence.index, constants[20])
                                                || isEqual(resolvedIndicator2.sequence.index, constants[21]))
                                                && !isZero(host.grounded ? 1 : 0)
                                                || (!notEquals(resolvedIndicator2.sequence.index, constants[22])
                                                || isEqual(resolvedIndicator2.sequence.index, constants[23]))
                                                && !isNonZero(host.active ? 1 : 0)
                                                || isEqual(resolvedIndicator2.sequence.index, constants[24])
                                                && isZero(host.blinking ? 1 : 0)) {
                                            break skip;
                                        }
                                    }
                                    indicator = resolvedIndicator2;
                                    Task.sleep(500L);
                                    break;
                                }
                            }
                        }
                    }
                    if ((!notEquals(indicator.sequence.kind, constants[1])
                            || isEqual(indicator.sequence.kind, constants[5]))
                            && (!isLessOrEqual(MathUtil.abs(unit.posX - host.posX), indicator.x)
                            || isGreater(MathUtil.abs(unit.posY - host.posY), indicator.y))) {
                        this.attackTarget(host);
                    }
                    Client.getInstance().sendSelect(indicator.sequence.index);
                    if (isEqual(indicator.sequence.kind, constants[7])) {
                        Client.getInstance().sendCancel();
                    } else {
                        Task.selected.removeAllElements();
                        Task.hovered.removeAllElements();
                        if (isNotNull(host)) {
                            Task.selected.addElement(host);
                            // add nearby live sprites up to the indicator's size
                            for (int idxRef = constants[4]; isLess(idxRef, World.enemies.size())
                                    && isLess(Task.selected.size() + Task.hovered.size(), indicator.size); ++idxRef) {
                                ByteTables ref;
                                if (isNonZero((ref = (ByteTables) World.enemies.elementAt(idxRef)).state)
                                        && notEquals(ref.state, constants[1])
                                        && isZero(ref.equals(host) ? 1 : 0)
                                        && isLessOrEqual(host.posX - constants[18], ref.posX)
                                        && isLessOrEqual(ref.posX, host.posX + constants[18])
                                        && isLessOrEqual(host.posY - constants[13], ref.posY)
                                        && isLessOrEqual(ref.posY, host.posY + constants[13])) {
                                    Task.selected.addElement(ref);
                                }
                            }
                        }
                        Client.getInstance().sendSelection(Task.selected, Task.hovered, constants[1]);
                    }
                    if (isNonNegative(compareLong(System.currentTimeMillis() - indicator.startTime, indicator.duration))) {
                        indicator.startTime = System.currentTimeMillis();
                        indicator.blink = constants[1] != 0;
                        if (isZero(CommandHandler.hasFocus ? 1 : 0)) {
                            unit.canSee(World.indexTable[indicator.sequence.index], constants[4]);
                        }
                    }
                    this.lastTimeMs = System.currentTimeMillis();
                    if (isEqual(indicator.sequence.index, constants[17])) {
                        Task.sleep(2000L);
                    }
                }
            }
        }
        this.setStage(constants[25]);
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNull(Object ref) {
        return ref == null;
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private static boolean isNotNull(Object ref) {
        return ref != null;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static void initConstants() {
        constants = new int[26];
        constants[0] = 25 + 94 - 38 + 67 + (0x10 ^ 0x6a) - (120 + 87 - 166 + 90) + (0x5a ^ 0x48);
        constants[1] = " ".length();
        constants[2] = -"  ".length();
        constants[3] = 67 + 84 - 94 + 131 + (30 + 2 - -14 + 107) - (36 + 136 - 25 + 20) + (0x95 ^ 0x8c);
        constants[4] = (0x6a ^ 0x74) & ~(0x41 ^ 0x5f);
        constants[5] = "   ".length();
        constants[6] = 109 + 177 - 161 + 73;
        constants[7] = "  ".length();
        constants[8] = 50 + 56 - -10 + 25 ^ 113 + 103 - 120 + 41;
        constants[9] = (0xa5 ^ 0xa3) + (3 ^ 0x2b) - (0x46 ^ 0x58) + (33 + 42 - -76 + 33);
        constants[10] = (0xe5 ^ 0xb8) + (0x33 ^ 0x22) - (0x1e ^ 0xf) + (0xd2 ^ 0x93);
        constants[11] = 117 + 134 - 249 + 157;
        constants[12] = 0x29 ^ 0x2f;
        constants[13] = " ".length() ^ (0x10 ^ 0x23);
        constants[14] = 0x92 ^ 0x9a ^ (0xe8 ^ 0xa3);
        constants[15] = 0x6d ^ 0x25;
        constants[16] = 0xc5 ^ 0x8b ^ (0x63 ^ 0x32);
        constants[17] = 0x1a ^ 0x47 ^ (0x59 ^ 0xb);
        constants[18] = 0x31 ^ 0x3e ^ (0x6e ^ 5);
        constants[19] = 0x2c ^ 0x4c ^ (0x78 ^ 0x22);
        constants[20] = 0xbc ^ 0xbb;
        constants[21] = 0xd ^ 0x55 ^ (0x70 ^ 0x38);
        constants[22] = 5 ^ 0x64 ^ (0x5f ^ 0x27);
        constants[23] = 0x3b ^ 0x19;
        constants[24] = 0x2e ^ 0x70 ^ (0x76 ^ 3);
        constants[25] = -" ".length();
    }

    static {
        Static.regClass(117);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
