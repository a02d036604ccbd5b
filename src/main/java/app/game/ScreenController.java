package app.game;

/**
 * Written from its callers: the members they use.
 */
public class ScreenController {
    public Button mainPanel;
    public Button rightPanel;

    public void keyPressed(int arg0) {
    }

    public void paint(ScaledGraphics arg0) {
    }

    public void update() {
    }

    public Button centerPanel;
    public Button leftPanel;

    public void handleKey(int arg0) {
    }

    public void updatePanels() {
    }
}
