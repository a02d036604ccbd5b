/*
 * Drives the sign-in and registration screen. Depending on fullMode it lays out two or four
 * InputFields and sends key input to whichever field has its cursor visible. Command ids from its
 * MenuItems come back through notify, which checks the fields, stores settings through ScoreRecord
 * and starts network work through Dispatcher. The static constants table holds every layout
 * offset, command id and stored setting code, so the static initializer must fill it before the
 * first constructor runs. onExit advances timers, easing and the rotating level text. paint draws
 * either the fields or, while a menu is active, the wrapped level lines.
 */
package game7;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class LoginScreen
extends Screen implements Listener {
    /**
     * Focus index, kept in 0..3 by updateInput: 0 is firstField, 1 nameField, 2 passwordField, 3
     * hintField. Outside fullMode, index 2 puts the optionsScreen toggle item on the up key (see
     * onExit).
     */
    private int menuState;
    private InputField firstField;
    private InputField nameField;
    private InputField passwordField;
    private InputField hintField;
    /**
     * True for the four-field registration layout; false shows, ticks and takes keys for only
     * firstField and nameField.
     */
    private boolean fullMode;
    /**
     * Starts false because constants[1] is 0. In refreshLevel it decides whether the entered
     * credentials are written to ScoreRecord, and in onExit it picks the audio-on or audio-off
     * label for optionsScreen.
     */
    private boolean toggleState = constants[1] != 0;
    /**
     * Despite its name, this is the width given to every field: screenWidth - 30, clamped to
     * 135..155.
     */
    private int rowHeight;
    private int fieldY;
    /**
     * Target for scrollPos. onExit halves the remaining gap on each call.
     */
    private int baseX;
    private int scrollPos;
    /**
     * These three items send commands 2000, 2001 and 2002 to notify.
     */
    private MenuItem mainScreen;
    private MenuItem optionsScreen;
    private MenuItem aboutScreen;
    private String[] levelLines;
    /**
     * -1 until refreshLevel picks a level. onExit only rotates the level text while this is 0 or
     * more.
     */
    private int levelIndex;
    private int acceleration;
    private int velocity;
    private int offset;
    private int direction;
    /**
     * Set by the most recent constructor and returned by getInstance.
     */
    private static LoginScreen instance;
    /**
     * Loaded once in cinitclone. paint skips it when it is null or when the screen is 160 pixels
     * tall or less.
     */
    public static Image logoImage;
    /**
     * Set true after a sign-in request in refreshLevel. paint then shows the current GameLoader
     * title in the top-right corner.
     */
    public static boolean loggedIn;
    /**
     * Text captured from uiState's label by command 20041. Command 200421 connects with it and
     * command 200422 formats it into a message.
     */
    private String pendingUrl;
    /**
     * The left soft-key item chosen by the constructor. Command 10021 puts it back after the
     * registration layout replaced it.
     */
    private MenuItem activeScreen;
    private static int[] constants;

    /**
     * Sends the registration request. It points GameMidlet.host at the first RemoteConfig entry,
     * shows the wait and connecting titles around syncServer, and flushes the Dispatcher. It then
     * writes a packet of type 118 holding three UTF strings in a fixed order: the argument
     * (firstField text from both callers), nameField text and hintField text. Any exception is
     * only printed, so the user gets no error from here.
     */
    private void sendLogin(String string) {
        GameMidlet.host = RemoteConfig.values[constants[1]];
        GameScreen2.showScreen(StringTable.waitTitle);
        GameScreen2.syncServer();
        GameScreen2.showScreen(StringTable.connectingTitle);
        Dispatcher.getInstance().flush();
        Dispatcher dispatcher = Dispatcher.getInstance();
        String hint = this.hintField.text;
        String password = this.nameField.text;
        try {
            Packet packet = new Packet((byte)constants[27]);
            packet.out.writeUTF(string);
            packet.out.writeUTF(password);
            packet.out.writeUTF(hint);
            dispatcher.connection.send(packet);
            packet.cleanup();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Runs after a server is chosen. First it resets the rotating level text to animTick modulo
     * the number of level names (for example, tick 7 with 3 names gives index 1), wrapped to
     * screenWidth - 40. Then it signs in if a name is present. With a name but no password, it
     * only moves focus to nameField. An empty name leaves just the level refresh.
     */
    private void refreshLevel() {
        this.levelIndex = GameScreen2.animTick % StringTable.levelNames.length;
        this.levelLines = BitmapFont.shadowed.wrapLines(StringTable.levelNames[this.levelIndex], GameScreen2.screenWidth - constants[28]);
        // Both values are lowercased and trimmed before use, so " Bob" is sent and stored as
        // "bob".
        String name = this.firstField.text.toLowerCase().trim();
        String password = this.nameField.text.toLowerCase().trim();
        if ((!name.equals("") || !password.equals("")) && name.equals("")) {
            password.equals("");
        }
        if (name != null && password != null && !name.equals("")) {
            if (password.equals("")) {
                this.menuState = constants[3];
                this.firstField.cursorVisible = constants[1] != 0;
                this.nameField.cursorVisible = constants[3] != 0;
                this.right = this.nameField.menu;
                return;
            }
            // The wait screen, server sync, then the sign-in title, in the same order sendLogin
            // uses before its own request.
            GameScreen2.showScreen(StringTable.waitTitle);
            GameScreen2.syncServer();
            GameScreen2.showScreen(StringTable.signInTitle);
            Dispatcher.getInstance().login(name, password, StringDecoder.decode(""));
            loggedIn = constants[3] != 0;
            // the entered credentials are stored only while the toggle is on
            if (this.toggleState != false) {
                ScoreRecord.writeByte(StringDecoder.decode(""), constants[3]);
                ScoreRecord.writeString(StringDecoder.decode(""), name);
                ScoreRecord.writeString(StringDecoder.decode(""), password);
            } else {
                ScoreRecord.writeByte(StringDecoder.decode(""), constants[2]);
                ScoreRecord.writeString(StringDecoder.decode(""), "");
                ScoreRecord.writeString(StringDecoder.decode(""), "");
            }
            // Focus goes back to the first field once the request is queued.
            this.menuState = constants[1];
        }
    }

    /**
     * Builds the two-row layout: fullMode is false here, so the left soft key always starts as
     * command 2005. Each field sits at halfWidth - 77 and 35 pixels below the previous one,
     * starting at fieldY. The fields are then prefilled from ServerSelectScreen's saved nick and
     * password when one exists.
     */
    public LoginScreen() {
        this.fullMode = constants[1] != 0;
        this.levelIndex = constants[6];
        this.acceleration = constants[2];
        this.velocity = constants[1];
        this.offset = constants[7];
        this.direction = constants[3];
        this.pendingUrl = "";
        // Published before layout so getInstance works as soon as construction starts.
        instance = this;
        this.fullMode = constants[1] != 0;
        // Picks a stage slot from the clock in 0..8, but turns 5 or 6 into 4. For example, millis
        // % 9 == 6 gives slot 4.
        if ((Config.slot = (byte)(System.currentTimeMillis() % 9L)) == constants[8] || Config.slot == constants[9]) {
            Config.slot = (byte)constants[10];
        }
        World.setFlag(constants[3] != 0);
        World.scrollTimer = constants[11];
        // Screens taller than 200 pixels start the eased position 80 pixels above centre; smaller
        // screens start it 65 above.
        this.baseX = GameScreen2.screenHeight > constants[12] ? GameScreen2.halfHeight - constants[13] : GameScreen2.halfHeight - constants[14];
        this.scrollPos = constants[0];
        // For example, a 240-pixel-wide screen gives 210, clamped to 155; a 160-pixel-wide screen
        // gives 130, raised to 135.
        this.rowHeight = GameScreen2.screenWidth - constants[15];
        if (this.rowHeight < constants[16]) {
            this.rowHeight = constants[16];
        }
        if (this.rowHeight > constants[17]) {
            this.rowHeight = constants[17];
        }
        this.fieldY = GameScreen2.halfHeight - Screen.baseY - constants[8];
        // Short screens (160 pixels or less) pin the first row at y = 20 instead of deriving it
        // from halfHeight.
        if (GameScreen2.screenHeight <= constants[18]) {
            this.fieldY = constants[19];
        }
        this.firstField = new InputField();
        this.firstField.title = StringTable.nameLabel;
        this.firstField.x = GameScreen2.halfWidth - constants[19] - constants[20];
        this.firstField.y = this.fieldY;
        this.firstField.width = this.rowHeight;
        this.firstField.height = Screen.baseY + constants[2];
        this.firstField.cursorVisible = constants[3] != 0;
        this.firstField.inputMode = constants[21];
        this.nameField = new InputField();
        this.nameField.title = StringTable.passwordLabel;
        this.nameField.x = GameScreen2.halfWidth - constants[19] - constants[20];
        // fieldY is advanced before each later row, so it ends at the hint row's y, 105 below the
        // first.
        this.fieldY += constants[22];
        this.nameField.y = this.fieldY;
        this.nameField.width = this.rowHeight;
        this.nameField.height = Screen.baseY + constants[2];
        this.nameField.cursorVisible = constants[1] != 0;
        this.nameField.inputMode = constants[2];
        this.passwordField = new InputField();
        this.passwordField.title = StringTable.confirmLabel;
        this.passwordField.x = GameScreen2.halfWidth - constants[19] - constants[20];
        this.fieldY += constants[22];
        this.passwordField.y = this.fieldY;
        this.passwordField.width = this.rowHeight;
        this.passwordField.height = Screen.baseY + constants[2];
        this.passwordField.cursorVisible = constants[1] != 0;
        this.passwordField.inputMode = constants[2];
        this.hintField = new InputField();
        this.hintField.title = StringDecoder.decode("");
        this.hintField.x = GameScreen2.halfWidth - constants[19] - constants[20];
        this.fieldY += constants[22];
        this.hintField.y = this.fieldY;
        this.hintField.width = this.rowHeight;
        this.hintField.height = Screen.baseY + constants[2];
        this.hintField.cursorVisible = constants[1] != 0;
        this.hintField.inputMode = constants[21];
        this.toggleState = constants[3] != 0;
        if (ServerSelectScreen.savedNick != null) {
            // A saved nick that starts with the decoded prefix is not shown; both fields are
            // cleared instead.
            if (ServerSelectScreen.savedNick.startsWith(StringDecoder.decode(""))) {
                this.firstField.setText("");
                this.nameField.setText("");
            } else {
                this.firstField.setText(ServerSelectScreen.savedNick);
                this.nameField.setText(ServerSelectScreen.savedPassword);
            }
        }
        this.menuState = constants[1];
        this.mainScreen = new MenuItem(StringTable.okLabel, this, constants[23], null);
        this.optionsScreen = new MenuItem(StringTable.audioOffLabel, this, constants[24], null);
        this.aboutScreen = new MenuItem(StringTable.okLabel, this, constants[25], null);
        if (this.fullMode == false) {
            this.left = this.activeScreen = new MenuItem(StringDecoder.decode(""), this, constants[4], null);
        } else {
            this.left = this.activeScreen = new MenuItem(StringDecoder.decode(""), this, constants[5], null);
        }
        // Wide pointer screens (320 pixels or more) put the submit item on the right key.
        // Otherwise the right key opens the first field's menu and the submit item moves to up.
        if (GameScreen2.hasPointer && GameScreen2.screenWidth >= constants[26]) {
            this.up = null;
            this.right = this.mainScreen;
        } else {
            this.up = this.mainScreen;
            this.right = this.firstField.menu;
        }
    }

    @Override
    public void reset() {
        this.fullMode = constants[3] != 0;
        this.scrollPos = constants[0];
        World.worldHeight = GameScreen2.screenHeight;
        // mapType 2 selects stage 0; any other type uses the slot chosen in the constructor.
        if (GameScreen2.mapType == constants[2]) {
            GameScreen2.setStage(constants[1]);
        } else {
            GameScreen2.setStage(Config.slot);
        }
        super.show();
        if (World.cachedWorld != null) {
            World.cachedWorld = null;
        }
        // A fresh ItemListScreen is created only when a menu already exists, so stale items from
        // earlier screens don't carry over.
        if (GameScreen2.gameState != null) {
            GameScreen2.gameState = new ItemListScreen();
        }
        GameScreen2.moveEnabled = constants[1] != 0;
        this.left = this.activeScreen = new MenuItem(StringDecoder.decode(""), this, constants[5], null);
    }

    public static LoginScreen getInstance() {
        return instance;
    }

    @Override
    public void show() {
        int n;
        if (ScoreRecord.readString(StringDecoder.decode("")) == null) {
            ScoreRecord.writeString(StringDecoder.decode(""), ServerSelectScreen.randomDigits());
        }
        this.scrollPos = constants[0];
        this.fullMode = constants[1] != 0;
        World.worldHeight = GameScreen2.screenHeight;
        if (GameScreen2.mapType == constants[2]) {
            GameScreen2.setStage(constants[1]);
        } else {
            GameScreen2.setStage(Config.slot);
        }
        super.show();
        if (World.cachedWorld != null) {
            World.cachedWorld = null;
        }
        if (GameScreen2.gameState != null) {
            GameScreen2.gameState = new ItemListScreen();
        }
        GameScreen2.moveEnabled = constants[1] != 0;
        // Stored codes: 1 means on and 2 means off. A value of 0 or less is treated as missing,
        // written back as 1 and turned on. Any other value leaves hapticOn as it was.
        n = ScoreRecord.readByte(StringDecoder.decode(""));
        if (n <= 0) {
            ScoreRecord.writeByte(StringDecoder.decode(""), constants[3]);
            World.hapticOn = constants[3] != 0;
        } else if (n == constants[3]) {
            World.hapticOn = constants[3] != 0;
        } else if (n == constants[2]) {
            World.hapticOn = constants[1] != 0;
        }
        // Same 1/2 coding as above, but only a negative value counts as missing here. A stored 0
        // leaves FeatureFlags.enabled unchanged.
        n = ScoreRecord.readByte(StringDecoder.decode(""));
        if (n < 0) {
            ScoreRecord.writeByte(StringDecoder.decode(""), constants[3]);
            FeatureFlags.enabled = constants[3] != 0;
        } else if (n == constants[3]) {
            FeatureFlags.enabled = constants[3] != 0;
        } else if (n == constants[2]) {
            FeatureFlags.enabled = constants[1] != 0;
        }
        this.left = this.activeScreen = new MenuItem(StringDecoder.decode(""), this, constants[4], null);
    }

    @Override
    public void onEnter() {
        super.onEnter();
    }

    @Override
    public void onExit() {
        World.scrollTimer += constants[3];
        // For example, with a 240-pixel width the limit is 820, so the timer runs 100..820 and
        // then restarts at 100.
        if (World.scrollTimer > GameScreen2.screenWidth * constants[21] + constants[11]) {
            World.scrollTimer = constants[11];
        }
        this.firstField.tick();
        this.nameField.tick();
        if (this.fullMode != false) {
            this.passwordField.tick();
            this.hintField.tick();
        }
        if (this.baseX != this.scrollPos) {
            // Moves half the remaining gap each call: from -50 toward 100 it goes 25, 62, 81, and
            // so on. Because the shift rounds toward minus infinity, a gap of +1 gives a step of 0
            // and stays.
            this.scrollPos += this.baseX - this.scrollPos >> constants[3];
        }
        if (GameScreen2.hasPointer) {
            this.up = null;
            if (this.fullMode == false) {
                this.right = this.mainScreen;
            } else {
                this.right = this.aboutScreen;
            }
        } else if (this.fullMode != false) {
            this.up = this.aboutScreen;
        } else if (this.menuState == constants[2]) {
            this.up = this.optionsScreen;
            if (this.toggleState != false) {
                this.up.text = StringTable.audioOnLabel;
            } else {
                this.up.text = StringTable.audioOffLabel;
            }
        } else {
            this.up = this.mainScreen;
        }
        if (this.velocity >= 0) {
            this.offset += this.direction * this.velocity;
            this.velocity += this.direction * this.acceleration;
            if (this.velocity <= 0) {
                this.direction = -this.direction;
            }
            if (this.offset > 0) {
                this.direction = -this.direction;
                this.velocity -= constants[2] * this.acceleration;
            }
        }
        // Rotation starts only after refreshLevel sets levelIndex to 0 or more. It then advances
        // one name on every tick that is a multiple of 100, wrapping to the first name.
        if (this.levelIndex >= 0 && GameScreen2.animTick % constants[11] == 0) {
            this.levelIndex += constants[3];
            if (this.levelIndex >= StringTable.levelNames.length) {
                this.levelIndex = constants[1];
            }
            this.levelLines = BitmapFont.shadowed.wrapLines(StringTable.levelNames[this.levelIndex], GameScreen2.screenWidth - constants[28]);
        }
    }

    @Override
    public void notify(int n, Object object) {
        int n2;
        int n6;
        switch (n) {
            default: {
                break;
            }
            case 1002: {
                // Switches to registration. Focus goes to the first field, and the left key
                // becomes command 10021, which switches back.
                this.fullMode = constants[3] != 0;
                this.passwordField.cursorVisible = constants[1] != 0;
                this.hintField.cursorVisible = constants[1] != 0;
                this.nameField.cursorVisible = constants[1] != 0;
                this.firstField.cursorVisible = constants[3] != 0;
                this.right = this.firstField.menu;
                this.left = new MenuItem(StringTable.accountLabel, this, constants[41], null);
                break;
            }
            case 1003: {
                try {
                    GameMidlet.instance.platformRequest(StringDecoder.decode(""));
                }
                catch (ConnectionNotFoundException connectionNotFoundException) {
                }
                break;
            }
            case 1004: {
                SyncVector syncVector = new SyncVector();
                n2 = ScoreRecord.readByte(StringDecoder.decode(""));
                // Without a pointer, the first entry depends on the stored byte: 1 offers resume
                // (10041), and anything else offers new (10042).
                if (!GameScreen2.hasPointer) {
                    if (n2 == constants[3]) {
                        syncVector.addElement(new MenuItem(StringTable.resumeLabel, this, constants[42], null));
                    } else {
                        syncVector.addElement(new MenuItem(StringTable.newLabel, this, constants[43], null));
                    }
                }
                syncVector.addElement(new MenuItem(StringTable.optionsLabel, this, constants[44], null));
                // The item sending 1009, which wipes every ScoreRecord entry, is only added while
                // this screen is current.
                if (GameScreen2.currentScreen == this) {
                    syncVector.addElement(new MenuItem(StringTable.exitLabel, this, constants[45], null));
                }
                GameScreen2.gameState.setItems(syncVector);
                break;
            }
            case 1005: {
                GameScreen2.showMenuDialog(StringTable.quitPrompt, new MenuItem(StringDecoder.decode(""), this, constants[46], null), new MenuItem(StringDecoder.decode(""), this, constants[47], null));
                break;
            }
            case 1006: {
                // Yes sends 10061, which stores -1 and ends the MIDlet. Cancel sends 8882 to
                // GameScreen2 instead of to this class.
                GameScreen2.showMenuDialog(StringTable.logoutPrompt, new MenuItem(StringTable.yesLabel, this, constants[48], null), new MenuItem(StringTable.cancelLabel, GameScreen2.getInstance(), constants[49], null));
                break;
            }
            case 1007: {
                // Flips the flag and stores it with the same 1 (on) / 2 (off) coding that show
                // reads back.
                boolean bl = FeatureFlags.enabled == false;
                FeatureFlags.enabled = bl;
                if (bl != false) {
                    ScoreRecord.writeByte(StringDecoder.decode(""), constants[3]);
                    break;
                }
                ScoreRecord.writeByte(StringDecoder.decode(""), constants[2]);
                System.out.println(StringDecoder.decode(""));
                break;
            }
            case 1009: {
                ScoreRecord.deleteAll();
                break;
            }
            case 2000: {
                // The credentials are handed to the server screen only when both first fields are
                // filled. A half-filled form opens the server list without them.
                if (!this.firstField.text.equals("") && !this.nameField.text.equals("")) {
                    ServerSelectScreen.pendingNick = this.firstField.text;
                    ServerSelectScreen.pendingPassword = this.nameField.text;
                }
                GameScreen2.serverScreen.show();
                break;
            }
            case 2001: {
                if (this.toggleState != false) {
                    this.toggleState = constants[1] != 0;
                    break;
                }
                this.toggleState = constants[3] != 0;
                break;
            }
            case 2002: {
                // Checks run in a fixed order and stop at the first failure: empty first field, a
                // character isInputChar rejects, empty nameField, empty passwordField, first field
                // shorter than 5 characters, then nameField differing from passwordField. For
                // example, a three-letter name such as "abc" with both password rows filled stops
                // at the length check.
                if (this.firstField.text.equals("")) {
                    GameScreen2.showText(StringTable.emptyNameError);
                    break;
                }
                char[] cArray = this.firstField.text.toCharArray();
                for (n6 = constants[1]; n6 < cArray.length; ++n6) {
                    if (InputField.isInputChar(cArray[n6]) != false) continue;
                    GameScreen2.showText(StringTable.invalidCharError);
                    return;
                }
                if (this.nameField.text.equals("")) {
                    GameScreen2.showText(StringTable.emptyPasswordError);
                    break;
                }
                if (this.passwordField.text.equals("")) {
                    GameScreen2.showText(StringTable.emptyConfirmError);
                    break;
                }
                if (this.firstField.text.length() < constants[8]) {
                    GameScreen2.showText(StringTable.shortPasswordError);
                    break;
                }
                if (!this.nameField.text.equals(this.passwordField.text)) {
                    GameScreen2.showText(StringTable.mismatchError);
                    break;
                }
                // An empty hint asks for confirmation through command 4001. Otherwise the name is
                // shown between the two nameBrackets parts with a yes item for 4000. Both commands
                // end in sendLogin.
                if (this.hintField.text.equals("")) {
                    GameScreen2.showMenuDialog(StringDecoder.decode(""), new MenuItem(StringDecoder.decode(""), this, constants[51], null), new MenuItem(StringTable.cancelLabel, GameScreen2.instance, constants[49], null));
                } else {
                    GameScreen2.instance.showDialog(StringTable.nameBrackets[constants[1]] + " " + this.firstField.text + "" + StringTable.nameBrackets[constants[3]], new MenuItem(StringTable.yesLabel, this, constants[50], null), null, new MenuItem(StringTable.cancelLabel, GameScreen2.instance, constants[49], null));
                    // A non-null activeMenu makes paint draw the level lines instead of the form.
                    GameScreen2.activeMenu = GameScreen2.instance;
                }
                break;
            }
            case 2003: {
                GameMidlet.gameAA(StringDecoder.decode(""));
                break;
            }
            case 2004: {
                GameScreen2.uiState.showDialogAt(StringTable.infoTitle, new MenuItem(StringTable.okLabel, this, constants[52], null), constants[1]);
                break;
            }
            case 2005: {
                GameScreen2.showMenuDialog(StringDecoder.decode(""), new MenuItem(StringTable.okLabel, this, constants[53], null), new MenuItem(StringTable.cancelLabel, GameScreen2.instance, constants[49], null));
                break;
            }
            case 3000: {
                // 3000 turns movement off and 3001 turns it on. setAudioMode stores 2 or 1
                // respectively.
                LoginScreen.setAudioMode(constants[1] != 0);
                GameScreen2.resetSelection();
                break;
            }
            case 3001: {
                LoginScreen.setAudioMode(constants[3] != 0);
                GameScreen2.resetSelection();
                break;
            }
            case 4000: {
                this.sendLogin(this.firstField.text);
                break;
            }
            case 4001: {
                this.sendLogin(this.firstField.text);
                break;
            }
            case 10021: {
                this.fullMode = constants[1] != 0;
                this.passwordField.cursorVisible = constants[1] != 0;
                this.nameField.cursorVisible = constants[1] != 0;
                this.firstField.cursorVisible = constants[3] != 0;
                this.right = this.firstField.menu;
                this.left = this.activeScreen;
                break;
            }
            case 10061: {
                GameScreen2.resetSelection();
                // Stores -1 under the key before ending the MIDlet.
                ScoreRecord.writeByte(StringDecoder.decode(""), constants[6]);
                GameMidlet.instance.notifyDestroyed();
                break;
            }
            case 10051: {
                ScoreRecord.writeByte(StringDecoder.decode(""), constants[3]);
                World.hapticOn = constants[3] != 0;
                break;
            }
            case 10052: {
                ScoreRecord.writeByte(StringDecoder.decode(""), constants[2]);
                World.hapticOn = constants[1] != 0;
                break;
            }
            case 10041: {
                ScoreRecord.writeByte(StringDecoder.decode(""), constants[1]);
                // 10041 stores 0 and 10042 stores 1 under the same key, then both show the saved
                // message with code 8885.
                GameScreen2.showMessage(StringTable.savedMessage, constants[54]);
                break;
            }
            case 10042: {
                ScoreRecord.writeByte(StringDecoder.decode(""), constants[3]);
                GameScreen2.showMessage(StringTable.savedMessage, constants[54]);
                break;
            }
            case 20051: {
                World.getWorld().save();
                return;
            }
            case 20052: {
                GameMidlet.gameAA(StringDecoder.decode(""));
                return;
            }
            case 20041: {
                // Keeps the typed text so the later confirm (200421) or cancel (200422) can use it
                // after resetSelection clears the selection.
                this.pendingUrl = GameScreen2.uiState.label.text.toString();
                GameScreen2.resetSelection();
                if (this.pendingUrl.equals("")) {
                    GameScreen2.showText(StringTable.emptyNameError);
                    return;
                }
                GameScreen2.showMenuDialog(StringTable.confirmDeleteText, new MenuItem(StringTable.deleteLabel, this, constants[55], null), new MenuItem(StringTable.cancelLabel, this, constants[56], null));
                return;
            }
            case 200421: {
                GameScreen2.resetSelection();
                String string = this.pendingUrl;
                // Same wait, sync and title sequence as sendLogin, but it connects with the
                // captured text instead of sending a packet.
                GameMidlet.host = RemoteConfig.values[constants[1]];
                GameScreen2.showScreen(StringTable.waitTitle);
                GameScreen2.syncServer();
                GameScreen2.showScreen(StringTable.loginTitle);
                Dispatcher.getInstance().connect(string);
                return;
            }
            case 200422: {
                GameScreen2.showText(TextUtil.replace(StringTable.formatText, "", this.pendingUrl));
                break;
            }
            case 200041: {
                // Fixed-server choices: they hide the menu, use the first RemoteConfig host and
                // port 14444, store entry 6 of indexes or slotCounts, and then run refreshLevel to
                // sign in.
                GameScreen2.gameState.visible = constants[1] != 0;
                GameMidlet.host = RemoteConfig.values[constants[1]];
                GameMidlet.port = constants[57];
                ScoreRecord.writeByte(StringDecoder.decode(""), GameMidlet.indexes[constants[9]]);
                this.refreshLevel();
                return;
            }
            case 200042: {
                GameScreen2.gameState.visible = constants[1] != 0;
                GameMidlet.host = RemoteConfig.values[constants[1]];
                GameMidlet.port = constants[57];
                ScoreRecord.writeByte(StringDecoder.decode(""), GameMidlet.slotCounts[constants[9]]);
                this.refreshLevel();
                return;
            }
        }
        // commands from the server list map to entries of its order table
        if (n >= constants[58] && n < constants[58] + RemoteConfig.order.length) {
            int server = RemoteConfig.order[n - constants[58]];
            GameScreen2.gameState.visible = constants[1] != 0;
            GameMidlet.host = RemoteConfig.values[server];
            GameMidlet.port = RemoteConfig.sizes[server];
            GameMidlet.gameAK = RemoteConfig.flags[server];
            ScoreRecord.writeByte(StringDecoder.decode(""), RemoteConfig.order[server]);
            this.refreshLevel();
        }
    }

    @Override
    public void paint(ScaledGraphics graphics) {
        int n;
        graphics.setColor(constants[1]);
        graphics.fillRect(constants[1], constants[1], GameScreen2.screenWidth, GameScreen2.screenHeight);
        GameScreen2.paintOverlay(graphics);
        // The logo's baseline is 45 pixels above the first field, or 40 above on screens 220
        // pixels tall or less.
        n = this.firstField.y - constants[29];
        if (GameScreen2.screenHeight <= constants[30]) {
            n += 5;
        }
        if (GameScreen2.activeMenu == null) {
            if (this.fullMode != false) {
                // Panel 170 pixels wide, centred, starting 15 above the first field: 150 tall for
                // four rows, 90 for two.
                FrameRenderer.drawPanel(GameScreen2.halfWidth - constants[31], this.firstField.y - constants[32], constants[33], constants[34], graphics);
            } else {
                FrameRenderer.drawPanel(GameScreen2.halfWidth - constants[31], this.firstField.y - constants[32], constants[33], constants[35], graphics);
            }
            if (GameScreen2.screenHeight > constants[18] && logoImage != null) {
                graphics.drawImage(logoImage, GameScreen2.halfWidth, n - constants[2], constants[21]);
            }
            this.firstField.paint(graphics);
            this.nameField.paint(graphics);
            if (this.fullMode != false) {
                this.passwordField.paint(graphics);
                this.hintField.paint(graphics);
            }
            graphics.setClipRect(constants[1], constants[1], GameScreen2.screenWidth, GameScreen2.screenHeight);
            // Screens wider than 200 pixels draw each label inside its empty field: the highlight
            // font when that field isn't focused and the regular font when it is. Narrower screens
            // draw captions 35 pixels to the left of the fields.
            if (GameScreen2.screenWidth > constants[12]) {
                if (this.firstField.text.equals("")) {
                    if (this.firstField.cursorVisible == false) {
                        BitmapFont.highlight.drawText(graphics, StringTable.nameLabel, this.firstField.x + constants[8], this.firstField.y + constants[36], constants[1]);
                    } else {
                        BitmapFont.regular.drawText(graphics, StringTable.nameLabel, this.firstField.x + constants[8], this.firstField.y + constants[36], constants[1]);
                    }
                }
                if (this.nameField.text.equals("")) {
                    if (this.nameField.cursorVisible == false) {
                        BitmapFont.highlight.drawText(graphics, StringTable.passwordLabel, this.nameField.x + constants[8], this.nameField.y + constants[36], constants[1]);
                    } else {
                        BitmapFont.regular.drawText(graphics, StringTable.passwordLabel, this.nameField.x + constants[8], this.nameField.y + constants[36], constants[1]);
                    }
                }
                if (this.fullMode != false) {
                    if (this.passwordField.text.equals("")) {
                        if (this.passwordField.cursorVisible == false) {
                            BitmapFont.highlight.drawText(graphics, StringTable.confirmPrompt, this.passwordField.x + constants[8], this.passwordField.y + constants[36], constants[1]);
                            BitmapFont.highlight.drawText(graphics, StringTable.passwordLabel, this.passwordField.x + constants[37], this.passwordField.y + constants[36], constants[1]);
                        } else {
                            BitmapFont.regular.drawText(graphics, StringTable.confirmPrompt, this.passwordField.x + constants[8], this.passwordField.y + constants[36], constants[1]);
                            BitmapFont.regular.drawText(graphics, StringTable.passwordLabel, this.passwordField.x + constants[37], this.passwordField.y + constants[36], constants[1]);
                        }
                    }
                    if (this.hintField.text.equals("")) {
                        if (this.hintField.cursorVisible == false) {
                            BitmapFont.highlight.drawText(graphics, StringDecoder.decode(""), this.hintField.x + constants[8], this.hintField.y + constants[8], constants[1]);
                        } else {
                            BitmapFont.regular.drawText(graphics, StringDecoder.decode(""), this.hintField.x + constants[8], this.hintField.y + constants[8], constants[1]);
                        }
                    }
                }
            } else {
                if (this.firstField.text.equals("")) {
                    BitmapFont.highlight.drawText(graphics, StringTable.nameCaption, this.firstField.x - constants[22], this.firstField.y + constants[36], constants[1]);
                }
                if (this.nameField.text.equals("")) {
                    BitmapFont.highlight.drawText(graphics, StringTable.passwordCaption, this.nameField.x - constants[22], this.nameField.y + constants[36], constants[1]);
                }
                // In the narrow layout, the confirm and hint captions are drawn whether or not
                // those fields hold text.
                if (this.fullMode != false) {
                    BitmapFont.highlight.drawText(graphics, StringTable.confirmCaption, this.passwordField.x - constants[22], this.passwordField.y - constants[3], constants[1]);
                    BitmapFont.highlight.drawText(graphics, StringTable.passwordCaption, this.passwordField.x - constants[22], this.passwordField.y + constants[38], constants[1]);
                    BitmapFont.highlight.drawText(graphics, StringDecoder.decode(""), this.hintField.x - constants[22], this.hintField.y + constants[8], constants[1]);
                }
            }
        } else if (this.levelLines != null) {
            // Each wrapped line is centred at half the screen width, 10 pixels apart, starting 15
            // above the first field.
            for (int i = constants[1]; i < this.levelLines.length; ++i) {
                BitmapFont.shadowed.drawTextShadow(graphics, this.levelLines[i], GameScreen2.screenWidth / constants[2], this.firstField.y - constants[32] + i * constants[39], constants[2], BitmapFont.regular);
            }
        }
        // The decoded default text is replaced by the current GameLoader title once a sign-in has
        // been sent.
        String string = StringDecoder.decode("");
        if (loggedIn != false) {
            string = GameLoader.current().title;
        }
        BitmapFont.regular.drawText(graphics, string, GameScreen2.screenWidth - constants[8], constants[8], constants[3]);
        super.paint(graphics);
    }

    @Override
    public void updateInput() {
        if (GameScreen2.keysPressed[constants[2]]) {
            --this.menuState;
            if (this.menuState < 0) {
                this.menuState = constants[21];
            }
        } else if (GameScreen2.keysPressed[constants[40]]) {
            ++this.menuState;
            if (this.menuState > constants[21]) {
                this.menuState = constants[1];
            }
        }
        if (GameScreen2.keysPressed[constants[2]] || GameScreen2.keysPressed[constants[40]]) {
            GameScreen2.clearPressedKeys();
            if (this.menuState == constants[3]) {
                this.firstField.cursorVisible = constants[1] != 0;
                this.nameField.cursorVisible = constants[3] != 0;
                this.passwordField.cursorVisible = constants[1] != 0;
                this.hintField.cursorVisible = constants[1] != 0;
                this.right = this.nameField.menu;
            } else if (this.menuState == constants[1]) {
                this.firstField.cursorVisible = constants[3] != 0;
                this.nameField.cursorVisible = constants[1] != 0;
                this.passwordField.cursorVisible = constants[1] != 0;
                this.hintField.cursorVisible = constants[1] != 0;
                this.right = this.firstField.menu;
            } else {
                this.firstField.cursorVisible = constants[1] != 0;
                this.nameField.cursorVisible = constants[1] != 0;
                if (this.fullMode != false) {
                    if (this.menuState == constants[2]) {
                        this.passwordField.cursorVisible = constants[3] != 0;
                        this.hintField.cursorVisible = constants[1] != 0;
                        this.right = this.passwordField.menu;
                    } else if (this.menuState == constants[21]) {
                        this.hintField.cursorVisible = constants[3] != 0;
                        this.passwordField.cursorVisible = constants[1] != 0;
                        this.right = this.hintField.menu;
                    }
                }
            }
        }
        // Taps on the first two rows set focus directly. Any other tap ends with focus index 2. In
        // the two-row layout, a tap in the 80x20 area at firstField.x - 20, halfHeight + 40 also
        // flips toggleState.
        if (GameScreen2.pointerUp) {
            if (GameScreen2.isPointerOver(this.firstField.x, this.firstField.y, this.firstField.width, this.firstField.height)) {
                this.menuState = constants[1];
            } else if (GameScreen2.isPointerOver(this.nameField.x, this.nameField.y, this.nameField.width, this.nameField.height)) {
                this.menuState = constants[3];
            } else {
                if (this.fullMode != false) {
                    if (GameScreen2.isPointerOver(this.passwordField.x, this.passwordField.y, this.passwordField.width, this.passwordField.height)) {
                        this.menuState = constants[2];
                    } else if (GameScreen2.isPointerOver(this.hintField.x, this.hintField.y, this.hintField.width, this.hintField.height)) {
                        this.menuState = constants[21];
                    }
                } else if (GameScreen2.isPointerOver(this.firstField.x - constants[19], GameScreen2.halfHeight + constants[28], constants[13], constants[19]) != false) {
                    this.toggleState = this.toggleState == false;
                }
                this.menuState = constants[2];
            }
        }
        super.updateInput();
        // Cleared again after the base class has consumed them, so one press is never handled
        // twice.
        GameScreen2.clearPressedKeys();
    }

    public void onCancel() {
    }

    @Override
    public void putEntry(String string, String string2) {
    }

    @Override
    public void onKey(int n) {
        if (this.firstField.cursorVisible != false) {
            this.firstField.handleKey(n);
        } else if (this.nameField.cursorVisible != false) {
            this.nameField.handleKey(n);
        } else if (this.fullMode != false && this.passwordField.cursorVisible != false) {
            this.passwordField.handleKey(n);
        } else if (this.fullMode != false && this.hintField.cursorVisible != false) {
            this.hintField.handleKey(n);
        }
        super.onKey(n);
    }

    @Override
    public void accept(Packet packet) {
    }

    /**
     * Also used by commands 3000 and 3001. It stores 1 for true and 2 for false, the same coding
     * the stored flags in show use.
     */
    private static void setAudioMode(boolean bl) {
        GameScreen2.moveEnabled = bl;
        ScoreRecord.writeByte(StringDecoder.decode(""), bl != false ? constants[3] : constants[2]);
    }

    /**
     * Fills the constants table before loading the logo. The static initializer runs this, so both
     * are ready before any instance or notify call.
     */
    public static void cinitclone() {
        LoginScreen.initConstants();
        logoImage = GameScreen2.loadImage(StringDecoder.decode(""));
    }

    public static void clears() {
    }

    /**
     * Index groups: 4, 5, 23-25 and 41-56 are command ids handled by notify (49 and 54 go
     * elsewhere). 58 is the base of the server-id range. 1, 2, 3 and 21 double as booleans, focus
     * indices and stored codes. Most others are pixel offsets and sizes.
     */
    private static void initConstants() {
        constants = new int[59];
        LoginScreen.constants[0] = -50;
        LoginScreen.constants[1] = 0;
        LoginScreen.constants[2] = 2;
        LoginScreen.constants[3] = 1;
        LoginScreen.constants[4] = 2005;
        LoginScreen.constants[5] = 20051;
        LoginScreen.constants[6] = -1;
        LoginScreen.constants[7] = -40;
        LoginScreen.constants[8] = 5;
        LoginScreen.constants[9] = 6;
        LoginScreen.constants[10] = 4;
        LoginScreen.constants[11] = 100;
        LoginScreen.constants[12] = 200;
        LoginScreen.constants[13] = 80;
        LoginScreen.constants[14] = 65;
        LoginScreen.constants[15] = 30;
        LoginScreen.constants[16] = 135;
        LoginScreen.constants[17] = 155;
        LoginScreen.constants[18] = 160;
        LoginScreen.constants[19] = 20;
        LoginScreen.constants[20] = 57;
        LoginScreen.constants[21] = 3;
        LoginScreen.constants[22] = 35;
        LoginScreen.constants[23] = 2000;
        LoginScreen.constants[24] = 2001;
        LoginScreen.constants[25] = 2002;
        LoginScreen.constants[26] = 320;
        LoginScreen.constants[27] = 118;
        LoginScreen.constants[28] = 40;
        LoginScreen.constants[29] = 45;
        LoginScreen.constants[30] = 220;
        LoginScreen.constants[31] = 85;
        LoginScreen.constants[32] = 15;
        LoginScreen.constants[33] = 170;
        LoginScreen.constants[34] = 150;
        LoginScreen.constants[35] = 90;
        LoginScreen.constants[36] = 7;
        LoginScreen.constants[37] = 50;
        LoginScreen.constants[38] = 13;
        LoginScreen.constants[39] = 10;
        LoginScreen.constants[40] = 8;
        LoginScreen.constants[41] = 10021;
        LoginScreen.constants[42] = 10041;
        LoginScreen.constants[43] = 10042;
        LoginScreen.constants[44] = 1006;
        LoginScreen.constants[45] = 1009;
        LoginScreen.constants[46] = 3000;
        LoginScreen.constants[47] = 3001;
        LoginScreen.constants[48] = 10061;
        LoginScreen.constants[49] = 8882;
        LoginScreen.constants[50] = 4000;
        LoginScreen.constants[51] = 4001;
        LoginScreen.constants[52] = 20041;
        LoginScreen.constants[53] = 20052;
        LoginScreen.constants[54] = 8885;
        LoginScreen.constants[55] = 200421;
        LoginScreen.constants[56] = 200422;
        LoginScreen.constants[57] = 14444;
        LoginScreen.constants[58] = 20000;
    }

    static {
        Static.regClass(2);
        LoginScreen.cinitclone();
    }
}
