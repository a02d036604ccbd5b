package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Cell3 {
    public int frame;
    public int height;
    public int limit;
    public int tileX;
    public int tileY;
    public int width;

    public Cell3() {
    }

    public Cell3(Object a0, Object a1) {
    }
}
