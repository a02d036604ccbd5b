package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class GameState {
    public static int startMap;
    public static int startRoom;
    public static int startLocation;
    public static int startX;
    public static int startY;
    public static long gameTime;
    public static long timeLimit;
}
