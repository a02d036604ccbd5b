package game;

public final class Actor extends GameObject {

	public int maxValue;
	public int currentValue;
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
		for (int i = World.actors.size() - Actor.constants[0]; isNonNegative(i); --i) {
			final Actor actor;
			if (isNotNull(actor = (Actor) World.actors.elementAt(i)) && equal(actor.height, n) && isZero(actor.active ? 1 : 0)) {
				return actor;
			}
		}
		return null;
	}

	/**
	 * A new animator restarts the movement cycle, the attack timer and the frame set.
	 */
	public final void setAnimator(final Animator animator) {
		this.animator = animator;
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
			int n = Actor.constants[1];
			int n2 = Actor.constants[1];
			if (isNotNull(this.interacting)) {
				n = this.interacting.posX;
				n2 = this.interacting.baseY;
			}
			// Checked after interacting, so a destination overrides the interacting actor's
			// position as the aim point.
			if (isNotNull(this.destination)) {
				n = this.destination.posX;
				n2 = this.destination.x;
			}
			this.frameSet = this.animDir;
			// A tie on posX gives the same facing as standing to the right of the aim point.
			this.facing = (greaterOrEqual(this.posX, n) ? Actor.constants[1] : Actor.constants[0]);
			if (isNonZero(this.active ? 1 : 0)) {
				this.frameIndex += Actor.constants[0];
				// frameSet was just set to animDir, so this bound check also covers the lookup at
				// the end of this block and keeps frameIndex inside that frame array.
				if (greaterOrEqual(this.frameIndex, templates[this.defIndex].frames[this.frameSet].length)) {
					this.frameIndex = Actor.constants[1];
					this.animState = Actor.constants[18];
					this.interacting = null;
					this.destination = null;
					this.movementState = Actor.constants[1];
					this.attackTimer = Actor.constants[1];
				}
				// The effect or projectile fires on one fixed frame counted back from the end of
				// the sequence. moveDir chooses which one.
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
			// In this state, approaching needs frozen and blocked both set. The return state below
			// needs both clear.
			if (isNonZero(templates[this.defIndex].movable) && isZero(this.alive ? 1 : 0) && isNonZero(this.frozen ? 1 : 0) && isNonZero(this.blocked ? 1 : 0)) {
				// Integer division moves by a fraction of the remaining gap, truncated toward
				// zero, so the step becomes 0 once the gap is smaller than the divisor.
				this.posX += (n - this.posX) / Actor.constants[12];
			}
			// Leaving the range window on either side of goalX switches to the return state.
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
				this.posX += (this.goalX - this.posX) / Actor.constants[45];
				this.baseY += (this.targetY - this.baseY) / Actor.constants[45];
			}
			// Truncated easing may never close the gap exactly, so arrival is a threshold on both
			// axes.
			if (lessThan(MathUtil.abs(this.goalX - this.posX), Actor.constants[17]) && lessThan(MathUtil.abs(this.targetY - this.baseY), Actor.constants[17])) {
				this.animState = Actor.constants[18];
				this.frameIndex = Actor.constants[1];
				this.movementState = Actor.constants[1];
				this.attackTimer = Actor.constants[1];
			}
		}
	}

	static {
		Static.regClass(10);
		cinitclone();
	}
}
