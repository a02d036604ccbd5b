package app.game;

/**
 * Written from its callers: the members they use.
 */
public class MenuScreen2 {
    public static MenuScreen3 current;
    public Creature selector;
}
