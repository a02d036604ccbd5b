/*
 * Shows a map screen with two views, switched by event 1001 through isPaused. One view draws a
 * region background with named nodes placed by tileX and tileY; the other draws Config.mapImage
 * with scaled dots for actors, effects, units, rectangles and the player. Keys or taps move a
 * cursor point (cameraX, cameraY), the scroll eases towards a target that centres that point, and
 * updateSelection picks the node under it. Most state is static and is built once by the static
 * initializer, whose cinitclone call fills constants before tileX and tileY, since every other
 * member reads that table. activate loads images and sets the layout before frames are drawn;
 * leave frees those images and reloads the shared sprite and font images.
 */
package app.game4;

import javax.microedition.lcdui.Image;

/**
 * Acts both as a Board2 screen and as the EventSink for its own soft buttons, so button presses
 * come back into onEvent on the same object. getInstance keeps a single shared instance.
 */
public final class MapScreen extends Board2 implements EventSink {

   /**
    * Created on the first getInstance call and returned by every later call.
    */
   private static MapScreen instance;
   /**
    * Loaded in activate only while this is null, together with cursorImage and shadowImage.
    * Because leave nulls it again, the next activate reloads all three images.
    */
   private static Image backgroundImage;
   /**
    * Drawn centred on unit dots, on hovered and spawn nodes, and beside the help text.
    */
   private static Image cursorImage;
   /**
    * Drawn at the cursor point in both views, shifted left by constants[4].
    */
   private static Image shadowImage;
   /**
    * Read from backgroundImage right after loading. render compares these sizes with the screen to
    * choose how to anchor the background, and activate uses them to centre the node layer.
    */
   private static int backgroundWidth;
   private static int backgroundHeight;
   /**
    * Added to every tileX and tileY value to turn background coordinates into drawing coordinates.
    * activate changes it only when the screen is larger than the background on that axis;
    * otherwise the value from cinitclone or an earlier activate stays.
    */
   private static int mapOffsetX;
   private static int mapOffsetY;
   /**
    * Cursor point in scrolled content coordinates. The direction keys step it, a tap sets it,
    * recalcLayout starts it at the current node or at the player, and updateSelection measures
    * node distances from it.
    */
   private static int cameraX;
   private static int cameraY;
   // Position of every map node on the region background, indexed like Config.unitNames.
   private static int[] tileX;
   /**
    * Filled by cinitclone with the same length as tileX, so a bound checked against tileX.length
    * also holds for tileY.
    */
   private static int[] tileY;
   // Lookup table for the numeric constants used throughout this class.
   private static int[] constants;
   /**
    * Upper limits for the cursor, set by recalcLayout and then reduced by constants[12]; the lower
    * limits are mapOffset minus constants[12], applied in updateInput.
    */
   private int maxCameraX;
   private int maxCameraY;
   /**
    * Current translation applied in render; updateInput eases it towards targetScrollX and
    * targetScrollY and keeps it inside 0..maxScroll.
    */
   private static int scrollX;
   private static int scrollY;
   /**
    * Where the scroll is heading: set to centre the cursor on the screen after a key move or a
    * layout change, or shifted directly by a drag.
    */
   private static int targetScrollX;
   private static int targetScrollY;
   /**
    * Pointer position from the previous drag step; each step scrolls by the difference and then
    * stores the new position.
    */
   private int lastTouchX;
   private int lastTouchY;
   /**
    * Node index reported by Board.getHoveredTile on each update; render treats a negative value as
    * no hovered node.
    */
   private static int hoveredTile;
   /**
    * Index of the node under the cursor, or -1 (constants[36]) when updateSelection finds none
    * within range.
    */
   private static int selectedIndex;
   /**
    * Counts updates and wraps back once it passes constants[28]; it is written only in
    * updateInput.
    */
   private static int frame;
   /**
    * Reads constants during instance creation, so the static initializer must have filled the
    * table before the first MapScreen is built.
    */
   private boolean wasDragging = constants[0] != 0;
   /**
    * Fixed-point state for easing the scroll: accel is the doubled distance to the target,
    * velocity accumulates it, and only the bits kept by the constants[30] mask carry over to the
    * next update.
    */
   private static int accelX;
   private static int velocityX;
   private static int accelY;
   private static int velocityY;
   /**
    * Largest allowed scroll on each axis, set by recalcLayout and never below 0.
    */
   private static int maxScrollX;
   private static int maxScrollY;
   /**
    * Top-left corner where Config.mapImage is drawn in the map view; every dot is positioned
    * relative to it.
    */
   private int originX;
   private int originY;
   /**
    * When set, render and recalcLayout use the Config.mapImage view; when clear, they use the
    * region background with its nodes.
    */
   private boolean isPaused;

   static {
      Static.regClass(22);
      cinitclone();
   }

   /**
    * Small comparison helpers like this one stand in for the plain operators throughout the class.
    */
   private static boolean isNonNull(Object o) {
      return o != null;
   }

   private static boolean isGreater(int x, int y) {
      return x > y;
   }

   /**
    * Clears the screen, applies the margin and scroll translation, and draws one of the two views.
    * It then resets the translation so super.render draws the soft buttons in screen space, and
    * finally draws the selection number and help text on top. markerShown records whether any
    * cursor marker was drawn this frame and decides between the footer and the help text.
    */
   @Override
   public final void render(ScaledGraphics g) {
      int markerShown = constants[0];
      g.setColor(constants[0]);
      g.fillRect(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
      // Offsets accumulate here: first a fixed margin of constants[12], then the scroll. The later
      // translate by the negated current offsets undoes both at once.
      g.translate(constants[12], constants[12]);
      g.translate(-scrollX, -scrollY);
      if (isNonZero(isPaused ? 1 : 0)) {
         g.drawImage(Config.mapImage, originX, originY, constants[0]);

         // Actor positions are divided by constants[8] to fit the map image. The colour depends on
         // how far the actor's kind is from the player's fireGroup: with fireGroup 5 and a spread
         // of 2, kinds below 3 get constants[13], kinds above 7 get constants[14], and kinds 3 to
         // 7 get constants[15].
         for (int index = constants[0]; isLess(index, Board.actors.size()); index++) {
            ActorRenderer actor = (ActorRenderer) Board.actors.elementAt(index);
            int dotX = actor.posX / constants[8];
            int dotY = actor.posY / constants[8];
            if (isLess(actor.kind, Creature.getInstance().fireGroup - constants[4])) {
               g.setColor(constants[13]);
            } else if (isGreater(actor.kind, Creature.getInstance().fireGroup + constants[4])) {
               g.setColor(constants[14]);
            } else {
               g.setColor(constants[15]);
            }

            // A three-pixel square offset by one on each axis, so it is centred on the scaled
            // position.
            g.fillRect(originX + dotX - constants[16], originY + dotY - constants[16], constants[17], constants[17]);
         }

         // Effects whose owner is the player, or which have no owner, are skipped. The others
         // blink: they are drawn only while frameCounter modulo constants[12] is below
         // constants[18], as a larger outlined square behind the small dot.
         for (int index = constants[0]; isLess(index, Board.effects.size()); index++) {
            Effect effect = (Effect) Board.effects.elementAt(index);
            if (isNonNull(effect.owner) && isNotSame(effect.owner, Creature.getInstance())) {
               int dotX = effect.owner.posX / constants[8];
               int dotY = effect.owner.posY / constants[8];
               if (isLess(GameScreen.frameCounter % constants[12], constants[18])) {
                  g.setColor(constants[19]);
                  g.fillRect(originX + dotX - constants[4], originY + dotY - constants[4], constants[20], constants[20]);
                  g.setColor(constants[21]);
                  g.fillRect(originX + dotX - constants[16], originY + dotY - constants[16], constants[17], constants[17]);
               }
            }
         }

         // The units list is refreshed before it is iterated, so the dots reflect the current set.
         Board.getInstance();
         Board.refreshUnits();

         // Each unit gets an outlined dot with the cursor image on top, and each one also sets
         // markerShown, which switches the bottom text to the help line.
         for (int index = constants[0]; isLess(index, Board.units.size()); index++) {
            Creature unit = (Unit) Board.units.elementAt(index);
            int dotX = unit.posX / constants[8];
            int dotY = unit.posY / constants[8];
            g.setColor(constants[19]);
            g.fillRect(originX + dotX - constants[4], originY + dotY - constants[4], constants[20], constants[20]);
            g.setColor(constants[21]);
            g.fillRect(originX + dotX - constants[16], originY + dotY - constants[16], constants[17], constants[17]);
            g.drawImage(cursorImage, originX + dotX, originY + dotY, constants[17]);
            markerShown = constants[16];
         }

         // The loop index is narrowed to byte on each step. The dot is placed at the sum of rect.x
         // and rect.width halved and then scaled, and, like effects, it blinks on the same
         // frameCounter phase.
         for (int index = constants[0]; isLess(index, Config.rectangles.size()); index = (byte) (index + constants[16])) {
            Rect2 rect = (Rect2) Config.rectangles.elementAt(index);
            int dotX = (rect.x + rect.width) / constants[4] / constants[8];
            int dotY = (rect.y + rect.height) / constants[4] / constants[8];
            if (isLess(GameScreen.frameCounter % constants[12], constants[18])) {
               g.setColor(constants[0]);
               g.fillRect(originX + dotX - constants[4], originY + dotY - constants[4], constants[20], constants[20]);
               g.setColor(constants[19]);
               g.fillRect(originX + dotX - constants[16], originY + dotY - constants[16], constants[17], constants[17]);
            }
         }

         // The player dot's outline is drawn on every frame, while its centre is drawn only when
         // frameCounter modulo constants[12] is above constants[20], which makes it flash.
         int playerX = Creature.getInstance().posX / constants[8];
         int playerY = Creature.getInstance().posY / constants[8];
         g.setColor(constants[19]);
         g.fillRect(originX + playerX - constants[4], originY + playerY - constants[4], constants[20], constants[20]);
         if (isGreater(GameScreen.frameCounter % constants[12], constants[20])) {
            g.setColor(constants[22]);
            g.fillRect(originX + playerX - constants[16], originY + playerY - constants[16], constants[17], constants[17]);
         }

         g.drawImage(shadowImage, cameraX - constants[4], cameraY, constants[0]);
         g.translate(-g.getOffsetX(), -g.getOffsetY());
         super.render(g);
         // The footer text shows only when no unit marker was drawn; otherwise the help text at
         // the end of render takes its place.
         if (isZero(markerShown)) {
            BitmapFont.fontG.drawText(g, Config.footerText, constants[12], GameScreen.screenHeight - constants[23], constants[0]);
         }
      } else {
         // The background is centred on each axis where the screen is larger than it, and pinned
         // to the top-left edge on axes where it is not.
         if (isGreater(GameScreen.screenWidth, backgroundWidth) && isGreater(GameScreen.screenHeight, backgroundHeight)) {
            g.drawImage(backgroundImage, GameScreen.halfWidth, GameScreen.halfHeight, Anchors.CENTER);
         } else if (isGreater(GameScreen.screenWidth, backgroundWidth)) {
            g.drawImage(backgroundImage, GameScreen.halfWidth, constants[0], Anchors.TOP_CENTER);
         } else if (isGreater(GameScreen.screenHeight, backgroundHeight)) {
            g.drawImage(backgroundImage, constants[0], GameScreen.halfHeight, Anchors.LEFT_CENTER);
         } else {
            g.drawImage(backgroundImage, constants[0], constants[0], constants[0]);
         }

         // Node labels and markers are drawn only when Config.currentUnit is a valid index into
         // the node tables.
         if (isLess(Config.currentUnit, Config.unitNames.length) && isNonNegative(Config.currentUnit)) {
            int currentAnchor = constants[0];
            // Nodes whose x and y both equal constants[16] are the filler entries from cinitclone,
            // so nothing is drawn at them. The label alignment is chosen from the node's x: left
            // of constants[24], right of constants[25], or between the two, so labels near the
            // edges stay readable.
            if (!isEqual(tileX[Config.currentUnit], constants[16])
               || isNotEqual(tileY[Config.currentUnit], constants[16])) {
               int anchor = constants[4];
               if (isLess(tileX[Config.currentUnit], constants[24])) {
                  anchor = constants[0];
               } else if (isGreater(tileX[Config.currentUnit], constants[25])) {
                  anchor = constants[16];
               }

               currentAnchor = anchor;
               GameScreen.drawBackground(tileX[Config.currentUnit] + mapOffsetX, tileY[Config.currentUnit] + mapOffsetY, g);
            }

            // Remembers the y of the label drawn in this block, so the selected label further down
            // can move away from it.
            int labelY = constants[0];
            // A hovered node takes priority over the current node: its name and a cursor are
            // drawn, and the current node's label is left out.
            if (isNonNegative(hoveredTile)) {
               int anchor = constants[4];
               if (isLess(tileX[hoveredTile], constants[24])) {
                  anchor = constants[0];
               } else if (isGreater(tileX[hoveredTile], constants[25])) {
                  anchor = constants[16];
               }

               int hoveredAnchor = anchor;
               BitmapFont.fontG.drawOutlinedText(
                  g,
                  Config.unitNames[hoveredTile],
                  tileX[hoveredTile] + mapOffsetX,
                  tileY[hoveredTile] + mapOffsetY - constants[5],
                  hoveredAnchor,
                  BitmapFont.fontL
               );
               g.drawImage(cursorImage, tileX[hoveredTile] + mapOffsetX, tileY[hoveredTile] + mapOffsetY, constants[17]);
               markerShown = constants[16];
               labelY = tileY[hoveredTile] - constants[5];
            } else if (!isEqual(tileX[Config.currentUnit], constants[16])
               || isNotEqual(tileY[Config.currentUnit], constants[16])) {
               labelY = tileY[Config.currentUnit] - constants[5];
               BitmapFont.fontF.drawOutlinedText(
                  g,
                  Config.unitNames[Config.currentUnit],
                  tileX[Config.currentUnit] + mapOffsetX,
                  tileY[Config.currentUnit] + mapOffsetY - constants[5],
                  currentAnchor,
                  BitmapFont.fontL
               );
            }

            // Each SpawnInfo's height field is used as a node index. Values outside
            // 0..tileX.length-1 are skipped, and every valid one gets a cursor marker.
            for (int index = constants[0]; isLess(index, Creature.getInstance().entries2.size()); index++) {
               SpawnInfo spawn = (SpawnInfo) Creature.getInstance().entries2.elementAt(index);
               if (isNonNegative(spawn.height) && isLess(spawn.height, tileX.length)) {
                  g.drawImage(
                     cursorImage,
                     tileX[spawn.height] + mapOffsetX,
                     tileY[spawn.height] + mapOffsetY,
                     constants[17]
                  );
               }
            }

            // The selected node is labelled only when it differs from the node already labelled
            // above: the hovered node if there is one, otherwise the current node.
            if (isNonNegative(selectedIndex)
               && (isNegative(hoveredTile) && !isEqual(Config.currentUnit, selectedIndex) || isNonNegative(hoveredTile) && isNotEqual(selectedIndex, hoveredTile))) {
               int anchor = constants[4];
               if (isLess(tileX[selectedIndex], constants[24])) {
                  anchor = constants[0];
               } else if (isGreater(tileX[selectedIndex], constants[25])) {
                  anchor = constants[16];
               }

               int selectedAnchor = anchor;
               int selectedX = tileX[selectedIndex];
               int selectedY = tileY[selectedIndex] - constants[5];
               // Keep the selected label from overlapping the other label.
               if (isGreater(selectedY, labelY) && isLess(selectedY - labelY, constants[26])) {
                  // If the selected label sits less than constants[26] below the other label, it
                  // moves down 40. For example, with labelY 100 and selectedY 110, the gap of 10
                  // is under the threshold, so selectedY becomes 150.
                  selectedY += 40;
               }

               // If the selected label sits just above the other label, by less than constants[5],
               // it is nudged up by 5 instead.
               if (isLess(selectedY, labelY) && isLess(labelY - selectedY, constants[5])) {
                  selectedY -= 5;
               }

               BitmapFont.fontF.drawOutlinedText(
                  g, Config.unitNames[selectedIndex], selectedX + mapOffsetX, selectedY + mapOffsetY, selectedAnchor, BitmapFont.fontL
               );
            }
         }

         g.drawImage(shadowImage, cameraX - constants[4], cameraY, constants[0]);
         g.translate(-g.getOffsetX(), -g.getOffsetY());
         super.render(g);
      }

      // Only indices above zero are shown; the decoded prefix is followed by the number. The text
      // moves to y constants[27] when a marker icon occupies the top corner.
      if (isPositive(selectedIndex)) {
         int textY = isNonZero(markerShown) ? constants[27] : constants[20];
         BitmapFont.fontF.drawOutlinedText(
            g,
            new StringBuffer().append(StringDecoder.decode("")).append(selectedIndex).toString(),
            constants[20],
            textY,
            constants[0],
            BitmapFont.fontL
         );
      }

      // A marker was drawn this frame, so the cursor icon and the help text appear at the top-left
      // of the screen.
      if (isNonZero(markerShown)) {
         g.drawImage(cursorImage, constants[12], constants[12], constants[17]);
         BitmapFont.fontG.drawText(g, StringTable.helpText, constants[5], constants[20], constants[0]);
      }
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   private static boolean isNotSame(Object o, Object o1) {
      return o != o1;
   }

   /**
    * Runs once per update after Board2's own input handling. Its steps, in order: advance frame,
    * ease the scroll, apply key moves, read the hovered node, then handle drag start, drag motion
    * and release, and finally place the soft buttons for touch screens.
    */
   @Override
   public final void updateInput() {
      super.updateInput();
      // The counter is incremented first and then compared, so it is reset on the update where it
      // first exceeds constants[28].
      if (isGreater(frame += constants[16], constants[28])) {
         frame = constants[0];
      }

      // Ease the scroll position towards the target.
      if (!isEqual(scrollX, targetScrollX) || isNotEqual(scrollY, targetScrollY)) {
         accelX = targetScrollX - scrollX << constants[16];
         accelY = targetScrollY - scrollY << constants[16];
         velocityX += accelX;
         scrollX += velocityX >> constants[29];
         velocityX &= constants[30];
         velocityY += accelY;
         scrollY += velocityY >> constants[29];
         velocityY &= constants[30];
         if (isNegative(scrollX)) {
            scrollX = constants[0];
         }

         if (isGreater(scrollX, maxScrollX)) {
            scrollX = maxScrollX;
         }

         if (isNegative(scrollY)) {
            scrollY = constants[0];
         }

         if (isGreater(scrollY, maxScrollY)) {
            scrollY = maxScrollY;
         }
      }

      // Key indices constants[4] and constants[18] move the cursor up and down, while
      // constants[29] and constants[31] move it left and right, each step being constants[29]
      // long. Every axis is clamped between its mapOffset minus constants[12] and its maxCamera
      // value. Several keys can act in the same update.
      int moved = constants[0];
      if (isNonZero(GameScreen.keyPressed[constants[4]] ? 1 : 0)) {
         cameraY -= constants[29];
         if (isLess(cameraY, mapOffsetY - constants[12])) {
            cameraY = mapOffsetY - constants[12];
         }

         moved = constants[16];
      }

      if (isNonZero(GameScreen.keyPressed[constants[18]] ? 1 : 0)) {
         cameraY += constants[29];
         if (isGreater(cameraY, maxCameraY)) {
            cameraY = maxCameraY;
         }

         moved = constants[16];
      }

      if (isNonZero(GameScreen.keyPressed[constants[29]] ? 1 : 0)) {
         cameraX -= constants[29];
         if (isLess(cameraX, mapOffsetX - constants[12])) {
            cameraX = mapOffsetX - constants[12];
         }

         moved = constants[16];
      }

      if (isNonZero(GameScreen.keyPressed[constants[31]] ? 1 : 0)) {
         cameraX += constants[29];
         if (isGreater(cameraX, maxCameraX)) {
            cameraX = maxCameraX;
         }

         moved = constants[16];
      }

      // After a key move, the scroll target is set so the cursor sits at the screen centre, and
      // the node under the cursor is chosen again.
      if (isNonZero(moved)) {
         targetScrollX = cameraX - GameScreen.halfWidth;
         targetScrollY = cameraY - GameScreen.halfHeight;
         updateSelection();
      }

      Board.getInstance();
      hoveredTile = Board.getHoveredTile();
      // A pointer event above the bottom strip (screenHeight minus Board2.offsetY) starts a drag:
      // the flag is consumed and the start point saved. Events on the strip are left for the soft
      // buttons.
      if (isNonZero(GameScreen.pointerDragged ? 1 : 0) && isLess(GameScreen.viewY, GameScreen.screenHeight - Board2.offsetY)) {
         GameScreen.pointerDragged = constants[0] != 0;
         wasDragging = constants[16] != 0;
         lastTouchX = GameScreen.viewX;
         lastTouchY = GameScreen.viewY;
      } else if (isNonZero(GameScreen.inputLocked ? 1 : 0) && isNonZero(wasDragging ? 1 : 0)) {
         targetScrollX -= GameScreen.viewX - lastTouchX;
         targetScrollY -= GameScreen.viewY - lastTouchY;
         if (isNegative(targetScrollX)) {
            targetScrollX = constants[0];
         }

         if (isNegative(targetScrollY)) {
            targetScrollY = constants[0];
         }

         if (isGreater(targetScrollX, maxScrollX)) {
            targetScrollX = maxScrollX;
         }

         if (isGreater(targetScrollY, maxScrollY)) {
            targetScrollY = maxScrollY;
         }

         scrollX = targetScrollX;
         scrollY = targetScrollY;
         lastTouchX = GameScreen.viewX;
         lastTouchY = GameScreen.viewY;
      }

      // On release, a pointer that moved less than constants[12] on both axes counts as a tap. The
      // cursor is placed at the tapped point in content coordinates, less constants[18], and the
      // selection is updated. Drag state is cleared in both cases.
      if (isNonZero(GameScreen.paintEnabled ? 1 : 0)) {
         int deltaX = GameScreen.lastViewX - GameScreen.viewX;
         int deltaY = GameScreen.lastPointerY - GameScreen.viewY;
         if (isLess(deltaX, constants[12]) && isLess(deltaY, constants[12])) {
            cameraX = scrollX + GameScreen.lastViewX - constants[18];
            cameraY = scrollY + GameScreen.lastPointerY - constants[18];
            updateSelection();
         }

         wasDragging = constants[0] != 0;
         GameScreen.paintEnabled = constants[0] != 0;
      }

      // On touch screens at least constants[32] wide, the three soft buttons are spread around the
      // screen centre and placed constants[7] above the bottom edge.
      if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isAtLeast(GameScreen.screenWidth, constants[32])) {
         super.leftSprite.x = GameScreen.screenWidth / constants[4] - constants[33];
         super.centerSprite.x = GameScreen.screenWidth / constants[4] - constants[34];
         super.rightSprite.x = GameScreen.screenWidth / constants[4] + constants[35];
         super.leftSprite.y = super.centerSprite.y = super.rightSprite.y = GameScreen.screenHeight - constants[7];
      }
   }

   /**
    * Creates the three soft buttons with event ids constants[1] to constants[3] and this screen as
    * their sink, so presses arrive in onEvent. activate rebuilds them, and recalcLayout drops the
    * left one in the map-image view.
    */
   public MapScreen() {
      super.rightSprite = new UiElement(StringTable.rightLabel, this, constants[1], null);
      super.centerSprite = new UiElement(StringTable.centerLabel, this, constants[2], null);
      super.leftSprite = new UiElement(StringDecoder.decode(""), this, constants[3], null);
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   /**
    * Scans the nodes in table order and selects the first one lying within constants[12] of the
    * cursor on both axes. The match test uses a square, not a circle, and earlier indices win
    * where nodes overlap; the result is -1 when no node matches.
    */
   private static void updateSelection() {
      selectedIndex = constants[36];

      for (int index = constants[0]; isLess(index, tileX.length); index++) {
         if (isLess(TrigMath.abs(cameraX - (tileX[index] + mapOffsetX)), constants[12])
            && isLess(TrigMath.abs(cameraY - (tileY[index] + mapOffsetY)), constants[12])) {
            selectedIndex = index;
            break;
         }
      }
   }

   /**
    * Network packets are ignored while this screen is shown.
    */
   @Override
   public final void onMessage(Packet packet) {
   }

   /**
    * Prepares the screen for display. It releases the shared sprite images and resets Config,
    * rebuilds the buttons, loads its own images if needed, and computes offsets and layout. It
    * then drops most font images and runs the garbage collector to free memory. leave undoes these
    * steps.
    */
   @Override
   public final void activate() {
      super.activate();
      SpriteBank.releaseImages();
      Config.resetConfig();
      super.rightSprite = new UiElement(StringTable.rightLabel, this, constants[1], null);
      super.centerSprite = new UiElement(StringTable.centerLabel, this, constants[2], null);
      super.leftSprite = new UiElement(StringDecoder.decode(""), this, constants[3], null);
      if (isNull(backgroundImage)) {
         backgroundImage = GameScreen.loadImage(StringDecoder.decode(""));
         cursorImage = GameScreen.loadImage(StringDecoder.decode(""));
         shadowImage = GameScreen.loadImage(StringDecoder.decode(""));
         backgroundWidth = ScaledGraphics.getImageWidth(backgroundImage);
         backgroundHeight = ScaledGraphics.getImageHeight(backgroundImage);
      }

      // Centres the node layer when the screen is wider than the background, shifted left by
      // constants[8]. For example, with a 320 screen and a 240 background, the offset is 160 minus
      // 120 minus constants[8].
      if (isGreater(GameScreen.screenWidth, backgroundWidth)) {
         mapOffsetX = GameScreen.halfWidth - backgroundWidth / constants[4] - constants[8];
      }

      if (isGreater(GameScreen.screenHeight, backgroundHeight)) {
         mapOffsetY = GameScreen.halfHeight - backgroundHeight / constants[4];
      }

      // recalcLayout must follow the offset update, because it places the cursor at tileX/tileY
      // plus mapOffset. updateSelection must come after that, because it reads the new cursor.
      recalcLayout();
      updateSelection();
      // These font images are unloaded while the map is shown; leave calls loadImage on the same
      // fonts to restore them.
      BitmapFont.fontS.image = null;
      BitmapFont.fontP.image = null;
      BitmapFont.fontA.image = null;
      BitmapFont.fontR.image = null;
      BitmapFont.fontR.image = null;
      BitmapFont.fontM.image = null;
      BitmapFont.fontI.image = null;
      BitmapFont.fontH.image = null;
      BitmapFont.fontD.image = null;
      BitmapFont.fontN.image = null;
      BitmapFont.fontC.image = null;
      BitmapFont.fontO.image = null;
      BitmapFont.fontK.image = null;
      BitmapFont.fontE.image = null;
      BitmapFont.fontB.image = null;
      System.gc();
      // Records the node that was current when the map opened.
      Config.lastUnit = Config.currentUnit;
   }

   /**
    * Called from the static initializer. initConstants must run first, since every index and value
    * below is read from constants. Both node tables then get length constants[38]; any slot not
    * assigned below keeps Java's default of 0.
    */
   public static void cinitclone() {
      initConstants();
      backgroundImage = null;
      mapOffsetX = constants[0];
      mapOffsetY = constants[0];
      // Built in a local array and published to tileX only once complete.
      int[] xs = new int[constants[38]];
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
      // From here on, each listed slot gets constants[16] in both tables; render treats that pair
      // of equal values as a node with no position.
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
      tileX = xs;
      // Filled slot for slot with the same index expressions as xs, so each node's x and y share
      // an index.
      int[] ys = new int[constants[38]];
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
      // Mirrors the filler block of the x table, so these nodes get constants[16] on both axes.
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
      tileY = ys;
   }

   private static boolean isNonNegative(int i) {
      return i >= 0;
   }

   /**
    * Reverses activate. It drops the background and cursor images, collects garbage before
    * releasing Config, then reloads the shared sprites and every font image that activate cleared.
    * Because activate checks only backgroundImage, all three screen images are reloaded on the
    * next visit.
    */
   @Override
   public final void leave() {
      super.leave();
      backgroundImage = null;
      cursorImage = null;
      System.gc();
      Config.releaseConfig();
      SpriteBank.loadImages();
      BitmapFont.fontS.loadImage();
      BitmapFont.fontP.loadImage();
      BitmapFont.fontA.loadImage();
      BitmapFont.fontR.loadImage();
      BitmapFont.fontR.loadImage();
      BitmapFont.fontM.loadImage();
      BitmapFont.fontI.loadImage();
      BitmapFont.fontH.loadImage();
      BitmapFont.fontD.loadImage();
      BitmapFont.fontN.loadImage();
      BitmapFont.fontC.loadImage();
      BitmapFont.fontO.loadImage();
      BitmapFont.fontK.loadImage();
      BitmapFont.fontE.loadImage();
      BitmapFont.fontB.loadImage();
   }

   /**
    * Fills the table that every other member indexes. It runs once from cinitclone, and later code
    * only reads the values.
    */
   private static void initConstants() {
      // Sized to hold indices 0 through 256, which are all assigned below.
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
      // The negative value marks no selected node in updateSelection.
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
    * Paired string callbacks are ignored by this screen.
    */
   @Override
   public final void onPair(String first, String second) {
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   /**
    * Lazily creates the shared instance; after the first call the same object is returned.
    */
   public static MapScreen getInstance() {
      if (isNull(instance)) {
         instance = new MapScreen();
      }

      return instance;
   }

   private static boolean isLess(int x, int y) {
      return x < y;
   }

   /**
    * Handles the soft-button ids. 1000 leaves for the Board screen, switching the centre button to
    * the board's back button when the creature has nothing pending or its frame equals
    * constants[37], and clearing pending. 1001 flips between the two views and recomputes the
    * layout. 14004 passes the current selectedIndex to Config.selectUnit. Any other id is ignored.
    */
   @Override
   public final void onEvent(int eventId, Object data) {
      switch (eventId) {
         case 1000:
            if (!isPositive(Creature.getInstance().pending) || isEqual(Creature.getInstance().frame, constants[37])) {
               super.centerSprite = Board.getInstance().backButton;
               Creature.getInstance().pending = constants[0];
            }

            Board.getInstance().activate();
            return;
         case 1001:
            isPaused = isZero(isPaused ? 1 : 0);
            recalcLayout();
            return;
         case 14004:
            Config.selectUnit(selectedIndex);
            break;
         default:
            break;
      }
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   /**
    * Start notifications need no work here.
    */
   @Override
   public final void onStart() {
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   /**
    * Recomputes placement and limits for the current view, then resets the scroll and aims it at
    * the cursor. It is called from activate and after every view toggle.
    */
   private void recalcLayout() {
      if (isNonZero(isPaused ? 1 : 0)) {
         // The map-image view has no left button, while the region view rebuilds it.
         super.leftSprite = null;
      } else {
         super.leftSprite = new UiElement(StringDecoder.decode(""), this, constants[3], null);
      }

      // Centres the map image horizontally and vertically, reserving constants[5] at the bottom; a
      // negative result is clamped. For example, a 240-wide screen and a 200-wide map give originX
      // (240 - 200) / 2 = 20.
      int mapWidth = ScaledGraphics.getImageWidth(Config.mapImage);
      originX = (GameScreen.screenWidth - mapWidth) / constants[4];
      originY = (GameScreen.screenHeight - constants[5] - ScaledGraphics.getImageHeight(Config.mapImage)) / constants[4];
      if (isNegative(originX)) {
         originX = constants[0];
      }

      if (isNegative(originY)) {
         originY = constants[0];
      }

      if (isNonZero(isPaused ? 1 : 0)) {
         // In the map-image view, the limits come from the map size plus margins, kept at least as
         // large as the screen, and the cursor starts on the player's scaled position.
         maxScrollX = mapWidth + constants[5] - GameScreen.screenWidth;
         maxScrollY = ScaledGraphics.getImageHeight(Config.mapImage) + constants[6] - GameScreen.screenHeight;
         maxCameraX = mapWidth + constants[5];
         maxCameraY = ScaledGraphics.getImageHeight(Config.mapImage) + constants[6];
         if (isLess(maxCameraY, GameScreen.screenHeight - constants[7])) {
            maxCameraY = GameScreen.screenHeight - constants[7];
         }

         if (isLess(maxCameraX, GameScreen.screenWidth)) {
            maxCameraX = GameScreen.screenWidth;
         }

         cameraX = originX + Creature.getInstance().posX / constants[8];
         cameraY = originY + Creature.getInstance().posY / constants[8];
      } else {
         // In the region view, the scroll range comes from the fixed extent constants[9], and the
         // cursor starts on the current node.
         maxScrollX = constants[9] - GameScreen.screenWidth;
         maxScrollY = constants[9] - GameScreen.screenHeight;
         cameraX = tileX[Config.currentUnit] + mapOffsetX;
         cameraY = tileY[Config.currentUnit] + mapOffsetY;
         maxCameraX = constants[10] + mapOffsetX;
         maxCameraY = constants[11] + mapOffsetY;
      }

      // The constants[12] margin is taken off the upper cursor limits after either branch.
      maxCameraX -= constants[12];
      maxCameraY -= constants[12];
      if (isNegative(maxScrollX)) {
         maxScrollX = constants[0];
      }

      if (isNegative(maxScrollY)) {
         maxScrollY = constants[0];
      }

      // The scroll restarts at the top-left while the target centres the cursor, so updateInput
      // eases the view from the corner towards the cursor.
      targetScrollY = scrollY = constants[0];
      targetScrollX = scrollX = constants[0];
      targetScrollX = cameraX - GameScreen.halfWidth;
      targetScrollY = cameraY - GameScreen.halfHeight;
   }

   /**
    * Has no body, so calling it has no effect.
    */
   public static void clears() {
   }
}
