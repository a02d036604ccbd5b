/*
 * Groups the FramePart pieces for one body part, and Creature.render picks a piece by index and
 * draws it at its offsets.
 */
package game5;

public final class FrameSet {
    public FramePart[] parts;
    private static int[] constants;

    static {
        Static.regClass(164);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Chooses the length of parts by kind: 0, constants[1], constants[3] and constants[5] each map
     * to a size, and kind constants[5] reuses constants[3] as its length. Any other kind leaves
     * parts null. The elements start null and must be filled before render reads them.
     */
    public FrameSet(int kind) {
        if (kind == 0) {
            this.parts = new FramePart[constants[0]];
        }
        if (kind == constants[1]) {
            this.parts = new FramePart[constants[2]];
        }
        if (kind == constants[3]) {
            this.parts = new FramePart[constants[4]];
        }
        if (kind == constants[5]) {
            this.parts = new FramePart[constants[3]];
        }
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 10 + 2 - -27 + 92 ^ 130 + 84 - 182 + 107;
        constants[1] = " ".length();
        constants[2] = 0x6a ^ 0x78;
        constants[3] = "  ".length();
        constants[4] = 0x1e ^ 0x47 ^ (1 ^ 0x52);
        constants[5] = "   ".length();
    }

    public static void clears() {}

    // Members written from their callers in this package.
    public int lines;
    // (end of members written from their callers)
}
