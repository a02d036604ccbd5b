/*
 * Dispatches the screen's mode to the client up to screen.level times, one millisecond apart. It
 * stops early when no unit slot is empty or the active scene is not a World, and an interrupt
 * simply ends the run.
 */
package game2;

public final class TickThread implements Runnable
{

	private final Post screen;
	private static int[] x = null;

	private static void initConstants()
	{
		x = new int[1];
		TickThread.x[0] = 0;
	}

	public final void run()
	{
		try
		{
			for (int i = TickThread.x[0]; i < screen.level && Unit.countEmptySlots() > 0;)
			{
				if (!(GameScreen.activeScene instanceof World))
				{
					break;
				}
				Client.getInstance().dispatch(screen.mode);
				Thread.sleep(1L);
				i++;
			}
		}
		catch (InterruptedException e)
		{
		}
	}

	TickThread(Post screen)
	{
		this.screen = screen;
	}

	public static void initStatics()
	{
		initConstants();
	}

	public static void clearStatics()
	{
	}

	static
	{
		Static.regClass(64);
		initStatics();
	}

}
