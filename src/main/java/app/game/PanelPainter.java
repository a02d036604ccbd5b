/*
 * Draws framed panels, tiled toggle and slider bars, a soft-key label row and centered text lists
 * onto a ScaledGraphics, using colors and sizes held in a static int table. The static initializer
 * registers the class and then runs cinitclone, which builds that table and copies six entries
 * into the public color and inset fields, so every drawing method depends on it having run.
 * drawTextLines builds on drawPanel, and four public wrappers at the end forward to the main
 * methods with unchanged arguments. Touch mode, read from GameScreen.touchEnabled on each call,
 * decides whether corner slider images, the bottom bar and the arrow-style row are drawn.
 */
package app.game;

public final class PanelPainter {

	/**
	 * Colors and inset are set by cinitclone from table entries 21 to 26. They are public and
	 * mutable, and drawPanel, drawShadow, drawHighlight and drawBottomEdge read them again on each
	 * call.
	 */
	public static int strokeColor;
	public static int lightColor;
	public static int highlightColor;
	/**
	 * Built by initTable with 27 entries; indexes are fixed, so moving an entry changes every draw
	 * call that indexes it.
	 */
	private static int[] constants;
	public static int fillColor;
	public static int accentColor;
	public static int topInset;

	static {
		// Registration comes first, then cinitclone fills the table before any static method can
		// index it.
		Static.regClass(1);
		cinitclone();
	}

	/**
	 * Fills the rectangle with strokeColor, then draws three nested outlines: color 0 two pixels
	 * outside the fill, 0xD4D4D4 one pixel outside, and 0x574949 starting at x, y, so each outline
	 * sits one pixel further in than the last.
	 */
	public static void drawPanel(int x, int y, int width, int height, ScaledGraphics clip) {
		clip.setColor(strokeColor);
		clip.fillRect(x, y, width, height);
		clip.setColor(constants[4]/*0*/);
		clip.drawRect(x - constants[5]/*2*/, y - constants[5]/*2*/, width + constants[0]/*3*/, height + constants[0]/*3*/);
		clip.setColor(constants[19]/*0xD4D4D4*/);
		clip.drawRect(x - constants[1]/*1*/, y - constants[1]/*1*/, width + constants[1]/*1*/, height + constants[1]/*1*/);
		clip.setColor(constants[20]/*0x574949*/);
		clip.drawRect(x, y, width - constants[1]/*1*/, height - constants[1]/*1*/);
		// In touch mode the first slider image goes at each corner, four pixels left or right of
		// the panel and three above or below, with a different transform and TransitionTable
		// anchor per corner; the second slider image is then placed at the top edge's midpoint x +
		// width / 2, four pixels above.
		if (isNonZero(GameScreen.touchEnabled ? 1 : 0)) {
			clip.drawImage(GameScreen.sliderImages[constants[4]/*0*/], x - constants[3]/*4*/, y - constants[0]/*3*/, constants[18]/*20*/);
			clip.drawRegion(GameScreen.sliderImages[constants[4]/*0*/], constants[4]/*0*/, constants[4]/*0*/, GameScreen.frameWidth, GameScreen.frameHeight, constants[5]/*2*/, x + width + constants[3]/*4*/, y - constants[0]/*3*/, TransitionTable.stateLimit);
			clip.drawRegion(GameScreen.sliderImages[constants[4]/*0*/], constants[4]/*0*/, constants[4]/*0*/, GameScreen.frameWidth, GameScreen.frameHeight, constants[1]/*1*/, x - constants[3]/*4*/, y + height + constants[0]/*3*/, TransitionTable.acceptState);
			clip.drawRegion(GameScreen.sliderImages[constants[4]/*0*/], constants[4]/*0*/, constants[4]/*0*/, GameScreen.frameWidth, GameScreen.frameHeight, constants[0]/*3*/, x + width + constants[3]/*4*/, y + height + constants[0]/*3*/, TransitionTable.maxLength);
			clip.drawImage(GameScreen.sliderImages[constants[1]/*1*/], x + width / constants[5]/*2*/, y - constants[3]/*4*/, TransitionTable.rowCount);
		}
	}

	/**
	 * Same outlines and touch-mode corner images as drawPanel but with no fill, so whatever is
	 * already under the rectangle stays visible.
	 */
	public static void drawPanelShadow(int x, int y, int width, int height, ScaledGraphics clip) {
		clip.setColor(constants[4]/*0*/);
		clip.drawRect(x - constants[5]/*2*/, y - constants[5]/*2*/, width + constants[0]/*3*/, height + constants[0]/*3*/);
		clip.setColor(constants[19]/*0xD4D4D4*/);
		clip.drawRect(x - constants[1]/*1*/, y - constants[1]/*1*/, width + constants[1]/*1*/, height + constants[1]/*1*/);
		clip.setColor(constants[20]/*0x574949*/);
		clip.drawRect(x, y, width - constants[1]/*1*/, height - constants[1]/*1*/);
		if (isNonZero(GameScreen.touchEnabled ? 1 : 0)) {
			clip.drawImage(GameScreen.sliderImages[constants[4]/*0*/], x - constants[3]/*4*/, y - constants[0]/*3*/, constants[18]/*20*/);
			clip.drawRegion(GameScreen.sliderImages[constants[4]/*0*/], constants[4]/*0*/, constants[4]/*0*/, GameScreen.frameWidth, GameScreen.frameHeight, constants[5]/*2*/, x + width + constants[3]/*4*/, y - constants[0]/*3*/, TransitionTable.stateLimit);
			clip.drawRegion(GameScreen.sliderImages[constants[4]/*0*/], constants[4]/*0*/, constants[4]/*0*/, GameScreen.frameWidth, GameScreen.frameHeight, constants[1]/*1*/, x - constants[3]/*4*/, y + height + constants[0]/*3*/, TransitionTable.acceptState);
			clip.drawRegion(GameScreen.sliderImages[constants[4]/*0*/], constants[4]/*0*/, constants[4]/*0*/, GameScreen.frameWidth, GameScreen.frameHeight, constants[0]/*3*/, x + width + constants[3]/*4*/, y + height + constants[0]/*3*/, TransitionTable.maxLength);
			clip.drawImage(GameScreen.sliderImages[constants[1]/*1*/], x + width / constants[5]/*2*/, y - constants[3]/*4*/, TransitionTable.rowCount);
		}
	}

	/**
	 * Only the strokeColor fill of drawPanel, with no outlines or corner images.
	 */
	public static void drawShadow(int x, int y, int width, int height, ScaledGraphics clip) {
		clip.setColor(strokeColor);
		clip.fillRect(x, y, width, height);
	}

	/**
	 * Same fill as drawShadow but with highlightColor.
	 */
	public static void drawHighlight(int x, int y, int width, int height, ScaledGraphics clip) {
		clip.setColor(highlightColor);
		clip.fillRect(x, y, width, height);
	}
	
	// Bottom bar, drawn only when touch input is off
	public static void drawBottomEdge(ScaledGraphics clip) {
		if (isZero(GameScreen.touchEnabled ? 1 : 0)) {
			clip.setColor(constants[4]/*0*/);
			// With topInset 24 and a screen 320 high, the color 0 fill starts at row 296 and is 25
			// rows tall, and the 0x888888 line lands at row 297, one below the fill's top.
			clip.fillRect(constants[4], GameScreen.screenHeight - topInset, GameScreen.screenWidth, topInset + constants[1]/*1*/);
			clip.setColor(constants[10]/*0x888888*/);
			clip.fillRect(constants[4], GameScreen.screenHeight - (topInset - constants[1]/*1*/), GameScreen.screenWidth, constants[1]/*1*/);
		}
	}

	/**
	 * Builds a bar from 29 by 27 tiles cut from World.tileSheet: the selected set uses source
	 * positions 0,81 and 0,135 and 0,108, the unselected set 0,0 and 0,54 and 0,27. A left cap
	 * goes at x, a right cap at x + width - 29, one middle tile at x + width - 58, and (width -
	 * 58) / 29 middle tiles from x + 29; with width 145 that loop draws three tiles at x + 29, x +
	 * 58 and x + 87.
	 */
	public static void drawToggle(ScaledGraphics clip, boolean selected, int x, int y, int width, int height, int textX, int textY, String text) {
		clip.setColor(constants[4]/*0*/);
		if (isNonZero(selected ? 1 : 0)) {
			clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[11]/*81*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x, y, constants[4]/*0*/);
			clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[14]/*135*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x + width - constants[12]/*29*/, y, constants[4]/*0*/);
			clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[15]/*108*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x + width - constants[16], y, constants[4]/*0*/);
			for (int i = constants[4]/*0*/; isLess(i, (width - constants[16]) / constants[12]/*29*/); i++) {
				clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[15]/*108*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x + constants[12] + i * constants[12]/*29*/, y, constants[4]/*0*/);
			}
		} else {
			clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[4]/*0*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x, y, constants[4]/*0*/);
			clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[17]/*54*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x + width - constants[12]/*29*/, y, constants[4]/*0*/);
			clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[13]/*27*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x + width - constants[16], y, constants[4]/*0*/);
			for (int i = constants[4]/*0*/; isLess(i, (width - constants[16]) / constants[12]/*29*/); i++) {
				clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[13]/*27*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x + constants[12] + i * constants[12]/*29*/, y, constants[4]/*0*/);
			}
		}
		// The clip is narrowed to the bar's inside, three pixels in from the left and one down,
		// before the label is drawn, and this clip stays in effect after the method returns.
		clip.setClip(x + constants[0]/*3*/, y + constants[1]/*1*/, width - constants[3]/*4*/, height - constants[3]/*4*/);
		BitmapFont.fontHidden.drawText(clip, text, textX, textY, constants[4]/*0*/);
	}

	/**
	 * Draws the same tiled bar as drawToggle but takes no height and sets no clip, so the label is
	 * not limited to the bar.
	 */
	public static void drawSlider(ScaledGraphics clip, boolean selected, int x, int y, int width, int textX, int textY, String text) {
		clip.setColor(constants[4]/*0*/);
		if (isNonZero(selected ? 1 : 0)) {
			clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[11]/*81*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x, y, constants[4]/*0*/);
			clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[14]/*135*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x + width - constants[12]/*29*/, y, constants[4]/*0*/);
			clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[15]/*108*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x + width - constants[16], y, constants[4]/*0*/);
			for (int i = constants[4]/*0*/; isLess(i, (width - constants[16]) / constants[12]/*29*/); i++) {
				clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[15]/*108*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x + constants[12] + i * constants[12]/*29*/, y, constants[4]/*0*/);
			}
		} else {
			clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[4]/*0*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x, y, constants[4]/*0*/);
			clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[17]/*54*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x + width - constants[12]/*29*/, y, constants[4]/*0*/);
			clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[13]/*27*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x + width - constants[16], y, constants[4]/*0*/);
			for (int i = constants[4]/*0*/; isLess(i, (width - constants[16]) / constants[12]/*29*/); i++) {
				clip.drawRegion(World.tileSheet, constants[4]/*0*/, constants[13]/*27*/, constants[12]/*29*/, constants[13]/*27*/, constants[4]/*0*/, x + constants[12] + i * constants[12]/*29*/, y, constants[4]/*0*/);
			}
		}
		BitmapFont.fontHidden.drawText(clip, text, textX, textY, constants[4]/*0*/);
	}

	/**
	 * Lays out up to three button labels along the bottom row; any null button is skipped. Text y
	 * is screenHeight - MenuScreen3.offsetY + 4 + rowOffsetY, so with a screen 320 high, offsetY
	 * 24 and touch on, labels sit at 303.
	 */
	public static void drawItemRow(ScaledGraphics clip, Button left, Button center, Button right) {
		BitmapFont font = isNonZero(GameScreen.touchEnabled ? 1 : 0) ? BitmapFont.fontBold : BitmapFont.fontHidden;
		int rowOffsetY = isNonZero(GameScreen.touchEnabled ? 1 : 0) ? constants[0]/*3*/ : constants[1]/*1*/;
		// Without touch, font is always fontHidden and rowOffsetY 1; left text starts at x 5,
		// center text at halfWidth, and right shows its icon five pixels from the right edge and
		// eleven above the bottom when it has one, else its text.
		if (isZero(GameScreen.touchEnabled ? 1 : 0)) {
			if (isNotNull(left)) {
				font.drawText(clip, left.text, constants[2]/*5*/, GameScreen.screenHeight - MenuScreen3.offsetY + constants[3]/*4*/ + rowOffsetY, constants[4]/*0*/);
			}
			if (isNotNull(center)) {
				font.drawText(clip, center.text, GameScreen.halfWidth, GameScreen.screenHeight - MenuScreen3.offsetY + constants[3]/*4*/ + rowOffsetY, constants[5]/*2*/);
			}
			if (isNotNull(right)) {
				if (isNotNull(right.icon)) {
					clip.drawImage(right.icon, GameScreen.screenWidth - constants[2]/*5*/, GameScreen.screenHeight - constants[6]/*11*/, constants[7]/*10*/);
				} else {
					font.drawText(clip, right.text, GameScreen.screenWidth - constants[2]/*5*/, GameScreen.screenHeight - MenuScreen3.offsetY + constants[3]/*4*/ + rowOffsetY, constants[1]/*1*/);
				}
			}
		} else {
			// In touch mode a button is drawn only if its text measures wider than zero; a button
			// with both origins positive draws itself, otherwise an arrow image goes at the slot's
			// left and the text about 35 pixels to its right. The arrow is arrowLeft when
			// MenuScreen3.state equals the slot index, 0 for left, 1 for center, 2 for right, and
			// arrowRight otherwise.
			if (isNotNull(left) && (isPositive(font.measureWidth(left.text)))) {
				if ((isPositive(left.originX)) && (isPositive(left.originY))) {
					left.draw(clip);
				} else {
					if (isZero(MenuScreen3.state)) {
						clip.drawImage(World.arrowLeft, constants[1]/*1*/, GameScreen.screenHeight - MenuScreen3.offsetY + constants[1]/*1*/, constants[4]/*0*/);
					} else {
						clip.drawImage(World.arrowRight, constants[1]/*1*/, GameScreen.screenHeight - MenuScreen3.offsetY + constants[1]/*1*/, constants[4]/*0*/);
					}
					font.drawText(clip, left.text, constants[8]/*35*/, GameScreen.screenHeight - MenuScreen3.offsetY + constants[3]/*4*/ + rowOffsetY, constants[5]/*2*/);
				}
			}
			if (isNotNull(center) && (isPositive(font.measureWidth(center.text)))) {
				if ((isPositive(center.originX)) && (isPositive(center.originY))) {
					center.draw(clip);
				} else {
					if (isEqual(MenuScreen3.state, constants[1]/*1*/)) {
						clip.drawImage(World.arrowLeft, GameScreen.halfWidth - constants[8]/*35*/, GameScreen.screenHeight - MenuScreen3.offsetY + constants[1]/*1*/, constants[4]/*0*/);
					} else {
						clip.drawImage(World.arrowRight, GameScreen.halfWidth - constants[8]/*35*/, GameScreen.screenHeight - MenuScreen3.offsetY + constants[1]/*1*/, constants[4]/*0*/);
					}
					font.drawText(clip, center.text, GameScreen.halfWidth, GameScreen.screenHeight - MenuScreen3.offsetY + constants[3]/*4*/ + rowOffsetY, constants[5]/*2*/);
				}
			}
			if (isNotNull(right) && (isPositive(font.measureWidth(right.text)))) {
				if ((isPositive(right.originX)) && (isPositive(right.originY))) {
					right.draw(clip);
				} else {
					if (isEqual(MenuScreen3.state, constants[5]/*2*/)) {
						clip.drawImage(World.arrowLeft, GameScreen.screenWidth - constants[9]/*71*/, GameScreen.screenHeight - MenuScreen3.offsetY + constants[1]/*1*/, constants[4]/*0*/);
					} else {
						clip.drawImage(World.arrowRight, GameScreen.screenWidth - constants[9]/*71*/, GameScreen.screenHeight - MenuScreen3.offsetY + constants[1]/*1*/, constants[4]/*0*/);
					}
					font.drawText(clip, right.text, GameScreen.screenWidth - constants[8]/*35*/, GameScreen.screenHeight - MenuScreen3.offsetY + constants[3]/*4*/ + rowOffsetY, constants[5]/*2*/);
				}
			}
		}
	}

	/**
	 * Draws a panel, then one line per array entry at x + width / 2. The first line's y is y + 20
	 * minus fontHidden.lastHeight, and each next line moves down by lastHeight as read after the
	 * previous draw; an empty array leaves only the panel.
	 */
	public static void drawTextLines(ScaledGraphics clip, int x, int y, int width, int height, String[] text) {
		drawPanel(x, y, width, height, clip);
		int lineY = y + constants[18]/*20*/ - BitmapFont.fontHidden.lastHeight;
		for (int i = constants[4]/*0*/; isLess(i, text.length); i++) {
			BitmapFont.fontHidden.drawText(clip, text[i], x + width / constants[5]/*2*/, lineY, constants[5]/*2*/);
			lineY += BitmapFont.fontHidden.lastHeight;
		}
	}

	/**
	 * Small predicates used by the drawing code in place of inline comparisons; each returns
	 * exactly its operator's result.
	 */
	private static boolean isEqual(int lhs, int rhs) {
		return lhs == rhs;
	}
	
	private static boolean isNotNull(Object obj) {
		return !(obj == null);
	}
	
	private static boolean isLess(int lhs, int rhs) {
		return lhs < rhs;
	}
	
	private static boolean isPositive(int x) {
		return x > 0;
	}
	
	private static boolean isNonZero(int x) {
		return x != 0;
	}
	
	private static boolean isZero(int x) {
		return x == 0;
	}
	
	// Numeric literals used by the drawing code
	private static void initTable() {
		// Entries 10, 19 and 20 are colors used directly in drawing, 21 to 26 seed the public
		// fields in cinitclone, and the rest are offsets and tile sizes.
		constants = new int[27];
		constants[ 0] = 0x00000003;
		constants[ 1] = 0x00000001;
		constants[ 2] = 0x00000005;
		constants[ 3] = 0x00000004;
		constants[ 4] = 0x00000000;
		constants[ 5] = 0x00000002;
		constants[ 6] = 0x0000000B;
		constants[ 7] = 0x0000000A;
		constants[ 8] = 0x00000023;
		constants[ 9] = 0x00000047;
		constants[10] = 0x00888888;
		constants[11] = 0x00000051;
		constants[12] = 0x0000001D;
		constants[13] = 0x0000001B;
		constants[14] = 0x00000087;
		constants[15] = 0x0000006C;
		constants[16] = 0x0000003A;
		constants[17] = 0x00000036;
		constants[18] = 0x00000014;
		constants[19] = 0x00D4D4D4;
		constants[20] = 0x00574949;
		constants[21] = 0x00642200;
		constants[22] = 0x00923200;
		constants[23] = 0x003C1400;
		constants[24] = 0x00E84F00;
		constants[25] = 0x00FFFFFF;
		constants[26] = 0x00000018;
	}
	
	/**
	 * Public, so calling it again rebuilds the table and resets all six color and inset fields it
	 * assigns, discarding any values stored in them since.
	 */
	public static void cinitclone() {	
		// The table must exist before the field assignments below read from it.
		initTable();
		strokeColor = constants[21];
		highlightColor = constants[22];
		fillColor = constants[23];
		accentColor = constants[24];
		lightColor = constants[25];
		topInset = constants[26];
	}
	
	public static void clears() {
	}


    /**
     * Forwards to drawTextLines with the same arguments.
     */
    public static void drawStringList(ScaledGraphics arg0, int arg1, int arg2, int arg3, int arg4, String[] arg5) {
        drawTextLines(arg0, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Forwards to drawItemRow with the same arguments.
     */
    public static void drawIcons(ScaledGraphics arg0, Button arg1, Button arg2, Button arg3) {
        drawItemRow(arg0, arg1, arg2, arg3);
    }

    public static int padding;

    /**
     * Forwards to drawPanelShadow, so no fill is drawn.
     */
    public static void drawBevelBox(int arg0, int arg1, int arg2, int arg3, ScaledGraphics arg4) {
        drawPanelShadow(arg0, arg1, arg2, arg3, arg4);
    }

    /**
     * Forwards to drawPanel with the same arguments.
     */
    public static void drawFrame(int arg0, int arg1, int arg2, int arg3, ScaledGraphics arg4) {
        drawPanel(arg0, arg1, arg2, arg3, arg4);
    }
}
