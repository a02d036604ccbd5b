/*
 * Keeps position, home point, facing, animation index and AI state for one non-player creature,
 * and advances its movement once per call to updateAi2. The constructor copies the spawn values
 * and, when the Stage in animSets for its kind has no images yet, sends a network request that
 * carries the kind. attachWorld binds the host Unit and picks a starting animation index, and
 * playKindSound uses that host for some kinds, so it must run first for them. animSets,
 * defaultLayer, enemyHitBox and delayMs are static and shared by every creature, so animSets must
 * be filled and defaultLayer set before any creature is constructed.
 */
package b;

import javax.microedition.lcdui.Image;

public final class Creature extends EventDispatcher {

	/**
	 * reset sets this to 0, and updateTimeout acts only when isPositive accepts it.
	 */
	public int alerted;

	/**
	 * updateTimeout sets this to 4.
	 */
	private int frameTimer;

	public int kind;

	/**
	 * Static and shared by every creature.
	 */
	private static byte[][] animFrames;

	private Behavior behavior;

	/**
	 * Set by attachWorld, and used by playKindSound as the target for kinds 164, 165, 166 and 167.
	 */
	private Unit host;

	private int pathStep;

	public int maxValue;

	/**
	 * Moved by step * facing in updateAi2 and bounded to homeX plus or minus the Stage's flag.
	 */
	public int posX;

	public boolean flagged;

	private SyncVector buffer;

	/**
	 * Set to -1 in the constructor and on the vertical-move ticks of movement type 4.
	 */
	private byte cycleIndex;

	private int animIndex;

	public boolean alive;

	/**
	 * reset stores the current time here.
	 */
	private long lastTickTime;

	public short randomSeed;

	/**
	 * Only kind 202 creates one; each such creature built replaces it, adds a new box to
	 * defaultLayer and becomes BoundsCheck.owner.
	 */
	private static BoundsCheck enemyHitBox;

	/**
	 * Spawn point. Horizontal patrol turns around at homeX plus or minus animSets[kind].flag, and
	 * vertical drift stays in a band around homeY.
	 */
	public int homeX;

	public boolean moved;

	public boolean active;

	public static Unit sharedUnit;

	private boolean active3;

	public int state;

	/**
	 * Horizontal direction: constants8[0] is 1, and updateAi2 flips it between 1 and -1 at the
	 * patrol edges.
	 */
	public int facing = constants8[0];

	public boolean active2;

	public int attackPower;

	public static SyncVector defaultLayer;

	public int posY;

	public int homeY;

	public short spriteId;

	private int frame;

	/**
	 * Stamped when the random roll in movement types 1 to 3 puts the creature into state 2.
	 */
	private long lastShotTime;

	public boolean attacking;

	/**
	 * Static, so the last creature constructed sets it for all of them.
	 */
	private static long delayMs;

	public static Stage[] animSets;

	/**
	 * Index into animSets[kind].data, used as the frame when active2 is set. attachWorld chooses
	 * it by kind.
	 */
	private int animIndex2;

	/**
	 * Set to subTarget.direction2 shifted left by 3 (times 8) on the cornered path, or to -facing
	 * shifted left by 2 in reset, e.g. facing 1 gives -4.
	 */
	private int aimY2;

	/**
	 * Every index in this class reads from this table. Entries 0, 1 and 2 are 1, 0 and -1, used as
	 * true, false and the two facings. For example constants8[19] is 2 and constants8[44] is 10.
	 */
	private static int[] constants8 = {
		1, 0, -1, 168, 179, 175, 177, 202, 8, 100, -108, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209,
		210, 176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186,
		189, 190, 187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108,
		114, 79, 115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163,
		160, 123, 164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84,
		83, 30, 124, 92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207,
		208, 219, 457, 458, 459, 16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999,
		998, 1013, 1014, 1015, 1016, 11, 14, 33023, 7443811, 16711680, 59, 103, 105, 53, 17, 18,
		19, 21, 23, 25, 27, 29, 31, 32, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50,
		51, 52
	};

	/**
	 * Vertical direction for movement types 4 and 5, kept at 1 or -1 by the bounds checks.
	 */
	private int counter = constants8[0];

	/**
	 * Set to -5 by the cornered path and by reset, and to 0 at turnarounds and blocked landings.
	 */
	private int counter2;

	public boolean blocked;

	public Unit subTarget;

	public short effectType;

	public boolean cornered;

	// Moves the creature by the movement type of its kind and picks the frame to show.
	private void updateAi2() {
		// Any exception, including a null subTarget on the cornered path or a kind outside
		// animSets, ends the update silently with no frame change.
		try {
			if (isNonZero9(CommandHandler.connected2 ? 1 : 0)) {
				return;
			}
			// The cornered path does not return, so movement below still runs when the active
			// check lets it through.
			if (isNonZero9(cornered ? 1 : 0)) {
				state = constants8[0];
				aimY2 = (this.subTarget.direction2 << constants8[13]);
				counter2 = constants8[113];
				pathStep = constants8[1];
			}
			if (!isZero8(active ? 1 : 0)) {
				return;
			}
			// When attacking or blocked is set, the switch is skipped and the frame is forced to 0
			// at the end.
			if (isZero8(attacking ? 1 : 0) && isZero8(blocked ? 1 : 0)) {
				switch (animSets[kind].type) {
					// Stationary type: kind 176 enters state 9, and every creature of this type
					// shows frame 0.
					case 0: {
						if (isEqual(this.kind, constants8[22])) {
							state = constants8[17];
						}
						this.frame = constants8[1];
						return;
					}
					case 1:
					case 2:
					case 3: {
						// Step rules: count 1 moves only on even ticks, because odd ticks return
						// before moving or setting a frame. A count above 2 adds randomSeed % 2
						// (-1, 0 or 1, since Java's remainder keeps the seed's sign). Counts 0 and
						// 2 lose 1 on odd ticks, e.g. count 2 moves 1 on tick 7.
						byte step = animSets[kind].count;
						if (isEqual(animSets[kind].count, constants8[0])) {
							if (isEqual(GameScreen.frameTick % constants8[19], constants8[0])) {
								return;
							}
						} else
							if (isGreater(step, constants8[19])) {
								step = (byte) (step + this.randomSeed % constants8[19]);
							} else
								if (isEqual(GameScreen.frameTick % constants8[19], constants8[0])) {
									step = (byte) (step - constants8[0]);
								}
						this.posX += step * this.facing;
						// Random switch to state 2: with flag 30, it happens when randomRange
						// returns 10.
						if (isEqual(GameMath.randomRange(constants8[1], animSets[kind].flag), animSets[kind].flag
								/ constants8[13])) {
							state = constants8[19];
							lastShotTime = System.currentTimeMillis();
						}
						// Past the right edge the creature faces -1. Kinds 168 and 177 also enter
						// state 9 and reset counter2.
						if (isGreater(this.posX, homeX + animSets[kind].flag)) {
							this.facing = constants8[2];
							if (!isNotEqual(this.kind, constants8[3]) || isEqual(this.kind, constants8[6])) {
								state = constants8[17];
								counter2 = constants8[1];
							}
						} else
							if (isLess(this.posX, homeX - animSets[kind].flag)) {
								this.facing = constants8[0];
								if (!isNotEqual(this.kind, constants8[3]) || isEqual(this.kind, constants8[6])) {
									state = constants8[17];
									counter2 = constants8[1];
								}
							}
						// Without active2, kinds below 168 show frame 1 on ticks where frameTick %
						// 4 is 0 or 1 and frame 0 on 2 or 3. Other kinds take
						// lookupCode(frameTick).
						if (isZero8(active2 ? 1 : 0)) {
							if (isLess(this.kind, constants8[3])) {
								this.frame = isGreater(GameScreen.frameTick % constants8[46], constants8[0])
										? constants8[1]
										: constants8[0];
								return;
							}
							this.frame = this.lookupCode(GameScreen.frameTick);
							return;
						}
						this.frame = animSets[kind].data[animIndex2];
						return;
					}
					case 4: {
						// Type 4 also moves vertically on ticks where frameTick % 10 exceeds 2,
						// except for kinds 205 to 208.
						byte step = (byte) (animSets[kind].count + this.randomSeed % constants8[19]);
						this.posX += step * this.facing;
						if (isGreater(GameScreen.frameTick % constants8[44], constants8[19])
								&& isNotEqual(this.kind, constants8[114]) && isNotEqual(this.kind, constants8[115])
								&& isNotEqual(this.kind, constants8[116])
								&& isNotEqual(this.kind, constants8[117])) {
							this.cycleIndex = (byte) constants8[2];
							this.posY += step * this.counter;
						}
						// Turning around sets state 9 only for kinds 179 and 175, but resets
						// counter2 for every kind.
						if (isGreater(this.posX, homeX + animSets[kind].flag)) {
							this.facing = constants8[2];
							if (!isNotEqual(this.kind, constants8[4]) || isEqual(this.kind, constants8[5])) {
								state = constants8[17];
							}
							counter2 = constants8[1];
						} else
							if (isLess(this.posX, homeX - animSets[kind].flag)) {
								this.facing = constants8[0];
								if (!isNotEqual(this.kind, constants8[4]) || isEqual(this.kind, constants8[5])) {
									state = constants8[17];
								}
								counter2 = constants8[1];
							}
						// The vertical band runs from homeY + 24 down to homeY - (20 + frameTick %
						// 10). With homeY 100 on tick 13, the lower limit is 77.
						if (isGreater(this.posY, homeY + constants8[48])) {
							this.counter = constants8[2];
						} else
							if (isLess(this.posY, homeY - (constants8[53] + GameScreen.frameTick % constants8[44]))) {
								this.counter = constants8[0];
							}
						if (isZero8(active2 ? 1 : 0)) {
							if (isLess(this.kind, constants8[3])) {
								this.frame = isGreater(GameScreen.frameTick % constants8[46], constants8[0])
										? constants8[1]
										: constants8[0];
								return;
							}
							this.frame = this.lookupCode(GameScreen.frameTick);
							return;
						}
						this.frame = animSets[kind].data[animIndex2];
						return;
					}
					case 5: {
						byte step = (byte) (animSets[kind].count + this.randomSeed % constants8[19]);
						this.posX += step * this.facing;
						// The vertical speed adds (frameTick + randomSeed) % 2 to the horizontal
						// step, so it varies per tick.
						byte drift = (byte) (step + (GameScreen.frameTick + this.randomSeed) % constants8[19]);
						if (isGreater(GameScreen.frameTick % constants8[44], constants8[19])) {
							this.posY += drift * this.counter;
						}
						// Type 5 turnarounds set state 2, except kinds 179 and 175, which get
						// state 9.
						if (isGreater(this.posX, homeX + animSets[kind].flag)) {
							this.facing = constants8[2];
							if (isNotEqual(this.kind, constants8[4]) && isNotEqual(this.kind, constants8[5])) {
								state = constants8[19];
							} else {
								state = constants8[17];
							}
							counter2 = constants8[1];
						} else
							if (isLess(this.posX, homeX - animSets[kind].flag)) {
								this.facing = constants8[0];
								if (isNotEqual(this.kind, constants8[4]) && isNotEqual(this.kind, constants8[5])) {
									state = constants8[19];
								} else {
									state = constants8[17];
								}
								counter2 = constants8[1];
							}
						if (isGreater(this.posY, homeY + constants8[48])) {
							this.counter = constants8[2];
						} else
							if (isLess(this.posY, homeY - (constants8[53] + GameScreen.frameTick % constants8[44]))) {
								this.counter = constants8[0];
							}
						// When Config reports the spot as blocked, the creature always heads back
						// with counter -1. On ticks where frameTick % 10 exceeds 5 it also has its
						// Y corrected by Config.adjustY and enters state 4.
						if (isNonZero9(Config.isBlocked(posX, posY, constants8[19]) ? 1 : 0)) {
							if (isGreater(GameScreen.frameTick % constants8[44], constants8[18])) {
								this.posY = Config.adjustY(this.posY);
								state = constants8[46];
								counter2 = constants8[1];
							}
							counter = constants8[2];
						}
						if (isZero8(active2 ? 1 : 0)) {
							if (isLess(this.kind, constants8[3])) {
								// This type alternates frames 3 and 0 instead of 1 and 0.
								this.frame = isGreater(GameScreen.frameTick % constants8[46], constants8[0])
										? constants8[13]
										: constants8[0];
								return;
							}
							this.frame = this.lookupCode(GameScreen.frameTick);
							return;
						}
						this.frame = animSets[kind].data[animIndex2];
						return;
					}
					// Unknown movement types leave frame unchanged.
					default:
						return;
				}
			}
			this.frame = constants8[1];
		} catch (Exception ignored) {
			// a failed update is skipped
		}
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * Binds the host, marks the creature moved, sets state 3, clears counter2, aimY2 and
	 * animIndex, and picks animIndex2 by kind. Kinds 168, 176, 177 and 179 get 6, 175 gets 7, and
	 * 169, 171, 172 and 182 get 2. Kinds 181, 185, 188, 192 and 194 get 3, and 183, 170 and 193
	 * get 4. Only 187 and 174 reach turnFor, and all others get 0.
	 */
	public final void attachWorld(Unit w) {
		moved = constants8[0] != 0;
		host = w;
		counter2 = constants8[1];
		aimY2 = constants8[1];
		state = constants8[13];
		if (isNotEqual(this.kind, constants8[20]) && isNotEqual(this.kind, constants8[21])) {
			if (isNotEqual(this.kind, constants8[3]) && isNotEqual(this.kind, constants8[22])
					&& isNotEqual(this.kind, constants8[6]) && isNotEqual(this.kind, constants8[4])) {
				if (isNotEqual(this.kind, constants8[108]) && isNotEqual(this.kind, constants8[109])
						&& isNotEqual(this.kind, constants8[110]) && isNotEqual(this.kind, constants8[111])) {
					if (isEqual(this.kind, constants8[5])) {
						animIndex2 = constants8[47];
					} else
						if (isNotEqual(this.kind, constants8[26]) && isNotEqual(this.kind, constants8[28])
								&& isNotEqual(this.kind, constants8[29]) && isNotEqual(this.kind, constants8[31])
								&& isNotEqual(this.kind, constants8[30])) {
							if (isNotEqual(this.kind, constants8[27]) && isNotEqual(this.kind, constants8[34])
									&& isNotEqual(this.kind, constants8[42])) {
								if (isNotEqual(this.kind, constants8[41]) && isNotEqual(this.kind, constants8[3])
										&& isNotEqual(this.kind, constants8[5])
										&& isNotEqual(this.kind, constants8[22])
										&& isNotEqual(this.kind, constants8[4])
										&& isNotEqual(this.kind, constants8[43])) {
									animIndex2 = constants8[1];
								} else {
									animIndex2 = this.turnFor(GameScreen.frameTick);
								}
							} else {
								animIndex2 = constants8[46];
							}
						} else {
							animIndex2 = constants8[13];
						}
				} else {
					animIndex2 = constants8[19];
				}
			} else {
				animIndex2 = constants8[45];
			}
		} else {
			animIndex2 = constants8[1];
		}
		animIndex = constants8[1];
	}

	/**
	 * Puts an alerted creature into state 7, with frameTimer 4.
	 */
	public final void updateTimeout() {
		if (isPositive(alerted)) {
			this.frameTimer = constants8[46];
			this.state = constants8[47];
		}
	}

	/**
	 * The Stage returned is shared by every creature of the same kind.
	 */
	public final Stage currentKind() {
		return animSets[this.kind];
	}

	/**
	 * Parameter names differ from their fields: particleEnabled goes to flagged, vColor to state,
	 * direction to effectType and displayItemName to active3.
	 */
	public Creature(short randomSeed, boolean alive, boolean attacking, boolean particleEnabled, boolean active,
			boolean blocked, int kind, int attackPower, int alerted, int spriteId, int maxHP, short spawnX,
			short spawnY, byte vColor, byte direction, boolean particleAnimated, boolean displayItemName) {
		this.buffer = new SyncVector();
		this.lastTickTime = 0L;
		this.animIndex2 = constants8[1];
		this.moved = constants8[0] != 0;
		this.cornered = constants8[1] != 0;
		this.cycleIndex = (byte) constants8[2];
		this.alive = alive;
		this.attacking = attacking;
		this.flagged = particleEnabled;
		this.active = active;
		this.blocked = blocked;
		this.attackPower = attackPower;
		this.randomSeed = randomSeed;
		this.kind = kind;
		this.alerted = alerted;
		this.spriteId = (short) spriteId;
		this.posX = spawnX;
		this.homeX = spawnX;
		this.posY = spawnY;
		this.homeY = spawnY;
		// Kinds 168, 179, 175, 177 and 202 ignore vColor and start in state 8.
		if (isNotEqual(this.kind, constants8[3]) && isNotEqual(this.kind, constants8[4])
				&& isNotEqual(this.kind, constants8[5]) && isNotEqual(this.kind, constants8[6])
				&& isNotEqual(this.kind, constants8[7])) {
			this.state = vColor;
		} else
			this.state = constants8[8];
		this.maxValue = maxHP;
		this.effectType = (short) direction;
		this.active2 = particleAnimated;
		if (isEqual(this.kind, constants8[7])) {
			enemyHitBox = new BoundsCheck(homeX, homeY - constants8[9]);
			defaultLayer.addElement(enemyHitBox);
			BoundsCheck.owner = this;
		}
		// The zero-length array is installed before sending, so later creatures of this kind skip
		// the request. Send failures are printed, and the message is closed in every case.
		if (isNull(animSets[kind].images)) {
			animSets[kind].images = new Image[constants8[1]];
			Network network = Network.getInstance();
			DataMessage dataMessage = null;
			try {
				dataMessage = Network.createMessage((byte) constants8[10]);
				dataMessage.output.writeByte(kind);
				network.connection.send(dataMessage);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (isNotNull(dataMessage)) {
					dataMessage.close();
				}
			}
		}
		delayMs = GameMath.randomRange(constants8[11], constants8[12]);
		active3 = displayItemName;
	}

	/**
	 * Spawns a SpriteEffect chosen by kind: on Unit.getInstance() for most kinds and on host for
	 * kinds 164 to 167. Kinds 140 and 161 pass 2 as the last argument instead of 1. Kinds not
	 * listed spawn nothing.
	 */
	public final void playKindSound() {
		if (isEqual(this.kind, constants8[65])) {
			SpriteEffect.spawnOn(constants8[97], Unit.getInstance(), constants8[0]);
		} else
			if (isEqual(this.kind, constants8[62])) {
				SpriteEffect.spawnOn(constants8[63], Unit.getInstance(), constants8[0]);
			} else if (isEqual(this.kind, constants8[69])) {
				SpriteEffect.spawnOn(constants8[71], Unit.getInstance(), constants8[0]);
			} else if (isEqual(this.kind, constants8[72])) {
				SpriteEffect.spawnOn(constants8[73], Unit.getInstance(), constants8[0]);
			} else if (!isNotEqual(this.kind, constants8[74]) || !isNotEqual(this.kind, constants8[75])) {
				SpriteEffect.spawnOn(constants8[106], Unit.getInstance(), constants8[19]);
			} else if (!isNotEqual(this.kind, constants8[76]) || isEqual(this.kind, constants8[77])) {
				SpriteEffect.spawnOn(constants8[105], Unit.getInstance(), constants8[0]);
			} else if (!isNotEqual(this.kind, constants8[78]) || isEqual(this.kind, constants8[79])) {
				SpriteEffect.spawnOn(constants8[105], Unit.getInstance(), constants8[0]);
			} else if (isEqual(this.kind, constants8[80])) {
				SpriteEffect.spawnOn(constants8[100], Unit.getInstance(), constants8[0]);
			} else if (!isNotEqual(this.kind, constants8[82]) || isEqual(this.kind, constants8[83])) {
				SpriteEffect.spawnOn(constants8[104], host, constants8[0]);
			} else
				if (isEqual(this.kind, constants8[56])) {
					SpriteEffect.spawnOn(constants8[145], host, constants8[0]);
				} else
					if (isEqual(this.kind, constants8[57])) {
						SpriteEffect.spawnOn(constants8[146], host, constants8[0]);
					}
	}

	/**
	 * attackPower 2 returns constants8[141] and 3 returns constants8[142]. Every other value,
	 * including those of 1 or less, returns constants8[143].
	 */
	public final int getModeCode() {
		if (isGreater(this.attackPower, constants8[0])) {
			if (isEqual(this.attackPower, constants8[19])) {
				return constants8[141];
			}
			if (isEqual(this.attackPower, constants8[13])) {
				return constants8[142];
			}
		}
		return constants8[143];
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	/**
	 * Clears alerted and records the time. With a subTarget it sets cornered, so the next
	 * updateAi2 aims at that target. Without one it clears cornered, sets state 1 and counter2 -5,
	 * and aims opposite the current facing.
	 */
	public final void reset() {
		alerted = constants8[1];
		lastTickTime = System.currentTimeMillis();

		if (isNotNull(subTarget)) {
			this.cornered = constants8[0] != 0;
		} else {
			this.cornered = constants8[1] != 0;
			this.alerted = constants8[1];
			this.state = constants8[0];
			this.counter2 = constants8[113];
			this.aimY2 = -this.facing << constants8[19];
			this.pathStep = constants8[1];
		}
	}
}
