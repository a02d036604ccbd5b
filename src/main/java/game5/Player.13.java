package game5;

/**
 * Several static flags below are shared by every instance. updateTarget reads debugMode and may
 * reset it, so one player's call changes what the next player sees.
 */
public class Player extends EventDispatcher {
    public long startTime;
    public long lastTick;
    public long deadline;

    private int[] arrowOffsets;
    public byte mode;
    public int posX;
    public int posY;
    private static int[] constants;

    private long lastFireMillis;

    public byte kind;
    public int state;
    public byte actionType;
    public boolean blocked;

    public Actor item;

    public short cooldown3;
    public short damage;
    public short gridSize;
    public short deathDelay;
    public short rank;

    public Player target;
    public Creature goal;

    public boolean armed;

    public SyncVector padding;
    public EntryTable stats;

    public VertexList animation;
    public Sprite font;

    public Lane[] lanes;
    public Actor[] cells;

    public int actionId;
    public int tick;

    /**
     * This is the reference player for the actionType and stats.count checks in updateTarget.
     * Those checks compare against this static, not against the player doing the search.
     */
    private static Player instance;

    public static boolean alive;

    public static boolean debugMode;
    public static boolean debugMode2;
    public static boolean debugMode3;

    public static boolean multiplayer;

    /**
     * These flags narrow which sprites updateTarget accepts. With all of them off, any sprite in
     * range qualifies. When only confused is set, neither flag branch accepts a sprite outside
     * range mode.
     */
    public static boolean aggressive;
    public static boolean fleeing;
    public static boolean confused;

    public static boolean active;

    public static boolean lockedCam;

    public static byte[] flagBytes;

    /**
     * Drops stale picks, then looks for the closest fixture, creature, other player and sprite
     * around the active player and focuses the nearest of them.
     */
    private void updateTarget() {
        int i;
        int d1;

        // A blocked target is dropped first, so the scans below can pick a replacement.
        if (isNotNull(target) && isNonZero(target.blocked ? 1 : 0)) {
            target = null;
        }

        // In debugMode, a target in state constants[49] or one that is armed is dropped as well.
        if (isNonZero(debugMode ? 1 : 0) && isNotNull(target) && (!isNotEqual(target.state, constants[49]) || isNonZero(target.armed ? 1 : 0))) {
            target = null;
        }

        // The search runs only on frames where frameCounter is not a multiple of constants[13],
        // and only while canAttack rejects the current target. Otherwise all picks stay as they
        // are.
        if (isNonZero(GameScreen.frameCounter % constants[13]) && isZero(canAttack(target) ? 1 : 0)) {
            // y3 extends the fixture box upward (see d7 below). It stays constants[0] unless
            // stats.count matches one of the listed values and World.mode differs from
            // constants[3].
            int y3 = constants[0];
            if (!isNonZero(stats.count) || !isNotEqual(stats.count, constants[3]) || !isNotEqual(stats.count, constants[15]) || isEqual(stats.count, constants[2])) {
                if (isNotEqual(World.mode, constants[3])) {
                    y3 = constants[55];
                } else {
                    y3 = constants[0];
                }
            }

            // closest distance found so far for item, goal, target and font; -1 while none
            int[] ai = new int[constants[4]];
            // Unfilled slots keep the sentinel constants[10], which the closest-pick loop at the
            // end skips.
            ai[constants[0]] = constants[10];
            ai[constants[3]] = constants[10];
            ai[constants[13]] = constants[10];
            ai[constants[15]] = constants[10];
            int d4;
            int d6;
            int d7;
            int d70 = constants[25];
            int d8;
            int d9;

            // The view rectangle is widened by constants[25] on the left, right and bottom, but
            // not on the top. The bottom edge first loses hudHeight, so objects under the HUD
            // count as outside unless they fall within the margin.
            d4 = (World.viewLeft - d70);
            d6 = ((World.viewLeft + GameScreen.screenWidth) + d70);
            d7 = (World.viewTop);
            d8 = ((World.viewTop + GameScreen.screenHeight) - World.hudHeight) + d70;

            if (isNonZero(debugMode ? 1 : 0)) {
                // If any current pick is still inside the view, the whole search ends at once and
                // every pick is kept. debugMode is reset only when none is.
                if (isNotNull(item) && isNotEqual(item.state, constants[3]) && isNotEqual(item.state, constants[47]) && isNonZero(item.state) && lessOrEqual(d4, item.posX) && lessOrEqual(item.posX, d6) && lessOrEqual(d7, item.posY) && !isGreater(item.posY, d8) || isNotNull(goal) && lessOrEqual(d4, goal.posX) && lessOrEqual(goal.posX, d6) && lessOrEqual(d7, goal.posY) && !isGreater(goal.posY, d8) || isNotNull(target) && lessOrEqual(d4, target.posX) && lessOrEqual(target.posX, d6) && lessOrEqual(d7, target.posY) && !isGreater(target.posY, d8) || isNotNull(font) && lessOrEqual(d4, font.startX) && lessOrEqual(font.startX, d6) && lessOrEqual(d7, font.startY) && lessOrEqual(font.startY, d8)) {
                    return;
                }
                // debugMode is static, so this reset applies to all players.
                debugMode = (constants[0] != 0);
            }

            if (isNull(font)) {
                for (i = constants[0]; isLess(i, World.sprites.size()); i++) {
                    Sprite spr = (Sprite) World.sprites.elementAt(i);
                    // Distance is Chebyshev, the larger of |dx| and |dy|. For example, dx 3 and dy
                    // 7 give 7. The ai slots compare these values.
                    d1 = Math.abs(getActive().posX - spr.startX);
                    int retval = Math.abs(getActive().posY - spr.startY);
                    int retval2 = (isGreater(d1, retval) ? d1 : retval);

                    // With no sprite focused, the test is a square of half-width constants[136]
                    // around the active player, not the view box.
                    if (lessOrEqual(d1, constants[136]) && lessOrEqual(retval, constants[136]) && (!isNotNull(font) || isLess(retval2, ai[constants[15]]))) {
                        // In range mode, only sprites whose frameId is constants[51] qualify, and
                        // the flag filters are not consulted.
                        if (isNonZero(World.mode) && isNonZero(World.hasRange() ? 1 : 0)) {
                            if (isEqual(spr.image.frameId, constants[51])) {
                                // A held action records the distance but leaves font null. The
                                // slot then no longer holds the sentinel even though font is
                                // empty.
                                if (isNonZero(World.actionHeld ? 1 : 0)) {
                                    font = null;
                                } else {
                                    font = spr;
                                }
                                ai[constants[15]] = retval2;
                            }
                        } else if (isZero(aggressive ? 1 : 0) && isZero(debugMode3 ? 1 : 0) && isZero(multiplayer ? 1 : 0) && isZero(fleeing ? 1 : 0) && isZero(lockedCam ? 1 : 0) && isZero(confused ? 1 : 0)) {
                            if (isNonZero(World.actionHeld ? 1 : 0)) {
                                font = null;
                            } else {
                                font = spr;
                            }
                            ai[constants[15]] = retval2;
                        } else if (isNonZero(aggressive ? 1 : 0) && !isNotEqual(spr.image.frameId, constants[51]) || isNonZero(debugMode3 ? 1 : 0) && (!isNotEqual(spr.image.frameId, constants[8]) || !isNotEqual(spr.image.frameId, constants[36])) || isNonZero(multiplayer ? 1 : 0) && !isNotEqual(spr.image.frameId, constants[79]) || isNonZero(fleeing ? 1 : 0) && !isZero(spr.image.isBlocked() ? 1 : 0) || isNonZero(lockedCam ? 1 : 0) && isNonZero(spr.image.isReady() ? 1 : 0)) {
                            if (isNonZero(World.actionHeld ? 1 : 0)) {
                                font = null;
                            } else {
                                font = spr;
                            }
                            ai[constants[15]] = retval2;
                        }
                    }
                }
            } else if (lessOrEqual(d4, font.startX) && lessOrEqual(font.startX, d6) && lessOrEqual(d7, font.startY) && lessOrEqual(font.startY, d8)) {
                clearRefs(constants[15]);
                return;
            } else {
                font = null;
                for (i = constants[0]; isLess(i, World.sprites.size()); i++) {
                    Sprite spr = (Sprite) World.sprites.elementAt(i);
                    d1 = Math.abs(getActive().posX - spr.startX);
                    int retval = Math.abs(getActive().posY - spr.startY);
                    int retval2 = (isGreater(d1, retval) ? d1 : retval);

                    // Once the focused sprite has left the view, candidates must lie in the view
                    // box rather than the constants[136] square.
                    if (lessOrEqual(d4, spr.startX) && lessOrEqual(spr.startX, d6) && lessOrEqual(d7, spr.startY) && lessOrEqual(spr.startY, d8) && (!isNotNull(font) || isLess(retval2, ai[constants[15]]))) {
                        World.getRound();
                        if (isNonZero(World.mode)) {
                            World.getRound();
                            if (isNonZero(World.hasRange() ? 1 : 0)) {
                                if (isEqual(spr.image.frameId, constants[51])) {
                                    if (isNonZero(World.actionHeld ? 1 : 0)) {
                                        font = null;
                                    } else {
                                        font = spr;
                                    }
                                    ai[constants[15]] = retval2;
                                }
                                // In range mode, a non-matching sprite is skipped without trying
                                // the flag filters.
                                continue;
                            }
                        }
                        if (isZero(aggressive ? 1 : 0) && isZero(debugMode3 ? 1 : 0) && isZero(multiplayer ? 1 : 0) && isZero(fleeing ? 1 : 0) && isZero(lockedCam ? 1 : 0) && isZero(confused ? 1 : 0)) {
                            if (isNonZero(World.actionHeld ? 1 : 0)) {
                                font = null;
                            } else {
                                font = spr;
                            }
                            ai[constants[15]] = retval2;
                        } else if (isNonZero(aggressive ? 1 : 0) && !isNotEqual(spr.image.frameId, constants[51]) ||
                                isNonZero(debugMode3 ? 1 : 0) && (!isNotEqual(spr.image.frameId, constants[8]) || !isNotEqual(spr.image.frameId, constants[36])) ||
                                isNonZero(multiplayer ? 1 : 0) && !isNotEqual(spr.image.frameId, constants[79]) ||
                                isNonZero(fleeing ? 1 : 0) && !isZero(spr.image.isBlocked() ? 1 : 0) ||
                                isNonZero(lockedCam ? 1 : 0) && isNonZero(spr.image.isReady() ? 1 : 0)) {
                            if (isNonZero(World.actionHeld ? 1 : 0)) {
                                font = null;
                            } else {
                                font = spr;
                            }
                            ai[constants[15]] = retval2;
                        }
                    }
                }
            }

            // This branch widens the fixture box by constants[25] and adds the kind constants[304]
            // and hitPoints rules. The other branch uses the bare cell size.
            if (isNotEqual(GameConfig.difficulty, constants[15]) && isNotEqual(GameConfig.levelFlags, constants[300])) {
                // Horizontal reach uses cell height and vertical reach uses cell width. d9 caps
                // the bottom at posY + constants[27]. For example, with posY 100 and cellWidth 20,
                // d8 is 120 and d9 is the smaller of 120 and 100 + constants[27].
                d4 = getActive().posX - getActive().getCellHeight() - constants[25];
                d6 = getActive().posX + getActive().getCellHeight() + constants[25];
                d7 = getActive().posY - getActive().getCellWidth() - y3;
                d8 = getActive().posY + getActive().getCellWidth();
                d9 = (isGreater(d8, (getActive().posY + constants[27])) ? getActive().posY + constants[27] : d8);

                if (isNull(item)) {
                    for (i = constants[0]; isLess(i, World.fixtures.size()); i++) {
                        Actor fxt = (Actor) World.fixtures.elementAt(i);
                        d1 = Math.abs(getActive().posX - fxt.posX);
                        int retval = Math.abs(getActive().posY - fxt.posY);
                        int retval2 = (isGreater(d1, retval) ? d1 : retval);
                        // Each listed fixture kind is excluded when the active player has the
                        // paired actionType. Kind constants[304] is excluded outright, and states
                        // 0 and constants[3] never qualify. While an action is held, a fixture
                        // whose hitPoints equals constants[15] is skipped.
                        if ((!isEqual(fxt.kind, constants[220]) || isNotEqual(getActive().actionType, constants[4])) && (!isEqual(fxt.kind, constants[301]) || isNotEqual(getActive().actionType, constants[2])) && (!isEqual(fxt.kind, constants[70]) || isNotEqual(getActive().actionType, constants[4])) && (!isEqual(fxt.kind, constants[302]) || isNotEqual(getActive().actionType, constants[4])) && (!isEqual(fxt.kind, constants[71]) || isNotEqual(getActive().actionType, constants[2])) && (!isEqual(fxt.kind, constants[303]) || isNotEqual(getActive().actionType, constants[2])) && (!isEqual(fxt.kind, constants[304]) || !isEqual(fxt.state, constants[47]) || isNonZero(fxt.isBlockedAt() ? 1 : 0)) && (!isNonZero(World.actionHeld ? 1 : 0) || isNotEqual(fxt.hitPoints, constants[15])) && isNotEqual(fxt.kind, constants[304]) && lessOrEqual(d4, fxt.posX) && lessOrEqual(fxt.posX, d6) && lessOrEqual(d7, fxt.posY) && lessOrEqual(fxt.posY, d9) && isNonZero(fxt.state) && isNotEqual(fxt.state, constants[3]) && (!isNotNull(item) || isLess(retval2, ai[constants[0]]))) {
                            item = fxt;
                            ai[constants[0]] = retval2;
                        }
                    }
                } else {
                    // Keeping the current fixture ends the search. clearRefs gets its slot.
                    if (isNotEqual(item.state, constants[3]) && isNonZero(item.state) && lessOrEqual(d4, item.posX) && lessOrEqual(item.posX, d6) && lessOrEqual(d7, item.posY) && lessOrEqual(item.posY, d9)) {
                        clearRefs(constants[0]);
                        return;
                    }
                    item = null;
                    for (i = constants[0]; isLess(i, World.fixtures.size()); i++) {
                        Actor fxt = (Actor) World.fixtures.elementAt(i);
                        d1 = Math.abs(getActive().posX - fxt.posX);
                        int retval = Math.abs(getActive().posY - fxt.posY);
                        int retval2 = (isGreater(d1, retval) ? d1 : retval);

                        if ((!isEqual(fxt.kind, constants[220]) || isNotEqual(getActive().actionType, constants[4])) && (!isEqual(fxt.kind, constants[301]) || isNotEqual(getActive().actionType, constants[2])) && (!isEqual(fxt.kind, constants[70]) || isNotEqual(getActive().actionType, constants[4])) && (!isEqual(fxt.kind, constants[302]) || isNotEqual(getActive().actionType, constants[4])) && (!isEqual(fxt.kind, constants[71]) || isNotEqual(getActive().actionType, constants[2])) && (!isEqual(fxt.kind, constants[303]) || isNotEqual(getActive().actionType, constants[2])) && (!isEqual(fxt.kind, constants[304]) || !isEqual(fxt.state, constants[47]) || isNonZero(fxt.isBlockedAt() ? 1 : 0)) && (!isNonZero(World.actionHeld ? 1 : 0) || isNotEqual(fxt.hitPoints, constants[15])) && isNotEqual(fxt.kind, constants[304]) && lessOrEqual(d4, fxt.posX) && lessOrEqual(fxt.posX, d6) && lessOrEqual(d7, fxt.posY) && lessOrEqual(fxt.posY, d9) && isNonZero(fxt.state) && isNotEqual(fxt.state, constants[3]) && (!isNotNull(item) || isLess(retval2, ai[constants[0]]))) {
                            item = fxt;
                            ai[constants[0]] = retval2;
                        }
                    }
                }

                // The creature box has half-widths constants[305] by constants[27]. It uses
                // constants[22] by constants[25] instead when the current goal has typeId
                // constants[42].
                d4 = getActive().posX - constants[305];
                d6 = getActive().posX + constants[305];
                d7 = getActive().posY - constants[27];
                d8 = getActive().posY + constants[27];

                if (isNotNull(goal) && isEqual(goal.def.typeId, constants[42])) {
                    d4 = getActive().posX - constants[22];
                    d6 = getActive().posX + constants[22];
                    d7 = getActive().posY - constants[25];
                    d8 = getActive().posY + constants[25];
                }

                if (isNull(goal)) {
                    Creature crtr;
                    for (i = constants[0]; isLess(i, World.actors.size()); i++) {
                        // When difficulty equals constants[3], no creature can be picked in either
                        // goal scan.
                        if (isNotEqual((crtr = (Creature) World.actors.elementAt(i)).state, constants[49]) && isNotEqual(GameConfig.difficulty, constants[3])) {
                            d1 = Math.abs(getActive().posX - crtr.posX);
                            int retval = Math.abs(getActive().posY - crtr.posY);
                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                            // The box is recomputed for each creature from its typeId. After the
                            // loop, d4..d8 hold the box of the last creature that passed the state
                            // check, or the box set above if none did. The target scan below
                            // searches that box.
                            d4 = getActive().posX - constants[305];
                            d6 = getActive().posX + constants[305];
                            d7 = getActive().posY - constants[27];
                            d8 = getActive().posY + constants[27];

                            if (isEqual(crtr.def.typeId, constants[42])) {
                                d4 = getActive().posX - constants[22];
                                d6 = getActive().posX + constants[22];
                                d7 = getActive().posY - constants[25];
                                d8 = getActive().posY + constants[25];
                            }

                            if (lessOrEqual(d4, crtr.posX) && lessOrEqual(crtr.posX, d6) && lessOrEqual(d7, crtr.posY) && lessOrEqual(crtr.posY, d8) && (!isNotNull(goal) || isLess(retval2, ai[constants[3]]))) {
                                // With an action held and World.mode equal to constants[3], the
                                // scan stops at the first creature that would become the closer
                                // pick, without taking it.
                                if (isNonZero(World.actionHeld ? 1 : 0) && !isNotEqual(World.mode, constants[3])) {
                                    break;
                                }
                                goal = crtr;
                                ai[constants[3]] = retval2;
                            }
                        }
                    }
                } else {
                    if (lessOrEqual(d4, goal.posX) && lessOrEqual(goal.posX, d6) && lessOrEqual(d7, goal.posY) && lessOrEqual(goal.posY, d8)) {
                        clearRefs(constants[3]);
                        return;
                    }

                    release();
                    Creature crtr;
                    for (i = constants[0]; isLess(i, World.actors.size()); i++) {
                        if (isNotEqual((crtr = (Creature) World.actors.elementAt(i)).state, constants[49]) && isNotEqual(GameConfig.difficulty, constants[3])) {
                            d1 = Math.abs(getActive().posX - crtr.posX);
                            int retval = Math.abs(getActive().posY - crtr.posY);
                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                            d4 = getActive().posX - constants[305];
                            d6 = getActive().posX + constants[305];
                            d7 = getActive().posY - constants[27];
                            d8 = getActive().posY + constants[27];

                            if (isEqual(crtr.def.typeId, constants[42])) {
                                d4 = getActive().posX - constants[22];
                                d6 = getActive().posX + constants[22];
                                d7 = getActive().posY - constants[25];
                                d8 = getActive().posY + constants[25];
                            }

                            if (lessOrEqual(d4, crtr.posX) && lessOrEqual(crtr.posX, d6) && lessOrEqual(d7, crtr.posY) && lessOrEqual(crtr.posY, d8) && (!isNotNull(goal) || isLess(retval2, ai[constants[3]]))) {
                                if (isNonZero(World.actionHeld ? 1 : 0) && !isNotEqual(World.mode, constants[3])) {
                                    break;
                                }
                                goal = crtr;
                                ai[constants[3]] = retval2;
                            }
                        }
                    }
                }

                if (isNull(target)) {
                    Player crt;
                    for (i = constants[0]; isLess(i, World.creatures.size()); i++) {
                        // deathDelay and cooldown3 are read from this player, not from crt. A
                        // nonzero value on this player therefore rules out every target.
                        // Candidates must be unblocked, unarmed, outside states constants[49],
                        // constants[35] and constants[2], and have actionId below constants[10].
                        if (isZero((crt = (Player) World.creatures.elementAt(i)).blocked ? 1 : 0) && isNotEqual(crt.state, constants[49]) && isZero(crt.armed ? 1 : 0) && isLess(crt.actionId, constants[10]) && isZero(deathDelay) && isZero(cooldown3) && isNotEqual(crt.state, constants[35]) && isNotEqual(crt.state, constants[2])) {
                            d1 = Math.abs(getActive().posX - crt.posX);
                            int retval = Math.abs(getActive().posY - crt.posY);
                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                            if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                target = crt;
                                ai[constants[13]] = retval2;
                            }
                        }
                    }
                } else {
                    if (lessOrEqual(d4, target.posX) && lessOrEqual(target.posX, d6) && lessOrEqual(d7, target.posY) && lessOrEqual(target.posY, d8) && isNotEqual(target.state, constants[49]) && isZero(target.armed ? 1 : 0)) {
                        clearRefs(constants[13]);
                        return;
                    }

                    target = null;
                    Player crt;
                    for (i = constants[0]; isLess(i, World.creatures.size()); i++) {
                        // This rescan requires a negative actionId, where the first scan compares
                        // against constants[10].
                        if (isZero((crt = (Player) World.creatures.elementAt(i)).blocked ? 1 : 0) && isNotEqual(crt.state, constants[49]) && isZero(crt.armed ? 1 : 0) && isNegative(crt.actionId) && isZero(deathDelay) && isZero(cooldown3) && isNotEqual(crt.state, constants[35]) && isNotEqual(crt.state, constants[2])) {
                            d1 = Math.abs(getActive().posX - crt.posX);
                            int retval = Math.abs(getActive().posY - crt.posY);
                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                            if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                target = crt;
                                ai[constants[13]] = retval2;
                            }
                        }
                    }
                }
                // index of the closest pick, or -1 if nothing was found
                for (d1 = constants[10], i = constants[0]; isLess(i, constants[4]); i++) {
                    if (isEqual(d1, constants[10])) {
                        if (isNotEqual(ai[i], constants[10])) {
                            d1 = i;
                        }
                    } else if (isLess(ai[i], ai[d1]) && isNotEqual(ai[i], constants[10])) {
                        d1 = i;
                    }
                }
                // A held action in World.mode constants[3] advances the turn unless the round has
                // finished.
                if (isNonZero(World.actionHeld ? 1 : 0) && isEqual(World.mode, constants[3]) && isZero(World.getRound().finished ? 1 : 0)) {
                    World.advanceTurn();
                }
            } else {
                // There is no constants[25] margin here, and the fixture filter below omits the
                // kind constants[304] and hitPoints checks.
                d4 = getActive().posX - getActive().getCellHeight();
                d6 = getActive().posX + getActive().getCellHeight();
                d7 = getActive().posY - getActive().getCellWidth() - y3;
                d8 = getActive().posY + getActive().getCellWidth();
                d9 = isGreater(d8, getActive().posY + constants[27]) ? getActive().posY + constants[27] : d8;

                if (isNull(item)) {
                    for (i = constants[0]; isLess(i, World.fixtures.size()); i++) {
                        Actor fxt = (Actor) World.fixtures.elementAt(i);
                        int retval = Math.abs(getActive().posX - fxt.posX);
                        d1 = Math.abs(getActive().posY - fxt.posY);
                        int retval2 = isGreater(retval, d1) ? retval : d1;

                        if ((!isEqual(fxt.kind, constants[220]) || isNotEqual(getActive().actionType, constants[4])) && (!isEqual(fxt.kind, constants[301]) || isNotEqual(getActive().actionType, constants[2])) && (!isEqual(fxt.kind, constants[70]) || isNotEqual(getActive().actionType, constants[4])) && (!isEqual(fxt.kind, constants[302]) || isNotEqual(getActive().actionType, constants[4])) && (!isEqual(fxt.kind, constants[71]) || isNotEqual(getActive().actionType, constants[2])) && (!isEqual(fxt.kind, constants[303]) || isNotEqual(getActive().actionType, constants[2])) && lessOrEqual(d4, fxt.posX) && lessOrEqual(fxt.posX, d6) && lessOrEqual(d7, fxt.posY) && lessOrEqual(fxt.posY, d9) && isNonZero(fxt.state) && isNotEqual(fxt.state, constants[3]) && (!isNotNull(item) || isLess(retval2, ai[constants[0]]))) {
                            item = fxt;
                            ai[constants[0]] = retval2;
                        }
                    }
                } else {
                    if (isNotEqual(item.state, constants[3]) && isNonZero(item.state) && lessOrEqual(d4, item.posX) && lessOrEqual(item.posX, d6) && lessOrEqual(d7, item.posY) && lessOrEqual(item.posY, d9)) {
                        clearRefs(constants[0]);
                        return;
                    }
                    item = null;

                    for (i = constants[0]; isLess(i, World.fixtures.size()); i++) {
                        Actor fxt = (Actor) World.fixtures.elementAt(i);
                        int retval = Math.abs(getActive().posX - fxt.posX);
                        d1 = Math.abs(getActive().posY - fxt.posY);
                        int retval2 = isGreater(retval, d1) ? retval : d1;

                        if ((!isEqual(fxt.kind, constants[220]) || isNotEqual(getActive().actionType, constants[4])) && (!isEqual(fxt.kind, constants[301]) || isNotEqual(getActive().actionType, constants[2])) && (!isEqual(fxt.kind, constants[70]) || isNotEqual(getActive().actionType, constants[4])) && (!isEqual(fxt.kind, constants[302]) || isNotEqual(getActive().actionType, constants[4])) && (!isEqual(fxt.kind, constants[71]) || isNotEqual(getActive().actionType, constants[2])) && (!isEqual(fxt.kind, constants[303]) || isNotEqual(getActive().actionType, constants[2])) && lessOrEqual(d4, fxt.posX) && lessOrEqual(fxt.posX, d6) && lessOrEqual(d7, fxt.posY) && lessOrEqual(fxt.posY, d9) && isNonZero(fxt.state) && isNotEqual(fxt.state, constants[3]) && (!isNotNull(item) || isLess(retval2, ai[constants[0]]))) {
                            item = fxt;
                            ai[constants[0]] = retval2;
                        }
                    }
                }

                d4 = getActive().posX - constants[305];
                d6 = getActive().posX + constants[305];
                d7 = getActive().posY - constants[27];
                d8 = getActive().posY + constants[27];

                if (isNotNull(goal) && isEqual(goal.def.typeId, constants[42])) {
                    d4 = getActive().posX - constants[22];
                    d6 = getActive().posX + constants[22];
                    d7 = getActive().posY - constants[25];
                    d8 = getActive().posY + constants[25];
                }

                if (isNull(goal)) {
                    Creature crtr;
                    for (i = constants[0]; isLess(i, World.actors.size()); i++) {
                        if (isNotEqual((crtr = (Creature) World.actors.elementAt(i)).state, constants[49])) {
                            d1 = Math.abs(getActive().posX - crtr.posX);
                            int retval = Math.abs(getActive().posY - crtr.posY);
                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                            d4 = getActive().posX - constants[305];
                            d6 = getActive().posX + constants[305];
                            d7 = getActive().posY - constants[27];
                            d8 = getActive().posY + constants[27];

                            if (isEqual(crtr.def.typeId, constants[42])) {
                                d4 = getActive().posX - constants[22];
                                d6 = getActive().posX + constants[22];
                                d7 = getActive().posY - constants[25];
                                d8 = getActive().posY + constants[25];
                            }

                            if (lessOrEqual(d4, crtr.posX) && lessOrEqual(crtr.posX, d6) && lessOrEqual(d7, crtr.posY) && lessOrEqual(crtr.posY, d8) && (!isNotNull(goal) || isLess(retval2, ai[constants[3]]))) {
                                if (isNonZero(World.actionHeld ? 1 : 0) && !isNotEqual(World.mode, constants[3])) {
                                    break;
                                }
                                goal = crtr;
                                ai[constants[3]] = retval2;
                            }
                        }
                    }
                } else {
                    if (lessOrEqual(d4, goal.posX) && lessOrEqual(goal.posX, d6) && lessOrEqual(d7, goal.posY) && lessOrEqual(goal.posY, d8)) {
                        clearRefs(constants[3]);
                        return;
                    }

                    release();
                    Creature crtr;
                    for (i = constants[0]; isLess(i, World.actors.size()); i++) {
                        if (isNotEqual((crtr = (Creature) World.actors.elementAt(i)).state, constants[49])) {
                            d1 = Math.abs(getActive().posX - crtr.posX);
                            int retval = Math.abs(getActive().posY - crtr.posY);
                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                            d4 = getActive().posX - constants[305];
                            d6 = getActive().posX + constants[305];
                            d7 = getActive().posY - constants[27];
                            d8 = getActive().posY + constants[27];

                            if (isEqual(crtr.def.typeId, constants[42])) {
                                d4 = getActive().posX - constants[22];
                                d6 = getActive().posX + constants[22];
                                d7 = getActive().posY - constants[25];
                                d8 = getActive().posY + constants[25];
                            }

                            if (lessOrEqual(d4, crtr.posX) && lessOrEqual(crtr.posX, d6) && lessOrEqual(d7, crtr.posY) && lessOrEqual(crtr.posY, d8) && (!isNotNull(goal) || isLess(retval2, ai[constants[3]]))) {
                                if (isNonZero(World.actionHeld ? 1 : 0) && !isNotEqual(World.mode, constants[3])) {
                                    break;
                                }
                                goal = crtr;
                                ai[constants[3]] = retval2;
                            }
                        }
                    }
                }

                // The target box here is a fixed constants[55] by constants[27], independent of
                // the creature box.
                d4 = getActive().posX - constants[55];
                d6 = getActive().posX + constants[55];
                d7 = getActive().posY - constants[27];
                d8 = getActive().posY + constants[27];

                if (isNull(target)) {
                    Player crt;
                    for (i = constants[0]; isLess(i, World.creatures.size()); i++) {
                        if (isZero((crt = (Player) World.creatures.elementAt(i)).blocked ? 1 : 0)) {
                            // Unless levelFlags equals constants[300], only players whose
                            // actionType differs from instance's qualify.
                            if (isNotEqual(GameConfig.levelFlags, constants[300])) {
                                if (isNotEqual(crt.state, constants[49]) && isZero(crt.armed ? 1 : 0) && isNotEqual(crt.actionType, instance.actionType) && isZero(deathDelay) && isZero(cooldown3) && isNotEqual(crt.state, constants[35]) && !isEqual(crt.state, constants[2])) {
                                    d1 = Math.abs(getActive().posX - crt.posX);
                                    int retval = Math.abs(getActive().posY - crt.posY);
                                    int retval2 = (isGreater(d1, retval) ? d1 : retval);

                                    if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                        target = crt;
                                        ai[constants[13]] = retval2;
                                    }
                                }
                            } else if (isNotEqual(crt.state, constants[49]) && isZero(crt.armed ? 1 : 0) && isZero(deathDelay) && isZero(cooldown3)) {
                                // When instance's stats.count is constants[17], a same-actionType
                                // player needs a state equal to both constants[35] and
                                // constants[2]. A player with a different actionType needs a state
                                // that is neither.
                                if (isEqual(instance.stats.count, constants[17])) {
                                    if (isEqual(instance.actionType, crt.actionType)) {
                                        if (isEqual(crt.state, constants[35]) && !isNotEqual(crt.state, constants[2])) {
                                            d1 = Math.abs(getActive().posX - crt.posX);
                                            int retval = Math.abs(getActive().posY - crt.posY);
                                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                            if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                                target = crt;
                                                ai[constants[13]] = retval2;
                                            }
                                        }
                                    } else if (isNotEqual(crt.state, constants[35]) && !isEqual(crt.state, constants[2])) {
                                        d1 = Math.abs(getActive().posX - crt.posX);
                                        int retval = Math.abs(getActive().posY - crt.posY);
                                        int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                        if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                            target = crt;
                                            ai[constants[13]] = retval2;
                                        }
                                    }
                                } else if (isNotEqual(instance.actionType, crt.actionType) && isNotEqual(crt.state, constants[35]) && isNotEqual(crt.state, constants[2])) {
                                    d1 = Math.abs(getActive().posX - crt.posX);
                                    int retval = Math.abs(getActive().posY - crt.posY);
                                    int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                    if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                        target = crt;
                                        ai[constants[13]] = retval2;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The current target is kept only if it is still in the box, unarmed, and not
                    // in state constants[49], constants[35] or constants[2].
                    if (lessOrEqual(d4, target.posX) && lessOrEqual(target.posX, d6) && lessOrEqual(d7, target.posY) && lessOrEqual(target.posY, d8) && isNotEqual(target.state, constants[49]) && isZero(target.armed ? 1 : 0) && isNotEqual(target.state, constants[35]) && isNotEqual(target.state, constants[2])) {
                        clearRefs(constants[13]);
                        return;
                    }
                    target = null;
                    Player crt;
                    for (i = constants[0]; isLess(i, World.creatures.size()); i++) {
                        if (isZero((crt = (Player) World.creatures.elementAt(i)).blocked ? 1 : 0)) {
                            if (isNotEqual(GameConfig.levelFlags, constants[300])) {
                                if (isNotEqual(crt.state, constants[49]) && isZero(crt.armed ? 1 : 0) && isNotEqual(crt.actionType, instance.actionType) && isZero(deathDelay) && isZero(cooldown3) && isNotEqual(crt.state, constants[35]) && !isEqual(crt.state, constants[2])) {
                                    d1 = Math.abs(getActive().posX - crt.posX);
                                    int retval = Math.abs(getActive().posY - crt.posY);
                                    int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                    if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                        target = crt;
                                        ai[constants[13]] = retval2;
                                    }
                                }
                            } else if (isNotEqual(crt.state, constants[49]) && isZero(crt.armed ? 1 : 0) && isZero(deathDelay) && isZero(cooldown3)) {
                                if (isEqual(instance.stats.count, constants[17])) {
                                    if (isEqual(instance.actionType, crt.actionType)) {
                                        if (isEqual(crt.state, constants[35]) && !isNotEqual(crt.state, constants[2])) {
                                            d1 = Math.abs(getActive().posX - crt.posX);
                                            int retval = Math.abs(getActive().posY - crt.posY);
                                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                            if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                                target = crt;
                                                ai[constants[13]] = retval2;
                                            }
                                        }
                                    } else if (isNotEqual(crt.state, constants[35]) && !isEqual(crt.state, constants[2])) {
                                        d1 = Math.abs(getActive().posX - crt.posX);
                                        int retval = Math.abs(getActive().posY - crt.posY);
                                        int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                        if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                            target = crt;
                                            ai[constants[13]] = retval2;
                                        }
                                    }
                                } else if (isNotEqual(instance.actionType, crt.actionType) && isNotEqual(crt.state, constants[35]) && isNotEqual(crt.state, constants[2])) {
                                    d1 = Math.abs(getActive().posX - crt.posX);
                                    int retval = Math.abs(getActive().posY - crt.posY);
                                    int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                    if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                        target = crt;
                                        ai[constants[13]] = retval2;
                                    }
                                }
                            }
                        }
                    }
                }
                // index of the closest pick, or -1 if nothing was found
                for (d1 = constants[10], i = constants[0]; isLess(i, constants[4]); i++) {
                    if (isEqual(d1, constants[10])) {
                        if (isNotEqual(ai[i], constants[10])) {
                            d1 = i;
                        }
                    } else if (isLess(ai[i], ai[d1]) && isNotEqual(ai[i], constants[10])) {
                        d1 = i;
                    }
                }
            }
            // clearRefs receives the winning slot, or the sentinel when nothing was found. Each
            // early return above passes the slot it kept.
            clearRefs(d1);
        }
    }
}
