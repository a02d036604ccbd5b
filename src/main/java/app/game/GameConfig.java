package app.game;

/**
 * Written from its callers: the members they use.
 */
public class GameConfig {
    public static int configLevel;
    public static int configStep;
}
