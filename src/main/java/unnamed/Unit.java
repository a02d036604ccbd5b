/*
 * Advances one unit of the scene by one tick. update() checks that the animation entry for the
 * unit's frame is usable, dispatches on action to one motion, animation or attack phase, and then
 * runs followTarget, the removal check and updateAndPrune. The phases share instance fields:
 * motionState is a per-phase counter or sub-phase marker, accumulator is horizontal drift or a
 * step count, frameIndex is the animation cursor and frameIndex2 the frame picked for this tick.
 * Action ids, frame ids, thresholds and effect ids are all read from the static constants45 array.
 * That array and the static animations, codeTables and altFrames tables must be filled before
 * units are created or updated. A phase hands control to another by writing action, and it usually
 * resets motionState and accumulator when it does.
 */
package unnamed;

public final class Unit extends Entity 
{
	/**
	 * Used when the attack sequence reaches its last frame. Zero sends the hit to Effects.spawn.
	 * The value constants45[0] sends it to Particles.emit, but only when soundId passes
	 * isNonNegative.
	 */
	private byte mode;
	public static Graphic assets;
	/**
	 * Passed with anchorX to anchor.showDelta and Projectiles.fire whenever a hit is delivered.
	 */
	public int anchorY;
	/**
	 * Read from constants45 when each instance is constructed, so constants45 must be populated
	 * first. Action 3 rewrites it from the unit's position relative to its destination. It then
	 * shifts projectile origins and sets the flip byte of some effects.
	 */
	public int blocked = constants45[0];
	/**
	 * Holds every numeric code this class compares against or writes. Each index has one fixed
	 * role across the method, so changing an entry changes every branch that reads that index.
	 */
	private static int[] constants45;
	public int anchorX;
	/**
	 * Set in action 1 together with active, moving, airborne and attacking, all from
	 * constants45[1].
	 */
	public boolean blocked2;
	/**
	 * Action 3 picks its sub-mode from this field and chaseTarget: when both are null the unit
	 * runs its own approach or attack sequence. Both are cleared when the attack sequence
	 * finishes.
	 */
	private Actor target;
	/**
	 * Second destination for the approach in action 3, chosen when animIndex2 equals
	 * constants45[0]. Its offsetX and offsetY give the point to reach, and its enabled flag is
	 * written on arrival.
	 */
	private Marker boundsRegion;
	/**
	 * Divided by constants45[18] to raise some effects from posY toward the unit's body.
	 */
	public int bodyHeight;
	/**
	 * Index into animations, and after subtracting constants45[3] into codeTables and altFrames.
	 * The many equality tests against constants45 entries pick per-frame behaviour in each phase.
	 */
	public int frame;
	public int posY;
	/**
	 * Cursor into animations[frame].sequences or loopFrames. Each use wraps it back to
	 * constants45[1] when it reaches the row length.
	 */
	private int frameIndex;
	public boolean active;
	public static Actor focus;
	/**
	 * Frame chosen for this tick. When alive is set, the entry guard requires it to be below
	 * frames.length and to name a non-null frame, otherwise the whole tick is skipped.
	 */
	private int frameIndex2;
	public int variant;
	/**
	 * Added to lastTime in the time test that lets action 2 end.
	 */
	private static long lastTick;
	/**
	 * Rows indexed by frame minus constants45[3]. Action 9 picks an entry by Clock.ticks modulo
	 * the row length.
	 */
	private static byte[][] altFrames;
	private long lastTime;
	/**
	 * Effect or particle id. When negative, action 3 approaches a destination instead of playing
	 * the attack sequence.
	 */
	private short soundId;
	public int targetY;
	/**
	 * Cooldown started by a tile bounce in action 1. No new bounce can happen until it counts back
	 * down to zero.
	 */
	private int counter;
	public boolean moving;
	public Actor linkedUnit;
	public int action;
	/**
	 * Horizontal drift added to posX each tick in action 1. In the action 3 approach it counts
	 * steps, and once it exceeds constants45[54] the approach ends.
	 */
	private int accumulator;
	public static Animation[] animations;
	public short reach;
	/**
	 * Actor that receives hits through showDelta. Reading anchor.posX or anchor.posY assumes it is
	 * non-null whenever animIndex2 is zero in action 3 or soundId is non-negative there.
	 */
	private Actor anchor;
	/**
	 * Rows indexed by frame minus constants45[3]. They give the frame used after a unit that has
	 * left the map is reset.
	 */
	private static byte[][] codeTables;
	/**
	 * Restored to getFrame().maxHp when the unit leaves the map. If isNonPositive holds for it,
	 * the unit is forced into action constants45[0] and a hidden unit is removed.
	 */
	public int currentHp;
	public boolean airborne;
	/**
	 * Start point of the 1200 ms timer that ends action 1 for the two frames that do not fall.
	 */
	private long spawnTime;
	private int animIndex;
	public int posX;
	/**
	 * Copied into animIndex2 when the attack sequence starts. It selects the row of sequences that
	 * is played.
	 */
	private byte attackSet;
	private Unit chaseTarget;
	/**
	 * Selects the approach destination in action 3: zero means anchor and constants45[0] means
	 * boundsRegion. Any other value leaves tx and ty at constants45[1].
	 */
	private int animIndex2;
	public short secondaryReach;
	/**
	 * Meaning depends on the phase. In actions 1 and 6 it is added to posY each tick. In actions 2
	 * and 4 it is a tick counter. In action 3, zero means approach or play and constants45[0]
	 * means return to targetX and targetY.
	 */
	private int motionState;
	/**
	 * Taken modulo a constant in the timers of actions 2 and 4, so units of different height end
	 * those phases on different ticks.
	 */
	public short height;
	public boolean attacking;
	public boolean dead;
	/**
	 * With no renderer, a frame whose animation range is nonzero returns before any state changes
	 * this tick.
	 */
	private Graphic renderer;
	private boolean hidden;
	public boolean alive;
	public int targetX;
	/**
	 * Half-width style offset: divided by constants45[18] and added to or subtracted from posX to
	 * place attack effects on the side facing anchor.
	 */
	public int attackRange;

	/**
	 * The guard and the renderer check can return without changing anything. Leaving the map in
	 * action 1 returns after a reset and skips followTarget, the removal check and updateAndPrune.
	 * Every other path ends with those three steps.
	 */
	public final void update() 
	{
		// The tick runs only if animations[frame] and its frames array pass isNotNull, action
		// passes isNonZero and, for alive units, frameIndex2 indexes a non-null entry of frames.
		// frame itself must be in range of animations or the first read throws.
		if (isNotNull(animations[frame])
			&& isNotNull(animations[frame].frames)
			&& (!isZero(alive ? 1 : 0) || isLess(frameIndex2, animations[frame].frames.length)
			&& isNotNull(animations[frame].frames[frameIndex2]))
			&& isNonZero(action)) {

			// With no anchor, frames equal to constants45[3], [4] or [5] are forced into action
			// constants45[8] before dispatch, so they never enter a phase that reads anchor.
			if (isNull((Object) anchor)
				&& (!isNotEqual(frame, constants45[3])
				|| !isNotEqual(frame, constants45[4])
				|| isEqual(frame, constants45[5]))) 
			{
				action = constants45[8];
			}

			if (isNull(renderer)
				&& !isZero(animations[frame].range)) {
				return;
			}

			// If dead is set and action differs from constants45[12], a hit still owed to anchor
			// is delivered before anchor is dropped. showDelta must run before the null
			// assignment.
			if (isNotEqual(action, constants45[12])
				&& isNonZero(dead ? 1 : 0)) {

				if (isNotNull((Object) anchor)) {
					anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
					anchor = null;
				}
				dead = (constants45[1] != 0);
			}

			// This runs before the switch, so a unit out of health changes phase on the same tick
			// unless its height equals constants45[2].
			if (isNonPositive(currentHp) && isNotEqual(height, constants45[2])) {
				action = constants45[0];
			}

			// Cases 1 to 9 each run one phase. Any other action value does no phase work but still
			// reaches followTarget and updateAndPrune.
			switch (action) {
			case 1:
				// All five motion flags take the same value from constants45[1] on each tick of
				// this phase.
				active = (constants45[1] != 0);
				moving = (constants45[1] != 0);
				blocked2 = (constants45[1] != 0);
				airborne = (constants45[1] != 0);
				attacking = (constants45[1] != 0);

				// Two frames skip the fall and only wait for the spawn timer further down. Every
				// path inside this block ends in break or return.
				if (isNotEqual(frame, constants45[13])
					&& isNotEqual(frame, constants45[14])) {

					// Velocity-style fall: with a step of s, after n ticks motionState has grown
					// by n·s and posY by s·n(n+1)/2. The fall therefore speeds up unless a bounce
					// reverses motionState.
					motionState += constants45[0];
					posY += motionState;

					// horizontal drift follows the focused actor, or the current instance when there is none
					if (isNotNull((Object) focus)) {
						// A focus with no path changes nothing, and Actor.getInstance is not
						// consulted in that case. On a fast path, accumulator gains or loses
						// constants45[17] every constants45[16] ticks depending on which side of
						// the two thresholds it lies. On a slow path it moves the other way by
						// constants45[0] every constants45[18] ticks.
						if (isNotNull(focus.path)) {
							if (greaterThan(focus.path.motion.speed, constants45[15])) {
								if (isZero(Clock.ticks % constants45[16])) {
									if (greaterThan(accumulator, constants45[0])) {
										accumulator += constants45[17];
									} else if (isLess(accumulator, constants45[2])) {
										accumulator -= constants45[17];
									}
								}
							} else if (isZero(Clock.ticks % constants45[18])) {
								if (greaterThan(accumulator, constants45[0])) {
									accumulator -= constants45[0];
								} else if (isLess(accumulator, constants45[2])) {
									accumulator += constants45[0];
								}
							}
						}
					} else if (isNotNull((Object) Actor.getInstance())
						&& isNotNull(Actor.getInstance().path)) {

						if (greaterThan(Actor.getInstance().path.motion.speed, constants45[15])) {
							if (isZero(Clock.ticks % constants45[16])) {
								if (greaterThan(accumulator, constants45[0])) {
									accumulator += constants45[17];
								} else if (isLess(accumulator, constants45[2])) {
									accumulator -= constants45[17];
								}
							}
						} else if (isZero(Clock.ticks % constants45[18])) {
							if (greaterThan(accumulator, constants45[0])) {
								accumulator -= constants45[0];
							} else if (isLess(accumulator, constants45[2])) {
								accumulator += constants45[0];
							}
						}
					}

					posX += accumulator;

					// Picks the falling frame by frame id. Only the innermost fallback depends on
					// alive.
					if (isNotEqual(frame, constants45[19]) && isNotEqual(frame, constants45[20])) {

						if (isNotEqual(frame, constants45[3]) && isNotEqual(frame, constants45[21])
							&& isNotEqual(frame, constants45[6]) && isNotEqual(frame, constants45[4])
							&& isNotEqual(frame, constants45[22])
							&& isNotEqual(frame, constants45[23])) {

							if (isNotEqual(frame, constants45[24]) && isNotEqual(frame, constants45[25])
								&& isNotEqual(frame, constants45[26])
								&& isNotEqual(frame, constants45[27])
								&& isNotEqual(frame, constants45[28])
								&& isNotEqual(frame, constants45[29])
								&& isNotEqual(frame, constants45[30])) {

								if (isNotEqual(frame, constants45[31])
									&& isNotEqual(frame, constants45[32])) {

									if (isEqual(frame, constants45[5])) {
										frameIndex2 = constants45[8];

									} else if (isNotEqual(frame, constants45[33])
										&& isNotEqual(frame, constants45[34])
										&& isNotEqual(frame, constants45[35])
										&& isNotEqual(frame, constants45[36])
										&& isNotEqual(frame, constants45[37])
										&& isNotEqual(frame, constants45[38])
										&& isNotEqual(frame, constants45[39])) {

										if (isEqual(frame, constants45[40])) {
											frameIndex2 = constants45[16];

										} else if (isEqual(frame, constants45[41])) {
											frameIndex2 = constants45[17];

										} else if (isEqual(frame, constants45[42])) {
											frameIndex2 = constants45[43];

										} else {
											frameIndex2 = isNonZero(alive ? 1 : 0) ? constants45[43] : constants45[18];
										}

									} else {
										frameIndex2 = constants45[12];
									}
								} else {
									frameIndex2 = constants45[44];
								}
							} else {
								frameIndex2 = constants45[45];
							}
						} else {
							frameIndex2 = constants45[46];
						}
					} else {
						frameIndex2 = constants45[44];
					}

					// While posY is no lower than mapBottom and posX lies between mapLeft and
					// mapRight, each scaled by constants45[47], the unit keeps falling. The break
					// skips the reset below.
					if (isAtMost(posY, Game.mapBottom * constants45[47])
						&& isAtLeast(posX, Game.mapLeft * constants45[47])
						&& !greaterThan(posX, Game.mapRight * constants45[47])) {

						// A bounce needs counter at zero and the tile flag bits of constants45[18]
						// set. motionState is negated, or replaced by constants45[48] when it
						// already exceeds constants45[45]. The cooldown keeps the unit from
						// bouncing again on the same tile on the following ticks.
						if (isZero(counter)
							&& isEqual(TileMap.flagsAt(posX, posY) & constants45[18], constants45[18])) {
							motionState = greaterThan(motionState, constants45[45]) ? constants45[48] : -motionState;
							counter = constants45[49];
						}

						if (isPositive(counter)) {
							counter -= constants45[0];
						}
						break;
					}

					// outside the map: reset to the starting state
					motionState = constants45[1];
					accumulator = constants45[1];
					posX = posY = constants45[1];
					// Health is refilled from the frame's maxHp so the reset unit starts whole.
					currentHp = getFrame().maxHp;
					action = constants45[1];

					// Frames below constants45[3] take a fixed frame. Others take codeTables row
					// frame minus constants45[3] at Clock.ticks modulo its length: a 4-entry row
					// at tick 10 gives entry 2.
					if (isLess(frame, constants45[3])) {
						frameIndex2 = constants45[1];
					} else {
						int tableIndex = Clock.ticks % codeTables[frame - constants45[3]].length;
						frameIndex2 = codeTables[frame - constants45[3]][tableIndex];
					}
					animIndex = constants45[1];
					// Returning here skips followTarget, the hidden-unit removal and
					// updateAndPrune for this tick.
					return;
				}

				// Reached only by the two frames excluded above. action changes once compareLongs
				// reports more than 1200 ms since spawnTime.
				if (isPositive(compareLongs(System.currentTimeMillis() - spawnTime, 1200L))) {
					action = constants45[1];
				}
				break;

			case 2:
				// Kinds 0 to 3 share one timer and kinds 4 and 5 another. Other kinds only clear
				// animIndex here.
				animIndex = constants45[1];

				switch (animations[frame].kind) {
				case 0:
				case 1:
				case 2:
				case 3:
					// Sets the initial frame by frame id before the timer advances.
					if (isNotEqual(frame, constants45[19])
						&& isNotEqual(frame, constants45[20])) {

						if (isNotEqual(frame, constants45[31])
							&& isNotEqual(frame, constants45[5])
							&& isNotEqual(frame, constants45[21])
							&& isNotEqual(frame, constants45[6])
							&& isNotEqual(frame, constants45[4])
							&& isNotEqual(frame, constants45[22])
							&& isNotEqual(frame, constants45[25])
							&& isNotEqual(frame, constants45[26])
							&& isNotEqual(frame, constants45[32])
							&& isNotEqual(frame, constants45[27])) {

							if (isNotEqual(frame, constants45[3])
								&& isNotEqual(frame, constants45[4])) {

								if (isEqual(frame, constants45[42])) {
									frameIndex2 = constants45[45];
								} else {
									frameIndex2 = constants45[1];
								}

							} else {
								frameIndex2 = constants45[44];
							}

						} else {
							frameIndex2 = constants45[0];
						}
					} else {
						frameIndex2 = constants45[0];
					}

					motionState += constants45[0];

					// Two conditions must both hold: the counter passes constants45[43] plus a
					// per-unit offset from height, and the time since lastTime plus lastTick is
					// not negative. Only then does the unit move to action constants45[17].
					if (greaterThan(motionState, constants45[43] + height % constants45[43])
						&& isNonNegative(compareLongs(System.currentTimeMillis() - (lastTime + lastTick), 0L))) {
						action = constants45[17];
					}

					// Alive units ignore the frame chosen above and alternate between two frames,
					// decided by Clock.ticks modulo constants45[50].
					if (isNonZero(alive ? 1 : 0)) {
						frameIndex2 = greaterThan(Clock.ticks % constants45[50], constants45[0]) ? constants45[1] : constants45[0];
					}
					break;

				case 4:
				case 5:
					// Non-alive units pick a frame from the tick count, or from pickIdleFrame for
					// frames at or above constants45[3]. Alive units read loopFrames at
					// frameIndex, which action 5 keeps wrapped.
					if (isZero(alive ? 1 : 0)) {
						if (isLess(frame, constants45[3])) {
							frameIndex2 = greaterThan(Clock.ticks % constants45[45], constants45[0]) ? constants45[1] : constants45[0];
						} else {
							frameIndex2 = pickIdleFrame(Clock.ticks);
						}
					} else {
						frameIndex2 = animations[frame].loopFrames[frameIndex];
					}

					motionState += constants45[0];

					// Ends after more than height modulo constants45[12] ticks, so this phase can
					// last zero extra ticks for some heights.
					if (greaterThan(motionState, height % constants45[12])) {
						action = constants45[17];
					}
					break;

				default:
					break;
				}
				break;

			case 3:
				// With neither chaseTarget nor target set, every path below ends in break, so
				// updateMovement runs only when one of them is set. soundId then chooses between
				// approaching a destination (negative) and playing the attack sequence on anchor.
				if (isNull(chaseTarget)
					&& isNull((Object) target)) 
				{
					if (isNegative(soundId)) {

						// Frame chosen for the approach before distances are known. It may be
						// replaced below when motionState is zero.
						if (isNotEqual(frame, constants45[19]) && isNotEqual(frame, constants45[20])) {
							if (isNotEqual(frame, constants45[21])
								&& isNotEqual(frame, constants45[6])
								&& isNotEqual(frame, constants45[4])) {

								if (isEqual(frame, constants45[5])) {
									frameIndex2 = constants45[46];

								} else if (isNotEqual(frame, constants45[22])
									&& isNotEqual(frame, constants45[25])
									&& isNotEqual(frame, constants45[26])
									&& isNotEqual(frame, constants45[32])
									&& isNotEqual(frame, constants45[31])
									&& isNotEqual(frame, constants45[28])
									&& isNotEqual(frame, constants45[29])
									&& isNotEqual(frame, constants45[30])
									&& isNotEqual(frame, constants45[7])) {

									if (isEqual(frame, constants45[41])) {
										frameIndex2 = constants45[45];

									} else if (isNotEqual(frame, constants45[40])
										&& isNotEqual(frame, constants45[3])
										&& isNotEqual(frame, constants45[5])
										&& isNotEqual(frame, constants45[21])
										&& isNotEqual(frame, constants45[4])
										&& isNotEqual(frame, constants45[42])) {

										if (greaterThan(Clock.ticks % constants45[45], constants45[0])) {
											frameIndex2 = isEqual(animations[frame].kind, constants45[17]) ? constants45[12] : constants45[1];
										} else {
											frameIndex2 = constants45[0];
										}

									} else {
										frameIndex2 = pickFrame(Clock.ticks);
									}

								} else {
									frameIndex2 = constants45[12];
								}
							} else {
								frameIndex2 = constants45[44];
							}
						} else {
							frameIndex2 = constants45[44];
						}

						// motionState zero is the approach sub-phase. Reaching the destination or
						// running out of steps sets it to constants45[0], which starts the return
						// branch further down.
						if (isZero(motionState)) 
						{
							// Defaults used when animIndex2 is neither zero nor constants45[0].
							// The unit then heads for that fixed point.
							int tx = constants45[1];
							int ty = constants45[1];

							if (isZero(animIndex2))
							{
								tx = anchor.posX;
								ty = anchor.posY;

							} else if (isEqual(animIndex2, constants45[0]))
							{
								tx = boundsRegion.offsetX;
								ty = boundsRegion.offsetY;
							}

							/* Approach target? */

							if (!isAtLeast(MathUtil.abs(tx - posX), constants45[47])
								|| !isAtLeast(MathUtil.abs(tx - posX), constants45[17])
								|| isZero(animations[frame].kind)) {

								if (isNotEqual(frame, constants45[3])
									&& isNotEqual(frame, constants45[21])
									&& isNotEqual(frame, constants45[6])
									&& isNotEqual(frame, constants45[4])) {

									if (isEqual(frame, constants45[5])) {
										frameIndex2 = constants45[46];

									} else if (isNotEqual(frame, constants45[22])
										&& isNotEqual(frame, constants45[25])
										&& isNotEqual(frame, constants45[26])
										&& isNotEqual(frame, constants45[32])
										&& isNotEqual(frame, constants45[31])
										&& isNotEqual(frame, constants45[7])) {

										if (!isNotEqual(frame, constants45[40])
											|| !isNotEqual(frame, constants45[3])
											|| !isNotEqual(frame, constants45[4])
											|| isEqual(frame, constants45[42])) {
											frameIndex2 = pickFrame(Clock.ticks);
										} else if (isEqual(animations[frame].frames.length, constants45[12])) {
											frameIndex2 = constants45[1];
										} else {
											frameIndex2 = constants45[12];
										}

									} else {
										frameIndex2 = constants45[12];
									}
								} else {
									frameIndex2 = constants45[44];
								}
							}

							// Alive units that are close, or have kind zero, pick between two
							// frames using only the length of frames.
							if (isNonZero(alive ? 1 : 0)
								&& (!isAtLeast(MathUtil.abs(tx - posX), constants45[51])
								|| !isAtLeast(MathUtil.abs(tx - posX), constants45[43])
								|| isZero(animations[frame].kind))) {
								frameIndex2 = isEqual(animations[frame].frames.length, constants45[12]) ? constants45[1] : constants45[12];
							}

							// Alive units step frameIndex every tick. They read
							// sequences[constants45[0]] while both gaps are large and
							// sequences[constants45[1]] otherwise. The cursor wraps per row, so
							// switching rows mid-way can restart the sequence.
							if (isNonZero(alive ? 1 : 0))
							{
								frameIndex += constants45[0];

								if (isAtLeast(MathUtil.abs(tx - posX), constants45[51])
									&& isAtLeast(MathUtil.abs(ty - posY), constants45[43]))
								{
									if (isAtLeast(frameIndex, animations[frame].sequences[constants45[0]].length)) {
										frameIndex = constants45[1];
									}
									frameIndex2 = animations[frame].sequences[constants45[0]][frameIndex];
								} else {
									if (isAtLeast(frameIndex, animations[frame].sequences[constants45[1]].length)) {
										frameIndex = constants45[1];
									}
									frameIndex2 = animations[frame].sequences[constants45[1]][frameIndex];
								}
							}

							// Three frames end the approach on the tick they are chosen.
							if (!isNotEqual(frameIndex2, constants45[12])
								|| !isNotEqual(frameIndex2, constants45[44])
								|| isEqual(frameIndex2, constants45[46])) {
								motionState = constants45[0];
							}

							// Moves posX by an integer fraction of the gap, which truncates toward
							// zero. For divisor d, a gap smaller than d moves nothing, which is
							// why the step limit below is needed to end the approach.
							if (isNonZero(animations[frame].kind)
								&& isZero(moving ? 1 : 0)
								&& isNonZero(airborne ? 1 : 0)
								&& isNonZero(attacking ? 1 : 0)) {
								posX += (tx - posX) / constants45[12];
							}

							// Leaving the band of animation range around targetX ends the approach
							// on either side.
							if (greaterThan(posX, targetX + animations[frame].range)) {
								motionState = constants45[0];
							}

							if (isLess(posX, targetX - animations[frame].range)) {
								motionState = constants45[0];
							}

							// Vertical closing uses a different divisor and applies only to two
							// kinds, when moving is clear.
							if ((!isNotEqual(animations[frame].kind, constants45[45])
								|| isEqual(animations[frame].kind, constants45[17]))
								&& isZero(moving ? 1 : 0)) {
								posY += (ty - posY) / constants45[52];
							}

							accumulator += constants45[0];

							// The approach ends when any of these holds: alive and close enough;
							// within constants45[54] on both axes; more than constants45[54] steps
							// taken; motionState already marked; or the attack sequence is two
							// frames from its end for attack types constants45[55] and [56].
							if (isNonZero(alive ? 1 : 0) && isLess(MathUtil.abs(tx - posX), constants45[51])
								&& !isAtLeast(MathUtil.abs(ty - posY), constants45[53])
								|| isLess(MathUtil.abs(tx - posX), constants45[54])
								&& !isAtLeast(MathUtil.abs(ty - posY), constants45[54])
								|| !isAtMost(accumulator, constants45[54])
								|| !isNotEqual(motionState, constants45[0])
								|| isNotNull(animations) && isNotNull(animations[frame].sequences)
								&& isEqual(frameIndex, animations[frame].sequences[constants45[1]].length - constants45[18])
								&& (!isNotEqual(getFrame().attackType, constants45[55])
								|| isEqual(getFrame().attackType, constants45[56])))
							{
								motionState = constants45[0];

								// With anchor as the destination, the hit depends on distance.
								// Close alive units resolve it directly with contact effects, far
								// units use ranged effects or projectiles, and gaps in between
								// deliver the hit with no effect.
								if (isZero(animIndex2)) {

									if (isNonZero(alive ? 1 : 0)
										&& isLess(MathUtil.abs(tx - posX), constants45[51])
										&& isLess(MathUtil.abs(ty - posY), constants45[53]))
									{
										// The hit is delivered before the effects are spawned, and
										// dead is rewritten straight after.
										anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
										dead = (constants45[1] != 0);

										// Each attack type spawns its own effects. Where a side
										// matters, spawnStatic is used when anchor.posX is greater
										// than posX, and spawn with flip byte constants45[2]
										// otherwise.
										if (isEqual(getFrame().attackType, constants45[20])) {

											if (greaterThan(anchor.posX, posX)) {
												Effects.spawnStatic(constants45[57], posX, posY, constants45[0]);
											} else {
												Effects.spawn(constants45[57], posX, posY, constants45[0], (byte) constants45[2]);
											}

										} else if (isEqual(getFrame().attackType, constants45[19])) {

											if (greaterThan(anchor.posX, posX)) {
												Effects.spawnStatic(constants45[58], posX, posY, constants45[0]);
											} else {
												Effects.spawn(constants45[58], posX, posY, constants45[0], (byte) constants45[2]);
											}

										} else if (isEqual(getFrame().attackType, constants45[59])) 
										{
											Effects.spawnAt(constants45[60], anchor, constants45[12]);
										} 
										else if (isEqual(getFrame().attackType, constants45[61])) 
										{
											// Here only hitFlash depends on anchor being
											// Actor.getInstance(); hitFlashTimer is written either
											// way. Other branches below write both only for that
											// actor.
											if (isSame(anchor, Actor.getInstance())) 
											{
												Game.hitFlash = constants45[0];
											}
											Game.hitFlashTimer = constants45[1];
											// Three copies of one effect are spaced
											// constants45[63] apart around anchor.posX, at targetY
											// shifted by TileMap.offsetY.
											Effects.spawnStatic(constants45[62], anchor.posX, targetY + TileMap.offsetY, constants45[18]);
											Effects.spawnStatic(constants45[62], anchor.posX - constants45[63], targetY + TileMap.offsetY, constants45[18]);
											Effects.spawnStatic(constants45[62], anchor.posX + constants45[63], targetY + TileMap.offsetY, constants45[18]);
										} 
										else if (isEqual(getFrame().attackType, constants45[64])) 
										{
											if (isSame(anchor, Actor.getInstance())) {
												Game.hitFlash = constants45[0];
												Game.hitFlashTimer = constants45[1];
											}

											if (greaterThan(anchor.posX, posX)) {
												Effects.spawnStatic(constants45[65], posX, posY - bodyHeight / constants45[18] + constants45[17], constants45[0]);
											} else {
												Effects.spawnStatic(constants45[66], posX, posY - bodyHeight / constants45[18] + constants45[17], constants45[0]);
											}
											Effects.spawnStatic(constants45[67], anchor.posX, anchor.posY - anchor.baseY / constants45[18], constants45[18]);
											Effects.spawnStatic(constants45[67], anchor.posX - constants45[63], anchor.posY - anchor.baseY / constants45[18], constants45[18]);
											Effects.spawnStatic(constants45[67], anchor.posX + constants45[63], anchor.posY - anchor.baseY / constants45[18], constants45[18]);

										} else if (isEqual(getFrame().attackType, constants45[68])) {

											if (greaterThan(anchor.posX, posX)) {
												Effects.spawnStatic(constants45[69], posX + attackRange / constants45[18], posY - bodyHeight / constants45[18] - constants45[17], constants45[0]);
											} else {
												Effects.spawn(constants45[69], posX - attackRange / constants45[18], posY - bodyHeight / constants45[18] - constants45[17], constants45[0], (byte) constants45[2]);
											}
											Effects.spawnAt(constants45[70], anchor, constants45[18]);

										} else if (isEqual(getFrame().attackType, constants45[71])) 
										{
											if (isSame(anchor, Actor.getInstance())) 
											{
												Game.hitFlash = constants45[0];
												Game.hitFlashTimer = constants45[1];
											}
											Effects.spawnAt(constants45[72], anchor, constants45[18]);

										} else if (isNotEqual(getFrame().attackType, constants45[73])
											&& isNotEqual(getFrame().attackType, constants45[74])) {

											if (isNotEqual(getFrame().attackType, constants45[75])
												&& isNotEqual(getFrame().attackType, constants45[76])) {

												if (isNotEqual(getFrame().attackType, constants45[77])
													&& isNotEqual(getFrame().attackType, constants45[78])) 
												{
													// Effects are placed at posX plus or minus
													// attackRange divided by constants45[18], on the
													// side facing anchor.
													if (isEqual(getFrame().attackType, constants45[79])) {

														if (greaterThan(anchor.posX, posX)) {
															Effects.spawnStatic(constants45[80], posX + attackRange / constants45[18], posY - constants45[17], constants45[0]);
														} else {
															Effects.spawn(constants45[80], posX - attackRange / constants45[18], posY - constants45[17], constants45[0], (byte) constants45[2]);
														}
														Effects.spawnAt(constants45[72], anchor, constants45[0]);

													} else if (isNotEqual(getFrame().attackType, constants45[81])
														&& isNotEqual(getFrame().attackType, constants45[82])) 
													{
														if (isEqual(getFrame().attackType, constants45[56])) 
														{
															if (greaterThan(anchor.posX, posX)) {
																Effects.spawnStatic(constants45[83], posX + attackRange / constants45[18], posY, constants45[0]);
															} else {
																Effects.spawn(constants45[83], posX - attackRange / constants45[18], posY, constants45[0], (byte) constants45[2]);
															}
														} else if (isEqual(getFrame().attackType, constants45[55])) 
														{
															if (greaterThan(anchor.posX, posX)) {
																Effects.spawnStatic(constants45[58], posX + attackRange / constants45[18], posY, constants45[0]);
															} else {
																Effects.spawn(constants45[58], posX - attackRange / constants45[18], posY, constants45[0], (byte) constants45[2]);
															}
														} else if (isEqual(getFrame().attackType, constants45[84])) 
														{
															if (greaterThan(anchor.posX, posX)) {
																Effects.spawnStatic(constants45[85], posX + attackRange / constants45[18], posY, constants45[0]);
															} else {
																Effects.spawn(constants45[85], posX - attackRange / constants45[18], posY, constants45[0], (byte) constants45[2]);
															}
														} else if (isEqual(getFrame().attackType, constants45[86])) 
														{
															if (greaterThan(anchor.posX, posX)) {
																Effects.spawnStatic(constants45[77], posX + attackRange / constants45[18], posY, constants45[0]);
															} else {
																Effects.spawn(constants45[77], posX - attackRange / constants45[18], posY, constants45[0], (byte) constants45[2]);
															}
														} else if (isEqual(getFrame().attackType, constants45[87])) 
														{
															if (greaterThan(anchor.posX, posX)) {
																Effects.spawnStatic(constants45[57], posX + attackRange / constants45[18], posY, constants45[0]);
															} else {
																Effects.spawn(constants45[57], posX - attackRange / constants45[18], posY, constants45[0], (byte) constants45[2]);
															}
														} else if (isEqual(getFrame().attackType, constants45[88])) 
														{
															if (greaterThan(anchor.posX, posX)) {
																Effects.spawnStatic(constants45[77], posX + attackRange / constants45[18], posY, constants45[0]);
															} else {
																Effects.spawn(constants45[77], posX - attackRange / constants45[18], posY, constants45[0], (byte) constants45[2]);
															}
														} else if (isEqual(getFrame().attackType, constants45[89])) {

															if (greaterThan(anchor.posX, posX)) {
																Effects.spawnStatic(constants45[90], posX + attackRange / constants45[18], posY, constants45[0]);
																Effects.spawnStatic(constants45[91], anchor.posX, anchor.posY, constants45[0]);
															} else {
																Effects.spawn(constants45[90], posX - attackRange / constants45[18], posY, constants45[0], (byte) constants45[2]);
																Effects.spawnStatic(constants45[91], anchor.posX, anchor.posY, constants45[2]);
															}
														} else if (isEqual(getFrame().attackType, constants45[92])) {
															if (greaterThan(anchor.posX, posX)) {
																Effects.spawnStatic(constants45[90], posX + attackRange / constants45[18], posY, constants45[0]);
																Effects.spawnStatic(constants45[31], anchor.posX, anchor.posY, constants45[0]);
															} else {
																Effects.spawn(constants45[90], posX - attackRange / constants45[18], posY, constants45[0], (byte) constants45[2]);
																Effects.spawnStatic(constants45[31], anchor.posX, anchor.posY, constants45[2]);
															}
														}
													} else {
														// Branch shared by attack types constants45[81] and
														// [82].
														if (greaterThan(anchor.posX, posX)) {
															Effects.spawnStatic(constants45[83], posX + attackRange / constants45[18], posY, constants45[0]);
														} else {
															Effects.spawn(constants45[83], posX - attackRange / constants45[18], posY, constants45[0], (byte) constants45[2]);
														}
														Effects.spawnAt(constants45[70], anchor, constants45[0]);
													}
												} else {

													// Branch shared by attack types constants45[77] and
													// [78]: four copies of one effect are placed around
													// anchor, two raised by constants45[63].
													if (isSame(anchor, Actor.getInstance())) {
														Game.hitFlash = constants45[0];
														Game.hitFlashTimer = constants45[1];
													}
													Effects.spawnAt(constants45[93], anchor, constants45[18]);
													Effects.spawnStatic(constants45[94], anchor.posX - constants45[63], anchor.posY - constants45[63], constants45[0]);
													Effects.spawnStatic(constants45[94], anchor.posX + constants45[63], anchor.posY - constants45[63], constants45[0]);
													Effects.spawnStatic(constants45[94], anchor.posX - constants45[52], anchor.posY, constants45[18]);
													Effects.spawnStatic(constants45[94], anchor.posX + constants45[52], anchor.posY, constants45[18]);
												}
											} else {
												// Branch shared by constants45[75] and [76]. It adds
												// an effect whose flip byte is the current blocked
												// value.
												if (greaterThan(anchor.posX, posX)) {
													Effects.spawnStatic(constants45[58], posX + attackRange / constants45[18], posY, constants45[0]);
												} else {
													Effects.spawn(constants45[58], posX - attackRange / constants45[18], posY, constants45[0], (byte) constants45[2]);
												}
												Effects.spawn(constants45[95], posX, posY, constants45[0], (byte) blocked);
												Effects.spawnAt(constants45[72], anchor, constants45[0]);
											}
										} else {

											// Branch shared by constants45[73] and [74]. It spawns
											// the same pattern as the [77]/[78] branch.
											if (isSame(anchor, Actor.getInstance())) {
												Game.hitFlash = constants45[0];
												Game.hitFlashTimer = constants45[1];
											}

											Effects.spawnAt(constants45[93], anchor, constants45[18]);
											Effects.spawnStatic(constants45[94], anchor.posX - constants45[63], anchor.posY - constants45[63], constants45[0]);
											Effects.spawnStatic(constants45[94], anchor.posX + constants45[63], anchor.posY - constants45[63], constants45[0]);
											Effects.spawnStatic(constants45[94], anchor.posX - constants45[52], anchor.posY, constants45[18]);
											Effects.spawnStatic(constants45[94], anchor.posX + constants45[52], anchor.posY, constants45[18]);
										}

									} else if (!isLess(MathUtil.abs(tx - posX), constants45[47])
										|| isAtLeast(MathUtil.abs(ty - posY), constants45[53]))
									{
										// Ranged resolution. Some attack types spawn effects on
										// anchor and deliver the hit at once. Projectile types
										// hand anchor and the hit data to Projectiles.fire, and
										// showDelta is not called here for them.
										if (isNonZero(alive ? 1 : 0)) 
										{
											if (isEqual(getFrame().attackType, constants45[20])) 
											{
												if (greaterThan(anchor.posX, posX)) {
													Effects.spawnStatic(constants45[24], anchor.posX, anchor.posY, constants45[0]);
												} else {
													Effects.spawn(constants45[24], anchor.posX, anchor.posY, constants45[0], (byte) constants45[2]);
												}
											} else if (isEqual(getFrame().attackType, constants45[19])) {

												if (greaterThan(anchor.posX, posX)) {
													Effects.spawnStatic(constants45[4], anchor.posX, anchor.posY, constants45[0]);
												} else {
													Effects.spawn(constants45[4], anchor.posX, anchor.posY, constants45[0], (byte) constants45[2]);
												}
											} 
											else if (isNotEqual(getFrame().attackType, constants45[59])
												&& isNotEqual(getFrame().attackType, constants45[61])) 
											{
												if (isEqual(getFrame().attackType, constants45[64])) 
												{
													Effects.spawnAt(constants45[96], anchor, constants45[18]);
													dead = (constants45[1] != 0);
													anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);

												} else if (isEqual(getFrame().attackType, constants45[68])) {

													if (isSame(anchor, Actor.getInstance())) 
													{
														Game.hitFlash = constants45[0];
														Game.hitFlashTimer = constants45[1];
													}
													Effects.spawnAt(constants45[97], anchor, constants45[18]);
													dead = (constants45[1] != 0);
													anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);

												} else if (isEqual(getFrame().attackType, constants45[71])) 
												{
													// blocked holds constants45[0] or constants45[2]
													// after the approach. When it equals constants45[0]
													// the factor is zero and the projectile starts at
													// posX; otherwise the start moves to one side.
													Projectiles.fire(posX + (blocked - constants45[0]) * constants45[98], posY - constants45[98], alive, reach, getFrame().attackType, anchorX, anchorY, anchor);

												} 
												else if (isNotEqual(getFrame().attackType, constants45[73])
													&& isNotEqual(getFrame().attackType, constants45[74])) 
												{
													if (isNotEqual(getFrame().attackType, constants45[75])
														&& isNotEqual(getFrame().attackType, constants45[76])) 
													{
														if (isNotEqual(getFrame().attackType, constants45[77])
															&& isNotEqual(getFrame().attackType, constants45[78]))
														{
															if (isEqual(getFrame().attackType, constants45[79])) 
															{
																Effects.spawnAt(constants45[99], anchor, constants45[18]);
																dead = (constants45[1] != 0);
																anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);

															} else if (isNotEqual(getFrame().attackType, constants45[81])
																&& isNotEqual(getFrame().attackType, constants45[82])) 
															{
																if (isEqual(getFrame().attackType, constants45[56])) 
																{
																	Effects.spawnStatic(constants45[93], anchor.posX + constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnStatic(constants45[93], anchor.posX - constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnAt(constants45[93], anchor, constants45[0]);
																	dead = (constants45[1] != 0);
																	anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
																} else if (isEqual(getFrame().attackType, constants45[55])) 
																{
																	Effects.spawnStatic(constants45[100], anchor.posX + constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnStatic(constants45[100], anchor.posX - constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnAt(constants45[100], anchor, constants45[0]);
																	dead = (constants45[1] != 0);
																	anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
																} else if (isEqual(getFrame().attackType, constants45[84])) 
																{
																	Effects.spawnStatic(constants45[57], anchor.posX + constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnStatic(constants45[57], anchor.posX - constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnAt(constants45[57], anchor, constants45[0]);
																	dead = (constants45[1] != 0);
																	anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
																} else if (isEqual(getFrame().attackType, constants45[86])) 
																{
																	Effects.spawnStatic(constants45[85], anchor.posX + constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnStatic(constants45[85], anchor.posX - constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnAt(constants45[85], anchor, constants45[0]);
																	dead = (constants45[1] != 0);
																	anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
																} else if (isEqual(getFrame().attackType, constants45[87])) 
																{
																	Effects.spawnStatic(constants45[77], anchor.posX + constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnStatic(constants45[77], anchor.posX - constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnAt(constants45[77], anchor, constants45[0]);
																	dead = (constants45[1] != 0);
																	anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
																} else if (isEqual(getFrame().attackType, constants45[88])) 
																{
																	Effects.spawnStatic(constants45[58], anchor.posX + constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnStatic(constants45[58], anchor.posX - constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnAt(constants45[58], anchor, constants45[0]);
																	dead = (constants45[1] != 0);
																	anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
																} else if (isEqual(getFrame().attackType, constants45[89])) 
																{
																	Effects.spawnStatic(constants45[101], anchor.posX + constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnStatic(constants45[101], anchor.posX - constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnAt(constants45[101], anchor, constants45[0]);
																	Effects.spawnAt(constants45[91], anchor, constants45[0]);
																	dead = (constants45[1] != 0);
																	anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
																} else if (isEqual(getFrame().attackType, constants45[92])) 
																{
																	Effects.spawnStatic(constants45[102], anchor.posX + constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnStatic(constants45[102], anchor.posX - constants45[17], anchor.posY, constants45[0]);
																	Effects.spawnAt(constants45[102], anchor, constants45[0]);
																	Effects.spawnAt(constants45[31], anchor, constants45[0]);
																	dead = (constants45[1] != 0);
																	anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
																}
															} else {
																Effects.spawnAt(constants45[103], anchor, constants45[0]);
																dead = (constants45[1] != 0);
																anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
															}
														} else {
															Projectiles.fire(posX + (blocked - constants45[0]) * constants45[53], posY - constants45[52], alive, reach, getFrame().attackType, anchorX, anchorY, anchor);
														}
													} else {
														if (isSame(anchor, Actor.getInstance())) {
															Game.hitFlash = constants45[0];
															Game.hitFlashTimer = constants45[1];
														}
														Effects.spawnAt(constants45[104], anchor, constants45[0]);
														dead = (constants45[1] != 0);
														anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
													}
												} else {
													if (isSame(anchor, Actor.getInstance())) {
														Game.hitFlash = constants45[0];
														Game.hitFlashTimer = constants45[1];
													}
													Effects.spawnAt(constants45[105], anchor, constants45[18]);
													Effects.spawnStatic(constants45[106], anchor.posX - constants45[52], anchor.posY, constants45[18]);
													Effects.spawnStatic(constants45[106], anchor.posX + constants45[52], anchor.posY, constants45[18]);
													dead = (constants45[1] != 0);
													anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
												}
											} else {
												Projectiles.fire(posX + (blocked - constants45[0]) * constants45[53], posY - constants45[52], alive, reach, getFrame().attackType, anchorX, anchorY, anchor);
											}
										} else {
											// Non-alive units fire from a fixed offset using
											// secondaryReach instead of reach. The vertical start
											// moves by blocked times constants45[43].
											Projectiles.fire(posX - constants45[17], posY + blocked * constants45[43], alive, secondaryReach, getFrame().attackType, anchorX, anchorY, anchor);
										}
										// Written after every ranged path, including those that
										// already wrote it before showDelta.
										dead = (constants45[1] != 0);
									} else {
										// Gaps that fail both the close test and the far test
										// deliver the hit with no effect.
										anchor.showDelta(anchorX, anchorY, alive, getFrame().attackType);
										dead = (constants45[1] != 0);
									}

								} else if (isEqual(animIndex2, constants45[0])) 
								{
									if (isLess(MathUtil.abs(tx - posX), constants45[47])
										&& isLess(MathUtil.abs(ty - posY), constants45[53])) {

										boundsRegion.enabled = constants45[0] != 0;

									} else if (isNonZero(alive ? 1 : 0)) {
										Projectiles.fireAt(posX - constants45[17], posY + blocked * constants45[43] - constants45[52], boundsRegion);

									} else {
										Projectiles.fireAt(posX - constants45[17], posY + blocked * constants45[43], boundsRegion);
									}
									dead = (constants45[1] != 0);
								}
							}

							// Facing is recomputed from the destination at the end of each
							// approach tick. It is later read as the projectile side and as an
							// effect flip byte.
							blocked = isLess(posX, tx) ? constants45[0] : constants45[2];
							break;
						}

						// Return sub-phase. The unit closes 1/constants45[45] of the gap per tick
						// on both axes. Once it is within constants45[17] on both, it moves to
						// action constants45[18] and clears motionState and accumulator.
						if (isEqual(motionState, constants45[0])) {
							if (isNonZero(animations[frame].kind) && isZero(moving ? 1 : 0)
								&& isZero(airborne ? 1 : 0) && isZero(attacking ? 1 : 0)) {
								posX += (targetX - posX) / constants45[45];
								posY += (targetY - posY) / constants45[45];
							}

							if (isLess(MathUtil.abs(targetX - posX), constants45[17])
								&& isLess(MathUtil.abs(targetY - posY), constants45[17])) {
								action = constants45[18];
								motionState = constants45[1];
								accumulator = constants45[1];
							}
						}
						break;
					}

					// Attack-sequence sub-phase on anchor, reached when soundId is non-negative.
					// anchor's position is captured once, so a hit effect uses where anchor stood
					// at the start of the tick.
					if (isZero(motionState)) {
						int anchorPosX = anchor.posX;
						int anchorPosY = anchor.posY;
						// animIndex2 takes attackSet, and that row of sequences is played.
						animIndex2 = attackSet;
						// Unlike the approach, facing here uses constants45[1] and constants45[0].
						blocked = isAtLeast(posX, anchorPosX) ? constants45[1] : constants45[0];

						if (isNonZero(alive ? 1 : 0)) {
							frameIndex += constants45[0];

							// Running past the row ends the attack. The phase moves to action
							// constants45[18], both targets are cleared so the approach sub-mode
							// applies next time, and the counters are reset.
							if (isAtLeast(frameIndex, animations[frame].sequences[animIndex2].length)) {
								frameIndex = constants45[1];
								action = constants45[18];
								chaseTarget = null;
								target = null;
								motionState = constants45[1];
								accumulator = constants45[1];
							}

							// On the last frame of the row, the hit is shown once through Effects
							// or Particles according to mode. The flip byte is chosen from
							// blocked.
							if (isEqual(frameIndex, animations[frame].sequences[animIndex2].length - constants45[0])) {
								if (isZero(mode)) {
									Effects.spawn(soundId, anchorPosX, anchorPosY, constants45[0],
										(byte) (isZero(blocked) ? constants45[2] : constants45[0]));
								} else if (isEqual(mode, constants45[0]) && isNonNegative(soundId)) {
									Particles.emit(soundId, anchorPosX, anchorPosY, (byte) constants45[0], (short) constants45[2],
										isZero(blocked) ? constants45[2] : constants45[0]);
								}
							}
							// Read after the wrap above, so a finished sequence shows entry
							// constants45[1] of the row.
							frameIndex2 = animations[frame].sequences[attackSet][frameIndex];
						} else {
							// Non-alive units spawn the effect on every tick they stay in this
							// sub-phase.
							Effects.spawn(soundId, anchorPosX, anchorPosY, constants45[0],
								(byte) (isZero(blocked) ? constants45[2] : constants45[0]));
						}

						if (isNonZero(animations[frame].kind) && isZero(moving ? 1 : 0)
							&& isNonZero(airborne ? 1 : 0) && isNonZero(attacking ? 1 : 0)) {
							posX += (anchorPosX - posX) / constants45[12];
						}

						// Leaving the range band around targetX switches to the return sub-phase
						// on the next tick.
						if (greaterThan(posX, targetX + animations[frame].range)) {
							motionState = constants45[0];
						}

						if (isLess(posX, targetX - animations[frame].range)) {
							motionState = constants45[0];
						}
						break;
					}

					// Same return rule as above, but frameIndex is also reset so the next attack
					// starts its sequence from the beginning.
					if (isEqual(motionState, constants45[0])) {
						if (isNonZero(animations[frame].kind) && isZero(moving ? 1 : 0)
							&& isZero(airborne ? 1 : 0) && isZero(attacking ? 1 : 0)) {
							posX += (targetX - posX) / constants45[45];
							posY += (targetY - posY) / constants45[45];
						}

						if (isLess(MathUtil.abs(targetX - posX), constants45[17])
							&& isLess(MathUtil.abs(targetY - posY), constants45[17])) {
							action = constants45[18];
							frameIndex = constants45[1];
							motionState = constants45[1];
							accumulator = constants45[1];
						}
					}
					break;
				}

				// Reached only when chaseTarget or target is set.
				updateMovement();
				break;

			case 4:
				animIndex = constants45[1];
				frameIndex2 = constants45[1];
				// Counts ticks. After more than constants45[63] plus height modulo
				// constants45[17], the unit is lifted by constants45[18] and moves to action
				// constants45[17].
				motionState += constants45[0];

				if (greaterThan(motionState, constants45[63] + height % constants45[17])) 
				{
					posY -= constants45[18];
					action = constants45[17];
					motionState = constants45[1];
				}
				break;

			case 5:
				try {
					// Alive units advance loopFrames every constants45[45] ticks. frameIndex wraps
					// to constants45[1] once it passes the last index. The try block lets
					// updateState run even when the step throws.
					if (isZero(Clock.ticks % constants45[45])
						&& isNonZero(alive ? 1 : 0)) {

						frameIndex += constants45[0];
						if (greaterThan(frameIndex, animations[frame].loopFrames.length - constants45[0])) {
							frameIndex = constants45[1];
						}
					}
				} catch (Exception ignored) {
					// a failed frame step is skipped
				}

				animIndex = constants45[1];
				updateState();
				break;

			case 6:
				animIndex = constants45[1];
				// Fall with growing speed, as in action 1. posY is clamped to targetY so the unit
				// never ends below it, and then the phase ends.
				motionState += constants45[0];
				posY += motionState;

				if (isAtLeast(posY, targetY))
				{
					posY = targetY;
					motionState = constants45[1];
					action = constants45[17];
				}
				break;

			case 7:
				updateMovement2();
				break;

			case 8:
				frameIndex2 = constants45[1];
				break;

			case 9: {
				// Picks a frame from the altFrames row by Clock.ticks modulo its length. Picking
				// the frame equal to constants45[0] moves the unit to action constants45[8].
				int tableIndex = Clock.ticks % altFrames[frame - constants45[3]].length;
				frameIndex2 = altFrames[frame - constants45[3]][tableIndex];
				if (isEqual(frameIndex2, constants45[0])) {
					action = constants45[8];
				}
				break;
			}

			default:
				break;
			}

			// Runs after every phase that breaks out of the switch.
			followTarget();

			// a hidden unit without health leaves the scene
			if (isNonZero(hidden ? 1 : 0)
				&& isNonPositive(currentHp))
			{
				// Removal does not return, so updateAndPrune below still runs for a unit that has
				// just been removed.
				Game.units.removeElement(this);

				// Loot is dropped only for units with positive reach.
				if (isPositive(reach))
				{
					Loot.dropFor(this);
				}
			}

			// Receives the action value as it stands after this tick's phase and health checks.
			updateAndPrune((byte) constants45[0], action);
		}
	}
}
