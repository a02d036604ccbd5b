package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Zone {
    // Members written from their callers in this package.
    public UnitDef info;
    public int x1;
    public int x2;
    public int y1;
    public int y2;
    // (end of members written from their callers)
}
