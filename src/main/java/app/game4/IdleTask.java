/*
 * Per-tick task: while Creature.dimBackground is set, it resets the current cursor and re-sets the
 * running flag when already running, then calls travelTo toward SettingsScreen.idleMap and
 * idleZone with -1 for both final arguments.
 */
package app.game4;

public final class IdleTask extends BaseTask
{
	private static int[] intConstants;

	public final String toString()
	{
		return StringDecoder.decode("");
	}

	public final void tick()
	{
		if (isNonZero(BaseTask.isRunning() ? 1 : 0) && isNonZero(Creature.dimBackground ? 1 : 0))
		{
			Cursor.current().reset();
			BaseTask.setRunning(intConstants[0] != 0);
		}
		if (isNonZero(Creature.dimBackground ? 1 : 0))
		{
			travelTo(SettingsScreen.idleMap, SettingsScreen.idleZone, intConstants[1], intConstants[1]);
		}
	}

	private static void initConstants()
	{
		// Slot 0 is 1, read as true by tick; slot 1 is -1, passed to travelTo.
		intConstants = new int[2];
		intConstants[0] = " ".length();
		intConstants[1] = -" ".length();
	}

	static {
    Static.regClass(14);
    cinitclone();
  }

	public static void cinitclone() {
    initConstants();
  }
	
	public static void clears() {
  }
	private static boolean isNonZero(final int value) {
    return value != 0;
  }
}
