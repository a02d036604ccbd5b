package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Monster {
    // Members written from their callers in this package.
    public int level;
    public int posX;
    public int posY;
    // (end of members written from their callers)
}
