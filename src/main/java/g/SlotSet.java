/*
 * Allocates an empty SlotItem array whose length depends on kon. Only the values 0 to 3 are
 * matched; any other value leaves slots null.
 */
package g;

public final class SlotSet {

    public SlotItem[] slots;

    /**
     * The tests are separate ifs rather than an else-if chain, but since the compared values
     * differ, at most one of them assigns. Every element starts as null.
     */
    public SlotSet(int kon) {
        if (isZero(kon)) {
            slots = new SlotItem[constants[0]];
        }
        if (isEqual(kon, constants[1])) {
            slots = new SlotItem[constants[2]];
        }
        if (isEqual(kon, constants[3])) {
            slots = new SlotItem[constants[4]];
        }
        if (isEqual(kon, constants[5])) {
            slots = new SlotItem[constants[3]];
        }
    }
	public static void clears() { constants = null; }

private static int[] constants;
	/**
	 * Must have run before any SlotSet is constructed, because the constructor reads the table.
	 */
	public static void cinitclone() { initConstants(); }
	static { Static.regClass(136); cinitclone(); }

	private static void initConstants() {
		constants = new int[INIT_CONSTANTS_SIZE];
		constants[0] = 1 + 43 - -76 + 41 ^ 124 + 92 - 165 + 118;
		constants[1] = " ".length();
		constants[2] = 0xbb ^ 0xa9;
		constants[3] = "  ".length();
		constants[4] = 0x6b ^ 0x61;
		constants[5] = "   ".length();
	}
	private static final int INIT_CONSTANTS_SIZE = 6;

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }
}
