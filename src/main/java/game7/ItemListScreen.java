/*
 * Lays out a horizontal row of fixed-width menu entries, centres the row on screen and tracks how
 * far it can scroll. setItems prepares a new list and resets the scroll state. notify with code
 * 1000 removes one chat tab, rebuilds the row from ChatTabs, then re-centres the scroll on the
 * current selection. The scroll, content and bar values are static, so every instance shares them,
 * and a call on one instance resets them for all.
 */
package game7;

import javax.microedition.lcdui.Image;

public final class ItemListScreen implements Listener
{
	public static int maxScroll;
	public static int barWidth;
	public int[] history;

	public ItemListScreen()
	{
		// Only devices without a pointer get a header item, placed 71 pixels in from the right
		// edge.
		header = GameScreen2.hasPointer ? null : new MenuItem(StringTable.I, GameScreen2.screenWidth - 71, GameScreen2.screenHeight - Screen.originY + 1);
		footer = null;
		history = new int[3];
	}

	public void setItems(SyncVector items)
	{
		modified = false;
		SpeechBubble.current = null;
		Mover.reset();
		// An empty list returns here after the shared state above is cleared, so items, layout and
		// scroll values stay as they were.
		if (items.size() == 0)
			return;
		this.items = items;
		this.itemWidth = 60;
		topMargin = 60;
		for (int i = 0; i < items.size(); i++)
		{
			MenuItem item = (MenuItem) items.elementAt(i);
			// Text wider than the entry less 8 pixels of padding is wrapped into lines; with the
			// width of 60 that limit is 52.
			if (BitmapFont.fontJ.measure(item.text) > this.itemWidth - 8)
				item.lines = BitmapFont.fontJ.wrapLines(item.text, this.itemWidth - 8);
		}
		// Centres the row: on a 240-pixel screen with 3 entries, x = (240 - 180) / 2 = 30. A row
		// at least as wide as the screen gives zero or less, and x is pinned to 1.
		x = (GameScreen2.screenWidth - items.size() * this.itemWidth) / 2;
		if (x <= 0) { x = 1; }
		bottomY = GameScreen2.screenHeight - this.topMargin - (FrameRenderer.barHeight + 1);
		if (GameScreen2.hasPointer) { bottomY -= 3; }
		footerY = bottomY;
		visible = true;
		selectedIndex = 0;
		// Measures how far the row overflows the screen: 5 entries of 60 on a 240 screen give 300
		// - 240 = 60. A row that fits gives 0.
		contentHeight = items.size() * this.itemWidth - GameScreen2.screenWidth;
		if (contentHeight < 0) { contentHeight = 0; }
		scrollY = 0;
		savedScrollY = 0;
		barWidth = 50;
		maxScroll = items.size() * this.itemWidth - 1;
		// The bar's extent is the row width less one, capped at the screen width less 2.
		if (maxScroll > GameScreen2.screenWidth - 2) { maxScroll = GameScreen2.screenWidth - 2; }
		// Pointer devices start with nothing selected.
		if (GameScreen2.hasPointer) { selectedIndex = -1; }
	}

	public void reset() {}

	public void accept(Packet packet) {}

	public void putEntry(String key, String value) {}

	public void notify(int code, Object data)
	{
		// removes the given entry and rebuilds the list from the remaining ones
		if (code == 1000)
		{
			TextBuffer entry = (TextBuffer) data;
			items.removeAllElements();
			ChatTabs.getInstance().removeHidden(entry.title);
			ChatTabs.getInstance().items.removeElement(entry);
			for (int i = 0; i < ChatTabs.getInstance().items.size(); i++)
			{
				TextBuffer row = (TextBuffer) ChatTabs.getInstance().items.elementAt(i);
				items.addElement(new MenuItem(row.title, null, 12001, new Integer(i)));
			}
			// Two fixed entries close the rebuilt list, after the chat tab rows, whose action code
			// 12001 carries each row's index.
			items.addElement(new MenuItem(StringTable.fJ, null, 12006, null));
			items.addElement(new MenuItem(StringTable.fK, null, 12008, null));
			for (int i = 0; i < items.size(); i++)
			{
				MenuItem menuItem = (MenuItem) items.elementAt(i);
				if (BitmapFont.fontJ.measure(menuItem.text) > itemWidth - 8)
					menuItem.lines = BitmapFont.fontJ.wrapLines(menuItem.text, itemWidth - 8);
			}
			// Unlike in setItems, this value is not clamped at 0, but the two checks below still
			// leave scrollY at 0 when the row fits.
			contentHeight = items.size() * itemWidth - GameScreen2.screenWidth;
			
			// Centres the selected entry: selectedIndex 4 on a 240 screen gives 4*60 + 60 - 120 =
			// 180, which is then clamped into 0..contentHeight.
			scrollY = selectedIndex * itemWidth + itemWidth - GameScreen2.screenWidth / 2;
			if (scrollY > contentHeight)
				scrollY = contentHeight;
			if( scrollY < 0 )
				scrollY = 0;
			// The saved position follows only when the first or last entry is selected.
			if (selectedIndex == items.size()-1 || selectedIndex == 0)
			{ savedScrollY = scrollY; }
		}
	}

	static
	{
		// Registers the class, then loads the up and down icons into the static fields.
		Static.regClass(150);
		cinitclone();
	}

	public boolean modified;
	public int pageIndex;
	public boolean active;
	public MenuItem header;
	public boolean scrollable;
	public static Image downIcon;
	public int pageSize;
	public SyncVector items;
	public int pendingPage;
	public MenuItem footer;
	public int itemWidth;
	public int minHeight;
	public boolean focused;
	public MenuItem titleItem = new MenuItem(StringTable.bn, 0);
	public static int savedScrollY;
	public int topMargin;
	public int x;
	public int bottomY;
	public static int scrollY;
	public static int contentHeight;
	public static Image upIcon;
	public int footerY;
	public int columns;
	public int rows;

public static void cinitclone() {
	upIcon = GameScreen2.loadImage(StringDecoder.decode(""));
	downIcon = GameScreen2.loadImage(StringDecoder.decode(""));
}

public static void clears() {
}

    // Written from the callers: members they use that this class lacked.
    public static int bounce;
    public int closeTimer;
    public int closeTrigger;
    public boolean dragging;
    public boolean flung;
    public int height;
    public int holdTicks;
    public MenuItem itemAction;
    public boolean modal;
    public int pressX;
    public static int scroll;
    public int scrollAccum;
    public int scrollDelta;
    public int selectedIndex;
    public int serverIndex;
    public static int targetScroll;
    public int targetY;
    public boolean useAltServer;
    public int velocity;
    public boolean visible;
    public int width;
    public int y;

    public void flush() {
    }

    public void stop() {
    }
}
