/*
 * Runs the login and registration screen. It lays out up to four text inputs 35 pixels apart,
 * tracks which one has focus through focusIndex and the blink flags, and sends key presses to the
 * blinking field. MenuItem commands post numbered events that handleEvent dispatches. show() opens
 * the screen in login mode and enter() opens it in registration mode, while onShow advances the
 * per-frame animations. A login runs from a server pick (event 20000 and up) through login() to
 * Network.login. A registration runs from the checks under event 2002, through event 4000 or 4001,
 * to sendCredentials. Most shared state lives in the static fields of GameView, GameMidlet,
 * SaveSlot and World.
 */
package game6;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class MainMenu extends GameMenu implements EventHandler {
   /**
    * Points at the most recently constructed menu, because the constructor assigns it.
    */
   private static MainMenu instance;
   /**
    * Set to true by login() right after the login request is sent, without waiting for any reply;
    * while it is true, paint shows the connection's player name in the top-right corner.
    */
   public static boolean loggedIn;
   /**
    * Loaded once by cinitclone from the static initializer. paint skips it when it is null or when
    * the screen is 160 pixels high or less.
    */
   public static Image logo;
   private MenuItem mainView;
   private MenuItem menuScreen;
   private MenuItem aboutScreen;
   private MenuItem helpScreen;
   private TextInput passwordField;
   private TextInput nameField;
   private TextInput confirmField;
   private TextInput serverField;
   private String pendingName;
   /**
    * The four bounce fields together drive the spring-like motion stepped in onShow; see the trace
    * there.
    */
   private int bounceDirection;
   private int bounceStep;
   private int bounceOffset;
   private int bounceSpeed;
   /**
    * currentY eases toward targetY in onShow. show() and enter() reset currentY to -50 so the
    * easing starts again.
    */
   private int targetY;
   private int currentY;
   /**
    * Clamped by the constructor to the range 135..155.
    */
   private int fieldWidth;
   /**
    * Advanced by 35 for each field after the first, so at the end of the constructor it holds the
    * last field's y.
    */
   private int fieldY;
   /**
    * When true, the confirm and server fields are painted, ticked, focusable and able to receive
    * keys.
    */
   private boolean registerMode;
   private boolean rememberPassword = false;
   // 0..3: which of the four text inputs has focus
   private int focusIndex;
   /**
    * -1 means tips are off; login() sets it to a real index, after which onShow rotates it.
    */
   private int tipIndex;
   /**
    * Wrapped lines of the current tip, drawn by paint only while another screen is current.
    */
   private String[] tipLines;

   static {
      // Registers the class before loading the logo; cinitclone depends on GameView.loadImage
      // being usable at that point.
      Static.regClass(2);
      cinitclone();
   }

   public MainMenu() {
      this.registerMode = false;
      this.tipIndex = -1;
      this.bounceStep = 2;
      this.bounceSpeed = 0;
      this.bounceOffset = -40;
      this.bounceDirection = 1;
      this.pendingName = "";
      instance = this;
      this.registerMode = false;
      // The theme comes from the clock modulo 9, giving 0..8, and values 5 and 6 are remapped to
      // 4. For example, a time of 1000 ms gives 1000 % 9 = 1, so theme 1.
      if ((GameState2.theme = (byte)(int)(System.currentTimeMillis() % 9L)) == 5 || GameState2.theme == 6) {
         GameState2.theme = 4;
      }

      World.setActive(true);
      World.scrollX = 100;
      // The form sits 80 pixels above centre on tall screens and 65 pixels above on short ones.
      if (GameView.screenHeight > 200) {
         this.targetY = GameView.centerY - 80;
      } else {
         this.targetY = GameView.centerY - 65;
      }

      this.currentY = -50;
      // Width is the screen width minus 30, clamped. A 176-pixel screen gives 146 unchanged, a
      // 240-pixel screen gives 210 and is clamped to 155, and a 128-pixel screen gives 98 and is
      // raised to 135.
      this.fieldWidth = GameView.screenWidth - 30;
      if (this.fieldWidth < 135) {
         this.fieldWidth = 135;
      }

      if (this.fieldWidth > 155) {
         this.fieldWidth = 155;
      }

      // On screens 160 pixels high or less the form is pinned to y = 20 so the fields fit.
      this.fieldY = GameView.centerY - GameMenu.screenBase - 5;
      if (GameView.screenHeight <= 160) {
         this.fieldY = 20;
      }

      this.passwordField = new TextInput();
      this.passwordField.label = Cell2.textAccount;
      // All four fields share x = centerX - 77, which left-aligns them in one column.
      this.passwordField.x = GameView.centerX - 20 - 57;
      this.passwordField.y = this.fieldY;
      this.passwordField.width = this.fieldWidth;
      this.passwordField.height = GameMenu.screenBase + 2;
      this.passwordField.blink = true;
      this.passwordField.inputMode = 3;
      this.nameField = new TextInput();
      this.nameField.label = Cell2.textPassword;
      this.nameField.x = GameView.centerX - 20 - 57;
      // The compound assignment moves fieldY down and uses the new value. With fieldY 100, the
      // fields land at 100, 135, 170 and 205.
      this.nameField.y = this.fieldY += 35;
      this.nameField.width = this.fieldWidth;
      this.nameField.height = GameMenu.screenBase + 2;
      this.nameField.blink = false;
      this.nameField.inputMode = 2;
      this.confirmField = new TextInput();
      this.confirmField.label = Cell2.textConfirmPassword;
      this.confirmField.x = GameView.centerX - 20 - 57;
      this.confirmField.y = this.fieldY += 35;
      this.confirmField.width = this.fieldWidth;
      this.confirmField.height = GameMenu.screenBase + 2;
      this.confirmField.blink = false;
      this.confirmField.inputMode = 2;
      this.serverField = new TextInput();
      this.serverField.label = StringDecoder.decode("");
      this.serverField.x = GameView.centerX - 20 - 57;
      this.serverField.y = this.fieldY += 35;
      this.serverField.width = this.fieldWidth;
      this.serverField.height = GameMenu.screenBase + 2;
      this.serverField.blink = false;
      this.serverField.inputMode = 3;
      // Overrides the field initializer, so remember-password starts checked for every new
      // instance.
      this.rememberPassword = true;
      // Fields are prefilled from the server list screen. When serverIp starts with the decoded
      // prefix, both fields are cleared instead of being copied from serverIp and serverPort.
      if (ServerListScreen.serverIp != null) {
         if (ServerListScreen.serverIp.startsWith(StringDecoder.decode(""))) {
            this.passwordField.setText("");
            this.nameField.setText("");
         } else {
            this.passwordField.setText(ServerListScreen.serverIp);
            this.nameField.setText(ServerListScreen.serverPort);
         }
      }

      this.focusIndex = 0;
      // Event codes: 2000 opens the server list, 2001 toggles remember-password, and 2002 runs the
      // registration checks.
      this.menuScreen = new MenuItem(Cell2.textSelect, this, 2000, null);
      this.helpScreen = new MenuItem(Cell2.textRememberUnchecked, this, 2001, null);
      this.aboutScreen = new MenuItem(Cell2.textSelect, this, 2002, null);
      if (!this.registerMode) {
         // mainView is kept so that event 10021 (leaving registration) can restore it as the
         // centre command.
         super.centerCommand = this.mainView = new MenuItem(StringDecoder.decode(""), this, 2005, null);
      } else {
         super.centerCommand = this.mainView = new MenuItem(StringDecoder.decode(""), this, 20051, null);
      }

      // Wide touch screens get no left command and a right command that opens the menu. Other
      // devices get the menu on the left and the focused field's edit action on the right.
      if (GameView.touchEnabled && GameView.screenWidth >= 320) {
         super.leftCommand = null;
         super.rightCommand = this.menuScreen;
         return;
      }

      super.leftCommand = this.menuScreen;
      super.rightCommand = this.passwordField.action;
   }

   public static MainMenu getInstance() {
      return instance;
   }

   public final void update() {
      // Keys 2 and 8 move focus up and down, wrapping around all four indices even in login mode.
      // There, index 2 stands for the remember-password toggle that onShow places on the left
      // command.
      if (GameView.keyPressedArr[2]) {
         this.focusIndex -= 1;
         if (this.focusIndex < 0) {
            this.focusIndex = 3;
         }
      } else if (GameView.keyPressedArr[8]) {
         this.focusIndex += 1;
         if (this.focusIndex > 3) {
            this.focusIndex = 0;
         }
      }

      // Keys are cleared after a focus move so the same press does not also reach super.update.
      if (GameView.keyPressedArr[2] || GameView.keyPressedArr[8]) {
         GameView.resetKeys();
         if (this.focusIndex == 1) {
            this.passwordField.blink = false;
            this.nameField.blink = true;
            this.confirmField.blink = false;
            this.serverField.blink = false;
            super.rightCommand = this.nameField.action;
         } else if (this.focusIndex == 0) {
            this.passwordField.blink = true;
            this.nameField.blink = false;
            this.confirmField.blink = false;
            this.serverField.blink = false;
            super.rightCommand = this.passwordField.action;
         } else {
            // In login mode, focus 2 or 3 only clears the first two blink flags, so onKey sends
            // typing to no field and rightCommand keeps its old value.
            this.passwordField.blink = false;
            this.nameField.blink = false;
            if (this.registerMode) {
               if (this.focusIndex == 2) {
                  this.confirmField.blink = true;
                  this.serverField.blink = false;
                  super.rightCommand = this.confirmField.action;
               } else if (this.focusIndex == 3) {
                  this.serverField.blink = true;
                  this.confirmField.blink = false;
                  super.rightCommand = this.serverField.action;
               }
            }
         }
      }

      if (GameView.pointerReleased) {
         // Hit tests run top to bottom, and the first field containing the pointer wins. The lower
         // two fields are tested only in registration mode.
         if (GameView.isPointerInRect(this.passwordField.x, this.passwordField.y, this.passwordField.width, this.passwordField.height)) {
            this.focusIndex = 0;
         } else if (GameView.isPointerInRect(this.nameField.x, this.nameField.y, this.nameField.width, this.nameField.height)) {
            this.focusIndex = 1;
         } else {
            if (this.registerMode) {
               if (GameView.isPointerInRect(this.confirmField.x, this.confirmField.y, this.confirmField.width, this.confirmField.height)) {
                  this.focusIndex = 2;
               } else if (GameView.isPointerInRect(this.serverField.x, this.serverField.y, this.serverField.width, this.serverField.height)) {
                  this.focusIndex = 3;
               }
            } else if (GameView.isPointerInRect(this.passwordField.x - 20, GameView.centerY + 40, 80, 20)) {
               // tap on the "remember password" toggle
               this.rememberPassword = !this.rememberPassword;
            }

            this.focusIndex = 2;
         }
      }

      // The parent handles commands first; keys are then cleared again so nothing carries into the
      // next frame.
      super.update();
      GameView.resetKeys();
   }

   public final void paint(ScaledGraphics g) {
      // Each frame clears to black, then paints the scrolling background, the form or the tips,
      // the player name, and finally the parent's command bar on top.
      g.setColor(0);
      g.fillRect(0, 0, GameView.screenWidth, GameView.screenHeight);
      GameView.paintBackground(g);
      // The logo's vertical anchor sits 45 pixels above the first field, lowered by 5 on screens
      // 220 pixels high or less.
      int y_ = this.passwordField.y - 45;
      if (GameView.screenHeight <= 220) {
         y_ += 5;
      }

      // The form is drawn only when no other screen is open; otherwise the tip lines take its
      // place.
      if (GameView.currentScreen == null) {
         if (this.registerMode) {
            // The frame starts 15 pixels above the first field and is 150 pixels tall for four
            // fields or 90 for two.
            WindowPainter.drawFrame(GameView.centerX - 85, this.passwordField.y - 15, 170, 150, g);
         } else {
            WindowPainter.drawFrame(GameView.centerX - 85, this.passwordField.y - 15, 170, 90, g);
         }

         if (GameView.screenHeight > 160 && logo != null) {
            g.drawImage(logo, GameView.centerX, y_ - 2, 3);
         }

         this.passwordField.paint(g);
         this.nameField.paint(g);
         if (this.registerMode) {
            this.confirmField.paint(g);
            this.serverField.paint(g);
         }

         // Resets the clip to the full screen before the labels are drawn outside the field boxes.
         g.setClip(0, 0, GameView.screenWidth, GameView.screenHeight);
         // Wider screens draw placeholder labels inside empty fields, using fontKey for the
         // focused one and fontRed for the rest. Narrower screens draw short labels 35 pixels left
         // of each field instead.
         if (GameView.screenWidth > 200) {
            if (this.passwordField.text.equals("")) {
               if (!this.passwordField.blink) {
                  BitmapFont.fontRed.drawText(g, Cell2.textAccount, this.passwordField.x + 5, this.passwordField.y + 7, 0);
               } else {
                  BitmapFont.fontKey.drawText(g, Cell2.textAccount, this.passwordField.x + 5, this.passwordField.y + 7, 0);
               }
            }

            if (this.nameField.text.equals("")) {
               if (!this.nameField.blink) {
                  BitmapFont.fontRed.drawText(g, Cell2.textPassword, this.nameField.x + 5, this.nameField.y + 7, 0);
               } else {
                  BitmapFont.fontKey.drawText(g, Cell2.textPassword, this.nameField.x + 5, this.nameField.y + 7, 0);
               }
            }

            if (this.registerMode) {
               // The confirm placeholder has two parts, the retype word at +5 and the password
               // word at +50.
               if (this.confirmField.text.equals("")) {
                  if (!this.confirmField.blink) {
                     BitmapFont.fontRed.drawText(g, Cell2.textRetype, this.confirmField.x + 5, this.confirmField.y + 7, 0);
                     BitmapFont.fontRed.drawText(g, Cell2.textPassword, this.confirmField.x + 50, this.confirmField.y + 7, 0);
                  } else {
                     BitmapFont.fontKey.drawText(g, Cell2.textRetype, this.confirmField.x + 5, this.confirmField.y + 7, 0);
                     BitmapFont.fontKey.drawText(g, Cell2.textPassword, this.confirmField.x + 50, this.confirmField.y + 7, 0);
                  }
               }

               if (this.serverField.text.equals("")) {
                  if (!this.serverField.blink) {
                     BitmapFont.fontRed.drawText(g, StringDecoder.decode(""), this.serverField.x + 5, this.serverField.y + 5, 0);
                  } else {
                     BitmapFont.fontKey.drawText(g, StringDecoder.decode(""), this.serverField.x + 5, this.serverField.y + 5, 0);
                  }
               }
            }
         } else {
            if (this.passwordField.text.equals("")) {
               BitmapFont.fontRed.drawText(g, Cell2.textAccountShort, this.passwordField.x - 35, this.passwordField.y + 7, 0);
            }

            if (this.nameField.text.equals("")) {
               BitmapFont.fontRed.drawText(g, Cell2.textPasswordShort, this.nameField.x - 35, this.nameField.y + 7, 0);
            }

            if (this.registerMode) {
               // In registration mode on narrow screens, these labels are drawn even when the
               // fields hold text; the confirm label is split over two lines, 14 pixels apart.
               BitmapFont.fontRed.drawText(g, Cell2.textRetypeShort, this.confirmField.x - 35, this.confirmField.y - 1, 0);
               BitmapFont.fontRed.drawText(g, Cell2.textPasswordShort, this.confirmField.x - 35, this.confirmField.y + 13, 0);
               BitmapFont.fontRed.drawText(g, StringDecoder.decode(""), this.serverField.x - 35, this.serverField.y + 5, 0);
            }
         }
      } else if (this.tipLines != null) {
         for(int i = 0; i < this.tipLines.length; ++i) {
            // Tip lines are centred horizontally and placed 10 pixels apart, starting 15 pixels
            // above the first field.
            BitmapFont.fontInfo.drawTextWithShadow(g, this.tipLines[i], GameView.screenWidth / 2, this.passwordField.y - 15 + i * 10, 2, BitmapFont.fontKey);
         }
      }

      String playerName = StringDecoder.decode("");
      if (loggedIn) {
         playerName = Connection2.getInstance().playerName;
      }

      // Anchor 1 lines the name up against the right edge, 5 pixels in.
      BitmapFont.fontKey.drawText(g, playerName, GameView.screenWidth - 5, 5, 1);
      super.paint(g);
   }

   private void sendCredentials(String text) {
      // Always uses the first host. The status messages are shown before each connection step so
      // the user sees progress while connectServer and openSession run.
      GameMidlet.serverHost = ServerList.hosts[0];
      GameView.showError(Cell2.textConnecting);
      GameView.connectServer();
      GameView.showError(Cell2.textRegistering);
      Network.getInstance().openSession();
      Network network = Network.getInstance();
      String serverText = this.serverField.text;
      String nameText = this.nameField.text;

      try {
         // Packet 118 carries three UTF strings in a fixed order: the argument, then the second
         // field, then the server field. The receiver reads them in that order. Any exception is
         // only printed, so a failed send shows no message to the user.
         Packet packet = new Packet((byte)118);
         packet.output.writeUTF(text);
         packet.output.writeUTF(nameText);
         packet.output.writeUTF(serverText);
         network.connection.send(packet);
         packet.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void onShow() {
      // The background scroll wraps back to 100 once it passes three screen widths plus 100; on a
      // 240-pixel screen that happens after 820.
      World.scrollX += 1;
      if (World.scrollX > GameView.screenWidth * 3 + 100) {
         World.scrollX = 100;
      }

      // Only visible fields are ticked, so the hidden registration fields stay frozen in login
      // mode.
      this.passwordField.tick();
      this.nameField.tick();
      if (this.registerMode) {
         this.confirmField.tick();
         this.serverField.tick();
      }

      if (this.targetY != this.currentY) {
         // Each frame closes half the remaining gap. From -50 toward 100 the steps are +75, +37
         // and +19, giving 25, 62 and 81.
         this.currentY += this.targetY - this.currentY >> 1;
      }

      // Commands are reassigned every frame, so changes made in handleEvent can be replaced here.
      // In login mode with focus 2, the left command is the remember toggle, labelled checked or
      // unchecked to match rememberPassword.
      if (GameView.touchEnabled) {
         super.leftCommand = null;
         if (this.registerMode) {
            super.rightCommand = this.aboutScreen;
         } else {
            super.rightCommand = this.menuScreen;
         }
      } else if (this.registerMode) {
         super.leftCommand = this.aboutScreen;
      } else if (this.focusIndex == 2) {
         super.leftCommand = this.helpScreen;
         if (this.rememberPassword) {
            super.leftCommand.text = Cell2.textRememberChecked;
         } else {
            super.leftCommand.text = Cell2.textRememberUnchecked;
         }
      } else {
         super.leftCommand = this.menuScreen;
      }

      // From offset -40, speed 0 and step 2, the offset moves -40, -38, -34, -28, -20, -10, 2.
      // When it passes 0, the direction flips and the speed drops from 14 to 10, so the offset
      // returns: -8, -16, -22, -26, -28. At speed 0 it flips again.
      if (this.bounceSpeed >= 0) {
         this.bounceOffset += this.bounceDirection * this.bounceSpeed;
         this.bounceSpeed += this.bounceDirection * this.bounceStep;
         if (this.bounceSpeed <= 0) {
            this.bounceDirection = -this.bounceDirection;
         }

         if (this.bounceOffset > 0) {
            this.bounceDirection = -this.bounceDirection;
            this.bounceSpeed -= 2 * this.bounceStep;
         }
      }

      // Once tips are on, a new tip is wrapped every 100 frames, wrapping around past the last
      // one.
      if (this.tipIndex >= 0 && GameView.frameCounter % 100 == 0) {
         this.tipIndex += 1;
         if (this.tipIndex >= Cell2.textTips.length) {
            this.tipIndex = 0;
         }

         this.tipLines = BitmapFont.fontInfo.wrapWordsArray(Cell2.textTips[this.tipIndex], GameView.screenWidth - 40);
      }

   }

   public final void handleEvent(int event, Object data) {
      // The default branch sits in the middle of the switch but still only catches codes no case
      // matches. Its break keeps it from falling into case 1005.
      switch(event) {
      case 1002:
         // Enters registration mode with focus on the first field, and turns the centre command
         // into Back (event 10021).
         this.registerMode = true;
         this.confirmField.blink = false;
         this.serverField.blink = false;
         this.nameField.blink = false;
         this.passwordField.blink = true;
         super.rightCommand = this.passwordField.action;
         super.centerCommand = new MenuItem(Cell2.textBack, this, 10021, null);
         break;
      case 1003:
         try {
            GameMidlet.instance.platformRequest(StringDecoder.decode(""));
         } catch (ConnectionNotFoundException e) {
         }
         break;
      case 1004:
         SyncVector items = new SyncVector();
         // The enable/disable option is offered only on non-touch devices, and its label follows
         // the stored value being 1. Clear-data is offered only when this menu is the current
         // scene.
         int optionValue = SaveSlot.readInt(StringDecoder.decode(""));
         if (!GameView.touchEnabled) {
            if (optionValue == 1) {
               items.addElement(new MenuItem(Cell2.textDisableOption, this, 10041, null));
            } else {
               items.addElement(new MenuItem(Cell2.textEnableOption, this, 10042, null));
            }
         }

         items.addElement(new MenuItem(Cell2.textExit, this, 1006, null));
         if (GameView.currentScene == this) {
            items.addElement(new MenuItem(Cell2.textClearData, this, 1009, null));
         }

         GameView.listScreen.setItems(items);
         break;
      default:
         // Server picks arrive as 20000 plus a position. With three ids, events 20000..20002 are
         // accepted, and 20001 maps through ids[1] to the index used for host, port and priority.
         if (event >= 20000 && event < 20000 + ServerList.ids.length) {
            int index = ServerList.ids[event - 20000];
            GameView.listScreen.scrollable = false;
            GameMidlet.serverHost = ServerList.hosts[index];
            GameMidlet.port = ServerList.ports[index];
            GameMidlet.gameAK = ServerList.priorities[index];
            SaveSlot.writeInt(StringDecoder.decode(""), ServerList.ids[index]);
            this.login();
         }
         break;
      case 1005:
         GameView.showChoice(Cell2.textMusicQuestion, new MenuItem(StringDecoder.decode(""), this, 3000, null), new MenuItem(StringDecoder.decode(""), this, 3001, null));
         break;
      case 1006:
         GameView.showChoice(Cell2.textExitQuestion, new MenuItem(Cell2.textYes, this, 10061, null), new MenuItem(Cell2.textCancel, GameView.getInstance(), 8882, null));
         break;
      case 1007:
         // Toggles Settings.enabled and stores 1 for on and 2 for off.
         boolean enable = !Settings.enabled;
         Settings.enabled = enable;
         if (enable) {
            SaveSlot.writeInt(StringDecoder.decode(""), 1);
         } else {
            SaveSlot.writeInt(StringDecoder.decode(""), 2);
            System.out.println(StringDecoder.decode(""));
         }
         break;
      case 1009:
         SaveSlot.deleteAll();
         break;
      case 2000:
         // Current field texts are handed to the server list only when both first fields are
         // filled, so a partly filled form is not passed on.
         if (!this.passwordField.text.equals("") && !this.nameField.text.equals("")) {
            ServerListScreen.pendingIp = this.passwordField.text;
            ServerListScreen.pendingPort = this.nameField.text;
         }

         GameView.serverListScreen.show();
         break;
      case 2001:
         if (this.rememberPassword) {
            this.rememberPassword = false;
         } else {
            this.rememberPassword = true;
         }
         break;
      case 2002:
         // The checks run in a fixed order (empty name, disallowed character, empty password,
         // empty confirmation, name under 5 characters, mismatch) and stop at the first failure.
         // For example, "abc" fails only on its length.
         if (this.passwordField.text.equals("")) {
            GameView.showMessage(Cell2.textNameEmpty);
            return;
         }

         char[] chars = this.passwordField.text.toCharArray();

         for(int i = 0; i < chars.length; ++i) {
            if (!TextInput.isInsertable(chars[i])) {
               GameView.showMessage(Cell2.textInvalidChar);
               return;
            }
         }

         if (this.nameField.text.equals("")) {
            GameView.showMessage(Cell2.textPasswordEmpty);
            return;
         }

         if (this.confirmField.text.equals("")) {
            GameView.showMessage(Cell2.textConfirmEmpty);
            return;
         }

         if (this.passwordField.text.length() < 5) {
            GameView.showMessage(Cell2.textNameTooShort);
            return;
         }

         if (!this.nameField.text.equals(this.confirmField.text)) {
            GameView.showMessage(Cell2.textPasswordMismatch);
            return;
         }

         // With no server text, a yes/cancel dialog that quotes the name posts event 4000;
         // otherwise a choice posts event 4001. Both end in sendCredentials.
         if (this.serverField.text.equals("")) {
            GameView.commandMenu.setContent(Cell2.textRegisterConfirm[0] + " " + this.passwordField.text + "" + Cell2.textRegisterConfirm[1], new MenuItem(Cell2.textYes, this, 4000, null), null, new MenuItem(Cell2.textCancel, GameView.instance, 8882, null));
            GameView.currentScreen = GameView.commandMenu;
         } else {
            GameView.showChoice(StringDecoder.decode(""), new MenuItem(StringDecoder.decode(""), this, 4001, null), new MenuItem(Cell2.textCancel, GameView.instance, 8882, null));
         }
         break;
      case 2003:
         GameMidlet.openUrl(StringDecoder.decode(""));
         break;
      case 2004:
         // Starts the name-request flow: the input dialog posts 20041, which confirms and then
         // posts 200421 or 200422.
         GameView.messageBox.show(Cell2.textEnterName, new MenuItem(Cell2.textSelect, this, 20041, null), 0);
         break;
      case 2005:
         GameView.showChoice(StringDecoder.decode(""), new MenuItem(Cell2.textSelect, this, 20052, null), new MenuItem(Cell2.textCancel, GameView.instance, 8882, null));
         break;
      case 3000:
         // 3000 turns music off and 3001 turns it on, each stored through setMusicEnabled.
         setMusicEnabled(false);
         GameView.resetBattleState();
         break;
      case 3001:
         setMusicEnabled(true);
         GameView.resetBattleState();
         break;
      case 4000:
         this.sendCredentials(this.passwordField.text);
         break;
      case 4001:
         this.sendCredentials(this.passwordField.text);
         break;
      case 10021:
         // Leaves registration mode, puts focus back on the first field and restores mainView as
         // the centre command.
         this.registerMode = false;
         this.confirmField.blink = false;
         this.nameField.blink = false;
         this.passwordField.blink = true;
         super.rightCommand = this.passwordField.action;
         super.centerCommand = this.mainView;
         break;
      case 10041:
         // Both option choices store a new value and show a restart notice, so the change takes
         // effect on the next launch.
         SaveSlot.writeInt(StringDecoder.decode(""), 0);
         GameView.showMessage(Cell2.textRestartNotice, 8885);
         break;
      case 10042:
         SaveSlot.writeInt(StringDecoder.decode(""), 1);
         GameView.showMessage(Cell2.textRestartNotice, 8885);
         break;
      case 10051:
         SaveSlot.writeInt(StringDecoder.decode(""), 1);
         World.effectsEnabled = true;
         break;
      case 10052:
         SaveSlot.writeInt(StringDecoder.decode(""), 2);
         World.effectsEnabled = false;
         break;
      case 10061:
         // The stored -1 is written before the MIDlet reports itself destroyed.
         GameView.resetBattleState();
         SaveSlot.writeInt(StringDecoder.decode(""), -1);
         GameMidlet.instance.notifyDestroyed();
         break;
      case 20041:
         // An empty name is rejected straight away; otherwise the user must accept before anything
         // is sent.
         this.pendingName = GameView.messageBox.input.text.toString();
         GameView.resetBattleState();
         if (this.pendingName.equals("")) {
            GameView.showMessage(Cell2.textNameEmpty);
         } else {
            GameView.showChoice(Cell2.textConfirmName, new MenuItem(Cell2.textAccept, this, 200421, null), new MenuItem(Cell2.textCancel, this, 200422, null));
         }
         break;
      case 20051:
         World.getInstance().start();
         break;
      case 20052:
         GameMidlet.openUrl(StringDecoder.decode(""));
         break;
      case 200041:
         GameView.listScreen.scrollable = false;
         // Both variants connect to the first host on fixed port 14444 and save one entry of a
         // GameMidlet table before logging in.
         GameMidlet.serverHost = ServerList.hosts[0];
         GameMidlet.port = 14444;
         SaveSlot.writeInt(StringDecoder.decode(""), GameMidlet.gameAD[6]);
         this.login();
         break;
      case 200042:
         GameView.listScreen.scrollable = false;
         GameMidlet.serverHost = ServerList.hosts[0];
         GameMidlet.port = 14444;
         SaveSlot.writeString(StringDecoder.decode(""), GameMidlet.gameAA[6]);
         this.login();
         break;
      case 200421:
         GameView.resetBattleState();
         // Copies the pending name before the connection steps and then sends it as a name
         // request.
         String requestedName = this.pendingName;
         GameMidlet.serverHost = ServerList.hosts[0];
         GameView.showError(Cell2.textConnecting);
         GameView.connectServer();
         GameView.showError(Cell2.textRequesting);
         Network.getInstance().sendName(requestedName);
         break;
      case 200422:
         // Shows the name template with the pending name substituted in.
         GameView.showMessage(StringUtil.replace(Cell2.textNameTemplate, "", this.pendingName));
      }

   }

   /**
    * Stores music as 1 for on and 2 for off, the same two-value scheme used for the other
    * settings.
    */
   private static void setMusicEnabled(boolean enabled) {
      GameView.musicEnabled = enabled;
      String key = StringDecoder.decode("");
      int value;
      if (enabled) {
         value = 1;
      } else {
         value = 2;
      }

      SaveSlot.writeInt(key, value);
   }

   private void login() {
      // Starts tip rotation at frameCounter modulo the tip count; for example, frame 1234 with 10
      // tips gives tip 4.
      this.tipIndex = GameView.frameCounter % Cell2.textTips.length;
      this.tipLines = BitmapFont.fontInfo.wrapWordsArray(Cell2.textTips[this.tipIndex], GameView.screenWidth - 40);
      // Both values are lower-cased and trimmed before use, so they are sent and saved in that
      // form.
      String login = this.passwordField.text.toLowerCase().trim();
      String pass = this.nameField.text.toLowerCase().trim();
      if (login != null && pass != null && !login.equals("")) {
         // An empty password sends nothing; focus moves to the second field so the user can type
         // it.
         if (pass.equals("")) {
            this.focusIndex = 1;
            this.passwordField.blink = false;
            this.nameField.blink = true;
            super.rightCommand = this.nameField.action;
            return;
         }

         GameView.showError(Cell2.textConnecting);
         GameView.connectServer();
         GameView.showError(Cell2.textLoggingIn);
         Network.getInstance().login(login, pass, StringDecoder.decode(""));
         loggedIn = true;
         // When remember-password is on, the login and password are saved with flag 1. Otherwise
         // the flag is 2 and both saved strings are blanked.
         if (this.rememberPassword) {
            SaveSlot.writeInt(StringDecoder.decode(""), 1);
            SaveSlot.writeString(StringDecoder.decode(""), login);
            SaveSlot.writeString(StringDecoder.decode(""), pass);
         } else {
            SaveSlot.writeInt(StringDecoder.decode(""), 2);
            SaveSlot.writeString(StringDecoder.decode(""), "");
            SaveSlot.writeString(StringDecoder.decode(""), "");
         }

         this.focusIndex = 0;
      }

   }

   public final void enter() {
      // Sets up the screen like show() but in registration mode. Its centre command posts 20051,
      // which starts the World.
      this.registerMode = true;
      this.currentY = -50;
      World.viewHeight = GameView.screenHeight;
      if (GameView.layoutId == 2) {
         GameView.setLayout(0);
      } else {
         GameView.setLayout(GameState2.theme);
      }

      super.show();
      if (World.current != null) {
         World.current = null;
      }

      // The list screen is rebuilt only if one already exists, which drops any earlier items.
      if (GameView.listScreen != null) {
         GameView.listScreen = new ListScreen();
      }

      GameView.musicEnabled = false;
      super.centerCommand = this.mainView = new MenuItem(StringDecoder.decode(""), this, 20051, null);
   }

   public final void reset() {
   }

   public final void handleItem(Packet packet) {
   }

   public final void handleMessage(String command, String args) {
   }

   public final void onKey(int key) {
      // Keys go to the first blinking field in a fixed order, and the lower two fields only in
      // registration mode. The parent then also receives the key for command handling.
      if (this.passwordField.blink) {
         this.passwordField.handleKey(key);
      } else if (this.nameField.blink) {
         this.nameField.handleKey(key);
      } else if (this.registerMode && this.confirmField.blink) {
         this.confirmField.handleKey(key);
      } else if (this.registerMode && this.serverField.blink) {
         this.serverField.handleKey(key);
      }

      super.onKey(key);
   }

   public final void onHide() {
      super.onHide();
   }

   public final void show() {
      // A device id is created and stored only the first time, when nothing is saved yet.
      if (SaveSlot.readString(StringDecoder.decode("")) == null) {
         SaveSlot.writeString(StringDecoder.decode(""), ServerListScreen.buildDeviceId());
      }

      this.currentY = -50;
      this.registerMode = false;
      World.viewHeight = GameView.screenHeight;
      if (GameView.layoutId == 2) {
         GameView.setLayout(0);
      } else {
         GameView.setLayout(GameState2.theme);
      }

      super.show();
      if (World.current != null) {
         World.current = null;
      }

      if (GameView.listScreen != null) {
         GameView.listScreen = new ListScreen();
      }

      GameView.musicEnabled = false;
      int settingsValue = SaveSlot.readInt(StringDecoder.decode(""));
      // A stored value of 0 or less counts as unset, so 1 is written and effects are enabled.
      // Values other than 1 or 2 leave effects unchanged.
      if (settingsValue <= 0) {
         SaveSlot.writeInt(StringDecoder.decode(""), 1);
         World.effectsEnabled = true;
      } else if (settingsValue == 1) {
         World.effectsEnabled = true;
      } else if (settingsValue == 2) {
         World.effectsEnabled = false;
      }

      int onlineValue = SaveSlot.readInt(StringDecoder.decode(""));
      // Here only a negative value counts as unset, so a stored 0 leaves Settings.enabled
      // unchanged.
      if (onlineValue < 0) {
         SaveSlot.writeInt(StringDecoder.decode(""), 1);
         Settings.enabled = true;
      } else if (onlineValue == 1) {
         Settings.enabled = true;
      } else if (onlineValue == 2) {
         Settings.enabled = false;
      }

      // A fresh mainView with event 2005 replaces whatever enter() installed.
      super.centerCommand = this.mainView = new MenuItem(StringDecoder.decode(""), this, 2005, null);
   }

   public static void cinitclone() {
      // Runs from the static initializer, so the logo is loaded once per class load rather than
      // per instance.
      logo = GameView.loadImage(StringDecoder.decode(""));
   }

   public static void clears() {
   }

}
