/*
 * Keeps a vector of effects and runs passes over it. drawAll and updateAll call each non-null
 * effect's draw or drawTop at the same position. tickAndPrune ticks each effect and removes those
 * that report finished, and it can also empty the list outright for two combinations of its
 * arguments.
 */
package game;

public class EffectList {
	public ObjectVector entries;

	private static int[] values;

	public final void drawAll(Renderer graphics, int x, int x2) {
		// The step values[2] is also the index correction in tickAndPrune, so both must stay a
		// single step.
		for (int n = values[0]; isLess(n, entries.size()); n += values[2]) {
			Effect entry;
			if (isNotNull(entry = (Effect) entries.elementAt(n)))
				entry.draw(graphics, x, x2);
		}
	}

	public final void updateAll(Renderer graphics, int x, int x2) {
		for (int n = values[0]; isLess(n, entries.size()); n += values[2]) {
			Effect entry;
			if (isNotNull(entry = (Effect) entries.elementAt(n)))
				entry.drawTop(graphics, x, x2);
		}
	}

	public final void tickAndPrune(byte b, int n) {
		for (int i = values[0]; isLess(i, entries.size()); i += values[2]) {
			Effect entry;
			if (isNotNull(entry = (Effect) entries.elementAt(i))) {
				entry.tick();
				if (isNonZero(entry.finished ? 1 : 0)) {
					// Removal shifts later elements down one place, so the index steps back to
					// revisit the slot; with [A,B,C] and A finished, i goes 0 to -1 and back to 0,
					// which ticks B instead of skipping it.
					entries.removeElement(entry);
					i -= values[2];
				}
			}
		}
		// Clears everything when b is zero and n equals values[1], or when b equals values[2] and
		// n is zero; both checks run after the prune.
		if (isZero(b) && isEqual(n, values[1]))
			entries.removeAllElements();
		if (isEqual(b, values[2]) && isZero(n))
			entries.removeAllElements();
	}

	public EffectList() {
		entries = new ObjectVector();
	}

	public static void cinitclone() {
		initValues();
	}

	private static void initValues() {
		values = new int[3];
		values[0] = (0x69 ^ 0x1a ^ (0xf1 ^ 0xc6)) & (0x4a ^ 0 ^ (0x68 ^ 0x66) ^ -" ".length());
		values[1] = 0 ^ 0x19 ^ (0x79 ^ 0x6e);
		values[2] = " ".length();
	}

	public static void clears() {
		values = null;
	}

	static {
		Static.regClass(140);
		cinitclone();
	}

	private static boolean isLess(int i, int i2) {
		return i < i2;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isEqual(int i, int i2) {
		return i == i2;
	}
}
