/*
 * Runs one tick of a movement routine through the ActionBase update() hook. A non-positive
 * lastState only calls setRunning, and a failed jumpHeight or effect-step check clears the current
 * action. A mode other than codes[2] is switched with startAction. Otherwise it applies a move,
 * schedules a step, and may use potions with the same remaining-time test as AttackAi. The static
 * initializer builds codes before any tick.
 */
package game8;

public final class RetreatAi extends ActionBase {
	// Integer constants used by update(), filled in by initCodeTable()
	private static int[] codes;
	
	@Override
	public final String toString() {
		return StringDecoder.decode("");
	}
	
	private static void initCodeTable() {
		RetreatAi.codes = new int[14];
		RetreatAi.codes[0] = " ".length();
		RetreatAi.codes[1] = (0x3C ^ 0x28);
		RetreatAi.codes[2] = (0x6B ^ 0x21);
		RetreatAi.codes[3] = (0x17 ^ 0x52);
		RetreatAi.codes[4] = -" ".length();
		RetreatAi.codes[5] = (0x5D ^ 0x80);
		RetreatAi.codes[6] = "  ".length();
		RetreatAi.codes[7] = (0x2B ^ 0x3A);
		RetreatAi.codes[8] = "   ".length();
		RetreatAi.codes[9] = (0x6E ^ 0x6A);
		RetreatAi.codes[10] = (0xF9 ^ 0x81) << 22 << 22;
		RetreatAi.codes[11] = (0x4E ^ 0x5B);
		RetreatAi.codes[12] = (0x33 ^ 0x23);
		RetreatAi.codes[13] = -"  ".length();
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	public static void cinitclone() {
		initCodeTable();
	}
	
	public static void clears() {
	}
	
	private static boolean isNonPositive(final int n) {
		return n <= 0;
	}
	
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
	
	@Override
	protected final void update() {
		final Creature self;
		// The jumpHeight and effect check comes before the mode check, so a failed check clears
		// the action even when the mode is also wrong.
		if (isNonPositive((self = Creature.getInstance()).lastState)) {
			ActionBase.setRunning(RetreatAi.codes[0] != 0);
		}
		else if (isEqual(self.jumpHeight, RetreatAi.codes[1]) && isLess(self.effect.pieceState, self.effect.steps.length - RetreatAi.codes[0])) {
			if (!isEqual(ModeState.mode, RetreatAi.codes[2])) {
				// This class never sets delayValue, so the delay passed here is codes[13].
				this.startAction(RetreatAi.codes[2], RetreatAi.codes[13], RetreatAi.codes[4], RetreatAi.codes[4]);
			}
			else {
				// In the expected mode, every tick applies the move and then schedules a step.
				this.applyMove(RetreatAi.codes[3], RetreatAi.codes[4]);
				this.scheduleStep(RetreatAi.codes[5]);
				if (isLess(Creature.getInstance().offsetY2, Creature.getInstance().bonusPoints / RetreatAi.codes[6])) {
					Creature.getInstance().usePotion(RetreatAi.codes[7]);
				}
				// Multiplying before dividing keeps precision: maxProgress 10 times 2 over 5 gives
				// 4, whereas 2 / 5 alone would truncate to 0.
				if (isLess(Creature.getInstance().lastState, Creature.getInstance().maxProgress * RetreatAi.codes[8] / RetreatAi.codes[9])) {
					final int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
					for (int i = RetreatAi.codes[10]; isLess(i, Creature.getInstance().anchor2.size()); ++i) {
						final Piece cell;
						// Remaining seconds are size minus the time since position; size 30 and
						// position 100 at second 125 leave 5, which blocks the potion if at least
						// codes[6].
						if (isEqual((cell = (Piece)Creature.getInstance().anchor2.elementAt(i)).template.kind, RetreatAi.codes[11]) && isAtLeast(cell.size - (nowSeconds - cell.position), RetreatAi.codes[6])) {
							return;
						}
					}
					Creature.getInstance().usePotion(RetreatAi.codes[12]);
				}
			}
		}
		else {
			GameLoop.clearCurrent();
		}
	}
	
	public RetreatAi() {
		this.resetState();
	}
	
	static {
		Static.regClass(127);
		cinitclone();
	}
}
