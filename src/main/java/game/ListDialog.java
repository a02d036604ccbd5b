/*
 * Shows a dialog whose entries appear as a horizontal strip of icon cells, with a scrolling detail
 * pane for the selected entry below it. The shared state lives in Hud: selectedIndex, detailRow,
 * the itemList and detailPane scrollers, and the screen's left, right and up softkey items, which
 * refreshSelection rebuilds. show opens the dialog and makes this the screen's active list.
 * navigate is the per-frame input step that moves the selection by keys or pointer, and draw
 * paints the frame, the strip and the details. handleEvent either closes the dialog or turns a
 * choice into a GameClient command that carries the slot number.
 */
package game;

public final class ListDialog {

	private String name;

	private String label;

	private String hint;

	private String status;

	/**
	 * Set from the constructor's type argument and sent with both commands in handleEvent.
	 */
	private int slot;

	/**
	 * ListEntry objects in insertion order, appended by addEntry and indexed by Hud.selectedIndex.
	 */
	private ItemVector entries;

	private static int[] constants;

	public final void handleEvent(int type, Object payload) {
		switch (type) {
		case 990001:
			// close
			Hud.listVisible = (constants[9] != 0);
			Hud.getScreen().activeList = null;
			Hud.getScreen().rightItem = null;
			// Restores the screen's default up softkey, since refreshSelection replaces it while
			// the list is shown.
			Hud.getScreen().upItem = Hud.getScreen().defaultUpItem;
			Hud.getScreen().leftItem = null;
			break;

		case 990002:

			// list item selected
			ListEntry entry = (ListEntry) payload;
			// The payload must be a ListEntry or the cast throws; the command carries
			// constants[10], the slot and that entry's id.
			GameClient.getInstance().sendCommand(constants[10], slot, entry.id);
			break;

		case 990003:
			// choose button clicked

			GameClient.getInstance().sendCommand(constants[0], slot, constants[28]);
			break;
		}
	}

	public ListDialog(int type, String name, String label, String hint, String status) {
		slot = type;
		this.name = name;
		this.label = label;
		this.hint = hint;
		this.status = status;
		entries = new ItemVector();
	}

	/**
	 * Indicates that this list should be shown
	 */
	public final void show() {
		// refreshSelection uses the current Hud.selectedIndex, which show does not reset, so an
		// earlier selection carries over into the new softkeys.
		Hud.openDialog(constants[29], constants[27]);
		refreshSelection();
		Hud.getScreen().activeList = this;
		Hud.listVisible = constants[10] != 0;
	}

	/**
	 * Adds an entry to this list
	 *
	 * @param entry The entry to add
	 */
	public final void addEntry(ListEntry entry) {
		entries.addElement(entry);
	}

	/**
	 * Handles key and pointer input while the list is shown.
	 */
	public final void navigate() {
		// Input is read only while the list is visible and no popup is open; keys and pointer are
		// cleared at the end so one press is acted on once.
		if (isNonZero(Hud.listVisible ? 1 : 0) && isNull(Engine.popup)) {
			// keypad
			if (isZero(Engine.keys[constants[21]] ? 1 : 0)) {
				// previous
				if (isNonZero(Engine.keys[constants[11]] ? 1 : 0)) {
					Hud.detailRow = constants[28];
					// Moves back one cell and wraps: with 4 entries, index 0 becomes -1 and then
					// 3.
					Hud.selectedIndex -= constants[10];
					if (isNegative(Hud.selectedIndex)) {
						Hud.selectedIndex = entries.size() - constants[10];
					}

					Hud.getScreen().rightItem = (Hud.getScreen().upItem = null);
					refreshSelection();
					// Scrolls the strip by whole cells, e.g. itemSize 22 and index 3 scroll to 66.
					Hud.itemList.scrollTo(Hud.selectedIndex * Hud.itemList.itemSize);

					Hud.detailPane.reset();
					Hud.detailRow = constants[9];
				} else if (isNonZero(Engine.keys[constants[5]] ? 1 : 0)) {
					// next
					Hud.detailRow = constants[28];
					Hud.selectedIndex += constants[10];
					// Moves forward one cell; stepping past the last entry (index 4 of 4) resets
					// to constants[9].
					if (isAtLeast(Hud.selectedIndex, entries.size())) {
						Hud.selectedIndex = constants[9];
					}

					Hud.getScreen().rightItem = (Hud.getScreen().upItem = null);
					refreshSelection();
					Hud.itemList.scrollTo(Hud.selectedIndex * Hud.itemList.itemSize);

					Hud.detailPane.reset();
					Hud.detailRow = constants[9];
				}
			}

			if (isNonZero(Engine.hasPointer ? 1 : 0)) {

				// pointer
				PointerState c = Hud.itemList.getPointerState();

				// A press or drag on the strip makes the selection follow the touched cell; an
				// index past the end becomes -1, meaning no selection, which draw and
				// refreshSelection skip.
				if (!isZero(c.pressed ? 1 : 0) || !isZero(c.dragged ? 1 : 0)) {
					// if scroll bar moves set this
					if (isNotEqual(Hud.selectedIndex, c.index)) {
						Hud.selectedIndex = c.index;

						if (isAtLeast(Hud.selectedIndex, entries.size())) {
							Hud.selectedIndex = constants[28];

						}

						Hud.getScreen().rightItem = (Hud.getScreen().upItem = null);
						refreshSelection();
						Hud.detailPane.reset();
						Hud.detailRow = constants[9];
					}
				} else {
					// move on item and trackpad
					c = Hud.detailPane.getPointerState();

					if ((isNonZero(c.pressed ? 1 : 0) || isNonZero(c.dragged ? 1 : 0)) && isNotEqual(Hud.detailRow, c.index)) {
						Hud.detailRow = c.index;
					}
				}
			}
			Engine.resetKeys();
			Engine.resetPointer();
		}
	}

	private void refreshSelection() {

		// Clears the right and up items first, so buttons from a previous selection or status do
		// not linger.
		Hud.getScreen().rightItem = (Hud.getScreen().upItem = null);

		if (isSet(status) && isZero(status.equals("") ? 1 : 0)) {

			// The up softkey appears only for a non-null, non-empty status.
			Hud.getScreen().upItem = new MenuButton(status, constants[30]);

		}

		ListEntry entry;
		if (isNonNegative(Hud.selectedIndex) && isSet(entry = (ListEntry) entries.elementAt(Hud.selectedIndex))) {
			if (isSet(entry.actionLabel) && isZero(entry.actionLabel.equals("") ? 1 : 0)) {

				// The right softkey appears only when a selected entry has a non-empty action
				// label, and it carries that entry.
				Hud.getScreen().rightItem = new MenuButton(entry.actionLabel, constants[31], entry);

			}
		}
		// The back softkey is set on every call, whatever the selection.
		Hud.getScreen().leftItem = new MenuButton(Texts.back, constants[32]);

	}

	/**
	 * Undoes any current translation so drawing uses screen coordinates, then clips to full width
	 * from y constants[26] down to screenHeight plus constants[27].
	 */
	private static void layoutEntries(Painter g) {
		g.translate(-g.getOffsetX(), -g.getOffsetY());

		g.setClip(constants[9], constants[26], Engine.screenWidth, constants[27] + Engine.screenHeight);
	}

	/**
	 * Fills the table of 33 values that draw, navigate, refreshSelection and handleEvent index
	 * into; it must be filled before any of them runs.
	 */
	private static void initConstants() {

		constants = new int[33];
		constants[0] = "  ".length();
		constants[1] = 0x83 ^ 0xac ^ (0x8f ^ 0xac);
		constants[2] = 0x6a ^ 0x7e ^ (0x5f ^ 0x4e);
		constants[3] = 0x19 ^ 0x47 ^ (1 ^ 0x49);
		constants[4] = 73 + 61 - 87 + 112 ^ 92 + 104 - 159 + 98;
		constants[5] = 1 ^ 0x33 ^ (0x97 ^ 0xa3);
		constants[6] = 0x21 ^ 0x3c ^ (8 ^ 0x1c);
		constants[7] = 150 + 4 - -18 + 3 ^ 95 + 3 - -18 + 49;
		constants[8] = 0x66 ^ 0x22 ^ (0xef ^ 0xb5);
		constants[9] = "  ".length() & ("  ".length() ^ -" ".length());
		constants[10] = " ".length();
		constants[11] = 0xba ^ 0xbe;
		constants[12] = 0xc7 ^ 0xbe ^ (0x52 ^ 7);
		constants[13] = 111 + 74 - 179 + 125 ^ 4 + 128 - 16 + 16;
		constants[14] = "   ".length();
		constants[15] = ~0x1924 & 0xbb7f35;
		constants[16] = 0xa2 ^ 0x8f;
		constants[17] = 0x60 ^ 0x3e ^ (0x39 ^ 0x57);
		constants[18] = 0xfb ^ 0xbb;
		constants[19] = 0x72 ^ 1 ^ (0xde ^ 0xbd);
		constants[20] = ~0 & 0xffffff;
		constants[21] = 0x19 ^ 0x47 ^ (0xde ^ 0x88);
		constants[22] = 0x7e ^ 0x1a ^ (0x97 ^ 0xb5);
		constants[23] = 0xf ^ 0x1d;
		constants[24] = ~0x4c40 & 0x4fee;
		constants[25] = 0x4e ^ 0x6e;
		constants[26] = -((0x97 ^ 0xaf) + (0x16 ^ 0x3f) - -(0xcc ^ 0x97) + (0x80 ^ 0x8c));
		constants[27] = (0x43 ^ 0x4b) + (1 ^ 0x3e) - -(0x54 ^ 0x79) + (0x53 ^ 7);
		constants[28] = -" ".length();
		constants[29] = 113 + 161 - 107 + 8;
		constants[30] = -(~0xb0a & 0x6f8b) & (~0x40 & 0xf7ff3);
		constants[31] = ~0x401 & 0xf1f33;
		constants[32] = -(0x20 ^ 0x27) & (~0x400 & 0xf1f37);
	}

	/**
	 * Renders the list dialog
	 *
	 * @param g the <code>Painter</code> object for rendering
	 */
	public final void draw(Painter g) {

		// dialog geometry
		int x = Hud.dialogX;
		int y = Hud.dialogY;
		int w1 = Hud.dialogWidth;
		int h1 = Hud.dialogHeight;
		int h2 = Hud.cellSize;

		layoutEntries(g);

		Theme.drawPanel(x, y, w1, h1, g);

		// paint title
		String title = name;
		// Centers the title on half the view width: with viewWidth 240 and a title 60 wide, c is
		// 120 and the box starts at 90 minus constants[1], spanning the title width plus
		// constants[3]; the fill and the border use the same geometry.
		int c = Hud.viewWidth / constants[0];
		g.setColor(Theme.titleFill);
		g.fillRoundRect(c - Fonts.titleFont.stringWidth(title) / constants[0] - constants[1], Hud.dialogY + constants[2], Fonts.titleFont.stringWidth(title) + constants[3], constants[4], constants[5], constants[5]);
		g.setColor(Theme.titleBorder);
		g.drawRoundRect(c - Fonts.titleFont.stringWidth(title) / constants[0] - constants[1], Hud.dialogY + constants[2], Fonts.titleFont.stringWidth(title) + constants[3], constants[4], constants[5], constants[5]);
		Fonts.titleFont.drawString(g, title, c, Hud.dialogY + constants[6], constants[0]);

		if (isSet(label) && isZero(label.equals("") ? 1 : 0)) {
			Fonts.smallFont.drawString(g, label, x + constants[7], y + constants[8], constants[9]);
		}

		if (isSet(hint) && isZero(hint.equals("") ? 1 : 0)) {
			// The hint is placed from the dialog's right edge, mirroring the label's left inset
			// constants[7].
			Fonts.smallFont.drawString(g, hint, x + w1 - constants[7], y + constants[8], constants[10]);
		}
		g.setColor(constants[9]);
		g.fillRect(x + constants[11], y + constants[12], w1 - constants[13], h2 + constants[14]);

		g.setColor(constants[15]);
		g.drawRect(x + constants[2], y + constants[16], w1 - constants[7], h2);

		g.setColor(Theme.frameColor);
		g.drawRect(x + constants[2], y + constants[17] + h2, w1 - constants[7], h1 - constants[18] - h2);

		int last = entries.size();

		Hud.listX = x + constants[2];
		Hud.listY = y + constants[16];

		// Each cell is h2 plus 2 pixels wide; the item count and this pitch let the scroller size
		// and map pointer positions to indices.
		Hud.itemList.layout(last, h2 + constants[0], Hud.listX + constants[10], Hud.listY, w1 - constants[1], h2 + constants[0], constants[9] != 0, constants[10]);

		Hud.itemList.paint(g);

		for (int i = constants[9]; isLessThan(i, last); i++) {
			ListEntry e = (ListEntry) entries.elementAt(i);
			// With cellSize 20 the pitch is 22, so entry 3's cell starts at listX+66 and its icon
			// is centered at listX+76, listY+10.
			Images.draw(g, e.iconId, Hud.listX + i * (h2 + constants[0]) + h2 / constants[0], Hud.listY + h2 / constants[0], constants[9], Painter.HCENTER | Painter.VCENTER);
			// A count badge is drawn only for counts from 1 up to constants[19].
			if (isPositive(e.count) && isAtMost(e.count, constants[19])) {
				Hud.getScreen().drawCount(Hud.listX + i * (h2 + constants[0]) + h2 / constants[0], Hud.listY + h2 / constants[0], e.count, g);
			}

			// The selected cell gets an inset rectangle in color constants[20] plus the cursor.
			if (isEqual(i, Hud.selectedIndex)) {
				g.setColor(constants[20]);
				g.drawRect(Hud.listX + i * (h2 + constants[0]) + constants[0], Hud.listY + constants[0], h2 - constants[11], h2 - constants[11]);
				Hud.drawCursor(Hud.listX + i * (h2 + constants[0]), Hud.listY, g);
			}
		}

		Hud.listX += constants[21];
		Hud.listY += constants[5];

		if (isNonNegative(Hud.selectedIndex)) {
			// Resets translation and clip again so the detail pane starts from screen coordinates,
			// whatever the strip painting left behind.
			layoutEntries(g);

			ListEntry entry = (ListEntry) entries.elementAt(Hud.selectedIndex);
			// The pane's row count is constants[11] plus the entry's lines; a null entry adds
			// none.
			Hud.detailLines = constants[11] + (isSet(entry) ? entry.lines.length : 0);

			y = Hud.listY + h2 + constants[0];
			w1 -= 6;
			h1 = h1 - constants[22] - h2;

			Hud.detailPane.setViewport(g, x, y, w1, h1);

			// textY steps by constants[1] before the title and before each line. This matches the
			// row height passed to detailPane.layout and the marker step, so all three must stay
			// equal.
			Hud.getScreen().textY = Hud.listY + constants[23];
			if (isSet(entry)) {
				Fonts.smallFont.drawString(g, entry.title, Hud.listX + constants[2], Hud.getScreen().textY += constants[1], constants[9]);

				for (int j = constants[9]; isLessThan(j, entry.lines.length); j++) {
					Fonts.textFont.drawString(g, entry.lines[j], Hud.listX + constants[2], Hud.getScreen().textY += constants[1], constants[9]);
				}
			}
			Hud.detailPane.layout(Hud.detailLines, constants[1], x, y, w1, h1, constants[10] != 0, constants[10]);

			if (isNonNegative(Hud.detailRow)) {
				// The marker is drawn only for a non-negative detailRow, offset by constants[25]
				// plus one row height per row.
				Images.draw(g, constants[24], Hud.listX + constants[0], Hud.listY + constants[25] + Hud.detailRow * constants[1], constants[9], Anchor.TOP_LEFT);
			}
		}
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isAtMost(int left, int right) {
		return left <= right;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isLessThan(int left, int right) {
		return left < right;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isSet(Object value) {
		return value != null;
	}

	/**
	 * Drops the constants table; cinitclone() must refill it before the dialog is used again.
	 */
	public static void clears() {
		constants = null;
	}

	static {
		// Registers the class and fills constants when it is loaded.
		Static.regClass(135);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}
}
