/*
 * Shows three level cells across the screen, moves a highlight between them by key or pointer, and
 * paints a sprite preview with labels in each cell whose level name is not null. The constructor
 * sizes and places the cells from the screen width and pointer support. show needs levelNames
 * filled in first and goes straight to GameScreen when every name is null. A pointer release
 * inside the cells starts a five-tick cooldown that onUpdate counts down before calling
 * selectLevel. Widget event 1000 calls selectLevel directly. selectLevel stores the name in
 * selectedLevel, connects through Network2 and freezes the canvas behind an alert.
 */
package game5;

/**
 * The level selection screen.
 * Shows up to three level configurations as sprite previews.
 * The player picks one, which is handed on before starting the game.
 */
public final class LevelSelectScreen extends GameView implements EventSink {

	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static LevelSelectScreen instance = null;

	/**
	 * Written by selectLevel with the chosen name, and reset by cinitclone from the static
	 * initializer.
	 */
	public static String selectedLevel = "";

	/**
	 * Top-left corner of cell 0. Cell k starts at originX + k * (cellWidth + cellGap).
	 */
	private int originX;
	private int originY;
	private int cellWidth = 48;
	private int cellHeight = 85;
	/**
	 * Pixel gap between adjacent level cells.
	 */
	private int cellGap;

	/**
	 * Index of the currently highlighted level configuration.
	 */
	public int selectedIndex;

	/**
	 * Remaining update ticks before the highlighted level is selected.
	 * Set when a drag is reported inside the cell area.
	 */
	private int cooldown;

	/**
	 * True after show when no level name is present.
	 */
	public boolean finished;

	static {
		Static.regClass(169);
		cinitclone();
	}

	public static LevelSelectScreen getInstance() {
		if (instance == null) {
			instance = new LevelSelectScreen();
		}
		return instance;
	}

	private Widget nameButton;


	/**
	 * Level configuration names
	 */
	public String[] levelNames;
	public String[] levelHints;

	/**
	 * Level configuration previews
	 */
	public int[] leftTiles;
	public int[] centerTiles;
	public int[] rightTiles;
	public int[] frameTiles;

	/**
	 * Level configuration scores
	 */
	public int[] levelScores;

	/**
	 * Level configuration types
	 */
	public byte[] levelKinds;

	public LevelSelectScreen() {
		finished = true;

		if (GameCanvas.screenWidth < 160) {
			// narrow screen: use a narrower cell
			cellWidth = 32;
		}

		cellGap = 7;

		// Centres the three cells without their gaps. For example, a width of 176 gives (176 -
		// 144) >> 1 = 16, and subtracting 5 gives 11. The row is 158 wide, so it ends at 169.
		originX = ((GameCanvas.screenWidth - (3 * cellWidth)) >> 1) - 5;
		// Centres the cell vertically, then moves it down by 10.
		originY = GameCanvas.halfHeight - (cellHeight >> 1) + 10;

		// pointer devices with wider screens use larger cells.
		if (GameCanvas.hasPointer && GameCanvas.screenWidth > 200) {
			cellWidth = 74;
			cellHeight = 110;
			cellGap = 25;
			// For example, a width of 320 keeps the gap of 25: (320 - 222) >> 1 = 49, and
			// subtracting 20 gives 29. The row is 272 wide, so it ends at 301.
			originX = ((GameCanvas.screenWidth - (3 * cellWidth)) >> 1) - 20;
			originY = GameCanvas.halfHeight - (cellHeight >> 1);
			if (GameCanvas.screenWidth < 320) {
				cellGap = 6;
				originX = ((GameCanvas.screenWidth - (3 * cellWidth)) >> 1) - 6;
			}
		}

		// softLeft is the name button on key devices. All three widgets send their ids (1000,
		// 1000, 1001) to this screen's onEventData.
		softLeft = null;
		nameButton = new Widget(Keys.nameLabel, this, 1000, null);
		fire = new Widget("", this, 1000, null);
		softRight = new Widget(Keys.rightLabel, this, 1001, null);

		softLeft = nameButton;

		// Pointer devices keep only the right soft key and select by touching the cells.
		if (GameCanvas.hasPointer) {
			fire = null;
			softLeft = null;
		}

		if (GameCanvas.hasPointer && GameCanvas.screenWidth >= 320) {
			softRight.x = (GameCanvas.screenWidth / 2) + 88;
			softRight.y = GameCanvas.screenHeight - 26;
		}
	}

	public void show() {
		// Settings are saved and a collection is requested before the base show runs.
		Settings2.save();
		System.gc();
		super.show();

		// finished is set true on each show and is cleared as soon as any level name is present.
		// levelNames must be set before show is called.
		finished = true;
		for (int i = 0; i < levelNames.length; i++) {
			if (levelNames[i] != null) {
				finished = false;
				break;
			}
		}

		if (finished) {
			// no level names available: skip level selection
			GameScreen.getInstance().show();
		}
	}

	public void handleInput() {
		int level;
		super.handleInput();

		// Key 6 moves the highlight right and key 4 moves it left, wrapping 2 to 0 and 0 to 2.
		if (GameCanvas.keyHeld[6]) {
			selectedIndex += 1;
			if (selectedIndex >= 3)
				selectedIndex = 0;
		}
		if (GameCanvas.keyHeld[4]) {
			selectedIndex -= 1;
			if (selectedIndex < 0)
				selectedIndex = 2;
		}
		if (GameCanvas.pointerDown && GameCanvas.isPointerInRect(originX, originY, 3 * (cellWidth + cellGap), cellHeight)) {
			// The pitch is cellWidth + cellGap. With 48 and 7 it is 55, so an offset of 60 gives
			// cell 1. A press in the gap after a cell selects that cell. The clamp keeps the
			// result in the range 0 to 2 if the offset reaches the rectangle width of 165.
			level = (GameCanvas.pointerX - originX) / (cellWidth + cellGap);
			if (level > 2)
				level = 2;
			if (level < 0)
				level = 0;
			selectedIndex = level;
		}
		// A release inside the cells starts the countdown. A release outside sets the index to -1,
		// which no cell matches, so nothing is highlighted and onUpdate will not select anything.
		if (GameCanvas.pointerReleased) {
			if (GameCanvas.isPointerInRect(originX, originY, 3 * (cellWidth + cellGap), cellHeight)) {
				cooldown = 5;
			} else {
				selectedIndex = -1;
			}
		}
		// The key and pointer input read above is cleared after each call.
		GameCanvas.clearKeyPresses();
		GameCanvas.clearKeyStates();
	}

	public void onUpdate() {
		// The timer wraps back to 100 once it passes three screen widths plus 100. For example, a
		// width of 240 makes it wrap after 820.
		Session2.timer++;
		if (Session2.timer > (GameCanvas.screenWidth * 3) + 100)
			Session2.timer = 100;
		if (cooldown > 0) {
			cooldown--;
			// selectLevel runs on the fifth update after the release, but only if the highlight
			// was not cleared in the meantime.
			if (cooldown == 0 && selectedIndex >= 0) {
				selectLevel();
			}
		}
	}

	public void onEvent() {
	}

	public void onEventObject(Packet payload) {
	}

	public void onEventData(int msgType, Object data) {
		switch (msgType) {
		case 1000:
			selectLevel();
			return;
		// The right soft key stops Engine, restarts GameScreen2 and resumes the canvas.
		case 1001:
			GameScreen2 scr2 = GameScreen2.getInstance();
			Engine.stop();
			scr2.restart();
			GameCanvas.instance.onResume();
			break;
		}
	}

	private void selectLevel() {
		// If the highlighted slot has no level, the game screen is shown instead.
		if (levelNames[selectedIndex] != null) {
			selectedLevel = levelNames[selectedIndex];
			Network2.getInstance().connect(levelNames[selectedIndex]);
			GameCanvas.showAlert(Keys.alertText);
			GameCanvas.frozen = true;
		} else {
			GameScreen.getInstance().show();
		}
	}

	public void onEventText(String editTag, String text) {
	}

	public void paint(ScaledGraphics g) {
		int level;
		int i;
		GameCanvas.drawBackground(g);
		// All three cells are drawn whether or not they hold a level. The highlighted cell is
		// filled, the others are framed, and a bevel is drawn over each.
		for (level = 0; level < 3; level++) {
			if (selectedIndex == level) {
				WindowPainter.drawFillBox(originX + (level * (cellWidth + cellGap)), originY, cellWidth, cellHeight, g);
			} else {
				WindowPainter.drawFrameBox(originX + (level * (cellWidth + cellGap)), originY, cellWidth, cellHeight, g);
			}
			WindowPainter.drawBevel(originX + (level * (cellWidth + cellGap)), originY, cellWidth, cellHeight, g);
		}
		for (i = 0; i < 3; i++) {
			if (levelNames[i] != null) {
				FrameSet f1 = Session2.frameSets[leftTiles[i]];
				FrameSet f2 = Session2.frameSets[centerTiles[i]];
				FrameSet f3 = Session2.frameSets[rightTiles[i]];
				FrameSet face = Session2.frameSets[frameTiles[i]];
				// Only the left frame set is checked. If it has fewer than 8 parts, a null part,
				// or a frame that fails to prepare, it is replaced by Player's table for the
				// slot's levelKinds value.
				if (f1.parts == null || f1.parts.length < 8) {
					Player.initDefaults();
					f1 = Player.lookupTable(levelKinds[i]);
				} else {
					for (level = 0; level < f1.parts.length; level++) {
						if (f1.parts[level] == null || !SpriteSheet.prepareFrame(f1.parts[level].imageIndex)) {
							Player.initDefaults();
							f1 = Player.lookupTable(levelKinds[i]);
							break;
						}
					}
				}
				// Horizontal centre of cell i.
				int cx = originX + (i * (cellWidth + cellGap)) + (cellWidth / 2);
				if (!GameCanvas.hasPointer) {
					// On key devices the preview sits 16 below the cell centre, and the labels for
					// the highlighted slot are drawn centred above the cells.
					int cy = originY + (cellHeight / 2) + 16;
					level = 0;
					// level is reused as 0. Rows 3, 0, 1 and 2 of the first data table select the
					// face, left, center and right parts in that draw order. Column 0 gives the
					// part index, column 1 is added to x, and column 2 is subtracted from y.
					SpriteSheet.drawFrame(g, face.parts[Player.dataTables[level][3][level]].imageIndex, (cx + Player.dataTables[level][3][1]) + face.parts[Player.dataTables[level][3][level]].offsetX, (cy - Player.dataTables[level][3][2]) + face.parts[Player.dataTables[level][3][level]].offsetY, level, level);
					SpriteSheet.drawFrame(g, f1.parts[Player.dataTables[level][0][level]].imageIndex, (cx + Player.dataTables[level][0][1]) + f1.parts[Player.dataTables[level][0][level]].offsetX, (cy - Player.dataTables[level][0][2]) + f1.parts[Player.dataTables[level][0][level]].offsetY, level, level);
					SpriteSheet.drawFrame(g, f2.parts[Player.dataTables[level][1][level]].imageIndex, (cx + Player.dataTables[level][1][1]) + f2.parts[Player.dataTables[level][1][level]].offsetX, (cy - Player.dataTables[level][1][2]) + f2.parts[Player.dataTables[level][1][level]].offsetY, level, level);
					SpriteSheet.drawFrame(g, f3.parts[Player.dataTables[level][2][level]].imageIndex, (cx + Player.dataTables[level][2][1]) + f3.parts[Player.dataTables[level][2][level]].offsetX, (cy - Player.dataTables[level][2][2]) + f3.parts[Player.dataTables[level][2][level]].offsetY, level, level);
					if (selectedIndex == i) {
						BitmapFont.hiddenFont.drawString(g, Keys.labels[0] + ": " + levelNames[i], GameCanvas.halfWidth, originY - 45, 2);
						BitmapFont.titleFont.drawShadowedString(g, Keys.labels[1] + ": " + levelScores[i], GameCanvas.halfWidth, originY - 28, 2, BitmapFont.boldFont);
						BitmapFont.titleFont.drawShadowedString(g, levelHints[i], GameCanvas.halfWidth, originY - 16, 2, BitmapFont.boldFont);
					}
				} else {
					// On pointer devices the preview sits 5 above the cell centre, and each filled
					// cell shows its own name, score and, on screens wider than 200, its hint.
					int cy = (originY + (cellHeight / 2)) - 5;
					level = 0;
					SpriteSheet.drawFrame(g, face.parts[Player.dataTables[level][3][level]].imageIndex, (cx + Player.dataTables[level][3][1]) + face.parts[Player.dataTables[level][3][level]].offsetX, (cy - Player.dataTables[level][3][2]) + face.parts[Player.dataTables[level][3][level]].offsetY, level, level);
					SpriteSheet.drawFrame(g, f1.parts[Player.dataTables[level][0][level]].imageIndex, (cx + Player.dataTables[level][0][1]) + f1.parts[Player.dataTables[level][0][level]].offsetX, (cy - Player.dataTables[level][0][2]) + f1.parts[Player.dataTables[level][0][level]].offsetY, level, level);
					SpriteSheet.drawFrame(g, f2.parts[Player.dataTables[level][1][level]].imageIndex, (cx + Player.dataTables[level][1][1]) + f2.parts[Player.dataTables[level][1][level]].offsetX, (cy - Player.dataTables[level][1][2]) + f2.parts[Player.dataTables[level][1][level]].offsetY, level, level);
					SpriteSheet.drawFrame(g, f3.parts[Player.dataTables[level][2][level]].imageIndex, (cx + Player.dataTables[level][2][1]) + f3.parts[Player.dataTables[level][2][level]].offsetX, (cy - Player.dataTables[level][2][2]) + f3.parts[Player.dataTables[level][2][level]].offsetY, level, level);
					BitmapFont.hiddenFont.drawString(g, levelNames[i], cx, originY + (cellHeight / 2) + 5, 2);
					BitmapFont.titleFont.drawString(g, Keys.labels[1] + ": " + levelScores[i], cx, originY + (cellHeight / 2) + 22, 2);
					if (GameCanvas.screenWidth > 200) {
						BitmapFont.titleFont.drawString(g, levelHints[i], cx, originY + (cellHeight / 2) + 34, 2);
					}
				}
			}
		}
		// The base paint runs last, so the widgets are drawn on top of the cells.
		super.paint(g);
	}

	public static void clears() {
	}

	public static void cinitclone() {
		selectedLevel = "";
	}
}
