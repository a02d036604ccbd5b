/*
 * Runs a login and registration form with two text fields, plus a longer form that adds two more.
 * release() runs the per-tick animation and picks the soft keys, update() moves focus from keys or
 * taps, onKey feeds keys to the active field, and paint draws the panel, hints, tip lines and a
 * status text. Widgets created with this screen as their sink send their ids back to onEvent,
 * whose switch opens dialogs, writes settings through SaveEntry, or starts a connection through
 * attemptLogin or sendRequest. Most numbers come from the static constants table, which must be
 * filled before any instance is built.
 */
package app.game3;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class MenuScreen extends Screen3 implements EventSink {
   /**
    * Selects the long form: nickItem and confirmItem are ticked, painted and given keys only while
    * this is true.
    */
   private boolean extendedMenu;
   private TextField2 serverItem;
   private TextField2 portItem;
   private TextField2 confirmItem;
   private TextField2 nickItem;
   /**
    * Set by each constructor call, so getInstance returns the most recently built screen.
    */
   private static MenuScreen instance;
   public static Image logo;
   /**
    * Despite its name, this holds the running y coordinate used to stack the fields in the
    * constructor; each field after the first is placed constants[22] below the previous one.
    */
   private int itemX;
   /**
    * Despite its name, this holds the shared field width, clamped in the constructor between
    * constants[16] and constants[17].
    */
   private int itemY;
   /**
    * Eased toward scrollTarget by half the remaining gap on each release() call.
    */
   private int scrollPosition;
   private int scrollTarget;
   /**
    * Which field has focus: the first field at zero, the second at constants[3] (1), the third at
    * constants[2] (2) and the fourth at constants[21] (3); decrementing below zero wraps to 3.
    */
   private int focusIndex;
   private Widget alertScreen;
   /**
    * The offset, speed, acceleration and direction fields together drive the bouncing motion
    * stepped in release().
    */
   private int scrollOffset;
   private int scrollAccel;
   /**
    * Starts at constants[6] (-1), which keeps tip rotation in release() switched off until
    * attemptLogin sets a non-negative index.
    */
   private int tipIndex;
   private String[] tipLines;
   /**
    * This initializer reads constants, so the static block must have run first; the constructor
    * later overwrites the value. In attemptLogin the flag decides whether the entered texts are
    * stored or blanked.
    */
   private boolean soundOn = constants[1] != 0;
   private Widget mainScreen;
   private String selectedServer;
   private Widget secondaryScreen;
   private int scrollDirection;
   private Widget menuScreen;
   private int scrollSpeed;
   /**
    * Set by attemptLogin once a connection starts; paint then shows the session name as its status
    * text.
    */
   public static boolean connecting;
   /**
    * Filled once by initConstants through cinitclone; every index used in this class lies within
    * its 59 entries.
    */
   private static int[] constants;

   static {
      // The static block fills constants and loads the logo before any instance is built; the
      // soundOn field initializer depends on this order.
      Static.regClass(2);
      cinitclone();
   }

   /**
    * One of several one-line comparison helpers that the methods below use in place of inline
    * operators.
    */
   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   /**
    * Sends a three-string request on a fresh connection. Before building the packet it disconnects
    * and reconnects, so the packet goes out on the new link. The writeUTF calls set the payload
    * order: the argument (callers pass serverItem.text), then portItem.text, then
    * confirmItem.text. Any exception is printed and dropped, so the caller gets no error signal.
    */
   private void sendRequest(String confirm) {
      GameMidlet.host = RemoteConfig.hosts[constants[1]];
      GameScreen.showMessage(CompositeKey.progressTitle);
      Network.getInstance().disconnect();
      GameScreen.connect();
      GameScreen.showMessage(CompositeKey.registerProgressText);
      Network network = Network.getInstance();
      String confirmText = confirmItem.text;
      String portText = portItem.text;

      try {
         Packet packet;
         (packet = new Packet((byte)constants[27])).output.writeUTF(confirm);
         packet.output.writeUTF(portText);
         packet.output.writeUTF(confirmText);
         network.sender.send(packet);
         packet.close();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Called once per tick, in five steps: it wraps the board tick counter, ticks the visible
    * fields, eases the scroll position, chooses the soft keys, steps the bounce, and rotates the
    * tip text.
    */
   public final void release() {
      // Board.tickCount advances by 1 and goes back to constants[11] once it passes three screen
      // widths plus constants[11].
      if(isGreater(Board.tickCount += constants[3], GameScreen.screenWidth * constants[21] + constants[11])) {
         Board.tickCount = constants[11];
      }

      serverItem.tick();
      portItem.tick();
      // The two extra fields are ticked only in the long form, which matches what paint and onKey
      // treat as visible.
      if(isNonZero(extendedMenu?1:0)) {
         nickItem.tick();
         confirmItem.tick();
      }

      // Arithmetic shift by 1 halves the gap. For example, going from 0 to a target of 100 gives
      // 50, then 75, then 87, and so on.
      if(isNotEqual(scrollTarget, scrollPosition)) {
         scrollPosition += scrollTarget - scrollPosition >> constants[3];
      }

      // On pointer devices the left soft key is hidden and the right one is a command widget.
      // Otherwise the left key depends on the form and on focus. These assignments run on every
      // tick, so they override what update() or onEvent set earlier in the frame.
      if(isNonZero(GameScreen.hasPointer?1:0)) {
         super.leftButton = null;
         if(isNonZero(extendedMenu?1:0)) {
            super.rightButton = secondaryScreen;
         } else {
            super.rightButton = mainScreen;
         }
      } else if(isNonZero(extendedMenu?1:0)) {
         super.leftButton = secondaryScreen;
      } else if(isEqual(focusIndex, constants[2])) {
         super.leftButton = alertScreen;
         if(isNonZero(soundOn?1:0)) {
            super.leftButton.text = CompositeKey.toggleOnLabel;
         } else {
            super.leftButton.text = CompositeKey.toggleOffLabel;
         }
      } else {
         super.leftButton = mainScreen;
      }

      // The bounce runs only while scrollSpeed is non-negative. Speed grows or shrinks by
      // scrollAccel in the current direction, and direction flips when speed drops to zero or the
      // offset rises above zero. Each flip at the top also removes two accelerations of speed, so
      // the motion dies out once speed turns negative.
      if(isNonNegative(scrollSpeed)) {
         scrollOffset += scrollDirection * scrollSpeed;
         scrollSpeed += scrollDirection * scrollAccel;
         if(isNonPositive(scrollSpeed)) {
            scrollDirection = -scrollDirection;
         }

         if(isPositive(scrollOffset)) {
            scrollDirection = -scrollDirection;
            scrollSpeed -= constants[2] * scrollAccel;
         }
      }

      // rotate the tip text every few frames
      if(isNonNegative(tipIndex) && isZero(GameScreen.frameCounter % constants[11])) {
         // Moves to the next tip and wraps to constants[1] at the end of the list. The lines are
         // re-split to the screen width less a margin, so tipLines always matches tipIndex.
         tipIndex += constants[3];
         if(isGreaterOrEqual(tipIndex, CompositeKey.tips.length)) {
            tipIndex = constants[1];
         }

         tipLines = BitmapFont.infoFont.splitLines(CompositeKey.tips[tipIndex], GameScreen.screenWidth - constants[28]);
      }

   }

   /**
    * Sets GameScreen.scrolling and persists it as a byte: 1 when enabled, 2 when disabled.
    */
   private static void setScrolling(boolean enabled) {
      GameScreen.scrolling = enabled;
      String key = StringCipher.decrypt("");
      int value;
      if(isNonZero(enabled?1:0)) {
         value = constants[3];
      } else {
         value = constants[2];
      }

      SaveEntry.writeByte(key, value);
   }

   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   /**
    * Builds the four fields, the command widgets and the initial soft keys, with positions derived
    * from the current screen size, so it must run after GameScreen has its dimensions.
    */
   public MenuScreen() {
      this.extendedMenu = constants[1] != 0;
      tipIndex = constants[6];
      scrollAccel = constants[2];
      scrollSpeed = constants[1];
      scrollOffset = constants[7];
      scrollDirection = constants[3];
      selectedServer = "";
      instance = this;
      this.extendedMenu = constants[1] != 0;
      // The seed is the current time modulo 9; if it lands on either of two excluded values it is
      // replaced by constants[10]. show() and open() later use this seed to pick the layout.
      if(!isNotEqual(Config2.seed = (byte)((int)(System.currentTimeMillis() % 9L)), constants[8]) || isEqual(Config2.seed, constants[9])) {
         Config2.seed = (byte)constants[10];
      }

      Board.setEnabled(constants[3] != 0);
      Board.tickCount = constants[11];
      // Taller screens get a different scroll target offset from the half screen height.
      if(isGreater(GameScreen.screenHeight, constants[12])) {
         this.scrollTarget = GameScreen.halfScreenHeight - constants[13];
      } else {
         this.scrollTarget = GameScreen.halfScreenHeight - constants[14];
      }

      this.scrollPosition = constants[0];
      this.itemY = GameScreen.screenWidth - constants[15];
      if(isLess(this.itemY, constants[16])) {
         this.itemY = constants[16];
      }

      if(isGreater(this.itemY, constants[17])) {
         this.itemY = constants[17];
      }

      // The first field's y is placed relative to the vertical centre; on screens no taller than
      // constants[18] it is pinned to a fixed value instead.
      this.itemX = GameScreen.halfScreenHeight - super.screenWidth - constants[8];
      if(isLessOrEqual(GameScreen.screenHeight, constants[18])) {
         this.itemX = constants[19];
      }

      // All four fields share the same x, width and height and differ only in title, y, input mode
      // and active flag. Only the first field starts active, which matches focusIndex starting at
      // constants[1].
      this.serverItem = new TextField2();
      this.serverItem.title = CompositeKey.firstFieldTitle;
      this.serverItem.x = GameScreen.halfScreenWidth - constants[19] - constants[20];
      this.serverItem.y = this.itemX;
      this.serverItem.width = this.itemY;
      this.serverItem.height = super.screenWidth + constants[2];
      this.serverItem.active = constants[3] != 0;
      this.serverItem.inputMode = constants[21];
      this.portItem = new TextField2();
      this.portItem.title = CompositeKey.secondFieldTitle;
      this.portItem.x = GameScreen.halfScreenWidth - constants[19] - constants[20];
      this.portItem.y = this.itemX += constants[22];
      this.portItem.width = this.itemY;
      this.portItem.height = super.screenWidth + constants[2];
      this.portItem.active = constants[1] != 0;
      this.portItem.inputMode = constants[2];
      this.nickItem = new TextField2();
      this.nickItem.title = CompositeKey.thirdFieldTitle;
      this.nickItem.x = GameScreen.halfScreenWidth - constants[19] - constants[20];
      this.nickItem.y = this.itemX += constants[22];
      this.nickItem.width = this.itemY;
      this.nickItem.height = super.screenWidth + constants[2];
      this.nickItem.active = constants[1] != 0;
      this.nickItem.inputMode = constants[2];
      this.confirmItem = new TextField2();
      this.confirmItem.title = StringCipher.decrypt("");
      this.confirmItem.x = GameScreen.halfScreenWidth - constants[19] - constants[20];
      this.confirmItem.y = this.itemX += constants[22];
      this.confirmItem.width = this.itemY;
      this.confirmItem.height = super.screenWidth + constants[2];
      this.confirmItem.active = constants[1] != 0;
      this.confirmItem.inputMode = constants[21];
      this.soundOn = constants[3] != 0;
      // If a stored user name exists, both fields are prefilled from ServerMenu, unless the name
      // starts with the decrypted prefix, in which case both are emptied.
      if(isNotNull(ServerMenu.userName)) {
         if(isNonZero(ServerMenu.userName.startsWith(StringCipher.decrypt("")) ? 1 : 0)) {
            this.serverItem.setText("");
            this.portItem.setText("");
         } else {
            this.serverItem.setText(ServerMenu.userName);
            this.portItem.setText(ServerMenu.password);
         }
      }

      this.focusIndex = constants[1];
      // The ids passed as the third argument are what onEvent later receives when these widgets
      // are activated.
      this.mainScreen = new Widget(CompositeKey.mainCommandLabel, this, constants[23], (String)null);
      this.alertScreen = new Widget(CompositeKey.toggleOffLabel, this, constants[24], (String)null);
      this.secondaryScreen = new Widget(CompositeKey.mainCommandLabel, this, constants[25], (String)null);
      // The centre widget gets a different event id depending on which form is active at
      // construction.
      if(isZero(extendedMenu?1:0)) {
         super.centerButton = this.menuScreen = new Widget(StringCipher.decrypt(""), this, constants[4], (String)null);
      } else {
         super.centerButton = this.menuScreen = new Widget(StringCipher.decrypt(""), this, constants[5], (String)null);
      }

      // Pointer devices with a wide enough screen show no left key and return early, skipping the
      // default key assignment below.
      if(isNonZero(GameScreen.hasPointer?1:0)) {
         if(isGreaterOrEqual(GameScreen.screenWidth, constants[26])) {
            super.leftButton = null;
            super.rightButton = this.mainScreen;
            return;
         }
      }

      // The right soft key is the first field's panel, because that field starts active.
      super.leftButton = this.mainScreen;
      super.rightButton = this.serverItem.panel;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Shows the screen in its long form. It resets the scroll position, picks the layout
    * (constants[1] when the current layout id is 2, otherwise the seed), drops the board's cached
    * view, and replaces any existing board with a new one.
    */
   public final void show() {
      extendedMenu = constants[3] != 0;
      scrollPosition = constants[0];
      Board.viewHeight = GameScreen.screenHeight;
      if(isEqual(GameScreen.layoutId, constants[2])) {
         GameScreen.setLayout(constants[1]);
      } else {
         GameScreen.setLayout(Config2.seed);
      }

      // super.show() runs after the layout is set, so the base class sees the new layout.
      super.show();
      if(isNotNull(Board.cachedView)) {
         Board.cachedView = null;
      }

      if(isNotNull(GameScreen.board)) {
         GameScreen.board = new Board();
      }

      GameScreen.scrolling = constants[1] != 0;
      // A fresh centre widget with id constants[5] replaces the previous one on every show.
      super.centerButton = menuScreen = new Widget(StringCipher.decrypt(""), this, constants[5], (String)null);
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static MenuScreen getInstance() {
      return instance;
   }

   /**
    * Key handling: the key at keyState[2] moves focus back and the key at keyState[constants[40]]
    * moves it forward, wrapping between 0 and 3.
    */
   public final void update() {
      if(isNonZero(GameScreen.keyState[constants[2]]?1:0)) {
         focusIndex -= constants[3];
         if(isNegative(focusIndex)) {
            focusIndex = constants[21];
         }
      } else if(isNonZero(GameScreen.keyState[constants[40]]?1:0)) {
         focusIndex += constants[3];
         if(isGreater(focusIndex, constants[21])) {
            focusIndex = constants[1];
         }
      }

      // After either move, the key state is cleared so one press moves focus once. Exactly one
      // field is then made active, and the right soft key points at its panel.
      if(!isZero(GameScreen.keyState[constants[2]]?1:0) || isNonZero(GameScreen.keyState[constants[40]]?1:0)) {
         GameScreen.clearKeyState();
         if(isEqual(focusIndex, constants[3])) {
            serverItem.active = constants[1] != 0;
            portItem.active = constants[3] != 0;
            nickItem.active = constants[1] != 0;
            confirmItem.active = constants[1] != 0;
            super.rightButton = portItem.panel;
         } else if(isZero(focusIndex)) {
            serverItem.active = constants[3] != 0;
            portItem.active = constants[1] != 0;
            nickItem.active = constants[1] != 0;
            confirmItem.active = constants[1] != 0;
            super.rightButton = serverItem.panel;
         } else {
            serverItem.active = constants[1] != 0;
            portItem.active = constants[1] != 0;
            // Focus positions 2 and 3 activate the third or fourth field only in the long form; in
            // the short form they leave all fields inactive.
            if(isNonZero(extendedMenu?1:0)) {
               if(isEqual(focusIndex, constants[2])) {
                  nickItem.active = constants[3] != 0;
                  confirmItem.active = constants[1] != 0;
                  super.rightButton = nickItem.panel;
               } else if(isEqual(focusIndex, constants[21])) {
                  confirmItem.active = constants[3] != 0;
                  nickItem.active = constants[1] != 0;
                  super.rightButton = confirmItem.panel;
               }
            }
         }
      }

      // While GameScreen.paused is set, each field's rectangle is tested in order through
      // isRectVisible, and focus is set from the first that matches.
      if(isNonZero(GameScreen.paused?1:0)) {
         if(isNonZero(GameScreen.isRectVisible(serverItem.x, serverItem.y, serverItem.width, serverItem.height)?1:0)) {
            focusIndex = constants[1];
         } else if(isNonZero(GameScreen.isRectVisible(portItem.x, portItem.y, portItem.width, portItem.height)?1:0)) {
            focusIndex = constants[3];
         } else {
            if(isNonZero(extendedMenu?1:0)) {
               if(isNonZero(GameScreen.isRectVisible(nickItem.x, nickItem.y, nickItem.width, nickItem.height)?1:0)) {
                  focusIndex = constants[2];
               } else if(isNonZero(GameScreen.isRectVisible(confirmItem.x, confirmItem.y, confirmItem.width, confirmItem.height)?1:0)) {
                  focusIndex = constants[21];
               }
            } else if(isNonZero(GameScreen.isRectVisible(serverItem.x - constants[19], GameScreen.halfScreenHeight + constants[28], constants[13], constants[19])?1:0)) {
               int toggled;
               if(isZero(soundOn?1:0)) {
                  toggled = constants[3];
               } else {
                  toggled = constants[1];
               }

               soundOn = (toggled & 1) != 0;
            }

            // This runs after the checks above. In the short form, and in the long form unless the
            // fourth field matched, focus ends at position 2.
            if(isZero(extendedMenu?1:0) || isZero(GameScreen.isRectVisible(confirmItem.x, confirmItem.y, confirmItem.width, confirmItem.height)?1:0)) {
               focusIndex = constants[2];
            }
         }
      }

      // The base update runs before key state is cleared, so it still sees this frame's keys.
      super.update();
      GameScreen.clearKeyState();
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   /**
    * Nothing to reset; state is rebuilt by show() and open().
    */
   public final void reset() {
   }

   /**
    * Incoming packets are ignored; this screen reacts only through onEvent and its own polling.
    */
   public final void onNotify(Packet packet) {
   }

   // numeric constants used throughout this screen
   private static void initConstants() {
      constants = new int[59];
      constants[0] = -(0xf7 ^ 0xb2 ^ (0xd4 ^ 0xa3));
      constants[1] = (0x37 ^ 0x31 ^ (0xa9 ^ 0x9e)) & (0xfe ^ 0xa4 ^ (0xee ^ 0x85) ^ -" ".length());
      constants[2] = "  ".length();
      constants[3] = " ".length();
      constants[4] = -(~0x4494 & 0x5c95) & (~0x28 & 0x1ffd);
      constants[5] = -(~0x1656 & 0x36ff) & (~0x104 & 0x6fff);
      constants[6] = -" ".length();
      constants[7] = -(0x56 ^ 0x7e);
      constants[8] = 0x98 ^ 0x9d;
      constants[9] = 0xe8 ^ 0x94 ^ (0xdd ^ 0xa7);
      constants[10] = 0x58 ^ 0x5c;
      constants[11] = 151 + 151 - 127 + 35 ^ 148 + 129 - 159 + 64;
      constants[12] = (0x43 ^ 0x74) + (14 + 132 - 140 + 130) - (0x3f ^ 0x39) + (0x71 ^ 0x7e);
      constants[13] = 0x5d ^ 0xd;
      constants[14] = 0x35 ^ 0x74;
      constants[15] = 0x2a ^ 0x34;
      constants[16] = 113 + 109 - 96 + 9;
      constants[17] = 14 + 154 - 55 + 42;
      constants[18] = 107 + 27 - 31 + 44 + (0x38 ^ 0xb) - (72 + 37 - 106 + 146) + (0xe9 ^ 0x86);
      constants[19] = 6 ^ 0x42 ^ (0xc5 ^ 0x95);
      constants[20] = 0x5a ^ 0x41 ^ (0x84 ^ 0xa6);
      constants[21] = "   ".length();
      constants[22] = 0x1f ^ 0x3c;
      constants[23] = ~0x482b & 0x4ffb;
      constants[24] = ~0x1000 & 0x17d1;
      constants[25] = ~0x5828 & 0x5ffa;
      constants[26] = -(~0x1000 & 0x703f) & (~0x881 & 0x69ff);
      constants[27] = 0xb2 ^ 0x92 ^ (0x28 ^ 0x7e);
      constants[28] = 0x62 ^ 0x4e ^ (0x62 ^ 0x66);
      constants[29] = 106 + 154 - 201 + 115 ^ 122 + 106 - 102 + 5;
      constants[30] = 135 + 139 - 63 + 9;
      constants[31] = 0xd9 ^ 0x8c;
      constants[32] = 0xe0 ^ 0x81 ^ (0xaa ^ 0xc4);
      constants[33] = (0xcc ^ 0x86) + (0xdb ^ 0xc5) - (0x28 ^ 6) + (0xd3 ^ 0xa3);
      constants[34] = 10 + 128 - 63 + 75;
      constants[35] = 206 + 64 - 251 + 207 ^ 95 + 58 - 114 + 145;
      constants[36] = 0x66 ^ 0x49 ^ (0x28 ^ 0);
      constants[37] = 0xad ^ 0x9f;
      constants[38] = 0x58 ^ 0x3a ^ (0x55 ^ 0x3a);
      constants[39] = 0 ^ 0x64 ^ (0x58 ^ 0x36);
      constants[40] = 0x6e ^ 0x60 ^ (0x42 ^ 0x44);
      constants[41] = -(~0x2064 & 0x786f) & (~0xc0 & 0x7fef);
      constants[42] = ~0x842 & 0x2f7b;
      constants[43] = ~0x1845 & 0x3f7f;
      constants[44] = ~0x2400 & 0x27ee;
      constants[45] = ~0x3008 & 0x33f9;
      constants[46] = ~0x1003 & 0x1bbb;
      constants[47] = ~0x4400 & 0x4fb9;
      constants[48] = -(~0x68c & 0x4ead) & (~0x82 & 0x6fef);
      constants[49] = -(~0x2260 & 0x7266) & (~0x400 & 0x76b7);
      constants[50] = -(~0x6b9 & 0x36fb) & (~0x4004 & 0x7fe5);
      constants[51] = ~0x5a & 0xffb;
      constants[52] = -(~0x600 & 0x2695) & (~0x1000 & 0x7edd);
      constants[53] = ~0x3083 & 0x7ed7;
      constants[54] = -(~0x4370 & 0x5f73) & (~0x140 & 0x3ff7);
      constants[55] = ~0x301a & 0x33eff;
      constants[56] = ~0x6011 & 0x36ef7;
      constants[57] = ~0x4303 & 0x7b6f;
      constants[58] = ~0x1084 & 0x5ea4;
   }

   /**
    * Named events are ignored by this screen.
    */
   public final void onNamedEvent(String name, String value) {
   }

   /**
    * Sends the key to the first active field in the order of the four fields; the third and fourth
    * are considered only in the long form. The base class then always receives the key as well,
    * for soft-key handling.
    */
   public final void onKey(int key) {
      if(isNonZero(serverItem.active?1:0)) {
         serverItem.handleKey(key);
      } else if(isNonZero(portItem.active?1:0)) {
         portItem.handleKey(key);
      } else if(isNonZero(extendedMenu?1:0) && isNonZero(nickItem.active?1:0)) {
         nickItem.handleKey(key);
      } else if(isNonZero(extendedMenu?1:0) && isNonZero(confirmItem.active?1:0)) {
         confirmItem.handleKey(key);
      }

      super.onKey(key);
   }

   // the login screen opened from the title (ServerMenu's login: GameScreen.menus.open())
   public final void open() {
      // Generates and stores a random digit string the first time, when no value is saved under
      // the key.
      if(isNull(SaveEntry.readString(StringCipher.decrypt("")))) {
         SaveEntry.writeString(StringCipher.decrypt(""), ServerMenu.randomDigits());
      }

      this.scrollPosition = constants[0];
      // Unlike show(), open() sets extendedMenu from constants[1] and then repeats the same layout
      // and board reset.
      this.extendedMenu = constants[1] != 0;
      Board.viewHeight = GameScreen.screenHeight;
      if(isEqual(GameScreen.layoutId, constants[2])) {
         GameScreen.setLayout(constants[1]);
      } else {
         GameScreen.setLayout(Config2.seed);
      }

      super.show();
      if(isNotNull(Board.cachedView)) {
         Board.cachedView = null;
      }

      if(isNotNull(GameScreen.board)) {
         GameScreen.board = new Board();
      }

      GameScreen.scrolling = constants[1] != 0;
      // A stored byte of 1 turns sound on and 2 turns it off. Zero or a negative value counts as
      // unset: it is rewritten as 1 and sound is turned on. Any other value leaves Board.soundOn
      // unchanged.
      int soundValue = SaveEntry.readByte(StringCipher.decrypt(""));
      if(isNonPositive(soundValue)) {
         SaveEntry.writeByte(StringCipher.decrypt(""), constants[3]);
         Board.soundOn = constants[3] != 0;
      } else if(isEqual(soundValue, constants[3])) {
         Board.soundOn = constants[3] != 0;
      } else if(isEqual(soundValue, constants[2])) {
         Board.soundOn = constants[1] != 0;
      }

      // Same scheme as the sound byte, but only negative values count as unset; a stored zero
      // leaves Settings.enabled unchanged.
      int settingValue = SaveEntry.readByte(StringCipher.decrypt(""));
      if(isNegative(settingValue)) {
         SaveEntry.writeByte(StringCipher.decrypt(""), constants[3]);
         Settings.enabled = constants[3] != 0;
      } else if(isEqual(settingValue, constants[3])) {
         Settings.enabled = constants[3] != 0;
      } else if(isEqual(settingValue, constants[2])) {
         Settings.enabled = constants[1] != 0;
      }

      // Uses id constants[4], the same id the constructor gives the short form.
      super.centerButton = this.menuScreen = new Widget(StringCipher.decrypt(""), this, constants[4], (String)null);
   }

   /**
    * Starts a login with the first two fields. It first picks a tip from the frame counter, which
    * also turns on tip rotation in release(). Both texts are lowercased and trimmed before they
    * are checked and sent.
    */
   private void attemptLogin() {
      tipIndex = GameScreen.frameCounter % CompositeKey.tips.length;
      tipLines = BitmapFont.infoFont.splitLines(CompositeKey.tips[tipIndex], GameScreen.screenWidth - constants[28]);
      String serverText = serverItem.text.toLowerCase().trim();
      String portText = portItem.text.toLowerCase().trim();
      if((!isNonZero(serverText.equals("")?1:0) || isZero(portText.equals("")?1:0)) && isNonZero(serverText.equals("")?1:0)) {
         portText.equals("");
      }

      // With an empty first field nothing happens. With a filled first field but an empty second
      // one, focus moves to the second field and no connection is made.
      if(isNotNull(serverText) && isNotNull(portText) && isZero(serverText.equals("")?1:0)) {
         if(isNonZero(portText.equals("")?1:0)) {
            focusIndex = constants[3];
            serverItem.active = constants[1] != 0;
            portItem.active = constants[3] != 0;
            super.rightButton = portItem.panel;
            return;
         }

         // The progress messages are shown around GameScreen.connect(), and the network connect is
         // started only after them.
         GameScreen.showMessage(CompositeKey.progressTitle);
         GameScreen.connect();
         GameScreen.showMessage(CompositeKey.loginProgressText);
         Network.getInstance().connect(serverText, portText, StringCipher.decrypt(""));
         connecting = constants[3] != 0;
         // When soundOn is set, the flag 1 and both texts are saved for the next run; otherwise
         // the flag 2 and empty strings overwrite any saved ones.
         if(isNonZero(soundOn?1:0)) {
            SaveEntry.writeByte(StringCipher.decrypt(""), constants[3]);
            SaveEntry.writeString(StringCipher.decrypt(""), serverText);
            SaveEntry.writeString(StringCipher.decrypt(""), portText);
         } else {
            SaveEntry.writeByte(StringCipher.decrypt(""), constants[2]);
            SaveEntry.writeString(StringCipher.decrypt(""), "");
            SaveEntry.writeString(StringCipher.decrypt(""), "");
         }

         focusIndex = constants[1];
      }
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   public final void hide() {
      super.hide();
   }

   /**
    * Paint order: the background fill and layers first, then either the form (when no screen is on
    * top) or the tip lines, then the status text, and last the base class's soft keys, so they are
    * drawn on top.
    */
   public final void paint(ScaledGraphics g) {
      g.setColor(constants[1]);
      g.fillRect(constants[1], constants[1], GameScreen.screenWidth, GameScreen.screenHeight);
      GameScreen.paintLayers(g);
      // The logo sits constants[29] above the first field, moved down 5 pixels on short screens.
      int logoY = serverItem.y - constants[29];
      if(isLessOrEqual(GameScreen.screenHeight, constants[30])) {
         logoY += 5;
      }

      if(isNull(GameScreen.currentScreen)) {
         // The framed panel height comes from constants[34] in the long form and constants[35] in
         // the short one.
         if(isNonZero(extendedMenu?1:0)) {
            FrameRenderer.drawFramedPanel(GameScreen.halfScreenWidth - constants[31], serverItem.y - constants[32], constants[33], constants[34], g);
         } else {
            FrameRenderer.drawFramedPanel(GameScreen.halfScreenWidth - constants[31], serverItem.y - constants[32], constants[33], constants[35], g);
         }

         // The logo is drawn only on screens taller than constants[18] and only if it loaded.
         if(isGreater(GameScreen.screenHeight, constants[18])) {
            if(isNotNull(logo)) {
               g.drawImage(logo, GameScreen.halfScreenWidth, logoY - constants[2], constants[21]);
            }
         }

         serverItem.paint(g);
         portItem.paint(g);
         if(isNonZero(extendedMenu?1:0)) {
            nickItem.paint(g);
            confirmItem.paint(g);
         }

         // The clip is reset to the full screen because field painting may have narrowed it.
         g.setClip(constants[1], constants[1], GameScreen.screenWidth, GameScreen.screenHeight);
         // Hints are shown only while a field is empty. On wide screens they are drawn inside the
         // field, in errorFont when the field is inactive and keyFont when it is active. On narrow
         // screens labels are drawn constants[22] to the left of each empty field.
         if(isGreater(GameScreen.screenWidth, constants[12])) {
            if(isNonZero(serverItem.text.equals("")?1:0)) {
               if(isZero(serverItem.active?1:0)) {
                  BitmapFont.errorFont.drawText(g, CompositeKey.firstFieldTitle, serverItem.x + constants[8], serverItem.y + constants[36], constants[1]);
               } else {
                  BitmapFont.keyFont.drawText(g, CompositeKey.firstFieldTitle, serverItem.x + constants[8], serverItem.y + constants[36], constants[1]);
               }
            }

            if(isNonZero(portItem.text.equals("")?1:0)) {
               if(isZero(portItem.active?1:0)) {
                  BitmapFont.errorFont.drawText(g, CompositeKey.secondFieldTitle, portItem.x + constants[8], portItem.y + constants[36], constants[1]);
               } else {
                  BitmapFont.keyFont.drawText(g, CompositeKey.secondFieldTitle, portItem.x + constants[8], portItem.y + constants[36], constants[1]);
               }
            }

            if(isNonZero(extendedMenu?1:0)) {
               if(isNonZero(nickItem.text.equals("")?1:0)) {
                  if(isZero(nickItem.active?1:0)) {
                     BitmapFont.errorFont.drawText(g, CompositeKey.thirdFieldHint, nickItem.x + constants[8], nickItem.y + constants[36], constants[1]);
                     BitmapFont.errorFont.drawText(g, CompositeKey.secondFieldTitle, nickItem.x + constants[37], nickItem.y + constants[36], constants[1]);
                  } else {
                     BitmapFont.keyFont.drawText(g, CompositeKey.thirdFieldHint, nickItem.x + constants[8], nickItem.y + constants[36], constants[1]);
                     BitmapFont.keyFont.drawText(g, CompositeKey.secondFieldTitle, nickItem.x + constants[37], nickItem.y + constants[36], constants[1]);
                  }
               }

               if(isNonZero(confirmItem.text.equals("")?1:0)) {
                  if(isZero(confirmItem.active?1:0)) {
                     BitmapFont.errorFont.drawText(g, StringCipher.decrypt(""), confirmItem.x + constants[8], confirmItem.y + constants[8], constants[1]);
                  } else {
                     BitmapFont.keyFont.drawText(g, StringCipher.decrypt(""), confirmItem.x + constants[8], confirmItem.y + constants[8], constants[1]);
                  }
               }
            }
         } else {
            if(isNonZero(serverItem.text.equals("")?1:0)) {
               BitmapFont.errorFont.drawText(g, CompositeKey.firstFieldLabel, serverItem.x - constants[22], serverItem.y + constants[36], constants[1]);
            }

            if(isNonZero(portItem.text.equals("")?1:0)) {
               BitmapFont.errorFont.drawText(g, CompositeKey.secondFieldLabel, portItem.x - constants[22], portItem.y + constants[36], constants[1]);
            }

            if(isNonZero(extendedMenu?1:0)) {
               BitmapFont.errorFont.drawText(g, CompositeKey.thirdFieldLabel, nickItem.x - constants[22], nickItem.y - constants[3], constants[1]);
               BitmapFont.errorFont.drawText(g, CompositeKey.secondFieldLabel, nickItem.x - constants[22], nickItem.y + constants[38], constants[1]);
               BitmapFont.errorFont.drawText(g, StringCipher.decrypt(""), confirmItem.x - constants[22], confirmItem.y + constants[8], constants[1]);
            }
         }
      } else if(isNotNull(tipLines)) {
         int line = constants[1];

         while(isLess(line, tipLines.length)) {
            BitmapFont.infoFont.drawOutlinedText(g, tipLines[line], GameScreen.screenWidth / constants[2], serverItem.y - constants[32] + line * constants[39], constants[2], BitmapFont.keyFont);
            ++line;
         }
      }

      // The status text defaults to a decrypted string and becomes the session name once a
      // connection has started. It is right-aligned near the top corner.
      String status = StringCipher.decrypt("");
      if(isNonZero(connecting?1:0)) {
         status = Connection2.getSession().name;
      }

      BitmapFont.keyFont.drawText(g, status, GameScreen.screenWidth - constants[8], constants[8], constants[3]);
      super.paint(g);
   }

   /**
    * Dispatches widget and dialog ids. Most cases return directly; cases that break fall through
    * to the server-list range check at the end.
    */
   public final void onEvent(int id, Object e) {
      switch(id) {
      case 1002:
         // Switches to the long form with the first field active and a back widget (id
         // constants[41]) in the centre.
         this.extendedMenu = constants[3] != 0;
         this.nickItem.active = constants[1] != 0;
         this.confirmItem.active = constants[1] != 0;
         this.portItem.active = constants[1] != 0;
         this.serverItem.active = constants[3] != 0;
         super.rightButton = this.serverItem.panel;
         super.centerButton = new Widget(CompositeKey.backLabel, this, constants[41], (String)null);
         return;
      case 1003:
         try {
            // Asks the platform to open the request; a ConnectionNotFoundException is swallowed
            // and nothing else happens.
            GameMidlet.instance.platformRequest(StringCipher.decrypt(""));
            return;
         } catch (ConnectionNotFoundException ex) {
            return;
         }
      case 1004:
         // Builds the options menu. The setting toggle is offered only on devices without a
         // pointer, labelled by the stored byte. The clear-data entry is added only when this
         // screen is the current scene.
         SyncVector items = new SyncVector();
         int setting = SaveEntry.readByte(StringCipher.decrypt(""));
         if(isZero(GameScreen.hasPointer?1:0)) {
            if(isEqual(setting, constants[3])) {
               items.addElement(new Widget(CompositeKey.disableSettingLabel, this, constants[42], (String)null));
            } else {
               items.addElement(new Widget(CompositeKey.enableSettingLabel, this, constants[43], (String)null));
            }
         }

         items.addElement(new Widget(CompositeKey.exitLabel, this, constants[44], (String)null));
         if(isSame(GameScreen.currentScene, this)) {
            items.addElement(new Widget(CompositeKey.clearDataLabel, this, constants[45], (String)null));
         }

         GameScreen.board.setMenuItems(items);
         return;
      case 1005:
         // Yes/no dialog whose widgets carry ids constants[46] and constants[47].
         GameScreen.openDialog(CompositeKey.scrollingPromptText, new Widget(StringCipher.decrypt(""), this, constants[46], (String)null), new Widget(StringCipher.decrypt(""), this, constants[47], (String)null));
         return;
      case 1006:
         // The cancel widget of this exit dialog is sent to the GameScreen instance, not to this
         // screen.
         GameScreen.openDialog(CompositeKey.exitPromptText, new Widget(CompositeKey.confirmLabel, this, constants[48], (String)null), new Widget(GameScreen2.cancelText, GameScreen.getInstance(), constants[49], (String)null));
         return;
      case 1007:
         int value;
         // Flips Settings.enabled and persists 1 for on or 2 for off, the values open() reads
         // back.
         if(isZero(Settings.enabled?1:0)) {
            value = constants[3];
         } else {
            value = constants[1];
         }

         Settings.enabled = (value & 1) != 0;
         if(isNonZero(value)) {
            SaveEntry.writeByte(StringCipher.decrypt(""), constants[3]);
            return;
         }

         SaveEntry.writeByte(StringCipher.decrypt(""), constants[2]);
         System.out.println(StringCipher.decrypt(""));
         return;
      case 1009:
         SaveEntry.deleteAllStores();
         return;
      case 2000:
         // The pending credentials are handed to ServerMenu only when both fields are filled; the
         // scene manager is shown either way.
         if(isZero(this.serverItem.text.equals("")?1:0) && isZero(this.portItem.text.equals("")?1:0)) {
            ServerMenu.pendingUserName = this.serverItem.text;
            ServerMenu.pendingPassword = this.portItem.text;
         }

         GameScreen.sceneManager.show();
         return;
      case 2001:
         // Flips soundOn, which controls whether attemptLogin keeps the entered texts.
         if(isNonZero(this.soundOn?1:0)) {
            this.soundOn = constants[1] != 0;
            return;
         }

         this.soundOn = constants[3] != 0;
         return;
      case 2002:
         // Checks the registration form in a fixed order and stops at the first failure, showing
         // its message: first field filled and made only of allowed characters, second and third
         // filled, first at least constants[8] long, second equal to third. If all pass, a filled
         // fourth field leads to a confirmation quoting the first field; an empty one opens a
         // dialog instead.
         if(isNonZero(this.serverItem.text.equals("")?1:0)) {
            GameScreen.showMessage(CompositeKey.emptyFirstFieldText);
            return;
         }

         char[] chars = this.serverItem.text.toCharArray();
         int pos = constants[1];

         while(isLess(pos, chars.length)) {
            if(isZero(TextField2.isAllowedChar(chars[pos])?1:0)) {
               GameScreen.showMessage(CompositeKey.invalidCharText);
               return;
            }

            ++pos;
         }

         if(this.portItem.text.equals("")) {
            GameScreen.showMessage(CompositeKey.emptySecondFieldText);
            return;
         }

         if(isNonZero(this.nickItem.text.equals("")?1:0)) {
            GameScreen.showMessage(CompositeKey.emptyThirdFieldText);
            return;
         }

         if(isLess(this.serverItem.text.length(), constants[8])) {
            GameScreen.showMessage(CompositeKey.shortFirstFieldText);
            return;
         }

         if(!this.portItem.text.equals(this.nickItem.text)) {
            GameScreen.showMessage(CompositeKey.mismatchText);
            return;
         } else if(isZero(this.confirmItem.text.equals("")?1:0)) {
            String message = CompositeKey.confirmParts[constants[1]] + " " + this.serverItem.text + "" + CompositeKey.confirmParts[constants[3]];
            // The confirmation is pushed onto the menu stack and made the current screen, which
            // also switches paint from the form to the tip lines.
            GameScreen.menuStack.push(message, new Widget(CompositeKey.confirmLabel, this, constants[50], (String)null), (Widget)null, new Widget(GameScreen2.cancelText, GameScreen.instance, constants[49], (String)null));
            GameScreen.currentScreen = GameScreen.menuStack;
            return;
         } else {
            GameScreen.openDialog(StringCipher.decrypt(""), new Widget(StringCipher.decrypt(""), this, constants[51], (String)null), new Widget(GameScreen2.cancelText, GameScreen.instance, constants[49], (String)null));
            return;
         }
      case 2003:
         GameMidlet.openUrl(StringCipher.decrypt(""));
         return;
      case 2004:
         (GameScreen.overlay = new MessageBox()).setContent(CompositeKey.inputDialogTitle, new Widget(CompositeKey.mainCommandLabel, this, constants[52], (String)null), constants[1]);
         return;
      case 2005:
         GameScreen.openDialog(StringCipher.decrypt(""), new Widget(CompositeKey.mainCommandLabel, this, constants[53], (String)null), new Widget(GameScreen2.cancelText, GameScreen.instance, constants[49], (String)null));
         return;
      case 3000:
         // Both scrolling cases persist the choice through setScrolling and then clear the
         // selection.
         setScrolling(constants[1] != 0);
         GameScreen.resetSelection();
         return;
      case 3001:
         setScrolling(constants[3] != 0);
         GameScreen.resetSelection();
         return;
      case 4000:
         // Both ids send the same registration request built from the current field texts.
         sendRequest(this.serverItem.text);
         return;
      case 4001:
         sendRequest(this.serverItem.text);
         return;
      case 10021:
         // Returns to the short form with the first field active and restores the centre widget
         // kept in menuScreen.
         this.extendedMenu = constants[1] != 0;
         this.nickItem.active = constants[1] != 0;
         this.portItem.active = constants[1] != 0;
         this.serverItem.active = constants[3] != 0;
         super.rightButton = this.serverItem.panel;
         super.centerButton = this.menuScreen;
         return;
      case 10041:
         SaveEntry.writeByte(StringCipher.decrypt(""), constants[1]);
         // Both cases write the byte and show settingChangedText for constants[54].
         GameScreen.showMessage(CompositeKey.settingChangedText, constants[54]);
         return;
      case 10042:
         SaveEntry.writeByte(StringCipher.decrypt(""), constants[3]);
         GameScreen.showMessage(CompositeKey.settingChangedText, constants[54]);
         return;
      case 10051:
         // Stores 1 for sound on and 2 for off, the encoding that open() reads back.
         SaveEntry.writeByte(StringCipher.decrypt(""), constants[3]);
         Board.soundOn = constants[3] != 0;
         return;
      case 10052:
         SaveEntry.writeByte(StringCipher.decrypt(""), constants[2]);
         Board.soundOn = constants[1] != 0;
         return;
      case 10061:
         // Writes -1 under the key before asking the MIDlet to end.
         GameScreen.resetSelection();
         SaveEntry.writeByte(StringCipher.decrypt(""), constants[6]);
         GameMidlet.instance.notifyDestroyed();
         return;
      case 20041:
         // Keeps the entered text for the later connect in 200421 and for the message in 200422;
         // an empty entry shows an error and stops there.
         this.selectedServer = GameScreen.overlay.field.text;
         GameScreen.resetSelection();
         if(isNonZero(this.selectedServer.equals("")?1:0)) {
            GameScreen.showMessage(CompositeKey.emptyFirstFieldText);
            return;
         }

         GameScreen.openDialog(CompositeKey.serverPromptText, new Widget(CompositeKey.acceptLabel, this, constants[55], (String)null), new Widget(GameScreen2.cancelText, this, constants[56], (String)null));
         return;
      case 20051:
         World.getInstance().show();
         return;
      case 20052:
         GameMidlet.openUrl(StringCipher.decrypt(""));
         return;
      case 200041:
         // Both cases point at the first configured host with port constants[57], store a game
         // name or title under a key, and then log in with the current fields.
         GameScreen.board.hasAlternate = constants[1] != 0;
         GameMidlet.host = RemoteConfig.hosts[constants[1]];
         GameMidlet.port = constants[57];
         SaveEntry.writeString(StringCipher.decrypt(""), GameMidlet.gameTitles[constants[9]]);
         this.attemptLogin();
         return;
      case 200042:
         GameScreen.board.hasAlternate = constants[1] != 0;
         GameMidlet.host = RemoteConfig.hosts[constants[1]];
         GameMidlet.port = constants[57];
         SaveEntry.writeString(StringCipher.decrypt(""), GameMidlet.gameNames[constants[9]]);
         this.attemptLogin();
         return;
      case 200421: {
         GameScreen.resetSelection();
         // Connects to the saved selectedServer on the first host, showing progress messages
         // around GameScreen.connect().
         String server = this.selectedServer;
         GameMidlet.host = RemoteConfig.hosts[constants[1]];
         GameScreen.showMessage(CompositeKey.progressTitle);
         GameScreen.connect();
         GameScreen.showMessage(CompositeKey.serverProgressText);
         Network.getInstance().connect(server);
         return;
      }
      case 200422: {
         String server = this.selectedServer;
         // Shows the template with the selected server substituted, then breaks to the range check
         // below.
         GameScreen.showMessage(Util.replaceAll(CompositeKey.serverMessageTemplate, "", server));
         break;
      }
      default:
         break;
      }

      // ids from constants[58] upward pick an entry of the remote server list
      if(isGreaterOrEqual(id, constants[58]) && isLess(id, constants[58] + RemoteConfig.indexes.length)) {
         int index = RemoteConfig.indexes[id - constants[58]];
         GameScreen.board.hasAlternate = constants[1] != 0;
         GameMidlet.host = RemoteConfig.hosts[index];
         GameMidlet.port = RemoteConfig.ports[index];
         GameMidlet.gameAK = RemoteConfig.levels[index];
         SaveEntry.writeByte(StringCipher.decrypt(""), index);
         this.attemptLogin();
      }
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Public, so calling it again rebuilds the constant table and reloads the logo image.
    */
   public static void cinitclone() {
      initConstants();
      logo = GameScreen.loadImage(StringCipher.decrypt(""));
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Has no effect; nothing static is released here.
    */
   public static void clears() {
   }
}
