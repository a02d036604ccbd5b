/*
 * Single-line text prompt: a wrapped message above one input field, with a fixed action 8882 as
 * primary and the caller's action as secondary. The constructor lays out the field from the screen
 * size. setContent fills the panel, places up to three actions along the bottom and makes this the
 * active menu. Keys and ticks always go to the field.
 */
package app.game2;

public final class TextPanel extends Screen {

    public TextInputField caption;

    /**
     * Side margin of 40 pixels, or 10 on screens at most 176 wide.
     */
    private int offset;

    private String[] lines;

    private static int[] constants21;

    static {
        Static.regClass(26);
        cinitclone();
    }

    private static void initConstants22() {
        constants21 = new int[13];
        constants21[0] = 40;
        constants21[1] = 176;
        constants21[2] = 10;
        constants21[3] = 43;
        constants21[4] = 2;
        constants21[5] = 1;
        constants21[6] = 8882;
        constants21[7] = 160;
        constants21[8] = 26;
        constants21[9] = 35;
        constants21[10] = 88;
        constants21[11] = 77;
        constants21[12] = 69;
    }

    public TextPanel() {
        offset = constants21[0];
        if (GameScreen.screenWidth <= constants21[1]) offset = constants21[2];
        caption = new TextInputField();
        // The field is inset by offset + 10 on each side. For example, a width of 240 gives x = 50
        // and width 140.
        caption.x = offset + constants21[2];
        caption.y = GameScreen.screenHeight - BoardScreen.labelHeight - constants21[3];
        caption.width = GameScreen.screenWidth - constants21[4] * (offset + constants21[2]);
        caption.height = constants21[4] + BoardScreen.labelHeight;
        caption.cursorVisible = constants21[5] != 0;
        tertiary = caption.menu;
    }

    public final void setContent(String title, Action dismiss, int inputMode) {
        try {
            caption.setText("");
            caption.inputMode = inputMode;
            // Text wraps to the width between the two margins.
            lines = BitmapFont.condensedFont.splitLines(title, GameScreen.screenWidth - (offset << constants21[5]));
            primary = new Action(Texts.inputActionLabel, GameScreen.getInstance(), constants21[6], null);
            secondary = dismiss;

            // The actions sit 26 pixels above the bottom, at centre - 160, centre - 35 and centre
            // + 88.
            if (primary != null) {
                primary.x = GameScreen.screenWidth / constants21[4] - constants21[7];
                primary.y = GameScreen.screenHeight - constants21[8];
            }
            if (secondary != null) {
                secondary.x = GameScreen.screenWidth / constants21[4] - constants21[9];
                secondary.y = GameScreen.screenHeight - constants21[8];
            }
            if (tertiary != null) {
                tertiary.x = GameScreen.screenWidth / constants21[4] + constants21[10];
                tertiary.y = GameScreen.screenHeight - constants21[8];
            }

            GameScreen.activeMenu = this;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void update() {
        caption.tick();
        super.update();
    }

    public final void draw(ScaledGraphics g) {
        // The message box has a fixed height of 69 whatever the line count, with its top at
        // screenHeight - 77 - offsetY.
        WidgetRenderer.drawLines(g, offset, GameScreen.screenHeight - constants21[11] - BoardScreen.offsetY, GameScreen.screenWidth - (offset << constants21[5]), constants21[12], lines);
        caption.paint(g);
        super.draw(g);
    }

    public final void handleKey(int key) {
        caption.handleKey(key);
        super.handleKey(key);
    }

    static public void cinitclone() {
        initConstants22();
    }

    static public void clears() {
    }

	// Written from its callers in this package: the prompt as GameScreen.dataStore's callers use it.

	public void pushDialog(String title, Action ok, int inputMode) {
		// The action passed as ok takes the secondary slot, while the primary is always the fixed
		// 8882 action.
		setContent(title, ok, inputMode);
	}

	public void queueAction(String title, Action ok, int inputMode) {
		// Behaves exactly like pushDialog, with no queue.
		setContent(title, ok, inputMode);
	}
}
