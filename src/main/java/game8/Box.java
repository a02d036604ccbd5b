package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Box {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
