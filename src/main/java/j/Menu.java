/*
 * Runs a three-slot command bar at the bottom of a screen: the left slot is selectedItem, the
 * centre is downItem and the right is upItem. paint draws the bar, updateSelection turns key
 * presses or pointer taps into command fires, and canFocus does the pointer hit-testing for the
 * taps. An enabled CommandPanel, an active dialog or a popup replaces some of the slots. Static
 * state shared by all menus holds the tuning table, the bar geometry, the hovered slot in cursorX
 * and a 0..59 frame counter that hihi steps.
 */
package j;

import javax.microedition.lcdui.Canvas;

public class Menu
{
	/**
	 * Checks the centre, left and right slots in that order. Each slot fires when its key index is
	 * pressed or canFocus reports a completed tap on the current screen's matching item, but the
	 * command that fires is taken from this menu.
	 */
	public void updateSelection()
	{
		if (GameCanvas.keyPressed[Menu.constants[3]] || Menu.canFocus(GameCanvas.currentScreen.downItem))
		{
			// Consumes the key (constants[4] is 0, so this stores false), resets cursorX to -1 and
			// clears pointerReleased. canFocus's area checks need pointerReleased, so one release
			// cannot fire another slot later in this call.
			GameCanvas.keyPressed[Menu.constants[3]] = Menu.constants[4] != 0;
			Menu.cursorX = Menu.constants[5];
			GameCanvas.pointerReleased = Menu.constants[4] != 0;
			if (this.downItem != null)
			{
				this.downItem.fire();
			}
		}
		if (GameCanvas.keyPressed[Menu.constants[6]] || Menu.canFocus(GameCanvas.currentScreen.selectedItem))
		{
			GameCanvas.keyPressed[Menu.constants[6]] = Menu.constants[4] != 0;
			Menu.cursorX = Menu.constants[5];
			GameCanvas.pointerReleased = Menu.constants[4] != 0;
			// While the command panel is enabled, its header replaces this menu's left command;
			// with no header nothing fires.
			if (CommandPanel.getInstance().enabled)
			{
				if (CommandPanel.getInstance().header != null)
				{
					CommandPanel.getInstance().header.fire();
					"".length();
					if (-"   ".length() > 0)
					{
						return;
					}
				}
			}
			else if (this.selectedItem != null)
			{
				this.selectedItem.fire();
			}
		}
		if (GameCanvas.keyPressed[Menu.constants[7]] || Menu.canFocus(GameCanvas.currentScreen.upItem))
		{
			GameCanvas.keyPressed[Menu.constants[7]] = Menu.constants[4] != 0;
			Menu.cursorX = Menu.constants[5];
			GameCanvas.pointerReleased = Menu.constants[4] != 0;
			if (CommandPanel.getInstance().enabled)
			{
				if (CommandPanel.getInstance().footer != null)
				{
					CommandPanel.getInstance().footer.fire();
				}
			}
			else if (this.upItem != null)
			{
				this.upItem.fire();
			}
		}
	}

	public static void setCursorHeight()
	{
		if (GameCanvas.touchMode)
		{
			Menu.cursorY = Menu.constants[1];
		}
		else
		{
			Menu.cursorY = Menu.constants[2];
		}
	}

	public void paint(GameGraphics graphics)
	{
		// Undoes any translation so drawing starts at the screen origin, then clips to the full
		// screen plus one extra row of height.
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		graphics.setClip(Menu.constants[4], Menu.constants[4], GameCanvas.width, GameCanvas.height + Menu.constants[0]);
		ScreenPainter.paintBackground(graphics);
		if (!(GameCanvas.currentScreen instanceof PlainScreen))
		{
			// count runs 0..59, so the label font changes every 10 frames; count 37, for example,
			// picks cycleFont3.
			int frame = Menu.count / 1;
			Menu.charClass(frame).drawOutlined(graphics, "GAMEPORTAL.EXAMPLE", GameCanvas.rightEdge - 40, 5, 0, GameFont.outlineFont);
		}
		// Only the first matching case paints. A dialog shows its single command in the centre, an
		// enabled panel shows its header, error label and footer, and a popup or active loading
		// leaves the bar empty. Arguments go left, centre, right, like canFocus's hit areas.
		if (ActiveDialog.current != null)
		{
			ScreenPainter.paintCommands(graphics, null, ActiveDialog.current.command, null);
			return;
		}
		if (CommandPanel.getInstance().enabled)
		{
			ScreenPainter.paintCommands(graphics, CommandPanel.getInstance().header, CommandPanel.getInstance().errorLabel, CommandPanel.getInstance().footer);
			return;
		}
		if (GameCanvas.popup != null || GameCanvas.loadingState.active)
		{
			return;
		}
		ScreenPainter.paintCommands(graphics, this.selectedItem, this.downItem, this.upItem);
	}

	public void onEnter() { }

	public void onExit() { }

	public void onKey(int key) { }

	/**
	 * Clears pending keys and pointer state so that input from the previous screen does not reach
	 * this one. Then it makes this menu current and requests full-screen mode, since constants[0]
	 * is 1.
	 */
	public void show()
	{
		GameCanvas.clearKeys();
		GameCanvas.clearPointer();
		if (GameCanvas.currentScreen != null)
		{
			GameCanvas.currentScreen.onEnter();
		}
		GameCanvas.currentScreen = this;
		((Canvas)App.canvas).setFullScreenMode((Menu.constants[0] != 0));
	}

	/**
	 * Right-slot command, hit-tested at x = width - itemWidth.
	 */
	public MenuCommand upItem;

	/**
	 * Centre-slot command, hit-tested at x = (width - itemWidth) >> 1.
	 */
	public MenuCommand downItem;

	/**
	 * Left-slot command, hit-tested at x = 0.
	 */
	public MenuCommand selectedItem;

	/**
	 * Slot under the pointer as canFocus sets it: 0 left, 1 centre, 2 right, -1 when reset.
	 */
	public static int cursorX = 0;

	public static int cursorY = 0;

	public static int itemHeight = 0;

	public static int itemWidth = 0;

	public static int count = 0;

	/**
	 * Tuning table filled by initConstants; entries 4 and 0 double as false and true.
	 */
	private static int[] constants;

	static
	{
		Static.regClass(36);
		Menu.cinitclone();
	}

	/**
	 * initConstants has to run first because every later line reads the table. itemWidth scales 70
	 * by GameGraphics.scale, so a scale of 2 gives 140.
	 */
	public static void cinitclone()
	{
		Menu.initConstants();
		Menu.itemHeight = GameFont.itemFont.getHeight() + Menu.constants[10];
		Menu.itemWidth = Menu.constants[11] * GameGraphics.scale;
		Menu.cursorY = Menu.constants[12];
		Menu.cursorX = Menu.constants[5];
	}

	private static void initConstants()
	{
		Menu.constants = new int[13];
		Menu.constants[0] = 1;
		Menu.constants[1] = 26;
		Menu.constants[2] = 24;
		Menu.constants[3] = 5;
		Menu.constants[4] = 0;
		Menu.constants[5] = -1;
		Menu.constants[6] = 12;
		Menu.constants[7] = 13;
		Menu.constants[8] = 10;
		Menu.constants[9] = 2;
		Menu.constants[10] = 8;
		Menu.constants[11] = 70;
		Menu.constants[12] = 22;
	}

	/**
	 * Wraps 59 back to 0, so charClass only sees 0..59 from paint.
	 */
	public static void hihi()
	{
		Menu.count++;
		if (Menu.count >= 60)
		{
			Menu.count = 0;
		}
	}

	/**
	 * Maps the frame to one of six fonts in bands of ten; a value outside 0..59 falls back to
	 * cycleFont5.
	 */
	private static GameFont charClass(int index)
	{
		if (index >= 0 && index < 10)
		{
			return GameFont.cycleFont0;
		}
		if (index >= 10 && index < 20)
		{
			return GameFont.cycleFont1;
		}
		if (index >= 20 && index < 30)
		{
			return GameFont.cycleFont2;
		}
		if (index >= 30 && index < 40)
		{
			return GameFont.cycleFont3;
		}
		if (index >= 40 && index < 50)
		{
			return GameFont.cycleFont4;
		}
		if (index >= 50 && index < 60)
		{
			return GameFont.cycleFont5;
		}
		return GameFont.cycleFont5;
	}

	/**
	 * Returns true only for a completed tap (pointerPressed and pointerReleased both set) on the
	 * slot that holds item, while merely hovering a slot still updates cursorX. An item with
	 * non-zero posX and posY uses its own isPointerOver test instead.
	 */
	public static boolean canFocus(MenuCommand item)
	{
		if (isNull(item))
		{
			return (0L != Menu.constants[4]);
		}
		if (isTrue(item.posX) && isTrue(item.posY))
		{
			return item.isPointerOver();
		}
		if (isNotNull(GameCanvas.popup))
		{
			// All slots share one band: y = height - cursorY - 5 and height cursorY + 10, each
			// itemWidth wide. Shift binds looser than minus, so x is (width - itemWidth) >> 1.
			// With width 240, height 320, itemWidth 70 and cursorY 22, the centre area is x 85, y
			// 293, 70 by 32.
			if (isNotNull(GameCanvas.popup.centerCommand) && isTrue(GameCanvas.isPointerIn(GameCanvas.width - Menu.itemWidth >> Menu.constants[0], GameCanvas.height - Menu.cursorY - Menu.constants[3], Menu.itemWidth, Menu.cursorY + Menu.constants[8]) ? 1 : 0))
			{
				Menu.cursorX = Menu.constants[0];
				if (isSameObject(item, GameCanvas.popup.centerCommand) && isTrue(GameCanvas.pointerPressed ? 1 : 0) && isTrue(GameCanvas.pointerReleased ? 1 : 0))
				{
					return (0L != Menu.constants[0]);
				}
			}
			if (isNotNull(GameCanvas.popup.leftCommand) && isTrue(GameCanvas.isPointerIn(Menu.constants[4], GameCanvas.height - Menu.cursorY - Menu.constants[3], Menu.itemWidth, Menu.cursorY + Menu.constants[8]) ? 1 : 0))
			{
				Menu.cursorX = Menu.constants[4];
				if (isSameObject(item, GameCanvas.popup.leftCommand) && isTrue(GameCanvas.pointerPressed ? 1 : 0) && isTrue(GameCanvas.pointerReleased ? 1 : 0))
				{
					return (0L != Menu.constants[0]);
				}
			}
			if (isNotNull(GameCanvas.popup.rightCommand) && isTrue(GameCanvas.isPointerIn(GameCanvas.width - Menu.itemWidth, GameCanvas.height - Menu.cursorY - Menu.constants[3], Menu.itemWidth, Menu.cursorY + Menu.constants[8]) ? 1 : 0))
			{
				Menu.cursorX = Menu.constants[9];
				// The right slot also accepts the command panel's footer.
				if ((!isDifferent(item, GameCanvas.popup.rightCommand) || isSameObject(item, CommandPanel.getInstance().footer)) && isTrue(GameCanvas.pointerPressed ? 1 : 0) && isTrue(GameCanvas.pointerReleased ? 1 : 0))
				{
					return (0L != Menu.constants[0]);
				}
			}
		}
		else
		{
			if (isSameObject(item, GameCanvas.currentScreen.selectedItem) && isTrue(GameCanvas.isPointerIn(Menu.constants[4], GameCanvas.height - Menu.cursorY - Menu.constants[3], Menu.itemWidth, Menu.cursorY + Menu.constants[8]) ? 1 : 0))
			{
				Menu.cursorX = Menu.constants[4];
				if (isTrue(GameCanvas.pointerPressed ? 1 : 0) && isTrue(GameCanvas.pointerReleased ? 1 : 0))
				{
					return (0L != Menu.constants[0]);
				}
			}
			if (isSameObject(item, GameCanvas.currentScreen.upItem) && isTrue(GameCanvas.isPointerIn(GameCanvas.width - Menu.itemWidth, GameCanvas.height - Menu.cursorY - Menu.constants[3], Menu.itemWidth, Menu.cursorY + Menu.constants[8]) ? 1 : 0))
			{
				Menu.cursorX = Menu.constants[9];
				if (isTrue(GameCanvas.pointerPressed ? 1 : 0) && isTrue(GameCanvas.pointerReleased ? 1 : 0))
				{
					return (0L != Menu.constants[0]);
				}
			}
			// While a dialog is active, the centre slot accepts any item.
			if ((!isDifferent(item, GameCanvas.currentScreen.downItem) || isNotNull(ActiveDialog.current)) && isTrue(GameCanvas.isPointerIn(GameCanvas.width - Menu.itemWidth >> Menu.constants[0], GameCanvas.height - Menu.cursorY - Menu.constants[3], Menu.itemWidth, Menu.cursorY + Menu.constants[8]) ? 1 : 0))
			{
				Menu.cursorX = Menu.constants[0];
				if (isTrue(GameCanvas.pointerPressed ? 1 : 0) && isTrue(GameCanvas.pointerReleased ? 1 : 0))
				{
					return (0L != Menu.constants[0]);
				}
			}
		}
		return (0L != Menu.constants[4]);
	}

	private static boolean isTrue(int i)
	{
		return (i != 0);
	}

	private static boolean isNotNull(Object i)
	{
		return (i != null);
	}

	private static boolean isNull(Object i)
	{
		return (i == null);
	}

	private static boolean isSameObject(Object i, Object j)
	{
		return (i == j);
	}

	private static boolean isDifferent(Object i, Object j)
	{
		return (i != j);
	}

	/**
	 * Zeroes the shared state and drops the table; methods that read constants fail until
	 * cinitclone runs again.
	 */
	public static void clears()
	{
		Menu.itemWidth = 0;
		Menu.itemHeight = 0;
		Menu.cursorX = 0;
		Menu.cursorY = 0;
		Menu.constants = null;
		Menu.count = 0;
	}
}
