/*
 * Drives a controlled unit through a staged sequence of game actions. handleEvent dispatches on
 * controlled.eventStage and passes low stages to the EventHandler superclass. For stages 9 to 16
 * it compares Settings2.command with a wanted value: if they differ it requests that command
 * through sendAction, and once they match it issues network calls, view changes and timed waits.
 * The static initializer calls cinitclone, which fills the constants table and then builds seven
 * per-position lookup tables from it, indexed by the instance's index or by controlled.stats.slot.
 * The cursor field keeps a chosen position between calls.
 */
package game5;

public class UnitController extends EventHandler {

    /**
     * First argument of Session2.setView in stage 9, looked up by this.index; filled once by
     * cinitclone.
     */
    private static int[] primaryIds;
    /**
     * Entry id that stage 9 waits for with Player.findEntry2 and then deletes, looked up by
     * this.index.
     */
    private static int[] auxIds;
    /**
     * Command value that stage 9 requires Settings2.command to equal before it does anything,
     * looked up by this.index.
     */
    private static int[] secondaryIds;
    /**
     * Integer table filled by initConstants; every other static table and almost every comparison
     * in handleEvent reads from it, so it must be filled first.
     */
    private static int[] constants;
    /**
     * Entry id that stage 14 looks up by controlled.stats.slot and deletes when found.
     */
    private static int[] altIds;
    /**
     * Entry id that stage 9 deletes after the wait on auxIds, looked up by this.index.
     */
    private static int[] mainIds;
    /**
     * Entry id that stage 16 looks up by controlled.stats.slot and deletes when found.
     */
    private static int[] tagIds;
    /**
     * Third argument of Session2.setView in stage 9, looked up by this.index.
     */
    private static int[] flags;
    /**
     * Selects the row of the per-position tables in stage 9; when it is 0, stage 9 sends a command
     * and resets the screen instead of running its sequence.
     */
    private int index;

    static {
        Static.regClass(53);
        // Runs during class initialization, so the tables exist before any instance's handleEvent
        // reads them without a null check.
        cinitclone();
    }

	private static boolean isNull(Object obj) {
	    return obj == null;
	}

	private static boolean isPositive(int number) {
	    return number > 0;
	}

	public String toString() {
        return StringDecoder.decode("");
    }

	/**
	 * Calls initConstants first, because every array length, position and value below is read from
	 * constants. Each table gets constants[18] slots, and all seven write the same seven
	 * positions: constants[2], 1, 2, 3, constants[10], constants[7] and constants[15]. Any slot
	 * outside those stays at Java's default of 0. Calling this again rebuilds constants and
	 * replaces every table.
	 */
	public static void cinitclone() {
	    initConstants();
	    // Positions 1 and 2 share constants[1], positions 3 and constants[10] share constants[47],
	    // and positions constants[7] and constants[15] share constants[9], so paired positions
	    // require the same command.
	    int[] secondary = new int[constants[18]];
	    secondary[constants[2]] = constants[2];
	    secondary[constants[1]] = constants[1];
	    secondary[constants[16]] = constants[1];
	    secondary[constants[21]] = constants[47];
	    secondary[constants[10]] = constants[47];
	    secondary[constants[7]] = constants[9];
	    secondary[constants[15]] = constants[9];
	    secondaryIds = secondary;
	    int[] primary = new int[constants[18]];
	    primary[constants[2]] = constants[2];
	    primary[constants[1]] = constants[3];
	    primary[constants[16]] = constants[3];
	    primary[constants[21]] = constants[11];
	    primary[constants[10]] = constants[11];
	    primary[constants[7]] = constants[48];
	    primary[constants[15]] = constants[48];
	    primaryIds = primary;
	    // Pairs of positions get different flag values here, so setView's third argument is what
	    // tells paired positions apart in stage 9.
	    int[] flagValues = new int[constants[18]];
	    flagValues[constants[2]] = constants[2];
	    flagValues[constants[1]] = constants[2];
	    flagValues[constants[16]] = constants[1];
	    flagValues[constants[21]] = constants[2];
	    flagValues[constants[10]] = constants[1];
	    flagValues[constants[7]] = constants[2];
	    flagValues[constants[15]] = constants[1];
	    flags = flagValues;
	    int[] aux = new int[constants[18]];
	    aux[constants[2]] = constants[2];
	    aux[constants[1]] = constants[23];
	    aux[constants[16]] = constants[24];
	    aux[constants[21]] = constants[25];
	    aux[constants[10]] = constants[26];
	    aux[constants[7]] = constants[27];
	    aux[constants[15]] = constants[28];
	    auxIds = aux;
	    int[] main = new int[constants[18]];
	    // Here, and in altIds and tagIds, position constants[2] holds constants[5], which is -1,
	    // rather than the position's own value.
	    main[constants[2]] = constants[5];
	    main[constants[1]] = constants[42];
	    main[constants[16]] = constants[49];
	    main[constants[21]] = constants[50];
	    main[constants[10]] = constants[51];
	    main[constants[7]] = constants[52];
	    main[constants[15]] = constants[53];
	    mainIds = main;
	    int[] alt = new int[constants[18]];
	    alt[constants[2]] = constants[5];
	    alt[constants[1]] = constants[54];
	    alt[constants[16]] = constants[38];
	    alt[constants[21]] = constants[55];
	    alt[constants[10]] = constants[56];
	    alt[constants[7]] = constants[57];
	    alt[constants[15]] = constants[58];
	    altIds = alt;
	    int[] tag = new int[constants[18]];
	    tag[constants[2]] = constants[5];
	    tag[constants[1]] = constants[59];
	    tag[constants[16]] = constants[60];
	    tag[constants[21]] = constants[61];
	    tag[constants[10]] = constants[62];
	    tag[constants[7]] = constants[63];
	    tag[constants[15]] = constants[64];
	    tagIds = tag;

	}

	private static boolean isLess(int a, int b) {
	    return a < b;
	}

	/**
	 * Returns true when level is at least constants[0]; otherwise it returns constants[2] != 0.
	 * constants[1] is 1, so the first branch is always true.
	 */
	public boolean isReady(Player controlled) {
	    if (isAtLeast(controlled.level, constants[0]))
	    	return constants[1] != 0;
	    return constants[2] != 0;
	}

	private static boolean notEqual(int a, int b) {
	    return a != b;
	}

	private static boolean notNull(Object obj) {
	    return obj != null;
	}

	private static boolean isNonZero(int number) {
	    return number != 0;
	}

	private static boolean isEqual(int a, int b) {
	    return a == b;
	}

	private static boolean isAtLeast(int a, int b) {
	    return a >= b;
	}

	/**
	 * Calls the superclass reset before storing index; index is never changed afterwards.
	 */
	public UnitController(int index) {
        super.reset();
        this.index = index;
    }

	private static boolean isGreater(int a, int b) {
	    return a > b;
	}

	private static boolean isAtMost(int a, int b) {
	    return a <= b;
	}

	private static boolean isNegative(int number) {
	    return number < 0;
	}

	/**
	 * Three-way comparison of longs: a=5, b=9 gives -1; equal values give 0; a larger a gives 1.
	 * Stage 13 uses it to test whether elapsed time has reached a duration.
	 */
	private static int compareLong(long a, long b) {
	    return a < b ? -1 : (a == b ? 0 : 1);
	}

	// Table of integer constants shared by all handlers
	private static void initConstants() {
	    constants = new int[65];
	    constants[0] = (88 + 121 - 115 + 86 ^ 92 + 1 - -7 + 60);
	    // Equals 1. It serves as the loop step, the true flag and the second argument of
	    // queueAction throughout.
	    constants[1] = " ".length();
	    constants[2] = ((0xa8 ^ 0xb2) & ~(0x38 ^ 0x22));
	    constants[3] = (0xa8 ^ 0xa1);
	    constants[4] = (130 + 163 - 162 + 43 ^ 99 + 165 - 204 + 118);
	    // Equals -1. It is passed as the "no value" argument of resetTarget and sendAction and
	    // marks "nothing chosen" for index variables.
	    constants[5] = -" ".length();
	    // Equals -2. It is used as the second sendAction argument when a stage requests the
	    // command passed in as action, or its own wanted command.
	    constants[6] = -"  ".length();
	    constants[7] = (131 + 36 - 27 + 3 ^ 34 + 91 - 93 + 106);
	    constants[8] = (0xfb ^ 0x9a ^ (0xf5 ^ 0x82));
	    constants[9] = (93 + 64 - 10 + 11 ^ 104 + 32 - 93 + 90);
	    constants[10] = (98 + 6 - 30 + 60 ^ 128 + 16 - 103 + 89);
	    constants[11] = (75 ^ 56 ^ (0xbb ^ 0xc2));
	    constants[12] = (0xb8 ^ 0xa8);
	    constants[13] = (22 + 46 - -17 + 65 ^ 128 + 54 - 156 + 109);
	    constants[14] = (40 ^ 47 ^ (155 ^ 139));
	    constants[15] = (17 + 7 - -21 + 82 ^ (0x3b ^ 0x42));
	    // Equals 2. handleEvent divides by it for halves and uses it as the pass limit of the
	    // batch loops.
	    constants[16] = "  ".length();
	    constants[17] = (61 ^ 19);
	    constants[18] = (210 ^ 180 ^ (0x41 ^ 0x20));
	    constants[19] = (55 ^ 29 ^ (0xb0 ^ 0x97));
	    constants[20] = (3 ^ 12);
	    // Equals 3. It is the highest owner.typeId accepted into a batch in stages 12 and 13.
	    constants[21] = "   ".length();
	    constants[22] = (71 + 159 - 104 + 46 + (9 + 7 - -104 + 18) - (46 + 17 - -37 + 59) + (99 ^ 72));
	    constants[23] = (54 ^ 104);
	    constants[24] = (16 ^ 98);
	    constants[25] = (129 + 89 - 187 + 199 ^ 102 + 121 - 166 + 76);
	    constants[26] = (134 + 206 - 326 + 230 ^ 121 + 77 - 112 + 67);
	    constants[27] = (98 ^ 60 ^ (0x2a ^ 0x1d));
	    constants[28] = (125 ^ 10);
	    constants[29] = (54 + 79 - 68 + 96 + (121 ^ 95) - (14 + 102 - -51 + 23) + (161 + 155 - 183 + 32));
	    constants[30] = (143 ^ 167 ^ (0x42 ^ 0x16));
	    constants[31] = (215 ^ 170);
	    constants[32] = (131 ^ 139);
	    constants[33] = (12 ^ 82 ^ (0x56 ^ 0x1a));
	    constants[34] = (129 ^ 135 ^ (15 ^ 19));
	    constants[35] = (0x94 ^ 0xac);
	    constants[36] = (0x7c ^ 0x35);
	    constants[37] = -(~0x608d & 0x6edf) & (~0x3000 & 0x3f7d);
	    constants[38] = (119 + 149 - 238 + 136 ^ 66 + 63 - 89 + 108);
	    constants[39] = (121 + 81 - 30 + 18 ^ 90 + 65 - 24 + 32);
	    constants[40] = ((0xcd ^ 0xc6) + (1 ^ 83) - -(0xef ^ 0x8d) + (24 ^ 13));
	    constants[41] = (76 ^ 82);
	    constants[42] = (100 + 215 - 154 + 73 ^ 89 + 27 - -69 + 9);
	    constants[43] = ((20 ^ 125) + (85 ^ 125) - (75 ^ 40) + (70 + 100 - 161 + 158));
	    constants[44] = (13 ^ 118 ^ (232 ^ 172));
	    constants[45] = (121 ^ 86);
	    constants[46] = (58 + 49 - 32 + 97 ^ 59 + 112 - 62 + 71);
	    constants[47] = (42 ^ 80 ^ (0xaf ^ 0x9d));
	    constants[48] = (0x93 ^ 0x98);
	    constants[49] = (0x80 ^ 0xb1);
	    constants[50] = (40 + 43 - 32 + 83 ^ 181 + 114 - 188 + 81);
	    constants[51] = (109 ^ 46);
	    constants[52] = (0xfe ^ 0xb2);
	    constants[53] = (204 ^ 133 ^ (0x2f ^ 0x33));
	    constants[54] = (72 ^ 97);
	    constants[55] = (177 ^ 158 ^ (4 ^ 0x10));
	    constants[56] = (0xe3 ^ 0xa7);
	    constants[57] = (84 ^ 25);
	    constants[58] = (66 ^ 20);
	    constants[59] = (77 + 66 - 89 + 182 ^ 73 + 189 - 127 + 63);
	    constants[60] = (45 + 133 - 75 + 60 ^ 3 + 109 - -28 + 4);
	    constants[61] = (168 ^ 148);
	    constants[62] = (84 ^ 17);
	    constants[63] = (16 ^ 94);
	    constants[64] = (199 + 146 - 231 + 105 ^ 68 + 46 - 86 + 112);

	}

	private static boolean isNonNegative(int number) {
	    return number >= 0;
	}

	private static boolean isZero(int number) {
	    return number == 0;
	}

	/**
	 * The stage decides which case runs, and the case then branches on contentRows.code or
	 * stats.slot. Most branches end by returning after one request, so a full sequence takes
	 * repeated calls as the command and stage change. Several branches block the calling thread
	 * with BaseTask.sleep.
	 */
	public void handleEvent(Player controlled, byte action, byte param) {
        // Stages below constants[3] are fully handled by the superclass; the rest never reach it
        // except through super.sendAction.
        if (isLess(controlled.eventStage, constants[3])) {
            super.handleEvent(controlled, action, param);
            return;
        }
        // A stage with no matching case falls out of the switch without any action.
        switch(controlled.eventStage) {
            case 9: {
                // A non-zero slot only makes sure the command is constants[4], then returns.
                if (isNonZero(controlled.stats.slot)) {
                    // Recurring pattern: if Settings2.command already holds the wanted value,
                    // resetTarget(-1) and queueAction(value, 1) run; otherwise sendAction requests
                    // that command with -1 for the other three arguments, and a later call takes
                    // the first branch.
                    if (isEqual(Settings2.command, constants[4])) {
                        resetTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                    } else {
                        sendAction(constants[4], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                if (isZero(this.index)) {
                    Session2.sendCommand(StringDecoder.decode(""));
                    Engine.resetScreen();
                    return;
                }
                // From here the stage needs both a non-zero index and a matching command; a
                // mismatch requests targetInt with -2 as the second argument.
                int targetInt = secondaryIds[this.index];
                if (notEqual(Settings2.command, targetInt)) {
                    sendAction(targetInt, constants[6], constants[5], constants[5]);
                    return;
                }
                Session2.setView(constants[7], constants[1], constants[2]);
                // Deletes every equipment item whose owner.goal equals constants[8] or
                // constants[9]; the !notEqual form is a plain equality test.
                for (int i = constants[2]; isLess(i, (controlled.equipment).length); i++) {
                    Message2 message;
                    if (notNull(message = controlled.equipment[i]) && (
                        !notEqual(message.owner.goal, constants[8]) || 
                        isEqual(message.owner.goal, constants[9]))) {
                        Network2.connection().sendDelete(message.kind);
                    }
                }
                // The one-second pauses separate successive server requests; removing them changes
                // how close together the sends go out.
                BaseTask.sleep(1000L);
                Message2 bullet;
                // Sends the goal of bullet slot 1 only when that slot is occupied; the timer is
                // refreshed after each send.
                if (notNull(bullet = controlled.bullets[constants[1]])) {
                    Network2.connection().sendShort((short)(bullet.owner.goal));
                    Network.refreshTimer();
                }
                // Switches view using this.index's rows from primaryIds and flags, so stage 9
                // behaves differently for each index position.
                Session2.setView(primaryIds[this.index], constants[1], flags[this.index]);
                // Wait until the expected entry shows up
                do {
                    BaseTask.sleep(1000L);
                } while (isNull(Player.findEntry2(auxIds[this.index])));
                Message2 mainUnit;
                // The mainIds entry is deleted before the auxIds entry. The auxIds lookup is
                // repeated because the earlier result was only tested, not kept.
                if (notNull(mainUnit = Player.findEntry2(mainIds[this.index]))) {
                    Network2.connection().sendDelete(mainUnit.kind);
                }
                if (notNull(bullet = Player.findEntry2(auxIds[this.index]))) {
                    Network2.connection().sendDelete(bullet.kind);
                }
                BaseTask.sleep(1000L);
                Session2.setView(constants[10], constants[2], constants[2]);
                // Sends a pair for each item whose goal is below constants[11], equals
                // constants[12] or constants[13], or whose typeId equals constants[14]. Any one of
                // these is enough.
                for (int i = constants[2]; isLess(i, (controlled.equipment).length); i++) {
                    Message2 toSend;
                    if (notNull(toSend = controlled.equipment[i]) && (
                        !isAtLeast(toSend.owner.goal, constants[11]) || 
                        !notEqual(toSend.owner.goal, constants[12]) || 
                        !notEqual(toSend.owner.goal, constants[13]) || 
                        isEqual(toSend.owner.typeId, constants[14]) )) {
                        Network2.connection().sendPair(toSend.kind, toSend.kind);
                    }
                }
                // sendEnd and stopTimer close the sequence; the timer started or refreshed earlier
                // is stopped here.
                Network2.connection().sendEnd();
                Network.stopTimer();
                return;
            }
            case 10: {
                // Maps contentRows.code 0, 1 and 2 to three command and queued-action pairs. Any
                // other code breaks out and does nothing.
                if (isZero(controlled.contentRows.code)) {
                    if (isEqual(Settings2.command, constants[4])) {
                        resetTarget(constants[5]);
                        queueAction(constants[7], constants[1]);
                    } else {
                        sendAction(constants[4], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                if (isEqual(controlled.contentRows.code, constants[1])) {
                    if (isEqual(Settings2.command, constants[10])) {
                        resetTarget(constants[5]);
                        queueAction(constants[15], constants[1]);
                    } else {
                        sendAction(constants[10], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                if (isEqual(controlled.contentRows.code, constants[16])) {
                    if (isEqual(Settings2.command, constants[17])) {
                        resetTarget(constants[5]);
                        queueAction(constants[18], constants[1]);
                    } else {
                        sendAction(constants[17], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                break;
            }
            case 11: {
                if (isZero(controlled.contentRows.code)) {
                    if (isEqual(Settings2.command, constants[4])) {
                        resetTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                    } else {
                        sendAction(constants[4], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                if (isEqual(controlled.contentRows.code, constants[1])) {
                    Player p;
                    for (int i = constants[2]; isLess(i, (Session2.units).size()); i++)
                        if (notNull(p = (Player)(Session2.units).elementAt(i)))
                            Network2.connection().sendName(p.caption);
                    // start is read before any branch changes cursor, so it is the position picked
                    // on the previous call.
                    int start = this.cursor;
                    Session2 state = Session2.getState();
                    // Acts only when findUnit returns a unit whose priority differs from
                    // constants[20]; otherwise cursor falls back to Settings2.defaultTarget.
                    if (notNull(p = Session2.findUnit(constants[19])) && notEqual(p.priority, constants[20])) {
                        // Moves toward the unit only when the x or y gap exceeds constants[8]. A
                        // unit within that distance on both axes is used in place.
                        if (!isAtMost(Math.abs(p.posX - (Player.getInstance()).posX), constants[8])
                            || isGreater(Math.abs(p.posY - (Player.getInstance()).posY), constants[8])
                        ) {
                            Player.tryMove(p.posX, p.posY);
                        }
                        Network2.connection().sendStart();
                        Network.startTimer();
                        // Stays -1 if no score qualifies, and is then stored in cursor and sent
                        // as-is by sendRange.
                        int index = constants[5];
                        // Wraps an out-of-range start: a negative value becomes the last position,
                        // and a value at or past the end becomes position constants[2].
                        if (isNegative(start)) {
                            start = (state.scores).length - constants[1];
                        } else if (isAtLeast(start, (state.scores).length)) {
                            start = constants[2];
                        }
                        // Pick the highest score below the limit, scanning cyclically after start
                        int bestScore = constants[2];
                        // The scan covers every position except start itself. With 4 scores and
                        // start 1 it visits 2, 3, 0. An empty scores array makes the % throw
                        // ArithmeticException.
                        int i = (start + constants[1]) % (state.scores).length;
                        // Only a score below constants[0] and strictly above the running best
                        // replaces it, so on ties the first one seen wins. For example, with a
                        // limit of 8, scores {5, 9, 3, 7} and start 1: 9 is skipped as start, 3
                        // and then 7 are taken, 5 loses to 7, and index ends at 3.
                        while (notEqual(i, start)) {
                            if (isLess(state.scores[i], constants[0])
                                && isGreater(state.scores[i], bestScore)
                            ) {
                                bestScore = state.scores[i];
                                index = i;
                            }
                            i = (i + constants[1]) % (state.scores).length;
                        }
                        // Storing the pick means the next call's scan starts just after it and
                        // moves on through the scores.
                        this.cursor = index;
                        Network2.connection().sendRange(index, constants[5]);
                        Settings2.saveSettings();
                        BaseTask.sleep(100L);
                    } else {
                        this.cursor = Settings2.defaultTarget;
                    }
                    return;
                }
                break;
            }
            case 12: {
                if (isZero(controlled.contentRows.code)) {
                    if (isEqual(Settings2.command, constants[21])) {
                        resetTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                    } else {
                        sendAction(constants[21], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                // Set to 1 when the target comes from a bullet slot, which later triggers
                // sendSelect; set to 0 when it comes from findEntry2.
                int structIds = constants[2];
                Message2 targetMessage = null;
                int index = constants[5];
                if (isEqual(controlled.contentRows.code, constants[1])) {
                    structIds = constants[1];
                    // The table has seven entries indexed by stats.slot, so a slot outside 0 to 6
                    // throws ArrayIndexOutOfBoundsException.
                    index = new int[] { constants[22], constants[23], constants[24], constants[25], constants[26], constants[27], constants[28] }[controlled.stats.slot];
                    // Each branch prefers its bullet slot, here slot 1, and falls back to a
                    // findEntry2 lookup by the same id when that slot is empty.
                    if (isNull(targetMessage = controlled.bullets[constants[1]])) {
                        structIds = constants[2];
                        targetMessage = Player.findEntry2(index);
                    }
                } else if (isEqual(controlled.contentRows.code, constants[16])) {
                    structIds = constants[1];
                    index = constants[29];
                    if (isNull(targetMessage = controlled.bullets[constants[3]])) {
                        structIds = constants[2];
                        targetMessage = Player.findEntry2(constants[29]);
                    }
                } else if (isEqual(controlled.contentRows.code, constants[21])) {
                    structIds = constants[1];
                    // actionCode 1 selects constants[30]; any other actionCode selects
                    // constants[31].
                    index = (isEqual(controlled.actionCode, constants[1])) ? constants[30] : constants[31];
                    if (isNull(targetMessage = controlled.bullets[constants[32]])) {
                        structIds = constants[2];
                        targetMessage = Player.findEntry2(index);
                    }
                }
                // A contentRows.code other than 1, 2 or 3 also reaches this point with no target,
                // with index still -1.
                if (isNull(targetMessage)) {
                    if (isEqual(Settings2.command, constants[10])) {
                        resetTarget(index);
                        queueAction(constants[5], constants[1]);
                    } else {
                        sendAction(constants[10], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                // Stays 0 when none of the three state tests below holds; the affordability check
                // then reduces to countGold and viewport being at least 0.
                int goldNeeded = constants[2];
                int viewportNeeded = constants[2];
                // The tests are exclusive in this order, locked then hidden then owned, and each
                // reads a different pair of Session2 tables at the target's index.
                if (isNonZero(targetMessage.isLocked() ? 1 : 0)) {
                    goldNeeded = (Session2.widths[targetMessage.index]) / constants[16];
                    viewportNeeded = Session2.offsetX[targetMessage.index];
                } else if (isNonZero(targetMessage.isHidden() ? 1 : 0)) {
                    goldNeeded = (Session2.heights[targetMessage.index]) / constants[16];
                    viewportNeeded = Session2.offsetY[targetMessage.index];
                } else if (isNonZero(targetMessage.isOwnedByUser() ? 1 : 0)) {
                    goldNeeded = (Session2.sizeW[targetMessage.index]) / constants[16];
                    viewportNeeded = Session2.sizeH[targetMessage.index];
                }
                // Both needs are doubled before comparing. For example, a width of 7 gives
                // goldNeeded 3 by integer division, so countGold must be at least 6; an offset of
                // 4 needs a viewport of at least 8.
                if (isAtMost(goldNeeded << constants[1], Player.countGold())
                    && !isGreater(viewportNeeded << constants[1], controlled.viewport)
                ) {
                    // Affordable but under the wrong command: it requests constants[8] and
                    // returns, and the work continues on a later call.
                    if (notEqual(Settings2.command, constants[8])) {
                        sendAction(constants[8], constants[6], constants[5], constants[5]);
                        return;
                    }
                    if (isNonZero(structIds)) {
                        Network2.connection().sendSelect(targetMessage.owner.goal);
                        Network.refreshTimer();
                    }
                    // The loop below runs at most constants[16] passes and stops early once the
                    // target's index moves away from this saved value.
                    int originalIndex = targetMessage.index;
                    Session2.setView(constants[15], constants[2], constants[2]);
                    Network.refreshTimer();
                    Session2.selectedMessage = targetMessage;
                    for (int iter = constants[2]; isLess(iter, constants[16])
                                && isEqual(targetMessage.index, originalIndex); iter++) {
                        // A fresh batch array each pass, so items from the previous pass are not
                        // resent.
                        Session2.batch = new Message2[constants[33]];
                        Message2 message;
                        int idx = constants[2];
                        // Collects items until their summed widths reach goldNeeded. For example,
                        // with a need of 3 and items of width 2 and 2, the first brings the sum to
                        // 2, the second to 4, and collection stops.
                        for (int accWeight = constants[2], j = constants[2];
                            isLess(j, (controlled.equipment).length)
                                && isLess(accWeight, goldNeeded);
                            j++
                        ) {
                            // Only items whose owner.goal equals constants[34] and whose typeId is
                            // at most 3 are used. Their weight comes from widths at the item's
                            // typeId, the same table that priced a locked target.
                            if (notNull(message = controlled.equipment[j])
                                && isEqual(message.owner.goal, constants[34])
                                && isAtMost(message.owner.typeId, constants[21])
                            ) {
                                // Clearing the equipment slot keeps a later pass from taking the
                                // same item again.
                                controlled.equipment[j] = null;
                                Session2.batch[idx++] = message;
                                accWeight += (Session2.widths[message.owner.typeId]);
                            }
                        }
                        // Resend until the batch has been consumed
                        do {
                            BaseTask.sleep(3000L);
                            Network2.connection().sendBatch(targetMessage, Session2.batch);
                            Network.refreshTimer();
                        } while (!isNull(Session2.batch[constants[2]]));
                    }
                    // Cleared before the delete, so selectedMessage is only set while batches are
                    // being sent.
                    Session2.selectedMessage = null;
                    Network2.connection().sendDelete(targetMessage.kind);
                    // The timer is cancelled only when the target's index ended above where it
                    // started.
                    if (isGreater(targetMessage.index, originalIndex))
                        Network.cancelTimer();
                    return;
                }
                // Not affordable: it requests or queues under command constants[17], with
                // resetTarget(1) in place of -1.
                if (isEqual(Settings2.command, constants[17])) {
                    resetTarget(constants[1]);
                    queueAction(constants[5], constants[1]);
                } else {
                    sendAction(constants[17], constants[5], constants[5], constants[5]);
                }
                return;
            }
            case 13: {
                Message2 bullet;
                // Runs only when bullet slot 1 holds a message whose index is below 2; otherwise
                // flow moves on to the contentRows.code checks.
                if (
                    notNull(bullet = controlled.bullets[constants[1]])
                    && isLess(bullet.index, constants[16])
                ) {
                    // Priced from sizeW and sizeH, like an owned target in stage 12, with the same
                    // doubling: sizeW 9 gives 4, which needs 8 gold.
                    int gold = (Session2.sizeW[bullet.index]) / constants[16];
                    int viewport = Session2.sizeH[bullet.index];
                    if (isAtMost(gold << constants[1], Player.countGold())
                        && isAtMost(viewport << constants[1], controlled.viewport)
                    ) {
                        if (notEqual(Settings2.command, constants[8])) {
                            sendAction(constants[8], constants[6], constants[5], constants[5]);
                            return;
                        }
                        Network2.connection().sendSelect(bullet.owner.goal);
                        Network.refreshTimer();
                        int originalIndex = bullet.index;
                        Session2.setView(constants[15], constants[2], constants[2]);
                        Network.refreshTimer();
                        Session2.selectedMessage = bullet;
                        for (int iter = constants[2]; isLess(iter, constants[16])
                                    && isEqual(bullet.index, originalIndex); iter++) {
                            Session2.batch = new Message2[constants[33]];
                            Message2 message;
                            int idx = constants[2];
                            for (int accWeight = constants[2], j = constants[2];
                                isLess(j, (controlled.equipment).length)
                                    && isLess(accWeight, gold);
                                j++
                            ) {
                                if (notNull(message = controlled.equipment[j])
                                    && isEqual(message.owner.goal, constants[34])
                                    && isAtMost(message.owner.typeId, constants[21])
                                ) {
                                    controlled.equipment[j] = null;
                                    Session2.batch[idx++] = message;
                                    accWeight += (Session2.widths[message.owner.typeId]);
                                }
                            }
                            do {
                                BaseTask.sleep(3000L);
                                // Unlike stage 12, this always sends a select first and passes
                                // constants[2] != 0 as an extra sendBatch argument. It also never
                                // cancels the timer afterwards.
                                Network2.connection().sendBatch(bullet, Session2.batch, constants[2]!=0);
                                Network.refreshTimer();
                            } while (!isNull(Session2.batch[constants[2]]));
                        }
                        Session2.selectedMessage = null;
                        Network2.connection().sendDelete(bullet.kind);
                        return;
                    }
                    if (isEqual(Settings2.command, constants[10])) {
                        resetTarget(constants[1]);
                        queueAction(constants[5], constants[1]);
                    } else {
                        sendAction(constants[10], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                if (isZero(controlled.contentRows.code)) {
                    if (isEqual(Settings2.command, constants[10])) {
                        resetTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                    } else {
                        sendAction(constants[10], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                // Code 1 wants constants[35], code 2 wants constants[2], and any other non-zero
                // code wants constants[36].
                int targetInt = (isEqual(controlled.contentRows.code, constants[1])) ? constants[35] :
                    (isEqual(controlled.contentRows.code, constants[16])) ? constants[2] : constants[36];
                if (notEqual(Settings2.command, targetInt)) {
                    // When the command is not the wanted one, the incoming action must first
                    // become the command; it is requested with -2.
                    if (notEqual(Settings2.command, action)) {
                        super.sendAction(action, constants[6], constants[5], constants[5]);
                        return;
                    }
                    // If phase is below constants[11] and the viewport covers constants[37] per
                    // missing phase, it sends the shortfall and stops everything. For example,
                    // with phase 2 below a limit of 5, the viewport must reach 3 times
                    // constants[37].
                    if (isLess(Session2.phase, constants[11])
                        && isAtLeast(controlled.viewport, constants[37] * (constants[11] - Session2.phase))
                    ) {
                        Session2.setView(constants[21], constants[2], constants[2]);
                        Network2.connection().sendTriple(constants[18], constants[1], constants[11] - Session2.phase);
                        Network.stopAll();
                        return;
                    }
                    // Otherwise the param byte becomes the new view and index, and settings are
                    // saved.
                    Session2.setView(param, constants[2], constants[2]);
                    Network2.connection().sendIndex(param, constants[2]);
                    Settings2.saveSettings();
                    return;
                }
                // Integer halves: with maxHp 101 the threshold is 50, so hp 49 triggers removal
                // and hp 0 does not. The mana test reuses the hp > 0 condition.
                if (isLess(controlled.hp, controlled.maxHp / constants[16]) && isPositive(controlled.hp))
                    controlled.removeEntry(constants[12]);
                if (isLess(controlled.mp, controlled.maxMp / constants[16]) && isPositive(controlled.hp))
                    controlled.removeEntry(constants[13]);
                Player p;
                // Works only with the first unit in Session2.units, and only when the list is
                // non-empty.
                if (isPositive((Session2.units).size()) && notNull(p = (Player)(Session2.units).elementAt(constants[2]))) {
                    TimedEffect check = BaseTask.timedEffect;
                    // Compares the x gap with check.defaultY and the y gap with check.defaultX,
                    // and moves when either is exceeded.
                    if (!isAtMost(FixedMath.abs(controlled.posX - p.posX), check.defaultY)
                        || isGreater(FixedMath.abs(controlled.posY - p.posY), check.defaultX)
                    ) {
                        // The move's x is capped: a unit at or beyond Settings2.maxX is approached
                        // at maxX minus constants[38].
                        Player.tryMove((isLess(p.posX, Settings2.maxX)) ? p.posX : (Settings2.maxX - constants[38]), p.posY);
                    }
                    // Both lists are emptied before the single unit is added, so sendLists always
                    // carries exactly one selected unit.
                    BaseTask.pendingUnits.removeAllElements();
                    BaseTask.selected.removeAllElements();
                    BaseTask.selected.addElement(p);
                    Network2.connection().sendLists(BaseTask.pendingUnits, BaseTask.selected, constants[1]);
                    // Fires once elapsed time reaches duration. For example, a start 1000 ms ago
                    // with a duration of 1000 gives 0 and fires. Restarting startTime then delays
                    // the next firing by a full duration.
                    if (isNonNegative(compareLong(System.currentTimeMillis() - check.startTime, check.duration))) {
                        check.startTime = System.currentTimeMillis();
                        check.visible = constants[1] != 0;
                        controlled.canSee(Session2.typeIds[check.template.code], constants[2]);
                    }
                }
                break;
            }
            case 14: {
                if (isAtLeast(controlled.level, constants[20])) {
                    Message2 message;
                    // stats.slot picks the altIds entry; deleting it runs before the code checks,
                    // on every call while level is high enough.
                    if (notNull(message = Player.findEntry2(altIds[controlled.stats.slot]))) {
                        Session2.sendCommand(StringDecoder.decode(""));
                        Network2.connection().sendDelete(message.kind);
                        BaseTask.sleep(1000L);
                    }
                }
                if (isZero(controlled.contentRows.code)) {
                    if (isEqual(Settings2.command, constants[39])) {
                        resetTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                    } else {
                        sendAction(constants[39], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                if (isEqual(controlled.contentRows.code, constants[1])) {
                    // The search runs only while cursor equals Settings2.defaultTarget; otherwise
                    // cursor is passed as the second sendAction argument.
                    if (isEqual(Settings2.command, constants[39])
                        && isEqual(this.cursor, Settings2.defaultTarget)
                    ) {
                        // -1 means no radius, so the first eligible sprite is accepted. A
                        // pendingAmount of 5 gives 25, and then a sprite at dx 3, dy 4, distance
                        // 25, is rejected because the test is strictly less.
                        int minDistSq = constants[5];
                        if (!isNegative(Engine.pendingAmount)) {
                            minDistSq = (Engine.pendingAmount) * (Engine.pendingAmount);
                        }
                        // Find the nearest visible sprite of the wanted tile
                        Sprite target = null;
                        for (int i = constants[2]; isLess(i, (Session2.sprites).size()); i++) {
                            Sprite s = (Sprite)(Session2.sprites).elementAt(i);
                            int dx = Math.abs(s.originX - controlled.posX);
                            int dy = Math.abs(s.originY - controlled.posY);
                            int currDistSq = dx * dx + dy * dy;
                            // A sprite qualifies when it is not hidden, its tile code equals
                            // constants[40], and either more than 2 empty slots remain or an entry
                            // of that code is already held. Each match then shrinks the radius to
                            // its own distance.
                            if (isZero(s.hidden ? 1 : 0)
                                && isEqual(s.tile.code, constants[40])
                                && (
                                    !isAtMost(Player.countEmptySlots(), constants[16])
                                    || isNonZero(Player.containsEntry(constants[40]) ? 1 : 0)
                                )
                                && (!isNonNegative(minDistSq) || isLess(currDistSq, minDistSq))
                            ) {
                                minDistSq = currDistSq;
                                target = s;
                            }
                        }
                        // With no match, cursor steps forward modulo constants[41], which moves it
                        // off defaultTarget for later calls.
                        if (isNull(target)) {
                            this.cursor = ((this.cursor) + constants[1]) % constants[41];
                            return;
                        }
                        Player.tryMove(target.x, target.y);
                        Network2.connection().sendItem((target.size));
                        // Empty-bodied loop: it runs at most constants[7] iterations without
                        // sleeping, ending early once Network.isRunning() reports true.
                        for (int j = constants[2]; isLess(j, constants[7])
                                    && isZero(Network.isRunning() ? 1 : 0); j++) {
                        }
                        // Marking the sprite hidden excludes it from the next search.
                        target.hidden = constants[1] != 0;
                    } else {
                        sendAction(constants[39], this.cursor, constants[5], constants[5]);
                    }
                    return;
                }
                if (isEqual(controlled.contentRows.code, constants[16])) {
                    // Here queueAction runs before resetTarget, the reverse of every other branch,
                    // and resetTarget receives constants[43] rather than -1.
                    if (isEqual(Settings2.command, constants[42])) {
                        queueAction(constants[20], constants[1]);
                        resetTarget(constants[43]);
                    } else {
                        sendAction(constants[42], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                break;
            }
            case 15: {
                if (isZero(controlled.contentRows.code)) {
                    if (isEqual(Settings2.command, constants[32])) {
                        resetTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                    } else {
                        sendAction(constants[32], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                // The incoming action must already be the command; if not, it is requested with -2
                // and the stage ends.
                if (notEqual(Settings2.command, action)) {
                    super.sendAction(action, constants[6], constants[5], constants[5]);
                    return;
                }
                // Switches to the param view, cancels the timer and finishes the task; this is the
                // only branch that calls BaseTask.finish.
                Session2.setView(param, constants[2], constants[2]);
                Network.cancelTimer();
                BaseTask.finish();
                return;
            }
            case 16: {
                // Same delete-first step as stage 14, but gated on constants[0] and using tagIds.
                if (isAtLeast(controlled.level, constants[0])) {
                    Message2 message;
                    if (notNull(message = Player.findEntry2(tagIds[controlled.stats.slot]))) {
                        Session2.sendCommand(StringDecoder.decode(""));
                        Network2.connection().sendDelete(message.kind);
                        BaseTask.sleep(1000L);
                    }
                }
                if (isZero(controlled.contentRows.code)) {
                    if (isEqual(Settings2.command, constants[32])) {
                        resetTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                    } else {
                        sendAction(constants[32], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                if (isEqual(controlled.contentRows.code, constants[1])) {
                    if (isEqual(Settings2.command, constants[44])) {
                        resetTarget(constants[5]);
                        queueAction(constants[14], constants[1]);
                    } else {
                        sendAction(constants[44], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                // For code 2 the branch falls through to the break rather than returning; the
                // result is the same.
                if (isEqual(controlled.contentRows.code, constants[16])) {
                    if (isEqual(Settings2.command, constants[45])) {
                        resetTarget(constants[5]);
                        queueAction(constants[46], constants[1]);
                    } else {
                        sendAction(constants[45], constants[5], constants[5], constants[5]);
                    }
                }
                break;
            }
        }
    }

	/**
	 * Has an empty body; calling it changes nothing.
	 */
	public static void clears() {
	}

    // Members written from their callers in this package.
    public int cursor;

    /** The farming at the event's place (startAction's other name). */
    public void queueAction(int a0, int a1) {
        // Forwards both arguments unchanged; handleEvent passes the queued value first and 1
        // second.
        startAction(a0, a1);
    }

    /** The item kind the farming gathers (complete's other name). */
    public void resetTarget(int a0) {
        complete(a0);
    }

    /**
     * Forwards to the inherited moveTo. Within handleEvent, this path handles the stage's own
     * wanted commands, while super.sendAction handles requests for the incoming action.
     */
    public void sendAction(int a0, int a1, int a2, int a3) {
        moveTo(a0, a1, a2, a3);
    }
    // (end of members written from their callers)
}
