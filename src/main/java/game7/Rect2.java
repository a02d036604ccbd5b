package game7;

/** Written from its caller (MapScreen): a rectangle by its corner and size. */
public final class Rect2 {
    public int x;
    public int y;
    public int width;
    public int height;
}
