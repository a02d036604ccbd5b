package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class MainCanvas {
    public static MainMenu mainMenu;

    public static void redraw() {
        GameCanvas.getInstance().repaint();
    }

    public static void refresh() {
    }
}
