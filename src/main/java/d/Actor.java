/*
 * Advances one on-screen actor by a single step. updateState first checks that the sprite sheet
 * for frameSet is usable and settles pending death and energy state, then dispatches on phase: an
 * accelerating drift that re-seeds the actor when the limit check fails, timed waits, an
 * approach-strike-return cycle against entity or attrMarker, and phases that pick frames or
 * delegate to other update routines. The static tables (frames, frameData, altFrames, constants),
 * seed and player are shared by every actor. delay2 and anchor change role by phase, acting as
 * speed, step counter or mode flag. After the switch come postUpdate, removal of exhausted
 * finished actors from Globals.allUnits, and tick; the early returns skip all three.
 */
package d;

/**
 * Each call to updateState moves the actor by one step and may change its position, frame, phase,
 * counters and the target Player's state.
 */
public final class Actor extends Entity {
    /**
     * Chooses how the attr launch is made at the end of an animated phase 3 sequence: when it
     * passes isZero3 Spawner.spawnWithDirection is used, and when it equals constants[0]
     * Pellets.launch is used, but only if attr passes isNonNegative.
     */
    private byte flipMode;
    public static ActorList actors;
    /**
     * Passed unchanged, together with depth, to Player.showText and Missiles.fire whenever the
     * actor lands a hit or fires.
     */
    public int lastX;
    /**
     * Direction value passed as the spawn direction byte and used as a multiplier in missile
     * offsets. Phase 3 sets it from the side of the goal that posX lies on.
     */
    public int facing = Actor.constants[0];
    /**
     * Shared table holding every number the update compares against or assigns. The facing
     * initialiser reads it, so it has to be filled before any Actor is constructed.
     */
    private static int[] constants;
    /**
     * Passed through with lastX to showText and Missiles.fire; updateState never changes it.
     */
    public int depth;
    public boolean active;
    /**
     * Together with parent, chooses the phase 3 path. The actor's own approach logic runs only
     * when both pass isNull; otherwise updateState2 takes the step. Cleared when an animated attr
     * launch sequence completes.
     */
    private Player altTarget;
    /**
     * Goal object when attachMode equals constants[0]. Its width and height are read as goal x and
     * y, and its triggered flag is set when the actor arrives close enough.
     */
    private Marker attrMarker;
    /**
     * bodyHeight / constants[18] is subtracted from posY to place some effects above the actor.
     */
    public int bodyHeight;
    /**
     * Index into frames. frameSet - constants[3] indexes frameData and altFrames. Nearly every
     * frame choice below branches on it.
     */
    public int frameSet;
    /**
     * Vertical position. Phases 1 and 6 add delay2 to it, phase 3 moves it toward a goal, and
     * phase 4 shifts it once.
     */
    public int posY;
    /**
     * Index into frames[frameSet].frameList or into a sequences row. Each branch that advances it
     * wraps it back to constants[1] when it reaches the row length.
     */
    private int animFrame;
    public boolean grounded;
    public static Player player;
    /**
     * Cell chosen by the phases. At the top of updateState it is checked against
     * frames[frameSet].cells.
     */
    private int currentFrame;
    public int delay3;
    /**
     * Static millisecond offset added to lastTime, so phase 2 has one wall-clock delay that all
     * actors share.
     */
    private static long seed;
    /**
     * Rows of candidate frames for phase 9, selected with frameSet - constants[3].
     */
    private static byte[][] altFrames;
    /**
     * Phase 2 can end only once the current time reaches lastTime + seed.
     */
    private long lastTime;
    /**
     * Its sign picks the phase 3 path. When it passes isNegative, the approach-and-strike logic
     * runs. Otherwise the value itself is handed to Spawner or Pellets as the thing to launch.
     */
    private short attr;
    /**
     * Home vertical position. Phase 3 returns here, phase 6 falls until posY equals it, and one
     * three-effect row is placed at targetY plus Geometry.elementHeight.
     */
    public int targetY;
    /**
     * Counts down after a phase 1 bounce. A new bounce needs it to pass isZero3, so consecutive
     * bounces are separated by the wait loaded from constants[49].
     */
    private int cooldown;
    /**
     * Rewritten from constants[1] on every phase 1 step. In phase 3 its isZero3 test gates the
     * moves toward the goal and toward home.
     */
    public boolean charging;
    public Player target;
    public int phase;
    /**
     * In phase 1 it is the horizontal drift added to posX each step. In phase 3 it counts steps,
     * and the strike is forced once it no longer passes isAtMost against constants[54]. Each phase
     * 3 exit resets it from constants[1].
     */
    private int anchor;
    /**
     * Sprite sheets indexed by frameSet and shared by all actors. updateState does nothing when
     * the entry or its cells array fails isNotNull.
     */
    public static SpriteSheet[] frames;
    /**
     * Passed to Missiles.fire by animated shots. When it passes isPositive at removal time, the
     * actor is also handed to Registry.release.
     */
    public short alpha;
    /**
     * The Player under attack. It is the goal when attachMode passes isZero3, it receives showText
     * when a hit lands, and it anchors spawned effects. It is nulled after the death check
     * delivers showText, so that text is sent once. It must be set wherever phase 3 reads
     * entity.posX or posY2.
     */
    private Player entity;
    /**
     * Rows of start frames for the phase 1 reset, selected with frameSet - constants[3]. They are
     * read only when frameSet fails isLessThan against constants[3].
     */
    private static byte[][] frameData;
    /**
     * When it passes isNotPositive, the phase is switched before dispatch. If done is also set,
     * the actor is removed at the end of the step. The phase 1 reset refills it from
     * getSpriteSheet().total.
     */
    public int energy;
    public boolean blocked;
    /**
     * Reference time for the 1200 ms timeout applied by phase 1 to the two frame sets that skip
     * the drift.
     */
    private long lastTick;
    /**
     * Rewritten from constants[1] by phases 2, 4, 5 and 6 and by the phase 1 reset.
     */
    private int delay;
    /**
     * Horizontal position. Phase 1 adds the anchor drift to it, phase 3 moves it by fractions of
     * the gap, and it is the origin for most spawned effects.
     */
    public int posX;
    /**
     * Copied into attachMode at the start of each attr launch step. It also picks the sequences
     * row that supplies currentFrame there.
     */
    private byte nextAttachMode;
    /**
     * See altTarget: a non-null-like parent sends phase 3 to updateState2. It is cleared when the
     * attr sequence finishes.
     */
    private Actor parent;
    /**
     * Selects the phase 3 goal. Passing isZero3 targets entity, equalling constants[0] targets
     * attrMarker, and any other value leaves the goal at constants[1]. On the attr path it also
     * indexes frames[frameSet].sequences.
     */
    private int attachMode;
    public short column;
    /**
     * Meaning depends on phase. In phases 1 and 6 it is vertical speed added to posY. In phases 2
     * and 4 it is a step counter. In phase 3, passing isZero3 means approach and equalling
     * constants[0] means return home.
     */
    private int delay2;
    /**
     * Per-actor value. Its remainders lengthen the waits in phases 2 and 4, and an actor whose
     * code does not differ from constants[2] keeps its phase when energy runs out.
     */
    public short code;
    public boolean blocked2;
    /**
     * Tested before the switch. When it passes isNonZero4 and phase differs from constants[12], a
     * still-set entity gets showText and the flag is rewritten from constants[1]. Many phase 3 hit
     * branches also rewrite it from constants[1].
     */
    public boolean dead;
    /**
     * When it passes isNull, updateState returns early for every sheet whose halfWidth fails
     * isZero3.
     */
    private ActorList clip;
    /**
     * Combined with non-positive energy, causes removal from Globals.allUnits at the end of the
     * step.
     */
    private boolean done;
    public boolean animated;
    /**
     * Home horizontal position. Phase 3 returns here, and it ends the approach once posX moves
     * more than halfWidth to either side of it.
     */
    public int targetX;
    /**
     * barWidth / constants[18] offsets effect spawns from posX: to the right when entity lies to
     * the right, to the left otherwise.
     */
    public int barWidth;

    /**
     * Performs one step. If the sheet or its cells is missing, or the cell and phase test fails,
     * it does nothing. Otherwise it settles death and energy, runs the phase branch, and then
     * calls postUpdate, the removal check and tick, unless one of the two early returns is taken.
     */
    public final void updateState() {
        if (isNotNull(frames[frameSet]) && isNotNull(frames[frameSet].cells)) {
            // The cell check is short-circuited when animated fails isZero3. Otherwise
            // currentFrame must be below cells.length and its cell must pass isNotNull before
            // anything else runs. Phase must also pass isNonZero4.
            if ((!isZero3(animated ? 1 : 0) || isLessThan(currentFrame, frames[frameSet].cells.length) && isNotNull(frames[frameSet].cells[currentFrame])) && isNonZero4(phase)) {
                // With no entity to attack, three listed frame sets are moved to phase
                // constants[8] before the switch reads phase.
                if (isNull(entity) && (!differs(frameSet, constants[3]) || !differs(frameSet, constants[4]) || isEqual2(frameSet, constants[5]))) {
                    phase = constants[8];
                }
                // This return also skips postUpdate, the removal check and tick for the step.
                if (isNull(clip) && !isZero3(frames[frameSet].halfWidth)) {
                    return;
                }
                // Delivers a pending outcome once. showText gets depth, lastX, animated and the
                // sheet's action, and entity is then nulled so a later step cannot send it again.
                if (differs(phase, constants[12]) && isNonZero4(dead ? 1 : 0)) {
                    if (isNotNull(entity)) {
                        entity.showText(depth, lastX, animated, getSpriteSheet().action);
                        entity = null;
                    }
                    dead = constants[1] != 0;
                }
                // Runs before the switch, so an actor whose energy has run out dispatches on the
                // new phase in this same step.
                if (isNotPositive(energy) && differs(code, constants[2])) {
                    phase = constants[0];
                }
                // Case labels are literal phase numbers. Any unlisted value falls to default and
                // only the post-switch steps run.
                switch (phase) {
                case 1:
                    // Every phase 1 step rewrites the five movement flags from constants[1], so
                    // any later phase 3 sees those values.
                    grounded = constants[1] != 0;
                    charging = constants[1] != 0;
                    active = constants[1] != 0;
                    blocked = constants[1] != 0;
                    blocked2 = constants[1] != 0;
                    // Two frame sets skip the drift and only wait on the 1200 ms timer at the end
                    // of this case. All other sets accelerate, drift and may bounce or reset.
                    if (differs(frameSet, constants[13]) && differs(frameSet, constants[14])) {
                        // delay2 is the vertical speed here. It grows by constants[0] each step
                        // and is added to posY, so from speed 0 with growth k the total moves
                        // after three steps are k, 3k and 6k.
                        delay2 += constants[0];
                        posY += delay2;
                        // The stage's debugMode comes from the static player's target when player
                        // passes isNotNull, and from Player.getInstance() otherwise. Both copies
                        // apply the same anchor rules.
                        if (isNotNull(player)) {
                            if (isNotNull(player.target)) {
                                // Above constants[15], the random test uses modulus constants[16]
                                // and changes anchor by constants[17]. Otherwise it uses modulus
                                // constants[18] and changes anchor by constants[0] with the signs
                                // swapped.
                                if (greaterThan(player.target.stageSet.debugMode, constants[15])) {
                                    if (isZero3(Rand.value % constants[16])) {
                                        if (greaterThan(anchor, constants[0])) {
                                            anchor += constants[17];
                                        } else if (isLessThan(anchor, constants[2])) {
                                            anchor -= constants[17];
                                        }
                                    }
                                } else if (isZero3(Rand.value % constants[18])) {
                                    if (greaterThan(anchor, constants[0])) {
                                        anchor -= constants[0];
                                    } else if (isLessThan(anchor, constants[2])) {
                                        anchor += constants[0];
                                    }
                                }
                            }
                        } else if (isNotNull(Player.getInstance()) && isNotNull(Player.getInstance().target)) {
                            if (greaterThan(Player.getInstance().target.stageSet.debugMode, constants[15])) {
                                if (isZero3(Rand.value % constants[16])) {
                                    if (greaterThan(anchor, constants[0])) {
                                        anchor += constants[17];
                                    } else if (isLessThan(anchor, constants[2])) {
                                        anchor -= constants[17];
                                    }
                                }
                            } else if (isZero3(Rand.value % constants[18])) {
                                if (greaterThan(anchor, constants[0])) {
                                    anchor -= constants[0];
                                } else if (isLessThan(anchor, constants[2])) {
                                    anchor += constants[0];
                                }
                            }
                        }
                        // anchor keeps its value between steps, so the drift accumulates until the
                        // reset rewrites it from constants[1].
                        posX += anchor;
                        int nextFrame;
                        // Picks the drift frame from frameSet. Groups of sets share one frame
                        // constant, three sets have their own, and the final fallback depends on
                        // animated.
                        if (differs(frameSet, constants[19]) && differs(frameSet, constants[20])) {
                            if (differs(frameSet, constants[3]) && differs(frameSet, constants[21]) && differs(frameSet, constants[6]) && differs(frameSet, constants[4]) && differs(frameSet, constants[22])
                                    && differs(frameSet, constants[23])) {
                                if (differs(frameSet, constants[24]) && differs(frameSet, constants[25]) && differs(frameSet, constants[26]) && differs(frameSet, constants[27]) && differs(frameSet, constants[28])
                                        && differs(frameSet, constants[29]) && differs(frameSet, constants[30])) {
                                    if (differs(frameSet, constants[31]) && differs(frameSet, constants[32])) {
                                        if (isEqual2(frameSet, constants[5])) {
                                            nextFrame = constants[8];
                                        } else if (differs(frameSet, constants[33]) && differs(frameSet, constants[34]) && differs(frameSet, constants[35]) && differs(frameSet, constants[36])
                                                && differs(frameSet, constants[37]) && differs(frameSet, constants[38]) && differs(frameSet, constants[39])) {
                                            if (isEqual2(frameSet, constants[40])) {
                                                nextFrame = constants[16];
                                            } else if (isEqual2(frameSet, constants[41])) {
                                                nextFrame = constants[17];
                                            } else if (isEqual2(frameSet, constants[42])) {
                                                nextFrame = constants[43];
                                            } else {
                                                nextFrame = isNonZero4(animated ? 1 : 0) ? constants[43] : constants[18];
                                            }
                                        } else {
                                            nextFrame = constants[12];
                                        }
                                    } else {
                                        nextFrame = constants[44];
                                    }
                                } else {
                                    nextFrame = constants[45];
                                }
                            } else {
                                nextFrame = constants[46];
                            }
                        } else {
                            nextFrame = constants[44];
                        }
                        this.currentFrame = nextFrame;
                        // While this limit check on posY and posX (limits scaled by constants[47])
                        // holds, the actor keeps moving and may bounce. When it fails, control
                        // falls through to the reset below.
                        if (isAtMost(posY, Globals.limitBottom * constants[47]) && isEqual(posX, Globals.limitRight * constants[47]) && !greaterThan(posX, Globals.limitLeft * constants[47])) {
                            // A bounce needs the cooldown at its isZero3 value and every bit of
                            // the constants[18] mask set in Geometry.angle(posX, posY).
                            if (isZero3(cooldown) && isEqual2(Geometry.angle(posX, posY) & constants[18], constants[18])) {
                                // Reverses the vertical speed: when greaterThan fails, a speed of
                                // 3 becomes -3, so the next posY += delay2 moves the other way.
                                // When greaterThan passes, the speed is replaced with
                                // constants[48].
                                delay2 = greaterThan(delay2, constants[45]) ? constants[48] : -delay2;
                                cooldown = constants[49];
                            }
                            // The cooldown only counts down while positive, so it stops at the
                            // value where it fails isPositive.
                            if (isPositive(cooldown)) {
                                cooldown -= constants[0];
                            }
                            // Leaves the switch, so the reset below runs only on the step where
                            // the limit check fails.
                            break;
                        }
                        // Re-seeds the actor for reuse. Speed, drift and both coordinates come
                        // from constants[1], energy is refilled from the sheet's total, phase
                        // comes from constants[1], and the start frame is either fixed or drawn
                        // from frameData.
                        delay2 = constants[1];
                        anchor = constants[1];
                        posX = posY = constants[1];
                        energy = getSpriteSheet().total;
                        phase = constants[1];
                        if (isLessThan(frameSet, constants[3])) {
                            currentFrame = constants[1];
                        } else {
                            // Rand.value modulo the row length picks an entry. For example, a
                            // 4-entry row and a Rand.value of 10 give index 2.
                            int index = Rand.value % frameData[frameSet - constants[3]].length;
                            currentFrame = frameData[frameSet - constants[3]][index];
                        }
                        delay = constants[1];
                        // Returns instead of breaking, so postUpdate, the removal check and tick
                        // are skipped on the reset step.
                        return;
                    }
                    // Applies to the two non-drifting sets. Once compareLong2 of the milliseconds
                    // since lastTick against 1200 is positive (for example 1500 ms elapsed), phase
                    // becomes constants[1].
                    if (isPositive(compareLong2(System.currentTimeMillis() - lastTick, 1200L))) {
                        phase = constants[1];
                    }
                    break;
                case 2:
                    // A timed pause. The frame is chosen by the sheet's kind and frameSet, delay2
                    // counts steps, and the pause ends only when both the step threshold and the
                    // wall-clock wait are met. Kinds outside 0 to 5 change nothing but delay.
                    delay = constants[1];
                    switch (frames[frameSet].kind) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        if (differs(frameSet, constants[19]) && differs(frameSet, constants[20])) {
                            if (differs(frameSet, constants[31]) && differs(frameSet, constants[5]) && differs(frameSet, constants[21]) && differs(frameSet, constants[6]) && differs(frameSet, constants[4])
                                    && differs(frameSet, constants[22]) && differs(frameSet, constants[25]) && differs(frameSet, constants[26]) && differs(frameSet, constants[32])
                                    && differs(frameSet, constants[27])) {
                                if (differs(frameSet, constants[3]) && differs(frameSet, constants[4])) {
                                    if (isEqual2(frameSet, constants[42])) {
                                        currentFrame = constants[45];
                                    } else {
                                        currentFrame = constants[1];
                                    }
                                } else {
                                    currentFrame = constants[44];
                                }
                            } else {
                                currentFrame = constants[0];
                            }
                        } else {
                            currentFrame = constants[0];
                        }
                        delay2 += constants[0];
                        // The step threshold is constants[43] plus code mod constants[43]. With a
                        // modulus m, code 13 waits until delay2 passes m + 13 mod m, so actors
                        // whose codes leave different remainders leave on different steps.
                        if (greaterThan(delay2, constants[43] + this.code % constants[43])
                                && isNonNegative(compareLong2(System.currentTimeMillis() - (this.lastTime + seed), 0L))) {
                            phase = constants[17];
                        }
                        if (isNonZero4(animated ? 1 : 0)) {
                            // For animated actors, the kind-based frame is replaced by a random
                            // pick between constants[1] and constants[0].
                            currentFrame = greaterThan(Rand.value % constants[50], constants[0]) ? constants[1] : constants[0];
                        }
                        break;
                    case 4:
                    case 5:
                        // Non-animated sets below constants[3] pick randomly between two frames.
                        // The others take their frame from readTable.
                        if (isZero3(animated ? 1 : 0)) {
                            if (isLessThan(frameSet, constants[3])) {
                                currentFrame = greaterThan(Rand.value % constants[45], constants[0]) ? constants[1] : constants[0];
                            } else {
                                currentFrame = readTable(Rand.value);
                            }
                        } else {
                            // frameList is indexed without advancing animFrame, so animFrame must
                            // already be within frameList here.
                            currentFrame = frames[frameSet].frameList[animFrame];
                        }
                        delay2 += constants[0];
                        // This threshold is just code mod constants[12], so some actors leave this
                        // pause on its first step.
                        if (greaterThan(delay2, this.code % constants[12])) {
                            phase = constants[17];
                        }
                        break;
                    default:
                        break;
                    }
                    break;
                case 3:
                    // With parent or altTarget set, none of the blocks below run and the step goes
                    // to updateState2.
                    if (isNull(parent) && isNull(altTarget)) {
                        // A negative attr runs approach and strike. Otherwise the attr launch path
                        // at the end of this case runs.
                        if (isNegative(this.attr)) {
                            // Picks the approach frame by frameSet. Some sets draw it from
                            // lookupCode or from a coin-flip on Rand.value.
                            int nextFrame;
                            if (differs(frameSet, constants[19]) && differs(frameSet, constants[20])) {
                                if (differs(frameSet, constants[21]) && differs(frameSet, constants[6]) && differs(frameSet, constants[4])) {
                                    if (isEqual2(frameSet, constants[5])) {
                                        nextFrame = constants[46];
                                    } else if (differs(frameSet, constants[22]) && differs(frameSet, constants[25]) && differs(frameSet, constants[26]) && differs(frameSet, constants[32])
                                            && differs(frameSet, constants[31]) && differs(frameSet, constants[28]) && differs(frameSet, constants[29]) && differs(frameSet, constants[30])
                                            && differs(frameSet, constants[7])) {
                                        if (isEqual2(frameSet, constants[41])) {
                                            nextFrame = constants[45];
                                        } else if (differs(frameSet, constants[40]) && differs(frameSet, constants[3]) && differs(frameSet, constants[5]) && differs(frameSet, constants[21])
                                                && differs(frameSet, constants[4]) && differs(frameSet, constants[42])) {
                                            if (greaterThan(Rand.value % constants[45], constants[0])) {
                                                nextFrame = isEqual2(frames[frameSet].kind, constants[17]) ? constants[12] : constants[1];
                                            } else {
                                                nextFrame = constants[0];
                                            }
                                        } else {
                                            nextFrame = lookupCode(Rand.value);
                                        }
                                    } else {
                                        nextFrame = constants[12];
                                    }
                                } else {
                                    nextFrame = constants[44];
                                }
                            } else {
                                nextFrame = constants[44];
                            }
                            currentFrame = nextFrame;
                            // delay2 passing isZero3 is the approach-and-strike mode. The block
                            // after this one handles return mode, where delay2 equals
                            // constants[0].
                            if (isZero3(delay2)) {
                                // The goal stays at constants[1] on both axes when attachMode
                                // matches neither case below.
                                int goalX = constants[1];
                                int goalY = constants[1];
                                if (isZero3(attachMode)) {
                                    // Requires entity to be set whenever attachMode passes
                                    // isZero3.
                                    goalX = entity.posX;
                                    goalY = entity.posY2;
                                } else if (isEqual2(attachMode, constants[0])) {
                                    goalX = attrMarker.width;
                                    goalY = attrMarker.height;
                                }
                                // Replaces the approach frame with an attack frame for the set,
                                // again chosen by frameSet, lookupCode or the size of the cells
                                // array.
                                if (!isEqual(MathUtil.abs(goalX - posX), constants[47]) || !isEqual(MathUtil.abs(goalX - posX), constants[17])
                                        || isZero3(frames[frameSet].kind)) {
                                    int attackFrame;
                                    if (differs(frameSet, constants[3]) && differs(frameSet, constants[21]) && differs(frameSet, constants[6]) && differs(frameSet, constants[4])) {
                                        if (isEqual2(frameSet, constants[5])) {
                                            attackFrame = constants[46];
                                        } else if (differs(frameSet, constants[22]) && differs(frameSet, constants[25]) && differs(frameSet, constants[26]) && differs(frameSet, constants[32])
                                                && differs(frameSet, constants[31]) && differs(frameSet, constants[7])) {
                                            if (!differs(frameSet, constants[40]) || !differs(frameSet, constants[3]) || !differs(frameSet, constants[4])
                                                    || isEqual2(frameSet, constants[42])) {
                                                attackFrame = lookupCode(Rand.value);
                                            } else if (isEqual2(frames[frameSet].cells.length, constants[12])) {
                                                attackFrame = constants[1];
                                            } else {
                                                attackFrame = constants[12];
                                            }
                                        } else {
                                            attackFrame = constants[12];
                                        }
                                    } else {
                                        attackFrame = constants[44];
                                    }
                                    currentFrame = attackFrame;
                                }
                                // Animated actors override that frame with one chosen by whether
                                // the sheet's cells array has constants[12] entries.
                                if (isNonZero4(animated ? 1 : 0) && (!isEqual(MathUtil.abs(goalX - posX), constants[51])
                                        || !isEqual(MathUtil.abs(goalX - posX), constants[43]) || isZero3(frames[frameSet].kind))) {
                                    int nextFrame2;
                                    if (isEqual2(frames[frameSet].cells.length, constants[12])) {
                                        nextFrame2 = constants[1];
                                    } else {
                                        nextFrame2 = constants[12];
                                    }
                                    currentFrame = nextFrame2;
                                }
                                // Animated actors step through sequences. Row constants[0] is used
                                // when close on both axes and row constants[1] otherwise.
                                // animFrame is wrapped before indexing, so it never reaches the
                                // row length.
                                if (isNonZero4(animated ? 1 : 0)) {
                                    animFrame += constants[0];
                                    if (isEqual(MathUtil.abs(goalX - posX), constants[51]) && isEqual(MathUtil.abs(goalY - posY), constants[43])) {
                                        if (isEqual(animFrame, frames[frameSet].sequences[constants[0]].length)) {
                                            animFrame = constants[1];
                                        }
                                        currentFrame = frames[frameSet].sequences[constants[0]][animFrame];
                                    } else {
                                        if (isEqual(animFrame, frames[frameSet].sequences[constants[1]].length)) {
                                            animFrame = constants[1];
                                        }
                                        currentFrame = frames[frameSet].sequences[constants[1]][animFrame];
                                    }
                                }
                                // Landing on one of three frames switches to return mode for the
                                // next step.
                                if (!differs(currentFrame, constants[12]) || !differs(currentFrame, constants[44]) || isEqual2(currentFrame, constants[46])) {
                                    delay2 = constants[0];
                                }
                                // Moves posX by 1/constants[12] of the gap to the goal. Integer
                                // division truncates toward zero, so when the gap is smaller than
                                // the divisor the move is 0.
                                if (isNonZero4(frames[frameSet].kind) && isZero3(charging ? 1 : 0) && isNonZero4(blocked ? 1 : 0) && isNonZero4(blocked2 ? 1 : 0)) {
                                    posX += (goalX - posX) / constants[12];
                                }
                                // Drifting more than halfWidth away from targetX on either side
                                // starts return mode. The return move begins on the next step,
                                // because this step ends at the break below.
                                if (greaterThan(posX, targetX + frames[frameSet].halfWidth)) {
                                    delay2 = constants[0];
                                }
                                if (isLessThan(posX, targetX - frames[frameSet].halfWidth)) {
                                    delay2 = constants[0];
                                }
                                // Only sheets of two kinds, and only when charging passes isZero3,
                                // also close the vertical gap, by 1/constants[52] per step.
                                if ((!differs(frames[frameSet].kind, constants[45]) || isEqual2(frames[frameSet].kind, constants[17])) && isZero3(charging ? 1 : 0)) {
                                    posY += (goalY - posY) / constants[52];
                                }
                                // anchor counts approach steps. Once it fails isAtMost against
                                // constants[54], the strike below is forced whatever the distance.
                                anchor += constants[0];
                                // The strike fires on closeness to the goal, on the step timeout,
                                // when return mode is already set, or on the
                                // last-but-constants[18] frame of sequences row constants[1] for
                                // two specific actions.
                                if (isNonZero4(animated ? 1 : 0) && isLessThan(MathUtil.abs(goalX - posX), constants[51])
                                        && !isEqual(MathUtil.abs(goalY - posY), constants[53])
                                        || isLessThan(MathUtil.abs(goalX - posX), constants[54]) && !isEqual(MathUtil.abs(goalY - posY), constants[54])
                                        || !isAtMost(anchor, constants[54]) || !differs(delay2, constants[0]) || isNotNull(frames) && isNotNull(frames[frameSet].sequences)
                                        && isEqual2(animFrame, frames[frameSet].sequences[constants[1]].length - constants[18])
                                        && (!differs(getSpriteSheet().action, constants[55]) || isEqual2(getSpriteSheet().action, constants[56]))) {
                                    // Return mode is set before the effects, so every strike, hit
                                    // or miss, is followed by the return move.
                                    delay2 = constants[0];
                                    if (isZero3(attachMode)) {
                                        // A melee hit: close on both axes and animated. The target
                                        // receives showText immediately and effects are spawned
                                        // according to the sheet's action.
                                        if (isNonZero4(animated ? 1 : 0) && isLessThan(MathUtil.abs(goalX - posX), constants[51])
                                                && isLessThan(MathUtil.abs(goalY - posY), constants[53])) {
                                            entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                            this.dead = constants[1] != 0;
                                            // Most actions spawn their effect at posX. When
                                            // entity.posX fails greaterThan against posX,
                                            // spawnWithDirection is used with direction
                                            // constants[2], so the effect faces the target.
                                            if (isEqual2(getSpriteSheet().action, constants[20])) {
                                                if (greaterThan(entity.posX, posX)) {
                                                    Spawner.spawnAt(constants[57], posX, posY, constants[0]);
                                                } else {
                                                    Spawner.spawnWithDirection(constants[57], posX, posY, constants[0], (byte) constants[2]);
                                                }
                                            } else if (isEqual2(getSpriteSheet().action, constants[19])) {
                                                if (greaterThan(entity.posX, posX)) {
                                                    Spawner.spawnAt(constants[58], posX, posY, constants[0]);
                                                } else {
                                                    Spawner.spawnWithDirection(constants[58], posX, posY, constants[0], (byte) constants[2]);
                                                }
                                            } else if (isEqual2(getSpriteSheet().action, constants[59])) {
                                                Spawner.spawnOnTarget(constants[60], entity, constants[12]);
                                            } else if (isEqual2(getSpriteSheet().action, constants[61])) {
                                                // hitFlag is written only when the target is the
                                                // Player.getInstance() singleton. In this branch
                                                // lockFlag is written for any target.
                                                if (isSameRef(entity, Player.getInstance())) {
                                                    Globals.hitFlag = constants[0];
                                                }
                                                Globals.lockFlag = constants[1];
                                                // Spawns a row of three effects at the target's x
                                                // and constants[63] to either side, at targetY plus
                                                // Geometry.elementHeight.
                                                Spawner.spawnAt(constants[62], entity.posX, targetY + Geometry.elementHeight, constants[18]);
                                                Spawner.spawnAt(constants[62], entity.posX - constants[63], targetY + Geometry.elementHeight, constants[18]);
                                                Spawner.spawnAt(constants[62], entity.posX + constants[63], targetY + Geometry.elementHeight, constants[18]);
                                            } else if (isEqual2(getSpriteSheet().action, constants[64])) {
                                                if (isSameRef(entity, Player.getInstance())) {
                                                    Globals.hitFlag = constants[0];
                                                    Globals.lockFlag = constants[1];
                                                }
                                                if (greaterThan(entity.posX, posX)) {
                                                    // Starts the effect above the actor's body and
                                                    // chooses one of two effect ids by which side the
                                                    // target is on.
                                                    Spawner.spawnAt(constants[65], posX, posY - bodyHeight / constants[18] + constants[17], constants[0]);
                                                } else {
                                                    Spawner.spawnAt(constants[66], posX, posY - bodyHeight / constants[18] + constants[17], constants[0]);
                                                }
                                                // A second row of three effects sits above the
                                                // target, raised by its attackRange divided by
                                                // constants[18].
                                                Spawner.spawnAt(constants[67], entity.posX, entity.posY2 - entity.attackRange / constants[18], constants[18]);
                                                Spawner.spawnAt(constants[67], entity.posX - constants[63], entity.posY2 - entity.attackRange / constants[18], constants[18]);
                                                Spawner.spawnAt(constants[67], entity.posX + constants[63], entity.posY2 - entity.attackRange / constants[18], constants[18]);
                                            } else if (isEqual2(getSpriteSheet().action, constants[68])) {
                                                if (greaterThan(entity.posX, posX)) {
                                                    Spawner.spawnAt(constants[69], posX + barWidth / constants[18], posY - bodyHeight / constants[18] - constants[17], constants[0]);
                                                } else {
                                                    Spawner.spawnWithDirection(constants[69], posX - barWidth / constants[18], posY - bodyHeight / constants[18] - constants[17], constants[0], (byte) constants[2]);
                                                }
                                                Spawner.spawnOnTarget(constants[70], entity, constants[18]);
                                            } else if (isEqual2(getSpriteSheet().action, constants[71])) {
                                                if (isSameRef(entity, Player.getInstance())) {
                                                    Globals.hitFlag = constants[0];
                                                    Globals.lockFlag = constants[1];
                                                }
                                                Spawner.spawnOnTarget(constants[72], entity, constants[18]);
                                            } else if (differs(getSpriteSheet().action, constants[73]) && differs(getSpriteSheet().action, constants[74])) {
                                                if (differs(getSpriteSheet().action, constants[75]) && differs(getSpriteSheet().action, constants[76])) {
                                                    if (differs(getSpriteSheet().action, constants[77]) && differs(getSpriteSheet().action, constants[78])) {
                                                        if (isEqual2(getSpriteSheet().action, constants[79])) {
                                                            if (greaterThan(entity.posX, posX)) {
                                                                Spawner.spawnAt(constants[80], posX + barWidth / constants[18], posY - constants[17], constants[0]);
                                                            } else {
                                                                Spawner.spawnWithDirection(constants[80], posX - barWidth / constants[18], posY - constants[17], constants[0], (byte) constants[2]);
                                                            }
                                                            Spawner.spawnOnTarget(constants[72], entity, constants[0]);
                                                        } else if (differs(getSpriteSheet().action, constants[81]) && differs(getSpriteSheet().action, constants[82])) {
                                                            if (isEqual2(getSpriteSheet().action, constants[56])) {
                                                                if (greaterThan(entity.posX, posX)) {
                                                                    Spawner.spawnAt(constants[83], posX + barWidth / constants[18], posY, constants[0]);
                                                                } else {
                                                                    Spawner.spawnWithDirection(constants[83], posX - barWidth / constants[18], posY, constants[0], (byte) constants[2]);
                                                                }
                                                            } else if (isEqual2(getSpriteSheet().action, constants[55])) {
                                                                if (greaterThan(entity.posX, posX)) {
                                                                    Spawner.spawnAt(constants[58], posX + barWidth / constants[18], posY, constants[0]);
                                                                } else {
                                                                    Spawner.spawnWithDirection(constants[58], posX - barWidth / constants[18], posY, constants[0], (byte) constants[2]);
                                                                }
                                                            } else if (isEqual2(getSpriteSheet().action, constants[84])) {
                                                                if (greaterThan(entity.posX, posX)) {
                                                                    Spawner.spawnAt(constants[85], posX + barWidth / constants[18], posY, constants[0]);
                                                                } else {
                                                                    Spawner.spawnWithDirection(constants[85], posX - barWidth / constants[18], posY, constants[0], (byte) constants[2]);
                                                                }
                                                            } else if (isEqual2(getSpriteSheet().action, constants[86])) {
                                                                if (greaterThan(entity.posX, posX)) {
                                                                    Spawner.spawnAt(constants[77], posX + barWidth / constants[18], posY, constants[0]);
                                                                } else {
                                                                    Spawner.spawnWithDirection(constants[77], posX - barWidth / constants[18], posY, constants[0], (byte) constants[2]);
                                                                }
                                                            } else if (isEqual2(getSpriteSheet().action, constants[87])) {
                                                                if (greaterThan(entity.posX, posX)) {
                                                                    Spawner.spawnAt(constants[57], posX + barWidth / constants[18], posY, constants[0]);
                                                                } else {
                                                                    Spawner.spawnWithDirection(constants[57], posX - barWidth / constants[18], posY, constants[0], (byte) constants[2]);
                                                                }
                                                            } else if (isEqual2(getSpriteSheet().action, constants[88])) {
                                                                if (greaterThan(entity.posX, posX)) {
                                                                    Spawner.spawnAt(constants[77], posX + barWidth / constants[18], posY, constants[0]);
                                                                } else {
                                                                    Spawner.spawnWithDirection(constants[77], posX - barWidth / constants[18], posY, constants[0], (byte) constants[2]);
                                                                }
                                                            } else if (isEqual2(getSpriteSheet().action, constants[89])) {
                                                                if (greaterThan(entity.posX, posX)) {
                                                                    Spawner.spawnAt(constants[90], posX + barWidth / constants[18], posY, constants[0]);
                                                                    // Besides the shot from the actor, these two actions
                                                                    // also spawn an effect on the target. Its direction
                                                                    // is constants[0] or constants[2] according to the
                                                                    // side.
                                                                    Spawner.spawnAt(constants[91], entity.posX, entity.posY2, constants[0]);
                                                                } else {
                                                                    Spawner.spawnWithDirection(constants[90], posX - barWidth / constants[18], posY, constants[0], (byte) constants[2]);
                                                                    Spawner.spawnAt(constants[91], entity.posX, entity.posY2, constants[2]);
                                                                }
                                                            } else if (isEqual2(getSpriteSheet().action, constants[92])) {
                                                                if (greaterThan(entity.posX, posX)) {
                                                                    Spawner.spawnAt(constants[90], posX + barWidth / constants[18], posY, constants[0]);
                                                                    Spawner.spawnAt(constants[31], entity.posX, entity.posY2, constants[0]);
                                                                } else {
                                                                    Spawner.spawnWithDirection(constants[90], posX - barWidth / constants[18], posY, constants[0], (byte) constants[2]);
                                                                    Spawner.spawnAt(constants[31], entity.posX, entity.posY2, constants[2]);
                                                                }
                                                            }
                                                        } else {
                                                            if (greaterThan(entity.posX, posX)) {
                                                                Spawner.spawnAt(constants[83], posX + barWidth / constants[18], posY, constants[0]);
                                                            } else {
                                                                Spawner.spawnWithDirection(constants[83], posX - barWidth / constants[18], posY, constants[0], (byte) constants[2]);
                                                            }
                                                            Spawner.spawnOnTarget(constants[70], entity, constants[0]);
                                                        }
                                                    } else {
                                                        if (isSameRef(entity, Player.getInstance())) {
                                                            Globals.hitFlag = constants[0];
                                                            Globals.lockFlag = constants[1];
                                                        }
                                                        Spawner.spawnOnTarget(constants[93], entity, constants[18]);
                                                        // Four effects frame the target: two raised by
                                                        // constants[63] and offset by constants[63] to each
                                                        // side, and two level with it, offset by
                                                        // constants[52].
                                                        Spawner.spawnAt(constants[94], entity.posX - constants[63], entity.posY2 - constants[63], constants[0]);
                                                        Spawner.spawnAt(constants[94], entity.posX + constants[63], entity.posY2 - constants[63], constants[0]);
                                                        Spawner.spawnAt(constants[94], entity.posX - constants[52], entity.posY2, constants[18]);
                                                        Spawner.spawnAt(constants[94], entity.posX + constants[52], entity.posY2, constants[18]);
                                                    }
                                                } else {
                                                    if (greaterThan(entity.posX, posX)) {
                                                        Spawner.spawnAt(constants[58], posX + barWidth / constants[18], posY, constants[0]);
                                                    } else {
                                                        Spawner.spawnWithDirection(constants[58], posX - barWidth / constants[18], posY, constants[0], (byte) constants[2]);
                                                    }
                                                    // This effect takes facing directly as its direction
                                                    // byte instead of choosing from the target's side.
                                                    Spawner.spawnWithDirection(constants[95], posX, posY, constants[0], (byte) facing);
                                                    Spawner.spawnOnTarget(constants[72], entity, constants[0]);
                                                }
                                            } else {
                                                if (isSameRef(entity, Player.getInstance())) {
                                                    Globals.hitFlag = constants[0];
                                                    Globals.lockFlag = constants[1];
                                                }
                                                Spawner.spawnOnTarget(constants[93], entity, constants[18]);
                                                Spawner.spawnAt(constants[94], entity.posX - constants[63], entity.posY2 - constants[63], constants[0]);
                                                Spawner.spawnAt(constants[94], entity.posX + constants[63], entity.posY2 - constants[63], constants[0]);
                                                Spawner.spawnAt(constants[94], entity.posX - constants[52], entity.posY2, constants[18]);
                                                Spawner.spawnAt(constants[94], entity.posX + constants[52], entity.posY2, constants[18]);
                                            }
                                        } else if (!isLessThan(MathUtil.abs(goalX - posX), constants[47])
                                                || isEqual(MathUtil.abs(goalY - posY), constants[53])) {
                                            // Animated ranged attacks either apply their effect on
                                            // the spot, with showText and effects on the target,
                                            // or hand the target to Missiles.fire so the hit
                                            // arrives later.
                                            if (isNonZero4(animated ? 1 : 0)) {
                                                if (isEqual2(getSpriteSheet().action, constants[20])) {
                                                    if (greaterThan(entity.posX, posX)) {
                                                        Spawner.spawnAt(constants[24], entity.posX, entity.posY2, constants[0]);
                                                    } else {
                                                        Spawner.spawnWithDirection(constants[24], entity.posX, entity.posY2, constants[0], (byte) constants[2]);
                                                    }
                                                } else if (isEqual2(getSpriteSheet().action, constants[19])) {
                                                    if (greaterThan(entity.posX, posX)) {
                                                        Spawner.spawnAt(constants[4], entity.posX, entity.posY2, constants[0]);
                                                    } else {
                                                        Spawner.spawnWithDirection(constants[4], entity.posX, entity.posY2, constants[0], (byte) constants[2]);
                                                    }
                                                } else if (differs(getSpriteSheet().action, constants[59]) && differs(getSpriteSheet().action, constants[61])) {
                                                    if (isEqual2(getSpriteSheet().action, constants[64])) {
                                                        Spawner.spawnOnTarget(constants[96], entity, constants[18]);
                                                        this.dead = constants[1] != 0;
                                                        entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                    } else if (isEqual2(getSpriteSheet().action, constants[68])) {
                                                        if (isSameRef(entity, Player.getInstance())) {
                                                            Globals.hitFlag = constants[0];
                                                            Globals.lockFlag = constants[1];
                                                        }
                                                        Spawner.spawnOnTarget(constants[97], entity, constants[18]);
                                                        this.dead = constants[1] != 0;
                                                        entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                    } else if (isEqual2(getSpriteSheet().action, constants[71])) {
                                                        // The x offset is (facing - constants[0]) *
                                                        // constants[98]. When facing equals constants[0] the
                                                        // missile leaves from posX itself; when facing is
                                                        // constants[2] it leaves (constants[2] -
                                                        // constants[0]) * constants[98] away.
                                                        Missiles.fire(posX + (facing - constants[0]) * constants[98], posY - constants[98], animated, alpha,
                                                                getSpriteSheet().action, depth, lastX, entity);
                                                    } else if (differs(getSpriteSheet().action, constants[73]) && differs(getSpriteSheet().action, constants[74])) {
                                                        if (differs(getSpriteSheet().action, constants[75]) && differs(getSpriteSheet().action, constants[76])) {
                                                            if (differs(getSpriteSheet().action, constants[77]) && differs(getSpriteSheet().action, constants[78])) {
                                                                if (isEqual2(getSpriteSheet().action, constants[79])) {
                                                                    Spawner.spawnOnTarget(constants[99], entity, constants[18]);
                                                                    this.dead = constants[1] != 0;
                                                                    entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                                } else if (differs(getSpriteSheet().action, constants[81]) && differs(getSpriteSheet().action, constants[82])) {
                                                                    if (isEqual2(getSpriteSheet().action, constants[56])) {
                                                                        Spawner.spawnAt(constants[93], entity.posX + constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnAt(constants[93], entity.posX - constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnOnTarget(constants[93], entity, constants[0]);
                                                                        this.dead = constants[1] != 0;
                                                                        entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                                    } else if (isEqual2(getSpriteSheet().action, constants[55])) {
                                                                        Spawner.spawnAt(constants[100], entity.posX + constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnAt(constants[100], entity.posX - constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnOnTarget(constants[100], entity, constants[0]);
                                                                        this.dead = constants[1] != 0;
                                                                        entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                                    } else if (isEqual2(getSpriteSheet().action, constants[84])) {
                                                                        Spawner.spawnAt(constants[57], entity.posX + constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnAt(constants[57], entity.posX - constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnOnTarget(constants[57], entity, constants[0]);
                                                                        this.dead = constants[1] != 0;
                                                                        entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                                    } else if (isEqual2(getSpriteSheet().action, constants[86])) {
                                                                        Spawner.spawnAt(constants[85], entity.posX + constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnAt(constants[85], entity.posX - constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnOnTarget(constants[85], entity, constants[0]);
                                                                        this.dead = constants[1] != 0;
                                                                        entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                                    } else if (isEqual2(getSpriteSheet().action, constants[87])) {
                                                                        Spawner.spawnAt(constants[77], entity.posX + constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnAt(constants[77], entity.posX - constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnOnTarget(constants[77], entity, constants[0]);
                                                                        this.dead = constants[1] != 0;
                                                                        entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                                    } else if (isEqual2(getSpriteSheet().action, constants[88])) {
                                                                        Spawner.spawnAt(constants[58], entity.posX + constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnAt(constants[58], entity.posX - constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnOnTarget(constants[58], entity, constants[0]);
                                                                        this.dead = constants[1] != 0;
                                                                        entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                                    } else if (isEqual2(getSpriteSheet().action, constants[89])) {
                                                                        Spawner.spawnAt(constants[101], entity.posX + constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnAt(constants[101], entity.posX - constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnOnTarget(constants[101], entity, constants[0]);
                                                                        Spawner.spawnOnTarget(constants[91], entity, constants[0]);
                                                                        this.dead = constants[1] != 0;
                                                                        entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                                    } else if (isEqual2(getSpriteSheet().action, constants[92])) {
                                                                        Spawner.spawnAt(constants[102], entity.posX + constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnAt(constants[102], entity.posX - constants[17], entity.posY2, constants[0]);
                                                                        Spawner.spawnOnTarget(constants[102], entity, constants[0]);
                                                                        Spawner.spawnOnTarget(constants[31], entity, constants[0]);
                                                                        this.dead = constants[1] != 0;
                                                                        entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                                    }
                                                                } else {
                                                                    Spawner.spawnOnTarget(constants[103], entity, constants[0]);
                                                                    this.dead = constants[1] != 0;
                                                                    entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                                }
                                                            } else {
                                                                Missiles.fire(posX + (facing - constants[0]) * constants[53], posY - constants[52],
                                                                        animated, alpha, getSpriteSheet().action, depth, lastX, entity);
                                                            }
                                                        } else {
                                                            if (isSameRef(entity, Player.getInstance())) {
                                                                Globals.hitFlag = constants[0];
                                                                Globals.lockFlag = constants[1];
                                                            }
                                                            Spawner.spawnOnTarget(constants[104], entity, constants[0]);
                                                            this.dead = constants[1] != 0;
                                                            entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                        }
                                                    } else {
                                                        if (isSameRef(entity, Player.getInstance())) {
                                                            Globals.hitFlag = constants[0];
                                                            Globals.lockFlag = constants[1];
                                                        }
                                                        Spawner.spawnOnTarget(constants[105], entity, constants[18]);
                                                        Spawner.spawnAt(constants[106], entity.posX - constants[52], entity.posY2, constants[18]);
                                                        Spawner.spawnAt(constants[106], entity.posX + constants[52], entity.posY2, constants[18]);
                                                        this.dead = constants[1] != 0;
                                                        entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                                    }
                                                } else {
                                                    Missiles.fire(posX + (facing - constants[0]) * constants[53], posY - constants[52], animated, alpha,
                                                            getSpriteSheet().action, depth, lastX, entity);
                                                }
                                            } else {
                                                // Non-animated shots pass column where animated ones
                                                // pass alpha, and offset y by facing times
                                                // constants[43].
                                                Missiles.fire(posX - constants[17], posY + facing * constants[43], animated, column, getSpriteSheet().action, depth, lastX, entity);
                                            }
                                            // Every ranged path ends by rewriting dead from
                                            // constants[1].
                                            this.dead = constants[1] != 0;
                                        } else {
                                            // Neither melee nor ranged conditions held, so the
                                            // outcome goes to the target directly.
                                            entity.showText(depth, lastX, animated, getSpriteSheet().action);
                                            this.dead = constants[1] != 0;
                                        }
                                    } else if (isEqual2(attachMode, constants[0])) {
                                        if (isLessThan(MathUtil.abs(goalX - posX), constants[47]) && isLessThan(MathUtil.abs(goalY - posY), constants[53])) {
                                            attrMarker.triggered = constants[0] != 0;
                                        } else if (isNonZero4(animated ? 1 : 0)) {
                                            Missiles.fireAt(posX - constants[17], posY + facing * constants[43] - constants[52], attrMarker);
                                        } else {
                                            Missiles.fireAt(posX - constants[17], posY + facing * constants[43], attrMarker);
                                        }
                                        this.dead = constants[1] != 0;
                                    }
                                }
                                // Faces constants[0] when left of the goal and constants[2]
                                // otherwise, including when posX equals goalX.
                                facing = isLessThan(posX, goalX) ? constants[0] : constants[2];
                                break;
                            }
                            // Return mode. The actor moves 1/constants[45] of the gap toward home
                            // on both axes each step. For example, a divisor of 4 and a gap of 100
                            // moves 25, then 18, and so on, with truncation toward zero.
                            if (isEqual2(delay2, constants[0])) {
                                if (isNonZero4(frames[frameSet].kind) && isZero3(charging ? 1 : 0) && isZero3(blocked ? 1 : 0) && isZero3(blocked2 ? 1 : 0)) {
                                    posX += (targetX - posX) / constants[45];
                                    posY += (targetY - posY) / constants[45];
                                }
                                // Arriving within constants[17] of home on both axes ends the
                                // attack: phase becomes constants[18] and both counters are
                                // rewritten from constants[1].
                                if (isLessThan(MathUtil.abs(targetX - posX), constants[17]) && isLessThan(MathUtil.abs(targetY - posY), constants[17])) {
                                    phase = constants[18];
                                    delay2 = constants[1];
                                    anchor = constants[1];
                                }
                            }
                            break;
                        }
                        // Launch path for a non-negative attr. The goal is always entity, so
                        // entity must be set here.
                        if (isZero3(delay2)) {
                            int goalX = entity.posX;
                            int goalY = entity.posY2;
                            // attachMode is refreshed from nextAttachMode each step, before it
                            // selects the sequences row.
                            attachMode = nextAttachMode;
                            // Unlike the strike path, facing here is constants[1] only when posX
                            // equals goalX, and constants[0] otherwise.
                            facing = isEqual(posX, goalX) ? constants[1] : constants[0];
                            if (isNonZero4(animated ? 1 : 0)) {
                                animFrame += constants[0];
                                // Completing the sequence ends the launch: phase becomes
                                // constants[18], parent and altTarget are cleared, and the
                                // counters are reset.
                                if (isEqual(animFrame, frames[frameSet].sequences[attachMode].length)) {
                                    animFrame = constants[1];
                                    phase = constants[18];
                                    parent = null;
                                    altTarget = null;
                                    delay2 = constants[1];
                                    anchor = constants[1];
                                }
                                // The attr launch happens on the last frame of the sequence, so it
                                // happens once per completed sequence.
                                if (isEqual2(animFrame, frames[frameSet].sequences[attachMode].length - constants[0])) {
                                    if (isZero3(flipMode)) {
                                        // The direction byte is constants[2] when facing passes
                                        // isZero3 and constants[0] otherwise.
                                        Spawner.spawnWithDirection(this.attr, goalX, goalY, constants[0], (byte) (isZero3(facing) ? constants[2] : constants[0]));
                                    } else if (isEqual2(flipMode, constants[0]) && isNonNegative(this.attr)) {
                                        Pellets.launch(this.attr, goalX, goalY, (byte) constants[0], (short) constants[2], isZero3(facing) ? constants[2] : constants[0]);
                                    }
                                }
                                // Indexes with nextAttachMode, which equals attachMode after the
                                // copy above.
                                currentFrame = frames[frameSet].sequences[nextAttachMode][animFrame];
                            } else {
                                // Non-animated actors launch attr on every step that reaches this
                                // branch while delay2 still passes isZero3.
                                Spawner.spawnWithDirection(this.attr, goalX, goalY, constants[0], (byte) (isZero3(facing) ? constants[2] : constants[0]));
                            }
                            // The same halfWidth band around targetX as the strike path switches
                            // this path to return mode.
                            if (isNonZero4(frames[frameSet].kind) && isZero3(charging ? 1 : 0) && isNonZero4(blocked ? 1 : 0) && isNonZero4(blocked2 ? 1 : 0)) {
                                posX += (goalX - posX) / constants[12];
                            }
                            if (greaterThan(posX, targetX + frames[frameSet].halfWidth)) {
                                delay2 = constants[0];
                            }
                            if (isLessThan(posX, targetX - frames[frameSet].halfWidth)) {
                                delay2 = constants[0];
                            }
                            break;
                        }
                        // Return move for the launch path. It also resets animFrame on arrival, so
                        // the next sequence starts from constants[1].
                        if (isEqual2(delay2, constants[0])) {
                            if (isNonZero4(frames[frameSet].kind) && isZero3(charging ? 1 : 0) && isZero3(blocked ? 1 : 0) && isZero3(blocked2 ? 1 : 0)) {
                                posX += (targetX - posX) / constants[45];
                                posY += (targetY - posY) / constants[45];
                            }
                            if (isLessThan(MathUtil.abs(targetX - posX), constants[17]) && isLessThan(MathUtil.abs(targetY - posY), constants[17])) {
                                phase = constants[18];
                                animFrame = constants[1];
                                delay2 = constants[1];
                                anchor = constants[1];
                            }
                        }
                        break;
                    }
                    // Reached only when parent or altTarget is set, because every branch above
                    // ends with a break.
                    updateState2();
                    break;
                case 4:
                    // A short hold. After constants[63] plus code mod constants[17] steps, posY
                    // shifts by constants[18] once and phase becomes constants[17].
                    delay = constants[1];
                    currentFrame = constants[1];
                    delay2 += constants[0];
                    if (greaterThan(delay2, constants[63] + this.code % constants[17])) {
                        posY -= constants[18];
                        phase = constants[17];
                        delay2 = constants[1];
                    }
                    break;
                case 5:
                    // Randomly advances animFrame through frameList and wraps past the end. Any
                    // exception here is swallowed, so stepMovement still runs.
                    try {
                        if (isZero3(Rand.value % constants[45]) && isNonZero4(animated ? 1 : 0)) {
                            animFrame += constants[0];
                            if (greaterThan(animFrame, frames[frameSet].frameList.length - constants[0])) {
                                animFrame = constants[1];
                            }
                        }
                    } catch (Exception e) {
                        // ignored
                    }
                    delay = constants[1];
                    stepMovement();
                    break;
                case 6:
                    delay = constants[1];
                    delay2 += constants[0];
                    posY += delay2;
                    // Landing is detected only when isEqual matches posY with targetY. posY is
                    // then pinned, the speed reset and phase set to constants[17].
                    if (isEqual(posY, targetY)) {
                        posY = targetY;
                        delay2 = constants[1];
                        phase = constants[17];
                    }
                    break;
                case 7:
                    moveTowardTargets();
                    break;
                case 8:
                    // Holds a fixed frame; phase is left unchanged.
                    currentFrame = constants[1];
                    break;
                case 9:
                    // Draws the frame from altFrames for this set. Drawing the frame constants[0]
                    // switches to phase constants[8], which takes effect on the next step.
                    int index = Rand.value % altFrames[frameSet - constants[3]].length;
                    currentFrame = altFrames[frameSet - constants[3]][index];
                    if (isEqual2(currentFrame, constants[0])) {
                        phase = constants[8];
                    }
                    break;
                default:
                    break;
                }

                // Runs after every phase branch except the two early returns.
                postUpdate();

                // An actor is removed only when done passes isNonZero4 and energy passes
                // isNotPositive. Registry.release is called additionally only when alpha passes
                // isPositive.
                if (isNonZero4(done ? 1 : 0) && isNotPositive(energy)) {
                    Globals.allUnits.removeElement(this);
                    if (isPositive(this.alpha)) {
                        Registry.release(this);
                    }
                }

                // Reports the phase after any change made during this step.
                tick((byte) constants[0], phase);
            }
        }
    }
}
