/*
 * Holds one positioned record with a label, radius, active flag and kind code; the full
 * constructor turns a small kind index into a fixed code taken from the constants table.
 */
package game8;

public final class Cell3 {
    public int y;
    public boolean active;
    public int kind;
    /**
     * Filled by the static initializer before any constructor can run, since the switch reads it.
     */
    private static int[] constants;
    public String label;
    public int extent;
    public int x;
    public int radius;

    /**
     * Kind indexes 0 to 6 map to table entries, e.g. 3 gives 643; any other index leaves kind at
     * 0. extent is not assigned here.
     */
    public Cell3(final int kind, final int posX, final int posY, final String label, final int radius, final boolean active) {
        switch (kind) {
            case 0:
                this.kind = constants[0] /*647*/;
                break;
            case 1:
                this.kind = constants[1] /*1182*/;
                break;
            case 2:
                this.kind = constants[2] /*1181*/;
                break;
            case 3:
                this.kind = constants[3] /*643*/;
                break;
            case 4:
                this.kind = constants[4] /*645*/;
                break;
            case 5:
                this.kind = constants[5] /*676*/;
                break;
            case 6:
                this.kind = constants[6] /*1119*/;
                break;
            default:
                break;
        }

        this.x = posX;
        this.y = posY;
        this.label = label;
        this.radius = radius;
        this.active = active;
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 647;
        constants[1] = 1182;
        constants[2] = 1181;
        constants[3] = 643;
        constants[4] = 645;
        constants[5] = 676;
        constants[6] = 1119;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Leaves every field at its default value.
     */
    public Cell3() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(89);
        cinitclone();
    }
}
