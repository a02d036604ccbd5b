import javax.microedition.lcdui.Image;

public class World extends GameScreen2 {
	public static Object activeObject;
	public static SyncVector actors;
	public static ElementArray[] animations;
	public int[] autoFlags;
	public static int cameraX;
	public static int cameraY;
	public static SyncVector creatures;
	public int currentIndex;
	public static Object debugMode;
	public static ElementArray[] elementArrays;
	public static SyncVector entities;
	public static Image focusedIcon;
	public static int frameCounter;
	public static FrameGroup[] frameGroups;
	public static int[] hiddenCoinCost;
	public static int[] hiddenGemCost;
	public static World instance;
	public Object[] labels;
	public static int[] lockedCoinCost;
	public static int[] lockedGemCost;
	public static int mapId;
	public static Object[] materials;
	public static int maxCol;
	public static int maxRow;
	public static int menuIndex;
	public static int minCol;
	public static int minX;
	public static int minY;
	public static Image missileImage;
	public static SyncVector missiles;
	public PageNavigator navigator;
	public static SyncVector partySlots;
	public static Object pendingScreen;
	public static Image plainIcon;
	public static ClassRecord[] records;
	public static SyncVector removedEffects;
	public static int resetTick;
	public int role;
	public static int[] rootCoinCost;
	public static int[] rootGemCost;
	public UiWidget sceneView;
	public static Object screenHeight;
	public static Object screenShake;
	public static int scrollX;
	public static Object settingEnabled;
	public static Object shakeTick;
	public static Image sheet0;
	public static Image sheet1;
	public static Image sheet2;
	public static Image sheet3;
	public static Image sheet4;
	public static Image sheet5;
	public static Story[] shopItems0;
	public static Story[] shopItems0Gender1;
	public static Story[] shopItems1;
	public static Story[] shopItems2;
	public static Story[] shopItems2Gender1;
	public static Story[] shopItems3;
	public static Story[] shopItems4;
	public static Story[] shopItems4Gender1;
	public static Story[] shopItems5;
	public static Story[] shopItems6;
	public static Story[] shopItems6Gender1;
	public static Story[] shopItems7;
	public static Story[] shopItems8;
	public static Story[] shopItems8Gender1;
	public static Story[] shopItems9;
	public static Object[] skills;
	public static SyncVector slots;
	public static int spanX;
	public static int spanY;
	public static int[] speedTable;
	public static SyncVector sprites;
	public static Object statusCode;
	public static int tickCount;
	public static int ticker;
	public static Object[] typeIds;
	public static SyncVector units;
	public static Object upgradingItem;
	public static int viewHeight;
	public static int width;
	public static int worldHeight;
	public static int worldWidth;
	public static int worldX;
	public static int worldY;
	public static int zoneId;

	static {
		Static.regClass(54);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static Object advance() {
		return null;
	}

	public static Object applyMode(World a0, int a1) {
		return null;
	}

	public static Object clearCell(int a0) {
		return null;
	}

	public static Creature findCreature(int a0) {
		return null;
	}

	public static Creature findNpc(int a0) {
		return null;
	}

	public static Creature getCreature(int a0) {
		return null;
	}

	public static byte getCurrentRow() {
		return 0;
	}

	public static byte getCurrentTile() {
		return 0;
	}

	public static World getInstance() {
		return null;
	}

	public static MapData getMap() {
		return null;
	}

	public static World getMessageSink() {
		return null;
	}

	public static World getPanel() {
		return null;
	}

	public static World getScene() {
		return null;
	}

	public static int getSelectedIndex() {
		return 0;
	}

	public static Network getSink() {
		return null;
	}

	public Object handleAction(int a0, Object a1) {
		return null;
	}

	public static Object interact(int a0) {
		return null;
	}

	public static Creature loadActor(int a0) {
		return null;
	}

	public static Object log(String a0) {
		return null;
	}

	public static byte nextTarget() {
		return 0;
	}

	public static Object openDialog(int a0, int a1, int a2) {
		return null;
	}

	public static Object openShop(int a0, int a1, int a2) {
		return null;
	}

	public static Object rebuild() {
		return null;
	}

	public static Object resize(int a0, int a1) {
		return null;
	}

	public Object save() {
		return null;
	}

	public void select(int a0) {
	}

	public static Object selectTab(int a0) {
		return null;
	}

	public static Object setCell(int a0, int a1, int a2) {
		return null;
	}

	public static Object setEnabled(boolean a0) {
		return null;
	}

	public static Object setRunning(boolean a0) {
		return null;
	}

	public Object show() {
		return null;
	}

	public static Object showMessage(String a0) {
		return null;
	}

	public static Object showStatus(int a0, Object a1, int a2) {
		return null;
	}

	public static Object spawn(int a0, int a1, int a2) {
		return null;
	}

	public static Object startWorld(int a0, int a1, int a2) {
		return null;
	}
}
