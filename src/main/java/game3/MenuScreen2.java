/*
 * Runs a login menu screen built from four CanvasTextField inputs, a set of soft-key Widgets and a
 * handleMessage dispatcher. The static block fills the shared constants table before any
 * constructor or method reads it. The constructor lays out the fields and picks the soft keys.
 * After that, update moves focus by arrow keys or pointer hits, onEnter animates each frame, and
 * paint draws the panel, placeholders and tips. Widgets built with this screen as listener send
 * int ids back into handleMessage, which validates input, persists settings through ScoreEntry and
 * starts logins through Network. The hasSecond flag switches between a two-field form and a
 * four-field form and gates key routing, ticking and painting of hostField and passField.
 */
package game3;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

/**
 * Listener is implemented so that every Widget created here with this as its second argument can
 * report back; handleMessage receives the int id stored in that Widget, or a higher id chosen from
 * the server list.
 */
public final class MenuScreen2 extends BaseScreen implements Listener
{
	/**
	 * Holds the most recently constructed screen, because the constructor overwrites it on each
	 * call; it stays null until the first constructor runs.
	 */
	private static MenuScreen2 instance;

	/**
	 * Focus index among the fields, as used in update: zero selects nameField and constants[3]
	 * (one) selects mainItem. Constants[2] (two) selects hostField and constants[21] (three)
	 * selects passField, but those last two are highlighted only while hasSecond is set.
	 */
	private int selected;
	private CanvasTextField nameField;
	private CanvasTextField hostField;
	private CanvasTextField mainItem;
	private CanvasTextField passField;
	/**
	 * Running Y cursor for the layout; the constructor advances it by constants[22] after each
	 * field, so it ends at passField's top edge.
	 */
	private int listY;
	/**
	 * Despite its name, this value becomes the common width of all four fields once the
	 * constructor has clamped it.
	 */
	private int buttonY;
	/**
	 * Toggled by case 2001 and by a pointer tap in update. loadTips reads it to decide whether the
	 * trimmed name and password are written to storage or blanked out.
	 */
	private boolean musicOn;
	/**
	 * When true, hostField and passField are ticked, painted and can receive keys and focus; when
	 * false, only nameField and mainItem take part.
	 */
	private boolean hasSecond;
	private Widget optionsItem;
	private Widget backItem;
	private Widget helpItem;
	/**
	 * Eases toward rowLimit in onEnter by half the remaining gap each frame; show and onEnter2
	 * reset it to constants[0].
	 */
	private int scrollY;
	private int rowLimit;
	private Widget leftCommand;
	private String[] tips;
	private int tipIndex;
	/**
	 * Loaded once in cinitclone; paint only draws it on tall screens when it is non-null.
	 */
	public static Image logoImage;
	/**
	 * Set after loadTips sends a login. While it is true, paint shows the current Audio track
	 * title in the top-right corner instead of a fixed string.
	 */
	public static boolean loginPending;
	/**
	 * offsetX, speed, step and dir drive the bounce motion computed in onEnter; the constructor
	 * seeds step to two and dir to one.
	 */
	private int offsetX;
	private int speed;
	private int step;
	private int dir;

	/**
	 * Must run after initConstants has created the table, because callers index it immediately;
	 * the static block calls it once when the class is initialised.
	 */
	public static void cinitclone()
	{
		initConstants();
		logoImage = GameCanvas.loadImage(StringDecoder.decodeString(""));
	}

	public static void clears()
	{
	}

	/**
	 * Created with 59 slots by initConstants. Any access before class initialisation completes
	 * would find it null, but the static block makes sure it is filled first.
	 */
	private static int[] constants;

	/**
	 * Returns the screen stored by the last constructor call, or null if none has been built yet.
	 */
	public static MenuScreen2 getInstance()
	{
		return instance;
	}

	private String selectedName;

	/**
	 * Class initialisation first registers id 2 with Static and then builds the constants and
	 * logo, so every instance sees a filled table.
	 */
	static
	{
        Static.regClass(2);
        cinitclone();
	}

	public final void setOption(final String p0, final String p1)
	{
	}

	public MenuScreen2()
	{
		// Several flags are seeded from the constants table here and overwritten further down; the
		// later assignment wins.
		this.musicOn = (MenuScreen2.constants[1] != 0);
		this.hasSecond = (MenuScreen2.constants[1] != 0);
		this.tipIndex = MenuScreen2.constants[6];
		this.step = MenuScreen2.constants[2];
		this.speed = MenuScreen2.constants[1];
		this.offsetX = MenuScreen2.constants[7];
		this.dir = MenuScreen2.constants[3];
		this.selectedName = "";
		MenuScreen2.instance = this;
		this.hasSecond = (MenuScreen2.constants[1] != 0);
		// Picks a layout variant from the clock: the remainder of the milliseconds by 9 lies in
		// 0..8, for example 1234567 % 9 gives 4.
		Config.variant = (byte)(System.currentTimeMillis() % 9L);
		// If the pick equals constants[8] or constants[9], it is replaced by constants[10], so
		// those two values never survive as the variant.
		if (!this.notEqual(Config.variant, MenuScreen2.constants[8]) || this.equalInts(Config.variant, MenuScreen2.constants[9]))
		{
			Config.variant = (byte)MenuScreen2.constants[10];
		}
		World.setFlag(MenuScreen2.constants[3] != 0);
		World.tickCount = MenuScreen2.constants[11];
		// Taller screens use a different offset from the vertical centre as the scroll target that
		// onEnter eases scrollY toward.
		if (this.greaterThan(GameCanvas.screenHeight, MenuScreen2.constants[12]))
		{
			this.rowLimit = GameCanvas.centerY - MenuScreen2.constants[13];
		}
		else
		{
			this.rowLimit = GameCanvas.centerY - MenuScreen2.constants[14];
		}
		this.scrollY = MenuScreen2.constants[0];
		// The field width is the screen width minus a margin, then clamped to at least
		// constants[16] and at most constants[17]. The upper clamp runs second, so it wins if the
		// bounds ever overlap.
		this.buttonY = GameCanvas.screenWidth - MenuScreen2.constants[15];
		if (this.lessThan(this.buttonY, MenuScreen2.constants[16]))
		{
			this.buttonY = MenuScreen2.constants[16];
		}
		if (this.greaterThan(this.buttonY, MenuScreen2.constants[17]))
		{
			this.buttonY = MenuScreen2.constants[17];
		}
		// The first field's Y sits above the centre by the base height plus a margin; short
		// screens use the fixed constants[19] instead.
		this.listY = GameCanvas.centerY - BaseScreen.baseX - MenuScreen2.constants[8];
		if (this.atMost(GameCanvas.screenHeight, MenuScreen2.constants[18]))
		{
			this.listY = MenuScreen2.constants[19];
		}
		// Only nameField takes its highlighted flag from constants[3] (one), so it starts with
		// focus and matches selected being reset below.
		this.nameField = new CanvasTextField();
		this.nameField.label = Record2.nameLabel;
		this.nameField.originX = GameCanvas.centerX - MenuScreen2.constants[19] - MenuScreen2.constants[20];
		this.nameField.originY = this.listY;
		this.nameField.width = this.buttonY;
		this.nameField.height = BaseScreen.baseX + MenuScreen2.constants[2];
		this.nameField.highlighted = (MenuScreen2.constants[3] != 0);
		this.nameField.inputMode = MenuScreen2.constants[21];
		this.mainItem = new CanvasTextField();
		this.mainItem.label = Record2.passLabel;
		this.mainItem.originX = GameCanvas.centerX - MenuScreen2.constants[19] - MenuScreen2.constants[20];
		// The same three steps repeat for mainItem, hostField and passField: listY is advanced by
		// constants[22] and the result becomes the field's Y, so the fields stack at an even
		// spacing.
		final CanvasTextField mainItem = this.mainItem;
		final int originY = this.listY + MenuScreen2.constants[22];
		this.listY = originY;
		mainItem.originY = originY;
		this.mainItem.width = this.buttonY;
		this.mainItem.height = BaseScreen.baseX + MenuScreen2.constants[2];
		this.mainItem.highlighted = (MenuScreen2.constants[1] != 0);
		this.mainItem.inputMode = MenuScreen2.constants[2];
		this.hostField = new CanvasTextField();
		this.hostField.label = Record2.hostLabel;
		this.hostField.originX = GameCanvas.centerX - MenuScreen2.constants[19] - MenuScreen2.constants[20];
		final CanvasTextField hostField = this.hostField;
		final int originY2 = this.listY + MenuScreen2.constants[22];
		this.listY = originY2;
		hostField.originY = originY2;
		this.hostField.width = this.buttonY;
		this.hostField.height = BaseScreen.baseX + MenuScreen2.constants[2];
		this.hostField.highlighted = (MenuScreen2.constants[1] != 0);
		this.hostField.inputMode = MenuScreen2.constants[2];
		this.passField = new CanvasTextField();
		this.passField.label = StringDecoder.decodeString("");
		this.passField.originX = GameCanvas.centerX - MenuScreen2.constants[19] - MenuScreen2.constants[20];
		final CanvasTextField passField = this.passField;
		final int originY3 = this.listY + MenuScreen2.constants[22];
		this.listY = originY3;
		passField.originY = originY3;
		this.passField.width = this.buttonY;
		this.passField.height = BaseScreen.baseX + MenuScreen2.constants[2];
		this.passField.highlighted = (MenuScreen2.constants[1] != 0);
		this.passField.inputMode = MenuScreen2.constants[21];
		this.musicOn = (MenuScreen2.constants[3] != 0);
		// Prefills name and address from the server list screen when a name exists; a name
		// starting with the decoded prefix clears both fields instead.
		if (this.notNull(ServerListScreen.serverName))
		{
			if (ServerListScreen.serverName.startsWith(StringDecoder.decodeString("")))
			{
				this.nameField.setText("");
				this.mainItem.setText("");
			}
			else
			{
				this.nameField.setText(ServerListScreen.serverName);
				this.mainItem.setText(ServerListScreen.serverAddress);
			}
		}
		this.selected = MenuScreen2.constants[1];
		this.backItem = new Widget(Record2.cancelLabel, this, MenuScreen2.constants[23], null);
		this.optionsItem = new Widget(Record2.musicOffLabel, this, MenuScreen2.constants[24], null);
		this.helpItem = new Widget(Record2.cancelLabel, this, MenuScreen2.constants[25], null);
		// The left command's id depends on hasSecond: constants[4] for the short form and
		// constants[5] for the long one. onEnter2 and show each rebuild it with one of these ids.
		if (this.isZero(this.hasSecond ? 1 : 0))
		{
			this.leftCommand = new Widget(StringDecoder.decodeString(""), this, MenuScreen2.constants[4], null);
			this.leftItem = this.leftCommand;
		}
		else
		{
			this.leftCommand = new Widget(StringDecoder.decodeString(""), this, MenuScreen2.constants[5], null);
			this.leftItem = this.leftCommand;
		}
		// Wide pointer screens put back on the right soft key with no centre key. Otherwise back
		// goes in the centre and the right key belongs to the name field, which starts focused.
		if (this.isNonZero(GameCanvas.hasPointer ? 1 : 0) && this.atLeast(GameCanvas.screenWidth, MenuScreen2.constants[26]))
		{
			this.centerItem = null;
			this.rightItem = this.backItem;
		}
		else
		{
			this.centerItem = this.backItem;
			this.rightItem = this.nameField.softKey;
		}
	}

	/**
	 * Passes the key to the first highlighted field in the order name, main, host, pass, so if
	 * several flags were set only the earliest gets the key. Host and pass are skipped while
	 * hasSecond is false, and the base class always sees the key afterwards.
	 */
	public final void onKey(final int n)
	{
		if (this.isNonZero(this.nameField.highlighted ? 1 : 0))
		{
			this.nameField.handleKey(n);
		}
		else if (this.isNonZero(this.mainItem.highlighted ? 1 : 0))
		{
			this.mainItem.handleKey(n);
		}
		else if (this.isNonZero(this.hasSecond ? 1 : 0) && this.isNonZero(this.hostField.highlighted ? 1 : 0))
		{
			this.hostField.handleKey(n);
		}
		else if (this.isNonZero(this.hasSecond ? 1 : 0) && this.isNonZero(this.passField.highlighted ? 1 : 0))
		{
			this.passField.handleKey(n);
		}
		super.onKey(n);
	}

	public final void resetScroll()
	{
		super.resetScroll();
	}

	public final void reset()
	{
	}

	/**
	 * Re-enters the screen in the long form: it matches show's layout steps but sets hasSecond
	 * from constants[3], skips the stored-setting reads and uses the constants[5] left command.
	 */
	public final void onEnter2()
	{
		this.hasSecond = (MenuScreen2.constants[3] != 0);
		this.scrollY = MenuScreen2.constants[0];
		World.height = GameCanvas.screenHeight;
		// When the panel state equals two, a fixed layout is used; otherwise the layout is the
		// clock-based variant chosen in the constructor.
		if (this.equalInts(GameCanvas.panelState, MenuScreen2.constants[2]))
		{
			GameCanvas.setLayout(MenuScreen2.constants[1]);
		}
		else
		{
			GameCanvas.setLayout(Config.variant);
		}
		super.show();
		if (this.notNull(World.pendingScreen))
		{
			World.pendingScreen = null;
		}
		if (this.notNull(GameCanvas.listScreen))
		{
			GameCanvas.listScreen = new ListScreen();
		}
		GameCanvas.panning = (MenuScreen2.constants[1] != 0);
		this.leftCommand = new Widget(StringDecoder.decodeString(""), this, MenuScreen2.constants[5], null);
		this.leftItem = this.leftCommand;
	}

	public final void show()
	{
		// Makes sure a stored string exists, writing fresh random digits the first time, before
		// any later read depends on it.
		if (this.isNull(ScoreEntry.readString(StringDecoder.decodeString(""))))
		{
			ScoreEntry.writeString(StringDecoder.decodeString(""), ServerListScreen.randomDigits());
		}
		this.scrollY = MenuScreen2.constants[0];
		this.hasSecond = (MenuScreen2.constants[1] != 0);
		World.height = GameCanvas.screenHeight;
		if (this.equalInts(GameCanvas.panelState, MenuScreen2.constants[2]))
		{
			GameCanvas.setLayout(MenuScreen2.constants[1]);
		}
		else
		{
			GameCanvas.setLayout(Config.variant);
		}
		super.show();
		if (this.notNull(World.pendingScreen))
		{
			World.pendingScreen = null;
		}
		if (this.notNull(GameCanvas.listScreen))
		{
			GameCanvas.listScreen = new ListScreen();
		}
		GameCanvas.panning = (MenuScreen2.constants[1] != 0);
		// A stored byte of zero or less is treated as unset: it is rewritten as one and
		// World.flagged becomes true, while two sets the flag from constants[1]. Cases 10051 and
		// 10052 write the same codes.
		final int n = ScoreEntry.readByte(StringDecoder.decodeString(""));
		if (this.isNonPositive(n))
		{
			ScoreEntry.writeByte(StringDecoder.decodeString(""), MenuScreen2.constants[3]);
			World.flagged = (MenuScreen2.constants[3] != 0);
		}
		else if (this.equalInts(n, MenuScreen2.constants[3]))
		{
			World.flagged = (MenuScreen2.constants[3] != 0);
		}
		else if (this.equalInts(n, MenuScreen2.constants[2]))
		{
			World.flagged = (MenuScreen2.constants[1] != 0);
		}
		// This check uses isNegative, not isNonPositive, so a stored zero leaves Settings2.enabled
		// unchanged. Otherwise one enables it and two sets it from constants[1], matching what
		// case 1007 writes.
		final int n2 = ScoreEntry.readByte(StringDecoder.decodeString(""));
		if (this.isNegative(n2))
		{
			ScoreEntry.writeByte(StringDecoder.decodeString(""), MenuScreen2.constants[3]);
			Settings2.enabled = (MenuScreen2.constants[3] != 0);
		}
		else if (this.equalInts(n2, MenuScreen2.constants[3]))
		{
			Settings2.enabled = (MenuScreen2.constants[3] != 0);
		}
		else if (this.equalInts(n2, MenuScreen2.constants[2]))
		{
			Settings2.enabled = (MenuScreen2.constants[1] != 0);
		}
		this.leftCommand = new Widget(StringDecoder.decodeString(""), this, MenuScreen2.constants[4], null);
		this.leftItem = this.leftCommand;
	}

	/**
	 * Called after a server is chosen in handleMessage. It picks a tip from the frame counter, for
	 * example frame 17 with 5 tips gives tip 2, wraps that tip to the screen width minus a margin,
	 * and then may log in. Setting tipIndex here also starts the tip rotation in onEnter.
	 */
	private void loadTips()
	{
		this.tipIndex = GameCanvas.frameCounter % Record2.tipTexts.length;
		this.tips = BitmapFont.fontItalic.wrapTextArray(Record2.tipTexts[this.tipIndex], GameCanvas.screenWidth - MenuScreen2.constants[28]);
		// Credentials are lowercased and trimmed before any test, so a name of only spaces counts
		// as empty and nothing is sent for it.
		final String lowerCase = this.nameField.text.toLowerCase().trim();
		final String lowerCase2 = this.mainItem.text.toLowerCase().trim();
		if ((!this.isNonZero(lowerCase.equals("") ? 1 : 0) || this.isZero(lowerCase2.equals("") ? 1 : 0)) && this.isNonZero(lowerCase.equals("") ? 1 : 0))
		{
			lowerCase2.equals("");
		}
		// With a non-empty name this either moves focus to an empty password or connects and logs
		// in; with an empty name only the tip is updated.
		if (this.notNull(lowerCase) && this.notNull(lowerCase2) && this.isZero(lowerCase.equals("") ? 1 : 0))
		{
			// An empty password moves the focus to the password field
			if (this.isNonZero(lowerCase2.equals("") ? 1 : 0))
			{
				this.selected = MenuScreen2.constants[3];
				this.nameField.highlighted = (MenuScreen2.constants[1] != 0);
				this.mainItem.highlighted = (MenuScreen2.constants[3] != 0);
				this.rightItem = this.mainItem.softKey;
				return;
			}
			GameCanvas.showNotice(Record2.connectingText);
			GameCanvas.connect();
			GameCanvas.showNotice(Record2.loggingInText);
			// The login is sent with the trimmed lowercase values rather than the raw field text.
			Network.getInstance().sendLogin(lowerCase, lowerCase2, StringDecoder.decodeString(""));
			MenuScreen2.loginPending = (MenuScreen2.constants[3] != 0);
			// musicOn picks between storing code one with both credentials and storing code two
			// with blank strings.
			if (this.isNonZero(this.musicOn ? 1 : 0))
			{
				ScoreEntry.writeByte(StringDecoder.decodeString(""), MenuScreen2.constants[3]);
				ScoreEntry.writeString(StringDecoder.decodeString(""), lowerCase);
				ScoreEntry.writeString(StringDecoder.decodeString(""), lowerCase2);
			}
			else
			{
				ScoreEntry.writeByte(StringDecoder.decodeString(""), MenuScreen2.constants[2]);
				ScoreEntry.writeString(StringDecoder.decodeString(""), "");
				ScoreEntry.writeString(StringDecoder.decodeString(""), "");
			}
			this.selected = MenuScreen2.constants[1];
		}
	}

	public final void handleEvent(final Packet message3)
	{
	}

	/**
	 * Arrow keys move selected with wraparound: up from zero goes to constants[21] (three), and
	 * down past three goes to constants[1]. Key indexes constants[2] and constants[40] are read
	 * from GameCanvas.keyDown.
	 */
	public final void update()
	{
		if (this.isNonZero(GameCanvas.keyDown[MenuScreen2.constants[2]] ? 1 : 0))
		{
			--this.selected;
			if (this.isNegative(this.selected))
			{
				this.selected = MenuScreen2.constants[21];
			}
		}
		else if (this.isNonZero(GameCanvas.keyDown[MenuScreen2.constants[40]] ? 1 : 0))
		{
			++this.selected;
			if (this.greaterThan(this.selected, MenuScreen2.constants[21]))
			{
				this.selected = MenuScreen2.constants[1];
			}
		}
		// Highlight flags and the right soft key are recomputed only in this key branch. Without
		// hasSecond, a selection of two or three clears name and main and leaves host and pass as
		// they were.
		if (!this.isZero(GameCanvas.keyDown[MenuScreen2.constants[2]] ? 1 : 0) || this.isNonZero(GameCanvas.keyDown[MenuScreen2.constants[40]] ? 1 : 0))
		{
			GameCanvas.clearKeyDown();
			if (this.equalInts(this.selected, MenuScreen2.constants[3]))
			{
				this.nameField.highlighted = (MenuScreen2.constants[1] != 0);
				this.mainItem.highlighted = (MenuScreen2.constants[3] != 0);
				this.hostField.highlighted = (MenuScreen2.constants[1] != 0);
				this.passField.highlighted = (MenuScreen2.constants[1] != 0);
				this.rightItem = this.mainItem.softKey;
			}
			else if (this.isZero(this.selected))
			{
				this.nameField.highlighted = (MenuScreen2.constants[3] != 0);
				this.mainItem.highlighted = (MenuScreen2.constants[1] != 0);
				this.hostField.highlighted = (MenuScreen2.constants[1] != 0);
				this.passField.highlighted = (MenuScreen2.constants[1] != 0);
				this.rightItem = this.nameField.softKey;
			}
			else
			{
				this.nameField.highlighted = (MenuScreen2.constants[1] != 0);
				this.mainItem.highlighted = (MenuScreen2.constants[1] != 0);
				if (this.isNonZero(this.hasSecond ? 1 : 0))
				{
					if (this.equalInts(this.selected, MenuScreen2.constants[2]))
					{
						this.hostField.highlighted = (MenuScreen2.constants[3] != 0);
						this.passField.highlighted = (MenuScreen2.constants[1] != 0);
						this.rightItem = this.hostField.softKey;
					}
					else if (this.equalInts(this.selected, MenuScreen2.constants[21]))
					{
						this.passField.highlighted = (MenuScreen2.constants[3] != 0);
						this.hostField.highlighted = (MenuScreen2.constants[1] != 0);
						this.rightItem = this.passField.softKey;
					}
				}
			}
		}
		// Pointer branch: each field rectangle is tested with GameCanvas.isRectFree, and the first
		// match sets selected; this branch does not change highlight flags.
		if (this.isNonZero(GameCanvas.inputLocked ? 1 : 0))
		{
			if (this.isNonZero(GameCanvas.isRectFree(this.nameField.originX, this.nameField.originY, this.nameField.width, this.nameField.height) ? 1 : 0))
			{
				this.selected = MenuScreen2.constants[1];
			}
			else if (this.isNonZero(GameCanvas.isRectFree(this.mainItem.originX, this.mainItem.originY, this.mainItem.width, this.mainItem.height) ? 1 : 0))
			{
				this.selected = MenuScreen2.constants[3];
			}
			else
			{
				if (this.isNonZero(this.hasSecond ? 1 : 0))
				{
					if (this.isNonZero(GameCanvas.isRectFree(this.hostField.originX, this.hostField.originY, this.hostField.width, this.hostField.height) ? 1 : 0))
					{
						this.selected = MenuScreen2.constants[2];
					}
					else if (this.isNonZero(GameCanvas.isRectFree(this.passField.originX, this.passField.originY, this.passField.width, this.passField.height) ? 1 : 0))
					{
						this.selected = MenuScreen2.constants[21];
					}
				}
				else if (this.isNonZero(GameCanvas.isRectFree(this.nameField.originX - MenuScreen2.constants[19], GameCanvas.centerY + MenuScreen2.constants[28], MenuScreen2.constants[13], MenuScreen2.constants[19]) ? 1 : 0))
				{
					this.musicOn = this.isZero(this.musicOn ? 1 : 0);
				}
				// This runs after the checks above. Without hasSecond, or whenever the pass
				// rectangle test is false, selected becomes two. For example, a host hit sets two,
				// then stays two, while a pass hit keeps three.
				if (this.isZero(this.hasSecond ? 1 : 0) || this.isZero(GameCanvas.isRectFree(this.passField.originX, this.passField.originY, this.passField.width, this.passField.height) ? 1 : 0))
				{
					this.selected = MenuScreen2.constants[2];
				}
			}
		}
		super.update();
		// Keys are cleared after the base update so each press is handled in only one update.
		GameCanvas.clearKeyDown();
	}

	public final void onEnter()
	{
		// The tick counter rises by one per frame and wraps back to constants[11] once it passes
		// three times the screen width plus that start value.
		if (this.greaterThan(World.tickCount += MenuScreen2.constants[3], GameCanvas.screenWidth * MenuScreen2.constants[21] + MenuScreen2.constants[11]))
		{
			World.tickCount = MenuScreen2.constants[11];
		}
		this.nameField.tick();
		this.mainItem.tick();
		if (this.isNonZero(this.hasSecond ? 1 : 0))
		{
			this.hostField.tick();
			this.passField.tick();
		}
		if (this.notEqual(this.rowLimit, this.scrollY))
		{
			// The step is half the gap, shifted right by one. A gap of 40 closes by 20, 10, 5 and
			// so on. A gap of +1 gives a step of 0 and stops there, while a gap of −1 still steps
			// by −1.
			this.scrollY += this.rowLimit - this.scrollY >> MenuScreen2.constants[3];
		}
		// Pointer devices have no centre key. Without a pointer, the centre key becomes the help
		// item in the long form, the music options item when selected is two, or back otherwise.
		if (this.isNonZero(GameCanvas.hasPointer ? 1 : 0))
		{
			this.centerItem = null;
			if (this.isNonZero(this.hasSecond ? 1 : 0))
			{
				this.rightItem = this.helpItem;
			}
			else
			{
				this.rightItem = this.backItem;
			}
		}
		else if (this.isNonZero(this.hasSecond ? 1 : 0))
		{
			this.centerItem = this.helpItem;
		}
		else if (this.equalInts(this.selected, MenuScreen2.constants[2]))
		{
			this.centerItem = this.optionsItem;
			if (this.isNonZero(this.musicOn ? 1 : 0))
			{
				// The options label is refreshed every frame so it follows musicOn right after a
				// toggle.
				this.centerItem.text = Record2.musicOnLabel;
			}
			else
			{
				this.centerItem.text = Record2.musicOffLabel;
			}
		}
		else
		{
			this.centerItem = this.backItem;
		}
		// Bounce motion, for example with speed 4, step 2 and dir −1: offsetX moves −4 and speed
		// drops to 2, then −2 and 0, which flips dir to 1. Speed then grows by 2 each frame until
		// offsetX turns positive, which flips dir and cuts speed by 2·step. Once speed falls below
		// zero, this block stops running.
		if (this.isNonNegative(this.speed))
		{
			this.offsetX += this.dir * this.speed;
			this.speed += this.dir * this.step;
			if (this.isNonPositive(this.speed))
			{
				this.dir = -this.dir;
			}
			if (this.isPositive(this.offsetX))
			{
				this.dir = -this.dir;
				this.speed -= MenuScreen2.constants[2] * this.step;
			}
		}
		// Tip rotation waits while tipIndex is still the constructor's −1 and starts only after
		// loadTips sets it. It then advances once every constants[11] frames and wraps to
		// constants[1] after the last tip.
		if (this.isNonNegative(this.tipIndex) && this.isZero(GameCanvas.frameCounter % MenuScreen2.constants[11]))
		{
			this.tipIndex += MenuScreen2.constants[3];
			if (this.atLeast(this.tipIndex, Record2.tipTexts.length))
			{
				this.tipIndex = MenuScreen2.constants[1];
			}
			this.tips = BitmapFont.fontItalic.wrapTextArray(Record2.tipTexts[this.tipIndex], GameCanvas.screenWidth - MenuScreen2.constants[28]);
		}
	}

	public final void paint(final ScaledGraphics scaledGraphics)
	{
		scaledGraphics.setColor(MenuScreen2.constants[1]);
		scaledGraphics.fillRect(MenuScreen2.constants[1], MenuScreen2.constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
		GameCanvas.drawScene(scaledGraphics);
		// The logo sits above the name field; screens up to constants[30] tall move it down 5
		// pixels.
		int logoY = this.nameField.originY - MenuScreen2.constants[29];
		if (this.atMost(GameCanvas.screenHeight, MenuScreen2.constants[30]))
		{
			logoY += 5;
		}
		// The form is drawn only when no overlay screen is active; otherwise the wrapped tips are
		// drawn in the same area.
		if (this.isNull(GameCanvas.currentScreen))
		{
			if (this.isNonZero(this.hasSecond ? 1 : 0))
			{
				// The long form uses a taller panel (constants[34] against constants[35]) so the
				// extra two fields fit inside it.
				WindowFrame.drawPanel(GameCanvas.centerX - MenuScreen2.constants[31], this.nameField.originY - MenuScreen2.constants[32], MenuScreen2.constants[33], MenuScreen2.constants[34], scaledGraphics);
			}
			else
			{
				WindowFrame.drawPanel(GameCanvas.centerX - MenuScreen2.constants[31], this.nameField.originY - MenuScreen2.constants[32], MenuScreen2.constants[33], MenuScreen2.constants[35], scaledGraphics);
			}
			if (this.greaterThan(GameCanvas.screenHeight, MenuScreen2.constants[18]) && this.notNull(MenuScreen2.logoImage))
			{
				scaledGraphics.drawImage(MenuScreen2.logoImage, GameCanvas.centerX, logoY - MenuScreen2.constants[2], MenuScreen2.constants[21]);
			}
			this.nameField.paint(scaledGraphics);
			this.mainItem.paint(scaledGraphics);
			if (this.isNonZero(this.hasSecond ? 1 : 0))
			{
				this.hostField.paint(scaledGraphics);
				this.passField.paint(scaledGraphics);
			}
			// The clip is reset to the full screen after the fields are painted, so the
			// placeholder text below is not cut off by any clip the fields set.
			scaledGraphics.setClip(MenuScreen2.constants[1], MenuScreen2.constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
			// Wide screens draw hint text inside empty fields, using fontKey when the field is
			// highlighted and fontEnd when it is not. Narrow screens draw labels to the left of
			// each field instead.
			if (this.greaterThan(GameCanvas.screenWidth, MenuScreen2.constants[12]))
			{
				if (this.isNonZero(this.nameField.text.equals("") ? 1 : 0))
				{
					if (this.isZero(this.nameField.highlighted ? 1 : 0))
					{
						BitmapFont.fontEnd.drawText(scaledGraphics, Record2.nameLabel, this.nameField.originX + MenuScreen2.constants[8], this.nameField.originY + MenuScreen2.constants[36], MenuScreen2.constants[1]);
					}
					else
					{
						BitmapFont.fontKey.drawText(scaledGraphics, Record2.nameLabel, this.nameField.originX + MenuScreen2.constants[8], this.nameField.originY + MenuScreen2.constants[36], MenuScreen2.constants[1]);
					}
				}
				if (this.isNonZero(this.mainItem.text.equals("") ? 1 : 0))
				{
					if (this.isZero(this.mainItem.highlighted ? 1 : 0))
					{
						BitmapFont.fontEnd.drawText(scaledGraphics, Record2.passLabel, this.mainItem.originX + MenuScreen2.constants[8], this.mainItem.originY + MenuScreen2.constants[36], MenuScreen2.constants[1]);
					}
					else
					{
						BitmapFont.fontKey.drawText(scaledGraphics, Record2.passLabel, this.mainItem.originX + MenuScreen2.constants[8], this.mainItem.originY + MenuScreen2.constants[36], MenuScreen2.constants[1]);
					}
				}
				if (this.isNonZero(this.hasSecond ? 1 : 0))
				{
					if (this.isNonZero(this.hostField.text.equals("") ? 1 : 0))
					{
						if (this.isZero(this.hostField.highlighted ? 1 : 0))
						{
							BitmapFont.fontEnd.drawText(scaledGraphics, Record2.rowLabelB, this.hostField.originX + MenuScreen2.constants[8], this.hostField.originY + MenuScreen2.constants[36], MenuScreen2.constants[1]);
							BitmapFont.fontEnd.drawText(scaledGraphics, Record2.passLabel, this.hostField.originX + MenuScreen2.constants[37], this.hostField.originY + MenuScreen2.constants[36], MenuScreen2.constants[1]);
						}
						else
						{
							BitmapFont.fontKey.drawText(scaledGraphics, Record2.rowLabelB, this.hostField.originX + MenuScreen2.constants[8], this.hostField.originY + MenuScreen2.constants[36], MenuScreen2.constants[1]);
							BitmapFont.fontKey.drawText(scaledGraphics, Record2.passLabel, this.hostField.originX + MenuScreen2.constants[37], this.hostField.originY + MenuScreen2.constants[36], MenuScreen2.constants[1]);
						}
					}
					if (this.isNonZero(this.passField.text.equals("") ? 1 : 0))
					{
						if (this.isZero(this.passField.highlighted ? 1 : 0))
						{
							BitmapFont.fontEnd.drawText(scaledGraphics, StringDecoder.decodeString(""), this.passField.originX + MenuScreen2.constants[8], this.passField.originY + MenuScreen2.constants[8], MenuScreen2.constants[1]);
						}
						else
						{
							BitmapFont.fontKey.drawText(scaledGraphics, StringDecoder.decodeString(""), this.passField.originX + MenuScreen2.constants[8], this.passField.originY + MenuScreen2.constants[8], MenuScreen2.constants[1]);
						}
					}
				}
			}
			else
			{
				if (this.isNonZero(this.nameField.text.equals("") ? 1 : 0))
				{
					BitmapFont.fontEnd.drawText(scaledGraphics, Record2.rowLabelC, this.nameField.originX - MenuScreen2.constants[22], this.nameField.originY + MenuScreen2.constants[36], MenuScreen2.constants[1]);
				}
				if (this.isNonZero(this.mainItem.text.equals("") ? 1 : 0))
				{
					BitmapFont.fontEnd.drawText(scaledGraphics, Record2.rowLabelD, this.mainItem.originX - MenuScreen2.constants[22], this.mainItem.originY + MenuScreen2.constants[36], MenuScreen2.constants[1]);
				}
				// In the narrow layout the host and pass labels are drawn whether or not those
				// fields hold text.
				if (this.isNonZero(this.hasSecond ? 1 : 0))
				{
					BitmapFont.fontEnd.drawText(scaledGraphics, Record2.rowLabelE, this.hostField.originX - MenuScreen2.constants[22], this.hostField.originY - MenuScreen2.constants[3], MenuScreen2.constants[1]);
					BitmapFont.fontEnd.drawText(scaledGraphics, Record2.rowLabelD, this.hostField.originX - MenuScreen2.constants[22], this.hostField.originY + MenuScreen2.constants[38], MenuScreen2.constants[1]);
					BitmapFont.fontEnd.drawText(scaledGraphics, StringDecoder.decodeString(""), this.passField.originX - MenuScreen2.constants[22], this.passField.originY + MenuScreen2.constants[8], MenuScreen2.constants[1]);
				}
			}
		}
		else if (this.notNull(this.tips))
		{
			// Each wrapped tip line is centred at half the width and spaced constants[39] pixels
			// apart below the panel top.
			for (int i = MenuScreen2.constants[1]; this.lessThan(i, this.tips.length); ++i)
			{
				BitmapFont.fontItalic.drawOutlinedText(scaledGraphics, this.tips[i], GameCanvas.screenWidth / MenuScreen2.constants[2], this.nameField.originY - MenuScreen2.constants[32] + i * MenuScreen2.constants[39], MenuScreen2.constants[2], BitmapFont.fontKey);
			}
		}
		String currentTrack = StringDecoder.decodeString("");
		if (this.isNonZero(MenuScreen2.loginPending ? 1 : 0))
		{
			currentTrack = Audio.currentTrack().title;
		}
		BitmapFont.fontKey.drawText(scaledGraphics, currentTrack, GameCanvas.screenWidth - MenuScreen2.constants[8], MenuScreen2.constants[8], MenuScreen2.constants[3]);
		// The base class paints last, so its soft keys appear above everything drawn here.
		super.paint(scaledGraphics);
	}

	public final void handleMessage(final int n, final Object o)
	{
		switch (n)
		{
		case 1002:
		{
			// Switches to the long form: hasSecond becomes one, focus returns to the name field
			// and the left key becomes a retry widget.
			this.hasSecond = (MenuScreen2.constants[3] != 0);
			this.hostField.highlighted = (MenuScreen2.constants[1] != 0);
			this.passField.highlighted = (MenuScreen2.constants[1] != 0);
			this.mainItem.highlighted = (MenuScreen2.constants[1] != 0);
			this.nameField.highlighted = (MenuScreen2.constants[3] != 0);
			this.rightItem = this.nameField.softKey;
			this.leftItem = new Widget(Record2.retryLabel, this, MenuScreen2.constants[41], null);
			return;
		}
		case 1003:
		{
			try
			{
				// A missing connection handler is ignored, so this request either starts or
				// silently does nothing.
				GameMidlet.instance.platformRequest(StringDecoder.decodeString(""));
			}
			catch (final ConnectionNotFoundException ex)
			{
			}
			return;
		}
		case 1004:
		{
			// Builds the option list. Devices without a pointer get a first entry whose label
			// follows the stored byte, where one selects the active label. The options entry is
			// always added, and the extra entry appears only when this screen is the current game
			// logic.
			final SyncVector items = new SyncVector();
			final int n2 = ScoreEntry.readByte(StringDecoder.decodeString(""));
			if (this.isZero(GameCanvas.hasPointer ? 1 : 0))
			{
				if (this.equalInts(n2, MenuScreen2.constants[3]))
				{
					items.addElement(new Widget(Record2.altActiveLabel, this, MenuScreen2.constants[42], null));
				}
				else
				{
					items.addElement(new Widget(Record2.altLabel, this, MenuScreen2.constants[43], null));
				}
			}
			items.addElement(new Widget(Record2.optionLabel, this, MenuScreen2.constants[44], null));
			if (this.isSame(GameCanvas.gameLogic, this))
			{
				items.addElement(new Widget(Record2.extraLabel, this, MenuScreen2.constants[45], null));
			}
			GameCanvas.listScreen.setItems(items);
			return;
		}
		case 1005:
		{
			GameCanvas.openScreenWith(Record2.confirmTitle, new Widget(StringDecoder.decodeString(""), this, MenuScreen2.constants[46], null), new Widget(StringDecoder.decodeString(""), this, MenuScreen2.constants[47], null));
			return;
		}
		case 1006:
		{
			GameCanvas.openScreenWith(Record2.infoTitle, new Widget(Record2.okLabel, this, MenuScreen2.constants[48], null), new Widget(Record2.closeLabel, GameCanvas.getInstance(), MenuScreen2.constants[49], null));
			return;
		}
		case 1007:
		{
			int n3;
			// Toggles Settings2.enabled: when disabled, n3 is one, which turns it on and stores
			// one. When enabled, n3 comes from constants[1], and a zero stores two. show decodes
			// these same codes.
			if (this.isZero(Settings2.enabled ? 1 : 0))
			{
				n3 = MenuScreen2.constants[3];
			}
			else
			{
				n3 = MenuScreen2.constants[1];
			}
			Settings2.enabled = ((n3 & 0x1) != 0x0);
			if (this.isNonZero(n3))
			{
				ScoreEntry.writeByte(StringDecoder.decodeString(""), MenuScreen2.constants[3]);
			}
			else
			{
				ScoreEntry.writeByte(StringDecoder.decodeString(""), MenuScreen2.constants[2]);
				System.out.println(StringDecoder.decodeString(""));
			}
			return;
		}
		case 1009:
		{
			ScoreEntry.deleteAll();
			return;
		}
		case 2000:
		{
			// The name and address are handed to the server list only when both are non-empty; the
			// start screen is shown either way.
			if (this.isZero(this.nameField.text.equals("") ? 1 : 0) && this.isZero(this.mainItem.text.equals("") ? 1 : 0))
			{
				ServerListScreen.pendingName = this.nameField.text;
				ServerListScreen.pendingAddress = this.mainItem.text;
			}
			GameCanvas.startScreen.show();
			return;
		}
		case 10021:
		{
			// Returns to the short form and restores the original left command. passField's flag
			// is left alone, since onKey ignores host and pass once hasSecond is false.
			this.hasSecond = (MenuScreen2.constants[1] != 0);
			this.hostField.highlighted = (MenuScreen2.constants[1] != 0);
			this.mainItem.highlighted = (MenuScreen2.constants[1] != 0);
			this.nameField.highlighted = (MenuScreen2.constants[3] != 0);
			this.rightItem = this.nameField.softKey;
			this.leftItem = this.leftCommand;
			return;
		}
		case 10042:
		{
			// Cases 10042 and 10041 differ only in the stored code, one or constants[1], and both
			// confirm with a timed notice.
			ScoreEntry.writeByte(StringDecoder.decodeString(""), MenuScreen2.constants[3]);
			GameCanvas.showTimedNotice(Record2.resetNotice, MenuScreen2.constants[54]);
			return;
		}
		case 10041:
		{
			ScoreEntry.writeByte(StringDecoder.decodeString(""), MenuScreen2.constants[1]);
			GameCanvas.showTimedNotice(Record2.resetNotice, MenuScreen2.constants[54]);
			return;
		}
		case 10051:
		{
			ScoreEntry.writeByte(StringDecoder.decodeString(""), MenuScreen2.constants[3]);
			World.flagged = (MenuScreen2.constants[3] != 0);
			return;
		}
		case 10052:
		{
			ScoreEntry.writeByte(StringDecoder.decodeString(""), MenuScreen2.constants[2]);
			World.flagged = (MenuScreen2.constants[1] != 0);
			return;
		}
		case 10061:
		{
			GameCanvas.clearScreen();
			// Stores −1 (constants[6]) before asking the MIDlet to exit.
			ScoreEntry.writeByte(StringDecoder.decodeString(""), MenuScreen2.constants[6]);
			GameMidlet.instance.notifyDestroyed();
			return;
		}
		case 20041:
		{
			// Captures the status bar text into selectedName, which cases 200421 and 200422 read
			// later, so this case must run before them.
			this.selectedName = GameCanvas.statusBar.inputField.text.toString();
			GameCanvas.clearScreen();
			if (this.isNonZero(this.selectedName.equals("") ? 1 : 0))
			{
				GameCanvas.showInfo(Record2.emptyNameError);
				return;
			}
			GameCanvas.openScreenWith(Record2.confirmSaveTitle, new Widget(Record2.saveLabel, this, MenuScreen2.constants[55], null), new Widget(Record2.closeLabel, this, MenuScreen2.constants[56], null));
			return;
		}
		case 20051:
		{
			World.getMap().refresh();
			return;
		}
		case 20052:
		{
			GameMidlet.openUrl(StringDecoder.decodeString(""));
			return;
		}
		case 200422:
		{
			final String selectedName = this.selectedName;
			GameCanvas.showInfo(StringUtil.replaceAll(Record2.messageTemplate, "", selectedName));
			// This case uses break instead of return, so control falls to the server-range check
			// after the switch, which acts only when n is in that range.
			break;
		}
		case 3001:
		{
			MenuScreen2.saveSoundFlag(MenuScreen2.constants[3] != 0);
			GameCanvas.clearScreen();
			return;
		}
		case 3000:
		{
			MenuScreen2.saveSoundFlag(MenuScreen2.constants[1] != 0);
			GameCanvas.clearScreen();
			return;
		}
		// Cases 4000 and 4001 both send the current name field through sendCredentials.
		case 4000:
		{
			this.sendCredentials(this.nameField.text);
			return;
		}
		case 4001:
		{
			this.sendCredentials(this.nameField.text);
			return;
		}
		case 2004:
		{
			GameCanvas.statusBar.open(Record2.exitPrompt, new Widget(Record2.cancelLabel, this, MenuScreen2.constants[52], null), MenuScreen2.constants[1]);
			return;
		}
		case 2005:
		{
			GameCanvas.openScreenWith(StringDecoder.decodeString(""), new Widget(Record2.cancelLabel, this, MenuScreen2.constants[53], null), new Widget(Record2.closeLabel, GameCanvas.instance, MenuScreen2.constants[49], null));
			return;
		}
		case 2003:
		{
			GameMidlet.openUrl(StringDecoder.decodeString(""));
			return;
		}
		case 200041:
		{
			// Cases 200041 and 200042 select the first configured host and a fixed port. Each
			// stores one value from a GameMidlet table under a key and then runs loadTips, which
			// may log in straight away.
			GameCanvas.listScreen.wrapped = (MenuScreen2.constants[1] != 0);
			GameMidlet.serverHost = ConfigLoader.values[MenuScreen2.constants[1]];
			GameMidlet.port = MenuScreen2.constants[57];
			ScoreEntry.writeInt(StringDecoder.decodeString(""), GameMidlet.gameAD[MenuScreen2.constants[9]]);
			this.loadTips();
			return;
		}
		case 200421:
		{
			GameCanvas.clearScreen();
			// Reconnects to the first configured host and asks the server for the name captured by
			// case 20041.
			final String selectedName = this.selectedName;
			GameMidlet.serverHost = ConfigLoader.values[MenuScreen2.constants[1]];
			GameCanvas.showNotice(Record2.connectingText);
			GameCanvas.connect();
			GameCanvas.showNotice(Record2.reconnectText);
			Network.getInstance().requestName(selectedName);
			return;
		}
		case 200042:
		{
			GameCanvas.listScreen.wrapped = (MenuScreen2.constants[1] != 0);
			GameMidlet.serverHost = ConfigLoader.values[MenuScreen2.constants[1]];
			GameMidlet.port = MenuScreen2.constants[57];
			ScoreEntry.writeString(StringDecoder.decodeString(""), GameMidlet.gameAA[MenuScreen2.constants[9]]);
			this.loadTips();
			return;
		}
		case 2001:
		{
			if (this.isNonZero(this.musicOn ? 1 : 0))
			{
				this.musicOn = (MenuScreen2.constants[1] != 0);
			}
			else
			{
				this.musicOn = (MenuScreen2.constants[3] != 0);
			}
			return;
		}
		case 2002:
		{
			// The checks run in a fixed order and the first failure shows its message: empty name,
			// any character rejected by isTextChar, empty password, empty host, name shorter than
			// constants[8], or password differing from hostField. Only then does a filled
			// passField choose the screenManager dialog over the plain one.
			if (this.isNonZero(this.nameField.text.equals("") ? 1 : 0))
			{
				GameCanvas.showInfo(Record2.emptyNameError);
				return;
			}
			// This check uses the raw name text, so spaces are tested by isTextChar here, unlike
			// the trimmed values in loadTips.
			final char[] charArray = this.nameField.text.toCharArray();
			for (int i = MenuScreen2.constants[1]; this.lessThan(i, charArray.length); ++i)
			{
				if (this.isZero(CanvasTextField.isTextChar(charArray[i]) ? 1 : 0))
				{
					GameCanvas.showInfo(Record2.badCharError);
					return;
				}
			}
			if (this.isNonZero(this.mainItem.text.equals("") ? 1 : 0))
			{
				GameCanvas.showInfo(Record2.emptyPassError);
			}
			else if (this.isNonZero(this.hostField.text.equals("") ? 1 : 0))
			{
				GameCanvas.showInfo(Record2.emptyHostError);
			}
			else if (this.lessThan(this.nameField.text.length(), MenuScreen2.constants[8]))
			{
				GameCanvas.showInfo(Record2.shortNameError);
			}
			else if (this.isZero(this.mainItem.text.equals(this.hostField.text) ? 1 : 0))
			{
				GameCanvas.showInfo(Record2.sameError);
			}
			else if (this.isZero(this.passField.text.equals("") ? 1 : 0))
			{
				GameCanvas.screenManager.show(new StringBuffer().append(Record2.pairLabels[MenuScreen2.constants[1]]).append(" ").append(this.nameField.text).append("").append(Record2.pairLabels[MenuScreen2.constants[3]]).toString(), new Widget(Record2.okLabel, this, MenuScreen2.constants[50], null), null, new Widget(Record2.closeLabel, GameCanvas.instance, MenuScreen2.constants[49], null));
				GameCanvas.currentScreen = GameCanvas.screenManager;
			}
			else
			{
				GameCanvas.openScreenWith(StringDecoder.decodeString(""), new Widget(StringDecoder.decodeString(""), this, MenuScreen2.constants[51], null), new Widget(Record2.closeLabel, GameCanvas.instance, MenuScreen2.constants[49], null));
			}
			return;
		}
		default:
			break;
		}
		// Ids from constants[58] on pick an entry of the server list
		if (this.atLeast(n, MenuScreen2.constants[58]) && this.lessThan(n, MenuScreen2.constants[58] + ConfigLoader.indices.length))
		{
			final int n4 = ConfigLoader.indices[n - MenuScreen2.constants[58]];
			GameCanvas.listScreen.wrapped = (MenuScreen2.constants[1] != 0);
			GameMidlet.serverHost = ConfigLoader.values[n4];
			GameMidlet.port = ConfigLoader.ints[n4];
			GameMidlet.gameAK = ConfigLoader.bytes[n4];
			ScoreEntry.writeByte(StringDecoder.decodeString(""), n4);
			this.loadTips();
		}
	}

	/**
	 * Each private helper from here down wraps a single comparison and has no side effects; they
	 * are static but are called through this throughout the class.
	 */
	private static boolean lessThan(final int n, final int n2)
	{
		return n < n2;
	}

	private static boolean atMost(final int n, final int n2)
	{
		return n <= n2;
	}

	private static boolean isSame(final Object o, final Object o2)
	{
		return o == o2;
	}

	private static boolean isZero(final int n)
	{
		return n == 0;
	}

	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}

	private static boolean isNegative(final int n)
	{
		return n < 0;
	}

	private static boolean isNonNegative(final int n)
	{
		return n >= 0;
	}

	private static boolean atLeast(final int n, final int n2)
	{
		return n >= n2;
	}

	private static boolean isNonPositive(final int n)
	{
		return n <= 0;
	}

	private static boolean isNull(final Object o)
	{
		return o == null;
	}

	private static boolean isPositive(final int n)
	{
		return n > 0;
	}

	private static boolean notEqual(final int n, final int n2)
	{
		return n != n2;
	}

	private static boolean equalInts(final int n, final int n2)
	{
		return n == n2;
	}

	private static boolean greaterThan(final int n, final int n2)
	{
		return n > n2;
	}

	private static boolean notNull(final Object o)
	{
		return o != null;
	}

	/**
	 * Connects to the first configured host, then sends one packet of type constants[27]. The
	 * packet carries three UTF strings in this order: the given name, mainItem's text and
	 * passField's text.
	 */
	private void sendCredentials(final String text)
	{
		GameMidlet.serverHost = ConfigLoader.values[MenuScreen2.constants[1]];
		GameCanvas.showNotice(Record2.connectingText);
		GameCanvas.connect();
		GameCanvas.showNotice(Record2.authText);
		Network.getInstance().disconnect();
		final Network network = Network.getInstance();
		final String extra = this.passField.text;
		final String password = this.mainItem.text;
		try
		{
			final Packet message = new Packet((byte)MenuScreen2.constants[27]);
			message.writer.writeUTF(text);
			message.writer.writeUTF(password);
			message.writer.writeUTF(extra);
			// Any exception while building or sending is printed and swallowed, and in that case
			// cleanup is not reached for that packet.
			network.connection.send(message);
			message.cleanup();
		}
		catch (final Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Sets GameCanvas.panning and stores one for true or two for false under a single key; cases
	 * 3001 and 3000 call it before closing the screen.
	 */
	private static void saveSoundFlag(final boolean panning)
	{
		GameCanvas.panning = panning;
		String s = StringDecoder.decodeString("");
		int n;
		if (panning)
		{
			n = MenuScreen2.constants[3];
		}
		else
		{
			n = MenuScreen2.constants[2];
		}
		ScoreEntry.writeByte(s, n);
	}

	// Layout values and message ids used by this screen
	private static void initConstants()
	{
		(MenuScreen2.constants = new int[59])[0] = -(0xF7 ^ 0xB2 ^ (0xD4 ^ 0xA3));
		// The table's indexes run from 0 to 58; slot 58 is the base id of the server-list range in
		// handleMessage.
		MenuScreen2.constants[1] = ((0x37 ^ 0x31 ^ (0xA9 ^ 0x9E)) & (0xFE ^ 0xA4 ^ (0xEE ^ 0x85) ^ -" ".length()));
		// Slots 2, 3, 21 and 6 come from string lengths, giving two, one, three and −1; the code
		// above leans on these as small counters, codes and bounds.
		MenuScreen2.constants[2] = "  ".length();
		MenuScreen2.constants[3] = " ".length();
		MenuScreen2.constants[4] = (-(~0x4494 & 0x5C95) & (~0x28 & 0x1FFD));
		MenuScreen2.constants[5] = (-(~0x1656 & 0x36FF) & (~0x104 & 0x6FFF));
		MenuScreen2.constants[6] = -" ".length();
		MenuScreen2.constants[7] = -(0x56 ^ 0x7E);
		MenuScreen2.constants[8] = (0xB5 ^ 0xB0);
		MenuScreen2.constants[9] = (0xE8 ^ 0x94 ^ (0xDD ^ 0xA7));
		MenuScreen2.constants[10] = (0x58 ^ 0x5C);
		MenuScreen2.constants[11] = (151 + 151 - 127 + 35 ^ 148 + 129 - 159 + 64);
		MenuScreen2.constants[12] = ((0x43 ^ 0x74) + (14 + 132 - 140 + 130) - (0x3F ^ 0x39) + (0x71 ^ 0x7E));
		MenuScreen2.constants[13] = (0x5D ^ 0xD);
		MenuScreen2.constants[14] = (0x3D ^ 0x7C);
		MenuScreen2.constants[15] = (0x2A ^ 0x34);
		MenuScreen2.constants[16] = (113 + 109 - 96 + 9);
		MenuScreen2.constants[17] = (14 + 154 - 55 + 42);
		MenuScreen2.constants[18] = (107 + 27 - 31 + 44 + (0x38 ^ 0xB) - (72 + 37 - 106 + 146) + (0xE9 ^ 0x86));
		MenuScreen2.constants[19] = (6 ^ 0x42 ^ (0xC5 ^ 0x95));
		MenuScreen2.constants[20] = (0x5A ^ 0x41 ^ (0x84 ^ 0xA6));
		MenuScreen2.constants[21] = "   ".length();
		MenuScreen2.constants[22] = (0x1F ^ 0x3C);
		MenuScreen2.constants[23] = (~0x482B & 0x4FFB);
		MenuScreen2.constants[24] = (~0x1000 & 0x17D1);
		MenuScreen2.constants[25] = (~0x5828 & 0x5FFA);
		MenuScreen2.constants[26] = (-(~0x1000 & 0x703F) & (~0x881 & 0x69FF));
		MenuScreen2.constants[27] = (0xB2 ^ 0x92 ^ (0x28 ^ 0x7E));
		MenuScreen2.constants[28] = (0x62 ^ 0x4E ^ (0x62 ^ 0x66));
		MenuScreen2.constants[29] = (106 + 154 - 201 + 115 ^ 122 + 106 - 102 + 5);
		MenuScreen2.constants[30] = (135 + 139 - 63 + 9);
		MenuScreen2.constants[31] = (0xD9 ^ 0x8C);
		MenuScreen2.constants[32] = (0xE0 ^ 0x81 ^ (0xAA ^ 0xC4));
		MenuScreen2.constants[33] = ((0xCC ^ 0x86) + (0xDB ^ 0xC5) - (0x28 ^ 6) + (0xD3 ^ 0xA3));
		MenuScreen2.constants[34] = (10 + 128 - 63 + 75);
		MenuScreen2.constants[35] = (206 + 64 - 251 + 207 ^ 95 + 58 - 114 + 145);
		MenuScreen2.constants[36] = (0x66 ^ 0x49 ^ (0x28 ^ 0));
		MenuScreen2.constants[37] = (0xAD ^ 0x9F);
		MenuScreen2.constants[38] = (0x58 ^ 0x3A ^ (0x55 ^ 0x3A));
		MenuScreen2.constants[39] = (0 ^ 0x64 ^ (0x58 ^ 0x36));
		MenuScreen2.constants[40] = (0x6E ^ 0x60 ^ (0x42 ^ 0x44));
		MenuScreen2.constants[41] = (-(~0x2064 & 0x786F) & (~0xC0 & 0x7FEF));
		MenuScreen2.constants[42] = (~0x842 & 0x2F7B);
		MenuScreen2.constants[43] = (~0x1845 & 0x3F7F);
		MenuScreen2.constants[44] = (~0x2400 & 0x27EE);
		MenuScreen2.constants[45] = (~0x3008 & 0x33F9);
		MenuScreen2.constants[46] = (~0x1003 & 0x1BBB);
		MenuScreen2.constants[47] = (~0x4400 & 0x4FB9);
		MenuScreen2.constants[48] = (-(~0x68C & 0x4EAD) & (~0x82 & 0x6FEF));
		MenuScreen2.constants[49] = (-(~0x2260 & 0x7266) & (~0x400 & 0x76B7));
		MenuScreen2.constants[50] = (-(~0x6B9 & 0x36FB) & (~0x4004 & 0x7FE5));
		MenuScreen2.constants[51] = (~0x5A & 0xFFB);
		MenuScreen2.constants[52] = (-(~0x600 & 0x2695) & (~0x1000 & 0x7EDD));
		MenuScreen2.constants[53] = (~0x3083 & 0x7ED7);
		MenuScreen2.constants[54] = (-(~0x4370 & 0x5F73) & (~0x140 & 0x3FF7));
		MenuScreen2.constants[55] = (~0x301A & 0x33eff);
		MenuScreen2.constants[56] = (~0x6011 & 0x36ef7);
		MenuScreen2.constants[57] = (~0x4303 & 0x7b6f);
		MenuScreen2.constants[58] = (~0x1084 & 0x5ea4);
	}
}
