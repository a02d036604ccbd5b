/*
 * Simulates and draws one world object: a state machine over hit points, position, frames and
 * targets, plus the rendering of its body, health bar and status markers. getAnimation advances it
 * one step. It skips actors in state 0 or without a usable template image, sends actors with spent
 * hit points into state 1, and runs the case for the current state: a gravity fall with respawn in
 * 1, timed waits in 2 and 4, approach and strike in 3, a drop back to baseY in 6 and table-picked
 * frames in 9. It then lets moveTowardTarget chase an escort or target. attach, initialize,
 * setNextTarget, setLeader and setAnimParams fill the fields that state 3 reads, so they decide
 * what the next steps in that state do. The class initializer builds the shared constants and byte
 * tables through cinitclone, and draw reads the same fields to paint the actor.
 */
package game3;

import javax.microedition.lcdui.Image;

/**
 * removeDone, process and forward, which getAnimation and draw call, are not declared in this
 * class, so they are inherited through ListenerList.
 */
public final class Actor extends ListenerList {
    /**
     * Hit points. At zero or below, the next getAnimation forces state 1 unless phase is -1. Case
     * 1's respawn refills it from the template's maxHp, reset sets it to constants[1], and draw
     * compares it with anchorX to size the health bar.
     */
    public int hp;
    /**
     * Read only by getKindCode, where 2 and 3 pick their own bar colours and every other value
     * picks the default colour.
     */
    public int hp2;
    /**
     * Shared table of 175 ints, filled once by initValues during class initialization. Every state
     * code, kind id, distance threshold and table index in this class is read from it, and KEYS
     * names the same array.
     */
    private static int[] constants;
    /**
     * Group key matched by findByType. The constructor stores it through a short cast, so only its
     * low 16 bits survive.
     */
    public int layer;
    /**
     * Multi-purpose step counter. In cases 1 and 6 it is the vertical speed added to posY, in
     * cases 2 and 4 a tick count toward a state change, and in case 3 a flag where 0 means
     * advancing and 1 means returning to base.
     */
    private int counter;
    /**
     * Reset from constants[1] when case 1 starts a fall. updateState treats a cleared value as a
     * reason to fall, and draw cycles a four-position marker around the body while it is set.
     */
    public boolean active;
    /**
     * When set, updateAi launches the actor into state 1 with a sideways speed from
     * owner.direction2. reset sets it, instead of launching directly, whenever an owner is
     * present.
     */
    public boolean paused;
    /**
     * Home height. Case 6 drops to it, case 3's return leg eases back to it, and the flying
     * patterns in updateAi keep posY within a band around it.
     */
    public int baseY;
    /**
     * Index of the picture draw uses: an entry of the template's images for normal actors, or a
     * row of its sounds table for aggro actors. Almost every state overwrites it on every step.
     */
    private int frame;
    /**
     * Created in the constructor; getAnimation only tests it against null.
     */
    private SyncVector attackTarget;
    /**
     * Per-kind sprite data indexed by animIndex here and by animGroup in several helpers. It has
     * to be filled before any Actor is built, because the constructor reads templates[animIndex]
     * at once.
     */
    public static Sprite[] templates;
    /**
     * Needed, together with active3 and a clear grounded, for case 3 to ease toward its
     * destination; updateAi only patrols while it and grounded are both set. draw puts image
     * KEYS[126] above the actor while it is set.
     */
    public boolean attacking;
    /**
     * Position inside the frame list in use: action frames in case 3, idle frames in case 5 and
     * the data row in updateAi. attach seeds it per kind before case 3 starts.
     */
    private int animIndex2;
    /**
     * While set, case 3 does not ease positions; updateAi, in contrast, only patrols when it and
     * attacking are both set. draw alternates two images halfway up the body while it is set.
     */
    public boolean grounded;
    /**
     * Ticks left before case 1 may bounce off a flagged tile again. A bounce sets it to
     * constants[50], and it drops by 1 on each step inside the map box.
     */
    private int cooldown;
    /**
     * Read by case 9 with row index animIndex - constants[3]; the frame counter picks the entry,
     * and an entry equal to 1 ends that state.
     */
    private static byte[][] altTable;
    /**
     * Sign of the vertical step in updateAi's flying patterns, where posY changes by b2 *
     * selectedIndex. It flips to -1 below the band and to 1 above it, and starts at constants[0],
     * which is 1.
     */
    private int selectedIndex = constants[0];
    /**
     * Enables updateAi at all; case 1 resets it and draw overlays image KEYS[131] while it is set.
     */
    public boolean active2;
    /**
     * Selects the case of getAnimation's switch, 1 to 9; 0 makes getAnimation do nothing,
     * including the removal check and removeDone. Writes use constants[k], so the case reached
     * depends on that entry's value: constants[0] is 1, constants[19] is 2 and constants[13] is 3.
     */
    public int state;
    /**
     * Action row set by setAnimParams. Case 3 copies it into animGroup and reads frames from
     * actionFrames[animId]; updateMovement copies it into currentAnim.
     */
    private byte animId;
    /**
     * Switches the actor to part-based pictures and action lists. draw assembles aggro actors from
     * the sounds rows, getAnimation's guard skips the frame range test for them, and most states
     * pick other frames, effects or projectiles when it is set.
     */
    public boolean aggro;
    /**
     * Needed with attacking for case 3's approach moves; draw cycles three images above the actor
     * while it is set.
     */
    public boolean active3;
    /**
     * Home x. Patrol turns, leash checks and return legs measure from it, using the template's
     * range in getAnimation and its type in updateAi and updateMovement.
     */
    public int baseX;
    /**
     * Rows are indexed by animIndex - constants[3] and used when a unit respawns. An empty row
     * restarts the unit on frame constants[1], because a row's length is a modulus.
     */
    private static byte[][] frameTable;
    /**
     * Passed, with drawX, to every takeHit call and projectile launch; this class never assigns
     * either field.
     */
    public int shiftY;
    /**
     * Overloaded selector. In case 3, 0 aims at owner2 and constants[0] at icon; after a standing
     * action it holds animId; frameAt, chooseFrame, isVisible, updateState and updateMovement use
     * it as the template or kind index.
     */
    private int animGroup;
    /**
     * Unit to chase, set by setNextTarget. While it or escort is set, case 3 only calls
     * updateChase and moveTowardTarget does the moving, releasing it once its effect fires.
     */
    private Unit target;
    /**
     * In case 1, the sideways speed added to posX on each step; in case 3, the number of approach
     * steps, which forces the strike once it passes constants[55].
     */
    private int counter2;
    /**
     * Per-actor number used three ways: findByUid matches it as an id, phase % n staggers the
     * timers of cases 2 and 4 and the speeds in updateAi, and the value -1 keeps an actor with
     * spent hit points out of state 1.
     */
    public short phase;
    /**
     * Cleared by most states; updateState counts it down and changes state when it runs out.
     */
    private int idleTimer;
    /**
     * Actor to follow, set by setLeader. moveTowardTarget eases toward its position and drops it
     * after spawning the effect there.
     */
    private Actor escort;
    /**
     * Unit whose frames.body.index decides in case 1 whether the sideways speed grows or decays;
     * when null, Unit.getInstance() is read instead.
     */
    public static Unit localPlayer;
    /**
     * Facing and step sign. Case 3 stores 1 or -1, the standing action and moveTowardTarget store
     * constants[1] or 1, updateAi multiplies its steps by it, and draw mirrors the picture when it
     * is not positive.
     */
    public int direction = constants[0];
    /**
     * For non-aggro actors, the width of image 0, cached on the first draw; aggro actors use
     * KEYS[64]. It serves as the bar width and, halved, as the sideways offset of effects.
     */
    public int cellHeight;
    private static byte[][] cellTable;
    /**
     * Stamped by updateAi when a patrol pause starts; kinds constants[14] and constants[15] wait
     * in case 1 until more than 1200 ms have passed since then.
     */
    private long lastMoveTime;
    public int drawX;
    /**
     * Chooses how the end of an action is shown: 0 spawns attackPower as an effect, 1 emits
     * particles when attackPower is not negative, any other value shows nothing.
     */
    private byte cmdFlag;
    /**
     * Index into World.buffer for draw's vertical bob. A negative value, such as the constructor's
     * -1 or what updateAi writes, means no bob.
     */
    private byte dirCode;
    public int animIndex;
    private boolean removeWhenDead;
    private static Visibility audioBank;
    public int posY;
    /**
     * Stamped by reset. Case 2 waits until globalTickBase ms after it before leaving, and draw
     * times the shrinking of fallen kinds from it.
     */
    private long lastTick;
    /**
     * Pending-hit flag. The constructor and attach set it from constants[0], so it starts true;
     * the strike code in case 3 resets it after the hit, and leaving state 3 with it still set
     * delivers the hit at the top of getAnimation.
     */
    public boolean flipped;
    /**
     * Marker stored by initialize. Case 3 with animGroup constants[0] heads for its x and y and
     * sets its reached flag on arrival.
     */
    private Marker icon;
    public int cellWidth;
    /**
     * Effect id set by setAnimParams. A negative value selects case 3's approach-and-strike path,
     * -1 is replaced by constants[144] in moveTowardTarget, and non-negative values are played as
     * effects or particles at the end of an action.
     */
    private short attackPower;
    public int posX;
    /**
     * Extra delay in ms before case 2 may end. It is static, so every constructor call rolls a new
     * value that all actors then share.
     */
    private static long globalTickBase;
    /**
     * Container that receives the Visibility object built for kind constants[7]; it has to be set
     * before such an actor is constructed.
     */
    public static SyncVector engine;
    /**
     * Unit set by attach: the hit target and effect anchor in case 3. The zero-group and
     * standing-action paths read its x and y with no null check, so they need it set; the
     * state-change hit at the top of getAnimation clears it.
     */
    private Unit owner2;
    /**
     * Unit whose direction2 sets the launch speed in updateAi and the push and recoil in
     * updateState. reset checks it to choose between pausing and an immediate fall, and
     * updateState clears it when its timer runs out.
     */
    public Unit owner;
    /**
     * Projectile kind for the ranged attacks of non-aggro actors.
     */
    public short projectileTypeAlt;
    /**
     * Projectile kind for aggro ranged attacks. When it is positive, an actor removed for spent
     * hit points is also handed to BaseTask.release.
     */
    public short projectileType;

    /**
     * Advances the actor by one step. A pending hit is settled if state 3 was left, spent hit
     * points force state 1, the case for the current state runs, then moveTowardTarget handles
     * escort and target, a flagged dead actor leaves World.objects, and removeDone receives 1 and
     * the final state. A respawn returns early and skips everything after the switch.
     */
    public final void getAnimation() {
        // Validity guard. The template and its images must exist, and state must be non-zero. For
        // non-aggro actors frame must also index an existing image. Aggro actors skip that last
        // test because draw builds them from sounds rows, not from images[frame].
        if (isNotNull(templates[animIndex]) && isNotNull(templates[animIndex].images) && (!isZero(aggro ? 1 : 0)
                || intLesserThan(frame, templates[animIndex].images.length) && isNotNull(templates[animIndex].images[frame])) && isNonZero(state)) {
            // Kinds constants[3], constants[4] and constants[5] with no attached owner2 have their
            // state replaced by constants[8] before the switch runs.
            if (isNull(owner2)
                    && (!intNotEquals(animIndex, constants[3]) || !intNotEquals(animIndex, constants[4]) || intEquals(animIndex, constants[5]))) {
                state = constants[8];
            }
            if (!isNull(attackTarget) || isZero(templates[animIndex].range)) {
                // Settles a hit armed by attach when the actor has left state 3 without striking.
                // owner2 takes the hit, typed by the template's speed value, and is then dropped.
                // Dropping it and resetting the flag make the hit land only once.
                if (intNotEquals(state, constants[13]) && isNonZero(flipped ? 1 : 0)) {
                    if (isNotNull(owner2)) {
                        owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                        owner2 = null;
                    }
                    flipped = constants[1] != 0;
                }
                // Spent hit points move the actor into state 1 on this same step, so the fall
                // begins now. Setting phase to -1 exempts an actor from this.
                if (isNonPositive(hp) && intNotEquals(phase, constants[2])) {
                    state = constants[0];
                }
                stateSwitch: switch (state) {
                    // Case 1, the ballistic fall. Every status flag is reset from constants[1].
                    // Except for kinds constants[14] and constants[15], counter grows by 1 and is
                    // added to posY, so from counter 0 posY moves by 1, 2, 3 and has dropped 6
                    // after three steps.
                    case 1:
                        active = constants[1] != 0;
                        grounded = constants[1] != 0;
                        active2 = constants[1] != 0;
                        attacking = constants[1] != 0;
                        active3 = constants[1] != 0;
                        if (intNotEquals(animIndex, constants[14]) && intNotEquals(animIndex, constants[15])) {
                            counter += constants[0];
                            posY += counter;
                            // Sideways speed depends on the player's frames. When body.index is
                            // above constants[16], every constants[17]-th frame pushes counter2
                            // further from zero. Otherwise, every second frame pulls it back
                            // toward ±1.
                            if (isNotNull(localPlayer)) {
                                if (isNotNull(localPlayer.frames)) {
                                    if (intGreaterThan(localPlayer.frames.body.index, constants[16])) {
                                        if (isZero(GameCanvas.frameCounter % constants[17])) {
                                            // Only speeds beyond ±1 are pushed further by
                                            // constants[18]; an actor with sideways speed 1, 0 or
                                            // -1 keeps it.
                                            if (intGreaterThan(counter2, constants[0])) {
                                                counter2 += constants[18];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (intLesserThan(counter2, constants[2])) {
                                                counter2 -= constants[18];
                                                "".length();
                                                if (" ".length() <= 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (isZero(GameCanvas.frameCounter % constants[19])) {
                                        // Decay every second frame (constants[19] is 2): a speed
                                        // beyond ±1 loses one, so 4 becomes 3, then 2, then stays
                                        // at 1.
                                        if (intGreaterThan(counter2, constants[0])) {
                                            counter2 -= constants[0];
                                            "".length();
                                            if ("  ".length() >= (0x3f ^ 0x31 ^ (0xbf ^ 0xb5))) {
                                                return;
                                            }
                                        } else if (intLesserThan(counter2, constants[2])) {
                                            counter2 += constants[0];
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (isNotNull(Unit.getInstance()) && isNotNull(Unit.getInstance().frames)) {
                                // Same speed rule as above, reading Unit.getInstance() because
                                // localPlayer is null; both the instance and its frames must be
                                // non-null for any adjustment.
                                if (intGreaterThan(Unit.getInstance().frames.body.index, constants[16])) {
                                    if (isZero(GameCanvas.frameCounter % constants[17])) {
                                        if (intGreaterThan(counter2, constants[0])) {
                                            counter2 += constants[18];
                                            "".length();
                                            if (-"  ".length() >= 0) {
                                                return;
                                            }
                                        } else if (intLesserThan(counter2, constants[2])) {
                                            counter2 -= constants[18];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(GameCanvas.frameCounter % constants[19])) {
                                    if (intGreaterThan(counter2, constants[0])) {
                                        counter2 -= constants[0];
                                        "".length();
                                        if (((60 + 120 - 124 + 157 ^ 132 + 33 - 99 + 70)
                                                & (0x47 ^ 0x4c ^ (0xd4 ^ 0x82) ^ -" ".length())) != ((112 + 107 - 134
                                                + 58 ^ 45 + 115 - 62 + 40)
                                                & (0xf8 ^ 0x85 ^ (0x3a ^ 0x42) ^ -" ".length()))) {
                                            return;
                                        }
                                    } else if (intLesserThan(counter2, constants[2])) {
                                        counter2 += constants[0];
                                    }
                                }
                            }
                            // The speed is applied after this step's adjustment, so a change takes
                            // effect at once.
                            posX += counter2;
                            Actor unit;
                            int nextFrame;
                            // Falling frame by kind. Each branch sets this.frame through unit.
                            // Kinds constants[20] and [21] and kinds [32] and [33] use
                            // constants[45], six listed kinds constants[47], seven others
                            // constants[46], and seven further kinds frame 3. Kinds [5], [41],
                            // [42] and [43] each have their own frame, and any other kind shows
                            // constants[44] when aggro or 2 otherwise.
                            if (intNotEquals(animIndex, constants[20]) && intNotEquals(animIndex, constants[21])) {
                                if (intNotEquals(animIndex, constants[3]) && intNotEquals(animIndex, constants[22])
                                        && intNotEquals(animIndex, constants[6]) && intNotEquals(animIndex, constants[4])
                                        && intNotEquals(animIndex, constants[23]) && intNotEquals(animIndex, constants[24])) {
                                    if (intNotEquals(animIndex, constants[25]) && intNotEquals(animIndex, constants[26])
                                            && intNotEquals(animIndex, constants[27]) && intNotEquals(animIndex, constants[28])
                                            && intNotEquals(animIndex, constants[29]) && intNotEquals(animIndex, constants[30])
                                            && intNotEquals(animIndex, constants[31])) {
                                        if (intNotEquals(animIndex, constants[32]) && intNotEquals(animIndex, constants[33])) {
                                            if (intEquals(animIndex, constants[5])) {
                                                unit = this;
                                                nextFrame = constants[8];
                                                "".length();
                                                if (" ".length() != " ".length()) {
                                                    return;
                                                }
                                            } else if (intNotEquals(animIndex, constants[34]) && intNotEquals(animIndex, constants[35])
                                                    && intNotEquals(animIndex, constants[36]) && intNotEquals(animIndex, constants[37])
                                                    && intNotEquals(animIndex, constants[38]) && intNotEquals(animIndex, constants[39])
                                                    && intNotEquals(animIndex, constants[40])) {
                                                if (intEquals(animIndex, constants[41])) {
                                                    unit = this;
                                                    nextFrame = constants[17];
                                                    "".length();
                                                    if ((0x82 ^ 0x95 ^ (0x55 ^ 0x46)) <= " ".length()) {
                                                        return;
                                                    }
                                                } else if (intEquals(animIndex, constants[42])) {
                                                    unit = this;
                                                    nextFrame = constants[18];
                                                    "".length();
                                                    if (((0x72 ^ 0x54) & ~(0x1f ^ 0x39)) != 0) {
                                                        return;
                                                    }
                                                } else if (intEquals(animIndex, constants[43])) {
                                                    unit = this;
                                                    nextFrame = constants[44];
                                                    "".length();
                                                    if (((0x17 ^ 0x54) & ~(0x85 ^ 0xc6)) > (0x26 ^ 0x22)) {
                                                        return;
                                                    }
                                                } else {
                                                    unit = this;
                                                    int choice;
                                                    if (isNonZero(aggro ? 1 : 0)) {
                                                        choice = constants[44];
                                                        "".length();
                                                        if (-" ".length() > " ".length()) {
                                                            return;
                                                        }
                                                    } else {
                                                        choice = constants[19];
                                                    }
                                                    nextFrame = choice;
                                                    "".length();
                                                    if ("   ".length() < "  ".length()) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                unit = this;
                                                nextFrame = constants[13];
                                                "".length();
                                                if (((91 + 64 - 46 + 113 ^ 130 + 88 - 132 + 47)
                                                        & (0x7e ^ 0x18 ^ (0xa1 ^ 0x9c) ^ -" ".length())) != 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            unit = this;
                                            nextFrame = constants[45];
                                            "".length();
                                            if (" ".length() <= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        unit = this;
                                        nextFrame = constants[46];
                                        "".length();
                                        if ("  ".length() == 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    unit = this;
                                    nextFrame = constants[47];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            } else {
                                unit = this;
                                nextFrame = constants[45];
                            }
                            unit.frame = nextFrame;
                            // Bouncing and falling continue only inside the map box: posY at most
                            // mapHeight * constants[48], and posX between mapMinX and mapMaxX
                            // scaled by the same factor. Leaving the box falls through to the
                            // respawn code below.
                            if (intLesserThanOrEquals(posY, World.mapHeight * constants[48]) && intGreaterThanOrEquals(posX, World.mapMinX * constants[48])
                                    && !intGreaterThan(posX, World.mapMaxX * constants[48])) {
                                // With no cooldown, a tile whose flags have bit 2 set
                                // (constants[19] is 2) reverses the fall. A slow fall returns
                                // -counter: counter 3 becomes -3, the next step makes it -2 and
                                // the actor rises by 2. Falls faster than constants[46] use the
                                // fixed constants[49] instead.
                                if (isZero(cooldown) && intEquals(MapData.tileFlags(posX, posY) & constants[19], constants[19])) {
                                    int bounce;
                                    if (intGreaterThan(counter, constants[46])) {
                                        bounce = constants[49];
                                        "".length();
                                        if ((0xdc ^ 0xa7 ^ (0x20 ^ 0x5e)) <= 0) {
                                            return;
                                        }
                                    } else {
                                        bounce = -counter;
                                    }
                                    counter = bounce;
                                    // The cooldown stops the actor from bouncing again while it is
                                    // still overlapping the same flagged tile.
                                    cooldown = constants[50];
                                }
                                if (isPositive(cooldown)) {
                                    cooldown -= constants[0];
                                    "".length();
                                    if (((0x7b ^ 0xb ^ (6 ^ 0x55)) & (0xea ^ 0xc3 ^ (0x4d ^ 0x47) ^ -" ".length())) != 0) {
                                        return;
                                    }
                                }
                                // Ends this step while the actor is inside the box; the respawn
                                // code after this point runs only once it has left.
                                break;
                            }
                            // Respawn. Both speeds are zeroed, posX and posY both take
                            // constants[1], hit points refill from the template's maxHp and state
                            // becomes constants[1].
                            counter = constants[1];
                            counter2 = constants[1];
                            posX = posY = constants[1];
                            hp = getCurrentFrame().maxHp;
                            state = constants[1];
                            // Kinds below constants[3] have no frameTable row, since animIndex -
                            // constants[3] would be negative, so they take constants[1] without a
                            // lookup.
                            if (intLesserThan(animIndex, constants[3])) {
                                frame = constants[1];
                                "".length();
                                if (-"  ".length() >= 0) {
                                    return;
                                }
                            } else if (isZero(frameTable[animIndex - constants[3]].length)) {
                                frame = constants[1];
                            } else {
                                // The global frame counter picks the entry, so actors of one kind
                                // respawn on different frames: a row of 4 entries at frame counter
                                // 10 gives entry 2.
                                int pick = GameCanvas.frameCounter % frameTable[animIndex - constants[3]].length;
                                frame = frameTable[animIndex - constants[3]][pick];
                            }
                            idleTimer = constants[1];
                            // Returning instead of breaking skips moveTowardTarget, the removal
                            // check and removeDone on the respawn step.
                            return;
                        }
                        // Kinds constants[14] and constants[15] do not fall. They keep their place
                        // until more than 1200 ms have passed since lastMoveTime, then take state
                        // constants[1].
                        if (isPositive(compareLongs(System.currentTimeMillis() - lastMoveTime, 1200L))) {
                            state = constants[1];
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        }
                        break;
                    // Case 2, a timed wait. Templates with moveType 0 to 3 count steps and leave
                    // when both a step threshold and a time threshold have passed. moveType 4 and
                    // 5 leave after phase % 3 steps. Any other moveType only clears idleTimer.
                    case 2:
                        {
                            idleTimer = constants[1];
                            switch (templates[animIndex].moveType) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // Wait frame by kind. Kinds constants[20] and [21] and the ten
                                    // listed kinds use frame 1, kind constants[3] uses
                                    // constants[45], kind constants[43] constants[46], and all
                                    // others constants[1].
                                    if (intNotEquals(animIndex, constants[20]) && intNotEquals(animIndex, constants[21])) {
                                        if (intNotEquals(animIndex, constants[32]) && intNotEquals(animIndex, constants[5])
                                                && intNotEquals(animIndex, constants[22]) && intNotEquals(animIndex, constants[6])
                                                && intNotEquals(animIndex, constants[4]) && intNotEquals(animIndex, constants[23])
                                                && intNotEquals(animIndex, constants[26]) && intNotEquals(animIndex, constants[27])
                                                && intNotEquals(animIndex, constants[33]) && intNotEquals(animIndex, constants[28])) {
                                            if (intNotEquals(animIndex, constants[3]) && intNotEquals(animIndex, constants[4])) {
                                                if (intEquals(animIndex, constants[43])) {
                                                    frame = constants[46];
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                } else {
                                                    frame = constants[1];
                                                    "".length();
                                                    if (" ".length() == (83 + 28 - 21 + 49 ^ 121 + 87 - 173 + 108)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                frame = constants[45];
                                                "".length();
                                                if ((0x34 ^ 0x46 ^ (0 ^ 0x77)) <= 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            frame = constants[0];
                                            "".length();
                                            if (((84 + 44 - 34 + 82 ^ 41 + 4 - 1 + 120)
                                                    & (72 + 153 - 112 + 73 ^ 69 + 92 - 159 + 172 ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frame = constants[0];
                                    }
                                    counter += constants[0];
                                    // Leaving needs both conditions. counter must exceed
                                    // constants[44] + phase % constants[44], which staggers actors
                                    // by phase. The clock must also be at least globalTickBase ms
                                    // past lastTick, so both a step count and wall time must pass.
                                    if (intGreaterThan(counter, constants[44] + phase % constants[44])
                                            && isNonNegative(compareLongs(System.currentTimeMillis() - (lastTick + globalTickBase), 0L))) {
                                        state = constants[18];
                                    }
                                    // Aggro actors override the frame with a two-frame flicker:
                                    // frame constants[0] where frameCounter % constants[51] is 0
                                    // or 1, and frame constants[1] on the other frames.
                                    if (isNonZero(aggro ? 1 : 0)) {
                                        int nextFrame;
                                        if (intGreaterThan(GameCanvas.frameCounter % constants[51], constants[0])) {
                                            nextFrame = constants[1];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            nextFrame = constants[0];
                                        }
                                        frame = nextFrame;
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    }
                                    break stateSwitch;
                                case 4:
                                case 5:
                                    // For moveType 4 and 5, non-aggro kinds below constants[3]
                                    // blink between frames constants[0] and constants[1] every
                                    // constants[46] frames. Higher kinds take pickWalkFrame, which
                                    // reads the frameTables row of animGroup. Aggro actors show
                                    // idleFrames[animIndex2].
                                    if (isZero(aggro ? 1 : 0)) {
                                        if (intLesserThan(animIndex, constants[3])) {
                                            int nextFrame;
                                            if (intGreaterThan(GameCanvas.frameCounter % constants[46], constants[0])) {
                                                nextFrame = constants[1];
                                                "".length();
                                                if (((0xda ^ 0x8f) & ~(0x7b ^ 0x2e)) == (0xb7 ^ 0xb3)) {
                                                    return;
                                                }
                                            } else {
                                                nextFrame = constants[0];
                                            }
                                            frame = nextFrame;
                                            "".length();
                                            if (" ".length() >= "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            frame = pickWalkFrame(GameCanvas.frameCounter);
                                            "".length();
                                            if ((0x6e ^ 0x76 ^ (0xa ^ 0x16)) <= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frame = templates[animIndex].idleFrames[animIndex2];
                                    }
                                    counter += constants[0];
                                    // phase % 3 sets how long this wait lasts: phase 7 gives 1, so
                                    // the state changes when counter reaches 2. A negative phase
                                    // gives a remainder of 0 or less in Java, so the wait ends on
                                    // the first step.
                                    if (intGreaterThan(counter, phase % constants[13])) {
                                        state = constants[18];
                                    }
                                    break;
                                default:
                                    break;
                            }
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break;
                        }
                    // Case 3, acting on a target. With neither escort nor target set, a negative
                    // attackPower walks toward owner2 or icon and strikes, and a non-negative one
                    // plays actionFrames row animId in place. With either set, updateChase runs
                    // here and moveTowardTarget, after the switch, does the moving.
                    case 3:
                        {
                            if (isNull(escort) && isNull(target)) {
                                if (isNegative(this.attackPower)) {
                                    Actor unit;
                                    int nextFrame;
                                    // Approach frame by kind, chosen before any movement this
                                    // step. Kinds constants[20] and [21] and kinds [22], [6] and
                                    // [4] use constants[45], kind [5] uses constants[47], nine
                                    // listed kinds use 3, kind [42] uses constants[46], and the
                                    // rest either cycle through pickAttackFrame or flicker between
                                    // constants[0] and a second frame.
                                    if (intNotEquals(animIndex, constants[20]) && intNotEquals(animIndex, constants[21])) {
                                        if (intNotEquals(animIndex, constants[22]) && intNotEquals(animIndex, constants[6])
                                                && intNotEquals(animIndex, constants[4])) {
                                            if (intEquals(animIndex, constants[5])) {
                                                unit = this;
                                                nextFrame = constants[47];
                                                "".length();
                                                if (-" ".length() == "   ".length()) {
                                                    return;
                                                }
                                            } else if (intNotEquals(animIndex, constants[23]) && intNotEquals(animIndex, constants[26])
                                                    && intNotEquals(animIndex, constants[27]) && intNotEquals(animIndex, constants[33])
                                                    && intNotEquals(animIndex, constants[32]) && intNotEquals(animIndex, constants[29])
                                                    && intNotEquals(animIndex, constants[30]) && intNotEquals(animIndex, constants[31])
                                                    && intNotEquals(animIndex, constants[7])) {
                                                if (intEquals(animIndex, constants[42])) {
                                                    unit = this;
                                                    nextFrame = constants[46];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else if (intNotEquals(animIndex, constants[41]) && intNotEquals(animIndex, constants[3])
                                                        && intNotEquals(animIndex, constants[5]) && intNotEquals(animIndex, constants[22])
                                                        && intNotEquals(animIndex, constants[4]) && intNotEquals(animIndex, constants[43])) {
                                                    unit = this;
                                                    int choice;
                                                    // The flicker's second frame is 3 for templates with
                                                    // moveType constants[18] and constants[1] for
                                                    // others; it shows on frames where frameCounter %
                                                    // constants[46] is above 1.
                                                    if (intGreaterThan(GameCanvas.frameCounter % constants[46], constants[0])) {
                                                        if (intEquals(templates[animIndex].moveType, constants[18])) {
                                                            choice = constants[13];
                                                            "".length();
                                                            if (" ".length() >= "  ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            choice = constants[1];
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        choice = constants[0];
                                                    }
                                                    nextFrame = choice;
                                                    "".length();
                                                    if (-" ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    unit = this;
                                                    nextFrame = pickAttackFrame(GameCanvas.frameCounter);
                                                    "".length();
                                                    if (((0x3b ^ 5) & ~(0xc ^ 0x32)) == (0x3c ^ 0x38)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                unit = this;
                                                nextFrame = constants[13];
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            unit = this;
                                            nextFrame = constants[45];
                                            "".length();
                                            if (-" ".length() != -" ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        unit = this;
                                        nextFrame = constants[45];
                                    }
                                    unit.frame = nextFrame;
                                    // Destination for the approach: owner2's position for
                                    // animGroup 0, icon's for animGroup constants[0], which
                                    // initialize sets. Any other animGroup leaves both coordinates
                                    // at constants[1].
                                    if (isZero(counter)) {
                                        int destX = constants[1];
                                        int destY = constants[1];
                                        if (isZero(animGroup)) {
                                            destX = owner2.x;
                                            destY = owner2.y;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (intEquals(animGroup, constants[0])) {
                                            destX = icon.x;
                                            destY = icon.y;
                                        }
                                        // Being close in x (under constants[48] or under
                                        // constants[18]) or having a stationary template (moveType
                                        // 0) switches to the strike frame chosen in the labelled
                                        // block below.
                                        if (!intGreaterThanOrEquals(TrigTables.absValue(destX - posX), constants[48])
                                                || !intGreaterThanOrEquals(TrigTables.absValue(destX - posX), constants[18])
                                                || isZero(templates[animIndex].moveType)) {
                                            Actor actor;
                                            int attackFrame;
                                            pickFrame: {
                                                // Strike frame by kind. break pickFrame leaves the
                                                // block as soon as a branch has set attackFrame,
                                                // skipping the default of 3. Kinds constants[41] and
                                                // [43] get a cycling frame from pickAttackFrame. A
                                                // template with exactly three images gets
                                                // constants[1], since frame 3 would lie outside
                                                // images 0 to 2.
                                                if (intNotEquals(animIndex, constants[3]) && intNotEquals(animIndex, constants[22])
                                                        && intNotEquals(animIndex, constants[6]) && intNotEquals(animIndex, constants[4])) {
                                                    if (intEquals(animIndex, constants[5])) {
                                                        actor = this;
                                                        attackFrame = constants[47];
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (intNotEquals(animIndex, constants[23]) && intNotEquals(animIndex, constants[26])
                                                                && intNotEquals(animIndex, constants[27])
                                                                && intNotEquals(animIndex, constants[33])
                                                                && intNotEquals(animIndex, constants[32])
                                                                && intNotEquals(animIndex, constants[7])) {
                                                            if (!intNotEquals(animIndex, constants[41])
                                                                    || !intNotEquals(animIndex, constants[3])
                                                                    || !intNotEquals(animIndex, constants[4])
                                                                    || intEquals(animIndex, constants[43])) {
                                                                actor = this;
                                                                attackFrame = pickAttackFrame(GameCanvas.frameCounter);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                            actor = this;
                                                            if (intEquals(templates[animIndex].images.length, constants[13])) {
                                                                attackFrame = constants[1];
                                                                "".length();
                                                                if (((0xbb ^ 0x8f ^ (0xb9 ^ 0x83))
                                                                        & (0x8f ^ 0x89 ^ (0x83 ^ 0x8b) ^ -" ".length()))
                                                                        > (113 + 72 - 62 + 7 ^ 113 + 4 - 43 + 60)) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                        } else {
                                                            actor = this;
                                                        }
                                                        attackFrame = constants[13];
                                                        "".length();
                                                        if ((0x94 ^ 0x90) == 0) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    actor = this;
                                                    attackFrame = constants[45];
                                                }
                                            }
                                            actor.frame = attackFrame;
                                        }
                                        // Aggro actors near the destination, or with a stationary
                                        // template, use the same three-image rule: frame 3 unless
                                        // the template has exactly three images.
                                        if (isNonZero(aggro ? 1 : 0) && (!intGreaterThanOrEquals(TrigTables.absValue(destX - posX), constants[52])
                                                || !intGreaterThanOrEquals(TrigTables.absValue(destX - posX), constants[44])
                                                || isZero(templates[animIndex].moveType))) {
                                            int frameChoice;
                                            if (intEquals(templates[animIndex].images.length, constants[13])) {
                                                frameChoice = constants[1];
                                                "".length();
                                                if (" ".length() > " ".length()) {
                                                    return;
                                                }
                                            } else {
                                                frameChoice = constants[13];
                                            }
                                            frame = frameChoice;
                                        }
                                        // Aggro actors step animIndex2 through an action list:
                                        // list constants[0] while they are far on both axes, list
                                        // constants[1] otherwise, restarting at constants[1] past
                                        // the end. Both lists share one index, so a switch between
                                        // them keeps the position.
                                        if (isNonZero(aggro ? 1 : 0)) {
                                            animIndex2 += constants[0];
                                            if (intGreaterThanOrEquals(TrigTables.absValue(destX - posX), constants[52])
                                                    && intGreaterThanOrEquals(TrigTables.absValue(destY - posY), constants[44])) {
                                                if (intGreaterThanOrEquals(animIndex2, templates[animIndex].actionFrames[constants[0]].length)) {
                                                    animIndex2 = constants[1];
                                                }
                                                frame = templates[animIndex].actionFrames[constants[0]][animIndex2];
                                                "".length();
                                                if (-" ".length() > 0) {
                                                    return;
                                                }
                                            } else {
                                                if (intGreaterThanOrEquals(animIndex2, templates[animIndex].actionFrames[constants[1]].length)) {
                                                    animIndex2 = constants[1];
                                                }
                                                frame = templates[animIndex].actionFrames[constants[1]][animIndex2];
                                            }
                                        }
                                        // Reaching one of the strike frames 3, constants[45] or
                                        // constants[47] ends the approach: counter 1 makes the
                                        // following steps return to base.
                                        if (!intNotEquals(frame, constants[13]) || !intNotEquals(frame, constants[45])
                                                || intEquals(frame, constants[47])) {
                                            counter = constants[0];
                                        }
                                        // Eases x by a third of the gap (constants[13] is 3). From
                                        // posX 100 toward destX 160 the steps are 20, 13, 9, 6, 4,
                                        // 2, 2, 1, 1. Integer division then stops at 158, when the
                                        // gap is under 3.
                                        if (isNonZero(templates[animIndex].moveType) && isZero(grounded ? 1 : 0)
                                                && isNonZero(attacking ? 1 : 0) && isNonZero(active3 ? 1 : 0)) {
                                            posX += (destX - posX) / constants[13];
                                        }
                                        // Leash. Straying more than the template's range from
                                        // baseX on either side sends the actor home by setting
                                        // counter to 1.
                                        if (intGreaterThan(posX, baseX + templates[animIndex].range)) {
                                            counter = constants[0];
                                        }
                                        if (intLesserThan(posX, baseX - templates[animIndex].range)) {
                                            counter = constants[0];
                                        }
                                        // Templates with moveType constants[46] or constants[18]
                                        // also ease y by gap / constants[53] per step, unless
                                        // grounded.
                                        if ((!intNotEquals(templates[animIndex].moveType, constants[46])
                                                || intEquals(templates[animIndex].moveType, constants[18])) && isZero(grounded ? 1 : 0)) {
                                            posY += (destY - posY) / constants[53];
                                        }
                                        // counter2 counts approach steps; once it passes
                                        // constants[55] the strike below happens anyway, so a
                                        // target that cannot be reached does not hold the actor in
                                        // the approach.
                                        counter2 += constants[0];
                                        // Strike test, made of groups joined by ||, each group
                                        // standing alone because && binds tighter. The groups are:
                                        // aggro and within constants[52] in x and constants[54] in
                                        // y; within constants[55] on both axes; counter2 past
                                        // constants[55]; counter already 1; or hit types
                                        // constants[56] and [57] at action index length - 2.
                                        if (isNonZero(aggro ? 1 : 0) && intLesserThan(TrigTables.absValue(destX - posX), constants[52])
                                                && !intGreaterThanOrEquals(TrigTables.absValue(destY - posY), constants[54]) || intLesserThan(TrigTables.absValue(destX
                                                - posX), constants[55]) && !intGreaterThanOrEquals(TrigTables.absValue(destY - posY), constants[55])
                                                || !intLesserThanOrEquals(counter2, constants[55]) || !intNotEquals(counter, constants[0])
                                                || isNotNull(templates) && isNotNull(templates[animIndex].actionFrames)
                                                && intEquals(animIndex2, templates[animIndex].actionFrames[constants[1]].length - constants[19])
                                                && (!intNotEquals(getCurrentFrame().speed, constants[56])
                                                || intEquals(getCurrentFrame().speed, constants[57]))) {
                                            // Setting counter to 1 here makes the strike resolve
                                            // only once and sends the actor home on the following
                                            // steps.
                                            counter = constants[0];
                                            if (isZero(animGroup)) {
                                                // Aggro melee within reach: owner2 takes the hit
                                                // now, the pending flag is reset, and an effect
                                                // picked by the template's speed value plays.
                                                // Effects face the target: with owner2 to the right
                                                // they use spawn, with it to the left spawnFlipped
                                                // with -1 (constants[2]).
                                                if (isNonZero(aggro ? 1 : 0)
                                                        && intLesserThan(TrigTables.absValue(destX - posX), constants[52])
                                                        && intLesserThan(TrigTables.absValue(destY - posY), constants[54])) {
                                                    owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                    flipped = constants[1] != 0;
                                                    // Hit types constants[21] and constants[20] play one
                                                    // effect, constants[58] or constants[59], at the
                                                    // actor's own position, facing owner2.
                                                    if (intEquals(getCurrentFrame().speed, constants[21])) {
                                                        if (intGreaterThan(owner2.x, posX)) {
                                                            EffectManager.spawn(constants[58], posX, posY, constants[0]);
                                                            "".length();
                                                            if ("  ".length() <= 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            EffectManager.spawnFlipped(constants[58], posX, posY, constants[0],
                                                                    (byte) constants[2]);
                                                            "".length();
                                                            if (((0x21 ^ 0x38) & ~(0x27 ^ 0x3e))
                                                                    != ((0x83 ^ 0xbb) & ~(0x17 ^ 0x2f))) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (intEquals(getCurrentFrame().speed, constants[20])) {
                                                        if (intGreaterThan(owner2.x, posX)) {
                                                            EffectManager.spawn(constants[59], posX, posY, constants[0]);
                                                            "".length();
                                                            if ("   ".length() <= ((0x73 ^ 0x6f) & ~(0x88 ^ 0x94))) {
                                                                return;
                                                            }
                                                        } else {
                                                            EffectManager.spawnFlipped(constants[59], posX, posY, constants[0],
                                                                    (byte) constants[2]);
                                                            "".length();
                                                            if ("   ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (intEquals(getCurrentFrame().speed, constants[60])) {
                                                        // Hit type constants[60] anchors effect
                                                        // constants[61] on owner2 through spawnOn instead of
                                                        // at a fixed point.
                                                        EffectManager.spawnOn(constants[61], owner2, constants[13]);
                                                        "".length();
                                                        if (-" ".length() > 0) {
                                                            return;
                                                        }
                                                    } else if (intEquals(getCurrentFrame().speed, constants[62])) {
                                                        // Hit type constants[62]. A hit on
                                                        // Unit.getInstance() sets World.shakeTimer to 1, and
                                                        // shakeFrame is reset from constants[1] before three
                                                        // copies of effect constants[63] are spread
                                                        // constants[64] apart around owner2.x at baseY +
                                                        // MapData.offsetY.
                                                        if (isSame(owner2, Unit.getInstance())) {
                                                            World.shakeTimer = constants[0];
                                                        }
                                                        World.shakeFrame = constants[1];
                                                        EffectManager.spawn(constants[63], owner2.x, baseY + MapData.offsetY, constants[19]);
                                                        EffectManager.spawn(constants[63], owner2.x - constants[64], baseY + MapData.offsetY,
                                                                constants[19]);
                                                        EffectManager.spawn(constants[63], owner2.x + constants[64], baseY + MapData.offsetY,
                                                                constants[19]);
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    } else if (intEquals(getCurrentFrame().speed, constants[65])) {
                                                        // Hit type constants[65]. The source effect is not
                                                        // flipped but chosen by side, constants[66] to the
                                                        // right and constants[67] to the left, at posY -
                                                        // cellHeight / 2 + constants[18]. Three copies of
                                                        // constants[68] follow across owner2 at half its
                                                        // height.
                                                        if (isSame(owner2, Unit.getInstance())) {
                                                            World.shakeTimer = constants[0];
                                                            World.shakeFrame = constants[1];
                                                        }
                                                        if (intGreaterThan(owner2.x, posX)) {
                                                            EffectManager.spawn(constants[66], posX,
                                                                    posY - cellHeight / constants[19] + constants[18], constants[0]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            EffectManager.spawn(constants[67], posX,
                                                                    posY - cellHeight / constants[19] + constants[18], constants[0]);
                                                        }
                                                        EffectManager.spawn(constants[68], owner2.x, owner2.y - owner2.height / constants[19],
                                                                constants[19]);
                                                        EffectManager.spawn(constants[68], owner2.x - constants[64],
                                                                owner2.y - owner2.height / constants[19], constants[19]);
                                                        EffectManager.spawn(constants[68], owner2.x + constants[64],
                                                                owner2.y - owner2.height / constants[19], constants[19]);
                                                        "".length();
                                                        if (-(0x4f ^ 0x4a) >= 0) {
                                                            return;
                                                        }
                                                    } else if (intEquals(getCurrentFrame().speed, constants[69])) {
                                                        // Hit type constants[69]: effect constants[70] half
                                                        // of cellWidth in front of the actor toward owner2,
                                                        // raised by constants[18] above the body middle,
                                                        // then constants[71] anchored on owner2.
                                                        if (intGreaterThan(owner2.x, posX)) {
                                                            EffectManager.spawn(constants[70], posX + cellWidth / constants[19],
                                                                    posY - cellHeight / constants[19] - constants[18], constants[0]);
                                                            "".length();
                                                            if (((0x60 ^ 0x6e) & ~(0xac ^ 0xa2)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            EffectManager.spawnFlipped(constants[70], posX - cellWidth / constants[19],
                                                                    posY - cellHeight / constants[19] - constants[18], constants[0],
                                                                    (byte) constants[2]);
                                                        }
                                                        EffectManager.spawnOn(constants[71], owner2, constants[19]);
                                                        "".length();
                                                        if ("   ".length() <= 0) {
                                                            return;
                                                        }
                                                    } else if (intEquals(getCurrentFrame().speed, constants[72])) {
                                                        // Hit type constants[72]: the same shake rule for
                                                        // the player's unit, then effect constants[73]
                                                        // anchored on owner2.
                                                        if (isSame(owner2, Unit.getInstance())) {
                                                            World.shakeTimer = constants[0];
                                                            World.shakeFrame = constants[1];
                                                        }
                                                        EffectManager.spawnOn(constants[73], owner2, constants[19]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else if (intNotEquals(getCurrentFrame().speed, constants[74])
                                                            && intNotEquals(getCurrentFrame().speed, constants[75])) {
                                                        // Paired hit types share one outcome, handled by the
                                                        // else branches further down: constants[74] and
                                                        // [75], [76] and [77], [78] and [79], and later [82]
                                                        // and [83].
                                                        if (intNotEquals(getCurrentFrame().speed, constants[76])
                                                                && intNotEquals(getCurrentFrame().speed, constants[77])) {
                                                            if (intNotEquals(getCurrentFrame().speed, constants[78])
                                                                    && intNotEquals(getCurrentFrame().speed, constants[79])) {
                                                                // Hit type constants[80]: effect constants[81] in
                                                                // front of the actor, constants[18] above posY, and
                                                                // effect constants[73] on owner2 with 1 as the last
                                                                // argument.
                                                                if (intEquals(getCurrentFrame().speed, constants[80])) {
                                                                    if (intGreaterThan(owner2.x, posX)) {
                                                                        EffectManager.spawn(constants[81], posX + cellWidth / constants[19],
                                                                                posY - constants[18], constants[0]);
                                                                        "".length();
                                                                        if (-" ".length() < -" ".length()) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        EffectManager.spawnFlipped(constants[81], posX - cellWidth / constants[19],
                                                                                posY - constants[18], constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                    EffectManager.spawnOn(constants[73], owner2, constants[0]);
                                                                    "".length();
                                                                    if (null != null) {
                                                                        return;
                                                                    }
                                                                } else if (intNotEquals(getCurrentFrame().speed, constants[82])
                                                                        && intNotEquals(getCurrentFrame().speed, constants[83])) {
                                                                    // The remaining single types each play one effect in
                                                                    // front of the actor at posY, half of cellWidth
                                                                    // toward owner2. Type constants[57] uses
                                                                    // constants[84], [56] uses [59], [85] uses [86],
                                                                    // [87] and [89] use [78], and [88] uses [58].
                                                                    // Unlisted types play nothing.
                                                                    if (intEquals(getCurrentFrame().speed, constants[57])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[84], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if ((0x26 ^ 0xb ^ (0x66 ^ 0x4f)) < 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[84], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if ("   ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[56])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[59], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[59], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if ((0xe9 ^ 0xa4 ^ (0x7c ^ 0x35)) == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[85])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[86], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if (" ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[86], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if (((0x3d ^ 0x6a) & ~(0xcf ^ 0x98))
                                                                                    >= (0x66 ^ 0x62)) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[87])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[78], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if ("  ".length() == -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[78], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if ((0xb1 ^ 0xb5) <= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[88])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[58], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if (((0x79 ^ 0x33 ^ (0x2b ^ 0x2e)) & (0xca
                                                                                    ^ 0xa1 ^ (0x1b ^ 0x3f) ^ -" ".length())
                                                                                    & ((0x62 ^ 0x6d ^ (0x59 ^ 0x7f)) & (0x9b
                                                                                    ^ 0x8f ^ (0xff ^ 0xc2) ^ -" ".length())
                                                                                    ^ -" ".length())) != ((0x7b ^ 0x3c
                                                                                    ^ (9 ^ 0x63)) & (159 + 4 - 113 + 128
                                                                                    ^ 127 + 42 - 56 + 46 ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[58], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if ("  ".length() < -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[89])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[78], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if (-(0x25 ^ 0x21) > 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[78], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if (((0x76 ^ 0x1d ^ (0xd0 ^ 0x9d)) & (100 + 26
                                                                                    - 59 + 91 ^ 162 + 41 - 70 + 51
                                                                                    ^ -" ".length())) < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[90])) {
                                                                        // Types constants[90] and [93] add a second effect
                                                                        // at owner2's own position, constants[92] or
                                                                        // constants[32], passing 1 when owner2 is on the
                                                                        // right and -1 when it is on the left.
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[91], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            EffectManager.spawn(constants[92], owner2.x, owner2.y, constants[0]);
                                                                            "".length();
                                                                            if ("  ".length() < " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[91], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            EffectManager.spawn(constants[92], owner2.x, owner2.y, constants[2]);
                                                                            "".length();
                                                                            if (" ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[93])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[91], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            EffectManager.spawn(constants[32], owner2.x, owner2.y, constants[0]);
                                                                            "".length();
                                                                            if (" ".length() <= ((8 ^ 0x5f ^ (0xd2 ^ 0x9b))
                                                                                    & (35 + 84 - -1 + 20
                                                                                    ^ 70 + 39 - 75 + 112 ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[91], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            EffectManager.spawn(constants[32], owner2.x, owner2.y, constants[2]);
                                                                            "".length();
                                                                            if (" ".length() <= -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Pair constants[82] and [83]: effect constants[84]
                                                                    // in front of the actor, then constants[71] on
                                                                    // owner2.
                                                                    if (intGreaterThan(owner2.x, posX)) {
                                                                        EffectManager.spawn(constants[84], posX + cellWidth / constants[19],
                                                                                posY, constants[0]);
                                                                        "".length();
                                                                        if ("   ".length() == 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        EffectManager.spawnFlipped(constants[84], posX - cellWidth / constants[19],
                                                                                posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                    EffectManager.spawnOn(constants[71], owner2, constants[0]);
                                                                    "".length();
                                                                    if ("  ".length() <= 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Pair constants[78] and [79]: shake for the
                                                                // player's unit, effect constants[94] on owner2, and
                                                                // four copies of constants[95], two raised by
                                                                // constants[64] to either side and two level with
                                                                // owner2 at constants[53] to the sides.
                                                                if (isSame(owner2, Unit.getInstance())) {
                                                                    World.shakeTimer = constants[0];
                                                                    World.shakeFrame = constants[1];
                                                                }
                                                                EffectManager.spawnOn(constants[94], owner2, constants[19]);
                                                                EffectManager.spawn(constants[95], owner2.x - constants[64],
                                                                        owner2.y - constants[64], constants[0]);
                                                                EffectManager.spawn(constants[95], owner2.x + constants[64],
                                                                        owner2.y - constants[64], constants[0]);
                                                                EffectManager.spawn(constants[95], owner2.x - constants[53], owner2.y,
                                                                        constants[19]);
                                                                EffectManager.spawn(constants[95], owner2.x + constants[53], owner2.y,
                                                                        constants[19]);
                                                                "".length();
                                                                if (" ".length() == ((0x50 ^ 0x36 ^ (0x6f ^ 0x35))
                                                                        & (129 + 24 - 104 + 95 ^ 140 + 91 - 209 + 150
                                                                        ^ -" ".length()))) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Pair constants[76] and [77]: effect constants[59]
                                                            // in front of the actor, constants[96] flipped by
                                                            // the actor's own direction value, and constants[73]
                                                            // on owner2.
                                                            if (intGreaterThan(owner2.x, posX)) {
                                                                EffectManager.spawn(constants[59], posX + cellWidth / constants[19], posY,
                                                                        constants[0]);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else {
                                                                EffectManager.spawnFlipped(constants[59], posX - cellWidth / constants[19], posY,
                                                                        constants[0], (byte) constants[2]);
                                                            }
                                                            EffectManager.spawnFlipped(constants[96], posX, posY, constants[0], (byte) this.direction);
                                                            EffectManager.spawnOn(constants[73], owner2, constants[0]);
                                                            "".length();
                                                            if ("   ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Pair constants[74] and [75] play the same burst as
                                                        // constants[78] and [79]: the shake rule,
                                                        // constants[94] on owner2 and the four constants[95]
                                                        // copies around it.
                                                        if (isSame(owner2, Unit.getInstance())) {
                                                            World.shakeTimer = constants[0];
                                                            World.shakeFrame = constants[1];
                                                        }
                                                        EffectManager.spawnOn(constants[94], owner2, constants[19]);
                                                        EffectManager.spawn(constants[95], owner2.x - constants[64], owner2.y - constants[64],
                                                                constants[0]);
                                                        EffectManager.spawn(constants[95], owner2.x + constants[64], owner2.y - constants[64],
                                                                constants[0]);
                                                        EffectManager.spawn(constants[95], owner2.x - constants[53], owner2.y, constants[19]);
                                                        EffectManager.spawn(constants[95], owner2.x + constants[53], owner2.y, constants[19]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!intLesserThan(TrigTables.absValue(destX - posX), constants[48])
                                                        || intGreaterThanOrEquals(TrigTables.absValue(destY - posY), constants[54])) {
                                                    // Out of reach (at least constants[48] in x or
                                                    // constants[54] in y). Aggro actors either show an
                                                    // effect on owner2, with or without takeHit, or
                                                    // launch a projectile, depending on hit type.
                                                    // Non-aggro actors launch projectileTypeAlt.
                                                    if (isNonZero(aggro ? 1 : 0)) {
                                                        // Hit types constants[21] and constants[20] only
                                                        // show effect constants[25] or constants[4] on
                                                        // owner2, facing by side; no takeHit is called for
                                                        // them here.
                                                        if (intEquals(getCurrentFrame().speed, constants[21])) {
                                                            if (intGreaterThan(owner2.x, posX)) {
                                                                EffectManager.spawn(constants[25], owner2.x, owner2.y, constants[0]);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else {
                                                                EffectManager.spawnFlipped(constants[25], owner2.x, owner2.y, constants[0],
                                                                        (byte) constants[2]);
                                                                "".length();
                                                                if (" ".length() <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (intEquals(getCurrentFrame().speed, constants[20])) {
                                                            if (intGreaterThan(owner2.x, posX)) {
                                                                EffectManager.spawn(constants[4], owner2.x, owner2.y, constants[0]);
                                                                "".length();
                                                                if (-" ".length() >= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                EffectManager.spawnFlipped(constants[4], owner2.x, owner2.y, constants[0],
                                                                        (byte) constants[2]);
                                                                "".length();
                                                                if (((0x60 ^ 0x2b) & ~(0xc6 ^ 0x8d)) != 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (intNotEquals(getCurrentFrame().speed, constants[60])
                                                                && intNotEquals(getCurrentFrame().speed, constants[62])) {
                                                            // Types constants[60] and constants[62] skip this
                                                            // chain and launch a projectile in the last else.
                                                            // Type constants[65] shows effect constants[97] on
                                                            // owner2 and calls takeHit.
                                                            if (intEquals(getCurrentFrame().speed, constants[65])) {
                                                                EffectManager.spawnOn(constants[97], owner2, constants[19]);
                                                                flipped = constants[1] != 0;
                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                "".length();
                                                                if (-" ".length() > (0x22 ^ 0x26)) {
                                                                    return;
                                                                }
                                                            } else if (intEquals(getCurrentFrame().speed, constants[69])) {
                                                                // Type constants[69]: shake rule for the player's
                                                                // unit, effect constants[98] on owner2, then
                                                                // takeHit.
                                                                if (isSame(owner2, Unit.getInstance())) {
                                                                    World.shakeTimer = constants[0];
                                                                    World.shakeFrame = constants[1];
                                                                }
                                                                EffectManager.spawnOn(constants[98], owner2, constants[19]);
                                                                flipped = constants[1] != 0;
                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                "".length();
                                                                if (((33 + 196 - 132 + 127 ^ 17 + 26 - -55 + 97) & (39
                                                                        + 24 - 25 + 102 ^ 142 + 171 - 143 + 5
                                                                        ^ -" ".length()))
                                                                        > (101 + 36 - 20 + 78 ^ 10 + 118 - 60 + 131)) {
                                                                    return;
                                                                }
                                                            } else if (intEquals(getCurrentFrame().speed, constants[72])) {
                                                                // Type constants[72] fires from beside the actor at
                                                                // posX + (direction - 1) * constants[99]. Direction
                                                                // 1 fires from posX itself and direction -1 from
                                                                // posX - 2 * constants[99], always constants[99]
                                                                // above posY.
                                                                Projectiles.launch(posX + (this.direction - constants[0]) * constants[99],
                                                                        posY - constants[99], aggro, projectileType, getCurrentFrame().speed, drawX, shiftY,
                                                                        owner2);
                                                                "".length();
                                                                if (((0x82 ^ 0xc1) & ~(0xda ^ 0x99)) > 0) {
                                                                    return;
                                                                }
                                                            } else if (intNotEquals(getCurrentFrame().speed, constants[74])
                                                                    && intNotEquals(getCurrentFrame().speed, constants[75])) {
                                                                if (intNotEquals(getCurrentFrame().speed, constants[76])
                                                                        && intNotEquals(getCurrentFrame().speed, constants[77])) {
                                                                    if (intNotEquals(getCurrentFrame().speed, constants[78])
                                                                            && intNotEquals(getCurrentFrame().speed, constants[79])) {
                                                                        // Type constants[80]: effect constants[100] on
                                                                        // owner2, then takeHit.
                                                                        if (intEquals(getCurrentFrame().speed, constants[80])) {
                                                                            EffectManager.spawnOn(constants[100], owner2, constants[19]);
                                                                            flipped = constants[1] != 0;
                                                                            owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                            "".length();
                                                                            if (((0x1d ^ 0x35) & ~(0x90 ^ 0xb8))
                                                                                    == -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else if (intNotEquals(getCurrentFrame().speed, constants[82])
                                                                                && intNotEquals(getCurrentFrame().speed, constants[83])) {
                                                                            // Types constants[57], [56], [85], [87], [88] and
                                                                            // [89] each place one effect id three times, at
                                                                            // owner2.x ± constants[18] and on owner2 itself,
                                                                            // before takeHit.
                                                                            if (intEquals(getCurrentFrame().speed, constants[57])) {
                                                                                EffectManager.spawn(constants[94], owner2.x + constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawn(constants[94], owner2.x - constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawnOn(constants[94], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if (((0x70 ^ 0x5c) & ~(0x28 ^ 4))
                                                                                        != ((0x4d ^ 0x60) & ~(0x90 ^ 0xbd))) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[56])) {
                                                                                EffectManager.spawn(constants[101], owner2.x + constants[18],
                                                                                        owner2.y, constants[0]);
                                                                                EffectManager.spawn(constants[101], owner2.x - constants[18],
                                                                                        owner2.y, constants[0]);
                                                                                EffectManager.spawnOn(constants[101], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if ((0x52 ^ 0x57) == 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[85])) {
                                                                                EffectManager.spawn(constants[58], owner2.x + constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawn(constants[58], owner2.x - constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawnOn(constants[58], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if (((0x63 ^ 0x2a) & ~(0xdd ^ 0x94)) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[87])) {
                                                                                EffectManager.spawn(constants[86], owner2.x + constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawn(constants[86], owner2.x - constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawnOn(constants[86], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if (((8 ^ 0x7f ^ (0xd3 ^ 0x9e)) & (0x2d ^ 0x73
                                                                                        ^ (0x41 ^ 0x25) ^ -" ".length())) > 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[88])) {
                                                                                EffectManager.spawn(constants[78], owner2.x + constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawn(constants[78], owner2.x - constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawnOn(constants[78], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if ("  ".length() < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[89])) {
                                                                                EffectManager.spawn(constants[59], owner2.x + constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawn(constants[59], owner2.x - constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawnOn(constants[59], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if (-"   ".length() >= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[90])) {
                                                                                // Types constants[90] and constants[93] use the same
                                                                                // triple placement and add a second effect,
                                                                                // constants[92] or constants[32], on owner2.
                                                                                EffectManager.spawn(constants[102], owner2.x + constants[18],
                                                                                        owner2.y, constants[0]);
                                                                                EffectManager.spawn(constants[102], owner2.x - constants[18],
                                                                                        owner2.y, constants[0]);
                                                                                EffectManager.spawnOn(constants[102], owner2, constants[0]);
                                                                                EffectManager.spawnOn(constants[92], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if (((7 ^ 0x38) & ~(0xa9 ^ 0x96))
                                                                                        > "   ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[93])) {
                                                                                EffectManager.spawn(constants[103], owner2.x + constants[18],
                                                                                        owner2.y, constants[0]);
                                                                                EffectManager.spawn(constants[103], owner2.x - constants[18],
                                                                                        owner2.y, constants[0]);
                                                                                EffectManager.spawnOn(constants[103], owner2, constants[0]);
                                                                                EffectManager.spawnOn(constants[32], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Pair constants[82] and [83]: effect constants[104]
                                                                            // on owner2, then takeHit.
                                                                            EffectManager.spawnOn(constants[104], owner2, constants[0]);
                                                                            flipped = constants[1] != 0;
                                                                            owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                            "".length();
                                                                            if (((79 + 11 - 30 + 119 ^ 101 + 71 - 101 + 91)
                                                                                    & (0x74 ^ 0x2d ^ (0x2e ^ 0x66)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Pair constants[78] and [79] launch a projectile
                                                                        // from posX + (direction - 1) * constants[54],
                                                                        // constants[53] above posY: direction 1 gives posX,
                                                                        // direction -1 gives posX - 2 * constants[54].
                                                                        Projectiles.launch(posX + (this.direction - constants[0]) * constants[54],
                                                                                posY - constants[53], aggro, projectileType,
                                                                                getCurrentFrame().speed, drawX, shiftY, owner2);
                                                                        "".length();
                                                                        if ((0x57 ^ 0x18 ^ (0xf3 ^ 0xb8))
                                                                                != (0x50 ^ 0x7e ^ (0x29 ^ 3))) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Pair constants[76] and [77]: shake rule, effect
                                                                    // constants[105] on owner2, then takeHit.
                                                                    if (isSame(owner2, Unit.getInstance())) {
                                                                        World.shakeTimer = constants[0];
                                                                        World.shakeFrame = constants[1];
                                                                    }
                                                                    EffectManager.spawnOn(constants[105], owner2, constants[0]);
                                                                    flipped = constants[1] != 0;
                                                                    owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                    "".length();
                                                                    if (((0x25 ^ 0x7a) & ~(0x9d ^ 0xc2)) > 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Pair constants[74] and [75]: shake rule, effect
                                                                // constants[106] on owner2 and two copies of
                                                                // constants[107] at constants[53] to each side, then
                                                                // takeHit.
                                                                if (isSame(owner2, Unit.getInstance())) {
                                                                    World.shakeTimer = constants[0];
                                                                    World.shakeFrame = constants[1];
                                                                }
                                                                EffectManager.spawnOn(constants[106], owner2, constants[19]);
                                                                EffectManager.spawn(constants[107], owner2.x - constants[53], owner2.y,
                                                                        constants[19]);
                                                                EffectManager.spawn(constants[107], owner2.x + constants[53], owner2.y,
                                                                        constants[19]);
                                                                flipped = constants[1] != 0;
                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                "".length();
                                                                if ("   ".length() > "   ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Types constants[60] and constants[62] launch the
                                                            // same projectile as pair [78] and [79].
                                                            Projectiles.launch(posX + (this.direction - constants[0]) * constants[54],
                                                                    posY - constants[53], aggro, projectileType, getCurrentFrame().speed, drawX, shiftY, owner2);
                                                            "".length();
                                                            if (" ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Non-aggro actors launch projectileTypeAlt from
                                                        // posX - constants[18], shifted vertically by
                                                        // direction * constants[44].
                                                        Projectiles.launch(posX - constants[18], posY + this.direction * constants[44], aggro, projectileTypeAlt,
                                                                getCurrentFrame().speed, drawX, shiftY, owner2);
                                                    }
                                                    // The hit now travels with the projectile or effect,
                                                    // so the flag is reset. Otherwise, once the actor
                                                    // left state 3, the check at the top of getAnimation
                                                    // would call takeHit on owner2 a second time.
                                                    flipped = constants[1] != 0;
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    // Near owner2, but neither an aggro actor within
                                                    // melee reach nor far enough for a ranged attack:
                                                    // owner2 takes the hit directly and the flag is
                                                    // reset.
                                                    owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                    "".length();
                                                    if ((0xc3 ^ 0xc7) < -" ".length()) {
                                                        return;
                                                    }
                                                    flipped = constants[1] != 0;
                                                }
                                            } else if (intEquals(animGroup, constants[0])) {
                                                // Icon destination. Arriving within constants[48] in
                                                // x and constants[54] in y sets the icon's reached
                                                // flag. Otherwise a projectile aimed at the icon is
                                                // launched, constants[53] higher for aggro actors.
                                                if (intLesserThan(TrigTables.absValue(destX - posX), constants[48])
                                                        && intLesserThan(TrigTables.absValue(destY - posY), constants[54])) {
                                                    icon.reached = constants[0] != 0;
                                                    "".length();
                                                    if ("  ".length() < -" ".length()) {
                                                        return;
                                                    }
                                                } else if (isNonZero(aggro ? 1 : 0)) {
                                                    Projectiles.launchAt(posX - constants[18], posY + this.direction * constants[44] - constants[53],
                                                            icon);
                                                    "".length();
                                                    if (-"   ".length() > 0) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectiles.launchAt(posX - constants[18], posY + this.direction * constants[44], icon);
                                                }
                                                flipped = constants[1] != 0;
                                            }
                                        }
                                        // Faces the destination after the strike decision: 1 when
                                        // it lies to the right, -1 when it is level or to the
                                        // left.
                                        int newDirection;
                                        if (intLesserThan(posX, destX)) {
                                            newDirection = constants[0];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            newDirection = constants[2];
                                        }
                                        this.direction = newDirection;
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        break;
                                    }
                                    // Return leg (counter 1). Eases toward baseX and baseY by gap
                                    // / constants[46], only for templates with a non-zero moveType
                                    // and with grounded, attacking and active3 all clear. Within
                                    // constants[18] of home on both axes it goes back to state 2
                                    // with both counters cleared.
                                    if (intEquals(counter, constants[0])) {
                                        if (isNonZero(templates[animIndex].moveType) && isZero(grounded ? 1 : 0)
                                                && isZero(attacking ? 1 : 0) && isZero(active3 ? 1 : 0)) {
                                            posX += (baseX - posX) / constants[46];
                                            posY += (baseY - posY) / constants[46];
                                        }
                                        if (intLesserThan(TrigTables.absValue(baseX - posX), constants[18])
                                                && intLesserThan(TrigTables.absValue(baseY - posY), constants[18])) {
                                            state = constants[19];
                                            counter = constants[1];
                                            counter2 = constants[1];
                                            "".length();
                                            if (-" ".length() == ((0x60 ^ 0x5a) & ~(0x60 ^ 0x5a)
                                                    & ~((0x6a ^ 0x58) & ~(0x65 ^ 0x57)))) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Standing action, taken with non-negative attackPower and no
                                // escort or target: play actionFrames row animId toward owner2,
                                // which must be set. animGroup takes animId so the length check
                                // and the frame read use the same row.
                                if (isZero(counter)) {
                                    int targetX = owner2.x;
                                    int targetY = owner2.y;
                                    animGroup = animId;
                                    int newDirection;
                                    // Facing for this path: constants[1] when at or right of
                                    // owner2, 1 when left of it.
                                    if (intGreaterThanOrEquals(posX, targetX)) {
                                        newDirection = constants[1];
                                        "".length();
                                        if (-" ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        newDirection = constants[0];
                                    }
                                    this.direction = newDirection;
                                    if (isNonZero(aggro ? 1 : 0)) {
                                        animIndex2 += constants[0];
                                        // Running past the row's end finishes the action:
                                        // animIndex2 restarts, state goes back to 2, and escort,
                                        // target and both counters are cleared. This test comes
                                        // before the effect test, so a wrapped index does not fire
                                        // the effect.
                                        if (intGreaterThanOrEquals(animIndex2, templates[animIndex].actionFrames[animGroup].length)) {
                                            animIndex2 = constants[1];
                                            state = constants[19];
                                            escort = null;
                                            target = null;
                                            counter = constants[1];
                                            counter2 = constants[1];
                                        }
                                        // The effect fires on the row's last frame (length - 1).
                                        // cmdFlag 0 spawns attackPower through EffectManager,
                                        // flipped to -1 when direction is 0 and 1 otherwise.
                                        // cmdFlag 1 with a non-negative attackPower emits
                                        // particles with layer 1 and parameter -1.
                                        if (intEquals(animIndex2, templates[animIndex].actionFrames[animGroup].length - constants[0])) {
                                            if (isZero(cmdFlag)) {
                                                short effect = this.attackPower;
                                                int effectLayer = constants[0];
                                                int flip;
                                                if (isZero(this.direction)) {
                                                    flip = constants[2];
                                                    "".length();
                                                    if (-" ".length() >= (0x73 ^ 0x77)) {
                                                        return;
                                                    }
                                                } else {
                                                    flip = constants[0];
                                                }
                                                EffectManager.spawnFlipped(effect, targetX, targetY, effectLayer, (byte) flip);
                                                "".length();
                                                if (" ".length() == 0) {
                                                    return;
                                                }
                                            } else if (intEquals(cmdFlag, constants[0]) && isNonNegative(this.attackPower)) {
                                                short effect = this.attackPower;
                                                int effectLayer = constants[0];
                                                int effectParam = constants[2];
                                                int flip;
                                                if (isZero(this.direction)) {
                                                    flip = constants[2];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    flip = constants[0];
                                                }
                                                Particles.emit(effect, targetX, targetY, (byte) effectLayer, (short) effectParam, flip);
                                            }
                                        }
                                        // Reads the frame from row animId, which equals animGroup
                                        // since the assignment above.
                                        frame = templates[animIndex].actionFrames[animId][animIndex2];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // Non-aggro actors have no frame row to step, so the
                                        // effect at owner2 is spawned on every step spent on this
                                        // path.
                                        short effect = this.attackPower;
                                        int effectLayer = constants[0];
                                        int flip;
                                        if (isZero(this.direction)) {
                                            flip = constants[2];
                                            "".length();
                                            if (-(0xad ^ 0xc2 ^ (0x50 ^ 0x3b)) >= 0) {
                                                return;
                                            }
                                        } else {
                                            flip = constants[0];
                                        }
                                        EffectManager.spawnFlipped(effect, targetX, targetY, effectLayer, (byte) flip);
                                    }
                                    // Same easing and leash as the approach path, aimed at
                                    // owner2's x: a third of the gap per step, and counter 1 once
                                    // posX leaves baseX ± range.
                                    if (isNonZero(templates[animIndex].moveType) && isZero(grounded ? 1 : 0) && isNonZero(attacking ? 1 : 0)
                                            && isNonZero(active3 ? 1 : 0)) {
                                        posX += (targetX - posX) / constants[13];
                                    }
                                    if (intGreaterThan(posX, baseX + templates[animIndex].range)) {
                                        counter = constants[0];
                                    }
                                    if (intLesserThan(posX, baseX - templates[animIndex].range)) {
                                        counter = constants[0];
                                        "".length();
                                        if (-" ".length() == " ".length()) {
                                            return;
                                        }
                                    }
                                    break;
                                }
                                // Return leg for the standing action. It also resets animIndex2,
                                // so the next action starts its row from constants[1].
                                if (intEquals(counter, constants[0])) {
                                    if (isNonZero(templates[animIndex].moveType) && isZero(grounded ? 1 : 0) && isZero(attacking ? 1 : 0)
                                            && isZero(active3 ? 1 : 0)) {
                                        posX += (baseX - posX) / constants[46];
                                        posY += (baseY - posY) / constants[46];
                                    }
                                    if (intLesserThan(TrigTables.absValue(baseX - posX), constants[18])
                                            && intLesserThan(TrigTables.absValue(baseY - posY), constants[18])) {
                                        state = constants[19];
                                        animIndex2 = constants[1];
                                        counter = constants[1];
                                        counter2 = constants[1];
                                        "".length();
                                        if ((0xbd ^ 0x9c ^ (0xa2 ^ 0x87)) < -" ".length()) {
                                            return;
                                        }
                                    }
                                }
                                break;
                            }
                            // With an escort or target set, updateChase is called here, and the
                            // easing toward them happens in moveTowardTarget after the switch.
                            updateChase();
                            "".length();
                            if (" ".length() < ((0xc5 ^ 0xc2) & ~(0x82 ^ 0x85))) {
                                return;
                            }
                            break;
                        }
                    // Case 4, a short hold on frame constants[1]. When counter passes
                    // constants[64] + phase % constants[18], the actor is lifted by 2
                    // (constants[19]), moves to state constants[18] and counter restarts.
                    case 4:
                        idleTimer = constants[1];
                        frame = constants[1];
                        counter += constants[0];
                        if (intGreaterThan(counter, constants[64] + phase % constants[18])) {
                            posY -= constants[19];
                            state = constants[18];
                            counter = constants[1];
                            "".length();
                            if ("  ".length() <= 0) {
                                return;
                            }
                        }
                        break;
                    // Case 5, idle frames. Every constants[46]-th frame an aggro actor steps
                    // animIndex2 through idleFrames and wraps past the last index. A missing
                    // idleFrames array throws inside the try, which only skips that step.
                    case 5:
                        {
                            idleStep: {
                                try {
                                    if (isZero(GameCanvas.frameCounter % constants[46]) && isNonZero(aggro ? 1 : 0)) {
                                        animIndex2 += constants[0];
                                        if (intGreaterThan(animIndex2, templates[animIndex].idleFrames.length - constants[0])) {
                                            animIndex2 = constants[1];
                                        }
                                    }
                                } catch (Exception e) {
                                    "".length();
                                    break idleStep;
                                }
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            }
                            idleTimer = constants[1];
                            updateIdle();
                            "".length();
                            if ((117 + 156 - 260 + 155 ^ 135 + 114 - 106 + 29) <= 0) {
                                return;
                            }
                            break;
                        }
                    // Case 6, a drop back to baseY with growing speed. From posY 90 toward baseY
                    // 100 with counter 0, posY goes to 91, 93, 96 and then 100. On reaching or
                    // passing baseY, posY is set to baseY, counter is cleared and state becomes
                    // constants[18].
                    case 6:
                        idleTimer = constants[1];
                        counter += constants[0];
                        posY += counter;
                        if (intGreaterThanOrEquals(posY, baseY)) {
                            posY = baseY;
                            counter = constants[1];
                            state = constants[18];
                            "".length();
                            if (((166 + 214 - 305 + 174 ^ 73 + 135 - 65 + 18)
                                    & (0x4b ^ 0x1f ^ (0xa5 ^ 0xa9) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                        break;
                    case 7:
                        {
                            updateDying();
                            "".length();
                            if (((0xd9 ^ 0xc7) & ~(0xa0 ^ 0xbe)) <= -" ".length()) {
                                return;
                            }
                            break;
                        }
                    case 8:
                        {
                            frame = constants[1];
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                            break;
                        }
                    case 9:
                        {
                            // Case 9 picks the frame from row animIndex - constants[3] of altTable
                            // by frame counter, and moves to state constants[8] when the pick is
                            // 1. It needs a kind at or above constants[3] with a non-empty row,
                            // since the modulo divides by the row length.
                            int pick = GameCanvas.frameCounter % altTable[animIndex - constants[3]].length;
                            frame = altTable[animIndex - constants[3]][pick];
                            if (intEquals(frame, constants[0])) {
                                state = constants[8];
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Runs after every state except a respawn, so escort and target chasing adds to
                // whatever the state did this step.
                getMovement();
                // An actor flagged removeWhenDead with spent hit points leaves World.objects. A
                // positive projectileType also passes it to BaseTask.release. removeDone still
                // runs afterwards.
                if (isNonZero(this.removeWhenDead ? 1 : 0) && isNonPositive(hp)) {
                    World.objects.removeElement(this);
                    "".length();
                    if (isPositive(projectileType)) {
                        BaseTask.release(this);
                    }
                }
                // Called on every step that passed the guard, except a respawn, with 1 and the
                // state left by this step.
                removeDone((byte) constants[0], state);
            }
        }
    }

    /**
     * Three-way compare returning -1, 0 or 1, so time tests read as sign checks:
     * compareLongs(elapsed, 1200L) is positive only when elapsed exceeds 1200.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean intLesserThanOrEquals(int i, int i1) {
        return i <= i1;
    }

    /**
     * Sets the Unit to chase. While it is set, case 3 hands movement over to moveTowardTarget,
     * which clears it once the effect fires on it.
     */
    public final void setNextTarget(Unit targetUnit) {
        this.target = targetUnit;
    }

    static {
        // This runs once when the class is initialized, before any instance is built. Field
        // initializers that read constants therefore see whatever cinitclone() has set.
        Static.regClass(43);
        cinitclone();
    }

	private static byte[][] TABLE;

	/**
	 * A new SyncVector is created on each cinitclone call.
	 */
	public static SyncVector syncVector;

	private static byte[][] TABLEB;

	private static byte[][] TABLEC;


	// Builds the three static byte tables; the constants array is filled by initValues().
	public static void cinitclone() {
		// initValues must come first: every row count, row length, index and byte below is read
		// from constants, which is null before it runs.
		initValues();
		// KEYS refers to the same array, not a copy, so draw's KEYS[i] and constants[i] always
		// agree.
		KEYS = constants;
		// Replaces any earlier syncVector with an empty one.
		syncVector = new SyncVector();

		// TABLE gets constants[147] rows. Each row's length is a constants entry, and its entries
		// are written one by one. A row index with no assignment below stays null, and a row
		// created without writes holds only zeros, because Java fills new byte arrays with 0.
		byte[][] bytes = new byte[constants[147]][];
		bytes[constants[1]] = new byte[constants[46]];
		bytes[constants[1]][constants[1]] = (byte) constants[13];
		bytes[constants[1]][constants[0]] = (byte) constants[46];
		bytes[constants[1]][constants[19]] = (byte) constants[18];
		bytes[constants[1]][constants[13]] = (byte) constants[45];
		bytes[constants[0]] = new byte[constants[0]];
		bytes[constants[19]] = new byte[constants[8]];
		bytes[constants[19]][constants[1]] = (byte) constants[19];
		bytes[constants[19]][constants[0]] = (byte) constants[19];
		bytes[constants[19]][constants[19]] = (byte) constants[19];
		bytes[constants[19]][constants[13]] = (byte) constants[19];
		bytes[constants[19]][constants[46]] = (byte) constants[13];
		bytes[constants[19]][constants[18]] = (byte) constants[13];
		bytes[constants[19]][constants[45]] = (byte) constants[13];
		bytes[constants[19]][constants[47]] = (byte) constants[13];
		bytes[constants[13]] = new byte[constants[19]];
		bytes[constants[13]][constants[1]] = (byte) constants[1];
		bytes[constants[13]][constants[0]] = (byte) constants[0];
		bytes[constants[46]] = new byte[constants[19]];
		bytes[constants[46]][constants[1]] = (byte) constants[1];
		bytes[constants[46]][constants[0]] = (byte) constants[0];
		bytes[constants[18]] = new byte[constants[13]];
		bytes[constants[18]][constants[1]] = (byte) constants[13];
		bytes[constants[18]][constants[0]] = (byte) constants[46];
		bytes[constants[18]][constants[19]] = (byte) constants[18];
		bytes[constants[45]] = new byte[constants[0]];
		bytes[constants[47]] = new byte[constants[45]];
		bytes[constants[47]][constants[1]] = (byte) constants[13];
		bytes[constants[47]][constants[0]] = (byte) constants[13];
		bytes[constants[47]][constants[19]] = (byte) constants[46];
		bytes[constants[47]][constants[13]] = (byte) constants[46];
		bytes[constants[47]][constants[46]] = (byte) constants[18];
		bytes[constants[47]][constants[18]] = (byte) constants[18];
		bytes[constants[8]] = new byte[constants[0]];
		bytes[constants[17]] = new byte[constants[13]];
		bytes[constants[17]][constants[1]] = (byte) constants[13];
		bytes[constants[17]][constants[0]] = (byte) constants[46];
		bytes[constants[17]][constants[19]] = (byte) constants[18];
		bytes[constants[44]] = new byte[constants[18]];
		bytes[constants[44]][constants[1]] = (byte) constants[1];
		bytes[constants[44]][constants[0]] = (byte) constants[0];
		bytes[constants[44]][constants[19]] = (byte) constants[19];
		bytes[constants[44]][constants[13]] = (byte) constants[13];
		bytes[constants[44]][constants[46]] = (byte) constants[46];
		bytes[constants[139]] = new byte[constants[13]];
		bytes[constants[139]][constants[1]] = (byte) constants[13];
		bytes[constants[139]][constants[0]] = (byte) constants[46];
		bytes[constants[139]][constants[19]] = (byte) constants[18];
		bytes[constants[55]] = new byte[constants[13]];
		bytes[constants[55]][constants[1]] = (byte) constants[46];
		bytes[constants[55]][constants[0]] = (byte) constants[18];
		bytes[constants[55]][constants[19]] = (byte) constants[45];
		bytes[constants[112]] = new byte[constants[0]];
		bytes[constants[140]] = new byte[constants[19]];
		bytes[constants[140]][constants[1]] = (byte) constants[1];
		bytes[constants[140]][constants[0]] = (byte) constants[0];
		bytes[constants[54]] = new byte[constants[19]];
		bytes[constants[54]][constants[1]] = (byte) constants[1];
		bytes[constants[54]][constants[0]] = (byte) constants[0];
		bytes[constants[50]] = new byte[constants[45]];
		bytes[constants[50]][constants[1]] = (byte) constants[13];
		bytes[constants[50]][constants[0]] = (byte) constants[13];
		bytes[constants[50]][constants[19]] = (byte) constants[46];
		bytes[constants[50]][constants[13]] = (byte) constants[46];
		bytes[constants[50]][constants[46]] = (byte) constants[18];
		bytes[constants[50]][constants[18]] = (byte) constants[18];
		bytes[constants[148]] = new byte[constants[13]];
		bytes[constants[148]][constants[1]] = (byte) constants[1];
		bytes[constants[148]][constants[0]] = (byte) constants[0];
		bytes[constants[148]][constants[19]] = (byte) constants[19];
		bytes[constants[149]] = new byte[constants[13]];
		bytes[constants[149]][constants[1]] = (byte) constants[1];
		bytes[constants[149]][constants[0]] = (byte) constants[0];
		bytes[constants[149]][constants[19]] = (byte) constants[19];
		bytes[constants[150]] = new byte[constants[46]];
		bytes[constants[150]][constants[1]] = (byte) constants[18];
		bytes[constants[150]][constants[0]] = (byte) constants[45];
		bytes[constants[150]][constants[19]] = (byte) constants[47];
		bytes[constants[150]][constants[13]] = (byte) constants[8];
		bytes[constants[53]] = new byte[constants[13]];
		bytes[constants[53]][constants[1]] = (byte) constants[1];
		bytes[constants[53]][constants[0]] = (byte) constants[0];
		bytes[constants[53]][constants[19]] = (byte) constants[19];
		bytes[constants[151]] = new byte[constants[13]];
		bytes[constants[151]][constants[1]] = (byte) constants[1];
		bytes[constants[151]][constants[0]] = (byte) constants[0];
		bytes[constants[151]][constants[19]] = (byte) constants[19];
		bytes[constants[128]] = new byte[constants[13]];
		bytes[constants[128]][constants[1]] = (byte) constants[1];
		bytes[constants[128]][constants[0]] = (byte) constants[0];
		bytes[constants[128]][constants[19]] = (byte) constants[19];
		bytes[constants[152]] = new byte[constants[46]];
		bytes[constants[152]][constants[1]] = (byte) constants[13];
		bytes[constants[152]][constants[0]] = (byte) constants[46];
		bytes[constants[152]][constants[19]] = (byte) constants[18];
		bytes[constants[152]][constants[13]] = (byte) constants[45];
		bytes[constants[48]] = new byte[constants[13]];
		bytes[constants[48]][constants[1]] = (byte) constants[1];
		bytes[constants[48]][constants[0]] = (byte) constants[0];
		bytes[constants[48]][constants[19]] = (byte) constants[19];
		bytes[constants[153]] = new byte[constants[46]];
		bytes[constants[153]][constants[1]] = (byte) constants[1];
		bytes[constants[153]][constants[0]] = (byte) constants[0];
		bytes[constants[153]][constants[19]] = (byte) constants[19];
		bytes[constants[153]][constants[13]] = (byte) constants[13];
		bytes[constants[125]] = new byte[constants[13]];
		bytes[constants[125]][constants[1]] = (byte) constants[1];
		bytes[constants[125]][constants[0]] = (byte) constants[0];
		bytes[constants[125]][constants[19]] = (byte) constants[19];
		bytes[constants[154]] = new byte[constants[13]];
		bytes[constants[154]][constants[1]] = (byte) constants[1];
		bytes[constants[154]][constants[0]] = (byte) constants[0];
		bytes[constants[154]][constants[19]] = (byte) constants[19];
		bytes[constants[127]] = new byte[constants[13]];
		bytes[constants[127]][constants[1]] = (byte) constants[1];
		bytes[constants[127]][constants[0]] = (byte) constants[0];
		bytes[constants[127]][constants[19]] = (byte) constants[19];
		bytes[constants[155]] = new byte[constants[13]];
		bytes[constants[155]][constants[1]] = (byte) constants[1];
		bytes[constants[155]][constants[0]] = (byte) constants[0];
		bytes[constants[155]][constants[19]] = (byte) constants[19];
		bytes[constants[99]] = new byte[constants[0]];
		bytes[constants[156]] = new byte[constants[0]];
		bytes[constants[157]] = new byte[constants[0]];
		bytes[constants[124]] = new byte[constants[0]];
		bytes[constants[158]] = new byte[constants[13]];
		bytes[constants[158]][constants[1]] = (byte) constants[1];
		bytes[constants[158]][constants[0]] = (byte) constants[0];
		bytes[constants[158]][constants[19]] = (byte) constants[19];
		bytes[constants[159]] = new byte[constants[0]];
		bytes[constants[160]] = new byte[constants[0]];
		bytes[constants[161]] = new byte[constants[45]];
		bytes[constants[161]][constants[1]] = (byte) constants[1];
		bytes[constants[161]][constants[0]] = (byte) constants[1];
		bytes[constants[161]][constants[19]] = (byte) constants[0];
		bytes[constants[161]][constants[13]] = (byte) constants[0];
		bytes[constants[161]][constants[46]] = (byte) constants[19];
		bytes[constants[161]][constants[18]] = (byte) constants[19];
		bytes[constants[162]] = new byte[constants[44]];
		bytes[constants[162]][constants[1]] = (byte) constants[1];
		bytes[constants[162]][constants[0]] = (byte) constants[1];
		bytes[constants[162]][constants[19]] = (byte) constants[0];
		bytes[constants[162]][constants[13]] = (byte) constants[0];
		bytes[constants[162]][constants[46]] = (byte) constants[19];
		bytes[constants[162]][constants[18]] = (byte) constants[19];
		bytes[constants[162]][constants[45]] = (byte) constants[13];
		bytes[constants[162]][constants[47]] = (byte) constants[13];
		bytes[constants[162]][constants[8]] = (byte) constants[46];
		bytes[constants[162]][constants[17]] = (byte) constants[46];
		bytes[constants[163]] = new byte[constants[8]];
		bytes[constants[163]][constants[1]] = (byte) constants[1];
		bytes[constants[163]][constants[0]] = (byte) constants[1];
		bytes[constants[163]][constants[19]] = (byte) constants[0];
		bytes[constants[163]][constants[13]] = (byte) constants[0];
		bytes[constants[163]][constants[46]] = (byte) constants[19];
		bytes[constants[163]][constants[18]] = (byte) constants[19];
		bytes[constants[163]][constants[45]] = (byte) constants[13];
		bytes[constants[163]][constants[47]] = (byte) constants[13];
		bytes[constants[64]] = new byte[constants[8]];
		bytes[constants[64]][constants[1]] = (byte) constants[1];
		bytes[constants[64]][constants[0]] = (byte) constants[1];
		bytes[constants[64]][constants[19]] = (byte) constants[0];
		bytes[constants[64]][constants[13]] = (byte) constants[0];
		bytes[constants[64]][constants[46]] = (byte) constants[19];
		bytes[constants[64]][constants[18]] = (byte) constants[19];
		bytes[constants[64]][constants[45]] = (byte) constants[13];
		bytes[constants[64]][constants[47]] = (byte) constants[13];
		bytes[constants[164]] = new byte[constants[8]];
		bytes[constants[164]][constants[1]] = (byte) constants[1];
		bytes[constants[164]][constants[0]] = (byte) constants[1];
		bytes[constants[164]][constants[19]] = (byte) constants[0];
		bytes[constants[164]][constants[13]] = (byte) constants[0];
		bytes[constants[164]][constants[46]] = (byte) constants[19];
		bytes[constants[164]][constants[18]] = (byte) constants[19];
		bytes[constants[164]][constants[45]] = (byte) constants[13];
		bytes[constants[164]][constants[47]] = (byte) constants[13];
		bytes[constants[165]] = new byte[constants[8]];
		bytes[constants[165]][constants[1]] = (byte) constants[1];
		bytes[constants[165]][constants[0]] = (byte) constants[1];
		bytes[constants[165]][constants[19]] = (byte) constants[0];
		bytes[constants[165]][constants[13]] = (byte) constants[0];
		bytes[constants[165]][constants[46]] = (byte) constants[19];
		bytes[constants[165]][constants[18]] = (byte) constants[19];
		bytes[constants[165]][constants[45]] = (byte) constants[13];
		bytes[constants[165]][constants[47]] = (byte) constants[13];
		bytes[constants[166]] = new byte[constants[8]];
		bytes[constants[166]][constants[1]] = (byte) constants[1];
		bytes[constants[166]][constants[0]] = (byte) constants[1];
		bytes[constants[166]][constants[19]] = (byte) constants[0];
		bytes[constants[166]][constants[13]] = (byte) constants[0];
		bytes[constants[166]][constants[46]] = (byte) constants[19];
		bytes[constants[166]][constants[18]] = (byte) constants[19];
		bytes[constants[166]][constants[45]] = (byte) constants[13];
		bytes[constants[166]][constants[47]] = (byte) constants[13];
		bytes[constants[167]] = new byte[constants[8]];
		bytes[constants[167]][constants[1]] = (byte) constants[1];
		bytes[constants[167]][constants[0]] = (byte) constants[1];
		bytes[constants[167]][constants[19]] = (byte) constants[0];
		bytes[constants[167]][constants[13]] = (byte) constants[0];
		bytes[constants[167]][constants[46]] = (byte) constants[19];
		bytes[constants[167]][constants[18]] = (byte) constants[19];
		bytes[constants[167]][constants[45]] = (byte) constants[13];
		bytes[constants[167]][constants[47]] = (byte) constants[13];
		bytes[constants[168]] = new byte[constants[8]];
		bytes[constants[168]][constants[1]] = (byte) constants[1];
		bytes[constants[168]][constants[0]] = (byte) constants[1];
		bytes[constants[168]][constants[19]] = (byte) constants[0];
		bytes[constants[168]][constants[13]] = (byte) constants[0];
		bytes[constants[168]][constants[46]] = (byte) constants[19];
		bytes[constants[168]][constants[18]] = (byte) constants[19];
		bytes[constants[168]][constants[45]] = (byte) constants[13];
		bytes[constants[168]][constants[47]] = (byte) constants[13];
		bytes[constants[169]] = new byte[constants[8]];
		bytes[constants[169]][constants[1]] = (byte) constants[1];
		bytes[constants[169]][constants[0]] = (byte) constants[1];
		bytes[constants[169]][constants[19]] = (byte) constants[0];
		bytes[constants[169]][constants[13]] = (byte) constants[0];
		bytes[constants[169]][constants[46]] = (byte) constants[19];
		bytes[constants[169]][constants[18]] = (byte) constants[19];
		bytes[constants[169]][constants[45]] = (byte) constants[13];
		bytes[constants[169]][constants[47]] = (byte) constants[13];
		bytes[constants[170]] = new byte[constants[8]];
		bytes[constants[170]][constants[1]] = (byte) constants[1];
		bytes[constants[170]][constants[0]] = (byte) constants[1];
		bytes[constants[170]][constants[19]] = (byte) constants[0];
		bytes[constants[170]][constants[13]] = (byte) constants[0];
		bytes[constants[170]][constants[46]] = (byte) constants[19];
		bytes[constants[170]][constants[18]] = (byte) constants[19];
		bytes[constants[170]][constants[45]] = (byte) constants[13];
		bytes[constants[170]][constants[47]] = (byte) constants[13];
		bytes[constants[52]] = new byte[constants[8]];
		bytes[constants[52]][constants[1]] = (byte) constants[1];
		bytes[constants[52]][constants[0]] = (byte) constants[1];
		bytes[constants[52]][constants[19]] = (byte) constants[0];
		bytes[constants[52]][constants[13]] = (byte) constants[0];
		bytes[constants[52]][constants[46]] = (byte) constants[19];
		bytes[constants[52]][constants[18]] = (byte) constants[19];
		bytes[constants[52]][constants[45]] = (byte) constants[13];
		bytes[constants[52]][constants[47]] = (byte) constants[13];
		bytes[constants[171]] = new byte[constants[8]];
		bytes[constants[171]][constants[1]] = (byte) constants[1];
		bytes[constants[171]][constants[0]] = (byte) constants[1];
		bytes[constants[171]][constants[19]] = (byte) constants[0];
		bytes[constants[171]][constants[13]] = (byte) constants[0];
		bytes[constants[171]][constants[46]] = (byte) constants[19];
		bytes[constants[171]][constants[18]] = (byte) constants[19];
		bytes[constants[171]][constants[45]] = (byte) constants[13];
		bytes[constants[171]][constants[47]] = (byte) constants[13];
		bytes[constants[172]] = new byte[constants[8]];
		bytes[constants[172]][constants[1]] = (byte) constants[1];
		bytes[constants[172]][constants[0]] = (byte) constants[1];
		bytes[constants[172]][constants[19]] = (byte) constants[0];
		bytes[constants[172]][constants[13]] = (byte) constants[0];
		bytes[constants[172]][constants[46]] = (byte) constants[19];
		bytes[constants[172]][constants[18]] = (byte) constants[19];
		bytes[constants[172]][constants[45]] = (byte) constants[13];
		bytes[constants[172]][constants[47]] = (byte) constants[13];
		bytes[constants[173]] = new byte[constants[19]];
		bytes[constants[173]][constants[1]] = (byte) constants[1];
		bytes[constants[173]][constants[0]] = (byte) constants[0];
		bytes[constants[174]] = new byte[constants[19]];
		bytes[constants[174]][constants[1]] = (byte) constants[1];
		bytes[constants[174]][constants[0]] = (byte) constants[0];
		// The only write to TABLE. It happens after every row above is filled, so within this
		// thread the field never points at a partly filled table.
		// the table the walk, idle and state-9 frames read, under the names they read it by (altTable, frameTables)
		altTable = frameTables = TABLE = bytes;

		// TABLEB gets constants[174] rows, built the same way, one row after another.
		byte[][] bytes1 = new byte[constants[174]][];
		bytes1[constants[1]] = new byte[constants[8]];
		bytes1[constants[1]][constants[1]] = (byte) constants[1];
		bytes1[constants[1]][constants[0]] = (byte) constants[1];
		bytes1[constants[1]][constants[19]] = (byte) constants[0];
		bytes1[constants[1]][constants[13]] = (byte) constants[0];
		bytes1[constants[1]][constants[46]] = (byte) constants[19];
		bytes1[constants[1]][constants[18]] = (byte) constants[19];
		bytes1[constants[1]][constants[45]] = (byte) constants[13];
		bytes1[constants[1]][constants[47]] = (byte) constants[13];
		bytes1[constants[0]] = new byte[constants[8]];
		bytes1[constants[0]][constants[1]] = (byte) constants[1];
		bytes1[constants[0]][constants[0]] = (byte) constants[1];
		bytes1[constants[0]][constants[19]] = (byte) constants[0];
		bytes1[constants[0]][constants[13]] = (byte) constants[0];
		bytes1[constants[0]][constants[46]] = (byte) constants[19];
		bytes1[constants[0]][constants[18]] = (byte) constants[19];
		bytes1[constants[0]][constants[45]] = (byte) constants[13];
		bytes1[constants[0]][constants[47]] = (byte) constants[13];
		bytes1[constants[19]] = new byte[constants[8]];
		bytes1[constants[19]][constants[1]] = (byte) constants[1];
		bytes1[constants[19]][constants[0]] = (byte) constants[1];
		bytes1[constants[19]][constants[19]] = (byte) constants[0];
		bytes1[constants[19]][constants[13]] = (byte) constants[0];
		bytes1[constants[19]][constants[46]] = (byte) constants[19];
		bytes1[constants[19]][constants[18]] = (byte) constants[19];
		bytes1[constants[19]][constants[45]] = (byte) constants[13];
		bytes1[constants[19]][constants[47]] = (byte) constants[13];
		bytes1[constants[13]] = new byte[constants[8]];
		bytes1[constants[13]][constants[1]] = (byte) constants[1];
		bytes1[constants[13]][constants[0]] = (byte) constants[1];
		bytes1[constants[13]][constants[19]] = (byte) constants[0];
		bytes1[constants[13]][constants[13]] = (byte) constants[0];
		bytes1[constants[13]][constants[46]] = (byte) constants[19];
		bytes1[constants[13]][constants[18]] = (byte) constants[19];
		bytes1[constants[13]][constants[45]] = (byte) constants[13];
		bytes1[constants[13]][constants[47]] = (byte) constants[13];
		bytes1[constants[46]] = new byte[constants[8]];
		bytes1[constants[46]][constants[1]] = (byte) constants[1];
		bytes1[constants[46]][constants[0]] = (byte) constants[1];
		bytes1[constants[46]][constants[19]] = (byte) constants[0];
		bytes1[constants[46]][constants[13]] = (byte) constants[0];
		bytes1[constants[46]][constants[46]] = (byte) constants[19];
		bytes1[constants[46]][constants[18]] = (byte) constants[19];
		bytes1[constants[46]][constants[45]] = (byte) constants[13];
		bytes1[constants[46]][constants[47]] = (byte) constants[13];
		bytes1[constants[18]] = new byte[constants[8]];
		bytes1[constants[18]][constants[1]] = (byte) constants[1];
		bytes1[constants[18]][constants[0]] = (byte) constants[1];
		bytes1[constants[18]][constants[19]] = (byte) constants[0];
		bytes1[constants[18]][constants[13]] = (byte) constants[0];
		bytes1[constants[18]][constants[46]] = (byte) constants[19];
		bytes1[constants[18]][constants[18]] = (byte) constants[19];
		bytes1[constants[18]][constants[45]] = (byte) constants[13];
		bytes1[constants[18]][constants[47]] = (byte) constants[13];
		bytes1[constants[45]] = new byte[constants[8]];
		bytes1[constants[45]][constants[1]] = (byte) constants[1];
		bytes1[constants[45]][constants[0]] = (byte) constants[1];
		bytes1[constants[45]][constants[19]] = (byte) constants[0];
		bytes1[constants[45]][constants[13]] = (byte) constants[0];
		bytes1[constants[45]][constants[46]] = (byte) constants[19];
		bytes1[constants[45]][constants[18]] = (byte) constants[19];
		bytes1[constants[45]][constants[45]] = (byte) constants[13];
		bytes1[constants[45]][constants[47]] = (byte) constants[13];
		bytes1[constants[47]] = new byte[constants[8]];
		bytes1[constants[47]][constants[1]] = (byte) constants[1];
		bytes1[constants[47]][constants[0]] = (byte) constants[1];
		bytes1[constants[47]][constants[19]] = (byte) constants[0];
		bytes1[constants[47]][constants[13]] = (byte) constants[0];
		bytes1[constants[47]][constants[46]] = (byte) constants[19];
		bytes1[constants[47]][constants[18]] = (byte) constants[19];
		bytes1[constants[47]][constants[45]] = (byte) constants[13];
		bytes1[constants[47]][constants[47]] = (byte) constants[13];
		bytes1[constants[8]] = new byte[constants[8]];
		bytes1[constants[8]][constants[1]] = (byte) constants[1];
		bytes1[constants[8]][constants[0]] = (byte) constants[1];
		bytes1[constants[8]][constants[19]] = (byte) constants[0];
		bytes1[constants[8]][constants[13]] = (byte) constants[0];
		bytes1[constants[8]][constants[46]] = (byte) constants[19];
		bytes1[constants[8]][constants[18]] = (byte) constants[19];
		bytes1[constants[8]][constants[45]] = (byte) constants[13];
		bytes1[constants[8]][constants[47]] = (byte) constants[13];
		bytes1[constants[17]] = new byte[constants[8]];
		bytes1[constants[17]][constants[1]] = (byte) constants[1];
		bytes1[constants[17]][constants[0]] = (byte) constants[1];
		bytes1[constants[17]][constants[19]] = (byte) constants[0];
		bytes1[constants[17]][constants[13]] = (byte) constants[0];
		bytes1[constants[17]][constants[46]] = (byte) constants[19];
		bytes1[constants[17]][constants[18]] = (byte) constants[19];
		bytes1[constants[17]][constants[45]] = (byte) constants[13];
		bytes1[constants[17]][constants[47]] = (byte) constants[13];
		bytes1[constants[44]] = new byte[constants[8]];
		bytes1[constants[44]][constants[1]] = (byte) constants[1];
		bytes1[constants[44]][constants[0]] = (byte) constants[1];
		bytes1[constants[44]][constants[19]] = (byte) constants[0];
		bytes1[constants[44]][constants[13]] = (byte) constants[0];
		bytes1[constants[44]][constants[46]] = (byte) constants[19];
		bytes1[constants[44]][constants[18]] = (byte) constants[19];
		bytes1[constants[44]][constants[45]] = (byte) constants[13];
		bytes1[constants[44]][constants[47]] = (byte) constants[13];
		bytes1[constants[139]] = new byte[constants[8]];
		bytes1[constants[139]][constants[1]] = (byte) constants[1];
		bytes1[constants[139]][constants[0]] = (byte) constants[1];
		bytes1[constants[139]][constants[19]] = (byte) constants[0];
		bytes1[constants[139]][constants[13]] = (byte) constants[0];
		bytes1[constants[139]][constants[46]] = (byte) constants[19];
		bytes1[constants[139]][constants[18]] = (byte) constants[19];
		bytes1[constants[139]][constants[45]] = (byte) constants[13];
		bytes1[constants[139]][constants[47]] = (byte) constants[13];
		bytes1[constants[55]] = new byte[constants[8]];
		bytes1[constants[55]][constants[1]] = (byte) constants[1];
		bytes1[constants[55]][constants[0]] = (byte) constants[1];
		bytes1[constants[55]][constants[19]] = (byte) constants[0];
		bytes1[constants[55]][constants[13]] = (byte) constants[0];
		bytes1[constants[55]][constants[46]] = (byte) constants[19];
		bytes1[constants[55]][constants[18]] = (byte) constants[19];
		bytes1[constants[55]][constants[45]] = (byte) constants[13];
		bytes1[constants[55]][constants[47]] = (byte) constants[13];
		bytes1[constants[112]] = new byte[constants[8]];
		bytes1[constants[112]][constants[1]] = (byte) constants[1];
		bytes1[constants[112]][constants[0]] = (byte) constants[1];
		bytes1[constants[112]][constants[19]] = (byte) constants[0];
		bytes1[constants[112]][constants[13]] = (byte) constants[0];
		bytes1[constants[112]][constants[46]] = (byte) constants[19];
		bytes1[constants[112]][constants[18]] = (byte) constants[19];
		bytes1[constants[112]][constants[45]] = (byte) constants[13];
		bytes1[constants[112]][constants[47]] = (byte) constants[13];
		bytes1[constants[140]] = new byte[constants[8]];
		bytes1[constants[140]][constants[1]] = (byte) constants[1];
		bytes1[constants[140]][constants[0]] = (byte) constants[1];
		bytes1[constants[140]][constants[19]] = (byte) constants[0];
		bytes1[constants[140]][constants[13]] = (byte) constants[0];
		bytes1[constants[140]][constants[46]] = (byte) constants[19];
		bytes1[constants[140]][constants[18]] = (byte) constants[19];
		bytes1[constants[140]][constants[45]] = (byte) constants[13];
		bytes1[constants[140]][constants[47]] = (byte) constants[13];
		bytes1[constants[54]] = new byte[constants[8]];
		bytes1[constants[54]][constants[1]] = (byte) constants[1];
		bytes1[constants[54]][constants[0]] = (byte) constants[1];
		bytes1[constants[54]][constants[19]] = (byte) constants[0];
		bytes1[constants[54]][constants[13]] = (byte) constants[0];
		bytes1[constants[54]][constants[46]] = (byte) constants[19];
		bytes1[constants[54]][constants[18]] = (byte) constants[19];
		bytes1[constants[54]][constants[45]] = (byte) constants[13];
		bytes1[constants[54]][constants[47]] = (byte) constants[13];
		bytes1[constants[50]] = new byte[constants[8]];
		bytes1[constants[50]][constants[1]] = (byte) constants[1];
		bytes1[constants[50]][constants[0]] = (byte) constants[1];
		bytes1[constants[50]][constants[19]] = (byte) constants[0];
		bytes1[constants[50]][constants[13]] = (byte) constants[0];
		bytes1[constants[50]][constants[46]] = (byte) constants[19];
		bytes1[constants[50]][constants[18]] = (byte) constants[19];
		bytes1[constants[50]][constants[45]] = (byte) constants[13];
		bytes1[constants[50]][constants[47]] = (byte) constants[13];
		bytes1[constants[148]] = new byte[constants[8]];
		bytes1[constants[148]][constants[1]] = (byte) constants[1];
		bytes1[constants[148]][constants[0]] = (byte) constants[1];
		bytes1[constants[148]][constants[19]] = (byte) constants[0];
		bytes1[constants[148]][constants[13]] = (byte) constants[0];
		bytes1[constants[148]][constants[46]] = (byte) constants[19];
		bytes1[constants[148]][constants[18]] = (byte) constants[19];
		bytes1[constants[148]][constants[45]] = (byte) constants[13];
		bytes1[constants[148]][constants[47]] = (byte) constants[13];
		bytes1[constants[149]] = new byte[constants[8]];
		bytes1[constants[149]][constants[1]] = (byte) constants[1];
		bytes1[constants[149]][constants[0]] = (byte) constants[1];
		bytes1[constants[149]][constants[19]] = (byte) constants[0];
		bytes1[constants[149]][constants[13]] = (byte) constants[0];
		bytes1[constants[149]][constants[46]] = (byte) constants[19];
		bytes1[constants[149]][constants[18]] = (byte) constants[19];
		bytes1[constants[149]][constants[45]] = (byte) constants[13];
		bytes1[constants[149]][constants[47]] = (byte) constants[13];
		bytes1[constants[150]] = new byte[constants[8]];
		bytes1[constants[150]][constants[1]] = (byte) constants[1];
		bytes1[constants[150]][constants[0]] = (byte) constants[1];
		bytes1[constants[150]][constants[19]] = (byte) constants[0];
		bytes1[constants[150]][constants[13]] = (byte) constants[0];
		bytes1[constants[150]][constants[46]] = (byte) constants[19];
		bytes1[constants[150]][constants[18]] = (byte) constants[19];
		bytes1[constants[150]][constants[45]] = (byte) constants[13];
		bytes1[constants[150]][constants[47]] = (byte) constants[13];
		bytes1[constants[53]] = new byte[constants[8]];
		bytes1[constants[53]][constants[1]] = (byte) constants[1];
		bytes1[constants[53]][constants[0]] = (byte) constants[1];
		bytes1[constants[53]][constants[19]] = (byte) constants[0];
		bytes1[constants[53]][constants[13]] = (byte) constants[0];
		bytes1[constants[53]][constants[46]] = (byte) constants[19];
		bytes1[constants[53]][constants[18]] = (byte) constants[19];
		bytes1[constants[53]][constants[45]] = (byte) constants[13];
		bytes1[constants[53]][constants[47]] = (byte) constants[13];
		bytes1[constants[151]] = new byte[constants[8]];
		bytes1[constants[151]][constants[1]] = (byte) constants[1];
		bytes1[constants[151]][constants[0]] = (byte) constants[1];
		bytes1[constants[151]][constants[19]] = (byte) constants[0];
		bytes1[constants[151]][constants[13]] = (byte) constants[0];
		bytes1[constants[151]][constants[46]] = (byte) constants[19];
		bytes1[constants[151]][constants[18]] = (byte) constants[19];
		bytes1[constants[151]][constants[45]] = (byte) constants[13];
		bytes1[constants[151]][constants[47]] = (byte) constants[13];
		bytes1[constants[128]] = new byte[constants[8]];
		bytes1[constants[128]][constants[1]] = (byte) constants[1];
		bytes1[constants[128]][constants[0]] = (byte) constants[1];
		bytes1[constants[128]][constants[19]] = (byte) constants[0];
		bytes1[constants[128]][constants[13]] = (byte) constants[0];
		bytes1[constants[128]][constants[46]] = (byte) constants[19];
		bytes1[constants[128]][constants[18]] = (byte) constants[19];
		bytes1[constants[128]][constants[45]] = (byte) constants[13];
		bytes1[constants[128]][constants[47]] = (byte) constants[13];
		bytes1[constants[152]] = new byte[constants[8]];
		bytes1[constants[152]][constants[1]] = (byte) constants[1];
		bytes1[constants[152]][constants[0]] = (byte) constants[1];
		bytes1[constants[152]][constants[19]] = (byte) constants[0];
		bytes1[constants[152]][constants[13]] = (byte) constants[0];
		bytes1[constants[152]][constants[46]] = (byte) constants[19];
		bytes1[constants[152]][constants[18]] = (byte) constants[19];
		bytes1[constants[152]][constants[45]] = (byte) constants[13];
		bytes1[constants[152]][constants[47]] = (byte) constants[13];
		bytes1[constants[48]] = new byte[constants[8]];
		bytes1[constants[48]][constants[1]] = (byte) constants[1];
		bytes1[constants[48]][constants[0]] = (byte) constants[1];
		bytes1[constants[48]][constants[19]] = (byte) constants[0];
		bytes1[constants[48]][constants[13]] = (byte) constants[0];
		bytes1[constants[48]][constants[46]] = (byte) constants[19];
		bytes1[constants[48]][constants[18]] = (byte) constants[19];
		bytes1[constants[48]][constants[45]] = (byte) constants[13];
		bytes1[constants[48]][constants[47]] = (byte) constants[13];
		bytes1[constants[153]] = new byte[constants[8]];
		bytes1[constants[153]][constants[1]] = (byte) constants[1];
		bytes1[constants[153]][constants[0]] = (byte) constants[1];
		bytes1[constants[153]][constants[19]] = (byte) constants[0];
		bytes1[constants[153]][constants[13]] = (byte) constants[0];
		bytes1[constants[153]][constants[46]] = (byte) constants[19];
		bytes1[constants[153]][constants[18]] = (byte) constants[19];
		bytes1[constants[153]][constants[45]] = (byte) constants[13];
		bytes1[constants[153]][constants[47]] = (byte) constants[13];
		bytes1[constants[125]] = new byte[constants[8]];
		bytes1[constants[125]][constants[1]] = (byte) constants[1];
		bytes1[constants[125]][constants[0]] = (byte) constants[1];
		bytes1[constants[125]][constants[19]] = (byte) constants[0];
		bytes1[constants[125]][constants[13]] = (byte) constants[0];
		bytes1[constants[125]][constants[46]] = (byte) constants[19];
		bytes1[constants[125]][constants[18]] = (byte) constants[19];
		bytes1[constants[125]][constants[45]] = (byte) constants[13];
		bytes1[constants[125]][constants[47]] = (byte) constants[13];
		bytes1[constants[154]] = new byte[constants[8]];
		bytes1[constants[154]][constants[1]] = (byte) constants[1];
		bytes1[constants[154]][constants[0]] = (byte) constants[1];
		bytes1[constants[154]][constants[19]] = (byte) constants[0];
		bytes1[constants[154]][constants[13]] = (byte) constants[0];
		bytes1[constants[154]][constants[46]] = (byte) constants[19];
		bytes1[constants[154]][constants[18]] = (byte) constants[19];
		bytes1[constants[154]][constants[45]] = (byte) constants[13];
		bytes1[constants[154]][constants[47]] = (byte) constants[13];
		bytes1[constants[127]] = new byte[constants[8]];
		bytes1[constants[127]][constants[1]] = (byte) constants[1];
		bytes1[constants[127]][constants[0]] = (byte) constants[1];
		bytes1[constants[127]][constants[19]] = (byte) constants[0];
		bytes1[constants[127]][constants[13]] = (byte) constants[0];
		bytes1[constants[127]][constants[46]] = (byte) constants[19];
		bytes1[constants[127]][constants[18]] = (byte) constants[19];
		bytes1[constants[127]][constants[45]] = (byte) constants[13];
		bytes1[constants[127]][constants[47]] = (byte) constants[13];
		bytes1[constants[155]] = new byte[constants[8]];
		bytes1[constants[155]][constants[1]] = (byte) constants[1];
		bytes1[constants[155]][constants[0]] = (byte) constants[1];
		bytes1[constants[155]][constants[19]] = (byte) constants[0];
		bytes1[constants[155]][constants[13]] = (byte) constants[0];
		bytes1[constants[155]][constants[46]] = (byte) constants[19];
		bytes1[constants[155]][constants[18]] = (byte) constants[19];
		bytes1[constants[155]][constants[45]] = (byte) constants[13];
		bytes1[constants[155]][constants[47]] = (byte) constants[13];
		bytes1[constants[99]] = new byte[constants[8]];
		bytes1[constants[99]][constants[1]] = (byte) constants[1];
		bytes1[constants[99]][constants[0]] = (byte) constants[1];
		bytes1[constants[99]][constants[19]] = (byte) constants[0];
		bytes1[constants[99]][constants[13]] = (byte) constants[0];
		bytes1[constants[99]][constants[46]] = (byte) constants[19];
		bytes1[constants[99]][constants[18]] = (byte) constants[19];
		bytes1[constants[99]][constants[45]] = (byte) constants[13];
		bytes1[constants[99]][constants[47]] = (byte) constants[13];
		bytes1[constants[156]] = new byte[constants[8]];
		bytes1[constants[156]][constants[1]] = (byte) constants[1];
		bytes1[constants[156]][constants[0]] = (byte) constants[1];
		bytes1[constants[156]][constants[19]] = (byte) constants[0];
		bytes1[constants[156]][constants[13]] = (byte) constants[0];
		bytes1[constants[156]][constants[46]] = (byte) constants[19];
		bytes1[constants[156]][constants[18]] = (byte) constants[19];
		bytes1[constants[156]][constants[45]] = (byte) constants[13];
		bytes1[constants[156]][constants[47]] = (byte) constants[13];
		bytes1[constants[157]] = new byte[constants[8]];
		bytes1[constants[157]][constants[1]] = (byte) constants[1];
		bytes1[constants[157]][constants[0]] = (byte) constants[1];
		bytes1[constants[157]][constants[19]] = (byte) constants[0];
		bytes1[constants[157]][constants[13]] = (byte) constants[0];
		bytes1[constants[157]][constants[46]] = (byte) constants[19];
		bytes1[constants[157]][constants[18]] = (byte) constants[19];
		bytes1[constants[157]][constants[45]] = (byte) constants[13];
		bytes1[constants[157]][constants[47]] = (byte) constants[13];
		bytes1[constants[124]] = new byte[constants[8]];
		bytes1[constants[124]][constants[1]] = (byte) constants[1];
		bytes1[constants[124]][constants[0]] = (byte) constants[1];
		bytes1[constants[124]][constants[19]] = (byte) constants[0];
		bytes1[constants[124]][constants[13]] = (byte) constants[0];
		bytes1[constants[124]][constants[46]] = (byte) constants[19];
		bytes1[constants[124]][constants[18]] = (byte) constants[19];
		bytes1[constants[124]][constants[45]] = (byte) constants[13];
		bytes1[constants[124]][constants[47]] = (byte) constants[13];
		bytes1[constants[158]] = new byte[constants[8]];
		bytes1[constants[158]][constants[1]] = (byte) constants[1];
		bytes1[constants[158]][constants[0]] = (byte) constants[1];
		bytes1[constants[158]][constants[19]] = (byte) constants[0];
		bytes1[constants[158]][constants[13]] = (byte) constants[0];
		bytes1[constants[158]][constants[46]] = (byte) constants[19];
		bytes1[constants[158]][constants[18]] = (byte) constants[19];
		bytes1[constants[158]][constants[45]] = (byte) constants[13];
		bytes1[constants[158]][constants[47]] = (byte) constants[13];
		bytes1[constants[159]] = new byte[constants[8]];
		bytes1[constants[159]][constants[1]] = (byte) constants[1];
		bytes1[constants[159]][constants[0]] = (byte) constants[1];
		bytes1[constants[159]][constants[19]] = (byte) constants[0];
		bytes1[constants[159]][constants[13]] = (byte) constants[0];
		bytes1[constants[159]][constants[46]] = (byte) constants[19];
		bytes1[constants[159]][constants[18]] = (byte) constants[19];
		bytes1[constants[159]][constants[45]] = (byte) constants[13];
		bytes1[constants[159]][constants[47]] = (byte) constants[13];
		bytes1[constants[160]] = new byte[constants[8]];
		bytes1[constants[160]][constants[1]] = (byte) constants[1];
		bytes1[constants[160]][constants[0]] = (byte) constants[1];
		bytes1[constants[160]][constants[19]] = (byte) constants[0];
		bytes1[constants[160]][constants[13]] = (byte) constants[0];
		bytes1[constants[160]][constants[46]] = (byte) constants[19];
		bytes1[constants[160]][constants[18]] = (byte) constants[19];
		bytes1[constants[160]][constants[45]] = (byte) constants[13];
		bytes1[constants[160]][constants[47]] = (byte) constants[13];
		bytes1[constants[161]] = new byte[constants[8]];
		bytes1[constants[161]][constants[1]] = (byte) constants[1];
		bytes1[constants[161]][constants[0]] = (byte) constants[1];
		bytes1[constants[161]][constants[19]] = (byte) constants[0];
		bytes1[constants[161]][constants[13]] = (byte) constants[0];
		bytes1[constants[161]][constants[46]] = (byte) constants[19];
		bytes1[constants[161]][constants[18]] = (byte) constants[19];
		bytes1[constants[161]][constants[45]] = (byte) constants[13];
		bytes1[constants[161]][constants[47]] = (byte) constants[13];
		bytes1[constants[162]] = new byte[constants[8]];
		bytes1[constants[162]][constants[1]] = (byte) constants[1];
		bytes1[constants[162]][constants[0]] = (byte) constants[1];
		bytes1[constants[162]][constants[19]] = (byte) constants[0];
		bytes1[constants[162]][constants[13]] = (byte) constants[0];
		bytes1[constants[162]][constants[46]] = (byte) constants[19];
		bytes1[constants[162]][constants[18]] = (byte) constants[19];
		bytes1[constants[162]][constants[45]] = (byte) constants[13];
		bytes1[constants[162]][constants[47]] = (byte) constants[13];
		bytes1[constants[163]] = new byte[constants[8]];
		bytes1[constants[163]][constants[1]] = (byte) constants[1];
		bytes1[constants[163]][constants[0]] = (byte) constants[1];
		bytes1[constants[163]][constants[19]] = (byte) constants[0];
		bytes1[constants[163]][constants[13]] = (byte) constants[0];
		bytes1[constants[163]][constants[46]] = (byte) constants[19];
		bytes1[constants[163]][constants[18]] = (byte) constants[19];
		bytes1[constants[163]][constants[45]] = (byte) constants[13];
		bytes1[constants[163]][constants[47]] = (byte) constants[13];
		bytes1[constants[64]] = new byte[constants[8]];
		bytes1[constants[64]][constants[1]] = (byte) constants[1];
		bytes1[constants[64]][constants[0]] = (byte) constants[1];
		bytes1[constants[64]][constants[19]] = (byte) constants[0];
		bytes1[constants[64]][constants[13]] = (byte) constants[0];
		bytes1[constants[64]][constants[46]] = (byte) constants[19];
		bytes1[constants[64]][constants[18]] = (byte) constants[19];
		bytes1[constants[64]][constants[45]] = (byte) constants[13];
		bytes1[constants[64]][constants[47]] = (byte) constants[13];
		bytes1[constants[164]] = new byte[constants[8]];
		bytes1[constants[164]][constants[1]] = (byte) constants[1];
		bytes1[constants[164]][constants[0]] = (byte) constants[1];
		bytes1[constants[164]][constants[19]] = (byte) constants[0];
		bytes1[constants[164]][constants[13]] = (byte) constants[0];
		bytes1[constants[164]][constants[46]] = (byte) constants[19];
		bytes1[constants[164]][constants[18]] = (byte) constants[19];
		bytes1[constants[164]][constants[45]] = (byte) constants[13];
		bytes1[constants[164]][constants[47]] = (byte) constants[13];
		bytes1[constants[165]] = new byte[constants[8]];
		bytes1[constants[165]][constants[1]] = (byte) constants[1];
		bytes1[constants[165]][constants[0]] = (byte) constants[1];
		bytes1[constants[165]][constants[19]] = (byte) constants[0];
		bytes1[constants[165]][constants[13]] = (byte) constants[0];
		bytes1[constants[165]][constants[46]] = (byte) constants[19];
		bytes1[constants[165]][constants[18]] = (byte) constants[19];
		bytes1[constants[165]][constants[45]] = (byte) constants[13];
		bytes1[constants[165]][constants[47]] = (byte) constants[13];
		bytes1[constants[166]] = new byte[constants[8]];
		bytes1[constants[166]][constants[1]] = (byte) constants[1];
		bytes1[constants[166]][constants[0]] = (byte) constants[1];
		bytes1[constants[166]][constants[19]] = (byte) constants[0];
		bytes1[constants[166]][constants[13]] = (byte) constants[0];
		bytes1[constants[166]][constants[46]] = (byte) constants[19];
		bytes1[constants[166]][constants[18]] = (byte) constants[19];
		bytes1[constants[166]][constants[45]] = (byte) constants[13];
		bytes1[constants[166]][constants[47]] = (byte) constants[13];
		bytes1[constants[167]] = new byte[constants[8]];
		bytes1[constants[167]][constants[1]] = (byte) constants[1];
		bytes1[constants[167]][constants[0]] = (byte) constants[1];
		bytes1[constants[167]][constants[19]] = (byte) constants[0];
		bytes1[constants[167]][constants[13]] = (byte) constants[0];
		bytes1[constants[167]][constants[46]] = (byte) constants[19];
		bytes1[constants[167]][constants[18]] = (byte) constants[19];
		bytes1[constants[167]][constants[45]] = (byte) constants[13];
		bytes1[constants[167]][constants[47]] = (byte) constants[13];
		bytes1[constants[168]] = new byte[constants[8]];
		bytes1[constants[168]][constants[1]] = (byte) constants[1];
		bytes1[constants[168]][constants[0]] = (byte) constants[1];
		bytes1[constants[168]][constants[19]] = (byte) constants[0];
		bytes1[constants[168]][constants[13]] = (byte) constants[0];
		bytes1[constants[168]][constants[46]] = (byte) constants[19];
		bytes1[constants[168]][constants[18]] = (byte) constants[19];
		bytes1[constants[168]][constants[45]] = (byte) constants[13];
		bytes1[constants[168]][constants[47]] = (byte) constants[13];
		bytes1[constants[169]] = new byte[constants[8]];
		bytes1[constants[169]][constants[1]] = (byte) constants[1];
		bytes1[constants[169]][constants[0]] = (byte) constants[1];
		bytes1[constants[169]][constants[19]] = (byte) constants[0];
		bytes1[constants[169]][constants[13]] = (byte) constants[0];
		bytes1[constants[169]][constants[46]] = (byte) constants[19];
		bytes1[constants[169]][constants[18]] = (byte) constants[19];
		bytes1[constants[169]][constants[45]] = (byte) constants[13];
		bytes1[constants[169]][constants[47]] = (byte) constants[13];
		bytes1[constants[170]] = new byte[constants[8]];
		bytes1[constants[170]][constants[1]] = (byte) constants[1];
		bytes1[constants[170]][constants[0]] = (byte) constants[1];
		bytes1[constants[170]][constants[19]] = (byte) constants[0];
		bytes1[constants[170]][constants[13]] = (byte) constants[0];
		bytes1[constants[170]][constants[46]] = (byte) constants[19];
		bytes1[constants[170]][constants[18]] = (byte) constants[19];
		bytes1[constants[170]][constants[45]] = (byte) constants[13];
		bytes1[constants[170]][constants[47]] = (byte) constants[13];
		bytes1[constants[52]] = new byte[constants[8]];
		bytes1[constants[52]][constants[1]] = (byte) constants[1];
		bytes1[constants[52]][constants[0]] = (byte) constants[1];
		bytes1[constants[52]][constants[19]] = (byte) constants[0];
		bytes1[constants[52]][constants[13]] = (byte) constants[0];
		bytes1[constants[52]][constants[46]] = (byte) constants[19];
		bytes1[constants[52]][constants[18]] = (byte) constants[19];
		bytes1[constants[52]][constants[45]] = (byte) constants[13];
		bytes1[constants[52]][constants[47]] = (byte) constants[13];
		bytes1[constants[171]] = new byte[constants[8]];
		bytes1[constants[171]][constants[1]] = (byte) constants[1];
		bytes1[constants[171]][constants[0]] = (byte) constants[1];
		bytes1[constants[171]][constants[19]] = (byte) constants[0];
		bytes1[constants[171]][constants[13]] = (byte) constants[0];
		bytes1[constants[171]][constants[46]] = (byte) constants[19];
		bytes1[constants[171]][constants[18]] = (byte) constants[19];
		bytes1[constants[171]][constants[45]] = (byte) constants[13];
		bytes1[constants[171]][constants[47]] = (byte) constants[13];
		bytes1[constants[172]] = new byte[constants[8]];
		bytes1[constants[172]][constants[1]] = (byte) constants[1];
		bytes1[constants[172]][constants[0]] = (byte) constants[1];
		bytes1[constants[172]][constants[19]] = (byte) constants[0];
		bytes1[constants[172]][constants[13]] = (byte) constants[0];
		bytes1[constants[172]][constants[46]] = (byte) constants[19];
		bytes1[constants[172]][constants[18]] = (byte) constants[19];
		bytes1[constants[172]][constants[45]] = (byte) constants[13];
		bytes1[constants[172]][constants[47]] = (byte) constants[13];
		bytes1[constants[173]] = new byte[constants[0]];
		// TABLEB is stored only under this name; no code in this class reads it back.
		TABLEB = bytes1;

		// TABLEC also gets constants[174] rows. Many of them are allocated with length
		// constants[1] and no writes, so their content is whatever Java's zero fill gives.
		byte[][] bytes2 = new byte[constants[174]][];
		bytes2[constants[1]] = new byte[constants[18]];
		bytes2[constants[1]][constants[1]] = (byte) constants[18];
		bytes2[constants[1]][constants[0]] = (byte) constants[46];
		bytes2[constants[1]][constants[19]] = (byte) constants[13];
		bytes2[constants[1]][constants[13]] = (byte) constants[19];
		bytes2[constants[1]][constants[46]] = (byte) constants[0];
		bytes2[constants[0]] = new byte[constants[1]];
		bytes2[constants[19]] = new byte[constants[1]];
		bytes2[constants[13]] = new byte[constants[1]];
		bytes2[constants[46]] = new byte[constants[1]];
		bytes2[constants[18]] = new byte[constants[1]];
		bytes2[constants[45]] = new byte[constants[1]];
		bytes2[constants[47]] = new byte[constants[18]];
		bytes2[constants[47]][constants[1]] = (byte) constants[18];
		bytes2[constants[47]][constants[0]] = (byte) constants[46];
		bytes2[constants[47]][constants[19]] = (byte) constants[13];
		bytes2[constants[47]][constants[13]] = (byte) constants[19];
		bytes2[constants[47]][constants[46]] = (byte) constants[0];
		bytes2[constants[8]] = new byte[constants[18]];
		bytes2[constants[8]][constants[1]] = (byte) constants[18];
		bytes2[constants[8]][constants[0]] = (byte) constants[46];
		bytes2[constants[8]][constants[19]] = (byte) constants[13];
		bytes2[constants[8]][constants[13]] = (byte) constants[19];
		bytes2[constants[8]][constants[46]] = (byte) constants[0];
		bytes2[constants[17]] = new byte[constants[18]];
		bytes2[constants[17]][constants[1]] = (byte) constants[18];
		bytes2[constants[17]][constants[0]] = (byte) constants[46];
		bytes2[constants[17]][constants[19]] = (byte) constants[13];
		bytes2[constants[17]][constants[13]] = (byte) constants[19];
		bytes2[constants[17]][constants[46]] = (byte) constants[0];
		bytes2[constants[44]] = new byte[constants[1]];
		bytes2[constants[139]] = new byte[constants[18]];
		bytes2[constants[139]][constants[1]] = (byte) constants[18];
		bytes2[constants[139]][constants[0]] = (byte) constants[46];
		bytes2[constants[139]][constants[19]] = (byte) constants[13];
		bytes2[constants[139]][constants[13]] = (byte) constants[19];
		bytes2[constants[139]][constants[46]] = (byte) constants[0];
		bytes2[constants[55]] = new byte[constants[1]];
		bytes2[constants[112]] = new byte[constants[1]];
		bytes2[constants[140]] = new byte[constants[1]];
		bytes2[constants[54]] = new byte[constants[1]];
		bytes2[constants[50]] = new byte[constants[1]];
		bytes2[constants[148]] = new byte[constants[1]];
		bytes2[constants[149]] = new byte[constants[1]];
		bytes2[constants[150]] = new byte[constants[1]];
		bytes2[constants[53]] = new byte[constants[1]];
		bytes2[constants[151]] = new byte[constants[1]];
		bytes2[constants[128]] = new byte[constants[1]];
		bytes2[constants[152]] = new byte[constants[1]];
		bytes2[constants[48]] = new byte[constants[1]];
		bytes2[constants[153]] = new byte[constants[1]];
		bytes2[constants[125]] = new byte[constants[1]];
		bytes2[constants[154]] = new byte[constants[1]];
		bytes2[constants[127]] = new byte[constants[1]];
		bytes2[constants[155]] = new byte[constants[1]];
		bytes2[constants[99]] = new byte[constants[1]];
		bytes2[constants[156]] = new byte[constants[1]];
		bytes2[constants[157]] = new byte[constants[1]];
		bytes2[constants[124]] = new byte[constants[1]];
		bytes2[constants[158]] = new byte[constants[1]];
		bytes2[constants[159]] = new byte[constants[1]];
		bytes2[constants[160]] = new byte[constants[1]];
		bytes2[constants[161]] = new byte[constants[1]];
		bytes2[constants[162]] = new byte[constants[1]];
		bytes2[constants[163]] = new byte[constants[1]];
		bytes2[constants[64]] = new byte[constants[1]];
		bytes2[constants[164]] = new byte[constants[8]];
		bytes2[constants[164]][constants[1]] = (byte) constants[1];
		bytes2[constants[164]][constants[0]] = (byte) constants[1];
		bytes2[constants[164]][constants[19]] = (byte) constants[0];
		bytes2[constants[164]][constants[13]] = (byte) constants[0];
		bytes2[constants[164]][constants[46]] = (byte) constants[19];
		bytes2[constants[164]][constants[18]] = (byte) constants[19];
		bytes2[constants[164]][constants[45]] = (byte) constants[13];
		bytes2[constants[164]][constants[47]] = (byte) constants[13];
		bytes2[constants[165]] = new byte[constants[8]];
		bytes2[constants[165]][constants[1]] = (byte) constants[1];
		bytes2[constants[165]][constants[0]] = (byte) constants[1];
		bytes2[constants[165]][constants[19]] = (byte) constants[0];
		bytes2[constants[165]][constants[13]] = (byte) constants[0];
		bytes2[constants[165]][constants[46]] = (byte) constants[19];
		bytes2[constants[165]][constants[18]] = (byte) constants[19];
		bytes2[constants[165]][constants[45]] = (byte) constants[13];
		bytes2[constants[165]][constants[47]] = (byte) constants[13];
		bytes2[constants[166]] = new byte[constants[8]];
		bytes2[constants[166]][constants[1]] = (byte) constants[1];
		bytes2[constants[166]][constants[0]] = (byte) constants[1];
		bytes2[constants[166]][constants[19]] = (byte) constants[0];
		bytes2[constants[166]][constants[13]] = (byte) constants[0];
		bytes2[constants[166]][constants[46]] = (byte) constants[19];
		bytes2[constants[166]][constants[18]] = (byte) constants[19];
		bytes2[constants[166]][constants[45]] = (byte) constants[13];
		bytes2[constants[166]][constants[47]] = (byte) constants[13];
		bytes2[constants[167]] = new byte[constants[8]];
		bytes2[constants[167]][constants[1]] = (byte) constants[1];
		bytes2[constants[167]][constants[0]] = (byte) constants[1];
		bytes2[constants[167]][constants[19]] = (byte) constants[0];
		bytes2[constants[167]][constants[13]] = (byte) constants[0];
		bytes2[constants[167]][constants[46]] = (byte) constants[19];
		bytes2[constants[167]][constants[18]] = (byte) constants[19];
		bytes2[constants[167]][constants[45]] = (byte) constants[13];
		bytes2[constants[167]][constants[47]] = (byte) constants[13];
		bytes2[constants[168]] = new byte[constants[8]];
		bytes2[constants[168]][constants[1]] = (byte) constants[1];
		bytes2[constants[168]][constants[0]] = (byte) constants[1];
		bytes2[constants[168]][constants[19]] = (byte) constants[0];
		bytes2[constants[168]][constants[13]] = (byte) constants[0];
		bytes2[constants[168]][constants[46]] = (byte) constants[19];
		bytes2[constants[168]][constants[18]] = (byte) constants[19];
		bytes2[constants[168]][constants[45]] = (byte) constants[13];
		bytes2[constants[168]][constants[47]] = (byte) constants[13];
		bytes2[constants[169]] = new byte[constants[8]];
		bytes2[constants[169]][constants[1]] = (byte) constants[1];
		bytes2[constants[169]][constants[0]] = (byte) constants[1];
		bytes2[constants[169]][constants[19]] = (byte) constants[0];
		bytes2[constants[169]][constants[13]] = (byte) constants[0];
		bytes2[constants[169]][constants[46]] = (byte) constants[19];
		bytes2[constants[169]][constants[18]] = (byte) constants[19];
		bytes2[constants[169]][constants[45]] = (byte) constants[13];
		bytes2[constants[169]][constants[47]] = (byte) constants[13];
		bytes2[constants[170]] = new byte[constants[8]];
		bytes2[constants[170]][constants[1]] = (byte) constants[1];
		bytes2[constants[170]][constants[0]] = (byte) constants[1];
		bytes2[constants[170]][constants[19]] = (byte) constants[0];
		bytes2[constants[170]][constants[13]] = (byte) constants[0];
		bytes2[constants[170]][constants[46]] = (byte) constants[19];
		bytes2[constants[170]][constants[18]] = (byte) constants[19];
		bytes2[constants[170]][constants[45]] = (byte) constants[13];
		bytes2[constants[170]][constants[47]] = (byte) constants[13];
		bytes2[constants[52]] = new byte[constants[8]];
		bytes2[constants[52]][constants[1]] = (byte) constants[1];
		bytes2[constants[52]][constants[0]] = (byte) constants[1];
		bytes2[constants[52]][constants[19]] = (byte) constants[0];
		bytes2[constants[52]][constants[13]] = (byte) constants[0];
		bytes2[constants[52]][constants[46]] = (byte) constants[19];
		bytes2[constants[52]][constants[18]] = (byte) constants[19];
		bytes2[constants[52]][constants[45]] = (byte) constants[13];
		bytes2[constants[52]][constants[47]] = (byte) constants[13];
		bytes2[constants[171]] = new byte[constants[8]];
		bytes2[constants[171]][constants[1]] = (byte) constants[1];
		bytes2[constants[171]][constants[0]] = (byte) constants[1];
		bytes2[constants[171]][constants[19]] = (byte) constants[0];
		bytes2[constants[171]][constants[13]] = (byte) constants[0];
		bytes2[constants[171]][constants[46]] = (byte) constants[19];
		bytes2[constants[171]][constants[18]] = (byte) constants[19];
		bytes2[constants[171]][constants[45]] = (byte) constants[13];
		bytes2[constants[171]][constants[47]] = (byte) constants[13];
		bytes2[constants[172]] = new byte[constants[8]];
		bytes2[constants[172]][constants[1]] = (byte) constants[1];
		bytes2[constants[172]][constants[0]] = (byte) constants[1];
		bytes2[constants[172]][constants[19]] = (byte) constants[0];
		bytes2[constants[172]][constants[13]] = (byte) constants[0];
		bytes2[constants[172]][constants[46]] = (byte) constants[19];
		bytes2[constants[172]][constants[18]] = (byte) constants[19];
		bytes2[constants[172]][constants[45]] = (byte) constants[13];
		bytes2[constants[172]][constants[47]] = (byte) constants[13];
		bytes2[constants[173]] = new byte[constants[0]];
		// Final step of the method. If an exception is thrown earlier, TABLE and TABLEB may
		// already hold new tables while TABLEC keeps its previous value, which is null on the
		// first call.
		// the table the respawn frame reads (frameTable)
		frameTable = TABLEC = bytes2;
	}


    // Eases toward the escort and then the target; once close enough (or the other side is idle), fires the effect and lets go.
    private void moveTowardTarget() {
        // The escort part does not return, so one call can ease toward both an escort and a
        // target. Aggro actors are not moved at all; state is set to 3 (constants[13]) instead.
        if (isNotNull(escort)) {
            if (isNonZero(aggro ? 1 : 0)) {
                state = constants[13];
            } else {
                // dx and dy are measured before the move, and the closeness test below uses these
                // pre-move gaps.
                int dx = escort.posX - posX;
                int dy = escort.posY - posY;

                // Moves by gap / constants[46] on each axis. Integer division truncates toward
                // zero, so a small gap can yield no step and the effect then waits for the
                // distance or state test.
                posX = posX + dx / constants[46];
                posY = posY + dy / constants[46];

                // constants[1] when at or past the escort's x, 1 when behind it; the effect's flip
                // only tests whether direction is non-zero.
                direction = isAtOrBeyond(posX, escort.posX) ? constants[1] : constants[0];

                // The empty branch keeps chasing while the escort's state is neither 1 nor 0 and
                // it is farther than constants[53] on either axis. Otherwise the effect is played
                // at the escort and the escort is released.
                if (intNotEquals(escort.state, constants[0])
                        && isNonZero(escort.state)
                        && !(intLessThan(TrigTables.absValue(dx), constants[53])
                        && intLessThan(TrigTables.absValue(dy), constants[53]))) {
                } else {
                    if (isZero(cmdFlag)) {
                        // An attackPower of -1 (constants[2]) is replaced by effect
                        // constants[144]; the flip is -1 when direction is non-zero and 1 when it
                        // is 0.
                        int fx = intEquals(attackPower, constants[2]) ? constants[144] : attackPower;
                        SpriteEffect.spawnAt(fx, escort.posX, escort.posY,
                                isSet(direction) ? constants[2] : constants[0]);
                    } else if (intEquals(cmdFlag, constants[0]) && isNonNegative(attackPower)) {
                        // cmdFlag 1 with a non-negative attackPower creates a TileSprite with
                        // layer 1 and parameter -1 instead of a SpriteEffect; other cmdFlag values
                        // create nothing but still release the escort.
                        TileSprite.create(attackPower, escort.posX, escort.posY,
                                (byte) constants[0], (short) constants[2],
                                isSet(direction) ? constants[2] : constants[0]);
                    }
                    // Clearing escort makes this part run until the effect has been created once.
                    escort = null;
                }
            }
        }

        if (isNotNull(target)) {
            // Aggro actors stop here, so neither movement nor effect happens for the target.
            if (isNonZero(aggro ? 1 : 0)) {
                state = constants[13];
                return;
            }

            int dx = target.posX - posX;
            int dy = target.posY - posY;

            posX = posX + dx / constants[46];
            posY = posY + dy / constants[46];

            direction = isAtOrBeyond(posX, target.posX) ? constants[1] : constants[0];

            // The target is released, after its effect, once its state2 is constants[18] or
            // constants[140] or it is within constants[53] on both axes; until then the actor
            // keeps easing toward it.
            if (intNotEquals(target.state2, constants[18])
                    && intNotEquals(target.state2, constants[140])
                    && !(intLessThan(TrigTables.absValue(dx), constants[53])
                    && intLessThan(TrigTables.absValue(dy), constants[53]))) {
            } else {
                if (isZero(cmdFlag)) {
                    int fx = intEquals(attackPower, constants[2]) ? constants[144] : attackPower;
                    SpriteEffect.spawnAt(fx, target.posX, target.posY,
                            isSet(direction) ? constants[2] : constants[0]);
                } else if (intEquals(cmdFlag, constants[0]) && isNonNegative(attackPower)) {
                    TileSprite.create(attackPower, target.posX, target.posY,
                            (byte) constants[0], (short) constants[2],
                            isSet(direction) ? constants[2] : constants[0]);
                }
                target = null;
            }
        }
    }


    private static boolean isAtOrBeyond(int i, int j) {
        return i >= j;
    }


    /**
     * Aims the actor at a Marker: counters cleared, state 3 and animGroup constants[0], which is 1
     * and which case 3 reads as the icon destination. The icon path is used only while attackPower
     * is negative and no escort or target is set.
     */
    public final void initialize(Marker icon) {
        this.icon = icon;
        counter = constants[1];
        counter2 = constants[1];
        state = constants[13];
        animGroup = constants[0];
    }


    public int anchorX;

    private boolean pending;

    private static int[] KEYS;

    public int bobOffset;

    public short elevation;


    /**
     * Paints the actor when isStuck() reports true. It draws the body through drawBody, then the
     * frame picture or, for aggro actors, the parts of sounds[frame], then forward's layer. A
     * focused actor also gets a health bar and label, and marker overlays follow for grounded,
     * active2, active3 and active. Every position derives from posX and the bobbed height duck.
     */
    public final void draw( ScaledGraphics g )
    {
        if ( isNonZero( isStuck() ? 1 : 0 ) )
        {
            int duck = this.posY;
            // Kinds KEYS[114] to KEYS[117] bob: dirCode steps through World.buffer on each draw
            // and restarts at KEYS[1] once it would pass the last index, and the buffer value is
            // added to the drawn height.
            if ( !intNotEquals( this.animIndex, KEYS[ 114 ] )
                  || !intNotEquals( this.animIndex, KEYS[ 115 ] )
                  || !intNotEquals( this.animIndex, KEYS[ 116 ] )
                  || intEquals( this.animIndex, KEYS[ 117 ] ) )
            {
                this.dirCode += KEYS[ 0 ];
                if ( intGreaterThan( this.dirCode, World.buffer.length - KEYS[ 0 ] ) )
                {
                    this.dirCode = ( byte ) KEYS[ 1 ];
                }
            }

            // A negative dirCode, as the constructor's -1 or updateAi's reset, draws with no bob.
            if ( isNonNegative( this.dirCode ) )
                duck += World.buffer[ this.dirCode ];

            Sprite variant = templates[ this.animIndex ];

            // Non-aggro actors cache image 0's width in cellHeight and its height in bobOffset
            // once, while each is still 0; aggro actors overwrite both with KEYS[64] on every
            // draw.
            if ( isZero( this.aggro ? 1 : 0 ) )
            {
                if ( isZero( this.cellHeight ) )
                {
                    this.cellHeight = ScaledGraphics.getImageWidth( variant.images[ KEYS[ 1 ] ] );
                }

                if ( isZero( this.bobOffset ) )
                {
                    this.bobOffset = ScaledGraphics.getImageHeight( variant.images[ KEYS[ 1 ] ] );
                }
            }
            else
            {
                this.cellHeight = KEYS[ 64 ];
                this.bobOffset = KEYS[ 64 ];
            }

            drawBody( g, this.posX, duck );

            try
            {
                int mirror;
                // Facing right (direction above 0) draws with transform KEYS[1], otherwise with 2
                // (KEYS[19]); kind KEYS[118] is never mirrored.
                if ( isPositive( this.direction ) )
                {
                    mirror = KEYS[ 1 ];
                }
                else
                {
                    mirror = KEYS[ 19 ];
                }

                int transform = mirror;
                if ( intEquals( this.animIndex, KEYS[ 118 ] ) )
                {
                    transform = KEYS[ 1 ];
                }

                // Kinds KEYS[14] and KEYS[15] in state 1 take the shrinking branch below; every
                // other actor draws normally.
                if ( ( intNotEquals( this.animIndex, KEYS[ 14 ] ) && !intEquals( this.animIndex, KEYS[ 15 ] ) )
                        || !intEquals( this.state, KEYS[ 0 ] ) )
                {
                    // Aggro actors are assembled from parts. Entry i of the frame's row cuts
                    // rectangle parts[rawBytes[i]] from image 0 and places it at posX plus
                    // shortsFirst[i], or minus it when mirrored, and at duck + shortsSecond[i] -
                    // 1. The loop length comes from shortsFirst, so rawBytes and shortsSecond must
                    // be at least as long.
                    if ( isNonZero( this.aggro ? 1 : 0 ) )
                    {
                        if ( isNotNull( getSprite().sounds ) )
                        {
                            TileData shiftRow = getSprite().sounds[ this.frame ];

                            for ( int i = KEYS[ 1 ]; intLessThan( i, shiftRow.shortsFirst.length ); i++ )
                            {
                                Bounds frameRect = getSprite().parts[ shiftRow.rawBytes[ i ] ];
                                if ( isPositive( this.direction ) )
                                {
                                    g.drawRegion( getSprite().images[ KEYS[ 1 ] ], frameRect.left,
                                        frameRect.top, frameRect.right, frameRect.bottom, KEYS[ 1 ],
                                        this.posX + shiftRow.shortsFirst[ i ],
                                        duck + shiftRow.shortsSecond[ i ] - KEYS[ 0 ], KEYS[ 53 ] );
                                }
                                else
                                {
                                    g.drawRegion( getSprite().images[ KEYS[ 1 ] ], frameRect.left,
                                        frameRect.top, frameRect.right, frameRect.bottom, KEYS[ 19 ],
                                        this.posX - shiftRow.shortsFirst[ i ],
                                        duck + shiftRow.shortsSecond[ i ] - KEYS[ 0 ], KEYS[ 48 ] );
                                }
                            }
                        }
                    }
                    else
                    {
                        // Non-aggro actors draw the whole images[frame] picture with the facing
                        // transform at posX and duck.
                        g.drawRegion( variant.images[ this.frame ], KEYS[ 1 ], KEYS[ 1 ],
                            ScaledGraphics.getImageWidth( variant.images[ this.frame ] ),
                            ScaledGraphics.getImageHeight( variant.images[ this.frame ] ), transform, this.posX, duck,
                            ConstantTables.stride );
                    }
                }
                else
                {
                    // The body shrinks in steps as time passes since the last tick.
                    long delta;
                    // The height shrinks with time since lastTick. Under 400 ms it is full, under
                    // 800 ms it is KEYS[13] * h / KEYS[18], which is 3h / KEYS[18], and under 1200
                    // ms it is a third. From 1200 ms on nothing is drawn.
                    if ( isNegative( compareLong( delta = System.currentTimeMillis() - this.lastTick, 400L ) ) )
                    {
                        g.drawRegion( variant.images[ this.frame ], KEYS[ 1 ],
                            KEYS[ 1 ], ScaledGraphics.getImageWidth( variant.images[ this.frame ] ),
                            ScaledGraphics.getImageHeight( variant.images[ this.frame ] ), transform, this.posX, duck,
                            ConstantTables.stride );
                    }
                    else if ( isNegative( compareLong( delta, 800L ) ) )
                    {
                        g.drawRegion( variant.images[ this.frame ], KEYS[ 1 ],
                            KEYS[ 1 ], ScaledGraphics.getImageWidth( variant.images[ this.frame ] ),
                            KEYS[ 13 ] * ScaledGraphics.getImageHeight( variant.images[ this.frame ] )
                                / KEYS[ 18 ], transform, this.posX, duck, ConstantTables.stride );
                    }
                    else if ( isNegative( compareLong( delta, 1200L ) ) )
                    {
                        g.drawRegion( variant.images[ this.frame ], KEYS[ 1 ],
                            KEYS[ 1 ], ScaledGraphics.getImageWidth( variant.images[ this.frame ] ),
                            ScaledGraphics.getImageHeight( variant.images[ this.frame ] )
                                / KEYS[ 13 ], transform, this.posX, duck, ConstantTables.stride );
                    }

                    // An overlay cycles over KEYS[8] frames: image KEYS[119] while the remainder
                    // is under 2, KEYS[120] under KEYS[46], KEYS[121] under KEYS[45], and nothing
                    // for the remaining frames.
                    if ( intLessThan( GameCanvas.frameCounter % KEYS[ 8 ], KEYS[ 19 ] ) )
                    {
                        ImageBank.drawFrame( g, KEYS[ 119 ], this.posX, duck,
                            KEYS[ 1 ], ConstantTables.stride );
                    }
                    else if ( intLessThan( GameCanvas.frameCounter % KEYS[ 8 ], KEYS[ 46 ] ) )
                    {
                        ImageBank.drawFrame( g, KEYS[ 120 ], this.posX, duck,
                            KEYS[ 1 ], ConstantTables.stride );
                    }
                    else
                    {
                        if ( intLessThan( GameCanvas.frameCounter % KEYS[ 8 ], KEYS[ 45 ] ) )
                        {
                            ImageBank.drawFrame( g, KEYS[ 121 ], this.posX, duck,
                                KEYS[ 1 ], ConstantTables.stride );
                        }
                    }
                }

                this.forward( g, this.posX, duck );
            }
            catch ( Exception ex )
            {
                // A failure while drawing the picture, such as a missing image or a bad index, is
                // printed, and the bar and overlays below are still drawn.
                ex.printStackTrace();
            }

            int y = duck;
            drawFocusBars: {
                // Only the focused actor (World.getWorld().focusItem equals this) outside state 1
                // gets a health bar; other actors only get the label and the attacking marker
                // further down.
                if ( isNotNull( World.getWorld().focusItem )
                    && isNonZero( World.getWorld().focusItem.equals( this ) ? 1 : 0 )
                    && intNotEquals( this.state, KEYS[ 0 ] ) )
                {
                    if ( isNonZero( this.aggro ? 1 : 0 ) )
                    {
                        // The bar's scale is the larger of anchorX and hp, so hp above the stored
                        // maximum shows a full bar. One of them has to be positive, because
                        // tracker divides by this value.
                        int maxHp = this.anchorX;
                        if ( intLessThan( this.anchorX, this.hp ) )
                        {
                            maxHp = this.hp;
                        }

                        // Percentage computed in long so hp * 100 cannot overflow int: hp 30 with
                        // scale 60 gives tracker 50.
                        int tracker = ( int ) ( this.hp * 100L / maxHp );
                        int width = this.cellHeight;
                        int height = KEYS[ 46 ];
                        // Elevated (elevation 1, 2 or 3) and aggro actors get a taller bar at one
                        // and a half width. Here aggro is set, so this branch always applies:
                        // width 40 becomes 60, then 62 after the 2 added below.
                        if ( !intNotEquals( this.elevation, KEYS[ 0 ] )
                            || !intNotEquals( this.elevation, KEYS[ 19 ] )
                            || !intNotEquals( this.elevation, KEYS[ 13 ] )
                            || isNonZero( this.aggro ? 1 : 0 ) )
                        {
                            height = KEYS[ 45 ];
                            width += width / KEYS[ 19 ];
                        }

                        width += 2;
                        int filled;
                        // The filled part never drops below 2, so an actor with almost no hit
                        // points still shows a sliver.
                        if ( intLessThan( filled = width * tracker / KEYS[ 9 ], KEYS[ 19 ] ) )
                        {
                            filled = KEYS[ 19 ];
                        }

                        // Kinds KEYS[74] and KEYS[80] place the bar and label KEYS[53] higher.
                        if ( !intNotEquals( this.animIndex, KEYS[ 74 ] )
                            || intEquals( this.animIndex, KEYS[ 80 ] ) )
                        {
                            y = duck - KEYS[ 53 ];
                        }

                        // Kinds KEYS[58] and KEYS[86] show image KEYS[123] instead of a bar. Other
                        // kinds get a KEYS[122] background, a fill of length filled in the
                        // getKindCode colour and a KEYS[1] outline, all starting half a width left
                        // of posX.
                        if ( intNotEquals( this.animIndex, KEYS[ 58 ] )
                            && intNotEquals( this.animIndex, KEYS[ 86 ] ) )
                        {
                            g.setColor( KEYS[ 122 ] );
                            g.fillRect( this.posX - width / KEYS[ 19 ] - KEYS[ 0 ],
                                y - this.bobOffset - KEYS[ 55 ], width, height );
                            g.setColor( getKindCode() );
                            g.fillRect( this.posX - width / KEYS[ 19 ] - KEYS[ 0 ],
                                y - this.bobOffset - KEYS[ 55 ], filled, height );
                            g.setColor( KEYS[ 1 ] );
                            g.drawRect( this.posX - width / KEYS[ 19 ] - KEYS[ 0 ],
                                y - this.bobOffset - KEYS[ 55 ], width, height );
                        }
                        else
                        {
                            ImageBank.drawFrame( g, KEYS[ 123 ], this.posX,
                                y - this.bobOffset, KEYS[ 1 ], KEYS[ 124 ] );
                        }
                    }
                    else
                    {
                        // Non-aggro bar: same scale and percentage, but only elevation 1 to 3 make
                        // it taller.
                        int maxHp = this.anchorX;
                        if ( intLessThan( this.anchorX, this.hp ) )
                        {
                            maxHp = this.hp;
                        }

                        int tracker = ( int ) ( this.hp * 100L / maxHp );
                        int width = this.cellHeight;
                        // Non-aggro kinds above KEYS[57] start from half the cached width before
                        // the elevation widening.
                        if ( intGreaterThan( this.animIndex, KEYS[ 57 ] ) )
                        {
                            width = this.cellHeight / KEYS[ 19 ];
                        }

                        int height = KEYS[ 46 ];
                        if ( !intNotEquals( this.elevation, KEYS[ 0 ] )
                            || !intNotEquals( this.elevation, KEYS[ 19 ] )
                            || !intNotEquals( this.elevation, KEYS[ 13 ] )
                            || isNonZero( this.aggro ? 1 : 0 ) )
                        {
                            height = KEYS[ 45 ];
                            width += width / KEYS[ 19 ];
                        }

                        width += 2;
                        int filled;
                        if ( intLessThan( filled = width * tracker / KEYS[ 9 ], KEYS[ 19 ] ) )
                        {
                            filled = KEYS[ 19 ];
                        }

                        if ( !intNotEquals( this.animIndex, KEYS[ 74 ] )
                            || intEquals( this.animIndex, KEYS[ 80 ] ) )
                        {
                            y = duck - KEYS[ 53 ];
                        }

                        if ( intNotEquals( this.animIndex, KEYS[ 58 ] )
                            && intNotEquals( this.animIndex, KEYS[ 86 ] ) )
                        {
                            g.setColor( KEYS[ 122 ] );
                            g.fillRect( this.posX - width / KEYS[ 19 ] - KEYS[ 0 ],
                                y - this.bobOffset - KEYS[ 55 ], width, height );
                            g.setColor( getKindCode() );
                            g.fillRect( this.posX - width / KEYS[ 19 ] - KEYS[ 0 ],
                                y - this.bobOffset - KEYS[ 55 ], filled, height );
                            g.setColor( KEYS[ 1 ] );
                            g.drawRect( this.posX - width / KEYS[ 19 ] - KEYS[ 0 ],
                                y - this.bobOffset - KEYS[ 55 ], width, height );
                        }
                        else
                        {
                            ImageBank.drawFrame( g, KEYS[ 123 ], this.posX,
                                y - this.bobOffset, KEYS[ 1 ], KEYS[ 124 ] );
                        }
                    }

                    // Elevation 1 or 2 labels use fontJumbo and 3 uses fontHeader, with the text
                    // from Record.labels[elevation]. Other positive values draw no text but still
                    // reach the marker test.
                    if ( isPositive( this.elevation ) )
                    {
                        if ( intEquals( this.elevation, KEYS[ 0 ] ) )
                        {
                            BitmapFont.fontJumbo.drawText( g, Record.labels[ this.elevation ], this.posX,
                                y - this.bobOffset - KEYS[ 125 ], KEYS[ 19 ], BitmapFont.fontKey );
                        }
                        else if ( intEquals( this.elevation, KEYS[ 19 ] ) )
                        {
                            BitmapFont.fontJumbo.drawText( g, Record.labels[ this.elevation ], this.posX,
                                y - this.bobOffset - KEYS[ 125 ], KEYS[ 19 ], BitmapFont.fontKey );
                        }
                        else if ( intEquals( this.elevation, KEYS[ 13 ] ) )
                        {
                            BitmapFont.fontHeader.drawText( g, Record.labels[ this.elevation ], this.posX,
                                y - this.bobOffset - KEYS[ 125 ], KEYS[ 19 ], BitmapFont.fontKey );
                        }

                        // The attacking marker sits KEYS[127] above the label line for labelled
                        // actors and KEYS[54] above the bar's top otherwise.
                        if ( isNonZero( this.attacking ? 1 : 0 ) )
                        {
                            ImageBank.drawFrame( g, KEYS[ 126 ], this.posX,
                                y - this.bobOffset - KEYS[ 127 ], KEYS[ 1 ], KEYS[ 124 ] );
                        }
                        break drawFocusBars;
                    }

                    if ( isNonZero( this.attacking ? 1 : 0 ) )
                    {
                        ImageBank.drawFrame( g, KEYS[ 126 ], this.posX,
                            y - this.bobOffset - KEYS[ 54 ], KEYS[ 1 ], KEYS[ 124 ] );
                    }
                    break drawFocusBars;
                }

                // Unfocused actors, and the focused one in state 1, draw only the label and
                // marker, placed from duck and bobOffset instead of from the bar.
                if ( isPositive( this.elevation ) )
                {
                    if ( intEquals( this.elevation, KEYS[ 0 ] ) )
                    {
                        BitmapFont.fontJumbo.drawText( g, Record.labels[ this.elevation ], this.posX,
                            duck - this.bobOffset - KEYS[ 53 ], KEYS[ 19 ], BitmapFont.fontKey );
                    }
                    else if ( intEquals( this.elevation, KEYS[ 19 ] ) )
                    {
                        BitmapFont.fontJumbo.drawText( g, Record.labels[ this.elevation ], this.posX,
                            duck - this.bobOffset - KEYS[ 53 ], KEYS[ 19 ], BitmapFont.fontKey );
                    }
                    else if ( intEquals( this.elevation, KEYS[ 13 ] ) )
                    {
                        BitmapFont.fontHeader.drawText( g, Record.labels[ this.elevation ], this.posX,
                            duck - this.bobOffset - KEYS[ 53 ], KEYS[ 19 ], BitmapFont.fontKey );
                    }

                    if ( isNonZero( this.attacking ? 1 : 0 ) )
                    {
                        ImageBank.drawFrame( g, KEYS[ 126 ], this.posX,
                            duck - this.bobOffset - KEYS[ 128 ], KEYS[ 1 ], KEYS[ 124 ] );
                    }
                }
                else if ( isNonZero( this.attacking ? 1 : 0 ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 126 ], this.posX,
                        duck - this.bobOffset - KEYS[ 18 ], KEYS[ 1 ], KEYS[ 124 ] );
                }
            }

            // Grounded actors alternate images KEYS[129] and KEYS[130] on even and odd frames,
            // half of bobOffset above duck.
            if ( isNonZero( this.grounded ? 1 : 0 ) )
            {
                if ( isZero( GameCanvas.frameCounter % KEYS[ 19 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 129 ], this.posX,
                        duck - this.bobOffset / KEYS[ 19 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else
                {
                    ImageBank.drawFrame( g, KEYS[ 130 ], this.posX,
                        duck - this.bobOffset / KEYS[ 19 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
            }

            // active2 adds image KEYS[131] at the actor's own position.
            if ( isNonZero( this.active2 ? 1 : 0 ) )
            {
                ImageBank.drawFrame( g, KEYS[ 131 ], this.posX, duck, KEYS[ 1 ], KEYS[ 124 ] );
            }

            // active3 marker over frameCounter % KEYS[45]: remainders 0 and 1 show KEYS[134], 2
            // and 3 show KEYS[133], KEYS[46] and KEYS[18] show KEYS[132], and other remainders
            // show nothing.
            if ( isNonZero( this.active3 ? 1 : 0 ) )
            {
                int phase;
                if ( isNonZero( phase = GameCanvas.frameCounter % KEYS[ 45 ] )
                    && intNotEquals( phase, KEYS[ 0 ] ) )
                {
                    if ( intNotEquals( phase, KEYS[ 19 ] )
                        && intNotEquals( phase, KEYS[ 13 ] ) )
                    {
                        if ( !intNotEquals( phase, KEYS[ 46 ] )
                            || intEquals( phase, KEYS[ 18 ] ) )
                        {
                            ImageBank.drawFrame( g, KEYS[ 132 ], this.posX,
                                duck - this.bobOffset - KEYS[ 18 ], KEYS[ 1 ], KEYS[ 13 ] );
                        }
                    }
                    else
                    {
                        ImageBank.drawFrame( g, KEYS[ 133 ], this.posX,
                            duck - this.bobOffset - KEYS[ 18 ], KEYS[ 1 ], KEYS[ 13 ] );
                    }
                }
                else
                {
                    ImageBank.drawFrame( g, KEYS[ 134 ], this.posX,
                        duck - this.bobOffset - KEYS[ 18 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
            }

            // active marker. The remainder of frameCounter % KEYS[50] walks images KEYS[135] to
            // KEYS[138] through four spots, four remainders each: left near the top, right at the
            // top, left at the feet, and right just above the feet.
            if ( isNonZero( this.active ? 1 : 0 ) )
            {
                int phase;
                if ( isZero( phase = GameCanvas.frameCounter % KEYS[ 50 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 135 ],
                        this.posX - this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset + this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 0 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 136 ],
                        this.posX - this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset + this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 19 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 137 ],
                        this.posX - this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset + this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 13 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 138 ],
                        this.posX - this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset + this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 46 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 135 ],
                        this.posX + this.cellHeight / KEYS[ 19 ], duck - this.bobOffset,
                        KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 18 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 136 ],
                        this.posX + this.cellHeight / KEYS[ 19 ], duck - this.bobOffset,
                        KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 45 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 137 ],
                        this.posX + this.cellHeight / KEYS[ 19 ], duck - this.bobOffset,
                        KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 47 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 138 ],
                        this.posX + this.cellHeight / KEYS[ 19 ], duck - this.bobOffset,
                        KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 8 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 135 ],
                        this.posX - this.cellHeight / KEYS[ 19 ], duck, KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 17 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 136 ],
                        this.posX - this.cellHeight / KEYS[ 19 ], duck, KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 44 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 137 ],
                        this.posX - this.cellHeight / KEYS[ 19 ], duck, KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 139 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 138 ],
                        this.posX - this.cellHeight / KEYS[ 19 ], duck, KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 55 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 135 ],
                        this.posX + this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 112 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 136 ],
                        this.posX + this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 140 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 137 ],
                        this.posX + this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 54 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 138 ],
                        this.posX + this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
            }
        }
    }

  public boolean facingLeft;

  private int idleTicks;


  private static boolean intEquals(int i, int i2) {
    return (i == i2);
  }


  /**
   * Patrol and flight step driven by the template's flags. Any exception ends the step silently.
   * It does nothing while GameLoop.flagE is set and launches a paused actor into state 1. It
   * returns at once without active2, and resets frame to constants[1] and returns unless grounded
   * and attacking are both set.
   */
  private void updateAi() {
    try {
      if (isNonZero76(GameLoop.flagE ? 1 : 0)) {
        return;
      }

      if (isNonZero76(this.paused ? 1 : 0)) {
        this.state = constants[0];
        // Launch speed is owner.direction2 shifted left by 3, so a direction2 of -1 gives counter2
        // -8; owner must be set whenever paused is.
        this.counter2 = this.owner.direction2 << constants[13];
        this.counter = constants[113];
        this.cooldown = constants[1];
      }

      if (!isSet(this.active2 ? 1 : 0)) {
        return;
      }

      if (!isSet(this.grounded ? 1 : 0) || !isSet(this.attacking ? 1 : 0)) {
        this.frame = constants[1];

        return;
      }
      int b = 0;

      byte b2 = 0;

      // flags selects the movement: 0 stands still, 1 to 3 walk a patrol, 4 walks and drifts
      // vertically, 5 adds a blocking check. Other values return with nothing changed.
      switch (templates[this.animIndex].flags) {
        case 0:
          // A standing kind constants[22] moves to state constants[17]; every standing actor shows
          // frame constants[1].
          if (intEquals(this.animIndex, constants[22])) {
            this.state = constants[17];
          }
          this.frame = constants[1];
          break;

        case 1:
        case 2:
        case 3:
          // Walk speed b2 starts at the template's kind. Kind 1 only moves on even frames, since
          // odd frames return. Kinds above 2 add phase % 2, so neighbouring phases differ by one.
          // Kind 2 or lower loses 1 on odd frames, so kind 2 moves 2, 1, 2, 1.
          b2 = templates[this.animIndex].kind;

          if (intEquals(templates[this.animIndex].kind, constants[0])) {
            if (intEquals(GameCanvas.frameCounter % constants[19], constants[0])) {
              return;
            }
          } else if (intGreaterThan(b2, constants[19])) {
            b2 = (byte)(b2 + (this.phase % constants[19]));
          } else if (intEquals(GameCanvas.frameCounter % constants[19], constants[0])) {
            b2 = (byte)(b2 - constants[0]);
          }
          this.posX = this.posX + b2 * this.direction;

          // Random pause: when randomRange(constants[1], type) equals type / 3, the actor enters
          // state 2 and lastMoveTime is stamped. With type 30 the roll must be 10.
          if (intEquals(TrigTables.randomRange(constants[1], templates[this.animIndex].type), templates[this.animIndex].type / constants[13])) {

            this.state = constants[19];
            this.lastMoveTime = System.currentTimeMillis();
          }

          // Patrol bounds: past baseX + type the actor turns to -1, below baseX - type it turns to
          // 1. Kinds constants[3] and constants[6] also switch to state constants[17] with counter
          // cleared at each turn.
          if (intGreaterThan(this.posX, this.baseX + templates[this.animIndex].type)) {
            this.direction = constants[2];
            if (!intNotEquals(this.animIndex, constants[3]) || intEquals(this.animIndex, constants[6])) {
              this.state = constants[17];
              this.counter = constants[1];
            }
          } else if (intLessThan(this.posX, this.baseX - templates[this.animIndex].type)) {

            this.direction = constants[0];
            if (!intNotEquals(this.animIndex, constants[3]) || intEquals(this.animIndex, constants[6])) {
              this.state = constants[17];
              this.counter = constants[1];
            }
          }
          // Frame: aggro kinds below constants[3] show constants[0] when frameCounter %
          // constants[46] is 0 or 1 and constants[1] otherwise; other aggro kinds read frameAt;
          // non-aggro kinds read data[animIndex2].
          if (isSet(this.aggro ? 1 : 0)) {
            if (intLessThan(this.animIndex, constants[3])) {
              b = intGreaterThan(GameCanvas.frameCounter % constants[46], constants[0]) ? constants[1] : constants[0];

              this.frame = b;
              break;
            }
            this.frame = frameAt(GameCanvas.frameCounter);
            break;
          }
          this.frame = templates[this.animIndex].data[this.animIndex2];
          break;

        case 4:
          // Flight speed is kind plus phase % 2, stored in a byte, so values outside -128 to 127
          // wrap.
          b2 = (byte)(templates[this.animIndex].kind + this.phase % constants[19]);
          this.posX = this.posX + b2 * this.direction;

          // On frames where frameCounter % constants[44] exceeds 2, the vertical step b2 *
          // selectedIndex is applied and dirCode is set to -1, which stops draw's bob. Kinds
          // KEYS[114] to KEYS[117] are excluded, so they keep bobbing and do not drift.
          if (intGreaterThan(GameCanvas.frameCounter % constants[44], constants[19]) && intNotEquals(this.animIndex, constants[114]) && intNotEquals(this.animIndex, constants[115]) && intNotEquals(this.animIndex, constants[116]) && intNotEquals(this.animIndex, constants[117])) {

            this.dirCode = (byte)constants[2];
            this.posY = this.posY + b2 * this.selectedIndex;
          }

          // Horizontal bounds as in the patrol. Here counter is cleared at each turn for every
          // kind, and only kinds constants[4] and constants[5] change state.
          if (intGreaterThan(this.posX, this.baseX + templates[this.animIndex].type)) {
            this.direction = constants[2];
            if (!intNotEquals(this.animIndex, constants[4]) || intEquals(this.animIndex, constants[5])) {
              this.state = constants[17];
            }
            this.counter = constants[1];
          }
          else if (intLessThan(this.posX, this.baseX - templates[this.animIndex].type)) {

            this.direction = constants[0];
            if (!intNotEquals(this.animIndex, constants[4]) || intEquals(this.animIndex, constants[5])) {
              this.state = constants[17];
            }
            this.counter = constants[1];
          }

          // selectedIndex flips at the band edges: to -1 once posY passes baseY + constants[48],
          // and to 1 once posY rises above baseY - (constants[53] + frameCounter % constants[44]).
          // That upper edge moves with the frame counter, so the turning height varies.
          if (intGreaterThan(this.posY, this.baseY + constants[48])) {
            this.selectedIndex = constants[2];
          }
          else if (intLessThan(this.posY, this.baseY - (constants[53] + GameCanvas.frameCounter % constants[44]))) {

            this.selectedIndex = constants[0];
          }
          if (isSet(this.aggro ? 1 : 0)) {
            if (intLessThan(this.animIndex, constants[3])) {
              b = intGreaterThan(GameCanvas.frameCounter % constants[46], constants[0]) ? constants[1] : constants[0];

              this.frame = b;
              break;
            }
            this.frame = frameAt(GameCanvas.frameCounter);
            break;
          }
          this.frame = templates[this.animIndex].data[this.animIndex2];
          break;

        case 5:
          // Horizontal speed as in flags 4. The vertical speed then adds (frameCounter + phase) %
          // 2, so it alternates by one between frames.
          b2 = (byte)(templates[this.animIndex].kind + this.phase % constants[19]);
          this.posX = this.posX + b2 * this.direction;
          b2 = (byte)(b2 + (GameCanvas.frameCounter + this.phase) % constants[19]);

          if (intGreaterThan(GameCanvas.frameCounter % constants[44], constants[19])) {
            this.posY = this.posY + b2 * this.selectedIndex;
          }

          // Reaching a patrol bound ends the leg: kinds constants[4] and constants[5] go to state
          // constants[17], others to state 2, with counter cleared.
          if (intGreaterThan(this.posX, this.baseX + templates[this.animIndex].type)) {
            this.direction = constants[2];
            if (intNotEquals(this.animIndex, constants[4]) && intNotEquals(this.animIndex, constants[5])) {
              this.state = constants[19];
            } else {
              this.state = constants[17];
            }
            this.counter = constants[1];

          }
          else if (intLessThan(this.posX, this.baseX - templates[this.animIndex].type)) {

            this.direction = constants[0];
            if (intNotEquals(this.animIndex, constants[4]) && intNotEquals(this.animIndex, constants[5])) {
              this.state = constants[19];
            } else {
              this.state = constants[17];
            }
            this.counter = constants[1];
          }

          if (intGreaterThan(this.posY, this.baseY + constants[48])) {
            this.selectedIndex = constants[2];
          }
          else if (intLessThan(this.posY, this.baseY - (constants[53] + GameCanvas.frameCounter % constants[44]))) {

            this.selectedIndex = constants[0];
          }

          // A blocked position (Config.isBlocked with 2) turns the flight upward. On frames where
          // frameCounter % constants[44] exceeds constants[18], posY is also corrected through
          // Config.adjust and the actor enters state constants[46].
          if (isNonZero76(Config.isBlocked(this.posX, this.posY, constants[19]) ? 1 : 0)) {

            if (intGreaterThan(GameCanvas.frameCounter % constants[44], constants[18])) {
              this.posY = Config.adjust(this.posY);
              this.state = constants[46];
              this.counter = constants[1];
            }
            this.selectedIndex = constants[2];
          }

          if (isSet(this.aggro ? 1 : 0)) {
            if (intLessThan(this.animIndex, constants[3])) {
              // The blink here alternates frame constants[0] with frame 3 (constants[13]) instead
              // of constants[1].
              b = intGreaterThan(GameCanvas.frameCounter % constants[46], constants[0]) ? constants[13] : constants[0];

              this.frame = b;
              break;
            }
            this.frame = frameAt(GameCanvas.frameCounter);
            break;
          }
          this.frame = templates[this.animIndex].data[this.animIndex2];
          break;
        default:
          return;
      }
    } catch (Exception exception) {
      return;
    }
  }

  private static boolean isNotNull75(Object object) {
    return (object != null);
  }


  /**
   * Arms a strike on owner: pending-hit flag set, both counters cleared, state 3, and animIndex2
   * seeded by kind. Several kind lists get fixed starts, and kinds constants[41] and constants[43]
   * get a cycling start from chooseFrame. animGroup is written last, so chooseFrame sees the
   * animGroup from before this call, and case 3 then reads constants[1].
   */
  public final void attach(Unit owner) {
    this.flipped = (((constants[0] != 0)));
    this.owner2 = owner;
    this.counter = constants[1];
    this.counter2 = constants[1];
    this.state = constants[13];

    if (intNotEquals(this.animIndex, constants[20]) && intNotEquals(this.animIndex, constants[21])) {
      if (!intNotEquals(this.animIndex, constants[3]) || !intNotEquals(this.animIndex, constants[22]) || !intNotEquals(this.animIndex, constants[6]) || !intNotEquals(this.animIndex, constants[4])) {

        this.animIndex2 = constants[45];
      } else if (!intNotEquals(this.animIndex, constants[108]) || !intNotEquals(this.animIndex, constants[109]) || !intNotEquals(this.animIndex, constants[110]) || !intNotEquals(this.animIndex, constants[111])) {

        this.animIndex2 = constants[19];
      } else if (intEquals(this.animIndex, constants[5])) {
        this.animIndex2 = constants[47];
      } else if (!intNotEquals(this.animIndex, constants[26]) || !intNotEquals(this.animIndex, constants[28]) || !intNotEquals(this.animIndex, constants[29]) || !intNotEquals(this.animIndex, constants[31]) || !intNotEquals(this.animIndex, constants[30])) {

        this.animIndex2 = constants[13];
      } else if (!intNotEquals(this.animIndex, constants[27]) || !intNotEquals(this.animIndex, constants[34]) || !intNotEquals(this.animIndex, constants[42])) {

        this.animIndex2 = constants[46];
      } else if (!intNotEquals(this.animIndex, constants[41]) || !intNotEquals(this.animIndex, constants[3]) || !intNotEquals(this.animIndex, constants[5]) || !intNotEquals(this.animIndex, constants[22]) || !intNotEquals(this.animIndex, constants[4]) || intEquals(this.animIndex, constants[43])) {

        this.animIndex2 = chooseFrame(GameCanvas.frameCounter);
      } else {
        this.animIndex2 = constants[1];
      }
    } else {
      this.animIndex2 = constants[1];
    }

    this.animGroup = constants[1];
  }


  /**
   * Moves to state constants[47] with idleTicks set to constants[46] when isDepleted accepts hp.
   */
  public final void updateHpState() {
    if (isDepleted(this.hp)) {
      this.idleTicks = constants[46];
      this.state = constants[47];
    }
  }


  /**
   * Template of the current kind; getCurrentFrame, getSprite and template return the same object.
   */
  public final Sprite currentTemplate() {
    return templates[this.animIndex];
  }


  /**
   * Builds an actor at (posX, posY), which also becomes its home. The parameter named idleTicks is
   * stored as animIndex, the template index. Kinds constants[3] to constants[7] start in state
   * constants[8] whatever state is passed. templates[idleTicks] must exist, and for kind
   * constants[7] engine must be set.
   */
  public Actor(short phase, boolean active, boolean grounded, boolean facingLeft, boolean active2, boolean attacking, int idleTicks, int hp2, int hp, int layer, int anchorX, short posX, short posY, byte state, byte b4, boolean aggro, boolean active3) {
    // Every constructed actor has a non-null attackTarget, which the guard in getAnimation tests.
    this.attackTarget = new SyncVector();
    this.animIndex2 = constants[1];

    // dirCode -1 means no bob until draw starts stepping it for the bobbing kinds.
    this.dirCode = (byte)constants[2];

    this.flipped = (((constants[0] != 0)));

    this.paused = (((constants[1] != 0)));

    this.active = active;
    this.grounded = grounded;
    this.facingLeft = facingLeft;
    this.active2 = active2;
    this.attacking = attacking;
    this.hp2 = hp2;
    this.phase = phase;
    this.animIndex = idleTicks;
    this.hp = hp;
    // The short cast keeps only the low 16 bits: 70000 is stored as 4464 and 40000 as -25536.
    this.layer = (short)layer;
    this.posX = posX;
    this.baseX = posX;
    this.posY = posY;
    this.baseY = posY;

    if (!intNotEquals(idleTicks, constants[3]) || !intNotEquals(idleTicks, constants[4]) || !intNotEquals(idleTicks, constants[5]) || !intNotEquals(idleTicks, constants[6]) || !intNotEquals(idleTicks, constants[7])) {

      this.state = constants[8];
    } else {
      this.state = state;
    }
    this.anchorX = anchorX;
    this.elevation = (short)b4;
    this.aggro = aggro;

    // Kind constants[7] gets a Visibility constants[9] above its home, added to engine and kept in
    // the static audioBank, with Visibility.stage pointing back to this actor. A later actor of
    // this kind replaces both static references.
    if (intEquals(this.animIndex, constants[7])) {
      audioBank = new Visibility(this.baseX, this.baseY - constants[9]);

      engine.addElement(audioBank);
      Visibility.stage = this;
    }

    // First actor of a kind with no images: an Image array of length constants[1] is put in place
    // at once, so later constructions find it non-null and send no second request. A message of
    // type constants[10] carrying animIndex is then sent.
    if (isNull(templates[this.animIndex].images)) {
      templates[this.animIndex].images = new Image[constants[1]];

      // the images are not loaded yet: send a request carrying the template index
      Network net = Network.getInstance();
      Packet message3 = null;
      try {
        message3 = Network.createMessage((byte)constants[10]);
        message3.output.writeByte(this.animIndex);

        // A failed send is printed and construction goes on; the finally block closes the message
        // whenever one was created.
        net.connection.send(message3);
      } catch (Exception exception) {

        exception.printStackTrace();
      } finally {
        if (isNotNull75(message3)) {
          message3.close();
        }
      }
    }
    // Each construction rolls a new shared delay between constants[11] and constants[12], which
    // case 2 adds to lastTick for every actor.
    globalTickBase = TrigTables.randomRange(constants[11], constants[12]);

    this.active3 = active3;
  }


  /**
   * Plays a kind-specific effect; the first matching kind wins and returns. Most kinds anchor it
   * on Unit.getWorld(). Kinds constants[82] and [83], [56] and [57] anchor it on owner2. Kinds
   * [76] to [79] share effect constants[105], and unlisted kinds play nothing.
   */
  public final void notifyStatus() {
    if (intEquals(this.animIndex, constants[65])) {
      SpriteEffect.spawnOn(constants[97], Unit.getWorld(), constants[0]);

      return;
    }
    if (intEquals(this.animIndex, constants[62])) {
      SpriteEffect.spawnOn(constants[63], Unit.getWorld(), constants[0]);

      return;
    }
    if (intEquals(this.animIndex, constants[69])) {
      SpriteEffect.spawnOn(constants[71], Unit.getWorld(), constants[0]);

      return;
    }
    if (intEquals(this.animIndex, constants[72])) {
      SpriteEffect.spawnOn(constants[73], Unit.getWorld(), constants[0]);

      return;
    }
    if (!intNotEquals(this.animIndex, constants[74]) || !intNotEquals(this.animIndex, constants[75])) {

      SpriteEffect.spawnOn(constants[106], Unit.getWorld(), constants[19]);

      return;
    }
    if (!intNotEquals(this.animIndex, constants[76]) || intEquals(this.animIndex, constants[77])) {

      SpriteEffect.spawnOn(constants[105], Unit.getWorld(), constants[0]);

      return;
    }
    if (!intNotEquals(this.animIndex, constants[78]) || intEquals(this.animIndex, constants[79])) {

      SpriteEffect.spawnOn(constants[105], Unit.getWorld(), constants[0]);

      return;
    }
    if (intEquals(this.animIndex, constants[80])) {
      SpriteEffect.spawnOn(constants[100], Unit.getWorld(), constants[0]);

      return;
    }
    if (!intNotEquals(this.animIndex, constants[82]) || intEquals(this.animIndex, constants[83])) {

      SpriteEffect.spawnOn(constants[104], this.owner2, constants[0]);

      return;
    }
    if (intEquals(this.animIndex, constants[56])) {
      SpriteEffect.spawnOn(constants[145], this.owner2, constants[0]);

      return;
    }
    if (intEquals(this.animIndex, constants[57])) {
      SpriteEffect.spawnOn(constants[146], this.owner2, constants[0]);

      return;
    }
  }


  /**
   * Bar fill colour by hp2: 2 gives constants[141], 3 gives constants[142], and 1, 0, negative
   * values and anything above 3 give constants[143].
   */
  public final int getKindCode() {
    if (intGreaterThan(this.hp2, constants[0])) {
      if (intEquals(this.hp2, constants[19])) {
        return constants[141];
      }
      if (intEquals(this.hp2, constants[13])) {
        return constants[142];
      }
    }

    return constants[143];
  }


  private static boolean intNotEquals(int i, int i2) {
    return (i != i2);
  }


  /**
   * Starts a knock-out. hp becomes constants[1] and lastTick is stamped, which case 2's delay and
   * draw's shrink timing count from. With an owner, the launch is left to updateAi by setting
   * paused. Without one, the actor enters state 1 at once.
   */
  public final void reset() {
    this.hp = constants[1];
    this.lastTick = System.currentTimeMillis();

    if (isNotNull75(this.owner)) {
      this.paused = (((constants[0] != 0)));
    } else {
      this.paused = (((constants[1] != 0)));
      this.hp = constants[1];
      this.state = constants[0];
      this.counter = constants[113];
      // Unary minus binds before the shift, so counter2 is (-direction) << 2: direction 1 gives -4
      // and -1 gives 4, pushing the actor away from where it faced.
      this.counter2 = -this.direction << constants[19];
      this.cooldown = constants[1];
    }
  }


  private static boolean isNonPositive(int i) {
    return (i <= 0);
  }

    private static byte[][] frameTables;

    private int walkTimer;

    /**
     * Action row used by updateMovement, copied from animId on each advancing call.
     */
    private int currentAnim;

    public boolean isEnemy;

    public int laneTable;

    /**
     * Index into that row; reaching the row's end finishes the action.
     */
    private int animStep;

    /**
     * Horizontal kick set by updateState from owner.direction2 shifted left by 3; the movement
     * code clears it when an action ends or the actor gets home.
     */
    private int recoil;


    /**
     * Scans World.sprites from the last index down to 0 and returns the first element whose phase
     * equals uid. If several match, the one with the highest index wins. An empty list or no match
     * gives null. Every element is cast to Actor, so any other type in the list throws
     * ClassCastException.
     */
    public static Actor findByUid(int uid) {
        int i = World.sprites.size() - constants[0];
        while (isNonNegative(i)) {
            Actor unit;
            if (isNotNull(unit = (Actor) World.sprites.elementAt(i)) && intEquals(unit.phase, uid)) {
                return unit;
            }
            i--;
        }
        return null;
    }


    /**
     * Walk frame from the frameTables row of animGroup: step modulo the row length picks the
     * entry, so frame counter 10 on a 4-entry row gives entry 2. Groups constants[85], [87], [88],
     * [89], [90] and [93] return constants[1], but the lookup and modulo run first, so their row
     * must exist and be non-empty too.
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


    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }


    /**
     * Frame and recovery step for an actor knocked by owner, skipped while GameLoop.flagE is set.
     * The frame comes from the template's speed value. idleTimer is then counted down: while it is
     * positive, flagged templates are pushed along anchorX; when it runs out, the actor falls or
     * recovers and owner is dropped.
     */
    private void updateState() {
        if (isZero(GameLoop.flagE ? 1 : 0)) {
            int newFrame;
            // Base frame: aggro actors take one by hit type (constants[17] for types [93] and
            // [90], constants[46] for [72], constants[55] for [80], constants[44] for the rest);
            // non-aggro actors take 2. The chain below then overrides it for many hit types.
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
                    // push is -direction2 << 1, and anchorX -= push moves it by twice direction2,
                    // so direction2 1 adds 2. It applies only while anchorX is inside baseX ±
                    // type, and owner must be set on these steps.
                    int push = -owner.direction2 << constants[0];
                    if (intGreaterThan(anchorX, baseX - templates[animGroup].type) && intLessThan(anchorX, baseX + templates[animGroup].type)) {
                        anchorX -= push;
                    }
                }
            } else {
                // Read as (owner set and paused) or not active, since && binds tighter than ||.
                // That case falls: state 1, recoil from owner.direction2 when owner exists, and
                // counter constants[113].
                if (isNotNull(owner) && !isZero(paused ? 1 : 0) || !isNonZero(active ? 1 : 0)) {
                    state = constants[0];
                    if (isNotNull(owner)) {
                        recoil = owner.direction2 << constants[13];
                    }
                    counter = constants[113];
                    walkTimer = constants[1];
                } else {
                    // Otherwise the actor recovers: it faces against owner.direction2 and takes
                    // state constants[18], or state 2 when within constants[48] of owner.posX; all
                    // motion counters are cleared.
                    state = constants[18];
                    if (isNotNull(owner)) {
                        direction = -owner.direction2;
                        if (intLessThan(TrigTables.absValue(anchorX - owner.posX), constants[48])) {
                            state = constants[19];
                        }
                    }
                    int reset = constants[1];
                    walkTimer = reset;
                    recoil = reset;
                    counter = reset;
                    idleTimer = constants[1];
                }
                // owner is dropped on both paths, so the next knock needs a new owner.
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
     * Stores what case 3 and moveTowardTarget play: attackPower (negative for approach and strike,
     * -1 replaced by constants[144]), the action row animId, and cmdFlag (0 for an effect, 1 for
     * particles).
     */
    public final void setAnimParams(short attackPower, byte animId, byte cmdFlag) {
        this.attackPower = attackPower;
        this.animId = animId;
        this.cmdFlag = cmdFlag;
    }


    /**
     * Sets the actor to follow; moveTowardTarget eases toward it and releases it after spawning
     * the effect.
     */
    public final void setLeader(Actor escort) {
        this.escort = escort;
    }


    /**
     * Culling test on anchorX and laneTable against the World view, with constants[99] of slack
     * below the bottom edge: with viewX 100 and viewWidth 240, anchorX 350 is off screen.
     * Non-aggro actors also need an image for frame. What survives is visible when state is
     * non-zero.
     */
    public final boolean isVisible() {
        if (intLessThan(anchorX, World.viewX)) {
            return constants[1] != 0;
        }
        if (intGreaterThan(anchorX, World.viewX + World.viewWidth)) {
            return constants[1] != 0;
        }
        if (intLessThan(laneTable, World.viewY)) {
            return constants[1] != 0;
        }
        if (intGreaterThan(laneTable, World.viewY + World.viewHeight + constants[99])) {
            return constants[1] != 0;
        }
        if (isNull(templates[animGroup])) {
            return constants[1] != 0;
        }
        if (isZero(aggro ? 1 : 0)) {
            if (isAtOrBeyond(frame, templates[animGroup].images.length)) {
                return constants[1] != 0;
            }
            if (isNull(templates[animGroup].images[frame])) {
                return constants[1] != 0;
            }
            if (intNotEquals(animGroup, constants[4]) && intNotEquals(animGroup, constants[5]) && intNotEquals(animGroup, constants[7])) {
                // Kind constants[22] hides on frames 1 and 0; kinds constants[4], [5] and [7] hide
                // in state constants[8].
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
     * Scans World.sprites from the last index down and returns the first non-aggro Actor whose
     * layer matches, so the highest-index match wins; an empty list or no match gives null. Every
     * element is cast to Actor.
     */
    public static Actor findByType(int layer) {
        int i = World.sprites.size() - constants[0];
        while (isNonNegative(i)) {
            Actor unit;
            if (isNotNull(unit = (Actor) World.sprites.elementAt(i)) && intEquals(unit.layer, layer) && isZero(unit.aggro ? 1 : 0)) {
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
     * Cycling start frame for kinds constants[25], [3], [4], [5], [22], [6] and [43], indexed by
     * step % constants[18]. Unlisted groups and remainders with no case return constants[1], for
     * example remainder 4 for constants[25] or any negative remainder from a negative step. It
     * reads animGroup, not animIndex.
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
     * Anchor-based action step. With counter 0 it aims at escort's (anchorX, laneTable),
     * overridden by target's position when both are set, faces it, and steps aggro actors through
     * tiles[animId]. With counter 1 it eases anchorX and laneTable back toward base.
     */
    private void updateMovement() {
        if (isZero(counter)) {
            int targetX = constants[1];
            int targetY = constants[1];
            if (isNotNull(escort)) {
                targetX = escort.anchorX;
                targetY = escort.laneTable;
            }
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
                // Running past the row ends the action: state 2, escort and target dropped, and
                // counters cleared.
                if (isAtOrBeyond(animStep, templates[animGroup].tiles[currentAnim].length)) {
                    animStep = constants[1];
                    state = constants[19];
                    escort = null;
                    target = null;
                    counter = constants[1];
                    recoil = constants[1];
                }
                // Unlike case 3's standing action, the effect fires at length - 2 (constants[19]
                // is 2). cmdFlag 0 uses Sprite.spawnWithFlip with -1 replaced by constants[144],
                // and cmdFlag 1 with non-negative attackPower uses SpriteEffect.spawn.
                if (intEquals(animStep, templates[animGroup].tiles[currentAnim].length - constants[19])) {
                    if (isZero(cmdFlag)) {
                        int effectId;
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
            // Moves anchorX a third of the gap per call when the template has flags, grounded is
            // clear, and active2 and attacking are set; the leash below uses the template's type.
            if (isNonZero(templates[animGroup].flags) && isZero(grounded ? 1 : 0) && isNonZero(active2 ? 1 : 0) && isNonZero(attacking ? 1 : 0)) {
                anchorX += (targetX - anchorX) / constants[13];
            }
            if (intGreaterThan(anchorX, baseX + templates[animGroup].type)) {
                counter = constants[0];
            }
            if (intLessThan(anchorX, baseX - templates[animGroup].type)) {
                counter = constants[0];
            }
            return;
        }
        if (intEquals(counter, constants[0])) {
            // Return leg: eases anchorX and laneTable home by gap / constants[46]. Within
            // constants[18] on both axes it goes back to state 2 and resets animStep and counters.
            if (isNonZero(templates[animGroup].flags) && isZero(grounded ? 1 : 0) && isZero(active2 ? 1 : 0) && isZero(attacking ? 1 : 0)) {
                anchorX += (baseX - anchorX) / constants[46];
                laneTable += (baseY - laneTable) / constants[46];
            }
            if (intLessThan(TrigTables.absValue(baseX - anchorX), constants[18]) && intLessThan(TrigTables.absValue(baseY - laneTable), constants[18])) {
                state = constants[19];
                animStep = constants[1];
                counter = constants[1];
                recoil = constants[1];
            }
        }
    }


    private static boolean intGreaterThan(int length1, int length2) {
        return length1 > length2;
    }


    // Fills the table of integer constants.
    private static void initValues() {
        // Allocates a new 175-entry array, so a reference taken before this call keeps pointing at
        // the old one.
        constants = new int[175];
        // 1: the unit step for counters, the true value in constants[0] != 0, the right-facing
        // direction and state 1.
        constants[0] = " ".length();
        constants[1] = (0xB ^ 0x28 ^ (0x3C ^ 0x17)) & (0xB6 ^ 0x90 ^ (0x86 ^ 0xB5) & ~" ".length());
        // -1: the left-facing direction, the flip argument of spawnFlipped, the phase that keeps
        // an actor with spent hit points out of state 1, and the attackPower that moveTowardTarget
        // replaces.
        constants[2] = -" ".length();
        constants[3] = (0x56 ^ 0x46) + (0x59 ^ 0x44) - -(0xB7 ^ 0x98) + (5 ^ 0x49);
        constants[4] = 163 + 111 - 125 + 30;
        constants[5] = (0x49 ^ 0x46) + (105 + 73 - 157 + 134) - (0x38 ^ 0x1A) + (0x68 ^ 0x4F);
        constants[6] = (0xCB ^ 0xB1) + (3 ^ 0x27) - (0xFC ^ 0x9A) + (0x16 ^ 0x6F);
        constants[7] = (0xD1 ^ 0xBF) + (0x7F ^ 0x70) - -(0xE4 ^ 0xA9) + ((0x4E ^ 4) & ~(0xE9 ^ 0xA3));
        constants[8] = 0x9C ^ 0xA0 ^ (0x37 ^ 3);
        constants[9] = 0x22 ^ 0x46;
        constants[10] = -(0x5D ^ 0x7A ^ (0xD7 ^ 0x9C));
        constants[11] = -(~0xF54 & 0x1F7D) & (~0x2807 & 0x3FFF);
        constants[12] = ~0x4000 & 0x4DAC;
        // 3: the state value of case 3 and the divisor that eases approaches by a third of the
        // gap.
        constants[13] = "   ".length();
        constants[14] = 0x24 ^ 0x74 ^ (0x81 ^ 0xB3);
        constants[15] = 83 + 182 - 63 + 7 ^ 123 + 71 - 171 + 155;
        constants[16] = 0xD8 ^ 0x90;
        constants[17] = 0x1C ^ 0x15;
        constants[18] = 0xB8 ^ 0x9B ^ (0x8F ^ 0xA9);
        // 2: the state value of case 2, the tile-flag bit tested for bounces, the modulus for
        // every-other-frame timing, and the mirrored draw transform.
        constants[19] = "  ".length();
        constants[20] = 45 + 184 - 67 + 47;
        constants[21] = (0x32 ^ 0x78) + (12 + 100 - -20 + 34) - (34 + 158 - 163 + 184) + (22 + 87 - -22 + 52);
        constants[22] = (8 ^ 0x25) + (59 + 73 - 83 + 87) - (79 + 108 - 115 + 91) + (96 + 97 - 54 + 19);
        constants[23] = 136 + 144 - 145 + 45;
        constants[24] = 180 + 47 - 52 + 16;
        constants[25] = (0x48 ^ 0x69) + (0x38 ^ 0x50) - (72 + 100 - 146 + 105) + (41 + 27 - 27 + 131);
        constants[26] = 34 + 162 - 41 + 26;
        constants[27] = 133 + 179 - 141 + 9 + (0x1F ^ 0x6E) - (18 + 148 - 89 + 110) + (0x69 ^ 0x24);
        constants[28] = 142 + 3 - -12 + 28;
        constants[29] = 55 + 43 - 50 + 140;
        constants[30] = 168 + 108 - 228 + 144;
        constants[31] = (0xE8 ^ 0xA1) + (30 + 77 - -13 + 53) - (111 + 9 - 0 + 9) + (0x48 ^ 5);
        constants[32] = 7 + 57 - -62 + 47;
        constants[33] = 111 + 28 - 131 + 136 + (11 + 116 - -8 + 18) - (43 + 142 - 165 + 192) + (0x24 ^ 0x47);
        constants[34] = 82 + 130 - 48 + 6;
        constants[35] = (0x53 ^ 0x42) + (6 + 43 - 26 + 118) - (0xCB ^ 0xBB) + (111 + 0 - 83 + 121);
        constants[36] = (3 ^ 0x49) + (0x3B ^ 0x40) - (0x65 ^ 0x33) + (0xCA ^ 0x9F);
        constants[37] = (0x5A ^ 0x6A) + (0xF4 ^ 0x8E) - (0xE ^ 0x5D) + (0x56 ^ 0x38);
        constants[38] = 81 + 29 - 86 + 105 + " ".length() - (0x51 ^ 0x24) + (99 + 0 - 32 + 106);
        constants[39] = 6 + 32 - -81 + 24 + (135 + 32 - 32 + 45) - (142 + 53 - 32 + 14) + (0x6C ^ 0x47);
        constants[40] = 160 + 87 - 207 + 150;
        constants[41] = 42 + 22 - 26 + 149;
        constants[42] = (0xD1 ^ 0xB0) + (43 + 44 - 0 + 70) - (2 + 215 - 103 + 116) + (166 + 102 - 163 + 64);
        constants[43] = 1 + 2 - -7 + 164;
        constants[44] = 0x59 ^ 0x53;
        constants[45] = 68 + 50 - 66 + 131 ^ 37 + 33 - 37 + 144;
        constants[46] = 0x1A ^ 0x50 ^ (0x4D ^ 3);
        constants[47] = 2 ^ 5;
        constants[48] = 0x56 ^ 0x51 ^ (0xDC ^ 0xC3);
        constants[49] = -(0xC9 ^ 0xBD ^ (0x4D ^ 0x3D));
        constants[50] = 0x51 ^ 0x41;
        constants[51] = 0x7B ^ 0x42 ^ (0x7B ^ 0x27);
        constants[52] = 0x67 ^ 4 ^ (0x56 ^ 5);
        constants[53] = 0x2F ^ 0x3B;
        constants[54] = 0x4F ^ 0x4A ^ (0x17 ^ 0x1D);
        constants[55] = 0x2F ^ 0x57 ^ (0x4B ^ 0x3F);
        constants[56] = 83 + 147 - 125 + 45 + (0xF5 ^ 0x95) - (130 + 136 - 232 + 106) + (0x42 ^ 0x7E);
        constants[57] = 109 + 17 - 82 + 100 + (0x9C ^ 0xC7) - (49 + 50 - 71 + 117) + (0x3A ^ 0x77);
        constants[58] = (0x17 ^ 0x2B) + (6 ^ 0x76) - (0x3A ^ 0x7C) + (0x9B ^ 0xB3);
        constants[59] = 0x81 ^ 0xA5 ^ (0xEE ^ 0xA6);
        constants[60] = 77 + 20 - 17 + 164 ^ 32 + 122 - 105 + 85;
        constants[61] = 0xC9 ^ 0x86;
        constants[62] = 0xCD ^ 0xBE;
        constants[63] = 0xD2 ^ 0x83;
        constants[64] = 0x6E ^ 0x3F ^ (0x76 ^ 0xF);
        constants[65] = 0x6A ^ 0xF ^ (0x32 ^ 0x23);
        constants[66] = 0xDD ^ 0xB2 ^ (0x57 ^ 0x6E);
        constants[67] = 0x2F ^ 0x77;
        constants[68] = 0xDB ^ 0x8C;
        constants[69] = (0x20 ^ 0x17) + (0x95 ^ 0xC3) - (0x2E ^ 0x6E) + (9 ^ 0x34);
        constants[70] = 96 + 142 - 138 + 124 ^ 107 + 175 - 149 + 52;
        constants[71] = 35 + 62 - 18 + 48 ^ (0x68 ^ 0x4D);
        constants[72] = (0x91 ^ 0xB5) + (0x53 ^ 0x4F) - -(0x94 ^ 0xBC) + (0x26 ^ 5);
        constants[73] = 0x1D ^ 0x46;
        constants[74] = 70 + 13 - 55 + 112;
        constants[75] = (0x36 ^ 0x12) + (0x40 ^ 0x4B) - "   ".length() + (4 ^ 0x71);
        constants[76] = 26 + 14 - -53 + 48;
        constants[77] = (0x22 ^ 0x15) + (0x30 ^ 0x7A) - (0xA8 ^ 0x9F) + (6 ^ 0x5E);
        constants[78] = (0x1B ^ 0x56) + (85 + 14 - 54 + 89) - (141 + 43 - 30 + 8) + (0x64 ^ 0x3B);
        constants[79] = 6 + 148 - -4 + 5;
        constants[80] = (0x1F ^ 0x5D) + (0x19 ^ 0x2F) - (0xD5 ^ 0xA6) + (72 + 115 - 74 + 42);
        constants[81] = 0xE9 ^ 0x92;
        constants[82] = 64 + 92 - 120 + 128;
        constants[83] = (6 ^ 0x27) + (0x52 ^ 0x7D) - (0x23 ^ 0x2B) + (0xD8 ^ 0x85);
        constants[84] = 0x90 ^ 0xBC ^ (7 ^ 0x56);
        constants[85] = (0x89 ^ 0xA1) + (162 + 25 - 151 + 131) - (0x3C ^ 0x5C) + (0xEA ^ 0xBD);
        constants[86] = 85 + 102 - 65 + 21;
        constants[87] = 28 + 21 - 35 + 185;
        constants[88] = 67 + 28 - -45 + 60;
        constants[89] = (0x12 ^ 0x5A) + (0x18 ^ 0x47) - (123 + 5 - 89 + 118) + (145 + 55 - 85 + 76);
        constants[90] = 135 + 138 - 251 + 181;
        constants[91] = 15 + 27 - -23 + 94;
        constants[92] = 26 + 115 - 59 + 74;
        constants[93] = 66 + 137 - 50 + 51;
        constants[94] = 0xEF ^ 0x9F;
        constants[95] = 0xBB ^ 0xBF ^ (0x1E ^ 0x77);
        constants[96] = 0xF1 ^ 0x85 ^ (2 ^ 0xC);
        constants[97] = 0x76 ^ 0x10 ^ (0x44 ^ 0x76);
        constants[98] = 0xC0 ^ 0x93;
        constants[99] = 0x4F ^ 0x51;
        constants[100] = 0xE6 ^ 0x9A;
        constants[101] = 0xF ^ 0x36 ^ (0xC3 ^ 0xA6);
        constants[102] = 113 + 15 - 57 + 74 + (0x20 ^ 0x78) - (85 + 13 - 62 + 180) + (86 + 116 - 99 + 29);
        constants[103] = 17 + 34 - -24 + 78;
        constants[104] = 176 + 172 - 181 + 73 ^ 89 + 55 - 29 + 27;
        constants[105] = 165 + 151 - 241 + 110 ^ 56 + 162 - 204 + 178;
        constants[106] = 0x11 ^ 0x7F;
        constants[107] = 0x66 ^ 0xE;
        constants[108] = (0x60 ^ 0x36) + (0xE9 ^ 0x8A) - (0xEB ^ 0x82) + (0xD1 ^ 0x88);
        constants[109] = 110 + 72 - 133 + 122;
        constants[110] = (0x43 ^ 0x30) + (23 + 145 - 78 + 61) - (0xE2 ^ 0x86) + (0x1E ^ 0x18);
        constants[111] = (0x44 ^ 0x25) + (0xDB ^ 0xAC) - (161 + 67 - 209 + 150) + (92 + 116 - 118 + 45);
        constants[112] = 0xC8 ^ 0xC5;
        constants[113] = -(0xC3 ^ 0xC6);
        constants[114] = (8 ^ 0x66) + (0x1C ^ 0x79) - (88 + 122 - 55 + 11) + (149 + 150 - 232 + 93);
        constants[115] = 63 + 51 - 33 + 125;
        constants[116] = (0x51 ^ 0x32) + (117 + 171 - 284 + 178) - (0x23 ^ 0x57) + (0xB8 ^ 0x92);
        constants[117] = 56 + 104 - 71 + 119;
        constants[118] = (0x40 ^ 0x39) + (0x58 ^ 0x1A) - -(0x60 ^ 0x6D) + (0x8B ^ 0x98);
        constants[119] = -(~0x2440 & 0x7C63) & (~0x610 & 0x5FFB);
        constants[120] = -(~0x11C8 & 0x13EE) & (~0x1810 & 0x1BFF);
        constants[121] = ~0x4814 & 0x49DF;
        constants[122] = ~0 & 0xFFFFFF;
        constants[123] = ~0x5823 & 0x5BFF;
        constants[124] = 41 + 140 - 104 + 90 ^ 8 + 5 - -1 + 120;
        constants[125] = 0x88 ^ 0x92;
        constants[126] = -(~0x306 & 0x3717) & (~0x4801 & 0x7DFF);
        constants[127] = 0xDB ^ 0xC7;
        constants[128] = 0x13 ^ 5;
        constants[129] = -(~0x2248 & 0x3B4E) & (~0x20C0 & 0x3DFF);
        constants[130] = ~0x7A01 & 0x7E3D;
        constants[131] = ~0x7041 & 0x7163;
        constants[132] = -(~0xC70 & 0x6C75) & (~0x1010 & 0x73FC);
        constants[133] = -(~0x1A2 & 0x7DAB) & (~0 & 0x7FEF);
        constants[134] = ~0x7008 & 0x73EE;
        constants[135] = -(~0x494 & 0x749F) & (~0x400 & 0x77FF);
        constants[136] = ~0x3000 & 0x33F6;
        constants[137] = ~0x5808 & 0x5BFF;
        constants[138] = ~0x7806 & 0x7BFE;
        constants[139] = 0x86 ^ 0x8D;
        constants[140] = 0xA2 ^ 0xAC;
        constants[141] = -(~0x103E & 0x7E3F) & (~0x1000 & 0xFEFF);
        constants[142] = ~0xA90 & 0x719FF3;
        constants[143] = ~0x6175 & 0xFF6175;
        constants[144] = 0x3F ^ 0x5B ^ (0x5E ^ 1);
        constants[145] = 0xE2 ^ 0x8E ^ (0x19 ^ 0x12);
        constants[146] = 0xF1 ^ 0x98;
        constants[147] = 0x93 ^ 0xA6;
        constants[148] = 0x18 ^ 9;
        constants[149] = 0x9F ^ 0x8D;
        constants[150] = 0x61 ^ 0x11 ^ (0x25 ^ 0x46);
        constants[151] = 63 + 75 - 62 + 75 ^ 71 + 4 - -29 + 26;
        constants[152] = 0xB ^ 0x1C;
        constants[153] = 0xD9 ^ 0xAA ^ (9 ^ 0x63);
        constants[154] = 0x82 ^ 0x93 ^ (0x70 ^ 0x7A);
        constants[155] = 0x4C ^ 0xF ^ (0xC2 ^ 0x9C);
        constants[156] = 0xF1 ^ 0xAA ^ (0x13 ^ 0x57);
        constants[157] = 0xB5 ^ 0x95;
        constants[158] = 0x84 ^ 0xA6;
        constants[159] = 0x62 ^ 0x11 ^ (0xF1 ^ 0xA1);
        constants[160] = 0x3D ^ 0x73 ^ (0x51 ^ 0x3B);
        constants[161] = 0x22 ^ 0x4C ^ (0x3B ^ 0x70);
        constants[162] = 0x3E ^ 0x18;
        constants[163] = 0x31 ^ 0x7F ^ (0x40 ^ 0x29);
        constants[164] = 146 + 54 - 103 + 142 ^ 2 + 165 - 21 + 52;
        constants[165] = 0xBC ^ 0x96;
        constants[166] = 0xAD ^ 0x86;
        constants[167] = 0xA0 ^ 0x8C;
        constants[168] = 0x7C ^ 0x51;
        constants[169] = 0x6F ^ 0x1F ^ (0x9E ^ 0xC0);
        constants[170] = 0x71 ^ 0x7A ^ (0xAC ^ 0x88);
        constants[171] = 135 + 121 - 240 + 126 ^ 7 + 91 - -33 + 60;
        constants[172] = 0x1B ^ 0x29;
        constants[173] = 31 + 115 - 38 + 47 ^ 99 + 80 - 69 + 58;
        constants[174] = 45 + 31 - -23 + 30 ^ 146 + 51 - 154 + 138;
    }


    public static void clears() {
    }
	// Members its callers use, written from its callers in this package
	public int bodyHeight;
	// the attached animations' parts behind the body (process), as forward draws those in front after it
	public void drawBody(ScaledGraphics a0, int a1, int a2) {
		process(a0, a1, a2);
	}
	// the template of this actor's kind (currentTemplate), under the names its callers use
	public Sprite getCurrentFrame() {
		return currentTemplate();
	}
	/**
	 * getAnimation calls this after the state switch, so escort and target chasing runs on every
	 * non-respawn step.
	 */
	public void getMovement() {
		moveTowardTarget();
	}
	public Sprite getSprite() {
		return currentTemplate();
	}
	private static boolean isNotNull(Object a0) {
		return a0 != null;
	}
	public boolean intGreaterThanOrEquals(int a0, int a1) {
		return a0 >= a1;
	}
	public boolean intLesserThan(int a0, int a1) {
		return a0 < a1;
	}
	public boolean isDepleted(int a0) {
		return false;
	}
	public boolean isNonZero76(int a0) {
		return a0 != 0;
	}
	public boolean isSet(byte a0) {
		return a0 != 0;
	}
	public boolean isSet(int a0) {
		return a0 != 0;
	}
	public boolean isStuck() {
		return false;
	}
	// the attack frames of the templates its callers name, as attach picks them (chooseFrame)
	public int pickAttackFrame(int a0) {
		return chooseFrame(a0);
	}
	// the walk frame of the template's row, as updateAi picks it (frameAt)
	public int pickWalkFrame(int a0) {
		return frameAt(a0);
	}
	public Sprite template() {
		return currentTemplate();
	}
	public void updateChase() {
	}
	public void updateDying() {
	}
	public void updateIdle() {
	}
}
