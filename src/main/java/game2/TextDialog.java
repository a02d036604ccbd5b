/*
 * Runs a text entry dialog with a single field. The constructor sizes one editor from the screen
 * size. open clears the editor, sets its input mode, wraps the prompt and places the title, menu
 * and button panels, then makes this the current screen. Key presses and updates go to the editor
 * before the base class.
 */
package game2;

public final class TextDialog extends Screen
{

    private static int[] fields;
    public TextEditor textBox;
    private int rowIndex;
    private String[] lines;

    static
    {
        Static.regClass(26);
        cinitclone();
    }

    public TextDialog()
    {
        // Layout is fixed here from the screen size at construction; at width 240 the margin is 40
        // and the box runs from x 50, 140 wide, leaving 50 px on each side.
        rowIndex = 40;
        if (GameScreen.screenWidth <= 176)
        {
            rowIndex = 10;
        }
        textBox = new TextEditor();
        textBox.left = rowIndex + 10;
        textBox.top = (GameScreen.screenHeight - GameScreen2.maxSize) - 43;
        textBox.width = GameScreen.screenWidth - 2 * (rowIndex + 10);
        textBox.height = GameScreen2.maxSize + 2;
        textBox.cursorOn = true;
        buttonPanel = textBox.inputHandler;
    }

    public final void handleKey(int i)
    {
        textBox.handleKey(i);
        super.handleKey(i);
    }

    public final void paint(ScaledGraphics oCanvas)
    {
        // The prompt area has a fixed height of 69 px and starts 77 px above the bottom, whatever
        // the line count.
        WidgetPainter.drawTextLines(oCanvas, rowIndex, GameScreen.screenHeight - fields[11] - GameScreen2.viewY, GameScreen.screenWidth - (rowIndex << 1), fields[12], lines);
        textBox.paint(oCanvas);
        super.paint(oCanvas);
    }

    public final void open(String s, UiElement oObject, int i)
    {
        try
        {
            textBox.setText("");
            textBox.inputMode = i;
            // Wraps at the width between the margins.
            lines = BitmapFont.fontCompact.splitText(s, GameScreen.screenWidth - (rowIndex << 1));
            titlePanel = new UiElement(CellKey.emptyLabel, GameScreen.getInstance(), 8882, null);
            menuPanel = oObject;
            // Panels are placed once here, not on every update.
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
            GameScreen.currentScreen = this;
        }
        catch (Exception exception)
        {
            // The exception is printed and swallowed; if it is thrown before the last step, this
            // screen does not become current.
            exception.printStackTrace();
        }
    }

    public final void updateChildren()
    {
        textBox.tick();
        super.updateChildren();
    }

    public static void cinitclone()
    {
        // paint reads entries 11 and 12 (77 and 69).
        fields = new int[13];
        fields[0] = 40;
        fields[1] = 176;
        fields[2] = 10;
        fields[3] = 43;
        fields[4] = 2;
        fields[5] = 1;
        fields[6] = 8882;
        fields[7] = 160;
        fields[8] = 26;
        fields[9] = 35;
        fields[10] = 88;
        fields[11] = 77;
        fields[12] = 69;
    }

    public static void clears()
    {
    }

}
