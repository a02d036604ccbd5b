/*
 * Runs a phase loop on the static flags waiting and active, logging a stamped line every 30 s and
 * calling CommandDispatcher.reportPeriodically on each tick not held by the running check. With
 * both flags false it goes to taskMap and taskZone. With only waiting set it either moves the view
 * and sets active, or walks to unit 0 and sends an attack and a command at most every 2 s. With
 * both set it waits until the state leaves slot 1, then starts over.
 */
package app.game4;

public final class WatchdogTask extends BaseTask
{
	private static boolean waiting;
	private static boolean active;
	private long lastCheckTime;
	private long lastRetryTime = 0L;
	private static int[] intConstants;

	public final String toString()
	{
		return StringDecoder.decode("");
	}

	public final void init()
	{
		super.initBase();
		waiting = intConstants[0] != 0;
		active = intConstants[0] != 0;
		// Starts the 30 s log interval from now rather than from zero.
		lastCheckTime = System.currentTimeMillis();
	}

	public final void tick()
	{
		if (isNonZero(BaseTask.isRunning() ? 1 : 0))
		{
			if (equalsInt(Config.state, intConstants[1]))
			{
				try
				{
					Thread.sleep(500L);
				}
				catch (InterruptedException ignored)
				{
				}
			}
			else
			{
				BaseTask.setRunning(intConstants[2] != 0);
			}
			return;
		}
		// Inclusive at 30000 ms: the log fires when exactly 30 s have passed, and the stamp moves
		// to the current time.
		if (isNonNegative(compareLong(System.currentTimeMillis() - lastCheckTime, 30000L)))
		{
			CommandDispatcher.instance.logWithStamp(StringDecoder.decode(""));
			lastCheckTime = System.currentTimeMillis();
		}
		CommandDispatcher.reportPeriodically();
		if (isZero(waiting ? 1 : 0) && isZero(active ? 1 : 0))
		{
			if (equalsInt(Config.state, intConstants[3]))
			{
				waiting = intConstants[2] != 0;
				active = intConstants[0] != 0;
			}
			else if (notEquals(Config.state, CommandDispatcher.taskMap))
			{
				if (notEquals(Config.state, intConstants[1]) && notEquals(Config.state, intConstants[4]) && notEquals(Config.state, intConstants[5]))
				{
					travelTo(CommandDispatcher.taskMap, CommandDispatcher.taskZone, intConstants[6], intConstants[6]);
				}
				else
				{
					try
					{
						Thread.sleep(1000L);
					}
					catch (InterruptedException ignored)
					{
						BaseTask.stop();
						return;
					}
					BaseTask.stop();
				}
			}
			else
			{
				// On taskMap and already in taskZone, this phase does nothing and waits for the
				// state to change.
				if (notEquals(Config.mode, CommandDispatcher.taskZone))
				{
					BaseTask.setMode(CommandDispatcher.taskZone);
				}
			}
		}
		else if (isNonZero(waiting ? 1 : 0) && isZero(active ? 1 : 0))
		{
			if (equalsInt(Config.state, intConstants[1]))
			{
				waiting = intConstants[2] != 0;
				active = intConstants[2] != 0;
				// Slot 7 is 100; the scroll is requested twice, and each call reads the player's
				// position again.
				Creature.scrollViewTo(Creature.getInstance().posX, Creature.getInstance().posY + intConstants[7]);
				Creature.scrollViewTo(Creature.getInstance().posX, Creature.getInstance().posY + intConstants[7]);
			}
			else if (equalsInt(Config.state, intConstants[3]))
			{
				Creature target = Board.findUnit(intConstants[0]);
				if (equalsInt(Creature.getInstance().posX, target.posX) && !notEquals(Creature.getInstance().posY, target.posY))
				{
					// At least 2000 ms since lastRetryTime; an interruption of the 3 s sleep is
					// ignored, and the stamp is still taken afterwards.
					if (isNonNegative(compareLong(System.currentTimeMillis() - lastRetryTime, 2000L)))
					{
						Board.removeUnit(intConstants[0]);
						Client.getInstance().sendAttack(intConstants[0], intConstants[2], intConstants[0]);
						Client.getInstance().sendCommand((short) intConstants[8], String.valueOf(SettingsScreen.mode));
						GameScreen.clearDialog();
						try
						{
							Thread.sleep(3000L);
						}
						catch (InterruptedException ignored)
						{
						}
						lastRetryTime = System.currentTimeMillis();
					}
				}
				else
				{
					Creature.scrollViewTo(target.posX, target.posY);
					try
					{
						Thread.sleep(1000L);
					}
					catch (InterruptedException ignored)
					{
						lastRetryTime = System.currentTimeMillis();
						return;
					}
					lastRetryTime = System.currentTimeMillis();
				}
			}
		}
		else if (isNonZero(waiting ? 1 : 0) && isNonZero(active ? 1 : 0) && notEquals(Config.state, intConstants[1]))
		{
			waiting = intConstants[0] != 0;
			active = intConstants[0] != 0;
		}
	}

	private static void initConstants()
	{
		intConstants = new int[9];
		// Slot 0 works out to 0, used for false and for unit index 0; slot 2 is 1 and slot 6 is
		// -1.
		intConstants[0] = (74 + 14 - 43 + 93 ^ 26 + 26 - -30 + 49) & (86 + 184 - 96 + 14 ^ 145 + 174 - 169 + 31 ^ -" ".length());
		intConstants[1] = (0x59 ^ 0x3A) + (0x63 ^ 0x21) - (0x1D ^ 0x57) + (0x3D ^ 0x78);
		intConstants[2] = " ".length();
		intConstants[3] = 0x2F ^ 0x41;
		intConstants[4] = (0xB9 ^ 0xBD) + (0xF8 ^ 0xA6) - (0x14 ^ 2) + (0x28 ^ 0x1D);
		intConstants[5] = 92 + 101 - 52 + 8;
		intConstants[6] = -" ".length();
		intConstants[7] = 0xBE ^ 0x99 ^ (0x58 ^ 0x1B);
		intConstants[8] = ~0x5410 & 0x7FDC;
	}

	static {
    Static.regClass(157);
    cinitclone();
  }

	public static void clears() {
  }

	private static int compareLong(final long left, final long right) {
    return (left < right) ? -1 : ((left == right) ? 0 : 1);
  }
	
	private static boolean isNonNegative(final int value) {
    return value >= 0;
  }
	
	public static void cinitclone() {
    initConstants();
    waiting = (WatchdogTask.intConstants[0] != 0);
    active = (WatchdogTask.intConstants[0] != 0);
  }
	
	private static boolean notEquals(final int left, final int right) {
    return left != right;
  }
	private static boolean equalsInt(final int left, final int right) {
    return left == right;
  }
	private static boolean isZero(final int value) {
    return value == 0;
  }
	private static boolean isNonZero(final int value) {
    return value != 0;
  }
}
