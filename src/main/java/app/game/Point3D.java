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
}
