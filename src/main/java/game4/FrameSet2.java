/*
 * Builds a fixed-size, still empty array of frames whose length is picked from a small table by a
 * length code; Unit.render later reads frames from such sets by index, adding each frame's
 * offsets.
 */
package game4;

public final class FrameSet2 {

    public Frame[] frames;

    /**
     * The code is matched against the constant table: 0 gives 8 slots, 1 gives 18, 2 gives 10, 3
     * gives 2; any other code leaves frames null.
     */
    public FrameSet2(int length) {
        if (isZero(length)) {
            this.frames = new Frame[constants[0]];
        }
        if (isEqual(length, constants[1])) {
            this.frames = new Frame[constants[2]];
        }
        if (isEqual(length, constants[3])) {
            this.frames = new Frame[constants[4]];
        }
        if (isEqual(length, constants[5])) {
            this.frames = new Frame[constants[3]];
        }
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 8;
        constants[1] = 1;
        constants[2] = 18;
        constants[3] = 2;
        constants[4] = 10;
        constants[5] = 3;
    }

    public static void clears() {

    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(164);
        cinitclone();
    }

}
