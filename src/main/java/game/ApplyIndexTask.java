/*
 * Runnable that opens the session entry at a stored index, then requests garbage collection,
 * refreshes the screen when auto-refresh is set and hides the loading indicator, whether the open
 * succeeds or throws.
 */
package game;

public final class ApplyIndexTask implements Runnable
{
	private final int index;
	private static int[] constants;
	
	static  // initializer
	{
		Static.regClass(162);
		cinitclone();
	}
	
	public final void run()
	{
		work:
		{
			try
			{
				Session.openEntry(this.index);
				"".length();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				// Leaving the labeled block skips nothing after it, so the cleanup still runs
				// after a failed open.
				break work;
			}
			"".length();
			if ("  ".length() <= 0)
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
	
	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = (0xFC ^ 0xB7 ^ (0x6E ^ 0x79)) & (0x67 ^ 0x74 ^ (0x29 ^ 0x66) ^ -" ".length());
	}
	
	public ApplyIndexTask(final int index)
	{
		this.index = index;
	}
	
	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	public static void clears()
	{
		constants = null;
	}
}
