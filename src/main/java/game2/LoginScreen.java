/*
 * Runs the login and registration form. It has four text editors: two are shown when logging in
 * and all four when registering. It also manages soft-key items, a scrolling background, a bounce
 * counter and rotating tips, and it handles menu and dialog events. The constructor lays out the
 * editors from the screen size, show() and reset() prepare the scene and restore saved settings,
 * tick() animates and chooses soft keys each frame, and paint() draws either the form or the tip
 * lines. setMode() and updateItems() send key and touch input to the focused editor. Menu items
 * built here carry numeric event ids that come back through onEvent(int, Object), which checks
 * input, stores settings through SaveRecord, and ends in login() or sendCredentials() to reach the
 * server through Client.
 */
package game2;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class LoginScreen extends GameScreen2 implements EventSink {
    /**
     * Step size for the bounce counter in tick(); set to 2 by the constructor.
     */
    private int acceleration;
    private UiElement altScreen;
    private TextEditor confirmField;
    /**
     * Sign of the bounce motion, +1 or -1; tick() flips it at each end of the swing.
     */
    private int direction;
    private TextEditor emailField;
    private int fieldStartY;
    /**
     * Index of the selected row, kept in 0..3 by updateItems(): 0 is passwordField, 1 is
     * nameField, 2 is confirmField or the toggle item, 3 is emailField.
     */
    private int focusIndex;
    private UiElement infoScreen;
    public static Image logoImage;
    private int layoutWidth;
    private UiElement mainScreen;
    private UiElement menuScreen;
    private TextEditor nameField;
    private TextEditor passwordField;
    /**
     * Text taken from the request prompt (event 20041); kept so the send (200421) and cancel
     * (200422) events can use it after the prompt closes.
     */
    private String pendingUsername;
    private int posY;
    /**
     * True while confirmField and emailField take part in ticking, painting, key input and focus.
     */
    private boolean registerMode;
    private int scrollY;
    /**
     * Scroll position that tick() eases scrollY toward; set once in the constructor from the
     * screen height.
     */
    private int targetScrollY;
    /**
     * Stays -1 until login() sets it, so tick() does not rotate tips before a login attempt.
     */
    private int tipIndex;
    private String[] tipLines;
    /**
     * When true, login() saves the lowercased name and password strings; when false it saves empty
     * strings in their place. Toggled by event 2001 and by tapping the toggle area.
     */
    private boolean toggleState;
    private int velocity;
    /**
     * Set by login() once a login request has gone out; paint() then shows the action queue's
     * version text in the top-right corner.
     */
    public static boolean loggedIn;
    /**
     * Most recently built screen, returned by getInstance(); each constructor call replaces it.
     */
    private static LoginScreen instance;
    // Shared numeric table used throughout this screen
    private static int[] INT_TABLE;

    /**
     * Reads INT_TABLE, which the static initializer fills before any instance can exist. Example
     * for a 240x320 screen with halfHeight 160: targetScrollY is 80 and layoutWidth is clamped to
     * 155.
     */
    public LoginScreen() {
        // With the table values these start as toggleState false, tipIndex -1, acceleration 2,
        // velocity 0, posY -40 and direction 1.
        this.toggleState = INT_TABLE[1] != 0;
        this.registerMode = INT_TABLE[1] != 0;
        this.tipIndex = INT_TABLE[6];
        this.acceleration = INT_TABLE[2];
        this.velocity = INT_TABLE[1];
        this.posY = INT_TABLE[7];
        this.direction = INT_TABLE[3];
        this.pendingUsername = "";
        instance = this;
        this.registerMode = INT_TABLE[1] != 0;
        // Picks a scene from the clock in the range 0..8.
        Config.sceneIndex = (byte) (System.currentTimeMillis() % 9);
        // Scene 5 or scene 6 is replaced by scene 4, so neither is ever chosen at startup.
        if (!isNonZero(Config.sceneIndex - INT_TABLE[8])
                || (Config.sceneIndex - INT_TABLE[9] == 0)) {
            Config.sceneIndex = (byte) INT_TABLE[10];
        }
        World.setActive(INT_TABLE[3] != 0);
        World.backgroundX = INT_TABLE[11];
        // Screens taller than 200 px get a target of halfHeight-80, shorter ones halfHeight-65.
        if (GameScreen.screenHeight > INT_TABLE[12]) {
            this.targetScrollY = GameScreen.halfHeight - INT_TABLE[13];
        } else {
            this.targetScrollY = GameScreen.halfHeight - INT_TABLE[14];
        }
        // Starts at -50 so tick() slides the content toward targetScrollY.
        this.scrollY = INT_TABLE[0];
        // Width is screenWidth-30, clamped to 135..155; for example 176 gives 146 and 240 gives
        // 155.
        this.layoutWidth = GameScreen.screenWidth - INT_TABLE[15];
        if (this.layoutWidth < INT_TABLE[16]) {
            this.layoutWidth = INT_TABLE[16];
        }
        if (this.layoutWidth > INT_TABLE[17]) {
            this.layoutWidth = INT_TABLE[17];
        }
        // Screens 160 px tall or less ignore the centred position and place the first field at
        // y=20.
        this.fieldStartY = GameScreen.halfHeight - GameScreen2.maxSize - INT_TABLE[8];
        if (GameScreen.screenHeight <= INT_TABLE[18]) {
            this.fieldStartY = INT_TABLE[19];
        }
        this.passwordField = new TextEditor();
        this.passwordField.title = CellKey.passwordTitle;
        // Every editor starts at halfWidth-77, for example x=43 on a 240 px wide screen.
        this.passwordField.left = GameScreen.halfWidth - INT_TABLE[19] - INT_TABLE[20];
        this.passwordField.top = this.fieldStartY;
        this.passwordField.width = this.layoutWidth;
        this.passwordField.height = GameScreen2.maxSize + INT_TABLE[2];
        // Only passwordField starts focused, which matches focusIndex 0 set below.
        this.passwordField.focused = INT_TABLE[3] != 0;
        this.passwordField.inputMode = INT_TABLE[21];
        this.nameField = new TextEditor();
        this.nameField.title = CellKey.nameTitle;
        this.nameField.left = GameScreen.halfWidth - INT_TABLE[19] - INT_TABLE[20];
        // The compound assignment moves fieldStartY 35 px down for each later field. With a start
        // of 100 the fields sit at 100, 135, 170 and 205, and fieldStartY ends at the email
        // field's top.
        this.nameField.top = this.fieldStartY += INT_TABLE[22];
        this.nameField.width = this.layoutWidth;
        this.nameField.height = GameScreen2.maxSize + INT_TABLE[2];
        this.nameField.focused = INT_TABLE[1] != 0;
        this.nameField.inputMode = INT_TABLE[2];
        this.confirmField = new TextEditor();
        this.confirmField.title = CellKey.confirmTitle;
        this.confirmField.left = GameScreen.halfWidth - INT_TABLE[19] - INT_TABLE[20];
        this.confirmField.top = this.fieldStartY += INT_TABLE[22];
        this.confirmField.width = this.layoutWidth;
        this.confirmField.height = GameScreen2.maxSize + INT_TABLE[2];
        this.confirmField.focused = INT_TABLE[1] != 0;
        this.confirmField.inputMode = INT_TABLE[2];
        this.emailField = new TextEditor();
        this.emailField.title = StringDecryptor.decode("");
        this.emailField.left = GameScreen.halfWidth - INT_TABLE[19] - INT_TABLE[20];
        this.emailField.top = this.fieldStartY += INT_TABLE[22];
        this.emailField.width = this.layoutWidth;
        this.emailField.height = GameScreen2.maxSize + INT_TABLE[2];
        this.emailField.focused = INT_TABLE[1] != 0;
        this.emailField.inputMode = INT_TABLE[21];
        // This overrides the false value set at the top of the constructor.
        this.toggleState = INT_TABLE[3] != 0;
        // If a server address is known, it and the port prefill the first two editors, unless the
        // address starts with the decoded prefix, in which case both are cleared.
        if (ServerMenu.serverAddress != null) {
            if (isNonZero(ServerMenu.serverAddress.startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                this.passwordField.setText("");
                this.nameField.setText("");
            } else {
                this.passwordField.setText(ServerMenu.serverAddress);
                this.nameField.setText(ServerMenu.serverPort);
            }
        }
        this.focusIndex = INT_TABLE[1];
        // These items send event ids 2000, 2001 and 2002 to onEvent when pressed.
        this.mainScreen = new UiElement(CellKey.okText, this, INT_TABLE[23], null);
        this.infoScreen = new UiElement(CellKey.toggleOffText, this, INT_TABLE[24], null);
        this.altScreen = new UiElement(CellKey.okText, this, INT_TABLE[25], null);
        // registerMode is still false here, so this branch is taken and the left item sends event
        // 2005.
        if (isZero(this.registerMode ? 1 : 0)) {
            this.menuScreen = new UiElement(StringDecryptor.decode(""), this, INT_TABLE[4], null);
            this.leftItem = this.menuScreen;
        } else {
            this.menuScreen = new UiElement(StringDecryptor.decode(""), this, INT_TABLE[5], null);
            this.leftItem = this.menuScreen;
        }
        // Touch screens at least 320 px wide get the confirm item on the right key. Otherwise it
        // goes on the up key, and the right key drives the password editor's input.
        if (isNonZero(GameScreen.touchSupported ? 1 : 0)
                && GameScreen.screenWidth >= INT_TABLE[26]) {
            this.upItem = null;
            this.rightItem = this.mainScreen;
        } else {
            this.upItem = this.mainScreen;
            this.rightItem = this.passwordField.inputHandler;
        }
    }

    /**
     * Registration request. It connects the shared Client and sends packet type 118 with three UTF
     * strings in order: the argument (the first editor's text), nameField and emailField. Any
     * exception while writing or sending is printed and dropped, so the wait messages shown above
     * stay on screen.
     */
    private void sendCredentials(String password) {
        GameMidlet.host = RemoteConfig.values[INT_TABLE[1]];
        GameScreen.showInfo(CellKey.waitText);
        GameScreen.flushInfo();
        GameScreen.showInfo(CellKey.registerWaitText);
        Client.getInstance().connect();
        Client client = Client.getInstance();
        String email = this.emailField.text;
        String name = this.nameField.text;
        try {
            Packet packet = new Packet((byte) INT_TABLE[27]);
            packet.output.writeUTF(password);
            packet.output.writeUTF(name);
            packet.output.writeUTF(email);
            client.connection.send(packet);
            packet.cleanup();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void hide() {
        super.hide();
    }

    public final void onEvent() {
    }

    public final void onEvent(Packet packet) {
    }

    public final void onEvent(String s, String s1) {
    }

    /**
     * Like show() but puts the form into register mode, skips the saved-setting restore, and sets
     * the left item to event 20051, which opens World.
     */
    public final void reset() {
        this.registerMode = INT_TABLE[3] != 0;
        this.scrollY = INT_TABLE[0];
        World.viewHeight = GameScreen.screenHeight;
        // Level 2 forces layout 0; any other level reuses the scene picked in the constructor.
        if (GameScreen.levelId == INT_TABLE[2]) {
            GameScreen.setLayout(INT_TABLE[1]);
        } else {
            GameScreen.setLayout(Config.sceneIndex);
        }
        super.show();
        // Drops World's cached data and, when a list screen exists, replaces it with a fresh one
        // before the form appears.
        if (isNotNull(World.cachedData)) {
            World.cachedData = null;
        }
        if (isNotNull(GameScreen.scrollState)) {
            GameScreen.scrollState = new ListScreen();
        }
        GameScreen.shakeEnabled = INT_TABLE[1] != 0;
        this.menuScreen = new UiElement(StringDecryptor.decode(""), this, INT_TABLE[5], null);
        this.leftItem = this.menuScreen;
    }

    public static LoginScreen getInstance() {
        return instance;
    }

    /**
     * Entry point for login mode. It makes sure a random string is stored under the first key and
     * resets scrolling and register mode. It then restores two settings stored as bytes, 1 meaning
     * on and 2 meaning off, and puts the left item back to event 2005.
     */
    public final void show() {
        if (isNull(SaveRecord.loadString(StringDecryptor.decode("")))) {
            SaveRecord.saveString(StringDecryptor.decode(""), ServerMenu.buildRandomString());
        }
        this.scrollY = INT_TABLE[0];
        this.registerMode = INT_TABLE[1] != 0;
        World.viewHeight = GameScreen.screenHeight;
        if (GameScreen.levelId == INT_TABLE[2]) {
            GameScreen.setLayout(INT_TABLE[1]);
        } else {
            GameScreen.setLayout(Config.sceneIndex);
        }
        super.show();
        if (isNotNull(World.cachedData)) {
            World.cachedData = null;
        }
        if (isNotNull(GameScreen.scrollState)) {
            GameScreen.scrollState = new ListScreen();
        }
        GameScreen.shakeEnabled = INT_TABLE[1] != 0;
        // Effects setting: 0 or below is treated as missing, stored as 1 and turned on; 1 turns it
        // on and 2 turns it off.
        int enabled = SaveRecord.loadByte(StringDecryptor.decode(""));
        if (isNonPositive(enabled)) {
            SaveRecord.saveByte(StringDecryptor.decode(""), INT_TABLE[3]);
            World.effectsEnabled = INT_TABLE[3] != 0;
        } else if (isEqual(enabled, INT_TABLE[3])) {
            World.effectsEnabled = INT_TABLE[3] != 0;
        } else if (isEqual(enabled, INT_TABLE[2])) {
            World.effectsEnabled = INT_TABLE[1] != 0;
        }
        // Here only a negative byte counts as missing, so a stored 0 leaves Options.enabled as it
        // was.
        enabled = SaveRecord.loadByte(StringDecryptor.decode(""));
        if (isNegative(enabled)) {
            SaveRecord.saveByte(StringDecryptor.decode(""), INT_TABLE[3]);
            Options.enabled = INT_TABLE[3] != 0;
        } else if (isEqual(enabled, INT_TABLE[3])) {
            Options.enabled = INT_TABLE[3] != 0;
        } else if (isEqual(enabled, INT_TABLE[2])) {
            Options.enabled = INT_TABLE[1] != 0;
        }
        this.menuScreen = new UiElement(StringDecryptor.decode(""), this, INT_TABLE[4], null);
        this.leftItem = this.menuScreen;
    }

    /**
     * Called once per frame: moves the background, ticks the visible editors, eases the scroll,
     * chooses the up and right soft keys, steps the bounce counter and rotates tips.
     */
    public final void tick() {
        // Background moves one pixel per tick and wraps back to 100 once it passes
        // screenWidth*3+100, which is 820 on a 240 px screen.
        World.backgroundX += INT_TABLE[3];
        if (World.backgroundX > GameScreen.screenWidth * INT_TABLE[21] + INT_TABLE[11]) {
            World.backgroundX = INT_TABLE[11];
        }
        this.passwordField.tick();
        this.nameField.tick();
        if (isNonZero(this.registerMode ? 1 : 0)) {
            this.confirmField.tick();
            this.emailField.tick();
        }
        // Moves half the remaining distance each tick; the subtraction binds before the shift.
        // From -50 toward 80 the values go 15, 47, 63, 71, 75, 77, 78, 79 and then stay at 79,
        // because 1>>1 is 0.
        if (this.targetScrollY != this.scrollY) {
            this.scrollY += this.targetScrollY - this.scrollY >> INT_TABLE[3];
        }
        // Touch devices hide the up item and put the confirm action on the right key. Key devices
        // use the up key, which shows the toggle item with its on or off text when row 2 is
        // selected in login mode.
        if (isNonZero(GameScreen.touchSupported ? 1 : 0)) {
            this.upItem = null;
            if (isNonZero(this.registerMode ? 1 : 0)) {
                this.rightItem = this.altScreen;
            } else {
                this.rightItem = this.mainScreen;
            }
        } else if (isNonZero(this.registerMode ? 1 : 0)) {
            this.upItem = this.altScreen;
        } else if (this.focusIndex == INT_TABLE[2]) {
            this.upItem = this.infoScreen;
            if (isNonZero(this.toggleState ? 1 : 0)) {
                this.upItem.text = CellKey.toggleOnText;
            } else {
                this.upItem.text = CellKey.toggleOffText;
            }
        } else {
            this.upItem = this.mainScreen;
        }
        // Bounce animation: reverses direction at the top and bottom of the swing
        if (isNonNegative(this.velocity)) {
            // Trace from the start values: posY goes -40, -38, -34, -28, -20, -10, 2. Crossing
            // above zero flips direction and takes 4 off velocity, so each swing is shorter, and
            // once velocity falls below zero this block stops running.
            this.posY += this.direction * this.velocity;
            this.velocity += this.direction * this.acceleration;
            if (isNonPositive(this.velocity)) {
                this.direction = -this.direction;
            }
            if (isPositive(this.posY)) {
                this.direction = -this.direction;
                this.velocity -= INT_TABLE[2] * this.acceleration;
            }
        }
        // Every 100 frames, after login() has set tipIndex, advances to the next tip, wraps to 0
        // at the end of the list, and re-wraps its text to screenWidth-40.
        if (isNonNegative(this.tipIndex) && isZero(GameScreen.frameCounter % INT_TABLE[11])) {
            this.tipIndex += INT_TABLE[3];
            if (isAtLeast(this.tipIndex, CellKey.tips.length)) {
                this.tipIndex = INT_TABLE[1];
            }
            this.tipLines = BitmapFont.fontItalic.splitText(
                    CellKey.tips[this.tipIndex], GameScreen.screenWidth - INT_TABLE[28]);
        }
    }

    /**
     * Clears to colour 0, draws the scene, then draws either the form (no dialog open) or the
     * current tip lines (a dialog is open), and finally the corner label.
     */
    public final void paint(ScaledGraphics paintGraphics) {
        paintGraphics.setColor(INT_TABLE[1]);
        paintGraphics.fillRect(INT_TABLE[1], INT_TABLE[1], GameScreen.screenWidth,
                GameScreen.screenHeight);
        GameScreen.drawScene(paintGraphics);
        // Reference line for the logo: 45 px above the first field, or 40 px above on screens 220
        // px tall or less.
        int top = this.passwordField.top - INT_TABLE[29];
        if (GameScreen.screenHeight <= INT_TABLE[30]) {
            top += 5;
        }
        if (isNull(GameScreen.currentScreen)) {
            if (isNonZero(this.registerMode ? 1 : 0)) {
                // Background panel 170 px wide, centred (halfWidth-85), starting 15 px above the
                // first field; it is 150 px tall with four fields and 90 px tall with two.
                WidgetPainter.drawBorderedPanel(GameScreen.halfWidth - INT_TABLE[31],
                        this.passwordField.top - INT_TABLE[32], INT_TABLE[33],
                        INT_TABLE[34], paintGraphics);
            } else {
                WidgetPainter.drawBorderedPanel(GameScreen.halfWidth - INT_TABLE[31],
                        this.passwordField.top - INT_TABLE[32], INT_TABLE[33],
                        INT_TABLE[35], paintGraphics);
            }
            // The logo is skipped on screens 160 px tall or less. Anchor 3 in MIDP is horizontal
            // centre plus vertical centre.
            if (GameScreen.screenHeight > INT_TABLE[18] && isNotNull(logoImage)) {
                paintGraphics.drawImage(logoImage, GameScreen.halfWidth, top - INT_TABLE[2],
                        INT_TABLE[21]);
            }
            this.passwordField.paint(paintGraphics);
            this.nameField.paint(paintGraphics);
            if (isNonZero(this.registerMode ? 1 : 0)) {
                this.confirmField.paint(paintGraphics);
                this.emailField.paint(paintGraphics);
            }
            // Restores a full-screen clip after the editors paint, so the labels below are not cut
            // off.
            paintGraphics.setClip(INT_TABLE[1], INT_TABLE[1], GameScreen.screenWidth,
                    GameScreen.screenHeight);
            // On screens wider than 200 px, each empty editor shows its title inside the box, 5 px
            // in and 7 px down, in the label font when unfocused and the button font when focused.
            if (GameScreen.screenWidth > INT_TABLE[12]) {
                if (isNonZero(this.passwordField.text.equals("") ? 1 : 0)) {
                    if (isZero(this.passwordField.focused ? 1 : 0)) {
                        BitmapFont.fontLabel.drawText(paintGraphics, CellKey.passwordTitle,
                                this.passwordField.left + INT_TABLE[8],
                                this.passwordField.top + INT_TABLE[36], INT_TABLE[1]);
                    } else {
                        BitmapFont.fontButton.drawText(paintGraphics, CellKey.passwordTitle,
                                this.passwordField.left + INT_TABLE[8],
                                this.passwordField.top + INT_TABLE[36], INT_TABLE[1]);
                    }
                }
                if (isNonZero(this.nameField.text.equals("") ? 1 : 0)) {
                    if (isZero(this.nameField.focused ? 1 : 0)) {
                        BitmapFont.fontLabel.drawText(paintGraphics, CellKey.nameTitle,
                                this.nameField.left + INT_TABLE[8],
                                this.nameField.top + INT_TABLE[36], INT_TABLE[1]);
                    } else {
                        BitmapFont.fontButton.drawText(paintGraphics, CellKey.nameTitle,
                                this.nameField.left + INT_TABLE[8],
                                this.nameField.top + INT_TABLE[36], INT_TABLE[1]);
                    }
                }
                if (isNonZero(this.registerMode ? 1 : 0)) {
                    if (isNonZero(this.confirmField.text.equals("") ? 1 : 0)) {
                        if (isZero(this.confirmField.focused ? 1 : 0)) {
                            // The confirm placeholder is drawn as two strings, the second starting
                            // 50 px after the first.
                            BitmapFont.fontLabel.drawText(paintGraphics, CellKey.confirmPrefix,
                                    this.confirmField.left + INT_TABLE[8],
                                    this.confirmField.top + INT_TABLE[36], INT_TABLE[1]);
                            BitmapFont.fontLabel.drawText(paintGraphics, CellKey.nameTitle,
                                    this.confirmField.left + INT_TABLE[37],
                                    this.confirmField.top + INT_TABLE[36], INT_TABLE[1]);
                        } else {
                            BitmapFont.fontButton.drawText(paintGraphics, CellKey.confirmPrefix,
                                    this.confirmField.left + INT_TABLE[8],
                                    this.confirmField.top + INT_TABLE[36], INT_TABLE[1]);
                            BitmapFont.fontButton.drawText(paintGraphics, CellKey.nameTitle,
                                    this.confirmField.left + INT_TABLE[37],
                                    this.confirmField.top + INT_TABLE[36], INT_TABLE[1]);
                        }
                    }
                    if (isNonZero(this.emailField.text.equals("") ? 1 : 0)) {
                        if (isZero(this.emailField.focused ? 1 : 0)) {
                            BitmapFont.fontLabel.drawText(paintGraphics, StringDecryptor.decode(""),
                                    this.emailField.left + INT_TABLE[8],
                                    this.emailField.top + INT_TABLE[8], INT_TABLE[1]);
                        } else {
                            BitmapFont.fontButton.drawText(paintGraphics, StringDecryptor.decode(""),
                                    this.emailField.left + INT_TABLE[8],
                                    this.emailField.top + INT_TABLE[8], INT_TABLE[1]);
                        }
                    }
                }
            } else {
                // Narrow screens draw short titles 35 px to the left of each field. In register
                // mode the confirm and email titles are drawn whether or not those fields are
                // empty.
                if (isNonZero(this.passwordField.text.equals("") ? 1 : 0)) {
                    BitmapFont.fontLabel.drawText(paintGraphics, CellKey.passwordShortTitle,
                            this.passwordField.left - INT_TABLE[22],
                            this.passwordField.top + INT_TABLE[36], INT_TABLE[1]);
                }
                if (isNonZero(this.nameField.text.equals("") ? 1 : 0)) {
                    BitmapFont.fontLabel.drawText(paintGraphics, CellKey.nameShortTitle,
                            this.nameField.left - INT_TABLE[22],
                            this.nameField.top + INT_TABLE[36], INT_TABLE[1]);
                }
                if (isNonZero(this.registerMode ? 1 : 0)) {
                    BitmapFont.fontLabel.drawText(paintGraphics, CellKey.confirmShortTitle,
                            this.confirmField.left - INT_TABLE[22],
                            this.confirmField.top - INT_TABLE[3], INT_TABLE[1]);
                    BitmapFont.fontLabel.drawText(paintGraphics, CellKey.nameShortTitle,
                            this.confirmField.left - INT_TABLE[22],
                            this.confirmField.top + INT_TABLE[38], INT_TABLE[1]);
                    BitmapFont.fontLabel.drawText(paintGraphics, StringDecryptor.decode(""),
                            this.emailField.left - INT_TABLE[22],
                            this.emailField.top + INT_TABLE[8], INT_TABLE[1]);
                }
            }
        } else if (isNotNull(this.tipLines)) {
            // Tip lines are centred horizontally and stacked 10 px apart from 15 px above the
            // first field.
            for (int i = INT_TABLE[1]; isLess(i, this.tipLines.length); i++) {
                BitmapFont.fontItalic.drawOutlinedText(paintGraphics, this.tipLines[i], GameScreen.screenWidth / INT_TABLE[2],
                        this.passwordField.top - INT_TABLE[32] + i * INT_TABLE[39],
                        INT_TABLE[2], BitmapFont.fontButton);
            }
        }
        // The corner label starts as the decoded default and becomes the version text after login;
        // it is drawn 5 px in from the top-right.
        String buttonLabel = StringDecryptor.decode("");
        if (isNonZero(loggedIn ? 1 : 0)) {
            buttonLabel = ActionQueue.getInstance().versionText;
        }
        BitmapFont.fontButton.drawText(paintGraphics, buttonLabel, GameScreen.screenWidth
                - INT_TABLE[8], INT_TABLE[8], INT_TABLE[3]);
        super.paint(paintGraphics);
    }

    /**
     * Sends a key code to the first focused editor in the order password, name, confirm, email.
     * Confirm and email count only in register mode. The base class then also gets the code.
     */
    public final void setMode(int cursorId) {
        if (isNonZero(this.passwordField.focused ? 1 : 0)) {
            this.passwordField.handleKey(cursorId);
        } else if (isNonZero(this.nameField.focused ? 1 : 0)) {
            this.nameField.handleKey(cursorId);
        } else if (isNonZero(this.registerMode ? 1 : 0) && isNonZero(this.confirmField.focused ? 1 : 0)) {
            this.confirmField.handleKey(cursorId);
        } else if (isNonZero(this.registerMode ? 1 : 0) && isNonZero(this.emailField.focused ? 1 : 0)) {
            this.emailField.handleKey(cursorId);
        }
        super.setMode(cursorId);
    }

    /**
     * Handles key navigation through rows 0..3 and touch hits on the editors, then lets the base
     * class process its items and clears all keys.
     */
    public final void updateItems() {
        // Up (key index 2) steps back and wraps from 0 to 3; down (key index 8) steps forward and
        // wraps from 3 to 0.
        if (isNonZero(GameScreen.keyPressed[INT_TABLE[2]] ? 1 : 0)) {
            this.focusIndex -= INT_TABLE[3];
            if (isNegative(this.focusIndex)) {
                this.focusIndex = INT_TABLE[21];
            }
        } else if (isNonZero(GameScreen.keyPressed[INT_TABLE[40]] ? 1 : 0)) {
            this.focusIndex += INT_TABLE[3];
            if (isGreater(this.focusIndex, INT_TABLE[21])) {
                this.focusIndex = INT_TABLE[1];
            }
        }
        // The new focus is applied only when one of the two keys was pressed; keys are cleared
        // first so one press moves one row.
        if (!isZero(GameScreen.keyPressed[INT_TABLE[2]] ? 1 : 0)
                || isNonZero(GameScreen.keyPressed[INT_TABLE[40]] ? 1 : 0)) {
            GameScreen.clearKeys();
            if (isEqual(this.focusIndex, INT_TABLE[3])) {
                this.passwordField.focused = INT_TABLE[1] != 0;
                this.nameField.focused = INT_TABLE[3] != 0;
                this.confirmField.focused = INT_TABLE[1] != 0;
                this.emailField.focused = INT_TABLE[1] != 0;
                this.rightItem = this.nameField.inputHandler;
            } else if (isZero(this.focusIndex)) {
                this.passwordField.focused = INT_TABLE[3] != 0;
                this.nameField.focused = INT_TABLE[1] != 0;
                this.confirmField.focused = INT_TABLE[1] != 0;
                this.emailField.focused = INT_TABLE[1] != 0;
                this.rightItem = this.passwordField.inputHandler;
            } else {
                // Rows 2 and 3 take focus from the first two editors. In login mode no editor ends
                // up focused here, and tick() shows the toggle item for row 2 instead.
                this.passwordField.focused = INT_TABLE[1] != 0;
                this.nameField.focused = INT_TABLE[1] != 0;
                if (isNonZero(this.registerMode ? 1 : 0)) {
                    if (isEqual(this.focusIndex, INT_TABLE[2])) {
                        this.confirmField.focused = INT_TABLE[3] != 0;
                        this.emailField.focused = INT_TABLE[1] != 0;
                        this.rightItem = this.confirmField.inputHandler;
                    } else if (isEqual(this.focusIndex, INT_TABLE[21])) {
                        this.emailField.focused = INT_TABLE[3] != 0;
                        this.confirmField.focused = INT_TABLE[1] != 0;
                        this.rightItem = this.emailField.inputHandler;
                    }
                }
            }
        }
        // On a touch, the first editor whose rectangle matches wins, and only focusIndex is
        // changed in this block.
        if (isNonZero(GameScreen.transitionDone ? 1 : 0)) {
            if (isNonZero(GameScreen.isRectVisible(this.passwordField.left, this.passwordField.top,
                    this.passwordField.width, this.passwordField.height) ? 1 : 0)) {
                this.focusIndex = INT_TABLE[1];
            } else if (isNonZero(GameScreen.isRectVisible(this.nameField.left,
                    this.nameField.top, this.nameField.width, this.nameField.height) ? 1 : 0)) {
                this.focusIndex = INT_TABLE[3];
            } else {
                if (isNonZero(this.registerMode ? 1 : 0)) {
                    if (isNonZero(GameScreen.isRectVisible(this.confirmField.left,
                            this.confirmField.top, this.confirmField.width, this.confirmField.height) ? 1 : 0)) {
                        this.focusIndex = INT_TABLE[2];
                    } else if (isNonZero(GameScreen.isRectVisible(this.emailField.left,
                            this.emailField.top, this.emailField.width, this.emailField.height) ? 1 : 0)) {
                        this.focusIndex = INT_TABLE[21];
                    }
                } else if (isNonZero(GameScreen.isRectVisible(this.passwordField.left
                        - INT_TABLE[19], GameScreen.halfHeight + INT_TABLE[28],
                        INT_TABLE[13], INT_TABLE[19]) ? 1 : 0)) {
                    // In login mode an 80x20 area just below the screen centre flips toggleState;
                    // the bit test only turns 0 or 1 into a boolean.
                    int showpassword;
                    if (isZero(this.toggleState ? 1 : 0)) {
                        showpassword = INT_TABLE[3];
                    } else {
                        showpassword = INT_TABLE[1];
                    }
                    this.toggleState = (showpassword & 1) != 0;
                }
                // Any touch that misses the first two editors ends with row 2 selected, in both
                // modes.
                this.focusIndex = INT_TABLE[2];
            }
        }
        super.updateItems();
        GameScreen.clearKeys();
    }

    /**
     * Dispatches ids carried by the items this screen builds. Ids not matched by a case, plus
     * 200422, which uses break rather than return, go on to the server-selection range check at
     * the end.
     */
    public final void onEvent(int eventId, Object eventData) {
        switch (eventId) {
            // Switches to register mode with the first editor focused; the left item becomes Back
            // (10021).
            case 1002: {
                this.registerMode = INT_TABLE[3] != 0;
                this.confirmField.focused = INT_TABLE[1] != 0;
                this.emailField.focused = INT_TABLE[1] != 0;
                this.nameField.focused = INT_TABLE[1] != 0;
                this.passwordField.focused = INT_TABLE[3] != 0;
                this.rightItem = this.passwordField.inputHandler;
                this.leftItem = new UiElement(CellKey.backText, this, INT_TABLE[41], null);
                return;
            }
            // A missing connection handler for the platform request is ignored without any
            // message.
            case 1003: {
                try {
                    GameMidlet.instance.platformRequest(StringDecryptor.decode(""));
                } catch (ConnectionNotFoundException ex2) {}
                return;
            }
            // Builds the options list. Key devices get a disable item (10041) if the stored byte
            // is 1, otherwise an enable item (10042). All devices get Exit (1006). Clear data
            // (1009) is added only while this screen is the active scene.
            case 1004: {
                final SyncVector list = new SyncVector();
                final int enabled = SaveRecord.loadByte(StringDecryptor.decode(""));
                if (isZero(GameScreen.touchSupported ? 1 : 0)) {
                    if (isEqual(enabled, INT_TABLE[3])) {
                        list.addElement(new UiElement(CellKey.disableText, this, INT_TABLE[42], null));
                    } else {
                        list.addElement(new UiElement(CellKey.enableText, this, INT_TABLE[43], null));
                    }
                }
                list.addElement(new UiElement(CellKey.exitText, this, INT_TABLE[44], null));
                if (isSameRef(GameScreen.activeScene, this)) {
                    list.addElement(new UiElement(CellKey.clearDataText, this, INT_TABLE[45], null));
                }
                GameScreen.scrollState.setItems(list);
                return;
            }
            // Yes and no buttons send 3000 and 3001, which call setSoundEnabled with false and
            // true.
            case 1005: {
                GameScreen.openDialog(
                        CellKey.soundQuestion,
                        new UiElement(StringDecryptor.decode(""), this, INT_TABLE[46], null),
                        new UiElement(StringDecryptor.decode(""), this, INT_TABLE[47], null));
                return;
            }
            // Yes sends 10061, which quits; Cancel sends 8882 to the GameScreen instance instead
            // of this screen.
            case 1006: {
                GameScreen.openDialog(CellKey.exitQuestion, new UiElement(CellKey.yesText, this, INT_TABLE[48], null),
                        new UiElement(CellKey.cancelText, GameScreen.getInstance(), INT_TABLE[49], null));
                return;
            }
            // Inverts Options.enabled and stores 1 for on, 2 for off, the same coding show() reads
            // back.
            case 1007: {
                Options.enabled = ((isZero(Options.enabled ? 1 : 0) ? INT_TABLE[3]
                        : INT_TABLE[1]) & 0x1) != 0;
                if (isNonZero(Options.enabled ? 1 : 0)) {
                    SaveRecord.saveByte(StringDecryptor.decode(""), INT_TABLE[3]);
                } else {
                    SaveRecord.saveByte(StringDecryptor.decode(""), INT_TABLE[2]);
                    System.out.println(StringDecryptor.decode(""));
                }
                return;
            }
            case 1009: {
                SaveRecord.deleteAll();
                return;
            }
            // Takes the prompt text. An empty name shows an error; otherwise a confirm dialog
            // sends 200421 or 200422.
            case 20041: {
                this.pendingUsername = GameScreen.gameState.textBox.text.toString();
                GameScreen.resetMenuState();
                if (isNonZero(this.pendingUsername.equals("") ? 1 : 0)) {
                    GameScreen.showMessage(CellKey.emptyNameMessage);
                    return;
                }
                GameScreen.openDialog(
                        CellKey.sendQuestion,
                        new UiElement(CellKey.sendText, this, INT_TABLE[55], null),
                        new UiElement(CellKey.cancelText, this, INT_TABLE[56], null));
                return;
            }
            // Registration checks, stopping at the first failure: first editor empty, any
            // character rejected by TextEditor.isInputChar, name empty, confirm empty, first
            // editor shorter than 5 characters (a 4-letter entry fails), name not equal to
            // confirm.
            case 2002: {
                if (isNonZero(this.passwordField.text.equals("") ? 1 : 0)) {
                    GameScreen.showMessage(CellKey.emptyNameMessage);
                    return;
                }
                final char[] chars = this.passwordField.text.toCharArray();
                for (int i = INT_TABLE[1]; isLess(i, chars.length); ++i) {
                    if (isZero(TextEditor.isInputChar(chars[i]) ? 1 : 0)) {
                        GameScreen.showMessage(CellKey.invalidCharMessage);
                        return;
                    }
                }
                if (isNonZero(this.nameField.text.equals("") ? 1 : 0)) {
                    GameScreen.showMessage(CellKey.emptyPasswordMessage);
                    return;
                }
                if (isNonZero(this.confirmField.text.equals("") ? 1 : 0)) {
                    GameScreen.showMessage(CellKey.emptyConfirmMessage);
                    return;
                }
                if (isLess(this.passwordField.text.length(), INT_TABLE[8])) {
                    GameScreen.showMessage(CellKey.nameTooShortMessage);
                    return;
                }
                if (isZero(this.nameField.text.equals(this.confirmField.text) ? 1 : 0)) {
                    GameScreen.showMessage(CellKey.mismatchMessage);
                    return;
                }
                // With an email, a yes/cancel menu quotes the first editor's text and yes sends
                // 4000. Without one, a dialog's OK sends 4001. Both ids end in sendCredentials.
                if (isZero(this.emailField.text.equals("") ? 1 : 0)) {
                    GameScreen.menuManager.setup(
                            CellKey.confirmParts[INT_TABLE[1]] + " " + this.passwordField.text + ""
                                    + CellKey.confirmParts[INT_TABLE[3]],
                            new UiElement(CellKey.yesText, this, INT_TABLE[50], null), null,
                            new UiElement(CellKey.cancelText, GameScreen.instance, INT_TABLE[49], null));
                    GameScreen.currentScreen = GameScreen.menuManager;
                } else {
                    GameScreen.openDialog(
                            StringDecryptor.decode(""),
                            new UiElement(StringDecryptor.decode(""), this, INT_TABLE[51], null),
                            new UiElement(CellKey.cancelText, GameScreen.instance, INT_TABLE[49], null));
                }
                return;
            }
            case 20051: {
                World.getInstance().show();
                return;
            }
            case 20052: {
                GameMidlet.openUrl(StringDecryptor.decode(""));
                return;
            }
            // Both fixed-server events use values[0] on port 14444 and store entry 6 of their own
            // array before logging in.
            case 200041: {
                GameScreen.scrollState.ready = INT_TABLE[1] != 0;
                GameMidlet.host = RemoteConfig.values[INT_TABLE[1]];
                GameMidlet.port = INT_TABLE[57];
                SaveRecord.saveString(StringDecryptor.decode(""), GameMidlet.gameAD[INT_TABLE[9]]);
                this.login();
                return;
            }
            case 200042: {
                GameScreen.scrollState.ready = INT_TABLE[1] != 0;
                GameMidlet.host = RemoteConfig.values[INT_TABLE[1]];
                GameMidlet.port = INT_TABLE[57];
                SaveRecord.saveString(StringDecryptor.decode(""), GameMidlet.gameAA[INT_TABLE[9]]);
                this.login();
                return;
            }
            // Sends the stored request name through Client after showing the wait messages.
            case 200421: {
                GameScreen.resetMenuState();
                final String s = this.pendingUsername;
                GameMidlet.host = RemoteConfig.values[INT_TABLE[1]];
                GameScreen.showInfo(CellKey.waitText);
                GameScreen.flushInfo();
                GameScreen.showInfo(CellKey.requestWaitText);
                Client.getInstance().sendRequest(s);
                return;
            }
            // Fills the format with the stored name and shows the result.
            case 200422: {
                GameScreen.showMessage(StringUtil.replace(CellKey.requestSentFormat, "", this.pendingUsername));
                break;
            }
            // Back to login mode: clears register mode, refocuses the first editor and restores
            // the saved left menu item.
            case 10021: {
                this.registerMode = INT_TABLE[1] != 0;
                this.confirmField.focused = INT_TABLE[1] != 0;
                this.nameField.focused = INT_TABLE[1] != 0;
                this.passwordField.focused = INT_TABLE[3] != 0;
                this.rightItem = this.passwordField.inputHandler;
                this.leftItem = this.menuScreen;
                return;
            }
            // Stores 0 (10041) or 1 (10042), the value the options menu compares against 1, and
            // then shows the restart notice.
            case 10041: {
                SaveRecord.saveByte(StringDecryptor.decode(""), INT_TABLE[1]);
                GameScreen.showMessageAt(CellKey.restartMessage, INT_TABLE[54]);
                return;
            }
            case 10042: {
                SaveRecord.saveByte(StringDecryptor.decode(""), INT_TABLE[3]);
                GameScreen.showMessageAt(CellKey.restartMessage, INT_TABLE[54]);
                return;
            }
            // Stores 1 (on) or 2 (off) and applies it at once, using the same coding show() reads.
            case 10051: {
                SaveRecord.saveByte(StringDecryptor.decode(""), INT_TABLE[3]);
                World.effectsEnabled = INT_TABLE[3] != 0;
                return;
            }
            case 10052: {
                SaveRecord.saveByte(StringDecryptor.decode(""), INT_TABLE[2]);
                World.effectsEnabled = INT_TABLE[1] != 0;
                return;
            }
            // Stores -1 before quitting the MIDlet.
            case 10061: {
                GameScreen.resetMenuState();
                SaveRecord.saveByte(StringDecryptor.decode(""), INT_TABLE[6]);
                GameMidlet.instance.notifyDestroyed();
                return;
            }
            case 3000: {
                setSoundEnabled(INT_TABLE[1] != 0);
                GameScreen.resetMenuState();
                return;
            }
            case 3001: {
                setSoundEnabled(INT_TABLE[3] != 0);
                GameScreen.resetMenuState();
                return;
            }
            case 4000: {
                sendCredentials(this.passwordField.text);
                return;
            }
            case 4001: {
                sendCredentials(this.passwordField.text);
                return;
            }
            // Keeps the first two editors' text as the pending server address and port only when
            // both are non-empty, then opens the sound manager screen.
            case 2000: {
                if (isZero(this.passwordField.text.equals("") ? 1 : 0)
                        && isZero(this.nameField.text.equals("") ? 1 : 0)) {
                    ServerMenu.pendingAddress = this.passwordField.text;
                    ServerMenu.pendingPort = this.nameField.text;
                }
                GameScreen.soundManager.show();
                return;
            }
            case 2001: {
                if (isNonZero(this.toggleState ? 1 : 0)) {
                    this.toggleState = INT_TABLE[1] != 0;
                } else {
                    this.toggleState = INT_TABLE[3] != 0;
                }
                return;
            }
            case 2003: {
                GameMidlet.openUrl(StringDecryptor.decode(""));
                return;
            }
            // Opens the text prompt whose OK button sends 20041.
            case 2004: {
                GameScreen.gameState.open(CellKey.requestPrompt, new UiElement(CellKey.okText, this,
                        INT_TABLE[52], null), INT_TABLE[1]);
                return;
            }
            case 2005: {
                GameScreen.openDialog(StringDecryptor.decode(""), new UiElement(CellKey.okText, this,
                        INT_TABLE[53], null), new UiElement(CellKey.cancelText, GameScreen.instance,
                        INT_TABLE[49], null));
                return;
            }
            default:
                break;
        }
        // Event ids from INT_TABLE[58] upward pick a server entry from RemoteConfig
        if (isAtLeast(eventId, INT_TABLE[58]) && isLess(eventId, INT_TABLE[58] + RemoteConfig.order.length)) {
            // Each id from 20000 up to 20000+order.length-1 maps through RemoteConfig.order; for
            // example 20002 uses order[2] as the index for host, port and flag, and that index is
            // saved. Ids that a case above already returned on never get here.
            final int index = RemoteConfig.order[eventId - INT_TABLE[58]];
            GameScreen.scrollState.ready = INT_TABLE[1] != 0;
            GameMidlet.host = RemoteConfig.values[index];
            GameMidlet.port = RemoteConfig.counts[index];
            GameMidlet.gameAK = RemoteConfig.flags[index];
            SaveRecord.saveByte(StringDecryptor.decode(""), index);
            this.login();
        }
    }

    /**
     * Starts the tip display and sends a login when the first editor holds text. If the second
     * editor is empty, focus moves there instead, and an empty first editor sends nothing.
     */
    private void login() {
        // Picks a starting tip from the frame counter; tipIndex is now 0 or more, so tick() starts
        // rotating tips.
        this.tipIndex = GameScreen.frameCounter % CellKey.tips.length;
        this.tipLines = BitmapFont.fontItalic.splitText(CellKey.tips[this.tipIndex], GameScreen.screenWidth - INT_TABLE[28]);
        // Both values are lowercased and trimmed before the checks and before they are sent or
        // saved.
        final String s = this.passwordField.text.toLowerCase().trim();
        final String s2 = this.nameField.text.toLowerCase().trim();
        if ((!isNonZero(s.equals("") ? 1 : 0) || isZero(s2.equals("") ? 1 : 0))
                && isNonZero(s.equals("") ? 1 : 0)) {
            s2.equals("");
        }
        if (isNotNull(s) && isNotNull(s2) && isZero(s.equals("") ? 1 : 0)) {
            if (isNonZero(s2.equals("") ? 1 : 0)) {
                this.focusIndex = INT_TABLE[3];
                this.passwordField.focused = INT_TABLE[1] != 0;
                this.nameField.focused = INT_TABLE[3] != 0;
                this.rightItem = this.nameField.inputHandler;
                return;
            }
            GameScreen.showInfo(CellKey.waitText);
            GameScreen.flushInfo();
            GameScreen.showInfo(CellKey.loginWaitText);
            // Sends the login through Client. loggedIn is set right after the call returns,
            // without waiting for any reply from the server.
            Client.getInstance().login(s, s2, StringDecryptor.decode(""));
            loggedIn = (INT_TABLE[3] != 0);
            // Stores 1 with both strings when toggleState is on, or 2 with empty strings when it
            // is off.
            if (isNonZero(this.toggleState ? 1 : 0)) {
                SaveRecord.saveByte(StringDecryptor.decode(""), INT_TABLE[3]);
                SaveRecord.saveString(StringDecryptor.decode(""), s);
                SaveRecord.saveString(StringDecryptor.decode(""), s2);
            } else {
                SaveRecord.saveByte(StringDecryptor.decode(""), INT_TABLE[2]);
                SaveRecord.saveString(StringDecryptor.decode(""), "");
                SaveRecord.saveString(StringDecryptor.decode(""), "");
            }
            this.focusIndex = INT_TABLE[1];
        }
    }

    /**
     * Sets GameScreen.shakeEnabled and stores 1 for true or 2 for false under the decoded key.
     */
    private static void setSoundEnabled(boolean isEnabled) {
        GameScreen.shakeEnabled = isEnabled;
        SaveRecord.saveByte(StringDecryptor.decode(""),
                isEnabled ? INT_TABLE[3] : INT_TABLE[2]);
    }

    /**
     * Fills the shared table and loads the logo; the static initializer calls it when the class is
     * loaded.
     */
    public static void initStatics() {
        // Indexes 0..58; the values read most often are [1]=0, [2]=2, [3]=1 and [8]=5, and
        // [58]=20000 starts the server-selection id range.
        INT_TABLE = new int[]{-50, 0, 2, 1, 2005, 20051, -1, -40, 5, 6,
                4, 100, 200, 80, 65, 30, 135, 155, 160, 20,
                57, 3, 35, 2000, 2001, 2002, 320, 118, 40, 45,
                220, 85, 15, 170, 150, 90, 7, 50, 13, 10,
                8, 10021, 10041, 10042, 1006, 1009, 3000, 3001, 10061, 8882,
                4000, 4001, 20041, 20052, 8885, 200421, 200422, 14444, 20000};
        // logoImage may be null; paint() checks it before drawing.
        logoImage = GameScreen.loadImage(StringDecryptor.decode(""));
    }

    public static void clearStatics() {
    }

    /**
     * These helpers turn each comparison into a call; boolean fields are passed in as 1 or 0.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isSameRef(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    static {
        // Runs once when the class loads, so INT_TABLE is filled before the constructor reads it.
        Static.regClass(2);
        initStatics();
    }
}
