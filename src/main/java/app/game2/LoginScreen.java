/*
 * Runs the login and registration screen: the constructor stacks four text fields, 35 pixels
 * apart, under a scrolling game backdrop and builds soft-key Actions. The enter and onResume2
 * methods switch between the two-field login layout and the four-field registration layout. Each
 * frame, onResume animates scroll, bounce and hint text and picks the selected button; handleInput
 * and onKeyPressed move focus and route key presses to the field that shows a cursor. Buttons and
 * menus carry integer codes that come back through handleEvent, which validates input, writes
 * settings to SaveRecord and starts attemptLogin or sendRequest through the Dispatcher. Every
 * layout value and action code is read from the static constants table, which the class
 * initializer fills before any instance exists.
 */
package app.game2;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

/**
 * Login/registration screen with animated background and widget system
 */
public final class LoginScreen extends BoardScreen implements Listener { public static Image logo; public static boolean connected; private Action actionButton; private Action secondaryButton; private Action submitButton; private TextInputField nameField; private TextInputField passwordField; private TextInputField confirmField; private TextInputField emailField; private String[] hintLines; private String selectedName; private boolean extraFieldsVisible; private boolean registerMode; private int focusIndex; private int scrollY; private int targetY; private int itemY; private int fieldWidth; private int acceleration; private int velocity; private int offset; private int scrollStep; private int hintIndex; private Action mainButton; private static LoginScreen current;

    /**
     * Builds the login layout from the constants table, so it relies on the static initializer
     * having run first. It also records this instance as the one getInstance returns.
     */
    public LoginScreen() {
        extraFieldsVisible = constants[1] != 0;
        // A hintIndex of -1 keeps hint rotation in onResume idle until attemptLogin picks a real
        // index.
        hintIndex = constants[6];
        // Bounce state: acceleration 2, velocity 0, offset -40 and step 1 drive the loop at the
        // end of onResume.
        acceleration = constants[2];
        velocity = constants[1];
        offset = constants[7];
        scrollStep = constants[3];
        selectedName = "";

        current = this;
        extraFieldsVisible = constants[1] != 0;

        // Random layout slot; slots 5 and 6 fall back to 4
        Config.slot = (byte) (System.currentTimeMillis() % 9);
        if (Config.slot == constants[8] || Config.slot == constants[9]) {
            Config.slot = (byte) constants[10];
        }

        World.setFlag(constants[3] != 0);
        World.timer = constants[11];

        // Screens taller than 200 pixels place the form 80 pixels above centre, others 65. For
        // example, height 320 gives halfHeight 160 and targetY 80.
        if (GameScreen.screenHeight > constants[12]) {
            targetY = GameScreen.halfHeight - constants[13];
        } else {
            targetY = GameScreen.halfHeight - constants[14];
        }
        // Starts above the target at -50, so onResume eases the form into place.
        scrollY = constants[0];

        // Field width is the screen width less 30, clamped to 135..155. A 240-wide screen gives
        // 210, cut to 155; a 160-wide screen gives 130, raised to 135.
        fieldWidth = GameScreen.screenWidth - constants[15];
        if (fieldWidth < constants[16]) {
            fieldWidth = constants[16];
        }
        if (fieldWidth > constants[17]) {
            fieldWidth = constants[17];
        }

        // The first field sits 5 pixels above the label line at mid-screen; screens 160 pixels
        // tall or shorter pin it to y = 20.
        itemY = GameScreen.halfHeight - labelHeight - constants[8];

        if (GameScreen.screenHeight <= constants[18]) {
            itemY = constants[19];
        }

        nameField = new TextInputField();
        nameField.title = Texts.labelName;
        // Each field starts 77 pixels left of centre, built from the constants 20 and 57.
        nameField.x = GameScreen.halfWidth - constants[19] - constants[20];
        nameField.y = itemY;
        nameField.width = fieldWidth;
        nameField.height = labelHeight + constants[2];
        // Only the name field starts with a cursor, which matches focusIndex 0 set below.
        nameField.cursorVisible = constants[3] != 0;
        // Name and email use input mode 3, while password and confirmation use mode 2.
        nameField.inputMode = constants[21];

        // Each later field sits 35 pixels below the one before, so the email field ends up 105
        // pixels under the name field.
        itemY += constants[22];
        passwordField = new TextInputField();
        passwordField.title = Texts.labelPassword;
        passwordField.x = GameScreen.halfWidth - constants[19] - constants[20];
        passwordField.y = itemY;
        passwordField.width = fieldWidth;
        passwordField.height = labelHeight + constants[2];
        passwordField.cursorVisible = constants[1] != 0;
        passwordField.inputMode = constants[2];

        itemY += constants[22];
        confirmField = new TextInputField();
        confirmField.title = Texts.labelConfirm;
        confirmField.x = GameScreen.halfWidth - constants[19] - constants[20];
        confirmField.y = itemY;
        confirmField.width = fieldWidth;
        confirmField.height = labelHeight + constants[2];
        confirmField.cursorVisible = constants[1] != 0;
        confirmField.inputMode = constants[2];

        itemY += constants[22];
        emailField = new TextInputField();
        emailField.title = StringDecoder.decode("");
        emailField.x = GameScreen.halfWidth - constants[19] - constants[20];
        emailField.y = itemY;
        emailField.width = fieldWidth;
        emailField.height = labelHeight + constants[2];
        emailField.cursorVisible = constants[1] != 0;
        emailField.inputMode = constants[21];

        // Starts true; the submit button (code 2001) and a tap under the form flip it, and
        // attemptLogin reads it to decide whether credentials are stored.
        registerMode = constants[3] != 0;

        // Prefills name and password from MenuScreen3 unless the saved name starts with the
        // decoded prefix, in which case both fields are set to empty text.
        if (MenuScreen3.savedName != null) {
            if (MenuScreen3.savedName.startsWith(StringDecoder.decode(""))) {
                nameField.setText("");
                passwordField.setText("");
            } else {
                nameField.setText(MenuScreen3.savedName);
                passwordField.setText(MenuScreen3.savedAddress);
            }
        }

        focusIndex = constants[1];
        // Codes 2000, 2001 and 2002 come back through handleEvent as store-pending-credentials,
        // toggle registerMode, and validate-and-register.
        mainButton = new Action(Texts.labelOk, this, constants[23], null);
        submitButton = new Action(Texts.labelLogin, this, constants[24], null);
        secondaryButton = new Action(Texts.labelOk, this, constants[25], null);

        // extraFieldsVisible was cleared just above, so this takes the first branch and the left
        // soft key carries code 2005.
        if (extraFieldsVisible == false) {
            leftItem = actionButton = new Action(StringDecoder.decode(""), this, constants[4], null);
        } else {
            leftItem = actionButton = new Action(StringDecoder.decode(""), this, constants[5], null);
        }

        // With a pointer on a screen at least 320 wide, nothing is key-selected and the OK button
        // becomes the right soft key. Otherwise OK is selected and the right soft key opens the
        // name field's menu.
        if (GameScreen.pointerActive && GameScreen.screenWidth >= constants[26]) {
            selected = null;
            rightItem = mainButton;
        } else {
            selected = mainButton;
            rightItem = nameField.menu;
        }
    }

    /**
     * Re-enters the screen with the registration fields shown
     */
    public final void onResume2() {
        // Unlike enter, this turns the registration fields on and gives the left soft key code
        // 20051 instead of 2005.
        extraFieldsVisible = constants[3] != 0;
        scrollY = constants[0];
        World.viewHeight = GameScreen.screenHeight;

        // Layout id 2 is replaced by layout 0; any other id uses the random slot chosen in the
        // constructor.
        if (GameScreen.layoutId == constants[2]) {
            GameScreen.setLayout(constants[1]);
        } else {
            GameScreen.setLayout(Config.slot);
        }

        super.enter();
        // Drops any queued screen so it cannot replace this one after super.enter.
        if (World.pendingScreen != null) {
            World.pendingScreen = null;
        }
        // An existing cursor is swapped for a fresh ListScreen, which drops any items from an
        // earlier screen.
        if (GameScreen.cursor != null) {
            GameScreen.cursor = new ListScreen();
        }

        GameScreen.animating = constants[1] != 0;
        leftItem = actionButton = new Action(StringDecoder.decode(""), this, constants[5], null);
    }

    public final void refresh() {
    }

    /**
     * Called once per frame and advances the backdrop timer, field ticks, scroll ease, bounce and
     * hint rotation.
     */
    public final void onResume() {
        World.timer += constants[3];
        // The timer wraps back to 100 once it passes 3 × screenWidth + 100. On a 240-wide screen
        // it runs from 100 to 820.
        if (World.timer > constants[21] * GameScreen.screenWidth + constants[11]) {
            World.timer = constants[11];
        }

        // Confirmation and email fields tick only while they are visible, below.
        nameField.tick();
        passwordField.tick();

        if (extraFieldsVisible != false) {
            confirmField.tick();
            emailField.tick();
        }

        if (targetY != scrollY) {
            // Moves scrollY half the remaining gap each frame. From -50 toward 40 it goes to -5,
            // then 17, then 28.
            scrollY += (targetY - scrollY) >> constants[3];
        }

        // Pointer devices show the active button on the right soft key instead of a key selection.
        // Key devices select the register button in registration mode, or the submit button when
        // focusIndex is 2, or the OK button otherwise.
        if (GameScreen.pointerActive) {
            selected = null;
            if (extraFieldsVisible != false) {
                rightItem = secondaryButton;
            } else {
                rightItem = mainButton;
            }
        } else if (extraFieldsVisible != false) {
            selected = secondaryButton;
        } else if (focusIndex == constants[2]) {
            selected = submitButton;
            // The submit button's caption follows registerMode, which events 2001 and taps toggle.
            if (registerMode != false) {
                selected.text = Texts.labelRegister;
            } else {
                selected.text = Texts.labelLogin;
            }
        } else {
            selected = mainButton;
        }

        // The bounce runs only while velocity is non-negative. Offset climbs from -40 by velocity
        // each frame while velocity grows by 2. Once offset passes 0, the step flips sign and
        // velocity drops by 4, and the step flips again when velocity reaches 0 or less.
        if (velocity >= constants[1]) {
            offset += scrollStep * velocity;
            velocity += scrollStep * acceleration;
            if (velocity <= constants[1]) {
                scrollStep = -scrollStep;
            }
            if (offset > constants[1]) {
                scrollStep = -scrollStep;
                velocity -= constants[2] * acceleration;
            }
        }

        // Once attemptLogin has set hintIndex, the hint advances every 100th frame, wraps to 0 at
        // the end of Texts.hints, and is re-wrapped to the screen width less 40.
        if (hintIndex >= constants[1] && (GameScreen.frameCounter % constants[11]) == constants[1]) {
            hintIndex += constants[3];
            if (hintIndex >= Texts.hints.length) {
                hintIndex = constants[1];
            }
            hintLines = Font.hint.splitLines(Texts.hints[hintIndex], GameScreen.screenWidth - constants[28]);
        }
    }

    /**
     * Handles key-driven focus first, then pointer taps, then passes to the base class and clears
     * held keys.
     */
    public final void handleInput() {
        // Key index 2 moves focus up and index 8 moves it down, wrapping through 0..3. Up from 0
        // gives 3, and down from 3 gives 0.
        if (GameScreen.keyHeld[constants[2]]) {
            focusIndex -= constants[3];
            if (focusIndex < constants[1]) {
                focusIndex = constants[21];
            }
        } else if (GameScreen.keyHeld[constants[40]]) {
            focusIndex += constants[3];
            if (focusIndex > constants[21]) {
                focusIndex = constants[1];
            }
        }

        if (GameScreen.keyHeld[constants[2]] || GameScreen.keyHeld[constants[40]]) {
            // Held keys are cleared at once so that one press moves focus by a single step.
            GameScreen.resetKeyHeld();
            // Exactly one field gets a cursor, and the right soft key becomes that field's menu.
            // Focus 2 or 3 with the registration fields hidden leaves no field with a cursor;
            // focus 2 matches the submit button chosen in onResume.
            if (focusIndex == constants[3]) {
                nameField.cursorVisible = constants[1] != 0;
                passwordField.cursorVisible = constants[3] != 0;
                confirmField.cursorVisible = constants[1] != 0;
                emailField.cursorVisible = constants[1] != 0;
                rightItem = passwordField.menu;
            } else if (focusIndex == constants[1]) {
                nameField.cursorVisible = constants[3] != 0;
                passwordField.cursorVisible = constants[1] != 0;
                confirmField.cursorVisible = constants[1] != 0;
                emailField.cursorVisible = constants[1] != 0;
                rightItem = nameField.menu;
            } else {
                nameField.cursorVisible = constants[1] != 0;
                passwordField.cursorVisible = constants[1] != 0;
                if (extraFieldsVisible != false) {
                    if (focusIndex == constants[2]) {
                        confirmField.cursorVisible = constants[3] != 0;
                        emailField.cursorVisible = constants[1] != 0;
                        rightItem = confirmField.menu;
                    } else if (focusIndex == constants[21]) {
                        emailField.cursorVisible = constants[3] != 0;
                        confirmField.cursorVisible = constants[1] != 0;
                        rightItem = emailField.menu;
                    }
                }
            }
        }

        // Maps a tap to a focus index by hit-testing each field's rectangle in order: name,
        // password, then confirmation and email when shown.
        if (GameScreen.inputBlocked) {
            if (GameScreen.checkArea(nameField.x, nameField.y, nameField.width, nameField.height)) {
                focusIndex = constants[1];
            } else if (GameScreen.checkArea(passwordField.x, passwordField.y, passwordField.width, passwordField.height)) {
                focusIndex = constants[3];
            } else {
                if (extraFieldsVisible != false) {
                    if (GameScreen.checkArea(confirmField.x, confirmField.y, confirmField.width, confirmField.height)) {
                        focusIndex = constants[2];
                    } else if (GameScreen.checkArea(emailField.x, emailField.y, emailField.width, emailField.height)) {
                        focusIndex = constants[21];
                    }
                } else if (GameScreen.checkArea(nameField.x - constants[19], GameScreen.halfHeight + constants[28], constants[13], constants[19])) {
                    registerMode = registerMode == false ? constants[3] != 0 : constants[1] != 0;
                }
                // Any tap outside the name and password boxes ends with focusIndex 2, which
                // overrides the 3 set for the email box.
                focusIndex = constants[2];
            }
        }

        super.handleInput();
        GameScreen.resetKeyHeld();
    }

    public final void render(ScaledGraphics g) {
        // Clears to colour 0 before the game backdrop is drawn behind the form.
        g.setColor(constants[1]);
        g.fillRect(constants[1], constants[1], GameScreen.screenWidth, GameScreen.screenHeight);

        GameScreen.drawGame(g);

        // The logo is anchored 45 pixels above the name field, shifted down 5 on screens 220
        // pixels tall or shorter.
        int y = nameField.y - constants[29];
        if (GameScreen.screenHeight <= constants[30]) {
            y += 5;
        }

        // The form is drawn only when no menu is open; while a menu is open, the wrapped hint
        // lines take its place.
        if (GameScreen.activeMenu == null) {
            if (extraFieldsVisible != false) {
                // The backing box is 170 wide, starts 85 left of centre and 15 above the name
                // field, and is 150 tall for registration or 90 for login.
                WidgetRenderer.drawBox(GameScreen.halfWidth - constants[31], nameField.y - constants[32],
                        constants[33], constants[34], g);
            } else {
                WidgetRenderer.drawBox(GameScreen.halfWidth - constants[31], nameField.y - constants[32],
                        constants[33], constants[35], g);
            }

            if (GameScreen.screenHeight > constants[18] && logo != null) {
                g.drawImage(logo, GameScreen.halfWidth, y - constants[2], constants[21]);
            }

            nameField.paint(g);
            passwordField.paint(g);

            if (extraFieldsVisible != false) {
                confirmField.paint(g);
                emailField.paint(g);
            }

            // Resets the clip to the full screen before the placeholders are drawn, so they are
            // not limited by any clip left from painting the fields.
            g.setClip(constants[1], constants[1], GameScreen.screenWidth, GameScreen.screenHeight);

            // On screens wider than 200, an empty field shows its label inside itself at (x+5,
            // y+7), in the normal font when that field has the cursor and the inactive font
            // otherwise.
            if (GameScreen.screenWidth > constants[12]) {
                if (nameField.text.equals("")) {
                    if (!nameField.cursorVisible) {
                        Font.inactive.drawString(g, Texts.labelName, nameField.x + constants[8], nameField.y + constants[36], constants[1]);
                    } else {
                        Font.normal.drawString(g, Texts.labelName, nameField.x + constants[8], nameField.y + constants[36], constants[1]);
                    }
                }
                if (passwordField.text.equals("")) {
                    if (!passwordField.cursorVisible) {
                        Font.inactive.drawString(g, Texts.labelPassword, passwordField.x + constants[8], passwordField.y + constants[36], constants[1]);
                    } else {
                        Font.normal.drawString(g, Texts.labelPassword, passwordField.x + constants[8], passwordField.y + constants[36], constants[1]);
                    }
                }
                if (extraFieldsVisible != false) {
                    if (confirmField.text.equals("")) {
                        if (!confirmField.cursorVisible) {
                            Font.inactive.drawString(g, Texts.labelConfirmFull, confirmField.x + constants[8], confirmField.y + constants[36], constants[1]);
                            // The confirmation placeholder is drawn as two strings, with the
                            // second 50 pixels to the right.
                            Font.inactive.drawString(g, Texts.labelPassword, confirmField.x + constants[37], confirmField.y + constants[36], constants[1]);
                        } else {
                            Font.normal.drawString(g, Texts.labelConfirmFull, confirmField.x + constants[8], confirmField.y + constants[36], constants[1]);
                            Font.normal.drawString(g, Texts.labelPassword, confirmField.x + constants[37], confirmField.y + constants[36], constants[1]);
                        }
                    }
                    if (emailField.text.equals("")) {
                        if (!emailField.cursorVisible) {
                            Font.inactive.drawString(g, StringDecoder.decode(""), emailField.x + constants[8], emailField.y + constants[8], constants[1]);
                        } else {
                            Font.normal.drawString(g, StringDecoder.decode(""), emailField.x + constants[8], emailField.y + constants[8], constants[1]);
                        }
                    }
                }
            } else {
                // Narrow screens draw short labels 35 pixels left of each field, always in the
                // inactive font. The registration labels are drawn whether or not their fields
                // hold text.
                if (nameField.text.equals("")) {
                    Font.inactive.drawString(g, Texts.labelNameShort, nameField.x - constants[22], nameField.y + constants[36], constants[1]);
                }
                if (passwordField.text.equals("")) {
                    Font.inactive.drawString(g, Texts.labelPasswordShort, passwordField.x - constants[22], passwordField.y + constants[36], constants[1]);
                }
                if (extraFieldsVisible != false) {
                    Font.inactive.drawString(g, Texts.labelConfirmShort, confirmField.x - constants[22], confirmField.y - constants[3], constants[1]);
                    Font.inactive.drawString(g, Texts.labelPasswordShort, confirmField.x - constants[22], confirmField.y + constants[38], constants[1]);
                    Font.inactive.drawString(g, StringDecoder.decode(""), emailField.x - constants[22], emailField.y + constants[8], constants[1]);
                }
            }
        } else if (hintLines != null) {
            for (int i = constants[1]; i < hintLines.length; i++) {
                // Hint lines are centred horizontally and stacked 10 pixels apart from 15 above
                // the name field.
                Font.hint.drawStringWithShadow(g, hintLines[i], GameScreen.screenWidth / constants[2],
                        nameField.y - constants[32] + i * constants[39], constants[2], Font.normal);
            }
        }

        String statusMsg = StringDecoder.decode("");
        // Once a login has been sent, the top-right corner shows the session's traffic text
        // instead of the default status string.
        if (connected != false) {
            statusMsg = Connection2.getSession().trafficText;
        }

        Font.normal.drawString(g, statusMsg, GameScreen.screenWidth - constants[8], constants[8], constants[3]);

        super.render(g);
    }

    /**
     * Sends a login only when the trimmed name is non-empty, and otherwise returns without effect.
     * It also seeds hintIndex so hint rotation begins while the request is pending.
     */
    private void attemptLogin() {
        hintIndex = GameScreen.frameCounter % Texts.hints.length;
        hintLines = Font.hint.splitLines(Texts.hints[hintIndex], GameScreen.screenWidth - constants[28]);

        // Both values are lowercased and trimmed before the checks, so "  Bob " is sent as "bob".
        String name = nameField.text.toLowerCase();
        String pass = passwordField.text.toLowerCase();
        name = name.trim();
        pass = pass.trim();

        if ((!name.equals("") || !pass.equals("")) && name.equals("")) {
            pass.equals("");
        }

        if (name != null && pass != null && !name.equals("")) {
            if (pass.equals("")) {
                // No password yet: move focus to the password field
                focusIndex = constants[3];
                nameField.cursorVisible = constants[1] != 0;
                passwordField.cursorVisible = constants[3] != 0;
                rightItem = passwordField.menu;
                return;
            }
            // The loading status is shown, panels are cleared, then the sending status replaces it
            // before the request goes out.
            GameScreen.showStatus(Texts.msgLoading);
            GameScreen.clearPanels();
            GameScreen.showStatus(Texts.msgSending);
            Dispatcher.getInstance().sendLogin(name, pass, StringDecoder.decode(""));
            // Setting this makes render show traffic text from then on.
            connected = true;

            // With registerMode set, the record gets 1 plus the processed name and password.
            // Otherwise it gets 2 and both stored strings are blanked.
            if (registerMode != false) {
                SaveRecord.writeInt(StringDecoder.decode(""), constants[3]);
                SaveRecord.saveString(StringDecoder.decode(""), name);
                SaveRecord.saveString(StringDecoder.decode(""), pass);
            } else {
                SaveRecord.writeInt(StringDecoder.decode(""), constants[2]);
                SaveRecord.saveString(StringDecoder.decode(""), "");
                SaveRecord.saveString(StringDecoder.decode(""), "");
            }
            // Focus returns to the name field after a send.
            focusIndex = constants[1];
        }
    }

    public final void onLeave() {
        super.onLeave();
    }

    public final void process(Message2 msg) {
    }

    /**
     * Dispatches every action code used by this screen's buttons, menus and dialogs. Cases ending
     * in break, not return, also reach the server-range test after the switch.
     */
    public final void handleEvent(int eventCode, Object arg) {
        int index;
        switch (eventCode) {
            case 1002:
                // Turns on the registration fields, gives the name field the cursor, and sets a
                // back soft key whose code 10021 undoes this.
                extraFieldsVisible = constants[3] != 0;
                confirmField.cursorVisible = constants[1] != 0;
                emailField.cursorVisible = constants[1] != 0;
                passwordField.cursorVisible = constants[1] != 0;
                nameField.cursorVisible = constants[3] != 0;
                rightItem = nameField.menu;
                leftItem = new Action(Texts.labelBack2, this, constants[41], null);
                break;
            case 1003:
                try {
                    // A failed platform request is ignored and the screen stays as it is.
                    GameMidlet.instance.platformRequest(StringDecoder.decode(""));
                } catch (ConnectionNotFoundException e) {
                }
                break;
            case 1004:
                // Builds the cursor menu. Without a pointer, the first entry depends on the stored
                // login method: 1 gives code 10041, anything else gives 10042. The entry with code
                // 1006 is always added, and the one with code 1009 only when this screen owns
                // GameScreen.
                SyncVector options = new SyncVector();
                int loginMethod = SaveRecord.readInt(StringDecoder.decode(""));
                if (GameScreen.pointerActive == false) {
                    if (loginMethod == constants[3]) {
                        options.addElement(new Action(Texts.labelOpenProfile, this, constants[42], null));
                    } else {
                        options.addElement(new Action(Texts.labelCreate, this, constants[43], null));
                    }
                }
                options.addElement(new Action(Texts.labelOptions, this, constants[44], null));
                if (GameScreen.instanceOwner == this) {
                    options.addElement(new Action(Texts.labelAbout, this, constants[45], null));
                }
                GameScreen.cursor.setItems(options);
                break;
            case 1005:
                // The two choices fire 3000 and 3001, which turn animation off or on through
                // applySetting.
                GameScreen.showDialog(Texts.titleError,
                        new Action(StringDecoder.decode(""), this, constants[46], null),
                        new Action(StringDecoder.decode(""), this, constants[47], null));
                break;
            case 1006:
                // Confirming fires 10061, which stores -1 and ends the MIDlet; the cancel action
                // goes to GameScreen with 8882.
                GameScreen.showDialog(Texts.titleConfirm,
                        new Action(Texts.labelBack, this, constants[48], null),
                        new Action(Texts.labelCancel, GameScreen.getInstance(), constants[49], null));
                break;
            case 1007:
                int soundOpt;
                // Flips Settings.enabled and stores 1 when it becomes enabled or 2 when it becomes
                // disabled.
                if (Settings.enabled == false) {
                    soundOpt = constants[3];
                } else {
                    soundOpt = constants[1];
                }
                Settings.enabled = (soundOpt & 1) != 0;
                if (soundOpt != 0) {
                    SaveRecord.writeInt(StringDecoder.decode(""), constants[3]);
                } else {
                    SaveRecord.writeInt(StringDecoder.decode(""), constants[2]);
                    System.out.println(StringDecoder.decode(""));
                }
                break;
            case 1009:
                SaveRecord.deleteAll();
                break;
            case 2000:
                // Credentials are handed to MenuScreen3 only when both name and password are
                // non-empty; the sound plays either way.
                if (!this.nameField.text.equals("") && !this.passwordField.text.equals("")) {
                    MenuScreen3.pendingName = this.nameField.text;
                    MenuScreen3.pendingAddress = this.passwordField.text;
                }
                GameScreen.soundPlayer.play();
                break;
            case 2001:
                // The submit button toggles registerMode instead of sending anything.
                if (registerMode != false) {
                    registerMode = constants[1] != 0;
                } else {
                    registerMode = constants[3] != 0;
                }
                break;
            case 2002:
                // Validates registration in a fixed order: name present, every name character
                // allowed, password present, confirmation present, name at least 5 characters,
                // then password equal to confirmation. The first failure shows its message and
                // returns, so a 3-letter name with no password reports the missing password.
                if (this.nameField.text.equals("")) {
                    GameScreen.showText(Texts.msgEmpty);
                    return;
                }
                char[] chars = this.nameField.text.toCharArray();
                for (int ci = constants[1]; ci < chars.length; ci++) {
                    if (!TextInputField.isAllowedChar(chars[ci])) {
                        GameScreen.showText(Texts.msgBadChar);
                        return;
                    }
                }
                if (passwordField.text.equals("")) {
                    GameScreen.showText(Texts.msgNoPassword);
                    return;
                }
                if (confirmField.text.equals("")) {
                    GameScreen.showText(Texts.msgNoConfirm);
                    return;
                }
                if (this.nameField.text.length() < constants[8]) {
                    GameScreen.showText(Texts.msgTooShort);
                    return;
                }
                if (!passwordField.text.equals(confirmField.text)) {
                    GameScreen.showText(Texts.msgMismatch);
                    return;
                }
                // A non-empty email asks for confirmation with code 4000; an empty one uses a
                // dialog with code 4001. Both lead to sendRequest with the name.
                if (!emailField.text.equals("")) {
                    GameScreen.commands.addOption(new StringBuffer().append(Texts.promptParts[constants[1]]).append(" ").append(this.nameField.text).append("").append(Texts.promptParts[constants[3]]).toString(),
                            new Action(Texts.labelBack, this, constants[50], null), null,
                            new Action(Texts.labelCancel, GameScreen.instance, constants[49], null));
                    GameScreen.activeMenu = GameScreen.commands;
                } else {
                    GameScreen.showDialog(StringDecoder.decode(""),
                            new Action(StringDecoder.decode(""), this, constants[51], null),
                            new Action(Texts.labelCancel, GameScreen.instance, constants[49], null));
                }
                break;
            case 2003:
                GameMidlet.openUrl(StringDecoder.decode(""));
                break;
            case 2004:
                // The dialog's OK fires 20041, which reads the entered caption into selectedName.
                GameScreen.dataStore.pushDialog(Texts.titleMessage, new Action(Texts.labelOk, this, constants[52], null), constants[1]);
                break;
            case 2005:
                GameScreen.showDialog(StringDecoder.decode(""),
                        new Action(Texts.labelOk, this, constants[53], null),
                        new Action(Texts.labelCancel, GameScreen.instance, constants[49], null));
                break;
            case 3000:
                applySetting(constants[1] != 0);
                GameScreen.resetCursor();
                break;
            case 3001:
                applySetting(constants[3] != 0);
                GameScreen.resetCursor();
                break;
            case 4000:
                sendRequest(nameField.text);
                break;
            case 4001:
                sendRequest(nameField.text);
                break;
            case 10021:
                extraFieldsVisible = constants[1] != 0;
                confirmField.cursorVisible = constants[1] != 0;
                passwordField.cursorVisible = constants[1] != 0;
                nameField.cursorVisible = constants[3] != 0;
                rightItem = nameField.menu;
                leftItem = actionButton;
                break;
            case 10041:
                // 10041 stores 0 and 10042 stores 1 under the same key, each followed by the saved
                // message with code 8885.
                SaveRecord.writeInt(StringDecoder.decode(""), constants[1]);
                GameScreen.showMessage(Texts.msgSaved, constants[54]);
                break;
            case 10042:
                SaveRecord.writeInt(StringDecoder.decode(""), constants[3]);
                GameScreen.showMessage(Texts.msgSaved, constants[54]);
                break;
            case 10051:
                // 10051 and 10052 store 1 or 2 and set World.soundOn to match.
                SaveRecord.writeInt(StringDecoder.decode(""), constants[3]);
                World.soundOn = constants[3] != 0;
                break;
            case 10052:
                SaveRecord.writeInt(StringDecoder.decode(""), constants[2]);
                World.soundOn = constants[1] != 0;
                break;
            case 10061:
                GameScreen.resetCursor();
                SaveRecord.writeInt(StringDecoder.decode(""), constants[6]);
                GameMidlet.instance.notifyDestroyed();
                break;
            case 20041:
                this.selectedName = GameScreen.dataStore.caption.text.toString();
                GameScreen.resetCursor();
                // An empty caption shows the empty message. Otherwise a warning dialog offers
                // 200421, which sends the token, or 200422, which shows the greeting.
                if (this.selectedName.equals("")) {
                    GameScreen.showText(Texts.msgEmpty);
                } else {
                    GameScreen.showDialog(Texts.titleWarn,
                            new Action(Texts.labelRetry, this, constants[55], null),
                            new Action(Texts.labelCancel, this, constants[56], null));
                }
                break;
            case 20051:
                World.currentWorld().reload();
                break;
            case 20052:
                GameMidlet.openUrl(StringDecoder.decode(""));
                break;
            case 200041:
                // Both codes use the first configured host with port 14444, store entry 6 of
                // GameMidlet.gameAD, then run attemptLogin.
                GameScreen.cursor.hasItems = constants[1] != 0;
                GameMidlet.host = ConfigLoader.values[constants[1]];
                GameMidlet.port = constants[57];
                SaveRecord.writeInt(StringDecoder.decode(""), GameMidlet.gameAD[constants[9]]);
                attemptLogin();
                break;
            case 200042:
                GameScreen.cursor.hasItems = constants[1] != 0;
                GameMidlet.host = ConfigLoader.values[constants[1]];
                GameMidlet.port = constants[57];
                SaveRecord.writeInt(StringDecoder.decode(""), GameMidlet.gameAD[constants[9]]);
                attemptLogin();
                break;
            case 200421:
                GameScreen.resetCursor();
                // Sends selectedName as a token to the first configured host and returns, which
                // skips the server-range test.
                String room = this.selectedName;
                GameMidlet.host = ConfigLoader.values[constants[1]];
                GameScreen.showStatus(Texts.msgLoading);
                GameScreen.clearPanels();
                GameScreen.showStatus(Texts.msgConnect);
                Dispatcher.getInstance().sendToken(room);
                return;
            case 200422:
                // Formats the greeting with selectedName and returns without sending anything.
                GameScreen.showText(StringUtils.replace(Texts.fmtGreeting, "", this.selectedName));
                return;
            default:
                break;
        }
        // Server entries start at action code 20000
        if (eventCode >= constants[58] && eventCode < constants[58] + ConfigLoader.indexes.length) {
            // Maps the code to a server entry, such as event 20002 to indexes[2]. Host, port and
            // gameAK are taken from that entry and its index is saved before the login is
            // attempted.
            index = ConfigLoader.indexes[eventCode - constants[58]];
            GameScreen.cursor.hasItems = constants[1] != 0;
            GameMidlet.host = ConfigLoader.values[index];
            GameMidlet.port = ConfigLoader.intValues[index];
            GameMidlet.gameAK = ConfigLoader.byteValues[index];
            SaveRecord.writeInt(StringDecoder.decode(""), index);
            attemptLogin();
            return;
        }
    }

    /**
     * Sends a registration request with id 118 carrying, in order, the given name, the password
     * and the email as raw field text, without the lowercasing that attemptLogin applies. Any
     * exception is printed and the request is dropped.
     */
    private void sendRequest(String userName) {
        GameMidlet.host = ConfigLoader.values[constants[1]];
        GameScreen.showStatus(Texts.msgLoading);
        GameScreen.clearPanels();
        GameScreen.showStatus(Texts.msgReady);

        // Flushes the dispatcher before the message is built on its connection.
        Dispatcher.getInstance().flush();
        Dispatcher dispatcher = Dispatcher.getInstance();
        String email = emailField.text;
        String password = passwordField.text;
        int requestId = constants[27];
        try {
            Message2 message = new Message2((byte) requestId);
            message.output.writeUTF(userName);
            message.output.writeUTF(password);
            message.output.writeUTF(email);
            dispatcher.connection.send(message);
            message.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets GameScreen.animating and stores 1 for true or 2 for false, the same 1/2 coding enter
     * reads back for its settings.
     */
    private static void applySetting(boolean enableSound) {
        GameScreen.animating = enableSound;
        SaveRecord.writeInt(StringDecoder.decode(""), enableSound != false ? constants[3] : constants[2]);
    }

    public final void putParam(String param, String value) {
    }

    /**
     * Returns the most recently constructed screen, or null before the first construction.
     */
    public static LoginScreen getInstance() {
        return current;
    }

    /**
     * Sends the key to the first field in the order name, password, confirmation, email that shows
     * a cursor. The last two count only while the registration fields are visible, and the base
     * class sees the key afterwards.
     */
    public final void onKeyPressed(int keyCode) {
        if (nameField.cursorVisible != false) {
            nameField.handleKey(keyCode);
        } else if (passwordField.cursorVisible != false) {
            passwordField.handleKey(keyCode);
        } else if (extraFieldsVisible != false && confirmField.cursorVisible != false) {
            confirmField.handleKey(keyCode);
        } else if (extraFieldsVisible != false && emailField.cursorVisible != false) {
            emailField.handleKey(keyCode);
        }
        super.onKeyPressed(keyCode);
    }

    /**
     * Makes sure a default name record exists, resets to the login layout, and loads the two
     * stored settings before the left soft key is set to code 2005.
     */
    public final void enter() {
        if (SaveRecord.readString(StringDecoder.decode("")) == null) {
            SaveRecord.saveString(StringDecoder.decode(""), Network.getDefaultName());
        }
        scrollY = constants[0];
        extraFieldsVisible = constants[1] != 0;
        World.viewHeight = GameScreen.screenHeight;

        // Applies the same layout rule as onResume2: id 2 becomes layout 0, and anything else uses
        // Config.slot.
        if (GameScreen.layoutId == constants[2]) {
            GameScreen.setLayout(constants[1]);
        } else {
            GameScreen.setLayout(Config.slot);
        }

        super.enter();
        if (World.pendingScreen != null) {
            World.pendingScreen = null;
        }
        if (GameScreen.cursor != null) {
            GameScreen.cursor = new ListScreen();
        }

        GameScreen.animating = constants[1] != 0;

        // Stored values 1 and 2 mean on and off. A value of 0 or less is treated as unset, so 1 is
        // written and sound is turned on.
        int lang = SaveRecord.readInt(StringDecoder.decode(""));
        if (lang <= constants[1]) {
            SaveRecord.writeInt(StringDecoder.decode(""), constants[3]);
            World.soundOn = constants[3] != 0;
        } else if (lang == constants[3]) {
            World.soundOn = constants[3] != 0;
        } else if (lang == constants[2]) {
            World.soundOn = constants[1] != 0;
        }

        int scriptVal = SaveRecord.readInt(StringDecoder.decode(""));
        // Only a negative value counts as unset here, so a stored 0 leaves Settings.enabled as it
        // was.
        if (scriptVal < constants[1]) {
            SaveRecord.writeInt(StringDecoder.decode(""), constants[3]);
            Settings.enabled = constants[3] != 0;
        } else if (scriptVal == constants[3]) {
            Settings.enabled = constants[3] != 0;
        } else if (scriptVal == constants[2]) {
            Settings.enabled = constants[1] != 0;
        }

        leftItem = actionButton = new Action(StringDecoder.decode(""), this, constants[4], null);
    }

    // Layout values, key indices and action codes
    private static int[] constants;

    static {
        // Registers the class and then fills constants and loads the logo, so the table is ready
        // before the first constructor call.
        Static.regClass(2);
        cinitclone();
    }

    /**
     * Index 1 holds 0 and index 3 holds 1; the code compares against these to produce its false
     * and true flags.
     */
    private static void initConstants() {
        constants = new int[59];
        constants[0] = -50;
        constants[1] = 0;
        constants[2] = 2;
        constants[3] = 1;
        constants[4] = 2005;
        constants[5] = 20051;
        constants[6] = -1;
        constants[7] = -40;
        constants[8] = 5;
        constants[9] = 6;
        constants[10] = 4;
        constants[11] = 100;
        constants[12] = 200;
        constants[13] = 80;
        constants[14] = 65;
        constants[15] = 30;
        constants[16] = 135;
        constants[17] = 155;
        constants[18] = 160;
        constants[19] = 20;
        constants[20] = 57;
        constants[21] = 3;
        constants[22] = 35;
        constants[23] = 2000;
        constants[24] = 2001;
        constants[25] = 2002;
        constants[26] = 320;
        constants[27] = 118;
        constants[28] = 40;
        constants[29] = 45;
        constants[30] = 220;
        constants[31] = 85;
        constants[32] = 15;
        constants[33] = 170;
        constants[34] = 150;
        constants[35] = 90;
        constants[36] = 7;
        constants[37] = 50;
        constants[38] = 13;
        constants[39] = 10;
        constants[40] = 8;
        constants[41] = 10021;
        constants[42] = 10041;
        constants[43] = 10042;
        constants[44] = 1006;
        constants[45] = 1009;
        constants[46] = 3000;
        constants[47] = 3001;
        constants[48] = 10061;
        constants[49] = 8882;
        constants[50] = 4000;
        constants[51] = 4001;
        constants[52] = 20041;
        constants[53] = 20052;
        constants[54] = 8885;
        constants[55] = 200421;
        constants[56] = 200422;
        constants[57] = 14444;
        constants[58] = 20000;
    }

    /**
     * Rebuilds the constants table and reloads the logo image, so each call replaces both static
     * values.
     */
    public static void cinitclone() {
        initConstants();
        logo = GameScreen.loadImage(StringDecoder.decode(""));
    }

    public static void clears() {
    }
}
