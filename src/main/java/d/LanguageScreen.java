/*
 * Language picker screen. show sizes and centres a panel for the canvas, builds the two soft
 * buttons and picks a random background for the next screen. handleInput changes the selection by
 * key or pointer, and handleAction for id 1000 stores the chosen language, reloads texts and opens
 * the menu screen. paint draws the panel, a title box and one row for each entry of
 * Texts.languageNames, with the selected row highlighted, while update wraps
 * GameState.scrollOffset.
 */
package d;

public final class LanguageScreen extends Screen implements ActionHandler {
   private static int[] constants;
   private int panelX;
   private int panelY;
   private int panelWidth;
   private int panelHeight;
   private int selectedIndex;

   static {
      Static.regClass(154);
      cinitclone();
   }

   public LanguageScreen() {
      // -1 highlights no row; show sets it again, keeping -1 in touch mode and starting at row 0
      // otherwise.
      this.selectedIndex = constants[0];
   }

   public final void show() {
      GameState.screenHeight = MainCanvas.height;
      // In display mode 2 the background is forced to 0; otherwise the index picked by the
      // previous call of show is used before being replaced below.
      if(MainCanvas.displayMode == constants[1]) {
         MainCanvas.setBackground(constants[2]);
      } else {
         MainCanvas.setBackground(World.backgroundIndex);
      }

      super.show();
      if(GameState.currentScreen != null) {
         GameState.currentScreen = null;
      }

      // pick a random background for the next screen, 5 and 6 fall back to 4
      World.backgroundIndex = (byte)((int)(System.currentTimeMillis() % 9L));
      if(World.backgroundIndex == constants[3] || World.backgroundIndex == constants[4]) {
         World.backgroundIndex = (byte)constants[5];
      }

      // Enables GameState and restarts the scroll offset at 100.
      GameState.setEnabled(constants[6] != 0);
      GameState.scrollOffset = constants[7];
      this.panelWidth = constants[8];
      this.panelHeight = constants[9];
      // The default panel is 170 by 175; a canvas 128 wide or at most 208 high gets 126 by 160.
      if(MainCanvas.width == constants[10] || MainCanvas.height <= constants[11]) {
         this.panelWidth = constants[12];
         this.panelHeight = constants[13];
      }

      // Centres the panel: on a 240 by 320 canvas, panelX = 120 - 85 = 35 and panelY = 160 - 87 =
      // 73; canvases at most 250 high move it 10 further up.
      this.panelX = MainCanvas.width / constants[1] - this.panelWidth / constants[1];
      this.panelY = MainCanvas.height / constants[1] - this.panelHeight / constants[1];
      if(MainCanvas.height <= constants[14]) {
         this.panelY -= constants[15];
      }

      String label;
      if(MainCanvas.touchMode) {
         label = "";
      } else {
         label = Texts.okLabel;
      }

      // The left button sends id 1000 to handleAction here, even with the empty label used in
      // touch mode; the right button sends 8885 to MainCanvas.actionHandler.
      this.leftButton = new Button(label, this, constants[16], null);
      this.rightButton = new Button(Texts.backLabel, MainCanvas.actionHandler, constants[17], null);
      this.selectedIndex = constants[0];
      if(!MainCanvas.touchMode) {
         this.selectedIndex = constants[2];
      }

      // On touch canvases at least 320 wide, both buttons sit 26 above the bottom edge, the left
      // one 35 left of centre and the right one 88 right of it.
      if(MainCanvas.touchMode && MainCanvas.width >= constants[18]) {
         this.leftButton.x = MainCanvas.width / constants[1] - constants[19];
         this.rightButton.x = MainCanvas.width / constants[1] + constants[20];
         this.rightButton.y = MainCanvas.height - constants[21];
         this.leftButton.y = this.rightButton.y;
      }

   }

   public final void update() {
      // Grows by 1 on each update and goes back to 100 once past width * 3 + 100, e.g. past 640 on
      // a 180 wide canvas.
      if((GameState.scrollOffset += constants[6]) > MainCanvas.width * constants[32] + constants[7]) {
         GameState.scrollOffset = constants[7];
      }

      super.update();
   }

   public final void handleInput() {
      // any navigation key toggles between the two languages
      if(MainCanvas.keys[constants[1]] || MainCanvas.keys[constants[5]] || MainCanvas.keys[constants[4]] || MainCanvas.keys[constants[31]]) {
         // From -1 the toggle lands on 0, so the first key press in touch mode selects row 0.
         if(this.selectedIndex == 0) {
            this.selectedIndex = constants[6];
         } else {
            this.selectedIndex = constants[2];
         }
      }

      // The hit area starts 45 below the panel top and is 70 high. With a pointer the row is
      // (pointerY - (panelY + 45)) / 35, so 40 pixels down gives row 1; without one the current
      // selection is confirmed.
      if(MainCanvas.pointerReleased && MainCanvas.pointerInside(this.panelX + constants[15], this.panelY + constants[33], this.panelWidth - constants[15], constants[34])) {
         if(MainCanvas.hasPointer) {
            this.selectedIndex = (MainCanvas.pointerY - (this.panelY + constants[33])) / constants[19];
         }

         this.handleAction(constants[16], null);
      }

      super.handleInput();
      // Keys are reset only after super.handleInput, so the base class still sees this frame's
      // presses.
      MainCanvas.resetKeys();
   }

   public final void handleAction(int id, Object source) {
      switch(id) {
      case 1000:
         MainCanvas.activeDialog = null;
         // Row 0 gives language 0, and every other value, -1 included, gives language 1.
         Texts.languageIndex = this.selectedIndex == 0 ? constants[2] : constants[6];
         int language = Texts.languageIndex;
         // The index is stored and the texts reloaded before settings are saved and the canvas
         // texts refreshed, so the menu shown next already uses the new language.
         Settings.putInt("indLanguage", language);
         Texts.reload();
         Settings.save();
         MainCanvas.reloadTexts();
         MainCanvas.menuScreen.show();
      // Ids other than 1000 are ignored, and case 1000 falls through into this empty default.
      default:
      }
   }

   public final void paint(GraphicsContext graphics) {
      graphics.setColor(constants[2]);
      graphics.fillRect(constants[2], constants[2], MainCanvas.width, MainCanvas.height);
      MainCanvas.drawBackground(graphics);
      UiStyle.drawPanel(this.panelX, this.panelY, this.panelWidth, this.panelHeight, graphics);
      graphics.setColor(UiStyle.fillColor);
      // The title box is the title width plus 22 wide, starting 12 left of the centred text, 7
      // below the panel top and 24 high with corner arcs of 6; the same rectangle is filled, then
      // outlined.
      graphics.fillRoundRect(MainCanvas.centerX - BitmapFont.titleFont.stringWidth(Texts.languageTitle) / constants[1] - constants[22], this.panelY + constants[23], BitmapFont.titleFont.stringWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
      graphics.setColor(UiStyle.borderColor);
      graphics.drawRoundRect(MainCanvas.centerX - BitmapFont.titleFont.stringWidth(Texts.languageTitle) / constants[1] - constants[22], this.panelY + constants[23], BitmapFont.titleFont.stringWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
      BitmapFont.titleFont.drawString(graphics, Texts.languageTitle, MainCanvas.centerX, this.panelY + constants[22], constants[1]);
      String[] names = Texts.languageNames;
      // Rows start 50 below the panel top and are spaced 35 apart, 28 high, 10 in from the left
      // and panelWidth - 20 wide; the selected row is painted again over the plain one.
      int listY = this.panelY + constants[26];
      int index = constants[2];

      while(index < names.length) {
         graphics.setColor(UiStyle.fillColor);
         graphics.fillRect(this.panelX + constants[15], listY + index * constants[19], this.panelWidth - constants[27], constants[28]);
         graphics.setColor(constants[29]);
         graphics.drawRect(this.panelX + constants[15], listY + index * constants[19], this.panelWidth - constants[27], constants[28]);
         if(index == this.selectedIndex) {
            graphics.setColor(UiStyle.borderColor);
            graphics.fillRect(this.panelX + constants[15], listY + index * constants[19], this.panelWidth - constants[27], constants[28]);
            graphics.setColor(constants[30]);
            graphics.drawRect(this.panelX + constants[15], listY + index * constants[19], this.panelWidth - constants[27], constants[28]);
         }

         // Each name is centred in the panel, 8 below the top of its row.
         BitmapFont.textFont.drawString(graphics, names[index], this.panelX + this.panelWidth / constants[1], listY + index * constants[19] + constants[31], constants[1]);
         ++index;
      }

      super.paint(graphics);
      UiStyle.drawSoftButtons(graphics, this.buttonState, this.leftButton, this.rightButton);
   }

   public static void cinitclone() {
      // Entries are shared by unrelated uses: entry 1 (2) is a divisor, a key index and a text
      // anchor, so changing one value changes all of its uses.
      constants = new int[35];
      constants[0] = -1;
      constants[1] = 2;
      constants[2] = 0;
      constants[3] = 5;
      constants[4] = 6;
      constants[5] = 4;
      constants[6] = 1;
      constants[7] = 100;
      constants[8] = 170;
      constants[9] = 175;
      constants[10] = 128;
      constants[11] = 208;
      constants[12] = 126;
      constants[13] = 160;
      constants[14] = 250;
      constants[15] = 10;
      constants[16] = 1000;
      constants[17] = 8885;
      constants[18] = 320;
      constants[19] = 35;
      constants[20] = 88;
      constants[21] = 26;
      constants[22] = 12;
      constants[23] = 7;
      constants[24] = 22;
      constants[25] = 24;
      constants[26] = 50;
      constants[27] = 20;
      constants[28] = 28;
      constants[29] = 0x574949;
      constants[30] = 0xA8A8A8;
      constants[31] = 8;
      constants[32] = 3;
      constants[33] = 45;
      constants[34] = 70;
   }

   public static void clears() {
      // Until cinitclone runs again, every method above that reads the table throws a
      // NullPointerException.
      constants = null;
   }
}
