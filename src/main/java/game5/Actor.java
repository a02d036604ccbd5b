/*
 * Models an actor that patrols, chases, attacks a Player or a Prefab, dies and respawns, and draws
 * itself with a health bar and status overlays. update() is the per-call entry point for the
 * sX/cX/cY/sY coordinates and the monsterSD sprite data: it applies a pending hit, forces mode 1
 * at zero hp, runs the numbered mode switch, then calls moveTowardTarget, may remove the actor
 * from Session2.actors, and finishes with removeFinished. updateIdle, updateMovement and
 * updateAttack drive a second set of fields (posX, posY, baseX, baseY, state, frame2) and the
 * animations sprite data, which draw() and isOutOfRange read. Most numeric values come from the
 * static constants table, also reachable as constants111; the static block fills it through
 * initTables() before any instance exists. The constructor may send a network request for sprite
 * images, and create and findByGroup search Session2.actors from its end.
 */
package game5;

import javax.microedition.lcdui.Image;

/**
 * EventDispatcher is the parent; removeFinished, called at the end of update(), is declared
 * outside this class. update() and its mode 3 attack move sX and cY and use cX and sY as the home
 * point. draw(), updateIdle, updateMovement, updateAttack and moveTowardTarget use posX, posY,
 * baseX and baseY instead, so a change to one path does not move the other.
 */
public final class Actor extends EventDispatcher {
    /**
     * Hit points for the update() path. When hp is zero or below, update() switches to mode 1 (the
     * dying fall), unless attackPower equals constants[2]. If removeWhenDead is set, the same call
     * removes the actor from Session2.actors. The respawn step at the end of the fall refills hp
     * from getAnimation().maxHp, which is read from the animations array, not from monsterSD.
     */
    public int hp;
    /**
     * Set back to constants[1] by modes 2, 4, 5 and 6 of update() and by the respawn step at the
     * end of the dying fall.
     */
    private int idleTicks;
    /**
     * Index into monsterSD for the update() path. Many branches compare it with fixed constants to
     * choose frames. Mode 9 and the respawn step index monjump and monmagic with animindex -
     * constants[3], so those paths need animindex to be at least constants[3] and the chosen row
     * to exist.
     */
    public int animindex;
    private static byte[][] monarming;
    /**
     * Prefab aimed at when targetKind equals constants[0]. Mode 3 takes its baseX and baseY as the
     * aim point. Within reach it sets the Prefab's visible flag; otherwise it passes the Prefab to
     * HomingMissile.spawnForLauncher.
     */
    private Prefab ppart;
    /**
     * Player that mode 3 attacks through its sX and sY. A pending hit lands on it at the top of
     * update() and then clears it. moveTowardTarget also steps posX and posY toward its posX and
     * posY, spawns the arrival effect and clears it. While it is null, three animindex values are
     * parked in mode constants[8] before the switch runs.
     */
    private Player target;
    /**
     * Cooldown after a bounce during the dying fall. A bounce is allowed only when the value is
     * zero. Each in-bounds dying step lowers a positive value by one, including the step that set
     * it, so the next bounce waits until the count set from constants[50] has run down.
     */
    private int footdelay;
    public int level;
    /**
     * Current x in the update() path. Mode 3 moves it toward the aim point and back toward cX, the
     * dying fall adds the animcount drift to it, and the respawn step resets it to constants[1].
     */
    public int sX;
    public boolean isFlipped;
    /**
     * Guard for the body of update(): the mode switch, moveTowardTarget and the removal check run
     * only while this is non-null or when monsterSD[animindex].count is zero.
     */
    private SyncVector syncLink;
    private byte stateFlags;
    /**
     * Aim selector for the negative-era attack in mode 3. 0 aims at target's sX and sY,
     * constants[0] aims at ppart's base, and any other value leaves the aim point at constants[1].
     * The non-negative-era path overwrites it with attackSlot on each approach step.
     */
    private int targetKind;
    public boolean isStunned;
    /**
     * Timestamp for the dying branch. The two animindex values that do not fall leave mode 1 once
     * System.currentTimeMillis() - stime exceeds 1200 ms.
     */
    private long stime;
    /**
     * Has several roles. When it equals constants[2], zero hp does not start the dying fall. Modes
     * 2 and 4 add attackPower modulo a constant to their wait, so actors with different values
     * leave at different times. draw() shows Keys.labels[attackPower] for the values 1 to 3 and
     * gives those actors a taller health bar.
     */
    public short attackPower;
    private static Region resource;
    /**
     * Home x for the update() path. Mode 3 treats cX plus or minus monsterSD[animindex].count as
     * the patrol band, ends an approach that leaves it, and walks sX back toward cX.
     */
    public int cX;
    /**
     * Cleared to constants[1] after every hit that mode 3 applies. Outside mode 3, a true value at
     * the top of update() makes showDamage land on target immediately and then clears target, so a
     * started hit is not lost when the mode changes.
     */
    public boolean hitPending;
    public boolean isAlive;
    /**
     * Optional player consulted by the dying drift: the value of its cdata.gravity.after decides
     * whether the drift grows or fades. When hero is null, Player.getInstance() is used instead.
     */
    public static Player hero;
    /**
     * When true, update() removes the actor from Session2.actors on any call where hp is zero or
     * below. It also hands the actor to ActorPool.release when seed is positive.
     */
    private boolean removeWhenDead;
    /**
     * State number switched on in update(): 1 is the dying fall, 2 waits on a counter, 3 attacks,
     * 4 is a short timed hold, 5 loops frames and calls updateIdle, 6 drops onto sY, 7 calls
     * updateMovement, 8 shows a fixed frame and 9 plays monjump frames. 0 makes update() do
     * nothing. moveTowardTarget and updateAttack also read 0 and constants[0] as the choice
     * between AnimationEffect and SpriteAnimation.
     */
    public int mode;
    /**
     * Effect id and path selector for mode 3. A negative era selects the in-place strike, whose
     * effects are chosen by sprite scale. Zero or more selects the shorter path that plays the
     * masks row attackSlot and spawns era at the target, on the last row frame or on every call
     * when the actor is not active.
     */
    private short era;
    /**
     * Reads constants[0]; the static block has already filled the table before any instance field
     * initializer runs.
     */
    public int direction = Actor.constants[0];
    /**
     * Row of monsterSD[animindex].masks played by the non-negative-era attack. It is also copied
     * into targetKind there.
     */
    private byte attackSlot;
    /**
     * Effect kind at the end of the non-negative-era attack. 0 spawns era with
     * AnimationEffect.spawnDirected, constants[0] spawns it with SpriteAnimation.spawn only when
     * era is not negative, and any other value spawns nothing.
     */
    private byte effectMode;
    public boolean isActive;
    public int bonus;
    /**
     * Stored by setTarget. Mode 3 runs its own attack only while this and target2 are both null;
     * otherwise it calls updateAttack, which clears both when its row ends.
     */
    private Player pendingTarget;
    public static SyncVector sharedSync;
    /**
     * Current y in the update() path, paired with sY as its home height. Mode 6 drops it onto sY,
     * mode 3 closes in vertically and walks it back toward sY, and the dying fall adds the speed
     * in playmode to it.
     */
    public int cY;
    /**
     * Home height for cY. Some close-combat effects also use it, plus Settings2.spriteOffset, as
     * the y of the effects spawned around the target.
     */
    public int sY;
    /**
     * Taken from the constructor's n argument. findByGroup matches on it, and the non-active
     * ranged attack passes it to HomingMissile.spawn in the place where the active one passes
     * seed.
     */
    public short groupId;
    /**
     * Frame index chosen by update(). For actors that are not active, the entry check needs it to
     * index a non-null image in monsterSD[animindex].images. If a branch writes a value past the
     * array or onto a null image, every later call skips all work until something else changes it.
     */
    private int catcherframe;
    /**
     * Together with the static ttime, this delays the exit from mode 2: the actor stays until
     * spawnTime + ttime is no longer in the future.
     */
    private long spawnTime;
    public boolean isFrozen;
    private static long ttime;
    /**
     * Static sprite data read by update() for images, type, count, data and masks. update() reads
     * scale and maxHp through getAnimation() instead, and that method reads the animations array.
     */
    public static SpriteData4[] monsterSD;
    /**
     * Position in the current data or masks row on the update() path. It grows by one per active
     * step and wraps to constants[1] at the row end. The non-negative-era attack ends when it
     * reaches the row length.
     */
    private int catcherloop;
    /**
     * Has two uses. While dying it is the horizontal drift added to sX on each step. In the mode 3
     * approach it counts steps, and a value above constants[55] forces the strike.
     */
    private int animcount;
    /**
     * Table of the numeric values used across the class, filled by initLookupTable. constants111
     * refers to the same array.
     */
    private static int[] constants;
    /**
     * Lower bound of the damage range. It is passed together with damageMax, isActive and the
     * sprite scale to showDamage and to HomingMissile.spawn.
     */
    public int damageMin;
    /**
     * Respawn frame rows, selected by animindex - constants[3]. The respawn step picks an entry
     * with GameCanvas.frameCounter modulo the row length, so the selected row must be non-empty,
     * or the modulo throws ArithmeticException.
     */
    private static byte[][] monmagic;
    /**
     * Sprite height used to place bars, labels, overlays and effects above the actor. When the
     * actor is not active and the value is zero, draw() fills it from the first image; active
     * actors get the fixed constants[64] on every draw.
     */
    public int heightOffset;
    /**
     * Second target slot. Like pendingTarget, a non-null value sends mode 3 to updateAttack, which
     * clears it when the attack row ends.
     */
    private Actor target2;
    /**
     * Horizontal reach for close-combat effects: they spawn sizelimit / 2 to the side of sX that
     * faces the target.
     */
    public int sizelimit;
    private int stride = Actor.constants[0];
    /**
     * Overloaded counter. It holds the vertical speed in the dying fall and in mode 6, the wait
     * count in modes 2 and 4, and the phase in mode 3: 0 approaches and strikes, constants[0]
     * walks home.
     */
    private int playmode;
    /**
     * Frame rows for mode 9, indexed by animindex - constants[3]. The mode ends when the chosen
     * frame equals constants[0].
     */
    private static byte[][] monjump;
    public boolean isBlocked;
    public int damageMax;
    /**
     * Player stored by initialize(Player). playSound spawns some of its effects on this player
     * instead of on Player.getInstance().
     */
    public Player owner;
    /**
     * Identifier that create(int) searches for. updateIdle also uses seed % 2 to vary patrol and
     * bob speed, and it is passed to HomingMissile.spawn. A positive value lets the removal step
     * return the actor to ActorPool.
     */
    public short seed;
    public boolean marked;

    static {
        // Runs once when the class loads. initTables must run here, before any instance is built,
        // because instance field initializers and the constructor read constants and constants111.
        Static.regClass(43);
        initTables();
    }

    /**
     * Three-way comparison returning -1, 0 or 1. Callers pass an elapsed time and a limit:
     * compareLong(now - stime, 1200L) gives 1 after 1500 ms, 0 at exactly 1200 ms and -1 before
     * that.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Reference identity. Close and ranged hits use it to check whether target is the
     * Player.getInstance() singleton before they change Session2.followCamera and
     * Session2.cameraLocked.
     */
    private static boolean isSameRef(Object first, Object second) {
        return first == second;
    }

    /**
     * Advances the update()-path state by one step. It applies a pending hit, forces the dying
     * mode at zero hp, runs the mode switch, then moveTowardTarget, the optional removal and
     * removeFinished. The respawn step at the end of the fall returns early and skips those last
     * three.
     */
    public final void update() {
        // Nothing happens unless sprite data and its images exist and mode is non-zero. An active
        // actor skips the frame check; any other actor needs catcherframe to point at a non-null
        // image.
        if (isNotNull(monsterSD[animindex]) && isNotNull(monsterSD[animindex].images) && (!isZero(isActive ? 1 : 0)
                || isLess(catcherframe, monsterSD[animindex].images.length) && isNotNull(monsterSD[animindex].images[catcherframe])) && isNonZero(mode)) {
            // With no target, three animindex values are moved to mode constants[8] before the
            // switch runs, so they never start an attack against a null target.
            if (isNull(target)
                    && (!isNotEqual(animindex, constants[3]) || !isNotEqual(animindex, constants[4]) || isEqual(animindex, constants[5]))) {
                mode = constants[8];
            }
            // The rest of the step needs a syncLink, or a sprite whose count is zero.
            if (!isNull(syncLink) || isZero(monsterSD[animindex].count)) {
                // a hit that was started but never landed is applied now
                if (isNotEqual(mode, constants[13]) && isNonZero(hitPending ? 1 : 0)) {
                    // showDamage receives the damage range, isActive and the sprite scale. target
                    // is cleared afterwards, so the same hit cannot land twice.
                    if (isNotNull(target)) {
                        target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                        target = null;
                    }
                    hitPending = constants[1] != 0;
                }
                // Zero or negative hp starts the dying fall. Actors whose attackPower equals
                // constants[2] are exempt and keep their current mode.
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
                        // Two animindex values do not fall; they only wait out the 1200 ms timer
                        // further down. All other values fall under gravity with a horizontal
                        // drift.
                        if (isNotEqual(animindex, constants[14]) && isNotEqual(animindex, constants[15])) {
                            // playmode is the vertical speed. It grows by constants[0], which is
                            // 1, on each step and is added to cY. From rest, cY therefore moves 1,
                            // 2 and 3 on the first three steps, a total drop of 6.
                            playmode += constants[0];
                            cY += playmode;
                            // The drift depends on the hero's gravity value. Above constants[16],
                            // on frames that are multiples of constants[17], a drift outside -1..1
                            // grows by constants[18] away from zero. Otherwise, on even frames, it
                            // shrinks by one toward zero. A drift of -1, 0 or 1 is left unchanged
                            // in both cases. If hero is set but its cdata is null, the drift is
                            // untouched and the singleton is not consulted.
                            if (isNotNull(hero)) {
                                if (isNotNull(hero.cdata)) {
                                    if (isGreater(hero.cdata.gravity.after, constants[16])) {
                                        if (isZero(GameCanvas.frameCounter % constants[17])) {
                                            if (isGreater(animcount, constants[0])) {
                                                animcount += constants[18];
                                            } else if (isLess(animcount, constants[2])) {
                                                animcount -= constants[18];
                                            }
                                        }
                                    } else if (isZero(GameCanvas.frameCounter % constants[19])) {
                                        if (isGreater(animcount, constants[0])) {
                                            animcount -= constants[0];
                                        } else if (isLess(animcount, constants[2])) {
                                            animcount += constants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Player.getInstance()) && isNotNull(Player.getInstance().cdata)) {
                                if (isGreater(Player.getInstance().cdata.gravity.after, constants[16])) {
                                    if (isZero(GameCanvas.frameCounter % constants[17])) {
                                        if (isGreater(animcount, constants[0])) {
                                            animcount += constants[18];
                                        } else if (isLess(animcount, constants[2])) {
                                            animcount -= constants[18];
                                        }
                                    }
                                } else if (isZero(GameCanvas.frameCounter % constants[19])) {
                                    if (isGreater(animcount, constants[0])) {
                                        animcount -= constants[0];
                                    } else if (isLess(animcount, constants[2])) {
                                        animcount += constants[0];
                                    }
                                }
                            }
                            // A drift of 3 moves sX three to the right on each step, and -3 moves
                            // it three to the left.
                            sX += animcount;
                            int nextFrame;
                            // Falling frame chosen by animindex group. Each group maps to one
                            // fixed frame, and the last fallback chooses between constants[44] and
                            // constants[19] depending on isActive.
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
                            // The actor keeps falling while it is inside the level box: cY at most
                            // maxY, and sX between minX and maxX, each bound scaled by
                            // constants[48]. Leaving the box leads to the respawn below.
                            if (isAtMost(cY, Session2.maxY * constants[48]) && isAtLeast(sX, Session2.minX * constants[48])
                                    && !isGreater(sX, Session2.maxX * constants[48])) {
                                // Bounces on a tile whose flags have the bit with value 2 set, but
                                // only once the cooldown is zero. A slow fall is reversed, so
                                // speed 5 becomes -5. A speed above constants[46] is replaced by
                                // the fixed constants[49].
                                if (isZero(footdelay) && isEqual(Settings2.tileFlags(sX, cY) & constants[19], constants[19])) {
                                    int bounce;
                                    if (isGreater(playmode, constants[46])) {
                                        bounce = constants[49];
                                    } else {
                                        bounce = -playmode;
                                    }
                                    playmode = bounce;
                                    footdelay = constants[50];
                                }
                                // Lowers a positive cooldown by one on every in-bounds step,
                                // including the step that just set it.
                                if (isPositive(footdelay)) {
                                    footdelay -= constants[0];
                                }
                                // Leaves the switch; the actor stays in mode 1 for the next call.
                                break;
                            }
                            // Respawn: speed, drift and both current coordinates go back to
                            // constants[1], hp is refilled from maxHp, and mode and idleTicks are
                            // set to constants[1].
                            playmode = constants[1];
                            animcount = constants[1];
                            sX = cY = constants[1];
                            hp = getAnimation().maxHp;
                            mode = constants[1];
                            // Actors below constants[3] restart on frame constants[1]. Others take
                            // an entry of their monmagic row, picked with GameCanvas.frameCounter,
                            // so the starting frame depends on the moment of the respawn.
                            if (isLess(animindex, constants[3])) {
                                catcherframe = constants[1];
                            } else {
                                int pick = GameCanvas.frameCounter % Actor.monmagic[animindex - constants[3]].length;
                                catcherframe = Actor.monmagic[animindex - constants[3]][pick];
                            }
                            idleTicks = constants[1];
                            // Returns without calling moveTowardTarget, the removal check or
                            // removeFinished for this step.
                            return;
                        }
                        // Non-falling dying actors leave mode 1 once more than 1200 ms have passed
                        // since stime; until then they stay in mode 1.
                        if (isPositive(compareLong(System.currentTimeMillis() - stime, 1200L))) {
                            mode = constants[1];
                        }
                        break;
                    case 2:
                        // Mode 2: pick a standing frame, count steps in playmode, and switch to
                        // mode constants[18] when the wait is over.
                        idleTicks = constants[1];
                        switch (monsterSD[animindex].type) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Standing frame by animindex group. Most actors use constants[1],
                                // one group uses constants[0] and one value uses constants[46].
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
                                // The wait lasts constants[44] + attackPower % constants[44]
                                // steps, and the spawn delay spawnTime + ttime must also have
                                // passed. In Java a negative attackPower gives a negative
                                // remainder, which shortens the wait.
                                playmode += constants[0];
                                if (isGreater(playmode, constants[44] + attackPower % constants[44])
                                        && isNonNegative(compareLong(System.currentTimeMillis() - (spawnTime + ttime), 0L))) {
                                    mode = constants[18];
                                }
                                // Active actors alternate frames: frame 1 (constants[0]) while
                                // frameCounter % constants[51] is 0 or 1, and constants[1] for
                                // larger remainders.
                                if (isNonZero(isActive ? 1 : 0)) {
                                    int nextFrame;
                                    if (isGreater(GameCanvas.frameCounter % constants[51], constants[0])) {
                                        nextFrame = constants[1];
                                    } else {
                                        nextFrame = constants[0];
                                    }
                                    catcherframe = nextFrame;
                                }
                                // The labeled break leaves the outer mode switch, not just the
                                // inner type switch.
                                break stateSwitch;
                            case 4:
                            case 5:
                                // Type 4 and 5 actors. Inactive ones below constants[3] alternate
                                // between frames 1 and constants[1] by frameCounter %
                                // constants[46]. Other inactive ones ask pickWalkFrame, and active
                                // ones read their data row at catcherloop.
                                if (isZero(isActive ? 1 : 0)) {
                                    if (isLess(animindex, constants[3])) {
                                        int nextFrame;
                                        if (isGreater(GameCanvas.frameCounter % constants[46], constants[0])) {
                                            nextFrame = constants[1];
                                        } else {
                                            nextFrame = constants[0];
                                        }
                                        catcherframe = nextFrame;
                                    } else {
                                        catcherframe = pickWalkFrame(GameCanvas.frameCounter);
                                    }
                                } else {
                                    catcherframe = monsterSD[animindex].data[catcherloop];
                                }
                                // Short wait: the actor leaves once playmode exceeds attackPower %
                                // 3. attackPower 7 gives 7 % 3 = 1, so it leaves when playmode
                                // passes 1. attackPower 9 gives 0, so it leaves as soon as
                                // playmode is positive.
                                playmode += constants[0];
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
                            // A negative era strikes in place, with effects chosen by the sprite
                            // scale. A non-negative era uses the shorter masks-row path further
                            // down.
                            if (isNegative(this.era)) {
                                int nextFrame;
                                // Chooses the base attack frame for this animindex. Several groups
                                // share constants[45], constants[47] or constants[13], and the
                                // remaining actors alternate on frameCounter.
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
                                                // Frame 1 while frameCounter % constants[46] is 0 or
                                                // 1. Otherwise frame 3 for sprites of type
                                                // constants[18], and constants[1] for the rest.
                                                if (isGreater(GameCanvas.frameCounter % constants[46], constants[0])) {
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
                                                nextFrame = lookupIndex(GameCanvas.frameCounter);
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
                                // Phase 0, with playmode at zero, approaches and strikes. Phase
                                // constants[0], further down, walks home.
                                if (isZero(playmode)) {
                                    // Aim point: target's sX and sY for targetKind 0, ppart's base
                                    // for constants[0]. Any other kind leaves both coordinates at
                                    // constants[1].
                                    int targetX = constants[1];
                                    int targetY = constants[1];
                                    if (isZero(targetKind)) {
                                        targetX = target.sX;
                                        targetY = target.sY;
                                    } else if (isEqual(targetKind, constants[0])) {
                                        targetX = ppart.baseX;
                                        targetY = ppart.baseY;
                                    }
                                    // When the aim point is nearer than the larger of
                                    // constants[48] and constants[18], or the sprite type is zero,
                                    // the frame switches to the attack frame for this animindex.
                                    if (!isAtLeast(FixedMath.abs(targetX - sX), constants[48])
                                            || !isAtLeast(FixedMath.abs(targetX - sX), constants[18])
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
                                                        // Four animindex values take their frame from
                                                        // lookupIndex. A sprite with exactly three images
                                                        // uses constants[1], because index 3 would be past
                                                        // its last image. All others use frame 3.
                                                        if (!isNotEqual(animindex, constants[41])
                                                                || !isNotEqual(animindex, constants[3])
                                                                || !isNotEqual(animindex, constants[4])
                                                                || isEqual(animindex, constants[43])) {
                                                            attackFrame = lookupIndex(GameCanvas.frameCounter);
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
                                    // Active actors within reach, or of sprite type zero, get
                                    // their strike frame by the same three-image rule.
                                    if (isNonZero(isActive ? 1 : 0) && (!isAtLeast(FixedMath.abs(targetX - sX), constants[52])
                                            || !isAtLeast(FixedMath.abs(targetX - sX), constants[44])
                                            || isZero(monsterSD[animindex].type))) {
                                        int attackFrame;
                                        if (isEqual(monsterSD[animindex].images.length, constants[13])) {
                                            attackFrame = constants[1];
                                        } else {
                                            attackFrame = constants[13];
                                        }
                                        catcherframe = attackFrame;
                                    }
                                    // Active actors then play a masks row, which overrides the two
                                    // picks above. Row constants[0] is used when the aim point is
                                    // far on both axes (at least constants[52] across and
                                    // constants[44] vertically), row constants[1] otherwise. The
                                    // index wraps to constants[1] at the row end.
                                    if (isNonZero(isActive ? 1 : 0)) {
                                        catcherloop += constants[0];
                                        if (isAtLeast(FixedMath.abs(targetX - sX), constants[52])
                                                && isAtLeast(FixedMath.abs(targetY - cY), constants[44])) {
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
                                    // Reaching a strike frame (3, constants[45] or constants[47])
                                    // sets playmode so the next call walks home. The rest of this
                                    // step, including the hit check, still runs.
                                    if (!isNotEqual(catcherframe, constants[13]) || !isNotEqual(catcherframe, constants[45])
                                            || isEqual(catcherframe, constants[47])) {
                                        playmode = constants[0];
                                    }
                                    // The horizontal approach covers a third of the gap per step:
                                    // 30 pixels away moves 10, then 6, then 4. It needs a moving
                                    // sprite type, isFrozen clear, and isAlive and isBlocked both
                                    // set. The walk home needs those two flags clear.
                                    if (isNonZero(monsterSD[animindex].type) && isZero(isFrozen ? 1 : 0)
                                            && isNonZero(isAlive ? 1 : 0) && isNonZero(isBlocked ? 1 : 0)) {
                                        sX += (targetX - sX) / constants[13];
                                    }
                                    // Leaving the patrol band cX plus or minus count switches to
                                    // the walk home, so an actor never chases far from its post.
                                    if (isGreater(sX, cX + monsterSD[animindex].count)) {
                                        playmode = constants[0];
                                    }
                                    if (isLess(sX, cX - monsterSD[animindex].count)) {
                                        playmode = constants[0];
                                    }
                                    // Two sprite types also close in vertically, covering 1 /
                                    // constants[53] of the gap per step, unless the actor is
                                    // frozen.
                                    if ((!isNotEqual(monsterSD[animindex].type, constants[46])
                                            || isEqual(monsterSD[animindex].type, constants[18])) && isZero(isFrozen ? 1 : 0)) {
                                        cY += (targetY - cY) / constants[53];
                                    }
                                    // Counts approach steps; once the count passes constants[55],
                                    // the strike is forced by the condition below.
                                    animcount += constants[0];
                                    // The strike resolves when any group holds, since && binds
                                    // before ||: an active actor within constants[52] across and
                                    // under constants[54] vertically; any actor within
                                    // constants[55] on both axes; more than constants[55] steps;
                                    // the phase already switched; or, for scales constants[56] and
                                    // constants[57], the second masks row two frames from its end.
                                    // Resolving sets playmode to constants[0], so each approach
                                    // strikes once.
                                    if (isNonZero(isActive ? 1 : 0) && isLess(FixedMath.abs(targetX - sX), constants[52])
                                            && !isAtLeast(FixedMath.abs(targetY - cY), constants[54]) || isLess(FixedMath.abs(targetX
                                            - sX), constants[55]) && !isAtLeast(FixedMath.abs(targetY - cY), constants[55])
                                            || !isAtMost(animcount, constants[55]) || !isNotEqual(playmode, constants[0])
                                            || isNotNull(monsterSD) && isNotNull(monsterSD[animindex].masks)
                                            && isEqual(catcherloop, monsterSD[animindex].masks[constants[1]].length - constants[19])
                                            && (!isNotEqual(getAnimation().scale, constants[56])
                                            || isEqual(getAnimation().scale, constants[57]))) {
                                        playmode = constants[0];
                                        // Player target, in three bands. An active actor close on
                                        // both axes gets the close-combat effects. A far target
                                        // (at least constants[48] across or constants[54]
                                        // vertically) gets the ranged branch. Anything else takes
                                        // damage directly with no effect.
                                        if (isZero(targetKind)) {
                                            if (isNonZero(isActive ? 1 : 0)
                                                    && isLess(FixedMath.abs(targetX - sX), constants[52])
                                                    && isLess(FixedMath.abs(targetY - cY), constants[54])) {
                                                // close combat hit
                                                target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                // Damage was applied on the line above, so nothing
                                                // is left pending.
                                                hitPending = constants[1] != 0;
                                                // The sprite scale selects the effect set. In the
                                                // pattern used throughout, the effect spawns
                                                // normally when the target is to the right
                                                // (target.sX > sX); otherwise spawnDirected is used
                                                // with constants[2], which is -1, as its last
                                                // argument.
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
                                                    // When target is the Player singleton, the camera
                                                    // settings change: followCamera becomes constants[0]
                                                    // and cameraLocked constants[1]. Three copies of the
                                                    // effect are then spaced constants[64] apart around
                                                    // target.sX at sY plus the sprite offset.
                                                    if (isSameRef(target, Player.getInstance())) {
                                                        Session2.followCamera = constants[0];
                                                    }
                                                    Session2.cameraLocked = constants[1];
                                                    AnimationEffect.spawnWithLifetime(constants[63], target.sX, sY + Settings2.spriteOffset,
                                                            constants[19]);
                                                    AnimationEffect.spawnWithLifetime(constants[63], target.sX - constants[64],
                                                            sY + Settings2.spriteOffset, constants[19]);
                                                    AnimationEffect.spawnWithLifetime(constants[63], target.sX + constants[64],
                                                            sY + Settings2.spriteOffset, constants[19]);
                                                } else if (isEqual(getAnimation().scale, constants[65])) {
                                                    // Here the camera lock applies only to the
                                                    // singleton. One effect spawns half the attacker's
                                                    // height above cY, turned toward the target, and
                                                    // then three copies appear around the target.
                                                    if (isSameRef(target, Player.getInstance())) {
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
                                                    // An effect half of sizelimit in front of the
                                                    // attacker on the side of the target, plus one
                                                    // follow-up effect on the target itself.
                                                    if (isGreater(target.sX, sX)) {
                                                        AnimationEffect.spawnWithLifetime(constants[70], sX + sizelimit / constants[19],
                                                                cY - heightOffset / constants[19] - constants[18], constants[0]);
                                                    } else {
                                                        AnimationEffect.spawnDirected(constants[70], sX - sizelimit / constants[19],
                                                                cY - heightOffset / constants[19] - constants[18], constants[0],
                                                                (byte) constants[2]);
                                                    }
                                                    AnimationEffect.spawnOnTarget(constants[71], target, constants[19]);
                                                } else if (isEqual(getAnimation().scale, constants[72])) {
                                                    if (isSameRef(target, Player.getInstance())) {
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
                                                                // Scales constants[82] and constants[83]: a
                                                                // directional effect in front of the attacker and a
                                                                // second effect on the target.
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
                                                            // Scales constants[78] and constants[79]: an
                                                            // optional camera lock, an effect on the target, and
                                                            // four copies beside it, two raised by constants[64]
                                                            // and two level with it, spread by constants[64] and
                                                            // constants[53].
                                                            if (isSameRef(target, Player.getInstance())) {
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
                                                        // Scales constants[76] and constants[77]: a
                                                        // directional effect in front of the attacker, one
                                                        // spawned with this.direction as its last argument,
                                                        // and one on the target.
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
                                                    // Scales constants[74] and constants[75] use the
                                                    // same five-part burst around the target as
                                                    // constants[78] and constants[79].
                                                    if (isSameRef(target, Player.getInstance())) {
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
                                            } else if (!isLess(FixedMath.abs(targetX - sX), constants[48])
                                                    || isAtLeast(FixedMath.abs(targetY - cY), constants[54])) {
                                                // ranged attack
                                                if (isNonZero(isActive ? 1 : 0)) {
                                                    // Active ranged hits. Most scales place effects on
                                                    // the target and call showDamage at once. Scales
                                                    // constants[72], constants[78]/[79] and
                                                    // constants[60]/[62] launch a HomingMissile instead.
                                                    // Scales constants[21] and constants[20] only spawn
                                                    // an effect at the target.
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
                                                            if (isSameRef(target, Player.getInstance())) {
                                                                Session2.followCamera = constants[0];
                                                                Session2.cameraLocked = constants[1];
                                                            }
                                                            AnimationEffect.spawnOnTarget(constants[98], target, constants[19]);
                                                            hitPending = constants[1] != 0;
                                                            target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                        } else if (isEqual(getAnimation().scale, constants[72])) {
                                                            // The missile starts in front of the attacker,
                                                            // offset by (direction - 1) times constants[99], and
                                                            // carries seed, the scale, the damage range and the
                                                            // target.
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
                                                                if (isSameRef(target, Player.getInstance())) {
                                                                    Session2.followCamera = constants[0];
                                                                    Session2.cameraLocked = constants[1];
                                                                }
                                                                AnimationEffect.spawnOnTarget(constants[105], target, constants[0]);
                                                                hitPending = constants[1] != 0;
                                                                target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                            }
                                                        } else {
                                                            if (isSameRef(target, Player.getInstance())) {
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
                                                    // Non-active actors launch a HomingMissile from just
                                                    // behind sX, passing groupId where active actors
                                                    // pass seed.
                                                    HomingMissile.spawn(sX - constants[18], cY + this.direction * constants[44], isActive, groupId,
                                                            getAnimation().scale, damageMin, damageMax, target);
                                                }
                                                // Whatever branch ran, nothing stays pending after a
                                                // ranged attack.
                                                hitPending = constants[1] != 0;
                                            } else {
                                                // Middle band, or a non-active actor that is close:
                                                // damage lands with no effect.
                                                target.showDamage(damageMin, damageMax, isActive, getAnimation().scale);
                                                hitPending = constants[1] != 0;
                                            }
                                        } else if (isEqual(targetKind, constants[0])) {
                                            // Prefab target. Within reach it is marked visible;
                                            // otherwise a launcher missile is aimed at it, raised
                                            // by constants[53] for active actors.
                                            if (isLess(FixedMath.abs(targetX - sX), constants[48])
                                                    && isLess(FixedMath.abs(targetY - cY), constants[54])) {
                                                ppart.visible = constants[0] != 0;
                                            } else if (isNonZero(isActive ? 1 : 0)) {
                                                HomingMissile.spawnForLauncher(sX - constants[18], cY + this.direction * constants[44] - constants[53],
                                                        ppart);
                                            } else {
                                                HomingMissile.spawnForLauncher(sX - constants[18], cY + this.direction * constants[44], ppart);
                                            }
                                            hitPending = constants[1] != 0;
                                        }
                                    }
                                    // Faces the aim point: constants[0] (1) when it lies to the
                                    // right, constants[2] (-1) otherwise. The non-negative-era
                                    // path further down uses constants[1] for the left-facing
                                    // value instead.
                                    int newDirection;
                                    if (isLess(sX, targetX)) {
                                        newDirection = constants[0];
                                    } else {
                                        newDirection = constants[2];
                                    }
                                    this.direction = newDirection;
                                    // Leaves the switch so the walk-home branch does not also run
                                    // in this step.
                                    break;
                                }
                                if (isEqual(playmode, constants[0])) {
                                    // walk back home
                                    if (isNonZero(monsterSD[animindex].type) && isZero(isFrozen ? 1 : 0)
                                            && isZero(isAlive ? 1 : 0) && isZero(isBlocked ? 1 : 0)) {
                                        // Moves 1 / constants[46] of the way home on each axis per
                                        // step. This happens only for a moving type that is not
                                        // frozen and has isAlive and isBlocked both clear.
                                        sX += (cX - sX) / constants[46];
                                        cY += (sY - cY) / constants[46];
                                    }
                                    // Home counts as reached within constants[18] on both axes;
                                    // the actor then returns to mode 2 with its counters cleared.
                                    if (isLess(FixedMath.abs(cX - sX), constants[18])
                                            && isLess(FixedMath.abs(sY - cY), constants[18])) {
                                        mode = constants[19];
                                        playmode = constants[1];
                                        animcount = constants[1];
                                    }
                                }
                                // Leaves the switch; updateAttack is not called on this path.
                                break;
                            }
                            // Non-negative era with both target slots empty. The actor always aims
                            // at target's sX and sY, which must be non-null here, and plays masks
                            // row attackSlot.
                            if (isZero(playmode)) {
                                int targetX = target.sX;
                                int targetY = target.sY;
                                // targetKind is overwritten with attackSlot, and the negative-era
                                // path reads it later as its aim selector.
                                targetKind = attackSlot;
                                int newDirection;
                                if (isAtLeast(sX, targetX)) {
                                    newDirection = constants[1];
                                } else {
                                    newDirection = constants[0];
                                }
                                this.direction = newDirection;
                                // Active actors step through the row. At the end they return to
                                // mode 2 and clear target2, pendingTarget and the counters. On the
                                // last index, era is spawned at the target, mirrored when
                                // direction is zero.
                                if (isNonZero(isActive ? 1 : 0)) {
                                    catcherloop += constants[0];
                                    if (isAtLeast(catcherloop, monsterSD[animindex].masks[targetKind].length)) {
                                        catcherloop = constants[1];
                                        mode = constants[19];
                                        target2 = null;
                                        pendingTarget = null;
                                        playmode = constants[1];
                                        animcount = constants[1];
                                    }
                                    if (isEqual(catcherloop, monsterSD[animindex].masks[targetKind].length - constants[0])) {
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
                                    // Non-active actors spawn era at the target on every step of
                                    // this phase.
                                    AnimationEffect.spawnDirected(this.era, targetX, targetY, constants[0],
                                            (byte) (isZero(this.direction) ? constants[2] : constants[0]));
                                }
                                // Same third-of-the-gap approach and patrol-band check as the
                                // negative-era path.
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
                            // Walk home as in the negative-era path; arrival also resets
                            // catcherloop.
                            if (isEqual(playmode, constants[0])) {
                                if (isNonZero(monsterSD[animindex].type) && isZero(isFrozen ? 1 : 0) && isZero(isAlive ? 1 : 0)
                                        && isZero(isBlocked ? 1 : 0)) {
                                    sX += (cX - sX) / constants[46];
                                    cY += (sY - cY) / constants[46];
                                }
                                if (isLess(FixedMath.abs(cX - sX), constants[18])
                                        && isLess(FixedMath.abs(sY - cY), constants[18])) {
                                    mode = constants[19];
                                    catcherloop = constants[1];
                                    playmode = constants[1];
                                    animcount = constants[1];
                                }
                            }
                            break;
                        }
                        // Reached only when target2 or pendingTarget is set.
                        updateAttack();
                        break;
                    case 4:
                        // Mode 4 shows frame constants[1] for constants[64] + attackPower %
                        // constants[18] steps. It then moves cY up by 2 and switches to mode
                        // constants[18].
                        idleTicks = constants[1];
                        catcherframe = constants[1];
                        playmode += constants[0];
                        if (isGreater(playmode, constants[64] + attackPower % constants[18])) {
                            cY -= constants[19];
                            mode = constants[18];
                            playmode = constants[1];
                        }
                        break;
                    case 5:
                        try {
                            // Active actors advance their data row once every constants[46] frames
                            // and wrap after the last entry. A missing row is handled by the catch
                            // below.
                            if (isZero(GameCanvas.frameCounter % constants[46]) && isNonZero(isActive ? 1 : 0)) {
                                catcherloop += constants[0];
                                if (isGreater(catcherloop, monsterSD[animindex].data.length - constants[0])) {
                                    catcherloop = constants[1];
                                }
                            }
                        } catch (Exception ignored) {
                            // a missing frame table leaves the index as it is
                        }
                        // After the frame step, updateIdle moves the actor on the posX path.
                        idleTicks = constants[1];
                        updateIdle();
                        break;
                    case 6:
                        idleTicks = constants[1];
                        // Drops toward the home height with growing speed. With sY 100, cY 90 and
                        // speed 0, cY becomes 91, 93, 96 and then 100, where it is clamped; the
                        // speed resets and the mode becomes constants[18].
                        playmode += constants[0];
                        cY += playmode;
                        if (isAtLeast(cY, sY)) {
                            cY = sY;
                            playmode = constants[1];
                            mode = constants[18];
                        }
                        break;
                    case 7:
                        // Mode 7 hands the whole step to updateMovement.
                        updateMovement();
                        break;
                    case 8:
                        catcherframe = constants[1];
                        break;
                    case 9:
                        // Mode 9 plays the monjump row for this animindex, indexed by frameCounter
                        // modulo the row length. The row must be non-empty. When the chosen frame
                        // is constants[0], the actor moves to mode constants[8].
                        int pick = GameCanvas.frameCounter % monjump[animindex - constants[3]].length;
                        catcherframe = monjump[animindex - constants[3]][pick];
                        if (isEqual(catcherframe, constants[0])) {
                            mode = constants[8];
                        }
                        break;
                    default:
                        break;
                }
                // Runs after every mode except the respawn return, so chase targets keep moving
                // even while the actor attacks or dies.
                moveTowardTarget();
                // Removal follows the mode step, so an actor with removeWhenDead leaves the list
                // on the first call where hp is zero or below. It goes to the pool only when seed
                // is positive.
                if (isNonZero(removeWhenDead ? 1 : 0) && isNotPositive(hp)) {
                    Session2.actors.removeElement(this);
                    if (isPositive(seed)) {
                        ActorPool.release(this);
                    }
                }
                // Hands this step's final mode to removeFinished, which is declared outside this
                // class.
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
     * Stores a target for mode 3. While it is non-null, mode 3 calls updateAttack, which clears it
     * when its row ends. The argument is not checked.
     */
    public final void setTarget(Player pendingTarget) {
        this.pendingTarget = pendingTarget;
    }
    /**
     * Looping frame rows built by initTables; lookupFrame reads row animIndex - constants111[3].
     * This field and the ones below are declared after the static block but have no initializer,
     * so the values initTables writes during class loading are kept.
     */
    private static byte[][] frameTable;
    /**
     * Created by initTables. Each constructor call for animIndex constants111[7] adds a Region to
     * it.
     */
    public static SyncVector actorList;
    /**
     * Same array as constants, assigned in initLookupTable.
     */
    private static int[] constants111;
    private static byte[][] hopFrames;
    private static byte[][] fallFrames;

    /**
     * Builds the frame tables; every index and value is read from the constant table
     * that initLookupTable() fills.
     */
    public static void initTables() {
        // Must run first: every size, slot index and value below is read from constants111.
        initLookupTable();
        // A fresh list, which the constructor later fills with Region objects.
        Actor.actorList = new SyncVector();
        // The outer length, each row's slot and each entry come from constants111. Slots that are
        // never assigned stay null, so lookupFrame must not reach them.
        final byte[][] frames = new byte[Actor.constants111[147]][];
        final int slot1 = Actor.constants111[1];
        final byte[] row1 = new byte[Actor.constants111[46]];
        row1[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row1[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row1[Actor.constants111[19]] = (byte)Actor.constants111[18];
        row1[Actor.constants111[13]] = (byte)Actor.constants111[45];
        // Each row is built, filled entry by entry and stored in its slot; the same steps repeat
        // for every slot below.
        frames[slot1] = row1;
        // A one-element row; Java zero-fills new arrays, so its only entry is 0.
        frames[Actor.constants111[0]] = new byte[Actor.constants111[0]];
        final int slot2 = Actor.constants111[19];
        final byte[] row2 = new byte[Actor.constants111[8]];
        row2[Actor.constants111[1]] = (byte)Actor.constants111[19];
        row2[Actor.constants111[0]] = (byte)Actor.constants111[19];
        row2[Actor.constants111[19]] = (byte)Actor.constants111[19];
        row2[Actor.constants111[13]] = (byte)Actor.constants111[19];
        row2[Actor.constants111[46]] = (byte)Actor.constants111[13];
        row2[Actor.constants111[18]] = (byte)Actor.constants111[13];
        row2[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row2[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot2] = row2;
        final int slot3 = Actor.constants111[13];
        final byte[] row3 = new byte[Actor.constants111[19]];
        row3[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row3[Actor.constants111[0]] = (byte)Actor.constants111[0];
        frames[slot3] = row3;
        final int slot4 = Actor.constants111[46];
        final byte[] row4 = new byte[Actor.constants111[19]];
        row4[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row4[Actor.constants111[0]] = (byte)Actor.constants111[0];
        frames[slot4] = row4;
        final int slot5 = Actor.constants111[18];
        final byte[] row5 = new byte[Actor.constants111[13]];
        row5[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row5[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row5[Actor.constants111[19]] = (byte)Actor.constants111[18];
        frames[slot5] = row5;
        frames[Actor.constants111[45]] = new byte[Actor.constants111[0]];
        final int slot6 = Actor.constants111[47];
        final byte[] row6 = new byte[Actor.constants111[45]];
        row6[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row6[Actor.constants111[0]] = (byte)Actor.constants111[13];
        row6[Actor.constants111[19]] = (byte)Actor.constants111[46];
        row6[Actor.constants111[13]] = (byte)Actor.constants111[46];
        row6[Actor.constants111[46]] = (byte)Actor.constants111[18];
        row6[Actor.constants111[18]] = (byte)Actor.constants111[18];
        frames[slot6] = row6;
        frames[Actor.constants111[8]] = new byte[Actor.constants111[0]];
        final int slot7 = Actor.constants111[17];
        final byte[] row7 = new byte[Actor.constants111[13]];
        row7[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row7[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row7[Actor.constants111[19]] = (byte)Actor.constants111[18];
        frames[slot7] = row7;
        final int slot8 = Actor.constants111[44];
        final byte[] row8 = new byte[Actor.constants111[18]];
        row8[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row8[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row8[Actor.constants111[19]] = (byte)Actor.constants111[19];
        row8[Actor.constants111[13]] = (byte)Actor.constants111[13];
        row8[Actor.constants111[46]] = (byte)Actor.constants111[46];
        frames[slot8] = row8;
        final int slot9 = Actor.constants111[139];
        final byte[] row9 = new byte[Actor.constants111[13]];
        row9[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row9[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row9[Actor.constants111[19]] = (byte)Actor.constants111[18];
        frames[slot9] = row9;
        final int slot10 = Actor.constants111[55];
        final byte[] row10 = new byte[Actor.constants111[13]];
        row10[Actor.constants111[1]] = (byte)Actor.constants111[46];
        row10[Actor.constants111[0]] = (byte)Actor.constants111[18];
        row10[Actor.constants111[19]] = (byte)Actor.constants111[45];
        frames[slot10] = row10;
        frames[Actor.constants111[112]] = new byte[Actor.constants111[0]];
        final int slot11 = Actor.constants111[140];
        final byte[] row11 = new byte[Actor.constants111[19]];
        row11[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row11[Actor.constants111[0]] = (byte)Actor.constants111[0];
        frames[slot11] = row11;
        final int slot12 = Actor.constants111[54];
        final byte[] row12 = new byte[Actor.constants111[19]];
        row12[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row12[Actor.constants111[0]] = (byte)Actor.constants111[0];
        frames[slot12] = row12;
        final int slot13 = Actor.constants111[50];
        final byte[] row13 = new byte[Actor.constants111[45]];
        row13[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row13[Actor.constants111[0]] = (byte)Actor.constants111[13];
        row13[Actor.constants111[19]] = (byte)Actor.constants111[46];
        row13[Actor.constants111[13]] = (byte)Actor.constants111[46];
        row13[Actor.constants111[46]] = (byte)Actor.constants111[18];
        row13[Actor.constants111[18]] = (byte)Actor.constants111[18];
        frames[slot13] = row13;
        final int slot14 = Actor.constants111[148];
        final byte[] row14 = new byte[Actor.constants111[13]];
        row14[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row14[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row14[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot14] = row14;
        final int slot15 = Actor.constants111[149];
        final byte[] row15 = new byte[Actor.constants111[13]];
        row15[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row15[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row15[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot15] = row15;
        final int slot16 = Actor.constants111[150];
        final byte[] row16 = new byte[Actor.constants111[46]];
        row16[Actor.constants111[1]] = (byte)Actor.constants111[18];
        row16[Actor.constants111[0]] = (byte)Actor.constants111[45];
        row16[Actor.constants111[19]] = (byte)Actor.constants111[47];
        row16[Actor.constants111[13]] = (byte)Actor.constants111[8];
        frames[slot16] = row16;
        final int slot17 = Actor.constants111[53];
        final byte[] row17 = new byte[Actor.constants111[13]];
        row17[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row17[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row17[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot17] = row17;
        final int slot18 = Actor.constants111[151];
        final byte[] row18 = new byte[Actor.constants111[13]];
        row18[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row18[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row18[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot18] = row18;
        final int slot19 = Actor.constants111[128];
        final byte[] row19 = new byte[Actor.constants111[13]];
        row19[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row19[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row19[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot19] = row19;
        final int slot20 = Actor.constants111[152];
        final byte[] row20 = new byte[Actor.constants111[46]];
        row20[Actor.constants111[1]] = (byte)Actor.constants111[13];
        row20[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row20[Actor.constants111[19]] = (byte)Actor.constants111[18];
        row20[Actor.constants111[13]] = (byte)Actor.constants111[45];
        frames[slot20] = row20;
        final int slot21 = Actor.constants111[48];
        final byte[] row21 = new byte[Actor.constants111[13]];
        row21[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row21[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row21[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot21] = row21;
        final int slot22 = Actor.constants111[153];
        final byte[] row22 = new byte[Actor.constants111[46]];
        row22[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row22[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row22[Actor.constants111[19]] = (byte)Actor.constants111[19];
        row22[Actor.constants111[13]] = (byte)Actor.constants111[13];
        frames[slot22] = row22;
        final int slot23 = Actor.constants111[125];
        final byte[] row23 = new byte[Actor.constants111[13]];
        row23[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row23[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row23[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot23] = row23;
        final int slot24 = Actor.constants111[154];
        final byte[] row24 = new byte[Actor.constants111[13]];
        row24[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row24[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row24[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot24] = row24;
        final int slot25 = Actor.constants111[127];
        final byte[] row25 = new byte[Actor.constants111[13]];
        row25[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row25[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row25[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot25] = row25;
        final int slot26 = Actor.constants111[155];
        final byte[] row26 = new byte[Actor.constants111[13]];
        row26[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row26[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row26[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot26] = row26;
        // Four more one-element rows, left zero-filled.
        frames[Actor.constants111[99]] = new byte[Actor.constants111[0]];
        frames[Actor.constants111[156]] = new byte[Actor.constants111[0]];
        frames[Actor.constants111[157]] = new byte[Actor.constants111[0]];
        frames[Actor.constants111[124]] = new byte[Actor.constants111[0]];
        final int slot27 = Actor.constants111[158];
        final byte[] row27 = new byte[Actor.constants111[13]];
        row27[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row27[Actor.constants111[0]] = (byte)Actor.constants111[0];
        row27[Actor.constants111[19]] = (byte)Actor.constants111[19];
        frames[slot27] = row27;
        frames[Actor.constants111[159]] = new byte[Actor.constants111[0]];
        frames[Actor.constants111[160]] = new byte[Actor.constants111[0]];
        final int slot28 = Actor.constants111[161];
        final byte[] row28 = new byte[Actor.constants111[45]];
        row28[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row28[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row28[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row28[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row28[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row28[Actor.constants111[18]] = (byte)Actor.constants111[19];
        frames[slot28] = row28;
        final int slot29 = Actor.constants111[162];
        final byte[] row29 = new byte[Actor.constants111[44]];
        row29[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row29[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row29[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row29[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row29[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row29[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row29[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row29[Actor.constants111[47]] = (byte)Actor.constants111[13];
        row29[Actor.constants111[8]] = (byte)Actor.constants111[46];
        row29[Actor.constants111[17]] = (byte)Actor.constants111[46];
        frames[slot29] = row29;
        final int slot30 = Actor.constants111[163];
        final byte[] row30 = new byte[Actor.constants111[8]];
        row30[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row30[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row30[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row30[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row30[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row30[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row30[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row30[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot30] = row30;
        final int slot31 = Actor.constants111[64];
        final byte[] row31 = new byte[Actor.constants111[8]];
        row31[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row31[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row31[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row31[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row31[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row31[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row31[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row31[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot31] = row31;
        final int slot32 = Actor.constants111[164];
        final byte[] row32 = new byte[Actor.constants111[8]];
        row32[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row32[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row32[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row32[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row32[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row32[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row32[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row32[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot32] = row32;
        final int slot33 = Actor.constants111[165];
        final byte[] row33 = new byte[Actor.constants111[8]];
        row33[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row33[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row33[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row33[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row33[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row33[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row33[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row33[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot33] = row33;
        final int slot34 = Actor.constants111[166];
        final byte[] row34 = new byte[Actor.constants111[8]];
        row34[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row34[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row34[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row34[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row34[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row34[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row34[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row34[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot34] = row34;
        final int slot35 = Actor.constants111[167];
        final byte[] row35 = new byte[Actor.constants111[8]];
        row35[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row35[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row35[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row35[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row35[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row35[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row35[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row35[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot35] = row35;
        final int slot36 = Actor.constants111[168];
        final byte[] row36 = new byte[Actor.constants111[8]];
        row36[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row36[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row36[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row36[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row36[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row36[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row36[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row36[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot36] = row36;
        final int slot37 = Actor.constants111[169];
        final byte[] row37 = new byte[Actor.constants111[8]];
        row37[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row37[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row37[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row37[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row37[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row37[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row37[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row37[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot37] = row37;
        final int slot38 = Actor.constants111[170];
        final byte[] row38 = new byte[Actor.constants111[8]];
        row38[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row38[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row38[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row38[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row38[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row38[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row38[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row38[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot38] = row38;
        final int slot39 = Actor.constants111[52];
        final byte[] row39 = new byte[Actor.constants111[8]];
        row39[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row39[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row39[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row39[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row39[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row39[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row39[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row39[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot39] = row39;
        final int slot40 = Actor.constants111[171];
        final byte[] row40 = new byte[Actor.constants111[8]];
        row40[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row40[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row40[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row40[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row40[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row40[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row40[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row40[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot40] = row40;
        final int slot41 = Actor.constants111[172];
        final byte[] row41 = new byte[Actor.constants111[8]];
        row41[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row41[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row41[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row41[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row41[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row41[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row41[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row41[Actor.constants111[47]] = (byte)Actor.constants111[13];
        frames[slot41] = row41;
        final int slot42 = Actor.constants111[173];
        final byte[] row42 = new byte[Actor.constants111[19]];
        row42[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row42[Actor.constants111[0]] = (byte)Actor.constants111[0];
        frames[slot42] = row42;
        final int slot43 = Actor.constants111[174];
        final byte[] row43 = new byte[Actor.constants111[19]];
        row43[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row43[Actor.constants111[0]] = (byte)Actor.constants111[0];
        frames[slot43] = row43;
        // frameTable stays null until this assignment, so nothing may read it earlier in class
        // loading.
        Actor.frameTable = frames;
        // hopFrames uses the same slot numbers, and most slots get a row with the same pattern of
        // values.
        final byte[][] hops = new byte[Actor.constants111[174]][];
        final int slot44 = Actor.constants111[1];
        final byte[] row44 = new byte[Actor.constants111[8]];
        row44[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row44[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row44[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row44[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row44[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row44[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row44[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row44[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot44] = row44;
        final int slot45 = Actor.constants111[0];
        final byte[] row45 = new byte[Actor.constants111[8]];
        row45[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row45[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row45[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row45[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row45[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row45[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row45[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row45[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot45] = row45;
        final int slot46 = Actor.constants111[19];
        final byte[] row46 = new byte[Actor.constants111[8]];
        row46[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row46[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row46[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row46[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row46[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row46[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row46[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row46[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot46] = row46;
        final int slot47 = Actor.constants111[13];
        final byte[] row47 = new byte[Actor.constants111[8]];
        row47[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row47[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row47[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row47[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row47[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row47[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row47[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row47[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot47] = row47;
        final int slot48 = Actor.constants111[46];
        final byte[] row48 = new byte[Actor.constants111[8]];
        row48[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row48[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row48[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row48[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row48[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row48[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row48[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row48[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot48] = row48;
        final int slot49 = Actor.constants111[18];
        final byte[] row49 = new byte[Actor.constants111[8]];
        row49[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row49[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row49[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row49[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row49[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row49[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row49[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row49[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot49] = row49;
        final int slot50 = Actor.constants111[45];
        final byte[] row50 = new byte[Actor.constants111[8]];
        row50[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row50[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row50[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row50[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row50[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row50[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row50[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row50[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot50] = row50;
        final int slot51 = Actor.constants111[47];
        final byte[] row51 = new byte[Actor.constants111[8]];
        row51[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row51[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row51[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row51[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row51[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row51[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row51[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row51[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot51] = row51;
        final int slot52 = Actor.constants111[8];
        final byte[] row52 = new byte[Actor.constants111[8]];
        row52[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row52[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row52[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row52[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row52[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row52[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row52[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row52[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot52] = row52;
        final int slot53 = Actor.constants111[17];
        final byte[] row53 = new byte[Actor.constants111[8]];
        row53[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row53[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row53[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row53[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row53[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row53[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row53[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row53[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot53] = row53;
        final int slot54 = Actor.constants111[44];
        final byte[] row54 = new byte[Actor.constants111[8]];
        row54[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row54[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row54[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row54[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row54[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row54[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row54[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row54[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot54] = row54;
        final int slot55 = Actor.constants111[139];
        final byte[] row55 = new byte[Actor.constants111[8]];
        row55[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row55[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row55[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row55[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row55[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row55[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row55[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row55[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot55] = row55;
        final int slot56 = Actor.constants111[55];
        final byte[] row56 = new byte[Actor.constants111[8]];
        row56[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row56[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row56[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row56[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row56[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row56[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row56[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row56[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot56] = row56;
        final int slot57 = Actor.constants111[112];
        final byte[] row57 = new byte[Actor.constants111[8]];
        row57[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row57[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row57[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row57[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row57[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row57[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row57[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row57[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot57] = row57;
        final int slot58 = Actor.constants111[140];
        final byte[] row58 = new byte[Actor.constants111[8]];
        row58[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row58[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row58[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row58[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row58[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row58[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row58[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row58[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot58] = row58;
        final int slot59 = Actor.constants111[54];
        final byte[] row59 = new byte[Actor.constants111[8]];
        row59[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row59[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row59[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row59[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row59[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row59[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row59[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row59[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot59] = row59;
        final int slot60 = Actor.constants111[50];
        final byte[] row60 = new byte[Actor.constants111[8]];
        row60[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row60[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row60[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row60[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row60[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row60[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row60[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row60[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot60] = row60;
        final int slot61 = Actor.constants111[148];
        final byte[] row61 = new byte[Actor.constants111[8]];
        row61[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row61[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row61[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row61[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row61[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row61[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row61[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row61[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot61] = row61;
        final int slot62 = Actor.constants111[149];
        final byte[] row62 = new byte[Actor.constants111[8]];
        row62[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row62[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row62[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row62[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row62[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row62[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row62[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row62[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot62] = row62;
        final int slot63 = Actor.constants111[150];
        final byte[] row63 = new byte[Actor.constants111[8]];
        row63[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row63[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row63[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row63[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row63[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row63[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row63[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row63[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot63] = row63;
        final int slot64 = Actor.constants111[53];
        final byte[] row64 = new byte[Actor.constants111[8]];
        row64[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row64[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row64[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row64[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row64[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row64[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row64[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row64[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot64] = row64;
        final int slot65 = Actor.constants111[151];
        final byte[] row65 = new byte[Actor.constants111[8]];
        row65[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row65[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row65[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row65[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row65[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row65[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row65[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row65[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot65] = row65;
        final int slot66 = Actor.constants111[128];
        final byte[] row66 = new byte[Actor.constants111[8]];
        row66[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row66[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row66[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row66[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row66[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row66[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row66[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row66[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot66] = row66;
        final int slot67 = Actor.constants111[152];
        final byte[] row67 = new byte[Actor.constants111[8]];
        row67[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row67[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row67[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row67[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row67[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row67[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row67[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row67[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot67] = row67;
        final int slot68 = Actor.constants111[48];
        final byte[] row68 = new byte[Actor.constants111[8]];
        row68[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row68[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row68[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row68[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row68[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row68[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row68[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row68[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot68] = row68;
        final int slot69 = Actor.constants111[153];
        final byte[] row69 = new byte[Actor.constants111[8]];
        row69[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row69[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row69[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row69[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row69[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row69[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row69[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row69[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot69] = row69;
        final int slot70 = Actor.constants111[125];
        final byte[] row70 = new byte[Actor.constants111[8]];
        row70[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row70[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row70[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row70[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row70[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row70[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row70[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row70[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot70] = row70;
        final int slot71 = Actor.constants111[154];
        final byte[] row71 = new byte[Actor.constants111[8]];
        row71[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row71[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row71[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row71[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row71[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row71[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row71[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row71[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot71] = row71;
        final int slot72 = Actor.constants111[127];
        final byte[] row72 = new byte[Actor.constants111[8]];
        row72[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row72[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row72[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row72[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row72[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row72[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row72[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row72[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot72] = row72;
        final int slot73 = Actor.constants111[155];
        final byte[] row73 = new byte[Actor.constants111[8]];
        row73[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row73[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row73[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row73[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row73[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row73[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row73[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row73[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot73] = row73;
        final int slot74 = Actor.constants111[99];
        final byte[] row74 = new byte[Actor.constants111[8]];
        row74[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row74[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row74[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row74[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row74[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row74[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row74[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row74[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot74] = row74;
        final int slot75 = Actor.constants111[156];
        final byte[] row75 = new byte[Actor.constants111[8]];
        row75[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row75[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row75[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row75[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row75[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row75[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row75[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row75[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot75] = row75;
        final int slot76 = Actor.constants111[157];
        final byte[] row76 = new byte[Actor.constants111[8]];
        row76[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row76[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row76[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row76[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row76[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row76[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row76[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row76[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot76] = row76;
        final int slot77 = Actor.constants111[124];
        final byte[] row77 = new byte[Actor.constants111[8]];
        row77[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row77[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row77[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row77[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row77[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row77[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row77[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row77[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot77] = row77;
        final int slot78 = Actor.constants111[158];
        final byte[] row78 = new byte[Actor.constants111[8]];
        row78[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row78[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row78[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row78[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row78[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row78[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row78[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row78[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot78] = row78;
        final int slot79 = Actor.constants111[159];
        final byte[] row79 = new byte[Actor.constants111[8]];
        row79[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row79[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row79[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row79[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row79[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row79[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row79[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row79[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot79] = row79;
        final int slot80 = Actor.constants111[160];
        final byte[] row80 = new byte[Actor.constants111[8]];
        row80[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row80[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row80[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row80[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row80[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row80[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row80[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row80[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot80] = row80;
        final int slot81 = Actor.constants111[161];
        final byte[] row81 = new byte[Actor.constants111[8]];
        row81[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row81[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row81[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row81[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row81[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row81[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row81[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row81[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot81] = row81;
        final int slot82 = Actor.constants111[162];
        final byte[] row82 = new byte[Actor.constants111[8]];
        row82[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row82[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row82[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row82[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row82[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row82[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row82[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row82[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot82] = row82;
        final int slot83 = Actor.constants111[163];
        final byte[] row83 = new byte[Actor.constants111[8]];
        row83[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row83[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row83[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row83[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row83[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row83[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row83[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row83[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot83] = row83;
        final int slot84 = Actor.constants111[64];
        final byte[] row84 = new byte[Actor.constants111[8]];
        row84[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row84[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row84[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row84[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row84[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row84[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row84[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row84[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot84] = row84;
        final int slot85 = Actor.constants111[164];
        final byte[] row85 = new byte[Actor.constants111[8]];
        row85[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row85[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row85[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row85[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row85[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row85[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row85[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row85[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot85] = row85;
        final int slot86 = Actor.constants111[165];
        final byte[] row86 = new byte[Actor.constants111[8]];
        row86[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row86[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row86[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row86[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row86[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row86[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row86[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row86[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot86] = row86;
        final int slot87 = Actor.constants111[166];
        final byte[] row87 = new byte[Actor.constants111[8]];
        row87[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row87[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row87[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row87[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row87[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row87[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row87[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row87[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot87] = row87;
        final int slot88 = Actor.constants111[167];
        final byte[] row88 = new byte[Actor.constants111[8]];
        row88[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row88[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row88[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row88[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row88[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row88[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row88[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row88[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot88] = row88;
        final int slot89 = Actor.constants111[168];
        final byte[] row89 = new byte[Actor.constants111[8]];
        row89[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row89[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row89[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row89[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row89[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row89[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row89[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row89[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot89] = row89;
        final int slot90 = Actor.constants111[169];
        final byte[] row90 = new byte[Actor.constants111[8]];
        row90[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row90[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row90[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row90[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row90[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row90[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row90[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row90[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot90] = row90;
        final int slot91 = Actor.constants111[170];
        final byte[] row91 = new byte[Actor.constants111[8]];
        row91[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row91[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row91[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row91[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row91[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row91[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row91[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row91[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot91] = row91;
        final int slot92 = Actor.constants111[52];
        final byte[] row92 = new byte[Actor.constants111[8]];
        row92[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row92[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row92[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row92[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row92[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row92[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row92[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row92[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot92] = row92;
        final int slot93 = Actor.constants111[171];
        final byte[] row93 = new byte[Actor.constants111[8]];
        row93[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row93[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row93[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row93[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row93[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row93[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row93[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row93[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot93] = row93;
        final int slot94 = Actor.constants111[172];
        final byte[] row94 = new byte[Actor.constants111[8]];
        row94[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row94[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row94[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row94[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row94[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row94[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row94[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row94[Actor.constants111[47]] = (byte)Actor.constants111[13];
        hops[slot94] = row94;
        // The last slot gets a one-element row, left zero-filled.
        hops[Actor.constants111[173]] = new byte[Actor.constants111[0]];
        // Publishes hopFrames.
        Actor.hopFrames = hops;
        // fallFrames uses the same slot set. Many of its rows have length constants111[1] and are
        // left unfilled.
        final byte[][] falls = new byte[Actor.constants111[174]][];
        final int slot95 = Actor.constants111[1];
        final byte[] row95 = new byte[Actor.constants111[18]];
        row95[Actor.constants111[1]] = (byte)Actor.constants111[18];
        row95[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row95[Actor.constants111[19]] = (byte)Actor.constants111[13];
        row95[Actor.constants111[13]] = (byte)Actor.constants111[19];
        row95[Actor.constants111[46]] = (byte)Actor.constants111[0];
        falls[slot95] = row95;
        // Rows whose entries are never set, so they keep Java's zero fill.
        falls[Actor.constants111[0]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[19]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[13]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[46]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[18]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[45]] = new byte[Actor.constants111[1]];
        final int slot96 = Actor.constants111[47];
        final byte[] row96 = new byte[Actor.constants111[18]];
        row96[Actor.constants111[1]] = (byte)Actor.constants111[18];
        row96[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row96[Actor.constants111[19]] = (byte)Actor.constants111[13];
        row96[Actor.constants111[13]] = (byte)Actor.constants111[19];
        row96[Actor.constants111[46]] = (byte)Actor.constants111[0];
        falls[slot96] = row96;
        final int slot97 = Actor.constants111[8];
        final byte[] row97 = new byte[Actor.constants111[18]];
        row97[Actor.constants111[1]] = (byte)Actor.constants111[18];
        row97[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row97[Actor.constants111[19]] = (byte)Actor.constants111[13];
        row97[Actor.constants111[13]] = (byte)Actor.constants111[19];
        row97[Actor.constants111[46]] = (byte)Actor.constants111[0];
        falls[slot97] = row97;
        final int slot98 = Actor.constants111[17];
        final byte[] row98 = new byte[Actor.constants111[18]];
        row98[Actor.constants111[1]] = (byte)Actor.constants111[18];
        row98[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row98[Actor.constants111[19]] = (byte)Actor.constants111[13];
        row98[Actor.constants111[13]] = (byte)Actor.constants111[19];
        row98[Actor.constants111[46]] = (byte)Actor.constants111[0];
        falls[slot98] = row98;
        falls[Actor.constants111[44]] = new byte[Actor.constants111[1]];
        final int slot99 = Actor.constants111[139];
        final byte[] row99 = new byte[Actor.constants111[18]];
        row99[Actor.constants111[1]] = (byte)Actor.constants111[18];
        row99[Actor.constants111[0]] = (byte)Actor.constants111[46];
        row99[Actor.constants111[19]] = (byte)Actor.constants111[13];
        row99[Actor.constants111[13]] = (byte)Actor.constants111[19];
        row99[Actor.constants111[46]] = (byte)Actor.constants111[0];
        falls[slot99] = row99;
        falls[Actor.constants111[55]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[112]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[140]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[54]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[50]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[148]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[149]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[150]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[53]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[151]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[128]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[152]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[48]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[153]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[125]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[154]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[127]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[155]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[99]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[156]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[157]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[124]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[158]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[159]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[160]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[161]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[162]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[163]] = new byte[Actor.constants111[1]];
        falls[Actor.constants111[64]] = new byte[Actor.constants111[1]];
        // The rows from here on repeat the hopFrames pattern.
        final int slot100 = Actor.constants111[164];
        final byte[] row100 = new byte[Actor.constants111[8]];
        row100[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row100[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row100[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row100[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row100[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row100[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row100[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row100[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot100] = row100;
        final int slot101 = Actor.constants111[165];
        final byte[] row101 = new byte[Actor.constants111[8]];
        row101[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row101[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row101[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row101[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row101[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row101[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row101[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row101[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot101] = row101;
        final int slot102 = Actor.constants111[166];
        final byte[] row102 = new byte[Actor.constants111[8]];
        row102[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row102[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row102[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row102[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row102[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row102[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row102[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row102[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot102] = row102;
        final int slot103 = Actor.constants111[167];
        final byte[] row103 = new byte[Actor.constants111[8]];
        row103[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row103[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row103[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row103[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row103[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row103[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row103[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row103[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot103] = row103;
        final int slot104 = Actor.constants111[168];
        final byte[] row104 = new byte[Actor.constants111[8]];
        row104[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row104[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row104[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row104[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row104[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row104[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row104[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row104[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot104] = row104;
        final int slot105 = Actor.constants111[169];
        final byte[] row105 = new byte[Actor.constants111[8]];
        row105[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row105[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row105[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row105[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row105[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row105[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row105[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row105[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot105] = row105;
        final int slot106 = Actor.constants111[170];
        final byte[] row106 = new byte[Actor.constants111[8]];
        row106[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row106[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row106[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row106[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row106[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row106[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row106[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row106[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot106] = row106;
        final int slot107 = Actor.constants111[52];
        final byte[] row107 = new byte[Actor.constants111[8]];
        row107[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row107[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row107[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row107[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row107[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row107[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row107[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row107[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot107] = row107;
        final int slot108 = Actor.constants111[171];
        final byte[] row108 = new byte[Actor.constants111[8]];
        row108[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row108[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row108[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row108[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row108[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row108[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row108[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row108[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot108] = row108;
        final int slot109 = Actor.constants111[172];
        final byte[] row109 = new byte[Actor.constants111[8]];
        row109[Actor.constants111[1]] = (byte)Actor.constants111[1];
        row109[Actor.constants111[0]] = (byte)Actor.constants111[1];
        row109[Actor.constants111[19]] = (byte)Actor.constants111[0];
        row109[Actor.constants111[13]] = (byte)Actor.constants111[0];
        row109[Actor.constants111[46]] = (byte)Actor.constants111[19];
        row109[Actor.constants111[18]] = (byte)Actor.constants111[19];
        row109[Actor.constants111[45]] = (byte)Actor.constants111[13];
        row109[Actor.constants111[47]] = (byte)Actor.constants111[13];
        falls[slot109] = row109;
        falls[Actor.constants111[173]] = new byte[Actor.constants111[0]];
        // Publishes fallFrames, the last table built here.
        Actor.fallFrames = falls;
    }
    /**
     * Current x for draw(), updateIdle, updateMovement, updateAttack and moveTowardTarget. It
     * starts at the constructor's posX.
     */
    public int posX;
    /**
     * Current y on the same path. draw() adds the optional bob offset from Player.flagBytes when
     * it paints.
     */
    public int posY;
    /**
     * Patrol origin x, set by the constructor. Patrols and attacks keep posX within baseX plus or
     * minus the animation's count.
     */
    public int baseX;
    /**
     * Switches behaviour in several places. moveTowardTarget sets state 3 instead of moving,
     * draw() paints clip parts at a fixed size, and updateIdle and updateAttack take frames from
     * data and masks rows.
     */
    public boolean active;
    /**
     * Animation state for the posX path. isOutOfRange is false while it is zero, so a zero state
     * keeps the actor from being drawn.
     */
    public int state;
    /**
     * Attack phase in updateAttack: 0 approaches and strikes, constants111[0] walks home. A push
     * from hurt, restart or updateMovement sets it to constants111[113].
     */
    private int action;
    /**
     * Push value built from a direction shifted left. updateIdle and updateMovement use
     * anchor.direction << 3, and restart uses -direction << 2. Other paths reset it to
     * constants111[1].
     */
    private int motion;
    /**
     * Current value shown by the health bar against capacity. restart clears it, and resetPhase
     * acts only while it is zero or more.
     */
    public int facing;
    /**
     * Masks row used by updateAttack, copied there from actionType.
     */
    private int animFrame;
    /**
     * Static sprite data indexed by animIndex. getAnimation() and the whole posX path read this
     * array.
     */
    public static SpriteData4[] animations;
    /**
     * Prefab stored by initialize(Prefab).
     */
    private Prefab icon;
    /**
     * Actor set by linkLeader. moveTowardTarget steps toward it, and updateAttack aims at it
     * unless target is also set.
     */
    private Actor chaseTarget;
    /**
     * Effect spawned on arrival and near the end of an attack. When mode is 0, a value of -1
     * (constants[2]) is replaced by constants[144].
     */
    private short effectId;

    // Steps toward the pending actor or player target; once it is reached, spawns the effect there and drops the target.
    private void moveTowardTarget() {
        if (isNotNull(chaseTarget)) {
            // Active actors do not chase: state becomes 3 and the gap is left as it is.
            if (isNonZero(active ? 1 : 0)) {
                state = constants[13];
            } else {
                // Closes 1 / constants[46] of the gap per call. Integer division stalls when the
                // gap gets small, so arrival is decided by the distance test below (within
                // constants[53] on both axes) rather than by an exact match.
                final int dx = this.chaseTarget.posX - posX;
                final int dy = this.chaseTarget.posY - posY;
                posX += dx / constants[46];
                posY += dy / constants[46];
                // Faces constants[1] when at or to the right of the leader, constants[0]
                // otherwise.
                direction = isAtLeast(posX, this.chaseTarget.posX) ? constants[1] : constants[0];
                // Arrival also counts when the leader's state is 0 or constants[0] (1).
                if (!isNotEqual(this.chaseTarget.state, constants[0]) || !isNonZero(this.chaseTarget.state)
                        || isLess(FixedMath.abs(dx), constants[53]) && isLess(FixedMath.abs(dy), constants[53])) {
                    // With mode 0 an AnimationEffect spawns, using constants[144] when effectId is
                    // -1. With mode constants[0] a SpriteAnimation spawns, but only for a
                    // non-negative id. Both are mirrored when direction is zero.
                    if (isZero(this.mode)) {
                        int effectId = this.effectId;
                        if (isEqual(this.effectId, constants[2])) {
                            effectId = constants[144];
                        }
                        AnimationEffect.spawnWithLifetime(effectId, this.chaseTarget.posX, this.chaseTarget.posY, isZero(this.direction) ? constants[2] : constants[0]);
                    } else if (isEqual(this.mode, constants[0]) && isNonNegative(this.effectId)) {
                        SpriteAnimation.spawn(this.effectId, this.chaseTarget.posX, this.chaseTarget.posY, (byte) constants[0], (short) constants[2], isZero(this.direction) ? constants[2] : constants[0]);
                    }
                    // Cleared so the arrival effect fires only once.
                    this.chaseTarget = null;
                }
            }
        }
        // The same steps for target, a Player. Here arrival also counts when its state is
        // constants[18] or constants[140].
        if (isNotNull(target)) {
            if (isNonZero(active ? 1 : 0)) {
                state = constants[13];
            } else {
                final int dx = target.posX - posX;
                final int dy = target.posY - posY;
                posX += dx / constants[46];
                posY += dy / constants[46];
                direction = isAtLeast(posX, target.posX) ? constants[1] : constants[0];
                if (!isNotEqual(target.state, constants[18]) || !isNotEqual(target.state, constants[140])
                        || isLess(FixedMath.abs(dx), constants[53]) && isLess(FixedMath.abs(dy), constants[53])) {
                    if (isZero(this.mode)) {
                        int effectId = this.effectId;
                        if (isEqual(this.effectId, constants[2])) {
                            effectId = constants[144];
                        }
                        AnimationEffect.spawnWithLifetime(effectId, target.posX, target.posY, isZero(this.direction) ? constants[2] : constants[0]);
                    } else if (isEqual(this.mode, constants[0]) && isNonNegative(this.effectId)) {
                        SpriteAnimation.spawn(this.effectId, target.posX, target.posY, (byte) constants[0], (short) constants[2], isZero(this.direction) ? constants[2] : constants[0]);
                    }
                    target = null;
                }
            }
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Stores the Prefab in icon, clears action and motion, sets state to 3 and animFrame to
     * constants[0].
     */
    public final void initialize(final Prefab icon) {
        this.icon = icon;
        this.action = constants[1];
        this.motion = constants[1];
        state = constants[13];
        animFrame = constants[0];
    }
    /**
     * Time of the last restart. draw() uses it to shrink the dying sprite over the 1200 ms that
     * follow.
     */
    private long lastTime;
    /**
     * Image or clip index that draw() paints.
     */
    private int imageIndex;
    /**
     * Index into Player.flagBytes for a vertical draw offset. -1, set by the constructor and by
     * updateIdle's type 4 branch, means no offset.
     */
    private byte frame;
    /**
     * frozen, flipped, blocked and alive are drawn as overlays by draw(). updateIdle stops
     * patrolling when alive is set and holds the frame when frozen or blocked is set.
     */
    public boolean frozen;
    public boolean flipped;
    public boolean blocked;
    public boolean alive;
    /**
     * Draws a marker above the actor. updateMovement treats an invisible actor like one with no
     * anchor when its countdown ends.
     */
    public boolean visible;
    /**
     * Sprite width used for bar size and effect offsets; draw() measures it the first time it is
     * needed.
     */
    public int size;
    /**
     * Maximum for the health bar; draw() uses facing instead when facing is larger.
     */
    public int capacity;
    /**
     * Index into animations. It chooses frames, effects, frame table rows and overlays throughout
     * the posX path.
     */
    public int animIndex;
    
    /**
     * Paints the actor at posX and posY: an optional bob offset, the sprite, then a health bar and
     * label when the actor is the player's selected item, and finally status overlays. Sprite
     * drawing sits in a try block, so a bad frame index only prints a stack trace and the bar,
     * label and overlays still draw.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        // isOnScreen forwards to isOutOfRange; nothing is drawn when it answers false.
        if (isNonZero(this.isOnScreen() ? 1 : 0)) {
            int posY = this.posY;
            // these animations step through a table of vertical offsets
            if (!isNotEqual(this.animIndex, Actor.constants[114]) || !isNotEqual(this.animIndex, Actor.constants[115]) || !isNotEqual(this.animIndex, Actor.constants[116]) || isEqual(this.animIndex, Actor.constants[117])) {
                // Advances the bob index by one and wraps it to constants[1] at the end of
                // Player.flagBytes, so the offset pattern repeats.
                this.frame += Actor.constants[0];
                if (isGreater(this.frame, Player.flagBytes.length - Actor.constants[0])) {
                    this.frame = (byte)Actor.constants[1];
                }
            }
            // A negative index, as left by the constructor, adds no offset.
            if (isNonNegative(this.frame)) {
                posY += Player.flagBytes[this.frame];
            }
            final SpriteData4 animation = Actor.animations[this.animIndex];
            // Width and height are measured once from the first image and cached; 0 means not yet
            // measured. Active actors use constants[64] for both on every call.
            if (isZero(this.active ? 1 : 0)) {
                if (isZero(this.size)) {
                    this.size = ScaledGraphics.imageWidth(animation.images[Actor.constants[1]]);
                }
                if (isZero(this.heightOffset)) {
                    this.heightOffset = ScaledGraphics.imageHeight(animation.images[Actor.constants[1]]);
                }
            }
            else {
                this.size = Actor.constants[64];
                this.heightOffset = Actor.constants[64];
            }
            // drawBase and drawOverlay are empty hooks in this class; the sprite is drawn between
            // them.
            this.drawBase(scaledGraphics, this.posX, posY);
            try {
                int baseTransform;
                // A positive direction draws the sprite unchanged (constants[1]); zero or negative
                // uses transform 2.
                if (isPositive(this.direction)) {
                    baseTransform = Actor.constants[1];
                }
                else {
                    baseTransform = Actor.constants[19];
                }
                int transform = baseTransform;
                // This animIndex always draws unchanged, whatever its direction.
                if (isEqual(this.animIndex, Actor.constants[118])) {
                    transform = Actor.constants[1];
                }
                // Dying sprite for two animIndex values in state 1. It draws at full height for
                // 400 ms after lastTime, then at 3 × height / constants[18] until 800 ms, then at
                // a third of its height until 1200 ms (a 60-pixel sprite shows 20), and after that
                // not at all.
                if ((!isNotEqual(this.animIndex, Actor.constants[14]) || isEqual(this.animIndex, Actor.constants[15])) && isEqual(this.state, Actor.constants[0])) {
                    // the sprite shrinks over time since lastTime
                    final long currentTimeMillis = System.currentTimeMillis();
                    if (isNegative(compareLong(currentTimeMillis - this.lastTime, 400L))) {
                        scaledGraphics.drawRegion(animation.images[this.imageIndex], Actor.constants[1], Actor.constants[1], ScaledGraphics.imageWidth(animation.images[this.imageIndex]), ScaledGraphics.imageHeight(animation.images[this.imageIndex]), transform, this.posX, posY, LookupTables.codeD);
                    }
                    else if (isNegative(compareLong(currentTimeMillis - this.lastTime, 800L))) {
                        scaledGraphics.drawRegion(animation.images[this.imageIndex], Actor.constants[1], Actor.constants[1], ScaledGraphics.imageWidth(animation.images[this.imageIndex]), Actor.constants[13] * ScaledGraphics.imageHeight(animation.images[this.imageIndex]) / Actor.constants[18], transform, this.posX, posY, LookupTables.codeD);
                    }
                    else if (isNegative(compareLong(currentTimeMillis - this.lastTime, 1200L))) {
                        scaledGraphics.drawRegion(animation.images[this.imageIndex], Actor.constants[1], Actor.constants[1], ScaledGraphics.imageWidth(animation.images[this.imageIndex]), ScaledGraphics.imageHeight(animation.images[this.imageIndex]) / Actor.constants[13], transform, this.posX, posY, LookupTables.codeD);
                    }
                    // Overlay cycle on frameCounter % constants[8]: remainders 0 and 1 draw
                    // constants[119], remainders below constants[46] draw constants[120],
                    // remainders below constants[45] draw constants[121], and higher remainders
                    // draw nothing.
                    if (isLess(GameCanvas.frameCounter % Actor.constants[8], Actor.constants[19])) {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[119], this.posX, posY, Actor.constants[1], LookupTables.codeD);
                    }
                    else if (isLess(GameCanvas.frameCounter % Actor.constants[8], Actor.constants[46])) {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[120], this.posX, posY, Actor.constants[1], LookupTables.codeD);
                    }
                    else if (isLess(GameCanvas.frameCounter % Actor.constants[8], Actor.constants[45])) {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[121], this.posX, posY, Actor.constants[1], LookupTables.codeD);
                    }
                }
                else if (isNonZero(this.active ? 1 : 0)) {
                    // Active actors with clips draw each clip part as a sub-rectangle of the first
                    // image, shifted by the clip's xs and ys. Facing left negates the x shift and
                    // uses transform 2.
                    if (isNotNull(this.getAnimation().clips)) {
                        // draw each part of the current clip from the sprite sheet
                        final SpriteData2 spriteData2 = this.getAnimation().clips[this.imageIndex];
                        for (int j = Actor.constants[1]; isLess(j, spriteData2.xs.length); ++j) {
                            final SpriteData4 clipAnimation = this.getAnimation();
                            final byte frameIndex = spriteData2.bytes[j];
                            final Rect rect = clipAnimation.frames[frameIndex];
                            if (isPositive(this.direction)) {
                                scaledGraphics.drawRegion(this.getAnimation().images[Actor.constants[1]], rect.left, rect.top, rect.right, rect.bottom, Actor.constants[1], this.posX + spriteData2.xs[j], posY + spriteData2.ys[j] - Actor.constants[0], Actor.constants[53]);
                            }
                            else {
                                scaledGraphics.drawRegion(this.getAnimation().images[Actor.constants[1]], rect.left, rect.top, rect.right, rect.bottom, Actor.constants[19], this.posX - spriteData2.xs[j], posY + spriteData2.ys[j] - Actor.constants[0], Actor.constants[48]);
                            }
                        }
                    }
                }
                else {
                    // Default case: the whole image at imageIndex.
                    scaledGraphics.drawRegion(animation.images[this.imageIndex], Actor.constants[1], Actor.constants[1], ScaledGraphics.imageWidth(animation.images[this.imageIndex]), ScaledGraphics.imageHeight(animation.images[this.imageIndex]), transform, this.posX, posY, LookupTables.codeD);
                }
                this.drawOverlay(scaledGraphics, this.posX, posY);
            }
            catch (Exception ex) {
                // Any failure above skips the rest of the sprite only; drawing continues below.
                ex.printStackTrace();
            }
            // Starts at the sprite's y; two animIndex values raise it, and labels placed after the
            // bar use it too.
            int barY = posY;
            // Bar and label appear only for the actor the player has selected, and not in state 1.
            // Player.getInstance() must be non-null at this point.
            if (isNotNull(Player.getInstance().item) && (isNonZero(Player.getInstance().item.equals(this) ? 1 : 0)) && isNotEqual(this.state, Actor.constants[0])) {
                // health bar above the selected actor
                if (isNonZero(this.active ? 1 : 0)) {
                    // The larger of capacity and facing serves as the maximum, so percent never
                    // exceeds 100: facing 30 against capacity 120 gives 25, and facing 150 against
                    // 120 gives 100. A maximum of 0 would make the division throw
                    // ArithmeticException.
                    int maxValue = this.capacity;
                    if (isLess(this.capacity, this.facing)) {
                        maxValue = this.facing;
                    }
                    // Computed in long so that facing * 100 cannot overflow int.
                    final int percent = (int)(this.facing * 100L / maxValue);
                    int size = this.size;
                    int barHeight = Actor.constants[46];
                    // Labelled actors (attackPower 1 to 3) get a taller bar and one and a half
                    // times the width, so size 40 becomes 60. The +2 below adds room for the
                    // outline.
                    if (!isNotEqual(this.attackPower, Actor.constants[0]) || !isNotEqual(this.attackPower, Actor.constants[19]) || !isNotEqual(this.attackPower, Actor.constants[13]) || isNonZero(this.active ? 1 : 0)) {
                        barHeight = Actor.constants[45];
                        size += size / Actor.constants[19];
                    }
                    final int width = size + 2;
                    int filledWidth;
                    // The filled part is width * percent / constants[9], and never narrower than 2
                    // pixels, so an almost empty bar is still visible.
                    if (isLess(filledWidth = width * percent / Actor.constants[9], Actor.constants[19])) {
                        filledWidth = Actor.constants[19];
                    }
                    // Two animIndex values raise the bar by constants[53].
                    if (!isNotEqual(this.animIndex, Actor.constants[74]) || isEqual(this.animIndex, Actor.constants[80])) {
                        barY = posY - Actor.constants[53];
                    }
                    // Draws the background in constants[122], the fill in getCategory()'s colour
                    // for the level, and the outline in constants[1]. Two animIndex values get a
                    // sprite frame instead of a bar.
                    if (isNotEqual(this.animIndex, Actor.constants[58]) && isNotEqual(this.animIndex, Actor.constants[86])) {
                        scaledGraphics.setColor(Actor.constants[122]);
                        scaledGraphics.fillRect(this.posX - width / Actor.constants[19] - Actor.constants[0], barY - this.heightOffset - Actor.constants[55], width, barHeight);
                        scaledGraphics.setColor(this.getCategory());
                        scaledGraphics.fillRect(this.posX - width / Actor.constants[19] - Actor.constants[0], barY - this.heightOffset - Actor.constants[55], filledWidth, barHeight);
                        scaledGraphics.setColor(Actor.constants[1]);
                        scaledGraphics.drawRect(this.posX - width / Actor.constants[19] - Actor.constants[0], barY - this.heightOffset - Actor.constants[55], width, barHeight);
                    }
                    else {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[123], this.posX, barY - this.heightOffset, Actor.constants[1], Actor.constants[124]);
                    }
                }
                else {
                    int maxValue = this.capacity;
                    if (isLess(this.capacity, this.facing)) {
                        maxValue = this.facing;
                    }
                    final int percent = (int)(this.facing * 100L / maxValue);
                    int size = this.size;
                    // For non-active actors, animIndex values above constants[57] get a bar based
                    // on half the width.
                    if (isGreater(this.animIndex, Actor.constants[57])) {
                        size = this.size / Actor.constants[19];
                    }
                    int barHeight = Actor.constants[46];
                    if (!isNotEqual(this.attackPower, Actor.constants[0]) || !isNotEqual(this.attackPower, Actor.constants[19]) || !isNotEqual(this.attackPower, Actor.constants[13]) || isNonZero(this.active ? 1 : 0)) {
                        barHeight = Actor.constants[45];
                        size += size / Actor.constants[19];
                    }
                    final int width = size + 2;
                    int filledWidth;
                    if (isLess(filledWidth = width * percent / Actor.constants[9], Actor.constants[19])) {
                        filledWidth = Actor.constants[19];
                    }
                    if (!isNotEqual(this.animIndex, Actor.constants[74]) || isEqual(this.animIndex, Actor.constants[80])) {
                        barY = posY - Actor.constants[53];
                    }
                    if (isNotEqual(this.animIndex, Actor.constants[58]) && isNotEqual(this.animIndex, Actor.constants[86])) {
                        scaledGraphics.setColor(Actor.constants[122]);
                        scaledGraphics.fillRect(this.posX - width / Actor.constants[19] - Actor.constants[0], barY - this.heightOffset - Actor.constants[55], width, barHeight);
                        scaledGraphics.setColor(this.getCategory());
                        scaledGraphics.fillRect(this.posX - width / Actor.constants[19] - Actor.constants[0], barY - this.heightOffset - Actor.constants[55], filledWidth, barHeight);
                        scaledGraphics.setColor(Actor.constants[1]);
                        scaledGraphics.drawRect(this.posX - width / Actor.constants[19] - Actor.constants[0], barY - this.heightOffset - Actor.constants[55], width, barHeight);
                    }
                    else {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[123], this.posX, barY - this.heightOffset, Actor.constants[1], Actor.constants[124]);
                    }
                }
                // The label text is Keys.labels[attackPower]. Values 1 and 2 use captionFont and 3
                // uses headerFont, each drawn with menuFont as the shadow argument. A visible
                // actor also gets its marker above the label.
                if (isPositive(this.attackPower)) {
                    if (isEqual(this.attackPower, Actor.constants[0])) {
                        BitmapFont.captionFont.drawShadowedString(scaledGraphics, Keys.labels[this.attackPower], this.posX, barY - this.heightOffset - Actor.constants[125], Actor.constants[19], BitmapFont.menuFont);
                    }
                    else if (isEqual(this.attackPower, Actor.constants[19])) {
                        BitmapFont.captionFont.drawShadowedString(scaledGraphics, Keys.labels[this.attackPower], this.posX, barY - this.heightOffset - Actor.constants[125], Actor.constants[19], BitmapFont.menuFont);
                    }
                    else if (isEqual(this.attackPower, Actor.constants[13])) {
                        BitmapFont.headerFont.drawShadowedString(scaledGraphics, Keys.labels[this.attackPower], this.posX, barY - this.heightOffset - Actor.constants[125], Actor.constants[19], BitmapFont.menuFont);
                    }
                    if (isNonZero(this.visible ? 1 : 0)) {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[126], this.posX, barY - this.heightOffset - Actor.constants[127], Actor.constants[1], Actor.constants[124]);
                    }
                }
                else if (isNonZero(this.visible ? 1 : 0)) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[126], this.posX, barY - this.heightOffset - Actor.constants[54], Actor.constants[1], Actor.constants[124]);
                }
            }
            else if (isPositive(this.attackPower)) {
                // Not selected: the same label and marker, placed relative to posY instead of the
                // bar.
                if (isEqual(this.attackPower, Actor.constants[0])) {
                    BitmapFont.captionFont.drawShadowedString(scaledGraphics, Keys.labels[this.attackPower], this.posX, posY - this.heightOffset - Actor.constants[53], Actor.constants[19], BitmapFont.menuFont);
                }
                else if (isEqual(this.attackPower, Actor.constants[19])) {
                    BitmapFont.captionFont.drawShadowedString(scaledGraphics, Keys.labels[this.attackPower], this.posX, posY - this.heightOffset - Actor.constants[53], Actor.constants[19], BitmapFont.menuFont);
                }
                else if (isEqual(this.attackPower, Actor.constants[13])) {
                    BitmapFont.headerFont.drawShadowedString(scaledGraphics, Keys.labels[this.attackPower], this.posX, posY - this.heightOffset - Actor.constants[53], Actor.constants[19], BitmapFont.menuFont);
                }
                if (isNonZero(this.visible ? 1 : 0)) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[126], this.posX, posY - this.heightOffset - Actor.constants[128], Actor.constants[1], Actor.constants[124]);
                }
            }
            else if (isNonZero(this.visible ? 1 : 0)) {
                // No label: only the marker, drawn closer to the sprite.
                SpriteSheet.drawFrame(scaledGraphics, Actor.constants[126], this.posX, posY - this.heightOffset - Actor.constants[18], Actor.constants[1], Actor.constants[124]);
            }
            // status effect overlays
            if (isNonZero(this.frozen ? 1 : 0)) {
                // Frozen alternates between two frames on even and odd frameCounter values.
                if (isZero(GameCanvas.frameCounter % Actor.constants[19])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[129], this.posX, posY - this.heightOffset / Actor.constants[19], Actor.constants[1], Actor.constants[13]);
                }
                else {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[130], this.posX, posY - this.heightOffset / Actor.constants[19], Actor.constants[1], Actor.constants[13]);
                }
            }
            if (isNonZero(this.alive ? 1 : 0)) {
                // Alive draws one fixed frame at posX and posY.
                SpriteSheet.drawFrame(scaledGraphics, Actor.constants[131], this.posX, posY, Actor.constants[1], Actor.constants[124]);
            }
            if (isNonZero(this.blocked ? 1 : 0)) {
                // Blocked cycles on frameCounter % constants[45]: remainders 0 and 1 draw
                // constants[134], 2 and 3 draw constants[133], constants[46] and constants[18]
                // draw constants[132], and other remainders draw nothing.
                final int blockPhase = GameCanvas.frameCounter % Actor.constants[45];
                if (isNonZero(blockPhase) && isNotEqual(blockPhase, Actor.constants[0])) {
                    if (isNotEqual(blockPhase, Actor.constants[19]) && isNotEqual(blockPhase, Actor.constants[13])) {
                        if (!isNotEqual(blockPhase, Actor.constants[46]) || isEqual(blockPhase, Actor.constants[18])) {
                            SpriteSheet.drawFrame(scaledGraphics, Actor.constants[132], this.posX, posY - this.heightOffset - Actor.constants[18], Actor.constants[1], Actor.constants[13]);
                        }
                    }
                    else {
                        SpriteSheet.drawFrame(scaledGraphics, Actor.constants[133], this.posX, posY - this.heightOffset - Actor.constants[18], Actor.constants[1], Actor.constants[13]);
                    }
                }
                else {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[134], this.posX, posY - this.heightOffset - Actor.constants[18], Actor.constants[1], Actor.constants[13]);
                }
            }
            if (isNonZero(this.flipped ? 1 : 0)) {
                // Flipped cycles frames constants[135] to [138] around the sprite, one per
                // remainder of frameCounter % constants[50]. Remainders 0 to 3 draw to the left
                // near the top, the next group to the right at the top, then to the left at posY,
                // then to the right heightOffset / constants[46] above posY. Unlisted remainders
                // draw nothing.
                final int flipPhase = GameCanvas.frameCounter % Actor.constants[50];
                if (isZero(flipPhase)) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[135], this.posX - this.size / Actor.constants[19], posY - this.heightOffset + this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[0])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[136], this.posX - this.size / Actor.constants[19], posY - this.heightOffset + this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[19])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[137], this.posX - this.size / Actor.constants[19], posY - this.heightOffset + this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[13])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[138], this.posX - this.size / Actor.constants[19], posY - this.heightOffset + this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[46])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[135], this.posX + this.size / Actor.constants[19], posY - this.heightOffset, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[18])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[136], this.posX + this.size / Actor.constants[19], posY - this.heightOffset, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[45])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[137], this.posX + this.size / Actor.constants[19], posY - this.heightOffset, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[47])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[138], this.posX + this.size / Actor.constants[19], posY - this.heightOffset, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[8])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[135], this.posX - this.size / Actor.constants[19], posY, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[17])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[136], this.posX - this.size / Actor.constants[19], posY, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[44])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[137], this.posX - this.size / Actor.constants[19], posY, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[139])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[138], this.posX - this.size / Actor.constants[19], posY, Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[55])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[135], this.posX + this.size / Actor.constants[19], posY - this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[112])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[136], this.posX + this.size / Actor.constants[19], posY - this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[140])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[137], this.posX + this.size / Actor.constants[19], posY - this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
                else if (isEqual(flipPhase, Actor.constants[54])) {
                    SpriteSheet.drawFrame(scaledGraphics, Actor.constants[138], this.posX + this.size / Actor.constants[19], posY - this.heightOffset / Actor.constants[46], Actor.constants[1], Actor.constants[13]);
                }
            }
        }
    }
    public static Player player;
    /**
     * Region created by the constructor for animIndex constants111[7]; each such construction
     * replaces the previous one.
     */
    private static Region activeRegion;
    /**
     * Static, so every new actor overwrites the value for all actors.
     */
    private static long randomDelay;
    private static byte[][] frameTables;
    /**
     * Set true by the constructor and by initialize(Player).
     */
    public boolean active2;
    /**
     * Patrol origin y. Bobbing in updateIdle turns back below baseY + constants111[48] and above a
     * margin over baseY that varies with the frame.
     */
    public int baseY;
    /**
     * Player whose direction pushes the actor. updateIdle reads it while hurt, updateMovement
     * reads it during its countdown, and restart sets hurt only when it is present.
     */
    public Player anchor;
    /**
     * Set by restart when an anchor exists, after which updateIdle applies the push on each call.
     * updateAttack approaches only while it is true.
     */
    public boolean hurt;
    private boolean inWorld;
    private SyncVector image;
    /**
     * Vertical bob direction for updateIdle types 4 and 5, either constants111[0] (1) or
     * constants111[2] (-1).
     */
    private int animTicks = constants111[0];
    /**
     * Reset to constants111[1] together with action and motion whenever a push starts or ends.
     */
    private int delay;
    /**
     * Countdown for updateMovement, started by resetPhase. While it is positive, the actor is
     * pushed in the anchor's direction.
     */
    private int delayTicks;
    /**
     * Position in the current data or masks row on the posX path. It is separate from
     * GameCanvas.frameCounter.
     */
    private int frameCounter;
    /**
     * Frame chosen by updateIdle, updateMovement and updateAttack. For actors that are not active,
     * isOutOfRange needs it to index a non-null image.
     */
    private int frame2;
    /**
     * Time at which updateIdle last switched the actor to state 2.
     */
    private long stateTime;
    private Behavior behavior;

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    /**
     * Builds an actor from seventeen spawn values; n becomes groupId and b becomes attackPower.
     * Both current and base positions start at posX and posY. Five animIndex values ignore the
     * given state and start in state constants111[8], and animIndex constants111[7] also creates
     * the shared Region. If the animation has no images yet, a placeholder array is stored and a
     * request for the images is sent.
     */
    public Actor(final short seed, final boolean visible, final boolean frozen, final boolean flipped, final boolean alive, final boolean blocked, final int animIndex, final int level, final int facing, final int n, final int capacity, final short posX, final short posY, final byte state, final byte b, final boolean active, final boolean inWorld) {
        this.image = new SyncVector();
        this.lastTime = 0L;
        this.frameCounter = Actor.constants111[1];
        this.active2 = (Actor.constants111[0] != 0);
        this.hurt = (Actor.constants111[1] != 0);
        // Starting at -1 turns off the draw() bob offset until the index is advanced.
        this.frame = (byte) Actor.constants111[2];
        this.visible = visible;
        this.frozen = frozen;
        this.flipped = flipped;
        this.alive = alive;
        this.blocked = blocked;
        this.level = level;
        this.seed = seed;
        this.animIndex = animIndex;
        this.facing = facing;
        this.groupId = (short)n;
        this.posX = posX;
        this.baseX = posX;
        this.posY = posY;
        this.baseY = posY;
        if (this.animIndex != Actor.constants111[3] && this.animIndex != Actor.constants111[4] && this.animIndex != Actor.constants111[5] && this.animIndex != Actor.constants111[6] && this.animIndex != Actor.constants111[7]) {
            this.state = state;
        }
        else {
            this.state = Actor.constants111[8];
        }
        this.capacity = capacity;
        this.attackPower = (short)b;
        this.active = active;
        if (this.animIndex == Actor.constants111[7]) {
            // Places the Region constants111[9] above the base, adds it to actorList, and points
            // Region.stats back at this actor.
            Actor.activeRegion = new Region(this.baseX, this.baseY - Actor.constants111[9]);
            Actor.actorList.addElement(Actor.activeRegion);
            Region.stats = this;
        }
        if (isNull(Actor.animations[this.animIndex].images)) {
            // The non-null placeholder marks the images as requested, so later actors with the
            // same animIndex do not send a second request.
            Actor.animations[this.animIndex].images = new Image[Actor.constants111[1]];
            // ask the server for this animation's sprite images
            final Network2 create = Network2.create();
            // Declared outside the try so the finally block can close the packet even when send
            // fails.
            Packet request = null;
            try {
                (request = Network2.request((byte)Actor.constants111[10])).output.writeByte(this.animIndex);
                create.channel.send(request);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            finally {
                // Closes the packet only if Network2.request returned one; a failure before that
                // leaves nothing to close.
                if (isNotNull95(request)) {
                    request.close();
                }
            }
        }
        // Static, so every new actor replaces the value for all actors.
        Actor.randomDelay = FixedMath.randomInRange(Actor.constants111[11], Actor.constants111[12]);
        this.inWorld = inWorld;
    }

    /**
     * Patrol step for the posX path, called from mode 5 of update(). It returns while connected,
     * applies the anchor push when hurt, and stops for alive, frozen or blocked actors. Otherwise
     * it moves by sprite type: type 0 stands, types 1 to 3 walk, types 4 and 5 walk and bob, and
     * each branch picks frame2. Any exception ends the step silently.
     */
    private void updateIdle() {
        try {
            // No patrol step runs while Engine.connected is true.
            if (isNonZero100(Engine.connected ? 1 : 0)) {
                return;
            }
            // Hurt: state 1, action constants111[113], and a push of anchor.direction << 3, so
            // direction 1 gives 8 and -1 gives -8. anchor must be set; with a null anchor the
            // exception ends the step in the catch below.
            if (isNonZero100(this.hurt ? 1 : 0)) {
                this.state = Actor.constants111[0];
                this.motion = this.anchor.direction << Actor.constants111[13];
                this.action = Actor.constants111[113];
                this.delay = Actor.constants111[1];
            }
            // An actor with alive set stops here, whether or not it is hurt.
            if (!isZero105(this.alive ? 1 : 0)) {
                return;
            }
            // Frozen or blocked actors hold frame constants111[1] and do not move.
            if (!isZero105(this.frozen ? 1 : 0) || !isZero105(this.blocked ? 1 : 0)) {
                this.frame2 = Actor.constants111[1];
                return;
            }
            switch (Actor.animations[this.animIndex].type) {
                case 0: {
                    // A standing sprite; one animIndex also switches to state constants111[17].
                    if (equalsInt2(this.animIndex, Actor.constants111[22])) {
                        this.state = Actor.constants111[17];
                    }
                    this.frame2 = Actor.constants111[1];
                    return;
                }
                case 1:
                case 2:
                case 3: {
                    // Speed comes from the sprite's flags. Speed 1 moves only when frameCounter is
                    // even. Above 2, seed % 2 is added, so an odd positive seed moves one faster
                    // and an odd negative seed one slower. Otherwise speed drops by one on odd
                    // frames, so flags 2 moves 1 on odd frames and 2 on even ones.
                    byte ae = Actor.animations[this.animIndex].flags;
                    if (equalsInt2(ae, Actor.constants111[0])) {
                        if (equalsInt2(GameCanvas.frameCounter % Actor.constants111[19], Actor.constants111[0])) {
                            return;
                        }
                    }
                    else if (isGreater(ae, Actor.constants111[19])) {
                        ae += this.seed % Actor.constants111[19];
                    }
                    else if (equalsInt2(GameCanvas.frameCounter % Actor.constants111[19], Actor.constants111[0])) {
                        ae -= Actor.constants111[0];
                    }
                    this.posX += ae * this.direction;
                    // When a random pick between constants111[1] and count equals count / 3, the
                    // actor pauses in state 2 and stateTime records the moment.
                    if (equalsInt2(FixedMath.randomInRange(Actor.constants111[1], Actor.animations[this.animIndex].count), Actor.animations[this.animIndex].count / Actor.constants111[13])) {
                        this.state = Actor.constants111[19];
                        this.stateTime = System.currentTimeMillis();
                    }
                    // turn around at the edges of the patrol range
                    if (isGreater(this.posX, this.baseX + Actor.animations[this.animIndex].count)) {
                        // Past the right edge the actor turns to -1; two animIndex values also
                        // switch to state constants111[17] and reset action.
                        this.direction = Actor.constants111[2];
                        if (!isNotEqual(this.animIndex, Actor.constants111[3]) || equalsInt2(this.animIndex, Actor.constants111[6])) {
                            this.state = Actor.constants111[17];
                            this.action = Actor.constants111[1];
                        }
                    }
                    else if (isLess(this.posX, this.baseX - Actor.animations[this.animIndex].count)) {
                        this.direction = Actor.constants111[0];
                        if (!isNotEqual(this.animIndex, Actor.constants111[3]) || equalsInt2(this.animIndex, Actor.constants111[6])) {
                            this.state = Actor.constants111[17];
                            this.action = Actor.constants111[1];
                        }
                    }
                    // Non-active actors below constants111[3] alternate frames by frameCounter %
                    // constants111[46]; other non-active ones use lookupFrame. Active actors read
                    // data[frameCounter].
                    if (isZero105(this.active ? 1 : 0)) {
                        this.frame2 = (isLess(this.animIndex, Actor.constants111[3]) ? (isGreater(GameCanvas.frameCounter % Actor.constants111[46], Actor.constants111[0]) ? Actor.constants111[1] : Actor.constants111[0]) : this.lookupFrame(GameCanvas.frameCounter));
                        return;
                    }
                    this.frame2 = Actor.animations[this.animIndex].data[this.frameCounter];
                    return;
                }
                case 4: {
                    // Cast to byte: the flags speed plus seed % 2.
                    byte ae2 = (byte)(Actor.animations[this.animIndex].flags + this.seed % Actor.constants111[19]);
                    this.posX += ae2 * this.direction;
                    // Bobs vertically only on frames where frameCounter % constants111[44] exceeds
                    // 2, and never for the four animIndex values that draw() bobs through frame.
                    // Resetting frame to -1 keeps draw() from adding a second offset.
                    if (isGreater(GameCanvas.frameCounter % Actor.constants111[44], Actor.constants111[19]) && isNotEqual(this.animIndex, Actor.constants111[114]) && isNotEqual(this.animIndex, Actor.constants111[115]) && isNotEqual(this.animIndex, Actor.constants111[116]) && isNotEqual(this.animIndex, Actor.constants111[117])) {
                        this.frame = (byte)Actor.constants111[2];
                        this.posY += ae2 * this.animTicks;
                    }
                    // Turning at the patrol edges always resets action in this branch; only two
                    // animIndex values also change state.
                    if (isGreater(this.posX, this.baseX + Actor.animations[this.animIndex].count)) {
                        this.direction = Actor.constants111[2];
                        if (!isNotEqual(this.animIndex, Actor.constants111[4]) || equalsInt2(this.animIndex, Actor.constants111[5])) {
                            this.state = Actor.constants111[17];
                        }
                        this.action = Actor.constants111[1];
                    }
                    else if (isLess(this.posX, this.baseX - Actor.animations[this.animIndex].count)) {
                        this.direction = Actor.constants111[0];
                        if (!isNotEqual(this.animIndex, Actor.constants111[4]) || equalsInt2(this.animIndex, Actor.constants111[5])) {
                            this.state = Actor.constants111[17];
                        }
                        this.action = Actor.constants111[1];
                    }
                    // bob up and down around the base height
                    if (isGreater(this.posY, this.baseY + Actor.constants111[48])) {
                        this.animTicks = Actor.constants111[2];
                    }
                    else if (isLess(this.posY, this.baseY - (Actor.constants111[53] + GameCanvas.frameCounter % Actor.constants111[44]))) {
                        this.animTicks = Actor.constants111[0];
                    }
                    if (isZero105(this.active ? 1 : 0)) {
                        this.frame2 = (isLess(this.animIndex, Actor.constants111[3]) ? (isGreater(GameCanvas.frameCounter % Actor.constants111[46], Actor.constants111[0]) ? Actor.constants111[1] : Actor.constants111[0]) : this.lookupFrame(GameCanvas.frameCounter));
                        return;
                    }
                    this.frame2 = Actor.animations[this.animIndex].data[this.frameCounter];
                    return;
                }
                case 5: {
                    byte ae3 = (byte)(Actor.animations[this.animIndex].flags + this.seed % Actor.constants111[19]);
                    this.posX += ae3 * this.direction;
                    // Vertical speed also varies with (frameCounter + seed) % 2, so actors with
                    // different seeds bob out of step.
                    byte ae4 = (byte)(ae3 + (GameCanvas.frameCounter + this.seed) % Actor.constants111[19]);
                    if (isGreater(GameCanvas.frameCounter % Actor.constants111[44], Actor.constants111[19])) {
                        this.posY += ae4 * this.animTicks;
                    }
                    if (isGreater(this.posX, this.baseX + Actor.animations[this.animIndex].count)) {
                        this.direction = Actor.constants111[2];
                        // At the patrol edges, two animIndex values switch to state
                        // constants111[17] and all others to state 2.
                        if (!isNotEqual(this.animIndex, Actor.constants111[4]) || !isNotEqual(this.animIndex, Actor.constants111[5])) {
                            this.state = Actor.constants111[17];
                        }
                        else {
                            this.state = Actor.constants111[19];
                        }
                        this.action = Actor.constants111[1];
                    }
                    else if (isLess(this.posX, this.baseX - Actor.animations[this.animIndex].count)) {
                        this.direction = Actor.constants111[0];
                        if (!isNotEqual(this.animIndex, Actor.constants111[4]) || !isNotEqual(this.animIndex, Actor.constants111[5])) {
                            this.state = Actor.constants111[17];
                        }
                        else {
                            this.state = Actor.constants111[19];
                        }
                        this.action = Actor.constants111[1];
                    }
                    if (isGreater(this.posY, this.baseY + Actor.constants111[48])) {
                        this.animTicks = Actor.constants111[2];
                    }
                    else if (isLess(this.posY, this.baseY - (Actor.constants111[53] + GameCanvas.frameCounter % Actor.constants111[44]))) {
                        this.animTicks = Actor.constants111[0];
                    }
                    // A blocked tile sets the bob direction to -1. When frameCounter %
                    // constants111[44] exceeds constants111[18], it also snaps posY to the ground,
                    // sets state constants111[46] and resets action.
                    if (isNonZero100(TileMap.isBlocked(this.posX, this.posY, Actor.constants111[19]) ? 1 : 0)) {
                        if (isGreater(GameCanvas.frameCounter % Actor.constants111[44], Actor.constants111[18])) {
                            this.posY = TileMap.snapToGround(this.posY);
                            this.state = Actor.constants111[46];
                            this.action = Actor.constants111[1];
                        }
                        this.animTicks = Actor.constants111[2];
                    }
                    if (isZero105(this.active ? 1 : 0)) {
                        // Same frame choice as the other types, except that the non-active
                        // alternation yields constants111[13] instead of constants111[1].
                        this.frame2 = (isLess(this.animIndex, Actor.constants111[3]) ? (isGreater(GameCanvas.frameCounter % Actor.constants111[46], Actor.constants111[0]) ? Actor.constants111[13] : Actor.constants111[0]) : this.lookupFrame(GameCanvas.frameCounter));
                        return;
                    }
                    this.frame2 = Actor.animations[this.animIndex].data[this.frameCounter];
                    return;
                }
                default:
                    return;
            }
        }
        catch (Exception ex) {
            // a failed update step is skipped
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Prepares the actor to strike on behalf of a Player: stores it as owner, sets active2, clears
     * action and motion, and sets state 3. It then chooses the starting frameCounter by animIndex
     * group and restarts animFrame at constants111[1].
     */
    public final void initialize(final Player owner) {
        this.active2 = (Actor.constants111[0] != 0);
        this.owner = owner;
        this.action = Actor.constants111[1];
        this.motion = Actor.constants111[1];
        this.state = Actor.constants111[13];
        // Two animIndex values start at constants111[1], and each group below gets a fixed start.
        if (isNotEqual(this.animIndex, Actor.constants111[20]) && isNotEqual(this.animIndex, Actor.constants111[21])) {
            if (!isNotEqual(this.animIndex, Actor.constants111[3]) || !isNotEqual(this.animIndex, Actor.constants111[22]) || !isNotEqual(this.animIndex, Actor.constants111[6]) || !isNotEqual(this.animIndex, Actor.constants111[4])) {
                this.frameCounter = Actor.constants111[45];
            }
            else if (!isNotEqual(this.animIndex, Actor.constants111[108]) || !isNotEqual(this.animIndex, Actor.constants111[109]) || !isNotEqual(this.animIndex, Actor.constants111[110]) || !isNotEqual(this.animIndex, Actor.constants111[111])) {
                this.frameCounter = Actor.constants111[19];
            }
            else if (equalsInt2(this.animIndex, Actor.constants111[5])) {
                this.frameCounter = Actor.constants111[47];
            }
            else if (!isNotEqual(this.animIndex, Actor.constants111[26]) || !isNotEqual(this.animIndex, Actor.constants111[28]) || !isNotEqual(this.animIndex, Actor.constants111[29]) || !isNotEqual(this.animIndex, Actor.constants111[31]) || !isNotEqual(this.animIndex, Actor.constants111[30])) {
                this.frameCounter = Actor.constants111[13];
            }
            else if (!isNotEqual(this.animIndex, Actor.constants111[27]) || !isNotEqual(this.animIndex, Actor.constants111[34]) || !isNotEqual(this.animIndex, Actor.constants111[42])) {
                this.frameCounter = Actor.constants111[46];
            }
            else if (!isNotEqual(this.animIndex, Actor.constants111[41]) || !isNotEqual(this.animIndex, Actor.constants111[3]) || !isNotEqual(this.animIndex, Actor.constants111[5]) || !isNotEqual(this.animIndex, Actor.constants111[22]) || !isNotEqual(this.animIndex, Actor.constants111[4]) || equalsInt2(this.animIndex, Actor.constants111[43])) {
                // constants111[3], [22], [4] and [5] in this list are caught by earlier branches,
                // so only constants111[41] and [43] reach lookupIndex here.
                this.frameCounter = this.lookupIndex(GameCanvas.frameCounter);
            }
            else {
                this.frameCounter = Actor.constants111[1];
            }
        }
        else {
            this.frameCounter = Actor.constants111[1];
        }
        this.animFrame = Actor.constants111[1];
    }
    
    public final void resetPhase() {
        // Starts the updateMovement countdown at constants111[46] and sets state constants111[47],
        // but only while facing is zero or more.
        if (isNonNegative(this.facing)) {
            this.delayTicks = Actor.constants111[46];
            this.state = Actor.constants111[47];
        }
    }
    
    public final SpriteData4 getAnimation() {
        // Reads animations, not monsterSD. update() takes scale and maxHp through this method.
        return Actor.animations[this.animIndex];
    }
    
    /**
     * Spawns one follow-up effect chosen by animIndex, mostly on Player.getInstance(). Four values
     * (constants111[82], [83], [56] and [57]) use owner instead, and values not listed spawn
     * nothing. Only the constants111[74]/[75] pair passes constants111[19] as the last argument.
     */
    public final void playSound() {
        if (equalsInt2(this.animIndex, Actor.constants111[65])) {
            AnimationEffect.spawnOnTarget(Actor.constants111[97], Player.getInstance(), Actor.constants111[0]);
            return;
        }
        if (equalsInt2(this.animIndex, Actor.constants111[62])) {
            AnimationEffect.spawnOnTarget(Actor.constants111[63], Player.getInstance(), Actor.constants111[0]);
            return;
        }
        if (equalsInt2(this.animIndex, Actor.constants111[69])) {
            AnimationEffect.spawnOnTarget(Actor.constants111[71], Player.getInstance(), Actor.constants111[0]);
            return;
        }
        if (equalsInt2(this.animIndex, Actor.constants111[72])) {
            AnimationEffect.spawnOnTarget(Actor.constants111[73], Player.getInstance(), Actor.constants111[0]);
            return;
        }
        if (isNotEqual(this.animIndex, Actor.constants111[74]) && isNotEqual(this.animIndex, Actor.constants111[75])) {
            if (!isNotEqual(this.animIndex, Actor.constants111[76]) || equalsInt2(this.animIndex, Actor.constants111[77])) {
                AnimationEffect.spawnOnTarget(Actor.constants111[105], Player.getInstance(), Actor.constants111[0]);
                return;
            }
            if (!isNotEqual(this.animIndex, Actor.constants111[78]) || equalsInt2(this.animIndex, Actor.constants111[79])) {
                AnimationEffect.spawnOnTarget(Actor.constants111[105], Player.getInstance(), Actor.constants111[0]);
                return;
            }
            if (equalsInt2(this.animIndex, Actor.constants111[80])) {
                AnimationEffect.spawnOnTarget(Actor.constants111[100], Player.getInstance(), Actor.constants111[0]);
                return;
            }
            if (!isNotEqual(this.animIndex, Actor.constants111[82]) || equalsInt2(this.animIndex, Actor.constants111[83])) {
                AnimationEffect.spawnOnTarget(Actor.constants111[104], this.owner, Actor.constants111[0]);
                return;
            }
            if (equalsInt2(this.animIndex, Actor.constants111[56])) {
                AnimationEffect.spawnOnTarget(Actor.constants111[145], this.owner, Actor.constants111[0]);
                return;
            }
            if (equalsInt2(this.animIndex, Actor.constants111[57])) {
                AnimationEffect.spawnOnTarget(Actor.constants111[146], this.owner, Actor.constants111[0]);
                return;
            }
        }
        else {
            AnimationEffect.spawnOnTarget(Actor.constants111[106], Player.getInstance(), Actor.constants111[19]);
        }
    }
    
    public final int getCategory() {
        // Fill colour for the health bar by level: level 2 gives constants111[141], level 3 gives
        // constants111[142], and any other level gives constants111[143].
        if (isGreater(this.level, Actor.constants111[0])) {
            if (equalsInt2(this.level, Actor.constants111[19])) {
                return Actor.constants111[141];
            }
            if (equalsInt2(this.level, Actor.constants111[13])) {
                return Actor.constants111[142];
            }
        }
        return Actor.constants111[143];
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Clears facing and stamps lastTime, which starts draw()'s 1200 ms shrink. With an anchor it
     * only sets hurt, and updateIdle then applies the push. Without an anchor it enters state 1
     * directly with motion -direction << 2, so direction 1 gives -4.
     */
    public final void restart() {
        this.facing = Actor.constants111[1];
        this.lastTime = System.currentTimeMillis();
        if (isNotNull(this.anchor)) {
            this.hurt = (Actor.constants111[0] != 0);
            return;
        }
        this.hurt = (Actor.constants111[1] != 0);
        this.facing = Actor.constants111[1];
        this.state = Actor.constants111[0];
        this.action = Actor.constants111[113];
        this.motion = -this.direction << Actor.constants111[19];
        this.delay = Actor.constants111[1];
    }
    
    private static boolean equalsInt2(final int n, final int n2) {
        return n == n2;
    }
   private byte actionType;

   // Searches the active actors from the newest to the oldest for the given seed.
   public static Actor create(int seed) {
      // Starts at the last element, so with duplicate seeds the actor added last is returned. Each
      // element is cast to Actor, so the list must hold only Actors. Returns null when nothing
      // matches or the list is empty.
      for(int index = Session2.actors.size() - constants111[0]; isNonNegative(index); --index) {
         Actor actor;
         if(isNotNull95(actor = (Actor)Session2.actors.elementAt(index)) && equalsInt2(actor.seed, seed)) {
            return actor;
         }

         "".length();
         if(" ".length() <= 0) {
            break;
         }
      }

      return null;
   }

   // Picks a frame from the looping frame table; some animations have no table entry.
   private int lookupFrame(int step) {
      // Row animIndex - constants111[3] must exist and be non-empty, even for the six animIndex
      // values that always return constants111[1], because the modulo runs first. A row of length
      // 4 with step 10 gives index 2.
      int index = step % frameTable[this.animIndex - constants111[3]].length;
      return isNotEqual(this.animIndex, constants111[85]) && isNotEqual(this.animIndex, constants111[87]) && isNotEqual(this.animIndex, constants111[88]) && isNotEqual(this.animIndex, constants111[89]) && isNotEqual(this.animIndex, constants111[90]) && isNotEqual(this.animIndex, constants111[93])?frameTable[this.animIndex - constants111[3]][index]:constants111[1];
   }

   private static boolean isNonZero100(int value) {
      boolean fallback = false;
      boolean result;
      if(value != 0) {
         result = true;
      } else {
         result = fallback;
      }

      return result;
   }

   private static boolean isNull(Object value) {
      boolean fallback = false;
      boolean result;
      if(value == null) {
         result = true;
      } else {
         result = fallback;
      }

      return result;
   }

   private static int compareLong2(long first, long second) {
      byte order;
      if(first < second) {
         order = -1;
      } else if(first == second) {
         order = 0;
      } else {
         order = 1;
      }

      return order;
   }

   // Chooses the idle frame for the current action and counts down the hold on the anchor.
   private void updateMovement() {
      // Does nothing while Engine.connected is true.
      if(isZero105(Engine.connected?1:0)) {
         // Frames are chosen by the animation's actionType, not by the actor's own actionType
         // field set in applyEffect. Active actors get one of five frames; inactive ones get frame
         // 2.
         if(isNonZero100(this.active?1:0)) {
            if(equalsInt2(this.getAnimation().actionType, constants111[93])) {
               this.frame2 = constants111[17];
               "".length();
               if(" ".length() != " ".length()) {
                  return;
               }
            } else if(equalsInt2(this.getAnimation().actionType, constants111[90])) {
               this.frame2 = constants111[17];
               "".length();
               if("   ".length() < 0) {
                  return;
               }
            } else if(equalsInt2(this.getAnimation().actionType, constants111[72])) {
               this.frame2 = constants111[46];
               "".length();
               if(null != null) {
                  return;
               }
            } else if(equalsInt2(this.getAnimation().actionType, constants111[80])) {
               this.frame2 = constants111[55];
               "".length();
               if('耨' <= 0) {
                  return;
               }
            } else {
               this.frame2 = constants111[44];
               "".length();
               if(4 <= "   ".length()) {
                  return;
               }
            }
         } else {
            this.frame2 = constants111[19];
         }

         // A second choice by actionType overwrites the first for the values it lists. actionType
         // constants111[20] or [21] gives frame 3.
         if(isNotEqual(this.getAnimation().actionType, constants111[20]) && isNotEqual(this.getAnimation().actionType, constants111[21])) {
            if(equalsInt2(this.getAnimation().actionType, constants111[76])) {
               this.frame2 = constants111[112];
               "".length();
               if("   ".length() < -" ".length()) {
                  return;
               }
            } else if(isNotEqual(this.getAnimation().actionType, constants111[108]) && isNotEqual(this.getAnimation().actionType, constants111[34]) && isNotEqual(this.getAnimation().actionType, constants111[109]) && isNotEqual(this.getAnimation().actionType, constants111[110]) && isNotEqual(this.getAnimation().actionType, constants111[111])) {
               if(isNotEqual(this.getAnimation().actionType, constants111[3]) && isNotEqual(this.getAnimation().actionType, constants111[22]) && isNotEqual(this.getAnimation().actionType, constants111[6]) && isNotEqual(this.getAnimation().actionType, constants111[4]) && isNotEqual(this.getAnimation().actionType, constants111[23])) {
                  if(isNotEqual(this.getAnimation().actionType, constants111[32]) && isNotEqual(this.getAnimation().actionType, constants111[33])) {
                     if(isNotEqual(this.getAnimation().actionType, constants111[26]) && isNotEqual(this.getAnimation().actionType, constants111[25]) && isNotEqual(this.getAnimation().actionType, constants111[28]) && isNotEqual(this.getAnimation().actionType, constants111[7])) {
                        if(equalsInt2(this.getAnimation().actionType, constants111[43])) {
                           this.frame2 = constants111[44];
                           "".length();
                           if(((60 ^ 126) & ~(221 ^ 159)) != 0) {
                              return;
                           }
                        } else if(equalsInt2(this.getAnimation().actionType, constants111[27])) {
                           this.frame2 = constants111[18];
                           "".length();
                           if(-(98 ^ 15 ^ (45 ^ 68)) >= 0) {
                              return;
                           }
                        } else if(equalsInt2(this.getAnimation().actionType, constants111[5])) {
                           this.frame2 = constants111[8];
                           "".length();
                           if((84 ^ 80) <= 0) {
                              return;
                           }
                        }
                     } else {
                        this.frame2 = constants111[46];
                        "".length();
                        if(-" ".length() >= "  ".length()) {
                           return;
                        }
                     }
                  } else {
                     this.frame2 = constants111[45];
                     "".length();
                     if((63 ^ 89 ^ (222 ^ 188)) == "   ".length()) {
                        return;
                     }
                  }
               } else {
                  this.frame2 = constants111[47];
                  "".length();
                  if((92 ^ 89) <= 0) {
                     return;
                  }
               }
            } else {
               this.frame2 = constants111[13];
               "".length();
               if(-" ".length() >= 0) {
                  return;
               }
            }
         } else {
            this.frame2 = constants111[13];
         }

         // delayTicks drops by one per call; resetPhase starts it.
         --this.delayTicks;
         if(isPositive(this.delayTicks)) {
            // While the countdown is positive, a moving sprite inside its patrol band is pushed 2
            // pixels per call in the anchor's direction: shift is -anchor.direction << 1, so
            // direction 1 gives -2 and posX grows by 2. anchor must be non-null here.
            if(isNonZero100(animations[this.animIndex].type)) {
               int shift = -this.anchor.direction << constants111[0];
               if(isGreater(this.posX, this.baseX - animations[this.animIndex].count) && isLess(this.posX, this.baseX + animations[this.animIndex].count)) {
                  this.posX -= shift;
                  return;
               }
            }
         } else {
            // This branch is taken with no anchor or an invisible actor, but only when facing is
            // nonzero. The other branch takes anchor.direction when there is an anchor.
            if((isNull(this.anchor) || isZero105(this.visible?1:0)) && isNonZero100(this.facing)) {
               // State constants111[18], turned away from the anchor; within constants111[48] of
               // the anchor the state becomes 2 instead.
               this.state = constants111[18];
               if(isNotNull95(this.anchor)) {
                  this.direction = -this.anchor.direction;
                  if(isLess(FixedMath.abs(this.posX - this.anchor.posX), constants111[48])) {
                     this.state = constants111[19];
                  }
               }

               // delay, motion and action are reset together, along with the countdown.
               int reset = constants111[1];
               this.delay = reset;
               this.motion = reset;
               this.action = reset;
               this.delayTicks = constants111[1];
               "".length();
               if(-"   ".length() > 0) {
                  return;
               }
            } else {
               // Otherwise the push starts as in updateIdle: state 1, action constants111[113],
               // and motion from anchor.direction << 3 when an anchor exists.
               this.state = constants111[0];
               if(isNotNull95(this.anchor)) {
                  this.motion = this.anchor.direction << constants111[13];
               }
               this.action = constants111[113];
               this.delay = constants111[1];
            }

            // The anchor is released when the countdown ends, in both branches.
            this.anchor = null;
         }
      }

   }

   private static boolean isZero105(int value) {
      boolean fallback = false;
      boolean result;
      if(value == 0) {
         result = true;
      } else {
         result = fallback;
      }

      return result;
   }

   private static boolean isNonNegative(int value) {
      boolean fallback = false;
      boolean result;
      if(value >= 0) {
         result = true;
      } else {
         result = fallback;
      }

      return result;
   }

   /**
    * Sets the effect spawned on arrival and at the end of an attack. mode is the same field
    * update() switches on, so this call also changes the actor's update state. 0 and constants[0]
    * choose between AnimationEffect and SpriteAnimation in moveTowardTarget and updateAttack.
    */
   public final void applyEffect(short effectId, byte actionType, byte mode) {
      this.effectId = effectId;
      this.actionType = actionType;
      this.mode = mode;
   }

   /**
    * Sets chaseTarget, which moveTowardTarget follows and updateAttack aims at. The link is
    * cleared when the actor arrives or when an attack row ends.
    */
   public final void linkLeader(Actor leader) {
      this.chaseTarget = leader;
   }

   // True only while the actor lies inside the camera bounds and has a drawable frame.
   public final boolean isOutOfRange() {
      boolean fallback = false;
      // The actor counts as off screen outside the camera rectangle; constants111[99] of extra
      // room is allowed below it.
      if(isLess(this.posX, GameWorld.cameraX)) {
         return constants111[1] != 0;
      } else if(isGreater(this.posX, GameWorld.cameraX + GameWorld.viewWidth)) {
         return constants111[1] != 0;
      } else if(isLess(this.posY, GameWorld.cameraY)) {
         return constants111[1] != 0;
      } else if(isGreater(this.posY, GameWorld.cameraY + GameWorld.viewHeight + constants111[99])) {
         return constants111[1] != 0;
      } else if(isNull(animations[this.animIndex])) {
         return constants111[1] != 0;
      } else {
         // Actors that are not active also need frame2 to index a non-null image.
         if(isZero105(this.active?1:0)) {
            if(isAtLeast(this.frame2, animations[this.animIndex].images.length)) {
               return constants111[1] != 0;
            }

            if(isNull(animations[this.animIndex].images[this.frame2])) {
               return constants111[1] != 0;
            }

            // animIndex constants111[22] is hidden on frames 0 and 1, and three other values are
            // hidden in state constants111[8].
            if(isNotEqual(this.animIndex, constants111[4]) && isNotEqual(this.animIndex, constants111[5]) && isNotEqual(this.animIndex, constants111[7])) {
               if(equalsInt2(this.animIndex, constants111[22]) && (!isNotEqual(this.frame2, constants111[0]) || isZero105(this.frame2))) {
                  return constants111[1] != 0;
               }
            } else if(equalsInt2(this.state, constants111[8])) {
               return constants111[1] != 0;
            }
         }

         boolean result;
         // Finally, a zero state hides the actor.
         if(isNonZero100(this.state)) {
            result = constants111[0] != 0;
         } else {
            result = fallback;
         }

         return result;
      }
   }

   private static boolean isPositive(int value) {
      boolean fallback = false;
      boolean result;
      if(value > 0) {
         result = true;
      } else {
         result = fallback;
      }

      return result;
   }

   public static Actor findByGroup(int groupId) {
      // Returns the last actor in Session2.actors with the given groupId that is not active, or
      // null. As in create, every element is cast to Actor.
      for(int index = Session2.actors.size() - constants111[0]; isNonNegative(index); --index) {
         Actor actor;
         if(isNotNull95(actor = (Actor)Session2.actors.elementAt(index)) && equalsInt2(actor.groupId, groupId) && isZero105(actor.active?1:0)) {
            return actor;
         }

         "".length();
         if(" ".length() == 0) {
            break;
         }
      }

      return null;
   }

   private static boolean isLess(int first, int second) {
      boolean fallback = false;
      boolean result;
      if(first < second) {
         result = true;
      } else {
         result = fallback;
      }

      return result;
   }

   // Maps a step to a frame index for the animations that cycle through a fixed sequence.
   private int lookupIndex(int step) {
      // The phase is step % constants111[18]. Seven animIndex values each map phases to a fixed
      // frame sequence. An unlisted phase or animIndex, or a negative step, which gives a negative
      // remainder, returns constants111[1]; for constants111[25] that includes phase 4.
      int phase = step % constants111[18];
      if(equalsInt2(this.animIndex, constants111[25])) {
         switch(phase) {
         case 0:
            return constants111[18];
         case 1:
            return constants111[45];
         case 2:
            return constants111[47];
         case 3:
            return constants111[8];
         default:
            "".length();
            if(-(161 + 110 - 178 + 77 ^ 12 + 26 - -115 + 21) > 0) {
               return " ".length() & (" ".length() ^ -" ".length());
            }
            break;
         }
      } else if(equalsInt2(this.animIndex, constants111[3])) {
         switch(phase) {
         case 0:
            return constants111[0];
         case 1:
            return constants111[19];
         case 2:
            return constants111[13];
         case 3:
            return constants111[46];
         case 4:
            return constants111[18];
         default:
            "".length();
            if((78 ^ 74) < " ".length()) {
               return (98 ^ 40) & ~(242 ^ 184);
            }
            break;
         }
      } else if(equalsInt2(this.animIndex, constants111[4])) {
         switch(phase) {
         case 0:
            return constants111[1];
         case 1:
            return constants111[19];
         case 2:
            return constants111[13];
         case 3:
            return constants111[46];
         case 4:
            return constants111[18];
         default:
            "".length();
            if("   ".length() <= "  ".length()) {
               return (125 ^ 115) & ~(190 ^ 176);
            }
            break;
         }
      } else if(equalsInt2(this.animIndex, constants111[5])) {
         switch(phase) {
         case 0:
            return constants111[1];
         case 1:
            return constants111[19];
         case 2:
            return constants111[13];
         case 3:
            return constants111[46];
         case 4:
            return constants111[18];
         default:
            "".length();
            if(" ".length() != " ".length()) {
               return (55 ^ 42) & ~(159 ^ 130);
            }
            break;
         }
      } else if(equalsInt2(this.animIndex, constants111[22])) {
         switch(phase) {
         case 0:
            return constants111[19];
         case 1:
            return constants111[13];
         case 2:
            return constants111[46];
         case 3:
            return constants111[18];
         case 4:
            return constants111[45];
         default:
            "".length();
            if((17 ^ 21) == 0) {
               return (69 ^ 25) & ~(77 ^ 17);
            }
            break;
         }
      } else if(equalsInt2(this.animIndex, constants111[6])) {
         switch(phase) {
         case 0:
            return constants111[0];
         case 1:
            return constants111[19];
         case 2:
            return constants111[13];
         case 3:
            return constants111[46];
         case 4:
            return constants111[18];
         default:
            "".length();
            if((116 ^ 46 ^ (241 ^ 174)) == 0) {
               return (61 ^ 67 ^ (23 ^ 81)) & (77 + 120 - 164 + 107 ^ 101 + 72 - 41 + 48 ^ -" ".length());
            }
            break;
         }
      } else if(equalsInt2(this.animIndex, constants111[43])) {
         switch(phase) {
         case 0:
            return constants111[18];
         case 1:
            return constants111[45];
         case 2:
            return constants111[47];
         case 3:
            return constants111[8];
         case 4:
            return constants111[17];
         default:
            break;
         }
      }

      return constants111[1];
   }

   // Plays the attack frames toward the current target, then walks back to the base position.
   private void updateAttack() {
      // action 0 approaches and strikes; constants111[0] walks home.
      if(isZero105(this.action)) {
         int targetX = constants111[1];
         int targetY = constants111[1];
         // The aim point is chaseTarget, replaced by target when both are set. For target, baseY
         // is used rather than posY. With neither set, the actor aims at constants111[1] on both
         // axes.
         if(isNotNull95(this.chaseTarget)) {
            targetX = this.chaseTarget.posX;
            targetY = this.chaseTarget.posY;
         }

         if(isNotNull95(this.target)) {
            targetX = this.target.posX;
            targetY = this.target.baseY;
         }

         // The row comes from actionType, which applyEffect sets.
         this.animFrame = this.actionType;
         this.direction = isAtLeast(this.posX, targetX)?constants111[1]:constants111[0];
         // Only active actors play the row. The index moves forward before the end check, so a row
         // of length L ends on the call that reaches L.
         if(isNonZero100(this.active?1:0)) {
            this.frameCounter += constants111[0];
            // Reaching the row length ends the attack. The counter resets, every target is
            // dropped and the actor leaves mode 3.
            if(isAtLeast(this.frameCounter, animations[this.animIndex].masks[this.animFrame].length)) {
               this.frameCounter = constants111[1];
               this.state = constants111[19];
               this.chaseTarget = null;
               this.target = null;
               this.target2 = null;
               this.pendingTarget = null;
               this.mode = constants[19];
               this.action = constants111[1];
               this.motion = constants111[1];
            }

            // The effect spawns when the index is two short of the row end, following the same
            // kind rules as moveTowardTarget.
            if(equalsInt2(this.frameCounter, animations[this.animIndex].masks[this.animFrame].length - constants111[19])) {
               if(isZero105(this.mode)) {
                  int effect;
                  if(equalsInt2(this.effectId, constants111[2])) {
                     effect = constants111[144];
                     "".length();
                     if("   ".length() <= ((168 + 135 - 247 + 188 ^ 132 + 81 - 87 + 65) & (137 + 80 - 48 + 36 ^ 65 + 80 - 90 + 79 ^ -" ".length()))) {
                        return;
                     }
                  } else {
                     effect = this.effectId;
                  }

                  int effectX = targetX;
                  int effectY = targetY;
                  int effectLayer = constants111[0];
                  int flip;
                  if(isZero105(this.direction)) {
                     flip = constants111[2];
                     "".length();
                     if(null != null) {
                        return;
                     }
                  } else {
                     flip = constants111[0];
                  }

                  AnimationEffect.spawnDirected(effect, effectX, effectY, effectLayer, (byte)flip);
                  "".length();
                  if(15 <= " ".length()) {
                     return;
                  }
               } else if(equalsInt2(this.mode, constants111[0]) && isNonNegative(this.effectId)) {
                  short effect = this.effectId;
                  int effectX = targetX;
                  int effectY = targetY;
                  int effectLayer = constants111[0];
                  int effectDelay = constants111[2];
                  int flip;
                  if(isZero105(this.direction)) {
                     flip = constants111[2];
                     "".length();
                     if(3 > -" ".length() * -(48 ^ 5) - (120 ^ 99)) {
                        return;
                     }
                  } else {
                     flip = constants111[0];
                  }

                  SpriteAnimation.spawn(effect, effectX, effectY, (byte)effectLayer, (short)effectDelay, flip);
               }
            }

            // After an end, frameCounter is back at constants111[1], so this read stays inside the
            // row.
            this.frame2 = animations[this.animIndex].masks[this.actionType][this.frameCounter];
         }

         // Approaches by a third of the gap per call (a gap of 30 becomes 20, then 14), only when
         // blocked and hurt are set and frozen is clear. The walk home below needs all three
         // clear.
         if(isNonZero100(animations[this.animIndex].type) && isZero105(this.frozen?1:0) && isNonZero100(this.blocked?1:0) && isNonZero100(this.hurt?1:0)) {
            this.posX += (targetX - this.posX) / constants111[13];
         }

         // Leaving baseX plus or minus count switches to the walk home.
         if(isGreater(this.posX, this.baseX + animations[this.animIndex].count)) {
            this.action = constants111[0];
         }

         if(isLess(this.posX, this.baseX - animations[this.animIndex].count)) {
            this.action = constants111[0];
         }
      } else if(equalsInt2(this.action, constants111[0])) {
         if(isNonZero100(animations[this.animIndex].type) && isZero105(this.frozen?1:0) && isZero105(this.blocked?1:0) && isZero105(this.hurt?1:0)) {
            // Walks home by 1 / constants111[46] of the gap per call on each axis.
            this.posX += (this.baseX - this.posX) / constants111[46];
            this.posY += (this.baseY - this.posY) / constants111[46];
         }

         // Within constants111[18] of home on both axes, the actor returns to state 2 with its
         // counters cleared.
         if(isLess(FixedMath.abs(this.baseX - this.posX), constants111[18]) && isLess(FixedMath.abs(this.baseY - this.posY), constants111[18])) {
            this.state = constants111[19];
            this.frameCounter = constants111[1];
            this.action = constants111[1];
            this.motion = constants111[1];
         }
      }

   }
    
    private static boolean isGreater(final int i_0, final int i_1) {
        return i_0 > i_1;
    }
    
    // Fills the table of integer constants used by the rest of the class.
    private static void initLookupTable() {
        (Actor.constants = new int[266 - 91])[0] = " ".length();
        // The code merged from the pieces reads this table as constants111.
        constants111 = Actor.constants;
        // Each slot is written once here and nowhere else in the class, and the rest of the code
        // reads slots by position. constants[1] is the reset value used for counters, frames and
        // flags.
        Actor.constants[1] = (0xb ^ 0x28 ^ (0xa9 ^ 0xb3)) & (0x38 ^ 0x76 ^ (0x64 ^ 0x13) ^ -" ".length());
        // -1 serves as the left-facing direction, the last argument of spawnDirected for mirrored
        // effects, and the effectId value that is replaced by constants[144].
        Actor.constants[2] = -" ".length();
        // First index of the monmagic, monjump and frameTable rows; those tables are indexed by
        // animation index minus this value.
        Actor.constants[3] = (0x56 ^ 0x46) + (0x59 ^ 0x44) - -(0xb7 ^ 0x98) + (5 ^ 0x49);
        Actor.constants[4] = 163 + 111 - 125 + 30;
        Actor.constants[5] = (0x49 ^ 0x46) + (105 + 73 - 157 + 134) - (0x38 ^ 0x1a) + (0x68 ^ 0x4f);
        Actor.constants[6] = (0xcb ^ 0xb1) + (3 ^ 0x27) - (0xfc ^ 0x9a) + (0x16 ^ 0x6f);
        Actor.constants[7] = (0xd1 ^ 0xbf) + (0x7f ^ 0x70) - -(0xe4 ^ 0xa9) + ((0x4e ^ 4) & ~(0xe9 ^ 0xa3));
        // Mode used when a target is missing and when mode 9 ends; also the modulus of draw()'s
        // shrink overlay cycle.
        Actor.constants[8] = 0x9c ^ 0xa0 ^ (0x37 ^ 3);
        // Divisor that turns width × percent into the filled bar width; also the height of the
        // Region above the base.
        Actor.constants[9] = 0x22 ^ 0x46;
        Actor.constants[10] = -(0x5d ^ 0x7a ^ (0xd7 ^ 0x9c));
        Actor.constants[11] = -(~0xf54 & 0x1f7d) & (~0x2807 & 0x3fff);
        Actor.constants[12] = ~0x4000 & 0x4dac;
        // 3: the attack mode number and the divisor for the one-third approach step.
        Actor.constants[13] = "   ".length();
        Actor.constants[14] = 0x24 ^ 0x74 ^ (0x81 ^ 0xb3);
        Actor.constants[15] = 83 + 182 - 63 + 7 ^ 123 + 71 - 171 + 155;
        // Threshold on the hero's gravity value that decides whether the dying drift grows or
        // fades.
        Actor.constants[16] = 0xd8 ^ 0x90;
        Actor.constants[17] = 0x1c ^ 0x15;
        // Arrival distance for the walk home, and the phase modulus in lookupIndex.
        Actor.constants[18] = 0xb8 ^ 0x9b ^ (0x8f ^ 0xa9);
        // 2: the wait mode, the tile flag bit tested while falling, and the divisor for half
        // widths and heights.
        Actor.constants[19] = "  ".length();
        Actor.constants[20] = 45 + 184 - 67 + 47;
        Actor.constants[21] = (0x32 ^ 0x78) + (12 + 100 - -20 + 34) - (34 + 158 - 163 + 184) + (22 + 87 - -22 + 52);
        Actor.constants[22] = (8 ^ 0x25) + (59 + 73 - 83 + 87) - (79 + 108 - 115 + 91) + (96 + 97 - 54 + 19);
        Actor.constants[23] = 136 + 144 - 145 + 45;
        Actor.constants[24] = 180 + 47 - 52 + 16;
        Actor.constants[25] = (0x48 ^ 0x69) + (0x38 ^ 0x50) - (72 + 100 - 146 + 105) + (41 + 27 - 27 + 131);
        Actor.constants[26] = 34 + 162 - 41 + 26;
        Actor.constants[27] = 133 + 179 - 141 + 9 + (0x1f ^ 0x6e) - (18 + 148 - 89 + 110) + (0x69 ^ 0x24);
        Actor.constants[28] = 142 + 3 - -12 + 28;
        Actor.constants[29] = 55 + 43 - 50 + 140;
        Actor.constants[30] = 168 + 108 - 228 + 144;
        Actor.constants[31] = (0xe8 ^ 0xa1) + (30 + 77 - -13 + 53) - (111 + 9 - 0 + 9) + (0x48 ^ 5);
        Actor.constants[32] = 7 + 57 - -62 + 47;
        Actor.constants[33] = 111 + 28 - 131 + 136 + (11 + 116 - -8 + 18) - (43 + 142 - 165 + 192) + (0x24 ^ 0x47);
        Actor.constants[34] = 82 + 130 - 48 + 6;
        Actor.constants[35] = (0x53 ^ 0x42) + (6 + 43 - 26 + 118) - (0xcb ^ 0xbb) + (111 + 0 - 83 + 121);
        Actor.constants[36] = (3 ^ 0x49) + (0x3b ^ 0x40) - (0x65 ^ 0x33) + (0xca ^ 0x9f);
        Actor.constants[37] = (0x5a ^ 0x6a) + (0xf4 ^ 0x8e) - (0xe ^ 0x5d) + (0x56 ^ 0x38);
        Actor.constants[38] = 81 + 29 - 86 + 105 + " ".length() - (0x51 ^ 0x24) + (99 + 0 - 32 + 106);
        Actor.constants[39] = 6 + 32 - -81 + 24 + (135 + 32 - 32 + 45) - (142 + 53 - 32 + 14) + (0x6c ^ 0x47);
        Actor.constants[40] = 160 + 87 - 207 + 150;
        Actor.constants[41] = 42 + 22 - 26 + 149;
        Actor.constants[42] = (0xd1 ^ 0xb0) + (43 + 44 - 0 + 70) - (2 + 215 - 103 + 116) + (166 + 102 - 163 + 64);
        Actor.constants[43] = 1 + 2 - -7 + 164;
        // Base wait length in mode 2, and the modulus of several frame checks in updateIdle.
        Actor.constants[44] = 0x59 ^ 0x53;
        Actor.constants[45] = 68 + 50 - 66 + 131 ^ 37 + 33 - 37 + 144;
        // Divisor for the chase and walk-home steps, and the frame-advance period in mode 5.
        Actor.constants[46] = 0x1a ^ 0x50 ^ (0x4d ^ 3);
        Actor.constants[47] = 2 ^ 5;
        // Scale for the level bounds, and the reach for close combat and for near-anchor checks.
        Actor.constants[48] = 0x56 ^ 0x51 ^ (0xdc ^ 0xc3);
        Actor.constants[49] = -(0xc9 ^ 0xbd ^ (0x4d ^ 0x3d));
        // Bounce cooldown length while dying, and the period of the flipped overlay.
        Actor.constants[50] = 0x51 ^ 0x41;
        Actor.constants[51] = 0x7b ^ 0x42 ^ (0x7b ^ 0x27);
        Actor.constants[52] = 0x67 ^ 4 ^ (0x56 ^ 5);
        // Arrival distance in moveTowardTarget, and the divisor for the vertical approach.
        Actor.constants[53] = 0x2f ^ 0x3b;
        // Vertical reach for close combat, and the row-selection threshold in mode 3.
        Actor.constants[54] = 0x4f ^ 0x4a ^ (0x17 ^ 0x1d);
        Actor.constants[55] = 0x2f ^ 0x57 ^ (0x4b ^ 0x3f);
        Actor.constants[56] = 83 + 147 - 125 + 45 + (0xf5 ^ 0x95) - (130 + 136 - 232 + 106) + (0x42 ^ 0x7e);
        Actor.constants[57] = 109 + 17 - 82 + 100 + (0x9c ^ 0xc7) - (49 + 50 - 71 + 117) + (0x3a ^ 0x77);
        Actor.constants[58] = (0x17 ^ 0x2b) + (6 ^ 0x76) - (0x3a ^ 0x7c) + (0x9b ^ 0xb3);
        Actor.constants[59] = 0x81 ^ 0xa5 ^ (0xee ^ 0xa6);
        Actor.constants[60] = 77 + 20 - 17 + 164 ^ 32 + 122 - 105 + 85;
        Actor.constants[61] = 0xc9 ^ 0x86;
        Actor.constants[62] = 0xcd ^ 0xbe;
        Actor.constants[63] = 0xd2 ^ 0x83;
        Actor.constants[64] = 0x6e ^ 0x3f ^ (0x76 ^ 0xf);
        Actor.constants[65] = 0x6a ^ 0xf ^ (0x32 ^ 0x23);
        Actor.constants[66] = 0xdd ^ 0xb2 ^ (0x57 ^ 0x6e);
        Actor.constants[67] = 0x2f ^ 0x77;
        Actor.constants[68] = 0xdb ^ 0x8c;
        Actor.constants[69] = (0x20 ^ 0x17) + (0x95 ^ 0xc3) - (0x2e ^ 0x6e) + (9 ^ 0x34);
        Actor.constants[70] = 96 + 142 - 138 + 124 ^ 107 + 175 - 149 + 52;
        Actor.constants[71] = 35 + 62 - 18 + 48 ^ (0x68 ^ 0x4d);
        Actor.constants[72] = (0x91 ^ 0xb5) + (0x53 ^ 0x4f) - -(0x94 ^ 0xbc) + (0x26 ^ 5);
        Actor.constants[73] = 0x1d ^ 0x46;
        Actor.constants[74] = 70 + 13 - 55 + 112;
        Actor.constants[75] = (0x36 ^ 0x12) + (0x40 ^ 0x4b) - "   ".length() + (4 ^ 0x71);
        Actor.constants[76] = 26 + 14 - -53 + 48;
        Actor.constants[77] = (0x22 ^ 0x15) + (0x30 ^ 0x7a) - (0xa8 ^ 0x9f) + (6 ^ 0x5e);
        Actor.constants[78] = (0x1b ^ 0x56) + (85 + 14 - 54 + 89) - (141 + 43 - 30 + 8) + (0x64 ^ 0x3b);
        Actor.constants[79] = 6 + 148 - -4 + 5;
        Actor.constants[80] = (0x1f ^ 0x5d) + (0x19 ^ 0x2f) - (0xd5 ^ 0xa6) + (72 + 115 - 74 + 42);
        Actor.constants[81] = 0xe9 ^ 0x92;
        Actor.constants[82] = 64 + 92 - 120 + 128;
        Actor.constants[83] = (6 ^ 0x27) + (0x52 ^ 0x7d) - (0x23 ^ 0x2b) + (0xd8 ^ 0x85);
        Actor.constants[84] = 0x90 ^ 0xbc ^ (7 ^ 0x56);
        Actor.constants[85] = (0x89 ^ 0xa1) + (162 + 25 - 151 + 131) - (0x3c ^ 0x5c) + (0xea ^ 0xbd);
        Actor.constants[86] = 85 + 102 - 65 + 21;
        Actor.constants[87] = 28 + 21 - 35 + 185;
        Actor.constants[88] = 67 + 28 - -45 + 60;
        Actor.constants[89] = (0x12 ^ 0x5a) + (0x18 ^ 0x47) - (123 + 5 - 89 + 118) + (145 + 55 - 85 + 76);
        Actor.constants[90] = 135 + 138 - 251 + 181;
        Actor.constants[91] = 15 + 27 - -23 + 94;
        Actor.constants[92] = 26 + 115 - 59 + 74;
        Actor.constants[93] = 66 + 137 - 50 + 51;
        Actor.constants[94] = 0xef ^ 0x9f;
        Actor.constants[95] = 0xbb ^ 0xbf ^ (0x1e ^ 0x77);
        Actor.constants[96] = 0xf1 ^ 0x85 ^ (2 ^ 0xc);
        Actor.constants[97] = 0x76 ^ 0x10 ^ (0x44 ^ 0x76);
        Actor.constants[98] = 0xc0 ^ 0x93;
        Actor.constants[99] = 0x4f ^ 0x51;
        Actor.constants[100] = 0xe6 ^ 0x9a;
        Actor.constants[101] = 0xf ^ 0x36 ^ (0xc3 ^ 0xa6);
        Actor.constants[102] = 113 + 15 - 57 + 74 + (0x20 ^ 0x78) - (85 + 13 - 62 + 180) + (86 + 116 - 99 + 29);
        Actor.constants[103] = 17 + 34 - -24 + 78;
        Actor.constants[104] = 176 + 172 - 181 + 73 ^ 89 + 55 - 29 + 27;
        Actor.constants[105] = 165 + 151 - 241 + 110 ^ 56 + 162 - 204 + 178;
        Actor.constants[106] = 0x11 ^ 0x7f;
        Actor.constants[107] = 0x66 ^ 0xe;
        Actor.constants[108] = (0x60 ^ 0x36) + (0xe9 ^ 0x8a) - (0xeb ^ 0x82) + (0xd1 ^ 0x88);
        Actor.constants[109] = 110 + 72 - 133 + 122;
        Actor.constants[110] = (0x43 ^ 0x30) + (23 + 145 - 78 + 61) - (0xe2 ^ 0x86) + (0x1e ^ 0x18);
        Actor.constants[111] = (0x44 ^ 0x25) + (0xdb ^ 0xac) - (161 + 67 - 209 + 150) + (92 + 116 - 118 + 45);
        Actor.constants[112] = 0xc8 ^ 0xc5;
        // action value set whenever a push starts.
        Actor.constants[113] = -(0xc3 ^ 0xc6);
        Actor.constants[114] = (8 ^ 0x66) + (0x1c ^ 0x79) - (88 + 122 - 55 + 11) + (149 + 150 - 232 + 93);
        Actor.constants[115] = 63 + 51 - 33 + 125;
        Actor.constants[116] = (0x51 ^ 0x32) + (117 + 171 - 284 + 178) - (0x23 ^ 0x57) + (0xb8 ^ 0x92);
        Actor.constants[117] = 56 + 104 - 71 + 119;
        Actor.constants[118] = (0x40 ^ 0x39) + (0x58 ^ 0x1a) - -(0x60 ^ 0x6d) + (0x8b ^ 0x98);
        Actor.constants[119] = -(~0x2440 & 0x7c63) & (~0x610 & 0x5ffb);
        Actor.constants[120] = -(~0x11c8 & 0x13ee) & (~0x1810 & 0x1bff);
        Actor.constants[121] = ~0x4814 & 0x49df;
        // Background colour of the health bar.
        Actor.constants[122] = ~0 & 0xffffff;
        Actor.constants[123] = ~0x5823 & 0x5bff;
        Actor.constants[124] = 41 + 140 - 104 + 90 ^ 8 + 5 - -1 + 120;
        Actor.constants[125] = 0x88 ^ 0x92;
        Actor.constants[126] = -(~0x306 & 0x3717) & (~0x4801 & 0x7dff);
        Actor.constants[127] = 0xdb ^ 0xc7;
        Actor.constants[128] = 0x13 ^ 5;
        Actor.constants[129] = -(~0x2248 & 0x3b4e) & (~0x20c0 & 0x3dff);
        Actor.constants[130] = ~0x7a01 & 0x7e3d;
        Actor.constants[131] = ~0x7041 & 0x7163;
        Actor.constants[132] = -(~0xc70 & 0x6c75) & (~0x1010 & 0x73fc);
        Actor.constants[133] = -(~0x1a2 & 0x7dab) & (~0 & 0x7fef);
        Actor.constants[134] = ~0x7008 & 0x73ee;
        Actor.constants[135] = -(~0x494 & 0x749f) & (~0x400 & 0x77ff);
        Actor.constants[136] = ~0x3000 & 0x33f6;
        Actor.constants[137] = ~0x5808 & 0x5bff;
        Actor.constants[138] = ~0x7806 & 0x7bfe;
        Actor.constants[139] = 0x86 ^ 0x8d;
        Actor.constants[140] = 0xa2 ^ 0xac;
        // First of the three bar fill colours that getCategory returns by level.
        Actor.constants[141] = -(~0x103e & 0x7e3f) & (~0x1000 & 0xfeff);
        Actor.constants[142] = ~0xa90 & 0x719ff3;
        Actor.constants[143] = ~0x6175 & 0xff6175;
        // Default effect id used when effectId is -1.
        Actor.constants[144] = 0x3f ^ 0x5b ^ (0x5e ^ 1);
        Actor.constants[145] = 0xe2 ^ 0x8e ^ (0x19 ^ 0x12);
        Actor.constants[146] = 0xf1 ^ 0x98;
        // Number of slots in frameTable.
        Actor.constants[147] = 0x92 ^ 0xa7;
        Actor.constants[148] = 0x18 ^ 9;
        Actor.constants[149] = 0x9f ^ 0x8d;
        Actor.constants[150] = 0x61 ^ 0x11 ^ (0x25 ^ 0x46);
        Actor.constants[151] = 63 + 75 - 62 + 75 ^ 71 + 4 - -29 + 26;
        Actor.constants[152] = 0xb ^ 0x1c;
        Actor.constants[153] = 0xd9 ^ 0xaa ^ (9 ^ 0x63);
        Actor.constants[154] = 0x82 ^ 0x93 ^ (0x70 ^ 0x7a);
        Actor.constants[155] = 0x4c ^ 0xf ^ (0xc2 ^ 0x9c);
        Actor.constants[156] = 0xf1 ^ 0xaa ^ (0x13 ^ 0x57);
        Actor.constants[157] = 0xb5 ^ 0x95;
        Actor.constants[158] = 0x84 ^ 0xa6;
        Actor.constants[159] = 0x62 ^ 0x11 ^ (0xf1 ^ 0xa1);
        Actor.constants[160] = 0x3d ^ 0x73 ^ (0x51 ^ 0x3b);
        Actor.constants[161] = 0x22 ^ 0x4c ^ (0x3b ^ 0x70);
        Actor.constants[162] = 0x3e ^ 0x18;
        Actor.constants[163] = 0x31 ^ 0x7f ^ (0x40 ^ 0x29);
        Actor.constants[164] = 146 + 54 - 103 + 142 ^ 2 + 165 - 21 + 52;
        Actor.constants[165] = 0xbc ^ 0x96;
        Actor.constants[166] = 0xad ^ 0x86;
        Actor.constants[167] = 0xa0 ^ 0x8c;
        Actor.constants[168] = 0x7c ^ 0x51;
        Actor.constants[169] = 0x6f ^ 0x1f ^ (0x9e ^ 0xc0);
        Actor.constants[170] = 0x71 ^ 0x7a ^ (0xac ^ 0x88);
        Actor.constants[171] = 135 + 121 - 240 + 126 ^ 7 + 91 - -33 + 60;
        Actor.constants[172] = 0x1b ^ 0x29;
        Actor.constants[173] = 31 + 115 - 38 + 47 ^ 99 + 80 - 69 + 58;
        // Number of slots in hopFrames and fallFrames.
        Actor.constants[174] = 45 + 31 - -23 + 30 ^ 146 + 51 - 154 + 138;
    }
    
    public static void clears() {
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isNotNull95(Object o) {
        return o != null;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    // Members written from their callers in this package.
    public int count;
    public boolean cursed;
    public boolean debuffed;
    public int frameKey;
    public int hitPoints;
    public short kind;
    public int limit;
    public int remaining;

    /**
     * Hook called before the sprite is drawn; empty in this class.
     */
    public void drawBase(ScaledGraphics a0, int a1, int a2) {
    }

    /**
     * Hook called after the sprite is drawn; empty in this class.
     */
    public void drawOverlay(ScaledGraphics a0, int a1, int a2) {
    }

    public boolean isBlockedAt() {
        return false;
    }

    /**
     * draw() asks this first; the answer comes straight from isOutOfRange.
     */
    public boolean isOnScreen() {
        return isOutOfRange();
    }

    /**
     * Walk frame in mode 2 for type 4 and 5 actors at or above constants[3]; this implementation
     * returns frame 0.
     */
    public int pickWalkFrame(int a0) {
        return 0;
    }
    // (end of members written from their callers)
}
