package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Particle {
    // Members written from their callers in this package.
    public int color;
    public int depth;
    public int height;
    public int originX;
    public int originY;
    public int width;
    // (end of members written from their callers)
}
