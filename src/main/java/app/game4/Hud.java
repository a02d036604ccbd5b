/*
 * Draws the game's boxed panels, sprite-built buttons, centred text blocks, softkey labels and the
 * bottom separator onto a ScaledGraphics. Every drawing method reads its offsets, sprite
 * coordinates and some colors from the shared values table, so that table must be filled before
 * anything is drawn. The static initializer registers the class and then calls cinitclone, which
 * fills the table and copies five colors and the separator height into the public fields. Several
 * methods branch on ScreenInfo.hiRes: hi-res adds corner images and image-backed softkeys, while
 * low-res draws plain text and the separator band.
 */
package app.game4;

public final class Hud {
   /**
    * Set by cinitclone from values[24]; the colour fields and separatorY below are filled the same
    * way from indices 21 to 26.
    */
   public static int highlightColor;
   public static int shadowColor;
   public static int fillColor;
   public static int textColor;
   public static int borderColor;
   public static int separatorY;
   // Colors, offsets and sprite coordinates used by the drawing code
   private static int[] values;

   /**
    * Does nothing; calling it leaves all state as it is.
    */
   public static void clears() {
   }

   /**
    * Fills the area with fillColor, then draws three nested outlines. With the table values these
    * are (x-2, y-2, width+3, height+3), (x-1, y-1, width+1, height+1) and (x, y, width-1,
    * height-1). In hi-res it also adds corner images and a top-centre image at x + width/2, since
    * values[5] is 2.
    */
   public static void drawPanel(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(fillColor);
      graphics.fillRect(x, y, width, height);
      graphics.setColor(values[4]);
      graphics.drawRect(x - values[5], y - values[5], width + values[0], height + values[0]);
      graphics.setColor(values[19]);
      graphics.drawRect(x - values[1], y - values[1], width + values[1], height + values[1]);
      graphics.setColor(values[20]);
      graphics.drawRect(x, y, width - values[1], height - values[1]);
      if(isNonZero(ScreenInfo.hiRes ? 1 : 0)) {
         // Corner decorations: the top-left image mirrored and rotated for the other corners
         graphics.drawImage(ScreenInfo.frameImages[0], x - values[3], y - values[0], values[18]);
         // The same corner region is reused for each corner, with transform arguments 2, 1 and 3
         // from the table and anchors on the far edges.
         graphics.drawRegion(ScreenInfo.frameImages[0], 0, 0, ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, values[5], x + width + values[3], y - values[0], Anchors.topRight);
         graphics.drawRegion(ScreenInfo.frameImages[0], 0, 0, ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, values[1], x - values[3], y + height + values[0], Anchors.bottomLeft);
         graphics.drawRegion(ScreenInfo.frameImages[0], 0, 0, ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, values[0], x + width + values[3], y + height + values[0], Anchors.bottomRight);
         graphics.drawImage(ScreenInfo.frameImages[1], x + width / values[5], y - values[3], Anchors.topCenter);
      }

   }

   /**
    * Builds a bar from 29x27 regions of Sprites.buttons (values[12] by values[13]), all taken at
    * source x 0. Selected state uses source rows 81, 135 and 108; unselected uses rows 0, 54 and
    * 27. It draws the left cap at x, the right cap at x+width-29, and a middle piece at
    * x+width-58, then tiles middle pieces from x+29. For width 116, (116-58)/29 = 2, so tiles go
    * at x+29 and x+58, and the label is drawn last, on top.
    */
   public static void drawToggle(ScaledGraphics graphics, boolean selected, int x, int y, int width, int textX, int textY, String label) {
      graphics.setColor(values[4]);
      if(isNonZero(selected?1:0)) {
         graphics.drawRegion(Sprites.buttons, values[4], values[11], values[12], values[13], values[4], x, y, values[4]);
         graphics.drawRegion(Sprites.buttons, values[4], values[14], values[12], values[13], values[4], x + width - values[12], y, values[4]);
         graphics.drawRegion(Sprites.buttons, values[4], values[15], values[12], values[13], values[4], x + width - values[16], y, values[4]);

         // Integer division drops any remainder, so a width that is not a multiple of 29 leaves
         // the gap to be covered by the piece at x+width-58. If width is below 58, no tiles are
         // drawn.
         for(int segment = values[4]; isLess(segment, (width - values[16]) / values[12]); ++segment) {
            graphics.drawRegion(Sprites.buttons, values[4], values[15], values[12], values[13], values[4], x + values[12] + segment * values[12], y, values[4]);
         }
      } else {
         graphics.drawRegion(Sprites.buttons, values[4], values[4], values[12], values[13], values[4], x, y, values[4]);
         graphics.drawRegion(Sprites.buttons, values[4], values[17], values[12], values[13], values[4], x + width - values[12], y, values[4]);
         graphics.drawRegion(Sprites.buttons, values[4], values[13], values[12], values[13], values[4], x + width - values[16], y, values[4]);

         for(int segment = values[4]; isLess(segment, (width - values[16]) / values[12]); ++segment) {
            graphics.drawRegion(Sprites.buttons, values[4], values[13], values[12], values[13], values[4], x + values[12] + segment * values[12], y, values[4]);
         }
      }

      BitmapFont.fontQ.drawText(graphics, label, textX, textY, values[4]);
   }

   /**
    * Draws the same bar as drawToggle, including the same 29-pixel tiling and source rows, and
    * then narrows the clip before drawing the label.
    */
   public static void drawSlider(ScaledGraphics graphics, boolean selected, int x, int y, int width, int height, int textX, int textY, String label) {
      graphics.setColor(values[4]);
      if(isNonZero(selected?1:0)) {
         graphics.drawRegion(Sprites.buttons, values[4], values[11], values[12], values[13], values[4], x, y, values[4]);
         graphics.drawRegion(Sprites.buttons, values[4], values[14], values[12], values[13], values[4], x + width - values[12], y, values[4]);
         graphics.drawRegion(Sprites.buttons, values[4], values[15], values[12], values[13], values[4], x + width - values[16], y, values[4]);

         for(int segment = values[4]; isLess(segment, (width - values[16]) / values[12]); ++segment) {
            graphics.drawRegion(Sprites.buttons, values[4], values[15], values[12], values[13], values[4], x + values[12] + segment * values[12], y, values[4]);
         }
      } else {
         graphics.drawRegion(Sprites.buttons, values[4], values[4], values[12], values[13], values[4], x, y, values[4]);
         graphics.drawRegion(Sprites.buttons, values[4], values[17], values[12], values[13], values[4], x + width - values[12], y, values[4]);
         graphics.drawRegion(Sprites.buttons, values[4], values[13], values[12], values[13], values[4], x + width - values[16], y, values[4]);

         for(int segment = values[4]; isLess(segment, (width - values[16]) / values[12]); ++segment) {
            graphics.drawRegion(Sprites.buttons, values[4], values[13], values[12], values[13], values[4], x + values[12] + segment * values[12], y, values[4]);
         }
      }

      // The clip becomes (x+3, y+1, width-4, height-4), so a long label is cut off inside the bar.
      // The clip is not reset before returning, so later drawing through this graphics object
      // stays clipped until someone else changes it.
      graphics.setClip(x + values[0], y + values[1], width - values[3], height - values[3]);
      BitmapFont.fontQ.drawText(graphics, label, textX, textY, values[4]);
   }

   /**
    * Draws a panel and then stacks the lines centred at x + width/2, with anchor 2. Line i lands
    * at y + 20 - m + i*m, where m is fontQ.lastMetric. For example, with y = 0 and m = 10, the
    * lines go at 10, 20 and 30. An empty array gives only the panel.
    */
   public static void drawTextLines(ScaledGraphics graphics, int x, int y, int width, int height, String[] lines) {
      drawPanel(x, y, width, height, graphics);
      int lineY = y + values[18] - BitmapFont.fontQ.lastMetric;

      for(int line = values[4]; isLess(line, lines.length); lineY += BitmapFont.fontQ.lastMetric) {
         BitmapFont.fontQ.drawText(graphics, lines[line], x + width / values[5], lineY, values[5]);
         ++line;
      }

   }

   /**
    * Places up to three softkey labels on the bottom bar, and a null element skips its slot. In
    * low-res it uses fontQ with a text offset of 1, so text sits at height - offsetY + 5. Left
    * text is at x 5, centre text at centerX, and the right slot is at width-5, where an icon
    * replaces the text if present.
    */
   public static void drawMenuItems(ScaledGraphics graphics, UiElement left, UiElement center, UiElement right) {
      BitmapFont font = isNonZero(ScreenInfo.hiRes?1:0)?BitmapFont.fontJ:BitmapFont.fontQ;
      int textOffset = isNonZero(ScreenInfo.hiRes?1:0)?values[0]:values[1];
      if(isZero(ScreenInfo.hiRes?1:0)) {
         if(isNotNull(left)) {
            font.drawText(graphics, left.text, values[2], ScreenInfo.height - Board2.offsetY + values[3] + textOffset, values[4]);
         }

         if(isNotNull(center)) {
            font.drawText(graphics, center.text, ScreenInfo.centerX, ScreenInfo.height - Board2.offsetY + values[3] + textOffset, values[5]);
         }

         if(isNotNull(right)) {
            if(isNotNull(right.icon)) {
               graphics.drawImage(right.icon, ScreenInfo.width - values[2], ScreenInfo.height - values[6], values[7]);
            } else {
               font.drawText(graphics, right.text, ScreenInfo.width - values[2], ScreenInfo.height - Board2.offsetY + values[3] + textOffset, values[1]);
            }
         }
      } else {
         // Softkeys with a background image; the one at index Board2.direction uses the highlighted image
         if(isNotNull(left) && isPositive(font.textWidth(left.text))) {
            // An element with positive x and y draws itself. Otherwise its background goes at x 1,
            // centerX-35 or width-71, and Board2.direction equal to 0, 1 or 2 picks the active
            // image for the left, centre or right slot.
            if(isPositive(left.x) && isPositive(left.y)) {
               left.draw(graphics);
            } else {
               if(isZero(Board2.direction)) {
                  graphics.drawImage(Sprites.softkeyActive, values[1], ScreenInfo.height - Board2.offsetY + values[1], values[4]);
               } else {
                  graphics.drawImage(Sprites.softkeyIdle, values[1], ScreenInfo.height - Board2.offsetY + values[1], values[4]);
               }

               font.drawText(graphics, left.text, values[8], ScreenInfo.height - Board2.offsetY + values[3] + textOffset, values[5]);
            }
         }

         if(isNotNull(center) && isPositive(font.textWidth(center.text))) {
            if(isPositive(center.x) && isPositive(center.y)) {
               center.draw(graphics);
            } else {
               if(isEqual(Board2.direction, values[1])) {
                  graphics.drawImage(Sprites.softkeyActive, ScreenInfo.centerX - values[8], ScreenInfo.height - Board2.offsetY + values[1], values[4]);
               } else {
                  graphics.drawImage(Sprites.softkeyIdle, ScreenInfo.centerX - values[8], ScreenInfo.height - Board2.offsetY + values[1], values[4]);
               }

               font.drawText(graphics, center.text, ScreenInfo.centerX, ScreenInfo.height - Board2.offsetY + values[3] + textOffset, values[5]);
            }
         }

         if(isNotNull(right) && isPositive(font.textWidth(right.text))) {
            if(isPositive(right.x) && isPositive(right.y)) {
               right.draw(graphics);
            } else {
               if(isEqual(Board2.direction, values[5])) {
                  graphics.drawImage(Sprites.softkeyActive, ScreenInfo.width - values[9], ScreenInfo.height - Board2.offsetY + values[1], values[4]);
               } else {
                  graphics.drawImage(Sprites.softkeyIdle, ScreenInfo.width - values[9], ScreenInfo.height - Board2.offsetY + values[1], values[4]);
               }

               font.drawText(graphics, right.text, ScreenInfo.width - values[8], ScreenInfo.height - Board2.offsetY + values[3] + textOffset, values[5]);
            }
         }
      }

   }

   /**
    * Fills with borderColor, while fillPanel and drawPanel fill with fillColor. Neither fill
    * method draws an outline.
    */
   public static void fillPanelAlt(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(borderColor);
      graphics.fillRect(x, y, width, height);
   }

   public static void fillPanel(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(fillColor);
      graphics.fillRect(x, y, width, height);
   }

   /**
    * Draws drawPanel's outlines and hi-res corners without the fill, so the area inside keeps
    * whatever was drawn there before.
    */
   public static void drawRaisedFrame(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(values[4]);
      graphics.drawRect(x - values[5], y - values[5], width + values[0], height + values[0]);
      graphics.setColor(values[19]);
      graphics.drawRect(x - values[1], y - values[1], width + values[1], height + values[1]);
      graphics.setColor(values[20]);
      graphics.drawRect(x, y, width - values[1], height - values[1]);
      if(isNonZero(ScreenInfo.hiRes?1:0)) {
         graphics.drawImage(ScreenInfo.frameImages[0], x - values[3], y - values[0], values[18]);
         graphics.drawRegion(ScreenInfo.frameImages[0], 0, 0, ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, values[5], x + width + values[3], y - values[0], Anchors.topRight);
         graphics.drawRegion(ScreenInfo.frameImages[0], 0, 0, ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, values[1], x - values[3], y + height + values[0], Anchors.bottomLeft);
         graphics.drawRegion(ScreenInfo.frameImages[0], 0, 0, ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, values[0], x + width + values[3], y + height + values[0], Anchors.bottomRight);
         graphics.drawImage(ScreenInfo.frameImages[1], x + width / values[5], y - values[3], Anchors.topCenter);
      }

   }

   /**
    * Low-res only. It draws a band from height-separatorY that is separatorY+1 pixels tall, then a
    * one-pixel line one row lower. With separatorY = 24, the band starts at height-24 and is 25
    * pixels tall, and the line sits at height-23.
    */
   public static void drawSeparator(ScaledGraphics graphics) {
      if(isZero(ScreenInfo.hiRes?1:0)) {
         graphics.setColor(values[4]);
         graphics.fillRect(values[4], ScreenInfo.height - separatorY, ScreenInfo.width, separatorY + values[1]);
         graphics.setColor(values[10]);
         graphics.fillRect(values[4], ScreenInfo.height - (separatorY - values[1]), ScreenInfo.width, 1);
      }

   }

   /**
    * initConstants has to run first, because every field assignment here reads from the table it
    * builds.
    */
   public static void cinitclone() {
      initConstants();
      fillColor = values[21];
      borderColor = values[22];
      shadowColor = values[23];
      highlightColor = values[24];
      textColor = values[25];
      separatorY = values[26];
   }

   private static void initConstants() {
      // Allocates a new array on each call, sized to fit indices 0 through 26.
      values = new int[27];
      values[0] = 3;
      values[1] = 1;
      values[2] = 5;
      values[3] = 4;
      values[4] = 0;
      values[5] = 2;
      values[6] = 11;
      values[7] = 10;
      values[8] = 35;
      values[9] = 71;
      values[10] = 8947848;
      values[11] = 81;
      values[12] = 29;
      values[13] = 27;
      values[14] = 135;
      values[15] = 108;
      values[16] = 58;
      values[17] = 54;
      values[18] = 20;
      values[19] = 13948116;
      values[20] = 5720393;
      values[21] = 6562304;
      values[22] = 9581056;
      values[23] = 3937280;
      values[24] = 15224576;
      values[25] = 16777215;
      values[26] = 24;
   }

   /**
    * These helpers wrap single comparisons. The draw methods pass booleans to them as 1 or 0, so
    * isNonZero and isZero act as true and false tests.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   static {
      // Registration runs before the table is built. Any draw call can only follow this block,
      // because it runs on first use of the class.
      Static.regClass(1);
      cinitclone();
   }
}
