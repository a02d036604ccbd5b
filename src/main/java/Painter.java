/**
 * Painter draws UI frames, panels, boxes and softkey labels.
 */
public final class Painter {

	// Color palette
	public static int lightColor;
	/**
	 * Set by cinitclone from TK[22] (0x923200); drawFrame fills with it.
	 */
	public static int whiteColor;
	/**
	 * darkColor, accentColor and midColor are set from TK[23], TK[24] and TK[25] by cinitclone.
	 */
	public static int darkColor;
	public static int accentColor;
	public static int midColor;

	// UI constants
	public static int headerHeight;

	static {
		// Registration runs before cinitclone, and both finish while the class loads, so the
		// drawing methods can read TK and the color fields with no null or zero check.
		Static.regClass(1);
		cinitclone();
	}

	// Basic frame
	public static void drawFrame(int x, int y, int w, int h, ScaledGraphics g) {
		// Fills the rectangle with whiteColor and draws no outline, unlike drawPanel.
		g.setColor(whiteColor);
		g.fillRect(x, y, w, h);
	}

	// Frame with string list
	public static void drawStringList(ScaledGraphics g, int x, int y, int w, int h, String[] lines) {
		// The panel is painted first so the text lands on top of its fill and outlines.
		Painter.drawPanel(x, y, w, h, g);
		// Text starts one line height above y + 20, and each line then moves down by
		// fontO.lastMetric, read after the previous draw; with a metric of 12 the lines sit at
		// y+8, y+20, y+32. Each line is centred on x + w/2 with anchor value 2. h sizes only the
		// panel, so extra lines run past its bottom.
		int py = y + Painter.TK[18] - BitmapFont.fontO.lastMetric;
		for (int k = Painter.TK[4]; k < lines.length; k++) {
			BitmapFont.fontO.drawText(g, lines[k], x + w / Painter.TK[5], py, Painter.TK[5]);
			py += BitmapFont.fontO.lastMetric;
		}
	}

	// Filled rect
	public static void fillRect(int x, int y, int w, int h, ScaledGraphics g) {
		// Same as drawFrame but with lightColor (0x642200).
		g.setColor(lightColor);
		g.fillRect(x, y, w, h);
	}

	// Frame with label
	public static void drawButtonWithLabel(ScaledGraphics g, boolean active, int x, int y, int w, int h, int lx, int ly, String txt) {
		// Both branches draw the same layout from Sprites.uiSheet and differ only in the third
		// argument of each drawRegion: 81, 135 and 108 when active, TK[4], 54 and 27 when not.
		g.setColor(Painter.TK[4]);
		if (active ? true : false) {
			// Left cap at x, then pieces at x + w - 29 and x + w - 58; the loop adds 29-wide steps
			// at x + 29 + k*29 while k < (w - 58) / 29. For w = 145 the bound is 3, so the last
			// step starts at x + 87, the same place as the x + w - 58 piece.
			g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[11], Painter.TK[12], Painter.TK[13], Painter.TK[4], x, y, Painter.TK[4]);
			g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[14], Painter.TK[12], Painter.TK[13], Painter.TK[4],
					x + w - Painter.TK[12], y, Painter.TK[4]);
			g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[15], Painter.TK[12], Painter.TK[13], Painter.TK[4],
					x + w - Painter.TK[16], y, Painter.TK[4]);
			for (int k = Painter.TK[4]; k < (w - Painter.TK[16]) / Painter.TK[12]; k++) {
				g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[15], Painter.TK[12], Painter.TK[13], Painter.TK[4],
						x + Painter.TK[12] + k * Painter.TK[12], y, Painter.TK[4]);
			}
		} else {
			g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[4], Painter.TK[12], Painter.TK[13], Painter.TK[4], x, y, Painter.TK[4]);
			g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[17], Painter.TK[12], Painter.TK[13], Painter.TK[4],
					x + w - Painter.TK[12], y, Painter.TK[4]);
			g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[13], Painter.TK[12], Painter.TK[13], Painter.TK[4],
					x + w - Painter.TK[16], y, Painter.TK[4]);
			for (int k = Painter.TK[4]; k < (w - Painter.TK[16]) / Painter.TK[12]; k++) {
				g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[13], Painter.TK[12], Painter.TK[13], Painter.TK[4],
						x + Painter.TK[12] + k * Painter.TK[12], y, Painter.TK[4]);
			}
		}
		// The clip starts 3 in from x and is 4 narrower and 4 shorter than the frame; it stays set
		// on g when the method returns, so later drawing by the caller is clipped too unless it
		// resets the clip.
		g.setClip(x + Painter.TK[0], y + Painter.TK[1], w - Painter.TK[3], h - Painter.TK[3]);
		// lx and ly are absolute positions, not offsets from x and y, so the caller computes where
		// the label goes.
		BitmapFont.fontO.drawText(g, txt, lx, ly, Painter.TK[4]);
	}

	// Separator line (only when there is no pointer)
	public static void drawSeparator(ScaledGraphics g) {
		// Drawn only in key mode; with a pointer the softkey area gets no band.
		if (GameScreen.hasPointer ? false : true) {
			g.setColor(Painter.TK[4]);
			// The band starts headerHeight (24) above the screen bottom and is filled with TK[4];
			// a 0x888888 strip TK[1] high is then drawn TK[1] below the band's top edge.
			g.fillRect(Painter.TK[4], GameScreen.screenHeight - headerHeight, GameScreen.screenWidth, headerHeight + Painter.TK[1]);
			g.setColor(Painter.TK[10]);
			g.fillRect(Painter.TK[4], GameScreen.screenHeight - (headerHeight - Painter.TK[1]), GameScreen.screenWidth, Painter.TK[1]);
		}
	}

	// Bevel box outline
	public static void drawBevelBox(int x, int y, int w, int h, ScaledGraphics g) {
		// Three nested outlines: the outer one in TK[4] starts 2 outside x, y and is 3 larger, the
		// middle one in 0xd4d4d4 is offset by TK[1], and the inner one in 0x574949 sits at x, y.
		g.setColor(Painter.TK[4]);
		g.drawRect(x - Painter.TK[5], y - Painter.TK[5], w + Painter.TK[0], h + Painter.TK[0]);
		g.setColor(Painter.TK[19]);
		g.drawRect(x - Painter.TK[1], y - Painter.TK[1], w + Painter.TK[1], h + Painter.TK[1]);
		g.setColor(Painter.TK[20]);
		g.drawRect(x, y, w - Painter.TK[1], h - Painter.TK[1]);
		// In pointer mode, copies of GameScreen.fontImages[TK[4]] go at the four corners, 4
		// outside horizontally and 3 vertically: plain at top-left, then as regions with the
		// values 2, TK[1] and 3 and the Anchor fields tokenCount, ruleCount and maxLength.
		// fontImages[TK[1]] goes at x + w/2, 4 above the box.
		if (GameScreen.hasPointer ? true : false) {
			g.drawImage(GameScreen.fontImages[Painter.TK[4]], x - Painter.TK[3], y - Painter.TK[0], Painter.TK[18]);
			g.drawRegion(GameScreen.fontImages[Painter.TK[4]], Painter.TK[4], Painter.TK[4], GameScreen.fontWidth, GameScreen.imageWidth, Painter.TK[5],
					x + w + Painter.TK[3], y - Painter.TK[0], Anchor.tokenCount);
			g.drawRegion(GameScreen.fontImages[Painter.TK[4]], Painter.TK[4], Painter.TK[4], GameScreen.fontWidth, GameScreen.imageWidth, Painter.TK[1],
					x - Painter.TK[3], y + h + Painter.TK[0], Anchor.ruleCount);
			g.drawRegion(GameScreen.fontImages[Painter.TK[4]], Painter.TK[4], Painter.TK[4], GameScreen.fontWidth, GameScreen.imageWidth, Painter.TK[0],
					x + w + Painter.TK[3], y + h + Painter.TK[0], Anchor.maxLength);
			g.drawImage(GameScreen.fontImages[Painter.TK[1]], x + w / Painter.TK[5], y - Painter.TK[3], Anchor.rowLimit);
		}
	}

	// Filled panel
	public static void drawPanel(int x, int y, int w, int h, ScaledGraphics g) {
		// The fill goes first so the outlines drawn next stay visible over it.
		g.setColor(lightColor);
		g.fillRect(x, y, w, h);
		// From here on the code matches drawBevelBox, so a border change made in one needs the
		// same change in the other.
		g.setColor(Painter.TK[4]);
		g.drawRect(x - Painter.TK[5], y - Painter.TK[5], w + Painter.TK[0], h + Painter.TK[0]);
		g.setColor(Painter.TK[19]);
		g.drawRect(x - Painter.TK[1], y - Painter.TK[1], w + Painter.TK[1], h + Painter.TK[1]);
		g.setColor(Painter.TK[20]);
		g.drawRect(x, y, w - Painter.TK[1], h - Painter.TK[1]);
		if (GameScreen.hasPointer ? true : false) {
			g.drawImage(GameScreen.fontImages[Painter.TK[4]], x - Painter.TK[3], y - Painter.TK[0], Painter.TK[18]);
			g.drawRegion(GameScreen.fontImages[Painter.TK[4]], Painter.TK[4], Painter.TK[4], GameScreen.fontWidth, GameScreen.imageWidth, Painter.TK[5],
					x + w + Painter.TK[3], y - Painter.TK[0], Anchor.tokenCount);
			g.drawRegion(GameScreen.fontImages[Painter.TK[4]], Painter.TK[4], Painter.TK[4], GameScreen.fontWidth, GameScreen.imageWidth, Painter.TK[1],
					x - Painter.TK[3], y + h + Painter.TK[0], Anchor.ruleCount);
			g.drawRegion(GameScreen.fontImages[Painter.TK[4]], Painter.TK[4], Painter.TK[4], GameScreen.fontWidth, GameScreen.imageWidth, Painter.TK[0],
					x + w + Painter.TK[3], y + h + Painter.TK[0], Anchor.maxLength);
			g.drawImage(GameScreen.fontImages[Painter.TK[1]], x + w / Painter.TK[5], y - Painter.TK[3], Anchor.rowLimit);
		}
	}

	public static void clears() {
	}

	// cinit
	public static void cinitclone() {
		// This call has to come before the assignments below, because TK stays null until
		// initConstantTable creates it. TK's declaration has no initializer, so nothing resets the
		// table after the static block fills it. An initializer added there would run later in
		// textual order and replace the table.
		initConstantTable();
		// The palette and header height come from TK[21] to TK[26]; the fields are public and
		// static, so any class can change them afterwards, and that changes what these methods
		// draw.
		lightColor = TK[21];
		whiteColor = TK[22];
		darkColor = TK[23];
		accentColor = TK[24];
		midColor = TK[25];
		headerHeight = TK[26];
	}
	private static boolean isNotNull(Object ref) { return ref != null; }
	// Softkey label rendering
	public static void drawIcons(ScaledGraphics g, UiWidget left, UiWidget mid, UiWidget right) {
		// Pointer devices use fontE and a vertical offset of 3; key devices use fontO and TK[1].
		BitmapFont hf = (GameScreen.hasPointer ? true : false) ? BitmapFont.fontE : BitmapFont.fontO;
		int foff = GameScreen.hasPointer ? Painter.TK[0] : Painter.TK[1];
		int yoff = foff;
		// Key mode draws plain text softkeys: left at x 5, mid at halfWidth with anchor 2, right
		// at screenWidth - 5 with anchor TK[1], all on the line screenHeight - Screen.offsetY + 4
		// + yoff.
		if (GameScreen.hasPointer ? false : true) {
			if (isNotNull(left))
				hf.drawText(g, left.label, Painter.TK[2], GameScreen.screenHeight - Screen.offsetY + Painter.TK[3] + yoff, Painter.TK[4]);
			if (isNotNull(mid))
				hf.drawText(g, mid.label, GameScreen.halfWidth, GameScreen.screenHeight - Screen.offsetY + Painter.TK[3] + yoff, Painter.TK[5]);
			if (isNotNull(right)) {
				// A right widget with an icon shows the image instead of its label, placed from
				// the screen bottom (screenHeight - 11) rather than from Screen.offsetY.
				if (isNotNull(right.icon))
					g.drawImage(right.icon, GameScreen.screenWidth - Painter.TK[2], GameScreen.screenHeight - Painter.TK[6], Painter.TK[7]);
				else
					hf.drawText(g, right.label, GameScreen.screenWidth - Painter.TK[2], GameScreen.screenHeight - Screen.offsetY + Painter.TK[3] + yoff,
							Painter.TK[1]);
			}
		} else {
			// Pointer mode skips a slot when its widget is null or its label width is not above
			// TK[4]. A widget whose x and y are both above TK[4] draws itself. Otherwise an arrow
			// is drawn, active when Screen.pendingDirection equals the slot's value (TK[4] left,
			// TK[1] mid, TK[5] right), followed by the label centred with anchor 2.
			if (isNotNull(left) && hf.textWidth(left.label) > Painter.TK[4]) {
				if (left.x > Painter.TK[4] && left.y > Painter.TK[4])
					left.draw(g);
				else {
					if ((Screen.pendingDirection == Painter.TK[4]) ? true : false) {
						g.drawImage(Sprites.arrowActive, Painter.TK[1], GameScreen.screenHeight - Screen.offsetY + Painter.TK[1], Painter.TK[4]);
					} else {
						g.drawImage(Sprites.arrowIdle, Painter.TK[1], GameScreen.screenHeight - Screen.offsetY + Painter.TK[1], Painter.TK[4]);
					}
					hf.drawText(g, left.label, Painter.TK[8], GameScreen.screenHeight - Screen.offsetY + Painter.TK[3] + yoff, Painter.TK[5]);
				}
			}
			if (isNotNull(mid) && hf.textWidth(mid.label) > Painter.TK[4]) {
				if (mid.x > Painter.TK[4] && mid.y > Painter.TK[4])
					mid.draw(g);
				else {
					// The mid arrow sits 35 left of halfWidth, the same 35 gap the left slot keeps
					// between its arrow at TK[1] and its text at 35.
					if (Screen.pendingDirection == Painter.TK[1]) {
						g.drawImage(Sprites.arrowActive, GameScreen.halfWidth - Painter.TK[8], GameScreen.screenHeight - Screen.offsetY + Painter.TK[1],
								Painter.TK[4]);
					} else {
						g.drawImage(Sprites.arrowIdle, GameScreen.halfWidth - Painter.TK[8], GameScreen.screenHeight - Screen.offsetY + Painter.TK[1], Painter.TK[4]);
					}
					hf.drawText(g, mid.label, GameScreen.halfWidth, GameScreen.screenHeight - Screen.offsetY + Painter.TK[3] + yoff, Painter.TK[5]);
				}
			}
			if (isNotNull(right) && hf.textWidth(right.label) > Painter.TK[4]) {
				if (right.x > Painter.TK[4] && right.y > Painter.TK[4])
					right.draw(g);
				else {
					if ((Screen.pendingDirection == Painter.TK[5]) ? true : false) {
						// The right arrow goes at screenWidth - 71 and its text is centred at
						// screenWidth - 35.
						g.drawImage(Sprites.arrowActive, GameScreen.screenWidth - Painter.TK[9], GameScreen.screenHeight - Screen.offsetY + Painter.TK[1], Painter.TK[4]);
					} else {
						g.drawImage(Sprites.arrowIdle, GameScreen.screenWidth - Painter.TK[9], GameScreen.screenHeight - Screen.offsetY + Painter.TK[1], Painter.TK[4]);
					}
					hf.drawText(g, right.label, GameScreen.screenWidth - Painter.TK[8], GameScreen.screenHeight - Screen.offsetY + Painter.TK[3] + yoff,
							Painter.TK[5]);
				}
			}
		}
	}

	// Frame with label
	public static void drawLabeledFrame(ScaledGraphics g, boolean active, int x, int y, int w, int h, int ty, String lbl) {
		// Draws the same tiles as drawButtonWithLabel but sets no clip.
		g.setColor(Painter.TK[4]);
		if (active) {
			g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[11], Painter.TK[12], Painter.TK[13], Painter.TK[4], x, y, Painter.TK[4]);
			g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[14], Painter.TK[12], Painter.TK[13], Painter.TK[4],
					x + w - Painter.TK[12], y, Painter.TK[4]);
			g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[15], Painter.TK[12], Painter.TK[13], Painter.TK[4],
					x + w - Painter.TK[16], y, Painter.TK[4]);
			for (int k = Painter.TK[4]; k < (w - Painter.TK[16]) / Painter.TK[12]; k++) {
				g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[15], Painter.TK[12], Painter.TK[13], Painter.TK[4],
						x + Painter.TK[12] + k * Painter.TK[12], y, Painter.TK[4]);
			}
		} else {
			g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[4], Painter.TK[12], Painter.TK[13], Painter.TK[4], x, y, Painter.TK[4]);
			g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[17], Painter.TK[12], Painter.TK[13], Painter.TK[4],
					x + w - Painter.TK[12], y, Painter.TK[4]);
			g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[13], Painter.TK[12], Painter.TK[13], Painter.TK[4],
					x + w - Painter.TK[16], y, Painter.TK[4]);
			for (int k = Painter.TK[4]; k < (w - Painter.TK[16]) / Painter.TK[12]; k++) {
				g.drawRegion(Sprites.uiSheet, Painter.TK[4], Painter.TK[13], Painter.TK[12], Painter.TK[13], Painter.TK[4],
						x + Painter.TK[12] + k * Painter.TK[12], y, Painter.TK[4]);
			}
		}
		// The label is drawn with fontO at horizontal position h and vertical position ty; x, y
		// and w only place the frame tiles.
		BitmapFont.fontO.drawText(g, lbl, h, ty, Painter.TK[4]);
	}
	/**
	 * Holds the numeric constants the drawing methods use. Only initConstantTable fills it, and
	 * the static block reaches that through cinitclone.
	 */
	private static int[] TK;

	private static void initConstantTable() {
		// 27 entries: 11 to 17 feed the frame tile drawRegion calls, 10, 19 and 20 are separator
		// and outline colors, 21 to 25 are palette colors and 26 is the header height.
		TK = new int[27];
		TK[0] = 3;
		TK[1] = ((0x9a ^ 0x82 ^ (0x12 ^ 0x11)) & (0xe7 ^ 0x8d ^ (0x5e ^ 0x7f) ^ -(0xb ^ 0x3d)));
		TK[2] = 5;
		TK[3] = 4;
		TK[4] = ((0x2b ^ 0xf ^ (0x1f ^ 0x76)) & (0xed ^ 0x9d ^ (0x54 ^ 0x36) ^ -(0xd9 ^ 0x97)));
		TK[5] = 2;
		TK[6] = 11;
		TK[7] = 10;
		TK[8] = 35;
		TK[9] = 71;
		TK[10] = 0x888888;
		TK[11] = 81;
		TK[12] = 29;
		TK[13] = 27;
		TK[14] = 135;
		TK[15] = 108;
		TK[16] = 58;
		TK[17] = 54;
		TK[18] = 20;
		TK[19] = 0xd4d4d4;
		TK[20] = 0x574949;
		TK[21] = 0x642200;
		TK[22] = 0x923200;
		TK[23] = 0x3c1400;
		TK[24] = 0xe84f00;
		TK[25] = 0xffffff;
		TK[26] = 24;
	}
}
