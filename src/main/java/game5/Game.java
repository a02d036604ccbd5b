package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Game {
    // Members written from their callers in this package.
    public static int frameCount;
    public static int tick;
    // (end of members written from their callers)
}
