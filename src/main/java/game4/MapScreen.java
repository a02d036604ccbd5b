/*
 * Runs a scrolling map screen with two drawing modes chosen by the instance flag paused. When the
 * flag is clear, paint draws a loaded background image with location markers and labels taken from
 * the parallel coordinate tables actorPosXStart/actorPosYStart. When it is set, paint draws
 * Defaults.pointerImage with coloured squares for the board's actors, notices, units, regions and
 * the player. update moves a cursor by keys, taps or drags and eases the scroll toward a target,
 * and findSelectedIndex maps the cursor back to a table index. show must run before painting
 * because it loads the images and calls initPositions, and release undoes its resource swap;
 * nearly all state is static and shared through the single instance from getInstance.
 */
package game4;

import javax.microedition.lcdui.Image;

/**
 * Implements Callback so that the soft-key MenuItems built with this screen as their target carry
 * their command codes back to sendIndexed.
 */
public final class MapScreen extends GameScreen2 implements Callback {

	/**
	 * Left edge at which pointerImage is drawn in paused mode. initPositions centres it
	 * horizontally and floors it at constants[0].
	 */
	private int offsetX;

	/**
	 * Height of backgroundImage, measured once when show first loads the image. show and paint
	 * compare it with the screen height to choose centring.
	 */
	private static int imageHeight;

	/**
	 * Cursor X in the scrolled drawing space. Keys move it by constants[29] per frame, bounded
	 * below by xstart - constants[12] and above by clampMaxX.
	 */
	private static int mapCursorX;

	/**
	 * Cursor Y in the same space as mapCursorX, with the same bounds but using ystart and
	 * clampMaxY.
	 */
	private static int mapCursorY;

	/**
	 * Index of the table slot under the cursor, or constants[36] (-1) when none is close enough.
	 * It is recomputed by findSelectedIndex and read by paint and command 14004.
	 */
	private static int selected;

	/**
	 * Upper bound for scrollY and targetScrollY. initPositions computes it per mode and floors it
	 * at constants[0].
	 */
	private static int maxScrollY;

	/**
	 * Cursor sprite. show loads it together with the other two images, but release does not drop
	 * it.
	 */
	private static Image cursorImage;

	/**
	 * Base X of each map location, offset by xstart when drawn. A slot whose X and Y both equal
	 * constants[16] is treated as having no location.
	 */
	private static int[] actorPosXStart;

	/**
	 * Shared instance created lazily by getInstance.
	 */
	private static MapScreen instance;

	/**
	 * Vertical origin of the location tables on screen. It is changed only by show, and only when
	 * the screen is taller than the background image.
	 */
	private static int ystart;

	/**
	 * Marker sprite drawn at units, hovered locations, equipment targets and the corner hint.
	 * release drops it, and the next show reloads it.
	 */
	private static Image markerImage;

	/**
	 * Scroll position the view eases toward. Key moves set it so the cursor is centred, and drags
	 * shift it by the pointer delta.
	 */
	private static int targetScrollX;

	/**
	 * Pointer X at the previous drag frame. Each drag frame subtracts it from the current pointer
	 * to get that frame's movement.
	 */
	private int lastPointerX;

	/**
	 * Vertical counterpart of targetScrollX.
	 */
	private static int targetScrollY;

	/**
	 * Current horizontal scroll. paint translates by its negation, and update clamps it to
	 * 0..maxScrollX after each easing step.
	 */
	private static int scrollX;

	/**
	 * Integer table filled by initializeConstants. The class reads almost every number from it, so
	 * it must be filled before any other member runs.
	 */
	private static int[] constants;

	/**
	 * Largest X the cursor may reach by keys. initPositions sets it per mode and then reduces it
	 * by constants[12].
	 */
	private int clampMaxX;

	/**
	 * Accumulator for vertical easing. Each frame adds the doubled distance to target, and the
	 * part shifted out by constants[29] is moved into scrollY.
	 */
	private static int yoffsetStep;

	/**
	 * Upper bound for horizontal scroll. It is floored at constants[0], so a map smaller than the
	 * screen cannot scroll.
	 */
	private static int maxScrollX;

	/**
	 * Largest Y the cursor may reach by keys. In paused mode it is raised to at least screenHeight
	 * - constants[7].
	 */
	private int clampMaxY;

	/**
	 * Frame counter that update advances by one and resets to constants[0] once it passes
	 * constants[28].
	 */
	private static int frame;

	/**
	 * Map image for the unpaused mode. A null value is how show knows that all three images must
	 * be loaded again.
	 */
	private static Image backgroundImage;

	/**
	 * Horizontal easing accumulator. It works like yoffsetStep but feeds scrollX.
	 */
	private static int xoffsetStep;

	/**
	 * Base Y of each map location, indexed in parallel with actorPosXStart.
	 */
	private static int[] actorPosYStart;

	/**
	 * Pointer Y at the previous drag frame.
	 */
	private int lastPointerY;

	/**
	 * Index reported by Board.getSelectedIndex each update. paint uses a non-negative value to
	 * index the location tables and Defaults.labels.
	 */
	private static int hovered;

	/**
	 * True between the start of a pointer drag and the following pending-input release. It gates
	 * the drag branch in update. Its initialiser reads constants, which the static block has
	 * already filled.
	 */
	private boolean wasDragging = MapScreen.constants[0] != 0;

	/**
	 * Current vertical scroll, clamped to 0..maxScrollY in update.
	 */
	private static int scrollY;

	/**
	 * Doubled vertical distance to the target from the latest easing step.
	 */
	private static int scrollDeltaY;

	/**
	 * Selects the mode drawn by paint and the bounds set by initPositions. Command 1001 toggles
	 * it.
	 */
	private boolean paused;

	/**
	 * Top edge at which pointerImage is drawn in paused mode. It is centred in the screen height
	 * minus constants[5] and floored at constants[0].
	 */
	private int offsetY9;

	/**
	 * Doubled horizontal distance to the target from the latest easing step.
	 */
	private static int scrollDeltaX;

	/**
	 * Horizontal origin of the location tables on screen. initStaticData starts it at
	 * constants[0], and show recentres it only when the screen is wider than the image.
	 */
	private static int xstart;

	/**
	 * Width of backgroundImage, measured when show loads it.
	 */
	private static int imageWidth;

	static {
		// Registers the class with the numeric id 22 before its tables are built.
		Static.regClass(22);
		// Fills the constants and the location tables while the class loads, so the instance
		// initialiser of wasDragging and every static method can read them.
		MapScreen.initStaticData();
	}

	/**
	 * Builds the three soft keys, each with a command code from constants[1], [2] or [3] and this
	 * screen as target. show builds them again on each display.
	 */
	public MapScreen() {
		super.rightSoftKey = new MenuItem(StringTable.rightLabel, this, constants[1], null);
		super.centerSoftKey = new MenuItem(StringTable.centerLabel, this, constants[2], null);
		super.leftSoftKey = new MenuItem(StringDecryptor.decrypt(""), this, constants[3], null);
	}

	/**
	 * Creates the screen on the first call and returns that same object afterwards. Static state
	 * lives in fields, not in the instance, so a second instance would share it.
	 */
	public static MapScreen getInstance() {
		if (isNull(instance)) {
			instance = new MapScreen();
		}
		return instance;
	}

	/**
	 * The small predicates below only wrap a single comparison. Conditions elsewhere call them
	 * instead of using the operators inline.
	 */
	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isEqual(final int first, final int second) {
		return first == second;
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isNonNull(final Object value) {
		return value != null;
	}

	private static boolean isNull(final Object value) {
		return value == null;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	private static boolean isNegative(final int value) {
		return value < 0;
	}

	private static boolean isGreaterThan(final int first, final int second) {
		return first > second;
	}

	private static boolean isLessThan(final int first, final int second) {
		return first < second;
	}

	private static boolean notEqual(final int first, final int second) {
		return first != second;
	}

	private static boolean notSameRef(final Object first, final Object second) {
		return first != second;
	}

	private static boolean greaterOrEqual(final int first, final int second) {
		return first >= second;
	}

	/**
	 * Resets the origins and rebuilds both location tables from the constants table. Every index
	 * and value is read through constants, so the tables change only if initializeConstants
	 * changes. It also nulls backgroundImage, so the next show reloads all three images.
	 */
	public static void initStaticData() {
		initializeConstants();
		MapScreen.backgroundImage = null;
		MapScreen.xstart = constants[0];
		MapScreen.ystart = constants[0];
		// Map location coordinates; unused slots hold (1, 1)
		final int[] xs = new int[constants[38]];
		xs[constants[0]] = constants[16];
		xs[constants[16]] = constants[39];
		xs[constants[4]] = constants[40];
		xs[constants[17]] = constants[41];
		xs[constants[29]] = constants[42];
		xs[constants[20]] = constants[43];
		xs[constants[31]] = constants[44];
		xs[constants[45]] = constants[46];
		xs[constants[18]] = constants[39];
		xs[constants[47]] = constants[48];
		xs[constants[12]] = constants[49];
		xs[constants[50]] = constants[51];
		xs[constants[8]] = constants[52];
		xs[constants[53]] = constants[54];
		xs[constants[37]] = constants[55];
		xs[constants[30]] = constants[56];
		xs[constants[57]] = constants[58];
		xs[constants[23]] = constants[59];
		xs[constants[27]] = constants[60];
		xs[constants[61]] = constants[62];
		xs[constants[5]] = constants[63];
		xs[constants[64]] = constants[65];
		xs[constants[66]] = constants[67];
		xs[constants[68]] = constants[69];
		xs[constants[70]] = constants[71];
		xs[constants[72]] = constants[73];
		xs[constants[7]] = constants[74];
		xs[constants[75]] = constants[76];
		xs[constants[77]] = constants[46];
		xs[constants[78]] = constants[79];
		xs[constants[26]] = constants[80];
		xs[constants[69]] = constants[81];
		xs[constants[82]] = constants[83];
		xs[constants[84]] = constants[85];
		xs[constants[86]] = constants[60];
		xs[constants[34]] = constants[11];
		xs[constants[87]] = constants[88];
		xs[constants[89]] = constants[90];
		xs[constants[91]] = constants[92];
		xs[constants[93]] = constants[94];
		xs[constants[6]] = constants[95];
		xs[constants[96]] = constants[97];
		xs[constants[98]] = constants[99];
		xs[constants[100]] = constants[101];
		xs[constants[102]] = constants[103];
		xs[constants[104]] = constants[105];
		xs[constants[106]] = constants[86];
		xs[constants[107]] = constants[108];
		xs[constants[109]] = constants[6];
		xs[constants[110]] = constants[111];
		xs[constants[112]] = constants[67];
		xs[constants[113]] = constants[114];
		xs[constants[108]] = constants[115];
		xs[constants[116]] = constants[117];
		xs[constants[118]] = constants[119];
		xs[constants[73]] = constants[120];
		xs[constants[121]] = constants[16];
		xs[constants[122]] = constants[123];
		xs[constants[124]] = constants[125];
		xs[constants[67]] = constants[126];
		xs[constants[127]] = constants[128];
		xs[constants[129]] = constants[130];
		xs[constants[94]] = constants[131];
		xs[constants[132]] = constants[68];
		xs[constants[133]] = constants[63];
		xs[constants[134]] = constants[135];
		xs[constants[136]] = constants[137];
		xs[constants[138]] = constants[139];
		xs[constants[140]] = constants[54];
		xs[constants[141]] = constants[5];
		xs[constants[142]] = constants[106];
		xs[constants[131]] = constants[142];
		xs[constants[143]] = constants[111];
		xs[constants[144]] = constants[4];
		xs[constants[145]] = constants[16];
		xs[constants[146]] = constants[16];
		xs[constants[147]] = constants[16];
		xs[constants[148]] = constants[16];
		xs[constants[111]] = constants[16];
		xs[constants[149]] = constants[16];
		xs[constants[150]] = constants[16];
		xs[constants[74]] = constants[16];
		xs[constants[114]] = constants[16];
		xs[constants[151]] = constants[16];
		xs[constants[152]] = constants[16];
		xs[constants[153]] = constants[16];
		xs[constants[154]] = constants[16];
		xs[constants[155]] = constants[16];
		xs[constants[35]] = constants[16];
		xs[constants[156]] = constants[16];
		xs[constants[65]] = constants[16];
		xs[constants[157]] = constants[16];
		xs[constants[95]] = constants[16];
		xs[constants[158]] = constants[16];
		xs[constants[159]] = constants[16];
		xs[constants[160]] = constants[16];
		xs[constants[161]] = constants[16];
		xs[constants[162]] = constants[16];
		xs[constants[163]] = constants[16];
		xs[constants[99]] = constants[16];
		xs[constants[24]] = constants[16];
		xs[constants[164]] = constants[16];
		xs[constants[165]] = constants[16];
		xs[constants[166]] = constants[16];
		xs[constants[167]] = constants[16];
		xs[constants[168]] = constants[16];
		xs[constants[169]] = constants[16];
		xs[constants[170]] = constants[16];
		xs[constants[171]] = constants[16];
		xs[constants[172]] = constants[16];
		xs[constants[173]] = constants[16];
		xs[constants[76]] = constants[16];
		xs[constants[174]] = constants[16];
		xs[constants[175]] = constants[16];
		xs[constants[115]] = constants[16];
		xs[constants[176]] = constants[16];
		xs[constants[63]] = constants[16];
		xs[constants[97]] = constants[16];
		xs[constants[177]] = constants[16];
		xs[constants[178]] = constants[16];
		xs[constants[179]] = constants[16];
		xs[constants[180]] = constants[16];
		xs[constants[181]] = constants[16];
		xs[constants[182]] = constants[16];
		xs[constants[183]] = constants[16];
		xs[constants[44]] = constants[16];
		xs[constants[135]] = constants[16];
		xs[constants[184]] = constants[16];
		xs[constants[185]] = constants[16];
		xs[constants[186]] = constants[16];
		xs[constants[187]] = constants[16];
		xs[constants[188]] = constants[16];
		xs[constants[189]] = constants[16];
		xs[constants[190]] = constants[16];
		xs[constants[101]] = constants[16];
		xs[constants[191]] = constants[16];
		xs[constants[192]] = constants[16];
		xs[constants[193]] = constants[16];
		xs[constants[194]] = constants[16];
		xs[constants[195]] = constants[16];
		xs[constants[40]] = constants[16];
		xs[constants[196]] = constants[16];
		xs[constants[120]] = constants[16];
		xs[constants[197]] = constants[16];
		xs[constants[198]] = constants[16];
		xs[constants[199]] = constants[16];
		xs[constants[200]] = constants[16];
		xs[constants[128]] = constants[16];
		xs[constants[46]] = constants[16];
		xs[constants[201]] = constants[16];
		xs[constants[202]] = constants[16];
		xs[constants[203]] = constants[16];
		xs[constants[204]] = constants[16];
		xs[constants[205]] = constants[16];
		xs[constants[103]] = constants[16];
		xs[constants[206]] = constants[16];
		xs[constants[39]] = constants[16];
		xs[constants[207]] = constants[16];
		xs[constants[119]] = constants[16];
		xs[constants[208]] = constants[16];
		xs[constants[33]] = constants[16];
		xs[constants[209]] = constants[16];
		xs[constants[210]] = constants[16];
		xs[constants[211]] = constants[16];
		xs[constants[212]] = constants[16];
		xs[constants[213]] = constants[16];
		xs[constants[214]] = constants[16];
		xs[constants[215]] = constants[16];
		xs[constants[216]] = constants[16];
		xs[constants[217]] = constants[16];
		xs[constants[218]] = constants[16];
		xs[constants[219]] = constants[16];
		xs[constants[220]] = constants[16];
		xs[constants[48]] = constants[16];
		xs[constants[41]] = constants[16];
		xs[constants[105]] = constants[16];
		xs[constants[221]] = constants[16];
		xs[constants[222]] = constants[16];
		xs[constants[223]] = constants[16];
		xs[constants[117]] = constants[16];
		xs[constants[224]] = constants[16];
		xs[constants[225]] = constants[16];
		xs[constants[226]] = constants[16];
		xs[constants[227]] = constants[16];
		xs[constants[228]] = constants[16];
		xs[constants[229]] = constants[16];
		xs[constants[230]] = constants[16];
		xs[constants[79]] = constants[16];
		xs[constants[231]] = constants[16];
		xs[constants[232]] = constants[16];
		xs[constants[233]] = constants[16];
		xs[constants[234]] = constants[16];
		xs[constants[235]] = constants[16];
		// The filled array is published only after every slot is set, so readers never see a
		// half-built X table.
		MapScreen.actorPosXStart = xs;
		// Uses the same index order as xs, so slot i in both arrays describes one location. Any
		// edit must touch both tables at the same index.
		final int[] ys = new int[constants[38]];
		ys[constants[0]] = constants[16];
		ys[constants[16]] = constants[140];
		ys[constants[4]] = constants[146];
		ys[constants[17]] = constants[35];
		ys[constants[29]] = constants[150];
		ys[constants[20]] = constants[170];
		ys[constants[31]] = constants[155];
		ys[constants[45]] = constants[115];
		ys[constants[18]] = constants[192];
		ys[constants[47]] = constants[33];
		ys[constants[12]] = constants[216];
		ys[constants[50]] = constants[42];
		ys[constants[8]] = constants[236];
		ys[constants[53]] = constants[80];
		ys[constants[37]] = constants[237];
		ys[constants[30]] = constants[238];
		ys[constants[57]] = constants[239];
		ys[constants[23]] = constants[240];
		ys[constants[27]] = constants[241];
		ys[constants[61]] = constants[242];
		ys[constants[5]] = constants[76];
		ys[constants[64]] = constants[114];
		ys[constants[66]] = constants[149];
		ys[constants[68]] = constants[67];
		ys[constants[70]] = constants[216];
		ys[constants[72]] = constants[84];
		ys[constants[7]] = constants[77];
		ys[constants[75]] = constants[86];
		ys[constants[77]] = constants[104];
		ys[constants[78]] = constants[5];
		ys[constants[26]] = constants[118];
		ys[constants[69]] = constants[102];
		ys[constants[82]] = constants[61];
		ys[constants[84]] = constants[6];
		ys[constants[86]] = constants[127];
		ys[constants[34]] = constants[24];
		ys[constants[87]] = constants[105];
		ys[constants[89]] = constants[213];
		ys[constants[91]] = constants[101];
		ys[constants[93]] = constants[225];
		ys[constants[6]] = constants[49];
		ys[constants[96]] = constants[243];
		ys[constants[98]] = constants[244];
		ys[constants[100]] = constants[245];
		ys[constants[102]] = constants[80];
		ys[constants[104]] = constants[244];
		ys[constants[106]] = constants[43];
		ys[constants[107]] = constants[246];
		ys[constants[109]] = constants[247];
		ys[constants[110]] = constants[248];
		ys[constants[112]] = constants[249];
		ys[constants[113]] = constants[250];
		ys[constants[108]] = constants[251];
		ys[constants[116]] = constants[252];
		ys[constants[118]] = constants[71];
		ys[constants[73]] = constants[248];
		ys[constants[121]] = constants[4];
		ys[constants[122]] = constants[253];
		ys[constants[124]] = constants[254];
		ys[constants[67]] = constants[195];
		ys[constants[127]] = constants[57];
		ys[constants[129]] = constants[27];
		ys[constants[94]] = constants[243];
		ys[constants[132]] = constants[255];
		ys[constants[133]] = constants[256];
		ys[constants[134]] = constants[230];
		ys[constants[136]] = constants[179];
		ys[constants[138]] = constants[178];
		ys[constants[140]] = constants[191];
		ys[constants[141]] = constants[170];
		ys[constants[142]] = constants[44];
		ys[constants[131]] = constants[135];
		ys[constants[143]] = constants[46];
		ys[constants[144]] = constants[17];
		ys[constants[145]] = constants[16];
		ys[constants[146]] = constants[16];
		ys[constants[147]] = constants[16];
		ys[constants[148]] = constants[16];
		ys[constants[111]] = constants[16];
		ys[constants[149]] = constants[16];
		ys[constants[150]] = constants[16];
		ys[constants[74]] = constants[16];
		ys[constants[114]] = constants[16];
		ys[constants[151]] = constants[16];
		ys[constants[152]] = constants[16];
		ys[constants[153]] = constants[16];
		ys[constants[154]] = constants[16];
		ys[constants[155]] = constants[16];
		ys[constants[35]] = constants[16];
		ys[constants[156]] = constants[16];
		ys[constants[65]] = constants[16];
		ys[constants[157]] = constants[16];
		ys[constants[95]] = constants[16];
		ys[constants[158]] = constants[16];
		ys[constants[159]] = constants[16];
		ys[constants[160]] = constants[16];
		ys[constants[161]] = constants[16];
		ys[constants[162]] = constants[16];
		ys[constants[163]] = constants[16];
		ys[constants[99]] = constants[16];
		ys[constants[24]] = constants[16];
		ys[constants[164]] = constants[16];
		ys[constants[165]] = constants[16];
		ys[constants[166]] = constants[16];
		ys[constants[167]] = constants[16];
		ys[constants[168]] = constants[16];
		ys[constants[169]] = constants[16];
		ys[constants[170]] = constants[16];
		ys[constants[171]] = constants[16];
		ys[constants[172]] = constants[16];
		ys[constants[173]] = constants[16];
		ys[constants[76]] = constants[16];
		ys[constants[174]] = constants[16];
		ys[constants[175]] = constants[16];
		ys[constants[115]] = constants[16];
		ys[constants[176]] = constants[16];
		ys[constants[63]] = constants[16];
		ys[constants[97]] = constants[16];
		ys[constants[177]] = constants[16];
		ys[constants[178]] = constants[16];
		ys[constants[179]] = constants[16];
		ys[constants[180]] = constants[16];
		ys[constants[181]] = constants[16];
		ys[constants[182]] = constants[16];
		ys[constants[183]] = constants[16];
		ys[constants[44]] = constants[16];
		ys[constants[135]] = constants[16];
		ys[constants[184]] = constants[16];
		ys[constants[185]] = constants[16];
		ys[constants[186]] = constants[16];
		ys[constants[187]] = constants[16];
		ys[constants[188]] = constants[16];
		ys[constants[189]] = constants[16];
		ys[constants[190]] = constants[16];
		ys[constants[101]] = constants[16];
		ys[constants[191]] = constants[16];
		ys[constants[192]] = constants[16];
		ys[constants[193]] = constants[16];
		ys[constants[194]] = constants[16];
		ys[constants[195]] = constants[16];
		ys[constants[40]] = constants[16];
		ys[constants[196]] = constants[16];
		ys[constants[120]] = constants[16];
		ys[constants[197]] = constants[16];
		ys[constants[198]] = constants[16];
		ys[constants[199]] = constants[16];
		ys[constants[200]] = constants[16];
		ys[constants[128]] = constants[16];
		ys[constants[46]] = constants[16];
		ys[constants[201]] = constants[16];
		ys[constants[202]] = constants[16];
		ys[constants[203]] = constants[16];
		ys[constants[204]] = constants[16];
		ys[constants[205]] = constants[16];
		ys[constants[103]] = constants[16];
		ys[constants[206]] = constants[16];
		ys[constants[39]] = constants[16];
		ys[constants[207]] = constants[16];
		ys[constants[119]] = constants[16];
		ys[constants[208]] = constants[16];
		ys[constants[33]] = constants[16];
		ys[constants[209]] = constants[16];
		ys[constants[210]] = constants[16];
		ys[constants[211]] = constants[16];
		ys[constants[212]] = constants[16];
		ys[constants[213]] = constants[16];
		ys[constants[214]] = constants[16];
		ys[constants[215]] = constants[16];
		ys[constants[216]] = constants[16];
		ys[constants[217]] = constants[16];
		ys[constants[218]] = constants[16];
		ys[constants[219]] = constants[16];
		ys[constants[220]] = constants[16];
		ys[constants[48]] = constants[16];
		ys[constants[41]] = constants[16];
		ys[constants[105]] = constants[16];
		ys[constants[221]] = constants[16];
		ys[constants[222]] = constants[16];
		ys[constants[223]] = constants[16];
		ys[constants[117]] = constants[16];
		ys[constants[224]] = constants[16];
		ys[constants[225]] = constants[16];
		ys[constants[226]] = constants[16];
		ys[constants[227]] = constants[16];
		ys[constants[228]] = constants[16];
		ys[constants[229]] = constants[16];
		ys[constants[230]] = constants[16];
		ys[constants[79]] = constants[16];
		ys[constants[231]] = constants[16];
		ys[constants[232]] = constants[16];
		ys[constants[233]] = constants[16];
		ys[constants[234]] = constants[16];
		ys[constants[235]] = constants[16];
		// After this, findSelectedIndex and paint can index both tables with any value below
		// constants[38].
		MapScreen.actorPosYStart = ys;
	}

	/**
	 * Undoes show's resource swap. It drops the map images so the collector can reclaim them, then
	 * reloads the sprite sheet and the font images that show cleared. The images are nulled before
	 * System.gc so the collection can free them.
	 */
	public final void release() {
		super.release();
		MapScreen.backgroundImage = null;
		MapScreen.markerImage = null;
		System.gc();
		// Defaults state is released here and cleared again on the next show.
		Defaults.releaseAll();
		// Sprite and font images come back only after the map images are gone, which keeps both
		// sets from being held at once.
		SpriteSheet.loadImages();
		BitmapFont.fontRed.loadImage();
		BitmapFont.fontTiny.loadImage();
		BitmapFont.fontQuote.loadImage();
		BitmapFont.fontStatus.loadImage();
		BitmapFont.fontStatus.loadImage();
		BitmapFont.fontPrompt.loadImage();
		BitmapFont.fontGold.loadImage();
		BitmapFont.fontMenu.loadImage();
		BitmapFont.fontHud.loadImage();
		BitmapFont.fontNumber.loadImage();
		BitmapFont.fontLabel.loadImage();
		BitmapFont.fontBody.loadImage();
		BitmapFont.fontCaption.loadImage();
		BitmapFont.fontTitle.loadImage();
		BitmapFont.fontError.loadImage();
	}

	/**
	 * Prepares the screen each time it is shown. It frees sprites and fonts, loads the three map
	 * images if needed, centres the location origin, positions the cursor and scroll, and then
	 * records the current slot as Defaults.lastSlot.
	 */
	public final void show() {
		super.show();
		// Sprite images are released before the map images are loaded, which lowers peak memory.
		SpriteSheet.releaseImages();
		Defaults.clearState();
		// Rebuilds the soft keys because initPositions may have set leftSoftKey to null while
		// paused.
		super.rightSoftKey = new MenuItem(StringTable.rightLabel, this, constants[1], null);
		super.centerSoftKey = new MenuItem(StringTable.centerLabel, this, constants[2], null);
		super.leftSoftKey = new MenuItem(StringDecryptor.decrypt(""), this, constants[3], null);
		// Loads the images only when backgroundImage is null, which happens on first use or after
		// release or initStaticData. The cached width and height are refreshed only on this path.
		if (isNull(MapScreen.backgroundImage)) {
			MapScreen.backgroundImage = ImageLoader.loadImage(StringDecryptor.decrypt(""));
			MapScreen.markerImage = ImageLoader.loadImage(StringDecryptor.decrypt(""));
			MapScreen.cursorImage = ImageLoader.loadImage(StringDecryptor.decrypt(""));
			MapScreen.imageWidth = ScaledGraphics.getImageWidth(MapScreen.backgroundImage);
			MapScreen.imageHeight = ScaledGraphics.getImageHeight(MapScreen.backgroundImage);
		}
		// Centres the table origin horizontally when the image is narrower than the screen, then
		// shifts it left by constants[8]. For example, centerX 160 and width 200 give 160 - 100 -
		// constants[8]. Otherwise xstart keeps its previous value.
		if (isGreaterThan(GameScreen.screenWidth, MapScreen.imageWidth)) {
			MapScreen.xstart = GameScreen.centerX - MapScreen.imageWidth / constants[4] - constants[8];
		}
		// Same vertical centring without the extra shift. For example, centerY 120 and height 180
		// give 30.
		if (isGreaterThan(GameScreen.screenHeight, MapScreen.imageHeight)) {
			MapScreen.ystart = GameScreen.centerY - MapScreen.imageHeight / constants[4];
		}
		// initPositions must come after xstart and ystart are final, because the unpaused cursor
		// and clamp bounds add them.
		this.initPositions();
		// Selection is resolved against the cursor that initPositions just placed.
		findSelectedIndex();
		// Clears every font image so its memory can be collected by the System.gc that follows.
		// release reloads them.
		BitmapFont.fontRed.image = null;
		BitmapFont.fontTiny.image = null;
		BitmapFont.fontQuote.image = null;
		BitmapFont.fontStatus.image = null;
		BitmapFont.fontStatus.image = null;
		BitmapFont.fontPrompt.image = null;
		BitmapFont.fontGold.image = null;
		BitmapFont.fontMenu.image = null;
		BitmapFont.fontHud.image = null;
		BitmapFont.fontNumber.image = null;
		BitmapFont.fontLabel.image = null;
		BitmapFont.fontBody.image = null;
		BitmapFont.fontCaption.image = null;
		BitmapFont.fontTitle.image = null;
		BitmapFont.fontError.image = null;
		System.gc();
		// Records the slot that was current when the map opened.
		Defaults.lastSlot = Defaults.selectedSlot;
	}

	/**
	 * Per-frame logic, run in this order: frame counter, scroll easing, key movement, hover
	 * lookup, pointer drag and tap handling, and touch layout of the soft keys.
	 */
	public final void update() {
		super.update();
		// Pre-increments frame by one and wraps it to constants[0] once the new value exceeds
		// constants[28].
		if (isGreaterThan(MapScreen.frame += constants[16], constants[28])) {
			MapScreen.frame = constants[0];
		}
		// ease the view toward the target scroll position
		if (!isEqual(MapScreen.scrollX, MapScreen.targetScrollX)
				|| notEqual(MapScreen.scrollY, MapScreen.targetScrollY)) {
			// The left shift by constants[16] (1) doubles the remaining distance. For example,
			// scrollX 0 and target 50 add 100 to xoffsetStep this frame.
			MapScreen.scrollDeltaX = MapScreen.targetScrollX - MapScreen.scrollX << constants[16];
			MapScreen.scrollDeltaY = MapScreen.targetScrollY - MapScreen.scrollY << constants[16];
			MapScreen.xoffsetStep += MapScreen.scrollDeltaX;
			// Moves the scroll by the accumulator shifted right by constants[29], so large
			// distances move quickly and small ones take several frames. The AND on the next line
			// trims the accumulator before it is reused.
			MapScreen.scrollX += MapScreen.xoffsetStep >> constants[29];
			MapScreen.xoffsetStep &= constants[30];
			MapScreen.yoffsetStep += MapScreen.scrollDeltaY;
			MapScreen.scrollY += MapScreen.yoffsetStep >> constants[29];
			MapScreen.yoffsetStep &= constants[30];
			// Clamps the eased scroll into 0..max. A target outside that range therefore stops the
			// view at the edge.
			if (isNegative(MapScreen.scrollX)) {
				MapScreen.scrollX = constants[0];
			}
			if (isGreaterThan(MapScreen.scrollX, MapScreen.maxScrollX)) {
				MapScreen.scrollX = MapScreen.maxScrollX;
			}
			if (isNegative(MapScreen.scrollY)) {
				MapScreen.scrollY = constants[0];
			}
			if (isGreaterThan(MapScreen.scrollY, MapScreen.maxScrollY)) {
				MapScreen.scrollY = MapScreen.maxScrollY;
			}
		}
		// Set by any direction key below, so that scrolling and reselection happen once per frame
		// rather than once per key.
		boolean keyMoved = constants[0] != 0;
		if (isNonZero(GameScreen.keyPressed[constants[4]] ? 1 : 0)) {
			// The key at index constants[4] (2) lowers Y by constants[29], but never below ystart
			// - constants[12]. The compound assignment changes the cursor before the bound is
			// checked.
			if (isLessThan(MapScreen.mapCursorY -= constants[29], MapScreen.ystart - constants[12])) {
				MapScreen.mapCursorY = MapScreen.ystart - constants[12];
			}
			keyMoved = constants[16] != 0;
		}
		if (isNonZero(GameScreen.keyPressed[constants[18]] ? 1 : 0)) {
			// The key at index constants[18] raises Y, bounded by clampMaxY, which initPositions
			// computes per mode.
			if (isGreaterThan(MapScreen.mapCursorY += constants[29], this.clampMaxY)) {
				MapScreen.mapCursorY = this.clampMaxY;
			}
			keyMoved = constants[16] != 0;
		}
		if (isNonZero(GameScreen.keyPressed[constants[29]] ? 1 : 0)) {
			if (isLessThan(MapScreen.mapCursorX -= constants[29], MapScreen.xstart - constants[12])) {
				MapScreen.mapCursorX = MapScreen.xstart - constants[12];
			}
			keyMoved = constants[16] != 0;
		}
		if (isNonZero(GameScreen.keyPressed[constants[31]] ? 1 : 0)) {
			if (isGreaterThan(MapScreen.mapCursorX += constants[29], this.clampMaxX)) {
				MapScreen.mapCursorX = this.clampMaxX;
			}
			keyMoved = constants[16] != 0;
		}
		// After a key move, the target is set so the cursor sits at the screen centre, and the
		// location under it is looked up.
		if (isNonZero(keyMoved ? 1 : 0)) {
			MapScreen.targetScrollX = MapScreen.mapCursorX - GameScreen.centerX;
			MapScreen.targetScrollY = MapScreen.mapCursorY - GameScreen.centerY;
			findSelectedIndex();
		}
		// The controller result is not used here. hovered comes from Board.getSelectedIndex and
		// may be negative, which paint treats as "nothing hovered".
		Board.getController();
		MapScreen.hovered = Board.getSelectedIndex();
		// A new pointer movement counts as the start of a drag only when cameraY is above
		// screenHeight - offsetY. Presses lower on the screen are left for the soft keys.
		// Consuming cursorMoved stops the start from repeating next frame.
		if (isNonZero(GameScreen.cursorMoved ? 1 : 0)
				&& isLessThan(GameScreen.cameraY, GameScreen.screenHeight - GameScreen2.offsetY)) {
			GameScreen.cursorMoved = constants[0] != 0;
			this.wasDragging = constants[16] != 0;
			this.lastPointerX = GameScreen.cameraX;
			this.lastPointerY = GameScreen.cameraY;
		} else if (isNonZero(GameScreen.inputLocked ? 1 : 0) && isNonZero(this.wasDragging ? 1 : 0)) {
			MapScreen.targetScrollX -= GameScreen.cameraX - this.lastPointerX;
			MapScreen.targetScrollY -= GameScreen.cameraY - this.lastPointerY;
			if (isNegative(MapScreen.targetScrollX)) {
				MapScreen.targetScrollX = constants[0];
			}
			if (isNegative(MapScreen.targetScrollY)) {
				MapScreen.targetScrollY = constants[0];
			}
			if (isGreaterThan(MapScreen.targetScrollX, MapScreen.maxScrollX)) {
				MapScreen.targetScrollX = MapScreen.maxScrollX;
			}
			if (isGreaterThan(MapScreen.targetScrollY, MapScreen.maxScrollY)) {
				MapScreen.targetScrollY = MapScreen.maxScrollY;
			}
			MapScreen.scrollX = MapScreen.targetScrollX;
			MapScreen.scrollY = MapScreen.targetScrollY;
			// Stores the pointer so the next frame measures only its new movement.
			this.lastPointerX = GameScreen.cameraX;
			this.lastPointerY = GameScreen.cameraY;
		}
		// A pending input ends the gesture. It always clears wasDragging and inputPending, and
		// moves the cursor only when the press was short.
		if (isNonZero(GameScreen.inputPending ? 1 : 0)) {
			// These are signed differences between the cursor and the camera point. Both must be
			// below constants[12] for the press to count as a tap.
			final int dragX = GameScreen.cursorX - GameScreen.cameraX;
			final int dragY = GameScreen.cursorY - GameScreen.cameraY;
			// a short press moves the cursor to the tapped point
			if (isLessThan(dragX, constants[12]) && isLessThan(dragY, constants[12])) {
				// Converts the tap from screen space to map space by adding the scroll, then moves
				// it up and left by constants[18] to set the cursor there.
				MapScreen.mapCursorX = MapScreen.scrollX + GameScreen.cursorX - constants[18];
				MapScreen.mapCursorY = MapScreen.scrollY + GameScreen.cursorY - constants[18];
				findSelectedIndex();
			}
			this.wasDragging = constants[0] != 0;
			GameScreen.inputPending = constants[0] != 0;
		}
		// On touch devices at least constants[32] wide, the soft keys are laid out around half the
		// screen width and share one y, constants[7] above the bottom. For example, width 320 puts
		// them at 160 - constants[33], 160 - constants[34] and 160 + constants[35].
		if (isNonZero(GameScreen.isTouchDevice ? 1 : 0)
				&& greaterOrEqual(GameScreen.screenWidth, constants[32])) {
			super.leftSoftKey.x = GameScreen.screenWidth / constants[4] - constants[33];
			super.centerSoftKey.x = GameScreen.screenWidth / constants[4] - constants[34];
			super.rightSoftKey.x = GameScreen.screenWidth / constants[4] + constants[35];
			super.rightSoftKey.y = (super.centerSoftKey.y = (super.leftSoftKey.y = GameScreen.screenHeight - constants[7]));
		}
	}

	/**
	 * Clears the screen, then draws one of the two modes in the scrolled space, the soft keys
	 * through super.paint, and finally the overlays that do not scroll. markerShown records
	 * whether any marker was drawn, and it chooses between the footer text and the hint text.
	 */
	public final void paint(final ScaledGraphics scaledGraphics) {
		boolean markerShown = constants[0] != 0;
		scaledGraphics.setColor(constants[0]);
		scaledGraphics.fillRect(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
		// The first translate adds a fixed margin of constants[12]. The second applies the scroll,
		// so later coordinates are in map space.
		scaledGraphics.translate(constants[12], constants[12]);
		scaledGraphics.translate(-MapScreen.scrollX, -MapScreen.scrollY);
		// Paused mode: pointerImage is the base, and every dot position is a board coordinate
		// divided by constants[8] and placed relative to offsetX/offsetY9.
		if (isNonZero(this.paused ? 1 : 0)) {
			scaledGraphics.drawImage(Defaults.pointerImage, this.offsetX, this.offsetY9, constants[0]);
			// Each actor dot is coloured by comparing kindCode with the player's count. For a
			// count of 10, kindCode 7 uses constants[13], 13 uses constants[14], and 8 to 12 use
			// constants[15], because constants[4] is 2.
			for (int index = constants[0]; isLessThan(index, Board.actors.size()); ++index) {
				final Actor actor = (Actor) Board.actors.elementAt(index);
				final int dotX = actor.posX / constants[8];
				final int dotY = actor.posY / constants[8];
				if (isLessThan(actor.kindCode, Actor2.getInstance().count - constants[4])) {
					scaledGraphics.setColor(constants[13]);
				} else if (isGreaterThan(actor.kindCode, Actor2.getInstance().count + constants[4])) {
					scaledGraphics.setColor(constants[14]);
				} else {
					scaledGraphics.setColor(constants[15]);
				}
				// Draws a square constants[17] (3) pixels wide, starting one pixel above and left
				// of the dot, so it is centred on the dot.
				scaledGraphics.fillRect(this.offsetX + dotX - constants[16], this.offsetY9 + dotY - constants[16],
						constants[17], constants[17]);
			}
			// Draws notices that have a target other than the player. Those whose target is null
			// or the player are skipped.
			for (int index = constants[0]; isLessThan(index, Board.notices.size()); ++index) {
				final Notice notice = (Notice) Board.notices.elementAt(index);
				if (isNonNull(notice.target) && notSameRef(notice.target, Actor2.getInstance())) {
					final int dotX = notice.target.posX / constants[8];
					final int dotY = notice.target.posY / constants[8];
					// The notice marks blink: they are drawn only while frameCounter modulo
					// constants[12] is below constants[18]. Each is an outer square constants[20]
					// wide with a three-pixel inner square.
					if (isLessThan(GameScreen.frameCounter % constants[12], constants[18])) {
						scaledGraphics.setColor(constants[19]);
						scaledGraphics.fillRect(this.offsetX + dotX - constants[4], this.offsetY9 + dotY - constants[4],
								constants[20], constants[20]);
						scaledGraphics.setColor(constants[21]);
						scaledGraphics.fillRect(this.offsetX + dotX - constants[16], this.offsetY9 + dotY - constants[16],
								constants[17], constants[17]);
					}
				}
			}
			// Board.rebuildIndex is called before the unit list is read. Board.getController's
			// return value is not used.
			Board.getController();
			Board.rebuildIndex();
			// Every unit gets the two-square mark and a marker image, and sets markerShown, so the
			// footer is skipped whenever a unit exists.
			for (int index = constants[0]; isLessThan(index, Game.units.size()); ++index) {
				final Unit unit = (Unit) Game.units.elementAt(index);
				final int dotX = unit.posX / constants[8];
				final int dotY = unit.posY / constants[8];
				scaledGraphics.setColor(constants[19]);
				scaledGraphics.fillRect(this.offsetX + dotX - constants[4], this.offsetY9 + dotY - constants[4],
						constants[20], constants[20]);
				scaledGraphics.setColor(constants[21]);
				scaledGraphics.fillRect(this.offsetX + dotX - constants[16], this.offsetY9 + dotY - constants[16],
						constants[17], constants[17]);
				scaledGraphics.drawImage(MapScreen.markerImage, this.offsetX + dotX, this.offsetY9 + dotY,
						constants[17]);
				markerShown = constants[16] != 0;
			}
			// The loop counter is cast back to byte after each increment.
			for (int index = constants[0]; isLessThan(index, Defaults.regions.size()); index = (byte) (index
					+ constants[16])) {
				final Region region = (Region) Defaults.regions.elementAt(index);
				// The region point is (left + width) halved and then scaled. For example, left 100
				// and width 60 give 80 before the division by constants[8].
				final int dotX = (region.left + region.width) / constants[4] / constants[8];
				final int dotY = (region.top + region.height) / constants[4] / constants[8];
				if (isLessThan(GameScreen.frameCounter % constants[12], constants[18])) {
					scaledGraphics.setColor(constants[0]);
					scaledGraphics.fillRect(this.offsetX + dotX - constants[4], this.offsetY9 + dotY - constants[4],
							constants[20], constants[20]);
					scaledGraphics.setColor(constants[19]);
					scaledGraphics.fillRect(this.offsetX + dotX - constants[16], this.offsetY9 + dotY - constants[16],
							constants[17], constants[17]);
				}
			}
			// The player square is always drawn. Its inner square shows only while frameCounter
			// modulo constants[12] exceeds constants[20], so it blinks against the notice phase.
			final int playerX = Actor2.getInstance().posX / constants[8];
			final int playerY = Actor2.getInstance().posY / constants[8];
			scaledGraphics.setColor(constants[19]);
			scaledGraphics.fillRect(this.offsetX + playerX - constants[4], this.offsetY9 + playerY - constants[4],
					constants[20], constants[20]);
			if (isGreaterThan(GameScreen.frameCounter % constants[12], constants[20])) {
				scaledGraphics.setColor(constants[22]);
				scaledGraphics.fillRect(this.offsetX + playerX - constants[16], this.offsetY9 + playerY - constants[16],
						constants[17], constants[17]);
			}
			// The cursor image is drawn constants[4] (2) pixels left of the cursor point.
			scaledGraphics.drawImage(MapScreen.cursorImage, MapScreen.mapCursorX - constants[4], MapScreen.mapCursorY,
					constants[0]);
			super.paint(scaledGraphics);
			// The footer text appears only when no unit marker was drawn in this mode.
			if (isZero(markerShown ? 1 : 0)) {
				BitmapFont.fontInfo.drawText(scaledGraphics, Defaults.footerText, constants[12],
						GameScreen.screenHeight - constants[23], constants[0]);
			}
		} else {
			// Unpaused mode: anchors the background by which of its dimensions are smaller than
			// the screen. If both are smaller it is centred, if only one is smaller it is centred
			// on that axis, and otherwise it is drawn at the origin.
			if (isGreaterThan(GameScreen.screenWidth, MapScreen.imageWidth)
					&& isGreaterThan(GameScreen.screenHeight, MapScreen.imageHeight)) {
				scaledGraphics.drawImage(MapScreen.backgroundImage, GameScreen.centerX, GameScreen.centerY,
						ConstantTable.valueG);
			} else if (isGreaterThan(GameScreen.screenWidth, MapScreen.imageWidth)) {
				scaledGraphics.drawImage(MapScreen.backgroundImage, GameScreen.centerX, constants[0],
						ConstantTable.valueA3);
			} else if (isGreaterThan(GameScreen.screenHeight, MapScreen.imageHeight)) {
				scaledGraphics.drawImage(MapScreen.backgroundImage, constants[0], GameScreen.centerY,
						ConstantTable.valueH11);
			} else {
				scaledGraphics.drawImage(MapScreen.backgroundImage, constants[0], constants[0], constants[0]);
			}
			// Labels and markers are drawn only when Defaults.selectedSlot is a valid index into
			// Defaults.labels. The location tables are then indexed with that same value.
			if (isLessThan(Defaults.selectedSlot, Defaults.labels.length)
					&& isNonNegative(Defaults.selectedSlot)) {
				int textAlign = constants[0];
				// A slot whose X and Y both equal constants[16] has no map location, so it gets no
				// tile, and its label keeps the alignment constants[0].
				if (!isEqual(MapScreen.actorPosXStart[Defaults.selectedSlot], constants[16])
						|| notEqual(MapScreen.actorPosYStart[Defaults.selectedSlot], constants[16])) {
					int slotAlign;
					// Text alignment follows the location's X: below constants[24] uses
					// constants[0], above constants[25] uses constants[16], and otherwise
					// constants[4]. The same rule is repeated for the hovered and selected labels.
					if (isLessThan(MapScreen.actorPosXStart[Defaults.selectedSlot], constants[24])) {
						slotAlign = constants[0];
					} else if (isGreaterThan(MapScreen.actorPosXStart[Defaults.selectedSlot], constants[25])) {
						slotAlign = constants[16];
					} else {
						slotAlign = constants[4];
					}
					textAlign = slotAlign;
					GameScreen.drawTileAt(MapScreen.actorPosXStart[Defaults.selectedSlot] + MapScreen.xstart,
							MapScreen.actorPosYStart[Defaults.selectedSlot] + MapScreen.ystart, scaledGraphics);
				}
				int textY = constants[0];
				// A hovered slot takes priority. Its label is drawn constants[5] above the
				// location in fontInfo, a marker is placed there, and textY records the label's
				// row for the overlap check below.
				if (isNonNegative(MapScreen.hovered)) {
					int hoverAlign;
					if (isLessThan(MapScreen.actorPosXStart[MapScreen.hovered], constants[24])) {
						hoverAlign = constants[0];
					} else if (isGreaterThan(MapScreen.actorPosXStart[MapScreen.hovered], constants[25])) {
						hoverAlign = constants[16];
					} else {
						hoverAlign = constants[4];
					}
					BitmapFont.fontInfo.drawTextShadowed(scaledGraphics, Defaults.labels[MapScreen.hovered],
							MapScreen.actorPosXStart[MapScreen.hovered] + MapScreen.xstart,
							MapScreen.actorPosYStart[MapScreen.hovered] + MapScreen.ystart - constants[5], hoverAlign,
							BitmapFont.fontKey);
					scaledGraphics.drawImage(MapScreen.markerImage,
							MapScreen.actorPosXStart[MapScreen.hovered] + MapScreen.xstart,
							MapScreen.actorPosYStart[MapScreen.hovered] + MapScreen.ystart, constants[17]);
					markerShown = constants[16] != 0;
					// textY is kept in table coordinates without ystart, matching labelY below, so
					// the two can be compared directly.
					textY = MapScreen.actorPosYStart[MapScreen.hovered] - constants[5];
				} else if (!isEqual(MapScreen.actorPosXStart[Defaults.selectedSlot], constants[16])
						|| notEqual(MapScreen.actorPosYStart[Defaults.selectedSlot], constants[16])) {
					// With nothing hovered, the current slot's own label is drawn instead, if the
					// slot has a location.
					textY = MapScreen.actorPosYStart[Defaults.selectedSlot] - constants[5];
					BitmapFont.fontJoin.drawTextShadowed(scaledGraphics, Defaults.labels[Defaults.selectedSlot],
							MapScreen.actorPosXStart[Defaults.selectedSlot] + MapScreen.xstart,
							MapScreen.actorPosYStart[Defaults.selectedSlot] + MapScreen.ystart - constants[5],
							textAlign, BitmapFont.fontKey);
				}
				// Each equipment entry whose end field is a valid table index gets a marker at
				// that location. Entries with other values are skipped.
				for (int index = constants[0]; isLessThan(index, Actor2.getInstance().equipment.size()); ++index) {
					final ChatEntry chatEntry = (ChatEntry) Actor2.getInstance().equipment.elementAt(index);
					if (isNonNegative(chatEntry.end) && isLessThan(chatEntry.end, MapScreen.actorPosXStart.length)) {
						scaledGraphics.drawImage(MapScreen.markerImage,
								MapScreen.actorPosXStart[chatEntry.end] + MapScreen.xstart,
								MapScreen.actorPosYStart[chatEntry.end] + MapScreen.ystart, constants[17]);
					}
				}
				// A third label is drawn for the selected slot only when it differs from the label
				// already shown. That means it must differ from selectedSlot when nothing is
				// hovered, or from hovered when something is.
				if (isNonNegative(MapScreen.selected)
						&& (isNegative(MapScreen.hovered) && !isEqual(Defaults.selectedSlot, MapScreen.selected)
								|| isNonNegative(MapScreen.hovered)
										&& notEqual(MapScreen.selected, MapScreen.hovered))) {
					int selectedAlign;
					if (isLessThan(MapScreen.actorPosXStart[MapScreen.selected], constants[24])) {
						selectedAlign = constants[0];
					} else if (isGreaterThan(MapScreen.actorPosXStart[MapScreen.selected], constants[25])) {
						selectedAlign = constants[16];
					} else {
						selectedAlign = constants[4];
					}
					final int labelX = MapScreen.actorPosXStart[MapScreen.selected];
					int labelY;
					// keep the label clear of the one already drawn
					if (isGreaterThan(labelY = MapScreen.actorPosYStart[MapScreen.selected] - constants[5], textY)
							&& isLessThan(labelY - textY, constants[26])) {
						// For example, with textY 100 and labelY 110, a gap of 10 below
						// constants[26] pushes the label down to 150.
						labelY += 40;
					}
					// A label just above the first one is nudged up by 5. For example, labelY 97
					// and textY 100 give 92 when 3 is below constants[5].
					if (isLessThan(labelY, textY) && isLessThan(textY - labelY, constants[5])) {
						labelY -= 5;
					}
					BitmapFont.fontJoin.drawTextShadowed(scaledGraphics, Defaults.labels[MapScreen.selected],
							labelX + MapScreen.xstart, labelY + MapScreen.ystart, selectedAlign, BitmapFont.fontKey);
				}
			}
			scaledGraphics.drawImage(MapScreen.cursorImage, MapScreen.mapCursorX - constants[4], MapScreen.mapCursorY,
					constants[0]);
			// Translates back to the origin so that super.paint draws the soft keys in screen
			// space. After this point, coordinates no longer include scroll or margin.
			scaledGraphics.translate(-scaledGraphics.getOriginX(), -scaledGraphics.getOriginY());
			super.paint(scaledGraphics);
		}
		// Only positive indexes get the number text, so slot 0 and "none" (-1) show nothing. The
		// text is a decrypted prefix followed by the index.
		if (isPositive(MapScreen.selected)) {
			// The number text moves down to constants[27] when the marker hint is shown, and sits
			// at constants[20] otherwise.
			final int selectionTextY = isNonZero(markerShown ? 1 : 0) ? constants[27] : constants[20];
			BitmapFont.fontJoin.drawTextShadowed(scaledGraphics,
					new StringBuffer().append(StringDecryptor.decrypt("")).append(MapScreen.selected).toString(),
					constants[20], selectionTextY, constants[0], BitmapFont.fontKey);
		}
		// When any marker was drawn, a sample marker and StringTable.hintText are drawn at fixed
		// positions, since the translation has been reset by now.
		if (isNonZero(markerShown ? 1 : 0)) {
			scaledGraphics.drawImage(MapScreen.markerImage, constants[12], constants[12], constants[17]);
			BitmapFont.fontInfo.drawText(scaledGraphics, StringTable.hintText, constants[5], constants[20],
					constants[0]);
		}
	}

	/**
	 * Packet input is ignored by this screen.
	 */
	public final void sendItem(final DataPacket packet) {}

	/**
	 * Name/value pairs are ignored by this screen.
	 */
	public final void sendPair(final String name, final String value) {}

	/**
	 * Handles soft-key commands. 1000 hands control back to the board controller, 1001 switches
	 * mode, 14004 acts on the selected slot, and other codes are ignored.
	 */
	public final void sendIndexed(final int command, final Object data) {
		switch (command) {
		case 1000: {
			// If the player has no positive hit points, or its state equals constants[37], the
			// board controller's centre item replaces this screen's centre key and hit points are
			// forced to constants[0]. For example, hitPoints -3 becomes that value before the
			// controller is shown.
			if (!isPositive(Actor2.getInstance().hitPoints) || isEqual(Actor2.getInstance().state, constants[37])) {
				super.centerSoftKey = Board.getController().centerItem;
				Actor2.getInstance().hitPoints = constants[0];
			}
			Board.getController().show();
			return;
		}
		case 1001: {
			// Toggles paused and then recomputes offsets, scroll bounds and cursor for the new
			// mode. initPositions also adds or removes the left soft key.
			final int toggled = isZero(this.paused ? 1 : 0) ? constants[16] : constants[0];
			this.paused = (toggled & 1) != 0;
			this.initPositions();
			return;
		}
		case 14004:
			// Passes the slot under the cursor, which may be constants[36] (-1) when the cursor is
			// over no location.
			Defaults.selectCommand(MapScreen.selected);
			break;
		default:
			break;
		}
	}

	/**
	 * No action for the argument-free send.
	 */
	public final void send() {}

	// selects the location lying under the cursor, or -1 if none
	private static void findSelectedIndex() {
		// Starts from "none" so that a failed search leaves -1. The loop returns at the first slot
		// within range, so lower indexes win when locations overlap.
		MapScreen.selected = constants[36];
		for (int i = constants[0]; isLessThan(i, MapScreen.actorPosXStart.length); ++i) {
			// A slot matches when the cursor is less than constants[12] away on each axis,
			// measured against the slot plus the current origin. For example, with xstart 0, a
			// cursor at (105, 60) matches a slot at (100, 58) if constants[12] exceeds 5.
			if (isLessThan(Trig.absValue(MapScreen.mapCursorX - (MapScreen.actorPosXStart[i] + MapScreen.xstart)),
					constants[12])
					&& isLessThan(Trig.absValue(MapScreen.mapCursorY - (MapScreen.actorPosYStart[i] + MapScreen.ystart)),
							constants[12])) {
				MapScreen.selected = i;
				return;
			}
		}
	}

	/**
	 * Recomputes the mode-dependent layout: pointerImage offsets, scroll and cursor bounds, and
	 * the cursor's start position. It resets scroll to the top-left and aims the target at the
	 * cursor, so the next updates ease the view there.
	 */
	private void initPositions() {
		// In paused mode, the left soft key is removed. Otherwise a fresh one is created.
		if (isNonZero(this.paused ? 1 : 0)) {
			super.leftSoftKey = null;
		} else {
			super.leftSoftKey = new MenuItem(StringDecryptor.decrypt(""), this, constants[3], null);
		}
		final int mapWidth = ScaledGraphics.getImageWidth(Defaults.pointerImage);
		// Centres pointerImage. For example, screen width 240 and image width 180 give 30.
		// offsetY9 reserves constants[5] at the bottom before centring.
		this.offsetX = (GameScreen.screenWidth - mapWidth) / constants[4];
		this.offsetY9 = (GameScreen.screenHeight - constants[5] - ScaledGraphics.getImageHeight(Defaults.pointerImage))
				/ constants[4];
		if (isNegative(this.offsetX)) {
			this.offsetX = constants[0];
		}
		if (isNegative(this.offsetY9)) {
			this.offsetY9 = constants[0];
		}
		// In paused mode, the bounds come from pointerImage's size plus margins, the cursor bounds
		// are raised to at least the screen size, and the cursor starts at the player's scaled
		// position.
		if (isNonZero(this.paused ? 1 : 0)) {
			MapScreen.maxScrollX = mapWidth + constants[5] - GameScreen.screenWidth;
			MapScreen.maxScrollY = ScaledGraphics.getImageHeight(Defaults.pointerImage) + constants[6]
					- GameScreen.screenHeight;
			this.clampMaxX = mapWidth + constants[5];
			this.clampMaxY = ScaledGraphics.getImageHeight(Defaults.pointerImage) + constants[6];
			if (isLessThan(this.clampMaxY, GameScreen.screenHeight - constants[7])) {
				this.clampMaxY = GameScreen.screenHeight - constants[7];
			}
			if (isLessThan(this.clampMaxX, GameScreen.screenWidth)) {
				this.clampMaxX = GameScreen.screenWidth;
			}
			MapScreen.mapCursorX = this.offsetX + Actor2.getInstance().posX / constants[8];
			MapScreen.mapCursorY = this.offsetY9 + Actor2.getInstance().posY / constants[8];
		} else {
			// In unpaused mode, the scroll range is a fixed extent of constants[9] minus the
			// screen size. The cursor starts on the current slot's location. Defaults.selectedSlot
			// must be a valid table index here, because this path does not range-check it.
			MapScreen.maxScrollX = constants[9] - GameScreen.screenWidth;
			MapScreen.maxScrollY = constants[9] - GameScreen.screenHeight;
			MapScreen.mapCursorX = MapScreen.actorPosXStart[Defaults.selectedSlot] + MapScreen.xstart;
			MapScreen.mapCursorY = MapScreen.actorPosYStart[Defaults.selectedSlot] + MapScreen.ystart;
			// Cursor bounds are the fixed sizes constants[10] and constants[11] shifted by the
			// origin.
			this.clampMaxX = constants[10] + MapScreen.xstart;
			this.clampMaxY = constants[11] + MapScreen.ystart;
		}
		// Both modes pull the bounds in by constants[12], matching the margin used for the lower
		// cursor bound in update.
		this.clampMaxX -= constants[12];
		this.clampMaxY -= constants[12];
		// A map smaller than the screen would give a negative range, so it is floored and that
		// axis does not scroll.
		if (isNegative(MapScreen.maxScrollX)) {
			MapScreen.maxScrollX = constants[0];
		}
		if (isNegative(MapScreen.maxScrollY)) {
			MapScreen.maxScrollY = constants[0];
		}
		// Scroll and target are both reset before the target is aimed at the cursor. The view
		// therefore always starts at the top-left when the mode or screen changes.
		MapScreen.scrollY = constants[0];
		MapScreen.scrollX = constants[0];
		MapScreen.targetScrollY = constants[0];
		MapScreen.targetScrollX = constants[0];
		MapScreen.targetScrollX = MapScreen.mapCursorX - GameScreen.centerX;
		MapScreen.targetScrollY = MapScreen.mapCursorY - GameScreen.centerY;
	}

	/**
	 * Has no body, so calling it has no effect.
	 */
	public static void clearCache() {}

	/**
	 * Allocates a new 257-entry table and fills every entry from integer expressions. The static
	 * initialiser runs it first, and initStaticData calls it again, so each call replaces the
	 * whole table.
	 */
	private static void initializeConstants() {
		constants = new int[257];
		constants[0] = (0xf0 ^ 0xa4) & ~(0x6e ^ 0x3a);
		constants[1] = ~0x3406 & 0x37ee;
		constants[2] = -(~0xea & 0x6ceb) & (~0x1004 & 0x7fed);
		constants[3] = -(~0x420b & 0x4b4f) & (~0 & 0x3ff7);
		// Entry 4 is the length of a two-space string, 2. It serves as the halving divisor and as
		// the alignment value.
		constants[4] = "  ".length();
		constants[5] = 0x46 ^ 0x52;
		constants[6] = 0x1d ^ 0x73 ^ (0x2b ^ 0x6d);
		constants[7] = 0x7a ^ 0x75 ^ (0xa8 ^ 0xbd);
		constants[8] = 0x41 ^ 0x4d;
		constants[9] = -(~0x1a & 0x129e) & (~0x820 & 0x1bf7);
		constants[10] = -(~0x1061 & 0x5cf7) & (~0x2220 & 0x6fff);
		constants[11] = ~0x2048 & 0x217e;
		constants[12] = 48 + 8 - -61 + 16 ^ 103 + 102 - 121 + 59;
		constants[13] = ~0x4404 & 0xaaeeae;
		constants[14] = -(~0x190c & 0x5f6f) & (~0x3115 & 0xff7777);
		constants[15] = ~0xae & 0xffffae;
		// Entry 16 is 1. It is the unit step, the placeholder coordinate and the value for "true".
		constants[16] = " ".length();
		// Entry 17 is 3, the side of the small dot squares.
		constants[17] = "   ".length();
		constants[18] = 0x16 ^ 0x1e;
		constants[19] = ~0 & 0xffffff;
		constants[20] = 6 ^ 3;
		constants[21] = -(0x2c ^ 0x7b) & (~0xa9 & 0xffff);
		constants[22] = 105 + 102 - 182 + 110 + (133 + 86 - 177 + 134) - (0xae ^ 0x91) + (0xbc ^ 0xbb);
		constants[23] = 0x23 ^ 0x5a ^ (0x54 ^ 0x3c);
		constants[24] = 24 + 29 - 23 + 168 ^ 17 + 59 - -63 + 23;
		constants[25] = (0x21 ^ 0x35) + "  ".length() - -(0xd5 ^ 0x9f) + (0x78 ^ 0x10);
		constants[26] = 91 + 25 - -29 + 36 ^ 41 + 109 - 39 + 60;
		constants[27] = 0x63 ^ 0x71;
		constants[28] = ~0x10cb & 0x37db;
		constants[29] = 0x4b ^ 0x4f;
		constants[30] = 3 ^ 0x38 ^ (0x3f ^ 0xb);
		constants[31] = 0x69 ^ 0x6f;
		constants[32] = -(~0x40 & 0x5adb) & (~0x2004 & 0x7bde);
		constants[33] = (0x2b ^ 0x20) + (0x4c ^ 2) - (0x60 ^ 0x6e) + (0x10 ^ 0x45);
		constants[34] = 0x1c ^ 0x3f;
		constants[35] = 7 ^ 0x5f;
		// Entry 36 is -1, the "nothing selected" result of findSelectedIndex.
		constants[36] = -" ".length();
		constants[37] = 0xb2 ^ 0xbc;
		constants[38] = 111 + 145 - 173 + 64 + (16 + 128 - 105 + 153) - (69 + 82 - 113 + 156) + (0x92 ^ 0xa2);
		constants[39] = 35 + 104 - 125 + 141 + (0xd ^ 0x76) - (161 + 86 - 56 + 13) + (0x7a ^ 0x28);
		constants[40] = 49 + 107 - 128 + 112;
		constants[41] = (0x53 ^ 0x28) + (11 + 72 - 12 + 85) - (~0x52e0 & 0x53f6) + (32 + 91 - -28 + 22);
		constants[42] = 61 + 57 - 91 + 169;
		constants[43] = 175 + 56 - 151 + 115;
		constants[44] = 8 ^ 0x75;
		constants[45] = 0x47 ^ 0x75 ^ (0x29 ^ 0x1c);
		constants[46] = (0x69 ^ 0x2a) + (18 + 42 - -27 + 45) - (77 + 133 - 187 + 122) + (0x63 ^ 0x3d);
		constants[47] = 0x27 ^ 0x65 ^ (0xe7 ^ 0xac);
		constants[48] = 151 + 89 - 167 + 100;
		constants[49] = (0x7d ^ 0x10) + (0x4f ^ 0x65) - (6 ^ 0x6e) + (122 + 12 - 97 + 115);
		constants[50] = 0x18 ^ 0x13;
		constants[51] = 165 + 28 - 70 + 80;
		constants[52] = 109 + 179 - 224 + 133 + (0xac ^ 0x8d) - (0xe0 ^ 0xbd) + (0xdc ^ 0x89);
		constants[53] = 129 + 135 - 159 + 46 ^ 33 + 141 - 28 + 8;
		constants[54] = ~0x3464 & 0x356c;
		constants[55] = -(~0x484a & 0x5ccf) & (~0x200 & 0x179f);
		constants[56] = -(~0x96 & 0x5af7) & (~0x248a & 0x7fff);
		constants[57] = 47 + 20 - -8 + 62 ^ 52 + 147 - 178 + 132;
		constants[58] = -(~0x800 & 0x7ad5) & (~0x400 & 0x77fe);
		constants[59] = ~0x3a88 & 0x3bbb;
		constants[60] = -(~0x26 & 0x4ae7) & (~0x1400 & 0x5ff7);
		constants[61] = 0x19 ^ 0xa;
		constants[62] = -(~0x1870 & 0x7af5) & (~0xc40 & 0x6fff);
		constants[63] = 0xd3 ^ 0xa7;
		constants[64] = 0x47 ^ 0x52;
		constants[65] = 0xeb ^ 0xb1;
		constants[66] = 0x10 ^ 0x43 ^ (0xd6 ^ 0x93);
		constants[67] = 0xea ^ 0xa2 ^ (0x11 ^ 0x62);
		constants[68] = 0xab ^ 0xbc;
		constants[69] = 0x2e ^ 0x31;
		constants[70] = 0x13 ^ 0xb;
		constants[71] = (0xdb ^ 0x99) + (75 + 25 - -51 + 46) - (7 ^ 0x5a) + (0xc1 ^ 0x93);
		constants[72] = 0x76 ^ 0x5b ^ (8 ^ 0x3c);
		constants[73] = 0xf2 ^ 0xc5;
		constants[74] = 0x11 ^ 0x40;
		constants[75] = 0xa3 ^ 0xb8;
		constants[76] = 34 + 143 - -48 + 5 ^ 10 + 41 - -17 + 69;
		constants[77] = 0x40 ^ 0x5c;
		constants[78] = 0xfa ^ 0xaf ^ (0xfc ^ 0xb4);
		constants[79] = 122 + 10 - -1 + 10 + (0x93 ^ 0x8c) - (0xb1 ^ 0x9f) + (0x87 ^ 0xbc);
		constants[80] = 55 + 147 - 52 + 11 + (7 ^ 0x7d) - (~0x3410 & 0x351e) + (0 + 142 - 4 + 68);
		constants[81] = 49 + 64 - 4 + 144;
		constants[82] = 0x57 ^ 0x58 ^ (0xac ^ 0x83);
		constants[83] = -(~0x5315 & 0x7bb7) & (~0x648 & 0x2fff);
		constants[84] = 12 + 89 - 11 + 66 ^ 26 + 73 - 84 + 174;
		constants[85] = -(~0x4339 & 0x6fbf) & (~0x5208 & 0x7fbd);
		constants[86] = 0x84 ^ 0xa6;
		constants[87] = 93 + 114 - 115 + 62 ^ 114 + 62 - 127 + 141;
		constants[88] = ~0x1621 & 0x173d;
		constants[89] = 0x73 ^ 0x56;
		constants[90] = ~0x2e42 & 0x2f77;
		constants[91] = 0xdc ^ 0xa7 ^ (0x7c ^ 0x21);
		constants[92] = -(~0x10d & 0x75cf) & (~0xa00 & 0x7fe7);
		constants[93] = 0x30 ^ 0x22 ^ (0x51 ^ 0x64);
		constants[94] = 0xa2 ^ 0x9c;
		constants[95] = 0x5f ^ 3;
		constants[96] = 0x5e ^ 0x6b ^ (5 ^ 0x19);
		constants[97] = 0x2a ^ 0x5f;
		constants[98] = 0x5f ^ 0x75;
		constants[99] = 0x17 ^ 0x74;
		constants[100] = 0xae ^ 0x85;
		constants[101] = (0xac ^ 0xa6) + (2 ^ 0x6f) - -"  ".length() + (0x50 ^ 0x5d);
		constants[102] = 0x7e ^ 0x52;
		constants[103] = " ".length() + (0x8f ^ 0x85) - -(0xc0 ^ 0xbb) + (0x60 ^ 0x74);
		constants[104] = 0x35 ^ 0x68 ^ (0x61 ^ 0x11);
		constants[105] = (0x5c ^ 0x48) + (0xd7 ^ 0xb6) - (0x2e ^ 0x1b) + (0x23 ^ 0x4c);
		constants[106] = 0x10 ^ 0x3e;
		constants[107] = 0xbe ^ 0x91;
		constants[108] = 0xbf ^ 0x96 ^ (0x3a ^ 0x27);
		constants[109] = 0x8e ^ 0xbe;
		constants[110] = 0 ^ 0x6b ^ (0x23 ^ 0x79);
		constants[111] = 0x73 ^ 0x7f ^ (0xd8 ^ 0x9a);
		constants[112] = 0xbf ^ 0x8d;
		constants[113] = 0x6b ^ 0x58;
		constants[114] = 7 ^ 0x31 ^ (0x26 ^ 0x42);
		constants[115] = 0x18 ^ 0x6a;
		constants[116] = 75 + 78 - 71 + 79 ^ 99 + 101 - 91 + 39;
		constants[117] = (0x7b ^ 0x42) + (0x4a ^ 0xc) - (0x23 ^ 0x6c) + (96 + 111 - 87 + 11);
		constants[118] = 0xa5 ^ 0x93;
		constants[119] = 72 + 134 - 156 + 108;
		constants[120] = (0xc ^ 0x11) + (0xb0 ^ 0xaa) - -(0xb5 ^ 0x91) + (0x6a ^ 0x59);
		constants[121] = 0xb2 ^ 0xb6 ^ (0x7b ^ 0x47);
		constants[122] = 0x27 ^ 0x55 ^ (0x1f ^ 0x54);
		constants[123] = 103 + 161 - 226 + 177;
		constants[124] = 0x20 ^ 0x15 ^ (0xf ^ 0);
		constants[125] = ~0x545c & 0x557f;
		constants[126] = 130 + 155 - 241 + 128 + (82 + 18 - -56 + 54) - (44 + 73 - 5 + 49) + (0x44 ^ 0x51);
		constants[127] = 5 ^ 0x2a ^ (0x9f ^ 0x8c);
		constants[128] = 119 + 135 - 247 + 140;
		constants[129] = 0xb2 ^ 0x8f;
		constants[130] = -(~0x11e0 & 0x59f3) & (~0x3000 & 0x793f);
		constants[131] = 0xfd ^ 0xba;
		constants[132] = 100 + 149 - 152 + 92 ^ 21 + 16 - -21 + 72;
		constants[133] = 68 + 109 - 163 + 222 ^ 60 + 106 - 100 + 106;
		constants[134] = 0xdc ^ 0x99 ^ (6 ^ 2);
		constants[135] = 0xdc ^ 0xae ^ (0x44 ^ 0x48);
		constants[136] = 0xa2 ^ 0x8e ^ (0xf5 ^ 0x9b);
		constants[137] = -(~0x2842 & 0x7e4b) & (~0x2042 & 0x777b);
		constants[138] = 216 + 96 - 143 + 68 ^ 67 + 2 - -57 + 48;
		constants[139] = ~0x4c80 & 0x4d9e;
		constants[140] = 0xf1 ^ 0x92 ^ (0x21 ^ 6);
		constants[141] = 0x58 ^ 0x61 ^ (0xc8 ^ 0xb4);
		constants[142] = 100 + 42 - 50 + 36 ^ 73 + 30 - 58 + 153;
		constants[143] = 0xc5 ^ 0x8d;
		constants[144] = 0x37 ^ 0x7e;
		constants[145] = 0xca ^ 0x80;
		constants[146] = 0x28 ^ 0x63;
		constants[147] = 0xc1 ^ 0x8d;
		constants[148] = 65 + 10 - -95 + 44 ^ 90 + 58 - 41 + 48;
		constants[149] = 0x40 ^ 0x21 ^ (0xee ^ 0xc0);
		constants[150] = 0x47 ^ 0x17;
		constants[151] = 0xdf ^ 0x8c;
		constants[152] = 0x56 ^ 2;
		constants[153] = 0x68 ^ 0x3d;
		constants[154] = 0x4e ^ 0x18;
		constants[155] = 0x35 ^ 0x20 ^ (0xfb ^ 0xb9);
		constants[156] = 0x6c ^ 0x69 ^ (0xe8 ^ 0xb4);
		constants[157] = 0x8a ^ 0x80 ^ (3 ^ 0x52);
		constants[158] = "   ".length() ^ (0x5f ^ 1);
		constants[159] = 0x67 ^ 0x39;
		constants[160] = 0x65 ^ 0x1c ^ (0x68 ^ 0x4e);
		constants[161] = 0xdb ^ 0xa0 ^ (0xdd ^ 0xc6);
		constants[162] = 0xd6 ^ 0xb7;
		constants[163] = 0x44 ^ 0x26;
		constants[164] = 0x3c ^ 0x1a ^ (0x77 ^ 0x34);
		constants[165] = 48 + 147 - 162 + 187 ^ 33 + 70 - 8 + 91;
		constants[166] = 7 ^ 0x6a ^ (0x4e ^ 0x44);
		constants[167] = 0x18 ^ 0x70;
		constants[168] = 6 ^ 0x6f;
		constants[169] = 0xc0 ^ 0xaa;
		constants[170] = "  ".length() ^ (0x79 ^ 0x10);
		constants[171] = 0x5a ^ 0x65 ^ (0x7f ^ 0x2c);
		constants[172] = 0x2e ^ 0x43;
		constants[173] = 0x1a ^ 0x27 ^ (0x43 ^ 0x10);
		constants[174] = 0x58 ^ 0x14 ^ (0x5e ^ 0x62);
		constants[175] = 0x10 ^ 0x2b ^ (0x76 ^ 0x3c);
		constants[176] = 0x3e ^ 0x20 ^ (0x35 ^ 0x58);
		constants[177] = 0xe2 ^ 0x94;
		constants[178] = 0x92 ^ 0x88 ^ (0x15 ^ 0x78);
		constants[179] = 0x2b ^ 0x53;
		constants[180] = 0x5a ^ 0x23;
		constants[181] = 0x37 ^ 0x4d;
		constants[182] = 0x63 ^ 0x7f ^ (2 ^ 0x65);
		constants[183] = 165 + 141 - 156 + 90 ^ 105 + 77 - 47 + 5;
		constants[184] = (0x2e ^ 0x75) + (0x86 ^ 0x9c) - (0xdb ^ 0xbd) + (0xc6 ^ 0xb6);
		constants[185] = 62 + 118 - 58 + 6;
		constants[186] = 103 + 38 - 132 + 120;
		constants[187] = 116 + 89 - 83 + 8;
		constants[188] = 48 + 118 - 126 + 91;
		constants[189] = (0xb6 ^ 0x99) + (0xd3 ^ 0xa9) - (36 + 14 - 35 + 152) + (109 + 29 - 54 + 46);
		constants[190] = 74 + 8 - -3 + 48;
		constants[191] = 48 + 35 - -52 + 0;
		constants[192] = 96 + 132 - 205 + 113;
		constants[193] = 125 + 3 - 39 + 48;
		constants[194] = 15 + 116 - 67 + 74;
		constants[195] = 104 + 63 - 146 + 118;
		constants[196] = (0xb9 ^ 0xab) + (0xac ^ 0xa1) - -(0x71 ^ 0x76) + (0x65 ^ 2);
		constants[197] = (0x9a ^ 0x86) + (9 ^ 0x3e) - (0x6f ^ 0x7a) + (0xef ^ 0xbe);
		constants[198] = 112 + 68 - 157 + 121;
		constants[199] = 24 + 91 - 6 + 36;
		constants[200] = (0xff ^ 0xaa) + (0xa1 ^ 0xbb) - -(0x24 ^ 0x38) + (0x45 ^ 0x42);
		constants[201] = 44 + 44 - -36 + 25;
		constants[202] = 123 + 77 - 142 + 92;
		constants[203] = " ".length() + (0xb0 ^ 0x8f) - (0x7e ^ 0x7a) + (0x21 ^ 0x7a);
		constants[204] = 40 + 68 - 18 + 46 + (0xfd ^ 0xc1) - (0x54 ^ 0x1e) + (0xb0 ^ 0xae);
		constants[205] = 143 + 71 - 184 + 123;
		constants[206] = 130 + 94 - 208 + 139;
		constants[207] = 2 + 129 - 27 + 53;
		constants[208] = 48 + 47 - -18 + 46;
		constants[209] = (0x3e ^ 0x4b) + (0xa4 ^ 0x9e) - (137 + 150 - 192 + 60) + (53 + 72 - 55 + 71);
		constants[210] = 7 + 7 - -66 + 82;
		constants[211] = 88 + 58 - 39 + 56;
		constants[212] = (0x98 ^ 0xc4) + (149 + 23 - 169 + 149) - (2 + 90 - -23 + 74) + (8 ^ 0x65);
		constants[213] = (1 ^ 0x43) + (0x66 ^ 0x20) - (0xf2 ^ 0xc0) + (0x3d ^ 0x72);
		constants[214] = (0xe6 ^ 0xbc) + (0x8a ^ 0x9d) - (0x5f ^ 0x62) + (0xe0 ^ 0x92);
		constants[215] = (0x53 ^ 0x4f) + (142 + 104 - 216 + 113) - (0x1e ^ 0x66) + (0xf5 ^ 0x81);
		constants[216] = (4 ^ 0x46) + (0x50 ^ 0x33) - (0x13 ^ 0x44) + (0x7e ^ 0x24);
		constants[217] = 19 + 47 - -88 + 6 + (0xeb ^ 0x99) - (212 + 32 - 156 + 127) + (0x13 ^ 0x7d);
		constants[218] = 152 + 144 - 228 + 102;
		constants[219] = (0x79 ^ 0x6d) + (0x77 ^ 0x2d) - (0xc0 ^ 0x93) + (36 + 121 - 139 + 126);
		constants[220] = (0xf7 ^ 0xc2) + (142 + 0 - 11 + 34) - (0x29 ^ 0x4d) + (0xf ^ 0x39);
		constants[221] = 29 + 57 - 52 + 102 + (155 + 151 - 265 + 132) - (~0x2a2 & 0x3b6) + (86 + 110 - 178 + 125);
		constants[222] = 29 + 164 - 135 + 119;
		constants[223] = 172 + 100 - 122 + 28;
		constants[224] = 81 + 84 - 41 + 56;
		constants[225] = (0x10 ^ 0xf) + (0x2e ^ 7) - (0x46 ^ 0x57) + (0x61 ^ 0x1f);
		constants[226] = 0 + 50 - -94 + 38;
		constants[227] = (7 ^ 0x13) + (0x85 ^ 0xa9) - -(0xd9 ^ 0x91) + (0x75 ^ 0x5a);
		constants[228] = (0x48 ^ 0x3c) + (0xec ^ 0xc7) - (0x2c ^ 0x2b) + (0x25 ^ 5);
		constants[229] = 151 + 153 - 166 + 47;
		constants[230] = 65 + 4 - 46 + 163;
		constants[231] = (0x83 ^ 0x8b) + (95 + 84 - 135 + 108) - -(0x49 ^ 0x5e) + (0x1f ^ 0x1a);
		constants[232] = 12 + 102 - -28 + 47;
		constants[233] = 175 + 123 - 244 + 136;
		constants[234] = 6 + 158 - -5 + 22;
		constants[235] = 151 + 129 - 232 + 144;
		constants[236] = 130 + 58 - 90 + 42 + (92 + 137 - 136 + 45) - (~0x2651 & 0x275f) + (64 + 21 - 45 + 168);
		constants[237] = 80 + 154 - 170 + 184;
		constants[238] = -(~0xa08 & 0x7edb) & (~0xa24 & 0x7fff);
		constants[239] = ~0x7e23 & 0x7f37;
		constants[240] = -(~0x3f08 & 0x7f7a) & (~0x2602 & 0x6777);
		constants[241] = (0x29 ^ 0x30) + (114 + 150 - 153 + 48) - (0x71 ^ 0x78) + (0x9a ^ 0xa3);
		constants[242] = 10 + 89 - 16 + 121;
		constants[243] = 3 + 76 - -124 + 5;
		constants[244] = 90 + 211 - 175 + 95;
		constants[245] = (0x62 ^ 0x14) + (196 + 121 - 200 + 92) - (84 + 109 - 71 + 119) + (38 + 4 - -19 + 73);
		constants[246] = 107 + 160 - 178 + 127 + (119 + 58 - 69 + 22) - (95 + 43 - 126 + 125) + (0x37 ^ 0x3f);
		constants[247] = 180 + 67 - 136 + 135;
		constants[248] = 38 + 66 - 74 + 99 + (11 + 101 - -26 + 20) - (0xfd ^ 0xaf) + (0x1c ^ 0x3b);
		constants[249] = 166 + 123 - 275 + 236;
		constants[250] = -(~0xc22 & 0x1e6b) & (~0x2490 & 0x37df);
		constants[251] = ~0x4088 & 0x418e;
		constants[252] = (0x3a ^ 3) + (0xcc ^ 0x8b) - -(0xea ^ 0xbc) + (0x3a ^ 0x21);
		constants[253] = 42 + 10 - -145 + 19 + (0x23 ^ 0x1a) - (106 + 36 - -13 + 81) + (148 + 118 - 175 + 112);
		constants[254] = (0xb ^ 0x45) + (47 + 99 - 78 + 116) - (0x61 ^ 0x19) + (0x6b ^ 0x5c);
		constants[255] = 195 + 214 - 299 + 113;
		constants[256] = 5 + 4 - -154 + 76;
	}
    /**
     * Has no body, so calling it has no effect.
     */
    public static void cinitclone() {
    }
    /**
     * Has no body, so calling it has no effect.
     */
    public static void clears() {
    }
}
