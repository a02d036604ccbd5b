package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Duel {
    // Members written from their callers in this package.
    public int state;
    // (end of members written from their callers)
}
