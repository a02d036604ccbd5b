/*
 * Stage creatures whose behaviour depends on the integer kind. attach links a creature to a Player
 * and picks its variant. updateMotion counts a timer down on each unpaused call, picks the frame
 * index from the current frame's type, and either drifts toward targetX or resets state when the
 * timer runs out. halt and canMove gate that state, resolveMessage shows a dialog chosen by kind,
 * and findByHp looks creatures up in Stage.creatures by their hp field. Most values are read from
 * the static constants table by index, so changing a value or its position in that table changes
 * every use of that index.
 */
package game;

public final class Creature extends GameObject {
    public static SpriteSheet sheet;
    public int delay;
    /**
     * Starts at constants[0], which is 1; the second expiry branch of updateMotion overwrites it
     * with the negated direction of makeMode.
     */
    public int atEdge = Creature.constants[0];
    // Pool of integer constants used throughout the class.
    private static int[] constants = {
        1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210,
        176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189,
        190, 187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114,
        79, 115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160,
        123, 164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30,
        124, 92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219,
        457, 458, 459, 16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013,
        1014, 1015, 1016, 11, 14, 33023, 7443811, 16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23,
        25, 27, 29, 31, 32, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53,
        54, 55, 56, 57, 58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78,
        80, 82, 85, 93, 94, 95, 96, 97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
    };
    public int speed;
    public boolean alive;
    public int kind;
    public int posY;
    private int variant;
    public boolean marked;
    private int frameIndex;
    public int offsetX;
    private int bounce;
    /**
     * Player whose direction drives movement while timer is positive; updateMotion sets it to null
     * on every expiry, so one assignment lasts for a single countdown.
     */
    public Player makeMode;
    public int state;
    private int knockback;
    /**
     * Indexed by kind; canMove treats a null entry as not movable, and updateMotion reads moveFlag
     * and range from it.
     */
    public static FrameData[] frames;
    /**
     * Set by attach; resolveMessage shows the dialogs for kinds 164 to 167 to this player instead
     * of Player.getInstance().
     */
    private Player attached;
    public int currentValue;
    /**
     * Decremented by one on each unpaused updateMotion call; halt sets it to 4, and only the
     * second expiry case of updateMotion resets it to 0.
     */
    private int timer;
    public int posX;
    private int tick;
    public boolean engaged;
    private int idleTicks;
    /**
     * Compared against the id given to findByHp, so it acts as that lookup key.
     */
    public short hp;
    public boolean active;
    public boolean friendly;
    public int targetX;

    /**
     * Chooses a dialog message by kind and returns after the first match, so kinds not listed show
     * nothing. For example, kind 116 (constants[64]) shows message 84 to Player.getInstance() with
     * third argument 1; 115 gives 81, 138 gives 90 and 139 gives 91.
     */
    public final void resolveMessage() {
        if (isEqual(kind, constants[64])) {
            Dialog.show(constants[96], Player.getInstance(), constants[0]);
            return;
        }
        if (isEqual(kind, constants[61])) {
            Dialog.show(constants[62], Player.getInstance(), constants[0]);
            return;
        }
        if (isEqual(kind, constants[68])) {
            Dialog.show(constants[70], Player.getInstance(), constants[0]);
            return;
        }
        if (isEqual(kind, constants[71])) {
            Dialog.show(constants[72], Player.getInstance(), constants[0]);
            return;
        }
        // Kinds 140 and 161 skip the inner chain and take the else branch, which passes 110 with
        // third argument 2. Every other kind tests the remaining groups: 141, 162, 144 and 163
        // give 121, and 160 gives 124.
        if (notEqual(kind, constants[73]) && notEqual(kind, constants[74])) {
            if (!notEqual(kind, constants[75]) || isEqual(kind, constants[76])) {
                Dialog.show(constants[104], Player.getInstance(), constants[0]);
                return;
            }
            if (!notEqual(kind, constants[77]) || isEqual(kind, constants[78])) {
                Dialog.show(constants[104], Player.getInstance(), constants[0]);
                return;
            }
            if (isEqual(kind, constants[79])) {
                Dialog.show(constants[99], Player.getInstance(), constants[0]);
                return;
            }
            // From here the dialog goes to the attached player: kinds 164 and 165 give 126, 166
            // gives 103 and 167 gives 105.
            if (!notEqual(kind, constants[81]) || isEqual(kind, constants[82])) {
                Dialog.show(constants[103], attached, constants[0]);
                return;
            }
            if (isEqual(kind, constants[55])) {
                Dialog.show(constants[144], attached, constants[0]);
                return;
            }
            if (isEqual(kind, constants[56])) {
                Dialog.show(constants[145], attached, constants[0]);
                return;
            }
        } else {
            Dialog.show(constants[105], Player.getInstance(), constants[18]);
        }
    }

    /**
     * Does nothing while GameState.paused is set. Otherwise it sets frameIndex from friendliness
     * and frame type, decrements timer, and either moves toward targetX while time remains or, on
     * expiry, sets state, knockback, idleTicks and bounce.
     */
    private void updateMotion() {
        if (isZero(GameState.paused ? 1 : 0)) {
            int index;
            // Friendly creatures get base index 9 for frame types 204 and 203, 4 for 139, 12 for
            // 160 and 10 otherwise; non-friendly creatures get 2.
            if (isNonZero(friendly ? 1 : 0)) {
                if (isEqual(getFrame().type, constants[92])) {
                    index = constants[16];
                    "".length();
                    if ((0x91 ^ 0x94) == 0) {
                        return;
                    }
                } else if (isEqual(getFrame().type, constants[89])) {
                    index = constants[16];
                    "".length();
                    if ((0x4b ^ 0x4f) <= -" ".length()) {
                        return;
                    }
                } else if (isEqual(getFrame().type, constants[71])) {
                    index = constants[45];
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                } else if (isEqual(getFrame().type, constants[79])) {
                    index = constants[54];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    index = constants[43];
                    "".length();
                    if (((29 + 23 - 7 + 131 ^ 130 + 132 - 237 + 109) & (0x98 ^ 0xba ^ (0x4d ^ 0x59) ^ -" ".length()))
                            > " ".length()) {
                        return;
                    }
                }
            } else {
                index = constants[18];
            }
            frameIndex = index;
            // Frame type then overrides the base: 209 or 210 give 3, 141 gives 13, 169–172 and 182
            // give 3, 168, 176, 177, 179 and 180 give 7, 173 and 184 give 6, 181, 178, 185 and 202
            // give 4, 174 gives 10, 183 gives 5, 175 gives 8; any other type keeps the base index.
            if (notEqual(getFrame().type, constants[19]) && notEqual(getFrame().type, constants[20])) {
                if (isEqual(getFrame().type, constants[75])) {
                    frameIndex = constants[111];
                    "".length();
                    if ((0x9d ^ 0x98) == 0) {
                        return;
                    }
                } else if (notEqual(getFrame().type, constants[107]) && notEqual(getFrame().type, constants[33])
                        && notEqual(getFrame().type, constants[108]) && notEqual(getFrame().type, constants[109])
                        && notEqual(getFrame().type, constants[110])) {
                    if (notEqual(getFrame().type, constants[3]) && notEqual(getFrame().type, constants[21])
                            && notEqual(getFrame().type, constants[6]) && notEqual(getFrame().type, constants[4])
                            && notEqual(getFrame().type, constants[22])) {
                        if (notEqual(getFrame().type, constants[31]) && notEqual(getFrame().type, constants[32])) {
                            if (notEqual(getFrame().type, constants[25]) && notEqual(getFrame().type, constants[24])
                                    && notEqual(getFrame().type, constants[27]) && notEqual(getFrame().type, constants[7])) {
                                if (isEqual(getFrame().type, constants[42])) {
                                    frameIndex = constants[43];
                                    "".length();
                                    if ((42 + 72 - 13 + 64 ^ 143 + 51 - 43 + 10) <= 0) {
                                        return;
                                    }
                                } else if (isEqual(getFrame().type, constants[26])) {
                                    frameIndex = constants[17];
                                    "".length();
                                    if ("  ".length() < ((114 + 130 - 90 + 1 ^ 105 + 68 - 1 + 7)
                                            & (81 + 108 - 106 + 80 ^ 70 + 38 - -11 + 20 ^ -" ".length()))) {
                                        return;
                                    }
                                } else if (isEqual(getFrame().type, constants[5])) {
                                    frameIndex = constants[8];
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                }
                            } else {
                                frameIndex = constants[45];
                                "".length();
                                if (((0x57 ^ 0x61) & ~(0xa3 ^ 0x95)) != 0) {
                                    return;
                                }
                            }
                        } else {
                            frameIndex = constants[44];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return;
                            }
                        }
                    } else {
                        frameIndex = constants[46];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else {
                    frameIndex = constants[12];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
            } else {
                frameIndex = constants[12];
            }
            // While the timer stays positive the creature can only drift; the expiry branch runs
            // on the call that brings it to zero or below.
            timer -= constants[0];
            if (isPositive(timer)) {
                // Movement needs both a non-zero moveFlag for this kind and a makeMode player;
                // without them a positive timer does nothing more.
                if (isNonZero(frames[kind].moveFlag) && isNotNull((Object) makeMode)) {
                    // step is minus twice the direction, so posX -= step moves two units in the
                    // player's direction: direction 1 gives step -2 and posX grows by 2.
                    int step = -makeMode.direction << constants[0];
                    // Motion happens only while posX lies strictly inside targetX ± range; at or
                    // beyond that band the creature stays put until the timer expires.
                    if (greaterThan(posX, targetX - frames[kind].range) && lessThan(posX, targetX + frames[kind].range)) {
                        posX -= step;
                        return;
                    }
                    return;
                }
            } else {
                // Parsed as (makeMode present and engaged) or currentValue is zero.
                if (isNotNull((Object) makeMode) && !isZero(engaged ? 1 : 0) || !isNonZero(currentValue)) {
                    state = constants[0];
                    // Knockback is direction shifted left by 3, i.e. eight times it: direction -1
                    // gives -8. With no makeMode it is 0.
                    knockback = isNotNull((Object) makeMode) ? makeMode.direction << constants[12] : constants[1];
                    idleTicks = constants[112];
                    bounce = constants[1];
                } else {
                    // Otherwise state becomes 5, or 2 when the player is within 24 units
                    // horizontally. For example, posX 100 against x 80 gives distance 20 and state
                    // 2.
                    state = constants[17];
                    if (isNotNull((Object) makeMode)) {
                        atEdge = -makeMode.direction;
                        if (lessThan(MathUtil.abs(posX - makeMode.x), constants[47])) {
                            state = constants[18];
                        }
                    }
                    int reset = constants[1];
                    bounce = reset;
                    knockback = reset;
                    idleTicks = reset;
                    // Only this path zeroes the timer; the first expiry path leaves it at its
                    // current value of zero or below.
                    timer = constants[1];
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
                // Clearing makeMode on both expiry paths means the next countdown moves nothing
                // unless a player is assigned again.
                makeMode = null;
            }
        }
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Only creatures with a positive currentValue are affected. With timer 4 and state 7, the
     * fourth following unpaused updateMotion call reaches expiry and replaces state.
     */
    public final void halt() {
        if (isPositive(currentValue)) {
            timer = constants[45];
            state = constants[46];
        }
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    /**
     * Returns -1, 0 or 1 by direct comparison rather than by subtracting the longs.
     */
    private static int compareLongs(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Picks a value for the current kind from a five-step cycle of the counter.
    private int lookupConstant(int counter) {
        // Java's % keeps the sign of counter, so a negative counter gives a negative phase that
        // matches no case and ends up returning 0.
        int phase = counter % constants[17];
        switch (kind) {
            // Kind 168 returns 1 to 5 for phases 0 to 4. For example, counter 7 gives phase 2 and
            // returns 3.
            case 168:
                switch (phase) {
                    case 0:
                        return constants[0];
                    case 1:
                        return constants[18];
                    case 2:
                        return constants[12];
                    case 3:
                        return constants[45];
                    case 4:
                        return constants[17];
                    default:
                        break;
                }
                break;
            // Kind 174 returns 5 to 9 for phases 0 to 4.
            case 174:
                switch (phase) {
                    case 0:
                        return constants[17];
                    case 1:
                        return constants[44];
                    case 2:
                        return constants[46];
                    case 3:
                        return constants[8];
                    case 4:
                        return constants[16];
                    default:
                        return constants[1];
                }
            // Kinds 175 and 179 return 0, 2, 3, 4, 5; kind 177 follows 168's sequence; kind 176
            // returns 2 to 6.
            case 175:
                switch (phase) {
                    case 0:
                        return constants[1];
                    case 1:
                        return constants[18];
                    case 2:
                        return constants[12];
                    case 3:
                        return constants[45];
                    case 4:
                        return constants[17];
                    default:
                        return constants[1];
                }
            case 176:
                switch (phase) {
                    case 0:
                        return constants[18];
                    case 1:
                        return constants[12];
                    case 2:
                        return constants[45];
                    case 3:
                        return constants[17];
                    case 4:
                        return constants[44];
                    default:
                        return constants[1];
                }
            case 177:
                switch (phase) {
                    case 0:
                        return constants[0];
                    case 1:
                        return constants[18];
                    case 2:
                        return constants[12];
                    case 3:
                        return constants[45];
                    case 4:
                        return constants[17];
                    default:
                        return constants[1];
                }
            // Kind 178 returns 5, 6, 7, 8 for phases 0 to 3 and 0 for phase 4.
            case 178:
                switch (phase) {
                    case 0:
                        return constants[17];
                    case 1:
                        return constants[44];
                    case 2:
                        return constants[46];
                    case 3:
                        return constants[8];
                    default:
                        return constants[1];
                }
            case 179:
                switch (phase) {
                    case 0:
                        return constants[1];
                    case 1:
                        return constants[18];
                    case 2:
                        return constants[12];
                    case 3:
                        return constants[45];
                    case 4:
                        return constants[17];
                    default:
                        return constants[1];
                }
            default:
                break;
        }
        "".length();
        if ("  ".length() < "  ".length()) {
            return (0x51 ^ 0x59 ^ (0x16 ^ 0x33)) & (0x7c ^ 0x45 ^ (0x9f ^ 0x8b) ^ -" ".length());
        }
        // Kinds without a case, and negative phases, get 0.
        return constants[1];
    }

    /**
     * Binds the creature to a player, sets it active with state 3, clears idleTicks, knockback and
     * tick, and picks variant from kind.
     */
    public final void attach(Player attached) {
        active = constants[0] != 0;
        this.attached = attached;
        idleTicks = constants[1];
        knockback = constants[1];
        state = constants[12];
        // Kinds 209 and 210 get variant 0. Other kinds are tested in order and the first matching
        // group wins, so a kind listed in two groups takes the earlier group's value.
        if (notEqual(kind, constants[19]) && notEqual(kind, constants[20])) {
            // 168, 176, 177 or 179 give 6; 169, 171, 172 and 182 give 2; 175 gives 7; 181, 185,
            // 188, 194 and 192 give 3; 183, 170 and 193 give 4.
            if (!notEqual(kind, constants[3]) || !notEqual(kind, constants[21]) || !notEqual(kind, constants[6])
                    || !notEqual(kind, constants[4])) {
                variant = constants[44];
                "".length();
                if (((9 + 18 - 23 + 143 ^ 105 + 179 - 133 + 48) & (0xa4 ^ 0x90 ^ (0x27 ^ 0x47) ^ -" ".length()))
                        < ((0x2e ^ 0x17 ^ (0x46 ^ 0x5c)) & (0x24 ^ 0xa ^ (0x6b ^ 0x66) ^ -" ".length()))) {
                    return;
                }
            } else if (!notEqual(kind, constants[107]) || !notEqual(kind, constants[108]) || !notEqual(kind, constants[109])
                    || !notEqual(kind, constants[110])) {
                variant = constants[18];
                "".length();
                if (-(0x96 ^ 0x92) > 0) {
                    return;
                }
            } else if (isEqual(kind, constants[5])) {
                variant = constants[46];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (!notEqual(kind, constants[25]) || !notEqual(kind, constants[27]) || !notEqual(kind, constants[28])
                    || !notEqual(kind, constants[30]) || !notEqual(kind, constants[29])) {
                variant = constants[12];
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            } else if (!notEqual(kind, constants[26]) || !notEqual(kind, constants[33]) || !notEqual(kind, constants[41])) {
                variant = constants[45];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (!notEqual(kind, constants[40]) || !notEqual(kind, constants[3]) || !notEqual(kind, constants[5])
                    || !notEqual(kind, constants[21]) || !notEqual(kind, constants[4]) || isEqual(kind, constants[42])) {
                // Here variant follows lookupConstant on Clock.tick. For example, kind 174 at tick
                // 12 has phase 2 and gets 7.
                variant = lookupConstant(Clock.tick);
                "".length();
                if (((0x48 ^ 0x5c) & ~(0xb8 ^ 0xac)) >= (0x54 ^ 0x50)) {
                    return;
                }
            } else {
                // Kinds matching no group get variant 0.
                variant = constants[1];
            }
        } else {
            variant = constants[1];
        }
        tick = constants[1];
    }

    /**
     * Returns true only if the creature is inside the view, has frame data, passes the
     * non-friendly frame checks and has a non-zero state.
     */
    public final boolean canMove() {
        if (lessThan(posX, Stage.viewX)) {
            return constants[1] != 0;
        }
        if (greaterThan(posX, Stage.viewX + Stage.viewWidth)) {
            return constants[1] != 0;
        }
        if (lessThan(posY, Stage.viewY)) {
            return constants[1] != 0;
        }
        // The lower edge allows 30 units below the view, while the left, right and top edges have
        // no margin.
        if (greaterThan(posY, Stage.viewY + Stage.viewHeight + constants[98])) {
            return constants[1] != 0;
        }
        if (isNull(frames[kind])) {
            return constants[1] != 0;
        }
        if (isZero(friendly ? 1 : 0)) {
            // For non-friendly creatures, frameIndex must address a non-null cell in
            // frames[kind].cells.
            if (greaterOrEqual(frameIndex, frames[kind].cells.length)) {
                return constants[1] != 0;
            }
            if (isNull(frames[kind].cells[frameIndex])) {
                return constants[1] != 0;
            }
            // Kind 176 is blocked at frame index 0 or 1, and kinds 179, 175 and 202 are blocked
            // while state is 8.
            if (notEqual(kind, constants[4]) && notEqual(kind, constants[5]) && notEqual(kind, constants[7])) {
                if (isEqual(kind, constants[21]) && (!notEqual(frameIndex, constants[0]) || isZero(frameIndex))) {
                    return constants[1] != 0;
                }
            } else if (isEqual(state, constants[8])) {
                return constants[1] != 0;
            }
        }
        // State 0 means not movable; any other state, including a negative one, allows movement.
        if (isNonZero(state)) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Scans Stage.creatures from the last index down and returns the first element whose hp equals
     * id. With duplicate hp values, the one at the highest index wins; an empty list or no match
     * gives null.
     */
    public static Creature findByHp(int id) {
        int index = Stage.creatures.size() - constants[0];
        while (isNonNegative(index)) {
            Creature creature;
            // Null entries are skipped. hp is a short widened to int for the comparison, so ids
            // outside the short range never match.
            if (isNotNull((Object) (creature = (Creature) Stage.creatures.elementAt(index))) && isEqual(creature.hp, id)) {
                return creature;
            }
            index--;
            "".length();
            if (" ".length() < 0) {
                return null;
            }
        }
        return null;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }
}
