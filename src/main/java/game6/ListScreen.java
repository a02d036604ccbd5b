/*
 * Lays out a row of MenuItem entries across the screen and keeps its scroll state in static fields
 * shared by every instance. The constructor builds the title bar and, only without touch input, a
 * header; setItems then takes the list, wraps long labels and computes margins and scroll limits.
 * handleEvent answers a delete event by removing the entry from MenuModel, refilling the same
 * items vector from MenuModel's remaining entries plus two fixed entries, and recentring scrollY
 * on the selection. The static initializer fills the constants table that every size and id here
 * is read from, so it has to run before any constructor.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class ListScreen implements EventHandler {

	public MenuItem titleBar;

	public int rightMargin;

	public int leftMargin;

	public int topY;

	public int bottomY;

	public MenuItem header;

	public MenuItem footer;

	/**
	 * Index of the chosen item; setItems sets it to -1 on touch devices, and handleEvent reads it
	 * as the selection from before the rebuild.
	 */
	public int selected;

	public int spacing;

	public boolean scrollable;
	public int maxScroll;
	/**
	 * Sized to three entries by the constructor.
	 */
	public int[] slots;
	public SyncVector items;
	public boolean visible;
	public int rowHeight;
	public boolean dirty;
	public boolean wrap;
	public int itemHeight;
	public int pageSize;

	public int padding;

	public int columns;
	public int rowCount;
	public static Image background;
	/**
	 * Static scroll state is shared by all instances; setItems resets it and handleEvent
	 * recomputes scrollY and maxScrollY.
	 */
	public static int scrollTarget;
	public static int mode;
	public static Image iconImage;
	public static int scrollY;
	public static int maxScrollY;
	private static int[] constants = null;

	public ListScreen() {
		this.titleBar = new MenuItem(Cell2.textbn, ListScreen.constants[0x0]);
		// no header bar on touch devices
		if (Dispatcher.isTrue(GameView.touchEnabled ? 1 : 0)) {
			this.header = null;
		} else
			this.header = new MenuItem(Cell2.textI, GameView.screenWidth - ListScreen.constants[0x1],
					GameView.screenHeight - GameMenu.cameraY + ListScreen.constants[0x2]);
		this.footer = null;
		this.slots = new int[ListScreen.constants[0x3]];
	}

	/**
	 * Resets the shared text panel and aim state even for an empty list; only a non-empty list
	 * replaces items, so an empty one leaves the previous items and layout in place.
	 */
	public void setItems(SyncVector list) {
		this.dirty = ListScreen.constants[0x0] != 0x0;
		TextPanel.current = null;
		AimController.resetState();
		if (Dispatcher.isTrue(list.size())) {
			this.items = list;
			// Each entry gets a 60 px cell; labels wider than 60 - 8 = 52 px are split into lines
			// by the font's word wrap, and narrower ones keep whatever lines they had.
			this.itemHeight = ListScreen.constants[0x4];
			this.padding = ListScreen.constants[0x4];
			int idx = ListScreen.constants[0x0];
			while (Dispatcher.isSmaller(idx, list.size())) {
				MenuItem item = (MenuItem) list.elementAt(idx);
				int tw = BitmapFont.fontJump.measureWidth(item.text);
				int avail = this.itemHeight - ListScreen.constants[0x5];
				if (Dispatcher.isBigger(tw, avail)) {
					item.lines = BitmapFont.fontJump.wrapWordsArray(item.text, avail);
				}
				idx++;
			}
			// Centres the row horizontally: with a 240 px wide screen and 3 items, (240 - 180) / 2
			// = 30. When the items fill or overflow the width the margin falls back to 1.
			this.leftMargin = (GameView.screenWidth - list.size() * this.itemHeight) / ListScreen.constants[0x6];
			if (Dispatcher.isNonPositive(this.leftMargin)) {
				this.leftMargin = ListScreen.constants[0x2];
			}
			// The bottom edge sits one cell of padding plus the window title offset plus 1 above
			// the screen bottom; touch devices lift it 3 more.
			this.bottomY = GameView.screenHeight - this.padding
					- (WindowPainter.titleOffset + ListScreen.constants[0x2]);
			if (Dispatcher.isTrue(GameView.touchEnabled ? 1 : 0)) {
				this.bottomY -= ListScreen.constants[0x3];
			}
			this.topY = this.bottomY;
			this.scrollable = ListScreen.constants[0x2] != 0x0;
			this.selected = ListScreen.constants[0x0];
			// Horizontal scroll range is total row width minus screen width, clamped at 0 so a row
			// that fits does not scroll; 6 items on 240 px give 360 - 240 = 120.
			ListScreen.maxScrollY = this.items.size() * this.itemHeight - GameView.screenWidth;
			if (Dispatcher.isNegative(ListScreen.maxScrollY)) {
				ListScreen.maxScrollY = ListScreen.constants[0x0];
			}
			ListScreen.scrollY = ListScreen.constants[0x0];
			ListScreen.scrollTarget = ListScreen.constants[0x0];
			ListScreen.mode = ListScreen.constants[0x7];
			// Row width minus 1, capped at screenWidth - 2.
			this.maxScroll = list.size() * this.itemHeight - ListScreen.constants[0x2];
			if (Dispatcher.isBigger(this.maxScroll, GameView.screenWidth - ListScreen.constants[0x6])) {
				this.maxScroll = GameView.screenWidth - ListScreen.constants[0x6];
			}
			// touch devices start without a selection
			if (Dispatcher.isTrue(GameView.touchEnabled ? 1 : 0)) {
				this.selected = ListScreen.constants[0x8];
			}
		}
	}

	public void reset() {
	}

	public void handleMessage(String type, String data) {
	}

	public void handleItem(Packet itemData) {
	}

	public void handleEvent(int eventId, Object data) {
		// removes the given entry and rebuilds the list
		if (Dispatcher.isEqual(eventId, ListScreen.constants[0x9])) {
			// The event data must be the LogBuffer to delete, and items must already hold the
			// vector given to setItems, since it is cleared and refilled in place and the caller
			// holding that vector sees the change.
			LogBuffer idx = (LogBuffer) data;
			this.items.removeAllElements();
			MenuModel.getInstance().removeItem(idx.name);
			MenuModel.getInstance().entries.removeElement(idx);
			// Each remaining entry becomes an item with id 12001 carrying its index in entries, so
			// indices are reassigned after the removal.
			int i = ListScreen.constants[0x0];
			while (Dispatcher.isSmaller(i, MenuModel.getInstance().entries.size())) {
				LogBuffer client = (LogBuffer) MenuModel.getInstance().entries.elementAt(i);
				this.items.addElement(
						new MenuItem(client.name, null, ListScreen.constants[0xa], new Integer(i)));
				i++;
			}
			// Two fixed entries with ids 12006 and 12008 always close the list.
			this.items.addElement(
					new MenuItem(Cell2.textfJ, null, ListScreen.constants[0xb], null));
			this.items.addElement(
					new MenuItem(Cell2.textfK, null, ListScreen.constants[0xc], null));
			// Repeats the label wrapping of setItems with the cell width set there.
			int wi = ListScreen.constants[0x0];
			while (Dispatcher.isSmaller(wi, this.items.size())) {
				MenuItem widget = (MenuItem) this.items.elementAt(wi);
				int tw = BitmapFont.fontJump.measureWidth(widget.text);
				int avail = this.itemHeight - ListScreen.constants[0x5];
				if (Dispatcher.isBigger(tw, avail)) {
					widget.lines = BitmapFont.fontJump.wrapWordsArray(widget.text, avail);
				}
				wi++;
			}
			// Unlike setItems, maxScrollY is not clamped at 0 here; a negative value is absorbed
			// by the two clamps below, which then force scrollY to 0.
			ListScreen.maxScrollY = this.items.size() * this.itemHeight - GameView.screenWidth;
			// Division binds to screenWidth only, so the selected cell's right edge lands at
			// screen centre: selected 2, cell 60, width 240 gives 120 + 60 - 120 = 60.
			ListScreen.scrollY = this.selected * this.itemHeight + this.itemHeight - GameView.screenWidth
					/ ListScreen.constants[0x6];
			if (Dispatcher.isBigger(ListScreen.scrollY, ListScreen.maxScrollY)) {
				ListScreen.scrollY = ListScreen.maxScrollY;
			}
			if (Dispatcher.isNegative(ListScreen.scrollY)) {
				ListScreen.scrollY = ListScreen.constants[0x0];
			}
			// The scroll target jumps straight to scrollY only when the selection is the first or
			// last item; otherwise scrollTarget keeps its value.
			if (Dispatcher.isEqual(this.selected, this.items.size() - ListScreen.constants[0x2])
					|| Dispatcher.isZero(this.selected)) {
				ListScreen.scrollTarget = ListScreen.scrollY;
			}
		}
	}

	public static void clears() {
	}

	static {
		// Registers the class, then fills constants and loads both images.
		Static.regClass(0x96);
		ListScreen.cinitclone();
	}

	private static void initConstants() {
		ListScreen.constants = new int[0xd];
		ListScreen.constants[0x0] = (0xc7 ^ 0x8d) & ~(0x4c ^ 0x6);
		ListScreen.constants[0x1] = 125 ^ 58;
		ListScreen.constants[0x2] = 1;
		ListScreen.constants[0x3] = 1 + 2;
		ListScreen.constants[0x4] = 60;
		ListScreen.constants[0x5] = 8;
		ListScreen.constants[0x6] = 2;
		ListScreen.constants[0x7] = 50;
		ListScreen.constants[0x8] = -1;
		ListScreen.constants[0x9] = 1000;
		ListScreen.constants[0xa] = 12001;
		ListScreen.constants[0xb] = 12006;
		ListScreen.constants[0xc] = 12008;
	}

	public static void cinitclone() {
		ListScreen.initConstants();
		ListScreen.background = GameView.loadImage(Cell.decode(""));
		ListScreen.iconImage = GameView.loadImage(Cell.decode(""));
	}

    // Members its callers use (written from those callers).
    public boolean modal;
    // End of the members written from callers.
}
