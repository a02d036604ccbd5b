package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Palette {
    public static int warning;
}
