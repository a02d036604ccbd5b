/*
 * Walks a range of battle indices as a background task. For each index other than the active one
 * it looks up an actor and pans the view to it if it lies outside a square window around the
 * player actor. It then selects that index as a target and refreshes the battle. After every index
 * it scans the world's creatures and may end the walk early. Its bounds and offsets come from a
 * static table filled at class load, so after clears, cinitclone must run again before run.
 */
package game;

public final class CycleTask implements Runnable {
	public final void run() {
		for (int i = values[0]; isLess(i, values[1]); i++) {
			Actor class_ao;
			// Skips the index already active in the battle, and also skips when no actor is found
			// for the id; the assignment inside the condition keeps the actor for the distance
			// test below.
			if (isNotEqual(Battle.activeIndex, i) && isNotNull(class_ao = World.findActor(values[2]))) {
				// Scrolls only when the actor is more than values[3] from the player actor on
				// either axis; the x test is a negated at-most, so both axes use the same bound.
				if (!isLessOrEqual(Math.abs(class_ao.posX - Actor.getInstance().posX), values[3]) || isGreater(Math.abs(class_ao.posY - Actor.getInstance().posY), values[3]))
					Actor.scrollTo(class_ao.posX, class_ao.posY);
				GameCanvas.getInstance().selectTarget(i, values[4]);
				Battle.refresh();
				try {
					// A one-millisecond pause after each selection; an interrupt is swallowed and
					// the walk carries on.
					Thread.sleep(1L);
				} catch (InterruptedException ex) {
				}
			}
			// Stops once any aggressive creature is alive and active.
			for (int j = values[0]; isLess(j, World.creatures.size()); j++) {
				final Creature class_ak = (Creature) World.creatures.elementAt(j);
				if (isNonZero(class_ak.aggressive ? 1 : 0) && isPositive(class_ak.health) && isNonZero(class_ak.state))
					return;
			}
		}
	}

	public static void cinitclone() {
		initValues();
	}

	private static void initValues() {
		// Fills the five constants run reads: range start and end, the actor id looked up, the
		// scroll distance and the second argument to selectTarget.
		values = new int[5];
		values[0] = (121 + 129 - 196 + 76 ^ 7 + 52 - 14 + 90) & (0xb6 ^ 0x86 ^ (0x92 ^ 0xa7) ^ -" ".length());
		values[1] = 14 + 141 - -30 + 1 ^ 129 + 34 - 11 + 12;
		values[2] = 0x9f ^ 0x92;
		values[3] = 0x51 ^ 0x47;
		values[4] = -" ".length();
	}

	public static void clears() {
		values = null;
	}

	static {
		Static.regClass(142);
		cinitclone();
	}

	private static int[] values;

	private static boolean isLess(int i, int i2) {
		return i < i2;
	}

	private static boolean isNotEqual(int i, int i2) {
		return i != i2;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isLessOrEqual(int i, int i2) {
		return i <= i2;
	}

	private static boolean isGreater(int i, int i2) {
		return i > i2;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}
}
