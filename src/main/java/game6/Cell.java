/*
 * Models a cell at a position, keeping the starting posY in baseY, with a timer and an enabled
 * flag whose defaults come from a constants table filled by the static initializer.
 */
package game6;

public final class Cell {

    public int posX, posY, baseY, timer = constants[0];
    public boolean enabled;
    private static int[] constants;

    static {
        Static.regClass(146);
        cinitclone();
    }

    public Cell(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
        this.baseY = posY;
        // Starts false, since constants[1] is 0.
        this.enabled = constants[1] != 0;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 3;
        constants[1] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    // Members its callers use (written from those callers).

    public static String decode(String a0) {
        return StringDecoder.decode(a0);
    }
    // End of the members written from callers.
}
