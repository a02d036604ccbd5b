/*
 * Runs the server-selection menu: a static initializer loads persisted host and port strings,
 * `show` lays out a centred panel of labelled rows, and `handleInput`, `onUpdate` and `paint`
 * share `selectedIndex` to move, fire and draw the highlighted row. Each row is a `Widget` that
 * sends an event code back to `onEventData`. That method commits a pending host, starts a
 * connection, opens confirmation dialogs, rebuilds the server list or reloads the table. Picking
 * an entry copies its host, port and mode into `GameMidlet` and saves its index, which the
 * constructor and `show` read back to restore the selection.
 */
package game5;

public final class ServerListScreen extends GameView implements EventSink {
    private static Widget fourthButton;
    /**
     * Host typed but not yet committed; events 1003 and 10001 copy it into `serverHost`, persist
     * it and reset it to empty.
     */
    public static String pendingHost;
    /**
     * Row captions; five when a server host is known (the first is the saved-server row), four
     * otherwise, matching the row lengths of `menuItems`.
     */
    private static String[] labels;
    
    private static Widget secondButton;
    private static Widget firstButton;

    private static Widget thirdButton;
    /**
     * Committed host restored by `cinitclone`; it is never null afterwards because null reads
     * become empty strings.
     */
    public static String serverHost;
    private int panelWidth;
    private static Widget fifthButton;
    /**
     * Row 0 is used while no host is known and row 1 otherwise; row 1 prepends `fourthButton`
     * (event 1003) so each index lines up with `labels`.
     */
    private static Widget[][] menuItems;
    private int left;
    /**
     * Highlighted row; -1 means none, which `onUpdate` treats as out of range so `fire` is left
     * unchanged.
     */
    private int selectedIndex;
    private int panelHeight;
    private int top;
    public static String pendingPort;
    public static String serverPort;
    
    /**
     * Lookup table filled by `initConstants114`, e.g. index 25 is the 35-pixel row pitch and index
     * 34 is the base event code 20000 for list entries.
     */
    private static int[] constants116;

	static
	{
		Static.regClass(30);
		cinitclone();
	}
    
	public ServerListScreen()
	{
		// Starts with no highlighted row (-1).
		selectedIndex = constants116[0];

		// select the saved server entry, falling back to the first one
		GameCanvas.playerList.selected = RemoteTable.indices[constants116[1]];
		// Entry `indices[0]` is the default; the loop below replaces it when the saved byte equals
		// one of the indices, and the first match wins.
		GameMidlet.host = RemoteTable.hosts[GameCanvas.playerList.selected];
		for (int i = 0; i < RemoteTable.indices.length; i++)
			if (SaveData.readByte(StringDecoder.decode("")) == RemoteTable.indices[i])
			{
				GameCanvas.playerList.selected = RemoteTable.indices[i];
				GameMidlet.host = RemoteTable.hosts[RemoteTable.indices[i]];
				break;
			}
	}
	
	private static void initConstants114() {
		constants116 = new int[] {-(1),0,2,5,6,4,1,100,170,175,128,208,126,160,250,10,8885,320,88,1000,1001,1002,1003,1004,3,35,20,28,8,12,9,10001,8882,10004,
		20000};
	}

	public static void cinitclone()
	{
		// The constants must be set before anything else reads them, so this runs first.
		initConstants114();
		pendingHost = "";
		pendingPort = "";
		firstButton = null;
		secondButton = null;
		fourthButton = null;
		thirdButton = null;
		menuItems = null;
		// restore the saved server host and port
		serverHost = SaveData.readString(StringDecoder.decode(""));
		serverPort = SaveData.readString(StringDecoder.decode(""));
		// `SaveData.readString` may return null when nothing was stored; empty strings let later
		// `equals("")` checks run without null tests.
		if (serverHost == null)
			serverHost = "";
		if (serverPort == null)
			serverPort = "";
	}

	public void onEventText(String widget, String text) {}
	
	public void onEvent() {}
	
	public void onEventData(int eventType, Object data)
	{
		switch (eventType)
		{
			// Commits any pending host and port (memory plus storage) before connecting, so the
			// connection always uses `serverHost`.
			case 1003:
				resetState();
				if (!pendingHost.equals("")) {
					serverHost = pendingHost;
					serverPort = pendingPort;
					pendingHost = "";
					pendingPort = "";
					SaveData.writeString(StringDecoder.decode(""), serverHost);
					SaveData.writeString(StringDecoder.decode(""), serverPort);
				}
				Network2.getInstance().connect(serverHost, serverPort, StringDecoder.decode(""));
				return;
	
			// Connects with an empty host first and commits a pending host afterwards; a commit
			// returns early, otherwise control breaks out of the switch.
			case 10001:
				resetState();
				Network2.getInstance().connect("", StringDecoder.decode(""), StringDecoder.decode(""));
				if (!pendingHost.equals("")) {
					serverHost = pendingHost;
					serverPort = pendingPort;
					pendingHost = "";
					pendingPort = "";
					SaveData.writeString(StringDecoder.decode(""), serverHost);
					SaveData.writeString(StringDecoder.decode(""), serverPort);
					return;
				}
				break;
			case 1001:
				// A confirmation dialog appears only when a non-empty host passes `hasSavedHost`
				// and nothing is pending; in every other case the active view is shown instead.
				if (hasSavedHost() && !serverHost.equals("") && pendingHost.equals("")) {
					GameCanvas.showDialog(Keys.confirmTitle, new Widget(Keys.confirmText, this, constants116[33], null), new Widget(Keys.cancelText, GameCanvas.instance, constants116[32], null));
					return;
				} else {
					GameCanvas.activeView.show();
					return;
				}
				
			case 1000:
				// With a known host the user must confirm; the confirm widget sends 10001 back
				// here, and cancel sends 8882 to the canvas.
				if (hasSavedHost() && !serverHost.equals("")) {
					GameCanvas.showDialog(Keys.confirmTitle, new Widget(Keys.savedServerText, this, constants116[31], null), new Widget(Keys.cancelText, GameCanvas.instance, constants116[32], null));
					return;
				} else {
					resetState();
					Network2.getInstance().connect("", StringDecoder.decode(""), StringDecoder.decode(""));
					return;
				}

			case 1002:
				// build the list of server entries
				SyncVector players = new SyncVector();
				// Entry i gets event code 20000 + i, which the default branch maps back; e.g.
				// event 20002 selects `indices[2]`.
				for (int i = 0; i < RemoteTable.indices.length; i++)
					players.addElement(new Widget(RemoteTable.names[RemoteTable.indices[i]],
												  this,
												  i + constants116[34], null));
				GameCanvas.playerList.setItems(players);
				// Key users start on the saved entry; -1 means nothing is saved.
				if (SaveData.readByte(StringDecoder.decode("")) != constants116[0] && !GameCanvas.hasPointer)
					GameCanvas.playerList.selected = SaveData.readByte(StringDecoder.decode(""));
				break;

			case 1004:
				boolean restored = RemoteTable.load();
				GameScreen2.getInstance().reset();
				GameCanvas.initGame();
				GameCanvas.resetScreenState();
				GameCanvas.showMessage(restored ? Keys.reloadDoneText : Keys.reloadFailedText, constants116[32]);
				break;
				
			default:
				// Range check keeps `eventType - 20000` inside `indices`; codes outside it fall
				// through to `break`.
				if (eventType >= constants116[34] && eventType < constants116[34] + RemoteTable.indices.length) {
					
					int index = RemoteTable.indices[eventType - constants116[34]];
					GameCanvas.playerList.multiSelect = (0 != 0);
					
					GameMidlet.host = RemoteTable.hosts[index];
					GameMidlet.port = RemoteTable.ports[index];
					GameMidlet.gameAK = RemoteTable.modes[index];
					
					// Persisting the table index lets the constructor and `show` restore this
					// choice.
					SaveData.writeByte(StringDecoder.decode(""), index);
				
					return;
				}
				break;
		}
	}
	
	public static boolean hasSavedHost()
	{
		// Empty text also counts as true, so callers check for non-empty text separately when they
		// need a real host.
		return serverHost != null
				&& (serverHost.startsWith(StringDecoder.decode("")) == (1 != 0) || serverHost.equals(""));
	}
	  
	public void show()
	{
		GameWorld.viewHeight = GameCanvas.screenHeight;
		if (GameCanvas.levelIndex == 2)
			GameCanvas.setLevel(0);
		else
			GameCanvas.setLevel(Settings2.level);
		
		super.show();
		
		if (World.overlay != null)
			World.overlay = null;
		
		// Produces 0 to 8 from the clock, with 5 and 6 replaced by 4, so the level is one of 0 to
		// 4, 7 or 8.
		Settings2.level = (byte)(System.currentTimeMillis() % 9L);
		if (Settings2.level == 5 || Settings2.level == 6)
			Settings2.level = 4;
		
		World.setActive(1 != 0);
		World.scrollX = 100;

		panelWidth = constants116[8];
		panelHeight = constants116[9];
		// Small screens use a 126x160 panel instead of 170x175.
		if (GameCanvas.screenWidth == 128 || GameCanvas.screenHeight <= 208)
		{
			panelWidth = constants116[12];
			panelHeight = constants116[13];
		}
		
		// Centres the panel; e.g. on 240x320 the 170x175 panel gives left = 120 - 85 = 35 and top
		// = 160 - 87 = 73, and no shift applies because 320 > 250.
		left = GameCanvas.screenWidth / 2 - panelWidth / 2;
		top = GameCanvas.screenHeight / 2 - panelHeight / 2;
		if (GameCanvas.screenHeight <= 250)
			top -= 10;
		
		softRight = new Widget(Keys.exitText, GameCanvas.instance, constants116[16], null);
		selectedIndex = constants116[0];

		// if using keys, set selection
		if (!GameCanvas.hasPointer)
			selectedIndex = 0;
		
		if (GameCanvas.hasPointer && GameCanvas.screenWidth >= 320)
			softRight.x = GameCanvas.screenWidth / 2 + 88;
		
		// The buttons are static and built only once, so their captions are fixed by the pointer
		// mode seen on the first `show`.
		if (firstButton == null)
		{
			firstButton = new Widget(GameCanvas.hasPointer ? "" : Keys.selectText, this, constants116[19], null);
			secondButton = new Widget(GameCanvas.hasPointer ? "" : Keys.selectText, this, constants116[20], null);
			thirdButton = new Widget(GameCanvas.hasPointer ? "" : Keys.selectText, this, constants116[21], null);
			fourthButton = new Widget(GameCanvas.hasPointer ? "" : Keys.selectText, this, constants116[22], null);
			fifthButton = new Widget(GameCanvas.hasPointer ? "" : Keys.selectText, this, constants116[23], null);

			menuItems = new Widget[][]
			{
				{firstButton,
				 secondButton,
				 thirdButton,
				 fifthButton},
				{fourthButton,
				 firstButton,
				 secondButton,
				 thirdButton,
				 fifthButton}
			};
		}
		
		if ((serverHost != null && !serverHost.equals("")) || !pendingHost.equals(""))
		{
			labels = new String[]
			{
				Keys.savedServerText,
				Keys.connectText,
				Keys.startText,
				Keys.serverText,
				Keys.reloadText
			};
		}
		else
		{
			labels = new String[]
			{
				Keys.connectText,
				Keys.startText,
				Keys.serverText,
				Keys.reloadText
			};
		}
		
		// select the saved server entry, falling back to the first one
		GameCanvas.playerList.selected = RemoteTable.indices[constants116[1]];
		GameMidlet.host = RemoteTable.hosts[GameCanvas.playerList.selected];
		for (int i = 0; i < RemoteTable.indices.length; i++)
			if (SaveData.readByte(StringDecoder.decode("")) == RemoteTable.indices[i])
			{
				GameCanvas.playerList.selected = RemoteTable.indices[i];
				GameMidlet.host = RemoteTable.hosts[RemoteTable.indices[i]];
				// Returning here means the code below runs only when no entry matches the saved
				// byte.
				return;
			}

		// store a generated code when none is saved yet
		if (null == SaveData.readString(StringDecoder.decode("")))
			SaveData.writeString(StringDecoder.decode(""), generateCode());
	}
	public void handleInput()
	{
		// Key codes 2 and 4 step back one row, wrapping to the last label; otherwise codes 8 and 6
		// step forward, wrapping to 0.
		if (!GameCanvas.keyHeld[constants116[2]] && !GameCanvas.keyHeld[constants116[5]])
		{
			if (GameCanvas.keyHeld[constants116[28]] || GameCanvas.keyHeld[constants116[4]])
			{
				selectedIndex += constants116[6];
				if (selectedIndex > labels.length - constants116[6])
					selectedIndex = constants116[1];
			}
		}
		else
		{
			selectedIndex -= constants116[6];
			if (selectedIndex < 0)
				selectedIndex = labels.length - constants116[6];
		}
		
		// touch
		if (GameCanvas.pointerReleased && GameCanvas.isPointerInRect(left + constants116[15], top + constants116[25], panelWidth - constants116[15], constants116[9]))
		{
			// A tap maps the y offset to a row; e.g. pointerY = top + 35 + 80 gives 80 / 35 = 2.
			// Other releases fire the row already highlighted.
			if (GameCanvas.isTap)
				selectedIndex = (GameCanvas.pointerY - (top + constants116[25])) / constants116[25];

			// The same host test picks the same `menuItems` row as `labels` does, so index i fires
			// the widget whose caption is drawn at row i.
			if (serverHost.equals("") && pendingHost.equals(""))
			{
				if (selectedIndex >= 0 && selectedIndex < menuItems[constants116[1]].length)
					menuItems[constants116[1]][selectedIndex].activate();
			}
			else
			{
				if (selectedIndex >= 0 && selectedIndex < menuItems[constants116[6]].length)
					menuItems[constants116[6]][selectedIndex].activate();
			}
		}

		super.handleInput();
		// Key states are cleared after each pass, so a held key moves the selection once per
		// frame.
		GameCanvas.clearKeyStates();
	}
		
	public void onUpdate()
	{
		// `fire` only points at a widget when the index is inside the chosen row, and the base
		// class update handles it.
		if (serverHost.equals("") && pendingHost.equals(""))
		{
			if (selectedIndex >= 0 && selectedIndex < menuItems[constants116[1]].length)
				fire = menuItems[constants116[1]][selectedIndex];
		}
		else
		{
			if (selectedIndex >= 0 && selectedIndex < menuItems[constants116[6]].length)
				fire = menuItems[constants116[6]][selectedIndex];
		}
		
		// advance the background scroll
		if (++World.scrollX > constants116[7] + GameCanvas.screenWidth * constants116[24])
			World.scrollX = constants116[7];
		
		super.onUpdate();
	}
	
	public void paint(ScaledGraphics g)
	{
		g.setColor(constants116[1]);
		g.fillRect(constants116[1],
				   constants116[1],
				   GameCanvas.screenWidth,
				   GameCanvas.screenHeight);

		GameCanvas.drawBackground(g);
		
		g.drawImage(LoginScreen.logoImage,
					GameCanvas.halfWidth - LoginScreen.logoImage.getWidth() / constants116[2],
					top - LoginScreen.logoImage.getHeight() / constants116[2],
					constants116[1]);

		// Forces a valid entry before `RemoteTable.names` is indexed below.
		if (GameCanvas.playerList.selected == constants116[0])
			GameCanvas.playerList.selected = 0;

		//draw box
		int originX = top + constants116[25];
		for(int i = 0; i < labels.length; i++)
		{
			g.setColor(WindowPainter.shadowColor);
			g.fillRect(left + constants116[15],
					   originX + (i * constants116[25]),
					   panelWidth - constants116[26],
					   constants116[27]);
			WindowPainter.drawBevel(left + constants116[15],
									originX + (i * constants116[25]),
									panelWidth - constants116[26],
									constants116[27],
									g);
			
			// The highlighted row is filled and bevelled a second time over the shadow box.
			if (i == selectedIndex)
			{
				g.setColor(WindowPainter.fillColor);
				g.fillRect(left + constants116[15],
						   originX + (i * constants116[25]),
						   panelWidth - constants116[26],
						   constants116[27]);
				WindowPainter.drawBevel(left + constants116[15],
										originX + (i * constants116[25]),
										panelWidth - constants116[26],
										constants116[27],
										g);
			}
			
			if (i < labels.length)
			{
				if (!serverHost.equals("") || !pendingHost.equals(""))
					{
						if (i == 0)
						{
							if (!pendingHost.equals(""))
								BitmapFont.titleFont.drawString(g,
																labels[i] + pendingHost,
																left + panelWidth / 2,
																originX + (i * constants116[25]) + constants116[28],
																constants116[2]);
							else
							{
								// A host beginning with the decoded prefix is shown as a blank
								// after the caption.
								String serverHost_s = serverHost.startsWith(StringDecoder.decode("")) == (1 != 0)
										? ""
										: serverHost;
								BitmapFont.titleFont.drawString(g,
										labels[i] + serverHost_s,
										left + panelWidth / 2,
										originX + (i * constants116[25]) + constants116[28],
										constants116[2]);
							}
						} else {
							// With five labels, row 3 is the server caption followed by the
							// selected entry name; with four it is row 2.
							if (i == constants116[24]) {
								BitmapFont.titleFont.drawString(g,
										labels[i] + RemoteTable.names[GameCanvas.playerList.selected],
										left + panelWidth / 2,
										originX + (i * constants116[25]) + constants116[28],
										constants116[2]);
							} else {
								BitmapFont.titleFont.drawString(g,
										labels[i],
										left + panelWidth / 2,
										originX + (i * constants116[25]) + constants116[28],
										constants116[2]);
							}
						}
					}
					else
					{
						if (i == constants116[2])
						{
							BitmapFont.titleFont.drawString(g,
															labels[i] + RemoteTable.names[GameCanvas.playerList.selected],
															left + panelWidth / 2,
															originX + (i * constants116[25]) + constants116[28],
															constants116[2]);
						}
						else
						{
							BitmapFont.titleFont.drawString(g,
															labels[i],
															left + panelWidth / 2,
															originX + (i * constants116[25]) + constants116[28],
															constants116[2]);
						}
					}
			}
		}
		
		// Soft-key slots are drawn only when no other screen is current.
		if (GameCanvas.currentScreen == null)
			WindowPainter.drawWidgetSlots(g, softLeft, fire, softRight);

		super.paint(g);
	}
	
	private static void resetState()
	{
		// The game is stopped only while `GameScreen2` is inactive; the alert is always cleared.
		if (!GameScreen2.getInstance().active)
			GameCanvas.stopGame();
		GameCanvas.clearAlert();
	}
	
	public static String generateCode()
	{
		// a string of random decimal digits
		String strCode = "";
		// Twelve appended pieces, each the decimal text of `FixedMath.randomInRange(0, 9)`.
		for (int i = 0; i < 12; i ++)
		{
			String tmp = Integer.toString(FixedMath.randomInRange(0, 9));
			strCode = strCode + tmp;
		}

		return strCode;
	}
	
	public void onEventObject(Packet arg0) {
	}

	public static void clears(){
	}

    // Members written from their callers in this package.

    public void onConnected() {
    }

    public void onError() {
    }
    // (end of members written from their callers)
}
