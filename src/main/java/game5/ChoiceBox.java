/*
 * Shows a two-field input screen: a wrapped prompt above two InputFields, each labelled with its
 * hint text, with one field focused at a time. setChoices loads the prompt, the input modes and
 * the two side widgets, then makes the box the current screen. onEventText lays out the fields
 * from the hint widths and the screen size. Each frame updateChildren picks the focused field from
 * held keys or a tap, ticks only that field and places the three child widgets. handleKey and
 * paint send input and drawing to the focused field and to both labels.
 */
package game5;

public final class ChoiceBox extends CompositeScreen
    implements EventSink
{

    /**
     * Pixel width of the wider hint label, set by onEventText; the fields start this far right of
     * column so the labels fit to their left.
     */
    private int offset;
    /**
     * Left margin: 40, or 10 when the screen is at most 176 pixels wide.
     */
    private int column;
    private String labels[];
    /**
     * 0 focuses choiceA and 1 focuses choiceB; only the focused field ticks and takes keys.
     */
    private int selection;
    public InputField choiceA;
    public InputField choiceB;
    /**
     * Number of wrapped prompt lines; paint grows the text box by 13 pixels for each one.
     */
    private int count;
    
    private static int[] c;

    static
    {
        Static.regClass(94);
        cinitclone();
    }
    
    private static void initConstants()
    {
        c = (new int[20]);
        c[1] = 40;
        c[17] = 26;
        c[16] = 160;
        c[9] = 43;
        c[4] = 10;
        c[18] = 35;
        c[12] = 13;
        c[0] = 1000;
        c[6] = 50;
        c[8] = 1;
        c[13] = 80;
        c[5] = 2;
        c[7] = 20;
        c[14] = 5;
        c[10] = 3;
        c[15] = 8;
        c[11] = 85;
        c[3] = 176;
        c[19] = 88;
        c[2] = 0;
    }  
    
    public ChoiceBox()
    {
        new Widget("", c[0], null);
        choiceA = new InputField();
        choiceB = new InputField();
        
    }

    public void setChoices(String s, Widget widget, Widget widget1, int i, int j)
    {
        choiceA.setText("");
        choiceA.inputMode = i;
        
        choiceB.setText("");
        choiceB.inputMode = j;
        
        // The wrap width uses column, which onEventText sets; if onEventText has not run yet,
        // column is 0 and the prompt wraps to the full screen width. Example: width 240 with
        // column 40 gives 240 - 120 = 120.
        labels = BitmapFont.hiddenFont.splitToArray(s, GameCanvas.screenWidth - column * c[10]);
        count = BitmapFont.hiddenFont.split(s, GameCanvas.screenWidth - column * c[10]).size();
        firstChild = widget;
        secondChild = widget1;
        GameCanvas.currentScreen = this;
    }

    public void onEventData(int i, Object obj)
    {
    }

    public void onEventObject(Packet Packet)
    {
    }

    public void onEventText(String text1, String text2)
    {
    	int maxWidth = 0;
    	// Offset is the larger of the two hint widths; on a tie text2's width is used, which is
    	// the same value.
    	if (greaterThanInts(BitmapFont.hiddenFont.measure(text1), BitmapFont.hiddenFont.measure(text2)))
    	{
    		maxWidth = BitmapFont.hiddenFont.measure(text1);
    	}
    	else
    	{
    		maxWidth = BitmapFont.hiddenFont.measure(text2);
    	}
    	
        offset = maxWidth;
        
        column = c[1];
        selection = c[2];
        
        if (lessOrEqual(GameCanvas.screenWidth, c[3]))
        {
            column = c[4];
        }
        
        choiceA.x = column + offset + c[4];
        // choiceA sits one field height plus 7 pixels above choiceB: its y is H - 2*limit - 50,
        // while choiceB's is H - limit - 43.
        choiceA.y = (GameCanvas.screenHeight - c[5] * GameView.limit - c[6]);
        // Example: width 240, column 40 and offset 30 give both fields x = 80 and width 240 - 80 -
        // 30 - 20 = 110.
        choiceA.width = GameCanvas.screenWidth - c[5] * column - offset - c[7];
        choiceA.height = GameView.limit + c[5];
        choiceA.cursorVisible = c[8] != 0;
        choiceA.hint = text1;
        
        choiceB.x = column + offset + c[4];
        choiceB.y = GameCanvas.screenHeight - GameView.limit - c[9];
        choiceB.width = GameCanvas.screenWidth - c[5] * column - offset - c[7];
        choiceB.height = GameView.limit + c[5];
        choiceB.hint = text2;
        
        // Starts with choiceA's component as the third child, matching selection 0.
        thirdChild = choiceA.component;
    }

    public void updateChildren()
    {
        // Held keys at indexes 2 and 8 force the focus; if both are held, the later check wins and
        // choiceB is selected.
        if (isNonZero(GameCanvas.keyHeld[c[5]] ? 1 : 0))
        {
            selection = c[2];
        }
        if (isNonZero(GameCanvas.keyHeld[c[15]] ? 1 : 0))
        {
            selection = c[8];
        }
        
        if (isZero(selection))
        {
            choiceA.cursorVisible = c[8] != 0;
            choiceB.cursorVisible = c[2] != 0;
            // The third child follows the focus, so the widget at the right of the bottom row
            // belongs to the focused field.
            thirdChild = choiceA.component;
            choiceA.tick();
        } 
        else
        {
            choiceA.cursorVisible = c[2] != 0;
            choiceB.cursorVisible = c[8] != 0;
            thirdChild = choiceB.component;
            choiceB.tick();
        }
        
        // A tap counts only on release; choiceB is tested second, so it takes the focus where the
        // two rectangles overlap.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0) && isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.isTap ? 1 : 0))
        {
            if (isNonZero(GameCanvas.isPointerInRect(choiceA.x, choiceA.y, choiceA.width, choiceA.height) ? 1 : 0))
            {
                selection = c[2];
            }
            if (isNonZero(GameCanvas.isPointerInRect(choiceB.x, choiceB.y, choiceB.width, choiceB.height) ? 1 : 0))
            {
                selection = c[8];
            }
        }
        if (isNonNull(firstChild))
        {
            // Bottom row, 26 pixels above the bottom edge: first child 160 pixels left of centre,
            // second child 35 left, third child 88 right.
            firstChild.x = GameCanvas.screenWidth / c[5] - c[16];
            firstChild.y = GameCanvas.screenHeight - c[17];
        }
        if (isNonNull(secondChild))
        {
            secondChild.x = GameCanvas.screenWidth / c[5] - c[18];
            secondChild.y = GameCanvas.screenHeight - c[17];
        }
        if (isNonNull(thirdChild))
        {
            thirdChild.x = (GameCanvas.screenWidth / c[5]) + c[19];
            thirdChild.y = GameCanvas.screenHeight - c[17];
        }
        
        super.updateChildren();
    }

    public void onEvent()
    {
    }

    public void handleKey(int i)
    {
        // Keys go only to the focused field, then to the base screen.
        if (isZero(selection))
        {
            choiceA.keyPressed(i);
        } 
        else
        {
            choiceB.keyPressed(i);
        }
        
        super.handleKey(i);
     
    }

	public void paint(ScaledGraphics graphics) 
	{
	    // The prompt box grows upward by 13 pixels per wrapped line; with 2 lines it starts at H -
	    // 111 - offsetY, is 106 tall and is 2*column narrower than the screen.
	    WindowPainter.drawTextLines(graphics, column, GameCanvas.screenHeight - c[11] - GameView.offsetY - count * c[12], GameCanvas.screenWidth - (column << c[8]), c[13] + count * c[12], labels);
	    // Each label is its hint plus ": ", drawn offset + 5 pixels left of its field and 5 pixels
	    // below the field's top.
	    BitmapFont.hiddenFont.drawString(graphics, (new StringBuffer()).append(choiceA.hint).append(": ").toString(), choiceA.x - offset - c[14], choiceA.y + c[14], c[2]);	
	    choiceA.paint(graphics);
	    // Resets the clip to the whole screen so any clip left by painting choiceA cannot cut
	    // choiceB's label.
	    graphics.setClip(c[2], c[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
	    BitmapFont.hiddenFont.drawString(graphics, (new StringBuffer()).append(choiceB.hint).append(": ").toString(), choiceB.x - offset - c[14], choiceB.y + c[14], c[2]);
	    choiceB.paint(graphics);
	    super.paint(graphics);
	}

	public static void cinitclone() {
    	initConstants();

    }    
	public static void clears()
	{

	}	
	
	
	
	private static boolean lessOrEqual(int p1, int p2) {
		return p1 <= p2;
	}

	private static boolean isNonZero(int p1) {
		return p1 != 0;
	}

	private static boolean isNonNull(Object p1) {
		return p1 != null;
	}

	private static boolean greaterThanInts(int p1, int p2) {
		return p1 > p2;
	}

	private static boolean isZero(int p1) {
		return p1 == 0;
	}
}
