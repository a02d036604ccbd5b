package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class PartyMember {
    // Members written from their callers in this package.
    public Player player;
    // (end of members written from their callers)
}
