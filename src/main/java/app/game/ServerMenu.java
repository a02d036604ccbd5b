/*
 * A server-and-account menu screen: the player moves a highlight over a column of rows, and
 * activating a row fires a button that calls back into notify with a code from 1000 to 1004, while
 * picks from the server list arrive as codes 20000 upward. The static pair
 * selectedName/selectedHost holds the stored account and pendingName/pendingHost an entered one
 * not yet committed; whether both names are empty decides which button row and label set are used.
 * The static initializer runs initStatics before any instance exists, and activate computes the
 * geometry that updateWidgets and paint read.
 */
package app.game;

public final class ServerMenu extends MenuScreen3 implements Listener
{
	/**
	 * Committed account name, loaded from the record store by initStatics, which turns a null read
	 * into "" so the equals calls elsewhere can run.
	 */
	public static String selectedName;
	public static String selectedHost;
	
	private int boxHeight;
	
	private int menuTop;
	
	private int menuLeft;
	
	private int menuWidth;
	
	private int selectedIndex;
	
	/**
	 * Entered account not yet committed; "" means none. Codes 10001 and 1003 copy it into
	 * selectedName/selectedHost, clear it and persist the result.
	 */
	public static String pendingName;
	
	public static String pendingHost;
	
	private static String[] menuLabels;
	
	private static Button connectButton;
	
	private static Button backButton;
	
	private static Button optionsButton;
	
	private static Button helpButton;
	
	private static Button exitButton;
	
	/**
	 * Row 0 holds four buttons, used while no name is stored or pending; row 1 holds five, with
	 * helpButton (code 1003) first. selectedIndex picks a button from the row that matches the
	 * current state.
	 */
	private static Button[][] buttons;
	
	public ServerMenu() 
	{
		// -1 means no row is highlighted.
		selectedIndex = -1;
		
		// Defaults to the first listed server, then the loop switches to the stored byte if it
		// equals one of the indices, stopping at the first match.
		GameScreen.boardState.pageIndex = RemoteDataLoader.indices[0];
		
		GameMidlet.host = RemoteDataLoader.values[GameScreen.boardState.pageIndex];
		
		for (int i = 0; i < RemoteDataLoader.indices.length; i++)
		{
			if (RecordEntry.readByte(StringDecryptor.decode("")) == RemoteDataLoader.indices[i])
			{
				GameScreen.boardState.pageIndex = RemoteDataLoader.indices[i];
				
				GameMidlet.host = RemoteDataLoader.values[RemoteDataLoader.indices[i]];
				
				return;
			}
		}
	}
	
	public void updateWidgets()
	{
		// Keys 2 or 4 move up and 8 or 6 move down, wrapping at both ends; with four labels,
		// moving up from 0 gives 3.
		if (GameScreen.keyPressed[2] || GameScreen.keyPressed[4])
		{
			selectedIndex -= 1;
			
			if (selectedIndex < 0)
			{
				selectedIndex = menuLabels.length - 1;
			}
		}
		else if (GameScreen.keyPressed[8] || GameScreen.keyPressed[6])
		{
			selectedIndex += 1;
			
			if (selectedIndex > menuLabels.length - 1)
			{
				selectedIndex = 0;
			}
		}
		
		if (GameScreen.movementLocked && GameScreen.isPointerIn(menuLeft + 10, menuTop + 35, menuWidth - 10, 175))
		{
			if (GameScreen.tapPending)
			{
				// Rows are 28 high and 35 apart, so a tap at menuTop+35+80 gives 80/35 = 2. A tap
				// in the 7-pixel gap maps to the row above it.
				selectedIndex = (GameScreen.originY - (menuTop + 35)) / 35;
			}
			
			// The bounds checks keep a computed index past the end of the row, or -1, from
			// reaching the array.
			if (selectedName.equals("") && pendingName.equals(""))
			{
				if (selectedIndex >= 0 && selectedIndex < buttons[0].length)
				{
					buttons[0][selectedIndex].activate();
				}
			}
			else if (selectedIndex >= 0 && selectedIndex < buttons[1].length)
			{
				buttons[1][selectedIndex].activate();
			}
		}
		
		super.updateWidgets();
		
		// Cleared only after super.updateWidgets has also seen this frame's keys.
		GameScreen.clearKeyPressed();
	}
	
	public void reset() 
	{
		// Points iconWidget at the highlighted button. With index -1 the previous widget stays.
		if (selectedName.equals("") && pendingName.equals(""))
		{
			if (selectedIndex >= 0 && selectedIndex < buttons[0].length)
			{
				super.iconWidget = buttons[0][selectedIndex];
			}
		}
		else
		{
			if (selectedIndex >= 0 && selectedIndex < buttons[1].length)
			{
				super.iconWidget = buttons[1][selectedIndex];
			}
		}
		
		// World.frame counts up and wraps back to 100 once it passes screenWidth*3+100; at width
		// 240 it wraps after 820.
		if ((World.frame += 1) > GameScreen.screenWidth * 3 + 100)
		{
			World.frame = 100;
		}
		
		super.reset();
	}
	
	public void paint(ScaledGraphics graphics)
	{
		graphics.setColor(0);
		graphics.fillRect(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
		
		GameScreen.paintBackground(graphics);
		
		graphics.drawImage(MainMenuScreen.logoImage, GameScreen.halfWidth - MainMenuScreen.logoImage.getWidth() / 2, menuTop - MainMenuScreen.logoImage.getHeight() / 2, 0);
		
		// A page index of -1 is forced to 0 before it indexes RemoteDataLoader.names below.
		if (GameScreen.boardState.pageIndex == -1)
		{
			GameScreen.boardState.pageIndex = 0;
		}
		
		int spacing = 35;
		
		for (int i = 0; i < menuLabels.length; i++)
		{
			graphics.setColor(PanelPainter.fillColor);
			
			// Row i starts at y = menuTop+35+i*35, the same formula updateWidgets inverts for
			// taps. The highlighted row is filled a second time in the light colour.
			graphics.fillRect(menuLeft + 10, menuTop + 35 + i * spacing, menuWidth - 20, 28);
			
			PanelPainter.drawPanelShadow(menuLeft + 10, menuTop + 35 + i * spacing, menuWidth - 20, 28, graphics);
			
			if (i == selectedIndex)
			{
				graphics.setColor(PanelPainter.lightColor);
				
				graphics.fillRect(menuLeft + 10, menuTop + 35 + i * spacing, menuWidth - 20, 28);
				
				PanelPainter.drawPanelShadow(menuLeft + 10, menuTop + 35 + i * spacing, menuWidth - 20, 28, graphics);
			}
			
			if (i < menuLabels.length)
			{
				if (selectedName.equals("") && pendingName.equals(""))
				{
					// Without an account, row 2 shows the chosen server's name; with one, rows 0
					// and 3 carry the account and server text instead.
					if (i == 2)
					{
						BitmapFont.fontItalic.drawText(graphics, menuLabels[i] + RemoteDataLoader.names[GameScreen.boardState.pageIndex], menuLeft + menuWidth / 2, menuTop + 35 + i * spacing + 8, 2);
					}
					else
					{
						BitmapFont.fontItalic.drawText(graphics, menuLabels[i], menuLeft + menuWidth / 2, menuTop + 35 + i * spacing + 8, 2);
					}
				}
				else if (i == 0)
				{
					// A pending name takes precedence over the selected one. A selected name
					// starting with the prefix that isOnline tests is shown as nothing.
					BitmapFont.fontItalic.drawText(graphics, menuLabels[i] + (pendingName.equals("") ? selectedName.startsWith(StringDecryptor.decode("")) ? "" : selectedName : pendingName), menuLeft + menuWidth / 2, menuTop + 35 + i * spacing + 8, 2);
				}
				else if (i == 3)
				{
					BitmapFont.fontItalic.drawText(graphics, menuLabels[i] + RemoteDataLoader.names[GameScreen.boardState.pageIndex], menuLeft + menuWidth / 2, menuTop + 35 + i * spacing + 8, 2);
				}
				else
				{
					BitmapFont.fontItalic.drawText(graphics, menuLabels[i], menuLeft + menuWidth / 2, menuTop + 35 + i * spacing + 8, 2);
				}
			}
		}
		
		// The item row is drawn only while no other screen is current.
		if (GameScreen.currentScreen == null)
		{
			PanelPainter.drawItemRow(graphics, titleWidget, super.iconWidget, super.bodyWidget);
		}
		
		super.paint(graphics);
	}
	
	/**
	 * Builds a string by concatenating Integer.toString of twelve values from
	 * TrigMath.randomInRange(0, 9). activate stores it when no id is saved.
	 */
	public static String buildDigits()
	{
		String digits = "";
		
		for (int i = 0; i < 12; i++)
		{
			String digit = Integer.toString(TrigMath.randomInRange(0, 9));
			
			digits += digit;
		}
		
		return digits;
	}
	
	public void setProperty(String key, String value) {}
	
	public void notify(int type, Object payload)
	{
		// Confirmed from the dialog shown for code 1000. It connects with an empty name first,
		// then commits and persists any pending account.
		if (type == 10001)
		{
			refreshState();
			
			Network.getInstance().connect("", StringDecryptor.decode(""), StringDecryptor.decode(""));
			
			if (!pendingName.equals(""))
			{
				selectedName = pendingName;
			
				selectedHost = pendingHost;
			
				pendingName = "";
			
				pendingHost = "";

				RecordEntry.writeString(StringDecryptor.decode(""), selectedName);
			
				RecordEntry.writeString(StringDecryptor.decode(""), selectedHost);
			}
		}
		else if (type == 1000)
		{
			// When isOnline holds and a name is set, only the prefix test can have passed, and a
			// confirmation dialog is shown instead of connecting at once.
			if (isOnline() && !selectedName.equals(""))
			{
				GameScreen.showDialog(StringTable.promptTitle, new Button(StringTable.labelCreate, this, 10001, null), new Button(StringTable.okLabel, GameScreen.instance, 8882, null));
			}
			else
			{
				refreshState();
				
				Network.getInstance().connect("", StringDecryptor.decode(""), StringDecryptor.decode(""));
			}
		}
		else if (type == 1001)
		{
			// Back asks for confirmation only when such an account exists and nothing is pending;
			// otherwise it returns to the main menu.
			if (isOnline() && !selectedName.equals("") && pendingName.equals(""))
			{
				GameScreen.showDialog(StringTable.promptTitle, new Button(StringTable.renamePrompt, this, 10004, null), new Button(StringTable.okLabel, GameScreen.instance, 8882, null));
			}
			else
			{
				GameScreen.showMainMenu();
			}
		}
		else if (type == 1002)
		{
			SyncVector items = new SyncVector();
			
			for (int i = 0; i < RemoteDataLoader.indices.length; i++)
			{
				// List codes are 20000 + i, where i indexes RemoteDataLoader.indices rather than
				// the server table; the branch below maps them back.
				items.addElement(new Button(RemoteDataLoader.names[RemoteDataLoader.indices[i]], this, i + 20000, null));
			}
			
			GameScreen.boardState.setItems(items);
			
			// The stored server is preselected in the list only for key-driven devices, and only
			// when a byte has been saved (not -1).
			if (RecordEntry.readByte(StringDecryptor.decode("")) != -1 && !GameScreen.touchEnabled)
			{
				GameScreen.boardState.pageIndex = RecordEntry.readByte(StringDecryptor.decode(""));
			}
		}
		else if (type == 1003)
		{
			// Unlike 10001, this branch connects after the commit, using the now-current
			// selectedName and selectedHost.
			refreshState();

			if (!pendingName.equals(""))
			{
				selectedName = pendingName;
			
				selectedHost = pendingHost;
			
				pendingName = "";
			
				pendingHost = "";

				RecordEntry.writeString(StringDecryptor.decode(""), selectedName);
			
				RecordEntry.writeString(StringDecryptor.decode(""), selectedHost);
			}
			
			Network.getInstance().connect(selectedName, selectedHost, StringDecryptor.decode(""));
		}
		else if (type == 1004)
		{
			// The load result only chooses the connected or failed message. Session, game and
			// selection are reset either way.
			boolean saved = RemoteDataLoader.load();
			
			Session.getSession().reset();
			
			GameScreen.initGame();
			
			GameScreen.clearSelection();
			
			GameScreen.showOption(saved ? StringTable.connectedText : StringTable.failedText, 8882);
		}
		else if (type >= 20000 && type < 20000 + RemoteDataLoader.indices.length)
		{
			// Entry picked from the server list built for type 1002
			int index = RemoteDataLoader.indices[type - 20000];
			
			// The chosen server's host, port and flag go to GameMidlet. Its index is saved as a
			// byte, which the constructor and activate match on later.
			GameScreen.boardState.scrollable = false;
			
			GameMidlet.host = RemoteDataLoader.values[index];
			
			GameMidlet.port = RemoteDataLoader.counts[index];
			
			GameMidlet.gameAK = RemoteDataLoader.flags[index];
			
			RecordEntry.writeByte(StringDecryptor.decode(""), index);
		}
	}
	
	public void accept(DataMessage msg) {}
	
	public void activate()
	{
		World.viewHeight = GameScreen.screenHeight;
		
		// The layout is loaded from the previous seed before a new one is drawn. The new seed is
		// the time modulo 9 with 5 and 6 replaced by 4, so it ends in 0–4, 7 or 8.
		if (GameScreen.displayMode == 2)
		{
			GameScreen.loadLayout(0);
		}
		else
		{
			GameScreen.loadLayout(Config.seed);
		}
		
		super.activate();
		
		if (World.pendingSprite != null)
		{
			World.pendingSprite = null;
		}
		
		Config.seed = (byte) (System.currentTimeMillis() % 9);
		
		if (Config.seed == 5 || Config.seed == 6)
		{
			Config.seed = 4;
		}
		
		World.setEnabled((1 != 0));
		
		World.frame = 100;
		
		menuWidth = 170;
		
		boxHeight = 175;
		
		// Menus are 170 by 175 and are reduced to 126 by 160 on 128-wide or short screens. On
		// 240x320 that gives menuLeft 35 and menuTop 160-87 = 73.
		if (GameScreen.screenWidth == 128 || GameScreen.screenHeight <= 208)
		{
			menuWidth = 126;
			
			boxHeight = 160;
		}
		
		menuLeft = GameScreen.screenWidth / 2 - menuWidth / 2;
		
		menuTop = GameScreen.screenHeight / 2 - boxHeight / 2;
		
		if (GameScreen.screenHeight <= 250)
		{
			menuTop -= 10;
		}
		
		super.bodyWidget = new Button(StringTable.backTitle, GameScreen.instance, 8885, null);
		
		selectedIndex = -1;
		
		// Key-driven devices start with row 0 highlighted; touch devices start with none.
		if (!GameScreen.touchEnabled)
		{
			selectedIndex = 0;
		}
		
		if (GameScreen.touchEnabled && GameScreen.screenWidth >= 320)
		{
			super.bodyWidget.originX = GameScreen.screenWidth / 2 + 88;
		}
		
		// The buttons are static and built once. initStatics nulls them so the next activate
		// rebuilds them.
		if (connectButton == null)
		{
			connectButton = new Button(GameScreen.touchEnabled ? "" : StringTable.defaultLabel, this, 1000, null);
			
			backButton = new Button(GameScreen.touchEnabled ? "" : StringTable.defaultLabel, this, 1001, null);
			
			optionsButton = new Button(GameScreen.touchEnabled ? "" : StringTable.defaultLabel, this, 1002, null);
			
			helpButton = new Button(GameScreen.touchEnabled ? "" : StringTable.defaultLabel, this, 1003, null);
			
			exitButton = new Button(GameScreen.touchEnabled ? "" : StringTable.defaultLabel, this, 1004, null);
			
			buttons = new Button[][] 
			{
				{
					connectButton, backButton, optionsButton, exitButton
				}
			,	
				{
					helpButton, connectButton, backButton, optionsButton, exitButton
				}
			};
		}
		
		// Five labels when an account is stored or pending, four otherwise, matching the lengths
		// of the two button rows.
		if (selectedName != null && !selectedName.equals("") || !pendingName.equals(""))
		{
			menuLabels = new String[]
			{
				StringTable.labelCreate, StringTable.labelJoin, StringTable.labelRename, StringTable.labelDelete, StringTable.labelBack
			};
		}
		else
		{
			menuLabels = new String[]
			{
				StringTable.labelJoin, StringTable.labelRename, StringTable.labelDelete, StringTable.labelBack
			};
		}
		
		GameScreen.boardState.pageIndex = RemoteDataLoader.indices[0];
		
		GameMidlet.host = RemoteDataLoader.values[GameScreen.boardState.pageIndex];
		
		// Because this loop returns on a match, the stored-id check below runs only when no saved
		// byte matched any index.
		for (int i = 0; i < RemoteDataLoader.indices.length; i++)
		{
			if (RecordEntry.readByte(StringDecryptor.decode("")) == RemoteDataLoader.indices[i])
			{
				GameScreen.boardState.pageIndex = RemoteDataLoader.indices[i];
				
				GameMidlet.host = RemoteDataLoader.values[RemoteDataLoader.indices[i]];
				
				return;
			}
		}
		
		// No stored id yet: store a random digit string
		if (RecordEntry.readString(StringDecryptor.decode("")) == null)
		{
			RecordEntry.writeString(StringDecryptor.decode(""), buildDigits());
		}
	}
	
	public static boolean isOnline()
	{
		// True when a name exists and either starts with the decoded prefix or is empty. Callers
		// that also require a non-empty name therefore rely on the prefix alone.
		if (selectedName != null)
		{
			return selectedName.startsWith(StringDecryptor.decode("")) || selectedName.equals("") ? true : false;
		}
		
		return false;
	}
	
	private static void refreshState()
	{
		// A connection is started only when the session is not connected. showExit runs in both
		// cases.
		if (!Session.getSession().connected)
		{
			GameScreen.connect();
		}
		
		GameScreen.showExit();
	}
	
	public void dispose() {}
	
	public static void initStatics() 
	{
		pendingName = "";
		
		pendingHost = "";
		
		connectButton = null;
		
		backButton = null;
		
		helpButton = null;
		
		optionsButton = null;
		
		buttons = null;
		
		// Reloads the saved account, replacing a missing record with "".
		selectedName = RecordEntry.readString(StringDecryptor.decode(""));
		
		selectedHost = RecordEntry.readString(StringDecryptor.decode(""));
		
		if (selectedName == null)
		{
			selectedName = "";
		}
		
		if (selectedHost == null)
		{
			selectedHost = "";
		}
	}
	
	public static void clears() {}
	
	static 
	{
		// Runs at class load, so the static strings are set before the first constructor reads
		// them.
		Static.regClass(30);
		
		initStatics();
	}



    // The server menu is shown under these names too.
    public void open() {
        activate();
    }

    // Plays on the server chosen with the account entered (as its play item does).
    public void play() {
        notify(1003, null);
    }

    public void refresh() {
        // Like open and show, this reruns all of activate, including drawing a new seed and
        // repeating the saved-server lookup.
        activate();
    }

    public void show() {
        activate();
    }
}
