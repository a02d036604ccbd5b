/*
 * Each tick sends one fixed action for the player actor while it is alive and its frame set is not
 * on the last frame. It first travels through configure whenever Defaults.tickFlag differs from
 * the expected value. It then removes entries when mana falls below half its maximum, or when hit
 * points fall below a fraction of theirs unless a matching effect still has at least 2 seconds
 * left. The static block fills constants before any tick.
 */
package game4;

/** Task that runs a single fixed action and removes entries when values run low.
 */
public final class Regenerator extends BaseTask {

	private static int[] constants;

	static {
		Static.regClass(127);
		cinitclone();
	}
	
	private static boolean isNonPositive(final int n) {
		return n <= 0;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	
	public final String toString() {
		return StringDecryptor.decrypt("");
	}

	private static void initConstants() {
		constants = new int[14];
		Regenerator.constants[0] = " ".length();
		Regenerator.constants[1] = 0x49 ^ 0x5d;
		Regenerator.constants[2] = 89 + 114 - 94 + 112 ^ 40 + 15 - -7 + 89;
		Regenerator.constants[3] = 0x6d ^ 0x3e ^ (0x6a ^ 0x7c);
		Regenerator.constants[4] = -" ".length();
		Regenerator.constants[5] = 18 + 181 - 91 + 113;
		Regenerator.constants[6] = "  ".length();
		Regenerator.constants[7] = 94 + 121 - 145 + 96 ^ 70 + 15 - -29 + 69;
		Regenerator.constants[8] = "   ".length();
		Regenerator.constants[9] = 0xab ^ 0xaf;
		Regenerator.constants[10] = (0x18 ^ 0x4f) & ~(0xc0 ^ 0x97);
		Regenerator.constants[11] = 0x89 ^ 0x9c;
		Regenerator.constants[12] = 0x5f ^ 0x65 ^ (0xba ^ 0x90);
		Regenerator.constants[13] = -"  ".length();
	}

	
	protected final void tick() {
		final Actor2 instance;
		if (isNonPositive((instance = Actor2.getInstance()).hitPoints)) {
			// Non-positive hit points end the task with true and stop the tick.
			BaseTask.setDone(Regenerator.constants[0] != 0);
			return;
		}
		if (isEqual(instance.jitterX, Regenerator.constants[1]) && isLessThan(instance.frameSet.index, instance.frameSet.frames.length - Regenerator.constants[0])) {
			if (!isEqual(Defaults.tickFlag, Regenerator.constants[2])) {
				// Travel replaces the action for this tick; the arguments -2, -1, -1 differ from
				// Pathfinder's travel call.
				configure(Regenerator.constants[2], Regenerator.constants[13], Regenerator.constants[4], Regenerator.constants[4]);
				return;
			}
			adjust(Regenerator.constants[3], Regenerator.constants[4]);
			pause(Regenerator.constants[5]);
			// maxMana / 2 uses integer division, so a maximum mana of 11 gives a threshold of 5.
			if (isLessThan(Actor2.getInstance().mana, Actor2.getInstance().maxMana / Regenerator.constants[6])) {
				Actor2.getInstance().removeEntry(Regenerator.constants[7]);
				"".length();
			}
			// Multiplies by 3 before dividing by constants[9] to keep integer precision.
			if (isLessThan(Actor2.getInstance().hitPoints, Actor2.getInstance().maxHitPoints * Regenerator.constants[8] / Regenerator.constants[9])) {
				final int n = (int) (System.currentTimeMillis() / 1000L);
				for (int i = Regenerator.constants[10]; isLessThan(i, Actor2.getInstance().bounds.size()); ++i) {
					final Effect effect;
					// Time left is seconds minus the seconds elapsed since amount; a result of 2
					// or more returns early and keeps the entry.
					if (isEqual((effect = (Effect) Actor2.getInstance().bounds.elementAt(i)).descriptor.code, Regenerator.constants[11]) && isAtLeast(effect.seconds - (n - effect.amount), Regenerator.constants[6])) {
						return;
					}
					"".length();
					if ("  ".length() <= 0) {
						return;
					}
				}
				// Reached only when the scan found no such effect.
				Actor2.getInstance().removeEntry(Regenerator.constants[12]);
				"".length();
			}
		} else {
			// When out of position or on the final frame, the screen is cleared instead.
			ActionQueue.clearScreen();
		}
	}
	
	public Regenerator() {
		super.init();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}

	public static void clears() {
	}
    /** The action at its spot (the monster kind, the mode), as AutoTask's and DailyTask's queueAction. */
    public void adjust(int p0, int p1) {
        Dispatcher.getInstance().sendAction(p0, p1);
    }
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void configure(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
    public void pause(int p0) {
    }
}
