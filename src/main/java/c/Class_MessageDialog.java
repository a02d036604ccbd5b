/*
 * Shows wrapped message text in a panel above up to three buttons. setText wraps the text to fit
 * between the side margins, places each button given around the screen centre, and sizes the
 * panel. draw places the panel from that height, centres the lines in it and adds a "more"
 * indicator when scrollable is set. It then lets the base class paint the backdrop and buttons.
 * update can also close the dialog through a countdown in scrollPos.
 */
package c;

public final class Class_MessageDialog extends Class_Dialog {

    public int scrollPos;

    public boolean scrollable;
    private String[] lines;
    private int widthUnits;
    private int contentHeight;
    private static int[] constants8;

    static {
        Static.regClass(148);
        cinitclone();
    }

    public final void draw(Class_Renderer graphics) {
        int textY = Class_Screen.screenHeight - contentHeight - constants8[14];
        // The panel starts widthUnits from the left and is screenWidth - 2*widthUnits wide, since
        // constants8[3] is 1 and a shift by 1 doubles the value.
        Class_UiPainter.drawPanel(widthUnits, textY, Class_Screen.screenWidth - (widthUnits << constants8[3]), contentHeight, graphics);
        // This centres the lines, then moves them up by 2. With contentHeight 60 and three
        // 12-pixel lines, the offset is (60-36)/2-2 = 10.
        textY += (contentHeight - lines.length * Class_BitmapFont.defaultFont.getHeight()) / constants8[5] - constants8[5];
        if (scrollable) {
            // The text moves down 8 pixels, and the indicator is drawn constants8[15] above the
            // new start.
            textY += 8;
            Class_Screen.drawMoreIndicator(Class_Screen.centerX, textY - constants8[15], graphics);
        }
        int i = constants8[11];
        while (i < lines.length) {
            Class_BitmapFont.defaultFont.drawString(graphics, lines[i], Class_Screen.centerX, textY, constants8[5]);
            i++;
            textY += Class_BitmapFont.defaultFont.getHeight();
        }
        super.draw(graphics);
    }

    // Counts down while positive and closes the dialog when it reaches one.
    public final void update() {
        if (scrollPos > 0) {
            scrollPos -= constants8[3];
            // Each update subtracts 1. A start of 3 goes to 2, then 1, and closes. A start of 1
            // drops to 0 and never reaches the closing check.
            if (scrollPos == constants8[3]) {
                Class_Screen.closeDialog();
                scrollPos = constants8[11];
            }
        }
        // The base update, which handles buttons and resets input, runs every frame whether or not
        // the dialog closed.
        super.update();
    }

    public Class_MessageDialog() {
        widthUnits = constants8[0];
        // Screens no wider than constants8[1] get the narrower side margin in constants8[2].
        if (Class_Screen.screenWidth <= constants8[1]) {
            widthUnits = constants8[2];
        }
    }

    /**
     * An instance method despite its name. It shows the default text with no buttons and makes
     * this the active dialog.
     */
    public final void initConstants() {
        setText(Class_Messages.defaultDialogText, null, null, null);
        Class_Screen.activeDialog = this;
    }

    public final void setText(String content, Class_Button tertiaryAction, Class_Button primaryAction, Class_Button secondaryAction) {
        // Wrap width is the panel width less constants8[4] of extra padding.
        lines = Class_BitmapFont.defaultFont.wrapText(content, Class_Screen.screenWidth - ((widthUnits << constants8[3]) + constants8[4]));
        tertiaryButton = tertiaryAction;
        primaryButton = primaryAction;
        secondaryButton = secondaryAction;
        // Buttons that are passed in are always moved, so a shared Class_Button instance gets new
        // coordinates. All buttons sit constants8[7] above the bottom. Whether a primary button is
        // present decides which offsets from the centre the other two use.
        if (primaryButton != null) {
            primaryButton.posX = Class_Screen.screenWidth / constants8[5] - constants8[6];
            primaryButton.posY = Class_Screen.screenHeight - constants8[7];
            if (tertiaryButton != null) {
                tertiaryButton.posX = Class_Screen.screenWidth / constants8[5] - constants8[8];
                tertiaryButton.posY = Class_Screen.screenHeight - constants8[7];
            }
            if (secondaryButton != null) {
                secondaryButton.posX = Class_Screen.screenWidth / constants8[5] + constants8[9];
                secondaryButton.posY = Class_Screen.screenHeight - constants8[7];
            }
        } else {
            if (tertiaryButton != null) {
                tertiaryButton.posX = Class_Screen.screenWidth / constants8[5] - constants8[10];
                tertiaryButton.posY = Class_Screen.screenHeight - constants8[7];
            }
            if (secondaryButton != null) {
                secondaryButton.posX = Class_Screen.screenWidth / constants8[5] + constants8[2];
                secondaryButton.posY = Class_Screen.screenHeight - constants8[7];
            }
        }
        // scrollable is reset on every setText, so a caller that wants the indicator must set it
        // afterwards.
        scrollable = constants8[11] != 0;
        contentHeight = constants8[10];
        // Below constants8[12] lines, the panel keeps the fixed height constants8[10]; from that
        // count on, it grows with the text.
        if (lines.length >= constants8[12]) {
            contentHeight = lines.length * Class_BitmapFont.defaultFont.getHeight() + constants8[13];
        }
    }

    public static void cinitclone() {
        initConstants8();
    }

    public static void clears() {
        constants8 = null;
    }

    private static void initConstants8() {
        constants8 = new int[16];
        constants8[0] = 0x32 ^ 0x2c;
        constants8[1] = 99 + 75 - 78 + 80;
        constants8[2] = 0x13 ^ 0x19;
        constants8[3] = " ".length();
        constants8[4] = 0x3b ^ 0x13;
        constants8[5] = "  ".length();
        constants8[6] = 0x4a ^ 0xd ^ (0xcd ^ 0xa9);
        constants8[7] = 0x2c ^ 0x36;
        constants8[8] = 0xdb ^ 0xa8;
        constants8[9] = 2 ^ 0x2f;
        constants8[10] = 0xe ^ 0x5e;
        constants8[11] = (0x7f ^ 0x4e) & ~(0x67 ^ 0x56);
        constants8[12] = 2 + 89 - -24 + 63 ^ 105 + 77 - 60 + 61;
        constants8[13] = 0x72 ^ 0x24 ^ (0x39 ^ 0x7b);
        constants8[14] = 0x7b ^ 0x5d;
        constants8[15] = 0xcf ^ 0xc3;
    }

}
