/*
 * Shows a wrapped message above two labelled single-line input fields and routes keys, pointer
 * taps and ticks to whichever field has focus. putParam must run before setPanes, because setPanes
 * wraps the text to a width derived from the column margin that putParam computes. setPanes then
 * clears both fields, supplies the primary and secondary actions and makes the panel the active
 * menu. Each update lays the actions out in a row along the bottom edge. Event 1000 clears the
 * panels and sends both fields' text through CommandController.
 */
package app.game2;

public final class ChoicePanel extends Screen implements Listener {

    public TextInputField first;

    public TextInputField second;

    /**
     * 0 means the field named second has focus; any other value means first.
     */
    private int focus;

    /**
     * Left margin: 40 pixels, or 10 on screens at most 176 wide.
     */
    private int column;

    /**
     * Width of the wider of the two labels in the condensed font, used to line up both fields to
     * the right of their labels.
     */
    private int textWidth;

    /**
     * Wrapped line count from wrapText, which sets the message box height in draw.
     */
    private int lineCount;

    private String[] lines;

    private static int[] constants20;

    static {
        Static.regClass(94);
        cinitclone();
    }

    private static void initConstants21() {
        constants20 = new int[20];
        constants20[0] = 1000;
        constants20[1] = 40;
        constants20[2] = 0;
        constants20[3] = 176;
        constants20[4] = 10;
        constants20[5] = 2;
        constants20[6] = 50;
        constants20[7] = 20;
        constants20[8] = 1;
        constants20[9] = 43;
        constants20[10] = 3;
        constants20[11] = 85;
        constants20[12] = 13;
        constants20[13] = 80;
        constants20[14] = 5;
        constants20[15] = 8;
        constants20[16] = 160;
        constants20[17] = 26;
        constants20[18] = 35;
        constants20[19] = 88;
    }

    public ChoicePanel() {
        new Action("", constants20[0], null);
        second = new TextInputField();
        first = new TextInputField();
    }

    public final void putParam(String firstLabel, String secondLabel) {
        // Both fields start at column + textWidth + 10 and end 10 pixels short of the right
        // margin. For example, screen width 240 and textWidth 60 give x = 110 and width 240 - 80 -
        // 60 - 20 = 80, ending at 190.
        if (BitmapFont.condensedFont.measure(firstLabel) > BitmapFont.condensedFont.measure(secondLabel)) {
            textWidth = BitmapFont.condensedFont.measure(firstLabel);
        } else {
            textWidth = BitmapFont.condensedFont.measure(secondLabel);
        }

        column = constants20[1];
        focus = constants20[2];
        if (GameScreen.screenWidth <= constants20[3]) column = constants20[4];

        second.x = column + textWidth + constants20[4];
        // The field named second sits higher, at screenHeight - 2 * labelHeight - 50, and shows
        // firstLabel. The field named first sits at screenHeight - labelHeight - 43 and shows
        // secondLabel.
        second.y = GameScreen.screenHeight - constants20[5] * BoardScreen.labelHeight - constants20[6];
        second.width = GameScreen.screenWidth - constants20[5] * column - textWidth - constants20[7];
        second.height = constants20[5] + BoardScreen.labelHeight;
        second.cursorVisible = constants20[8] != 0;
        second.label = firstLabel;

        first.x = column + textWidth + constants20[4];
        first.y = GameScreen.screenHeight - BoardScreen.labelHeight - constants20[9];
        first.width = GameScreen.screenWidth - constants20[5] * column - textWidth - constants20[7];
        first.height = constants20[5] + BoardScreen.labelHeight;
        first.label = secondLabel;

        // The third action slot shows the menu of the initially focused field.
        tertiary = second.menu;
    }

    public final void setPanes(String text, Action left, Action right, int firstMode, int secondMode) {
        second.setText("");
        second.inputMode = firstMode;
        first.setText("");
        first.inputMode = secondMode;
        // The wrap width leaves three column margins. lines and lineCount come from two separate
        // font calls, so draw sizes the box by wrapText's count but prints splitLines' rows.
        lines = BitmapFont.condensedFont.splitLines(text, GameScreen.screenWidth - column * constants20[10]);
        lineCount = BitmapFont.condensedFont.wrapText(text, GameScreen.screenWidth - column * constants20[10]).size();
        primary = left;
        secondary = right;
        GameScreen.activeMenu = this;
    }

    public final void update() {
        // Held key 2 focuses the upper field and held key 8 the lower one; if both are held, key 8
        // wins because it is checked second.
        if (GameScreen.keyHeld[constants20[5]]) focus = constants20[2];
        if (GameScreen.keyHeld[constants20[15]]) focus = constants20[8];

        // Only the focused field shows a cursor, supplies the third action and is ticked, so the
        // other field's state stays frozen.
        if (focus == 0) {
            second.cursorVisible = constants20[8] != 0;
            first.cursorVisible = constants20[2] != 0;
            tertiary = second.menu;
            second.tick();
        } else {
            second.cursorVisible = constants20[2] != 0;
            first.cursorVisible = constants20[8] != 0;
            tertiary = first.menu;
            first.tick();
        }

        // A pointer drag can also move focus, by hitting either field's rectangle.
        if (GameScreen.hasPointer && GameScreen.inputBlocked && GameScreen.dragging) {
            if (GameScreen.checkArea(second.x, second.y, second.width, second.height)) focus = constants20[2];
            if (GameScreen.checkArea(first.x, first.y, first.width, first.height)) focus = constants20[8];
        }

        if (primary != null) {
            // Actions sit 26 pixels above the bottom, at centre - 160, centre - 35 and centre +
            // 88. This runs every frame, so a focus change moves the new tertiary action into
            // place before super.update.
            primary.x = GameScreen.screenWidth / constants20[5] - constants20[16];
            primary.y = GameScreen.screenHeight - constants20[17];
        }
        if (secondary != null) {
            secondary.x = GameScreen.screenWidth / constants20[5] - constants20[18];
            secondary.y = GameScreen.screenHeight - constants20[17];
        }
        if (tertiary != null) {
            tertiary.x = GameScreen.screenWidth / constants20[5] + constants20[19];
            tertiary.y = GameScreen.screenHeight - constants20[17];
        }
        super.update();
    }

    public final void draw(ScaledGraphics g) {
        // The box grows upward with the text. With 3 lines its height is 80 + 39 = 119 and its top
        // is screenHeight - 124 - offsetY.
        WidgetRenderer.drawLines(g, column, GameScreen.screenHeight - constants20[11] - BoardScreen.offsetY - lineCount * constants20[12], GameScreen.screenWidth - (column << constants20[8]), constants20[13] + lineCount * constants20[12], lines);

        // Labels end 5 pixels left of the widest label's slot, so both colons line up at the same
        // x.
        BitmapFont.condensedFont.drawString(g, second.label + ": ", second.x - textWidth - constants20[14], second.y + constants20[14], constants20[2]);
        second.paint(g);
        // Restores the full-screen clip so the lower label is not cut off by any clip second.paint
        // leaves.
        g.setClip(constants20[2], constants20[2], GameScreen.screenWidth, GameScreen.screenHeight);
        BitmapFont.condensedFont.drawString(g, first.label + ": ", first.x - textWidth - constants20[14], first.y + constants20[14], constants20[2]);
        first.paint(g);
        super.draw(g);
    }

    public final void handleKey(int key) {
        // Keys go to the focused field first, then to the base screen.
        if (focus == 0) {
            second.handleKey(key);
        } else {
            first.handleKey(key);
        }
        super.handleKey(key);
    }

    // Its OK (1000): the lower field's text goes to the player named in the upper one.
    public final void handleEvent(int code, Object value) {
        // Any other event code is ignored.
        if (code == constants20[0]) {
            GameScreen.clearPanels();
            CommandController.sendCommand(second.text, first.text);
        }
    }

    public final void refresh() {
    }

    public final void process(Message2 msg) {
    }

    static public void cinitclone() {
        initConstants21();
    }

    static public void clears() {
    }
}
