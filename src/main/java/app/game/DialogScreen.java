package app.game;

/**
 * Written from its callers: the members they use.
 */
public class DialogScreen {

    public Button bodyWidget;
    public Button iconWidget;
    public Button titleWidget;

    public void activate() {
    }

    public void paint(ScaledGraphics arg0) {
    }

    public void updateWidgets() {
    }
}
