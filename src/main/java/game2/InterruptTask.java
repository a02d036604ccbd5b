/*
 * Acts as a one-shot watchdog for a ConnectTask. It sleeps, then interrupts the thread that
 * ActionQueue maps to the task's owner, but only if that owner is still connected.
 */
package game2;

// Interrupts the owner's thread after 20 seconds if it is still connected
public final class InterruptTask implements Runnable
{
  static { Static.regClass(55); cinitclone(); }

	private ConnectTask engine;

	private static boolean isNonZero(int a) { return a != 0; }

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	InterruptTask(ConnectTask engine)
	{
		this.engine = engine;
	}

	public final void run()
	{
		int msec = 20000;
		try
		{
			// If this sleep is interrupted early, the exception is swallowed and the connection
			// check runs sooner.
			Thread.sleep(msec);
		}
		catch (InterruptedException e)
		{
		}
		try
		{
			if (!isNonZero(engine.owner.connected ? 1 : 0)) return;
			ActionQueue.threadFor(engine.owner).interrupt();
		}
		catch (Exception e)
		{
		}
	}
}
