/*
 * Actor is a world entity that walks toward and away from an aim point while stepping through
 * animation frames, and it fires an effect or a shot near the end of each attack animation. Every
 * number it uses is read by index from the constants33 pool, which the static initializer fills
 * before any instance is built. findById looks up actors in Game.actors, and attachTo and
 * setLeader set up state that updateMovement later reads on each call. updateMovement runs as a
 * two-state machine: moveState 0 animates, aims and closes in, and moveState 1 drifts back to
 * (targetX, baseY).
 */
package game;

public final class Actor extends Entity {
	private byte drawFlag;
	public static Resource engine;
	public int barWidth;
	/**
	 * constants33[0] is 1, so a new actor starts with direction 1. This initializer only works
	 * because the static block has already filled the pool.
	 */
	public int direction = Actor.constants33[0];
	private static int[] constants33;
	public int barLength;
	public boolean active2;
	private Unit target;
	private Tile linkedTile;
	public int offsetX;
	public int typeIndex;
	public int posY;
	private int frameIndex;
	public boolean facingLeft;
	public static Unit defaultOwner;
	private int frame;
	public int barHeight;
	private static long lastTick;
	private static byte[][] frameTables;
	private long baseTime;
	private short moveSpeed;
	public int baseY;
	private int pending;
	public boolean blocked;
	public Unit currentBlock;
	public int state;
	public int animSpeed;
	private byte phase;
	private int delay;
	public static AnimationSet[] animSets;
	public short width;
	private Unit owner;
	private static byte[][] altFrameTables;
	private static byte[][] paletteData;
	public int lives;
	public boolean grounded;
	private long startTime;
	private int elapsed;
	public int posX;
	private byte animState;
	public short id;
	private Actor followTarget;
	private int animIndex;
	public boolean paused;
	private int moveState;
	public short height;
	public boolean blocked2;
	public boolean dead;
	private Resource children;
	/**
	 * Starts at 1, the same value as direction.
	 */
	private int lastState = Actor.constants33[0];
	private boolean loaded;
	public boolean active;
	public int targetX;
	private static HealthBar healthBar;
	public int attackPower;

	static {
		// The pool has to be filled here, since the instance field initializers read constants33
		// as soon as the first Actor is built.
		Static.regClass(10);
		initStaticData();
	}

	// Fills constants33, the pool of numbers every method and instance initializer reads.
	public static void initStaticData() {
		constants33 = new int[] {
			1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209,
			210, 176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197,
			186, 189, 190, 187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167,
			142, 108, 114, 79, 115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141,
			162, 144, 163, 160, 123, 164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204,
			112, 109, 122, 84, 83, 30, 124, 92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182,
			13, -5, 205, 206, 207, 208, 219, 457, 458, 459, 16777215, 988, 33, 26, 494, 28, 22,
			1082, 1084, 290, 1000, 999, 998, 1013, 1014, 1015, 1016, 11, 14, 33023, 7443811,
			16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23, 25, 27, 29, 31, 32, 34, 35, 36, 37,
			38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 60, 61, 62,
			63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78, 80, 82, 85, 93, 94, 95, 96,
			97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
		};
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	// Searches the actor list from the end for an inactive actor with the given id.
	public static Actor findById(final int id) {
		// The scan starts at size minus 1 and walks down, so the most recently added match wins.
		// An empty list starts at -1, skips the loop and returns null.
		int index = Game.actors.size() - Actor.constants33[0];
		while (isNonNegative(index)) {
			Actor actor;
			if (isSet((Object) (actor = (Actor) Game.actors.elementAt(index))) && isEqual(actor.id, id)
					&& isZero(actor.active ? 1 : 0)) {
				return actor;
			}
			index--;
		}
		return null;
	}

	public final void attachTo(final Tile linkedTile) {
		this.linkedTile = linkedTile;
		// Resets moveState and delay to 0, sets state to 3 and animIndex to 1.
		this.moveState = Actor.constants33[1];
		this.delay = Actor.constants33[1];
		this.state = Actor.constants33[12];
		this.animIndex = Actor.constants33[0];
	}

	public final void setLeader(final Actor followTarget) {
		this.followTarget = followTarget;
	}

	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private void updateMovement() {
		if (isZero(this.moveState)) {
			int n2 = Actor.constants33[1];
			int targetY2 = Actor.constants33[1];
			// If both followTarget and target are present, target is checked second and overrides
			// the aim point.
			if (isSet((Object) this.followTarget)) {
				n2 = this.followTarget.posX;
				targetY2 = this.followTarget.posY;
			}
			if (isSet((Object) this.target)) {
				n2 = this.target.posX;
				targetY2 = this.target.posY;
			}
			this.animIndex = this.animState;
			int n3;
			// direction becomes 0 when the actor stands at or right of the aim x, and 1 when it is
			// left of it.
			if (isAtLeast(this.posX, n2)) {
				n3 = Actor.constants33[1];
			}
			else {
				n3 = Actor.constants33[0];
			}
			this.direction = n3;
			if (isNonZero(this.active ? 1 : 0)) {
				this.frameIndex += Actor.constants33[0];
				// When the frame counter runs past the last frame, the attack ends: state 2, both
				// targets cleared, and the machine restarts at moveState 0.
				if (isAtLeast(this.frameIndex, Actor.animSets[this.typeIndex].frames[this.animIndex].length)) {
					this.frameIndex = Actor.constants33[1];
					this.state = Actor.constants33[18];
					this.followTarget = null;
					this.target = null;
					this.moveState = Actor.constants33[1];
					this.delay = Actor.constants33[1];
				}
				// The spawn fires two frames before the end. With 6 frames it fires at frameIndex
				// 4, and with 2 frames it fires right after a wrap to 0.
				if (isEqual(this.frameIndex, Actor.animSets[this.typeIndex].frames[this.animIndex].length - Actor.constants33[18])) {
					if (isZero(this.drawFlag)) {
						int moveSpeed;
						// A moveSpeed of -1 picks a pooled default speed for the effect.
						if (isEqual(this.moveSpeed, Actor.constants33[2])) {
							moveSpeed = Actor.constants33[143];
						}
						else {
							moveSpeed = this.moveSpeed;
						}
						final int n4 = moveSpeed;
						final int n5 = n2;
						final int n6 = targetY2;
						final int n7 = Actor.constants33[0];
						int n8;
						// direction 0 is passed on as -1 and direction 1 as +1.
						if (isZero(this.direction)) {
							n8 = Actor.constants33[2];
						}
						else {
							n8 = Actor.constants33[0];
						}
						EffectSpawner.spawn(n4, n5, n6, n7, (byte)n8);
					}
					else if (isEqual(this.drawFlag, Actor.constants33[0])) {
						// A negative moveSpeed suppresses the shot.
						if (isNonNegative(this.moveSpeed)) {
							final short n9 = this.moveSpeed;
							final int n10 = n2;
							final int n11 = targetY2;
							final int n12 = Actor.constants33[0];
							final int n13 = Actor.constants33[2];
							int n14;
							if (isZero(this.direction)) {
								n14 = Actor.constants33[2];
							}
							else {
								n14 = Actor.constants33[0];
							}
							ShotSpawner.spawn(n9, n10, n11, (byte)n12, (short)n13, n14);
						}
					}
				}
				// This indexes by animState, which equals animIndex from the assignment above.
				this.frame = Actor.animSets[this.typeIndex].frames[this.animState][this.frameIndex];
			}
			if (isNonZero(Actor.animSets[this.typeIndex].movable) && isZero(this.blocked ? 1 : 0) && isNonZero(this.grounded ? 1 : 0)) {
				if (isNonZero(this.blocked2 ? 1 : 0)) {
					// Closes a third of the gap each call. A gap of 30 gives +10, and integer
					// division makes gaps within ±2 give no step.
					this.posX += (n2 - this.posX) / Actor.constants33[12];
				}
			}
			// Leaving the band targetX ± reach switches to the return state.
			if (isGreater(this.posX, this.targetX + Actor.animSets[this.typeIndex].reach)) {
				this.moveState = Actor.constants33[0];
			}
			if (isLess(this.posX, this.targetX - Actor.animSets[this.typeIndex].reach)) {
				this.moveState = Actor.constants33[0];
			}
		}
		else if (isEqual(this.moveState, Actor.constants33[0])) {
			if (isNonZero(Actor.animSets[this.typeIndex].movable) && isZero(this.blocked ? 1 : 0) && isZero(this.grounded ? 1 : 0) && isZero(this.blocked2 ? 1 : 0)) {
				// Steps a quarter of the remaining gap. A gap of 20 moves 5.
				this.posX += (this.targetX - this.posX) / Actor.constants33[45];
				this.posY += (this.baseY - this.posY) / Actor.constants33[45];
			}
			// A tolerance of 5 is needed because gaps of 3 or less truncate to a zero quarter step
			// and would never close. On arrival the actor goes back to state 2 and moveState 0.
			if (isLess(MathUtil.abs(this.targetX - this.posX), Actor.constants33[17]) && isLess(MathUtil.abs(this.baseY - this.posY), Actor.constants33[17])) {
				this.state = Actor.constants33[18];
				this.frameIndex = Actor.constants33[1];
				this.moveState = Actor.constants33[1];
				this.delay = Actor.constants33[1];
			}
		}
	}

}
