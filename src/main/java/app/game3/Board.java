package app.game3;

// Written from its callers in this package
public class Board {
	// the monsters in sight (Actor, messages 121 and 122)
	public static SpatialHash actors = new SpatialHash();
	public static Object cachedView;
	public static javax.microedition.lcdui.Image captionImage;
	public int[] cellFlags;
	public static int currentIndex;
	public int[] distances;
	public static javax.microedition.lcdui.Image focusedImage;
	public static FrameSet[] frameSets;
	public boolean hasAlternate;
	public static int height;
	public static int hitFlash;
	public static int hitFlashTimer;
	public static int idleTicks;
	public byte index;
	public static Board instance;
	public int[] labels;
	public static Layer[] layers;
	public static int[] lockedOffsets;
	public static int[] lockedWidths;
	public static int maxColumn;
	public static Message3[] messageBuffer;
	public static int minColumn;
	public static javax.microedition.lcdui.Image normalImage;
	public static int[] offsets;
	public static Object pendingMessage;
	public static int phase;
	public static boolean pinned;
	public static int[] rootOffsets;
	public static int[] rootWidths;
	public static int rows;
	public static int scrollOffset;
	public static int scrollX;
	public static int scrollY;
	public static int selectedIndex;
	// the login screen's saved effects switch
	public static boolean soundOn;
	public int selectedItem;
	public static javax.microedition.lcdui.Image selectedSlotImage;
	public static javax.microedition.lcdui.Image sheet;
	public static javax.microedition.lcdui.Image sheetA;
	public static javax.microedition.lcdui.Image sheetB;
	public static javax.microedition.lcdui.Image sheetC;
	public static javax.microedition.lcdui.Image sheetD;
	public static javax.microedition.lcdui.Image sheetE;
	public static javax.microedition.lcdui.Image sheetF;
	public static javax.microedition.lcdui.Image slotImage;
	// the party's members, and the sprites in sight, start empty
	public static SyncVector slots = new SyncVector();
	public static int[] spawnIds;
	public static int[] spriteIds;
	public static SyncVector sprites = new SyncVector();
	public static int[] stageTable;
	public static int tickCount;
	public static int tickCounter;
	public static int[] tiles;
	public static SyncVector tracked;
	public static int[] unitHandles;
	public static int[] unitIds;
	// the other players in sight (Actor3, id as dangerLevel; message 108)
	public static SpatialHash units = new SpatialHash();
	public static int viewHeight;
	public static int viewStartX;
	public static int viewStartY;
	public static int viewWidth;
	public static int viewX;
	public static int viewY;
	public static int width;
	public static int[] widths;
	public static int x;
	public static int y;
	// the menu list shown over the scene (null: none), its rows picked with the keys
	public SyncVector menuItems;
	public static Board current() {
		return getInstance();
	}
	// a row with no listener of its own goes to the scene shown
	public void dispatch(int action, Object data) {
		if (GameScreen.currentScene instanceof EventSink) {
			((EventSink) GameScreen.currentScene).onEvent(action, data);
		}
	}
	public static Actor3 findActor(int a0) {
		return null;
	}
	public static Actor3 findById(int a0) {
		return find(units, a0);
	}
	static Actor3 find(java.util.Vector in, int id) {
		for (int i = 0; i < in.size(); i++) {
			Actor3 one = (Actor3) in.elementAt(i);
			if (one.dangerLevel == id) {
				return one;
			}
		}
		return null;
	}
	public static Actor3 findCreature(int a0) {
		return find(units, a0);
	}
	public static Actor3 findUnit(int a0) {
		return find(units, a0);
	}
	public static Actor3 getActor(int a0) {
		return findUnit(a0);
	}
	public static byte getActorId() {
		return 0;
	}
	public static Board getInstance() {
		if (instance == null) {
			instance = new Board();
		}
		return instance;
	}
	public static Board getMap() {
		return null;
	}
	public static byte getScene() {
		return 0;
	}
	// a character's menu step (its id, the menu, the choice), the request the arena and watch tasks send
	// for character 0; setAction, sendAction, setState, setupBoard, spawnAt and World.initialize name it too
	public static void moveTo(int a0, int a1, int a2) {
		Network.getInstance().sendUnitCommand(a0, a1, a2);
	}
	public static int moveUnit(int a0, int a1, int a2) {
		// the player in sight with this id stands at (x, y) now, a new one joins those in sight
		Actor3 unit = find(units, a0);
		if (unit == null) {
			unit = new Actor3();
			unit.dangerLevel = a0;
			units.addElement(unit);
		}
		unit.posX = a1;
		unit.posY = a2;
		return units.indexOf(unit);
	}
	public void redraw() {
		GameCanvas.getInstance().repaint();
	}
	public static void removeUnit(int a0) {
		units.removeElement(find(units, a0));
	}
	public static void resetActor(int a0) {
		
	}
	public static void sendAction(int a0, int a1, int a2) {
		moveTo(a0, a1, a2);
	}
	public static void setAction(int a0, int a1, int a2) {
		moveTo(a0, a1, a2);
	}
	public static void setEnabled(boolean a0) {
		
	}
	public void setMenuItems(SyncVector items) {
		menuItems = items;
		selectedItem = 0;
	}
	// On each frame while the list is shown: 2 and 8 move the selection (wrapping), 5 or the left
	// soft key picks the row (the list closes first), the right soft key closes the list.
	public void update() {
		int count = menuItems.size();
		if (GameScreen.keyState[2]) {
			selectedItem = selectedItem <= 0 ? count - 1 : selectedItem - 1;
		}
		if (GameScreen.keyState[8]) {
			selectedItem = selectedItem >= count - 1 ? 0 : selectedItem + 1;
		}
		if (GameScreen.keyState[13]) {
			menuItems = null;
		} else if ((GameScreen.keyState[5] || GameScreen.keyState[12]) && selectedItem >= 0 && selectedItem < count) {
			Widget row = (Widget) menuItems.elementAt(selectedItem);
			menuItems = null;
			row.activate();
		}
	}
	public void paint(ScaledGraphics g) {
		int rowHeight = 20;
		int top = (GameScreen.screenHeight - menuItems.size() * rowHeight) / 2;
		for (int i = 0; i < menuItems.size(); i++) {
			g.setColor(i == selectedItem ? 0x574949 : 0x2a2a2a);
			g.fillRect(10, top + i * rowHeight, GameScreen.screenWidth - 20, rowHeight - 2);
			if (BitmapFont.detailFont != null) {
				BitmapFont.detailFont.drawText(g, ((Widget) menuItems.elementAt(i)).text, GameScreen.halfWidth, top + i * rowHeight + 4, 2);
			}
		}
	}
	public static void setSize(int a0, int a1) {
		
	}
	public static void setState(int a0, int a1, int a2) {
		moveTo(a0, a1, a2);
	}
	// the board's status: which of its labels it shows
	public static void setStatus(Board a0, int a1) {
		a0.index = (byte) a1;
	}
	public static void setupBoard(int a0, int a1, int a2) {
		moveTo(a0, a1, a2);
	}
	public static void showMessage(String text) {
		GameScreen.showMessage(text);
	}
	public static void spawnAt(int a0, int a1, int a2) {
		moveTo(a0, a1, a2);
	}
}
