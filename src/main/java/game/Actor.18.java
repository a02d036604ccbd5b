/*
 * Drives one on-screen actor, which keeps position, animation and timer state, and reads its rules
 * from the shared static constants table and the frames table. attachOwner sets up the owner,
 * state and starting animation row. tickMovement runs each tick to choose currentFrame, count
 * down, and nudge posX toward targetX while an anchor is set. onDelayElapsed restarts that
 * countdown. validateState spawns an effect keyed on frameIndex, and shouldStop checks the view
 * and the frame data. findByKind scans World.actors from the newest entry backwards.
 */
package game;

public final class Actor extends Entity {

	public short kind;
	public int posX;
	public int posY;
	public int targetX;
	public int gridX;
	public int barValue;
	/**
	 * Starts at 1. This works because the static constants array is filled when the class loads,
	 * before any instance field initialiser runs.
	 */
	public int dirX = constants[0];
	public int state;
	public int angle;
	public boolean active;
	public boolean paused;
	public boolean flipped;
	public boolean attacking;
	public int frameIndex;
	private int animIndex;
	private int currentFrame;
	private int animIndex3;
	private int moveState;
	private int cooldown;
	private int pauseTicks;
	private int countdown;
	public int count;
	private Player owner;
	public Player anchor;
	public boolean alive;
	/**
	 * Index table that supplies every number these methods use. Editing or reordering an entry
	 * changes each comparison and result that reads that index.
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
	public static Engine engine;
	public static FrameSet[] frames;


	/**
	 * Chooses an effect id from frameIndex and spawns it. For example, frameIndex 116 spawns 84
	 * and 138 spawns 90, each with a count of 1. The pair 140/161 spawns 110 with a count of 2.
	 * 141/162 and 144/163 both spawn 121. Ids that match no branch spawn nothing.
	 */
	public final void validateState() {
		if (areEqual(frameIndex, constants[64])) {
			Effects.spawnAt(constants[96], Player.getInstance(), constants[0]);
		} else if (areEqual(frameIndex, constants[61])) {
			Effects.spawnAt(constants[62], Player.getInstance(), constants[0]);
		} else if (areEqual(frameIndex, constants[68])) {
			Effects.spawnAt(constants[70], Player.getInstance(), constants[0]);
		} else if (areEqual(frameIndex, constants[71])) {
			Effects.spawnAt(constants[72], Player.getInstance(), constants[0]);
		} else if (notEquals(frameIndex, constants[73]) && notEquals(frameIndex, constants[74])) {
			if (notEquals(frameIndex, constants[75]) && !areEqual(frameIndex, constants[76])) {
				if (notEquals(frameIndex, constants[77]) && !areEqual(frameIndex, constants[78])) {
					if (areEqual(frameIndex, constants[79])) {
						Effects.spawnAt(constants[99], Player.getInstance(), constants[0]);
					} else if (notEquals(frameIndex, constants[81]) && !areEqual(frameIndex, constants[82])) {
						// Only frameIndex 164 to 167 target owner, so attachOwner must run first.
						// Every other branch targets Player.getInstance().
						if (areEqual(frameIndex, constants[55])) {
							Effects.spawnAt(constants[144], owner, constants[0]);
						} else if (areEqual(frameIndex, constants[56])) {
							Effects.spawnAt(constants[145], owner, constants[0]);
						}
					} else {
						Effects.spawnAt(constants[103], owner, constants[0]);
					}
				} else {
					Effects.spawnAt(constants[104], Player.getInstance(), constants[0]);
				}
			} else {
				Effects.spawnAt(constants[104], Player.getInstance(), constants[0]);
			}
		} else {
			Effects.spawnAt(constants[105], Player.getInstance(), constants[18]);
		}
	}


	// Per-tick choice of frame and movement; skipped while Stage.onField is set.
	private void tickMovement() {
		// Picks a fallback frame from flipped: 2 when unflipped, otherwise 9, 4, 12 or 10 by layer
		// kind.
		if (isZero(Stage.onField ? 1 : 0)) {
			int frame;
			if (isNonZero(flipped ? 1 : 0)) {
				if (areEqual(getLayer().kindId, constants[92])) {
					frame = constants[16];
				} else if (areEqual(getLayer().kindId, constants[89])) {
					frame = constants[16];
				} else if (areEqual(getLayer().kindId, constants[71])) {
					frame = constants[45];
				} else if (areEqual(getLayer().kindId, constants[79])) {
					frame = constants[54];
				} else {
					frame = constants[43];
				}
			} else {
				frame = constants[18];
			}
			currentFrame = frame;
			// These kind overrides run whether or not flipped is set, so the fallback survives
			// only for kinds missing from every list. For example, layer kind 183 always ends with
			// frame 5.
			if (notEquals(getLayer().kindId, constants[19]) && notEquals(getLayer().kindId, constants[20])) {
				if (areEqual(getLayer().kindId, constants[75])) {
					currentFrame = constants[111];
				} else if (notEquals(getLayer().kindId, constants[107]) && notEquals(getLayer().kindId, constants[33])
						&& notEquals(getLayer().kindId, constants[108]) && notEquals(getLayer().kindId, constants[109])
						&& notEquals(getLayer().kindId, constants[110])) {
					if (notEquals(getLayer().kindId, constants[3]) && notEquals(getLayer().kindId, constants[21])
							&& notEquals(getLayer().kindId, constants[6]) && notEquals(getLayer().kindId, constants[4])
							&& notEquals(getLayer().kindId, constants[22])) {
						if (notEquals(getLayer().kindId, constants[31]) && notEquals(getLayer().kindId, constants[32])) {
							if (notEquals(getLayer().kindId, constants[25]) && notEquals(getLayer().kindId, constants[24])
									&& notEquals(getLayer().kindId, constants[27]) && notEquals(getLayer().kindId, constants[7])) {
								if (areEqual(getLayer().kindId, constants[42])) {
									currentFrame = constants[43];
								} else if (areEqual(getLayer().kindId, constants[26])) {
									currentFrame = constants[17];
								} else if (areEqual(getLayer().kindId, constants[5])) {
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
			// Counts down one per tick. After onDelayElapsed sets 4, three ticks see 3, 2 and 1,
			// and the fourth tick reaches 0 and takes the expiry branch.
			countdown -= constants[0];
			if (isPositive(countdown)) {
				if (isNonZero(frames[frameIndex].movable)) {
					// anchor is read here without a null test, so it must be set while the
					// countdown is positive on a movable frame. posX -= -2*behavior moves posX by
					// 2*behavior, and only while posX is strictly inside targetX±range.
					int step = -anchor.behavior << constants[0];
					if (isGreater(posX, targetX - frames[frameIndex].range) && isLess(posX, targetX + frames[frameIndex].range)) {
						posX -= step;
					}
				}
			} else {
				// This reads as anchor present, and alive or barValue is zero.
				if (isNotNull((Object)anchor) && (!isZero(alive ? 1 : 0) || !isNonZero(barValue))) {
					state = constants[0];
					// Shifting by 3 makes the cooldown 8 times the anchor's behavior.
					cooldown = anchor.behavior << constants[12];
					moveState = constants[112];
					pauseTicks = constants[1];
				} else {
					state = constants[17];
					if (isNotNull((Object)anchor)) {
						dirX = -anchor.behavior;
						// If the anchor is within 24 pixels horizontally, the state goes to 2
						// instead of 5.
						if (isLess(MathUtil.abs(posX - anchor.posX), constants[47])) {
							state = constants[18];
						}
					}
					pauseTicks =
					cooldown = moveState = constants[1];
					countdown = constants[1];
				}
				// Clearing anchor means later expired ticks take the else branch, set state 5 and
				// zero the timers again.
				anchor = null;
			}
		}
	}


	private static boolean isNotNull(Object object) {
		return object != null;
	}


	public final void onDelayElapsed() {
		// Does nothing when barValue is zero or negative.
		if (isPositive(barValue)) {
			countdown = constants[45];
			state = constants[46];
		}
	}


	private static boolean isAtMost(int value, int limit) {
		return value <= limit;
	}


	private static boolean isNegative(int n) {
		return n < 0;
	}


	private static boolean notEquals(int left, int right) {
		return left != right;
	}


	private static int compareLong(long first, long second) {
		// Returns -1, 0 or 1 like a comparator, with no subtraction that could overflow.
		return first < second ? -1 : (first == second ? 0 : 1);
	}


	private static boolean isNonNegative(int n) {
		return n >= 0;
	}


	private static boolean isNonZero(int n) {
		return n != 0;
	}


	// Picks the animation row for a tick value, depending on the kind.
	private int lookupConstant(int tick) {
		// Java's % keeps the sign, so a negative tick gives a negative slot. That slot matches no
		// case and yields the default or the final 0.
		int slot = tick % constants[17];
		switch (frameIndex) {
			// For 168 and 177, slots 0 to 4 give rows 1 to 5. For example, tick 13 gives slot 3
			// and row 4.
			case 168: {
				switch (slot) {
					case 0: {
						return constants[0];
					}
					case 1: {
						return constants[18];
					}
					case 2: {
						return constants[12];
					}
					case 3: {
						return constants[45];
					}
					case 4: {
						return constants[17];
					}
				}
				// Unlike the other kinds, 168 has no default and drops to the final return 0.
				break;
			}
			case 174: {
				switch (slot) {
					case 0: {
						return constants[17];
					}
					case 1: {
						return constants[44];
					}
					case 2: {
						return constants[46];
					}
					case 3: {
						return constants[8];
					}
					case 4: {
						return constants[16];
					}
					default: {
						return constants[1];
					}
				}
			}
			case 175: {
				switch (slot) {
					case 0: {
						return constants[1];
					}
					case 1: {
						return constants[18];
					}
					case 2: {
						return constants[12];
					}
					case 3: {
						return constants[45];
					}
					case 4: {
						return constants[17];
					}
					default: {
						return constants[1];
					}
				}
			}
			case 176: {
				switch (slot) {
					case 0: {
						return constants[18];
					}
					case 1: {
						return constants[12];
					}
					case 2: {
						return constants[45];
					}
					case 3: {
						return constants[17];
					}
					case 4: {
						return constants[44];
					}
					default: {
						return constants[1];
					}
				}
			}
			case 177: {
				switch (slot) {
					case 0: {
						return constants[0];
					}
					case 1: {
						return constants[18];
					}
					case 2: {
						return constants[12];
					}
					case 3: {
						return constants[45];
					}
					case 4: {
						return constants[17];
					}
					default: {
						return constants[1];
					}
				}
			}
			// Slot 4 has no case here, so it returns 0, unlike the other kinds.
			case 178: {
				switch (slot) {
					case 0: {
						return constants[17];
					}
					case 1: {
						return constants[44];
					}
					case 2: {
						return constants[46];
					}
					case 3: {
						return constants[8];
					}
					default: {
						return constants[1];
					}
				}
			}
			case 179: {
				switch (slot) {
					case 0: {
						return constants[1];
					}
					case 1: {
						return constants[18];
					}
					case 2: {
						return constants[12];
					}
					case 3: {
						return constants[45];
					}
					case 4: {
						return constants[17];
					}
					default: {
						return constants[1];
					}
				}
			}
		}
		// frameIndex values with no case always get row 0.
		return constants[1];
	}


	public final void attachOwner(Player owner) {
		// Sets attacking to true, because constants[0] is 1.
		attacking = constants[0] != 0;
		this.owner = owner;
		moveState = constants[1];
		cooldown = constants[1];
		state = constants[12];
		// Sets animIndex by frameIndex. 209/210 give 0, 168/176/177/179 give 6, 169/171/172/182
		// give 2, and 175 gives 7. Earlier tests catch 168, 175, 176 and 179, so only 174 and 187
		// reach lookupConstant. 187 has no case there and gets 0.
		if (notEquals(frameIndex, constants[19]) && notEquals(frameIndex, constants[20])) {
			if (notEquals(frameIndex, constants[3]) && notEquals(frameIndex, constants[21])
					&& notEquals(frameIndex, constants[6]) && notEquals(frameIndex, constants[4])) {
				if (notEquals(frameIndex, constants[107]) && notEquals(frameIndex, constants[108])
						&& notEquals(frameIndex, constants[109]) && notEquals(frameIndex, constants[110])) {
					if (areEqual(frameIndex, constants[5])) {
						animIndex = constants[46];
					} else if (notEquals(frameIndex, constants[25]) && notEquals(frameIndex, constants[27])
							&& notEquals(frameIndex, constants[28]) && notEquals(frameIndex, constants[30])
							&& notEquals(frameIndex, constants[29])) {
						if (notEquals(frameIndex, constants[26]) && notEquals(frameIndex, constants[33])
								&& notEquals(frameIndex, constants[41])) {
							if (notEquals(frameIndex, constants[40]) && notEquals(frameIndex, constants[3])
									&& notEquals(frameIndex, constants[5]) && notEquals(frameIndex, constants[21])
									&& notEquals(frameIndex, constants[4]) && !areEqual(frameIndex, constants[42])) {
								animIndex = constants[1];
							} else {
								animIndex = lookupConstant(Clock.ticks);
							}
						} else {
							animIndex = constants[45];
						}
					} else {
						animIndex = constants[12];
					}
				} else {
					animIndex = constants[18];
				}
			} else {
				animIndex = constants[44];
			}
		} else {
			animIndex = constants[1];
		}
		// Resets the third animation counter so every attach starts from 0.
		animIndex3 = constants[1];
	}


	public final boolean shouldStop() {
		// Returns false when the position falls outside the view rectangle. The lower edge allows
		// 30 extra pixels below viewY+viewHeight.
		if (isLess(posX, World.viewX)) {
			return constants[1] != 0;
		}
		if (isGreater(posX, World.viewX + World.viewWidth)) {
			return constants[1] != 0;
		}
		if (isLess(posY, World.viewY)) {
			return constants[1] != 0;
		}
		if (isGreater(posY, World.viewY + World.viewHeight + constants[98])) {
			return constants[1] != 0;
		}
		if (isNull(frames[frameIndex])) {
			return constants[1] != 0;
		}
		if (isZero(flipped ? 1 : 0)) {
			// When unflipped, this test stops images from being indexed at exactly its length.
			if (isEqual(currentFrame, frames[frameIndex].images.length)) {
				return constants[1] != 0;
			}
			if (isNull(frames[frameIndex].images[currentFrame])) {
				return constants[1] != 0;
			}
			// For 179, 175 and 202, state 8 gives false. For 176, currentFrame 0 or 1 gives false.
			if (notEquals(frameIndex, constants[4]) && notEquals(frameIndex, constants[5]) && notEquals(frameIndex, constants[7])) {
				if (areEqual(frameIndex, constants[21]) && (!notEquals(currentFrame, constants[0]) || isZero(currentFrame))) {
					return constants[1] != 0;
				}
			} else if (areEqual(state, constants[8])) {
				return constants[1] != 0;
			}
		}
		// Once every check passes, the result is true only when state is non-zero.
		if (isNonZero(state)) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}


	private static boolean isZero(int n) {
		return n == 0;
	}


	// Searches the live actors, newest first, for one of the given kind.
	public static Actor findByKind(int id) {
		// Walks from the last index down to 0 and returns the first match. This means the most
		// recently added actor of that kind wins. Null entries are skipped. An element that is not
		// an Actor throws ClassCastException at the cast.
		int index = World.actors.size() - constants[0];
		while (isNonNegative(index)) {
			Actor actor;
			if (isNotNull((Object)(actor = (Actor)World.actors.elementAt(index))) && areEqual(actor.kind, id)) {
				return actor;
			}
			--index;
		}
		return null;
	}


	private static boolean areEqual(int left, int right) {
		return left == right;
	}

}
