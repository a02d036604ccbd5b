/*
 * Shows a scrollable map screen in one of two modes, switched by event 1001. In the default mode
 * it draws a background image with labelled locations taken from the itemX and itemY tables. In
 * the other mode it draws Config.mapImage with coloured dots for actors, owned cells, pieces,
 * hotspots and the player creature, all scaled down by 12. activate loads the images, frees the
 * font glyph images, then calls initLayout and findSelection; onHide frees the map images and
 * reloads the fonts and sprites. Each update eases a shared static camera toward a target, moves a
 * cursor with held keys, pans on pointer drags and places the cursor on taps, and paint reads that
 * same state. The three buttons carry the ids 1000, 1001 and 14004, which onEvent handles; 14004
 * stores the location under the cursor in Config.
 */
package game8;

import javax.microedition.lcdui.Image;

/**
 * Implements EventListener because each button is built with this object as its listener and with
 * one of the ids that onEvent switches on. getInstance hands out one shared object, and most of
 * the state is static, so it is shared by any instance.
 */
public final class MapScreen extends Screen implements EventListener {
    /**
     * Largest cursorX the keys can reach. initLayout computes it and has already taken 10 off it;
     * limitY plays the same role for cursorY.
     */
    private int limitX;

    private int limitY;

    /**
     * Map coordinates for each of the 193 locations, indexed the same way as Config.labels and
     * Creature event records. The drawn position adds originX here and originY for itemY. paint
     * skips its backdrop and fallback label for any entry whose pair is (1,1).
     */
    private static int[] itemX;

    private static int[] itemY;

    /**
     * Background image for the default mode. activate loads it and onHide clears it; a null value
     * is what makes activate load all three images again.
     */
    private static Image backgroundImage;

    /**
     * Marker image drawn over pieces, event locations and the World-chosen location. It is cleared
     * with the background in onHide.
     */
    private static Image highlightImage;

    /**
     * Cursor image. It is loaded together with the other two, and onHide does not clear it.
     */
    private static Image cursorImage;

    /**
     * Per-frame push toward the target: twice the remaining distance, recomputed on every easing
     * step. speedY does the same on the vertical axis.
     */
    private static int speedX;

    private static int speedY;

    /**
     * Camera velocity in sixteenths of a pixel. After each step only the remainder 0 to 15 is
     * kept, so fractions carry over to the next frame instead of being lost.
     */
    private static int velocityX;

    private static int velocityY;

    /**
     * Scroll offset subtracted from all map drawing. update keeps it between 0 and scrollMaxX;
     * cameraY is kept between 0 and scrollMaxY.
     */
    private static int cameraX;

    private static int cameraY;

    /**
     * Largest camera offset. initLayout sets it for the current mode and raises it to 0 when the
     * screen is bigger than the scroll area.
     */
    private static int scrollMaxX;

    private static int scrollMaxY;

    /**
     * Position the camera eases toward. Key movement sets it so the cursor is centred, and drags
     * shift it directly.
     */
    private static int targetX;

    private static int targetY;

    /**
     * Cursor position in the same space as itemX plus originX, which is the space findSelection
     * tests in.
     */
    private static int cursorX;

    private static int cursorY;

    /**
     * Width of backgroundImage as ScaledGraphics reports it. activate and paint compare it with
     * the screen width to decide whether to centre the map.
     */
    private static int mapWidth;

    private static int mapHeight;

    /**
     * First location within 10 pixels of the cursor on both axes, or -1 when none is. Only
     * findSelection writes it, and event 14004 sends it to Config.
     */
    private static int selectedIndex;

    /**
     * Index reported by World.getSelectedIndex, refreshed each update. When it is negative, paint
     * labels Config.selected instead.
     */
    private static int currentIndex;

    /**
     * Shift added to every location so that a background narrower than the screen sits centred.
     * cinitclone resets it to 0 and only activate changes it, so it keeps its last value when the
     * map no longer fits inside the screen.
     */
    private static int originX;

    private static int originY;

    /**
     * Counts update calls and wraps back to 0 once it passes 10000.
     */
    private static int frameCounter;

    /**
     * Where Config.mapImage is drawn in the paused mode. It centres the image and is clamped at 0
     * when the image is larger than the screen.
     */
    private int offsetX;

    /**
     * Becomes true when a press lands above the bottom bar, which lets the following drag frames
     * pan; a tap clears it. Its initializer reads constants, which the static block has filled
     * before any instance exists.
     */
    private boolean wasDragging = constants[0] != 0;

    private int offsetY;

    /**
     * Pointer position on the previous press or drag frame, so each drag frame pans only by the
     * newest movement. lastTouchY holds the vertical part.
     */
    private int lastTouchX;

    /**
     * Chooses the mode: false shows backgroundImage with labelled locations, true shows
     * Config.mapImage with live dots. onEvent toggles it on event 1001.
     */
    private boolean paused;

    private int lastTouchY;

    /**
     * The single object returned by getInstance, created on its first call.
     */
    private static MapScreen instance;

    /**
     * Every number this class uses, filled by initConstants. For example, constants[4] is 2,
     * constants[16] is 1 and constants[12] is 10.
     */
    private static int[] constants;

    static {
        Static.regClass(22);
        // Must run here, before any constructor, because both the wasDragging initializer and the
        // constructor index constants.
        cinitclone();
    }

    /**
     * Builds the three buttons. Their ids 1000, 1001 and 14004 are the cases onEvent handles, so
     * any new id needs a matching case there. activate rebuilds the same three buttons.
     */
    public MapScreen() {
        super.rightCommand = new Button(
                StringPool.rightText,
                this,
                constants[1],
                null
        );
        super.centerCommand = new Button(
                StringPool.centerText,
                this,
                constants[2],
                null
        );
        super.leftCommand = new Button(
                StringDecoder.decode(""),
                this,
                constants[3],
                null
        );
    }

    /**
     * One of the small comparison helpers used in place of inline operators; each returns exactly
     * the result of its operator.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Picks the map location close to the cursor, or -1 when none is near.
    private static void findSelection() {
        // Starts at -1 (constants[36]) so that when nothing matches, that value is left in place.
        selectedIndex = constants[36];
        int index = constants[0];
        // Scans from index 0 and stops at the first hit, so when two locations are both within
        // reach the lower index wins.
        while (isLess(index, itemX.length)) {
            // Tests in drawn coordinates, item plus origin, on each axis separately. Each offset
            // passes through TrigMath.abs and must be under 10, so the test area is a box around
            // the location.
            if (isLess(TrigMath.abs(cursorX - (itemX[index] + originX)), constants[12]) && isLess(TrigMath.abs(cursorY - (itemY[index] + originY)), constants[12])) {
                selectedIndex = index;
                break;
            }
            index++;
        }
    }

    /**
     * Fills constants first, since every later line indexes it. It then resets originX, originY
     * and backgroundImage and rebuilds both location tables.
     */
    public static void cinitclone() {
        initConstants();
        // Clearing the background makes the next activate load all three images again.
        backgroundImage = null;
        originX = constants[0];
        originY = constants[0];
        // Allocates 193 slots (constants[38]). Indices are written through constants:
        // positionsX[constants[16]] is index 1 and receives constants[39], which is 156.
        int[] positionsX = new int[constants[38]];
        // Index 0 gets 1, the same filler value the trailing entries receive.
        positionsX[constants[0]] = constants[16];
        positionsX[constants[16]] = constants[39];
        positionsX[constants[4]] = constants[40];
        positionsX[constants[17]] = constants[41];
        positionsX[constants[29]] = constants[42];
        positionsX[constants[20]] = constants[43];
        positionsX[constants[31]] = constants[44];
        positionsX[constants[45]] = constants[46];
        positionsX[constants[18]] = constants[39];
        positionsX[constants[47]] = constants[48];
        positionsX[constants[12]] = constants[49];
        positionsX[constants[50]] = constants[51];
        positionsX[constants[8]] = constants[52];
        positionsX[constants[53]] = constants[54];
        positionsX[constants[37]] = constants[55];
        positionsX[constants[30]] = constants[56];
        positionsX[constants[57]] = constants[58];
        positionsX[constants[23]] = constants[59];
        positionsX[constants[27]] = constants[60];
        positionsX[constants[61]] = constants[62];
        positionsX[constants[5]] = constants[63];
        positionsX[constants[64]] = constants[65];
        positionsX[constants[66]] = constants[67];
        positionsX[constants[68]] = constants[69];
        positionsX[constants[70]] = constants[71];
        positionsX[constants[72]] = constants[73];
        positionsX[constants[7]] = constants[74];
        positionsX[constants[75]] = constants[76];
        positionsX[constants[77]] = constants[46];
        positionsX[constants[78]] = constants[79];
        positionsX[constants[26]] = constants[80];
        positionsX[constants[69]] = constants[81];
        positionsX[constants[82]] = constants[83];
        positionsX[constants[84]] = constants[85];
        positionsX[constants[86]] = constants[60];
        positionsX[constants[34]] = constants[11];
        positionsX[constants[87]] = constants[88];
        positionsX[constants[89]] = constants[90];
        positionsX[constants[91]] = constants[92];
        positionsX[constants[93]] = constants[94];
        positionsX[constants[6]] = constants[95];
        positionsX[constants[96]] = constants[97];
        positionsX[constants[98]] = constants[99];
        positionsX[constants[100]] = constants[101];
        positionsX[constants[102]] = constants[103];
        positionsX[constants[104]] = constants[105];
        positionsX[constants[106]] = constants[86];
        positionsX[constants[107]] = constants[108];
        positionsX[constants[109]] = constants[6];
        positionsX[constants[110]] = constants[111];
        positionsX[constants[112]] = constants[67];
        positionsX[constants[113]] = constants[114];
        positionsX[constants[108]] = constants[115];
        positionsX[constants[116]] = constants[117];
        positionsX[constants[118]] = constants[119];
        positionsX[constants[73]] = constants[120];
        positionsX[constants[121]] = constants[16];
        positionsX[constants[122]] = constants[123];
        positionsX[constants[124]] = constants[125];
        positionsX[constants[67]] = constants[126];
        positionsX[constants[127]] = constants[128];
        positionsX[constants[129]] = constants[130];
        positionsX[constants[94]] = constants[131];
        positionsX[constants[132]] = constants[68];
        positionsX[constants[133]] = constants[63];
        positionsX[constants[134]] = constants[135];
        positionsX[constants[136]] = constants[137];
        positionsX[constants[138]] = constants[139];
        positionsX[constants[140]] = constants[54];
        positionsX[constants[141]] = constants[5];
        positionsX[constants[142]] = constants[106];
        positionsX[constants[131]] = constants[142];
        positionsX[constants[143]] = constants[111];
        // Index 73 (constants[144]) is the last slot with its own coordinates; its x is 2.
        positionsX[constants[144]] = constants[4];
        // From here the block gives indices 74 up to 192 the value 1 (constants[16]), so with the
        // matching y block those slots sit at (1,1).
        positionsX[constants[145]] = constants[16];
        positionsX[constants[146]] = constants[16];
        positionsX[constants[147]] = constants[16];
        positionsX[constants[148]] = constants[16];
        positionsX[constants[111]] = constants[16];
        positionsX[constants[149]] = constants[16];
        positionsX[constants[150]] = constants[16];
        positionsX[constants[74]] = constants[16];
        positionsX[constants[114]] = constants[16];
        positionsX[constants[151]] = constants[16];
        positionsX[constants[152]] = constants[16];
        positionsX[constants[153]] = constants[16];
        positionsX[constants[154]] = constants[16];
        positionsX[constants[155]] = constants[16];
        positionsX[constants[35]] = constants[16];
        positionsX[constants[156]] = constants[16];
        positionsX[constants[65]] = constants[16];
        positionsX[constants[157]] = constants[16];
        positionsX[constants[95]] = constants[16];
        positionsX[constants[158]] = constants[16];
        positionsX[constants[159]] = constants[16];
        positionsX[constants[160]] = constants[16];
        positionsX[constants[161]] = constants[16];
        positionsX[constants[162]] = constants[16];
        positionsX[constants[163]] = constants[16];
        positionsX[constants[99]] = constants[16];
        positionsX[constants[24]] = constants[16];
        positionsX[constants[164]] = constants[16];
        positionsX[constants[165]] = constants[16];
        positionsX[constants[166]] = constants[16];
        positionsX[constants[167]] = constants[16];
        positionsX[constants[168]] = constants[16];
        positionsX[constants[169]] = constants[16];
        positionsX[constants[170]] = constants[16];
        positionsX[constants[171]] = constants[16];
        positionsX[constants[172]] = constants[16];
        positionsX[constants[173]] = constants[16];
        positionsX[constants[76]] = constants[16];
        positionsX[constants[174]] = constants[16];
        positionsX[constants[175]] = constants[16];
        positionsX[constants[115]] = constants[16];
        positionsX[constants[176]] = constants[16];
        positionsX[constants[63]] = constants[16];
        positionsX[constants[97]] = constants[16];
        positionsX[constants[177]] = constants[16];
        positionsX[constants[178]] = constants[16];
        positionsX[constants[179]] = constants[16];
        positionsX[constants[180]] = constants[16];
        positionsX[constants[181]] = constants[16];
        positionsX[constants[182]] = constants[16];
        positionsX[constants[183]] = constants[16];
        positionsX[constants[44]] = constants[16];
        positionsX[constants[135]] = constants[16];
        positionsX[constants[184]] = constants[16];
        positionsX[constants[185]] = constants[16];
        positionsX[constants[186]] = constants[16];
        positionsX[constants[187]] = constants[16];
        positionsX[constants[188]] = constants[16];
        positionsX[constants[189]] = constants[16];
        positionsX[constants[190]] = constants[16];
        positionsX[constants[101]] = constants[16];
        positionsX[constants[191]] = constants[16];
        positionsX[constants[192]] = constants[16];
        positionsX[constants[193]] = constants[16];
        positionsX[constants[194]] = constants[16];
        positionsX[constants[195]] = constants[16];
        positionsX[constants[40]] = constants[16];
        positionsX[constants[196]] = constants[16];
        positionsX[constants[120]] = constants[16];
        positionsX[constants[197]] = constants[16];
        positionsX[constants[198]] = constants[16];
        positionsX[constants[199]] = constants[16];
        positionsX[constants[200]] = constants[16];
        positionsX[constants[128]] = constants[16];
        positionsX[constants[46]] = constants[16];
        positionsX[constants[201]] = constants[16];
        positionsX[constants[202]] = constants[16];
        positionsX[constants[203]] = constants[16];
        positionsX[constants[204]] = constants[16];
        positionsX[constants[205]] = constants[16];
        positionsX[constants[103]] = constants[16];
        positionsX[constants[206]] = constants[16];
        positionsX[constants[39]] = constants[16];
        positionsX[constants[207]] = constants[16];
        positionsX[constants[119]] = constants[16];
        positionsX[constants[208]] = constants[16];
        positionsX[constants[33]] = constants[16];
        positionsX[constants[209]] = constants[16];
        positionsX[constants[210]] = constants[16];
        positionsX[constants[211]] = constants[16];
        positionsX[constants[212]] = constants[16];
        positionsX[constants[213]] = constants[16];
        positionsX[constants[214]] = constants[16];
        positionsX[constants[215]] = constants[16];
        positionsX[constants[216]] = constants[16];
        positionsX[constants[217]] = constants[16];
        positionsX[constants[218]] = constants[16];
        positionsX[constants[219]] = constants[16];
        positionsX[constants[220]] = constants[16];
        positionsX[constants[48]] = constants[16];
        positionsX[constants[41]] = constants[16];
        positionsX[constants[105]] = constants[16];
        positionsX[constants[221]] = constants[16];
        positionsX[constants[222]] = constants[16];
        positionsX[constants[223]] = constants[16];
        positionsX[constants[117]] = constants[16];
        positionsX[constants[224]] = constants[16];
        positionsX[constants[225]] = constants[16];
        positionsX[constants[226]] = constants[16];
        positionsX[constants[227]] = constants[16];
        positionsX[constants[228]] = constants[16];
        positionsX[constants[229]] = constants[16];
        positionsX[constants[230]] = constants[16];
        positionsX[constants[79]] = constants[16];
        positionsX[constants[231]] = constants[16];
        positionsX[constants[232]] = constants[16];
        positionsX[constants[233]] = constants[16];
        positionsX[constants[234]] = constants[16];
        positionsX[constants[235]] = constants[16];
        itemX = positionsX;
        // The y table follows the same index order. Index 1 gets constants[140], which is 68, so
        // location 1 sits at (156, 68) before originX and originY are added.
        int[] positionsY = new int[constants[38]];
        positionsY[constants[0]] = constants[16];
        positionsY[constants[16]] = constants[140];
        positionsY[constants[4]] = constants[146];
        positionsY[constants[17]] = constants[35];
        positionsY[constants[29]] = constants[150];
        positionsY[constants[20]] = constants[170];
        positionsY[constants[31]] = constants[155];
        positionsY[constants[45]] = constants[115];
        positionsY[constants[18]] = constants[192];
        positionsY[constants[47]] = constants[33];
        positionsY[constants[12]] = constants[216];
        positionsY[constants[50]] = constants[42];
        positionsY[constants[8]] = constants[236];
        positionsY[constants[53]] = constants[80];
        positionsY[constants[37]] = constants[237];
        positionsY[constants[30]] = constants[238];
        positionsY[constants[57]] = constants[239];
        positionsY[constants[23]] = constants[240];
        positionsY[constants[27]] = constants[241];
        positionsY[constants[61]] = constants[242];
        positionsY[constants[5]] = constants[76];
        positionsY[constants[64]] = constants[114];
        positionsY[constants[66]] = constants[149];
        positionsY[constants[68]] = constants[67];
        positionsY[constants[70]] = constants[216];
        positionsY[constants[72]] = constants[84];
        positionsY[constants[7]] = constants[77];
        positionsY[constants[75]] = constants[86];
        positionsY[constants[77]] = constants[104];
        positionsY[constants[78]] = constants[5];
        positionsY[constants[26]] = constants[118];
        positionsY[constants[69]] = constants[102];
        positionsY[constants[82]] = constants[61];
        positionsY[constants[84]] = constants[6];
        positionsY[constants[86]] = constants[127];
        positionsY[constants[34]] = constants[24];
        positionsY[constants[87]] = constants[105];
        positionsY[constants[89]] = constants[213];
        positionsY[constants[91]] = constants[101];
        positionsY[constants[93]] = constants[225];
        positionsY[constants[6]] = constants[49];
        positionsY[constants[96]] = constants[243];
        positionsY[constants[98]] = constants[244];
        positionsY[constants[100]] = constants[245];
        positionsY[constants[102]] = constants[80];
        positionsY[constants[104]] = constants[244];
        positionsY[constants[106]] = constants[43];
        positionsY[constants[107]] = constants[246];
        positionsY[constants[109]] = constants[247];
        positionsY[constants[110]] = constants[248];
        positionsY[constants[112]] = constants[249];
        positionsY[constants[113]] = constants[250];
        positionsY[constants[108]] = constants[251];
        positionsY[constants[116]] = constants[252];
        positionsY[constants[118]] = constants[71];
        positionsY[constants[73]] = constants[248];
        positionsY[constants[121]] = constants[4];
        positionsY[constants[122]] = constants[253];
        positionsY[constants[124]] = constants[254];
        positionsY[constants[67]] = constants[195];
        positionsY[constants[127]] = constants[57];
        positionsY[constants[129]] = constants[27];
        positionsY[constants[94]] = constants[243];
        positionsY[constants[132]] = constants[255];
        positionsY[constants[133]] = constants[256];
        positionsY[constants[134]] = constants[230];
        positionsY[constants[136]] = constants[179];
        positionsY[constants[138]] = constants[178];
        positionsY[constants[140]] = constants[191];
        positionsY[constants[141]] = constants[170];
        positionsY[constants[142]] = constants[44];
        positionsY[constants[131]] = constants[135];
        positionsY[constants[143]] = constants[46];
        positionsY[constants[144]] = constants[17];
        positionsY[constants[145]] = constants[16];
        positionsY[constants[146]] = constants[16];
        positionsY[constants[147]] = constants[16];
        positionsY[constants[148]] = constants[16];
        positionsY[constants[111]] = constants[16];
        positionsY[constants[149]] = constants[16];
        positionsY[constants[150]] = constants[16];
        positionsY[constants[74]] = constants[16];
        positionsY[constants[114]] = constants[16];
        positionsY[constants[151]] = constants[16];
        positionsY[constants[152]] = constants[16];
        positionsY[constants[153]] = constants[16];
        positionsY[constants[154]] = constants[16];
        positionsY[constants[155]] = constants[16];
        positionsY[constants[35]] = constants[16];
        positionsY[constants[156]] = constants[16];
        positionsY[constants[65]] = constants[16];
        positionsY[constants[157]] = constants[16];
        positionsY[constants[95]] = constants[16];
        positionsY[constants[158]] = constants[16];
        positionsY[constants[159]] = constants[16];
        positionsY[constants[160]] = constants[16];
        positionsY[constants[161]] = constants[16];
        positionsY[constants[162]] = constants[16];
        positionsY[constants[163]] = constants[16];
        positionsY[constants[99]] = constants[16];
        positionsY[constants[24]] = constants[16];
        positionsY[constants[164]] = constants[16];
        positionsY[constants[165]] = constants[16];
        positionsY[constants[166]] = constants[16];
        positionsY[constants[167]] = constants[16];
        positionsY[constants[168]] = constants[16];
        positionsY[constants[169]] = constants[16];
        positionsY[constants[170]] = constants[16];
        positionsY[constants[171]] = constants[16];
        positionsY[constants[172]] = constants[16];
        positionsY[constants[173]] = constants[16];
        positionsY[constants[76]] = constants[16];
        positionsY[constants[174]] = constants[16];
        positionsY[constants[175]] = constants[16];
        positionsY[constants[115]] = constants[16];
        positionsY[constants[176]] = constants[16];
        positionsY[constants[63]] = constants[16];
        positionsY[constants[97]] = constants[16];
        positionsY[constants[177]] = constants[16];
        positionsY[constants[178]] = constants[16];
        positionsY[constants[179]] = constants[16];
        positionsY[constants[180]] = constants[16];
        positionsY[constants[181]] = constants[16];
        positionsY[constants[182]] = constants[16];
        positionsY[constants[183]] = constants[16];
        positionsY[constants[44]] = constants[16];
        positionsY[constants[135]] = constants[16];
        positionsY[constants[184]] = constants[16];
        positionsY[constants[185]] = constants[16];
        positionsY[constants[186]] = constants[16];
        positionsY[constants[187]] = constants[16];
        positionsY[constants[188]] = constants[16];
        positionsY[constants[189]] = constants[16];
        positionsY[constants[190]] = constants[16];
        positionsY[constants[101]] = constants[16];
        positionsY[constants[191]] = constants[16];
        positionsY[constants[192]] = constants[16];
        positionsY[constants[193]] = constants[16];
        positionsY[constants[194]] = constants[16];
        positionsY[constants[195]] = constants[16];
        positionsY[constants[40]] = constants[16];
        positionsY[constants[196]] = constants[16];
        positionsY[constants[120]] = constants[16];
        positionsY[constants[197]] = constants[16];
        positionsY[constants[198]] = constants[16];
        positionsY[constants[199]] = constants[16];
        positionsY[constants[200]] = constants[16];
        positionsY[constants[128]] = constants[16];
        positionsY[constants[46]] = constants[16];
        positionsY[constants[201]] = constants[16];
        positionsY[constants[202]] = constants[16];
        positionsY[constants[203]] = constants[16];
        positionsY[constants[204]] = constants[16];
        positionsY[constants[205]] = constants[16];
        positionsY[constants[103]] = constants[16];
        positionsY[constants[206]] = constants[16];
        positionsY[constants[39]] = constants[16];
        positionsY[constants[207]] = constants[16];
        positionsY[constants[119]] = constants[16];
        positionsY[constants[208]] = constants[16];
        positionsY[constants[33]] = constants[16];
        positionsY[constants[209]] = constants[16];
        positionsY[constants[210]] = constants[16];
        positionsY[constants[211]] = constants[16];
        positionsY[constants[212]] = constants[16];
        positionsY[constants[213]] = constants[16];
        positionsY[constants[214]] = constants[16];
        positionsY[constants[215]] = constants[16];
        positionsY[constants[216]] = constants[16];
        positionsY[constants[217]] = constants[16];
        positionsY[constants[218]] = constants[16];
        positionsY[constants[219]] = constants[16];
        positionsY[constants[220]] = constants[16];
        positionsY[constants[48]] = constants[16];
        positionsY[constants[41]] = constants[16];
        positionsY[constants[105]] = constants[16];
        positionsY[constants[221]] = constants[16];
        positionsY[constants[222]] = constants[16];
        positionsY[constants[223]] = constants[16];
        positionsY[constants[117]] = constants[16];
        positionsY[constants[224]] = constants[16];
        positionsY[constants[225]] = constants[16];
        positionsY[constants[226]] = constants[16];
        positionsY[constants[227]] = constants[16];
        positionsY[constants[228]] = constants[16];
        positionsY[constants[229]] = constants[16];
        positionsY[constants[230]] = constants[16];
        positionsY[constants[79]] = constants[16];
        positionsY[constants[231]] = constants[16];
        positionsY[constants[232]] = constants[16];
        positionsY[constants[233]] = constants[16];
        positionsY[constants[234]] = constants[16];
        positionsY[constants[235]] = constants[16];
        // Both tables are replaced with new arrays on each call to cinitclone.
        itemY = positionsY;
    }

    /**
     * Creates the screen on the first call and returns that same object afterwards.
     */
    public static MapScreen getInstance() {
        if (isNull(instance)) {
            instance = new MapScreen();
        }
        return instance;
    }

    /**
     * Undoes what activate traded away for memory: it drops the map images and config data, then
     * reloads the sprite sheet and every font image that activate released.
     */
    public final void onHide() {
        super.onHide();
        backgroundImage = null;
        highlightImage = null;
        // Collects right after the two image references are dropped, before the fonts and sprites
        // are loaded back in.
        System.gc();
        Config.release();
        SpriteSheet.loadImages();
        BitmapFont.fontRegular.loadImage();
        BitmapFont.fontTitle.loadImage();
        BitmapFont.fontQuote.loadImage();
        BitmapFont.fontSubtitle.loadImage();
        BitmapFont.fontSubtitle.loadImage();
        BitmapFont.fontPlain.loadImage();
        BitmapFont.fontGame.loadImage();
        BitmapFont.fontMenu.loadImage();
        BitmapFont.fontHeader.loadImage();
        BitmapFont.fontNote.loadImage();
        BitmapFont.fontLabel.loadImage();
        BitmapFont.fontBold.loadImage();
        BitmapFont.fontCaption.loadImage();
        BitmapFont.fontSmall.loadImage();
        BitmapFont.fontEmphasis.loadImage();
    }

    /**
     * Does nothing; the layout is rebuilt by activate and by event 1001.
     */
    public final void reset() {
    }

    /**
     * Computes scroll limits, cursor bounds and the starting cursor for the current mode. It reads
     * originX and originY, so activate sets those before calling it.
     */
    private void initLayout() {
        // The paused mode has no left button; the other mode gets a fresh one with id 14004.
        if (isNonZero(paused ? 1 : 0)) {
            super.leftCommand = null;
        } else {
            super.leftCommand = new Button(
                    StringDecoder.decode(""),
                    this,
                    constants[3],
                    null
            );
        }
        int imageWidth = ScaledGraphics.getImageWidth(Config.mapImage);
        // Centres Config.mapImage: a 240-wide screen and a 200-wide image give offsetX 20. The
        // height calculation reserves 20 pixels at the bottom before centring.
        offsetX = (GameCanvas.screenWidth - imageWidth) / constants[4];
        offsetY = (GameCanvas.screenHeight - constants[5] - ScaledGraphics.getImageHeight(Config.mapImage)) / constants[4];
        // An image larger than the screen starts at the edge rather than at a negative offset.
        if (isNegative(offsetX)) {
            offsetX = constants[0];
        }
        if (isNegative(offsetY)) {
            offsetY = constants[0];
        }
        if (isNonZero(paused ? 1 : 0)) {
            // The scroll range covers the image plus a margin of 20 at the right and 40 at the
            // bottom. For example, a 400-wide image on a 240 screen gives scrollMaxX 180.
            scrollMaxX = imageWidth + constants[5] - GameCanvas.screenWidth;
            scrollMaxY = ScaledGraphics.getImageHeight(Config.mapImage) + constants[6] - GameCanvas.screenHeight;
            limitX = imageWidth + constants[5];
            limitY = ScaledGraphics.getImageHeight(Config.mapImage) + constants[6];
            // Cursor limits are raised to at least the screen height less 26, and at least the
            // screen width, before the shared 10 is taken off.
            if (isLess(limitY, GameCanvas.screenHeight - constants[7])) {
                limitY = GameCanvas.screenHeight - constants[7];
            }
            if (isLess(limitX, GameCanvas.screenWidth)) {
                limitX = GameCanvas.screenWidth;
            }
            // Starts the cursor on the player, dividing creature positions by 12 in the same way
            // paint does.
            cursorX = offsetX + Creature.getInstance().posX / constants[8];
            cursorY = offsetY + Creature.getInstance().posY / constants[8];
        } else {
            // The default mode uses a fixed 340 by 340 scroll area: a 240x320 screen gets
            // scrollMaxX 100 and scrollMaxY 20.
            scrollMaxX = constants[9] - GameCanvas.screenWidth;
            scrollMaxY = constants[9] - GameCanvas.screenHeight;
            // Starts the cursor on the stored selection. Config.selected must be between 0 and
            // 192, or the array access throws.
            cursorX = itemX[Config.selected] + originX;
            cursorY = itemY[Config.selected] + originY;
            // Keys may take the cursor up to 330 across and 310 down, both shifted by the origin.
            limitX = constants[10] + originX;
            limitY = constants[11] + originY;
        }
        // Both modes share this 10-pixel trim, the same margin paint adds with translate(10, 10).
        limitX -= constants[12];
        limitY -= constants[12];
        // A screen bigger than the scroll area gives a negative value; clamping it to 0 keeps the
        // camera still.
        if (isNegative(scrollMaxX)) {
            scrollMaxX = constants[0];
        }
        if (isNegative(scrollMaxY)) {
            scrollMaxY = constants[0];
        }
        // The camera restarts at the top-left while the target centres the cursor, so update
        // glides the view in from the corner.
        cameraY = constants[0];
        cameraX = constants[0];
        targetY = constants[0];
        targetX = constants[0];
        // The target is not clamped here, only the camera is in update, so a cursor near an edge
        // ends up off-centre.
        targetX = cursorX - GameCanvas.halfWidth;
        targetY = cursorY - GameCanvas.halfHeight;
    }

    /**
     * Order matters: the images and mapWidth come before the origin, the origin before initLayout,
     * and initLayout's cursor before findSelection.
     */
    public final void activate() {
        super.activate();
        // Releases the sprite sheet images and reloads Config; onHide pairs these in reverse.
        SpriteSheet.releaseImages();
        Config.reload();
        // Rebuilds all three buttons, since an earlier initLayout may have set the left one to
        // null.
        super.rightCommand = new Button(
                StringPool.rightText,
                this,
                constants[1],
                null
        );
        super.centerCommand = new Button(
                StringPool.centerText,
                this,
                constants[2],
                null
        );
        super.leftCommand = new Button(
                StringDecoder.decode(""),
                this,
                constants[3],
                null
        );
        // Loads only when backgroundImage is null, which is true on first use and after onHide.
        // cursorImage is reloaded with the others even though onHide leaves it set.
        if (isNull(backgroundImage)) {
            backgroundImage = GameCanvas.loadImage(StringDecoder.decode(""));
            highlightImage = GameCanvas.loadImage(StringDecoder.decode(""));
            cursorImage = GameCanvas.loadImage(StringDecoder.decode(""));
            mapWidth = ScaledGraphics.getImageWidth(backgroundImage);
            mapHeight = ScaledGraphics.getImageHeight(backgroundImage);
        }
        // Centres the map across: a 360 screen and a 340 map give originX 180 - 170 - 12 = -2.
        // When the map is wider, the earlier originX is kept.
        if (isGreater(GameCanvas.screenWidth, mapWidth)) {
            originX = GameCanvas.halfWidth - mapWidth / constants[4] - constants[8];
        }
        // Vertical centring has no extra shift: a 400 screen and a 340 map give originY 200 - 170
        // = 30.
        if (isGreater(GameCanvas.screenHeight, mapHeight)) {
            originY = GameCanvas.halfHeight - mapHeight / constants[4];
        }
        initLayout();
        findSelection();
        // Drops every font's glyph image while the map is shown and then collects; onHide loads
        // them back.
        BitmapFont.fontRegular.glyphImage = null;
        BitmapFont.fontTitle.glyphImage = null;
        BitmapFont.fontQuote.glyphImage = null;
        BitmapFont.fontSubtitle.glyphImage = null;
        BitmapFont.fontSubtitle.glyphImage = null;
        BitmapFont.fontPlain.glyphImage = null;
        BitmapFont.fontGame.glyphImage = null;
        BitmapFont.fontMenu.glyphImage = null;
        BitmapFont.fontHeader.glyphImage = null;
        BitmapFont.fontNote.glyphImage = null;
        BitmapFont.fontLabel.glyphImage = null;
        BitmapFont.fontBold.glyphImage = null;
        BitmapFont.fontCaption.glyphImage = null;
        BitmapFont.fontSmall.glyphImage = null;
        BitmapFont.fontEmphasis.glyphImage = null;
        System.gc();
        // Saves Config.selected, as it stood on entry, into Config.lastSelected.
        Config.lastSelected = Config.selected;
    }

    /**
     * Handles the ids given to the three buttons; any other event is ignored.
     */
    public final void onEvent(int event, Object data) {
        switch (event) {
            case 1000:
                // Unless lastState is positive and state is not 14, the center button becomes
                // World's own and lastState is reset to 0. World.refresh runs in every case.
                if (!isPositive(Creature.getInstance().lastState) || isEqual(Creature.getInstance().state, constants[37])) {
                    super.centerCommand = World.getInstance().centerCommand;
                    Creature.getInstance().lastState = constants[0];
                }
                World.getInstance().refresh();
                return;
            case 1001:
                // Flips paused, since the expression yields 1 when it was false and 0 when it was
                // true. It then rebuilds the layout for the new mode.
                paused = ((isZero(paused ? 1 : 0) ? constants[16] : constants[0]) & 1) != 0;
                initLayout();
                return;
            case 14004:
                // Stores the location under the cursor, which is -1 when nothing is near.
                Config.setSelected(selectedIndex);
                break;
            default:
                break;
        }
    }

    /**
     * Runs once per frame in a fixed order: easing, key movement, pointer handling, taps and
     * button placement. A drag or tap in the same frame therefore overrides a target set by the
     * keys.
     */
    public final void update() {
        super.update();
        // Wraps the counter once it passes 10000.
        if (isGreater(frameCounter += constants[16], constants[28])) {
            frameCounter = constants[0];
        }
        // Ease the camera towards its target using fixed-point velocity.
        if (!isEqual(cameraX, targetX) || isNotEqual(cameraY, targetY)) {
            // Easing step: with target 100, camera 0 and velocity 0, speed is 200. The velocity
            // becomes 200, the camera moves 200 >> 4 = 12, and velocity keeps 200 & 15 = 8. The
            // next frame moves 11 more, so each step covers about an eighth of the remaining gap.
            speedX = targetX - cameraX << constants[16];
            speedY = targetY - cameraY << constants[16];
            velocityX += speedX;
            // The arithmetic shift rounds down and the mask keeps the non-negative remainder, so
            // velocity always equals 16 times the step taken plus what is carried over; -200 gives
            // a step of -13 and a carry of 8.
            cameraX += velocityX >> constants[29];
            velocityX &= constants[30];
            velocityY += speedY;
            cameraY += velocityY >> constants[29];
            velocityY &= constants[30];
            // Clamps the camera to the scroll range after the step, which is why a target past an
            // edge leaves the view resting at that edge.
            if (isNegative(cameraX)) {
                cameraX = constants[0];
            }
            if (isGreater(cameraX, scrollMaxX)) {
                cameraX = scrollMaxX;
            }
            if (isNegative(cameraY)) {
                cameraY = constants[0];
            }
            if (isGreater(cameraY, scrollMaxY)) {
                cameraY = scrollMaxY;
            }
        }
        // Records whether any movement key acted this frame.
        int moved = constants[0];
        // While the key flagged at index 2 is held, cursorY drops by 4, but not below 10 above
        // originY. Indices 8, 4 and 6 do the same downward, left and right, against limitY,
        // originX and limitX.
        if (isNonZero(GameCanvas.keyPressed[constants[4]] ? 1 : 0)) {
            cursorY -= constants[29];
            if (isLess(cursorY, originY - constants[12])) {
                cursorY = originY - constants[12];
            }
            moved = constants[16];
        }
        if (isNonZero(GameCanvas.keyPressed[constants[18]] ? 1 : 0)) {
            cursorY += constants[29];
            if (isGreater(cursorY, limitY)) {
                cursorY = limitY;
            }
            moved = constants[16];
        }
        if (isNonZero(GameCanvas.keyPressed[constants[29]] ? 1 : 0)) {
            cursorX -= constants[29];
            if (isLess(cursorX, originX - constants[12])) {
                cursorX = originX - constants[12];
            }
            moved = constants[16];
        }
        if (isNonZero(GameCanvas.keyPressed[constants[31]] ? 1 : 0)) {
            cursorX += constants[29];
            if (isGreater(cursorX, limitX)) {
                cursorX = limitX;
            }
            moved = constants[16];
        }
        // Any key movement re-centres the target on the cursor and refreshes selectedIndex. Frames
        // without key movement leave the target to drags.
        if (isNonZero(moved)) {
            targetX = cursorX - GameCanvas.halfWidth;
            targetY = cursorY - GameCanvas.halfHeight;
            findSelection();
        }
        World.getInstance();
        // Refreshed every frame so that paint sees World's current choice.
        currentIndex = World.getSelectedIndex();
        // A press counts only above the bottom bar (screenHeight less Screen.originY). Clearing
        // pointerPressed means the press is handled once, and it starts a drag from this point.
        if (isNonZero(GameCanvas.pointerPressed ? 1 : 0) && isLess(GameCanvas.pointerY, GameCanvas.screenHeight - Screen.originY)) {
            GameCanvas.pointerPressed = constants[0] != 0;
            wasDragging = constants[16] != 0;
            lastTouchX = GameCanvas.pointerX;
            lastTouchY = GameCanvas.pointerY;
        } else if (isNonZero(GameCanvas.dragging ? 1 : 0) && isNonZero(wasDragging ? 1 : 0)) {
            targetX -= GameCanvas.pointerX - lastTouchX;
            targetY -= GameCanvas.pointerY - lastTouchY;
            if (isNegative(targetX)) {
                targetX = constants[0];
            }
            if (isNegative(targetY)) {
                targetY = constants[0];
            }
            if (isGreater(targetX, scrollMaxX)) {
                targetX = scrollMaxX;
            }
            if (isGreater(targetY, scrollMaxY)) {
                targetY = scrollMaxY;
            }
            cameraX = targetX;
            cameraY = targetY;
            // Stores the new point so the next frame pans only by the movement since now.
            lastTouchX = GameCanvas.pointerX;
            lastTouchY = GameCanvas.pointerY;
        }
        // A tap moves the cursor only when each signed difference between the tap point and the
        // current pointer is under 10. The cursor goes to the camera offset plus the tap point
        // minus 8.
        if (isNonZero(GameCanvas.tapPending ? 1 : 0)) {
            int deltaX = GameCanvas.tapX - GameCanvas.pointerX;
            int deltaY = GameCanvas.tapY - GameCanvas.pointerY;
            if (isLess(deltaX, constants[12]) && isLess(deltaY, constants[12])) {
                cursorX = cameraX + GameCanvas.tapX - constants[18];
                cursorY = cameraY + GameCanvas.tapY - constants[18];
                findSelection();
            }
            // The drag state and the tap flag are cleared whether or not the cursor moved.
            wasDragging = constants[0] != 0;
            GameCanvas.tapPending = constants[0] != 0;
        }
        // On screens at least 320 wide, the buttons are placed around the centre. A 320 screen
        // puts left at 0, center at 125 and right at 248, all 26 pixels above the bottom.
        if (isNonZero(GameCanvas.showButtons ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants[32])) {
            super.leftCommand.posX = GameCanvas.screenWidth / constants[4] - constants[33];
            super.centerCommand.posX = GameCanvas.screenWidth / constants[4] - constants[34];
            super.rightCommand.posX = GameCanvas.screenWidth / constants[4] + constants[35];
            super.leftCommand.posY = super.centerCommand.posY = super.rightCommand.posY = GameCanvas.screenHeight - constants[7];
        }
    }

    /**
     * Draws in map space: it clears the screen, shifts by 10 and then by the camera, and draws
     * either the paused dot map or the background with labels. The last two blocks draw the
     * selection number and the marker hint.
     */
    public final void paint(ScaledGraphics graphics) {
        // Becomes 1 when a piece or the World-chosen location is highlighted. It decides the
        // height of the number and whether the hint or the status text is shown.
        int hasMarker = constants[0];
        graphics.setColor(constants[0]);
        // Fills the whole screen with colour constant 0 before any translation is applied.
        graphics.fillRect(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
        graphics.translate(constants[12], constants[12]);
        graphics.translate(-cameraX, -cameraY);
        if (isNonZero(paused ? 1 : 0)) {
            graphics.drawImage(Config.mapImage, offsetX, offsetY, constants[0]);
            int index = constants[0];
            while (isLess(index, World.actors.size())) {
                Actor actor;
                // Positions are divided by 12 to fit the small map, matching how initLayout places
                // the player cursor.
                int dotX = (actor = (Actor) World.actors.elementAt(index)).posX / constants[8];
                int dotY = actor.posY / constants[8];
                // The colour depends on the actor's altSpeed compared with the player's level:
                // more than 2 below, more than 2 above, or within 2 each get a separate constant.
                if (isLess(actor.altSpeed, Creature.getInstance().level - constants[4])) {
                    graphics.setColor(constants[13]);
                } else if (isGreater(actor.altSpeed, Creature.getInstance().level + constants[4])) {
                    graphics.setColor(constants[14]);
                } else {
                    graphics.setColor(constants[15]);
                }
                // A 3x3 dot centred on the scaled position, starting 1 pixel up and to the left.
                graphics.fillRect(offsetX + dotX - constants[16], offsetY + dotY - constants[16], constants[17], constants[17]);
                index++;
            }
            index = constants[0];
            while (isLess(index, World.cells.size())) {
                Cell4 cell;
                // Marks only cells owned by something other than the player. The mark shows while
                // frameCounter mod 10 is under 8, so it blinks off 2 frames in every 10.
                if (isNotNull((cell = (Cell4) World.cells.elementAt(index)).owner) && isNotSame(cell.owner, Creature.getInstance())) {
                    int dotX = cell.owner.posX / constants[8];
                    int dotY = cell.owner.posY / constants[8];
                    if (isLess(GameCanvas.frameCounter % constants[12], constants[18])) {
                        graphics.setColor(constants[19]);
                        graphics.fillRect(offsetX + dotX - constants[4], offsetY + dotY - constants[4], constants[20], constants[20]);
                        graphics.setColor(constants[21]);
                        graphics.fillRect(offsetX + dotX - constants[16], offsetY + dotY - constants[16], constants[17], constants[17]);
                    }
                }
                index++;
            }
            World.getInstance();
            // Refreshes the World items before World.pieces is read.
            World.refreshItems();
            index = constants[0];
            while (isLess(index, World.pieces.size())) {
                Creature creature;
                // Every piece gets a steady 5x5 and 3x3 square plus the highlight image, and sets
                // hasMarker.
                int dotX = (creature = (Creature) World.pieces.elementAt(index)).posX / constants[8];
                int dotY = creature.posY / constants[8];
                graphics.setColor(constants[19]);
                graphics.fillRect(offsetX + dotX - constants[4], offsetY + dotY - constants[4], constants[20], constants[20]);
                graphics.setColor(constants[21]);
                graphics.fillRect(offsetX + dotX - constants[16], offsetY + dotY - constants[16], constants[17], constants[17]);
                graphics.drawImage(highlightImage, offsetX + dotX, offsetY + dotY, constants[17]);
                hasMarker = constants[16];
                index++;
            }
            index = constants[0];
            while (isLess(index, Config.hotspots.size())) {
                Box box;
                // Uses the box centre: left 120 and right 240 give 180, divided by 12 gives 15.
                int dotX = ((box = (Box) Config.hotspots.elementAt(index)).left + box.right) / constants[4] / constants[8];
                int dotY = (box.top + box.bottom) / constants[4] / constants[8];
                if (isLess(GameCanvas.frameCounter % constants[12], constants[18])) {
                    graphics.setColor(constants[0]);
                    graphics.fillRect(offsetX + dotX - constants[4], offsetY + dotY - constants[4], constants[20], constants[20]);
                    graphics.setColor(constants[19]);
                    graphics.fillRect(offsetX + dotX - constants[16], offsetY + dotY - constants[16], constants[17], constants[17]);
                }
                index = (byte) (index + constants[16]);
            }
            // The player gets a 5x5 square every frame, and an inner 3x3 only while frameCounter
            // mod 10 is above 5, which is 4 frames in every 10.
            int playerX = Creature.getInstance().posX / constants[8];
            int playerY = Creature.getInstance().posY / constants[8];
            graphics.setColor(constants[19]);
            graphics.fillRect(offsetX + playerX - constants[4], offsetY + playerY - constants[4], constants[20], constants[20]);
            if (isGreater(GameCanvas.frameCounter % constants[12], constants[20])) {
                graphics.setColor(constants[22]);
                graphics.fillRect(offsetX + playerX - constants[16], offsetY + playerY - constants[16], constants[17], constants[17]);
            }
            // Draws the cursor 2 pixels left of cursorX.
            graphics.drawImage(cursorImage, cursorX - constants[4], cursorY, constants[0]);
            super.paint(graphics);
            // Shows the status text only when no piece was highlighted.
            if (isZero(hasMarker)) {
                BitmapFont.fontItalic.drawText(graphics, Config.statusText, constants[12], GameCanvas.screenHeight - constants[23], constants[0]);
            }
        } else {
            // Places the background by whether the screen exceeds the map across, down, in both
            // directions or in neither, using a TransitionTable value as the anchor in the first
            // three cases.
            if (isGreater(GameCanvas.screenWidth, mapWidth) && isGreater(GameCanvas.screenHeight, mapHeight)) {
                graphics.drawImage(backgroundImage, GameCanvas.halfWidth, GameCanvas.halfHeight, TransitionTable.sizeG);
            } else if (isGreater(GameCanvas.screenWidth, mapWidth)) {
                graphics.drawImage(backgroundImage, GameCanvas.halfWidth, constants[0], TransitionTable.rowCount);
            } else if (isGreater(GameCanvas.screenHeight, mapHeight)) {
                graphics.drawImage(backgroundImage, constants[0], GameCanvas.halfHeight, TransitionTable.sizeH);
            } else {
                graphics.drawImage(backgroundImage, constants[0], constants[0], constants[0]);
            }
            // Labels are drawn only when Config.selected is a valid index into Config.labels.
            if (isLess(Config.selected, Config.labels.length) && isNonNegative(Config.selected)) {
                int selectedAnchor = constants[0];
                // Skips the backdrop for locations stored at (1,1).
                if (!isEqual(itemX[Config.selected], constants[16]) || isNotEqual(itemY[Config.selected], constants[16])) {
                    int anchor;
                    // The anchor depends on x: under 100 gives 0, over 200 gives 1, and anything
                    // else gives 2. Location 1 at x 156 gets 2.
                    if (isLess(itemX[Config.selected], constants[24])) {
                        anchor = constants[0];
                    } else if (isGreater(itemX[Config.selected], constants[25])) {
                        anchor = constants[16];
                    } else {
                        anchor = constants[4];
                    }
                    selectedAnchor = anchor;
                    GameCanvas.drawBackdrop(itemX[Config.selected] + originX, itemY[Config.selected] + originY, graphics);
                }
                int labelY = constants[0];
                // A non-negative World choice gets the italic label 20 pixels above it, plus the
                // highlight image.
                if (isNonNegative(currentIndex)) {
                    int anchor;
                    if (isLess(itemX[currentIndex], constants[24])) {
                        anchor = constants[0];
                    } else if (isGreater(itemX[currentIndex], constants[25])) {
                        anchor = constants[16];
                    } else {
                        anchor = constants[4];
                    }
                    BitmapFont.fontItalic.drawOutlined(graphics,
                            Config.labels[currentIndex],
                            itemX[currentIndex] + originX,
                            itemY[currentIndex] + originY - constants[5],
                            anchor,
                            BitmapFont.fontKey);
                    graphics.drawImage(highlightImage, itemX[currentIndex] + originX, itemY[currentIndex] + originY, constants[17]);
                    hasMarker = constants[16];
                    // labelY is kept without the origin so that it can be compared with the third
                    // label below.
                    labelY = itemY[currentIndex] - constants[5];
                } else if (!isEqual(itemX[Config.selected], constants[16]) || isNotEqual(itemY[Config.selected], constants[16])) {
                    labelY = itemY[Config.selected] - constants[5];
                    BitmapFont.fontJumbo.drawOutlined(graphics,
                            Config.labels[Config.selected],
                            itemX[Config.selected] + originX,
                            itemY[Config.selected] + originY - constants[5],
                            selectedAnchor,
                            BitmapFont.fontKey);
                }
                // Each event record's height is used as a location index, checked against
                // itemX.length before it is highlighted.
                int eventIndex = constants[0];
                while (isLess(eventIndex, Creature.getInstance().eventList.size())) {
                    Record2 record;
                    if (isNonNegative((record = (Record2) Creature.getInstance().eventList.elementAt(eventIndex)).height) && isLess(record.height, itemX.length)) {
                        graphics.drawImage(highlightImage, itemX[record.height] + originX, itemY[record.height] + originY, constants[17]);
                    }
                    eventIndex++;
                }
                // Draws a third label only when the location under the cursor differs from the one
                // already labelled: Config.selected when World has no choice, otherwise
                // currentIndex.
                if (isNonNegative(selectedIndex)
                        && (isNegative(currentIndex) && !isEqual(Config.selected, selectedIndex) || isNonNegative(currentIndex) && isNotEqual(selectedIndex, currentIndex))) {
                    int anchor;
                    if (isLess(itemX[selectedIndex], constants[24])) {
                        anchor = constants[0];
                    } else if (isGreater(itemX[selectedIndex], constants[25])) {
                        anchor = constants[16];
                    } else {
                        anchor = constants[4];
                    }
                    int textAnchor = anchor;
                    int textX = itemX[selectedIndex];
                    int textY;
                    // Keep the label clear of the one drawn above.
                    if (isGreater(textY = itemY[selectedIndex] - constants[5], labelY)
                            && isLess(textY - labelY, constants[26])) {
                        textY += 40;
                    }
                    if (isLess(textY, labelY) && isLess(labelY - textY, constants[5])) {
                        textY -= 5;
                    }
                    BitmapFont.fontJumbo.drawOutlined(graphics, Config.labels[selectedIndex], textX + originX, textY + originY, textAnchor, BitmapFont.fontKey);
                }
            }
            // Draws the cursor, then removes the graphics translation so that super.paint draws
            // the buttons at screen positions.
            graphics.drawImage(cursorImage, cursorX - constants[4], cursorY, constants[0]);
            graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
            super.paint(graphics);
        }
        // Shows the cursor's location number after the text from StringDecoder, at y 18 when
        // something is highlighted and at y 5 otherwise.
        if (isPositive(selectedIndex)) {
            int textY;
            if (isNonZero(hasMarker)) {
                textY = constants[27];
            } else {
                textY = constants[20];
            }
            BitmapFont.fontJumbo.drawOutlined(graphics, StringDecoder.decode("") + selectedIndex, constants[20], textY, constants[0], BitmapFont.fontKey);
        }
        // Draws the highlight image beside the hint text as a key to the markers.
        if (isNonZero(hasMarker)) {
            graphics.drawImage(highlightImage, constants[12], constants[12], constants[17]);
            BitmapFont.fontItalic.drawText(graphics, StringPool.hintText, constants[5], constants[20], constants[0]);
        }
    }

    /**
     * Ignores incoming packets.
     */
    public final void accept(Packet packet) {
    }

    /**
     * Ignores property settings.
     */
    public final void setProperty(String first, String second) {
    }

    public static void clears() {
    }

    // Lookup table of the numbers used throughout this screen.
    private static void initConstants() {
        // Several entries serve both as table indices and as coordinates, so changing one changes
        // every use. constants[16], which is 1, is index 1, the (1,1) filler and the step size in
        // many loops.
        constants = new int[257];
        constants[0] = 0;
        // Ids 1000, 1001 and 14004 tie the buttons to the cases in onEvent.
        constants[1] = 1000;
        constants[2] = 1001;
        constants[3] = 14004;
        constants[4] = 2;
        constants[5] = 20;
        constants[6] = 40;
        constants[7] = 26;
        constants[8] = 12;
        constants[9] = 340;
        constants[10] = 330;
        constants[11] = 310;
        constants[12] = 10;
        constants[13] = 0xaaaaaa;
        constants[14] = 0xff0000;
        constants[15] = 0xffff00;
        constants[16] = 1;
        constants[17] = 3;
        constants[18] = 8;
        constants[19] = 0xffffff;
        constants[20] = 5;
        constants[21] = 0xff00;
        constants[22] = 255;
        constants[23] = 17;
        constants[24] = 100;
        constants[25] = 200;
        constants[26] = 30;
        constants[27] = 18;
        constants[28] = 10000;
        constants[29] = 4;
        constants[30] = 15;
        constants[31] = 6;
        constants[32] = 320;
        constants[33] = 160;
        constants[34] = 35;
        constants[35] = 88;
        // -1 is the value findSelection leaves when no location is near the cursor.
        constants[36] = -1;
        constants[37] = 14;
        // 193 sets the size of both location tables.
        constants[38] = 193;
        constants[39] = 156;
        constants[40] = 140;
        constants[41] = 174;
        constants[42] = 196;
        constants[43] = 195;
        constants[44] = 125;
        constants[45] = 7;
        constants[46] = 148;
        constants[47] = 9;
        constants[48] = 173;
        constants[49] = 199;
        constants[50] = 11;
        constants[51] = 203;
        constants[52] = 222;
        constants[53] = 13;
        constants[54] = 264;
        constants[55] = 283;
        constants[56] = 277;
        constants[57] = 16;
        constants[58] = 298;
        constants[59] = 307;
        constants[60] = 311;
        constants[61] = 19;
        constants[62] = 315;
        constants[63] = 116;
        constants[64] = 21;
        constants[65] = 90;
        constants[66] = 22;
        constants[67] = 59;
        constants[68] = 23;
        constants[69] = 31;
        constants[70] = 24;
        constants[71] = 252;
        constants[72] = 25;
        constants[73] = 55;
        constants[74] = 81;
        constants[75] = 27;
        constants[76] = 111;
        constants[77] = 28;
        constants[78] = 29;
        constants[79] = 187;
        constants[80] = 219;
        constants[81] = 253;
        constants[82] = 32;
        constants[83] = 278;
        constants[84] = 33;
        constants[85] = 304;
        constants[86] = 34;
        constants[87] = 36;
        constants[88] = 284;
        constants[89] = 37;
        constants[90] = 309;
        constants[91] = 38;
        constants[92] = 294;
        constants[93] = 39;
        constants[94] = 62;
        constants[95] = 92;
        constants[96] = 41;
        constants[97] = 117;
        constants[98] = 42;
        constants[99] = 99;
        constants[100] = 43;
        constants[101] = 134;
        constants[102] = 44;
        constants[103] = 154;
        constants[104] = 45;
        constants[105] = 175;
        constants[106] = 46;
        constants[107] = 47;
        constants[108] = 52;
        constants[109] = 48;
        constants[110] = 49;
        constants[111] = 78;
        constants[112] = 50;
        constants[113] = 51;
        constants[114] = 82;
        constants[115] = 114;
        constants[116] = 53;
        constants[117] = 179;
        constants[118] = 54;
        constants[119] = 158;
        constants[120] = 142;
        constants[121] = 56;
        constants[122] = 57;
        constants[123] = 215;
        constants[124] = 58;
        constants[125] = 291;
        constants[126] = 242;
        constants[127] = 60;
        constants[128] = 147;
        constants[129] = 61;
        constants[130] = 301;
        constants[131] = 71;
        constants[132] = 63;
        constants[133] = 64;
        constants[134] = 65;
        constants[135] = 126;
        constants[136] = 66;
        constants[137] = 305;
        constants[138] = 67;
        constants[139] = 286;
        constants[140] = 68;
        constants[141] = 69;
        constants[142] = 70;
        constants[143] = 72;
        constants[144] = 73;
        constants[145] = 74;
        constants[146] = 75;
        constants[147] = 76;
        constants[148] = 77;
        constants[149] = 79;
        constants[150] = 80;
        constants[151] = 83;
        constants[152] = 84;
        constants[153] = 85;
        constants[154] = 86;
        constants[155] = 87;
        constants[156] = 89;
        constants[157] = 91;
        constants[158] = 93;
        constants[159] = 94;
        constants[160] = 95;
        constants[161] = 96;
        constants[162] = 97;
        constants[163] = 98;
        constants[164] = 101;
        constants[165] = 102;
        constants[166] = 103;
        constants[167] = 104;
        constants[168] = 105;
        constants[169] = 106;
        constants[170] = 107;
        constants[171] = 108;
        constants[172] = 109;
        constants[173] = 110;
        constants[174] = 112;
        constants[175] = 113;
        constants[176] = 115;
        constants[177] = 118;
        constants[178] = 119;
        constants[179] = 120;
        constants[180] = 121;
        constants[181] = 122;
        constants[182] = 123;
        constants[183] = 124;
        constants[184] = 127;
        constants[185] = 128;
        constants[186] = 129;
        constants[187] = 130;
        constants[188] = 131;
        constants[189] = 132;
        constants[190] = 133;
        constants[191] = 135;
        constants[192] = 136;
        constants[193] = 137;
        constants[194] = 138;
        constants[195] = 139;
        constants[196] = 141;
        constants[197] = 143;
        constants[198] = 144;
        constants[199] = 145;
        constants[200] = 146;
        constants[201] = 149;
        constants[202] = 150;
        constants[203] = 151;
        constants[204] = 152;
        constants[205] = 153;
        constants[206] = 155;
        constants[207] = 157;
        constants[208] = 159;
        constants[209] = 161;
        constants[210] = 162;
        constants[211] = 163;
        constants[212] = 164;
        constants[213] = 165;
        constants[214] = 166;
        constants[215] = 167;
        constants[216] = 168;
        constants[217] = 169;
        constants[218] = 170;
        constants[219] = 171;
        constants[220] = 172;
        constants[221] = 176;
        constants[222] = 177;
        constants[223] = 178;
        constants[224] = 180;
        constants[225] = 181;
        constants[226] = 182;
        constants[227] = 183;
        constants[228] = 184;
        constants[229] = 185;
        constants[230] = 186;
        constants[231] = 188;
        constants[232] = 189;
        constants[233] = 190;
        constants[234] = 191;
        constants[235] = 192;
        constants[236] = 216;
        constants[237] = 248;
        constants[238] = 265;
        constants[239] = 276;
        constants[240] = 260;
        constants[241] = 232;
        constants[242] = 204;
        constants[243] = 208;
        constants[244] = 221;
        constants[245] = 220;
        constants[246] = 217;
        constants[247] = 246;
        constants[248] = 244;
        constants[249] = 250;
        constants[250] = 263;
        constants[251] = 262;
        constants[252] = 241;
        constants[253] = 240;
        constants[254] = 197;
        constants[255] = 223;
        constants[256] = 239;
    }
}
