/*
 * Shows a login form and, in extended mode, a registration form with two more boxes. Four
 * TextInputField boxes are stacked 35 pixels apart; paint draws them with placeholder labels, and
 * setMode passes each key to the first box whose cursor is visible. Each Button carries an integer
 * command id that comes back to notify, which runs login, registration, sound and settings
 * toggles, exit, data clearing and server selection from the RemoteDataLoader tables. reset runs
 * every frame to ease an offset, swap soft-key widgets, advance a bounce counter and rotate hint
 * text, while updateWidgets moves selectedField by key or pointer.
 */
package app.game;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class MainMenuScreen extends MenuScreen3 implements Listener {
    /**
     * Starts true and is flipped by command 2001 or by tapping below the login form; attemptLogin
     * reads it to decide whether the name and password are written to the record store or blanked.
     */
    private boolean rememberMe;
    /**
     * Index into StringTable.hints; it stays -1 until attemptLogin picks one, and while it is
     * negative reset never rotates the hint text.
     */
    private int imageIndex;
    /**
     * Starts at -50 and is eased toward bottomY by reset, halving the remaining gap each frame.
     */
    private int scrollOffset;
    private int bottomY;
    /**
     * Width of every text box, clamped to 135..155: a 240-pixel screen gives 210, cut to 155; a
     * 160-pixel screen gives 130, raised to 135.
     */
    private int sideMargin;
    /**
     * Holds a vertical coordinate: the constructor uses it as the running y position of the boxes,
     * adding 35 for each one.
     */
    private int rightEdge;
    private TextInputField nameBox;
    private TextInputField passwordBox;
    private TextInputField confirmBox;
    private TextInputField hostBox;
    private Button primaryButton;
    private Button secondaryButton;
    private Button tertiaryButton;
    public static Image logoImage;
    private Button submitButton;
    /**
     * Set once a login request has gone out; paint then shows the Session version text in the
     * top-right corner.
     */
    public static boolean loginPending;
    private String selectedName;
    /**
     * Focused row, 0 name, 1 password, 2 confirm or remember toggle, 3 host; key navigation wraps
     * it within 0..3.
     */
    private int selectedField;
    /**
     * True while the registration form is shown; it decides which boxes are painted, ticked and
     * able to take keys.
     */
    private boolean extendedMode;
    /**
     * Wrapped lines of the current hint; they are painted instead of the form while another screen
     * is current.
     */
    private String[] hintLines;
    private int phase;
    private int bounceLimit;
    private int scrollStep;
    private int stepSize;
    private static MainMenuScreen instance;

    static {
	// Runs once when the class loads, before any constructor, so logoImage is set before the first
	// paint.
	Static.regClass(2);
	cinitclone();
    }
    
    public MainMenuScreen() {
	super();
	this.extendedMode = false;
	this.imageIndex = -1;
	this.stepSize = 2;
	this.phase = 0;
	this.bounceLimit = -40;
	this.scrollStep = 1;
	this.selectedName = "";
	instance = this;
	this.extendedMode = false;
	// The current time modulo 9 gives 0..8; 5 and 6 are turned into 4, so loadLayout only sees
	// 0–4, 7 or 8 from this seed.
	Scenery.seed = (byte) (int) (System.currentTimeMillis() % 9L);
	if (Scenery.seed == 5 || Scenery.seed == 6)
	    Scenery.seed = (byte) 4;
	GameScene.setFlag(true);
	GameScene.tickCounter = 100;
	if (GameScreen.screenHeight > 200)
	    this.bottomY = GameScreen.halfHeight - 80;
	else
	    this.bottomY = GameScreen.halfHeight - 65;
	this.scrollOffset = -50;
	this.sideMargin = GameScreen.screenWidth - 30;
	if (this.sideMargin < 135)
	    this.sideMargin = 135;
	if (this.sideMargin > 155)
	    this.sideMargin = 155;
	// First box y is half the height less the box height and 5 pixels; screens 160 pixels tall or
	// shorter start at 20 instead.
	this.rightEdge = GameScreen.halfHeight - MenuScreen3.width - 5;
	if (GameScreen.screenHeight <= 160)
	    this.rightEdge = 20;
	this.nameBox = new TextInputField();
	this.nameBox.title = StringTable.usernameLabel;
	// Every box sits 77 pixels left of centre, for example x 43 on a 240-pixel screen.
	this.nameBox.posX = GameScreen.halfWidth - 20 - 57;
	this.nameBox.posY = this.rightEdge;
	this.nameBox.width = this.sideMargin;
	this.nameBox.height = MenuScreen3.width + 2;
	this.nameBox.cursorVisible = true;
	this.nameBox.inputMode = 3;
	this.passwordBox = new TextInputField();
	this.passwordBox.title = StringTable.passwordLabel;
	this.passwordBox.posX = GameScreen.halfWidth - 20 - 57;
	// The compound assignment advances rightEdge and uses it in one step, so the host box ends 105
	// pixels below the name box.
	this.passwordBox.posY = this.rightEdge += 35;
	this.passwordBox.width = this.sideMargin;
	this.passwordBox.height = MenuScreen3.width + 2;
	this.passwordBox.cursorVisible = false;
	this.passwordBox.inputMode = 2;
	this.confirmBox = new TextInputField();
	this.confirmBox.title = StringTable.confirmLabel;
	this.confirmBox.posX = GameScreen.halfWidth - 20 - 57;
	this.confirmBox.posY = this.rightEdge += 35;
	this.confirmBox.width = this.sideMargin;
	this.confirmBox.height = MenuScreen3.width + 2;
	this.confirmBox.cursorVisible = false;
	this.confirmBox.inputMode = 2;
	this.hostBox = new TextInputField();
	this.hostBox.title = StringDecryptor.decode("");
	this.hostBox.posX = GameScreen.halfWidth - 20 - 57;
	this.hostBox.posY = this.rightEdge += 35;
	this.hostBox.width = this.sideMargin;
	this.hostBox.height = MenuScreen3.width + 2;
	this.hostBox.cursorVisible = false;
	this.hostBox.inputMode = 3;
	this.rememberMe = true;
	// Prefills the login boxes from ServerMenu, except for names starting with the decoded prefix,
	// which clear both boxes.
	if (ServerMenu.selectedName != null) {
	    if (ServerMenu.selectedName.startsWith(StringDecryptor.decode(""))) {
		this.nameBox.setText("");
		this.passwordBox.setText("");
	    } else {
		this.nameBox.setText(ServerMenu.selectedName);
		this.passwordBox.setText(ServerMenu.selectedHost);
	    }
	}
	this.selectedField = 0;
	// Ids 2000 log in, 2001 toggle remember, 2002 submit registration; notify dispatches on them.
	this.primaryButton = new Button(StringTable.okLabel, this, 2000, null);
	this.secondaryButton = new Button(StringTable.rememberOffLabel, this, 2001, null);
	this.tertiaryButton = new Button(StringTable.okLabel, this, 2002, null);
	// Id 2005 opens a dialog, while 20051 reactivates the current scene screen; extendedMode was
	// set false just above.
	if (!this.extendedMode)
	    this.titleWidget = (this.submitButton
		= new Button(StringDecryptor.decode(""), this, 2005, null));
	else
	    this.titleWidget = (this.submitButton
		= new Button(StringDecryptor.decode(""), this, 20051, null));
	// On wide touch screens the login button fills the body slot with no icon; elsewhere it is the
	// icon and the name box's back-key button fills the body.
	if (GameScreen.touchEnabled && GameScreen.screenWidth >= 320) {
	    this.iconWidget = null;
	    this.bodyWidget = this.primaryButton;
	} else {
	    this.iconWidget = this.primaryButton;
	    this.bodyWidget = this.nameBox.backKeyButton;
	}
    }
    
    /**
     * Does what activate does without the record-store reads, but enters extended mode and makes
     * the title button send 20051.
     */
    public final void restart() {
	this.extendedMode = true;
	this.scrollOffset = -50;
	GameScene.viewHeight = GameScreen.screenHeight;
	// Map 2 always uses layout 0; any other map uses the random seed chosen in the constructor.
	if (GameScreen.mapId == 2)
	    GameScreen.loadLayout(0);
	else
	    GameScreen.loadLayout(Scenery.seed);
	super.activate();
	if (GameScene.pendingScreen != null)
	    GameScene.pendingScreen = null;
	// boardState is replaced by a fresh MenuScreen only when one already exists.
	if (GameScreen.boardState != null)
	    GameScreen.boardState = new MenuScreen();
	GameScreen.tickFlag = false;
	this.titleWidget = (this.submitButton
	    = new Button(StringDecryptor.decode(""), this, 20051, null));
    }
    
    public static MainMenuScreen getInstance() {
	return instance;
    }
    
    /**
     * Paints in layers: black fill, background, then the form when no overlay screen is current or
     * the hint lines otherwise, then the corner text, and the superclass widgets last so they sit
     * on top.
     */
    public final void paint(ScaledGraphics graphics) {
	graphics.setColor(0);
	graphics.fillRect(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
	GameScreen.paintBackground(graphics);
	// Logo y is 45 pixels above the name box, or 40 on screens up to 220 tall.
	int i = this.nameBox.posY - 45;
	if (GameScreen.screenHeight <= 220)
	    i += 5;
	if (GameScreen.currentScreen == null) {
	    // The panel is 150 tall in extended mode to hold four boxes, 90 for two.
	    if (this.extendedMode)
		PanelPainter.drawPanel(GameScreen.halfWidth - 85,
				       this.nameBox.posY - 15, 170, 150, graphics);
	    else
		PanelPainter.drawPanel(GameScreen.halfWidth - 85,
				       this.nameBox.posY - 15, 170, 90, graphics);
	    if (GameScreen.screenHeight > 160 && logoImage != null)
		graphics.drawImage(logoImage, GameScreen.halfWidth, i - 2, 3);
	    this.nameBox.paint(graphics);
	    this.passwordBox.paint(graphics);
	    if (this.extendedMode) {
		this.confirmBox.paint(graphics);
		this.hostBox.paint(graphics);
	    }
	    graphics.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
	    // Wide screens draw the full label inside each empty box, italic when unfocused and in the
	    // button font when focused; narrower screens draw short italic labels 35 pixels left of
	    // the box whatever the focus.
	    if (GameScreen.screenWidth > 200) {
		if (this.nameBox.text.equals(""))
		    if (!this.nameBox.cursorVisible)
			BitmapFont.fontItalic
			    .drawText(graphics, StringTable.usernameLabel,
				      this.nameBox.posX + 5,
				      this.nameBox.posY + 7, 0);
		    else
			BitmapFont.fontButton
			    .drawText(graphics, StringTable.usernameLabel,
				      this.nameBox.posX + 5,
				      this.nameBox.posY + 7, 0);
		if (this.passwordBox.text.equals(""))
		    if (!this.passwordBox.cursorVisible)
			BitmapFont.fontItalic
			    .drawText(graphics, StringTable.passwordLabel,
				      this.passwordBox.posX + 5,
				      this.passwordBox.posY + 7, 0);
		    else
			BitmapFont.fontButton
			    .drawText(graphics, StringTable.passwordLabel,
				      this.passwordBox.posX + 5,
				      this.passwordBox.posY + 7, 0);
		if (this.extendedMode) {
		    if (this.confirmBox.text.equals(""))
			if (!this.confirmBox.cursorVisible) {
			    BitmapFont.fontItalic
				.drawText(graphics, StringTable.retypeLabel,
					  this.confirmBox.posX + 5,
					  this.confirmBox.posY + 7, 0);
			    BitmapFont.fontItalic
				.drawText(graphics, StringTable.passwordLabel,
					  this.confirmBox.posX + 50,
					  this.confirmBox.posY + 7, 0);
			} else {
			    BitmapFont.fontButton
				.drawText(graphics, StringTable.retypeLabel,
					  this.confirmBox.posX + 5,
					  this.confirmBox.posY + 7, 0);
			    BitmapFont.fontButton
				.drawText(graphics, StringTable.passwordLabel,
					  this.confirmBox.posX + 50,
					  this.confirmBox.posY + 7, 0);
			}
		    // The host placeholder sits at y+5, two pixels higher than the other labels.
		    if (this.hostBox.text.equals(""))
			if (!this.hostBox.cursorVisible)
			    BitmapFont.fontItalic
				.drawText(graphics, StringDecryptor.decode(""),
					  this.hostBox.posX + 5,
					  this.hostBox.posY + 5, 0);
			else
			    BitmapFont.fontButton
				.drawText(graphics, StringDecryptor.decode(""),
					  this.hostBox.posX + 5,
					  this.hostBox.posY + 5, 0);
		}
	    } else {
		if (this.nameBox.text.equals(""))
		    BitmapFont.fontItalic.drawText(graphics, StringTable.usernameShortLabel,
					      this.nameBox.posX - 35,
					      this.nameBox.posY + 7, 0);
		if (this.passwordBox.text.equals(""))
		    BitmapFont.fontItalic.drawText(graphics, StringTable.passwordShortLabel,
					      this.passwordBox.posX - 35,
					      this.passwordBox.posY + 7, 0);
		// On narrow screens the extended labels are drawn even when the confirm and host boxes
		// hold text.
		if (this.extendedMode) {
		    BitmapFont.fontItalic.drawText(graphics, StringTable.retypeShortLabel,
					      this.confirmBox.posX - 35,
					      this.confirmBox.posY - 1, 0);
		    BitmapFont.fontItalic.drawText(graphics, StringTable.passwordShortLabel,
					      this.confirmBox.posX - 35,
					      this.confirmBox.posY + 13, 0);
		    BitmapFont.fontItalic.drawText(graphics, StringDecryptor.decode(""),
					      this.hostBox.posX - 35,
					      this.hostBox.posY + 5, 0);
		}
	    }
	} else if (this.hintLines != null) {
	    // Each hint line is centred on the screen and placed 10 pixels below the one before,
	    // starting 15 above the name box.
	    for (int line = 0; line < this.hintLines.length; line++)
		BitmapFont.fontCaption
		    .drawOutlinedText(graphics, this.hintLines[line],
				      GameScreen.screenWidth / 2,
				      this.nameBox.posY - 15 + line * 10, 2,
				      BitmapFont.fontButton);
	}
	// Shows a decoded constant until a login has been sent, then the Session version text.
	String string = StringDecryptor.decode("");
	if (loginPending)
	    string = Session.getInstance().versionText;
	BitmapFont.fontButton.drawText(graphics, string,
				  GameScreen.screenWidth - 5, 5, 1);
	super.paint(graphics);
    }
    
    public final void onResume() {
	super.onResume();
    }
    
    public final void activate() {
	// On first run a key with no stored value gets ServerMenu.buildDigits(), so later reads find
	// it.
	if (RecordEntry.readString(StringDecryptor.decode("")) == null)
	    RecordEntry.writeString(StringDecryptor.decode(""), ServerMenu.buildDigits());
	this.scrollOffset = -50;
	this.extendedMode = false;
	GameScene.viewHeight = GameScreen.screenHeight;
	if (GameScreen.mapId == 2)
	    GameScreen.loadLayout(0);
	else
	    GameScreen.loadLayout(Scenery.seed);
	super.activate();
	if (GameScene.pendingScreen != null)
	    GameScene.pendingScreen = null;
	if (GameScreen.boardState != null)
	    GameScreen.boardState = new MenuScreen();
	GameScreen.tickFlag = false;
	// Stored sound byte: 0 or less stores 1 and turns sound on, 1 means on, 2 off; any other value
	// leaves soundOn as it was.
	int i = RecordEntry.readByte(StringDecryptor.decode(""));
	if (i <= 0) {
	    RecordEntry.writeByte(StringDecryptor.decode(""), 1);
	    GameScene.soundOn = true;
	} else if (i == 1)
	    GameScene.soundOn = true;
	else if (i == 2)
	    GameScene.soundOn = false;
	// Unlike the sound byte, only a negative value is rewritten here; a stored 0 leaves
	// Settings.enabled unchanged.
	i = RecordEntry.readByte(StringDecryptor.decode(""));
	if (i < 0) {
	    RecordEntry.writeByte(StringDecryptor.decode(""), 1);
	    Settings.enabled = true;
	} else if (i == 1)
	    Settings.enabled = true;
	else if (i == 2)
	    Settings.enabled = false;
	this.titleWidget = (this.submitButton
	    = new Button(StringDecryptor.decode(""), this, 2005, null));
    }
    
    /**
     * Stores 1 for enabled and 2 for disabled, the same coding activate reads back; commands 3000
     * and 3001 call it.
     */
    private static void setSoundEnabled(boolean enabled) {
	GameScreen.tickFlag = enabled;
	RecordEntry.writeByte(StringDecryptor.decode(""), enabled ? 1 : 2);
    }
    
    public final void dispose() {
    }
    
    public final void notify(int i, Object object) {
	switch (i) {
	// Switches to the registration form, focuses the name box and makes the title a Back button
	// that sends 10021.
	case 1002:
	    this.extendedMode = true;
	    this.confirmBox.cursorVisible = false;
	    this.hostBox.cursorVisible = false;
	    this.passwordBox.cursorVisible = false;
	    this.nameBox.cursorVisible = true;
	    this.bodyWidget = this.nameBox.backKeyButton;
	    this.titleWidget = (new Button(StringTable.backLabel, this,
						10021, null));
	    return;
	case 1003:
	    // If the platform cannot handle the request the exception is swallowed and the screen
	    // stays as it was.
	    try {
		GameMidlet.instance
		    .platformRequest(StringDecryptor.decode(""));
	    } catch (ConnectionNotFoundException e) {
	    }
	    return;
	// Builds the options list: a turn-off or turn-on entry on non-touch devices, chosen by whether
	// the stored byte is 1, then exit, then clear-data only while this screen is
	// GameScreen.gameMode.
	case 1004: {
	    SyncVector items = new SyncVector();
	    int storedValue = RecordEntry.readByte(StringDecryptor.decode(""));
	    if (!GameScreen.touchEnabled) {
		if (storedValue == 1)
		    items.addElement(new Button(StringTable.turnOffLabel, this,
						     10041, null));
		else
		    items.addElement(new Button(StringTable.turnOnLabel, this,
						     10042, null));
	    }
	    items.addElement(new Button(StringTable.exitLabel, this,
					     1006, null));
	    if (GameScreen.gameMode == this)
		items.addElement(new Button(StringTable.clearDataLabel, this,
						 1009, null));
	    GameScreen.boardState.setItems(items);
	    return;
	}
	case 1005:
	    GameScreen.showDialog
		(StringTable.soundPrompt,
		 new Button(StringDecryptor.decode(""),
				 this, 3000, null),
		 new Button(StringDecryptor.decode(""), this,
				 3001, null));
	    return;
	case 1006:
	    GameScreen.showDialog(StringTable.exitPrompt,
				  new Button(StringTable.yesLabel, this,
						  10061, null),
				  new Button(StringTable.cancelLabel,
						  GameScreen.getInstance(),
						  8882, null));
	    return;
	case 1007: {
	    // Inverts Settings.enabled and stores 1 when it becomes true, 2 when false; for example,
	    // enabled true gives toggled 0, so it turns false and 2 is written.
	    int toggled = Settings.enabled ? 0 : 1;
	    Settings.enabled = (toggled & 1) != 0;
	    if (toggled != 0) {
		RecordEntry.writeByte(StringDecryptor.decode(""), 1);
		return;
	    }
	    RecordEntry.writeByte(StringDecryptor.decode(""), 2);
	    System.out.println(StringDecryptor.decode(""));
	    return;
	}
	case 1009:
	    RecordEntry.clearAll();
	    return;
	// The pending name and host are copied only when both boxes are non-empty, but the sound plays
	// either way.
	case 2000:
	    if (!this.nameBox.text.equals("")
		&& !this.passwordBox.text.equals("")) {
		ServerMenu.pendingName = this.nameBox.text;
		ServerMenu.pendingHost = this.passwordBox.text;
	    }
	    GameScreen.soundManager.play();
	    return;
	case 2001:
	    if (this.rememberMe)
		this.rememberMe = false;
	    else
		this.rememberMe = true;
	    return;
	// Checks run in a fixed order and the first failure shows its message: empty name, a character
	// rejected by isTextChar, empty password, empty confirm, name under 5 characters, then
	// mismatch; a valid 4-letter name therefore passes the earlier checks and stops at the length
	// test.
	case 2002: {
	    if (this.nameBox.text.equals("")) {
		GameScreen.showText(StringTable.emptyNameMessage);
		return;
	    }
	    char[] cs = this.nameBox.text.toCharArray();
	    for (int index = 0; index < cs.length; index++) {
		if (!TextInputField.isTextChar(cs[index])) {
		    GameScreen.showText(StringTable.invalidNameMessage);
		    return;
		}
	    }
	    if (this.passwordBox.text.equals("")) {
		GameScreen.showText(StringTable.emptyPasswordMessage);
		return;
	    }
	    if (this.confirmBox.text.equals("")) {
		GameScreen.showText(StringTable.emptyConfirmMessage);
		return;
	    }
	    if (this.nameBox.text.length() < 5) {
		GameScreen.showText(StringTable.shortNameMessage);
		return;
	    }
	    if (!this.passwordBox.text
		    .equals(this.confirmBox.text)) {
		GameScreen.showText(StringTable.passwordMismatchMessage);
		return;
	    }
	    // A filled host box leads to a name confirmation menu (4000) shown as currentScreen; an
	    // empty one leads to a dialog (4001); both end in sendLogin.
	    if (!this.hostBox.text.equals("")) {
		GameScreen.commandList.showMenu((StringTable.confirmNameParts[0] + " " + this.nameBox.text + ""
						 + StringTable.confirmNameParts[1]),
						new Button(StringTable.yesLabel, this,
								4000, null),
						null,
						new Button(StringTable.cancelLabel, GameScreen.instance,
								8882, null));
		GameScreen.currentScreen = GameScreen.commandList;
		return;
	    }
	    GameScreen.showDialog
		(StringDecryptor.decode(""),
		 new Button(StringDecryptor.decode(""), this, 4001, null),
		 new Button(StringTable.cancelLabel, GameScreen.instance,
				 8882, null));
	    return;
	}
	case 2003:
	    GameMidlet.gameAA(StringDecryptor.decode(""));
	    return;
	// Asks for an account name in sessionState; its OK button sends 20041.
	case 2004:
	    GameScreen.sessionState.setContent
		(StringTable.accountNamePrompt,
		 new Button(StringTable.okLabel,
				 this, 20041, null),
		 0);
	    return;
	case 2005:
	    GameScreen.showDialog
		(StringDecryptor.decode(""),
		 new Button(StringTable.okLabel, this,
				 20052, null),
		 new Button(StringTable.cancelLabel, GameScreen.instance,
				 8882, null));
	    return;
	case 3000:
	    setSoundEnabled(false);
	    GameScreen.clearSelection();
	    return;
	case 3001:
	    setSoundEnabled(true);
	    GameScreen.clearSelection();
	    return;
	case 4000:
	    sendLogin(this.nameBox.text);
	    return;
	case 4001:
	    sendLogin(this.nameBox.text);
	    return;
	case 10021:
	    this.extendedMode = false;
	    this.confirmBox.cursorVisible = false;
	    this.passwordBox.cursorVisible = false;
	    this.nameBox.cursorVisible = true;
	    this.bodyWidget = this.nameBox.backKeyButton;
	    this.titleWidget = this.submitButton;
	    return;
	// Both write the new value and then show a restart notice with id 8885 rather than applying
	// the change now.
	case 10041:
	    RecordEntry.writeByte(StringDecryptor.decode(""), 0);
	    GameScreen.showOption(StringTable.restartNotice, 8885);
	    return;
	case 10042:
	    RecordEntry.writeByte(StringDecryptor.decode(""), 1);
	    GameScreen.showOption(StringTable.restartNotice, 8885);
	    return;
	case 10051:
	    RecordEntry.writeByte(StringDecryptor.decode(""), 1);
	    GameScene.soundOn = true;
	    return;
	case 10052:
	    RecordEntry.writeByte(StringDecryptor.decode(""), 2);
	    GameScene.soundOn = false;
	    return;
	// Writes -1 to the stored byte just before the MIDlet is destroyed.
	case 10061:
	    GameScreen.clearSelection();
	    RecordEntry.writeByte(StringDecryptor.decode(""), -1);
	    GameMidlet.instance.notifyDestroyed();
	    return;
	// Reads the typed name from the session text panel; an empty name only shows a message,
	// otherwise a confirm dialog offers 200421 or 200422.
	case 20041:
	    this.selectedName
		= GameScreen.sessionState.textPanel.text.toString();
	    GameScreen.clearSelection();
	    if (this.selectedName.equals("")) {
		GameScreen.showText(StringTable.emptyNameMessage);
		return;
	    }
	    GameScreen.showDialog(StringTable.accountConfirmPrompt,
				  new Button(StringTable.acceptLabel, this,
						  200421, null),
				  new Button(StringTable.cancelLabel, this,
						  200422, null));
	    return;
	case 20051:
	    GameScene.getScreen().activate();
	    return;
	case 20052:
	    GameMidlet.gameAA(StringDecryptor.decode(""));
	    return;
	// Both pick the first RemoteDataLoader host on port 14444 and differ only in which table's
	// sixth entry is stored before attemptLogin.
	case 200041:
	    GameScreen.boardState.scrollable = false;
	    GameMidlet.host = RemoteDataLoader.values[0];
	    GameMidlet.port = 14444;
	    RecordEntry.writeString(StringDecryptor.decode(""), GameMidlet.gameAD[6]);
	    attemptLogin();
	    return;
	case 200042:
	    GameScreen.boardState.scrollable = false;
	    GameMidlet.host = RemoteDataLoader.values[0];
	    GameMidlet.port = 14444;
	    RecordEntry.writeString(StringDecryptor.decode(""), GameMidlet.defaultTexts[6]);
	    attemptLogin();
	    return;
	// Sends Network.logout with the name confirmed in 20041, after showing the wait screen.
	case 200421: {
	    GameScreen.clearSelection();
	    String string = this.selectedName;
	    GameMidlet.host = RemoteDataLoader.values[0];
	    GameScreen.setStatusText(StringTable.loadingTitle);
	    GameScreen.showWaitScreen();
	    GameScreen.setStatusText(StringTable.processingText);
	    Network.getInstance().logout(string);
	    return;
	}
	case 200422: {
	    String string = this.selectedName;
	    GameScreen.showText(StringUtil.replaceAll(StringTable.accountCancelledMessage, "",
						      string));
	    break;
	}
	default:
	    break;
	}
	// commands from 20000 upward pick an entry of the server list
	if (i >= 20000 && i < 20000 + RemoteDataLoader.indices.length) {
	    // The id's offset selects a slot in indices, and that value indexes the host, port and
	    // flag tables; for example, 20002 uses indices[2]. The server index is also stored as a
	    // byte.
	    int server = RemoteDataLoader.indices[i - 20000];
	    GameScreen.boardState.scrollable = false;
	    GameMidlet.host = RemoteDataLoader.values[server];
	    GameMidlet.port = RemoteDataLoader.counts[server];
	    GameMidlet.gameAK = RemoteDataLoader.flags[server];
	    RecordEntry.writeByte(StringDecryptor.decode(""), server);
	    attemptLogin();
	}
    }
    
    /**
     * Per-frame update; tickCounter wraps back to 100 once it passes three screen widths plus 100,
     * for example after 820 on a 240-pixel screen.
     */
    public final void reset() {
	GameScene.tickCounter += 1;
	if (GameScene.tickCounter > GameScreen.screenWidth * 3 + 100)
	    GameScene.tickCounter = 100;
	this.nameBox.tick();
	this.passwordBox.tick();
	if (this.extendedMode) {
	    this.confirmBox.tick();
	    this.hostBox.tick();
	}
	// Subtraction binds tighter than the shift, so half the gap is added: from -50 toward 40 the
	// offset goes -5, 17, 28, 34, 37, 38, 39 and then stays at 39, because a gap of 1 shifts to 0.
	if (this.bottomY != this.scrollOffset)
	    this.scrollOffset
		+= this.bottomY - this.scrollOffset >> 1;
	// Touch devices keep the action button in the body slot; key devices put it in the icon slot,
	// showing the remember toggle with its current label while row 2 of the login form is
	// selected.
	if (GameScreen.touchEnabled) {
	    this.iconWidget = null;
	    if (this.extendedMode)
		this.bodyWidget = this.tertiaryButton;
	    else
		this.bodyWidget = this.primaryButton;
	} else if (this.extendedMode) {
	    this.iconWidget = this.tertiaryButton;
	} else if (this.selectedField == 2) {
	    this.iconWidget = this.secondaryButton;
	    if (this.rememberMe)
		this.iconWidget.label = StringTable.rememberOnLabel;
	    else
		this.iconWidget.label = StringTable.rememberOffLabel;
	} else
	    this.iconWidget = this.primaryButton;
	// bouncing offset: the speed reverses at the bottom and the top
	if (this.phase >= 0) {
	    // With phase 0, step 1 and size 2, bounceLimit runs -40, -38, -34, -28, -20, -10, 2; at 2
	    // the step turns negative and phase drops from 14 to 10, so the limit falls again until
	    // phase reaches 0 and the step flips back.
	    this.bounceLimit += this.scrollStep * this.phase;
	    this.phase += this.scrollStep * this.stepSize;
	    if (this.phase <= 0)
		this.scrollStep = -this.scrollStep;
	    if (this.bounceLimit > 0) {
		this.scrollStep = -this.scrollStep;
		this.phase -= 2 * this.stepSize;
	    }
	}
	// Once a hint is chosen, every hundredth frame moves to the next one, wrapping at the end of
	// the list, and rewraps it to the screen width less 40.
	if (this.imageIndex >= 0 && GameScreen.frameTick % 100 == 0) {
	    this.imageIndex += 1;
	    if (this.imageIndex >= StringTable.hints.length)
		this.imageIndex = 0;
	    this.hintLines
		= (BitmapFont.fontCaption.splitLines(StringTable.hints[this.imageIndex],
						GameScreen.screenWidth - 40));
	}
    }
    
    /**
     * Incoming messages are ignored by this screen.
     */
    public final void accept(DataMessage message) {
    }
    
    public final void updateWidgets() {
	// Key slots 2 and 8 move the selection up and down, wrapping between 0 and 3; keys are cleared
	// at once so the move happens once per press.
	if (GameScreen.keyPressed[2]) {
	    this.selectedField--;
	    if (this.selectedField < 0)
		this.selectedField = 3;
	} else if (GameScreen.keyPressed[8]) {
	    this.selectedField++;
	    if (this.selectedField > 3)
		this.selectedField = 0;
	}
	if (GameScreen.keyPressed[2]
	    || GameScreen.keyPressed[8]) {
	    GameScreen.clearKeyPressed();
	    if (this.selectedField == 1) {
		this.nameBox.cursorVisible = false;
		this.passwordBox.cursorVisible = true;
		this.confirmBox.cursorVisible = false;
		this.hostBox.cursorVisible = false;
		this.bodyWidget = this.passwordBox.backKeyButton;
	    } else if (this.selectedField == 0) {
		this.nameBox.cursorVisible = true;
		this.passwordBox.cursorVisible = false;
		this.confirmBox.cursorVisible = false;
		this.hostBox.cursorVisible = false;
		this.bodyWidget = this.nameBox.backKeyButton;
	    } else {
		this.nameBox.cursorVisible = false;
		this.passwordBox.cursorVisible = false;
		if (this.extendedMode) {
		    if (this.selectedField == 2) {
			this.confirmBox.cursorVisible = true;
			this.hostBox.cursorVisible = false;
			this.bodyWidget = this.confirmBox.backKeyButton;
		    } else if (this.selectedField == 3) {
			this.hostBox.cursorVisible = true;
			this.confirmBox.cursorVisible = false;
			this.bodyWidget = this.hostBox.backKeyButton;
		    }
		}
	    }
	}
	// A pointer hit on the name or password box selects it; any other tap sets row 2, and outside
	// extended mode a tap in the 80×20 area below the form also flips rememberMe. Pointer
	// selection does not change cursorVisible.
	if (GameScreen.movementLocked) {
	    if (GameScreen.isPointerIn(this.nameBox.posX, this.nameBox.posY,
					this.nameBox.width, this.nameBox.height))
		this.selectedField = 0;
	    else if (GameScreen.isPointerIn(this.passwordBox.posX,
					     this.passwordBox.posY,
					     this.passwordBox.width,
					     this.passwordBox.height))
		this.selectedField = 1;
	    else {
		if (this.extendedMode) {
		    if (GameScreen.isPointerIn(this.confirmBox.posX,
						this.confirmBox.posY,
						this.confirmBox.width,
						this.confirmBox.height))
			this.selectedField = 2;
		    else if (GameScreen.isPointerIn(this.hostBox.posX,
						     this.hostBox.posY,
						     this.hostBox.width,
						     this.hostBox.height))
			this.selectedField = 3;
		} else if (GameScreen.isPointerIn(this.nameBox.posX - 20,
						   GameScreen.halfHeight + 40, 80,
						   20)) {
		    this.rememberMe = !this.rememberMe;
		}
		this.selectedField = 2;
	    }
	}
	super.updateWidgets();
	// Key state is cleared after the superclass has seen it.
	GameScreen.clearKeyPressed();
    }
    
    public final void setProperty(String key, String value) {
    }
    
    /**
     * The key goes to the first focused box in the order name, password, confirm, host, where the
     * last two count only in extended mode, and is then also passed to the superclass.
     */
    public final void setMode(int i) {
	if (this.nameBox.cursorVisible)
	    this.nameBox.handleKey(i);
	else if (this.passwordBox.cursorVisible)
	    this.passwordBox.handleKey(i);
	else if (this.extendedMode && this.confirmBox.cursorVisible)
	    this.confirmBox.handleKey(i);
	else if (this.extendedMode && this.hostBox.cursorVisible)
	    this.hostBox.handleKey(i);
	super.setMode(i);
    }
    
    private void attemptLogin() {
	// Hint choice comes from the frame counter, and setting imageIndex here also starts the
	// rotation in reset.
	this.imageIndex = GameScreen.frameTick % StringTable.hints.length;
	this.hintLines
	    = (BitmapFont.fontCaption.splitLines(StringTable.hints[this.imageIndex],
					    GameScreen.screenWidth - 40));
	// Name and password are lowercased and trimmed before sending and storing.
	String name = this.nameBox.text.toLowerCase().trim();
	String password
	    = this.passwordBox.text.toLowerCase().trim();
	if ((!name.equals("") || !password.equals(""))
	    && name.equals(""))
	    password.equals("");
	// An empty name sends nothing; a name with an empty password only moves focus to the password
	// box.
	if (name != null && password != null
	    && !name.equals("")) {
	    if (password.equals("")) {
		this.selectedField = 1;
		this.nameBox.cursorVisible = false;
		this.passwordBox.cursorVisible = true;
		this.bodyWidget = this.passwordBox.backKeyButton;
		return;
	    }
	    GameScreen.setStatusText(StringTable.loadingTitle);
	    GameScreen.showWaitScreen();
	    GameScreen.setStatusText(StringTable.loggingInText);
	    Network.getInstance().login(name, password, StringDecryptor.decode(""));
	    loginPending = true;
	    // With remember on, stores flag 1 with the name and password; otherwise stores 2 and empty
	    // strings.
	    if (this.rememberMe) {
		RecordEntry.writeByte(StringDecryptor.decode(""), 1);
		RecordEntry.writeString(StringDecryptor.decode(""), name);
		RecordEntry.writeString(StringDecryptor.decode(""), password);
	    } else {
		RecordEntry.writeByte(StringDecryptor.decode(""), 2);
		RecordEntry.writeString(StringDecryptor.decode(""), "");
		RecordEntry.writeString(StringDecryptor.decode(""), "");
	    }
	    this.selectedField = 0;
	}
    }
    
    // sends name, password and the fourth field in one message
    private void sendLogin(String string) {
	// Unlike attemptLogin, the password and host are taken untrimmed and with their case kept.
	GameMidlet.host = RemoteDataLoader.values[0];
	GameScreen.setStatusText(StringTable.loadingTitle);
	GameScreen.showWaitScreen();
	GameScreen.setStatusText(StringTable.registeringText);
	// The connection is opened before the message is built, and message type 118 carries the three
	// strings in order: name, password, host.
	Network.getInstance().connect();
	Network client = Network.getInstance();
	String host = this.hostBox.text;
	String password = this.passwordBox.text;
	try {
	    DataMessage message = new DataMessage((byte) 118);
	    message.output.writeUTF(string);
	    message.output.writeUTF(password);
	    message.output.writeUTF(host);
	    client.connection.send(message);
	    message.close();
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Called from the static initializer to load logoImage once for all instances.
     */
    public static void cinitclone() {
	logoImage = GameScreen.loadImage(StringDecryptor.decode(""));
    }

    public static void clears() {
    }
}
