/*
 * Shows a framed panel listing language names and lets the user pick one by keys or touch. show
 * sizes and centres the panel, builds the soft keys and sets the starting selection.
 * updateSoftKeys turns input into a selection, and a tap or the select key calls handleEvent with
 * 1000, which stores the chosen language index, reloads texts and moves to the menu screen. draw
 * paints from the x, y, width and height that show computed, so show must run before drawing.
 */
package e;

public final class LanguageScreen extends Screen implements ActionHandler {
	private static int[] constants;
	private int x, y, width, height;
	/**
	 * Starts at -1, meaning no row is chosen; it reads the static array, so clears must not have
	 * been called before construction.
	 */
	private int selected = constants[0];
	static {
		Static.regClass(154);
		cinitclone();
	}
	public final void onExit() {
		// The scroll offset climbs by one per call and wraps back to 100 once past
		// screenWidth*3+100, e.g. 820 on a 240-wide screen.
		GameState.scrollOffset += constants[6];
		if (greater(GameState.scrollOffset, (((MainCanvas.screenWidth)) * (constants[32])) + (constants[7]))) {
			GameState.scrollOffset = constants[7];
		}
		super.onExit();
	}
	private static boolean equal(int a,int b) {
		return a == b;
	}

	private static boolean less(int a,int b) {
		return a < b;
	}

	private static boolean greater(int a,int b) {
		return a > b;
	}

	private static boolean isNonZero(int v) { return v != 0; }

	private static boolean isZero(int v) { return v == 0; }

	private static boolean isNotNull(Object o) { return o != null; }

	private static boolean atLeast(int a, int b) { return a >= b; }

	private static boolean atMost(int a, int b) { return a <= b; }

	private static void initConstants() {
		constants = new int[35];
		constants[0] = -1;
		constants[1] = 2;
		constants[2] = 0;
		constants[3] = 5;
		constants[4] = 6;
		constants[5] = 4;
		constants[6] = 1;
		constants[7] = 100;
		constants[8] = 170;
		constants[9] = 175;
		constants[10] = 128;
		constants[11] = 208;
		constants[12] = 126;
		constants[13] = 160;
		constants[14] = 250;
		constants[15] = 10;
		constants[16] = 1000;
		constants[17] = 8885;
		constants[18] = 320;
		constants[19] = 35;
		constants[20] = 88;
		constants[21] = 26;
		constants[22] = 12;
		constants[23] = 7;
		constants[24] = 22;
		constants[25] = 24;
		constants[26] = 50;
		constants[27] = 20;
		constants[28] = 28;
		constants[29] = 0x574949;
		constants[30] = 0xA8A8A8;
		constants[31] = 8;
		constants[32] = 3;
		constants[33] = 45;
		constants[34] = 70;
	}

	public final void handleEvent(int i, Object o) {
		switch (i) {
		case 1000:
			MainCanvas.activeDialog = null;
			int indLanguage;
			// Only 0 maps to language 0; both 1 and -1 map to language 1.
			if (isZero(selected)) {
				indLanguage = constants[2];
			} else {
				indLanguage = constants[6];
			}
			Texts.languageIndex = indLanguage;
			// The index is stored before texts reload, and saved before the canvas reloads and the
			// menu is shown.
			Settings.putInt("indLanguage", indLanguage);
			Texts.load();
			Settings.save();
			MainCanvas.reload();
			MainCanvas.menuScreen.show();
		}
	}

	public final void draw(Painter graphics) {

		graphics.setColor(constants[2]);
		graphics.fillRect(constants[2], constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);

		MainCanvas.drawBackground(graphics);

		Theme.drawFrame(x, y, width, height, graphics);

		graphics.setColor(Theme.panelColor);
		// The title plate is 24 px wider than the title text and centred on the screen: its left
		// edge is centerX minus half the text width minus 12, its top is y+7, its height 24.
		graphics.fillRoundRect((((MainCanvas.centerX)) - ((((Fonts.titleFont).stringWidth(Texts.languageTitle))) / (constants[1]))) - (constants[22]),
				(y) + (constants[23]), (((((Fonts.titleFont).stringWidth(Texts.languageTitle))) + (constants[24]))), constants[25], constants[4],
				constants[4]);

		graphics.setColor(Theme.highlightColor);
		graphics.drawRoundRect((((MainCanvas.centerX)) - ((((Fonts.titleFont).stringWidth(Texts.languageTitle))) / (constants[1]))) - (constants[22]),
				(y) + (constants[23]), (((((Fonts.titleFont).stringWidth(Texts.languageTitle))) + (constants[24]))), constants[25], constants[4],
				constants[4]);

		(Fonts.titleFont).drawString(graphics, Texts.languageTitle, MainCanvas.centerX, (y) + (constants[22]), constants[1]);

		// Local y shadows the field; row i starts at panel top + 50 + i*35, is 28 px high and is
		// inset 10 px on each side.
		int y = (this.y) + (constants[26]);
		String[] n = Texts.languageNames;
		int i = constants[2];
		while (less(i, n.length)) {
			graphics.setColor(Theme.panelColor);
			graphics.fillRect(((x) + (constants[15])), ((y) + (((i) * (constants[19])))), ((width) - (constants[27])),
					constants[28]);

			graphics.setColor(constants[29]);

			graphics.drawRect(((x) + (constants[15])), ((y) + (((i) * (constants[19])))), ((width) - (constants[27])),
					constants[28]);

			// The selected row is repainted in the highlight colour over the plain row; with
			// selected at -1 no row is highlighted.
			if (equal(i, selected)) {
				graphics.setColor(Theme.highlightColor);
				graphics.fillRect(((x) + (constants[15])), ((y) + (((i) * (constants[19])))), ((width) - (constants[27])),
						constants[28]);

				graphics.setColor(constants[30]);

				graphics.drawRect(((x) + (constants[15])), ((y) + (((i) * (constants[19])))), ((width) - (constants[27])),
						constants[28]);

			}

			(Fonts.textFont).drawString(graphics, n[i], ((x) + ((((width) / (constants[1]))))),
					((y) + (((i) * (constants[19])))) + (constants[31]), constants[1]);

			i++;
		}

		super.draw(graphics);

		Theme.drawSoftKeys(graphics, upItem, rightItem, leftItem);

	}

	public final void updateSoftKeys() {
		// any of the navigation keys toggles between the two languages
		if (isNonZero(MainCanvas.keys[constants[1]] ? 1 : 0) || isNonZero(MainCanvas.keys[constants[5]] ? 1 : 0)
				|| isNonZero(MainCanvas.keys[constants[4]] ? 1 : 0) || isNonZero(MainCanvas.keys[constants[31]] ? 1 : 0)) {
			// From 0 the selection goes to 1; from 1 or -1 it goes to 0.
			selected = ((isZero(selected) ? constants[6] : constants[2]));
		}

		if (isNonZero(MainCanvas.pointerReleased ? 1 : 0)) {
			if (isNonZero(MainCanvas.isPointerIn((x) + (constants[15]), (y) + (constants[33]),
					((width) - (constants[15])), constants[34]) ? 1 : 0)) {
				if (isNonZero(MainCanvas.pointerActive ? 1 : 0)) {
					// The 70 px touch area covers two 35 px rows, so a release 40 px below y+45
					// gives row 1.
					selected = ((((MainCanvas.pointerY) - ((y) + (constants[33]))) / (constants[19])));
				}

				// Any release inside the area confirms at once, even when the pointer was not
				// active and the selection stayed as it was.
				handleEvent(constants[16], null);
			}
		}

		super.updateSoftKeys();
		MainCanvas.clearKeys();

	}

	public final void show() {
		GameState.viewHeight = (MainCanvas.screenHeight);

		if (equal(MainCanvas.state, constants[1])) {
			MainCanvas.setBackground((constants[2]));

		} else {
			MainCanvas.setBackground((World.backgroundIndex));

		}

		super.show();

		if (isNotNull(GameState.targetScreen)) {
			GameState.targetScreen = null;
		}

		// Picks a background from 0 to 8 by the clock; 5 and 6 are replaced by 4, so those two
		// never occur.
		World.backgroundIndex = ((byte) (((System.currentTimeMillis()) % ((long) (9)))));

		if (isZero((World.backgroundIndex) ^ (constants[3])) || equal(World.backgroundIndex, constants[4])) {
			World.backgroundIndex = ((byte) (constants[5]));
		}

		GameState.setEnabled((constants[6]) != 0);

		GameState.scrollOffset = constants[7];

		width = constants[8];
		height = constants[9];

		// smaller panel on small screens
		if (isZero((MainCanvas.screenWidth) ^ (constants[10])) || atMost(MainCanvas.screenHeight, constants[11])) {
			width = constants[12];
			height = constants[13];
		}

		// The panel is centred, e.g. 170x175 on a 240x320 screen gives x 35 and y 73.
		x = ((((MainCanvas.screenWidth)) / (constants[1]))) - (((width) / (constants[1])));
		y = ((((MainCanvas.screenHeight)) / (constants[1]))) - (((height) / (constants[1])));

		// Screens 250 px high or less lift the panel by 10 px.
		if (atMost(MainCanvas.screenHeight, constants[14])) {
			y -= constants[15];
		}

		// On touch screens the select key has an empty label; either way it sends event 1000 to
		// this screen.
		rightItem = new SoftKey(
				(isNonZero(MainCanvas.touchScreen ? 1 : 0)
						? ""
						: Texts.selectLabel),
				(this), constants[16], null);

		leftItem = new SoftKey(Texts.backLabel, MainCanvas.defaultHandler, constants[17], null);

		// Touch screens start with no row selected, so a tap picks the row; key devices start on
		// row 0.
		selected = constants[0];

		if (isZero(MainCanvas.touchScreen ? 1 : 0)) {
			selected = (constants[2]);
		}

		if (isNonZero(MainCanvas.touchScreen ? 1 : 0)) {
			// On touch screens at least 320 px wide, both keys sit near the centre: select 35 px
			// left of it, back 88 px right of it, and both 26 px above the bottom.
			if (atLeast(MainCanvas.screenWidth, constants[18])) {
				rightItem.x = ((((MainCanvas.screenWidth)) / (constants[1]))) - constants[19];
				leftItem.x = ((((MainCanvas.screenWidth)) / (constants[1]))) + constants[20];

				rightItem.y = (leftItem.y) = ((MainCanvas.screenHeight)) - constants[21];
			}
		}

	}
	public static void clears() {
		constants = null;

	}
	public static void cinitclone() {
		initConstants();

	}
 }
