/*
 * Shows a centred panel with a title and one 35-pixel row per string in StringTable.items, and
 * lets the player pick a row by keys or pointer. show sizes and centres the panel from the screen
 * size, applies a theme, picks a new Config.seed and builds the start and back menu items.
 * updateInput moves the highlight and paint draws it. Confirming through command 1000 stores the
 * choice, reloads strings, clears score records and moves to the server screen.
 */
package game7;

public final class PlayScreen extends Screen implements Listener
{
	/** 
	* Highlighted row of the list; -1 when no row is highlighted.
	*/
	private int selectedIndex = 0xffffffff;

	private int width;
	private int height;
	private int offsetY;
	private int offsetX;

	static
	{
		Static.regClass(152);
		cinitclone();
	}

	public final void reset()
	{
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	public final void putEntry(String key, String value)
	{
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	public final void accept(game7.Packet packet)
	{
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	public final void show()
	{
		World.viewHeight = GameScreen2.screenHeight;
		if(GameScreen2.mapType == 2)
		{
			GameScreen2.setTheme(0);
		}
		else
		{
			GameScreen2.setTheme(Config.seed);
		}

		super.show();
		if(World.pendingDialog != null)
		{
			World.pendingDialog = null;
		}

		// The seed is the current time modulo 9, so 0 to 8; 5 and 6 are folded into 4, which
		// leaves 0 to 4, 7 or 8. The next show passes this value to setTheme.
		Config.seed = (byte)(System.currentTimeMillis() % 9L);
		if(Config.seed == 5 || Config.seed == 6)
		{
			Config.seed = 4;
		}

		World.setPaused(true);
		World.tickCounter = 100;
		width = 170;
		height = 175;
		// Screens 128 wide, or at most 208 tall, get a smaller panel. For example, on a 240x320
		// screen offsetX = 120 - 85 = 35 and offsetY = 160 - 87 = 73.
		if(GameScreen2.screenWidth == 128 || GameScreen2.screenHeight <= 208)
		{
			width = 126;
			height = 160;
		}

		offsetX = GameScreen2.screenWidth / 2 - width / 2;
		offsetY = GameScreen2.screenHeight / 2 - height / 2;
		// On short screens the panel is lifted 10 pixels.
		if(GameScreen2.screenHeight <= 250)
		{
			offsetY -= 10;
		}

		String label;
		if(GameScreen2.hasPointer)
		{
			label = "";
		}
		else
		{
			label = StringTable.startLabel;
		}

		// 1000 is the command handled in notify
		up = new MenuItem(label, this, 1000, null);
		right = new MenuItem(StringTable.backLabel, GameScreen2.instance, 8885, null);
		// Without a pointer, the first row starts highlighted so keys have a row to confirm. With
		// a pointer, no row is highlighted until a tap.
		selectedIndex = -1;
		if(!GameScreen2.hasPointer)
		{
			selectedIndex = 0;
		}

		if(GameScreen2.hasPointer && GameScreen2.screenWidth >= 320)
		{
			up.x = GameScreen2.screenWidth / 2 - 35;
			right.x = GameScreen2.screenWidth / 2 + 88;
			up.y = right.y = GameScreen2.screenHeight - 26;
		}
	}

	public final void updateInput()
	{
		if(GameScreen2.keysPressed[2] || GameScreen2.keysPressed[4] || GameScreen2.keysPressed[6] || GameScreen2.keysPressed[8])
		{
			// Each of the four direction keys toggles between rows 0 and 1; from -1 it goes to 0.
			selectedIndex = selectedIndex == 0 ? 1 : 0;
		}

		if(GameScreen2.pointerDown)
		{
			// The hit area starts at offsetY + 45 and is 70 pixels tall, which covers the two
			// 35-pixel rows.
			if(GameScreen2.isPointerOver(offsetX + 10, offsetY + 45, width - 10, 70))
			{
				if(GameScreen2.tapped)
				{
					// Example: pointerY = offsetY + 80 gives 35 / 35 = row 1.
					selectedIndex = (GameScreen2.pointerY - (offsetY + 45)) / 35;
				}

				// Any press inside the area confirms at once, using whichever row is highlighted.
				notify(1000, null);
			}
		}

		super.updateInput();
		// Pressed keys are cleared after the base class has seen them, so a press is acted on in
		// only one update.
		GameScreen2.clearPressedKeys();
	}

	public final void notify(int command, Object source)
	{
		switch(command)
		{
			case 1000:
			{
				GameScreen2.activeMenu = null;
				// Row 0 maps to 0. Any other value, including -1 when no row is highlighted, maps
				// to 1.
				int choice = selectedIndex == 0 ? 0 : 1;
				StringTable.lastSelection = choice;
				ScoreRecord.writeByte(StringDecoder.decode(""), choice);
				StringTable.initStrings();
				ScoreRecord.deleteAll();
				GameScreen2.initScreen();
				GameScreen2.serverScreen.show();
				break;
			}
			default:
			{
				
			}
		}
	}

	public static void cinitclone()
	{
	}

	public final void paint(ScaledGraphics g)
	{
		g.setColor(0);
		g.fillRect(0, 0, GameScreen2.screenWidth, GameScreen2.screenHeight);
		GameScreen2.paintOverlay(g);
		FrameRenderer.drawPanel(offsetX, offsetY, width, height, g);
		g.setColor(FrameRenderer.faceColor);
		// The title plate is the title width plus 22 pixels wide, centred on halfWidth.
		g.fillRoundRect(GameScreen2.halfWidth - BitmapFont.fontO.measure(StringTable.title) / 2 - 12, offsetY + 7, BitmapFont.fontO.measure(StringTable.title) + 22, 24, 6, 6);
		g.setColor(FrameRenderer.shadowColor);
		g.drawRoundRect(GameScreen2.halfWidth - BitmapFont.fontO.measure(StringTable.title) / 2 - 12, offsetY + 7, BitmapFont.fontO.measure(StringTable.title) + 22, 24, 6, 6);
		BitmapFont.fontO.drawText(g, StringTable.title, GameScreen2.halfWidth, offsetY + 12, 2);
		String[] items = StringTable.items;
		int top = offsetY + 50;
		int row = 0;
		while(true)
		{
			if(row >= items.length)
			{
				// The base screen and the menu slots are painted after all rows, so they sit on
				// top.
				super.paint(g);
				FrameRenderer.drawSlots(g, left, up, right);
				return;
			}

			g.setColor(FrameRenderer.faceColor);
			g.fillRect(offsetX + 10, top + row * 35, width - 20, 28);
			g.setColor(0x574949);
			g.drawRect(offsetX + 10, top + row * 35, width - 20, 28);
			// The highlighted row is filled again in the shadow colour with a lighter border.
			if(row == selectedIndex)
			{
				g.setColor(FrameRenderer.shadowColor);
				g.fillRect(offsetX + 10, top + row * 35, width - 20, 28);
				g.setColor(0xA8A8A8);
				g.drawRect(offsetX + 10, top + row * 35, width - 20, 28);
			}

			BitmapFont.fontE.drawText(g, items[row], offsetX + width / 2, top + row * 35 + 8, 2);
			row++;
		}
	}

	public final void onExit()
	{
		World.tickCounter++;
		// tickCounter wraps back to 100 once it passes three screen widths plus 100, for example
		// 820 on a 240-wide screen.
		if(World.tickCounter > GameScreen2.screenWidth * 3 + 100)
		{
			World.tickCounter = 100;
		}

		super.onExit();
	}

	public static void clears()
	{
	}
}
