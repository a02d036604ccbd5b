/*
 * Holds a list of Action items with their layout and scroll state. setItems takes a vector of
 * actions, wraps long labels, and works out margins, the bottom position, scroll bounds and the
 * first selection. handleEvent reacts to one event code: it drops the TextSection it receives from
 * CommandMenu and rebuilds the items from the remaining entries plus two fixed actions. It then
 * rewraps the labels and moves the scroll toward the selected row. contentHeight, scrollY and
 * savedScrollY are static, so every instance shares them, and the static block fills the constants
 * table before any constructor reads it.
 */
package app.game2;

import javax.microedition.lcdui.Image;

public final class ListScreen implements Listener {

	static {
		Static.regClass(150);
		cinitclone();
	}

	public void putParam(String a1, String a2) {
	}

	public void refresh() {
	}

	public void process(Message2 msg) {
	}

	/**
	 * Acts only when message equals constants[9], and obj must then be a TextSection or the cast
	 * throws; every other code is ignored.
	 */
	public void handleEvent(int message, Object obj) {
		if (message == constants[9]) {
			TextSection input = (TextSection) obj;
			// The list is cleared first, so only the rebuilt actions remain; the old ones are not
			// kept.
			items.removeAllElements();

			// The section's name and the section itself are removed from the menu before the loop,
			// so the removed entry is not listed again.
			CommandMenu.getInstance().removeName(input.title);
			CommandMenu.getInstance().entries.removeElement(input);

			for (int i = constants[0]; i < CommandMenu.getInstance().entries.size(); i++) {
				TextSection section = (TextSection) CommandMenu.getInstance().entries.elementAt(i);
				// Each action carries the entry's current index in entries, boxed as an Integer,
				// so the indexes follow the list after the removal.
				items.addElement(new Action(section.title, null, constants[10], new Integer(i)));
			}
			items.addElement(new Action(CompositeKey.extraItemLabel, null, constants[11], null));
			items.addElement(new Action(CompositeKey.lastItemLabel, null, constants[12], null));
			for (int i = constants[0]; i < items.size(); i++) {
				Action item = (Action) items.elementAt(i);
				// Only labels wider than itemSpacing minus constants[5] get split lines of that
				// width; shorter labels keep whatever lines they already had.
				if (BitmapFont.denaryFont.measure(item.text) > itemSpacing - constants[5]) {
					item.lines = BitmapFont.denaryFont.splitLines(item.text, itemSpacing - constants[5]);
				}
			}
			// Unlike setItems, this value is not clamped here, so it can be negative; the clamps
			// below still keep scrollY inside its range.
			contentHeight = items.size() * itemSpacing - GameScreen.screenWidth;
			// Division binds first, so the end of the selected row lands at half the screen width;
			// for example selected 5, spacing 40 and width 240 give 200 + 40 - 120 = 120.
			scrollY = selected * itemSpacing + itemSpacing - GameScreen.screenWidth / constants[6];
			if (scrollY > contentHeight) {
				scrollY = contentHeight;
			}
			// The lower bound is checked after the upper one, so it wins when contentHeight is
			// negative.
			if (scrollY < 0) {
				scrollY = constants[0];
			}
			// constants[2] is 1, so scrollY is remembered only when the selection is on the last
			// or the first row.
			if (selected == items.size() - constants[2] || (selected == 0)) {
				savedScrollY = scrollY;
			}
		}

	}

	/**
	 * Every method reads this table, so it must be filled before any instance is built; cinitclone
	 * does this from the static block.
	 */
	private static void initConstants() {
		constants = new int[13];
		constants[0] = (0xc7 ^ 0x8d) & ~(0x4c ^ 6);
		constants[1] = 0x7d ^ 0x3a;
		constants[2] = 1;
		constants[3] = 3;
		constants[4] = 0x69 ^ 0x55;
		constants[5] = 0x93 ^ 0x9b;
		constants[6] = 2;
		constants[7] = 0x3f ^ 0xd;
		constants[8] = -1;
		constants[9] = ~0x5003 & 0x53eb;
		constants[10] = ~0x500e & 0x7eef;
		constants[11] = ~0x4109 & 0x6fef;
		constants[12] = ~0x12 & 0x2efa;
	}

	public ListScreen() {
		title = new Action(CompositeKey.listTitle, constants[0]);
		// Non-touch screens get a back-label action placed from the screen size; touch screens get
		// none.
		header = GameScreen.isTouchScreen ? null : new Action(CompositeKey.backLabel, GameScreen.screenWidth - constants[1],
				GameScreen.screenHeight - BoardScreen.offsetY + constants[2]);
		footer = null;
		// constants[3] is 3, so three row offsets are kept.
		rowOffsets = new int[constants[3]];
	}

	/**
	 * Clears Balloon.current and resets Navigator on every call. The layout is recomputed only
	 * when input is not empty.
	 */
	public void setItems(SyncVector input) {
		dirty = constants[0] != 0;
		Balloon.current = null;
		Navigator.reset();
		// An empty vector leaves the previous items and layout as they were.
		if (input.size() != 0) {
			items = input;
			itemSpacing = constants[4];
			bottomMargin = constants[4];
			for (int i = constants[0]; i < items.size(); i++) {
				Action item = (Action) items.elementAt(i);

				if (BitmapFont.denaryFont.measure(item.text) > itemSpacing - constants[5]) {
					item.lines = BitmapFont.denaryFont.splitLines(item.text, itemSpacing - constants[5]);
				}
			}
			// Centers the row of items across the screen width: width 240 with 4 items of spacing
			// 40 gives (240 - 160) / 2 = 40. A row that does not fit drops to 1.
			leftMargin = (GameScreen.screenWidth - items.size() * itemSpacing) / constants[6];
			if (leftMargin <= 0) {
				leftMargin = constants[2];
			}
			bottomY = GameScreen.screenHeight - bottomMargin - (WidgetRenderer.lineColor + constants[2]);
			if (GameScreen.isTouchScreen) {
				// Touch screens raise the bottom position by another 3.
				bottomY -= constants[3];
			}
			footerY = bottomY;
			hasItems = constants[2] != 0;
			selected = constants[0];
			contentHeight = items.size() * itemSpacing - GameScreen.screenWidth;
			if (contentHeight < 0) {
				contentHeight = constants[0];
			}
			scrollY = constants[0];
			savedScrollY = constants[0];
			pageSize = constants[7];
			// Covers the whole row minus 1, but is capped at the screen width minus 2.
			scrollMax = items.size() * itemSpacing - constants[2];
			if (scrollMax > GameScreen.screenWidth - constants[6]) {
				scrollMax = GameScreen.screenWidth - constants[6];
			}
			if (GameScreen.isTouchScreen) {
				// On touch screens the selection starts at -1, so no row is selected until one is
				// touched.
				selected = constants[8];
			}
		}
	}

	/**
	 * Fills the constant table first, then loads the two images shared by all instances.
	 */
	public static void cinitclone() {
		initConstants();
		selectImage = GameScreen.loadImage(StringDecoder.decode(""));
		scrollImage = GameScreen.loadImage(StringDecoder.decode(""));
	}

	public static void clears() {
	}

	public Action title;

	public int leftMargin;

	public int bottomY;

	public Action header;

	public Action footer;

	public int footerY;

	public int itemSpacing;
	public SyncVector items;
	public int pageSize;
	public int pageCount;
	public boolean dirty;
	public int selected;// 选了
	public int pageTop;
	public boolean animating;
	public int bottomMargin;
	public static int contentHeight;
	public static int scrollY;
	public static int savedScrollY;
	public boolean hasItems;
	public int visibleCount;
	public int[] rowOffsets;
	public boolean locked;
	public int itemHeight;
	public int paddingX;
	public int cursor;
	public int scrollMax;
	public static Image selectImage;
	public static Image scrollImage;
	private static int[] constants;

	// Written from its callers in this package: the members they use that this class did not hold.
	public int serverIndex;
	// (end of the members written from their callers)
}
