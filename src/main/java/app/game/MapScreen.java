/*
 * Runs a scrollable map screen with two modes: a location map that draws a background image plus
 * place names and markers from the tileXs and tileYs tables, and an area overview that plots
 * creatures, slot owners, actors, rectangles and the player at one twelfth of their world position
 * over Config.edgeImage. activate loads images, frees font images and calls layoutMap, which sets
 * the scroll and cursor limits and a scroll target. Each updateWidgets call eases the scroll
 * toward that target and moves the cursor by key or touch, and paint draws from the same static
 * state. notify handles button presses, and onExit reloads what activate released.
 */
package app.game;

import javax.microedition.lcdui.Image;

/**
 * Is itself the listener handed to each Button it builds, so the presses of its three buttons
 * arrive in notify with the ids 1000, 1001 and 14004. Most of its state is static, so it is shared
 * by every instance and survives between activations.
 */
final public class MapScreen
    extends MenuScreen3
    implements Listener
{
    /**
     * Top-left corner of Config.edgeImage in overview mode. layoutMap centres the image on the
     * screen and clamps each coordinate to at least 0, and every overview dot in paint is drawn as
     * an offset from this corner.
     */
    private int originX;
    private int originY;

    /**
     * Loaded in activate only while it is null, so it also serves as the "images loaded" check for
     * markerImage and cursorImage. onExit sets it back to null, which makes the next activate load
     * all three images again.
     */
    private static Image backgroundImage;

    /**
     * Drawn with anchor value 3 on actors, on the current location, on bullet entries and as the
     * legend in the top-left corner.
     */
    private static Image markerImage;

    /**
     * Drawn at (cameraX - 2, cameraY) in both modes. onExit does not clear it, but activate
     * replaces it whenever backgroundImage has to be loaded again.
     */
    private static Image cursorImage;

    /**
     * Set to true when a tap starts above the bottom menu area. While it is true and
     * GameScreen.inputBlocked is set, pointer motion drags the map. The movementLocked handling in
     * updateWidgets clears it.
     */
    private boolean wasDragging;

    /**
     * Current scroll offset. paint applies it with translate(-scrollX, -scrollY). updateWidgets
     * keeps it between 0 and maxScrollX/maxScrollY, and layoutMap resets it to 0 on every layout.
     */
    private static int scrollX;
    private static int scrollY;

    /**
     * Scroll position that the easing in updateWidgets moves toward. Key moves and layoutMap set
     * it to cameraX/cameraY minus half the screen, and dragging moves it with the pointer.
     */
    private static int targetX;
    private static int targetY;

    /**
     * Keeps the leftover sixteenths of a pixel between updates. After each easing step it is
     * masked with 15, so it starts every frame in the range 0 to 15.
     */
    private static int velocityX;
    private static int velocityY;

    /**
     * Twice the remaining distance to the target, recomputed on every easing step and then added
     * to the velocity. It holds no state between frames.
     */
    private static int deltaX;
    private static int deltaY;

    /**
     * Largest allowed scroll offsets, set by layoutMap for the current mode and never left
     * negative.
     */
    private static int maxScrollX;
    private static int maxScrollY;

    /**
     * Pointer position at the previous drag step. Each step moves the target by the difference
     * from the current GameScreen.originX/originY and then stores the new position here.
     */
    private int lastTouchX;
    private int lastTouchY;

    /**
     * X coordinate of each of the 193 places, before mapOffsetX is added. Config.selectedSlot,
     * currentIndex, selectedIndex and bullet stepValue are all used as indexes into this array.
     */
    private static int[] tileXs;

    /**
     * Y coordinate of each place, filled in the same index order as tileXs. A place whose x and y
     * are both 1 has no position on the map.
     */
    private static int[] tileYs;

    /**
     * Cursor position in content coordinates, drawn before the scroll translate is undone. Keys
     * move it 4 pixels at a time, a short tap places it, and layoutMap starts it on the player or
     * on the selected place.
     */
    private static int cameraX;
    private static int cameraY;

    /**
     * True shows the area overview and false shows the location map. In this class only notify
     * case 1001 flips it, and each flip is followed by layoutMap.
     */
    private boolean paused;

    /**
     * Size of the background image, read once when it is loaded. paint and activate compare it
     * with the screen size to decide whether to centre the map on an axis.
     */
    private static int mapWidth;
    private static int mapHeight;

    /**
     * Counts updates from 1 up to 10000 and then wraps to 0. The blinking in paint is driven by
     * GameScreen.frameTick, not by this counter.
     */
    private static int blinkTimer;

    /**
     * Lazily created by getInstance and reused after that.
     */
    private static MapScreen instance;

    /**
     * Index of the first place within 10 pixels of the cursor on both axes, or -1 if there is
     * none. findSelectedIndex writes it; paint labels it and notify case 14004 passes it on.
     */
    private static int selectedIndex;
    /**
     * Refreshed on every update from World.getSelectedIndex(). A negative value means there is no
     * current place, and paint then falls back to Config.selectedSlot.
     */
    private static int currentIndex;

    /**
     * Upper limits for the cursor, set by layoutMap. The lower limits are mapOffsetX - 10 and
     * mapOffsetY - 10, applied in the key handling.
     */
    private int maxCameraX;
    private int maxCameraY;

    /**
     * Shift added to every tile coordinate so the places line up with a background that is centred
     * on a screen larger than the image. activate sets it only on an axis where the screen is
     * larger, so otherwise the previous static value stays, which is 0 after class setup.
     */
    private static int mapOffsetX;
    private static int mapOffsetY;

    /**
     * Holds every numeric literal of the class, read by index. It must be filled before any other
     * member runs, and the static initializer guarantees that.
     */
    private static int[] constantTable;

    /**
     * Registers the class with Static under the number 22, then builds the tables. Because this
     * runs during class initialization, constantTable is ready before the constructor or any
     * static method reads it.
     */
    static
    {
        Static.regClass(22);
        cinitclone();
    }

    /**
     * Starts wasDragging as false and creates the back, ok and title buttons with ids 1000, 1001
     * and 14004, which are exactly the cases notify handles. activate builds the same three
     * buttons again on each entry.
     */
    public MapScreen()
    {
        wasDragging = MapScreen.constantTable[0] != 0;
        bodyWidget = new Button(StringTable.backLabel, this, MapScreen.constantTable[1],
                                 null);
        iconWidget = new Button(StringTable.okLabel, this, MapScreen.constantTable[2],
                                 null);
        titleWidget = new Button(StringDecryptor.decode(""), this,
                                  MapScreen.constantTable[3], null);
    }

    /**
     * Creates the screen on the first call and returns that same object on every later call.
     */
    public static MapScreen getInstance()
    {
        if(isNull(MapScreen.instance))
            MapScreen.instance = new MapScreen();

        return MapScreen.instance;
    }


    /**
     * Fills the screen with black, shifts by a 10-pixel margin and the scroll offset, then draws
     * either the overview (paused) or the location map, then the inherited widgets. It ends with
     * an index label and a legend that are placed according to whether a marker was drawn.
     */
    public void paint(ScaledGraphics graphics)
    {
        // Becomes true once a marker image is drawn on the map. It then moves the index label from
        // y 5 to y 18, turns on the legend at the end, and suppresses the overview hint text.
        boolean flag = false;
        graphics.setColor(MapScreen.constantTable[0]);
        graphics.fillRect(MapScreen.constantTable[0], MapScreen.constantTable[0],
                     GameScreen.screenWidth, GameScreen.screenHeight);
        // After these two translations a content point (x, y) appears on screen at (x + 10 -
        // scrollX, y + 10 - scrollY); for example with scrollX 30, x 100 lands at screen x 80.
        graphics.translate(MapScreen.constantTable[12], MapScreen.constantTable[12]);
        graphics.translate(-scrollX, -scrollY);

        // Overview mode: every dot is placed at originX/originY plus the world position divided by
        // 12.
        if(isNonZero(paused ? 1 : 0))
        {
            graphics.drawImage(Config.edgeImage, originX, originY, MapScreen.constantTable[0]);

            for(int i = MapScreen.constantTable[0]; isLess(i, World.creatures.size()); i++)
            {
                Creature creature = (Creature)World.creatures.elementAt(i);
                // World positions shrink twelvefold; for example posX 240 gives k = 20, so the dot
                // sits 20 pixels right of originX.
                int k = creature.posX / MapScreen.constantTable[8];
                int l = creature.posY / MapScreen.constantTable[8];
                

                // The colour depends on spriteId against the player level plus or minus 2. With
                // level 10, a spriteId of 7 is grey 0xaaaaaa, 13 is red 0xff0000, and 8 to 12 are
                // yellow 0xffff00.
                if(isLess(creature.spriteId, Unit.getInstance().level - MapScreen.constantTable[4]))
                    graphics.setColor(MapScreen.constantTable[13]);
                else if(isGreater(creature.spriteId, Unit.getInstance().level + MapScreen.constantTable[4]))
                    graphics.setColor(MapScreen.constantTable[14]);
                else
                    graphics.setColor(MapScreen.constantTable[15]);
                // A 3-by-3 square starting one pixel up and left of the point, so it covers k-1 to
                // k+1 and is centred on the position.
                graphics.fillRect(originX + k - MapScreen.constantTable[16], originY + l - MapScreen.constantTable[16],
                                   MapScreen.constantTable[17], MapScreen.constantTable[17]);
            }

            for(int j = MapScreen.constantTable[0]; isLess(j, World.slots.size()); j++)
            {
                Slot2 slot = (Slot2)World.slots.elementAt(j);
                // Only slots whose owner is set and is not the player get a dot, so the player is
                // never drawn twice.
                if(isNotNull(slot.owner) && isNotSame(slot.owner, Unit.getInstance()))
                {
                    int i1 = slot.owner.posX / MapScreen.constantTable[8];
                    int j1 = slot.owner.posY / MapScreen.constantTable[8];
                    // frameTick % 10 is below 8 for ticks 0 to 7, so these dots show for 8 of
                    // every 10 ticks and blink off for 2.
                    if(isLess(GameScreen.frameTick % MapScreen.constantTable[12], MapScreen.constantTable[18]))
                    {
                        // A 5-by-5 white square followed by a 3-by-3 green one on the same centre.
                        // This leaves a green dot with a one-pixel white ring, and reversing the
                        // order would hide the green.
                        graphics.setColor(MapScreen.constantTable[19]);
                        graphics.fillRect(originX + i1 - MapScreen.constantTable[4], originY + j1 - MapScreen.constantTable[4],
                                           MapScreen.constantTable[20], MapScreen.constantTable[20]);
                        graphics.setColor(MapScreen.constantTable[21]);
                        graphics.fillRect(originX + i1 - MapScreen.constantTable[16], originY + j1 - MapScreen.constantTable[16],
                                           MapScreen.constantTable[17], MapScreen.constantTable[17]);
                    }
                }
            }

            // The level lookup and World.rebuildIndex() run right before World.actors is walked;
            // the level object returned here is not used.
            World.getLevel();
            World.rebuildIndex();

            for(int k = MapScreen.constantTable[0]; isLess(k, World.actors.size()); k++)
            {
                // Actors are drawn on every frame with no blink: a white ring, a green centre and
                // a centred marker image. Any actor therefore turns on the legend through flag.
                UnitSprite actor = (UnitSprite)World.actors.elementAt(k);
                int k1 = actor.posX / MapScreen.constantTable[8];
                int l1 = actor.posY / MapScreen.constantTable[8];
                graphics.setColor(MapScreen.constantTable[19]);
                graphics.fillRect(originX + k1 - MapScreen.constantTable[4], originY + l1 - MapScreen.constantTable[4],
                                   MapScreen.constantTable[20], MapScreen.constantTable[20]);
                graphics.setColor(MapScreen.constantTable[21]);
                graphics.fillRect(originX + k1 - MapScreen.constantTable[16], originY + l1 - MapScreen.constantTable[16],
                                   MapScreen.constantTable[17], MapScreen.constantTable[17]);
                graphics.drawImage(markerImage, originX + k1, originY + l1, MapScreen.constantTable[17]);
                flag = MapScreen.constantTable[16] != 0;
            }

            // Each rectangle is marked at its centre, and on the same 8-in-10 blink as the slot
            // owners.
            for(int l = MapScreen.constantTable[0]; isLess(l, Config.rectList.size()); l = (byte)(l + MapScreen.constantTable[16]))
            {
                ShortRect rect = (ShortRect)Config.rectList.elementAt(l);
                // The centre is the average of the two edges, scaled by 12; for example left 120
                // and right 360 give 240, which becomes 20 pixels from originX.
                int i2 = ((rect.left + rect.right) / MapScreen.constantTable[4]) / MapScreen.constantTable[8];
                int j2 = ((rect.top + rect.bottom) / MapScreen.constantTable[4]) / MapScreen.constantTable[8];
                if(isLess(GameScreen.frameTick % MapScreen.constantTable[12], MapScreen.constantTable[18]))
                {
                    // The colours are the reverse of the slot owner dots: a black ring around a
                    // white centre.
                    graphics.setColor(MapScreen.constantTable[0]);
                    graphics.fillRect(originX + i2 - MapScreen.constantTable[4], originY + j2 - MapScreen.constantTable[4],
                                       MapScreen.constantTable[20], MapScreen.constantTable[20]);
                    graphics.setColor(MapScreen.constantTable[19]);
                    graphics.fillRect(originX + i2 - MapScreen.constantTable[16], originY + j2 - MapScreen.constantTable[16],
                                       MapScreen.constantTable[17], MapScreen.constantTable[17]);
                }
            }

            // The player is the last dot drawn, so it sits on top of any other dot at the same
            // spot.
            int i3 = Unit.getInstance().posX / MapScreen.constantTable[8];
            int k2 = Unit.getInstance().posY / MapScreen.constantTable[8];
            graphics.setColor(MapScreen.constantTable[19]);
            // The white 5-by-5 square is drawn on every frame, so the player's position stays
            // visible.
            graphics.fillRect(originX + i3 - MapScreen.constantTable[4], originY + k2 - MapScreen.constantTable[4], MapScreen.constantTable[20],
                               MapScreen.constantTable[20]);
            // The blue centre appears only when frameTick % 10 is 6 to 9, so it flashes on 4 of
            // every 10 ticks inside the white square.
            if(isGreater(GameScreen.frameTick % MapScreen.constantTable[12], MapScreen.constantTable[20]))
            {
                graphics.setColor(MapScreen.constantTable[22]);
                graphics.fillRect(originX + i3 - MapScreen.constantTable[16], originY + k2 - MapScreen.constantTable[16], MapScreen.constantTable[17],
                                   MapScreen.constantTable[17]);
            }
            // The cursor is drawn in content coordinates, so it scrolls together with the map.
            graphics.drawImage(cursorImage, cameraX - MapScreen.constantTable[4], cameraY, MapScreen.constantTable[0]);
            super.paint(graphics);

            // The hint text appears only when no actor marker was drawn, 17 pixels above the
            // bottom edge.
            if(isZero(flag ? 1 : 0))
            {
                BitmapFont.fontCaption.drawText(graphics, Config.hintText, MapScreen.constantTable[12],
                                                      GameScreen.screenHeight - MapScreen.constantTable[23], MapScreen.constantTable[0]);
            }
        } else
        {
            // Chooses the background placement per axis: where the screen is larger than the
            // image, the image goes at the half-screen point with an anchor taken from
            // TransitionTable; otherwise it starts at 0 and the scroll offset moves it.
            if(isGreater(GameScreen.screenWidth, mapWidth) && isGreater(GameScreen.screenHeight, mapHeight))
                graphics.drawImage(backgroundImage, GameScreen.halfWidth, GameScreen.halfHeight, TransitionTable.minLength);
            else
            if(isGreater(GameScreen.screenWidth, mapWidth))
                graphics.drawImage(backgroundImage, GameScreen.halfWidth, MapScreen.constantTable[0], TransitionTable.rowCount);
            else
            if(isGreater(GameScreen.screenHeight, mapHeight))
                graphics.drawImage(backgroundImage, MapScreen.constantTable[0], GameScreen.halfHeight, TransitionTable.slotCount);
            else
                graphics.drawImage(backgroundImage, MapScreen.constantTable[0], MapScreen.constantTable[0], MapScreen.constantTable[0]);

            // The labels and cell below are drawn only while Config.selectedSlot is a valid index
            // into slotNames.
            if(isLess(Config.selectedSlot, Config.slotNames.length) && isNonNegative(Config.selectedSlot))
            {
                // Stays 0 when the selected place has no map position; it is used only by the
                // selected-slot label further down.
                int labelAnchor = MapScreen.constantTable[0];
                // a tile at (1, 1) marks a location without a place on the map
                if(!isEqual(tileXs[Config.selectedSlot], MapScreen.constantTable[16])
                    || isNotEqual(tileYs[Config.selectedSlot], MapScreen.constantTable[16]))
                {
                    // The label anchor follows the x position: below 100 gives 0, above 200 gives
                    // 1, and anything else gives 2. For example, x 150 gives 2. The same rule is
                    // repeated for currentIndex and selectedIndex.
                    if(isLess(tileXs[Config.selectedSlot], MapScreen.constantTable[24]))
                        labelAnchor = MapScreen.constantTable[0];
                    else
                    if(isGreater(tileXs[Config.selectedSlot], MapScreen.constantTable[25]))
                        labelAnchor = MapScreen.constantTable[16];
                    else
                        labelAnchor = MapScreen.constantTable[4];
                    // Marks the selected place on the map at its tile plus the centring offset.
                    GameScreen.drawCell(tileXs[Config.selectedSlot] + mapOffsetX, tileYs[Config.selectedSlot] + mapOffsetY, graphics);
                }
                // Records the y of the first label drawn, in tile coordinates without the offset,
                // so a second label can be moved away from it. It stays 0 when no first label is
                // drawn.
                int labelY = MapScreen.constantTable[0];
                // The current place gets a caption-font name 20 pixels above its tile and a
                // centred marker on it. This takes priority over the selected slot's label.
                if(isNonNegative(currentIndex))
                {
                    int i6;
                    if(isLess(tileXs[currentIndex], MapScreen.constantTable[24]))
                        i6 = MapScreen.constantTable[0];
                    else
                    if(isGreater(tileXs[currentIndex], MapScreen.constantTable[25]))
                        i6 = MapScreen.constantTable[16];
                    else
                        i6 = MapScreen.constantTable[4];
                    int i8 = i6;
                    BitmapFont.fontCaption.drawOutlinedText(graphics, Config.slotNames[currentIndex], tileXs[currentIndex] + mapOffsetX, (tileYs[currentIndex] + mapOffsetY) - MapScreen.constantTable[5], i8, BitmapFont.fontButton);
                    graphics.drawImage(markerImage, tileXs[currentIndex] + mapOffsetX, tileYs[currentIndex] + mapOffsetY, MapScreen.constantTable[17]);
                    flag = MapScreen.constantTable[16] != 0;
                    labelY = tileYs[currentIndex] - MapScreen.constantTable[5];
                } else
                if(!isEqual(tileXs[Config.selectedSlot], MapScreen.constantTable[16])
                    || isNotEqual(tileYs[Config.selectedSlot], MapScreen.constantTable[16]))
                {
                    // Reached only when there is no current place; the selected slot's name is
                    // then drawn in the label font, and only if it has a map position.
                    labelY = tileYs[Config.selectedSlot] - MapScreen.constantTable[5];
                    BitmapFont.fontLabel.drawOutlinedText(graphics, Config.slotNames[Config.selectedSlot], tileXs[Config.selectedSlot] + mapOffsetX, (tileYs[Config.selectedSlot] + mapOffsetY) - MapScreen.constantTable[5], labelAnchor, BitmapFont.fontButton);
                }
                // Marks the place of each bullet entry. A stepValue that is negative or at least
                // tileXs.length is skipped, so no entry can index outside the 193 tiles.
                for(int i1 = MapScreen.constantTable[0]; isLess(i1, Unit.getInstance().bullets.size()); i1++)
                {
                    EntryInfo entry = (EntryInfo)Unit.getInstance().bullets.elementAt(i1);
                    if(isNonNegative(entry.stepValue) && isLess(entry.stepValue, tileXs.length))
                        graphics.drawImage(markerImage, tileXs[entry.stepValue] + mapOffsetX, tileYs[entry.stepValue] + mapOffsetY, MapScreen.constantTable[17]);
                }

                // Labels the place under the cursor unless it already has a label. With no current
                // place it is compared with Config.selectedSlot; otherwise it is compared with
                // currentIndex. For example, currentIndex 5 and selectedIndex 5 draw no second
                // label.
                if(isNonNegative(selectedIndex) && ((isNegative(currentIndex) && !isEqual(Config.selectedSlot, selectedIndex)) || isNonNegative(currentIndex) && isNotEqual(selectedIndex, currentIndex)))
                {
                    int i7;
                    if(isLess(tileXs[selectedIndex], MapScreen.constantTable[24]))
                        i7 = MapScreen.constantTable[0];
                    else
                    if(isGreater(tileXs[selectedIndex], MapScreen.constantTable[25]))
                        i7 = MapScreen.constantTable[16];
                    else
                        i7 = MapScreen.constantTable[4];
                    int i9 = i7;
                    int j8 = tileXs[selectedIndex];
                    // The label starts 20 pixels above the tile; for example tile y 130 gives 110,
                    // and against a labelY of 100 the next check moves it to 150. When labelY is
                    // still 0, any start value from 1 to 29 is also moved down by 40.
                    int i13 = tileYs[selectedIndex] - MapScreen.constantTable[5];
                    // keep the label clear of the one drawn above
                    if(isGreater(i13, labelY) && isLess(i13 - labelY, MapScreen.constantTable[26]))
                        i13 += 40;
                    // A label that starts less than 20 pixels above the first one moves up 5 more;
                    // for example labelY 100 and i13 90 give 85.
                    if(isLess(i13, labelY) && isLess(labelY - i13, MapScreen.constantTable[5]))
                        i13 -= 5;
                    BitmapFont.fontLabel.drawOutlinedText(graphics, Config.slotNames[selectedIndex], j8 + mapOffsetX, i13 + mapOffsetY, i9, BitmapFont.fontButton);
                }
            }
            graphics.drawImage(cursorImage, cameraX - MapScreen.constantTable[4], cameraY, MapScreen.constantTable[0]);
            // Undoes all the translation reported by getOriginX/getOriginY, so the inherited
            // widgets draw in screen coordinates and do not scroll with the map.
            graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
            super.paint(graphics);
        }
        // Only indexes above 0 are printed, so place 0 never shows a number. With the legend
        // present the number moves down to y 18, below the legend row.
        if(isPositive(selectedIndex))
        {
            int l4;
            if(isNonZero(flag ? 1 : 0))
                l4 = MapScreen.constantTable[27];
            else
                l4 = MapScreen.constantTable[20];
            BitmapFont.fontLabel.drawOutlinedText(graphics, StringDecryptor.decode("") + selectedIndex, MapScreen.constantTable[20], l4, MapScreen.constantTable[0], BitmapFont.fontButton);
        }
        // The legend is a marker centred at (10, 10) with StringTable.hintLabel at (20, 5), shown
        // only when some marker was drawn above.
        if(isNonZero(flag ? 1 : 0))
        {
            graphics.drawImage(markerImage, MapScreen.constantTable[12], MapScreen.constantTable[12], MapScreen.constantTable[17]);
            BitmapFont.fontCaption.drawText(graphics, StringTable.hintLabel, MapScreen.constantTable[5], MapScreen.constantTable[20], MapScreen.constantTable[0]);
        }
    }

    /**
     * Runs once per frame in a fixed order: easing the scroll, key cursor moves, reading the
     * current place, touch drag and tap, and finally button placement for touch screens.
     */
    public void updateWidgets()
    {
        super.updateWidgets();
        blinkTimer += MapScreen.constantTable[16];
        if(isGreater(blinkTimer, MapScreen.constantTable[28]))
            blinkTimer = MapScreen.constantTable[0];
        // ease the scroll position towards the target in 1/16 steps
        if(!isEqual(scrollX, targetX) || isNotEqual(scrollY, targetY))
        {
            // Subtraction binds before the shift, so this is (targetX - scrollX) * 2.
            deltaX = targetX - scrollX << MapScreen.constantTable[16];
            deltaY = targetY - scrollY << MapScreen.constantTable[16];
            // Adds the doubled distance to the velocity, moves by its whole sixteenths (>> 4) and
            // keeps the remainder (& 15), so each frame covers about one eighth of the gap. For
            // example, a gap of 40 gives 80, a 5-pixel step and remainder 0; the next gap of 35
            // gives 70, a 4-pixel step and remainder 6.
            velocityX += deltaX;
            scrollX += velocityX >> MapScreen.constantTable[29];
            velocityX &= MapScreen.constantTable[30];
            velocityY += deltaY;
            scrollY += velocityY >> MapScreen.constantTable[29];
            velocityY &= MapScreen.constantTable[30];
            // The scroll offset is clamped, but the target is not. A target outside the range
            // therefore leaves the scroll resting at the edge.
            if(isNegative(scrollX))
                scrollX = MapScreen.constantTable[0];
            if(isGreater(scrollX, maxScrollX))
                scrollX = maxScrollX;
            if(isNegative(scrollY))
                scrollY = MapScreen.constantTable[0];
            if(isGreater(scrollY, maxScrollY))
                scrollY = maxScrollY;
        }
        boolean keyHandled = MapScreen.constantTable[0] != 0;
        // The key at index 2 moves the cursor 4 pixels up, and it cannot go below mapOffsetY - 10.
        if(isNonZero(GameScreen.keyReleased[MapScreen.constantTable[4]] ? 1 : 0))
        {
            cameraY -= MapScreen.constantTable[29];
            if(isLess(cameraY, mapOffsetY - MapScreen.constantTable[12]))
                cameraY = mapOffsetY - MapScreen.constantTable[12];
            keyHandled = MapScreen.constantTable[16] != 0;
        }
        // The key at index 8 moves the cursor 4 pixels down, up to maxCameraY.
        if(isNonZero(GameScreen.keyReleased[MapScreen.constantTable[18]] ? 1 : 0))
        {
            cameraY += MapScreen.constantTable[29];
            if(isGreater(cameraY, maxCameraY))
                cameraY = maxCameraY;
            keyHandled = MapScreen.constantTable[16] != 0;
        }
        // The key at index 4 moves the cursor 4 pixels left, and it cannot go below mapOffsetX -
        // 10.
        if(isNonZero(GameScreen.keyReleased[MapScreen.constantTable[29]] ? 1 : 0))
        {
            cameraX -= MapScreen.constantTable[29];
            if(isLess(cameraX, mapOffsetX - MapScreen.constantTable[12]))
                cameraX = mapOffsetX - MapScreen.constantTable[12];
            keyHandled = MapScreen.constantTable[16] != 0;
        }
        // The key at index 6 moves the cursor 4 pixels right, up to maxCameraX.
        if(isNonZero(GameScreen.keyReleased[MapScreen.constantTable[31]] ? 1 : 0))
        {
            cameraX += MapScreen.constantTable[29];
            if(isGreater(cameraX, maxCameraX))
                cameraX = maxCameraX;
            keyHandled = MapScreen.constantTable[16] != 0;
        }
        // After any key move, the target is set to put the cursor in the middle of the screen and
        // the selection is recomputed. For example, cameraX 300 with halfWidth 120 gives targetX
        // 180, and the easing then scrolls there.
        if(isNonZero(keyHandled ? 1 : 0))
        {
            targetX = cameraX - GameScreen.halfWidth;
            targetY = cameraY - GameScreen.halfHeight;
            findSelectedIndex();
        }
        World.getLevel();
        // The current place comes from World on every frame, so paint always labels the latest
        // value.
        currentIndex = World.getSelectedIndex();
        // A tap starts a drag only if it lands above screenHeight - MenuScreen3.offsetY, so taps
        // on the bottom button row do not move the map. Clearing tapPending means the tap is used
        // only once.
        if(isNonZero(GameScreen.tapPending ? 1 : 0) && isLess(GameScreen.originY, GameScreen.screenHeight - MenuScreen3.offsetY))
        {
            GameScreen.tapPending = MapScreen.constantTable[0] != 0;
            wasDragging = MapScreen.constantTable[16] != 0;
            lastTouchX = GameScreen.originX;
            lastTouchY = GameScreen.originY;
        } else
        if(isNonZero(GameScreen.inputBlocked ? 1 : 0) && isNonZero(wasDragging ? 1 : 0))
        {
            // The target moves opposite to the pointer so the map follows the finger; for example,
            // pointer x going from 100 to 130 lowers targetX by 30. Setting the scroll straight to
            // the target skips the easing so there is no lag.
            targetX -= GameScreen.originX - lastTouchX;
            targetY -= GameScreen.originY - lastTouchY;
            if(isNegative(targetX))
                targetX = MapScreen.constantTable[0];
            if(isNegative(targetY))
                targetY = MapScreen.constantTable[0];
            if(isGreater(targetX, maxScrollX))
                targetX = maxScrollX;
            if(isGreater(targetY, maxScrollY))
                targetY = maxScrollY;
            scrollX = targetX;
            scrollY = targetY;
            lastTouchX = GameScreen.originX;
            lastTouchY = GameScreen.originY;
        }
        if(isNonZero(GameScreen.movementLocked ? 1 : 0))
        {
            // Compares GameScreen.lastTouchX/cursorY with GameScreen.originX/originY. When both
            // differences are below 10, the cursor is placed at the scrolled touch point shifted 8
            // pixels up and left, and the selection is recomputed.
            int i = GameScreen.lastTouchX - GameScreen.originX;
            int j = GameScreen.cursorY - GameScreen.originY;
            if(isLess(i, MapScreen.constantTable[12]) && isLess(j, MapScreen.constantTable[12]))
            {
                cameraX = scrollX + GameScreen.lastTouchX - MapScreen.constantTable[18];
                cameraY = scrollY + GameScreen.cursorY - MapScreen.constantTable[18];
                findSelectedIndex();
            }
            // This ends any drag and clears movementLocked, whether or not the cursor was placed.
            wasDragging = MapScreen.constantTable[0] != 0;
            GameScreen.movementLocked = MapScreen.constantTable[0] != 0;
        }
        // On touch screens at least 320 pixels wide, the buttons are laid out around the middle of
        // the screen. For example, width 360 puts the title at x 20, ok at 145 and back at 268.
        if(isNonZero(GameScreen.touchEnabled ? 1 : 0) && isAtLeast(GameScreen.screenWidth, MapScreen.constantTable[32]))
        {
            Button titleButton = titleWidget;
            Button iconButton = iconWidget;
            Button bodyButton = bodyWidget;
            // the overview has no title button (layoutMap)
            if(isNotNull(titleButton))
                titleButton.originX = (GameScreen.screenWidth / MapScreen.constantTable[4]) - MapScreen.constantTable[33];
            iconButton.originX = (GameScreen.screenWidth / MapScreen.constantTable[4]) - MapScreen.constantTable[34];
            bodyButton.originX = (GameScreen.screenWidth / MapScreen.constantTable[4]) + MapScreen.constantTable[35];
            // The ok and back buttons, and the title when it exists, share the row 26 pixels above
            // the bottom.
            iconButton.originY = bodyButton.originY = GameScreen.screenHeight
                                   - MapScreen.constantTable[7];
            if(isNotNull(titleButton))
                titleButton.originY = iconButton.originY;
        }
    }

    /**
     * Dispatches on the button id: 14004 for the title button, 1000 for back and 1001 for ok. Any
     * other id returns without effect.
     */
    public void notify(int j, Object obj)
    {
        switch(j)
        {
        case 14004: 
            // Passes selectedIndex as it is, which is -1 when no place is under the cursor.
            Config.selectLocation(selectedIndex);
            break;

        case 1000: 
            // When the player's hp is 0 or below, or the player's state is 14, the ok widget is
            // swapped for the level's default button and hp is set to 0. The level is reloaded in
            // every case.
            if(!isPositive(Unit.getInstance().hp) || isEqual(Unit.getInstance().state, MapScreen.constantTable[37]))
            {
                iconWidget = World.getLevel().defaultButton;
                Unit.getInstance().hp = MapScreen.constantTable[0];
            }
            World.getLevel().reload();
            break;

        case 1001: 
            // switch between the location map and the area overview
            int toggled;
            // Flips between the two modes through 1 and 0; the & 1 turns 1 into true and 0 into
            // false.
            if(isZero(paused ? 1 : 0))
                toggled = MapScreen.constantTable[16];
            else
                toggled = MapScreen.constantTable[0];
            paused = (toggled & 1) != 0;
            
            // Recomputes origin, limits, cursor, scroll target and title button for the new mode;
            // without it the old mode's limits would still apply.
            layoutMap();
            break;

        default:
            return;
        }
    }

    /**
     * Data messages are ignored by this screen.
     */
    public void accept(DataMessage data)
    {
    }

    /**
     * Properties are ignored by this screen.
     */
    public void setProperty(String key, String value)
    {
    }

    /**
     * Prepares the map on each entry: it frees sprite and font images, opens the map in Config,
     * rebuilds the buttons, loads the map images once, centres the map, lays it out and finds the
     * place under the cursor.
     */
    public void activate()
    {
        super.activate();
        // Sprite images are released before the map images are loaded, which lowers the peak
        // memory use.
        SpriteSheet2.releaseImages();
        Config.openMap();
        // The buttons are rebuilt because layoutMap may have set titleWidget to null and notify
        // 1000 may have replaced iconWidget during the last visit.
        bodyWidget = new Button(StringTable.backLabel, this, MapScreen.constantTable[1],
                                 null);
        iconWidget = new Button(StringTable.okLabel, this, MapScreen.constantTable[2],
                                 null);
       
        titleWidget = new Button(StringDecryptor.decode(""), this,
                                  MapScreen.constantTable[3], null);
        if(isNull(backgroundImage))
        {
            backgroundImage = GameScreen.loadImage(StringDecryptor.decode(""));
            markerImage = GameScreen.loadImage(StringDecryptor.decode(""));
            cursorImage = GameScreen.loadImage(StringDecryptor.decode(""));
            mapWidth = ScaledGraphics.getImageHeight(backgroundImage);
            mapHeight = ScaledGraphics.getImageHeight(backgroundImage);
        }
        // On an axis where the screen is larger than the image, this centres the tiles; for
        // example halfWidth 180 and mapWidth 300 give 180 - 150 - 12 = 18 horizontally.
        if(isGreater(GameScreen.screenWidth, mapWidth))
            mapOffsetX = GameScreen.halfWidth - (mapWidth / MapScreen.constantTable[4]) - MapScreen.constantTable[8];
        if(isGreater(GameScreen.screenHeight, mapHeight))
            mapOffsetY = GameScreen.halfHeight - (mapHeight / MapScreen.constantTable[4]);
        // layoutMap must run after the offsets because it adds them to the cursor and its limits.
        // findSelectedIndex must come after layoutMap because it reads the cursor that layoutMap
        // sets.
        layoutMap();
        findSelectedIndex();
        // free the font images while the map is shown
        BitmapFont.fontLarge.image = null;
        BitmapFont.fontTitle.image = null;
        BitmapFont.fontSmall.image = null;
        BitmapFont.fontBold.image = null;
        BitmapFont.fontBold.image = null;
        BitmapFont.fontDigit.image = null;
        BitmapFont.fontStatus.image = null;
        BitmapFont.fontError.image = null;
        BitmapFont.fontHint.image = null;
        BitmapFont.fontStatus.image = null;
        BitmapFont.fontHint.image = null;
        BitmapFont.fontHeader.image = null;
        BitmapFont.fontLarge.image = null;
        BitmapFont.fontTitle.image = null;
        BitmapFont.fontItalic.image = null;
        // Requests a collection now that the font images are unreferenced.
        System.gc();
        // Stores the slot that was selected when the map opened.
        Config.lastSelectedSlot = Config.selectedSlot;
    }

    /**
     * Reverses activate: it drops the background and marker images, closes the map in Config,
     * reloads the sprite images, and reloads the same font list, in the same order, that activate
     * set to null.
     */
    public void onExit()
    {
        super.onExit();
        // Setting backgroundImage to null makes the next activate load all three map images again.
        backgroundImage = null;
        markerImage = null;
        System.gc();
        Config.closeMap();
        SpriteSheet2.reloadImages();
        BitmapFont.fontLarge.loadImage();
        BitmapFont.fontTitle.loadImage();
        BitmapFont.fontSmall.loadImage();
        BitmapFont.fontBold.loadImage();
        BitmapFont.fontBold.loadImage();
        BitmapFont.fontDigit.loadImage();
        BitmapFont.fontStatus.loadImage();
        BitmapFont.fontError.loadImage();
        BitmapFont.fontHint.loadImage();
        BitmapFont.fontStatus.loadImage();
        BitmapFont.fontHint.loadImage();
        BitmapFont.fontHeader.loadImage();
        BitmapFont.fontLarge.loadImage();
        BitmapFont.fontTitle.loadImage();
        BitmapFont.fontItalic.loadImage();
    }

    /**
     * Releases nothing; the image cleanup for this screen happens in onExit.
     */
    public void dispose()
    {
    }

    /**
     * Sets the origin, scroll and cursor limits, starting cursor and scroll target for the current
     * mode. It starts the scroll at 0 so the easing glides from the top-left to the cursor.
     */
    private void layoutMap()
    {
        // The title button exists only on the location map, and updateWidgets checks for null
        // before placing it.
        if(isNonZero(paused ? 1 : 0))
            titleWidget = null;
        else
            titleWidget = new Button(StringDecryptor.decode(""), this,
                                      MapScreen.constantTable[3], null);
        int i = ScaledGraphics.getImageWidth(Config.edgeImage);
        // Centres the edge image in the screen minus a 20-pixel bottom band; for example a
        // 240-by-320 screen and a 200-by-200 image give originX 20 and originY 50.
        originX = (GameScreen.screenWidth - i) / MapScreen.constantTable[4];
        originY = (GameScreen.screenHeight - MapScreen.constantTable[5] - ScaledGraphics.getImageHeight(Config.edgeImage)) / MapScreen.constantTable[4];
        if(isNegative(originX))
            originX = MapScreen.constantTable[0];
        if(isNegative(originY))
            originY = MapScreen.constantTable[0];
        if(isNonZero(paused ? 1 : 0))
        {
            // In the overview the content is the edge image plus margins of 20 horizontally and 40
            // vertically.
            maxScrollX = (i + MapScreen.constantTable[5]) - GameScreen.screenWidth;
            maxScrollY = (ScaledGraphics.getImageHeight(Config.edgeImage) + MapScreen.constantTable[6]) - GameScreen.screenHeight;
            maxCameraX = i + MapScreen.constantTable[5];
            maxCameraY = i + MapScreen.constantTable[6];
            // The cursor limits are raised to at least the screen size, with 26 pixels held back
            // at the bottom.
            if(isLess(maxCameraY, GameScreen.screenHeight - MapScreen.constantTable[7]))
                maxCameraY = GameScreen.screenHeight - MapScreen.constantTable[7];
            if(isLess(maxCameraX, GameScreen.screenWidth))
                maxCameraX = GameScreen.screenWidth;
            // Starts the cursor on the player's dot, using the same divide-by-12 formula that
            // paint uses.
            cameraX = originX + Unit.getInstance().posX / MapScreen.constantTable[8];
            cameraY = originY + Unit.getInstance().posY / MapScreen.constantTable[8];
        } else
        {
            // The location map is 340 pixels square; for example a 240-by-320 screen allows 100
            // pixels of horizontal scroll and 20 of vertical.
            maxScrollX = MapScreen.constantTable[9] - GameScreen.screenWidth;
            maxScrollY = MapScreen.constantTable[9] - GameScreen.screenHeight;
            // Starts the cursor on the selected place's tile, offset the same way paint draws it.
            cameraX = tileXs[Config.selectedSlot] + mapOffsetX;
            cameraY = tileYs[Config.selectedSlot] + mapOffsetY;
            maxCameraX = MapScreen.constantTable[10] + mapOffsetX;
            maxCameraY = MapScreen.constantTable[11] + mapOffsetY;
        }
        // Both modes pull the upper cursor limits in by 10.
        maxCameraX -= MapScreen.constantTable[12];
        maxCameraY -= MapScreen.constantTable[12];
        if(isNegative(maxScrollX))
            maxScrollX = MapScreen.constantTable[0];
        if(isNegative(maxScrollY))
            maxScrollY = MapScreen.constantTable[0];
        // The scroll starts at 0 while the target points at the cursor, so the next updates ease
        // the view across to it.
        scrollY = MapScreen.constantTable[0];
        scrollX = MapScreen.constantTable[0];
        targetY = MapScreen.constantTable[0];
        targetX = MapScreen.constantTable[0];
        
        // Centres the cursor on the screen; the target is not clamped here, only the scroll is
        // clamped in updateWidgets.
        targetX = cameraX - GameScreen.halfWidth;
        targetY = cameraY - GameScreen.halfHeight;
    }

    /**
     * Scans all 193 tiles in order and keeps the first one within 9 pixels of the cursor on both
     * axes, after adding the centring offset. It returns -1 when none is that close. For example,
     * cursor x 160 matches a tile at x 152 when mapOffsetX is 0 and y is also close. A lower index
     * wins when tiles overlap, and tiles at (1, 1) can match too.
     */
    private static void findSelectedIndex()
    {
        selectedIndex = MapScreen.constantTable[36];
        for(int i = MapScreen.constantTable[0]; isLess(i, tileXs.length); i++)
            if(isLess(TrigMath.abs(cameraX - (tileXs[i] + mapOffsetX)), MapScreen.constantTable[12]) && isLess(TrigMath.abs(cameraY - (tileYs[i] + mapOffsetY)), MapScreen.constantTable[12]))
            {
                selectedIndex = i;
                break;
            }

    }


    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    /**
     * Boolean conditions are passed here as flag ? 1 : 0, so isNonZero means true and isZero means
     * false.
     */
    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isNotSame(Object obj, Object obj1)
    {
        return obj != obj1;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isGreater(int i, int j)
    {
        return i > j;
    }

    private static boolean isNotEqual(int i, int j)
    {
        return i != j;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }


    private static boolean isAtLeast(int i, int j)
    {
        return i >= j;
    }

    /**
     * Builds all static tables at class setup: the constant table first, then the x and y
     * coordinates of the 193 places. Each entry is written through an index that is itself read
     * from the constant table.
     */
    public static void cinitclone()
    {
        // Must run first, because every following line reads its indexes and values from
        // constantTable.
        initConstantTable();
        backgroundImage = null;

        mapOffsetX = MapScreen.constantTable[0];
        mapOffsetY = MapScreen.constantTable[0];
        // The array has constantTable[38] = 193 entries, one per place.
        int[] is = new int[MapScreen.constantTable[38]];
        // A worked trace of the indirection: index constantTable[0] = 0 receives constantTable[16]
        // = 1, so tileXs[0] is 1. Together with tileYs[0] = 1 below, place 0 sits at (1, 1) and
        // has no map position.
        is[MapScreen.constantTable[0]] = MapScreen.constantTable[16];
        is[MapScreen.constantTable[16]] = MapScreen.constantTable[39];
        is[MapScreen.constantTable[4]] = MapScreen.constantTable[40];
        is[MapScreen.constantTable[17]] = MapScreen.constantTable[41];
        is[MapScreen.constantTable[29]] = MapScreen.constantTable[42];
        is[MapScreen.constantTable[20]] = MapScreen.constantTable[43];
        is[MapScreen.constantTable[31]] = MapScreen.constantTable[44];
        is[MapScreen.constantTable[45]] = MapScreen.constantTable[46];
        is[MapScreen.constantTable[18]] = MapScreen.constantTable[39];
        is[MapScreen.constantTable[47]] = MapScreen.constantTable[48];
        is[MapScreen.constantTable[12]] = MapScreen.constantTable[49];
        is[MapScreen.constantTable[50]] = MapScreen.constantTable[51];
        is[MapScreen.constantTable[8]] = MapScreen.constantTable[52];
        is[MapScreen.constantTable[53]] = MapScreen.constantTable[54];
        is[MapScreen.constantTable[37]] = MapScreen.constantTable[55];
        is[MapScreen.constantTable[30]] = MapScreen.constantTable[56];
        is[MapScreen.constantTable[57]] = MapScreen.constantTable[58];
        is[MapScreen.constantTable[23]] = MapScreen.constantTable[59];
        is[MapScreen.constantTable[27]] = MapScreen.constantTable[60];
        is[MapScreen.constantTable[61]] = MapScreen.constantTable[62];
        is[MapScreen.constantTable[5]] = MapScreen.constantTable[63];
        is[MapScreen.constantTable[64]] = MapScreen.constantTable[65];
        is[MapScreen.constantTable[66]] = MapScreen.constantTable[67];
        is[MapScreen.constantTable[68]] = MapScreen.constantTable[69];
        is[MapScreen.constantTable[70]] = MapScreen.constantTable[71];
        is[MapScreen.constantTable[72]] = MapScreen.constantTable[73];
        is[MapScreen.constantTable[7]] = MapScreen.constantTable[74];
        is[MapScreen.constantTable[75]] = MapScreen.constantTable[76];
        is[MapScreen.constantTable[77]] = MapScreen.constantTable[46];
        is[MapScreen.constantTable[78]] = MapScreen.constantTable[79];
        is[MapScreen.constantTable[26]] = MapScreen.constantTable[80];
        is[MapScreen.constantTable[69]] = MapScreen.constantTable[81];
        is[MapScreen.constantTable[82]] = MapScreen.constantTable[83];
        is[MapScreen.constantTable[84]] = MapScreen.constantTable[85];
        is[MapScreen.constantTable[86]] = MapScreen.constantTable[60];
        is[MapScreen.constantTable[34]] = MapScreen.constantTable[11];
        is[MapScreen.constantTable[87]] = MapScreen.constantTable[88];
        is[MapScreen.constantTable[89]] = MapScreen.constantTable[90];
        is[MapScreen.constantTable[91]] = MapScreen.constantTable[92];
        is[MapScreen.constantTable[93]] = MapScreen.constantTable[94];
        is[MapScreen.constantTable[6]] = MapScreen.constantTable[95];
        is[MapScreen.constantTable[96]] = MapScreen.constantTable[97];
        is[MapScreen.constantTable[98]] = MapScreen.constantTable[99];
        is[MapScreen.constantTable[100]] = MapScreen.constantTable[101];
        is[MapScreen.constantTable[102]] = MapScreen.constantTable[103];
        is[MapScreen.constantTable[104]] = MapScreen.constantTable[105];
        is[MapScreen.constantTable[106]] = MapScreen.constantTable[86];
        is[MapScreen.constantTable[107]] = MapScreen.constantTable[108];
        is[MapScreen.constantTable[109]] = MapScreen.constantTable[6];
        is[MapScreen.constantTable[110]] = MapScreen.constantTable[111];
        is[MapScreen.constantTable[112]] = MapScreen.constantTable[67];
        is[MapScreen.constantTable[113]] = MapScreen.constantTable[114];
        is[MapScreen.constantTable[108]] = MapScreen.constantTable[115];
        is[MapScreen.constantTable[116]] = MapScreen.constantTable[117];
        is[MapScreen.constantTable[118]] =  MapScreen.constantTable[119];
        is[MapScreen.constantTable[73]] = MapScreen.constantTable[120];
        is[MapScreen.constantTable[121]] = MapScreen.constantTable[16];
        is[MapScreen.constantTable[122]] = MapScreen.constantTable[123];
        is[MapScreen.constantTable[124]] = MapScreen.constantTable[125];
        is[MapScreen.constantTable[67]] = MapScreen.constantTable[126];
        is[MapScreen.constantTable[127]] = MapScreen.constantTable[128];
        is[MapScreen.constantTable[129]] =  MapScreen.constantTable[130];
        is[MapScreen.constantTable[94]] = MapScreen.constantTable[131];
        is[MapScreen.constantTable[132]] = MapScreen.constantTable[68];
        is[MapScreen.constantTable[133]] = MapScreen.constantTable[63];
        is[MapScreen.constantTable[134]] = MapScreen.constantTable[135];
        is[MapScreen.constantTable[136]] =  MapScreen.constantTable[137];
        is[MapScreen.constantTable[138]] = MapScreen.constantTable[139];
        is[MapScreen.constantTable[140]] = MapScreen.constantTable[54];
        is[MapScreen.constantTable[141]] =  MapScreen.constantTable[5];
        is[MapScreen.constantTable[142]] =  MapScreen.constantTable[106];
        is[MapScreen.constantTable[131]] =  MapScreen.constantTable[142];
        is[MapScreen.constantTable[143]] =  MapScreen.constantTable[111];
        is[MapScreen.constantTable[144]] =  MapScreen.constantTable[4];
        // The indexes from here run from 74 to 192, and every one of these lines stores 1. The
        // tileYs block below does the same, so those places sit at (1, 1).
        is[MapScreen.constantTable[145]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[146]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[147]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[148]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[111]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[149]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[150]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[74]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[114]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[151]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[152]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[153]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[154]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[155]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[35]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[156]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[65]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[157]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[95]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[158]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[159]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[160]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[161]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[162]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[163]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[99]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[24]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[164]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[165]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[166]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[167]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[168]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[169]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[170]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[171]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[172]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[173]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[76]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[174]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[175]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[115]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[176]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[63]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[97]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[177]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[178]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[179]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[180]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[181]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[182]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[183]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[44]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[135]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[184]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[185]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[186]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[187]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[188]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[189]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[190]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[101]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[191]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[192]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[193]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[194]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[195]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[40]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[196]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[120]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[197]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[198]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[199]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[200]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[128]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[46]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[201]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[202]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[203]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[204]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[205]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[103]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[206]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[39]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[207]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[119]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[208]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[33]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[209]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[210]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[211]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[212]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[213]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[214]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[215]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[216]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[217]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[218]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[219]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[220]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[48]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[41]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[105]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[221]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[222]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[223]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[117]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[224]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[225]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[226]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[227]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[228]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[229]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[230]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[79]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[231]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[232]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[233]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[234]] =  MapScreen.constantTable[16];
        is[MapScreen.constantTable[235]] =  MapScreen.constantTable[16];
        // The array is published only after it is filled, so readers never see a half-built table.
        tileXs = is;
        // The y values are filled using the same index sequence as tileXs.
        int[] js = new int[MapScreen.constantTable[38]];
        js[MapScreen.constantTable[0]] = MapScreen.constantTable[16];
        js[MapScreen.constantTable[16]] = MapScreen.constantTable[140];
        js[MapScreen.constantTable[4]] = MapScreen.constantTable[146];
        js[MapScreen.constantTable[17]] =  MapScreen.constantTable[35];
        js[MapScreen.constantTable[29]] =  MapScreen.constantTable[150];
        js[MapScreen.constantTable[20]] =  MapScreen.constantTable[170];
        js[MapScreen.constantTable[31]] =  MapScreen.constantTable[155];
        js[MapScreen.constantTable[45]] =  MapScreen.constantTable[115];
        js[MapScreen.constantTable[18]] =  MapScreen.constantTable[192];
        js[MapScreen.constantTable[47]] =  MapScreen.constantTable[33];
        js[MapScreen.constantTable[12]] =  MapScreen.constantTable[216];
        js[MapScreen.constantTable[50]] =  MapScreen.constantTable[42];
        js[MapScreen.constantTable[8]] =  MapScreen.constantTable[236];
        js[MapScreen.constantTable[53]] =  MapScreen.constantTable[80];
        js[MapScreen.constantTable[37]] =  MapScreen.constantTable[237];
        js[MapScreen.constantTable[30]] =  MapScreen.constantTable[238];
        js[MapScreen.constantTable[57]] =  MapScreen.constantTable[239];
        js[MapScreen.constantTable[23]] =  MapScreen.constantTable[240];
        js[MapScreen.constantTable[27]] =  MapScreen.constantTable[241];
        js[MapScreen.constantTable[61]] =  MapScreen.constantTable[242];
        js[MapScreen.constantTable[5]] =  MapScreen.constantTable[76];
        js[MapScreen.constantTable[64]] =  MapScreen.constantTable[114];
        js[MapScreen.constantTable[66]] =  MapScreen.constantTable[149];
        js[MapScreen.constantTable[68]] =  MapScreen.constantTable[67];
        js[MapScreen.constantTable[70]] =  MapScreen.constantTable[216];
        js[MapScreen.constantTable[72]] =  MapScreen.constantTable[84];
        js[MapScreen.constantTable[7]] =  MapScreen.constantTable[77];
        js[MapScreen.constantTable[75]] =  MapScreen.constantTable[86];
        js[MapScreen.constantTable[77]] =  MapScreen.constantTable[104];
        js[MapScreen.constantTable[78]] =  MapScreen.constantTable[5];
        js[MapScreen.constantTable[26]] =  MapScreen.constantTable[118];
        js[MapScreen.constantTable[69]] =  MapScreen.constantTable[102];
        js[MapScreen.constantTable[82]] =  MapScreen.constantTable[61];
        js[MapScreen.constantTable[84]] =  MapScreen.constantTable[6];
        js[MapScreen.constantTable[86]] =  MapScreen.constantTable[127];
        js[MapScreen.constantTable[34]] =  MapScreen.constantTable[24];
        js[MapScreen.constantTable[87]] =  MapScreen.constantTable[105];
        js[MapScreen.constantTable[89]] =  MapScreen.constantTable[213];
        js[MapScreen.constantTable[91]] =  MapScreen.constantTable[101];
        js[MapScreen.constantTable[93]] =  MapScreen.constantTable[225];
        js[MapScreen.constantTable[6]] =  MapScreen.constantTable[49];
        js[MapScreen.constantTable[96]] =  MapScreen.constantTable[243];
        js[MapScreen.constantTable[98]] =  MapScreen.constantTable[244];
        js[MapScreen.constantTable[100]] =  MapScreen.constantTable[245];
        js[MapScreen.constantTable[102]] =  MapScreen.constantTable[80];
        js[MapScreen.constantTable[104]] =  MapScreen.constantTable[244];
        js[MapScreen.constantTable[106]] =  MapScreen.constantTable[43];
        js[MapScreen.constantTable[107]] =  MapScreen.constantTable[246];
        js[MapScreen.constantTable[109]] =  MapScreen.constantTable[247];
        js[MapScreen.constantTable[110]] =  MapScreen.constantTable[248];
        js[MapScreen.constantTable[112]] =  MapScreen.constantTable[249];
        js[MapScreen.constantTable[113]] =  MapScreen.constantTable[250];
        js[MapScreen.constantTable[108]] =  MapScreen.constantTable[251];
        js[MapScreen.constantTable[116]] =  MapScreen.constantTable[252];
        js[MapScreen.constantTable[118]] =  MapScreen.constantTable[71];
        js[MapScreen.constantTable[73]] =  MapScreen.constantTable[248];
        js[MapScreen.constantTable[121]] =  MapScreen.constantTable[4];
        js[MapScreen.constantTable[122]] =  MapScreen.constantTable[253];
        js[MapScreen.constantTable[124]] =  MapScreen.constantTable[254];
        js[MapScreen.constantTable[67]] =  MapScreen.constantTable[195];
        js[MapScreen.constantTable[127]] =  MapScreen.constantTable[57];
        js[MapScreen.constantTable[129]] =  MapScreen.constantTable[27];
        js[MapScreen.constantTable[94]] =  MapScreen.constantTable[243];
        js[MapScreen.constantTable[132]] =  MapScreen.constantTable[255];
        js[MapScreen.constantTable[133]] =  MapScreen.constantTable[256];
        js[MapScreen.constantTable[134]] =  MapScreen.constantTable[230];
        js[MapScreen.constantTable[136]] =  MapScreen.constantTable[179];
        js[MapScreen.constantTable[138]] =  MapScreen.constantTable[178];
        js[MapScreen.constantTable[140]] =  MapScreen.constantTable[191];
        js[MapScreen.constantTable[141]] =  MapScreen.constantTable[170];
        js[MapScreen.constantTable[142]] =  MapScreen.constantTable[44];
        js[MapScreen.constantTable[131]] =  MapScreen.constantTable[135];
        js[MapScreen.constantTable[143]] =  MapScreen.constantTable[46];
        js[MapScreen.constantTable[144]] =  MapScreen.constantTable[17];
        js[MapScreen.constantTable[145]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[146]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[147]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[148]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[111]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[149]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[150]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[74]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[114]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[151]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[152]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[153]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[154]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[155]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[35]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[156]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[65]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[157]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[95]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[158]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[159]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[160]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[161]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[162]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[163]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[99]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[24]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[164]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[165]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[166]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[167]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[168]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[169]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[170]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[171]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[172]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[173]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[76]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[174]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[175]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[115]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[176]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[63]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[97]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[177]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[178]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[179]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[180]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[181]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[182]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[183]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[44]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[135]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[184]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[185]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[186]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[187]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[188]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[189]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[190]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[101]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[191]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[192]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[193]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[194]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[195]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[40]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[196]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[120]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[197]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[198]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[199]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[200]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[128]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[46]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[201]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[202]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[203]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[204]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[205]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[103]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[206]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[39]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[207]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[119]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[208]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[33]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[209]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[210]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[211]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[212]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[213]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[214]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[215]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[216]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[217]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[218]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[219]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[220]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[48]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[41]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[105]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[221]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[222]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[223]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[117]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[224]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[225]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[226]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[227]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[228]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[229]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[230]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[79]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[231]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[232]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[233]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[234]] =  MapScreen.constantTable[16];
        js[MapScreen.constantTable[235]] =  MapScreen.constantTable[16];
        tileYs = js;
    }

    /**
     * Allocates and fills the 257 constants that every other member reads by index. Many values
     * serve more than one purpose, so changing one entry changes every use of it.
     */
    private static void initConstantTable()
    {
        MapScreen.constantTable = new int[257];
        MapScreen.constantTable[0] = 0;
        // These three values are the button ids that the constructor and activate assign and that
        // notify switches on.
        MapScreen.constantTable[1] = 1000;
        MapScreen.constantTable[2] = 1001;
        MapScreen.constantTable[3] = 14004;
        // The value 2 is used for halving, as a key index, as the 2-pixel ring offset and as a
        // label anchor.
        MapScreen.constantTable[4] = 2;
        MapScreen.constantTable[5] = 20;
        MapScreen.constantTable[6] = 40;
        MapScreen.constantTable[7] = 26;
        // The value 12 is the divisor from world position to overview pixels.
        MapScreen.constantTable[8] = 12;
        MapScreen.constantTable[9] = 340;
        MapScreen.constantTable[10] = 330;
        MapScreen.constantTable[11] = 310;
        // The value 10 is the drawing margin, the blink period, the selection radius and the
        // cursor edge inset.
        MapScreen.constantTable[12] = 10;
        MapScreen.constantTable[13] = 0xaaaaaa;
        MapScreen.constantTable[14] = 0xff0000;
        MapScreen.constantTable[15] = 0xffff00;
        // The value 1 serves as true, as the loop step, as the one-pixel dot offset and as the
        // unmapped-place coordinate, so changing it would affect all of these.
        MapScreen.constantTable[16] = 1;
        MapScreen.constantTable[17] = 3;
        MapScreen.constantTable[18] = 8;
        MapScreen.constantTable[19] = 0xffffff;
        MapScreen.constantTable[20] = 5;
        MapScreen.constantTable[21] = 0x00ff00;
        MapScreen.constantTable[22] = 0x0000ff;
        MapScreen.constantTable[23] = 17;
        MapScreen.constantTable[24] = 100;
        MapScreen.constantTable[25] = 200;
        MapScreen.constantTable[26] = 30;
        MapScreen.constantTable[27] = 18;
        MapScreen.constantTable[28] = 10000;
        // The value 4 is both the key step in pixels and the shift that turns sixteenths into
        // whole pixels.
        MapScreen.constantTable[29] = 4;
        // The value 15 is the mask that keeps the sixteenths remainder in the velocity.
        MapScreen.constantTable[30] = 15;
        MapScreen.constantTable[31] = 6;
        MapScreen.constantTable[32] = 320;
        MapScreen.constantTable[33] = 160;
        MapScreen.constantTable[34] = 35;
        MapScreen.constantTable[35] = 88;
        // The value -1 is the "nothing under the cursor" result of findSelectedIndex.
        MapScreen.constantTable[36] = -1;
        MapScreen.constantTable[37] = 14;
        // The value 193 is the length of tileXs and tileYs.
        MapScreen.constantTable[38] = 193;
        MapScreen.constantTable[39] = 156;
        MapScreen.constantTable[40] = 140;
        MapScreen.constantTable[41] = 174;
        MapScreen.constantTable[42] = 196;
        MapScreen.constantTable[43] = 195;
        MapScreen.constantTable[44] = 125;
        MapScreen.constantTable[45] = 7;
        MapScreen.constantTable[46] = 148;
        MapScreen.constantTable[47] = 9;
        MapScreen.constantTable[48] = 173;
        MapScreen.constantTable[49] = 199;
        MapScreen.constantTable[50] = 11;
        MapScreen.constantTable[51] = 203;
        MapScreen.constantTable[52] = 222;
        MapScreen.constantTable[53] = 13;
        MapScreen.constantTable[54] = 264;
        MapScreen.constantTable[55] = 283;
        MapScreen.constantTable[56] = 277;
        MapScreen.constantTable[57] = 16;
        MapScreen.constantTable[58] = 298;
        MapScreen.constantTable[59] = 307;
        MapScreen.constantTable[60] = 311;
        MapScreen.constantTable[61] = 19;
        MapScreen.constantTable[62] = 315;
        MapScreen.constantTable[63] = 116;
        MapScreen.constantTable[64] = 21;
        MapScreen.constantTable[65] = 90;
        MapScreen.constantTable[66] = 22;
        MapScreen.constantTable[67] = 59;
        MapScreen.constantTable[68] = 23;
        MapScreen.constantTable[69] = 31;
        MapScreen.constantTable[70] = 24;
        MapScreen.constantTable[71] = 252;
        MapScreen.constantTable[72] = 25;
        MapScreen.constantTable[73] = 55;
        MapScreen.constantTable[74] = 81;
        MapScreen.constantTable[75] = 27;
        MapScreen.constantTable[76] = 111;
        MapScreen.constantTable[77] = 28;
        MapScreen.constantTable[78] = 29;
        MapScreen.constantTable[79] = 187;
        MapScreen.constantTable[80] = 219;
        MapScreen.constantTable[81] = 253;
        MapScreen.constantTable[82] = 32;
        MapScreen.constantTable[83] = 278;
        MapScreen.constantTable[84] = 33;
        MapScreen.constantTable[85] = 304;
        MapScreen.constantTable[86] = 34;
        MapScreen.constantTable[87] = 36;
        MapScreen.constantTable[88] = 284;
        MapScreen.constantTable[89] = 37;
        MapScreen.constantTable[90] = 309;
        MapScreen.constantTable[91] = 38;
        MapScreen.constantTable[92] = 294;
        MapScreen.constantTable[93] = 39;
        MapScreen.constantTable[94] = 62;
        MapScreen.constantTable[95] = 92;
        MapScreen.constantTable[96] = 41;
        MapScreen.constantTable[97] = 117;
        MapScreen.constantTable[98] = 42;
        MapScreen.constantTable[99] = 99;
        MapScreen.constantTable[100] = 43;
        MapScreen.constantTable[101] = 134;
        MapScreen.constantTable[102] = 44;
        MapScreen.constantTable[103] = 154;
        MapScreen.constantTable[104] = 45;
        MapScreen.constantTable[105] = 175;
        MapScreen.constantTable[106] = 46;
        MapScreen.constantTable[107] = 47;
        MapScreen.constantTable[108] = 52;
        MapScreen.constantTable[109] = 48;
        MapScreen.constantTable[110] = 49;
        MapScreen.constantTable[111] = 78;
        MapScreen.constantTable[112] = 50;
        MapScreen.constantTable[113] = 51;
        MapScreen.constantTable[114] = 82;
        MapScreen.constantTable[115] = 114;
        MapScreen.constantTable[116] = 53;
        MapScreen.constantTable[117] = 179;
        MapScreen.constantTable[118] = 54;
        MapScreen.constantTable[119] = 158;
        MapScreen.constantTable[120] = 142;
        MapScreen.constantTable[121] = 56;
        MapScreen.constantTable[122] = 57;
        MapScreen.constantTable[123] = 215;
        MapScreen.constantTable[124] = 58;
        MapScreen.constantTable[125] = 291;
        MapScreen.constantTable[126] = 242;
        MapScreen.constantTable[127] = 60;
        MapScreen.constantTable[128] = 147;
        MapScreen.constantTable[129] = 61;
        MapScreen.constantTable[130] = 301;
        MapScreen.constantTable[131] = 71;
        MapScreen.constantTable[132] = 63;
        MapScreen.constantTable[133] = 64;
        MapScreen.constantTable[134] = 65;
        MapScreen.constantTable[135] = 126;
        MapScreen.constantTable[136] = 66;
        MapScreen.constantTable[137] = 305;
        MapScreen.constantTable[138] = 67;
        MapScreen.constantTable[139] = 286;
        MapScreen.constantTable[140] = 68;
        MapScreen.constantTable[141] = 69;
        MapScreen.constantTable[142] = 70;
        MapScreen.constantTable[143] = 72;
        MapScreen.constantTable[144] = 73;
        MapScreen.constantTable[145] = 74;
        MapScreen.constantTable[146] = 75;
        MapScreen.constantTable[147] = 76;
        MapScreen.constantTable[148] = 77;
        MapScreen.constantTable[149] = 79;
        MapScreen.constantTable[150] = 80;
        MapScreen.constantTable[151] = 83;
        MapScreen.constantTable[152] = 84;
        MapScreen.constantTable[153] = 85;
        MapScreen.constantTable[154] = 86;
        MapScreen.constantTable[155] = 87;
        MapScreen.constantTable[156] = 89;
        MapScreen.constantTable[157] = 91;
        MapScreen.constantTable[158] = 93;
        MapScreen.constantTable[159] = 94;
        MapScreen.constantTable[160] = 95;
        MapScreen.constantTable[161] = 96;
        MapScreen.constantTable[162] = 97;
        MapScreen.constantTable[163] = 98;
        MapScreen.constantTable[164] = 101;
        MapScreen.constantTable[165] = 102;
        MapScreen.constantTable[166] = 103;
        MapScreen.constantTable[167] = 104;
        MapScreen.constantTable[168] = 105;
        MapScreen.constantTable[169] = 106;
        MapScreen.constantTable[170] = 107;
        MapScreen.constantTable[171] = 108;
        MapScreen.constantTable[172] = 109;
        MapScreen.constantTable[173] = 110;
        MapScreen.constantTable[174] = 112;
        MapScreen.constantTable[175] = 113;
        MapScreen.constantTable[176] = 115;
        MapScreen.constantTable[177] = 118;
        MapScreen.constantTable[178] = 119;
        MapScreen.constantTable[179] = 120;
        MapScreen.constantTable[180] = 121;
        MapScreen.constantTable[181] = 122;
        MapScreen.constantTable[182] = 123;
        MapScreen.constantTable[183] = 124;
        MapScreen.constantTable[184] = 127;
        MapScreen.constantTable[185] = 128;
        MapScreen.constantTable[186] = 129;
        MapScreen.constantTable[187] = 130;
        MapScreen.constantTable[188] = 131;
        MapScreen.constantTable[189] = 132;
        MapScreen.constantTable[190] = 133;
        MapScreen.constantTable[191] = 135;
        MapScreen.constantTable[192] = 136;
        MapScreen.constantTable[193] = 137;
        MapScreen.constantTable[194] = 138;
        MapScreen.constantTable[195] = 139;
        MapScreen.constantTable[196] = 141;
        MapScreen.constantTable[197] = 143;
        MapScreen.constantTable[198] = 144;
        MapScreen.constantTable[199] = 145;
        MapScreen.constantTable[200] = 146;
        MapScreen.constantTable[201] = 149;
        MapScreen.constantTable[202] = 150;
        MapScreen.constantTable[203] = 151;
        MapScreen.constantTable[204] = 152;
        MapScreen.constantTable[205] = 153;
        MapScreen.constantTable[206] = 155;
        MapScreen.constantTable[207] = 157;
        MapScreen.constantTable[208] = 159;
        MapScreen.constantTable[209] = 161;
        MapScreen.constantTable[210] = 162;
        MapScreen.constantTable[211] = 163;
        MapScreen.constantTable[212] = 164;
        MapScreen.constantTable[213] = 165;
        MapScreen.constantTable[214] = 166;
        MapScreen.constantTable[215] = 167;
        MapScreen.constantTable[216] = 168;
        MapScreen.constantTable[217] = 169;
        MapScreen.constantTable[218] = 170;
        MapScreen.constantTable[219] = 171;
        MapScreen.constantTable[220] = 172;
        MapScreen.constantTable[221] = 176;
        MapScreen.constantTable[222] = 177;
        MapScreen.constantTable[223] = 178;
        MapScreen.constantTable[224] = 180;
        MapScreen.constantTable[225] = 181;
        MapScreen.constantTable[226] = 182;
        MapScreen.constantTable[227] = 183;
        MapScreen.constantTable[228] = 184;
        MapScreen.constantTable[229] = 185;
        MapScreen.constantTable[230] = 186;
        MapScreen.constantTable[231] = 188;
        MapScreen.constantTable[232] = 189;
        MapScreen.constantTable[233] = 190;
        MapScreen.constantTable[234] = 191;
        MapScreen.constantTable[235] = 192;
        MapScreen.constantTable[236] = 216;
        MapScreen.constantTable[237] = 248;
        MapScreen.constantTable[238] = 265;
        MapScreen.constantTable[239] = 276;
        MapScreen.constantTable[240] = 260;
        MapScreen.constantTable[241] = 232;
        MapScreen.constantTable[242] = 204;
        MapScreen.constantTable[243] = 208;
        MapScreen.constantTable[244] = 221;
        MapScreen.constantTable[245] = 220;
        MapScreen.constantTable[246] = 217;
        MapScreen.constantTable[247] = 246;
        MapScreen.constantTable[248] = 244;
        MapScreen.constantTable[249] = 250;
        MapScreen.constantTable[250] = 263;
        MapScreen.constantTable[251] = 262;
        MapScreen.constantTable[252] = 241;
        MapScreen.constantTable[253] = 240;
        MapScreen.constantTable[254] = 197;
        MapScreen.constantTable[255] = 223;
        MapScreen.constantTable[256] = 239;
    }

    /**
     * Does nothing; the static state stays as it is.
     */
    public static void clears()
    {
    }

}
