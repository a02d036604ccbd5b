/*
 * Waits 20 seconds, then interrupts the engine's thread if the owning job's engine is still
 * flagged busy; an exception during that check ends the run quietly.
 */
package l;

public final class Watchdog implements Runnable {

	static
	{
		Static.regClass(99);
		cinitclone();
	}

	public Watchdog(Engine engine, Job job)
	{
		owner = job;
	}

	public final void run()
	{
		try {
			Thread.sleep(20000L);
		}
		catch(InterruptedException e)
		{
			// an interrupted wait still goes on to the check below
		}
		try
		{
			if(owner.engine.busy)
				Engine.threadOf(owner.engine).interrupt();
		}
		catch(Exception e)
		{
			return;
		}
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	private Job owner;
}
