/*
 * Sets the game mode and prepares the controller with the same code, constants[0]. It then calls
 * perform count times with that code and the stored y and x, sleeping 20 ms between calls. A count
 * of zero or less does nothing after the preparation.
 */
package game;

public final class Class_RepeatTask implements Runnable
{
	private final int x;
	private final int y;
	private final int count;
	@Override
	public final void run()
	{
		// Mode and preparation come before the loop so that every perform call runs under that
		// mode.
		Class_Game.setMode(Class_RepeatTask.constants[0]);
		Class_Controller.getInstance().prepare(Class_RepeatTask.constants[0]);
		for (int i = Class_RepeatTask.constants[1]; isLess(i, this.count); ++i)
		{
			Class_Controller.getInstance().perform(Class_RepeatTask.constants[0], this.y, this.x);
			try
			{
				// An interruption is swallowed and the loop continues, so interrupting the thread
				// does not end the task early.
				Thread.sleep(20L);
			}
			catch (InterruptedException ex)
			{
			}
		}
	}
	private static int[] constants;
	private static boolean isLess(final int left, final int right)
	{
		return left < right;
	}
	private static void initConstants()
	{
		(Class_RepeatTask.constants = new int[2])[0] = (0xCB ^ 0x9A ^ (0xC ^ 0x7C));
		Class_RepeatTask.constants[1] = ((0x27 ^ 0x23) & ~(0x69 ^ 0x75));
	}
	/**
	 * The arguments arrive as count, y, x, and perform also receives y before x.
	 */
	public Class_RepeatTask(final int count, final int y, final int x)
	{
		super();
		this.count = count;
		this.y = y;
		this.x = x;
	}
	public static void cinitclone()
	{
		initConstants();
	}
	static
	{
		Static.regClass(147);
		cinitclone();
	}
	public static void clears()
	{
		Class_RepeatTask.constants = null;
	}
}
