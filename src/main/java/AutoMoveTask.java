/**
 * Runs a fixed number of rounds, one per second, and in each one picks a mode for the host World
 * from its autoFlags, shows the mode's label in a text bubble and applies it. Round i reads the
 * block of flags starting at i * constants[2]. If one flag in that block has any bit at or above
 * shift constants[4], the mode is 2 at once. Otherwise two counts decide between two other modes.
 * host comes from the constructor, and the static initializer must fill constants before run.
 */
public final class AutoMoveTask implements Runnable {
    private World host;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[8];
        constants[0] = (0x38 ^ 0xe) & ~(0x30 ^ 6);
        constants[1] = 0x4c ^ 0x4a;
        constants[2] = 0x74 ^ 0x7e;
        constants[3] = 0x29 ^ 0x51;
        constants[4] = 0x36 ^ 0x4b ^ (0xe3 ^ 0x86);
        constants[5] = "  ".length();
        constants[6] = 55 + 23 - -100 + 5 ^ 30 + 27 - -62 + 20;
        constants[7] = " ".length();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    @Override
    public final void run() {
        TextBubble.show(StringDecryptor.decode(""), Creature.getInstance());
        for (int i = constants[0]; isLess(i, constants[1]); ++i) {
            try {
                // Interruption is only logged, and the round still goes on.
                Thread.sleep(1000L);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
            int mn = constants[0];
            // The flag at offset constants[3] in row i overrides the counting below.
            if (isNonZero(this.host.autoFlags[i * constants[2] + constants[3]] >>> constants[4])) {
                mn = constants[5];
            } else {
                int k;
                int l;
                // m counts set flags in a contiguous run of the row, and mn counts set flags in a
                // run strided by constants[6]. Both indices start at the same base.
                int m = k = (l = constants[0]);
                while (isLess(l, constants[2])) {
                    if (isNonZero(this.host.autoFlags[i * constants[2] + l] >>> constants[4])) {
                        ++m;
                    }
                    ++l;
                }
                while (isLess(k, constants[2])) {
                    if (isNonZero(this.host.autoFlags[i * constants[2] + k * constants[6]] >>> constants[4])) {
                        ++mn;
                    }
                    ++k;
                }
                // mn held the second count; it now becomes the chosen mode
                if (isLess(m, mn)) {
                    // Mode 1 wins only when the strided count is strictly greater, so a tie such
                    // as 3 against 3 keeps mode constants[0].
                    mn = constants[7];
                } else {
                    mn = constants[0];
                }
            }
            // labels needs an entry for each mode this loop can choose: constants[0], 1 and 2.
            TextBubble.show(StringDecryptor.decode("") + this.host.labels[mn], Creature.getInstance());
            World.applyMode(this.host, (byte) mn);
        }
    }

    public static void clears() {
    }

    public static void cinitclone() {
        AutoMoveTask.initConstants();
    }

    AutoMoveTask(final World host) {
        this.host = host;
    }

    static {
        Static.regClass(13);
        AutoMoveTask.cinitclone();
    }
}
