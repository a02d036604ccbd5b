/*
 * Lays out and scrolls a row of selectable items. setItems measures and wraps each item's text,
 * then computes the margin, button position and scroll limits, and resets the selection. onEvent,
 * on one data index, removes an entry from the ItemMenu list and rebuilds the rows from what
 * remains. The scroll state is static and so shared by all instances. onEvent relies on setItems
 * having set items and rowHeight first.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class ListScreen implements EventSink {
	public SyncVector items;

	public int listHeight;

	public int rowHeight;

	public int itemTop;

	public int selected;

	public int leftMargin;

	public int buttonY;

	public static int maxScrollY;

	public static int scrollOffset;

	public boolean ready;

	private static int[] x = null;

	public static Image backIcon;

	public static Image cursorIcon;

	public static int rowGap = 0;

	public int maxScroll = 0;

	public int lineCount, lastRow, mode = 0, pageIndex = 0, pending = 0, maxScroll1 = 0;

	public boolean dirty = false, busy = false;

	public UiElement header;

	public UiElement footer;

	public int[] pageSlots;

	public boolean compact = false;

	public static int topIndex = 0;

	public UiElement title = new UiElement(CellKey.titleLabel, ListScreen.x[0]);

	public ListScreen() {
		header = GameScreen.touchSupported ? null : new UiElement(CellKey.menuLabel,
				GameScreen.screenWidth - ListScreen.x[1], GameScreen.screenHeight - GameScreen2.viewY + ListScreen.x[2]);
		footer = null;
		pageSlots = new int[ListScreen.x[3]];
	}

	public final void onEvent(int dataIndex, Object value) {
		if (dataIndex == ListScreen.x[9]) {
			LineBuffer resultlabel = (LineBuffer) value;
			// Rows are rebuilt from scratch: each remaining entry becomes a row tagged with its
			// index in entries, then the close and help rows are added last.
			items.removeAllElements();
			ItemMenu.getInstance().removeName(resultlabel.label);
			ItemMenu.getInstance().entries.removeElement(resultlabel);
			for (int listIdx = ListScreen.x[0]; listIdx < ItemMenu.getInstance().entries.size(); listIdx++) {
				LineBuffer result = (LineBuffer) ItemMenu.getInstance().entries.elementAt(listIdx);
				items.addElement(new UiElement(result.label, null, ListScreen.x[10], new Integer(listIdx)));
			}

			items.addElement(new UiElement(CellKey.closeLabel, null, ListScreen.x[11], null));
			items.addElement(new UiElement(CellKey.helpLabel, null, ListScreen.x[12], null));
			for (int listIdx = ListScreen.x[0]; listIdx < items.size(); listIdx++) {
				UiElement it = (UiElement) items.elementAt(listIdx);
				// Text wider than the row height less 8 pixels is split into lines of that width.
				if (BitmapFont.fontCaption.measureWidth(it.text) > (rowHeight - ListScreen.x[5])) {
					it.lines = BitmapFont.fontCaption.splitText(it.text, rowHeight - ListScreen.x[5]);
				}
			}

			maxScrollY = items.size() * rowHeight - GameScreen.screenWidth;
			// With rowHeight 60, a 240-pixel screen and selected 2, this gives 120 + 60 - 120 =
			// 60, then it is clamped to 0..maxScrollY. A negative maxScrollY still ends at 0 after
			// the second clamp.
			scrollOffset = selected * rowHeight + rowHeight - GameScreen.screenWidth / ListScreen.x[6];
			if (scrollOffset > maxScrollY) {
				scrollOffset = maxScrollY;
			}

			if (scrollOffset < 0) {
				scrollOffset = ListScreen.x[0];
			}

			// topIndex follows the offset only when the first or the last row is selected.
			if ((selected == items.size() - ListScreen.x[2]) || (0 == selected)) {
				topIndex = scrollOffset;
			}
		}
	}

	public final void onEvent() {
	}

	public final void onEvent(Packet packet) {
	}

	public final void onEvent(String url, String callbackUrl) {
	}

	private static void initConstants() {
		x = new int[13];
		ListScreen.x[0] = 0;
		ListScreen.x[1] = 71;
		ListScreen.x[2] = 1;
		ListScreen.x[3] = (-~2);
		ListScreen.x[4] = 60;
		ListScreen.x[5] = 8;
		ListScreen.x[6] = 2;
		ListScreen.x[7] = (0x3f ^ 0xd);
		ListScreen.x[8] = -1;
		ListScreen.x[9] = (~0x5003 & 0x53eb);
		ListScreen.x[10] = (~0x500e & 0x7eef);
		ListScreen.x[11] = (~0x4109 & 0x6fef);
		ListScreen.x[12] = (~0x12 & 0x2efa);
	}

	public static void initStatics() {
		initConstants();
		backIcon = GameScreen.loadImage(StringDecryptor.decode(""));
		cursorIcon = GameScreen.loadImage(StringDecryptor.decode(""));
	}

	public static void clearStatics() {
	}

	public final void setItems(SyncVector items) {
		// Pending dialog and page loads are cleared even for an empty list; an empty list keeps
		// the previous items and layout.
		busy = false;
		Dialog.current = null;
		PageLoader.clearPending();
		if (items.size() != ListScreen.x[0]) {
			this.items = items;
			rowHeight = ListScreen.x[4];
			itemTop = ListScreen.x[4];
			for (int i = ListScreen.x[0]; i < items.size(); i++) {
				UiElement it = (UiElement) items.elementAt(i);
				if (BitmapFont.fontCaption.measureWidth(it.text) > (rowHeight - ListScreen.x[5])) {
					it.lines = BitmapFont.fontCaption.splitText(it.text, rowHeight - ListScreen.x[5]);
				}
			}

			// 3 rows of 60 on a 240-pixel screen give (240 - 180) / 2 = 30; rows wider than the
			// screen fall back to a margin of 1.
			leftMargin = (GameScreen.screenWidth - items.size() * rowHeight) / ListScreen.x[6];
			if (leftMargin <= 0) {
				leftMargin = ListScreen.x[2];
			}

			buttonY = (GameScreen.screenHeight - itemTop - (WidgetPainter.headerHeight + ListScreen.x[2]));
			if (GameScreen.touchSupported) {
				buttonY -= ListScreen.x[3];
			}

			listHeight = buttonY;
			ready = true;
			selected = ListScreen.x[0];
			maxScrollY = this.items.size() * rowHeight - GameScreen.screenWidth;
			if (maxScrollY < 0) {
				maxScrollY = ListScreen.x[0];
			}

			scrollOffset = ListScreen.x[0];
			topIndex = ListScreen.x[0];
			rowGap = ListScreen.x[7];
			// Total row extent minus 1, capped at the screen width minus 2.
			maxScroll = items.size() * rowHeight - ListScreen.x[2];
			if (maxScroll > (GameScreen.screenWidth - ListScreen.x[6])) {
				maxScroll = GameScreen.screenWidth - ListScreen.x[6];
			}

			if (GameScreen.touchSupported) {
				// On touch devices nothing starts selected (-1).
				selected = ListScreen.x[8];
			}
		}
	}

	static {
		Static.regClass(150);
		initStatics();
	}

}
