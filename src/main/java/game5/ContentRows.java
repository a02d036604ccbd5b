package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ContentRows {
    // Members written from their callers in this package.
    public int code;
    public int[] rows;
    public int selected;
    // (end of members written from their callers)
}
