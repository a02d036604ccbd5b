/*
 * Builds a form screen of seven text fields under eight labels, and sends the fields' text to the
 * server when its left command fires. The constructor lays out the fields from the constant table.
 * update moves the selection with keys or the pointer, and that selection decides which field is
 * focused through its blink flag. onShow ticks the fields and the ScrollTracker, paint draws the
 * frame, labels, fields and caret, and handleEvent packs all seven texts into one packet. The
 * static initializer must fill the constant table before any instance is built.
 */
package game6;

public final class ListScreen2 extends GameMenu implements EventHandler
{
    /**
     * Frame rectangle, used for drawing, for the pointer hit test and, shifted down by the header,
     * as the scroll viewport.
     */
    private int x;
    private int y;
    private int width;
    private int height;
    private int indent;

    /**
     * Width of each field: the frame width minus 40, so 200 - 40 = 160 with the table values.
     */
    private int bodyHeight;

    /**
     * Current row, from 0 to labels.length inclusive; values of items.length or more focus no
     * field.
     */
    private int selected;

    /**
     * The labels and values arrays hold one more entry than items, so the last label and value
     * never reach a TextInput.
     */
    private String[] labels;
    private String[] values;
    private TextInput[] items;

    public ScrollTracker tracker;

	public static ListScreen2 instance;

	/**
	 * Read at once by the constructor, so the static block must fill it first.
	 */
	private static int[] cached;

	public ListScreen2()
    {
		items = new TextInput[cached[0]];

		labels = new String[cached[1]];
		labels[cached[2]] = StringDecoder.decode("");
		labels[cached[3]] = StringDecoder.decode("");
		labels[cached[4]] = StringDecoder.decode("");
		labels[cached[5]] = StringDecoder.decode("");
		labels[cached[6]] = StringDecoder.decode("");
		labels[cached[7]] = StringDecoder.decode("");
		labels[cached[8]] = StringDecoder.decode("");
		labels[cached[0]] = StringDecoder.decode("");

		values = new String[cached[1]];
		values[cached[2]] = StringDecoder.decode("");
		values[cached[3]] = StringDecoder.decode("");
		values[cached[4]] = StringDecoder.decode("");
		values[cached[5]] = StringDecoder.decode("");
		values[cached[6]] = StringDecoder.decode("");
		values[cached[7]] = StringDecoder.decode("");
		values[cached[8]] = StringDecoder.decode("");
		values[cached[0]] = "";

        tracker = new ScrollTracker();
		
		instance = this;

        // With the table values the frame is 200 wide from centerX - 100, and fields start at
        // centerX - 160 / 2 = centerX - 80, which centres them.
        x = GameView.centerX - cached[9];
        y = cached[10];
        width = cached[11];
        height = GameView.screenHeight - cached[12];
        bodyHeight = width - cached[12];
        indent = GameView.centerX - bodyHeight / cached[4];

        for (int i = cached[2]; i < items.length; i++)
        {
            items[i] = new TextInput();
            items[i].title = labels[i];
            items[i].x = indent;
            // Rows are 50 px apart and start at 50, so field i sits at y = 50, 100, ... 350.
            items[i].y = (1 + i) * cached[13];
            items[i].width = bodyHeight;
            items[i].height = GameMenu.screenBase + cached[4];
            // Every field starts unfocused; the check below focuses only field 0.
            items[i].blink = cached[2] != 0;
            items[i].inputMode = cached[5];
            items[i].setText(values[i]);

            if (i == 0)
            {
                items[i].blink = cached[3] != 0;
            }
        }

        // The left command calls back into handleEvent with command 1.
        leftCommand = new MenuItem(Cell2.caption, this, cached[3], null);

    }

	// Constant table used by this screen.
	private static void initConstants()
	{
		cached = new int[19];
		cached[0] = 7;
		cached[1] = 8;
		cached[2] = 0;
		cached[3] = 1;
		cached[4] = 2;
		cached[5] = 3;
		cached[6] = 4;
		cached[7] = 5;
		cached[8] = 6;
		cached[9] = 100;
		cached[10] = 10;
		cached[11] = 200;
		cached[12] = 40;
		cached[13] = 50;
		cached[14] = -1;
		cached[15] = 25;
		cached[16] = 13;
		cached[17] = 0xAAAAAA;
		cached[18] = 123;
	}

    public final void show()
    {
        super.show();

        this.tracker.reset();
    }

    public final void update()
    {
        if (GameView.keyDown[cached[4]])
        {
            // Moving up from row 0 wraps to labels.length (8), one past the last label index.
            selected -= cached[3];

            if (selected < 0)
            {
                selected = labels.length;
            }

            this.tracker.setTarget(selected * this.tracker.tileSize);
        }
        else if (GameView.keyDown[cached[1]])
        {
            selected += cached[3];

            // Moving down past labels.length wraps back to row 0.
            if (selected > labels.length)
            {
                selected = cached[2];
            }

            this.tracker.setTarget(selected * this.tracker.tileSize);
        }

        if (GameView.keyDown[cached[4]] || GameView.keyDown[cached[1]])
        {
            GameView.clearKeyDown();

            // On either arrow key the focus is reset so that only the selected field blinks; rows
            // 7 and 8 leave every field unfocused.
            for (int i = cached[2]; i < items.length; i++)
            {
                items[i].blink = cached[2] != 0;
            }

            if (selected < items.length)
            {
                items[selected].blink = cached[3] != 0;
            }

            this.tracker.setTarget(selected * this.tracker.tileSize);
        }

        // A pointer release inside the frame selects the field under it, and the last matching
        // field wins. Focus is not moved here.
        if (GameView.hitTest(x, y, width, height) && GameView.pointerReleased)
        {
            for (int i = cached[2]; i < items.length; i++)
            {
                if (GameView.hitTest(items[i].x, items[i].y, items[i].width,
                    items[i].height))
                {
                    selected = i;
                }
            }
        }

        super.update();

        GameView.clearKeyDown();
    }

    public final void onShow()
    {
        super.onShow();

        // Wraps the shared tick counter back to 100 once it passes screenWidth * 3 + 100.
        if (++World.tickCounter > GameView.screenWidth * cached[5] +
            cached[9])
        {
            World.tickCounter = cached[9];
        }

        for (int i = cached[2]; i < items.length; i++)
        {
            items[i].tick();
        }

        ScrollResult r = new ScrollResult();
        r = this.tracker.step();

        if (r.moving || r.halfStep)
        {
            // The byte cast keeps only the low 8 bits of the tracker offset, so an offset of 255
            // becomes -1.
            selected = (byte)r.offset;
        }

        this.tracker.advance();

        // A selection of -1, such as the cast above can produce, leaves every field unfocused.
        if (selected == cached[14])
        {
            for (int i = cached[2]; i < items.length; i++)
            {
                items[i].blink = cached[2] != 0;
            }
        }
    }

    public final void onKey(int key)
    {
        super.onKey(key);

        for (int i = cached[2]; i < items.length; i++)
        {
            // Keys reach only focused fields, so typing goes to the selected row alone.
            if (items[i].blink)
            {
                items[i].handleKey(key);
            }
        }
    }

    public final void paint(ScaledGraphics g)
    {
        g.setColor(cached[2]);
        g.fillRect(cached[2], cached[2], GameView.screenWidth,
            GameView.screenHeight);

        GameView.paintBackground(g);

        WindowPainter.drawFrame(x, y, width, height, g);

        BitmapFont.fontEdge.drawText(g, Cell2.caption, GameView.centerX,
            y + cached[10], cached[4]);

        // The tracker is set up on each paint with one 50 px tile per label, inside the area below
        // the 25 px header.
        this.tracker.configure(this.labels.length, cached[13], x, y +
            cached[15], width, height - cached[15], true, cached[2]);
        this.tracker.transformInto(g, x, y + cached[15], width, height -
            cached[15]);

        for (int i = cached[2]; i < labels.length; i++)
        {
            if (i != labels.length - cached[3])
            {
                // Labels sit 13 px above their field: label 0 at 0 * 50 + 50 - 13 = 37, with its
                // field at 50. The last label uses a different font.
                BitmapFont.fontJump.drawText(g,
                    labels[i],
                    GameView.centerX,
                    i * cached[13] + cached[13] - cached[16],
                    cached[4]);
            }
            else
            {
                BitmapFont.fontLabel.drawText(g,
                    labels[i],
                    GameView.centerX,
                    i * cached[13] + cached[13] - cached[16],
                    cached[4]);
            }
        }

        for (int i = cached[2]; i < items.length; i++)
        {
            TextInput current = items[i];
            boolean blink = current.blink;

            // Input mode 2 shows displayBuffer instead of the raw text.
            if (current.inputMode == cached[4])
            {
                current.shownText = current.displayBuffer;
            }
            else
            {
                current.shownText = current.text;
            }

            // Empty text is replaced by the field's emptyHint for display.
            if (current.shownText.equals(""))
            {
                current.shownText = current.emptyHint;
            }

            WindowPainter.drawToggleText(g, blink, current.x, current.y,
                current.width, current.x + cached[6] + current.state,
                current.y + (current.height - BitmapFont.fontTitle.height)
                /
                cached[4], current.shownText);

            g.setColor(cached[2]);

            if (current.blink)
            {
                if (current.holdTimer == 0)
                {
                    // The caret shows while cooldown is positive; otherwise it blinks on for 5
                    // ticks and off for 5, since (tickCount / 5) % 2 is 0 for ticks 0 to 4.
                    if (current.cooldown > 0 || (current.tickCount
                        / cached[7])
                        % cached[4] == 0)
                    {
                        g.setColor(cached[17]);
                        // The caret is 1 px wide at x + 5 + state plus the width of the text
                        // before caretPos, minus 1, and is centred vertically.
                        g.fillRect(current.x + cached[7] + current.state +
                            BitmapFont.fontTitle.measureWidth(current.shownText
                            .substring(cached[2], current.caretPos)) - cached[3],
                            current.y + (current.height - TextInput.cursorWidth)
                            /
                            cached[4] + cached[3], cached[3],
                            TextInput.cursorWidth);
                    }
                }
            }
        }

        super.paint(g);
    }

	public final void reset()
	{
		// reset, handleMessage and handleItem all throw instead of acting.
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	public final void handleEvent(int command, Object data)
	{
		switch (command)
		{
			// Sent by the left command; the texts go out in field order, from items[0] to
			// items[6].
			case 1:
				Network network = Network.getInstance();

				String hour0 = items[cached[8]].text;
				String hour1 = items[cached[7]].text;
				String day = items[cached[6]].text;
				String month = items[cached[5]].text;
				String year = items[cached[4]].text;
				String current = items[cached[3]].text;
				String cycle = items[cached[2]].text;

				try
				{
					Packet packet = new Packet((byte) cached[18]);
					packet.output.writeUTF(cycle);
					packet.output.writeUTF(current);
					packet.output.writeUTF(year);
					packet.output.writeUTF(month);
					packet.output.writeUTF(day);
					packet.output.writeUTF(hour1);
					packet.output.writeUTF(hour0);
					network.connection.send(packet);
					packet.close();
				} catch (Exception ex)
				{
					ex.printStackTrace();
				}

				// Runs whether or not the send succeeded, because send errors are only printed.
				GameView.pauseFlag = cached[2] != 0;
				World.getCurrentState().reset();
				break;
		}
	}

	public final void handleMessage(String command, String data)
	{
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	public final void handleItem(Packet packet)
	{
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	public static void clears()
	{
	}

	static
	{
        // The class registers itself before the constants are built, so cached is ready before any
        // constructor runs.
        Static.regClass(24);
		cinitclone();
	}

	public static void cinitclone()
	{
		ListScreen2.initConstants();
	}

    // Members its callers use (written from those callers).
    public ListScreen navigator;
    // End of the members written from callers.
}
