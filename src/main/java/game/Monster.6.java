/*
 * Runs one enemy through a numbered state machine on each tick. update() branches on phase2, moves
 * posX and posY, and picks an animation frame from the MonsterType at animations[animIndex2]. In
 * the attack state it delivers hits to focus or animator through showDamage, EffectManager,
 * Particles and Projectile. Every numeric literal is read from the shared constants table, so a
 * state number such as constants[12] is just 3. Each pass ends with updateMovement, a removal from
 * GameScreen.monsters when fixed is set and currentValue is used up, and updateObjects with the
 * phase just reached. moveState and speedX each carry different meanings in different states.
 */
package game;

public final class Monster extends Entity {
	/**
	 * Chooses how the sheetIndex attack shows its blow on the last attack frame: 0 calls
	 * EffectManager.spawn, 1 calls Particles.emit (only while sheetIndex is non-negative), and any
	 * other value shows nothing.
	 */
	private byte effectKind;
	public static EntityList actorList;
	/**
	 * Passed unchanged, together with delay, to every showDamage and Projectile.fire call made
	 * from the attack state.
	 */
	public int spawnX;
	/**
	 * Starts at constants[0], which is 1. The melee path stores 1 or -1 depending on which side
	 * aimX lies, while the sheetIndex path stores 0 or 1. Projectile origins multiply by it, so
	 * these two conventions meet in the same field.
	 */
	public int facing = Monster.constants[0];
	/**
	 * Positional table behind every number in update(). Inserting or reordering an entry shifts
	 * the meaning of every later index. The entries used as state numbers are [1]=0, [0]=1,
	 * [18]=2, [12]=3, [17]=5 and [8]=8, and [47]=24 is the tile size used in the bounds test.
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
	/**
	 * Forwarded with spawnX to showDamage and to Projectile.fire.
	 */
	public int delay;
	public boolean active2;
	/**
	 * While this or leader is non-null, phase 3 hands control to updateSpecialAttack instead of
	 * the built-in attack code. The sheetIndex attack clears both when its frame row runs out.
	 */
	private Player target;
	/**
	 * Aim point when targetKind is 1. A close blow sets its hit flag, and a distant one fires a
	 * projectile at it with Projectile.fireAt.
	 */
	private HitTarget animator;
	/**
	 * Half of this value is subtracted from posY to raise the effect origin for attack types 116
	 * and 138.
	 */
	public int barHeight;
	/**
	 * Index into animations. Values of 168 and above are also offset by 168 (constants[3]) into
	 * frameTable and tableC. Many frame choices compare it against fixed ids from constants.
	 */
	public int animIndex2;
	public int posY;
	/**
	 * Position within the current idleFrames or attackFrames row. It wraps back to 0 once it
	 * passes the row length.
	 */
	private int animFrame;
	public boolean active;
	/**
	 * Preferred source of the room's paused2 value in phase 1. Player.getInstance() is consulted
	 * only when this is null.
	 */
	public static Player localPlayer;
	/**
	 * Frame index for the current pose. The entry guard requires it to name a non-null entry of
	 * frames unless aggressive is set.
	 */
	private int frame;
	public int health;
	/**
	 * Combined with stamp: phase 2 may move on only once System.currentTimeMillis() has reached
	 * stamp + lastUpdate.
	 */
	private static long lastUpdate;
	/**
	 * Rows are indexed by animIndex2 - 168 and sampled by GameClock.tick in phase 9. Drawing the
	 * value 1 from a row ends that phase.
	 */
	private static byte[][] tableC;
	private long stamp;
	/**
	 * A negative value selects the built-in melee and projectile attack in phase 3. A non-negative
	 * value selects the frame-list attack and doubles as the effect id passed to
	 * EffectManager.spawn or Particles.emit.
	 */
	private short sheetIndex;
	/**
	 * Vertical home position. Phase 6 lands on it, and the phase 3 return step heads back to it.
	 */
	public int targetY;
	/**
	 * Bounce cooldown in phase 1. It is set to 16 after a bounce and drops by one per tick while
	 * positive, so at least 16 ticks separate two bounces.
	 */
	private int counter;
	/**
	 * Cleared by phase 1. Both the approach step and the return step in phase 3 require it to be
	 * false before moving posX.
	 */
	public boolean hit;
	public Player owner;
	/**
	 * Current state. Zero matches no case, and while it is zero the entry guard skips the whole
	 * update.
	 */
	public int phase2;
	/**
	 * Horizontal velocity in phase 1, added to posX each tick. In phase 3 it is incremented once
	 * per approach tick as a timeout that forces the attack to resolve once it exceeds 12.
	 */
	private int speedX;
	/**
	 * Per-animIndex2 MonsterType data read here: frames, idleFrames, attackFrames, moveType and
	 * range.
	 */
	public static MonsterType[] animations;
	/**
	 * A positive value makes the removal path also call ActorRegistry.unregister. Aggressive
	 * projectile attacks pass it to Projectile.fire.
	 */
	public short health2;
	/**
	 * Player targeted when targetKind is 0. A hit still pending when the monster leaves phase 3 is
	 * delivered to it, and it is then cleared.
	 */
	private Player focus;
	/**
	 * One row per animIndex2 of 168 or more. The off-map reset in phase 1 picks the new frame from
	 * it by tick.
	 */
	private static byte[][] frameTable;
	/**
	 * At or below zero it pushes the monster into phase 1 (unless kind is -1), and with fixed set
	 * it removes the monster. The off-map reset refills it from getType().maxHealth.
	 */
	public int currentValue;
	/**
	 * Cleared by phase 1. The approach step moves posX only while this is set, and the return step
	 * only while it is clear.
	 */
	public boolean blocked;
	/**
	 * For animIndex2 98 or 99, phase 1 ends once more than 1200 ms have passed since this time.
	 */
	private long lastTick;
	private int animIndex;
	public int posX;
	/**
	 * Copied into targetKind at each sheetIndex attack step. It also picks the attackFrames row
	 * that frame is read from.
	 */
	private byte animSet;
	private Monster leader;
	/**
	 * 0 aims at focus and 1 aims at animator. Any other value leaves the aim at (0,0).
	 */
	private int targetKind;
	public short layer;
	/**
	 * Vertical speed in phases 1 and 6 and a tick counter in phases 2 and 4. In phase 3, 0 marks
	 * the approach step and 1 the walk back home.
	 */
	private int moveState;
	/**
	 * kind % n is added to several tick thresholds, and a kind of -1 is exempt from being forced
	 * into phase 1.
	 */
	public short kind;
	/**
	 * Cleared by phase 1. Like blocked, the approach needs it set and the return needs it clear.
	 */
	public boolean grounded;
	/**
	 * Marks a hit that is still owed. Outside phase 3 a set flag triggers showDamage on focus, and
	 * every attack resolution clears it.
	 */
	public boolean dead;
	/**
	 * The update body runs only when this is non-null or the MonsterType's range is 0.
	 */
	private EntityList effects;
	/**
	 * Together with currentValue at or below zero, this removes the monster from
	 * GameScreen.monsters at the end of the tick.
	 */
	private boolean fixed;
	/**
	 * Switches many frame choices to idleFrames and attackFrames. It also decides between
	 * close-range effects and projectiles when an attack resolves.
	 */
	public boolean aggressive;
	/**
	 * Horizontal home position. The approach gives up once posX strays more than the type's range
	 * from it, and the return step heads back to it.
	 */
	public int distance;
	/**
	 * Half of this value shifts effect origins ahead of posX, or behind it when focus is to the
	 * left.
	 */
	public int attackRange;

	// Advances the monster's state machine by one tick.
	public final void update() {
		// The tick does nothing unless all of the following hold: the MonsterType for animIndex2
		// and its frames exist; frame indexes a non-null entry (waived while aggressive is set);
		// and phase2 is non-zero. Later code reads frames without repeating these checks.
		if (isNotNull(animations[animIndex2]) && isNotNull(animations[animIndex2].frames) && (!isZero(aggressive ? 1 : 0) || isLess(frame, animations[animIndex2].frames.length) && isNotNull(animations[animIndex2].frames[frame])) && isNonZero(phase2)) {
			// Without a focus, animIndex2 values 168, 179 and 175 are forced into phase 8, which
			// holds them on frame 0.
			if (isNull(focus) && (!notEqual(animIndex2, constants[3]) || !notEqual(animIndex2, constants[4]) || isEqual(animIndex2, constants[5]))) {
				phase2 = constants[8];
			}
			// Unless effects exists or the type's range is 0, none of the tick runs, including
			// updateMovement and updateObjects.
			if (!isNull(effects) || isZero(animations[animIndex2].range)) {
				// Outside phase 3, a set dead flag means an attack ended before its damage was
				// applied. The damage is delivered to focus once, focus is dropped, and the flag
				// is cleared, so the owed hit lands on the next tick in whatever state follows.
				if (notEqual(phase2, constants[12]) && isNonZero(dead ? 1 : 0)) {
					if (isNotNull(focus)) {
						focus.showDamage(delay, spawnX, aggressive, getType().attackType);
						focus = null;
					}
					dead = constants[1] != 0;
				}
				// Running out of currentValue overrides whatever phase2 held and sends the monster
				// into phase 1 before the switch, except when kind is -1.
				if (isNonPositive(currentValue) && notEqual(this.kind, constants[2])) {
					phase2 = constants[0];
				}
				// Each case is one state. States hand over by writing phase2; most of the
				// resulting changes take effect on the next tick.
				stateSwitch: switch (phase2) {
					// Phase 1 clears the five status flags. Unless animIndex2 is 98 or 99, the
					// monster then falls with growing speed, drifts sideways, and bounces on
					// flagged tiles until it leaves the map area, where it is reset.
					case 1:
						active = constants[1] != 0;
						hit = constants[1] != 0;
						this.active2 = constants[1] != 0;
						blocked = constants[1] != 0;
						grounded = constants[1] != 0;
						if (notEqual(animIndex2, constants[13]) && notEqual(animIndex2, constants[14])) {
							// Gravity: moveState grows by 1 per tick and is added to posY. From
							// rest, posY moves by 1, 3, 6 and then 10 after four ticks.
							moveState += constants[0];
							posY += moveState;
							if (isNotNull(localPlayer)) {
								if (isNotNull(localPlayer.controller)) {
									// When the room's paused2 exceeds 72, the sideways speed grows
									// in magnitude by 5 every 9th tick. Otherwise it decays by 1
									// toward zero every 2nd tick. Speeds from -1 to 1 are never
									// changed here. Example: speedX 4 with paused2 at 72 or below
									// goes 3, 2, 1 on successive even ticks and then stays at 1.
									if (isGreater(localPlayer.controller.defaultRoom.paused2, constants[15])) {
										if (isZero(GameClock.tick % constants[16])) {
											if (isGreater(speedX, constants[0])) {
												speedX += constants[17];
												"".length();
												if (-"  ".length() >= 0) {
													return;
												}
											} else if (isLess(speedX, constants[2])) {
												speedX -= constants[17];
												"".length();
												if (" ".length() <= -" ".length()) {
													return;
												}
											}
										}
									} else if (isZero(GameClock.tick % constants[18])) {
										if (isGreater(speedX, constants[0])) {
											speedX -= constants[0];
											"".length();
											if ((0x22 ^ 0x74 ^ (0xec ^ 0xbe)) <= "   ".length()) {
												return;
											}
										} else if (isLess(speedX, constants[2])) {
											speedX += constants[0];
											"".length();
											if (((0x75 ^ 0x10 ^ (0x6d ^ 0x13))
													& (41 + 91 - 121 + 139 ^ 18 + 57 - 62 + 128 ^ -" ".length())) < 0) {
												return;
											}
										}
									}
								}
							} else if (isNotNull(Player.getInstance()) && isNotNull(Player.getInstance().controller)) {
								if (isGreater(Player.getInstance().controller.defaultRoom.paused2, constants[15])) {
									if (isZero(GameClock.tick % constants[16])) {
										if (isGreater(speedX, constants[0])) {
											speedX += constants[17];
											"".length();
											if (((170 + 88 - 251 + 186 ^ 107 + 84 - 70 + 16)
													& (0xeb ^ 0xba ^ (0xb5 ^ 0xac) ^ -" ".length())) != 0) {
												return;
											}
										} else if (isLess(speedX, constants[2])) {
											speedX -= constants[17];
											"".length();
											if (null != null) {
												return;
											}
										}
									}
								} else if (isZero(GameClock.tick % constants[18])) {
									if (isGreater(speedX, constants[0])) {
										speedX -= constants[0];
										"".length();
										if (null != null) {
											return;
										}
									} else if (isLess(speedX, constants[2])) {
										speedX += constants[0];
									}
								}
							}
							// Applied after this tick's speed change, so a change takes effect on
							// the same tick.
							posX += speedX;
							Monster self;
							int newFrame;
							// Falling pose by animIndex2: 209 or 210 gives 6; 168, 176, 177, 179,
							// 180 or 191 give 7; 178, 181, 183, 185, 188, 192 or 194 give 4; 173
							// or 184 give 6; 175 gives 8; 170, 186, 189, 190 or 195 to 197 give 3;
							// 187 gives 9; 193 gives 5; 174 gives 10. Any other id gets 10 when
							// aggressive, otherwise 2.
							if (notEqual(animIndex2, constants[19]) && notEqual(animIndex2, constants[20])) {
								if (notEqual(animIndex2, constants[3]) && notEqual(animIndex2, constants[21]) && notEqual(animIndex2, constants[6]) && notEqual(animIndex2, constants[4]) && notEqual(animIndex2, constants[22])
										&& notEqual(animIndex2, constants[23])) {
									if (notEqual(animIndex2, constants[24]) && notEqual(animIndex2, constants[25]) && notEqual(animIndex2, constants[26]) && notEqual(animIndex2, constants[27]) && notEqual(animIndex2, constants[28])
											&& notEqual(animIndex2, constants[29]) && notEqual(animIndex2, constants[30])) {
										if (notEqual(animIndex2, constants[31]) && notEqual(animIndex2, constants[32])) {
											if (isEqual(animIndex2, constants[5])) {
												self = this;
												newFrame = constants[8];
												"".length();
												if ((9 + 96 - 50 + 89 ^ 80 + 16 - -3 + 49) <= " ".length()) {
													return;
												}
											} else if (notEqual(animIndex2, constants[33]) && notEqual(animIndex2, constants[34]) && notEqual(animIndex2, constants[35]) && notEqual(animIndex2, constants[36])
													&& notEqual(animIndex2, constants[37]) && notEqual(animIndex2, constants[38]) && notEqual(animIndex2, constants[39])) {
												if (isEqual(animIndex2, constants[40])) {
													self = this;
													newFrame = constants[16];
													"".length();
													if ("   ".length() <= 0) {
														return;
													}
												} else if (isEqual(animIndex2, constants[41])) {
													self = this;
													newFrame = constants[17];
													"".length();
													if (-" ".length() < -" ".length()) {
														return;
													}
												} else if (isEqual(animIndex2, constants[42])) {
													self = this;
													newFrame = constants[43];
													"".length();
													if (" ".length() != " ".length()) {
														return;
													}
												} else {
													self = this;
													int choice;
													if (isNonZero(aggressive ? 1 : 0)) {
														choice = constants[43];
														"".length();
														if ("  ".length() < 0) {
															return;
														}
													} else {
														choice = constants[18];
													}
													newFrame = choice;
													"".length();
													if (((108 + 61 - 106 + 91 ^ 111 + 33 - 23 + 56) & (91 + 22 - 98
															+ 115 ^ 70 + 103 - 129 + 125 ^ -" ".length()))
															>= (100 + 138 - 201 + 129 ^ 134 + 66 - 87 + 49)) {
														return;
													}
												}
											} else {
												self = this;
												newFrame = constants[12];
												"".length();
												if (-" ".length() > 0) {
													return;
												}
											}
										} else {
											self = this;
											newFrame = constants[44];
											"".length();
											if (((0x3d ^ 0x33) & ~(0x15 ^ 0x1b)) != 0) {
												return;
											}
										}
									} else {
										self = this;
										newFrame = constants[45];
										"".length();
										if (null != null) {
											return;
										}
									}
								} else {
									self = this;
									newFrame = constants[46];
									"".length();
									if (-"   ".length() >= 0) {
										return;
									}
								}
							} else {
								self = this;
								newFrame = constants[44];
							}
							// The chosen frame is stored only here, after every branch has
							// assigned newFrame.
							self.frame = newFrame;
							// Bounds are in pixels because rows and columns are multiplied by 24.
							// With minColumn 2 and maxColumn 10, posX must lie in 48..240, and
							// posY must not exceed mapRows × 24.
							if (isLessOrEqual(posY, GameScreen.mapRows * constants[47]) && isGreaterOrEqual(posX, GameScreen.minColumn * constants[47]) && !isGreater(posX, GameScreen.maxColumn * constants[47])) {
								// A bounce needs counter at 0 and bit 2 set in the tile flags at
								// posX, posY. moveState is negated, but any value above 4 rebounds
								// at exactly -4: moveState 9 becomes -4, while 3 becomes -3.
								if (isZero(counter) && isEqual(TileMap.getTileFlags(posX, posY) & constants[18], constants[18])) {
									int bounce;
									if (isGreater(moveState, constants[45])) {
										bounce = constants[48];
										"".length();
										if (" ".length() >= "  ".length()) {
											return;
										}
									} else {
										bounce = -moveState;
									}
									moveState = bounce;
									counter = constants[49];
								}
								// The cooldown counts down only while the monster is inside the
								// bounds.
								if (isPositive(counter)) {
									counter -= constants[0];
									"".length();
									if ("   ".length() < " ".length()) {
										return;
									}
								}
								// Leaves the state switch for this tick. The reset below runs only
								// once the monster is outside the bounds.
								break;
							}
							// Off the map, motion and position are zeroed, currentValue is
							// refilled and phase2 drops to 0. The method then returns early, so
							// updateMovement, the removal check and updateObjects are skipped this
							// tick.
							moveState = constants[1];
							speedX = constants[1];
							posX = posY = constants[1];
							currentValue = getType().maxHealth;
							phase2 = constants[1];
							// Ids below 168 take frame 0. Higher ids take an entry of their
							// frameTable row chosen by tick: a 3-entry row at tick 7 gives entry
							// 1.
							if (isLess(animIndex2, constants[3])) {
								frame = constants[1];
								"".length();
								if ("  ".length() == 0) {
									return;
								}
							} else {
								int slot = GameClock.tick % frameTable[animIndex2 - constants[3]].length;
								frame = frameTable[animIndex2 - constants[3]][slot];
							}
							animIndex = constants[1];
							return;
						}
						// Ids 98 and 99 skip the fall and only wait. Once more than 1200 ms
						// separate now from lastTick, they go to phase 0.
						if (isPositive(compareLong(System.currentTimeMillis() - lastTick, 1200L))) {
							phase2 = constants[1];
							"".length();
							if ((0x1b ^ 0x1f) < 0) {
								return;
							}
						}
						break;
					// Phase 2 holds idle: it picks a frame from moveType and counts ticks in
					// moveState until it may move to phase 5.
					case 2:
						{
							animIndex = constants[1];
							switch (animations[animIndex2].moveType) {
								case 0:
								case 1:
								case 2:
								case 3:
									// For moveType 0 to 3: ids 209, 210, 173, 175, 176, 177, 179,
									// 180, 181, 183, 184 and 185 show frame 1; 168 shows 6; 174
									// shows 4; every other id shows 0.
									if (notEqual(animIndex2, constants[19]) && notEqual(animIndex2, constants[20])) {
										if (notEqual(animIndex2, constants[31]) && notEqual(animIndex2, constants[5]) && notEqual(animIndex2, constants[21]) && notEqual(animIndex2, constants[6]) && notEqual(animIndex2, constants[4])
												&& notEqual(animIndex2, constants[22]) && notEqual(animIndex2, constants[25]) && notEqual(animIndex2, constants[26]) && notEqual(animIndex2, constants[32])
												&& notEqual(animIndex2, constants[27])) {
											if (notEqual(animIndex2, constants[3]) && notEqual(animIndex2, constants[4])) {
												if (isEqual(animIndex2, constants[42])) {
													frame = constants[45];
													"".length();
													if (" ".length() != " ".length()) {
														return;
													}
												} else {
													frame = constants[1];
													"".length();
													if (((107 + 201 - 96 + 2 ^ 9 + 71 - 37 + 92) & (134 + 167 - 162 + 91
															^ 181 + 58 - 153 + 97 ^ -" ".length())) != 0) {
														return;
													}
												}
											} else {
												frame = constants[44];
												"".length();
												if (-" ".length() == ((0x2d ^ 0x6e ^ (0x79 ^ 0x6a))
														& (3 ^ 0xe ^ (0xd ^ 0x50) ^ -" ".length()))) {
													return;
												}
											}
										} else {
											frame = constants[0];
											"".length();
											if (-(0x5b ^ 0x5e) >= 0) {
												return;
											}
										}
									} else {
										frame = constants[0];
									}
									// Leaves for phase 5 once moveState exceeds 10 + kind % 10,
									// but only after the clock reaches stamp + lastUpdate; until
									// then moveState keeps growing. Example: kind 23 gives a
									// threshold of 13, so the earliest exit is the 14th tick
									// counted from moveState 0.
									moveState += constants[0];
									if (isGreater(moveState, constants[43] + this.kind % constants[43])
											&& isNonNegative(compareLong(System.currentTimeMillis() - (stamp + lastUpdate), 0L))) {
										phase2 = constants[17];
										moveState = constants[1];
									}
									// Aggressive monsters override the pose: frame 1 on the two
									// ticks where tick % 101 is 0 or 1, and frame 0 otherwise.
									if (isNonZero(aggressive ? 1 : 0)) {
										int nextFrame;
										if (isGreater(GameClock.tick % constants[50], constants[0])) {
											nextFrame = constants[1];
											"".length();
											if ((0x5b ^ 0x5e) == 0) {
												return;
											}
										} else {
											nextFrame = constants[0];
										}
										frame = nextFrame;
										"".length();
										if (null != null) {
											return;
										}
									}
									break stateSwitch;
								case 4:
								case 5:
									// Non-aggressive ids below 168 show frame 1 when tick % 4 is 0
									// or 1 and frame 0 otherwise. Higher ids use pickFrameIndex.
									// Aggressive ones index idleFrames by animFrame without
									// advancing it.
									if (isZero(aggressive ? 1 : 0)) {
										if (isLess(animIndex2, constants[3])) {
											int nextFrame;
											if (isGreater(GameClock.tick % constants[45], constants[0])) {
												nextFrame = constants[1];
												"".length();
												if ((0x27 ^ 0x23) > (0x1f ^ 0x1b)) {
													return;
												}
											} else {
												nextFrame = constants[0];
											}
											frame = nextFrame;
											"".length();
											if (-"  ".length() > 0) {
												return;
											}
										} else {
											frame = pickFrameIndex(GameClock.tick);
											"".length();
											if ((0x1c ^ 0x18) > (0x4d ^ 0x49)) {
												return;
											}
										}
									} else {
										frame = animations[animIndex2].idleFrames[animFrame];
									}
									// Exits to phase 5 once moveState exceeds kind % 3. Counting
									// from 0, kind 4 leaves on the 2nd tick and kind 6 on the 1st.
									moveState += constants[0];
									if (isGreater(moveState, this.kind % constants[12])) {
										phase2 = constants[17];
									}
									break;
								// Any other moveType leaves frame and moveState untouched for this
								// tick.
								default:
									break;
							}
							"".length();
							if ("  ".length() == 0) {
								return;
							}
							break;
						}
					// Phase 3 is the attack. The built-in logic runs only while leader and target
					// are both null; otherwise updateSpecialAttack takes over.
					case 3:
						{
							if (isNull(leader) && isNull(target)) {
								// Negative sheetIndex: the monster closes on its aim point,
								// resolves one melee hit, effect or projectile, then walks back to
								// distance, targetY and returns to phase 2.
								if (isNegative(this.sheetIndex)) {
									Monster self;
									int newFrame;
									// Attack pose: 209, 210, 176, 177 and 179 show 6; 175 shows 7;
									// 173, 180, 181, 183, 184, 188, 192, 194 and 202 show 3; 193
									// shows 4; 168, 174 and 187 use lookupStateValue. Any other id
									// shows 1 when tick % 4 is 0 or 1; otherwise it shows 3 for
									// moveType 5 and 0 for other moveTypes.
									if (notEqual(animIndex2, constants[19]) && notEqual(animIndex2, constants[20])) {
										if (notEqual(animIndex2, constants[21]) && notEqual(animIndex2, constants[6]) && notEqual(animIndex2, constants[4])) {
											if (isEqual(animIndex2, constants[5])) {
												self = this;
												newFrame = constants[46];
												"".length();
												if (null != null) {
													return;
												}
											} else if (notEqual(animIndex2, constants[22]) && notEqual(animIndex2, constants[25]) && notEqual(animIndex2, constants[26]) && notEqual(animIndex2, constants[32])
													&& notEqual(animIndex2, constants[31]) && notEqual(animIndex2, constants[28]) && notEqual(animIndex2, constants[29]) && notEqual(animIndex2, constants[30])
													&& notEqual(animIndex2, constants[7])) {
												if (isEqual(animIndex2, constants[41])) {
													self = this;
													newFrame = constants[45];
													"".length();
													if ("   ".length() != "   ".length()) {
														return;
													}
												} else if (notEqual(animIndex2, constants[40]) && notEqual(animIndex2, constants[3]) && notEqual(animIndex2, constants[5]) && notEqual(animIndex2, constants[21])
														&& notEqual(animIndex2, constants[4]) && notEqual(animIndex2, constants[42])) {
													self = this;
													int choice;
													if (isGreater(GameClock.tick % constants[45], constants[0])) {
														if (isEqual(animations[animIndex2].moveType, constants[17])) {
															choice = constants[12];
															"".length();
															if (((0x1b ^ 0x72 ^ (0x31 ^ 3))
																	& (0x99 ^ 0xa6 ^ (0xcf ^ 0xab) ^ -" ".length())) < 0) {
																return;
															}
														} else {
															choice = constants[1];
															"".length();
															if (((4 + 87 - 65 + 179 ^ 118 + 83 - 193 + 129) & (35 + 170
																	- 60 + 77 ^ 149 + 118 - 212 + 99 ^ -" ".length())
																	& ((0x63 ^ 0x67 ^ (1 ^ 0x3c))
																	& (0x53 ^ 0x3b ^ (0xc1 ^ 0x90) ^ -" ".length())
																	^ -" ".length()))
																	>= (117 + 134 - 123 + 25 ^ 95 + 60 - 118 + 120)) {
																return;
															}
														}
													} else {
														choice = constants[0];
													}
													newFrame = choice;
													"".length();
													if ("  ".length() <= ((0x1d ^ 0x7e ^ (0x46 ^ 0x63))
															& (14 + 97 - 5 + 91 ^ 38 + 91 - 46 + 48 ^ -" ".length()))) {
														return;
													}
												} else {
													self = this;
													newFrame = lookupStateValue(GameClock.tick);
													"".length();
													if ((0x43 ^ 0x47) != (0x74 ^ 0x70)) {
														return;
													}
												}
											} else {
												self = this;
												newFrame = constants[12];
												"".length();
												if (((0x91 ^ 0xb4 ^ (0x10 ^ 0x3b))
														& (0xd9 ^ 0xad ^ (0x3e ^ 0x44) ^ -" ".length())) != 0) {
													return;
												}
											}
										} else {
											self = this;
											newFrame = constants[44];
											"".length();
											if ("  ".length() <= 0) {
												return;
											}
										}
									} else {
										self = this;
										newFrame = constants[44];
									}
									self.frame = newFrame;
									// moveState 0 is the approach-and-strike step. The else branch
									// further down handles moveState 1, the walk home.
									if (isZero(moveState)) {
										int aimX = constants[1];
										int aimY = constants[1];
										// focus or animator must be non-null for the chosen
										// targetKind, because their positions are read without
										// checks.
										if (isZero(targetKind)) {
											aimX = focus.posX;
											aimY = focus.posY;
											"".length();
											if (-" ".length() > (0xdb ^ 0x8e ^ (0x5d ^ 0xc))) {
												return;
											}
										} else if (isEqual(targetKind, constants[0])) {
											aimX = animator.posX;
											aimY = animator.posY;
										}
										// The second distance test is implied by the first, so
										// this re-picks the pose when |aimX - posX| is under 24 or
										// moveType is 0.
										if (!isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[47]) || !isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[17])
												|| isZero(animations[animIndex2].moveType)) {
											Monster actor;
											int attackFrame;
											chooseFrame: {
												// Close pose: 168, 176, 177 and 179 show 6; 175
												// shows 7; 173, 180, 181, 183, 184 and 202 show 3;
												// 174 and 187 use lookupStateValue. Any other id
												// shows 0 when frames holds exactly 3 entries,
												// otherwise 3.
												if (notEqual(animIndex2, constants[3]) && notEqual(animIndex2, constants[21]) && notEqual(animIndex2, constants[6]) && notEqual(animIndex2, constants[4])) {
													if (isEqual(animIndex2, constants[5])) {
														actor = this;
														attackFrame = constants[46];
														"".length();
														if (" ".length() != " ".length()) {
															return;
														}
													} else {
														if (notEqual(animIndex2, constants[22]) && notEqual(animIndex2, constants[25]) && notEqual(animIndex2, constants[26]) && notEqual(animIndex2, constants[32])
																&& notEqual(animIndex2, constants[31]) && notEqual(animIndex2, constants[7])) {
															if (!notEqual(animIndex2, constants[40]) || !notEqual(animIndex2, constants[3]) || !notEqual(animIndex2, constants[4])
																	|| isEqual(animIndex2, constants[42])) {
																actor = this;
																attackFrame = lookupStateValue(GameClock.tick);
																"".length();
																if ((0xb3 ^ 0xb7) > (0x28 ^ 0x2c)) {
																	return;
																}
																break chooseFrame;
															}
															actor = this;
															if (isEqual(animations[animIndex2].frames.length, constants[12])) {
																attackFrame = constants[1];
																"".length();
																if (null != null) {
																	return;
																}
																break chooseFrame;
															}
														} else {
															actor = this;
														}
														attackFrame = constants[12];
														"".length();
														if ("   ".length() < 0) {
															return;
														}
													}
												} else {
													actor = this;
													attackFrame = constants[44];
												}
											}
											actor.frame = attackFrame;
										}
										// For aggressive monsters the pose switches once |aimX -
										// posX| is under 48 or moveType is 0. The 10-pixel test is
										// implied by the 48 one.
										if (isNonZero(aggressive ? 1 : 0) && (!isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[51])
												|| !isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[43]) || isZero(animations[animIndex2].moveType))) {
											int attackFrame;
											if (isEqual(animations[animIndex2].frames.length, constants[12])) {
												attackFrame = constants[1];
												"".length();
												if (null != null) {
													return;
												}
											} else {
												attackFrame = constants[12];
											}
											frame = attackFrame;
										}
										if (isNonZero(aggressive ? 1 : 0)) {
											animFrame += constants[0];
											// attackFrames row 1 is used while the target is at
											// least 48 away horizontally and 10 vertically, and
											// row 0 otherwise. animFrame wraps separately against
											// whichever row is in use.
											if (isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[51]) && isGreaterOrEqual(MathUtil.abs(aimY - posY), constants[43])) {
												if (isGreaterOrEqual(animFrame, animations[animIndex2].attackFrames[constants[0]].length)) {
													animFrame = constants[1];
												}
												frame = animations[animIndex2].attackFrames[constants[0]][animFrame];
												"".length();
												if ("  ".length() < 0) {
													return;
												}
											} else {
												if (isGreaterOrEqual(animFrame, animations[animIndex2].attackFrames[constants[1]].length)) {
													animFrame = constants[1];
												}
												frame = animations[animIndex2].attackFrames[constants[1]][animFrame];
											}
										}
										// Reaching pose 3, 6 or 7 switches moveState to 1, which
										// will also satisfy the resolution test below.
										if (!notEqual(frame, constants[12]) || !notEqual(frame, constants[44]) || isEqual(frame, constants[46])) {
											moveState = constants[0];
										}
										// Closes a third of the horizontal gap using integer
										// division: from posX 0 toward aimX 100 the steps reach
										// 33, 55 and 70. Gaps of 2 or less are never closed.
										if (isNonZero(animations[animIndex2].moveType) && isZero(hit ? 1 : 0) && isNonZero(blocked ? 1 : 0) && isNonZero(grounded ? 1 : 0)) {
											posX += (aimX - posX) / constants[12];
										}
										// Leash: straying more than range from distance on either
										// side ends the approach.
										if (isGreater(posX, distance + animations[animIndex2].range)) {
											moveState = constants[0];
										}
										if (isLess(posX, distance - animations[animIndex2].range)) {
											moveState = constants[0];
										}
										// moveType 4 and 5 also close a twentieth of the vertical
										// gap, so a gap of 45 moves 2 and gaps under 20 stay put.
										if ((!notEqual(animations[animIndex2].moveType, constants[45]) || isEqual(animations[animIndex2].moveType, constants[17])) && isZero(hit ? 1 : 0)) {
											posY += (aimY - posY) / constants[52];
										}
										// Counts approach ticks. Once speedX passes 12 the attack
										// resolves whatever the distance.
										speedX += constants[0];
										// The attack resolves on any of these: an aggressive
										// monster within 48 × 15; anything within 12 × 12; the
										// timeout; moveState already 1; or, for attack types 166
										// and 167, animFrame sitting two before the end of
										// attackFrames row 0.
										if (isNonZero(aggressive ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[51])
												&& !isGreaterOrEqual(MathUtil.abs(aimY - posY), constants[53])
												|| isLess(MathUtil.abs(aimX - posX), constants[54]) && !isGreaterOrEqual(MathUtil.abs(aimY - posY), constants[54])
												|| !isLessOrEqual(speedX, constants[54]) || !notEqual(moveState, constants[0]) || isNotNull(animations) && isNotNull(animations[animIndex2].attackFrames)
												&& isEqual(animFrame, animations[animIndex2].attackFrames[constants[1]].length - constants[18])
												&& (!notEqual(getType().attackType, constants[55]) || isEqual(getType().attackType, constants[56]))) {
											moveState = constants[0];
											// Against focus there are three outcomes: close and
											// aggressive hits at once with an effect; far away
											// uses a ranged effect or projectile; close but not
											// aggressive hits with no effect.
											if (isZero(targetKind)) {
												if (isNonZero(aggressive ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[51])
														&& isLess(MathUtil.abs(aimY - posY), constants[53])) {
													// Damage is applied before any visuals, and dead is
													// cleared so the block at the top does not apply it
													// a second time.
													focus.showDamage(delay, spawnX, aggressive, getType().attackType);
													dead = constants[1] != 0;
													// Effects here are mirrored by side: when focus.posX
													// exceeds posX they use spawnAt, otherwise spawn
													// with a -1 flag. Types 210 and 209 spawn 142 and
													// 108 at the monster itself.
													if (isEqual(getType().attackType, constants[20])) {
														if (isGreater(focus.posX, posX)) {
															EffectManager.spawnAt(constants[57], posX, posY, constants[0]);
															"".length();
															if (null != null) {
																return;
															}
														} else {
															EffectManager.spawn(constants[57], posX, posY, constants[0], (byte) constants[2]);
															"".length();
															if (null != null) {
																return;
															}
														}
													} else if (isEqual(getType().attackType, constants[19])) {
														if (isGreater(focus.posX, posX)) {
															EffectManager.spawnAt(constants[58], posX, posY, constants[0]);
															"".length();
															if ("  ".length() == -" ".length()) {
																return;
															}
														} else {
															EffectManager.spawn(constants[58], posX, posY, constants[0], (byte) constants[2]);
															"".length();
															if ((("  ".length() ^ (0x3d ^ 0xb))
																	& (0xe7 ^ 0xb7 ^ (0x20 ^ 0x44) ^ -" ".length()))
																	>= "  ".length()) {
																return;
															}
														}
													} else if (isEqual(getType().attackType, constants[59])) {
														// Type 114 attaches effect 79 to focus.
														EffectManager.spawnAttached(constants[60], focus, constants[12]);
														"".length();
														if ("   ".length() == ((176 + 199 - 192 + 50
																^ 85 + 165 - 143 + 77) & (58 + 79 - -57 + 61
																^ 0 + 117 - -3 + 54 ^ -" ".length()))) {
															return;
														}
													} else if (isEqual(getType().attackType, constants[61])) {
														// Type 115 shakes the screen only when focus is
														// Player.getInstance(), but resets shakeStep in
														// every case. It then drops three effect-81 impacts
														// 40 px apart at ground level below targetY.
														if (isSame(focus, Player.getInstance())) {
															GameScreen.screenShake = constants[0];
														}
														GameScreen.shakeStep = constants[1];
														EffectManager.spawnAt(constants[62], focus.posX, targetY + TileMap.groundOffset, constants[18]);
														EffectManager.spawnAt(constants[62], focus.posX - constants[63], targetY + TileMap.groundOffset, constants[18]);
														EffectManager.spawnAt(constants[62], focus.posX + constants[63], targetY + TileMap.groundOffset, constants[18]);
														"".length();
														if (((0x11 ^ 0x20) & ~(0xf2 ^ 0xc3)) >= "  ".length()) {
															return;
														}
													} else if (isEqual(getType().attackType, constants[64])) {
														// Type 116 raises its origin by barHeight / 2 minus
														// 5, picks effect 86 or 88 by side, and spreads
														// three effect-87 impacts at focus mid-height, 40 px
														// apart.
														if (isSame(focus, Player.getInstance())) {
															GameScreen.screenShake = constants[0];
															GameScreen.shakeStep = constants[1];
														}
														if (isGreater(focus.posX, posX)) {
															EffectManager.spawnAt(constants[65], posX, posY - barHeight / constants[18] + constants[17], constants[0]);
															"".length();
															if (" ".length() == (0x2e ^ 0x53 ^ (0x1b ^ 0x62))) {
																return;
															}
														} else {
															EffectManager.spawnAt(constants[66], posX, posY - barHeight / constants[18] + constants[17], constants[0]);
														}
														EffectManager.spawnAt(constants[67], focus.posX, focus.posY - focus.height / constants[18], constants[18]);
														EffectManager.spawnAt(constants[67], focus.posX - constants[63], focus.posY - focus.height / constants[18],
																constants[18]);
														EffectManager.spawnAt(constants[67], focus.posX + constants[63], focus.posY - focus.height / constants[18],
																constants[18]);
														"".length();
														if (((0xde ^ 0x91 ^ (0x54 ^ 0x42))
																& (0x8d ^ 0x80 ^ (0x1a ^ 0x4e) ^ -" ".length())) != 0) {
															return;
														}
													} else if (isEqual(getType().attackType, constants[68])) {
														// Type 138 spawns effect 89 half an attackRange
														// ahead of the monster, then attaches 90 to focus.
														if (isGreater(focus.posX, posX)) {
															EffectManager.spawnAt(constants[69], posX + attackRange / constants[18], posY - barHeight / constants[18] - constants[17],
																	constants[0]);
															"".length();
															if (-(0x78 ^ 0x7c) >= 0) {
																return;
															}
														} else {
															EffectManager.spawn(constants[69], posX - attackRange / constants[18], posY - barHeight / constants[18] - constants[17],
																	constants[0], (byte) constants[2]);
														}
														EffectManager.spawnAttached(constants[70], focus, constants[18]);
														"".length();
														if (null != null) {
															return;
														}
													} else if (isEqual(getType().attackType, constants[71])) {
														// Type 139 shakes for the player and attaches effect
														// 91.
														if (isSame(focus, Player.getInstance())) {
															GameScreen.screenShake = constants[0];
															GameScreen.shakeStep = constants[1];
														}
														EffectManager.spawnAttached(constants[72], focus, constants[18]);
														"".length();
														if (((0x87 ^ 0xac ^ (0xe6 ^ 0xc5))
																& (0x9c ^ 0xb8 ^ (0xb ^ 0x27) ^ -" ".length())) != 0) {
															return;
														}
													} else if (notEqual(getType().attackType, constants[73]) && notEqual(getType().attackType, constants[74])) {
														if (notEqual(getType().attackType, constants[75]) && notEqual(getType().attackType, constants[76])) {
															if (notEqual(getType().attackType, constants[77]) && notEqual(getType().attackType, constants[78])) {
																if (isEqual(getType().attackType, constants[79])) {
																	if (isGreater(focus.posX, posX)) {
																		EffectManager.spawnAt(constants[80], posX + attackRange / constants[18], posY - constants[17],
																				constants[0]);
																		"".length();
																		if (-" ".length() == ((0x4e ^ 0x6e
																				^ (0xa7 ^ 0x96)) & (2 ^ 0x76
																				^ (0xa3 ^ 0xc6) ^ -" ".length()))) {
																			return;
																		}
																	} else {
																		EffectManager.spawn(constants[80], posX - attackRange / constants[18], posY - constants[17],
																				constants[0], (byte) constants[2]);
																	}
																	EffectManager.spawnAttached(constants[72], focus, constants[0]);
																	"".length();
																	if ("   ".length()
																			== ((0x4c ^ 0x61) & ~(0x3c ^ 0x11))) {
																		return;
																	}
																} else if (notEqual(getType().attackType, constants[81]) && notEqual(getType().attackType, constants[82])) {
																	if (isEqual(getType().attackType, constants[56])) {
																		if (isGreater(focus.posX, posX)) {
																			EffectManager.spawnAt(constants[83], posX + attackRange / constants[18], posY, constants[0]);
																			"".length();
																			if ((0x77 ^ 0x73) != (0x91 ^ 0x95)) {
																				return;
																			}
																		} else {
																			EffectManager.spawn(constants[83], posX - attackRange / constants[18], posY, constants[0],
																					(byte) constants[2]);
																			"".length();
																			if (-" ".length() > 0) {
																				return;
																			}
																		}
																	} else if (isEqual(getType().attackType, constants[55])) {
																		if (isGreater(focus.posX, posX)) {
																			EffectManager.spawnAt(constants[58], posX + attackRange / constants[18], posY, constants[0]);
																			"".length();
																			if (-" ".length() != -" ".length()) {
																				return;
																			}
																		} else {
																			EffectManager.spawn(constants[58], posX - attackRange / constants[18], posY, constants[0],
																					(byte) constants[2]);
																			"".length();
																			if ("   ".length()
																					>= (0x48 ^ 0x65 ^ (0x61 ^ 0x48))) {
																				return;
																			}
																		}
																	} else if (isEqual(getType().attackType, constants[84])) {
																		if (isGreater(focus.posX, posX)) {
																			EffectManager.spawnAt(constants[85], posX + attackRange / constants[18], posY, constants[0]);
																			"".length();
																			if (-(0xa8 ^ 0xac) >= 0) {
																				return;
																			}
																		} else {
																			EffectManager.spawn(constants[85], posX - attackRange / constants[18], posY, constants[0],
																					(byte) constants[2]);
																			"".length();
																			if (" ".length() >= "  ".length()) {
																				return;
																			}
																		}
																	} else if (isEqual(getType().attackType, constants[86])) {
																		if (isGreater(focus.posX, posX)) {
																			EffectManager.spawnAt(constants[77], posX + attackRange / constants[18], posY, constants[0]);
																			"".length();
																			if (-(0x14 ^ 0x11) >= 0) {
																				return;
																			}
																		} else {
																			EffectManager.spawn(constants[77], posX - attackRange / constants[18], posY, constants[0],
																					(byte) constants[2]);
																			"".length();
																			if ((0xaf ^ 0xaa) == 0) {
																				return;
																			}
																		}
																	} else if (isEqual(getType().attackType, constants[87])) {
																		if (isGreater(focus.posX, posX)) {
																			EffectManager.spawnAt(constants[57], posX + attackRange / constants[18], posY, constants[0]);
																			"".length();
																			if (-" ".length() == " ".length()) {
																				return;
																			}
																		} else {
																			EffectManager.spawn(constants[57], posX - attackRange / constants[18], posY, constants[0],
																					(byte) constants[2]);
																			"".length();
																			if (((103 + 36 - 96 + 144 ^ 10 + 58 - -64 + 34)
																					& (0x1d ^ 0x4c ^ (0x4a ^ 6)
																					^ -" ".length()))
																					== (0x4f ^ 0x27 ^ (0x68 ^ 4))) {
																				return;
																			}
																		}
																	} else if (isEqual(getType().attackType, constants[88])) {
																		if (isGreater(focus.posX, posX)) {
																			EffectManager.spawnAt(constants[77], posX + attackRange / constants[18], posY, constants[0]);
																			"".length();
																			if ((103 + 110 - 132 + 112 ^ 161 + 15 - 14 + 35)
																					<= "  ".length()) {
																				return;
																			}
																		} else {
																			EffectManager.spawn(constants[77], posX - attackRange / constants[18], posY, constants[0],
																					(byte) constants[2]);
																			"".length();
																			if ((3 ^ 7) <= 0) {
																				return;
																			}
																		}
																	} else if (isEqual(getType().attackType, constants[89])) {
																		if (isGreater(focus.posX, posX)) {
																			EffectManager.spawnAt(constants[90], posX + attackRange / constants[18], posY, constants[0]);
																			EffectManager.spawnAt(constants[91], focus.posX, focus.posY, constants[0]);
																			"".length();
																			if (null != null) {
																				return;
																			}
																		} else {
																			EffectManager.spawn(constants[90], posX - attackRange / constants[18], posY, constants[0],
																					(byte) constants[2]);
																			EffectManager.spawnAt(constants[91], focus.posX, focus.posY, constants[2]);
																			"".length();
																			if (" ".length() != " ".length()) {
																				return;
																			}
																		}
																	} else if (isEqual(getType().attackType, constants[92])) {
																		if (isGreater(focus.posX, posX)) {
																			EffectManager.spawnAt(constants[90], posX + attackRange / constants[18], posY, constants[0]);
																			EffectManager.spawnAt(constants[31], focus.posX, focus.posY, constants[0]);
																			"".length();
																			if ("   ".length() == 0) {
																				return;
																			}
																		} else {
																			EffectManager.spawn(constants[90], posX - attackRange / constants[18], posY, constants[0],
																					(byte) constants[2]);
																			EffectManager.spawnAt(constants[31], focus.posX, focus.posY, constants[2]);
																			"".length();
																			if (null != null) {
																				return;
																			}
																		}
																	}
																} else {
																	if (isGreater(focus.posX, posX)) {
																		EffectManager.spawnAt(constants[83], posX + attackRange / constants[18], posY, constants[0]);
																		"".length();
																		if ("   ".length() != "   ".length()) {
																			return;
																		}
																	} else {
																		EffectManager.spawn(constants[83], posX - attackRange / constants[18], posY, constants[0],
																				(byte) constants[2]);
																	}
																	EffectManager.spawnAttached(constants[70], focus, constants[0]);
																	"".length();
																	if ((0xac ^ 0x9a ^ (0x16 ^ 0x24))
																			< (5 ^ 0x1c ^ (0xa ^ 0x17))) {
																		return;
																	}
																}
															} else {
																if (isSame(focus, Player.getInstance())) {
																	GameScreen.screenShake = constants[0];
																	GameScreen.shakeStep = constants[1];
																}
																EffectManager.spawnAttached(constants[93], focus, constants[18]);
																// Four effect-109 bursts ring focus at offsets (−40,
																// −40), (+40, −40), (−20, 0) and (+20, 0).
																EffectManager.spawnAt(constants[94], focus.posX - constants[63], focus.posY - constants[63], constants[0]);
																EffectManager.spawnAt(constants[94], focus.posX + constants[63], focus.posY - constants[63], constants[0]);
																EffectManager.spawnAt(constants[94], focus.posX - constants[52], focus.posY, constants[18]);
																EffectManager.spawnAt(constants[94], focus.posX + constants[52], focus.posY, constants[18]);
																"".length();
																if (null != null) {
																	return;
																}
															}
														} else {
															if (isGreater(focus.posX, posX)) {
																EffectManager.spawnAt(constants[58], posX + attackRange / constants[18], posY, constants[0]);
																"".length();
																if ("   ".length() < "  ".length()) {
																	return;
																}
															} else {
																EffectManager.spawn(constants[58], posX - attackRange / constants[18], posY, constants[0],
																		(byte) constants[2]);
															}
															EffectManager.spawn(constants[95], posX, posY, constants[0], (byte) facing);
															EffectManager.spawnAttached(constants[72], focus, constants[0]);
															"".length();
															if (null != null) {
																return;
															}
														}
													} else {
														if (isSame(focus, Player.getInstance())) {
															GameScreen.screenShake = constants[0];
															GameScreen.shakeStep = constants[1];
														}
														EffectManager.spawnAttached(constants[93], focus, constants[18]);
														EffectManager.spawnAt(constants[94], focus.posX - constants[63], focus.posY - constants[63], constants[0]);
														EffectManager.spawnAt(constants[94], focus.posX + constants[63], focus.posY - constants[63], constants[0]);
														EffectManager.spawnAt(constants[94], focus.posX - constants[52], focus.posY, constants[18]);
														EffectManager.spawnAt(constants[94], focus.posX + constants[52], focus.posY, constants[18]);
														"".length();
														if (-" ".length() != -" ".length()) {
															return;
														}
													}
												} else if (!isLess(MathUtil.abs(aimX - posX), constants[47])
														|| isGreaterOrEqual(MathUtil.abs(aimY - posY), constants[53])) {
													// Aggressive ranged attacks either spawn an effect
													// on focus and apply damage at once, or fire a
													// projectile for types 114, 115, 139, 144 and 163.
													// Only types 210 and 209 show an effect at focus
													// without calling showDamage here.
													if (isNonZero(aggressive ? 1 : 0)) {
														if (isEqual(getType().attackType, constants[20])) {
															if (isGreater(focus.posX, posX)) {
																EffectManager.spawnAt(constants[24], focus.posX, focus.posY, constants[0]);
																"".length();
																if (" ".length() == 0) {
																	return;
																}
															} else {
																EffectManager.spawn(constants[24], focus.posX, focus.posY, constants[0], (byte) constants[2]);
																"".length();
																if ("  ".length() < 0) {
																	return;
																}
															}
														} else if (isEqual(getType().attackType, constants[19])) {
															if (isGreater(focus.posX, posX)) {
																EffectManager.spawnAt(constants[4], focus.posX, focus.posY, constants[0]);
																"".length();
																if ("   ".length() <= " ".length()) {
																	return;
																}
															} else {
																EffectManager.spawn(constants[4], focus.posX, focus.posY, constants[0], (byte) constants[2]);
																"".length();
																if (((0x37 ^ 0x24 ^ (7 ^ 0x20)) & (20 + 0 - -128 + 0
																		^ 134 + 65 - 194 + 155 ^ -" ".length()))
																		>= (120 + 61 - 157 + 113 ^ 15 + 129 - 25 + 22)) {
																	return;
																}
															}
														} else if (notEqual(getType().attackType, constants[59]) && notEqual(getType().attackType, constants[61])) {
															if (isEqual(getType().attackType, constants[64])) {
																EffectManager.spawnAttached(constants[96], focus, constants[18]);
																dead = constants[1] != 0;
																focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																"".length();
																if (-(0x7b ^ 0xd ^ (0xdb ^ 0xa9)) >= 0) {
																	return;
																}
															} else if (isEqual(getType().attackType, constants[68])) {
																if (isSame(focus, Player.getInstance())) {
																	GameScreen.screenShake = constants[0];
																	GameScreen.shakeStep = constants[1];
																}
																EffectManager.spawnAttached(constants[97], focus, constants[18]);
																dead = constants[1] != 0;
																focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																"".length();
																if (null != null) {
																	return;
																}
															} else if (isEqual(getType().attackType, constants[71])) {
																// The origin shifts by (facing − 1) × 30, so it
																// stays at posX when facing is 1 and moves 60 px
																// back when facing is -1. It is also raised by 30.
																Projectile.fire(posX + (facing - constants[0]) * constants[98], posY - constants[98], aggressive, health2,
																		getType().attackType, delay, spawnX, focus);
																"".length();
																if (-" ".length() < -" ".length()) {
																	return;
																}
															} else if (notEqual(getType().attackType, constants[73]) && notEqual(getType().attackType, constants[74])) {
																if (notEqual(getType().attackType, constants[75]) && notEqual(getType().attackType, constants[76])) {
																	if (notEqual(getType().attackType, constants[77]) && notEqual(getType().attackType, constants[78])) {
																		if (isEqual(getType().attackType, constants[79])) {
																			EffectManager.spawnAttached(constants[99], focus, constants[18]);
																			dead = constants[1] != 0;
																			focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																			"".length();
																			if (-"  ".length() > 0) {
																				return;
																			}
																		} else if (notEqual(getType().attackType, constants[81]) && notEqual(getType().attackType, constants[82])) {
																			if (isEqual(getType().attackType, constants[56])) {
																				EffectManager.spawnAt(constants[93], focus.posX + constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAt(constants[93], focus.posX - constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAttached(constants[93], focus, constants[0]);
																				dead = constants[1] != 0;
																				focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																				"".length();
																				if ("  ".length() <= 0) {
																					return;
																				}
																			} else if (isEqual(getType().attackType, constants[55])) {
																				EffectManager.spawnAt(constants[100], focus.posX + constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAt(constants[100], focus.posX - constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAttached(constants[100], focus, constants[0]);
																				dead = constants[1] != 0;
																				focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																				"".length();
																				if ("   ".length() > "   ".length()) {
																					return;
																				}
																			} else if (isEqual(getType().attackType, constants[84])) {
																				EffectManager.spawnAt(constants[57], focus.posX + constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAt(constants[57], focus.posX - constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAttached(constants[57], focus, constants[0]);
																				dead = constants[1] != 0;
																				focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																				"".length();
																				if ("  ".length() <= 0) {
																					return;
																				}
																			} else if (isEqual(getType().attackType, constants[86])) {
																				EffectManager.spawnAt(constants[85], focus.posX + constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAt(constants[85], focus.posX - constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAttached(constants[85], focus, constants[0]);
																				dead = constants[1] != 0;
																				focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																				"".length();
																				if ("  ".length() <= " ".length()) {
																					return;
																				}
																			} else if (isEqual(getType().attackType, constants[87])) {
																				EffectManager.spawnAt(constants[77], focus.posX + constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAt(constants[77], focus.posX - constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAttached(constants[77], focus, constants[0]);
																				dead = constants[1] != 0;
																				focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																				"".length();
																				if (" ".length() < 0) {
																					return;
																				}
																			} else if (isEqual(getType().attackType, constants[88])) {
																				EffectManager.spawnAt(constants[58], focus.posX + constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAt(constants[58], focus.posX - constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAttached(constants[58], focus, constants[0]);
																				dead = constants[1] != 0;
																				focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																				"".length();
																				if (-" ".length() != -" ".length()) {
																					return;
																				}
																			} else if (isEqual(getType().attackType, constants[89])) {
																				EffectManager.spawnAt(constants[101], focus.posX + constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAt(constants[101], focus.posX - constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAttached(constants[101], focus, constants[0]);
																				EffectManager.spawnAttached(constants[91], focus, constants[0]);
																				dead = constants[1] != 0;
																				focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																				"".length();
																				if (((0x4c ^ 2) & ~(0x52 ^ 0x1c))
																						!= ((0x9a ^ 0xbd) & ~(0x40 ^ 0x67))) {
																					return;
																				}
																			} else if (isEqual(getType().attackType, constants[92])) {
																				EffectManager.spawnAt(constants[102], focus.posX + constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAt(constants[102], focus.posX - constants[17], focus.posY, constants[0]);
																				EffectManager.spawnAttached(constants[102], focus, constants[0]);
																				EffectManager.spawnAttached(constants[31], focus, constants[0]);
																				dead = constants[1] != 0;
																				focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																				"".length();
																				if (-"  ".length() >= 0) {
																					return;
																				}
																			}
																		} else {
																			EffectManager.spawnAttached(constants[103], focus, constants[0]);
																			dead = constants[1] != 0;
																			focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																			"".length();
																			if ((0x4a ^ 0x4e) == 0) {
																				return;
																			}
																		}
																	} else {
																		// Same idea with smaller offsets: (facing − 1) × 15
																		// horizontally and 20 up, i.e. posX − 30 when facing
																		// is -1.
																		Projectile.fire(posX + (facing - constants[0]) * constants[53], posY - constants[52],
																				aggressive, health2, getType().attackType, delay, spawnX, focus);
																		"".length();
																		if (-" ".length() > 0) {
																			return;
																		}
																	}
																} else {
																	if (isSame(focus, Player.getInstance())) {
																		GameScreen.screenShake = constants[0];
																		GameScreen.shakeStep = constants[1];
																	}
																	EffectManager.spawnAttached(constants[104], focus, constants[0]);
																	dead = constants[1] != 0;
																	focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																	"".length();
																	if (((0xc2 ^ 0x96) & ~(0x54 ^ 0)) > "  ".length()) {
																		return;
																	}
																}
															} else {
																if (isSame(focus, Player.getInstance())) {
																	GameScreen.screenShake = constants[0];
																	GameScreen.shakeStep = constants[1];
																}
																EffectManager.spawnAttached(constants[105], focus, constants[18]);
																EffectManager.spawnAt(constants[106], focus.posX - constants[52], focus.posY, constants[18]);
																EffectManager.spawnAt(constants[106], focus.posX + constants[52], focus.posY, constants[18]);
																dead = constants[1] != 0;
																focus.showDamage(delay, spawnX, aggressive, getType().attackType);
																"".length();
																if (-(0x23 ^ 0x27) >= 0) {
																	return;
																}
															}
														} else {
															Projectile.fire(posX + (facing - constants[0]) * constants[53], posY - constants[52], aggressive, health2,
																	getType().attackType, delay, spawnX, focus);
															"".length();
															if (null != null) {
																return;
															}
														}
													} else {
														// Non-aggressive monsters fire from posX − 5, with
														// facing × 10 added to posY, and pass layer where
														// aggressive shots pass health2.
														Projectile.fire(posX - constants[17], posY + facing * constants[43], aggressive, layer, getType().attackType, delay, spawnX, focus);
													}
													// Cleared after any ranged outcome, so no second hit
													// is owed.
													dead = constants[1] != 0;
													"".length();
													if (-"   ".length() >= 0) {
														return;
													}
												} else {
													// Only a non-aggressive monster reaches this point,
													// since an aggressive one this close already took
													// the first branch. It is hit without effects.
													focus.showDamage(delay, spawnX, aggressive, getType().attackType);
													"".length();
													if ("  ".length() == 0) {
														return;
													}
													dead = constants[1] != 0;
												}
											} else if (isEqual(targetKind, constants[0])) {
												if (isLess(MathUtil.abs(aimX - posX), constants[47]) && isLess(MathUtil.abs(aimY - posY), constants[53])) {
													animator.hit = constants[0] != 0;
													"".length();
													if (((0x4a ^ 0x13) & ~(0xd ^ 0x54))
															!= ((0x74 ^ 0x2d) & ~(0xec ^ 0xb5))) {
														return;
													}
												} else if (isNonZero(aggressive ? 1 : 0)) {
													Projectile.fireAt(posX - constants[17], posY + facing * constants[43] - constants[52], animator);
													"".length();
													if ("  ".length() <= 0) {
														return;
													}
												} else {
													Projectile.fireAt(posX - constants[17], posY + facing * constants[43], animator);
												}
												dead = constants[1] != 0;
											}
										}
										// Faces toward the aim point after resolving: 1 when posX
										// is left of aimX, otherwise -1.
										int newFacing;
										if (isLess(posX, aimX)) {
											newFacing = constants[0];
											"".length();
											if ("  ".length() < " ".length()) {
												return;
											}
										} else {
											newFacing = constants[2];
										}
										facing = newFacing;
										"".length();
										if (((42 + 27 - 32 + 129 ^ 104 + 55 - 96 + 67)
												& ((0x7f ^ 0x2b) & ~(0x45 ^ 0x11) ^ (6 ^ 0x22) ^ -" ".length()))
												> "   ".length()) {
											return;
										}
										// The approach step ends here. The walk-home check is not
										// reached on the same tick.
										break;
									}
									// Walk home in quarter steps. Integer division stalls only
									// once a gap is below 4, and arrival accepts gaps under 5, so
									// the walk cannot stall outside the tolerance while movement
									// is allowed. A gap of 20 shrinks 15, 12, 9, 7, 6, 5, 4 and
									// arrives on the 7th tick.
									if (isEqual(moveState, constants[0])) {
										if (isNonZero(animations[animIndex2].moveType) && isZero(hit ? 1 : 0) && isZero(blocked ? 1 : 0) && isZero(grounded ? 1 : 0)) {
											posX += (distance - posX) / constants[45];
											posY += (targetY - posY) / constants[45];
										}
										if (isLess(MathUtil.abs(distance - posX), constants[17]) && isLess(MathUtil.abs(targetY - posY), constants[17])) {
											// Arrival drops back to idle phase 2 with moveState
											// and speedX cleared, ready for the next attack.
											phase2 = constants[18];
											moveState = constants[1];
											speedX = constants[1];
											"".length();
											if (" ".length() <= 0) {
												return;
											}
										}
									}
									break;
								}
								// Non-negative sheetIndex: a frame-list attack on focus whose hit
								// visual is the sheetIndex effect. focus must be non-null here.
								if (isZero(moveState)) {
									int focusX = focus.posX;
									int focusY = focus.posY;
									targetKind = animSet;
									int newFacing;
									// This path stores facing as 0 (focus to the left or level) or
									// 1.
									if (isGreaterOrEqual(posX, focusX)) {
										newFacing = constants[1];
										"".length();
										if ((0xb3 ^ 0x8e ^ (0xa5 ^ 0x9c)) != (43 + 120 - 132 + 97 ^ 2 + 50 - 36 + 116)) {
											return;
										}
									} else {
										newFacing = constants[0];
									}
									facing = newFacing;
									if (isNonZero(aggressive ? 1 : 0)) {
										animFrame += constants[0];
										// Running past the attackFrames row ends the attack: it
										// returns to phase 2 and drops leader and target. frame is
										// then read at index 0 below.
										if (isGreaterOrEqual(animFrame, animations[animIndex2].attackFrames[targetKind].length)) {
											animFrame = constants[1];
											phase2 = constants[18];
											leader = null;
											target = null;
											moveState = constants[1];
											speedX = constants[1];
										}
										// The effect fires only on the row's last frame.
										// targetKind was just copied from animSet, so the length
										// tested here belongs to the same row that frame is read
										// from.
										if (isEqual(animFrame, animations[animIndex2].attackFrames[targetKind].length - constants[0])) {
											if (isZero(effectKind)) {
												short effect = this.sheetIndex;
												int count = constants[0];
												int flip;
												// Facing 0 flips the effect with -1; facing 1 leaves
												// it at 1.
												if (isZero(facing)) {
													flip = constants[2];
													"".length();
													if (((0x29 ^ 0x70) & ~(0x72 ^ 0x2b)) >= "   ".length()) {
														return;
													}
												} else {
													flip = constants[0];
												}
												EffectManager.spawn(effect, focusX, focusY, count, (byte) flip);
												"".length();
												if (null != null) {
													return;
												}
											} else if (isEqual(effectKind, constants[0]) && isNonNegative(this.sheetIndex)) {
												short effect = this.sheetIndex;
												int count = constants[0];
												int size = constants[2];
												int flip;
												if (isZero(facing)) {
													flip = constants[2];
													"".length();
													if (-"  ".length() >= 0) {
														return;
													}
												} else {
													flip = constants[0];
												}
												// Particles get a count of 1 and a size argument of
												// -1 at the focus position.
												Particles.emit(effect, focusX, focusY, (byte) count, (short) size, flip);
											}
										}
										frame = animations[animIndex2].attackFrames[animSet][animFrame];
										"".length();
										if ((0xa0 ^ 0xc7 ^ (0x54 ^ 0x37)) != (0x3d ^ 0x7e ^ (0x14 ^ 0x53))) {
											return;
										}
									} else {
										// Non-aggressive monsters spawn the sheetIndex effect on
										// focus every tick of this step.
										short effect = this.sheetIndex;
										int count = constants[0];
										int flip;
										if (isZero(facing)) {
											flip = constants[2];
											"".length();
											if (null != null) {
												return;
											}
										} else {
											flip = constants[0];
										}
										EffectManager.spawn(effect, focusX, focusY, count, (byte) flip);
									}
									// Uses the same third-of-the-gap approach and range leash as
									// the melee path, aimed at focus.
									if (isNonZero(animations[animIndex2].moveType) && isZero(hit ? 1 : 0) && isNonZero(blocked ? 1 : 0) && isNonZero(grounded ? 1 : 0)) {
										posX += (focusX - posX) / constants[12];
									}
									if (isGreater(posX, distance + animations[animIndex2].range)) {
										moveState = constants[0];
									}
									if (isLess(posX, distance - animations[animIndex2].range)) {
										moveState = constants[0];
										"".length();
										if ("  ".length() < 0) {
											return;
										}
									}
									break;
								}
								// Same walk home as the melee path, but animFrame is also reset so
								// the next attack starts at the first frame.
								if (isEqual(moveState, constants[0])) {
									if (isNonZero(animations[animIndex2].moveType) && isZero(hit ? 1 : 0) && isZero(blocked ? 1 : 0) && isZero(grounded ? 1 : 0)) {
										posX += (distance - posX) / constants[45];
										posY += (targetY - posY) / constants[45];
									}
									if (isLess(MathUtil.abs(distance - posX), constants[17]) && isLess(MathUtil.abs(targetY - posY), constants[17])) {
										phase2 = constants[18];
										animFrame = constants[1];
										moveState = constants[1];
										speedX = constants[1];
										"".length();
										if ("   ".length() != "   ".length()) {
											return;
										}
									}
								}
								break;
							}
							// Reached only when leader or target is set.
							updateSpecialAttack();
							"".length();
							if ((0xd ^ 0x33 ^ (0x71 ^ 0x4b)) <= "  ".length()) {
								return;
							}
							break;
						}
					// Phase 4 holds frame 0 for more than 40 + kind % 5 ticks, then lifts posY by
					// 2 and goes to phase 5. With kind 12 the threshold is 42, so it leaves on the
					// 43rd tick from 0.
					case 4:
						animIndex = constants[1];
						frame = constants[1];
						moveState += constants[0];
						if (isGreater(moveState, constants[63] + this.kind % constants[17])) {
							posY -= constants[18];
							phase2 = constants[17];
							moveState = constants[1];
							"".length();
							if (null != null) {
								return;
							}
						}
						break;
					case 5:
						{
							advanceIdle: {
								try {
									// Aggressive monsters advance the idle animation every 4th
									// tick and wrap past the last idleFrames entry. Any exception
									// here, such as a missing idleFrames, is swallowed so
									// updateState still runs.
									if (isZero(GameClock.tick % constants[45]) && isNonZero(aggressive ? 1 : 0)) {
										animFrame += constants[0];
										if (isGreater(animFrame, animations[animIndex2].idleFrames.length - constants[0])) {
											animFrame = constants[1];
										}
									}
								} catch (Exception e) {
									"".length();
									break advanceIdle;
								}
								"".length();
								if ((0x8a ^ 0x8e) != (9 ^ 0xd)) {
									return;
								}
							}
							animIndex = constants[1];
							// updateState decides what follows idle; nothing in this case changes
							// phase2 itself.
							updateState();
							"".length();
							if (-(0x99 ^ 0xbf ^ (0x98 ^ 0xbb)) >= 0) {
								return;
							}
							break;
						}
					// Phase 6 drops with growing speed onto targetY and snaps to it on overshoot:
					// from 0 toward 10 it passes 1, 3, 6, 10 and enters phase 5 on the 4th tick.
					case 6:
						animIndex = constants[1];
						moveState += constants[0];
						posY += moveState;
						if (isGreaterOrEqual(posY, targetY)) {
							posY = targetY;
							moveState = constants[1];
							phase2 = constants[17];
							"".length();
							if ((0x5e ^ 0x5a) < "   ".length()) {
								return;
							}
						}
						break;
					case 7:
						{
							// Phase 7 is handled entirely by updateSpecialState.
							updateSpecialState();
							"".length();
							if ("   ".length() < -" ".length()) {
								return;
							}
							break;
						}
					case 8:
						{
							// Phase 8 holds frame 0. Nothing in this case leaves the phase; the
							// checks before the switch or other code must change phase2.
							frame = constants[1];
							"".length();
							if ("   ".length() == 0) {
								return;
							}
							break;
						}
					case 9:
						{
							// Phase 9 relies on animIndex2 being at least 168 with a non-empty
							// tableC row. Drawing frame 1 sends the monster to phase 8.
							int slot = GameClock.tick % tableC[animIndex2 - constants[3]].length;
							frame = tableC[animIndex2 - constants[3]][slot];
							if (isEqual(frame, constants[0])) {
								phase2 = constants[8];
							}
							break;
						}
					default:
						break;
				}
				// Runs after every state except the off-map reset in phase 1, which returns early.
				updateMovement();
				// A fixed monster with currentValue used up leaves GameScreen.monsters. It is
				// unregistered from ActorRegistry only when health2 is positive.
				if (isNonZero(fixed ? 1 : 0) && isNonPositive(currentValue)) {
					GameScreen.monsters.removeElement(this);
					"".length();
					if (isPositive(health2)) {
						ActorRegistry.unregister(this);
					}
				}
				// Receives phase2 after every change made this tick, including a removal just
				// above.
				updateObjects((byte) constants[0], phase2);
			}
		}
	}
}
