/*
 * Runs a repeating daily routine for the player on top of BaseScreen's travel helpers. setup
 * records the job and a start day, update is polled repeatedly and works on the current phase, and
 * nextPhase moves phase on and stamps phaseStart. In the idle phase the routine travels to the
 * target slot and, once there, either starts a routed task or casts buffs on board targets, and it
 * uses a post now and then. Later phases go to a fixed slot, handle a quest with the party leader,
 * restock items and choose the next slot by level, with one-hour and three-hour limits.
 * handleMessage answers party messages by pushing a ReplyTask, and the static flags armed, halted
 * and restarting are shared by every instance.
 */
package app.game2;

import java.util.Calendar;

/**
 * Relies on BaseScreen for targetSlot, targetMode, flag, anyMode, destX, destY, travelAsked and
 * goTo, which are all read and written here without being declared in this class.
 */
public final class JobScheduler extends BaseScreen
{
    /**
     * Current step of the routine. update switches on it with literal cases 0 to 3, while
     * nextPhase and setup write it from CONSTANTS entries.
     */
    public int phase;
    /**
     * Time in milliseconds at which nextPhase last started a timed phase. Phase case 1 gives up
     * once 3600000 ms (one hour) have passed, and case 2 gives up after 10800000 ms (three hours).
     */
    private long phaseStart;
    /**
     * Calendar value taken in setup and again when nextPhase leaves phase zero. update compares
     * today's value with it to tell that the day has turned.
     */
    private int startDay;
    /**
     * Passed to startTask. toString also uses it as an index into Slots.localSlots, and any value
     * outside that array's bounds falls back to the default text.
     */
    public int index;
    /**
     * Marks that the preparation step of the current phase is done, so later updates go on to the
     * phase's second part. Every phase change in nextPhase clears it.
     */
    private boolean active;
    /**
     * Slot to return to. setup sets it from the table, and while it is negative update replaces it
     * with the current slot whenever that slot is a city or village. It is also sent as a value in
     * replies.
     */
    private int pendingIndex;
    /**
     * Time of the last post use. setup and onExit zero it, so the first check after either call
     * passes at once because the elapsed time is the whole clock value.
     */
    private long lastActionTime;
    /**
     * savedTarget, savedCount and savedFlag copy targetSlot, targetMode and flag when nextPhase
     * leaves phase zero. Phase case 0 puts them back once the return trip reports ready.
     */
    private int savedTarget;
    private int savedCount;
    private boolean savedFlag;
    /**
     * Shared by all instances. nextPhase clears it when the phase goes from CONSTANTS[4] to
     * CONSTANTS[1], and phase case 1 lets the leader advance only while it is set.
     */
    public static boolean armed;
    /**
     * Cleared when nextPhase leaves phase zero. After the return trip in phase case 2, the routine
     * advances to the next phase only while this flag is set.
     */
    public static boolean halted;
    /**
     * Set when a high-level player is handed a StageTask. While it is set, phase case 2 waits for
     * a village and then sends a return instead of travelling to the target slot.
     */
    public static boolean restarting;
    /**
     * locked and muted pick the idle behaviour: both clear starts the routed task; muted casts a
     * buff on a marked target; locked casts a skill on the first target. Both also pick the text
     * returned by toString.
     */
    private boolean locked;
    private boolean muted;
    /**
     * Lookup table of integer values that every phase, bracket and id in this class is read from.
     * It holds 56 entries, indexed 0 to 55.
     */
    private static int[] CONSTANTS;

    static {
        // The static block registers the class and fills CONSTANTS. It runs before any instance or
        // static method can read the table.
        Static.regClass(74);
        cinitclone();
    }

    /**
     * The small predicates here and further down stand in for comparison operators. Boolean
     * conditions are turned into 1 or 0 with a ternary so they can be passed to isZero or
     * isNonZero.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    // Three-way comparison of two longs: -1, 0 or 1.
    private static int compareLongs(final long n, final long n2) {
        // Callers test the sign of the result. For example, an elapsed time of 700000 against
        // 602000 gives 1, so isPositive is true, while exactly 602000 gives 0 and fails.
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    // Fills the lookup table of integer constants used throughout this class.
    private static void initConstants() {
        // Only initConstants writes the table, and every index read elsewhere in the class falls
        // inside 0 to 55.
        CONSTANTS = new int[56];
        CONSTANTS[0] = (0x7e ^ 0x60 ^ (0x9b ^ 0x8e)) & (0x2f ^ 0x4e ^ (0x2e ^ 0x44) ^ -" ".length());
        CONSTANTS[1] = " ".length();
        CONSTANTS[2] = -" ".length();
        CONSTANTS[3] = 0xa4 ^ 0xaf;
        CONSTANTS[4] = "  ".length();
        CONSTANTS[5] = 0xa3 ^ 0xa6;
        CONSTANTS[6] = 0x51 ^ 0x3d ^ (0x3f ^ 0x7b);
        CONSTANTS[7] = 130 + 84 - 168 + 103 ^ 123 + 59 - 17 + 4;
        CONSTANTS[8] = 0x1a ^ 0x38;
        CONSTANTS[9] = 110 + 153 - 241 + 135 ^ 184 + 78 - 234 + 161;
        CONSTANTS[10] = 0xae ^ 0x8d;
        CONSTANTS[11] = 0x91 ^ 0xc6 ^ (0x1d ^ 0x7e);
        CONSTANTS[12] = 125 + 118 - 233 + 147 ^ 77 + 56 - -3 + 37;
        CONSTANTS[13] = 104 + 111 - 118 + 72 ^ 4 + 81 - -22 + 60;
        CONSTANTS[14] = 0x29 ^ 0x23;
        CONSTANTS[15] = 0x57 ^ 0x58;
        CONSTANTS[16] = 153 + 72 - 197 + 213 ^ 161 + 158 - 310 + 172;
        CONSTANTS[17] = 0x73 ^ 0x55;
        CONSTANTS[18] = 96 + 41 - 5 + 25 ^ 78 + 31 - 94 + 126;
        CONSTANTS[19] = 0x34 ^ 6;
        CONSTANTS[20] = 0x75 ^ 0x4a ^ (0xfd ^ 0x84);
        CONSTANTS[21] = 0x37 ^ 0x76 ^ "  ".length();
        CONSTANTS[22] = 0x29 ^ 0x5a ^ (0x3f ^ 0x60);
        CONSTANTS[23] = 0x5f ^ 9 ^ (0x75 ^ 8);
        CONSTANTS[24] = 0xc7 ^ 0x97;
        CONSTANTS[25] = 0x95 ^ 0xbc;
        CONSTANTS[26] = 0x81 ^ 0xba ^ (0x8c ^ 0xbb) & ~(0x8a ^ 0xbd);
        CONSTANTS[27] = 118 + 24 - 15 + 15 ^ 1 + 114 - -20 + 15;
        CONSTANTS[28] = 0x15 ^ 0x38;
        CONSTANTS[29] = 77 + 88 - -22 + 53 ^ 58 + 74 - 45 + 61;
        CONSTANTS[30] = 90 + 11 - 90 + 165 ^ 132 + 154 - 224 + 101;
        CONSTANTS[31] = 0x49 ^ 0x58;
        CONSTANTS[32] = 0x3a ^ 0x1e;
        CONSTANTS[33] = 0xb9 ^ 0x8f;
        CONSTANTS[34] = 0xda ^ 0x95 ^ (0x6d ^ 0x78);
        CONSTANTS[35] = 142 + 129 - 147 + 19;
        CONSTANTS[36] = 101 + 82 - 172 + 130;
        CONSTANTS[37] = "   ".length();
        CONSTANTS[38] = 137 + 111 - 196 + 114 ^ 8 + 73 - -43 + 38;
        CONSTANTS[39] = 0x51 ^ 0x5d;
        CONSTANTS[40] = -"  ".length();
        CONSTANTS[41] = 0x62 ^ 0x7c;
        CONSTANTS[42] = 0x7e ^ 0x78;
        CONSTANTS[43] = 0x5d ^ 0x37 ^ (0x17 ^ 0x35);
        CONSTANTS[44] = 0xaf ^ 0x80;
        CONSTANTS[45] = 0x80 ^ 0x91 ^ (0xc2 ^ 0xc6);
        CONSTANTS[46] = 0x74 ^ 0x6d;
        CONSTANTS[47] = 6 ^ 0x10 ^ (0xac ^ 0xa7);
        CONSTANTS[48] = 2 + 58 - 58 + 127 ^ 76 + 64 - 34 + 44;
        CONSTANTS[49] = 0x48 ^ 0x41;
        CONSTANTS[50] = 0x11 ^ 0x16;
        CONSTANTS[51] = 0x16 ^ 0x4d;
        CONSTANTS[52] = 0x9f ^ 0xc1;
        CONSTANTS[53] = 0x7e ^ 0x24 ^ (0x17 ^ 0x24);
        CONSTANTS[54] = 0x38 ^ 0x4a;
        CONSTANTS[55] = 0x2a ^ 0x57;
    }

    /**
     * Public entry point that refills the table. It computes the same values each time, so calling
     * it again leaves behaviour unchanged.
     */
    public static void cinitclone() {
        initConstants();
    }

    /**
     * Acts only when a leader name is set, the target slot is not a safe zone, and the message
     * starts with the decoded prefix. The leader builds a reply from level brackets and what the
     * message contains, and every other player replies with just pendingIndex.
     */
    public final void handleMessage(final String message) {
        // The message is dereferenced only after the first two checks pass, so a null message
        // throws only when a leader is set and the target slot is outside a safe zone.
        if (isNotNull(TaskQueue.leaderName) && isZero(MapInfo.isSafeZone(targetSlot) ? 1 : 0)
                && isNonZero(message.startsWith(StringDecoder.decode(""))
                ? 1 : 0)) {
            if (isNonZero(Unit.getPlayer().iconName.equals(TaskQueue.leaderName) ? 1 : 0)) {
                final int level = Unit.getPlayer().characterLevel;
                // ids and values are parallel lists. Each matching test appends one entry to both,
                // so the entry at position i of ids pairs with the entry at position i of values
                // inside ReplyTask.
                final ElementList ids = new ElementList();
                final ElementList values = new ElementList();
                // Level brackets use inclusive bounds on both ends. Brackets share the bounds
                // CONSTANTS[7] and CONSTANTS[20], so a level equal to a shared bound is tested
                // against both brackets and can collect pairs from each.
                if (isAtLeast(level, CONSTANTS[6]) && isAtMost(level, CONSTANTS[7])) {
                    // indexOf must be greater than zero, so the text counts only when it appears
                    // after the first character. A match at position 0 returns 0 and is ignored,
                    // and a missing text returns -1.
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[8]));
                        values.addElement(new Integer(CONSTANTS[9]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[10]));
                        values.addElement(new Integer(CONSTANTS[9]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[11]));
                        values.addElement(new Integer(CONSTANTS[12]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[13]));
                        values.addElement(new Integer(CONSTANTS[14]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[13]));
                        values.addElement(new Integer(CONSTANTS[14]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[15]));
                        values.addElement(new Integer(CONSTANTS[14]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[16]));
                        values.addElement(new Integer(CONSTANTS[17]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[18]));
                        values.addElement(new Integer(CONSTANTS[14]));
                    }
                }
                if (isAtLeast(level, CONSTANTS[19]) && isAtMost(level, CONSTANTS[20])) {
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[21]));
                        values.addElement(new Integer(CONSTANTS[17]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[22]));
                        values.addElement(new Integer(CONSTANTS[23]));
                    }
                }
                if (isAtLeast(level, CONSTANTS[7]) && isAtMost(level, CONSTANTS[24])) {
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[25]));
                        values.addElement(new Integer(CONSTANTS[23]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[26]));
                        values.addElement(new Integer(CONSTANTS[17]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[27]));
                        values.addElement(new Integer(CONSTANTS[17]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[28]));
                        values.addElement(new Integer(CONSTANTS[23]));
                    }
                }
                if (isAtLeast(level, CONSTANTS[20]) && isAtMost(level, CONSTANTS[29])) {
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[30]));
                        values.addElement(new Integer(CONSTANTS[31]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[32]));
                        values.addElement(new Integer(CONSTANTS[17]));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[33]));
                        values.addElement(new Integer(CONSTANTS[23]));
                    }
                }
                // The top bracket has no upper bound. Its values are the current pendingIndex
                // rather than table entries, so the reply reflects the slot recorded at that
                // moment.
                if (isAtLeast(level, CONSTANTS[34])) {
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[35]));
                        values.addElement(new Integer(this.pendingIndex));
                    }
                    if (isPositive(message.indexOf(StringDecoder.decode("")))) {
                        ids.addElement(new Integer(CONSTANTS[36]));
                        values.addElement(new Integer(this.pendingIndex));
                    }
                }
                // A reply is pushed only when at least one pair matched. When no text matched, the
                // leader sends nothing at all, while a non-leader still replies.
                if (isPositive(ids.size())) {
                    // pushHead puts the reply in front of the queued tasks, so it runs before
                    // whatever was already waiting.
                    TaskQueue.pushHead(new ReplyTask(ids, values, this.pendingIndex));
                    return;
                }
                return;
            }
            // A player other than the leader always answers with the pendingIndex-only reply,
            // whatever its level and whatever the message contains.
            TaskQueue.pushHead(new ReplyTask(this.pendingIndex));
        }
    }

    /**
     * Tests the type of TaskQueue.currentTask but the phase of this instance, so a different
     * JobScheduler running as the current task still satisfies the first test. The level range is
     * half-open: the lower bound is included and the upper bound is not.
     */
    public final boolean isWaiting() {
        if (isNonZero(TaskQueue.currentTask instanceof JobScheduler ? 1 : 0) && isEqual(this.phase, CONSTANTS[4])
                && isAtLeast(Unit.getPlayer().characterLevel, CONSTANTS[7]) && isLess(Unit.getPlayer().characterLevel, CONSTANTS[20])) {
            return CONSTANTS[1] != 0;
        }
        return CONSTANTS[0] != 0;
    }

    /**
     * The checks run in priority order: both locked and muted first, then locked alone, then muted
     * alone, then the slot label, and the plain default last.
     */
    public final String toString() {
        if (isNonZero(this.locked ? 1 : 0) && isNonZero(this.muted ? 1 : 0)) {
            return StringDecoder.decode("");
        }
        if (isNonZero(this.locked ? 1 : 0)) {
            return StringDecoder.decode("");
        }
        if (isNonZero(this.muted ? 1 : 0)) {
            return StringDecoder.decode("");
        }
        // The bounds check keeps a negative or too-large index from reaching the array, so such a
        // value returns the default text instead of throwing.
        if (isNonNegative(this.index) && isLess(this.index, Slots.localSlots.length)) {
            return new StringBuffer().append(StringDecoder.decode("")).append(Slots.localSlots[this.index].label).toString();
        }
        return StringDecoder.decode("");
    }

    public final void onExit() {
        // Clearing the timer before the superclass exit lets the next run use a post at once.
        this.lastActionTime = 0L;
        super.onExit();
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * super.reset runs first so that the values assigned afterwards are not overwritten by it.
     * Each call restarts the routine at phase CONSTANTS[0] with active set and pendingIndex at its
     * table value.
     */
    public final void setup(final int index, final int targetSlot, final int targetMode, final boolean locked, final boolean muted) {
        super.reset();
        this.targetSlot = targetSlot;
        this.targetMode = targetMode;
        this.index = index;
        this.locked = locked;
        this.muted = muted;
        this.phase = CONSTANTS[0];
        this.lastActionTime = 0L;
        this.active = (CONSTANTS[1] != 0);
        this.pendingIndex = CONSTANTS[2];
        final Calendar calendar = Clock.now();
        int day;
        // When the calendar field read through CONSTANTS[3] is below the CONSTANTS[4] threshold,
        // one is subtracted from the day field, so early readings count toward the previous day.
        // The subtraction does not wrap, so the stored value can fall below the field's smallest
        // value.
        if (isLess(calendar.get(CONSTANTS[3]), CONSTANTS[4])) {
            day = calendar.get(CONSTANTS[5]) - CONSTANTS[1];
            "".length();
            if (" ".length() == "   ".length()) {
                return;
            }
        }
        else {
            day = calendar.get(CONSTANTS[5]);
        }
        this.startDay = day;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Each call makes at most one transition. From zero it goes to CONSTANTS[4], from CONSTANTS[4]
     * to CONSTANTS[1], from CONSTANTS[1] to CONSTANTS[37], and from CONSTANTS[37] or CONSTANTS[38]
     * back to zero.
     */
    public final void nextPhase() {
        if (isZero(this.phase)) {
            // startDay is refreshed on every call made in phase zero, even when the safe-zone test
            // below keeps the phase unchanged.
            this.startDay = Clock.now().get(CONSTANTS[5]);
            // The routine leaves phase zero only when the target slot is not a safe zone;
            // otherwise the call changes nothing but startDay.
            if (isZero(MapInfo.isSafeZone(targetSlot) ? 1 : 0)) {
                this.phase = CONSTANTS[4];
                this.phaseStart = System.currentTimeMillis();
                // The idle job's targets are saved here because the later phases overwrite
                // targetSlot, targetMode and flag. Phase case 0 restores them from these copies.
                this.savedTarget = targetSlot;
                this.savedCount = targetMode;
                this.savedFlag = flag;
                this.active = (CONSTANTS[0] != 0);
                JobScheduler.restarting = (CONSTANTS[0] != 0);
                JobScheduler.halted = (CONSTANTS[0] != 0);
                return;
            }
        }
        else {
            // The tests are ordered and each one returns, so a phase value matches at most one
            // step per call.
            if (isEqual(this.phase, CONSTANTS[1])) {
                this.phase = CONSTANTS[37];
                this.phaseStart = System.currentTimeMillis();
                this.active = (CONSTANTS[0] != 0);
                return;
            }
            if (isEqual(this.phase, CONSTANTS[4])) {
                this.phase = CONSTANTS[1];
                this.phaseStart = System.currentTimeMillis();
                JobScheduler.armed = (CONSTANTS[0] != 0);
                return;
            }
            if (isEqual(this.phase, CONSTANTS[37])) {
                this.phase = CONSTANTS[0];
                this.active = (CONSTANTS[0] != 0);
                // Ending the last phase also empties the task queue, so tasks pushed during the
                // routine do not survive into the next idle period.
                TaskQueue.reset();
                return;
            }
            if (isEqual(this.phase, CONSTANTS[38])) {
                this.phase = CONSTANTS[0];
                this.active = (CONSTANTS[0] != 0);
            }
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * While the screen is suspended, the call only calls setSuspended and returns, so no phase
     * work happens in that update.
     */
    public final void update() {
        if (isNonZero(BaseScreen.isSuspended() ? 1 : 0)) {
            BaseScreen.setSuspended(CONSTANTS[1] != 0);
            return;
        }
        Calendar calendar;
        // The calendar is read once, so the day, hour and minute all come from the same instant.
        final int day = (calendar = Clock.now()).get(CONSTANTS[5]);
        final int hour = calendar.get(CONSTANTS[3]);
        final int minute = calendar.get(CONSTANTS[39]);
        // Phase values other than 0 to 3 hit default and return without calling nextPhase, so the
        // routine stays where it is until setup runs again.
        switch (this.phase) {
            case 0:
                // Return trip after the later phases: while active is clear and a positive slot
                // was recorded, travel there first, then switch the board and restore the saved
                // job.
                if (isZero(this.active ? 1 : 0) && isPositive(this.pendingIndex)) {
                    if (isNotEqual(MapInfo.currentSlot, this.pendingIndex)) {
                        moveTo(this.pendingIndex, CONSTANTS[40], CONSTANTS[2], CONSTANTS[2]);
                        return;
                    }
                    Board.switchMap(CONSTANTS[5], CONSTANTS[1], CONSTANTS[0]);
                    // The saved targets are restored only once awaitReady succeeds; otherwise the
                    // next update retries the switch and wait.
                    if (isNonZero(Screen2.awaitReady() ? 1 : 0)) {
                        this.active = (CONSTANTS[1] != 0);
                        targetSlot = this.savedTarget;
                        targetMode = this.savedCount;
                        flag = this.savedFlag;
                        // Clearing anyMode makes the arrival check below require the exact saved
                        // mode again.
                        anyMode = (CONSTANTS[0] != 0);
                        return;
                    }
                    return;
                }
                // Records the first city or village seen while no slot has been stored yet. Once
                // the value is non-negative it is left alone.
                if (isNegative(this.pendingIndex) && (!isZero(MapInfo.isCity(MapInfo.currentSlot) ? 1 : 0)
                        || isNonZero(MapInfo.isVillage(MapInfo.currentSlot) ? 1 : 0))) {
                    this.pendingIndex = MapInfo.currentSlot;
                }
                // Leaves phase 0 only when the day differs from startDay and both the hour and the
                // minute thresholds are reached. The break leads to the nextPhase call at the end
                // of the method.
                if (isNotEqual(day, this.startDay) && isAtLeast(hour, CONSTANTS[4]) && !isLess(minute, CONSTANTS[41])) {
                    break;
                }
                // Counts as arrived when the slot matches and either anyMode is set or the map
                // mode equals targetMode.
                if (isEqual(targetSlot, MapInfo.currentSlot) && (!isZero(anyMode ? 1 : 0) || !isNotEqual(targetMode, MapInfo.mode))) {
                    // Goes back to town only when auto mode is on, the queue is running, fewer
                    // than CONSTANTS[5] slots are empty, and the current slot is not a safe zone.
                    if (isNonZero(Unit.autoMode ? 1 : 0) && isNonZero(TaskQueue.isRunning() ? 1 : 0)
                            && isLess(Unit.countEmptySlots(), CONSTANTS[5])
                            && isZero(MapInfo.isSafeZone(MapInfo.currentSlot) ? 1 : 0)) {
                        BaseScreen.returnToTown();
                        return;
                    }
                    if (isZero(this.muted ? 1 : 0) && isZero(this.locked ? 1 : 0)) {
                        // With neither muted nor locked set, the idle job becomes a queued task
                        // routed to the player's home map and position.
                        startTask(this.index, routeTo(Unit.homeMap, Unit.homeX, Unit.homeY));
                        select(CONSTANTS[2]);
                        "".length();
                        if (-" ".length() >= ((38 + 87 - 23 + 35 ^ 96 + 113 - 42 + 9)
                                & (" ".length() ^ (0x48 ^ 0x70) ^ -" ".length()))) {
                            return;
                        }
                    }
                    else {
                        final Unit player = Unit.getPlayer();
                        Unit firstTarget;
                        // The first board marker's unit is the target for the locked branch; with
                        // no markers it stays null and that branch is skipped.
                        if (isPositive(Board.targets.size())) {
                            firstTarget = ((Marker) Board.targets.firstElement()).target;
                            "".length();
                            if ("   ".length() <= "  ".length()) {
                                return;
                            }
                        }
                        else {
                            firstTarget = null;
                        }
                        final Unit target = firstTarget;
                        scan: {
                            // Muted scan: finds the first buff whose column is CONSTANTS[38] and
                            // stops after that one, whether or not it casts. If the buff is
                            // inactive, it picks the first marker that is not player.cooldown, has
                            // a unit, and has no gcdCooldown left.
                            if (isNonZero(this.muted ? 1 : 0) && isPositive(Board.targets.size())
                                    && isEqual(player.header.kind, CONSTANTS[42])) {
                                int i = CONSTANTS[0];
                                do {
                                    if (!isLess(i, player.behavior.size())) {
                                        break scan;
                                    }
                                    Buff buff;
                                    if (isNotNull(buff = (Buff) player.behavior.elementAt(i))
                                            && isEqual(buff.fx.column, CONSTANTS[38])) {
                                        if (isZero(buff.isActive() ? 1 : 0)) {
                                            int k = CONSTANTS[0];
                                            while (isLess(k, Board.targets.size())) {
                                                Marker marker;
                                                // A marker qualifies only when its unit's
                                                // gcdCooldown is zero or negative, so targets still
                                                // cooling down are passed over.
                                                if (isNotEqual((marker = (Marker) Board.targets.elementAt(k)).id, player.cooldown)
                                                        && isNotNull(marker.target) && isNotPositive(marker.target.gcdCooldown)) {
                                                    final int posX = player.posX;
                                                    final int posY = player.posY;
                                                    Unit unit;
                                                    // The view moves to the target, waits 500 ms, sends
                                                    // the buff, then waits 1000 ms and scrolls back to
                                                    // the saved position. The early return skips the
                                                    // post check for this update.
                                                    Unit.scrollTo((unit = marker.target).posX, unit.posY);
                                                    "".length();
                                                    BaseScreen.pause(500L);
                                                    Dispatcher.getInstance().sendBuffTarget(marker.id);
                                                    buff.startMillis = System.currentTimeMillis();
                                                    buff.visible = (CONSTANTS[1] != 0);
                                                    player.reset(Board.units[buff.fx.target], CONSTANTS[0]);
                                                    BaseScreen.pause(1000L);
                                                    Unit.scrollTo(posX, posY);
                                                    "".length();
                                                    return;
                                                }
                                                k++;
                                                "".length();
                                                if ((0x29 ^ 0x2d) <= 0) {
                                                    return;
                                                }
                                            }
                                        }
                                        break scan;
                                    }
                                    i++;
                                    "".length();
                                } while (" ".length() < (0xb7 ^ 0xb8 ^ (0xae ^ 0xa5)));
                                return;
                            }
                        }
                        // Locked branch: needs canBuff, a first target, and the same header kind
                        // as the muted branch. It casts at most one skill per update.
                        if (isNonZero(this.locked ? 1 : 0) && isNonZero(canBuff() ? 1 : 0) && isNotNull(target)
                                && isEqual(player.header.kind, CONSTANTS[42])) {
                            int i = CONSTANTS[0];
                            while (isLess(i, player.behavior.size())) {
                                Buff buff;
                                // A buff qualifies when it is inactive, its column is
                                // CONSTANTS[4], and its skill id is below CONSTANTS[21] or above
                                // CONSTANTS[43]. Skill CONSTANTS[44] also needs the target's
                                // gcdCooldown below factor times maxHealth over CONSTANTS[29].
                                if (isNotNull(buff = (Buff) player.behavior.elementAt(i)) && isZero(buff.isActive() ? 1 : 0)
                                        && isEqual(buff.fx.column, CONSTANTS[4]) && (!isAtLeast(buff.fx.target,
                                        CONSTANTS[21]) || isGreater(buff.fx.target, CONSTANTS[43]))
                                        && (!isEqual(buff.fx.target, CONSTANTS[44])
                                        || isLess(target.gcdCooldown, target.factor * Unit.maxHealth / CONSTANTS[29]))) {
                                    int k = CONSTANTS[0];
                                    while (isLess(k, target.background.size())) {
                                        target.background.elementAt(k);
                                        "".length();
                                        k++;
                                        "".length();
                                        if (((0x5a ^ 0x7b ^ (0x8f ^ 0x81))
                                                & (61 + 91 - 137 + 115 ^ 76 + 15 - -13 + 69 ^ -" ".length())) > 0) {
                                            return;
                                        }
                                    }
                                    final int posX = player.posX;
                                    final int posY = player.posY;
                                    Unit.scrollTo(target.posX, target.posY);
                                    "".length();
                                    // The skill is sent before the confirm. The buff's start time
                                    // and visibility are then set locally so it reads as active on
                                    // later scans.
                                    Dispatcher.getInstance().sendUseSkill(buff.fx.target);
                                    Dispatcher.getInstance().sendConfirm();
                                    buff.startMillis = System.currentTimeMillis();
                                    buff.visible = (CONSTANTS[1] != 0);
                                    player.reset(Board.units[buff.fx.target], CONSTANTS[0]);
                                    BaseScreen.pause(1000L);
                                    Unit.scrollTo(posX, posY);
                                    "".length();
                                    "".length();
                                    if (((134 + 23 - 84 + 151 ^ 78 + 52 - 66 + 104)
                                            & (70 + 76 - 0 + 54 ^ 33 + 67 - 29 + 57 ^ -" ".length())) != 0) {
                                        return;
                                    }
                                    // Stops after the first cast, so at most one skill goes out
                                    // per update.
                                    break;
                                }
                                i++;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        }
                    }
                    Post post;
                    // Uses a post only when more than 602000 ms (ten minutes and two seconds) have
                    // passed since the last use, more than CONSTANTS[1] slots are empty, and a
                    // post of kind CONSTANTS[17] exists.
                    if (isPositive(compareLongs(System.currentTimeMillis() - this.lastActionTime, 602000L))
                            && isGreater(Unit.countEmptySlots(), CONSTANTS[1]) && isNotNull(post = Unit.findPost(CONSTANTS[17]))) {
                        Dispatcher.getInstance().sendUsePost(post.width);
                        this.lastActionTime = System.currentTimeMillis();
                        return;
                    }
                    return;
                }
                // Not yet at the target, so travel to the slot, mode and position set by setup or
                // restored from the saved copies.
                moveTo(targetSlot, targetMode, destX, destY);
                return;
            case 1:
                // Phase case 1 works only while a leader name is set and less than an hour has
                // passed since phaseStart; otherwise it advances to the next phase.
                if (isNotNull(TaskQueue.leaderName) && !isNonNegative(compareLongs(System.currentTimeMillis() - this.phaseStart, 3600000L))) {
                    if (isEqual(MapInfo.currentSlot, CONSTANTS[1]) && !isNotEqual(MapInfo.mode, CONSTANTS[45])) {
                        final MenuEntry entry = Unit.getMenuEntry(CONSTANTS[1]);
                        final int isLeader = Unit.getPlayer().iconName.equals(TaskQueue.leaderName) ? 1 : 0;
                        // The leader advances the phase as soon as armed is set and announces it
                        // in chat. Other players wait for the later phases to come to them.
                        if (isNonZero(JobScheduler.armed ? 1 : 0) && isNonZero(isLeader)) {
                            nextPhase();
                            Dispatcher.getInstance().sendChat(StringDecoder.decode(""));
                            return;
                        }
                        // With no menu entry, the view scrolls to unit CONSTANTS[46] and a 300000
                        // ms (five minute) timer starts. Only the leader switches to the next
                        // stage and accepts the quest, then waits 2000 ms.
                        if (isNull(entry)) {
                            Unit unit;
                            Unit.scrollTo((unit = Board.findUnit(CONSTANTS[46])).posX, unit.posY);
                            "".length();
                            Screen2.startTimer(300000L);
                            if (isNonZero(isLeader)) {
                                Board.switchMap(CONSTANTS[46], Board.stage + CONSTANTS[1], CONSTANTS[0]);
                                Screen2.acceptQuest();
                                BaseScreen.pause(2000L);
                                return;
                            }
                            return;
                        }
                        // When the entry's column reaches its row, the quest is handed in through
                        // the same map switch with a different last argument.
                        if (isAtLeast(entry.column, entry.row)) {
                            Board.switchMap(CONSTANTS[46], Board.stage + CONSTANTS[1], CONSTANTS[4]);
                            Screen2.completeQuest();
                            BaseScreen.pause(2000L);
                            return;
                        }
                        // The leader reuses the shared scan task, resets it, sets its lock flag
                        // and pushes it to the head. It then sends screenId, screenArg and slot
                        // separated by spaces in the chat.
                        if (isNonZero(isLeader)) {
                            AutoRouteTask taskScan;
                            (taskScan = TaskQueue.taskScan).reset();
                            taskScan.lockFlag = (CONSTANTS[1] != 0);
                            TaskQueue.pushHead(taskScan);
                            Dispatcher.getInstance().sendChat(new StringBuffer().append(StringDecoder.decode("")).append(taskScan.screenId).append(" ")
                                    .append(taskScan.screenArg).append(" ").append(taskScan.slot).toString());
                            return;
                        }
                        return;
                    }
                    moveTo(CONSTANTS[1], CONSTANTS[45], CONSTANTS[2], CONSTANTS[2]);
                    return;
                }
                nextPhase();
                return;
            case 2:
                // Phase case 2 runs only for players at or above the CONSTANTS[41] level and for
                // less than three hours after phaseStart; otherwise it advances.
                if (isAtLeast(Unit.getPlayer().characterLevel, CONSTANTS[41])
                        && !isNonNegative(compareLongs(System.currentTimeMillis() - this.phaseStart, 10800000L))) {
                    if (isZero(this.active ? 1 : 0)) {
                        if (isEqual(MapInfo.currentSlot, CONSTANTS[1]) && !isNotEqual(MapInfo.mode, CONSTANTS[45])) {
                            // Restocks items when fireRate is at most CONSTANTS[19]. Exactly that
                            // value uses a fixed item id; lower values use CONSTANTS[48] plus
                            // fireRate divided by CONSTANTS[14], rounded down.
                            if (isAtMost(Unit.fireRate, CONSTANTS[19])) {
                                int itemId;
                                if (isEqual(Unit.fireRate, CONSTANTS[19])) {
                                    itemId = CONSTANTS[47];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                                else {
                                    itemId = CONSTANTS[48] + Unit.fireRate / CONSTANTS[14];
                                }
                                int owned;
                                int missing;
                                // The amount bought is the stock target minus what is owned, and
                                // nothing is bought once the owned count reaches the target.
                                if (isAtLeast(owned = Unit.countEntries(itemId), CONSTANTS[4])) {
                                    missing = CONSTANTS[0];
                                    "".length();
                                    if (" ".length() == ((0xb8 ^ 0x95) & ~(0x17 ^ 0x3a))) {
                                        return;
                                    }
                                }
                                else {
                                    missing = CONSTANTS[4] - owned;
                                }
                                final int needed = missing;
                                final int amount = missing;
                                if (isPositive(needed)) {
                                    Board.switchMap(CONSTANTS[38], CONSTANTS[0], CONSTANTS[0]);
                                    if (isEqual(Unit.fireRate, CONSTANTS[19])) {
                                        Dispatcher.getInstance().sendBuy(CONSTANTS[49], CONSTANTS[50], amount);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                    else {
                                        Dispatcher.getInstance().sendBuy(CONSTANTS[49], Unit.fireRate / CONSTANTS[14], amount);
                                    }
                                    Screen2.resetTimer();
                                }
                            }
                            // When a second calendar field read through CONSTANTS[50] equals
                            // CONSTANTS[4], an extra map switch and a 2000 ms pause run, both here
                            // and in phase case 3.
                            if (isEqual(calendar.get(CONSTANTS[50]), CONSTANTS[4])) {
                                Board.switchMap(CONSTANTS[27], CONSTANTS[1], CONSTANTS[0]);
                                BaseScreen.pause(2000L);
                            }
                            // active is set before the level branches, so the next update goes
                            // straight to the travel or restart part whether or not a branch below
                            // returns early.
                            this.active = (CONSTANTS[1] != 0);
                            int level;
                            // Players at or above the CONSTANTS[34] level hand off to a StageTask
                            // and set restarting, which switches the second part of this phase to
                            // the return path.
                            if (isAtLeast(level = Unit.getPlayer().characterLevel, CONSTANTS[34])) {
                                Screen2.showPending();
                                TaskQueue.pushHead(new StageTask());
                                JobScheduler.restarting = (CONSTANTS[1] != 0);
                                return;
                            }
                            int nextSlot;
                            // The level thresholds are tested in ascending order and the first
                            // bound the level falls below picks the slot. Levels past every bound
                            // get the last slot.
                            if (isLess(level, CONSTANTS[6])) {
                                nextSlot = CONSTANTS[51];
                                "".length();
                                if (((0x8a ^ 0xab) & ~(0xae ^ 0x8f)) != 0) {
                                    return;
                                }
                            }
                            else if (isLess(level, CONSTANTS[19])) {
                                nextSlot = CONSTANTS[52];
                                "".length();
                                if ((0xf9 ^ 0x82 ^ (0xf5 ^ 0x8b)) == 0) {
                                    return;
                                }
                            }
                            else if (isLess(level, CONSTANTS[7])) {
                                nextSlot = CONSTANTS[53];
                                "".length();
                                if (((0x9c ^ 0x8d) & ~(0x2d ^ 0x3c)) > (0x5b ^ 0x5f)) {
                                    return;
                                }
                            }
                            else if (isLess(level, CONSTANTS[20])) {
                                nextSlot = CONSTANTS[54];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            else {
                                nextSlot = CONSTANTS[55];
                            }
                            targetSlot = nextSlot;
                            anyMode = (CONSTANTS[1] != 0);
                            flag = (CONSTANTS[0] != 0);
                            // Mid-level players send a party update only when more than
                            // CONSTANTS[1] board targets exist. They return either way, so the
                            // phase does not advance from this step.
                            if (isAtLeast(level, CONSTANTS[7]) && isLess(level, CONSTANTS[20])) {
                                if (isGreater(Board.targets.size(), CONSTANTS[1])) {
                                    Dispatcher.getInstance().sendPartyUpdate();
                                    return;
                                }
                                return;
                            }
                            // With a leader set, the routine shows the pending screen and stays in
                            // this phase; with no leader, the break moves it on to the next phase.
                            if (isNotNull(TaskQueue.leaderName)) {
                                Screen2.showPending();
                                return;
                            }
                            break;
                        }
                        moveTo(CONSTANTS[1], CONSTANTS[45], CONSTANTS[2], CONSTANTS[2]);
                        return;
                    }
                    // Without restarting, the routine travels to the chosen slot. On arrival it
                    // clears the travel request so the next move is sent fresh.
                    if (isZero(JobScheduler.restarting ? 1 : 0)) {
                        if (isEqual(MapInfo.currentSlot, targetSlot)) {
                            clearTravel(CONSTANTS[2], CONSTANTS[2]);
                            select(CONSTANTS[2]);
                            return;
                        }
                        moveTo(targetSlot, CONSTANTS[40], CONSTANTS[2], CONSTANTS[2]);
                        return;
                    }
                    // While restarting, the routine waits until the current slot is a village,
                    // then switches the board, sends a return, and clears active and restarting.
                    if (isZero(MapInfo.isVillage(MapInfo.currentSlot) ? 1 : 0)) {
                        return;
                    }
                    Board.switchMap(CONSTANTS[0], CONSTANTS[4], CONSTANTS[0]);
                    Dispatcher.getInstance().sendReturn();
                    this.active = (CONSTANTS[0] != 0);
                    JobScheduler.restarting = (CONSTANTS[0] != 0);
                    // After the return, the routine advances to the next phase only when halted is
                    // set; otherwise it stays in this phase with active cleared and begins the
                    // restock step again.
                    if (isZero(JobScheduler.halted ? 1 : 0)) {
                        return;
                    }
                    break;
                }
                nextPhase();
                return;
            case 3:
                // Phase case 3 goes to the fixed slot and waits for awaitReady before marking
                // itself active. The next update then breaks out to nextPhase.
                if (isZero(this.active ? 1 : 0)) {
                    if (isEqual(MapInfo.currentSlot, CONSTANTS[1]) && !isNotEqual(MapInfo.mode, CONSTANTS[45])) {
                        Board.switchMap(CONSTANTS[5], CONSTANTS[1], CONSTANTS[0]);
                        if (isNonZero(Screen2.awaitReady() ? 1 : 0)) {
                            if (isEqual(calendar.get(CONSTANTS[50]), CONSTANTS[4])) {
                                Board.switchMap(CONSTANTS[27], CONSTANTS[1], CONSTANTS[0]);
                                BaseScreen.pause(2000L);
                            }
                            this.active = (CONSTANTS[1] != 0);
                            return;
                        }
                        return;
                    }
                    moveTo(CONSTANTS[1], CONSTANTS[45], CONSTANTS[2], CONSTANTS[2]);
                    return;
                }
                break;
            default:
                return;
        }
        // Reached only through a break in the switch. Every other path returns without advancing
        // the phase.
        nextPhase();
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    public static void clears() {
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public boolean canBuff() {
		return false;
	}
	// Arrived: the next travel asked goes out again.
	public void clearTravel(int x, int y) {
		// Only the travel flag is reset; the two coordinates are not used.
		travelAsked = false;
	}
	public void moveTo(int map, int zone, int x, int y) {
		// Passes all four arguments unchanged to goTo. Callers in update pass CONSTANTS[2] for
		// both coordinates, except the arrival path, which passes destX and destY.
		goTo(map, zone, x, y);
	}
	public int routeTo(int p0, int p1, int p2) {
		return 0;
	}
	public void select(int p0) {
	}
	// (end of the members written from their callers)
}
