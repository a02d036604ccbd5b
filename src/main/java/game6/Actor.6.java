package game6;

// This file is a part of the Actor class, not the whole class. It holds the actor's state
// fields and the per-frame logic that steps its animation, updates its state and chases a
// target, along with small helpers for comparisons and lookups.
// Members used here and declared in other parts:
//   private static boolean isAtLeast(int i, int i1)
//   private static boolean isEqual(int i, int i1)
//   private static boolean isNotNull105(Object o)
//   public final SpriteData2 currentAction()
//   private static boolean isNotEqual(int i, int i1)
//   private static boolean isGreater(int i, int i1)
public final class Actor extends ListenerGroup {
	public short speed;
	public short bulletDamage;
	private int cooldown;
	private int frames;
	private int delay;
	public int mode;
	private int frameIndex2;
	private int animIndex;
	private int pauseTicks;
	private Actor leader;
	public int actionId;
	public int posX;
	public int homeX;
	public int posY;
	public int homeY;
	public int facing = Actor.constants123[0];
	private Unit target;
	public int chasing;
	private SyncVector anchor2;
	public Unit hitTarget;
	private int pauseTicks2;
	public boolean active;
	public boolean airborne;
	public boolean active2;
	private boolean active4;
	public boolean active3;
	public boolean collidable;
	public boolean chaseEnabled;
	public static SpriteData2[] animations;
	private static int[] constants123;
	private static byte[][] frameData;
	private short damage;
	private byte actionCode;
	private byte attackPhase;
	public int attackPower;
	private long lastHitTime;
	/**
	 * Scans from the end, so the most recently added match wins; null entries are skipped and null
	 * comes back when nothing matches.
	 */
	public static Actor findByTag(final int tag) {
		for (int i = World.actors.size() - Actor.constants123[0]; isNonNegative(i); --i) {
			final Actor actor;
			if (isNotNull105(actor = (Actor)World.actors.elementAt(i)) && isEqual(actor.speed, tag)) {
					return actor;
			}
		}
		return null;
	}
	private int frameValueAt(final int index) {
		// The column wraps by the row length, so an empty row throws ArithmeticException; the row
		// is read even for the excluded action ids below.
		final int column = index % Actor.frameData[this.actionId - Actor.constants123[3]].length;
		// The listed action ids skip the table and always get constants123[1].
		if (isNotEqual(this.actionId, Actor.constants123[85]) && isNotEqual(this.actionId, Actor.constants123[87]) && isNotEqual(this.actionId, Actor.constants123[88]) && isNotEqual(this.actionId, Actor.constants123[89]) && isNotEqual(this.actionId, Actor.constants123[90]) && isNotEqual(this.actionId, Actor.constants123[93])) {
			return Actor.frameData[this.actionId - Actor.constants123[3]][column];
		}
		return Actor.constants123[1];
	}
	private static boolean isSet(final int value) {
		return value != 0;
	}
	private static boolean isNull(final Object o) {
		return o == null;
	}
	private static int compareLong2(final long a, final long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}
	private void updateState() {
		// While the game is paused, no counter or frame changes, so the pause does not use up any
		// ticks.
		if (isSet(GameState.paused ? 1 : 0)) {
			return;
		}
		// The first choice depends only on active3; the cascade below overwrites it for the listed
		// action codes and keeps it when no branch matches.
		int frameIndex2;
		if (isSet(this.active3 ? 1 : 0)) {
            if (isEqual(this.currentAction().actionCode, Actor.constants123[93])) {
                frameIndex2 = Actor.constants123[17];
            } else if (isEqual(this.currentAction().actionCode, Actor.constants123[90])) {
                frameIndex2 = Actor.constants123[17];
            } else if (isEqual(this.currentAction().actionCode, Actor.constants123[72])) {
                frameIndex2 = Actor.constants123[46];
            } else if (isEqual(this.currentAction().actionCode, Actor.constants123[80])) {
                frameIndex2 = Actor.constants123[55];
            } else {
                frameIndex2 = Actor.constants123[44];
            }
        } else {
            frameIndex2 = Actor.constants123[19];
        }
		this.frameIndex2 = frameIndex2;
		if (isNotEqual(this.currentAction().actionCode, Actor.constants123[20]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[21])) {
            if (isEqual(this.currentAction().actionCode, Actor.constants123[76])) {
                this.frameIndex2 = Actor.constants123[112];
            } else if (isNotEqual(this.currentAction().actionCode, Actor.constants123[108]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[34]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[109]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[110]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[111])) {
                if (isNotEqual(this.currentAction().actionCode, Actor.constants123[3]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[22]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[6]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[4]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[23])) {
                    if (isNotEqual(this.currentAction().actionCode, Actor.constants123[32]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[33])) {
                        if (isNotEqual(this.currentAction().actionCode, Actor.constants123[26]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[25]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[28]) && isNotEqual(this.currentAction().actionCode, Actor.constants123[7])) {
                            if (isEqual(this.currentAction().actionCode, Actor.constants123[43])) {
                                this.frameIndex2 = Actor.constants123[44];
                            } else if (isEqual(this.currentAction().actionCode, Actor.constants123[27])) {
                                this.frameIndex2 = Actor.constants123[18];
                            } else if (isEqual(this.currentAction().actionCode, Actor.constants123[5])) {
                                this.frameIndex2 = Actor.constants123[8];
                            }
                        } else {
                            this.frameIndex2 = Actor.constants123[46];
                        }
                    } else {
                        this.frameIndex2 = Actor.constants123[45];
                    }
                } else {
                    this.frameIndex2 = Actor.constants123[47];
                }
            } else {
                this.frameIndex2 = Actor.constants123[13];
            }
        } else {
            this.frameIndex2 = Actor.constants123[13];
        }
		// pauseTicks2 drops on every unpaused call, so after a hit it counts down the pushback
		// phase and then goes negative.
		--this.pauseTicks2;
		if (isPositive(this.pauseTicks2)) {
			// While paused after a hit, the actor is pushed back within its home range.
			if (!isSet(Actor.animations[this.actionId].mode)) {
				return;
			}
			// Pushback moves against the attacker's direction2, and only while posX is strictly
			// inside homeX plus or minus the animation's variant.
			final int push = -this.hitTarget.direction2 << Actor.constants123[0];
			if (isGreater(this.posX, this.homeX - Actor.animations[this.actionId].variant) && isLess(this.posX, this.homeX + Actor.animations[this.actionId].variant)) {
				final Actor actor = this;
				actor.posX -= push;
			}
			// The early return keeps hitTarget set, so the pushback repeats until the pause runs
			// out.
			return;
		}
		else {
			if ((!isNotNull105(this.hitTarget) || isFalse(this.chaseEnabled ? 1 : 0)) && isSet(this.chasing)) {
				this.mode = Actor.constants123[18];
				if (isNotNull105(this.hitTarget)) {
					this.facing = -this.hitTarget.direction2;
					if (isLess(TrigMath.abs(this.posX - this.hitTarget.posX), Actor.constants123[48])) {
						this.mode = Actor.constants123[19];
					}
				}
				// The chained assignment sets pauseTicks, delay and frames to one value, which
				// puts updateChase back in its chase phase.
				this.pauseTicks = (this.delay = (this.frames = Actor.constants123[1]));
				this.pauseTicks2 = Actor.constants123[1];
			}
			else {
				this.mode = Actor.constants123[0];
				this.delay = this.hitTarget.direction2 << Actor.constants123[13];
				this.frames = Actor.constants123[113];
				this.pauseTicks = Actor.constants123[1];
			}
		}
		// Clearing hitTarget makes each hit count once.
		this.hitTarget = null;
	}
	private static boolean isFalse(final int value) {
		return value == 0;
	}
	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}
	/**
	 * The stored values drive updateChase: actionCode picks the grid row, while damage and
	 * attackPhase pick which effect spawns.
	 */
	public final void applyImpact(final short damage, final byte actionCode, final byte attackPhase) {
		this.damage = damage;
		this.actionCode = actionCode;
		this.attackPhase = attackPhase;
	}
	public final void attachTo(final Actor leader) {
		this.leader = leader;
	}
	/**
	 * Every check before the final mode test gives the same result as a mode of zero. World bounds
	 * come first, and the bottom edge has an extra margin of constants123[99].
	 */
	public final boolean isBlocked() {
		if (isLess(this.posX, World.left)) {
			return Actor.constants123[1] != 0;
		}
		if (isGreater(this.posX, World.left + World.width)) {
			return Actor.constants123[1] != 0;
		}
		if (isLess(this.posY, World.top)) {
			return Actor.constants123[1] != 0;
		}
		if (isGreater(this.posY, World.top + World.height + Actor.constants123[99])) {
			return Actor.constants123[1] != 0;
		}
		if (isNull(Actor.animations[this.actionId])) {
			return Actor.constants123[1] != 0;
		}
		if (isFalse(this.active3 ? 1 : 0)) {
			// The length check runs before the images lookup, so an out-of-range frameIndex2
			// cannot index past the array.
			if (isAtLeast(this.frameIndex2, Actor.animations[this.actionId].images.length)) {
				return Actor.constants123[1] != 0;
			}
			if (isNull(Actor.animations[this.actionId].images[this.frameIndex2])) {
				return Actor.constants123[1] != 0;
			}
			if (isNotEqual(this.actionId, Actor.constants123[4]) && isNotEqual(this.actionId, Actor.constants123[5]) && isNotEqual(this.actionId, Actor.constants123[7])) {
				if (isEqual(this.actionId, Actor.constants123[22]) && (!isNotEqual(this.frameIndex2, Actor.constants123[0]) || isFalse(this.frameIndex2))) {
					return Actor.constants123[1] != 0;
				}
			}
			else if (isEqual(this.mode, Actor.constants123[8])) {
				return Actor.constants123[1] != 0;
			}
		}
		if (isSet(this.mode)) {
			return Actor.constants123[0] != 0;
		}
		return Actor.constants123[1] != 0;
	}
	private static boolean isPositive(final int value) {
		return value > 0;
	}
	/**
	 * Only actors with active3 false count as free; the scan runs from the end like findByTag.
	 */
	public static Actor findFreeByKind(final int kind) {
		for (int i = World.actors.size() - Actor.constants123[0]; isNonNegative(i); --i) {
			final Actor actor;
			if (isNotNull105(actor = (Actor)World.actors.elementAt(i)) && isEqual(actor.bulletDamage, kind) && isFalse(actor.active3 ? 1 : 0)) {
					return actor;
			}
		}
		return null;
	}
	private static boolean isLess(final int a, final int b) {
		return a < b;
	}
	private int pickAltFrame(final int index) {
		// step wraps index by constants123[18]; a step with no case, or any other action id, falls
		// back to constants123[1].
		final int step = index % Actor.constants123[18];
		if (isEqual(this.actionId, Actor.constants123[25])) {
			switch (step) {
				case 0: {
					return Actor.constants123[18];
				}
				case 1: {
					return Actor.constants123[45];
				}
				case 2: {
					return Actor.constants123[47];
				}
				case 3: {
					return Actor.constants123[8];
				}
			}
		}
		else if (isEqual(this.actionId, Actor.constants123[3])) {
			switch (step) {
				case 0: {
					return Actor.constants123[0];
				}
				case 1: {
					return Actor.constants123[19];
				}
				case 2: {
					return Actor.constants123[13];
				}
				case 3: {
					return Actor.constants123[46];
				}
				case 4: {
					return Actor.constants123[18];
				}
			}
		}
		else if (isEqual(this.actionId, Actor.constants123[4])) {
			switch (step) {
				case 0: {
					return Actor.constants123[1];
				}
				case 1: {
					return Actor.constants123[19];
				}
				case 2: {
					return Actor.constants123[13];
				}
				case 3: {
					return Actor.constants123[46];
				}
				case 4: {
					return Actor.constants123[18];
				}
			}
		}
		else if (isEqual(this.actionId, Actor.constants123[5])) {
			switch (step) {
				case 0: {
					return Actor.constants123[1];
				}
				case 1: {
					return Actor.constants123[19];
				}
				case 2: {
					return Actor.constants123[13];
				}
				case 3: {
					return Actor.constants123[46];
				}
				case 4: {
					return Actor.constants123[18];
				}
			}
		}
		else if (isEqual(this.actionId, Actor.constants123[22])) {
			switch (step) {
				case 0: {
					return Actor.constants123[19];
				}
				case 1: {
					return Actor.constants123[13];
				}
				case 2: {
					return Actor.constants123[46];
				}
				case 3: {
					return Actor.constants123[18];
				}
				case 4: {
					return Actor.constants123[45];
				}
			}
		}
		else if (isEqual(this.actionId, Actor.constants123[6])) {
			switch (step) {
				case 0: {
					return Actor.constants123[0];
				}
				case 1: {
					return Actor.constants123[19];
				}
				case 2: {
					return Actor.constants123[13];
				}
				case 3: {
					return Actor.constants123[46];
				}
				case 4: {
					return Actor.constants123[18];
				}
			}
		}
		else if (isEqual(this.actionId, Actor.constants123[43])) {
			switch (step) {
				case 0: {
					return Actor.constants123[18];
				}
				case 1: {
					return Actor.constants123[45];
				}
				case 2: {
					return Actor.constants123[47];
				}
				case 3: {
					return Actor.constants123[8];
				}
				case 4: {
					return Actor.constants123[17];
				}
			}
		}
		return Actor.constants123[1];
	}
	private void updateChase() {
		// frames acts as the phase: zero chases the target or leader, constants123[0] walks back
		// home, and any other value does nothing here.
		if (isFalse(this.frames)) {
			int posX = Actor.constants123[1];
			int posY = Actor.constants123[1];
			if (isNotNull105(this.leader)) {
				posX = this.leader.posX;
				posY = this.leader.posY;
			}
			if (isNotNull105(this.target)) {
				// The target overrides the leader because it is assigned second; with neither set,
				// the actor aims at the fallback point built above.
				posX = this.target.posX;
				posY = this.target.posY;
			}
			this.cooldown = this.actionCode;
			this.facing = (isAtLeast(this.posX, posX) ? Actor.constants123[1] : Actor.constants123[0]);
			if (isSet(this.active3 ? 1 : 0)) {
				this.animIndex += Actor.constants123[0];
				// Reaching the end of the grid row ends the attack: mode changes, animIndex
				// resets, leader and target are dropped, and frames and delay return to the chase
				// phase.
				if (isAtLeast(this.animIndex, Actor.animations[this.actionId].grid[this.cooldown].length)) {
					this.mode = Actor.constants123[19];
					this.animIndex = Actor.constants123[1];
					this.leader = null;
					this.target = null;
					this.frames = (this.delay = Actor.constants123[1]);
				}
				// On the second-to-last frame the attack's effect is spawned at the target.
				if (isEqual(this.animIndex, Actor.animations[this.actionId].grid[this.cooldown].length - Actor.constants123[19])) {
					if (isFalse(this.attackPhase)) {
						// A damage equal to constants123[2] is a marker that is swapped for
						// constants123[144] before spawning.
						final int damage = isEqual(this.damage, Actor.constants123[2]) ? Actor.constants123[144] : this.damage;
						final int effectX = posX;
						final int effectY = posY;
						final int effectFlag = Actor.constants123[0];
						final byte effectDirection = (byte)(isFalse(this.facing) ? Actor.constants123[2] : Actor.constants123[0]);
						SpriteEffect.spawnDirected(damage, effectX, effectY, effectFlag, effectDirection);
					}
					else if (isEqual(this.attackPhase, Actor.constants123[0]) && isNonNegative(this.damage)) {
						Sprite.spawn(this.damage, posX, posY, (byte)(Actor.constants123[0]), (short)(Actor.constants123[2]), isFalse(this.facing) ? Actor.constants123[2] : Actor.constants123[0]);
					}
				}
				// The frame comes from the row for actionCode, while the length checks above use
				// cooldown; both hold the same value only because cooldown was copied from
				// actionCode this call.
				this.frameIndex2 = Actor.animations[this.actionId].grid[this.actionCode][this.animIndex];
			}
			if (isSet(Actor.animations[this.actionId].mode) && isFalse(this.airborne ? 1 : 0) && isSet(this.active2 ? 1 : 0) && isSet(this.collidable ? 1 : 0)) {
				final Actor actor2 = this;
				// Integer division truncates toward zero, so the actor closes a fixed fraction of
				// the gap each call and stops moving once the gap is smaller than the divisor.
				actor2.posX += (posX - this.posX) / Actor.constants123[13];
			}
			if (isGreater(this.posX, this.homeX + Actor.animations[this.actionId].variant)) {
				this.frames = Actor.constants123[0];
			}
			if (isLess(this.posX, this.homeX - Actor.animations[this.actionId].variant)) {
				this.frames = Actor.constants123[0];
			}
		}
		else if (isEqual(this.frames, Actor.constants123[0])) {
			// Walking home needs active2 and collidable both false, the opposite of the chase
			// movement, so only one of the two movements applies to a given actor.
			if (isSet(Actor.animations[this.actionId].mode) && isFalse(this.airborne ? 1 : 0) && isFalse(this.active2 ? 1 : 0) && isFalse(this.collidable ? 1 : 0)) {
				final Actor actor3 = this;
				actor3.posX += (this.homeX - this.posX) / Actor.constants123[46];
				final Actor actor4 = this;
				actor4.posY += (this.homeY - this.posY) / Actor.constants123[46];
			}
			// Home counts as reached only when both axes are within constants123[18]; until then
			// the return phase repeats every call.
			if (isLess(TrigMath.abs(this.homeX - this.posX), Actor.constants123[18]) && isLess(TrigMath.abs(this.homeY - this.posY), Actor.constants123[18])) {
				this.mode = Actor.constants123[19];
				this.animIndex = Actor.constants123[1];
				this.frames = (this.delay = Actor.constants123[1]);
			}
		}
	}
}
