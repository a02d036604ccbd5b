/*
 * Runs one automation step per tick for the player actor returned by Actor2.getInstance(). It ends
 * the task when hit points reach zero, and it travels through configure when Defaults.tickFlag
 * does not match. Otherwise it keeps the actor near its bestParent and picks an effect:
 * BaseTask.current, or, under Actor2.debugMode2, an inactive bonus that is not already present
 * among bounds. It aims that effect at the first qualifying player, or failing that the first
 * qualifying sprite, through Dispatcher using the shared BaseTask.selection and pool vectors. It
 * then refreshes the effect's timer and removes entries when mana or hit points fall below
 * computed thresholds.
 */
package game4;

/** Task that applies the current effect, or an unused one from the bonus list,
 * to an actor or sprite near the best parent.
 */
public final class Pathfinder extends BaseTask {

	/**
	 * Table shared by every tick and filled once by the static block. Index 0 holds 1, index 5
	 * holds 2 and index 14 holds -1, taken from string lengths. Index 3 is the start index of
	 * every loop.
	 */
	private static int[] constants;

	static {
		Static.regClass(143);
		// Fills constants here so the table exists before the first tick reads it.
		cinitclone();
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static void initConstants() {
		constants = new int[15];
		Pathfinder.constants[0] = " ".length();
		Pathfinder.constants[1] = 0xe5 ^ 0xc4;
		Pathfinder.constants[2] = 0x82 ^ 0x93;
		Pathfinder.constants[3] = (0x62 ^ 0x34) & ~(0xe5 ^ 0xb3);
		Pathfinder.constants[4] = (0xc ^ 0x4c) + (0x64 ^ 0x6d) - -(0xbe ^ 0xad) + (0x46 ^ 0x2a);
		Pathfinder.constants[5] = "  ".length();
		Pathfinder.constants[6] = 0x6e ^ 0x41;
		Pathfinder.constants[7] = 0x15 ^ 0x5c ^ (0x87 ^ 0xaa);
		Pathfinder.constants[8] = 0x52 ^ 0x5c;
		Pathfinder.constants[9] = 0x59 ^ 0x5c;
		Pathfinder.constants[10] = 0x10 ^ 0x76 ^ (0x4b ^ 0x22);
		Pathfinder.constants[11] = "   ".length();
		Pathfinder.constants[12] = 0x67 ^ 0x4a ^ (0x2e ^ 0x16);
		Pathfinder.constants[13] = 0x63 ^ 0x73;
		Pathfinder.constants[14] = -" ".length();
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * Returns -1, 0 or 1, like Long.compare, so the elapsed-time test below stays on long values
	 * without narrowing.
	 */
	private static int compareLongs(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	
	public final String toString() {
		return StringDecryptor.decrypt("");
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean notEquals(final int n, final int n2) {
		return n != n2;
	}

	public static void cinitclone() {
		initConstants();
	}

	/** Moves to the target's position and remembers it as the backup target. */
	private static void respawn(final Actor2 actor2) {
		// A null target does nothing; otherwise the actor moves onto the target and pauses 100 ms
		// before the caller continues.
		if (isNotNull(actor2)) {
			final Actor2 instance = Actor2.getInstance();
			Actor2.moveTo(actor2.posX, actor2.posY);
			"".length();
			instance.backup = actor2;
			BaseTask.sleep(100L);
		}
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isNonPositive(final int n) {
		return n <= 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean isGreaterThan(final int n, final int n2) {
		return n > n2;
	}

	
	protected final void tick() {
		// Zero or negative hit points end the task; constants[0] is 1, so setDone receives true.
		if (isNonPositive(Actor2.getInstance().hitPoints)) {
			BaseTask.setDone(Pathfinder.constants[0] != 0);
		} else if (isEqual(Defaults.tickFlag, Pathfinder.constants[1])) {
			final Actor2 instance = Actor2.getInstance();
			// Proceeds only while frameSet.index is below the last frame index. For example, with
			// 5 frames, indexes 0 to 3 qualify and index 4 falls through to clearScreen.
			if (isEqual(instance.jitterX, Pathfinder.constants[2]) && !isAtLeast(instance.frameSet.index, instance.frameSet.frames.length - Pathfinder.constants[0])) {
				if (isNull(instance.bestParent)) {
					// Without a bestParent it spawns and waits 2 s, then returns before any effect
					// work.
					Board.spawn(Pathfinder.constants[2], Pathfinder.constants[3], Pathfinder.constants[3]);
					BaseTask.sleep(2000L);
					return;
				}
				// Beyond constants[4] from bestParent the actor first moves onto it; the same
				// constants[4] bounds every target search below.
				if (isGreaterThan(Trig.distance(instance.posX, instance.posY, instance.bestParent.posX, instance.bestParent.posY), Pathfinder.constants[4])) {
					respawn(instance.bestParent);
				}
				final Actor2 instance2 = Actor2.getInstance();
				// Default effect; the debug-mode scan below may replace it.
				Effect2 effect2 = BaseTask.current;
				if (isNonZero(Actor2.debugMode2 ? 1 : 0)) {
					int i = Pathfinder.constants[3];
					while (isLessThan(i, instance2.bonuses.size())) {
						final Effect2 effect3;
						// A bonus qualifies when it is inactive and its template count is 2. In
						// addition, either its frame differs from constants[6] or hit points are
						// below maxHitPoints * accumulator / constants[7].
						if (isNotNull(effect3 = (Effect2) instance2.bonuses.elementAt(i)) && isZero(effect3.isActive() ? 1 : 0) && isEqual(effect3.template.count, Pathfinder.constants[5]) && (!isEqual(effect3.template.frame, Pathfinder.constants[6]) || isLessThan(instance2.hitPoints, instance2.maxHitPoints * instance2.accumulator / Pathfinder.constants[7]))) {
							// j becomes 1 when bounds already holds an effect of the same type,
							// which disqualifies the bonus.
							int j = Pathfinder.constants[3];
							int n = Pathfinder.constants[3];
							while (isLessThan(n, instance2.bounds.size())) {
								final Effect effect4;
								if (isNotNull(effect4 = (Effect) instance2.bounds.elementAt(n)) && isEqual(effect4.descriptor.type, effect3.template.type)) {
									j = Pathfinder.constants[0];
									"".length();
									if ("  ".length() <= 0) {
										return;
									}
									break;
								}
								++n;
								"".length();
								if ("  ".length() <= 0) {
									return;
								}
							}
							if (isZero(j)) {
								// The first qualifying bonus wins, and the 500 ms sleep comes
								// before it is cast.
								effect2 = effect3;
								BaseTask.sleep(500L);
								"".length();
								if ((0x1b ^ 0x1e) <= 0) {
									return;
								}
								break;
							}
						}
						++i;
						"".length();
						if ("  ".length() < 0) {
							return;
						}
					}
		        }
				cast: {
					// A template count of 2 only clears the dispatcher, yet still falls through to
					// the timer update at the end of this block.
					if (isEqual(effect2.template.count, Pathfinder.constants[5])) {
						Dispatcher.getInstance().clearAll();
						"".length();
						if (null != null) {
							return;
						}
					} else {
						Actor2 actor2 = null;
						final Actor2 self = Actor2.getInstance();
						if (isNotNull(self.bestParent)) {
							final SyncVector actors = Board.players;
							for (int i = Pathfinder.constants[3]; isLessThan(i, actors.size()); ++i) {
								final Actor2 actor3;
								// A player qualifies when its state is none of constants[8], [9]
								// or [10] and it is within constants[4] of bestParent. A team rule
								// must also hold: either side is on team constants[11], both are
								// on team 1, or self.lastY or self.ammo is non-negative and equal
								// to the player's depth2.
								if (isNotNull(actor3 = (Actor2) actors.elementAt(i)) && notEquals(actor3.state, Pathfinder.constants[8]) && notEquals(actor3.state, Pathfinder.constants[9]) && notEquals(actor3.state, Pathfinder.constants[10]) && (!notEquals(actor3.team, Pathfinder.constants[11]) || !notEquals(self.team, Pathfinder.constants[11]) || (isEqual(actor3.team, Pathfinder.constants[0]) && !notEquals(self.team, Pathfinder.constants[0])) || (isNonNegative(self.lastY) && !notEquals(self.lastY, actor3.depth2)) || (isNonNegative(self.ammo) && isEqual(self.ammo, actor3.depth2))) && isLessThan(Trig.distance(actor3.posX, actor3.posY, self.bestParent.posX, self.bestParent.posY), Pathfinder.constants[4])) {
									actor2 = actor3;
									"".length();
									if (null != null) {
										return;
									}
									break;
								}
								"".length();
								if ((0x6D ^ 0x69) < " ".length()) {
									return;
								}
							}
						}
						final Actor2 actor4 = actor2;
						if (isNotNull(actor2)) {
							// Moves closer only when the target is horizontally beyond
							// effect2.originX or vertically beyond effect2.height from the actor.
							// For example, an originX of 40 and a horizontal gap of 50 triggers
							// the move.
							if (isLessThan(Trig.distance(actor4.posX, actor4.posY, instance2.bestParent.posX, instance2.bestParent.posY), Pathfinder.constants[4]) && (!isAtMost(Trig.absValue(instance2.posX - actor4.posX), effect2.originX) || isGreaterThan(Trig.absValue(instance2.posY - actor4.posY), effect2.height))) {
								respawn(actor4);
							}
							Dispatcher.getInstance().setTarget(effect2.template.frame);
							BaseTask.selection.removeAllElements();
							BaseTask.pool.removeAllElements();
							// A player target goes into pool and is dispatched with 2, while a
							// sprite target goes into selection and is dispatched with 1.
							BaseTask.pool.addElement(actor4);
							Dispatcher.getInstance().dispatch(BaseTask.selection, BaseTask.pool, Pathfinder.constants[5]);
							"".length();
							if (((127 + 162 - 133 + 74 ^ 46 + 179 - 59 + 29) & (6 ^ 0x28 ^ (0x84 ^ 0x8f) ^ -" ".length())) > "   ".length()) {
								return;
							}
						} else {
							Sprite sprite2 = null;
							final Actor2 player = Actor2.getInstance();
							if (isNotNull(player.bestParent)) {
								final SyncVector sprites = Board.sprites;
								for (int i = Pathfinder.constants[3]; isLessThan(i, sprites.size()); ++i) {
									final Sprite sprite;
									// A sprite qualifies with a positive phase, a state other than
									// 0 and 1, and a distance to bestParent below constants[4].
									if (isNotNull(sprite = (Sprite) sprites.elementAt(i)) && isPositive(sprite.phase) && isNonZero(sprite.state) && notEquals(sprite.state, Pathfinder.constants[0]) && isLessThan(Trig.distance(sprite.posX, sprite.posY, player.bestParent.posX, player.bestParent.posY), Pathfinder.constants[4])) {
										sprite2 = sprite;
										"".length();
										if (null != null) {
											return;
										}
										break;
									}
									"".length();
									if ((0x3e ^ 0x3a) < "  ".length()) {
										return;
									}
								}
							}
							final Sprite sprite3 = sprite2;
							// No target found: skip the effect timer update
							if (!isNotNull(sprite2)) {
								break cast;
							}
							if (isLessThan(Trig.distance(sprite3.posX, sprite3.posY, instance2.bestParent.posX, instance2.bestParent.posY), Pathfinder.constants[4]) && (!isAtMost(Trig.absValue(instance2.posX - sprite3.posX), effect2.originX) || isGreaterThan(Trig.absValue(instance2.posY - sprite3.posY), effect2.height))) {
								// Resolves to the Sprite overload, so backup is left unchanged
								// here.
								respawn(sprite3);
							}
							Dispatcher.getInstance().setTarget(effect2.template.frame);
							BaseTask.selection.removeAllElements();
							BaseTask.pool.removeAllElements();
							BaseTask.selection.addElement(sprite3);
							Dispatcher.getInstance().dispatch(BaseTask.selection, BaseTask.pool, Pathfinder.constants[0]);
						}
					}
					// Once the time elapsed since startTime reaches duration, the timer restarts
					// and the effect is marked visible. For example, a duration of 3000 with a
					// start 5000 ms ago resets it.
					if (isNonNegative(compareLongs(System.currentTimeMillis() - effect2.startTime, effect2.duration))) {
						effect2.startTime = System.currentTimeMillis();
						effect2.visible = (Pathfinder.constants[0] != 0);
						if (isZero(ActionQueue.fullscreen ? 1 : 0)) {
							// Skipped in fullscreen; indexes Board.slots by the template frame.
							instance2.hasLineOfSight(Board.slots[effect2.template.frame], Pathfinder.constants[3]);
						}
					}
				}
				// Multiplies before dividing, so integer division does not truncate the ratio to
				// zero first.
				if (isLessThan(Actor2.getInstance().mana, Actor2.getInstance().maxMana * Actor2.adMode / Pathfinder.constants[7])) {
					Actor2.getInstance().removeEntry(Pathfinder.constants[2]);
					"".length();
				}
				if (isLessThan(Actor2.getInstance().hitPoints, Actor2.getInstance().maxHitPoints * Actor2.accumulator / Pathfinder.constants[7])) {
					final int n3 = (int) (System.currentTimeMillis() / 1000L);
					for (int i = Pathfinder.constants[3]; isLessThan(i, Actor2.getInstance().bounds.size()); ++i) {
						final Effect effect5 = (Effect) Actor2.getInstance().bounds.elementAt(i);
						// seconds - (now - amount) gives the time left when amount is read as a
						// start second. For example, seconds 10, amount 100 and now 105 give 5,
						// which is at least 2, so the tick returns without removing anything.
						if (isEqual(effect5.descriptor.code, Pathfinder.constants[12]) && isAtLeast(effect5.seconds - (n3 - effect5.amount), Pathfinder.constants[5])) {
							return;
						}
						"".length();
						if (((0xb2 ^ 0xac) & ~(0xd8 ^ 0xc6)) > 0) {
							return;
						}
					}
					// Reached only when no matching effect has 2 or more seconds left.
					Actor2.getInstance().removeEntry(Pathfinder.constants[13]);
					"".length();
				}
			} else {
				ActionQueue.clearScreen();
			}
		} else {
			// Travels using the delay captured in the constructor, with -1 for the last two
			// arguments.
			configure(Pathfinder.constants[1], delay, Pathfinder.constants[14], Pathfinder.constants[14]);
		}
	}

	public Pathfinder() {
		super.init();
		// Copies Defaults.delay once; later changes to Defaults do not reach this instance.
		delay = Defaults.delay;
	}
	
	public static void clears() {
	}
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void configure(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
    public int delay;
    /**
     * Unlike the Actor2 overload, this one does not set backup.
     */
    public static void respawn(Sprite p0) {
        if (p0 != null) {
            Actor2.moveTo(p0.posX, p0.posY);
            BaseTask.sleep(100L);
        }
    }
}
