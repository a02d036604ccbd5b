package app.game;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class MainMenuScreen extends BaseScreen implements ActionHandler {
    private boolean rememberMe;
    private int imageIndex;
    private int scrollOffset;
    private int bottomY;
    private int sideMargin;
    private int rightEdge;
    private InputField nameBox;
    private InputField passwordBox;
    private InputField confirmBox;
    private InputField hostBox;
    private MenuCommand primaryButton;
    private MenuCommand secondaryButton;
    private MenuCommand tertiaryButton;
    public static Image logoImage;
    private MenuCommand submitButton;
    public static boolean loginPending;
    private String selectedName;
    private int selectedField;
    private boolean extendedMode;
    private String[] hintLines;
    private int phase;
    private int bounceLimit;
    private int scrollStep;
    private int stepSize;
    private static MainMenuScreen instance;

    static {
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
	Scenery.seed = (byte) (int) (System.currentTimeMillis() % 9L);
	if (Scenery.seed == 5 || Scenery.seed == 6)
	    Scenery.seed = (byte) 4;
	GameScene.setFlag(true);
	GameScene.tickCounter = 100;
	if (MainCanvas.screenHeight > 200)
	    this.bottomY = MainCanvas.halfHeight - 80;
	else
	    this.bottomY = MainCanvas.halfHeight - 65;
	this.scrollOffset = -50;
	this.sideMargin = MainCanvas.screenWidth - 30;
	if (this.sideMargin < 135)
	    this.sideMargin = 135;
	if (this.sideMargin > 155)
	    this.sideMargin = 155;
	this.rightEdge = MainCanvas.halfHeight - BaseScreen.width - 5;
	if (MainCanvas.screenHeight <= 160)
	    this.rightEdge = 20;
	this.nameBox = new InputField();
	this.nameBox.title = Texts.usernameLabel;
	this.nameBox.posX = MainCanvas.halfWidth - 20 - 57;
	this.nameBox.posY = this.rightEdge;
	this.nameBox.width = this.sideMargin;
	this.nameBox.height = BaseScreen.width + 2;
	this.nameBox.cursorVisible = true;
	this.nameBox.inputMode = 3;
	this.passwordBox = new InputField();
	this.passwordBox.title = Texts.passwordLabel;
	this.passwordBox.posX = MainCanvas.halfWidth - 20 - 57;
	this.passwordBox.posY = this.rightEdge += 35;
	this.passwordBox.width = this.sideMargin;
	this.passwordBox.height = BaseScreen.width + 2;
	this.passwordBox.cursorVisible = false;
	this.passwordBox.inputMode = 2;
	this.confirmBox = new InputField();
	this.confirmBox.title = Texts.confirmLabel;
	this.confirmBox.posX = MainCanvas.halfWidth - 20 - 57;
	this.confirmBox.posY = this.rightEdge += 35;
	this.confirmBox.width = this.sideMargin;
	this.confirmBox.height = BaseScreen.width + 2;
	this.confirmBox.cursorVisible = false;
	this.confirmBox.inputMode = 2;
	this.hostBox = new InputField();
	this.hostBox.title = TextCodec.decode("");
	this.hostBox.posX = MainCanvas.halfWidth - 20 - 57;
	this.hostBox.posY = this.rightEdge += 35;
	this.hostBox.width = this.sideMargin;
	this.hostBox.height = BaseScreen.width + 2;
	this.hostBox.cursorVisible = false;
	this.hostBox.inputMode = 3;
	this.rememberMe = true;
	if (AccountData.serverName != null) {
	    if (AccountData.serverName.startsWith(TextCodec.decode(""))) {
		this.nameBox.setText("");
		this.passwordBox.setText("");
	    } else {
		this.nameBox.setText(AccountData.serverName);
		this.passwordBox.setText(AccountData.selectedHost);
	    }
	}
	this.selectedField = 0;
	this.primaryButton = new MenuCommand(Texts.okLabel, this, 2000, null);
	this.secondaryButton = new MenuCommand(Texts.rememberOffLabel, this, 2001, null);
	this.tertiaryButton = new MenuCommand(Texts.okLabel, this, 2002, null);
	if (!this.extendedMode)
	    this.titleWidget = (this.submitButton
		= new MenuCommand(TextCodec.decode(""), this, 2005, null));
	else
	    this.titleWidget = (this.submitButton
		= new MenuCommand(TextCodec.decode(""), this, 20051, null));
	if (MainCanvas.touchEnabled && MainCanvas.screenWidth >= 320) {
	    this.iconWidget = null;
	    this.bodyWidget = this.primaryButton;
	} else {
	    this.iconWidget = this.primaryButton;
	    this.bodyWidget = this.nameBox.keyHandler;
	}
    }
    
    public final void restart() {
	this.extendedMode = true;
	this.scrollOffset = -50;
	GameScene.viewHeight = MainCanvas.screenHeight;
	if (MainCanvas.mapId == 2)
	    MainCanvas.loadLayout(0);
	else
	    MainCanvas.loadLayout(Scenery.seed);
	super.activate();
	if (GameScene.pendingScreen != null)
	    GameScene.pendingScreen = null;
	if (MainCanvas.boardState != null)
	    MainCanvas.boardState = new MenuScreen();
	MainCanvas.tickFlag = false;
	this.titleWidget = (this.submitButton
	    = new MenuCommand(TextCodec.decode(""), this, 20051, null));
    }
    
    public static MainMenuScreen getInstance() {
	return instance;
    }
    
    public final void paint(ScaledGraphics graphics) {
	graphics.setColor(0);
	graphics.fillRect(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
	MainCanvas.paintBackground(graphics);
	int i = this.nameBox.posY - 45;
	if (MainCanvas.screenHeight <= 220)
	    i += 5;
	if (MainCanvas.currentScreen == null) {
	    if (this.extendedMode)
		PanelPainter.drawPanel(MainCanvas.halfWidth - 85,
				       this.nameBox.posY - 15, 170, 150, graphics);
	    else
		PanelPainter.drawPanel(MainCanvas.halfWidth - 85,
				       this.nameBox.posY - 15, 170, 90, graphics);
	    if (MainCanvas.screenHeight > 160 && logoImage != null)
		graphics.drawImage(logoImage, MainCanvas.halfWidth, i - 2, 3);
	    this.nameBox.paint(graphics);
	    this.passwordBox.paint(graphics);
	    if (this.extendedMode) {
		this.confirmBox.paint(graphics);
		this.hostBox.paint(graphics);
	    }
	    graphics.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
	    if (MainCanvas.screenWidth > 200) {
		if (this.nameBox.text.equals(""))
		    if (!this.nameBox.cursorVisible)
			Fonts.fontItalic
			    .drawText(graphics, Texts.usernameLabel,
				      this.nameBox.posX + 5,
				      this.nameBox.posY + 7, 0);
		    else
			Fonts.fontButton
			    .drawText(graphics, Texts.usernameLabel,
				      this.nameBox.posX + 5,
				      this.nameBox.posY + 7, 0);
		if (this.passwordBox.text.equals(""))
		    if (!this.passwordBox.cursorVisible)
			Fonts.fontItalic
			    .drawText(graphics, Texts.passwordLabel,
				      this.passwordBox.posX + 5,
				      this.passwordBox.posY + 7, 0);
		    else
			Fonts.fontButton
			    .drawText(graphics, Texts.passwordLabel,
				      this.passwordBox.posX + 5,
				      this.passwordBox.posY + 7, 0);
		if (this.extendedMode) {
		    if (this.confirmBox.text.equals(""))
			if (!this.confirmBox.cursorVisible) {
			    Fonts.fontItalic
				.drawText(graphics, Texts.retypeLabel,
					  this.confirmBox.posX + 5,
					  this.confirmBox.posY + 7, 0);
			    Fonts.fontItalic
				.drawText(graphics, Texts.passwordLabel,
					  this.confirmBox.posX + 50,
					  this.confirmBox.posY + 7, 0);
			} else {
			    Fonts.fontButton
				.drawText(graphics, Texts.retypeLabel,
					  this.confirmBox.posX + 5,
					  this.confirmBox.posY + 7, 0);
			    Fonts.fontButton
				.drawText(graphics, Texts.passwordLabel,
					  this.confirmBox.posX + 50,
					  this.confirmBox.posY + 7, 0);
			}
		    if (this.hostBox.text.equals(""))
			if (!this.hostBox.cursorVisible)
			    Fonts.fontItalic
				.drawText(graphics, TextCodec.decode(""),
					  this.hostBox.posX + 5,
					  this.hostBox.posY + 5, 0);
			else
			    Fonts.fontButton
				.drawText(graphics, TextCodec.decode(""),
					  this.hostBox.posX + 5,
					  this.hostBox.posY + 5, 0);
		}
	    } else {
		if (this.nameBox.text.equals(""))
		    Fonts.fontItalic.drawText(graphics, Texts.usernameShortLabel,
					      this.nameBox.posX - 35,
					      this.nameBox.posY + 7, 0);
		if (this.passwordBox.text.equals(""))
		    Fonts.fontItalic.drawText(graphics, Texts.passwordShortLabel,
					      this.passwordBox.posX - 35,
					      this.passwordBox.posY + 7, 0);
		if (this.extendedMode) {
		    Fonts.fontItalic.drawText(graphics, Texts.retypeShortLabel,
					      this.confirmBox.posX - 35,
					      this.confirmBox.posY - 1, 0);
		    Fonts.fontItalic.drawText(graphics, Texts.passwordShortLabel,
					      this.confirmBox.posX - 35,
					      this.confirmBox.posY + 13, 0);
		    Fonts.fontItalic.drawText(graphics, TextCodec.decode(""),
					      this.hostBox.posX - 35,
					      this.hostBox.posY + 5, 0);
		}
	    }
	} else if (this.hintLines != null) {
	    for (int line = 0; line < this.hintLines.length; line++)
		Fonts.fontCaption
		    .drawOutlinedText(graphics, this.hintLines[line],
				      MainCanvas.screenWidth / 2,
				      this.nameBox.posY - 15 + line * 10, 2,
				      Fonts.fontButton);
	}
	String string = TextCodec.decode("");
	if (loginPending)
	    string = UserProfile.getCurrent().name;
	Fonts.fontButton.drawText(graphics, string,
				  MainCanvas.screenWidth - 5, 5, 1);
	super.paint(graphics);
    }
    
    public final void onResume() {
	super.onResume();
    }
    
    public final void activate() {
	if (Storage.readString(TextCodec.decode("")) == null)
	    Storage.writeString(TextCodec.decode(""), AccountData.buildDigits());
	this.scrollOffset = -50;
	this.extendedMode = false;
	GameScene.viewHeight = MainCanvas.screenHeight;
	if (MainCanvas.mapId == 2)
	    MainCanvas.loadLayout(0);
	else
	    MainCanvas.loadLayout(Scenery.seed);
	super.activate();
	if (GameScene.pendingScreen != null)
	    GameScene.pendingScreen = null;
	if (MainCanvas.boardState != null)
	    MainCanvas.boardState = new MenuScreen();
	MainCanvas.tickFlag = false;
	int i = Storage.readByte(TextCodec.decode(""));
	if (i <= 0) {
	    Storage.writeByte(TextCodec.decode(""), 1);
	    GameScene.soundOn = true;
	} else if (i == 1)
	    GameScene.soundOn = true;
	else if (i == 2)
	    GameScene.soundOn = false;
	i = Storage.readByte(TextCodec.decode(""));
	if (i < 0) {
	    Storage.writeByte(TextCodec.decode(""), 1);
	    Settings.enabled = true;
	} else if (i == 1)
	    Settings.enabled = true;
	else if (i == 2)
	    Settings.enabled = false;
	this.titleWidget = (this.submitButton
	    = new MenuCommand(TextCodec.decode(""), this, 2005, null));
    }
    
    private static void setSoundEnabled(boolean enabled) {
	MainCanvas.tickFlag = enabled;
	Storage.writeByte(TextCodec.decode(""), enabled ? 1 : 2);
    }
    
    public final void dispose() {
    }
    
    public final void notify(int i, Object object) {
	switch (i) {
	case 1002:
	    this.extendedMode = true;
	    this.confirmBox.cursorVisible = false;
	    this.hostBox.cursorVisible = false;
	    this.passwordBox.cursorVisible = false;
	    this.nameBox.cursorVisible = true;
	    this.bodyWidget = this.nameBox.keyHandler;
	    this.titleWidget = (new MenuCommand(Texts.backLabel, this,
						10021, null));
	    return;
	case 1003:
	    try {
		GameMidlet.goas
		    .platformRequest(TextCodec.decode(""));
	    } catch (ConnectionNotFoundException e) {
	    }
	    return;
	case 1004: {
	    SyncVector items = new SyncVector();
	    int storedValue = Storage.readByte(TextCodec.decode(""));
	    if (!MainCanvas.touchEnabled) {
		if (storedValue == 1)
		    items.addElement(new MenuCommand(Texts.turnOffLabel, this,
						     10041, null));
		else
		    items.addElement(new MenuCommand(Texts.turnOnLabel, this,
						     10042, null));
	    }
	    items.addElement(new MenuCommand(Texts.exitLabel, this,
					     1006, null));
	    if (MainCanvas.gameMode == this)
		items.addElement(new MenuCommand(Texts.clearDataLabel, this,
						 1009, null));
	    MainCanvas.boardState.setItems(items);
	    return;
	}
	case 1005:
	    MainCanvas.showPrompt
		(Texts.soundPrompt,
		 new MenuCommand(TextCodec.decode(""),
				 this, 3000, null),
		 new MenuCommand(TextCodec.decode(""), this,
				 3001, null));
	    return;
	case 1006:
	    MainCanvas.showPrompt(Texts.exitPrompt,
				  new MenuCommand(Texts.yesLabel, this,
						  10061, null),
				  new MenuCommand(Texts.cancelLabel,
						  MainCanvas.getInstance(),
						  8882, null));
	    return;
	case 1007: {
	    int toggled = Settings.enabled ? 0 : 1;
	    Settings.enabled = (toggled & 1) != 0;
	    if (toggled != 0) {
		Storage.writeByte(TextCodec.decode(""), 1);
		return;
	    }
	    Storage.writeByte(TextCodec.decode(""), 2);
	    System.out.println(TextCodec.decode(""));
	    return;
	}
	case 1009:
	    Storage.clearAll();
	    return;
	case 2000:
	    if (!this.nameBox.text.equals("")
		&& !this.passwordBox.text.equals("")) {
		AccountData.pendingName = this.nameBox.text;
		AccountData.pendingAddress = this.passwordBox.text;
	    }
	    MainCanvas.soundManager.play();
	    return;
	case 2001:
	    if (this.rememberMe)
		this.rememberMe = false;
	    else
		this.rememberMe = true;
	    return;
	case 2002: {
	    if (this.nameBox.text.equals("")) {
		MainCanvas.showText(Texts.emptyNameMessage);
		return;
	    }
	    char[] cs = this.nameBox.text.toCharArray();
	    for (int index = 0; index < cs.length; index++) {
		if (!InputField.isTextChar(cs[index])) {
		    MainCanvas.showText(Texts.invalidNameMessage);
		    return;
		}
	    }
	    if (this.passwordBox.text.equals("")) {
		MainCanvas.showText(Texts.emptyPasswordMessage);
		return;
	    }
	    if (this.confirmBox.text.equals("")) {
		MainCanvas.showText(Texts.emptyConfirmMessage);
		return;
	    }
	    if (this.nameBox.text.length() < 5) {
		MainCanvas.showText(Texts.shortNameMessage);
		return;
	    }
	    if (!this.passwordBox.text
		    .equals(this.confirmBox.text)) {
		MainCanvas.showText(Texts.passwordMismatchMessage);
		return;
	    }
	    if (!this.hostBox.text.equals("")) {
		MainCanvas.commandList.showMenu((Texts.confirmNameParts[0] + " " + this.nameBox.text + ""
						 + Texts.confirmNameParts[1]),
						new MenuCommand(Texts.yesLabel, this,
								4000, null),
						null,
						new MenuCommand(Texts.cancelLabel, MainCanvas.instance,
								8882, null));
		MainCanvas.currentScreen = MainCanvas.commandList;
		return;
	    }
	    MainCanvas.showPrompt
		(TextCodec.decode(""),
		 new MenuCommand(TextCodec.decode(""), this, 4001, null),
		 new MenuCommand(Texts.cancelLabel, MainCanvas.instance,
				 8882, null));
	    return;
	}
	case 2003:
	    GameMidlet.gameAA(TextCodec.decode(""));
	    return;
	case 2004:
	    MainCanvas.sessionState.showDialog
		(Texts.accountNamePrompt,
		 new MenuCommand(Texts.okLabel,
				 this, 20041, null),
		 0);
	    return;
	case 2005:
	    MainCanvas.showPrompt
		(TextCodec.decode(""),
		 new MenuCommand(Texts.okLabel, this,
				 20052, null),
		 new MenuCommand(Texts.cancelLabel, MainCanvas.instance,
				 8882, null));
	    return;
	case 3000:
	    setSoundEnabled(false);
	    MainCanvas.clearSelection();
	    return;
	case 3001:
	    setSoundEnabled(true);
	    MainCanvas.clearSelection();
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
	    this.bodyWidget = this.nameBox.keyHandler;
	    this.titleWidget = this.submitButton;
	    return;
	case 10041:
	    Storage.writeByte(TextCodec.decode(""), 0);
	    MainCanvas.showOption(Texts.restartNotice, 8885);
	    return;
	case 10042:
	    Storage.writeByte(TextCodec.decode(""), 1);
	    MainCanvas.showOption(Texts.restartNotice, 8885);
	    return;
	case 10051:
	    Storage.writeByte(TextCodec.decode(""), 1);
	    GameScene.soundOn = true;
	    return;
	case 10052:
	    Storage.writeByte(TextCodec.decode(""), 2);
	    GameScene.soundOn = false;
	    return;
	case 10061:
	    MainCanvas.clearSelection();
	    Storage.writeByte(TextCodec.decode(""), -1);
	    GameMidlet.goas.notifyDestroyed();
	    return;
	case 20041:
	    this.selectedName
		= MainCanvas.sessionState.inputField.text.toString();
	    MainCanvas.clearSelection();
	    if (this.selectedName.equals("")) {
		MainCanvas.showText(Texts.emptyNameMessage);
		return;
	    }
	    MainCanvas.showPrompt(Texts.accountConfirmPrompt,
				  new MenuCommand(Texts.acceptLabel, this,
						  200421, null),
				  new MenuCommand(Texts.cancelLabel, this,
						  200422, null));
	    return;
	case 20051:
	    GameScene.getScreen().activate();
	    return;
	case 20052:
	    GameMidlet.gameAA(TextCodec.decode(""));
	    return;
	case 200041:
	    MainCanvas.boardState.scrollable = false;
	    GameMidlet.ipsv = ServerList.values[0];
	    GameMidlet.port = 14444;
	    Storage.writeString(TextCodec.decode(""), GameMidlet.gameAD[6]);
	    attemptLogin();
	    return;
	case 200042:
	    MainCanvas.boardState.scrollable = false;
	    GameMidlet.ipsv = ServerList.values[0];
	    GameMidlet.port = 14444;
	    Storage.writeString(TextCodec.decode(""), GameMidlet.gameAA[6]);
	    attemptLogin();
	    return;
	case 200421: {
	    MainCanvas.clearSelection();
	    String string = this.selectedName;
	    GameMidlet.ipsv = ServerList.values[0];
	    MainCanvas.setStatusText(Texts.loadingTitle);
	    MainCanvas.showWaitScreen();
	    MainCanvas.setStatusText(Texts.processingText);
	    NetClient.getInstance().logout(string);
	    return;
	}
	case 200422: {
	    String string = this.selectedName;
	    MainCanvas.showText(StringUtil.replaceAll(Texts.accountCancelledMessage, "",
						      string));
	    break;
	}
	default:
	    break;
	}
	// commands from 20000 upward pick an entry of the server list
	if (i >= 20000 && i < 20000 + ServerList.indexes.length) {
	    int server = ServerList.indexes[i - 20000];
	    MainCanvas.boardState.scrollable = false;
	    GameMidlet.ipsv = ServerList.values[server];
	    GameMidlet.port = ServerList.counts[server];
	    GameMidlet.gameAK = ServerList.flags[server];
	    Storage.writeByte(TextCodec.decode(""), ServerList.indexes[server]);
	    attemptLogin();
	}
    }
    
    public final void reset() {
	GameScene.tickCounter += 1;
	if (GameScene.tickCounter > MainCanvas.screenWidth * 3 + 100)
	    GameScene.tickCounter = 100;
	this.nameBox.tick();
	this.passwordBox.tick();
	if (this.extendedMode) {
	    this.confirmBox.tick();
	    this.hostBox.tick();
	}
	if (this.bottomY != this.scrollOffset)
	    this.scrollOffset
		+= this.bottomY - this.scrollOffset >> 1;
	if (MainCanvas.touchEnabled) {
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
		this.iconWidget.label = Texts.rememberOnLabel;
	    else
		this.iconWidget.label = Texts.rememberOffLabel;
	} else
	    this.iconWidget = this.primaryButton;
	// bouncing offset: the speed reverses at the bottom and the top
	if (this.phase >= 0) {
	    this.bounceLimit += this.scrollStep * this.phase;
	    this.phase += this.scrollStep * this.stepSize;
	    if (this.phase <= 0)
		this.scrollStep = -this.scrollStep;
	    if (this.bounceLimit > 0) {
		this.scrollStep = -this.scrollStep;
		this.phase -= 2 * this.stepSize;
	    }
	}
	if (this.imageIndex >= 0 && MainCanvas.frameTick % 100 == 0) {
	    this.imageIndex += 1;
	    if (this.imageIndex >= Texts.hints.length)
		this.imageIndex = 0;
	    this.hintLines
		= (Fonts.fontCaption.splitLines(Texts.hints[this.imageIndex],
						MainCanvas.screenWidth - 40));
	}
    }
    
    public final void accept(DataMessage message) {
    }
    
    public final void updateWidgets() {
	if (MainCanvas.keyPressed[2]) {
	    this.selectedField--;
	    if (this.selectedField < 0)
		this.selectedField = 3;
	} else if (MainCanvas.keyPressed[8]) {
	    this.selectedField++;
	    if (this.selectedField > 3)
		this.selectedField = 0;
	}
	if (MainCanvas.keyPressed[2]
	    || MainCanvas.keyPressed[8]) {
	    MainCanvas.clearKeyPressed();
	    if (this.selectedField == 1) {
		this.nameBox.cursorVisible = false;
		this.passwordBox.cursorVisible = true;
		this.confirmBox.cursorVisible = false;
		this.hostBox.cursorVisible = false;
		this.bodyWidget = this.passwordBox.keyHandler;
	    } else if (this.selectedField == 0) {
		this.nameBox.cursorVisible = true;
		this.passwordBox.cursorVisible = false;
		this.confirmBox.cursorVisible = false;
		this.hostBox.cursorVisible = false;
		this.bodyWidget = this.nameBox.keyHandler;
	    } else {
		this.nameBox.cursorVisible = false;
		this.passwordBox.cursorVisible = false;
		if (this.extendedMode) {
		    if (this.selectedField == 2) {
			this.confirmBox.cursorVisible = true;
			this.hostBox.cursorVisible = false;
			this.bodyWidget = this.confirmBox.keyHandler;
		    } else if (this.selectedField == 3) {
			this.hostBox.cursorVisible = true;
			this.confirmBox.cursorVisible = false;
			this.bodyWidget = this.hostBox.keyHandler;
		    }
		}
	    }
	}
	if (MainCanvas.movementLocked) {
	    if (MainCanvas.isRectInView(this.nameBox.posX, this.nameBox.posY,
					this.nameBox.width, this.nameBox.height))
		this.selectedField = 0;
	    else if (MainCanvas.isRectInView(this.passwordBox.posX,
					     this.passwordBox.posY,
					     this.passwordBox.width,
					     this.passwordBox.height))
		this.selectedField = 1;
	    else {
		if (this.extendedMode) {
		    if (MainCanvas.isRectInView(this.confirmBox.posX,
						this.confirmBox.posY,
						this.confirmBox.width,
						this.confirmBox.height))
			this.selectedField = 2;
		    else if (MainCanvas.isRectInView(this.hostBox.posX,
						     this.hostBox.posY,
						     this.hostBox.width,
						     this.hostBox.height))
			this.selectedField = 3;
		} else if (MainCanvas.isRectInView(this.nameBox.posX - 20,
						   MainCanvas.halfHeight + 40, 80,
						   20)) {
		    this.rememberMe = !this.rememberMe;
		}
		this.selectedField = 2;
	    }
	}
	super.updateWidgets();
	MainCanvas.clearKeyPressed();
    }
    
    public final void setProperty(String key, String value) {
    }
    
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
	this.imageIndex = MainCanvas.frameTick % Texts.hints.length;
	this.hintLines
	    = (Fonts.fontCaption.splitLines(Texts.hints[this.imageIndex],
					    MainCanvas.screenWidth - 40));
	String name = this.nameBox.text.toLowerCase().trim();
	String password
	    = this.passwordBox.text.toLowerCase().trim();
	if ((!name.equals("") || !password.equals(""))
	    && name.equals(""))
	    password.equals("");
	if (name != null && password != null
	    && !name.equals("")) {
	    if (password.equals("")) {
		this.selectedField = 1;
		this.nameBox.cursorVisible = false;
		this.passwordBox.cursorVisible = true;
		this.bodyWidget = this.passwordBox.keyHandler;
		return;
	    }
	    MainCanvas.setStatusText(Texts.loadingTitle);
	    MainCanvas.showWaitScreen();
	    MainCanvas.setStatusText(Texts.loggingInText);
	    NetClient.getInstance().login(name, password, TextCodec.decode(""));
	    loginPending = true;
	    if (this.rememberMe) {
		Storage.writeByte(TextCodec.decode(""), 1);
		Storage.writeString(TextCodec.decode(""), name);
		Storage.writeString(TextCodec.decode(""), password);
	    } else {
		Storage.writeByte(TextCodec.decode(""), 2);
		Storage.writeString(TextCodec.decode(""), "");
		Storage.writeString(TextCodec.decode(""), "");
	    }
	    this.selectedField = 0;
	}
    }
    
    // sends name, password and the fourth field in one message
    private void sendLogin(String string) {
	GameMidlet.ipsv = ServerList.values[0];
	MainCanvas.setStatusText(Texts.loadingTitle);
	MainCanvas.showWaitScreen();
	MainCanvas.setStatusText(Texts.registeringText);
	NetClient.getInstance().connect();
	NetClient client = NetClient.getInstance();
	String host = this.hostBox.text;
	String password = this.passwordBox.text;
	try {
	    DataMessage message = new DataMessage((byte) 118);
	    message.out.writeUTF(string);
	    message.out.writeUTF(password);
	    message.out.writeUTF(host);
	    client.connection.send(message);
	    message.cleanup();
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    public static void cinitclone() {
	logoImage = MainCanvas.loadImage(TextCodec.decode(""));
    }

    public static void clears() {
    }
}
