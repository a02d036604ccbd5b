package game3;

public final class ByteTables extends ListenerList {
    public int active;
    private int idleTimer;
    public int animGroup;
    private static byte[][] frameTables;
    private int walkTimer;
    public int hp;
    public int anchorX;
    private SyncVector attackTarget;
    private int currentAnim;
    public boolean isEnemy;
    private long lastTick;
    public short phase;
    public int baseX;
    public boolean active2;
    private boolean active3;
    public int state;
    private short attackPower;
    public int direction = ByteTables.constants[0];
    private byte animId;
    private byte cmdFlag;
    public boolean aggro;
    private Unit target;
    public int laneTable;
    public int baseY;
    public short layer;
    private int frame;
    public boolean grounded;
    public static UnitTemplate[] templates;
    private int animStep;
    private int recoil;
    // Shared integer constants used throughout the class.
    private static int[] constants;
    private ByteTables escort;
    private int counter;
    public boolean attacking;
    public Unit owner;
    public boolean paused;

    /**
     * Scans Stage.units from the last index down to 0 and returns the first element whose phase
     * equals uid. If several match, the one with the highest index wins. An empty list or no match
     * gives null. Every element is cast to ByteTables, so any other type in the list throws
     * ClassCastException.
     */
    public static ByteTables findByUid(int uid) {
        int i = Stage.units.size() - constants[0];
        while (isNonNegative(i)) {
            ByteTables unit;
            if (isNotNull(unit = (ByteTables) Stage.units.elementAt(i)) && intEquals(unit.phase, uid)) {
                return unit;
            }
            i--;
        }
        return null;
    }

    /**
     * The modulo keeps any non-negative step inside this group's frame table, with the table
     * picked by animGroup offset by constants[3]. The index is computed before the group exclusion
     * test, so an empty table throws ArithmeticException even for excluded groups. Excluded groups
     * always get constants[1].
     */
    private int frameAt(int step) {
        int index = step % frameTables[animGroup - constants[3]].length;
        if (intNotEquals(animGroup, constants[85]) && intNotEquals(animGroup, constants[87]) && intNotEquals(animGroup, constants[88])
                && intNotEquals(animGroup, constants[89]) && intNotEquals(animGroup, constants[90]) && intNotEquals(animGroup, constants[93])) {
            return frameTables[animGroup - constants[3]][index];
        }
        return constants[1];
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Returns -1, 0 or 1 by the sign of the comparison, like Long.compare.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Runs only while GameLoop.flagE is false. It first picks a frame from aggro and template
     * speed, and the speed chain below then overrides it. Speeds that match no listed constant
     * keep the first choice.
     */
    private void updateState() {
        if (isZero(GameLoop.flagE ? 1 : 0)) {
            int newFrame;
            if (isNonZero(aggro ? 1 : 0)) {
                if (intEquals(template().speed, constants[93])) {
                    newFrame = constants[17];
                } else if (intEquals(template().speed, constants[90])) {
                    newFrame = constants[17];
                } else if (intEquals(template().speed, constants[72])) {
                    newFrame = constants[46];
                } else if (intEquals(template().speed, constants[80])) {
                    newFrame = constants[55];
                } else {
                    newFrame = constants[44];
                }
            } else {
                newFrame = constants[19];
            }
            frame = newFrame;
            if (intNotEquals(template().speed, constants[20]) && intNotEquals(template().speed, constants[21])) {
                if (intEquals(template().speed, constants[76])) {
                    frame = constants[112];
                } else if (intNotEquals(template().speed, constants[108]) && intNotEquals(template().speed, constants[34])
                        && intNotEquals(template().speed, constants[109]) && intNotEquals(template().speed, constants[110])
                        && intNotEquals(template().speed, constants[111])) {
                    if (intNotEquals(template().speed, constants[3]) && intNotEquals(template().speed, constants[22])
                            && intNotEquals(template().speed, constants[6]) && intNotEquals(template().speed, constants[4])
                            && intNotEquals(template().speed, constants[23])) {
                        if (intNotEquals(template().speed, constants[32]) && intNotEquals(template().speed, constants[33])) {
                            if (intNotEquals(template().speed, constants[26]) && intNotEquals(template().speed, constants[25])
                                    && intNotEquals(template().speed, constants[28]) && intNotEquals(template().speed, constants[7])) {
                                if (intEquals(template().speed, constants[43])) {
                                    frame = constants[44];
                                } else if (intEquals(template().speed, constants[27])) {
                                    frame = constants[18];
                                } else if (intEquals(template().speed, constants[5])) {
                                    frame = constants[8];
                                }
                            } else {
                                frame = constants[46];
                            }
                        } else {
                            frame = constants[45];
                        }
                    } else {
                        frame = constants[47];
                    }
                } else {
                    frame = constants[13];
                }
            } else {
                frame = constants[13];
            }
            idleTimer -= constants[0];
            if (isPositive(idleTimer)) {
                if (isNonZero(templates[animGroup].flags)) {
                    // Unary minus applies before the shift, so subtracting push moves anchorX in
                    // the direction of owner.direction2.
                    int push = -owner.direction2 << constants[0];
                    // Both bounds are exclusive. The push stops once anchorX leaves the band baseX
                    // ± template type, so it overshoots the edge by at most one push.
                    if (intGreaterThan(anchorX, baseX - templates[animGroup].type) && intLessThan(anchorX, baseX + templates[animGroup].type)) {
                        anchorX -= push;
                    }
                }
            } else {
                // && binds tighter than ||, so this branch runs when owner is set and paused, or
                // whenever active is zero.
                if (isNotNull(owner) && !isZero(paused ? 1 : 0) || !isNonZero(active)) {
                    state = constants[0];
                    recoil = owner.direction2 << constants[13];
                    counter = constants[113];
                    walkTimer = constants[1];
                } else {
                    state = constants[18];
                    if (isNotNull(owner)) {
                        // The unit turns to face opposite the owner's direction2.
                        direction = -owner.direction2;
                        if (intLessThan(TrigTables.absValue(anchorX - owner.posX), constants[48])) {
                            state = constants[19];
                        }
                    }
                    int reset = constants[1];
                    walkTimer = reset;
                    recoil = reset;
                    counter = reset;
                    // idleTimer is reset only here. In the other branch it stays at or below zero.
                    idleTimer = constants[1];
                }
                // The owner is dropped after either outcome.
                owner = null;
            }
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * These values are read by updateMovement at the animation's trigger step. attackPower picks
     * the effect, animId picks the tile row, and cmdFlag picks which spawner runs.
     */
    public final void setAnimParams(short attackPower, byte animId, byte cmdFlag) {
        this.attackPower = attackPower;
        this.animId = animId;
        this.cmdFlag = cmdFlag;
    }

    public final void setLeader(ByteTables escort) {
        this.escort = escort;
    }

    /**
     * Gives false when the unit is outside the view rectangle, with laneTable as the vertical
     * coordinate and the bottom edge extended by constants[99]. It also gives false when the
     * template is missing or a frame check fails. Otherwise it is true only when state is nonzero.
     */
    public final boolean isVisible() {
        if (intLessThan(anchorX, Stage.viewX)) {
            return constants[1] != 0;
        }
        if (intGreaterThan(anchorX, Stage.viewX + Stage.viewWidth)) {
            return constants[1] != 0;
        }
        if (intLessThan(laneTable, Stage.viewY)) {
            return constants[1] != 0;
        }
        if (intGreaterThan(laneTable, Stage.viewY + Stage.viewHeight + constants[99])) {
            return constants[1] != 0;
        }
        // This must come before any images access below.
        if (isNull(templates[animGroup])) {
            return constants[1] != 0;
        }
        if (isZero(aggro ? 1 : 0)) {
            // The length check has to precede the images[frame] read.
            if (isAtOrBeyond(frame, templates[animGroup].images.length)) {
                return constants[1] != 0;
            }
            if (isNull(templates[animGroup].images[frame])) {
                return constants[1] != 0;
            }
            if (intNotEquals(animGroup, constants[4]) && intNotEquals(animGroup, constants[5]) && intNotEquals(animGroup, constants[7])) {
                // This holds when frame equals constants[0] or frame is zero.
                if (intEquals(animGroup, constants[22]) && (!intNotEquals(frame, constants[0]) || isZero(frame))) {
                    return constants[1] != 0;
                }
            } else if (intEquals(state, constants[8])) {
                return constants[1] != 0;
            }
        }
        if (isNonZero(state)) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Matches on layer and skips units with aggro set. It scans from the end like findByUid and
     * returns null when nothing matches.
     */
    public static ByteTables findByType(int layer) {
        int i = Stage.units.size() - constants[0];
        while (isNonNegative(i)) {
            ByteTables unit;
            if (isNotNull(unit = (ByteTables) Stage.units.elementAt(i)) && intEquals(unit.layer, layer) && isZero(unit.aggro ? 1 : 0)) {
                return unit;
            }
            i--;
        }
        return null;
    }

    private static boolean intLessThan(int a, int b) {
        return a < b;
    }

    /**
     * step modulo constants[18] selects a case. Indices past a group's listed cases, negative
     * steps and unlisted groups all fall through to constants[1].
     */
    private int chooseFrame(int step) {
        int index = step % constants[18];
        if (intEquals(animGroup, constants[25])) {
            switch (index) {
                case 0:
                    return constants[18];
                case 1:
                    return constants[45];
                case 2:
                    return constants[47];
                case 3:
                    return constants[8];
                default:
                    break;
            }
        } else if (intEquals(animGroup, constants[3])) {
            switch (index) {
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
                    break;
            }
        } else if (intEquals(animGroup, constants[4])) {
            switch (index) {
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
                    break;
            }
        } else if (intEquals(animGroup, constants[5])) {
            switch (index) {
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
                    break;
            }
        } else if (intEquals(animGroup, constants[22])) {
            switch (index) {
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
                    break;
            }
        } else if (intEquals(animGroup, constants[6])) {
            switch (index) {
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
                    break;
            }
        } else if (intEquals(animGroup, constants[43])) {
            switch (index) {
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

    /**
     * A counter of zero is the approach phase and counter equal to constants[0] is the return
     * phase. Other counter values do nothing.
     */
    private void updateMovement() {
        if (isZero(counter)) {
            int targetX = constants[1];
            int targetY = constants[1];
            if (isNotNull(escort)) {
                targetX = escort.anchorX;
                targetY = escort.laneTable;
            }
            // target is assigned after escort, so it takes precedence. With neither set, both
            // coordinates stay constants[1].
            if (isNotNull(target)) {
                targetX = target.posX;
                targetY = target.posY;
            }
            currentAnim = animId;
            int newDirection;
            if (isAtOrBeyond(anchorX, targetX)) {
                newDirection = constants[1];
            } else {
                newDirection = constants[0];
            }
            direction = newDirection;
            if (isNonZero(aggro ? 1 : 0)) {
                animStep += constants[0];
                // After the last tile, the step wraps and the unit drops escort and target and
                // resets its phase state. The local targetX and targetY still hold the old
                // coordinates for the rest of this call.
                if (isAtOrBeyond(animStep, templates[animGroup].tiles[currentAnim].length)) {
                    animStep = constants[1];
                    state = constants[19];
                    escort = null;
                    target = null;
                    counter = constants[1];
                    recoil = constants[1];
                }
                // The trigger test runs after the wrap check, so it compares against the already
                // wrapped step.
                if (intEquals(animStep, templates[animGroup].tiles[currentAnim].length - constants[19])) {
                    if (isZero(cmdFlag)) {
                        int effectId;
                        // An attackPower equal to constants[2] is replaced by constants[144] as
                        // the effect id.
                        if (intEquals(this.attackPower, constants[2])) {
                            effectId = constants[144];
                        } else {
                            effectId = this.attackPower;
                        }
                        int effectX = targetX;
                        int effectY = targetY;
                        int effectCount = constants[0];
                        int flip;
                        if (isZero(direction)) {
                            flip = constants[2];
                        } else {
                            flip = constants[0];
                        }
                        Sprite.spawnWithFlip(effectId, effectX, effectY, effectCount, (byte) flip);
                    } else if (intEquals(cmdFlag, constants[0]) && isNonNegative(this.attackPower)) {
                        short power = this.attackPower;
                        int effectX = targetX;
                        int effectY = targetY;
                        int effectCount = constants[0];
                        int effectExtra = constants[2];
                        int flip;
                        if (isZero(direction)) {
                            flip = constants[2];
                        } else {
                            flip = constants[0];
                        }
                        SpriteEffect.spawn(power, effectX, effectY, (byte) effectCount, (short) effectExtra, flip);
                    }
                }
                frame = templates[animGroup].tiles[animId][animStep];
            }
            if (isNonZero(templates[animGroup].flags) && isZero(grounded ? 1 : 0) && isNonZero(active2 ? 1 : 0) && isNonZero(attacking ? 1 : 0)) {
                // Each call moves a fraction of the remaining gap. Integer division truncates, so
                // with a divisor of 4 a gap of 10 moves 2 and a gap under 4 moves nothing.
                anchorX += (targetX - anchorX) / constants[13];
            }
            // Leaving the band baseX ± template type on either side switches to the return phase.
            if (intGreaterThan(anchorX, baseX + templates[animGroup].type)) {
                counter = constants[0];
            }
            if (intLessThan(anchorX, baseX - templates[animGroup].type)) {
                counter = constants[0];
            }
            return;
        }
        if (intEquals(counter, constants[0])) {
            if (isNonZero(templates[animGroup].flags) && isZero(grounded ? 1 : 0) && isZero(active2 ? 1 : 0) && isZero(attacking ? 1 : 0)) {
                anchorX += (baseX - anchorX) / constants[46];
                laneTable += (baseY - laneTable) / constants[46];
            }
            // This tolerance is what ends the return phase. Truncating easing stops moving once
            // the gap is smaller than the divisor.
            if (intLessThan(TrigTables.absValue(baseX - anchorX), constants[18]) && intLessThan(TrigTables.absValue(baseY - laneTable), constants[18])) {
                state = constants[19];
                animStep = constants[1];
                counter = constants[1];
                recoil = constants[1];
            }
        }
    }
}
