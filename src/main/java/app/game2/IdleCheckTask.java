/*
 * A screen task that runs once set up with a slot, action code and delay. Each update either
 * resumes an open screen, fires a one-time action at the clock time held in CommandHandler, reacts
 * to idle hovering, forwards the player to the target slot and mode, or starts the slot's task and
 * schedules its next tick. setup must run before update, because it sets the fields that update
 * compares.
 */
package app.game2;

import java.util.Calendar;

public final class IdleCheckTask extends BaseScreen
{
	public static boolean idleFlag;

	public int slot;

	private static boolean notEqualInts(int left, int right)
	{
		return left != right;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	private static boolean isNonNegative(int value)
	{
		return value >= 0;
	}

	private static int compareLong(long left, long right)
	{
		return left < right ? -1 : left == right ? 0 : 1;
	}

	private static boolean lessThan(int left, int right)
	{
		return left < right;
	}

	private static boolean equalInts(int left, int right)
	{
		return left == right;
	}

	public IdleCheckTask()
	{
	}

	public final void update()
	{
		// Action codes 134 to 137 also become ItemDef's default value before any other check.
		if (equalInts(actionCode, 134) || equalInts(actionCode, 135) ||
				equalInts(actionCode, 136) || equalInts(actionCode, 137))
			ItemDef.defaultValue = actionCode;
		if (isNonZero(BaseScreen.isOpen() ? 1 : 0))
		{
			if (isNonZero(Unit.autoResume ? 1 : 0))
				BaseScreen.setOpen(true);
		} else
		{
			Calendar calendar = TrigMath.getCalendar();
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			int minute = calendar.get(Calendar.MINUTE);
			// Fires when CommandHandler is paused and the clock shows its hour and minute; the
			// check that at least 60000 ms have passed since lastTime keeps it from firing again
			// within the same minute.
			if (isNonZero(CommandHandler.paused ? 1 : 0) && equalInts(hour, CommandHandler.counter) && equalInts(minute, CommandHandler.cap)
					&& isNonNegative(compareLong(System.currentTimeMillis() - CommandHandler.lastTime, 60000L)))
			{
				CommandController.flushHighScores();
				CommandHandler.lastTime = System.currentTimeMillis();
				return;
			}
			if (isZero(BaseScreen.busy ? 1 : 0) && isNonZero(Unit.getInstance().hovered ? 1 : 0))
				onIdle();
			else
			if (!equalInts(actionCode, MapInfo.currentSlot) || isZero(selected ? 1 : 0) && notEqualInts(delay, MapInfo.mode))
				forward(actionCode, delay, extraA, extraB);
			else
			{
				startTask(slot, resolveFlags(Unit.isAcceptAid, Unit.isBankPinned, Unit.isRunEnabled));
				scheduleTick(-1);
			}
		}
	}

	public final String toString()
	{
		// Checks that slot is within range before reading Actor.frames.
		if (isNonNegative(slot) && lessThan(slot, Actor.frames.length))
			return (new StringBuffer()).append(StringDecoder.decode("")).append(Actor.frames[slot].rangeLimit).toString();
		else
			return StringDecoder.decode("");
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	public final void setup(int slot, int actionCode, int delay)
	{
		super.onStart();
		this.actionCode = actionCode;
		this.delay = delay;
		// selected comes from the config flag for this action code and decides whether a mode
		// mismatch forces forwarding in update.
		selected = Config.lookupFlag(actionCode);
		this.slot = slot;
	}

	static 
	{
		Static.regClass(87);
		cinitclone();
	}

	// Written from its callers in this package: the members they use that this class did not hold.
	public void onIdle() {
	}
	public int resolveFlags(boolean p0, int p1, int p2) {
		return 0;
	}
	public void scheduleTick(int p0) {
	}
	// (end of the members written from their callers)
}
