package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Glyph {
    public int x;
    public int y;
    public boolean done;
    public int column;
    public int row;
    public boolean visible;
}
