package app.game;

public final class TargetTask extends BaseTask
{

    public final void update()
    {
		if (BaseTask.isStalled())
		{
			if (isEqual(Config.keyCode, 160))
			{
				try
				{
					Thread.sleep(500);
				}
				catch (InterruptedException e) {}
			}
			else
			{
				BaseTask.resume(true);
			}
		}
		// neither flag set
		else if (isEqual(stopped ? 1 : 0, 0) && isEqual(paused ? 1 : 0, 0))
		{
			if (isEqual(Config.keyCode, 110))
			{
				stopped = true;
				paused = false;
			} 
			else if (isEqual(Config.keyCode, CommandHandler.homeMap) && isEqual(Config.keyIndex, CommandHandler.homeZone))
			{
				Unit target = World.unitAt(0);
				if (isEqual(Unit.getInstance().posX, target.posX) && isEqual(Unit.getInstance().posY, target.posY))
				{
					for (int i = 0; i < World.units.size(); i++)
					{
						String[] args = Util.split(CommandHandler.commandLine, "");
						for (int j = 0; j < args.length; j++)
						{
							if (args[j].equals(((Unit)World.units.elementAt(i)).displayName) && isNonNegative(compareLong(System.currentTimeMillis() - lastScanTime, 5000L)))
							{
								World.moveToNpc(0, 3, 0);
								Network.getInstance().sendCommand((short)11211, args[j]);
								GameScreen.clearSelection();
								lastScanTime = System.currentTimeMillis();
							}
						}

					}

				} 
				else
				{
					Unit.tryMoveTo(target.posX, target.posY);
					try
					{
						Thread.sleep(1000);
					}
					catch (InterruptedException e) {}
				}
			} 
			else
			{
				if (notEquals(Config.keyCode, CommandHandler.homeMap))
				{
					if (notEquals(Config.keyCode, 160) && notEquals(Config.keyCode, 129) && notEquals(Config.keyCode, 149))
					{
						goTo(CommandHandler.homeMap, CommandHandler.homeZone, -1, -1);
					}
					else
					{
						try
						{
							Thread.sleep(1000);
						} 
						catch (InterruptedException e) {}
						Timer.resetState();
					}
				} 
				else
				{
					BaseTask.switchTo(CommandHandler.homeZone);
				}
			}

		} 
		else
		{
			// stopped only
			if (isEqual(stopped ? 1 : 0, 1) && isEqual(paused ? 1 : 0, 0))
			{
				if (isEqual(Config.keyCode, 160))
				{
					lastMoveTime = System.currentTimeMillis();
					stopped = true;
					paused = true;
				}
				else if (isEqual(Config.keyCode, 110))
				{
					Unit target = World.unitAt(0);
					if (isEqual(Unit.getInstance().posX, target.posX) && isEqual(Unit.getInstance().posY, target.posY))
					{
						if (isNonNegative(compareLong(System.currentTimeMillis() - lastHitTime, 3000L)))
						{
							World.removeAt(0);
							Network.getInstance().sendMove(0, 1, 0);
							Network.getInstance().sendCommand((short)11212, String.valueOf(SettingsForm.levelSetting));
							GameScreen.clearSelection();
							try
							{
								Thread.sleep(3000);
							}
							catch (InterruptedException e)
							{
								lastHitTime = System.currentTimeMillis();
								return;
							}
							lastHitTime = System.currentTimeMillis();
						}
					}
					else
					{
						Unit.tryMoveTo(target.posX, target.posY);
						try
						{
							Thread.sleep(1000);
						}
						catch (InterruptedException e)
						{
							lastHitTime = System.currentTimeMillis();
							return;
						}
						lastHitTime = System.currentTimeMillis();
					}
				}
			}else 
			// both flags set
			if (isEqual(stopped ? 1 : 0, 1) && isEqual(paused ? 1 : 0, 1)) {
				if (notEquals(Config.keyCode, 160))
				{
					stopped = false;
					paused = false;
					lastMoveTime = System.currentTimeMillis();
				}
				else
					if (isNonNegative(compareLong(System.currentTimeMillis() - lastMoveTime, 59000L)))
				{
					Unit target = null;
					for (int i = 0; i < World.units.size(); i++)
					{
						String names[] = Util.split(CommandHandler.commandLine, "");
						for (int j = 0; j < names.length; j++)
						{
							Unit candidate = (Unit)World.units.elementAt(i);
							if (!isNonZero(candidate.displayName.equals(names[j]) ? 1 : 0))
								continue;
							target = candidate;
							break;
						}

					}

					if (isNull(target))
					{
						stopped = false;
						paused = false;
						lastMoveTime = System.currentTimeMillis();
					} else
					if (isNotNull(BaseTask.currentEffect) && greaterThan(target.hp, 0))
					{
						TimedEffect effect = BaseTask.currentEffect;
						Unit player = Unit.getInstance();
						if (isEqual(effect.script.tickCount, 2))
						{
							Network.getInstance().selectSkill(effect.script.index);
							Network.getInstance().castSkill();
						}
						else
						{
							// re-target when the target is out of range
							if ((isEqual(effect.script.tickCount, 1) || isEqual(effect.script.tickCount, 3))
									&& (greaterThan(TrigMath.abs(player.posX - target.posX), effect.width + 30)
									|| greaterThan(TrigMath.abs(player.posY - target.posY), effect.height + 30))
									&& greaterThan(compareLong(System.currentTimeMillis() - lastTargetTime, 1500L), 0))
							{
								BaseTask.selectTarget(target);
								lastTargetTime = System.currentTimeMillis();
							}
							BaseTask.selectedList.removeAllElements();
							BaseTask.targetList.removeAllElements();
							BaseTask.targetList.addElement(target);
							Network.getInstance().selectSkill(effect.script.index);
							Network.getInstance().castSkillOn(BaseTask.selectedList, BaseTask.targetList, 2);
						}
						if (isNonNegative(compareLong(System.currentTimeMillis() - effect.startTime, effect.duration + 50L)))
						{
							effect.startTime2 = System.currentTimeMillis();
							effect.blinking = true;
							if (isEqual(CommandHandler.texturesEnabled ? 1 : 0, 0))
							{
								player.init(World.images[effect.script.index], 0);
							}
						}
						lastSweepTime = System.currentTimeMillis();
					}
				}
			}
		}
    }

    public final String toString()
    {
        return StringDecryptor.decode("");
    }

    public final void reset()
    {
        super.clearState();
        paused = constants[0] != 0;
        stopped = constants[0] != 0;
    }
	
	private long lastHitTime = 0;
	private long lastScanTime;
	private long lastMoveTime;
	private long lastTargetTime;
	private static boolean paused;
	private static boolean stopped;

	private static int compareLong(long p, long q)
	{
		return p < q ? -1 : p == q ? 0 : 1;
	}
	
	private static boolean isNonNegative(int x)
	{
		return x >= 0;
	}	
	
	private static boolean isEqual(int p, int q)
	{
		return p == q;
	}
	
	private static boolean notEquals(int p, int q)
	{
		return p != q;
	}
	
	private static boolean isNonZero(int x)
	{
		return x != 0;
	}
	
	private static boolean greaterThan(int x, int p)
	{
		return x > p;
	}

	private static boolean isNull(Object o)
	{
		return o == null;
	}

	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 0;
        constants[1] = 160;
        constants[2] = 1;
        constants[3] = 110;
        constants[4] = 3;
        constants[5] = 11211;
        constants[6] = 129;
        constants[7] = 149;
        constants[8] = -1;
        constants[9] = 11212;
        constants[10] = 2;
        constants[11] = 30;
    }

    static 
    {
        Static.regClass(126);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        stopped = (constants[0] != 0);
        paused = (constants[0] != 0);
    }

    public static void clears() {
    }
    private static int constants[];

    public long lastSweepTime;
}
