/*
 * Runnable that, after an opening balloon on the player unit, plays six one-second rounds over
 * world.flags, each choosing 0, 1 or 2, showing that choice's label and passing it to
 * World.applyChoice.
 */
package app.game2;

/**
 * Runs six rounds, one second apart: each round picks a choice index from
 * the world's flags, shows its label and applies it to the world.
 */
public final class Ticker implements Runnable {
    private World world;
    private static int[] intTable;
    static {
        Static.regClass(13);
        cinitclone();
    }
    private static void initTable() {
        intTable = new int[8];
        intTable[0] = 0;
        intTable[1] = 6;
        intTable[2] = 10;
        intTable[3] = 120;
        intTable[4] = 24;
        intTable[5] = "  ".length();
        intTable[6] = 60;
        intTable[7] = " ".length();
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    public static void cinitclone() {
        initTable();
    }
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    @Override
    public final void run() {
        Balloon.open(StringDecoder.decode(""), Unit.getInstance());
        int j = intTable[0];
        while (isLess(j, intTable[1])) {
            try {
                Thread.sleep(1000L);
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            final int n4;
            // A set top byte (flags >>> 24 nonzero) at index j*10+120, that is 120 through 170
            // across the six rounds, forces choice 2.
            if (isNonZero(this.world.flags[j * intTable[2] + intTable[3]] >>> intTable[4])) {
                n4 = intTable[5];
            }
            else {
                int n = intTable[0];
                int n2 = intTable[0];
                // Otherwise counts set top bytes along j*10+k and along j*10+k*60; for j=1 these
                // are indices 10 to 19, and 10, 70, up to 550.
                for (int k = intTable[0]; isLess(k, intTable[2]); ++k) {
                    if (isNonZero(this.world.flags[j * intTable[2] + k] >>> intTable[4])) {
                        ++n;
                    }
                }
                for (int k = intTable[0]; isLess(k, intTable[2]); ++k) {
                    if (isNonZero(this.world.flags[j * intTable[2] + k * intTable[6]] >>> intTable[4])) {
                        ++n2;
                    }
                }
                // Choice 1 wins only when the second count is strictly larger; ties give 0.
                n4 = isLess(n, n2) ? intTable[7] : intTable[0];
            }
            Balloon.open(String.valueOf(new StringBuffer().append(StringDecoder.decode("")).append(this.world.labels[n4])), Unit.getInstance());
            // The byte cast is lossless because n4 is always 0, 1 or 2.
            World.applyChoice(this.world, (byte)n4);
            ++j;
        }
    }
    Ticker(final World world) {
        this.world = world;
    }
    public static void clears() {
    }
}
