package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class MenuScreen2 extends GameView {
    // Members written from their callers in this package.
    public ScrollController controller;
    public static GameView instance;
    // (end of members written from their callers)
}
