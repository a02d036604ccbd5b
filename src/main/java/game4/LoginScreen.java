/*
 * Runs a login and registration panel with four text fields, softkey commands and an options menu.
 * onEnter ticks it each frame for animation and command choice, update moves focus from keys and
 * taps, and paint draws it. Every action arrives as an integer opcode in sendIndexed, which opens
 * dialogs whose MenuItems call back with further opcodes, writes settings to Storage, or starts a
 * network login or registration. The registerMode flag decides whether the confirm and extra
 * fields are updated, painted, focused and sent; show clears it, while reset and opcode 1002 set
 * it. State shared with the rest of the game goes through statics such as instance, loggedIn and
 * backgroundImage, and through the GameCanvas, World and ServerSelectScreen fields.
 */
package game4;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;


/**
 * Hands itself to most MenuItems it builds as their callback, so their ids come back into
 * sendIndexed; several cancel items go to the canvas instead, with id 8882.
 */
public final class LoginScreen extends BaseScreen implements Callback {
    private InputField userField;

    private InputField passwordField;

    private InputField confirmField;

    /**
     * Fourth field, used only in register mode; its text picks which confirmation dialog opcode
     * 2002 opens, and it is sent as the third string of the registration packet.
     */
    private InputField extraField;

    /**
     * Filled from the input dialog at opcode 20041, then read again by 200421 to create the
     * character and by 200422 for the message text.
     */
    private String characterName;

    /**
     * The current tip wrapped to the screen width minus 40; paint shows it in place of the panel
     * while a GameScreen menu is active, and it stays null until connectAndLogin first sets it.
     */
    private String[] tipLines;

    // focused element: 0 user, 1 password, 2 confirm field or remember toggle, 3 extra field
    private int focusIndex;

    private MenuItem loginCommand;

    /**
     * Its caption is rewritten every frame in onEnter to match rememberPassword while focusIndex
     * is 2 in login mode.
     */
    private MenuItem rememberCommand;

    private MenuItem registerCommand;

    /**
     * Left softkey with id 2005 in the login layout or 20051 after reset; opcode 10021 puts it
     * back after leaving register mode.
     */
    private MenuItem menuCommand;

    /**
     * The constructor overrides this initial false with true; opcode 2001 and a tap on the toggle
     * area flip it, and connectAndLogin reads it to decide whether to store the credentials or
     * blank them.
     */
    private boolean rememberPassword = false;

    /**
     * Read by onEnter, update, paint, onKeyEvent and the 2002 path to include or skip the confirm
     * and extra fields.
     */
    private boolean registerMode;

    /**
     * Loaded once by the static initializer through cinitclone; paint draws it only on screens
     * taller than 160 and only when loading returned an image.
     */
    public static Image backgroundImage;
    /**
     * Position that currentY eases toward in onEnter, set in the constructor from centerY minus 80
     * on screens taller than 200, otherwise minus 65.
     */
    private int targetY;

    private int fieldY;

    private int fieldWidth;

    private int currentY;

    /**
     * Stays -1 until connectAndLogin picks a tip; while it is negative, onEnter never rotates
     * tips.
     */
    private int tipIndex;

    /**
     * bounceAccel, bounceSpeed, bounceOffset and bounceDir together drive a bouncing offset that
     * onEnter steps each frame, starting at -40 with speed 0 and direction 1.
     */
    private int bounceAccel;

    private int bounceSpeed;

    private int bounceOffset;

    private int bounceDir;

    /**
     * Set to the most recently constructed screen and handed out by getInstance.
     */
    private static LoginScreen instance;
	/**
	 * Becomes true after connectAndLogin sends a login; paint then shows the session clock text in
	 * the top-right corner instead of the default string.
	 */
	public static boolean loggedIn = false;

    static {
        Static.regClass(2);
        // Loads backgroundImage once, when the class is initialised, before any instance exists.
        cinitclone();
    }

    public LoginScreen() {
        this.registerMode = false;
        this.tipIndex = -1;
        this.bounceAccel = 2;
        this.bounceSpeed = 0;
        this.bounceOffset = -40;
        this.bounceDir = 1;
        this.characterName = "";
        instance = this;
        this.registerMode = false;
        // millis mod 9 gives a type from 0 to 8; 5 and 6 are then replaced by 4, so those two
        // types never appear here (for example, a time whose remainder is 6 yields type 4).
        Background.type = (byte)(System.currentTimeMillis() % 9L);
        if (Background.type == 5 || Background.type == 6) {
            Background.type = (byte) 4;
        }
        World.setIdle(true);
        World.scrollX = 100;
        if (GameCanvas.screenHeight > 200) {
            this.targetY = (GameCanvas.centerY - 80);
        } else {
            this.targetY = (GameCanvas.centerY - 65);
        }
        this.currentY = -50;
        // The width is clamped to 135..155: a 240-wide screen gives 210, which becomes 155, and a
        // 160-wide screen gives 130, which becomes 135.
        this.fieldWidth = (GameCanvas.screenWidth - 30);
        if (this.fieldWidth < 135)
           this.fieldWidth = 135;
        if (this.fieldWidth > 155)
            this.fieldWidth = 155;
        // Each later field takes fieldY after adding 35, so the four fields sit 35 pixels apart
        // and fieldY ends at the extra field's y, 105 below its start.
        this.fieldY = (GameCanvas.centerY - BaseScreen.lineHeight - 5);
        // Screens 160 or fewer pixels tall ignore the centred position and start the first field
        // at y 20.
        if (GameCanvas.screenHeight <= 160) {
           this.fieldY = 20;
        }

        this.userField = new InputField();
        this.userField.label = Texts.userNameLabel;
        // All four fields share this left edge, 77 left of centre, so a 155-wide field runs
        // roughly symmetrically about centerX.
        this.userField.x = (GameCanvas.centerX - 20 - 57);
        this.userField.y = this.fieldY;
        this.userField.width = this.fieldWidth;
        this.userField.height = (BaseScreen.lineHeight + 2);
        this.userField.focused = true;
        this.userField.inputType = 3;

        this.passwordField = new InputField();
        this.passwordField.label = Texts.passwordLabel;
        this.passwordField.x = (GameCanvas.centerX - 20 - 57);
        this.passwordField.y = (this.fieldY += 35);
        this.passwordField.width = this.fieldWidth;
        this.passwordField.height = (BaseScreen.lineHeight + 2);
        this.passwordField.focused = false;
        this.passwordField.inputType = 2;

        this.confirmField = new InputField();
        this.confirmField.label = Texts.confirmPasswordLabel;
        this.confirmField.x = (GameCanvas.centerX - 20 - 57);
        this.confirmField.y = (this.fieldY += 35);
        this.confirmField.width = this.fieldWidth;
        this.confirmField.height = (BaseScreen.lineHeight + 2);
        this.confirmField.focused = false;
        this.confirmField.inputType = 2;

        this.extraField = new InputField();
        this.extraField.label = StringDecryptor.decrypt("");
        this.extraField.x = (GameCanvas.centerX - 20 - 57);
        this.extraField.y = (this.fieldY += 35);
        this.extraField.width = this.fieldWidth;
        this.extraField.height = (BaseScreen.lineHeight + 2);
        this.extraField.focused = false;
        this.extraField.inputType = 3;
		
        // Forced on for every new screen, whatever the field initializer said.
        this.rememberPassword = true;
		
        // Prefills the login fields from the server screen's saved credentials, but blanks both
        // fields when the saved name starts with a particular prefix.
        if (ServerSelectScreen.savedName != null) {
            if (ServerSelectScreen.savedName.startsWith(StringDecryptor.decrypt(""))) {
                this.userField.setText("");
                this.passwordField.setText("");
            } else {
                this.userField.setText(ServerSelectScreen.savedName);
                this.passwordField.setText(ServerSelectScreen.savedPassword);
            }
        }
		
        this.focusIndex = 0;
        // Ids 2000 (login via the server screen), 2001 (remember toggle) and 2002 (registration)
        // come back into sendIndexed when these commands fire.
        this.loginCommand = new MenuItem(Texts.okLabel, this, 2000, null);
        this.rememberCommand = new MenuItem(Texts.rememberOff, this, 2001, null);
        this.registerCommand = new MenuItem(Texts.okLabel, this, 2002, null);

		// registerMode was just set to false, so at construction the menu command always gets id
		// 2005.
		if (!registerMode) {
			super.leftCommand = this.menuCommand = new MenuItem(StringDecryptor.decrypt(""), this, 2005, null);
		} else {
			super.leftCommand = this.menuCommand = new MenuItem(StringDecryptor.decrypt(""), this, 20051, null);
		}

		// Wide touch screens put login on the right softkey with no centre command and return
		// early; other devices get login in the centre and the user field's own command on the
		// right.
		if(GameCanvas.isTouchScreen && GameCanvas.screenWidth >= 320)	{
			super.centerCommand = null;
			super.rightCommand = this.loginCommand;
			return;
		}
		super.centerCommand = loginCommand;
		super.rightCommand = this.userField.command;
    }

    /**
     * Switches the panel into the registration layout: like show it restarts the slide-in,
     * background and menu, but it sets registerMode and does not touch the stored settings.
     */
    public final void reset() {
        registerMode = true;
        currentY = -50;
        World.viewHeight = GameCanvas.screenHeight;
        // Display mode 2 always uses background 0; any other mode uses the random type chosen in
        // the constructor.
        if (GameCanvas.displayMode == 2) {
            GameCanvas.setBackground((byte) 0);
        } else {
            GameCanvas.setBackground(Background.type);
        }
        super.show();
        if (World.map != null) {
            World.map = null;
        }
        // An existing popup menu is replaced with a new empty one; if none exists, none is
        // created.
        if (GameCanvas.menu != null) {
            GameCanvas.menu = new PopupMenu();
        }
        GameCanvas.optionEnabled = false;
        super.leftCommand = this.menuCommand = new MenuItem(StringDecryptor.decrypt(""), this, 20051, null);
    }

    /**
     * Enters the login layout and applies the stored effects and sound settings to
     * World.effectsEnabled and Sound.enabled.
     */
    public final void show() {
        // Stores a random digit string under a fixed key the first time only, leaving any existing
        // value in place.
        if (Storage.loadString(StringDecryptor.decrypt("")) == null) {
            Storage.save(StringDecryptor.decrypt(""), ServerSelectScreen.randomDigits());
        }
        currentY = -50;
        registerMode = false;
        World.viewHeight = GameCanvas.screenHeight;
        if (GameCanvas.displayMode == 2) {
            GameCanvas.setBackground((byte) 0);
        } else {
            GameCanvas.setBackground(Background.type);
        }
        super.show();
        if (World.map != null) {
            World.map = null;
        }
        if (GameCanvas.menu != null) {
            GameCanvas.menu = new PopupMenu();
        }
        GameCanvas.optionEnabled = false;
        // A stored value of 0 or less is treated as unset, saved as 1 and enables effects; 1
        // enables, 2 disables, and any other value leaves the current flag alone.
        int effects = Storage.loadInt(StringDecryptor.decrypt(""));
        if (effects <= 0) {
            Storage.save(StringDecryptor.decrypt(""), 1);
            World.effectsEnabled = true;
        } else if (effects == 1) {
            World.effectsEnabled = true;
        } else if (effects == 2) {
            World.effectsEnabled = false;
        }
        // Unlike effects, only a negative sound value resets to 1, so a stored 0 leaves
        // Sound.enabled unchanged.
        int sound = Storage.loadInt(StringDecryptor.decrypt(""));
        if (sound < 0) {
            Storage.save(StringDecryptor.decrypt(""), 1);
            Sound.enabled = true;
        } else if (sound == 1) {
            Sound.enabled = true;
        } else if (sound == 2) {
            Sound.enabled = false;
        }
        super.leftCommand = this.menuCommand = new MenuItem(StringDecryptor.decrypt(""), this, 2005, null);
    }

    /**
     * Per-frame tick; the easing step parses as currentY += (targetY - currentY) >> 1, so each
     * frame closes half the remaining gap, rounded down: from -50 toward 95 it moves to 22, then
     * 58, then 76.
     */
    public final void onEnter() {
        // Scrolls the world one pixel per frame and wraps back to 100 past three screen widths
        // plus 100, which is 820 on a 240-wide screen.
        World.scrollX += 1;
        if (World.scrollX > GameCanvas.screenWidth * 3 + 100)
            World.scrollX = 100;

        // Only visible fields are updated; the confirm and extra fields stay idle in login mode.
        this.userField.update();
        this.passwordField.update();
        if (registerMode) {
            this.confirmField.update();
            this.extraField.update();
        }
        // ease the panel toward its target position
        if (currentY != targetY)
            currentY += targetY - currentY >> 1;
        // Recomputed every frame, so on touch screens this overrides the right softkey that update
        // sets to a field's command; without touch, register mode uses the centre for
        // registration, and focus 2 in login mode shows the remember toggle.
        if (GameCanvas.isTouchScreen) {
            super.centerCommand = null;
            if (registerMode)
                super.rightCommand = registerCommand;
            else
                super.rightCommand = loginCommand;
        } else if (registerMode) {
            super.centerCommand = registerCommand;
        } else if (focusIndex == 2) {
            super.centerCommand = rememberCommand;
            if (rememberPassword) {
                super.centerCommand.caption = Texts.rememberOn;
            } else {
                super.centerCommand.caption = Texts.rememberOff;
            }
        } else {
            super.centerCommand = loginCommand;
        }

        // With acceleration 2 the offset runs -40, -38, -34, -28, -20, -10, 2; once it passes 0
        // the direction flips and speed 14 drops by 4 to 10. Speed then falls by 2 each frame
        // until it reaches 0 and the direction flips again, and the block stops once speed goes
        // negative.
        if (bounceSpeed >= 0) {
            bounceOffset += bounceDir * bounceSpeed;
            bounceSpeed += bounceDir * bounceAccel;
            if (bounceSpeed <= 0)
                bounceDir = -bounceDir;
            if (bounceOffset > 0) {
                bounceDir = -bounceDir;
                bounceSpeed -= 2 * bounceAccel;
            }
        }
        // Advances to the next tip every 100 frames, wrapping to the first, and splits it again to
        // fit the screen width minus 40.
        if (tipIndex >= 0 && GameCanvas.frameCount % 100 == 0) {
            tipIndex += 1;
            if (tipIndex >= Texts.tips.length)
                tipIndex = 0;
            tipLines = GameFont.tipFont.splitLines(Texts.tips[tipIndex], GameCanvas.screenWidth - 40);
        }
    }

    public static LoginScreen getInstance() {
        return instance;
    }

    public final void release() {
        super.release();
    }

    public final void update() {
        // Key 2 moves focus back and key 8 moves it forward, wrapping within 0..3.
        if (GameCanvas.keys[2]) {
            focusIndex -= 1;
            if (focusIndex < 0) {
                focusIndex = 3;
            }
        } else if (GameCanvas.keys[8]) {
            focusIndex += 1;
            if (focusIndex > 3) {
                focusIndex = 0;
            }
        }
        // Keys are cleared so one press moves focus one step; focus values 2 and 3 in login mode
        // unfocus both fields without focusing anything else.
        if (GameCanvas.keys[2] || GameCanvas.keys[8]) {
            GameCanvas.clearKeys();
            if (focusIndex == 1) {
                userField.focused = false;
                passwordField.focused = true;
                confirmField.focused = false;
                extraField.focused = false;
                super.rightCommand = passwordField.command;
            } else if (focusIndex == 0) {
                userField.focused = true;
                passwordField.focused = false;
                confirmField.focused = false;
                extraField.focused = false;
                super.rightCommand = userField.command;
            } else {
                userField.focused = false;
                passwordField.focused = false;
                if (registerMode) {
                    if (focusIndex == 2) {
                        confirmField.focused = true;
                        extraField.focused = false;
                        super.rightCommand = confirmField.command;
                    } else if (focusIndex == 3) {
                        extraField.focused = true;
                        confirmField.focused = false;
                        super.rightCommand = extraField.command;
                    }
                }
            }
        }
        // Taps only change focusIndex; the fields' focused flags and the right softkey are left as
        // they were.
        if (GameCanvas.isPointerReleased) {
            if (GameCanvas.isPointerIn(userField.x, userField.y, userField.width, userField.height)) {
                focusIndex = 0;
            } else if (GameCanvas.isPointerIn(passwordField.x, passwordField.y, passwordField.width, passwordField.height)) {
                focusIndex = 1;
            } else {
                if (registerMode) {
                    if (GameCanvas.isPointerIn(confirmField.x, confirmField.y, confirmField.width, confirmField.height)) {
                        focusIndex = 2;
                    } else if (GameCanvas.isPointerIn(extraField.x, extraField.y, extraField.width, extraField.height)) {
                        focusIndex = 3;
                    }
                } else if (GameCanvas.isPointerIn(userField.x - 20, GameCanvas.centerY + 40, 80, 20)) {
                    rememberPassword = (rememberPassword ? false : true);
                }
                // Any tap outside the first two fields ends with focus 2, except a tap on the
                // extra field in register mode, so a tap on the confirm field also lands on 2.
                if (!registerMode || !GameCanvas.isPointerIn(extraField.x, extraField.y, extraField.width, extraField.height)) {
                    focusIndex = 2;
                }
            }
        }
        // Keys are cleared after the base update so nothing carries into the next frame.
        super.update();
        GameCanvas.clearKeys();
    }

    public final void paint(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.paintBackground(g);
        int iY = 0;
        String name = "";

        // The image is drawn 45 pixels above the user field, 5 lower on screens 220 or fewer
        // pixels tall.
        iY = userField.y - 45;
        if (GameCanvas.screenHeight <= 220) {
            iY += 5;
        }

        // The panel is hidden while a GameScreen menu is open, and the wrapped tip lines are drawn
        // 10 pixels apart instead; the box is 170 wide and 150 tall in register mode, 90 tall
        // otherwise.
        if (GameScreen.activeMenu == null) {
            if (registerMode) {
                Frames.drawBox(GameCanvas.centerX - 85, userField.y - 15, 170, 150, g);
            }
            else {
                Frames.drawBox(GameCanvas.centerX - 85, userField.y - 15, 170, 90, g);
            }

            if(GameCanvas.screenHeight > 160 && backgroundImage != null)
                g.drawImage(backgroundImage, GameCanvas.centerX, iY - 2, 3);

            userField.paint(g);
            passwordField.paint(g);
            if (registerMode) {
                confirmField.paint(g);
                extraField.paint(g);
            }
            // Restores a full-screen clip before the hint labels are drawn.
            g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
			
            // Wide screens draw placeholder labels inside empty fields, in the hint font when
            // unfocused and the normal font when focused; narrow screens draw short labels 35
            // pixels left of the fields.
            if (GameCanvas.screenWidth > 200) {
                if (userField.text.equals("")) {
                    if (!userField.focused) {
                        GameFont.hintFont.drawString(g, Texts.userNameLabel, userField.x + 5, userField.y + 7, 0);
                    } else {
                        GameFont.normalFont.drawString(g, Texts.userNameLabel, userField.x + 5, userField.y + 7, 0);
                    }
                }
				
                if (passwordField.text.equals("")) {
                    if (!passwordField.focused) {
						GameFont.hintFont.drawString(g, Texts.passwordLabel, passwordField.x + 5, passwordField.y + 7, 0);
                    } else {
                        GameFont.normalFont.drawString(g, Texts.passwordLabel, passwordField.x + 5, passwordField.y + 7, 0);
                    }
                }
                if (registerMode) {
                    if (confirmField.text.equals("")) {
                        if (!confirmField.focused) {
                            GameFont.hintFont.drawString(g, Texts.retypeLabel, confirmField.x + 5, confirmField.y + 7, 0);
                            GameFont.hintFont.drawString(g, Texts.passwordLabel, confirmField.x + 50, confirmField.y + 7, 0);
                        } else {
                            GameFont.normalFont.drawString(g, Texts.retypeLabel, confirmField.x + 5, confirmField.y + 7, 0);
                            GameFont.normalFont.drawString(g, Texts.passwordLabel, confirmField.x + 50, confirmField.y + 7, 0);
                        }
                    }
                    if (extraField.text.equals("")) {
                        if (!extraField.focused) {
                            GameFont.hintFont.drawString(g, StringDecryptor.decrypt(""), extraField.x + 5, extraField.y + 5, 0);
                        } else {
                            GameFont.normalFont.drawString(g, StringDecryptor.decrypt(""), extraField.x + 5, extraField.y + 5, 0);
                        }
                    }
                }
            } else {
                if (userField.text.equals("")) {
                    GameFont.hintFont.drawString(g, Texts.userNameShort, userField.x - 35, userField.y + 7, 0);
                }
                if (passwordField.text.equals("")) {
                    GameFont.hintFont.drawString(g, Texts.passwordShort, passwordField.x - 35, passwordField.y + 7, 0);
                }
                // On narrow screens the register labels are drawn whether or not those fields hold
                // text.
                if (registerMode) {
                    GameFont.hintFont.drawString(g, Texts.retypeShort, confirmField.x - 35, confirmField.y - 1, 0);
                    GameFont.hintFont.drawString(g, Texts.passwordShort, confirmField.x - 35, confirmField.y + 13, 0);
                    GameFont.hintFont.drawString(g, StringDecryptor.decrypt(""), extraField.x - 35, extraField.y + 5, 0);
                }
            }
        } else if (tipLines != null) {
            for (int i = 0; i < tipLines.length; i++) {
                GameFont.tipFont.drawOutlined(g, tipLines[i], GameCanvas.screenWidth / 2, userField.y - 15 + i * 10, 2, GameFont.normalFont);
            }
        }

        // Top-right text, drawn with anchor 1 at 5 pixels from the right edge, switches to the
        // session clock once loggedIn is set.
        name = StringDecryptor.decrypt("");
        if (loggedIn) {
            name = Session.getInstance().clockText;
        }
        GameFont.normalFont.drawString(g, name, GameCanvas.screenWidth - 5, 5, 1);
 
        // The base screen is painted last, over the panel.
        super.paint(g);
    }

    /**
     * Sends the key to the first focused field in the order user, password, confirm, extra; the
     * last two are considered only in register mode, and the base screen then sees the key as
     * well.
     */
    public final void onKeyEvent(int iKey) {
        if (userField.focused) {
            userField.handleKey(iKey);
        } else if (passwordField.focused) {
            passwordField.handleKey(iKey);
        } else if (registerMode) {
            if (confirmField.focused) {
                confirmField.handleKey(iKey);
            } else if (extraField.focused) {
                extraField.handleKey(iKey);
            }
        }
        super.onKeyEvent(iKey);
    }

    /**
     * Uses the same 1 for on, 2 for off encoding as the effects and sound settings, and updates
     * GameCanvas.optionEnabled at the same time.
     */
    private static void saveOption(boolean enabled) {
        GameCanvas.optionEnabled = enabled;
        String key = StringDecryptor.decrypt("");
        int value;
        if (enabled) {
            value = 1;
        } else {
            value = 2;
        }
        Storage.save(key, value);
    }

    /**
     * Starts the tip rotation from a frame-based index, then logs in with the lowercased and
     * trimmed credentials, so " Bob " is sent and stored as "bob".
     */
    private void connectAndLogin() {
        tipIndex = GameCanvas.frameCount % Texts.tips.length;
        tipLines = GameFont.tipFont.splitLines(Texts.tips[tipIndex], GameCanvas.screenWidth - 40);
        String user = userField.text.toLowerCase().trim();
        String password = passwordField.text.toLowerCase().trim();
        if ((!user.equals("") || password.equals("")) && user.equals("")) {
            password.equals("");
        }
        // An empty name does nothing; an empty password moves focus to the password field and
        // returns without sending anything.
        if (user != null && password != null && !user.equals("")) {
            if (password.equals("")) {
                focusIndex = 1;
                userField.focused = false;
                passwordField.focused = true;
                super.rightCommand = passwordField.command;
                return;
            }
            GameCanvas.setProgressText(Texts.pleaseWait);
            GameCanvas.closeDialog();
            GameCanvas.setProgressText(Texts.loggingIn);
            GameScreen.showMainMenu();
            NetService.getInstance().login(user, password, StringDecryptor.decrypt(""));
            loggedIn = true;
            // Stores the remember flag as 1 or 2, together with the credentials or with empty
            // strings, under fixed keys.
            if (rememberPassword) {
                Storage.save(StringDecryptor.decrypt(""), 1);
                Storage.save(StringDecryptor.decrypt(""), user);
                Storage.save(StringDecryptor.decrypt(""), password);
            } else {
                Storage.save(StringDecryptor.decrypt(""), 2);
                Storage.save(StringDecryptor.decrypt(""), "");
                Storage.save(StringDecryptor.decrypt(""), "");
            }
            focusIndex = 0;
        }
    }

    public void sendPair(String userID, String password)
    {

    }

    public void sendItem(DataPacket data)
    {

    }

    public void send()
    {

    }

    /**
     * Dispatches every MenuItem id; cases that return skip the server-range check at the end,
     * which only the break cases (200422 and unknown ids) reach.
     */
    public void sendIndexed(int opcode, Object obj)
    {
        switch (opcode)
        {
            // Enters register mode on the user field and replaces the left softkey with a back
            // command, 10021.
            case 1002:
                registerMode = true;
                confirmField.focused = false;
                extraField.focused = false;
                passwordField.focused = false;
                userField.focused = true;
                super.rightCommand = userField.command;
                super.leftCommand = new MenuItem(Texts.backLabel, this, 10021, null);
                return;
            case 1003:
                // A failed platform request is ignored.
                try {
                    GameMidlet.instance.platformRequest(StringDecryptor.decrypt(""));
                    return;
                } catch (ConnectionNotFoundException e) {
                    return;
                }
			case 1004:{
				// The music toggle appears only on non-touch devices: a stored 1 offers turn-off
				// (10041), anything else offers turn-on (10042); clear data is offered only while
				// this screen is current.
				SyncVector menu = new SyncVector();
				int iBGM = Storage.loadInt(StringDecryptor.decrypt(""));
			
				if(!GameCanvas.isTouchScreen)	{
					if(iBGM == 1)	{
						menu.addElement(new MenuItem(Texts.turnOffLabel, this, 10041, null));
					}
					else	{
						menu.addElement(new MenuItem(Texts.turnOnLabel, this, 10042, null));
					}
				}
			
				menu.addElement(new MenuItem(Texts.exitLabel, this, 1006, null));
			
				if(GameCanvas.currentScreen == this){					
					menu.addElement(new MenuItem(Texts.clearDataLabel, this, 1009, null));
				}				
				
				GameCanvas.menu.show(menu);
				return;
			}

            // Yes and no come back as 3000 and 3001, which store the option off or on through
            // saveOption.
            case 1005: {
                GameCanvas.showConfirm(Texts.optionQuestion, 
                     new MenuItem(StringDecryptor.decrypt(""), this, 3000, null),
                     new MenuItem(StringDecryptor.decrypt(""), this, 3001, null));
                return;
            }

            case 1006: {
                GameCanvas.showConfirm(Texts.exitQuestion,
				   new MenuItem(Texts.yesLabel, this, 10061, null),
				   new MenuItem(Texts.cancelLabel, GameCanvas.getCanvas(), 8882, null));                
                return;
            }

            // bOn is 1 exactly when sound was off, so the flag flips and is stored as 1 for on or
            // 2 for off.
            case 1007:	{
				int bOn;
				if(!Sound.enabled)
					bOn = 1;
				else
					bOn = 0;
				Sound.enabled = (bOn & 1) != 0;

				if(bOn != 0)	{
					Storage.save(StringDecryptor.decrypt(""), 1);
					return;
				}
				Storage.save(StringDecryptor.decrypt(""), 2);
				System.out.println(StringDecryptor.decrypt(""));
				return;
            }

			case 1009:{
				Storage.clear();
				return;
			}

            // Credentials are handed to the server screen only when both fields are filled, but
            // the server screen opens either way.
            case 2000:
                if(userField.text.equals("") == false && passwordField.text.equals("") == false)
                {
                    ServerSelectScreen.pendingName = userField.text;
                    ServerSelectScreen.pendingPassword = passwordField.text;
                }

                GameCanvas.serverScreen.show();
                return;

            case 2001: {
                rememberPassword = rememberPassword ? false : true;
                return;
            }

            // Checks in order: empty name, each character through InputField.isValidChar, empty
            // password, empty confirm, name shorter than 5, then mismatch; "abcd" passes the
            // character check but fails on length.
            case 2002: {
                if(userField.text.equals("")) {
                    GameCanvas.showMessage(Texts.emptyNameError);
                    return;
                }
                char[] cid = userField.text.toCharArray();
                for(int nNo = 0; nNo < cid.length; nNo++)   {
                    if(!InputField.isValidChar(cid[nNo])) {
                        GameCanvas.showMessage(Texts.invalidNameError);
                        return;
                    }
                }
                if(passwordField.text.equals("")) {
                    GameCanvas.showMessage(Texts.emptyPasswordError);
                    return;
                }
                if(confirmField.text.equals("")) {
                    GameCanvas.showMessage(Texts.emptyConfirmError);
                    return;
                }
                if(userField.text.length() < 5) {
                    GameCanvas.showMessage(Texts.nameTooShortError);
                    return;
                }
                if(passwordField.text.equals(confirmField.text) == false)	{
                    GameCanvas.showMessage(Texts.passwordMismatchError);
                    return;
                }
				// A filled extra field opens the confirm dialog as the active menu with yes id
				// 4000; otherwise a plain confirm with id 4001 is shown, and both ids lead to
				// sendLogin.
				if (!extraField.text.equals("")) {
					GameCanvas.confirmDialog.init(Texts.registerConfirmText[0] + " " + userField.text + Texts.registerConfirmText[1],
							  	   	 new MenuItem(Texts.yesLabel, this, 4000, null),
							  		 null,
							  		 new MenuItem(Texts.cancelLabel, GameCanvas.canvas, 8882, null));
					GameScreen.activeMenu = GameCanvas.confirmDialog;
					return;
				}
				GameCanvas.showConfirm(StringDecryptor.decrypt(""),
					 new MenuItem(StringDecryptor.decrypt(""), this, 4001, null), 
                	 new MenuItem(Texts.cancelLabel, GameCanvas.canvas, 8882, null));
                return;
            }

            case 2003: {
                GameMidlet.gameAA(StringDecryptor.decrypt(""));
                return;
            }

            case 2004: {
                GameCanvas.inputDialog.showDialog(Texts.enterNameTitle, new MenuItem(Texts.okLabel, this, 20041, null), 0);
                return;
            }

            case 2005: {
                GameCanvas.showConfirm(StringDecryptor.decrypt(""),
                new MenuItem(Texts.okLabel, this, 20052, null),
                new MenuItem(Texts.cancelLabel, GameCanvas.canvas, 8882, null));
                return;
            }

            case 3000:
                saveOption(false);
                GameCanvas.closeDialog();
                return;

            case 3001:
                saveOption(true);
                GameCanvas.closeDialog();
                return;

            case 4000: {
                sendLogin(userField.text);
                return;
            }

            case 4001: {
                sendLogin(userField.text);
                return;
            }

            // Leaves register mode and restores the user field focus and the original left
            // softkey.
            case 10021:
                registerMode = false;
                confirmField.focused = false;
                passwordField.focused = false;
                userField.focused = true;
                super.rightCommand = userField.command;
                super.leftCommand = menuCommand;
                return;
            // 10041 stores 0 and 10042 stores 1 under the music key that opcode 1004 reads; both
            // show a restart notice.
            case 10041:
                Storage.save(StringDecryptor.decrypt(""), 0);
                GameCanvas.showTimedMessage(Texts.restartNotice, 8885);
                return;
            case 10042:
                Storage.save(StringDecryptor.decrypt(""), 1);
                GameCanvas.showTimedMessage(Texts.restartNotice, 8885);
                return;
            case 10051:
                Storage.save(StringDecryptor.decrypt(""), 1);
                World.effectsEnabled = true;
                return;
            case 10052:
                Storage.save(StringDecryptor.decrypt(""), 2);
                World.effectsEnabled = false;
                return;
			
            // Stores -1 under a fixed key before ending the midlet.
            case 10061:
                GameCanvas.closeDialog();

                Storage.save(StringDecryptor.decrypt(""), -1);
                GameMidlet.instance.notifyDestroyed();
                return;

            // An empty name shows an error; otherwise the confirm returns 200421 to create the
            // character or 200422 to show the name in a message.
            case 20041:	{
                this.characterName = GameCanvas.inputDialog.input.text.toString();
                GameCanvas.closeDialog();

                if (this.characterName.equals("")) {
                    GameCanvas.showMessage(Texts.emptyNameError);
                    return;
                }
                GameCanvas.showConfirm(Texts.createCharacterQuestion,
                     new MenuItem(Texts.agreeLabel, this, 200421, null),
                     new MenuItem(Texts.cancelLabel, this, 200422, null));
                return;
            }

            case 20051: {
                World.getInstance().show();
                return;
            }

            case 20052: {
                GameMidlet.gameAA(StringDecryptor.decrypt(""));
                return;
            }

            // Both ids connect to the first host on port 14444 after storing a value under a fixed
            // key.
            case 200041:
                GameCanvas.menu.visible = false;
                GameMidlet.host = ServerList.hosts[0];
                GameMidlet.port = 14444;
                Storage.save(StringDecryptor.decrypt(""), GameMidlet.gameAD[6]);
                connectAndLogin();
                return;
            case 200042:
                GameCanvas.menu.visible = false;
                GameMidlet.host = ServerList.hosts[0];
                GameMidlet.port = 14444;
                Storage.save(StringDecryptor.decrypt(""), GameMidlet.gameAA[6]);
                connectAndLogin();
                return;

            // Creates the character named at 20041 on the first host.
            case 200421: {
                GameCanvas.closeDialog();
                String strName = this.characterName;
                GameMidlet.host = ServerList.hosts[0];
                GameCanvas.setProgressText(Texts.pleaseWait);
                GameCanvas.closeDialog();
                GameCanvas.setProgressText(Texts.creatingCharacter);
                NetService.getInstance().createCharacter(strName);
                return;
            }

            case 200422: {
                GameCanvas.showMessage(Util.replace(Texts.characterNameMessage, "", this.characterName));
            } break;

            default:
                break;
        }

        // server choices use ids starting at 20000
        if (opcode >= 20000 && opcode < 20000 + ServerList.ids.length) {
            // The opcode offset indexes ServerList.ids, and the id found indexes hosts, ports and
            // types: opcode 20002 reads ids[2] as the server number.
            int serverno = ServerList.ids[opcode - 20000];
            GameCanvas.menu.visible = false;
            GameMidlet.host = ServerList.hosts[serverno];
            GameMidlet.port = ServerList.ports[serverno];
            GameMidlet.gameAK = ServerList.types[serverno];
            Storage.save(StringDecryptor.decrypt(""), ServerList.ids[serverno]);
            connectAndLogin();
        }
    }

    /**
     * Despite the parameter name, it receives the user name from opcodes 4000 and 4001 and sends a
     * registration packet of type 118 carrying the name, password and extra text, after
     * connecting; any failure is only printed.
     */
    private void sendLogin(String id_and_pw)
    {
	GameMidlet.host = ServerList.hosts[0];
	GameCanvas.setProgressText(Texts.pleaseWait);
	GameCanvas.closeDialog();
	GameCanvas.setProgressText(Texts.registering);
	NetService.getInstance().connect();
	NetService service = NetService.getInstance();
	String extra = extraField.text;
	String password = passwordField.text;
	try {
	    DataPacket message = new DataPacket((byte) 118);
	    message.output.writeUTF(id_and_pw);
	    message.output.writeUTF(password);
	    message.output.writeUTF(extra);
	    service.connection.sendMessage(message);
	    message.close();
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Called from the static initializer so the image is ready before the first paint.
     */
    public static void cinitclone() {
        backgroundImage = ImageLoader.loadImage(StringDecryptor.decrypt(""));
    }

    public static void clears() {}
}
