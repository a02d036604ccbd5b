/*
 * Holds the state of one game actor and steps its movement and attack animation. updateMovement
 * runs a two-state machine in movementState. In state 0 the actor turns toward its interaction or
 * destination point and advances frames from its template, and firing an effect or projectile near
 * the end of the frame set. Leaving the goalX range switches it to state 1, which eases back to
 * goalX/targetY and returns to state 0 on arrival. All numeric settings come from the shared
 * constants pool, which the static initializer fills.
 */
package game;

public final class Actor extends GameObject {

	public int maxValue;
	public int currentValue;
	/**
	 * Starts at constants[0], which is 1; instance initializers like this one read constants, so
	 * the pool must be filled before any Actor is created.
	 */
	private int fadeStep = Actor.constants[0];
	public short kind;
	public static Unit activeWorld;
	public Unit target;
	private Unit destination;
	private Animator animator;
	private Actor interacting;
	private Effect effect;
	private Unit focusTarget;
	private long lastHitTime;
	private long lastTime;
	public int animState;
	private int frameIndex;
	private int hitCounter;
	private int cooldown;
	private short attackPower;
	private int attackTimer;
	private int movementState;
	private int frameSet;
	public boolean active;
	public boolean active2;
	private boolean boss;
	public boolean active3;
	public boolean active4;
	public boolean alive;
	public boolean frozen;
	public boolean blocked;
	public short height;
	private byte moveDir;
	private byte animIndex;
	private byte animDir;
	public int dirX;
	private int nextState;
	public int goalX;
	public int posX;
	public int baseY;
	public int altitude;
	public int originY;
	public int labelOffset;
	public int jumpHeight;
	/**
	 * Indexed by defIndex; supplies the frames, movable and range values that updateMovement
	 * reads.
	 */
	public static ActorTemplate[] templates;
	public int targetY;
	public int defIndex;
	public short kind2;
	public boolean dead;
	public int facing = Actor.constants[0];
	private static long lastTick;
	private static int[] constants;
	private static byte[][] bodyData;
	private static byte[][] imageData;
	private static byte[][] layerData;
	private static HealthBar healthBar;
	public static Effect cache;

	private static boolean lessThan(final int a, final int b) {
		return a < b;
	}

	// Searches the actor list from the end for an inactive actor of the given height.
	public static Actor findActor(final int n) {
		// Starts at the last index (size minus 1) and returns the last matching element; an empty
		// list returns null.
		for (int i = World.actors.size() - Actor.constants[0]; isNonNegative(i); --i) {
			final Actor actor;
			if (isNotNull(actor = (Actor) World.actors.elementAt(i)) && equal(actor.height, n) && isZero(actor.active ? 1 : 0)) {
				return actor;
			}
		}
		return null;
	}

	public final void setAnimator(final Animator animator) {
		this.animator = animator;
		// Resets the state machine to state 0 with animState 3 and frame set 1, so the next update
		// starts a fresh cycle with the new animator.
		this.movementState = Actor.constants[1];
		this.attackTimer = Actor.constants[1];
		this.animState = Actor.constants[12];
		this.frameSet = Actor.constants[0];
	}

	public final void setInteracting(final Actor interacting) {
		this.interacting = interacting;
	}

	private static boolean sameRef(final Object first, final Object second) {
		return first == second;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	private void updateMovement() {
		if (isZero(this.movementState)) {
			// The target point defaults to (0,0); destination is checked after interacting, so it
			// wins when both are set.
			int n = Actor.constants[1];
			int n2 = Actor.constants[1];
			if (isNotNull(this.interacting)) {
				n = this.interacting.posX;
				n2 = this.interacting.baseY;
			}
			if (isNotNull(this.destination)) {
				n = this.destination.posX;
				n2 = this.destination.x;
			}
			this.frameSet = this.animDir;
			// facing becomes 0 when the actor is at or right of the target and 1 otherwise; it
			// also picks the direction passed to the spawns below.
			this.facing = (greaterOrEqual(this.posX, n) ? Actor.constants[1] : Actor.constants[0]);
			if (isNonZero(this.active ? 1 : 0)) {
				this.frameIndex += Actor.constants[0];
				// Passing the last frame of the set ends the attack cycle: both links are dropped
				// and the actor restarts in state 0 with animState 2.
				if (greaterOrEqual(this.frameIndex, templates[this.defIndex].frames[this.frameSet].length)) {
					this.frameIndex = Actor.constants[1];
					this.animState = Actor.constants[18];
					this.interacting = null;
					this.destination = null;
					this.movementState = Actor.constants[1];
					this.attackTimer = Actor.constants[1];
				}
				// Fires two frames before the set's end. moveDir 0 spawns an effect, with
				// attackPower -1 replaced by constants[143]. moveDir 1 launches a projectile, but
				// only for non-negative power.
				if (equal(this.frameIndex, templates[this.defIndex].frames[this.frameSet].length - Actor.constants[18])) {
					if (isZero(this.moveDir)) {
						EffectSpawner.spawnEffect((equal(this.attackPower, Actor.constants[2]) ? Actor.constants[143] : this.attackPower), n, n2, Actor.constants[0], (byte) (isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]));
					}
					else if (equal(this.moveDir, Actor.constants[0]) && isNonNegative(this.attackPower)) {
						Projectile.launch(this.attackPower, n, n2, (byte)Actor.constants[0], (short)Actor.constants[2], (isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]));
					}
				}
				this.nextState = templates[this.defIndex].frames[this.animDir][this.frameIndex];
			}
			if (isNonZero(templates[this.defIndex].movable) && isZero(this.alive ? 1 : 0) && isNonZero(this.frozen ? 1 : 0) && isNonZero(this.blocked ? 1 : 0)) {
				// Closes a third of the gap per call with truncating division; for example, posX 0
				// toward 90 moves to 30, and gaps under 3 give no step.
				this.posX += (n - this.posX) / Actor.constants[12];
			}
			// Straying beyond goalX plus or minus the template range switches to state 1.
			if (greaterThan(this.posX, this.goalX + templates[this.defIndex].range)) {
				this.movementState = Actor.constants[0];
			}
			if (lessThan(this.posX, this.goalX - templates[this.defIndex].range)) {
				this.movementState = Actor.constants[0];
			}
			return;
		}
		if (equal(this.movementState, Actor.constants[0])) {
			if (isNonZero(templates[this.defIndex].movable) && isZero(this.alive ? 1 : 0) && isZero(this.frozen ? 1 : 0) && isZero(this.blocked ? 1 : 0)) {
				// Eases a quarter of each gap per call, so a gap of 20 moves 5. Gaps under 4 yield
				// no step, but the arrival test below accepts any gap under 5, so easing alone
				// cannot stall the actor short of arrival.
				this.posX += (this.goalX - this.posX) / Actor.constants[45];
				this.baseY += (this.targetY - this.baseY) / Actor.constants[45];
			}
			if (lessThan(MathUtil.abs(this.goalX - this.posX), Actor.constants[17]) && lessThan(MathUtil.abs(this.targetY - this.baseY), Actor.constants[17])) {
				this.animState = Actor.constants[18];
				this.frameIndex = Actor.constants[1];
				this.movementState = Actor.constants[1];
				this.attackTimer = Actor.constants[1];
			}
		}
	}

	// Fills constants, the pool of numbers every method and instance initializer reads.
	public static void cinitclone() {
		constants = new int[] {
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

	static {
		Static.regClass(10);
		// Runs in the static initializer, so constants is ready before any instance initializer
		// reads it.
		cinitclone();
	}
}
