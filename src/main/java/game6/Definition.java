package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Definition {
    public int category;
    public short id;
    public int kind;
    public boolean stackable;
}
