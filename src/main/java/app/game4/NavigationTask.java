/*
 * Drives a three-phase loop on the static flags waiting and ready, reading Config.state and
 * Config.mode on each tick and acting through Board, Client and Creature. With both flags false it
 * travels to CommandDispatcher.taskMap and taskZone, walks to unit 0 and sends a command for
 * message parts matching a unit title. With only waiting set it walks to unit 0 and sends an
 * attack plus a command. With both set it waits 59 seconds, picks a matching unit and, while
 * BaseTask.activeEffect is set, sends target or cancel requests; leaving the expected state resets
 * both flags.
 */
package app.game4;

public final class NavigationTask extends BaseTask
{
	/**
	 * Shared by all instances; init and class setup both clear it and ready, and tick alone moves
	 * them between phases.
	 */
	private static boolean waiting;
	private static boolean ready;
	private long lastSearchTime;
	private long lastMessageTime;
	private long lastActionTime = 0L;
	private long lastSendTime;
	private static int[] intConstants;

	public final String toString()
	{
		return StringDecoder.decode("");
	}

	public final void init()
	{
		super.initBase();
		waiting = intConstants[0] != 0;
		ready = intConstants[0] != 0;
	}

	public final void tick()
	{
		// While the base task is running, tick only waits in 500 ms steps as long as the state
		// equals slot 1; any other state clears running, and the phase logic is skipped for that
		// tick.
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
		if (isZero(waiting ? 1 : 0) && isZero(ready ? 1 : 0))
		{
			if (equalsInt(Config.state, intConstants[3]))
			{
				// Slot 2 is 1 and slot 0 is 0, so this enters the waiting-only phase.
				waiting = intConstants[2] != 0;
				ready = intConstants[0] != 0;
			}
			else if (equalsInt(Config.state, CommandDispatcher.taskMap) && equalsInt(Config.mode, CommandDispatcher.taskZone))
			{
				Creature target = Board.findUnit(intConstants[0]);
				if (equalsInt(Creature.getInstance().posX, target.posX) && equalsInt(Creature.getInstance().posY, target.posY))
				{
					for (int i = intConstants[0]; lessThan(i, Board.units.size()); ++i)
					{
						// The split is recomputed for every unit; a unit whose title equals any
						// part triggers a send, at most once per 5000 ms across all matches
						// because lastMessageTime is shared.
						String[] parts = CommandDispatcher.split(CommandDispatcher.message, "");
						for (int j = intConstants[0]; lessThan(j, parts.length); ++j)
						{
							if (isNonZero(parts[j].equals(((Creature) Board.units.elementAt(i)).title) ? 1 : 0) && nonNegative(compareLong(System.currentTimeMillis() - lastMessageTime, 5000L)))
							{
								Board.placeUnit(intConstants[0], intConstants[4], intConstants[0]);
								Client.getInstance().sendCommand((short) intConstants[5], parts[j]);
								GameScreen.clearDialog();
								lastMessageTime = System.currentTimeMillis();
							}
						}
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
					}
				}
			}
			else if (notEquals(Config.state, CommandDispatcher.taskMap))
			{
				// States equal to slots 1, 6 or 7 are not travelled from; after a 1 s pause the
				// task stops whether or not the sleep was interrupted.
				if (notEquals(Config.state, intConstants[1]) && notEquals(Config.state, intConstants[6]) && notEquals(Config.state, intConstants[7]))
				{
					travelTo(CommandDispatcher.taskMap, CommandDispatcher.taskZone, intConstants[8], intConstants[8]);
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
				// Reached when already on taskMap but in another mode.
				BaseTask.setMode(CommandDispatcher.taskZone);
			}
		}
		else if (isNonZero(waiting ? 1 : 0) && isZero(ready ? 1 : 0))
		{
			if (equalsInt(Config.state, intConstants[1]))
			{
				// Stamps the start of the 59 s wait checked in the both-set phase.
				lastSearchTime = System.currentTimeMillis();
				waiting = intConstants[2] != 0;
				ready = intConstants[2] != 0;
			}
			else if (equalsInt(Config.state, intConstants[3]))
			{
				Creature target = Board.findUnit(intConstants[0]);
				if (equalsInt(Creature.getInstance().posX, target.posX) && !notEquals(Creature.getInstance().posY, target.posY))
				{
					// Attacks only when the player stands on unit 0 and at least 3000 ms have
					// passed since lastActionTime; the stamp is taken after the 3 s sleep, so the
					// next attack waits from then.
					if (nonNegative(compareLong(System.currentTimeMillis() - lastActionTime, 3000L)))
					{
						Board.removeUnit(intConstants[0]);
						Client.getInstance().sendAttack(intConstants[0], intConstants[2], intConstants[0]);
						Client.getInstance().sendCommand((short) intConstants[9], String.valueOf(SettingsScreen.mode));
						GameScreen.clearDialog();
						try
						{
							Thread.sleep(3000L);
						}
						catch (InterruptedException ignored)
						{
							lastActionTime = System.currentTimeMillis();
							return;
						}
						lastActionTime = System.currentTimeMillis();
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
						lastActionTime = System.currentTimeMillis();
						return;
					}
					lastActionTime = System.currentTimeMillis();
				}
			}
		}
		else if (isNonZero(waiting ? 1 : 0) && isNonZero(ready ? 1 : 0))
		{
			// Any state other than slot 1 abandons the wait and returns to the first phase with a
			// fresh timestamp.
			if (notEquals(Config.state, intConstants[1]))
			{
				waiting = intConstants[0] != 0;
				ready = intConstants[0] != 0;
				lastSearchTime = System.currentTimeMillis();
			}
			else if (nonNegative(compareLong(System.currentTimeMillis() - lastSearchTime, 59000L)))
			{
				Creature target = null;
				for (int i = intConstants[0]; lessThan(i, Board.units.size()); ++i)
				{
					String[] parts = CommandDispatcher.split(CommandDispatcher.message, "");
					for (int j = intConstants[0]; lessThan(j, parts.length); ++j)
					{
						final Creature creature;
						if (!isNonZero((creature = (Creature) Board.units.elementAt(i)).title.equals(parts[j]) ? 1 : 0))
						{
							continue;
						}
						target = creature;
						// break leaves only the inner loop, so the scan goes on and target ends as
						// the highest-index unit with a matching title.
						break;
					}
				}
				if (isNull(target))
				{
					waiting = intConstants[0] != 0;
					ready = intConstants[0] != 0;
					lastSearchTime = System.currentTimeMillis();
				}
				else if (isNotNull(BaseTask.activeEffect) && isPositive(target.offsetX))
				{
					TimedEffect effect = BaseTask.activeEffect;
					Creature current = Creature.getInstance();
					// Slot 10 is 2: an effect of kind 2 is cancelled and reset instead of
					// retargeted.
					if (equalsInt(effect.info.kind, intConstants[10]))
					{
						Client.getInstance().sendCancel(effect.info.id);
						Client.getInstance().sendReset();
					}
					else
					{
						// Needs kind 1 or 3, the target beyond reach on either axis (|dx| over
						// baseY+30 or |dy| over baseX+30), and strictly more than 1500 ms since
						// lastSendTime; for example |dx| 31 with baseY 0 qualifies.
						if ((!notEquals(effect.info.kind, intConstants[2]) || equalsInt(effect.info.kind, intConstants[4])) && (!lessOrEqual(TrigMath.abs(current.posX - target.posX), effect.baseY + intConstants[11]) || greaterThan(TrigMath.abs(current.posY - target.posY), effect.baseX + intConstants[11])) && isPositive(compareLong(System.currentTimeMillis() - lastSendTime, 1500L)))
						{
							BaseTask.addTarget(target);
							lastSendTime = System.currentTimeMillis();
						}
						// Clearing both vectors before adding the target makes the request name
						// only this unit, after cancelling the effect's current id.
						BaseTask.selected.removeAllElements();
						BaseTask.targets.removeAllElements();
						BaseTask.targets.addElement(target);
						Client.getInstance().sendCancel(effect.info.id);
						Client.getInstance().sendTargets(BaseTask.selected, BaseTask.targets, intConstants[10]);
					}
					// Once duration plus 50 ms has passed since startTime, the effect restarts and
					// turns visible; the view change is applied only while cheatsEnabled is false.
					if (nonNegative(compareLong(System.currentTimeMillis() - effect.startTime, effect.duration + 50L)))
					{
						effect.startTime = System.currentTimeMillis();
						effect.visible = (intConstants[2] != 0);
						if (isZero(CommandDispatcher.cheatsEnabled ? 1 : 0))
						{
							current.setView(Board.views[effect.info.id], intConstants[0]);
						}
					}
					lastUpdate = System.currentTimeMillis();
				}
			}
		}
	}

	private static void initConstants()
	{
		intConstants = new int[12];
		// Slot 0 is 1 & ~1, that is 0; slot 2 is 1, slot 8 is -1 and slot 11 is 30.
		intConstants[0] = " ".length() & ~" ".length();
		intConstants[1] = 9 + 158 - 95 + 88;
		intConstants[2] = " ".length();
		intConstants[3] = 0xC5 ^ 0xC3 ^ (0x2F ^ 0x47);
		intConstants[4] = "   ".length();
		intConstants[5] = -(~0x21CE & 0x25DF) & (~0x5024 & 0x7FFF);
		intConstants[6] = 25 + 117 - 119 + 106;
		intConstants[7] = " ".length() + (6 ^ 0x3F) - (0x8C ^ 0x93) + (0x47 ^ 0x3D);
		intConstants[8] = -" ".length();
		intConstants[9] = -(~0x14C & 0x115D) & (~0x420 & 0x3FFC);
		intConstants[10] = "  ".length();
		intConstants[11] = 0x5B ^ 0x45;
	}

	static {
    Static.regClass(126);
    cinitclone();
  }

	public static void clears() {
  }
	
	private static boolean notEquals(final int left, final int right) {
    return left != right;
  }
	private static boolean lessThan(final int left, final int right) {
    return left < right;
  }
	private static boolean isNonZero(final int value) {
    return value != 0;
  }
	/**
	 * Returns -1, 0 or 1, so callers test >= 0 for at-least and > 0 for strictly-more elapsed
	 * times.
	 */
	private static int compareLong(final long left, final long right) {
    return (left < right) ? -1 : ((left == right) ? 0 : 1);
  }
	private static boolean equalsInt(final int left, final int right) {
    return left == right;
  }
	private static boolean isZero(final int value) {
    return value == 0;
  }
	private static boolean isNull(final Object value) {
    return value == null;
  }
	private static boolean isNotNull(final Object value) {
    return value != null;
  }
	private static boolean isPositive(final int value) {
    return value > 0;
  }
	private static boolean lessOrEqual(final int left, final int right) {
    return left <= right;
  }
	private static boolean greaterThan(final int left, final int right) {
    return left > right;
  }
	private static boolean nonNegative(final int value) {
    return value >= 0;
  }
	
	public static void cinitclone() {
    initConstants();
    // Runs after initConstants, so slot 0 is already 0 and both flags start false.
    waiting = (NavigationTask.intConstants[0] != 0);
    ready = (NavigationTask.intConstants[0] != 0);
  }
}
