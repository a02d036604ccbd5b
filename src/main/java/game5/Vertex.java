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
}
