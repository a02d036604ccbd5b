package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ConfigEntry {
    // Members written from their callers in this package.
    public int col;
    public int row;
    public int sizeX;
    public int sizeY;
    // (end of members written from their callers)
}
