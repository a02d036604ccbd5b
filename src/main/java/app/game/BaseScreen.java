package app.game;

/**
 * Written from its callers: the members they use.
 */
public class BaseScreen {
    public static int width;

    public Button bodyWidget;
    public Button iconWidget;
    public Button titleWidget;

    public void activate() {
    }

    public void onResume() {
    }

    public void paint(ScaledGraphics arg0) {
    }

    public void setMode(int arg0) {
    }

    public void updateWidgets() {
    }
}
