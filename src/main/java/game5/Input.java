package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Input {
    // Members written from their callers in this package.
    public int mode;
    public Object text;
    // (end of members written from their callers)
}
