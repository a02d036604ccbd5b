/**
 * Moves the player to the map in GameLoop.frameBudget and the zone in GameLoop.screenMode, one
 * step per tick call. Two static flags act as a small state machine: with neither set the task
 * travels, with only paused set it acts on map 110 or 160, and with both set it waits until the
 * map is no longer 160, then clears them. Recovery is checked before anything else. Every 30
 * seconds a timestamped line is logged.
 */
public final class AutoMoveTask2 extends BaseTask
{

    public AutoMoveTask2()
    {
        // Zero means the first interaction on map 110 is not held back by the 2000 ms gap.
        lastAttempt = 0L;
    }

    public final void reset()
    {
        super.reset();
        paused = false;
        retrying = false;
        // Restarts the 30-second log timer; paused and retrying are static, so this clears them
        // for every instance.
        startTime = System.currentTimeMillis();
    }

    public final void tick()
    {
        if (BaseTask.needsRecovery())
        {
            // On map 160 recover is not called; the tick only sleeps half a second.
            if (Config.mapId == 160)
            {
                try
                {
                    Thread.sleep(500L);
                }
                catch (InterruptedException interruptedexception)
                {
                    // interrupted: just end this tick
                }
                return;
            }
            BaseTask.recover(true);
            return;
        }
    
        // Example: startTime 0 and now 30000 gives a difference of 30000, so a line is logged and
        // the timer restarts.
        if ((System.currentTimeMillis() - startTime) >= 30000L)
        {
            GameLoop.logTimestamped(StringDecryptor.decode(""));
            startTime = System.currentTimeMillis();
        }
        GameLoop.requestRefresh();
        if (!paused && !retrying)
        {
            if (Config.mapId == 110)
            {
                // Reaching map 110 enters the paused phase, which the next tick handles.
                paused = true;
                retrying = false;
                return;
            }
            if (Config.mapId != GameLoop.frameBudget)
            {
                // moveTo is not used on maps 160, 129 and 149; the task waits a second and calls
                // goBack instead.
                if (Config.mapId != 160 && Config.mapId != 129 && Config.mapId != 149)
                {
                    moveTo(GameLoop.frameBudget, GameLoop.screenMode, -1, -1);
                    return;
                }
                try
                {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException interruptedexception2)
                {
                    // interrupted: continue right away
                }
                BaseTask.goBack();
                return;
            }
            // The zone is only checked once the player is on the target map.
            if (Config.zoneId != GameLoop.screenMode)
            {
                BaseTask.changeZone(GameLoop.screenMode);
                return;
            }
        }
        else
    
        if (paused && !retrying)
        {
            if (Config.mapId == 160)
            {
                // Map 160 sets both flags; the cursor is placed 100 below the player.
                paused = true;
                retrying = true;
                Creature.setCursorPosition(Creature.getInstance().posX, Creature.getInstance().posY + 100);
                Creature.setCursorPosition(Creature.getInstance().posX, Creature.getInstance().posY + 100);
                return;
            }
            if (Config.mapId == 110)
            {
                Creature creature2 = World.getCreature(0);
                // Interaction happens only when the player stands exactly on creature 0; otherwise
                // the cursor is aimed at it.
                if (Creature.getInstance().posX == creature2.posX && Creature.getInstance().posY == creature2.posY)
                {
                    // Example: lastAttempt 5000 and now 6500 give 1500, below 2000, so the tick
                    // returns without sending.
                    if (System.currentTimeMillis() - lastAttempt >= 2000L)
                    {
                        World.interact(0);
                        Network.getInstance().sendAction(0, 1, 0);
                        Network.getInstance().sendCommand((short) 11212, String.valueOf(SettingsScreen.configA));
                        GameScreen.resetMenuState();

                        try
                        {
                            Thread.sleep(3000L);
                        }
                        catch (InterruptedException interruptedexception)
                        {
                            // interrupted: continue right away
                        }
                        // Stamped after the 3-second sleep, so the next attempt comes at least 2
                        // seconds after it ends.
                        lastAttempt = System.currentTimeMillis();
                    }
                    return;
                }
                Creature.setCursorPosition(creature2.posX, creature2.posY);
                try
                {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException interruptedexception1)
                {
                    // interrupted: continue right away
                }
                lastAttempt = System.currentTimeMillis();
                return;
            }
        }
        else
        if (paused && retrying && Config.mapId != 160)
        {
            // Leaving map 160 clears both flags and returns to travel.
            paused = false;
            retrying = false;
        }
    }

    public final String toString()
    {
        return StringDecryptor.decode("");
    }

    private static boolean paused;
    private static boolean retrying;
    private long lastAttempt;
    private long startTime;

    static 
    {
        Static.regClass(157);
        cinitclone();
    }

    public static void cinitclone()
    {
        // Called from the static initializer.
        paused = false;
        retrying = false;
    }

    public static void clears()
    {
    }
}
