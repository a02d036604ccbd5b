/*
 * Message panel drawn near the bottom of the screen. setup must run before paint, since it fills
 * lines: it wraps the text, places up to three UiElement buttons and sizes the panel from the line
 * count. paint draws the panel and the centred lines before the parent's paint, and update counts
 * hideTimer down to close the dialog. show fills the panel with StringTable.titleText and makes it
 * the current menu.
 */
package app.game4;

public final class MessageBox extends MenuScreen {

	private String[] lines;
	public boolean highlighted;
	public int hideTimer;

	private int scrollOffset;
	private static int[] constants;

	static {
		Static.regClass(65);
		cinitclone();
	}

	private static boolean isAtLeast(int value, int other) {
		return value >= other;
	}

	private static boolean isPositive(int val) {
		return val > 0;
	}

	/**
	 * Horizontal margin on each side of the panel. It defaults to 30 and drops to 10 when
	 * screenWidth is at most 176, so a 240-wide screen gets a 180-wide panel and a 176-wide screen
	 * a 156-wide one.
	 */
	private int originX;

{

		this.originX = constants[0];
	}

	public MessageBox() {

		if (isAtMost(GameScreen.screenWidth, constants[1]))
			this.originX = constants[2];
	}

	private static void initConstants() {
		constants = new int[16];
		constants[0] = 0x35 ^ 0x2B;
		constants[1] = 126 + 43 - 47 + 15 + (0xB ^ 0x28)
				- (5 + 5 - -88 + 50) + (117 + 46 - 80 + 69);
		constants[2] = 0x53 ^ 0x0 ^ (0xDC ^ 0x85);
		constants[3] = " ".length();
		constants[4] = 0x92 ^ 0x8F ^ (0x2B ^ 0x1E);
		constants[5] = "  ".length();
		constants[6] = 27 + 51 - 33 + 140 ^ 51 + 6 - -86 + 11;
		constants[7] = 0x5D ^ 0x48 ^ (0x37 ^ 0x38);
		constants[8] = 0xD9 ^ 0x9E ^ (0x16 ^ 0x22);
		constants[9] = 0xDB ^ 0xBE ^ (0x8A ^ 0xC2);
		constants[10] = 0xB3 ^ 0xAA ^ (0xCA ^ 0x83);
		constants[11] = (151 + 59 - 167 + 144 ^ 43 + 106 - 42 + 25)
				& (0x21 ^ 0x25 ^ (0xA6 ^ 0x9D) ^ -" ".length());
		constants[12] = 0xAA ^ 0xA4 ^ (0x7A ^ 0x71);
		constants[13] = 0xB9 ^ 0xAD;
		constants[14] = 0xB1 ^ 0x97;
		constants[15] = 0x63 ^ 0x59 ^ (0x29 ^ 0x1F);
	}

	private static boolean isEqual(int val, int other) {
		return val == other;
	}

	public final void paint(ScaledGraphics g) {

		// scrollOffset doubles as the panel height, and the panel's bottom edge lies 38 pixels
		// above the screen bottom.
		int bgY = GameScreen.screenHeight - this.scrollOffset - constants[14];
		int bgHeight = this.scrollOffset;
		Hud.drawPanel(this.originX, bgY, GameScreen.screenWidth
				- (this.originX << constants[3]), bgHeight, g);
		// Centres the block of lines in the panel and lifts it by 2. For example, height 80 with
		// three lines and lastMetric 14 gives bgY + (80 - 42) / 2 - 2 = bgY + 17.
		int labelY = bgY
				+ (bgHeight - this.lines.length
						* BitmapFont.fontQ.lastMetric) / constants[5]
				- constants[5];
		// A highlighted box pushes the text down 8 pixels and calls drawBackground at half width,
		// 12 pixels above the first line.
		if (isNonZero(this.highlighted ? 1 : 0)) {
			labelY += 8;
			GameScreen.drawBackground(GameScreen.halfWidth, labelY
					- constants[15], g);
		}
		int idx = constants[11];
		while (isLess(idx, this.lines.length)) {
			BitmapFont.fontQ.drawText(g, this.lines[idx],
					GameScreen.halfWidth, labelY, constants[5]);
			idx++;
			labelY += BitmapFont.fontQ.lastMetric;
			"".length();
			if(((0x3B ^ 0x3F) <= 0)) {
				return;
			}
		}

		super.paint(g);
	}

	public final void update() {
		if (isPositive(this.hideTimer)) {
			// Counts down one step per update. The dialog is cleared when the count reaches 1 and
			// the timer is then reset to 0, so a timer set to N closes after N - 1 updates, and a
			// timer of 1 never reaches clearDialog.
			this.hideTimer -= constants[3];
			if (isEqual(this.hideTimer, constants[3])) {
				GameScreen.clearDialog();
				this.hideTimer = constants[11];
			}
		}

		super.update();
	}

	private static boolean isNonZero(int o) {
		return o != 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	public final void setup(final String txt, UiElement top, UiElement bottom,
			UiElement side) {
		// The wrap width is the screen width minus both margins and 40 more, e.g. 240 - (60 + 40)
		// = 140.
		this.lines = BitmapFont.fontQ.splitLines(txt,
				GameScreen.screenWidth
						- ((this.originX << constants[3]) + constants[4]));

		super.topItem = top;
		super.bottomItem = bottom;
		super.sideItem = side;
		// Button x positions depend on whether bottom is given. With it, bottom, top and side sit
		// at half width minus 35, minus 115 and plus 45; without it, top and side move to minus 80
		// and plus 10. Every placed button is 26 pixels above the screen bottom.
		if (isNotNull(bottom)) {
			super.bottomItem.x = GameScreen.screenWidth / constants[5]
					- constants[6];
			super.bottomItem.y = GameScreen.screenHeight - constants[7];
			if (isNotNull(top)) {
				super.topItem.x = GameScreen.screenWidth / constants[5]
						- constants[8];
				super.topItem.y = GameScreen.screenHeight - constants[7];
			}
			if (isNotNull(side)) {
				super.sideItem.x = GameScreen.screenWidth / constants[5]
						+ constants[9];
				super.sideItem.y = GameScreen.screenHeight - constants[7];
				"".length();
				if(((0x42 ^ 0xB) & ~(0xC ^ 0x45)) != 0) {
					return;
				}
			}
		} else {
			if (isNotNull(top)) {
				super.topItem.x = GameScreen.screenWidth / constants[5]
						- constants[10];
				super.topItem.y = GameScreen.screenHeight - constants[7];
			}
			if (isNotNull(side)) {
				super.sideItem.x = GameScreen.screenWidth / constants[5]
						+ constants[2];
				super.sideItem.y = GameScreen.screenHeight - constants[7];
			}
		}
		// Each setup resets highlighted to false and the panel height to 80. Five or more lines
		// instead give a height of lines times lastMetric plus 20.
		this.highlighted = constants[11] != 0;
		this.scrollOffset = constants[10];
		if (isAtLeast(this.lines.length, constants[12])) {
			this.scrollOffset = this.lines.length
					* BitmapFont.fontQ.lastMetric + constants[13];
		}
	}

	private static boolean isAtMost(int val, int other) {
		return val <= other;
	}

	public final void show() {

		setup(StringTable.titleText, null, null, null);

		GameScreen.currentMenu = this;
	}

	private static boolean isLess(int val, int other) {
		return val < other;
	}

	public static void clears() {
	}
}
