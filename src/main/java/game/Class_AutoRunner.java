/*
 * Walks a range of indices from constants[0] up to constants[1] on whatever thread runs it. For
 * each index other than Class_Session.currentIndex, it looks up the unit with the fixed id
 * constants[2]. It moves the player's unit next to that unit if needed, selects the index through
 * the controller, refreshes the session and pauses briefly. After each index it scans
 * Class_Game.activeEffects and ends the whole run when one qualifying effect is found.
 */
package game;

public final class Class_AutoRunner implements Runnable
{
	@Override
	public final void run()
	{
		for (int i = Class_AutoRunner.constants[0]; isLess(i, Class_AutoRunner.constants[1]); ++i)
		{
			Class_Unit unit;
			// If the index is the current one, or findUnit returns null, the move and select are
			// skipped for this index, but the effect scan below still runs.
			if (notEquals(Class_Session.currentIndex, i) && isNotNull(unit = Class_Game.findUnit(Class_AutoRunner.constants[2])))
			{
				// A move happens only when the gap on either axis (posX or x) is larger than
				// constants[3]. When both gaps are within that tolerance, the index is selected
				// without moving.
				if (!isAtMost(Math.abs(unit.posX - Class_Unit.getInstance().posX), Class_AutoRunner.constants[3]) || isGreater(Math.abs(unit.x - Class_Unit.getInstance().x), Class_AutoRunner.constants[3]))
				{
					Class_Unit.moveTo(unit.posX, unit.x);
				}
				// The second argument is constants[4], which is -1.
				Class_Controller.getInstance().select(i, Class_AutoRunner.constants[4]);
				Class_Session.refresh();
				try
				{
					// The one-millisecond sleep yields between selections. An interruption is
					// swallowed and the loop carries on.
					Thread.sleep(1L);
				}
				catch (InterruptedException ex)
				{
				}
			}
			// stop as soon as an active effect is running
			for (int j = Class_AutoRunner.constants[0]; isLess(j, Class_Game.activeEffects.size()); ++j)
			{
				final Class_Effect effect;
				// The return leaves both loops, so no later index is visited. An effect must be
				// active, have a positive currentValue and a non-zero animState all at once to
				// stop the run.
				if (isNonZero((effect = (Class_Effect) Class_Game.activeEffects.elementAt(j)).active ? 1 : 0) && isPositive(effect.currentValue) && isNonZero(effect.animState))
				{
					return;
				}
			}
		}
	}
	/**
	 * Filled from the static initializer. After clears sets it to null, run would throw until
	 * cinitclone rebuilds it.
	 */
	private static int[] constants;
	private static boolean isAtMost(final int left, final int right)
	{
		return left <= right;
	}
	private static boolean isNotNull(final Object o)
	{
		return o != null;
	}
	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}
	private static boolean isPositive(final int n)
	{
		return n > 0;
	}
	private static boolean notEquals(final int left, final int right)
	{
		return left != right;
	}
	private static boolean isLess(final int left, final int right)
	{
		return left < right;
	}
	private static void initConstants()
	{
		(Class_AutoRunner.constants = new int[5])[0] = ((0x57 ^ 0x10) & ~(0x88 ^ 0xCF));
		Class_AutoRunner.constants[1] = (0x72 ^ 0x6C);
		Class_AutoRunner.constants[2] = (0xAA ^ 0xA7);
		Class_AutoRunner.constants[3] = (0x4F & 0x58 ^ 0x5E);
		Class_AutoRunner.constants[4] = -" ".length();
	}
	private static boolean isGreater(final int left, final int right)
	{
		return left > right;
	}
	public static void cinitclone()
	{
		initConstants();
	}
	/**
	 * Loading the class registers it under 142 and builds the constants table before any run.
	 */
	static
	{
		Static.regClass(142);
		cinitclone();
	}
	public static void clears()
	{
		Class_AutoRunner.constants = null;
	}
}
