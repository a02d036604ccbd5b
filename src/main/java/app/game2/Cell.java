/*
 * Holds a grid cell's position, its starting row, a level and a visibility flag. The static block
 * registers the class and fills the constants array, which the constructor then reads for the
 * default level and visibility.
 */
package app.game2;

public final class Cell {
    public int startY;
    public int x;
    public int level;
    public boolean visible;
    public int y;
    private static int[] constants;

    public Cell(int x, int y) {
        this.level = constants[0];
        this.x = x;
        this.y = y;
        // startY keeps the row given at construction, so it survives later changes to y.
        this.startY = y;
        this.visible = (constants[1] != 0);
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 3;
        constants[1] = ((34 ^ 47) ^ (85 ^ 4)) & ((217 ^ 179) ^ (123 ^ 77) ^ -1);
    }

    public static void clears() {
    }

    static {
        Static.regClass(146);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
}
