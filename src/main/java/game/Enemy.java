/*
 * Runs one enemy per call to update(), a per-tick state machine keyed on animState. State 1 falls
 * and drifts until the enemy leaves the world bounds and respawns, 2 idles, and 3 chases a target
 * and resolves a melee hit, a ranged hit or a projectile. States 4 and 6 wait or drop and then
 * move to 5, which loops idle frames; 7 expires, and 8 and 9 pick rest frames. Each tick writes
 * nextState, a frame index into the EnemyType template at defIndex, and, unless it returns early,
 * ends with updateMovement() and setState(1, animState). The fields movementState, speedX and
 * frameIndex serve as velocity, counter or phase depending on the state, so changing how one state
 * uses them can upset the others.
 */
package game;

/**
 * Extends GameObject; the comparison helpers called unqualified below, such as isZero, notEquals
 * and isLess, are inherited rather than declared here.
 */
public final class Enemy extends GameObject {
	/**
	 * Chooses how the last frame of a target-bound attack emits its effect: 0 calls
	 * Effects.spawnEffect, and 1 calls Particles.spawn, but only when attackPower is non-negative.
	 * Other values emit nothing.
	 */
	private byte effectMode;
	public static Overlay defaultEffect;
	public int originY;
	/**
	 * Starts at constants[0], which is 1. The chase path later sets it to 1 or -1 by the side of
	 * the destination, and the effect path sets it to 0 or 1, so any reader must handle all three
	 * values.
	 */
	public int facing = Enemy.constants[0];
	/**
	 * Indexed table holding most literals used by update(). The code refers to values only by
	 * index, so no entry may move. Common entries: [0] is 1, [1] is 0, [2] is -1, [3] is 168, [12]
	 * is 3, [17] is 5, [18] is 2, [45] is 4, [47] is 24. Written as constants[1] != 0 it yields
	 * false, and constants[0] != 0 yields true.
	 */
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
	public int dirX;
	public boolean active2;
	/**
	 * Together with interacting, a non-null value sends state 3 to updateTargeting() instead of
	 * the built-in chase. Both are cleared when an effect-path attack sequence runs out.
	 */
	private Hero destination;
	/**
	 * Waypoint chased when frameSet is 1. Close contact sets its enabled flag, and from farther
	 * away it is the aim point for Projectiles.fireAt, so it must be non-null whenever frameSet is
	 * 1.
	 */
	private Waypoint animator;
	public int labelOffset;
	public int defIndex;
	public int baseY;
	/**
	 * Position inside the current attack or idle sequence. Each read is preceded by a wrap to 0 at
	 * the sequence length, which keeps the index in range.
	 */
	private int frameIndex;
	public boolean active3;
	/**
	 * When non-null, the heading of this hero's vehicle steers the state 1 drift in place of the
	 * Hero singleton.
	 */
	public static Hero trackedHero;
	/**
	 * Frame index chosen each tick. When active is false, the guard at the top of update()
	 * requires it to be below frames.length and to name a non-null frame.
	 */
	private int nextState;
	public int tag;
	/**
	 * Shared offset added to lastHitTime. State 2 may leave for state 5 only once the current time
	 * has reached that sum.
	 */
	private static long lastTick;
	/**
	 * Rows indexed by defIndex - 168. State 9 takes an entry at GameCanvas.tick modulo the row
	 * length, so there defIndex must be at least 168 and its row non-empty.
	 */
	private static byte[][] bodyData;
	private long lastHitTime;
	/**
	 * A negative value routes state 3 to the chase-and-hit path. Zero or positive runs the effect
	 * path, where the value itself goes to Effects.spawnEffect or Particles.spawn as the effect
	 * id.
	 */
	private short attackPower;
	/**
	 * Home y for the return glide in state 3 and landing height for the drop in state 6.
	 */
	public int targetY;
	/**
	 * Ticks left before state 1 may flip vertical direction again. It is set to 16 after a flip
	 * and counts down to 0.
	 */
	private int turnTimer;
	public boolean alive;
	public Hero linkedHero;
	public int animState;
	/**
	 * Horizontal velocity in state 1. In state 3 it counts the ticks of one attack attempt and
	 * forces the attack to resolve once it exceeds 12. It is zeroed on arrival home.
	 */
	private int speedX;
	/**
	 * Per-definition data indexed by defIndex, supplying frames, range, moveType, idleSequence and
	 * attackSequences; every state reads templates[defIndex].
	 */
	public static EnemyType[] templates;
	/**
	 * Passed to projectiles fired by active enemies. A positive value also makes a defeated boss
	 * drop loot.
	 */
	public short kind;
	/**
	 * Hero under attack. It receives setTarget when a hit lands, and the pending-hit step at the
	 * top of update() is the only place that sets it back to null.
	 */
	private Hero focusTarget;
	/**
	 * Rows indexed by defIndex - 168. On respawn an entry is taken at GameCanvas.tick modulo the
	 * row length.
	 */
	private static byte[][] respawnFrames;
	public int currentValue;
	public boolean frozen;
	private long lastTime;
	private int cooldown;
	public int posX;
	/**
	 * Copied into frameSet at the start of each effect-path tick and used directly as a row of
	 * attackSequences, so it must be a valid row index there.
	 */
	private byte pendingFrameSet;
	private Enemy interacting;
	/**
	 * In the chase path, 0 chases focusTarget and 1 chases animator. In the effect path it selects
	 * the attackSequences row.
	 */
	private int frameSet;
	/**
	 * Passed in place of kind when an inactive enemy fires a projectile.
	 */
	public short kind2;
	/**
	 * Downward speed in states 1 and 6 and a tick counter in states 2 and 4. In state 3 it is a
	 * phase flag: 0 approaches and attacks, and 1 returns to goalX/targetY.
	 */
	private int movementState;
	/**
	 * A type of -1 exempts the enemy from being forced into state 1 at zero currentValue. Its
	 * remainders by 10, 3 and 5 lengthen the waits in states 2 and 4.
	 */
	public short type;
	public boolean blocked;
	public boolean dead;
	private Overlay effect;
	/**
	 * When true and currentValue is 0 or below, update() removes this enemy from World.enemies and
	 * may drop loot.
	 */
	private boolean boss;
	public boolean active;
	/**
	 * Home x in state 3. The chase is abandoned when the enemy strays more than the template range
	 * from it, and the enemy then glides back to (goalX, targetY).
	 */
	public int goalX;
	public int jumpHeight;

	// Per-frame update: runs the state machine that drives movement, targeting, attacks and their effects.
	public final void update() {
		// Stops before any state work when the template or its frames are missing or animState is
		// 0. For an inactive enemy it also stops when nextState does not index a non-null frame;
		// an active enemy skips that frame check. Reading templates[defIndex] needs defIndex
		// inside the array. Because respawn sets animState to 0, a respawned enemy stays parked
		// here until some other caller changes animState.
		if(!(isNonNull(Enemy.templates[this.defIndex]) && isNonNull(Enemy.templates[this.defIndex].frames) && (!isZero(this.active ? 1 : 0) || isLess(this.nextState, Enemy.templates[this.defIndex].frames.length) && isNonNull(Enemy.templates[this.defIndex].frames[this.nextState])) && isNonZero(this.animState))) {
			return;
		}
		// With no focus target, defIndex 168, 179 or 175 is forced into state 8, which only resets
		// nextState to 0.
		if(isNull(this.focusTarget) && (!notEquals(this.defIndex, Enemy.constants[3]) || !notEquals(this.defIndex, Enemy.constants[4]) || isEqual(this.defIndex, Enemy.constants[5]))) {
			this.animState = Enemy.constants[8];
		}
		// Returns before the state machine, updateMovement and setState whenever there is no
		// effect overlay but the template range is non-zero. Only templates with range 0 run
		// without an overlay.
		if(isNull(this.effect) && !isZero(Enemy.templates[this.defIndex].range)) {
			return;
		}
		// Delivers a hit left pending in dead: outside state 3 the held target gets setTarget with
		// this enemy's dirX, originY, active flag and the sprite's attackKind, and is then
		// released. The flag is cleared in either case.
		if(notEquals(this.animState, Enemy.constants[12]) && isNonZero(this.dead ? 1 : 0)) {
			if(isNonNull(this.focusTarget)) {
				this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
				this.focusTarget = null;
			}
			// constants[1] is 0, so this assigns false. The same idiom clears dead after every
			// attack below.
			this.dead = Enemy.constants[1] != 0;
		}
		// An enemy whose currentValue is 0 or less drops into state 1 unless its type is -1.
		if(isNotPositive(this.currentValue) && notEquals(this.type, Enemy.constants[2])) {
			this.animState = Enemy.constants[0];
		}
		switch(this.animState) {
		case 1: {
			// State 1 clears all five flags on every tick before moving.
			this.active3 = Enemy.constants[1] != 0;
			this.alive = Enemy.constants[1] != 0;
			this.active2 = Enemy.constants[1] != 0;
			this.frozen = Enemy.constants[1] != 0;
			this.blocked = Enemy.constants[1] != 0;
			// defIndex 98 and 99 skip falling and drifting; they only wait for the timeout at the
			// end of this case.
			if(notEquals(this.defIndex, Enemy.constants[13]) && notEquals(this.defIndex, Enemy.constants[14])) {
				// movementState is a downward speed that grows by 1 per tick, so the fall
				// accelerates: from 0, baseY moves by 1, 2, 3, 4, reaching 10 after four ticks.
				this.movementState += Enemy.constants[0];
				this.baseY += this.movementState;
				// Drift follows the heading of trackedHero's vehicle and falls back to the Hero
				// singleton only when trackedHero is null. A trackedHero without a vehicle leaves
				// speedX unchanged.
				if(isNonNull(Enemy.trackedHero)) {
					if(isNonNull(Enemy.trackedHero.vehicle)) {
						// With the heading above 72, every 9th tick a speed whose magnitude is
						// over 1 grows by 5 in its own direction (3 becomes 8, -4 becomes -9).
						// Otherwise, every 2nd tick such a speed shrinks by 1 toward zero. Speeds
						// from -1 to 1 never change here.
						if(isGreater(Enemy.trackedHero.vehicle.motion.heading, Enemy.constants[15])) {
							if(isZero(GameCanvas.tick % Enemy.constants[16])) {
								if(isGreater(this.speedX, Enemy.constants[0])) {
									this.speedX += Enemy.constants[17];
								} else if(isLess(this.speedX, Enemy.constants[2])) {
									this.speedX -= Enemy.constants[17];
								}
							}
						} else if(isZero(GameCanvas.tick % Enemy.constants[18])) {
							if(isGreater(this.speedX, Enemy.constants[0])) {
								this.speedX -= Enemy.constants[0];
							} else if(isLess(this.speedX, Enemy.constants[2])) {
								this.speedX += Enemy.constants[0];
							}
						}
					}
				} else if(isNonNull(Hero.getInstance()) && isNonNull(Hero.getInstance().vehicle)) {
					// Same speed rule as above, applied to the Hero singleton's vehicle.
					if(isGreater(Hero.getInstance().vehicle.motion.heading, Enemy.constants[15])) {
						if(isZero(GameCanvas.tick % Enemy.constants[16])) {
							if(isGreater(this.speedX, Enemy.constants[0])) {
								this.speedX += Enemy.constants[17];
							} else if(isLess(this.speedX, Enemy.constants[2])) {
								this.speedX -= Enemy.constants[17];
							}
						}
					} else if(isZero(GameCanvas.tick % Enemy.constants[18])) {
						if(isGreater(this.speedX, Enemy.constants[0])) {
							this.speedX -= Enemy.constants[0];
						} else if(isLess(this.speedX, Enemy.constants[2])) {
							this.speedX += Enemy.constants[0];
						}
					}
				}
				this.posX += this.speedX;
				// Picks the fall frame by defIndex: 209 or 210 give 6; 168, 176, 177, 179, 180 and
				// 191 give 7; 178, 181, 183, 185, 188, 192 and 194 give 4; 173 and 184 give 6; 175
				// gives 8; 170, 195, 196, 197, 186, 189 and 190 give 3; 187 gives 9; 193 gives 5;
				// 174 gives 10. Any other id gives 10 when active, else 2.
				if(notEquals(this.defIndex, Enemy.constants[19]) && notEquals(this.defIndex, Enemy.constants[20])) {
					if(notEquals(this.defIndex, Enemy.constants[3]) && notEquals(this.defIndex, Enemy.constants[21]) && notEquals(this.defIndex, Enemy.constants[6]) && notEquals(this.defIndex, Enemy.constants[4]) && notEquals(this.defIndex, Enemy.constants[22]) && notEquals(this.defIndex, Enemy.constants[23])) {
						if(notEquals(this.defIndex, Enemy.constants[24]) && notEquals(this.defIndex, Enemy.constants[25]) && notEquals(this.defIndex, Enemy.constants[26]) && notEquals(this.defIndex, Enemy.constants[27]) && notEquals(this.defIndex, Enemy.constants[28]) && notEquals(this.defIndex, Enemy.constants[29]) && notEquals(this.defIndex, Enemy.constants[30])) {
							if(notEquals(this.defIndex, Enemy.constants[31]) && notEquals(this.defIndex, Enemy.constants[32])) {
								if(isEqual(this.defIndex, Enemy.constants[5])) {
									this.nextState = Enemy.constants[8];
								} else if(notEquals(this.defIndex, Enemy.constants[33]) && notEquals(this.defIndex, Enemy.constants[34]) && notEquals(this.defIndex, Enemy.constants[35]) && notEquals(this.defIndex, Enemy.constants[36]) && notEquals(this.defIndex, Enemy.constants[37]) && notEquals(this.defIndex, Enemy.constants[38]) && notEquals(this.defIndex, Enemy.constants[39])) {
									if(isEqual(this.defIndex, Enemy.constants[40])) {
										this.nextState = Enemy.constants[16];
									} else if(isEqual(this.defIndex, Enemy.constants[41])) {
										this.nextState = Enemy.constants[17];
									} else if(isEqual(this.defIndex, Enemy.constants[42])) {
										this.nextState = Enemy.constants[43];
									} else {
										this.nextState = isNonZero(this.active ? 1 : 0) ? Enemy.constants[43] : Enemy.constants[18];
									}
								} else {
									this.nextState = Enemy.constants[12];
								}
							} else {
								this.nextState = Enemy.constants[44];
							}
						} else {
							this.nextState = Enemy.constants[45];
						}
					} else {
						this.nextState = Enemy.constants[46];
					}
				} else {
					this.nextState = Enemy.constants[44];
				}
				// World limits are scaled by 24 to position units. The enemy keeps falling while
				// baseY has not passed floorLimit*24 and posX stays between leftLimit*24 and
				// rightLimit*24.
				if(isAtMost(this.baseY, World.floorLimit * Enemy.constants[47]) && isAtLeast(this.posX, World.leftLimit * Enemy.constants[47]) && !isGreater(this.posX, World.rightLimit * Enemy.constants[47])) {
					// A flip is allowed only when turnTimer is 0 and bit 1 of Utils.hash(posX,
					// baseY) is set. A downward speed above 4 becomes -4 and any other speed is
					// negated (3 becomes -3). The timer then blocks further flips for 16 ticks.
					if(isZero(this.turnTimer) && isEqual(Utils.hash(this.posX, this.baseY) & Enemy.constants[18], Enemy.constants[18])) {
						this.movementState = isGreater(this.movementState, Enemy.constants[45]) ? Enemy.constants[48] : -this.movementState;
						this.turnTimer = Enemy.constants[49];
					}
					if(isPositive(this.turnTimer)) {
						this.turnTimer -= Enemy.constants[0];
					}
					break;
				}
				// left the playfield: reset and respawn
				this.movementState = Enemy.constants[1];
				this.speedX = Enemy.constants[1];
				this.posX = this.baseY = Enemy.constants[1];
				this.currentValue = this.getSprite().maxValue;
				this.animState = Enemy.constants[1];
				// Ids below 168 respawn on frame 0. Higher ids draw from respawnFrames by tick, so
				// each of them needs a row there.
				if(isLess(this.defIndex, Enemy.constants[3])) {
					this.nextState = Enemy.constants[1];
				} else {
					int n = GameCanvas.tick % Enemy.respawnFrames[this.defIndex - Enemy.constants[3]].length;
					this.nextState = Enemy.respawnFrames[this.defIndex - Enemy.constants[3]][n];
				}
				this.cooldown = Enemy.constants[1];
				return;
			}
			// Reached only by defIndex 98 and 99. Once more than 1200 ms have passed since
			// lastTime, the enemy moves to state 0 and the guard stops further updates.
			if(isPositive(compareLong(System.currentTimeMillis() - this.lastTime, 1200L))) {
				this.animState = Enemy.constants[1];
			}
			break;
		}
		case 2: {
			// States 2, 4, 5 and 6 zero cooldown on every tick; state 1 zeroes it only on respawn.
			this.cooldown = Enemy.constants[1];
			// moveType 0 to 3 and moveType 4 to 5 have their own idle logic. Any other moveType
			// stays in state 2 with nextState unchanged.
			switch(Enemy.templates[this.defIndex].moveType) {
			case 0:
			case 1:
			case 2:
			case 3: {
				// Picks the idle frame by defIndex: 209, 210 and the ids 173, 175, 176, 177, 179,
				// 180, 181, 183, 184 and 185 use frame 1. Among the rest, 168 uses 6 (179 was
				// already taken by the list), 174 uses 4, and all others use 0.
				if(notEquals(this.defIndex, Enemy.constants[19]) && notEquals(this.defIndex, Enemy.constants[20])) {
					if(notEquals(this.defIndex, Enemy.constants[31]) && notEquals(this.defIndex, Enemy.constants[5]) && notEquals(this.defIndex, Enemy.constants[21]) && notEquals(this.defIndex, Enemy.constants[6]) && notEquals(this.defIndex, Enemy.constants[4]) && notEquals(this.defIndex, Enemy.constants[22]) && notEquals(this.defIndex, Enemy.constants[25]) && notEquals(this.defIndex, Enemy.constants[26]) && notEquals(this.defIndex, Enemy.constants[32]) && notEquals(this.defIndex, Enemy.constants[27])) {
						if(notEquals(this.defIndex, Enemy.constants[3]) && notEquals(this.defIndex, Enemy.constants[4])) {
							this.nextState = isEqual(this.defIndex, Enemy.constants[42]) ? Enemy.constants[45] : Enemy.constants[1];
						} else {
							this.nextState = Enemy.constants[44];
						}
					} else {
						this.nextState = Enemy.constants[0];
					}
				} else {
					this.nextState = Enemy.constants[0];
				}
				this.movementState += Enemy.constants[0];
				// Moves to state 5 once movementState exceeds 10 plus type mod 10 and the clock
				// has reached lastHitTime + lastTick. For type 23 the threshold is 13, so the 14th
				// idle tick from 0 qualifies. The counter keeps rising while the clock test holds
				// it back.
				if(isGreater(this.movementState, Enemy.constants[43] + this.type % Enemy.constants[43]) && isNonNegative(compareLong(System.currentTimeMillis() - (this.lastHitTime + Enemy.lastTick), 0L))) {
					this.animState = Enemy.constants[17];
				}
				// An active enemy overrides the idle frame: frame 0 on most ticks, and frame 1
				// only when tick % 101 is 0 or 1.
				if(isNonZero(this.active ? 1 : 0)) {
					this.nextState = isGreater(GameCanvas.tick % Enemy.constants[50], Enemy.constants[0]) ? Enemy.constants[1] : Enemy.constants[0];
				}
				break;
			}
			case 4:
			case 5: {
				// Inactive ids below 168 alternate by tick % 4, using frame 1 on remainders 0 and
				// 1 and frame 0 on 2 and 3. Higher ids ask lookupFrame. Active enemies read
				// idleSequence at frameIndex, which state 5 advances.
				if(isZero(this.active ? 1 : 0)) {
					if(isLess(this.defIndex, Enemy.constants[3])) {
						this.nextState = isGreater(GameCanvas.tick % Enemy.constants[45], Enemy.constants[0]) ? Enemy.constants[1] : Enemy.constants[0];
					} else {
						this.nextState = this.lookupFrame(GameCanvas.tick);
					}
				} else {
					this.nextState = Enemy.templates[this.defIndex].idleSequence[this.frameIndex];
				}
				this.movementState += Enemy.constants[0];
				// type mod 3 sets how long this idle lasts. With type 7 the threshold is 1, so the
				// second tick from 0 moves to state 5.
				if(isGreater(this.movementState, this.type % Enemy.constants[12])) {
					this.animState = Enemy.constants[17];
				}
				break;
			}
			}
			break;
		}
		case 3: {
			// With no interacting or destination object, state 3 runs its own logic; otherwise it
			// defers to updateTargeting() at the end of the case. The sign of attackPower then
			// chooses between the chase-and-hit path and the effect path.
			if(isNull(this.interacting) && isNull(this.destination)) {
				if(isNegative(this.attackPower)) {
					// Sets the default attack frame before distance is known. 209, 210, 176, 177
					// and 179 use 6; 175 uses 7; 180, 183, 185, 184, 173, 188, 192, 194 and 202
					// use 3; 193 uses 4; 187, 168 and 174 go through pickCode. All others use
					// frame 1 when tick % 4 is 0 or 1, and otherwise frame 0, or frame 3 when
					// moveType is 5.
					if(notEquals(this.defIndex, Enemy.constants[19]) && notEquals(this.defIndex, Enemy.constants[20])) {
						if(notEquals(this.defIndex, Enemy.constants[21]) && notEquals(this.defIndex, Enemy.constants[6]) && notEquals(this.defIndex, Enemy.constants[4])) {
							if(isEqual(this.defIndex, Enemy.constants[5])) {
								this.nextState = Enemy.constants[46];
							} else if(notEquals(this.defIndex, Enemy.constants[22]) && notEquals(this.defIndex, Enemy.constants[25]) && notEquals(this.defIndex, Enemy.constants[26]) && notEquals(this.defIndex, Enemy.constants[32]) && notEquals(this.defIndex, Enemy.constants[31]) && notEquals(this.defIndex, Enemy.constants[28]) && notEquals(this.defIndex, Enemy.constants[29]) && notEquals(this.defIndex, Enemy.constants[30]) && notEquals(this.defIndex, Enemy.constants[7])) {
								if(isEqual(this.defIndex, Enemy.constants[41])) {
									this.nextState = Enemy.constants[45];
								} else if(notEquals(this.defIndex, Enemy.constants[40]) && notEquals(this.defIndex, Enemy.constants[3]) && notEquals(this.defIndex, Enemy.constants[5]) && notEquals(this.defIndex, Enemy.constants[21]) && notEquals(this.defIndex, Enemy.constants[4]) && notEquals(this.defIndex, Enemy.constants[42])) {
									this.nextState = isGreater(GameCanvas.tick % Enemy.constants[45], Enemy.constants[0]) ? (isEqual(Enemy.templates[this.defIndex].moveType, Enemy.constants[17]) ? Enemy.constants[12] : Enemy.constants[1]) : Enemy.constants[0];
								} else {
									this.nextState = this.pickCode(GameCanvas.tick);
								}
							} else {
								this.nextState = Enemy.constants[12];
							}
						} else {
							this.nextState = Enemy.constants[44];
						}
					} else {
						this.nextState = Enemy.constants[44];
					}
					if(isZero(this.movementState)) {
						int destX = Enemy.constants[1];
						int destY = Enemy.constants[1];
						// frameSet 0 chases focusTarget, or turns back once it has been released,
						// and frameSet 1 chases animator, which must not be null. Any other
						// frameSet leaves the destination at constants[1] on both axes.
						if(isZero(this.frameSet)) {
							if(isNull(this.focusTarget)) {
								this.movementState = Enemy.constants[0];
								break;
							}
							destX = this.focusTarget.posX;
							destY = this.focusTarget.posY;
						} else if(isEqual(this.frameSet, Enemy.constants[0])) {
							destX = this.animator.posX;
							destY = this.animator.posY;
						}
						// Sets the close-range pose when the x gap is under 24 or moveType is 0.
						// 168, 176, 177 and 179 use 6; 175 uses 7; 180, 183, 185, 184, 173 and 202
						// use 3; 187 and 174 use pickCode. The rest use 0 when the template has
						// exactly 3 frames, else 3.
						if(!isAtLeast(MathUtil.absolute(destX - this.posX), Enemy.constants[47]) || !isAtLeast(MathUtil.absolute(destX - this.posX), Enemy.constants[17]) || isZero(Enemy.templates[this.defIndex].moveType)) {
							if(notEquals(this.defIndex, Enemy.constants[3]) && notEquals(this.defIndex, Enemy.constants[21]) && notEquals(this.defIndex, Enemy.constants[6]) && notEquals(this.defIndex, Enemy.constants[4])) {
								if(isEqual(this.defIndex, Enemy.constants[5])) {
									this.nextState = Enemy.constants[46];
								} else if(notEquals(this.defIndex, Enemy.constants[22]) && notEquals(this.defIndex, Enemy.constants[25]) && notEquals(this.defIndex, Enemy.constants[26]) && notEquals(this.defIndex, Enemy.constants[32]) && notEquals(this.defIndex, Enemy.constants[31]) && notEquals(this.defIndex, Enemy.constants[7])) {
									if(!notEquals(this.defIndex, Enemy.constants[40]) || !notEquals(this.defIndex, Enemy.constants[3]) || !notEquals(this.defIndex, Enemy.constants[4]) || isEqual(this.defIndex, Enemy.constants[42])) {
										this.nextState = this.pickCode(GameCanvas.tick);
									} else {
										this.nextState = isEqual(Enemy.templates[this.defIndex].frames.length, Enemy.constants[12]) ? Enemy.constants[1] : Enemy.constants[12];
									}
								} else {
									this.nextState = Enemy.constants[12];
								}
							} else {
								this.nextState = Enemy.constants[44];
							}
						}
						if(isNonZero(this.active ? 1 : 0) && (!isAtLeast(MathUtil.absolute(destX - this.posX), Enemy.constants[51]) || !isAtLeast(MathUtil.absolute(destX - this.posX), Enemy.constants[43]) || isZero(Enemy.templates[this.defIndex].moveType))) {
							this.nextState = isEqual(Enemy.templates[this.defIndex].frames.length, Enemy.constants[12]) ? Enemy.constants[1] : Enemy.constants[12];
						}
						// Active enemies instead step through an attack sequence: row 1 when the x
						// gap is at least 48 and the y gap at least 10, row 0 otherwise.
						// frameIndex wraps before the read, so a length-4 row played from 0 yields
						// indices 1, 2, 3, 0.
						if(isNonZero(this.active ? 1 : 0)) {
							this.frameIndex += Enemy.constants[0];
							if(isAtLeast(MathUtil.absolute(destX - this.posX), Enemy.constants[51]) && isAtLeast(MathUtil.absolute(destY - this.baseY), Enemy.constants[43])) {
								if(isAtLeast(this.frameIndex, Enemy.templates[this.defIndex].attackSequences[Enemy.constants[0]].length)) {
									this.frameIndex = Enemy.constants[1];
								}
								this.nextState = Enemy.templates[this.defIndex].attackSequences[Enemy.constants[0]][this.frameIndex];
							} else {
								if(isAtLeast(this.frameIndex, Enemy.templates[this.defIndex].attackSequences[Enemy.constants[1]].length)) {
									this.frameIndex = Enemy.constants[1];
								}
								this.nextState = Enemy.templates[this.defIndex].attackSequences[Enemy.constants[1]][this.frameIndex];
							}
						}
						// Frames 3, 6 and 7 end the approach at once. Phase 1 also satisfies the
						// resolution test below, so the attack resolves on this same tick.
						if(!notEquals(this.nextState, Enemy.constants[12]) || !notEquals(this.nextState, Enemy.constants[44]) || isEqual(this.nextState, Enemy.constants[46])) {
							this.movementState = Enemy.constants[0];
						}
						// Closes a third of the x gap per tick: from posX 40 toward destX 100 it
						// moves to 60. This runs only for a moving template when alive is false
						// and both frozen and blocked are true.
						if(isNonZero(Enemy.templates[this.defIndex].moveType) && isZero(this.alive ? 1 : 0) && isNonZero(this.frozen ? 1 : 0) && isNonZero(this.blocked ? 1 : 0)) {
							this.posX += (destX - this.posX) / Enemy.constants[12];
						}
						// Straying more than the template range either side of goalX ends the
						// approach. With goalX 200 and range 50, the limits are 150 and 250.
						if(isGreater(this.posX, this.goalX + Enemy.templates[this.defIndex].range)) {
							this.movementState = Enemy.constants[0];
						}
						if(isLess(this.posX, this.goalX - Enemy.templates[this.defIndex].range)) {
							this.movementState = Enemy.constants[0];
						}
						// moveType 4 or 5 also closes a twentieth of the y gap per tick when alive
						// is false. Integer division means gaps under 20 do not move.
						if((!notEquals(Enemy.templates[this.defIndex].moveType, Enemy.constants[45]) || isEqual(Enemy.templates[this.defIndex].moveType, Enemy.constants[17])) && isZero(this.alive ? 1 : 0)) {
							this.baseY += (destY - this.baseY) / Enemy.constants[52];
						}
						// speedX counts attack ticks here. On the 13th tick of a fresh attempt it
						// exceeds 12 and forces resolution even without contact.
						this.speedX += Enemy.constants[0];
						// The attack resolves when any of these holds: the enemy is active and
						// within 48 on x and under 15 on y; it is within 12 on both axes; the tick
						// count has passed 12; the phase is already 1; or attackKind 166 or 167
						// has reached the second-to-last frame of attack row 0. Resolution sets
						// phase 1, so the enemy heads home afterward.
						if(isNonZero(this.active ? 1 : 0) && isLess(MathUtil.absolute(destX - this.posX), Enemy.constants[51]) && !isAtLeast(MathUtil.absolute(destY - this.baseY), Enemy.constants[53])
								|| isLess(MathUtil.absolute(destX - this.posX), Enemy.constants[54]) && !isAtLeast(MathUtil.absolute(destY - this.baseY), Enemy.constants[54])
								|| !isAtMost(this.speedX, Enemy.constants[54])
								|| !notEquals(this.movementState, Enemy.constants[0])
								|| isNonNull(Enemy.templates) && isNonNull(Enemy.templates[this.defIndex].attackSequences) && isEqual(this.frameIndex, Enemy.templates[this.defIndex].attackSequences[Enemy.constants[1]].length - Enemy.constants[18]) && (!notEquals(this.getSprite().attackKind, Enemy.constants[55]) || isEqual(this.getSprite().attackKind, Enemy.constants[56]))) {
							this.movementState = Enemy.constants[0];
							if(isZero(this.frameSet)) {
								// Melee applies only to active enemies within 48 on x and under 15
								// on y. setTarget runs before any visual, so the hit lands even
								// for an attackKind with no matching effect.
								if(isNonZero(this.active ? 1 : 0) && isLess(MathUtil.absolute(destX - this.posX), Enemy.constants[51]) && isLess(MathUtil.absolute(destY - this.baseY), Enemy.constants[53])) {
									// close-range hit
									this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
									this.dead = Enemy.constants[1] != 0;
									// The visuals share a pattern. When the target is to the
									// right, Effects.spawnSprite is used; otherwise
									// Effects.spawnEffect is called with a trailing -1 byte.
									// Offsets of jumpHeight/2 forward and labelOffset/2 upward
									// place many effects relative to this enemy. Several kinds
									// hitting the Hero singleton also set World.flashTimer to 1
									// and World.shakeLevel to 0.
									if(isEqual(this.getSprite().attackKind, Enemy.constants[20])) {
										if(isGreater(this.focusTarget.posX, this.posX)) {
											Effects.spawnSprite(Enemy.constants[57], this.posX, this.baseY, Enemy.constants[0]);
										} else {
											Effects.spawnEffect(Enemy.constants[57], this.posX, this.baseY, Enemy.constants[0], (byte)Enemy.constants[2]);
										}
									} else if(isEqual(this.getSprite().attackKind, Enemy.constants[19])) {
										if(isGreater(this.focusTarget.posX, this.posX)) {
											Effects.spawnSprite(Enemy.constants[58], this.posX, this.baseY, Enemy.constants[0]);
										} else {
											Effects.spawnEffect(Enemy.constants[58], this.posX, this.baseY, Enemy.constants[0], (byte)Enemy.constants[2]);
										}
									} else if(isEqual(this.getSprite().attackKind, Enemy.constants[59])) {
										// attackKind 114 only places an effect on the target.
										Effects.spawnOnTarget(Enemy.constants[60], this.focusTarget, Enemy.constants[12]);
									} else if(isEqual(this.getSprite().attackKind, Enemy.constants[61])) {
										// For 115, shakeLevel is cleared whether or not the target
										// is the Hero. Three sprites sit at the target's x and 40
										// to each side, at targetY plus Utils.offsetY.
										if(isSameRef(this.focusTarget, Hero.getInstance())) {
											World.flashTimer = Enemy.constants[0];
										}
										World.shakeLevel = Enemy.constants[1];
										Effects.spawnSprite(Enemy.constants[62], this.focusTarget.posX, this.targetY + Utils.offsetY, Enemy.constants[18]);
										Effects.spawnSprite(Enemy.constants[62], this.focusTarget.posX - Enemy.constants[63], this.targetY + Utils.offsetY, Enemy.constants[18]);
										Effects.spawnSprite(Enemy.constants[62], this.focusTarget.posX + Enemy.constants[63], this.targetY + Utils.offsetY, Enemy.constants[18]);
									} else if(isEqual(this.getSprite().attackKind, Enemy.constants[64])) {
										if(isSameRef(this.focusTarget, Hero.getInstance())) {
											World.flashTimer = Enemy.constants[0];
											World.shakeLevel = Enemy.constants[1];
										}
										if(isGreater(this.focusTarget.posX, this.posX)) {
											Effects.spawnSprite(Enemy.constants[65], this.posX, this.baseY - this.labelOffset / Enemy.constants[18] + Enemy.constants[17], Enemy.constants[0]);
										} else {
											Effects.spawnSprite(Enemy.constants[66], this.posX, this.baseY - this.labelOffset / Enemy.constants[18] + Enemy.constants[17], Enemy.constants[0]);
										}
										// Three impact sprites at the target and 40 to either
										// side, raised by half the target's groundY.
										Effects.spawnSprite(Enemy.constants[67], this.focusTarget.posX, this.focusTarget.posY - this.focusTarget.groundY / Enemy.constants[18], Enemy.constants[18]);
										Effects.spawnSprite(Enemy.constants[67], this.focusTarget.posX - Enemy.constants[63], this.focusTarget.posY - this.focusTarget.groundY / Enemy.constants[18], Enemy.constants[18]);
										Effects.spawnSprite(Enemy.constants[67], this.focusTarget.posX + Enemy.constants[63], this.focusTarget.posY - this.focusTarget.groundY / Enemy.constants[18], Enemy.constants[18]);
									} else if(isEqual(this.getSprite().attackKind, Enemy.constants[68])) {
										if(isGreater(this.focusTarget.posX, this.posX)) {
											Effects.spawnSprite(Enemy.constants[69], this.posX + this.jumpHeight / Enemy.constants[18], this.baseY - this.labelOffset / Enemy.constants[18] - Enemy.constants[17], Enemy.constants[0]);
										} else {
											Effects.spawnEffect(Enemy.constants[69], this.posX - this.jumpHeight / Enemy.constants[18], this.baseY - this.labelOffset / Enemy.constants[18] - Enemy.constants[17], Enemy.constants[0], (byte)Enemy.constants[2]);
										}
										Effects.spawnOnTarget(Enemy.constants[70], this.focusTarget, Enemy.constants[18]);
									} else if(isEqual(this.getSprite().attackKind, Enemy.constants[71])) {
										if(isSameRef(this.focusTarget, Hero.getInstance())) {
											World.flashTimer = Enemy.constants[0];
											World.shakeLevel = Enemy.constants[1];
										}
										Effects.spawnOnTarget(Enemy.constants[72], this.focusTarget, Enemy.constants[18]);
									} else if(notEquals(this.getSprite().attackKind, Enemy.constants[73]) && notEquals(this.getSprite().attackKind, Enemy.constants[74])) {
										if(notEquals(this.getSprite().attackKind, Enemy.constants[75]) && notEquals(this.getSprite().attackKind, Enemy.constants[76])) {
											if(notEquals(this.getSprite().attackKind, Enemy.constants[77]) && notEquals(this.getSprite().attackKind, Enemy.constants[78])) {
												if(isEqual(this.getSprite().attackKind, Enemy.constants[79])) {
													if(isGreater(this.focusTarget.posX, this.posX)) {
														Effects.spawnSprite(Enemy.constants[80], this.posX + this.jumpHeight / Enemy.constants[18], this.baseY - Enemy.constants[17], Enemy.constants[0]);
													} else {
														Effects.spawnEffect(Enemy.constants[80], this.posX - this.jumpHeight / Enemy.constants[18], this.baseY - Enemy.constants[17], Enemy.constants[0], (byte)Enemy.constants[2]);
													}
													Effects.spawnOnTarget(Enemy.constants[72], this.focusTarget, Enemy.constants[0]);
												} else if(notEquals(this.getSprite().attackKind, Enemy.constants[81]) && notEquals(this.getSprite().attackKind, Enemy.constants[82])) {
													if(isEqual(this.getSprite().attackKind, Enemy.constants[56])) {
														if(isGreater(this.focusTarget.posX, this.posX)) {
															Effects.spawnSprite(Enemy.constants[83], this.posX + this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0]);
														} else {
															Effects.spawnEffect(Enemy.constants[83], this.posX - this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0], (byte)Enemy.constants[2]);
														}
													} else if(isEqual(this.getSprite().attackKind, Enemy.constants[55])) {
														if(isGreater(this.focusTarget.posX, this.posX)) {
															Effects.spawnSprite(Enemy.constants[58], this.posX + this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0]);
														} else {
															Effects.spawnEffect(Enemy.constants[58], this.posX - this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0], (byte)Enemy.constants[2]);
														}
													} else if(isEqual(this.getSprite().attackKind, Enemy.constants[84])) {
														if(isGreater(this.focusTarget.posX, this.posX)) {
															Effects.spawnSprite(Enemy.constants[85], this.posX + this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0]);
														} else {
															Effects.spawnEffect(Enemy.constants[85], this.posX - this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0], (byte)Enemy.constants[2]);
														}
													} else if(isEqual(this.getSprite().attackKind, Enemy.constants[86])) {
														if(isGreater(this.focusTarget.posX, this.posX)) {
															Effects.spawnSprite(Enemy.constants[77], this.posX + this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0]);
														} else {
															Effects.spawnEffect(Enemy.constants[77], this.posX - this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0], (byte)Enemy.constants[2]);
														}
													} else if(isEqual(this.getSprite().attackKind, Enemy.constants[87])) {
														if(isGreater(this.focusTarget.posX, this.posX)) {
															Effects.spawnSprite(Enemy.constants[57], this.posX + this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0]);
														} else {
															Effects.spawnEffect(Enemy.constants[57], this.posX - this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0], (byte)Enemy.constants[2]);
														}
													} else if(isEqual(this.getSprite().attackKind, Enemy.constants[88])) {
														if(isGreater(this.focusTarget.posX, this.posX)) {
															Effects.spawnSprite(Enemy.constants[77], this.posX + this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0]);
														} else {
															Effects.spawnEffect(Enemy.constants[77], this.posX - this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0], (byte)Enemy.constants[2]);
														}
													} else if(isEqual(this.getSprite().attackKind, Enemy.constants[89])) {
														if(isGreater(this.focusTarget.posX, this.posX)) {
															Effects.spawnSprite(Enemy.constants[90], this.posX + this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0]);
															Effects.spawnSprite(Enemy.constants[91], this.focusTarget.posX, this.focusTarget.posY, Enemy.constants[0]);
														} else {
															Effects.spawnEffect(Enemy.constants[90], this.posX - this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0], (byte)Enemy.constants[2]);
															Effects.spawnSprite(Enemy.constants[91], this.focusTarget.posX, this.focusTarget.posY, Enemy.constants[2]);
														}
													} else if(isEqual(this.getSprite().attackKind, Enemy.constants[92])) {
														if(isGreater(this.focusTarget.posX, this.posX)) {
															Effects.spawnSprite(Enemy.constants[90], this.posX + this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0]);
															Effects.spawnSprite(Enemy.constants[31], this.focusTarget.posX, this.focusTarget.posY, Enemy.constants[0]);
														} else {
															Effects.spawnEffect(Enemy.constants[90], this.posX - this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0], (byte)Enemy.constants[2]);
															Effects.spawnSprite(Enemy.constants[31], this.focusTarget.posX, this.focusTarget.posY, Enemy.constants[2]);
														}
													}
												} else {
													if(isGreater(this.focusTarget.posX, this.posX)) {
														Effects.spawnSprite(Enemy.constants[83], this.posX + this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0]);
													} else {
														Effects.spawnEffect(Enemy.constants[83], this.posX - this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0], (byte)Enemy.constants[2]);
													}
													Effects.spawnOnTarget(Enemy.constants[70], this.focusTarget, Enemy.constants[0]);
												}
											} else {
												if(isSameRef(this.focusTarget, Hero.getInstance())) {
													World.flashTimer = Enemy.constants[0];
													World.shakeLevel = Enemy.constants[1];
												}
												// The burst places two sprites 40 up and 40 to
												// either side, and two more 20 to either side at the
												// target's height.
												Effects.spawnOnTarget(Enemy.constants[93], this.focusTarget, Enemy.constants[18]);
												Effects.spawnSprite(Enemy.constants[94], this.focusTarget.posX - Enemy.constants[63], this.focusTarget.posY - Enemy.constants[63], Enemy.constants[0]);
												Effects.spawnSprite(Enemy.constants[94], this.focusTarget.posX + Enemy.constants[63], this.focusTarget.posY - Enemy.constants[63], Enemy.constants[0]);
												Effects.spawnSprite(Enemy.constants[94], this.focusTarget.posX - Enemy.constants[52], this.focusTarget.posY, Enemy.constants[18]);
												Effects.spawnSprite(Enemy.constants[94], this.focusTarget.posX + Enemy.constants[52], this.focusTarget.posY, Enemy.constants[18]);
											}
										} else {
											if(isGreater(this.focusTarget.posX, this.posX)) {
												Effects.spawnSprite(Enemy.constants[58], this.posX + this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0]);
											} else {
												Effects.spawnEffect(Enemy.constants[58], this.posX - this.jumpHeight / Enemy.constants[18], this.baseY, Enemy.constants[0], (byte)Enemy.constants[2]);
											}
											// facing is passed through as the byte, so it may be
											// 1, 0 or -1 depending on which path last set it.
											Effects.spawnEffect(Enemy.constants[95], this.posX, this.baseY, Enemy.constants[0], (byte)this.facing);
											Effects.spawnOnTarget(Enemy.constants[72], this.focusTarget, Enemy.constants[0]);
										}
									} else {
										if(isSameRef(this.focusTarget, Hero.getInstance())) {
											World.flashTimer = Enemy.constants[0];
											World.shakeLevel = Enemy.constants[1];
										}
										Effects.spawnOnTarget(Enemy.constants[93], this.focusTarget, Enemy.constants[18]);
										Effects.spawnSprite(Enemy.constants[94], this.focusTarget.posX - Enemy.constants[63], this.focusTarget.posY - Enemy.constants[63], Enemy.constants[0]);
										Effects.spawnSprite(Enemy.constants[94], this.focusTarget.posX + Enemy.constants[63], this.focusTarget.posY - Enemy.constants[63], Enemy.constants[0]);
										Effects.spawnSprite(Enemy.constants[94], this.focusTarget.posX - Enemy.constants[52], this.focusTarget.posY, Enemy.constants[18]);
										Effects.spawnSprite(Enemy.constants[94], this.focusTarget.posX + Enemy.constants[52], this.focusTarget.posY, Enemy.constants[18]);
									}
								} else if(!isLess(MathUtil.absolute(destX - this.posX), Enemy.constants[47]) || isAtLeast(MathUtil.absolute(destY - this.baseY), Enemy.constants[53])) {
									// ranged attack
									if(isNonZero(this.active ? 1 : 0)) {
										// A gap of 24 or more on x, or 15 or more on y, counts as
										// ranged. For an active enemy, most kinds apply setTarget
										// right after their effect. Kinds 139, 144/163 and 114/115
										// launch a projectile instead, handing it focusTarget,
										// dirX and originY, and setTarget is not called here for
										// them.
										if(isEqual(this.getSprite().attackKind, Enemy.constants[20])) {
											if(isGreater(this.focusTarget.posX, this.posX)) {
												Effects.spawnSprite(Enemy.constants[24], this.focusTarget.posX, this.focusTarget.posY, Enemy.constants[0]);
											} else {
												Effects.spawnEffect(Enemy.constants[24], this.focusTarget.posX, this.focusTarget.posY, Enemy.constants[0], (byte)Enemy.constants[2]);
											}
										} else if(isEqual(this.getSprite().attackKind, Enemy.constants[19])) {
											if(isGreater(this.focusTarget.posX, this.posX)) {
												Effects.spawnSprite(Enemy.constants[4], this.focusTarget.posX, this.focusTarget.posY, Enemy.constants[0]);
											} else {
												Effects.spawnEffect(Enemy.constants[4], this.focusTarget.posX, this.focusTarget.posY, Enemy.constants[0], (byte)Enemy.constants[2]);
											}
										} else if(notEquals(this.getSprite().attackKind, Enemy.constants[59]) && notEquals(this.getSprite().attackKind, Enemy.constants[61])) {
											if(isEqual(this.getSprite().attackKind, Enemy.constants[64])) {
												Effects.spawnOnTarget(Enemy.constants[96], this.focusTarget, Enemy.constants[18]);
												this.dead = Enemy.constants[1] != 0;
												this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
											} else if(isEqual(this.getSprite().attackKind, Enemy.constants[68])) {
												if(isSameRef(this.focusTarget, Hero.getInstance())) {
													World.flashTimer = Enemy.constants[0];
													World.shakeLevel = Enemy.constants[1];
												}
												Effects.spawnOnTarget(Enemy.constants[97], this.focusTarget, Enemy.constants[18]);
												this.dead = Enemy.constants[1] != 0;
												this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
											} else if(isEqual(this.getSprite().attackKind, Enemy.constants[71])) {
												// Sets the projectile start: the x offset is (facing
												// - 1) * 30, so facing 1 fires from posX and facing
												// -1 from posX - 60, in both cases 30 above baseY.
												Projectiles.fire(this.posX + (this.facing - Enemy.constants[0]) * Enemy.constants[98], this.baseY - Enemy.constants[98], this.active, this.kind, this.getSprite().attackKind, this.dirX, this.originY, this.focusTarget);
											} else if(notEquals(this.getSprite().attackKind, Enemy.constants[73]) && notEquals(this.getSprite().attackKind, Enemy.constants[74])) {
												if(notEquals(this.getSprite().attackKind, Enemy.constants[75]) && notEquals(this.getSprite().attackKind, Enemy.constants[76])) {
													if(notEquals(this.getSprite().attackKind, Enemy.constants[77]) && notEquals(this.getSprite().attackKind, Enemy.constants[78])) {
														if(isEqual(this.getSprite().attackKind, Enemy.constants[79])) {
															Effects.spawnOnTarget(Enemy.constants[99], this.focusTarget, Enemy.constants[18]);
															this.dead = Enemy.constants[1] != 0;
															this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
														} else if(notEquals(this.getSprite().attackKind, Enemy.constants[81]) && notEquals(this.getSprite().attackKind, Enemy.constants[82])) {
															if(isEqual(this.getSprite().attackKind, Enemy.constants[56])) {
																Effects.spawnSprite(Enemy.constants[93], this.focusTarget.posX + Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnSprite(Enemy.constants[93], this.focusTarget.posX - Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnOnTarget(Enemy.constants[93], this.focusTarget, Enemy.constants[0]);
																this.dead = Enemy.constants[1] != 0;
																this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
															} else if(isEqual(this.getSprite().attackKind, Enemy.constants[55])) {
																Effects.spawnSprite(Enemy.constants[100], this.focusTarget.posX + Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnSprite(Enemy.constants[100], this.focusTarget.posX - Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnOnTarget(Enemy.constants[100], this.focusTarget, Enemy.constants[0]);
																this.dead = Enemy.constants[1] != 0;
																this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
															} else if(isEqual(this.getSprite().attackKind, Enemy.constants[84])) {
																Effects.spawnSprite(Enemy.constants[57], this.focusTarget.posX + Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnSprite(Enemy.constants[57], this.focusTarget.posX - Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnOnTarget(Enemy.constants[57], this.focusTarget, Enemy.constants[0]);
																this.dead = Enemy.constants[1] != 0;
																this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
															} else if(isEqual(this.getSprite().attackKind, Enemy.constants[86])) {
																Effects.spawnSprite(Enemy.constants[85], this.focusTarget.posX + Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnSprite(Enemy.constants[85], this.focusTarget.posX - Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnOnTarget(Enemy.constants[85], this.focusTarget, Enemy.constants[0]);
																this.dead = Enemy.constants[1] != 0;
																this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
															} else if(isEqual(this.getSprite().attackKind, Enemy.constants[87])) {
																Effects.spawnSprite(Enemy.constants[77], this.focusTarget.posX + Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnSprite(Enemy.constants[77], this.focusTarget.posX - Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnOnTarget(Enemy.constants[77], this.focusTarget, Enemy.constants[0]);
																this.dead = Enemy.constants[1] != 0;
																this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
															} else if(isEqual(this.getSprite().attackKind, Enemy.constants[88])) {
																Effects.spawnSprite(Enemy.constants[58], this.focusTarget.posX + Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnSprite(Enemy.constants[58], this.focusTarget.posX - Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnOnTarget(Enemy.constants[58], this.focusTarget, Enemy.constants[0]);
																this.dead = Enemy.constants[1] != 0;
																this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
															} else if(isEqual(this.getSprite().attackKind, Enemy.constants[89])) {
																Effects.spawnSprite(Enemy.constants[101], this.focusTarget.posX + Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnSprite(Enemy.constants[101], this.focusTarget.posX - Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnOnTarget(Enemy.constants[101], this.focusTarget, Enemy.constants[0]);
																Effects.spawnOnTarget(Enemy.constants[91], this.focusTarget, Enemy.constants[0]);
																this.dead = Enemy.constants[1] != 0;
																this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
															} else if(isEqual(this.getSprite().attackKind, Enemy.constants[92])) {
																Effects.spawnSprite(Enemy.constants[102], this.focusTarget.posX + Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnSprite(Enemy.constants[102], this.focusTarget.posX - Enemy.constants[17], this.focusTarget.posY, Enemy.constants[0]);
																Effects.spawnOnTarget(Enemy.constants[102], this.focusTarget, Enemy.constants[0]);
																Effects.spawnOnTarget(Enemy.constants[31], this.focusTarget, Enemy.constants[0]);
																this.dead = Enemy.constants[1] != 0;
																this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
															}
														} else {
															Effects.spawnOnTarget(Enemy.constants[103], this.focusTarget, Enemy.constants[0]);
															this.dead = Enemy.constants[1] != 0;
															this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
														}
													} else {
														// Same start rule with 15 and 20: facing -1 launches
														// from posX - 30, 20 above baseY.
														Projectiles.fire(this.posX + (this.facing - Enemy.constants[0]) * Enemy.constants[53], this.baseY - Enemy.constants[52], this.active, this.kind, this.getSprite().attackKind, this.dirX, this.originY, this.focusTarget);
													}
												} else {
													if(isSameRef(this.focusTarget, Hero.getInstance())) {
														World.flashTimer = Enemy.constants[0];
														World.shakeLevel = Enemy.constants[1];
													}
													Effects.spawnOnTarget(Enemy.constants[104], this.focusTarget, Enemy.constants[0]);
													this.dead = Enemy.constants[1] != 0;
													this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
												}
											} else {
												if(isSameRef(this.focusTarget, Hero.getInstance())) {
													World.flashTimer = Enemy.constants[0];
													World.shakeLevel = Enemy.constants[1];
												}
												Effects.spawnOnTarget(Enemy.constants[105], this.focusTarget, Enemy.constants[18]);
												Effects.spawnSprite(Enemy.constants[106], this.focusTarget.posX - Enemy.constants[52], this.focusTarget.posY, Enemy.constants[18]);
												Effects.spawnSprite(Enemy.constants[106], this.focusTarget.posX + Enemy.constants[52], this.focusTarget.posY, Enemy.constants[18]);
												this.dead = Enemy.constants[1] != 0;
												this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
											}
										} else {
											Projectiles.fire(this.posX + (this.facing - Enemy.constants[0]) * Enemy.constants[53], this.baseY - Enemy.constants[52], this.active, this.kind, this.getSprite().attackKind, this.dirX, this.originY, this.focusTarget);
										}
									} else {
										// Inactive enemies always fire a projectile from 5 left of
										// posX, shifted vertically by facing * 10, and pass kind2
										// instead of kind.
										Projectiles.fire(this.posX - Enemy.constants[17], this.baseY + this.facing * Enemy.constants[43], this.active, this.kind2, this.getSprite().attackKind, this.dirX, this.originY, this.focusTarget);
									}
									this.dead = Enemy.constants[1] != 0;
								} else {
									// Remaining case: an inactive enemy within 24 on x and under
									// 15 on y. The hit is applied with no visual.
									this.focusTarget.setTarget(this.dirX, this.originY, this.active, this.getSprite().attackKind);
									this.dead = Enemy.constants[1] != 0;
								}
							} else if(isEqual(this.frameSet, Enemy.constants[0])) {
								// frameSet 1 contact within 24 by 15 enables the animator. Farther
								// away, fireAt aims at it from a point that is 20 higher when
								// active.
								if(isLess(MathUtil.absolute(destX - this.posX), Enemy.constants[47]) && isLess(MathUtil.absolute(destY - this.baseY), Enemy.constants[53])) {
									this.animator.enabled = Enemy.constants[0] != 0;
								} else if(isNonZero(this.active ? 1 : 0)) {
									Projectiles.fireAt(this.posX - Enemy.constants[17], this.baseY + this.facing * Enemy.constants[43] - Enemy.constants[52], this.animator);
								} else {
									Projectiles.fireAt(this.posX - Enemy.constants[17], this.baseY + this.facing * Enemy.constants[43], this.animator);
								}
								this.dead = Enemy.constants[1] != 0;
							}
						}
						// Tracks the side as 1 when the destination is to the right and -1
						// otherwise.
						this.facing = isLess(this.posX, destX) ? Enemy.constants[0] : Enemy.constants[2];
						break;
					}
					// Phase 1 glides home by a quarter of the remaining gap per tick when the
					// template moves and alive, frozen and blocked are all false. From posX 120
					// toward goalX 200 it moves to 140.
					if(isEqual(this.movementState, Enemy.constants[0])) {
						if(isNonZero(Enemy.templates[this.defIndex].moveType) && isZero(this.alive ? 1 : 0) && isZero(this.frozen ? 1 : 0) && isZero(this.blocked ? 1 : 0)) {
							this.posX += (this.goalX - this.posX) / Enemy.constants[45];
							this.baseY += (this.targetY - this.baseY) / Enemy.constants[45];
						}
						// Arrival within 5 on both axes returns the enemy to state 2 with its
						// counters zeroed. Integer division stops the glide once a gap is under 4,
						// which is still inside this threshold.
						if(isLess(MathUtil.absolute(this.goalX - this.posX), Enemy.constants[17]) && isLess(MathUtil.absolute(this.targetY - this.baseY), Enemy.constants[17])) {
							this.animState = Enemy.constants[18];
							this.frameIndex = Enemy.constants[1];
							this.movementState = Enemy.constants[1];
							this.speedX = Enemy.constants[1];
						}
					}
					break;
				}
				// Effect path (attackPower 0 or more). Phase 0 needs a live focusTarget; without
				// one the enemy heads home.
				if(isZero(this.movementState)) {
					if(isNull(this.focusTarget)) {
						this.movementState = Enemy.constants[0];
						break;
					}
					int targetPosX = this.focusTarget.posX;
					int targetPosY = this.focusTarget.posY;
					this.frameSet = this.pendingFrameSet;
					// Here facing is 0 when the target is at or left of posX and 1 otherwise. The
					// emitters below turn 0 into a -1 byte.
					this.facing = isAtLeast(this.posX, targetPosX) ? Enemy.constants[1] : Enemy.constants[0];
					if(isNonZero(this.active ? 1 : 0)) {
						this.frameIndex += Enemy.constants[0];
						// Running past the end of the sequence finishes the attack: frameIndex
						// wraps to 0, the enemy returns to state 2 and drops interacting and
						// destination. The wrap also keeps the read below in range.
						if(isAtLeast(this.frameIndex, Enemy.templates[this.defIndex].attackSequences[this.frameSet].length)) {
							this.frameIndex = Enemy.constants[1];
							this.animState = Enemy.constants[18];
							this.interacting = null;
							this.destination = null;
							this.movementState = Enemy.constants[1];
							this.speedX = Enemy.constants[1];
						}
						// The effect fires once, on the last frame (length - 1). effectMode 0 uses
						// Effects.spawnEffect and 1 uses Particles.spawn, with attackPower as the
						// id.
						if(isEqual(this.frameIndex, Enemy.templates[this.defIndex].attackSequences[this.frameSet].length - Enemy.constants[0])) {
							if(isZero(this.effectMode)) {
								Effects.spawnEffect(this.attackPower, targetPosX, targetPosY, Enemy.constants[0], (byte)(isZero(this.facing) ? Enemy.constants[2] : Enemy.constants[0]));
							} else if(isEqual(this.effectMode, Enemy.constants[0]) && isNonNegative(this.attackPower)) {
								Particles.spawn(this.attackPower, targetPosX, targetPosY, (byte)Enemy.constants[0], (short)Enemy.constants[2], isZero(this.facing) ? Enemy.constants[2] : Enemy.constants[0]);
							}
						}
						// Indexed by pendingFrameSet, which equals frameSet after the copy above.
						this.nextState = Enemy.templates[this.defIndex].attackSequences[this.pendingFrameSet][this.frameIndex];
					} else {
						// An inactive enemy emits the effect at the target on every tick of this
						// phase.
						Effects.spawnEffect(this.attackPower, targetPosX, targetPosY, Enemy.constants[0], (byte)(isZero(this.facing) ? Enemy.constants[2] : Enemy.constants[0]));
					}
					// Same third-of-gap closing step and range limits as the chase path, on x
					// only.
					if(isNonZero(Enemy.templates[this.defIndex].moveType) && isZero(this.alive ? 1 : 0) && isNonZero(this.frozen ? 1 : 0) && isNonZero(this.blocked ? 1 : 0)) {
						this.posX += (targetPosX - this.posX) / Enemy.constants[12];
					}
					if(isGreater(this.posX, this.goalX + Enemy.templates[this.defIndex].range)) {
						this.movementState = Enemy.constants[0];
					}
					if(isLess(this.posX, this.goalX - Enemy.templates[this.defIndex].range)) {
						this.movementState = Enemy.constants[0];
					}
					break;
				}
				// Phase 1 of the effect path uses the same glide home and arrival check as the
				// chase path.
				if(isEqual(this.movementState, Enemy.constants[0])) {
					if(isNonZero(Enemy.templates[this.defIndex].moveType) && isZero(this.alive ? 1 : 0) && isZero(this.frozen ? 1 : 0) && isZero(this.blocked ? 1 : 0)) {
						this.posX += (this.goalX - this.posX) / Enemy.constants[45];
						this.baseY += (this.targetY - this.baseY) / Enemy.constants[45];
					}
					if(isLess(MathUtil.absolute(this.goalX - this.posX), Enemy.constants[17]) && isLess(MathUtil.absolute(this.targetY - this.baseY), Enemy.constants[17])) {
						this.animState = Enemy.constants[18];
						this.frameIndex = Enemy.constants[1];
						this.movementState = Enemy.constants[1];
						this.speedX = Enemy.constants[1];
					}
				}
				break;
			}
			// updateTargeting() runs only when interacting or destination is set.
			this.updateTargeting();
			break;
		}
		case 4: {
			// Waits until movementState exceeds 40 plus type mod 5, then lifts baseY by 2 and
			// moves to state 5. With type 7, starting from 0, the move happens on the 43rd tick.
			this.cooldown = Enemy.constants[1];
			this.nextState = Enemy.constants[1];
			this.movementState += Enemy.constants[0];
			if(isGreater(this.movementState, Enemy.constants[63] + this.type % Enemy.constants[17])) {
				this.baseY -= Enemy.constants[18];
				this.animState = Enemy.constants[17];
				this.movementState = Enemy.constants[1];
			}
			break;
		}
		case 5: {
			// Every 4th tick an active enemy advances frameIndex through idleSequence and wraps
			// after the last entry. An exception here, such as a NullPointerException from a
			// missing sequence, is swallowed.
			try {
				if(isZero(GameCanvas.tick % Enemy.constants[45]) && isNonZero(this.active ? 1 : 0)) {
					this.frameIndex += Enemy.constants[0];
					if(isGreater(this.frameIndex, Enemy.templates[this.defIndex].idleSequence.length - Enemy.constants[0])) {
						this.frameIndex = Enemy.constants[1];
					}
				}
			}
			catch(Exception exception) {
				// ignored: the state update below still runs
			}
			this.cooldown = Enemy.constants[1];
			this.updateState();
			break;
		}
		case 6: {
			// Drops with growing speed until reaching targetY, then clamps to it and moves to
			// state 5. From baseY 0 toward 10 the steps are 1, 2, 3, 4, landing exactly on the
			// fourth tick; an overshoot is clamped.
			this.cooldown = Enemy.constants[1];
			this.movementState += Enemy.constants[0];
			this.baseY += this.movementState;
			if(isAtLeast(this.baseY, this.targetY)) {
				this.baseY = this.targetY;
				this.movementState = Enemy.constants[1];
				this.animState = Enemy.constants[17];
			}
			break;
		}
		case 7: {
			// State 7 does nothing but markExpired(), then still runs updateMovement and setState
			// below.
			this.markExpired();
			break;
		}
		case 8: {
			this.nextState = Enemy.constants[1];
			break;
		}
		case 9: {
			// Cycles through the bodyData row for this id by tick. Drawing frame 1 ends the state
			// by moving to 8.
			int n = GameCanvas.tick % Enemy.bodyData[this.defIndex - Enemy.constants[3]].length;
			this.nextState = Enemy.bodyData[this.defIndex - Enemy.constants[3]][n];
			if(isEqual(this.nextState, Enemy.constants[0])) {
				this.animState = Enemy.constants[8];
			}
			break;
		}
		}
		// Runs after every state, including the breaks out of state 3; only the earlier returns
		// skip it.
		this.updateMovement();
		// A boss at 0 or below leaves World.enemies, and a positive kind also drops loot through
		// Loot.drop.
		if(isNonZero(this.boss ? 1 : 0) && isNotPositive(this.currentValue)) {
			World.enemies.removeElement(this);
			if(isPositive(this.kind)) {
				Loot.drop(this);
			}
		}
		// Publishes animState with a first argument of 1 on every tick that reaches this point.
		this.setState((byte)Enemy.constants[0], this.animState);
	}
}
