package app.game;

/**
 * Written from its callers: the members they use.
 */
public class BaseScreen {
    public static int width;
}
