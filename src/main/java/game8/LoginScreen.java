/*
 * Runs the account screen: it builds name, password, confirm and server input fields sized from
 * the screen, moves focus among them by keys or pointer taps, paints them over the scrolling world
 * backdrop, and handles every button press in onEvent by its numeric id. Buttons are made with
 * `this` as listener, so each id given to a Button constructor comes back through onEvent. The
 * registerMode flag picks between the two-field login form and the four-field registration form;
 * onEnter turns it on and activate turns it off. Choosing a server entry (ids from 20000) sets
 * host and port and calls submitLogin, which sends the login and then either stores or blanks the
 * remembered credentials depending on altMode.
 */
package game8;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

/**
 * Holds its last constructed instance in a static field for getInstance; loginAttempted and
 * logoImage are static and shared with the rest of the program.
 */
public final class LoginScreen extends Screen implements EventListener {
   private static LoginScreen instance;
   private InputField nameField;
   private InputField passwordField;
   private InputField confirmField;
   private InputField serverField;
   /**
    * Focus index, kept in 0..3: 0 name, 1 password, 2 confirm, 3 server.
    */
   private int selectedIndex;
   /**
    * Decides whether submitLogin stores the name and password or writes blanks; it also picks the
    * remember on/off label shown in onShow.
    */
   private boolean altMode = false;
   /**
    * Bounce animation state, advanced only in onShow while scrollVelocity is not negative.
    */
   private int scrollOffset;
   private int scrollStep;
   public static boolean loginAttempted;
   private String pendingText;
   public static Image logoImage;
   /**
    * Eased each frame in onShow from -50 toward scrollTarget.
    */
   private int scrollPos;
   private int scrollTarget;
   /**
    * Holds the field width, not a height: screenWidth minus 30, clamped to 135..155.
    */
   private int fieldHeight;
   private int fieldY;
   private Button defaultMenu;
   private Button loginMenu;
   private Button registerMenu;
   private Button currentMenu;
   private boolean registerMode;
   private String[] tipLines;
   /**
    * Stays -1 until the first login submit, which keeps the tip rotation in onShow idle until
    * then.
    */
   private int tipIndex;
   private int scrollSpeed;
   private int scrollVelocity;

   static {
      Static.regClass(2);
      cinitclone();
   }

   public LoginScreen() {
      this.registerMode = false;
      this.tipIndex = -1;
      this.scrollSpeed = 2;
      this.scrollVelocity = 0;
      this.scrollOffset = -40;
      this.scrollStep = 1;
      this.pendingText = "";
      instance = this;
      this.registerMode = false;
      // currentTimeMillis is positive, so the remainder is 0..8.
      GameCanvas.layoutSeed = (byte)(int)(System.currentTimeMillis() % 9L);
      // themes 5 and 6 are never picked at random
      if (GameCanvas.layoutSeed == 5 || GameCanvas.layoutSeed == 6) {
         GameCanvas.layoutSeed = 4;
      }

      World.init(true);
      World.scrollX = 100;
      // On screens taller than 200 pixels the target sits 80 above the middle, otherwise 65.
      if (GameCanvas.screenHeight > 200) {
         this.scrollTarget = GameCanvas.halfHeight - 80;
      } else {
         this.scrollTarget = GameCanvas.halfHeight - 65;
      }

      this.scrollPos = -50;
      // Example: a 240 pixel wide screen gives 210, clamped to 155; a 128 pixel screen gives 98,
      // raised to 135.
      this.fieldHeight = GameCanvas.screenWidth - 30;
      if (this.fieldHeight < 135) {
         this.fieldHeight = 135;
      }

      if (this.fieldHeight > 155) {
         this.fieldHeight = 155;
      }

      // Screens 160 pixels tall or less pin the first field near the top at 20.
      this.fieldY = GameCanvas.halfHeight - Screen.screenBase - 5;
      if (GameCanvas.screenHeight <= 160) {
         this.fieldY = 20;
      }

      this.nameField = new InputField();
      this.nameField.title = StringPool.accountLabel;
      // Every field shares x = halfWidth - 77 so they line up in one column.
      this.nameField.x = GameCanvas.halfWidth - 20 - 57;
      this.nameField.y = this.fieldY;
      this.nameField.width = this.fieldHeight;
      this.nameField.height = Screen.screenBase + 2;
      this.nameField.cursorVisible = true;
      this.nameField.inputMode = 3;
      this.passwordField = new InputField();
      this.passwordField.title = StringPool.passwordLabel;
      this.passwordField.x = GameCanvas.halfWidth - 20 - 57;
      // The compound assignment puts each later field 35 pixels below the one before and leaves
      // fieldY at the last field's y.
      this.passwordField.y = this.fieldY += 35;
      this.passwordField.width = this.fieldHeight;
      this.passwordField.height = Screen.screenBase + 2;
      this.passwordField.cursorVisible = false;
      this.passwordField.inputMode = 2;
      this.confirmField = new InputField();
      this.confirmField.title = StringPool.confirmLabel;
      this.confirmField.x = GameCanvas.halfWidth - 20 - 57;
      this.confirmField.y = this.fieldY += 35;
      this.confirmField.width = this.fieldHeight;
      this.confirmField.height = Screen.screenBase + 2;
      this.confirmField.cursorVisible = false;
      this.confirmField.inputMode = 2;
      this.serverField = new InputField();
      this.serverField.title = StringDecoder.decode("");
      this.serverField.x = GameCanvas.halfWidth - 20 - 57;
      this.serverField.y = this.fieldY += 35;
      this.serverField.width = this.fieldHeight;
      this.serverField.height = Screen.screenBase + 2;
      this.serverField.cursorVisible = false;
      this.serverField.inputMode = 3;
      this.altMode = true;
      // Saved credentials prefill the form, except names with the decoded prefix, which clear both
      // fields.
      if (ServerMenu.savedName != null) {
         if (ServerMenu.savedName.startsWith(StringDecoder.decode(""))) {
            this.nameField.setText("");
            this.passwordField.setText("");
         } else {
            this.nameField.setText(ServerMenu.savedName);
            this.passwordField.setText(ServerMenu.savedPassword);
         }
      }

      this.selectedIndex = 0;
      // Ids 2000, 2001 and 2002 route to the server list, the remember toggle and the registration
      // check in onEvent.
      this.defaultMenu = new Button(StringPool.okLabel, this, 2000, (String)null);
      this.loginMenu = new Button(StringPool.rememberOffLabel, this, 2001, (String)null);
      this.registerMenu = new Button(StringPool.okLabel, this, 2002, (String)null);
      if (!this.registerMode) {
         this.leftCommand = this.currentMenu = new Button(StringDecoder.decode(""), this, 2005, (String)null);
      } else {
         this.leftCommand = this.currentMenu = new Button(StringDecoder.decode(""), this, 20051, (String)null);
      }

      // Wide pointer screens drop the center command and put the OK button on the right; others
      // put OK in the center and the name field's own menu on the right.
      if (GameCanvas.hasPointer && GameCanvas.screenWidth >= 320) {
         this.centerCommand = null;
         this.rightCommand = this.defaultMenu;
         return;
      }

      this.centerCommand = this.defaultMenu;
      this.rightCommand = this.nameField.menu;
   }

   /**
    * Switches to the registration form; unlike activate it skips the stored-setting checks and its
    * left button carries id 20051, which activates the World instance.
    */
   public final void onEnter() {
      this.registerMode = true;
      this.scrollPos = -50;
      World.viewHeight = GameCanvas.screenHeight;
      if (GameCanvas.layoutId == 2) {
         GameCanvas.setLayout(0);
      } else {
         GameCanvas.setLayout(GameCanvas.layoutSeed);
      }

      super.activate();
      if (World.target != null) {
         World.target = null;
      }

      if (GameCanvas.listMenu != null) {
         GameCanvas.listMenu = new ItemListScreen();
      }

      GameCanvas.optionEnabled = false;
      this.leftCommand = this.currentMenu = new Button(StringDecoder.decode(""), this, 20051, (String)null);
   }

   public static LoginScreen getInstance() {
      return instance;
   }

   /**
    * Shows the login form and loads persisted settings, writing defaults the first time.
    */
   public final void activate() {
      // Writes a random digit string once, so later activations find it already present.
      if (StoredRecord.readString(StringDecoder.decode("")) == null) {
         StoredRecord.writeString(StringDecoder.decode(""), ServerMenu.randomDigits());
      }

      this.scrollPos = -50;
      this.registerMode = false;
      World.viewHeight = GameCanvas.screenHeight;
      // Layout 2 is swapped for layout 0; any other layout id is replaced by the seed picked in
      // the constructor.
      if (GameCanvas.layoutId == 2) {
         GameCanvas.setLayout(0);
      } else {
         GameCanvas.setLayout(GameCanvas.layoutSeed);
      }

      super.activate();
      if (World.target != null) {
         World.target = null;
      }

      if (GameCanvas.listMenu != null) {
         GameCanvas.listMenu = new ItemListScreen();
      }

      GameCanvas.optionEnabled = false;
      // Sound uses 1 for on and 2 for off; a value of 0 or below is replaced by 1, and any value
      // above 2 leaves World.soundEnabled unchanged.
      int soundSetting = StoredRecord.readByte(StringDecoder.decode(""));
      if (soundSetting <= 0) {
         StoredRecord.writeByte(StringDecoder.decode(""), 1);
         World.soundEnabled = true;
      } else if (soundSetting == 1) {
         World.soundEnabled = true;
      } else if (soundSetting == 2) {
         World.soundEnabled = false;
      }

      // Unlike sound, only negative values are reset here; a stored 0 or a value above 2 leaves
      // Flags.enabled as it was.
      int flagSetting = StoredRecord.readByte(StringDecoder.decode(""));
      if (flagSetting < 0) {
         StoredRecord.writeByte(StringDecoder.decode(""), 1);
         Flags.enabled = true;
      } else if (flagSetting == 1) {
         Flags.enabled = true;
      } else if (flagSetting == 2) {
         Flags.enabled = false;
      }

      this.leftCommand = this.currentMenu = new Button(StringDecoder.decode(""), this, 2005, (String)null);
   }

   public final void reset() {
   }

   public final void accept(Packet message) {
   }

   /**
    * Per-frame input: arrow keys cycle focus, pointer taps pick a field, then the base screen runs
    * and the A flags are cleared.
    */
   public final void update() {
      // Index 2 moves focus up and index 8 moves it down, both wrapping; from 0, up gives 3.
      if (GameCanvas.keyPressed[2]) {
         --this.selectedIndex;
         if (this.selectedIndex < 0) {
            this.selectedIndex = 3;
         }
      } else if (GameCanvas.keyPressed[8]) {
         ++this.selectedIndex;
         if (this.selectedIndex > 3) {
            this.selectedIndex = 0;
         }
      }

      // The cursor flags are what handleKey reads, so only this branch decides which field
      // receives typing.
      if (GameCanvas.keyPressed[2] || GameCanvas.keyPressed[8]) {
         GameCanvas.clearFlagsA();
         if (this.selectedIndex == 1) {
            this.nameField.cursorVisible = false;
            this.passwordField.cursorVisible = true;
            this.confirmField.cursorVisible = false;
            this.serverField.cursorVisible = false;
            this.rightCommand = this.passwordField.menu;
         } else if (this.selectedIndex == 0) {
            this.nameField.cursorVisible = true;
            this.passwordField.cursorVisible = false;
            this.confirmField.cursorVisible = false;
            this.serverField.cursorVisible = false;
            this.rightCommand = this.nameField.menu;
         } else {
            this.nameField.cursorVisible = false;
            this.passwordField.cursorVisible = false;
            // In the login form indices 2 and 3 leave every field without a cursor, so keys reach
            // only the base screen.
            if (this.registerMode) {
               if (this.selectedIndex == 2) {
                  this.confirmField.cursorVisible = true;
                  this.serverField.cursorVisible = false;
                  this.rightCommand = this.confirmField.menu;
               } else if (this.selectedIndex == 3) {
                  this.serverField.cursorVisible = true;
                  this.confirmField.cursorVisible = false;
                  this.rightCommand = this.serverField.menu;
               }
            }
         }
      }

      if (GameCanvas.pointerReleased) {
         // Taps on the name or password field set the index directly; any other tap ends with the
         // index set to 2.
         if (GameCanvas.isPointerInRect(this.nameField.x, this.nameField.y, this.nameField.width, this.nameField.height)) {
            this.selectedIndex = 0;
         } else if (GameCanvas.isPointerInRect(this.passwordField.x, this.passwordField.y, this.passwordField.width, this.passwordField.height)) {
            this.selectedIndex = 1;
         } else {
            if (this.registerMode) {
               if (GameCanvas.isPointerInRect(this.confirmField.x, this.confirmField.y, this.confirmField.width, this.confirmField.height)) {
                  this.selectedIndex = 2;
               } else if (GameCanvas.isPointerInRect(this.serverField.x, this.serverField.y, this.serverField.width, this.serverField.height)) {
                  this.selectedIndex = 3;
               }
            } else if (GameCanvas.isPointerInRect(this.nameField.x - 20, GameCanvas.halfHeight + 40, 80, 20)) {
               this.altMode = !this.altMode;
            }

            this.selectedIndex = 2;
         }
      }

      super.update();
      GameCanvas.clearFlagsA();
   }

   public final void setProperty(String key, String value) {
   }

   /**
    * Gives the key to the first field that shows a cursor; the confirm and server fields count
    * only in register mode; the base screen then sees the key as well.
    */
   public final void handleKey(int key) {
      if (this.nameField.cursorVisible) {
         this.nameField.handleKey(key);
      } else if (this.passwordField.cursorVisible) {
         this.passwordField.handleKey(key);
      } else if (this.registerMode && this.confirmField.cursorVisible) {
         this.confirmField.handleKey(key);
      } else if (this.registerMode && this.serverField.cursorVisible) {
         this.serverField.handleKey(key);
      }

      super.handleKey(key);
   }

   public final void onHide() {
      super.onHide();
   }

   /**
    * Uses the same 1 for enabled, 2 for disabled encoding that activate reads back for its
    * settings.
    */
   private static void storeSetting(boolean enabled) {
      GameCanvas.optionEnabled = enabled;
      String key = StringDecoder.decode("");
      int value;
      if (enabled) {
         value = 1;
      } else {
         value = 2;
      }

      StoredRecord.writeByte(key, value);
   }

   /**
    * Sends a login with the form's credentials and starts the tip rotation shown while the
    * progress dialog is open.
    */
   private void submitLogin() {
      // Example: frame 205 with 4 tips starts at tip 1; lines wrap to the screen width minus 40.
      this.tipIndex = GameCanvas.frameCounter % StringPool.tips.length;
      this.tipLines = BitmapFont.fontItalic.wrapLines(StringPool.tips[this.tipIndex], GameCanvas.screenWidth - 40);
      // Both values are lowercased and trimmed, so the server receives " Bob " as "bob".
      String name = this.nameField.text.toLowerCase().trim();
      String password = this.passwordField.text.toLowerCase().trim();
      if ((!name.equals("") || !password.equals("")) && name.equals("")) {
         password.equals("");
      }

      // An empty name does nothing; an empty password moves focus to the password field instead of
      // sending.
      if (name != null && password != null && !name.equals("")) {
         if (password.equals("")) {
            this.selectedIndex = 1;
            this.nameField.cursorVisible = false;
            this.passwordField.cursorVisible = true;
            this.rightCommand = this.passwordField.menu;
            return;
         }

         // The first progress message is closed straight away and replaced by the logging-in one.
         GameCanvas.showProgress(StringPool.pleaseWait);
         GameCanvas.closeDialog();
         GameCanvas.showProgress(StringPool.loggingIn);
         Network.getInstance().login(name, password, StringDecoder.decode(""));
         loginAttempted = true;
         // With the remember mode on it stores 1 and the credentials; otherwise it stores 2 and
         // empty strings, overwriting any earlier ones.
         if (this.altMode) {
            StoredRecord.writeByte(StringDecoder.decode(""), 1);
            StoredRecord.writeString(StringDecoder.decode(""), name);
            StoredRecord.writeString(StringDecoder.decode(""), password);
         } else {
            StoredRecord.writeByte(StringDecoder.decode(""), 2);
            StoredRecord.writeString(StringDecoder.decode(""), "");
            StoredRecord.writeString(StringDecoder.decode(""), "");
         }

         this.selectedIndex = 0;
      }
   }

   /**
    * Connects to the first host in the server table and sends packet type 118 holding three UTF
    * strings in order: command, password, server field text.
    */
   private void sendAuthRequest(String command) {
      GameMidlet.host = ServerTable.hosts[0];
      GameCanvas.showProgress(StringPool.pleaseWait);
      GameCanvas.closeDialog();
      GameCanvas.showProgress(StringPool.registering);
      GameCanvas.connect();
      Network service = Network.getInstance();
      String server = this.serverField.text;
      String password = this.passwordField.text;

      try {
         Packet message = new Packet((byte)118);
         message.output.writeUTF(command);
         message.output.writeUTF(password);
         message.output.writeUTF(server);
         // If send throws, the stack trace is printed and close is not reached.
         service.connection.send(message);
         message.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Per-frame animation: scrolls the backdrop, ticks the visible fields, eases the form into
    * place, updates commands, and advances the bounce and tips.
    */
   public final void onShow() {
      World.scrollX += 1;
      // The backdrop wraps back to 100 past three screen widths plus 100; a 240 wide screen wraps
      // after 820.
      if (World.scrollX > GameCanvas.screenWidth * 3 + 100) {
         World.scrollX = 100;
      }

      this.nameField.tick();
      this.passwordField.tick();
      if (this.registerMode) {
         this.confirmField.tick();
         this.serverField.tick();
      }

      if (this.scrollTarget != this.scrollPos) {
         // Each frame closes half the remaining gap; with target 40 from -50 it moves to -5, then
         // 17, then 28.
         this.scrollPos += this.scrollTarget - this.scrollPos >> 1;
      }

      // Pointer devices get the right command set each frame; key devices get the center command,
      // which in the login form becomes the remember toggle when index 2 is focused.
      if (GameCanvas.hasPointer) {
         this.centerCommand = null;
         if (this.registerMode) {
            this.rightCommand = this.registerMenu;
         } else {
            this.rightCommand = this.defaultMenu;
         }
      } else if (this.registerMode) {
         this.centerCommand = this.registerMenu;
      } else if (this.selectedIndex == 2) {
         this.centerCommand = this.loginMenu;
         if (this.altMode) {
            this.centerCommand.text = StringPool.rememberOnLabel;
         } else {
            this.centerCommand.text = StringPool.rememberOffLabel;
         }
      } else {
         this.centerCommand = this.defaultMenu;
      }

      // Starting at -40 with velocity 0, the offset climbs -40, -38, -34, -28, -20, -10, 2;
      // passing 0 flips the step and takes 4 off the velocity, so it falls back to -28 where
      // velocity hits 0 and the step flips again.
      if (this.scrollVelocity >= 0) {
         this.scrollOffset += this.scrollStep * this.scrollVelocity;
         this.scrollVelocity += this.scrollStep * this.scrollSpeed;
         if (this.scrollVelocity <= 0) {
            this.scrollStep = -this.scrollStep;
         }

         if (this.scrollOffset > 0) {
            this.scrollStep = -this.scrollStep;
            this.scrollVelocity -= 2 * this.scrollSpeed;
         }
      }

      // Once a login has set tipIndex, the tip advances every 100 frames and wraps to 0 after the
      // last one.
      if (this.tipIndex >= 0 && GameCanvas.frameCounter % 100 == 0) {
         this.tipIndex += 1;
         if (this.tipIndex >= StringPool.tips.length) {
            this.tipIndex = 0;
         }

         this.tipLines = BitmapFont.fontItalic.wrapLines(StringPool.tips[this.tipIndex], GameCanvas.screenWidth - 40);
      }
   }

   /**
    * Draws the backdrop, then either the form or, while a dialog is open, the wrapped tip lines,
    * and finally the top-right text and the base screen.
    */
   public final void paint(ScaledGraphics g) {
      g.setColor(0);
      g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.drawLayers(g);
      // The logo sits 45 pixels above the name field, 5 pixels lower on screens 220 tall or less.
      int logoY = this.nameField.y - 45;
      if (GameCanvas.screenHeight <= 220) {
         logoY += 5;
      }

      if (GameCanvas.dialog == null) {
         if (this.registerMode) {
            // The register box is 150 high to hold four fields; the login box is 90.
            BevelPainter.drawBevelBox(GameCanvas.halfWidth - 85, this.nameField.y - 15, 170, 150, g);
         } else {
            BevelPainter.drawBevelBox(GameCanvas.halfWidth - 85, this.nameField.y - 15, 170, 90, g);
         }

         if (GameCanvas.screenHeight > 160 && logoImage != null) {
            g.drawImage(logoImage, GameCanvas.halfWidth, logoY - 2, 3);
         }

         this.nameField.paint(g);
         this.passwordField.paint(g);
         if (this.registerMode) {
            this.confirmField.paint(g);
            this.serverField.paint(g);
         }

         g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
         // On screens wider than 200 a hint is drawn inside each empty field, in the key font when
         // focused and the emphasis font otherwise; narrower screens draw short labels 35 pixels
         // left of the field.
         if (GameCanvas.screenWidth > 200) {
            if (this.nameField.text.equals("")) {
               if (!this.nameField.cursorVisible) {
                  BitmapFont.fontEmphasis.drawText(g, StringPool.accountLabel, this.nameField.x + 5, this.nameField.y + 7, 0);
               } else {
                  BitmapFont.fontKey.drawText(g, StringPool.accountLabel, this.nameField.x + 5, this.nameField.y + 7, 0);
               }
            }

            if (this.passwordField.text.equals("")) {
               if (!this.passwordField.cursorVisible) {
                  BitmapFont.fontEmphasis.drawText(g, StringPool.passwordLabel, this.passwordField.x + 5, this.passwordField.y + 7, 0);
               } else {
                  BitmapFont.fontKey.drawText(g, StringPool.passwordLabel, this.passwordField.x + 5, this.passwordField.y + 7, 0);
               }
            }

            if (this.registerMode) {
               if (this.confirmField.text.equals("")) {
                  if (!this.confirmField.cursorVisible) {
                     BitmapFont.fontEmphasis.drawText(g, StringPool.retypeLabel, this.confirmField.x + 5, this.confirmField.y + 7, 0);
                     // The retype hint takes two draws, with the second word starting 50 pixels
                     // in.
                     BitmapFont.fontEmphasis.drawText(g, StringPool.passwordLabel, this.confirmField.x + 50, this.confirmField.y + 7, 0);
                  } else {
                     BitmapFont.fontKey.drawText(g, StringPool.retypeLabel, this.confirmField.x + 5, this.confirmField.y + 7, 0);
                     BitmapFont.fontKey.drawText(g, StringPool.passwordLabel, this.confirmField.x + 50, this.confirmField.y + 7, 0);
                  }
               }

               if (this.serverField.text.equals("")) {
                  if (!this.serverField.cursorVisible) {
                     BitmapFont.fontEmphasis.drawText(g, StringDecoder.decode(""), this.serverField.x + 5, this.serverField.y + 5, 0);
                  } else {
                     BitmapFont.fontKey.drawText(g, StringDecoder.decode(""), this.serverField.x + 5, this.serverField.y + 5, 0);
                  }
               }
            }
         } else {
            if (this.nameField.text.equals("")) {
               BitmapFont.fontEmphasis.drawText(g, StringPool.accountShort, this.nameField.x - 35, this.nameField.y + 7, 0);
            }

            if (this.passwordField.text.equals("")) {
               BitmapFont.fontEmphasis.drawText(g, StringPool.passwordShort, this.passwordField.x - 35, this.passwordField.y + 7, 0);
            }

            if (this.registerMode) {
               // Narrow screens stack the two confirm label words 14 pixels apart beside the
               // field.
               BitmapFont.fontEmphasis.drawText(g, StringPool.retypeShort, this.confirmField.x - 35, this.confirmField.y - 1, 0);
               BitmapFont.fontEmphasis.drawText(g, StringPool.passwordShort, this.confirmField.x - 35, this.confirmField.y + 13, 0);
               BitmapFont.fontEmphasis.drawText(g, StringDecoder.decode(""), this.serverField.x - 35, this.serverField.y + 5, 0);
            }
         }
      } else if (this.tipLines != null) {
         // Each tip line is centered and drawn 10 pixels below the one before, starting 15 above
         // the name field.
         for (int line = 0; line < this.tipLines.length; ++line) {
            BitmapFont.fontItalic.drawOutlined(g, this.tipLines[line], GameCanvas.screenWidth / 2, this.nameField.y - 15 + line * 10, 2, BitmapFont.fontKey);
         }
      }

      String display = StringDecoder.decode("");
      // After a login attempt the corner shows the session's time text instead of the decoded
      // string.
      if (loginAttempted) {
         display = Session.getInstance().timeText;
      }

      BitmapFont.fontKey.drawText(g, display, GameCanvas.screenWidth - 5, 5, 1);
      super.paint(g);
   }

   /**
    * Every case that returns skips the server-range check at the end; only ids that break, such as
    * 200422, or unknown ids reach it.
    */
   public final void onEvent(int event, Object param) {
      switch (event) {
      case 1002:
         // Opens the registration form with the name field focused and a back button whose id
         // 10021 restores the login form.
         this.registerMode = true;
         this.confirmField.cursorVisible = false;
         this.serverField.cursorVisible = false;
         this.passwordField.cursorVisible = false;
         this.nameField.cursorVisible = true;
         this.rightCommand = this.nameField.menu;
         this.leftCommand = new Button(StringPool.backLabel, this, 10021, (String)null);
         return;
      case 1003:
         try {
            GameMidlet.instance.platformRequest(StringDecoder.decode(""));
         } catch (ConnectionNotFoundException e) {
         }
         return;
      case 1004: {
         ObjectList items = new ObjectList();
         // The enable or disable entry appears only on devices without a pointer, its label chosen
         // from whether the stored byte is 1; clear data is offered only when this screen is the
         // current scene.
         int optionSetting = StoredRecord.readByte(StringDecoder.decode(""));
         if (!GameCanvas.hasPointer) {
            if (optionSetting == 1) {
               items.addElement(new Button(StringPool.disableLabel, this, 10041, (String)null));
            } else {
               items.addElement(new Button(StringPool.enableLabel, this, 10042, (String)null));
            }
         }

         items.addElement(new Button(StringPool.exitLabel, this, 1006, (String)null));
         if (GameCanvas.scene == this) {
            items.addElement(new Button(StringPool.clearDataLabel, this, 1009, (String)null));
         }

         GameCanvas.listMenu.layoutItems(items);
         return;
      }
      case 1005:
         GameCanvas.showMenuItems(StringPool.optionQuestion, new Button(StringDecoder.decode(""), this, 3000, (String)null), new Button(StringDecoder.decode(""), this, 3001, (String)null));
         return;
      case 1006:
         // Yes goes to 10061, which stores -1 and exits; no goes to the canvas with id 8882.
         GameCanvas.showMenuItems(StringPool.exitConfirm, new Button(StringPool.yesLabel, this, 10061, (String)null), new Button(StringPool.noLabel, GameCanvas.instance, 8882, (String)null));
         return;
      case 1007:
         Flags.enabled = !Flags.enabled;
         if (Flags.enabled) {
            StoredRecord.writeByte(StringDecoder.decode(""), 1);
            return;
         }

         StoredRecord.writeByte(StringDecoder.decode(""), 2);
         System.out.println(StringDecoder.decode(""));
         return;
      case 1009:
         StoredRecord.deleteAllStores();
         return;
      case 2000:
         // Credentials are handed to the server menu only when both fields are filled.
         if (!this.nameField.text.equals("") && !this.passwordField.text.equals("")) {
            ServerMenu.pendingName = this.nameField.text;
            ServerMenu.pendingPassword = this.passwordField.text;
         }

         GameCanvas.serverMenu.activate();
         return;
      case 2001:
         if (this.altMode) {
            this.altMode = false;
            return;
         }

         this.altMode = true;
         return;
      case 2002: {
         // Checks run in order and stop at the first failure: name filled, every character
         // alphanumeric, password filled, confirm filled, name at least 5 characters, passwords
         // equal. For example "ab12" passes the character check but fails on length.
         if (this.nameField.text.equals("")) {
            GameCanvas.showText(StringPool.emptyNameError);
            return;
         }

         char[] chars = this.nameField.text.toCharArray();
         for (int i = 0; i < chars.length; ++i) {
            if (!InputField.isAlphanumeric(chars[i])) {
               GameCanvas.showText(StringPool.invalidNameError);
               return;
            }
         }

         if (this.passwordField.text.equals("")) {
            GameCanvas.showText(StringPool.emptyPasswordError);
            return;
         }

         if (this.confirmField.text.equals("")) {
            GameCanvas.showText(StringPool.emptyConfirmError);
            return;
         }

         if (this.nameField.text.length() < 5) {
            GameCanvas.showText(StringPool.shortNameError);
            return;
         }

         if (!this.passwordField.text.equals(this.confirmField.text)) {
            GameCanvas.showText(StringPool.passwordMismatchError);
            return;
         }

         // A filled server field leads to a named confirmation dialog (id 4000); an empty one uses
         // a menu with id 4001; both end in sendAuthRequest with the name.
         if (!this.serverField.text.equals("")) {
            GameCanvas.confirmDialog.show(StringPool.registerConfirmParts[0] + " " + this.nameField.text + "" + StringPool.registerConfirmParts[1], new Button(StringPool.yesLabel, this, 4000, (String)null), null, new Button(StringPool.noLabel, GameCanvas.instance, 8882, (String)null));
            GameCanvas.dialog = GameCanvas.confirmDialog;
            return;
         }

         GameCanvas.showMenuItems(StringDecoder.decode(""), new Button(StringDecoder.decode(""), this, 4001, (String)null), new Button(StringPool.noLabel, GameCanvas.instance, 8882, (String)null));
         return;
      }
      case 2003:
         GameMidlet.openUrl(StringDecoder.decode(""));
         return;
      case 2004:
         GameCanvas.inputDialog.show(StringPool.inputPrompt, new Button(StringPool.okLabel, this, 20041, (String)null), 0);
         return;
      case 2005:
         GameCanvas.showMenuItems(StringDecoder.decode(""), new Button(StringPool.okLabel, this, 20052, (String)null), new Button(StringPool.noLabel, GameCanvas.instance, 8882, (String)null));
         return;
      case 3000:
         storeSetting(false);
         GameCanvas.closeDialog();
         return;
      case 3001:
         storeSetting(true);
         GameCanvas.closeDialog();
         return;
      case 4000:
         this.sendAuthRequest(this.nameField.text);
         return;
      case 4001:
         this.sendAuthRequest(this.nameField.text);
         return;
      case 10021:
         this.registerMode = false;
         this.confirmField.cursorVisible = false;
         this.passwordField.cursorVisible = false;
         this.nameField.cursorVisible = true;
         this.rightCommand = this.nameField.menu;
         this.leftCommand = this.currentMenu;
         return;
      case 10041:
         // Both choices store the byte and show a restart notice rather than applying the change
         // now.
         StoredRecord.writeByte(StringDecoder.decode(""), 0);
         GameCanvas.showMenuWithItem(StringPool.restartNotice, 8885);
         return;
      case 10042:
         StoredRecord.writeByte(StringDecoder.decode(""), 1);
         GameCanvas.showMenuWithItem(StringPool.restartNotice, 8885);
         return;
      case 10051:
         StoredRecord.writeByte(StringDecoder.decode(""), 1);
         World.soundEnabled = true;
         return;
      case 10052:
         StoredRecord.writeByte(StringDecoder.decode(""), 2);
         World.soundEnabled = false;
         return;
      case 10061:
         GameCanvas.closeDialog();
         // The -1 written before notifyDestroyed is the value the exit path leaves behind for the
         // next run.
         StoredRecord.writeByte(StringDecoder.decode(""), -1);
         GameMidlet.instance.notifyDestroyed();
         return;
      case 20041:
         // The dialog text is copied before closing so it is still there for the 200421 and 200422
         // follow-ups.
         this.pendingText = GameCanvas.inputDialog.textBox.text.toString();
         GameCanvas.closeDialog();
         if (this.pendingText.equals("")) {
            GameCanvas.showText(StringPool.emptyNameError);
            return;
         }

         GameCanvas.showMenuItems(StringPool.inputConfirm, new Button(StringPool.sendLabel, this, 200421, (String)null), new Button(StringPool.noLabel, this, 200422, (String)null));
         return;
      case 20051:
         World.getInstance().activate();
         return;
      case 20052:
         GameMidlet.openUrl(StringDecoder.decode(""));
         return;
      // Both ids pin the first host on port 14444 and store entry 6 of the levels or limits table
      // before logging in.
      case 200041:
         GameCanvas.listMenu.scrollable = false;
         GameMidlet.host = ServerTable.hosts[0];
         GameMidlet.port = 14444;
         StoredRecord.writeByte(StringDecoder.decode(""), GameMidlet.levels[6]);
         this.submitLogin();
         return;
      case 200042:
         GameCanvas.listMenu.scrollable = false;
         GameMidlet.host = ServerTable.hosts[0];
         GameMidlet.port = 14444;
         StoredRecord.writeByte(StringDecoder.decode(""), GameMidlet.limits[6]);
         this.submitLogin();
         return;
      case 200421: {
         GameCanvas.closeDialog();
         String text = this.pendingText;
         GameMidlet.host = ServerTable.hosts[0];
         GameCanvas.showProgress(StringPool.pleaseWait);
         GameCanvas.closeDialog();
         GameCanvas.showProgress(StringPool.requesting);
         Network.getInstance().sendRequest(text);
         return;
      }
      case 200422: {
         // Shows the template with every empty-string match replaced by the pending text.
         GameCanvas.showText(StringUtil.replaceAll(StringPool.template, "", this.pendingText));
         break;
      }
      default:
         break;
      }

      // ids from 20000 on pick an entry of the server list
      if (event >= 20000 && event < 20000 + ServerTable.ids.length) {
         // Event 20000 + k uses ids[k] as the server index; for example 20002 with ids[2] = 5
         // picks host, port and level 5 and stores 5.
         int serverIndex = ServerTable.ids[event - 20000];
         GameCanvas.listMenu.scrollable = false;
         GameMidlet.host = ServerTable.hosts[serverIndex];
         GameMidlet.port = ServerTable.ports[serverIndex];
         GameMidlet.state = ServerTable.levels[serverIndex];
         StoredRecord.writeByte(StringDecoder.decode(""), serverIndex);
         this.submitLogin();
         return;
      }
   }

   /**
    * Runs from the static initializer after class registration, so the logo is loaded before any
    * instance paints.
    */
   public static void cinitclone() {
      logoImage = GameCanvas.loadImage(StringDecoder.decode(""));
   }

   public static void clears() {
   }
}
