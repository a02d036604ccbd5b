/*
 * Paints framed boxes, bevels, slider tracks, bottom softkey labels and text panels onto a
 * ScaledGraphics, using static colours and one shared int table built at class initialization.
 * Every offset, sprite-sheet offset, anchor and colour literal is read from that table by index,
 * so changing an entry changes every method that indexes it. drawFramedBox is a frameColor fill
 * followed by the same rings drawBevel draws, and drawTextLines builds on drawFramedBox.
 * drawSliderTrackLabeled is drawSliderTrack plus a clip before the label. GameCanvas.hasPointer
 * decides whether corner buttons, arrow keys and the bottom divider are drawn.
 */
package game5;

public final class WindowPainter {
   /**
    * Colour fields are public and non-final, so other code can change them after cinitclone has
    * set them from table entries 21 to 25.
    */
   public static int frameColor;
   public static int fillColor;
   public static int shadowColor;
   public static int highlightColor;
   public static int lightColor;
   /**
    * Height of the bottom band that drawDividers paints, 24 after initialization.
    */
   public static int insetSize;

   /**
    * Entry 4 is zero and serves as start index, source offset, transform, anchor and colour.
    * Entries 11 to 17 are trackImage offsets, and 10 and 19 to 25 are passed to setColor or copied
    * into the colour fields.
    */
   private static int[] constants;
   static {
      Static.regClass(1);
      // Runs during class initialization, so the table exists before any draw method indexes it.
      cinitclone();
   }

   /**
    * Bound check for the loops in drawTextLines and both slider methods.
    */
   private static boolean isLess(int i1, int i2) {
      return i1 < i2;
   }

   public static void drawFillBox(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(fillColor);
      graphics.fillRect(x, y, width, height);
   }

   public static void drawTextLines(ScaledGraphics graphics, int x, int y, int width, int height, String[] lines) {
      drawFramedBox(x, y, width, height, graphics);
      // lineY starts at y + 20 - lineHeight and grows by one lineHeight per entry: with y = 100
      // and lineHeight 12, lines go at 108, 120, 132. height only sizes the frame; line placement
      // does not read it.
      int lineY = y + constants[18] - BitmapFont.hiddenFont.lineHeight;
      int index = constants[4];
      while(isLess(index, lines.length)) {
         // Each line is drawn at the box's midpoint x + width / 2 with anchor value 2, the same
         // anchor drawWidgetSlots uses for its centre label.
         BitmapFont.hiddenFont.drawString(graphics, lines[index], x + width / constants[5], lineY, constants[5]);
         ++index;
         lineY += BitmapFont.hiddenFont.lineHeight;
      }
   }

   public static void drawFrameBox(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(frameColor);
      graphics.fillRect(x, y, width, height);
   }

   public static void drawSliderTrackLabeled(ScaledGraphics graphics, boolean enabled, int x, int y, int width, int height, int textX, int textY, String label) {
      graphics.setColor(constants[4]);
      // Enabled and disabled states use different rows of the track sprite sheet.
      if(isNonZero(enabled?1:0)) {
         // Each piece is a 29 by 27 region of trackImage. Enabled pieces use offsets 81 (at x),
         // 135 (at the right end) and 108 (middle), and disabled ones use 0, 54 and 27.
         graphics.drawRegion(Images.trackImage, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
         graphics.drawRegion(Images.trackImage, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         // This middle piece is pinned at width - 58 to cover the gap left by whole 29-pixel
         // tiles. For width 150, (150 - 58) / 29 = 3 tiles land at x+29, x+58 and x+87, this piece
         // at x+92, and the end piece at x+121, finishing at x+150.
         graphics.drawRegion(Images.trackImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         // Widths under 87 give a count of zero or less, so no loop tiles are drawn and only the
         // three fixed pieces appear.
         for(int k = constants[4]; isLess(k, (width - constants[16]) / constants[12]); ++k) {
            graphics.drawRegion(Images.trackImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + k * constants[12], y, constants[4]);
         }
      } else {
         graphics.drawRegion(Images.trackImage, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
         graphics.drawRegion(Images.trackImage, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         graphics.drawRegion(Images.trackImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         for(int k = constants[4]; isLess(k, (width - constants[16]) / constants[12]); ++k) {
            graphics.drawRegion(Images.trackImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + k * constants[12], y, constants[4]);
         }
      }

      // The clip insets 3 on the left and 1 at the top and takes 4 off width and height. This
      // method leaves the clip in place on return.
      graphics.setClip(x + constants[0], y + constants[1], width - constants[3], height - constants[3]);
      BitmapFont.hiddenFont.drawString(graphics, label, textX, textY, constants[4]);
   }

   public static void drawDividers(ScaledGraphics graphics) {
      // The divider is drawn only when there is no pointer.
      if(isZero(GameCanvas.hasPointer?1:0)) {
         graphics.setColor(constants[4]);
         // With screenHeight 320 the band starts at row 296 and is insetSize + 1 = 25 rows tall.
         graphics.fillRect(constants[4], GameCanvas.screenHeight - insetSize, GameCanvas.screenWidth, insetSize + constants[1]);
         graphics.setColor(constants[10]);
         // A 1-pixel line in colour entry 10 sits one row below the band's top edge, at 297 in
         // that example.
         graphics.fillRect(constants[4], GameCanvas.screenHeight - (insetSize - constants[1]), GameCanvas.screenWidth, constants[1]);
      }
   }

   private static boolean isEqual(int i1, int i2) {
      return i1 == i2;
   }

   public static void drawBevel(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(constants[4]);
      // Three nested rings: for x=10, y=10, w=50, h=30 the calls are drawRect(8,8,53,33), then
      // (9,9,51,31), then (10,10,49,29), each in its own colour.
      graphics.drawRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
      graphics.setColor(constants[19]);
      graphics.drawRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
      graphics.setColor(constants[20]);
      graphics.drawRect(x, y, width - constants[1], height - constants[1]);
      if(isNonZero(GameCanvas.hasPointer?1:0)) {
         // touchButtons[0] sits untransformed at x-4, y-3. The other three corners reuse its
         // buttonWidth by buttonHeight region with transform codes 2, 1 and 3 and the matching
         // corner anchors.
         graphics.drawImage(GameCanvas.touchButtons[constants[4]], x - constants[3], y - constants[0], constants[18]);
         graphics.drawRegion(GameCanvas.touchButtons[constants[4]], constants[4], constants[4], GameCanvas.buttonWidth, GameCanvas.buttonHeight, constants[5], x + width + constants[3], y - constants[0], Anchor.topRight);
         graphics.drawRegion(GameCanvas.touchButtons[constants[4]], constants[4], constants[4], GameCanvas.buttonWidth, GameCanvas.buttonHeight, constants[1], x - constants[3], y + height + constants[0], Anchor.bottomLeft);
         graphics.drawRegion(GameCanvas.touchButtons[constants[4]], constants[4], constants[4], GameCanvas.buttonWidth, GameCanvas.buttonHeight, constants[0], x + width + constants[3], y + height + constants[0], Anchor.bottomRight);
         // touchButtons[1] is placed at the horizontal midpoint, 4 pixels above the box.
         graphics.drawImage(GameCanvas.touchButtons[constants[1]], x + width / constants[5], y - constants[3], Anchor.topCenter);
      }
   }

   public static void drawFramedBox(int x, int y, int width, int height, ScaledGraphics graphics) {
      // The fill must come before the rings, because the inner ring lies inside the filled area
      // and would otherwise be painted over.
      graphics.setColor(frameColor);
      graphics.fillRect(x, y, width, height);
      graphics.setColor(constants[4]);
      graphics.drawRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
      graphics.setColor(constants[19]);
      graphics.drawRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
      graphics.setColor(constants[20]);
      graphics.drawRect(x, y, width - constants[1], height - constants[1]);
      if(isNonZero(GameCanvas.hasPointer?1:0)) {
         graphics.drawImage(GameCanvas.touchButtons[constants[4]], x - constants[3], y - constants[0], constants[18]);
         graphics.drawRegion(GameCanvas.touchButtons[constants[4]], constants[4], constants[4], GameCanvas.buttonWidth, GameCanvas.buttonHeight, constants[5], x + width + constants[3], y - constants[0], Anchor.topRight);
         graphics.drawRegion(GameCanvas.touchButtons[constants[4]], constants[4], constants[4], GameCanvas.buttonWidth, GameCanvas.buttonHeight, constants[1], x - constants[3], y + height + constants[0], Anchor.bottomLeft);
         graphics.drawRegion(GameCanvas.touchButtons[constants[4]], constants[4], constants[4], GameCanvas.buttonWidth, GameCanvas.buttonHeight, constants[0], x + width + constants[3], y + height + constants[0], Anchor.bottomRight);
         graphics.drawImage(GameCanvas.touchButtons[constants[1]], x + width / constants[5], y - constants[3], Anchor.topCenter);
      }
   }

   public static void cinitclone() {
      // Must run first, since every following line reads from the table it creates.
      initConstants();
      frameColor = constants[21];
      fillColor = constants[22];
      shadowColor = constants[23];
      highlightColor = constants[24];
      lightColor = constants[25];
      insetSize = constants[26];
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   public static void drawWidgetSlots(ScaledGraphics graphics, Widget leftWidget, Widget centerWidget, Widget rightWidget) {
      // Touch mode uses largeFont and shifts text down by 3 instead of 1. Label y is therefore
      // screenHeight - offsetY + 7 with a pointer and + 5 without.
      BitmapFont font = GameCanvas.hasPointer?BitmapFont.largeFont:BitmapFont.hiddenFont;
      int yShift = GameCanvas.hasPointer?constants[0]:constants[1];
      // Undecorated mode draws plain labels; decorated mode draws keys, the one matching SoftKeys.direction with arrowImage.
      if(isZero(GameCanvas.hasPointer?1:0)) {
         // Without a pointer, a slot is skipped only for a null widget; its text is not measured.
         if(isNotNull(leftWidget)) {
            font.drawString(graphics, leftWidget.text, constants[2], GameCanvas.screenHeight - GameView.offsetY + constants[3] + yShift, constants[4]);
         }

         if(isNotNull(centerWidget)) {
            font.drawString(graphics, centerWidget.text, GameCanvas.halfWidth, GameCanvas.screenHeight - GameView.offsetY + constants[3] + yShift, constants[5]);
         }

         if(isNotNull(rightWidget)) {
            if(isNotNull(rightWidget.icon)) {
               // A right widget's icon takes precedence over its text. The icon is placed from the
               // screen bottom (screenHeight - 11, anchor 10) rather than from offsetY.
               graphics.drawImage(rightWidget.icon, GameCanvas.screenWidth - constants[2], GameCanvas.screenHeight - constants[6], constants[7]);
            } else {
               font.drawString(graphics, rightWidget.text, GameCanvas.screenWidth - constants[2], GameCanvas.screenHeight - GameView.offsetY + constants[3] + yShift, constants[1]);
            }
         }
      } else {
         // With a pointer, a slot is drawn only for a non-null widget whose text measures wider
         // than zero, so an empty label leaves the slot blank.
         if(isNotNull(leftWidget) && isPositive(font.measure(leftWidget.text))) {
            // A widget with positive x and y draws itself. A zero or negative coordinate falls
            // back to the fixed arrow-and-label layout below.
            if(isPositive(leftWidget.x) && isPositive(leftWidget.y)) {
               leftWidget.draw(graphics);
            } else {
               // Direction 0 highlights the left slot, 1 the centre and 2 the right. Any other
               // value gives all three arrowAltImage.
               if(isZero(SoftKeys.direction)) {
                  graphics.drawImage(Images.arrowImage, constants[1], GameCanvas.screenHeight - GameView.offsetY + constants[1], constants[4]);
               } else {
                  graphics.drawImage(Images.arrowAltImage, constants[1], GameCanvas.screenHeight - GameView.offsetY + constants[1], constants[4]);
               }

               // The label sits at x=35, to the right of the arrow drawn at x=1.
               font.drawString(graphics, leftWidget.text, constants[8], GameCanvas.screenHeight - GameView.offsetY + constants[3] + yShift, constants[5]);
            }
         }

         if(isNotNull(centerWidget) && isPositive(font.measure(centerWidget.text))) {
            if(isPositive(centerWidget.x) && isPositive(centerWidget.y)) {
               centerWidget.draw(graphics);
            } else {
               if(isEqual(SoftKeys.direction, constants[1])) {
                  // The centre arrow starts 35 pixels left of halfWidth, and the label is drawn at
                  // halfWidth itself.
                  graphics.drawImage(Images.arrowImage, GameCanvas.halfWidth - constants[8], GameCanvas.screenHeight - GameView.offsetY + constants[1], constants[4]);
               } else {
                  graphics.drawImage(Images.arrowAltImage, GameCanvas.halfWidth - constants[8], GameCanvas.screenHeight - GameView.offsetY + constants[1], constants[4]);
               }

               font.drawString(graphics, centerWidget.text, GameCanvas.halfWidth, GameCanvas.screenHeight - GameView.offsetY + constants[3] + yShift, constants[5]);
            }
         }

         if(isNotNull(rightWidget) && isPositive(font.measure(rightWidget.text))) {
            if(isPositive(rightWidget.x) && isPositive(rightWidget.y)) {
               rightWidget.draw(graphics);
            } else {
               if(isEqual(SoftKeys.direction, constants[5])) {
                  // The right arrow starts 71 pixels from the right edge, and its label is drawn
                  // 35 pixels from that edge.
                  graphics.drawImage(Images.arrowImage, GameCanvas.screenWidth - constants[9], GameCanvas.screenHeight - GameView.offsetY + constants[1], constants[4]);
               } else {
                  graphics.drawImage(Images.arrowAltImage, GameCanvas.screenWidth - constants[9], GameCanvas.screenHeight - GameView.offsetY + constants[1], constants[4]);
               }

               font.drawString(graphics, rightWidget.text, GameCanvas.screenWidth - constants[8], GameCanvas.screenHeight - GameView.offsetY + constants[3] + yShift, constants[5]);
            }
         }
      }
   }

   public static void drawSliderTrack(ScaledGraphics graphics, boolean enabled, int x, int y, int width, int textX, int textY, String label) {
      // Uses the same pieces and tiling as drawSliderTrackLabeled, but takes no height and sets no
      // clip.
      graphics.setColor(constants[4]);
      if(isNonZero(enabled?1:0)) {
         graphics.drawRegion(Images.trackImage, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
         graphics.drawRegion(Images.trackImage, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         graphics.drawRegion(Images.trackImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         for(int k = constants[4]; isLess(k, (width - constants[16]) / constants[12]); ++k) {
            graphics.drawRegion(Images.trackImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + k * constants[12], y, constants[4]);
         }
      } else {
         graphics.drawRegion(Images.trackImage, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
         graphics.drawRegion(Images.trackImage, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         graphics.drawRegion(Images.trackImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         for(int k = constants[4]; isLess(k, (width - constants[16]) / constants[12]); ++k) {
            graphics.drawRegion(Images.trackImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + k * constants[12], y, constants[4]);
         }
      }

      // The label is drawn against whatever clip the graphics already has.
      BitmapFont.hiddenFont.drawString(graphics, label, textX, textY, constants[4]);
   }

   // Shared table of offsets, sprite regions and colours.
   private static void initConstants() {
      constants = new int[27];
      constants[0] = 3;
      constants[1] = 1;
      constants[2] = 5;
      constants[3] = 4;
      constants[4] = 0;
      constants[5] = 2;
      constants[6] = 11;
      constants[7] = 10;
      constants[8] = 35;
      constants[9] = 71;
      constants[10] = 8947848;
      constants[11] = 81;
      constants[12] = 29;
      constants[13] = 27;
      constants[14] = 135;
      constants[15] = 108;
      constants[16] = 58;
      constants[17] = 54;
      constants[18] = 20;
      constants[19] = 13948116;
      constants[20] = 5720393;
      constants[21] = 6562304;
      constants[22] = 9581056;
      constants[23] = 3937280;
      constants[24] = 15224576;
      constants[25] = 16777215;
      constants[26] = 24;
   }

   private static boolean isPositive(int i1) {
      return i1 > 0;
   }

   private static boolean isZero(int i1) {
      return i1 == 0;
   }

   private static boolean isNonZero(int i1) {
      return i1 != 0;
   }

   /**
    * Empty; colours and the table keep their values.
    */
   public static void clears() {}
}
