/*
 * Base for modal dialogs with up to three buttons. draw resets the renderer's translation and clip
 * to the full screen, then paints the backdrop and buttons. handleKey maps raw key codes onto
 * slots of Gui's key arrays, and update turns a pressed slot or a pointer hit on a button into
 * that button's fire call. Key codes must therefore reach handleKey before the update that should
 * react to them. Slot numbers and flag values come from a static table filled at class load.
 */
package game;

public abstract class Dialog {
	public Button primaryButton;
	public Button secondaryButton;
	public Button closeButton;

	public void draw(Renderer graphics) {
		// Translating by the negated current offsets brings the origin back to the screen corner,
		// so the clip and painting below use screen coordinates whatever offset a caller left
		// behind.
		graphics.translate( -graphics.getOffsetX(), -graphics.getOffsetY());
		graphics.setClip( values[0], values[0], Gui.width, Gui.height);
		WidgetPainter.drawBackdrop(graphics);
		WidgetPainter.drawButtons(graphics, closeButton, primaryButton, secondaryButton);
	}

	public void update() {
		// Fires the primary button when its key slot is pressed or the pointer lands on it; a null
		// button skips the whole block, so its slot is not cleared here.
		if (isNotNull(primaryButton) && (!isZero(Gui.keyPressed[values[6]] ? 1 : 0) || isNonZero(Pointer.moveTo(primaryButton)
				? 1
				: 0))) {
			// Before firing, the pressed slot and the any-key and clicked flags are reset so one
			// press fires once. Pointer selection is set to values[7], and set again after fire so
			// whatever the action leaves there is overwritten.
			Gui.keyPressed[values[6]] = values[0] != 0;
			Gui.anyKey = values[0] != 0;
			Pointer.selection = values[7];
			Gui.clicked = values[0] != 0;
			if (isNotNull(primaryButton))
				primaryButton.fire();
			Pointer.selection = values[7];
		}
		if (isNotNull(closeButton) && (!isZero(Gui.keyPressed[values[5]] ? 1 : 0)
				|| isNonZero(Pointer.moveTo(closeButton) ? 1 : 0))) {
			Gui.keyPressed[values[5]] = values[0] != 0;
			Gui.anyKey = values[0] != 0;
			Pointer.selection = values[7];
			Gui.clicked = values[0] != 0;
			if (isNotNull(closeButton))
				closeButton.fire();
			Pointer.selection = values[7];
		}
		if (isNotNull(secondaryButton) && (!isZero(Gui.keyPressed[values[4]] ? 1 : 0)
				|| isNonZero(Pointer.moveTo(secondaryButton) ? 1 : 0))) {
			Gui.keyPressed[values[4]] = values[0] != 0;
			Gui.anyKey = values[0] != 0;
			Gui.clicked = values[0] != 0;
			Pointer.selection = values[7];
			if (isNotNull(secondaryButton))
				secondaryButton.fire();
			Pointer.selection = values[7];
		}
		// Runs after all three button checks, whether or not any button fired.
		Gui.clearInput();
		Gui.updateInput();
	}

	public void handleKey(int key) {
		// Each pair of key codes sets both the held and the pressed flag of one slot; codes not
		// listed are ignored.
		switch (key) {
		case -21:
		case -6:
			Gui.keyDown[values[5]] = values[2] != 0;
			Gui.keyPressed[values[5]] = values[2] != 0;
			break;
		case 10:
		case -5:
			Gui.keyDown[values[6]] = values[2] != 0;
			Gui.keyPressed[values[6]] = values[2] != 0;
			break;
		case -22:
		case -7:
			Gui.keyDown[values[4]] = values[2] != 0;
			Gui.keyPressed[values[4]] = values[2] != 0;
			break;
		case -39:
		case -2:
			Gui.keyDown[values[1]] = values[2] != 0;
			Gui.keyPressed[values[1]] = values[2] != 0;
			break;
		case -38:
		case -1:
			Gui.keyDown[values[3]] = values[2] != 0;
			Gui.keyPressed[values[3]] = values[2] != 0;
			break;
		}
	}

	public static void cinitclone() {
		initValues();
	}

	private static void initValues() {
		values = new int[8];
		values[0] = (0x42 ^ 0x63) & ~(0x77 ^ 0x56);
		values[1] = 0x4e ^ 9 ^ (0x4e ^ 1);
		values[2] = " ".length();
		values[3] = "  ".length();
		values[4] = 0x38 ^ 0x35;
		values[5] = 0x27 ^ 0x2b;
		values[6] = 100 + 8 - 75 + 119 ^ 143 + 128 - 241 + 127;
		values[7] = -" ".length();
	}

	public static void clears() {
		values = null;
	}

	static {
		Static.regClass(139);
		cinitclone();
	}

	private static int[] values;

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
}
