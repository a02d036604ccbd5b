/*
 * Runnable loop that, when Config.debugLevel matches the expected constant, opens a panel and then
 * repeatedly updates the network, shows the main menu and sleeps for sleepMillis. Otherwise it
 * shows two messages and returns without looping.
 */
package game8;

import java.util.Random;

public final class GameLoop2
	implements Runnable
{

	GameLoop2(int i)
	{
		loopCount = i;
	}

	private static boolean isGreater(int i, int j)
	{
		return i > j;
	}

	public final void run()
	{
		if(isNotEqual(Config.debugLevel, constants[0]))
		{
			World.showMessage(StringDecoder.decode(""));
			World.showMessage("");
			return;
		}
		int i = constants[1];
		GameScene.openPanel(constants[2], constants[1], constants[1]);
		do
		{
			i++;
			Network.getInstance().update();
			GameCanvas.showMainMenu();
			try
			{
				Thread.sleep(sleepMillis);
			} catch(InterruptedException interruptedexception)
			{
				interruptedexception.printStackTrace();
			}
		} while(!isGreater(i, loopCount));
	}

	private static boolean isNotEqual(int i, int j)
	{
		return i != j;
	}

	private static void initConstants()
	{
		constants = new int[3];
		constants[0] = 0xe6 ^ 0x9d ^ (0x30 ^ 3);
		constants[1] = (0x9e ^ 0x85) & ~(0xa0 ^ 0xbb);
		constants[2] = 0xc ^ 0x12;
	}

	public static void initStatics()
	{
		initConstants();
		sleepMillis = 10L;
		new Random();
	}

	public static void clearState() {
	}

	private int loopCount;
	public static int frameCount;
	public static long sleepMillis;
	private static int constants[];

	static 
	{
		Static.regClass(124);
		initStatics();
	}
}
