/*
 * Builds a Slot array whose length is chosen by a type code, using a constants table filled when
 * the class loads.
 */
package game;

public final class SlotSet {

	private static int[] constants;

	public Slot[] slots;

	/**
	 * Creates the slot array whose size depends on the type.
	 *
	 * @param type the type of the slot set
	 */
	public SlotSet(int type) {

		// The type codes are 0, constants[1] (1), constants[3] (2) and constants[5] (3), each with
		// its own length. The codes differ, so at most one branch matches, and any other type
		// leaves slots null. Type 3 gets constants[3], that is two slots, and every element starts
		// null.
		if (isZero(type)) {
			slots = new Slot[constants[0]];
		}
		if (isEqual(type, constants[1])) {
			slots = new Slot[constants[2]];
		}
		if (isEqual(type, constants[3])) {
			slots = new Slot[constants[4]];
		}
		if (isEqual(type, constants[5])) {
			slots = new Slot[constants[3]];
		}

	}

	private static void initConstants() {

		constants = new int[6];
		constants[0] = 1 + 43 - -76 + 41 ^ 124 + 92 - 165 + 118;
		constants[1] = " ".length();
		constants[2] = 0xbb ^ 0xa9;
		constants[3] = "  ".length();
		constants[4] = 0x6b ^ 0x61;
		constants[5] = "   ".length();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	/**
	 * Nulls the table; cinitclone() must run again before a SlotSet is constructed.
	 */
	public static void clears() {
		constants = null;
	}

	static {
		Static.regClass(136);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}
}
