package app.game;

/**
 * Written from its callers: the members they use.
 */
public class ScreenController {
    public boolean mainPanel;
    public Frame rightPanel;

    public void keyPressed(int arg0) {
    }

    public void paint(ScaledGraphics arg0) {
    }

    public void update() {
    }

    public Object centerPanel;
    public Object leftPanel;

    public void handleKey(int arg0) {
    }

    public void updatePanels() {
    }
}
