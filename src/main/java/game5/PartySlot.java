package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class PartySlot {
    // Members written from their callers in this package.
    public int id;
    public Player owner;
    // (end of members written from their callers)
}
