/*
 * Language picker screen that draws a centred panel with a title and one row per entry in
 * Texts.languageNames. show() lays out the panel for the current screen size, picks a theme and
 * builds the soft buttons. updateSlots() runs each tick, moving the selection from keys or the
 * pointer. It fires handleEvent with the same id the confirm button carries, and event 1000 stores
 * the chosen language, reloads texts, saves settings and returns to the menu. Every method reads
 * the shared static table, so cinitclone() must have run before any instance is made or drawn.
 */
package game;

public final class LanguageScreen extends Screen implements EventHandler {
   private int top;
   private int left;
   private int width;
   private int height;
   /**
    * Starts at table[0], which is -1, so no row matches it in render until show() or input sets a
    * row.
    */
   private int selectedIndex = table[0];
   /**
    * Constants filled by initConstants() and read by every method and by the field initialiser
    * above; clears() sets it to null, after which constructing or drawing this screen throws
    * NullPointerException.
    */
   private static int[] table;

   static {
      Static.regClass(154);
      cinitclone();
   }

   public final void onExit() {
      // Advances the shared scroll offset by table[6] (one) on each exit and wraps it back to its
      // start value table[7] once it passes three screen widths (table[32] is 3) beyond that
      // start.
      if (isGreater(GameView.scrollOffset += table[6], MainCanvas.screenWidth * table[32] + table[7])) {
         GameView.scrollOffset = table[7];
      }

      super.onExit();
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static void initConstants() {
      table = new int[35];
      table[0] = -" ".length();
      table[1] = "  ".length();
      table[2] = (0xF7 ^ 0x86) & (0x58 ^ 0x4D ^ (53 ^ 81) ^ -" ".length());
      table[3] = 99 ^ 102;
      table[4] = 23 ^ 42 ^ (39 ^ 28);
      table[5] = 15 ^ 11;
      table[6] = " ".length();
      table[7] = 7 ^ 40 ^ (38 ^ 109);
      table[8] = (98 ^ 75) + (56 ^ 76) - (5 ^ 15) + (89 ^ 78);
      table[9] = (120 ^ 125) + (40 + 112 - 88 + 81) - (97 ^ 67) + (153 ^ 162);
      table[10] = 103 + 57 - 95 + 63;
      table[11] = (108 ^ 111) + (61 + 53 - 44 + 74) - (0x6A ^ 0x3A) + (3 ^ 142);
      table[12] = 53 ^ 75;
      table[13] = 46 + 132 - 113 + 95;
      table[14] = 155 + 54 - 186 + 149 + (56 ^ 91) - (41 + 70 - 0 + 58) + (104 ^ 252);
      table[15] = 40 ^ 105 ^ (31 ^ 84);
      table[16] = -(11168 ^ -10312) & 32765;
      table[17] = -(13298 ^ -4423) & 31679;
      table[18] = 134 ^ 454;
      table[19] = 26 ^ 57;
      table[20] = 82 ^ 40 ^ (43 ^ 9);
      table[21] = 96 ^ 122;
      table[22] = (142 ^ 159) + (44 ^ 7) - (255 ^ 192) + (47 ^ 32);
      table[23] = (112 ^ 8) + (56 ^ 127) - (179 ^ 107) + (110 ^ 78);
      table[24] = 17 ^ 7;
      table[25] = (25 ^ 37) + (63 + 76 - 40 + 49) - (71 ^ 276) + (82 + 46 - 60 + 87);
      table[26] = 165 ^ 225 ^ (63 ^ 73);
      table[27] = 21 ^ 1;
      table[28] = 243 ^ 239;
      table[29] = -(21432 ^ 21433) & (63783 ^ 5746798);
      table[30] = -(3221 ^ 3220) & (5288 ^ 11058176);
      table[31] = 114 ^ 122;
      table[32] = "   ".length();
      table[33] = (95 ^ 9) + (82 ^ 73) - (236 ^ 149) + (106 ^ 95);
      table[34] = (131 ^ 52) + (85 ^ 102) - (162 ^ 80) + (210 ^ 156);
   }

   /**
    * Only event 1000 does anything; any other id falls through to the empty default.
    */
   public final void handleEvent(int eventId, Object data) {
      switch(eventId) {
      case 1000:
         MainCanvas.activePopup = null;
         int language;
         // Only two language values exist here: index zero maps to table[2], and every other
         // index, including -1 when a touch user confirms without picking a row, maps to table[6],
         // which is 1.
         if (isZero(this.selectedIndex)) {
            language = table[2];
            if ("   ".length() >= (0x44 ^ 0x6 ^ (0x1C ^ 0x4E))) {
               return;
            }
         } else {
            language = table[6];
         }

         // The index must be set before loadLanguage() and put into Settings before save(), or the
         // old language is loaded and stored.
         Texts.languageIndex = language;
         int savedLanguage = language;
         Settings.putInt("indLanguage", savedLanguage);
         Texts.loadLanguage();
         Settings.save();
         // Refresh comes before showing the menu, so the menu is drawn with the newly loaded
         // texts.
         MainCanvas.refresh();
         MainCanvas.menuScreen.show();
         return;
      default:
      }
   }

   public final void render(Painter painter) {
      // Clears the whole screen first so nothing from the previous screen shows around the
      // background.
      painter.setColor(table[2]);
      painter.fillRect(table[2], table[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
      MainCanvas.drawBackground(painter);
      Widgets.drawPanel(this.left, this.top, this.width, this.height, painter);
      painter.setColor(Widgets.panelColor);
      // Draws a rounded pill behind the title, centred on centerX: its left edge is half the title
      // width minus table[22] left of centre and it is table[24] wider than the text, so the text
      // sits in the middle. The outline below uses the same rectangle and must change with it.
      painter.fillRoundRect(MainCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / table[1] - table[22], this.top + table[23], Fonts.titleFont.stringWidth(Texts.languageTitle) + table[24], table[25], table[4], table[4]);
      painter.setColor(Widgets.highlightColor);
      painter.drawRoundRect(MainCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / table[1] - table[22], this.top + table[23], Fonts.titleFont.stringWidth(Texts.languageTitle) + table[24], table[25], table[4], table[4]);
      Fonts.titleFont.drawString(painter, Texts.languageTitle, MainCanvas.centerX, this.top + table[22], table[1]);
      String[] names = Texts.languageNames;
      // Row r has its top edge at listTop + r * table[19]; table[19] is also the row pitch used
      // for pointer hit testing in updateSlots(), so both must change together.
      int listTop = this.top + table[26];

      for(int row = table[2]; isLess(row, names.length); ++row) {
         painter.setColor(Widgets.panelColor);
         // Each row first gets a panel-coloured box with an outline; the selected row is then
         // painted over in the highlight colour.
         painter.fillRect(this.left + table[15], listTop + row * table[19], this.width - table[27], table[28]);
         painter.setColor(table[29]);
         painter.drawRect(this.left + table[15], listTop + row * table[19], this.width - table[27], table[28]);
         if (isEqual(row, this.selectedIndex)) {
            painter.setColor(Widgets.highlightColor);
            painter.fillRect(this.left + table[15], listTop + row * table[19], this.width - table[27], table[28]);
            painter.setColor(table[30]);
            painter.drawRect(this.left + table[15], listTop + row * table[19], this.width - table[27], table[28]);
         }

         // Row labels are centred horizontally on the panel, using the same anchor value table[1]
         // as the title.
         Fonts.textFont.drawString(painter, names[row], this.left + this.width / table[1], listTop + row * table[19] + table[31], table[1]);
         if ("".length() != 0) {
            return;
         }
      }

      // The base screen and the soft buttons are drawn last so they sit on top of the panel.
      super.render(painter);
      Widgets.drawButtons(painter, centerButton, leftButton, rightButton);
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   /**
    * Each tick reads keys and pointer, then clears input so the same key or touch is not handled
    * again next tick.
    */
   public final void updateSlots() {
      // Any of the four key slots toggles the selection between the two rows: zero becomes
      // table[6], and any other value, including -1, becomes table[2].
      if (!isZero(MainCanvas.keys[table[1]] ? 1 : 0) || !isZero(MainCanvas.keys[table[5]] ? 1 : 0) || !isZero(MainCanvas.keys[table[4]] ? 1 : 0) || isNonZero(MainCanvas.keys[table[31]] ? 1 : 0)) {
         int next;
         if (isZero(this.selectedIndex)) {
            next = table[6];
            if ("  ".length() < 0) {
               return;
            }
         } else {
            next = table[2];
         }

         this.selectedIndex = next;
      }

      // Only pointer events inside the list area count; the area starts table[33] below the panel
      // top and is table[34] tall.
      if (isNonZero(MainCanvas.pointerEvent ? 1 : 0) && isNonZero(MainCanvas.isPointerIn(this.left + table[15], this.top + table[33], this.width - table[15], table[34]) ? 1 : 0)) {
         if (isNonZero(MainCanvas.pointerPressed ? 1 : 0)) {
            // Pick the row under the pointer
            this.selectedIndex = (MainCanvas.pointerY - (this.top + table[33])) / table[19];
         }

         // Confirms on any pointer event inside the list, pressed or not, using the id the confirm
         // button carries.
         this.handleEvent(table[16], null);
      }

      super.updateSlots();
      MainCanvas.clearInput();
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   public final void show() {
      // The view keeps the full screen height while this screen is shown.
      GameView.viewHeight = MainCanvas.screenHeight;
      // When the canvas state is table[1] (2) the fixed theme table[2] is used; otherwise the
      // stored theme index is used.
      if (isEqual(MainCanvas.state, table[1])) {
         MainCanvas.selectTheme(table[2]);
         if ("   ".length() <= -" ".length()) {
            return;
         }
      } else {
         MainCanvas.selectTheme(GameState.themeIndex);
      }

      super.show();
      if (isNotNull(GameView.gameScreen)) {
         GameView.gameScreen = null;
      }

      // Picks a new theme index from the clock, 0 to 8, after the current theme was already
      // chosen, so it only affects later screens; the two values table[3] and table[4] are swapped
      // for table[5].
      if (!isNotEqual(GameState.themeIndex = (byte)((int)(System.currentTimeMillis() % 9L)), table[3]) || isEqual(GameState.themeIndex, table[4])) {
         GameState.themeIndex = (byte)table[5];
      }

      GameView.setActive(table[6] != 0);
      GameView.scrollOffset = table[7];
      this.width = table[8];
      this.height = table[9];
      // A screen exactly table[10] wide, or one no taller than table[11], gets the smaller panel
      // size.
      if (!isNotEqual(MainCanvas.screenWidth, table[10]) || isAtMost(MainCanvas.screenHeight, table[11])) {
         this.width = table[12];
         this.height = table[13];
      }

      // Centres the panel; for example, a 240-wide screen with a 200-wide panel gives left = 120 -
      // 100 = 20.
      this.left = MainCanvas.screenWidth / table[1] - this.width / table[1];
      this.top = MainCanvas.screenHeight / table[1] - this.height / table[1];
      // On short screens the panel is moved up by table[15].
      if (isAtMost(MainCanvas.screenHeight, table[14])) {
         this.top -= table[15];
      }

      String confirmLabel;
      if (isNonZero(MainCanvas.touchScreen ? 1 : 0)) {
         // Touch screens get an empty confirm label, since touching a row confirms it.
         confirmLabel = "";
         if ("   ".length() <= " ".length()) {
            return;
         }
      } else {
         confirmLabel = Texts.selectLabel;
      }

      // The confirm button carries table[16], the id that updateSlots() also sends on a touch.
      leftButton = new SoftButton(confirmLabel, this, table[16], null);
      rightButton = new SoftButton(Texts.backLabel, MainCanvas.backHandler, table[17], null);
      this.selectedIndex = table[0];
      // Key-driven screens start on row table[2], the row the draw loop begins with, so something
      // is highlighted for the keys to move from; touch screens keep -1.
      if (isZero(MainCanvas.touchScreen ? 1 : 0)) {
         this.selectedIndex = table[2];
      }

      // On wide touch screens the two buttons are placed near the centre, the confirm button
      // table[19] left of it and the back button table[20] right of it, both table[21] above the
      // bottom edge.
      if (isNonZero(MainCanvas.touchScreen ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, table[18])) {
         leftButton.x = MainCanvas.screenWidth / table[1] - table[19];
         rightButton.x = MainCanvas.screenWidth / table[1] + table[20];
         leftButton.y = rightButton.y = MainCanvas.screenHeight - table[21];
      }

   }

   public static void clears() {
      table = null;
   }
}
