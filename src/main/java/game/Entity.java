/*
 * Game object that tracks position, health, type and a numeric state, and drives per-call
 * behaviour from them. updateMovement sets currentFrame from the animation kind, then either
 * drifts around homeX or reacts to the current target. kill and checkHealth move the entity into
 * new states, and spawnEffect fires a type-specific effect through Effects.spawnOnTarget.
 * isVisible culls against the camera, and findById searches Game.entities. Nearly every literal is
 * read by index from the static constants table, so the same value appears under many indices.
 */
package game;

public final class Entity extends GameObject {
	/**
	 * Cleared at the end of every updateMovement pass that takes the timer-running branch, so each
	 * assignment is seen by at most one such reaction.
	 */
	public Actor target;
	public boolean aggressive;
	public boolean dead;
	public boolean active;
	public boolean ready;
	public int delay;
	public int health;
	/**
	 * Indexed by type in isVisible and updateMovement, so type must be a valid index into this
	 * shared array.
	 */
	public static Animation [] animations;
	public static ActorPool actors;
	public short id;
	private int currentFrame;
	private int animIndex;
	private int animState;
	private int offsetAmount;
	private int animOffset;
	private int animRow;
	private int pauseTimer;
	/**
	 * Set only by kill within this class; spawnEffect hands it to Effects for the last three
	 * branches of its nested chain.
	 */
	private Actor anchorActor;
	public int frameCount;
	public int frameIndex;
	public int frameCounter;
	/**
	 * Index 0 holds 1, so a new entity starts with direction 1.
	 */
	public int direction = Entity.constants[0];
	public int type;
	public int posX, posY;
	public int homeX;
	public int state;
	/**
	 * Index 0 holds 1 and index 1 holds 0; they serve as one, zero, true and false throughout. The
	 * switch labels in pickFrameIndex repeat values stored at indices 3 to 6, 21, 24 and 42.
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
	 * The chain is order-sensitive: the first matching type wins. The outer else catches only
	 * types equal to constants[73] or constants[74], and it is the one call that passes
	 * constants[18] (2) instead of 1 as the last argument. A type that matches no test spawns
	 * nothing.
	 */
	public final void spawnEffect() {
		if (isEqual(type, constants[64])) {
			Effects.spawnOnTarget(constants[96], Actor.getInstance(),
					constants[0]);
		} else if (isEqual(type, constants[61])) {
			Effects.spawnOnTarget(constants[62], Actor.getInstance(),
					constants[0]);
		} else if (isEqual(type, constants[68])) {
			Effects.spawnOnTarget(constants[70], Actor.getInstance(),
					constants[0]);
		} else if (isEqual(type, constants[71])) {
			Effects.spawnOnTarget(constants[72], Actor.getInstance(),
					constants[0]);
		} else if (isNotEqual(type, constants[73])
				&& isNotEqual(type, constants[74])) {
			if (!isNotEqual(type, constants[75])
					|| isEqual(type, constants[76])) {
				Effects.spawnOnTarget(constants[104], Actor.getInstance(),
						constants[0]);
			} else if (!isNotEqual(type, constants[77])
					|| isEqual(type, constants[78])) {
				Effects.spawnOnTarget(constants[104], Actor.getInstance(),
						constants[0]);
			} else if (isEqual(type, constants[79])) {
				Effects.spawnOnTarget(constants[99], Actor.getInstance(),
						constants[0]);
			} else if (!isNotEqual(type, constants[81])
					|| isEqual(type, constants[82])) {
				Effects.spawnOnTarget(constants[103], anchorActor,
						constants[0]);
			} else if (isEqual(type, constants[55])) {
				Effects.spawnOnTarget(constants[144], anchorActor,
						constants[0]);
			} else if (isEqual(type, constants[56])) {
				Effects.spawnOnTarget(constants[145], anchorActor,
						constants[0]);
			}
		} else {
			Effects.spawnOnTarget(constants[105], Actor.getInstance(),
					constants[18]);
		}
	}

	/**
	 * Does nothing while GameState.paused is set. Otherwise it first picks a base frame (2 when
	 * not aggressive, else from the animation kind), and many kinds then overwrite it. For
	 * example, kind 183 (constants[26]) gives frame 5, while a kind that matches none of the tests
	 * keeps the base frame.
	 */
	private void updateMovement() {
		if (isZero(GameState.paused ? 1 : 0)) {
			int frame;
			if (!isNonZero(aggressive ? 1 : 0)) {
				frame = constants[18];
			} else {
				if (isEqual(getAnimation().kind, constants[92])
						|| isEqual(getAnimation().kind, constants[89])) {
					frame = constants[16];
				} else if (isEqual(getAnimation().kind, constants[71])) {
					frame = constants[45];
				} else if (isEqual(getAnimation().kind, constants[79])) {
					frame = constants[54];
				} else {
					frame = constants[43];
				}
			}
			currentFrame = frame;
			// Kinds 209 and 210 skip the whole override chain and land on frame 3 in the final
			// else.
			if (isNotEqual(getAnimation().kind, constants[19])
					&& isNotEqual(getAnimation().kind, constants[20])) {
				if (isEqual(getAnimation().kind, constants[75])) {
					currentFrame = constants[111];
				} else if (isNotEqual(getAnimation().kind, constants[107])
						&& isNotEqual(getAnimation().kind, constants[33])
						&& isNotEqual(getAnimation().kind, constants[108])
						&& isNotEqual(getAnimation().kind, constants[109])
						&& isNotEqual(getAnimation().kind, constants[110])) {
					if (isNotEqual(getAnimation().kind, constants[3])
							&& isNotEqual(getAnimation().kind, constants[21])
							&& isNotEqual(getAnimation().kind, constants[6])
							&& isNotEqual(getAnimation().kind, constants[4])
							&& isNotEqual(getAnimation().kind, constants[22])) {
						if (isNotEqual(getAnimation().kind, constants[31])
								&& isNotEqual(getAnimation().kind, constants[32])) {
							if (isNotEqual(getAnimation().kind, constants[25])
									&& isNotEqual(getAnimation().kind, constants[24])
									&& isNotEqual(getAnimation().kind, constants[27])
									&& isNotEqual(getAnimation().kind, constants[7])) {
								if (isEqual(getAnimation().kind, constants[42])) {
									currentFrame = constants[43];
								} else if (isEqual(getAnimation().kind,
										constants[26])) {
									currentFrame = constants[17];
								} else if (isEqual(getAnimation().kind,
										constants[5])) {
									currentFrame = constants[8];
								}
							} else {
								currentFrame = constants[45];
							}
						} else {
							currentFrame = constants[44];
						}
					} else {
						currentFrame = constants[46];
					}
				} else {
					currentFrame = constants[12];
				}
			} else {
				currentFrame = constants[12];
			}
			// The timer counts down once per unpaused call; the branches below react only while it
			// is still positive.
			pauseTimer -= constants[0];
			if (isNotPositive(pauseTimer)) {
				// Drift against the target's direction while staying near the home position.
				if (isNonZero(animations[type].drifts)) {
					// The step is -2 × target.direction, and subtracting it moves posX by twice
					// that direction. The move happens only while posX is strictly inside homeX ±
					// driftRange, so one step can carry it up to one unit past the bound.
					int step = -target.direction
							<< constants[0];
					if (isGreaterThan(posX, homeX
							- animations[type].driftRange)
							&& isLess(posX, homeX
									+ animations[type].driftRange)) {
						posX -= step;
					}
				}
			} else {
				// Hit reaction: the test passes when active is set or health is zero. Then state
				// becomes 1 and offsetAmount becomes target.direction shifted left by 3 (eight
				// times the direction).
				if (isNotNull(target) && (!isZero(active ? 1 : 0)
						|| !isNonZero(health))) {
					state = constants[0];
					offsetAmount = target.direction
							<< constants[12];
					animState = constants[112];
					animOffset = constants[1];
				} else {
					// Otherwise state becomes 5, or 2 when the target lies within 24 units
					// horizontally. The entity turns to face opposite the target's direction, and
					// the timer is zeroed so the next call drifts.
					state = constants[17];
					if (isNotNull(target)) {
						direction = -target.direction;
						if (isLess(MathUtil.abs(posX - target.posX), constants[47])) {
							state = constants[18];
						}
					}
					animOffset = offsetAmount = animState = constants[1];
					pauseTimer = constants[1];
				}
				target = null;
			}
		}
	}
	
	/**
	 * Once health is zero or below, the entity enters state 7 with a 4-call timer; calling it
	 * again re-arms the same values.
	 */
	public final void checkHealth() {
		if (isNotPositive(health)) {
			pauseTimer = constants[45];
			state = constants[46];
		}
	}

	/**
	 * The switch key is index2 mod 5. A negative index2 yields a negative remainder that matches
	 * no case and falls through to 0, as do unlisted types and type 178 at remainder 4. Example:
	 * type 168 with index2 = 7 gives remainder 2, which returns 3.
	 */
	private int pickFrameIndex(int index2) {
		int delta = index2 % constants[17];
		switch (type) {
					case 168: {
						switch (delta) {
							case 0:
								return constants[0];
							case 1:
								return constants[18];
							case 2:
								return constants[12];
							case 3:
								return constants[45];
							case 4:
								return constants[17];
						}
						break;
					}
					case 174: {
						switch (delta) {
							case 0:
								return constants[17];
							case 1:
								return constants[44];
							case 2:
								return constants[46];
							case 3:
								return constants[8];
							case 4:
								return constants[16];
						}
						break;
					}
					case 175: {
						switch (delta) {
							case 0:
								return constants[1];
							case 1:
								return constants[18];
							case 2:
								return constants[12];
							case 3:
								return constants[45];
							case 4:
								return constants[17];
						}
						break;
					}
					case 176 : {
						switch (delta) {
							case 0:
								return constants[18];
							case 1:
								return constants[12];
							case 2:
								return constants[45];
							case 3:
								return constants[17];
							case 4:
								return constants[44];
						}
						break;
					}
					case 177: {
						switch (delta) {
							case 0:
								return constants[0];
							case 1:
								return constants[18];
							case 2:
								return constants[12];
							case 3:
								return constants[45];
							case 4:
								return constants[17];
						}
						break;
					}
					case 178: {
						switch (delta) {
							case 0:
								return constants[17];
							case 1:
								return constants[44];
							case 2:
								return constants[46];
							case 3:
								return constants[8];
						}
						break;
					}
					case 179: {
						switch (delta) {
							case 0:
								return constants[1];
							case 1:
								return constants[18];
							case 2:
								return constants[12];
							case 3:
								return constants[45];
							case 4:
								return constants[17];
						}
						break;
					}
			}
		return constants[1];
	}

	/**
	 * Marks the entity dead and enters state 3, storing a1 for later use by spawnEffect. It
	 * chooses a starting animIndex by type and always resets animRow to 0.
	 */
	public final void kill(Actor a1) {
		dead = constants[0] != 0;
		anchorActor = a1;
		animState = offsetAmount = constants[1];
		state = constants[12];
		if (!isNotEqual(type, constants[19])
				|| !isNotEqual(type, constants[20])) {
			animIndex = constants[1];
		} else {
			if (!isNotEqual(type, constants[3])
					|| !isNotEqual(type, constants[21])
					|| !isNotEqual(type, constants[6])
					|| !isNotEqual(type, constants[4])) {
				animIndex = constants[44];
			} else if (!isNotEqual(type, constants[107])
					|| !isNotEqual(type, constants[108])
					|| !isNotEqual(type, constants[109])
					|| !isNotEqual(type, constants[110])) {
				animIndex = constants[18];
			} else if (isEqual(type, constants[5])) {
				animIndex = constants[46];
			} else if (!isNotEqual(type, constants[25])
					|| !isNotEqual(type, constants[27])
					|| !isNotEqual(type, constants[28])
					|| !isNotEqual(type, constants[30])
					|| !isNotEqual(type, constants[29])) {
				animIndex = constants[12];
			} else if (!isNotEqual(type, constants[26])
					|| !isNotEqual(type, constants[33])
					|| !isNotEqual(type, constants[41])) {
				animIndex = constants[45];
			} else if (!isNotEqual(type, constants[40])
					|| !isNotEqual(type, constants[3])
					|| !isNotEqual(type, constants[5])
					|| !isNotEqual(type, constants[21])
					|| !isNotEqual(type, constants[4])
					|| isEqual(type, constants[42])) {
				animIndex = pickFrameIndex(GameClock.ticks);
			} else {
				animIndex = constants[1];
			}
		}
		animRow = constants[1];
	}
	
	// Whether the entity lies inside the visible area and has a frame to draw.
	public final boolean isVisible() {
		// Horizontal bounds are inclusive on both edges. The bottom limit extends 30 units
		// (constants[98]) past the screen height.
		if (isLess(posX, Game.cameraX)) {
			return constants[1] != 0;
		}
		if (isGreaterThan(posX, Game.cameraX + Game.screenWidth)) {
			return constants[1] != 0;
		}
		if (isLess(posY, Game.cameraY)) {
			return constants[1] != 0;
		}
		if (isGreaterThan(posY, (Game.cameraY + Game.screenHeight + constants[98]))) {
			return constants[1] != 0;
		}
		if (isNull(animations[type])) {
			return constants[1] != 0;
		}
		// Only non-aggressive entities need an existing frame at currentFrame. Certain types are
		// hidden in state 8, and type 176 is hidden on frames 0 and 1.
		if (isZero(aggressive ? 1 : 0)) {
			if (isAtLeast(currentFrame, animations[type].frames.length)) {
				return constants[1] != 0;
			} else if (isNull(animations[type].frames[currentFrame])) {
				return constants[1] != 0;
			} else if (isNotEqual(type, constants[4])
					&& isNotEqual(type, constants[5])
					&& isNotEqual(type, constants[7])) {
				if (isEqual(type, constants[21])) {
					if (!isNotEqual(currentFrame, constants[0])
							|| isZero(currentFrame)) {
						return constants[1] != 0;
					}
				}
			} else {
				if (isEqual(state, constants[8])) {
					return constants[1] != 0;
				}
			}
		}
		// Even when every earlier check passes, an entity in state 0 is never drawn.
		if (isNonZero(state)) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	
	private static boolean isNonZero(int _p){
		return _p != 0;
	}
	private static boolean isZero(int _p){
		return _p == 0;
	}
	/**
	 * Compares the two values directly instead of subtracting them, so extreme values cannot
	 * overflow; it returns -1, 0 or 1.
	 */
	private static int compareLong(long _p1, long _p2){
		if (_p1 < _p2){
			return -1;
		}
		if (_p1 == _p2){
			return 0;
		}
		return 1;
	}
	private static boolean isAtMost(int _p1, int _p2){
		return _p1 <= _p2;
	}
	private static boolean isEqual(int _p1, int _p2){
		return _p1 == _p2;
	}
	private static boolean isNegative(int _p){
		return _p < 0;
	}
	private static boolean isNotEqual(int _p1, int _p2){
		return _p1 != _p2;
	}
	private static boolean isNotNull(Object _p){
		return _p != null;
	}
	private static boolean isNonNegative(int _p){
		return _p >= 0;
	}

	/**
	 * Walks the list from the last element to the first, so with duplicate ids the entity at the
	 * highest index wins. Null elements are skipped, and the method returns null when nothing
	 * matches. Each element must be an Entity or the cast throws. Since id is a short, any
	 * argument outside short range can never match.
	 */
	public static Entity findById(int id) {
		for(int index=Game.entities.size()-constants[0] ; isNonNegative(index) ; index--){
			Entity entity;
			if (isNotNull(entity = ((Entity) Game.entities.elementAt(index)))
					&& isEqual(entity.id, id)) {
				return entity;
			}
		}
		return null;
	}
}
