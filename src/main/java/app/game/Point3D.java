package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Point3D {
    public byte flags;
    public int kind;
    public short x;
    public int y;
    public int z;

    public Point3D(short x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
