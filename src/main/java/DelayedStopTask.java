/**
 * Sleeps 20 seconds, then interrupts the thread Session.threadOf returns for the opener's owner,
 * but only if that owner's currentTime flag is set; an interrupted sleep just ends the wait early,
 * and any exception is swallowed.
 */
public final class DelayedStopTask implements Runnable
{
	private SocketOpener owner;

	DelayedStopTask(SocketOpener opener)
	{
		owner = opener;
	}

	public final void run()
	{
		try
		{
			Thread.sleep(20000L);
		}
		catch (InterruptedException e)
		{
		}
		try
		{
			if (!isNonZero((owner.owner.currentTime ? 1 : 0)))
				return;
			Session.threadOf(owner.owner).interrupt();
		}
		catch (Exception ex)
		{
		}
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	private static boolean isNonZero(int n)
	{
		return n != 0;
	}

	static
	{
		Static.regClass(55);
		cinitclone();
	}
}
