/*
 * Holds a position (x, y) together with a counter and an enabled flag; startY keeps the y given at
 * construction, so y can change later while the starting value stays known.
 */
package game3;

public final class Tile {
    public int y;
    public int startY;
    public boolean enabled;
    public int count;
    public int x;

    public Tile(int x, int y) {
        super();
        // count starts at constants[0], the length of a three-space string, i.e. 3.
        this.count = constants[0];
        this.x = x;
        this.y = y;
        this.startY = y;
        // enabled is set from whether constants[1] is non-zero.
        this.enabled = constants[1] != 0;
    }

    static {
        Static.regClass(146);
        cinitclone();
    }

    private static void initConstants() {
        Tile.constants = new int[2];
        Tile.constants[0] = "   ".length();
        Tile.constants[1] = (0x22 ^ 0x2f ^ (0x55 ^ 4)) & (0xd9 ^ 0xb3 ^ (0x7b ^ 0x4d) ^ -" ".length());
    }

    public static void cinitclone() {
        initConstants();
    }

    private static int[] constants;

    public static void clears() {}
}
