/*
 * Describes one item kind: its id, kind, category, title, info text, rank, maximum level, maximum
 * count and whether it stacks. isSmall and isLarge classify an item by testing whether kind falls
 * inside one of two inclusive ranges whose bounds come from the constants table.
 */
package game;

public final class ItemTemplate {
	public short itemId;
	public byte kind;
	public byte category;
	public String title;
	public String info;
	public byte rank;
	public short maxLevel;
	public short maxCount;
	public boolean stackable;
	private static int[] constants;

	static {
		Static.regClass(166);
		cinitclone();
	}

	private static boolean atLeast(int a, int b) {
		return a >= b;
	}

	private static void initConstants() {
		constants = new int[5];
		constants[0] = 78 + 99 - 56 + 55 ^ 144 + 76 - 219 + 190;
		constants[1] = " ".length();
		constants[2] = (25 + 34 - -48 + 74 ^ 152 + 45 - 8 + 0) & (0x33 ^ 0x75 ^ (0 ^ 0x4e) ^ -" ".length());
		constants[3] = 0x6b ^ 0x76 ^ (0x55 ^ 0x5f);
		constants[4] = 0x3c ^ 0x25;
	}

	public static void cinitclone() {
		initConstants();
	}

	public ItemTemplate(short id, byte kind, byte category, String title,
			String info, byte rank, short maxLevel, short maxCount,
			boolean stackable) {
		this.itemId = id;
		this.kind = kind;
		this.category = category;
		this.title = title;
		this.info = info;
		this.rank = rank;
		this.maxLevel = maxLevel;
		this.maxCount = maxCount;
		this.stackable = stackable;
	}

	public final boolean isSmall() {
		// The range is 0 through constants[0] inclusive; the byte kind widens to int, so negative
		// kinds fail the first test.
		if ((isNonNegative(this.kind))
				&& (atMost(this.kind, constants[0]))) {
			// Both results are read from table slots 1 and 2 rather than literals, so these
			// methods need initConstants to have run and fail after clears().
			return constants[1] != 0;
		}
		return constants[2] != 0;
	}

	public final boolean isLarge() {
		// The inclusive range runs from constants[3] to constants[4].
		if ((atLeast(this.kind, constants[3]))
				&& (atMost(this.kind, constants[4]))) {
			return constants[1] != 0;
		}
		return constants[2] != 0;
	}

	private static boolean isNonNegative(int a) {
		return a >= 0;
	}

	private static boolean atMost(int a, int b) {
		return a <= b;
	}

	public static void clears() {
		constants = null;
	}
}
