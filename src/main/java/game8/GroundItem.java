package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class GroundItem {
    public int standX;
    public int standY;
    public int id;
    public boolean picked;
    public int x;
    public int y;
    public ItemDefinition template;
}
