package game8;

// This file holds one section of the Actor class. It covers the frame selection, the
// per-tick behaviour update, the movement and idle handling, and the lookup helpers.
// Members used here but declared in other sections of the class:
//   private static boolean atLeast(int i, int i1)
//   private static boolean isEqual(int i, int i1)
//   private static boolean isNotNull(Object o)
//   public final SpriteDef getCurrentFrame()
//   private static boolean isNotEqual(int i, int i1)
//   private static boolean isGreater(int i, int i1)
public final class Actor extends WidgetList {
	private int animIndex;
	private int moveDelay;
	private int moveTimer;
	private int moveMode;
	public int homeX;
	public int homeY;
	public int posX;
	public int posY;
	private int delay;
	public int action;
	private int animFrame;
	private int prevState;
	public int facing;
	public int facing2 = constants[0];
	public int state;
	public boolean alive;
	public boolean enabled;
	public int amount;
	public boolean airborne;
	public boolean active;
	public boolean attacking;
	public boolean attacking2;
	private boolean active3;
	public short speed;
	public short altSpeed;
	private short attackPower;
	private byte command;
	private byte mode;
	private ObjectList items;
	private Actor followTarget;
	public Creature lastTarget;
	private Creature guardTarget;
	private long lastHitTime;
	private static int[] constants;
	private static byte[][] codeTable;
	public static SpriteDef[] frames;

	private static boolean isZero(int i) {
		return i == 0;
	}

	private int chooseFrame(int n) {
		// n must be non-negative and the row non-empty, because Java's % keeps the sign of n and
		// an empty row divides by zero.
		int i1 = n % codeTable[state - constants[3]].length;
		// These states never use the table and always get constants[1].
		if (isNotEqual(state, constants[85]) && isNotEqual(state, constants[87]) && isNotEqual(state, constants[88])
				&& isNotEqual(state, constants[89]) && isNotEqual(state, constants[90]) && isNotEqual(state, constants[93])) {
			return codeTable[state - constants[3]][i1];
		}
		return constants[1];
	}

	private int chooseAltFrame(int n) {
		int i1 = n % constants[18];
		// Any index without a case, and any state not listed, falls through to constants[1].
		if (isEqual(state, constants[25])) {
			switch (i1) {
			case 0:
				return constants[18];
			case 1:
				return constants[45];
			case 2:
				return constants[47];
			case 3:
				return constants[8];
			}
		} else if (isEqual(state, constants[3])) {
			switch (i1) {
			case 0:
				return constants[0];
			case 1:
				return constants[19];
			case 2:
				return constants[13];
			case 3:
				return constants[46];
			case 4:
				return constants[18];
			}
		} else if (isEqual(state, constants[4])) {
			switch (i1) {
			case 0:
				return constants[1];
			case 1:
				return constants[19];
			case 2:
				return constants[13];
			case 3:
				return constants[46];
			case 4:
				return constants[18];
			}
		} else if (isEqual(state, constants[5])) {
			switch (i1) {
			case 0:
				return constants[1];
			case 1:
				return constants[19];
			case 2:
				return constants[13];
			case 3:
				return constants[46];
			case 4:
				return constants[18];
			}
		} else if (isEqual(state, constants[22])) {
			switch (i1) {
			case 0:
				return constants[19];
			case 1:
				return constants[13];
			case 2:
				return constants[46];
			case 3:
				return constants[18];
			case 4:
				return constants[45];
			}
		} else if (isEqual(state, constants[6])) {
			switch (i1) {
			case 0:
				return constants[0];
			case 1:
				return constants[19];
			case 2:
				return constants[13];
			case 3:
				return constants[46];
			case 4:
				return constants[18];
			}
		} else if (isEqual(state, constants[43])) {
			switch (i1) {
			case 0:
				return constants[18];
			case 1:
				return constants[45];
			case 2:
				return constants[47];
			case 3:
				return constants[8];
			case 4:
				return constants[17];
			}
		}
		return constants[1];
	}

	private void updateBehavior() {
		// Nothing below runs while GameLoop.connected is true.
		if (!isZero(GameLoop.connected ? 1 : 0)) {
			return;
		}
		if (alive) {
			if (isEqual(getCurrentFrame().command, constants[93])) {
				animFrame = constants[17];
			} else if (isEqual(getCurrentFrame().command, constants[90])) {
				animFrame = constants[17];
			} else if (isEqual(getCurrentFrame().command, constants[72])) {
				animFrame = constants[46];
			} else if (isEqual(getCurrentFrame().command, constants[80])) {
				animFrame = constants[55];
			} else {
				animFrame = constants[44];
			}
		} else {
			animFrame = constants[19];
		}
		// Commands without a matching entry keep the frame chosen above.
		if (isEqual(getCurrentFrame().command, constants[20]) || isEqual(getCurrentFrame().command, constants[21])) {
			animFrame = constants[13];
		} else if (isEqual(getCurrentFrame().command, constants[76])) {
			animFrame = constants[112];
		} else if (isEqual(getCurrentFrame().command, constants[108]) || isEqual(getCurrentFrame().command, constants[34])
				|| isEqual(getCurrentFrame().command, constants[109]) || isEqual(getCurrentFrame().command, constants[110])
				|| isEqual(getCurrentFrame().command, constants[111])) {
			animFrame = constants[13];
		} else if (isEqual(getCurrentFrame().command, constants[3]) || isEqual(getCurrentFrame().command, constants[22])
				|| isEqual(getCurrentFrame().command, constants[6]) || isEqual(getCurrentFrame().command, constants[4])
				|| isEqual(getCurrentFrame().command, constants[23])) {
			animFrame = constants[47];
		} else if (isEqual(getCurrentFrame().command, constants[32]) || isEqual(getCurrentFrame().command, constants[33])) {
			animFrame = constants[45];
		} else if (isEqual(getCurrentFrame().command, constants[26]) || isEqual(getCurrentFrame().command, constants[25])
				|| isEqual(getCurrentFrame().command, constants[28]) || isEqual(getCurrentFrame().command, constants[7])) {
			animFrame = constants[46];
		} else if (isEqual(getCurrentFrame().command, constants[43])) {
			animFrame = constants[44];
		} else if (isEqual(getCurrentFrame().command, constants[27])) {
			animFrame = constants[18];
		} else if (isEqual(getCurrentFrame().command, constants[5])) {
			animFrame = constants[8];
		}
		moveTimer -= constants[0];
		// While the timer runs, the tick ends here and lastTarget is kept rather than cleared.
		if (isPositive(moveTimer)) {
			if (isTrue(frames[state].kind)) {
				int n = -lastTarget.alpha2 << constants[0];
				// The bounds are strict, so drifting stops once posX reaches homeX ± layer.
				if (isGreater(posX, homeX - frames[state].layer) && isLess(posX, homeX + frames[state].layer)) {
					posX -= n;
				}
			}
			return;
		}
		// && binds tighter than ||, so this branch runs when a target is set with attacking2, or
		// whenever facing is zero, whatever the target.
		if (isNotNull(lastTarget) && !isZero(attacking2 ? 1 : 0) || !isTrue(facing)) {
			action = constants[0];
			moveDelay = lastTarget.alpha2 << constants[13];
			moveMode = constants[113];
			delay = constants[1];
		} else {
			action = constants[18];
			if (isNotNull(lastTarget)) {
				facing2 = -lastTarget.alpha2;
				if (isLess(TrigMath.abs(posX - lastTarget.posX), constants[48])) {
					action = constants[19];
				}
			}
			int n2;
			delay = (n2 = constants[1]);
			moveDelay = n2;
			moveMode = n2;
			moveTimer = constants[1];
		}
		// This is cleared on every tick that gets past the timer, so the target must be supplied
		// again before the next one.
		lastTarget = null;
	}

	/**
	 * These values are read by handleIdle: command picks the frameData row, mode the effect type,
	 * and attackPower the effect id.
	 */
	public final void moveBy(short attackPower, byte command, byte mode) {
		this.attackPower = attackPower;
		this.command = command;
		this.mode = mode;
	}

	private static boolean isLess(int i, int i1) {
		return i < i1;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isTrue(int i) {
		return i != 0;
	}

	public final void linkPartner(Actor followTarget) {
		this.followTarget = followTarget;
	}

	public static Actor createById(int speed) {
		// The scan runs from the end, so the most recently added match is returned. It returns
		// null when no actor has this speed.
		for (int i = World.actors.size() - constants[0]; isNonNegative(i); --i) {
			Actor actor;
			if (isNotNull(actor = (Actor) World.actors.elementAt(i)) && isEqual(actor.speed, speed)) {
				return actor;
			}
		}
		return null;
	}

	public static Actor findByClass(int n) {
		for (int i = World.actors.size() - constants[0]; isNonNegative(i); --i) {
			Actor actor;
			// Only actors whose alive is false can match.
			if (isNotNull(actor = (Actor) World.actors.elementAt(i)) && isEqual(actor.altSpeed, n) && isZero(actor.alive ? 1 : 0)) {
				return actor;
			}
		}
		return null;
	}

	public final boolean isBlocked() {
		if (isLess(posX, World.minX)) {
			return constants[1] != 0;
		}
		if (isGreater(posX, World.minX + World.tileWidth)) {
			return constants[1] != 0;
		}
		if (isLess(posY, World.minY)) {
			return constants[1] != 0;
		}
		if (isGreater(posY, World.minY + World.height + constants[99])) {
			return constants[1] != 0;
		}
		// An out-of-world position, a missing frame definition and, when alive is false, an
		// out-of-range or null animFrame all give the same result as a zero action.
		if (isNull(frames[state])) {
			return constants[1] != 0;
		}
		if (isZero(alive ? 1 : 0)) {
			// The range is checked before the element read below, which would otherwise throw.
			if (atLeast(animFrame, frames[state].frames.length)) {
				return constants[1] != 0;
			}
			if (isNull(frames[state].frames[animFrame])) {
				return constants[1] != 0;
			}
			if (isNotEqual(state, constants[4]) && isNotEqual(state, constants[5]) && isNotEqual(state, constants[7])) {
				if (isEqual(state, constants[22]) && (!isNotEqual(animFrame, constants[0]) || isZero(animFrame))) {
					return constants[1] != 0;
				}
			} else if (isEqual(action, constants[8])) {
				return constants[1] != 0;
			}
		}
		if (isTrue(action)) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	/**
	 * The ordering matches Long.compare, with results limited to -1, 0 and 1.
	 */
	private static int compareLongs(long l1, long l2) {
		return (l1 < l2) ? -1 : ((l1 == l2) ? 0 : 1);
	}

	private void handleIdle() {
		if (isZero(moveMode)) {
			int n = constants[1];
			int n2 = constants[1];
			if (isNotNull(followTarget)) {
				n = followTarget.posX;
				n2 = followTarget.posY;
			}
			// This is assigned after followTarget, so a guard target wins when both are set. With
			// neither set, the target is the constants[1] point.
			if (isNotNull(guardTarget)) {
				n = guardTarget.posX;
				n2 = guardTarget.posY;
			}
			prevState = command;
			facing2 = (atLeast(posX, n) ? constants[1] : constants[0]);
			if (alive) {
				animIndex += constants[0];
				// prevState takes command just above, so the sequence length comes from the row
				// that moveBy last chose. Reaching that length resets the index and drops both
				// targets.
				if (atLeast(animIndex, frames[state].frameData[prevState].length)) {
					animIndex = constants[1];
					action = constants[19];
					followTarget = null;
					guardTarget = null;
					moveMode = constants[1];
					moveDelay = constants[1];
				}
				// Spawn the effect shortly before the sequence ends.
				if (isEqual(animIndex, frames[state].frameData[prevState].length - constants[19])) {
					if (isZero(mode)) {
						// An attackPower equal to constants[2] is replaced by constants[144]. The
						// direction follows facing2.
						AnimEffect.spawnAt(isEqual(attackPower, constants[2]) ? constants[144] : attackPower, n, n2, constants[0],
								(byte) (isZero(facing2) ? constants[2] : constants[0]));
					} else if (isEqual(mode, constants[0]) && isNonNegative(attackPower)) {
						Animation.create(attackPower, n, n2, (byte) constants[0], (short) constants[2], isZero(facing2) ? constants[2] : constants[0]);
					}
				}
				animFrame = frames[state].frameData[command][animIndex];
			}
			if (isTrue(frames[state].kind) && isZero(airborne ? 1 : 0) && isTrue(active ? 1 : 0) && isTrue(attacking ? 1 : 0)) {
				// Integer division truncates toward zero, so once the gap is smaller than the
				// divisor the step is 0 and the actor stops short of the target.
				posX += (n - posX) / constants[13];
			}
			// Leaving the homeX ± layer band on either side switches to the return phase.
			if (isLess(homeX + frames[state].layer, posX)) {
				moveMode = constants[0];
			}
			if (isLess(posX, homeX - frames[state].layer)) {
				moveMode = constants[0];
			}
		} else if (isEqual(moveMode, constants[0])) {
			// Easing toward home happens only while airborne, active and attacking are all false.
			// The arrival test below ends this phase.
			if (isTrue(frames[state].kind) && isZero(airborne ? 1 : 0) && isZero(active ? 1 : 0) && isZero(attacking ? 1 : 0)) {
				posX += (homeX - posX) / constants[46];
				posY += (homeY - posY) / constants[46];
			}
			if (isLess(TrigMath.abs(homeX - posX), constants[18]) && isLess(TrigMath.abs(homeY - posY), constants[18])) {
				action = constants[19];
				animIndex = (moveMode = constants[1]);
				moveDelay = constants[1];
			}
		}
	}
}
