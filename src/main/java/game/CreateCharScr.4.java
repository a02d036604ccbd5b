/*
 * Runs the character-creation screen: a name text field plus two option rows, with a character
 * preview built from three sprite parts. The static tables are filled once by cinitclone() from
 * the static block, and every later read of constants38, frames, offsets or yOffsets depends on
 * that having run. Each frame, updateButtons() moves the selection among tab, page and col from
 * keys and pointer, onUpdate() advances scrolling and lays out the soft keys, and paint() draws
 * the preview and the rows. handleMessage() receives the soft-key and label command ids and sends
 * the chosen values to Service on create.
 */
package game;

public final class CreateCharScr extends BaseScreen implements ActionHandler {
	/**
	 * Selected row: 0 drives the text field, constants38[7] cycles page, constants38[3] cycles
	 * col; updateButtons wraps it within Texts.tabNames.
	 */
	private static int tab;
	/**
	 * Sprite index in Window.sprites for the second preview part, one entry per page value.
	 */
	private static int[] offsets;
	private static int col;
	/**
	 * Sprite index grid read as frames[page][col]; the chosen cell is both drawn as the first
	 * preview part and passed to createCharacter.
	 */
	private static int[][] frames;
	/**
	 * Shared name field; its text is sent on create and its commandItem serves as the left soft
	 * key while tab is 0.
	 */
	private static TextInput panel;
	private static int page;
	private UiItem detailLabel, titleLabel;
	/**
	 * Sprite index for the third preview part, one entry per page value.
	 */
	private static int[] yOffsets;
	private static int[] constants38;
	/**
	 * Single screen instance handed out by getInstance(); clears() resets it to null.
	 */
	private static CreateCharScr instance;
	/**
	 * Read from constants38 at construction, so the static table must already be built;
	 * handleMessage sets it just before comparing it with tab.
	 */
	private int mode = constants38[0];

	// Table of numeric constants used throughout this screen.
	private static void initConstants16() {
		// Many indices are reused for unrelated purposes (for example [3] is both the centring
		// divisor and a tab value), so editing one entry changes every place that reads it.
		constants38 = new int[47];
		constants38[0] = (0x41 ^ 0x68 ^ (0x60 ^ 0x47))
				& (32 + 46 - -16 + 65 ^ 73 + 95 - 65 + 42 ^ -" ".length());
		constants38[1] = "   ".length() + (5 ^ 0x60) - -(0x72 ^ 0x64)
				+ "  ".length();
		constants38[2] = 0xe5 ^ 0x9d;
		constants38[3] = "  ".length();
		constants38[4] = (0xeb ^ 0xc2) + (0x4a ^ 5) - (0x7c ^ 0x1e)
				+ (28 + 20 - 28 + 128);
		constants38[5] = 90 + 138 - 64 + 26;
		constants38[6] = 142 + 190 - 189 + 77;
		constants38[7] = " ".length();
		constants38[8] = 151 + 153 - 72 + 20 ^ 110 + 5 - 29 + 66;
		constants38[9] = 0x67 ^ 0x37 ^ (0x61 ^ 0x1c);
		constants38[10] = 0xa3 ^ 0x9d;
		constants38[11] = 0x1d ^ 0x56 ^ (0xef ^ 0x98);
		constants38[12] = 0x20 ^ 0x5b ^ (0x1c ^ 0x7d);
		constants38[13] = -(~0x111c & 0x711e) & (~0xe & 0x7f4f);
		constants38[14] = ~0x40a4 & 0x5fe5;
		constants38[15] = -(0x6c ^ 0x59) & (~1 & 0x1f77);
		constants38[16] = 0xd ^ 0x4b ^ (0x83 ^ 0x9c) & ~(0x21 ^ 0x3e);
		constants38[17] = 0x8a ^ 0x94;
		constants38[18] = ~0x6028 & 0x7f6b;
		constants38[19] = 127 + 107 - 115 + 48 ^ 37 + 29 - -87 + 10;
		constants38[20] = "   ".length();
		constants38[21] = -(~0xc01 & 0x3c37) & (~0xa02 & 0x3b77);
		constants38[22] = 65 + 149 - 69 + 15;
		constants38[23] = 0xb6 ^ 0x95;
		constants38[24] = 0x35 ^ 0x6d;
		constants38[25] = 11 + 106 - 46 + 92 ^ 38 + 162 - 189 + 160;
		constants38[26] = 0xb9 ^ 0xbf;
		constants38[27] = 0x5a ^ 0x5f;
		constants38[28] = 0xf ^ 0x4e;
		constants38[29] = 0x56 ^ 0x7e;
		constants38[30] = 0x7c ^ 0x68;
		constants38[31] = 0x56 ^ 0x64;
		constants38[32] = -(0x4c ^ 0x49);
		constants38[33] = -(~0x2216 & 0x3a37) & (~0x4400 & 0x5ffd);
		constants38[34] = 0x2d ^ 0x55 ^ (0x3c ^ 0x4e);
		constants38[35] = 0x6b ^ 0x41 ^ (0x7e ^ 0x53);
		constants38[36] = 0 ^ 0x6f ^ (0x4a ^ 0x69);
		constants38[37] = 66 + 130 - 84 + 52 ^ 24 + 68 - 8 + 87;
		constants38[38] = 0xc ^ 0x66 ^ (0x25 ^ 0x1a);
		constants38[39] = 0x6b ^ 3 ^ (0x36 ^ 0x1c);
		constants38[40] = 153 + 39 - 160 + 125 ^ 83 + 92 - 56 + 31;
		constants38[41] = 0xe ^ 0x15;
		constants38[42] = 72 + 33 - 19 + 104 ^ 151 + 47 - 151 + 115;
		constants38[43] = 15 + 158 - 0 + 9 ^ 25 + 119 - 86 + 103;
		constants38[44] = "   ".length() ^ (6 ^ 0x1d);
		constants38[45] = 0x17 ^ 0x71 ^ 104 + 8 - 21 + 36;
		constants38[46] = 0x6e ^ 0x28 ^ (0xcf ^ 0x80);
	}

	private static boolean isGreater(final int a, final int b) {
		return a > b;
	}

	/**
	 * Creates the screen on first use and returns the same object afterwards; after clears(),
	 * cinitclone() must run again before this, because the constructor reads constants38.
	 */
	public static CreateCharScr getInstance() {
		if (isNull(instance)) {
			instance = new CreateCharScr();
		}
		return instance;
	}

	public CreateCharScr() {
		// Screens exactly constants38[1] wide get a window of that full width at the top; all
		// others get a fixed-size window centred in both directions.
		if (isEqual(GameCanvas.screenWidth, constants38[1])) {
			Window.setSize(constants38[1], constants38[2]);
			Window.x = (GameCanvas.screenWidth - constants38[1]) / constants38[3];
			Window.y = constants38[0];
		} else {
			Window.setSize(constants38[4], constants38[5]);
			Window.x = (GameCanvas.screenWidth - constants38[4]) / constants38[3];
			Window.y = (GameCanvas.screenHeight - constants38[6]) / constants38[3];
		}
		CreateCharScr.page = constants38[7];
		(CreateCharScr.panel = new TextInput()).title = Texts.charName;
		CreateCharScr.panel.width = constants38[8];
		CreateCharScr.panel.x = Window.x + constants38[9];
		// Centres the field: window centre minus half the field width, which replaces the x set on
		// the line above.
		CreateCharScr.panel.x = Window.x + Window.width / constants38[3]
				- CreateCharScr.panel.width / constants38[3];
		CreateCharScr.panel.y = Window.y + constants38[10];
		// On the full-width layout the field is resized after its x was computed, so its centring
		// used the earlier width.
		if (isEqual(GameCanvas.screenWidth, constants38[1])) {
			CreateCharScr.panel.width = constants38[11];
		}
		CreateCharScr.panel.height = constants38[12];
		CreateCharScr.panel.focused = (constants38[7] != 0);
		CreateCharScr.panel.setMode(constants38[0]);
		CreateCharScr.page = constants38[7];
		CreateCharScr.col = constants38[0];
		// Command ids come from constants38 here; handleMessage switches on them.
		CreateCharScr.rightItem = new UiItem(Texts.createLabel, this, constants38[13],
				null);
		CreateCharScr.bottomItem = new UiItem(Texts.backLabel, this,
				constants38[14], null);
		// Both labels are centred on the window using BaseScreen.cellWidth and stacked below the
		// window top; paint() reuses their boxes.
		this.titleLabel = new UiItem("", this, constants38[15], Window.x
				+ Window.width / constants38[3] - BaseScreen.cellWidth
				/ constants38[3], Window.y + constants38[16]
				+ constants38[17]);
		this.detailLabel = new UiItem("", this, constants38[18],
				Window.x + Window.width / constants38[3]
						- BaseScreen.cellWidth / constants38[3], Window.y
						+ constants38[16] + constants38[16]);
		CreateCharScr.leftItem = CreateCharScr.panel.commandItem;
	}

	public final void activate() {
		// Picks the starting choices from the frame tick: page is kept below constants38[3] and
		// col below constants38[19], the lengths of the frames and offsets arrays built in
		// cinitclone(), so paint() can index them.
		CreateCharScr.page = GameCanvas.tick % constants38[3];
		CreateCharScr.col = GameCanvas.tick % constants38[19];
		super.activate();
	}

	private static boolean isEqual(final int a, final int b) {
		return a == b;
	}

	/**
	 * Key events are passed straight to the name field, whichever row is selected.
	 */
	public final void setState(final int key) {
		CreateCharScr.panel.keyPressed(key);
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	public final void updateButtons() {
		// Wraps backwards: with tab at 0 the decrement gives -1, which is replaced by the last
		// index, Texts.tabNames.length - 1.
		if (isNonZero(GameCanvas.keys[constants38[3]] ? 1 : 0)
				&& isNegative(CreateCharScr.tab -= constants38[7])) {
			CreateCharScr.tab = Texts.tabNames.length - constants38[7];
		}
		// Wraps forwards: once tab reaches Texts.tabNames.length it returns to 0.
		if (isNonZero(GameCanvas.keys[constants38[25]] ? 1 : 0)
				&& isAtLeast(CreateCharScr.tab += constants38[7],
						Texts.tabNames.length)) {
			CreateCharScr.tab = constants38[0];
		}
		// Only the first row lets the text field run its per-frame update and owns the left soft
		// key.
		if (isZero(CreateCharScr.tab)) {
			CreateCharScr.leftItem = CreateCharScr.panel.commandItem;
			CreateCharScr.panel.update();
		}
		if (isEqual(CreateCharScr.tab, constants38[7])) {
			// Same wrap for page, bounded by Texts.genderNames; the left soft key is cleared so no
			// name command shows on this row.
			if (isNonZero(GameCanvas.keys[constants38[19]] ? 1 : 0)
					&& isNegative(CreateCharScr.page -= constants38[7])) {
				CreateCharScr.page = Texts.genderNames.length - constants38[7];
			}
			if (isNonZero(GameCanvas.keys[constants38[26]] ? 1 : 0)
					&& isGreater(CreateCharScr.page += constants38[7],
							Texts.genderNames.length - constants38[7])) {
				CreateCharScr.page = constants38[0];
			}
			CreateCharScr.leftItem = null;
		}
		if (isEqual(CreateCharScr.tab, constants38[3])) {
			if (isNonZero(GameCanvas.keys[constants38[19]] ? 1 : 0)
					&& isNegative(CreateCharScr.col -= constants38[7])) {
				// col wraps within the first row of Texts.hairNames, whatever page is.
				CreateCharScr.col = Texts.hairNames[constants38[0]].length
						- constants38[7];
			}
			if (isNonZero(GameCanvas.keys[constants38[26]] ? 1 : 0)
					&& isGreater(CreateCharScr.col += constants38[7],
							Texts.hairNames[constants38[0]].length
									- constants38[7])) {
				CreateCharScr.col = constants38[0];
			}
			CreateCharScr.leftItem = null;
		}
		// A pointer release inside the strip below the window's top-left inset returns the
		// selection to the name field.
		if (isNonZero(GameCanvas.pointerReleased ? 1 : 0)
				&& isNonZero((GameCanvas.isPointerIn(Window.x + constants38[27],
						Window.y + constants38[28], Window.width
								- constants38[27], BaseScreen.baseY) ? 1 : 0))) {
			CreateCharScr.tab = constants38[0];
		}
		// Input is read before being cleared, so each key press and pointer release acts once per
		// frame.
		super.updateButtons();
		GameCanvas.clearKeys();
		GameCanvas.clearPointer();
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	public final void onUpdate() {
		// Advances Window.scroll by one each frame and returns it to constants38[8] once it passes
		// three screen widths plus that base.
		Window.scroll += constants38[7];
		if (isGreater(Window.scroll,
				GameCanvas.screenWidth * constants38[20] + constants38[8])) {
			Window.scroll = constants38[8];
		}
		// On wide touch screens the three soft keys are laid out along the bottom edge around the
		// centre. Each one is null-checked because leftItem is cleared on tabs 1 and 2.
		if (isNonZero(GameCanvas.touchMode ? 1 : 0)
				&& isAtLeast(GameCanvas.screenWidth, constants38[21])) {
			if (isNotNull(CreateCharScr.bottomItem)) {
				CreateCharScr.bottomItem.x = GameCanvas.screenWidth / constants38[3]
						- constants38[22];
				CreateCharScr.bottomItem.y = GameCanvas.screenHeight - constants38[12];
			}
			if (isNotNull(CreateCharScr.rightItem)) {
				CreateCharScr.rightItem.x = GameCanvas.screenWidth / constants38[3]
						- constants38[23];
				CreateCharScr.rightItem.y = GameCanvas.screenHeight - constants38[12];
			}
			if (isNotNull(CreateCharScr.leftItem)) {
				CreateCharScr.leftItem.x = GameCanvas.screenWidth / constants38[3]
						+ constants38[24];
				CreateCharScr.leftItem.y = GameCanvas.screenHeight - constants38[12];
			}
		}
		// Labels are activated every frame so they stay current with the repositioned soft keys.
		if (isNotNull(this.detailLabel)) {
			this.detailLabel.activate();
		}
		if (isNotNull(this.titleLabel)) {
			this.titleLabel.activate();
		}
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Receives the command ids given to the soft keys and labels; ids with no case are ignored.
	 */
	public final void handleMessage(final int id, final Object arg) {
		switch (id) {
		case 8000: {
			// Sends the field text, the page value and the sprite index chosen by
			// frames[page][col].
			Service.getInstance().createCharacter(CreateCharScr.panel.getText(),
					CreateCharScr.page,
					CreateCharScr.frames[CreateCharScr.page][CreateCharScr.col]);
			return;
		}
		case 8001: {
			// Going back returns to the previous screen when the selection screen is already open,
			// otherwise it opens that screen.
			if (isNonZero(SelectCharScreen.getInstance().opened ? 1 : 0)) {
				GameCanvas.lastScreen.activate();
				return;
			}
			SelectCharScreen.getInstance().activate();
			return;
		}
		case 8002: {
			this.mode = constants38[7];
			CreateCharScr.tab = constants38[7];
			// mode and tab were just set to the same value, so the check passes and this steps
			// page back one with wrap, as the left key does in updateButtons.
			if (isEqual(this.mode, CreateCharScr.tab)
					&& isNegative(CreateCharScr.page -= constants38[7])) {
				CreateCharScr.page = Texts.genderNames.length - constants38[7];
			}
			break;
		}
		case 8003: {
			this.mode = constants38[3];
			CreateCharScr.tab = constants38[3];
			// Likewise steps col forward one with wrap, as the right key does on the col row.
			if (isEqual(this.mode, CreateCharScr.tab)
					&& isGreater(CreateCharScr.col += constants38[7],
							Texts.hairNames[constants38[0]].length
									- constants38[7])) {
				CreateCharScr.col = constants38[0];
			}
			break;
		}
		default:
			break;
		}
	}

	private static boolean isAtLeast(final int a, final int b) {
		return a >= b;
	}

	private static boolean isNegative(final int value) {
		return value < 0;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	/**
	 * Draws the background, the window frame, the three-part preview, the row selectors and the
	 * name field, then lets the base class paint its soft keys.
	 */
	public final void paint(final GameGraphics g) {
		try {
			GameCanvas.paintBackground(g);
			BoxPainter.paintFrame(Window.x, Window.y, Window.width, Window.height,
					g);
			// Row spacing for the selector rows; the full-width layout uses a different height.
			int rowHeight = constants38[29];
			if (isEqual(GameCanvas.screenWidth, constants38[1])) {
				rowHeight = constants38[30];
			}
			// All three sprite indices depend on page, and the first also on col, so both must be
			// within the bounds activate() and updateButtons() keep.
			final int headFrame = CreateCharScr.frames[CreateCharScr.page][CreateCharScr.col];
			final int bodyFrame = CreateCharScr.offsets[CreateCharScr.page];
			final int legFrame = CreateCharScr.yOffsets[CreateCharScr.page];
			final PartSprite head = Window.sprites[headFrame];
			final PartSprite body = Window.sprites[bodyFrame];
			final PartSprite legs = Window.sprites[legFrame];
			final int centerX = GameCanvas.screenWidth / constants38[3];
			final int baseY = Window.y + constants38[31];
			// Each part reads CharParts.grid[0][part]: element [0] picks the frame, [1] is added
			// to the centre x and [2] is subtracted from the base y; the frame's own dx and dy are
			// then added.
			ImageDrawer.draw(g,
					head.frames[CharParts.grid[constants38[0]][constants38[0]][constants38[0]]].imageId,
					centerX
							+ CharParts.grid[constants38[0]][constants38[0]][constants38[7]]
							+ head.frames[CharParts.grid[constants38[0]][constants38[0]][constants38[0]]].dx,
					baseY
							- CharParts.grid[constants38[0]][constants38[0]][constants38[3]]
							+ head.frames[CharParts.grid[constants38[0]][constants38[0]][constants38[0]]].dy,
					constants38[0], constants38[0]);
			ImageDrawer.draw(g,
					body.frames[CharParts.grid[constants38[0]][constants38[7]][constants38[0]]].imageId,
					centerX
							+ CharParts.grid[constants38[0]][constants38[7]][constants38[7]]
							+ body.frames[CharParts.grid[constants38[0]][constants38[7]][constants38[0]]].dx,
					baseY
							- CharParts.grid[constants38[0]][constants38[7]][constants38[3]]
							+ body.frames[CharParts.grid[constants38[0]][constants38[7]][constants38[0]]].dy,
					constants38[0], constants38[0]);
			ImageDrawer.draw(g,
					legs.frames[CharParts.grid[constants38[0]][constants38[3]][constants38[0]]].imageId,
					centerX
							+ CharParts.grid[constants38[0]][constants38[3]][constants38[7]]
							+ legs.frames[CharParts.grid[constants38[0]][constants38[3]][constants38[0]]].dx,
					baseY
							- CharParts.grid[constants38[0]][constants38[3]][constants38[3]]
							+ legs.frames[CharParts.grid[constants38[0]][constants38[3]][constants38[0]]].dy,
					constants38[0], constants38[0]);
			// Without touch, blinking arrows mark the selected row on both sides of the window.
			if (isZero(GameCanvas.touchMode ? 1 : 0)) {
				for (int i = constants38[0]; isLess(i, Texts.tabNames.length); ++i) {
					if (isEqual(CreateCharScr.tab, i)) {
						int arrowShift;
						if (isPositive(i)) {
							// Rows after the first get a vertical shift of constants38[32] for
							// their arrows.
							arrowShift = constants38[32];
						} else {
							arrowShift = constants38[0];
						}
						final int offsetY = arrowShift;
						final int leftArrow = constants38[33];
						final int leftX = Window.x + constants38[34];
						int leftBlink;
						// The arrows move in by one pixel when tick modulo constants38[35] is
						// above constants38[20], which makes them blink.
						if (isGreater(GameCanvas.tick % constants38[35],
								constants38[20])) {
							leftBlink = constants38[7];
						} else {
							leftBlink = constants38[0];
						}
						ImageDrawer.draw(g, leftArrow, leftX + leftBlink,
								Window.y + constants38[36] + i * rowHeight
										+ offsetY, constants38[3], Anchors.CENTER);
						final int rightArrow = constants38[33];
						final int rightX = Window.x + Window.width
								- constants38[37];
						int rightBlink;
						if (isGreater(GameCanvas.tick % constants38[35],
								constants38[20])) {
							rightBlink = constants38[7];
						} else {
							rightBlink = constants38[0];
						}
						ImageDrawer.draw(g, rightArrow, rightX - rightBlink,
								Window.y + constants38[36] + i * rowHeight
										+ offsetY, constants38[0], Anchors.CENTER);
					}
				}
			}
			// In touch mode the labels show the current texts and paint themselves; otherwise
			// boxes are drawn at their positions and the selected row's box is filled with
			// BoxPainter.selectColor and outlined again.
			if (isNonZero(GameCanvas.touchMode ? 1 : 0)) {
				this.titleLabel.text = Texts.genderNames[CreateCharScr.page];
				this.titleLabel.paint(g);
				this.detailLabel.text = Texts.hairNames[CreateCharScr.page][CreateCharScr.col];
				this.detailLabel.paint(g);
			} else {
				BoxPainter.paintBox(this.titleLabel.x, this.titleLabel.y,
						this.titleLabel.width, this.titleLabel.height, g);
				if (isEqual(CreateCharScr.tab, constants38[7])) {
					g.setColor(BoxPainter.selectColor);
					g.fillRect(this.titleLabel.x, this.titleLabel.y,
							this.titleLabel.width, this.titleLabel.height);
					BoxPainter.paintBox(this.titleLabel.x, this.titleLabel.y,
							this.titleLabel.width, this.titleLabel.height, g);
				}
				BoxPainter.paintBox(this.detailLabel.x, this.detailLabel.y,
						this.detailLabel.width, this.detailLabel.height, g);
				if (isEqual(CreateCharScr.tab, constants38[3])) {
					g.setColor(BoxPainter.selectColor);
					g.fillRect(this.detailLabel.x, this.detailLabel.y,
							this.detailLabel.width, this.detailLabel.height);
					BoxPainter.paintBox(this.detailLabel.x, this.detailLabel.y,
							this.detailLabel.width, this.detailLabel.height, g);
				}
				GameFont.normal.drawString(g, Texts.genderNames[CreateCharScr.page],
						Window.x + constants38[38], Window.y
								+ constants38[39] + rowHeight,
						constants38[3]);
				// The second row reads Texts.hairNames by page, while updateButtons bounds col by
				// the first row only.
				GameFont.normal.drawString(g, Texts.hairNames[CreateCharScr.page][CreateCharScr.col],
						Window.x + constants38[38], Window.y
								+ constants38[39] + (rowHeight << constants38[7]),
						constants38[3]);
			}
			// The field is re-centred and its hint reset on every paint, before it is drawn.
			CreateCharScr.panel.x = Window.x + Window.width / constants38[3]
					- CreateCharScr.panel.width / constants38[3];
			CreateCharScr.panel.y = Window.y + constants38[10];
			CreateCharScr.panel.hint = Texts.charName;
			CreateCharScr.panel.paint(g);
			super.paint(g);
			g.setColor(constants38[0]);
		} catch (Exception ex) {
			System.out.println("CreateCharScr.paint(): 0");
			ex.printStackTrace();
		}
	}

	private static boolean isLess(final int a, final int b) {
		return a < b;
	}

	/**
	 * Builds the constant table first, because every array size and value below is read from it;
	 * frames gets constants38[3] rows of constants38[19] cells, and offsets and yOffsets one entry
	 * per row.
	 */
	public static void cinitclone() {
		initConstants16();
		final int[][] frames = new int[CreateCharScr.constants38[3]][];
		final int[] firstRow = new int[CreateCharScr.constants38[19]];
		firstRow[CreateCharScr.constants38[0]] = CreateCharScr.constants38[40];
		firstRow[CreateCharScr.constants38[7]] = CreateCharScr.constants38[12];
		firstRow[CreateCharScr.constants38[3]] = CreateCharScr.constants38[41];
		firstRow[CreateCharScr.constants38[20]] = CreateCharScr.constants38[42];
		frames[CreateCharScr.constants38[0]] = firstRow;
		final int[] secondRow = new int[CreateCharScr.constants38[19]];
		secondRow[CreateCharScr.constants38[0]] = CreateCharScr.constants38[3];
		secondRow[CreateCharScr.constants38[7]] = CreateCharScr.constants38[43];
		secondRow[CreateCharScr.constants38[3]] = CreateCharScr.constants38[44];
		secondRow[CreateCharScr.constants38[20]] = CreateCharScr.constants38[45];
		frames[CreateCharScr.constants38[7]] = secondRow;
		CreateCharScr.frames = frames;
		(CreateCharScr.offsets = new int[CreateCharScr.constants38[3]])[CreateCharScr.constants38[0]] = CreateCharScr.constants38[46];
		CreateCharScr.offsets[CreateCharScr.constants38[7]] = CreateCharScr.constants38[0];
		(CreateCharScr.yOffsets = new int[CreateCharScr.constants38[3]])[CreateCharScr.constants38[0]] = CreateCharScr.constants38[34];
		CreateCharScr.yOffsets[CreateCharScr.constants38[7]] = CreateCharScr.constants38[7];
	}

	/**
	 * Drops all static state, including the constant table, so cinitclone() is needed before the
	 * screen is used again.
	 */
	public static void clears() {
		CreateCharScr.tab = 0;
		CreateCharScr.offsets = null;
		CreateCharScr.col = 0;
		CreateCharScr.frames = null;
		CreateCharScr.panel = null;
		CreateCharScr.page = 0;
		CreateCharScr.yOffsets = null;
		CreateCharScr.constants38 = null;
		CreateCharScr.instance = null;
	}

	static {
		// Registers with Static before building the tables.
		Static.regClass(92);
		cinitclone();
	}
}
