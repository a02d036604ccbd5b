package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Gravity {
    // Members written from their callers in this package.
    public int after;
    // (end of members written from their callers)
}
