/*
 * Drives one enemy. The constructor records its spawn point as the anchors targetX and baseY,
 * picks a starting state and loads the images for its type. updateState2 then moves the enemy on
 * each call, following the move type of its EnemyType entry in the shared animSets table. All
 * moving types patrol horizontally within their range of targetX, move types 4 and 5 also bob
 * vertically around baseY, and a sprite frame is chosen at the end. moveToTarget separately homes
 * the enemy onto an Enemy or Player it was given, then spawns an arrival effect using the values
 * stored by setAttributes.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Enemy extends Entity {
	/**
	 * Every numeric constant in this class is read from this table by index: index 0 is 1, index 1
	 * is 0, index 2 is -1, index 18 is 2 and index 45 is 4. Inserting or reordering entries
	 * therefore changes behaviour throughout the class.
	 */
	private static int[] constants33 = {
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
	private byte animState;
	private long baseTime;
	private long startTime;
	private int moveState;
	private int delay;
	private int elapsed;
	private byte phase;
	/**
	 * Read by moveToTarget on arrival: -1 maps to effect type constants33[143] (59), and any other
	 * value is passed through as the effect type.
	 */
	private short moveSpeed;
	/**
	 * When nonzero, moveToTarget spawns its arrival effect through Effects.spawn.
	 */
	private byte drawFlag;
	public boolean active;
	public boolean active2;
	/**
	 * The Enemy that moveToTarget homes on; it is set back to null once reached, so each
	 * assignment gives at most one arrival effect.
	 */
	private Enemy followTarget;
	private Player target;
	/**
	 * Horizontal step sign for patrols, set to 1 or -1 at the range edges; moveToTarget instead
	 * writes 0 or 1 here, and initTable derives delay from it.
	 */
	public int direction;
	/**
	 * Vertical step sign for move types 4 and 5, flipped to -1 above the upper bob limit and to 1
	 * below the lower one.
	 */
	private int lastState;
	public short width;
	public short height;
	public int typeIndex;
	/**
	 * Spawn height from the constructor; the bob limits are measured from it, so changing posY
	 * does not shift them.
	 */
	public int baseY;
	/**
	 * Spawn x from the constructor; patrol edges are targetX plus or minus the type's range.
	 */
	public int targetX;
	public int state;
	public boolean facingLeft;
	public int lives;
	public boolean blocked;
	public boolean grounded;
	public boolean blocked2;
	public boolean paused;
	public boolean dead;
	public int animSpeed;
	public int posX;
	public int posY;
	/**
	 * Must be set before constructing an enemy of type constants33[7], whose HealthBar is added to
	 * it.
	 */
	public static EntityList engine;
	/**
	 * Must be filled before any Enemy is built, because the constructor dereferences
	 * animSets[typeIndex].
	 */
	public static EnemyType[] animSets;
	private int frameIndex;
	private int frame;
	/**
	 * Only one bar is kept: each new enemy of type constants33[7] replaces it and becomes
	 * HealthBar.owner.
	 */
	private static HealthBar healthBar;
	public int attackPower;
	public Player currentBlock;
	public short hitPoints;
	/**
	 * Shared by all enemies and redrawn by every constructor call.
	 */
	private static long lastTick;
	private boolean loaded;
	private EntityList children;
	public int id;
	public int timer;
	public int counter;

	private static boolean isAtLeast(int i, int limit) {
		return i >= limit;
	}

	private static boolean isNotPositive(int i) {
		return i <= 0;
	}

	/**
	 * Movement step. It does nothing unless GameState.running is set. An unpaused enemy is reset
	 * to state 1 with moveState -5 and delay currentBlock.cursorY << 3 (cursorY 4 gives 32). Only
	 * grounded enemies move, and if blocked or blocked2 is false the frame becomes 0 and movement
	 * is skipped. Any exception is caught and ignored, which simply ends this update.
	 */
	private void updateState2() {
		try {
			if (!isNonZero(GameState.running ? 1 : 0)) {
				return;
			}
			if (isZero(paused ? 1 : 0)) {
				state = constants33[0];
				delay = currentBlock.cursorY << constants33[12];
				moveState = constants33[112];
				elapsed = constants33[1];
			}
			if (!isNonZero(grounded ? 1 : 0)) {
				return;
			}
			if (!isNonZero(blocked ? 1 : 0) || !isNonZero(blocked2 ? 1 : 0)) {
				frame = constants33[1];
				return;
			}
			// moveType picks the pattern: 0 stands still, 1 to 3 patrol, 4 patrols and bobs, and 5
			// patrols, bobs and snaps to a tile when clear of terrain; any other value leaves the
			// enemy untouched.
			switch (animSets[typeIndex].moveType) {
			case 0:
				// Standing type constants33[21] is forced into state 9; every standing type shows
				// frame 0.
				if (isEqual(typeIndex, constants33[21])) {
					state = constants33[16];
				}
				frame = constants33[1];
				return;
			case 1:
			case 2:
			case 3: {
				byte speed = animSets[typeIndex].speed;
				// The speed is adjusted by tick parity. Speed 1 moves only on even ticks, because
				// odd ticks return early. Speeds above 2 gain height % 2, so enemies of odd height
				// step one faster. Any other speed loses 1 on odd ticks, so speed 2 steps 2, 1, 2,
				// 1 across ticks 0 to 3.
				if (isEqual(animSets[typeIndex].speed, constants33[0])) {
					if (isEqual(Game.tick % constants33[18], constants33[0])) {
						return;
					}
				} else if (isGreater(speed, constants33[18])) {
					speed += height % constants33[18];
					"".length();
					if ("  ".length() <= 0) {
						return;
					}
				} else if (isEqual(Game.tick % constants33[18], constants33[0])) {
					speed -= constants33[0];
				}
				// patrol back and forth around the spawn point
				posX += speed * direction;
				// Random pause: when Util.random(0, range) returns range / 3 the enemy enters
				// state 2 and startTime is stamped; with a range of 30 the matching value is 10.
				if (isEqual(Util.random(constants33[1], animSets[typeIndex].range), animSets[typeIndex].range / constants33[12])) {
					state = constants33[18];
					startTime = System.currentTimeMillis();
				}
				// Turnaround: beyond targetX + range the direction becomes -1, and below targetX -
				// range it becomes 1, so targetX 100 with range 30 turns at 131 and 69. Types
				// constants33[3] and [6] also take state 9 with moveState 0 at either edge.
				if (isGreater(posX, targetX + animSets[typeIndex].range)) {
					direction = constants33[2];
					if (!isNotEqual(typeIndex, constants33[3]) || isEqual(typeIndex, constants33[6])) {
						state = constants33[16];
						moveState = constants33[1];
						"".length();
						if (null != null) {
							return;
						}
					}
				} else if (isLess(posX, targetX - animSets[typeIndex].range)) {
					direction = constants33[0];
					if (!isNotEqual(typeIndex, constants33[3]) || isEqual(typeIndex, constants33[6])) {
						state = constants33[16];
						moveState = constants33[1];
					}
				}
				// With facingLeft set, types below constants33[3] blink between frames 0 and 1,
				// showing 0 when tick % 4 is 2 or 3, and other types use tableValue(Game.tick).
				// Otherwise the frame comes from the type's frames at frameIndex.
				if (isNonZero(facingLeft ? 1 : 0)) {
					if (isLess(typeIndex, constants33[3])) {
						int blinkFrame;
						if (isGreater(Game.tick % constants33[45], constants33[0])) {
							blinkFrame = constants33[1];
							"".length();
							if (-"   ".length() >= 0) {
								return;
							}
						} else {
							blinkFrame = constants33[0];
						}
						frame = blinkFrame;
						return;
					}
					frame = tableValue(Game.tick);
					return;
				}
				frame = animSets[typeIndex].frames[frameIndex];
				return;
			}
			case 4: {
				// The byte cast holds the speed; as in the faster patrols, an odd height adds 1.
				byte speed = (byte) (animSets[typeIndex].speed + height % constants33[18]);
				posX += speed * direction;
				// The vertical step runs on 7 of every 10 ticks (tick % 10 above 2) and never for
				// types constants33[113] to [116]; when it runs, phase is set to -1.
				if (isGreater(Game.tick % constants33[43], constants33[18]) && isNotEqual(typeIndex, constants33[113])
						&& isNotEqual(typeIndex, constants33[114]) && isNotEqual(typeIndex, constants33[115])
						&& isNotEqual(typeIndex, constants33[116])) {
					phase = (byte) constants33[2];
					posY += speed * lastState;
				}
				if (isGreater(posX, targetX + animSets[typeIndex].range)) {
					direction = constants33[2];
					// Unlike move types 1 to 3, every type resets moveState to 0 at both edges,
					// while only types constants33[4] and [5] switch to state 9.
					if (!isNotEqual(typeIndex, constants33[4]) || isEqual(typeIndex, constants33[5])) {
						state = constants33[16];
					}
					moveState = constants33[1];
					"".length();
					if (((0x77 ^ 0x34 ^ (0x19 ^ 0x16)) & (0x1e ^ 0x5b ^ (0x8f ^ 0x86) ^ -" ".length()))
							> (0xa5 ^ 0x99 ^ (0x43 ^ 0x7b))) {
						return;
					}
				} else if (isLess(posX, targetX - animSets[typeIndex].range)) {
					direction = constants33[0];
					if (!isNotEqual(typeIndex, constants33[4]) || isEqual(typeIndex, constants33[5])) {
						state = constants33[16];
					}
					moveState = constants33[1];
				}
				// bob up and down around the spawn height
				if (isGreater(posY, baseY + constants33[47])) {
					lastState = constants33[2];
					"".length();
					if (" ".length() == 0) {
						return;
					}
				} else if (isLess(posY, baseY - (constants33[52] + Game.tick % constants33[43]))) {
					lastState = constants33[0];
				}
				if (isNonZero(facingLeft ? 1 : 0)) {
					if (isLess(typeIndex, constants33[3])) {
						int blinkFrame;
						if (isGreater(Game.tick % constants33[45], constants33[0])) {
							blinkFrame = constants33[1];
							"".length();
							if (" ".length() > "  ".length()) {
								return;
							}
						} else {
							blinkFrame = constants33[0];
						}
						frame = blinkFrame;
						return;
					}
					frame = tableValue(Game.tick);
					return;
				}
				frame = animSets[typeIndex].frames[frameIndex];
				return;
			}
			case 5: {
				byte speed = (byte) (animSets[typeIndex].speed + height % constants33[18]);
				posX += speed * direction;
				// The vertical speed adds (tick + height) % 2 to the horizontal speed. For
				// example, speed 3 at even height gives 3 on even ticks and 4 on odd ones.
				byte verticalSpeed = (byte) (speed + (Game.tick + height) % constants33[18]);
				if (isGreater(Game.tick % constants33[43], constants33[18])) {
					posY += verticalSpeed * lastState;
				}
				if (isGreater(posX, targetX + animSets[typeIndex].range)) {
					direction = constants33[2];
					// At either edge, types other than constants33[4] and [5] pause in state 2,
					// while those two take state 9.
					if (isNotEqual(typeIndex, constants33[4]) && isNotEqual(typeIndex, constants33[5])) {
						state = constants33[18];
						"".length();
						if (null != null) {
							return;
						}
					} else {
						state = constants33[16];
					}
					moveState = constants33[1];
					"".length();
					if (-(0x80 ^ 0xad ^ (0x85 ^ 0xac)) > 0) {
						return;
					}
				} else if (isLess(posX, targetX - animSets[typeIndex].range)) {
					direction = constants33[0];
					if (isNotEqual(typeIndex, constants33[4]) && isNotEqual(typeIndex, constants33[5])) {
						state = constants33[18];
						"".length();
						if (null != null) {
							return;
						}
					} else {
						state = constants33[16];
					}
					moveState = constants33[1];
				}
				if (isGreater(posY, baseY + constants33[47])) {
					lastState = constants33[2];
					"".length();
					if (" ".length() == "  ".length()) {
						return;
					}
				} else if (isLess(posY, baseY - (constants33[52] + Game.tick % constants33[43]))) {
					lastState = constants33[0];
				}
				// When Terrain.collides reports no contact here, the vertical sign becomes -1. On
				// ticks where tick % 10 exceeds 5, posY is also aligned with Terrain.alignToTile
				// and the enemy enters state 4.
				if (isZero(Terrain.collides(posX, posY, constants33[18]) ? 1 : 0)) {
					if (isGreater(Game.tick % constants33[43], constants33[17])) {
						posY = Terrain.alignToTile(posY);
						state = constants33[45];
						moveState = constants33[1];
					}
					lastState = constants33[2];
				}
				if (isNonZero(facingLeft ? 1 : 0)) {
					// These blink frames are 3 (tick % 4 of 2 or 3) and 1, instead of 0 and 1.
					if (isLess(typeIndex, constants33[3])) {
						int blinkFrame;
						if (isGreater(Game.tick % constants33[45], constants33[0])) {
							blinkFrame = constants33[12];
							"".length();
							if (" ".length() < 0) {
								return;
							}
						} else {
							blinkFrame = constants33[0];
						}
						frame = blinkFrame;
						return;
					}
					frame = tableValue(Game.tick);
					return;
				}
				frame = animSets[typeIndex].frames[frameIndex];
				break;
			}
			default:
				break;
			}
			"".length();
			if (" ".length() > "  ".length()) {
				return;
			}
		} catch (Exception ex) {
			"".length();
		}
	}

	/**
	 * These values are only read when moveToTarget reaches its target, so they must be set before
	 * that happens.
	 */
	public final void setAttributes(short moveSpeed, byte animState, byte drawFlag) {
		this.moveSpeed = moveSpeed;
		this.animState = animState;
		this.drawFlag = drawFlag;
	}

	/**
	 * Sets lives to 0, stamps baseTime with the current time and marks the enemy paused. With no
	 * currentBlock it also enters state 1 with moveState -5 and delay -direction << 2, so
	 * direction 1 gives -4 and direction -1 gives 4.
	 */
	public final void initTable() {
		lives = constants33[1];
		baseTime = System.currentTimeMillis();
		if (isNotNull(currentBlock)) {
			paused = constants33[0] != 0;
			return;
		}
		paused = constants33[0] != 0;
		lives = constants33[1];
		state = constants33[0];
		moveState = constants33[112];
		delay = -direction << constants33[18];
		elapsed = constants33[1];
	}

	/**
	 * Homes on followTarget and then on target, closing a quarter of the gap on each call (dx / 4
	 * truncates toward zero, so dx 10 moves 2 and a gap under 4 never closes). Arrival is judged
	 * on the gap measured before the move: both axes under 20, or a matching state or mode on the
	 * target. With facingLeft false it only sets state 3.
	 */
	private void moveToTarget() {
		if (isNotNull(followTarget)) {
			if (isZero(facingLeft ? 1 : 0)) {
				state = constants33[12];
				"".length();
				if (null != null) {
					return;
				}
			} else {
				int dx = followTarget.posX - posX;
				int dy = followTarget.posY - posY;
				posX += dx / constants33[45];
				posY += dy / constants33[45];
				int newDirection;
				// Here direction becomes 0 when the enemy is at or right of the target and 1
				// otherwise; flip later maps 1 to -1 and 0 to 1.
				if (isAtLeast(posX, followTarget.posX)) {
					newDirection = constants33[1];
					"".length();
					if ((11 + 19 - -85 + 72 ^ 167 + 104 - 113 + 32) == 0) {
						return;
					}
				} else {
					newDirection = constants33[0];
				}
				direction = newDirection;
				// arrived at the target (or the target is gone): play the hit effect
				if (!isNotEqual(followTarget.state, constants33[0]) || isZero(followTarget.state)
						|| isLess(Util.abs(dx), constants33[52]) && isLess(Util.abs(dy), constants33[52])) {
					// With drawFlag nonzero, an Effects sprite is spawned at the target's current
					// position; its type comes from moveSpeed, with -1 mapped to 59.
					if (isNonZero(drawFlag)) {
						int effectType;
						if (isEqual(moveSpeed, constants33[2])) {
							effectType = constants33[143];
							"".length();
							if (" ".length() < -" ".length()) {
								return;
							}
						} else {
							effectType = moveSpeed;
						}
						int targetPosX = followTarget.posX;
						int targetPosY = followTarget.posY;
						int flip;
						if (isNonZero(direction)) {
							flip = constants33[2];
							"".length();
							if ("  ".length() <= ((73 + 12 - 81 + 150 ^ 83 + 182 - 102 + 25)
									& (0xa6 ^ 0x81 ^ " ".length() ^ -" ".length()))) {
								return;
							}
						} else {
							flip = constants33[0];
						}
						Effects.spawn(effectType, targetPosX, targetPosY, flip);
						"".length();
						if ("  ".length() < 0) {
							return;
						}
					} else if (isEqual(drawFlag, constants33[0]) && isNonNegative(moveSpeed)) {
						short effectSpeed = moveSpeed;
						int targetPosX = followTarget.posX;
						int targetPosY = followTarget.posY;
						int variant = constants33[0];
						int count = constants33[2];
						int flip;
						if (isNonZero(direction)) {
							flip = constants33[2];
							"".length();
							if (" ".length() > (0xe6 ^ 0x90 ^ (0x19 ^ 0x6b))) {
								return;
							}
						} else {
							flip = constants33[0];
						}
						Particles.spawn(effectSpeed, targetPosX, targetPosY, (byte) variant, (short) count, flip);
					}
					// Clearing the reference makes the arrival one-shot; another homing run needs
					// a new follow target.
					followTarget = null;
				}
			}
		}
		// Runs even after followTarget handling. Here facingLeft false sets state 3 and returns,
		// and arrival also fires when target.mode is constants33[17] or [139] (5 or 14).
		if (isNotNull(target)) {
			if (isZero(facingLeft ? 1 : 0)) {
				state = constants33[12];
				return;
			}
			int dx = target.posX - posX;
			int dy = target.posY - posY;
			posX += dx / constants33[45];
			posY += dy / constants33[45];
			int newDirection;
			if (isAtLeast(posX, target.posX)) {
				newDirection = constants33[1];
				"".length();
				if (null != null) {
					return;
				}
			} else {
				newDirection = constants33[0];
			}
			direction = newDirection;
			if (!isNotEqual(target.mode, constants33[17]) || !isNotEqual(target.mode, constants33[139])
					|| isLess(Util.abs(dx), constants33[52]) && isLess(Util.abs(dy), constants33[52])) {
				if (isNonZero(drawFlag)) {
					int effectType;
					if (isEqual(moveSpeed, constants33[2])) {
						effectType = constants33[143];
						"".length();
						if ((0xb4 ^ 0xb0) <= ((0x29 ^ 0x71) & ~(0xd7 ^ 0x8f))) {
							return;
						}
					} else {
						effectType = moveSpeed;
					}
					int targetPosX = target.posX;
					int targetPosY = target.posY;
					int flip;
					if (isNonZero(direction)) {
						flip = constants33[2];
						"".length();
						if (" ".length() <= ((0x56 ^ 0x34) & ~(0x55 ^ 0x37))) {
							return;
						}
					} else {
						flip = constants33[0];
					}
					Effects.spawn(effectType, targetPosX, targetPosY, flip);
					"".length();
					if ("  ".length() < -" ".length()) {
						return;
					}
				} else if (isEqual(drawFlag, constants33[0]) && isNonNegative(moveSpeed)) {
					short effectSpeed = moveSpeed;
					int targetPosX = target.posX;
					int targetPosY = target.posY;
					int variant = constants33[0];
					int count = constants33[2];
					int flip;
					if (isNonZero(direction)) {
						flip = constants33[2];
						"".length();
						if (null != null) {
							return;
						}
					} else {
						flip = constants33[0];
					}
					Particles.spawn(effectSpeed, targetPosX, targetPosY, (byte) variant, (short) count, flip);
				}
				// Cleared so that later calls do not spawn the effect again.
				target = null;
			}
		}
	}

	/**
	 * Builds an enemy at (posX, posY) and keeps those coordinates as the anchors targetX and
	 * baseY. It starts with direction and lastState 1, frameIndex 0, phase -1, dead true and
	 * paused false.
	 */
	public Enemy(short height, boolean active2, boolean blocked, boolean active, boolean grounded, boolean blocked2, int typeIndex, int animSpeed, int lives, int width, int attackPower,
			short posX, short posY, byte initialState, byte hitPoints, boolean facingLeft, boolean loaded) {
		children = new EntityList();
		direction = constants33[0];
		baseTime = 0L;
		lastState = constants33[0];
		frameIndex = constants33[1];
		dead = constants33[0] != 0;
		paused = constants33[1] != 0;
		phase = (byte) constants33[2];
		this.active2 = active2;
		this.blocked = blocked;
		this.active = active;
		this.grounded = grounded;
		this.blocked2 = blocked2;
		this.animSpeed = animSpeed;
		this.height = height;
		this.typeIndex = typeIndex;
		this.lives = lives;
		this.width = (short) width;
		this.posX = posX;
		targetX = posX;
		this.posY = posY;
		baseY = posY;
		// The five types constants33[3] to [7] ignore initialState and start in state 8.
		if (isNotEqual(typeIndex, constants33[3]) && isNotEqual(typeIndex, constants33[4]) && isNotEqual(typeIndex, constants33[5]) && isNotEqual(typeIndex, constants33[6]) && isNotEqual(typeIndex, constants33[7])) {
			state = initialState;
			"".length();
			if ("  ".length() <= 0) {
				throw null;
			}
		} else {
			state = constants33[8];
		}
		this.attackPower = attackPower;
		this.hitPoints = (short) hitPoints;
		this.facingLeft = facingLeft;
		if (isEqual(typeIndex, constants33[7])) {
			// The bar is placed at (targetX, baseY - 100), using constants33[9].
			healthBar = new HealthBar(targetX, baseY - constants33[9]);
			engine.addElement(healthBar);
			HealthBar.owner = this;
		}
		// load this type's images on first use
		if (isNull(animSets[typeIndex].images)) {
			// A zero-length array (constants33[1] is 0) makes images non-null, so only the first
			// enemy of each type calls loadImages.
			animSets[typeIndex].images = new Image[constants33[1]];
			Resources.getInstance().loadImages(typeIndex);
		}
		// Every new enemy redraws the shared lastTick by calling Util.random with 2000 and 3500.
		lastTick = Util.random(constants33[10], constants33[11]);
		this.loaded = loaded;
	}
}
