package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Sprite5 {
    // Members written from their callers in this package.
    public static FrameSet[] frameSets;
    // (end of members written from their callers)
}
