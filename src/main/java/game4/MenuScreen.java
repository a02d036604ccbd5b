/*
 * Runs a single shared screen that pairs a text editor with two values the user can cycle, row and
 * column. It previews the current pick as three stacked sprite frames, and command 8000 sends the
 * entered text, the row and the slot id taken from slotTable as one packet. All static state
 * (cursorPos focus, row, column, the editor and the lookup tables) is built by the static
 * initializer and reset by the constructor and show. Held keys in update and commands 8002 and
 * 8003 change that state, and paint and command 8000 read it. On touch devices, on-screen
 * MenuItems return their command codes through sendIndexed.
 */
package game4;

public final class MenuScreen extends GameScreen2 implements Callback {
	/**
	 * Slot ids indexed [row][column], built in cinitclone as {11, 26, 27, 28} and {2, 23, 24, 25};
	 * paint uses the id to pick a frame set and command 8000 sends it.
	 */
	private static int[][] slotTable;
	private static int[] columnTable;
	private static int[] sideTable;
	/**
	 * Focus index: 0 is the text editor, 1 the row chooser (confirmButton) and 2 the column
	 * chooser (cancelButton); update wraps it over the length of StringTable.rowNames.
	 */
	private static int cursorPos;
	/**
	 * Static, so it is shared by every instance; the constructor, show and command 8002 all
	 * overwrite it.
	 */
	private static int row;
	private static int column;
	private static TextEditor cursorSprite;
	private static MenuScreen instance;
	/**
	 * The static block has already filled constants when this initializer runs, so it starts at 0.
	 */
	private int selectedIndex = MenuScreen.constants[0];
	private MenuItem confirmButton;
	private MenuItem cancelButton;
	/**
	 * Filled once by initConstants; nearly every size, offset, key slot and command code in this
	 * class is read from it.
	 */
	private static int[] constants;

	static {
		// cinitclone must run before any instance exists, because field initializers and the
		// constructor read constants and the tables.
		Static.regClass(11);
		MenuScreen.cinitclone();
	}

	public final void send() {
	}

	private static boolean isAtLeast(final int a, final int b) {
		return a >= b;
	}

	private static boolean isPositive(final int a) {
		return a > 0;
	}

	private static boolean isLessThan(final int a, final int b) {
		return a < b;
	}

	/**
	 * Every key goes to the text editor, whichever element has focus.
	 */
	public final void onKeyEvent(final int key) {
		MenuScreen.cursorSprite.handleKey(key);
		"".length();
	}

	public final void sendItem(final DataPacket packet) {
	}

	/**
	 * Each held-key check is one compare-and-step expression: the step happens only when the key
	 * is held, because && short-circuits, and the result is then compared for wrap-around.
	 */
	public final void update() {
		// Key slot 2 moves focus back and key slot 8 moves it forward, both wrapping. With three
		// row names, stepping back from 0 gives -1, which wraps to 2.
		if (isNonZero(GameScreen.keyHeld[constants[3]] ? 1 : 0)
				&& isNegative(MenuScreen.cursorPos -= constants[7])) {
			MenuScreen.cursorPos = StringTable.rowNames.length - constants[7];
		}
		if (isNonZero(GameScreen.keyHeld[constants[25]] ? 1 : 0)
				&& isAtLeast(MenuScreen.cursorPos += constants[7],
						StringTable.rowNames.length)) {
			MenuScreen.cursorPos = constants[0];
		}
		// Only while the editor has focus does the right soft key become the editor's menu slot
		// and the editor tick.
		if (isZero(MenuScreen.cursorPos)) {
			super.rightSoftKey = MenuScreen.cursorSprite.menuSlot;
			MenuScreen.cursorSprite.tick();
		}
		// With focus 1, key slots 4 and 6 step row down or up, wrapping over the length of
		// columnNames; the right soft key is removed while this element has focus.
		if (isEqual(MenuScreen.cursorPos, constants[7])) {
			if (isNonZero(GameScreen.keyHeld[constants[19]] ? 1 : 0)
					&& isNegative(MenuScreen.row -= constants[7])) {
				MenuScreen.row = StringTable.columnNames.length - constants[7];
			}
			if (isNonZero(GameScreen.keyHeld[constants[26]] ? 1 : 0)
					&& isGreater(MenuScreen.row += constants[7],
							StringTable.columnNames.length - constants[7])) {
				MenuScreen.row = constants[0];
			}
			super.rightSoftKey = null;
		}
		// With focus 2, the same keys step column, wrapping over the length of the first
		// textTable1 row.
		if (isEqual(MenuScreen.cursorPos, constants[3])) {
			if (isNonZero(GameScreen.keyHeld[constants[19]] ? 1 : 0)
					&& isNegative(MenuScreen.column -= constants[7])) {
				MenuScreen.column = StringTable.textTable1[constants[0]].length
						- constants[7];
			}
			if (isNonZero(GameScreen.keyHeld[constants[26]] ? 1 : 0)
					&& isGreater(MenuScreen.column += constants[7],
							StringTable.textTable1[constants[0]].length
									- constants[7])) {
				MenuScreen.column = constants[0];
			}
		}
		// Pending pointer input that GameScreen.isAreaFreeAt accepts for the strip starting at
		// (boardX+5, boardY+65) returns focus to the editor.
		if (isNonZero(GameScreen.inputPending ? 1 : 0)
				&& isNonZero(GameScreen.isAreaFreeAt(
						Board.boardX + constants[27],
						Board.boardY + constants[28],
						Board.boardWidth - constants[27],
						GameScreen2.layoutHeight) ? 1 : 0)) {
			MenuScreen.cursorPos = constants[0];
		}
		// Key state is cleared after the base update so that held flags count once per frame.
		super.update();
		GameScreen.clearKeyPressed();
		GameScreen.clearKeyHeld();
	}

	public final void sendPair(final String s, final String s2) {
	}

	/**
	 * Created lazily on first call and reused after that; the constructor changes shared static
	 * layout such as Board dimensions.
	 */
	public static MenuScreen getInstance() {
		if (isNull(MenuScreen.instance)) {
			MenuScreen.instance = new MenuScreen();
		}
		return MenuScreen.instance;
	}

	/**
	 * With the values from initConstants, columnTable becomes {9, 0} and sideTable {10, 1}, giving
	 * the second and third frame sets for row 0 and row 1.
	 */
	public static void cinitclone() {
		initConstants();
		// Two rows of four slots; the first row is filled by index and the second by an array
		// literal.
		final int[][] slots = new int[MenuScreen.constants[3]][];
		final int n = MenuScreen.constants[0];
		final int[] array = new int[MenuScreen.constants[19]];
		array[MenuScreen.constants[0]] = MenuScreen.constants[42];
		array[MenuScreen.constants[7]] = MenuScreen.constants[12];
		array[MenuScreen.constants[3]] = MenuScreen.constants[43];
		array[MenuScreen.constants[20]] = MenuScreen.constants[44];
		slots[n] = array;
		final int n2 = MenuScreen.constants[7];
		final int[] array2 = { MenuScreen.constants[3], MenuScreen.constants[45],
				MenuScreen.constants[46], MenuScreen.constants[47] };
		slots[n2] = array2;
		MenuScreen.slotTable = slots;
		final int[] columnTable = new int[MenuScreen.constants[3]];
		columnTable[MenuScreen.constants[0]] = MenuScreen.constants[48];
		columnTable[MenuScreen.constants[7]] = MenuScreen.constants[0];
		MenuScreen.columnTable = columnTable;
		final int[] sideTable = new int[MenuScreen.constants[3]];
		sideTable[MenuScreen.constants[0]] = MenuScreen.constants[34];
		sideTable[MenuScreen.constants[7]] = MenuScreen.constants[7];
		MenuScreen.sideTable = sideTable;
	}

	@Override
	public final void onEnter() {
		// frameTicks counts up and falls back to 100 once it passes screenWidth*3+100. For a width
		// of 240 the limit is 820.
		if (isGreater(Board.frameTicks += MenuScreen.constants[7],
				GameScreen.screenWidth * MenuScreen.constants[20]
						+ MenuScreen.constants[8])) {
			Board.frameTicks = MenuScreen.constants[8];
		}
		// On touch screens at least 320 wide, the soft keys sit 26 above the bottom. For width 320
		// the left key is at x 0, the center at 125 and the right at 248.
		if (isNonZero(GameScreen.isTouchDevice ? 1 : 0)
				&& isAtLeast(GameScreen.screenWidth, MenuScreen.constants[21])) {
			if (isNotNull(super.leftSoftKey)) {
				super.leftSoftKey.x = GameScreen.screenWidth
						/ MenuScreen.constants[3] - MenuScreen.constants[22];
				super.leftSoftKey.y = GameScreen.screenHeight
						- MenuScreen.constants[12];
			}
			if (isNotNull(super.centerSoftKey)) {
				super.centerSoftKey.x = GameScreen.screenWidth
						/ MenuScreen.constants[3] - MenuScreen.constants[23];
				super.centerSoftKey.y = GameScreen.screenHeight
						- MenuScreen.constants[12];
			}
			if (isNotNull(super.rightSoftKey)) {
				super.rightSoftKey.x = GameScreen.screenWidth
						/ MenuScreen.constants[3] + MenuScreen.constants[24];
				super.rightSoftKey.y = GameScreen.screenHeight
						- MenuScreen.constants[12];
			}
		}
		// Both buttons are created in the constructor, but these null checks allow onEnter to run
		// earlier.
		if (isNotNull(this.cancelButton)) {
			this.cancelButton.update();
		}
		if (isNotNull(this.confirmButton)) {
			this.confirmButton.update();
		}
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isEqual(final int a, final int b) {
		return a == b;
	}

	public MenuScreen() {
		// A 128-wide screen gets a 128x120 board pinned to the top-left corner. Other widths get a
		// 170x190 board centred horizontally, placed vertically by (screenHeight-220)/2.
		if (isEqual(GameScreen.screenWidth, MenuScreen.constants[1])) {
			Board.setDimensions(MenuScreen.constants[1], MenuScreen.constants[2]);
			Board.boardX = (GameScreen.screenWidth - MenuScreen.constants[1])
					/ MenuScreen.constants[3];
			Board.boardY = MenuScreen.constants[0];
			"".length();
			if (null != null) {
				throw null;
			}
		} else {
			// For example, on 240x320 this gives boardX 35 and boardY 50.
			Board.setDimensions(MenuScreen.constants[4],
					MenuScreen.constants[5]);
			Board.boardX = (GameScreen.screenWidth - MenuScreen.constants[4])
					/ MenuScreen.constants[3];
			Board.boardY = (GameScreen.screenHeight - MenuScreen.constants[6])
					/ MenuScreen.constants[3];
		}
		MenuScreen.row = MenuScreen.constants[7];
		(MenuScreen.cursorSprite = new TextEditor()).title = StringTable.promptText;
		MenuScreen.cursorSprite.availableWidth = MenuScreen.constants[8];
		MenuScreen.cursorSprite.originX = Board.boardX
				+ MenuScreen.constants[9];
		// This overrides the previous assignment and centres the editor on the board: boardX + 85
		// - 50 gives boardX+35 on the 170-wide board.
		MenuScreen.cursorSprite.originX = Board.boardX
				+ Board.boardWidth
				/ MenuScreen.constants[3]
				- MenuScreen.cursorSprite.availableWidth
				/ MenuScreen.constants[3];
		MenuScreen.cursorSprite.originY = Board.boardY
				+ MenuScreen.constants[10];
		// The narrower width of 60 is set after the centring above, so the editor only becomes
		// centred at that width when paint recomputes originX.
		if (isEqual(GameScreen.screenWidth, MenuScreen.constants[1])) {
			MenuScreen.cursorSprite.availableWidth = MenuScreen.constants[11];
		}
		MenuScreen.cursorSprite.height = MenuScreen.constants[12];
		MenuScreen.cursorSprite.active = (MenuScreen.constants[7] != 0);
		MenuScreen.cursorSprite.inputMode = MenuScreen.constants[0];
		MenuScreen.row = MenuScreen.constants[7];
		MenuScreen.column = MenuScreen.constants[0];
		// The soft keys carry command codes 8000 (center) and 8001 (left), which are handled in
		// sendIndexed.
		super.centerSoftKey = new MenuItem(StringTable.centerLabel, this,
				MenuScreen.constants[13], null);
		super.leftSoftKey = new MenuItem(StringTable.leftLabel, this,
				MenuScreen.constants[14], null);
		// Both buttons are centred on the board using itemWidth. confirmButton (command 8002) sits
		// at boardY+100 and cancelButton (command 8003) at boardY+140.
		this.confirmButton = new MenuItem("", this, MenuScreen.constants[15],
				Board.boardX + Board.boardWidth / MenuScreen.constants[3]
						- GameScreen2.itemWidth / MenuScreen.constants[3],
				Board.boardY + MenuScreen.constants[16]
						+ MenuScreen.constants[17]);
		this.cancelButton = new MenuItem("", this, MenuScreen.constants[18],
				Board.boardX + Board.boardWidth / MenuScreen.constants[3]
						- GameScreen2.itemWidth / MenuScreen.constants[3],
				Board.boardY + MenuScreen.constants[16]
						+ MenuScreen.constants[16]);
		// Matches the editor focus that update restores whenever cursorPos returns to 0.
		super.rightSoftKey = MenuScreen.cursorSprite.menuSlot;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	@Override
	public final void sendIndexed(final int code, final Object o) {
		switch (code) {
		case 8000: {
			// Sends the entered text together with the chosen row and slot.
			final Dispatcher net = Dispatcher.getInstance();
			// The slot id is read before the packet is built. For row 1 and column 2, n is 24.
			final int n = MenuScreen.slotTable[MenuScreen.row][MenuScreen.column];
			final int row = MenuScreen.row;
			final String text = MenuScreen.cursorSprite.text;
			final Dispatcher net2 = net;
			// The packet starts with type byte -28, then holds a marker byte -125, the UTF text,
			// the row byte and the slot byte.
			final DataPacket packet = new DataPacket(
					(byte) MenuScreen.constants[40]);
			Label_0150: {
				try {
					packet.output.writeByte(MenuScreen.constants[41]);
					packet.output.writeUTF(text);
					packet.output.writeByte(row);
					packet.output.writeByte(n);
					"".length();
					if (" ".length() == (0x12 ^ 0x1e)) {
						return;
					}
					break Label_0150;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// If writing fails, the stack trace is printed and the partly filled packet is
				// still sent.
				net2.connection.sendPacket(packet);
				return;
			}
			net2.connection.sendPacket(packet);
			return;
		}
		case 8002: {
			// Focus moves to the row chooser, and since both values were just set equal, the check
			// always goes on to decrement row, wrapping from -1 to the last columnNames index.
			this.selectedIndex = (MenuScreen.cursorPos = MenuScreen.constants[7]);
			if (!isEqual(this.selectedIndex, MenuScreen.cursorPos)
					|| !isNegative(MenuScreen.row -= MenuScreen.constants[7])) {
				break;
			}
			MenuScreen.row = StringTable.columnNames.length
					- MenuScreen.constants[7];
			return;
		}
		case 8003: {
			// Focus moves to the column chooser and column is incremented, wrapping to 0 past the
			// last index of the first textTable1 row.
			this.selectedIndex = (MenuScreen.cursorPos = MenuScreen.constants[3]);
			if (!isEqual(this.selectedIndex, MenuScreen.cursorPos)
					|| !isGreater(
							MenuScreen.column += MenuScreen.constants[7],
							StringTable.textTable1[MenuScreen.constants[0]].length
									- MenuScreen.constants[7])) {
				break;
			}
			MenuScreen.column = MenuScreen.constants[0];
			break;
		}
		case 8001: {
			// If LevelScreen already has leaveRequested set, the sound cache is activated instead
			// of showing LevelScreen.
			if (isNonZero(LevelScreen.getInstance().leaveRequested ? 1 : 0)) {
				GameScreen.soundCache.activate();
				break;
			}
			LevelScreen.getInstance().show();
			break;
		}
		}
	}

	private static boolean isGreater(final int a, final int b) {
		return a > b;
	}

	private static boolean isZero(final int a) {
		return a == 0;
	}

	private static boolean isNegative(final int a) {
		return a < 0;
	}

	// Layout sizes, offsets and command codes used by this screen.
	private static void initConstants() {
		(MenuScreen.constants = new int[49])[0] = 0;
		MenuScreen.constants[1] = 128;
		MenuScreen.constants[2] = 120;
		MenuScreen.constants[3] = 2;
		MenuScreen.constants[4] = 170;
		MenuScreen.constants[5] = 190;
		MenuScreen.constants[6] = 220;
		MenuScreen.constants[7] = 1;
		MenuScreen.constants[8] = 100;
		MenuScreen.constants[9] = 45;
		MenuScreen.constants[10] = 62;
		MenuScreen.constants[11] = 60;
		MenuScreen.constants[12] = 26;
		MenuScreen.constants[13] = 8000;
		MenuScreen.constants[14] = 8001;
		MenuScreen.constants[15] = 8002;
		MenuScreen.constants[16] = 70;
		MenuScreen.constants[17] = 30;
		MenuScreen.constants[18] = 8003;
		MenuScreen.constants[19] = 4;
		MenuScreen.constants[20] = 3;
		MenuScreen.constants[21] = 320;
		MenuScreen.constants[22] = 160;
		MenuScreen.constants[23] = 35;
		MenuScreen.constants[24] = 88;
		MenuScreen.constants[25] = 8;
		MenuScreen.constants[26] = 6;
		MenuScreen.constants[27] = 5;
		MenuScreen.constants[28] = 65;
		MenuScreen.constants[29] = 40;
		MenuScreen.constants[30] = 20;
		MenuScreen.constants[31] = 50;
		MenuScreen.constants[32] = -5;
		MenuScreen.constants[33] = 989;
		MenuScreen.constants[34] = 10;
		MenuScreen.constants[35] = 7;
		MenuScreen.constants[36] = 76;
		MenuScreen.constants[37] = 15;
		MenuScreen.constants[38] = 85;
		MenuScreen.constants[39] = 66;
		MenuScreen.constants[40] = -28;
		MenuScreen.constants[41] = -125;
		MenuScreen.constants[42] = 11;
		MenuScreen.constants[43] = 27;
		MenuScreen.constants[44] = 28;
		MenuScreen.constants[45] = 23;
		MenuScreen.constants[46] = 24;
		MenuScreen.constants[47] = 25;
		MenuScreen.constants[48] = 9;
	}

	@Override
	public final void paint(final ScaledGraphics graphics) {
		// Any exception while drawing is caught and printed, so one bad frame cannot stop the
		// paint cycle.
		try {
			GameScreen.drawWorld(graphics);
			FrameDrawer.drawHighlightedPanel(Board.boardX, Board.boardY,
					Board.boardWidth, Board.boardHeight, graphics);
			// Line spacing for the focus arrows and labels: 40, or 20 on a 128-wide screen.
			int n = MenuScreen.constants[29];
			if (isEqual(GameScreen.screenWidth, MenuScreen.constants[1])) {
				n = MenuScreen.constants[30];
			}
			// Three frame sets layered into one preview: the slot id from slotTable, then
			// columnTable and sideTable chosen by row alone.
			final int n2 = MenuScreen.slotTable[MenuScreen.row][MenuScreen.column];
			final int n3 = MenuScreen.columnTable[MenuScreen.row];
			final int n4 = MenuScreen.sideTable[MenuScreen.row];
			final FrameSet2 set = Board.frameSets[n2];
			final FrameSet2 set2 = Board.frameSets[n3];
			final FrameSet2 set3 = Board.frameSets[n4];
			// The preview is anchored at the screen's horizontal centre and 50 below the board
			// top.
			final int n5 = GameScreen.screenWidth / MenuScreen.constants[3];
			final int n6 = Board.boardY + MenuScreen.constants[31];
			// For each layer k (0, 1, 2), Actor2.frameMap[0][k] gives the frame index, an x offset
			// that is added and a y offset that is subtracted, and the frame's own offsetX and
			// offsetY are then added.
			SpriteSheet
					.drawFrame(
							graphics,
							set.frames[Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[0]][MenuScreen.constants[0]]].image,
							n5
									+ Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[0]][MenuScreen.constants[7]]
									+ set.frames[Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[0]][MenuScreen.constants[0]]].offsetX,
							n6
									- Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[0]][MenuScreen.constants[3]]
									+ set.frames[Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[0]][MenuScreen.constants[0]]].offsetY,
							MenuScreen.constants[0], MenuScreen.constants[0]);
			SpriteSheet
					.drawFrame(
							graphics,
							set2.frames[Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[7]][MenuScreen.constants[0]]].image,
							n5
									+ Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[7]][MenuScreen.constants[7]]
									+ set2.frames[Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[7]][MenuScreen.constants[0]]].offsetX,
							n6
									- Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[7]][MenuScreen.constants[3]]
									+ set2.frames[Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[7]][MenuScreen.constants[0]]].offsetY,
							MenuScreen.constants[0], MenuScreen.constants[0]);
			SpriteSheet
					.drawFrame(
							graphics,
							set3.frames[Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[3]][MenuScreen.constants[0]]].image,
							n5
									+ Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[3]][MenuScreen.constants[7]]
									+ set3.frames[Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[3]][MenuScreen.constants[0]]].offsetX,
							n6
									- Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[3]][MenuScreen.constants[3]]
									+ set3.frames[Actor2.frameMap[MenuScreen.constants[0]][MenuScreen.constants[3]][MenuScreen.constants[0]]].offsetY,
							MenuScreen.constants[0], MenuScreen.constants[0]);
			// Without touch, arrows mark the focused line. The loop draws only for i equal to
			// cursorPos.
			if (isZero(GameScreen.isTouchDevice ? 1 : 0)) {
				int i = MenuScreen.constants[0];
				while (isLessThan(i, StringTable.rowNames.length)) {
					if (isEqual(MenuScreen.cursorPos, i)) {
						int n7;
						// Lines after the first are raised by 5. For i=1 with spacing 40 the
						// arrows sit at boardY+76+40-5 = boardY+111.
						if (isPositive(i)) {
							n7 = MenuScreen.constants[32];
							"".length();
							if (null != null) {
								return;
							}
						} else {
							n7 = MenuScreen.constants[0];
						}
						final int n8 = n7;
						final int n9 = MenuScreen.constants[33];
						final int n10 = Board.boardX + MenuScreen.constants[34];
						int n11;
						// For frameCounter%7 of 4, 5 or 6 the left arrow shifts right by 1, so it
						// moves in 3 of every 7 frames.
						if (isGreater(GameScreen.frameCounter
								% MenuScreen.constants[35],
								MenuScreen.constants[20])) {
							n11 = MenuScreen.constants[7];
							"".length();
							if (((0x41 ^ 0xB) & ~(0x66 ^ 0x6C)) < 0) {
								return;
							}
						} else {
							n11 = MenuScreen.constants[0];
						}
						// Frame id 989 is drawn with transform 2 on the left; the right copy uses
						// transform 0.
						SpriteSheet
								.drawFrame(
										graphics,
										n9,
										n10
												+ n11,
										Board.boardY
												+ MenuScreen.constants[36] + i
												* n + n8,
										MenuScreen.constants[3],
										ConstantTable.valueG);
						final int n12 = MenuScreen.constants[33];
						// The right arrow sits 15 inside the board's right edge and shifts left in
						// the same frames, so the two arrows move toward each other.
						final int n13 = Board.boardX + Board.boardWidth
								- MenuScreen.constants[37];
						int n14;
						if (isGreater(GameScreen.frameCounter
								% MenuScreen.constants[35],
								MenuScreen.constants[20])) {
							n14 = MenuScreen.constants[7];
							"".length();
							if (-"  ".length() > 0) {
								return;
							}
						} else {
							n14 = MenuScreen.constants[0];
						}
						SpriteSheet
								.drawFrame(
										graphics,
										n12,
										n13
												- n14,
										Board.boardY
												+ MenuScreen.constants[36] + i
												* n + n8,
										MenuScreen.constants[0],
										ConstantTable.valueG);
					}
					++i;
					"".length();
					if (null != null) {
						return;
					}
				}
			}
			// Touch devices show the row and column names as the captions of the two buttons.
			if (isNonZero(GameScreen.isTouchDevice ? 1 : 0)) {
				this.confirmButton.caption = StringTable.columnNames[MenuScreen.row];
				this.confirmButton.draw(graphics);
				this.cancelButton.caption = StringTable.textTable1[MenuScreen.row][MenuScreen.column];
				this.cancelButton.draw(graphics);
				"".length();
				if ((0xC ^ 0x7 ^ (0x2B ^ 0x60)) == -" ".length()) {
					return;
				}
			} else {
				// Without touch, the button rectangles are drawn as framed panels. For the focused
				// one, the shadow fill is followed by a second frame so that the border stays on
				// top of the fill.
				FrameDrawer.drawFramedPanel(this.confirmButton.x,
						this.confirmButton.y, this.confirmButton.width,
						this.confirmButton.height, graphics);
				if (isEqual(MenuScreen.cursorPos, MenuScreen.constants[7])) {
					graphics.setColor(FrameDrawer.shadowColor);
					graphics.fillRect(this.confirmButton.x, this.confirmButton.y,
							this.confirmButton.width, this.confirmButton.height);
					FrameDrawer.drawFramedPanel(this.confirmButton.x,
							this.confirmButton.y, this.confirmButton.width,
							this.confirmButton.height, graphics);
				}
				FrameDrawer.drawFramedPanel(this.cancelButton.x,
						this.cancelButton.y, this.cancelButton.width,
						this.cancelButton.height, graphics);
				if (isEqual(MenuScreen.cursorPos, MenuScreen.constants[3])) {
					graphics.setColor(FrameDrawer.shadowColor);
					graphics.fillRect(this.cancelButton.x, this.cancelButton.y,
							this.cancelButton.width, this.cancelButton.height);
					FrameDrawer.drawFramedPanel(this.cancelButton.x,
							this.cancelButton.y, this.cancelButton.width,
							this.cancelButton.height, graphics);
				}
				// Row and column labels are placed at boardX+85 and boardY+66 plus one or two line
				// spacings. With spacing 40 that gives 106 and 146, inside the buttons at
				// boardY+100 and boardY+140.
				BitmapFont.fontError.drawText(graphics,
						StringTable.columnNames[MenuScreen.row], Board.boardX
								+ MenuScreen.constants[38], Board.boardY
								+ MenuScreen.constants[39] + n,
						MenuScreen.constants[3]);
				BitmapFont.fontError.drawText(graphics,
						StringTable.textTable1[MenuScreen.row][MenuScreen.column],
						Board.boardX + MenuScreen.constants[38],
						Board.boardY + MenuScreen.constants[39]
								+ (n << MenuScreen.constants[7]),
						MenuScreen.constants[3]);
			}
			// originX is recomputed on every frame, so the centring follows the current
			// availableWidth, including the 60 set for 128-wide screens.
			MenuScreen.cursorSprite.originX = Board.boardX
					+ Board.boardWidth / MenuScreen.constants[3]
					- MenuScreen.cursorSprite.availableWidth
					/ MenuScreen.constants[3];
			MenuScreen.cursorSprite.originY = Board.boardY
					+ MenuScreen.constants[10];
			MenuScreen.cursorSprite.emptyHint = StringTable.promptText;
			MenuScreen.cursorSprite.paint(graphics);
			super.paint(graphics);
			graphics.setColor(MenuScreen.constants[0]);
		} catch (Exception ex) {
			System.out.println(StringDecryptor.decrypt(""));
			ex.printStackTrace();
		}
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	@Override
	public final void show() {
		// Each show picks a starting row from frameCounter%2 and a column from frameCounter%4. For
		// frameCounter 13 this gives row 1 and column 1.
		MenuScreen.row = GameScreen.frameCounter % MenuScreen.constants[3];
		MenuScreen.column = GameScreen.frameCounter % MenuScreen.constants[19];
		super.show();
	}

	public static void clears() {
	}
}
