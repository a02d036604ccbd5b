/*
 * Counts release calls in a shared static counter. Once the count before a call exceeds 5, release
 * calls GameScreen.initGame and shows either effects or sceneManager, depending on a stored byte.
 */
package app.game3;

public final class GameTick extends Screen3
{
	public static int tickCount;

	private static int[] constants64;

	static
	{
		Static.regClass(103);
		cinitclone();
	}

	private static void initConstants()
	{
		constants64 = new int[2];
		constants64[0] = " ".length();
		constants64[1] = 5;
	}

	private static boolean isGreater(int i, int i1)
	{
		return i > i1;
	}

	private static boolean isNotPositive(int i)
	{
		return i <= 0;
	}

	public final void release()
	{
		final int n = tickCount;
		tickCount = n + constants64[0];
		// n is the value before the increment, so the seventh call (n = 6) is the first to switch,
		// and every later call switches again.
		if (isGreater(n, constants64[1]))
		{
			// A stored byte of zero or less shows effects; a positive one shows sceneManager.
			if (isNotPositive(SaveEntry.readByte(StringCipher.decrypt(""))))
			{
				GameScreen.initGame();
				GameScreen.effects.show();
			}
			else
			{
				GameScreen.initGame();
				GameScreen.sceneManager.show();
			}
		}
	}

	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
	}
}
