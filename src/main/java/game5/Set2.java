package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Set2 {
    // Members written from their callers in this package.
    public int offsetX;
    public int pixelWidth;
    public SpriteHeader texture;
    // (end of members written from their callers)
}
