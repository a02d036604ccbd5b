/*
 * Draws a map screen in one of two views, chosen by the paused flag. When paused is set, it draws
 * Config.mapImage with coloured dots for world objects, actor refs, marked actors, region centres
 * and the player. When it is clear, it draws a tile image with slot markers and names taken from
 * the xPositions and yPositions tables. updateItems runs each frame: it eases scrollX/scrollY
 * toward targetX/targetY, moves a cursor on key releases or pointer taps, and calls findSelected
 * to pick the slot under the cursor. show loads images and calls layoutScreen to set origin,
 * limits, cursor and target, and hide gives those images back. Most state is static and shared
 * through the instance returned by getInstance.
 */
package d;

import javax.microedition.lcdui.Image;

/**
 * Screen class used as a single shared instance from getInstance; its onEvent, onInput, refresh
 * and clears bodies are empty, so only paint, updateItems, show, hide and onCommand carry
 * behaviour.
 */
public final class MapCanvas extends GameScreen2 implements EventSink
{
	/**
	 * Largest cursorX reachable by the right key; set in layoutScreen and then reduced by entry 12
	 * there.
	 */
	private int limitX;
	/**
	 * Largest allowed scroll and drag target on x; layoutScreen raises a negative result to entry
	 * 0, so scrolling runs from entry 0 up to this value.
	 */
	private static int mapWidth;
	/**
	 * Largest cursorY reachable by the down key; set in layoutScreen and reduced by entry 12 like
	 * limitX.
	 */
	private int limitY;
	/**
	 * Largest allowed scroll and drag target on y, kept non-negative by layoutScreen.
	 */
	private static int mapHeight;
	/**
	 * Accumulator for the x easing. Each frame the shifted-off high part moves scrollX, and the
	 * mask with entry 30 keeps only the low bits, so a remainder carries into the next frame
	 * instead of being lost.
	 */
	private static int velocityX;
	private static int velocityY;
	/**
	 * Doubled remaining distance to the target, since the shift uses entry 16, which is one; it is
	 * recomputed every frame while scroll and target differ.
	 */
	private static int accelX;
	private static int accelY;

	/**
	 * Screen offset of the tile image's origin, added to every slot position before drawing or hit
	 * testing; show changes it only when the screen is wider than the image, otherwise it keeps
	 * its earlier value.
	 */
	private static int offsetX;
	private static int offsetY;
	/**
	 * Cursor position in content coordinates, before scrolling; the banner image is drawn two
	 * pixels left of it and findSelected compares it with offset slot positions.
	 */
	private static int cursorX;
	private static int cursorY;

	/**
	 * Slot index found under the cursor by findSelected, or entry 36 (minus one) when no slot is
	 * within reach; command 14004 passes it to Config.chooseSlot.
	 */
	private static int selectedIndex;
	/**
	 * Current scroll, applied as a negative translation at the start of paint; kept inside
	 * 0..mapWidth by updateItems.
	 */
	private static int scrollX;
	private static int scrollY;
	/**
	 * Scroll destination. Key moves centre it on the cursor, drags shift it directly, and
	 * layoutScreen resets it.
	 */
	private static int targetX;
	private static int targetY;
	/**
	 * Index from World.getSelectedIndex, refreshed each update; paint treats a negative value as
	 * having no nearest slot.
	 */
	private static int nearestIndex;

	/**
	 * True from a pointer press above the bottom bar until the release is handled; while it is
	 * set, pointer motion drags the view.
	 */
	private boolean dragging;
	/**
	 * Pointer position at the last drag step; the next step moves the target by the difference
	 * from it.
	 */
	private int lastInputX;
	private int lastInputY;
	/**
	 * Loaded once by show while null and set to null by hide; a null value is what makes show load
	 * the three images again.
	 */
	private static Image tileImage;
	private static Image markerImage;
	private static Image bannerImage;
	/**
	 * Size of tileImage, read once at load time and used to choose how the tile image is anchored
	 * and where offsetX/offsetY go.
	 */
	private static int imageWidth;
	private static int imageHeight;
	/**
	 * Frame counter that updateItems wraps back to entry 0 after it passes entry 28.
	 */
	private static int animFrame;
	/**
	 * Shared instance created lazily by getInstance.
	 */
	private static MapCanvas instance;
	/**
	 * Screen position of Config.mapImage's top-left corner in the paused view; every dot in that
	 * view is drawn relative to it.
	 */
	private int mapX;
	private int mapY;
	/**
	 * Selects the view. When true, paint draws the world map with dots; when false, it draws the
	 * tile image with slots. Command 1001 flips it and lays the screen out again.
	 */
	private boolean paused;

	/**
	 * Per-slot x positions in tile image coordinates, indexed like yPositions and
	 * Config.slotNames; a slot at (1, 1) counts as off the map.
	 */
	private static int[] xPositions;
	private static int[] yPositions;

	/**
	 * Integer table filled by initConstantTable2. It must be filled before any other member reads
	 * it, and every index used elsewhere must stay below its length of 257.
	 */
	private static int[] constants36;

	/**
	 * Runs once when the class loads. It registers id 22 with Static, then builds the constant
	 * table and the slot position tables that the painting, layout and hit-testing code index
	 * into.
	 */
	static
	{
		Static.regClass(22);
		cinitclone();
	}

	/**
	 * One of a set of one-operator helpers; most conditions in this class go through these instead
	 * of writing the comparison inline.
	 */
	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}

	/**
	 * Draws one frame. It clears the screen with entry 0's colour, shifts by entry 12 and then by
	 * minus the scroll, and draws either the world view or the slot view. Both views reset the
	 * translation before super.paint, so the parent's items land in screen coordinates. A numbered
	 * caption and a legend are then drawn on top without the scroll.
	 */
	public final void paint(ScaledGraphics g)
	{
		// Starts at entry 0 and becomes entry 16 once any marker image is drawn. It later decides
		// between the status text and the legend, and how high the index caption sits.
		int markerShown = constants36[0];
		g.setColor(constants36[0]);
		g.fillRect(constants36[0], constants36[0], GameScreen.screenWidth, GameScreen.screenHeight);
		// The two translations add up, so content point (x, y) appears at (x - scrollX + entry 12,
		// y - scrollY + entry 12) until the reset further down.
		g.translate(constants36[12], constants36[12]);
		g.translate(-scrollX, -scrollY);
		int pointY;
		if (isNonZero36((paused) ? 1 : 0))
		{
			// Map image drawn at mapX, mapY with anchor entry 0; every dot below adds the same
			// origin so world positions line up with the picture.
			g.drawImage(Config.mapImage, mapX, mapY, constants36[0]);
			int objectIndex = constants36[0];
			while (isLess(objectIndex, World.objects.size()))
			{
				MapObject object = (MapObject) World.objects.elementAt(objectIndex);
				// World position is scaled to map pixels by integer division by entry 8, which
				// truncates toward zero.
				int pointX = object.posX / constants36[8];
				pointY = object.posY / constants36[8];
				// Colour comes from the object's level compared with the player's level, with a
				// margin of entry 4 (two). Example: at player level 10, level 7 takes entry 13,
				// level 13 takes entry 14, and levels 8 through 12 take entry 15.
				if (isLess(object.level, Actor.getPlayer().level - constants36[4]))
					g.setColor(constants36[13]);
				else if (isGreater(object.level, Actor.getPlayer().level + constants36[4]))
					g.setColor(constants36[14]);
				else
					g.setColor(constants36[15]);
				// fillRect(x - 1, y - 1, 3, 3) draws a three-pixel square centred on the point,
				// since entry 16 is one and entry 17 is three.
				g.fillRect(mapX + pointX - constants36[16], mapY + pointY - constants36[16], constants36[17], constants36[17]);
				objectIndex++;
			}
			int refIndex = constants36[0];
			// Refs whose actor is null are skipped, and so is the player, who is drawn last so it
			// stays on top.
			while (isLess(refIndex, World.actorRefs.size()))
			{
				ActorRef ref = (ActorRef) World.actorRefs.elementAt(refIndex);
				if (isNotNull(ref.actor) && isNotSame(ref.actor, Actor.getPlayer()))
				{
					int pointX = ref.actor.posX / constants36[8];
					pointY = ref.actor.posY / constants36[8];
					// Blink gate: the dot is drawn only on frames where frameCounter modulo entry
					// 12 is below entry 18, so it flashes on and off as the counter runs.
					if (isLess(GameScreen.frameCounter % constants36[12], constants36[18]))
					{
						g.setColor(constants36[19]);
						// A larger square offset by two, of side entry 20, in entry 19's colour,
						// forms a border around the three-pixel inner dot drawn next.
						g.fillRect(mapX + pointX - constants36[4], mapY + pointY - constants36[4], constants36[20], constants36[20]);
						g.setColor(constants36[21]);
						g.fillRect(mapX + pointX - constants36[16], mapY + pointY - constants36[16], constants36[17], constants36[17]);
					}
				}
				refIndex++;
			}
			// World.prepare runs after World.getInstance and before markedActors is read, so the
			// loop below sees the list as prepare leaves it.
			World.getInstance();
			World.prepare();
			int actorIndex = constants36[0];
			while (isLess(actorIndex, World.markedActors.size()))
			{
				// The element is cast to MarkedActor, so the list must hold only that type or the
				// cast throws.
				Actor actor = (MarkedActor) World.markedActors.elementAt(actorIndex);
				int pointX = actor.posX / constants36[8];
				pointY = actor.posY / constants36[8];
				g.setColor(constants36[19]);
				g.fillRect(mapX + pointX - constants36[4], mapY + pointY - constants36[4], constants36[20], constants36[20]);
				g.setColor(constants36[21]);
				g.fillRect(mapX + pointX - constants36[16], mapY + pointY - constants36[16], constants36[17], constants36[17]);
				// Anchor entry 17 is three, which in the MIDP Graphics constants is
				// HCENTER|VCENTER, so the marker image is centred on the dot.
				g.drawImage(markerImage, mapX + pointX, mapY + pointY, constants36[17]);
				// Any marked actor makes the legend appear and hides the status text at the
				// bottom.
				markerShown = constants36[16];
				actorIndex++;
			}
			int regionIndex = constants36[0];
			while (isLess(regionIndex, Config.regions.size()))
			{
				Region region = (Region) Config.regions.elementAt(regionIndex);
				// Region centre is the midpoint of its corners, then scaled like the other
				// positions. Example: x1 = 100 and x2 = 300 give 200 before the division by entry
				// 8.
				int pointX = (region.x1 + region.x2) / constants36[4] / constants36[8];
				pointY = (region.y1 + region.y2) / constants36[4] / constants36[8];
				if (isLess(GameScreen.frameCounter % constants36[12], constants36[18]))
				{
					g.setColor(constants36[0]);
					g.fillRect(mapX + pointX - constants36[4], mapY + pointY - constants36[4], constants36[20], constants36[20]);
					g.setColor(constants36[19]);
					g.fillRect(mapX + pointX - constants36[16], mapY + pointY - constants36[16], constants36[17], constants36[17]);
				}
				// Advances to the next region by entry 16, which is one.
				regionIndex = (byte) (regionIndex + constants36[16]);
			}
			// The player is drawn last. The border square is always drawn, while the inner dot
			// appears only when frameCounter modulo entry 12 is above entry 20.
			int playerX = Actor.getPlayer().posX / constants36[8];
			pointY = Actor.getPlayer().posY / constants36[8];
			g.setColor(constants36[19]);
			g.fillRect(mapX + playerX - constants36[4], mapY + pointY - constants36[4], constants36[20], constants36[20]);
			if (isGreater(GameScreen.frameCounter % constants36[12], constants36[20]))
			{
				g.setColor(constants36[22]);
				g.fillRect(mapX + playerX - constants36[16], mapY + pointY - constants36[16], constants36[17], constants36[17]);
			}
			// The banner follows the cursor in content coordinates, so it is drawn before the
			// translation is reset.
			g.drawImage(bannerImage, cursorX - constants36[4], cursorY, constants36[0]);
			// Translating by minus the current offsets returns the origin to the screen corner for
			// super.paint and the overlays.
			g.translate(-g.getTranslateX(), -g.getTranslateY());
			super.paint(g);
			// The status line is shown only in frames where no marker image was drawn, so it does
			// not compete with the legend.
			if (isZero(markerShown))
			{
				BitmapFont.fontHint.drawText(g, Config.statusText, constants36[12], GameScreen.screenHeight - constants36[23], constants36[0]);
			}
		}
		else
		{
			// Tile image placement: on each axis where the screen is larger than the image, the
			// image is centred; otherwise it is pinned at entry 0. The four branches cover the
			// four combinations.
			if (isGreater(GameScreen.screenWidth, imageWidth) && isGreater(GameScreen.screenHeight, imageHeight))
				g.drawImage(tileImage, GameScreen.halfWidth, GameScreen.halfHeight, Anchor.CENTER);
			else if (isGreater(GameScreen.screenWidth, imageWidth))
				g.drawImage(tileImage, GameScreen.halfWidth, constants36[0], Anchor.TOP_CENTER);
			else if (isGreater(GameScreen.screenHeight, imageHeight))
				g.drawImage(tileImage, constants36[0], GameScreen.halfHeight, Anchor.LEFT_CENTER);
			else
				g.drawImage(tileImage, constants36[0], constants36[0], constants36[0]);
			// Slot overlays are drawn only when currentSlot is a valid index into slotNames;
			// outside that range only the tile image and banner appear.
			if (isLess(Config.currentSlot, Config.slotNames.length) && isNonNegative(Config.currentSlot))
			{
				// Stays entry 0 when the current slot is off the map, so the fallback caption
				// below uses that anchor.
				int currentAnchor = constants36[0];
				// slots positioned at (1, 1) are not on the map
				if (!isEqual(xPositions[Config.currentSlot], constants36[16]) || isNotEqual(yPositions[Config.currentSlot], constants36[16]))
				{
					int anchor;
					// Three-way anchor choice by x: below entry 24 takes entry 0, above entry 25
					// takes entry 16, and anything between takes entry 4. The same rule is
					// repeated for the nearest and selected labels.
					if (isLess(xPositions[Config.currentSlot], constants36[24]))
						anchor = constants36[0];
					else if (isGreater(xPositions[Config.currentSlot], constants36[25]))
						anchor = constants36[16];
					else
						anchor = constants36[4];
					currentAnchor = anchor;
					// Selection graphic drawn at the current slot in screen-offset coordinates; it
					// is skipped for slots placed at (1, 1).
					GameScreen.drawSelection(xPositions[Config.currentSlot] + offsetX, yPositions[Config.currentSlot] + offsetY, g);
				}
				// Records the y of whichever label is drawn next, so the selected label can be
				// moved away from it; it stays entry 0 when no label is drawn.
				int labelY = constants36[0];
				if (isNonNegative(nearestIndex))
				{
					int anchor;
					if (isLess(xPositions[nearestIndex], constants36[24]))
						anchor = constants36[0];
					else if (isGreater(xPositions[nearestIndex], constants36[25]))
						anchor = constants36[16];
					else
						anchor = constants36[4];
					int nearestAnchor = anchor;
					// The nearest slot gets its name entry 5 above the point in fontHint, plus the
					// marker image centred on the point, and this turns on the legend.
					BitmapFont.fontHint.drawTextStyled(g, Config.slotNames[nearestIndex], xPositions[nearestIndex] + offsetX,
							yPositions[nearestIndex] + offsetY - constants36[5], nearestAnchor, BitmapFont.defaultStyle);
					g.drawImage(markerImage, xPositions[nearestIndex] + offsetX, yPositions[nearestIndex] + offsetY, constants36[17]);
					markerShown = constants36[16];
					labelY = yPositions[nearestIndex] - constants36[5];
				}
				else if (!isEqual(xPositions[Config.currentSlot], constants36[16]) || isNotEqual(yPositions[Config.currentSlot], constants36[16]))
				{
					labelY = yPositions[Config.currentSlot] - constants36[5];
					BitmapFont.fontCaption.drawTextStyled(g, Config.slotNames[Config.currentSlot], xPositions[Config.currentSlot] + offsetX,
							yPositions[Config.currentSlot] + offsetY - constants36[5], currentAnchor, BitmapFont.defaultStyle);
				}
				int visitIndex = constants36[0];
				// Each visit whose slot index is inside xPositions gets a marker; visits with a
				// negative or too-large slot are skipped, not drawn.
				while (isLess(visitIndex, Actor.getPlayer().visits.size()))
				{
					Visit visit = (Visit) Actor.getPlayer().visits.elementAt(visitIndex);
					if (isNonNegative(visit.slot) && isLess(visit.slot, xPositions.length))
					{
						g.drawImage(markerImage, xPositions[visit.slot] + offsetX, yPositions[visit.slot] + offsetY, constants36[17]);
					}
					visitIndex++;
				}
				// The selected label is drawn only when a selection exists and it is not the slot
				// already labelled. That slot is the current one when there is no nearest slot,
				// and the nearest one otherwise.
				if (isNonNegative(selectedIndex)
						&& (isNegative(nearestIndex) && !isEqual(Config.currentSlot, selectedIndex) || isNonNegative(nearestIndex) && isNotEqual(selectedIndex, nearestIndex)))
				{
					int anchor;
					if (isLess(xPositions[selectedIndex], constants36[24]))
						anchor = constants36[0];
					else if (isGreater(xPositions[selectedIndex], constants36[25]))
						anchor = constants36[16];
					else
						anchor = constants36[4];
					int selectedAnchor = anchor;
					int selectedX = xPositions[selectedIndex];
					// keep the selected label from overlapping the other one
					if (isGreater(pointY = yPositions[selectedIndex] - constants36[5], labelY)
							&& isLess(pointY - labelY, constants36[26]))
					{
						// A selected label that lands below the other label but within entry 26 of
						// it is pushed down 40. Example: labelY 100 and pointY 110 become 150 when
						// entry 26 exceeds 10.
						pointY += 40;
					}
					// A selected label just above the other one, closer than entry 5, is nudged up
					// another 5. Example: labelY 100 and pointY 98 become 93 when entry 5 exceeds
					// 2.
					if (isLess(pointY, labelY) && isLess(labelY - pointY, constants36[5]))
					{
						pointY -= 5;
					}
					BitmapFont.fontCaption.drawTextStyled(g, Config.slotNames[selectedIndex], selectedX + offsetX, pointY + offsetY, selectedAnchor, BitmapFont.defaultStyle);
				}
			}
			// Same banner, reset and parent paint as the world view, so the soft items draw
			// identically in both views.
			g.drawImage(bannerImage, cursorX - constants36[4], cursorY, constants36[0]);
			g.translate(-g.getTranslateX(), -g.getTranslateY());
			super.paint(g);
		}
		// Only positive indices get the numbered caption, so slot 0 is never captioned. The
		// caption sits at entry 27 when a marker is shown and at entry 20 otherwise, leaving room
		// for the legend.
		if (isPositive(selectedIndex))
		{
			int y;
			if (isNonZero36(markerShown))
				y = constants36[27];
			else
				y = constants36[20];
			int textY = y;
			// Caption text is a decoded prefix followed by the selected index number.
			BitmapFont.fontCaption.drawTextStyled(g, new StringBuffer().append(StringDecoder.decode("")).append(selectedIndex).toString(), constants36[20], textY,
					constants36[0], BitmapFont.defaultStyle);
		}
		// The legend, a marker image and CellKey.legendText, appears whenever any marker was drawn
		// in either view this frame.
		if (isNonZero36(markerShown))
		{
			g.drawImage(markerImage, constants36[12], constants36[12], constants36[17]);
			BitmapFont.fontHint.drawText(g, CellKey.legendText, constants36[5], constants36[20], constants36[0]);
		}
	}

	private static boolean isNegative(int value)
	{
		return value < 0;
	}

	private static boolean isNotSame(Object a, Object b)
	{
		return a != b;
	}

	/**
	 * Per-frame update. The parent runs first, then come scroll easing, key cursor moves, the
	 * nearest-slot refresh, pointer drag and tap handling, and, on wide touch screens, placement
	 * of the three soft items.
	 */
	public final void updateItems()
	{
		super.updateItems();
		// Pre-increment, so the counter reaches entry 28 plus one before it is reset to entry 0.
		if (isGreater(++animFrame, constants36[28]))
			animFrame = constants36[0];
		// Easing runs only while scroll and target differ, which stops the velocity from building
		// up once the view has settled.
		if (!isEqual(scrollX, targetX) || isNotEqual(scrollY, targetY))
		{
			// Fixed-point easing. The acceleration is twice the remaining distance and is added to
			// the velocity. The scroll moves by the velocity shifted right by entry 29, and the
			// mask with entry 30 keeps the low bits as a fraction. Example: a distance of 10 adds
			// 20 to the velocity before the shift.
			accelX = (targetX - scrollX) << constants36[16];
			accelY = (targetY - scrollY) << constants36[16];
			velocityX = velocityX + accelX;
			scrollX = scrollX + (velocityX >> constants36[29]);
			velocityX = velocityX & constants36[30];
			velocityY = velocityY + accelY;
			scrollY = scrollY + (velocityY >> constants36[29]);
			velocityY = velocityY & constants36[30];
			// Clamping after each step keeps the scroll inside 0..mapWidth and 0..mapHeight, even
			// if easing or a stale target overshoots.
			if (isNegative(scrollX))
				scrollX = constants36[0];
			if (isGreater(scrollX, mapWidth))
				scrollX = mapWidth;
			if (isNegative(scrollY))
				scrollY = constants36[0];
			if (isGreater(scrollY, mapHeight))
				scrollY = mapHeight;
		}
		// Set by any of the four direction keys, so the target and selection are updated once per
		// frame rather than once per key.
		int zMoved = constants36[0];
		// keyReleased slots entry 4, 18, 29 and 31 move the cursor up, down, left and right by
		// entry 29 pixels. The top and left stop at the offset minus entry 12, and the bottom and
		// right stop at limitY and limitX.
		if (isNonZero36((GameScreen.keyReleased[constants36[4]]) ? 1 : 0))
		{
			cursorY = cursorY - constants36[29];
			if (isLess(cursorY, offsetY - constants36[12]))
				cursorY = offsetY - constants36[12];
			zMoved = constants36[16];
		}
		if (isNonZero36((GameScreen.keyReleased[constants36[18]]) ? 1 : 0))
		{
			cursorY = cursorY + constants36[29];
			if (isGreater(cursorY, limitY))
				cursorY = limitY;
			zMoved = constants36[16];
		}
		if (isNonZero36((GameScreen.keyReleased[constants36[29]]) ? 1 : 0))
		{
			cursorX = cursorX - constants36[29];
			if (isLess(cursorX, offsetX - constants36[12]))
				cursorX = offsetX - constants36[12];
			zMoved = constants36[16];
		}
		if (isNonZero36((GameScreen.keyReleased[constants36[31]]) ? 1 : 0))
		{
			cursorX = cursorX + constants36[29];
			if (isGreater(cursorX, limitX))
				cursorX = limitX;
			zMoved = constants36[16];
		}
		// After a key move the target is centred on the cursor, so the view eases toward it over
		// the next frames, and the slot under the cursor is looked up again.
		if (isNonZero36(zMoved))
		{
			targetX = cursorX - GameScreen.halfWidth;
			targetY = cursorY - GameScreen.halfHeight;
			findSelected();
		}
		World.getInstance();
		// Refreshed every frame, independent of cursor moves, so paint always labels whatever
		// World currently reports.
		nearestIndex = World.getSelectedIndex();
		// A new pointer press counts only above the bottom bar, that is, at a y below screenHeight
		// minus GameScreen2.viewY. Clearing viewChanged makes the press start a drag just once.
		if (isNonZero36((GameScreen.viewChanged) ? 1 : 0)
				&& isLess(GameScreen.viewportY, GameScreen.screenHeight - GameScreen2.viewY))
		{
			GameScreen.viewChanged = constants36[0] != 0;
			dragging = constants36[16] != 0;
			lastInputX = GameScreen.cameraX;
			lastInputY = GameScreen.viewportY;
		}
		else if (isNonZero36((GameScreen.inGame) ? 1 : 0) && (isNonZero36((dragging)
				? 1 : 0)))
		{
			targetX = targetX - (GameScreen.cameraX - lastInputX);
			targetY = targetY - (GameScreen.viewportY - lastInputY);
			if (isNegative(targetX))
				targetX = constants36[0];
			if (isNegative(targetY))
				targetY = constants36[0];
			if (isGreater(targetX, mapWidth))
				targetX = mapWidth;
			if (isGreater(targetY, mapHeight))
				targetY = mapHeight;
			scrollX = targetX;
			scrollY = targetY;
			lastInputX = GameScreen.cameraX;
			lastInputY = GameScreen.viewportY;
		}
		// On release, a pointer that stayed within entry 12 of its press position on both axes is
		// treated as a tap. The cursor goes to the touched content point minus entry 18 and the
		// selection is recomputed. The differences are signed, so any movement in the negative
		// direction also passes the test.
		if (isNonZero36((GameScreen.transitionDone) ? 1 : 0))
		{
			int deltaX = GameScreen.touchStartX - GameScreen.cameraX;
			int deltaY = GameScreen.viewX - GameScreen.viewportY;
			if (isLess(deltaX, constants36[12]) && isLess(deltaY, constants36[12]))
			{
				cursorX = scrollX + GameScreen.touchStartX - constants36[18];
				cursorY = scrollY + GameScreen.viewX - constants36[18];
				findSelected();
			}
			// A release always ends the drag and consumes the release flag, whether or not it was
			// a tap.
			dragging = constants36[0] != 0;
			GameScreen.transitionDone = constants36[0] != 0;
		}
		// On touch screens at least entry 32 wide, the three soft items are spread around the
		// screen centre and all set to screenHeight minus entry 7.
		if (isNonZero36((GameScreen.touchSupported) ? 1 : 0)
				&& isAtLeast(GameScreen.screenWidth, constants36[32]))
		{
			super.leftItem.posX = (GameScreen.screenWidth / constants36[4]) - constants36[33];
			super.upItem.posX = (GameScreen.screenWidth / constants36[4]) - constants36[34];
			rightItem.posX = (GameScreen.screenWidth / constants36[4]) + constants36[35];
			super.leftItem.posY = super.upItem.posY = rightItem.posY = GameScreen.screenHeight
					- constants36[7];
		}
	}

	/**
	 * Creates the three soft items with command ids from entries 1, 2 and 3; show builds them
	 * again each time the screen opens.
	 */
	public MapCanvas()
	{
		dragging = false;
		rightItem = new UiElement(CellKey.nameText, this, (constants36[1]), null);
		super.upItem = new UiElement(CellKey.valueText, this, (constants36[2]), null);
		super.leftItem = new UiElement(StringDecoder.decode(""), this, (constants36[3]), null);
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	/**
	 * Linear scan for the first slot whose offset position lies strictly within entry 12 of the
	 * cursor on both axes. It falls back to minus one when none does. Example: cursor (100, 50)
	 * and slot (95, 52) match when entry 12 exceeds 5. Slots placed at (1, 1) are candidates too,
	 * so they match near the offset corner.
	 */
	private static void findSelected()
	{
		selectedIndex = constants36[36];
		int i = constants36[0];
		while (isLess(i, xPositions.length))
		{
			if (isLess(MathUtil.abs(cursorX - (xPositions[i] + offsetX)), constants36[12]))
			{
				if (isLess(MathUtil.abs(cursorY - (yPositions[i] + offsetY)), constants36[12]))
				{
					selectedIndex = i;
					return;
				}
			}
			i++;
		}
	}

	public final void onEvent(Packet eventPackets)
	{
	}

	/**
	 * Opens the screen in this order: parent show, sprite sheet unload, config reload, new soft
	 * items, one-time image loading, offsets, layout, selection, font release and garbage
	 * collection. layoutScreen must follow reloadConfig because it measures Config.mapImage, and
	 * findSelected must follow layoutScreen because it reads the cursor layoutScreen sets.
	 */
	public final void show()
	{
		super.show();
		SpriteSheet2.unloadImages();
		Config.reloadConfig();
		rightItem = new UiElement(CellKey.nameText, this, (constants36[1]), null);
		super.upItem = new UiElement(CellKey.valueText, this, (constants36[2]), null);
		super.leftItem = new UiElement(StringDecoder.decode(""), this, (constants36[3]), null);
		// Images and their size are loaded only while tileImage is null; hide sets it to null, so
		// each show after a hide loads them again.
		if (isNull20(tileImage))
		{
			tileImage = GameScreen.loadImage(StringDecoder.decode(""));
			markerImage = GameScreen.loadImage(StringDecoder.decode(""));
			bannerImage = GameScreen.loadImage(StringDecoder.decode(""));
			imageWidth = ScaledGraphics.imageWidth(tileImage);
			imageHeight = ScaledGraphics.imageHeight(tileImage);
		}
		// Centres the tile image horizontally with an extra shift left of entry 8, and centres it
		// vertically with no shift. Each axis changes only when the screen is larger, so the
		// offset may keep a value from an earlier show.
		if (isGreater(GameScreen.screenWidth, imageWidth))
			offsetX = GameScreen.halfWidth - (imageWidth / constants36[4]) - constants36[8];
		if (isGreater(GameScreen.screenHeight, imageHeight))
			offsetY = GameScreen.halfHeight - (imageHeight / constants36[4]);
		layoutScreen();
		findSelected();
		// Clearing each font atlas drops its image while the map is open; hide restores the fonts
		// by calling loadImage on the same set.
		BitmapFont.fontGreen.atlas = null;
		BitmapFont.fontWhite.atlas = null;
		BitmapFont.fontBlue.atlas = null;
		BitmapFont.fontGray.atlas = null;
		BitmapFont.fontGray.atlas = null;
		BitmapFont.fontRed.atlas = null;
		BitmapFont.fontMenu.atlas = null;
		BitmapFont.fontScore.atlas = null;
		BitmapFont.fontBold.atlas = null;
		BitmapFont.fontTimer.atlas = null;
		BitmapFont.fontError.atlas = null;
		BitmapFont.fontBody.atlas = null;
		BitmapFont.fontTitle.atlas = null;
		BitmapFont.fontSmall.atlas = null;
		BitmapFont.fontLabel.atlas = null;
		// Requests a collection after the sprite, font and config images are released, before the
		// next frame needs memory.
		System.gc();
		// Records the slot that was current when the map opened, before any choice made here
		// through command 14004.
		Config.previousSlot = Config.currentSlot;
	}

	/**
	 * Builds the constant table first, since every later line indexes it. It then fills two arrays
	 * of length entry 38 with slot positions, using the same index for a slot's x and y. A later
	 * run of assignments sets both coordinates of many slots to entry 16, one, which paint treats
	 * as off the map.
	 */
	public static void cinitclone()
	{
		initConstantTable2();
		tileImage = null;
		offsetX = constants36[0];
		offsetY = constants36[0];
		int[] zSlotX = new int[constants36[38]];
		zSlotX[constants36[0]] = constants36[16];
		zSlotX[constants36[16]] = constants36[39];
		zSlotX[constants36[4]] = constants36[40];
		zSlotX[constants36[17]] = constants36[41];
		zSlotX[constants36[29]] = constants36[42];
		zSlotX[constants36[20]] = constants36[43];
		zSlotX[constants36[31]] = constants36[44];
		zSlotX[constants36[45]] = constants36[46];
		zSlotX[constants36[18]] = constants36[39];
		zSlotX[constants36[47]] = constants36[48];
		zSlotX[constants36[12]] = constants36[49];
		zSlotX[constants36[50]] = constants36[51];
		zSlotX[constants36[8]] = constants36[52];
		zSlotX[constants36[53]] = constants36[54];
		zSlotX[constants36[37]] = constants36[55];
		zSlotX[constants36[30]] = constants36[56];
		zSlotX[constants36[57]] = constants36[58];
		zSlotX[constants36[23]] = constants36[59];
		zSlotX[constants36[27]] = constants36[60];
		zSlotX[constants36[61]] = constants36[62];
		zSlotX[constants36[5]] = constants36[63];
		zSlotX[constants36[64]] = constants36[65];
		zSlotX[constants36[66]] = constants36[67];
		zSlotX[constants36[68]] = constants36[69];
		zSlotX[constants36[70]] = constants36[71];
		zSlotX[constants36[72]] = constants36[73];
		zSlotX[constants36[7]] = constants36[74];
		zSlotX[constants36[75]] = constants36[76];
		zSlotX[constants36[77]] = constants36[46];
		zSlotX[constants36[78]] = constants36[79];
		zSlotX[constants36[26]] = constants36[80];
		zSlotX[constants36[69]] = constants36[81];
		zSlotX[constants36[82]] = constants36[83];
		zSlotX[constants36[84]] = constants36[85];
		zSlotX[constants36[86]] = constants36[60];
		zSlotX[constants36[34]] = constants36[11];
		zSlotX[constants36[87]] = constants36[88];
		zSlotX[constants36[89]] = constants36[90];
		zSlotX[constants36[91]] = constants36[92];
		zSlotX[constants36[93]] = constants36[94];
		zSlotX[constants36[6]] = constants36[95];
		zSlotX[constants36[96]] = constants36[97];
		zSlotX[constants36[98]] = constants36[99];
		zSlotX[constants36[100]] = constants36[101];
		zSlotX[constants36[102]] = constants36[103];
		zSlotX[constants36[104]] = constants36[105];
		zSlotX[constants36[106]] = constants36[86];
		zSlotX[constants36[107]] = constants36[108];
		zSlotX[constants36[109]] = constants36[6];
		zSlotX[constants36[110]] = constants36[111];
		zSlotX[constants36[112]] = constants36[67];
		zSlotX[constants36[113]] = constants36[114];
		zSlotX[constants36[108]] = constants36[115];
		zSlotX[constants36[116]] = constants36[117];
		zSlotX[constants36[118]] = constants36[119];
		zSlotX[constants36[73]] = constants36[120];
		zSlotX[constants36[121]] = constants36[16];
		zSlotX[constants36[122]] = constants36[123];
		zSlotX[constants36[124]] = constants36[125];
		zSlotX[constants36[67]] = constants36[126];
		zSlotX[constants36[127]] = constants36[128];
		zSlotX[constants36[129]] = constants36[130];
		zSlotX[constants36[94]] = constants36[131];
		zSlotX[constants36[132]] = constants36[68];
		zSlotX[constants36[133]] = constants36[63];
		zSlotX[constants36[134]] = constants36[135];
		zSlotX[constants36[136]] = constants36[137];
		zSlotX[constants36[138]] = constants36[139];
		zSlotX[constants36[140]] = constants36[54];
		zSlotX[constants36[141]] = constants36[5];
		zSlotX[constants36[142]] = constants36[106];
		zSlotX[constants36[131]] = constants36[142];
		zSlotX[constants36[143]] = constants36[111];
		zSlotX[constants36[144]] = constants36[4];
		zSlotX[constants36[145]] = constants36[16];
		zSlotX[constants36[146]] = constants36[16];
		zSlotX[constants36[147]] = constants36[16];
		zSlotX[constants36[148]] = constants36[16];
		zSlotX[constants36[111]] = constants36[16];
		zSlotX[constants36[149]] = constants36[16];
		zSlotX[constants36[150]] = constants36[16];
		zSlotX[constants36[74]] = constants36[16];
		zSlotX[constants36[114]] = constants36[16];
		zSlotX[constants36[151]] = constants36[16];
		zSlotX[constants36[152]] = constants36[16];
		zSlotX[constants36[153]] = constants36[16];
		zSlotX[constants36[154]] = constants36[16];
		zSlotX[constants36[155]] = constants36[16];
		zSlotX[constants36[35]] = constants36[16];
		zSlotX[constants36[156]] = constants36[16];
		zSlotX[constants36[65]] = constants36[16];
		zSlotX[constants36[157]] = constants36[16];
		zSlotX[constants36[95]] = constants36[16];
		zSlotX[constants36[158]] = constants36[16];
		zSlotX[constants36[159]] = constants36[16];
		zSlotX[constants36[160]] = constants36[16];
		zSlotX[constants36[161]] = constants36[16];
		zSlotX[constants36[162]] = constants36[16];
		zSlotX[constants36[163]] = constants36[16];
		zSlotX[constants36[99]] = constants36[16];
		zSlotX[constants36[24]] = constants36[16];
		zSlotX[constants36[164]] = constants36[16];
		zSlotX[constants36[165]] = constants36[16];
		zSlotX[constants36[166]] = constants36[16];
		zSlotX[constants36[167]] = constants36[16];
		zSlotX[constants36[168]] = constants36[16];
		zSlotX[constants36[169]] = constants36[16];
		zSlotX[constants36[170]] = constants36[16];
		zSlotX[constants36[171]] = constants36[16];
		zSlotX[constants36[172]] = constants36[16];
		zSlotX[constants36[173]] = constants36[16];
		zSlotX[constants36[76]] = constants36[16];
		zSlotX[constants36[174]] = constants36[16];
		zSlotX[constants36[175]] = constants36[16];
		zSlotX[constants36[115]] = constants36[16];
		zSlotX[constants36[176]] = constants36[16];
		zSlotX[constants36[63]] = constants36[16];
		zSlotX[constants36[97]] = constants36[16];
		zSlotX[constants36[177]] = constants36[16];
		zSlotX[constants36[178]] = constants36[16];
		zSlotX[constants36[179]] = constants36[16];
		zSlotX[constants36[180]] = constants36[16];
		zSlotX[constants36[181]] = constants36[16];
		zSlotX[constants36[182]] = constants36[16];
		zSlotX[constants36[183]] = constants36[16];
		zSlotX[constants36[44]] = constants36[16];
		zSlotX[constants36[135]] = constants36[16];
		zSlotX[constants36[184]] = constants36[16];
		zSlotX[constants36[185]] = constants36[16];
		zSlotX[constants36[186]] = constants36[16];
		zSlotX[constants36[187]] = constants36[16];
		zSlotX[constants36[188]] = constants36[16];
		zSlotX[constants36[189]] = constants36[16];
		zSlotX[constants36[190]] = constants36[16];
		zSlotX[constants36[101]] = constants36[16];
		zSlotX[constants36[191]] = constants36[16];
		zSlotX[constants36[192]] = constants36[16];
		zSlotX[constants36[193]] = constants36[16];
		zSlotX[constants36[194]] = constants36[16];
		zSlotX[constants36[195]] = constants36[16];
		zSlotX[constants36[40]] = constants36[16];
		zSlotX[constants36[196]] = constants36[16];
		zSlotX[constants36[120]] = constants36[16];
		zSlotX[constants36[197]] = constants36[16];
		zSlotX[constants36[198]] = constants36[16];
		zSlotX[constants36[199]] = constants36[16];
		zSlotX[constants36[200]] = constants36[16];
		zSlotX[constants36[128]] = constants36[16];
		zSlotX[constants36[46]] = constants36[16];
		zSlotX[constants36[201]] = constants36[16];
		zSlotX[constants36[202]] = constants36[16];
		zSlotX[constants36[203]] = constants36[16];
		zSlotX[constants36[204]] = constants36[16];
		zSlotX[constants36[205]] = constants36[16];
		zSlotX[constants36[103]] = constants36[16];
		zSlotX[constants36[206]] = constants36[16];
		zSlotX[constants36[39]] = constants36[16];
		zSlotX[constants36[207]] = constants36[16];
		zSlotX[constants36[119]] = constants36[16];
		zSlotX[constants36[208]] = constants36[16];
		zSlotX[constants36[33]] = constants36[16];
		zSlotX[constants36[209]] = constants36[16];
		zSlotX[constants36[210]] = constants36[16];
		zSlotX[constants36[211]] = constants36[16];
		zSlotX[constants36[212]] = constants36[16];
		zSlotX[constants36[213]] = constants36[16];
		zSlotX[constants36[214]] = constants36[16];
		zSlotX[constants36[215]] = constants36[16];
		zSlotX[constants36[216]] = constants36[16];
		zSlotX[constants36[217]] = constants36[16];
		zSlotX[constants36[218]] = constants36[16];
		zSlotX[constants36[219]] = constants36[16];
		zSlotX[constants36[220]] = constants36[16];
		zSlotX[constants36[48]] = constants36[16];
		zSlotX[constants36[41]] = constants36[16];
		zSlotX[constants36[105]] = constants36[16];
		zSlotX[constants36[221]] = constants36[16];
		zSlotX[constants36[222]] = constants36[16];
		zSlotX[constants36[223]] = constants36[16];
		zSlotX[constants36[117]] = constants36[16];
		zSlotX[constants36[224]] = constants36[16];
		zSlotX[constants36[225]] = constants36[16];
		zSlotX[constants36[226]] = constants36[16];
		zSlotX[constants36[227]] = constants36[16];
		zSlotX[constants36[228]] = constants36[16];
		zSlotX[constants36[229]] = constants36[16];
		zSlotX[constants36[230]] = constants36[16];
		zSlotX[constants36[79]] = constants36[16];
		zSlotX[constants36[231]] = constants36[16];
		zSlotX[constants36[232]] = constants36[16];
		zSlotX[constants36[233]] = constants36[16];
		zSlotX[constants36[234]] = constants36[16];
		zSlotX[constants36[235]] = constants36[16];
		// The array is published only after it is fully filled, so readers never see a partly
		// built table.
		xPositions = zSlotX;
		int[] zSlotY = new int[constants36[38]];
		zSlotY[constants36[0]] = constants36[16];
		zSlotY[constants36[16]] = constants36[140];
		zSlotY[constants36[4]] = constants36[146];
		zSlotY[constants36[17]] = constants36[35];
		zSlotY[constants36[29]] = constants36[150];
		zSlotY[constants36[20]] = constants36[170];
		zSlotY[constants36[31]] = constants36[155];
		zSlotY[constants36[45]] = constants36[115];
		zSlotY[constants36[18]] = constants36[192];
		zSlotY[constants36[47]] = constants36[33];
		zSlotY[constants36[12]] = constants36[216];
		zSlotY[constants36[50]] = constants36[42];
		zSlotY[constants36[8]] = constants36[236];
		zSlotY[constants36[53]] = constants36[80];
		zSlotY[constants36[37]] = constants36[237];
		zSlotY[constants36[30]] = constants36[238];
		zSlotY[constants36[57]] = constants36[239];
		zSlotY[constants36[23]] = constants36[240];
		zSlotY[constants36[27]] = constants36[241];
		zSlotY[constants36[61]] = constants36[242];
		zSlotY[constants36[5]] = constants36[76];
		zSlotY[constants36[64]] = constants36[114];
		zSlotY[constants36[66]] = constants36[149];
		zSlotY[constants36[68]] = constants36[67];
		zSlotY[constants36[70]] = constants36[216];
		zSlotY[constants36[72]] = constants36[84];
		zSlotY[constants36[7]] = constants36[77];
		zSlotY[constants36[75]] = constants36[86];
		zSlotY[constants36[77]] = constants36[104];
		zSlotY[constants36[78]] = constants36[5];
		zSlotY[constants36[26]] = constants36[118];
		zSlotY[constants36[69]] = constants36[102];
		zSlotY[constants36[82]] = constants36[61];
		zSlotY[constants36[84]] = constants36[6];
		zSlotY[constants36[86]] = constants36[127];
		zSlotY[constants36[34]] = constants36[24];
		zSlotY[constants36[87]] = constants36[105];
		zSlotY[constants36[89]] = constants36[213];
		zSlotY[constants36[91]] = constants36[101];
		zSlotY[constants36[93]] = constants36[225];
		zSlotY[constants36[6]] = constants36[49];
		zSlotY[constants36[96]] = constants36[243];
		zSlotY[constants36[98]] = constants36[244];
		zSlotY[constants36[100]] = constants36[245];
		zSlotY[constants36[102]] = constants36[80];
		zSlotY[constants36[104]] = constants36[244];
		zSlotY[constants36[106]] = constants36[43];
		zSlotY[constants36[107]] = constants36[246];
		zSlotY[constants36[109]] = constants36[247];
		zSlotY[constants36[110]] = constants36[248];
		zSlotY[constants36[112]] = constants36[249];
		zSlotY[constants36[113]] = constants36[250];
		zSlotY[constants36[108]] = constants36[251];
		zSlotY[constants36[116]] = constants36[252];
		zSlotY[constants36[118]] = constants36[71];
		zSlotY[constants36[73]] = constants36[248];
		zSlotY[constants36[121]] = constants36[4];
		zSlotY[constants36[122]] = constants36[253];
		zSlotY[constants36[124]] = constants36[254];
		zSlotY[constants36[67]] = constants36[195];
		zSlotY[constants36[127]] = constants36[57];
		zSlotY[constants36[129]] = constants36[27];
		zSlotY[constants36[94]] = constants36[243];
		zSlotY[constants36[132]] = constants36[255];
		zSlotY[constants36[133]] = constants36[256];
		zSlotY[constants36[134]] = constants36[230];
		zSlotY[constants36[136]] = constants36[179];
		zSlotY[constants36[138]] = constants36[178];
		zSlotY[constants36[140]] = constants36[191];
		zSlotY[constants36[141]] = constants36[170];
		zSlotY[constants36[142]] = constants36[44];
		zSlotY[constants36[131]] = constants36[135];
		zSlotY[constants36[143]] = constants36[46];
		zSlotY[constants36[144]] = constants36[17];
		zSlotY[constants36[145]] = constants36[16];
		zSlotY[constants36[146]] = constants36[16];
		zSlotY[constants36[147]] = constants36[16];
		zSlotY[constants36[148]] = constants36[16];
		zSlotY[constants36[111]] = constants36[16];
		zSlotY[constants36[149]] = constants36[16];
		zSlotY[constants36[150]] = constants36[16];
		zSlotY[constants36[74]] = constants36[16];
		zSlotY[constants36[114]] = constants36[16];
		zSlotY[constants36[151]] = constants36[16];
		zSlotY[constants36[152]] = constants36[16];
		zSlotY[constants36[153]] = constants36[16];
		zSlotY[constants36[154]] = constants36[16];
		zSlotY[constants36[155]] = constants36[16];
		zSlotY[constants36[35]] = constants36[16];
		zSlotY[constants36[156]] = constants36[16];
		zSlotY[constants36[65]] = constants36[16];
		zSlotY[constants36[157]] = constants36[16];
		zSlotY[constants36[95]] = constants36[16];
		zSlotY[constants36[158]] = constants36[16];
		zSlotY[constants36[159]] = constants36[16];
		zSlotY[constants36[160]] = constants36[16];
		zSlotY[constants36[161]] = constants36[16];
		zSlotY[constants36[162]] = constants36[16];
		zSlotY[constants36[163]] = constants36[16];
		zSlotY[constants36[99]] = constants36[16];
		zSlotY[constants36[24]] = constants36[16];
		zSlotY[constants36[164]] = constants36[16];
		zSlotY[constants36[165]] = constants36[16];
		zSlotY[constants36[166]] = constants36[16];
		zSlotY[constants36[167]] = constants36[16];
		zSlotY[constants36[168]] = constants36[16];
		zSlotY[constants36[169]] = constants36[16];
		zSlotY[constants36[170]] = constants36[16];
		zSlotY[constants36[171]] = constants36[16];
		zSlotY[constants36[172]] = constants36[16];
		zSlotY[constants36[173]] = constants36[16];
		zSlotY[constants36[76]] = constants36[16];
		zSlotY[constants36[174]] = constants36[16];
		zSlotY[constants36[175]] = constants36[16];
		zSlotY[constants36[115]] = constants36[16];
		zSlotY[constants36[176]] = constants36[16];
		zSlotY[constants36[63]] = constants36[16];
		zSlotY[constants36[97]] = constants36[16];
		zSlotY[constants36[177]] = constants36[16];
		zSlotY[constants36[178]] = constants36[16];
		zSlotY[constants36[179]] = constants36[16];
		zSlotY[constants36[180]] = constants36[16];
		zSlotY[constants36[181]] = constants36[16];
		zSlotY[constants36[182]] = constants36[16];
		zSlotY[constants36[183]] = constants36[16];
		zSlotY[constants36[44]] = constants36[16];
		zSlotY[constants36[135]] = constants36[16];
		zSlotY[constants36[184]] = constants36[16];
		zSlotY[constants36[185]] = constants36[16];
		zSlotY[constants36[186]] = constants36[16];
		zSlotY[constants36[187]] = constants36[16];
		zSlotY[constants36[188]] = constants36[16];
		zSlotY[constants36[189]] = constants36[16];
		zSlotY[constants36[190]] = constants36[16];
		zSlotY[constants36[101]] = constants36[16];
		zSlotY[constants36[191]] = constants36[16];
		zSlotY[constants36[192]] = constants36[16];
		zSlotY[constants36[193]] = constants36[16];
		zSlotY[constants36[194]] = constants36[16];
		zSlotY[constants36[195]] = constants36[16];
		zSlotY[constants36[40]] = constants36[16];
		zSlotY[constants36[196]] = constants36[16];
		zSlotY[constants36[120]] = constants36[16];
		zSlotY[constants36[197]] = constants36[16];
		zSlotY[constants36[198]] = constants36[16];
		zSlotY[constants36[199]] = constants36[16];
		zSlotY[constants36[200]] = constants36[16];
		zSlotY[constants36[128]] = constants36[16];
		zSlotY[constants36[46]] = constants36[16];
		zSlotY[constants36[201]] = constants36[16];
		zSlotY[constants36[202]] = constants36[16];
		zSlotY[constants36[203]] = constants36[16];
		zSlotY[constants36[204]] = constants36[16];
		zSlotY[constants36[205]] = constants36[16];
		zSlotY[constants36[103]] = constants36[16];
		zSlotY[constants36[206]] = constants36[16];
		zSlotY[constants36[39]] = constants36[16];
		zSlotY[constants36[207]] = constants36[16];
		zSlotY[constants36[119]] = constants36[16];
		zSlotY[constants36[208]] = constants36[16];
		zSlotY[constants36[33]] = constants36[16];
		zSlotY[constants36[209]] = constants36[16];
		zSlotY[constants36[210]] = constants36[16];
		zSlotY[constants36[211]] = constants36[16];
		zSlotY[constants36[212]] = constants36[16];
		zSlotY[constants36[213]] = constants36[16];
		zSlotY[constants36[214]] = constants36[16];
		zSlotY[constants36[215]] = constants36[16];
		zSlotY[constants36[216]] = constants36[16];
		zSlotY[constants36[217]] = constants36[16];
		zSlotY[constants36[218]] = constants36[16];
		zSlotY[constants36[219]] = constants36[16];
		zSlotY[constants36[220]] = constants36[16];
		zSlotY[constants36[48]] = constants36[16];
		zSlotY[constants36[41]] = constants36[16];
		zSlotY[constants36[105]] = constants36[16];
		zSlotY[constants36[221]] = constants36[16];
		zSlotY[constants36[222]] = constants36[16];
		zSlotY[constants36[223]] = constants36[16];
		zSlotY[constants36[117]] = constants36[16];
		zSlotY[constants36[224]] = constants36[16];
		zSlotY[constants36[225]] = constants36[16];
		zSlotY[constants36[226]] = constants36[16];
		zSlotY[constants36[227]] = constants36[16];
		zSlotY[constants36[228]] = constants36[16];
		zSlotY[constants36[229]] = constants36[16];
		zSlotY[constants36[230]] = constants36[16];
		zSlotY[constants36[79]] = constants36[16];
		zSlotY[constants36[231]] = constants36[16];
		zSlotY[constants36[232]] = constants36[16];
		zSlotY[constants36[233]] = constants36[16];
		zSlotY[constants36[234]] = constants36[16];
		zSlotY[constants36[235]] = constants36[16];
		yPositions = zSlotY;
	}

	private static boolean isNonNegative(int value)
	{
		return value >= 0;
	}

	/**
	 * Closes the screen by undoing show. It drops the tile and marker images, requests a
	 * collection, clears the config, and reloads sprite sheets and every font image that show
	 * released.
	 */
	public final void hide()
	{
		super.hide();
		tileImage = null;
		markerImage = null;
		System.gc();
		Config.clearConfig();
		SpriteSheet2.loadImages();
		BitmapFont.fontGreen.loadImage();
		BitmapFont.fontWhite.loadImage();
		BitmapFont.fontBlue.loadImage();
		BitmapFont.fontGray.loadImage();
		BitmapFont.fontGray.loadImage();
		BitmapFont.fontRed.loadImage();
		BitmapFont.fontMenu.loadImage();
		BitmapFont.fontScore.loadImage();
		BitmapFont.fontBold.loadImage();
		BitmapFont.fontTimer.loadImage();
		BitmapFont.fontError.loadImage();
		BitmapFont.fontBody.loadImage();
		BitmapFont.fontTitle.loadImage();
		BitmapFont.fontSmall.loadImage();
		BitmapFont.fontLabel.loadImage();
	}

	/**
	 * Fills all 257 entries from constant integer expressions; every other method reads its
	 * numbers from this table, so it must run before any of them.
	 */
	private static void initConstantTable2()
	{
		constants36 = new int[257];
		constants36[0] = (0xf0 ^ 0xa4) & ~(0x6e ^ 0x3a);
		constants36[1] = ~0x3406 & 0x37ee;
		constants36[2] = -(~0xea & 0x6ceb) & (~0x1004 & 0x7fed);
		constants36[3] = -(~0x420b & 0x4b4f) & (~0 & 0x3ff7);
		constants36[4] = "  ".length();
		constants36[5] = 0x46 ^ 0x52;
		constants36[6] = 0x1d ^ 0x73 ^ (0x2b ^ 0x6d);
		constants36[7] = 0x7a ^ 0x75 ^ (0xa8 ^ 0xbd);
		constants36[8] = 0x41 ^ 0x4d;
		constants36[9] = -(~0x1a & 0x129e) & (~0x820 & 0x1bf7);
		constants36[10] = -(~0x1061 & 0x5cf7) & (~0x2220 & 0x6fff);
		constants36[11] = ~0x2048 & 0x217e;
		constants36[12] = 48 + 8 - -61 + 16 ^ 103 + 102 - 121 + 59;
		constants36[13] = ~0x4404 & 0xaaeeae;
		constants36[14] = -(~0x190c & 0x5f6f) & (~0x3115 & 0xff7777);
		constants36[15] = ~0xae & 0xffffae;
		constants36[16] = " ".length();
		constants36[17] = "   ".length();
		constants36[18] = 0x16 ^ 0x1e;
		constants36[19] = ~0 & 0xffffff;
		constants36[20] = 6 ^ 3;
		constants36[21] = -(0x2c ^ 0x7b) & (~0xa9 & 0xffff);
		constants36[22] = 105 + 102 - 182 + 110 + (133 + 86 - 177 + 134) - (0xae ^ 0x91) + (0xbc ^ 0xbb);
		constants36[23] = 0x23 ^ 0x5a ^ (0x54 ^ 0x3c);
		constants36[24] = 24 + 29 - 23 + 168 ^ 17 + 59 - -63 + 23;
		constants36[25] = (0x21 ^ 0x35) + "  ".length() - -(0xd5 ^ 0x9f) + (0x78 ^ 0x10);
		constants36[26] = 91 + 25 - -29 + 36 ^ 41 + 109 - 39 + 60;
		constants36[27] = 0x63 ^ 0x71;
		constants36[28] = ~0x10cb & 0x37db;
		constants36[29] = 0x4b ^ 0x4f;
		constants36[30] = 3 ^ 0x38 ^ (0x3f ^ 0xb);
		constants36[31] = 0x69 ^ 0x6f;
		constants36[32] = -(~0x40 & 0x5adb) & (~0x2004 & 0x7bde);
		constants36[33] = (0x2b ^ 0x20) + (0x4c ^ 2) - (0x60 ^ 0x6e) + (0x10 ^ 0x45);
		constants36[34] = 0x1c ^ 0x3f;
		constants36[35] = 7 ^ 0x5f;
		constants36[36] = -" ".length();
		constants36[37] = 0xb2 ^ 0xbc;
		constants36[38] = 111 + 145 - 173 + 64 + (16 + 128 - 105 + 153) - (69 + 82 - 113 + 156) + (0x92 ^ 0xa2);
		constants36[39] = 35 + 104 - 125 + 141 + (0xd ^ 0x76) - (161 + 86 - 56 + 13) + (0x7a ^ 0x28);
		constants36[40] = 49 + 107 - 128 + 112;
		constants36[41] = (0x53 ^ 0x28) + (11 + 72 - 12 + 85) - (~0x52e0 & 0x53f6) + (32 + 91 - -28 + 22);
		constants36[42] = 61 + 57 - 91 + 169;
		constants36[43] = 175 + 56 - 151 + 115;
		constants36[44] = 8 ^ 0x75;
		constants36[45] = 0x47 ^ 0x75 ^ (0x29 ^ 0x1c);
		constants36[46] = (0x69 ^ 0x2a) + (18 + 42 - -27 + 45) - (77 + 133 - 187 + 122) + (0x63 ^ 0x3d);
		constants36[47] = 0x27 ^ 0x65 ^ (0xe7 ^ 0xac);
		constants36[48] = 151 + 89 - 167 + 100;
		constants36[49] = (0x7d ^ 0x10) + (0x4f ^ 0x65) - (6 ^ 0x6e) + (122 + 12 - 97 + 115);
		constants36[50] = 0x18 ^ 0x13;
		constants36[51] = 165 + 28 - 70 + 80;
		constants36[52] = 109 + 179 - 224 + 133 + (0xac ^ 0x8d) - (0xe0 ^ 0xbd) + (0xdc ^ 0x89);
		constants36[53] = 129 + 135 - 159 + 46 ^ 33 + 141 - 28 + 8;
		constants36[54] = ~0x3464 & 0x356c;
		constants36[55] = -(~0x484a & 0x5ccf) & (~0x200 & 0x179f);
		constants36[56] = -(~0x96 & 0x5af7) & (~0x248a & 0x7fff);
		constants36[57] = 47 + 20 - -8 + 62 ^ 52 + 147 - 178 + 132;
		constants36[58] = -(~0x800 & 0x7ad5) & (~0x400 & 0x77fe);
		constants36[59] = ~0x3a88 & 0x3bbb;
		constants36[60] = -(~0x26 & 0x4ae7) & (~0x1400 & 0x5ff7);
		constants36[61] = 0x19 ^ 0xa;
		constants36[62] = -(~0x1870 & 0x7af5) & (~0xc40 & 0x6fff);
		constants36[63] = 0xd3 ^ 0xa7;
		constants36[64] = 0x47 ^ 0x52;
		constants36[65] = 0xeb ^ 0xb1;
		constants36[66] = 0x10 ^ 0x43 ^ (0xd6 ^ 0x93);
		constants36[67] = 0xea ^ 0xa2 ^ (0x11 ^ 0x62);
		constants36[68] = 0xab ^ 0xbc;
		constants36[69] = 0x2e ^ 0x31;
		constants36[70] = 0x13 ^ 0xb;
		constants36[71] = (0xdb ^ 0x99) + (75 + 25 - -51 + 46) - (7 ^ 0x5a) + (0xc1 ^ 0x93);
		constants36[72] = 0x76 ^ 0x5b ^ (8 ^ 0x3c);
		constants36[73] = 0xf2 ^ 0xc5;
		constants36[74] = 0x11 ^ 0x40;
		constants36[75] = 0xa3 ^ 0xb8;
		constants36[76] = 34 + 143 - -48 + 5 ^ 10 + 41 - -17 + 69;
		constants36[77] = 0x40 ^ 0x5c;
		constants36[78] = 0xfa ^ 0xaf ^ (0xfc ^ 0xb4);
		constants36[79] = 122 + 10 - -1 + 10 + (0x93 ^ 0x8c) - (0xb1 ^ 0x9f) + (0x87 ^ 0xbc);
		constants36[80] = 55 + 147 - 52 + 11 + (7 ^ 0x7d) - (~0x3410 & 0x351e) + (0 + 142 - 4 + 68);
		constants36[81] = 49 + 64 - 4 + 144;
		constants36[82] = 0x57 ^ 0x58 ^ (0xac ^ 0x83);
		constants36[83] = -(~0x5315 & 0x7bb7) & (~0x648 & 0x2fff);
		constants36[84] = 12 + 89 - 11 + 66 ^ 26 + 73 - 84 + 174;
		constants36[85] = -(~0x4339 & 0x6fbf) & (~0x5208 & 0x7fbd);
		constants36[86] = 0x84 ^ 0xa6;
		constants36[87] = 93 + 114 - 115 + 62 ^ 114 + 62 - 127 + 141;
		constants36[88] = ~0x1621 & 0x173d;
		constants36[89] = 0x73 ^ 0x56;
		constants36[90] = ~0x2e42 & 0x2f77;
		constants36[91] = 0xdc ^ 0xa7 ^ (0x7c ^ 0x21);
		constants36[92] = -(~0x10d & 0x75cf) & (~0xa00 & 0x7fe7);
		constants36[93] = 0x30 ^ 0x22 ^ (0x51 ^ 0x64);
		constants36[94] = 0xa2 ^ 0x9c;
		constants36[95] = 0x5f ^ 3;
		constants36[96] = 0x5e ^ 0x6b ^ (5 ^ 0x19);
		constants36[97] = 0x2a ^ 0x5f;
		constants36[98] = 0x5f ^ 0x75;
		constants36[99] = 0x17 ^ 0x74;
		constants36[100] = 0xae ^ 0x85;
		constants36[101] = (0xac ^ 0xa6) + (2 ^ 0x6f) - -"  ".length() + (0x50 ^ 0x5d);
		constants36[102] = 0x7e ^ 0x52;
		constants36[103] = " ".length() + (0x8f ^ 0x85) - -(0xc0 ^ 0xbb) + (0x60 ^ 0x74);
		constants36[104] = 0x35 ^ 0x68 ^ (0x61 ^ 0x11);
		constants36[105] = (0x5c ^ 0x48) + (0xd7 ^ 0xb6) - (0x2e ^ 0x1b) + (0x23 ^ 0x4c);
		constants36[106] = 0x10 ^ 0x3e;
		constants36[107] = 0xbe ^ 0x91;
		constants36[108] = 0xbf ^ 0x96 ^ (0x3a ^ 0x27);
		constants36[109] = 0x8e ^ 0xbe;
		constants36[110] = 0 ^ 0x6b ^ (0x23 ^ 0x79);
		constants36[111] = 0x73 ^ 0x7f ^ (0xd8 ^ 0x9a);
		constants36[112] = 0xbf ^ 0x8d;
		constants36[113] = 0x6b ^ 0x58;
		constants36[114] = 7 ^ 0x31 ^ (0x26 ^ 0x42);
		constants36[115] = 0x18 ^ 0x6a;
		constants36[116] = 75 + 78 - 71 + 79 ^ 99 + 101 - 91 + 39;
		constants36[117] = (0x7b ^ 0x42) + (0x4a ^ 0xc) - (0x23 ^ 0x6c) + (96 + 111 - 87 + 11);
		constants36[118] = 0xa5 ^ 0x93;
		constants36[119] = 72 + 134 - 156 + 108;
		constants36[120] = (0xc ^ 0x11) + (0xb0 ^ 0xaa) - -(0xb5 ^ 0x91) + (0x6a ^ 0x59);
		constants36[121] = 0xb2 ^ 0xb6 ^ (0x7b ^ 0x47);
		constants36[122] = 0x27 ^ 0x55 ^ (0x1f ^ 0x54);
		constants36[123] = 103 + 161 - 226 + 177;
		constants36[124] = 0x20 ^ 0x15 ^ (0xf ^ 0);
		constants36[125] = ~0x545c & 0x557f;
		constants36[126] = 130 + 155 - 241 + 128 + (82 + 18 - -56 + 54) - (44 + 73 - 5 + 49) + (0x44 ^ 0x51);
		constants36[127] = 5 ^ 0x2a ^ (0x9f ^ 0x8c);
		constants36[128] = 119 + 135 - 247 + 140;
		constants36[129] = 0xb2 ^ 0x8f;
		constants36[130] = -(~0x11e0 & 0x59f3) & (~0x3000 & 0x793f);
		constants36[131] = 0xfd ^ 0xba;
		constants36[132] = 100 + 149 - 152 + 92 ^ 21 + 16 - -21 + 72;
		constants36[133] = 68 + 109 - 163 + 222 ^ 60 + 106 - 100 + 106;
		constants36[134] = 0xdc ^ 0x99 ^ (6 ^ 2);
		constants36[135] = 0xdc ^ 0xae ^ (0x44 ^ 0x48);
		constants36[136] = 0xa2 ^ 0x8e ^ (0xf5 ^ 0x9b);
		constants36[137] = -(~0x2842 & 0x7e4b) & (~0x2042 & 0x777b);
		constants36[138] = 216 + 96 - 143 + 68 ^ 67 + 2 - -57 + 48;
		constants36[139] = ~0x4c80 & 0x4d9e;
		constants36[140] = 0xf1 ^ 0x92 ^ (0x21 ^ 6);
		constants36[141] = 0x58 ^ 0x61 ^ (0xc8 ^ 0xb4);
		constants36[142] = 100 + 42 - 50 + 36 ^ 73 + 30 - 58 + 153;
		constants36[143] = 0xc5 ^ 0x8d;
		constants36[144] = 0x37 ^ 0x7e;
		constants36[145] = 0xca ^ 0x80;
		constants36[146] = 0x28 ^ 0x63;
		constants36[147] = 0xc1 ^ 0x8d;
		constants36[148] = 65 + 10 - -95 + 44 ^ 90 + 58 - 41 + 48;
		constants36[149] = 0x40 ^ 0x21 ^ (0xee ^ 0xc0);
		constants36[150] = 0x47 ^ 0x17;
		constants36[151] = 0xdf ^ 0x8c;
		constants36[152] = 0x56 ^ 2;
		constants36[153] = 0x68 ^ 0x3d;
		constants36[154] = 0x4e ^ 0x18;
		constants36[155] = 0x35 ^ 0x20 ^ (0xfb ^ 0xb9);
		constants36[156] = 0x6c ^ 0x69 ^ (0xe8 ^ 0xb4);
		constants36[157] = 0x8a ^ 0x80 ^ (3 ^ 0x52);
		constants36[158] = "   ".length() ^ (0x5f ^ 1);
		constants36[159] = 0x67 ^ 0x39;
		constants36[160] = 0x65 ^ 0x1c ^ (0x68 ^ 0x4e);
		constants36[161] = 0xdb ^ 0xa0 ^ (0xdd ^ 0xc6);
		constants36[162] = 0xd6 ^ 0xb7;
		constants36[163] = 0x44 ^ 0x26;
		constants36[164] = 0x3c ^ 0x1a ^ (0x77 ^ 0x34);
		constants36[165] = 48 + 147 - 162 + 187 ^ 33 + 70 - 8 + 91;
		constants36[166] = 7 ^ 0x6a ^ (0x4e ^ 0x44);
		constants36[167] = 0x18 ^ 0x70;
		constants36[168] = 6 ^ 0x6f;
		constants36[169] = 0xc0 ^ 0xaa;
		constants36[170] = "  ".length() ^ (0x79 ^ 0x10);
		constants36[171] = 0x5a ^ 0x65 ^ (0x7f ^ 0x2c);
		constants36[172] = 0x2e ^ 0x43;
		constants36[173] = 0x1a ^ 0x27 ^ (0x43 ^ 0x10);
		constants36[174] = 0x58 ^ 0x14 ^ (0x5e ^ 0x62);
		constants36[175] = 0x10 ^ 0x2b ^ (0x76 ^ 0x3c);
		constants36[176] = 0x3e ^ 0x20 ^ (0x35 ^ 0x58);
		constants36[177] = 0xe2 ^ 0x94;
		constants36[178] = 0x92 ^ 0x88 ^ (0x15 ^ 0x78);
		constants36[179] = 0x2b ^ 0x53;
		constants36[180] = 0x5a ^ 0x23;
		constants36[181] = 0x37 ^ 0x4d;
		constants36[182] = 0x63 ^ 0x7f ^ (2 ^ 0x65);
		constants36[183] = 165 + 141 - 156 + 90 ^ 105 + 77 - 47 + 5;
		constants36[184] = (0x2e ^ 0x75) + (0x86 ^ 0x9c) - (0xdb ^ 0xbd) + (0xc6 ^ 0xb6);
		constants36[185] = 62 + 118 - 58 + 6;
		constants36[186] = 103 + 38 - 132 + 120;
		constants36[187] = 116 + 89 - 83 + 8;
		constants36[188] = 48 + 118 - 126 + 91;
		constants36[189] = (0xb6 ^ 0x99) + (0xd3 ^ 0xa9) - (36 + 14 - 35 + 152) + (109 + 29 - 54 + 46);
		constants36[190] = 74 + 8 - -3 + 48;
		constants36[191] = 48 + 35 - -52 + 0;
		constants36[192] = 96 + 132 - 205 + 113;
		constants36[193] = 125 + 3 - 39 + 48;
		constants36[194] = 15 + 116 - 67 + 74;
		constants36[195] = 104 + 63 - 146 + 118;
		constants36[196] = (0xb9 ^ 0xab) + (0xac ^ 0xa1) - -(0x71 ^ 0x76) + (0x65 ^ 2);
		constants36[197] = (0x9a ^ 0x86) + (9 ^ 0x3e) - (0x6f ^ 0x7a) + (0xef ^ 0xbe);
		constants36[198] = 112 + 68 - 157 + 121;
		constants36[199] = 24 + 91 - 6 + 36;
		constants36[200] = (0xff ^ 0xaa) + (0xa1 ^ 0xbb) - -(0x24 ^ 0x38) + (0x45 ^ 0x42);
		constants36[201] = 44 + 44 - -36 + 25;
		constants36[202] = 123 + 77 - 142 + 92;
		constants36[203] = " ".length() + (0xb0 ^ 0x8f) - (0x7e ^ 0x7a) + (0x21 ^ 0x7a);
		constants36[204] = 40 + 68 - 18 + 46 + (0xfd ^ 0xc1) - (0x54 ^ 0x1e) + (0xb0 ^ 0xae);
		constants36[205] = 143 + 71 - 184 + 123;
		constants36[206] = 130 + 94 - 208 + 139;
		constants36[207] = 2 + 129 - 27 + 53;
		constants36[208] = 48 + 47 - -18 + 46;
		constants36[209] = (0x3e ^ 0x4b) + (0xa4 ^ 0x9e) - (137 + 150 - 192 + 60) + (53 + 72 - 55 + 71);
		constants36[210] = 7 + 7 - -66 + 82;
		constants36[211] = 88 + 58 - 39 + 56;
		constants36[212] = (0x98 ^ 0xc4) + (149 + 23 - 169 + 149) - (2 + 90 - -23 + 74) + (8 ^ 0x65);
		constants36[213] = (1 ^ 0x43) + (0x66 ^ 0x20) - (0xf2 ^ 0xc0) + (0x3d ^ 0x72);
		constants36[214] = (0xe6 ^ 0xbc) + (0x8a ^ 0x9d) - (0x5f ^ 0x62) + (0xe0 ^ 0x92);
		constants36[215] = (0x53 ^ 0x4f) + (142 + 104 - 216 + 113) - (0x1e ^ 0x66) + (0xf5 ^ 0x81);
		constants36[216] = (4 ^ 0x46) + (0x50 ^ 0x33) - (0x13 ^ 0x44) + (0x7e ^ 0x24);
		constants36[217] = 19 + 47 - -88 + 6 + (0xeb ^ 0x99) - (212 + 32 - 156 + 127) + (0x13 ^ 0x7d);
		constants36[218] = 152 + 144 - 228 + 102;
		constants36[219] = (0x79 ^ 0x6d) + (0x77 ^ 0x2d) - (0xc0 ^ 0x93) + (36 + 121 - 139 + 126);
		constants36[220] = (0xf7 ^ 0xc2) + (142 + 0 - 11 + 34) - (0x29 ^ 0x4d) + (0xf ^ 0x39);
		constants36[221] = 29 + 57 - 52 + 102 + (155 + 151 - 265 + 132) - (~0x2a2 & 0x3b6) + (86 + 110 - 178 + 125);
		constants36[222] = 29 + 164 - 135 + 119;
		constants36[223] = 172 + 100 - 122 + 28;
		constants36[224] = 81 + 84 - 41 + 56;
		constants36[225] = (0x10 ^ 0xf) + (0x2e ^ 7) - (0x46 ^ 0x57) + (0x61 ^ 0x1f);
		constants36[226] = 0 + 50 - -94 + 38;
		constants36[227] = (7 ^ 0x13) + (0x85 ^ 0xa9) - -(0xd9 ^ 0x91) + (0x75 ^ 0x5a);
		constants36[228] = (0x48 ^ 0x3c) + (0xec ^ 0xc7) - (0x2c ^ 0x2b) + (0x25 ^ 5);
		constants36[229] = 151 + 153 - 166 + 47;
		constants36[230] = 65 + 4 - 46 + 163;
		constants36[231] = (0x83 ^ 0x8b) + (95 + 84 - 135 + 108) - -(0x49 ^ 0x5e) + (0x1f ^ 0x1a);
		constants36[232] = 12 + 102 - -28 + 47;
		constants36[233] = 175 + 123 - 244 + 136;
		constants36[234] = 6 + 158 - -5 + 22;
		constants36[235] = 151 + 129 - 232 + 144;
		constants36[236] = 130 + 58 - 90 + 42 + (92 + 137 - 136 + 45) - (~0x2651 & 0x275f) + (64 + 21 - 45 + 168);
		constants36[237] = 80 + 154 - 170 + 184;
		constants36[238] = -(~0xa08 & 0x7edb) & (~0xa24 & 0x7fff);
		constants36[239] = ~0x7e23 & 0x7f37;
		constants36[240] = -(~0x3f08 & 0x7f7a) & (~0x2602 & 0x6777);
		constants36[241] = (0x29 ^ 0x30) + (114 + 150 - 153 + 48) - (0x71 ^ 0x78) + (0x9a ^ 0xa3);
		constants36[242] = 10 + 89 - 16 + 121;
		constants36[243] = 3 + 76 - -124 + 5;
		constants36[244] = 90 + 211 - 175 + 95;
		constants36[245] = (0x62 ^ 0x14) + (196 + 121 - 200 + 92) - (84 + 109 - 71 + 119) + (38 + 4 - -19 + 73);
		constants36[246] = 107 + 160 - 178 + 127 + (119 + 58 - 69 + 22) - (95 + 43 - 126 + 125) + (0x37 ^ 0x3f);
		constants36[247] = 180 + 67 - 136 + 135;
		constants36[248] = 38 + 66 - 74 + 99 + (11 + 101 - -26 + 20) - (0xfd ^ 0xaf) + (0x1c ^ 0x3b);
		constants36[249] = 166 + 123 - 275 + 236;
		constants36[250] = -(~0xc22 & 0x1e6b) & (~0x2490 & 0x37df);
		constants36[251] = ~0x4088 & 0x418e;
		constants36[252] = (0x3a ^ 3) + (0xcc ^ 0x8b) - -(0xea ^ 0xbc) + (0x3a ^ 0x21);
		constants36[253] = 42 + 10 - -145 + 19 + (0x23 ^ 0x1a) - (106 + 36 - -13 + 81) + (148 + 118 - 175 + 112);
		constants36[254] = (0xb ^ 0x45) + (47 + 99 - 78 + 116) - (0x61 ^ 0x19) + (0x6b ^ 0x5c);
		constants36[255] = 195 + 214 - 299 + 113;
		constants36[256] = 5 + 4 - -154 + 76;
	}

	public final void onInput(String title, String text)
	{
	}

	private static boolean isEqual(int a, int b)
	{
		return a == b;
	}

	/**
	 * Creates the instance on the first call and returns the same one afterwards.
	 */
	public static MapCanvas getInstance()
	{
		if (isNull20(instance))
		{
			instance = new MapCanvas();
		}
		return instance;
	}

	private static boolean isLess(int a, int b)
	{
		return a < b;
	}

	/**
	 * Command 1000 opens the world screen. Before that, when the player has no pending moves or is
	 * in state entry 37, the upItem becomes the world's menu item and pendingMoves is reset.
	 * Command 1001 toggles the view and lays the screen out again. Command 14004 passes the
	 * current selection to Config.chooseSlot. Other ids do nothing.
	 */
	public final void onCommand(int commandId, Object source)
	{
		switch (commandId)
		{
			case 1000:
				if (!isPositive(Actor.getPlayer().pendingMoves) || isEqual(Actor.getPlayer().state, constants36[37]))
				{
					super.upItem = World.getInstance().menuItem;
					Actor.getPlayer().pendingMoves = constants36[0];
				}
				World.getInstance().show();
				return;
			case 1001:
			{
				// The flip goes through an int and its low bit, so a false flag becomes true and a
				// true flag becomes false.
				int toggled;
				if (isZero((paused) ? 1 : 0))
					toggled = constants36[16];
				else
					toggled = constants36[0];
				// Any change of view needs layoutScreen, because limits, cursor and targets differ
				// between the two views.
				paused = (toggled & 1) != 0;
				layoutScreen();
				return;
			}
			case 14004:
				Config.chooseSlot(selectedIndex);
				break;
			default:
				break;
		}
	}

	private static boolean isNull20(Object o)
	{
		return o == null;
	}

	private static boolean isNotEqual(int a, int b)
	{
		return a != b;
	}

	public final void refresh()
	{
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isAtLeast(int a, int b)
	{
		return a >= b;
	}

	private static boolean isNonZero36(int value)
	{
		return value != 0;
	}

	/**
	 * Recomputes the layout for the current view. It keeps the left soft item only in the slot
	 * view, centres the map image, sets scroll ranges, cursor limits and the cursor, then restarts
	 * scrolling from the origin with the target centred on the cursor, so updateItems eases toward
	 * the cursor after every layout.
	 */
	private void layoutScreen()
	{
		if (isNonZero36((paused) ? 1 : 0))
		{
			super.leftItem = null;
		}
		else
		{
			super.leftItem = new UiElement(StringDecoder.decode(""), this, (constants36[3]), null);
		}
		int width = ScaledGraphics.imageWidth(Config.mapImage);
		// Centres the map image, since entry 4 is two, and reserves entry 5 at the bottom for the
		// vertical case. Example: a screen 240 wide and an image 200 wide give mapX 20, while an
		// image 300 wide gives minus 30, which is clamped to 0.
		mapX = (GameScreen.screenWidth - width) / constants36[4];
		mapY = (GameScreen.screenHeight - constants36[5] - ScaledGraphics.imageHeight(Config.mapImage)) / constants36[4];
		if (isNegative(mapX))
			mapX = constants36[0];
		if (isNegative(mapY))
			mapY = constants36[0];
		if (isNonZero36((paused) ? 1 : 0))
		{
			// In the world view, the scroll range is the image size plus a margin minus the screen
			// size, and the cursor starts on the player's dot.
			mapWidth = width + constants36[5] - GameScreen.screenWidth;
			mapHeight = ScaledGraphics.imageHeight(Config.mapImage) + constants36[6] - GameScreen.screenHeight;
			limitX = width + constants36[5];
			limitY = width + constants36[6];
			// Cursor limits are raised to at least the screen width and the screen height minus
			// entry 7, so the cursor can reach the whole screen even over a small image.
			if (isLess(limitY, GameScreen.screenHeight - constants36[7]))
				limitY = GameScreen.screenHeight - constants36[7];
			if (isLess(limitX, GameScreen.screenWidth))
				limitX = GameScreen.screenWidth;
			cursorX = mapX + Actor.getPlayer().posX / constants36[8];
			cursorY = mapY + Actor.getPlayer().posY / constants36[8];
		}
		else
		{
			// In the slot view, the scroll extent is a fixed entry 9. The cursor starts on the
			// current slot, which is read without a range check here, and the limits come from
			// entries 10 and 11 plus the image offset.
			mapWidth = constants36[9] - GameScreen.screenWidth;
			mapHeight = constants36[9] - GameScreen.screenHeight;
			cursorX = xPositions[Config.currentSlot] + offsetX;
			cursorY = yPositions[Config.currentSlot] + offsetY;
			limitX = constants36[10] + offsetX;
			limitY = constants36[11] + offsetY;
		}
		// Both views pull their limits in by entry 12, which also matches the margin findSelected
		// and the top and left key clamps use.
		limitX -= constants36[12];
		limitY -= constants36[12];
		if (isNegative(mapWidth))
			mapWidth = constants36[0];
		if (isNegative(mapHeight))
			mapHeight = constants36[0];
		// Scroll and target are reset to entry 0 and the target is then recentred on the cursor; a
		// target left below zero is clamped only at the next easing step in updateItems.
		scrollY = constants36[0];
		scrollX = constants36[0];
		targetY = constants36[0];
		targetX = constants36[0];
		targetX = cursorX - GameScreen.halfWidth;
		targetY = cursorY - GameScreen.halfHeight;
	}

	public static void clears()
	{
	}
}
