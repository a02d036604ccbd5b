/*
 * Text box dialog. setContent wraps a string into lines, places any given buttons along the bottom
 * and sizes the box. draw paints the frame, an optional marker and the centred lines, then hands
 * over to Dialog.draw. update counts down an optional timer that can close the dialog before
 * Dialog.update handles the buttons.
 */
package game;

public final class MessageDialog extends Dialog {
	private int column;
	private String[] lines;
	public boolean selected;
	public int timer;
	private int height;

	private static int[] constants37;

	static {
		Static.regClass(148);
		cinitclone();
	}

	// Textbox DRAW
	public final void draw(final Painter g) {
		// The box bottom sits 38 above the screen bottom, and text starts (height -
		// lines*fontHeight)/2 - 2 below the box top. Example: screenHeight 320, height 80 and two
		// 16-high lines give box top 202 and text start 224.
		int y = GameScreen.screenHeight - this.height - constants37[14];
		Ui.drawFrame(this.column, y, GameScreen.screenWidth - (this.column << constants37[3]),
				this.height, g);
		y += (this.height - this.lines.length
				* Fonts.defaultFont.getHeight())
				/ constants37[5] - constants37[5];

		// When selected, the text moves down 8 and the marker is drawn 12 above the new start.
		if (isNonZero(selected ? 1 : 0)) {
			y += 8;
			GameScreen.drawMarker(GameScreen.centerX, y - constants37[15], g);
		}
		
		for (int i = constants37[11]; isLess(i, this.lines.length); ++i) {
			Fonts.defaultFont.drawString(g, this.lines[i], GameScreen.centerX, y,
					constants37[5]);
			y += Fonts.defaultFont.getHeight();
			"".length();
		}
		// Dialog.draw resets translation and clip only after the frame and text are drawn, so
		// those use g's incoming state.
		super.draw(g);
	}

	private static boolean isAtLeast(final int atLeast, final int atLeast_0) {
		return atLeast >= atLeast_0;
	}

	public final void update() {
		// Counts down; the dialog is closed when the timer reaches 1
		if (isPositive(this.timer)) {
			// A timer starting at 1 falls to 0 without matching 1, so no close happens; at 0 or
			// below nothing runs.
			timer -= constants37[3];
			if (isEqual(timer, constants37[3])) {
				GameScreen.closeDialog();
				timer = constants37[11];
			}
		}
		super.update();
	}

	private static boolean isPositive(final int positive) {
		return positive > 0;
	}

	/**
	 * The side margin is 30, or 10 when the screen is at most 176 wide.
	 */
	public MessageDialog() {
		this.column = constants37[0];
		if (isAtMost(GameScreen.screenWidth, constants37[1])) {
			this.column = constants37[2];
		}
	}

	// INIT
	public final void open() {
		this.setContent(Texts.dialogText, null, null, null);
		GameScreen.activeDialog = this;
	}

	public final void setContent(final String str, final Button confirm,
			final Button back, final Button next) {
		// Wrap width is screenWidth - (2*column + 40), so a 240-wide screen gives column 30 and
		// width 140. Buttons sit 26 above the bottom. With back present, back, confirm and next go
		// at centre -35, -115 and +45; without it, confirm goes at -80 and next at +10. Null
		// buttons stay null, and Dialog.update skips them.
		this.lines = Fonts.defaultFont.wrap(str, GameScreen.screenWidth
				- ((this.column << constants37[3]) + constants37[4]));
		this.confirmButton = confirm;
		this.backButton = back;
		this.nextButton = next;
		if (isSet(back)) {
			this.backButton.posX = GameScreen.screenWidth / constants37[5] - constants37[6];
			this.backButton.posY = GameScreen.screenHeight - constants37[7];
			if (isSet(confirm)) {
				this.confirmButton.posX = GameScreen.screenWidth / constants37[5] - constants37[8];
				this.confirmButton.posY = GameScreen.screenHeight - constants37[7];
			}
			if (isSet(next)) {
				this.nextButton.posX = GameScreen.screenWidth / constants37[5] + constants37[9];
				this.nextButton.posY = GameScreen.screenHeight - constants37[7];
				"".length();
				if (null != null) {
					return;
				}
			}
		} else {
			if (isSet(confirm)) {
				this.confirmButton.posX = GameScreen.screenWidth / constants37[5] - constants37[10];
				this.confirmButton.posY = GameScreen.screenHeight - constants37[7];
			}
			if (isSet(next)) {
				this.nextButton.posX = GameScreen.screenWidth / constants37[5] + constants37[2];
				this.nextButton.posY = GameScreen.screenHeight - constants37[7];
			}
		}
		this.selected = constants37[11] != 0;
		// Height is 80 for up to four lines; five or more lines give lines*fontHeight + 20.
		this.height = constants37[10];
		if (isAtLeast(this.lines.length, constants37[12])) {
			this.height = this.lines.length * Fonts.defaultFont.getHeight()
					+ constants37[13];
		}
	}

	private static boolean isSet(final Object a) {
		return a != null;
	}

	private static boolean isEqual(final int equal, final int equal_0) {
		return equal == equal_0;
	}

	private static boolean isAtMost(final int least, final int least_0) {
		return least <= least_0;
	}

	private static void initTable3() {
		constants37 = new int[16];
		constants37[0] = 0x32 ^ 0x2C;
		constants37[1] = 99 + 75 - 78 + 80;
		constants37[2] = 0x13 ^ 0x19;
		constants37[3] = " ".length();
		constants37[4] = 0x3b ^ 0x13;
		constants37[5] = "  ".length();
		constants37[6] = 0x4a ^ 0xd ^ (0xcd ^ 0xa9);
		constants37[7] = 0x2c ^ 0x36;
		constants37[8] = 0xdb ^ 0xa8;
		constants37[9] = 2 ^ 0x2f;
		constants37[10] = 0xe ^ 0x5e;
		constants37[11] = (0x7f ^ 0x4e) & ~(0x67 ^ 0x56);
		constants37[12] = 2 + 89 - -24 + 63 ^ 105 + 77 - 60 + 61;
		constants37[13] = 0x72 ^ 0x24 ^ (0x39 ^ 0x7b);
		constants37[14] = 0x7b ^ 0x5d;
		constants37[15] = 0xcf ^ 0xc3;
	}

	private static boolean isLess(final int less, final int less_0) {
		return less < less_0;
	}

	public static void cinitclone() {
		initTable3();
	}

	private static boolean isNonZero(final int nonZero) {
		return nonZero != 0;
	}

	public static void clears() {
		constants37 = null;
	}

}
