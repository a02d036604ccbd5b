package app.game2;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class World extends BoardScreen {
	// the chat and message log
	public static SyncVector chatLines = new SyncVector();
	// what the player types into the chat goes out as a chat request
	private static Console console = new Console();
	public static Image activeArrow;
	public static Action activeScreen;
	public static SyncVector actors = new SyncVector();
	public static VertexList[] animations;
	public static World currentWorld;
	public static BoardScreen defaultState;
	public int[] flags;
	public static int frameCounter;
	public static FrameGroup[] frameGroups;
	public static FrameSet[] frameSets;
	public static Image idleArrow;
	public static Image image;
	public static boolean inTrade;
	public int[] labels;
	public int lastIndex;
	public static int mapBottom;
	public static int mapLeft;
	public static int mapRight;
	public static SyncVector markers = new SyncVector();
	public static int mode;
	public static Post[] offeredItems;
	public static PartnerItem[] partnerItems;
	public static int paused;
	public static Object pendingAction;
	public static Object pendingScreen;
	public int phase;
	public static SyncVector projectiles = new SyncVector();
	public static int scrollLine;
	public static Post[] selection;
	public static int shakeFrame;
	public static int shakeTimer;
	public static Image sheet1;
	public static Image sheet2;
	public static Image sheet3;
	public static Image sheet4;
	public static Image sheet5;
	public static Image sheet6;
	public static int[] skillData;
	public static boolean soundOn;
	public static int[] spawnPoints;
	public static int[] speedTable;
	public static ObjectVector sprites = new ObjectVector();
	public static boolean stopRequested;
	public int targetPhase;
	public static boolean textViewOpen;
	public static int tickCounter;
	public static FrameSet[] tiles;
	public static int timeCounter;
	public static int timer;
	public static Image toggleSheet;
	public static SyncVector unitViews = new SyncVector();
	public static ObjectVector units = new ObjectVector();
	public static int viewHeight;
	public static int viewLeft;
	public static int viewTop;
	public static int viewWidth;
	public static int worldHeight;
	public static int worldWidth;
	public static int worldX;
	public static int worldY;
	// Back from the world map: the world is shown again.
	public int activate() {
		enter();
		return 0;
	}
	// The choice of a turn on the world's board goes to the server.
	public static void applyChoice(World world, byte choice) {
		Dispatcher.getInstance().choose(choice);
	}
	// A key typed in the world starts the chat line (Session), which then takes the keys; its soft
	// keys send it (to GameScreen, which sends it) and delete a letter.
	public void onKeyPressed(int keyCode) {
		Session.getInstance().start(keyCode, GameScreen.getInstance(), "");
	}
	public int clear() {
		return 0;
	}
	public static void clearEntry(byte p0) {
	}
	public static World currentWorld() {
		return currentWorld;
	}
	public static Unit findUnit(int id) {
		return lookupUnit(id);
	}
	public static byte getBounce() {
		return 0;
	}
	public static Console getConsole() {
		return console;
	}
	public static World getCurrent() {
		return currentWorld;
	}
	public static int getHoverIndex() {
		return 0;
	}
	public static byte getSlot() {
		return 0;
	}
	public static World getState() {
		return currentWorld;
	}
	public static World instance() {
		return currentWorld;
	}
	public static void load(int p0, int p1, int p2) {
	}
	// A line of the chat and message log, the newest last; the oldest go past 50 lines.
	public static void log(String line) {
		chatLines.addElement(line);
		while (chatLines.size() > 50) {
			chatLines.removeElementAt(0);
		}
		scrollLine = chatLines.size() - 1;
	}
	public static Unit lookupUnit(int id) {
		for (int i = 0; i < units.size(); i++) {
			Unit unit = (Unit) units.elementAt(i);
			if (unit.id == id) {
				return unit;
			}
		}
		return null;
	}
	public static byte nextByte() {
		return 0;
	}
	public static void refresh() {
	}
	public int reload() {
		return 0;
	}
	public static void reset() {
	}
	public int select(int p0) {
		return 0;
	}
	public static void setEnabled(boolean p0) {
	}
	// The quest line speaks to a map character (its id, the page, the answer): Board.switchMap's talk.
	public static void setEntry(int character, int page, int answer) {
		Board.switchMap(character, page, answer);
	}
	public static void setFlag(boolean p0) {
	}
	public static void setLocked(boolean p0) {
	}
	public static void setMode(int p0, int p1, int p2) {
	}
	public static void setSize(int width, int height) {
		worldWidth = width;
		worldHeight = height;
	}
	public static void showMessage(String text) {
		log(text);
		GameScreen.showMessage(text, 0);
	}
	// The fight finds no opponent near: it calls for one (a request of its own).
	public static void spawnAt(int p0, int p1, int p2) {
		Dispatcher.getInstance().spawnAt(p0, p1, p2);
	}
	public static TextView textView() {
		return null;
	}
	public static Trade trade() {
		return null;
	}
}
