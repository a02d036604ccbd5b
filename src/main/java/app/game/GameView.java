/*
 * Runs a menu screen with a text input field, two cycled option values and a row of buttons, draws
 * a preview built from three sprite frame groups, and sends the typed text with the chosen options
 * to the server. Focus (selection), the upper option (rowIndex) and the lower option (columnPos)
 * are static and shared by every method. They are moved by keys in updateWidgets and by buttons in
 * notify, seeded in activate, and read by paint and by the send action. The static initializer
 * fills the constants and lookup tables before getInstance builds the single instance, whose
 * constructor depends on them.
 */
package app.game;

public final class GameView extends MenuScreen3 implements Listener
{
	
	/**
	 * Set to 1 or 2 by the option buttons in notify and only compared there.
	 */
	private int mode;
	
	/**
	 * Field that represents actual instance of this class.
	 */
	private static GameView instance;
	
	private Button lowerButton;
	/**
	 * Upper option index; it indexes layoutTable, secondaryLayout and columnIndex (two entries
	 * each) and StringTable.rowLabels, so it has to stay below the shortest of those lengths.
	 */
	private static int rowIndex;
	private static TextInputField cursor;
	/**
	 * Two rows of four frame-group indices, read as [rowIndex][columnPos]; the chosen entry is
	 * also the last byte of the sent message.
	 */
	private static int[][] layoutTable;
	/**
	 * Filled once by initConstants2; every other method reads its values, so it must be filled
	 * before any of them runs.
	 */
	private static int[] constants;
    private static int[] secondaryLayout;
    private static int[] columnIndex;
	/**
	 * Focused tab, cycling through the indices of StringTable.tabNames: 0 is the text field, 1 the
	 * upper option, 2 the lower option.
	 */
	private static int selection;
	private static int columnPos;
	private Button upperButton;
	
	/**
	 * Constants must be filled before cinitclone builds the tables from them, and both finish
	 * before the constructor reads them.
	 */
	static
	{
		Static.regClass(11);
		cinitclone();
	}
	
	
	public final void dispose()
	{
	}
	
	public final void keyPressed(int keyCode)
	{
		// Every key goes to the text field, whatever tab has focus.
		cursor.handleKey(keyCode);
	}
	
	public final void accept(DataMessage packet)
	{
	}
	
	
	public final void updateWidgets()
	{
		// Key flag 2 moves focus back and wraps; with three tab names, 0 becomes 2.
		if (GameScreen.keyPressed[constants[3]])
		{
			selection = selection - constants[7];
			if (selection < 0)
			{
				selection = StringTable.tabNames.length - constants[7];
			}
		}
		
		// Key flag 8 moves focus forward; moving past the last tab wraps to 0.
		if (GameScreen.keyPressed[constants[25]])
		{
			selection = selection + constants[7];
			if (selection >= StringTable.tabNames.length)
			{
				selection = constants[0];
			}
		}
		
		
		// The field ticks only while focused, and its back-key button stands in as the body
		// widget.
		if (selection == 0)
		{
			bodyWidget = cursor.backKeyButton;
			cursor.tick();
		}
		
		
		if (selection == constants[7])
		{
			// Key flags 4 and 6 step the upper option down and up, wrapping within 0 to
			// rowLabels.length - 1.
			if (GameScreen.keyPressed[constants[19]])
			{
				rowIndex = rowIndex - constants[7];
				if (rowIndex < 0)
				{
					rowIndex = StringTable.rowLabels.length - constants[7];
				}
			}
			
			if (GameScreen.keyPressed[constants[26]])
			{
				rowIndex = rowIndex + constants[7];
				if (rowIndex > StringTable.rowLabels.length - constants[7])
				{
					rowIndex = constants[0];
				}
			}
			
			// The body widget slot is left empty while the upper option has focus.
			bodyWidget = null;
		}
		
		if (selection == constants[3])
		{
			// The lower option's range is the length of cellTexts[0] for every upper option, not
			// the length of the current row.
			if (GameScreen.keyPressed[constants[19]])
			{
				columnPos = columnPos - constants[7];
				if (columnPos < 0)
				{
					columnPos = StringTable.cellTexts[constants[0]].length - constants[7];
				}
			}
			
			if (GameScreen.keyPressed[constants[26]])
			{
				columnPos = columnPos + constants[7];
				if (columnPos > StringTable.cellTexts[constants[0]].length - constants[7])
				{
					columnPos = constants[0];
				}
			}
		}
		
		
		// Pressing inside the panel area, from 5 right and 65 below the origin, while movement is
		// locked returns focus to the text field.
		if (GameScreen.movementLocked && GameScreen.isPointerIn(World.originX + constants[27],
																World.originY + constants[28],
																World.viewWidth - constants[27],
																MenuScreen3.width))
		{
			selection = constants[0];
		}
		// Flags are cleared after the superclass has seen them, so a press acts once per frame.
		super.updateWidgets();
		GameScreen.clearKeyFlags();
		GameScreen.clearFlags();
	}
	
	
	public final void setProperty(String text1, String extra)
	{
	}
	
	/**
	 * Handles the action of a button.
	 * @param action Action code of the button.
	 * @param data Unused.
	 */
	public final void notify(int action, Object data)
	{
		Network network;
		DataMessage packet2;
		Network network1;
		String source;
		int row;
		
		switch (action)
		{
			// Sends the entered text and the selected options to the server.
			case 8000:
				network = Network.getInstance();
				// The table entry is sent rather than columnPos itself: rowIndex 1 with columnPos
				// 2 sends 24.
				int column = layoutTable[rowIndex][columnPos];
				row = rowIndex;
				source = cursor.text;
				network1 = network;
				// The message type is -28 and the first payload byte is -125, followed by the UTF
				// text, the row and the table entry.
				packet2 = new DataMessage((byte) constants[40]);
				
				try
				{
					packet2.output.writeByte(constants[41]);
					packet2.output.writeUTF(source);
					packet2.output.writeByte(row);
					packet2.output.writeByte(column);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					// Even when a write fails, the packet is still sent with whatever was written
					// before the failure.
					network1.connection.send(packet2);
					return;
				}
				network1.connection.send(packet2);
				return;
				
			// Back: to the main menu while the board has no character, else to the board.
			case 8001:
				// When hasSelection is true the main menu is shown; otherwise the Board instance
				// is activated.
				if (Board.getInstance().hasSelection)
				{
					GameScreen.showMainMenu();
					return;
				}
				Board.getInstance().activate();
				return;
				
			// Selects the upper option and steps it back.
			case 8002:
				mode = constants[7];
				selection = constants[7];
				// Both values were just set equal, so the step always runs.
				if (mode == selection)
				{
					rowIndex = rowIndex - constants[7];
					if (rowIndex < 0)
					{
						rowIndex = StringTable.rowLabels.length - constants[7];
					}
				}
				return;
				
			// Selects the lower option and steps it forward.
			case 8003:
				mode = constants[3];
				selection = constants[3];
				if (mode == selection)
				{
					// The column wraps to 0 past the last entry of cellTexts[0].
					columnPos = columnPos + constants[7];
					if (columnPos > StringTable.cellTexts[constants[0]].length - constants[7])
					{
						columnPos = constants[0];
					}
				}
				return;
		}
	}
	
	
	public static GameView getInstance()
	{
		// Created on the first call and reused afterwards.
		if (instance == null)
		{
			instance = new GameView();
		}
		return instance;
	}
	
	
	/**
	 * Builds the layout tables.
	 */
	public static void cinitclone()
	{
		initConstants2();
		// Two rows to match the two values rowIndex can hold.
		layoutTable = new int[constants[3]][];
		layoutTable[constants[0]] = new int[]{constants[42], constants[12], constants[43], constants[44]};
		layoutTable[constants[7]] = new int[]{constants[3], constants[45], constants[46], constants[47]};
		// One extra frame group per upper option: 9 and 10 for row 0, 0 and 1 for row 1.
		secondaryLayout = new int[]{constants[48], constants[0]};
		columnIndex = new int[]{constants[34], constants[7]};
	}
	
	
	public final void reset()
	{
		// Counter wraps back to 100 once it passes screenWidth * 3 + 100; at width 240 the limit
		// is 820.
		World.tick = World.tick + constants[7];
		if (World.tick > GameScreen.screenWidth * constants[20] + constants[8])
		{
			World.tick = constants[8];
		}
		
		
		// On touch screens at least 320 wide, the three widgets line up 26 above the bottom edge;
		// at width 320 their x values are 0, 125 and 248.
		if (GameScreen.touchEnabled && GameScreen.screenWidth >= constants[21])
		{
			if (titleWidget != null)
			{
				titleWidget.x = GameScreen.screenWidth / constants[3] - constants[22];
				titleWidget.y = GameScreen.screenHeight - constants[12];
			}
			
			if (iconWidget != null)
			{
				iconWidget.x = GameScreen.screenWidth / constants[3] - constants[23];
				iconWidget.y = GameScreen.screenHeight - constants[12];
			}
			
			if (bodyWidget != null)
			{
				bodyWidget.x = GameScreen.screenWidth / constants[3] + constants[24];
				bodyWidget.y = GameScreen.screenHeight - constants[12];
			}
		}
		
		if (lowerButton != null)
		{
			lowerButton.tryActivate();
		}
		
		if (upperButton != null)
		{
			upperButton.tryActivate();
		}
	}
	
	
	public GameView()
	{
		super();
		
		// A 128-wide screen uses a fixed 128×120 area at the origin; any other width centres a
		// 170×190 area.
		if (GameScreen.screenWidth == constants[1])
		{
			World.setSize(constants[1], constants[2]);
			World.originX = (GameScreen.screenWidth - constants[1]) / constants[3];
			World.originY = constants[0];
		}
		else
		{
			World.setSize(constants[4], constants[5]);
			World.originX = (GameScreen.screenWidth - constants[4]) / constants[3];
			// Vertical centring uses 220 rather than the 190 height; a 240×320 screen gives
			// originX 35 and originY 50.
			World.originY = (GameScreen.screenHeight - constants[6]) / constants[3];
		}
		rowIndex = constants[7];
		
		cursor = new TextInputField();
		cursor.title = StringTable.titleText;
		cursor.width = constants[8];
		cursor.posX = World.originX + constants[9];
		// This replaces the line above, centring with width 100; on a 128 screen the width becomes
		// 60 afterwards, and paint re-centres the field each frame.
		cursor.posX = World.originX + World.viewWidth / constants[3] - cursor.width / constants[3];
		cursor.posY = World.originY + constants[10];
		if (GameScreen.screenWidth == constants[1])
		{
			cursor.width = constants[11];
		}
		
		cursor.height = constants[12];
		// Evaluates to true.
		cursor.cursorVisible = constants[7] != 0;
		cursor.inputMode = constants[0];
		
		rowIndex = constants[7];
		
		columnPos = constants[0];
		
		iconWidget = new Button(StringTable.centerLabel, this, constants[13], null);
		titleWidget = new Button(StringTable.titleLabel, this, constants[14], null);
		// The upper button sits at originY + 100 and the lower one at originY + 140, both centred
		// using half of GameScreen2.offsetX.
		upperButton = new Button("", this, constants[15],
								   World.originX + World.viewWidth /
								   constants[3] - GameScreen2.offsetX /
								   constants[3], World.originY +
								   						  constants[16] +
								   						  constants[17]);
		lowerButton = new Button("", this, constants[18],
								   World.originX + World.viewWidth /
								   constants[3] - GameScreen2.offsetX /
								   constants[3], World.originY +
								   						  constants[16] +
								   						  constants[16]);
		bodyWidget = cursor.backKeyButton;
	}
	
	/**
	 * Picks the initial options from the frame counter.
	 */
	public final void activate()
	{
		// Keeps the indices inside layoutTable's two rows and four columns; a frameCounter of 7
		// gives rowIndex 1 and columnPos 3.
		rowIndex = GameScreen.frameCounter % constants[3];
		columnPos = GameScreen.frameCounter % constants[19];
		super.activate();
	}
	
	
	public static void clears()
	{
	}
	
	
	public final void paint(ScaledGraphics screen)
	{
		try
		{
			GameScreen.drawScene(screen);
			PanelPainter.drawPanel(World.originX, World.originY, World.viewWidth,
							  World.viewHeight, screen);
							  
			// Row spacing is 40, or 20 on the 128-wide layout.
			int rowHeight = constants[29];
			if (GameScreen.screenWidth == constants[1])
			{
				rowHeight = constants[30];
			}
			
			
			// For row 0 and column 1 the three groups are 26, 9 and 10.
			int firstIndex = layoutTable[rowIndex][columnPos];
			int secondIndex = secondaryLayout[rowIndex];
			int thirdIndex = columnIndex[rowIndex];
			
			CellGroup fg1 = World.frameGroups[firstIndex];
			CellGroup fg2 = World.frameGroups[secondIndex];
			CellGroup fg3 = World.frameGroups[thirdIndex];
			
			int arrowX = GameScreen.screenWidth / constants[3];
			int arrowY = World.originY + constants[31];
			
			// In each offsetTable[0][k] entry, element 0 picks the cell, element 1 is added to x
			// and element 2 is subtracted from y; k is 0, 1 and 2 for the three groups.
			SpriteSheet2.drawFrame(screen, fg1.cells[Creature.offsetTable[constants[0]][constants[0]][constants[0]]].frame, arrowX + Creature.offsetTable[constants[0]][constants[0]][constants[7]] + fg1.cells[Creature.offsetTable[constants[0]][constants[0]][constants[0]]].offsetX, arrowY - Creature.offsetTable[constants[0]][constants[0]][constants[3]] + fg1.cells[Creature.offsetTable[constants[0]][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
			SpriteSheet2.drawFrame(screen, fg2.cells[Creature.offsetTable[constants[0]][constants[7]][constants[0]]].frame, arrowX + Creature.offsetTable[constants[0]][constants[7]][constants[7]] + fg2.cells[Creature.offsetTable[constants[0]][constants[7]][constants[0]]].offsetX, arrowY - Creature.offsetTable[constants[0]][constants[7]][constants[3]] + fg2.cells[Creature.offsetTable[constants[0]][constants[7]][constants[0]]].offsetY, constants[0], constants[0]);
			SpriteSheet2.drawFrame(screen, fg3.cells[Creature.offsetTable[constants[0]][constants[3]][constants[0]]].frame, arrowX + Creature.offsetTable[constants[0]][constants[3]][constants[7]] + fg3.cells[Creature.offsetTable[constants[0]][constants[3]][constants[0]]].offsetX, arrowY - Creature.offsetTable[constants[0]][constants[3]][constants[3]] + fg3.cells[Creature.offsetTable[constants[0]][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
			
			
			if (GameScreen.touchEnabled == false)
			{
				// Only the focused tab gets a pair of markers drawn at its row.
				for (int iIndex = constants[0]; iIndex < StringTable.tabNames.length; iIndex++)
				{
					if (selection == iIndex)
					{
						int offset1;
						if (iIndex > 0)
						{
							offset1 = constants[32];
						}
						else
						{
							offset1 = constants[0];
						}
						
						int iy = offset1;
						int ox = constants[33];
						int oy = World.originX + constants[34];
						
						int offset2;
						// When frameCounter % 7 is 4, 5 or 6, the left marker shifts right by one
						// and the right marker shifts left, moving both inward.
						if (GameScreen.frameCounter % constants[35] > constants[20])
						{
							offset2 = constants[7];
						}
						else
						{
							offset2 = constants[0];
						}
						
						// Non-first rows are raised by 5: with selection 2, rowHeight 40 and
						// originY 50, y is 50 + 76 + 80 - 5 = 201.
						SpriteSheet2.drawFrame(screen, ox, oy + offset2, World.originY + constants[36] + iIndex * rowHeight + iy, constants[3], TransitionTable.minLength);
						
						int ox2 = constants[33];
						int oy2 = World.originX + World.viewWidth - constants[37];
						
						int offset3;
						if (GameScreen.frameCounter % constants[35] > constants[20])
						{
							offset3 = constants[7];
						}
						else
						{
							offset3 = constants[0];
						}
						
						SpriteSheet2.drawFrame(screen, ox2, oy2 - offset3, World.originY + constants[36] + iIndex * rowHeight + iy, constants[0], TransitionTable.minLength);
					}
				}
			}
			
			if (GameScreen.touchEnabled)
			{
				// Touch mode shows the option texts on the buttons themselves.
				upperButton.text = StringTable.rowLabels[rowIndex];
				upperButton.draw(screen);
				lowerButton.text = StringTable.cellTexts[rowIndex][columnPos];
				lowerButton.draw(screen);
			}
			else
			{
				PanelPainter.drawBevelBox(upperButton.x, upperButton.y, upperButton.maxWidth, upperButton.maxHeight, screen);
				// The fill covers the bevel, so the bevel is drawn again on top of it.
				if (selection == constants[7])
				{
					screen.setColor(PanelPainter.lightColor);
					screen.fillRect(upperButton.x, upperButton.y, upperButton.maxWidth, upperButton.maxHeight);
					PanelPainter.drawBevelBox(upperButton.x, upperButton.y, upperButton.maxWidth, upperButton.maxHeight, screen);
				}
				
				PanelPainter.drawBevelBox(lowerButton.x, lowerButton.y, lowerButton.maxWidth, lowerButton.maxHeight, screen);
				if (selection == constants[3])
				{
					screen.setColor(PanelPainter.lightColor);
					screen.fillRect(lowerButton.x, lowerButton.y, lowerButton.maxWidth, lowerButton.maxHeight);
					PanelPainter.drawBevelBox(lowerButton.x, lowerButton.y, lowerButton.maxWidth, lowerButton.maxHeight, screen);
				}
				// The upper text is one rowHeight below the base line and the lower text two
				// (rowHeight << 1) below it.
				BitmapFont.fontE.drawText(screen, StringTable.rowLabels[rowIndex], World.originX + constants[38], World.originY + constants[39] + rowHeight, constants[3]);
	
				BitmapFont.fontE.drawText(screen, StringTable.cellTexts[rowIndex][columnPos], World.originX + constants[38], World.originY + constants[39] + (rowHeight << constants[7]), constants[3]);
			}
			
			
			// The field is re-centred each frame using its current width.
			cursor.posX = World.originX + World.viewWidth /
							 constants[3] - cursor.width /
							 constants[3];
			cursor.posY = World.originY + constants[10];
			cursor.placeholder = StringTable.titleText;
			cursor.draw(screen);
			
			// The superclass draws its widgets last, so they cover the panel; the colour is then
			// reset to 0.
			super.paint(screen);
			screen.setColor(constants[0]);
		}
		catch (Exception e)
		{
			// Any exception skips the rest of this frame's drawing and is logged.
			System.out.println(StringDecryptor.decode(""));
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Fills the table of numeric constants.
	 */
	private static void initConstants2()
	{
		// 49 entries; entry 19 is computed as 3 ^ 7, which is 4.
		constants = new int[49];
		constants[0] = 0;
		constants[1] = 128;
		constants[2] = 120;
		constants[3] = 2;
		constants[4] = 170;
		constants[5] = 190;
		constants[6] = 220;
		constants[7] = 1;
		constants[8] = 100;
		constants[9] = 45;
		constants[10] = 62;
		constants[11] = 60;
		constants[12] = 26;
		constants[13] = 8000;
		constants[14] = 8001;
		constants[15] = 8002;
		constants[16] = 70;
		constants[17] = 30;
		constants[18] = 8003;
		
		constants[19] = 3 ^ 7;
		constants[20] = 3;
		constants[21] = 320;
		constants[22] = 160;
		constants[23] = 35;
		constants[24] = 88;
		constants[25] = 8;
		constants[26] = 6;
		constants[27] = 5;
		constants[28] = 65;
		constants[29] = 40;
		constants[30] = 20;
		constants[31] = 50;
		constants[32] = -5;
		constants[33] = 989;
		constants[34] = 10;
		constants[35] = 7;
		constants[36] = 76;
		constants[37] = 15;
		constants[38] = 85;
		constants[39] = 66;
		constants[40] = -28;
		constants[41] = -125;
		constants[42] = 11;
		constants[43] = 27;
		constants[44] = 28;
		constants[45] = 23;
		constants[46] = 24;
		constants[47] = 25;
		constants[48] = 9;
	}
}
