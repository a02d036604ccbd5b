package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Particle {
    public Particle(int x, int y) {
        this.x = x;
        this.y = y;
    }

    // Members written from their callers in this package.
    public int color;
    public int depth;
    public int height;
    public int originX;
    public int originY;
    public int width;
    public int x;
    public int y;
    // (end of members written from their callers)
}
