/*
 * Drives a main menu drawn over the running game background. enter() sizes and centres a panel,
 * picks one of two label sets depending on whether a saved or pending name exists, and restores
 * the last chosen server from a saved record. render() draws one row per label, handleInput()
 * moves the selection or maps a pointer tap to a row, and the matching Action from menuButtons
 * calls back into handleEvent with codes 1000 to 1004. The static name fields are shared by all
 * these paths, and cinitclone() gives them non-null values when the class loads.
 */
package app.game2;

public final class MenuScreen3 extends BoardScreen implements Listener {
   /**
    * Row index drawn highlighted and activated on tap; -1 means no row is selected, which is the
    * starting state on pointer devices.
    */
   private int selectedIndex = -1;
   /**
    * Panel height, used only to centre panelTop vertically.
    */
   private int offsetY5;
   private int panelWidth;
   private int panelTop;
   private int panelLeft;
   /**
    * A name not yet persisted; when non-empty, codes 1003 and 10001 move it into savedName and
    * write it to SaveRecord.
    */
   public static String pendingName;
   public static String pendingAddress;
   public static String savedName;
   public static String savedAddress;
   private static Action joinButton;
   private static Action optionsButton;
   private static Action helpButton;
   private static Action aboutButton;
   private static Action backButton;
   /**
    * Row 0 is used while both names are empty and row 1 otherwise, each indexed by selectedIndex.
    */
   private static Action[][] menuButtons;
   private static String[] menuLabels;

   /**
    * Defaults to the first configured server, then switches to the one whose index matches the
    * stored int; the return stops at the first match.
    */
   public MenuScreen3() {
      GameScreen.cursor.serverIndex = ConfigLoader.indexes[0];
      GameMidlet.host = ConfigLoader.values[GameScreen.cursor.serverIndex];

      for(int i = 0; i < ConfigLoader.indexes.length; ++i) {
         if (SaveRecord.readInt(StringDecoder.decode("")) == ConfigLoader.indexes[i]) {
            GameScreen.cursor.serverIndex = ConfigLoader.indexes[i];
            GameMidlet.host = ConfigLoader.values[ConfigLoader.indexes[i]];
            return;
         }
      }
   }

   public final void render(ScaledGraphics graphics) {
      graphics.setColor(0);
      graphics.fillRect(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
      GameScreen.drawGame(graphics);
      graphics.drawImage(LoginScreen.logo, GameScreen.halfWidth - LoginScreen.logo.getWidth() / 2, this.panelTop - LoginScreen.logo.getHeight() / 2, 0);
      // Clamps -1 to 0 so the ConfigLoader.keys lookup below gets a valid index.
      if (GameScreen.cursor.serverIndex == -1) {
         GameScreen.cursor.serverIndex = 0;
      }

      // Row r sits at baseY + r*35 and is 28 high; for example panelTop 73 puts row 2 at 178.
      int baseY = this.panelTop + 35;
      int row = 0;

      // The only exit is inside the loop: after the last row it draws the item slots, unless a
      // menu is open, and then the base screen.
      while(true) {
         if (row >= menuLabels.length) {
            if (GameScreen.activeMenu == null) {
               WidgetRenderer.drawItemSlots(graphics, super.leftItem, super.selected, super.rightItem);
            }

            super.render(graphics);
            return;
         }

         graphics.setColor(WidgetRenderer.shadowColor);
         graphics.fillRect(this.panelLeft + 10, baseY + row * 35, this.panelWidth - 20, 28);
         WidgetRenderer.drawShadowedBox(this.panelLeft + 10, baseY + row * 35, this.panelWidth - 20, 28, graphics);
         // The highlight is painted over the shadow fill so the selected row stands out.
         if (row == this.selectedIndex) {
            graphics.setColor(WidgetRenderer.highlightColor);
            graphics.fillRect(this.panelLeft + 10, baseY + row * 35, this.panelWidth - 20, 28);
            WidgetRenderer.drawShadowedBox(this.panelLeft + 10, baseY + row * 35, this.panelWidth - 20, 28, graphics);
         }

         if (row < menuLabels.length) {
            // With no name, row 2 gets the current server key appended; with a name, row 0 gets
            // the name and row 3 the server key.
            if (savedName.equals("") && pendingName.equals("")) {
               if (row == 2) {
                  BitmapFont.quinaryFont.drawString(graphics, new StringBuffer().append(menuLabels[row]).append(ConfigLoader.keys[GameScreen.cursor.serverIndex]).toString(), this.panelLeft + this.panelWidth / 2, baseY + row * 35 + 8, 2);
               } else {
                  BitmapFont.quinaryFont.drawString(graphics, menuLabels[row], this.panelLeft + this.panelWidth / 2, baseY + row * 35 + 8, 2);
               }
            } else if (row == 0) {
               BitmapFont font = BitmapFont.quinaryFont;
               StringBuffer label = (new StringBuffer()).append(menuLabels[row]);
               String name;
               if (!pendingName.equals("")) {
                  name = (new StringBuffer()).append(pendingName).toString();
               } else if (savedName.startsWith(StringDecoder.decode(""))) {
                  name = "";
               } else {
                  name = (new StringBuffer()).append(savedName).toString();
               }

               font.drawString(graphics, label.append(name).toString(), this.panelLeft + this.panelWidth / 2, baseY + row * 35 + 8, 2);
            } else if (row == 3) {
               BitmapFont.quinaryFont.drawString(graphics, new StringBuffer().append(menuLabels[row]).append(ConfigLoader.keys[GameScreen.cursor.serverIndex]).toString(), this.panelLeft + this.panelWidth / 2, baseY + row * 35 + 8, 2);
            } else {
               BitmapFont.quinaryFont.drawString(graphics, menuLabels[row], this.panelLeft + this.panelWidth / 2, baseY + row * 35 + 8, 2);
            }
         }

         ++row;
      }
   }

   public final void process(Message2 msg) {
   }

   public final void enter() {
      World.viewHeight = GameScreen.screenHeight;
      // Layout 2 falls back to layout 0; otherwise the previous seed picks the layout, and the
      // seed is re-rolled below for the next entry.
      if (GameScreen.layoutId == 2) {
         GameScreen.setLayout(0);
      } else {
         GameScreen.setLayout(Config.seed);
      }

      super.enter();
      if (World.currentWorld != null) {
         World.currentWorld = null;
      }

      // The clock gives 0 to 8, and 5 or 6 become 4, so the seed is one of 0 to 4, 7 or 8.
      Config.seed = (byte)((int)(System.currentTimeMillis() % 9L));
      if (Config.seed == 5 || Config.seed == 6) {
         Config.seed = (byte)4;
      }

      World.setEnabled(true);
      World.frameCounter = 100;
      this.panelWidth = 170;
      this.offsetY5 = 175;
      // Screens 128 wide or at most 208 tall get a 126 by 160 panel; on a 240x320 screen the
      // default gives panelLeft 35 and panelTop 160 - 87 = 73.
      if (GameScreen.screenWidth == 128 || GameScreen.screenHeight <= 208) {
         this.panelWidth = 126;
         this.offsetY5 = 160;
      }

      this.panelLeft = GameScreen.screenWidth / 2 - this.panelWidth / 2;
      this.panelTop = GameScreen.screenHeight / 2 - this.offsetY5 / 2;
      // Screens at most 250 tall move the panel up 10 pixels.
      if (GameScreen.screenHeight <= 250) {
         this.panelTop -= 10;
      }

      super.rightItem = new Action(CompositeKey.backLabel, GameScreen.instance, GameScreen.EXIT, null);
      this.selectedIndex = -1;
      // Without a pointer the first row is preselected so the direction keys have a starting
      // point.
      if (!GameScreen.hasPointer) {
         this.selectedIndex = 0;
      }

      if (GameScreen.hasPointer && GameScreen.screenWidth >= 320) {
         super.rightItem.x = GameScreen.screenWidth / 2 + 88;
      }

      // The buttons are built once per class load; cinitclone nulls them to force a rebuild, and
      // pointer devices get empty labels.
      if (joinButton == null) {
         joinButton = new Action(GameScreen.hasPointer ? "" : CompositeKey.keyLabel, this, 1000, null);
         optionsButton = new Action(GameScreen.hasPointer ? "" : CompositeKey.keyLabel, this, 1001, null);
         helpButton = new Action(GameScreen.hasPointer ? "" : CompositeKey.keyLabel, this, 1002, null);
         aboutButton = new Action(GameScreen.hasPointer ? "" : CompositeKey.keyLabel, this, 1003, null);
         backButton = new Action(GameScreen.hasPointer ? "" : CompositeKey.keyLabel, this, 1004, null);
         menuButtons = new Action[][]{{joinButton, optionsButton, helpButton, backButton}, {aboutButton, joinButton, optionsButton, helpButton, backButton}};
      }

      // Five labels when a saved or pending name exists, four otherwise.
      if (savedName != null && !savedName.equals("") || !pendingName.equals("")) {
         String[] joinText = new String[5];
         joinText[0] = CompositeKey.hostLabel;
         joinText[1] = CompositeKey.optionsLabel;
         joinText[2] = CompositeKey.helpLabel;
         joinText[3] = CompositeKey.aboutLabel;
         joinText[4] = CompositeKey.exitLabel;
         menuLabels = joinText;
      } else {
         String[] menuItems = new String[4];
         menuItems[0] = CompositeKey.optionsLabel;
         menuItems[1] = CompositeKey.helpLabel;
         menuItems[2] = CompositeKey.aboutLabel;
         menuItems[3] = CompositeKey.exitLabel;
         menuLabels = menuItems;
      }

      // Same server restore as the constructor; a match returns early and skips the code
      // generation below.
      GameScreen.cursor.serverIndex = ConfigLoader.indexes[0];
      GameMidlet.host = ConfigLoader.values[GameScreen.cursor.serverIndex];

      for(int i = 0; i < ConfigLoader.indexes.length; ++i) {
         if (SaveRecord.readInt(StringDecoder.decode("")) == ConfigLoader.indexes[i]) {
            GameScreen.cursor.serverIndex = ConfigLoader.indexes[i];
            GameMidlet.host = ConfigLoader.values[ConfigLoader.indexes[i]];
            return;
         }
      }

      // Only when no server matched, stores a fresh random code if none is stored yet.
      if (SaveRecord.loadString(StringDecoder.decode("")) == null) {
         SaveRecord.saveString(StringDecoder.decode(""), randomCode());
      }
   }

   public final void refresh() {
   }

   /**
    * Mirrors the selected row into the base class's selected action; an out-of-range index leaves
    * it unchanged. frameCounter then wraps to 100 once it passes 3*width + 100, for example 820 on
    * a 240-wide screen.
    */
   public final void onResume() {
      if (savedName.equals("") && pendingName.equals("")) {
         if (this.selectedIndex >= 0 && this.selectedIndex < menuButtons[0].length) {
            super.selected = menuButtons[0][this.selectedIndex];
         }
      } else if (this.selectedIndex >= 0 && this.selectedIndex < menuButtons[1].length) {
         super.selected = menuButtons[1][this.selectedIndex];
      }

      World.frameCounter += 1;
      if (World.frameCounter > GameScreen.screenWidth * 3 + 100) {
         World.frameCounter = 100;
      }

      super.onResume();
   }

   public final void handleInput() {
      // Keys 2 and 4 move up, 8 and 6 move down, and both wrap; with five labels, moving up from 0
      // gives 4.
      if (GameScreen.keyHeld[2] || GameScreen.keyHeld[4]) {
         --this.selectedIndex;
         if (this.selectedIndex < 0) {
            this.selectedIndex = menuLabels.length - 1;
         }
      } else if (GameScreen.keyHeld[8] || GameScreen.keyHeld[6]) {
         ++this.selectedIndex;
         if (this.selectedIndex > menuLabels.length - 1) {
            this.selectedIndex = 0;
         }
      }

      // On a dragged tap in the list, the row is (originY - (panelTop + 35)) / 35; with panelTop
      // 73 and originY 180 that is 2. The selected button is then activated.
      if (GameScreen.inputBlocked && GameScreen.checkArea(this.panelLeft + 10, this.panelTop + 35, this.panelWidth - 10, 175)) {
         if (GameScreen.pointerDragged) {
            this.selectedIndex = (GameScreen.originY - (this.panelTop + 35)) / 35;
         }

         if (savedName.equals("") && pendingName.equals("")) {
            if (this.selectedIndex >= 0 && this.selectedIndex < menuButtons[0].length) {
               menuButtons[0][this.selectedIndex].activate();
            }
         } else if (this.selectedIndex >= 0 && this.selectedIndex < menuButtons[1].length) {
            menuButtons[1][this.selectedIndex].activate();
         }
      }

      super.handleInput();
      // Cleared after the base handling so held keys count for a single call.
      GameScreen.resetKeyHeld();
   }

   public final void handleEvent(int msg, Object obj) {
      switch(msg) {
      case 1000:
         // A local session with a saved name first asks for confirmation, whose confirm action
         // returns here as 10001; otherwise it syncs and logs in with an empty name.
         if (isLocalSession() && !savedName.equals("")) {
            GameScreen.pushCommand(CompositeKey.dialogTitle, new Action(CompositeKey.hostLabel, this, 10001, null), new Action(CompositeKey.titleLabel, GameScreen.instance, 8882, null));
            return;
         }

         syncProfile();
         Dispatcher.getInstance().sendLogin("", StringDecoder.decode(""), StringDecoder.decode(""));
         return;
      case 1001:
         // The confirmation dialog is shown only for a local session with a saved name and no
         // pending one; any other case opens resources directly.
         if (!isLocalSession() || savedName.equals("") || !pendingName.equals("")) {
            GameScreen.resources.open();
            return;
         }

         GameScreen.pushCommand(CompositeKey.dialogTitle, new Action(CompositeKey.joinLabel, this, 10004, null), new Action(CompositeKey.titleLabel, GameScreen.instance, 8882, null));
         return;
      case 1002:
         // Each server entry gets id 20000 plus its list position, handled by the range check at
         // the end of this method.
         SyncVector optionsList = new SyncVector();

         for(int index = 0; index < ConfigLoader.indexes.length; ++index) {
            optionsList.addElement(new Action(ConfigLoader.keys[ConfigLoader.indexes[index]], this, index + 20000, null));
         }

         GameScreen.cursor.setItems(optionsList);
         // On key devices the cursor starts at the stored server value unless it is -1.
         if (SaveRecord.readInt(StringDecoder.decode("")) != -1 && !GameScreen.hasPointer) {
            GameScreen.cursor.serverIndex = SaveRecord.readInt(StringDecoder.decode(""));
         }
         return;
      case 1003:
         // The pending name is promoted and persisted before the login, so the login uses it.
         syncProfile();
         if (!pendingName.equals("")) {
            savedName = pendingName;
            savedAddress = pendingAddress;
            pendingName = "";
            pendingAddress = "";
            SaveRecord.saveString(StringDecoder.decode(""), savedName);
            SaveRecord.saveString(StringDecoder.decode(""), savedAddress);
         }

         Dispatcher.getInstance().sendLogin(savedName, savedAddress, StringDecoder.decode(""));
         return;
      case 1004:
         // Refreshes config, drops the connection and restarts the game; the message shown depends
         // on whether the refresh returned true.
         boolean loaded = ConfigLoader.refresh();
         Connection2.getConnection().disconnect();
         GameScreen.initGame();
         GameScreen.resetCursor();
         String w;
         if (loaded) {
            w = CompositeKey.connectMessage;
         } else {
            w = CompositeKey.failMessage;
         }

         GameScreen.showMessage(w, 8882);
         return;
      case 10001:
         syncProfile();
         Dispatcher.getInstance().sendLogin("", StringDecoder.decode(""), StringDecoder.decode(""));
         // Here the login is sent before the pending name is promoted.
         if (!pendingName.equals("")) {
            savedName = pendingName;
            savedAddress = pendingAddress;
            pendingName = "";
            pendingAddress = "";
            SaveRecord.saveString(StringDecoder.decode(""), savedName);
            SaveRecord.saveString(StringDecoder.decode(""), savedAddress);
            return;
         }
         break;
      default:
         break;
      }

      // Server list entries use ids starting at 20000
      if (msg >= 20000 && msg < 20000 + ConfigLoader.indexes.length) {
         // For example msg 20002 selects ConfigLoader.indexes[2], sets host, port and gameAK from
         // it, and persists that index for the next enter().
         int serverIndex = ConfigLoader.indexes[msg - 20000];
         GameScreen.cursor.hasItems = false;
         GameMidlet.host = ConfigLoader.values[serverIndex];
         GameMidlet.port = ConfigLoader.intValues[serverIndex];
         GameMidlet.gameAK = ConfigLoader.byteValues[serverIndex];
         SaveRecord.writeInt(StringDecoder.decode(""), serverIndex);
      }
   }

   public final void putParam(String key, String value) {
   }

   /**
    * True when savedName is empty or starts with a stored prefix; false when it is null.
    */
   public static boolean isLocalSession() {
      return savedName != null && (savedName.startsWith(StringDecoder.decode("")) || savedName.equals(""));
   }

   private static void syncProfile() {
      // Reloads only while disconnected, then always goes back.
      if (!Connection2.getConnection().connected) {
         GameScreen.reload();
      }

      GameScreen.goBack();
   }

   /**
    * Builds a twelve-character string of random decimal digits.
    */
   public static String randomCode() {
      String code = "";

      for(int i = 0; i < 12; ++i) {
         String digit = Integer.toString(TrigMath.randomRange(0, 9));
         code = (new StringBuffer()).append(code).append(digit).toString();
      }

      return code;
   }

   public static void clears() {
   }

   /**
    * Resets pending state, clears cached buttons and reloads the saved name and address, replacing
    * null with "" so the equals calls elsewhere don't throw.
    */
   public static void cinitclone() {
      pendingName = "";
      pendingAddress = "";
      joinButton = null;
      optionsButton = null;
      aboutButton = null;
      helpButton = null;
      menuButtons = null;
      savedName = SaveRecord.loadString(StringDecoder.decode(""));
      savedAddress = SaveRecord.loadString(StringDecoder.decode(""));
      if (savedName == null) {
         savedName = "";
      }
      if (savedAddress == null) {
         savedAddress = "";
      }
   }

   static {
      // Registers the class before cinitclone loads saved data.
      Static.regClass(30);
      cinitclone();
   }
}
