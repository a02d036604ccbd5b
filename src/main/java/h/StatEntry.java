/*
 * Holds a stat entry: a position, a name, an extra value, a visibility flag and a starting value.
 * The constructor chooses the starting value from the baseValues table, which class loading
 * builds. A type from 0 to 6 picks the matching table entry. Any other type leaves the value at 0.
 * The count field is not set by either constructor.
 */
package h;

public final class StatEntry {

    public int posX, posY, value, extra, count;
    public String name;
    public boolean visible;

    public StatEntry() {
    }

    /**
     * Type selects the starting value. The position, name, extra value and visibility flag are
     * copied in whatever the type is.
     */
    public StatEntry(int type, int x, int y, String name, int extra, boolean visible) {
        switch (type) {
            case 0:
                this.value = baseValues[0];
                "".length();
                if (-" ".length() > "  ".length()) {
                    throw null;
                }
                break;
            case 1:
                this.value = baseValues[1];
                "".length();
                if ("   ".length() <= 0) {
                    throw null;
                }
                break;
            case 2:
                this.value = baseValues[2];
                "".length();
                if ("  ".length() == -" ".length()) {
                    throw null;
                }
                break;
            case 3:
                this.value = baseValues[3];
                "".length();
                if (null != null) {
                    throw null;
                }
                break;
            case 4:
                this.value = baseValues[4];
                "".length();
                if (((0x4b ^ 0x33 ^ (0xc7 ^ 0x9d)) & (0x74 ^ 0x2d ^ (0x48 ^ 0x33) ^ -" ".length())) != ((156 + 143 - 166 + 50 ^ 136 + 131 - 257 + 179) & (0x2b ^ 0x46 ^ (0x74 ^ 0x13) ^ -" ".length()))) {
                    throw null;
                }
                break;
            case 5:
                this.value = baseValues[5];
                "".length();
                if (((0x53 ^ 0x78) & ~(1 ^ 0x2a)) != 0) {
                    throw null;
                }
                break;
            case 6:
                // The last table slot; the table has 4 + 3 = 7 entries, one for each case.
                this.value = baseValues[6];
                break;
        }
        this.posX = x;
        this.posY = y;
        this.name = name;
        this.extra = extra;
        this.visible = visible;
    }

    public static void cinitclone() {
        initBaseValues();
    }

    private static void initBaseValues() {
        baseValues = new int[4 + 3];
        baseValues[0] = ~0x3118 & 0x339f;
        baseValues[1] = -(~0x84 & 0x4bc6) & (~0x20 & 0x4fff);
        baseValues[2] = -(0xf2 ^ 0x93) & (~0x3800 & 0x3cfd);
        baseValues[3] = ~0x54 & 0x2d7;
        baseValues[4] = ~0x122 & 0x3a7;
        baseValues[5] = -(~0x2ed & 0x6bef) & (~0x1002 & 0x7ba7);
        baseValues[6] = -(~0x6044 & 0x7be5) & (~0 & 0x1fff);
    }

    /**
     * Once the table is null, constructing with a type from 0 to 6 throws until cinitclone builds
     * the table again.
     */
    public static void clears() {
        baseValues = null;
    }

    private static int[] baseValues;

    static {
        Static.regClass(95);
        // Builds the table at class load, before the first constructor call can read it.
        cinitclone();
    }
}
