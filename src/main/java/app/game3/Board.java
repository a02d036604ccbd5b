package app.game3;

// Written from its callers in this package
public class Board {
	public static SyncVector actorList;
	public static SpatialHash actors;
	public static Object cachedView;
	public static javax.microedition.lcdui.Image captionImage;
	public int[] cellFlags;
	public static SyncVector creatures;
	public static int currentIndex;
	public int[] distances;
	public static javax.microedition.lcdui.Image focusedImage;
	public static FrameSet[] frameSets;
	public boolean hasAlternate;
	public static int height;
	public static int hitFlash;
	public static int hitFlashTimer;
	public static int idleScene;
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
	public static SyncVector slots;
	public static int[] spawnIds;
	public static int[] spriteIds;
	public static SyncVector sprites;
	public static int[] stageTable;
	public static int tickCount;
	public static int tickCounter;
	public static int[] tiles;
	public static SyncVector tracked;
	public static int[] unitHandles;
	public static int[] unitIds;
	public static SpatialHash units;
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
	public static Board current() {
		return null;
	}
	public void dispatch(int a0, Object a1) {
		
	}
	public static Actor3 findActor(int a0) {
		return null;
	}
	public static Actor3 findById(int a0) {
		return null;
	}
	public static Actor3 findCreature(int a0) {
		return null;
	}
	public static Actor3 findUnit(int a0) {
		return null;
	}
	public static Actor3 getActor(int a0) {
		return null;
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
	public static void moveTo(int a0, int a1, int a2) {
		
	}
	public static int moveUnit(int a0, int a1, int a2) {
		return 0;
	}
	public void redraw() {
		
	}
	public static void removeUnit(int a0) {
		
	}
	public static void resetActor(int a0) {
		
	}
	public static void sendAction(int a0, int a1, int a2) {
		
	}
	public static void setAction(int a0, int a1, int a2) {
		
	}
	public static void setEnabled(boolean a0) {
		
	}
	public void setMenuItems(SyncVector a0) {
		
	}
	public static void setSize(int a0, int a1) {
		
	}
	public static void setState(int a0, int a1, int a2) {
		
	}
	public static void setStatus(Board a0, int a1) {
		
	}
	public static void setupBoard(int a0, int a1, int a2) {
		
	}
	public static void showMessage(String a0) {
		
	}
	public static void spawnAt(int a0, int a1, int a2) {
		
	}
}
