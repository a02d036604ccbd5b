package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class SpriteSet {
    public int loadedSheets;
    public Frame[] sprites;
}
