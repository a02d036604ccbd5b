/**
 * A main-menu screen for choosing a server and account, then playing, opening options or
 * refreshing the server list. activate2 sizes the menu box, picks the row labels and restores the
 * last chosen server. updateKeys and onEnter turn key or pointer input into a selected row, and
 * paint draws it. Each row's widget reports back through send with codes 1000 to 1004, and
 * server-list entries report with codes from 20000. The screen keeps static account fields:
 * pendingName and pendingAddress wait there until send commits them to serverName and
 * serverAddress and saves them to RecordEntry.
 */
public final class ServerSelectScreen extends Screen implements MessageSink {
    private static UiWidget tertiaryButton;
    private static UiWidget secondaryButton;
    private static UiWidget quaternaryButton;
    private static UiWidget primaryButton;
    /**
     * Two row orders that match menuLabels by index: the first (play, options, server, update) is
     * used when serverName and pendingName are both empty, and the second puts the account widget
     * (code 1003) first.
     */
    private static UiWidget[][] itemGroups;
    public static String serverName;
    public static String serverAddress;
    private static String[] menuLabels;
    public static String pendingName;
    public static String pendingAddress;
    private static UiWidget quinaryButton;
    /**
     * A value of -1 highlights no row; that is the start state on pointer devices, and key devices
     * start at 0.
     */
    private int selectedIndex;
    private int left;
    private int top;
    private int boxWidth;
    private int boxHeight;
    private static void flush()
    {
	// Game state is reset only when no session is active, so a live session keeps its state when
	// help is shown.
	if(!Session.getInstance().active)
	    GameScreen.resetState();
	GameScreen.showHelp();
    }
    public static boolean hasCredentials()
    {
	return serverName != null && (serverName.startsWith(StringDecryptor.decode("")) || serverName.equals("")) ? true : false;
    }
    public void activate2()
    {
	// The layout is switched before super.activate2() so the base screen starts with the new
	// layout.
	World.viewHeight = GameScreen.screenHeight;
	if(GameScreen.layoutId == 2)
	    GameScreen.setLayout(0);
	else
	    GameScreen.setLayout(Config.sceneId);
	super.activate2();
	if(World.activeObject != null)
	    World.activeObject = null;
	// The scene id comes from the clock modulo 9, and 5 or 6 is replaced by 4. For example, a time
	// ending so that the value mod 9 is 6 gives scene 4.
	if((Config.sceneId = (byte)(System.currentTimeMillis() % 9L)) == 5 || Config.sceneId == 6)
	    Config.sceneId = 4;
	World.setEnabled(true);
	World.scrollX = 100;
	boxWidth = 170;
	boxHeight = 175;
	// Small screens get a 126x160 box. On a 240x320 screen the box stays 170x175, giving left =
	// 120 - 85 = 35 and top = 160 - 87 = 73.
	if(GameScreen.screenWidth == 128 || GameScreen.screenHeight <= 208)
	{
	    boxWidth = 126;
	    boxHeight = 160;
	}
	left = GameScreen.screenWidth / 2 - boxWidth / 2;
	top = GameScreen.screenHeight / 2 - boxHeight / 2;
	if(GameScreen.screenHeight <= 250)
	    top -= 10;
	super.rightItem = new UiWidget(StringTable.exitText, GameScreen.instance, 8885, null);
	selectedIndex = -1;
	if(!GameScreen.hasPointer)
	    selectedIndex = 0;
	if(GameScreen.hasPointer && GameScreen.screenWidth >= 320)
	    super.rightItem.x = GameScreen.screenWidth / 2 + 88;
	// The buttons are static and built once, until cinitclone sets them back to null; each one
	// sends its code (1000 to 1004) to this screen's send.
	if(primaryButton == null)
	{
	    primaryButton = new UiWidget(GameScreen.hasPointer ? "" : StringTable.selectText, this, 1000, null);
	    secondaryButton = new UiWidget(GameScreen.hasPointer ? "" : StringTable.selectText, this, 1001, null);
	    tertiaryButton = new UiWidget(GameScreen.hasPointer ? "" : StringTable.selectText, this, 1002, null);
	    quaternaryButton = new UiWidget(GameScreen.hasPointer ? "" : StringTable.selectText, this, 1003, null);
	    quinaryButton = new UiWidget(GameScreen.hasPointer ? "" : StringTable.selectText, this, 1004, null);
	    itemGroups = new UiWidget[][] {
		    {
			    primaryButton, secondaryButton, tertiaryButton, quinaryButton
		    }, {
			    quaternaryButton, primaryButton, secondaryButton, tertiaryButton, quinaryButton
		    }
	    };
	}
	if((serverName == null || serverName.equals("")) && pendingName.equals(""))
	{
	    menuLabels = (new String[] {
		    StringTable.playText, StringTable.optionsText, StringTable.serverText, StringTable.updateText
	    });
	} else
	{
	    menuLabels = (new String[] {
		    StringTable.accountText, StringTable.playText, StringTable.optionsText, StringTable.serverText, StringTable.updateText
	    });
	}
	// The default is the first listed id. A stored byte that matches a listed id replaces it, and
	// that match returns at once.
	GameScreen.scroller.selectedIndex = ServerList.ids[0];
	GameMidlet.serverHost = ServerList.hosts[GameScreen.scroller.selectedIndex];
	for(int i = 0; i < ServerList.ids.length; i++)
	    if(RecordEntry.readByte(StringDecryptor.decode("")) == ServerList.ids[i])
	    {
		GameScreen.scroller.selectedIndex = ServerList.ids[i];
		GameMidlet.serverHost = ServerList.hosts[ServerList.ids[i]];
		return;
	    }

	// This is reached only when no stored id matched, because a match returns early; a random code
	// is saved only if none is stored yet.
	if(RecordEntry.loadString(StringDecryptor.decode("")) == null)
	    RecordEntry.saveString(StringDecryptor.decode(""), randomCode());
    }
    public void sendText(String target, String msg)
    {
    }
    public void activate()
    {
    }
    public void post( Message packet)
    {
    }
    public void onEnter()
    {
	// The highlighted row's widget becomes the center soft-key item, using whichever row order is
	// active.
	if(serverName.equals("") && pendingName.equals(""))
	{
	    if(selectedIndex >= 0 && selectedIndex < itemGroups[0].length)
		super.centerItem = itemGroups[0][selectedIndex];
	} else
	if(selectedIndex >= 0 && selectedIndex < itemGroups[1].length)
	    super.centerItem = itemGroups[1][selectedIndex];
	// The background scroll moves one pixel per call and wraps back to 100 after passing three
	// screen widths plus 100.
	if((World.scrollX += 1) > GameScreen.screenWidth * 3 + 100)
	    World.scrollX = 100;
	super.onEnter();
    }
    public void updateKeys()
    {
	// Keys 2 and 4 move up and keys 8 and 6 move down, with wrap-around. With five rows, moving up
	// from row 0 gives row 4.
	if(GameScreen.keysPressed[2] || GameScreen.keysPressed[4])
	{
	    selectedIndex--;
	    if(selectedIndex < 0)
		selectedIndex = menuLabels.length - 1;
	} else
	if(GameScreen.keysPressed[8] || GameScreen.keysPressed[6])
	{
	    selectedIndex++;
	    if(selectedIndex > (menuLabels.length - 1))
		selectedIndex = 0;
	}
	if(GameScreen.paintEnabled && GameScreen.isPointerIn(left + 10, top + 35, boxWidth - 10, 175))
	{
	    // rows are 35 pixels apart
	    if(GameScreen.pointerDragged)
		selectedIndex = (GameScreen.viewY - (top + 35)) / 35;
	    if(serverName.equals("") && pendingName.equals(""))
	    {
		if(selectedIndex >= 0 && selectedIndex < itemGroups[0].length)
		    itemGroups[0][selectedIndex].activate();
	    } else
	    if(selectedIndex >= 0 && selectedIndex < itemGroups[1].length)
		itemGroups[1][selectedIndex].activate();
	}
	super.updateKeys();
	// Input flags are cleared after the base class has used them, so the same press isn't handled
	// again on the next call.
	GameScreen.clearFlags();
    }
    public void paint( ScaledGraphics g)
    {
	g.setColor(0);
	g.fillRect(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
	GameScreen.drawScene(g);
	g.drawImage(MenuScreen.headerImage, GameScreen.halfWidth - MenuScreen.headerImage.getWidth() / 2, top - MenuScreen.headerImage.getHeight() / 2, 0);
	if(GameScreen.scroller.selectedIndex == -1)
	    GameScreen.scroller.selectedIndex = 0;
	int baseY = top + 35;
	for(int i = 0; i < menuLabels.length; i++)
	{
	    g.setColor(Painter.darkColor);
	    // Each row is 28 pixels high on a 35-pixel pitch, which leaves a 7-pixel gap and matches
	    // the hit test in updateKeys.
	    g.fillRect(left + 10, baseY + i * 35, boxWidth - 20, 28);
	    Painter.drawBevelBox(left + 10, baseY + i * 35, boxWidth - 20, 28, g);
	    if(i == selectedIndex)
	    {
		g.setColor(Painter.midColor);
		g.fillRect(left + 10, baseY + i * 35, boxWidth - 20, 28);
		Painter.drawBevelBox(left + 10, baseY + i * 35, boxWidth - 20, 28, g);
	    }
	    if(i < menuLabels.length)
		if(serverName.equals("") && pendingName.equals(""))
		{
		    // Row 2 of the four-row menu and row 3 of the five-row menu are both the server row,
		    // and each gets the chosen server's name added.
		    if(i == 2)
			BitmapFont.fontE.drawText(g, menuLabels[i] + ServerList.serverNames[GameScreen.scroller.selectedIndex], left + boxWidth / 2, baseY + i * 35 + 8, 2);
		    else
			BitmapFont.fontE.drawText(g, menuLabels[i], left + boxWidth / 2, baseY + i * 35 + 8, 2);
		} else
		if(i == 0)
		    BitmapFont.fontE.drawText(g, (new StringBuffer()).append(menuLabels[i]).append(!pendingName.equals("") ? new StringBuffer(String.valueOf(pendingName)).append("").toString() : serverName.startsWith(StringDecryptor.decode("")) ? "" : (new StringBuffer(String.valueOf(serverName))).append("").toString()).toString(), left + boxWidth / 2, baseY + i * 35 + 8, 2);
		else
		if(i == 3)
		    BitmapFont.fontE.drawText(g, menuLabels[i] + ServerList.serverNames[GameScreen.scroller.selectedIndex], left + boxWidth / 2, baseY + i * 35 + 8, 2);
		else
		    BitmapFont.fontE.drawText(g, menuLabels[i], left + boxWidth / 2, baseY + i * 35 + 8, 2);
	}
	if(GameScreen.currentScreen == null)
	    Painter.drawIcons(g, super.leftItem, super.centerItem, super.rightItem);
	super.paint(g);
    }
    public void send(int code, Object data)
    {
	switch(code)
	{
	// Mapped through itemGroups, code 1000 is play, 1001 options, 1002 server list, 1003 account
	// and 1004 update.
	case 1000: // '\u03E8'
	    // When a stored account is present, a confirmation dialog is shown first; its accept
	    // button sends 10001, which connects the same way.
	    if(hasCredentials() && !serverName.equals(""))
	    {
		GameScreen.openDialog(StringTable.warningTitle, new UiWidget(StringTable.accountText, this, 10001, null), new UiWidget(StringTable.cancelText, GameScreen.instance, 8882, null));
		break;
	    }
	    flush();
	    Network.getInstance().connect("", StringDecryptor.decode(""), StringDecryptor.decode(""));
	    break;

	case 10001:
	    flush();
	    Network.getInstance().connect("", StringDecryptor.decode(""), StringDecryptor.decode(""));
	    // After connecting, any pending account is made current and saved.
	    if(pendingName.equals(""))
		break;
	    serverName = pendingName;
	    serverAddress = pendingAddress;
	    pendingName = "";
	    pendingAddress = "";
	    RecordEntry.saveString(StringDecryptor.decode(""), serverName);
	    RecordEntry.saveString(StringDecryptor.decode(""), serverAddress);
	    break;

	case 1001: // '\u03E9'
	    // The dialog appears only for a stored account with nothing pending.
	    if(hasCredentials() && !serverName.equals("") && pendingName.equals(""))
	    {
		GameScreen.openDialog(StringTable.warningTitle, new UiWidget(StringTable.proceedText, this, 10004, null), new UiWidget(StringTable.cancelText, GameScreen.instance, 8882, null));
		return;
	    }
	    GameScreen.questManager.activate2();
	    return;

	case 1002: // '\u03EA'
	    SyncVector list = new SyncVector();
	    for(int i = 0; i < ServerList.ids.length; i++)
		list.addElement(new UiWidget(ServerList.serverNames[ServerList.ids[i]], this, i + 20000, null));

	    GameScreen.scroller.setItemList(list);
	    if(RecordEntry.readByte(StringDecryptor.decode("")) != -1 && !GameScreen.hasPointer)
		GameScreen.scroller.selectedIndex = RecordEntry.readByte(StringDecryptor.decode(""));
	    break;

	case 1003: // '\u03EB'
	    flush();
	    if(!pendingName.equals(""))
	    {
		serverName = pendingName;
		serverAddress = pendingAddress;
		pendingName = "";
		pendingAddress = "";
		RecordEntry.saveString(StringDecryptor.decode(""), serverName);
		RecordEntry.saveString(StringDecryptor.decode(""), serverAddress);
	    }
	    Network.getInstance().connect(serverName, serverAddress, StringDecryptor.decode(""));
	    break;

	case 1004: // '\u03EC'
	{
	    // This case returns, so it skips the server-pick check below; the status message reports
	    // whether ServerList.load succeeded.
	    boolean rc = ServerList.load();
	    Session.getInstance().reset();
	    GameScreen.initManagers();
	    GameScreen.reinitialise();
	    GameScreen.showMessageAt((rc ? StringTable.updateDoneText : StringTable.updateFailedText), 8882);
	    return;
	}
	}
	// codes from 20000 on pick a server from the list
	if(code >= 20000 && code < 20000 + ServerList.ids.length)
	{
	    // Position to id: with ids {3, 1}, code 20001 chooses id 1, and its host, port and type
	    // become current and are saved.
	    int i = ServerList.ids[code - 20000];
	    GameScreen.scroller.flag = false;
	    GameMidlet.serverHost = ServerList.hosts[i];
	    GameMidlet.port = ServerList.ports[i];
	    GameMidlet.stateFlag = ServerList.types[i];
	    RecordEntry.writeByte(StringDecryptor.decode(""), i);
	}
    }
    public static String randomCode()
    {
	// Builds the code from twelve calls to randomInRange(0, 9), joined as decimal strings.
	String code = "";
	for(int i = 0; i < 12; i++)
	{
	    String part = Integer.toString(TrigMath.randomInRange(0, 9));
	    code = code + part;
	}

	return code;
    }

public static void clears()
{
}

// restore the last chosen server
{
	// This instance initializer runs at construction and restores the last server the same way
	// activate2 does. Here break takes the place of return, so nothing else follows.
	selectedIndex = -1;
	GameScreen.scroller.selectedIndex = ServerList.ids[0];
	GameMidlet.serverHost = ServerList.hosts[GameScreen.scroller.selectedIndex];
	for(int i = 0; i < ServerList.ids.length; i++)
	    if(RecordEntry.readByte(StringDecryptor.decode("")) == ServerList.ids[i])
	    {
		GameScreen.scroller.selectedIndex = ServerList.ids[i];
		GameMidlet.serverHost = ServerList.hosts[ServerList.ids[i]];
		break;
	    }

}

static
{
	// The class is registered, then its static fields are set through cinitclone.
	Static.regClass(30);
	cinitclone();
}

public static void cinitclone()
{
	// Nulling the buttons makes the next activate2 build them again. Null loads become empty
	// strings, so equals calls elsewhere do not throw.
	pendingName = "";
	pendingAddress = "";
	primaryButton =null;
	secondaryButton = null;
	quaternaryButton = null;
	tertiaryButton = null;
	itemGroups = null;
	serverName = RecordEntry.loadString(StringDecryptor.decode(""));
	serverAddress = RecordEntry.loadString(StringDecryptor.decode(""));
	if(serverName == null)
		serverName = "";
	if(serverAddress == null)
		serverAddress = "";
}
}
