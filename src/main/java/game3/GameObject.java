/*
 * Maps device key codes onto GameCanvas key flags and, on each update, fires any of three child
 * widgets whose key slot is down or that TitleScreen.canMoveTo accepts, then clears the key flags.
 * onKeyEvent writes slots 8, 2, 13, 12 and 5 of keyDown and keyTriggered, while update reads only
 * slots 5, 12 and 13, so a key press must land between two updates to have an effect. paint resets
 * translation and clip to the whole screen before WindowFrame draws the title bar and the three
 * widgets.
 */
package game3;

public abstract class GameObject {
	/**
	 * Filled by the static initializer: slot 0 is 0, slot 2 is 1, slot 7 is -1, and slots 1, 3, 4,
	 * 5 and 6 are key-array indexes.
	 */
	private static int[] constants;
	/**
	 * Fired by update when key slot 12 is down; the children are checked second, first, third, so
	 * more than one can fire in a single update.
	 */
	public Widget firstChild;
	public Widget secondChild;
	public Widget thirdChild;
	
	static {
		Static.regClass(49);
		// Builds constants before any instance method runs, since every key index and flag value
		// is read from it.
		initStatics();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public void onKeyEvent(int keyCode) {
		// Each case pair maps two key codes to one slot and marks it both triggered and down;
		// example: code -6 or -21 sets slot 12, which update treats as the first child's key.
		// Unlisted codes change nothing.
		switch (keyCode) {
		case -39:
		case -2:
			GameCanvas.keyTriggered[constants[1]] = constants[2] != 0;
			GameCanvas.keyDown[constants[1]] = constants[2] != 0;
			return;

		case -38:
		case -1:
			GameCanvas.keyTriggered[constants[3]] = constants[2] != 0;
			GameCanvas.keyDown[constants[3]] = constants[2] != 0;
			return;

		case -22:
		case -7:
			GameCanvas.keyTriggered[constants[4]] = constants[2] != 0;
			GameCanvas.keyDown[constants[4]] = constants[2] != 0;
			return;

		case -21:
		case -6:
			GameCanvas.keyTriggered[constants[5]] = constants[2] != 0;
			GameCanvas.keyDown[constants[5]] = constants[2] != 0;
			return;

		case -5:
		case 10:
			GameCanvas.keyTriggered[constants[6]] = constants[2] != 0;
			GameCanvas.keyDown[constants[6]] = constants[2] != 0;
			return;
		}
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	public static void initStatics() {
		initConstants();
	}

	public void update() {
		// The second child fires when key slot 5 is down or canMoveTo accepts it; firing clears
		// that key, sets moved and inputLocked false, and sets pendingAction to -1 both before and
		// after fire, so whatever fire leaves there is overwritten.
		if ((isNotNull(this.secondChild))
				&& ((!isZero(GameCanvas.keyDown[constants[6]] ? 1 : 0)) || (isNonZero(TitleScreen.canMoveTo(this.secondChild) ? 1
						: 0)))) {
			GameCanvas.keyDown[constants[6]] = constants[0] != 0;
			GameCanvas.moved = constants[0] != 0;
			TitleScreen.pendingAction = constants[7];
			GameCanvas.inputLocked = constants[0] != 0;
			if (isNotNull(this.secondChild)) {
				this.secondChild.fire();
			}
			TitleScreen.pendingAction = constants[7];
		}

		// Same handling for the first child on key slot 12.
		if ((isNotNull(this.firstChild))
				&& ((!isZero(GameCanvas.keyDown[constants[5]] ? 1 : 0)) || (isNonZero(TitleScreen.canMoveTo(this.firstChild) ? 1
						: 0)))) {
			GameCanvas.keyDown[constants[5]] = constants[0] != 0;
			GameCanvas.moved = constants[0] != 0;
			TitleScreen.pendingAction = constants[7];
			GameCanvas.inputLocked = constants[0] != 0;
			if (isNotNull(this.firstChild)) {
				this.firstChild.fire();
			}
			TitleScreen.pendingAction = constants[7];
		}

		// Same handling for the third child on key slot 13; inputLocked is reset before
		// pendingAction here, with the same end state.
		if ((isNotNull(this.thirdChild))
				&& ((!isZero(GameCanvas.keyDown[constants[4]] ? 1 : 0)) || (isNonZero(TitleScreen.canMoveTo(this.thirdChild) ? 1
						: 0)))) {
			GameCanvas.keyDown[constants[4]] = constants[0] != 0;
			GameCanvas.moved = constants[0] != 0;
			GameCanvas.inputLocked = constants[0] != 0;
			TitleScreen.pendingAction = constants[7];
			if (isNotNull(this.thirdChild)) {
				this.thirdChild.fire();
			}
			TitleScreen.pendingAction = constants[7];
		}

		// Runs after all three checks so each check still sees the key slots that onKeyEvent set.
		GameCanvas.clearKeyDown();
		GameCanvas.clearKeyTriggered();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static void initConstants() {
		GameObject.constants = new int[8];
		// Evaluates to 0: both XORs give 0x48, and 0x48 & ~0x48 is 0.
		GameObject.constants[0] = ((0x8E ^ 0xC6) & ~(0x8D ^ 0xC5));
		GameObject.constants[1] = 8;
		// String lengths give small values: 1 here, 2 in slot 3 and -1 in slot 7.
		GameObject.constants[2] = " ".length();
		GameObject.constants[3] = "  ".length();
		GameObject.constants[4] = 13;
		GameObject.constants[5] = 12;
		GameObject.constants[6] = 5;
		GameObject.constants[7] = -" ".length();
	}

	public void paint(ScaledGraphics g) {
		// Cancels any translation left by earlier drawing so the clip and widgets are placed from
		// the screen origin.
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(GameObject.constants[0], GameObject.constants[0], GameCanvas.screenWidth,
				GameCanvas.screenHeight);
		WindowFrame.drawTitleBar(g);
		WindowFrame.drawWidgets(g, this.firstChild, this.secondChild, this.thirdChild);
	}

	public static void clears() {}
}
