/*
 * One option on an item: a template plus an integer value. The value becomes display text by
 * replacing "#" in the template label, and that text is built once and then cached.
 */
package game;

public final class ItemOption {
	public OptionTemplate info;
	public int value;
	private String cachedText;
	private static int[] constants;

	static {
		Static.regClass(0xA4);
		cinitclone();
	}

	private static boolean isNull(Object a) {
		return a == null;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	public final String toText() {
		if (isNull(cachedText)) {
			// When the priority equals any of the three table constants, the value is shown
			// divided by 1000 as a float, so 1500 becomes "1.5". Any other priority shows the
			// integer unchanged.
			if (notEqual(info.priority, constants[0])
					&& notEqual(info.priority, constants[1])
					&& notEqual(info.priority, constants[2])) {
				cachedText = StringUtils.replace(info.label, "#", String.valueOf(value));
			} else {
				float v = value / 1000.0F;
				cachedText = StringUtils.replace(info.label, "#", String.valueOf(v));
			}
		}
		// The cache is never reset in this class, so changing value after the first toText call
		// leaves the old text in place.
		return cachedText;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 0x5e ^ 0x60 ^ (0x86 ^ 0xab) & ~(0x9f ^ 0xb2);
		constants[1] = 25 + 182 - 19 + 16 ^ 83 + 118 - 146 + 85;
		constants[2] = 0x70 ^ 0x36;
	}

	public static void clears() {
		constants = null;
	}
}
