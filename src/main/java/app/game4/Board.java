package app.game4;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Board extends Board2 {
	public static boolean active;
	public static SyncVector activeEntities = new SyncVector();
	public static SyncVector actors = new SyncVector();
	public static int alertStyle;
	public static AnimSequence[] animations;
	public UiElement backButton;
	public static int boardEdge;
	public static int boardHeight;
	public static int boardWidth;
	public static int boardX;
	public static int boardY;
	public int[] cells;
	public static SyncVector creatures = new SyncVector();
	public static Image dustSheet;
	public static SyncVector effects = new SyncVector();
	public static Image emberSheet;
	public static SyncVector entities = new SyncVector();
	public static int[] expTable;
	public static Image flameSheet;
	public static int focusFlag;
	public static int focusReady;
	public static Image focusedIcon;
	public static FrameSet[] frameSets;
	public static int frameTick;
	public static int frameTimer;
	public static Image glowSheet;
	public static int height;
	public static Image image;
	public static Board instance;
	public static SyncVector itemDrops = new SyncVector();
	public static int jumpEnabled;
	public int[] labels;
	public static SyncVector markers = new SyncVector();
	public static SyncVector monsters = new SyncVector();
	public static Image normalIcon;
	public static int originX;
	public static int originY;
	public static int page;
	public static SyncVector particles = new SyncVector();
	public static SyncVector partyMembers = new SyncVector();
	public static Object pendingBoard;
	public static Object pendingObject;
	public static int scrollIndex;
	public static int[] skillEffects;
	public static int[] skills;
	public static int[] slots;
	public static Image smokeSheet;
	public static Image sparkSheet;
	public static SyncVector sprites = new SyncVector();
	public static int tickCount;
	public static TileType[] tileTypes;
	public static UnitCursor[] unitCursors;
	public static SyncVector unitList = new SyncVector();
	public static SyncVector units = new SyncVector();
	public static int viewHeight;
	public static int viewWidth;
	public static int viewX;
	public static int viewY;
	public static int[] views;
	public static int width;

	public static int alert(int p0, int p1, int p2) {
		return 0;
	}

	public static int applyChoice(Board p0, byte p1) {
		return 0;
	}

	public static EventSink eventSink() {
		return GameScreen.getInstance();
	}

	public static Creature findCreature(int p0) {
		return unitById(p0);
	}

	public static Creature findNpc(int p0) {
		return unitById(p0);
	}

	public static Creature findUnit(int p0) {
		return unitById(p0);
	}

	public int flush() {
		return 0;
	}

	public static byte getColumn() {
		return (byte) 0;
	}

	public static Events getEvents() {
		return null;
	}

	public static int getHoveredTile() {
		return 0;
	}

	public static Board getInstance() {
		if (instance == null) {
			instance = new Board();
		}
		return instance;
	}

	public static Renderer getRenderer() {
		return null;
	}

	public static byte getRow() {
		return (byte) 0;
	}

	public static Creature getUnit(int p0) {
		return unitById(p0);
	}

	public static int initAudio(int p0, int p1, int p2) {
		return 0;
	}

	public static Creature lookupCreature(int p0) {
		return unitById(p0);
	}

	public static byte nextByte() {
		return (byte) 0;
	}

	public static int open(int p0, int p1, int p2) {
		return 0;
	}

	public static int placeUnit(int p0, int p1, int p2) {
		return 0;
	}

	public static int prepare() {
		return 0;
	}

	public static int refreshUnits() {
		return 0;
	}

	public static void removeUnit(byte p0) {
		Creature unit = unitById(p0);
		if (unit != null) {
			units.removeElement(unit);
		}
	}

	public static void removeUnit(int p0) {
		Creature unit = unitById(p0);
		if (unit != null) {
			units.removeElement(unit);
		}
	}

	public void render(ScaledGraphics p0) {
		// the world: the players and the monsters around, over a black ground
		GameScreen.drawScene(p0);
		for (int i = 0; i < units.size(); i++) {
			((Unit) units.elementAt(i)).render(p0);
		}
		for (int i = 0; i < actors.size(); i++) {
			((ActorRenderer) actors.elementAt(i)).draw(p0);
		}
	}

	public static int resetBoard(int p0, int p1, int p2) {
		return 0;
	}

	public static int resetCell(int p0, int p1, int p2) {
		return 0;
	}

	public static int resize(int p0, int p1) {
		return 0;
	}

	public static int setCell(byte p0, int p1, int p2) {
		return 0;
	}

	public static int setCell(int p0, int p1, int p2) {
		return 0;
	}

	public static int setEnabled(boolean p0) {
		return 0;
	}

	public static int showError(String p0) {
		return 0;
	}

	public static int showMessage(String p0) {
		return 0;
	}

	public static Creature unitById(int p0) {
		// the player of this id among those on the map shown
		for (int i = 0; i < units.size(); i++) {
			Creature unit = (Creature) units.elementAt(i);
			if (unit.id == p0) {
				return unit;
			}
		}
		return null;
	}

}
