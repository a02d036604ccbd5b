package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class GameState {
    public static long gameTime;
    public static long timeLimit;
}
