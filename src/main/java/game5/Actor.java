package game5;

/**
 * One actor driven each tick by update(). mode selects the behaviour, and playmode, animcount and
 * catcherloop change meaning with it.
 */
public final class Actor extends EventDispatcher {
    public int hp;
    private int idleTicks;
    public int animindex;
    private static byte[][] monarming;
    private Prefab ppart;
    private Player target;
    private int footdelay;
    public int level;
    public int sX;
    public boolean isFlipped;
    private SyncVector1 syncLink;
    private byte stateFlags;
    private int targetKind;
    public boolean isStunned;
    private long stime;
    public short attackPower;
    private static Region resource;
    public int cX;
    /**
     * hitPending is set elsewhere, and update() applies its damage on the next tick unless mode is
     * constants[13].
     */
    public boolean hitPending;
    public boolean isAlive;
    /**
     * When set, hero's gravity is used for falling drift in preference to the active player's.
     */
    public static Player hero;
    private boolean removeWhenDead;
    public int mode;
    private short era;
    /**
     * Facing takes values constants[0], constants[1] or constants[2] depending on which path set
     * it.
     */
    public int direction = Actor.constants[0];
    private byte attackSlot;
    private byte effectMode;
    public boolean isActive;
    public int bonus;
    private Player pendingTarget;
    public static SyncVector1 sharedSync;
    public int cY;
    public int sY;
    public short groupId;
    /**
     * catcherframe is the index into monsterSD[animindex].images that is drawn.
     */
    private int catcherframe;
    private long spawnTime;
    public boolean isFrozen;
    private static long ttime;
    public static SpriteData4[] monsterSD;
    /**
     * catcherloop is the position within a data or masks row.
     */
    private int catcherloop;
    /**
     * animcount is the sideways drift while falling and the tick count of an attack in mode 3.
     */
    private int animcount;
    private static int[] constants;
    public int damageMin;
    private static byte[][] monmagic;
    public int heightOffset;
    private Actor target2;
    public int sizelimit;
    private int stride = Actor.constants[0];
    /**
     * playmode is the fall speed in modes 1 and 6, a tick counter in modes 2 and 4, and the chase
     * or return state in mode 3.
     */
    private int playmode;
    private static byte[][] monjump;
    public boolean isBlocked;
    public int damageMax;
    public Player owner;
    /**
     * A positive seed marks an actor that returns to ActorPool when removed.
     */
    public short seed;
    public boolean marked;

    static {
        Static.regClass(43);
        initStatics();
    }

    /**
     * Three-way compare of longs, giving -1, 0 or 1. Elapsed 1500 ms against 1200 gives 1.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Identity, not equals(). Used to test whether a target is the active Player instance.
     */
    private static boolean isSameRef(Object first, Object second) {
        return first == second;
    }

    /**
     * Runs one tick of this actor. Nothing happens unless the sprite data for animindex has
     * images, and, when not active, catcherframe indexes an existing image. Mode 0 also does
     * nothing, and such an actor is not removed even with no hp left. animindex must be a valid
     * index into monsterSD, or the first check throws.
     */
    public final void update() {
        if (isNotNull(monsterSD[animindex]) && isNotNull(monsterSD[animindex].images) && (!isZero(isActive ? 1 : 0)
                || isLess(catcherframe, monsterSD[animindex].images.length) && isNotNull(monsterSD[animindex].images[catcherframe])) && isNonZero(mode)) {
            // With no target and animindex equal to constants[3], constants[4] or constants[5],
            // mode is overwritten with constants[8] before any other step.
            if (isNull(target)
                    && (!isNotEqual(animindex, constants[3]) || !isNotEqual(animindex, constants[4]) || isEqual(animindex, constants[5]))) {
                mode = constants[8];
            }
            // The state machine and the removal step only run when syncLink is set or the sprite's
            // count is zero. Otherwise update() leaves every field as it is.
            if (!isNull(syncLink) || isZero(monsterSD[animindex].count)) {
                // a hit that was started but never landed is applied now
                if (isNotEqual(mode, constants[13]) && isNonZero(hitPending ? 1 : 0)) {
                    // Clearing target after showDamage makes the pending hit land only once.
                    // hitPending is reset below even when there was no target.
                    if (isNotNull(target)) {
                        target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                        target = null;
                    }
                    hitPending = constants[1] != 0;
                }
                // While hp is not positive, mode is forced to constants[0] on every tick, before
                // the switch runs. The exception is when attackPower equals constants[2].
                if (isNotPositive(hp) && isNotEqual(attackPower, constants[2])) {
                    mode = constants[0];
                }
                stateSwitch: switch (mode) {
                    case 1:
                        // dying: fall off the screen, then respawn
                        isStunned = constants[1] != 0;
                        isFrozen = constants[1] != 0;
                        isFlipped = constants[1] != 0;
                        isAlive = constants[1] != 0;
                        isBlocked = constants[1] != 0;
                        // For animindex other than constants[14] and constants[15], the actor
                        // falls. playmode is the fall speed and grows by constants[0] each tick.
                        // With a step of k, cY has moved 6k after three ticks (k + 2k + 3k).
                        if (isNotEqual(animindex, constants[14]) && isNotEqual(animindex, constants[15])) {
                            playmode += constants[0];
                            cY += playmode;
                            // hero is preferred when set, and the active player is used only
                            // otherwise. The two blocks below must stay identical.
                            if (isNotNull(hero)) {
                                if (isNotNull(hero.cdata)) {
                                    // Drift changes only every constants[17] or constants[19]
                                    // ticks, depending on the gravity value. Values between
                                    // constants[2] and constants[0] inclusive are left unchanged.
                                    if (isGreater(hero.cdata.gravity.after, constants[16])) {
                                        if (isZero(Game.tick % constants[17])) {
                                            if (isGreater(animcount, constants[0])) {
                                                animcount += constants[18];
                                            } else if (isLess(animcount, constants[2])) {
                                                animcount -= constants[18];
                                            }
                                        }
                                    } else if (isZero(Game.tick % constants[19])) {
                                        if (isGreater(animcount, constants[0])) {
                                            animcount -= constants[0];
                                        } else if (isLess(animcount, constants[2])) {
                                            animcount += constants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Player.getActive()) && isNotNull(Player.getActive().cdata)) {
                                if (isGreater(Player.getActive().cdata.gravity.after, constants[16])) {
                                    if (isZero(Game.tick % constants[17])) {
                                        if (isGreater(animcount, constants[0])) {
                                            animcount += constants[18];
                                        } else if (isLess(animcount, constants[2])) {
                                            animcount -= constants[18];
                                        }
                                    }
                                } else if (isZero(Game.tick % constants[19])) {
                                    if (isGreater(animcount, constants[0])) {
                                        animcount -= constants[0];
                                    } else if (isLess(animcount, constants[2])) {
                                        animcount += constants[0];
                                    }
                                }
                            }
                            // animcount is the sideways drift while falling and is added to sX
                            // every tick.
                            sX += animcount;
                            int nextFrame;
                            if (isNotEqual(animindex, constants[20]) && isNotEqual(animindex, constants[21])) {
                                if (isNotEqual(animindex, constants[3]) && isNotEqual(animindex, constants[22])
                                        && isNotEqual(animindex, constants[6]) && isNotEqual(animindex, constants[4])
                                        && isNotEqual(animindex, constants[23]) && isNotEqual(animindex, constants[24])) {
                                    if (isNotEqual(animindex, constants[25]) && isNotEqual(animindex, constants[26])
                                            && isNotEqual(animindex, constants[27]) && isNotEqual(animindex, constants[28])
                                            && isNotEqual(animindex, constants[29]) && isNotEqual(animindex, constants[30])
                                            && isNotEqual(animindex, constants[31])) {
                                        if (isNotEqual(animindex, constants[32]) && isNotEqual(animindex, constants[33])) {
                                            if (isEqual(animindex, constants[5])) {
                                                nextFrame = constants[8];
                                            } else if (isNotEqual(animindex, constants[34]) && isNotEqual(animindex, constants[35])
                                                    && isNotEqual(animindex, constants[36]) && isNotEqual(animindex, constants[37])
                                                    && isNotEqual(animindex, constants[38]) && isNotEqual(animindex, constants[39])
                                                    && isNotEqual(animindex, constants[40])) {
                                                if (isEqual(animindex, constants[41])) {
                                                    nextFrame = constants[17];
                                                } else if (isEqual(animindex, constants[42])) {
                                                    nextFrame = constants[18];
                                                } else if (isEqual(animindex, constants[43])) {
                                                    nextFrame = constants[44];
                                                } else if (isNonZero(isActive ? 1 : 0)) {
                                                    nextFrame = constants[44];
                                                } else {
                                                    nextFrame = constants[19];
                                                }
                                            } else {
                                                nextFrame = constants[13];
                                            }
                                        } else {
                                            nextFrame = constants[45];
                                        }
                                    } else {
                                        nextFrame = constants[46];
                                    }
                                } else {
                                    nextFrame = constants[47];
                                }
                            } else {
                                nextFrame = constants[45];
                            }
                            catcherframe = nextFrame;
                            // Falling continues while cY is at most maxY and sX is within
                            // minX..maxX, all scaled by constants[48]. Only the upper y bound is
                            // checked.
                            if (isAtMost(cY, Session2.maxY * constants[48]) && isAtLeast(sX, Session2.minX * constants[48])
                                    && !isGreater(sX, Session2.maxX * constants[48])) {
                                // footdelay blocks another bounce for constants[50] ticks, so a
                                // tile with flag constants[19] set is not hit twice in a row.
                                if (isZero(footdelay) && isEqual(Settings2.tileFlags(sX, cY) & constants[19], constants[19])) {
                                    int bounce;
                                    // A speed above constants[46] is replaced by constants[49].
                                    // Otherwise it is reversed, so a speed of 3 becomes -3.
                                    if (isGreater(playmode, constants[46])) {
                                        bounce = constants[49];
                                    } else {
                                        bounce = -playmode;
                                    }
                                    playmode = bounce;
                                    footdelay = constants[50];
                                }
                                if (isPositive(footdelay)) {
                                    footdelay -= constants[0];
                                }
                                // Staying in bounds keeps the actor in this mode for the next
                                // tick.
                                break;
                            }
                            // Leaving the bounds respawns. Speed and drift are cleared, sX and cY
                            // go to zero, hp is refilled from the animation's maxHp, and mode
                            // becomes constants[1].
                            playmode = constants[1];
                            animcount = constants[1];
                            sX = cY = constants[1];
                            hp = getAnimation().maxHp;
                            mode = constants[1];
                            if (isLess(animindex, constants[3])) {
                                catcherframe = constants[1];
                            } else {
                                // Needs animindex at least constants[3] and a non-empty monmagic
                                // row. An empty row makes the modulo throw ArithmeticException.
                                int pick = Game.tick % Actor.monmagic[animindex - constants[3]].length;
                                catcherframe = Actor.monmagic[animindex - constants[3]][pick];
                            }
                            idleTicks = constants[1];
                            // Returning here skips moveTowardTarget, the removal check and
                            // removeFinished for this tick. Only the respawn path does this.
                            return;
                        }
                        // Without the fall, the actor waits 1200 ms after stime and then returns
                        // to mode constants[1].
                        if (isPositive(compareLong(System.currentTimeMillis() - stime, 1200L))) {
                            mode = constants[1];
                        }
                        break;
                    case 2:
                        idleTicks = constants[1];
                        switch (monsterSD[animindex].type) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                if (isNotEqual(animindex, constants[20]) && isNotEqual(animindex, constants[21])) {
                                    if (isNotEqual(animindex, constants[32]) && isNotEqual(animindex, constants[5])
                                            && isNotEqual(animindex, constants[22]) && isNotEqual(animindex, constants[6])
                                            && isNotEqual(animindex, constants[4]) && isNotEqual(animindex, constants[23])
                                            && isNotEqual(animindex, constants[26]) && isNotEqual(animindex, constants[27])
                                            && isNotEqual(animindex, constants[33]) && isNotEqual(animindex, constants[28])) {
                                        if (isNotEqual(animindex, constants[3]) && isNotEqual(animindex, constants[4])) {
                                            if (isEqual(animindex, constants[43])) {
                                                catcherframe = constants[46];
                                            } else {
                                                catcherframe = constants[1];
                                            }
                                        } else {
                                            catcherframe = constants[45];
                                        }
                                    } else {
                                        catcherframe = constants[0];
                                    }
                                } else {
                                    catcherframe = constants[0];
                                }
                                playmode += constants[0];
                                // The wait is constants[44] ticks plus attackPower %
                                // constants[44]. Actors with different attackPower leave on
                                // different ticks. A negative attackPower gives a negative
                                // remainder and shortens the wait.
                                if (isGreater(playmode, constants[44] + attackPower % constants[44])
                                        && isNonNegative(compareLong(System.currentTimeMillis() - (spawnTime + ttime), 0L))) {
                                    mode = constants[18];
                                }
                                // An active actor overrides the chosen frame with a two-frame
                                // toggle based on the tick.
                                if (isNonZero(isActive ? 1 : 0)) {
                                    int nextFrame;
                                    if (isGreater(Game.tick % constants[51], constants[0])) {
                                        nextFrame = constants[1];
                                    } else {
                                        nextFrame = constants[0];
                                    }
                                    catcherframe = nextFrame;
                                }
                                // break stateSwitch leaves the outer switch, not only the type
                                // switch.
                                break stateSwitch;
                            case 4:
                            case 5:
                                if (isZero(isActive ? 1 : 0)) {
                                    if (isLess(animindex, constants[3])) {
                                        int nextFrame;
                                        if (isGreater(Game.tick % constants[46], constants[0])) {
                                            nextFrame = constants[1];
                                        } else {
                                            nextFrame = constants[0];
                                        }
                                        catcherframe = nextFrame;
                                    } else {
                                        catcherframe = pickWalkFrame(Game.tick);
                                    }
                                } else {
                                    // catcherloop must be within the data row. Mode 5 wraps it to
                                    // that row's length.
                                    catcherframe = monsterSD[animindex].data[catcherloop];
                                }
                                playmode += constants[0];
                                // The threshold is attackPower % constants[13], so types 4 and 5
                                // leave this mode much sooner than types 0 to 3.
                                if (isGreater(playmode, attackPower % constants[13])) {
                                    mode = constants[18];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        // attacking
                        if (isNull(target2) && isNull(pendingTarget)) {
                            if (isNegative(this.era)) {
                                int nextFrame;
                                if (isNotEqual(animindex, constants[20]) && isNotEqual(animindex, constants[21])) {
                                    if (isNotEqual(animindex, constants[22]) && isNotEqual(animindex, constants[6])
                                            && isNotEqual(animindex, constants[4])) {
                                        if (isEqual(animindex, constants[5])) {
                                            nextFrame = constants[47];
                                        } else if (isNotEqual(animindex, constants[23]) && isNotEqual(animindex, constants[26])
                                                && isNotEqual(animindex, constants[27]) && isNotEqual(animindex, constants[33])
                                                && isNotEqual(animindex, constants[32]) && isNotEqual(animindex, constants[29])
                                                && isNotEqual(animindex, constants[30]) && isNotEqual(animindex, constants[31])
                                                && isNotEqual(animindex, constants[7])) {
                                            if (isEqual(animindex, constants[42])) {
                                                nextFrame = constants[46];
                                            } else if (isNotEqual(animindex, constants[41]) && isNotEqual(animindex, constants[3])
                                                    && isNotEqual(animindex, constants[5]) && isNotEqual(animindex, constants[22])
                                                    && isNotEqual(animindex, constants[4]) && isNotEqual(animindex, constants[43])) {
                                                int picked;
                                                if (isGreater(Game.tick % constants[46], constants[0])) {
                                                    if (isEqual(monsterSD[animindex].type, constants[18])) {
                                                        picked = constants[13];
                                                    } else {
                                                        picked = constants[1];
                                                    }
                                                } else {
                                                    picked = constants[0];
                                                }
                                                nextFrame = picked;
                                            } else {
                                                nextFrame = lookupIndex(Game.tick);
                                            }
                                        } else {
                                            nextFrame = constants[13];
                                        }
                                    } else {
                                        nextFrame = constants[45];
                                    }
                                } else {
                                    nextFrame = constants[45];
                                }
                                catcherframe = nextFrame;
                                // playmode zero means chasing and striking, and playmode
                                // constants[0] means walking home.
                                if (isZero(playmode)) {
                                    int targetX = constants[1];
                                    int targetY = constants[1];
                                    // targetKind 0 aims at target's position and constants[0] at
                                    // ppart's base. Any other value leaves the aim at (0, 0).
                                    if (isZero(targetKind)) {
                                        targetX = target.sX;
                                        targetY = target.sY;
                                    } else if (isEqual(targetKind, constants[0])) {
                                        targetX = ppart.baseX;
                                        targetY = ppart.baseY;
                                    }
                                    if (!isAtLeast(MathUtil.abs(targetX - sX), constants[48])
                                            || !isAtLeast(MathUtil.abs(targetX - sX), constants[18])
                                            || isZero(monsterSD[animindex].type)) {
                                        int attackFrame;
                                        frameSelect: {
                                            if (isNotEqual(animindex, constants[3]) && isNotEqual(animindex, constants[22])
                                                    && isNotEqual(animindex, constants[6]) && isNotEqual(animindex, constants[4])) {
                                                if (isEqual(animindex, constants[5])) {
                                                    attackFrame = constants[47];
                                                } else {
                                                    if (isNotEqual(animindex, constants[23]) && isNotEqual(animindex, constants[26])
                                                            && isNotEqual(animindex, constants[27])
                                                            && isNotEqual(animindex, constants[33])
                                                            && isNotEqual(animindex, constants[32])
                                                            && isNotEqual(animindex, constants[7])) {
                                                        if (!isNotEqual(animindex, constants[41])
                                                                || !isNotEqual(animindex, constants[3])
                                                                || !isNotEqual(animindex, constants[4])
                                                                || isEqual(animindex, constants[43])) {
                                                            attackFrame = lookupIndex(Game.tick);
                                                            break frameSelect;
                                                        }
                                                        if (isEqual(monsterSD[animindex].images.length, constants[13])) {
                                                            attackFrame = constants[1];
                                                            break frameSelect;
                                                        }
                                                    }
                                                    attackFrame = constants[13];
                                                }
                                            } else {
                                                attackFrame = constants[45];
                                            }
                                        }
                                        catcherframe = attackFrame;
                                    }
                                    if (isNonZero(isActive ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - sX), constants[52])
                                            || !isAtLeast(MathUtil.abs(targetX - sX), constants[44])
                                            || isZero(monsterSD[animindex].type))) {
                                        int attackFrame;
                                        if (isEqual(monsterSD[animindex].images.length, constants[13])) {
                                            attackFrame = constants[1];
                                        } else {
                                            attackFrame = constants[13];
                                        }
                                        catcherframe = attackFrame;
                                    }
                                    if (isNonZero(isActive ? 1 : 0)) {
                                        catcherloop += constants[0];
                                        if (isAtLeast(MathUtil.abs(targetX - sX), constants[52])
                                                && isAtLeast(MathUtil.abs(targetY - cY), constants[44])) {
                                            if (isAtLeast(catcherloop, monsterSD[animindex].masks[constants[0]].length)) {
                                                catcherloop = constants[1];
                                            }
                                            catcherframe = monsterSD[animindex].masks[constants[0]][catcherloop];
                                        } else {
                                            if (isAtLeast(catcherloop, monsterSD[animindex].masks[constants[1]].length)) {
                                                catcherloop = constants[1];
                                            }
                                            catcherframe = monsterSD[animindex].masks[constants[1]][catcherloop];
                                        }
                                    }
                                    // These frame values end the attack, so playmode moves to the
                                    // walk-home state next tick.
                                    if (!isNotEqual(catcherframe, constants[13]) || !isNotEqual(catcherframe, constants[45])
                                            || isEqual(catcherframe, constants[47])) {
                                        playmode = constants[0];
                                    }
                                    // Each tick moves a fixed fraction of the remaining distance,
                                    // so the approach slows near the target. Integer division
                                    // stops short. With a divisor of 4, a gap of 10 moves 2, but a
                                    // gap of 3 moves 0.
                                    if (isNonZero(monsterSD[animindex].type) && isZero(isFrozen ? 1 : 0)
                                            && isNonZero(isAlive ? 1 : 0) && isNonZero(isBlocked ? 1 : 0)) {
                                        sX += (targetX - sX) / constants[13];
                                    }
                                    // Leash: leaving cX ± count switches to walking home. cX and
                                    // sY are the home point, and sX and cY are the current
                                    // position.
                                    if (isGreater(sX, cX + monsterSD[animindex].count)) {
                                        playmode = constants[0];
                                    }
                                    if (isLess(sX, cX - monsterSD[animindex].count)) {
                                        playmode = constants[0];
                                    }
                                    // Vertical chase is limited to types constants[46] and
                                    // constants[18], and stops while frozen.
                                    if ((!isNotEqual(monsterSD[animindex].type, constants[46])
                                            || isEqual(monsterSD[animindex].type, constants[18])) && isZero(isFrozen ? 1 : 0)) {
                                        cY += (targetY - cY) / constants[53];
                                    }
                                    // animcount counts attack ticks here. Past constants[55] it
                                    // forces the strike check below to pass.
                                    animcount += constants[0];
                                    // Java binds && tighter than ||, so this is an OR of five
                                    // groups. The first is active, within constants[52] in x and
                                    // under constants[54] in y. The second is within constants[55]
                                    // on both axes. The third is animcount past constants[55]. The
                                    // fourth is playmode already constants[0]. The fifth is
                                    // catcherloop at masks[constants[1]].length - constants[19]
                                    // with scale constants[56] or constants[57]. Any one of them
                                    // triggers the strike below.
                                    if (isNonZero(isActive ? 1 : 0) && isLess(MathUtil.abs(targetX - sX), constants[52])
                                            && !isAtLeast(MathUtil.abs(targetY - cY), constants[54]) || isLess(MathUtil.abs(targetX
                                            - sX), constants[55]) && !isAtLeast(MathUtil.abs(targetY - cY), constants[55])
                                            || !isAtMost(animcount, constants[55]) || !isNotEqual(playmode, constants[0])
                                            || isNotNull(monsterSD) && isNotNull(monsterSD[animindex].masks)
                                            && isEqual(catcherloop, monsterSD[animindex].masks[constants[1]].length - constants[19])
                                            && (!isNotEqual(getAnimation().scale, constants[56])
                                            || isEqual(getAnimation().scale, constants[57]))) {
                                        // playmode is set before the hit branches, so whichever
                                        // effect runs, the actor turns to walking home on the next
                                        // tick.
                                        playmode = constants[0];
                                        if (isZero(targetKind)) {
                                            if (isNonZero(isActive ? 1 : 0)
                                                    && isLess(MathUtil.abs(targetX - sX), constants[52])
                                                    && isLess(MathUtil.abs(targetY - cY), constants[54])) {
                                                // close combat hit
                                                target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                hitPending = constants[1] != 0;
                                                // The animation scale picks the hit effect. When the
                                                // target is to the left, spawnDirected with
                                                // constants[2] is used in place of
                                                // spawnWithLifetime.
                                                if (isEqual(getAnimation().scale, constants[21])) {
                                                    if (isGreater(target.sX, sX)) {
                                                        AnimationEffect.spawnWithLifetime(constants[58], sX, cY, constants[0]);
                                                    } else {
                                                        AnimationEffect.spawnDirected(constants[58], sX, cY, constants[0],
                                                                (byte) constants[2]);
                                                    }
                                                } else if (isEqual(getAnimation().scale, constants[20])) {
                                                    if (isGreater(target.sX, sX)) {
                                                        AnimationEffect.spawnWithLifetime(constants[59], sX, cY, constants[0]);
                                                    } else {
                                                        AnimationEffect.spawnDirected(constants[59], sX, cY, constants[0],
                                                                (byte) constants[2]);
                                                    }
                                                } else if (isEqual(getAnimation().scale, constants[60])) {
                                                    AnimationEffect.spawnOnTarget(constants[61], target, constants[13]);
                                                } else if (isEqual(getAnimation().scale, constants[62])) {
                                                    // The identity check compares objects, so the camera
                                                    // only follows when the hit actor is the exact
                                                    // active Player instance.
                                                    if (isSameRef(target, Player.getActive())) {
                                                        Session2.followCamera = constants[0];
                                                    }
                                                    // cameraLocked is set whichever player is hit.
                                                    // followCamera only changes for the active player.
                                                    Session2.cameraLocked = constants[1];
                                                    // Three copies are spread by constants[64] around
                                                    // target.sX. Their y comes from this actor's sY plus
                                                    // spriteOffset, not from the target.
                                                    AnimationEffect.spawnWithLifetime(constants[63], target.sX, sY + Settings2.spriteOffset,
                                                            constants[19]);
                                                    AnimationEffect.spawnWithLifetime(constants[63], target.sX - constants[64],
                                                            sY + Settings2.spriteOffset, constants[19]);
                                                    AnimationEffect.spawnWithLifetime(constants[63], target.sX + constants[64],
                                                            sY + Settings2.spriteOffset, constants[19]);
                                                } else if (isEqual(getAnimation().scale, constants[65])) {
                                                    if (isSameRef(target, Player.getActive())) {
                                                        Session2.followCamera = constants[0];
                                                        Session2.cameraLocked = constants[1];
                                                    }
                                                    if (isGreater(target.sX, sX)) {
                                                        AnimationEffect.spawnWithLifetime(constants[66], sX,
                                                                cY - heightOffset / constants[19] + constants[18], constants[0]);
                                                    } else {
                                                        AnimationEffect.spawnWithLifetime(constants[67], sX,
                                                                cY - heightOffset / constants[19] + constants[18], constants[0]);
                                                    }
                                                    AnimationEffect.spawnWithLifetime(constants[68], target.sX,
                                                            target.sY - target.heightOffset / constants[19], constants[19]);
                                                    AnimationEffect.spawnWithLifetime(constants[68], target.sX - constants[64],
                                                            target.sY - target.heightOffset / constants[19], constants[19]);
                                                    AnimationEffect.spawnWithLifetime(constants[68], target.sX + constants[64],
                                                            target.sY - target.heightOffset / constants[19], constants[19]);
                                                } else if (isEqual(getAnimation().scale, constants[69])) {
                                                    if (isGreater(target.sX, sX)) {
                                                        // Offsetting by sizelimit / constants[19] on the
                                                        // target's side places the effect at the front of
                                                        // this actor.
                                                        AnimationEffect.spawnWithLifetime(constants[70], sX + sizelimit / constants[19],
                                                                cY - heightOffset / constants[19] - constants[18], constants[0]);
                                                    } else {
                                                        AnimationEffect.spawnDirected(constants[70], sX - sizelimit / constants[19],
                                                                cY - heightOffset / constants[19] - constants[18], constants[0],
                                                                (byte) constants[2]);
                                                    }
                                                    AnimationEffect.spawnOnTarget(constants[71], target, constants[19]);
                                                } else if (isEqual(getAnimation().scale, constants[72])) {
                                                    if (isSameRef(target, Player.getActive())) {
                                                        Session2.followCamera = constants[0];
                                                        Session2.cameraLocked = constants[1];
                                                    }
                                                    AnimationEffect.spawnOnTarget(constants[73], target, constants[19]);
                                                } else if (isNotEqual(getAnimation().scale, constants[74])
                                                        && isNotEqual(getAnimation().scale, constants[75])) {
                                                    if (isNotEqual(getAnimation().scale, constants[76])
                                                            && isNotEqual(getAnimation().scale, constants[77])) {
                                                        if (isNotEqual(getAnimation().scale, constants[78])
                                                                && isNotEqual(getAnimation().scale, constants[79])) {
                                                            if (isEqual(getAnimation().scale, constants[80])) {
                                                                if (isGreater(target.sX, sX)) {
                                                                    AnimationEffect.spawnWithLifetime(constants[81], sX + sizelimit / constants[19],
                                                                            cY - constants[18], constants[0]);
                                                                } else {
                                                                    AnimationEffect.spawnDirected(constants[81], sX - sizelimit / constants[19],
                                                                            cY - constants[18], constants[0], (byte) constants[2]);
                                                                }
                                                                AnimationEffect.spawnOnTarget(constants[73], target, constants[0]);
                                                            } else if (isNotEqual(getAnimation().scale, constants[82])
                                                                    && isNotEqual(getAnimation().scale, constants[83])) {
                                                                if (isEqual(getAnimation().scale, constants[57])) {
                                                                    if (isGreater(target.sX, sX)) {
                                                                        AnimationEffect.spawnWithLifetime(constants[84], sX + sizelimit / constants[19],
                                                                                cY, constants[0]);
                                                                    } else {
                                                                        AnimationEffect.spawnDirected(constants[84], sX - sizelimit / constants[19],
                                                                                cY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getAnimation().scale, constants[56])) {
                                                                    if (isGreater(target.sX, sX)) {
                                                                        AnimationEffect.spawnWithLifetime(constants[59], sX + sizelimit / constants[19],
                                                                                cY, constants[0]);
                                                                    } else {
                                                                        AnimationEffect.spawnDirected(constants[59], sX - sizelimit / constants[19],
                                                                                cY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getAnimation().scale, constants[85])) {
                                                                    if (isGreater(target.sX, sX)) {
                                                                        AnimationEffect.spawnWithLifetime(constants[86], sX + sizelimit / constants[19],
                                                                                cY, constants[0]);
                                                                    } else {
                                                                        AnimationEffect.spawnDirected(constants[86], sX - sizelimit / constants[19],
                                                                                cY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getAnimation().scale, constants[87])) {
                                                                    if (isGreater(target.sX, sX)) {
                                                                        AnimationEffect.spawnWithLifetime(constants[78], sX + sizelimit / constants[19],
                                                                                cY, constants[0]);
                                                                    } else {
                                                                        AnimationEffect.spawnDirected(constants[78], sX - sizelimit / constants[19],
                                                                                cY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getAnimation().scale, constants[88])) {
                                                                    if (isGreater(target.sX, sX)) {
                                                                        AnimationEffect.spawnWithLifetime(constants[58], sX + sizelimit / constants[19],
                                                                                cY, constants[0]);
                                                                    } else {
                                                                        AnimationEffect.spawnDirected(constants[58], sX - sizelimit / constants[19],
                                                                                cY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getAnimation().scale, constants[89])) {
                                                                    if (isGreater(target.sX, sX)) {
                                                                        AnimationEffect.spawnWithLifetime(constants[78], sX + sizelimit / constants[19],
                                                                                cY, constants[0]);
                                                                    } else {
                                                                        AnimationEffect.spawnDirected(constants[78], sX - sizelimit / constants[19],
                                                                                cY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getAnimation().scale, constants[90])) {
                                                                    if (isGreater(target.sX, sX)) {
                                                                        AnimationEffect.spawnWithLifetime(constants[91], sX + sizelimit / constants[19],
                                                                                cY, constants[0]);
                                                                        AnimationEffect.spawnWithLifetime(constants[92], target.sX, target.sY, constants[0]);
                                                                    } else {
                                                                        AnimationEffect.spawnDirected(constants[91], sX - sizelimit / constants[19],
                                                                                cY, constants[0], (byte) constants[2]);
                                                                        AnimationEffect.spawnWithLifetime(constants[92], target.sX, target.sY, constants[2]);
                                                                    }
                                                                } else if (isEqual(getAnimation().scale, constants[93])) {
                                                                    if (isGreater(target.sX, sX)) {
                                                                        AnimationEffect.spawnWithLifetime(constants[91], sX + sizelimit / constants[19],
                                                                                cY, constants[0]);
                                                                        AnimationEffect.spawnWithLifetime(constants[32], target.sX, target.sY, constants[0]);
                                                                    } else {
                                                                        AnimationEffect.spawnDirected(constants[91], sX - sizelimit / constants[19],
                                                                                cY, constants[0], (byte) constants[2]);
                                                                        AnimationEffect.spawnWithLifetime(constants[32], target.sX, target.sY, constants[2]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (isGreater(target.sX, sX)) {
                                                                    AnimationEffect.spawnWithLifetime(constants[84], sX + sizelimit / constants[19],
                                                                            cY, constants[0]);
                                                                } else {
                                                                    AnimationEffect.spawnDirected(constants[84], sX - sizelimit / constants[19],
                                                                            cY, constants[0], (byte) constants[2]);
                                                                }
                                                                AnimationEffect.spawnOnTarget(constants[71], target, constants[0]);
                                                            }
                                                        } else {
                                                            if (isSameRef(target, Player.getActive())) {
                                                                Session2.followCamera = constants[0];
                                                                Session2.cameraLocked = constants[1];
                                                            }
                                                            AnimationEffect.spawnOnTarget(constants[94], target, constants[19]);
                                                            AnimationEffect.spawnWithLifetime(constants[95], target.sX - constants[64],
                                                                    target.sY - constants[64], constants[0]);
                                                            AnimationEffect.spawnWithLifetime(constants[95], target.sX + constants[64],
                                                                    target.sY - constants[64], constants[0]);
                                                            AnimationEffect.spawnWithLifetime(constants[95], target.sX - constants[53], target.sY,
                                                                    constants[19]);
                                                            AnimationEffect.spawnWithLifetime(constants[95], target.sX + constants[53], target.sY,
                                                                    constants[19]);
                                                        }
                                                    } else {
                                                        if (isGreater(target.sX, sX)) {
                                                            AnimationEffect.spawnWithLifetime(constants[59], sX + sizelimit / constants[19], cY,
                                                                    constants[0]);
                                                        } else {
                                                            AnimationEffect.spawnDirected(constants[59], sX - sizelimit / constants[19], cY,
                                                                    constants[0], (byte) constants[2]);
                                                        }
                                                        AnimationEffect.spawnDirected(constants[96], sX, cY, constants[0], (byte) this.direction);
                                                        AnimationEffect.spawnOnTarget(constants[73], target, constants[0]);
                                                    }
                                                } else {
                                                    if (isSameRef(target, Player.getActive())) {
                                                        Session2.followCamera = constants[0];
                                                        Session2.cameraLocked = constants[1];
                                                    }
                                                    AnimationEffect.spawnOnTarget(constants[94], target, constants[19]);
                                                    AnimationEffect.spawnWithLifetime(constants[95], target.sX - constants[64], target.sY - constants[64],
                                                            constants[0]);
                                                    AnimationEffect.spawnWithLifetime(constants[95], target.sX + constants[64], target.sY - constants[64],
                                                            constants[0]);
                                                    AnimationEffect.spawnWithLifetime(constants[95], target.sX - constants[53], target.sY, constants[19]);
                                                    AnimationEffect.spawnWithLifetime(constants[95], target.sX + constants[53], target.sY, constants[19]);
                                                }
                                            } else if (!isLess(MathUtil.abs(targetX - sX), constants[48])
                                                    || isAtLeast(MathUtil.abs(targetY - cY), constants[54])) {
                                                // ranged attack
                                                if (isNonZero(isActive ? 1 : 0)) {
                                                    if (isEqual(getAnimation().scale, constants[21])) {
                                                        if (isGreater(target.sX, sX)) {
                                                            AnimationEffect.spawnWithLifetime(constants[25], target.sX, target.sY, constants[0]);
                                                        } else {
                                                            AnimationEffect.spawnDirected(constants[25], target.sX, target.sY, constants[0],
                                                                    (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getAnimation().scale, constants[20])) {
                                                        if (isGreater(target.sX, sX)) {
                                                            AnimationEffect.spawnWithLifetime(constants[4], target.sX, target.sY, constants[0]);
                                                        } else {
                                                            AnimationEffect.spawnDirected(constants[4], target.sX, target.sY, constants[0],
                                                                    (byte) constants[2]);
                                                        }
                                                    } else if (isNotEqual(getAnimation().scale, constants[60])
                                                            && isNotEqual(getAnimation().scale, constants[62])) {
                                                        if (isEqual(getAnimation().scale, constants[65])) {
                                                            AnimationEffect.spawnOnTarget(constants[97], target, constants[19]);
                                                            hitPending = constants[1] != 0;
                                                            target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                        } else if (isEqual(getAnimation().scale, constants[69])) {
                                                            if (isSameRef(target, Player.getActive())) {
                                                                Session2.followCamera = constants[0];
                                                                Session2.cameraLocked = constants[1];
                                                            }
                                                            AnimationEffect.spawnOnTarget(constants[98], target, constants[19]);
                                                            hitPending = constants[1] != 0;
                                                            target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                        } else if (isEqual(getAnimation().scale, constants[72])) {
                                                            // (direction - constants[0]) is zero when facing
                                                            // constants[0], so for that facing the missile
                                                            // starts at sX.
                                                            HomingMissile.spawn(sX + (this.direction - constants[0]) * constants[99],
                                                                    cY - constants[99], isActive, seed, getAnimation().scale, damageMin, damageMax,
                                                                    target);
                                                        } else if (isNotEqual(getAnimation().scale, constants[74])
                                                                && isNotEqual(getAnimation().scale, constants[75])) {
                                                            if (isNotEqual(getAnimation().scale, constants[76])
                                                                    && isNotEqual(getAnimation().scale, constants[77])) {
                                                                if (isNotEqual(getAnimation().scale, constants[78])
                                                                        && isNotEqual(getAnimation().scale, constants[79])) {
                                                                    if (isEqual(getAnimation().scale, constants[80])) {
                                                                        AnimationEffect.spawnOnTarget(constants[100], target, constants[19]);
                                                                        hitPending = constants[1] != 0;
                                                                        target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                                    } else if (isNotEqual(getAnimation().scale, constants[82])
                                                                            && isNotEqual(getAnimation().scale, constants[83])) {
                                                                        if (isEqual(getAnimation().scale, constants[57])) {
                                                                            AnimationEffect.spawnWithLifetime(constants[94], target.sX + constants[18], target.sY,
                                                                                    constants[0]);
                                                                            AnimationEffect.spawnWithLifetime(constants[94], target.sX - constants[18], target.sY,
                                                                                    constants[0]);
                                                                            AnimationEffect.spawnOnTarget(constants[94], target, constants[0]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                                        } else if (isEqual(getAnimation().scale, constants[56])) {
                                                                            AnimationEffect.spawnWithLifetime(constants[101], target.sX + constants[18],
                                                                                    target.sY, constants[0]);
                                                                            AnimationEffect.spawnWithLifetime(constants[101], target.sX - constants[18],
                                                                                    target.sY, constants[0]);
                                                                            AnimationEffect.spawnOnTarget(constants[101], target, constants[0]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                                        } else if (isEqual(getAnimation().scale, constants[85])) {
                                                                            AnimationEffect.spawnWithLifetime(constants[58], target.sX + constants[18], target.sY,
                                                                                    constants[0]);
                                                                            AnimationEffect.spawnWithLifetime(constants[58], target.sX - constants[18], target.sY,
                                                                                    constants[0]);
                                                                            AnimationEffect.spawnOnTarget(constants[58], target, constants[0]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                                        } else if (isEqual(getAnimation().scale, constants[87])) {
                                                                            AnimationEffect.spawnWithLifetime(constants[86], target.sX + constants[18], target.sY,
                                                                                    constants[0]);
                                                                            AnimationEffect.spawnWithLifetime(constants[86], target.sX - constants[18], target.sY,
                                                                                    constants[0]);
                                                                            AnimationEffect.spawnOnTarget(constants[86], target, constants[0]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                                        } else if (isEqual(getAnimation().scale, constants[88])) {
                                                                            AnimationEffect.spawnWithLifetime(constants[78], target.sX + constants[18], target.sY,
                                                                                    constants[0]);
                                                                            AnimationEffect.spawnWithLifetime(constants[78], target.sX - constants[18], target.sY,
                                                                                    constants[0]);
                                                                            AnimationEffect.spawnOnTarget(constants[78], target, constants[0]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                                        } else if (isEqual(getAnimation().scale, constants[89])) {
                                                                            AnimationEffect.spawnWithLifetime(constants[59], target.sX + constants[18], target.sY,
                                                                                    constants[0]);
                                                                            AnimationEffect.spawnWithLifetime(constants[59], target.sX - constants[18], target.sY,
                                                                                    constants[0]);
                                                                            AnimationEffect.spawnOnTarget(constants[59], target, constants[0]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                                        } else if (isEqual(getAnimation().scale, constants[90])) {
                                                                            AnimationEffect.spawnWithLifetime(constants[102], target.sX + constants[18],
                                                                                    target.sY, constants[0]);
                                                                            AnimationEffect.spawnWithLifetime(constants[102], target.sX - constants[18],
                                                                                    target.sY, constants[0]);
                                                                            AnimationEffect.spawnOnTarget(constants[102], target, constants[0]);
                                                                            AnimationEffect.spawnOnTarget(constants[92], target, constants[0]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                                        } else if (isEqual(getAnimation().scale, constants[93])) {
                                                                            AnimationEffect.spawnWithLifetime(constants[103], target.sX + constants[18],
                                                                                    target.sY, constants[0]);
                                                                            AnimationEffect.spawnWithLifetime(constants[103], target.sX - constants[18],
                                                                                    target.sY, constants[0]);
                                                                            AnimationEffect.spawnOnTarget(constants[103], target, constants[0]);
                                                                            AnimationEffect.spawnOnTarget(constants[32], target, constants[0]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                                        }
                                                                    } else {
                                                                        AnimationEffect.spawnOnTarget(constants[104], target, constants[0]);
                                                                        hitPending = constants[1] != 0;
                                                                        target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                                    }
                                                                } else {
                                                                    HomingMissile.spawn(sX + (this.direction - constants[0]) * constants[54],
                                                                            cY - constants[53], isActive, seed, getAnimation().scale, damageMin,
                                                                            damageMax, target);
                                                                }
                                                            } else {
                                                                if (isSameRef(target, Player.getActive())) {
                                                                    Session2.followCamera = constants[0];
                                                                    Session2.cameraLocked = constants[1];
                                                                }
                                                                AnimationEffect.spawnOnTarget(constants[105], target, constants[0]);
                                                                hitPending = constants[1] != 0;
                                                                target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                            }
                                                        } else {
                                                            if (isSameRef(target, Player.getActive())) {
                                                                Session2.followCamera = constants[0];
                                                                Session2.cameraLocked = constants[1];
                                                            }
                                                            AnimationEffect.spawnOnTarget(constants[106], target, constants[19]);
                                                            AnimationEffect.spawnWithLifetime(constants[107], target.sX - constants[53], target.sY,
                                                                    constants[19]);
                                                            AnimationEffect.spawnWithLifetime(constants[107], target.sX + constants[53], target.sY,
                                                                    constants[19]);
                                                            hitPending = constants[1] != 0;
                                                            target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                        }
                                                    } else {
                                                        HomingMissile.spawn(sX + (this.direction - constants[0]) * constants[54],
                                                                cY - constants[53], isActive, seed, getAnimation().scale, damageMin, damageMax, target);
                                                    }
                                                } else {
                                                    // An inactive actor's missile is keyed by groupId
                                                    // where the active branches pass seed.
                                                    HomingMissile.spawn(sX - constants[18], cY + this.direction * constants[44], isActive, groupId,
                                                            getAnimation().scale, damageMin, damageMax, target);
                                                }
                                                // Every ranged path clears hitPending, whether
                                                // damage was applied here or handed to a missile.
                                                hitPending = constants[1] != 0;
                                            } else {
                                                // Close range and not active: damage is applied
                                                // directly with no effect.
                                                target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                hitPending = constants[1] != 0;
                                            }
                                        } else if (isEqual(targetKind, constants[0])) {
                                            if (isLess(MathUtil.abs(targetX - sX), constants[48])
                                                    && isLess(MathUtil.abs(targetY - cY), constants[54])) {
                                                ppart.visible = constants[0] != 0;
                                            } else if (isNonZero(isActive ? 1 : 0)) {
                                                HomingMissile.spawn(sX - constants[18], cY + this.direction * constants[44] - constants[53],
                                                        ppart);
                                            } else {
                                                HomingMissile.spawn(sX - constants[18], cY + this.direction * constants[44], ppart);
                                            }
                                            hitPending = constants[1] != 0;
                                        }
                                    }
                                    // Facing here is constants[0] toward larger x and constants[2]
                                    // otherwise. The era path below uses constants[1] and
                                    // constants[0], so anything reading direction has to accept
                                    // both encodings.
                                    int newDirection;
                                    if (isLess(sX, targetX)) {
                                        newDirection = constants[0];
                                    } else {
                                        newDirection = constants[2];
                                    }
                                    this.direction = newDirection;
                                    break;
                                }
                                // Walking home needs isAlive and isBlocked to be false, while the
                                // chase step needs both true. These two flags decide which
                                // movement applies.
                                if (isEqual(playmode, constants[0])) {
                                    // walk back home
                                    if (isNonZero(monsterSD[animindex].type) && isZero(isFrozen ? 1 : 0)
                                            && isZero(isAlive ? 1 : 0) && isZero(isBlocked ? 1 : 0)) {
                                        sX += (cX - sX) / constants[46];
                                        cY += (sY - cY) / constants[46];
                                    }
                                    // Home is reached within constants[18] of (cX, sY) on both
                                    // axes. That restores mode constants[19] and clears playmode
                                    // and animcount.
                                    if (isLess(MathUtil.abs(cX - sX), constants[18])
                                            && isLess(MathUtil.abs(sY - cY), constants[18])) {
                                        mode = constants[19];
                                        playmode = constants[1];
                                        animcount = constants[1];
                                    }
                                }
                                break;
                            }
                            // The era path. era is never negative here, because the era < 0 branch
                            // above always breaks. targetKind is copied from attackSlot, so the
                            // masks row checked below is the same row that line 861 reads.
                            if (isZero(playmode)) {
                                int targetX = target.sX;
                                int targetY = target.sY;
                                targetKind = attackSlot;
                                int newDirection;
                                if (isAtLeast(sX, targetX)) {
                                    newDirection = constants[1];
                                } else {
                                    newDirection = constants[0];
                                }
                                this.direction = newDirection;
                                if (isNonZero(isActive ? 1 : 0)) {
                                    catcherloop += constants[0];
                                    // Running past the end of the masks row ends the attack. It
                                    // clears both target references and returns to mode
                                    // constants[19] with counters at zero.
                                    if (isAtLeast(catcherloop, monsterSD[animindex].masks[targetKind].length)) {
                                        catcherloop = constants[1];
                                        mode = constants[19];
                                        target2 = null;
                                        pendingTarget = null;
                                        playmode = constants[1];
                                        animcount = constants[1];
                                    }
                                    // The era effect fires once, on the last entry of the row. The
                                    // wrap above resets catcherloop to zero first, so it does not
                                    // fire on the wrap tick.
                                    if (isEqual(catcherloop, monsterSD[animindex].masks[targetKind].length - constants[0])) {
                                        // effectMode 0 uses AnimationEffect, and effectMode
                                        // constants[0] uses SpriteAnimation. Other effectMode
                                        // values spawn nothing. A facing of zero is passed as
                                        // constants[2], anything else as constants[0].
                                        if (isZero(effectMode)) {
                                            AnimationEffect.spawnDirected(this.era, targetX, targetY, constants[0],
                                                    (byte) (isZero(this.direction) ? constants[2] : constants[0]));
                                        } else if (isEqual(effectMode, constants[0]) && isNonNegative(this.era)) {
                                            SpriteAnimation.spawn(this.era, targetX, targetY, (byte) constants[0], (short) constants[2],
                                                    isZero(this.direction) ? constants[2] : constants[0]);
                                        }
                                    }
                                    catcherframe = monsterSD[animindex].masks[attackSlot][catcherloop];
                                } else {
                                    // An inactive actor has no frame sequence to time the effect.
                                    // It spawns the era effect on every tick that playmode stays
                                    // zero.
                                    AnimationEffect.spawnDirected(this.era, targetX, targetY, constants[0],
                                            (byte) (isZero(this.direction) ? constants[2] : constants[0]));
                                }
                                // Same approach and leash rules as the era < 0 chase above.
                                if (isNonZero(monsterSD[animindex].type) && isZero(isFrozen ? 1 : 0) && isNonZero(isAlive ? 1 : 0)
                                        && isNonZero(isBlocked ? 1 : 0)) {
                                    sX += (targetX - sX) / constants[13];
                                }
                                if (isGreater(sX, cX + monsterSD[animindex].count)) {
                                    playmode = constants[0];
                                }
                                if (isLess(sX, cX - monsterSD[animindex].count)) {
                                    playmode = constants[0];
                                }
                                break;
                            }
                            // Same walk-home rule as above, but this path also resets catcherloop
                            // on arrival.
                            if (isEqual(playmode, constants[0])) {
                                if (isNonZero(monsterSD[animindex].type) && isZero(isFrozen ? 1 : 0) && isZero(isAlive ? 1 : 0)
                                        && isZero(isBlocked ? 1 : 0)) {
                                    sX += (cX - sX) / constants[46];
                                    cY += (sY - cY) / constants[46];
                                }
                                if (isLess(MathUtil.abs(cX - sX), constants[18])
                                        && isLess(MathUtil.abs(sY - cY), constants[18])) {
                                    mode = constants[19];
                                    catcherloop = constants[1];
                                    playmode = constants[1];
                                    animcount = constants[1];
                                }
                            }
                            break;
                        }
                        // Reached only when target2 or pendingTarget is set. The branches above
                        // always break before this call.
                        updateAttack();
                        break;
                    case 4:
                        idleTicks = constants[1];
                        catcherframe = constants[1];
                        playmode += constants[0];
                        // The hold lasts constants[64] plus attackPower % constants[18] ticks.
                        // Then cY is raised by constants[19] and mode becomes constants[18].
                        if (isGreater(playmode, constants[64] + attackPower % constants[18])) {
                            cY -= constants[19];
                            mode = constants[18];
                            playmode = constants[1];
                        }
                        break;
                    case 5:
                        try {
                            // The frame index advances every constants[46] ticks while active and
                            // wraps past the last data entry.
                            if (isZero(Game.tick % constants[46]) && isNonZero(isActive ? 1 : 0)) {
                                catcherloop += constants[0];
                                if (isGreater(catcherloop, monsterSD[animindex].data.length - constants[0])) {
                                    catcherloop = constants[1];
                                }
                            }
                        } catch (Exception ignored) {
                            // a missing frame table leaves the index as it is
                        }
                        idleTicks = constants[1];
                        // updateIdle runs after the index step, so it sees the already advanced
                        // catcherloop.
                        updateIdle();
                        break;
                    case 6:
                        idleTicks = constants[1];
                        playmode += constants[0];
                        // playmode is the fall speed. Overshooting sY is clamped. With cY 95,
                        // speed 7 and sY 100, cY lands at 100.
                        cY += playmode;
                        if (isAtLeast(cY, sY)) {
                            cY = sY;
                            playmode = constants[1];
                            mode = constants[18];
                        }
                        break;
                    case 7:
                        updateMovement();
                        break;
                    case 8:
                        catcherframe = constants[1];
                        break;
                    case 9:
                        // Needs animindex at least constants[3] and a non-empty monjump row. Frame
                        // constants[0] ends the jump.
                        int pick = Game.tick % monjump[animindex - constants[3]].length;
                        catcherframe = monjump[animindex - constants[3]][pick];
                        if (isEqual(catcherframe, constants[0])) {
                            mode = constants[8];
                        }
                        break;
                    default:
                        break;
                }
                // Runs after every mode except the respawn return above.
                moveTowardTarget();
                // Removal needs removeWhenDead. Only a positive seed goes back to ActorPool. The
                // rest of this tick still runs for the removed actor.
                if (isNonZero(removeWhenDead ? 1 : 0) && isNotPositive(hp)) {
                    Session2.actors.removeElement(this);
                    if (isPositive(seed)) {
                        ActorPool.release(this);
                    }
                }
                removeFinished((byte) constants[0], mode);
            }
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    /**
     * Only stores the reference. A non-null pendingTarget routes mode 3 to updateAttack until the
     * attack clears it.
     */
    public final void setTarget(Player pendingTarget) {
        this.pendingTarget = pendingTarget;
    }
}
