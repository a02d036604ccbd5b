package app.game;

/**
 * Written from its callers: the screen a text field opens (current), with its selector.
 */
public class MenuScreen2 extends MenuScreen3 {
    public static MenuScreen2 current;
    public Button selector;
}
