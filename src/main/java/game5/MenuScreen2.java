package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class MenuScreen2 {
    // Members written from their callers in this package.
    public ScrollController controller;
    public static MenuScreen2 instance;
    // (end of members written from their callers)
}
