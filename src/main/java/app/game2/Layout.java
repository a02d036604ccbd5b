/*
 * Gives each instance its own slot array, whose length comes from a static table: three entries,
 * since sizes[0] is "   ".length().
 */
package app.game2;

public class Layout {
    public int[] slots;
    private static int[] sizes;

    static {
        Static.regClass(0);
        Layout.cinitclone();
    }

    public Layout() {
        this.slots = new int[Layout.sizes[0]];
    }

    public static void cinitclone() {
        Layout.initSizes();
    }

    private static void initSizes() {
        (Layout.sizes = new int[1])[0] = "   ".length();
    }

    public static void clears() {
    }
}
