/*
 * Drives a map screen with two modes chosen by the paused flag. With paused false it draws a
 * background picture, location labels placed from the tileXs/tileYs tables and a movable cursor;
 * with paused true it draws Config.panelImage with scaled-down dots for actors, markers, unit
 * views, hit boxes and the player unit. enter() loads images and drops font images, layoutView()
 * recomputes bounds, cursor and scroll targets for the current mode, handleInput() moves the
 * cursor by keys or pointer and eases scrollX/scrollY toward targetX/targetY each frame, and
 * render() reads that shared static state. handleEvent switches modes, activates the current world
 * or passes the selection to Config, and onLeave reverses enter's resource changes. Most numbers
 * come from the constants table that cinitclone fills in the static initializer, which has to run
 * before any instance is built.
 */
package app.game2;

import javax.microedition.lcdui.Image;

/**
 * Acts as the listener for its own softkey Actions, so the event codes they carry arrive back in
 * handleEvent; getInstance hands out one shared instance, while most of its state is static and so
 * is shared however it is reached.
 */
public final class GameCanvas extends BoardScreen implements Listener {

	/** Constant integer array used for the game mode. */
	private static int[] constants;
	/** Image displayed as the game background. */
	private static Image backgroundImage;
	/** Singleton instance of this game mode. */
	private static GameCanvas instance;
	/** Whether the panel view is shown instead of the map. */
	private boolean paused;
	/** Camera X scroll position (integer pixels). */
	private static int scrollX;
	/** Camera Y scroll position (integer pixels). */
	private static int scrollY;
	/** Target camera X scroll position (to smoothly scroll toward). */
	private static int targetX;
	/** Target camera Y scroll position (to smoothly scroll toward). */
	private static int targetY;
	/** Last pointer X coordinate recorded while dragging the map. */
	private int lastMapX;
	/** Last pointer Y coordinate recorded while dragging the map. */
	private int lastMapY;
	/** Whether a pointer drag of the map is in progress. */
	private boolean autoScrolling = constants[0] != 0;
	/** Cursor / highlight selection image. */
	private static Image cursorImage;
	/** Cursor X position on the map. */
	private static int cameraX;
	/** Cursor Y position on the map. */
	private static int cameraY;
	/** X position of the panel image. */
	private int viewX;
	/** Y position of the panel image. */
	private int layoutHeight;
	/** Background image width in pixels. */
	private static int backgroundWidth;
	/** Background image height in pixels. */
	private static int backgroundHeight;
	/** Image used for the camera focus marker. */
	private static Image markerImage;
	/** Index of the location under the cursor, or -1. */
	private static int selectedIndex;
	/** Index of the tile currently hovered by the pointer. */
	private static int hoverIndex;
	/** Frame counter, wrapped periodically. */
	private static int frameCounter;
	/** Maximum scrollable X offset. */
	private static int maxScrollX;
	/** Maximum scrollable Y offset. */
	private static int maxScrollY;
	/** Pan speed difference along the X axis. */
	private static int deltaX;
	/** Pan speed difference along the Y axis. */
	private static int deltaY;
	/** Accumulated velocity along the X axis for inertial camera movement. */
	private static int velocityX;
	/** Accumulated velocity along the Y axis for inertial camera movement. */
	private static int velocityY;
	/** Maximum X the cursor can reach. */
	private int clipRight;
	/** Maximum Y the cursor can reach. */
	private int clipBottom;
	/** Tile X coordinates for each grid cell. */
	private static int[] tileXs;
	/** Tile Y coordinates for each grid cell. */
	private static int[] tileYs;
	/** Horizontal offset applied to tile coordinate rendering. */
	private static int mapOffsetX;
	/** Vertical offset applied to tile coordinate rendering. */
	private static int mapOffsetY;

	/**
	 * Used where a reference can legitimately be null: leftItem after layoutView clears it in
	 * panel mode, and a marker whose target is unset.
	 */
	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/** Sets up GameCanvas defaults and softkey handlers. */
	public GameCanvas() {
		// Each Action gets this object as listener and an event code read from constants; enter()
		// and layoutView() build the same actions again, so all of these construction sites have
		// to stay in step if a code or label changes.
		rightItem = new Action(CompositeKey.rightLabel, this,
				constants[1], null);
		selected = new Action(
				CompositeKey.centerLabel, this, constants[2], null);
		// layoutView() later sets leftItem to null in panel mode, which is why handleInput tests
		// it before writing its position.
		leftItem = new Action(StringDecoder.decode(
				""), this, constants[3], null);
	}

	/**
	 * Small comparison helpers like this one are used throughout in place of inline operators;
	 * each is a plain int or reference test with no side effects.
	 */
	private static boolean isGreater(int value, int other) {
		return value > other;
	}

	/**
	 * Draws the full game board: small-map world view plus tile grid with
	 * highlights when not paused, or the panel/overlay mode when paused.
	 */
	public final void render(ScaledGraphics g) {
		// isViewMode starts at constants[0] and becomes constants[16] once a unit-view cursor or a
		// hover label is drawn; at the end it decides the y of the selection hint and whether the
		// hint text appears, and in panel mode a non-zero value also hides Config.title.
		int isViewMode = constants[0];
		// The clear happens before any translate call, so the fill covers the whole screen
		// whatever the scroll position.
		g.setColor(constants[0]);
		g.fillRect(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
		// Two translations put the origin at the scrolled map: first a fixed margin of
		// constants[12], then minus scrollX/scrollY, so world-relative drawing below needs no
		// scroll arithmetic.
		g.translate(constants[12], constants[12]);
		g.translate(-scrollX, -scrollY);
		int i;

		// Panel mode: every world position is divided by constants[8] to fit the panel picture and
		// then offset by viewX/layoutHeight, the panel's top-left; e.g. with viewX 20 an actor at
		// posX 600 lands at 20 + 600/constants[8].
		if (isNonZero(paused ? 1 : 0)) {
			g.drawImage(Config.panelImage, viewX, layoutHeight,
					constants[0]);
			for (i = constants[0];
			isLess(i, World.actors.size());
					++i) {
				Actor actor = (Actor) World.actors.elementAt(i);
				int actorX = actor.posX / constants[8];
				int actorY = actor.posY / constants[8];
				// Colour is picked by comparing the actor's fireDelay with the player's count,
				// using a band of constants[4] on each side: below count - constants[4] gives
				// constants[13], above count + constants[4] gives constants[14], and values on or
				// inside the band edges give constants[15]; with count 10 and constants[4] of two,
				// fireDelay 8 through 12 all get the middle colour.
				if (isLess(actor.fireDelay, Unit.getInstance().count - constants[4]))
					g.setColor(constants[13]);
				else if (isGreater(actor.fireDelay, Unit.getInstance().count + constants[4]))
					g.setColor(constants[14]);
				else
					g.setColor(constants[15]);
				// A dot is constants[17] pixels square and is centred by stepping back
				// constants[16]; with constants[17] three and constants[16] one the scaled point
				// is the middle pixel.
				g.fillRect(viewX + actorX - constants[16], layoutHeight + actorY - constants[16], constants[17],
						constants[17]);
			}
			for (i = constants[0];
			isLess(i, World.markers.size());
					++i) {
				Marker marker = (Marker) World.markers.elementAt(i);
				// Markers with no target, or whose target is the player unit itself, are skipped;
				// the player gets its own dot further down.
				if (isNotNull(marker.target) && !(marker.target == (Object) Unit.getInstance())) {
					int targetX = marker.target.posX / constants[8];
					int targetY = marker.target.posY / constants[8];
					// Blink phase: the marker is drawn only while GameScreen.frameCounter modulo
					// constants[12] is below constants[18], so it flashes with the shared frame
					// counter rather than this class's frameCounter.
					if (isLess(GameScreen.frameCounter % constants[12], constants[18])) {
						g.setColor(constants[19]);
						// A larger square of constants[20] offset by constants[4] is filled first
						// in constants[19], then the smaller dot on top in constants[21], giving a
						// framed marker.
						g.fillRect(viewX + targetX - constants[4], layoutHeight + targetY - constants[4],
								constants[20], constants[20]);
						g.setColor(constants[21]);
						g.fillRect(viewX + targetX - constants[16], layoutHeight + targetY - constants[16],
								constants[17], constants[17]);
					}
				}
			}
			// The World.getCurrent() result is discarded; World.refresh() is called before
			// unitViews is read below.
			World.getCurrent();
			World.refresh();
			for (i = constants[0];
			isLess(i, World.unitViews.size());
					++i) {
				UnitView uv = (UnitView) World.unitViews.elementAt(i);
				int uvx = uv.posX / constants[8];
				int uvy = uv.posY / constants[8];
				g.setColor(constants[19]);
				g.fillRect(viewX + uvx - constants[4], layoutHeight + uvy - constants[4],
						constants[20], constants[20]);
				g.setColor(constants[21]);
				g.fillRect(viewX + uvx - constants[16], layoutHeight + uvy - constants[16],
						constants[17], constants[17]);
				// Each unit view also gets cursorImage on top of its dot and switches isViewMode
				// on, which later moves the hint line and draws the hint text.
				g.drawImage(cursorImage, viewX + uvx, layoutHeight + uvy, constants[17]);
				isViewMode = constants[16];
			}
			for (i = constants[0];
			isLess(i, Config.hitBoxes.size());
					i = (byte) (i + constants[16])) {
				ShortRect hb = (ShortRect) Config.hitBoxes.elementAt(i);
				// The hit box centre is the sum of opposite edges divided by constants[4] (two),
				// then scaled by constants[8] like every other panel position; e.g. left 100 and
				// right 140 give 120 before scaling.
				int cx = (hb.left + hb.right) / constants[4] / constants[8];
				int cy = (hb.top + hb.bottom) / constants[4] / constants[8];
				// Hit-box markers use the same blink test as the target markers above, so the two
				// flash together.
				if (isLess(GameScreen.frameCounter % constants[12], constants[18])) {
					g.setColor(constants[0]);
					g.fillRect(viewX + cx - constants[4], layoutHeight + cy - constants[4],
							constants[20], constants[20]);
					g.setColor(constants[19]);
					g.fillRect(viewX + cx - constants[16], layoutHeight + cy - constants[16],
							constants[17], constants[17]);
				}
			}
			// The player's frame square is drawn every frame, but its inner dot only while
			// frameCounter modulo constants[12] exceeds constants[20], a different phase from the
			// markers above.
			int px = Unit.getInstance().posX / constants[8];
			int py = Unit.getInstance().posY / constants[8];
			g.setColor(constants[19]);
			g.fillRect(viewX + px - constants[4], layoutHeight + py - constants[4],
					constants[20], constants[20]);
			if (isGreater(GameScreen.frameCounter % constants[12], constants[20])) {
				g.setColor(constants[22]);
				g.fillRect(viewX + px - constants[16], layoutHeight + py - constants[16], constants[17],
						constants[17]);
			}
			// markerImage sits at the cursor, shifted left by constants[4]; the map branch draws
			// it at the same spot, so cameraX/cameraY are the one cursor for both modes.
			g.drawImage(markerImage, cameraX - constants[4], cameraY,
					constants[0]);
			// In panel mode super.render runs with the map translation still set, unlike the map
			// branch, which resets the origin first.
			super.render(g);
			// The title text appears at the bottom of the panel only when no unit view was drawn
			// this frame.
			if (isZero(isViewMode))
				BitmapFont.nonaryFont.drawString(g, Config.title, constants[12],
						GameScreen.screenHeight - constants[23], constants[0]);
		} else {
			// Background placement has four cases: when the screen is wider and taller than the
			// image it is centred on both axes, when only one dimension is larger it is centred on
			// that axis alone with an anchor from ValueTables, and otherwise it is drawn at the
			// origin with anchor constants[0].
			if (isGreater(GameScreen.screenWidth, backgroundWidth) && isGreater(GameScreen.screenHeight, backgroundHeight))
				g.drawImage(backgroundImage, GameScreen.halfWidth,
						GameScreen.halfHeight, ValueTables.groupCount);
			else if (isGreater(GameScreen.screenWidth, backgroundWidth))
				g.drawImage(backgroundImage, GameScreen.halfWidth,
						constants[0], ValueTables.size);
			else if (isGreater(GameScreen.screenHeight, backgroundHeight))
				g.drawImage(backgroundImage, constants[0],
						GameScreen.halfHeight, ValueTables.slotCount);
			else
				g.drawImage(backgroundImage, constants[0], constants[0],
						constants[0]);
			// The label block runs only when focusIndex is a valid index into Config.labels;
			// tileXs and tileYs are indexed with the same value.
			if (isLess(Config.focusIndex, Config.labels.length) && isNonNegative(Config.focusIndex)) {
				int panelAlign = constants[0];
				// A tile whose x and y both equal constants[16] is treated as having no position:
				// no panel and no focus label are drawn for it. cinitclone gives that pair to most
				// entries of the tables.
				if (!(tileXs[Config.focusIndex] == constants[16] && tileYs[Config.focusIndex] == constants[16])) {
					// Text alignment follows the tile's x: left of constants[24] uses
					// constants[0], right of constants[25] uses constants[16], in between uses
					// constants[4]. The same three-way rule is repeated for the hover and selected
					// labels.
					if (isLess(tileXs[Config.focusIndex], constants[24]))
						panelAlign = constants[0];
					else if (isGreater(tileXs[Config.focusIndex], constants[25]))
						panelAlign = constants[16];
					else
						panelAlign = constants[4];
					// Table coordinates are shifted by mapOffsetX/mapOffsetY here and everywhere
					// else, so the offsets enter() computes for centring move panels, labels and
					// cursors together with the background.
					GameScreen.drawPanel(tileXs[Config.focusIndex] + mapOffsetX,
							tileYs[Config.focusIndex] + mapOffsetY, g);
				}
				int minPanelY = constants[0];
				// A hovered tile takes priority: its label is drawn with nonaryFont, and the focus
				// label is then skipped entirely.
				if (isNonNegative(hoverIndex)) {
					int hoverAlign = constants[0];
					if (isLess(tileXs[hoverIndex], constants[24]))
						hoverAlign = constants[0];
					else if (isGreater(tileXs[hoverIndex], constants[25]))
						hoverAlign = constants[16];
					else
						hoverAlign = constants[4];
					BitmapFont.nonaryFont.drawStringWithShadow(g, Config.labels[hoverIndex],
							tileXs[hoverIndex] + mapOffsetX, tileYs[hoverIndex] + mapOffsetY - constants[5],
							hoverAlign, BitmapFont.undenaryFont);
					g.drawImage(cursorImage, tileXs[hoverIndex] + mapOffsetX, tileYs[hoverIndex] + mapOffsetY,
							constants[17]);
					isViewMode = constants[16];
					// minPanelY keeps the label's y in table coordinates (without mapOffsetY) so
					// the selected label below can be nudged away from whichever label was drawn;
					// it stays at constants[0] when neither label was drawn.
					minPanelY = tileYs[hoverIndex] - constants[5];
				} else if (!(tileXs[Config.focusIndex] == constants[16] && tileYs[Config.focusIndex] == constants[16])) {
					minPanelY = tileYs[Config.focusIndex] - constants[5];
					BitmapFont.denaryFont.drawStringWithShadow(g, Config.labels[Config.focusIndex],
							tileXs[Config.focusIndex] + mapOffsetX,
							tileYs[Config.focusIndex] + mapOffsetY - constants[5],
							panelAlign, BitmapFont.undenaryFont);
				}
				// Every entry in the player's entries list whose height is a valid tile index gets
				// a cursor mark on that tile; negative or too-large heights are skipped rather
				// than indexing out of range.
				for (i = constants[0];
				isLess(i, Unit.getInstance().entries.size());
						++i) {
					MenuEntry entry = (MenuEntry) Unit.getInstance().entries.elementAt(i);
					if (isNonNegative(entry.height) && isLess(entry.height, tileXs.length))
						g.drawImage(cursorImage, tileXs[entry.height] + mapOffsetX,
								tileYs[entry.height] + mapOffsetY, constants[17]);
				}
				// The selected label is drawn only when it would not duplicate a label already
				// shown: with no hover it must differ from focusIndex, and with a hover it must
				// differ from hoverIndex.
				if (isNonNegative(selectedIndex)
						&& ((isNegative(hoverIndex) && !isEqual(Config.focusIndex, selectedIndex))
								|| (isNonNegative(hoverIndex) && isNotEqual(selectedIndex, hoverIndex)))) {
					int selAlign = constants[0];
					if (isLess(tileXs[selectedIndex], constants[24]))
						selAlign = constants[0];
					else if (isGreater(tileXs[selectedIndex], constants[25]))
						selAlign = constants[16];
					else
						selAlign = constants[4];
					int sx = tileXs[selectedIndex];
					int sy = tileYs[selectedIndex] - constants[5];
					// Overlap nudge: a selected label less than constants[26] below the other
					// label moves down by 40, and one less than constants[5] above it moves up by
					// 5; e.g. minPanelY 100 and sy 110 with constants[26] greater than 10 gives sy
					// 150.
					if (isGreater(sy, minPanelY) && isLess(sy - minPanelY, constants[26]))
						sy += 40;
					if (isLess(sy, minPanelY) && isLess(minPanelY - sy, constants[5]))
						sy -= 5;
					BitmapFont.denaryFont.drawStringWithShadow(g, Config.labels[selectedIndex], sx + mapOffsetX, sy + mapOffsetY, selAlign,
							BitmapFont.undenaryFont);
				}
			}
			// The cursor marker is drawn last among the map items so it stays on top of labels and
			// marks.
			g.drawImage(markerImage, cameraX - constants[4], cameraY,
					constants[0]);
			// Removes every translation at once by subtracting the current origin, so super.render
			// draws in screen coordinates whatever offsets were applied above.
			g.translate(-g.getOriginX(),
					-g.getOriginY());
			super.render(g);
		}
		// The numeric hint appears only for selectedIndex above zero, so both index 0 and the
		// negative sentinel from findNearestIndex show nothing.
		if (isPositive(selectedIndex)) {
			int hintY;
			// The hint's y depends on whether a cursor or hover label was drawn, since in that
			// case the hint text below takes the upper line.
			if (isNonZero(isViewMode))
				hintY = constants[27];
			else
				hintY = constants[20];
			BitmapFont.denaryFont.drawStringWithShadow(g, StringDecoder.decode("") + selectedIndex,
					constants[20], hintY, constants[0],
					BitmapFont.undenaryFont);
		}
		// When a unit-view cursor or hover label was drawn, a cursor icon and
		// CompositeKey.hintText are added near the top-left corner.
		if (isNonZero(isViewMode)) {
			g.drawImage(cursorImage, constants[12], constants[12],
					constants[17]);
			BitmapFont.nonaryFont.drawString(g, CompositeKey.hintText,
					constants[5], constants[20], constants[0]);
		}
	}

	/**
	 * Used for index checks: state2 against constants[37] in handleEvent, the scroll-versus-target
	 * test in handleInput, and the selected-versus-focus test in render.
	 */
	private static boolean isEqual(int value, int other) {
		return value == other;
	}

	static {
		// The class registers itself before cinitclone fills the tables; this has to finish before
		// any constructor runs, since the autoScrolling field initializer already reads
		// constants[0].
		Static.regClass(22);
		cinitclone();
	}

	private static boolean isNotEqual(int value, int other) {
		return value != other;
	}

	/**
	 * Detects the negative no-selection sentinel and negative layout or scroll values that get
	 * clamped to zero.
	 */
	private static boolean isNegative(int value) {
		return value < 0;
	}

	/** Initializes per-session state: loads config and resets action items. */
	public final void enter() {
		// The superclass enter runs first; Config.load must come before layoutView, which reads
		// Config.panelImage and Config.focusIndex.
		super.enter();
		// Sprite images are released here and the font images are dropped below; onLeave reloads
		// exactly these, so both lists have to be changed together.
		SpriteFrame.unloadImages();
		Config.load();
		// The softkey actions are rebuilt on every entry; layoutView may then replace leftItem
		// again depending on the mode.
		rightItem = new Action(CompositeKey.rightLabel, this,
				constants[1], null);
		selected = new Action(
				CompositeKey.centerLabel, this, constants[2], null);
		leftItem = new Action(StringDecoder.decode(
				""), this, constants[3], null);
		// The three images are loaded only while backgroundImage is null, so they persist across
		// visits until onLeave clears it; the cached width and height come from the same loaded
		// image.
		if (isNull(backgroundImage)) {
			backgroundImage = GameScreen.loadImage(
					StringDecoder.decode(
							""));
			cursorImage = GameScreen.loadImage(
					StringDecoder.decode(
							""));
			markerImage = GameScreen.loadImage(
					StringDecoder.decode(
							""));
			backgroundWidth = ScaledGraphics.imageWidth(
					backgroundImage);
			backgroundHeight = ScaledGraphics.imageHeight(
					backgroundImage);
		}
		// An offset is recomputed only on an axis where the screen is larger than the background;
		// otherwise it keeps its earlier value, which starts at constants[0]. Example: screenWidth
		// 320, halfWidth 160 and backgroundWidth 240 give mapOffsetX = 160 - 120 - constants[8].
		if (isGreater(GameScreen.screenWidth, backgroundWidth))
			mapOffsetX = GameScreen.halfWidth - backgroundWidth / constants[4] - constants[8];
		if (isGreater(GameScreen.screenHeight, backgroundHeight))
			mapOffsetY = GameScreen.halfHeight - backgroundHeight / constants[4];
		// layoutView sets cameraX/cameraY for the current mode, and findNearestIndex needs those
		// values, hence this order.
		layoutView();
		findNearestIndex();

		// Clearing each font's image reference before System.gc lets the collector reclaim them
		// while this screen is open; onLeave calls loadImage on the same fonts.
		BitmapFont.altFont3.image = null;
		BitmapFont.altFont5.image = null;
		BitmapFont.altFont2.image = null;
		BitmapFont.altFont4.image = null;
		BitmapFont.altFont4.image = null;
		BitmapFont.alternateFont.image = null;
		BitmapFont.septenaryFont.image = null;
		BitmapFont.tredenaryFont.image = null;
		BitmapFont.octonaryFont.image = null;
		BitmapFont.quattuordenaryFont.image = null;
		BitmapFont.duodenaryFont.image = null;
		BitmapFont.secondaryFont.image = null;
		BitmapFont.tertiaryFont.image = null;
		BitmapFont.primaryFont.image = null;
		BitmapFont.quinaryFont.image = null;

		System.gc();
		// Records which location was focused when the screen opened.
		Config.lastFocusIndex = Config.focusIndex;
	}

	/** Initializes the constant table and the location coordinate tables. */
	public static void cinitclone() {
		// Builds the lookup table of 257 values used throughout the class, then the two location
		// tables indexed by it; the table must be complete before the location tables are filled,
		// because their indices are read from it.
		constants = new int[257];
		constants[0] = (0xf0 ^ 0xa4) & ~(0x6e ^ 0x3a);
		constants[1] = ~0x3406 & 0x37ee;
		constants[2] = -(~0xea & 0x6ceb) & (~0x1004 & 0x7fed);
		constants[3] = -(~0x420b & 0x4b4f) & (~0 & 0x3ff7);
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
		constants[16] = " ".length();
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
		// A null background makes the next enter() load all three images.
		backgroundImage = null;
		mapOffsetX = constants[0];
		mapOffsetY = constants[0];
		// tileXs has constants[38] slots; every index written below comes from the constants table
		// and must be below that length, or class initialization fails with an out-of-bounds
		// error.
		tileXs = new int[constants[38]];
		tileXs[constants[0]] = constants[16];
		tileXs[constants[16]] = constants[39];
		tileXs[constants[4]] = constants[40];
		tileXs[constants[17]] = constants[41];
		tileXs[constants[29]] = constants[42];
		tileXs[constants[20]] = constants[43];
		tileXs[constants[31]] = constants[44];
		tileXs[constants[45]] = constants[46];
		tileXs[constants[18]] = constants[39];
		tileXs[constants[47]] = constants[48];
		tileXs[constants[12]] = constants[49];
		tileXs[constants[50]] = constants[51];
		tileXs[constants[8]] = constants[52];
		tileXs[constants[53]] = constants[54];
		tileXs[constants[37]] = constants[55];
		tileXs[constants[30]] = constants[56];
		tileXs[constants[57]] = constants[58];
		tileXs[constants[23]] = constants[59];
		tileXs[constants[27]] = constants[60];
		tileXs[constants[61]] = constants[62];
		tileXs[constants[5]] = constants[63];
		tileXs[constants[64]] = constants[65];
		tileXs[constants[66]] = constants[67];
		tileXs[constants[68]] = constants[69];
		tileXs[constants[70]] = constants[71];
		tileXs[constants[72]] = constants[73];
		tileXs[constants[7]] = constants[74];
		tileXs[constants[75]] = constants[76];
		tileXs[constants[77]] = constants[46];
		tileXs[constants[78]] = constants[79];
		tileXs[constants[26]] = constants[80];
		tileXs[constants[69]] = constants[81];
		tileXs[constants[82]] = constants[83];
		tileXs[constants[84]] = constants[85];
		tileXs[constants[86]] = constants[60];
		tileXs[constants[34]] = constants[11];
		tileXs[constants[87]] = constants[88];
		tileXs[constants[89]] = constants[90];
		tileXs[constants[91]] = constants[92];
		tileXs[constants[93]] = constants[94];
		tileXs[constants[6]] = constants[95];
		tileXs[constants[96]] = constants[97];
		tileXs[constants[98]] = constants[99];
		tileXs[constants[100]] = constants[101];
		tileXs[constants[102]] = constants[103];
		tileXs[constants[104]] = constants[105];
		tileXs[constants[106]] = constants[86];
		tileXs[constants[107]] = constants[108];
		tileXs[constants[109]] = constants[6];
		tileXs[constants[110]] = constants[111];
		tileXs[constants[112]] = constants[67];
		tileXs[constants[113]] = constants[114];
		tileXs[constants[108]] = constants[115];
		tileXs[constants[116]] = constants[117];
		tileXs[constants[118]] = constants[119];
		tileXs[constants[73]] = constants[120];
		tileXs[constants[121]] = constants[16];
		tileXs[constants[122]] = constants[123];
		tileXs[constants[124]] = constants[125];
		tileXs[constants[67]] = constants[126];
		tileXs[constants[127]] = constants[128];
		tileXs[constants[129]] = constants[130];
		tileXs[constants[94]] = constants[131];
		tileXs[constants[132]] = constants[68];
		tileXs[constants[133]] = constants[63];
		tileXs[constants[134]] = constants[135];
		tileXs[constants[136]] = constants[137];
		tileXs[constants[138]] = constants[139];
		tileXs[constants[140]] = constants[54];
		tileXs[constants[141]] = constants[5];
		tileXs[constants[142]] = constants[106];
		tileXs[constants[131]] = constants[142];
		tileXs[constants[143]] = constants[111];
		// From here on each remaining slot gets constants[16], the same value the matching tileYs
		// slot receives, which is the pair render treats as a location with no position.
		tileXs[constants[144]] = constants[4];
		tileXs[constants[145]] = constants[16];
		tileXs[constants[146]] = constants[16];
		tileXs[constants[147]] = constants[16];
		tileXs[constants[148]] = constants[16];
		tileXs[constants[111]] = constants[16];
		tileXs[constants[149]] = constants[16];
		tileXs[constants[150]] = constants[16];
		tileXs[constants[74]] = constants[16];
		tileXs[constants[114]] = constants[16];
		tileXs[constants[151]] = constants[16];
		tileXs[constants[152]] = constants[16];
		tileXs[constants[153]] = constants[16];
		tileXs[constants[154]] = constants[16];
		tileXs[constants[155]] = constants[16];
		tileXs[constants[35]] = constants[16];
		tileXs[constants[156]] = constants[16];
		tileXs[constants[65]] = constants[16];
		tileXs[constants[157]] = constants[16];
		tileXs[constants[95]] = constants[16];
		tileXs[constants[158]] = constants[16];
		tileXs[constants[159]] = constants[16];
		tileXs[constants[160]] = constants[16];
		tileXs[constants[161]] = constants[16];
		tileXs[constants[162]] = constants[16];
		tileXs[constants[163]] = constants[16];
		tileXs[constants[99]] = constants[16];
		tileXs[constants[24]] = constants[16];
		tileXs[constants[164]] = constants[16];
		tileXs[constants[165]] = constants[16];
		tileXs[constants[166]] = constants[16];
		tileXs[constants[167]] = constants[16];
		tileXs[constants[168]] = constants[16];
		tileXs[constants[169]] = constants[16];
		tileXs[constants[170]] = constants[16];
		tileXs[constants[171]] = constants[16];
		tileXs[constants[172]] = constants[16];
		tileXs[constants[173]] = constants[16];
		tileXs[constants[76]] = constants[16];
		tileXs[constants[174]] = constants[16];
		tileXs[constants[175]] = constants[16];
		tileXs[constants[115]] = constants[16];
		tileXs[constants[176]] = constants[16];
		tileXs[constants[63]] = constants[16];
		tileXs[constants[97]] = constants[16];
		tileXs[constants[177]] = constants[16];
		tileXs[constants[178]] = constants[16];
		tileXs[constants[179]] = constants[16];
		tileXs[constants[180]] = constants[16];
		tileXs[constants[181]] = constants[16];
		tileXs[constants[182]] = constants[16];
		tileXs[constants[183]] = constants[16];
		tileXs[constants[44]] = constants[16];
		tileXs[constants[135]] = constants[16];
		tileXs[constants[184]] = constants[16];
		tileXs[constants[185]] = constants[16];
		tileXs[constants[186]] = constants[16];
		tileXs[constants[187]] = constants[16];
		tileXs[constants[188]] = constants[16];
		tileXs[constants[189]] = constants[16];
		tileXs[constants[190]] = constants[16];
		tileXs[constants[101]] = constants[16];
		tileXs[constants[191]] = constants[16];
		tileXs[constants[192]] = constants[16];
		tileXs[constants[193]] = constants[16];
		tileXs[constants[194]] = constants[16];
		tileXs[constants[195]] = constants[16];
		tileXs[constants[40]] = constants[16];
		tileXs[constants[196]] = constants[16];
		tileXs[constants[120]] = constants[16];
		tileXs[constants[197]] = constants[16];
		tileXs[constants[198]] = constants[16];
		tileXs[constants[199]] = constants[16];
		tileXs[constants[200]] = constants[16];
		tileXs[constants[128]] = constants[16];
		tileXs[constants[46]] = constants[16];
		tileXs[constants[201]] = constants[16];
		tileXs[constants[202]] = constants[16];
		tileXs[constants[203]] = constants[16];
		tileXs[constants[204]] = constants[16];
		tileXs[constants[205]] = constants[16];
		tileXs[constants[103]] = constants[16];
		tileXs[constants[206]] = constants[16];
		tileXs[constants[39]] = constants[16];
		tileXs[constants[207]] = constants[16];
		tileXs[constants[119]] = constants[16];
		tileXs[constants[208]] = constants[16];
		tileXs[constants[33]] = constants[16];
		tileXs[constants[209]] = constants[16];
		tileXs[constants[210]] = constants[16];
		tileXs[constants[211]] = constants[16];
		tileXs[constants[212]] = constants[16];
		tileXs[constants[213]] = constants[16];
		tileXs[constants[214]] = constants[16];
		tileXs[constants[215]] = constants[16];
		tileXs[constants[216]] = constants[16];
		tileXs[constants[217]] = constants[16];
		tileXs[constants[218]] = constants[16];
		tileXs[constants[219]] = constants[16];
		tileXs[constants[220]] = constants[16];
		tileXs[constants[48]] = constants[16];
		tileXs[constants[41]] = constants[16];
		tileXs[constants[105]] = constants[16];
		tileXs[constants[221]] = constants[16];
		tileXs[constants[222]] = constants[16];
		tileXs[constants[223]] = constants[16];
		tileXs[constants[117]] = constants[16];
		tileXs[constants[224]] = constants[16];
		tileXs[constants[225]] = constants[16];
		tileXs[constants[226]] = constants[16];
		tileXs[constants[227]] = constants[16];
		tileXs[constants[228]] = constants[16];
		tileXs[constants[229]] = constants[16];
		tileXs[constants[230]] = constants[16];
		tileXs[constants[79]] = constants[16];
		tileXs[constants[231]] = constants[16];
		tileXs[constants[232]] = constants[16];
		tileXs[constants[233]] = constants[16];
		tileXs[constants[234]] = constants[16];
		tileXs[constants[235]] = constants[16];
		// tileYs uses the same length and the same indices as tileXs, so slot i of both arrays
		// forms one location; render, layoutView and findNearestIndex all read them as such pairs.
		tileYs = new int[constants[38]];
		tileYs[constants[0]] = constants[16];
		tileYs[constants[16]] = constants[140];
		tileYs[constants[4]] = constants[146];
		tileYs[constants[17]] = constants[35];
		tileYs[constants[29]] = constants[150];
		tileYs[constants[20]] = constants[170];
		tileYs[constants[31]] = constants[155];
		tileYs[constants[45]] = constants[115];
		tileYs[constants[18]] = constants[192];
		tileYs[constants[47]] = constants[33];
		tileYs[constants[12]] = constants[216];
		tileYs[constants[50]] = constants[42];
		tileYs[constants[8]] = constants[236];
		tileYs[constants[53]] = constants[80];
		tileYs[constants[37]] = constants[237];
		tileYs[constants[30]] = constants[238];
		tileYs[constants[57]] = constants[239];
		tileYs[constants[23]] = constants[240];
		tileYs[constants[27]] = constants[241];
		tileYs[constants[61]] = constants[242];
		tileYs[constants[5]] = constants[76];
		tileYs[constants[64]] = constants[114];
		tileYs[constants[66]] = constants[149];
		tileYs[constants[68]] = constants[67];
		tileYs[constants[70]] = constants[216];
		tileYs[constants[72]] = constants[84];
		tileYs[constants[7]] = constants[77];
		tileYs[constants[75]] = constants[86];
		tileYs[constants[77]] = constants[104];
		tileYs[constants[78]] = constants[5];
		tileYs[constants[26]] = constants[118];
		tileYs[constants[69]] = constants[102];
		tileYs[constants[82]] = constants[61];
		tileYs[constants[84]] = constants[6];
		tileYs[constants[86]] = constants[127];
		tileYs[constants[34]] = constants[24];
		tileYs[constants[87]] = constants[105];
		tileYs[constants[89]] = constants[213];
		tileYs[constants[91]] = constants[101];
		tileYs[constants[93]] = constants[225];
		tileYs[constants[6]] = constants[49];
		tileYs[constants[96]] = constants[243];
		tileYs[constants[98]] = constants[244];
		tileYs[constants[100]] = constants[245];
		tileYs[constants[102]] = constants[80];
		tileYs[constants[104]] = constants[244];
		tileYs[constants[106]] = constants[43];
		tileYs[constants[107]] = constants[246];
		tileYs[constants[109]] = constants[247];
		tileYs[constants[110]] = constants[248];
		tileYs[constants[112]] = constants[249];
		tileYs[constants[113]] = constants[250];
		tileYs[constants[108]] = constants[251];
		tileYs[constants[116]] = constants[252];
		tileYs[constants[118]] = constants[71];
		tileYs[constants[73]] = constants[248];
		tileYs[constants[121]] = constants[4];
		tileYs[constants[122]] = constants[253];
		tileYs[constants[124]] = constants[254];
		tileYs[constants[67]] = constants[195];
		tileYs[constants[127]] = constants[57];
		tileYs[constants[129]] = constants[27];
		tileYs[constants[94]] = constants[243];
		tileYs[constants[132]] = constants[255];
		tileYs[constants[133]] = constants[256];
		tileYs[constants[134]] = constants[230];
		tileYs[constants[136]] = constants[179];
		tileYs[constants[138]] = constants[178];
		tileYs[constants[140]] = constants[191];
		tileYs[constants[141]] = constants[170];
		tileYs[constants[142]] = constants[44];
		tileYs[constants[131]] = constants[135];
		tileYs[constants[143]] = constants[46];
		// As in tileXs, the following slots receive constants[16], completing the no-position pair
		// for each of these indices.
		tileYs[constants[144]] = constants[17];
		tileYs[constants[145]] = constants[16];
		tileYs[constants[146]] = constants[16];
		tileYs[constants[147]] = constants[16];
		tileYs[constants[148]] = constants[16];
		tileYs[constants[111]] = constants[16];
		tileYs[constants[149]] = constants[16];
		tileYs[constants[150]] = constants[16];
		tileYs[constants[74]] = constants[16];
		tileYs[constants[114]] = constants[16];
		tileYs[constants[151]] = constants[16];
		tileYs[constants[152]] = constants[16];
		tileYs[constants[153]] = constants[16];
		tileYs[constants[154]] = constants[16];
		tileYs[constants[155]] = constants[16];
		tileYs[constants[35]] = constants[16];
		tileYs[constants[156]] = constants[16];
		tileYs[constants[65]] = constants[16];
		tileYs[constants[157]] = constants[16];
		tileYs[constants[95]] = constants[16];
		tileYs[constants[158]] = constants[16];
		tileYs[constants[159]] = constants[16];
		tileYs[constants[160]] = constants[16];
		tileYs[constants[161]] = constants[16];
		tileYs[constants[162]] = constants[16];
		tileYs[constants[163]] = constants[16];
		tileYs[constants[99]] = constants[16];
		tileYs[constants[24]] = constants[16];
		tileYs[constants[164]] = constants[16];
		tileYs[constants[165]] = constants[16];
		tileYs[constants[166]] = constants[16];
		tileYs[constants[167]] = constants[16];
		tileYs[constants[168]] = constants[16];
		tileYs[constants[169]] = constants[16];
		tileYs[constants[170]] = constants[16];
		tileYs[constants[171]] = constants[16];
		tileYs[constants[172]] = constants[16];
		tileYs[constants[173]] = constants[16];
		tileYs[constants[76]] = constants[16];
		tileYs[constants[174]] = constants[16];
		tileYs[constants[175]] = constants[16];
		tileYs[constants[115]] = constants[16];
		tileYs[constants[176]] = constants[16];
		tileYs[constants[63]] = constants[16];
		tileYs[constants[97]] = constants[16];
		tileYs[constants[177]] = constants[16];
		tileYs[constants[178]] = constants[16];
		tileYs[constants[179]] = constants[16];
		tileYs[constants[180]] = constants[16];
		tileYs[constants[181]] = constants[16];
		tileYs[constants[182]] = constants[16];
		tileYs[constants[183]] = constants[16];
		tileYs[constants[44]] = constants[16];
		tileYs[constants[135]] = constants[16];
		tileYs[constants[184]] = constants[16];
		tileYs[constants[185]] = constants[16];
		tileYs[constants[186]] = constants[16];
		tileYs[constants[187]] = constants[16];
		tileYs[constants[188]] = constants[16];
		tileYs[constants[189]] = constants[16];
		tileYs[constants[190]] = constants[16];
		tileYs[constants[101]] = constants[16];
		tileYs[constants[191]] = constants[16];
		tileYs[constants[192]] = constants[16];
		tileYs[constants[193]] = constants[16];
		tileYs[constants[194]] = constants[16];
		tileYs[constants[195]] = constants[16];
		tileYs[constants[40]] = constants[16];
		tileYs[constants[196]] = constants[16];
		tileYs[constants[120]] = constants[16];
		tileYs[constants[197]] = constants[16];
		tileYs[constants[198]] = constants[16];
		tileYs[constants[199]] = constants[16];
		tileYs[constants[200]] = constants[16];
		tileYs[constants[128]] = constants[16];
		tileYs[constants[46]] = constants[16];
		tileYs[constants[201]] = constants[16];
		tileYs[constants[202]] = constants[16];
		tileYs[constants[203]] = constants[16];
		tileYs[constants[204]] = constants[16];
		tileYs[constants[205]] = constants[16];
		tileYs[constants[103]] = constants[16];
		tileYs[constants[206]] = constants[16];
		tileYs[constants[39]] = constants[16];
		tileYs[constants[207]] = constants[16];
		tileYs[constants[119]] = constants[16];
		tileYs[constants[208]] = constants[16];
		tileYs[constants[33]] = constants[16];
		tileYs[constants[209]] = constants[16];
		tileYs[constants[210]] = constants[16];
		tileYs[constants[211]] = constants[16];
		tileYs[constants[212]] = constants[16];
		tileYs[constants[213]] = constants[16];
		tileYs[constants[214]] = constants[16];
		tileYs[constants[215]] = constants[16];
		tileYs[constants[216]] = constants[16];
		tileYs[constants[217]] = constants[16];
		tileYs[constants[218]] = constants[16];
		tileYs[constants[219]] = constants[16];
		tileYs[constants[220]] = constants[16];
		tileYs[constants[48]] = constants[16];
		tileYs[constants[41]] = constants[16];
		tileYs[constants[105]] = constants[16];
		tileYs[constants[221]] = constants[16];
		tileYs[constants[222]] = constants[16];
		tileYs[constants[223]] = constants[16];
		tileYs[constants[117]] = constants[16];
		tileYs[constants[224]] = constants[16];
		tileYs[constants[225]] = constants[16];
		tileYs[constants[226]] = constants[16];
		tileYs[constants[227]] = constants[16];
		tileYs[constants[228]] = constants[16];
		tileYs[constants[229]] = constants[16];
		tileYs[constants[230]] = constants[16];
		tileYs[constants[79]] = constants[16];
		tileYs[constants[231]] = constants[16];
		tileYs[constants[232]] = constants[16];
		tileYs[constants[233]] = constants[16];
		tileYs[constants[234]] = constants[16];
		tileYs[constants[235]] = constants[16];
	}

	/**
	 * Strict less-than; callers use it for loop bounds, blink phases and range checks where the
	 * upper value itself is excluded.
	 */
	private static boolean isLess(int value, int other) {
		return value < other;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	/** Selects the first location within reach of the cursor, or -1 if none is. */
	private static void findNearestIndex() {
		// Starts from the negative value in constants[36], which stays when no tile is close
		// enough; render and handleEvent both accept that value.
		selectedIndex = constants[36];
		for (int i = constants[0];
		isLess(i, tileXs.length);
				++i) {
			// Tile positions get mapOffsetX/mapOffsetY added so they are compared in the same
			// coordinates the cursor moves in; no-position tiles can match too if the cursor comes
			// near their shared point.
			if (isLess(TrigMath.abs(
					cameraX - (tileXs[i] + mapOffsetX)), constants[12])
					&& isLess(TrigMath.abs(
							cameraY - (tileYs[i] + mapOffsetY)), constants[12])) {
				selectedIndex = i;
				break;
			}
		}
	}

	/**
	 * Incoming messages are ignored by this screen.
	 */
	public final void process(Message2 message) {
	}

	/** Exit the screen. */
	public final void onLeave() {
		// Reverses enter(): the superclass runs first, the cached images are dropped and
		// collected, then Config.release pairs with the Config.load done on entry.
		super.onLeave();
		backgroundImage = null;
		cursorImage = null;
		System.gc();
		Config.release();
		// Sprite and font images cleared in enter() are reloaded here before other screens draw
		// with them.
		SpriteFrame.loadImages();

		BitmapFont.altFont3.loadImage();
		BitmapFont.altFont5.loadImage();
		BitmapFont.altFont2.loadImage();
		BitmapFont.altFont4.loadImage();
		BitmapFont.altFont4.loadImage();
		BitmapFont.alternateFont.loadImage();
		BitmapFont.septenaryFont.loadImage();
		BitmapFont.tredenaryFont.loadImage();
		BitmapFont.octonaryFont.loadImage();
		BitmapFont.quattuordenaryFont.loadImage();
		BitmapFont.duodenaryFont.loadImage();
		BitmapFont.secondaryFont.loadImage();
		BitmapFont.tertiaryFont.loadImage();
		BitmapFont.primaryFont.loadImage();
		BitmapFont.quinaryFont.loadImage();
	}

	/**
	 * Also turns boolean flags into a test through the paused ? 1 : 0 style used across the class.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/** Recalculates the viewport layout and bounds accounting for paused state. */
	private void layoutView() {
		// Panel mode has no left softkey, so leftItem is cleared and handleInput and the drawing
		// code must tolerate null.
		if (isNonZero(paused ? 1 : 0)) {
			leftItem = null;
		} else {
			leftItem = new Action(StringDecoder.decode(
					""), this, constants[3], null);
		}
		int panelWidth = ScaledGraphics.imageWidth(
				Config.panelImage);
		// The panel is centred horizontally; with screen width 240 and panel width 200, viewX is
		// (240 - 200) / constants[4] = 20.
		viewX = (GameScreen.screenWidth - panelWidth) / constants[4];
		// Vertical centring first subtracts constants[5] of reserved height, so the panel sits
		// slightly above true centre.
		layoutHeight = (GameScreen.screenHeight - constants[5]
				- ScaledGraphics.imageHeight(
						Config.panelImage)) / constants[4];
		// A panel larger than the screen gives a negative offset, which is clamped to zero so the
		// panel starts at the top-left and is reached by scrolling.
		if (isNegative(viewX))
			viewX = constants[0];
		if (isNegative(layoutHeight))
			layoutHeight = constants[0];
		if (isNonZero(paused ? 1 : 0)) {
			// Panel mode: scrolling may reach the panel size plus a margin minus the screen size,
			// and the cursor bounds are the panel size plus that margin but never smaller than the
			// visible screen.
			maxScrollX = panelWidth + constants[5] - GameScreen.screenWidth;
			maxScrollY = ScaledGraphics.imageHeight(
					Config.panelImage)
					+ constants[6] - GameScreen.screenHeight;
			clipRight = panelWidth + constants[5];
			clipBottom = ScaledGraphics.imageHeight(
					Config.panelImage) + constants[6];
			if (isLess(clipBottom, GameScreen.screenHeight - constants[7]))
				clipBottom = GameScreen.screenHeight - constants[7];
			if (isLess(clipRight, GameScreen.screenWidth))
				clipRight = GameScreen.screenWidth;
			// The cursor starts on the player's scaled position inside the panel, using the same
			// constants[8] scaling as render.
			cameraX = viewX + Unit.getInstance().posX / constants[8];
			cameraY = layoutHeight + Unit.getInstance().posY / constants[8];
		} else {
			// Map mode: scroll limits come from a fixed map extent in constants[9], and the cursor
			// starts on the focused location.
			maxScrollX = constants[9] - GameScreen.screenWidth;
			maxScrollY = constants[9] - GameScreen.screenHeight;
			cameraX = tileXs[Config.focusIndex] + mapOffsetX;
			cameraY = tileYs[Config.focusIndex] + mapOffsetY;
			clipRight = constants[10] + mapOffsetX;
			clipBottom = constants[11] + mapOffsetY;
		}
		// Both modes pull the right and bottom cursor bounds in by constants[12], the same margin
		// render translates by.
		clipRight -= constants[12];
		clipBottom -= constants[12];
		// A map smaller than the screen yields negative limits, which are clamped so scrolling
		// stays at zero.
		if (isNegative(maxScrollX))
			maxScrollX = constants[0];
		if (isNegative(maxScrollY))
			maxScrollY = constants[0];
		// Scroll is reset to the origin and the target is centred on the cursor, so handleInput
		// eases the view from the top-left toward it; e.g. cameraX 300 with halfWidth 120 gives
		// targetX 180.
		scrollY = constants[0];
		scrollX = constants[0];
		targetY = constants[0];
		targetX = constants[0];
		targetX = cameraX - GameScreen.halfWidth;
		targetY = cameraY - GameScreen.halfHeight;
	}

	/** Handles soft-key commands: activation, toggling the panel view and selecting the current location. */
	public final void handleEvent(int eventType, Object data) {
		// Event codes come from the softkey Actions and from the rest of the program; unknown
		// codes are ignored.
		switch (eventType) {
			// Flips the mode: pressed is constants[16] when not paused and constants[0] otherwise,
			// its low bit becomes paused, and layoutView rebuilds bounds and softkeys for the new
			// mode.
			case 1001:
				int pressed;
				if (isZero(paused ? 1 : 0))
					pressed = constants[16];
				else
					pressed = constants[0];
				paused = (pressed & 1) != 0;
				layoutView();
				return;
			case 1000:
				// When the player's health is not positive or state2 equals constants[37], the
				// selected action is replaced by the world's active screen and health is zeroed
				// before the world is activated.
				if (!isPositive(Unit.getInstance().health) || isEqual(Unit.getInstance().state2, constants[37])) {
					selected = World.getCurrent().activeScreen;
					Unit.getInstance().health = constants[0];
				}
				World.getCurrent().activate();
				break;
			case 14004:
				// Passes the current selection straight through, which may be the negative
				// no-selection value.
				Config.selectEntry(selectedIndex);
		}
	}

	/** Handles cursor keys, map dragging, taps and smooth scrolling. */
	public final void handleInput() {
		// Superclass input handling runs first, so the shared pointer and key flags read below are
		// those it leaves.
		super.handleInput();
		// frameCounter wraps back to constants[0] once it passes constants[28], which keeps the
		// modulo blink tests in render within range.
		if (isGreater(frameCounter += constants[16], constants[28]))
			frameCounter = constants[0];
		// Easing: twice the remaining distance is added to a velocity, the scroll moves by
		// velocity shifted right by constants[29], and velocity is then masked by constants[30];
		// e.g. target 100 from scroll 0 adds 200 and the scroll advances by 200 >> constants[29].
		if (!isEqual(scrollX, targetX) || !isEqual(scrollY, targetY)) {
			GameCanvas.deltaX = targetX - scrollX << constants[16];
			deltaY = targetY - scrollY << constants[16];
			velocityX += GameCanvas.deltaX;
			scrollX += velocityX >> constants[29];
			velocityX &= constants[30];
			velocityY += deltaY;
			scrollY += velocityY >> constants[29];
			velocityY &= constants[30];
			// The scroll is clamped to [0, maxScroll] after each step; the target itself is not
			// clamped here, so an out-of-range target just leaves the scroll resting at the limit.
			if (isNegative(scrollX))
				scrollX = constants[0];
			if (isGreater(scrollX, maxScrollX))
				scrollX = maxScrollX;
			if (isNegative(scrollY))
				scrollY = constants[0];
			if (isGreater(scrollY, maxScrollY))
				scrollY = maxScrollY;
		}
		// Each held direction moves the cursor by constants[29]; up and left stop at the map
		// offset minus constants[12], down and right at clipBottom/clipRight from layoutView.
		int keyPressed = constants[0];
		if (isNonZero(GameScreen.keyPressed[constants[4]] ? 1 : 0)) {
			cameraY -= constants[29];
			if (isLess(cameraY, mapOffsetY - constants[12]))
				cameraY = mapOffsetY - constants[12];
			keyPressed = constants[16];
		}
		if (isNonZero(GameScreen.keyPressed[constants[18]] ? 1 : 0)) {
			cameraY += constants[29];
			if (isGreater(cameraY, clipBottom))
				cameraY = clipBottom;
			keyPressed = constants[16];
		}
		if (isNonZero(GameScreen.keyPressed[constants[29]] ? 1 : 0)) {
			cameraX -= constants[29];
			if (isLess(cameraX, mapOffsetX - constants[12]))
				cameraX = mapOffsetX - constants[12];
			keyPressed = constants[16];
		}
		if (isNonZero(GameScreen.keyPressed[constants[31]] ? 1 : 0)) {
			cameraX += constants[29];
			if (isGreater(cameraX, clipRight))
				cameraX = clipRight;
			keyPressed = constants[16];
		}
		// Any cursor move recentres the scroll target on the cursor and picks the location under
		// it again.
		if (isNonZero(keyPressed)) {
			targetX = cameraX - GameScreen.halfWidth;
			targetY = cameraY - GameScreen.halfHeight;
			findNearestIndex();
		}
		World.getCurrent();
		// The hover index is replaced from the world on every frame.
		hoverIndex = World.getHoverIndex();
		// A drag begins only when the press started above the board area (screenHeight -
		// BoardScreen.offsetY); the shared flag is consumed and the start point recorded.
		if (isNonZero(GameScreen.pointerDragged ? 1 : 0)
				&& isLess(GameScreen.originY, GameScreen.screenHeight - BoardScreen.offsetY)) {
			GameScreen.pointerDragged = constants[0] != 0;
			autoScrolling = constants[16] != 0;
			lastMapX = GameScreen.originX;
			lastMapY = GameScreen.originY;
		} else if (isNonZero(GameScreen.inputLocked ? 1 : 0) && isNonZero(autoScrolling ? 1 : 0)) {
			// While dragging, the target moves opposite to the pointer by the change since the
			// last frame, e.g. moving 15 pixels right lowers targetX by 15; after clamping, the
			// scroll jumps straight to the target so no easing happens mid-drag.
			targetX -= GameScreen.originX - lastMapX;
			targetY -= GameScreen.originY - lastMapY;
			if (isNegative(targetX))
				targetX = constants[0];
			if (isNegative(targetY))
				targetY = constants[0];
			if (isGreater(targetX, maxScrollX))
				targetX = maxScrollX;
			if (isGreater(targetY, maxScrollY))
				targetY = maxScrollY;
			scrollX = targetX;
			scrollY = targetY;
			lastMapX = GameScreen.originX;
			lastMapY = GameScreen.originY;
		}
		if (isNonZero(GameScreen.inputBlocked ? 1 : 0)) {
			// A pointer movement smaller than constants[12] on each axis counts as a tap: the
			// cursor goes to the touch point in map coordinates (scroll plus touch, minus
			// constants[18]) and the selection is recomputed.
			int offX = GameScreen.touchX - GameScreen.originX;
			int offY = GameScreen.touchY - GameScreen.originY;
			if (isLess(offX, constants[12])
					&& isLess(offY, constants[12])) {
				cameraX = scrollX + GameScreen.touchX
						- constants[18];
				cameraY = scrollY + GameScreen.touchY
						- constants[18];
				findNearestIndex();
			}
			// Both drag state and the shared flag are cleared, so the tap is handled once and the
			// next press starts a fresh drag.
			autoScrolling = constants[0] != 0;
			GameScreen.inputBlocked = constants[0] != 0;
		}
		// On pointer devices at least constants[32] wide, the softkeys are placed around the
		// screen centre each frame, with leftItem skipped while it is null.
		if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isAtLeast(GameScreen.screenWidth, constants[32])) {
			// the panel view has no left key
			if (isNotNull(leftItem))
				leftItem.x = GameScreen.screenWidth / constants[4]
						- constants[33];
			selected.x = GameScreen.screenWidth / constants[4]
					- constants[34];
			rightItem.x = GameScreen.screenWidth / constants[4]
					+ constants[35];
			selected.y = rightItem.y = GameScreen.screenHeight
					- constants[7];
			if (isNotNull(leftItem))
				leftItem.y = selected.y;
		}
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isAtLeast(int value, int other) {
		return value >= other;
	}

	/**
	 * Used for the health check in handleEvent and the hint condition in render, both of which
	 * treat zero as not positive.
	 */
	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Has no effect.
	 */
	public static void clears() {
	}

	/**
	 * Lazily builds the shared instance on first use; later calls return the same object.
	 */
	public static GameCanvas getInstance() {
		if (isNull(instance))
			instance = new GameCanvas();
		return instance;
	}

	/**
	 * Has no effect for this screen.
	 */
	public final void refresh() {
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	/**
	 * Parameters are ignored by this screen.
	 */
	public final void putParam(String key, String value) {
	}

	// Written from its callers in this package: the members they use that this class did not hold.
	// The width the chat's input field is laid out in: the screen's.
	public int getUnitWidth() {
		return GameScreen.screenWidth;
	}
	// (end of the members written from their callers)
}
