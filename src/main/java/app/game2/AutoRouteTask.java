/*
 * A screen task that sends the player to a target slot and mode, then repeats its action there
 * while watching health and mana. onEnter and onStart load its targets from menu entry 1, while
 * begin sets them directly, and update runs one step per call. update forwards when the player is
 * elsewhere, finishes when the entry's column reaches its row, and otherwise starts the slot's
 * task. idleFlag and lastSwitchTime are static, so every instance shares them.
 */
package app.game2;

public final class AutoRouteTask extends BaseScreen
{
	public static boolean idleFlag;

	private MenuEntry currentEntry;

	public static long lastSwitchTime;

	public int slot;

	private static boolean lessThan(int left, int right)
	{
		return left < right;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	private static boolean isNotNull(Object object)
	{
		return object != null;
	}

	private static boolean isNonNegative(int value)
	{
		return value >= 0;
	}

	private static boolean equalInts(int left, int right)
	{
		return left == right;
	}

	/**
	 * Returns -1, 0 or 1 like a three-way compare, so callers test the sign instead of comparing
	 * longs directly.
	 */
	private static int compareLong(long left, long right)
	{
		return left < right ? -1 : left == right ? 0 : 1;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isAtLeast(int left, int right)
	{
		return left >= right;
	}

	private static boolean isNegative(int value)
	{
		return value < 0;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	public AutoRouteTask()
	{
	}

	public final void onEnter()
	{
		currentEntry = Unit.findEntry(1);
		super.onEnter();
	}

	public final void onStart()
	{
		super.onStart();
		// Looked up again here, so a change to entry 1 made after onEnter is still picked up.
		currentEntry = Unit.findEntry(1);
		if (isNotNull(currentEntry))
		{
			slot = currentEntry.width;
			actionCode = currentEntry.height;
			// The current mode is kept only when the player is already on the target slot and the
			// mode is a multiple of 5 (for example 15); otherwise delay falls back to 5.
			if (equalInts(MapInfo.currentSlot, currentEntry.height) && isZero(MapInfo.mode % 5))
			{
				delay = MapInfo.mode;
				// Returning early leaves idleFlag unchanged; only the fallback path clears it.
				return;
			}
		}
		delay = 5;
		idleFlag = false;
	}

	public final void update()
	{
		// The step runs while actionCode is non-negative and either the scheduler is not a
		// JobScheduler or under an hour (3600000 ms) has passed since lastCheck; anything else
		// hands control on through the else branch.
		if (isNonNegative(actionCode) && (!isNonZero(scheduler instanceof JobScheduler ? 1 : 0) ||
				isNegative(compareLong(System.currentTimeMillis() - lastCheck, 3600000L))))
		{
			if (isNonZero(BaseScreen.isOpen() ? 1 : 0))
			{
				boolean markerBusy = false;
				// Markers are scanned only at the target slot and mode, and only while blockX is
				// below a twentieth of blockY (blockY 200 gives a limit of 10; integer division).
				if (isNonZero(Unit.isRemembered ? 1 : 0) && equalInts(MapInfo.currentSlot, actionCode) && equalInts(MapInfo.mode,
						delay) && isNotNull(Unit.getInstance().blocker) && lessThan(Unit.getInstance().blocker.blockX,
						Unit.getInstance().blocker.blockY / 20))
				{
					for (int i = 0; lessThan(i, World.markers.size()); i++)
					{
						Marker marker = (Marker) World.markers.elementAt(i);
						if (isNotNull(marker.target) && isPositive(marker.target.cooldown))
						{
							markerBusy = true;
							break;
						}
					}
				}
				// Reached with markerBusy false both when no marker target has a positive cooldown
				// and when the scan was skipped.
				if (isZero(markerBusy ? 1 : 0))
					BaseScreen.setOpen(true);
			} else
			if (!equalInts(MapInfo.currentSlot, actionCode) || !equalInts(MapInfo.mode, delay))
				forward(actionCode, delay, extraA, extraB);
			else
			if (isNotNull(currentEntry) && isAtLeast(currentEntry.column, currentEntry.row))
			{
				World.showMessage(StringDecoder.decode(""));
				CommandController.advance();
			} else
			{
				boolean flag1;
				if (isNonZero(Unit.getInstance().iconName.equals(CommandController.currentName) ? 1 : 0))
				{
					// Uses a stricter threshold than the marker check, a tenth of blockY.
					if (isNotNull(Unit.getInstance().blocker) && lessThan(Unit.getInstance().blocker.blockX, Unit.getInstance().
							blocker.blockY / 10))
					{
						if (isZero(Screen2.hasPending() ? 1 : 0))
						{
							Dispatcher.instance().send(StringDecoder.decode(""));
							Screen2.setTimeout(200000L);
							Dispatcher.instance().send(StringDecoder.decode(""));
						}
						flag1 = false;
					} else
					{
						flag1 = false;
					}
				} else
				{
					// idleFlag lapses once more than 120000 ms have passed since lastSwitchTime.
					if (isNonZero(idleFlag ? 1 : 0) && isPositive(compareLong(System.currentTimeMillis() - lastSwitchTime, 120000L)))
						idleFlag = false;
					flag1 = idleFlag;
				}
				if (isZero(flag1 ? 1 : 0))
					startTask(slot, 8);
				// The mana limit is a percentage: maxMana 500 and itemCount 30 give 500 * 30 / 100
				// = 150.
				if (lessThan(Unit.getInstance().mana, Unit.getInstance().maxMana * Unit.itemCount / 100))
					Unit.getInstance().removeEntry(17);
				if (lessThan(Unit.getInstance().health, Unit.getInstance().maxHealth * Unit.lowHealthPercent / 100))
				{
					int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
					for (int j = 0; lessThan(j, Unit.getInstance().background.size()); j++)
					{
						TileEntry tileEntry = (TileEntry) Unit.getInstance().background.elementAt(j);
						// Remaining seconds are duration minus the time elapsed since the entry's
						// slot stamp; any priority-21 entry with at least 2 seconds left skips
						// removeEntry(16).
						if (equalInts(tileEntry.template.priority, 21) && isAtLeast(tileEntry.duration - (nowSeconds - tileEntry.slot), 2))
							return;
					}
					Unit.getInstance().removeEntry(16);
				}
			}
		} else
		{
			CommandController.advance();
		}
	}

	public final void begin(int actionCode, int slot)
	{
		// Works like onStart but takes its targets as arguments and leaves idleFlag untouched.
		super.onStart();
		currentEntry = null;
		this.slot = slot;
		this.actionCode = actionCode;
		if (equalInts(MapInfo.currentSlot, actionCode) && isZero(MapInfo.mode % 5))
			delay = MapInfo.mode;
		else
			delay = 5;
	}

	public final String toString()
	{
		return StringDecoder.decode("");
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	static 
	{
		Static.regClass(153);
		cinitclone();
	}

	// Written from its callers in this package: the members they use that this class did not hold.
	public boolean lockFlag;
	public int screenArg;
	public int screenId;
	// (end of the members written from their callers)
}
