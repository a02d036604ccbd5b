package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class CharData {
    // Members written from their callers in this package.
    public Gravity gravity;
    // (end of members written from their callers)
}
