/**
 * Sprite entity kept in World.sprites; its per-kind frame data comes from frameSets indexed by
 * kind.
 */
public final class Sprite5 extends EventDispatcher {

	public static FrameSet[] frameSets;
	private static byte[][] byteTableA;
	private static int[] constants30;

	public int kind;
	public int phase;
	public boolean dead;
	public boolean isDead;
	public int health;
	public boolean aiEnabled;
	public boolean isPlayer;
	public short code;

	public int posX;
	public int posY;
	public int targetX;
	public int targetY;

	public boolean visible;
	public int state;
	public boolean airborne;
	public short direction;

	private int animIndex;
	private int animTick;
	private int actionId;
	private int cooldown;
	private int idleTicks;
	private int moveTimer;
	private int pathStep;

	/**
	 * The initializer reads constants30, so that array must be filled before any Sprite5 is
	 * constructed, or construction throws NullPointerException.
	 */
	public int facing = constants30[0];

	private short damage;
	private byte actionCode;
	private byte mode;

	private Sprite5 leader;
	private Entity followTarget;
	public Entity goal;

	private boolean active;
	private long lastChangeTime;
	private Attachment attachment;

	/**
	 * Scans from the last element to the first, so the most recently added match wins; null slots
	 * are skipped and null is returned when nothing matches.
	 */
	public static Sprite5 findByDirection(int direction) {
		for (int i = World.sprites.size() - constants30[0]; i >= 0; --i) {
			Sprite5 entry = (Sprite5) World.sprites.elementAt(i);
			if (entry != null && entry.direction == direction) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * The tick is wrapped by the row length, so the tick must be non-negative: a negative Java
	 * remainder gives a negative index. The row length is read before the kind check, so even the
	 * excluded kinds need a valid row at kind - constants30[3].
	 */
	private int readFrameByte(int tick) {
		int idx = tick % byteTableA[this.kind - constants30[3]].length;
		if (this.kind != constants30[85] && this.kind != constants30[87] && this.kind != constants30[88] && this.kind != constants30[89] && this.kind != constants30[90] && this.kind != constants30[93]) {
			return byteTableA[this.kind - constants30[3]][idx];
		} else {
			return constants30[1];
		}
	}

	private static boolean isNonZero31(int v) {
		return v != 0;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	/**
	 * Does nothing while a login is pending. A base action is chosen first, then the offset chain
	 * below may overwrite it, so the later chain takes precedence.
	 */
	private void updateState() {
		if (Session.loginPending) {
			return;
		}
		int newState;
		if (this.aiEnabled) {
			if (this.getCurrentFrame().offset == constants30[93]) {
				newState = constants30[17];
			} else if (this.getCurrentFrame().offset == constants30[90]) {
				newState = constants30[17];
			} else if (this.getCurrentFrame().offset == constants30[72]) {
				newState = constants30[46];
			} else if (this.getCurrentFrame().offset == constants30[80]) {
				newState = constants30[55];
			} else {
				newState = constants30[44];
			}
		} else {
			newState = constants30[19];
		}
		this.actionId = newState;

		// The current frame's offset may override the base action
		if (this.getCurrentFrame().offset == constants30[20] || this.getCurrentFrame().offset == constants30[21]) {
			this.actionId = constants30[13];
		} else if (this.getCurrentFrame().offset == constants30[76]) {
			this.actionId = constants30[112];
		} else if (this.getCurrentFrame().offset == constants30[108] || this.getCurrentFrame().offset == constants30[34] || this.getCurrentFrame().offset == constants30[109] || this.getCurrentFrame().offset == constants30[110] || this.getCurrentFrame().offset == constants30[111]) {
			this.actionId = constants30[13];
		} else if (this.getCurrentFrame().offset == constants30[3] || this.getCurrentFrame().offset == constants30[22] || this.getCurrentFrame().offset == constants30[6] || this.getCurrentFrame().offset == constants30[4] || this.getCurrentFrame().offset == constants30[23]) {
			this.actionId = constants30[47];
		} else if (this.getCurrentFrame().offset == constants30[32] || this.getCurrentFrame().offset == constants30[33]) {
			this.actionId = constants30[45];
		} else if (this.getCurrentFrame().offset == constants30[26] || this.getCurrentFrame().offset == constants30[25] || this.getCurrentFrame().offset == constants30[28] || this.getCurrentFrame().offset == constants30[7]) {
			this.actionId = constants30[46];
		} else if (this.getCurrentFrame().offset == constants30[43]) {
			this.actionId = constants30[44];
		} else if (this.getCurrentFrame().offset == constants30[27]) {
			this.actionId = constants30[18];
		} else if (this.getCurrentFrame().offset == constants30[5]) {
			this.actionId = constants30[8];
		}
		// While moveTimer stays positive, goal is dereferenced on the next lines, so a goal must
		// be set for as long as the timer runs.
		this.moveTimer = this.moveTimer - constants30[0];
		if (this.moveTimer > 0) {
			if (frameSets[kind].type != 0) {
				int shift = -this.goal.velocityX << constants30[0];
				// The push applies only while posX is strictly inside the band of width flag
				// around targetX.
				if (this.posX > (this.targetX - frameSets[kind].flag) && this.posX < (this.targetX + frameSets[kind].flag)) {
					this.posX -= shift;
				}
			}
		} else {
			if (this.goal != null && this.isDead || this.phase == 0) {
				this.state = constants30[0];
				this.idleTicks = this.goal.velocityX << constants30[13];
				this.cooldown = constants30[113];
				this.pathStep = constants30[1];
			} else {
				this.state = constants30[18];
				if (this.goal != null) {
					this.facing = -this.goal.velocityX;
					if (MathUtil.abs(this.posX - this.goal.posX) < constants30[48]) {
						this.state = constants30[19];
					}
				}
				// A chained assignment, so all four fields get the same value.
				this.idleTicks = this.moveTimer = this.cooldown = this.pathStep = constants30[1];
			}
			// The goal is cleared on every expiry, so each goal drives exactly one timer run.
			this.goal = null;
		}
	}

	private static boolean isZero(int v) {
		return v == 0;
	}

	private static boolean isNonNegative(int v) {
		return v >= 0;
	}

	public final void setActionParams(short damage, byte code, byte mode) {
		this.damage = damage;
		this.actionCode = code;
		this.mode = mode;
	}

	public final void setLeader(Sprite5 l) {
		this.leader = l;
	}

	// True when the sprite lies within the view, has a drawable frame and a non-idle state
	public final boolean isBlockedAt() {
		if (posX < World.minX) {
			return constants30[1] != 0;
		} else if (posX > World.minX + World.width) {
			return constants30[1] != 0;
		} else if (posY < World.minY) {
			return constants30[1] != 0;
		} else if (this.posY > World.minY + World.viewHeight + constants30[99]) {
			return constants30[1] != 0;
		} else if (frameSets[kind] == null) {
			return constants30[1] != 0;
		} else if (!this.aiEnabled) {
			// The length is checked before indexing, so an out-of-range actionId reports false
			// instead of throwing.
			if (this.actionId >= frameSets[kind].images.length) {
				return constants30[1] != 0;
			} else if (frameSets[kind].images[this.actionId] == null) {
				return constants30[1] != 0;
			} else if (kind != constants30[4] && kind != constants30[5] && kind != constants30[7]) {
				if (kind == constants30[22] && (this.actionId == constants30[0] || this.actionId == 0)) {
					return constants30[1] != 0;
				}
			} else if (this.state == constants30[8]) {
				return constants30[1] != 0;
			}
		}
		if (this.state != 0) {
			return constants30[0] != 0;
		} else {
			return constants30[1] != 0;
		}
	}

	private static boolean isPositive(int v) {
		return v > 0;
	}

	/**
	 * Same backward scan as findByDirection, but only sprites with aiEnabled false can match.
	 */
	public static Sprite5 findByCode(int code) {
		for (int i = World.sprites.size() - constants30[0]; i >= 0; --i) {
			Sprite5 entry = (Sprite5) World.sprites.elementAt(i);
			if (entry != null && entry.code == code && !entry.aiEnabled) {
				return entry;
			}
		}
		return null;
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	/**
	 * The sequence is reduced modulo constants30[18]. Remainders and kinds not listed, including
	 * negative remainders, fall back to constants30[1].
	 */
	private int lookupAction(int seq) {
		int action = seq % constants30[18];
		if (kind == constants30[25]) {
			switch (action) {
				case 0: {
					seq = constants30[18];
					break;
				}
				case 1: {
					seq = constants30[45];
					break;
				}
				case 2: {
					seq = constants30[47];
					break;
				}
				case 3: {
					seq = constants30[8];
					break;
				}
				default:
					seq = constants30[1];
			}
		} else if (kind == constants30[3]) {
			switch (action) {
				case 0: {
					seq = constants30[0];
					break;
				}
				case 1: {
					seq = constants30[19];
					break;
				}
				case 2: {
					seq = constants30[13];
					break;
				}
				case 3: {
					seq = constants30[46];
					break;
				}
				case 4: {
					seq = constants30[18];
					break;
				}
				default:
					seq = constants30[1];
			}
		} else if (kind == constants30[4]) {
			switch (action) {
				case 0: {
					seq = constants30[1];
					break;
				}
				case 1: {
					seq = constants30[19];
					break;
				}
				case 2: {
					seq = constants30[13];
					break;
				}
				case 3: {
					seq = constants30[46];
					break;
				}
				case 4: {
					seq = constants30[18];
					break;
				}
				default:
					seq = constants30[1];
			}
		} else if (kind == constants30[5]) {
			switch (action) {
				case 0: {
					seq = constants30[1];
					break;
				}
				case 1: {
					seq = constants30[19];
					break;
				}
				case 2: {
					seq = constants30[13];
					break;
				}
				case 3: {
					seq = constants30[46];
					break;
				}
				case 4: {
					seq = constants30[18];
					break;
				}
				default:
					seq = constants30[1];
			}
		} else if (kind == constants30[22]) {
			switch (action) {
				case 0: {
					seq = constants30[19];
					break;
				}
				case 1: {
					seq = constants30[13];
					break;
				}
				case 2: {
					seq = constants30[46];
					break;
				}
				case 3: {
					seq = constants30[18];
					break;
				}
				case 4: {
					seq = constants30[45];
					break;
				}
				default:
					seq = constants30[1];
			}
		} else if (kind == constants30[6]) {
			switch (action) {
				case 0: {
					seq = constants30[0];
					break;
				}
				case 1: {
					seq = constants30[19];
					break;
				}
				case 2: {
					seq = constants30[13];
					break;
				}
				case 3: {
					seq = constants30[46];
					break;
				}
				case 4: {
					seq = constants30[18];
					break;
				}
				default:
					seq = constants30[1];
			}
		} else if (kind == constants30[43]) {

			switch (action) {
				case 0: {
					seq = constants30[18];
					break;
				}
				case 1: {
					seq = constants30[45];
					break;
				}
				case 2: {
					seq = constants30[47];
					break;
				}
				case 3: {
					seq = constants30[8];
					break;
				}
				case 4: {
					seq = constants30[17];
					break;
				}
				default:
					seq = constants30[1];
			}
		} else {
			seq = constants30[1];
		}
		return seq;
	}


	/**
	 * Runs in two phases selected by cooldown. followTarget is read after leader, so it overrides
	 * leader when both are set; with neither, the target coordinates stay at constants30[1].
	 */
	private void updateMovement2() {
		if (cooldown == 0) {
			int targetX = constants30[1];
			int targetY = constants30[1];
			if (leader != null) {
				targetX = leader.posX;
				targetY = leader.posY;
			}
			if (followTarget != null) {
				targetX = followTarget.posX;
				targetY = followTarget.posY;
			}
			animIndex = actionCode;
			if (this.posX >= targetX) {
				facing = constants30[1];
			} else {
				facing = constants30[0];
			}
			if (this.aiEnabled) {
				this.animTick = this.animTick + constants30[0];
				// The row length is the end of the animation. Reaching it resets the tick and
				// drops both targets.
				int lastFrame = frameSets[kind].grid[animIndex].length;
				if (this.animTick >= lastFrame) {
					this.animTick = constants30[1];
					this.state = constants30[19];
					this.leader = null;
					this.followTarget = null;
					this.cooldown = constants30[1];
					this.idleTicks = constants30[1];
				}
				// Fire the hit effect near the end of the animation
				if (this.animTick == lastFrame - constants30[19]) {
					if (mode == 0) {
						int effectId = damage == constants30[2] ? constants30[144] : damage;
						Effects.spawn(effectId, targetX, targetY, constants30[0], (byte) (facing == 0 ? constants30[2] : constants30[0]));
					} else if (mode == constants30[0] && damage >= 0) {
						Animations.addAnimation(damage, targetX, targetY, (byte) constants30[0], (short) constants30[2], facing == 0 ? constants30[2] : constants30[0]);
					}
				}
				// Runs after the wrap check, so animTick is inside the row. animIndex equals
				// actionCode here, so the same row is used.
				this.actionId = frameSets[kind].grid[actionCode][animTick];
			}
			if (frameSets[kind].type != 0 && this.visible != true && this.airborne == true && this.dead == true) {
				this.posX = this.posX + (targetX - this.posX) / constants30[13];
			}
			// Leaving the flag band around targetX on either side switches to the easing phase.
			if (this.posX > this.targetX + frameSets[kind].flag) {
				this.cooldown = constants30[0];
			}
			if (this.posX < this.targetX - frameSets[kind].flag) {
				this.cooldown = constants30[0];
			}
		} else if (cooldown == constants30[0]) {

			if (frameSets[kind].type != 0 && this.visible != true && this.airborne != true && this.dead != true) {
				// Integer division shrinks each step and can make it zero before the target is
				// reached, so arrival is tested against the constants30[18] tolerance below rather
				// than for exact equality.
				this.posX = this.posX + (this.targetX - this.posX) / constants30[46];
				this.posY = this.posY + (this.targetY - this.posY) / constants30[46];
			}
			if (MathUtil.abs(this.targetX - this.posX) < constants30[18] && MathUtil.abs(this.targetY - this.posY) < constants30[18]) {
				this.state = constants30[19];
				this.animTick = constants30[1];
				this.cooldown = constants30[1];
				this.idleTicks = constants30[1];
			}
		}
	}

}
