/*
 * Allocates a SlotEntry array whose length depends on the group kind: kind 0 gets 8 entries, 1
 * gets 18, 2 gets 10 and 3 gets 2.
 */
package c;

public final class SlotGroup
{
	private static int[] constants;
	public SlotEntry[] slots;

	/**
	 * Any other kind leaves slots null. Arrays that are made start with every entry null, and
	 * nothing here fills them.
	 */
	public SlotGroup(int what)
	{
		if (what == 0) {
			this.slots = new SlotEntry[constants[0]];
		}
		// constants[1] is 1, constants[3] is 2 and constants[5] is 3, so each test matches exactly
		// one kind.
		if (what == constants[1]) {
			this.slots = new SlotEntry[constants[2]];
		}
		if (what == constants[3]) {
			this.slots = new SlotEntry[constants[4]];
		}
		if (what == constants[5]) {
			this.slots = new SlotEntry[constants[3]];
		}
	}

	public static void clears() {
		constants = null;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 1 + 43 - -76 + 41 ^ 124 + 92 - 165 + 118;
		constants[1] = " ".length();
		constants[2] = 0xbb ^ 0xa9;
		constants[3] = ("  ".length());
		constants[4] = 0x6b ^ 0x61;
		constants[5] = ("   ".length());
	}

	static {
		Static.regClass(136);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}
}
