package game5;

/**
 * A point with three integer coordinates.
 */
public final class Vertex {
    public int posX;
    public int posY;
    public int posZ;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    // Members written from their callers in this package.
    public int a;
    public int b;
    public int c;
    public int dx;
    public int dy;
    public int frame;
    // (end of members written from their callers)
}
