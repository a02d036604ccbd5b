package app.game3;

// Written from its callers in this package
public class World {
	public static SyncVector actors;
	public Point camera;
	public Widget centerWidget;
	public int direction;
	public static FrameSet[] frameSets;
	public static World instance;
	public static SyncVector items;
	public int mode;
	public static PageInfo[] pages;
	public static Object pending;
	public static FrameSet2[] pieceSprites;
	public static SyncVector pieces;
	public static SyncVector slots;
	public static int tick;
	public static int viewHeight;
	public int worldState;
	public static void clearBoard() {
		
	}
	public static Actor3 findActor(int a0) {
		return null;
	}
	public static int getActiveCount() {
		return 0;
	}
	public static World getInstance() {
		if (instance == null) {
			instance = new World();
		}
		return instance;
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
