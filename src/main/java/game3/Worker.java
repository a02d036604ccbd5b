/*
 * A Runnable that sweeps ids 0 to 29, skipping the current config stamp. For each id, it scrolls
 * toward unit 13 when that unit is more than 22 away on either axis, sends to the id, refreshes
 * Config and pauses 100 ms. After each id it scans World.sprites and ends the whole run as soon as
 * one sprite is aggressive, alive and in a nonzero state.
 */
package game3;

public final class Worker implements Runnable
{

    public final void run()
    {
        for(int i = Worker.constants[0]; isLess(i, Worker.constants[1]); i++)
        {
            if(isNotEqual(Config.configStamp, i))
            {
                Unit unit = World.findUnit(Worker.constants[2]);
                // If unit 13 is missing, nothing is sent for this id and there is no pause, but
                // the sprite check still runs.
                if(isNotNull(unit))
                {
                    // Either axis over 22 triggers the scroll. For example, dx 30 with dy 0
                    // scrolls, but dx 22 with dy 22 does not.
                    if(!isAtMost(Math.abs(unit.posX - Unit.world().posX), Worker.constants[3]) || isGreater(Math.abs(unit.posY - Unit.world().posY), Worker.constants[3]))
                        Unit.smoothScrollTo(unit.posX, unit.posY);
                    Connection.getInstance().sendTo(i, Worker.constants[4]);
                    Config.refresh();
                    try
                    {
                        Thread.sleep(100L);
                    }
                    catch(InterruptedException e)
                    {
                        // Interruption only cuts the pause short; the scan below still runs
                    }
                }
            }
            // This check runs after every id, including the skipped stamp, so a hostile live
            // sprite can end the sweep before id 29.
            for(int j = Worker.constants[0]; isLess(j, World.sprites.size()); j++)
            {
                Actor entry = (Actor)World.sprites.elementAt(j);
                if(!isNonZero(entry.aggro ? 1 : 0) || !isPositive(entry.hp) || !isNonZero(entry.state))
                    continue;
                return;
            }

        }

    }

    private static boolean isNotEqual(int i, int j)
    {
        return i != j;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isGreater(int i, int j)
    {
        return i > j;
    }

    private static boolean isAtMost(int i, int j)
    {
        return i <= j;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean isNotNull(Object obj)
    {
        return !isNull(obj);
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    Worker()
    {
    }
    public static void clears()
    {
    }
    public static void cinitclone()
    {
        initTable();
        
    }
    private static void initTable()
    {
        Worker.constants = new int[5];
        Worker.constants[0] = 0;
        Worker.constants[1] = 30;
        Worker.constants[2] = 13;
        Worker.constants[3] = 22;
        Worker.constants[4] = -" ".length();
    }
    private static int constants[];
    static 
    {
        Static.regClass(25);
        cinitclone();
    }
}
