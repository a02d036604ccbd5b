/*
 * Models one animated actor that moves back and forth, closes in on targets and spawns hit
 * effects. Its thresholds come from the shared constants table, and its per-type speed, range,
 * movement kind and images come from the shared animations table, indexed by frame. The
 * constructor copies the spawn values, picks the starting action, may register a Marker in the
 * shared assets list, and loads images for its frame type the first time that type is used.
 * updateState steps posX and, for kinds 4 and 5, posY. followTarget fires the effect stored by
 * setEffect once a chased actor or hero is reached.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Actor extends Entity {

	/**
	 * Shared integer table indexed everywhere in this class; field initializers such as lastStep
	 * and blocked read it, so it must be filled before the first Actor is built.
	 */
	private static int[] constants;

	private byte animStep;

	/**
	 * Vertical step multiplier for movement kinds 4 and 5; it is set to constants[2] above the
	 * band around targetY and to constants[0] below it.
	 */
	private int lastStep = Actor.constants[0];

	public static Hero focus;

	public int targetX;

	public Hero goal;

	public int targetY;

	/**
	 * Per-type data indexed by frame; the constructor fills in each entry's images when they are
	 * missing.
	 */
	public static ActorType[] animations;

	public boolean alive;

	public int action;

	public static ObjectList assets;

	private int frameIndex;

	private byte animIndex;

	private Actor chaseTarget;

	private int counter;

	private short soundId;

	public short height;

	private Hero target;

	public int anchorX;

	public boolean airborne;

	public int anchorY;

	private byte mode;

	public int anchorY2;

	public boolean moving;

	public int frame;

	/**
	 * Horizontal step multiplier: updateState adds speed times this to posX and flips it at the
	 * edges of the range around targetX, and followTarget uses whether it is zero to pick the
	 * effect's facing.
	 */
	public int blocked = Actor.constants[0];

	public boolean blocked2;

	public short reach;

	/**
	 * Frame chosen by updateState each tick, either from the type's frames table, from
	 * pickTableEntry, or from a tick-based toggle.
	 */
	private int frameIndex2;

	public boolean attacking;

	public boolean active;

	private ObjectList renderer;

	public int currentHp;

	public short lastX;

	public int posX;

	public int posY;

	private int accumulator;

	public int direction;

	private int motionState;

	private static Marker cache;

	private boolean hidden;

	private long startTime;

	private long lastTime;

	private static long lastTick;

	public int animIndex3;

	public boolean active2;

	public boolean dead;

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	public final void setEffect(short soundId, byte animIndex, byte mode) {
		this.soundId = soundId;
		this.animIndex = animIndex;
		this.mode = mode;
	}

	public final void initConstants() {
		// When goal is set, only hp is reset and active2 is cleared. Otherwise the action, motion
		// state and counter are reset as well. The accumulator is computed as (-blocked) shifted
		// left, because unary minus binds tighter than the shift.
		this.currentHp = constants[1];
		this.startTime = System.currentTimeMillis();
		if (isNotNull(this.goal)) {
			this.active2 = constants[0] != 0;
		} else {
			this.active2 = constants[1] != 0;
			this.currentHp = constants[1];
			this.action = constants[0];
			this.motionState = constants[112];
			this.accumulator = - this.blocked << constants[18];
			this.counter = constants[1];
		}
	}

	// Moves the actor according to its type's movement kind and picks the next frame.
	private void updateState() {
		try {
			// Nothing moves while GameState.paused is set; while active2 is set, each tick
			// re-derives the accumulator from the goal's facing.
			if (isZero(GameState.paused ? 1 : 0)) {
				if (isNonZero(this.active2 ? 1 : 0)) {
					this.action = constants[0];
					this.accumulator = this.goal.facing << constants[12];
					this.motionState = constants[112];
					this.counter = constants[1];
				}
				if (isZero(this.airborne ? 1 : 0)) {
					// Moving or active actors hold frameIndex2 at constants[1] and skip type-based
					// motion entirely.
					if (!isZero(this.moving ? 1 : 0) || !isZero(this.active ? 1 : 0)) {
						this.frameIndex2 = constants[1];
					} else {
						switch (animations[this.frame].moveType) {
							case 0: {
								if (isEqual(this.frame, constants[21])) {
									this.action = constants[16];
								}
								this.frameIndex2 = constants[1];
							}
								break;
							case 1:
							case 2:
							case 3: {
								// The speed is adjusted per actor: a zero speed skips every tick
								// where tick % constants[18] equals constants[0]. A speed above
								// constants[18] adds height % constants[18]. Any other speed loses
								// constants[0] on those same ticks.
								byte d = animations[this.frame].speed;
								if (isEqual(animations[this.frame].speed, constants[0])) {
									if (isEqual(GameClock.tick % constants[18], constants[0])) {
										return;
									}
								} else if (greaterThan(d, constants[18])) {
									d += this.height % constants[18];
								} else if (isEqual(GameClock.tick % constants[18], constants[0])) {
									d -= constants[0];
								}
								this.posX += d * this.blocked;

								// A random roll between constants[1] and the type's range that
								// lands exactly on range / constants[12] switches the action to
								// constants[18] and stamps lastTime.
								if (isEqual(MathUtil.random(constants[1], animations[this.frame].range),
										animations[this.frame].range / constants[12])) {
									this.action = constants[18];
									this.lastTime = System.currentTimeMillis();
								}
								if (greaterThan(this.posX, this.targetX + animations[this.frame].range)) {
									this.blocked = constants[2];
									// The negated isNotEqual means frame equals constants[3];
									// those frames, and constants[6], also change action and
									// motion state when turning back.
									if (!isNotEqual(this.frame, constants[3]) || isEqual(this.frame, constants[6])) {
										this.action = constants[16];
										this.motionState = constants[1];
									}
								} else if (isLess(this.posX, this.targetX - animations[this.frame].range)) {
									this.blocked = constants[0];
									if (!isNotEqual(this.frame, constants[3]) || isEqual(this.frame, constants[6])) {
										this.action = constants[16];
										this.motionState = constants[1];
									}
								}

								if (isZero(this.alive ? 1 : 0)) {
									if (isLess(this.frame, constants[3])) {
										this.frameIndex2 = greaterThan(GameClock.tick % constants[45], constants[0]) ? constants[1] : constants[0];
									} else {
										this.frameIndex2 = pickTableEntry(GameClock.tick);
									}
								} else {
									this.frameIndex2 = animations[this.frame].frames[this.frameIndex];
								}
							}
								break;
							case 4: {
								// The byte cast truncates the sum of the type's speed and the
								// height-based offset into the byte range before it is multiplied
								// by blocked.
								byte d = (byte) (animations[this.frame].speed + this.height % constants[18]);
								this.posX += d * this.blocked;

								// posY only steps on ticks whose phase modulo constants[43]
								// exceeds constants[18], and never for frames constants[113] to
								// constants[116].
								if (greaterThan(GameClock.tick % constants[43], constants[18]) && isNotEqual(this.frame, constants[113])
										&& isNotEqual(this.frame, constants[114]) && isNotEqual(this.frame, constants[115])
										&& isNotEqual(this.frame, constants[116])) {
									this.animStep = (byte) constants[2];
									this.posY += d * this.lastStep;
								}
								if (greaterThan(this.posX, this.targetX + animations[this.frame].range)) {
									this.blocked = constants[2];
									if (!isNotEqual(this.frame, constants[4]) || isEqual(this.frame, constants[5])) {
										this.action = constants[16];
									}
									this.motionState = constants[1];
								} else if (isLess(this.posX, this.targetX - animations[this.frame].range)) {
									this.blocked = constants[0];
									if (!isNotEqual(this.frame, constants[4]) || isEqual(this.frame, constants[5])) {
										this.action = constants[16];
									}
									this.motionState = constants[1];
								}

								// The lower edge of the band moves with the tick, so the turning
								// point differs between passes instead of always being targetY
								// minus constants[52].
								if (greaterThan(this.posY, this.targetY + constants[47])) {
									this.lastStep = constants[2];
								} else if (isLess(this.posY, this.targetY - (constants[52] + GameClock.tick % constants[43]))) {
									this.lastStep = constants[0];
								}

								if (isZero(this.alive ? 1 : 0)) {
									if (isLess(this.frame, constants[3])) {
										this.frameIndex2 = greaterThan(GameClock.tick % constants[45], constants[0]) ? constants[1] : constants[0];
									} else {
										this.frameIndex2 = pickTableEntry(GameClock.tick);
									}
								} else {
									this.frameIndex2 = animations[this.frame].frames[this.frameIndex];
								}
							}
								break;
							case 5: {
								byte d = (byte) (animations[this.frame].speed + this.height % constants[18]);
								this.posX += d * this.blocked;
								byte d2 = (byte) (d + (GameClock.tick + this.height) % constants[18]);
								// Uses d2, which adds a tick- and height-based offset to d, so
								// vertical speed varies between ticks.
								if (greaterThan(GameClock.tick % constants[43], constants[18])) {
									this.posY += d2 * this.lastStep;
								}

								if (greaterThan(this.posX, this.targetX + animations[this.frame].range)) {
									this.blocked = constants[2];
									if (isNotEqual(this.frame, constants[4]) && isNotEqual(this.frame, constants[5])) {
										this.action = constants[18];
									} else {
										this.action = constants[16];
									}
									this.motionState = constants[1];
								} else if (isLess(this.posX, this.targetX - animations[this.frame].range)) {
									this.blocked = constants[0];
									if (isNotEqual(this.frame, constants[4]) && isNotEqual(this.frame, constants[5])) {
										this.action = constants[18];
									} else {
										this.action = constants[16];
									}
									this.motionState = constants[1];
								}

								if (greaterThan(this.posY, this.targetY + constants[47])) {
									this.lastStep = constants[2];
								} else if (isLess(this.posY, this.targetY - (constants[52] + GameClock.tick % constants[43]))) {
									this.lastStep = constants[0];
								}

								if (!isNonZero(Terrain.isSolid(this.posX, this.posY, constants[18]) ? 1 : 0)) {
								} else {
									// On solid terrain, later tick phases snap posY to the ground
									// and switch the action to constants[45]. Every solid tick
									// also resets lastStep to constants[2].
									if (greaterThan(GameClock.tick % constants[43], constants[17])) {
										this.posY = Terrain.groundY(this.posY);
										this.action = constants[45];
										this.motionState = constants[1];
									}
									this.lastStep = constants[2];
								}

								if (isZero(this.alive ? 1 : 0)) {
									if (isLess(this.frame, constants[3])) {
										// Unlike kinds 1 to 4, the toggle here alternates between
										// constants[12] and constants[0].
										this.frameIndex2 = greaterThan(GameClock.tick % constants[45], constants[0]) ? constants[12] : constants[0];
									} else {
										this.frameIndex2 = pickTableEntry(GameClock.tick);
									}
								} else {
									this.frameIndex2 = animations[this.frame].frames[this.frameIndex];
								}
							}
								break;

						}
					}
				}
			}
		} catch (Exception ignored) {
			// a failed update tick is skipped
		}
	}

	// Moves toward the chased actor or hero and plays the hit effect once it is reached.
	private void followTarget() {
		// An actor with alive set only has its action set to constants[12] and does not move.
		if (isNotNull(this.chaseTarget)) {
			if (isNonZero(this.alive ? 1 : 0)) {
				this.action = constants[12];
			} else {
				int dx = this.chaseTarget.posX - this.posX;
				int dy = this.chaseTarget.posY - this.posY;
				// Each call covers the remaining gap divided by constants[45]. Integer division
				// truncates toward zero, so a gap smaller than the divisor on an axis stops
				// closing on that axis.
				this.posX += dx / constants[45];
				this.posY += dy / constants[45];
				this.blocked = isAtLeast(this.posX, this.chaseTarget.posX) ? constants[1] : constants[0];

				// The chase goes on while the target's action is neither constants[0] nor zero and
				// either axis gap is at least constants[52]. Once either test fails, the effect
				// fires.
				if (isNotEqual(this.chaseTarget.action, constants[0]) && isNonZero(this.chaseTarget.action)
						&& (!isLess(MathUtil.abs(dx), constants[52]) || !isLess(MathUtil.abs(dy), constants[52]))) {
				} else {
					if (!isZero(this.mode)) {
						if (isEqual(this.mode, constants[0]) && isNonNegative(this.soundId)) {
							Particles.emit(this.soundId, this.chaseTarget.posX, this.chaseTarget.posY, (byte) constants[0],
									(short) constants[2], isZero(this.blocked) ? constants[2] : constants[0]);
						}
					} else {
						// A soundId equal to constants[2] is replaced by constants[143]. With a
						// nonzero mode, only mode constants[0] with a non-negative id emits
						// particles.
						int id = isEqual(this.soundId, constants[2]) ? constants[143] : this.soundId;
						Effects.play(id, this.chaseTarget.posX, this.chaseTarget.posY,
								isZero(this.blocked) ? constants[2] : constants[0]);
					}
					// Clearing the reference makes the effect fire only once per target.
					this.chaseTarget = null;
				}
			}
		}
		// The hero target is handled on its own after the actor chase, so both can move the actor
		// and fire effects in the same call.
		if (isNotNull(this.target)) {
			if (isNonZero(this.alive ? 1 : 0)) {
				this.action = constants[12];
			} else {
				int dx = this.target.posX - this.posX;
				int dy = this.target.posY - this.posY;
				this.posX += dx / constants[45];
				this.posY += dy / constants[45];
				this.blocked = isAtLeast(this.posX, this.target.posX) ? constants[1] : constants[0];

				// A hero whose mode is constants[17] or constants[139] counts as reached
				// regardless of distance.
				if (isNotEqual(this.target.mode, constants[17]) && isNotEqual(this.target.mode, constants[139])
						&& (!isLess(MathUtil.abs(dx), constants[52]) || !isLess(MathUtil.abs(dy), constants[52]))) {
				} else {
					if (!isZero(this.mode)) {
						if (isEqual(this.mode, constants[0]) && isNonNegative(this.soundId)) {
							Particles.emit(this.soundId, this.target.posX, this.target.posY, (byte) constants[0], (short) constants[2],
									isZero(this.blocked) ? constants[2] : constants[0]);
						}
					} else {
						int id = isEqual(this.soundId, constants[2]) ? constants[143] : this.soundId;
						Effects.play(id, this.target.posX, this.target.posY, isZero(this.blocked) ? constants[2] : constants[0]);
					}
					this.target = null;
				}
			}
		}
	}

	public Actor(short passives, boolean moving, boolean blocked2, boolean attacking, boolean airborne,
			boolean active, int frame, int animIndex, int currentHp, int direction, int heading, short x,
			short y, byte initialAction, byte action, boolean alive, boolean hidden) {
		// Each actor gets its own renderer list; only the image arrays are shared per type.
		this.renderer = new ObjectList();
		this.startTime = 0;
		this.frameIndex = constants[1];
		this.dead = constants[0] != 0;
		this.active2 = constants[1] != 0;
		this.animStep = (byte) constants[2];
		this.moving = moving;
		this.blocked2 = blocked2;
		this.attacking = attacking;
		this.airborne = airborne;
		this.active = active;
		this.animIndex3 = animIndex;
		this.height = passives;
		this.frame = frame;
		this.currentHp = currentHp;
		// lastX takes the parameter named direction, and the direction field takes heading.
		this.lastX = (short) direction;
		this.posX = x;
		this.targetX = this.posX;
		this.posY = y;
		this.targetY = this.posY;

		// Frames equal to any of constants[3] to constants[7] ignore initialAction and start with
		// action constants[8].
		if (!isNotEqual(frame, constants[3]) || !isNotEqual(frame, constants[4]) || !isNotEqual(frame, constants[5])
				|| !isNotEqual(frame, constants[6]) || !isNotEqual(frame, constants[7])) {
			this.action = constants[8];
		} else {
			this.action = initialAction;
		}

		this.direction = heading;
		// reach takes the byte parameter named action, sign-extended, so it stays between -128 and
		// 127.
		this.reach = (short) (byte) action;
		this.alive = alive;
		// The Marker is placed constants[9] above the spawn point and stored in static fields, so
		// a later actor with this frame replaces cache and Marker.owner.
		if (isEqual(frame, constants[7])) {
			cache = new Marker(this.targetX, this.targetY - constants[9]);
			assets.addElement(cache);
			Marker.owner = this;
		}
		// Images are allocated and loaded once per type. Later actors with the same frame reuse
		// that array.
		if (isNull(animations[frame].images)) {
			animations[frame].images = new Image[constants[1]];
			Resources.getInstance().loadActorImages(frame);
		}
		// lastTick is static, so each new actor rerolls it for all instances, within constants[10]
		// to constants[11].
		lastTick = MathUtil.random(constants[10], constants[11]);
		this.hidden = hidden;
	}

}
