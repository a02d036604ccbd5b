package app.game;

/**
 * Written from its callers: the members they use.
 */
public class GameClock {
    public static int ticks;
}
