/*
 * Runs a fighting actor through hit effects, per-tick behaviour, attack setup, on-screen tests and
 * lookup by kind. Every numeric choice reads a slot of the shared constants29 table, and the type
 * field picks the branch in most methods. updateBehaviour does nothing while the game is paused;
 * otherwise it sets a display frame, counts stateTimer down, and either slides the actor while the
 * timer runs or ends the hit by setting state and knockback and dropping opponent. startAttack
 * stores target and picks animFrame, in some cases from frameForTick and Clock.ticks; the
 * spawnEffect branches that attach to target rely on it having been set there first.
 */
package i;

// Actor state: hit effects, behaviour updates, attack setup, visibility checks and lookup.
public final class Actor extends Entity
{
	/**
	 * Tests type against a fixed chain and spawns one effect for the first match; a type that
	 * matches nothing spawns nothing. Most effects attach to the player instance, but the slot
	 * 81/82, 55 and 56 branches attach to this.target, which is null until startAttack assigns it.
	 */
	public final void spawnEffect() {
		if (matches(this.type, Actor.constants29[64])) {
			Effects.spawnAttached(Actor.constants29[96], Player.getInstance(), Actor.constants29[0]);
			return;
		}
		if (matches(this.type, Actor.constants29[61])) {
			Effects.spawnAttached(Actor.constants29[62], Player.getInstance(), Actor.constants29[0]);
			return;
		}
		if (matches(this.type, Actor.constants29[68])) {
			Effects.spawnAttached(Actor.constants29[70], Player.getInstance(), Actor.constants29[0]);
			return;
		}
		if (matches(this.type, Actor.constants29[71])) {
			Effects.spawnAttached(Actor.constants29[72], Player.getInstance(), Actor.constants29[0]);
			return;
		}
		// Types equal to slot 73 or 74 skip the sub-chain and take the else branch, the only one
		// that passes slot 18 rather than slot 0 as the last argument.
		if (differs(this.type, Actor.constants29[73]) && differs(this.type, Actor.constants29[74])) {
			// !differs is equality, so this means type equals slot 75 or slot 76; the next test
			// works the same way, and both branches spawn the slot 104 effect.
			if (!differs(this.type, Actor.constants29[75]) || matches(this.type, Actor.constants29[76])) {
				Effects.spawnAttached(Actor.constants29[104], Player.getInstance(), Actor.constants29[0]);
				return;
			}
			if (!differs(this.type, Actor.constants29[77]) || matches(this.type, Actor.constants29[78])) {
				Effects.spawnAttached(Actor.constants29[104], Player.getInstance(), Actor.constants29[0]);
				return;
			}
			if (matches(this.type, Actor.constants29[79])) {
				Effects.spawnAttached(Actor.constants29[99], Player.getInstance(), Actor.constants29[0]);
				return;
			}
			if (!differs(this.type, Actor.constants29[81]) || matches(this.type, Actor.constants29[82])) {
				Effects.spawnAttached(Actor.constants29[103], this.target, Actor.constants29[0]);
				return;
			}
			if (matches(this.type, Actor.constants29[55])) {
				Effects.spawnAttached(Actor.constants29[144], this.target, Actor.constants29[0]);
				return;
			}
			if (matches(this.type, Actor.constants29[56])) {
				Effects.spawnAttached(Actor.constants29[145], this.target, Actor.constants29[0]);
				return;
			}
		} else {
			Effects.spawnAttached(Actor.constants29[105], Player.getInstance(), Actor.constants29[18]);
		}
	}

	private void updateBehaviour() {
		if (isZero(GameState.paused ? 1 : 0)) {
			int deathFrame;
			// A defeated actor starts from a frame chosen by sprite type; any other actor starts
			// from slot 18.
			if (isNotZero(this.defeated ? 1 : 0)) {
				if (matches(getSprite().type, Actor.constants29[92])) {
					deathFrame = Actor.constants29[16];
					"".length();
					if ((0x91 ^ 0x94) == 0) {
						return;
					}
				} else if (matches(getSprite().type, Actor.constants29[89])) {
					deathFrame = Actor.constants29[16];
					"".length();
					if ((0x4b ^ 0x4f) <= -" ".length()) {
						return;
					}
				} else if (matches(getSprite().type, Actor.constants29[71])) {
					deathFrame = Actor.constants29[45];
					"".length();
					if (-" ".length() > 0) {
						return;
					}
				} else if (matches(getSprite().type, Actor.constants29[79])) {
					deathFrame = Actor.constants29[54];
					"".length();
					if (null != null) {
						return;
					}
				} else {
					deathFrame = Actor.constants29[43];
					"".length();
					if (((29 + 23 - 7 + 131 ^ 130 + 132 - 237 + 109) & (0x98 ^ 0xba ^ (0x4d ^ 0x59) ^ -" ".length()))
							> " ".length()) {
						return;
					}
				}
			} else {
				deathFrame = Actor.constants29[18];
			}
			this.frame = deathFrame;
			// This chain overwrites frame again by sprite type, so the starting frame survives
			// only for sprite types that reach the innermost tests and match none of slots 42, 26
			// or 5. Example: sprite type slot 19 or 20 goes straight to the slot 12 frame,
			// whatever defeated is.
			if (differs(getSprite().type, Actor.constants29[19]) && differs(getSprite().type, Actor.constants29[20])) {
				if (matches(getSprite().type, Actor.constants29[75])) {
					this.frame = Actor.constants29[111];
					"".length();
					if ((0x9d ^ 0x98) == 0) {
						return;
					}
				} else if (differs(getSprite().type, Actor.constants29[107]) && differs(getSprite().type, Actor.constants29[33])
						&& differs(getSprite().type, Actor.constants29[108]) && differs(getSprite().type, Actor.constants29[109])
						&& differs(getSprite().type, Actor.constants29[110])) {
					if (differs(getSprite().type, Actor.constants29[3]) && differs(getSprite().type, Actor.constants29[21])
							&& differs(getSprite().type, Actor.constants29[6]) && differs(getSprite().type, Actor.constants29[4])
							&& differs(getSprite().type, Actor.constants29[22])) {
						if (differs(getSprite().type, Actor.constants29[31]) && differs(getSprite().type, Actor.constants29[32])) {
							if (differs(getSprite().type, Actor.constants29[25]) && differs(getSprite().type, Actor.constants29[24])
									&& differs(getSprite().type, Actor.constants29[27]) && differs(getSprite().type, Actor.constants29[7])) {
								if (matches(getSprite().type, Actor.constants29[42])) {
									this.frame = Actor.constants29[43];
									"".length();
									if ((42 + 72 - 13 + 64 ^ 143 + 51 - 43 + 10) <= 0) {
										return;
									}
								} else if (matches(getSprite().type, Actor.constants29[26])) {
									this.frame = Actor.constants29[17];
									"".length();
									if ("  ".length() < ((114 + 130 - 90 + 1 ^ 105 + 68 - 1 + 7)
											& (81 + 108 - 106 + 80 ^ 70 + 38 - -11 + 20 ^ -" ".length()))) {
										return;
									}
								} else if (matches(getSprite().type, Actor.constants29[5])) {
									this.frame = Actor.constants29[8];
									"".length();
									if ("   ".length() <= 0) {
										return;
									}
								}
							} else {
								this.frame = Actor.constants29[45];
								"".length();
								if (((0x57 ^ 0x61) & ~(0xa3 ^ 0x95)) != 0) {
									return;
								}
							}
						} else {
							this.frame = Actor.constants29[44];
							"".length();
							if (" ".length() != " ".length()) {
								return;
							}
						}
					} else {
						this.frame = Actor.constants29[46];
						"".length();
						if (null != null) {
							return;
						}
					}
				} else {
					this.frame = Actor.constants29[12];
					"".length();
					if (null != null) {
						return;
					}
				}
			} else {
				this.frame = Actor.constants29[12];
			}
			// stateTimer drops by slot 0 on each unpaused call; the branch below depends on
			// whether it is still positive.
			this.stateTimer -= Actor.constants29[0];
			if (isPositive(this.stateTimer)) {
				if (isNotZero(Actor.animations[this.type].movable)) {
					// Pushed along by the opponent while staying within reach of the home position.
					int step = -this.opponent.direction << Actor.constants29[0];
					// Movement is allowed only while posX lies inside the band from homeX minus
					// reach to homeX plus reach, so the push stops at the band edge without being
					// pulled back.
					if (isGreater(this.posX, this.homeX - Actor.animations[this.type].reach)
							&& isLess(this.posX, this.homeX + Actor.animations[this.type].reach)) {
						this.posX -= step;
						return;
					}
					return;
				}
			} else {
				// && binds tighter than ||, so knockback applies when a staggerable actor has an
				// opponent, or when health is exactly zero; negative health takes the other
				// branch.
				if (isNotNull(this.opponent) && !isZero(this.staggerable ? 1 : 0) || !isNotZero(this.health)) {
					this.state = Actor.constants29[0];
					// With no opponent, which can happen only on the zero-health path, speed falls
					// back to slot 1 instead of a direction shift.
					this.knockbackSpeed = isNotNull(this.opponent) ? this.opponent.direction << Actor.constants29[12] : Actor.constants29[1];
					this.knockbackTime = Actor.constants29[112];
					this.knockbackCounter = Actor.constants29[1];
				} else {
					// The actor turns to face against the opponent's direction and switches to the
					// slot 18 state when the horizontal gap is within slot 47.
					this.state = Actor.constants29[17];
					if (isNotNull(this.opponent)) {
						this.facing = -this.opponent.direction;
						if (isLess(MathUtil.abs(this.posX - this.opponent.posX), Actor.constants29[47])) {
							this.state = Actor.constants29[18];
						}
					}
					int reset = Actor.constants29[1];
					this.knockbackCounter = reset;
					this.knockbackSpeed = reset;
					this.knockbackTime = reset;
					this.stateTimer = Actor.constants29[1];
					"".length();
					if (-"   ".length() > 0) {
						return;
					}
				}
				// Both outcomes drop the opponent reference, so any later push needs a new
				// opponent assigned from outside.
				this.opponent = null;
			}
		}
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	/**
	 * Actors whose health is zero or negative keep their current state and timer.
	 */
	public final void interrupt() {
		if (isPositive(this.health)) {
			this.stateTimer = Actor.constants29[45];
			this.state = Actor.constants29[46];
		}
	}

	private static boolean isAtMost(int first, int second) {
		return first <= second;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean differs(int first, int second) {
		return first != second;
	}

	/**
	 * Returns -1, 0 or 1 by numeric order, with the same sign rule as Long.compare.
	 */
	private static int compareValues(long first, long second) {
		return first < second ? -1 : first == second ? 0 : 1;
	}

	private static boolean isNotNegative(int value) {
		return value >= 0;
	}

	private static boolean isNotZero(int value) {
		return value != 0;
	}

	// Picks the attack frame for the given tick, cycling through a per-type sequence.
	private int frameForTick(int tick) {
		// Java % keeps the sign of tick, so a negative tick gives a negative phase, which no case
		// matches; that falls to the default frame, as does any phase above 4.
		int phase = tick % Actor.constants29[17];
		// Matches type against literal ids, not table slots; types 168 and 177 share one sequence,
		// and so do 175 and 179. Any type not listed returns the slot 1 frame.
		switch (this.type) {
			case 168:
				switch (phase) {
					case 0:
						return Actor.constants29[0];
					case 1:
						return Actor.constants29[18];
					case 2:
						return Actor.constants29[12];
					case 3:
						return Actor.constants29[45];
					case 4:
						return Actor.constants29[17];
					default:
						break;
				}
				// Type 168 has no default of its own, so an unmatched phase breaks out to the
				// shared slot 1 return at the end.
				break;
			case 174:
				switch (phase) {
					case 0:
						return Actor.constants29[17];
					case 1:
						return Actor.constants29[44];
					case 2:
						return Actor.constants29[46];
					case 3:
						return Actor.constants29[8];
					case 4:
						return Actor.constants29[16];
					default:
						return Actor.constants29[1];
				}
			case 175:
				switch (phase) {
					case 0:
						return Actor.constants29[1];
					case 1:
						return Actor.constants29[18];
					case 2:
						return Actor.constants29[12];
					case 3:
						return Actor.constants29[45];
					case 4:
						return Actor.constants29[17];
					default:
						return Actor.constants29[1];
				}
			case 176:
				switch (phase) {
					case 0:
						return Actor.constants29[18];
					case 1:
						return Actor.constants29[12];
					case 2:
						return Actor.constants29[45];
					case 3:
						return Actor.constants29[17];
					case 4:
						return Actor.constants29[44];
					default:
						return Actor.constants29[1];
				}
			case 177:
				switch (phase) {
					case 0:
						return Actor.constants29[0];
					case 1:
						return Actor.constants29[18];
					case 2:
						return Actor.constants29[12];
					case 3:
						return Actor.constants29[45];
					case 4:
						return Actor.constants29[17];
					default:
						return Actor.constants29[1];
				}
			// Unlike 174, this sequence has no phase 4 entry, so phase 4 yields the slot 1 frame.
			case 178:
				switch (phase) {
					case 0:
						return Actor.constants29[17];
					case 1:
						return Actor.constants29[44];
					case 2:
						return Actor.constants29[46];
					case 3:
						return Actor.constants29[8];
					default:
						return Actor.constants29[1];
				}
			case 179:
				switch (phase) {
					case 0:
						return Actor.constants29[1];
					case 1:
						return Actor.constants29[18];
					case 2:
						return Actor.constants29[12];
					case 3:
						return Actor.constants29[45];
					case 4:
						return Actor.constants29[17];
					default:
						return Actor.constants29[1];
				}
			default:
				break;
		}
		"".length();
		if ("  ".length() < "  ".length()) {
			return (0x51 ^ 0x59 ^ (0x16 ^ 0x33)) & (0x7c ^ 0x45 ^ (0x9f ^ 0x8b) ^ -" ".length());
		}
		return Actor.constants29[1];
	}

	public final void startAttack(Player target) {
		// Sets attacking from whether slot 0 is non-zero, then clears knockback so a pending push
		// does not carry into the attack.
		this.attacking = Actor.constants29[0] != 0;
		this.target = target;
		this.knockbackTime = Actor.constants29[1];
		this.knockbackSpeed = Actor.constants29[1];
		this.state = Actor.constants29[12];
		// The branch order decides the result: types equal to slot 3, 21 or 4 are caught by the
		// first test and slot 5 by its own test. So the later branch that calls frameForTick is
		// reached only by types equal to slot 40 or 42.
		if (differs(this.type, Actor.constants29[19]) && differs(this.type, Actor.constants29[20])) {
			if (!differs(this.type, Actor.constants29[3]) || !differs(this.type, Actor.constants29[21])
					|| !differs(this.type, Actor.constants29[6]) || !differs(this.type, Actor.constants29[4])) {
				this.animFrame = Actor.constants29[44];
				"".length();
				if (((9 + 18 - 23 + 143 ^ 105 + 179 - 133 + 48) & (0xa4 ^ 0x90 ^ (0x27 ^ 0x47) ^ -" ".length()))
						< ((0x2e ^ 0x17 ^ (0x46 ^ 0x5c)) & (0x24 ^ 0xa ^ (0x6b ^ 0x66) ^ -" ".length()))) {
					return;
				}
			} else if (!differs(this.type, Actor.constants29[107]) || !differs(this.type, Actor.constants29[108])
					|| !differs(this.type, Actor.constants29[109]) || !differs(this.type, Actor.constants29[110])) {
				this.animFrame = Actor.constants29[18];
				"".length();
				if (-(0x96 ^ 0x92) > 0) {
					return;
				}
			} else if (matches(this.type, Actor.constants29[5])) {
				this.animFrame = Actor.constants29[46];
				"".length();
				if (null != null) {
					return;
				}
			} else if (!differs(this.type, Actor.constants29[25]) || !differs(this.type, Actor.constants29[27])
					|| !differs(this.type, Actor.constants29[28]) || !differs(this.type, Actor.constants29[30])
					|| !differs(this.type, Actor.constants29[29])) {
				this.animFrame = Actor.constants29[12];
				"".length();
				if ("  ".length() != "  ".length()) {
					return;
				}
			} else if (!differs(this.type, Actor.constants29[26]) || !differs(this.type, Actor.constants29[33])
					|| !differs(this.type, Actor.constants29[41])) {
				this.animFrame = Actor.constants29[45];
				"".length();
				if (null != null) {
					return;
				}
			} else if (!differs(this.type, Actor.constants29[40]) || !differs(this.type, Actor.constants29[3])
					|| !differs(this.type, Actor.constants29[5]) || !differs(this.type, Actor.constants29[21])
					|| !differs(this.type, Actor.constants29[4]) || matches(this.type, Actor.constants29[42])) {
				this.animFrame = frameForTick(Clock.ticks);
				"".length();
				if (((0x48 ^ 0x5c) & ~(0xb8 ^ 0xac)) >= (0x54 ^ 0x50)) {
					return;
				}
			} else {
				this.animFrame = Actor.constants29[1];
			}
		} else {
			// Types equal to slot 19 or 20 always start from the slot 1 frame.
			this.animFrame = Actor.constants29[1];
		}
		// attackTimer is reset after any of the frame choices above.
		this.attackTimer = Actor.constants29[1];
	}

	/**
	 * Rejects an actor outside the view rectangle, whose bottom edge is extended by the slot 98
	 * margin, or one whose type has no animation entry.
	 */
	public final boolean isDrawable() {
		if (isLess(this.posX, Game.viewX)) {
			return Actor.constants29[1] != 0;
		}
		if (isGreater(this.posX, Game.viewX + Game.viewWidth)) {
			return Actor.constants29[1] != 0;
		}
		if (isLess(this.posY, Game.viewY)) {
			return Actor.constants29[1] != 0;
		}
		if (isGreater(this.posY, Game.viewY + Game.viewHeight + Actor.constants29[98])) {
			return Actor.constants29[1] != 0;
		}
		if (isNull(Actor.animations[this.type])) {
			return Actor.constants29[1] != 0;
		}
		// Frame checks run only for actors not yet defeated. A frame equal to frames.length is
		// rejected before it is used as an index.
		if (isZero(this.defeated ? 1 : 0)) {
			if (isEqual(this.frame, Actor.animations[this.type].frames.length)) {
				return Actor.constants29[1] != 0;
			}
			if (isNull(Actor.animations[this.type].frames[this.frame])) {
				return Actor.constants29[1] != 0;
			}
			// Types equal to slot 4, 5 or 7 are hidden while state equals slot 8; type slot 21 is
			// hidden when frame equals slot 0 or is zero.
			if (differs(this.type, Actor.constants29[4]) && differs(this.type, Actor.constants29[5])
					&& differs(this.type, Actor.constants29[7])) {
				if (matches(this.type, Actor.constants29[21]) && (!differs(this.frame, Actor.constants29[0]) || isZero(this.frame))) {
					return Actor.constants29[1] != 0;
				}
			} else if (matches(this.state, Actor.constants29[8])) {
				return Actor.constants29[1] != 0;
			}
		}
		// After passing every test, the actor is drawable only if state is non-zero.
		if (isNotZero(this.state)) {
			return Actor.constants29[0] != 0;
		}
		return Actor.constants29[1] != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Scans Game.actors from size minus slot 0 down to index 0, so the match with the highest
	 * index wins. Null elements are skipped, and null is returned when the list is empty or
	 * nothing matches; each element is cast to Actor.
	 */
	public static Actor findByKind(int kind) {
		int index = Game.actors.size() - Actor.constants29[0];
		while (isNotNegative(index)) {
			Actor actor;
			if (isNotNull(actor = (Actor) Game.actors.elementAt(index)) && matches(actor.kind, kind)) {
				return actor;
			}
			index--;
			"".length();
			if (" ".length() < 0) {
				return null;
			}
		}
		return null;
	}

	private static boolean matches(int first, int second) {
		return first == second;
	}


	public static Assets assets;
	public int score;
	/**
	 * Reads constants29 when an Actor is built, so the table must be filled before the first
	 * construction. updateBehaviour later sets it to the negated opponent direction.
	 */
	public int facing = Actor.constants29[0];
	/**
	 * Shared lookup table for the frames, states, timers and type ids used by every method.
	 */
	private static int[] constants29;
	public int damage;
	public boolean enabled;
	public int speed;
	public int type;
	public int posY;
	private int animFrame;
	private int frame;
	public int counter;
	private int knockbackCounter;
	public Player opponent;
	public int state;
	private int knockbackSpeed;
	/**
	 * Indexed by type; entries may be null, which isDrawable checks before reading frames, movable
	 * or reach.
	 */
	public static Sprite[] animations;
	/**
	 * Set only by startAttack; some spawnEffect branches attach their effect to it.
	 */
	private Player target;
	public int health;
	/**
	 * Counted down by updateBehaviour; interrupt refills it from slot 45 when health is positive.
	 */
	private int stateTimer;
	public int posX;
	private int attackTimer;
	public boolean staggerable;
	private int knockbackTime;
	/**
	 * Compared with the argument of findByKind.
	 */
	public short kind;
	public boolean attacking;
	public boolean defeated;
	/**
	 * Centre of the band the actor may be pushed within, using the reach of its animation.
	 */
	public int homeX;
}
