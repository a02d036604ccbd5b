package app.game;

public final class IdleWatchTask extends BaseTask
{

    public final String toString()
    {
        return StringDecryptor.decode("");
    }

    public IdleWatchTask()
    {
        lastActionTime = 0L;
    }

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
			return;
		}
		else
		{
            if(isNonNegative(compareLong(System.currentTimeMillis() - lastCheckTime, 30000L)))
            {
				CommandHandler.instance.logEntry(StringDecryptor.decode(""));
                lastCheckTime = System.currentTimeMillis();
            }
			CommandHandler.maybeRefresh();
		}

        // neither flag set
        if(isEqual(paused ? 1 : 0, 0) && isEqual(stopped ? 1 : 0, 0))
        {
            if(isEqual(Config.keyCode, 110))
            {
                paused = true;
                stopped = false;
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
				else if (notEquals(Config.keyIndex, CommandHandler.homeZone))
				{
					BaseTask.switchTo(CommandHandler.homeZone);
				}
			}
        }
        else
		{
			// paused only
			if (isEqual(paused ? 1 : 0, 1) && isEqual(stopped ? 1 : 0, 0))
			{
				if (isEqual(Config.keyCode, 160))
				{
					paused = true;
					stopped = true;
					Unit.tryMoveTo(Unit.getInstance().posX, Unit.getInstance().posY + 100);
					Unit.tryMoveTo(Unit.getInstance().posX, Unit.getInstance().posY + 100);
				}
				else if (isEqual(Config.keyCode, 110))
				{
					Unit unit = World.unitAt(0);
					if (isEqual(Unit.getInstance().posX, unit.posX) && isEqual(Unit.getInstance().posY, unit.posY))
					{
						if (isNonNegative(compareLong(System.currentTimeMillis() - lastActionTime, 2000L)))
						{
							World.removeAt(0);
							Network.getInstance().sendMove(0, 1, 0);
							Network.getInstance().sendCommand((short)11212, String.valueOf(SettingsForm.levelSetting));
							GameScreen.clearSelection();
							try
							{
								Thread.sleep(3000);
							}
							catch (InterruptedException e){}
							lastActionTime = System.currentTimeMillis();
						}
					} 
					else
					{
						Unit.tryMoveTo(unit.posX, unit.posY);
						try
						{
							Thread.sleep(1000);
						}
						catch (InterruptedException e) {}
						lastActionTime = System.currentTimeMillis();
					}
				}
			}
			// both flags set
			else if (isEqual(paused ? 1 : 0, 1) && isEqual(stopped ? 1 : 0, 1) && notEquals(Config.keyCode, 160))
			{
				paused = false;
				stopped = false;
			}
		}
    }

    public final void reset()
    {
        super.clearState();
        paused = constants[0] != 0;
        stopped = constants[0] != 0;
        lastCheckTime = System.currentTimeMillis();
    }

    private long lastCheckTime;

    private long lastActionTime;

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

    private static void initConstants() {
        constants = new int[9];
        constants[0] = 0;
        constants[1] = 160;
        constants[2] = 1;
        constants[3] = 110;
        constants[4] = 129;
        constants[5] = 149;
        constants[6] = -1;
        constants[7] = 100;
        constants[8] = 11212;
    }

    static 
    {
        Static.regClass(157);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        paused = (constants[0] != 0);
        stopped = (constants[0] != 0);
    }

    public static void clears() {
    }
    private static int constants[];


}
