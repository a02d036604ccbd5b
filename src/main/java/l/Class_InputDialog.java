/*
 * Two-field text input dialog with a wrapped prompt message. layout sizes and places the detail
 * and title boxes from the label widths and the screen size. setup clears both boxes, applies
 * their constraints, wraps the prompt and installs the dialog as Class_GameScreen.activeDialog.
 * Each update moves focus between the boxes by key or touch, routes the right soft button to the
 * focused box and positions the three soft buttons. Key presses go to the focused box before
 * reaching the base dialog.
 */
package l;

public final class Class_InputDialog extends Class_Dialog implements Class_ActionListener
{
    /**
     * Prompt lines wrapped by setup and drawn inside the message box by render.
     */
    private String[] lines;
    /**
     * Width of the wider of the two labels. Both boxes start after it, so their labels line up.
     */
    private int textWidth;
    /**
     * Horizontal margin set by layout: constants[1], or constants[4] on screens no wider than
     * constants[3]. It stays 0 until layout runs.
     */
    private int rowHeight;
    private int lineCount;
    /**
     * Selects the focused box: zero means the detail box, anything else the title box. Only
     * constants[2] and constants[8] are written into it.
     */
    private int selectedIndex;
    public Class_InputBox detailBox;
    public Class_InputBox titleBox;
    private static int[] constants;

    static {
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() { initConstants(); }

    private static boolean isLessOrEqual(int i, int j) { return i<=j; }
    private static boolean isNonZero(int i) { return i!=0; }
    private static boolean isGreater(int i, int j) { return i>j; }
    private static boolean isNotNull(Object o) { return o!=null; }
    private static boolean isZero(int i) { return i==0; }

    /**
     * This reads rowHeight, which only layout assigns. Calling layout first makes the wrap width
     * screenWidth minus three margins, e.g. 240 - 10 * 3 = 210. Before layout the whole screen
     * width is used.
     */
    public final void setup(String s, Class_SoftButton left, Class_SoftButton center, int detailMode, int titleMode)
    {
        detailBox.setText("");
        detailBox.setConstraints(detailMode);
        titleBox.setText("");
        titleBox.setConstraints(titleMode);
        lines = Class_FontSet.normal.wrapLines(s, Class_GameScreen.screenWidth - rowHeight * constants[10]);
        // The line count comes from a separate splitLines call rather than from lines.length, and
        // render uses it to size the message box.
        lineCount = Class_FontSet.normal.splitLines(s, Class_GameScreen.screenWidth - rowHeight * constants[10]).size();
        leftButton = left;
        centerButton = center;
        Class_GameScreen.activeDialog = this;
    }

    public final void layout(String detailLabel, String titleLabel)
    {
        // textWidth becomes the larger label width; e.g. label widths 40 and 55 give 55.
        if (isGreater(Class_FontSet.normal.stringWidth(detailLabel), Class_FontSet.normal.stringWidth(titleLabel))) {
            textWidth = Class_FontSet.normal.stringWidth(detailLabel);
        } else {
            textWidth = Class_FontSet.normal.stringWidth(titleLabel);
        }
        rowHeight = constants[1];
        selectedIndex = constants[2];
        if (isLessOrEqual(Class_GameScreen.screenWidth, constants[3])) {
            rowHeight = constants[4];
        }
        // Both boxes share the same x and width and differ only in y. The detail box sits about
        // one font height above the title box, near the bottom of the screen.
        detailBox.x = rowHeight + textWidth + constants[4];
        detailBox.y = Class_GameScreen.screenHeight - constants[5] * Class_Metrics.fontHeight - constants[6];
        detailBox.width = Class_GameScreen.screenWidth - constants[5] * rowHeight - textWidth - constants[7];
        detailBox.height = Class_Metrics.fontHeight + constants[5];
        // The detail box starts focused, because constants[8] is 1. This matches rightButton being
        // taken from the detail box just below.
        detailBox.focused = constants[8] != 0;
        detailBox.label = detailLabel;
        titleBox.x = rowHeight + textWidth + constants[4];
        titleBox.y = Class_GameScreen.screenHeight - Class_Metrics.fontHeight - constants[9];
        titleBox.width = Class_GameScreen.screenWidth - constants[5] * rowHeight - textWidth - constants[7];
        titleBox.height = Class_Metrics.fontHeight + constants[5];
        titleBox.label = titleLabel;
        rightButton = detailBox.button;
    }

    public final void onAction(int action, Object data) { }

    public final void render(Class_Painter graphics)
    {
        // The message box spans the screen minus a margin on each side, since rowHeight << 1 is
        // twice the margin. It grows upward by constants[12] per wrapped line, starting above the
        // soft-key bar.
        Class_Drawing.drawMessageBox(graphics, rowHeight, Class_GameScreen.screenHeight - constants[11] - Class_Metrics.softKeyHeight - lineCount * constants[12], Class_GameScreen.screenWidth - (rowHeight << constants[8]), constants[13] + lineCount * constants[12], lines);
        // Each label is drawn right-aligned to its box: it starts textWidth plus constants[14] to
        // the left of the box's x.
        Class_FontSet.normal.drawString(graphics, new StringBuffer().append(detailBox.label).append(": ").toString(), (detailBox.x - textWidth) - constants[14], detailBox.y + constants[14], constants[2]);
        detailBox.paint(graphics);
        // Resets the clip to the screen size so the title label is drawn under a full-screen clip,
        // whatever the detail box's paint left set.
        graphics.setClip(constants[2], constants[2], Class_GameScreen.screenWidth, Class_GameScreen.screenHeight);
        Class_FontSet.normal.drawString(graphics, new StringBuffer().append(titleBox.label).append(": ").toString(), (titleBox.x - textWidth) - constants[14], titleBox.y + constants[14], constants[2]);
        titleBox.paint(graphics);
        super.render(graphics);
    }

    public final void update()
    {
        // Key index constants[5] (2) selects the detail box and key index constants[15] selects
        // the title box. The title key is tested second, so it wins when both keys are down.
        if (isNonZero(Class_GameScreen.keyStates[constants[5]] ? 1 : 0)) {
            selectedIndex = constants[2];
        }
        if (isNonZero(Class_GameScreen.keyStates[constants[15]] ? 1 : 0)) {
            selectedIndex = constants[8];
        }
        // Focus and the right soft button follow selectedIndex here, and only the focused box gets
        // update.
        if (isZero(selectedIndex)) {
            detailBox.focused = constants[8] != 0;
            titleBox.focused = constants[2] != 0;
            rightButton = detailBox.button;
            detailBox.update();
        } else {
            detailBox.focused = constants[2] != 0;
            titleBox.focused = constants[8] != 0;
            rightButton = titleBox.button;
            titleBox.update();
        }
        // A touch release inside a box changes selectedIndex only after the focus block above has
        // run. The tap therefore moves focus and the right button on the next update call.
        if (isNonZero(Class_GameScreen.touchSupported ? 1 : 0) && isNonZero(Class_GameScreen.touchActive ? 1 : 0) && isNonZero(Class_GameScreen.touchReleased ? 1 : 0)) {
            if (isNonZero(Class_GameScreen.isTouchInside(detailBox.x, detailBox.y, detailBox.width, detailBox.height) ? 1 : 0)) {
                selectedIndex = constants[2];
            }
            if (isNonZero(Class_GameScreen.isTouchInside(titleBox.x, titleBox.y, titleBox.width, titleBox.height) ? 1 : 0)) {
                selectedIndex = constants[8];
            }
        }
        // The buttons are placed around the horizontal centre (screenWidth / 2) at a shared height
        // of constants[17] above the bottom edge: left and centre shifted left, right shifted
        // right.
        if (isNotNull(leftButton)) {
            leftButton.x = Class_GameScreen.screenWidth / constants[5] - constants[16];
            leftButton.y = Class_GameScreen.screenHeight - constants[17];
        }
        if (isNotNull(centerButton)) {
            centerButton.x = Class_GameScreen.screenWidth / constants[5] - constants[18];
            centerButton.y = Class_GameScreen.screenHeight - constants[17];
        }
        if (isNotNull(rightButton)) {
            rightButton.x = Class_GameScreen.screenWidth / constants[5] + constants[19];
            rightButton.y = Class_GameScreen.screenHeight - constants[17];
        }
        super.update();
    }

    public final void keyPressed(int key)
    {
        // Keys go only to the focused box, then to the base dialog, which handles the soft
        // buttons.
        if (isZero(selectedIndex)) {
            detailBox.keyPressed(key);
        } else {
            titleBox.keyPressed(key);
        }
        super.keyPressed(key);
    }

    public Class_InputDialog() {
        new Class_SoftButton("", constants[0], null);
        // The boxes are created here because setup and layout dereference them without null
        // checks.
        detailBox = new Class_InputBox();
        titleBox = new Class_InputBox();
    }

    private static void initConstants() { constants = new int[20]; constants[0] = ~0x4415 & 0x47FD; constants[1] = (0x25^0x0D); constants[2] = ((0x2A+0x18-0x3B+0x86)^(0x22+0x61-0x0D+0x4D)) & (0x74^0x07^(0xA0^0x9D)^-(1)); constants[3] = (0xFB^0xC1)+(0x0A+0x1C-(-0x09)+0x68)-(0x6C^0x24)+(0x60^0x47); constants[4] = (0x8D^0x87); constants[5] = ("  ".length()); constants[6] = (0x6E^0x5C); constants[7] = (0xAB^0x93)^(0x14^0x38); constants[8] = (" ".length()); constants[9] = (0x55^0x7E); constants[10] = ("   ".length()); constants[11] = (0x1B+0x41-(-0x5A)+0x22)^(0x7F+0x1D-0x9A+0x8B); constants[12] = (0xE6^0x9D)^(0xDB^0xAD); constants[13] = (0xAE+0x32-0x87+0x6F)^(0x97+0x7A-0xFC+0x83); constants[14] = (0xE7^0x94)^(0x43^0x35); constants[15] = (0x71^0x74)^(0x34^0x39); constants[16] = (0x05^0x24)+(0x7D^0x4B)-(-((0x07^0x20)))+(0x33^0x11); constants[17] = (0x78^0x61)^("   ".length()); constants[18] = (0xA0^0x83); constants[19] = (0xF5^0xAD); }

    public static void clears() { constants = null; }

}
