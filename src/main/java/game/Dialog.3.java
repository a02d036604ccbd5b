/*
 * Base for on-screen dialogs with up to three optional buttons. onKeyPress sets flags in
 * GameScreen's shared keyPressed and keyHeld arrays. update reads those flags, or Cursor.canFocus,
 * to fire the matching button. draw resets the painter to the full screen, then draws the backdrop
 * and buttons. All key slots and reset values come from a static table built at class load, so
 * after clears, cinitclone must run again before any of these methods.
 */
package game;

public abstract class Dialog {

	public Button backButton;
	public Button confirmButton;
	public Button nextButton;

	/**
	 * After initTable the values are 0, 8, 1, 2, 13, 12, 5, -1; indexes 4, 5 and 6 give the key
	 * slots for next, confirm and back.
	 */
	private static int[] constants;

	static {
		Static.regClass(139);
		cinitclone();
	}

	// UPDATE
	public void update() {
		// Back fires when slot 5 was pressed or Cursor.canFocus accepts it. Before fire, the slot,
		// inputPending and actionPending become false and cursorX becomes -1, which consumes the
		// press; cursorX is set to -1 again after fire. Confirm (slot 12) and next (slot 13) use
		// the same steps.
		if ((isSet(backButton)) && ((!isZero(GameScreen.keyPressed[constants[6]] ? 1
				: 0)) || (isNonZero(Cursor
				.canFocus(backButton) ? 1 : 0)))) {
			GameScreen.keyPressed[constants[6]] = (constants[0] != 0);
			GameScreen.inputPending = (constants[0] != 0);
			Cursor.cursorX = constants[7];
			GameScreen.actionPending = (constants[0] != 0);
			if (isSet(backButton)) {
				backButton.fire();
			}
			Cursor.cursorX = constants[7];
		}
		if ((isSet(confirmButton)) && ((!isZero(GameScreen.keyPressed[constants[5]] ? 1
				: 0)) || (isNonZero(Cursor.canFocus(confirmButton) ? 1 : 0)))) {
			GameScreen.keyPressed[constants[5]] = (constants[0] != 0);
			GameScreen.inputPending = (constants[0] != 0);
			Cursor.cursorX = constants[7];
			GameScreen.actionPending = (constants[0] != 0);
			if (isSet(confirmButton)) {
				confirmButton.fire();
			}
			Cursor.cursorX = constants[7];
		}
		if ((isSet(nextButton)) && ((!isZero(GameScreen.keyPressed[constants[4]] ? 1
				: 0)) || (isNonZero(Cursor
				.canFocus(nextButton) ? 1 : 0)))) {
			GameScreen.keyPressed[constants[4]] = (constants[0] != 0);
			GameScreen.inputPending = (constants[0] != 0);
			GameScreen.actionPending = (constants[0] != 0);
			Cursor.cursorX = constants[7];
			if (isSet(nextButton)) {
				nextButton.fire();
			}
			Cursor.cursorX = constants[7];
		}
		GameScreen.processKeys();
		GameScreen.resetKeys();
	}

	// Fills the table of small integer constants used by this class
	private static void initTable() {
		constants = new int[8];
		constants[0] = (0x42 ^ 0x63) & ~(0x77 ^ 0x56);
		constants[1] = 0x4e ^ 9 ^ (0x4e ^ 1);
		constants[2] = " ".length();
		constants[3] = "  ".length();
		constants[4] = 0x38 ^ 0x35;
		constants[5] = 0x27 ^ 0x2b;
		constants[6] = 100 + 8 - 75 + 119 ^ 143 + 128 - 241 + 127;
		constants[7] = -" ".length();
	}

	private static boolean isZero(final int zero) {
		return zero == 0;
	}

	// ONKEY
	public void onKeyPress(int key) {
		// Each code pair sets both flags of one slot to true: -39/-2 slot 8, -38/-1 slot 2, -21/-6
		// slot 12, -22/-7 slot 13, 10/-5 slot 5; any other code changes nothing.
		switch (key) {
		case -39:
		case -2:
			GameScreen.keyHeld[constants[1]] = (constants[2] != 0);
			GameScreen.keyPressed[constants[1]] = (constants[2] != 0);
			break;
		case -38:
		case -1:
			GameScreen.keyHeld[constants[3]] = (constants[2] != 0);
			GameScreen.keyPressed[constants[3]] = (constants[2] != 0);
			break;
		case -21:
		case -6:
			GameScreen.keyHeld[constants[5]] = (constants[2] != 0);
			GameScreen.keyPressed[constants[5]] = (constants[2] != 0);
			break;
		case -22:
		case -7:
			GameScreen.keyHeld[constants[4]] = (constants[2] != 0);
			GameScreen.keyPressed[constants[4]] = (constants[2] != 0);
			break;
		case 10:
		case -5:
			GameScreen.keyHeld[constants[6]] = (constants[2] != 0);
			GameScreen.keyPressed[constants[6]] = (constants[2] != 0);
			break;
		}
	}

	private static boolean isSet(final Object a) {
		return a != null;
	}

	private static boolean isNonZero(final int nonZero) {
		return nonZero != 0;
	}

	// DRAW
	public void draw(final Painter g) {
		// Undoes any translation and clips to (0, 0, screenWidth, screenHeight), so backdrop and
		// buttons use screen coordinates.
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
		Ui.drawBackdrop(g);
		Ui.drawButtons(g, confirmButton, backButton, nextButton);
	}

	public static void cinitclone() {
		initTable();
	}

	public static void clears() {
		constants = null;
	}
}
