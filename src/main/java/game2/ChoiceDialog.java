/*
 * Shows a wrapped prompt above two labelled text editors and sends both texts in one request when
 * the dialog's event fires. open lays out the boxes and the label column. setup then clears the
 * boxes, wraps the prompt, installs the side panels and makes this the current screen. setup wraps
 * at screenWidth - 3 * rowIndex, a margin that open sets, so calling setup first wraps at the full
 * screen width. The field selected decides which editor gets the cursor, key input, ticks and the
 * button-panel slot. It changes on two key flags or on a touch on a box.
 */
package game2;

public final class ChoiceDialog extends Screen
    implements EventSink
{

    private static int[] fields;
    /**
     * 0 when the left editor has focus, 1 for the right one; no other value is ever assigned.
     */
    private int selected;
    public TextEditor rightBox;
    public TextEditor leftBox;
    /**
     * Width of the wider of the two hints; both boxes start this far right, so their labels share
     * one column.
     */
    private int labelWidth;
    /**
     * Number of wrapped prompt lines; paint grows the prompt area upward by 13 px per line.
     */
    private int lineCount;
    private String[] lines;
    /**
     * Side margin: 40, or 10 on screens 176 px wide or narrower.
     */
    private int rowIndex;

    static
    {
        Static.regClass(94);
        cinitclone();
    }

    /**
     * Creates the two editors; their position, size and hint stay unset until open.
     */
    public ChoiceDialog()
    {
        new UiElement("", 1000, null);
        leftBox = new TextEditor();
        rightBox = new TextEditor();
    }

    public final void updateChildren()
    {
        if (GameScreen.keyPressed[2])
        {
            selected = 0;
        }
        if (GameScreen.keyPressed[8])
        {
            selected = 1;
        }
        // The button-panel slot always holds the focused editor's inputHandler, and only the
        // focused editor is ticked.
        if (selected == 0)
        {
            leftBox.cursorOn = true;
            rightBox.cursorOn = false;
            buttonPanel = leftBox.inputHandler;
            leftBox.tick();
        } else
        {
            leftBox.cursorOn = false;
            rightBox.cursorOn = true;
            buttonPanel = rightBox.inputHandler;
            rightBox.tick();
        }
        // The touch check comes after the key flags, so it wins in the same update; the right box
        // is tested last and wins if both pass.
        if (GameScreen.touchSupported && GameScreen.transitionDone && GameScreen.viewChanged)
        {
            if (GameScreen.isRectVisible(leftBox.left, leftBox.top, leftBox.width, leftBox.height))
            {
                selected = 0;
            }
            if (GameScreen.isRectVisible(rightBox.left, rightBox.top, rightBox.width, rightBox.height))
            {
                selected = 1;
            }
        }
        // Panels are placed again on every update, 26 px above the bottom around the centre; at
        // width 240 they start at x 80, 85 and 208.
        if (titlePanel != null)
        {
            titlePanel.posX = GameScreen.screenWidth / 2 - 160;
            titlePanel.posY = GameScreen.screenHeight - 26;
        }
        if (menuPanel != null)
        {
            menuPanel.posX = GameScreen.screenWidth / 2 - 35;
            menuPanel.posY = GameScreen.screenHeight - 26;
        }
        if (buttonPanel != null)
        {
            buttonPanel.posX = GameScreen.screenWidth / 2 + 88;
            buttonPanel.posY = GameScreen.screenHeight - 26;
        }
        super.updateChildren();
    }

    public final void paint(ScaledGraphics oCanvas)
    {
        // The prompt area grows upward with its line count: with screenHeight 320, viewY 0 and two
        // lines, it starts at y 320 - 85 - 26 = 209 and is 80 + 26 = 106 tall.
        WidgetPainter.drawTextLines(oCanvas, rowIndex, GameScreen.screenHeight - fields[11] - GameScreen2.viewY - lineCount * fields[12], GameScreen.screenWidth - (rowIndex << 1), fields[13] + lineCount * fields[12], lines);
        // Because open sets left to rowIndex + labelWidth + 10, the label lands at x rowIndex + 5,
        // 5 px below the box top.
        BitmapFont.fontCompact.drawText(oCanvas, leftBox.hint + ": ", leftBox.left - labelWidth - fields[14], leftBox.top + fields[14], 0);
        leftBox.paint(oCanvas);
        // Restores a full-screen clip after the first box paints, so the second label and box are
        // not cut by the clip that paint leaves.
        oCanvas.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        BitmapFont.fontCompact.drawText(oCanvas, rightBox.hint + ": ", rightBox.left - labelWidth - fields[14], rightBox.top + fields[14], 0);
        rightBox.paint(oCanvas);
        super.paint(oCanvas);
    }

    public final void setup(String s, UiElement oObject, UiElement oObject1, int i, int j)
    {
        leftBox.setText("");
        leftBox.inputMode = i;
        rightBox.setText("");
        rightBox.inputMode = j;
        // lineCount takes the size of wrapText's list for the same text and width.
        lines = BitmapFont.fontCompact.splitText(s, GameScreen.screenWidth - rowIndex * 3);
        lineCount = BitmapFont.fontCompact.wrapText(s, GameScreen.screenWidth - rowIndex * 3).size();
        titlePanel = oObject;
        menuPanel = oObject1;
        GameScreen.currentScreen = this;
    }

    public final void open(String s, String s1)
    {
        // Keeps the larger of the two hint widths.
        labelWidth = BitmapFont.fontCompact.measureWidth(s) <= BitmapFont.fontCompact.measureWidth(s1) ? BitmapFont.fontCompact.measureWidth(s1) : BitmapFont.fontCompact.measureWidth(s);
        rowIndex = 40;
        selected = 0;
        if (GameScreen.screenWidth <= 176)
        {
            rowIndex = 10;
        }
        leftBox.left = rowIndex + labelWidth + 10;
        // The right box's top is maxSize + 7 below the left box's top, and each box is maxSize + 2
        // tall, leaving a 5 px gap.
        leftBox.top = (GameScreen.screenHeight - 2 * GameScreen2.maxSize) - 50;
        // Example: screenWidth 240, rowIndex 40 and labelWidth 50 give left 100 and width 90, so
        // the box ends 10 px short of the right margin.
        leftBox.width = (GameScreen.screenWidth - 2 * rowIndex) - labelWidth - 20;
        leftBox.height = GameScreen2.maxSize + 2;
        leftBox.cursorOn = true;
        leftBox.hint = s;
        rightBox.left = rowIndex + labelWidth + 10;
        rightBox.top = GameScreen.screenHeight - GameScreen2.maxSize - 43;
        rightBox.width = (GameScreen.screenWidth - 2 * rowIndex) - labelWidth - 20;
        rightBox.height = GameScreen2.maxSize + 2;
        rightBox.hint = s1;
        // Starts with the left box focused, matching selected = 0.
        buttonPanel = leftBox.inputHandler;
    }

    public final void onEvent(int i, Object obj)
    {
        // its OK: the server's question is answered with the two texts (request 127); the dialog closes
        Client.request(127, new Object[] { leftBox.getText(), rightBox.getText() });
        GameScreen.resetMenuState();
    }

    public final void onEvent(Packet oPacket)
    {
    }

    public final void onEvent()
    {
    }

    public final void handleKey(int i)
    {
        // Keys reach only the focused editor, then the base class.
        if (selected == 0)
        {
            leftBox.handleKey(i);
        } else
        {
            rightBox.handleKey(i);
        }
        super.handleKey(i);
    }

    public static void cinitclone()
    {
        // Of this table, paint reads entries 11 to 14: the prompt offset 85, the per-line height
        // 13, the base height 80 and the label offset 5.
        fields = new int[20];
        fields[0] = 1000;
        fields[1] = 40;
        fields[2] = 0;
        fields[3] = 176;
        fields[4] = 10;
        fields[5] = 2;
        fields[6] = 50;
        fields[7] = 20;
        fields[8] = 1;
        fields[9] = 43;
        fields[10] = 3;
        fields[11] = 85;
        fields[12] = 13;
        fields[13] = 80;
        fields[14] = 5;
        fields[15] = 8;
        fields[16] = 160;
        fields[17] = 26;
        fields[18] = 35;
        fields[19] = 88;
    }

    public static void clears()
    {
    }

	// Written from its callers in this package: the members below
	public void onEvent(String a0, String a1) {
	}
	// (end of the members written from their callers)
}
