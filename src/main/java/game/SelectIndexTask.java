/*
 * Runnable that selects a session entry by a stored index clamped into the entry list. It then
 * requests garbage collection, refreshes the screen when auto-refresh is on and hides the loading
 * indicator, and the same cleanup runs after an exception.
 */
package game;

public final class SelectIndexTask implements Runnable
{
	private final int index;
	private static int[] constants;
	
	static  // initializer
	{
		Static.regClass(160);
		cinitclone();
	}
	
	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}
	
	private static boolean isAtLeast(final int lhs, final int rhs)
	{
		return lhs >= rhs;
	}
	
	public final void run()
	{
		work:
		{
			try
			{
				// clamp the index into the entry list
				int selected = this.index;
				if (isNegative(this.index))
				{
					selected = constants[0];
				}
				if (isAtLeast(selected, Session.entries.size()))
				{
					// An index at or past the end is pulled back by a fixed step from the size.
					// With an empty list this runs after the negative check, so the result is that
					// step subtracted from zero.
					selected = Session.entries.size() - constants[1];
				}
				Session.selectEntry(selected);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				break work;
			}
			"".length();
			if ("   ".length() <= 0)
			{
				return;
			}
		}
		System.gc();
		if (isNonZero((Settings.instance().autoRefresh ? 1 : 0)))
		{
			Screen.instance().refresh();
		}
		LoadingIndicator.hide();
		LoadingIndicator.showing = (constants[0] != 0);
	}
	
	private static boolean isNegative(final int n)
	{
		return n < 0;
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	private static void initConstants()
	{
		constants = new int[2];
		constants[0] = (0xEF ^ 0xB7 ^ (0x46 ^ 0x27)) & (0xB7 ^ 0xAD ^ (0xAE ^ 0x8D) ^ -" ".length());
		constants[1] = " ".length();
	}
	
	public SelectIndexTask(final int index)
	{
		this.index = index;
	}
	
	public static void clears()
	{
		constants = null;
	}
}
