/*
 * Wraps an array of Frame slots whose length is chosen by a size code; Unit.render fetches sets
 * from Board.frameSets and indexes frames with values from Creature.layoutTable.
 */
package app.game4;

public final class FrameSet {

    public Frame[] frames;
    private static int[] constants;

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    static {
        Static.regClass(164);
        initClass();
    }

    public static void initClass() {
        initConstants();
    }

    /**
     * Size codes 1, 2 and 3 give 18, 10 and 2 slots, and 0 uses constants[0]; any other code
     * leaves frames null. Slots start null, so Frame objects must be stored in them before render
     * indexes them.
     */
    public FrameSet(final int n) {
        if (isZero(n)) {
            this.frames = new Frame[FrameSet.constants[0]];
        }
        if (isEqual(n, FrameSet.constants[1])) {
            this.frames = new Frame[FrameSet.constants[2]];
        }
        if (isEqual(n, FrameSet.constants[3])) {
            this.frames = new Frame[FrameSet.constants[4]];
        }
        if (isEqual(n, FrameSet.constants[5])) {
            this.frames = new Frame[FrameSet.constants[3]];
        }
    }

    private static void initConstants() {
        FrameSet.constants = new int[6];
        FrameSet.constants[0] = 10 + 2 - -27 + 92 ^ 130 + 84 - 182 + 107;
        FrameSet.constants[1] = " ".length();
        FrameSet.constants[2] = 18;
        FrameSet.constants[3] = "  ".length();
        FrameSet.constants[4] = 10;
        FrameSet.constants[5] = "   ".length();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void clear() {
    }
}
