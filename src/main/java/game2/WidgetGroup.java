package game2;

/**
 * Keeps an ordered SyncVector of TileLayer entries and walks it by index. The walk happens for
 * overlay drawing, for normal drawing, and for advancing with removal of finished layers. Any
 * entry that is not a TileLayer fails the cast during these walks; null entries are skipped but
 * stay in the list.
 */
public class WidgetGroup {

    private static int[] constants;
    public SyncVector items = new SyncVector();

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Calls drawOverlay on each non-null layer with the given graphics and offsets, in list order.
     */
    public final void drawAll(final ScaledGraphics scaledGraphics, final int n, final int n2) {
        int i = WidgetGroup.constants[0];
        while (isLess(i, this.items.size())) {
            final TileLayer tileLayer;
            if (isNotNull(tileLayer = (TileLayer)this.items.elementAt(i))) {
                tileLayer.drawOverlay(scaledGraphics, n, n2);
            }
            i++;
            "".length();
            if ("    ".length() < "  ".length()) {
                return;
            }
        }
    }

    public final void prune(final byte b, final int n) {
        int i = WidgetGroup.constants[0];
        // The size is re-read on every pass, so removals inside the loop shorten the bound.
        while (isLess(i, this.items.size())) {
            final TileLayer tileLayer;
            if (isNotNull(tileLayer = (TileLayer)this.items.elementAt(i))) {
                tileLayer.advance();
                if (isNonZero(tileLayer.finished ? 1 : 0)) {
                    // After removal the next layer shifts into slot i, so i is not advanced.
                    // Example: with [A, B, C] and B finished at i = 1, C moves to index 1 and is
                    // advanced next.
                    this.items.removeElement(tileLayer);
                    "".length();
                    continue;
                }
            }
            i++;
            "".length();
            if (" ".length() <= 0) {
                return;
            }
        }
        // After advancing, the whole list is cleared for b = 0 with n = 14, or b = 1 with n = 0.
        // Any other pair keeps the unfinished layers.
        if (isZero(b) && isEqual(n, WidgetGroup.constants[1])) {
            this.items.removeAllElements();
        }
        if (isEqual(b, WidgetGroup.constants[2]) && isZero(n)) {
            this.items.removeAllElements();
        }
    }

    public static void initStatics() {
        initConstants();
    }

    /**
     * Calls draw on each non-null layer in list order, with the same arguments passed through.
     */
    public final void updateAll(final ScaledGraphics scaledGraphics, final int n, final int n2) {
        int i = WidgetGroup.constants[0];
        while (isLess(i, this.items.size())) {
            final TileLayer tileLayer;
            if (isNotNull(tileLayer = (TileLayer)this.items.elementAt(i))) {
                tileLayer.draw(scaledGraphics, n, n2);
            }
            i++;
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        }
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public static void clear() {
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static void initConstants() {
        // Index 0 is the loop start, index 1 is the n value paired with b = 0, and index 2 is the
        // b value paired with n = 0.
        WidgetGroup.constants = new int[3];
        WidgetGroup.constants[0] = 0;
        WidgetGroup.constants[1] = 14;
        WidgetGroup.constants[2] = 1;
    }

    static {
        Static.regClass(47);
        initStatics();
    }

}
