/*
 * Runs one tick of an automated attack routine for the player's creature through the ActionBase
 * update() hook. If lastState is not positive it only calls setRunning. If ModeState.mode differs
 * from codes[1] it calls startAction to switch modes. Otherwise it picks a Blinker and searches
 * World.creatures, then World.actors, for a target near otherActor, sends that selection through
 * Network, and may call usePotion. The static initializer must run cinitclone before update is
 * used, because every threshold is read from the shared codes table.
 */
package game8;

public final class AttackAi extends ActionBase {
	// Integer constants used by update(), filled in by initCodeTable()
	private static int[] codes;
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	@Override
	public final String toString() {
		return StringDecoder.decode("");
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	/**
	 * Each call builds a fresh array from constant expressions, so calling it again yields the
	 * same table.
	 */
	private static void initCodeTable() {
		AttackAi.codes = new int[15];
		AttackAi.codes[0] = " ".length();
		AttackAi.codes[1] = (0xE5 ^ 0xC4);
		AttackAi.codes[2] = (0x9A ^ 0x8B);
		AttackAi.codes[3] = (0x3C ^ 0x3C);
		AttackAi.codes[4] = (0x40 ^ 0x88);
		AttackAi.codes[5] = "  ".length();
		AttackAi.codes[6] = (0x1A ^ 0x35);
		AttackAi.codes[7] = (0x21 ^ 0x45);
		AttackAi.codes[8] = (0x3B ^ 0x35);
		AttackAi.codes[9] = (0x4C ^ 0x49);
		AttackAi.codes[10] = (0x72 ^ 0x7D);
		AttackAi.codes[11] = "   ".length();
		AttackAi.codes[12] = (0x56 ^ 0x43);
		AttackAi.codes[13] = (0x9A ^ 0x8A);
		AttackAi.codes[14] = -" ".length();
	}
	
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
	
	/**
	 * Gives a -1/0/1 ordering of two longs so update can test elapsed time with int helpers; for
	 * example, 300 elapsed against a 500 period gives -1.
	 */
	private static int compare(final long n, final long n2) {
		return n < n2 ? -1 : n == n2 ? 0 : 1;
	}
	
	@Override
	protected final void update() {
		// A non-positive lastState stops the routine before any targeting is tried.
		if (isNonPositive(Creature.getInstance().lastState)) {
			ActionBase.setRunning(AttackAi.codes[0] != 0);
		}
		else if (isEqual(ModeState.mode, AttackAi.codes[1])) {
			final Creature self;
			// Ends the routine through GameLoop.clearCurrent when jumpHeight differs from codes[2]
			// or effect.pieceState has reached steps.length - codes[0].
			if (!isEqual((self = Creature.getInstance()).jumpHeight, AttackAi.codes[2]) || isAtLeast(self.effect.pieceState, self.effect.steps.length - AttackAi.codes[0])) {
				GameLoop.clearCurrent();
			}
			else {
				// Without otherActor no distance can be measured, so it opens a panel, waits 2000
				// ms and returns before any selection.
				if (isNull(self.otherActor)) {
					GameScene.openPanel(AttackAi.codes[2], AttackAi.codes[3], AttackAi.codes[3]);
					ActionBase.sleep(2000L);
					return;
				}
				// When far from otherActor, assignTarget scrolls to it, sets focusUnit and pauses
				// 100 ms.
				if (isGreater(TrigMath.distance(self.posX, self.posY, self.otherActor.posX, self.otherActor.posY), AttackAi.codes[4])) {
					assignTarget(self.otherActor);
				}
				final Creature instance = Creature.getInstance();
				// Defaults to the shared ActionBase.blinker; the debugMode2 loop may replace it
				// with an entry from blockList.
				Blinker blinker = ActionBase.blinker;
				if (isNonZero(Creature.debugMode2 ? 1 : 0)) {
					for (int i = AttackAi.codes[3]; isLess(i, instance.blockList.size()); ++i) {
						final Blinker blinker2;
						// An entry qualifies when it is inactive and on team codes[5], and either
						// its state differs from codes[6] or lastState is below maxProgress *
						// coinCount / codes[7].
						if (isNotNull(blinker2 = (Blinker)instance.blockList.elementAt(i)) && isZero(blinker2.isActive() ? 1 : 0) && isEqual(blinker2.info.team, AttackAi.codes[5]) && (!isEqual(blinker2.info.state, AttackAi.codes[6]) || isLess(instance.lastState, instance.maxProgress * Creature.coinCount / AttackAi.codes[7]))) {
							int n = AttackAi.codes[3];
							// n is set to codes[0] when any anchor2 piece's template slot matches
							// the entry's slot, so only an entry with no such piece is chosen.
							for (int j = AttackAi.codes[3]; isLess(j, instance.anchor2.size()); ++j) {
								final Piece cell;
								if (isNotNull(cell = (Piece)instance.anchor2.elementAt(j)) && isEqual(cell.template.slot, blinker2.info.slot)) {
									n = AttackAi.codes[0];
									break;
								}
							}
							if (isZero(n)) {
								blinker = blinker2;
								// Pauses 500 ms after the pick; the break keeps the first
								// qualifying entry.
								ActionBase.sleep(500L);
								break;
							}
						}
					}
				}
				// The labelled block lets an empty actor search leave through break targeting,
				// which skips the blink timer but still reaches the potion checks.
				targeting: {
					// A blinker on team codes[5] only flushes the network, and no target search
					// runs.
					if (isEqual(blinker.info.team, AttackAi.codes[5])) {
						Network.getInstance().flush();
					}
					else {
						// First creature near the other actor that qualifies as a target
						Creature creature = null;
						final Creature current;
						if (isNotNull((current = Creature.getInstance()).otherActor)) {
							for (int k = AttackAi.codes[3]; isLess(k, World.creatures.size()); ++k) {
								final Creature candidate;
								// Besides three excluded states and being within codes[4] of
								// otherActor, a candidate must match in one of five ways: its
								// color is codes[11]; the player's color is codes[11]; both colors
								// are codes[0]; or the player's non-negative maxCooldown or dirX
								// equals the candidate's hitPoints.
								if (isNotNull(candidate = (Creature)World.creatures.elementAt(k)) && isNotEqual(candidate.state, AttackAi.codes[8]) && isNotEqual(candidate.state, AttackAi.codes[9]) && isNotEqual(candidate.state, AttackAi.codes[10]) && (!isNotEqual(candidate.color, AttackAi.codes[11]) || !isNotEqual(current.color, AttackAi.codes[11]) || isEqual(candidate.color, AttackAi.codes[0]) && !isNotEqual(current.color, AttackAi.codes[0]) || isNonNegative(current.maxCooldown) && !isNotEqual(current.maxCooldown, candidate.hitPoints) || isNonNegative(current.dirX) && isEqual(current.dirX, candidate.hitPoints)) && isLess(TrigMath.distance(candidate.posX, candidate.posY, current.otherActor.posX, current.otherActor.posY), AttackAi.codes[4])) {
									creature = candidate;
									break;
								}
							}
						}
						if (isNotNull(creature)) {
							// Refocuses only when the target is near otherActor and lies farther
							// from the player than blinker.offsetX horizontally or blinker.offsetY
							// vertically.
							if (isLess(TrigMath.distance(creature.posX, creature.posY, instance.otherActor.posX, instance.otherActor.posY), AttackAi.codes[4]) && (!isLessOrEqual(TrigMath.abs(instance.posX - creature.posX), blinker.offsetX) || isGreater(TrigMath.abs(instance.posY - creature.posY), blinker.offsetY))) {
								assignTarget(creature);
							}
							// Selects the blinker state, then clears both shared vectors so only
							// this one creature is sent, tagged with codes[5].
							Network.getInstance().select(blinker.info.state);
							ActionBase.selectedActors.removeAllElements();
							ActionBase.selectedCreatures.removeAllElements();
							ActionBase.selectedCreatures.addElement(creature);
							Network.getInstance().sendSelection(ActionBase.selectedActors, ActionBase.selectedCreatures, AttackAi.codes[5]);
						}
						else {
							// Otherwise the first actor near the other actor
							Actor actor = null;
							final Creature searcher;
							if (isNotNull((searcher = Creature.getInstance()).otherActor)) {
								for (int k = AttackAi.codes[3]; isLess(k, World.actors.size()); ++k) {
									final Actor candidate;
									// An actor qualifies when its hitPoints are positive, its
									// action is neither zero nor codes[0], and it is within
									// codes[4] of otherActor.
									if (isNotNull(candidate = (Actor)World.actors.elementAt(k)) && isPositive(candidate.hitPoints) && isNonZero(candidate.action) && isNotEqual(candidate.action, AttackAi.codes[0]) && isLess(TrigMath.distance(candidate.posX, candidate.posY, searcher.otherActor.posX, searcher.otherActor.posY), AttackAi.codes[4])) {
										actor = candidate;
										break;
									}
								}
							}
							if (!isNotNull(actor)) {
								break targeting;
							}
							if (isLess(TrigMath.distance(actor.posX, actor.posY, instance.otherActor.posX, instance.otherActor.posY), AttackAi.codes[4]) && (!isLessOrEqual(TrigMath.abs(instance.posX - actor.posX), blinker.offsetX) || isGreater(TrigMath.abs(instance.posY - actor.posY), blinker.offsetY))) {
								Creature.scrollTo(actor.posX, actor.posY);
							}
							Network.getInstance().select(blinker.info.state);
							ActionBase.selectedActors.removeAllElements();
							ActionBase.selectedCreatures.removeAllElements();
							ActionBase.selectedActors.addElement(actor);
							// Actor selections are sent with codes[0], while creature selections
							// use codes[5].
							Network.getInstance().sendSelection(ActionBase.selectedActors, ActionBase.selectedCreatures, AttackAi.codes[0]);
						}
					}
					// When the elapsed time reaches the period, the timer restarts; for example,
					// with startTime 0, period 1000 and the clock at 1200, compare returns 1 and
					// the blinker turns visible.
					if (isNonNegative(compare(System.currentTimeMillis() - blinker.startTime, blinker.period))) {
						blinker.startTime = System.currentTimeMillis();
						blinker.visible = (AttackAi.codes[0] != 0);
						if (isZero(GameLoop.dirty ? 1 : 0)) {
							// Looks up the label by the blinker's state, and only when
							// GameLoop.dirty is false.
							instance.hasLineOfSight(World.labelTable[blinker.info.state], AttackAi.codes[3]);
						}
					}
				}
				// Integer division truncates the threshold before the comparison with offsetY2.
				if (isLess(Creature.getInstance().offsetY2, Creature.getInstance().bonusPoints * Creature.adjust / AttackAi.codes[7])) {
					Creature.getInstance().usePotion(AttackAi.codes[2]);
				}
				// Skips the second potion if a piece of kind codes[12] still has at least codes[5]
				// seconds left; size 30 and position 100 at second 120 leave 30 - 20 = 10.
				if (isLess(Creature.getInstance().lastState, Creature.getInstance().maxProgress * Creature.coinCount / AttackAi.codes[7])) {
					final int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
					for (int m = AttackAi.codes[3]; isLess(m, Creature.getInstance().anchor2.size()); ++m) {
						final Piece cell2;
						if (isEqual((cell2 = (Piece)Creature.getInstance().anchor2.elementAt(m)).template.kind, AttackAi.codes[12]) && isAtLeast(cell2.size - (nowSeconds - cell2.position), AttackAi.codes[5])) {
							return;
						}
					}
					Creature.getInstance().usePotion(AttackAi.codes[13]);
				}
			}
		}
		else {
			// A mode mismatch starts the attack mode with the delay captured at construction.
			this.startAction(AttackAi.codes[1], this.delayValue, AttackAi.codes[14], AttackAi.codes[14]);
		}
	}
	
	/**
	 * delayValue is read from World.zoneId once, so a later zone change does not affect this
	 * instance.
	 */
	public AttackAi() {
		this.resetState();
		this.delayValue = World.zoneId;
	}
	
	/**
	 * Passing null does nothing; otherwise it scrolls, sets focusUnit and pauses 100 ms.
	 */
	private static void assignTarget(final Creature focusUnit) {
		if (isNotNull(focusUnit)) {
			final Creature self = Creature.getInstance();
			Creature.scrollTo(focusUnit.posX, focusUnit.posY);
			self.focusUnit = focusUnit;
			ActionBase.sleep(100L);
		}
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isLessOrEqual(final int n, final int n2) {
		return n <= n2;
	}
	
	private static boolean isNonPositive(final int n) {
		return n <= 0;
	}
	
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}
	
	/**
	 * Rebuilds codes; clears has an empty body.
	 */
	public static void cinitclone() {
		initCodeTable();
	}
	
	public static void clears() {
	}
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}
	
	static {
		Static.regClass(143);
		cinitclone();
	}
}
