package app.game3;

// Written from its callers in this package
public class World {
	public static SyncVector actors;
	public Widget centerWidget;
	public static FrameSet[] frameSets;
	public static SyncVector items;
	public static PageInfo[] pages;
	public static Object pending;
	public static int[] pieceSprites;
	public static SyncVector pieces;
	public static SyncVector slots;
	public static int tick;
	public static int viewHeight;
	public static void clearBoard() {
		
	}
	public static Actor3 findActor(int a0) {
		return null;
	}
	public static int getActiveCount() {
		return 0;
	}
	public static World getInstance() {
		return null;
	}
	public static int initialize(int a0, int a1, int a2) {
		return 0;
	}
	public static void log(String a0) {
		
	}
	public static byte nextSlot() {
		return 0;
	}
	public static void refreshPieces() {
		
	}
	public static void setPaused(boolean a0) {
		
	}
	public void show() {
		
	}
}
