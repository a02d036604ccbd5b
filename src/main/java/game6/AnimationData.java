package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class AnimationData {
    public int[] cells;
    public int[] frames;
    public int index;
    public int level;
    public int[] partC;
}
