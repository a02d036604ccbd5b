/*
 * Shows wrapped message text in a panel along the bottom of the screen, with up to three buttons.
 * setText wraps the string to the panel's inner width, stores the buttons and lays them out in a
 * row near the bottom, then sizes the panel from the line count. draw centres the lines vertically
 * in that panel, then hands off to Dialog.draw for the backdrop and buttons. The side margin
 * rowCount is fixed in the constructor from the screen width. update runs a countdown on
 * scrollOffset that can close the dialog, then does the usual button handling.
 */
package game;

public final class MessageDialog extends Dialog {
	private String[] lines;
	public int scrollOffset;
	public boolean wrapped;
	private int textHeight;
	private int rowCount;

	public MessageDialog() {
		// Screens at most values2[1] wide get the margin values2[2] instead of values2[0].
		rowCount = MessageDialog.values2[0];
		if (isLessOrEqual(Gui.width, MessageDialog.values2[1]))
			rowCount = MessageDialog.values2[2];
	}

	/**
	 * Shows the shared message text with all three buttons null and makes this the active dialog.
	 */
	public final void initValues() {
		setText(Texts.messageText, null, null, null);
		Gui.activeDialog = this;
	}

	public final void draw(final Renderer class_bv) {
		// The panel's top is set so its bottom sits values2[14] above the screen bottom; its width
		// is the screen minus the margin on each side, since the shift by one doubles it.
		final int n = Gui.height - textHeight - MessageDialog.values2[14];
		WidgetPainter.drawPanel(rowCount, n, Gui.width - (rowCount << MessageDialog.values2[3]), textHeight, class_bv);
		// Vertical centring takes half the height left after the lines, minus values2[5], which is
		// two; a 50-high panel holding two 15-high lines starts (50-30)/2-2 = 8 below its top.
		int n2 = n + (textHeight - lines.length * Fonts.normal.getLineHeight()) / MessageDialog.values2[5] - MessageDialog.values2[5];
		if (isNonZero(wrapped ? 1 : 0)) {
			// A wrapped dialog moves its text 8 down and draws the marker above the first line.
			n2 += 8;
			Gui.drawMarker(Gui.centerX, n2 - MessageDialog.values2[15], class_bv);
		}
		for (int i = MessageDialog.values2[11]; isLess(i, lines.length); i++) {
			Fonts.normal.drawString(class_bv, lines[i], Gui.centerX, n2, MessageDialog.values2[5]);
			n2 += Fonts.normal.getLineHeight();
		}
		super.draw(class_bv);
	}

	public final void setText(final String s, final Button closeButton, final Button primaryButton, final Button secondaryButton) {
		// The wrap width is the panel width less a further values2[4] of padding.
		lines = Fonts.normal.wrapText(s, Gui.width - ((rowCount << MessageDialog.values2[3]) + MessageDialog.values2[4]));
		this.closeButton = closeButton;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		// With a primary button, it takes the centre slot and the others sit to its left and
		// right; without one, the close and secondary buttons use different offsets from the
		// centre.
		if (isNotNull(primaryButton)) {
			primaryButton.x = Gui.width / MessageDialog.values2[5] - MessageDialog.values2[6];
			primaryButton.y = Gui.height - MessageDialog.values2[7];
			if (isNotNull(closeButton)) {
				closeButton.x = Gui.width / MessageDialog.values2[5] - MessageDialog.values2[8];
				closeButton.y = Gui.height - MessageDialog.values2[7];
			}
			if (isNotNull(secondaryButton)) {
				secondaryButton.x = Gui.width / MessageDialog.values2[5] + MessageDialog.values2[9];
				secondaryButton.y = Gui.height - MessageDialog.values2[7];
			}
		} else {
			if (isNotNull(closeButton)) {
				closeButton.x = Gui.width / MessageDialog.values2[5] - MessageDialog.values2[10];
				closeButton.y = Gui.height - MessageDialog.values2[7];
			}
			if (isNotNull(secondaryButton)) {
				secondaryButton.x = Gui.width / MessageDialog.values2[5] + MessageDialog.values2[2];
				secondaryButton.y = Gui.height - MessageDialog.values2[7];
			}
		}
		// Each setText clears wrapped and resets to a minimum panel height; only texts of at least
		// values2[12] lines grow the panel to fit them plus values2[13].
		wrapped = (MessageDialog.values2[11] != 0);
		textHeight = MessageDialog.values2[10];
		if (isGreaterOrEqual(lines.length, MessageDialog.values2[12]))
			textHeight = lines.length * Fonts.normal.getLineHeight() + MessageDialog.values2[13];
	}

	public final void update() {
		// Counts down and closes the dialog when the countdown runs out.
		if (isPositive(scrollOffset)) {
			scrollOffset -= MessageDialog.values2[3];
			// The close fires when the count reaches values2[3], which is one, and then resets to
			// values2[11]; a count that starts at 1 drops to 0 without closing.
			if (isEqual(scrollOffset, MessageDialog.values2[3])) {
				Gui.closeDialog();
				scrollOffset = MessageDialog.values2[11];
			}
		}
		super.update();
	}

	private static void initValues2() {
		values2 = new int[16];
		values2[0] = 0x32 ^ 0x2c;
		values2[1] = 99 + 75 - 78 + 80;
		values2[2] = 0x13 ^ 0x19;
		values2[3] = " ".length();
		values2[4] = 0x3b ^ 0x13;
		values2[5] = "  ".length();
		values2[6] = 0x4a ^ 0xd ^ (0xcd ^ 0xa9);
		values2[7] = 0x2c ^ 0x36;
		values2[8] = 0xdb ^ 0xa8;
		values2[9] = 2 ^ 0x2f;
		values2[10] = 0xe ^ 0x5e;
		values2[11] = (0x7f ^ 0x4e) & ~(0x67 ^ 0x56);
		values2[12] = 2 + 89 - -24 + 63 ^ 105 + 77 - 60 + 61;
		values2[13] = 0x72 ^ 0x24 ^ (0x39 ^ 0x7b);
		values2[14] = 0x7b ^ 0x5d;
		values2[15] = 0xcf ^ 0xc3;
	}

	public static void cinitclone() {
		initValues2();
	}

	public static void clears() {
		values2 = null;
	}

	static {
		Static.regClass(148);
		cinitclone();
	}

	private static int[] values2;

	private static boolean isLessOrEqual(int i, int i2) {
		return i <= i2;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isLess(int i, int i2) {
		return i < i2;
	}

	private static boolean isEqual(int i, int i2) {
		return i == i2;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isGreaterOrEqual(int i, int i2) {
		return i >= i2;
	}
}
