/*
 * Draws framed UI widgets onto a ScaledGraphics: bordered panels, bars tiled from
 * World.borderSprite with a text label, a bottom divider strip, three item slots along the bottom
 * edge, and a panel of centred text lines. Every offset, size and colour comes from the static int
 * table, which the class initializer fills through cinitclone; cinitclone also copies six entries
 * into the public colour and height fields. Several methods branch on GameScreen.touchSupported.
 * With touch on, panels get extra corner pieces from GameScreen.fontSheets and item slots show
 * arrows. With touch off, the divider strip is painted and slots are plain text.
 */
package game2;

public final class WidgetPainter {

   /**
    * Lookup table of 27 ints, allocated and filled only in initValues. Entries 4, 1, 5, 0 and 3
    * hold 0, 1, 2, 3 and 4 and serve as small offsets and zero arguments. The rest hold the sizes,
    * positions and colours that the draw methods pass on.
    */
   private static int[] constants;
   /**
    * This field and the five below are assigned only in cinitclone, from constants entries 21 to
    * 26, so they hold 0 until the table has been filled.
    */
   public static int borderColor;
   public static int lightColor;
   /**
    * Set to 24 (constants[26]) and used by drawDivider as the height of the bottom strip.
    */
   public static int headerHeight;
   public static int accentColor;
   public static int shadowColor;
   public static int highlightColor;


   /**
    * Allocates a new array on each call, so a second call to cinitclone rebuilds the table and
    * copies the public fields again.
    */
   private static void initValues() {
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

   // Fills the constant table, then the public colours and sizes taken from it.
   public static void cinitclone() {
      // Must come first: the assignments below index into constants, which is null until
      // initValues has run.
      initValues();
      highlightColor = constants[21];
      borderColor = constants[22];
      shadowColor = constants[23];
      accentColor = constants[24];
      lightColor = constants[25];
      headerHeight = constants[26];
   }

   /**
    * Has an empty body, so calling it resets none of the fields.
    */
   public static void clears() {
   }

   /**
    * This wrapper and the five predicates below stand in for plain operators in the draw methods;
    * boolean flags are turned into 1 or 0 before they reach isZero or isNonZero.
    */
   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Fills the rectangle with borderColor (constants[22]) and draws no outline.
    */
   public static void fillBorder(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(WidgetPainter.borderColor);
      g.fillRect(x, y, width, height);
   }

   /**
    * Builds the bar from 29-wide pieces of World.borderSprite (constants[12] = 29, constants[13] =
    * 27). The two branches make the same calls and differ only in the third argument. When
    * selected it is 81, 135 and 108 for the left piece, right piece and fill pieces; otherwise it
    * is 0, 54 and 27. Afterwards the label is clipped to the bar's inner area.
    */
   public static void drawSegmentedBar(ScaledGraphics g, boolean selected, int x, int y, int width,
                                       int height, int textX, int textY, String text) {
      // Colour 0 is set before any sprite piece is drawn; nothing in this method sets another
      // colour afterwards.
      g.setColor(WidgetPainter.constants[4]);
      if (isNonZero(selected ? 1 : 0)) {
         g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
               WidgetPainter.constants[11], WidgetPainter.constants[12], WidgetPainter.constants[13],
               WidgetPainter.constants[4], x, y, WidgetPainter.constants[4]);
         // The right-end piece sits 29 pixels before the bar's end, and the next call puts a piece
         // 58 pixels before the end.
         g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
               WidgetPainter.constants[14], WidgetPainter.constants[12], WidgetPainter.constants[13],
               WidgetPainter.constants[4], x + width - WidgetPainter.constants[12], y,
               WidgetPainter.constants[4]);
         g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
               WidgetPainter.constants[15], WidgetPainter.constants[12], WidgetPainter.constants[13],
               WidgetPainter.constants[4], x + width - WidgetPainter.constants[16], y,
               WidgetPainter.constants[4]);
         // Piece count is (width - 58) / 29 with integer division. For width 145 that gives 3
         // pieces, at x+29, x+58 and x+87; the last of these shares its position with the piece at
         // x+width-58. For a width under 87 the count is 0 and only the three end pieces are
         // drawn.
         for (int segment = WidgetPainter.constants[4]; isLess(segment,
               (width - WidgetPainter.constants[16]) / WidgetPainter.constants[12]); segment++) {
            g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
                  WidgetPainter.constants[15], WidgetPainter.constants[12], WidgetPainter.constants[13],
                  WidgetPainter.constants[4],
                  x + WidgetPainter.constants[12] + segment * WidgetPainter.constants[12], y,
                  WidgetPainter.constants[4]);
         }
      } else {
         g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
               WidgetPainter.constants[4], WidgetPainter.constants[12], WidgetPainter.constants[13],
               WidgetPainter.constants[4], x, y, WidgetPainter.constants[4]);
         g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
               WidgetPainter.constants[17], WidgetPainter.constants[12], WidgetPainter.constants[13],
               WidgetPainter.constants[4], x + width - WidgetPainter.constants[12], y,
               WidgetPainter.constants[4]);
         g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
               WidgetPainter.constants[13], WidgetPainter.constants[12], WidgetPainter.constants[13],
               WidgetPainter.constants[4], x + width - WidgetPainter.constants[16], y,
               WidgetPainter.constants[4]);
         // Same tiling as the selected branch, with 27 passed in the third argument for each fill
         // piece.
         for (int segment = WidgetPainter.constants[4]; isLess(segment,
               (width - WidgetPainter.constants[16]) / WidgetPainter.constants[12]); segment++) {
            g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
                  WidgetPainter.constants[13], WidgetPainter.constants[12], WidgetPainter.constants[13],
                  WidgetPainter.constants[4],
                  x + WidgetPainter.constants[12] + segment * WidgetPainter.constants[12], y,
                  WidgetPainter.constants[4]);
         }
      }
      // The clip starts 3 right of and 1 below the bar's corner, and its width and height are each
      // 4 less than the bar's. The clip is still set when the method returns, so the caller has to
      // set its own clip before drawing outside the bar.
      g.setClip(x + WidgetPainter.constants[0], y + WidgetPainter.constants[1],
            width - WidgetPainter.constants[3], height - WidgetPainter.constants[3]);
      BitmapFont.fontCompact.drawText(g, text, textX, textY, WidgetPainter.constants[4]);
   }

   /**
    * Fills the area with highlightColor, then draws the same frame as drawPanelFrame, step for
    * step. A change to the frame in one method has to be copied to the other.
    */
   public static void drawBorderedPanel(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(WidgetPainter.highlightColor);
      g.fillRect(x, y, width, height);
      g.setColor(WidgetPainter.constants[4]);
      // Three nested outlines. For a panel at (10,10) sized 100x50, the rectangles are
      // (8,8,103,53) in colour 0, (9,9,101,51) in constants[19], and (10,10,99,49) in
      // constants[20].
      g.drawRect(x - WidgetPainter.constants[5], y - WidgetPainter.constants[5],
            width + WidgetPainter.constants[0], height + WidgetPainter.constants[0]);
      g.setColor(WidgetPainter.constants[19]);
      g.drawRect(x - WidgetPainter.constants[1], y - WidgetPainter.constants[1],
            width + WidgetPainter.constants[1], height + WidgetPainter.constants[1]);
      g.setColor(WidgetPainter.constants[20]);
      g.drawRect(x, y, width - WidgetPainter.constants[1], height - WidgetPainter.constants[1]);
      // With touch on, a piece from fontSheets[0] is placed at each of the four corners. The
      // top-left one is drawn whole at (x-4, y-3). The others are regions of fontWidth by
      // tileMetric, at (x+width+4, y-3), (x-4, y+height+3) and (x+width+4, y+height+3), with 2, 1
      // and 3 in the sixth argument.
      if (isNonZero(GameScreen.touchSupported ? 1 : 0)) {
         g.drawImage(
               GameScreen.fontSheets[WidgetPainter.constants[4]],
               x - WidgetPainter.constants[3], y - WidgetPainter.constants[0],
               WidgetPainter.constants[18]);
         g.drawRegion(
               GameScreen.fontSheets[WidgetPainter.constants[4]], WidgetPainter.constants[4],
               WidgetPainter.constants[4], GameScreen.fontWidth, GameScreen.tileMetric,
               WidgetPainter.constants[5], x + width + WidgetPainter.constants[3],
               y - WidgetPainter.constants[0], GameState.paramC);
         g.drawRegion(
               GameScreen.fontSheets[WidgetPainter.constants[4]], WidgetPainter.constants[4],
               WidgetPainter.constants[4], GameScreen.fontWidth, GameScreen.tileMetric,
               WidgetPainter.constants[1], x - WidgetPainter.constants[3],
               y + height + WidgetPainter.constants[0], GameState.paramE);
         g.drawRegion(
               GameScreen.fontSheets[WidgetPainter.constants[4]], WidgetPainter.constants[4],
               WidgetPainter.constants[4], GameScreen.fontWidth, GameScreen.tileMetric,
               WidgetPainter.constants[0], x + width + WidgetPainter.constants[3],
               y + height + WidgetPainter.constants[0], GameState.paramF);
         // fontSheets[1] is drawn over the top edge at the panel's horizontal midpoint, 4 pixels
         // above y. For x=10 and width=100 that is (60, 6).
         g.drawImage(
               GameScreen.fontSheets[WidgetPainter.constants[1]],
               x + width / WidgetPainter.constants[5], y - WidgetPainter.constants[3],
               GameState.tableSize);
      }
   }

   /**
    * Draws the outlines and touch corners of drawBorderedPanel without the fill, so whatever was
    * painted inside the frame stays visible.
    */
   public static void drawPanelFrame(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(WidgetPainter.constants[4]);
      g.drawRect(x - WidgetPainter.constants[5], y - WidgetPainter.constants[5],
            width + WidgetPainter.constants[0], height + WidgetPainter.constants[0]);
      g.setColor(WidgetPainter.constants[19]);
      g.drawRect(x - WidgetPainter.constants[1], y - WidgetPainter.constants[1],
            width + WidgetPainter.constants[1], height + WidgetPainter.constants[1]);
      g.setColor(WidgetPainter.constants[20]);
      g.drawRect(x, y, width - WidgetPainter.constants[1], height - WidgetPainter.constants[1]);
      if (isNonZero(GameScreen.touchSupported ? 1 : 0)) {
         g.drawImage(
               GameScreen.fontSheets[WidgetPainter.constants[4]],
               x - WidgetPainter.constants[3], y - WidgetPainter.constants[0],
               WidgetPainter.constants[18]);
         g.drawRegion(
               GameScreen.fontSheets[WidgetPainter.constants[4]], WidgetPainter.constants[4],
               WidgetPainter.constants[4], GameScreen.fontWidth, GameScreen.tileMetric,
               WidgetPainter.constants[5], x + width + WidgetPainter.constants[3],
               y - WidgetPainter.constants[0], GameState.paramC);
         g.drawRegion(
               GameScreen.fontSheets[WidgetPainter.constants[4]], WidgetPainter.constants[4],
               WidgetPainter.constants[4], GameScreen.fontWidth, GameScreen.tileMetric,
               WidgetPainter.constants[1], x - WidgetPainter.constants[3],
               y + height + WidgetPainter.constants[0], GameState.paramE);
         g.drawRegion(
               GameScreen.fontSheets[WidgetPainter.constants[4]], WidgetPainter.constants[4],
               WidgetPainter.constants[4], GameScreen.fontWidth, GameScreen.tileMetric,
               WidgetPainter.constants[0], x + width + WidgetPainter.constants[3],
               y + height + WidgetPainter.constants[0], GameState.paramF);
         g.drawImage(
               GameScreen.fontSheets[WidgetPainter.constants[1]],
               x + width / WidgetPainter.constants[5], y - WidgetPainter.constants[3],
               GameState.tableSize);
      }
   }

   /**
    * Same sprite tiling as drawSegmentedBar, but takes no height and sets no clip. The label is
    * therefore drawn under whatever clip is already active, and it may run past the bar.
    */
   public static void drawSegmentedBarPlain(ScaledGraphics g, boolean selected, int x, int y, int width,
                                            int textX, int textY, String text) {
      g.setColor(WidgetPainter.constants[4]);
      if (isNonZero(selected ? 1 : 0)) {
         g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
               WidgetPainter.constants[11], WidgetPainter.constants[12], WidgetPainter.constants[13],
               WidgetPainter.constants[4], x, y, WidgetPainter.constants[4]);
         g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
               WidgetPainter.constants[14], WidgetPainter.constants[12], WidgetPainter.constants[13],
               WidgetPainter.constants[4], x + width - WidgetPainter.constants[12], y,
               WidgetPainter.constants[4]);
         g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
               WidgetPainter.constants[15], WidgetPainter.constants[12], WidgetPainter.constants[13],
               WidgetPainter.constants[4], x + width - WidgetPainter.constants[16], y,
               WidgetPainter.constants[4]);
         for (int segment = WidgetPainter.constants[4]; isLess(segment,
               (width - WidgetPainter.constants[16]) / WidgetPainter.constants[12]); segment++) {
            g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
                  WidgetPainter.constants[15], WidgetPainter.constants[12], WidgetPainter.constants[13],
                  WidgetPainter.constants[4],
                  x + WidgetPainter.constants[12] + segment * WidgetPainter.constants[12], y,
                  WidgetPainter.constants[4]);
         }
      } else {
         g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
               WidgetPainter.constants[4], WidgetPainter.constants[12], WidgetPainter.constants[13],
               WidgetPainter.constants[4], x, y, WidgetPainter.constants[4]);
         g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
               WidgetPainter.constants[17], WidgetPainter.constants[12], WidgetPainter.constants[13],
               WidgetPainter.constants[4], x + width - WidgetPainter.constants[12], y,
               WidgetPainter.constants[4]);
         g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
               WidgetPainter.constants[13], WidgetPainter.constants[12], WidgetPainter.constants[13],
               WidgetPainter.constants[4], x + width - WidgetPainter.constants[16], y,
               WidgetPainter.constants[4]);
         for (int segment = WidgetPainter.constants[4]; isLess(segment,
               (width - WidgetPainter.constants[16]) / WidgetPainter.constants[12]); segment++) {
            g.drawRegion(World.borderSprite, WidgetPainter.constants[4],
                  WidgetPainter.constants[13], WidgetPainter.constants[12], WidgetPainter.constants[13],
                  WidgetPainter.constants[4],
                  x + WidgetPainter.constants[12] + segment * WidgetPainter.constants[12], y,
                  WidgetPainter.constants[4]);
         }
      }
      BitmapFont.fontCompact.drawText(g, text, textX, textY, WidgetPainter.constants[4]);
   }

   /**
    * Draws only when touch is off; with touch on this method draws nothing.
    */
   public static void drawDivider(ScaledGraphics g) {
      if (isZero(GameScreen.touchSupported ? 1 : 0)) {
         g.setColor(WidgetPainter.constants[4]);
         // The strip starts headerHeight above the bottom and is one pixel taller than
         // headerHeight. For screenHeight 320 it covers y 296 to 320, with height 25.
         g.fillRect(WidgetPainter.constants[4],
               GameScreen.screenHeight - WidgetPainter.headerHeight, GameScreen.screenWidth,
               WidgetPainter.headerHeight + WidgetPainter.constants[1]);
         g.setColor(WidgetPainter.constants[10]);
         // One-pixel line in constants[10] at screenHeight - 23, one row below the strip's top.
         // For screenHeight 320 that is row 297.
         g.fillRect(WidgetPainter.constants[4],
               GameScreen.screenHeight
                     - (WidgetPainter.headerHeight - WidgetPainter.constants[1]),
               GameScreen.screenWidth, WidgetPainter.constants[1]);
      }
   }

   /**
    * Same fill as the first step of drawBorderedPanel, with no frame.
    */
   public static void fillHighlight(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(WidgetPainter.highlightColor);
      g.fillRect(x, y, width, height);
   }

   /**
    * Draws up to three bottom slots, left, centre and right, and skips any slot passed as null.
    * Touch mode picks fontHeader and a text offset of 3; otherwise fontCompact and 1. Every text
    * baseline is screenHeight - GameScreen2.viewY + 4 + textOffset.
    */
   public static void drawItemSlots(ScaledGraphics g, UiElement leftItem,
                                    UiElement centerItem, UiElement rightItem) {
      BitmapFont font;
      if (isNonZero(GameScreen.touchSupported ? 1 : 0)) {
         font = BitmapFont.fontHeader;
      } else {
         font = BitmapFont.fontCompact;
      }
      int textOffset;
      if (isNonZero(GameScreen.touchSupported ? 1 : 0)) {
         textOffset = WidgetPainter.constants[0];
      } else {
         textOffset = WidgetPainter.constants[1];
      }
      // Without touch, the left text is at x=5, the centre text at halfWidth and the right text at
      // screenWidth-5, with 0, 2 and 1 as the last argument.
      if (isZero(GameScreen.touchSupported ? 1 : 0)) {
         if (isNotNull(leftItem))
            font.drawText(g, leftItem.text, WidgetPainter.constants[2],
                  GameScreen.screenHeight - GameScreen2.viewY + WidgetPainter.constants[3] + textOffset,
                  WidgetPainter.constants[4]);
         if (isNotNull(centerItem))
            font.drawText(g, centerItem.text, GameScreen.halfWidth,
                  GameScreen.screenHeight - GameScreen2.viewY + WidgetPainter.constants[3] + textOffset,
                  WidgetPainter.constants[5]);
         if (isNotNull(rightItem)) {
            // A right item with an icon shows only the icon, at (screenWidth-5, screenHeight-11),
            // with 10 as the last argument. This y does not depend on GameScreen2.viewY, unlike
            // the text.
            if (isNotNull(rightItem.icon))
               g.drawImage(rightItem.icon,
                     GameScreen.screenWidth - WidgetPainter.constants[2],
                     GameScreen.screenHeight - WidgetPainter.constants[6],
                     WidgetPainter.constants[7]);
            else
               font.drawText(g, rightItem.text,
                     GameScreen.screenWidth - WidgetPainter.constants[2],
                     GameScreen.screenHeight - GameScreen2.viewY + WidgetPainter.constants[3] + textOffset,
                     WidgetPainter.constants[1]);
         }
      } else {
         // In touch mode a slot is drawn only when its text measures a positive width, so an empty
         // label hides the slot. An element with positive posX and posY draws itself; otherwise an
         // arrow and centred text are drawn at fixed places.
         if (isNotNull(leftItem) && isPositive(font.measureWidth(leftItem.text))) {
            if (isPositive(leftItem.posX) && isPositive(leftItem.posY))
               leftItem.draw(g);
            else {
               // The active arrow is chosen when GameScreen2.state equals the slot's index: 0 for
               // left, 1 for centre and 2 for right. Any other value shows the idle arrow.
               if (isZero(GameScreen2.state))
                  g.drawImage(World.arrowActive, WidgetPainter.constants[1],
                        GameScreen.screenHeight - GameScreen2.viewY
                              + WidgetPainter.constants[1],
                        WidgetPainter.constants[4]);
               else
                  g.drawImage(World.arrowIdle, WidgetPainter.constants[1],
                        GameScreen.screenHeight - GameScreen2.viewY
                              + WidgetPainter.constants[1],
                        WidgetPainter.constants[4]);
               // The left label is centred at x=35, just right of the arrow drawn at x=1.
               font.drawText(g, leftItem.text, WidgetPainter.constants[8],
                     GameScreen.screenHeight - GameScreen2.viewY + WidgetPainter.constants[3] + textOffset,
                     WidgetPainter.constants[5]);
            }
         }
         if (isNotNull(centerItem) && isPositive(font.measureWidth(centerItem.text))) {
            if (isPositive(centerItem.posX) && isPositive(centerItem.posY))
               centerItem.draw(g);
            else {
               // The centre arrow sits 35 left of halfWidth, and its label is centred on
               // halfWidth.
               if (isEqual(GameScreen2.state, WidgetPainter.constants[1]))
                  g.drawImage(World.arrowActive,
                        GameScreen.halfWidth - WidgetPainter.constants[8],
                        GameScreen.screenHeight - GameScreen2.viewY
                              + WidgetPainter.constants[1],
                        WidgetPainter.constants[4]);
               else
                  g.drawImage(World.arrowIdle,
                        GameScreen.halfWidth - WidgetPainter.constants[8],
                        GameScreen.screenHeight - GameScreen2.viewY
                              + WidgetPainter.constants[1],
                        WidgetPainter.constants[4]);
               font.drawText(g, centerItem.text, GameScreen.halfWidth,
                     GameScreen.screenHeight - GameScreen2.viewY + WidgetPainter.constants[3] + textOffset,
                     WidgetPainter.constants[5]);
            }
         }
         if (isNotNull(rightItem) && isPositive(font.measureWidth(rightItem.text))) {
            if (isPositive(rightItem.posX) && isPositive(rightItem.posY))
               rightItem.draw(g);
            else {
               // The right arrow is at screenWidth-71 and its label is centred at screenWidth-35.
               // For screenWidth 240 that puts the arrow at 169 and the label at 205.
               if (isEqual(GameScreen2.state, WidgetPainter.constants[5]))
                  g.drawImage(World.arrowActive,
                        GameScreen.screenWidth - WidgetPainter.constants[9],
                        GameScreen.screenHeight - GameScreen2.viewY
                              + WidgetPainter.constants[1],
                        WidgetPainter.constants[4]);
               else
                  g.drawImage(World.arrowIdle,
                        GameScreen.screenWidth - WidgetPainter.constants[9],
                        GameScreen.screenHeight - GameScreen2.viewY
                              + WidgetPainter.constants[1],
                        WidgetPainter.constants[4]);
               font.drawText(g, rightItem.text,
                     GameScreen.screenWidth - WidgetPainter.constants[8],
                     GameScreen.screenHeight - GameScreen2.viewY + WidgetPainter.constants[3] + textOffset,
                     WidgetPainter.constants[5]);
            }
         }
      }
   }

   /**
    * Draws a bordered panel and then each string centred on the panel's midline. The line count is
    * not checked against height, so extra lines run below the panel. A null array throws when its
    * length is read.
    */
   public static void drawTextLines(ScaledGraphics g, int x, int y, int width, int height,
                                    String[] lines) {
      drawBorderedPanel(x, y, width, height, g);
      // The first baseline is y + 20 - lastMetric, and each later line moves down by lastMetric.
      // For y=50 and lastMetric 12 the baselines are 58, 70 and 82.
      int lineY = y
            + WidgetPainter.constants[18]
            - BitmapFont.fontCompact.lastMetric;
      for (int line = WidgetPainter.constants[4]; isLess(line,
            lines.length); line++) {
         BitmapFont.fontCompact.drawText(g, lines[line],
               x + width / WidgetPainter.constants[5], lineY,
               WidgetPainter.constants[5]);
         // lastMetric is read again after each drawText call, so the step follows whatever value
         // the font holds at that point.
         lineY += BitmapFont.fontCompact.lastMetric;
      }

   }

   static {
      Static.regClass(1);
      // Runs at class initialization, so the table and public fields are set before any draw
      // method or public field is first used.
      cinitclone();
   }
}
