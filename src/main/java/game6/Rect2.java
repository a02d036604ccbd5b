package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Rect2 {
    public int height;
    public int width;
    public int x;
    public int y;
}
