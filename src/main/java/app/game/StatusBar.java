package app.game;

/**
 * Written from its callers: the members they use.
 */
public class StatusBar {
    public static Hud current;
}
