/*
 * Turns raw key codes into shared key flags and uses those flags to activate one of three optional
 * panels. handleKey sets slots in the GameScreen.keyPressed and keyReleased arrays. updateChildren
 * reads slots 5, 12 and 13, or asks GameScreen2.isMoveAllowed, to decide which of menuPanel,
 * titlePanel and buttonPanel to activate. It resets GameScreen and GameScreen2 state around each
 * activation and clears all flags at the end. So a key reported through handleKey must arrive
 * before the next updateChildren call, or it is wiped. paint draws the divider and the item slots
 * for the same three panels.
 */
package game2;

public abstract class Screen {
    public UiElement titlePanel;
    public UiElement menuPanel;
    public UiElement buttonPanel;

    static {
        Static.regClass(49);
    }

    /**
     * Each pair of codes maps to one slot, such as -5 or 10 to slot 5, and both the pressed and
     * released flags are set. Codes not listed are ignored.
     */
    public void handleKey(int keyCode) {

        switch (keyCode) {
            case -21:
            case -6:
                GameScreen.keyReleased[12] = true;
                GameScreen.keyPressed[12] = true;
                return;
            case -39:
            case -2:
                GameScreen.keyReleased[8] = true;
                GameScreen.keyPressed[8] = true;
                return;
            case -5:
            case 10:
                GameScreen.keyReleased[5] = true;
                GameScreen.keyPressed[5] = true;
                return;
            case -22:
            case -7:
                GameScreen.keyReleased[13] = true;
                GameScreen.keyPressed[13] = true;
                return;
            case -38:
            case -1:
                GameScreen.keyReleased[2] = true;
                GameScreen.keyPressed[2] = true;
                return;
            default:
                return;
        }
    }

    public void updateChildren() {

        // The three panels are checked in turn (menu, title, button) with no else between them, so
        // one call can activate more than one panel. Slot 5 is consumed here before activation.
        if (menuPanel != null && (GameScreen.keyPressed[5] || GameScreen2.isMoveAllowed(menuPanel))) {
            GameScreen.keyPressed[5] = false;
            GameScreen.viewChanged = false;
            GameScreen2.state = -1;
            GameScreen.transitionDone = false;

            if (menuPanel != null) {
                // state is set to -1 both before and after activate, so it ends at -1 whatever
                // activate does with it.
                menuPanel.activate();
            }
            GameScreen2.state = -1;
        }

        if (titlePanel != null && (GameScreen.keyPressed[12] || GameScreen2.isMoveAllowed(titlePanel))) {
            GameScreen.keyPressed[12] = false;
            GameScreen.viewChanged = false;
            GameScreen2.state = -1;
            GameScreen.transitionDone = false;

            if (titlePanel != null) {
                titlePanel.activate();
            }
            GameScreen2.state = -1;
        }

        if (buttonPanel != null && (GameScreen.keyPressed[13] || GameScreen2.isMoveAllowed(buttonPanel))) {
            GameScreen.keyPressed[13] = false;
            GameScreen.viewChanged = false;
            GameScreen.transitionDone = false;
            GameScreen2.state = -1;

            if (buttonPanel != null) {
                buttonPanel.activate();
            }
            GameScreen2.state = -1;
        }

        // Runs on every call, so any key flag that no panel consumed is dropped rather than kept
        // for the next update.
        GameScreen.clearFlags();
        GameScreen.clearKeyFlags();
    }

    public void paint(ScaledGraphics g) {
        // Translating by the negated origin values and clipping to the full screen size places the
        // drawing below against the screen's top-left corner, whatever offset and clip earlier
        // painting left on g.
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        WidgetPainter.drawDivider(g);
        WidgetPainter.drawItemSlots(g, titlePanel, menuPanel, buttonPanel);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

	// Written from its callers in this package: the members below
	public static int activeTabType;
	// (end of the members written from their callers)
}
