/*
 * A game entity whose per-update movement, frame choice, visibility test and effect triggers all
 * branch on setIndex, which also indexes the shared templates array. Almost every number is read
 * by index from the static constants22 table. attachTo binds the entity to a Player and seeds its
 * state fields. updateMovement then counts animStep down, picks frame2 and clears nearTarget, and
 * isBlocked later reads frame2 and state. queueEvent spawns an effect aimed at the player
 * singleton or at the anchor stored by attachTo, and findByLayer looks entities up in
 * World.entities.
 */
package game;

public final class Entity extends GameObject {
	public short layer;
	public static AssetBundle assets;
	public boolean active;
	public boolean active2;
	public boolean active3;
	public boolean alive;
	public boolean blocking;
	public int flags;
	public int health;
	public int hitBox;
	/**
	 * Starts from the first table entry; updateMovement overwrites it with the negated direction
	 * of nearTarget.
	 */
	public int facing = Entity.constants22[0];
	public int offsetY;
	public int posX;
	public int posY;
	public int state;
	public int setIndex;
	public int speed;
	public int targetX;
	/**
	 * Frame index chosen in updateMovement; isBlocked uses it as an index into the template's
	 * frames array, so it must stay below that array's length.
	 */
	private int frame2;
	private int animStep;
	private int movePhase;
	private int moveCounter;
	private int currentFrame;
	private int animTimer;
	private int nextState;
	/**
	 * Set by attachTo and used by queueEvent as the spawn target for some sets, so queueEvent
	 * should run only after attachTo.
	 */
	private Player anchor;
	/**
	 * Cleared at the end of each updateMovement that gets past the animStep countdown, so it must
	 * be set again before the next update to have any effect.
	 */
	public Player nearTarget;
	public static SpriteTemplate[] templates;
	/**
	 * Every method reads its numbers from this table by index, so changing or reordering one entry
	 * changes each branch that reads that index.
	 */
	private static int[] constants22 = {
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
	
	// Picks a stance from a five-step cycle, depending on the entity set.
	private int lookupStance(int tick) {
		// Java's remainder keeps the sign, so a negative tick gives a negative phase that no case
		// matches, and the call returns constants22[1].
		int phase = tick % constants22[17];
		switch (this.setIndex) {
		// These labels are literal setIndex values, unlike attachTo, which compares setIndex
		// against table entries.
		case 168:
			switch (phase) {
			case 0:
				return constants22[0];
			case 1:
				return constants22[18];
			case 2:
				return constants22[12];
			case 3:
				return constants22[45];
			case 4:
				return constants22[17];
			default:
				break;
			}
			
			// Only reached when the phase matched nothing; it falls through to the shared return
			// below.
			break;
			
		case 174:
			switch (phase) {
			case 0:
				return constants22[17];
			case 1:
				return constants22[44];
			case 2:
				return constants22[46];
			case 3:
				return constants22[8];
			case 4:
				return constants22[16];
			default:
				return constants22[1];
			}
		case 175:
			switch (phase) {
			case 0:
				return constants22[1];
			case 1:
				return constants22[18];
			case 2:
				return constants22[12];
			case 3:
				return constants22[45];
			case 4:
				return constants22[17];
			default:
				return constants22[1];
			}
		case 176:
			switch (phase) {
			case 0:
				return constants22[18];
			case 1:
				return constants22[12];
			case 2:
				return constants22[45];
			case 3:
				return constants22[17];
			case 4:
				return constants22[44];
			default:
				return constants22[1];
			}
		case 177:
			switch (phase) {
			case 0:
				return constants22[0];
			case 1:
				return constants22[18];
			case 2:
				return constants22[12];
			case 3:
				return constants22[45];
			case 4:
				return constants22[17];
			default:
				return constants22[1];
			}
		// Has no case for phase 4, so that phase falls to the default.
		case 178:
			switch (phase) {
			case 0:
				return constants22[17];
			case 1:
				return constants22[44];
			case 2:
				return constants22[46];
			case 3:
				return constants22[8];
			default:
				return constants22[1];
			}
		case 179:
			switch (phase) {
			case 0:
				return constants22[1];
			case 1:
				return constants22[18];
			case 2:
				return constants22[12];
			case 3:
				return constants22[45];
			case 4:
				return constants22[17];
			default:
				return constants22[1];
			}
		default:
			break;
		}
		return constants22[1];
	}
	
	public final void attachTo(final Player anchor) {
		// Marks the entity alive and clears the movement counters before nextState is chosen from
		// setIndex.
		this.alive = constants22[0] != 0;
		this.anchor = anchor;
		this.movePhase = constants22[1];
		this.moveCounter = constants22[1];
		this.state = constants22[12];
		// The two excluded sets skip the whole chain and get constants22[1] at the else branch.
		if (this.setIndex != constants22[19]
				&& this.setIndex != constants22[20]) {
			// Earlier branches win, so a setIndex equal to an entry tested here or at the
			// constants22[5] test never reaches the repeats of those entries in the later
			// lookupStance branch.
			if (this.setIndex == constants22[3]
					|| this.setIndex == constants22[21]
					|| this.setIndex == constants22[6]
					|| this.setIndex == constants22[4]) {
				this.nextState = constants22[44];
			} else if (this.setIndex == constants22[107]
					|| this.setIndex == constants22[108]
					|| this.setIndex == constants22[109]
					|| this.setIndex == constants22[110]) {
				this.nextState = constants22[18];
			} else if (this.setIndex == constants22[5]) {
				this.nextState = constants22[46];
			} else if (this.setIndex == constants22[25]
					|| this.setIndex == constants22[27]
					|| this.setIndex == constants22[28]
					|| this.setIndex == constants22[30]
					|| this.setIndex == constants22[29]) {
				this.nextState = constants22[12];
			} else if (this.setIndex == constants22[26]
					|| this.setIndex == constants22[33]
					|| this.setIndex == constants22[41]) {
				this.nextState = constants22[45];
			} else if (this.setIndex == constants22[40]
					|| this.setIndex == constants22[3]
					|| this.setIndex == constants22[5]
					|| this.setIndex == constants22[21]
					|| this.setIndex == constants22[4]
					|| this.setIndex == constants22[42]) {
				// The stance comes from the global tick at the moment of attaching, so two
				// entities of one set attached on different ticks can start in different stances.
				this.nextState = this
						.lookupStance(Clock.ticks);
			} else {
				this.nextState = constants22[1];
			}
		} else {
			this.nextState = constants22[1];
		}
		this.currentFrame = constants22[1];
	}
	
	public final void resetCooldown() {
		// Only an entity whose health passes isPositive gets the countdown; updateMovement then
		// decrements animStep on each call and returns early while it stays positive.
		if (isPositive(this.health)) {
			this.animStep = constants22[45];
			this.state = constants22[46];
		}
	}
	
	private void updateMovement() {
		// A paused game leaves every field untouched, including nearTarget.
		if (GameState.paused) {
			return;
		}
		if (this.active) {
			// First pass: frame2 depends on active and the sprite flags. The chain below overrides
			// it for most flag values, but a flag value that matches none of its tests keeps this
			// result.
			if (this.currentSprite().flags == constants22[92]) {
				this.frame2 = constants22[16];
			} else if (this.currentSprite().flags == constants22[89]) {
				this.frame2 = constants22[16];
			} else if (this.currentSprite().flags == constants22[71]) {
				this.frame2 = constants22[45];
			} else if (this.currentSprite().flags == constants22[79]) {
				this.frame2 = constants22[54];
			} else {
				this.frame2 = constants22[43];
			}
		} else {
			this.frame2 = constants22[18];
		}
		if (this.currentSprite().flags != constants22[19]
				&& this.currentSprite().flags != constants22[20]) {
			if (this.currentSprite().flags == constants22[75]) {
				this.frame2 = constants22[111];
			} else if (this.currentSprite().flags != constants22[107]
					&& this.currentSprite().flags != constants22[33]
					&& this.currentSprite().flags != constants22[108]
					&& this.currentSprite().flags != constants22[109]
					&& this.currentSprite().flags != constants22[110]) {
				if (this.currentSprite().flags != constants22[3]
						&& this.currentSprite().flags != constants22[21]
						&& this.currentSprite().flags != constants22[6]
						&& this.currentSprite().flags != constants22[4]
						&& this.currentSprite().flags != constants22[22]) {
					if (this.currentSprite().flags != constants22[31]
							&& this.currentSprite().flags != constants22[32]) {
						if (this.currentSprite().flags != constants22[25]
								&& this.currentSprite().flags != constants22[24]
								&& this.currentSprite().flags != constants22[27]
								&& this.currentSprite().flags != constants22[7]) {
							// In this innermost branch a flag value matching none of the three
							// tests leaves frame2 as the first pass set it.
							if (this.currentSprite().flags == constants22[42]) {
								this.frame2 = constants22[43];
							} else if (this.currentSprite().flags == constants22[26]) {
								this.frame2 = constants22[17];
							} else if (this.currentSprite().flags == constants22[5]) {
								this.frame2 = constants22[8];
							}
						} else {
							this.frame2 = constants22[45];
						}
					} else {
						this.frame2 = constants22[44];
					}
				} else {
					this.frame2 = constants22[46];
				}
			} else {
				this.frame2 = constants22[12];
			}
		} else {
			this.frame2 = constants22[12];
		}
		this.animStep -= constants22[0];
		if (isPositive(this.animStep)) {
			if (templates[this.setIndex].movable != 0 && this.nearTarget != null) {
				// Pushes the entity opposite to the target's direction, doubled by the shift: with
				// constants22[0] at 1, a direction of 1 gives shift -2, so posX grows by 2.
				final int shift = -this.nearTarget.direction << constants22[0];
				// Moves the entity only while posX lies inside targetX plus or minus the template
				// range.
				if (isGreater(this.posX, this.targetX
						- templates[this.setIndex].range)
						&& isLess(this.posX, this.targetX
								+ templates[this.setIndex].range)) {
					this.posX -= shift;
				}
			}
			// The early return skips the clearing of nearTarget below, so it persists across
			// countdown updates.
			return;
		}
		// Because && binds tighter than ||, zero health takes this branch even when there is no
		// target.
		if (this.nearTarget != null && this.blocking || this.health == 0) {
			this.state = constants22[0];
			if (this.nearTarget != null) {
				// Scales the target's direction by a left shift of constants22[12].
				this.moveCounter = this.nearTarget.direction << constants22[12];
			}
			this.movePhase = constants22[112];
			this.animTimer = constants22[1];
		} else {
			this.state = constants22[17];
			if (this.nearTarget != null) {
				this.facing = -this.nearTarget.direction;
				// Measures the horizontal distance to the target, so that a close target selects a
				// different state than a distant one.
				if (isLess(MathUtil.abs(this.posX
						- this.nearTarget.posX), constants22[47])) {
					this.state = constants22[18];
				}
			}
			final int reset = constants22[1];
			this.animTimer = reset;
			this.moveCounter = reset;
			this.movePhase = reset;
			this.animStep = constants22[1];
		}
		this.nearTarget = null;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}
	
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	
	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}
	
	private static int compareLong(final long n, final long n2) {
		// Returns -1, 0 or 1 from a direct comparison, so the difference of the two longs is never
		// computed and cannot overflow.
		return n < n2 ? -1 : n == n2 ? 0 : 1;
	}
	
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	public final boolean isBlocked() {
		// The four bounds checks test the position against the World view rectangle, with extra
		// room of constants22[98] past its bottom edge; a position outside gives false.
		if (isLess(this.posX, World.viewX)) {
			return constants22[1] != 0;
		}
		if (isGreater(this.posX, World.viewX
				+ World.viewWidth)) {
			return constants22[1] != 0;
		}
		if (isLess(this.posY, World.viewY)) {
			return constants22[1] != 0;
		}
		if (isGreater(this.posY, World.viewY
				+ World.viewHeight + constants22[98])) {
			return constants22[1] != 0;
		}
		if (isNull(templates[this.setIndex])) {
			return constants22[1] != 0;
		}
		if (this.active) {
			// For active entities, an out-of-range or null frame gives false before any array
			// access could fail.
			if (isAtLeast(this.frame2, templates[this.setIndex].frames.length)) {
				return constants22[1] != 0;
			}
			if (isNull(templates[this.setIndex].frames[this.frame2])) {
				return constants22[1] != 0;
			}
			// Three sets give false when their state equals constants22[8]; the set
			// constants22[21] gives false on frame2 equal to 0 or constants22[0].
			if (this.setIndex != constants22[4]
					&& this.setIndex != constants22[5]
					&& this.setIndex != constants22[7]) {
				if (this.setIndex == constants22[21] && (
				this.frame2 == constants22[0] || this.frame2 == 0)) {
					return constants22[1] != 0;
				}
			} else if (this.state == constants22[8]) {
				return constants22[1] != 0;
			}
		}
		// When no earlier check returned, the result is true exactly when state is nonzero.
		if (this.state != 0) {
			return constants22[0] != 0;
		}
		return constants22[1] != 0;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	public final void queueEvent() {
		// Sets the effect id, the target and the last argument passed to Effects.spawn from
		// setIndex; a setIndex that matches no test spawns nothing.
		if (this.setIndex == constants22[64]) {
			Effects.spawn(constants22[96], Player.getInstance(), constants22[0]);
			return;
		}
		if (this.setIndex == constants22[61]) {
			Effects.spawn(constants22[62], Player.getInstance(), constants22[0]);
			return;
		}
		if (this.setIndex == constants22[68]) {
			Effects.spawn(constants22[70], Player.getInstance(), constants22[0]);
			return;
		}
		if (this.setIndex == constants22[71]) {
			Effects.spawn(constants22[72], Player.getInstance(), constants22[0]);
			return;
		}
		if (this.setIndex != constants22[73]
				&& this.setIndex != constants22[74]) {
			// This branch and the next spawn the same effect id, so their four sets behave alike.
			if (this.setIndex == constants22[75]
					|| this.setIndex == constants22[76]) {
				Effects.spawn(constants22[104], Player.getInstance(),
						constants22[0]);
				return;
			}
			if (this.setIndex == constants22[77]
					|| this.setIndex == constants22[78]) {
				Effects.spawn(constants22[104], Player.getInstance(),
						constants22[0]);
				return;
			}
			if (this.setIndex == constants22[79]) {
				Effects.spawn(constants22[99], Player.getInstance(),
						constants22[0]);
				return;
			}
			if (this.setIndex == constants22[81]
					|| this.setIndex == constants22[82]) {
				// This branch and the two after it use the anchor from attachTo instead of the
				// player singleton.
				Effects.spawn(constants22[103], this.anchor,
						constants22[0]);
				return;
			}
			if (this.setIndex == constants22[55]) {
				Effects.spawn(constants22[144], this.anchor,
						constants22[0]);
				return;
			}
			if (this.setIndex == constants22[56]) {
				Effects.spawn(constants22[145], this.anchor,
						constants22[0]);
			}
		} else {
			// The two sets excluded above are the only ones passing constants22[18] as the last
			// argument instead of constants22[0].
			Effects.spawn(constants22[105], Player.getInstance(),
					constants22[18]);
		}
	}
	
	public static Entity findByLayer(final int id) {
		// Scans from the end of the list, so when several entities share the layer, the one with
		// the highest index is returned; null if none matches.
		for (int i = World.entities.size() - constants22[0]; i >= 0; --i) {
			final Entity entity;
			// Every element is cast to Entity, so a list holding another type would throw
			// ClassCastException; null elements are skipped.
			if ((entity = (Entity) World.entities.elementAt(i)) != null
					&& entity.layer == id) {
				return entity;
			}
		}
		return null;
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
}
