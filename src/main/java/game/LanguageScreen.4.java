/*
 * Language picker screen. activate sizes and centers a panel, picks a background and builds the OK
 * and cancel soft keys. paint draws a title badge and one row per entry of Texts.languageNames,
 * highlighting selectedIndex. updateHighlight lets direction keys toggle between rows 0 and 1 and
 * lets a pointer pick and confirm a row. Command 1000, from either the key or the pointer, stores
 * the language, reloads texts and layout and returns to the start screen, while tick scrolls the
 * shared background offset.
 */
package game;

public final class LanguageScreen extends BaseScreen implements CommandHandler
{

	/**
	 * -1 means no row is highlighted; activate sets 0 on non-touch devices so keys have a starting
	 * row.
	 */
	private int selectedIndex;
	/**
	 * Panel geometry set in activate and reused by paint and the pointer hit test.
	 */
	private int width2;
	private int x;
	private int yOffset;
	private int height;

	static {
		Static.regClass(154);
		LanguageScreen.cinitclone();
	}

	private static boolean isEqual(int first, int second) {
		return first == second;
	}

	private static boolean isAtMost(int first, int second) {
		return first <= second;
	}

	private static boolean isAtLeast(int first, int second) {
		return first >= second;
	}

	private static boolean isNotEqual(int first, int second) {
		return first != second;
	}

	private static boolean isGreater(int first, int second) {
		return first > second;
	}

	private static boolean isLess(int first, int second) {
		return first < second;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}

	public LanguageScreen() {
		selectedIndex = -" ".length();
	}

	@Override
	public final void tick() {
		// Scrolls the background and wraps it around past the screen width.
		if (isGreater(World.scrollOffset += 1, MainCanvas.screenWidth * 3 + 100)) {
			// Example: on a 240 px wide screen the offset passes 820 and restarts at 100, the same
			// value activate sets.
			World.scrollOffset = 100;
		}
		super.tick();
	}

	public final void handleEvent(int command, Object data) {
		switch (command) {
			// Confirms the highlighted language.
			case 1000: {
				MainCanvas.activePopup = null;
				int indLanguage;
				// Only two languages are mapped: row 0 gives language 0, any other selection,
				// including -1, gives language 1.
				if (LanguageScreen.isZero(this.selectedIndex)) {
					indLanguage = 0;
					"   ".length();
					if (" ".length() <= 0) {
						return;
					}
				} else {
					indLanguage = " ".length();
				}
				Texts.languageIndex = indLanguage;
				// Stores the choice under indLanguage, reloads texts with the new languageIndex,
				// then saves settings.
				Settings.putInt("indLanguage", indLanguage);
				Texts.load();
				Settings.save();
				MainCanvas.reloadLayout();
				MainCanvas.startScreen.activate();
				break;
			}
		}
	}

	public final void paint(final Painter painter) {
		painter.setColor(0);
		painter.fillRect(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
		MainCanvas.drawBackground(painter);
		Theme.drawFrame(this.x, this.yOffset, this.width2, this.height, painter);
		painter.setColor(Theme.panelColor);
		// The badge starts 12 px left of half the title width and is 22 px wider than the title,
		// e.g. a 100 px title gives x = centerX - 62 and width 122.
		painter.fillRoundRect(MainCanvas.centerX - Fonts.titleFont.width(Texts.languageTitle) / "  ".length() - 12, this.yOffset + 7, Fonts.titleFont.width(Texts.languageTitle) + 22, 24, 6, 6);
		painter.setColor(Theme.accentColor);
		painter.drawRoundRect(MainCanvas.centerX - Fonts.titleFont.width(Texts.languageTitle) / "  ".length() - 12, this.yOffset + 7, Fonts.titleFont.width(Texts.languageTitle) + 22, 24, 6, 6);
		Fonts.titleFont.draw(painter, Texts.languageTitle, MainCanvas.centerX, this.yOffset + 12, "  ".length());
		final String[] names = Texts.languageNames;
		// Rows start 50 px below the panel top and are 35 px apart, each 28 px high with 10 px
		// insets on both sides.
		final int listTop = this.yOffset + 50;
		int i = 0;
		while (isLess(i, names.length)) {
			painter.setColor(Theme.panelColor);
			painter.fillRect(this.x + 10, listTop + i * 35, this.width2 - 20, 28);
			painter.setColor(0x574949);
			painter.drawRect(this.x + 10, listTop + i * 35, this.width2 - 20, 28);
			if (isEqual(i, this.selectedIndex)) {
				painter.setColor(Theme.accentColor);
				painter.fillRect(this.x + 10, listTop + i * 35, this.width2 - 20, 28);
				painter.setColor(0xA8A8A8);
				painter.drawRect(this.x + 10, listTop + i * 35, this.width2 - 20, 28);
			}
			// Each name is centered on the panel's middle, 8 px below its row top.
			Fonts.textFont.draw(painter, names[i], this.x + this.width2 / "  ".length(), listTop + i * 35 + 8, "  ".length());
			++i;
		}
		super.paint(painter);
		Theme.drawCommands(painter, this.topItem, this.rightItem, this.leftItem);
	}

	@Override
	public final void activate() {
		World.viewHeight = MainCanvas.screenHeight;
		// Mode 2 uses background 0; otherwise the index stored before this call is used, so the
		// random pick below only shows on a later activation.
		if (isEqual(MainCanvas.displayMode, "  ".length())) {
			MainCanvas.setBackground(0);
		}
		else {
			MainCanvas.setBackground(MapState.backgroundIndex);
		}
		super.activate();
		if (isNotNull(World.gameScreen)) {
			World.gameScreen = null;
		}
		// Picks 0 to 8 from the clock; 5 and 6 are replaced with 4.
		MapState.backgroundIndex = (byte)(System.currentTimeMillis() % 9L);
		if (!isNotEqual(MapState.backgroundIndex, 5) || isEqual(MapState.backgroundIndex, 6)) {
			MapState.backgroundIndex = 4;
		}
		// (0x2C ^ 0x29) is 5, so this passes true.
		World.setMenuMode((0x2C ^ 0x29) !=0);
		World.scrollOffset = 100;
		this.width2 = 170;
		this.height = 175;
		// Screens exactly 128 wide or at most 208 high get the smaller 126 by 160 panel.
		if (!isNotEqual(MainCanvas.screenWidth, 128) || isAtMost(MainCanvas.screenHeight, 208)) {
			this.width2 = 126;
			this.height = 160;
		}
		// Example: 240 by 320 gives x = 120 - 85 = 35 and yOffset = 160 - 87 = 73.
		this.x = MainCanvas.screenWidth / "  ".length() - this.width2 / "  ".length();
		this.yOffset = MainCanvas.screenHeight / "  ".length() - this.height / "  ".length();
		if (isAtMost(MainCanvas.screenHeight, 250)) {
			this.yOffset -= 10;
		}
		final String label;
		// Touch screens get an empty OK label; others show Texts.okLabel.
		if (isNonZero(MainCanvas.touchScreen ? 1 : 0)) {
			label = "";
			"".length();
			if ("   ".length() <= " ".length()) {
				return;
			}
		}
		else {
			label = Texts.okLabel;
		}
		// The right key sends command 1000 to this screen; the left key sends 8885 to
		// MainCanvas.menuHandler.
		this.rightItem = new SoftKey(label, this, 1000, null);
		this.leftItem = new SoftKey(Texts.cancelLabel, MainCanvas.menuHandler, 8885, null);
		this.selectedIndex = -" ".length();
		if (isZero(MainCanvas.touchScreen ? 1 : 0)) {
			this.selectedIndex = 0;
		}
		// On touch screens at least 320 wide both keys share one row 26 px above the bottom, right
		// at center - 35 and left at center + 88.
		if (isNonZero(MainCanvas.touchScreen ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, 320)) {
			this.rightItem.x = MainCanvas.screenWidth / "  ".length() - 35;
			this.leftItem.x = MainCanvas.screenWidth / "  ".length() + 88;
			final SoftKey rightItem = this.rightItem;
			final SoftKey leftItem = this.leftItem;
			final int y = MainCanvas.screenHeight - 26;
			leftItem.y = y;
			rightItem.y = y;
		}
	}

	@Override
	public final void updateHighlight() {
		// Any of keys 2, 4, 6 or 8 flips the selection: 0 becomes 1, and 1 or -1 becomes 0.
		if (!isZero(MainCanvas.keys[2] ? 1 : 0) || !isZero(MainCanvas.keys[4] ? 1 : 0) || !isZero(MainCanvas.keys[6] ? 1 : 0) || isNonZero(MainCanvas.keys[8] ? 1 : 0)) {
			int selectedIndex;
			if (isZero(this.selectedIndex)) {
				selectedIndex = 1;
				"  ".length();
				if (-" ".length() >= 0) {
					return;
				}
			}
			else {
				selectedIndex = 0;
			}
			this.selectedIndex = selectedIndex;
		}
		// A press inside the 70 px list area confirms at once; a tap first picks the row under it,
		// e.g. pointerY = yOffset + 85 gives row 1, and without a tap the current selection is
		// confirmed.
		if (isNonZero(MainCanvas.pointerDown ? 1 : 0) && isNonZero(MainCanvas.pointerIn(this.x + 10, this.yOffset + 45, this.width2 - 10, 70) ? 1 : 0)) {
			if (isNonZero(MainCanvas.pointerTap ? 1 : 0)) {
				this.selectedIndex = (MainCanvas.pointerY - (this.yOffset + 45)) / 35;
			}
			this.handleEvent(1000, null);
		}
		super.updateHighlight();
		// Key state is cleared after the base class has handled it.
		MainCanvas.clearKeys();
	}
}
