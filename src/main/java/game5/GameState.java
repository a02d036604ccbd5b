package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class GameState {
    // Members written from their callers in this package.
    public static int screenId;
    // (end of members written from their callers)
}
