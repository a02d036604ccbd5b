/*
 * Runs a singleton option screen where the player types text and picks a row and a column, with
 * three preview sprites for the current pair. The static tables filled on class load map row and
 * column to frame group indices. update moves the static selection among the text input, the row
 * option and the column option, and wraps row and column at the ends of their label arrays. paint
 * draws the frame, the previews, the option labels and the text input. handleEvent posts the text
 * and choices to the network on confirm, or switches screens on back.
 */
package game6;

/*

The GameScreen class shows a menu screen with a text input and two selectable
options (a row and a column) that are previewed with sprites.

- show the current options
- allow to change the options and enter a text
- send the text and the options to the server
- handle events from the menu items and the text input

*/

public final class GameScreen extends GameMenu implements EventHandler {
	
	/**
	 * Set only in handleEvent, to 1 or 2, and compared with selection straight after.
	 */
	private int state = 0;
	
	private static GameScreen instance;
	/**
	 * Static, so each construction replaces it; the same object also supplies the right soft
	 * button.
	 */
	private static TextInput cursor;  // text input shown on this screen
	
	private MenuItem menuButton;
	private MenuItem startButton;

	// currently selected options
	private static int row, column;
	// sprite groups for every row and column
	private static int[][] level;

	/**
	 * Indexed by row alone, so the second and third previews change only with the row.
	 */
	private static int[] typeIndex;
	private static int[] variantIndex;

	// selected item: 0 = text input, 1 = row option, 2 = column option
	private static int selection;
	
	/**
	 * Both level rows hold four entries and the index arrays hold two, matching the ranges show
	 * picks row and column from; for row 1 and column 2 the previews use groups 24, 0 and 1.
	 */
	public static void cinitclone() {
		level = new int[2][];
		{
			level[0] = new int[4];
			{
				level[0][0] = 11;
				level[0][1] = 26;
				level[0][2] = 27;
				level[0][3] = 28;
			}
			level[1] = new int[4];
			{
				level[1][0] = 2;
				level[1][1] = 23;
				level[1][2] = 24;
				level[1][3] = 25;
			}
		}

		typeIndex = new int[2];
		typeIndex[0] = 9;
		typeIndex[1] = 0;

		variantIndex = new int[2];
		variantIndex[0] = 10;
		variantIndex[1] = 1;
	}
    
	static {
		// Runs once when the class loads, so the tables exist before any instance paints.
		Static.regClass(11);
		cinitclone();
	}

	@Override
	public final void reset() {
	}

	/**
	 * Forwards every key to the text input, whichever item is selected.
	 */
	public final void onKey(int keyCode) {
		cursor.keyPressed(keyCode);
	}

	/**
	 * On a screen other than 128 wide the box is centred, e.g. width 240 gives originX (240 - 170)
	 * / 2 = 35.
	 */
	public GameScreen() {
		// calculate the screen size and position in the current resolution
		if(GameView.screenWidth == 128) {
			World.setOrigin(128, 120);
			World.originX = (GameView.screenWidth - 128) / 2;
			World.originY = 0;
		} else {
			World.setOrigin(170, 190);
			World.originX = (GameView.screenWidth - 170) / 2;
			World.originY = (GameView.screenHeight - 220) / 2;
		}
		
		row = 1;
		cursor = new TextInput();
		cursor.title = Cell2.defaultText;
		cursor.width = 100;
		cursor.x = World.originX + 45;
		cursor.x = World.originX + World.boxWidth / 2 - cursor.width / 2;
		cursor.y = World.originY + 62;
		if(GameView.screenWidth == 128) cursor.width = 60;
		cursor.height = 26;
		cursor.blink = true;
		cursor.inputMode = 0;
		
		row = 1;
		column = 0;

		// set up the center and left soft buttons
		super.centerCommand = new MenuItem(Cell2.centerLabel, this, 8000, null);
		super.leftCommand = new MenuItem(Cell2.leftLabel,   this, 8001, null);


		menuButton = new MenuItem( "", this, 8002,
				World.originX + World.boxWidth / 2 - cameraX / 2,
				World.originY + 70 + 30);

		startButton = new MenuItem( "", this, 8003,
				World.originX + World.boxWidth / 2 - cameraX / 2,
				World.originY + 70 + 70);


		// the right soft button belongs to the text input
		super.rightCommand = cursor.action;
	}

	
	public final void handleMessage(String from, String text) {
	}

	
	/**
	 * Created on the first call and reused after it, so constructor layout uses the resolution at
	 * that moment.
	 */
	public static GameScreen getInstance() {
		if(instance == null) instance = new GameScreen();
		return instance;
	}

	@Override
	public final void onShow() {
		// advance the animation counter
		int end = GameView.screenWidth * 3 + 100;
		// The counter wraps to 100, not zero; at width 240 the limit is 820, so 821 becomes 100.
		World.animTick ++; if(World.animTick > end) World.animTick = 100;
		// buttons below
		if(GameView.touchEnabled && GameView.screenWidth >= 320) {
			if(super.leftCommand != null) {
				super.leftCommand.x = GameView.screenWidth / 2 - 160;
				super.leftCommand.y = GameView.screenHeight - 26;
			}
			if(super.centerCommand != null) {
				super.centerCommand.x = GameView.screenWidth / 2 - 35; 
				super.centerCommand.y = GameView.screenHeight - 26;
			}
			if(super.rightCommand != null) {
				super.rightCommand.x = GameView.screenWidth / 2 + 88; 
				super.rightCommand.y = GameView.screenHeight - 26;
			}
		}
		if(startButton != null) startButton.onTap();
		if(menuButton != null) menuButton.onTap();
	}

	
	public final void update() {
		
		// Keys 2 and 8 move the selection up and down with wrap; with three options, 0 minus one
		// becomes 2.
		if(GameView.keyDown[2]) {
			if(-- selection < 0) selection = Cell2.options.length - 1;
		}
		if(GameView.keyDown[8]) {
			if(++ selection >= Cell2.options.length) selection = 0;
		}
		// the text input is selected
		if(selection == 0) super.rightCommand = cursor.action;
		if(selection == 0) cursor.tick();
				
		if(selection == 1) {
			if(GameView.keyDown[4]) {
				// Both ends wrap, so left on the first label jumps to the last.
				if(-- row < 0) row = Cell2.labels.length - 1;
			}
			if(GameView.keyDown[6]) {
				if(++ row > Cell2.labels.length - 1) row = 0;
			}
			super.rightCommand = null;
		}
		
		if(selection == 2) {
			if(GameView.keyDown[4]) {
				// The column range comes from the first row of Cell2.groupa2, whichever row is
				// chosen.
				if(-- column < 0) column = Cell2.groupa2[0].length - 1;
			}
			if(GameView.keyDown[6]) {
				if(++ column > Cell2.groupa2[0].length - 1) column = 0;
			}
		}
		
		
		// tapping the input area selects the text input
		if(GameView.pointerReleased) {
			// A tap released inside the input strip selects the text input.
			if(GameView.hitTest(World.originX + 5, World.originY + 65, World.boxWidth - 5, screenBase)) {
				selection = 0;
			}
		}
		super.update();  // menu movement
		
		// Keys are cleared after super.update, so the base menu still sees this frame's presses.
		GameView.clearKeyPressed();
		GameView.clearKeyDown();
	}

	@Override
	public final void paint(ScaledGraphics g) {

		try {
			
		GameView.drawBackground(g);

		WindowPainter.drawFrame(World.originX, World.originY, World.boxWidth, World.boxHeight, g);
		
		
		// Vertical spacing between options; the option labels sit at gy and 2 * gy below the
		// input.
		int gy = 40;
		
		if(GameView.screenWidth == 128) gy = 20;
		
		// Example: row 0, column 3 gives groups 28, 9 and 10.
		int idx1 = level[row][column];
		int idx2 = typeIndex[row];
		int idx3 = variantIndex[row];
		
		FrameGroup group1 = World.frameGroups[idx1];
		FrameGroup group2 = World.frameGroups[idx2];
		FrameGroup group3 = World.frameGroups[idx3];
		
		int gx = GameView.screenWidth / 2;
		int baseY = World.originY + 50;

		// preview sprites of the selected options
		SpriteSheet.draw(g, group1.parts[Unit.frameTable[0][0][0]].frame,
				gx + Unit.frameTable[0][0][1] + group1.parts[Unit.frameTable[0][0][0]].offsetX,
				baseY - Unit.frameTable[0][0][2] + group1.parts[Unit.frameTable[0][0][0]].offsetY,
				0, 0);
		SpriteSheet.draw(g, group2.parts[Unit.frameTable[0][1][0]].frame,
				gx + Unit.frameTable[0][1][1] + group2.parts[Unit.frameTable[0][1][0]].offsetX,
				baseY - Unit.frameTable[0][1][2] + group2.parts[Unit.frameTable[0][1][0]].offsetY,
				0, 0);
		SpriteSheet.draw(g, group3.parts[Unit.frameTable[0][2][0]].frame,
				gx + Unit.frameTable[0][2][1] + group3.parts[Unit.frameTable[0][2][0]].offsetX,
				baseY - Unit.frameTable[0][2][2] + group3.parts[Unit.frameTable[0][2][0]].offsetY,
				0, 0);
		
		
		// Without touch, arrows flank the selected item; items after the first sit 5 pixels
		// higher, and the arrows shift one pixel inward on frames where frameCounter % 7 is 4, 5
		// or 6.
		if(GameView.touchEnabled == false) {
			
			int idx = 0;
			while(idx < Cell2.options.length) {

				if(selection == idx) {
					int oy = idx > 0 ? -5 : 0;
					int x = World.originX + 10;
					if(GameView.frameCounter % 7 > 3) x ++;
					// the selected item is marked by a blinking arrow on both sides
					SpriteSheet.draw(g, 989, x, World.originY + 76 + (idx * gy) + oy, 2, LookupTables.seventhState);
					x = World.originX + World.boxWidth - 15;
					if(GameView.frameCounter % 7 > 3) x --;
					SpriteSheet.draw(g, 989, x, World.originY + 76 + (idx * gy) + oy, 0, LookupTables.seventhState);
				}
				idx += 1;

			}
		}
		
		// Touch screens show the labels on the buttons; otherwise bevels are drawn and the
		// selected option is filled with the highlight colour.
		if(GameView.touchEnabled) {
			menuButton.text = Cell2.labels[row];
			menuButton.render(g);
			startButton.text = Cell2.groupa2[row][column];
			startButton.render(g);
		} else {
			WindowPainter.drawBevel(menuButton.x, menuButton.y, menuButton.width, menuButton.height, g);
			if(selection == 1) {
				g.setColor(WindowPainter.highlightColor);
				g.fillRect(menuButton.x, menuButton.y, menuButton.width, menuButton.height);
				WindowPainter.drawBevel(menuButton.x, menuButton.y, menuButton.width, menuButton.height, g);
			}
			
			WindowPainter.drawBevel(startButton.x, startButton.y, startButton.width, startButton.height, g);
			if(selection == 2) {
				g.setColor(WindowPainter.highlightColor);
				g.fillRect(startButton.x, startButton.y, startButton.width, startButton.height);
				WindowPainter.drawBevel(startButton.x, startButton.y, startButton.width, startButton.height, g);
			}
			
			BitmapFont.fontEdge.drawText(g, Cell2.labels[row],
					World.originX + 85, World.originY + 66 + gy, 2);
			
			BitmapFont.fontEdge.drawText(g, Cell2.groupa2[row][column],
					World.originX + 85, World.originY + 66 + (gy << 1), 2);
		}
		
		// keep the text input centred
		cursor.x = World.originX + World.boxWidth / 2 - cursor.width / 2;
		cursor.y = World.originY + 62;   
		cursor.emptyHint = Cell2.defaultText;  // set default text
		cursor.paint(g);
	
		super.paint(g);
		
		g.setColor(0);
		
		} catch(Exception ex) {
			System.out.println(StringDecoder.decode(""));
			ex.printStackTrace();
		}
	}

	/**
	 * row is frameCounter % 2 and column frameCounter % 4, within the table sizes; frame 13 gives
	 * row 1, column 1.
	 */
	public final void show() {
		// start with a pseudo-random row and column
		row = GameView.frameCounter % 2;
		column = GameView.frameCounter % 4;
		super.show();
	}

	public final void handleEvent(int type, Object parameters) {
		switch(type) {

		// confirm: send the entered text and the chosen options to the server
		case 8000:
				// The packet carries a leading byte, the UTF text, the row and the level entry for
				// row and column, not the column itself; if a write throws, the trace is printed
				// and the packet is still posted.
				Network net = Network.getInstance();
				int w = level[row][column];
				int selectedRow = row;
				String t = cursor.text;
				byte vo   = -28;
				Packet msg = new Packet(vo);

				try {
					msg.output.writeByte(-125);
					msg.output.writeUTF(t);
					msg.output.writeByte(selectedRow);
					msg.output.writeByte(w);
				} catch(Exception ex) {
					ex.printStackTrace();
				}
				
				net.connection.post(msg);
				break;
		// back
		case 8001:
				// Back returns to the server list once the level screen reports finished,
				// otherwise to the level screen.
				if(LevelScreen.getInstance().finished) {
					GameView.serverListScreen.show();
				} else {
					LevelScreen.getInstance().show();
				}
				break;
		case 8002 :
				// A tap on the row button selects that option and steps row back by one with wrap.
				state = 1;
				selection = 1;
				if(state == selection) 
					if(-- row < 0) row = Cell2.labels.length - 1;
				break;
			case 8003 :
				// A tap on the column button selects that option and steps column forward by one
				// with wrap.
				state = 2;
				selection = 2;
				if(state == selection)
					if(++ column > Cell2.groupa2[0].length - 1) column = 0;
				break;
		}
	}
	
	public final void handleItem(Packet item) {
	}
	
	public static void clears() {
	}

}
