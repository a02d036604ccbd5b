/*
 * Saves the player's character level when it is created and reports a unit as ready once that
 * unit's level is above the saved value; handleState does nothing.
 */
package app.game2;

public final class ZoneFilter extends StateController
{
	public final String toString()
	{
		return StringDecoder.decode("");
	}

	public final boolean isReady(Unit unit)
	{
		if (greaterThan(unit.characterLevel, startLevel))
			return true;
		else
			return false;
	}

	private static boolean greaterThan(int left, int right)
	{
		return left > right;
	}

	public final void handleState(Unit unit, byte first, byte second)
	{
	}

	private int startLevel;

	public ZoneFilter()
	{
		// Reads the level from the current Unit instance, so the filter must be built after that
		// instance exists.
		startLevel = Unit.getInstance().characterLevel;
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	static 
	{
		Static.regClass(138);
		cinitclone();
	}
}
