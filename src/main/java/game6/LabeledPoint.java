package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class LabeledPoint {
    public boolean enabled;
    public boolean reached;
    public int x;
    public int y;
}
