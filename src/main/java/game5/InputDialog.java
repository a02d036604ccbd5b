/*
 * Single-field text entry screen: a wrapped prompt box above one InputField, with two side widgets
 * and the field's component along the bottom row. The constructor lays out the field once from the
 * screen size. show resets the field, wraps the prompt, creates the first widget, places the three
 * widgets and makes the dialog the current screen. Each frame the field ticks, and it gets every
 * key before the base screen does.
 */
package game5;

public final class InputDialog extends CompositeScreen
{

	private static int[] c;
    private int column;
    private String lines[];
    public InputField field;

    static
    {
        Static.regClass(26);
        cinitclone();
    }
    
    private static void initConstants()
    {
        c = (new int[13]);
        c[0] = 40;
        c[1] = 176;
        c[2] = 10;
        c[3] = 43;
        c[4] = 2;
        c[5] = 1;
        c[6] = 8882;
        c[7] = 160;
        c[8] = 26;
        c[9] = 35;
        c[10] = 88;
        c[11] = 77;
        c[12] = 69;
    }

    public InputDialog()
    {
    	// Left margin is 40, or 10 on screens at most 176 wide, and the field is inset 10 more.
    	// Example: width 240 gives field x 50 and width 240 - 100 = 140.
    	column = c[0];
        if (isAtMost(GameCanvas.screenWidth, c[1]))
        {
            column = c[2];
        }
        field = new InputField();
        field.x = column + c[2];
        // The field sits limit + 43 pixels above the bottom and is limit + 2 pixels tall.
        field.y = GameCanvas.screenHeight - GameView.limit - c[3];
        field.width = GameCanvas.screenWidth - c[4] * (column + c[2]);
        field.height = GameView.limit + c[4];
        field.cursorVisible = c[5] != 0;
        thirdChild = field.component;
    }

    public void show(String s, Widget widget, int i)
    {
        try
        {
            field.setText("");
            field.inputMode = i;
            lines = BitmapFont.hiddenFont.splitToArray(s, GameCanvas.screenWidth - (column << c[5]));
            // A new first widget is built on every show and replaces the one from the previous
            // call.
            firstChild = new Widget(Keys.I, GameCanvas.getInstance(), c[6], null);
            secondChild = widget;
            if (isNotNull(firstChild))
            {
                // Same bottom-row positions as ChoiceBox: 26 pixels above the bottom, at centre -
                // 160, centre - 35 and centre + 88.
                firstChild.x = (GameCanvas.screenWidth / c[4]) - c[7];
                firstChild.y = GameCanvas.screenHeight - c[8];
            }
            if (isNotNull(secondChild))
            {
                secondChild.x = (GameCanvas.screenWidth / c[4]) - c[9];
                secondChild.y = GameCanvas.screenHeight - c[8];
            }
            if (isNotNull(thirdChild))
            {
                thirdChild.x = (GameCanvas.screenWidth / c[4]) + c[10];
                thirdChild.y = GameCanvas.screenHeight - c[8];
            }
            // Reached only if nothing above threw; on an exception the trace is printed and the
            // current screen stays unchanged.
            GameCanvas.currentScreen = this;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void updateChildren()
    {
        field.tick();
        super.updateChildren();
    }

    public void handleKey(int i)
    {
        field.keyPressed(i);
        super.handleKey(i);
    }

	public void paint(ScaledGraphics graphics) 
	{
    	// The prompt box is a fixed 69 pixels tall and starts 77 pixels above the bottom, less
    	// GameView.offsetY, whatever the number of wrapped lines.
    	WindowPainter.drawTextLines(graphics, column, GameCanvas.screenHeight - c[11] - GameView.offsetY, GameCanvas.screenWidth - (column << c[5]), c[12], lines);
		field.paint(graphics);
		super.paint(graphics);
	}
	
    public static void cinitclone()
    {
    	initConstants();
    }
    
	public static void clears()
	{

	}	
	
	
	private static boolean isAtMost(int p1, int p2) {
		return p1 <= p2;
	}

	private static boolean isNotNull(Object p1) {
		return p1 != null;
	}

}
