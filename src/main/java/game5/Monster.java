package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Monster {
    // Members written from their callers in this package.
    public boolean level;
    public Sprite5 posX;
    public int posY;
    // (end of members written from their callers)
}
