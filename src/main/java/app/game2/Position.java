/*
 * Stores a point as short x, y and z plus state and layer bytes; the constructor narrows its ints,
 * so values beyond short range wrap.
 */
package app.game2;

public final class Position {
    static {
        Static.regClass(15);
        cinitclone();
    }

    public short x;

    public short y;

    public byte state;

    public byte layer = 0;

    public short z;

    public static void cinitclone() {}

    public Position(int x, int y, int z) {
        this.z = (short) z;
        this.x = (short) x;
        this.y = (short) y;
    }

    public static void clears() {}

}
