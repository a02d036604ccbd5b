/*
 * A Runnable that tries each mode value from 0 to 29 in turn. For each mode other than the current
 * one it looks for unit 13, scrolls to it when more than 22 away on either axis, dispatches the
 * mode, saves the config and waits 100 ms. After each mode it stops if any live actor has a
 * positive phase and a nonzero state.
 */
package app.game2;

public final class BotLoop
    implements Runnable
{
	public final void run()
	{
		for (int i = 0; isLess(i, 30); i++)
		{
			Unit target;
			if (notEqual(MapInfo.mode, i) && isNotNull(target = World.findUnit(13)))
			{
				// Reads as: scroll when either the X or the Y distance exceeds 22.
				if (!isAtMost(Math.abs(target.posX - Unit.getInstance().posX), 22) || isGreater(Math.abs(target.posY - Unit.getInstance().posY), 22))
					Unit.scrollTo(target.posX, target.posY);
				Dispatcher.instance().dispatch(i, -1);
				Config.persist();
				try
				{
					Thread.sleep(100L);
				} catch (InterruptedException e)
				{
				}
			}
			for (int j = 0; isLess(j, World.actors.size()); j++)
			{
				Actor actor = (Actor) World.actors.elementAt(j);
				if (isNonZero(actor.isAlive ? 1 : 0) && isPositive(actor.phase) && isNonZero(actor.state))
					return;
			}
		}
	}

	private static boolean notEqual(int left, int right)
	{
		return left != right;
	}

	private static boolean isGreater(int left, int right)
	{
		return left > right;
	}

	private static boolean isNotNull(Object obj)
	{
		return obj != null;
	}

	private static boolean isAtMost(int left, int right)
	{
		return left <= right;
	}

	private static boolean isLess(int left, int right)
	{
		return left < right;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	BotLoop()
	{
	}

	static 
	{
		Static.regClass(25);
		cinitclone();
	}
}
