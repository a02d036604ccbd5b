package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Action2 {
    // Members written from their callers in this package.
    public int defaultSize;
    public int defaultX;
    public int defaultY;
    public int duration;
    public long startTime;
    public Template template;
    public boolean visible;

    public boolean isActive() {
        return false;
    }
    // (end of members written from their callers)
}
