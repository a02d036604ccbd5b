/*
 * Draws a scrollable map screen in two modes: a local area map with dots for monsters, party
 * members, NPCs, zones and the player, and a world map with a spinner, name labels and quest
 * markers placed from fixed coordinate tables. Each tick, onUpdate moves a cursor by keypad or
 * tap, eases the scroll offset toward a target that centres the cursor, and re-finds the location
 * under the cursor; paint then draws everything at the current scroll. Most state is static and is
 * shared through the instance kept by getInstance. layout must run after show and after each mode
 * change, so that scroll limits, cursor bounds and map origin match the mode. show frees font
 * images and sprites and loads the map images, and unload restores them.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class MapScreen extends GameView implements EventSink {
    /**
     * Screen offset of the local map image, centred by layout and clamped at 0.
     */
    private int localMapX;
    private static int worldMapHeight;
    private static int cursorX;
    /**
     * Index into the location tables of the location under the cursor, or -1 when none is within
     * range.
     */
    private static int hoveredLocation;
    private static int maxScrollY;
    private static Image cursorImage;
    /**
     * World-map x per location index, read in step with locationY.
     */
    private static int[] locationX;
    private static MapScreen instance;
    private static int worldMapY;
    private static Image markerImage;
    /**
     * Scroll offset that onUpdate eases scrollX toward; set from the cursor minus half the screen,
     * so it can lie outside the scroll range.
     */
    private static int targetScrollX;
    private int dragLastX;
    private static int targetScrollY;
    private static int scrollX;
    private int cursorMaxX;
    /**
     * Carries the sixteenths of scroll movement left over between ticks, always 0 to 15 after a
     * tick.
     */
    private static int scrollYFraction;
    private static int cursorY;
    private static int maxScrollX;
    private int cursorMaxY;
    private static int tickCounter;
    private static Image worldMapImage;
    private static int scrollXFraction;
    private static int[] locationY;
    private int dragLastY;
    /**
     * Refreshed from the session every tick; a negative value means no target.
     */
    private static int targetLocation;
    private boolean dragging = false;
    private static int scrollY;
    private static int scrollYStep;
    private boolean localMode;
    private int localMapY;
    private static int scrollXStep;
    private static int worldMapX;
    private static int worldMapWidth;

    static {
        Static.regClass(22);
        cinitclone();
    }

    /**
     * markerShown records whether any NPC or target marker was drawn; it decides the legend at
     * top-left and hides the area name.
     */
    public final void paint(ScaledGraphics g) {
        boolean markerShown = false;
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        // The 10 px margin and the negative scroll add together, so map content below is drawn in
        // map coordinates.
        g.translate(10, 10);
        g.translate(-scrollX, -scrollY);
        int markerY;
        if (localMode) {
            g.drawImage(Settings.mapImage, localMapX, localMapY, 0);
            // monsters, coloured by their level relative to the player
            for (int i = 0; i < Session2.actors.size(); i++) {
                Actor monster = (Actor) Session2.actors.elementAt(i);
                // World positions shrink by 12 to map pixels, e.g. posX 600 lands 50 px into the
                // map image.
                int markerX = monster.posX / 12;
                markerY = monster.posY / 12;
                // With the player at level 10, level 7 is grey, 13 is red and 8 to 12 are yellow.
                if (monster.level < Player.getInstance().level - 2) {
                    g.setColor(0xaaaaaa);
                } else if (monster.level > Player.getInstance().level + 2) {
                    g.setColor(0xff0000);
                } else {
                    g.setColor(0xffff00);
                }
                g.fillRect(localMapX + markerX - 1, localMapY + markerY - 1, 3, 3);
            }
            for (int i = 0; i < Session.partyMembers.size(); i++) {
                PartyMember member = (PartyMember) Session.partyMembers.elementAt(i);
                // Skips entries with no player and the local player, who is drawn last on top of
                // the other markers.
                if (member.player != null && member.player != Player.getInstance()) {
                    int markerX = member.player.posX / 12;
                    markerY = member.player.posY / 12;
                    // frameCounter % 10 < 8 shows the dot on 8 of every 10 frames, giving a blink.
                    if (GameCanvas.frameCounter % 10 < 8) {
                        g.setColor(0xffffff);
                        g.fillRect(localMapX + markerX - 2, localMapY + markerY - 2, 5, 5);
                        g.setColor(0xff00);
                        g.fillRect(localMapX + markerX - 1, localMapY + markerY - 1, 3, 3);
                    }
                }
            }
            Session.getInstance().refresh();
            for (int i = 0; i < Session.npcs.size(); i++) {
                Player npc = (Creature) Session.npcs.elementAt(i);
                int markerX = npc.posX / 12;
                markerY = npc.posY / 12;
                g.setColor(0xffffff);
                g.fillRect(localMapX + markerX - 2, localMapY + markerY - 2, 5, 5);
                g.setColor(0xff00);
                g.fillRect(localMapX + markerX - 1, localMapY + markerY - 1, 3, 3);
                // Each NPC drawn sets markerShown, which later brings up the legend and suppresses
                // the area name.
                g.drawImage(MapScreen.markerImage, localMapX + markerX, localMapY + markerY, Anchors.CENTER);
                markerShown = true;
            }
            for (int i = 0; i < Settings.zones.size(); i = (byte) (i + 1)) {
                Zone zone = (Zone) Settings.zones.elementAt(i);
                // Zones are marked at the centre of their rectangle, e.g. x1 120 and x2 360 give
                // 240 / 12 = 20.
                int markerX = (zone.x1 + zone.x2) / 2 / 12;
                markerY = (zone.y1 + zone.y2) / 2 / 12;
                if (GameCanvas.frameCounter % 10 < 8) {
                    g.setColor(0);
                    g.fillRect(localMapX + markerX - 2, localMapY + markerY - 2, 5, 5);
                    g.setColor(0xffffff);
                    g.fillRect(localMapX + markerX - 1, localMapY + markerY - 1, 3, 3);
                }
            }
            // The white square is always drawn; the blue centre shows only when frameCounter % 10
            // is 6 to 9, so it blinks on 4 of every 10 frames.
            int playerX = Player.getInstance().posX / 12;
            markerY = Player.getInstance().posY / 12;
            g.setColor(0xffffff);
            g.fillRect(localMapX + playerX - 2, localMapY + markerY - 2, 5, 5);
            if (GameCanvas.frameCounter % 10 > 5) {
                g.setColor(255);
                g.fillRect(localMapX + playerX - 1, localMapY + markerY - 1, 3, 3);
            }
            // The cursor image is drawn 2 px left of the cursor point.
            g.drawImage(cursorImage, cursorX - 2, cursorY, 0);
            super.paint(g);
            if (!markerShown) {
                BitmapFont.titleFont.drawString(g, Settings.areaName, 10, GameCanvas.screenHeight - 17, 0);
            }
        } else {
            // On each axis where the screen is larger than the image, the image is centred;
            // otherwise it is pinned at 0 and scrolls with the translation.
            if (GameCanvas.screenWidth > worldMapWidth && GameCanvas.screenHeight > worldMapHeight) {
                g.drawImage(worldMapImage, GameCanvas.halfWidth, GameCanvas.halfHeight, Anchors.CENTER);
            } else if (GameCanvas.screenWidth > worldMapWidth) {
                g.drawImage(worldMapImage, GameCanvas.halfWidth, 0, Anchors.TOP_CENTER);
            } else if (GameCanvas.screenHeight > worldMapHeight) {
                g.drawImage(worldMapImage, 0, GameCanvas.halfHeight, Anchors.LEFT_CENTER);
            } else {
                g.drawImage(worldMapImage, 0, 0, 0);
            }
            // Location markers are drawn only when currentLocation is a valid index into
            // locationNames.
            if (Settings.currentLocation < Settings.locationNames.length && Settings.currentLocation >= 0) {
                int currentAlign = 0;
                // a location at (1, 1) has no place on the world map
                if (locationX[Settings.currentLocation] != 1 || locationY[Settings.currentLocation] != 1) {
                    int align;
                    // Alignment comes from the third of the map the x falls in: below 100 gives 0,
                    // above 200 gives 1, otherwise 2 (e.g. x 156 gives 2).
                    if (locationX[Settings.currentLocation] < 100) {
                        align = 0;
                    } else if (locationX[Settings.currentLocation] > 200) {
                        align = 1;
                    } else {
                        align = 2;
                    }
                    currentAlign = align;
                    GameCanvas.drawSpinner(locationX[Settings.currentLocation] + worldMapX,
                            locationY[Settings.currentLocation] + worldMapY, g);
                }
                int labelY = 0;
                // A set target gets its name 20 px above its marker; labelY keeps the label height
                // in map coordinates for the overlap check below.
                if (targetLocation >= 0) {
                    int align;
                    if (locationX[targetLocation] < 100) {
                        align = 0;
                    } else if (locationX[targetLocation] > 200) {
                        align = 1;
                    } else {
                        align = 2;
                    }
                    int targetAlign = align;
                    BitmapFont.titleFont.drawShadowedString(g, Settings.locationNames[targetLocation],
                            locationX[targetLocation] + worldMapX, locationY[targetLocation] + worldMapY - 20,
                            targetAlign, BitmapFont.menuFont);
                    g.drawImage(MapScreen.markerImage, locationX[targetLocation] + worldMapX,
                            locationY[targetLocation] + worldMapY, 3);
                    markerShown = true;
                    labelY = locationY[targetLocation] - 20;
                } else if (locationX[Settings.currentLocation] != 1 || locationY[Settings.currentLocation] != 1) {
                    labelY = locationY[Settings.currentLocation] - 20;
                    BitmapFont.captionFont.drawShadowedString(g, Settings.locationNames[Settings.currentLocation],
                            locationX[Settings.currentLocation] + worldMapX,
                            locationY[Settings.currentLocation] + worldMapY - 20, currentAlign, BitmapFont.menuFont);
                }
                for (int i = 0; i < Player.getInstance().quests.size(); i++) {
                    Quest quest = (Quest) Player.getInstance().quests.elementAt(i);
                    // Quest indices outside the tables, including negative ones, get no marker.
                    if (quest.locationIndex >= 0 && quest.locationIndex < locationX.length) {
                        g.drawImage(MapScreen.markerImage, locationX[quest.locationIndex] + worldMapX,
                                locationY[quest.locationIndex] + worldMapY, 3);
                    }
                }
                // The hovered name is drawn only when it differs from the label already shown,
                // which is the target if there is one, else the current location.
                if (hoveredLocation >= 0
                        && (targetLocation < 0 && Settings.currentLocation != hoveredLocation
                                || targetLocation >= 0 && hoveredLocation != targetLocation)) {
                    int align;
                    if (locationX[hoveredLocation] < 100) {
                        align = 0;
                    } else if (locationX[hoveredLocation] > 200) {
                        align = 1;
                    } else {
                        align = 2;
                    }
                    int hoveredAlign = align;
                    int hoveredX = locationX[hoveredLocation];
                    // keep the hovered label clear of the other label
                    if ((markerY = locationY[hoveredLocation] - 20) > labelY && markerY - labelY < 30) {
                        markerY += 40;
                    }
                    if (markerY < labelY && labelY - markerY < 20) {
                        markerY -= 5;
                    }
                    BitmapFont.captionFont.drawShadowedString(g, Settings.locationNames[hoveredLocation],
                            hoveredX + worldMapX, markerY + worldMapY, hoveredAlign, BitmapFont.menuFont);
                }
            }
            g.drawImage(cursorImage, cursorX - 2, cursorY, 0);
            // Undoes both translations so the soft-key widgets drawn by super.paint sit in screen
            // coordinates.
            g.translate(-g.getOffsetX(), -g.getOffsetY());
            super.paint(g);
        }
        // A positive hovered index is written at top-left, at y 18 when the legend row is shown
        // and at y 5 otherwise.
        if (hoveredLocation > 0) {
            int labelY;
            if (markerShown) {
                labelY = 18;
            } else {
                labelY = 5;
            }
            int textY = labelY;
            BitmapFont.captionFont.drawShadowedString(g,
                    new StringBuffer().append(StringDecoder.decode("")).append(hoveredLocation).toString(), 5, textY,
                    0, BitmapFont.menuFont);
        }
        if (markerShown) {
            // Legend row: the marker image at (10, 10) followed by its label.
            g.drawImage(MapScreen.markerImage, 10, 10, Anchors.CENTER);
            BitmapFont.titleFont.drawString(g, Keys.mapLegendLabel, 20, 5, 0);
        }
    }

    public final void onUpdate() {
        super.onUpdate();
        // Wraps the counter to 0 once it passes 10000.
        if ((tickCounter += 1) > 10000) {
            tickCounter = 0;
        }
        // eases the view towards the target scroll position in 1/16 steps
        if (scrollX != targetScrollX || scrollY != targetScrollY) {
            // The gap is doubled and added to the fraction, and the scroll moves by whole
            // sixteenths, about 1/8 of the gap per tick: a gap of 80 gives 160, so the scroll
            // moves 10 and the fraction is 0; a gap of 70 then gives 140, a move of 8, and 12 is
            // kept.
            scrollXStep = targetScrollX - scrollX << 1;
            scrollYStep = targetScrollY - scrollY << 1;
            scrollXFraction += scrollXStep;
            scrollX += scrollXFraction >> 4;
            scrollXFraction &= 15;
            scrollYFraction += scrollYStep;
            scrollY += scrollYFraction >> 4;
            scrollYFraction &= 15;
            // Clamps the eased scroll to the range layout computed.
            if (scrollX < 0) {
                scrollX = 0;
            }
            if (scrollX > maxScrollX) {
                scrollX = maxScrollX;
            }
            if (scrollY < 0) {
                scrollY = 0;
            }
            if (scrollY > maxScrollY) {
                scrollY = maxScrollY;
            }
        }
        boolean moved = false;
        // keypad 2, 8, 4 and 6 move the cursor
        if (GameCanvas.keyPressed[2]) {
            // Held keys move the cursor 4 px per tick; the top and left stops are 10 px before the
            // map origin, and the bottom and right stops come from layout.
            if ((MapScreen.cursorY -= 4) < worldMapY - 10) {
                MapScreen.cursorY = worldMapY - 10;
            }
            moved = true;
        }
        if (GameCanvas.keyPressed[8]) {
            if ((MapScreen.cursorY += 4) > cursorMaxY) {
                MapScreen.cursorY = cursorMaxY;
            }
            moved = true;
        }
        if (GameCanvas.keyPressed[4]) {
            if ((MapScreen.cursorX -= 4) < worldMapX - 10) {
                MapScreen.cursorX = worldMapX - 10;
            }
            moved = true;
        }
        if (GameCanvas.keyPressed[6]) {
            if ((MapScreen.cursorX += 4) > cursorMaxX) {
                MapScreen.cursorX = cursorMaxX;
            }
            moved = true;
        }
        if (moved) {
            // Keypad movement recentres the scroll target on the cursor and re-finds the hovered
            // location.
            targetScrollX = MapScreen.cursorX - GameCanvas.halfWidth;
            targetScrollY = MapScreen.cursorY - GameCanvas.halfHeight;
            updateHoveredLocation();
        }
        Session.getInstance();
        targetLocation = Session.getTargetLocation();
        // A press above the soft-key bar, whose height is GameView.offsetY, starts a drag and
        // consumes the press flag.
        if (GameCanvas.pointerPressed && GameCanvas.pointerY < GameCanvas.screenHeight - GameView.offsetY) {
            GameCanvas.pointerPressed = false;
            dragging = true;
            dragLastX = GameCanvas.pointerX;
            dragLastY = GameCanvas.pointerY;
        } else if (GameCanvas.pointerDragged && dragging) {
            // The content follows the finger: the target shifts against the pointer delta, is
            // clamped, and the scroll jumps straight to it with no easing. Updating dragLast makes
            // the next delta relative to this event.
            targetScrollX -= GameCanvas.pointerX - dragLastX;
            targetScrollY -= GameCanvas.pointerY - dragLastY;
            if (targetScrollX < 0) {
                targetScrollX = 0;
            }
            if (targetScrollY < 0) {
                targetScrollY = 0;
            }
            if (targetScrollX > maxScrollX) {
                targetScrollX = maxScrollX;
            }
            if (targetScrollY > maxScrollY) {
                targetScrollY = maxScrollY;
            }
            scrollX = targetScrollX;
            scrollY = targetScrollY;
            dragLastX = GameCanvas.pointerX;
            dragLastY = GameCanvas.pointerY;
        }
        // movedX and movedY are press minus release position.
        if (GameCanvas.pointerReleased) {
            int movedX = GameCanvas.pressX - GameCanvas.pointerX;
            int movedY = GameCanvas.pressY - GameCanvas.pointerY;
            // a tap places the cursor
            if (movedX < 10 && movedY < 10) {
                // Adding the scroll turns the press point into map coordinates; the cursor goes 8
                // px up and left of it.
                MapScreen.cursorX = scrollX + GameCanvas.pressX - 8;
                MapScreen.cursorY = scrollY + GameCanvas.pressY - 8;
                updateHoveredLocation();
            }
            dragging = false;
            GameCanvas.pointerReleased = false;
        }
        // On pointer screens at least 320 wide, the soft keys are set around the centre on one row
        // 26 px above the bottom, e.g. width 360 puts them at x 20, 145 and 268.
        if (GameCanvas.hasPointer && GameCanvas.screenWidth >= 320) {
            super.softLeft.x = GameCanvas.screenWidth / 2 - 160;
            super.fire.x = GameCanvas.screenWidth / 2 - 35;
            super.softRight.x = GameCanvas.screenWidth / 2 + 88;
            Widget left = super.softLeft;
            Widget middle = super.fire;
            Widget right = super.softRight;
            int buttonY = GameCanvas.screenHeight - 26;
            right.y = buttonY;
            middle.y = buttonY;
            left.y = buttonY;
        }
    }

    /**
     * Creates the three soft keys with command codes 1000, 1001 and 14004, which onEventData
     * dispatches on.
     */
    public MapScreen() {
        super.softRight = new Widget(Keys.mapBackLabel, this, 1000, null);
        super.fire = new Widget(Keys.mapToggleLabel, this, 1001, null);
        super.softLeft = new Widget(StringDecoder.decode(""), this, 14004, null);
    }

    /**
     * Picks the lowest index whose map position is within 9 px of the cursor on both axes (abs
     * below 10); -1 when none is.
     */
    private static void updateHoveredLocation() {
        hoveredLocation = -1;
        for (int i = 0; i < locationX.length; i++) {
            if (FixedMath.abs(cursorX - (locationX[i] + worldMapX)) < 10
                    && FixedMath.abs(cursorY - (locationY[i] + worldMapY)) < 10) {
                hoveredLocation = i;
                return;
            }
        }
    }

    public final void onEventObject(Packet event) {}

    /**
     * show rebuilds the soft keys, then layout keeps or drops the left one according to the mode.
     */
    public final void show() {
        super.show();
        SpriteSheet.release();
        Settings.reload();
        super.softRight = new Widget(Keys.mapBackLabel, this, 1000, null);
        super.fire = new Widget(Keys.mapToggleLabel, this, 1001, null);
        super.softLeft = new Widget(StringDecoder.decode(""), this, 14004, null);
        // The images are loaded only while worldMapImage is null; unload clears it, so the next
        // show loads them again.
        if (worldMapImage == null) {
            worldMapImage = GameCanvas.loadImage(StringDecoder.decode(""));
            markerImage = GameCanvas.loadImage(StringDecoder.decode(""));
            cursorImage = GameCanvas.loadImage(StringDecoder.decode(""));
            worldMapWidth = ScaledGraphics.imageWidth(worldMapImage);
            worldMapHeight = ScaledGraphics.imageHeight(worldMapImage);
        }
        if (GameCanvas.screenWidth > worldMapWidth) {
            // When the screen is wider than the map, the map origin is centred less 12 px, e.g.
            // screen 400 and map 320 give 200 - 160 - 12 = 28; otherwise the previous origin stays
            // (0 after cinitclone).
            worldMapX = GameCanvas.halfWidth - worldMapWidth / 2 - 12;
        }
        if (GameCanvas.screenHeight > worldMapHeight) {
            worldMapY = GameCanvas.halfHeight - worldMapHeight / 2;
        }
        layout();
        updateHoveredLocation();
        // Font images are dropped and the collector is run while the map is shown; unload reloads
        // them.
        BitmapFont.dialogFont.fontImage = null;
        BitmapFont.errorFont.fontImage = null;
        BitmapFont.debugFont.fontImage = null;
        BitmapFont.statusFont.fontImage = null;
        BitmapFont.statusFont.fontImage = null;
        BitmapFont.systemFont.fontImage = null;
        BitmapFont.labelFont.fontImage = null;
        BitmapFont.buttonFont.fontImage = null;
        BitmapFont.headerFont.fontImage = null;
        BitmapFont.tooltipFont.fontImage = null;
        BitmapFont.listFont.fontImage = null;
        BitmapFont.boldFont.fontImage = null;
        BitmapFont.mediumFont.fontImage = null;
        BitmapFont.smallFont.fontImage = null;
        BitmapFont.largeFont.fontImage = null;
        System.gc();
        Settings.prevFocusIndex = Settings.currentLocation;
    }

    /**
     * Resets the static map state; called from the static initializer.
     */
    public static void cinitclone() {
        worldMapImage = null;
        worldMapX = 0;
        worldMapY = 0;
        // world map coordinates per location; (1, 1) marks a location without a place on the map
        locationX = new int[] {
                1, 156, 140, 174, 196, 195, 125, 148, 156, 173, 199, 203, 222, 264, 283, 277, 298, 307, 311, 315,
                116, 90, 59, 31, 252, 55, 81, 111, 148, 187, 219, 253, 278, 304, 311, 310, 284, 309, 294, 62,
                92, 117, 99, 134, 154, 175, 34, 52, 40, 78, 59, 82, 114, 179, 158, 142, 1, 215, 291, 242,
                147, 301, 71, 23, 116, 126, 305, 286, 264, 20, 46, 70, 78, 2,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
        locationY = new int[] {
                1, 68, 75, 88, 80, 107, 87, 114, 136, 160, 168, 196, 216, 219, 248, 265, 276, 260, 232, 204,
                111, 82, 79, 59, 168, 33, 28, 34, 45, 20, 54, 44, 19, 40, 60, 100, 175, 165, 134, 181,
                199, 208, 221, 220, 219, 221, 195, 217, 246, 244, 250, 263, 262, 241, 252, 244, 2, 240, 197, 139,
                16, 18, 208, 223, 239, 186, 120, 119, 135, 107, 125, 126, 148, 3,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
    }

    /**
     * Releases the map images and reloads the sprites and every font image that show dropped.
     */
    public final void unload() {
        super.unload();
        worldMapImage = null;
        markerImage = null;
        System.gc();
        Settings.flush();
        SpriteSheet.restore();
        BitmapFont.dialogFont.loadImage();
        BitmapFont.errorFont.loadImage();
        BitmapFont.debugFont.loadImage();
        BitmapFont.statusFont.loadImage();
        BitmapFont.statusFont.loadImage();
        BitmapFont.systemFont.loadImage();
        BitmapFont.labelFont.loadImage();
        BitmapFont.buttonFont.loadImage();
        BitmapFont.headerFont.loadImage();
        BitmapFont.tooltipFont.loadImage();
        BitmapFont.listFont.loadImage();
        BitmapFont.boldFont.loadImage();
        BitmapFont.mediumFont.loadImage();
        BitmapFont.smallFont.loadImage();
        BitmapFont.largeFont.loadImage();
    }

    public final void onEventText(String text, String value) {}

    /**
     * Creates the shared screen on first use and returns the same object after that.
     */
    public static MapScreen getInstance() {
        if (instance == null) {
            instance = new MapScreen();
        }
        return instance;
    }

    public final void onEventData(int command, Object source) {
        switch (command) {
            case 1000:
                // Closing the map restores the session menu button as the fire key when no action
                // is pending or the player state is 14; the session resumes in every case.
                if (Player.getInstance().pendingAction <= 0 || Player.getInstance().state == 14) {
                    super.fire = Session.getInstance().menuButton;
                    Player.getInstance().pendingAction = 0;
                }
                Session.getInstance().resume();
                return;
            case 1001:
                {
                    int toggled;
                    if (!localMode) {
                        toggled = 1;
                    } else {
                        toggled = 0;
                    }
                    // The 1 or 0 from above flips localMode; layout then recomputes bounds and the
                    // cursor for the new mode.
                    localMode = (toggled & 1) != 0;
                    layout();
                    return;
                }
            case 14004:
                // hoveredLocation is passed as it stands, so it is -1 when the cursor is over no
                // location.
                Settings.travelTo(hoveredLocation);
                break;
            default:
                break;
        }
    }

    public final void onEvent() {}

    /**
     * Only the world mode has the left soft key.
     */
    private void layout() {
        if (localMode) {
            super.softLeft = null;
        } else {
            super.softLeft = new Widget(StringDecoder.decode(""), this, 14004, null);
        }
        int mapWidth = ScaledGraphics.imageWidth(Settings.mapImage);
        // The local map is centred across the screen and vertically within the screen less 20 px,
        // e.g. a 240x320 screen and a 200x250 map give (20, 25); a larger map is pinned at 0.
        localMapX = (GameCanvas.screenWidth - mapWidth) / 2;
        localMapY = (GameCanvas.screenHeight - 20 - ScaledGraphics.imageHeight(Settings.mapImage)) / 2;
        if (localMapX < 0) {
            localMapX = 0;
        }
        if (localMapY < 0) {
            localMapY = 0;
        }
        if (localMode) {
            // Local scroll covers the map plus 20 px across and 40 px down; the cursor bounds are
            // raised to at least the screen size.
            maxScrollX = mapWidth + 20 - GameCanvas.screenWidth;
            maxScrollY = ScaledGraphics.imageHeight(Settings.mapImage) + 40 - GameCanvas.screenHeight;
            cursorMaxX = mapWidth + 20;
            cursorMaxY = mapWidth + 40;
            if (cursorMaxY < GameCanvas.screenHeight - 26) {
                cursorMaxY = GameCanvas.screenHeight - 26;
            }
            if (cursorMaxX < GameCanvas.screenWidth) {
                cursorMaxX = GameCanvas.screenWidth;
            }
            // The cursor starts on the player, scaled by 12 like the map dots.
            cursorX = localMapX + Player.getInstance().posX / 12;
            cursorY = localMapY + Player.getInstance().posY / 12;
        } else {
            // The world map counts as 340 px square content, e.g. a 240x320 screen can scroll 100
            // across and 20 down; the cursor starts on the current location.
            maxScrollX = 340 - GameCanvas.screenWidth;
            maxScrollY = 340 - GameCanvas.screenHeight;
            cursorX = MapScreen.locationX[Settings.currentLocation] + worldMapX;
            cursorY = locationY[Settings.currentLocation] + worldMapY;
            cursorMaxX = 330 + worldMapX;
            cursorMaxY = 310 + worldMapY;
        }
        // Both cursor bounds are pulled in by 10 px.
        cursorMaxX -= 10;
        cursorMaxY -= 10;
        if (maxScrollX < 0) {
            maxScrollX = 0;
        }
        if (maxScrollY < 0) {
            maxScrollY = 0;
        }
        // The scroll restarts at 0 and the target centres the cursor, so the view eases from the
        // top-left toward the cursor over the next ticks; onUpdate clamps any target outside the
        // range.
        scrollY = 0;
        scrollX = 0;
        targetScrollY = 0;
        targetScrollX = 0;
        targetScrollX = cursorX - GameCanvas.halfWidth;
        targetScrollY = cursorY - GameCanvas.halfHeight;
    }

    public static void clears() {}
}
