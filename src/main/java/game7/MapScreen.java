/*
 * Runs a scrollable map screen with two views: a world map image with labelled spots taken from
 * the parallel spriteXs/spriteYs tables, and a panel view that plots actors, entities, sprites,
 * rectangles and the current unit as small squares scaled down from world positions. show loads
 * and centres the map images, then calls resetView, which sets the scroll limits, cursor bounds
 * and starting cursor; selectNearest then picks the spot under the cursor. Each frame updateInput
 * eases camX/camY toward targetX/targetY, moves the cursor from keys or pointer drags and taps,
 * and lays out the soft keys; paint then draws whichever view panelOpen selects. Nearly all state
 * is static and shared through the single instance from getInstance, and most numeric values are
 * read from the constants138 table, which the static initializer fills before anything else runs.
 */
package game7;

import javax.microedition.lcdui.Image;

/**
 * Implements Listener so the MenuItems it creates can report their action codes back to notify.
 */
public final class MapScreen extends Screen implements Listener {
   /**
    * True selects the panel view in paint and resetView; it is flipped only by action 1001 in
    * notify, which then calls resetView so the limits, cursor and soft keys match the new view.
    */
   private boolean panelOpen;
   /**
    * Upper bounds for keyboard cursor movement in updateInput, set by resetView from the panel
    * size or the map extents and then reduced by constants138[12]; the matching lower bounds come
    * from mapOffsetX/mapOffsetY instead.
    */
   private int clampMaxX;
   private int clampMaxY;
   /**
    * Top-left of the panel image in scrolled coordinates, centred on the screen by resetView and
    * clamped at zero, so a panel larger than the screen starts at the left or top edge; every
    * panel marker is drawn relative to it.
    */
   private int panelX;
   private int panelY;
   /**
    * Pointer position from the previous frame of a drag; updateInput subtracts it from the current
    * position to get the per-frame delta and then overwrites it.
    */
   private int lastPointerX;
   private int lastPointerY;
   /**
    * Set when a tap lands above the bottom soft-key strip and cleared on pointer release; while
    * set, a held pointer scrolls the view. This instance initializer reads constants138, which the
    * static block has already filled.
    */
   private boolean wasDragging = MapScreen.constants138[0] != 0;
   /**
    * Frame counter bumped once per updateInput and wrapped back once it passes constants138[28].
    */
   private static int frameTick;
   /**
    * One x and one y per map spot, in map-image coordinates; adding mapOffsetX/mapOffsetY places
    * them on the map as drawn. Indexed by Config.currentSlot, focusIndex, selectedIndex and
    * MapEntry.areaId.
    */
   private static int[] spriteXs;
   private static int[] spriteYs;
   /**
    * Map image, loaded in show only while null, so null acts as the loaded flag; onEnter nulls it,
    * which makes the next show load the images again and re-read their size.
    */
   private static Image tileImage;
   /**
    * Marker icon drawn at focused spots, visited areas, sprites and near the top-left corner,
    * always with anchor constants138[17].
    */
   private static Image cursorImage;
   /**
    * Drawn at the cursor position in both views, offset left by constants138[4].
    */
   private static Image shadowImage;
   /**
    * Shift that centres the map image when the screen is larger than it; show recomputes it only
    * when the screen exceeds the image on that axis, otherwise it keeps its last value, first set
    * in initStatics.
    */
   private static int mapOffsetX;
   private static int mapOffsetY;
   /**
    * Map image size cached when the image is loaded; used in show for centring and in paint to
    * choose the tileImage anchor.
    */
   private static int imageWidth;
   private static int imageHeight;
   /**
    * Current scroll position; paint translates by its negation, so world point (camX, camY) lands
    * at the constants138[12] margin. updateInput keeps it within 0..limitX and 0..limitY.
    */
   private static int camX;
   private static int camY;
   private static int cursorX;
   private static int cursorY;
   /**
    * Scroll position the camera eases toward: set so the cursor sits at screen centre, or moved
    * directly by pointer drags.
    */
   private static int targetX;
   private static int targetY;
   /**
    * Largest allowed scroll values, recomputed by resetView and floored at zero when the content
    * fits on screen.
    */
   private static int limitX;
   private static int limitY;
   /**
    * Accumulators for the easing: each frame adds the step, moves the camera by the shifted-down
    * part, and keeps the masked remainder, so small steps still add up over several frames.
    */
   private static int velX;
   private static int velY;
   /**
    * Per-frame step: the remaining distance shifted left by constants138[16] bits; written and
    * read only inside the easing block.
    */
   private static int accelX;
   private static int accelY;
   /**
    * Index of the spot under the cursor, or constants138[36] when none is close enough; set by
    * selectNearest and passed to Config.applyConfig by action 14004.
    */
   private static int selectedIndex;
   /**
    * Spot index from World.findFocusIndex, refreshed each frame; a negative value means no focus,
    * and paint then labels the current slot instead.
    */
   private static int focusIndex;
   /**
    * The shared MapScreen handed out by getInstance; camera, cursor and tables are static, so they
    * belong to the class rather than to this object.
    */
   private static MapScreen instance;
   /**
    * Table of 257 ints built once by initConstants; colours, key indices, margins, anchors, array
    * positions and spot coordinates in this class are all read from it.
    */
   private static int[] constants138;

   static {
      // Registers the class and then builds the tables; this must finish before any instance
      // exists, because the constructor and the wasDragging initializer read constants138.
      Static.regClass(22);
      initStatics();
   }

   /**
    * Builds the three soft-key items with this screen as their Listener and an action code from
    * the table. show replaces them with fresh ones each time, and resetView drops or rebuilds the
    * left one depending on the view.
    */
   public MapScreen() {
      super.right = new MenuItem(StringTable.rightLabel, this, MapScreen.constants138[1], (Object)null);
      super.up = new MenuItem(StringTable.upLabel, this, MapScreen.constants138[2], (Object)null);
      // Left item, which resetView removes again while the panel view is open.
      super.left = new MenuItem(StringDecoder.decode(""), this, MapScreen.constants138[3], (Object)null);
   }

   /**
    * Creates the screen on the first call and returns that same object on every later call.
    */
   public static MapScreen getInstance() {
      if(isNull73(instance)) {
         instance = new MapScreen();
      }

      return instance;
   }

   /**
    * Prepares the map in a fixed order: frees the ImageBank images and reloads Config, rebuilds
    * the soft keys, loads the three map images only if tileImage is null, recomputes the centring
    * offsets, then runs resetView before selectNearest, because selectNearest reads the cursor
    * that resetView places. Afterwards it drops the font sheets, runs System.gc so their memory
    * can be reclaimed while the map is shown, and records the current slot as Config.lastSlot.
    */
   public final void show() {
      super.show();
      ImageBank.releaseImages();
      Config.reloadConfig();
      // Rebuilt on every show, replacing whatever resetView or an earlier notify left in these
      // fields.
      super.right = new MenuItem(StringTable.rightLabel, this, MapScreen.constants138[1], (Object)null);
      super.up = new MenuItem(StringTable.upLabel, this, MapScreen.constants138[2], (Object)null);
      super.left = new MenuItem(StringDecoder.decode(""), this, MapScreen.constants138[3], (Object)null);
      // tileImage stands in as the loaded flag for all three images and for the cached size below.
      if(isNull73(tileImage)) {
         tileImage = GameScreen2.loadImage(StringDecoder.decode(""));
         cursorImage = GameScreen2.loadImage(StringDecoder.decode(""));
         shadowImage = GameScreen2.loadImage(StringDecoder.decode(""));
         imageWidth = ScaledGraphics.getImageWidth(tileImage);
         imageHeight = ScaledGraphics.getImageHeight(tileImage);
      }

      // Centres the map horizontally only when the screen is wider than it: with a 240-pixel
      // screen (halfWidth 120) and a 200-pixel image, the offset is 120 - 200 / 2 -
      // constants138[8], so 20 less that extra shift. The vertical case below has no extra shift.
      if(isGreater(GameScreen2.screenWidth, imageWidth)) {
         mapOffsetX = GameScreen2.halfWidth - imageWidth / MapScreen.constants138[4] - MapScreen.constants138[8];
      }

      if(isGreater(GameScreen2.screenHeight, imageHeight)) {
         mapOffsetY = GameScreen2.halfHeight - imageHeight / MapScreen.constants138[4];
      }

      // resetView places the cursor at the current slot plus the offsets just computed, so it has
      // to follow them.
      this.resetView();
      selectNearest();
      // Clears each font's sheet reference; onEnter calls loadImage on every one of these fonts
      // again.
      BitmapFont.fontR.sheet = null;
      BitmapFont.fontT.sheet = null;
      BitmapFont.fontQ.sheet = null;
      BitmapFont.fontS.sheet = null;
      BitmapFont.fontS.sheet = null;
      BitmapFont.fontP.sheet = null;
      BitmapFont.fontG.sheet = null;
      BitmapFont.fontM.sheet = null;
      BitmapFont.fontH.sheet = null;
      BitmapFont.fontN.sheet = null;
      BitmapFont.fontL.sheet = null;
      BitmapFont.fontB.sheet = null;
      BitmapFont.fontC.sheet = null;
      BitmapFont.fontA2.sheet = null;
      BitmapFont.fontE.sheet = null;
      // Requests collection right after the sheets and ImageBank images were released, so the
      // memory is free before the map is drawn.
      System.gc();
      // Remembers which slot was current when the map was shown.
      Config.lastSlot = Config.currentSlot;
   }

   /**
    * Reverses show's resource swap: drops the map and cursor images so the next show reloads them,
    * releases Config, and reloads the ImageBank images and each font sheet that show cleared.
    * System.gc runs between the release and the loads so the freed memory is available to them.
    */
   public final void onEnter() {
      super.onEnter();
      tileImage = null;
      cursorImage = null;
      System.gc();
      Config.releaseConfig();
      ImageBank.loadImages();
      BitmapFont.fontR.loadImage();
      BitmapFont.fontT.loadImage();
      BitmapFont.fontQ.loadImage();
      BitmapFont.fontS.loadImage();
      BitmapFont.fontS.loadImage();
      BitmapFont.fontP.loadImage();
      BitmapFont.fontG.loadImage();
      BitmapFont.fontM.loadImage();
      BitmapFont.fontH.loadImage();
      BitmapFont.fontN.loadImage();
      BitmapFont.fontL.loadImage();
      BitmapFont.fontB.loadImage();
      BitmapFont.fontC.loadImage();
      BitmapFont.fontA2.loadImage();
      BitmapFont.fontE.loadImage();
   }

   /**
    * Scans spots in index order and takes the first whose position lies strictly within
    * constants138[12] of the cursor on both axes; it stops at that first hit, so when two spots
    * are in range the lower index wins even if the other is closer. With no hit, selectedIndex
    * keeps constants138[36], which is minus one. Because both tests are strict, a spot exactly
    * constants138[12] away on either axis is rejected.
    */
   private static void selectNearest() {
      selectedIndex = MapScreen.constants138[36];
      int i = MapScreen.constants138[0];

      // The loop bound is spriteXs.length; spriteYs is built with the same length in initStatics,
      // so the y lookup stays in range.
      while(isLess(i, spriteXs.length)) {
         if(isLess(MathUtil.abs(cursorX - (spriteXs[i] + mapOffsetX)), MapScreen.constants138[12]) && isLess(MathUtil.abs(cursorY - (spriteYs[i] + mapOffsetY)), MapScreen.constants138[12])) {
            selectedIndex = i;
            break;
         }

         ++i;
      }

   }

   /**
    * Runs once per frame: wraps frameTick, eases the camera, applies arrow keys, refreshes
    * focusIndex, handles pointer drag and release, and repositions the soft keys. Keys write only
    * targetX/targetY, so their effect reaches the camera through the easing block on following
    * frames; drags set the camera directly.
    */
   public final void updateInput() {
      super.updateInput();
      ++frameTick;
      if(isGreater(frameTick, MapScreen.constants138[28])) {
         frameTick = MapScreen.constants138[0];
      }

      // eases the camera toward its target in fixed point
      if(!isEqual(camX, targetX) || isNotEqual(camY, targetY)) {
         // The step grows with the remaining distance, so the camera moves quickly when far off
         // and slows as it closes in. Example: with the target 40 pixels ahead, accelX is 40
         // shifted left by constants138[16], i.e. 80; velX gains 80, camX advances by velX shifted
         // right by constants138[29], and velX is masked with constants138[30] before the next
         // frame.
         accelX = targetX - camX << MapScreen.constants138[16];
         accelY = targetY - camY << MapScreen.constants138[16];
         velX += accelX;
         camX += velX >> MapScreen.constants138[29];
         velX &= MapScreen.constants138[30];
         velY += accelY;
         camY += velY >> MapScreen.constants138[29];
         velY &= MapScreen.constants138[30];
         // The camera is clamped after each step; since keyboard targets are not clamped, a target
         // past a limit leaves the camera resting at that limit while this block keeps running
         // each frame.
         if(isNegative(camX)) {
            camX = MapScreen.constants138[0];
         }

         if(isGreater(camX, limitX)) {
            camX = limitX;
         }

         if(isNegative(camY)) {
            camY = MapScreen.constants138[0];
         }

         if(isGreater(camY, limitY)) {
            camY = limitY;
         }
      }

      // Set to constants138[16], one, by any arrow key held this frame, so the target and
      // selection update once per frame even when several keys are held.
      int cursorMoved = MapScreen.constants138[0];
      // keysDown entry constants138[4] moves the cursor up by constants138[29] pixels per frame,
      // stopping constants138[12] above the map's top offset; the next three blocks handle down,
      // left and right, with the far edges taken from clampMaxY and clampMaxX.
      if(isNonZero119(GameScreen2.keysDown[MapScreen.constants138[4]]?1:0)) {
         if(isLess(cursorY -= MapScreen.constants138[29], mapOffsetY - MapScreen.constants138[12])) {
            cursorY = mapOffsetY - MapScreen.constants138[12];
         }

         cursorMoved = MapScreen.constants138[16];
      }

      if(isNonZero119(GameScreen2.keysDown[MapScreen.constants138[18]]?1:0)) {
         if(isGreater(cursorY += MapScreen.constants138[29], this.clampMaxY)) {
            cursorY = this.clampMaxY;
         }

         cursorMoved = MapScreen.constants138[16];
      }

      if(isNonZero119(GameScreen2.keysDown[MapScreen.constants138[29]]?1:0)) {
         if(isLess(cursorX -= MapScreen.constants138[29], mapOffsetX - MapScreen.constants138[12])) {
            cursorX = mapOffsetX - MapScreen.constants138[12];
         }

         cursorMoved = MapScreen.constants138[16];
      }

      if(isNonZero119(GameScreen2.keysDown[MapScreen.constants138[31]]?1:0)) {
         if(isGreater(cursorX += MapScreen.constants138[29], this.clampMaxX)) {
            cursorX = this.clampMaxX;
         }

         cursorMoved = MapScreen.constants138[16];
      }

      // Recentres the camera target on the cursor and reselects, so the view follows keyboard
      // movement through the easing block instead of jumping.
      if(isNonZero119(cursorMoved)) {
         targetX = cursorX - GameScreen2.halfWidth;
         targetY = cursorY - GameScreen2.halfHeight;
         selectNearest();
      }

      World.currentScreen();
      // Refreshed every frame so paint labels whichever spot World currently reports.
      focusIndex = World.findFocusIndex();
      // A new tap above the bottom Screen.originY pixels starts a drag: the tapped flag is cleared
      // so the tap is handled once, and the pointer position becomes the first reference point.
      // Taps inside that bottom strip are left for the soft keys.
      if(isNonZero119(GameScreen2.tapped?1:0) && isLess(GameScreen2.pointerY, GameScreen2.screenHeight - Screen.originY)) {
         GameScreen2.tapped = MapScreen.constants138[0] != 0;
         this.wasDragging = MapScreen.constants138[16] != 0;
         this.lastPointerX = GameScreen2.pointerX;
         this.lastPointerY = GameScreen2.pointerY;
      } else if(isNonZero119(GameScreen2.pointerDown?1:0) && isNonZero119(this.wasDragging?1:0)) {
         int deltaX = GameScreen2.pointerX - this.lastPointerX;
         int deltaY = GameScreen2.pointerY - this.lastPointerY;
         targetX -= deltaX;
         targetY -= deltaY;
         if(isNegative(targetX)) {
            targetX = MapScreen.constants138[0];
         }

         if(isNegative(targetY)) {
            targetY = MapScreen.constants138[0];
         }

         if(isGreater(targetX, limitX)) {
            targetX = limitX;
         }

         if(isGreater(targetY, limitY)) {
            targetY = limitY;
         }

         camX = targetX;
         camY = targetY;
         this.lastPointerX = GameScreen2.pointerX;
         this.lastPointerY = GameScreen2.pointerY;
      }

      // On release, a press that travelled less than constants138[12] on each axis counts as a tap
      // and moves the cursor to the pressed point in map coordinates, shifted back by
      // constants138[18], then reselects. The drag flag and pointerUp are cleared in every case so
      // each release is processed once.
      if(isNonZero119(GameScreen2.pointerUp?1:0)) {
         int dragX = GameScreen2.pressX - GameScreen2.pointerX;
         int dragY = GameScreen2.pressY - GameScreen2.pointerY;
         if(isLess(dragX, MapScreen.constants138[12]) && isLess(dragY, MapScreen.constants138[12])) {
            // Adding camX to the screen press converts it into the same scrolled space that
            // cursorX and the spot positions use.
            cursorX = camX + GameScreen2.pressX - MapScreen.constants138[18];
            cursorY = camY + GameScreen2.pressY - MapScreen.constants138[18];
            selectNearest();
         }

         this.wasDragging = MapScreen.constants138[0] != 0;
         GameScreen2.pointerUp = MapScreen.constants138[0] != 0;
      }

      // On pointer devices at least constants138[32] wide, lays the three soft keys out around the
      // screen's middle on one row constants138[7] above the bottom; it runs every frame, so the
      // layout follows the current screen size.
      if(isNonZero119(GameScreen2.hasPointer?1:0) && isAtLeast(GameScreen2.screenWidth, MapScreen.constants138[32])) {
         super.left.x = GameScreen2.screenWidth / MapScreen.constants138[4] - MapScreen.constants138[33];
         super.up.x = GameScreen2.screenWidth / MapScreen.constants138[4] - MapScreen.constants138[34];
         super.right.x = GameScreen2.screenWidth / MapScreen.constants138[4] + MapScreen.constants138[35];
         int buttonY = GameScreen2.screenHeight - MapScreen.constants138[7];
         super.right.y = buttonY;
         super.up.y = buttonY;
         super.left.y = buttonY;
      }

   }

   /**
    * Clears the screen, shifts the origin by the margin and the camera, then draws either the
    * panel view or the map view. markerShown records whether a cursor marker was drawn for a
    * sprite or a focused spot, which decides where the selected-index text goes and whether the
    * header or the footer label appears.
    */
   public final void paint(ScaledGraphics graphics) {
      int markerShown = MapScreen.constants138[0];
      graphics.setColor(MapScreen.constants138[0]);
      graphics.fillRect(MapScreen.constants138[0], MapScreen.constants138[0], GameScreen2.screenWidth, GameScreen2.screenHeight);
      // Both translations stay in effect for everything drawn below until the map branch resets
      // them; world point (camX, camY) lands at (constants138[12], constants138[12]).
      graphics.translate(MapScreen.constants138[12], MapScreen.constants138[12]);
      graphics.translate(-camX, -camY);
      int y;
      if(isNonZero119(this.panelOpen?1:0)) {
         // Panel positions are world positions divided by constants138[8] and offset by
         // panelX/panelY; each marker is a small square centred on that point.
         graphics.drawImage(Config.panelImage, this.panelX, this.panelY, MapScreen.constants138[0]);
         int actorIndex = MapScreen.constants138[0];

         // Actors are drawn in list order, so a later actor covers an earlier one where their
         // squares overlap.
         while(isLess(actorIndex, World.actors.size())) {
            Actor actor = (Actor)World.actors.elementAt(actorIndex);
            int x = actor.posX / MapScreen.constants138[8];
            y = actor.posY / MapScreen.constants138[8];
            // Colour depends on actor.code compared with the current unit's cooldown2 using a
            // margin of constants138[4], two: with cooldown2 of 10, a code of 7 gets the first
            // colour, 13 the second, and 8 through 12 the third.
            if(isLess(actor.code, Unit.getCurrent().cooldown2 - MapScreen.constants138[4])) {
               graphics.setColor(MapScreen.constants138[13]);
            } else if(isGreater(actor.code, Unit.getCurrent().cooldown2 + MapScreen.constants138[4])) {
               graphics.setColor(MapScreen.constants138[14]);
            } else {
               graphics.setColor(MapScreen.constants138[15]);
            }

            // A square of side constants138[17], three, whose top-left is moved back by
            // constants138[16] so it is centred on the point.
            graphics.fillRect(this.panelX + x - MapScreen.constants138[16], this.panelY + y - MapScreen.constants138[16], MapScreen.constants138[17], MapScreen.constants138[17]);
            ++actorIndex;
         }

         int entityIndex = MapScreen.constants138[0];

         while(isLess(entityIndex, World.entities.size())) {
            Entity entity = (Entity)World.entities.elementAt(entityIndex);
            // Entities with no owner, or owned by the current unit, are skipped; the current unit
            // gets its own marker further down.
            if(isNotNull(entity.owner) && isNotSame(entity.owner, Unit.getCurrent())) {
               int x = entity.owner.posX / MapScreen.constants138[8];
               y = entity.owner.posY / MapScreen.constants138[8];
               // Blinks: drawn only on frames where animTick modulo constants138[12] is below
               // constants138[18], as an outer square of side constants138[20] with the smaller
               // square on top in a second colour.
               if(isLess(GameScreen2.animTick % MapScreen.constants138[12], MapScreen.constants138[18])) {
                  graphics.setColor(MapScreen.constants138[19]);
                  graphics.fillRect(this.panelX + x - MapScreen.constants138[4], this.panelY + y - MapScreen.constants138[4], MapScreen.constants138[20], MapScreen.constants138[20]);
                  graphics.setColor(MapScreen.constants138[21]);
                  graphics.fillRect(this.panelX + x - MapScreen.constants138[16], this.panelY + y - MapScreen.constants138[16], MapScreen.constants138[17], MapScreen.constants138[17]);
               }
            }

            ++entityIndex;
         }

         // World.refreshSprites runs before World.sprites is read by the loop below.
         World.currentScreen();
         World.refreshSprites();
         int spriteIndex = MapScreen.constants138[0];

         while(isLess(spriteIndex, World.sprites.size())) {
            Sprite4 sprite = (Sprite4)World.sprites.elementAt(spriteIndex);
            int x = sprite.posX / MapScreen.constants138[8];
            y = sprite.posY / MapScreen.constants138[8];
            graphics.setColor(MapScreen.constants138[19]);
            graphics.fillRect(this.panelX + x - MapScreen.constants138[4], this.panelY + y - MapScreen.constants138[4], MapScreen.constants138[20], MapScreen.constants138[20]);
            graphics.setColor(MapScreen.constants138[21]);
            graphics.fillRect(this.panelX + x - MapScreen.constants138[16], this.panelY + y - MapScreen.constants138[16], MapScreen.constants138[17], MapScreen.constants138[17]);
            // Each sprite also gets the cursor icon and sets markerShown, so the header text at
            // the bottom appears only when the sprite list is empty.
            graphics.drawImage(cursorImage, this.panelX + x, this.panelY + y, MapScreen.constants138[17]);
            markerShown = MapScreen.constants138[16];
            ++spriteIndex;
         }

         int rectIndex = MapScreen.constants138[0];

         while(isLess(rectIndex, Config.rectList.size())) {
            Rect2 rect = (Rect2)Config.rectList.elementAt(rectIndex);
            // The marker sits at the sum of the rectangle's x and width fields halved (y
            // likewise), then scaled like the other positions; it blinks on the same test as the
            // entity markers.
            int x = (rect.x + rect.width) / MapScreen.constants138[4] / MapScreen.constants138[8];
            y = (rect.y + rect.height) / MapScreen.constants138[4] / MapScreen.constants138[8];
            if(isLess(GameScreen2.animTick % MapScreen.constants138[12], MapScreen.constants138[18])) {
               graphics.setColor(MapScreen.constants138[0]);
               graphics.fillRect(this.panelX + x - MapScreen.constants138[4], this.panelY + y - MapScreen.constants138[4], MapScreen.constants138[20], MapScreen.constants138[20]);
               graphics.setColor(MapScreen.constants138[19]);
               graphics.fillRect(this.panelX + x - MapScreen.constants138[16], this.panelY + y - MapScreen.constants138[16], MapScreen.constants138[17], MapScreen.constants138[17]);
            }

            rectIndex = (byte)(rectIndex + MapScreen.constants138[16]);
         }

         // Current unit's marker: the outer square is always drawn, while the inner one appears
         // only when animTick modulo constants138[12] exceeds constants138[20], its own blink
         // test.
         int playerX = Unit.getCurrent().posX / MapScreen.constants138[8];
         y = Unit.getCurrent().posY / MapScreen.constants138[8];
         graphics.setColor(MapScreen.constants138[19]);
         graphics.fillRect(this.panelX + playerX - MapScreen.constants138[4], this.panelY + y - MapScreen.constants138[4], MapScreen.constants138[20], MapScreen.constants138[20]);
         if(isGreater(GameScreen2.animTick % MapScreen.constants138[12], MapScreen.constants138[20])) {
            graphics.setColor(MapScreen.constants138[22]);
            graphics.fillRect(this.panelX + playerX - MapScreen.constants138[16], this.panelY + y - MapScreen.constants138[16], MapScreen.constants138[17], MapScreen.constants138[17]);
         }

         // The cursor shadow uses the raw cursor position, which resetView placed at the unit's
         // panel position.
         graphics.drawImage(shadowImage, cursorX - MapScreen.constants138[4], cursorY, MapScreen.constants138[0]);
         super.paint(graphics);
         // The header text is drawn only when no sprite marker was drawn above.
         if(isZero127(markerShown)) {
            BitmapFont.fontI.drawText(graphics, Config.headerText, MapScreen.constants138[12], GameScreen2.screenHeight - MapScreen.constants138[23], MapScreen.constants138[0]);
         }
      } else {
         // Chooses position and anchor by which axes fit: screen centre when both fit, top middle
         // when only the width fits, left middle when only the height fits, and the origin when
         // neither does; the anchor values come from Tables.
         if(isGreater(GameScreen2.screenWidth, imageWidth) && isGreater(GameScreen2.screenHeight, imageHeight)) {
            graphics.drawImage(tileImage, GameScreen2.halfWidth, GameScreen2.halfHeight, Tables.count);
         } else if(isGreater(GameScreen2.screenWidth, imageWidth)) {
            graphics.drawImage(tileImage, GameScreen2.halfWidth, MapScreen.constants138[0], Tables.baseLength);
         } else if(isGreater(GameScreen2.screenHeight, imageHeight)) {
            graphics.drawImage(tileImage, MapScreen.constants138[0], GameScreen2.halfHeight, Tables.step);
         } else {
            graphics.drawImage(tileImage, MapScreen.constants138[0], MapScreen.constants138[0], MapScreen.constants138[0]);
         }

         // Spot labels need a current slot inside Config.labels; a negative or too large slot
         // skips the slot layer, all labels, the visit markers and the selected label.
         if(isLess(Config.currentSlot, Config.labels.length) && isNotNegative(Config.currentSlot)) {
            int slotAnchor = 0;
            // A slot whose pair equals constants138[16], one, on both axes gets neither the slot
            // layer nor the slot label, and slotAnchor stays 0 for it.
            if(!isEqual(spriteXs[Config.currentSlot], MapScreen.constants138[16]) || isNotEqual(spriteYs[Config.currentSlot], MapScreen.constants138[16])) {
               // label anchor depends on how far right the spot lies
               int anchor;
               if(isLess(spriteXs[Config.currentSlot], MapScreen.constants138[24])) {
                  anchor = MapScreen.constants138[0];
               } else if(isGreater(spriteXs[Config.currentSlot], MapScreen.constants138[25])) {
                  anchor = MapScreen.constants138[16];
               } else {
                  anchor = MapScreen.constants138[4];
               }

               slotAnchor = anchor;
               // drawLayer gets the slot's position plus the map offsets; the translation is still
               // active here, so it lands in scrolled space.
               GameScreen2.drawLayer(spriteXs[Config.currentSlot] + mapOffsetX, spriteYs[Config.currentSlot] + mapOffsetY, graphics);
            }

            int labelY = MapScreen.constants138[0];
            // A focused spot takes precedence: its label uses fontI, it gets the cursor icon and
            // sets markerShown, and labelY records the label's height for the overlap check below.
            if(isNotNegative(focusIndex)) {
               int anchor;
               if(isLess(spriteXs[focusIndex], MapScreen.constants138[24])) {
                  anchor = MapScreen.constants138[0];
               } else if(isGreater(spriteXs[focusIndex], MapScreen.constants138[25])) {
                  anchor = MapScreen.constants138[16];
               } else {
                  anchor = MapScreen.constants138[4];
               }

               BitmapFont.fontI.drawTextShadow(graphics, Config.labels[focusIndex], spriteXs[focusIndex] + mapOffsetX, spriteYs[focusIndex] + mapOffsetY - MapScreen.constants138[5], anchor, BitmapFont.shadowFont);
               graphics.drawImage(cursorImage, spriteXs[focusIndex] + mapOffsetX, spriteYs[focusIndex] + mapOffsetY, MapScreen.constants138[17]);
               markerShown = MapScreen.constants138[16];
               labelY = spriteYs[focusIndex] - MapScreen.constants138[5];
            } else if(!isEqual(spriteXs[Config.currentSlot], MapScreen.constants138[16]) || isNotEqual(spriteYs[Config.currentSlot], MapScreen.constants138[16])) {
               labelY = spriteYs[Config.currentSlot] - MapScreen.constants138[5];
               BitmapFont.fontJ.drawTextShadow(graphics, Config.labels[Config.currentSlot], spriteXs[Config.currentSlot] + mapOffsetX, spriteYs[Config.currentSlot] + mapOffsetY - MapScreen.constants138[5], slotAnchor, BitmapFont.shadowFont);
            }

            int entryIndex = MapScreen.constants138[0];

            // Marks every area listed in the current unit's entries; areaId values outside the
            // spot tables are skipped instead of indexed.
            while(isLess(entryIndex, Unit.getCurrent().entries.size())) {
               MapEntry entry = (MapEntry)Unit.getCurrent().entries.elementAt(entryIndex);
               if(isNotNegative(entry.areaId) && isLess(entry.areaId, spriteXs.length)) {
                  graphics.drawImage(cursorImage, spriteXs[entry.areaId] + mapOffsetX, spriteYs[entry.areaId] + mapOffsetY, MapScreen.constants138[17]);
               }

               ++entryIndex;
            }

            // Labels the selected spot only when it is not already labelled: with no focus it must
            // differ from the current slot, and with focus it must differ from focusIndex.
            if(isNotNegative(selectedIndex) && (isNegative(focusIndex) && !isEqual(Config.currentSlot, selectedIndex) || isNotNegative(focusIndex) && isNotEqual(selectedIndex, focusIndex))) {
               int anchor;
               if(isLess(spriteXs[selectedIndex], MapScreen.constants138[24])) {
                  anchor = MapScreen.constants138[0];
               } else if(isGreater(spriteXs[selectedIndex], MapScreen.constants138[25])) {
                  anchor = MapScreen.constants138[16];
               } else {
                  anchor = MapScreen.constants138[4];
               }

               int selectedAnchor = anchor;
               int selectedX = spriteXs[selectedIndex];
               int selectedY;
               // keeps the selected label from overlapping the other label
               if(isGreater(selectedY = spriteYs[selectedIndex] - MapScreen.constants138[5], labelY) && isLess(selectedY - labelY, MapScreen.constants138[26])) {
                  // Example: with labelY at 100 and the selected label at 110, a gap below
                  // constants138[26] pushes it down to 150; labelY stays at constants138[0] when
                  // no other label was drawn.
                  selectedY += 40;
               }

               if(isLess(selectedY, labelY) && isLess(labelY - selectedY, MapScreen.constants138[5])) {
                  // Example: a selected label at 96 with labelY 100 lies less than constants138[5]
                  // above it and moves up to 91.
                  selectedY -= 5;
               }

               BitmapFont.fontJ.drawTextShadow(graphics, Config.labels[selectedIndex], selectedX + mapOffsetX, selectedY + mapOffsetY, selectedAnchor, BitmapFont.shadowFont);
            }
         }

         // Shadow at the cursor, drawn while the camera translation is still active.
         graphics.drawImage(shadowImage, cursorX - MapScreen.constants138[4], cursorY, MapScreen.constants138[0]);
         // Translating by the negated current origin undoes both earlier shifts, so super.paint
         // and the overlay text below draw in screen coordinates.
         graphics.translate(-graphics.getX(), -graphics.getY());
         super.paint(graphics);
      }

      // The index text appears only for indices above zero, so both index 0 and no selection show
      // nothing; it drops to constants138[27] when markerShown means a cursor icon occupies the
      // corner.
      if(isPositive(selectedIndex)) {
         int indexY;
         if(isNonZero119(markerShown)) {
            indexY = MapScreen.constants138[27];
         } else {
            indexY = MapScreen.constants138[20];
         }

         // A prefix from StringDecoder followed by the decimal index, joined with a StringBuffer.
         BitmapFont.fontJ.drawTextShadow(graphics, (new StringBuffer()).append(StringDecoder.decode("")).append(selectedIndex).toString(), MapScreen.constants138[20], indexY, MapScreen.constants138[0], BitmapFont.shadowFont);
      }

      // After any marker, a cursor icon and the footer label are drawn near the top-left corner.
      if(isNonZero119(markerShown)) {
         graphics.drawImage(cursorImage, MapScreen.constants138[12], MapScreen.constants138[12], MapScreen.constants138[17]);
         BitmapFont.fontI.drawText(graphics, StringTable.footerLabel, MapScreen.constants138[5], MapScreen.constants138[20], MapScreen.constants138[0]);
      }

   }

   public final void accept(Packet packet) {
   }

   public final void reset() {
   }

   /**
    * Handles the soft-key actions: 1000 leaves the map for the current world screen, 1001 switches
    * between map and panel view, 14004 applies the selected spot through Config.applyConfig, and
    * any other code is ignored.
    */
   public final void notify(int action, Object data) {
      switch(action) {
      case 1000:
         // When the unit's phase is not positive, or mode2 equals constants138[37], the up soft
         // key is taken from the current world screen and phase is reset before that screen is
         // shown; otherwise only the show happens.
         if(!isPositive(Unit.getCurrent().phase) || isEqual(Unit.getCurrent().mode2, MapScreen.constants138[37])) {
            super.up = World.currentScreen().upItem;
            Unit.getCurrent().phase = MapScreen.constants138[0];
         }

         World.currentScreen().show();
         return;
      case 1001:
         int toggled;
         // toggled is constants138[16], one, when the panel was closed and constants138[0]
         // otherwise; its low bit becomes the new panelOpen, so each 1001 flips the view, and
         // resetView then rebuilds the view state.
         if(isZero127(this.panelOpen?1:0)) {
            toggled = MapScreen.constants138[16];
         } else {
            toggled = MapScreen.constants138[0];
         }

         this.panelOpen = (toggled & 1) != 0;
         this.resetView();
         return;
      case 14004:
         // Passes selectedIndex unchanged, including the no-selection value constants138[36].
         Config.applyConfig(selectedIndex);
         break;
      default:
         break;
      }

   }

   public final void putEntry(String key, String value) {
   }

   public static void clears() {
   }

   /**
    * Rebuilds everything that depends on the view: the left soft key, panel position, scroll
    * limits, cursor bounds and starting cursor. It then puts the camera back at the origin with
    * the target centred on the cursor, so updateInput eases the view in from the top-left. show
    * and the 1001 toggle both call it.
    */
   private void resetView() {
      // The panel view has no left soft key; the map view gets a fresh one.
      if(isNonZero119(this.panelOpen?1:0)) {
         super.left = null;
      } else {
         super.left = new MenuItem(StringDecoder.decode(""), this, MapScreen.constants138[3], (Object)null);
      }

      // Example: on a 240x320 screen with a 200x250 panel, panelX = (240 - 200) / 2 = 20 and
      // panelY = (320 - constants138[5] - 250) / 2; a panel wider or taller than the screen gives
      // a negative value that is clamped to 0.
      int panelWidth = ScaledGraphics.getImageWidth(Config.panelImage);
      this.panelX = (GameScreen2.screenWidth - panelWidth) / MapScreen.constants138[4];
      this.panelY = (GameScreen2.screenHeight - MapScreen.constants138[5] - ScaledGraphics.getImageHeight(Config.panelImage)) / MapScreen.constants138[4];
      if(isNegative(this.panelX)) {
         this.panelX = MapScreen.constants138[0];
      }

      if(isNegative(this.panelY)) {
         this.panelY = MapScreen.constants138[0];
      }

      if(isNonZero119(this.panelOpen?1:0)) {
         // Panel scroll limits are the panel size plus a margin minus the screen size; the cursor
         // bounds cover the same extent but never less than the screen width, or the screen height
         // minus the soft-key row.
         limitX = panelWidth + MapScreen.constants138[5] - GameScreen2.screenWidth;
         limitY = ScaledGraphics.getImageHeight(Config.panelImage) + MapScreen.constants138[6] - GameScreen2.screenHeight;
         this.clampMaxX = panelWidth + MapScreen.constants138[5];
         this.clampMaxY = ScaledGraphics.getImageHeight(Config.panelImage) + MapScreen.constants138[6];
         if(isLess(this.clampMaxY, GameScreen2.screenHeight - MapScreen.constants138[7])) {
            this.clampMaxY = GameScreen2.screenHeight - MapScreen.constants138[7];
         }

         if(isLess(this.clampMaxX, GameScreen2.screenWidth)) {
            this.clampMaxX = GameScreen2.screenWidth;
         }

         // The cursor starts on the current unit, scaled by constants138[8] exactly like the
         // unit's marker in paint.
         cursorX = this.panelX + Unit.getCurrent().posX / MapScreen.constants138[8];
         cursorY = this.panelY + Unit.getCurrent().posY / MapScreen.constants138[8];
      } else {
         // The map view uses fixed extents from the table for scrolling and cursor bounds, and
         // starts the cursor on the current slot's spot plus the offsets.
         limitX = MapScreen.constants138[9] - GameScreen2.screenWidth;
         limitY = MapScreen.constants138[9] - GameScreen2.screenHeight;
         cursorX = spriteXs[Config.currentSlot] + mapOffsetX;
         cursorY = spriteYs[Config.currentSlot] + mapOffsetY;
         this.clampMaxX = MapScreen.constants138[10] + mapOffsetX;
         this.clampMaxY = MapScreen.constants138[11] + mapOffsetY;
      }

      // Both views keep a constants138[12] margin for the cursor at the far edges.
      this.clampMaxX -= MapScreen.constants138[12];
      this.clampMaxY -= MapScreen.constants138[12];
      // A negative limit means the content fits on that axis, so scrolling there is disabled.
      if(isNegative(limitX)) {
         limitX = MapScreen.constants138[0];
      }

      if(isNegative(limitY)) {
         limitY = MapScreen.constants138[0];
      }

      // The camera restarts at the origin while the target is centred on the cursor; updateInput
      // then eases toward it and clamps to the limits computed above.
      camX = camY = targetX = targetY = MapScreen.constants138[0];
      targetX = cursorX - GameScreen2.halfWidth;
      targetY = cursorY - GameScreen2.halfHeight;
   }

   /**
    * Builds the constant table first, since every other statement here indexes it, then clears the
    * image flag and the offsets and fills the spot tables. The x and y blocks assign indices in
    * the same order, so each index gets one coordinate pair; any index not assigned keeps Java's
    * default of zero.
    */
   public static void initStatics() {
      initConstants();
      tileImage = null;
      mapOffsetX = mapOffsetY = MapScreen.constants138[0];
      // The table length constants138[38] fixes how many spots exist; selectNearest scans all of
      // them and paint checks areaId against it.
      int[] xs = new int[MapScreen.constants138[38]];
      xs[MapScreen.constants138[0]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[16]] = MapScreen.constants138[39];
      xs[MapScreen.constants138[4]] = MapScreen.constants138[40];
      xs[MapScreen.constants138[17]] = MapScreen.constants138[41];
      xs[MapScreen.constants138[29]] = MapScreen.constants138[42];
      xs[MapScreen.constants138[20]] = MapScreen.constants138[43];
      xs[MapScreen.constants138[31]] = MapScreen.constants138[44];
      xs[MapScreen.constants138[45]] = MapScreen.constants138[46];
      xs[MapScreen.constants138[18]] = MapScreen.constants138[39];
      xs[MapScreen.constants138[47]] = MapScreen.constants138[48];
      xs[MapScreen.constants138[12]] = MapScreen.constants138[49];
      xs[MapScreen.constants138[50]] = MapScreen.constants138[51];
      xs[MapScreen.constants138[8]] = MapScreen.constants138[52];
      xs[MapScreen.constants138[53]] = MapScreen.constants138[54];
      xs[MapScreen.constants138[37]] = MapScreen.constants138[55];
      xs[MapScreen.constants138[30]] = MapScreen.constants138[56];
      xs[MapScreen.constants138[57]] = MapScreen.constants138[58];
      xs[MapScreen.constants138[23]] = MapScreen.constants138[59];
      xs[MapScreen.constants138[27]] = MapScreen.constants138[60];
      xs[MapScreen.constants138[61]] = MapScreen.constants138[62];
      xs[MapScreen.constants138[5]] = MapScreen.constants138[63];
      xs[MapScreen.constants138[64]] = MapScreen.constants138[65];
      xs[MapScreen.constants138[66]] = MapScreen.constants138[67];
      xs[MapScreen.constants138[68]] = MapScreen.constants138[69];
      xs[MapScreen.constants138[70]] = MapScreen.constants138[71];
      xs[MapScreen.constants138[72]] = MapScreen.constants138[73];
      xs[MapScreen.constants138[7]] = MapScreen.constants138[74];
      xs[MapScreen.constants138[75]] = MapScreen.constants138[76];
      xs[MapScreen.constants138[77]] = MapScreen.constants138[46];
      xs[MapScreen.constants138[78]] = MapScreen.constants138[79];
      xs[MapScreen.constants138[26]] = MapScreen.constants138[80];
      xs[MapScreen.constants138[69]] = MapScreen.constants138[81];
      xs[MapScreen.constants138[82]] = MapScreen.constants138[83];
      xs[MapScreen.constants138[84]] = MapScreen.constants138[85];
      xs[MapScreen.constants138[86]] = MapScreen.constants138[60];
      xs[MapScreen.constants138[34]] = MapScreen.constants138[11];
      xs[MapScreen.constants138[87]] = MapScreen.constants138[88];
      xs[MapScreen.constants138[89]] = MapScreen.constants138[90];
      xs[MapScreen.constants138[91]] = MapScreen.constants138[92];
      xs[MapScreen.constants138[93]] = MapScreen.constants138[94];
      xs[MapScreen.constants138[6]] = MapScreen.constants138[95];
      xs[MapScreen.constants138[96]] = MapScreen.constants138[97];
      xs[MapScreen.constants138[98]] = MapScreen.constants138[99];
      xs[MapScreen.constants138[100]] = MapScreen.constants138[101];
      xs[MapScreen.constants138[102]] = MapScreen.constants138[103];
      xs[MapScreen.constants138[104]] = MapScreen.constants138[105];
      xs[MapScreen.constants138[106]] = MapScreen.constants138[86];
      xs[MapScreen.constants138[107]] = MapScreen.constants138[108];
      xs[MapScreen.constants138[109]] = MapScreen.constants138[6];
      xs[MapScreen.constants138[110]] = MapScreen.constants138[111];
      xs[MapScreen.constants138[112]] = MapScreen.constants138[67];
      xs[MapScreen.constants138[113]] = MapScreen.constants138[114];
      xs[MapScreen.constants138[108]] = MapScreen.constants138[115];
      xs[MapScreen.constants138[116]] = MapScreen.constants138[117];
      xs[MapScreen.constants138[118]] = MapScreen.constants138[119];
      xs[MapScreen.constants138[73]] = MapScreen.constants138[120];
      xs[MapScreen.constants138[121]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[122]] = MapScreen.constants138[123];
      xs[MapScreen.constants138[124]] = MapScreen.constants138[125];
      xs[MapScreen.constants138[67]] = MapScreen.constants138[126];
      xs[MapScreen.constants138[127]] = MapScreen.constants138[128];
      xs[MapScreen.constants138[129]] = MapScreen.constants138[130];
      xs[MapScreen.constants138[94]] = MapScreen.constants138[131];
      xs[MapScreen.constants138[132]] = MapScreen.constants138[68];
      xs[MapScreen.constants138[133]] = MapScreen.constants138[63];
      xs[MapScreen.constants138[134]] = MapScreen.constants138[135];
      xs[MapScreen.constants138[136]] = MapScreen.constants138[137];
      xs[MapScreen.constants138[138]] = MapScreen.constants138[139];
      xs[MapScreen.constants138[140]] = MapScreen.constants138[54];
      xs[MapScreen.constants138[141]] = MapScreen.constants138[5];
      xs[MapScreen.constants138[142]] = MapScreen.constants138[106];
      xs[MapScreen.constants138[131]] = MapScreen.constants138[142];
      xs[MapScreen.constants138[143]] = MapScreen.constants138[111];
      xs[MapScreen.constants138[144]] = MapScreen.constants138[4];
      // From here the listed indices get constants138[16], one, in both tables: the pair that
      // paint treats as a slot with no layer and no slot label.
      xs[MapScreen.constants138[145]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[146]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[147]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[148]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[111]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[149]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[150]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[74]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[114]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[151]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[152]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[153]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[154]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[155]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[35]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[156]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[65]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[157]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[95]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[158]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[159]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[160]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[161]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[162]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[163]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[99]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[24]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[164]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[165]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[166]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[167]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[168]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[169]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[170]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[171]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[172]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[173]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[76]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[174]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[175]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[115]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[176]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[63]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[97]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[177]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[178]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[179]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[180]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[181]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[182]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[183]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[44]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[135]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[184]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[185]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[186]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[187]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[188]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[189]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[190]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[101]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[191]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[192]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[193]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[194]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[195]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[40]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[196]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[120]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[197]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[198]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[199]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[200]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[128]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[46]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[201]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[202]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[203]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[204]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[205]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[103]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[206]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[39]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[207]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[119]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[208]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[33]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[209]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[210]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[211]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[212]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[213]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[214]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[215]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[216]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[217]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[218]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[219]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[220]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[48]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[41]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[105]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[221]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[222]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[223]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[117]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[224]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[225]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[226]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[227]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[228]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[229]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[230]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[79]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[231]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[232]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[233]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[234]] = MapScreen.constants138[16];
      xs[MapScreen.constants138[235]] = MapScreen.constants138[16];
      // The filled array is stored only after every entry has been written.
      spriteXs = xs;
      // Built with the same length as the x table, so any index valid for spriteXs is valid here.
      int[] ys = new int[MapScreen.constants138[38]];
      ys[MapScreen.constants138[0]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[16]] = MapScreen.constants138[140];
      ys[MapScreen.constants138[4]] = MapScreen.constants138[146];
      ys[MapScreen.constants138[17]] = MapScreen.constants138[35];
      ys[MapScreen.constants138[29]] = MapScreen.constants138[150];
      ys[MapScreen.constants138[20]] = MapScreen.constants138[170];
      ys[MapScreen.constants138[31]] = MapScreen.constants138[155];
      ys[MapScreen.constants138[45]] = MapScreen.constants138[115];
      ys[MapScreen.constants138[18]] = MapScreen.constants138[192];
      ys[MapScreen.constants138[47]] = MapScreen.constants138[33];
      ys[MapScreen.constants138[12]] = MapScreen.constants138[216];
      ys[MapScreen.constants138[50]] = MapScreen.constants138[42];
      ys[MapScreen.constants138[8]] = MapScreen.constants138[236];
      ys[MapScreen.constants138[53]] = MapScreen.constants138[80];
      ys[MapScreen.constants138[37]] = MapScreen.constants138[237];
      ys[MapScreen.constants138[30]] = MapScreen.constants138[238];
      ys[MapScreen.constants138[57]] = MapScreen.constants138[239];
      ys[MapScreen.constants138[23]] = MapScreen.constants138[240];
      ys[MapScreen.constants138[27]] = MapScreen.constants138[241];
      ys[MapScreen.constants138[61]] = MapScreen.constants138[242];
      ys[MapScreen.constants138[5]] = MapScreen.constants138[76];
      ys[MapScreen.constants138[64]] = MapScreen.constants138[114];
      ys[MapScreen.constants138[66]] = MapScreen.constants138[149];
      ys[MapScreen.constants138[68]] = MapScreen.constants138[67];
      ys[MapScreen.constants138[70]] = MapScreen.constants138[216];
      ys[MapScreen.constants138[72]] = MapScreen.constants138[84];
      ys[MapScreen.constants138[7]] = MapScreen.constants138[77];
      ys[MapScreen.constants138[75]] = MapScreen.constants138[86];
      ys[MapScreen.constants138[77]] = MapScreen.constants138[104];
      ys[MapScreen.constants138[78]] = MapScreen.constants138[5];
      ys[MapScreen.constants138[26]] = MapScreen.constants138[118];
      ys[MapScreen.constants138[69]] = MapScreen.constants138[102];
      ys[MapScreen.constants138[82]] = MapScreen.constants138[61];
      ys[MapScreen.constants138[84]] = MapScreen.constants138[6];
      ys[MapScreen.constants138[86]] = MapScreen.constants138[127];
      ys[MapScreen.constants138[34]] = MapScreen.constants138[24];
      ys[MapScreen.constants138[87]] = MapScreen.constants138[105];
      ys[MapScreen.constants138[89]] = MapScreen.constants138[213];
      ys[MapScreen.constants138[91]] = MapScreen.constants138[101];
      ys[MapScreen.constants138[93]] = MapScreen.constants138[225];
      ys[MapScreen.constants138[6]] = MapScreen.constants138[49];
      ys[MapScreen.constants138[96]] = MapScreen.constants138[243];
      ys[MapScreen.constants138[98]] = MapScreen.constants138[244];
      ys[MapScreen.constants138[100]] = MapScreen.constants138[245];
      ys[MapScreen.constants138[102]] = MapScreen.constants138[80];
      ys[MapScreen.constants138[104]] = MapScreen.constants138[244];
      ys[MapScreen.constants138[106]] = MapScreen.constants138[43];
      ys[MapScreen.constants138[107]] = MapScreen.constants138[246];
      ys[MapScreen.constants138[109]] = MapScreen.constants138[247];
      ys[MapScreen.constants138[110]] = MapScreen.constants138[248];
      ys[MapScreen.constants138[112]] = MapScreen.constants138[249];
      ys[MapScreen.constants138[113]] = MapScreen.constants138[250];
      ys[MapScreen.constants138[108]] = MapScreen.constants138[251];
      ys[MapScreen.constants138[116]] = MapScreen.constants138[252];
      ys[MapScreen.constants138[118]] = MapScreen.constants138[71];
      ys[MapScreen.constants138[73]] = MapScreen.constants138[248];
      ys[MapScreen.constants138[121]] = MapScreen.constants138[4];
      ys[MapScreen.constants138[122]] = MapScreen.constants138[253];
      ys[MapScreen.constants138[124]] = MapScreen.constants138[254];
      ys[MapScreen.constants138[67]] = MapScreen.constants138[195];
      ys[MapScreen.constants138[127]] = MapScreen.constants138[57];
      ys[MapScreen.constants138[129]] = MapScreen.constants138[27];
      ys[MapScreen.constants138[94]] = MapScreen.constants138[243];
      ys[MapScreen.constants138[132]] = MapScreen.constants138[255];
      ys[MapScreen.constants138[133]] = MapScreen.constants138[256];
      ys[MapScreen.constants138[134]] = MapScreen.constants138[230];
      ys[MapScreen.constants138[136]] = MapScreen.constants138[179];
      ys[MapScreen.constants138[138]] = MapScreen.constants138[178];
      ys[MapScreen.constants138[140]] = MapScreen.constants138[191];
      ys[MapScreen.constants138[141]] = MapScreen.constants138[170];
      ys[MapScreen.constants138[142]] = MapScreen.constants138[44];
      ys[MapScreen.constants138[131]] = MapScreen.constants138[135];
      ys[MapScreen.constants138[143]] = MapScreen.constants138[46];
      ys[MapScreen.constants138[144]] = MapScreen.constants138[17];
      ys[MapScreen.constants138[145]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[146]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[147]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[148]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[111]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[149]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[150]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[74]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[114]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[151]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[152]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[153]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[154]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[155]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[35]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[156]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[65]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[157]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[95]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[158]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[159]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[160]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[161]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[162]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[163]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[99]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[24]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[164]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[165]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[166]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[167]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[168]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[169]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[170]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[171]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[172]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[173]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[76]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[174]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[175]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[115]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[176]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[63]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[97]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[177]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[178]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[179]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[180]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[181]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[182]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[183]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[44]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[135]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[184]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[185]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[186]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[187]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[188]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[189]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[190]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[101]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[191]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[192]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[193]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[194]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[195]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[40]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[196]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[120]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[197]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[198]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[199]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[200]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[128]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[46]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[201]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[202]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[203]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[204]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[205]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[103]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[206]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[39]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[207]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[119]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[208]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[33]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[209]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[210]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[211]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[212]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[213]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[214]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[215]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[216]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[217]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[218]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[219]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[220]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[48]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[41]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[105]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[221]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[222]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[223]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[117]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[224]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[225]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[226]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[227]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[228]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[229]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[230]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[79]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[231]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[232]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[233]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[234]] = MapScreen.constants138[16];
      ys[MapScreen.constants138[235]] = MapScreen.constants138[16];
      spriteYs = ys;
   }

   /**
    * Fills the 257-entry table from constant expressions; every index read anywhere in this class
    * must be below 257. The entries built from string lengths read directly: constants138[16] is
    * one, [4] is two, [17] is three and [36] is minus one.
    */
   private static void initConstants() {
      constants138 = new int[257];
      constants138[0] = (0xf0 ^ 0xa4) & ~(0x6e ^ 0x3a);
      constants138[1] = ~0x3406 & 0x37ee;
      constants138[2] = -(~0xea & 0x6ceb) & (~0x1004 & 0x7fed);
      constants138[3] = -(~0x420b & 0x4b4f) & (~0 & 0x3ff7);
      constants138[4] = " ".length() + " ".length();
      constants138[5] = 0x46 ^ 0x52;
      constants138[6] = 0x1d ^ 0x73 ^ (0x2b ^ 0x6d);
      constants138[7] = 0x7a ^ 0x75 ^ (0xa8 ^ 0xbd);
      constants138[8] = 0x41 ^ 0x4d;
      constants138[9] = -(~0x1a & 0x129e) & (~0x820 & 0x1bf7);
      constants138[10] = -(~0x1061 & 0x5cf7) & (~0x2220 & 0x6fff);
      constants138[11] = ~0x2048 & 0x217e;
      constants138[12] = 48 + 8 - -61 + 16 ^ 103 + 102 - 121 + 59;
      constants138[13] = ~0x4404 & 0xaaeeae;
      constants138[14] = -(~0x190c & 0x5f6f) & (~0x3115 & 0xff7777);
      constants138[15] = ~0xae & 0xffffae;
      constants138[16] = " ".length();
      constants138[17] = " ".length() + " ".length() + " ".length();
      constants138[18] = 0x16 ^ 0x1e;
      constants138[19] = ~0 & 0xffffff;
      constants138[20] = 6 ^ 3;
      constants138[21] = -(0x2c ^ 0x7b) & (~0xa9 & 0xffff);
      constants138[22] = 105 + 102 - 182 + 110 + (133 + 86 - 177 + 134) - (0xae ^ 0x91) + (0xbc ^ 0xbb);
      constants138[23] = 0x23 ^ 0x5a ^ (0x54 ^ 0x3c);
      constants138[24] = 24 + 29 - 23 + 168 ^ 17 + 59 - -63 + 23;
      constants138[25] = (0x21 ^ 0x35) + " ".length() + " ".length() - -(0xd5 ^ 0x9f) + (0x78 ^ 0x10);
      constants138[26] = 91 + 25 - -29 + 36 ^ 41 + 109 - 39 + 60;
      constants138[27] = 0x63 ^ 0x71;
      constants138[28] = ~0x10cb & 0x37db;
      constants138[29] = 0x4b ^ 0x4f;
      constants138[30] = 3 ^ 0x38 ^ (0x3f ^ 0xb);
      constants138[31] = 0x69 ^ 0x6f;
      constants138[32] = -(~0x40 & 0x5adb) & (~0x2004 & 0x7bde);
      constants138[33] = (0x2b ^ 0x20) + (0x4c ^ 2) - (0x60 ^ 0x6e) + (0x10 ^ 0x45);
      constants138[34] = 0x1c ^ 0x3f;
      constants138[35] = 7 ^ 0x5f;
      constants138[36] = -" ".length();
      constants138[37] = 0xb2 ^ 0xbc;
      constants138[38] = 111 + 145 - 173 + 64 + (16 + 128 - 105 + 153) - (69 + 82 - 113 + 156) + (0x92 ^ 0xa2);
      constants138[39] = 35 + 104 - 125 + 141 + (0xd ^ 0x76) - (161 + 86 - 56 + 13) + (0x7a ^ 0x28);
      constants138[40] = 49 + 107 - 128 + 112;
      constants138[41] = (0x53 ^ 0x28) + (11 + 72 - 12 + 85) - (~0x52e0 & 0x53f6) + (32 + 91 - -28 + 22);
      constants138[42] = 61 + 57 - 91 + 169;
      constants138[43] = 175 + 56 - 151 + 115;
      constants138[44] = 8 ^ 0x75;
      constants138[45] = 0x47 ^ 0x75 ^ (0x29 ^ 0x1c);
      constants138[46] = (0x69 ^ 0x2a) + (18 + 42 - -27 + 45) - (77 + 133 - 187 + 122) + (0x63 ^ 0x3d);
      constants138[47] = 0x27 ^ 0x65 ^ (0xe7 ^ 0xac);
      constants138[48] = 151 + 89 - 167 + 100;
      constants138[49] = (0x7d ^ 0x10) + (0x4f ^ 0x65) - (6 ^ 0x6e) + (122 + 12 - 97 + 115);
      constants138[50] = 0x18 ^ 0x13;
      constants138[51] = 165 + 28 - 70 + 80;
      constants138[52] = 109 + 179 - 224 + 133 + (0xac ^ 0x8d) - (0xe0 ^ 0xbd) + (0xdc ^ 0x89);
      constants138[53] = 129 + 135 - 159 + 46 ^ 33 + 141 - 28 + 8;
      constants138[54] = ~0x3464 & 0x356c;
      constants138[55] = -(~0x484a & 0x5ccf) & (~0x200 & 0x179f);
      constants138[56] = -(~0x96 & 0x5af7) & (~0x248a & 0x7fff);
      constants138[57] = 47 + 20 - -8 + 62 ^ 52 + 147 - 178 + 132;
      constants138[58] = -(~0x800 & 0x7ad5) & (~0x400 & 0x77fe);
      constants138[59] = ~0x3a88 & 0x3bbb;
      constants138[60] = -(~0x26 & 0x4ae7) & (~0x1400 & 0x5ff7);
      constants138[61] = 0x19 ^ 0xa;
      constants138[62] = -(~0x1870 & 0x7af5) & (~0xc40 & 0x6fff);
      constants138[63] = 0xd3 ^ 0xa7;
      constants138[64] = 0x47 ^ 0x52;
      constants138[65] = 0xeb ^ 0xb1;
      constants138[66] = 0x10 ^ 0x43 ^ (0xd6 ^ 0x93);
      constants138[67] = 0xea ^ 0xa2 ^ (0x11 ^ 0x62);
      constants138[68] = 0xab ^ 0xbc;
      constants138[69] = 0x2e ^ 0x31;
      constants138[70] = 0x13 ^ 0xb;
      constants138[71] = (0xdb ^ 0x99) + (75 + 25 - -51 + 46) - (7 ^ 0x5a) + (0xc1 ^ 0x93);
      constants138[72] = 0x76 ^ 0x5b ^ (8 ^ 0x3c);
      constants138[73] = 0xf2 ^ 0xc5;
      constants138[74] = 0x11 ^ 0x40;
      constants138[75] = 0xa3 ^ 0xb8;
      constants138[76] = 34 + 143 - -48 + 5 ^ 10 + 41 - -17 + 69;
      constants138[77] = 0x40 ^ 0x5c;
      constants138[78] = 0xfa ^ 0xaf ^ (0xfc ^ 0xb4);
      constants138[79] = 122 + 10 - -1 + 10 + (0x93 ^ 0x8c) - (0xb1 ^ 0x9f) + (0x87 ^ 0xbc);
      constants138[80] = 55 + 147 - 52 + 11 + (7 ^ 0x7d) - (~0x3410 & 0x351e) + (0 + 142 - 4 + 68);
      constants138[81] = 49 + 64 - 4 + 144;
      constants138[82] = 0x57 ^ 0x58 ^ (0xac ^ 0x83);
      constants138[83] = -(~0x5315 & 0x7bb7) & (~0x648 & 0x2fff);
      constants138[84] = 12 + 89 - 11 + 66 ^ 26 + 73 - 84 + 174;
      constants138[85] = -(~0x4339 & 0x6fbf) & (~0x5208 & 0x7fbd);
      constants138[86] = 0x84 ^ 0xa6;
      constants138[87] = 93 + 114 - 115 + 62 ^ 114 + 62 - 127 + 141;
      constants138[88] = ~0x1621 & 0x173d;
      constants138[89] = 0x73 ^ 0x56;
      constants138[90] = ~0x2e42 & 0x2f77;
      constants138[91] = 0xdc ^ 0xa7 ^ (0x7c ^ 0x21);
      constants138[92] = -(~0x10d & 0x75cf) & (~0xa00 & 0x7fe7);
      constants138[93] = 0x30 ^ 0x22 ^ (0x51 ^ 0x64);
      constants138[94] = 0xa2 ^ 0x9c;
      constants138[95] = 0x5f ^ 3;
      constants138[96] = 0x5e ^ 0x6b ^ (5 ^ 0x19);
      constants138[97] = 0x2a ^ 0x5f;
      constants138[98] = 0x5f ^ 0x75;
      constants138[99] = 0x17 ^ 0x74;
      constants138[100] = 0xae ^ 0x85;
      constants138[101] = (0xac ^ 0xa6) + (2 ^ 0x6f) - -"  ".length() + (0x50 ^ 0x5d);
      constants138[102] = 0x7e ^ 0x52;
      constants138[103] = " ".length() + (0x8f ^ 0x85) - -(0xc0 ^ 0xbb) + (0x60 ^ 0x74);
      constants138[104] = 0x35 ^ 0x68 ^ (0x61 ^ 0x11);
      constants138[105] = (0x5c ^ 0x48) + (0xd7 ^ 0xb6) - (0x2e ^ 0x1b) + (0x23 ^ 0x4c);
      constants138[106] = 0x10 ^ 0x3e;
      constants138[107] = 0xbe ^ 0x91;
      constants138[108] = 0xbf ^ 0x96 ^ (0x3a ^ 0x27);
      constants138[109] = 0x8e ^ 0xbe;
      constants138[110] = 0 ^ 0x6b ^ (0x23 ^ 0x79);
      constants138[111] = 0x73 ^ 0x7f ^ (0xd8 ^ 0x9a);
      constants138[112] = 0xbf ^ 0x8d;
      constants138[113] = 0x6b ^ 0x58;
      constants138[114] = 7 ^ 0x31 ^ (0x26 ^ 0x42);
      constants138[115] = 0x18 ^ 0x6a;
      constants138[116] = 75 + 78 - 71 + 79 ^ 99 + 101 - 91 + 39;
      constants138[117] = (0x7b ^ 0x42) + (0x4a ^ 0xc) - (0x23 ^ 0x6c) + (96 + 111 - 87 + 11);
      constants138[118] = 0xa5 ^ 0x93;
      constants138[119] = 72 + 134 - 156 + 108;
      constants138[120] = (0xc ^ 0x11) + (0xb0 ^ 0xaa) - -(0xb5 ^ 0x91) + (0x6a ^ 0x59);
      constants138[121] = 0xb2 ^ 0xb6 ^ (0x7b ^ 0x47);
      constants138[122] = 0x27 ^ 0x55 ^ (0x1f ^ 0x54);
      constants138[123] = 103 + 161 - 226 + 177;
      constants138[124] = 0x20 ^ 0x15 ^ (0xf ^ 0);
      constants138[125] = ~0x545c & 0x557f;
      constants138[126] = 130 + 155 - 241 + 128 + (82 + 18 - -56 + 54) - (44 + 73 - 5 + 49) + (0x44 ^ 0x51);
      constants138[127] = 5 ^ 0x2a ^ (0x9f ^ 0x8c);
      constants138[128] = 119 + 135 - 247 + 140;
      constants138[129] = 0xb2 ^ 0x8f;
      constants138[130] = -(~0x11e0 & 0x59f3) & (~0x3000 & 0x793f);
      constants138[131] = 0xfd ^ 0xba;
      constants138[132] = 100 + 149 - 152 + 92 ^ 21 + 16 - -21 + 72;
      constants138[133] = 68 + 109 - 163 + 222 ^ 60 + 106 - 100 + 106;
      constants138[134] = 0xdc ^ 0x99 ^ (6 ^ 2);
      constants138[135] = 0xdc ^ 0xae ^ (0x44 ^ 0x48);
      constants138[136] = 0xa2 ^ 0x8e ^ (0xf5 ^ 0x9b);
      constants138[137] = -(~0x2842 & 0x7e4b) & (~0x2042 & 0x777b);
      constants138[138] = 216 + 96 - 143 + 68 ^ 67 + 2 - -57 + 48;
      constants138[139] = ~0x4c80 & 0x4d9e;
      constants138[140] = 0xf1 ^ 0x92 ^ (0x21 ^ 6);
      constants138[141] = 0x58 ^ 0x61 ^ (0xc8 ^ 0xb4);
      constants138[142] = 100 + 42 - 50 + 36 ^ 73 + 30 - 58 + 153;
      constants138[143] = 0xc5 ^ 0x8d;
      constants138[144] = 0x37 ^ 0x7e;
      constants138[145] = 0xca ^ 0x80;
      constants138[146] = 0x28 ^ 0x63;
      constants138[147] = 0xc1 ^ 0x8d;
      constants138[148] = 65 + 10 - -95 + 44 ^ 90 + 58 - 41 + 48;
      constants138[149] = 0x40 ^ 0x21 ^ (0xee ^ 0xc0);
      constants138[150] = 0x47 ^ 0x17;
      constants138[151] = 0xdf ^ 0x8c;
      constants138[152] = 0x56 ^ 2;
      constants138[153] = 0x68 ^ 0x3d;
      constants138[154] = 0x4e ^ 0x18;
      constants138[155] = 0x35 ^ 0x20 ^ (0xfb ^ 0xb9);
      constants138[156] = 0x6c ^ 0x69 ^ (0xe8 ^ 0xb4);
      constants138[157] = 0x8a ^ 0x80 ^ (3 ^ 0x52);
      constants138[158] = "   ".length() ^ (0x5f ^ 1);
      constants138[159] = 0x67 ^ 0x39;
      constants138[160] = 0x65 ^ 0x1c ^ (0x68 ^ 0x4e);
      constants138[161] = 0xdb ^ 0xa0 ^ (0xdd ^ 0xc6);
      constants138[162] = 0xd6 ^ 0xb7;
      constants138[163] = 0x44 ^ 0x26;
      constants138[164] = 0x3c ^ 0x1a ^ (0x77 ^ 0x34);
      constants138[165] = 48 + 147 - 162 + 187 ^ 33 + 70 - 8 + 91;
      constants138[166] = 7 ^ 0x6a ^ (0x4e ^ 0x44);
      constants138[167] = 0x18 ^ 0x70;
      constants138[168] = 6 ^ 0x6f;
      constants138[169] = 0xc0 ^ 0xaa;
      constants138[170] = "  ".length() ^ (0x79 ^ 0x10);
      constants138[171] = 0x5a ^ 0x65 ^ (0x7f ^ 0x2c);
      constants138[172] = 0x2e ^ 0x43;
      constants138[173] = 0x1a ^ 0x27 ^ (0x43 ^ 0x10);
      constants138[174] = 0x58 ^ 0x14 ^ (0x5e ^ 0x62);
      constants138[175] = 0x10 ^ 0x2b ^ (0x76 ^ 0x3c);
      constants138[176] = 0x3e ^ 0x20 ^ (0x35 ^ 0x58);
      constants138[177] = 0xe2 ^ 0x94;
      constants138[178] = 0x92 ^ 0x88 ^ (0x15 ^ 0x78);
      constants138[179] = 0x2b ^ 0x53;
      constants138[180] = 0x5a ^ 0x23;
      constants138[181] = 0x37 ^ 0x4d;
      constants138[182] = 0x63 ^ 0x7f ^ (2 ^ 0x65);
      constants138[183] = 165 + 141 - 156 + 90 ^ 105 + 77 - 47 + 5;
      constants138[184] = (0x2e ^ 0x75) + (0x86 ^ 0x9c) - (0xdb ^ 0xbd) + (0xc6 ^ 0xb6);
      constants138[185] = 62 + 118 - 58 + 6;
      constants138[186] = 103 + 38 - 132 + 120;
      constants138[187] = 116 + 89 - 83 + 8;
      constants138[188] = 48 + 118 - 126 + 91;
      constants138[189] = (0xb6 ^ 0x99) + (0xd3 ^ 0xa9) - (36 + 14 - 35 + 152) + (109 + 29 - 54 + 46);
      constants138[190] = 74 + 8 - -3 + 48;
      constants138[191] = 48 + 35 - -52 + 0;
      constants138[192] = 96 + 132 - 205 + 113;
      constants138[193] = 125 + 3 - 39 + 48;
      constants138[194] = 15 + 116 - 67 + 74;
      constants138[195] = 104 + 63 - 146 + 118;
      constants138[196] = (0xb9 ^ 0xab) + (0xac ^ 0xa1) - -(0x71 ^ 0x76) + (0x65 ^ 2);
      constants138[197] = (0x9a ^ 0x86) + (9 ^ 0x3e) - (0x6f ^ 0x7a) + (0xef ^ 0xbe);
      constants138[198] = 112 + 68 - 157 + 121;
      constants138[199] = 24 + 91 - 6 + 36;
      constants138[200] = (0xff ^ 0xaa) + (0xa1 ^ 0xbb) - -(0x24 ^ 0x38) + (0x45 ^ 0x42);
      constants138[201] = 44 + 44 - -36 + 25;
      constants138[202] = 123 + 77 - 142 + 92;
      constants138[203] = " ".length() + (0xb0 ^ 0x8f) - (0x7e ^ 0x7a) + (0x21 ^ 0x7a);
      constants138[204] = 40 + 68 - 18 + 46 + (0xfd ^ 0xc1) - (0x54 ^ 0x1e) + (0xb0 ^ 0xae);
      constants138[205] = 143 + 71 - 184 + 123;
      constants138[206] = 130 + 94 - 208 + 139;
      constants138[207] = 2 + 129 - 27 + 53;
      constants138[208] = 48 + 47 - -18 + 46;
      constants138[209] = (0x3e ^ 0x4b) + (0xa4 ^ 0x9e) - (137 + 150 - 192 + 60) + (53 + 72 - 55 + 71);
      constants138[210] = 7 + 7 - -66 + 82;
      constants138[211] = 88 + 58 - 39 + 56;
      constants138[212] = (0x98 ^ 0xc4) + (149 + 23 - 169 + 149) - (2 + 90 - -23 + 74) + (8 ^ 0x65);
      constants138[213] = (1 ^ 0x43) + (0x66 ^ 0x20) - (0xf2 ^ 0xc0) + (0x3d ^ 0x72);
      constants138[214] = (0xe6 ^ 0xbc) + (0x8a ^ 0x9d) - (0x5f ^ 0x62) + (0xe0 ^ 0x92);
      constants138[215] = (0x53 ^ 0x4f) + (142 + 104 - 216 + 113) - (0x1e ^ 0x66) + (0xf5 ^ 0x81);
      constants138[216] = (4 ^ 0x46) + (0x50 ^ 0x33) - (0x13 ^ 0x44) + (0x7e ^ 0x24);
      constants138[217] = 19 + 47 - -88 + 6 + (0xeb ^ 0x99) - (212 + 32 - 156 + 127) + (0x13 ^ 0x7d);
      constants138[218] = 152 + 144 - 228 + 102;
      constants138[219] = (0x79 ^ 0x6d) + (0x77 ^ 0x2d) - (0xc0 ^ 0x93) + (36 + 121 - 139 + 126);
      constants138[220] = (0xf7 ^ 0xc2) + (142 + 0 - 11 + 34) - (0x29 ^ 0x4d) + (0xf ^ 0x39);
      constants138[221] = 29 + 57 - 52 + 102 + (155 + 151 - 265 + 132) - (~0x2a2 & 0x3b6) + (86 + 110 - 178 + 125);
      constants138[222] = 29 + 164 - 135 + 119;
      constants138[223] = 172 + 100 - 122 + 28;
      constants138[224] = 81 + 84 - 41 + 56;
      constants138[225] = (0x10 ^ 0xf) + (0x2e ^ 7) - (0x46 ^ 0x57) + (0x61 ^ 0x1f);
      constants138[226] = 0 + 50 - -94 + 38;
      constants138[227] = (7 ^ 0x13) + (0x85 ^ 0xa9) - -(0xd9 ^ 0x91) + (0x75 ^ 0x5a);
      constants138[228] = (0x48 ^ 0x3c) + (0xec ^ 0xc7) - (0x2c ^ 0x2b) + (0x25 ^ 5);
      constants138[229] = 151 + 153 - 166 + 47;
      constants138[230] = 65 + 4 - 46 + 163;
      constants138[231] = (0x83 ^ 0x8b) + (95 + 84 - 135 + 108) - -(0x49 ^ 0x5e) + (0x1f ^ 0x1a);
      constants138[232] = 12 + 102 - -28 + 47;
      constants138[233] = 175 + 123 - 244 + 136;
      constants138[234] = 6 + 158 - -5 + 22;
      constants138[235] = 151 + 129 - 232 + 144;
      constants138[236] = 130 + 58 - 90 + 42 + (92 + 137 - 136 + 45) - (~0x2651 & 0x275f) + (64 + 21 - 45 + 168);
      constants138[237] = 80 + 154 - 170 + 184;
      constants138[238] = -(~0xa08 & 0x7edb) & (~0xa24 & 0x7fff);
      constants138[239] = ~0x7e23 & 0x7f37;
      constants138[240] = -(~0x3f08 & 0x7f7a) & (~0x2602 & 0x6777);
      constants138[241] = (0x29 ^ 0x30) + (114 + 150 - 153 + 48) - (0x71 ^ 0x78) + (0x9a ^ 0xa3);
      constants138[242] = 10 + 89 - 16 + 121;
      constants138[243] = 3 + 76 - -124 + 5;
      constants138[244] = 90 + 211 - 175 + 95;
      constants138[245] = (0x62 ^ 0x14) + (196 + 121 - 200 + 92) - (84 + 109 - 71 + 119) + (38 + 4 - -19 + 73);
      constants138[246] = 107 + 160 - 178 + 127 + (119 + 58 - 69 + 22) - (95 + 43 - 126 + 125) + (0x37 ^ 0x3f);
      constants138[247] = 180 + 67 - 136 + 135;
      constants138[248] = 38 + 66 - 74 + 99 + (11 + 101 - -26 + 20) - (0xfd ^ 0xaf) + (0x1c ^ 0x3b);
      constants138[249] = 166 + 123 - 275 + 236;
      constants138[250] = -(~0xc22 & 0x1e6b) & (~0x2490 & 0x37df);
      constants138[251] = ~0x4088 & 0x418e;
      constants138[252] = (0x3a ^ 3) + (0xcc ^ 0x8b) - -(0xea ^ 0xbc) + (0x3a ^ 0x21);
      constants138[253] = 42 + 10 - -145 + 19 + (0x23 ^ 0x1a) - (106 + 36 - -13 + 81) + (148 + 118 - 175 + 112);
      constants138[254] = (0xb ^ 0x45) + (47 + 99 - 78 + 116) - (0x61 ^ 0x19) + (0x6b ^ 0x5c);
      constants138[255] = 195 + 214 - 299 + 113;
      constants138[256] = 5 + 4 - -154 + 76;
   }

   /**
    * These predicates wrap single comparisons; boolean fields reach isNonZero119 and isZero127 as
    * 1 or 0 through the ternaries at their call sites.
    */
   private static boolean isNotNegative(int value) {
      return value >= 0;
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

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isZero127(int value) {
      return value == 0;
   }

   /**
    * Compares references, not equals, so only the same object counts as the current unit.
    */
   private static boolean isNotSame(Object object, Object other) {
      return object != other;
   }

   private static boolean isNull73(Object object) {
      return object == null;
   }

   private static boolean isNonZero119(int value) {
      return value != 0;
   }

    // Written from the callers: members they use that this class lacked.

    public static void cinitclone() {
    }
}
