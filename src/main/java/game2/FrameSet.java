package game2;

/**
 * FrameSet — Holds an array of Glyph frames (sprite references + offsets).
 * The array length depends on the kind passed to the constructor.
 */
public final class FrameSet {
    public Glyph[] frames;
    private static int[] consts;

    static {
        Static.regClass(164);
        cinitclone();
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Only n of 0 to 3 sets a length, and kind 3 gets two slots. Any other n leaves frames null.
     * Slots start null until filled.
     */
    public FrameSet(final int n) {
        if (isZero(n)) {
            this.frames = new Glyph[consts[0]];
        }
        if (isEqual(n, consts[1])) {
            this.frames = new Glyph[consts[2]];
        }
        if (isEqual(n, consts[3])) {
            this.frames = new Glyph[consts[4]];
        }
        if (isEqual(n, consts[5])) {
            this.frames = new Glyph[consts[3]];
        }
    }

    private static void initConstants() {
        consts = new int[6];
        consts[0] = 10 + 2 - -27 + 92 ^ 130 + 84 - 182 + 107;
        consts[1] = " ".length();
        consts[2] = 0x6a ^ 0x78;
        consts[3] = "  ".length();
        consts[4] = 0x1e ^ 0x47 ^ (1 ^ 0x52);
        consts[5] = "   ".length();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void clears() {}

	// Written from its callers in this package: the members below
	public int type;
	// (end of the members written from their callers)
}
