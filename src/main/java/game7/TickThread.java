/*
 * When Config.sceneState is 72, initialises World, then repeatedly ticks the Dispatcher and shows
 * the home screen, sleeping sleepMillis between passes. Otherwise it logs and returns.
 */
package game7;

import java.util.Random;

public final class TickThread implements Runnable
{
	public static long sleepMillis;

	public static int activeCount = 0;

	private int limit;

	static
	{
		Static.regClass(124);
		cinitclone();
	}

	TickThread(int limit)
	{
		this.limit = limit;
	}

	public static void cinitclone()
	{
		sleepMillis = 10L;
		new Random();
	}

	public final void run()
	{
		if(Config.sceneState != 72)
		{
			World.log(StringDecoder.decode(""));
			World.log("");
			return;
		}

		int count = 0;
		World.init(30, 0, 0);
		do
		{
			count++;
			Dispatcher.getInstance().tick();
			GameScreen2.showHome();
			try
			{
				Thread.sleep(sleepMillis);
			}
			catch(InterruptedException ie)
			{
				ie.printStackTrace();
			}
		}
		while(count <= limit);
	}

	public static void clears()
	{
	}
}
