package app.game;

/**
 * Written from its callers: the members they use. The base of the dialogs shown over a screen
 * (GameScreen.currentScreen): their buttons at the left, in the middle (rightPanel) and at the right
 * (centerPanel), as TextPanel.layout places them.
 */
public class ScreenController {
    public Button mainPanel;
    public Button rightPanel;

    // The keys pressed while the dialog is shown (GameScreen.keyPressed hands them here): its soft keys.
    public void keyPressed(int arg0) {
        handleKey(arg0);
    }

    // Its buttons drawn on the soft keys' row, as the screens' own (MenuScreen3.paint).
    public void paint(ScaledGraphics arg0) {
        PanelPainter.drawItemRow(arg0, leftPanel, rightPanel, centerPanel);
    }

    // The game's frame steps the dialog shown (its subclasses step in updatePanels).
    public void update() {
        updatePanels();
    }

    public Button centerPanel;
    public Button leftPanel;

    public void handleKey(int arg0) {
        switch (arg0) {
        case -21:
        case -6:
            GameScreen.keyPressed[12] = true;
            return;
        case -5:
        case 10:
            GameScreen.keyPressed[5] = true;
            return;
        case -22:
        case -7:
            GameScreen.keyPressed[13] = true;
            return;
        }
    }

    // Each soft key pressed activates its button; the keys are then cleared.
    public void updatePanels() {
        Button[] buttons = { leftPanel, rightPanel, centerPanel };
        int[] keys = { 12, 5, 13 };
        for (int i = 0; i < keys.length; i++) {
            if (GameScreen.keyPressed[keys[i]] && buttons[i] != null) {
                GameScreen.keyPressed[keys[i]] = false;
                buttons[i].activate();
            }
        }
        GameScreen.clearKeyPressed();
        GameScreen.clearKeyReleased();
    }
}
