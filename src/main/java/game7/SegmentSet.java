/*
 * Allocates an array of empty Segment slots whose length depends on a mode number from 0 to 3. The
 * static block registers the class and fills the table of lengths before any instance is built.
 */
package game7;

public final class SegmentSet {

    private static int[] constants;
    public Segment[] segments;

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * The four tests are independent, but at most one matches because the modes compared are
     * distinct. Mode 3 uses constants[3] as its length, the entry that mode 2 is compared against.
     * Any other mode leaves segments null, and every slot starts null.
     */
    public SegmentSet(final int n) {
        super();
        if (isZero(n)) {
            this.segments = new Segment[constants[0]];
        }
        if (isEqual(n, constants[1])) {
            this.segments = new Segment[constants[2]];
        }
        if (isEqual(n, constants[3])) {
            this.segments = new Segment[constants[4]];
        }
        if (isEqual(n, constants[5])) {
            this.segments = new Segment[constants[3]];
        }
    }

    /**
     * Entries 1, 3 and 5 are the mode numbers that are compared; entries 0, 2 and 4 are array
     * lengths.
     */
    private static void initConstants() {
        constants = new int[6];
        constants[0] = 10 + 2 - -27 + 92 ^ 130 + 84 - 182 + 107;
        constants[1] = " ".length();
        constants[2] = 0x6A ^ 0x78;
        constants[3] = "  ".length();
        constants[4] = 0x1E ^ 0x47 ^ (1 ^ 0x52);
        constants[5] = "   ".length();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void clears() {
    }

    static {
        Static.regClass(164);
        cinitclone();
    }

    // Written from the callers: members they use that this class lacked.
    public int mode;
}
