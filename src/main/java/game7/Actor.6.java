package game7;

public final class Actor extends ListenerList {
    public int armor;
    private int pendingAction;
    public int kind;
    private static byte[][] frameData;
    private int spin;
    public int param;
    public int posX;
    private Overlay overlay;
    private int actionIndex;
    public boolean flag;
    private long tickHolder;
    public short drift;
    public int anchorX;
    public boolean tracking;
    private boolean busy;
    public int state;
    private short subject;
    public int facing = Actor.constants[0];
    private byte action;
    private byte playerFlag;
    public boolean active;
    private Player followPlayer;
    public int posY;
    public int anchorY;
    public short code;
    private int frame;
    public boolean locked;
    public static SpriteData[] cells;
    private int animStep;
    private int offsetX;
    private static int[] constants;
    private Actor followTarget;
    private int phase;
    public boolean linked;
    public Player currentTarget;
    public boolean passive;

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    /**
     * Scans World.actors from the high end down to index 0. When several actors share a drift
     * value, the one stored last wins. Null slots are skipped, and no match yields null.
     */
    public static Actor findById(int id) {
        int i = World.actors.size() - constants[0];
        while (isNotNegative(i)) {
            Actor ac;
            if (isNotNull(ac = (Actor) World.actors.elementAt(i)) && isEqual(ac.drift, id)) {
                return ac;
            }
            i--;
            "".length();
            if ("  ".length() <= 0) {
                return null;
            }
        }
        return null;
    }

    private int frameValue(int i) {
        // The row is chosen by kind minus constants[3] before the kind check below, so even kinds
        // that return constants[1] need a valid row. A negative i gives a negative remainder, and
        // an empty row divides by zero.
        int i1 = i % frameData[kind - constants[3]].length;
        if (isNotEqual(kind, constants[85])
                && isNotEqual(kind, constants[87])
                && isNotEqual(kind, constants[88])
                && isNotEqual(kind, constants[89])
                && isNotEqual(kind, constants[90])
                && isNotEqual(kind, constants[93])) {
            return frameData[kind - constants[3]][i1];
        } else {
            return constants[1];
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * This compares rather than subtracts, so extreme pairs such as Long.MIN_VALUE against a
     * positive value cannot overflow into the wrong sign.
     */
    private static int compareLong(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    // Picks the frame for the current sprite kind and resolves the pending action against the current target.
    private void updateMovement() {
        // While ClientLoop.flagE is set, the whole update is skipped, including the pendingAction
        // countdown and the clearing of currentTarget.
        if (isZero(ClientLoop.flagE ? 1 : 0)) {
            int i;
            if (isNonZero(active ? 1 : 0)) {
                if (isEqual(getKind().spawnDelay, constants[93])) {
                    i = constants[17];
                    "".length();
                    if ((0xa1 ^ 0xa5) <= -" ".length()) {
                        return;
                    }
                } else if (isEqual(getKind().spawnDelay, constants[90])) {
                    i = constants[17];
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                } else if (isEqual(getKind().spawnDelay, constants[72])) {
                    i = constants[46];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (isEqual(getKind().spawnDelay, constants[80])) {
                    i = constants[55];
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                } else {
                    i = constants[44];
                    "".length();
                    if ("   ".length() <= 0) {
                        return;
                    }
                }
            } else {
                i = constants[19];
            }
            // This base frame survives only when spawnDelay matches none of the values tested
            // below; any match overwrites it.
            frame = i;
            if (isNotEqual(getKind().spawnDelay, constants[20]) && isNotEqual(getKind().spawnDelay, constants[21])) {
                if (isEqual(getKind().spawnDelay, constants[76])) {
                    frame = constants[112];
                    "".length();
                    if ("   ".length() < -" ".length()) {
                        return;
                    }
                } else if (isNotEqual(getKind().spawnDelay, constants[108]) && isNotEqual(getKind().spawnDelay, constants[34]) && isNotEqual(getKind().spawnDelay, constants[109]) && isNotEqual(getKind().spawnDelay, constants[110]) && isNotEqual(getKind().spawnDelay, constants[111])) {
                    if (isNotEqual(getKind().spawnDelay, constants[3]) && isNotEqual(getKind().spawnDelay, constants[22]) && isNotEqual(getKind().spawnDelay, constants[6]) && isNotEqual(getKind().spawnDelay, constants[4]) && isNotEqual(getKind().spawnDelay, constants[23])) {
                        if (isNotEqual(getKind().spawnDelay, constants[32]) && isNotEqual(getKind().spawnDelay, constants[33])) {
                            if (isNotEqual(getKind().spawnDelay, constants[26]) && isNotEqual(getKind().spawnDelay, constants[25]) && isNotEqual(getKind().spawnDelay, constants[28]) && isNotEqual(getKind().spawnDelay, constants[7])) {
                                if (isEqual(getKind().spawnDelay, constants[43])) {
                                    frame = constants[44];
                                    "".length();
                                    if (((0x3c ^ 0x7e) & ~(0xdd ^ 0x9f)) != 0) {
                                        return;
                                    }
                                } else if (isEqual(getKind().spawnDelay, constants[27])) {
                                    frame = constants[18];
                                    "".length();
                                    if (-(0x62 ^ 0xf ^ (0x2d ^ 0x44)) >= 0) {
                                        return;
                                    }
                                } else if (isEqual(getKind().spawnDelay, constants[5])) {
                                    frame = constants[8];
                                    "".length();
                                    if ((0x54 ^ 0x50) <= 0) {
                                        return;
                                    }
                                }
                            } else {
                                frame = constants[46];
                                "".length();
                                if (-" ".length() >= "  ".length()) {
                                    return;
                                }
                            }
                        } else {
                            frame = constants[45];
                            "".length();
                            if ((0x3f ^ 0x59 ^ (0xde ^ 0xbc)) == "   ".length()) {
                                return;
                            }
                        }
                    } else {
                        frame = constants[47];
                        "".length();
                        if ((0x5c ^ 0x59) <= 0) {
                            return;
                        }
                    }
                } else {
                    frame = constants[13];
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
            } else {
                frame = constants[13];
            }
            // pendingAction counts down once per call. While it stays positive, the actor only
            // sways and currentTarget is kept for a later call.
            pendingAction -= constants[0];
            if (isPositive(pendingAction)) {
                if (isNonZero(cells[kind].kind)) {
                    int xDir = -currentTarget.age << constants[0];
                    // Movement is allowed only strictly inside anchorX plus or minus the cell's
                    // mode, so an actor at or past either edge stays put.
                    if (isGreater(posX, anchorX - cells[kind].mode) && isLess(posX, anchorX + cells[kind].mode)) {
                        posX -= xDir;
                        return;
                    }
                    return;
                }
                return;
            }
            // The && binds first: a passive actor with a target, or any actor whose armor is zero,
            // takes the first branch. All others settle into an idle state.
            if (isNotNull(currentTarget) && !isZero(passive ? 1 : 0) || !isNonZero(armor)) {
                state = constants[0];
                offsetX = currentTarget.age << constants[13];
                phase = constants[113];
                spin = constants[1];
            } else {
                state = constants[18];
                if (isNotNull(currentTarget)) {
                    facing = -currentTarget.age;
                    // Within constants[48] horizontally of the target, the state becomes
                    // constants[19] instead.
                    if (isLess(MathUtil.abs(posX - currentTarget.posX), constants[48])) {
                        state = constants[19];
                    }
                }
                int zeroValue = constants[1];
                spin = zeroValue;
                offsetX = zeroValue;
                phase = zeroValue;
                pendingAction = constants[1];
                "".length();
                if (-"   ".length() > 0) {
                    return;
                }
            }
            // Both branches consume the target, so each one is resolved only once.
            currentTarget = null;
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotNegative(int i) {
        return i >= 0;
    }

    /**
     * These three values drive updateChase. action picks the grid row, subject is the effect or
     * missile id, and playerFlag selects which of the two is spawned.
     */
    public final void setState(short v, byte a, byte b) {
        subject = v;
        action = a;
        playerFlag = b;
    }

    public final void setLeader(Actor a) {
        followTarget = a;
    }

    public final boolean isBlocked() {
        // Any position outside the world rectangle gives the same result as a missing sprite cell.
        // The bottom edge gets an extra constants[99] of margin.
        if (isLess(posX, World.minX)) {
            return constants[1] != 0;
        }
        if (isGreater(posX, World.minX + World.width)) {
            return constants[1] != 0;
        }
        if (isLess(posY, World.minY)) {
            return constants[1] != 0;
        }
        if (isGreater(posY, World.minY + World.height + constants[99])) {
            return constants[1] != 0;
        }
        // The cell check must come before the images access below, and the frame bound check must
        // come before images[frame], or these lines would throw.
        if (isNull(cells[kind])) {
            return constants[1] != 0;
        }
        if (isZero(active ? 1 : 0)) {
            if (isAtLeast(frame, cells[kind].images.length)) {
                return constants[1] != 0;
            }
            if (isNull(cells[kind].images[frame])) {
                return constants[1] != 0;
            }
            if (isNotEqual(kind, constants[4]) && isNotEqual(kind, constants[5]) && isNotEqual(kind, constants[7])) {
                if (isEqual(kind, constants[22]) && (!isNotEqual(frame, constants[0]) || isZero(frame))) {
                    return constants[1] != 0;
                }
            } else if (isEqual(state, constants[8])) {
                return constants[1] != 0;
            }
        }
        // Once every check passes, the answer depends only on whether state is nonzero.
        if (isNonZero(state)) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Same downward scan as findById, but it matches on code and only accepts actors whose active
     * flag is false.
     */
    public static Actor findByCode(int i) {
        int i1 = World.actors.size() - constants[0];
        while (isNotNegative(i1)) {
            Actor ac;
            if (isNotNull(ac = (Actor) World.actors.elementAt(i1)) && isEqual(ac.code, i) && isZero(ac.active ? 1 : 0)) {
                return ac;
            }
            i1--;
            "".length();
            if (" ".length() == 0) {
                return null;
            }
        }
        return null;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private int stepFrameValue(int i) {
        // Only remainders 0 to 4 have entries. A negative i gives a negative remainder and falls
        // through to constants[1], the same as kinds not listed here.
        int i1 = i % constants[18];
        if (isEqual(kind, constants[25])) {
            // This kind has no case 4, so a remainder of 4 also returns constants[1].
            switch (i1) {
                case 0:
                    return constants[18];
                case 1:
                    return constants[45];
                case 2:
                    return constants[47];
                case 3:
                    return constants[8];
                default:
                    {
                        "".length();
                        if (-(161 + 110 - 178 + 77 ^ 12 + 26 - -115 + 21) > 0) {
                            return " ".length() & (" ".length() ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (isEqual(kind, constants[3])) {
            switch (i1) {
                case 0:
                    return constants[0];
                case 1:
                    return constants[19];
                case 2:
                    return constants[13];
                case 3:
                    return constants[46];
                case 4:
                    return constants[18];
                default:
                    {
                        "".length();
                        if ((0x4e ^ 0x4a) < " ".length()) {
                            return (0x62 ^ 0x28) & ~(0xf2 ^ 0xb8);
                        }
                        break;
                    }
            }
        } else if (isEqual(kind, constants[4])) {
            switch (i1) {
                case 0:
                    return constants[1];
                case 1:
                    return constants[19];
                case 2:
                    return constants[13];
                case 3:
                    return constants[46];
                case 4:
                    return constants[18];
                default:
                    {
                        "".length();
                        if ("   ".length() <= "  ".length()) {
                            return (0x7d ^ 0x73) & ~(0xbe ^ 0xb0);
                        }
                        break;
                    }
            }
        } else if (isEqual(kind, constants[5])) {
            switch (i1) {
                case 0:
                    return constants[1];
                case 1:
                    return constants[19];
                case 2:
                    return constants[13];
                case 3:
                    return constants[46];
                case 4:
                    return constants[18];
                default:
                    {
                        "".length();
                        if (" ".length() != " ".length()) {
                            return (0x37 ^ 0x2a) & ~(0x9f ^ 0x82);
                        }
                        break;
                    }
            }
        } else if (isEqual(kind, constants[22])) {
            switch (i1) {
                case 0:
                    return constants[19];
                case 1:
                    return constants[13];
                case 2:
                    return constants[46];
                case 3:
                    return constants[18];
                case 4:
                    return constants[45];
                default:
                    {
                        "".length();
                        if ((0x11 ^ 0x15) == 0) {
                            return (0x45 ^ 0x19) & ~(0x4d ^ 0x11);
                        }
                        break;
                    }
            }
        } else if (isEqual(kind, constants[6])) {
            switch (i1) {
                case 0:
                    return constants[0];
                case 1:
                    return constants[19];
                case 2:
                    return constants[13];
                case 3:
                    return constants[46];
                case 4:
                    return constants[18];
                default:
                    {
                        "".length();
                        if ((0x74 ^ 0x2e ^ (0xf1 ^ 0xae)) == 0) {
                            return (0x3d ^ 0x43 ^ (0x17 ^ 0x51))
                                    & (77 + 120 - 164 + 107 ^ 101 + 72 - 41 + 48 ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (isEqual(kind, constants[43])) {
            switch (i1) {
                case 0:
                    return constants[18];
                case 1:
                    return constants[45];
                case 2:
                    return constants[47];
                case 3:
                    return constants[8];
                case 4:
                    return constants[17];
                default:
                    break;
            }
        }
        return constants[1];
    }

    // Phase 0 moves toward the followed actor or player and plays the action animation;
    // phase 1 walks back to the anchor point.
    private void updateChase() {
        if (isZero(phase)) {
            int targetX = constants[1];
            int targetY = constants[1];
            // followPlayer is read second, so it wins when both are set. With neither set, the
            // target stays at constants[1] on both axes.
            if (isNotNull(followTarget)) {
                targetX = followTarget.posX;
                targetY = followTarget.posY;
            }
            if (isNotNull(followPlayer)) {
                targetX = followPlayer.posX;
                targetY = followPlayer.posY;
            }
            actionIndex = action;
            int newFacing;
            if (isAtLeast(posX, targetX)) {
                newFacing = constants[1];
                "".length();
                if (" ".length() == "  ".length()) {
                    return;
                }
            } else {
                newFacing = constants[0];
            }
            facing = newFacing;
            if (isNonZero(active ? 1 : 0)) {
                animStep += constants[0];
                // Reaching the end of the grid row ends the chase. Both follow targets are
                // dropped, phase and offsetX are reset, and animStep restarts at constants[1].
                if (isAtLeast(animStep, cells[kind].grid[actionIndex].length)) {
                    animStep = constants[1];
                    state = constants[19];
                    followTarget = null;
                    followPlayer = null;
                    phase = constants[1];
                    offsetX = constants[1];
                }
                // The effect or missile fires once per pass through the row, on the step where
                // animStep equals the row length minus constants[19].
                if (isEqual(animStep, cells[kind].grid[actionIndex].length - constants[19])) {
                    if (isZero(playerFlag)) {
                        int effectId;
                        // A subject equal to constants[2] is mapped to effect constants[144]; any
                        // other subject is used as the effect id directly.
                        if (isEqual(this.subject, constants[2])) {
                            effectId = constants[144];
                            "".length();
                            if ("   ".length() <= ((168 + 135 - 247 + 188 ^ 132 + 81 - 87 + 65)
                                    & (137 + 80 - 48 + 36 ^ 65 + 80 - 90 + 79 ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            effectId = this.subject;
                        }
                        int x = targetX;
                        int y = targetY;
                        int count = constants[0];
                        int direction;
                        if (isZero(facing)) {
                            direction = constants[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            direction = constants[0];
                        }
                        Effects.spawn(effectId, x, y, count, (byte) direction);
                        "".length();
                        if (((0xad ^ 0x91) & ~(0xbf ^ 0x83)) >= " ".length()) {
                            return;
                        }
                    } else if (isEqual(playerFlag, constants[0]) && isNotNegative(this.subject)) {
                        short subject = this.subject;
                        int x = targetX;
                        int y = targetY;
                        int count = constants[0];
                        int speed = constants[2];
                        int direction;
                        if (isZero(facing)) {
                            direction = constants[2];
                            "".length();
                            if (("  ".length() ^ (0x33 ^ 0x35)) <= " ".length()) {
                                return;
                            }
                        } else {
                            direction = constants[0];
                        }
                        Missiles.launch(subject, x, y, (byte) count, (short) speed, direction);
                    }
                }
                // action and actionIndex hold the same value here, because actionIndex was just
                // copied from action.
                frame = cells[kind].grid[action][animStep];
            }
            if (isNonZero(cells[kind].kind) && isZero(locked ? 1 : 0) && isNonZero(tracking ? 1 : 0)
                    && isNonZero(linked ? 1 : 0)) {
                // Integer division truncates toward zero. Once the gap is smaller than
                // constants[13], the step is zero and the actor stops short of the target; for
                // example, a gap of -3 with a larger divisor moves nothing.
                posX += (targetX - posX) / constants[13];
            }
            // Leaving the anchor band on either side switches to the return phase on the next
            // call.
            if (isGreater(posX, anchorX + cells[kind].mode)) {
                phase = constants[0];
            }
            if (isLess(posX, anchorX - cells[kind].mode)) {
                phase = constants[0];
                return;
            }
            return;
        }
        if (isEqual(phase, constants[0])) {
            // The glide back requires tracking and linked both false, the reverse of the chase
            // pull above. Each call covers the remaining gap divided by constants[46] on each
            // axis.
            if (isNonZero(cells[kind].kind) && isZero(locked ? 1 : 0) && isZero(tracking ? 1 : 0)
                    && isZero(linked ? 1 : 0)) {
                posX += (anchorX - posX) / constants[46];
                posY += (anchorY - posY) / constants[46];
            }
            // Arrival means within constants[18] on both axes, which also absorbs the gap left by
            // truncated division. It restores the same state that the end of the animation sets.
            if (isLess(MathUtil.abs(anchorX - posX), constants[18]) && isLess(MathUtil.abs(anchorY - posY), constants[18])) {
                state = constants[19];
                animStep = constants[1];
                phase = constants[1];
                offsetX = constants[1];
            }
        }
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }
}
