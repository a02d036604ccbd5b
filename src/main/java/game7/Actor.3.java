package game7;

public final class Actor extends ListenerList {
	public int posX;

	public int posY;

	public int state;

	private byte altMode;

	private int phase;

	private short damage;

	public boolean active;

	public int facing = Actor.constants[0];

	private Unit enemyTarget;

	private Actor followTarget;

	private boolean marked;

	// Eases toward the follow and enemy targets, spawning the effect and releasing each target when done.
	private void moveTowardTarget() {
		if (isNotNull(this.followTarget)) {
			// While active the actor does not move and keeps its target; the state is forced to
			// constants[13] on every call.
			if (isNonZero(this.active ? 1 : 0)) {
				this.state = Actor.constants[13];
			} else {
				final int offsetX = this.followTarget.posX - this.posX;
				final int offsetY = this.followTarget.posY - this.posY;
				// Integer division moves only a fraction of the gap and truncates toward zero, so
				// a gap smaller than constants[46] gives a zero step and only the release checks
				// below can end the approach.
				this.posX += offsetX / Actor.constants[46];
				this.posY += offsetY / Actor.constants[46];
				// Facing comes from the position after the step, and a tie counts as constants[1].
				this.facing = (isAtLeast(this.posX, this.followTarget.posX) ? Actor.constants[1] : Actor.constants[0]);
				// The closeness test uses the offsets measured before this call's step.
				if (!isNotEqual(this.followTarget.state, Actor.constants[0]) || !isNonZero(this.followTarget.state)
						|| isLess(MathUtil.abs(offsetX), Actor.constants[53]) && isLess(MathUtil.abs(offsetY), Actor.constants[53])) {
					if (isZero(this.altMode)) {
						// A damage value equal to constants[2] is spawned as constants[144].
						SpriteEffect2.spawn(isEqual(this.damage, Actor.constants[2]) ? Actor.constants[144] : this.damage, this.followTarget.posX,
								this.followTarget.posY, isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
					} else if (isEqual(this.altMode, Actor.constants[0]) && isNotNegative(this.damage)) {
						MapTile.spawn(this.damage, this.followTarget.posX, this.followTarget.posY, (byte) Actor.constants[0],
								(short) Actor.constants[2], isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
					}
					this.followTarget = null;
				}
			}
		}
		// When both targets are set, the actor steps twice in one call, follow target first.
		if (isNotNull(this.enemyTarget)) {
			if (isNonZero(this.active ? 1 : 0)) {
				this.state = Actor.constants[13];
			} else {
				final int offsetX = this.enemyTarget.posX - this.posX;
				final int offsetY = this.enemyTarget.posY - this.posY;
				this.posX += offsetX / Actor.constants[46];
				this.posY += offsetY / Actor.constants[46];
				this.facing = (isAtLeast(this.posX, this.enemyTarget.posX) ? Actor.constants[1] : Actor.constants[0]);
				if (!isNotEqual(this.enemyTarget.state, Actor.constants[18]) || !isNotEqual(this.enemyTarget.state, Actor.constants[140])
						|| isLess(MathUtil.abs(offsetX), Actor.constants[53]) && isLess(MathUtil.abs(offsetY), Actor.constants[53])) {
					if (isZero(this.altMode)) {
						SpriteEffect2.spawn(isEqual(this.damage, Actor.constants[2]) ? Actor.constants[144] : this.damage, this.enemyTarget.posX,
								this.enemyTarget.posY, isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
					} else if (isEqual(this.altMode, Actor.constants[0]) && isNotNegative(this.damage)) {
						MapTile.spawn(this.damage, this.enemyTarget.posX, this.enemyTarget.posY, (byte) Actor.constants[0],
								(short) Actor.constants[2], isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
					}
					this.enemyTarget = null;
				}
			}
		}
	}

	private TextLabel owner;

	private int offsetX;

	public int anchorX;

	public static SpriteData[] cells;

	public int armor;

	private int cooldown;

	private static byte[][] frameSet;

	private static int[] constants;

	private static boolean isAtLeast(int n, int n2) {
		return n >= n2;
	}

	/**
	 * Targets are left as they are.
	 */
	public final void attachTo(final TextLabel owner) {
		this.owner = owner;
		this.phase = Actor.constants[1];
		this.offsetX = Actor.constants[1];
		this.state = Actor.constants[13];
		this.cooldown = Actor.constants[0];
	}
}
