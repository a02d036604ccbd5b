/*
 * Each update acts on the Actor3 from getInstance: it finishes the task once lives reach zero, and
 * it clears the screen when the actor is not at stage 20 or its effect index has reached the last
 * item. Inside that window it first requires Config2.setting to be 74, calling configure and
 * returning until it is. It then calls adjust and pause and spends removeEntry on low mana or low
 * lives, following the same pattern as the end of EnemyAi but with fixed thresholds.
 */
package app.game3;

public final class RetreatAi extends BaseTask
{
	static
	{
		Static.regClass(127);
		cinitclone();
	}

	public RetreatAi()
	{
		resetTask();
	}

	protected final void update()
	{
		Actor3 actor3;
		if(isNotPositive((actor3 = Actor3.getInstance()).lives))
		{
			finish(constants[0]!=0);
			return;
		}
		if(isEqual(actor3.stage,constants[1]) && isLessThan(actor3.effect.index,actor3.effect.items.length-constants[0]))
		{
			if(!isEqual(Config2.setting,constants[2]))
			{
				// Returns right after configure, so adjust and pause run only on an update that
				// finds the setting already at 74.
				configure(constants[2],constants[13],constants[4],constants[4]);
				return;
			}
			adjust(constants[3],constants[4]);
			pause(constants[5]);
			// Half of maxMana is the threshold here, for example below 30 when maxMana is 60.
			if(isLessThan(Actor3.getInstance().mana,Actor3.getInstance().maxMana/constants[6]))
			{
				Actor3.getInstance().removeEntry(constants[7]);
			}
			// Lives below three quarters of maxLives, for example under 150 of 200, lead to a scan
			// for a kind-21 item whose scale minus elapsed seconds is still at least 2, and
			// removeEntry(16) runs only if none is found.
			if(isLessThan(Actor3.getInstance().lives,Actor3.getInstance().maxLives*constants[8]/constants[9]))
			{
				int i1 = (int) (System.currentTimeMillis()/1000L);
				for(int l1 = constants[10]; isLessThan(l1,Actor3.getInstance().center.size()); l1++)
				{
					Item item1;
					if(isEqual((item1 = (Item) Actor3.getInstance().center.elementAt(l1)).shape.kind,constants[11]) && isAtLeast(item1.scale-(i1-item1.offsetX),constants[6]))
						return;
				}

				Actor3.getInstance().removeEntry(constants[12]);
				return;
			}
		} else
		{
			GameEngine.clearScreen();
		}
	}



	public final String toString()
	{
		return StringCipher.decrypt("");
	}


	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isNotPositive(int a) {
		return a <= 0;
	}

	public static void clears() {

	}
	private static int[] constants;
	public static void cinitclone()
	{
		initConstants();
	}

	private static void initConstants()
	{
		constants = new int[14];
		constants[0] = 1;
		constants[1] = 20;
		constants[2] = 74;
		constants[3] = 69;
		constants[4] = -1;
		constants[5] = 221;
		constants[6] = 2;
		constants[7] = 17;
		constants[8] = 3;
		constants[9] = 4;
		constants[10] = 0;
		constants[11] = 21;
		constants[12] = 16;
		constants[13] = -2;
	}


}
