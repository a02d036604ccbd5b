/*
 * Screen that lets the user pick one of the language names and applies the choice. show sizes and
 * centres the panel, resets the selection and builds the select and exit commands. refreshCommands
 * turns keys and taps into a selection and dispatches command 1000; handleMessage answers it by
 * storing the language, reloading texts, saving settings and showing the home screen. paint draws
 * the panel, a title badge and one row per language name, and onPause scrolls the background.
 */
package game;

public final class LanguageScreen extends Screen implements CommandHandler {

   /**
    * Numeric table filled by initConstants; index 0 is -1, meaning no row selected, and index 2 is
    * 0.
    */
   private static int[] constants28;
   private int top;
   private int left;
   private int width;
   private int height;
   private int selected;

   static {
      Static.regClass(154);
      cinitclone();
   }

   public LanguageScreen() {
      this.selected = constants28[0];
   }

   public final void onPause() {
      // Advances the background by one step and wraps it back to 100 once it passes three screen
      // widths plus 100; on a 240-wide screen it wraps after 820.
      World.backgroundOffset += constants28[6];
      if(World.backgroundOffset > GameCanvas.screenWidth * constants28[32] + constants28[7]) {
         World.backgroundOffset = constants28[7];
      }

      super.onPause();
   }

   private static void initConstants() {
      constants28 = new int[35];
      constants28[0] = -" ".length();
      constants28[1] = "  ".length();
      constants28[2] = 0 & "   ".length() & ' ' ^ 0;
      constants28[3] = 5;
      constants28[4] = 6;
      constants28[5] = 2 ^ 6;
      constants28[6] = " ".length();
      constants28[7] = 100;
      constants28[8] = 170;
      constants28[9] = 175;
      constants28[10] = 128;
      constants28[11] = 208;
      constants28[12] = 126;
      constants28[13] = 160;
      constants28[14] = 250;
      constants28[15] = 10;
      constants28[16] = 1000;
      constants28[17] = 8885;
      constants28[18] = 320;
      constants28[19] = 35;
      constants28[20] = 88;
      constants28[21] = 26;
      constants28[22] = 12;
      constants28[23] = 7;
      constants28[24] = 22;
      constants28[25] = 24;
      constants28[26] = 50;
      constants28[27] = 20;
      constants28[28] = 28;
      constants28[29] = 0x574949;
      constants28[30] = 0xA8A8A8;
      constants28[31] = 8;
      constants28[32] = "   ".length();
      constants28[33] = 45;
      constants28[34] = 70;
   }

   public final void refreshCommands() {
      // keys 2, 4, 6 and 8 switch between the first two entries
      if(GameCanvas.keys[constants28[1]] || GameCanvas.keys[constants28[5]] || GameCanvas.keys[constants28[4]] || GameCanvas.keys[constants28[31]]) {
         // Toggles between rows 0 and 1; from -1 it goes to 0.
         int next = this.selected == 0?constants28[6]:constants28[2];
         this.selected = next;
      }

      // The hit area starts 10 px in from the panel's left edge and 45 px below its top, and is 70
      // px tall; a release inside it confirms the choice even when it is not a tap.
      if(GameCanvas.pointerReleased && GameCanvas.isPointerIn(this.left + constants28[15], this.top + constants28[33], this.width - constants28[15], constants28[34])) {
         if(GameCanvas.pointerTap) {
            // Row comes from the tap position at 35 px per row: a tap 40 px below the area's top
            // edge gives 40 / 35 = row 1.
            this.selected = (GameCanvas.pointerY - (this.top + constants28[33])) / constants28[19];
         }

         this.handleMessage(constants28[16], null);
      }

      super.refreshCommands();
      GameCanvas.clearKeys();
   }

   public final void handleMessage(int command, Object data) {
      switch(command) {
      // Command 1000 comes from the select button and from a confirming release in
      // refreshCommands; other commands are ignored.
      case 1000:
         GameCanvas.currentDialog = null;
         int language;
         if(this.selected == 0) {
            language = constants28[2];
            "".length();
            // never true
            if("   ".length() >= "    ".length()) {
               return;
            }
         } else {
            language = constants28[6];
         }

         // Applies the language to Texts and records it under indLanguage, then reloads texts and
         // saves settings before rebuilding the UI and showing the home screen.
         Texts.languageIndex = language;
         Settings.putInt("indLanguage", language);
         Texts.reload();
         Settings.save();
         GameCanvas.refreshUi();
         GameCanvas.homeScreen.show();
      default:
      }
   }

   public final void paint(Renderer graphics) {
      graphics.setColor(constants28[2]);
      graphics.fillRect(constants28[2], constants28[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.paintBackground(graphics);
      UiPainter.drawPanel(this.left, this.top, this.width, this.height, graphics);
      graphics.setColor(UiPainter.baseColor);
      // The title badge is the title width plus 12 px on each side, 24 px tall, 7 px below the
      // panel top and with corner arcs of 6; a 100 px title gives a 124 px badge.
      graphics.fillRoundedRect(GameCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / constants28[1] - constants28[22], this.top + constants28[23], Fonts.titleFont.stringWidth(Texts.languageTitle) + constants28[24], constants28[25], constants28[4], constants28[4]);
      graphics.setColor(UiPainter.highlightColor);
      graphics.drawRoundedRect(GameCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / constants28[1] - constants28[22], this.top + constants28[23], Fonts.titleFont.stringWidth(Texts.languageTitle) + constants28[24], constants28[25], constants28[4], constants28[4]);
      Fonts.titleFont.drawString(graphics, Texts.languageTitle, GameCanvas.centerX, this.top + constants28[22], constants28[1]);
      String[] names = Texts.languageNames;
      // Rows begin 50 px below the panel top, each 35 px apart and 28 px tall, inset 10 px on each
      // side of the panel.
      int rowTop = this.top + constants28[26];

      for(int row = constants28[2]; row < names.length; ++row) {
         graphics.setColor(UiPainter.baseColor);
         graphics.fillRect(this.left + constants28[15], rowTop + row * constants28[19], this.width - constants28[27], constants28[28]);
         graphics.setColor(constants28[29]);
         graphics.drawRect(this.left + constants28[15], rowTop + row * constants28[19], this.width - constants28[27], constants28[28]);
         if(row == this.selected) {
            graphics.setColor(UiPainter.highlightColor);
            graphics.fillRect(this.left + constants28[15], rowTop + row * constants28[19], this.width - constants28[27], constants28[28]);
            graphics.setColor(constants28[30]);
            graphics.drawRect(this.left + constants28[15], rowTop + row * constants28[19], this.width - constants28[27], constants28[28]);
         }

         // Each name is drawn at the panel's horizontal centre, 8 px below the row top.
         Fonts.listFont.drawString(graphics, names[row], this.left + this.width / constants28[1], rowTop + row * constants28[19] + constants28[31], constants28[1]);
         "".length();
         if(null != null) {
            return;
         }
      }

      super.paint(graphics);
      UiPainter.drawCommands(graphics, this.centerCommand, this.leftCommand, this.rightCommand);
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void show() {
      World.viewHeight = GameCanvas.screenHeight;
      if(GameCanvas.state == constants28[1]) {
         GameCanvas.setBackground(constants28[2]);
      } else {
         GameCanvas.setBackground(MapInfo.backgroundIndex);
      }

      super.show();
      if(World.gameScreen != null) {
         World.gameScreen = null;
      }

      // next background from the clock, 5 and 6 are replaced by 4
      MapInfo.backgroundIndex = (byte)((int)(System.currentTimeMillis() % 9L));
      if(MapInfo.backgroundIndex == constants28[3] || MapInfo.backgroundIndex == constants28[4]) {
         MapInfo.backgroundIndex = (byte)constants28[5];
      }

      World.setEnabled(constants28[6] != 0);
      World.backgroundOffset = constants28[7];
      // The default panel is 170 by 175; a 128-wide screen, or one at most 208 tall, gets 126 by
      // 160.
      this.width = constants28[8];
      this.height = constants28[9];
      if(GameCanvas.screenWidth == constants28[10] || GameCanvas.screenHeight <= constants28[11]) {
         this.width = constants28[12];
         this.height = constants28[13];
      }

      // Centres the panel using integer halves: on a 240 by 320 screen the default panel sits at
      // left 35, top 73, and screens at most 250 tall move it 10 px higher.
      this.left = GameCanvas.screenWidth / constants28[1] - this.width / constants28[1];
      this.top = GameCanvas.screenHeight / constants28[1] - this.height / constants28[1];
      if(GameCanvas.screenHeight <= constants28[14]) {
         this.top -= constants28[15];
      }

      // In touch mode the select button has no label and no row starts selected, so a tap must
      // choose one; with keys, row 0 starts selected.
      String label = GameCanvas.touchMode?"":Texts.selectLabel;
      this.leftCommand = new Button(label, this, constants28[16], null);
      this.rightCommand = new Button(Texts.exitLabel, GameCanvas.defaultHandler, constants28[17], null);
      this.selected = constants28[0];
      if(!GameCanvas.touchMode) {
         this.selected = constants28[2];
      }

      // On touch screens at least 320 wide, the buttons sit 26 px above the bottom edge, select 35
      // px left of centre and exit 88 px right of it; at 320 wide that gives x values of 125 and
      // 248.
      if(GameCanvas.touchMode && GameCanvas.screenWidth >= constants28[18]) {
         this.leftCommand.x = GameCanvas.screenWidth / constants28[1] - constants28[19];
         this.rightCommand.x = GameCanvas.screenWidth / constants28[1] + constants28[20];
         this.leftCommand.y = this.rightCommand.y = GameCanvas.screenHeight - constants28[21];
      }
   }

   public static void clears() {
      constants28 = null;
   }
}
