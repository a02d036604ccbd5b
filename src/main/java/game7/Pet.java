package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Pet {
    public int currentX;
    public int currentY;
    public int direction;
    public int kind;
    public int state;
    public int targetX;
    public int targetY;

    public SegmentSet getTemplate() {
        return null;
    }

    public void update() {
    }
}
