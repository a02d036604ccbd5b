package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Quest {
    // Members written from their callers in this package.
    public int locationIndex;
    // (end of members written from their callers)
}
