package game8;

/**
 * Result of a scroll update.
 *
 * <p>Carries the current scroll position, whether the scroll has settled,
 * and whether the scroller is still active.</p>
 */
public final class ScrollResult {

    // static data
    private static int[] constants;

    // instance data
    public int position;
    /**
     * True only when the release picked an item.
     */
    public boolean settled;
    public boolean active;

    static {
        Static.regClass(98);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = -1;
        constants[1] = (116 - 110 + 92 + 122 ^ 85 + 176 - 127 + 74)
                & (116 - 110 + 92 + 122 ^ 45 + 85 + 90 + 117 ^ -1);
    }

    public ScrollResult() {
        // -1 matches Scroller's no-item index, so a default result selects nothing.
        this.position = constants[0];
        this.settled = constants[1] != 0;
    }

    public static void clears() {}

}
